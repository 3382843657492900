/*
 * Pulls activity records from the server into the local database, running one background thread
 * per account and posting a SyncEvent.ActivitiesSynced once every launched thread has finished.
 * doWork checks the intent and device token, stores the request guid and registers a cancel
 * listener, then starts a ProcessAccountTask for the task's account, or for each active account
 * when that id is unified. Each thread does either an initial list call or a delta sync, then
 * writes the new history and seen pointers and the activity changes under one DatabaseTx. The
 * threads share the launched and completed counters, the thread list (which is also the lock) and
 * a stop flag set by the cancel handler, and whichever completes last triggers the notification.
 */
package com.melmevia.android.server.rpc;

import android.content.Intent;
import android.text.TextUtils;

import astro.iq.Activity;
import astro.iq.ListActivityRequest;
import astro.iq.ListActivityResponse;
import astro.iq.SyncActivityRequest;
import astro.iq.SyncActivityResponse;

import com.google.common.util.concurrent.ListenableFuture;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.EventBusHelper;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBActivityProvider;
import com.melmevia.android.db.DBPushTaskProvider;
import com.melmevia.android.db.DatabaseTx;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.events.SyncEvent;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SyncActivitiesTask extends PexTaskBase {
    /**
     * Limit sent with the first list call, when the account has no stored history id.
     */
    public static final int INITIAL_BATCH_SIZE = 100;
    /**
     * Limit sent with delta sync calls that start from a stored history id.
     */
    public static final int DELTA_BATCH_SIZE = 1000;

    /**
     * Set when work starts and used only for the elapsed-seconds log in tryNotifyDone.
     */
    private long mStart = 0;
    /**
     * Holds every thread started by processAccount and also serves as the monitor guarding the
     * counters and the interrupt loop.
     */
    private List<Thread> mRunningThreads = new ArrayList<Thread>();
    /**
     * Incremented under the mRunningThreads lock and compared with mNumAccountsCompleted in
     * tryNotifyDone.
     */
    private volatile int mNumAccountsLaunched = 0;
    private volatile int mNumAccountsCompleted = 0;
    /**
     * Set by the cancel handler; worker threads check it before blocking on the server and again
     * before writing to the database.
     */
    private volatile boolean mShouldStop = false;
    private String mRequestGuid;

    public SyncActivitiesTask() {
        super(SyncActivitiesTask.class.getName());
    }

    /**
     * doWork reads the requestGuid extra from this intent to tag cancellation and completion
     * events.
     */
    public static Intent getTaskIntent(String accountId, String requestGuid) {
        Intent result = new Intent(HuskyMailApplication.getAppContext(), SyncActivitiesTask.class);
        result.putExtra("accountId", accountId);
        result.putExtra("requestGuid", requestGuid);
        return result;
    }

    @Override
    void doWork(Intent intent) {
        if (intent == null) {
            mLogger.logError("SyncActivitiesTask - no intent");
            return;
        }

        // A non-empty list means this instance has already launched threads, so the run is skipped
        // and only the done check is retried.
        if (mRunningThreads.size() > 0) {
            mLogger.logError("SyncActivitiesTask - already in progress...");
            tryNotifyDone();
            return;
        }
        mLogger.logDebug("Executing SyncActivitiesTask");

        // check for device token first!
        if (TextUtils.isEmpty(SecureDeviceTokenManager.getDeviceToken())) {
            mLogger.logError("SyncActivitiesTask - no device token for account id: " + mAccountId);
            return;
        }

        mRequestGuid = intent.getStringExtra("requestGuid");
        mStart = System.currentTimeMillis();
        // The handler registers itself on construction, so cancel events for this guid are
        // received before any thread starts.
        eventHandlers = new EventHandlers();

        // Holding the lock for the whole launch loop keeps a fast-finishing thread from entering
        // tryNotifyDone while mNumAccountsLaunched is still climbing, which would post completion
        // too early; processAccount re-enters the same monitor.
        synchronized (mRunningThreads) {
            if (UnifiedAccountUtils.isUnifiedAccount(mAccountId)) {
                for (String id : PexAccountManager.getInstance().getActiveAccountsIds()) {
                    processAccount(id);
                }
            } else {
                processAccount(mAccountId);
            }
        }

        mLogger.logDebug("SyncActivitiesTask - num tasks launched: " + mNumAccountsLaunched);
        // No thread was started, for example a unified id with no active accounts, so no worker
        // will ever call tryNotifyDone and it must be called here.
        if (mNumAccountsLaunched < 1) {
            tryNotifyDone();
        }
    }

    private void processAccount(String accountId) {
        mLogger.logDebug("SyncActivitiesTask - processing accountId: " + accountId);
        synchronized (mRunningThreads) {
            final Thread t = new Thread(new ProcessAccountTask(accountId));
            t.start();
            mNumAccountsLaunched++;
            mRunningThreads.add(t);
        }
    }

    /**
     * Syncs one account on its own thread; the account id is fixed at construction.
     */
    class ProcessAccountTask implements Runnable {
        private String mAccountId;

        public ProcessAccountTask(String accountId) {
            mAccountId = accountId;
        }

        @Override
        public void run() {

            // Exceptions are swallowed and the finally always counts the completion, so a failed
            // or early-returning account still lets the final event fire.
            try {
                doSyncActivity();
            } catch (Exception ignore) {
            } finally {
                synchronized (mRunningThreads) {
                    mNumAccountsCompleted++;
                    tryNotifyDone();
                }
            }
        }

        private void doSyncActivity() {

            List<Activity> activities = new ArrayList<>();
            long newHistoryId;
            long newLastSeen;

            DBAccountProvider accessor = DBAccountProvider.writingProvider();
            DBActivityProvider activityProvider = DBActivityProvider.writingProvider();
            DBAccount account = accessor.getAccountById(mAccountId);

            if (account == null) {
                mLogger.logError("SyncActivitiesTask - could not open account: " + mAccountId);
                return;
            }

            // figure out which start point to use...
            Long historyId = account.getActivityLastHistoryId();

            // this will contact the server for either a "list" or a "sync" call...
            // and will recover all activities into this list...
            if (historyId == null) {
                ListActivityResponse response;

                mLogger.logInfo("SyncActivitiesTask - initial activity sync for account: " + mAccountId);
                // initial "list" call

                ListActivityRequest req = ListActivityRequest.newBuilder()
                        .setAccountId(mAccountId)
                        .setLimit(INITIAL_BATCH_SIZE)
                        .build();
                // The request is issued before the stop check, so a cancel that arrives meanwhile
                // still skips the blocking wait and all database writes.
                final ListenableFuture<ListActivityResponse> r = mRpc.newIqServiceStub().listActivity(req);

                // check for request to stop again, then block for results...
                if (mShouldStop) {
                    mLogger.logDebug("SyncActivitiesTask received shouldStop signal accountId: " + mAccountId + " requestGuid: " + mRequestGuid);
                    return;
                }
                response = mRpc.processBlockingCall(req, r, null, false, "SyncActivitiesTask");
                // A null result is treated as failure: nothing is written and the stored pointers
                // stay unchanged, so the next run retries from the same point.
                if (response == null) {
                    mLogger.logError("SyncActivitiesTask - error, null response");
                    return;
                }

                activities.addAll(response.getActivityList());
                newHistoryId = response.getLastHistoryId();
                newLastSeen = response.getLastSeen();

                // kind of a special case; if there are no activities and a non-seen value that means
                // we should force bump the seen pointer without having to wait for another event
                // to do it for us.
                if (response.getActivityList().isEmpty() &&
                        (response.getLastHistoryId() > response.getLastSeen())) {
                    DBPushTaskProvider.writingProvider().createPushTask(mAccountId, String.valueOf(newHistoryId),
                            DBPushTaskProvider.TaskType.PUSH_TASK_UPDATE_ACCOUNT_ACTIVITY_SEEN);
                    PexServiceInteractor.getInstance().pushLocalChanges(mAccountId);
                    newLastSeen = newHistoryId;
                }
            } else {
                mLogger.logInfo("SyncActivitiesTask - delta sync for account: " + mAccountId + " historyId: " + historyId);
                SyncActivityRequest req = SyncActivityRequest.newBuilder()
                        .setAccountId(mAccountId)
                        .setHistoryId(historyId)
                        .setLimit(DELTA_BATCH_SIZE)
                        .build();
                final ListenableFuture<SyncActivityResponse> r = mRpc.newIqServiceStub().syncActivity(req);

                // check for request to stop again, then block for results...
                if (mShouldStop) {
                    mLogger.logDebug("SyncActivitiesTask received shouldStop signal accountId: " + mAccountId + " requestGuid: " + mRequestGuid);
                    return;
                }
                SyncActivityResponse response = mRpc.processBlockingCall(req, r, null, false, "SyncActivitiesTask");
                if (response == null) {
                    mLogger.logError("SyncActivitiesTask - error, null response");
                    return;
                }

                activities.addAll(response.getActivityList());
                newHistoryId = response.getLastHistoryId();
                // The larger of the server and stored values is kept, so the seen pointer never
                // moves backwards; server 30 with stored 45 keeps 45.
                newLastSeen = response.getLastSeen() > account.getActivityLastSeen() ?
                        response.getLastSeen() : account.getActivityLastSeen();
            }

            mLogger.logInfo("SyncActivitiesTask - accountId: " + mAccountId + " num results: " + activities.size());
            // Last check of the stop flag; once past this point the writes below are not
            // interrupted by it.
            if (mShouldStop) {
                mLogger.logDebug("SyncActivitiesTask received shouldStop signal accountId: " + mAccountId + " requestGuid: " + mRequestGuid);
                return;
            }

            // save everything we have found to the database...
            DatabaseTx tx = DatabaseTx.getInstance();
            // The finally calls abortIfNeeded, so an exception anywhere before the commit still
            // ends the transaction through that path.
            try {
                // first bump the account history table...
                mLogger.logDebug("SyncActivitiesTask - accountId: " + mAccountId + " bumping history_id to: " + newHistoryId +
                        " last_seen: " + newLastSeen);
                // The pointers are written before the activities, inside the same transaction as
                // them.
                account.setActivityLastHistoryId(newHistoryId);
                account.setActivityLastSeen(newLastSeen);
                accessor.updateAccount(account, false);

                // last but not least, update the last seen timestamps
                activityProvider.updateLastSeenTimestamp(account.getAccountId(), System.currentTimeMillis(), newLastSeen);

                for (Activity activity : activities) {
                    mLogger.logDebug("SyncActivitiesTask - processing: " + activity);

                    // An activity with a deleted time is removed by id; any other activity is
                    // upserted, and a null result is only logged while the loop carries on.
                    if (activity.hasDeletedTime()) {
                        mLogger.logDebug("SyncActivitiesTask - deleting activity: " + activity);
                        activityProvider.deleteActivity(mAccountId, activity.getId());
                    } else {
                        if (activityProvider.createOrUpdateActivity(mAccountId, activity) == null) {
                            // odd...
                            mLogger.logError("SyncActivitiesTask - could not create activity: " + activity);
                        }
                    }
                }

                // and commit the tx...
                if (!tx.commitAndClose()) {
                    mLogger.logError("SyncActivitiesTask - could not commit activities for: " + mAccountId);
                }
            } finally {
                tx.abortIfNeeded();
            }
        }
    }

    /**
     * Called from doWork and, under the lock, from each worker's finally; it acts only once
     * completed reaches launched, and then unregisters the cancel listener and posts
     * ActivitiesSynced with the task's own account id, which is the unified id for a unified run,
     * and the request guid.
     */
    private void tryNotifyDone() {
        if (mNumAccountsCompleted >= mNumAccountsLaunched) {
            mLogger.logDebug("SyncActivitiesTask - notifying that we are done!");
            // The null check and reset keep a second qualifying call from unregistering an already
            // cleared handler.
            if (eventHandlers != null) {
                eventHandlers.unregister();
                eventHandlers = null;
            }
            long done = System.currentTimeMillis();
            mLogger.logDebug("SyncActivitiesTask - done! elapsed seconds: " + ((done - mStart) / 1000));
            EventBus.getDefault().post(new SyncEvent.ActivitiesSynced(mAccountId, mRequestGuid));
        }
    }

    /*
     * Event handling
     *
     */
    private class EventHandlers {
        EventHandlers() {
            EventBusHelper.safeRegister(this);
        }

        void unregister() {
            EventBusHelper.safeUnregister(this);
        }

        /**
         * ASYNC mode delivers the event on a background thread, so taking the lock here does not
         * block the posting thread.
         */
        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void on(SyncEvent.CancelListActivities lei) {

            // if not for our request,  bail...
            if (!TextUtils.equals(mRequestGuid, lei.getRequestGuid())) {
                return;
            }

            mLogger.logDebug("SyncActivitiesTask - received a stop request!!");

            // if we get a stop event for our request, interrupt all the running threads...
            mShouldStop = true;
            synchronized(mRunningThreads) {
                for (Thread t : mRunningThreads) {
                    t.interrupt();
                }
            }

            // One cancel is enough per run, so the handler stops listening right after
            // interrupting.
            unregister();
        }

    }

    /**
     * Created in each doWork and cleared by tryNotifyDone once all threads are done.
     */
    private EventHandlers eventHandlers;
}
