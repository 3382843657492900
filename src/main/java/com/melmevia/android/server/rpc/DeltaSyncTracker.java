/*
 * Collects the facts of one delta sync for an account and writes them out as a sync trace record.
 * Callers build a tracker with the account and reason, fill in times, tokens, counts and per-delta
 * failures through chained setters, and then call commit. Commit checks the required fields,
 * derives the failure reason from the counts, and hands everything to a trace task that it
 * invokes.
 */
package com.melmevia.android.server.rpc;

import android.text.TextUtils;

import astro.mail.Delta;

import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.db.DBSyncTraceProvider;
import com.melmevia.android.db.dao.DBDeltaFailure;
import com.melmevia.android.dbtasks.SyncTraceTask;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class DeltaSyncTracker
{
    private static final String LOG_TAG = "SyncTracker";

    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, DeltaSyncTracker.class.getName());

    private String accountId;

    /**
     * Both times default to construction time, so a tracker whose start and end are never set
     * records a zero duration.
     */
    private long startTime = System.currentTimeMillis();
    private long endTime = System.currentTimeMillis();

    private DBSyncTraceProvider.SyncInitReason  syncReason
            = DBSyncTraceProvider.SyncInitReason.SYNC_REASON_UNKNOWN;

    /**
     * -1 marks a count that was never set; commit skips the completion check when numDeltas is
     * zero or below.
     */
    private int  numDeltas = -1;
    private int  numDeltasCompleted = -1;

    private DBSyncTraceProvider.SyncFailureReason   syncFailureReason
            = DBSyncTraceProvider.SyncFailureReason.SYNC_FAILURE_NONE;
    
    private String  syncTokenBefore;
    private String  syncTokenAfter;

    private List<DBDeltaFailure>   deltaFailures = new ArrayList<>();

    public DeltaSyncTracker(String _accountId, DBSyncTraceProvider.SyncInitReason reason)
    {
        accountId = _accountId;
        syncReason = reason;
    }

    public DeltaSyncTracker setSyncStart(long syncStart) {
        startTime = syncStart;
        return this;
    }

    public DeltaSyncTracker setSyncEnd(long syncEnd) {
        endTime = syncEnd;
        return this;
    }

    public DeltaSyncTracker setSyncTokenBefore(String tokenBefore) {
        syncTokenBefore = tokenBefore;
        return this;
    }

    public DeltaSyncTracker setSyncTokenAfter(String tokenAfter) {
        syncTokenAfter = tokenAfter;
        return this;
    }

    public DeltaSyncTracker setNumDeltas(int numDeltas) {

        this.numDeltas = numDeltas;
        return this;
    }

    /**
     * Jumps from the unset -1 straight to 1 rather than to 0, so the first call gives 1 and the
     * second gives 2.
     */
    public DeltaSyncTracker incrementNumDeltasCompleted() {
        if (numDeltasCompleted < 0) {
            numDeltasCompleted = 1;
        }
        else {
            numDeltasCompleted++;
        }
        return this;
    }

    public DeltaSyncTracker setNumDeltasCompleted(int completed) {
        numDeltasCompleted = completed;
        return this;
    }

    public DeltaSyncTracker setFailureReason(DBSyncTraceProvider.SyncFailureReason reason) {
        syncFailureReason = reason;
        return this;
    }

    /**
     * Each failure gets fresh random ids and keeps the delta's account, token and string form
     * along with the reason's stored value. Failures are only held in memory until commit passes
     * them on.
     */
    public DeltaSyncTracker addDeltaFailure(Delta delta, DBSyncTraceProvider.SyncFailureReason failureReason) {

        String failureId = UUID.randomUUID().toString();
        DBDeltaFailure failure =
                new DBDeltaFailure(
                        null,
                        delta.getAccountId(),
                        failureId,
                        UUID.randomUUID().toString(),
                        delta.getToken(),
                        delta.toString(),
                        failureReason.getValue());
        deltaFailures.add(failure);

        return this;
    }

    /**
     * A missing account id or an unset reason is reported to the tracker, and the method returns
     * without writing anything, so both must come through the constructor.
     */
    public void commit() {
        if (TextUtils.isEmpty(accountId)) {
            HuskyMailTracker.getInstance().sendException(
                    new IllegalArgumentException("DeltaSyncTracker - no account Id specified"));
            return;
        }

        if (syncReason == DBSyncTraceProvider.SyncInitReason.SYNC_REASON_UNKNOWN) {
            HuskyMailTracker.getInstance().sendException(
                    new IllegalArgumentException("DeltaSyncTracker - no sync reason specified"));
            return;
        }

        // For example, numDeltas 5 with 3 completed overrides any reason already set, and so does
        // 5 with completed still at -1; numDeltas -1 or 0 leaves the reason as set.
        if (numDeltas > 0 && numDeltasCompleted < numDeltas) {
            // not every delta was applied, so report a database failure
            syncFailureReason =
                    DBSyncTraceProvider.SyncFailureReason.SYNC_FAILURE_DATABASE;
        }

        SyncTraceTask.CreateSyncTraceTask task =
                SyncTraceTask.CreateSyncTraceTask.createDeltaSyncTraceTask(
                        accountId,
                        startTime,
                        endTime,
                        syncReason,
                        syncFailureReason,
                        syncTokenBefore,
                        syncTokenAfter,
                        numDeltas,
                        numDeltasCompleted);

        // The collected failures are attached before invoke, so the trace and its failures go out
        // together.
        task.addDeltaFailures(deltaFailures);
        task.invoke();
    }
}
