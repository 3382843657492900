/*
 * Gives a SpacerPreference holder its top and bottom divider views and clears them on unbind(); a
 * second unbind() throws because the target has already been dropped.
 */
package com.melmevia.android.ux.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class SettingsFragmentAdapter$SpacerPreference_ViewBinding implements Unbinder {
  private SettingsFragmentAdapter.SpacerPreference target;

  @UiThread
  public SettingsFragmentAdapter$SpacerPreference_ViewBinding(SettingsFragmentAdapter.SpacerPreference target,
      View source) {
    this.target = target;

    // Plain findRequiredView is enough because the dividers are only shown or hidden and need no
    // cast; each id must still exist in the spacer layout.
    target.topDivider = Utils.findRequiredView(source, R.id.top_divider, "field 'topDivider'");
    target.bottomDivider = Utils.findRequiredView(source, R.id.bottom_divider, "field 'bottomDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragmentAdapter.SpacerPreference target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topDivider = null;
    target.bottomDivider = null;
  }
}
