package com.melmevia.android.db;

import android.database.SQLException;
import android.text.TextUtils;

import astro.calendar.AttendeeRequest;
import astro.calendar.Event;
import astro.common.AttendeeRole;

import com.google.c.ac;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.calendar.DraftCalendarEvent;
import com.melmevia.android.db.dao.DBCalendar;
import com.melmevia.android.db.dao.DBEvent;
import com.melmevia.android.db.dao.DBEventDao;
import com.melmevia.android.db.dao.DaoSession;
import com.melmevia.android.ux.main.EventExtensionsKt;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Implementation of DBObjectProvider for Events
 */

public class DBEventProvider extends DBObjectProvider {
    /**
     * Package-private so code in this package can pass in a session; readingProvider passes a new
     * read session here.
     */
    DBEventProvider(DaoSession session) {
        super(session);
    }

    // lock down the default constructor
    private DBEventProvider() {  }

    /**
     * Get a provider appropriate for reading w/o risk of blocking the
     * main UI thread.
     */
    public static DBEventProvider readingProvider() {
        return new DBEventProvider(DatabaseManager.getInstance().getNewReadSession());
    }

    /**
     * Get a provider that allows the writing of db objects. NEVER call this method from main thread
     * because it could block the UI.
     */
    public static DBEventProvider writingProvider() {
        HuskyMailUtils.checkUIThread();

        // for now, writing providers just use the existing db session
        return new DBEventProvider();
    }

    /**
     * This is only used with testing to prevent checks that are appropriate for production code, but
     * are a hinderance in test. Do not use this anywhere else.
     */
    public static DBEventProvider testWritingProvider() {
        // Skips the UI-thread check that writingProvider makes, and otherwise builds the same
        // provider.
        return new DBEventProvider();
    }

    /**
     * The lookup uses account and event id only. Calendar id is not part of it.
     */
    public DBEvent getEvent(String accountId, String eventId) {
        QueryBuilder<DBEvent> queryBuilder =
                daoSession.getDBEventDao().queryBuilder();

        queryBuilder.where(DBEventDao.Properties.AccountId.eq(accountId),
                DBEventDao.Properties.EventId.eq(eventId));

        return queryBuilder.build().forCurrentThread().unique();
    }

    public List<DBEvent> getEvents(String accountId, String calendarId) {
        QueryBuilder<DBEvent> queryBuilder =
                daoSession.getDBEventDao().queryBuilder();

        // TextUtils.isEmpty covers both null and the empty string, and either one returns every
        // event of the account.
        if (!TextUtils.isEmpty(calendarId)) {
            queryBuilder.where(DBEventDao.Properties.AccountId.eq(accountId),
                    DBEventDao.Properties.CalendarId.eq(calendarId));
        } else {
            // just get all for account
            queryBuilder.where(DBEventDao.Properties.AccountId.eq(accountId));
        }
        return queryBuilder.build().forCurrentThread().list();
    }

    public List<DBEvent> getEvents(List<String> accountIds) {
        QueryBuilder<DBEvent> queryBuilder =
                daoSession.getDBEventDao().queryBuilder();
        // A single query covers every listed account, with no calendar filter.
        queryBuilder.where(DBEventDao.Properties.AccountId.in(accountIds));

        return queryBuilder.build().forCurrentThread().list();
    }

    public List<DBEvent> getEventsForSelectedCalendars(List<String> accountIds) {
        List<DBEvent> selectedEvents = new ArrayList<>();

        // Runs one query per account and builds a new calendar reading provider for each.
        for (String accountId : accountIds) {
            List<DBCalendar> selectedCalendars =
                    DBCalendarProvider.readingProvider().getSelectedCalendars(accountId);

            List<String> calendarIds = new ArrayList<>();
            // A null list of selected calendars leaves calendarIds empty.
            if (selectedCalendars != null) {
                for (DBCalendar calendar : selectedCalendars) {
                    calendarIds.add(calendar.getCalendarId());
                }
            }

            QueryBuilder<DBEvent> queryBuilder =
                    daoSession.getDBEventDao().queryBuilder();
            queryBuilder.where(DBEventDao.Properties.AccountId.eq(accountId),
                    DBEventDao.Properties.CalendarId.in(calendarIds));

            List<DBEvent> preds = queryBuilder.build().forCurrentThread().list();
            if (preds != null && !preds.isEmpty()) {
                selectedEvents.addAll(preds);
            }

        }

        // The result is never null. It is empty when no account yields events.
        return selectedEvents;
    }

    public boolean updateEvent(DBEvent event) {
        ensureIsWritingProvider();

        boolean success = true;
        // Only SQLException is turned into false. Any other exception reaches the caller.
        try {
            daoSession.update(event);
        } catch (SQLException e) {
            sLogger.logError("unable to update event: " + event.getEventId(), e);
            success = false;
        }

        return success;
    }

    public void deleteEvent(String accountId, String eventId) {
        ensureIsWritingProvider();

        DBEvent event = getEvent(accountId, eventId);
        if (event != null) {
            daoSession.delete(event);
        }
    }

    public void deleteEventsForCalendar(String accountId, String calendarId) {
        ensureIsWritingProvider();

        // A null or empty calendarId makes getEvents return the whole account, so every event of
        // the account is deleted.
        List<DBEvent> events = getEvents(accountId, calendarId);
        for (DBEvent event : events) {
            if (event != null) {
                daoSession.delete(event);
            }
        }
    }

    public static Event.Recurrence getRecurrence(DBEvent event) {
        try {
            // Returns null when parsing throws the caught exception, and also when the event has
            // no recurrence.
            Event astroEvent = Event.parseFrom(event.getEventBlob());
            if (astroEvent.hasRecurrence()) {
                return astroEvent.getRecurrence();
            }
        } catch (ac e) {
            // no biggie, we'll move on
        }

        return null;
    }

    public static Event getAstroEvent(DBEvent event) {
        Event astroEvent = null;
        try {
            // Returns null when parsing throws the caught exception. createNotificationsForEvent
            // relies on that null to skip the event.
            astroEvent = Event.parseFrom(event.getEventBlob());
        } catch (ac e) {
            // no biggie, we'll move on
        }

        return astroEvent;
    }

    private static long getTimingFromEvent(Event event) {
        Date timingDate = EventExtensionsKt.getStartDate(event);
        // Returns milliseconds, or 0 when there is no start date. Callers divide by 1000 to store
        // seconds: 90,500 ms becomes 90.
        return timingDate == null ? 0 : timingDate.getTime();
    }

    public DBEvent createOrUpdateEvent(String accountId, Event event, String linkedEventId) {
        ensureIsWritingProvider();

        DBEvent dbEvent = getEvent(accountId, event.getId());
        // The linked id is tried only when the primary id finds nothing.
        if (dbEvent == null && !TextUtils.isEmpty(linkedEventId)) {
            // try the linked id
            dbEvent = getEvent(accountId, linkedEventId);
        }

        if (dbEvent == null) {
            dbEvent = createEvent(accountId, event);
        } else {
            // update the stored fields from the new event
            dbEvent.setEventBlob(event.toByteArray());
            dbEvent.setSequence(event.getSequence());
            dbEvent.setEventGuid(event.getUid());
            // When the row was found through the linked id, this re-keys it to the new event id.
            // Calendar id and the read-only flag keep their stored values.
            dbEvent.setEventId(event.getId());
            dbEvent.setTitle(event.getTitle());
            dbEvent.setTiming(getTimingFromEvent(event) / 1000);

            try {
                daoSession.update(dbEvent);
            } catch (SQLException e) {
                sLogger.logError("unable to update event: " + dbEvent.getEventId(), e);
                // On failure the caller gets null, the same as a failed create.
                dbEvent = null;
            }
        }

        return dbEvent;
    }

    public static DBEvent buildEventFromAstroEvent(String accountId, Event event) {
        // A null row id lets the insert assign one. Timing is stored in seconds.
        return new DBEvent(null, accountId, event.getCalendarId(),
                event.getId(), event.getUid(),
                getTimingFromEvent(event) / 1000,
                event.getTitle(),
                event.getSequence(), event.getReadOnly(), event.toByteArray());
    }

    public static Event getEventFromDBEvent(DBEvent event) {
      Event astroEvent = null;
      try {
        // Unlike getAstroEvent, this catches every exception, so a failure of any kind yields
        // null.
        astroEvent = Event.parseFrom(event.getEventBlob());
      } catch (Exception e) {
        // no biggie, we'll move on
      }

      return astroEvent;
    }

    public DBEvent createOrUpdateEventFromDraftCalendarEvent(DraftCalendarEvent draft) {
        ensureIsWritingProvider();

        // The writing check runs before the null check, so even a null draft requires a writing
        // provider.
        if (draft == null) {
            return null;
        }

        // generate the astro version of the participants list
        List<Event.Attendee> attendees = new ArrayList<>();
        for (AttendeeRequest attendee : draft.getAddedParticipants()) {
            Event.Attendee.Builder builder = Event.Attendee.newBuilder();
            try {
                // The uri is stored as the URL-encoded form of "mailto:" plus the email. The
                // removal loop below decodes that same form before comparing.
                builder.setUri(URLEncoder.encode("mailto:" + attendee.getEmail(), "UTF-8"));
            } catch (Exception e) {
                // an encoding failure leaves the uri unset
            }
            builder.setDescription(attendee.getName());
            if (attendee.getOptional()) {
                builder.setRole(AttendeeRole.ATTENDEE_OPTIONAL);
            } else {
                builder.setRole(AttendeeRole.ATTENDEE_REQUIRED);
            }

            attendees.add(builder.build());
        }

        // now build out the start time in the local timezone
        Calendar start = Calendar.getInstance();
        start.setTime(new Date(draft.mStart));

        Event.Time.Builder startEventTimeBuilder = Event.Time.newBuilder();
        startEventTimeBuilder.setYear(start.get(Calendar.YEAR));
        // Calendar.MONTH counts from zero, so the first month is stored as 1.
        startEventTimeBuilder.setMonth(start.get(Calendar.MONTH) + 1);
        startEventTimeBuilder.setDay(start.get(Calendar.DAY_OF_MONTH));
        // The start is read in the default time zone. An all-day start carries only the date, and
        // epoch seconds and clock time stay unset.
        if (!draft.mAllDay) {
            startEventTimeBuilder.setEpochSeconds(draft.mStart / 1000);
            startEventTimeBuilder.setHour(start.get(Calendar.HOUR_OF_DAY));
            startEventTimeBuilder.setMinute(start.get(Calendar.MINUTE));
            startEventTimeBuilder.setSecond(start.get(Calendar.SECOND));
        }

        // The duration below is whole seconds cast to int: a 5,400,000 ms draft gives 5400.
        Event.Time initialEventTime = startEventTimeBuilder.build();

        // now the timing object
        Event.Timing timing = Event.Timing.newBuilder().setAllDay(draft.mAllDay)
                .setStart(initialEventTime)
                .setDuration((int) ((draft.mEnd - draft.mStart) / 1000)).build();

        // TODO change the way this works to not make multiple database calls
        DBEvent existingEvent = getEvent(draft.mAccountId, draft.mEventId);

        DBEvent dbEvent = null;
        // if the event currently exists we use it, updating any new values and pushing out the event
        if (existingEvent != null) {
            // If the stored blob cannot be parsed, dbEvent stays null and nothing is written.
            Event event = getEventFromDBEvent(existingEvent);
            if (event == null) {
                sLogger.logError("createOrUpdateEventFromDraftCalendarEvent - could not get event from original dbEvent");
            } else {
                Event.Builder eventBuilder = Event.newBuilder(event);
                // first reset the recurrence if it currently exists
                eventBuilder.clearRecurrence();
                // add a full recurrence object if the user actually made one
                Event.RecurrenceRule rule = draft.getRecurrenceRule();
                // only add a recurrence object if the rule exists, if not it was never created
                //  OR if it was deleted
                if (rule != null) {
                    // The recurrence was cleared above, so a null rule leaves the event with no
                    // recurrence.
                    Event.Recurrence.Builder recurrenceBuilder = Event.Recurrence.newBuilder();
                    recurrenceBuilder.setRecurrenceRule(rule);
                    // if they modified the series, add the id of the master event
                    if (draft.getModifySeries()) {
                        recurrenceBuilder.setMasterEventId(draft.getMasterEventId());
                    }
                    eventBuilder.setRecurrence(recurrenceBuilder.build());
                }
                // remove any participants that were deleted
                List<String> participantEmails = draft.getRemovedParticipants();
                for (String participant : participantEmails) {
                    if (participant != null) {
                        // now that we have this email, find it in the original list
                        int pos = -1;
                        // The list is re-read for each removed email because removeAttendee shifts
                        // the positions.
                        List<Event.Attendee> existingAttendees = eventBuilder.getAttendeeList();
                        for (int i=0; i < existingAttendees.size(); i++) {
                            Event.Attendee attendee = existingAttendees.get(i);
                            if (attendee != null) {
                                String match;
                                try {
                                    // Takes the address part, from the server's mailto uri or the
                                    // URL-encoded form written at creation, to compare with the
                                    // removed email.
                                    match = HuskyMailUtils.parseEmailFromMailtoUrl(attendee.getUri());
                                } catch (Exception ex) {
                                    HuskyMailTracker.getInstance().sendException(new IllegalArgumentException("createOrUpdateEventFromDraftCalendarEvent - could not parse uri: " + attendee.getUri() + " exception: " + ex, ex));
                                    // When parsing fails, the raw uri is compared instead and the
                                    // failure is reported.
                                    match = attendee.getUri();
                                }
                                if (TextUtils.equals(match, participant)) {
                                    pos = i;
                                    // For each removed email, only the first matching attendee is
                                    // removed.
                                    break;
                                }
                            }
                        }

                        if (pos >= 0) {
                            // Removal runs before the new attendees are appended, so a participant
                            // added in this draft cannot be removed in the same pass.
                            eventBuilder.removeAttendee(pos);
                        }
                    }
                }
                // and finally add the changed alerts
                eventBuilder.clearAlarm();
                // Alarms are replaced as a whole, not merged with the stored ones.
                eventBuilder.addAllAlarm(draft.getAlarms());
                eventBuilder.setTiming(timing).setTitle(draft.mTitle).setLocation(draft.mLocation)
                        .setNotes(draft.mNotes).addAllAttendee(attendees);

                // The stored timing is the draft start in seconds.
                existingEvent.setTiming(draft.mStart / 1000);
                existingEvent.setTitle(draft.mTitle);
                existingEvent.setEventBlob(eventBuilder.build().toByteArray());
                // A failed update leaves dbEvent null, so the caller gets null.
                if (!updateEvent(existingEvent)) {
                    sLogger.logError("createOrUpdateEventFromDraftCalendarEvent - could not update event");
                } else {
                    dbEvent = existingEvent;
                }
            }
        } else {
            // now build the astro version based off the given draft event
            Event.Builder builder = Event.newBuilder()
                    .setCalendarId(draft.mCalendarId)
                    .setId(draft.mEventId)
                            // set the organizer
                    .setOrganizer(draft.getOrganizer())
                    .setTiming(timing)
                    .setTitle(draft.mTitle)
                    .setLocation(draft.mLocation)
                    .setNotes(draft.mNotes)
                    .addAllAttendee(attendees)
                            // and finally add the changed alerts
                    .addAllAlarm(draft.getAlarms());

            // add a new recurrence object if it has been properly defined. if not it was either not
            //  made OR it was deleted afterwards
            Event.RecurrenceRule rule = draft.getRecurrenceRule();
            if (rule != null) {
                builder.setRecurrence(
                        Event.Recurrence.newBuilder().setRecurrenceRule(rule).build()
                );
            }

            // now that we have it built into the astro object format, write it out to the dbEvent

            // build out the blob w/ the timing object and add
            dbEvent = new DBEvent(null, draft.mAccountId, draft.mCalendarId,
                    draft.mEventId, draft.mEventId,
                    draft.mStart / 1000,
                    draft.mTitle,
                    -1, false, builder.build().toByteArray());


            // now write it out to the db
            if (dbEvent == null) {
                sLogger.logError("createOrUpdateEventFromDraftCalendarEvent - DBEvent constructor failed");
            } else {
                try {
                    // A new row uses the draft event id as both event id and guid, with sequence
                    // -1 and not read-only. The insert assigns the row id.
                    dbEvent.setId(daoSession.insert(dbEvent));
                } catch (SQLException e) {
                    sLogger.logError("createOrUpdateEventFromDraftCalendarEvent - insert failed");
                    // set it to null to be sure
                    dbEvent = null;
                }
            }
        }

        return dbEvent;
    }

    public DBEvent createEvent(String accountId, Event event) {
        ensureIsWritingProvider();

        DBEvent dbEvent = buildEventFromAstroEvent(accountId, event);

        try {
            // A failed insert returns null instead of the unsaved object.
            dbEvent.setId(daoSession.insert(dbEvent));
        } catch (SQLException e) {
            sLogger.logError("unable to create event: " + event.getId(), e);
            dbEvent = null;
        }

        return dbEvent;
    }

    public void clearAllEventsForCalendar(String accountId, String calendarId) {
        ensureIsWritingProvider();

        QueryBuilder<DBEvent> queryBuilder =
                daoSession.getDBEventDao().queryBuilder();
        queryBuilder.where(DBEventDao.Properties.AccountId.eq(accountId),
                DBEventDao.Properties.CalendarId.eq(calendarId));
        for (DBEvent cal : queryBuilder.build().forCurrentThread().list()) {
            daoSession.delete(cal);
        }
    }

    public void deleteAllOfAccount(String accountId) {
        ensureIsWritingProvider();

        QueryBuilder<DBEvent> queryBuilder =
                daoSession.getDBEventDao().queryBuilder();
        queryBuilder.where(DBEventDao.Properties.AccountId.eq(accountId));
        for (DBEvent cal : queryBuilder.build().forCurrentThread().list()) {
            daoSession.delete(cal);
        }
    }
}
