/*
 * Clears search results for every account that PexAccountManager reports. For each account it
 * finds the SEARCH special folder, loads that folder's threads, strips the search folder id from
 * each one, and deletes outright the threads that carry a Slack message. The work runs between
 * getting the shared DatabaseTx and a single commitAndClose after the loop; abortIfNeeded runs in
 * the finally block. Start and finish are logged with a per-instance GUID and the elapsed time,
 * then the callback fires on the UI thread with the caller's context.
 */
package com.melmevia.android.dbtasks;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.DBThreadProvider;
import com.melmevia.android.db.DatabaseTx;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.events.EventPublisher;

import java.util.List;
import java.util.UUID;

public class ClearSearchResultsTask extends AsyncTask<Void, Void, Void> implements AstroBaseTask
{
    // logging
    private static final String LOG_TAG = "MainActivity";
    private HuskyMailLogger logger = new HuskyMailLogger(LOG_TAG, getClass().getName());
    /**
     * Random for each instance, tying together the start and finish log lines of one run.
     */
    String instanceGuid = UUID.randomUUID().toString();
    /**
     * Set at the start of doInBackground and read in onPostExecute, so the logged time also
     * includes the wait before the result reaches the UI thread.
     */
    long startTime;

    // callback definition
    public interface OnCompleteCallback
    {
        void onComplete(Object context);
    }

    ClearSearchResultsTask.OnCompleteCallback callback;
    Object context;

    public ClearSearchResultsTask(ClearSearchResultsTask.OnCompleteCallback callback, Object context)
    {
        this.callback = callback;
        this.context = context;
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        startTime = System.currentTimeMillis();
        logger.logInfo("ClearSearchResultsTask - started request: " + instanceGuid);

        // we need a list of accounts
        PexAccountManager accountManager = PexAccountManager.getInstance();
        List<String> allAccounts = accountManager.getAllAccountIds();

        // commitAndClose is reached only if every account finishes without throwing; abortIfNeeded
        // runs in either case, including after a successful commit.
        DatabaseTx dbTx = DatabaseTx.getInstance();
        try
        {
            for (String accountId : allAccounts)
            {
                deleteSearchThreadsForAccount(accountId);
            }

            dbTx.commitAndClose();
        }
        finally
        {
            dbTx.abortIfNeeded();
        }

        return null;
    }

    private void deleteSearchThreadsForAccount(String accountId)
    {
        PexAccountManager accountManager = PexAccountManager.getInstance();
        // An account with no SEARCH folder yields an empty or null id; it is only logged, and the
        // other accounts are still processed.
        String searchFolderId = accountManager.getFolderIdForSpecialFolder(accountId,
                DBFolderProvider.FolderType.SEARCH);

        if (!TextUtils.isEmpty(searchFolderId))
        {
            DBThreadProvider writingProvider = DBThreadProvider.writingProvider();

            List<DBThread> searchThreads = writingProvider.getThreadsForFolderWithPriority(accountId,
                                                                                searchFolderId,
                                                                                DBFolderProvider.FolderType.SEARCH,
                                                                                false,
                                                                                0, 0L, null);
            EventPublisher eventPublisher = EventPublisher.getInstance();
            for (DBThread searchThread : searchThreads)
            {
                // here we remove the SEARCH folder ID, it might also have other search attributes
                writingProvider.tryRemoveSearchFolderId(searchThread, eventPublisher);

                // threads that carry a Slack message are deleted along with their dependencies
                if (searchThread.getSlackMessage() != null)
                {
                    // The account id is taken from the thread itself rather than from this
                    // method's accountId; the folder id has already been stripped from this thread
                    // before it is deleted.
                    writingProvider.deleteThreadAndDependencies(searchThread.getAccountId(),
                                                                searchThread.getThreadId(),
                                                                eventPublisher);
                }
            }
        }
        else
        {
            logger.logError("ClearSearchResultsTask - no search folder for account: " + accountId);
        }
    }

    @Override
    protected void onPostExecute(Void result)
    {
        logger.logInfo("ClearSearchResultsTask - finished request: " + instanceGuid + " elapsed millis: " + (System.currentTimeMillis() - startTime));
        if (callback != null)
        {
            // Only the context is reported back; no success flag or count reaches the caller.
            callback.onComplete(context);
        }
    }

    public void invoke()
    {
        ThreadUtils.runAsyncTask(this);
    }

}
