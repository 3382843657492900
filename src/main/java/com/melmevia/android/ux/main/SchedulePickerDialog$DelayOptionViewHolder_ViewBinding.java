package com.melmevia.android.ux.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.melmevia.android.R;

public class SchedulePickerDialog$DelayOptionViewHolder_ViewBinding implements Unbinder {
  private SchedulePickerDialog.DelayOptionViewHolder target;

  public SchedulePickerDialog$DelayOptionViewHolder_ViewBinding(
      SchedulePickerDialog.DelayOptionViewHolder target, View source) {
    this.target = target;

    target.iconView = b_2.b(source, R.id.item_image, "field 'iconView'", ImageView.class);
    target.descView = b_2.b(source, R.id.item_description, "field 'descView'", TextView.class);
    target.valueView = b_2.b(source, R.id.item_value, "field 'valueView'", TextView.class);
  }

  @Override
  public void unbind() {
    SchedulePickerDialog.DelayOptionViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconView = null;
    target.descView = null;
    target.valueView = null;
  }
}
