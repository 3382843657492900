/*
 * Fills SpacerPreference's two divider views and its large-height dimension from a bound row view,
 * and on unbind clears the view references.
 */
package com.melmevia.android.ux.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class SpacerPreference_ViewBinding implements Unbinder {
  private SpacerPreference target;

  public SpacerPreference_ViewBinding(SpacerPreference target, View source) {
    this.target = target;

    // findRequiredView throws if the layout has no view with this id, so binding fails fast.
    target.mTopDivider = Utils.findRequiredView(source, R.id.top_divider, "field 'mTopDivider'");
    target.mBottomDivider = Utils.findRequiredView(source, R.id.bottom_divider, "field 'mBottomDivider'");
    target.largeSpacerHeight = source.getContext().getResources().getDimensionPixelSize(R.dimen.setting_large_spacer_height);
  }

  @Override
  public void unbind() {
    SpacerPreference target = this.target;
    // A binding can be cleared once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // largeSpacerHeight is a primitive, so it is left as it was.
    target.mTopDivider = null;
    target.mBottomDivider = null;
  }
}
