/*
 * Fetches the event history of one chat over RPC, stores each event in the database inside a
 * single transaction, widens the account's oldest and newest chat-event timestamps, and moves each
 * affected chat's last message time forward. getTaskIntent packs the account id, the chat id and
 * an optional start time and count limit into an Intent, and doWork reads them back. A per-account
 * counter in AstroState counts history requests in flight: doWork raises it before the call and
 * lowers it after. Only the request that brings the counter back to zero starts the long poll for
 * new events. A chat id that has no local row triggers a fetch of the chat list once the
 * transaction has closed.
 */
package com.melmevia.android.server.rpc;

import android.content.Intent;
import android.text.TextUtils;

import astro.chat.ChatEvent;
import astro.chat.ChatEventsResponse;
import astro.chat.GetChatHistoryRequest;

import com.google.common.util.concurrent.ListenableFuture;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBChatMessageProvider;
import com.melmevia.android.db.DBChatProvider;
import com.melmevia.android.db.DatabaseTx;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBChat;
import com.melmevia.android.events.EventPublisher;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.HashMap;

/**
 * Handles making a server call to fetch chat events for a particular chat thread. This method will
 * add the events to the DB and will kick off a task to (re)poll for new events if necessary.
 */
public class FetchChatMessagesTask extends PexTaskBase {

    public FetchChatMessagesTask() {
        super(FetchChatMessagesTask.class.getName());
    }

    public static Intent getTaskIntent(String accountId, String chatId) {
        return getTaskIntent(accountId, chatId, null, null);
    }

    /**
     * The start time and limit are stored only when non-null; doWork reads a missing extra as -1
     * and then leaves it out of the request.
     */
    public static Intent getTaskIntent(
            String accountId, String chatId, Long fromTimestamp, Integer maxCount) {
        Intent intent = new Intent(HuskyMailApplication.getAppContext(), FetchChatMessagesTask.class);
        if (intent != null) {
            intent.putExtra("accountId", accountId);
            intent.putExtra("chatId", chatId);
            if (fromTimestamp != null) {
                intent.putExtra("latestTimestamp", fromTimestamp);
            }
            if (maxCount != null) {
                intent.putExtra("maxCount", maxCount);
            }
        }
        return intent;
    }

    @Override
    public boolean shouldRetry() {
        return true;
    }

    @Override
    public boolean honorBackoff() {
        return true;
    }

    @Override
    protected void doWork(Intent intent) {
        if (intent == null) return;

        mLogger.logDebug("Executing FetchChatMessagesTask");

        // These early returns come before the in-flight counter is raised, so no matching
        // decrement is needed on these paths.
        if (TextUtils.isEmpty(mDeviceToken)) {
            mLogger.logError("FetchChatsTask - no device token for account id: " + mAccountId);
            return;
        }

        DBAccount account = DBAccountProvider.readingProvider().getAccountById(mAccountId);
        if (account == null) {
            mLogger.logError("FetchChatsTask - account does not exist: " + mAccountId);
            return;
        }

        // temporarily, add one to "in flight" requests
        AstroState.getInstance().addActiveChatHistoryRequestForAccount(mAccountId);

        String chatId = intent.getStringExtra("chatId");
        // Any value of zero or below means "not set": a timestamp of 0 or a limit of -1 sends a
        // request with no since or limit.
        long fromTimestamp = intent.getLongExtra("latestTimestamp", -1L);
        int maxCount = intent.getIntExtra("maxCount", -1);

        // build the request object
        GetChatHistoryRequest.Builder requestBuilder = GetChatHistoryRequest.newBuilder();
        requestBuilder
                .setChatId(chatId);

        if (fromTimestamp > 0) {
            requestBuilder.setSince(HuskyMailUtils.millisToTimestamp(fromTimestamp));
        }
        if (maxCount > 0) {
            requestBuilder.setLimit(maxCount);
        }

        GetChatHistoryRequest request = requestBuilder.build();
        ListenableFuture<ChatEventsResponse> futureResponse =
                mRpc.newChatServiceStub().getChatHistory(request);

        mLogger.logDebug("FetchChatMessagesTask - sending request");
        ChatEventsResponse response = mRpc.processBlockingCall(
                request, futureResponse, null, false, "FetchChatMessagesTask");

        // The counter is lowered before the response is checked, so a null or empty response still
        // keeps it balanced. The returned count of other requests still pending decides whether to
        // poll. For example, with two fetches running, the first to finish sees 1 and does not
        // poll; the second sees 0 and polls.
        int numPendingRequests = AstroState.getInstance()
                .removeActiveChatHistoryRequestForAccount(mAccountId);
        // if response is null or invalid, make sure we still kick off another pending get
        if (response == null) {
            kickOffLongPollIfNecessary(numPendingRequests);
            return;
        } else if (response.getEventsCount() == 0) {
            kickOffLongPollIfNecessary(numPendingRequests);
            return;
        }

        EventPublisher eventPublisher = EventPublisher.getInstance();
        DBChatMessageProvider chatMessageProvider = DBChatMessageProvider.writingProvider();
        DBChatProvider chatProvider = DBChatProvider.writingProvider();
        DBAccountProvider accountProvider = DBAccountProvider.writingProvider();

        // put all the new events into the db
        boolean needToFetchChats = false;
        HashMap<String, Long> mostRecentMessageTimeByChat = new HashMap<>();
        // oldestTs starts at the current time and newestTs at 0, so that the first event narrows
        // both. With events at 1000 and 4000 ms, the result is oldest 1000 and newest 4000.
        long oldestTs = System.currentTimeMillis(), newestTs = 0;
        DatabaseTx dbTx = DatabaseTx.getInstance();
        try {
            for (int i = 0; i < response.getEventsCount(); i++) {
                ChatEvent event = response.getEvents(i);
                mLogger.logDebug("FetchChatsTask.execute() - processing chat event. Type: "
                    + event.getType().name() + " Chat: "
                    + event.getSenderId() /* sender is chat id */);

                chatMessageProvider.updateChatMessageFromChatEvent(event, mAccountId, eventPublisher);

                // The sender id is used as the chat id, and the map keeps the largest timestamp
                // for each chat. Events for one chat at 5 and then 3 leave 5 in the map.
                Long latestTs = mostRecentMessageTimeByChat.get(event.getSenderId());
                if (latestTs == null ||
                        latestTs < HuskyMailUtils.timestampToMillis(event.getTimestamp())) {
                    mostRecentMessageTimeByChat.put(event.getSenderId(),
                            HuskyMailUtils.timestampToMillis(event.getTimestamp()));
                }

                // update account records
                oldestTs = Math.min(oldestTs,
                    HuskyMailUtils.timestampToMillis(event.getTimestamp()));
                newestTs = Math.max(newestTs,
                    HuskyMailUtils.timestampToMillis(event.getTimestamp()));
            }

            boolean accountNeedsUpdating = false;

            // Each bound is only ever widened, and the account row is written once, only when at
            // least one bound changed.
            if (oldestTs < account.getOldestChatEventTimestamp()) {
                account.setOldestChatEventTimestamp(oldestTs);
                accountNeedsUpdating = true;
            }
            if (newestTs > account.getNewestChatEventTimestamp()) {
                account.setNewestChatEventTimestamp(newestTs);
                accountNeedsUpdating = true;
            }

            // update our account record if needed
            if (accountNeedsUpdating) {
                accountProvider.updateAccount(account, true);
            }

            // now if you have any chats that are newer than your most recent update for that chat,
            // update it here
            for (String chatChangedId : mostRecentMessageTimeByChat.keySet()) {
                DBChat chat = chatProvider.getChat(chatChangedId);
                // This event belongs to a chat with no local row. Its list entry is fetched after
                // the transaction, so the chat can be created.
                if (chat == null) {
                    needToFetchChats = true;
                } else {
                    Long ts = mostRecentMessageTimeByChat.get(chatChangedId);
                    // The chat's last message time only moves forward, so older history never
                    // overwrites a newer value.
                    if (ts > chat.getLastMessageTime()) {
                        chat.setLastMessageTime(ts);
                        chatProvider.updateChat(chat);
                    }
                }
            }

            // Events are published only after a successful commit. If the commit fails or an
            // exception escapes, abortIfNeeded in the finally block rolls back the transaction.
            if (dbTx.commitAndClose()) {
                eventPublisher.publish();
            }
        } finally {
            dbTx.abortIfNeeded();
        }

        // This runs after the transaction is closed, so the chat fetch works on the committed
        // rows.
        if (needToFetchChats) {
            PexServiceInteractor.getInstance().fetchChats(mAccountId);
        }

        // fire off a long poll request to pick up the next set of updates, if necessary
        kickOffLongPollIfNecessary(numPendingRequests);
    }

    /**
     * A count of zero means no other history request is in flight for this account. Only the last
     * request to finish starts a poll, so overlapping fetches do not start several polls.
     */
    private void kickOffLongPollIfNecessary(int pendingRequests) {
        if (pendingRequests == 0) {
            PexServiceInteractor.getInstance().pollForNewChatEvents(mAccountId);
        }
    }
}
