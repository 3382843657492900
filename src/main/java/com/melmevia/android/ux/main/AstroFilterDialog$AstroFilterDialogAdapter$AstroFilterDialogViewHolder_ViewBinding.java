/*
 * Binds a filter dialog row holder's icon, label and checkbox from a row view and reads three
 * padding dimensions as pixel sizes from the view's resources. Each view lookup is required, so a
 * row layout lacking one of these ids fails at bind time instead of leaving a null field. unbind
 * releases the view references and can be called only once.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class AstroFilterDialog$AstroFilterDialogAdapter$AstroFilterDialogViewHolder_ViewBinding implements Unbinder {
  private AstroFilterDialog.AstroFilterDialogAdapter.AstroFilterDialogViewHolder target;

  public AstroFilterDialog$AstroFilterDialogAdapter$AstroFilterDialogViewHolder_ViewBinding(AstroFilterDialog.AstroFilterDialogAdapter.AstroFilterDialogViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.label = Utils.findRequiredViewAsType(source, com.melmevia.android.R.id.label, "field 'label'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, com.melmevia.android.R.id.checkbox, "field 'checkbox'", CheckBox.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts each dimension to whole pixels for the current display once,
    // at bind time, so the holder can apply the paddings later without further resource lookups.
    target.filterIconPadding = res.getDimensionPixelSize(com.melmevia.android.R.dimen.filter_icon_padding);
    target.vipIconPaddingStart = res.getDimensionPixelSize(com.melmevia.android.R.dimen.filter_icon_padding_vip_start);
    target.vipIconPaddingEnd = res.getDimensionPixelSize(com.melmevia.android.R.dimen.filter_icon_padding_vip_end);
  }

  @Override
  public void unbind() {
    AstroFilterDialog.AstroFilterDialogAdapter.AstroFilterDialogViewHolder target = this.target;
    // The nulled target marks the binding as released; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are cleared; the three padding values keep their pixel sizes.
    target.icon = null;
    target.label = null;
    target.checkbox = null;
  }
}
