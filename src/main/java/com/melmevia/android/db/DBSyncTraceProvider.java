package com.melmevia.android.db;

import android.database.SQLException;

import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.dao.DBSyncTrace;
import com.melmevia.android.db.dao.DBSyncTraceDao;
import com.melmevia.android.db.dao.DaoSession;
import com.melmevia.android.dbtasks.SyncTraceTask;

import java.util.List;


/**
 * Class that provides access to the saved datastructures for sync traces
 */
public class DBSyncTraceProvider extends DBObjectProvider {
    /*==============================================================================================
     * NESTED CLASSES AND RELATED
     *============================================================================================*/

    /**
     * Defines the possible kinds of entries in the sync trace
     */
    public enum SyncType {
        /**
         * The int value, not the ordinal or the name, identifies each type. fromValue matches on
         * it, so renumbering an existing constant changes how previously stored ints decode.
         */
        SYNC_TYPE_INITIAL(0),
        SYNC_TYPE_DELTA(1),
        SYNC_TYPE_FETCH(2),
        SYNC_TYPE_PUSH(3),
        SYNC_TYPE_UNKNOWN(100);

        /**
         * Cached once because values() returns a new array copy on every call.
         */
        private static SyncType[] mAllValues = SyncType.values();
        private final int value;

        SyncType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Linear scan over all constants. Any int with no constant, such as 5 or -1, returns
         * SYNC_TYPE_UNKNOWN rather than throwing. 100 matches SYNC_TYPE_UNKNOWN directly.
         */
        public static SyncType fromValue(int value) {
            final int count = mAllValues.length;
            for (int i = 0; i < count; i++) {
                SyncType potential = mAllValues[i];
                if (potential.getValue() == value) {
                    return potential;
                }
            }

            return SYNC_TYPE_UNKNOWN;
        }

        /**
         * The labels differ from the constant names, so valueOf() cannot parse a toString() result
         * back. SYNC_TYPE_UNKNOWN falls to the default "?".
         */
        @Override
        public String toString() {
            switch (this) {
                case SYNC_TYPE_INITIAL:
                    return "InitialSync";

                case SYNC_TYPE_DELTA:
                    return "DeltaSync";

                case SYNC_TYPE_FETCH:
                    return "FetchTasks";

                case SYNC_TYPE_PUSH:
                    return "PushTasks";

                default:
                    return "?";
            }
        }
    }

    /**
     * Defines the possible reasons why a sync was initiated
     */
    public enum SyncInitReason {
        /**
         * The numbers have gaps (6 to 9 and 12). fromValue maps those to SYNC_REASON_UNKNOWN.
         * getSyncTracesForAccountByType queries by these ints, so existing constants must keep
         * their numbers.
         */
        SYNC_REASON_APP_STARTED(0),
        SYNC_REASON_APP_RESUME(1),
        SYNC_REASON_APP_LONGPOLL(2),
        SYNC_REASON_APP_FCM(3),
        SYNC_REASON_CONNECTION_RETRY(4),
        SYNC_REASON_USER_REAUTH(5),
        SYNC_REASON_FETCH_TASK_KICK(10),
        SYNC_REASON_PUSH_TASK_DONE(11),
        SYNC_REASON_FORCE(13),
        SYNC_REASON_GET_ACCOUNT(14),
        SYNC_REASON_UNKNOWN(100);

        /**
         * Cached once because values() returns a new array copy on every call.
         */
        private static SyncInitReason[] mAllValues = SyncInitReason.values();
        private final int value;

        SyncInitReason(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Unmatched ints, including every number in the gaps, return SYNC_REASON_UNKNOWN instead
         * of throwing.
         */
        public static SyncInitReason fromValue(int value) {
            final int count = mAllValues.length;
            for (int i = 0; i < count; i++) {
                SyncInitReason potential = mAllValues[i];
                if (potential.getValue() == value) {
                    return potential;
                }
            }

            return SYNC_REASON_UNKNOWN;
        }

        @Override
        public String toString() {
            switch (this) {
                case SYNC_REASON_APP_STARTED:
                    return "App Started";

                case SYNC_REASON_APP_RESUME:
                    return "App Resumed";

                case SYNC_REASON_APP_LONGPOLL:
                    return "Long Poll";

                case SYNC_REASON_APP_FCM:
                    return "FCM Trigger";

                case SYNC_REASON_CONNECTION_RETRY:
                    return "Connection Retry";

                case SYNC_REASON_USER_REAUTH:
                    return "User Reauth";

                case SYNC_REASON_FETCH_TASK_KICK:
                    return "Service Kick";

                case SYNC_REASON_PUSH_TASK_DONE:
                    return "Pushed Tasks";

                case SYNC_REASON_FORCE:
                    return "User Forced";

                case SYNC_REASON_GET_ACCOUNT:
                    return "Get Account";

                default:
                    return "?";
            }
        }
    }

    /**
     * Defines the reasons why a sync failed
     */
    public enum SyncFailureReason {
        /**
         * The numbers have gaps (6, 11 and 13 to 19). fromValue maps those to
         * SYNC_FAILURE_UNKNOWN. SYNC_FAILURE_NONE at 0 is the success value, not a failure.
         */
        SYNC_FAILURE_NONE(0),
        SYNC_FAILURE_RPC_BACKOFF(1),
        SYNC_FAILURE_SERVER_CONNECT(2),
        SYNC_FAILURE_SERVER_RESPONSE(3),
        SYNC_FAILURE_DATABASE(4),
        SYNC_FAILURE_IN_PROGRESS(5),
        SYNC_FAILURE_INVALID_ACCOUNT(7),
        SYNC_FAILURE_INITIAL_SYNC_NOT_COMPLETE(8),
        SYNC_FAILURE_INVALID_DEVICE_TOKEN(9),
        SYNC_FAILURE_INVALID_SYNC_TOKEN(10),
        SYNC_FAILURE_OBJECT_DOES_NOT_EXIST(12),
        SYNC_FAILURE_INVALID_TASK_GUID(20),
        SYNC_FAILURE_UNKNOWN_FETCH_TYPE(21),
        SYNC_FAILURE_INVALID_ITEM_ID(22),
        SYNC_FAILURE_SERVER_RETRYABLE(23),
        SYNC_FAILURE_SERVER_FATAL(24),
        SYNC_FAILURE_CLIENT_CANCEL(25),
        SYNC_FAILURE_CLIENT_ERROR(26),
        SYNC_FAILURE_CLIENT_ERROR_FATAL(27),
        SYNC_FAILURE_UNKNOWN(100);

        /**
         * Cached once because values() returns a new array copy on every call.
         */
        private static SyncFailureReason[] mAllValues = SyncFailureReason.values();
        private final int value;

        SyncFailureReason(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Unmatched ints, including every number in the gaps, return SYNC_FAILURE_UNKNOWN instead
         * of throwing.
         */
        public static SyncFailureReason fromValue(int value) {
            final int count = mAllValues.length;
            for (int i = 0; i < count; i++) {
                SyncFailureReason potential = mAllValues[i];
                if (potential.getValue() == value) {
                    return potential;
                }
            }

            return SYNC_FAILURE_UNKNOWN;
        }

        @Override
        public String toString() {
            String str = null;
            switch (this) {
                case SYNC_FAILURE_NONE:
                    str = "Success";
                    break;

                case SYNC_FAILURE_RPC_BACKOFF:
                    str = "Connection manager was in backoff mode";
                    break;

                case SYNC_FAILURE_SERVER_CONNECT:
                    str = "Failed to connect to the server";
                    break;

                case SYNC_FAILURE_SERVER_RESPONSE:
                    str = "Unsupported server response";
                    break;

                case SYNC_FAILURE_DATABASE:
                    str = "Problem updating the database";
                    break;

                case SYNC_FAILURE_IN_PROGRESS:
                    str = "Sync already in progress";
                    break;

                case SYNC_FAILURE_INVALID_ACCOUNT:
                    str = "The account was invalid";
                    break;

                case SYNC_FAILURE_INITIAL_SYNC_NOT_COMPLETE:
                    str = "This account has not completed initial sync";
                    break;

                case SYNC_FAILURE_INVALID_DEVICE_TOKEN:
                    str = "The device token is invalid for this account";
                    break;

                case SYNC_FAILURE_INVALID_SYNC_TOKEN:
                    str = "The sync token is invalid for this account";
                    break;

                case SYNC_FAILURE_OBJECT_DOES_NOT_EXIST:
                    str = "Primary database object not available";
                    break;

                case SYNC_FAILURE_INVALID_TASK_GUID:
                    str = "Invalid GUID for task";
                    break;

                case SYNC_FAILURE_UNKNOWN_FETCH_TYPE:
                    str = "Unknown Fetch Type";
                    break;

                case SYNC_FAILURE_INVALID_ITEM_ID:
                    str = "Missing Item ID";
                    break;

                case SYNC_FAILURE_SERVER_RETRYABLE:
                    str = "Retryable error communicating with server";
                    break;

                case SYNC_FAILURE_SERVER_FATAL:
                    str = "Fatal error communicating with server";
                    break;

                case SYNC_FAILURE_CLIENT_CANCEL:
                    str = "Request cancelled by client";
                    break;

                case SYNC_FAILURE_CLIENT_ERROR:
                    str = "Client side retryable error";
                    break;

                case SYNC_FAILURE_CLIENT_ERROR_FATAL:
                    str = "Client side fatal error";
                    break;

                default:
                    str = "?";
            }

            return str;
        }
    }
    /*==============================================================================================
     * PUBLIC CLASS METHODS
     *============================================================================================*/
    /**
     * @return Provider to use for reads
     */
    public static DBSyncTraceProvider readingProvider() {
        // Each call takes a new read session from DatabaseManager, so two reading providers do not
        // share a session.
        return new DBSyncTraceProvider(DatabaseManager.getInstance().getNewReadSession());
    }

    /**
     * @return Provider to use for writes.  This MUST be called on the UI thread
     */
    public static DBSyncTraceProvider writingProvider() {
        // The check lives here because the private constructor has none. Outside this class, this
        // factory is the only way to get a writing provider.
        HuskyMailUtils.checkUIThread();
        return new DBSyncTraceProvider();
    }

    /*==============================================================================================
     * PACKAGE-SCOPED METHODS
     *============================================================================================*/
    DBSyncTraceProvider(DaoSession session) {
        super(session);
    }

    /**
     * Writing provider constructor is private for now since we need to be called on a specific
     * thread yet we have no guard against that on construction
     */
    private DBSyncTraceProvider() {
        super();
    }

    /**
     * Get all sync trace entries for a specific account
     * @param accountId
     * @return
     */
    public List<DBSyncTrace> getSyncTracesForAccount(String accountId) {
        // There is no writer check, so reading providers can call this as well.
        DBSyncTraceDao dao = daoSession.getDBSyncTraceDao();
        return dao.queryBuilder()
                .where(DBSyncTraceDao.Properties.AccountId.eq(accountId))
                .orderDesc(DBSyncTraceDao.Properties.SyncStart)
                .build()
                .forCurrentThread()
                .list();
    }

    /**
     * Get all sync trace entries for a specific account that were before a certain start time
     * @param accountId
     * @param startTime
     * @return
     */
    public List<DBSyncTrace> getSyncTracesForAccountBefore(String accountId, long startTime) {
        // startTime is compared against the stored syncStart, so it must use the same unit:
        // milliseconds since the epoch, per createSyncTrace.
        DBSyncTraceDao dao = daoSession.getDBSyncTraceDao();
        return dao.queryBuilder()
                .where(
                        DBSyncTraceDao.Properties.AccountId.eq(accountId),
                        DBSyncTraceDao.Properties.SyncStart.lt(startTime)
                )
                .orderDesc(DBSyncTraceDao.Properties.SyncStart)
                .build()
                .forCurrentThread()
                .list();
    }

    /**
     * Get the sync trace entry for a given reason for a specific account
     * @param accountId
     * @param reason
     * @return
     */
    public DBSyncTrace getSyncTracesForAccountByType(String accountId, SyncInitReason reason) {
        // The reason is matched by its int value. A null reason throws NullPointerException at
        // getValue() before any query runs.
        DBSyncTraceDao dao = daoSession.getDBSyncTraceDao();
        return dao.queryBuilder()
                .where(
                        DBSyncTraceDao.Properties.AccountId.eq(accountId),
                        DBSyncTraceDao.Properties.SyncInitReason.eq(reason.getValue())
                )
                .orderDesc(DBSyncTraceDao.Properties.SyncStart)
                .build()
                .forCurrentThread()
                .unique();
    }

    /**
     * Gets a specific sync entry for a given account and server-side sync trace id
     * @param accountId		id of account trace is for
     * @param syncTraceId	id of sync trace that trace entry is associated with
     * @return
     */
    public DBSyncTrace getSyncTrace(String accountId,
                                           String syncTraceId) {
        DBSyncTraceDao dao = daoSession.getDBSyncTraceDao();
        return dao.queryBuilder()
                .where(DBSyncTraceDao.Properties.AccountId.eq(accountId),
                        DBSyncTraceDao.Properties.SyncTraceId.eq(syncTraceId))
                .build()
                .forCurrentThread()
                .unique();
    }

    /**
     * Delete a sync trace entry instance
     * @param trace		sync trace to delete
     */
    public void deleteSyncTrace(DBSyncTrace trace) {
        // The writer check runs before the DAO is touched, so nothing is deleted through a
        // provider that fails it.
        ensureIsWritingProvider();

        DBSyncTraceDao dao = daoSession.getDBSyncTraceDao();

        dao.delete(trace);
    }

    /**
     * Delete a sync trace entry
     * @param accountId		id of account trace is for
     * @param syncTraceId	id of sync trace that trace entry is associated with
     */
    public void deleteSyncTrace(String accountId,
                                String syncTraceId) {
        // The lookup itself needs no writing provider. The writer check runs only when a matching
        // entry exists, so a miss returns quietly on any provider.
        DBSyncTrace trace = getSyncTrace(accountId, syncTraceId);
        if (null != trace) {
            deleteSyncTrace(trace);
        }
    }

    /**
     * Creates a new sync trace entry
     * @param accountId		id of account trace is for
     * @param syncTraceId	id of sync trace that trace entry is associated with
     * @param type			type of sync operation
     * @param syncStart		ms timestamp (epoch) for when sync operation started
     * @param syncEnd		ms timestamp (epoch) for when sync operation ended (it could still be
     *                          running when this structure is created)
     * @param description	optional descriptor for this operation
     * @return
     */
    public DBSyncTrace createSyncTrace(String accountId,
                                           String syncTraceId,
                                           int type,
                                           long syncStart,
                                           long syncEnd,
                                           String description,
                                           String syncReason,
                                           String nextSyncTrace,
                                           int errorCode,
                                           String debugValidity,
                                           int dbAdd,
                                           int dbDel,
                                           int dbUpd,
                                           int searchAdd) {
        // The check comes before the entity is built, so a failing provider inserts nothing.
        ensureIsWritingProvider();

        // The id is passed as null so the database assigns one. The id returned by insert is then
        // set back on the entity.
        DBSyncTrace newTrace = new DBSyncTrace(null,
                accountId,
                syncTraceId,
                type,
                syncStart,
                syncEnd,
                description,
                syncReason,
                nextSyncTrace,
                errorCode,
                debugValidity,
                dbAdd,
                dbDel,
                dbUpd,
                searchAdd);

        // Only android.database.SQLException is caught. The method then returns null instead of
        // throwing, so callers must check for null. Other exceptions propagate.
        try {
            long newId = daoSession.insert(newTrace);
            newTrace.setId(newId);
        }
        catch(SQLException e) {
            newTrace = null;
        }

        return newTrace;
    }

    /**
     * Prune saved sync trace entries for the given accounts
     * @param accounts		list of account IDs to prune entries for
     */
    public static void pruneSyncTraces(List<String> accounts) {
        // This is static and needs no provider. Each account gets its own task, all with the same
        // 2880 argument, invoked in list order. An empty list does nothing; a null list throws
        // NullPointerException.
        for (String account : accounts) {
            SyncTraceTask.DeleteSyncTraceTask task = new SyncTraceTask.DeleteSyncTraceTask(account, 2880);
            task.invoke();
        }
    }

    /**
     * Delete all sync trace entries for a given account
     * @param accountId		account to delete entries for
     */
    public void deleteAllOfAccount(String accountId) {
        ensureIsWritingProvider();

       DBSyncTraceDao dao = daoSession.getDBSyncTraceDao();
        List<DBSyncTrace> traces =
                dao.queryBuilder()
                        .where(
                                DBSyncTraceDao.Properties.AccountId.eq(accountId)
                        )
                        .build()
                        .forCurrentThread()
                        .list();
        // Entries are deleted one by one through the session, with no further bookkeeping per
        // entry. If nothing matches, nothing is deleted.
        for (DBSyncTrace trace : traces) {
            daoSession.delete(trace);
        }
    }
}
