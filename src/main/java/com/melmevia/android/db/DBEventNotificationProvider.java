package com.melmevia.android.db;

import android.database.SQLException;

import astro.calendar.Event;
import astro.common.CalendarAlarmAction;
import astro.common.CalendarRelativeTo;

import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.dao.DBEvent;
import com.melmevia.android.db.dao.DBEventNotification;
import com.melmevia.android.db.dao.DBEventNotificationDao;
import com.melmevia.android.db.dao.DaoSession;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Implementation of DBObjectProvider for Event Notifications
 */

public class DBEventNotificationProvider extends DBObjectProvider {
    /**
     * Package-private so code in this package can pass in a session; readingProvider passes a new
     * read session here.
     */
    DBEventNotificationProvider(DaoSession session) {
        super(session);
    }

    // lock down the default constructor
    private DBEventNotificationProvider() {  }

    /**
     * Get a provider appropriate for reading w/o risk of blocking the
     * main UI thread.
     */
    public static DBEventNotificationProvider readingProvider() {
        // Each call opens a new read session, so providers are never shared between callers.
        return new DBEventNotificationProvider(DatabaseManager.getInstance().getNewReadSession());
    }

    /**
     * Get a provider that allows the writing of db objects. NEVER call this method from main thread
     * because it could block the UI.
     */
    public static DBEventNotificationProvider writingProvider() {
        // The thread check runs before any provider is built, per the rule above.
        HuskyMailUtils.checkUIThread();

        // for now, writing providers just use the existing db session
        return new DBEventNotificationProvider();
    }

    /**
     * The lookup uses all five values. eventTime is the event's stored timing and alertTime is the
     * computed alert time. Returns null when no row matches.
     */
    public DBEventNotification getEventNotification(String accountId, String calendarId, String eventId, Long eventTime, Long alertTime) {
        QueryBuilder<DBEventNotification> queryBuilder =
                daoSession.getDBEventNotificationDao().queryBuilder();

        queryBuilder.where(DBEventNotificationDao.Properties.AccountId.eq(accountId),
                DBEventNotificationDao.Properties.CalendarId.eq(calendarId),
                DBEventNotificationDao.Properties.EventId.eq(eventId),
                DBEventNotificationDao.Properties.EventTime.eq(eventTime),
                DBEventNotificationDao.Properties.AlertTime.eq(alertTime));

        List<DBEventNotification> results = queryBuilder.build().forCurrentThread().list();

        // if this is still failing due to duplicate records, then we'll delete these here
        if (results != null && results.size() > 1) {
            // The first row is kept and every later one is deleted, so this lookup can write to
            // the database and a repeat call sees at most one row.
            for (int i=1; i < results.size(); i++) {
                deleteEventNotification(results.get(i));
            }
        }

        // A null list and an empty list both yield null.
        if (results != null && !results.isEmpty()) {
            return results.get(0);
        }
        return null;
    }

    /**
     * Deletes all notifications associated with the given event
     */
    public void deleteNotificationsForEvent(DBEvent event) {
        // Matches on account, calendar and event id only, so every alert time of the event is
        // removed.
        ensureIsWritingProvider();
        QueryBuilder<DBEventNotification> queryBuilder =
                daoSession.getDBEventNotificationDao().queryBuilder();
        queryBuilder.where(DBEventNotificationDao.Properties.AccountId.eq(event.getAccountId()),
                DBEventNotificationDao.Properties.CalendarId.eq(event.getCalendarId()),
                DBEventNotificationDao.Properties.EventId.eq(event.getEventId()));

        // now kill 'em all!
        List<DBEventNotification> results = queryBuilder.build().forCurrentThread().list();
        if (results != null) {
            for (DBEventNotification notification : results) {
                deleteEventNotification(notification);
            }
        }
    }

    /**
     * Generates event notifications for the event based on its display alarms
     */
    public void createNotificationsForEvent(DBEvent event) {
        // parse the astro event to read its alarms
        Event astroEvent = DBEventProvider.getAstroEvent(event);
        // only events with alarms get notifications
        if (astroEvent != null && astroEvent.getAlarmCount() != 0) {
            // The writing check runs only once an event with alarms is found. A null event or one
            // without alarms only logs.
            ensureIsWritingProvider();
            // Only display alarms produce notifications. Alarms with other actions are passed over
            // without logging.
            for (Event.Alarm alert : astroEvent.getAlarmList()) {
                /*
                    Here we have to handle one of two scenarios:
                    trigger_time is used, in which case we use that time directly.

                    Otherwise trigger_offset is used. The trigger offset can be calculated from
                     two sides, the start of the event OR the end of the event. If the alert is
                     calculated from end then we add the number of seconds of the event duration
                     and the number of seconds in the alert to the event timestamp.
                 */
                if (alert.getAction() == CalendarAlarmAction.CALENDAR_ALARM_DISPLAY) {
                    Long calculatedTime = 0L;
                    // A trigger time is used as given. The seconds-to-milliseconds multiply below
                    // applies only to offsets.
                    if (alert.getTriggerCase() == Event.Alarm.TriggerCase.TRIGGER_TIME) {
                        calculatedTime = alert.getTriggerTime();
                    } else if (alert.getTriggerCase() == Event.Alarm.TriggerCase.TRIGGER_OFFSET) {
                        // Counting from the end: a timing of 1000 s, a duration of 3600 s and an
                        // offset of -300 give 4300 s, which becomes 4,300,000 ms after the
                        // multiply below.
                        if (alert.getOffsetFrom() == CalendarRelativeTo.CALENDAR_START) {
                            // a negative offset is added and a positive one subtracted, so the alert falls before the start
                            if (alert.getTriggerOffset() < 0) {
                                // With a timing of 1000 s, an offset of -600 gives 400. An offset
                                // of 600 also gives 400, so both signs land before the start.
                                calculatedTime = event.getTiming() + alert.getTriggerOffset();
                            } else {
                                calculatedTime = event.getTiming() - alert.getTriggerOffset();
                            }
                        } else {
                            // trigger off the end date
                            calculatedTime =
                                    event.getTiming() + astroEvent.getTiming().getDuration() + alert.getTriggerOffset();
                        }
                        // we need to convert epoch seconds to milliseconds
                        calculatedTime = calculatedTime * 1000;
                    } else { //there is no alarm trigger information so we can't do anything with this alarm, just skip it
                        sLogger.logWarn("Alert found with no trigger time or offset, skipping. Event ID" + event.getEventId());
                        // An alarm with neither trigger is skipped, and later alarms are still
                        // processed.
                        continue;
                    }

                    // now write out the initial alert!
                    DBEventNotification notification =
                            createEventNotification(event.getAccountId(), event.getCalendarId(), event.getEventId(),
                                    event.getTitle(), astroEvent.getLocation(), event.getTiming(),
                                    calculatedTime);
                    if (notification == null) {
                        sLogger.logError("SyncAgendaTask - could not write event notification " + astroEvent);
                        // A failed write returns at once, so the remaining repeats and alarms of
                        // this event get no notifications.
                        return;
                    } else {
                        // if there are repeats associated with this alert, create them as well
                        if (alert.getAdditionalRepeats() > 0) {
                            for (int i=0; i < alert.getAdditionalRepeats(); i++) {
                                // Repeat i+1 adds (i+1) times secondsBetweenRepeats, in
                                // milliseconds, to calculatedTime. With 2 repeats and a spacing
                                // of 300, the additions are 300,000 and then 600,000 ms.
                                Long nextTime = calculatedTime + ((i+1) * alert.getSecondsBetweenRepeats() * 1000L);

                                // Each repeat goes through createEventNotification, so a time that
                                // already has a row reuses that row instead of inserting a
                                // duplicate.
                                notification =
                                        createEventNotification(event.getAccountId(), event.getCalendarId(), event.getEventId(),
                                                event.getTitle(), astroEvent.getLocation(), event.getTiming(),
                                                nextTime);
                                if (notification == null) {
                                    sLogger.logError("SyncAgendaTask - could not write additional event notification " + astroEvent);
                                    return;                                    
                                }
                            }
                        }
                    }
                }
            }
        } else {
            sLogger.logWarn("Attempt to create notifications for event that does not have any alarms or a null event, aborting");
        }
    }

    /**
     * Gets all event notifications for a single event instance
     * @param accountId
     * @param eventId
     * @param calendarId
     */
    public List<DBEventNotification> getAllNotificationsForEvent(String accountId, String eventId, String calendarId) {
        // The parameter order puts eventId before calendarId, unlike getEventNotification.
        QueryBuilder<DBEventNotification> queryBuilder =
                daoSession.getDBEventNotificationDao().queryBuilder();
        return queryBuilder.where(DBEventNotificationDao.Properties.AccountId.eq(accountId),
                DBEventNotificationDao.Properties.CalendarId.eq(calendarId),
                DBEventNotificationDao.Properties.EventId.eq(eventId)).build().forCurrentThread().list();
    }

    /**
     * This pulls all the alerts for events that fall within the time range given by the input
     * parameters
     * @param startTime millis of start time
     * @param endTime millis of end time
     */
    public List<DBEventNotification> getAllNotificationsInRange(Long startTime, Long endTime) {
        // Filters on the stored alert time only, regardless of the event's own time.
        return daoSession.getDBEventNotificationDao().queryBuilder().
                where((DBEventNotificationDao.Properties.AlertTime.between(startTime, endTime)))
                .build().forCurrentThread().list();
    }

    public DBEventNotification createEventNotification(String accountId,
                                                       String calendarId,
                                                       String eventId,
                                                       String title,
                                                       String location,
                                                       Long eventTime,
                                                       Long alertTime) {
        ensureIsWritingProvider();

        // The five lookup values act as the identity, so creating the same notification twice
        // returns the first one.
        DBEventNotification notification = getEventNotification(accountId, calendarId, eventId, eventTime, alertTime);
        if (notification != null) {
            sLogger.logWarn("Attempting to create notification but one already exists, returning it");
        } else {
            // A null id lets the insert assign one, and the returned row id is stored back on the
            // object.
            notification = new DBEventNotification(null, accountId, calendarId, eventId, null,
                    title,
                    location, eventTime, alertTime);
            try {
                notification.setId(daoSession.insert(notification));
            } catch (SQLException e) {
                sLogger.logError("unable to create event notification " + notification.getId(), e);
                // A failed insert returns null, which createNotificationsForEvent treats as a
                // write failure.
                notification = null;
            }

        }

        return notification;
    }

    public void updateEventNotification(DBEventNotification notification) {
        ensureIsWritingProvider();

        daoSession.update(notification);
    }

    public void deleteEventNotification(DBEventNotification notification) {
        ensureIsWritingProvider();

        daoSession.delete(notification);
    }

    public void clearAllNotificationsForCalendar(String accountId, String calendarId) {
        ensureIsWritingProvider();

        QueryBuilder<DBEventNotification> queryBuilder =
                daoSession.getDBEventNotificationDao().queryBuilder();
        queryBuilder.where(DBEventNotificationDao.Properties.AccountId.eq(accountId),
                DBEventNotificationDao.Properties.CalendarId.eq(calendarId));
        for (DBEventNotification cal : queryBuilder.build().forCurrentThread().list()) {
            daoSession.delete(cal);
        }
    }

    public void deleteAllOfAccount(String accountId) {
        ensureIsWritingProvider();

        QueryBuilder<DBEventNotification> queryBuilder =
                daoSession.getDBEventNotificationDao().queryBuilder();
        // Covers every calendar of the account.
        queryBuilder.where(DBEventNotificationDao.Properties.AccountId.eq(accountId));
        for (DBEventNotification cal : queryBuilder.build().forCurrentThread().list()) {
            daoSession.delete(cal);
        }
    }
}
