/*
 * A text view that sets its typeface from one of three weights and falls back to medium. Built
 * from code, it applies medium directly. Inflated from XML, it reads the weight from its styled
 * attributes and then loads the matching typeface from FontCache.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.melmevia.android.R;

public class GothamTextView extends AppCompatTextView {

    /**
     * Declaration order is the mapping from the XML integer: book is 0, light 1 and medium 2.
     * Reordering these changes the weight that existing layouts get.
     */
    enum Weight {
        book,
        light,
        medium
    }

    public GothamTextView(Context context) {
        super(context);
        setFont(context, Weight.medium);
    }

    public GothamTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFontFromAttributes(context, attrs);
    }

    public GothamTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFontFromAttributes(context, attrs);
    }

    private void setFontFromAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.GothamTextView, 0, 0);
        Weight weight;
        try {
            // The first attribute of the GothamTextView styleable is used as an index into the
            // enum. When it is absent, medium's ordinal 2 is used, and any stored value outside 0
            // to 2 makes the array lookup throw.
            weight = Weight.values()[a.getInt(0, Weight.medium.ordinal())];
        } finally {
            a.recycle();
        }
        setFont(context, weight);
    }
    private void setFont(Context context, Weight weight) {
        Typeface typeface;
        switch (weight) {
            case light:
                typeface = FontCache.gothamLight(context);
                break;
            case medium:
                typeface = FontCache.gothamMedium(context);
                break;
            case book:
            default:
                typeface = FontCache.gothamBook(context);
                break;
        }
        setTypeface(typeface);
    }

}
