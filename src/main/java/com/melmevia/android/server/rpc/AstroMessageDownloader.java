/*
 * Downloads the inline parts of a message on demand and tracks, per account, which messages are in
 * progress and, per message, which parts failed and whether the failure was fatal.
 * downloadPartsForMessageImmediately marks a message in progress, skips parts that a task is
 * already fetching, downloads the rest on the calling thread, and queues retry fetch tasks for
 * retryable failures. maybeMessageDownloaded later clears the mark once no downloadable part
 * remains. The error map drives getPartDetails, which returns one of two HTML pages read from
 * assets in place of a failed part. Registering a part's outcome and finishing a message post a
 * RefreshMessageView event built from the message reloaded from the database.
 */
package com.melmevia.android.server.rpc;

import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.DBFetchTaskProvider;
import com.melmevia.android.db.DBMessageProvider;
import com.melmevia.android.db.DBPartProvider;
import com.melmevia.android.db.dao.DBFetchTask;
import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.db.dao.DBPart;
import com.melmevia.android.events.SyncEvent;
import com.melmevia.android.events.UITriggerEvent;
import com.melmevia.android.ux.main.HuskyMailApplication;
import com.melmevia.android.ux.main.adapters.UIMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

public class AstroMessageDownloader {

    private static final String LOG_TAG = "AstroDownloader";

    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, AstroMessageDownloader.class.getName());

    static private AstroMessageDownloader sInstance = null;
    /**
     * Both error pages are read from assets once, when the class is initialised, so the
     * application context must already be available at that point.
     */
    private static String sFatalErrorHtml = HuskyMailUtils.readFileFromAssetsAsString(HuskyMailApplication.getAppContext(), "message_load_error_fatal.html");
    private static String sRetryableErrorHtml = HuskyMailUtils.readFileFromAssetsAsString(HuskyMailApplication.getAppContext(), "message_load_error_retryable.html");

    private AstroMessageDownloader() {
    }

    /**
     * Lazily creates the single instance under the class lock. Its maps live until the process
     * ends or clear is called.
     */
    public static synchronized AstroMessageDownloader getInstance() {
        if (null == sInstance) {
            sInstance = new AstroMessageDownloader();
        }
        return sInstance;

    }

    /**
     * Maps an account id to the ids of its messages being downloaded. The lists are
     * CopyOnWriteArrayList so unsynchronized readers such as isMessageBeingDownloaded can call
     * contains while the synchronized methods add or remove ids.
     */
    private ConcurrentHashMap<String, List<String>> mAccountMessageMap = new ConcurrentHashMap<>();
    /**
     * Maps a message id to a map from part guid to a fatal flag: true for a fatal error, false for
     * a retryable one, and no entry when no error is recorded. The keys are message ids alone,
     * without the account.
     */
    private Map<String, Map<String, Boolean>> mMessageErrorMap = new ConcurrentHashMap<>();

    /**
     * Clear out all state
     */
    public void clear() {
        // sInstance is kept; only the tracking and error state is dropped.
        mMessageErrorMap.clear();
        mAccountMessageMap.clear();
    }

    /**
     * Given a message, download all of its downloadable parts right away.
     * Parts that fail with a retryable error are queued as fetch tasks.
     * @param message
     */
    synchronized public void downloadPartsForMessageImmediately(DBMessage message) {

        String accountId = message.getAccountId();
        String messageId = message.getMessageId();

        mLogger.logInfo("downloadPartsForMessageImmediately - accountId: " + accountId + " messageId: " + messageId);

        // check to see if we're already processing this message...
        List<String> messages = getInProgressMessageListForAccount(accountId);
        // The whole method is synchronized, so a message still listed here was left marked by an
        // earlier call that ended with retryable errors or waiting parts. It stays marked until
        // maybeMessageDownloaded clears it.
        if (messages.contains(message.getMessageId())) {
            mLogger.logInfo("downloadPartsForMessageImmediately - already fetching message");
            return;
        }

        messages.add(messageId);
        // Errors from any earlier attempt are dropped, so getPartDetails stops returning error
        // pages for parts that are about to be retried.
        mMessageErrorMap.remove(messageId);

        // add in all the parts that need processing
        List<DBPart> partsOfMessage = getDownloadablePartsForMessage(accountId, messageId);
        // With nothing to download, the mark is removed again and a reload is still posted so the
        // view reflects the current parts.
        if (partsOfMessage.size() < 1) {
            mLogger.logInfo("downloadPartsForMessageImmediately - no downloadable parts for accountId: " + accountId + " messageId: " + messageId + " nothing to do");
            messages.remove(messageId);
            sendReloadMessage(accountId, messageId);
            return;
        }
        int waitingCount = 0;
        List<DBPart> remainingParts = new ArrayList<>();
        DBFetchTaskProvider reader = DBFetchTaskProvider.readingProvider();

        // filter out any parts that are currently being downloaded.  The download task will eventually catch
        // those up
        for (DBPart part : partsOfMessage) {
            // Only the first fetch task found for a part is examined. With no task, the part is
            // downloaded here. A task in progress is left to finish and counted as waiting. An
            // idle task is deleted so the part is not fetched twice.
            List<DBFetchTask> tasks = reader.getPartFetchTask(
                    part.getAccountId(),
                    part.getParentMessageId(),
                    part.getGuid());
            if (tasks.size() < 1) {
                remainingParts.add(part);
                mLogger.logInfo("downloadPartsForMessageImmediately - queued part, accountId: " + accountId + " messageId: " + messageId + " partGuid: " + part.getGuid());
            } else {
                // see if the task is already in progress
                DBFetchTask task = tasks.get(0);

                if (task.getInProgress()) {
                    // don't process anything that's in progress...
                    mLogger.logInfo("downloadPartsForMessageImmediately - found in progress part  download, accountId: " + accountId + " messageId: " + messageId + " partGuid: " + part.getGuid());
                    waitingCount++;
                } else {
                    // if not in progress,  remove the task b/c we're about to fetch it
                    DBFetchTaskProvider writer = DBFetchTaskProvider.writingProvider();
                    writer.deleteFetchTask(task);
                    mLogger.logInfo("downloadPartsForMessageImmediately - queued part, accountId: " + accountId + " messageId: " + messageId + " partGuid: " + part.getGuid());
                    remainingParts.add(part);
                }
            }
        }
        // Posted after the message is marked and before any download, so the reloaded view is
        // built while the message is marked in progress.
        sendReloadMessage(accountId, messageId);

        mLogger.logInfo(String.format("downloadPartsForMessageImmediately - accountId: %s  messageId: %s - need to download %d parts and wait for %d parts", accountId, messageId, remainingParts.size(), waitingCount));

        int remainingErrorsCount = 0;

        // Each part is downloaded with a blocking call on this thread while the instance lock is
        // held, so other synchronized calls wait for the whole loop.
        AstroRpc rpc = new AstroRpc(accountId, null);
        // Time to do some real work
        for (DBPart part: remainingParts){
            AstroRpc.FileDownloadResult result = rpc.downloadPart(accountId, part.getGuid(), null);
            if (result.isFatalError) {
                mLogger.logInfo("downloadPartsForMessageImmediately - fatal error downloading, accountId: " + accountId + " messageId: " + messageId + " partGuid: " + part.getGuid());
                registerError(accountId, messageId, part.getGuid(), true);
            } else if (result.isError) {
                mLogger.logInfo("downloadPartsForMessageImmediately - error downloading , accountId: " + accountId + " messageId: " + messageId + " partGuid: " + part.getGuid());
                registerError(accountId, messageId, part.getGuid(), false);
                // Add retry tasks for this part...
                PexServiceTaskManager anInstance = PexServiceTaskManager.getInstance();
                anInstance.insertPartFetchTask(part.getAccountId(), part.getGuid(), part.getParentMessageId(), DBFetchTaskProvider.TaskPriority.PRIORITY_USER_INSTANT_FETCH);

                // Kick the fetch task manager to make sure this is run later.
                EventBus.getDefault().post(new SyncEvent.FetchTaskEvent.Kick());
                remainingErrorsCount++;
            } else {
                mLogger.logInfo("downloadPartsForMessageImmediately - successfully download, accountId: " + accountId + " messageId: " + messageId + " partGuid: " + part.getGuid());
                registerSuccess(accountId, messageId, part.getGuid());
            }
        }
        // if no part needs a retry
        if (remainingErrorsCount < 1 && waitingCount < 1) {
            // Reached only when no part failed retryably and none is waiting. For example, three
            // parts with one fatal failure and two downloads give remainingErrorsCount 0 and
            // waitingCount 0, so the mark is removed while the error map keeps {guid: true}. The
            // entry is removed only when no fatal error is recorded, so fatal errors stay visible
            // through getPartDetails.
            messages.remove(messageId);
            Map<String, Boolean> statusMap = mMessageErrorMap.get(messageId);
            if (null == statusMap || !statusMap.containsValue(true)) {
                mMessageErrorMap.remove(messageId);
            }
            mLogger.logInfo(String.format("downloadPartsForMessageImmediately - accountId: %s  messageId: %s - all parts processed", accountId, messageId));
        } else {
            mLogger.logInfo(String.format("downloadPartsForMessageImmediately - accountId: %s  messageId: %s - waiting for %d parts to be fetched", accountId, messageId, waitingCount));
        }
        sendReloadMessage(accountId, messageId);
    }

    /**
     * Returns the account's list, creating it if needed. When two threads race, putIfAbsent keeps
     * the first list inserted and the other thread adopts it, so both see the same list.
     */
    private List<String> getInProgressMessageListForAccount(String accountId) {
        List<String> accountMessages = mAccountMessageMap.get(accountId);
        if (null == accountMessages) {
            accountMessages = new CopyOnWriteArrayList<>();
            List<String> existing = mAccountMessageMap.putIfAbsent(accountId, accountMessages);
            if (null != existing) {
                accountMessages = existing;
            }
        }

        return accountMessages;
    }

    public boolean isMessageBeingDownloaded(String accountId, String messageId) {
        mLogger.logDebug("isMessageBeingDownloaded - checking for message: " + messageId);
        List<String> messages = getInProgressMessageListForAccount(accountId);

        if (messages.contains(messageId)) {
            mLogger.logDebug("isMessageBeingDownloaded - message being downloaded: " + messageId);
            return true;
        }

        mLogger.logDebug("isMessageBeingDownloaded - message not being downloaded: " + messageId);
        return false;
    }

    /**
     * A part counts as downloadable only if it is not yet downloaded, is inline, and is not a
     * message or part reference, so non-inline parts are never fetched here.
     */
    private List<DBPart> getDownloadablePartsForMessage(String accountId, String messageId) {
        List<DBPart> parts = DBPartProvider.readingProvider().getPartsOfMessage(accountId, messageId);

        List<DBPart> result = new ArrayList<>();

        for (DBPart part : parts) {
            if (DBPartProvider.isDownloaded(part)) {
                continue;
            }
            if (!part.getIsInline()) {
                continue;
            }
            if (DBPartProvider.isMessageRefOrPartRef(part)) {
                continue;
            }
            result.add(part);
        }

        mLogger.logDebug("getDownloadablePartsForMessage - num downloadable parts for: " + messageId + " is " + result.size());
        return result;
    }

    /**
     * Returns null when no error is recorded for the part; otherwise returns the fatal flag.
     */
    public Boolean getStatusFromErrorMap(String messageId, String partGuid) {
        Map<String, Boolean> statusMap = mMessageErrorMap.get(messageId);
        if (null == statusMap) {
            return null;
        }
        return statusMap.get(partGuid);
    }

    /**
     * A null status removes the part's entry but keeps the message's map, even when that map
     * becomes empty.
     */
    public void putStatusIntoErrorMap(String messageId, String partGuid, Boolean status) {
        Map<String, Boolean> statusMap = mMessageErrorMap.get(messageId);
        if (null == statusMap) {
            statusMap = new ConcurrentHashMap<>();
            mMessageErrorMap.put(messageId, statusMap);
        }

        if (null == status) {
            statusMap.remove(partGuid);
        } else {
            statusMap.put(partGuid, status);
        }
    }

    /**
     * Returns null for a part with no recorded error; otherwise returns a fresh copy of the fatal
     * or retryable error page, chosen by the stored flag.
     */
    public String getPartDetails(DBPart part) {
        Boolean status = getStatusFromErrorMap(part.getParentMessageId(), part.getGuid());
        if (null == status) {
            return null;
        }
        if (status) {
            mLogger.logWarn("getPartDetails - returning fatal error string for accountId: " + part.getAccountId() + " messageId: " + part.getParentMessageId() + " guid: " + part.getGuid());

            return new String(sFatalErrorHtml);
        } else {
            mLogger.logWarn("getPartDetails - returning retryable error string for accountId: " + part.getAccountId() + " messageId: " + part.getParentMessageId() + " guid: " + part.getGuid());
            return new String(sRetryableErrorHtml);
        }
    }


    /**
     * Clearing the part's entry stops getPartDetails from returning an error page for it.
     */
    public void registerSuccess(String accountId, String messageId, String partGuid){
        mLogger.logDebug("registerSuccess - message: " + messageId + " partGuid: " + partGuid);
        putStatusIntoErrorMap(messageId, partGuid, null);
        sendReloadMessage(accountId, messageId);
    }

    public void registerError(String accountId, String messageId, String partGuid, boolean fatalError){
        mLogger.logInfo("registerError - message: " + messageId + " isFatal: " + fatalError);
        putStatusIntoErrorMap(messageId, partGuid, fatalError);
        sendReloadMessage(accountId, messageId);
    }



    /**
     * Nothing is posted when the message is not in the database. Otherwise a UIMessage is built
     * and its parts loaded before the event is posted on the default EventBus.
     */
    private void sendReloadMessage(String accountId, String messageId){
        mLogger.logDebug("sendReloadMessage - accountId: " + accountId + " messageId: " + messageId);
        DBMessage dbMessage = DBMessageProvider.readingProvider().getMessage(accountId, messageId, null);
        if (dbMessage == null) {
            mLogger.logDebug("sendReloadMessage - this message was not being processed");
            return;
        }

        // notify the UI to refresh this message
        UIMessage uiMessage = new UIMessage(dbMessage);
        uiMessage.tryLoadParts();
        ReloadMessageInfo msg = new ReloadMessageInfo(uiMessage);

        EventBus.getDefault().post(new UITriggerEvent.RefreshMessageView(msg));
    }

    // Event payload carrying the message to reload.
    public static class ReloadMessageInfo {
        public ReloadMessageInfo(UIMessage msg) {
            uiMessage = msg;
        }

        public UIMessage uiMessage;
    }

    /**
     * Acts only on messages marked in progress. Once no downloadable part remains, it clears the
     * mark and every recorded error for the message, fatal ones included, and posts a reload.
     * Otherwise the state is left unchanged.
     */
    synchronized public void maybeMessageDownloaded(String accountId, String messageId) {
        mLogger.logDebug("maybeMessageDownloaded - checking to see if message was downloaded:  accountId: " + accountId + " messageId: " + messageId);
        List<String> messages = getInProgressMessageListForAccount(accountId);
        if (!messages.contains(messageId)) {
            // this function responds to messages that are being processed.  skip those that aren't requested
            mLogger.logDebug("maybeMessageDownloaded - this message is not being processed");
            return;
        }

        // remove the message from progress once no parts are left
        List<DBPart> parts = getDownloadablePartsForMessage(accountId, messageId);
        if (parts.size() < 1) {
            mLogger.logInfo("maybeMessageDownloaded - last part downloaded for:  accountId: " + accountId + " messageId: " + messageId);
            messages.remove(messageId);
            // clean up the error
            mMessageErrorMap.remove(messageId);
            // send a reload for this message
            sendReloadMessage(accountId, messageId);
        } else {
            mLogger.logInfo("maybeMessageDownloaded - more parts need downloading for:  accountId: " + accountId + " messageId: " + messageId);

        }
    }
}
