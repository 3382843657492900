/*
 * Swipe action that calls the adapter's archiveThread, showing an archive icon and label for inbox
 * threads and the alternate inbox icon and label for any other thread. The constructor looks up
 * the thread's account to learn whether it is multifolder and checks whether the thread is in the
 * inbox. The inbox flag then sets the label, is passed to archiveThread, and, with the folder type
 * and multifolder flag, decides in doesRowDismiss whether the row leaves the list.
 */
package com.melmevia.android.ux.main.swipehandlers;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.server.rpc.PexSyncUtils;
import com.melmevia.android.ux.interfaces.SwipeAdapter;
import com.melmevia.android.ux.main.HuskyMailApplication;

public class ArchiveSwipeHandler extends SwipeHandler {
    private static final String LOG_TAG = "MainActivity";
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, ArchiveSwipeHandler.class.getName());

    /**
     * True when the thread's account reports multifolder; stays false for a null thread or an
     * account the manager cannot find.
     */
    private boolean mIsMultifolder = false;
    /**
     * Set once in the constructor and never changed; it chooses icon and label and is forwarded to
     * archiveThread.
     */
    private boolean mIsInbox = false;
    public ArchiveSwipeHandler(SwipeAdapter actions, DBFolderProvider.FolderType folderType,
                               DBThread thread) {
        super(actions, folderType, thread);
        if (thread != null) {
            DBAccount account = PexAccountManager.getInstance().getAccount(thread.getAccountId());
            if (account != null) {
                mIsMultifolder = account.getMultifolder();
            }
        }

        if (thread != null && PexSyncUtils.isThreadInInbox(thread)) {
            mIsInbox = true;
        }

        if (mIsInbox) {
            loadBitmap(R.drawable.ic_archive);
            mDisplayName = HuskyMailApplication.getAppContext().getString(R.string.archive_swipe_action_text);
        } else {
            loadBitmap(R.drawable.ic_inbox);
            mDisplayName = HuskyMailApplication.getAppContext().getString(R.string.archive_swipe_action_text_alternate);
        }
    }

    /**
     * Search results always dismiss. Otherwise an inbox thread dismisses unless the list is the
     * archive folder, and every other case dismisses only for a non-multifolder account. Example:
     * an inbox thread seen in the ARCHIVE folder of a multifolder account gives false, while the
     * same thread in any non-archive folder gives true.
     */
    @Override
    public boolean doesRowDismiss() {
        boolean doesDismiss = true;
        if (mFolderType != DBFolderProvider.FolderType.SEARCH) {
            if (mIsInbox && mFolderType != DBFolderProvider.FolderType.ARCHIVE) {
                    if (AstroState.getInstance().getVerboseArchiveLogging()) {
                        mLogger.logInfo("ArchiveDebug - doesRowDismiss() - dismissing because we are not in the archive folder");
                    }
            } else {
                if (AstroState.getInstance().getVerboseArchiveLogging()) {
                    mLogger.logInfo("ArchiveDebug - doesRowDismiss(): " + (!mIsMultifolder));
                }
                doesDismiss = !mIsMultifolder;
            }
        }
        return doesDismiss;
    }

    @Override
    public int getBackgroundColor() {
        return getColor(R.color.green);
    }

    @Override
    public void performActionOnThread(DBThread thread) {
        if (AstroState.getInstance().getVerboseArchiveLogging() || AstroState.getInstance().getVerboseBadNetworkLogging()) {
            mLogger.logInfo("ArchiveDebug, BadNetworkingDebug - performActionOnThread()");
        }
        // The inbox flag computed at construction is passed; it is not recomputed from the thread
        // argument.
        mSwipeActions.archiveThread(thread, mIsInbox);
    }

    @Override
    public boolean doesUpdateViewHolder() {
        return false;
    }

    @Override
    public boolean supportsNullThreads() {
        return false;
    }
}
