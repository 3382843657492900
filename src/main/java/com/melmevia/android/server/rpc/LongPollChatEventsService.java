package com.melmevia.android.server.rpc;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import astro.chat.ChatConnectRequest;
import astro.chat.ChatEvent;
import astro.chat.ChatEventsResponse;
import astro.common.ChatEventType;

import com.google.common.util.concurrent.ListenableFuture;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBChatMessageProvider;
import com.melmevia.android.db.DBChatProvider;
import com.melmevia.android.db.DatabaseManager;
import com.melmevia.android.db.DatabaseTx;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBChat;
import com.melmevia.android.events.EventPublisher;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.ux.main.HuskyMailApplication;
import com.melmevia.android.ux.main.StartupManager;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * RPC helper for chat event pulls.
 * Uses a long-polling connection to the server so this can get new chats without
 * a periodic poll.
 * Also, responsible for filling in chats if we see a message that refers to a
 * non-existent chat, or chats if we don't have any yet for an account.
 *
 * Each account gets its own background thread that handles its sync requests.
 */
public class LongPollChatEventsService extends Service {

    private DBAccountProvider mAccountProvider;
    private DBChatProvider mChatProvider;
    private DBChatMessageProvider mChatMessageProvider;

    public static final String LOG_TAG = "PexSync";

    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, LongPollChatEventsService.class.getName());

    public static final String INTENT_ACCOUNT_ID = "accountId";

    public static final int REQUEST_TIMEOUT_SECONDS = 40;

    /**
     * Passed to processBlockingCall, so failed long polls are not retried by the RPC layer.
     */
    public static boolean shouldRetry() { return false; }
    public static boolean honorBackoff() { return true; }

    /**
     * Returns null when the database does not exist yet or accountId is empty, so callers must
     * handle null.
     */
    public static Intent getTaskIntent(String accountId) {
        Intent retval = null;

        // No intent can be built before the database exists.
        if (!DatabaseManager.doesInstanceExist()) {
            HuskyMailTracker.getInstance().sendException(
                    new IllegalStateException("LongPollChatEventsService.getShareMessageIntent() - DB is not ready."));
        } else {
            Intent newIntent = new Intent(HuskyMailApplication.getAppContext(), LongPollChatEventsService.class);
            if (TextUtils.isEmpty(accountId)) {
                // Unlikely but possible, add error to exception tracking
                HuskyMailTracker.getInstance().sendException(
                        new IllegalArgumentException("LongPollChatEventsService - getShareMessageIntent given empty accountId"));
            } else {
                newIntent.putExtra(INTENT_ACCOUNT_ID, accountId);
                retval = newIntent;
            }
        }
        return retval;
    }

    /**
     * Does a chat for this account exist yet?
     * @param accountId the account to test
     * @return true if the account's astrobot chat already exists
     */
    protected boolean doesAstrobotChatExistForAccount(String accountId) {
        DBChat chat = DBChatProvider.readingProvider().getAstroChatForAccount(accountId);
        return chat != null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);
        // A killed service is not restarted with a null intent. Polling resumes only when
        // something sends a new intent.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Go through the list of threads and quit them all when the service
        // is wound down.
        synchronized (mAccountLongPollThreadContainers) {
            // quit() stops the looper and discards queued messages. A blocking RPC already running
            // on that thread is not interrupted.
            for (String accountId : mAccountLongPollThreadContainers.keySet()) {
                AccountLongPollThreadContainer container = mAccountLongPollThreadContainers.get(accountId);
                container.getThread().quit();
            }
        }
        mAccountLongPollThreadContainers.clear();
    }

    /**
     * The only message type used. handleMessage drops every other queued message of this type
     * first, so a burst of intents for one account collapses into a single pull.
     */
    private static final int WHAT_REQUEST_SYNC = 0;

    /**
     * Holds one container per account id, created lazily and removed only in onDestroy.
     * handleIntent writes it from onStartCommand, and pullAndApplyChatEvents reads it from the
     * per-account handler threads, so it must be a concurrent map.
     */
    private final ConcurrentHashMap<String, AccountLongPollThreadContainer> mAccountLongPollThreadContainers =
            new ConcurrentHashMap<>();

    /**
     * This containes everything we need for a thread that handles primary sync requests
     * for a particular account.
     */
    private final class AccountLongPollThreadContainer {
        String mAccountId;
        HandlerThread mThread;
        LongPollHandler mHandler;
        AstroRpc mRpc;

        /**
         * Each account gets its own started HandlerThread named after the account id, so a long
         * poll held open for one account never blocks another. The RPC reads the stored device token
         * for each call.
         */
        AccountLongPollThreadContainer(String accountId, String deviceToken) {
            mAccountId = accountId;

            mThread = new HandlerThread(accountId);
            mThread.start();
            mHandler = new LongPollHandler(mThread.getLooper());

            // Create a single RPC for the duration of this worker thread
            mRpc = new AstroRpc(mAccountId, null);
        }

        public String getAccountId() {
            return mAccountId;
        }

        public AstroRpc getRpc() {
            return mRpc;
        }

        public HandlerThread getThread() {
            return mThread;
        }

        public LongPollHandler getHandler() {
            return mHandler;
        }

        /**
         * Identity is the account id alone, matching the key of mAccountLongPollThreadContainers.
         */
        @Override
        public int hashCode() {
            return mAccountId.hashCode();
        }

        @Override
        public boolean equals(Object compObj) {
            if (this == compObj) return true;
            
            if (compObj == null || getClass() != compObj.getClass()) return false;
            
            AccountLongPollThreadContainer containerObj = (AccountLongPollThreadContainer) compObj;
            return mAccountId.equals(containerObj.getAccountId());
        }
    }

    /**
     * This handler is in responsible for handling all requests for primary sync actions
     * in one background thread per account.  Each request is a single message of type
     * WHAT_REQUEST_SYNC with the data Bundle containing only a single string element of
     * INTENT_ACCOUNT_ID for the account to sync.
     */
    private final class LongPollHandler extends Handler {

        LongPollHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {

            // Remove all other queued messages of this type, otherwise
            // we end up doing a lot of redundant work.
            removeMessages(WHAT_REQUEST_SYNC);

            Bundle data = msg.getData();

            String accountId = data.getString(INTENT_ACCOUNT_ID);
            if (TextUtils.isEmpty(accountId)) {
                mLogger.logError("LongPollChatEventsService - no account ID passed to handler!");
                return;
            }

            // If startup cannot finish, the request is dropped without requeueing. Nothing retries
            // until a new intent arrives.
            if (!StartupManager.initializeInline()) {
                mLogger.logWarn("LongPollChatEventsService - initializeInline return false");
                return;
            }

            // With no chat from getAstroChatForAccount, the account's chats are fetched instead of
            // long polling. Passing false means no follow-up pull is queued, so the long poll
            // starts only after another intent arrives.
            if (!doesAstrobotChatExistForAccount(accountId)) {
                // Initialize this account
                PexServiceInteractor.getInstance().fetchChats(accountId);

                // Yes, we don't want to chain from this another request for sync,
                // we will wait for someone else to get the events
                requestChatSyncIfNeeded(false, accountId);
            }
            else {
                longPollChatEventsForAccount(accountId);
            }
        }
    }

    protected void handleIntent(Intent intent) {
        if (intent != null) {

            // We should never get a notification to sync events without a valid
            // device token (or there is a device token issue that we need to
            // know about). But verify here anyway.
            String deviceToken = HuskyMailSharedPreferences.getDeviceToken();
            if (TextUtils.isEmpty(deviceToken)) {
                // A missing device token marks every account invalid and creates no thread.
                DBAccountProvider.writingProvider().setAllAccountsInvalidState();
                mLogger.logError("LongPollChatEventsService - no device token");
                return;
            }

            String accountId = intent.getStringExtra(INTENT_ACCOUNT_ID);
            if (TextUtils.isEmpty(accountId)) {
                // Unlikely but possible, add exception tracking
                mLogger.logError("LongPollChatEventsService - handleIntent has empty accountId");
                HuskyMailTracker.getInstance().sendException(
                        new IllegalArgumentException("LongPollChatEventsService - handleIntent has empty accountId"));
                return;
            }

            AccountLongPollThreadContainer container = mAccountLongPollThreadContainers.get(accountId);
            if (container == null) {
                container = new AccountLongPollThreadContainer(accountId, deviceToken);
                mAccountLongPollThreadContainers.put(accountId, container);
            }
            LongPollHandler handler = container.getHandler();
            Message msg = handler.obtainMessage();
            msg.what = WHAT_REQUEST_SYNC;

            Bundle msgData = msg.getData();
            msgData.putString(INTENT_ACCOUNT_ID, accountId);
            msg.setData(msgData);

            handler.sendMessage(msg);
        }
    }

    /**
     * Pull all chat events newer than the account's newest known event from the server
     * and apply them locally.
     * @param accountId   account to pull chats for
     * @param instanceGuid  used for logging
     * @return true if the pull succeeded (false otherwise)
     */
    private boolean pullAndApplyChatEvents(String accountId, String instanceGuid) {
        mLogger.logDebug("pullAndApplyChatEvents() - accountId: " + accountId);

        AccountLongPollThreadContainer container = mAccountLongPollThreadContainers.get(accountId);
        if (container == null || container.getRpc() == null) {
            // Unlikely but possible, add exception tracking
            mLogger.logError("LongPollChatEventsService - empty rpc for accountId: " + accountId);
            HuskyMailTracker.getInstance().sendException(
                    new IllegalArgumentException("LongPollChatEventsService - pullAndApplyChatEvents has empty rpc for account " + accountId));
            return false;
        }

        AstroRpc rpc = container.getRpc();
        boolean wasSuccess = true;

        DBAccount account = mAccountProvider.getAccountById(accountId);
        if (account == null) {
            mLogger.logWarn("LongPollChatEventsService - could not open account: " + accountId);
            return false;
        }

        // Ask the server for the events since the newest one we have seen; the server
        // holds the request open for up to REQUEST_TIMEOUT_SECONDS.
        long startTimeMillis = account.getNewestChatEventTimestamp();

        ChatConnectRequest request =
                ChatConnectRequest.newBuilder()
                .setAccountId(accountId)
                .setSince(HuskyMailUtils.millisToTimestamp(startTimeMillis))
                .setTimeoutSeconds(REQUEST_TIMEOUT_SECONDS)
                .build();
        // This call blocks this account's handler thread for up to REQUEST_TIMEOUT_SECONDS.
        // shouldRetry() is false, so a failed long poll is not retried; the next attempt needs a
        // new request.
        ListenableFuture<ChatEventsResponse> future = rpc.newChatServiceStub().chatConnect(request);
        ChatEventsResponse response = rpc
                .processBlockingCall(request, future, null, shouldRetry(),
                        "LongPollChatEventsService");

        // Stays -1 only when the RPC returned no response.
        int numEventsResponses = -1;
        if (response == null) {
            mLogger.logWarn("LongPollChatEventsService - RPC failed for accountId: " + accountId +
                    " instanceGuid: " + instanceGuid);
            wasSuccess = false;
        } else {
            numEventsResponses = response.getEventsCount();

            if (numEventsResponses == 0) {
                mLogger.logDebug("LongPollChatEventsService - response ok, no events to process right now");
            } else {

                mLogger.logInfo("LongPollChatEventsService - processing " + numEventsResponses +
                        " chat event(s) for accountId: " + accountId + " instanceGuid: " + instanceGuid);

                // Build the list of changed chats
                HashMap<String, Long>changedChats = new HashMap<>();

                // Loop through and process all the change events
                // this might mean changing chats, messages, or both
                EventPublisher publisher = EventPublisher.getInstance();

                // Every chat, message and account write below shares one transaction. The finally
                // block runs on every exit, including exceptions thrown by the providers.
                DatabaseTx tx = DatabaseTx.getInstance();
                try {
                    for (int i=0; i < numEventsResponses; i++) {

                        // Grab chat event
                        ChatEvent changeEvent = response.getEvents(i);

                        mLogger.logDebug("LongPollChatEventsService.pullAndApplyChatEvents() - processing chat event. Type: " +
                                changeEvent.getType().name() + " Chat: " + changeEvent.getChatId());

                        // Apply the chat event to the chat and its messages
                        mChatProvider.updateChatFromChatEvent(accountId, changeEvent);
                        mChatMessageProvider.updateChatMessageFromChatEvent(changeEvent, accountId, publisher);

                        if (changeEvent.getType() == ChatEventType.MESSAGE_ADDED) {
                            // Note the chat for later (including message time)
                            Long chatLatestTime = changedChats.get(changeEvent.getChatId());
                            if (chatLatestTime == null ||
                                    chatLatestTime < HuskyMailUtils.timestampToMillis(changeEvent.getTimestamp())) {
                                // Keep track of the newest time
                                changedChats.put(changeEvent.getChatId(), HuskyMailUtils.timestampToMillis(changeEvent.getTimestamp()));
                            }


                        }
                    }

                    // Update the newest chat event time for the account, since that's where
                    // we track it
                    boolean needsAccountUpdate = false;
                    // The cursor only moves forward. A missing or older newestEventTimestamp
                    // leaves it unchanged, so the next request asks again from the same point. An
                    // empty response never reaches this step.
                    DBAccount accountUpdate = mAccountProvider.getAccountById(accountId);
                    if (accountUpdate != null) {
                        if (response.hasNewestEventTimestamp()) {
                            long newestChatEventTimestamp = HuskyMailUtils.timestampToMillis(response.getNewestEventTimestamp());
                            if (newestChatEventTimestamp > accountUpdate.getNewestChatEventTimestamp()) {
                                accountUpdate.setNewestChatEventTimestamp(newestChatEventTimestamp);
                                needsAccountUpdate = true;
                            }
                        }
                    }
                    if (needsAccountUpdate) {
                        mAccountProvider.updateAccount(accountUpdate, true);
                    }

                    // For all chats that we have received one or more messages for,
                    // update the chat's last message received time and persist the change.
                    for (String chatId : changedChats.keySet()) {
                        DBChat chat = mChatProvider.getChat(chatId);
                        // An unknown chat is not created from the event. Its history is fetched,
                        // and its lastMessageTime is not touched here.
                        if (chat == null) {
                            // We don't have this chat.  Fetch it.
                            PexServiceInteractor.getInstance().fetchChatHistory(accountId, chatId);
                        }
                        else {
                            // Update the lastMessageTime of the chat if the event's time for
                            // this chat is newer.
                            Long latestChatEventTime = changedChats.get(chatId);
                            // The unboxing cannot hit null, because chatId came from this map's
                            // own keys. The stored time only ever increases.
                            if (latestChatEventTime > chat.getLastMessageTime()) {
                                chat.setLastMessageTime(latestChatEventTime);
                                mChatProvider.updateChat(chat);
                            }
                        }
                    }

                    // Only publish changes if we commit all of them
                    if (tx.commitAndClose()) {
                        publisher.publish();
                    }
                } finally {
                    tx.abortIfNeeded();
                }
            }
        }

        return wasSuccess;
    }

    /**
     * Pull all changes from the server and apply them locally, logging how long it took.
     * @param accountId   account to pull changes since
     */
    protected void longPollChatEventsForAccount(String accountId) {

        // Get a reference to the latest HMDB
        if (mAccountProvider == null) {
            mAccountProvider = DBAccountProvider.writingProvider();
        }
        if (mChatProvider == null ) {
            mChatProvider = DBChatProvider.writingProvider();
        }
        if (mChatMessageProvider == null) {
            mChatMessageProvider = DBChatMessageProvider.writingProvider();
        }

        // We should never get a notification to sync events without a valid
        // device token (or there is a device token issue that we need to
        // know about). But verify here anyway.
        String deviceToken = HuskyMailSharedPreferences.getDeviceToken();
        if (TextUtils.isEmpty(deviceToken)) {
            mLogger.logError("LongPollChatEventsService - no device token");
            return;
        }

        // The syncing flag stops two pulls overlapping for one account. It is set just before the
        // pull and cleared right after it.
        if (AstroState.getInstance().isAccountChatSyncing(accountId)) {
            mLogger.logDebug("LongPollChatEventsService - this account is already syncing: " + accountId);
            return;
        }

        String instanceGuid = UUID.randomUUID().toString();
        long startTimeMillis = System.currentTimeMillis();

        mLogger.logInfo("LongPollChatEventsService - pulling changes for accountId: " + accountId +
                " instanceGuid: " + instanceGuid);

        AstroState.getInstance().markAccountChatSyncing(accountId, true);
        boolean wasSuccess = pullAndApplyChatEvents(accountId, instanceGuid);

        // Update the application singleton with sync status so it can be shown
        // on the UX.
        AstroState.getInstance().markAccountChatSyncing(accountId, false);

        if (!wasSuccess) {
            mLogger.logError("LongPollChatEventsService - first pull failed for accountId: " + accountId +
                    " instanceGuid: " + instanceGuid);
        } else {
            // Report timing stats
            long endTimeMillis = System.currentTimeMillis();
            long elapsedMillis = endTimeMillis - startTimeMillis;

            mLogger.logInfo("LongPollChatEventsService - finished pull" +
                    " for accountId: " + accountId +
                    " instanceGuid: " + instanceGuid +
                    " elapsed millis: " + elapsedMillis);
        }

        // On success this queues the next pull, which keeps the long poll running back to back
        // while the rules below allow it. A failed pull ends the chain.
        requestChatSyncIfNeeded(wasSuccess, accountId);

        mLogger.logDebug("LongPollChatEventsService done");
    }

    /**
     * Request a new long poll pull if the last one succeeded, unless the app is in the
     * background and GCM is relied on for the next sync.
     * @param lastPullWasSuccess if the last request was succesful
     * @param accountId account to request a new pull for
     */
    private void requestChatSyncIfNeeded(boolean lastPullWasSuccess, String accountId) {
        // In the background with the GCM preference on, no pull is chained, even after a success.
        if (!AstroState.getInstance().isMainActivityActive() &&
                HuskyMailSharedPreferences.getUseGcmBackgroundDeltaSync()) {
            mLogger.logInfo("LongPollChatEventsService - relying on GCM for next sync accountId: " + accountId);
        } else {
            if (lastPullWasSuccess) {
                mLogger.logInfo("LongPollChatEventsService - long poll chat sync requested accountId: " + accountId);
                PexServiceInteractor.getInstance().pollForNewChatEvents(accountId);
            } else {
                mLogger.logInfo("LongPollChatEventsService - not requesting another sync accountId: " + accountId);
            }
        }
    }
}
