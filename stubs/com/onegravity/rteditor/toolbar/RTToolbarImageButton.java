// Stand-in: Android-RTEditor's toolbar button; an image button with a checked state.
package com.onegravity.rteditor.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class RTToolbarImageButton extends ImageButton {

    private boolean mChecked;

    public RTToolbarImageButton(Context context) {
        this(context, null);
    }

    public RTToolbarImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChecked(false);
    }

    public RTToolbarImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setChecked(false);
    }

    /** Checked buttons show selected and at full strength. */
    public void setChecked(boolean checked) {
        mChecked = checked;
        setSelected(checked);
        setAlpha(checked ? 1f : 0.5f);
    }

    public boolean isChecked() {
        return mChecked;
    }
}
