package com.melmevia.android.server.rpc;

import android.app.Notification;
import android.content.Intent;
import android.text.TextUtils;

import astro.chat.Chat;
import astro.chat.ChatsResponse;
import astro.chat.ListChatsRequest;

import com.google.common.util.concurrent.ListenableFuture;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBChatProvider;
import com.melmevia.android.db.DatabaseTx;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.events.EventPublisher;
import com.melmevia.android.interactor.NotificationInteractor;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the actual operation of making the server call to get the set of all chat folders
 * for a given account. This method will also trigger all returned chats to retrieve the set
 * of all chat events (to populate the chat messages).
 */
public class FetchChatsTask extends PexTaskBase {

    public FetchChatsTask() {
        super(FetchChatsTask.class.getName());
    }

    /**
     * Only the account id is carried; doWork lists every chat of that account.
     */
    public static Intent getTaskIntent(String accountId) {
        Intent intent = new Intent(HuskyMailApplication.getAppContext(), FetchChatsTask.class);
        if (intent != null) {
            intent.putExtra("accountId", accountId);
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

    /**
     * Promotes the service to foreground with an initial-sync notification built from the account
     * email. A deleted account or a missing notification leaves the service in the background.
     */
    private synchronized void markServiceAsForeground() {
        NotificationInteractor interactor = NotificationInteractor.getInstance();

        DBAccount account = DBAccountProvider.readingProvider().getAccountById(mAccountId);
        if (account == null) {
            mLogger.logWarn("FetchChatsTask - account has been deleted");
            return;
        }

        Notification notification = interactor.getInitialSyncForegroundNotification(
                account.getAccountEmail());
        if (notification == null) {
            mLogger.logError("FetchChatsTask - could not generate notification");
            return;
        }
        startForeground(interactor.getNextNotificationId(), notification);
    }

    /**
     * Lists the account's chats, inserts the ones not yet stored, then queues a history fetch for
     * every returned chat. With no chats, the long poll is started directly, since no history
     * fetch will start it.
     */
    @Override
    protected void doWork(Intent intent) {
        if (intent == null) return;

        mLogger.logDebug("Executing FetchChatsTask");

        if (TextUtils.isEmpty(mDeviceToken)) {
            mLogger.logError("FetchChatsTask - no device token for account id: " + mAccountId);
            return;
        }

        // Skips while a listing for this account is marked as running. The mark is set just below
        // and cleared both on a null response and in the finally block.
        if (AstroState.getInstance().isAccountChatSyncing(mAccountId)) {
            mLogger.logDebug("FetchChatsTask - this account is already syncing: " + mAccountId);
            return;
        }

        // add a record to indicate that we've launched the request
        AstroState.getInstance().markAccountFetchingChats(mAccountId, true);

        // create a notification to promote our service to foreground
        markServiceAsForeground();

        mLogger.logDebug("FetchChatsTask - sending request");

        // build the request object
        ListChatsRequest.Builder requestBuilder = ListChatsRequest.newBuilder();
        requestBuilder.setAccountId(mAccountId);

        ListChatsRequest request = requestBuilder.build();
        ListenableFuture<ChatsResponse> futureResponse =
                mRpc.newChatServiceStub().listChats(request);

        ChatsResponse response = mRpc.processBlockingCall(
            request, futureResponse, null, false, "FetchChatsTask");

        // if response is null or invalid, bail here
        if (response == null) {
            // Clears the syncing mark so a later retry is not skipped by the check above.
            AstroState.getInstance().markAccountFetchingChats(mAccountId, false);
            return;
        }

        // build up a list of all chats returned
        List<String> chatsToPull = new ArrayList<>();

        // put all the chats into the db
        DBChatProvider chatProvider = DBChatProvider.writingProvider();
        EventPublisher eventPublisher = EventPublisher.getInstance();
        DatabaseTx dbTx = DatabaseTx.getInstance();

        try {
            // Every returned chat is queued for history, including ones already stored; only new
            // ones are inserted.
            for (Chat chat : response.getChatsList()) {
                mLogger.logDebug("FetchChatsTask.execute() - processing chat: "
                    + chat.getName());
                // add this chat to our list so that we fetch its history afterwards
                chatsToPull.add(chat.getId());

                // check for the chat record in our db.
                if (chatProvider.getChat(mAccountId, chat.getId()) != null) {
                    // we've already processed this chat, so nothing to do here
                    mLogger.logDebug("FetchChatsTask.execute() - already "
                            + "processed chat: " + chat.getName());
                    continue;
                }

                mLogger.logDebug("FetchChatsTask.execute() - "
                    + "processing unhandled chat: " + chat.getName());
                // this is a brand new chat, so we need to record that
                chatProvider.createFromAstroChat(chat, mAccountId, eventPublisher);
            }

            // Publish only after a successful commit, so listeners never see rolled-back chats.
            if (dbTx.commitAndClose()) {
                eventPublisher.publish();
            }
        } finally {
            // Cleared even when the loop throws, so the account is not left marked as syncing.
            AstroState.getInstance().markAccountFetchingChats(mAccountId, false);
            dbTx.abortIfNeeded();
        }

        if (chatsToPull.isEmpty()) {
            PexServiceInteractor.getInstance().pollForNewChatEvents(mAccountId);
        } else {
            // enqueue a task to pull the history of each chat thread
            for (String chatId : chatsToPull) {
                // A failed enqueue is only logged, and the remaining chats are still attempted.
                if (!PexServiceInteractor.getInstance().fetchChatHistory(mAccountId, chatId)) {
                    // something went wrong here
                    mLogger.logWarn("FetchChatsTask - could not launch FetchChatMessagesTask "
                            + "for new account: " + mAccountId + " and chat " + chatId);
                }
            }
        }
    }
}
