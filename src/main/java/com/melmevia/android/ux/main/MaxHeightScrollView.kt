/*
 * A ScrollView that caps its own measured height at a maximum read from the MaxHeightScrollView
 * styleable, so content beyond that height scrolls. The cap is read once during construction and
 * applied in onMeasure by rewriting the height spec before ScrollView measures. A cap of 0 leaves
 * measuring unchanged.
 */
package com.melmevia.android.ux.main

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

import com.melmevia.android.R

class MaxHeightScrollView : ScrollView {
    /**
     * Height cap in pixels; 0 means no cap, which is also what the constructor without attrs
     * leaves.
     */
    private var mMaxHeight: Int = 0;

    constructor(context: Context) : super(context) {
        initializeValues(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initializeValues(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initializeValues(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        initializeValues(context, attrs)
    }

    /**
     * Reads only when attrs exist; index 0 is the first attribute of the styleable, and the
     * current value 0 is the default if it is unset.
     */
    private fun initializeValues(context: Context, attrs: AttributeSet? = null) {
        attrs?.run {
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView, 0, 0)
            try {
                mMaxHeight = a.getDimension(0, mMaxHeight.toFloat()).toInt();
            } finally {
                // Recycling in finally releases the typed array even if reading throws.
                a.recycle()
            }
        }
    }

    /**
     * Example with a cap of 300: AT_MOST 500 becomes AT_MOST 300, UNSPECIFIED becomes AT_MOST 300,
     * EXACTLY 200 stays EXACTLY 200, and EXACTLY 800 becomes EXACTLY 300.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var localHeightMeasureSpec = heightMeasureSpec
        if (mMaxHeight > 0) {
            val hSize = MeasureSpec.getSize(localHeightMeasureSpec);
            val hMode = MeasureSpec.getMode(localHeightMeasureSpec);

            when (hMode) {
                MeasureSpec.AT_MOST -> {
                    localHeightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(hSize, mMaxHeight), MeasureSpec.AT_MOST);
                }
                MeasureSpec.UNSPECIFIED -> {
                    localHeightMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
                }
                MeasureSpec.EXACTLY -> {
                    localHeightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(hSize, mMaxHeight), MeasureSpec.EXACTLY);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, localHeightMeasureSpec)
    }
}
