/*
 * Fills a trash row holder's icon and description views from the row's view by id and nulls them
 * on unbind; a row layout missing either id fails while binding.
 */
package com.melmevia.android.ux.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class SchedulePickerDialog$TrashViewHolder_ViewBinding implements Unbinder {
  private SchedulePickerDialog.TrashViewHolder target;

  public SchedulePickerDialog$TrashViewHolder_ViewBinding(SchedulePickerDialog.TrashViewHolder target,
      View source) {
    this.target = target;

    target.iconView = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'iconView'", ImageView.class);
    target.descView = Utils.findRequiredViewAsType(source, R.id.item_description, "field 'descView'", TextView.class);
  }

  @Override
  public void unbind() {
    SchedulePickerDialog.TrashViewHolder target = this.target;
    // Clearing target first means any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconView = null;
    target.descView = null;
  }
}
