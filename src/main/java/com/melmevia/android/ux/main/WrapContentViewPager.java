/*
 * Sizes a view pager to the height of its tallest child instead of the height the parent offers.
 * Each child is measured with the pager's width spec and an unspecified height. The largest result
 * becomes an exact height for the pager's own measure.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class WrapContentViewPager extends ViewPager {
    public WrapContentViewPager(Context context) {
        super(context);
    }

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure every child with an unspecified height and collect the resulting heights
        Iterable<Integer> childIndices = RangesKt.until(0, this.getChildCount());
        Collection<Integer> childHeights = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(childIndices, 10));
        Iterator<Integer> iterator = childIndices.iterator();

        while(iterator.hasNext()) {
            View child = this.getChildAt(((IntIterator)iterator).nextInt());
            // Passing the pager's own width spec means each child's height reflects the width the
            // pager was offered.
            child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, 0));
            childHeights.add(child.getMeasuredHeight());
        }

        // The tallest child's height is used. With no children the pager measures to height 0.
        int height = 0;
        for (Integer childHeight : (List<Integer>)childHeights) {
            if (childHeight > height) {
                height = childHeight;
            }
        }
        // Example: children measuring 300, 420 and 380 px give the pager an exact height of 420.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }
}
