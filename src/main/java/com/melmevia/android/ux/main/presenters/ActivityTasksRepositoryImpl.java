/*
 * Does the activity data work for ActivityPresenter. Loads go through GetDBActivitiesTask. Marking
 * an account's activity as seen runs on an AsyncTask. That task updates the account row, then the
 * local activity cache, then queues a push task and triggers a push to the server.
 */
package com.melmevia.android.ux.main.presenters;

import android.os.AsyncTask;

import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBActivityProvider;
import com.melmevia.android.db.DBPushTaskProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBActivity;
import com.melmevia.android.dbtasks.GetDBActivitiesTask;
import com.melmevia.android.interactor.PexServiceInteractor;

import java.util.HashMap;
import java.util.List;

public class ActivityTasksRepositoryImpl implements ActivityTasksRepository {

    @Override
    public void updateAccountActivitySeen(String accountId, Long historyId, long referenceTime) {
        // The task constructor runs on the caller's thread, so a unified account id throws here,
        // before any background work starts.
        new UpdateAccountActivitySeenTask(accountId, historyId, referenceTime).execute();
    }

    @Override
    public void getDBActivities(String accountId, final ActivityPresenter.LoadActivitiesCallback callback,
                                Object uiData) {
        // The wrapper adapts the task's callback to the presenter's: the uiData the task returns
        // is dropped, and only the activities and last-seen map are passed on.
        new GetDBActivitiesTask(accountId, new GetDBActivitiesTask.Callback() {
            @Override
            public void onComplete(List<DBActivity> activities, Object uiData, HashMap<String, Long> lastActivitySeenHistory) {
                callback.onLoad(activities, lastActivitySeenHistory);
            }
        }, uiData).invoke();
    }

    static class UpdateAccountActivitySeenTask extends AsyncTask<Void, Void, Void> {

        private HuskyMailLogger mLogger = new HuskyMailLogger(ActivityPresenter.LOG_TAG, UpdateAccountActivitySeenTask.class.getName());

        private String mAccountId;
        private Long mLastHistoryId;
        private long mSeenTime;

        public UpdateAccountActivitySeenTask(String accountId, Long historyId, long referenceTime) {
            // Only a real account can be marked seen; the unified id is rejected because every
            // write below is keyed by a single account id.
            if (UnifiedAccountUtils.isUnifiedAccount(accountId)) {
                throw new IllegalArgumentException("Unified Account ID Passed to UpdateActivitySeenTask");
            }
            mAccountId = accountId;
            mLastHistoryId = historyId;
            mSeenTime = referenceTime;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Record the last seen history id on the account
            DBAccountProvider accountProvider = DBAccountProvider.writingProvider();
            DBAccount account = accountProvider.getAccountById(mAccountId);
            // If the account row is missing, its last-seen value is skipped, but the cache update
            // and push task below still run.
            if (account != null) {
                account.setActivityLastSeen(mLastHistoryId);
                accountProvider.updateAccount(account, false);
            }

            // Update the cache with the new local timestamp
            DBActivityProvider.writingProvider().updateLastSeenTimestamp(mAccountId, mSeenTime,
                    mLastHistoryId);

            // Create a push task for updating the last activity seen on the server
            if (DBPushTaskProvider.writingProvider().createPushTask(mAccountId,
                    String.valueOf(mLastHistoryId), DBPushTaskProvider.TaskType.PUSH_TASK_UPDATE_ACCOUNT_ACTIVITY_SEEN) == null) {
                mLogger.logError("updateAccountActivitySeen - could not create push task!!!");
            } else {
                // Pushing right after the task is stored sends the new last-seen history id to the
                // server without waiting for a later sync.
                PexServiceInteractor.getInstance().pushLocalChanges(mAccountId);
            }
            return null;
        }
    }
}
