/*
 * Lets the user compose a calendar recurrence rule and hands it back to the hosting activity as a
 * serialized Event.RecurrenceRule plus a display string. onCreateView parses an optional
 * "recurrence" byte-array extra from the activity intent. initRecurrenceState then either starts
 * blank or pre-fills every control from that rule. setupClickHandlers wires spinners, text boxes
 * and dialogs that drive the nested ViewStateHelper through RECURRENCE_NEW,
 * RECURRENCE_TYPE_SELECTED and RECURRENCE_INTERVAL_SELECTED, which shows or hides layouts and
 * resets dependent choices. The listeners share the mCurrent* option fields and the mOn* day
 * fields, which trySaveAndExit reads through three add steps to build the rule.
 */
package com.melmevia.android.ux.compose;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import astro.calendar.Event;
import astro.common.CalendarFrequency;
import astro.common.Weekday;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevia.android.R;
import com.melmevia.android.common.DateUtils;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.RecurrenceUtils;
import com.melmevia.android.ux.main.AstroAlertDialog;
import com.melmevia.android.ux.style.StyleSheet;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Hosted by an activity: it reads that activity's launching intent, and both exit paths finish
 * that activity. Spinner rows carry enum tags, and each listener compares the tag of the reported
 * view with the matching mCurrent* field. Setting such a field to null therefore makes the next
 * reported selection count as a change.
 */
public class ComposeEventRecurrenceFragment extends Fragment {

    private static final String LOG_TAG = "CalendarCompose";

    /**
     * Used only to log interval and count strings that fail to parse as integers while the rule is
     * being built.
     */
    private HuskyMailLogger mLogger =
            new HuskyMailLogger(LOG_TAG, ComposeEventRecurrenceFragment.class.getName());

    // a recurrence rule representing the recurrence we set out to compose in this activity
    private Event.RecurrenceRule mRecurrenceRule = null;

    // the recurrence frequency with which we start this activity (could be never)
    private RecurrenceType mCurrentRecurrenceType;

    // UI related members for the main state transition of which repeat type is selected
    private static String[] sRecurrenceOptions = HuskyMailUtils.getStringArray(R.array.recurrence_options);
    /**
     * Listed in RecurrenceType value order, so index i holds the constant whose getValue() is i.
     * setSelection(type.getValue()) therefore lands on the row tagged with that type; for example,
     * MONTHLY has value 2 and sits at index 2.
     */
    private static RecurrenceType[] sRecurrenceTags = { RecurrenceType.DAILY, RecurrenceType.WEEKLY,
            RecurrenceType.MONTHLY, RecurrenceType.YEARLY, RecurrenceType.NEVER };

    /**
     * Unit label shown next to the interval box, looked up by RecurrenceType value; for example, a
     * WEEKLY selection reads index 1.
     */
    private static String[] sRecurrenceDisplayOptions = HuskyMailUtils.getStringArray(R.array.recurrence_options_display);
    // UI related members for Monthly recurrence subcategories
    private static String[] sRecurrenceMonthOnOptions = HuskyMailUtils.getStringArray(R.array.recurrence_month_on_options);
    /**
     * Index order equals the MonthlyOnOption values (SAME_DAY_EACH_MONTH 0, SAME_WEEK_EACH_MONTH
     * 1), which the setSelection calls on the monthly spinner depend on.
     */
    private static MonthlyOnOption[] sRecurrenceMonthOnTags =
            {MonthlyOnOption.SAME_DAY_EACH_MONTH, MonthlyOnOption.SAME_WEEK_EACH_MONTH};

    // UI related members for Yearly recurrence subcategories
    private static String[] sRecurrenceYearOnOptions = HuskyMailUtils.getStringArray(R.array.recurrence_year_on_options);
    /**
     * Index order equals the YearlyOnOption values, the same contract as the monthly tags.
     */
    private static YearlyOnOption[] sRecurrenceYearOnTags =
            {YearlyOnOption.SAME_DAY_EACH_YEAR, YearlyOnOption.SAME_WEEK_EACH_YEAR};

    // UI related members for the (optional) duration of this recurrence
    private static String[] sRecurrenceUntilOptions = HuskyMailUtils.getStringArray(R.array.recurrence_until_options);
    /**
     * Index order equals the UntilOption values: FOREVER 0, NUMBER_OF_EVENTS 1, DATE 2.
     */
    private static UntilOption[] sRecurrenceUntilTags = {UntilOption.FOREVER, UntilOption.NUMBER_OF_EVENTS, UntilOption.DATE};

    // UI related state information
    private ViewStateHelper mViewStateHelper = new ViewStateHelper();

    // UI related members for user selected items
    private MonthlyOnOption mCurrentMonthlyOnOption;
    /**
     * Each "on" spinner listener nulls the other option before applying its own, so after a
     * listener runs at most one of the monthly and yearly options is set.
     */
    private YearlyOnOption mCurrentYearlyOnOption;
    /**
     * ViewStateHelper nulls this on every state change, so the until listener treats the next
     * reported row as new. addRecurrenceEnd adds no end when it is FOREVER or null.
     */
    private UntilOption mCurrentUntilOption;
    /**
     * Set only while the until option is DATE, and cleared whenever the until option changes. Only
     * its year, month and day are written into the rule, never its time of day.
     */
    private Date mUntilDate;

    // UI related temporary storage for setting date
    private int mOnWeekOfMonth;
    /**
     * Day of week as a java.util.Calendar constant (SUNDAY 1 through SATURDAY 7). mOnWeekOfMonth
     * above pairs with it as the ordinal week, where -1 means the last week. Both are 0 after
     * ViewStateHelper resets them.
     */
    private int mOnDayOfWeek;
    /**
     * Day of the month, 1-based as Calendar.DATE returns it. It is used by the same-day monthly
     * and yearly options.
     */
    private int mOnDayOfMonth;
    /**
     * Month as Calendar.MONTH gives it, so 0 for January. The rule stores months 1-based, so reads
     * subtract 1 and writes add 1.
     */
    private int mOnMonthOfYear;

    // UI related members just need to keep track of
    @BindView(R.id.event_compose_repeats_spinner)
    Spinner mRepeatsSpinner;

    @BindView(R.id.event_compose_every_layout)
    ConstraintLayout mEveryLayout;
    /**
     * The interval text must parse as an integer at save time, or the incomplete dialog is shown.
     * Its TextWatcher drives the move between the type-selected and interval-selected states.
     */
    @BindView(R.id.event_compose_every_value)
    EditText mEveryUnitValue;
    @BindView(R.id.event_compose_every_units)
    TextView mEveryUnitType;

    @BindView(R.id.event_compose_weeks_on_layout)
    ConstraintLayout mEveryWeekOnLayout;
    /**
     * Weekday picker for weekly rules. At least one day must be selected before a weekly rule can
     * reach the interval-selected state.
     */
    @BindView(R.id.event_compose_day_selector)
    DaysOfWeekSelectorView mDaySelectorView;

    @BindView(R.id.event_compose_on_layout)
    ConstraintLayout mOnLayout;
    @BindView(R.id.event_compose_on_monthly_spinner)
    Spinner mOnMonthlySpinner;
    /**
     * Tapping this text opens the day dialog in its monthly form. refreshMonthlyDescription keeps
     * it in step with the mOn* fields.
     */
    @BindView(R.id.event_compose_on_monthly_value)
    TextView mOnMonthlyDescription;
    @BindView(R.id.event_compose_on_yearly_spinner)
    Spinner mOnYearlySpinner;
    @BindView(R.id.event_compose_on_yearly_value)
    TextView mOnYearlyDescription;

    @BindView(R.id.event_compose_until_layout)
    ConstraintLayout mUntilLayout;
    @BindView(R.id.event_compose_until_spinner)
    Spinner mUntilSpinner;
    /**
     * Count of occurrences, parsed as an integer by addRecurrenceEnd when the end option is
     * NUMBER_OF_EVENTS.
     */
    @BindView(R.id.event_compose_until_unit_value)
    EditText mUntilValue;
    @BindView(R.id.event_compose_until_units)
    TextView mUntilUnits;
    /**
     * Visible only for the FOREVER end, in place of the count and date controls.
     */
    @BindView(R.id.event_compose_until_filler)
    View mUntilFiller;
    /**
     * Shows the end date via getUntilDateString; tapping it opens a date picker.
     */
    @BindView(R.id.event_compose_until_date_picker)
    TextView mUntilDatePicker;

    /**
     * Inflates and binds the views, then loads any incoming rule before initRecurrenceState and
     * setupClickHandlers run. That order means the interval text written during pre-fill is set
     * before the TextWatcher exists, so it does not push the state machine back.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.event_composer_recurrence_fragment, container, false);

        // Any touch on the background hides the soft keyboard. getCurrentFocus can return null
        // when nothing has focus, and any such failure is swallowed. Returning false leaves the
        // touch unconsumed, so normal handling continues.
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                try {
                    InputMethodManager imm =
                            (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                }
                catch (Exception e) {}
                return false;
            }
        });
        v.setBackgroundColor(StyleSheet.defaultBackgroundColor);

        // Must run before initRecurrenceState, which touches every bound view.
        ButterKnife.bind(this, v);

        // There may've been a recurrence rule already set before; if so, it's at this point
        // Save it for later reference
        Intent launchingIntent = getActivity().getIntent();
        // A missing extra, or bytes whose parse throws, both leave mRecurrenceRule null, which
        // initRecurrenceState treats as a brand-new recurrence.
        if (launchingIntent != null && launchingIntent.hasExtra("recurrence")) {
            try {
                byte[] recurrenceRuleBytes = launchingIntent.getByteArrayExtra("recurrence");
                mRecurrenceRule = Event.RecurrenceRule.parseFrom(recurrenceRuleBytes);
            }
            catch (Exception e) {
                mRecurrenceRule = null;
            }
        }

        initRecurrenceState();

        setupClickHandlers();

        return v;
    }

    /**
     * Sets up the four spinners, then either shows the blank starting state or copies an existing
     * rule into the controls and fields. Pre-fill reads list entries with get(0). Monthly and
     * yearly rules therefore need a first entry in the list they use: day-of-month, or day-of-week
     * plus set position. Yearly rules also need a month.
     */
    private void initRecurrenceState() {
        // Resource id 0 is passed because SpinnerAdapter inflates its own row layout. Each adapter
        // also keeps its spinner so it can read the current selection when rendering.
        SpinnerAdapter monthSpinner =
                new ComposeEventRecurrenceFragment.SpinnerAdapter(getActivity(),
                        0, sRecurrenceMonthOnOptions, sRecurrenceMonthOnTags, mOnMonthlySpinner);
        mOnMonthlySpinner.setAdapter(monthSpinner);
        mOnMonthlySpinner.setBackground(null);

        SpinnerAdapter yearSpinner =
                new ComposeEventRecurrenceFragment.SpinnerAdapter(getActivity(),
                        0, sRecurrenceYearOnOptions, sRecurrenceYearOnTags, mOnYearlySpinner);
        mOnYearlySpinner.setAdapter(yearSpinner);
        mOnYearlySpinner.setBackground(null);

        SpinnerAdapter untilSpinner =
                new ComposeEventRecurrenceFragment.SpinnerAdapter(getActivity(),
                        0, sRecurrenceUntilOptions, sRecurrenceUntilTags, mUntilSpinner);
        mUntilSpinner.setAdapter(untilSpinner);
        mUntilSpinner.setBackground(null);

        SpinnerAdapter repeatsSpinner =
                new ComposeEventRecurrenceFragment.SpinnerAdapter(getActivity(),
                        0, sRecurrenceOptions, sRecurrenceTags, mRepeatsSpinner);
        mRepeatsSpinner.setAdapter(repeatsSpinner);
        mRepeatsSpinner.setBackground(null);

        // NEVER has value 4, the last row of the repeats spinner. setState(RECURRENCE_NEW) then
        // hides everything but that spinner and nulls the sub-options.
        if (mRecurrenceRule == null) {
            // this happens if there is no recurrence rule at all
            mCurrentRecurrenceType = RecurrenceType.NEVER;
            mRepeatsSpinner.setSelection(mCurrentRecurrenceType.getValue(), true);
            mViewStateHelper.setState(ConfigState.RECURRENCE_NEW);
        }
        else {
            // if we get here we have a pre-filled recurrence rule which we need to get displayed

            // the frequency is the meat of the recurrence, tells us the general rule
            CalendarFrequency frequency = mRecurrenceRule.getFrequency();

            // need to do this before we set repeat type (the spinner)  so that the interval
            // value fills in every/interval correctly
            switch (frequency) {
                case CALENDAR_DAILY: mCurrentRecurrenceType = RecurrenceType.DAILY; break;
                case CALENDAR_WEEKLY: mCurrentRecurrenceType = RecurrenceType.WEEKLY; break;
                case CALENDAR_MONTHLY: mCurrentRecurrenceType = RecurrenceType.MONTHLY; break;
                case CALENDAR_YEARLY: mCurrentRecurrenceType = RecurrenceType.YEARLY; break;
                default: mCurrentRecurrenceType = RecurrenceType.NEVER;
            }
            mRepeatsSpinner.setSelection(mCurrentRecurrenceType.getValue(), true);

            // set every layout's values
            mEveryLayout.setVisibility(View.VISIBLE);
            // The interval is shown as a plain integer in the default locale. For example, an
            // interval of 2 on a WEEKLY rule displays 2 next to the weekly unit label.
            int interval = mRecurrenceRule.getInterval();
            mEveryUnitValue.setText(String.format(Locale.getDefault(), "%d", interval));
            mEveryUnitType.setText(sRecurrenceDisplayOptions[mCurrentRecurrenceType.getValue()]);

            // once we know the frequency type, the on layout and the until layout
            // specify sub types of that main rule
            List<Integer> setPositionList = mRecurrenceRule.getSetPositionList();
            List<Integer> monthDayList = mRecurrenceRule.getDayOfMonthList();
            List<Event.ByDay> weekDayList = mRecurrenceRule.getDayOfWeekList();

            // the "on layout" describes which weekdays, etc are associated with the rule we
            // got, like "every Thursday" or "on the 3rd Monday of every 2 months"
            if (frequency == CalendarFrequency.CALENDAR_WEEKLY) {
                mEveryWeekOnLayout.setVisibility(View.VISIBLE);
                tryPopulateWeekdaysFromRecurrence();
            }
            else if (frequency == CalendarFrequency.CALENDAR_MONTHLY) {

                // decide from the available parts if this is "the day" or "the ordinal week"
                if (monthDayList.size() > 0) {
                    mCurrentMonthlyOnOption = MonthlyOnOption.SAME_DAY_EACH_MONTH;
                    mOnDayOfMonth = monthDayList.get(0);
                }
                else {
                    mCurrentMonthlyOnOption = MonthlyOnOption.SAME_WEEK_EACH_MONTH;
                    mOnDayOfWeek = getDayOfWeekFromByDay(weekDayList.get(0));
                    mOnWeekOfMonth = setPositionList.get(0);
                }
                // Visibility is set by hand here rather than through setState, because setState
                // would zero the fields just loaded. The description is then built from those
                // fields.
                mOnLayout.setVisibility(View.VISIBLE);
                mOnMonthlySpinner.setSelection(mCurrentMonthlyOnOption.getValue(), true);
                mOnMonthlyDescription.setVisibility(View.VISIBLE);
                mOnMonthlySpinner.setVisibility(View.VISIBLE);
                mOnYearlyDescription.setVisibility(View.GONE);
                mOnYearlySpinner.setVisibility(View.GONE);
                refreshMonthlyDescription();
            }
            else if (frequency == CalendarFrequency.CALENDAR_YEARLY) {
                // RRULE months of year start from 1, not 0
                mOnMonthOfYear = mRecurrenceRule.getMonthOfYearList().get(0) - 1;
                // decide from the available parts if this is "the day" or "the ordinal week"
                if (monthDayList.size() > 0) {
                    mCurrentYearlyOnOption = YearlyOnOption.SAME_DAY_EACH_YEAR;
                    mOnDayOfMonth = monthDayList.get(0);
                }
                else {
                    mCurrentYearlyOnOption = YearlyOnOption.SAME_WEEK_EACH_YEAR;
                    mOnDayOfWeek = getDayOfWeekFromByDay(weekDayList.get(0));
                    mOnWeekOfMonth = setPositionList.get(0);
                }

                // Yearly controls replace the monthly ones. refreshYearlyDescription uses
                // mOnMonthOfYear, which was shifted to 0-based above; for example, a stored month
                // of 3 becomes 2, Calendar.MARCH.
                mOnLayout.setVisibility(View.VISIBLE);
                mOnMonthlyDescription.setVisibility(View.GONE);
                mOnMonthlySpinner.setVisibility(View.GONE);
                mOnYearlyDescription.setVisibility(View.VISIBLE);
                mOnYearlySpinner.setVisibility(View.VISIBLE);
                mOnYearlySpinner.setSelection(mCurrentYearlyOnOption.getValue(), true);
                refreshYearlyDescription();
            }

            // until layout describes when this recurrence ends, forever, until 5 events, until X date
            mUntilLayout.setVisibility(View.VISIBLE);
            Event.RecurrenceRule.EndCase endCase = mRecurrenceRule.getEndCase();
            // END_NOT_SET maps to FOREVER: the count and date are cleared and only the filler is
            // shown, matching what the until listener does for that option.
            if (endCase == Event.RecurrenceRule.EndCase.END_NOT_SET) {
                mCurrentUntilOption = UntilOption.FOREVER;
                mUntilSpinner.setSelection(mCurrentUntilOption.getValue(), true);
                mUntilValue.setText("");
                mUntilDate = null;
                mUntilDatePicker.setVisibility(View.GONE);
                mUntilValue.setVisibility(View.GONE);
                mUntilUnits.setVisibility(View.GONE);
                mUntilFiller.setVisibility(View.VISIBLE);
            }
            else if (endCase == Event.RecurrenceRule.EndCase.END_DATE) {
                mCurrentUntilOption = UntilOption.DATE;
                mUntilSpinner.setSelection(mCurrentUntilOption.getValue(), true);
                mUntilValue.setText("");
                Event.Time endTime = mRecurrenceRule.getEndDate();
                // even though the protobuf has a separate time for date only (no time) events, it doesn't actually
                // store an epoch seconds time in that case, so we have to have a special case extraction of that time!
                if (mRecurrenceRule.getEndDate().getEpochSeconds() < 1) {
                    // Date-only end: rebuilt from year, month and day, with the month shifted from
                    // 1-based to Calendar's 0-based. Hour, minute and second stay at the current
                    // time from Calendar.getInstance(). addRecurrenceEnd writes ends in exactly
                    // this year/month/day shape.
                    int year = endTime.getYear();
                    int month = endTime.getMonth();
                    int day = endTime.getDay();
                    Calendar cal = Calendar.getInstance();
                    cal.set(Calendar.YEAR, year);
                    cal.set(Calendar.MONTH, month-1);
                    cal.set(Calendar.DATE, day);
                    mUntilDate = cal.getTime();
                }
                else {
                    // Otherwise the epoch seconds are scaled by 1000 to the milliseconds Date
                    // expects; for example, 86400 becomes 86400000.
                    mUntilDate = new Date(mRecurrenceRule.getEndDate().getEpochSeconds() * 1000);
                }
                mUntilDatePicker.setVisibility(View.VISIBLE);
                mUntilDatePicker.setText(getUntilDateString());
                mUntilValue.setVisibility(View.GONE);
                mUntilUnits.setVisibility(View.GONE);
                mUntilFiller.setVisibility(View.GONE);
            }
            else {
                // Any end case other than not-set and date is treated as a count and shown in the
                // count box in the default locale.
                String count = String.format(Locale.getDefault(), "%d", mRecurrenceRule.getRecurrenceCount());
                mCurrentUntilOption = UntilOption.NUMBER_OF_EVENTS;
                mUntilSpinner.setSelection(mCurrentUntilOption.getValue(), true);
                mUntilValue.setText(count);
                mUntilDatePicker.setVisibility(View.GONE);
                mUntilValue.setVisibility(View.VISIBLE);
                mUntilUnits.setVisibility(View.VISIBLE);
                mUntilFiller.setVisibility(View.GONE);
            }

            // Assigned directly instead of through setState, since
            // setState(RECURRENCE_INTERVAL_SELECTED) would null the options and zero the mOn*
            // fields just loaded. Being in this state also makes later interval edits hit
            // setState's early return, so they keep these values.
            mViewStateHelper.mCurrentState = ConfigState.RECURRENCE_INTERVAL_SELECTED;
        }
    }

    /**
     * Selects on the day picker each weekday named in the rule's day-of-week list. It does nothing
     * without a rule or with an empty list, and it skips null entries.
     */
    private void tryPopulateWeekdaysFromRecurrence() {
        if (mRecurrenceRule == null) {
            return;
        }

        List<Event.ByDay> weekDays = mRecurrenceRule.getDayOfWeekList();
        if (weekDays.size() < 1) {
            return;
        }

        // if we get here, we have to select all the weekdays that the recurrence rule calls out
        for (Event.ByDay day : weekDays) {
            if (day == null) {
                continue;
            }
            // Maps the rule's Weekday enum to the Calendar constant the selector takes. A weekday
            // outside the seven named ones selects nothing.
            if (day.getWeekday() == Weekday.MONDAY) {
                mDaySelectorView.selectDay(Calendar.MONDAY);
            }
            else if (day.getWeekday() == Weekday.TUESDAY) {
                mDaySelectorView.selectDay(Calendar.TUESDAY);
            }
            else if (day.getWeekday() == Weekday.WEDNESDAY) {
                mDaySelectorView.selectDay(Calendar.WEDNESDAY);
            }
            else if (day.getWeekday() == Weekday.THURSDAY) {
                mDaySelectorView.selectDay(Calendar.THURSDAY);
            }
            else if (day.getWeekday() == Weekday.FRIDAY) {
                mDaySelectorView.selectDay(Calendar.FRIDAY);
            }
            else if (day.getWeekday() == Weekday.SATURDAY) {
                mDaySelectorView.selectDay(Calendar.SATURDAY);
            }
            else if (day.getWeekday() == Weekday.SUNDAY) {
                mDaySelectorView.selectDay(Calendar.SUNDAY);
            }
        }
    }

    /**
     * Wires every interactive control. Spinner listeners act only when the tag they receive
     * differs from the stored option. The text and day listeners re-derive the state from the
     * interval text and, for weekly rules, the selected days.
     */
    private void setupClickHandlers() {
        mRepeatsSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent,
                                               View view, int position, long id) {

                        // SpinnerAdapter.getView sets this tag from the selected position, so it
                        // is the RecurrenceType of the chosen row.
                        RecurrenceType newRrType =
                                (RecurrenceType)view.getTag();
                        if (newRrType != mCurrentRecurrenceType) {
                            mCurrentRecurrenceType = newRrType;
                            // The type is stored before the interval is cleared, so the
                            // TextWatcher fired by setText("") already sees the new type. An empty
                            // interval drops back to type-selected, hiding the on and until
                            // layouts until a new interval is typed.
                            if (mEveryUnitValue.getVisibility() == View.VISIBLE) {
                                if (!TextUtils.isEmpty(mEveryUnitValue.getText())) {
                                    mEveryUnitValue.setText("");
                                }
                            }
                            // Shows the every layout with the new unit label, or hides it for
                            // NEVER.
                            mViewStateHelper.setState(ConfigState.RECURRENCE_TYPE_SELECTED);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });

        // every unit interval text box
        mEveryUnitValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Recomputes the state on each edit. Non-empty text, plus at least one
                    // selected day for weekly rules, gives interval-selected; anything else gives
                    // type-selected. Because setState ignores a repeated interval-selected, typing
                    // 1 then 12 resets the on and until choices only once. Deleting back to empty
                    // hides those layouts.
                    boolean newState = false;

                    boolean isDayRequiredAndSelected = true;
                    if (mCurrentRecurrenceType == RecurrenceType.WEEKLY) {
                        isDayRequiredAndSelected = mDaySelectorView.getSelectedDays().doesSelectionExist();
                    }
                    if (isDayRequiredAndSelected &&
                            !TextUtils.isEmpty(s)) {
                        newState = true;
                    }
                    if (newState) {
                        mViewStateHelper.setState(ConfigState.RECURRENCE_INTERVAL_SELECTED);
                    }
                    else {
                        mViewStateHelper.setState(ConfigState.RECURRENCE_TYPE_SELECTED);
                    }
                }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // weekly day selection caller
        mDaySelectorView.setOnDaySelectedListener(new DaysOfWeekSelectorView.OnDaySelectedListener() {
            @Override
            public void onDaySelected(DaysOfWeekSelectorView.SelectedDays selectedDays) {
                // Mirrors the TextWatcher rule from the other side. Clearing the last day drops to
                // type-selected even with an interval present, and picking a day while an interval
                // is present moves forward.
                boolean isDaySelected = selectedDays.doesSelectionExist();
                String interval = mEveryUnitValue.getText().toString();
                if (isDaySelected && !TextUtils.isEmpty(interval)) {
                    mViewStateHelper.setState(ConfigState.RECURRENCE_INTERVAL_SELECTED);
                }
                else {
                    mViewStateHelper.setState(ConfigState.RECURRENCE_TYPE_SELECTED);
                }

            }
        });

        // the monthly "on" selector, for choosing among day of month, ordinal week day
        mOnMonthlySpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent,
                                               View view, int position, long id) {

                        // The yearly option is cleared on any monthly report, so only one of the
                        // two is in use.
                        mCurrentYearlyOnOption = null;
                        MonthlyOnOption newOnType = (MonthlyOnOption)view.getTag();

                        // On a change, all four mOn* fields are reset from today's date,
                        // discarding any earlier dialog choice.
                        if (newOnType != mCurrentMonthlyOnOption) {
                            mCurrentMonthlyOnOption = newOnType;

                            Calendar cal = Calendar.getInstance();
                            mOnWeekOfMonth = cal.get(Calendar.WEEK_OF_MONTH);
                            // have to check if it's the last week of the month, and if we are setting the default
                            // ordinal week, set it to last week instead
                            if (DateUtils.isLastWeekOfMonth(cal.getTime())) {
                                // In RRULE set positions, -1 counts from the end. So when
                                // DateUtils reports today is in the month's last week, the default
                                // reads as the last such weekday of the month.
                                mOnWeekOfMonth = -1;
                            }
                            mOnDayOfMonth = cal.get(Calendar.DATE);
                            mOnDayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
                            // Stored 0-based as Calendar gives it; addRecurrenceOn adds 1 for
                            // yearly rules.
                            mOnMonthOfYear = cal.get(Calendar.MONTH);

                            refreshMonthlyDescription();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });


        // the yearly "on" selector, for choosing among day of month, ordinal week day
        mOnYearlySpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent,
                                               View view, int position, long id) {

                        // Mirror of the monthly listener. It clears the monthly option, then on a
                        // change resets the mOn* fields from today with the same last-week rule
                        // and rebuilds the yearly text.
                        mCurrentMonthlyOnOption = null;
                        YearlyOnOption newOnType = (YearlyOnOption)view.getTag();

                        if (newOnType != mCurrentYearlyOnOption) {
                            mCurrentYearlyOnOption = newOnType;

                            Calendar cal = Calendar.getInstance();
                            mOnWeekOfMonth = cal.get(Calendar.WEEK_OF_MONTH);
                            // have to check if it's the last week of the month, and if we are setting the default
                            // ordinal week, set it to last week instead
                            if (DateUtils.isLastWeekOfMonth(cal.getTime())) {
                                mOnWeekOfMonth = -1;
                            }
                            mOnDayOfMonth = cal.get(Calendar.DATE);
                            mOnDayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
                            mOnMonthOfYear = cal.get(Calendar.MONTH);

                            refreshYearlyDescription();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });

        mUntilSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent,
                                               View view, int position, long id) {

                        UntilOption newType = (UntilOption)view.getTag();

                        // A changed end option always clears both the count text and the date
                        // before showing the controls for the new choice. Reporting the same
                        // option again keeps them.
                        if (newType != mCurrentUntilOption) {
                            mCurrentUntilOption = newType;
                            mUntilValue.setText("");
                            mUntilDate = null;
                            if (mCurrentUntilOption == UntilOption.FOREVER) {
                                mUntilDatePicker.setVisibility(View.GONE);
                                mUntilValue.setVisibility(View.GONE);
                                mUntilUnits.setVisibility(View.GONE);
                                mUntilFiller.setVisibility(View.VISIBLE);
                            }
                            else if (mCurrentUntilOption == UntilOption.DATE) {
                                mUntilDatePicker.setVisibility(View.VISIBLE);
                                // set the text description to the date 2 weeks away (as good default as any)
                                Calendar cal = Calendar.getInstance();
                                // Default end date: two weeks after now, keeping the current time
                                // of day.
                                cal.add(Calendar.WEEK_OF_YEAR, 2);
                                mUntilDate = cal.getTime();
                                mUntilDatePicker.setText(getUntilDateString());
                                mUntilValue.setVisibility(View.GONE);
                                mUntilUnits.setVisibility(View.GONE);
                                mUntilFiller.setVisibility(View.GONE);
                            }
                            else if (mCurrentUntilOption == UntilOption.NUMBER_OF_EVENTS) {
                                // The count box starts empty here, so saving without typing a
                                // number fails the integer parse in addRecurrenceEnd.
                                mUntilDatePicker.setVisibility(View.GONE);
                                mUntilValue.setVisibility(View.VISIBLE);
                                mUntilUnits.setVisibility(View.VISIBLE);
                                mUntilFiller.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });

        mUntilDatePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the system date picker on the current end date. Calendar.MONTH and the
                // dialog's month are both 0-based, so no shift is needed either way. The picked
                // date is stored with hour, minute and second set to 0, and the button text is
                // refreshed.
                final Calendar cal = Calendar.getInstance();
                cal.setTime(mUntilDate);
                DatePickerDialog startDatePicker = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        cal.set(Calendar.YEAR, year);
                        cal.set(Calendar.MONTH, month);
                        cal.set(Calendar.DATE, day);
                        cal.set(Calendar.HOUR_OF_DAY, 0);
                        cal.set(Calendar.MINUTE, 0);
                        cal.set(Calendar.SECOND, 0);
                        mUntilDate = cal.getTime();
                        mUntilDatePicker.setText(getUntilDateString());
                    }
                }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));

                startDatePicker.show();
            }
        });

        mOnMonthlyDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second argument true selects the monthly form; the third says whether the
                // ordinal-week form applies. All four mOn* values go in, and the callback stores
                // whatever four values the dialog reports before rebuilding the monthly text.
                SetRecurrenceDayDialog dialog = new SetRecurrenceDayDialog(getActivity(), true,
                        mCurrentMonthlyOnOption == MonthlyOnOption.SAME_WEEK_EACH_MONTH,
                        mOnWeekOfMonth, mOnDayOfWeek, mOnDayOfMonth, mOnMonthOfYear,
                        new SetRecurrenceDayDialog.SetRecurrenceDayCallback() {
                            @Override
                            public void onSelectionMade(int selectedWeek, int selectedDayOfWeek,
                                                        int selectedDayOfMonth, int selectedMonthOfYear) {
                                mOnWeekOfMonth = selectedWeek;
                                mOnDayOfWeek = selectedDayOfWeek;
                                mOnDayOfMonth = selectedDayOfMonth;
                                mOnMonthOfYear = selectedMonthOfYear;
                                refreshMonthlyDescription();
                            }
                        });
                dialog.show();
            }
        });
        mOnYearlyDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same dialog in its yearly form (second argument false), with the ordinal-week
                // flag taken from the yearly option. The reported values refresh the yearly text.
                SetRecurrenceDayDialog dialog = new SetRecurrenceDayDialog(getActivity(), false,
                        mCurrentYearlyOnOption == YearlyOnOption.SAME_WEEK_EACH_YEAR,
                                mOnWeekOfMonth, mOnDayOfWeek, mOnDayOfMonth, mOnMonthOfYear,
                        new SetRecurrenceDayDialog.SetRecurrenceDayCallback() {
                            @Override
                            public void onSelectionMade(int selectedWeek, int selectedDayOfWeek,
                                                        int selectedDayOfMonth, int selectedMonthOfYear) {
                                mOnWeekOfMonth = selectedWeek;
                                mOnDayOfWeek = selectedDayOfWeek;
                                mOnDayOfMonth = selectedDayOfMonth;
                                mOnMonthOfYear = selectedMonthOfYear;
                                refreshYearlyDescription();
                            }
                        });
                dialog.show();
            }
        });
    }

    /**
     * Builds the monthly text from the fields. The week option gives the ordinal's display form
     * followed by the full weekday name; for example, week 3 with Calendar.THURSDAY gives the
     * display form of 3 then the Thursday name. The day option gives just the day-of-month display
     * form. With no option set, the text is emptied.
     */
    private void refreshMonthlyDescription() {
        String desc = "";
        if (mCurrentMonthlyOnOption == MonthlyOnOption.SAME_WEEK_EACH_MONTH) {
            String day_of_week = DateUtils.getFullDayOfWeekString(mOnDayOfWeek);
            desc = String.format("%s %s",
                    HuskyMailUtils.convertNumberIntoDisplayString(mOnWeekOfMonth),
                    day_of_week);
        }
        else if (mCurrentMonthlyOnOption == MonthlyOnOption.SAME_DAY_EACH_MONTH) {
            desc = String.format("%s",
                    HuskyMailUtils.convertNumberIntoDisplayString(mOnDayOfMonth));
        }
        mOnMonthlyDescription.setText(desc);
    }

    /**
     * Yearly counterpart. The week option fills a three-slot string resource with the ordinal,
     * weekday and month names. The day option gives the month name followed by the day's display
     * form. An unset option empties the text.
     */
    private void refreshYearlyDescription() {
        String desc = "";
        if (mCurrentYearlyOnOption == YearlyOnOption.SAME_WEEK_EACH_YEAR) {
            String day_of_week = DateUtils.getFullDayOfWeekString(mOnDayOfWeek);
            String month = DateUtils.getFullMonthString(mOnMonthOfYear);
            desc = String.format(HuskyMailUtils.getString(R.string.calendar_compose_recurrence_yearly_oridinal_template),
                    HuskyMailUtils.convertNumberIntoDisplayString(mOnWeekOfMonth),
                    day_of_week, month);
        }
        else if (mCurrentYearlyOnOption == YearlyOnOption.SAME_DAY_EACH_YEAR) {
            String month = DateUtils.getFullMonthString(mOnMonthOfYear);
            desc = String.format("%s %s",
                    month,
                    HuskyMailUtils.convertNumberIntoDisplayString(mOnDayOfMonth));
        }
        mOnYearlyDescription.setText(desc);
    }

    /**
     * Formats with the pattern MMM d, yyyy in the default locale: abbreviated month, unpadded day,
     * four-digit year. A null date gives an empty string.
     */
    private String getUntilDateString() {
        return mUntilDate == null ? "" :
                new SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(mUntilDate);
    }

    /**
     * Finishes the hosting activity without setting any result here.
     */
    public void dismissWithConfirmForSaving() {
        getActivity().finish();
    }

    /**
     * Entry point for saving. NEVER sets RESULT_OK with a null data intent, so no rule bytes reach
     * the caller. Otherwise the three add steps run in order and stop at the first failure. For
     * example, an empty interval fails the frequency step, so the on and end steps never run and
     * the error dialog shows while the activity stays open.
     */
    public void trySaveAndExit() {

        // throw away all changes and return if the freq is never (nothing to save)
        Event.RecurrenceRule.Builder rruleBuilder = Event.RecurrenceRule.newBuilder();
        if (mCurrentRecurrenceType == RecurrenceType.NEVER) {
            // clear out the return result so that the parent class knows its a never condition
            getActivity().setResult(Activity.RESULT_OK, null);
            getActivity().finish();
            return;
        }

        boolean didSucceed = addRecurrenceFrequency(rruleBuilder);

        didSucceed = didSucceed && addRecurrenceOn(rruleBuilder);

        didSucceed = didSucceed && addRecurrenceEnd(rruleBuilder);

        if (!didSucceed) {
            showBuilderError();
        }
        else {
            Event.RecurrenceRule rrule = rruleBuilder.build();

            // use the resultant rrule object to construct a human-readable label value for the main button to display
            String recurrenceDesc = RecurrenceUtils.eventRecurrenceToString(rrule);

            // serialize it into the intent, call setResult, and quit now
            Intent resultIntent = new Intent();
            // The rule goes back as protobuf bytes under "recurrence", the same key onCreateView
            // reads, so passing it back in a launching intent pre-fills the form. "display" holds
            // the text from RecurrenceUtils.
            resultIntent.putExtra("recurrence", rrule.toByteArray());
            resultIntent.putExtra("display", recurrenceDesc);

            getActivity().setResult(Activity.RESULT_OK, resultIntent);
            getActivity().finish();
        }
    }

    /**
     * Shown when any build step fails. It only informs, leaving all entered values in place.
     */
    private void showBuilderError() {
        new AstroAlertDialog.Builder(getActivity())
                .setTitleBackgroundColorResource(R.color.astroViolet)
                .setButtonBackgroundColorResource(R.color.astroViolet50)
                .setTitleResource(R.string.calendar_compose_incomplete_title)
                .setBodyTextResource(R.string.calendar_compose_incomplete_message)
                .setPositiveButtonTextResource(R.string.ok)
                .buildAndShow();
    }

    /**
     * Parses the interval text and sets it along with the frequency that matches the selected
     * type. Empty or non-numeric text, such as "" or "2x", is logged and returns false. No
     * frequency is set for NEVER, but trySaveAndExit returns before calling this in that case.
     */
    private boolean addRecurrenceFrequency(Event.RecurrenceRule.Builder rruleBuilder) {

        String valueString = mEveryUnitValue.getText().toString();
        int value = 0;
        try {
            value = Integer.parseInt(valueString);
        }
        catch (NumberFormatException e) {
            mLogger.logError("addRecurrenceInterval() - invalid interval string: " + valueString);
            return false;
        }
        rruleBuilder.setInterval(value);

        if (mCurrentRecurrenceType == RecurrenceType.DAILY) {
            rruleBuilder.setFrequency(CalendarFrequency.CALENDAR_DAILY);
        }
        else if (mCurrentRecurrenceType == RecurrenceType.WEEKLY) {
            rruleBuilder.setFrequency(CalendarFrequency.CALENDAR_WEEKLY);
        }
        else if (mCurrentRecurrenceType == RecurrenceType.MONTHLY) {
            rruleBuilder.setFrequency(CalendarFrequency.CALENDAR_MONTHLY);
        }
        else if (mCurrentRecurrenceType == RecurrenceType.YEARLY) {
            rruleBuilder.setFrequency(CalendarFrequency.CALENDAR_YEARLY);
        }

        return true;
    }

    /**
     * Adds the "on" parts of the rule for the current type and always returns true; an unset
     * monthly or yearly option adds nothing. For example, the yearly day option with
     * mOnMonthOfYear 5 and day 10 adds month 6 and day 10.
     */
    private boolean addRecurrenceOn(Event.RecurrenceRule.Builder rruleBuilder) {

        if (mCurrentRecurrenceType == RecurrenceType.DAILY) {
            // do nothing
        }
        else if (mCurrentRecurrenceType == RecurrenceType.WEEKLY) {
            // this case, we use a DaysOfWeekSelectorView to construct a list with 1 or more
            // bydays
            addDayOfWeekToBuilder(rruleBuilder, mDaySelectorView.getSelectedDays());
        }
        else if (mCurrentRecurrenceType == RecurrenceType.MONTHLY) {
            // again, we are going to have to look into which on setting the monthly spinner is set to
            if (mCurrentMonthlyOnOption == MonthlyOnOption.SAME_DAY_EACH_MONTH) {
                // add this day to the day of month list
                rruleBuilder.addDayOfMonth(mOnDayOfMonth);
            }
            else if (mCurrentMonthlyOnOption == MonthlyOnOption.SAME_WEEK_EACH_MONTH) {
                // we add the ordinal week to the "SetPosition" list typed rrule, along with the weekday
                rruleBuilder.addSetPosition(mOnWeekOfMonth);
                addDayOfWeekToBuilder(rruleBuilder, mOnDayOfWeek);
            }
        }
        else if (mCurrentRecurrenceType == RecurrenceType.YEARLY) {

            if (mCurrentYearlyOnOption == YearlyOnOption.SAME_DAY_EACH_YEAR) {
                // RRULE months actually start at 1, so have to add 1
                rruleBuilder.addMonthOfYear(mOnMonthOfYear + 1);
                rruleBuilder.addDayOfMonth(mOnDayOfMonth);
            }
            else if (mCurrentYearlyOnOption == YearlyOnOption.SAME_WEEK_EACH_YEAR) {
                // RRULE months actually start at 1, so have to add 1
                rruleBuilder.addSetPosition(mOnWeekOfMonth);
                // The yearly ordinal form carries set position, month and weekday together. For
                // example, -1, month 10 and SUNDAY mean the last Sunday of month 10 in RRULE
                // terms.
                rruleBuilder.addMonthOfYear(mOnMonthOfYear + 1);
                addDayOfWeekToBuilder(rruleBuilder, mOnDayOfWeek);
            }
        }

        return true;
    }

    /**
     * Adds one weekday from a Calendar constant. Values outside SUNDAY through SATURDAY, such as
     * the 0 left by a state reset, add nothing.
     */
    private void addDayOfWeekToBuilder(Event.RecurrenceRule.Builder rruleBuilder,
                                       int dayOfWeek) {
        switch (dayOfWeek) {
            case Calendar.MONDAY: rruleBuilder.addDayOfWeek(Event.ByDay.newBuilder().setWeekday(Weekday.MONDAY)); break;
            case Calendar.TUESDAY: rruleBuilder.addDayOfWeek(Event.ByDay.newBuilder().setWeekday(Weekday.TUESDAY)); break;
            case Calendar.WEDNESDAY: rruleBuilder.addDayOfWeek(Event.ByDay.newBuilder().setWeekday(Weekday.WEDNESDAY)); break;
            case Calendar.THURSDAY: rruleBuilder.addDayOfWeek(Event.ByDay.newBuilder().setWeekday(Weekday.THURSDAY)); break;
            case Calendar.FRIDAY: rruleBuilder.addDayOfWeek(Event.ByDay.newBuilder().setWeekday(Weekday.FRIDAY)); break;
            case Calendar.SATURDAY: rruleBuilder.addDayOfWeek(Event.ByDay.newBuilder().setWeekday(Weekday.SATURDAY)); break;
            case Calendar.SUNDAY: rruleBuilder.addDayOfWeek(Event.ByDay.newBuilder().setWeekday(Weekday.SUNDAY)); break;
        }
    }
    /**
     * Reverse of the int addDayOfWeekToBuilder mapping: Weekday to Calendar constant, falling back
     * to Calendar.SUNDAY for any other code.
     */
    private int getDayOfWeekFromByDay(Event.ByDay dayOfWeek) {
        int weekday = Calendar.SUNDAY;
        Weekday code = dayOfWeek.getWeekday();
        switch (code) {
            case MONDAY: weekday = Calendar.MONDAY; break;
            case TUESDAY: weekday = Calendar.TUESDAY; break;
            case WEDNESDAY: weekday = Calendar.WEDNESDAY; break;
            case THURSDAY: weekday = Calendar.THURSDAY; break;
            case FRIDAY: weekday = Calendar.FRIDAY; break;
            case SATURDAY: weekday = Calendar.SATURDAY; break;
            case SUNDAY: weekday = Calendar.SUNDAY; break;
        }

        return weekday;
    }

    /**
     * Adds one day-of-week entry per selected flag, always in Monday-to-Sunday order whatever
     * order the days were picked in. No selection adds none.
     */
    private void addDayOfWeekToBuilder(Event.RecurrenceRule.Builder rruleBuilder,
                                       DaysOfWeekSelectorView.SelectedDays selectedDays) {

        if (selectedDays.mIsMondaySelected) {
            rruleBuilder.addDayOfWeek(Event.ByDay.newBuilder().setWeekday(Weekday.MONDAY));
        }
        if (selectedDays.mIsTuesdaySelected) {
            rruleBuilder.addDayOfWeek(Event.ByDay.newBuilder().setWeekday(Weekday.TUESDAY));
        }
        if (selectedDays.mIsWednesdaySelected) {
            rruleBuilder.addDayOfWeek(Event.ByDay.newBuilder().setWeekday(Weekday.WEDNESDAY));
        }
        if (selectedDays.mIsThursdaySelected) {
            rruleBuilder.addDayOfWeek(Event.ByDay.newBuilder().setWeekday(Weekday.THURSDAY));
        }
        if (selectedDays.mIsFridaySelected) {
            rruleBuilder.addDayOfWeek(Event.ByDay.newBuilder().setWeekday(Weekday.FRIDAY));
        }
        if (selectedDays.mIsSaturdaySelected) {
            rruleBuilder.addDayOfWeek(Event.ByDay.newBuilder().setWeekday(Weekday.SATURDAY));
        }
        if (selectedDays.mIsSundaySelected) {
            rruleBuilder.addDayOfWeek(Event.ByDay.newBuilder().setWeekday(Weekday.SUNDAY));
        }
    }

    /**
     * Sets the rule's end: a count for NUMBER_OF_EVENTS (false if the text is empty or not an
     * integer), or a date-only end for DATE. FOREVER or an unset option adds nothing, leaving the
     * rule without an end.
     */
    private boolean addRecurrenceEnd(Event.RecurrenceRule.Builder rruleBuilder) {

        if (mCurrentUntilOption == UntilOption.NUMBER_OF_EVENTS) {
            String valueString = mUntilValue.getText().toString();
            int value = 0;
            try {
                value = Integer.parseInt(valueString);
            }
            catch (NumberFormatException e) {
                mLogger.logError("addRecurrenceEnd() - invalid count string: " + valueString);
                return false;
            }
            rruleBuilder.setRecurrenceCount(value);

            return true;
        }

        if (mCurrentUntilOption == UntilOption.DATE) {
            Calendar cal = Calendar.getInstance();
            // Only the calendar date is taken from mUntilDate, and the month is shifted to
            // 1-based; for example, Calendar.JANUARY (0) is stored as 1.
            cal.setTime(mUntilDate);
            // API month is zero-based, RRULE protobuf's month is 1-based, adjust now
            int month = cal.get(Calendar.MONTH) + 1;
            int year = cal.get(Calendar.YEAR);
            int day = cal.get(Calendar.DATE);

            Event.Time.Builder endTime = Event.Time.newBuilder().setYear(year).setMonth(month).setDay(day);
            rruleBuilder.setEndDate(endTime.build());
        }

        return true;
    }


    /**
     * Array adapter for the four spinners that pairs each label with a tag object at the same
     * index. Listeners read that tag from the view, so tags and labels must stay aligned.
     */
    private class SpinnerAdapter
                extends ArrayAdapter<String> {

            Spinner mParent;
            Object[] mTags;

            /**
             * tvResourceId is passed to the superclass, but the rows shown come from a fixed
             * layout inflated in the view methods.
             */
            public SpinnerAdapter(Context ctx, int tvResourceId, String[] items, Object[] tags, Spinner parent) {
                super(ctx, tvResourceId, items);
                mParent = parent;
                mTags = tags;
            }

            /**
             * Builds the closed spinner's view. It ignores the requested position and renders the
             * currently selected item with the checkmark hidden and that item's tag attached. The
             * onItemSelected listeners cast this tag to their enum.
             */
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(
                            R.layout.event_compose_recurrence_spinner_item, parent, false);
                }

                int selectedPos = mParent.getSelectedItemPosition();

                String ordinal = getItem(selectedPos);
                if (ordinal == null) {
                    convertView = null;
                } else {
                    TextView nameView =
                            (TextView) convertView.findViewById(R.id.compose_event_recurrence_value_name);
                    if (nameView != null) {
                        nameView.setText(ordinal);
                    }
                    ImageView imgView =
                            (ImageView) convertView.findViewById(R.id.compose_event_label_recurrence_spinner_selected);
                    if (imgView != null) {
                        imgView.setVisibility(View.GONE);
                    }
                    if (mTags != null && selectedPos < mTags.length) {
                        convertView.setTag(mTags[selectedPos]);
                    }
                }

                return convertView;
            }

            /**
             * Builds each drop-down row for its own position: its label, the tag at that position,
             * and a checkmark only on the row matching the spinner's current selection.
             */
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(
                            R.layout.event_compose_recurrence_spinner_item, parent, false);
                }

                String ordinal = getItem(position);
                if (ordinal == null) {
                    convertView = null;
                } else {
                    TextView nameView =
                            (TextView) convertView.findViewById(R.id.compose_event_recurrence_value_name);
                    if (nameView != null) {
                        nameView.setText(ordinal);
                    }

                    ImageView imgView =
                            (ImageView) convertView.findViewById(R.id.compose_event_label_recurrence_spinner_selected);
                    if (imgView != null) {
                        if (mParent.getSelectedItemPosition() == position) {
                            imgView.setVisibility(View.VISIBLE);
                            imgView.setImageDrawable(HuskyMailUtils.getDrawableDefaultIconColoring(R.drawable.ic_checkmark));
                        } else {
                            imgView.setVisibility(View.GONE);
                        }
                    }
                    if (mTags != null && position < mTags.length) {
                        convertView.setTag(mTags[position]);
                    }
                }

                return convertView;
            }
        }


    /**
     * Values double as row indexes for the repeats spinner and the display-label array.
     * RECURRENCE_INTERVAL_SELECTED also compares them, treating values below MONTHLY (DAILY and
     * WEEKLY) as having no on layout.
     */
    private enum RecurrenceType {
        DAILY(0),
        WEEKLY(1),
        MONTHLY(2),
        YEARLY(3),
        NEVER(4);

        int mValue;
        RecurrenceType(int value) {
            mValue = value;
        }

        public int getValue() { return mValue; }
    }

    /**
     * Values are row indexes in the monthly on spinner.
     */
    private enum MonthlyOnOption {
        SAME_DAY_EACH_MONTH(0),
        SAME_WEEK_EACH_MONTH(1);

        int mValue;
        MonthlyOnOption(int value) {
            mValue = value;
        }

        public int getValue() { return mValue; }
    }
    /**
     * Values are row indexes in the yearly on spinner.
     */
    private enum YearlyOnOption {
        SAME_DAY_EACH_YEAR(0),
        SAME_WEEK_EACH_YEAR(1);

        int mValue;
        YearlyOnOption(int value) {
            mValue = value;
        }

        public int getValue() { return mValue; }
    }

    /**
     * Values are row indexes in the until spinner. ViewStateHelper selects FOREVER's row when the
     * interval-selected state is entered.
     */
    private enum UntilOption {
        FOREVER(0),
        NUMBER_OF_EVENTS(1),
        DATE(2);

        int mValue;
        UntilOption(int value) {
            mValue = value;
        }

        public int getValue() { return mValue; }
    }

    /**
     * State machine for which layouts are visible. Each transition also clears the dependent
     * choices, so moving back a step forgets what was picked in later layouts.
     */
    private class ViewStateHelper {

        /**
         * Starts at RECURRENCE_NEW. initRecurrenceState moves it either through setState or, for a
         * pre-filled rule, by direct assignment.
         */
        ConfigState mCurrentState = ConfigState.RECURRENCE_NEW;

        public void setState(ConfigState newState) {

            // Re-entering interval-selected is ignored, so each further keystroke in the interval
            // box, or day toggle, does not wipe the on and until choices.
            if ((mCurrentState == ConfigState.RECURRENCE_INTERVAL_SELECTED) &&
                    (newState == ConfigState.RECURRENCE_INTERVAL_SELECTED)) {
                return;
            }

            switch (newState) {
                // Only the repeats spinner stays visible, and every sub-option is nulled.
                case RECURRENCE_NEW:
                    mRepeatsSpinner.setVisibility(View.VISIBLE);
                    mEveryLayout.setVisibility(View.GONE);
                    mEveryWeekOnLayout.setVisibility(View.GONE);
                    mOnLayout.setVisibility(View.GONE);
                    mCurrentMonthlyOnOption = null;
                    mCurrentYearlyOnOption = null;
                    mUntilLayout.setVisibility(View.GONE);
                    mCurrentUntilOption = null;

                    mCurrentState = newState;
                    break;
                // Hides the on and until layouts and clears their options. The every layout then
                // shows for any type except NEVER, which hides it and the weekday picker as well.
                case RECURRENCE_TYPE_SELECTED:
                    mOnLayout.setVisibility(View.GONE);
                    mCurrentMonthlyOnOption = null;
                    mCurrentYearlyOnOption = null;
                    mUntilLayout.setVisibility(View.GONE);
                    mCurrentUntilOption = null;

                    if (mCurrentRecurrenceType == RecurrenceType.NEVER) {
                        mCurrentState = ConfigState.RECURRENCE_NEW;
                        mEveryLayout.setVisibility(View.GONE);
                        mEveryWeekOnLayout.setVisibility(View.GONE);
                        mCurrentState = newState;
                        break;
                    }
                    mEveryLayout.setVisibility(View.VISIBLE);
                    mEveryUnitType.setText(sRecurrenceDisplayOptions[mCurrentRecurrenceType.getValue()]);

                    // The weekday picker preselects today only when it becomes visible. If it is
                    // already showing, for example after a pre-filled weekly rule, its selection
                    // is kept.
                    if (mCurrentRecurrenceType == RecurrenceType.WEEKLY) {
                        if (mEveryWeekOnLayout.getVisibility() != View.VISIBLE) {
                            mEveryWeekOnLayout.setVisibility(View.VISIBLE);
                            mDaySelectorView.selectToday();
                        }
                    } else {
                        mEveryWeekOnLayout.setVisibility(View.GONE);
                    }
                    mCurrentState = newState;
                    break;
                // Clears the on and until choices and zeroes all four mOn* fields. It then shows
                // the on layout for monthly and yearly types and the until layout for every type.
                // With the options null, the spinner listeners treat the selections made below as
                // changes and reload today's defaults.
                case RECURRENCE_INTERVAL_SELECTED:
                    mCurrentMonthlyOnOption = null;
                    mCurrentYearlyOnOption = null;
                    mCurrentUntilOption = null;
                    mOnWeekOfMonth = 0;
                    mOnDayOfMonth = 0;
                    mOnDayOfWeek = 0;
                    mOnMonthOfYear = 0;

                    if (mCurrentRecurrenceType.getValue() < RecurrenceType.MONTHLY.getValue()) {
                        mOnLayout.setVisibility(View.GONE);
                    }
                    else {
                        mOnLayout.setVisibility(View.VISIBLE);
                        if (mCurrentRecurrenceType == RecurrenceType.MONTHLY) {
                            mOnYearlySpinner.setVisibility(View.GONE);
                            mOnYearlyDescription.setVisibility(View.GONE);
                            mOnMonthlySpinner.setVisibility(View.VISIBLE);
                            mOnMonthlyDescription.setVisibility(View.VISIBLE);
                            // Selecting week and then day leaves the same-day option selected for
                            // the new monthly rule.
                            mOnMonthlySpinner.setSelection(MonthlyOnOption.SAME_WEEK_EACH_MONTH.getValue(), true);
                            mOnMonthlySpinner.setSelection(MonthlyOnOption.SAME_DAY_EACH_MONTH.getValue(), true);
                        }
                        else if (mCurrentRecurrenceType == RecurrenceType.YEARLY) {
                            mOnYearlySpinner.setVisibility(View.VISIBLE);
                            mOnYearlyDescription.setVisibility(View.VISIBLE);
                            mOnMonthlySpinner.setVisibility(View.GONE);
                            mOnMonthlyDescription.setVisibility(View.GONE);
                            mOnYearlySpinner.setSelection(YearlyOnOption.SAME_WEEK_EACH_YEAR.getValue(), true);
                            mOnYearlySpinner.setSelection(YearlyOnOption.SAME_DAY_EACH_YEAR.getValue(), true);
                        }
                    }
                    mUntilLayout.setVisibility(View.VISIBLE);
                    // The until option defaults to FOREVER. Because mCurrentUntilOption is null,
                    // the until listener applies FOREVER's layout when it reports this row.
                    mUntilSpinner.setSelection(UntilOption.FOREVER.getValue());
                    mCurrentState = newState;
                    break;
            }
        }
    }

    /**
     * Steps of ViewStateHelper, in the order the user normally moves through the form.
     */
    private enum ConfigState {
        RECURRENCE_NEW,
        RECURRENCE_TYPE_SELECTED,
        RECURRENCE_INTERVAL_SELECTED
    }
}
