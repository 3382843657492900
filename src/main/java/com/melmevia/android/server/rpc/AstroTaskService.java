/*
 * Runs the fetch tasks stored in the database on two fixed-size thread pools, one for immediate
 * tasks and one for normal tasks, and downloads messages, message batches, threads, parts or
 * folder lists for them through AstroRpc. A kick is an empty WHAT_FETCH_TASK message posted to a
 * handler on its own looper thread. The handler dispatches every outstanding immediate task, then,
 * only when no immediate task is running, spreads the free normal slots round-robin across
 * syncable accounts. Workers report outcomes through handleTaskComplete, which deletes the task
 * row and kicks again, or handleTaskFailure, which deletes the row only for fatal reasons. Each
 * kick's EventPublisher collects its dispatched tasks in publisherMap and publishes once dispatch
 * is over and all of them have reported.
 */
package com.melmevia.android.server.rpc;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import astro.mail.Folder;
import astro.mail.GetMessageRequest;
import astro.mail.GetMessagesRequest;
import astro.mail.GetMessagesResponse;
import astro.mail.ListFoldersRequest;
import astro.mail.ListFoldersResponse;
import astro.mail.Message;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.EventBusHelper;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBFetchTaskProvider;
import com.melmevia.android.db.DBFetchTaskProvider.TaskPriority;
import com.melmevia.android.db.DBFetchTaskProvider.TaskType;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.DBMessageProvider;
import com.melmevia.android.db.DBSyncTraceProvider;
import com.melmevia.android.db.DBSyncTraceProvider.SyncFailureReason;
import com.melmevia.android.db.DatabaseTx;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBFetchTask;
import com.melmevia.android.db.dao.DBFolder;
import com.melmevia.android.events.EventPublisher;
import com.melmevia.android.events.SyncEvent;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.server.RpcError;
import com.melmevia.android.ux.main.StartupManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Background service that processes the fetch tasks stored in the database.
 *
 * This service maintains separate work and immediate work thread pools, each with an internal queue for
 * the added work.  Kicks are routed to the handler thread by way of the mIncomingRequestHandler.  Any
 * threads that complete their work generate a sendEmptyMessage call to that handler to kick off any
 * work that remains in the database and not under processing.
 *
 * Tasks are prioritized using the values from DBFetchTaskProvider.TaskPriority.
 *
 * Kicks appear on the incoming message handler for:
 *   - upon service initialization, if there are active accounts
 *   - upon receipt of a SyncEvent.FetchTaskEvent.Kick event
 *   - upon completion of any FetchTask
 *
 */
public class AstroTaskService extends Service {
    private HuskyMailLogger logger = new HuskyMailLogger(LOG_TAG, AstroTaskService.class.getName());

    private static final String LOG_TAG = "AstroTaskService";

    /**
     * Both queues are unbounded and the pools never grow past their core size, so extra work waits
     * here instead of being rejected by execute.
     */
    private static BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>();
    private static BlockingQueue<Runnable> immediateWorkQueue = new LinkedBlockingQueue<Runnable>();
    /**
     * One slot per available processor, e.g. 4 processors give 4 threads in each pool; doKickTasks
     * derives its free spots and its half-full threshold from this same value.
     */
    private static int maxNumParallelTasks = Runtime.getRuntime().availableProcessors();
    /**
     * Static, so the pools and their queues are shared by every instance of the service and are
     * not shut down in onDestroy; core and maximum sizes are equal and core threads don't time out
     * by default, so the 30-second keep-alive has no effect.
     */
    private static ThreadPoolExecutor workThreadPool = new ThreadPoolExecutor(
            maxNumParallelTasks, maxNumParallelTasks, 30, TimeUnit.SECONDS, workQueue);
    /**
     * Immediate tasks get their own pool and queue so they do not wait behind normal tasks already
     * sitting in workQueue.
     */
    private static ThreadPoolExecutor immediateWorkThreadPool = new ThreadPoolExecutor(
            maxNumParallelTasks, maxNumParallelTasks, 30, TimeUnit.SECONDS, immediateWorkQueue);

    /**
     * The only message code the handler uses; every kick posts it, and handleMessage drops any
     * duplicates queued behind the one it is handling.
     */
    private final static int WHAT_FETCH_TASK = 0;
    /**
     * All kicks run on the single HandlerThread looper, so doKickImmediateTasks,
     * buildAccountQueues and doKickTasks never overlap with one another, and
     * mLastProcessedAccountId is read and written only on that thread.
     */
    private final class IncomingRequestHandler extends Handler {

        IncomingRequestHandler(Looper looper) {
            super(looper);
        }

        /**
         * Several kicks posted while one is running collapse into at most the one already being
         * handled, because pending WHAT_FETCH_TASK messages are removed first.
         */
        @Override
        public void handleMessage(android.os.Message message) {

            // clear out any messages already queued
            removeMessages(WHAT_FETCH_TASK);

            // No RPC can be made without both a device token and a device id, so every account is
            // marked invalid and the kick ends before any publisher is created or task dispatched.
            if (TextUtils.isEmpty(SecureDeviceTokenManager.getDeviceToken())
                    || TextUtils.isEmpty(HuskyMailSharedPreferences.getDeviceId())) {
                logger.logError("KickTask.run() - no device token, cannot proceed");
                DBAccountProvider.writingProvider().setAllAccountsInvalidState();
                return;
            }


            // A fresh publisher per kick; publishChangesIfNeeded publishes only once canPublish()
            // is true, which the finally block turns on after both dispatch passes.
            EventPublisher eventPublisher = EventPublisher.getInstance(false);
            // Concurrent set because worker threads remove finished tasks from it through
            // publishChangesIfNeeded while this thread may still be adding new ones.
            Set<DBFetchTask> publishTasks = new CopyOnWriteArraySet<>();

            // Registered before any dispatch so that a task finishing at once on a worker thread
            // already finds its set in publisherMap.
            publisherMap.put(eventPublisher, publishTasks);

            try {
                // do the work
                doKickImmediateTasks(eventPublisher);
                doKickTasks(eventPublisher);
            }
            finally {
                // Enabling publishing only now, then calling publishChangesIfNeeded with a null
                // task, publishes here if every dispatched task has already reported back or none
                // was dispatched; otherwise the last task to report publishes.
                eventPublisher.setCanPublish();
                publishChangesIfNeeded(eventPublisher, null);
            }
        }

        /**
         * Dispatches every outstanding immediate task with no cap on their number and no
         * connectivity check; tasks beyond the pool size wait in immediateWorkQueue.
         */
        private void doKickImmediateTasks(EventPublisher eventPublisher) {
            logger.logDebug("AstroTaskService - processing immediate tasks");

            DBFetchTaskProvider provider = DBFetchTaskProvider.readingProvider();
            List<DBFetchTask> immediateTasks = provider.getOutstandingImmediateTasks();
            if (immediateTasks.size() > 0) {
                logger.logInfo("AstroTaskService - need to process " +
                        immediateTasks.size() + " immediate tasks with " +
                        mImmediateTaskList.size() + " immediate tasks already running and " +
                        mTaskList.size() + " normal tasks already running");

                AstroHttpClientBuilder.dumpOkHttpClientDetails();

                DBFetchTaskProvider writingProvider = DBFetchTaskProvider.writingProvider();
                for (DBFetchTask fetchTask : immediateTasks) {
                    // The flag, list entry and publisher entry are all set before execute, because
                    // the worker may finish at once and handleTaskComplete or handleTaskFailure
                    // looks the task up in mImmediateTaskList.
                    writingProvider.setInProgress(fetchTask, true);
                    mImmediateTaskList.add(fetchTask);
                    Set<DBFetchTask> publishSet = publisherMap.get(eventPublisher);
                    publishSet.add(fetchTask);
                    immediateWorkThreadPool.execute(new FetchTask(fetchTask, eventPublisher));
                }
            }
        }

        /**
         * Returns one non-empty task list per syncable account, each fetched with
         * numAvailableSpots as its limit, in rotation order starting just after
         * lastProcessedAccountId. Example: accounts A, B, C with last id B set skipAheadAmount to
         * 1, so the visit order is C, A, B; an empty or unknown id leaves it at -1 and the order
         * starts at A.
         */
        private List<List<DBFetchTask>> buildAccountQueues(String lastProcessedAccountId,
                                                           int numAvailableSpots) {
            logger.logDebug("AstroTaskService - processing non-immediate tasks");

            List<List<DBFetchTask>> fetchTaskLists = new ArrayList<>();

            DBAccountProvider accountProvider = DBAccountProvider.readingProvider();
            List<DBAccount> accountsList = accountProvider.getAllAccounts(true, true);
            if (accountsList.size() < 1) {
                logger.logWarn("AstroTaskService - no syncable accounts!!!");
                return fetchTaskLists;
            }
            logger.logDebug("AstroTaskService - Number of syncable accounts: " + accountsList.size());

            int skipAheadAmount = -1;
            if (!TextUtils.isEmpty(lastProcessedAccountId)) {
                for (int i = 0; i < accountsList.size(); ++i) {
                    DBAccount account = accountsList.get(i);
                    if (account != null) {
                        if (TextUtils.equals(lastProcessedAccountId, account.getAccountId())) {
                            skipAheadAmount = i;
                            break;
                        }
                    }
                }
            }

            // This logic ensures that we will evenly divide our task threads across the available
            // accounts by first gathering a list of tasks for each account.
            for (int numLoops = 0;
                 numLoops < accountsList.size();
                 numLoops++) {

                // Advancing before reading and wrapping modulo the account count makes the loop
                // visit each position exactly once, ending on the last processed account.
                skipAheadAmount = (skipAheadAmount + 1) % accountsList.size();
                DBAccount account = accountsList.get(skipAheadAmount);
                // A null entry stops the whole scan, so accounts after it in rotation order get no
                // tasks on this kick.
                if (account == null) {
                    break;
                }

                List<DBFetchTask> list =
                        DBFetchTaskProvider.readingProvider().getNextOutstandingTasks(account.getAccountId(), numAvailableSpots);
                // Accounts with nothing outstanding get no entry, so an empty result tells
                // doKickTasks there is nothing to queue.
                if (list != null && list.size() > 0) {
                    fetchTaskLists.add(list);
                }
            }

            return fetchTaskLists;
        }


        /**
         * Fills the free normal-pool slots one task at a time, taking the head of each account's
         * list in turn so a single account with many tasks cannot take every slot.
         */
        private void doKickTasks(EventPublisher eventPublisher) {
            // Normal tasks wait while any immediate task is running; the kick sent when an
            // immediate task completes retries this step.
            if (mImmediateTaskList.size() > 0) {
                logger.logInfo("AstroTaskService - We are currently processing " +
                        mImmediateTaskList.size() + " immediate tasks and " +
                        mTaskList.size() + " normal tasks, we will try later.");
                return;
            }

            // Without a connection nothing is marked in progress, so the tasks stay outstanding
            // for a later kick.
            if (!PexConnectionManager.getInstance().isConnectionAvailable(true)) {
                logger.logWarn("AstroTaskService - we can't proceed due to connectivity");
                return;
            }

            // Attempt to prevent filling the queue with pending pex service calls faster than they are resolved
            int numAvailableSpots = maxNumParallelTasks - mTaskList.size();
            logger.logDebug("** AstroTaskService - numAvailableSpots: "+numAvailableSpots+" **");
            // Queues only when at least half the slots are free, so work is added in batches.
            // Example: 4 slots with 3 running leave 1 spot, below 4/2 = 2, so the kick returns;
            // with 2 running it proceeds with 2 spots. With a single processor the check is
            // skipped.
            if (maxNumParallelTasks > 1 && numAvailableSpots < maxNumParallelTasks/2) {
                logger.logDebug("AstroTaskService - The task queue too full, we will try again later");
                return;
            }

            List<List<DBFetchTask>> taskList = buildAccountQueues(
                                mLastProcessedAccountId, numAvailableSpots);
            if (taskList.size() < 1) {
                logger.logDebug("AstroTaskService - no fetch tasks to process");
                return;
            }

            DBFetchTaskProvider writingProvider = DBFetchTaskProvider.writingProvider();
            int numTasksToQueue = numAvailableSpots;
            int listIndex = 0;
            // Each pass removes the first account list, dispatches its head and re-appends the
            // list at the end if tasks remain. Example: lists [a1, a2] and [b1] with 3 spots and
            // no background tasks dispatch a1, b1, then a2.
            while (numTasksToQueue > 0 && taskList.size() > 0) {

                List<DBFetchTask> accountTaskList = taskList.remove(listIndex);
                // An empty list is simply dropped; it is not re-appended.
                if (accountTaskList.size() <= 0) {
                    continue;
                }

                DBFetchTask fetchTask = accountTaskList.remove(0);
                if (fetchTask == null) {
                    continue;
                }

                // Priority values at or above PRIORITY_BACKGROUND_MESSAGE count as background.
                boolean isBackgroudTask = fetchTask.getPriority() >= TaskPriority.PRIORITY_BACKGROUND_MESSAGE.getValue();
                // A background task runs only while numTasksToQueue still equals
                // maxNumParallelTasks, which happens only for the first dispatch of a kick that
                // began with mTaskList empty. Otherwise the task and the rest of its account's
                // list are dropped for this kick, untouched in the database.
                if (isBackgroudTask && numTasksToQueue < maxNumParallelTasks) {
                    // Limit the number of concurrent background tasks since they are less important
                    logger.logDebug("AstroTaskService - already running a task so no room left for another background task");
                    continue;
                }

                //start the acual worker.
                logger.logInfo("AstroTaskService - running task for account: " + fetchTask.getAccountId() +
                        " type: " + TaskType.fromValue(fetchTask.getItemType()));
                // Marked in progress and tracked in mTaskList and the publisher set before
                // execute, since the worker may finish at once and handleTaskComplete looks it up
                // there.
                writingProvider.setInProgress(fetchTask, true);
                mTaskList.add(fetchTask);
                Set<DBFetchTask> publishSet = publisherMap.get(eventPublisher);
                publishSet.add(fetchTask);
                workThreadPool.execute(new FetchTask(fetchTask, eventPublisher));
                //is there more to do for this account?
                if (accountTaskList.size() > 0) {
                    taskList.add(accountTaskList);
                }
                // Remembered so the next buildAccountQueues call starts with the account after
                // this one.
                mLastProcessedAccountId = fetchTask.getAccountId();
                numTasksToQueue -= 1;
            }
        }
    }

    /**
     * Worker for one DBFetchTask on either pool: run checks the account and device token, creates
     * the RPC helper, then hands the task to one type-specific handler; outcomes go to
     * handleTaskComplete or handleTaskFailure directly or through PexServiceErrorCallback.
     */
    private class FetchTask implements Runnable {

        /**
         * Created in run only after the account checks pass; every handler below uses it, so they
         * must be called only from run after that point.
         */
        private AstroRpc rpcHelper;
        private DBFetchTaskProvider.TaskType taskType;
        private String accountId;
        private String itemId;
        private String itemParentId;
        private DBFetchTaskProvider.TaskPriority taskPriority;
        private DBFetchTask task;
        private EventPublisher eventPublisher;


        public FetchTask(DBFetchTask fetchTask, EventPublisher eventPublisher) {
            this.eventPublisher = eventPublisher;
            task = fetchTask;
            accountId = fetchTask.getAccountId();
            itemId = fetchTask.getItemId();
            itemParentId = fetchTask.getItemParentId();
            // Converted once here; run dispatches on taskType, and the message handlers derive
            // part priorities from taskPriority.
            taskPriority = DBFetchTaskProvider.TaskPriority.fromValue(fetchTask.getPriority());
            taskType = DBFetchTaskProvider.TaskType.fromValue(fetchTask.getItemType());
        }

        @Override
        public void run() {
            logger.logDebug("AstroTaskService - processing task with guid: " + task.getGuid());

            DBAccountProvider accountProvider = DBAccountProvider.readingProvider();
            DBAccount account = accountProvider.getAccountById(accountId);
            // A task whose account no longer exists is treated as complete, so its row is deleted
            // instead of being retried.
            if (account == null) {
                logger.logDebug("FetchTask - account doesn't exist: " + accountId);
                handleTaskComplete(eventPublisher, task);
                return;
            }

            // if initial account sync is not complete, we can't download bodies yet
            if (!account.getInitSyncDone()) {
                logger.logInfo("FetchTask - initial sync is not done yet for account: " + accountId);

                // INITIAL_SYNC_NOT_COMPLETE is in handleTaskFailure's fatal list, so this task is
                // deleted rather than kept until the sync finishes.
                handleTaskFailure(eventPublisher, task,
                        DBSyncTraceProvider.SyncFailureReason.SYNC_FAILURE_INITIAL_SYNC_NOT_COMPLETE);
                return;
            }

            // bail if account not syncable
            if (!account.getIsSyncable()) {
                logger.logError("FetchTask - account not syncable: " + accountId);

                handleTaskFailure(eventPublisher, task,
                        DBSyncTraceProvider.SyncFailureReason.SYNC_FAILURE_INVALID_ACCOUNT);
                return;
            }

            // Checked again at run time because the token may have been cleared after the kick;
            // every account is then marked invalid and the task deleted as fatal.
            if (TextUtils.isEmpty(SecureDeviceTokenManager.getDeviceToken())) {
                logger.logError("FetchTask - no device token for account id: " + accountId);
                DBAccountProvider.writingProvider().setAllAccountsInvalidState();
                handleTaskFailure(eventPublisher, task,
                        DBSyncTraceProvider.SyncFailureReason.SYNC_FAILURE_INVALID_DEVICE_TOKEN);
                return;
            }

            rpcHelper = new AstroRpc(accountId, null);

            logger.logDebug("FetchTask - processing task type: " + taskType +
                    " priority: " + taskPriority + " with guid: " + task.getGuid());

            boolean processingSucceeded = false;
            if (taskType == DBFetchTaskProvider.TaskType.FETCH_TASK_MESSAGE) {
                logger.logDebug("PexServiceTask::execute() - get message task with priority:" + taskPriority);
                processingSucceeded = handleCreateMessageTask(task, taskPriority, eventPublisher);
            }
            else if (taskType == DBFetchTaskProvider.TaskType.FETCH_TASK_MULTIPLE_MESSAGES) {
                logger.logDebug("PexServiceTask::execute() - get multi message task task with priority: " + taskPriority);
                processingSucceeded = handleMultiMessageTask(task, taskPriority, eventPublisher);
            }
            else if ( taskType == DBFetchTaskProvider.TaskType.FETCH_TASK_THREAD) {
                logger.logDebug("PexServiceTask::execute() - get thread task task with priority: " + taskPriority);
                processingSucceeded = handleThreadDownloadTask(task, eventPublisher);
            }
            else if (taskType == DBFetchTaskProvider.TaskType.FETCH_TASK_INLINE_PART && itemParentId != null) {
                logger.logDebug("PexServiceTask::execute() - get inline part task with priority: " + taskPriority);
                processingSucceeded = handlePartDownloadTask(task, eventPublisher);
            }
            else if (taskType == DBFetchTaskProvider.TaskType.FETCH_TASK_FILE_PART && itemParentId != null) {
                logger.logDebug("PexServiceTask::execute() - get file part task with priority: " + taskPriority);
                processingSucceeded = handlePartDownloadTask(task, eventPublisher);
            }
            else if (taskType == DBFetchTaskProvider.TaskType.FETCH_TASK_SYNC_FOLDERS) {
                logger.logDebug("PexServiceTask::execute() - sync folders task with priority: " + taskPriority);
                processingSucceeded = handleFoldersSync(task, eventPublisher);
            }
            else {
                logger.logError("PexServiceTask::execute() - unknown task type");
                handleTaskFailure(eventPublisher, task,
                        DBSyncTraceProvider.SyncFailureReason.SYNC_FAILURE_UNKNOWN_FETCH_TYPE);
            }

            // The result is only logged here; the outcome was already reported inside the handler.
            if (processingSucceeded) {
                logger.logDebug("Done FetchTask for guid: " + task.getGuid());
            } else {
                logger.logError("FetchTask - failed guid: " + task.getGuid());
            }
        }

        /**
         * Maps a message task's priority to the one its parts are queued with. A user inbox
         * message gets the priority-inbox part level when the message itself is flagged priority
         * and the inbox part level otherwise; a user priority message gets its part level; every
         * other priority gets the background part level.
         */
        private TaskPriority convertToPartPriority(Message message, TaskPriority priority) {
            TaskPriority inlinePriority = TaskPriority.PRIORITY_BACKGROUND_MESSAGE_PART;
            if (priority == TaskPriority.PRIORITY_USER_INBOX_MESSAGE) {
                inlinePriority = message.getPriority() ?
                        TaskPriority.PRIORITY_USER_PRIORITY_INBOX_MESSAGE_PART : TaskPriority.PRIORITY_USER_INBOX_MESSAGE_PART;
            }
            else if (priority == TaskPriority.PRIORITY_USER_PRIORITY_MESSAGE) {
                inlinePriority = TaskPriority.PRIORITY_USER_PRIORITY_MESSAGE_PART;
            }

            return inlinePriority;
        }

        /**
         * Fetches one message by id and stores it, with its parts queued at the derived priority,
         * inside a single database transaction.
         */
        private boolean handleCreateMessageTask(final DBFetchTask task, TaskPriority priority,
                                                final EventPublisher eventPublisher) {
            boolean success = false;
            String messageId = task.getItemId();
            logger.logDebug("FetchTask - Processing message, account " + accountId + " messageId: " + messageId);

            DBMessageProvider messageProvider = DBMessageProvider.readingProvider();
            // A message already stored needs no RPC and counts as success, so the task is
            // completed and deleted.
            if (messageProvider.getMessage(accountId, messageId, null) != null) {
                logger.logDebug("FetchTask - message already exists!");
                // no work to do, just finish the task
                handleTaskComplete(eventPublisher, task);
                return true;
            }
            GetMessageRequest getMessageRequest = GetMessageRequest.newBuilder()
                    .setAccountId(accountId)
                    .setMessageId(messageId)
                    .build();

            ListenableFuture<Message> getMessagelistenable =
                    rpcHelper.newMailServiceStub().getMessage(getMessageRequest);

            // Blocks this worker thread until the RPC resolves. RPC errors go to the
            // PexServiceErrorCallback passed here; for a null result this method reports nothing
            // itself and returns false.
            Message pexMessage = rpcHelper.processBlockingCall(getMessageRequest,
                                                               getMessagelistenable,
                                                               new PexServiceErrorCallback(eventPublisher, task),
                                                               false, "handleCreateMessageTask");
            if (pexMessage != null) {
                logger.logDebug("FetchTask - returned message.  accountId: " + accountId + " messageId: " + pexMessage.getId());
                TaskPriority inlinePriority =
                        convertToPartPriority(pexMessage, priority);
                // The transaction covers addMessage so the message and its part rows commit
                // together; the finally block rolls back on every path that did not commit,
                // including the early return on a failed insert.
                DatabaseTx tx = DatabaseTx.getInstance();
                try {
                    // A null result from addMessage is reported as a DATABASE failure, which is
                    // fatal and deletes the task.
                    if (PexSyncUtils.addMessage(accountId, pexMessage, inlinePriority,
                            true, eventPublisher, logger) == null) {
                        // some sort of database issue, must bail
                        handleTaskFailure(eventPublisher, task,
                                DBSyncTraceProvider.SyncFailureReason.SYNC_FAILURE_DATABASE);
                        return false;
                    }

                    // A failed commit is also a fatal DATABASE failure, so the task is deleted
                    // rather than retried.
                    if (tx.commitAndClose()) {
                        logger.logDebug("FetchTask - done, exiting.");
                        success = true;
                        handleTaskComplete(eventPublisher, task);
                        return success;
                    }

                    handleTaskFailure(eventPublisher, task,
                            DBSyncTraceProvider.SyncFailureReason.SYNC_FAILURE_DATABASE);
                    return false;

                } finally {
                    tx.abortIfNeeded();
                }
            }

            return success;
        }

        // handle multiselect download
        private boolean handleMultiMessageTask(DBFetchTask task, TaskPriority priority, EventPublisher eventPublisher) {
            boolean success = false;
            String messageIdParam = task.getItemId();
            // The task's item id holds a JSON array of message ids, e.g. ["m1","m2"], which Gson
            // decodes into a list of strings.
            Type stringListType = new TypeToken<ArrayList<String>>() {}.getType();
            Gson gson = new Gson();
            List<String> messageIds = gson.fromJson(messageIdParam, stringListType);

            // Nothing to fetch, so the task completes and is deleted without an RPC.
            if (messageIds == null || messageIds.size() < 1) {
                logger.logDebug("FetchTask - no messages ids in multiselect task for accountId: " + accountId);
                handleTaskComplete(eventPublisher, task);
                return true;
            }

            logger.logDebug("FetchTask - Processing multiple messages, account " + accountId + " messageIds: " + messageIds);

            GetMessagesRequest getMessagesRequest = GetMessagesRequest.newBuilder()
                    .setAccountId(accountId)
                    .addAllMessageId(messageIds)
                    .build();

            ListenableFuture<GetMessagesResponse> getMessagesResponse =
                    rpcHelper.newMailServiceStub().getMessages(getMessagesRequest);

            GetMessagesResponse pexMessagesResponse =
                    rpcHelper.processBlockingCall(getMessagesRequest,
                                                  getMessagesResponse,
                                                  new PexServiceErrorCallback(eventPublisher, task),
                                                  false, "handleMultiMessageTask");
            if (pexMessagesResponse != null) {
                List<Message> pexMessageList = pexMessagesResponse.getMessageList();
                // An empty response completes the task, same as an empty id list.
                if (pexMessageList == null || pexMessageList.size() < 1) {
                    handleTaskComplete(eventPublisher, task);
                    return true;
                }

                DBMessageProvider messageProvider = DBMessageProvider.readingProvider();
                DatabaseTx tx = DatabaseTx.getInstance();
                try {

                    for (Message pexMessage : pexMessageList) {
                        // Messages that getMessage already finds are skipped, so only missing ones
                        // are added in the shared transaction.
                        if (messageProvider.getMessage(accountId, pexMessage.getId(),
                                                       pexMessage.getCreationId()) == null) {
                            // if we can't make this message due to db error, we still continue
                            // with the remaining messages
                            TaskPriority inlinePriority =
                                    convertToPartPriority(pexMessage, priority);
                            if (PexSyncUtils.addMessage(accountId, pexMessage,
                                    inlinePriority, true, eventPublisher, logger) == null) {
                                // Assume that the reason is some sort of database error
                                handleTaskFailure(eventPublisher, task,
                                        DBSyncTraceProvider.SyncFailureReason.SYNC_FAILURE_DATABASE);
                            }
                        }
                    }

                    // All inserts commit at once; a failed commit rolls every one of them back in
                    // the finally block.
                    if (tx.commitAndClose()) {
                        logger.logDebug("FetchTask - done, exiting.");
                        success = true;
                        handleTaskComplete(eventPublisher, task);
                        return success;
                    }

                    // if we got here it means the commit failed
                    handleTaskFailure(eventPublisher, task,
                            DBSyncTraceProvider.SyncFailureReason.SYNC_FAILURE_DATABASE);
                    return false;
                } finally {
                    tx.abortIfNeeded();
                }
            }

            return success;
        }


        // run in worker thread
        private boolean handlePartDownloadTask(final DBFetchTask task, final EventPublisher eventPublisher) {
            // Downloads one inline or file part after confirming its parent message is stored; the
            // failure reason from AstroRpc.downloadPart is passed to handleTaskFailure unchanged,
            // so that result decides whether the task is kept.
            boolean success = false;

            String partId = task.getItemId();
            String messageId = task.getItemParentId();

            logger.logDebug("FetchTask - Processing part for accountId: " + accountId + " partGuid: " + partId);

            // run only calls this method when the parent id is non-null, so this branch guards
            // direct callers.
            if (messageId == null) {
                handleTaskFailure(eventPublisher, task,
                        DBSyncTraceProvider.SyncFailureReason.SYNC_FAILURE_DATABASE);
                return false;
            }

            DBMessageProvider msgProvider = DBMessageProvider.readingProvider();
            // A missing parent message is a fatal DATABASE failure, so the part task is deleted.
            if (msgProvider.getMessage(accountId, messageId, null) == null) {
                // the parent message is not in the database
                handleTaskFailure(eventPublisher, task,
                        DBSyncTraceProvider.SyncFailureReason.SYNC_FAILURE_DATABASE);
                return false;
            }

            AstroRpc.FileDownloadResult result = rpcHelper.downloadPart(accountId, partId, null);
            if (!result.isError) {
                logger.logDebug("FetchTask - done downloading part, exiting.");
                success = true;
                handleTaskComplete(eventPublisher, task);
            } else {
                handleTaskFailure(eventPublisher, task, result.reason);
            }

            return success;
        }

        /**
         * Fetches the folder list of the task's account, creating missing folders and updating pinned state.
         */
        private boolean handleFoldersSync(DBFetchTask task, EventPublisher eventPublisher) {
            logger.logDebug("Syncing for account id " + task.getAccountId());

            boolean result = true;
            ListFoldersRequest request = ListFoldersRequest.newBuilder()
                    .setAccountId(task.getAccountId())
                    .build();

            ListFoldersResponse foldersResponse =
                    rpcHelper.processBlockingCall(request,
                            rpcHelper.newMailServiceStub().listFolders(request),
                            new PexServiceErrorCallback(eventPublisher, task),
                            true, "ListFolderTask");
            // A null response returns false without opening a transaction.
            if (foldersResponse == null) {
                result = false;
            } else {
                logger.logDebug("FetchTask (ListFolderTask) - returned message.  accountId: " + accountId + " foldersResponse: " + foldersResponse.getFolderList());

                DBFolderProvider readingProvider = DBFolderProvider.readingProvider();
                DBFolderProvider writingProvider = DBFolderProvider.writingProvider();
                DatabaseTx tx = DatabaseTx.getInstance();

                try {
                    // Creates folders missing locally and updates the pinned flag on known ones;
                    // local folders absent from the response are left untouched.
                    for (Folder folder : foldersResponse.getFolderList()) {
                        DBFolder dbFolder = readingProvider.getFolder(accountId,
                                                            folder.getId());
                        //Check if the folder is present in the DB
                        if (dbFolder == null) {
                            logger.logWarn("Folder with id : " + folder.getId()
                                                   + " is not present in the db");
                            // A failed creation is only logged; the loop and the commit still go
                            // ahead.
                            if (writingProvider.createFromPexFolder(folder) == null) {
                                logger.logError("Creation of Folder with id : "
                                                        + folder.getId() +
                                                        " failed");
                            }
                            continue;
                        }
                        // Check if pinned state of existing folder in db has been updated
                        if (folder.getPinned() != dbFolder.getIsPinned()) {
                            // Written only when the pinned flag differs, so unchanged folders
                            // cause no update.
                            dbFolder.setIsPinned(folder.getPinned());
                            writingProvider.updateFolder(dbFolder, true);
                        }
                    }
                    // Folder creations and pinned updates commit together; a failed commit leaves
                    // none of them applied and deletes the task as a DATABASE failure.
                    if(tx.commitAndClose()) {
                        logger.logDebug("FetchTask - done, exiting.");
                        result = true;
                        handleTaskComplete(eventPublisher, task);
                        return result;
                    }
                    // if we got here it means the commit failed
                    handleTaskFailure(eventPublisher, task,
                            DBSyncTraceProvider.SyncFailureReason.SYNC_FAILURE_DATABASE);
                    result = false;
                }
                finally {
                    tx.abortIfNeeded();
                }
            }

            return result;
        }


        /**
         * Delegates to AstroDownloadHelper.downloadThread with the task's own priority; the
         * callback reports the outcome, and the return value is callback.successful() read right
         * after downloadThread returns.
         */
        public boolean handleThreadDownloadTask(final DBFetchTask fetchTask, final EventPublisher eventPublisher) {
            logger.logInfo("handleThreadDownloadTask - accountId: " + accountId +
                                   " threadId: " + fetchTask.getItemId() + " task guid: " + fetchTask.getGuid());

            AstroDownloadHelper.DownloadThreadCallback callback =
                    new AstroDownloadHelper.DownloadThreadCallback() {
                        @Override public void onSuccess() {
                            logger.logInfo("handleThreadDownloadTask - success!!! task guid: "
                                                   + fetchTask.getGuid());
                            handleTaskComplete(eventPublisher, task);
                        }
                        @Override public void onFailure(boolean serverFatal) {
                            logger.logError("handleThreadDownloadTask - failed, fatal: " + serverFatal +
                                                    " task guid: " + fetchTask.getGuid());
                            // Non-fatal failures map to SERVER_RETRYABLE, which handleTaskFailure
                            // keeps in the database; fatal ones map to SERVER_FATAL and are
                            // deleted.
                            SyncFailureReason failureReason =
                                    SyncFailureReason.SYNC_FAILURE_SERVER_FATAL;
                            if (!serverFatal) {
                                failureReason = SyncFailureReason.SYNC_FAILURE_SERVER_RETRYABLE;
                            }
                            handleTaskFailure(eventPublisher, task, failureReason);
                            success = false;
                        }

                    };
            AstroDownloadHelper.downloadThread(accountId, fetchTask.getItemId(),
                    TaskPriority.fromValue(fetchTask.getPriority()),
                    rpcHelper, eventPublisher, callback, logger);

            logger.logInfo("handleThreadDownloadTask - done for accountId: " + accountId +
                                   " threadId: " + fetchTask.getItemId() + " success? " +
                    callback.successful() + " task guid: " + fetchTask.getGuid());
            return callback.successful();
        }
    }

    /**
     * Started from onStartCommand on a background thread. It initializes the database, resets
     * every in-progress flag in one transaction, then registers for kick events and kicks if any
     * account is active.
     */
    private class InitializeTask implements Runnable {

        @Override
        public void run() {
            // need to init db
            if (!StartupManager.initializeInline()) {
                // mInitialized stays false on failure, so the next onStartCommand starts another
                // InitializeTask.
                logger.logWarn("InitializeTask - db init failed.");
                return;
            }

            // Set as soon as the database is ready; onStartCommand checks it before starting
            // another InitializeTask.
            mInitialized = true;

            // go clean up any tasks that were in progress when service shutdown
            DBFetchTaskProvider writingProvider = DBFetchTaskProvider.writingProvider();
            List<DBFetchTask> inProgressTasks = writingProvider.getInProgressTasks();
            logger.logDebug("InitializeTask - num in progress tasks to clear: " + inProgressTasks.size());

            if (inProgressTasks.size() > 0) {
                // All flags are reset in one transaction; if the commit fails, abortIfNeeded rolls
                // them all back.
                DatabaseTx tx = DatabaseTx.getInstance();
                try {
                    for (DBFetchTask inProgressTask : inProgressTasks) {
                        writingProvider.setInProgress(inProgressTask, false);
                    }

                    tx.commitAndClose();
                }
                finally {
                    tx.abortIfNeeded();
                }
            }

            // start listening for kick events
            eventHandlers.register();

            // With no active account there is nothing to sync, so no initial kick is sent; a later
            // kick event still triggers processing.
            if (PexAccountManager.getInstance().getActiveAccountsIds().size() > 0) {
                // send an empty message
                // we use an empty message so the work runs on the looper thread
                mIncomingRequestHandler.sendEmptyMessage(WHAT_FETCH_TASK);
            }
        }   // end run()
    }


    /**
     * The handler thread is created here because onCreate runs before onStartCommand, so the
     * handler exists before InitializeTask or a kick event can post to it.
     */
    @Override
    public void onCreate() {
        logger.logDebug("AstroTaskService::onCreate");

        // Start the looper thread for our incoming request Handler
        mIncomingRequestThread = new HandlerThread("AstroRpcRequestHandler");
        mIncomingRequestThread.start();

        mIncomingRequestHandler = new IncomingRequestHandler(mIncomingRequestThread.getLooper());
    }

    /**
     * Stops kick events and the looper thread; the static pools are not shut down, so tasks
     * already queued there can still run.
     */
    @Override
    public void onDestroy() {
        logger.logDebug("AstroTaskService::onDestroy()");
        eventHandlers.deregister();
        mIncomingRequestThread.quit();
    }


    /**
     * START_NOT_STICKY means the system does not restart the service after killing it unless a new
     * start request arrives.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        logger.logDebug("AstroTaskService::onStartCommand - intent: " + intent + " flags: " + flags + " startId: " + startId);

        // we're running in main thread's looper, so anything we do here must not block
        if (!mInitialized) {
            ThreadUtils.runBackgroundTask(new InitializeTask());
        }

        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * Called on a worker thread when a task succeeds: removes it from whichever list holds it,
     * informs the message downloader, deletes the row, settles the kick's publisher and kicks for
     * more work.
     */
    private void handleTaskComplete(EventPublisher eventPublisher, DBFetchTask fetchTask) {
        logger.logDebug("AstroTaskService - task completed: " + fetchTask.getGuid());
        if (mTaskList.contains(fetchTask)) {
            mTaskList.remove(fetchTask);
        }
        else if (mImmediateTaskList.contains(fetchTask)) {
            mImmediateTaskList.remove(fetchTask);
            // The immediate-fetch flag on PexServiceInteractor is cleared only when the last
            // running immediate task finishes.
            if (mImmediateTaskList.size() < 1) {
                logger.logDebug("AstroTaskService - All immediate tasks complete");
                PexServiceInteractor.getInstance().setIsProcessingImmediateFetch(false);
            }
        }

        String itemParentId = fetchTask.getItemParentId();
        // Only tasks carrying a parent message id report to the message downloader, which receives
        // that id for both message and item.
        if (!TextUtils.isEmpty(itemParentId)) {
            sMessageManager.registerSuccess(fetchTask.getAccountId(), itemParentId, itemParentId);
            sMessageManager.maybeMessageDownloaded(fetchTask.getAccountId(), itemParentId );
        }


        DBFetchTaskProvider writingProvider = DBFetchTaskProvider.writingProvider();
        // The flag is cleared before the row is deleted.
        writingProvider.setInProgress(fetchTask, false);
        writingProvider.deleteFetchTask(fetchTask);

        publishChangesIfNeeded(eventPublisher, fetchTask);

        // now send a message to get more jobs set up
        logger.logDebug("AstroTaskService - kicking ourselves");
        // Each completion kicks, so freed slots are refilled; handleMessage collapses any kicks
        // that pile up.
        mIncomingRequestHandler.sendEmptyMessage(WHAT_FETCH_TASK);
    }


    /**
     * Unlike completion, failure keeps non-fatal tasks in the database with their in-progress flag
     * cleared and sends no kick, so they run again only on a later kick.
     */
    private void handleTaskFailure(EventPublisher eventPublisher,
                                   DBFetchTask fetchTask,
                                   DBSyncTraceProvider.SyncFailureReason reason) {
        boolean fatalError = false;
        logger.logError("AstroTaskService - task failed: " + fetchTask.getGuid());
        if (mTaskList.contains(fetchTask)) {
            mTaskList.remove(fetchTask);
        }
        else if (mImmediateTaskList.contains(fetchTask)) {
            mImmediateTaskList.remove(fetchTask);
            if (mImmediateTaskList.size() < 1) {
                logger.logDebug("AstroTaskService - All immediate tasks complete");
                PexServiceInteractor.getInstance().setIsProcessingImmediateFetch(false);
            }
        }


        DBFetchTaskProvider writingProvider = DBFetchTaskProvider.writingProvider();
        writingProvider.setInProgress(fetchTask, false);
        // Every reason listed is fatal and deletes the task below; any other reason, such as
        // SERVER_RETRYABLE, leaves the row for a later attempt.
        switch (reason) {
            case SYNC_FAILURE_DATABASE:
            case SYNC_FAILURE_INVALID_ACCOUNT:
            case SYNC_FAILURE_INITIAL_SYNC_NOT_COMPLETE:
            case SYNC_FAILURE_INVALID_DEVICE_TOKEN:
            case SYNC_FAILURE_INVALID_SYNC_TOKEN:
            case SYNC_FAILURE_OBJECT_DOES_NOT_EXIST:
            case SYNC_FAILURE_INVALID_TASK_GUID:
            case SYNC_FAILURE_UNKNOWN_FETCH_TYPE:
            case SYNC_FAILURE_INVALID_ITEM_ID:
            case SYNC_FAILURE_SERVER_FATAL:
            case SYNC_FAILURE_SERVER_RESPONSE:
            case SYNC_FAILURE_CLIENT_ERROR_FATAL:
                fatalError = true;
                break;
            default:
                break;
        }

        String itemParentId = fetchTask.getItemParentId();
        if (!TextUtils.isEmpty(itemParentId)) {
            // The downloader is told whether the error was fatal, with the part's own item id.
            sMessageManager.registerError(fetchTask.getAccountId(), itemParentId,
                    fetchTask.getItemId(), fatalError);
        }

        if (fatalError) {
            logger.logError("AstroTaskService - fatal error: " + reason);
            // we can't do anything with this task, so it is deleted
            logger.logError("AstroTaskService - deleting task: " + fetchTask);
            writingProvider.deleteFetchTask(fetchTask);
        }

        // Failed tasks settle the publisher too, so a kick's publish is not held back by a failing
        // task.
        publishChangesIfNeeded(eventPublisher, fetchTask);

    }

    /**
     * Turns AstroRpc error callbacks into handleTaskFailure calls with SERVER_RETRYABLE or
     * SERVER_FATAL, which decides whether the task row survives.
     */
    private class PexServiceErrorCallback implements AstroRpc.RpcErrorCallback {

        DBFetchTask task;
        EventPublisher eventPublisher;

        public PexServiceErrorCallback(EventPublisher eventPublisher, DBFetchTask fetchTask) {
            this.task = fetchTask;
            this.eventPublisher = eventPublisher;
        }

        @Override
        public void onRetryableError() {
            handleTaskFailure(eventPublisher, task,
                    DBSyncTraceProvider.SyncFailureReason.SYNC_FAILURE_SERVER_RETRYABLE);
        }

        @Override
        public void onFatalError() {
            handleTaskFailure(eventPublisher, task,
                        DBSyncTraceProvider.SyncFailureReason.SYNC_FAILURE_SERVER_FATAL);
        }

        @Override
        public void onRequestError(RpcError error) {
            SyncFailureReason failureReason =
                    SyncFailureReason.SYNC_FAILURE_SERVER_FATAL;
            // Example: a retryable RpcError keeps the task for a later kick; any other is reported
            // as SERVER_FATAL and deleted.
            if (error.isRetryable()) {
                failureReason = SyncFailureReason.SYNC_FAILURE_SERVER_RETRYABLE;
            }
            handleTaskFailure(eventPublisher, task, failureReason);
        }
    }

    /**
     * Subscriber object registered on the event bus at the end of InitializeTask and unregistered
     * in onDestroy.
     */
    private class EventHandlers {
        public void register() {
            EventBusHelper.safeRegister(this);
        }

        public void deregister() {
            EventBusHelper.safeUnregister(this);
        }

        /**
         * Kicks the request handler to process outstanding fetch tasks.
         */
        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void onKickFetchTaskEvent(SyncEvent.FetchTaskEvent.Kick kickEvent) {
            logger.logDebug("onKickFetchTaskEvent() - event: " + kickEvent);
            // The event arrives on a bus thread; posting to the handler moves the actual work onto
            // the looper thread.
            mIncomingRequestHandler.sendEmptyMessage(WHAT_FETCH_TASK);
        }
    }


    // worker thread processing the list of actions to take
    private IncomingRequestHandler mIncomingRequestHandler;
    /**
     * Started in onCreate and quit in onDestroy; its looper backs mIncomingRequestHandler.
     */
    private HandlerThread mIncomingRequestThread;

    /**
     * Synchronized lists because worker threads remove tasks while the handler thread adds them
     * and reads their sizes.
     */
    private List<DBFetchTask> mTaskList = Collections.synchronizedList(new ArrayList<>());
    private List<DBFetchTask> mImmediateTaskList = Collections.synchronizedList(new ArrayList<>());
    /**
     * Maps each kick's publisher to the tasks it dispatched that have not yet reported back; the
     * entry is removed when that publisher publishes.
     */
    private Map<EventPublisher,Set<DBFetchTask>> publisherMap =
            Collections.synchronizedMap(new HashMap<>());
    /**
     * Read and written only on the handler thread, by doKickTasks.
     */
    private String mLastProcessedAccountId;
    /**
     * Static downloader shared across instances; told about each part outcome through
     * registerSuccess or registerError.
     */
    private static AstroMessageDownloader sMessageManager = AstroMessageDownloader.getInstance();



    /**
     * Read by onStartCommand on the main thread and set by InitializeTask on a background thread.
     */
    private boolean mInitialized = false;

    private final EventHandlers eventHandlers = new EventHandlers();

    /**
     * Removes the task from its publisher's set and publishes at most once per publisher, since
     * the map entry is removed in the same synchronized block before publish and later callers
     * find null. Example: a kick dispatching t1 and t2 publishes when the later of them reports,
     * or at the end of handleMessage if both reported first.
     */
    private void publishChangesIfNeeded(EventPublisher localPublisher, DBFetchTask task) {
        synchronized (this) {
            Set<DBFetchTask> publisherTasks = publisherMap.get(localPublisher);
            if (publisherTasks != null) {
                publisherTasks.remove(task);
                if (localPublisher.canPublish() && publisherTasks.size() == 0) {
                    publisherMap.remove(localPublisher);
                    localPublisher.publish();
                }
            }
        }
    }


}
