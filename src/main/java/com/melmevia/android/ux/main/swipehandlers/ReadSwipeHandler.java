/*
 * Swipe action that passes the thread to the adapter's markThreadRead. The label is picked once at
 * construction from the thread's unread flag: mark read for an unread thread and mark unread
 * otherwise. The row stays in the list, but its view holder is updated.
 */
package com.melmevia.android.ux.main.swipehandlers;

import com.melmevia.android.R;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.ux.interfaces.SwipeAdapter;
import com.melmevia.android.ux.main.HuskyMailApplication;

public class ReadSwipeHandler extends SwipeHandler {
    public ReadSwipeHandler(SwipeAdapter actions, DBFolderProvider.FolderType folderType,
                            DBThread thread) {
        super(actions, folderType, thread);
        // With a null thread neither label nor icon is set, so getText and getIconBitmap return
        // null.
        if (thread != null) {
            if (thread.getUnread()) {
                mDisplayName = HuskyMailApplication.getAppContext().getString(R.string
                        .mark_read_swipe_action_text);
            } else {
                mDisplayName = HuskyMailApplication.getAppContext().getString(R.string
                        .mark_unread_swipe_action_text);
            }
            loadBitmap(R.drawable.ic_unread);
        }
    }

    @Override
    public boolean doesRowDismiss() {
        return false;
    }

    @Override
    public int getBackgroundColor() {
        return getColor(R.color.blue);
    }

    @Override
    public void performActionOnThread(DBThread thread) {
        mSwipeActions.markThreadRead(thread);
    }

    /**
     * True so the row's view holder is refreshed while the row stays in the list.
     */
    @Override
    public boolean doesUpdateViewHolder() {
        return true;
    }

    @Override
    public boolean supportsNullThreads() {
        return false;
    }
}
