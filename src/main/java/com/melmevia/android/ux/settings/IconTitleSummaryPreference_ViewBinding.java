/*
 * Connects IconTitleSummaryPreference.mIcon to the RoundedImageView with id icon in a bound row
 * view and clears it again on unbind; a second unbind throws IllegalStateException because the
 * target is already null.
 */
package com.melmevia.android.ux.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;
import com.melmevia.android.ux.main.RoundedImageView;

public class IconTitleSummaryPreference_ViewBinding implements Unbinder {
  private IconTitleSummaryPreference target;

  public IconTitleSummaryPreference_ViewBinding(IconTitleSummaryPreference target, View source) {
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    IconTitleSummaryPreference target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
  }
}
