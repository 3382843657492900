/*
 * Swipe action for the hero slot rather than a thread. It passes a null folder type to the base
 * and sets only a text label with no icon. On action it calls dismissHeroSlot and ignores the
 * thread argument.
 */
package com.melmevia.android.ux.main.swipehandlers;

import com.melmevia.android.R;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.ux.interfaces.SwipeAdapter;
import com.melmevia.android.ux.main.HuskyMailApplication;

public class DismissSwipeHandler extends SwipeHandler {
    public DismissSwipeHandler(SwipeAdapter actions, DBThread thread) {
        super(actions, null, thread);
        mDisplayName = HuskyMailApplication.getAppContext().getString(R.string.dismiss_swipe_action_text);
    }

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
        mSwipeActions.dismissHeroSlot();
    }

    /**
     * True because the action never reads the thread, so it can run with none.
     */
    @Override
    public boolean supportsNullThreads() {
        return true;
    }
}
