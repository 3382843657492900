// Stand-in: the flow layout's LineElement; one child placed in a line.
package org.apmem.tools.layouts.lines;

import android.view.View;

public class LineElement {

    private final View mView;
    private final int mLeft;

    LineElement(View view, int left) {
        mView = view;
        mLeft = left;
    }

    public View getView() {
        return mView;
    }

    /** The child's left edge, from the line's start. */
    public int getLeft() {
        return mLeft;
    }
}
