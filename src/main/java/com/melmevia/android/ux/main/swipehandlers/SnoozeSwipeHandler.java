/*
 * Swipe action that passes the thread to the adapter's snoozeThread, showing a fixed snooze label
 * and icon on an orange background. It keeps the row in place and, because it does not override
 * doesUpdateViewHolder, inherits the base default of true.
 */
package com.melmevia.android.ux.main.swipehandlers;

import com.melmevia.android.R;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.ux.interfaces.SwipeAdapter;
import com.melmevia.android.ux.main.HuskyMailApplication;

public class SnoozeSwipeHandler extends SwipeHandler {
    public SnoozeSwipeHandler(SwipeAdapter actions, DBFolderProvider.FolderType folderType,
                            DBThread thread) {
        super(actions, folderType, thread);
        mDisplayName = HuskyMailApplication.getAppContext().getString(R.string
                .snooze_swipe_action_text);
        loadBitmap(R.drawable.ic_snooze);
    }


    @Override
    public boolean doesRowDismiss() {
        return false;
    }

    @Override
    public int getBackgroundColor() {
        return getColor(R.color.orange);
    }

    @Override
    public void performActionOnThread(DBThread thread) {
        mSwipeActions.snoozeThread(thread);
    }

    /**
     * Returns false, so callers should not run this action without a thread.
     */
    @Override
    public boolean supportsNullThreads() {
        return false;
    }
}
