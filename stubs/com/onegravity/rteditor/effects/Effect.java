// Stand-in: Android-RTEditor's Effect; a text style the toolbar switches.
package com.onegravity.rteditor.effects;

import android.text.Spannable;

public abstract class Effect {

    /** Applies the effect with this value to [start, end) of the text; an empty range is the cursor. */
    public abstract void apply(Spannable text, int start, int end, Object value);
}
