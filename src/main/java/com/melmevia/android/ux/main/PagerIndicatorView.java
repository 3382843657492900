/*
 * Draws a horizontal row of page indicators, one child view per page, with the active page tinted
 * in one color and the rest in another. setPageCount and setActivePage only store their numbers
 * and request a redraw. dispatchDraw then adds or removes indicator children to match the page
 * count and tints each one before drawing. The view's size is forced to page count times the
 * indicator width, by the indicator height.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.melmevia.android.R;

public final class PagerIndicatorView extends LinearLayout {
    /**
     * Resolved once at construction from the view's context and shared by every indicator child.
     */
    private final ColorStateList activeColorStateList = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.astroViolet));

    private final ColorStateList inActiveColorStateList = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.astroBlack100));

    private int mPageCount;

    private int mActivePage;

    private final int mIndicatorWidth = getContext().getResources()
            .getDimensionPixelSize(R.dimen.list_card_page_indicator_width);

    private final int mIndicatorHeight = getContext().getResources()
            .getDimensionPixelSize(R.dimen.list_card_page_indicator_height);

    public PagerIndicatorView(Context context) {
        super(context);

        setOrientation(HORIZONTAL);
    }

    public PagerIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(HORIZONTAL);
    }

    public PagerIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's specs: with 4 pages and a 12px indicator width the view is exactly
        // 48px wide, and with 0 pages it is 0 wide.
        super.onMeasure(MeasureSpec.makeMeasureSpec(mPageCount * mIndicatorWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(mIndicatorHeight, MeasureSpec.EXACTLY));
    }

    public final void setPageCount(int pageCount) {
        mPageCount = pageCount;

        // requestLayout is needed because the width depends on the page count; setActivePage below
        // only invalidates because the size stays the same.
        requestLayout();
        invalidate();
    }

    public final void setActivePage(int activePage) {
        mActivePage = activePage;

        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // keep exactly one indicator child per page
        if (getChildCount() > mPageCount) {
            // Removes children from the end, so with 5 children and 3 pages the children at
            // indexes 4 and 3 go and indexes 0 to 2 stay.
            for (int i = getChildCount() - 1, j = mPageCount; i >= j; i--) {
                removeViewAt(i);
            }
        } else if (getChildCount() < mPageCount) {
            for (int i = getChildCount(), j = mPageCount; i < j; i++) {
                // Each new item takes its layout params from this view and is inserted at index i,
                // which appends it to the row.
                addView(LayoutInflater.from(getContext()).inflate(R.layout.pager_indicator_item, this, false), i);
            }
        }

        for (int i = 0, j = getChildCount(); i < j; i++) {
            View view = getChildAt(i);

            if (view == null) {
                continue;
            }

            // An active page outside 0 to page count minus 1 leaves every indicator with the
            // inactive tint.
            view.setBackgroundTintList((i == mActivePage) ? activeColorStateList : inActiveColorStateList);
        }

        super.dispatchDraw(canvas);
    }
}
