/*
 * Binds the weekly digest fragment's overlay, three checkboxes and subscribe switch from its
 * inflated view, attaching no listeners, and unbind clears those fields once.
 */
package com.melmevia.android.ux.settings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class WeeklyDigestSettingsFragment_ViewBinding implements Unbinder {
  private WeeklyDigestSettingsFragment target;

  public WeeklyDigestSettingsFragment_ViewBinding(WeeklyDigestSettingsFragment target,
      View source) {
    this.target = target;

    // The overlay is fetched as a plain View because only its visibility and touch handling are
    // used; the others are type-checked, and any missing or mistyped view throws.
    target.mOverlay = Utils.findRequiredView(source, R.id.overlay, "field 'mOverlay'");
    target.mUnusedNewsLettersCheckbox = Utils.findRequiredViewAsType(source, R.id.unused_newsletters, "field 'mUnusedNewsLettersCheckbox'", CheckBox.class);
    target.mVipSuggestionCheckbox = Utils.findRequiredViewAsType(source, R.id.vip_suggestions, "field 'mVipSuggestionCheckbox'", CheckBox.class);
    target.mArchiveOldCheckbox = Utils.findRequiredViewAsType(source, R.id.archive_old_emails, "field 'mArchiveOldCheckbox'", CheckBox.class);
    target.mSubscribeSwitch = Utils.findRequiredViewAsType(source, R.id.subscribe, "field 'mSubscribeSwitch'", Switch.class);
  }

  @Override
  public void unbind() {
    WeeklyDigestSettingsFragment target = this.target;
    // A second unbind throws because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOverlay = null;
    target.mUnusedNewsLettersCheckbox = null;
    target.mVipSuggestionCheckbox = null;
    target.mArchiveOldCheckbox = null;
    target.mSubscribeSwitch = null;
  }
}
