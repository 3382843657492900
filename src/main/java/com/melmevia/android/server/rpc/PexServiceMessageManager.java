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
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * This class manages the actions of the PexService with regards to messages
 */
public class PexServiceMessageManager {
    /**
     * This tag is also the first argument given to the logger in the constructor.
     */
    private static final String  LOG_TAG = "PexTaskManager";

    /**
     * Created lazily by getInstance(), which also loads both error pages the first time it builds
     * the instance.
     */
    private static PexServiceMessageManager sInstance = null;
    private static String                   sFatalErrorHtml;
    private static String                   sRetryableErrorHtml;

    /**
     *  This class represents an object that can be used to reload the message view.
     */
    public static class ReloadMessageInfo {
        public UIMessage uiMessage;

        /**
         * Constructor
         * @param uiMessage the constructed message to reload
         */
        public ReloadMessageInfo(UIMessage uiMessage) {
            this.uiMessage = uiMessage;
        }
    }


    // mapping of account id and messages in progress
    private Map<String, List<String> > mAccountMessageMap;

    // logger
    private HuskyMailLogger mLogger;


    // message status
    private Map<String, Boolean>       mMessageErrorMap;

    /**
     * Private constructor
     */
    private PexServiceMessageManager() {
        // Both maps are read and written by synchronized and unsynchronized methods alike, hence
        // the concurrent map types.
        mAccountMessageMap = new ConcurrentHashMap<>();
        mMessageErrorMap = new ConcurrentHashMap<>();

        mLogger = new HuskyMailLogger(LOG_TAG, PexServiceMessageManager.class.getName());
    }


    /**
     * This method returns an instance of the PexServiceMessageManager
     */
    public static synchronized PexServiceMessageManager getInstance() {
        if(sInstance == null) {
            sInstance = new PexServiceMessageManager();
            // Each asset is read once for the life of the process. getPartDetails() hands out
            // copies of these strings rather than the fields themselves.
            sFatalErrorHtml = HuskyMailUtils.readFileFromAssetsAsString(HuskyMailApplication.getAppContext(), "message_load_error_fatal.html");
            sRetryableErrorHtml = HuskyMailUtils.readFileFromAssetsAsString(HuskyMailApplication.getAppContext(), "message_load_error_retryable.html");
        }

        return sInstance;
    }


    /**
     * This method returns the list of messages that are currently being asynchronously downloaded
     * for a given account
     */
    private synchronized List<String> getInProgressMessageListForAccount(String accountId) {
        // Even a plain lookup registers an empty list for an unknown account, so any query adds an
        // entry to mAccountMessageMap. Copy-on-write lists let noConnectionAvailable() iterate
        // while downloads add and remove ids.
        List<String> inProgressMessages =
                mAccountMessageMap.get(accountId);

        if(inProgressMessages == null) {
            inProgressMessages = new CopyOnWriteArrayList<>();
            mAccountMessageMap.put(accountId, inProgressMessages);
        }

        return inProgressMessages;
    }


    /**
     * Returns true if message is being downloaded, false if not
     * @param accountId the account id
     * @param messageId the message id
     * @return true if message is being downloaded, false if not
     */
    public boolean isMessageBeingDownloaded(String accountId, String messageId) {
        mLogger.logDebug("isMessageBeingDownloaded - " +
                "checking for message: " + messageId);

        boolean result;

        List<String> inProgressMessages = getInProgressMessageListForAccount(accountId);
        if(inProgressMessages.contains(messageId)) {
            mLogger.logDebug("isMessageBeingDownloaded - " +
                    "message being downloaded: " + messageId);

            result = true;
        } else {
            mLogger.logDebug("isMessageBeingDownloaded - " +
                    "message not being downloaded: " + messageId);

            result = false;
        }

        return result;
    }


    /**
     * This method returns a list of the given message's downloadable parts
     */
    private List<DBPart> getDownloadablePartsForMessage(String accountId,
                                                       String messageId) {
        // TODO: inline attachment awareness

        List<DBPart> messageParts =
                DBPartProvider.readingProvider().getPartsOfMessage(accountId, messageId);
        List<DBPart> resultParts = new ArrayList<>();

        // iterate through message parts and figure out which ones need to be downloaded
        for (DBPart part : messageParts) {
            // A part counts as downloadable only if it is not yet downloaded, is flagged inline,
            // and is not a message or part reference. An empty result means nothing is left to
            // fetch for the message.
            if(!DBPartProvider.isDownloaded(part) && (part.getIsInline()) &&
                    !DBPartProvider.isMessageRefOrPartRef(part)) {
                resultParts.add(part);
            }
        }

        mLogger.logDebug("getDownloadablePartsForMessage - " +
                "num downloadable parts for: " + messageId + " is " + resultParts.size());

        return resultParts;
    }


    /**
     * Returns the HTML to load for given part
     * @param part the DBPart to get details for
     * @return HTML to load or null if part is not in an error state and no detail is available
     */
    public String getPartDetails(DBPart part) {
        String result = null;

        // Errors are stored per message, so every part of a message in error gets the same page.
        // The value true selects the fatal page and false the retryable one. With no entry the
        // result is null.
        String errorPartId = part.getParentMessageId();
        if(mMessageErrorMap.containsKey(errorPartId)) {
            Boolean isError = mMessageErrorMap.get(errorPartId);
            if(isError != null) {
                if(isError) {
                    mLogger.logDebug("getPartDetails - returning fatal error string");
                    result = new String(sFatalErrorHtml);
                } else {
                    mLogger.logDebug("getPartDetails - returning retryable error string");
                    result = new String(sRetryableErrorHtml);
                }
            }
        }

        if(null == result) {
            mLogger.logDebug("getPartDetails - returning null error string");
        }

        return result;
    }


    /**
     * Registers an error with a given message
     * @param accountId the account id of the message
     * @param messageId the message id with the error
     * @param isError true if message is fatal error, false otherwise
     */
    public void registerError(String accountId, String messageId, boolean isError) {
        mLogger.logDebug("registerError - " +
                "message: " + messageId + " isFatal: " + isError);

        // This overwrites any earlier state for the message. The entry is cleared only when the
        // message finishes downloading or turns out to have nothing to fetch.
        mMessageErrorMap.put(messageId, isError);

        // now, the message map must be refreshed
        sendReloadMessage(accountId, messageId);
    }

    /**
     * This method is called to signify that there are no detectable connections available.
     * All messages awaiting download are flagged errors so user has an opportunity to read them
     * when no connection is available
     */
    public void noConnectionAvailable() {
        mLogger.logDebug("noConnectionAvailable - " +
                "marking all messages as having errors");

        // Every tracked message is flagged retryable (false) and gets a reload event, but it stays
        // in its in-progress list. A later completion still clears it through
        // maybeMessageDownloaded().
        Set<String> accountIds = mAccountMessageMap.keySet();
        for(String accountId : accountIds) {
            List<String> messageIds = mAccountMessageMap.get(accountId);
            if(messageIds != null) {
                for(String messageId : messageIds) {
                    registerError(accountId, messageId, false);
                }
            }
        }
    }


    /**
     * This message sends an event to the UI to refresh a given message view.
     * @param accountId the account ID
     * @param messageId the message ID
     */
    private void sendReloadMessage(String accountId, String messageId) {
        mLogger.logDebug("sendReloadMessage - " +
                "accountId: " + accountId + " messageId: " + messageId);

        // If the message row is gone, no reload event is posted.
        DBMessage dbMessage = DBMessageProvider.readingProvider().getMessage(accountId, messageId, null);
        if(dbMessage == null) {
            mLogger.logDebug("sendReloadMessage - this message was not being processed");
        } else {
            // we need to construct the UI message
            UIMessage uiMessage = new UIMessage(dbMessage);
            // Parts are loaded on the calling thread before the event is posted, so the receiver
            // gets a fully built UIMessage.
            uiMessage.tryLoadParts();

            // post the event to trigger the reload
            AstroMessageDownloader.ReloadMessageInfo msgInfo = new AstroMessageDownloader.ReloadMessageInfo(uiMessage);
            EventBus.getDefault().post(new UITriggerEvent.RefreshMessageView(msgInfo));
        }
    }


    /**
     * This method is called to determine if a message is downloaded entirely. If so, the UI is
     * notified of such.
     * @param fetchTask the fetch task that completed
     */
    public synchronized void maybeMessageDownloaded(DBFetchTask fetchTask) {
        // The fetch task's parent id is the message that owns the fetched part. Only messages
        // registered by downloadPartsForMessageImmediately() are considered.
        String accountId = fetchTask.getAccountId();
        String messageId = fetchTask.getItemParentId();
        mLogger.logDebug("maybeMessageDownloaded - checking to see if message was downloaded: " +
                " accountId: " + accountId +
                " messageId: " + messageId +
                " fetchTaskGuid: " + fetchTask.getGuid());

        List<String> inProgressMessages = getInProgressMessageListForAccount(accountId);

        if(!inProgressMessages.contains(messageId)) {
            mLogger.logDebug("maybeMessageDownloaded - this message is not being processed");
        } else {
            List<DBPart> downloadableParts = getDownloadablePartsForMessage(accountId, messageId);
            // The message is done only when no downloadable part remains. Any other completed task
            // just leaves the message in progress.
            if(downloadableParts.size() < 1) {
                mLogger.logDebug("maybeMessageDownloaded - " +
                        "last part downloaded for: " +
                        " accountId: " + accountId +
                        " messageId: " + messageId);

                // Tracking and error state are cleared before the reload, so the refreshed view
                // gets null from getPartDetails() for this message.
                inProgressMessages.remove(messageId);
                mMessageErrorMap.remove(messageId);   // might as  well - just to be thorough

                // now, the message map must be refreshed
                sendReloadMessage(accountId, messageId);
            } else {
                mLogger.logDebug("maybeMessageDownloaded - " +
                        "more parts need downloading for: " +
                        " accountId: " + accountId +
                        " messageId: " + messageId);
            }
        }
    }

    /**
     * This method kicks off downloads of a message's parts immediately. Note that even though
     * the download request is immediate, it may take minutes to complete if full message download
     * is occurring.
     * @param msg the message to download
     */
    public synchronized void downloadPartsForMessageImmediately(DBMessage msg) {
        String accountId = msg.getAccountId();
        String messageId = msg.getMessageId();

        mLogger.logDebug("downloadPartsForMessageImmediately - " +
                "accountId: " + accountId +
                " messageId: " + messageId);

        List<String> inProgressMessages = getInProgressMessageListForAccount(accountId);

        // A repeated request for a message already in progress does nothing. In particular, it
        // does not raise task priorities again.
        if(inProgressMessages.contains(msg.getMessageId())) {
            mLogger.logDebug("downloadPartsForMessageImmediately - already fetching message");
        } else {
            // The id is registered before the parts are read, so isMessageBeingDownloaded()
            // reports true while the tasks are being set up.
            inProgressMessages.add(messageId);

            // get the message parts and filter by unavailable
            List<DBPart> downloadableParts = getDownloadablePartsForMessage(accountId, messageId);

            // With nothing to fetch, the message is dropped from tracking right away and the view
            // is reloaded.
            if(downloadableParts.size() < 1) {
                mLogger.logDebug("downloadPartsForMessageImmediately - " +
                        "no downloadable parts for " +
                        "accountId: " + accountId +
                        " messageId: " + messageId);

                inProgressMessages.remove(messageId);
                mMessageErrorMap.remove(messageId);   // might as  well - just to be thorough

                // now, the message map must be refreshed
                sendReloadMessage(accountId, messageId);
            } else {
                        // now, create a fetch task for each part
                int         tasksInserted = 0;
                int         tasksInProgress = 0;
                int         tasksQueued = 0;

                // Each part ends up in exactly one case. With no fetch task, one is inserted. An
                // idle task gets its priority raised. A running task is counted and left alone.
                // Only the first task returned for a part is looked at.
                DBFetchTaskProvider dbitp = DBFetchTaskProvider.readingProvider();
                for(DBPart part : downloadableParts) {
                    List<DBFetchTask> fetchTasks =
                            dbitp.getPartFetchTask(part.getAccountId(),
                                    part.getParentMessageId(),
                                    part.getGuid());

                    if(fetchTasks.size() < 1) {
                        PexServiceTaskManager.getInstance().insertPartFetchTask(part.getAccountId(),
                                part.getGuid(),
                                part.getParentMessageId(),
                                DBFetchTaskProvider.TaskPriority.PRIORITY_USER_IMMEDIATE_FETCH);
                        tasksInserted += 1;
                        tasksQueued += 1;
                        mLogger.logDebug("downloadPartsForMessageImmediately - added fetch task");
                    } else {
                        // a task already exists for this part
                        DBFetchTask fetchTask = fetchTasks.get(0);
                        if(!fetchTask.getInProgress()) {
                                                // if already in progress, we will just leave it alone,
                                                // otherwise, we will bump up its priority
                            fetchTask.setPriority(
                                    DBFetchTaskProvider.TaskPriority.PRIORITY_USER_IMMEDIATE_FETCH.getValue());
                            DBFetchTaskProvider.writingProvider().updateFetchTask(fetchTask);
                            tasksQueued += 1;
                            mLogger.logDebug("downloadPartsForMessageImmediately - updated fetch task");
                        } else {
                            mLogger.logDebug("downloadPartsForMessageImmediately - found in progress task");
                            tasksInProgress += 1;
                        }
                    }
                }

                // The task queue is kicked only if a task was inserted or reprioritized. For
                // example, 3 parts with no task, an idle task and a running task give inserted 1,
                // queued 2, in progress 1, which leads to a kick. If every part is already
                // running, the message stays tracked until maybeMessageDownloaded() sees it
                // complete.
                if(tasksQueued > 0) {
                    mLogger.logDebug("downloadPartsForMessageImmediately - kicking to process tasks");
                    EventBus.getDefault().post(new SyncEvent.FetchTaskEvent.Kick());
                } else if((tasksInserted < 1) && (tasksInProgress < 1)){
                    // the parts are not available, so remove the message from the list of
                    // messages being processed and reload the message view

                    mLogger.logDebug("downloadPartsForMessageImmediately - no parts to process, reloading");
                    inProgressMessages.remove(messageId);
                    mMessageErrorMap.remove(messageId);   // might as  well - just to be thorough

                    sendReloadMessage(accountId, messageId);
                }
            }
        }
    }


}
