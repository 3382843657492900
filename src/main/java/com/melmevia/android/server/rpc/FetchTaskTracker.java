/*
 * Collects the facts of one fetch task for an account, such as the item fetched, its type and
 * parent, the times and the failure reason, and writes them as a trace record. Callers set fields
 * through chained setters and then call commit, which checks for the required fields and passes
 * the rest to a trace task that it invokes.
 */
package com.melmevia.android.server.rpc;

import android.text.TextUtils;

import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.db.DBFetchTaskProvider;
import com.melmevia.android.db.DBSyncTraceProvider;
import com.melmevia.android.dbtasks.SyncTraceTask;

public class FetchTaskTracker
{
    private static final String LOG_TAG = "SyncTracker";

    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, FetchTaskTracker.class.getName());

    private String accountId;

    /**
     * Both default to construction time, so unset times record a zero duration.
     */
    private long startTime = System.currentTimeMillis();
    private long endTime = System.currentTimeMillis();

    private DBSyncTraceProvider.SyncFailureReason   syncFailureReason
            = DBSyncTraceProvider.SyncFailureReason.SYNC_FAILURE_NONE;

    /**
     * Starts as the unknown type, which commit rejects, so setFetchType must be called before
     * commit.
     */
    private DBFetchTaskProvider.TaskType itemType
            = DBFetchTaskProvider.TaskType.FETCH_TASK_UNKNOWN;
    private String itemId;
    /**
     * Optional: commit does not check it, so it may reach the trace task as null.
     */
    private String parentItemId;

    public FetchTaskTracker(String _accountId)
    {
        accountId = _accountId;
    }

    public FetchTaskTracker setSyncStart(long syncStart) {
        startTime = syncStart;
        return this;
    }

    public FetchTaskTracker setSyncEnd(long syncEnd) {
        endTime = syncEnd;
        return this;
    }

    public FetchTaskTracker setItemId(String _itemId) {
        itemId = _itemId;
        return this;
    }

    public FetchTaskTracker setParentItemId(String parentId) {
        parentItemId = parentId;
        return this;
    }

    public FetchTaskTracker setFetchType(DBFetchTaskProvider.TaskType fetchType) {
        itemType = fetchType;
        return this;
    }

    public FetchTaskTracker setFailureReason(DBSyncTraceProvider.SyncFailureReason reason) {
        syncFailureReason = reason;
        return this;
    }

    /**
     * Each of the three checks (empty account id, empty item id, unknown type) reports an
     * exception to the tracker and returns, so no trace is written; the failure reason stays at
     * none when never set.
     */
    public void commit() {

        if (TextUtils.isEmpty(accountId)) {
            HuskyMailTracker.getInstance().sendException(
                    new IllegalArgumentException("FetchTaskTracker - no account Id specified"));
            return;
        }

        if (TextUtils.isEmpty(itemId)) {
            HuskyMailTracker.getInstance().sendException(
                    new IllegalArgumentException("FetchTaskTracker - no item Id specified"));
            return;
        }

        if (itemType == DBFetchTaskProvider.TaskType.FETCH_TASK_UNKNOWN) {
            HuskyMailTracker.getInstance().sendException(
                    new IllegalArgumentException("FetchTaskTracker - no task type specified"));
            return;
        }

        SyncTraceTask.CreateSyncTraceTask task =
                SyncTraceTask.CreateSyncTraceTask.createFetchTaskTraceTask(
                        accountId,
                        startTime,
                        endTime,
                        syncFailureReason,
                        itemId,
                        itemType,
                        parentItemId);
        task.invoke();
    }
}
