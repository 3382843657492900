// Stand-in: the flow layout's FlowLine; one row of children and its size.
package org.apmem.tools.layouts.lines;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class FlowLine {

    private final List<LineElement> mElements = new ArrayList<>();
    private final int mTop;
    private int mWidth;
    private int mHeight;

    public FlowLine(int top) {
        mTop = top;
    }

    /** Places a measured child after the others, spacing apart from them. */
    public void add(View view, int spacing) {
        int left = mElements.isEmpty() ? 0 : mWidth + spacing;
        mElements.add(new LineElement(view, left));
        mWidth = left + view.getMeasuredWidth();
        mHeight = Math.max(mHeight, view.getMeasuredHeight());
    }

    public List<LineElement> getElements() {
        return mElements;
    }

    public int getTop() {
        return mTop;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}
