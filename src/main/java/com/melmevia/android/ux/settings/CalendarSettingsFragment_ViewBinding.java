/*
 * Connects the calendar fragment to its layout. The spinner and the two time labels are assigned
 * to its fields, and both time rows forward clicks to the single onClick handler, which tells them
 * apart by id. The row views are kept here so unbind can detach their listeners after nulling the
 * fragment's fields; a second unbind throws.
 */
package com.melmevia.android.ux.settings;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class CalendarSettingsFragment_ViewBinding implements Unbinder {
  private CalendarSettingsFragment target;

  private View dayEndsContainerView;

  private View dayStartsContainerView;

  public CalendarSettingsFragment_ViewBinding(final CalendarSettingsFragment target,
      View source) {
    this.target = target;

    target.mDefaultNotificationSpinner = Utils.findRequiredViewAsType(source, R.id.default_notification_subtitle, "field 'mDefaultNotificationSpinner'", Spinner.class);
    target.mDayStartsAtTextView = Utils.findRequiredViewAsType(source, R.id.day_starts_at_subtitle, "field 'mDayStartsAtTextView'", TextView.class);
    target.mDayEndsAtTextView = Utils.findRequiredViewAsType(source, R.id.day_ends_at_subtitle, "field 'mDayEndsAtTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.day_ends_container, "method 'onClick'");
    dayEndsContainerView = view;
    // The debouncing listener drops rapid repeat clicks, so a fast double tap should not open two
    // time dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local variable is reused for the second row, but each row keeps its own field for
    // unbind.
    view = Utils.findRequiredView(source, R.id.day_starts_container, "method 'onClick'");
    dayStartsContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CalendarSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDefaultNotificationSpinner = null;
    target.mDayStartsAtTextView = null;
    target.mDayEndsAtTextView = null;

    // Listeners are removed so that no click can reach the fragment after it has been unbound.
    dayEndsContainerView.setOnClickListener(null);
    dayEndsContainerView = null;
    dayStartsContainerView.setOnClickListener(null);
    dayStartsContainerView = null;
  }
}
