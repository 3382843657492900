/*
 * Clips everything its children draw to a rounded rectangle the size of the layout. The corner
 * path is rebuilt in onSizeChanged and applied in dispatchDraw around the children's drawing.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.melmevia.android.common.HuskyMailUtils;

public class WelcomeMessageContainerLayout extends FrameLayout {

    private Path clipPath;
    private int radius;

    public WelcomeMessageContainerLayout(Context context) {
        super(context);
        initialize();
    }

    public WelcomeMessageContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public WelcomeMessageContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        // In the layout editor a fixed 32 is used instead of calling HuskyMailUtils.dp2px.
        if (isInEditMode()) {
            radius = 32;
        } else {
            radius = HuskyMailUtils.dp2px(16);
        }

        clipPath = new Path();
    }

    @Override
    protected void onSizeChanged(int w, int h, int originalW, int originalH) {
        super.onSizeChanged(w, h, originalW, originalH);

        // Reset first, so the old rectangle does not remain in the path next to the new one after
        // a resize.
        clipPath.reset();
        clipPath.addRoundRect(0f, 0f, (float)w, (float)h, radius, radius, Path.Direction.CW);
        clipPath.close();
    }


    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Saving and restoring around the clip keeps it from affecting anything drawn on the
        // canvas after the children.
        int saveCount = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
