/*
 * Binds the title TextView of a CategoryHeader row, found under the platform id
 * android.R.id.title, and clears it again on unbind(), which throws if called a second time.
 */
package com.melmevia.android.ux.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingsFragmentAdapter$CategoryHeader_ViewBinding implements Unbinder {
  private SettingsFragmentAdapter.CategoryHeader target;

  @UiThread
  public SettingsFragmentAdapter$CategoryHeader_ViewBinding(SettingsFragmentAdapter.CategoryHeader target,
      View source) {
    this.target = target;

    // The header layout must hold a TextView with this platform id, or binding throws.
    target.mTitle = Utils.findRequiredViewAsType(source, android.R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragmentAdapter.CategoryHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
