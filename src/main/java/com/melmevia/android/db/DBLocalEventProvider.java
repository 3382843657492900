/*
 * Stores and looks up calendar local events per account in a greenDAO table, one row per account
 * and event id. Static factories build either a reader, which gets a fresh read session from
 * DatabaseManager, or a writer, built with no session argument. Every write method calls
 * ensureIsWritingProvider first. Lookups build a query bound to the calling thread.
 * createOrUpdateLocalEvent copies a LocalEvent into an existing row, or inserts a new row through
 * createLocalEvent. Write failures from SQLException are logged and reported as false or null
 * rather than thrown.
 */
package com.melmevia.android.db;

import android.database.SQLException;

import astro.calendar.LocalEvent;

import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.dao.DBLocalEvent;
import com.melmevia.android.db.dao.DBLocalEventDao;
import com.melmevia.android.db.dao.DaoSession;

import java.util.List;

import org.greenrobot.greendao.query.Query;

public class DBLocalEventProvider extends DBObjectProvider {
    DBLocalEventProvider(DaoSession daoSession) {
        super(daoSession);
    }

    // create a provider without a DaoSession
    private DBLocalEventProvider() {

    }

    // get a provider meant only for local, in-line reads.
    public static DBLocalEventProvider readingProvider() {
        // Each call asks the manager for a new read session, so separate reading providers do not
        // share one session.
        DatabaseManager dbMgr = DatabaseManager.getInstance();
        DaoSession daoSession = dbMgr.getNewReadSession();

        return new DBLocalEventProvider(daoSession);
    }

    // get a provider meant for writes/updates
    public static DBLocalEventProvider writingProvider() {
        // checkUIThread runs before the writer is built; testWritingProvider below skips this
        // call.
        HuskyMailUtils.checkUIThread();
        return new DBLocalEventProvider();
    }

    // NOTE: done primarily for the test class
    public static DBLocalEventProvider testWritingProvider() {
        return new DBLocalEventProvider();
    }

    /**
     * get a localEvent
     * @param accountId account ID
     * @param eventId event ID
     * @return DBLocalEvent
     */
    public DBLocalEvent getLocalEvent(String accountId, long eventId) {
        // unique() returns null when no row matches and throws if several do, so each account and
        // event id pair is expected to have at most one row.
        return daoSession.getDBLocalEventDao()
                .queryBuilder().where(
                        DBLocalEventDao.Properties.AccountId.eq(accountId),
                        DBLocalEventDao.Properties.EventId.eq(eventId))
                .build().forCurrentThread().unique();
    }

    /**
     * get localEvents for the specified account.
     * @param accountId accountId
     * @return List of DBLocalEvent
     */
    public List<DBLocalEvent> getLocalEvents(String accountId) {
        return daoSession.getDBLocalEventDao().queryBuilder().where(
                DBLocalEventDao.Properties.AccountId.eq(accountId)).build().forCurrentThread().list();
    }

    /**
     * get localEvents for the specified accounts.
     * @return List of DBLocalEvent
     */
    public List<DBLocalEvent> getLocalEvents(List<String> accountIdList) {
        // Same lookup as the single-account overload, but with an IN condition over every id in
        // the list.
        Query<DBLocalEvent> query = daoSession.getDBLocalEventDao().queryBuilder().where(
                DBLocalEventDao.Properties.AccountId.in(accountIdList)).build().forCurrentThread();
        List<DBLocalEvent> localEvents = query.list();

        return localEvents;
    }

    /**
     * update row for localEvent in local event table.
     * @param localEvent DBLocalEvent
     */
    public boolean updateLocalEvent(DBLocalEvent localEvent) {
        // Returns true only when update raised no SQLException; a failure is logged with the event
        // id and reported as false.
        ensureIsWritingProvider();

        boolean ok;
        try {
            daoSession.update(localEvent);
            ok = true;
        }
        catch (SQLException e) {
            sLogger.logError("unable to update localEvent: " + localEvent.getEventId(), e);
            ok = false;
        }

        return ok;
    }

    public void deleteLocalEvent(String accountId, long eventId) {
        ensureIsWritingProvider();

        // Deleting through a lookup means an unknown account and event pair is a silent no-op.
        DBLocalEvent localEvent = getLocalEvent(accountId, eventId);
        if (localEvent != null) {
            daoSession.delete(localEvent);
        }
    }

    public DBLocalEvent createOrUpdateLocalEvent(String accountId, LocalEvent localEvent) {
        ensureIsWritingProvider();

        DBLocalEvent dbLocalEvent;

        // If localEvent exists,
        // 1. Set values for the event.
        // 2. update it.
        // Otherwise create it.
        //
        dbLocalEvent = getLocalEvent(accountId, localEvent.getId());
        // A found row is updated in place, so repeated calls for the same event never add rows.
        if (dbLocalEvent != null) {
            // The event id equals the lookup key already and the account id is left as is, so only
            // the content fields actually change.
            dbLocalEvent.setEventId(localEvent.getId());
            dbLocalEvent.setDescription(localEvent.getDescription());
            dbLocalEvent.setTitle(localEvent.getTitle());
            // The start value is stored as the long returned by a(), the same conversion the
            // create branch below uses.
            dbLocalEvent.setStart(localEvent.getStart().a());
            dbLocalEvent.setLink(localEvent.getLink());
            dbLocalEvent.setEventType(localEvent.getTypeValue());

            // update the newly set values on event.
            try {
                daoSession.update(dbLocalEvent);
            }
            catch (SQLException e) {
                sLogger.logError("unable to update localEvent: " + dbLocalEvent.getId(), e);
                // On failure the caller gets null, but the fetched object has already been changed
                // in memory by the setters above.
                dbLocalEvent = null;
            }
        } else {
            // For example, a first call for account "x" and event 42 lands here and inserts; a
            // second call with a new title takes the update branch instead.
            dbLocalEvent = createLocalEvent(accountId, localEvent.getId(), localEvent.getTitle(),
                                            localEvent.getDescription(), localEvent.getStart().a(),
                                            localEvent.getLink(), localEvent.getTypeValue());
        }

        return dbLocalEvent;
    }
    /**
     * Creates the specified local event
     */
    public DBLocalEvent createLocalEvent(String accountId, long eventId, String title, String description,
                                         long startTime, String reminderLink, int eventType) {
        ensureIsWritingProvider();

        // A null id leaves the row key to the database; insert returns the assigned key, and setId
        // stores it so later update and delete calls find this row.
        DBLocalEvent localEvent = new DBLocalEvent(null, accountId, eventId, title, description,
                                                   startTime, reminderLink,  eventType);

        try {
            long id = daoSession.insert(localEvent);
            localEvent.setId(id);
        }
        catch (SQLException e) {
            sLogger.logError("unable to create localEvent: " + eventId, e);
            // Null tells the caller that nothing was stored.
            localEvent = null;
        }

        return localEvent;
    }

    public void deleteAllOfAccount(String accountId) {
        ensureIsWritingProvider();
        // Loads every row of the account and deletes them one by one; an account with no events is
        // a no-op.
        List<DBLocalEvent> localEventList = daoSession.getDBLocalEventDao()
                .queryBuilder().where(DBLocalEventDao.Properties.AccountId.eq(accountId)).build().forCurrentThread().list();

        for (DBLocalEvent nextItem : localEventList) {
            daoSession.delete(nextItem);
        }
    }
}
