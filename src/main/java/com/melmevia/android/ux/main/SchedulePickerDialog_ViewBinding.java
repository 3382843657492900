/*
 * Binds a SchedulePickerDialog's views, color and trash drawable from its layout and clears the
 * view fields on unbind. Every view lookup is optional, so a layout lacking an id leaves that
 * field null, which the null checks in addOneDay and setTimeTo12Noon allow for. The parent binding
 * runs first in the constructor and last in unbind, so base fields are set before this class's own
 * fields and cleared after them.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import butterknife.internal.Utils;

import com.melmevia.android.R;

public class SchedulePickerDialog_ViewBinding extends AstroBadgedDialog_ViewBinding {
  private SchedulePickerDialog target;

  public SchedulePickerDialog_ViewBinding(SchedulePickerDialog target) {
    // With no explicit root, views are searched for from the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SchedulePickerDialog_ViewBinding(SchedulePickerDialog target, View source) {
    super(target, source);

    this.target = target;

    target.mDelayOptionsView = Utils.findOptionalViewAsType(source, R.id.delay_options_view, "field 'mDelayOptionsView'", FrameLayout.class);
    target.mCustomTimeView = Utils.findOptionalViewAsType(source, R.id.custom_time_picker, "field 'mCustomTimeView'", FrameLayout.class);
    target.mSetButton = Utils.findOptionalViewAsType(source, R.id.schedule_custom_time_button, "field 'mSetButton'", Button.class);
    target.mCancelButton = Utils.findOptionalViewAsType(source, R.id.schedule_custom_cancel_button, "field 'mCancelButton'", Button.class);
    target.mDatePicker = Utils.findOptionalViewAsType(source, R.id.schedule_custom_date, "field 'mDatePicker'", DatePicker.class);
    target.mTimePicker = Utils.findOptionalViewAsType(source, R.id.schedule_custom_time, "field 'mTimePicker'", TimePicker.class);
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.delay_options_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mDialogContent = Utils.findOptionalViewAsType(source, R.id.schedule_layout, "field 'mDialogContent'", RelativeLayout.class);
    // The color and drawable are resolved through the source view's context, and unbind leaves
    // them in place.
    Context context = source.getContext();
    target.astroBlack500 = ContextCompat.getColor(context, R.color.astroBlack500);
    target.trashIcon = ContextCompat.getDrawable(context, R.drawable.ic_trash);
  }

  @Override
  public void unbind() {
    SchedulePickerDialog target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDelayOptionsView = null;
    target.mCustomTimeView = null;
    target.mSetButton = null;
    target.mCancelButton = null;
    target.mDatePicker = null;
    target.mTimePicker = null;
    target.mRecyclerView = null;
    target.mDialogContent = null;

    super.unbind();
  }
}
