/*
 * Runs one search query against the mail service and, when Slack is enabled, the Slack service,
 * for a single account or for every syncable account behind the unified account, and files the
 * results into each account's search folder in the local database. doWork resets the shared state,
 * and launchSearchForAccount clears the folder's earlier results and starts a mail worker thread
 * and possibly a Slack worker thread per account. Each worker counts itself finished and calls
 * checkIfDone, which posts SearchDone once launching is over and the finished count reaches the
 * started count. The volatile fields are the state shared by doWork, the workers and the cancel
 * handler. EventHandlers reacts to a cancel request carrying this search's guid by setting
 * shouldStop and interrupting the workers, which poll that flag between steps.
 */
package com.melmevia.android.server.rpc;

import android.content.Intent;
import android.text.TextUtils;

import astro.mail.GetThreadsRequest;
import astro.mail.GetThreadsResponse;
import astro.mail.SearchRequest;
import astro.mail.SearchThreadsResponse;
import astro.slack.GetPreferencesRequest;
import astro.slack.Message;
import astro.slack.MessageMatch;
import astro.slack.MessageMatches;
import astro.slack.Paging;
import astro.slack.Preferences;
import astro.slack.SearchMessagesRequest;
import astro.slack.User;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.EventBusHelper;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.DBThreadProvider;
import com.melmevia.android.db.DatabaseTx;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBFolder;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.events.EventPublisher;
import com.melmevia.android.events.SyncEvent;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.slack.SlackManager;
import com.melmevia.android.slack.SlackManagerKt;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * mAccountId, mLogger and mRpc come from PexTaskBase; one instance can handle several intents,
 * which is why doWork resets its state before each new search.
 */
public class SearchTask extends PexTaskBase {

    /**
     * Number of changed threads written per database transaction before it is committed and its
     * events published, so listeners get results in groups of five rather than only once at the
     * end.
     */
    private static final int NOTIFY_BATCH_SIZE = 5;

    /**
     * An empty or missing query means paging onward through the last saved search text instead of
     * starting a new search.
     */
    private String mQueryText;
    /**
     * Worker threads still running; every access is synchronized on the list itself. A non-empty
     * list when doWork runs means an earlier search has not finished yet.
     */
    private List<Thread> mRunningThreads = new ArrayList<Thread>();
    /**
     * Echoed in SearchDone and compared against the guid of incoming cancel requests.
     */
    private String mRequestGuid = null;
    private DBThreadProvider threadProvider;
    /**
     * Page size asked of both services, and the threshold checkIfDone compares the total result
     * count against.
     */
    private int mBatchSize;
    private boolean mIsSlackEnabled = false;
    private long mStart = 0L;
    /**
     * A new subscriber is made per search; it is set to null once checkIfDone has unregistered it.
     */
    private EventHandlers eventHandlers;

    public SearchTask() {
        super(SearchTask.class.getName());
    }

    /**
     * The extra keys here must match the ones doWork reads; if maxNumResults is absent, doWork
     * falls back to 25.
     */
    public static Intent getTaskIntent(String accountId, String requestGuid, String queryText,
                                       int maxNumResults) {
        Intent intent = new Intent(HuskyMailApplication.getAppContext(),
                SearchTask.class);
        intent.putExtra("accountId", accountId);
        intent.putExtra("queryText", queryText);
        intent.putExtra("maxNumResults", maxNumResults);
        intent.putExtra("requestGuid", requestGuid);
        return intent;
    }

    /**
     * Starts the search for the account(s) named by the intent
     */
    @Override
    protected void doWork(Intent intent) {
        // Returning here posts no SearchDone, because no completion check runs.
        if (intent == null) {
            mLogger.logError("SearchTask - no intent");
            return;
        }

        // remember the request guid we were passed
        mRequestGuid = intent.getStringExtra("requestGuid");

        // An intent that arrives while workers are still running starts nothing new. It only
        // re-runs the completion check, and since the guid was overwritten just above, a
        // SearchDone posted now carries the new guid.
        if (mRunningThreads.size() > 0) {
            // just check if we are done
            checkIfDone();
            return;
        } else {
            // Until every account is launched, a worker that finishes early leaves the completion
            // check to the end of doWork.
            mLaunching = true;
            // A fresh search on this instance starts from the same state as on a new one, not
            // from what an earlier or cancelled search left.
            shouldStop = false;
            mMoreResults = false;
            mNumTasksStarted = 0;
            mNumberTasksFinished = 0;
            mNumNewResults = 0;
            mNumTotalResults = 0;
            mNextPageToken = "";
            // The subscriber is registered before any worker starts, so a cancel posted during the
            // launch phase is already received.
            eventHandlers = new EventHandlers();
        }

        // Start time used only for the elapsed-seconds log in checkIfDone.
        mStart = System.currentTimeMillis();
        mLogger.logDebug("SearchTask - starting...");
        // Read once per search, so a change to the Slack setting mid-search does not affect
        // workers that are already launched.
        mIsSlackEnabled = SlackManager.Companion.isSlackEnabled();

        //get our args out of the intent
        mQueryText = intent.getStringExtra("queryText");
        // This single writing provider is shared by every worker thread of the search.
        threadProvider = DBThreadProvider.writingProvider();
        mLogger.logDebug("SearchTask - doWork, searching for: " + mQueryText);

        // figure out how many to search for per iteration
        mBatchSize = intent.getIntExtra("maxNumResults", 25);

        // handle unified accounts
        if (UnifiedAccountUtils.isUnifiedAccount(mAccountId)) {
            // Accounts missing from the database or not syncable are skipped, so it is possible
            // that no worker starts at all.
            mLogger.logDebug("SearchTask - unified account, breaking out the account ids");
            List<String> accountIdList =
                    PexAccountManager.getInstance().getUnifiedAccountIdList();

            //For the unified inbox, loop around performing a search for each account
            for (String nextAccountId : accountIdList) {
                DBAccount nextAccount =
                        DBAccountProvider.readingProvider().getAccountById(nextAccountId);
                if (nextAccount == null || !nextAccount.getIsSyncable()) {
                    mLogger.logDebug("SearchTask - cannot search account: " + nextAccountId);
                    continue;
                }

                //Execute the search for this account
                launchSearchForAccount(nextAccount);
            }
        } else {
            // non-unified account - just do a single search
            mLogger.logDebug("SearchTask - normal account, starting search");
            // mAccountId is the account the inherited task base was started for.
            DBAccount nextAccount =
                    DBAccountProvider.readingProvider().getAccountById(mAccountId);
            if (nextAccount == null || !nextAccount.getIsSyncable()) {
                mLogger.logDebug("SearchTask - cannot search account: " + mAccountId);
            } else {
                launchSearchForAccount(nextAccount);
            }
        }

        // Workers that finished while accounts were still being launched did not post SearchDone,
        // so the check is made here. When no account was launched it posts SearchDone, because 0
        // finished >= 0 started.
        mLaunching = false;
        checkIfDone();
    }

    /**
     * Kick off a search operation for a particular DBAccount
     */
    private void launchSearchForAccount(DBAccount account) {
        // find the account's search folder
        DBFolder searchFolder = DBFolderProvider.readingProvider().getSpecialFolder(
                account.getAccountId(), DBFolderProvider.FolderType.SEARCH);
        // Returning here starts no worker, so the started count is unchanged and the account
        // simply contributes no results.
        if (searchFolder == null) {
            //this should never happen
            mLogger.logError("launchSearchForAccount - no search folder!!!");
            return;
        }

        //If the new search has a query, delete the old search results before launching the new one
        if (!TextUtils.isEmpty(mQueryText)) {
            // Every thread in the old results loses the search folder id; threads that carry a
            // Slack message are deleted along with their dependencies.
            mLogger.logDebug("SearchTask - deleting existing search results.");

            // Reads the account's current search folder contents so they can be detached before
            // new results arrive.
            List<DBThread> foundThreads =
                    threadProvider.getThreadsForFolderWithPriority(account.getAccountId(),
                            searchFolder.getFolderId(),
                            DBFolderProvider.FolderType.SEARCH,
                            false, 0, 0, null);
            EventPublisher eventPublisher = EventPublisher.getInstance();
            DatabaseTx tx = DatabaseTx.getInstance();
            try {
                for (DBThread next : foundThreads) {
                    threadProvider.tryRemoveSearchFolderId(next, eventPublisher);

                    // delete slack threads
                    if (next.getSlackMessage() != null) {
                        threadProvider.deleteThreadAndDependencies(next.getAccountId(), next.getThreadId(), eventPublisher);
                    }
                }
                // Events are published only when the commit reports success; the finally aborts
                // the transaction if a removal threw before the commit.
                if (tx.commitAndClose()) {
                    eventPublisher.publish();
                }
            } finally {
                tx.abortIfNeeded();
            }

        }

        // A cancel that arrives during cleanup stops before any worker is started, and doWork's
        // final check still posts SearchDone.
        if (shouldStop) {
            mLogger.logDebug("SearchTask - early shouldStop");
            return;
        }

        // launch the search task
        mLogger.logDebug("SearchTask - searching in account: " + account.getAccountId());
        // Each thread is started before it is added, but removing itself also needs this lock, so
        // a worker that finishes instantly cannot remove itself until the add has happened.
        synchronized (mRunningThreads) {
            Thread searchThread = new Thread(new AccountSearchTask(account, searchFolder));
            searchThread.start();
            mRunningThreads.add(searchThread);
            ++mNumTasksStarted;

            // launch the slack search
            if (mIsSlackEnabled && account.getSlackAccount() != null) {
                mLogger.logDebug("SearchTask - searching slack for account: " + account.getAccountId());
                Thread slackThread = new Thread(new SlackSearchTask(account, searchFolder));
                slackThread.start();
                ++mNumTasksStarted;
                mRunningThreads.add(slackThread);
            }

        }
    }


    /**
     * check and see if our mail and slack searches are both done
     */
    private void checkIfDone() {
        // Every account must be launched and every started thread, mail or Slack, must have
        // counted itself finished before SearchDone is sent.
        if (!mLaunching && mNumberTasksFinished >= mNumTasksStarted) {
            // Reached by doWork's final call or by whichever worker's call satisfies the
            // condition.
            mLogger.logDebug("SearchTask - notifying that we are done!");
            // Unregistering stops cancel requests for this guid from reaching the finished search.
            if (eventHandlers != null) {
                eventHandlers.unregister();
                eventHandlers = null;
            }
            long end = System.currentTimeMillis();
            mLogger.logDebug("SearchTask - done! elapsed seconds: " + (end - mStart) / 1000);
            // decide if there are more results
            if (mNumTotalResults < mBatchSize || TextUtils.isEmpty(mNextPageToken)) {
                // this means all search results are exhausted
                mMoreResults = false;
            }
            // Worked example: with a batch of 25, one mail worker returning 25 threads plus a next
            // page token keeps more-results true. If only 20 results came back in total, or no
            // mail page token was seen, it is cleared. The total sums mail and Slack counts over
            // all accounts, and only mail responses set the token, so Slack-only results report no
            // more results.
            EventBus.getDefault().post(
                    new SyncEvent.SearchDone(mRequestGuid, mMoreResults, mNumNewResults));
        }
    }

    /**
     * Set by the cancel handler on an event bus thread and polled by the workers between steps.
     */
    private volatile boolean shouldStop = false;
    /**
     * True while doWork is still launching accounts, which keeps checkIfDone from posting
     * SearchDone before every worker is counted.
     */
    private volatile boolean mLaunching = false;
    /**
     * Set by any worker that got results or has more Slack pages; checkIfDone may clear it before
     * reporting.
     */
    private volatile boolean mMoreResults = false;
    private volatile int mNumTasksStarted = 0;
    private volatile int mNumberTasksFinished = 0;
    /**
     * Counts threads newly written to the database (fetched mail threads and created Slack
     * threads) and is reported in SearchDone.
     */
    private volatile int mNumNewResults = 0;
    /**
     * Counts every result the services returned, including ones already stored locally.
     */
    private volatile int mNumTotalResults = 0;
    /**
     * The last non-empty mail page token any worker received; empty means none was seen.
     */
    private volatile String mNextPageToken = "";

    /**
     * Runnable that searches mail for one account and files each hit into that account's search
     * folder.
     */
    class AccountSearchTask implements Runnable {

        private DBAccount mAccount;
        private DBFolder mFolder;

        public AccountSearchTask(DBAccount account, DBFolder folder) {
            mAccount = account;
            mFolder = folder;
        }

        /**
         * Actually do the search work
         */
        private void doSearch() {
            String accountId = mAccount.getAccountId();
            String folderId = mFolder.getFolderId();
            String queryText = mQueryText;
            String pageToken = null;
            if (TextUtils.isEmpty(queryText)) {
                // if query string is empty, use the last search term string
                queryText = HuskyMailSharedPreferences.getLastSearchSummary();
                // With no saved search text either, the worker ends without a request; run still
                // counts it finished.
                if (TextUtils.isEmpty(queryText)) {
                    mLogger.logError("SearchTask - no query text for account id: " + accountId);
                    HuskyMailTracker.getInstance().sendException(
                            new IllegalArgumentException("SearchTask - no query text for account id: " + accountId));
                    return;
                }
                // A stored page token is used only when paging through the previous search; a
                // fresh query starts from the first page.
                pageToken = PexAccountManager.getInstance().getPageToken(accountId);
            }

            if (shouldStop) {
                mLogger.logDebug("SearchTask - early shouldStop");
                return;
            }

            mLogger.logDebug("SearchTask - executing mail search for account: " + accountId);
            //Build a searchrequest to call the mailservice
            SearchRequest.Builder builder =
                    SearchRequest.newBuilder().setAccountId(accountId).setQuery(queryText).setLimit(mBatchSize);

            // Include the prior page token if we have one
            if (!TextUtils.isEmpty(pageToken)) {
                mLogger.logDebug("SearchTask - using existing mail page token for accountId: " + accountId);
                builder.setPageToken(pageToken);
            }
            // Whether junk and trash are searched follows the user's setting.
            builder.setIncludeJunkTrash(SettingsManager.isTrashIncludedInSearchResults(HuskyMailApplication.getAppContext()));
            SearchRequest searchRequest = builder.build();
            ListenableFuture<SearchThreadsResponse> responseFuture =
                    mRpc.newMailServiceStub().searchThreads(searchRequest);
            // A null response is treated as a failed call, and the worker ends without touching
            // shared state.
            SearchThreadsResponse response = mRpc.processBlockingCall(searchRequest,
                    responseFuture, null, false, "SearchTask");
            if (response == null) {
                mLogger.logWarn("SearchTask - SearchThreads returned null");
                return;
            }
            // don't continue with repeat results
            if (TextUtils.equals(pageToken,response.getNextPageToken())) {
                // On a fresh query pageToken is null, and TextUtils.equals treats null and empty
                // as different, so this only stops a paging call whose server token repeats the
                // one sent.
                mLogger.logDebug("SearchTask - no more mail results for account: " + accountId);
                return;
            } else {
                // save this page token for next time if we get no results and server may try again
                PexAccountManager.getInstance().setPageToken(accountId,
                        response.getNextPageToken());
                // The stored token is saved per account even when it is empty; the shared field
                // keeps only non-empty ones, so any account with a further page keeps more-results
                // possible.
                if (!TextUtils.isEmpty(response.getNextPageToken())) {
                    mNextPageToken = response.getNextPageToken();
                }
            }

            List<astro.mail.Thread> threads = response.getThreadList();
            // An empty page leaves the more-results flag and the total count unchanged.
            if (threads == null || threads.size() < 1) {
                //no results, nothing to do
                mLogger.logDebug("SearchTask - no mail thread results for search for account: " + accountId);
                return;
            }

            // may want the server to page again, based on total results
            mMoreResults = true;
            // Every returned thread is counted, local or not, toward the batch-size comparison in
            // checkIfDone.
            mNumTotalResults += threads.size();

            if (shouldStop) {
                mLogger.logDebug("SearchTask - early shouldStop");
                return;
            }

            // For each result, we will first check and if we already have it locally, we will just
            // add the search folder.  otherwise, we'll add it to a list of threadids to retrieve
            // from the server.
            List<String> threadIdsToGet = new ArrayList<String>();
            // The set keeps a local thread from being tagged twice when the server repeats an id.
            Set<DBThread> dbThreads = new HashSet<>();
            for (astro.mail.Thread nextThread : threads) {
                String threadId = nextThread.getId();
                // A hit counts as local if either its own id or its trash-thread id is stored;
                // every copy found is tagged.
                String trashThreadId = PexSyncUtils.getTrashThreadIdFromThreadId(threadId);
                DBThread nextDbThread = threadProvider.getThread(accountId, threadId);
                DBThread trashThreadNext = threadProvider.getThread(accountId, trashThreadId);
                // Only ids with no local copy under either id are fetched from the server, and
                // each at most once.
                if (nextDbThread == null && trashThreadNext == null) {
                    if (!threadIdsToGet.contains(threadId)) {
                        threadIdsToGet.add(threadId);
                    }
                } else {
                    if (nextDbThread != null && !dbThreads.contains(nextDbThread)) {
                        dbThreads.add(nextDbThread);
                    }
                    if (trashThreadNext != null && !dbThreads.contains(trashThreadNext)) {
                        dbThreads.add(trashThreadNext);
                    }
                }
            }

            // Null means no transaction is open; both are shared by the tagging phase and the
            // fetch phase.
            EventPublisher eventPublisher = null;
            DatabaseTx tx = null;

            // process the ones that we have
            if (dbThreads.size() > 0) {
                mLogger.logDebug("SearchTask - adding " + dbThreads.size()
                        + " existing mail threads to the search folder for account: " + accountId);

                // Only threads that actually gain the folder are counted. With 12 such threads,
                // commits happen after the 5th and 10th, and the last 2 are committed after the
                // loop.
                int batchCount = 0;
                try {
                    for (DBThread nextDbThread : dbThreads) {

                        if (shouldStop) {
                            mLogger.logDebug("SearchTask - early shouldStop");
                            // The open transaction is left to the finally, which aborts it, so tag
                            // changes since the last batch commit are dropped.
                            return;
                        }

                        // The pair is opened lazily, at the start or after each batch commit nulls
                        // them.
                        if (tx == null) {
                            tx = DatabaseTx.getInstance();
                        }
                        if (eventPublisher == null) {
                            eventPublisher = EventPublisher.getInstance();
                        }

                        //add this folder id to the folderset (if it's not already there)
                        Set<String> nextSet =
                                HuskyMailUtils.toSetFromString(nextDbThread.getFolderIdSet());
                        if (!nextSet.contains(folderId)) {
                            nextSet.add(folderId);
                            threadProvider.updateThreadFolderIdSet(nextDbThread, nextSet, true, eventPublisher);
                            ++batchCount;

                            if ((batchCount % NOTIFY_BATCH_SIZE) == 0) {
                                mLogger.logDebug("SearchTask - hit a mail batch threshold: " + batchCount);
                                if (tx.commitAndClose()) {
                                    eventPublisher.publish();
                                }
                                // Nulling both makes the next changed thread open a fresh pair and
                                // tells the finally there is nothing to abort.
                                tx = null;
                                eventPublisher = null;
                            }
                        }
                    }
                    // Commits the final partial batch; the transaction is null here if the last
                    // change landed exactly on a batch boundary.
                    if (tx != null) {
                        if (tx.commitAndClose()) {
                            eventPublisher.publish();
                        }
                        tx = null;
                    }
                } finally {
                    if (tx != null) {
                        tx.abortIfNeeded();
                    }
                }
            }

            // process the ones we need to get from the server
            if (threadIdsToGet.size() < 1) {
                // Every hit was already local, so no server fetch is needed.
                return;
            }

            // if stopping...
            if (shouldStop) {
                mLogger.logDebug("SearchTask - early shouldStop");
                return;
            }

            mLogger.logDebug("SearchTask - adding " + threadIdsToGet.size()
                    + " missing mail threads to the search folder for account: " + accountId);

            // Each missing thread is fetched with its own request and written in its own
            // transaction; a failed or empty fetch skips only that thread.
            for (String threadId : threadIdsToGet) {
                if (shouldStop) {
                    mLogger.logDebug("SearchTask - early shouldStop");
                    return;
                }

                // build the request to get the full thread & update
                GetThreadsRequest threadsRequest = GetThreadsRequest.newBuilder()
                        .setAccountId(accountId).setRecentMessageCount(Integer.MAX_VALUE)
                        .addThreadId(threadId).build();
                // The request above asks for all recent messages of this one thread by using
                // Integer.MAX_VALUE as the count.
                ListenableFuture<GetThreadsResponse> gtrResponseFuture =
                        mRpc.newMailServiceStub().getThreads(threadsRequest);
                GetThreadsResponse gtResponse = mRpc.processBlockingCall(threadsRequest,
                        gtrResponseFuture, null, false, "SearchTask");

                if (gtResponse == null) {
                    mLogger.logWarn("SearchTask - GetThreadsRequest failed for threadId: "
                            + threadId + " accountId: " + accountId);
                    continue;
                }

                List<astro.mail.Thread> threadList = gtResponse.getThreadList();
                if (threadList == null || threadList.size() < 1) {
                    mLogger.logError("SearchTask - no mail threads in GetThreadsRequest for threadId: "
                            + threadId + " accountId: " + accountId);
                    continue;
                }

                // Only one id was requested, so only the first returned thread is used.
                astro.mail.Thread threadToUpdate = threadList.get(0);
                if (threadToUpdate == null) {
                    mLogger.logError("SearchTask - mail thread is null for threadId: "
                            + threadId + " accountId: " + accountId);
                    continue;
                }

                List<astro.mail.Message> messages = gtResponse.getMessageList();
                // A thread with no messages is neither stored nor counted as new.
                if (messages == null || messages.size() < 1) {
                    mLogger.logDebug("SearchTask - no messages for threadId: "
                            + threadId + " accountId: " + accountId);
                    continue;
                }

                // add the folder id to the thread & push the thread to the db
                mLogger.logDebug("SearchTask - processing GetThreadsRequest for threadId: "
                        + threadId + " accountId: " + accountId);
                eventPublisher = EventPublisher.getInstance();
                tx = DatabaseTx.getInstance();
                try {
                    // The server's folder ids are replaced, so the stored thread lists the search
                    // folder as its only folder.
                    astro.mail.Thread.Builder searchThread = astro.mail.Thread.newBuilder(threadToUpdate);
                    searchThread.clearFolderId();
                    searchThread.addFolderId(folderId);
                    threadProvider.createOrUpdateFromPexThread(searchThread.build(), accountId,
                            eventPublisher);
                    // Counted as new as soon as the thread is written, before its messages are
                    // added.
                    mNumNewResults++;

                    // add the folder id to the messages & push them to the db
                    for (astro.mail.Message nextMessage : messages) {
                        if (shouldStop) {
                            mLogger.logDebug("SearchTask - early shouldStop");
                            // Returning here leaves the transaction uncommitted, so the finally
                            // aborts this thread's row and the messages added so far.
                            return;
                        }
                        astro.mail.Message.Builder searchMessage = astro.mail.Message.newBuilder(nextMessage);
                        searchMessage.clearFolderId();
                        searchMessage.addFolderId(folderId);
                        // A message that cannot be created is logged, and the remaining messages
                        // of the thread are still written.
                        if (PexSyncUtils.addMessageNoParts(accountId, searchMessage.build(),
                                false, eventPublisher, mLogger) == null) {
                            mLogger.logError("SearchTask - could not create message."
                                    + "  accountId: " + accountId
                                    + " messageId: " + nextMessage.getId());
                        }
                    }
                    if (tx.commitAndClose()) {
                        eventPublisher.publish();
                    }
                    // Marks the transaction committed so the finally does not abort it.
                    tx = null;
                } finally {
                    if (tx != null) {
                        tx.abortIfNeeded();
                    }
                }
            }

            mLogger.logDebug("SearchTask - mail search done for accountId: " + accountId);
        }

        @Override
        public void run() {
            // Whether doSearch returns early, is cancelled or throws, the finally removes the
            // thread and counts it finished, keeping the finished and started counts able to meet.
            try {
                doSearch();
            } catch (Exception e)   {
            } finally {
                synchronized(mRunningThreads) {
                    mRunningThreads.remove(Thread.currentThread());
                    ++mNumberTasksFinished;
                }
                // Called outside the lock; while doWork is still launching it does nothing.
                checkIfDone();
            }
        }
    }

    /**
     * Runnable that searches Slack messages for one account and creates a local thread in the
     * search folder for each match not already stored.
     */
    class SlackSearchTask implements Runnable {

        private DBAccount mAccount;
        private DBFolder mFolder;

        public SlackSearchTask(DBAccount account, DBFolder folder) {
            mAccount = account;
            mFolder = folder;
        }

        /**
         * Actually do the search work
         */
        private void doSearch() {
            String accountId = mAccount.getAccountId();
            String folderId = mFolder.getFolderId();
            String queryText = mQueryText;
            // Slack pages by integer page number; null sends no page, which asks for the first
            // page.
            Integer pageToken = null;
            if (TextUtils.isEmpty(queryText)) {
                // if query string is empty, use the last search term string
                queryText = HuskyMailSharedPreferences.getLastSearchSummary();
                if (TextUtils.isEmpty(queryText)) {
                    mLogger.logError("SearchTask - no query text for account id: " + accountId);
                    HuskyMailTracker.getInstance().sendException(
                            new IllegalArgumentException("SearchTask - no query text for account id: " + accountId));
                    return;
                }
                // get our page token
                pageToken = PexAccountManager.getInstance().getSlackPageToken(accountId);
                // A negative stored page means the last page was already fetched, so no request is
                // made.
                if (pageToken != null && pageToken < 0) {
                    mLogger.logDebug("SearchTask - no more pages for slack search.");
                    return;
                }
            }

            // launch our query
            mLogger.logDebug("SearchTask - executing slack search for account: " + accountId);
            // Preferences are fetched first: disabled Slack search ends the worker, while a null
            // response lets the search go ahead.
            GetPreferencesRequest prefsRequest =
                    GetPreferencesRequest.newBuilder().setAccountId(accountId).build();
            ListenableFuture<Preferences> prefsFuture =
                    mRpc.newSlackServiceStub().getPreferences(prefsRequest);
            astro.slack.Preferences prefs = mRpc.processBlockingCall(prefsRequest, prefsFuture, null,
                    false, "SearchTask-GetSlackPreferences", false);
            if (prefs != null && prefs.getDisableSlackSearch()) {
                mLogger.logWarn("SearchTask - getting slack prefs failed or search is disabled: " + accountId);
                return;
            }

            //Build a search request to call the slack service
            SearchMessagesRequest.Builder builder =
                    SearchMessagesRequest.newBuilder();
            // Asks for mBatchSize matches with highlighting, sorted by timestamp.
            builder.setAccountId(accountId)
                    .setCount(mBatchSize)
                    .setHighlight(true)
                    .setSort("timestamp")
                    .setQuery(queryText);

            // Include the prior page token if we have one
            if (pageToken != null) {
                mLogger.logDebug("SearchTask - using existing slack page token for accountId: " + accountId);
                builder.setPage(pageToken);
            }

            SearchMessagesRequest searchRequest = builder.build();
            ListenableFuture<MessageMatches> responseFuture =
                    mRpc.newSlackServiceStub().searchMessages(searchRequest);
            MessageMatches response = mRpc.processBlockingCall(searchRequest,
                    responseFuture, null, false, "SearchTask-SlackSearch", false);
            if (response == null) {
                mLogger.logWarn("SearchTask - slack search returned null");
                return;
            }

            // save the paging token
            Paging paging = response.getPaging();
            if (paging != null) {
                // Worked example: on page 2 of 3 the stored page becomes 3 and more-results is
                // set; on page 3 of 3 it would be 4, which is more than 3, so -1 is stored and the
                // next paging call stops at the negative check.
                int pref = paging.getPage() + 1;
                if (pref > paging.getPages()) {
                    pref = -1;
                } else {
                    // may want to search again, if still more results...
                    mMoreResults = true;
                }
                PexAccountManager.getInstance().setSlackPageToken(accountId, pref);
            }

            // add each result to the db
            int count = response.getMatchesCount();
            mLogger.logDebug("SearchTask - number of slack search results: " + count);
            // Matches already stored are counted too, as on the mail side.
            mNumTotalResults += count;

            EventPublisher publisher = null;
            DatabaseTx tx = null;
            int batchCount = 0;
            try {
                for (int i = 0; i < count; i++) {
                    if (shouldStop) {
                        mLogger.logDebug("SearchTask - early slack shouldStop");
                        return;
                    }

                    // Opened lazily and reset after each batch commit, as in the mail worker.
                    if (tx == null) {
                        tx = DatabaseTx.getInstance();
                    }
                    if (publisher == null) {
                        publisher = EventPublisher.getInstance();
                    }
                    mLogger.logDebug("SearchTask - processing slack thread " + i + " of " + count);

                    // get the message
                    MessageMatch match = response.getMatches(i);
                    Message message = SlackManagerKt.bestMessageMatch(match);

                    // build up the pieces where we need them...
                    String threadId = "SLACK." + UUID.randomUUID().toString();
                    // Thread ids are random with a SLACK. prefix, so the same message gets a
                    // different id on every search; duplicates are found by annotation instead.
                    String subject = SlackManagerKt.threadSnippet(message);
                    User slackUser = SlackManagerKt.slackUser(message, accountId);
                    String senderNameAddress = match.getChannel().getName();
                    String senderEmailAddress =  slackUser != null ? slackUser.getName() : "";
                    // The match is stored as the Gson JSON form of its protobuf bytes, passed as
                    // the last createThread argument.
                    String messageAsString = (new Gson().toJson(match.toByteArray()));
                    // The integer part before the period becomes the thread timestamp, e.g.
                    // "12345.678" gives 12345; a ts with no period or starting with one leaves
                    // "0".
                    String fakeThreadId = message.getTs();
                    int periodIdx = fakeThreadId.indexOf('.');
                    String timeStamp = "0";
                    if (periodIdx > 0) {
                        timeStamp = fakeThreadId.substring(0, periodIdx);
                    }
                    // Channel id plus message ts identify the message, e.g. channel "C1" and ts
                    // "12.5" give "C1+12.5".
                    String slackAnnotation = match.getChannel().getId() + "+" + message.getTs();

                    // look up the thread: if we find it, skip it, else create
                    List<DBThread> foundThreads =
                            DBThreadProvider.readingProvider()
                                    .getThreadsByAnnotation(accountId, slackAnnotation);
                    // A message already stored with this annotation is skipped; it is not counted
                    // as new and does not advance the batch count.
                    if (foundThreads.size() >= 1) {
                        continue;
                    }

                    // The annotation is written with the thread, so a later match for the same
                    // message is found by the lookup above.
                    DBThread nextDbThread = DBThreadProvider.writingProvider()
                            .createThread(accountId,
                                threadId, 0, 1,
                                Long.parseLong(timeStamp),
                                senderNameAddress,
                                subject, senderEmailAddress,
                                false, false, false, false, false,
                                false, false, slackAnnotation, false, 0L, 0L, 0L, -1, -1, false, false, null,
                                messageAsString);
                    if (nextDbThread != null) {
                        mNumNewResults++;

                        // The new thread's folder set holds only the search folder.
                        Set<String> threadSourceFolders = new HashSet<String>();
                        threadSourceFolders.add(folderId);
                        threadProvider.updateThreadFolderIdSet(nextDbThread,
                                threadSourceFolders, true, publisher);

                        // Same cadence as the mail worker: with 7 new threads, a commit follows
                        // the 5th and the last 2 are committed after the loop.
                        ++batchCount;
                        if ((batchCount % NOTIFY_BATCH_SIZE) == 0) {
                            mLogger.logDebug("SearchTask - hit a slack batch threshold: " + batchCount);
                            if (tx.commitAndClose()) {
                                publisher.publish();
                            }
                            tx = null;
                            publisher = null;
                        }
                    }
                }
                // Commits whatever remains of the last partial batch.
                if (tx != null) {
                    if (tx.commitAndClose()) {
                        publisher.publish();
                    }
                    tx = null;
                }
            }   finally {
                // Aborts the open transaction after a cancel return or an exception, dropping rows
                // created since the last commit.
                if (tx != null) {
                    tx.abortIfNeeded();
                }
            }

            mLogger.logDebug("SearchTask - done slack search for account: " + accountId);
        }

        @Override
        public void run() {
            // As in the mail worker, every exit path removes the thread, counts it finished and
            // re-checks completion.
            try {
                doSearch();
            } catch (Exception e) {
            } finally {
                synchronized(mRunningThreads) {
                    mRunningThreads.remove(Thread.currentThread());
                    ++mNumberTasksFinished;
                }
                checkIfDone();
            }
        }
    }


    /**
     * Subscriber made once per search; it keeps no state of its own and works on the outer task's
     * fields.
     */
    private class EventHandlers {

        EventHandlers() {
            EventBusHelper.safeRegister(this);
        }

        void unregister() {
            EventBusHelper.safeUnregister(this);
        }

        /**
         * ASYNC mode runs the handler on an event bus background thread, separate from the poster
         * and the workers.
         */
        @Subscribe(threadMode=ThreadMode.ASYNC)
        public void on(SyncEvent.CancelSearchRequest request) {
            // Requests for other guids are ignored, so a cancel aimed at another search leaves
            // this one running.
            if (TextUtils.equals(mRequestGuid, request.getRequestGuid())) {
                mLogger.logDebug("SearchTask - received a stop request!!");
                // The flag is set before interrupting, so a woken worker sees it at its next
                // check.
                shouldStop = true;
                // Taking the list's lock keeps a launch or a finishing worker from changing it
                // during iteration.
                synchronized (mRunningThreads) {
                    for (Thread next : mRunningThreads) {
                        next.interrupt();
                    }
                }
                // The cancel itself posts no SearchDone; that comes from checkIfDone once the
                // interrupted workers finish.
                unregister();
            }
        }

    }
}
