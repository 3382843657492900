/*
 * A LinearLayout with no added behavior, offering the constructor used in code and the (Context,
 * AttributeSet) one used when inflating from XML.
 */
package com.melmevia.android.ux.compose;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RecipientTokenLayout extends LinearLayout {

    public RecipientTokenLayout(Context context) {
        super(context);
    }

    public RecipientTokenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
