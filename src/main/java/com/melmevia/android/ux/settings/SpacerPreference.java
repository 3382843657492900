/*
 * Shows a settings-list spacer row from the spacer_preference layout, with optional top and bottom
 * divider views and an optional large fixed height. Callers set the divider flags with the
 * setters, and the large flag only through the two-argument constructor. Each time the list binds
 * the row, onBindView binds the views, applies the large height if asked, and then shows or hides
 * each divider.
 */
package com.melmevia.android.ux.settings;

import android.content.Context;
import android.preference.Preference;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevia.android.R;

public class SpacerPreference extends Preference {

    boolean mShowTopDivider;
    boolean mShowBottomDivider;

    @BindView(R.id.top_divider) View mTopDivider;
    @BindView(R.id.bottom_divider) View mBottomDivider;
    @BindDimen(R.dimen.setting_large_spacer_height) int largeSpacerHeight;

    /**
     * Only the two-argument constructor sets this; every other constructor leaves it false.
     */
    boolean isLarge = false;

    public SpacerPreference(Context context) {
        super(context);
        setLayoutResource(R.layout.spacer_preference);
    }

    public SpacerPreference(Context context, boolean isLarge) {
        super(context);
        setLayoutResource(R.layout.spacer_preference);
        this.isLarge = isLarge;
    }

    public SpacerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(R.layout.spacer_preference);
    }

    public SpacerPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutResource(R.layout.spacer_preference);
    }

    public SpacerPreference(Context context, AttributeSet attrs, int defStyle,
                            int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        setLayoutResource(R.layout.spacer_preference);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        // Binding again on every bind points the divider fields at the views of the row now being
        // bound, and also fills largeSpacerHeight.
        ButterKnife.bind(this, view);

        if(isLarge) {
            // Replaces the row's layout params with full width and the setting_large_spacer_height
            // dimension; a row that is not large keeps the params from its layout.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, largeSpacerHeight);
            view.setLayoutParams(params);
        }
        // Dividers are shown or hidden here according to their flags, so a reused row view
        // does not keep dividers from an earlier bind.
        mTopDivider.setVisibility(mShowTopDivider ? View.VISIBLE : View.GONE);
        mBottomDivider.setVisibility(mShowBottomDivider ? View.VISIBLE : View.GONE);
    }

    /**
     * Stores the flag only; it takes effect at the next onBindView.
     */
    public void setShowTopDivider(boolean showIt) {
        mShowTopDivider = showIt;
    }

    public void setShowBottomDivider(boolean showIt) {
        mShowBottomDivider = showIt;
    }
}
