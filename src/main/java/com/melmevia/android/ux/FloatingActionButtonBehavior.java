/*
 * Keeps a floating action button offset from one snackbar layout inside a CoordinatorLayout. The
 * coordinator matches that sibling by view id in layoutDependsOn, then calls
 * onDependentViewChanged whenever it moves, and the button's vertical translation follows it.
 */
package com.melmevia.android.ux;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.View;

import com.melmevia.android.R;

public class FloatingActionButtonBehavior extends CoordinatorLayout.Behavior<FloatingActionButton> {
    final float snackbarHeight;

    public FloatingActionButtonBehavior(Context context, AttributeSet attrs) {
        snackbarHeight = context.getResources().getDimensionPixelSize(R.dimen.snackbar_height);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, FloatingActionButton child, View dependency) {

        return dependency.getId() == R.id.astro_snackbar_main_layout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
        // Worked case: with the snackbar at translation 0 and a height of 48px, the button gets
        // -48, sitting one snackbar height above its resting place.
        child.setTranslationY(dependency.getTranslationY() - snackbarHeight);
        return true;
    }
}
