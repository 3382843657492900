/*
 * Reads and writes DBCalendar rows keyed by account id and calendar id. This includes one local
 * calendar with calendarId "ASTRO_CALENDAR" and the fixed row id -100. Server calendars arrive
 * through createOrUpdateCalendar, which refreshes the matching row or inserts a new, selected one
 * through createCalendar. deleteCalendar also removes that calendar's events through
 * DBEventProvider. Lookups work on any provider, and every mutating method starts with
 * ensureIsWritingProvider.
 */
package com.melmevia.android.db;

import android.database.SQLException;

import astro.calendar.Calendar;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.dao.DBCalendar;
import com.melmevia.android.db.dao.DBCalendarDao;
import com.melmevia.android.db.dao.DaoSession;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.List;


public class DBCalendarProvider extends DBObjectProvider {

    DBCalendarProvider(DaoSession daoSession) {
        super(daoSession);
    }

    // private constructor for writing providers
    private DBCalendarProvider() {
    }

    public static DBCalendarProvider readingProvider() {
        return new DBCalendarProvider(DatabaseManager.getInstance().getNewReadSession());
    }

    public static DBCalendarProvider writingProvider() {
        HuskyMailUtils.checkUIThread();
        return new DBCalendarProvider();
    }

    /**
     * Same as writingProvider but without the checkUIThread call.
     */
    public static DBCalendarProvider writingProviderNoWarning() {
        return new DBCalendarProvider();
    }

    /**
     * Also skips checkUIThread; it builds exactly what writingProviderNoWarning builds.
     */
    public static DBCalendarProvider testWritingProvider() {
        return new DBCalendarProvider();
    }

    public DBCalendar getCalendar(String accountId, String calendarId) {
        DBCalendarDao calendarDao = daoSession.getDBCalendarDao();
        // single calendar matching account and calendar id, or null
        return calendarDao.queryBuilder()
                .where(DBCalendarDao.Properties.AccountId.eq(accountId), DBCalendarDao.Properties.CalendarId.eq(calendarId))
                .build()
                .forCurrentThread()
                .unique();
    }

    public List<DBCalendar> getCalendars(String accountId) {
        DBCalendarDao calendarDao = daoSession.getDBCalendarDao();
        // calendars of the account, excluding the Astro calendar
        return calendarDao.queryBuilder()
                .where(DBCalendarDao.Properties.AccountId.eq(accountId))
                .where(DBCalendarDao.Properties.CalendarId.notEq("ASTRO_CALENDAR"))
                .build()
                .forCurrentThread()
                .list();
    }

    /**
     * Unlike the single-account overload, this one keeps the ASTRO_CALENDAR row in its results.
     */
    public List<DBCalendar> getCalendars(List<String> accountIds) {
        DBCalendarDao calendarDao = daoSession.getDBCalendarDao();
        return calendarDao.queryBuilder()
                .where(DBCalendarDao.Properties.AccountId.in(accountIds))
                .build()
                .forCurrentThread()
                .list();
    }

    /**
     * The two where clauses are combined with AND, so only selected calendars of this account are
     * returned.
     */
    public List<DBCalendar> getSelectedCalendars(String accountId) {
        DBCalendarDao calendarDao = daoSession.getDBCalendarDao();
        return calendarDao.queryBuilder()
                .where(DBCalendarDao.Properties.Selected.eq(true))
                .where(DBCalendarDao.Properties.AccountId.eq(accountId))
                .build()
                .forCurrentThread()
                .list();
    }

    /**
     * Returns false instead of throwing when the update raises SQLException.
     */
    public boolean updateCalendar(DBCalendar calendar) {
        boolean result;

        ensureIsWritingProvider();

        try {
            daoSession.update(calendar);
            result = true;
        } catch (SQLException e) {
            sLogger.logError("unable to update calendar: " + calendar.getCalendarId(), e);
            result = false;
        }

        return result;
    }

    /**
     * The calendar row is removed only if it is found, but events for the account and calendar id
     * are deleted either way, through a separate writing provider that calls checkUIThread.
     */
    public void deleteCalendar(String accountId, String calendarId) {
        ensureIsWritingProvider();

        DBCalendar calendar = getCalendar(accountId, calendarId);
        if (calendar!= null) {
            daoSession.delete(calendar);
        }

        DBEventProvider.writingProvider().deleteEventsForCalendar(accountId, calendarId);
    }

    /**
     * An existing row refreshes only name, color and primary, and keeps its selected, readOnly and
     * owner values. A new row is created with selected set to true and with the remote readOnly
     * and owner flags. Returns null if the update or insert raises SQLException.
     */
    public DBCalendar createOrUpdateCalendar(String accountId, Calendar calendar) {
        ensureIsWritingProvider();

        DBCalendar returnCal = null;
        DBCalendar existing = getCalendar(accountId, calendar.getId());

        if (existing != null) {
            existing.setCalendarId(calendar.getId());
            existing.setName(calendar.getName());
            existing.setColor(calendar.getColor());
            existing.setPrimary(calendar.getPrimary());

            try {
                daoSession.update(existing);
                returnCal = existing;
            } catch (SQLException e) {
                sLogger.logError("unable to update calendar: " + existing.getCalendarId(), e);
                returnCal = null;
            }
        } else {
            returnCal = createCalendar(accountId, calendar.getId(), calendar.getName(), calendar.getColor(),
                                    calendar.getPrimary(), true, calendar.getReadOnly(), calendar.getOwner());
        }
        return returnCal;
    }

    public DBCalendar createCalendar(String accountId, String calendarId, String name, String color, boolean primary, boolean selected, boolean readOnly, boolean owner) {
        ensureIsWritingProvider();

        DBCalendar calendar = new DBCalendar(null, accountId, calendarId, name, color, primary, selected, readOnly, owner);

        try {
            long id = daoSession.insert(calendar);
            calendar.setId(id);
        } catch (SQLException e) {
            sLogger.logError("unable to create calendar: " + calendarId , e);
            calendar = null;
        }
        return calendar;
    }

    /**
     * When the calendar is missing, it is built with row id -100 and with the localized name in
     * both the account-id and name slots. The other fields are calendarId "ASTRO_CALENDAR", an
     * empty color, primary false, readOnly true and owner false. When the calendar exists, only
     * its selected flag changes.
     */
    public DBCalendar createOrUpdateAstroCalendar(boolean selected) {
        ensureIsWritingProvider();
        String name = HuskyMailApplication.getAppContext().getResources().getString(R.string.calendar_astro_events);
        DBCalendar cal = getAstroCalendar();

        if (cal == null) {
            cal = new DBCalendar(-100L, name, "ASTRO_CALENDAR", name, "", false, selected, true, false);
            try {
                cal.setSelected(selected);
                long id = daoSession.insert(cal);
                cal.setId(id);
            } catch (SQLException e) {
                sLogger.logError("unable to create astro calendar: " + name, e);
                cal = null;
            }
        } else {
            try {
                cal.setSelected(selected);
                // updateCalendar catches SQLException itself and reports through its boolean
                // result, which is not read here, so cal comes back with the new selected value
                // either way.
                updateCalendar(cal);
            } catch (SQLException e) {
                sLogger.logError("unable to create astro calendar: " + e);
                cal = null;
            }
        }
        return cal;
    }

    /**
     * Matches on the row id rather than calendarId, so it finds the row that
     * createOrUpdateAstroCalendar inserts with its fixed id.
     */
    public DBCalendar getAstroCalendar() {
        DBCalendarDao calendarDao = daoSession.getDBCalendarDao();
        // the Astro calendar always has id -100
        return calendarDao.queryBuilder()
                .where(DBCalendarDao.Properties.Id.eq(-100))
                .build()
                .forCurrentThread()
                .unique();
    }

    /**
     * Deletes the account's calendars row by row through daoSession; unlike deleteCalendar, it
     * leaves their events untouched.
     */
    public void deleteAllOfAccount(String accountId) {
        ensureIsWritingProvider();
        List<DBCalendar> calendarList = daoSession.getDBCalendarDao().queryBuilder()
                .where(DBCalendarDao.Properties.AccountId.eq(accountId))
                .build()
                .forCurrentThread()
                .list();
        for (DBCalendar calendar: calendarList) {
            daoSession.delete(calendar);
        }
    }
}
