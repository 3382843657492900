package com.melmevia.android.ux.main;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public final class DayViewHeaderLayoutManager extends LinearLayoutManager {

    private boolean programmaticScroll;

    public DayViewHeaderLayoutManager(Context context) {
        // 0 is horizontal orientation, and the layout is not reversed.
        super(context, 0, false);
    }

    /** Set this to true or false if you are to programmatically scroll the header */
    public final void setProgrammaticallyScrolling(boolean value) {
        programmaticScroll = value;
    }

    /** Returns whether or not we can scroll horizontally */
    @Override
    public boolean canScrollHorizontally() {
        // Only programmatic scrolls work. Callers set the flag true before scrolling and false
        // afterwards, so user drags do nothing.
        return programmaticScroll;
    }
}
