/*
 * Defines the event objects posted about calendars, calendar events, RSVPs and calendar selection.
 * Each nested class extends the empty CalendarEvent base and stores its constructor arguments as
 * given, without checks or copies. Most classes take an account id directly. EventCreated and
 * EventUpdated instead derive it from the DBEvent row they wrap, so their account id follows that
 * row.
 */
package com.melmevia.android.events;

import com.melmevia.android.db.dao.DBCalendar;
import com.melmevia.android.db.dao.DBEvent;

import java.util.Collections;
import java.util.List;

/**
 * Events about calendars and calendar events.
 */
public abstract class CalendarEvent {

    /**
     * A calendar event was created locally.
     */
    public static class EventCreated extends CalendarEvent {
        private DBEvent mDbEvent;

        public EventCreated(DBEvent dbEvent) {
            mDbEvent = dbEvent;
        }

        /**
         * Reads through the stored row on each call, so a null dbEvent makes this throw a
         * NullPointerException, and a later change to the row's account id shows up here.
         */
        public String getAccountId() { return mDbEvent.getAccountId(); }
    }

    /**
     * A calendar event was updated; eventId is its id before the update.
     */
    public static class EventUpdated extends CalendarEvent {
        private DBEvent mDbEvent;
        private String mEventId;

        public EventUpdated(DBEvent dbEvent, String eventId) {
            mDbEvent = dbEvent;
            mEventId = eventId;
        }

        public DBEvent getDbEvent() { return mDbEvent; }

        /**
         * Same derivation as in EventCreated: no account id is stored separately, only the row.
         */
        public String getAccountId() { return mDbEvent.getAccountId(); }
    }

    public static class EventDeleted extends CalendarEvent {
        /**
         * Unlike the two events above, this one stores plain ids rather than a DBEvent, so
         * getAccountId never touches a row and works whatever the state of the deleted event.
         */
        private String mAccountId;
        private String mCalendarId;
        private String mEventId;

        public EventDeleted(String accountId, String calendarId, String eventId) {
            mAccountId = accountId;
            mCalendarId = calendarId;
            mEventId = eventId;
        }

        public String getAccountId() { return mAccountId; }
    }

    /**
     * The server refused an RSVP. A subscriber that tells the user sets wasHandled, so
     * lower-priority subscribers don't tell again.
     */
    public static class RSVPFailed extends CalendarEvent {
        /**
         * Starts false on each new instance and nothing here resets it, so posting the same
         * instance a second time delivers it already marked as handled.
         */
        public boolean wasHandled = false;
        private String mAccountId;
        private String mEventId;
        private String mCalendarId;

        public RSVPFailed(String accountId, String eventId, String calendarId) {
            mAccountId = accountId;
            mEventId = eventId;
            mCalendarId = calendarId;
        }

        @Override
        public String toString() {
            // Example: account a1, calendar c1 and event e1 give
            // RSVPFailed{account=a1,calendar=c1,event=e1}; the calendar is printed before the
            // event although the constructor takes the event first.
            return "RSVPFailed{account=" + mAccountId + ",calendar=" + mCalendarId + ",event=" + mEventId + "}";
        }
    }

    /**
     * Asks for the agenda of the given accounts to be reloaded.
     */
    public static class RefreshCalendarEvent extends CalendarEvent {
        private List<String> mAccountIds;

        public RefreshCalendarEvent(String accountId) {
            // Collections.singletonList gives an immutable one-element list, so a subscriber that
            // adds to or removes from getAccountIds() gets an UnsupportedOperationException; a
            // null id becomes a list holding one null.
            this(Collections.singletonList(accountId));
        }

        public RefreshCalendarEvent(List<String> accountIds) {
            // The list is stored as passed, not copied, so changes the caller makes afterwards are
            // seen by subscribers.
            mAccountIds = accountIds;
        }

        public List<String> getAccountIds() { return mAccountIds; }
    }

    /**
     * The user checked or unchecked a calendar in the drawer.
     */
    public static class SelectEvent extends CalendarEvent {
        private String mAccountId;
        private String mCalendarId;
        private boolean mSelected;
        private boolean mAstroEvent;

        public SelectEvent(String accountId, String calendarId, boolean selected, boolean astroEvent) {
            mAccountId = accountId;
            mCalendarId = calendarId;
            mSelected = selected;
            mAstroEvent = astroEvent;
        }

        public String getAccountId() { return mAccountId; }

        public String getCalendarId() { return mCalendarId; }

        public boolean isSelected() { return mSelected; }

        public boolean isAstroEvent() { return mAstroEvent; }
    }

    /**
     * A calendar selection was stored.
     */
    public static class CalendarSelectionUpdateEvent extends CalendarEvent {
        private String mAccountId;
        private String mCalendarId;
        private DBCalendar mDBCalendar;
        private boolean mSelected;
        private boolean mAstroCalendar;

        public CalendarSelectionUpdateEvent(String accountId, String calendarId, DBCalendar dbCalendar,
                                            boolean selected, boolean astroCalendar) {
            mAccountId = accountId;
            mCalendarId = calendarId;
            // The DBCalendar is kept by reference, so subscribers read the row object the poster
            // handed in, including any later change to it.
            mDBCalendar = dbCalendar;
            mSelected = selected;
            mAstroCalendar = astroCalendar;
        }

        public DBCalendar getDBCalendar() { return mDBCalendar; }

        public boolean isAstroCalendar() { return mAstroCalendar; }
    }
}
