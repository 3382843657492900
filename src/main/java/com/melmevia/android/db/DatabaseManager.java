/*
 * Lazily builds one process-wide manager that opens the greenDAO-backed SQLite database, runs any
 * pending schema upgrade, and hands out DAO sessions and transaction primitives. During
 * getWritableDatabase the open helper only records that an upgrade is due; openDatabase then
 * performs it through doDbUpgrade. A shared-preference flag brackets each upgrade so that an
 * interrupted one is retried on the next open. DatabaseTx drives beginTransaction,
 * commitTransaction and endTransaction in that order. Change events passed to postEvent while the
 * calling thread is inside a transaction are held in pendingEvents and published when
 * endTransaction runs.
 */
package com.melmevia.android.db;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.Handler;

import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.dao.DaoMaster;
import com.melmevia.android.db.dao.DaoSession;
import com.melmevia.android.db.upgrade.DbUpgradeUtils;
import com.melmevia.android.ux.main.HuskyMailApplication;
import com.melmevia.android.ux.main.StartupManager;

import java.io.File;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;
import org.greenrobot.greendao.async.AsyncSession;
import org.greenrobot.eventbus.EventBus;

public class DatabaseManager {

    private static final String LOG_TAG = "AstroDBManager";

    private static final String DB_NAME = "huskymail-db";

    /**
     * The only instance is built with the application context, so this static field keeps that
     * context for the life of the process.
     */
    @SuppressLint("StaticFieldLeak")
    private static DatabaseManager instance = null;

    private HuskyMailLogger logger = new HuskyMailLogger(LOG_TAG, DatabaseManager.class.getName());

    private Context context;
    private PexOpenHelper openHelper;
    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private SQLiteDatabase database;
    private DatabaseFTSManager ftsManager;

    /**
     * Filled in by PexOpenHelper.onUpgrade inside getWritableDatabase; they stay 0 on an open
     * where no version change happened.
     */
    private int dbOldVersion;
    private int dbNewVersion;
    /**
     * Cleared only after doDbUpgrade succeeds, so isUpgrading keeps returning true after a failed
     * upgrade.
     */
    private boolean needsUpgrade;

    /**
     * Iteration works on a snapshot, so endTransaction can walk the list while postEvent adds to
     * it.
     */
    private CopyOnWriteArrayList<DBObjectChangedEvent<?>> pendingEvents;


    private DatabaseManager(Context context) {
        this.context = context;

        this.pendingEvents = new CopyOnWriteArrayList<>();
        this.openHelper = new PexOpenHelper(context, DB_NAME, null);
        // Shares the open helper so the FTS tables are created and upgraded by the same helper
        // callbacks.
        this.ftsManager = new DatabaseFTSManager(openHelper);
    }

    /**
     * Lets callers check for the manager without creating it as a side effect of getInstance.
     */
    public static boolean doesInstanceExist() { return instance != null; }
    /**
     * Synchronized so that concurrent first callers all receive the same instance.
     */
    public static synchronized DatabaseManager getInstance() {
        if (instance == null)
            instance = new DatabaseManager(HuskyMailApplication.getAppContext());

        return instance;
    }


    public boolean isDatabaseInitialized() {
        return this.database != null;
    }
    public boolean isUpgrading() {
        return this.needsUpgrade;
    }
    /**
     * Does nothing once database is set. getWritableDatabase must run first, because it fires
     * onCreate or onUpgrade on the helper, and those set needsUpgrade and the versions read below.
     * Each failure path returns early and leaves the fields that follow null.
     */
    public void openDatabase() {
        if (this.database == null) {
            logger.logInfo("openDatabase - first time database init");
            this.database = this.openHelper.getWritableDatabase();
            if (this.database == null) {
                logger.logError("openDatabase - could not get writable database from open helper");
                return;
            }

            // WAL lets readers proceed while a writer is active; a failure here is only logged and
            // the open continues.
            boolean result = this.database.enableWriteAheadLogging();
            if (result == true)
                logger.logInfo("openDatabase - enabled write ahead logging");
            else
                logger.logError("openDatabase - could not enable write ahead logging");

            this.daoMaster = new DaoMaster(this.database);
            if (this.daoMaster == null) {
                logger.logError("openDatabase - could not allocate a DaoMaster");
                return;
            }

            // DaoSessions are for reading a model from database
            this.daoSession = this.daoMaster.newSession();
            if (this.daoSession == null) {
                logger.logError("openDatabase - could not get a new session from the DaoMaster");
                return;
            }

            // Set true before a migration starts and cleared only on success, so a crash or
            // failure mid-upgrade makes this open retry it.
            boolean incompleteUpgrade = HuskyMailSharedPreferences.getDbNeedsUpgrade();
            if (incompleteUpgrade) {
                logger.logInfo("openDatabase - last upgrade was incomplete, try again.");
            }
            // On a retry triggered only by the preference, dbOldVersion and dbNewVersion are still
            // 0 unless onUpgrade also ran on this open.
            if (needsUpgrade || incompleteUpgrade) {
                logger.logInfo("openDatabase - an upgrade is required.");
                if (!doDbUpgrade(this.database)) {
                    logger.logError("openDatabase - could not enable write ahead logging");
                    return;
                }
                logger.logInfo("openDatabase - an upgrade is successful.");
                needsUpgrade = false;
            }

            logger.logInfo("openDatabase - database opened");
        }
    }

    /**
     * Returns true only if DbUpgradeUtils.doUpgrade reports success; the FTS upgrade runs
     * afterwards and its outcome does not change the return value.
     */
    private boolean doDbUpgrade(SQLiteDatabase database) {
        boolean success = true;

        logger.logInfo("doDbUpgrade - update DB-Schema from version: " + this.dbOldVersion + " to version: " + this.dbNewVersion);
        // Written before migrating, so an interrupted run can be detected on the next
        // openDatabase.
        HuskyMailSharedPreferences.setDbNeedsUpgrade(true);

        //do the upgrade
        boolean upgradeSuccess = DbUpgradeUtils.doUpgrade(database);
        if (upgradeSuccess) {
            logger.logInfo("doDbUpgrade - migration was successful");

            HuskyMailSharedPreferences.setDbNeedsUpgrade(false);

            // clear the backup cursors
            HuskyMailSharedPreferences.setDbMigrateBackupAccounts(null);
            HuskyMailSharedPreferences.setDbMigrateBackupSignatures(null);
            HuskyMailSharedPreferences.setDbMigrateBackupCalendars(null);

            ftsManager.onUpgrade(database, this.dbOldVersion, this.dbNewVersion);
        } else {
            logger.logError("doDbUpgrade - upgrade failed!!!");
            success = false;
        }
        return success;
    }


    /**
     * Opens a new session that can only read from the database. It won't allow for transactions.
     */
    public DaoSession getNewReadSession() {
        return getNewReadSession(false);
    }
    /**
     * Passing true skips the UI-thread warning. Each call creates a fresh session rather than the
     * shared daoSession. Before openDatabase has succeeded it returns null and reports an
     * IllegalStateException to the tracker instead of throwing, so callers must handle null.
     */
    public DaoSession getNewReadSession(boolean bNoWarn) {
        if (!bNoWarn)
            HuskyMailUtils.warnUIThread(logger);

        DaoSession newReadSession = null;

        // If our daoMaster is still null that means our DB is not open. Report it and return null
        if (daoMaster == null) {

            // Include various object values useful for later debugging
            StringBuffer s = new StringBuffer();
            s.append("getNewReadSession - null daoMaster. ")
                    .append(" isDbInitialized? ")
                    .append(StartupManager.isInitialized())
                    .append(" database: ")
                    .append(database)
                    .append(" daoSession: ")
                    .append(daoSession);
            HuskyMailTracker.getInstance().sendException(new IllegalStateException(s.toString()));
            return newReadSession;
        }

        newReadSession = daoMaster.newSession();
        return newReadSession;
    }



    /*************************** Functions used by DatabaseTx ****************************/

    /**
     * Starts an async session on the given session source; the result of each completed
     * operation is handed to the callback on the main thread.
     */
    <T> AsyncSession getNewAsyncSession(AbstractDaoSession sessionSource, DatabaseCallback<T> callback) {
        // The operation result is cast to T without a check, so a mismatch appears as a
        // ClassCastException inside the callback on the main thread. With a null callback, results
        // are discarded.
        AsyncSession session = sessionSource.startAsyncSession();
        session.setListener(new AsyncOperationListener() {
            @Override
            public void onAsyncOperationCompleted(AsyncOperation operation) {
                final boolean status = operation.isCompletedSucessfully();
                if (callback != null) {
                    //execute the callback on the main thread
                    new Handler(context.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.completion(status, (T) operation.getResult(), operation);
                        }
                    });
                }
            }
        });
        return session;
    }

    /**
     * The non-exclusive (IMMEDIATE) mode, combined with WAL, lets other connections keep reading.
     * Any exception becomes a false return; the listener only logs rollbacks, tagged with a random
     * id.
     */
    boolean beginTransaction() {
        boolean success = true;
        try {
            SQLiteTransactionListener txListener = new SQLiteTransactionListener() {
                String guid = UUID.randomUUID().toString();
                @Override
                public void onBegin() {
                }
                @Override
                public void onCommit() {
                }
                @Override
                public void onRollback() {
                    logger.logWarn("DBTx - callback onRollback(): " + guid);
                }
            };
            database.beginTransactionWithListenerNonExclusive(txListener);
        } catch (Exception e) {
            logger.logWarn("DBTx - beginTransaction() - threw an exception: "
                    + e);

            success = false;
        }
        return success;
    }

    boolean commitTransaction() {
        boolean success = true;
        try {
            // This only marks the transaction; the actual commit or rollback happens in
            // endTransaction.
            database.setTransactionSuccessful();
        } catch (Exception e) {
            logger.logWarn("DBTx - commitTransaction() - threw an exception: "
                    + e);
            success = false;
        }
        return success;
    }

    boolean endTransaction() {
        boolean success = true;
        try {
            database.endTransaction();
        } catch (Exception e) {
            logger.logWarn("DBTx - endTransaction() - threw an exception: "
                    + e);
            success = false;
        }

        // Queued events are published after the transaction ends, whether it committed, rolled
        // back or threw. The queue is a single field shared by every thread's transactions.
        if (pendingEvents.size() > 0) {
            DBObjectChangedEvent<?> dbEvent;
            for (Iterator<DBObjectChangedEvent<?>> iter = pendingEvents.iterator(); iter.hasNext();) {
                dbEvent = iter.next();
                EventBus.getDefault().post(dbEvent);
            }
            pendingEvents.clear();
        }
        return success;
    }

    /**
     * Returns the long-lived session created in openDatabase; before that it is null, which is
     * reported but not thrown.
     */
    DaoSession getMainSession() {
        // See getNewReadSession() for more notes on why/what this is
        if (daoSession == null) {
            StringBuffer s = new StringBuffer();
            s.append("getMainSession - null daoSession. ")
                    .append(" isDbInitialized? ")
                    .append(StartupManager.isInitialized())
                    .append(" database: ")
                    .append(database)
                    .append(" daoMaster: ")
                    .append(daoMaster);
            HuskyMailTracker.getInstance().sendException(new IllegalStateException(s.toString()));
        }
        return this.daoSession;
    }


    /**
     * Queues up an event for publication when the open transaction ends, or posts it right away
     * if no transaction is open.
     */
    public void postEvent(DBObjectChangedEvent<?> dbObjectChangedEvent) {
        // inTransaction reflects only the calling thread's transaction, so an event posted from
        // another thread goes out immediately. Requires openDatabase to have set database.
        if (database.inTransaction()) {
            pendingEvents.add(dbObjectChangedEvent);
        } else {
            EventBus.getDefault().post(dbObjectChangedEvent);
        }
    }

    public DatabaseFTSManager getFTSManager() {
        return ftsManager;
    }

    public SQLiteOpenHelper getDebugOpenHelper() {
        return openHelper;
    }

    /**
     * Valid only after openDatabase, since it reads the path from the open database.
     */
    public File getDatabaseFile() {
        return new File(database.getPath());
    }

    /**
     * An inner class so its callbacks can set the manager's upgrade fields and reach ftsManager.
     */
    private class PexOpenHelper extends DaoMaster.OpenHelper {

        public PexOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            logger.logInfo("PexOpenHelper - create DB-Schema (version " + Integer.toString(60) + ")");
            super.onCreate(db);
            // create fts tables
            ftsManager.onCreate(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Don't do the DB upgrade here; openDatabase() runs it afterwards
            DatabaseManager.this.needsUpgrade = true;
            DatabaseManager.this.dbOldVersion = oldVersion;
            DatabaseManager.this.dbNewVersion = newVersion;
        }
    }
}
