/*
 * Swipe action that deletes the swiped thread through the adapter and always dismisses the row.
 * The constructor loads the trash icon and a label and records whether the list is the trash
 * folder. performActionOnThread logs first when verbose bad-network logging is on, then calls
 * deleteThread.
 */
package com.melmevia.android.ux.main.swipehandlers;

import com.melmevia.android.R;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.ux.interfaces.SwipeAdapter;
import com.melmevia.android.ux.main.HuskyMailApplication;

public class DeleteSwipeHandler extends SwipeHandler {
    private static final String LOG_TAG = "MainActivity";
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, DeleteSwipeHandler.class.getName());

    /**
     * True only when the handler is built for the TRASH folder type.
     */
    private boolean mIsHardDelete = false;
    public DeleteSwipeHandler(SwipeAdapter actions, DBFolderProvider.FolderType folderType,
                              DBThread thread) {
        super(actions, folderType, thread);
        if (folderType == DBFolderProvider.FolderType.TRASH) {
            mDisplayName = HuskyMailApplication.getAppContext().getString(R.string.delete_swipe_action_text_alternate);
            mIsHardDelete = true;
        } else {
            mDisplayName = HuskyMailApplication.getAppContext().getString(R.string.delete_swipe_action_text_alternate);
        }
        loadBitmap(R.drawable.ic_trash);
    }

    /**
     * Always true whatever the folder, so the row leaves the list after the swipe.
     */
    @Override
    public boolean doesRowDismiss() {
        return true;
    }

    @Override
    public int getBackgroundColor() {
        return getColor(R.color.negative);
    }

    @Override
    public void performActionOnThread(DBThread thread) {
        if (AstroState.getInstance().getVerboseBadNetworkLogging()) {
            mLogger.logInfo("BadNetworkingDebug - DeleteSwipeHandler - performActionOnThread");
        }
        // The thread is handed on as is; supportsNullThreads returning false tells callers a
        // thread is needed.
        mSwipeActions.deleteThread(thread);
    }

    @Override
    public boolean supportsNullThreads() {
        return false;
    }
}
