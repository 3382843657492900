/*
 * Syncs one page of mail threads for a folder, either for a single account or for each syncable
 * account behind a unified account, by starting one worker thread per folder. Each worker lists
 * threads with the chosen filters, page token and limit, stores the next page token, updates
 * threads already in the database, and fetches unknown threads with all their messages, committing
 * each batch in a transaction before publishing its events. Shared counters of launched and
 * completed workers decide when tryNotifyDone posts the completion event with the more-results
 * flag and new-thread count. A cancel event carrying this run's request GUID sets shouldStop and
 * interrupts the workers, which poll the flag between steps.
 */
package com.melmevia.android.server.rpc;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import astro.common.FolderRole;
import astro.common.ThreadFilter;
import astro.mail.GetThreadsRequest;
import astro.mail.GetThreadsResponse;
import astro.mail.ListThreadsRequest;
import astro.mail.ListThreadsResponse;
import astro.mail.Message;

import com.google.common.util.concurrent.ListenableFuture;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.EventBusHelper;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBFetchTaskProvider;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.DBThreadProvider;
import com.melmevia.android.db.DatabaseTx;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.events.EventPublisher;
import com.melmevia.android.events.SyncEvent;
import com.melmevia.android.ux.main.FilterOptionsManager.FilterItem;
import com.melmevia.android.ux.main.HuskyMailApplication;
import com.melmevia.android.ux.main.PriorityTabManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListThreadsTask extends PexTaskBase {

    /**
     * Runnable run on its own Thread for one account and folder. It reads the outer task's
     * filters, batchSize, requestGuid and shouldStop, and adds to the outer counters under the
     * task's monitor.
     */
    class ProcessFolderTask implements Runnable {

        private DBAccount mAccount;
        private String mFolderId;
        private FolderRole mFolderRole;

        public ProcessFolderTask(final DBAccount account, final String folderId,
                final FolderRole folderRole) {
            mAccount = account;
            mFolderId = folderId;
            mFolderRole = folderRole;
        }

        /**
         * Each early return ends this worker only; run's finally still counts it as completed, so
         * the overall completion event is not held back.
         */
        private void doListTask() {

            final String accountId = mAccount.getAccountId();
            mLogger.logDebug("ListThreadsTask - processing folderId: " + mFolderId +
                    " folderRole: " + mFolderRole + " for accountId: " + accountId);

            // Do the request by folder role or ID, depending on what we have
            //
            ListThreadsRequest.Builder builder = ListThreadsRequest.newBuilder();
            builder.setAccountId(mAccount.getAccountId());

            // A folder ID wins over a role. The starred case passes a null ID with FOLDER_STARRED,
            // and a worker with neither stops here without a request.
            if (!TextUtils.isEmpty(mFolderId)) {
                builder.setFolderId(mFolderId);

            } else if (mFolderRole != null) {
                builder.setFolderRole(mFolderRole);

            } else {
                mLogger.logError("ListThreadsTask - folder needs an ID or a role to continue " +
                        " accountId: " + accountId + " requestGuid: " + requestGuid);
                return;
            }

            // Include filters
            //
            builder.addAllFilter(filters);

            // Pick up page token if any
            //
            String pageToken = PexAccountManager.getInstance().getPageToken(accountId);
            // The page token is kept per account ID by the account manager, so in unified mode
            // each account pages on its own; when it is empty no token is sent.
            if (!TextUtils.isEmpty(pageToken)) {
                mLogger.logDebug("ListThreadsTask - already have a page token: " + pageToken);
                builder.setPageToken(pageToken);
            }

            mLogger.logDebug("ListThreadsTask - pageSize: " + batchSize);
            // batchSize comes from the maxNumResults extra and is 0 when that extra is missing.
            builder.setLimit(batchSize);

            ListThreadsRequest request = builder.build();

            ListenableFuture<ListThreadsResponse> f = mRpc.newMailServiceStub().listThreads(request);

            // Bail if we are supposed to stop
            //
            if (shouldStop) {
                mLogger.logDebug("ListThreadsTask received shouldStop signal" +
                        " accountId: " + accountId +
                        " requestGuid: " + requestGuid);
                return;
            }

            // A null result is treated as a failed call; it is logged and nothing is stored,
            // including the page token.
            final ListThreadsResponse response = mRpc.processBlockingCall(
                    request, f, null, false, "ListThreadsTask");

            if (response == null) {
                mLogger.logError("ListThreadsTask - null response accountId: " + accountId,
                        " requestGuid: " + requestGuid);
                return;
            }

            // Check again if we are supposed to stop
            //
            if (shouldStop) {
                mLogger.logDebug("ListThreadsTask received shouldStop signal" +
                        " accountId: " + accountId +
                        " requestGuid: " + requestGuid);
                return;
            }

            // Capture the next page token and compare with the previous page token.  If they are
            // the same then we know we have hit the end.
            //
            String nextPageToken = response.getNextPageToken();
            // The token is saved before the end-of-pages test so the next run resumes from it.
            // Example: sent "p2", got "p3", so the tokens differ, mMoreResults becomes true and
            // the threads are processed; sent "p3", got "p3", so the run stops here.
            PexAccountManager.getInstance().setPageToken(accountId, nextPageToken);

            // When the tokens match, the threads in this response are not stored at all and
            // mMoreResults keeps its value.
            if (TextUtils.equals(nextPageToken, pageToken)) {
                mLogger.logDebug("ListThreadsTask - done nothing more to page, requestGuid: " +
                        requestGuid);
                return;

            } else {
                // This is the only place the flag is set to true; tryNotifyDone can still clear it
                // when too few threads came back.
                mMoreResults = true;
                mLogger.logDebug("ListThreadsTask - next page token: " + nextPageToken);
            }

            // If we get here we have not reached the end.  Make sure we know about all the
            // thread ids on the server.  If we don't then go fetch the full thread and its
            // messages.
            //
            DBThreadProvider dbtProvider = DBThreadProvider.writingProvider();
            final List<astro.mail.Thread> pexThreads = response.getThreadList();

            // Save up list of thread IDs.  We will fetch these later
            //
            List<String> threadIdsToFetch = new ArrayList<>();

            // Increment total number of results for checking when we are done
            //
            synchronized (ListThreadsTask.this) {
                // Every listed thread is counted, known or new, because tryNotifyDone compares
                // this total with batchSize to decide whether more pages remain.
                mNumTotalResults += pexThreads.size();
            }

            // Check for actual cases of no threads and load up list of thread ids to fetch
            //
            if ((pexThreads == null) || pexThreads.size() < 1) {
                mLogger.logDebug("ListThreadsTask - nothing to do, no threads returned" +
                        " requestGuid: " + requestGuid);
                return;

            } else {
                // A single transaction covers the updates of all threads already stored.
                DatabaseTx threadDbTx = DatabaseTx.getInstance();
                EventPublisher threadPublisher = EventPublisher.getInstance();
                try {
                    for (astro.mail.Thread pexThread : pexThreads) {

                        // A thread counts as already stored if it exists under its own ID or under
                        // its trash-variant ID.
                        String trashAppendedThreadId = PexSyncUtils.getTrashThreadIdFromThreadId(
                                pexThread.getId());

                        DBThread dbExistingThread = dbtProvider.getThread(accountId,
                                pexThread.getId());
                        DBThread dbExistingTrashThread = dbtProvider.getThread(accountId,
                                trashAppendedThreadId);

                        // Threads stored under neither ID are queued for a full fetch; known ones
                        // are refreshed in place from the list data.
                        if (dbExistingThread == null && dbExistingTrashThread == null) {
                            threadIdsToFetch.add(pexThread.getId());
                        } else {
                            dbtProvider.createOrUpdateFromPexThread(pexThread, accountId,
                                    threadPublisher);
                        }
                    }

                    // Events are published only when the commit reports success; the finally
                    // aborts the transaction if it was not committed, for example after an
                    // exception.
                    if (threadDbTx.commitAndClose()) {
                        threadPublisher.publish();
                    }

                } finally {
                    threadDbTx.abortIfNeeded();
                }
            }

            // Process the list of thread ids that we need to fetch to populate threads and messages
            //
            if (threadIdsToFetch.size() < 1) {
                mLogger.logDebug("ListThreadsTask - no threads to process, exiting");
                return;
            }

            mLogger.logDebug("ListThreadsTask - fetching " + threadIdsToFetch.size() +
                    " threads of " + pexThreads.size() + " total threads");

            // Iterate through each thread id and fetch the thread together with its messages.
            //
            for (String threadId : threadIdsToFetch) {

                // Exit early if directed to do so
                //
                if (shouldStop) {
                    mLogger.logDebug("ListThreadsTask received shouldStop signal" +
                            " accountId: " + accountId +
                            " requestGuid: " + requestGuid);
                    return;
                }

                // Each unknown thread is fetched alone, and Integer.MAX_VALUE as the
                // recent-message count asks for no practical limit on messages.
                GetThreadsRequest treq = GetThreadsRequest.newBuilder().
                        setAccountId(accountId).
                        addThreadId(threadId).
                        setRecentMessageCount(Integer.MAX_VALUE).
                        build();

                ListenableFuture<GetThreadsResponse> tf = mRpc.newMailServiceStub().getThreads(treq);
                GetThreadsResponse treply = mRpc.processBlockingCall(
                        treq, tf, null, false, "ListThreadsTask");

                // A failed fetch skips only this thread; the rest of the queue is still processed.
                if (treply == null) {
                    mLogger.logError("ListThreadsTask - null response for GetThreadsRequest " +
                            "accountId: " + accountId +
                            " threadId: " + threadId +
                            " requestGuid: " + requestGuid);
                    continue;
                }

                final List<astro.mail.Thread> tpexThreads = treply.getThreadList();
                if ((tpexThreads == null) || tpexThreads.size() < 1) {
                    mLogger.logDebug("ListThreadsTask - no threads for threadId: " + threadId +
                            " accountId: " + accountId +
                            " instanceId: " + requestGuid);
                    continue;
                }

                // Only the first thread in the reply is used, since the request names a single
                // thread ID.
                final astro.mail.Thread pexThread = tpexThreads.get(0);
                if (pexThread == null) {
                    mLogger.logError("ListThreadsTask - thread is null for threadId: " + threadId +
                            " accountId: " + accountId +
                            " instanceId: " + requestGuid);
                    continue;
                }
                final List<Message> msgList = treply.getMessageList();
                // A thread that comes back without messages is neither stored nor counted as a new
                // result.
                if ((msgList == null) || msgList.size() < 1) {
                    mLogger.logDebug("ListThreadsTask - no messages for threadId: " + threadId +
                            " accountId: " + accountId +
                            " instanceId: " + requestGuid);
                    continue;

                } else {
                    // Create the thread in the db
                    //
                    DatabaseTx threadDbTx = DatabaseTx.getInstance();
                    EventPublisher threadPublisher = EventPublisher.getInstance();

                    // The thread row and its messages share one transaction, so they are committed
                    // or dropped together.
                    try {
                        dbtProvider.createOrUpdateFromPexThread(pexThread,
                                accountId, threadPublisher);

                        // Increment results just after we get a thread
                        //
                        synchronized (ListThreadsTask.this) {
                            // The count is taken once the thread is written and before any
                            // message; a later stop that drops the transaction leaves it counted.
                            mNumNewResults++;
                        }

                        // Now create messages from what we have
                        //
                        mLogger.logDebug("ListThreadsTask - processing " +
                                treply.getMessageCount() + " messages");

                        for (Message msg : treply.getMessageList()) {

                            // Stopping discards the uncommitted transaction
                            if (shouldStop) {
                                mLogger.logDebug("ListThreadsTask received shouldStop signal" +
                                        " accountId: " + accountId +
                                        " requestGuid: " + requestGuid);
                                return;
                            }

                            // A message that cannot be added is only logged; the remaining
                            // messages are still added and the transaction is still committed.
                            if (PexSyncUtils.addMessage(
                                    accountId,
                                    msg,
                                    DBFetchTaskProvider.TaskPriority.PRIORITY_BACKGROUND_MESSAGE_PART,
                                    false,
                                    threadPublisher,
                                    mLogger) == null) {
                                mLogger.logError("ListThreadsTask - could not create message. " +
                                        " accountId: " + accountId +
                                        " messageId: " + String.valueOf(msg.getId()) +
                                        " requestGuid: " + requestGuid);
                            }
                        }

                        if (threadDbTx.commitAndClose()) {
                            threadPublisher.publish();
                        }

                    } finally {
                        threadDbTx.abortIfNeeded();
                    }
                }

            } // end for thread

            mLogger.logDebug("ListThreadsTask - all done!!!");
        }

        /**
         * Exceptions from doListTask are swallowed, and the finally always marks this worker
         * completed and checks whether the whole run is done.
         */
        @Override
        public void run() {
            try {
                doListTask();

            } catch (Exception e) {
                // Failures are ignored; completion is still reported below

            } finally {
                synchronized (ListThreadsTask.this) {
                    mNumAccountsCompleted++;
                    tryNotifyDone();
                }
            }
        }
    }

    /**
     * Set from the activeFilters extra in doWork and sent unchanged by every worker.
     */
    private List<? extends ThreadFilter> filters;

    /**
     * Created in doWork and set to null in tryNotifyDone, so that path unregisters it once.
     */
    private EventHandlers eventHandlers;

    /**
     * Identifies this run: cancel events are matched against it and the completion event carries
     * it.
     */
    private String requestGuid;
    /**
     * Used both as the list request's limit and as the threshold for clearing the more-results
     * flag.
     */
    private int batchSize;

    /**
     * Guarded by its own monitor; doWork refuses to start while it holds any thread, and the
     * cancel handler interrupts every thread in it.
     */
    private List<Thread> mRunningThreads = new ArrayList<>();
    /**
     * Counts one pending launch from doWork plus one per worker, matched by mNumAccountsCompleted.
     * Example: a unified account with two syncable accounts gives 1 + 2 = 3 launches, and
     * completion fires only when the two workers and doWork's own final step have each added one.
     */
    private volatile int mNumAccountsLaunched = 0;
    private volatile int mNumAccountsCompleted = 0;

    /**
     * Set by the cancel handler and polled by the workers between network and database steps.
     */
    private volatile boolean shouldStop = false;

    /**
     * Threads fetched and stored as new during this run, reported in the completion event.
     */
    private volatile int mNumNewResults = 0;
    /**
     * Threads listed across all workers, known or new.
     */
    private volatile int mNumTotalResults = 0;
    /**
     * Start time of doWork, used only for the elapsed-seconds log.
     */
    private long mStart = 0;

    /**
     * Written by workers and possibly cleared by tryNotifyDone before it is posted.
     */
    private volatile boolean mMoreResults = false;

    public ListThreadsTask() {
        super(ListThreadsTask.class.getName());
    }

    /**
     * Builds the start intent, translating the UI filter set into server thread filters. Items
     * other than the four handled ones are dropped, and only the priority and other tab states add
     * a filter. Example: UNREAD and STARRED with the priority tab give UNREAD, FLAGGED and
     * PRIORITY, the first two in the set's iteration order.
     */
    public static Intent getTaskIntent(final String accountId,
                                       final String requestGuid,
                                       final String folderId,
                                       final PriorityTabManager.PriorityState priorityTabState,
                                       final Set<FilterItem> filterItems,
                                       final int maxNumResults) {

        Context context = HuskyMailApplication.getAppContext();

        // Create the intent with the info specific to this task
        //
        Intent intent = new Intent(context, ListThreadsTask.class);
        intent.putExtra("accountId", accountId);
        intent.putExtra("requestGuid", requestGuid);
        intent.putExtra("folderId", folderId);
        intent.putExtra("maxNumResults", maxNumResults);

        // Include filters.  Translate from in-memory filters to pex ones
        //
        ArrayList<ThreadFilter> filters = new ArrayList<ThreadFilter>();

        for (FilterItem item : filterItems) {
            if (item == FilterItem.UNREAD) {
                filters.add(ThreadFilter.THREAD_FILTER_UNREAD);

            } else if (item == FilterItem.STARRED) {
                filters.add(ThreadFilter.THREAD_FILTER_FLAGGED);

            } else if (item == FilterItem.ATTACHMENTS) {
                filters.add(ThreadFilter.THREAD_FILTER_ATTACHMENT);

            } else if (item == FilterItem.VIP) {
                filters.add(ThreadFilter.THREAD_FILTER_VIP);
            }
        }

        // Include priority state if applicable
        //
        if (priorityTabState == PriorityTabManager.PriorityState.PRIORITY_STATE_PRIORITY) {
            filters.add(ThreadFilter.THREAD_FILTER_PRIORITY);

        } else if (priorityTabState == PriorityTabManager.PriorityState.PRIORITY_STATE_OTHER) {
            filters.add(ThreadFilter.THREAD_FILTER_NON_PRIORITY);
        }

        intent.putExtra("activeFilters", filters);
        return intent;
    }

    /*
     * Overridden methods from PexTaskBase
     */

    @Override
    protected boolean doesRequireDeviceToken() {
        // Tells the base class that this task needs a device token.
        return true;
    }

    @Override
    protected void doWork(Intent intent) {
        // Early exits call tryNotifyDone so a completion event can still be posted; with no
        // launches counted the check passes at once.
        if (intent == null) {
            mLogger.logError("ListThreadsTask - no intent");
            tryNotifyDone();
            return;
        }

        // A run whose thread list is not empty blocks a new start on this instance.
        if (mRunningThreads.size() > 0) {
            mLogger.logError("ListThreadsTask - already in progress...");
            tryNotifyDone();
            return;
        }

        mLogger.logDebug("ListThreadsTask - doWork!!!");

        String folderId = intent.getStringExtra("folderId");
        if (TextUtils.isEmpty(folderId)) {
            mLogger.logError("ListThreadsTask - no folderId specified for accountId: " +
                    mAccountId);
            tryNotifyDone();
            return;
        }

        this.batchSize = intent.getIntExtra("maxNumResults", 0);

        this.filters = intent.getParcelableArrayListExtra("activeFilters");

        // Get the request GUID so we can track this intent and stop it if directed
        //
        requestGuid = intent.getStringExtra("requestGuid");
        // Handlers are registered before any worker starts so a cancel for this GUID is seen for
        // the whole run.
        eventHandlers = new EventHandlers();

        mStart = System.currentTimeMillis();

        mLogger.logDebug("ListThreadsTask - starting...");

        // Counted as one pending launch until every worker below has been started
        mNumAccountsLaunched++;

        // In unified mode each syncable account in the unified list gets its own worker, with the
        // folder chosen by the unified folder's special type.
        if (UnifiedAccountUtils.isUnifiedAccount(mAccountId)) {

            mLogger.logInfo("ListThreadsTask - processing for unified account instanceId: " +
                    requestGuid);

            DBFolderProvider.FolderType type = UnifiedAccountUtils.getTypeForUnifiedFolderId(
                    folderId);

            // Iterate over every account in the list and process messages
            for (String acctId : PexAccountManager.getInstance().getUnifiedAccountIdList()) {

                // Fetch the account
                //
                DBAccount dbAccount = DBAccountProvider.readingProvider().getAccountById(acctId);
                // Missing or unsyncable accounts are skipped without starting a worker.
                if (dbAccount == null || !dbAccount.getIsSyncable()) {
                    mLogger.logDebug("ListThreadsTask - cannot sync account: " + acctId);
                    continue;
                }

                // The elapsed time logged below covers only starting the worker, since
                // processFolder returns once the thread has started.
                long start = System.currentTimeMillis();
                mLogger.logInfo("ListThreadsTask - processing for accountId: " + acctId +
                        " requestGuid: " + requestGuid);

                // If the resulting folder is 'starred' then special case to always grab
                // the starred folder.
                //
                String actualFolderId = null;

                // Starred is always listed by role; other types map to each account's own folder
                // ID, and an account with no such folder gets no worker.
                if (type == DBFolderProvider.FolderType.STARRED) {
                    processFolder(dbAccount, null, FolderRole.FOLDER_STARRED);

                } else {
                    actualFolderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(
                            acctId, type);
                    if (!TextUtils.isEmpty(actualFolderId)) {
                        processFolder(dbAccount, actualFolderId, null);
                    }
                }

                // Log the elapsed time for this account
                //
                mLogger.logInfo("ListThreadsTask - done accountId: " + acctId +
                        " requestGuid: " + requestGuid + " elapsed millis: " +
                        (System.currentTimeMillis() - start));
            }

        } else {

            mLogger.logInfo("ListThreadsTask - processing for accountId: " +
                    mAccountId + " requestGuid: " + requestGuid);

            DBAccount dbAccount = DBAccountProvider.readingProvider().getAccountById(mAccountId);
            // With no usable account no worker starts, and the final increment below is what lets
            // completion fire.
            if (dbAccount != null && dbAccount.getIsSyncable()) {
                long start = System.currentTimeMillis();

                // The literal "starred_folder" selects the starred role instead of a folder ID for
                // a single account.
                if (TextUtils.equals(folderId, "starred_folder")) {
                    processFolder(dbAccount, null, FolderRole.FOLDER_STARRED);

                } else {
                    processFolder(dbAccount, folderId, null);
                }

                // Log the elapsed time for this account
                //
                mLogger.logInfo("ListThreadsTask - done accountId: " + mAccountId +
                        " requestGuid: " + requestGuid + " elapsed millis: " +
                        (System.currentTimeMillis() - start));
            }
        }

        // The pending launch counted above is completed here, once every worker has been started,
        // so completion is reported only after all of them have finished. If no worker was
        // launched, completion is reported here directly.
        synchronized (this) {
            mNumAccountsCompleted++;
            tryNotifyDone();
        }
    }

    /**
     * Records and counts the new thread under the mRunningThreads lock before starting it, so a
     * cancel can interrupt it and its completion cannot be counted before its launch.
     */
    private void processFolder(DBAccount account, String folderId, FolderRole folderRole) {

        mLogger.logDebug("ListThreadsTask - processing folderId: " + folderId +
                " accountId: " + account.getAccountId());

        synchronized (mRunningThreads) {
            Thread thread = new Thread(new ProcessFolderTask(account, folderId, folderRole));
            mRunningThreads.add(thread);
            mNumAccountsLaunched++;
            thread.start();
        }
    }

    /**
     * Fires once completed reaches launched: it unregisters the handlers, logs the elapsed time,
     * clears mMoreResults if fewer threads were listed than batchSize, posts the completion event
     * and kicks the fetch queue. Example: batchSize 50 with 30 listed threads reports no more
     * results even if the page token changed.
     */
    private void tryNotifyDone() {
        if (mNumAccountsCompleted >= mNumAccountsLaunched) {
            mLogger.logDebug("ListThreadsTask - notifying that we are done!");
            if (eventHandlers != null) {
                eventHandlers.unregister();
                eventHandlers = null;
            }
            long currentTime = System.currentTimeMillis();
            mLogger.logDebug("ListThreadsTask - done! elapsed seconds: " +
                    (currentTime - mStart) / 1000);

            // Base the more results flag on how many results we got back
            //
            if (mNumTotalResults < batchSize) {
                mMoreResults = false;
            }

            // Notify that we are done with this iteration
            //
            EventBus.getDefault().post(new SyncEvent.SyncThreadsForFolderComplete(
                    requestGuid, mMoreResults, mNumNewResults));

            EventBus.getDefault().post(new SyncEvent.FetchTaskEvent.Kick());

        }
    }

    /**
     * Receives cancel events on a background bus thread; registration happens in the constructor.
     */
    private class EventHandlers {
        EventHandlers() {
            EventBusHelper.safeRegister(this);
        }

        void unregister() {
            EventBusHelper.safeUnregister(this);
        }

        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void on(final SyncEvent.CancelSyncThreadsForFolder message) {
            // If the message/event is for our request then quit
            //
            if (TextUtils.equals(requestGuid, message.getRequestGuid())) {
                mLogger.logDebug("ListThreadsTask - received a stop request!!");
                shouldStop = true;

                synchronized (mRunningThreads) {
                    for (Thread thread : mRunningThreads) {
                        thread.interrupt();
                    }
                }

                unregister();
            }
        }
    }
}
