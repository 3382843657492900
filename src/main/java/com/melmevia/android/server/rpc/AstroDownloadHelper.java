/*
 * Fetches one mail thread with all its messages over a blocking RPC, stores them in the local
 * database in one transaction, and reports the outcome through a caller-supplied
 * DownloadThreadCallback. RPC failures reach that callback through PexServiceErrorCallback, which
 * turns each error kind into onFailure with a fatal flag. An empty or incomplete response is
 * reported as fatal. When the priority is PRIORITY_USER_INSTANT_FETCH, the messages saved in the
 * transaction then go to AstroMessageDownloader so their parts download at once, on the same
 * thread, after the callback has already been told of success.
 */
package com.melmevia.android.server.rpc;

import astro.mail.GetThreadsRequest;
import astro.mail.GetThreadsResponse;
import astro.mail.Message;

import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.db.DBFetchTaskProvider;
import com.melmevia.android.db.DBThreadProvider;
import com.melmevia.android.db.DatabaseTx;
import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.events.EventPublisher;
import com.melmevia.android.server.RpcError;

import java.util.ArrayList;
import java.util.List;

public class AstroDownloadHelper {

    /**
     * Receives the result of downloadThread; fatal is true for a non-retryable failure. The
     * success flag starts true and is only read here, so subclasses set it themselves.
     */
    public static abstract class DownloadThreadCallback {
        protected boolean success = true;

        public boolean successful(){
            return success;
        }

        abstract public void onSuccess();
        abstract public void onFailure(boolean fatal);
    }

    /**
     * Adapts AstroRpc error notifications to a DownloadThreadCallback: retryable errors become
     * onFailure(false), fatal ones become onFailure(true), and request errors are split by
     * RpcError.isRetryable.
     */
    private static class PexServiceErrorCallback implements AstroRpc.RpcErrorCallback {

        DownloadThreadCallback innerCallback;

        public PexServiceErrorCallback(DownloadThreadCallback callback){
            innerCallback = callback;
        }

        @Override
        public void onRetryableError() {
            innerCallback.onFailure(false);
        }

        @Override
        public void onFatalError() {
            innerCallback.onFailure(true);
        }

        @Override
        public void onRequestError(RpcError error) {
            if (error.isRetryable()) {
                innerCallback.onFailure(false);
            } else {
                innerCallback.onFailure(true);
            }
        }
    }

    public static void downloadThread(String accountId, String threadId,
                                      DBFetchTaskProvider.TaskPriority priority,
                                      AstroRpc rpc,
                                      EventPublisher publisher,
                                      DownloadThreadCallback callback,
                                      HuskyMailLogger logger) {

        PexServiceErrorCallback errorCallback = new PexServiceErrorCallback(callback);
        if (errorCallback == null) {
            logger.logError("AstroDownloadHelper.downloadThread - could not create callback");
            callback.onFailure(false);
            return;
        }
        // Trash thread ids are mapped back to the plain thread id before the request, so the
        // underlying thread is requested.
        if (PexSyncUtils.isTrashThreadId(threadId)) {
            threadId = PexSyncUtils.getThreadIdFromTrashThreadId(threadId);
        }
        logger.logInfo("AstroDownloadHelper.downloadThread - Processing thread, account: " + accountId + " threadId: " + threadId + " priority: " + priority);
        DBThreadProvider threadProvider = DBThreadProvider.writingProvider();
        // Integer.MAX_VALUE as the recent-message count asks for every message of the thread
        // rather than only the newest few.
        GetThreadsRequest threadsRequest = GetThreadsRequest.newBuilder()
            .setAccountId(accountId)
            .addThreadId(threadId)
            .setRecentMessageCount(Integer.MAX_VALUE)
            .build();


        String LOGPREFIX = "AstroDownloadHelper.downloadThread - ";

        GetThreadsResponse threadsResponse = rpc.processBlockingCall(threadsRequest,
                rpc.newMailServiceStub().getThreads(threadsRequest),
                errorCallback,
                false,
                "AstroDownloadHelper.downloadThread");

        // Only logs and returns; callback is not called directly on this path.
        if (threadsResponse == null) {
            logger.logError(LOGPREFIX + "empty GetThreadsResponse");
            return;
        }

        logger.logInfo(LOGPREFIX + "Received thread info, account: " + accountId + " threadId: " + threadId);

        // This check and the ones after it report a missing or empty thread or message list as
        // onFailure(true).
        if (threadsResponse.getThreadCount() < 1){
            logger.logError(LOGPREFIX + "no threads returned in response");
            callback.onFailure(true);
            return;
        }

        List<astro.mail.Thread> threads = threadsResponse.getThreadList();

        if (threads == null || threads.size() < 1) {
            logger.logError(LOGPREFIX + "no threads returned in response");
            callback.onFailure(true);
            return;
        }

        astro.mail.Thread threadBean = threads.get(0);
        if (null == threadBean) {
            logger.logError(LOGPREFIX + "no threads returned in response");
            callback.onFailure(true);
            return;
        }

        List<Message> messages = threadsResponse.getMessageList();

        if (messages == null || messages.size() < 1) {
            logger.logError(LOGPREFIX + "no message in GetThreadsResponse");
            callback.onFailure(true);
            return;
        }


        logger.logInfo(LOGPREFIX + "returned thread. accountId: " + accountId +
                " threadId: " + threadBean.getId() + " with numMessages: " + messages.size());

        // Update thread data
        List<DBMessage> downloadableMessages = new ArrayList<>();
        // The thread update and the message inserts below are committed together by
        // commitAndClose.
        DatabaseTx tx = DatabaseTx.getInstance();

        try {
            threadProvider.createOrUpdateFromPexThread(threadBean, accountId, publisher);

             logger.logInfo(LOGPREFIX + "processing " + threadsResponse.getMessageCount() + " messages");
             for (Message message : threadsResponse.getMessageList()) {
                 // Each message is rebuilt through its builder before it is stored. A null return
                 // means it could not be added, so it is logged and left out of the
                 // instant-download list while the rest continue.
                 DBMessage dbMessage = PexSyncUtils.addMessage(
                         accountId,
                         Message.newBuilder(message).build(),
                         priority,
                         false,
                         publisher,
                         logger);
                 if (null == dbMessage) {
                     logger.logError(LOGPREFIX +"could not create message.  accountId: " + accountId + " messageId: " + message.getId());
                     continue;
                 }
                 downloadableMessages.add(dbMessage);
             }
            // A failed commit is reported as fatal and returns before the instant download, so no
            // parts are fetched for messages that were not saved.
            if (!tx.commitAndClose()) {
                logger.logError(LOGPREFIX + "could not commit db change");
                callback.onFailure(true);
                return;
            }
            logger.logInfo(LOGPREFIX + "done");
            // Success is reported before the finally block and before any part download, so the
            // callback does not reflect part download results.
            callback.onSuccess();
        } finally {
            // Runs on every exit from the try, including the early return and exceptions, so a
            // transaction that was not committed is aborted rather than left open.
            tx.abortIfNeeded();
        }

        //after commit, start instant download if requested
        if (priority != DBFetchTaskProvider.TaskPriority.PRIORITY_USER_INSTANT_FETCH) {
            return;
        }
        logger.logInfo(LOGPREFIX + "instant fetch requested");
        AstroMessageDownloader anAstroDownloader = AstroMessageDownloader.getInstance();
        for (DBMessage formattedMessage : downloadableMessages) {
            anAstroDownloader.downloadPartsForMessageImmediately(formattedMessage);
        }
    }
}
