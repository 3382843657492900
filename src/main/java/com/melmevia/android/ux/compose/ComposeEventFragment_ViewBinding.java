/*
 * Binds ComposeEventFragment's fields to views in its inflated layout and to resource colors,
 * under ButterKnife's Unbinder contract. The constructor looks up 32 views by id inside source and
 * assigns each to the matching fragment field, then resolves ten colors through the source view's
 * Context. unbind() works at most once: it drops the target reference and nulls every view field
 * so the fragment stops holding views, while the int color fields keep their values.
 */
package com.melmevia.android.ux.compose;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;
import com.melmevia.android.ux.main.GothamTextView;

import org.apmem.tools.layouts.AstroFlowLayout;

public class ComposeEventFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment from construction until unbind(); null here means the bindings are
   * already cleared.
   */
  private ComposeEventFragment target;

  /**
   * source is the root whose subtree is searched by id. findRequiredViewAsType throws
   * IllegalStateException naming the quoted field when an id is absent, or when the view found is
   * not of the given class. So a layout edit that drops or retypes one of these views fails here
   * at bind time rather than later as a null field.
   */
  public ComposeEventFragment_ViewBinding(ComposeEventFragment target, View source) {
    this.target = target;

    target.mCloseButton = Utils.findRequiredViewAsType(source, R.id.event_close_button, "field 'mCloseButton'", ImageButton.class);
    // The save control is bound as GothamTextView, so event_save_update_button in the layout must
    // be that class or a subclass of it.
    target.mSaveButton = Utils.findRequiredViewAsType(source, R.id.event_save_update_button, "field 'mSaveButton'", GothamTextView.class);
    target.mSubjectEdit = Utils.findRequiredViewAsType(source, R.id.event_subject_edit, "field 'mSubjectEdit'", EditText.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.event_toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
    target.mEventSubjectLayout = Utils.findRequiredViewAsType(source, R.id.event_subject_layout, "field 'mEventSubjectLayout'", LinearLayout.class);
    target.mCalendarSpinner = Utils.findRequiredViewAsType(source, R.id.calendar_choice_spinner, "field 'mCalendarSpinner'", Spinner.class);
    target.mAllDayLayout = Utils.findRequiredViewAsType(source, R.id.all_day_layout, "field 'mAllDayLayout'", LinearLayout.class);
    target.mAllDaySwitch = Utils.findRequiredViewAsType(source, R.id.calendar_choice_all_day_switch, "field 'mAllDaySwitch'", Switch.class);
    target.mStartTimeLayout = Utils.findRequiredViewAsType(source, R.id.start_time_layout, "field 'mStartTimeLayout'", LinearLayout.class);
    target.mStartDateView = Utils.findRequiredViewAsType(source, R.id.calendar_start_date, "field 'mStartDateView'", TextView.class);
    target.mStartTimeView = Utils.findRequiredViewAsType(source, R.id.calendar_start_time, "field 'mStartTimeView'", TextView.class);
    target.mEndTimeLayout = Utils.findRequiredViewAsType(source, R.id.end_time_layout, "field 'mEndTimeLayout'", LinearLayout.class);
    target.mEndDateView = Utils.findRequiredViewAsType(source, R.id.calendar_end_date, "field 'mEndDateView'", TextView.class);
    target.mEndTimeView = Utils.findRequiredViewAsType(source, R.id.calendar_end_time, "field 'mEndTimeView'", TextView.class);
    target.mMoreDateOptions = Utils.findRequiredViewAsType(source, R.id.calendar_more_options, "field 'mMoreDateOptions'", TextView.class);
    target.mMoreDateOptionsExpandedLayout = Utils.findRequiredViewAsType(source, R.id.calendar_more_options_enabled_layout, "field 'mMoreDateOptionsExpandedLayout'", LinearLayout.class);
    target.mTimezoneLayout = Utils.findRequiredViewAsType(source, R.id.timezone_layout, "field 'mTimezoneLayout'", LinearLayout.class);
    target.mCalendarTimezoneView = Utils.findRequiredViewAsType(source, R.id.calendar_timezone, "field 'mCalendarTimezoneView'", TextView.class);
    target.mRecurrenceLayout = Utils.findRequiredViewAsType(source, R.id.recurrence_layout, "field 'mRecurrenceLayout'", LinearLayout.class);
    target.mCalendarRecurrenceView = Utils.findRequiredViewAsType(source, R.id.calendar_recurrence, "field 'mCalendarRecurrenceView'", TextView.class);
    target.mCalendarReminderRecyclerView = Utils.findRequiredViewAsType(source, R.id.calendar_reminder_recycler_view, "field 'mCalendarReminderRecyclerView'", RecyclerView.class);
    target.mLocationLayout = Utils.findRequiredViewAsType(source, R.id.location_layout, "field 'mLocationLayout'", LinearLayout.class);
    target.mCalendarLocationView = Utils.findRequiredViewAsType(source, R.id.calendar_location, "field 'mCalendarLocationView'", EditText.class);
    target.mGuestsLayout = Utils.findRequiredViewAsType(source, R.id.guests_layout, "field 'mGuestsLayout'", LinearLayout.class);
    // Guests are bound as AstroFlowLayout, so calendar_guests must be declared with that class or
    // a subclass.
    target.mCalendarGuestsView = Utils.findRequiredViewAsType(source, R.id.calendar_guests, "field 'mCalendarGuestsView'", AstroFlowLayout.class);
    target.mCalendarGuestsHint = Utils.findRequiredViewAsType(source, R.id.calendar_guests_hint, "field 'mCalendarGuestsHint'", TextView.class);
    target.mNotesLayout = Utils.findRequiredViewAsType(source, R.id.notes_layout, "field 'mNotesLayout'", LinearLayout.class);
    target.mCalendarNotesView = Utils.findRequiredViewAsType(source, R.id.calendar_notes, "field 'mCalendarNotesView'", EditText.class);
    target.mCalendarAttachmentsView = Utils.findRequiredViewAsType(source, R.id.calendar_attachments, "field 'mCalendarAttachmentsView'", TextView.class);
    target.mVisibilitySpinner = Utils.findRequiredViewAsType(source, R.id.calendar_visibility_spinner, "field 'mVisibilitySpinner'", Spinner.class);
    // The divider is fetched with findRequiredView, which skips the type check and yields a plain
    // View; a missing id still throws.
    target.mVisibilitySpinnerDivider = Utils.findRequiredView(source, R.id.calendar_visibility_spinner_divider, "field 'mVisibilitySpinnerDivider'");
    target.mShowMeSpinner = Utils.findRequiredViewAsType(source, R.id.calendar_show_me_spinner, "field 'mShowMeSpinner'", Spinner.class);

    // Colors are resolved once, through the bound view's context, as packed ARGB ints from
    // ContextCompat.getColor. mErrorRed and mDeclineRed both read red500A and so hold the same
    // value.
    Context context = source.getContext();
    target.mAlphaWhite = ContextCompat.getColor(context, R.color.white_alpha_25);
    target.mWhite = ContextCompat.getColor(context, R.color.white);
    target.mBlack = ContextCompat.getColor(context, R.color.astroBlack);
    target.mBlack500 = ContextCompat.getColor(context, R.color.astroBlack500);
    target.mBlack600 = ContextCompat.getColor(context, R.color.astroBlack600);
    target.mErrorRed = ContextCompat.getColor(context, R.color.red500A);
    target.mDefaultColor = ContextCompat.getColor(context, R.color.astroViolet);
    target.mDeclineRed = ContextCompat.getColor(context, R.color.red500A);
    target.mAcceptGreen = ContextCompat.getColor(context, R.color.green500A);
    target.mMaybeYellow = ContextCompat.getColor(context, R.color.gold500A);
  }

  @Override
  public void unbind() {
    // Copying target into a local lets the fields below be nulled after this.target is already
    // null; a second call finds null and throws IllegalStateException.
    ComposeEventFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the ten color ints set in the constructor stay on the
    // fragment.
    target.mCloseButton = null;
    target.mSaveButton = null;
    target.mSubjectEdit = null;
    target.mToolbarLayout = null;
    target.mEventSubjectLayout = null;
    target.mCalendarSpinner = null;
    target.mAllDayLayout = null;
    target.mAllDaySwitch = null;
    target.mStartTimeLayout = null;
    target.mStartDateView = null;
    target.mStartTimeView = null;
    target.mEndTimeLayout = null;
    target.mEndDateView = null;
    target.mEndTimeView = null;
    target.mMoreDateOptions = null;
    target.mMoreDateOptionsExpandedLayout = null;
    target.mTimezoneLayout = null;
    target.mCalendarTimezoneView = null;
    target.mRecurrenceLayout = null;
    target.mCalendarRecurrenceView = null;
    target.mCalendarReminderRecyclerView = null;
    target.mLocationLayout = null;
    target.mCalendarLocationView = null;
    target.mGuestsLayout = null;
    target.mCalendarGuestsView = null;
    target.mCalendarGuestsHint = null;
    target.mNotesLayout = null;
    target.mCalendarNotesView = null;
    target.mCalendarAttachmentsView = null;
    target.mVisibilitySpinner = null;
    target.mVisibilitySpinnerDivider = null;
    target.mShowMeSpinner = null;
  }
}
