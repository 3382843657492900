package com.melmevia.android.db;

import android.database.sqlite.SQLiteException;

import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Wraps a single DB transaction.
 * 
 * Transactions must be wrapped as follows:
 * DatabaseTx txInstance = DatabaseTx.getInstance();
 * try {
 *   ....
 *   txInstance.commitAndClose(); //closes and sets commit
 * } finally {
 *   txInstance.abortIfNeeded(); //closes and aborts if we didn't do a commit
 * }
 * 
 * Open transactions are recorded so they can be dumped if one is never closed, and eventBus
 * postings are held back while a Tx is open.
 */
public class DatabaseTx {

    /**
     * sTxRecordList is a synchronized list, but iterating it still needs its lock, as
     * dumpOutstandingTransactions() does.
     */
    private static final String                      LOG_TAG    = "AstroDBManager";
    private static HuskyMailLogger                   sLogger    = new HuskyMailLogger(LOG_TAG, DatabaseTx.class.getName());
    public static final List<DatabaseTx>             sTxRecordList = Collections.synchronizedList(new ArrayList<DatabaseTx>());

    public enum TxState {STARTED, ERROR, ENDED, ABORTED};

    public long mTimeStamp;
    public TxState mState = TxState.STARTED;
    public String mStackTrace;

    /**
     * The begin time and the caller's stack are captured so that a transaction never closed can be
     * traced with dumpOutstandingTransactions().
     */
    private DatabaseTx() {
        DatabaseManager.getInstance().beginTransaction();

        // Useful for dump debugging if a tx isn't closed properly
        mTimeStamp = System.currentTimeMillis();
        mStackTrace = HuskyMailUtils.buildStackTraceString(Thread.currentThread().getStackTrace(),15);
    }

    /**
     * Every call begins a new transaction. A call made inside an open one on the same thread nests
     * within it.
     */
    public static DatabaseTx getInstance() {
        DatabaseTx newTxInstance = new DatabaseTx();

        sTxRecordList.add(newTxInstance);
        return newTxInstance;
    }

    // Do these two in one operation since we always want to close after a successful commit
    public boolean commitAndClose() {
        boolean commitSuccess = false;

        // Mark the Tx successful; if that fails, close it with the error state
        if (!DatabaseManager.getInstance().commitTransaction()) {
            commitSuccess = false;

            if (!end(TxState.ERROR))
                sLogger.logError("commitAndClose() - error closing failed commit");

        } else {
            commitSuccess = true;
            if (!end(TxState.ENDED))
                sLogger.logError("commitAndClose() - error closing successful commit");
        }

        return commitSuccess;
    }

    /**
     * Only a Tx still in STARTED state is ended. A second call, or a call after commitAndClose(),
     * does nothing.
     */
    public void abortIfNeeded() {
        // If we haven't done a commitAndClose at this point, assume we want to abort this Tx
        if (mState == TxState.STARTED)
            if (!end(TxState.ABORTED))
                sLogger.logError("commitAndClose() - error closing aborted commit");
    }

    /**
     * The state is set and the record removed even when ending throws.
     */
    private boolean end(TxState endState) {
        boolean rollbackSuccess = true;

        try {
            // Commits if the Tx was marked successful, otherwise rolls back
            DatabaseManager.getInstance().endTransaction();
        } catch (SQLiteException e) {
            sLogger.logError("SQLiteException: " + e, e);
            rollbackSuccess = false;
        }

        mState = endState;
        sTxRecordList.remove(this);
        return rollbackSuccess;
    }


    /**
     * The list lock is held for the whole loop so that concurrent add/remove can't break the
     * iterator.
     */
    public static void dumpOutstandingTransactions() {
        synchronized (sTxRecordList) {
            Iterator<DatabaseTx> txRecordIterator = sTxRecordList.iterator();
            while (txRecordIterator.hasNext()) {
                DatabaseTx txRecord = txRecordIterator.next();

                sLogger.logWarn("\nTxRecord - state: " + txRecord.mState + " time: " + txRecord.mTimeStamp + " stack:\n" + txRecord.mStackTrace + "\n");
            }
        }
    }
}
