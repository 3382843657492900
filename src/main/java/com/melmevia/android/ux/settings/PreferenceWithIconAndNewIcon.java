/*
 * Shows a preference row with an icon and an optional "new" badge, both set through setters and
 * applied each time the row's view is bound. Every constructor sets the same layout. onBindView
 * uses ButterKnife to find the two views in that layout and then applies mIconRes and
 * mShowNewIcon, so the setters must be called before the row is bound, or rebound, to take effect.
 */
package com.melmevia.android.ux.settings;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevia.android.R;

public class PreferenceWithIconAndNewIcon extends Preference {

    // view to show the category icon
    @BindView(R.id.icon)
    ImageView mIcon;
    @BindView(R.id.new_icon)
    TextView newIcon;

    /**
     * Stays 0 until setIconRes is called, and onBindView passes it to setImageResource unchanged.
     */
    int mIconRes;
    boolean mShowNewIcon;

    public PreferenceWithIconAndNewIcon(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setLayoutResource(R.layout.preference_with_icon_and_new_banner);
    }

    public PreferenceWithIconAndNewIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutResource(R.layout.preference_with_icon_and_new_banner);
    }

    public PreferenceWithIconAndNewIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(R.layout.preference_with_icon_and_new_banner);
    }

    public PreferenceWithIconAndNewIcon(Context context) {
        super(context);
        setLayoutResource(R.layout.preference_with_icon_and_new_banner);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);

        // init view binding
        ButterKnife.bind(this, view);

        // initialize
        mIcon.setImageResource(mIconRes);
        // GONE rather than INVISIBLE, so a hidden badge takes up no space in the row.
        newIcon.setVisibility(mShowNewIcon ? View.VISIBLE : View.GONE);
    }

    public void setIconRes(int res) {
        mIconRes = res;
    }

    public void setmShowNewIcon(boolean status) {
        mShowNewIcon = status;
    }
}
