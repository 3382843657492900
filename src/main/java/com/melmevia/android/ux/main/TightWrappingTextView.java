/*
 * Narrows multi-line text to the width of its widest line whenever the parent does not fix the
 * width, so wrapped text leaves no blank band on the right.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;

/**
 * A TextView which handles WRAP_CONTENT width constraints more tightly:
 * multi-line text is shrunk to the width of its widest line.
 */
public class TightWrappingTextView extends AppCompatTextView {
    public TightWrappingTextView(Context context) {
        super(context);
    }

    public TightWrappingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TightWrappingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With an EXACTLY spec the parent fixed the width, so it stays. Otherwise the first
        // measure above has already laid out the text, and that layout supplies the line widths
        // read here.
        if (View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.EXACTLY) {
            Layout l = getLayout();
            int lines = l.getLineCount();
            if (lines > 1) {
                float size = 0;
                for (int i = 0; i < lines; i++) {
                    size = Math.max(size, l.getLineWidth(i));
                }
                int iSize = (int)Math.ceil(size) + getCompoundPaddingLeft() + getCompoundPaddingRight();
                if (iSize < getMeasuredWidth()) {
                    super.onMeasure(
                            View.MeasureSpec.makeMeasureSpec(iSize, View.MeasureSpec.AT_MOST),
                            heightMeasureSpec);
                }
            }
        }
    }
}
