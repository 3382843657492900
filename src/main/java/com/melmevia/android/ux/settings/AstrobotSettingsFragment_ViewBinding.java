/*
 * Assigns the fragment's RecyclerView from the inflated layout; ButterKnife fails if the id is
 * missing or has another type. Unbind nulls the field, and a second unbind throws because the
 * target is already cleared.
 */
package com.melmevia.android.ux.settings;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class AstrobotSettingsFragment_ViewBinding implements Unbinder {
  private AstrobotSettingsFragment target;

  public AstrobotSettingsFragment_ViewBinding(AstrobotSettingsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.astrobot_setting_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AstrobotSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
