/*
 * Finds the calendar_text TextView in a calendar header row and assigns it to the header view
 * holder. unbind clears it again and throws if called a second time.
 */
package com.melmevia.android.ux.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public final class CalendarListAdapter$CalendarHeaderViewHolder_ViewBinding implements Unbinder {
  private CalendarListAdapter.CalendarHeaderViewHolder target;

  public CalendarListAdapter$CalendarHeaderViewHolder_ViewBinding(CalendarListAdapter.CalendarHeaderViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no calendar_text view or if that view is not a TextView.
    target.calendarTextView = Utils.findRequiredViewAsType(source, R.id.calendar_text, "field 'calendarTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CalendarListAdapter.CalendarHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarTextView = null;
  }
}
