/*
 * Swipe action that hands the thread to the adapter's moveThread, with a fixed label, a
 * move-to-folder icon and a teal background. Neither doesRowDismiss nor doesUpdateViewHolder
 * returns true, so this handler itself leaves the row in place and its view holder untouched.
 */
package com.melmevia.android.ux.main.swipehandlers;

import com.melmevia.android.R;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.ux.interfaces.SwipeAdapter;
import com.melmevia.android.ux.main.HuskyMailApplication;

public class MoveSwipeHandler extends SwipeHandler {
    public MoveSwipeHandler(SwipeAdapter actions, DBFolderProvider.FolderType folderType,
                             DBThread thread) {
        super(actions, folderType, thread);
        mDisplayName = HuskyMailApplication.getAppContext().getString(R.string.move_swipe_action_text);
        loadBitmap(R.drawable.ic_move_to_folder);
    }

    @Override
    public boolean doesRowDismiss() {
        return false;
    }

    @Override
    public int getBackgroundColor() {
        return getColor(R.color.teal);
    }

    @Override
    public void performActionOnThread(DBThread thread) {
        mSwipeActions.moveThread(thread);
    }

    /**
     * Overrides the base default of true.
     */
    @Override
    public boolean doesUpdateViewHolder() {
        return false;
    }

    @Override
    public boolean supportsNullThreads() {
        return false;
    }
}
