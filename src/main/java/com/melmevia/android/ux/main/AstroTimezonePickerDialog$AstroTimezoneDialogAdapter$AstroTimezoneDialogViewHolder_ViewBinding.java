/*
 * Looks up the label TextView and the selected-check ImageView in a timezone list row and assigns
 * them to the view holder's fields. Utils.findRequiredViewAsType throws if either id is missing
 * from the row or has the wrong type. unbind reverses this by nulling both fields.
 */
package com.melmevia.android.ux.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class AstroTimezonePickerDialog$AstroTimezoneDialogAdapter$AstroTimezoneDialogViewHolder_ViewBinding implements Unbinder {
  private AstroTimezonePickerDialog.AstroTimezoneDialogAdapter.AstroTimezoneDialogViewHolder target;

  public AstroTimezonePickerDialog$AstroTimezoneDialogAdapter$AstroTimezoneDialogViewHolder_ViewBinding(AstroTimezonePickerDialog.AstroTimezoneDialogAdapter.AstroTimezoneDialogViewHolder target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.selectedCheck = Utils.findRequiredViewAsType(source, R.id.selected_check, "field 'selectedCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    AstroTimezonePickerDialog.AstroTimezoneDialogAdapter.AstroTimezoneDialogViewHolder target = this.target;
    // Unbinding works only once, because the target reference is cleared below; a second call
    // finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.selectedCheck = null;
  }
}
