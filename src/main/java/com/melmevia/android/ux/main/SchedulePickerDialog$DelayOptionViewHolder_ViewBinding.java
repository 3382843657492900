/*
 * Fills a delay-option row holder's icon, description and value views by looking each one up by id
 * in the row's view, and clears them again on unbind. Each lookup is required, so a row layout
 * lacking any of the three ids fails while binding instead of leaving a field null.
 */
package com.melmevia.android.ux.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class SchedulePickerDialog$DelayOptionViewHolder_ViewBinding implements Unbinder {
  private SchedulePickerDialog.DelayOptionViewHolder target;

  public SchedulePickerDialog$DelayOptionViewHolder_ViewBinding(
      SchedulePickerDialog.DelayOptionViewHolder target, View source) {
    this.target = target;

    target.iconView = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'iconView'", ImageView.class);
    target.descView = Utils.findRequiredViewAsType(source, R.id.item_description, "field 'descView'", TextView.class);
    target.valueView = Utils.findRequiredViewAsType(source, R.id.item_value, "field 'valueView'", TextView.class);
  }

  @Override
  public void unbind() {
    SchedulePickerDialog.DelayOptionViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of touching the holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconView = null;
    target.descView = null;
    target.valueView = null;
  }
}
