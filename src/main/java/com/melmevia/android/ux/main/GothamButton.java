/*
 * A Button that sets its typeface from FontCache when it is constructed. The weight is light,
 * medium or book, chosen by an integer XML attribute, or book when the button is built from code
 * without attributes.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import kotlin.NoWhenBranchMatchedException;

import com.melmevia.android.R;

public final class GothamButton extends Button {

    public GothamButton(Context context) {
        super(context);
        setFont(context, Weight.book);
    }

    public GothamButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFontFromAttributes(context, attrs);
    }

    public GothamButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFontFromAttributes(context, attrs);
    }

    private final void setFontFromAttributes(Context context, AttributeSet attrs) {
        TypedArray arr = context.getTheme().obtainStyledAttributes(attrs, R.styleable.GothamButton,
                0, 0);
        Weight weight;
        try {
            // The attribute's integer is used as an index into Weight.values(), so it must be 0, 1
            // or 2. For example, 0 selects book (also the default when the attribute is unset), 1
            // selects light and 2 selects medium.
            weight = Weight.values()[arr.getInt(0, Weight.book.ordinal())];
        }
        finally {
            // Recycled in finally, before setFont runs, so the array is returned even if the
            // lookup throws.
            arr.recycle();
        }
        setFont(context, weight);
    }

    private final void setFont(Context context, Weight weight) {
        Typeface typeface;
        // Each of the three weights has its own case; the default branch throws for any other
        // value.
        switch (weight) {
            case light:
                typeface = FontCache.gothamLight(context);
                break;
            case medium:
                typeface = FontCache.gothamMedium(context);
                break;
            case book:
                typeface = FontCache.gothamBook(context);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        setTypeface(typeface);
    }

    /**
     * Declaration order is the attribute mapping: moving a constant changes which weight an XML
     * integer selects.
     */
    public enum Weight {
        book, light, medium
    }
}
