/*
 * Binds the label TextView of one row in the simple list dialog and sets it back to null on
 * unbind. Unbinding a second time throws IllegalStateException.
 */
package com.melmevia.android.ux.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class AstroSimpleListDialog$AstroSimpleListDialogAdapter$AstroSimpleListDialogViewHolder_ViewBinding implements Unbinder {
  private AstroSimpleListDialog.AstroSimpleListDialogAdapter.AstroSimpleListDialogViewHolder target;

  public AstroSimpleListDialog$AstroSimpleListDialogAdapter$AstroSimpleListDialogViewHolder_ViewBinding(AstroSimpleListDialog.AstroSimpleListDialogAdapter.AstroSimpleListDialogViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row view has no TextView with the label id.
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is set to null before the label is cleared, so the second unbind fails at the null
    // check.
    AstroSimpleListDialog.AstroSimpleListDialogAdapter.AstroSimpleListDialogViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
  }
}
