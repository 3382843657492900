/*
 * Drives the event composer screen. The fragment inflates and binds the layout, builds a
 * ComposeEventPresenterImpl around an inner ComposeEventViewImpl, and passes it the arguments
 * before initializeState. The presenter holds the event state and calls back through that view
 * object, whose doPostStateInitConfig fills the fields and wires the spinners, click handlers,
 * guest chips and reminder list. Edits flow back when the presenter reads text, chips and spinner
 * positions through the view object. Child activities for recurrence and reminders report back
 * through onActivityResult. mIsUpdate, set from the arguments, controls the update-mode look in
 * both the view object and the adapters.
 */
package com.melmevia.android.ux.compose;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import astro.calendar.Event;
import astro.common.AttendeeStatus;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBCalendar;
import com.melmevia.android.utils.zimbra.InternetAddress;
import com.melmevia.android.ux.PexFragment;
import com.melmevia.android.ux.main.AstroAlertDialog;
import com.melmevia.android.ux.main.EventExtensionsKt;
import com.melmevia.android.ux.main.GothamTextView;
import com.melmevia.android.ux.style.StyleSheet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.apmem.tools.models.ChipTextObject;
import org.apmem.tools.layouts.AstroFlowLayout;
import org.apmem.tools.views.ChipView;

/**
 * Fragment for the event composer.
 *
 * The fragment is in update mode when its arguments carry both an account id and an event id.
 *
 * NOTES (Class structure):
 *
 * ComposeEventFragment (this class):
 * - Understands how to draw stuff on the view and connect user interactions.
 * - Talks to the ComposeEventPresenter, which is given a ComposeEventViewImpl to call back into.
 *
 */
public class ComposeEventFragment extends PexFragment {

    /**
     * Tag and class name handed to the logger; the only messages logged through it are the
     * reminder adapter's bind errors.
     */
    private static final String LOG_TAG = "CalendarCompose";
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, ComposeEventFragment.class.getName());

    /**
     * Intent extra key under which the current recurrence rule is sent to the recurrence screen as
     * serialized bytes.
     */
    static public final String COMPOSE_RECURRENCE_OBJECT_KEY = "recurrence";
    static public final String COMPOSE_RECURRENCE_STRING_KEY = "display";
    static public final String COMPOSE_REMINDER_OBJECT_KEY = "recurrence";
    /**
     * Request codes passed to startActivityForResult; onActivityResult switches on them to send
     * recurrence and reminder results to the presenter.
     */
    static public final int COMPOSE_RECURRENCE_ACTIVITY = 0;
    static public final int COMPOSE_REMINDER_ACTIVITY = 1;


    /**
     * Butterknife bindings
     */
    @BindView(R.id.event_subject_edit)
    EditText mSubjectEdit;
    /**
     * Disabled when there are fewer than two calendars or in update mode, so the calendar can't be
     * switched then.
     */
    @BindView(R.id.calendar_choice_spinner)
    Spinner mCalendarSpinner;
    /**
     * The visibility spinner and its divider are always shown or hidden together, following the
     * presenter's canEditVisibility.
     */
    @BindView(R.id.calendar_visibility_spinner)
    Spinner mVisibilitySpinner;
    @BindView(R.id.calendar_visibility_spinner_divider)
    View mVisibilitySpinnerDivider;
    @BindView(R.id.calendar_show_me_spinner)
    Spinner mShowMeSpinner;
    @BindView(R.id.calendar_reminder_recycler_view)
    RecyclerView mCalendarReminderRecyclerView;
    @BindView(R.id.all_day_layout)
    LinearLayout mAllDayLayout;
    @BindView(R.id.calendar_choice_all_day_switch)
    Switch mAllDaySwitch;
    @BindView(R.id.calendar_start_date)
    TextView mStartDateView;
    @BindView(R.id.calendar_start_time)
    TextView mStartTimeView;
    @BindView(R.id.start_time_layout)
    LinearLayout mStartTimeLayout;
    @BindView(R.id.calendar_end_date)
    TextView mEndDateView;
    @BindView(R.id.calendar_end_time)
    TextView mEndTimeView;
    @BindView(R.id.end_time_layout)
    LinearLayout mEndTimeLayout;
    /**
     * Tapping this hides it and reveals the expanded options layout. The same expansion also
     * happens on its own for recurring updates and for events that already have alarms.
     */
    @BindView(R.id.calendar_more_options)
    TextView mMoreDateOptions;
    @BindView(R.id.calendar_more_options_enabled_layout)
    LinearLayout mMoreDateOptionsExpandedLayout;
    @BindView(R.id.timezone_layout)
    LinearLayout mTimezoneLayout;
    @BindView(R.id.calendar_timezone)
    TextView mCalendarTimezoneView;
    @BindView(R.id.location_layout)
    LinearLayout mLocationLayout;
    @BindView(R.id.calendar_location)
    EditText mCalendarLocationView;
    @BindView(R.id.guests_layout)
    LinearLayout mGuestsLayout;
    /**
     * Guest chip container; getParticipants converts its current chip objects to addresses when
     * the presenter asks for them.
     */
    @BindView(R.id.calendar_guests)
    AstroFlowLayout mCalendarGuestsView;
    /**
     * Add-guests hint: hidden while the guest field has focus or holds chips, and shown again on
     * blur if no chips remain.
     */
    @BindView(R.id.calendar_guests_hint)
    TextView mCalendarGuestsHint;
    @BindView(R.id.recurrence_layout)
    LinearLayout mRecurrenceLayout;
    @BindView(R.id.calendar_recurrence)
    TextView mCalendarRecurrenceView;
    @BindView(R.id.calendar_attachments)
    TextView mCalendarAttachmentsView;
    @BindView(R.id.notes_layout)
    LinearLayout mNotesLayout;
    @BindView(R.id.calendar_notes)
    EditText mCalendarNotesView;
    @BindView(R.id.event_toolbar_layout)
    RelativeLayout mToolbarLayout;
    @BindView(R.id.event_subject_layout)
    LinearLayout mEventSubjectLayout;
    /**
     * Its text color follows the calendar color, and in update mode its label is replaced with the
     * update string.
     */
    @BindView(R.id.event_save_update_button)
    GothamTextView mSaveButton;
    @BindView(R.id.event_close_button)
    ImageButton mCloseButton;


    /**
     * Colors
     */
    @BindColor(R.color.green500A)
    int mAcceptGreen;
    /**
     * The accept, decline and maybe colors tint restored guest chips by attendee status. The
     * decline color and mErrorRed come from the same color resource.
     */
    @BindColor(R.color.red500A)
    int mDeclineRed;
    @BindColor(R.color.gold500A)
    int mMaybeYellow;
    @BindColor(R.color.white_alpha_25)
    int mAlphaWhite;
    @BindColor(R.color.white)
    int mWhite;
    @BindColor(R.color.astroBlack)
    int mBlack;
    @BindColor(R.color.astroBlack500)
    int mBlack500;
    @BindColor(R.color.astroBlack600)
    int mBlack600;
    /**
     * Start date and time turn this color when the presenter flags an error, and go back to black
     * when it clears.
     */
    @BindColor(R.color.red500A)
    int mErrorRed;
    /**
     * Fallback color for the dot of a calendar that has no color string.
     */
    @BindColor(R.color.astroViolet)
    int mDefaultColor;


    /**
     * True only when the arguments carry both accountId and eventId. It locks the calendar
     * spinner, relabels the save button, resets the end date and time colors and hides the
     * calendar caret.
     */
    private boolean mIsUpdate = false;


    /**
     * Main presenter for this view
     */
    private ComposeEventActivity.ComposeEventPresenter mPresenter;

    /**
     * For managing the reminder views
     */
    private RemindersAdapter mRemindersAdapter;

    /**
     * Function called after the view is created
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view object is an inner class, so it reads this fragment's bound fields.
        // ButterKnife.bind fills those fields a few steps below.
        mPresenter = new ComposeEventPresenterImpl(new ComposeEventViewImpl());

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.event_composer_fragment, container, false);

        // Bind views
        ButterKnife.bind(this, rootView);

        /**
         * Configure a listener to hide the soft keyboard when the background of the
         * composer is clicked
         */
        rootView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // If the activity, the focused view or the input manager is null, the call throws
                // inside the try and the exception is dropped. A tap with nothing focused
                // therefore just does nothing.
                try
                {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    View view = getActivity().getCurrentFocus();
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                } catch (Exception e) { }
                // Returning false leaves the touch unconsumed, so this listener never blocks
                // normal touch handling.
                return false;
            }
        });

        rootView.setBackgroundColor(StyleSheet.defaultBackgroundColor);

        // Read arguments
        Bundle arguments = getArguments();

        // Set the update params
        mPresenter.setUpdateInfo(arguments);

        // An existing event is being updated when both ids are present
        if (arguments != null && arguments.containsKey("accountId") && arguments.containsKey("eventId")) {
            // Set before initializeState, so every view callback, including any made during that
            // call, sees the final mode.
            mIsUpdate = true;
        }

        // Runs after setUpdateInfo, so the presenter already has the arguments when it builds its
        // state.
        mPresenter.initializeState();

        // Return the root view
        return rootView;
    }

    /**
     * configureForRestrictedEdit() - hiding things from the user for the cases of external
     * events that aren't editable
     */
    private void configureForRestrictedEdit() {

        // Each control is disabled and dimmed to half opacity. Where a whole row layout is dimmed,
        // the text view inside it is the part that gets disabled. The visibility and show-me
        // spinners and the reminder list are not touched and stay editable.
        float alphaValue = 0.5F;

        // Subject and calendar isn't editable
        mSubjectEdit.setEnabled(false);
        mSubjectEdit.setAlpha(alphaValue);

        mCalendarSpinner.setEnabled(false);
        mCalendarSpinner.setAlpha(alphaValue);

        // Time/Date stuff isn't editable
        mAllDaySwitch.setEnabled(false);
        mAllDayLayout.setAlpha(alphaValue);

        mStartDateView.setEnabled(false);
        mStartTimeView.setEnabled(false);
        mStartTimeLayout.setAlpha(alphaValue);

        mEndDateView.setEnabled(false);
        mEndTimeView.setEnabled(false);
        mEndTimeLayout.setAlpha(alphaValue);

        mMoreDateOptions.setEnabled(false);
        mMoreDateOptions.setAlpha(alphaValue);

        // Timezone can't be changed
        mTimezoneLayout.setAlpha(alphaValue);
        mCalendarTimezoneView.setEnabled(false);

        // No recurrence either
        mRecurrenceLayout.setAlpha(alphaValue);
        mCalendarRecurrenceView.setEnabled(false);

        // No location
        mLocationLayout.setAlpha(alphaValue);
        mCalendarLocationView.setEnabled(false);

        // No notes
        mNotesLayout.setAlpha(alphaValue);
        mCalendarNotesView.setEnabled(false);

        // No guests
        mGuestsLayout.setAlpha(alphaValue);
        mCalendarGuestsView.setEnabled(false);
        mCalendarGuestsHint.setEnabled(false);

    }


    /**
     * Colors the status bar with a darker shade of the given color, computed by
     * HuskyMailUtils.getDarkColorFromColor.
     */
    private void changeStatusBarColor(int color) {
        getActivity().getWindow().setStatusBarColor(HuskyMailUtils.getDarkColorFromColor(color));
    }

    private void populateCalendarSpinner() {
        // Builds the calendar spinner from the presenter's list, selects the presenter's current
        // index and attaches the presenter's change listener. It then colors the header for the
        // current calendar.
        List<DBCalendar> calendars = mPresenter.getCalendarList();

        // Resource 0 is passed because the adapter inflates its own row layout in both getView and
        // getDropDownView.
        CalendarSpinnerAdapter calendarSpinnerAdapter = new CalendarSpinnerAdapter(getActivity(), 0, calendars.toArray(new DBCalendar[calendars.size()]), mCalendarSpinner);
        mCalendarSpinner.setAdapter(calendarSpinnerAdapter);
        int currentCal = mPresenter.getCurrentCalendarIndex();
        mCalendarSpinner.setSelection(currentCal);
        // Clearing the background removes the spinner's default arrow. In create mode
        // CalendarSpinnerAdapter draws its own caret instead.
        mCalendarSpinner.setBackground(null);

        mCalendarSpinner.setOnItemSelectedListener(mPresenter.getOnCalendarChangedListener());

        // With zero or one calendar there is nothing to switch to. In update mode the spinner is
        // locked as well.
        if (calendars.size() < 2 || mIsUpdate) {
            mCalendarSpinner.setEnabled(false);
        }

        int currentCalendarColor = mPresenter.getCurrentCalendarColor();

        colorViewsForCurrentCalendar(currentCalendarColor);

    }

    /**
     * Paints the toolbar and subject area in the calendar color and picks a readable foreground:
     * black when HuskyMailUtils judges the color light, white otherwise. For example, a light
     * calendar color gives black save text, a black close icon and a black subject hint, text and
     * underline.
     */
    private void colorViewsForCurrentCalendar(int currentCalendarColor) {
        if (mToolbarLayout != null) {
            mToolbarLayout.setBackgroundColor(currentCalendarColor);
        }
        if (mEventSubjectLayout != null) {
            mEventSubjectLayout.setBackgroundColor(currentCalendarColor);
        }

        int fontColor = mWhite;

        if (HuskyMailUtils.isColorLight(currentCalendarColor)) {
            fontColor = mBlack;

        }

        mSaveButton.setTextColor(fontColor);
        mCloseButton.setImageTintList(ColorStateList.valueOf(fontColor));

        mSubjectEdit.setHintTextColor(fontColor);
        // The background tint recolors the edit text's underline so it matches the text color.
        mSubjectEdit.setBackgroundTintList(ColorStateList.valueOf(fontColor));
        mSubjectEdit.setTextColor(fontColor);

        changeStatusBarColor(currentCalendarColor);

    }

    private void configureGuestsAutocomplete() {
        // Connects the guest field to address autocomplete, restores chips for the presenter's
        // original attendees and manages the hint on focus changes. Each chip is inserted at its
        // attendee's index, so chip order follows getOriginalAttendees.
        AddressAutocompleteAdapter addressAutocompleteAdapter =
                new AddressAutocompleteAdapter(getActivity(), R.layout.auto_complete_line_item);

        AddressAutocompleteTextWatcher addressAutocompleteTextWatcher =
                new AddressAutocompleteTextWatcher(new AddressAutocompleteDataSource(), addressAutocompleteAdapter);

        mCalendarGuestsView.setTextWatcher(addressAutocompleteTextWatcher );
        mCalendarGuestsView.setAutoCompleteViewAdapter(addressAutocompleteAdapter);

        // Restore any "chips" that were there before by pulling out of presenter
        List<InternetAddress> guests = mPresenter.getOriginalAttendees();
        // The hint is hidden up front when at least one original attendee is about to be restored
        // as a chip.
        if (guests.size() > 0) {
            mCalendarGuestsHint.setVisibility(View.GONE);
        }
        for (int index = 0; index < guests.size(); index++) {
            String displayName = guests.get(index).display();
            String email = guests.get(index).email();

            // An attendee with no display name uses its email as the chip label.
            if (TextUtils.isEmpty(displayName)) {
                displayName = email;
            }

            ChipTextObject object = new ChipTextObject(displayName, email, true);

            ChipView chip = (ChipView)mCalendarGuestsView.createChip(object, true);


            int colorWhite = mWhite;

            // Status comes from the presenter's attendee record for this email. Accepted turns the
            // chip green, declined turns it red with struck-through text, tentative turns it gold,
            // and any other status keeps the chip's default look.
            Event.Attendee attendeeForEmail = mPresenter.getAttendeeForEmail(email);
            if (chip != null && attendeeForEmail != null) {
                AttendeeStatus statusObject = attendeeForEmail.getStatus();

                if (statusObject != null) {
                    if (statusObject == AttendeeStatus.ATTENDEE_ACCEPTED) {
                        chip.setLabelColor(colorWhite);
                        chip.setChipBackgroundColor(mAcceptGreen);
                    } else if (statusObject == AttendeeStatus.ATTENDEE_DECLINED) {
                        chip.setLabelColor(colorWhite);
                        chip.setChipBackgroundColor(mDeclineRed);
                        chip.setLabelStyle(ChipView.LabelStyle.STRIKE_THROUGH);
                    } else if (statusObject == AttendeeStatus.ATTENDEE_TENTATIVE) {
                        chip.setLabelColor(colorWhite);
                        chip.setChipBackgroundColor(mMaybeYellow);
                    }
                }

                mCalendarGuestsView.addChipAt(chip, index);
            }
        }

        // Handler for when editing complete on text field
        mCalendarGuestsView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // While the field has focus the hint stays hidden. On blur it reappears only when
                // the chip map is empty, for example after the last guest chip was removed.
                if (b) {
                    mCalendarGuestsHint.setVisibility(View.GONE);
                } else {
                    // Check that one or more chips are present... if not, show the "Add Guests." hint
                    if (mCalendarGuestsView.getChipMap().size() < 1) {
                        mCalendarGuestsHint.setVisibility(View.VISIBLE);
                    } else {
                        mCalendarGuestsHint.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    /**
     * Wires every tap on the composer. Date, time and timezone taps go straight to the presenter
     * with the activity as context, while recurrence, close, save and more-options are handled
     * here.
     */
    private void configureClickHandlers() {

        // Start date button
        mStartDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.handleStartDateClick(getActivity());
            }
        });

        // Start time button
        mStartTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.handleStartTimeClick(getActivity());
            }
        });

        // End date button
        mEndDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.handleEndDateClick(getActivity());
            }
        });

        // End time button
        mEndTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.handleEndTimeClick(getActivity());
            }
        });

        // Timezone button
        mCalendarTimezoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.handleTimezoneClick(getActivity());
            }
        });

        // Recurrence button
        mCalendarRecurrenceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before the recurrence screen opens, so it isn't left open
                // behind that screen.
                tryHideSoftKeyboard();
                Intent intent = new Intent(getActivity(), ComposeEventRecurrenceActivity.class);

                // Setup the intent to contain the current recurrence state object
                Event.RecurrenceRule recurrenceRule = mPresenter.getRecurrenceRule();

                // Copy the recurrence if we have one
                if (recurrenceRule != null) {
                    // The extra is added only when a rule exists; with no rule the recurrence
                    // screen gets the intent without it.
                    intent.putExtra(ComposeEventFragment.COMPOSE_RECURRENCE_OBJECT_KEY,
                            recurrenceRule.toByteArray());
                }

                // The reply arrives in onActivityResult under COMPOSE_RECURRENCE_ACTIVITY, and
                // only a RESULT_OK reply reaches the presenter.
                startActivityForResult(intent, ComposeEventFragment.COMPOSE_RECURRENCE_ACTIVITY);
            }
        });

        // Cancel button
        mCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the composer at once, without saving and without asking.
                getActivity().finish();
            }
        });

        // Save button
        mSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // There are three save paths. A recurring event whose rule changed can only be
                // saved as a series, through processForceSeriesSaveDialog. A recurring event with
                // an unchanged rule asks whether to change the series or only this occurrence. A
                // non-recurring event is saved as a single event. trySaveEvent's flag is true for
                // a series save.
                if (mPresenter.getOriginalIsRecurring()) {

                    if (mPresenter.hasRecurrenceChanged()) {

                        processForceSeriesSaveDialog();

                    } else {

                        // Triggered if editing an event that is recurring and it has not changed recurrence setting
                        // Essentially either change all or just this event
                        new AstroAlertDialog.Builder(getActivity())
                                .setTitleBackgroundColorResource(R.color.astroViolet)
                                .setButtonBackgroundColorResource(R.color.astroViolet50)
                                .setTitleResource(R.string.calendar_edit_series_title)
                                .setBodyTextResource(R.string.calendar_edit_series_body)
                                .setPositiveButtonTextResource(R.string.calendar_modify_series_positive)
                                .setNegativeButtonTextResource(R.string.calendar_modify_series_negative)
                                .setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {

                                    // The positive button saves the whole series. If saving fails,
                                    // the error dialog lets the user either exit or keep editing.
                                    @Override
                                    public void onPositiveButtonSelected() {
                                        // Update series

                                        if (mPresenter.trySaveEvent(true)) {
                                            // Close out the compose view
                                            getActivity().finish();
                                        } else {
                                            // Bad event. Show warning
                                            showCannotSaveDialog();
                                        }

                                    }
                                    // The negative button saves only this occurrence, with the
                                    // same close-or-warn handling.
                                    @Override
                                    public void onNegativeButtonSelected() {
                                        // Update just one
                                        if (mPresenter.trySaveEvent(false)) {
                                            // Close out the compose view
                                            getActivity().finish();
                                        } else {
                                            // Bad event. Show warning
                                            showCannotSaveDialog();
                                        }

                                    }
                                }).buildAndShow();
                    }

                } else {
                    // The composer closes only when trySaveEvent returns true; otherwise it simply
                    // stays open.
                    if (mPresenter.trySaveEvent(false)) {
                        // Close out the compose view
                        getActivity().finish();
                    }
                }
            }
        });

        // More date options expansion button
        mMoreDateOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandMoreInfo();
            }
        });
    }

    /**
     * Warns that a changed recurrence rule forces a series save. The button roles differ from what
     * the labels suggest: the positive button, labelled edit, only dismisses and returns to
     * editing, while the negative button, labelled ok, saves the series.
     */
    private void processForceSeriesSaveDialog() {
        new AstroAlertDialog.Builder(getActivity())
                .setTitleBackgroundColorResource(R.color.astroViolet)
                .setButtonBackgroundColorResource(R.color.astroViolet50)
                .setTitleResource(R.string.calendar_compose_recurrence_rule_changed_title)
                .setBodyTextResource(R.string.calendar_compose_recurrence_rule_changed_body)
                .setNegativeButtonTextResource(R.string.ok)
                .setPositiveButtonTextResource(R.string.edit)
                .setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {

                    @Override
                    public void onPositiveButtonSelected() {
                        // Cancel present - back to editing

                    }

                    @Override
                    public void onNegativeButtonSelected() {
                        // "Ok" response - edit series

                        if (mPresenter.trySaveEvent(true)) {
                            // Close out the compose view
                            getActivity().finish();
                        } else {
                            // Bad event. Show warning
                            showCannotSaveDialog();
                        }
                    }
                }).buildAndShow();
    }

    /**
     * Shown when trySaveEvent fails. The positive button, labelled exit, finishes the activity
     * without saving. The negative button, labelled ok, only dismisses so the user can keep
     * editing the event.
     */
    private void showCannotSaveDialog() {
        new AstroAlertDialog.Builder(getActivity())
                .setTitleBackgroundColorResource(R.color.negative)
                .setButtonBackgroundColorResource(R.color.negative50)
                .setTitleResource(R.string.calendar_compose_error_saving_title)
                .setBodyTextResource(R.string.calendar_compose_error_saving_body)
                .setPositiveButtonTextResource(R.string.exit)
                .setNegativeButtonTextResource(R.string.ok)
                .setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {

                    @Override
                    public void onPositiveButtonSelected() {
                        // Close the event compose view
                        getActivity().finish();
                    }

                    @Override
                    public void onNegativeButtonSelected() {
                        // "Ok" response - edit
                    }
                }).buildAndShow();
    }

    /**
     * The expansion only goes one way: nothing in this class hides the expanded layout again or
     * brings the button back.
     */
    private void expandMoreInfo() {
        // Hide the "More date options" button on touch as well as show the stuff below
        mMoreDateOptions.setVisibility(View.GONE);
        mMoreDateOptionsExpandedLayout.setVisibility(View.VISIBLE);

    }

    /**
     * The presenter owns the all-day logic, and refreshDateViews copies its all-day state back
     * onto the switch.
     */
    private void configureAllDaySwitch() {
        mAllDaySwitch.setOnCheckedChangeListener(mPresenter.getAllDayCheckListener());
    }

    /**
     * Also runs from configureViewsForCurrentCalendar when the calendar changes. Each run rebuilds
     * the adapter and resets the selection to the presenter's original visibility index.
     */
    private void configureVisibilitySpinner() {
        String prepend = HuskyMailUtils.getString(R.string.calendar_compose_visibility_label);
        List<String> visibilitySettings = mPresenter.getVisibilityOptions();

        int initialPos = mPresenter.getOriginalVisibilityIndex();
        // No selection listener is attached; the presenter reads the choice later through
        // getVisibilityIndex.
        configureLabelSpinner(mVisibilitySpinner, prepend, visibilitySettings, initialPos, null);

        // If this calendar doesn't support visibility, then hide it
        if (!mPresenter.canEditVisibility()) {
            mVisibilitySpinner.setVisibility(View.GONE);
            mVisibilitySpinnerDivider.setVisibility(View.GONE);
        } else {
            // Because this method also runs after a calendar change, a hide from an earlier run
            // has to be undone here.
            mVisibilitySpinner.setVisibility(View.VISIBLE);
            mVisibilitySpinnerDivider.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Follows the same pattern as the visibility spinner, but is always shown and built only
     * during init; the choice is read back through getShowMeAsIndex.
     */
    private void configureShowMeAsSpinner() {
        String prepend = HuskyMailUtils.getString(R.string.calendar_compose_show_me_as_label);
        List<String> initialSettings = mPresenter.getShowMeAsOptions();

        int initialPos = mPresenter.getOriginalShowMeAsIndex();
        configureLabelSpinner(mShowMeSpinner, prepend, initialSettings, initialPos, null);
    }

    /**
     * Creates the reminder adapter and loads the presenter's alarms into it. Until this runs
     * mRemindersAdapter is null, which is why onActivityResult and maybeConvertAndTrimReminders
     * check it first.
     */
    private void configureAlarmRecyclerView() {

        mRemindersAdapter = new RemindersAdapter();
        mCalendarReminderRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCalendarReminderRecyclerView.setAdapter(mRemindersAdapter);
        mRemindersAdapter.updateDataSet(mPresenter.getAlarms());

    }

    /**
     * Shared setup for label spinners: the adapter gets the prefix label and the options, the
     * spinner selects initialPos and drops its default background. A null callback leaves the
     * spinner with no selection listener, which is how both callers use it.
     */
    private void configureLabelSpinner (Spinner spinner, String prepend, List<String> options, int initialPos, AdapterView.OnItemSelectedListener callback) {

        LabelSpinnerAdapter labelSpinnerAdapter = new LabelSpinnerAdapter(getActivity(), 0, prepend, options.toArray(new String[options.size()]), spinner);
        spinner.setAdapter(labelSpinnerAdapter);
        spinner.setSelection(initialPos);
        spinner.setBackground(null);
        spinner.setOnItemSelectedListener(callback);

    }


    /**
     * For both known request codes, any result other than RESULT_OK is ignored, and unknown codes
     * do nothing. After a reminder result the adapter is rebuilt from the presenter's alarms,
     * which appends the add row again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Process the result
        switch (requestCode) {
            case COMPOSE_RECURRENCE_ACTIVITY:
            {
                // If the result was OK, then pull out what's changed
                if (resultCode == Activity.RESULT_OK) {
                    mPresenter.handleRecurrenceActivityResult(data);
                }
                break;
            }
            case COMPOSE_REMINDER_ACTIVITY:
            {
                if (resultCode == Activity.RESULT_OK) {
                    mPresenter.handleReminderActivityResult(data);
                    if (mRemindersAdapter != null) {
                        mRemindersAdapter.updateDataSet(mPresenter.getAlarms());
                    }
                }
                break;
            }
            default:
            {
                break;
            }
        }

    }

    /**
     * Each step is null-checked, and the method returns quietly when there is no focused view,
     * window token or input manager, so it never throws for those cases.
     */
    private void tryHideSoftKeyboard() {
        View view = getActivity().getCurrentFocus();
        if (view == null) {
            return;
        }
        IBinder windowToken = view.getWindowToken();
        if (windowToken == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(windowToken, 0);

    }

    /**
     * Finishes the host activity at once; no confirmation dialog is shown and nothing is saved
     * here.
     */
    public void dismissWithConfirmForSaving() {
        getActivity().finish();
    }

    /**
     * Nested classes here
     */


    public class ComposeEventViewImpl implements ComposeEventActivity.ComposeEventView {

        /**
         * Enum names are lowercased with Locale.ENGLISH, so the strings sent don't change with the
         * device language; a constant named FOO_BAR is sent as foo_bar. Every event is tagged as a
         * tap interaction.
         */
        @Override
        public void tagAnalyticEvent(String uiobjectId, AnalyticsManager.ComposeActionItems actionItem, AnalyticsManager.PageKeys pageKey ) {

            AnalyticsManager.tagActionEvent(getActivity(), actionItem.name().toLowerCase(Locale.ENGLISH),
                    AnalyticsManager.AnalyticsInteractionType.TAP, uiobjectId, pageKey.name().toLowerCase(Locale.ENGLISH));

        }

        /**
         * Fills the screen from the presenter's original values, then wires every control. The
         * texts and date views are filled before the configure calls, and
         * configureForRestrictedEdit runs last, so it dims and disables controls that are already
         * filled and wired.
         */
        @Override
        public void doPostStateInitConfig(boolean isRestricted) {

            // Calling this from the UI in the event that the UI hasn't initialized before the state
            // begins sending events
            refreshDateViews();

            mCalendarLocationView.setText(mPresenter.getOriginalLocation());
            mCalendarNotesView.setText(mPresenter.getOriginalNotes());
            mSubjectEdit.setText(mPresenter.getOriginalTitle());

            mCalendarTimezoneView.setText(mPresenter.getTimezone().getDisplayName());

            // Check if we're editing/adding
            if (mIsUpdate) {
                // If recurring, set up the descriptive field
                if (mPresenter.getOriginalIsRecurring()) {
                    // A recurring update shows its rule text and opens the extra options, so the
                    // recurrence row is visible right away.
                    mCalendarRecurrenceView.setText(mPresenter.getRecurrenceString());
                    // Force the view open with the "more options" expanded
                    expandMoreInfo();
                }

                // In update mode the save button reads update instead of its layout text.
                mSaveButton.setText(HuskyMailUtils.getString(R.string.update));
            }

            if (mPresenter.getAlarms().size() > 0) {
                expandMoreInfo();
            }

            populateCalendarSpinner();
            configureClickHandlers();
            configureGuestsAutocomplete();
            configureAllDaySwitch();
            configureVisibilitySpinner();
            configureShowMeAsSpinner();
            configureAlarmRecyclerView();

            changeStatusBarColor(mPresenter.getCurrentCalendarColor());

            // When the presenter reports the event as restricted, most of the form becomes
            // read-only.
            if (isRestricted) {
                configureForRestrictedEdit();
            }

        }


        /**
         * Re-reads the all-day state and the date strings from the presenter. For all-day events
         * the time views are hidden and their text is left unchanged; otherwise they are shown and
         * refreshed. End values pass mIsUpdate, so their color is reset in update mode.
         */
        @Override
        public void refreshDateViews() {
            boolean isAllDay = mPresenter.getIsAllDay();

            // If the all-day listener is already attached, setChecked calls it whenever the
            // checked state actually changes.
            mAllDaySwitch.setChecked(isAllDay);
            setStartDate(mPresenter.getStartDateString(isAllDay));
            setEndDate(mPresenter.getEndDateString(isAllDay), mIsUpdate);

            if (isAllDay) {
                mStartTimeView.setVisibility(View.GONE);
                mEndTimeView.setVisibility(View.GONE);
            } else {
                mStartTimeView.setVisibility(View.VISIBLE);
                mEndTimeView.setVisibility(View.VISIBLE);
                setStartTime(mPresenter.getStartTimeString());
                setEndTime(mPresenter.getEndTimeString(), mIsUpdate);
            }
        }

        /**
         * Moves the spinner to the given position and returns the calendar at that position, read
         * back from the spinner's adapter.
         */
        @Override
        public DBCalendar setCalendarSelected(int position) {
            mCalendarSpinner.setSelection(position);
            return  (DBCalendar)mCalendarSpinner.getItemAtPosition(position);
        }

        /**
         * Runs on a calendar change: recolors the header for the new calendar and rebuilds the
         * visibility spinner according to that calendar's support.
         */
        @Override
        public void configureViewsForCurrentCalendar() {
            int currentCalendarColor = mPresenter.getCurrentCalendarColor();
            colorViewsForCurrentCalendar(currentCalendarColor);

            configureVisibilitySpinner();
        }

        @Override
        public void setStartDate(String date) {
            mStartDateView.setText(date);
        }

        /**
         * An error paints the start date red; clearing the error restores black.
         */
        @Override
        public void setStartDateError(boolean hasError) {
            int color = hasError ? mErrorRed : mBlack;
            mStartDateView.setTextColor(color);

        }

        @Override
        public void setStartTime(String time) {
            mStartTimeView.setText(time);
        }

        @Override
        public void setStartTimeError(boolean hasError) {
            int color = hasError ? mErrorRed : mBlack;
            mStartTimeView.setTextColor(color);
        }

        /**
         * In update mode both end views are set to black, whichever of the two changed. Outside
         * update mode their color is left as it is.
         */
        @Override
        public void setEndDate(String date, boolean isUpdate) {
            mEndDateView.setText(date);
            if (isUpdate) {
                mEndDateView.setTextColor(mBlack);
                mEndTimeView.setTextColor(mBlack);
            }
        }

        @Override
        public void setEndTime(String time, boolean isUpdate) {
            mEndTimeView.setText(time);
            if (isUpdate) {
                mEndDateView.setTextColor(mBlack);
                mEndTimeView.setTextColor(mBlack);
            }
        }

        /**
         * Only the label text changes; isUpdate is not used.
         */
        @Override
        public void setTimezone(String timezoneName, boolean isUpdate) {
            // Update state
            mCalendarTimezoneView.setText(timezoneName);
        }

        @Override
        public void setRecurrenceText(String string) {
            mCalendarRecurrenceView.setText(string);
        }

        @Override
        public String getTitle() {
            return mSubjectEdit.getText().toString();
        }

        @Override
        public String getLocation() {
            return mCalendarLocationView.getText().toString();
        }

        @Override
        public String getNotes() {
            return mCalendarNotesView.getText().toString();
        }

        /**
         * Guests are read from the chips currently in the flow layout, not from the original
         * attendee list.
         */
        @Override
        public List<InternetAddress> getParticipants() {
            return HuskyMailUtils.convertChipsToInternetAddresses(mCalendarGuestsView.getObjects());
        }

        /**
         * Returns an index into the presenter's visibility options, or
         * AdapterView.INVALID_POSITION (-1) when nothing is selected.
         */
        @Override
        public int getVisibilityIndex() {
            return mVisibilitySpinner.getSelectedItemPosition();
        }

        @Override
        public int getShowMeAsIndex() {
            return mShowMeSpinner.getSelectedItemPosition();
        }

        /**
         * Forwards only once the adapter exists; before configureAlarmRecyclerView runs, this does
         * nothing.
         */
        @Override
        public void maybeConvertAndTrimReminders() {
            if (mRemindersAdapter != null) {
                mRemindersAdapter.maybeConvertAndTrimReminders();
            }
        }

        /**
         * The single ok button finishes the activity, so the composer never stays open after this
         * warning.
         */
        @Override
        public void showNoCalendarsErrorDialog() {
            new AstroAlertDialog.Builder(getActivity())
                    .setTitleBackgroundColorResource(R.color.astroViolet)
                    .setButtonBackgroundColorResource(R.color.astroViolet50)
                    .setTitleResource(R.string.warning)
                    .setBodyTextResource(R.string.compose_warning_no_calendars)
                    .setPositiveButtonTextResource(R.string.ok)
                    .setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {

                        @Override
                        public void onPositiveButtonSelected() {
                            // Close out the appropriate view
                            getActivity().finish();
                        }

                        @Override
                        public void onNegativeButtonSelected() {
                        }
                    }).buildAndShow();

        }

        /**
         * Informational only: ok just dismisses, and the user stays in the composer to correct the
         * dates.
         */
        @Override
        public void showTimesErrorDialog() {
            new AstroAlertDialog.Builder(getActivity())
                    .setTitleBackgroundColorResource(R.color.negative)
                    .setButtonBackgroundColorResource(R.color.negative50)
                    .setTitleResource(R.string.error)
                    .setBodyTextResource(R.string.compose_error_dates_invalid)
                    .setPositiveButtonTextResource(R.string.ok)
                    .setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {

                        @Override
                        public void onPositiveButtonSelected() {
                            // Nothing
                        }

                        @Override
                        public void onNegativeButtonSelected() {
                        }
                    }).buildAndShow();

        }

    }

    /**
     * Array adapter over the calendars that inflates its own row for both the closed spinner and
     * the dropdown, and fills both through doCommonBinding. mParent is the spinner itself, read to
     * find the current selection when marking dropdown rows.
     */
    private class CalendarSpinnerAdapter extends ArrayAdapter<DBCalendar> {

        private Spinner mParent;

        public CalendarSpinnerAdapter(Context context, int resource, DBCalendar[] calendars, Spinner parent) {
            super(context, resource, calendars);
            mParent = parent;
        }

        /**
         * Closed-spinner row: shows a down caret except in update mode, where the spinner is
         * locked.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A new row is inflated only when no recycled view is passed in.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                convertView = inflater.inflate(R.layout.event_compose_calendar_spinner_item, parent, false);
            }

            doCommonBinding(position, convertView);

            ImageView selectedImage = (ImageView)convertView.findViewById(R.id.compose_event_calendar_spinner_selected);
            if (selectedImage != null && !mIsUpdate) {
                Drawable checkDrawable = HuskyMailUtils.getDrawableDefaultIconColoring(R.drawable.ic_caret_down);
                selectedImage.setVisibility(View.VISIBLE);
                selectedImage.setImageDrawable(checkDrawable);
            }

            return convertView;
        }

        /**
         * Dropdown row: the calendar that matches the spinner's selection gets a checkmark, and
         * every other row hides the icon, which also resets recycled rows.
         */
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                convertView = inflater.inflate(R.layout.event_compose_calendar_spinner_item, parent, false);
            }

            doCommonBinding(position, convertView);

            ImageView selectedImage = (ImageView)convertView.findViewById(R.id.compose_event_calendar_spinner_selected);
            if (selectedImage != null) {
                if (mParent.getSelectedItemPosition() == position) {
                    // Need to set selected state
                    Drawable checkDrawable = HuskyMailUtils.getDrawableDefaultIconColoring(R.drawable.ic_checkmark);
                    selectedImage.setVisibility(View.VISIBLE);
                    selectedImage.setImageDrawable(checkDrawable);
                } else {
                    selectedImage.setVisibility(View.GONE);
                }
            }

            return convertView;
        }

        /**
         * Fills the color dot, the calendar name and the owning account's email in parentheses. If
         * the item or its account can't be found, it returns early and leaves the row unfilled.
         */
        private void doCommonBinding(int position, View convertView) {
            DBCalendar item = getItem(position);

            if (item == null) {
                return;
            }

            // The account is looked up through PexAccountManager by the calendar's account id, to
            // get the email shown beside the name.
            DBAccount accountForCalendar = PexAccountManager.getInstance().getAccount(item.getAccountId());
            if (accountForCalendar == null) {
                return;
            }

            ImageView colorView = (ImageView)convertView.findViewById(R.id.compose_event_calendar_spinner_color_circle);
            TextView description = (TextView)convertView.findViewById(R.id.compose_event_calendar_spinner_description);
            TextView account = (TextView)convertView.findViewById(R.id.compose_event_calendar_spinner_email);

            // A calendar with an empty or null color string keeps the default color; otherwise
            // Color.parseColor reads the string, for example in #RRGGBB form.
            int colorValue = mDefaultColor;
            if (TextUtils.isEmpty(item.getColor()) == false)
            {
                colorValue = Color.parseColor(item.getColor());
            }

            if (colorView != null) {
                // SRC_IN keeps the dot's shape and fills it entirely with the calendar color.
                colorView.setColorFilter(colorValue, PorterDuff.Mode.SRC_IN);
            }
            if (description != null) {
                description.setText(item.getName());
            }
            if (account != null) {
                account.setText("(" + accountForCalendar.getAccountEmail() + ")");
            }
        }

    }

    /**
     * Array adapter for label-plus-value spinners. The closed view shows the fixed label next to
     * the selected option, while dropdown rows show each option alone, with a checkmark on the
     * selected one.
     */
    private class LabelSpinnerAdapter extends ArrayAdapter<String> {

        private String mLabel;
        private Spinner mParent;

        public LabelSpinnerAdapter(Context context, int resource, String label, String[] options, Spinner parent) {
            super(context, resource, options);
            mLabel = label;
            mParent = parent;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                convertView = inflater.inflate(R.layout.event_compose_label_spinner_item, parent, false);
            }

            // The closed view reads the spinner's selected position rather than position, so it
            // always shows the current choice.
            String item = getItem(mParent.getSelectedItemPosition());
            if (item == null) {
                convertView = null;
            } else {

                // Label name
                TextView labelView = (TextView) convertView.findViewById(R.id.compose_event_label_name);
                // An empty label leaves whatever label text the layout already has.
                if (labelView != null && !TextUtils.isEmpty(mLabel)) {
                    labelView.setText(mLabel);
                }

                // Value
                TextView valueView = (TextView) convertView.findViewById(R.id.compose_event_value_name);
                if (valueView != null) {
                    valueView.setText(item);
                }

                ImageView selectedImage = (ImageView)convertView.findViewById(R.id.compose_event_label_spinner_selected);
                if (selectedImage != null) {
                    selectedImage.setVisibility(View.GONE);
                }
            }

            return convertView;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                convertView = inflater.inflate(R.layout.event_compose_label_spinner_item, parent, false);
            }

            String item = getItem(position);

            if (item == null) {
                convertView = null;
            } else {

                // Label name
                TextView labelView = (TextView) convertView.findViewById(R.id.compose_event_label_name);
                // In the dropdown the option text goes into the label slot, and the value slot is
                // hidden.
                if (labelView != null) {
                    labelView.setText(item);
                }

                // Remove the value
                TextView valueView = (TextView) convertView.findViewById(R.id.compose_event_value_name);
                if (valueView != null) {
                    valueView.setVisibility(View.GONE);
                }

                ImageView selectedImage = (ImageView)convertView.findViewById(R.id.compose_event_label_spinner_selected);
                if (selectedImage != null) {
                    if (mParent.getSelectedItemPosition() == position) {
                        // Need to set selected state
                        Drawable checkDrawable = HuskyMailUtils.getDrawableDefaultIconColoring(R.drawable.ic_checkmark);
                        selectedImage.setVisibility(View.VISIBLE);
                        selectedImage.setImageDrawable(checkDrawable);
                    } else {
                        selectedImage.setVisibility(View.GONE);
                    }
                }
            }
            return convertView;
        }
    }

    /**
     * Lists the presenter's alarms followed by one extra alarm whose action value is DUMMY_VALUE,
     * which is drawn as the add-reminder row. Every path that fills mDataSet appends that row
     * last, so the list is never empty and its size is the number of alarms plus one.
     */
    private class RemindersAdapter extends RecyclerView.Adapter<ReminderViewHolder> {

        private List<Event.Alarm> mDataSet;

        public RemindersAdapter() {
            // Setup an initial dataset
            mDataSet =  Collections.synchronizedList(new ArrayList<Event.Alarm>());
            // Starts with only the add row, so the list shows it even before the presenter's
            // alarms are loaded.
            mDataSet.add(Event.Alarm.newBuilder().setActionValue(DUMMY_VALUE).build());
        }

        /**
         * Refills the same list in place instead of replacing it. For example, two presenter
         * alarms give [alarm, alarm, dummy], and getItemCount returns 3.
         */
        public void updateDataSet(List<Event.Alarm> newDataSet) {

            mDataSet.clear();
            mDataSet.addAll(newDataSet);

            // Always add the "dummy" reminder as the last item
            mDataSet.add(Event.Alarm.newBuilder().setActionValue(DUMMY_VALUE).build());

            // Rebind the entire dataset
            notifyDataSetChanged();

        }

        @Override
        public int getItemCount() {
            return mDataSet.size();
        }

        // In certain cases, the calendar that is getting edited may not support more than one alarm.
        // It may be the case that an update was opened that had > 1 notification, but the calendar
        // for that update does not support it. In that case only the first reminder is kept, and the
        // compose dialog indicates to the user that the other reminders are going to get removed.

        private final static int DUMMY_VALUE = -100;
        /**
         * Add-row labels, read once for each adapter: the normal prompt, and the warning used when
         * the calendar allows only one alarm.
         */
        private final String mDefaultText = HuskyMailUtils.getString(R.string.calendar_compose_add_reminder);
        private final String mOutlookText = HuskyMailUtils.getString(R.string.calendar_compose_outlook_warning);

        /**
         * A size above 1 means at least one real alarm besides the add row. For example, one alarm
         * on a calendar without multi-alarm support gives size 2, so the add row shows the warning
         * and its tap is ignored. With no alarms the size is 1 and adding stays allowed.
         */
        private boolean shouldShowOutlookMessage() {
            return (mDataSet.size() > 1 && !mPresenter.doesCurrentCalendarSupportMultipleAlarms());
        }

        // If doesCurrentCalendarSupportMultipleAlarms() is false and the dataset holds more than
        // one item, then truncate leaving the first element.

        public void maybeConvertAndTrimReminders() {
            // Because the add row is always last, index 0 holds a real alarm whenever the size is
            // above 1; for example, [a, b, dummy] becomes [a, dummy]. Only the adapter's list is
            // trimmed here, not the presenter's alarms, and the notify runs in every case.
            if (!mPresenter.doesCurrentCalendarSupportMultipleAlarms() && mDataSet.size() > 1) {
                Event.Alarm firstAlarm = mDataSet.get(0);
                mDataSet.clear();
                mDataSet.add(firstAlarm);

                // Always add the "dummy" reminder as the last item
                mDataSet.add(Event.Alarm.newBuilder().setActionValue(DUMMY_VALUE).build());
            }
            notifyDataSetChanged();

        }

        /**
         * Listeners are attached once per holder and read the view tags set in onBindViewHolder,
         * so they always act on the alarm the holder currently shows.
         */
        @Override
        public ReminderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.calendar_compose_reminder_line_item, parent, false);
            ReminderViewHolder viewHolder = new ReminderViewHolder(itemView);

            viewHolder.mItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // If the tag of view is null, it is the "Add reminder" button
                    // 1. If the calendar requires only one active alarm, then do nothing.
                    // 2. Trigger the modal for creating a new alarm
                    if (v.getTag() == null && !shouldShowOutlookMessage()) {
                        createAlarm();
                    }
                }
            });

            viewHolder.mReminderDelete.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The delete icon's tag is the bound alarm. After the presenter removes it,
                    // the list is reloaded from the presenter, which also puts the add row back.
                    Object tag = v.getTag();
                    if (tag != null) {
                        Event.Alarm alarm = (Event.Alarm) tag;
                        mPresenter.removeAlarm(alarm);
                        updateDataSet(mPresenter.getAlarms());
                    }
                }
            });

            return viewHolder;
        }

        /**
         * Positions outside the list and null items are logged, and the holder is left unbound.
         */
        @Override
        public void onBindViewHolder(final ReminderViewHolder holder, final int position) {
            if (position >= 0 && position < mDataSet.size()) {
                Event.Alarm item = mDataSet.get(position);
                if (item == null) {
                    mLogger.logError("RemindersAdapter - adapter bind view holder no item at pos: " + position);
                } else {

                    // Check if the value is the DUMMY_VALUE. If it is, then bind the default
                    // add reminder button to the view.
                    if (item.getActionValue() == DUMMY_VALUE) {

                        // Show the reminder icon minus the circle if there are no reminders yet.
                        if (mDataSet.size() > 1) {
                            holder.mReminderIcon.setVisibility(View.GONE);
                        } else {
                            holder.mReminderIcon.setVisibility(View.VISIBLE);
                        }

                        holder.mReminderDelete.setVisibility(View.GONE);
                        holder.mReminderText.setVisibility(View.GONE);
                        holder.mDummyText.setVisibility(View.VISIBLE);
                        holder.mDummyText.setTextColor(mBlack500);

                        // Uses the same check as the row click handler, so the warning text and
                        // the ignored tap always appear together.
                        if (shouldShowOutlookMessage()) {
                            holder.mDummyText.setText(mOutlookText);
                        } else {
                            holder.mDummyText.setText(mDefaultText);
                        }

                        holder.mItemView.setClickable(true);
                        // Clearing the tag lets the click handler recognize this holder as the add
                        // row, even if it showed an alarm before being recycled.
                        holder.mItemView.setTag(null);

                    } else {

                        // Redraw a single line reminder view
                        holder.mReminderText.setVisibility(View.VISIBLE);
                        holder.mDummyText.setVisibility(View.GONE);

                        holder.mReminderIcon.setVisibility(View.VISIBLE);
                        holder.mReminderDelete.setVisibility(View.VISIBLE);

                        holder.mReminderText.setTextColor(mBlack);
                        holder.mReminderText.setText(EventExtensionsKt.getDescription(item));

                        holder.mItemView.setClickable(false);
                        // The alarm is stored on both the row and the delete icon. The non-null
                        // row tag is what stops a row tap from opening the reminder screen.
                        holder.mItemView.setTag(item);
                        holder.mReminderDelete.setTag(item);
                    }

                }
            } else {
                mLogger.logError("RemindersAdapter - adapter bind view holder invalid pos: " + position);
            }

        }

    }

    /**
     * Opens the reminder screen under COMPOSE_REMINDER_ACTIVITY; onActivityResult passes a
     * RESULT_OK reply to the presenter and reloads the list.
     */
    private void createAlarm() {
        // Pop newly created reminder modal
        tryHideSoftKeyboard();
        Intent intent = new Intent(getActivity(), ComposeEventReminderActivity.class);
        startActivityForResult(intent, ComposeEventFragment.COMPOSE_REMINDER_ACTIVITY);
    }

    /**
     * Nested view for the list view in the alarm labels section
     */
    static class ReminderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.calendar_reminder_icon)
        ImageView mReminderIcon;
        @BindView(R.id.calendar_reminder_text)
        TextView mReminderText;
        @BindView(R.id.calendar_dummy_text)
        TextView mDummyText;
        @BindView(R.id.calendar_reminder_cancel_icon)
        ImageView mReminderDelete;

        /**
         * Row root kept for click handling and tags; the four bound views are filled by
         * ButterKnife.bind in the constructor.
         */
        View mItemView;
        public ReminderViewHolder(View itemView) {
            super(itemView);

            mItemView = itemView;

            // Bind view
            ButterKnife.bind(this, mItemView);

        }

    }

}
