/*
 * Swipe action that calls the adapter's starThread. Its label reads star or unstar, depending on
 * the thread's flagged state at construction. The row is dismissed only when the list is the
 * starred folder, its view holder is updated, and the background comes from a style sheet value
 * rather than a color resource.
 */
package com.melmevia.android.ux.main.swipehandlers;

import com.melmevia.android.R;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.ux.interfaces.SwipeAdapter;
import com.melmevia.android.ux.main.HuskyMailApplication;
import com.melmevia.android.ux.style.StyleSheet;

public class StarSwipeHandler extends SwipeHandler {
    public StarSwipeHandler(SwipeAdapter actions, DBFolderProvider.FolderType folderType,
                            DBThread thread) {
        super(actions, folderType, thread);
        // A null thread leaves label and icon unset, so both getters return null.
        if (thread != null) {
            if (thread.getFlagged()) {
                mDisplayName = HuskyMailApplication.getAppContext().getString(R.string
                        .unstar_swipe_action_text);
            } else {
                mDisplayName = HuskyMailApplication.getAppContext().getString(R.string
                        .star_swipe_action_text);
            }
            loadBitmap(R.drawable.ic_star);
        }
    }


    /**
     * Example: built with folder type STARRED it returns true; any other type, including null,
     * returns false.
     */
    @Override
    public boolean doesRowDismiss() {
        return (mFolderType == DBFolderProvider.FolderType.STARRED);
    }

    @Override
    public int getBackgroundColor() {
        return StyleSheet.astroSwipeFlagColor;
    }

    @Override
    public void performActionOnThread(DBThread thread) {
        mSwipeActions.starThread(thread);
    }

    @Override
    public boolean doesUpdateViewHolder() {
        return true;
    }

    @Override
    public boolean supportsNullThreads() {
        return false;
    }
}
