/*
 * Connects a SwipePreference to its row view for ButterKnife. The constructor looks up each
 * annotated view by id, assigns it to the matching field and routes clicks on the
 * setting_description view to onPreferenceClick. unbind reverses this by nulling the fields and
 * removing the click listener, and only one call is allowed.
 */
package com.melmevia.android.settings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class SwipePreference_ViewBinding implements Unbinder {
  private SwipePreference target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View view2131297095;

  public SwipePreference_ViewBinding(final SwipePreference target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the view is absent or of another type,
    // so the layout must contain all nine views.
    target.mLeftIcon = Utils.findRequiredViewAsType(source, R.id.swipe_icon_left, "field 'mLeftIcon'", ImageView.class);
    target.mLeftText = Utils.findRequiredViewAsType(source, R.id.swipe_action_left, "field 'mLeftText'", TextView.class);
    target.mRightIcon = Utils.findRequiredViewAsType(source, R.id.swipe_icon_right, "field 'mRightIcon'", ImageView.class);
    target.mRightText = Utils.findRequiredViewAsType(source, R.id.swipe_action_right, "field 'mRightText'", TextView.class);
    target.mAstrobotIcon = Utils.findRequiredViewAsType(source, R.id.astrobot_icon, "field 'mAstrobotIcon'", FrameLayout.class);
    target.mEmailText = Utils.findRequiredViewAsType(source, R.id.email_text, "field 'mEmailText'", LinearLayout.class);
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.background, "field 'mBackground'", LinearLayout.class);
    target.mSwipeTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mSwipeTitle'", TextView.class);
    target.mSettingValue = Utils.findRequiredViewAsType(source, R.id.setting_value, "field 'mSettingValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_description, "method 'onPreferenceClick'");
    view2131297095 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open two
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreferenceClick();
      }
    });
  }

  @Override
  public void unbind() {
    SwipePreference target = this.target;
    // target is cleared before the fields are nulled, so a second call throws instead of clearing
    // them again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftIcon = null;
    target.mLeftText = null;
    target.mRightIcon = null;
    target.mRightText = null;
    target.mAstrobotIcon = null;
    target.mEmailText = null;
    target.mBackground = null;
    target.mSwipeTitle = null;
    target.mSettingValue = null;

    view2131297095.setOnClickListener(null);
    view2131297095 = null;
  }
}
