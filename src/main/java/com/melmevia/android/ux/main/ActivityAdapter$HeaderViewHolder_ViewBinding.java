/*
 * Copies a header holder's four views out of its item view into the holder's fields, and clears
 * those fields on unbind. A binding can be unbound only once, because unbind nulls its target.
 */
package com.melmevia.android.ux.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class ActivityAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private ActivityAdapter.HeaderViewHolder target;

  public ActivityAdapter$HeaderViewHolder_ViewBinding(ActivityAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws if the layout has no view with this id, and the field name is
    // included in the error message.
    target.mSpacerTopDivider = Utils.findRequiredView(source, R.id.spacer_divider_top, "field 'mSpacerTopDivider'");
    target.mSpacer = Utils.findRequiredView(source, R.id.spacer, "field 'mSpacer'");
    target.mSpacerBottomDivider = Utils.findRequiredView(source, R.id.spacer_divider_bottom, "field 'mSpacerBottomDivider'");
    target.mLabel = Utils.findRequiredViewAsType(source, 2131296833, "field 'mLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityAdapter.HeaderViewHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpacerTopDivider = null;
    target.mSpacer = null;
    target.mSpacerBottomDivider = null;
    target.mLabel = null;
  }
}
