/*
 * Binds ComposeEventRecurrenceFragment's fields to views in its inflated layout, under
 * ButterKnife's Unbinder contract. The constructor looks up seventeen views by id under source and
 * stores each in the matching fragment field. unbind() clears the target reference and then nulls
 * those same fields. A second unbind() throws IllegalStateException because the target is already
 * gone.
 */
package com.melmevia.android.ux.compose;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class ComposeEventRecurrenceFragment_ViewBinding implements Unbinder {
  private ComposeEventRecurrenceFragment target;

  /**
   * Each lookup throws IllegalStateException naming the quoted field when its id is missing from
   * source, or when the view found is not of the requested class. The layout must therefore
   * provide every view listed here.
   */
  public ComposeEventRecurrenceFragment_ViewBinding(ComposeEventRecurrenceFragment target,
      View source) {
    this.target = target;

    target.mRepeatsSpinner = Utils.findRequiredViewAsType(source, R.id.event_compose_repeats_spinner, "field 'mRepeatsSpinner'", Spinner.class);
    // Row containers are bound as ConstraintLayout, so changing their type in the XML breaks
    // binding even if their inner views stay the same.
    target.mEveryLayout = Utils.findRequiredViewAsType(source, R.id.event_compose_every_layout, "field 'mEveryLayout'", ConstraintLayout.class);
    target.mEveryUnitValue = Utils.findRequiredViewAsType(source, R.id.event_compose_every_value, "field 'mEveryUnitValue'", EditText.class);
    target.mEveryUnitType = Utils.findRequiredViewAsType(source, R.id.event_compose_every_units, "field 'mEveryUnitType'", TextView.class);
    target.mEveryWeekOnLayout = Utils.findRequiredViewAsType(source, R.id.event_compose_weeks_on_layout, "field 'mEveryWeekOnLayout'", ConstraintLayout.class);
    // DaysOfWeekSelectorView belongs to this package; the layout must declare it, or a subclass,
    // under event_compose_day_selector.
    target.mDaySelectorView = Utils.findRequiredViewAsType(source, R.id.event_compose_day_selector, "field 'mDaySelectorView'", DaysOfWeekSelectorView.class);
    target.mOnLayout = Utils.findRequiredViewAsType(source, R.id.event_compose_on_layout, "field 'mOnLayout'", ConstraintLayout.class);
    target.mOnMonthlySpinner = Utils.findRequiredViewAsType(source, R.id.event_compose_on_monthly_spinner, "field 'mOnMonthlySpinner'", Spinner.class);
    target.mOnYearlySpinner = Utils.findRequiredViewAsType(source, R.id.event_compose_on_yearly_spinner, "field 'mOnYearlySpinner'", Spinner.class);
    target.mOnMonthlyDescription = Utils.findRequiredViewAsType(source, R.id.event_compose_on_monthly_value, "field 'mOnMonthlyDescription'", TextView.class);
    target.mOnYearlyDescription = Utils.findRequiredViewAsType(source, R.id.event_compose_on_yearly_value, "field 'mOnYearlyDescription'", TextView.class);
    target.mUntilLayout = Utils.findRequiredViewAsType(source, R.id.event_compose_until_layout, "field 'mUntilLayout'", ConstraintLayout.class);
    target.mUntilSpinner = Utils.findRequiredViewAsType(source, R.id.event_compose_until_spinner, "field 'mUntilSpinner'", Spinner.class);
    target.mUntilDatePicker = Utils.findRequiredViewAsType(source, R.id.event_compose_until_date_picker, "field 'mUntilDatePicker'", TextView.class);
    target.mUntilValue = Utils.findRequiredViewAsType(source, R.id.event_compose_until_unit_value, "field 'mUntilValue'", EditText.class);
    target.mUntilUnits = Utils.findRequiredViewAsType(source, R.id.event_compose_until_units, "field 'mUntilUnits'", TextView.class);
    // The filler is fetched without a type check, so any View class may sit behind that id.
    target.mUntilFiller = Utils.findRequiredView(source, R.id.event_compose_until_filler, "field 'mUntilFiller'");
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for the nulling below after this.target is
    // cleared.
    ComposeEventRecurrenceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRepeatsSpinner = null;
    target.mEveryLayout = null;
    target.mEveryUnitValue = null;
    target.mEveryUnitType = null;
    target.mEveryWeekOnLayout = null;
    target.mDaySelectorView = null;
    target.mOnLayout = null;
    target.mOnMonthlySpinner = null;
    target.mOnYearlySpinner = null;
    target.mOnMonthlyDescription = null;
    target.mOnYearlyDescription = null;
    target.mUntilLayout = null;
    target.mUntilSpinner = null;
    target.mUntilDatePicker = null;
    target.mUntilValue = null;
    target.mUntilUnits = null;
    target.mUntilFiller = null;
  }
}
