/*
 * Clips whatever AppCompatImageView draws to a circle or a rounded rectangle. The clip path is
 * rebuilt from the current size on every onDraw, so it follows resizes. The mode starts as CIRCLE,
 * and setMode redraws only when the mode changes.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image clipped to a circle (avatars) or to a rectangle with rounded corners.
 */
public class RoundedImageView extends AppCompatImageView {

    public enum Mode { CIRCLE, ROUND_RECT }

    /** Corner radius of ROUND_RECT, as a share of the shorter side. */
    private static final float CORNER_SHARE = 0.2f;

    private final Path mClip = new Path();
    private final RectF mBounds = new RectF();
    private Mode mMode = Mode.CIRCLE;

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMode(Mode mode) {
        if (mMode != mode) {
            mMode = mode;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mBounds.set(0, 0, getWidth(), getHeight());
        mClip.reset();
        // For a 100 x 60 view, CIRCLE gives radius 30 centred at (50, 30), cropping the sides;
        // ROUND_RECT keeps the full bounds with corners of radius 12.
        float shorter = Math.min(getWidth(), getHeight());
        if (mMode == Mode.CIRCLE) {
            mClip.addCircle(getWidth() / 2f, getHeight() / 2f, shorter / 2f, Path.Direction.CW);
        } else {
            mClip.addRoundRect(mBounds, shorter * CORNER_SHARE, shorter * CORNER_SHARE, Path.Direction.CW);
        }
        // Restoring to the saved count keeps the clip from reaching anything drawn after this
        // view.
        int save = canvas.save();
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
