/*
 * Loads stored activities for one account, or, when the id is the unified one, for every account
 * in the unified list. For each of those accounts it also records a last-seen history id. That id
 * comes from the account's latest activity row, or from the value stored on the account record
 * when there is no activity; an account found in neither place gets no map entry. The activity
 * list and the map reach the callback together on the UI thread.
 */
package com.melmevia.android.dbtasks;

import android.os.AsyncTask;

import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBActivityProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GetDBActivitiesTask extends AsyncTask<Void, Void, Void> implements AstroBaseTask
{
    // logging
    private static final String LOG_TAG = "MainActivity";
    private HuskyMailLogger logger = new HuskyMailLogger(LOG_TAG, getClass().getName());

    private String mAccountId;

    // callback definition
    public interface Callback
    {
        void onComplete(List<DBActivity> activities, Object context,
                        HashMap<String, Long> lastSeenHistoryIds);
    }

    private Callback mCallback;
    private Object mContext;

    /**
     * Keyed by account id; an account is absent only when it had neither a latest activity nor an
     * account row.
     */
    private HashMap<String, Long> mLastSeenHistoryIds = new HashMap<>();
    /**
     * Starts empty so the callback gets a non-null list even when the provider returns null.
     */
    private List<DBActivity> mActivities = new ArrayList<>();

    public GetDBActivitiesTask(String accountId, Callback callback, Object context)
    {
        mCallback = callback;
        mContext = context;
        mAccountId = accountId;
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        // Both branches run the same per-account steps; the unified branch differs only in
        // fetching activities for the whole id list in one getActivities call.
        if (UnifiedAccountUtils.isUnifiedAccount(mAccountId))
        {
            // Get all unified accounts
            List<String> unifiedAccts =
                    PexAccountManager.getInstance().getUnifiedAccountIdList();

            // Load all activities from all unified accounts.
            List<DBActivity> activities = DBActivityProvider.readingProvider().getActivities(unifiedAccts);
            if (activities != null)
            {
                // User has activities from at least one of the unified accts.
                mActivities.addAll(activities);
            }
            // For all unified accounts, find the activity with the highest history id.
            for (String accountId : unifiedAccts)
            {
                // The activity row takes precedence: if account A's latest activity has history id
                // 42, the map gets A to 42 whatever the account row stores, and
                // getActivityLastHistoryId is read only when no activity exists.
                DBActivity latestActivity = DBActivityProvider.readingProvider().getLatestActivity(accountId);
                if (latestActivity != null)
                {
                    mLastSeenHistoryIds.put(accountId, latestActivity.getHistoryId());
                }
                else
                {
                    DBAccount account = DBAccountProvider.readingProvider().getAccountById(accountId);
                    if (account != null)
                    {
                        mLastSeenHistoryIds.put(accountId, account.getActivityLastHistoryId());
                    }
                }
            }
        }
        else
        {
            // Single-account path; same lookups and fallback as the loop above, applied to
            // mAccountId alone.
            List<DBActivity> activities = DBActivityProvider.readingProvider().getActivities(mAccountId);
            if (activities != null)
            {
                // User has activities
                mActivities.addAll(activities);
            }
            DBActivity latestActivity = DBActivityProvider.readingProvider().getLatestActivity(mAccountId);
            if (latestActivity != null)
            {
                mLastSeenHistoryIds.put(mAccountId, latestActivity.getHistoryId());
            }
            else
            {
                DBAccount account = DBAccountProvider.readingProvider().getAccountById(mAccountId);
                if (account != null)
                {
                    mLastSeenHistoryIds.put(mAccountId, account.getActivityLastHistoryId());
                }
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result)
    {
        // callback is called even when the activity list is empty
        if (mCallback != null)
        {
            mCallback.onComplete(mActivities, mContext, mLastSeenHistoryIds);
        }
    }

    public void invoke()
    {
        ThreadUtils.runAsyncTask(this);
    }
}
