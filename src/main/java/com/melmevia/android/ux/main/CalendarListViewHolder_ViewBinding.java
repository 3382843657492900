/*
 * Sets the holder's checkBox from the view with id calendar_checkbox, throwing if it is missing or
 * not a CheckBox, and clears it again on unbind.
 */
package com.melmevia.android.ux.main;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public final class CalendarListViewHolder_ViewBinding implements Unbinder {
  private CalendarListViewHolder target;

  public CalendarListViewHolder_ViewBinding(CalendarListViewHolder target, View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.calendar_checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    CalendarListViewHolder target = this.target;
    // unbind works once; because target is nulled below, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
  }
}
