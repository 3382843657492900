package com.melmevia.android.ux.settings;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.ux.PexActivity;
import com.melmevia.android.ux.main.GothamTextView;

/**
 * The lint check for activities missing from the manifest is suppressed, since this abstract base
 * is never launched directly; only its subclasses are.
 */
@SuppressLint("Registered")
public abstract class SecondaryActivity extends PexActivity {

    // view to contain the title text (and subtitle text)
    @BindView(R.id.title_container)
    LinearLayout titleContainer;

    // centered title and subtitle text views
    @BindView(R.id.action_bar_title_text) TextView titleText;
    @BindView(R.id.action_bar_subtitle_text) TextView subtitleText;

    // right action icon
    @BindView(R.id.action_bar_right_action) GothamTextView mRightAction;

    // this color resource is used for the icons rendered in the activity bar
    @BindColor(R.color.astroBlack500) int astroBlack500;

    // the back icon is used when back navigation is required
    @BindDrawable(R.drawable.ic_back) Drawable backIcon;

    // the close icon is used when the activity is up for dismissal
    @BindDrawable(R.drawable.ic_close) Drawable closeIcon;

    @Override
    protected void astroPostCreate(Bundle savedInstanceState) {

        // animations upon activity start/end are all the same in the secondary activities
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom);

        // access the compat action bar
        android.support.v7.app.ActionBar supportActionBar = getSupportActionBar();
        // make sure basic assumption that there is a support action bar on the screen
        if (supportActionBar != null) {

            // this is required to programmatically build a custom action bar
            supportActionBar.setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);

            // inflate the settings action bar layout
            RelativeLayout settingsActionBarContainer =
                    (RelativeLayout) LayoutInflater.from(this).inflate(
                            R.layout.secondary_activty_action_bar, null);
            // The views and resources declared above are bound from the custom bar layout, not the
            // activity content, so they are null until this runs.
            ButterKnife.bind(this, settingsActionBarContainer);

            // register this action bar layout
            supportActionBar.setCustomView(settingsActionBarContainer);

            // remove clipping on the parent of the custom action bar
            ViewParent container = settingsActionBarContainer.getParent();
            if (container != null) {
                ((ViewGroup) container).setClipToPadding(false);
                ((ViewGroup) container).setClipChildren(false);
            }

            // shift the title container slightly to the left
            titleContainer.setTranslationX(HuskyMailUtils.dp2px(-8));

            // programmatically build the action bar, including views and icons
            // back icon first
            DrawableCompat.setTint(backIcon.mutate(), astroBlack500);
            getSupportActionBar().setHomeAsUpIndicator(backIcon);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // show the subtitle only when the sub class enables it
            subtitleText.setVisibility(subtitleEnabled() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The framework title is cleared so only the custom centered title view shows text. titleText
     * is null until astroPostCreate binds it, so titles set earlier are dropped.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle("");

        if (titleText != null) {
            titleText.setText(title);
        }
    }

    /**
     * A null or empty subtitle hides the view, whatever subtitleEnabled returned. This needs the
     * binding to have run, since subtitleText is used without a null check.
     */
    public void setSubtitle(CharSequence subtitle) {
        subtitleText.setText(subtitle);
        if (!TextUtils.isEmpty(subtitle)) {
            subtitleText.setVisibility(View.VISIBLE);
        } else {
            subtitleText.setVisibility(View.GONE);
        }
    }

    public View getAnchorView() {
        return subtitleText;
    }

    public GothamTextView getRightActionView() {
        return mRightAction;
    }

    /**
     * Must be called after astroPostCreate, when closeIcon is bound and the support action bar
     * exists.
     */
    public void useCloseIcon() {
        // replace the back icon with the close icon
        DrawableCompat.setTint(closeIcon.mutate(), astroBlack500);
        getSupportActionBar().setHomeAsUpIndicator(closeIcon);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    // sub classes can enable subtitle if needed
    protected boolean subtitleEnabled() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // The home/up button behaves like the back key.
            case android.R.id.home:
                // back action requested
                onBackPressed();
                return false;

        }
        return false;
    }

}
