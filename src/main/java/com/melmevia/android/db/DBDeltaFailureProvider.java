/*
 * Records per-account sync failures as DBDeltaFailure rows, each tied to a sync trace id and a
 * failure id. It offers lookups by trace or by failure id, and matching deletes. Rows are created
 * either from separate fields or from a prebuilt entity, and the id from the insert is copied back
 * onto the object. The delete-by-ids overload does the lookup and leaves the writing-provider
 * check to the entity overload it calls.
 */
package com.melmevia.android.db;

import android.database.SQLException;

import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.dao.DBDeltaFailure;
import com.melmevia.android.db.dao.DBDeltaFailureDao;
import com.melmevia.android.db.dao.DaoSession;

import java.util.List;


public class DBDeltaFailureProvider extends DBObjectProvider {

    DBDeltaFailureProvider(DaoSession daoSession) { super(daoSession); }

    // private constructor for writing providers
    private DBDeltaFailureProvider() {}

    public static DBDeltaFailureProvider readingProvider() {
        return new DBDeltaFailureProvider(DatabaseManager.getInstance().getNewReadSession());
    }

    public static DBDeltaFailureProvider writingProvider() {
        HuskyMailUtils.checkUIThread();
        return new DBDeltaFailureProvider();
    }

    /**
     * Returns every failure recorded for one sync trace of the account, or an empty list when
     * there are none.
     */
    public List<DBDeltaFailure> getDeltaFailuresForSyncTrace(String accountId, String syncTraceId) {
        DBDeltaFailureDao deltaDao = daoSession.getDBDeltaFailureDao();
        return deltaDao.queryBuilder()
                .where(DBDeltaFailureDao.Properties.AccountId.eq(accountId), DBDeltaFailureDao.Properties.SyncTraceId.eq(syncTraceId))
                .build()
                .forCurrentThread()
                .list();
    }

    public DBDeltaFailure getDeltaFailure(String accountId, String deltaFailureId) {
        DBDeltaFailureDao deltaDao = daoSession.getDBDeltaFailureDao();
        // single failure matching account and failure id, or null
        return deltaDao.queryBuilder()
                .where(DBDeltaFailureDao.Properties.AccountId.eq(accountId), DBDeltaFailureDao.Properties.DeltaFailureId.eq(deltaFailureId))
                .build()
                .forCurrentThread()
                .unique();
    }

    public void deleteDeltaFailure(DBDeltaFailure deltaFailure) {
        ensureIsWritingProvider();
        daoSession.getDBDeltaFailureDao().delete(deltaFailure);
    }

    /**
     * Does nothing when no row matches; ensureIsWritingProvider runs only inside the entity
     * overload.
     */
    public void deleteDeltaFailure(String accountId, String deltaFailureId) {
        DBDeltaFailure deltaFail = getDeltaFailure(accountId, deltaFailureId);
        if (deltaFail != null) {
            deleteDeltaFailure(deltaFail);
        }
    }

    /**
     * Returns null on SQLException without logging it, unlike the create methods of the other
     * providers.
     */
    public DBDeltaFailure createDeltaFailure(String accountId, String syncTraceId, String deltaFailureId, String exceptionType, String deltaType, int deltaTypeLeast) {
        ensureIsWritingProvider();
        DBDeltaFailure  row = new DBDeltaFailure(null, accountId, syncTraceId, deltaFailureId, exceptionType, deltaType, deltaTypeLeast);
        try {
            long id = daoSession.insert(row);
            row.setId(id);
        } catch (SQLException e) {
            row = null;
        }

        return row;
    }

    /**
     * Makes no ensureIsWritingProvider call and ignores SQLException, so after a failed insert the
     * entity keeps whatever id it had before.
     */
    public void createDeltaFailure(DBDeltaFailure deltaFailure) {
        try {
            long id = daoSession.insert(deltaFailure);
            deltaFailure.setId(id);
        } catch (SQLException e) {
        }
    }

    /**
     * Loads all of the account's failures first, then deletes them one at a time through
     * daoSession.
     */
    public void deleteAllOfAccount(String accountId) {
        ensureIsWritingProvider();
        List<DBDeltaFailure> deltaFailureList = daoSession.getDBDeltaFailureDao().queryBuilder()
                .where(DBDeltaFailureDao.Properties.AccountId.eq(accountId))
                .build()
                .forCurrentThread()
                .list();
        for (DBDeltaFailure deltaFailure: deltaFailureList) {
            daoSession.delete(deltaFailure);
        }
    }
}
