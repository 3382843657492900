/*
 * Hosts the calendar event composer. astroPostCreate hides the action bar, sets the layout and
 * creates a ComposeEventFragment. astroPostCreateAsync passes the whole intent extras bundle to
 * the fragment as arguments, then adds the fragment to its container at once, and closes the
 * activity if that commit throws. Back presses go to the fragment. Two nested interfaces set the
 * contract between a presenter that owns event data and a view that shows it, and an enum maps
 * reminder labels to values.
 */
package com.melmevia.android.ux.compose;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import astro.calendar.Event;

import com.melmevia.android.R;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.db.dao.DBCalendar;
import com.melmevia.android.utils.Timezone;
import com.melmevia.android.utils.zimbra.InternetAddress;
import com.melmevia.android.ux.PexActivity;

import java.util.List;

public class ComposeEventActivity extends PexActivity {

    private static final String LOG_TAG = "CalendarCompose";
    /**
     * Extra keys a caller can put on the launching intent. They reach ComposeEventFragment through
     * its arguments, because the whole extras bundle is passed on.
     */
    public static final String ACCOUNT_ID_EXTRA = "accountId";
    public static final String EVENT_ID_EXTRA = "eventId";
    public static final String RESTRICTED_EDIT_EXTRA = "restrictedEdit";

    /**
     * The logger is tagged "CalendarCompose" and used only for fragment setup failures below.
     */
    protected HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, ComposeEventActivity.class.getName());

    private ComposeEventFragment mComposeFragment;

    @Override
    protected void astroPostCreate(Bundle savedInstanceState) {
        // The action bar may be null under some themes, so it is only hidden when present.
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.hide();
        }

        setContentView(R.layout.activity_event_composer);

        // The fragment is only created here; it gets its arguments and is attached in
        // astroPostCreateAsync.
        mComposeFragment = new ComposeEventFragment();
    }

    @Override
    protected void astroPostCreateAsync() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // Arguments are set before the transaction below adds the fragment. With no intent
                // or no extras, the fragment gets no arguments at all.
                mComposeFragment.setArguments(extras);
            }
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Without a fragment manager the error is only logged, and the activity stays open with an
        // empty container.
        if (fragmentManager == null) {
            mLogger.logError("ComposeEventActivity - could not get fragment manager");
        } else {
            try {

                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.add(R.id.fragment_container, mComposeFragment);
                // commitAllowingStateLoss does not throw when the activity state is already saved.
                // executePendingTransactions then runs the add at once, so the fragment is
                // attached before this method returns.
                fragmentTransaction.commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();

            } catch (Exception e) {
                // Any failure during the add or the forced execution is logged with its stack
                // trace, and the composer closes instead of staying empty.
                mLogger.logError("FComposeEventActivity - exception on fragment commit: " + e, e);
                finish();
            }
        }
    }

    /**
     * Handles leaving the composer without the send button being pressed.
     */
    @Override
    public void onBackPressed() {
        // pass the back on to the fragment so that it can interact properly with the user.
        mComposeFragment.dismissWithConfirmForSaving();
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    //
    //  Event compose controller interface, which a controller must implement
    //  in order to provide events to the UI
    //
    public interface ComposeEventPresenter {
        boolean hasRecurrenceChanged();
        void setUpdateInfo(Bundle updateInfo);
        void initializeEventData();
        void initializeState();
        Timezone getTimezone();
        Event.RecurrenceRule getRecurrenceRule();
        List<InternetAddress> getOriginalAttendees();
        String getOriginalTitle();
        String getOriginalLocation();
        String getOriginalNotes();
        String getRecurrenceString();
        int getOriginalVisibilityIndex();
        boolean getOriginalIsRecurring();
        int getOriginalShowMeAsIndex();
        void removeAlarm(Event.Alarm alarm);
        AdapterView.OnItemSelectedListener getOnCalendarChangedListener();
        CompoundButton.OnCheckedChangeListener getAllDayCheckListener();
        List<DBCalendar> getCalendarList();
        int getCurrentCalendarColor();
        boolean getIsAllDay();
        boolean trySaveEvent(boolean isUpdate);
        String getStartDateString(boolean isAllDay);
        String getStartTimeString();
        String getEndDateString(boolean isAllDay);
        String getEndTimeString();
        boolean canEditVisibility();
        boolean doesCurrentCalendarSupportMultipleAlarms();
        void handleTimezoneClick(Activity hostActivity);
        void handleStartDateClick(Activity hostActivity);
        void handleStartTimeClick(Activity hostActivity);
        void handleEndDateClick(Activity hostActivity);
        void handleEndTimeClick(Activity hostActivity);
        void handleReminderActivityResult(Intent reminderData);
        Event.Attendee getAttendeeForEmail(String email);
        int getCurrentCalendarIndex();
        List<String> getVisibilityOptions();
        List<String> getShowMeAsOptions();
        void handleRecurrenceActivityResult(Intent recurrenceData);
        List<Event.Alarm> getAlarms();
    }


    //
    //  Event compose fragment interface, which a fragment must implement
    //  in order to receive view events from the controller
    //
    public interface ComposeEventView {
        int getShowMeAsIndex();
        int getVisibilityIndex();
        void setRecurrenceText(String recurrenceText);
        DBCalendar setCalendarSelected(int index);
        void doPostStateInitConfig(boolean isUpdate);
        void setStartTime(String startTimeString);
        void setEndTime(String endTimeString, boolean correctedEventDuration);
        void setTimezone(String tzString, boolean isSelectable);
        void setStartDate(String dateText);
        void setEndDate(String endDate, boolean correctedEventDuration);
        void configureViewsForCurrentCalendar();
        void showNoCalendarsErrorDialog();
        void setStartDateError(boolean isError);
        void showTimesErrorDialog();
        void setStartTimeError(boolean isError);
        void tagAnalyticEvent(String event, AnalyticsManager.ComposeActionItems item, AnalyticsManager.PageKeys key);
        void maybeConvertAndTrimReminders();
        List<InternetAddress> getParticipants();
        String getTitle();
        String getLocation();
        String getNotes();
        void refreshDateViews();
    }


    /**
     * Each constant holds its display label, and fromValue matches on that same label, so the
     * labels double as stored keys.
     */
    public enum DefaultNotification {
        NONE("None"),
        AT_TIME("At time of event"),
        FIVE_MIN("5 minutes before"),
        FIFTEEN_MIN("15 minutes before"),
        THIRTY_MIN("30 minutes before"),
        ONE_HOUR("1 hour before"),
        TWO_HOUR("2 hours before"),
        ONE_DAY("1 day before"),
        ONE_WEEK("1 week before");

        /**
         * Set once by the constructor and read only through getValue.
         */
        private String mValue;

        DefaultNotification(String value) {
            mValue = value;
        }

        /**
         * Matches the label exactly and case-sensitively, one constant after another. Null or
         * empty input gives NONE, and so does any unknown label. For example, "1 hour before"
         * gives ONE_HOUR, while "10 minutes before" gives NONE. The label "None" is never tested
         * directly, but it still falls through to NONE.
         */
        public static DefaultNotification fromValue(String value) {
            if (TextUtils.isEmpty(value)) {
                return NONE;
            } else if (TextUtils.equals(AT_TIME.getValue(), value)) {
                return AT_TIME;
            } else if (TextUtils.equals(FIVE_MIN.getValue(), value)) {
                return FIVE_MIN;
            } else if (TextUtils.equals(FIFTEEN_MIN.getValue(), value)) {
                return FIFTEEN_MIN;
            } else if (TextUtils.equals(THIRTY_MIN.getValue(), value)) {
                return THIRTY_MIN;
            } else if (TextUtils.equals(ONE_HOUR.getValue(), value)) {
                return ONE_HOUR;
            } else if (TextUtils.equals(TWO_HOUR.getValue(), value)) {
                return TWO_HOUR;
            } else if (TextUtils.equals(ONE_DAY.getValue(), value)) {
                return ONE_DAY;
            } else if (TextUtils.equals(ONE_WEEK.getValue(), value)) {
                return ONE_WEEK;
            }

            return NONE;
        }

        /**
         * Returns the label passed to the constructor, such as "15 minutes before" for
         * FIFTEEN_MIN.
         */
        public String getValue() {
            return mValue;
        }
    }

}
