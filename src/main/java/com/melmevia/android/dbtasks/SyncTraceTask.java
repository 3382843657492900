/*
 * Groups three jobs on stored sync traces, each started through invoke. DeleteSyncTraceTask
 * removes an account's traces older than a cutoff, together with their delta failures, in one
 * transaction and then notifies an optional callback. CreateSyncTraceTask is built by one of three
 * factories for delta, push or fetch syncs and collects delta failures. Run as a plain background
 * Runnable, it writes the trace and its failures in one transaction and has no callback.
 * SyncTraceListTask reads all traces for an account, falling back to the first account, and passes
 * them to a callback.
 */
package com.melmevia.android.dbtasks;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.db.DBDeltaFailureProvider;
import com.melmevia.android.db.DBFetchTaskProvider;
import com.melmevia.android.db.DBPushTaskProvider;
import com.melmevia.android.db.DBSyncTraceProvider;
import com.melmevia.android.db.DatabaseTx;
import com.melmevia.android.db.dao.DBDeltaFailure;
import com.melmevia.android.db.dao.DBSyncTrace;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Declared abstract and holding only nested task classes, so it cannot be instantiated directly.
 */
public abstract class SyncTraceTask {

    public static class DeleteSyncTraceTask extends AsyncTask<Void, Void, Void> implements AstroBaseTask
    {
        String accountId;
        /**
         * Zero or below means no age limit; the constructors that take no age pass -1.
         */
        long ageLimitMinutes = -1L;
        Object context;
        public interface OnCompleteCallback {
            void onComplete(String accountId, Object context);
        }

        OnCompleteCallback callback;

        public DeleteSyncTraceTask(String accountId) {
            this(accountId, -1L, null, null);
        }

        // pass async to callback
        public DeleteSyncTraceTask(String accountId, OnCompleteCallback callback) {
            this(accountId, -1L,  callback, null);
        }

        // delete by min age
        public DeleteSyncTraceTask(String accountId, long ageLimitMinutes) {
            this(accountId, ageLimitMinutes, null, null);
        }

        // full
        public DeleteSyncTraceTask(String accountId, long ageLimitMinutes, OnCompleteCallback callback, Object context) {
            this.accountId = accountId;
            this.ageLimitMinutes = ageLimitMinutes;
            this.callback = callback;
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // get current time
            long currentTimeMs = System.currentTimeMillis();
            // remove age limit if provided
            if (ageLimitMinutes > 0) {
                // Example: 30 minutes moves the cutoff back by 30 × 60000 = 1,800,000 ms, so only
                // traces older than half an hour are removed; with no limit the cutoff is the
                // current time.
                currentTimeMs -= (ageLimitMinutes * 60000);
            }
            // get writing db provider for sync trace objects
            DBSyncTraceProvider syncTraceProvider = DBSyncTraceProvider.writingProvider();
            DBDeltaFailureProvider deltaFailureProvider = DBDeltaFailureProvider.writingProvider();
            // All deletes below share this transaction and become permanent together at
            // commitAndClose; the finally block calls abortIfNeeded on both the normal and the
            // exception path.
            DatabaseTx dbTx = DatabaseTx.getInstance();
            try {
                // query by account for list of sync traces
                List<DBSyncTrace> deleteSyncTraces = syncTraceProvider.getSyncTracesForAccountBefore(accountId, currentTimeMs);
                // iterate on sync trace list
                for (DBSyncTrace syncTrace : deleteSyncTraces) {
                    // query all delta failures for given sync trace
                    List<DBDeltaFailure> deltaFailures = deltaFailureProvider.getDeltaFailuresForSyncTrace(accountId, syncTrace.getSyncTraceId());
                    // iterate on delta failures
                    for (DBDeltaFailure deltaFailure : deltaFailures) {
                        // remove each failure
                        deltaFailureProvider.deleteDeltaFailure(deltaFailure);
                    }
                    // remove sync trace
                    syncTraceProvider.deleteSyncTrace(syncTrace);
                }
                // commit tx
                dbTx.commitAndClose();
            } finally {
                // ensure rollback on exception
                dbTx.abortIfNeeded();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void tmpResult) {
            if (callback != null) {
                // just complete the callback and return values
                callback.onComplete(accountId, context);
            }
        }

        public void invoke() {
            ThreadUtils.runAsyncTask(this);
        }

    }

    /**
     * Unlike the other two tasks it is a Runnable handed to ThreadUtils.runBackgroundTask, so
     * nothing is reported back when it finishes.
     */
    public static class CreateSyncTraceTask implements AstroBaseTask, Runnable {
        DBSyncTraceProvider.SyncType syncType;
        DBSyncTraceProvider.SyncInitReason initReason;
        DBSyncTraceProvider.SyncFailureReason failureReason;
        String tokenBefore;
        String tokenAfter;
        int itemType;
        long syncStart;
        long syncEnd;
        int numDeltas;
        int numDeltasCompleted;
        String itemId;
        String accountId;
        String parentItemId;
        /**
         * Generated when the task is built, so the trace and every failure stored by run share the
         * same id.
         */
        String syncTraceId = UUID.randomUUID().toString();
        DBSyncTrace syncTrace;
        List<DBDeltaFailure> deltaFailures = new ArrayList<DBDeltaFailure>();

        /**
         * Private, so instances come only from the three factories; these fix syncType and fill
         * fields that do not apply to that type with null or -1.
         */
        private CreateSyncTraceTask(String accountId, long syncStart, long syncEnd, DBSyncTraceProvider.SyncType syncType, DBSyncTraceProvider.SyncInitReason initReason, DBSyncTraceProvider.SyncFailureReason failureReason, String tokenBefore, String tokenAfter, String itemId, int itemType, String parentItemId, int numDeltas, int numDeltasCompleted) {
            this.accountId = accountId;
            this.syncStart = syncStart;
            this.syncEnd = syncEnd;
            this.syncType = syncType;
            this.initReason = initReason;
            this.failureReason = failureReason;
            this.tokenBefore = tokenBefore;
            this.tokenAfter = tokenAfter;
            this.itemId = itemId;
            this.itemType = itemType;
            this.parentItemId = parentItemId;
            this.numDeltas = numDeltas;
            this.numDeltasCompleted = numDeltasCompleted;
        }

        public static CreateSyncTraceTask createDeltaSyncTraceTask(String accountId, long syncStart, long syncEnd, DBSyncTraceProvider.SyncInitReason initReason, DBSyncTraceProvider.SyncFailureReason failureReason, String tokenBefore, String tokenAfter, int numDeltas, int numDeltasCompleted) {
            // Delta traces carry sync tokens and delta counts; itemId and parentItemId are null
            // and itemType is -1.
            return new CreateSyncTraceTask(accountId, syncStart, syncEnd, DBSyncTraceProvider.SyncType.SYNC_TYPE_DELTA, initReason, failureReason, tokenBefore, tokenAfter, null, -1, null, numDeltas, numDeltasCompleted);
        }

        public static CreateSyncTraceTask createPushTaskTraceTask(String accountId, long syncStart, long syncEnd, DBSyncTraceProvider.SyncInitReason initReason, DBSyncTraceProvider.SyncFailureReason failureReason, String itemId, DBPushTaskProvider.TaskType taskType, String parentItemId) {
            // Push traces carry the item, its parent and the push task type as itemType; tokens
            // are null and both delta counts are -1.
            return new CreateSyncTraceTask(accountId, syncStart, syncEnd, DBSyncTraceProvider.SyncType.SYNC_TYPE_PUSH, initReason, failureReason, null, null, itemId, taskType.getValue(), parentItemId,-1, -1);
        }
        
        public static CreateSyncTraceTask createFetchTaskTraceTask(String accountId, long syncStart, long syncEnd, DBSyncTraceProvider.SyncFailureReason failureReason, String itemId, DBFetchTaskProvider.TaskType taskType, String parentItemId) {
            // Fetch traces always use the fetch-task-kick init reason, so the caller supplies
            // none; the other fields are filled as for push traces.
            return new CreateSyncTraceTask(accountId, syncStart, syncEnd, DBSyncTraceProvider.SyncType.SYNC_TYPE_FETCH, DBSyncTraceProvider.SyncInitReason.SYNC_REASON_FETCH_TASK_KICK, failureReason, null, null, itemId, taskType.getValue(), parentItemId, -1, -1);
        }
        
        /**
         * Failures are kept only for delta traces and ignored for push or fetch traces. They must
         * be added before invoke, because run stores the list as it stands when it executes.
         */
        public void addDeltaFailures(List<DBDeltaFailure> deltaFailures) {
            if (syncType == DBSyncTraceProvider.SyncType.SYNC_TYPE_DELTA) {
                this.deltaFailures.addAll(deltaFailures);
            }
        }

        @Override
        public void run() {
            // get writing db providers for the trace and its failures
            DBSyncTraceProvider syncTraceProvider = DBSyncTraceProvider.writingProvider();
            DBDeltaFailureProvider deltaFailureProvider = DBDeltaFailureProvider.writingProvider();
            DatabaseTx dbTx = DatabaseTx.getInstance();
            try {
                // store the trace under the id it got when the task was built
                syncTrace = syncTraceProvider.createSyncTrace(accountId, syncTraceId, syncType.getValue(),
                        syncStart, syncEnd, tokenBefore, tokenAfter, itemId, itemType, parentItemId,
                        numDeltas, numDeltasCompleted, initReason.getValue(), failureReason.getValue());
                // store each failure under the trace's id
                for (DBDeltaFailure deltaFailure : deltaFailures) {
                    deltaFailure.setSyncTraceId(syncTraceId);
                    deltaFailureProvider.createDeltaFailure(deltaFailure);
                }
                // commit tx
                dbTx.commitAndClose();
            } finally {
                // ensure rollback on exception
                dbTx.abortIfNeeded();
            }
        }

        @Override
        public void invoke() {
            ThreadUtils.runBackgroundTask(this);
        }
    }

    public static class SyncTraceListTask extends AsyncTask<Void, Void, Void> implements AstroBaseTask
    {
        String accountId;
        List<DBSyncTrace> syncTraceList = new ArrayList<>();
        Object context;
        public interface OnCompleteCallback {
            void onComplete(String accountId, List<DBSyncTrace> syncTraceList, Object context);
        }
        OnCompleteCallback callback;

        /**
         * This constructor leaves context null, so the callback receives null as its context.
         */
        public SyncTraceListTask(String accountId, OnCompleteCallback callback) {
            this.accountId = accountId;
            this.callback = callback;
        }

        public SyncTraceListTask(String accountId, OnCompleteCallback callback, Object context) {
            this.accountId = accountId;
            this.callback = callback;
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... params) {

            // A null or empty id falls back to the first account, and the field is overwritten so
            // the callback receives the id actually used. With no account at all the list stays
            // empty and the callback still runs.
            if (TextUtils.isEmpty(accountId)) {
                accountId = PexAccountManager.getInstance().getFirstAccountId();
                if (TextUtils.isEmpty(accountId)) {
                    return null;
                }
            }

            List<DBSyncTrace> tmpList = DBSyncTraceProvider.readingProvider().getSyncTracesForAccount(accountId);
            // Results are appended to the field's list, which is never replaced, so the callback
            // never receives a null list.
            syncTraceList.addAll(tmpList);
            return null;
        }

        @Override
        protected void onPostExecute(Void tmpResult) {
            if (callback != null) {
                // just complete the callback and return values
                callback.onComplete(accountId, syncTraceList, context);
            }
        }

        public void invoke() {
            ThreadUtils.runAsyncTask(this);
        }

    }


}
