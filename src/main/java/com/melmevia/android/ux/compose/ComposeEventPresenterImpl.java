/*
 * Backs a screen that creates a new calendar event or edits an existing one, keeping all form
 * state here while the view only renders it. The caller passes launch extras to setUpdateInfo,
 * then calls initializeState, which loads the calendar rows on a background task; when that task
 * finishes it calls initializeEventData, which fills the date, participant and alarm fields and
 * finally asks the view to configure itself. Getters that read the current calendar or the date
 * fields therefore only work after that chain has completed. The inner listeners change the shared
 * date, calendar and timezone fields as the user picks values. trySaveEvent then checks the times,
 * builds a DraftCalendarEvent and posts it on EventBus as either a create or an update request.
 */
package com.melmevia.android.ux.compose;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.TimePicker;

import astro.calendar.Event;
import astro.common.CalendarFreeBusyStatus;
import astro.common.CalendarRelativeTo;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.DateUtils;
import com.melmevia.android.common.HuskyMailConstants;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.RecurrenceUtils;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.db.DBCalendarProvider;
import com.melmevia.android.db.DBEventProvider;
import com.melmevia.android.db.calendar.DraftCalendarEvent;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBCalendar;
import com.melmevia.android.db.dao.DBEvent;
import com.melmevia.android.dbtasks.AstroBaseTask;
import com.melmevia.android.utils.Timezone;
import com.melmevia.android.utils.zimbra.InternetAddress;
import com.melmevia.android.ux.main.AgendaUtils;
import com.melmevia.android.ux.main.AstroTimezonePickerDialog;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * Two date pairs are kept side by side: a timed start/end and an all-day start/end. The date
 * listeners update both pairs, so turning all day on and off switches which pair is shown and
 * saved without losing the other one.
 */
public class ComposeEventPresenterImpl implements ComposeEventActivity.ComposeEventPresenter {
    private static final String LOG_TAG = "CalendarCompose";

    /**
     * 1000 * 60 * 60 * 24 = 86,400,000 fits in an int, so the product does not overflow before it
     * is widened to long. It is the default span of a one-day all-day event.
     */
    private static final long MILLIS_IN_DAY = 1000 * 60 * 60 * 24;
    /**
     * Default length of a new timed event, for example a 10:30 start gives a 11:30 end.
     */
    private static final int DEFAULT_START_END_TIME_GAP_HOURS = 1;
    /**
     * Resolved once when the class loads. It is the repeat text shown whenever a recurrence result
     * clears the rule.
     */
    private static final String sDefaultRepeats = HuskyMailUtils.getString(R.string.calendar_compose_never_repeats);

    private ComposeEventActivity.ComposeEventView mView;
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG,
            ComposeEventPresenterImpl.class.getName());

    /**
     * Positions in this list are the Visibility values: PUBLIC is 0 and PRIVATE is 1.
     */
    private List<String> mVisibilityOptions;
    /**
     * Positions in this list are the ShowMeAs values 0 to 4 (busy, free, out of office as AWAY,
     * tentative, working elsewhere), so the order of the adds in the constructor must not change.
     */
    private List<String> mShowMeAsOptions;
    /**
     * The listener fields stay null until their getter first asks for them. After that the same
     * instance is reused.
     */
    private CompoundButton.OnCheckedChangeListener mAllDayCheckListener = null;
    private AdapterView.OnItemSelectedListener mCalendarChangeListener = null;
    private AstroTimezonePickerDialog.AstroTimezoneDialogCallback mTimezoneSelectListener = null;
    private DatePickerDialog.OnDateSetListener mStartDateListener = null;
    private DatePickerDialog.OnDateSetListener mEndDateListener = null;
    private TimePickerDialog.OnTimeSetListener mStartTimeListener = null;
    private TimePickerDialog.OnTimeSetListener mEndTimeListener = null;
    /**
     * Filled from the launch extras. Edit mode needs both ids.
     */
    private String mUpdateAccountId;
    private String mUpdateEventId;
    /**
     * True only when both an account id and an event id were supplied.
     */
    private boolean mIsUpdate = false;
    private boolean mIsRestrictedEdit = false;
    /**
     * Attendees of the edited event, not counting the organizer. trySaveEvent compares this list
     * with the view's current participants to find who was added and who was removed.
     */
    private List<InternetAddress> mOriginalParticipants = new ArrayList<>();
    /**
     * Keyed by the email parsed from each attendee URI, so the view can recover the original
     * attendee record for an address.
     */
    private Map<String, Event.Attendee> mOriginalParticipantMap = new HashMap<>();
    /**
     * Set when an alarm is removed or added during this session, and passed to the draft so the
     * save can tell whether alarms were edited.
     */
    private boolean mHaveAlarmsChanged = false;
    private List<DBCalendar> mAvailableCalendars = new ArrayList<>();
    private DBCalendar mCurrentCalendar;
    /**
     * Position of mCurrentCalendar in mAvailableCalendars, which the calendar selector uses as its
     * position.
     */
    private int mCurrentCalendarIndex;
    private int mCurrentCalendarColor;
    /**
     * The timezone chosen in the picker. It does not change the stored dates; it is applied only
     * at save time by convertDateToTimezoneIfNeeded.
     */
    private Timezone mCurrentTimezone = Timezone.getDefaultTimezone();
    private boolean mIsAllDay = false;
    private Date mCurrentStart;
    private Date mCurrentEnd;
    /**
     * The all-day end is exclusive: a one-day event runs from midnight of its day to midnight of
     * the next day.
     */
    private Date mCurrentAllDayStart;
    private Date mCurrentAllDayEnd;
    private DBEvent mUpdateDbEvent;
    private Event mUpdateEvent;
    /**
     * The rule loaded from the event being edited, or null. mRecurrenceRule starts as the same
     * object and is replaced by recurrence results, and comparing the two gives
     * mRecurrenceChanged.
     */
    private Event.RecurrenceRule mOriginalRecurrenceRule;
    private Event.RecurrenceRule mRecurrenceRule;
    private boolean mRecurrenceChanged = false;
    private List<Event.Alarm> mCurrentAlarms = new ArrayList<>();

    /**
     * Only builds the fixed option lists. All data loading happens later, through initializeState.
     */
    public ComposeEventPresenterImpl(ComposeEventActivity.ComposeEventView view) {
        mView = view;

        // visibility options
        mVisibilityOptions = new ArrayList<>();
        mVisibilityOptions.add(HuskyMailUtils.getString(R.string.calendar_compose_visibility_public));
        mVisibilityOptions.add(HuskyMailUtils.getString(R.string.calendar_compose_visibility_private));

        // show me as options
        mShowMeAsOptions = new ArrayList<>();
        mShowMeAsOptions.add(HuskyMailUtils.getString(R.string.calendar_compose_show_me_as_busy));
        mShowMeAsOptions.add(HuskyMailUtils.getString(R.string.calendar_compose_show_me_as_free));
        mShowMeAsOptions.add(HuskyMailUtils.getString(R.string.calendar_compose_show_me_as_ooo));
        mShowMeAsOptions.add(HuskyMailUtils.getString(R.string.calendar_compose_show_me_as_tentative));
        mShowMeAsOptions.add(HuskyMailUtils.getString(R.string.calendar_compose_show_me_as_working_elsewhere));
    }

    @Override
    public void setUpdateInfo(Bundle extras) {
        // Null extras leave the presenter in create mode.
        if (extras != null) {
            mUpdateAccountId = extras.getString("accountId");
            mUpdateEventId = extras.getString("eventId");
            // If either id is missing or empty, the screen stays in create mode, even when the
            // other id is present.
            if (!TextUtils.isEmpty(mUpdateAccountId) && !TextUtils.isEmpty(mUpdateEventId)) {
                mIsUpdate = true;
            }

            // Read whether or not the screen is in edit mode. Bundle.getBoolean gives false when
            // the key is absent.
            mIsRestrictedEdit = extras.getBoolean("restrictedEdit");
        }
    }

    @Override
    public void initializeState() {
        // Returns at once. initializeEventData runs later, when the background load finishes, so
        // the view must not query dates or the current calendar before doPostStateInitConfig is
        // called.
        new LoadDBData().invoke();
    }

    @Override
    public void initializeEventData() {
        // An empty list means no writable calendar was found in create mode, or the event or its
        // calendar could not be loaded in edit mode. The method shows an error and returns without
        // calling doPostStateInitConfig, which leaves mCurrentCalendar null.
        if (mAvailableCalendars.size() < 1) {
            mLogger.logError("initializeEventData() - no available calendars");
            mView.showNoCalendarsErrorDialog();
            return;
        }
        else if (mAvailableCalendars.size() == 1) {
            mCurrentCalendar = mAvailableCalendars.get(0);
            mCurrentCalendarIndex = 0;
        }
        else {
            // With several calendars, the first calendar of the currently selected account is
            // chosen, or the first calendar overall if none matches. For example, with calendars
            // [A1, B1, B2] and current account B, index 1 is chosen.
            String currentAccountId = AstroState.getInstance().getCurrentAccountId();
            // A unified account id matches no single calendar's account, so the first calendar is
            // used.
            if (!UnifiedAccountUtils.isUnifiedAccount(currentAccountId)) {
                mCurrentCalendar = mAvailableCalendars.get(0);
                mCurrentCalendarIndex = 0;
                int index = 0;
                for (DBCalendar calendar : mAvailableCalendars) {
                    if (TextUtils.equals(currentAccountId, calendar.getAccountId())) {
                        mCurrentCalendar = calendar;
                        mCurrentCalendarIndex = index;
                        break;
                    }
                    index++;
                }
            }
            else {
                // preselect first calendar
                mCurrentCalendar = mAvailableCalendars.get(0);
                mCurrentCalendarIndex = 0;
            }
        }

        // set initial current color
        mCurrentCalendarColor = AgendaUtils.Companion.getCalendarColor(
                mCurrentCalendar.getColor(), mCurrentCalendar.getCalendarId(),
                HuskyMailApplication.getAppContext());

        // if an update event, load original info
        if (mIsUpdate && mUpdateDbEvent != null) {
            mUpdateEvent = DBEventProvider.getAstroEvent(mUpdateDbEvent);
        }
        if (mUpdateEvent != null) {
            Event.Timing timing = mUpdateEvent.getTiming();
            // With no start time the method returns before any dates are set and before the view
            // is configured.
            if (!timing.hasStart()) {
                mLogger.logError("initializeEventData() - no start date on this event!!!");
                return;
            }
            Event.Time start = timing.getStart();
            mIsAllDay = timing.getAllDay();

            if (mUpdateEvent.hasRecurrence()) {
                Event.Recurrence recurrence = mUpdateEvent.getRecurrence();
                if (recurrence.hasRecurrenceRule()) {
                    mOriginalRecurrenceRule = mRecurrenceRule = recurrence.getRecurrenceRule();
                }
            }

            // set relevant dates
            Calendar calendar = Calendar.getInstance();
            // For an all-day event only the year, month and day of the start are meaningful. The
            // event month is 1-based and Calendar.MONTH is 0-based, so 3 becomes 2.
            if (mIsAllDay) {
                int year = start.getYear();
                int month = start.getMonth();
                int day = start.getDay();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month - 1); //0 based
                calendar.set(Calendar.DATE, day);
                // The Calendar still holds the current clock time on the event's date, so the
                // timed pair used if all day is turned off starts from
                // DateUtils.getNextHalfHourIncrement of that moment and lasts one hour.
                mCurrentStart = DateUtils.getNextHalfHourIncrement(calendar.getTime());
                mCurrentEnd = addHoursToDate(mCurrentStart, DEFAULT_START_END_TIME_GAP_HOURS);
                // These steps run after the timed pair is built, because they turn the same
                // Calendar into midnight of the event day for the all-day start.
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                mCurrentAllDayStart = calendar.getTime();

                // all day event duration gotten in seconds - so convert to millis
                long allDayEndMillis = mCurrentAllDayStart.getTime() + timing.getDuration() * 1000;

                mCurrentAllDayEnd = new Date(allDayEndMillis);
            }
            else {
                // Timed events store epoch seconds, so multiplying by 1000 gives milliseconds. The
                // end is derived as start plus duration.
                mCurrentStart = new Date(timing.getStart().getEpochSeconds() * 1000);
                // we only get the duration
                mCurrentEnd = new Date((timing.getStart().getEpochSeconds() + timing.getDuration()) * 1000);

                // set necessary all day info
                mCurrentAllDayStart = getAllDayDateFromDate(mCurrentStart);
                mCurrentAllDayEnd = new Date(mCurrentAllDayStart.getTime() + MILLIS_IN_DAY);
            }

            // load participants, if any (excluding organizer!!)
            Event.Participant organizer = mUpdateEvent.getOrganizer();
            List<Event.Attendee> attendeeList = mUpdateEvent.getAttendeeList();
            // The organizer is left out by comparing attendee URIs with the organizer URI.
            // Everyone else becomes an editable participant.
            for (Event.Attendee attendee : attendeeList) {
                if (!TextUtils.equals(attendee.getUri(), organizer.getUri())) {
                    String uri = attendee.getUri();
                    String email;
                    // If the URI cannot be parsed, the failure is logged and reported, and the raw
                    // URI is used as the email so the attendee is still listed.
                    try {
                        email = HuskyMailUtils.parseEmailFromMailtoUrl(uri);
                    }
                    catch(Exception e) {
                        mLogger.logError("initializeEventData - could not parse uri: " + uri);
                        HuskyMailTracker.getInstance().sendException(
                                new IllegalArgumentException("initializeEventData - could not parse uri: " +
                                uri + " exception: " + e, e));

                        // use whatever is passed in if the parse fails. hmmm...
                        email = uri;
                    }
                    mOriginalParticipants.add(new InternetAddress(attendee.getDescription(), email));
                    // If two attendees yield the same email, the list keeps both but the map keeps
                    // only the last one.
                    mOriginalParticipantMap.put(email, attendee);
                }
            }

            // initialize alarms
            mCurrentAlarms.addAll(mUpdateEvent.getAlarmList());
        }
        else {
            // New event: a timed event starting at the next half-hour increment from now (null is
            // passed), lasting one hour, with the all-day pair covering today. One alarm is added
            // from the saved default notification preference.
            mIsAllDay = false;
            mCurrentStart = DateUtils.getNextHalfHourIncrement(null);
            mCurrentEnd = addHoursToDate(mCurrentStart, DEFAULT_START_END_TIME_GAP_HOURS);
            mCurrentAllDayStart = getAllDayDateFromDate(mCurrentStart);
            mCurrentAllDayEnd = new Date(mCurrentAllDayStart.getTime() + MILLIS_IN_DAY);
            addDefaultNotification(ComposeEventActivity.DefaultNotification.fromValue(HuskyMailSharedPreferences.getDefaultNotification()));
        }

        // Only reached on the successful paths. The early returns above skip it.
        mView.doPostStateInitConfig(mIsRestrictedEdit);
    }

    /**
     * Trigger offsets are in seconds relative to the event start, and negative values fire before
     * the start. For example, FIFTEEN_MIN gives -15 minutes' worth of seconds and AT_TIME gives 0.
     * Any value not listed returns early, so no alarm is added.
     */
    private void addDefaultNotification(ComposeEventActivity.DefaultNotification defaultNotification) {
        Event.Alarm.Builder builder = Event.Alarm.newBuilder().setOffsetFrom(CalendarRelativeTo.CALENDAR_START);
        switch(defaultNotification) {
            case AT_TIME:
                builder.setTriggerOffset(0);
                break;
            case FIVE_MIN:
                builder.setTriggerOffset(-1 * HuskyMailConstants.SECONDS_IN_MINUTE * 5);
                break;
            case FIFTEEN_MIN:
                builder.setTriggerOffset(-1 * HuskyMailConstants.SECONDS_IN_MINUTE * 15);
                break;
            case THIRTY_MIN:
                builder.setTriggerOffset(-1 * HuskyMailConstants.SECONDS_IN_MINUTE * 30);
                break;
            case ONE_HOUR:
                builder.setTriggerOffset(-1 * HuskyMailConstants.SECONDS_IN_HOUR);
                break;
            case TWO_HOUR:
                builder.setTriggerOffset(-1 * HuskyMailConstants.SECONDS_IN_HOUR * 2);
                break;
            case ONE_DAY:
                builder.setTriggerOffset(-1 * HuskyMailConstants.SECONDS_IN_DAY);
                break;
            case ONE_WEEK:
                builder.setTriggerOffset(-1 * HuskyMailConstants.SECONDS_IN_WEEK);
                break;
            default:
                return;
        }
        mCurrentAlarms.add(builder.build());
    }

    @Override
    public List<String> getVisibilityOptions() {
        return mVisibilityOptions;
    }

    @Override
    public List<String> getShowMeAsOptions() {
        // A known account without the multifolder flag gets all five options. A multifolder or
        // unknown account gets subList(0, 2), which is only busy and free. Needs mCurrentCalendar
        // to be non-null.
        DBAccount account = PexAccountManager.getInstance().getAccount(mCurrentCalendar.getAccountId());
        return account != null && !account.getMultifolder() ?
                mShowMeAsOptions :
                mShowMeAsOptions.subList(0, 2);
    }

    @Override
    public List<DBCalendar> getCalendarList() {
        return mAvailableCalendars;
    }

    @Override
    public int getCurrentCalendarIndex() {
        return mCurrentCalendarIndex;
    }

    @Override
    public int getCurrentCalendarColor() {
        return mCurrentCalendarColor;
    }

    @Override
    public boolean doesCurrentCalendarSupportMultipleAlarms() {
        // False when no calendar is selected yet or its account cannot be found. Otherwise it
        // follows the account's multifolder flag.
        boolean supportsMultipleAlarms = false;
        if (mCurrentCalendar != null) {
            DBAccount account =
                    PexAccountManager.getInstance().getAccount(mCurrentCalendar.getAccountId());
            if (account != null) {
                supportsMultipleAlarms = account.getMultifolder();
            }
        }
        return supportsMultipleAlarms;
    }

    @Override
    public String getOriginalTitle() {
        // Create mode gives empty strings, so the view can fill its fields the same way in both
        // modes.
        return mUpdateEvent == null ? "" : mUpdateEvent.getTitle();
    }

    @Override
    public String getOriginalLocation() {
        return mUpdateEvent == null ? "" : mUpdateEvent.getLocation();
    }

    @Override
    public String getOriginalNotes() {
        return mUpdateEvent == null ? "" : mUpdateEvent.getNotes();
    }

    @Override
    public int getOriginalVisibilityIndex() {
        // Maps the event's private flag to a position in the visibility options, with PUBLIC as
        // the create-mode default.
        return mUpdateEvent == null ?
                Visibility.PUBLIC.getValue() :
                mUpdateEvent.getPrivate() ? Visibility.PRIVATE.getValue() :
                        Visibility.PUBLIC.getValue();
    }

    @Override
    public int getOriginalShowMeAsIndex() {
        // Create mode defaults to FREE. In edit mode the event's free/busy status is mapped
        // through ShowMeAs to its option position.
        return mUpdateEvent == null ?
                ShowMeAs.FREE.getValue() :
                ShowMeAs.getFrom(mUpdateEvent.getFreeBusy()).getValue();
    }

    @Override
    public List<InternetAddress> getOriginalAttendees() {
        return mOriginalParticipants;
    }

    @Override
    public Event.Attendee getAttendeeForEmail(String email) {
        // Returns null for any participant added during this session, since the map holds only the
        // original attendees.
        return mOriginalParticipantMap.get(email);
    }

    @Override
    public boolean getOriginalIsRecurring() {
        return mUpdateEvent == null ? false : mUpdateEvent.hasRecurrence();
    }

    @Override
    public boolean getIsAllDay() {
        return mIsAllDay;
    }

    @Override
    public String getStartDateString(boolean isAllDay) {
        // Both branches pass allowToday as true, so this always gives a formatted date rather than
        // "today" or "tomorrow".
        return isAllDay ?
                getDisplayStringForDate(mCurrentAllDayStart, true) :
                getDisplayStringForDate(mCurrentStart, true);
    }

    @Override
    public String getEndDateString(boolean isAllDay) {
        // The all-day end is exclusive, so one minute is taken off to show the last included day.
        // An end at midnight starting day 5 shows as day 4.
        return isAllDay ?
                // for all day, subtract a minute, to ensure we get just this day
                getDisplayStringForDate(new Date(mCurrentAllDayEnd.getTime() - 1 * 60 * 1000), true) :
                getDisplayStringForDate(mCurrentEnd, true);
    }

    @Override
    public String getStartTimeString() {
        return getDisplayStringForTime(mCurrentStart);
    }

    @Override
    public String getEndTimeString() {
        return getDisplayStringForTime(mCurrentEnd);
    }

    @Override
    public String getRecurrenceString() {
        // Empty when there is no rule, which covers both a non-repeating event and a cleared rule.
        return mRecurrenceRule == null ? "" : RecurrenceUtils.eventRecurrenceToString(mRecurrenceRule);
    }

    @Override
    public List<Event.Alarm> getAlarms() {
        return mCurrentAlarms;
    }

    @Override
    public void removeAlarm(Event.Alarm alarm) {
        // Removes only the first alarm equal to the argument. If nothing matches, the changed flag
        // is left alone.
        int alarmIndex = -1;
        for (int i = 0; i < mCurrentAlarms.size(); i++ ) {
            Event.Alarm current = mCurrentAlarms.get(i);
            if (current.equals(alarm)) {
                alarmIndex = i;
                break;
            }
        }

        if (alarmIndex >= 0) {
            mCurrentAlarms.remove(alarmIndex);
            mHaveAlarmsChanged = true;
        }
    }

    /**
     * When allowToday is false, today and tomorrow are shown as words. Otherwise, and for all
     * other dates, the date is formatted as "MMM d, yyyy" in the default locale. A new formatter
     * is created on each call.
     */
    private String getDisplayStringForDate(Date date, boolean allowToday) {
        if (! allowToday) {
            if (DateUtils.isToday(date)) {
                return HuskyMailUtils.getString(R.string.schedule_today);
            }
            else if (DateUtils.isTomorrow(date)) {
                return HuskyMailUtils.getString(R.string.schedule_tomorrow);
            }
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault());
        return dateFormat.format(date);
    }

    private String getDisplayStringForTime(Date date) {
        // Formats as 12-hour time with an AM/PM marker.
        SimpleDateFormat dateFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());
        return  dateFormat.format(date);
    }

    /**
     * Calendar.add rolls into the next day when needed: 23:30 plus one hour gives 00:30 the next
     * day.
     */
    private Date addHoursToDate(Date startDate, int hoursToAdd) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        calendar.add(Calendar.HOUR_OF_DAY, hoursToAdd);

        return calendar.getTime();
    }

    /**
     * Gives midnight of the date's local day, which is the all-day start form used throughout.
     */
    private Date getAllDayDateFromDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // for all day, set the hour values to 0. keep it simple
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        return calendar.getTime();
    }

    @Override
    public Timezone getTimezone() {
        return mCurrentTimezone;
    }

    @Override
    public CompoundButton.OnCheckedChangeListener getAllDayCheckListener() {
        // Created on the first request and cached, so the view always receives the same listener
        // instance.
        if (mAllDayCheckListener == null) {
            mAllDayCheckListener = new OnAllDayCheckListener();
        }

        return mAllDayCheckListener;
    }

    @Override
    public AdapterView.OnItemSelectedListener getOnCalendarChangedListener() {
        if (mCalendarChangeListener == null) {
            mCalendarChangeListener = new OnCalendarChangeListener();
        }
        return mCalendarChangeListener;
    }

    @Override
    public void handleTimezoneClick(Activity activity) {
        // The dialog is shown only for an activity that is present and not finishing or destroyed,
        // since a dialog cannot be attached to a window that is going away.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {

            AstroTimezonePickerDialog dialog = new AstroTimezonePickerDialog(
                    activity, R.color.astroViolet, R.string.calendar_compose_timezone_dialog_title,
                    null, mCurrentTimezone, getTimezoneCallback());
            dialog.show();
        }
    }

    @Override
    public void handleStartDateClick(Activity activity) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // Opens on the start of whichever pair is active. Calendar.MONTH is 0-based, as
            // DatePickerDialog expects.
            Calendar calendar = Calendar.getInstance();
            if (mIsAllDay) {
                calendar.setTime(mCurrentAllDayStart);
            }
            else {
                calendar.setTime(mCurrentStart);
            }

            DatePickerDialog dialog = new DatePickerDialog(activity,
                    getStartDateSetListener(), calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
            dialog.show();
        }
    }

    @Override
    public void handleStartTimeClick(Activity activity) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            Calendar calendar = Calendar.getInstance();
            // The time pickers always use the timed pair, since all-day events have no time of
            // day. The final false selects a 12-hour clock.
            calendar.setTime(mCurrentStart);

            TimePickerDialog dialog = new TimePickerDialog(activity,
                    getStartTimeSetListener(), calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE), false);
            dialog.show();
        }
    }

    @Override
    public void handleEndDateClick(Activity activity) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // Opens on the end of whichever pair is active.
            Calendar calendar = Calendar.getInstance();
            if (mIsAllDay) {
                calendar.setTime(mCurrentAllDayEnd);
            }
            else {
                calendar.setTime(mCurrentEnd);
            }

            DatePickerDialog dialog = new DatePickerDialog(activity,
                    getEndDateSetListener(), calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
            dialog.show();
        }
    }

    @Override
    public void handleEndTimeClick(Activity activity) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(mCurrentEnd);

            TimePickerDialog dialog = new TimePickerDialog(activity,
                    getEndTimeSetListener(), calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE), false);
            dialog.show();
        }
    }

    /**
     * The picker getters below all lazily create one listener and reuse it for every later dialog.
     */
    private AstroTimezonePickerDialog.AstroTimezoneDialogCallback getTimezoneCallback() {
        if (mTimezoneSelectListener == null) {
            mTimezoneSelectListener = new OnTimezoneSelectCallback();
        }
        return mTimezoneSelectListener;
    }

    private DatePickerDialog.OnDateSetListener getStartDateSetListener() {
        if (mStartDateListener == null) {
            mStartDateListener = new OnStartDateSetListener();
        }
        return mStartDateListener;
    }

    private DatePickerDialog.OnDateSetListener getEndDateSetListener() {
        if (mEndDateListener == null) {
            mEndDateListener = new OnEndDateSetListener();
        }
        return mEndDateListener;
    }

    private TimePickerDialog.OnTimeSetListener getStartTimeSetListener() {
        if (mStartTimeListener == null) {
            mStartTimeListener = new OnStartTimeSetListener();
        }
        return mStartTimeListener;
    }

    private TimePickerDialog.OnTimeSetListener getEndTimeSetListener() {
        if (mEndTimeListener == null) {
            mEndTimeListener = new OnEndTimeSetListener();
        }
        return mEndTimeListener;
    }

    @Override
    public boolean trySaveEvent(boolean modifySeries) {
        // some simple validation - the start and end cannot be less than zero difference in length
        long durationMillis = mIsAllDay ? mCurrentAllDayEnd.getTime() - mCurrentAllDayStart.getTime() :
                mCurrentEnd.getTime() - mCurrentStart.getTime();
        if (durationMillis < 0) {
            mView.showTimesErrorDialog();
            return false;
        }

        // Needs mCurrentCalendar, so it relies on initializeEventData having picked a calendar.
        DraftCalendarEvent calendarEventToSave = new DraftCalendarEvent();
        calendarEventToSave.mAccountId = mCurrentCalendar.getAccountId();
        calendarEventToSave.mCalendarId = mCurrentCalendar.getCalendarId();
        // Edit mode reuses the stored event id and keeps the original organizer.
        if (mIsUpdate && mUpdateEvent != null) {
            calendarEventToSave.mEventId = mUpdateDbEvent.getEventId();

            // if recurring, and modifying the series, need to set it
            if (modifySeries && mUpdateEvent != null && mUpdateEvent.hasRecurrence()) {
                Event.Recurrence recurrence = mUpdateEvent.getRecurrence();
                if (recurrence != null) {
                    calendarEventToSave.setModifySeries(recurrence.getMasterEventId());
                }
            }

            // keep the organizer from the original
            calendarEventToSave.setOrganizer(mUpdateEvent.getOrganizer());
        }
        else {
            // need to generate the ids and organizer
            calendarEventToSave.mEventId = UUID.randomUUID().toString();
            // generate organizer
            calendarEventToSave.generateOrganizer();
        }
        // Only the pair for the current mode is saved, and each date is shifted into the chosen
        // timezone first.
        if (mIsAllDay) {
            calendarEventToSave.mAllDay = true;
            calendarEventToSave.mStart = convertDateToTimezoneIfNeeded(mCurrentAllDayStart).getTime();
            calendarEventToSave.mEnd = convertDateToTimezoneIfNeeded(mCurrentAllDayEnd).getTime();
        }
        else {
            calendarEventToSave.mAllDay = false;
            calendarEventToSave.mStart = convertDateToTimezoneIfNeeded(mCurrentStart).getTime();
            calendarEventToSave.mEnd = convertDateToTimezoneIfNeeded(mCurrentEnd).getTime();
        }

        // title can be null
        calendarEventToSave.mTitle = mView.getTitle();
        // An empty title is replaced with a placeholder string, while an empty location or empty
        // notes become "".
        if (TextUtils.isEmpty(calendarEventToSave.mTitle)) {
            calendarEventToSave.mTitle = HuskyMailUtils.getString(R.string.calendar_compose_empty_title);
        }

        // location shouldn't be null
        calendarEventToSave.mLocation = mView.getLocation();
        if (TextUtils.isEmpty(calendarEventToSave.mLocation)) {
            calendarEventToSave.mLocation = "";
        }

        // notes shouldn't be null
        calendarEventToSave.mNotes = mView.getNotes();
        if (TextUtils.isEmpty(calendarEventToSave.mNotes)) {
            calendarEventToSave.mNotes = "";
        }

        // visibility values
        calendarEventToSave.mVisibility = getVisibilityFromIndex(mView.getVisibilityIndex());

        // show me as values
        calendarEventToSave.mFreeBusyStatus = ShowMeAs.getFrom(mView.getShowMeAsIndex()).getCalendarFreeBusyStatusValue();

        // recurrence values
        calendarEventToSave.mHasRecurrenceChanged = mRecurrenceChanged;
        // The rule may be null, meaning no recurrence. The changed flag lets the draft tell a
        // cleared rule apart from one that was never set.
        calendarEventToSave.setRecurrenceRule(mRecurrenceRule);

        // alarms/reminders
        calendarEventToSave.mHaveAlarmsChanged = mHaveAlarmsChanged;
        calendarEventToSave.setAlarms(mCurrentAlarms);

        // set restricted edit information
        calendarEventToSave.mIsRestrictedEdit = mIsRestrictedEdit;

        // participants
        List<InternetAddress> currentParticipants = mView.getParticipants();
        // Edits send only the difference from the original attendees. A new event lists every
        // current participant as added. A true return means the request was posted, not that it
        // was stored.
        if (mUpdateEvent != null) {
            calendarEventToSave.setAddedParticipants(getNewParticipants(currentParticipants));
            calendarEventToSave.setRemovedParticipants(getRemovedParticipants(currentParticipants));

            // post the event as an Update
            EventBus.getDefault().post(new AgendaUtils.UpdateCalendarEvent(calendarEventToSave));
        }
        else {
            calendarEventToSave.setAddedParticipants(currentParticipants);

            // post the event as create
            EventBus.getDefault().post(new AgendaUtils.CreateCalendarEvent(calendarEventToSave));
        }

        return true;
    }

    /**
     * Reads the picked wall-clock time as time in the chosen zone. The instant is moved by the gap
     * between the two zones' offsets. For example, with a chosen offset of +2 h (7,200,000 ms) and
     * a device offset of 0, a 10:00 pick moves two hours earlier, which is 10:00 in the chosen
     * zone. When the offsets are equal, the same Date is returned.
     */
    private Date convertDateToTimezoneIfNeeded(Date date) {
        Date toDate = date;

        long eventOffsetMillis = mCurrentTimezone.getOffsetMillis();
        long defaultOffsetMillis = Timezone.getDefaultTimezone().getOffsetMillis();

        if (eventOffsetMillis != defaultOffsetMillis) {
            long resultDateMillis = date.getTime() - (eventOffsetMillis - defaultOffsetMillis);
            toDate = new Date(resultDateMillis);
        }

        return toDate;
    }

    @Override
    public boolean hasRecurrenceChanged() {
        return mRecurrenceChanged;
    }

    /**
     * Set difference that depends on InternetAddress.equals. Any current entry equal to an
     * original one is dropped, leaving only new addresses.
     */
    private List<InternetAddress> getNewParticipants(List<InternetAddress> currentParticipants) {
        List<InternetAddress> newParticipants = new ArrayList<>(currentParticipants);
        ArrayList<InternetAddress> originalClone = new ArrayList<>(mOriginalParticipants);
        newParticipants.removeAll(originalClone);
        return newParticipants;
    }

    private List<InternetAddress> getRemovedParticipants(List<InternetAddress> currentParticipants) {
        // opposite of getNewParticipants: remove anything that has survived
        List<InternetAddress> removedParticipants =
                new ArrayList<>(mOriginalParticipants);
        ArrayList<InternetAddress> updateClone = new ArrayList<>(currentParticipants);
        removedParticipants.removeAll(updateClone);
        return removedParticipants;
    }

    /**
     * Resolves the position to its option text and compares it with the localized strings. Text
     * that matches neither gives PUBLIC. A position outside the list throws
     * IndexOutOfBoundsException from List.get.
     */
    private Visibility getVisibilityFromIndex(int visibilityIndex) {
        String vizOption = mVisibilityOptions.get(visibilityIndex);
        Visibility result = Visibility.PUBLIC;
        if (TextUtils.equals(HuskyMailUtils.getString(R.string.calendar_compose_visibility_private), vizOption)) {
            result = Visibility.PRIVATE;
        }
        else if (TextUtils.equals(HuskyMailUtils.getString(R.string.calendar_compose_visibility_public), vizOption)) {
            result = Visibility.PUBLIC;
        }

        return result;
    }

    @Override
    public boolean canEditVisibility() {
        // Visibility can be edited when the user owns the calendar or the calendar's account is
        // multifolder.
        return mCurrentCalendar.getIsOwner() || HuskyMailUtils.isMultiFolderAccount(mCurrentCalendar.getAccountId());
    }

    /**
     * Keeps the old duration. For example, 9:00–10:30 moved to a 14:00 start gives a 15:30 end. A
     * negative old duration carries over unchanged.
     */
    private Date calcuateEndDateWithNewStart(Date oldEnd, Date newStart, Date oldStart) {
        long oldStartEndDiff = oldEnd.getTime() - oldStart.getTime();

        long startNewTimeMillis = newStart.getTime();
        long endNewTimeMillis = startNewTimeMillis + oldStartEndDiff;

        return new Date(endNewTimeMillis);
    }

    @Override
    public void handleRecurrenceActivityResult(Intent data) {
        // Cleared first, so a null result, a missing extra or a parse failure all end with no rule
        // and the "never repeats" text.
        mRecurrenceRule = null;
        String displayString = sDefaultRepeats;
        if (data != null) {
            try {
                byte[] serializedRule = data.getByteArrayExtra("recurrence");
                mRecurrenceRule = Event.RecurrenceRule.parseFrom(serializedRule);
                displayString = data.getStringExtra("display");
                // this is a new rule - did it change from any existing or none?
                mRecurrenceChanged = !mRecurrenceRule.equals(mOriginalRecurrenceRule);
            } catch (Exception e) {
                mRecurrenceRule = null;
                // Clearing the rule counts as a change only when the event started with one.
                mRecurrenceChanged = mOriginalRecurrenceRule != null; // there is a difference between "none" and previous
            }
        }
        else {
            mRecurrenceRule = null;
            mRecurrenceChanged = mOriginalRecurrenceRule != null; // there is a difference between "none" and previous

        }

        mView.setRecurrenceText(displayString);
    }

    @Override
    public void handleReminderActivityResult(Intent data) {
        // The alarm arrives as serialized bytes under the "recurrence" key. If the bytes are
        // missing or invalid, the exception is swallowed and the alarm list and flag stay as they
        // were. A valid alarm is appended.
        if (data != null) {
            try {
                byte[] serializedAlarm = data.getByteArrayExtra("recurrence");
                Event.Alarm newAlarm = Event.Alarm.parseFrom(serializedAlarm);
                mCurrentAlarms.add(newAlarm);
                mHaveAlarmsChanged = true;
            } catch (Exception e) {
                // silently fail - can be empty
            }
        }
    }

    @Override
    public Event.RecurrenceRule getRecurrenceRule() {
        return mRecurrenceRule;
    }

    /**
     * Each value equals that option's position in mShowMeAsOptions, so positions and values can be
     * used interchangeably.
     */
    public enum ShowMeAs {
        BUSY(0),
        FREE(1),
        AWAY(2),
        TENTATIVE(3),
        WORKING_ELSEWHERE(4);

        int mValue;

        ShowMeAs(int rep) {
            mValue = rep;
        }

        public int getValue() {
            return mValue;
        }

        /**
         * default value is FREE
         * @param rep the int value
         * @return the enumeration value
         */
        public static ShowMeAs getFrom(int rep) {
            // Any position outside 0 to 4 falls back to FREE.
            ShowMeAs result = FREE;
            switch (rep) {
                case 0:
                    result = BUSY;
                    break;
                case 1:
                    result = FREE;
                    break;
                case 2:
                    result = AWAY;
                    break;
                case 3:
                    result = TENTATIVE;
                    break;
                case 4:
                    result = WORKING_ELSEWHERE;
                    break;
            }
            return result;
        }

        /**
         * default value is FREE
         * @param rep the CalendarFreeBusyStatus value
         * @return the enumeration value
         */
        public static ShowMeAs getFrom(CalendarFreeBusyStatus rep) {
            // Any status not listed falls back to FREE.
            ShowMeAs result = FREE;
            switch (rep) {
                case CALENDAR_FREEBUSY_FREE:
                    result = FREE;
                    break;
                case CALENDAR_FREEBUSY_BUSY:
                    result = BUSY;
                    break;
                case CALENDAR_FREEBUSY_OOO:
                    result = AWAY;
                    break;
                case CALENDAR_FREEBUSY_TENTATIVE:
                    result = TENTATIVE;
                    break;
                case CALENDAR_FREEBUSY_WORKING_ELSEWHERE:
                    result = WORKING_ELSEWHERE;
                    break;
            }
            return result;
        }

        /**
         * default for all other values is FREE
         * @return the Value as the CalendarFreeBusyStatus enum value
         */
        public CalendarFreeBusyStatus getCalendarFreeBusyStatusValue() {
            // The inverse of getFrom(CalendarFreeBusyStatus): each value maps back to the matching
            // status.
            CalendarFreeBusyStatus result = CalendarFreeBusyStatus.CALENDAR_FREEBUSY_FREE;
            switch (mValue) {
                case 0:
                    result = CalendarFreeBusyStatus.CALENDAR_FREEBUSY_BUSY;
                    break;
                case 1: // the default
                    result = CalendarFreeBusyStatus.CALENDAR_FREEBUSY_FREE;
                    break;
                case 2:
                    result = CalendarFreeBusyStatus.CALENDAR_FREEBUSY_OOO;
                    break;
                case 3:
                    result = CalendarFreeBusyStatus.CALENDAR_FREEBUSY_TENTATIVE;
                    break;
                case 4:
                    result = CalendarFreeBusyStatus.CALENDAR_FREEBUSY_WORKING_ELSEWHERE;
                    break;
            }

            return result;
        }
    }

    /**
     * Each value equals that option's position in mVisibilityOptions.
     */
    public enum Visibility {
        PUBLIC(0),
        PRIVATE(1);

        int mValue;

        Visibility(int rep) {
            mValue = rep;
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * Only switches the mode flag and asks the view to redraw. Neither date pair is changed, so
     * turning all day off brings back the previous times.
     */
    public class OnAllDayCheckListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                mIsAllDay = true;
            }
            else {
                mIsAllDay = false;
            }

            mView.refreshDateViews();
        }
    }

    public class OnCalendarChangeListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            // The view resolves the position into a calendar. On null, the error is logged and the
            // stored index and color keep their old values.
            mCurrentCalendar = mView.setCalendarSelected(position);
            if (mCurrentCalendar == null) {
                mLogger.logError("OnCalendarChangeListener() - null return calendar");
                return;
            }

            // set calendar to current calendar
            mCurrentCalendarIndex = position;
            // Once index and color are set, the view reconfigures for the new calendar and is
            // asked to adjust reminders, since alarm support depends on the calendar's account.
            mCurrentCalendarColor = AgendaUtils.Companion.getCalendarColor(
                    mCurrentCalendar.getColor(), mCurrentCalendar.getCalendarId(),
                    view.getContext());
            mView.configureViewsForCurrentCalendar();
            mView.maybeConvertAndTrimReminders();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public class OnTimezoneSelectCallback implements AstroTimezonePickerDialog.AstroTimezoneDialogCallback {

        @Override
        public void onListItemClicked(Timezone timezone) {
            // Stored only. Dates are converted with this zone when the event is saved. The view is
            // told whether the zone matches the device default by comparing display names.
            mCurrentTimezone = timezone;

            boolean isUserTimezone = TextUtils.equals(timezone.getDisplayName(),
                    Timezone.getDefaultTimezone().getDisplayName());
            mView.setTimezone(timezone.getDisplayName(), isUserTimezone);
        }
    }

    public class OnStartDateSetListener implements DatePickerDialog.OnDateSetListener {

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // Moves both the timed and the all-day start to the chosen day, keeping each pair's
            // time of day and duration, so the ends move by the same amount.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(mCurrentStart);
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DATE, dayOfMonth);
            Date newStart = calendar.getTime();

            // The end must be computed before mCurrentStart is replaced, because the old start
            // gives the duration.
            mCurrentEnd = calcuateEndDateWithNewStart(mCurrentEnd, newStart, mCurrentStart);
            mCurrentStart = newStart;


            calendar.setTime(mCurrentAllDayStart);
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DATE, dayOfMonth);
            Date newAllDayStart = calendar.getTime();

            // For example, a two-day all-day event moved forward three days keeps its end two days
            // after the new start.
            mCurrentAllDayEnd = calcuateEndDateWithNewStart(mCurrentAllDayEnd, newAllDayStart,
                    mCurrentAllDayStart);
            mCurrentAllDayStart = newAllDayStart;

            // set the corresponding views
            if (mIsAllDay) {
                // In all-day mode mIsAllDay passes true, so an absolute date is shown. In timed
                // mode it passes false, so today and tomorrow show as words.
                mView.setStartDate(getDisplayStringForDate(mCurrentAllDayStart, mIsAllDay));
                // for all day, subtract a minute, to ensure we get just this day
                Date displayEndDate = new Date(mCurrentAllDayEnd.getTime() - 1 * 60 * 1000);
                mView.setEndDate(getDisplayStringForDate(displayEndDate, mIsAllDay), false);
            }
            else {
                mView.setStartDate(getDisplayStringForDate(mCurrentStart, mIsAllDay));
                mView.setEndDate(getDisplayStringForDate(mCurrentEnd, mIsAllDay), false);
            }
        }
    }

    public class OnEndDateSetListener implements DatePickerDialog.OnDateSetListener {

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // Sets the chosen day on both ends. The timed end keeps its time of day, and the start
            // is not moved.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(mCurrentEnd);
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DATE, dayOfMonth);
            mCurrentEnd = calendar.getTime();

            calendar.setTime(mCurrentAllDayEnd);
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DATE, dayOfMonth);
            // move the end forward to next day, to make it exclusive
            calendar.add(Calendar.DATE, 1);
            mCurrentAllDayEnd = calendar.getTime();

            // determine if there is an error
            boolean hasError = false;
            // Only the active pair is checked. Equal instants are not an error, which matches the
            // negative-duration check in trySaveEvent. The error is shown on the start fields.
            if (mIsAllDay) {
                hasError = mCurrentAllDayEnd.getTime() < mCurrentAllDayStart.getTime();
                // for all day, subtract a minute, to ensure we get just this day
                Date displayEndDate = new Date(mCurrentAllDayEnd.getTime() - 1 * 60 * 1000);
                mView.setEndDate(getDisplayStringForDate(displayEndDate, mIsAllDay), true);
            }
            else {
                hasError = mCurrentEnd.getTime() < mCurrentStart.getTime();
                mView.setEndDate(getDisplayStringForDate(mCurrentEnd, mIsAllDay), true);
            }
            mView.setStartDateError(hasError);
            mView.setStartTimeError(hasError);
        }
    }

    public class OnStartTimeSetListener implements TimePickerDialog.OnTimeSetListener {

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // Changes only the hour and minute of the timed start and shifts the end to keep the
            // duration. For example, 9:00–10:00 moved to 13:15 gives 13:15–14:15.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(mCurrentStart);
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);
            Date newStart = calendar.getTime();

            mCurrentEnd = calcuateEndDateWithNewStart(mCurrentEnd, newStart, mCurrentStart);
            mCurrentStart = newStart;

            String startTimeString = getDisplayStringForTime(mCurrentStart);
            String endTimeString = getDisplayStringForTime(mCurrentEnd);
            mView.setStartTime(startTimeString);
            mView.setEndTime(endTimeString, false);
        }
    }

    public class OnEndTimeSetListener implements TimePickerDialog.OnTimeSetListener {

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // Changes only the hour and minute of the end and never moves the start. An end
            // earlier than the start marks the start fields as errors.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(mCurrentEnd);
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);
            mCurrentEnd = calendar.getTime();

            String endTimeString = getDisplayStringForTime(mCurrentEnd);
            boolean hasError = mCurrentEnd.getTime() < mCurrentStart.getTime();
            mView.setEndTime(endTimeString, true);
            mView.setStartDateError(hasError);
            mView.setStartTimeError(hasError);
        }
    }

    /**
     * Reads the database off the main thread and fills mUpdateDbEvent and mAvailableCalendars. It
     * then continues on the main thread with initializeEventData.
     */
    private class LoadDBData extends AsyncTask<Void, Void, Void> implements AstroBaseTask {
        public LoadDBData() {
            super();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // check if this is an update - load that data if it is
            if (mIsUpdate) {
                mUpdateDbEvent = DBEventProvider.readingProvider().
                        getEvent(mUpdateAccountId, mUpdateEventId);
                if (mUpdateDbEvent == null) {
                    mLogger.logError("LoadDBData - could not load event, accountId: " + mUpdateAccountId,
                            " eventId: " + mUpdateEventId);
                }
                else {
                    // also the calendar
                    DBCalendar calendar = DBCalendarProvider.readingProvider().getCalendar(
                            mUpdateAccountId, mUpdateDbEvent.getCalendarId());
                    if (calendar != null) {
                        mAvailableCalendars.add(calendar);
                    }
                    else {
                        mLogger.logError("LoadDBData - could not load calendar, accountId: " + mUpdateAccountId,
                                " calendarId: " + mUpdateDbEvent.getCalendarId());
                    }
                }
            }
            else {
                // if new event, load all calendars for all syncable accounts
                List<String> accountIds = PexAccountManager.getInstance().getSyncableAccountIds();
                for (String accountId : accountIds) {
                    List<DBCalendar> accountCalendars =
                            DBCalendarProvider.readingProvider().getCalendars(accountId);
                    for (DBCalendar calendar : accountCalendars) {
                        // ensure only editable calendars are provided
                        if (calendar != null && !calendar.getReadOnly()) {
                            mAvailableCalendars.add(calendar);
                        }
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs after doInBackground, so initializeEventData sees the loaded rows.
            initializeEventData();
        }

        @Override
        public void invoke() {
            ThreadUtils.runAsyncTask(this);
        }
    }
}
