/*
 * Brings one mail thread and all its messages from the server into the local database. doWork
 * checks the device token, account id and thread id, and maps a trash thread id to its plain
 * thread id. It then makes two blocking RPCs in order: getThreads supplies the thread record to
 * store, and listMessages supplies the messages, of which only those not yet stored are inserted.
 * Each stage writes inside its own DatabaseTx and publishes its gathered events only after a
 * successful commit. The thread commit happens before the message list is requested, so a failure
 * in the second stage leaves the updated thread stored without new messages.
 */
package com.melmevia.android.server.rpc;

import android.content.Intent;
import android.text.TextUtils;

import astro.mail.GetThreadsRequest;
import astro.mail.GetThreadsResponse;
import astro.mail.ListMessagesRequest;
import astro.mail.ListMessagesResponse;
import astro.mail.Message;

import com.google.common.util.concurrent.ListenableFuture;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.db.DBFetchTaskProvider;
import com.melmevia.android.db.DBMessageProvider;
import com.melmevia.android.db.DBThreadProvider;
import com.melmevia.android.db.DatabaseTx;
import com.melmevia.android.events.EventPublisher;
import com.melmevia.android.events.SyncEvent;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.Iterator;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * Syncs messages for one thread fully
 */
public class SyncMessagesForThreadTask extends PexTaskBase {

    public SyncMessagesForThreadTask() { super(SyncMessagesForThreadTask.class.getName()); }

    /**
     * Builds the intent that starts this task; the thread id travels under the "threadId" extra
     * that doWork reads back, and the account id under "accountId".
     */
    public static Intent getTaskIntent(String accountId,
                                       String threadId) {
        Intent intent = new Intent(HuskyMailApplication.getAppContext(),
                SyncMessagesForThreadTask.class);
        if (intent != null) {
            intent.putExtra("accountId", accountId);
            intent.putExtra("threadId", threadId);
        }
        return intent;
    }

    @Override
    protected void doWork(Intent intent) {
        if (intent == null) {
            return;
        }

        mLogger.logDebug("Executing SyncMessagesForThreadTask");

        // TextUtils.isEmpty treats both a null and an empty token as missing, so no RPC is
        // attempted without one.
        if (TextUtils.isEmpty(SecureDeviceTokenManager.getDeviceToken())) {
            mLogger.logError("SyncMessagesForThreadTask - no device token for account id: " +
                    mAccountId);
            // Can't process anything without credentials
            return;
        }

        // mAccountId is inherited rather than read from the intent here; an empty value is sent to
        // the tracker as an exception as well as logged.
        if (TextUtils.isEmpty(mAccountId)) {
            mLogger.logError("SyncMessagesForThreadTask - no account id");
            HuskyMailTracker.getInstance().sendException(
                    new IllegalArgumentException("SyncMessagesForThreadTask - no account id"));
            return;
        }

        String threadId = intent.getStringExtra("threadId");
        if (TextUtils.isEmpty(threadId)) {
            mLogger.logError("SyncMessagesForThreadTask - no thread id");
            HuskyMailTracker.getInstance().sendException(
                    new IllegalArgumentException("SyncMessagesForThreadTask - no thread id " +
                            "accountId: " + mAccountId));
            return;
        }

        // A trash thread id is converted to the plain thread id before any request is built, so
        // both RPCs below use the converted id.
        if (PexSyncUtils.isTrashThreadId(threadId)) {
            threadId = PexSyncUtils.getThreadIdFromTrashThreadId(threadId);
        }

        final DBThreadProvider threadProvider = DBThreadProvider.writingProvider();
        final DBMessageProvider messageProvider = DBMessageProvider.readingProvider();
        // instanceGuid only ties together the log lines of one run; startTimeMillis feeds the
        // elapsed time logged after the message stage, which covers both RPCs and both
        // transactions.
        String instanceGuid = UUID.randomUUID().toString();
        long startTimeMillis = System.currentTimeMillis();
        mLogger.logInfo("SyncMessagesForThreadTask - accountId: " + mAccountId +
                " instanceGuid: " + instanceGuid);

        //
        // Download the thread entity
        //
        {
            GetThreadsRequest getThreadsRequest = GetThreadsRequest.newBuilder()
                    .setAccountId(mAccountId)
                    .addThreadId(threadId)
                    .setRecentMessageCount(
                            // Don't fetch the most recent message along with the thread
                            0)
                    .build();

            // The call blocks this worker until it completes; a null result from
            // processBlockingCall is treated as failure and ends the task before anything is
            // written.
            ListenableFuture<GetThreadsResponse> ftresp =
                    mRpc.newMailServiceStub().getThreads(getThreadsRequest);
            GetThreadsResponse getThreadsResponse = mRpc.processBlockingCall(getThreadsRequest,
                    ftresp, null, true, "handleThreadDownloadTask");

            if (null == getThreadsResponse) {
                mLogger.logError("SyncMessagesForThreadTask - GetThreadsRequest returned null " +
                        "accountId: " + mAccountId + " instanceGuid: " + instanceGuid);
                return;
            }

            // Only the first thread of the response is stored; since a single id was requested,
            // zero threads means there is nothing to store and the task stops.
            if (getThreadsResponse.getThreadCount() < 1) {
                mLogger.logError("SyncMessagesForThreadTask - GetThreadsRequest returned no threads " +
                        "accountId: " + mAccountId + " instanceGuid: " + instanceGuid);
                return;
            }

            EventPublisher eventPublisher = EventPublisher.getInstance();
            DatabaseTx databaseTx = DatabaseTx.getInstance();
            try {
                // The thread write collects events in eventPublisher; they are published only if
                // commitAndClose reports success, and abortIfNeeded in the finally block runs on
                // every exit, including an exception thrown by the write.
                threadProvider.createOrUpdateFromPexThread(getThreadsResponse.getThread(0), mAccountId,
                        eventPublisher);
                if (databaseTx.commitAndClose()) {
                    eventPublisher.publish();
                }
            } finally {
                databaseTx.abortIfNeeded();
            }
        }

        //
        // download the message entities
        //
        {
            ListMessagesRequest messagesRequest = ListMessagesRequest.newBuilder()
                    .setAccountId(mAccountId)
                    .setThreadId(threadId)
                    .build();

            ListenableFuture<ListMessagesResponse> future =
                    mRpc.newMailServiceStub().listMessages(messagesRequest);
            ListMessagesResponse response = mRpc.processBlockingCall(messagesRequest, future,
                    null, true, "SyncMessagesForThreadTask");

            if (null == response) {
                mLogger.logError("SyncMessagesForThreadTask - processRequest returned null " +
                        "accountId: " + mAccountId + " instanceGuid: " + instanceGuid);
                return;
            }

            // An empty message list is logged as an error and ends the task, while the thread
            // committed above stays stored.
            if (response.getMessageCount() == 0) {
                mLogger.logError("SyncMessagesForThreadTask - message list empty accountId: " +
                        mAccountId + " instanceGuid: " + instanceGuid);
                return;
            }

            // Counts only messages newly inserted in this run; skipped existing messages and
            // failed inserts are not counted.
            int messageCount = 0;
            {
                DatabaseTx databaseTx = DatabaseTx.getInstance();
                EventPublisher eventPublisher = EventPublisher.getInstance();
                try {
                    Iterator<Message> iterator = response.getMessageList().iterator();
                    while (iterator.hasNext()) {
                        Message item = iterator.next();

                        // A message is matched by account, id and creation id; a match is left
                        // untouched, so a rerun for the same thread skips messages already stored.
                        if ((messageProvider.getMessage(mAccountId, item.getId(), item.getCreationId()) != null)) {
                            // Message already exists
                            continue;
                        }
                        // A null result from addMessage means this message could not be stored; it
                        // is logged and skipped, and the loop goes on with the rest instead of
                        // abandoning the transaction.
                        if (null == PexSyncUtils.addMessage(mAccountId, item,
                                DBFetchTaskProvider.TaskPriority.PRIORITY_USER_IMMEDIATE_FETCH,
                                false, eventPublisher, mLogger)) {
                            // Couldn't process this message
                            mLogger.logError("SyncMessagesForThreadTask - could not create message.  accountId: " +
                                    mAccountId + " messageId: " + item.getId() + " instanceGuid: " +
                                    instanceGuid);
                            continue;
                        }

                        messageCount++;
                    }
                    // All inserts of this run share one transaction, so their events are published
                    // together, and only after a successful commit.
                    if (databaseTx.commitAndClose()) {
                        eventPublisher.publish();
                    }
                } finally {
                    databaseTx.abortIfNeeded();
                }
            }
            long endTimeMillis = System.currentTimeMillis();
            mLogger.logInfo("SyncMessagesForThreadTask - done accountId: " + mAccountId +
                    " instanceGuid: " + instanceGuid + " elapsed millis: " +
                    (endTimeMillis - startTimeMillis));

            // Example: 5 listed messages, 3 already stored and 1 failing to insert give
            // messageCount 1, which posts one Kick; if all 5 were already stored, no Kick is
            // posted.
            if (messageCount > 0) {
                // We added some messages, so kick the fetch task.
                EventBus.getDefault().post(new SyncEvent.FetchTaskEvent.Kick());
            }
        }
    }
}
