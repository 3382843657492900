package com.melmevia.android.server.rpc;

import android.content.Intent;
import android.text.TextUtils;

import astro.chat.MarkChatRequest;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;
import com.google.protobuf.Empty;
import com.google.protobuf.Timestamp;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBChatProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBChat;
import com.melmevia.android.ux.main.HuskyMailApplication;

/**
 * Represents an asynchronous task that marks a chat as read
 * up to a given timestamp.
 */
public class MarkChatReadTask extends PexTaskBase {

    public MarkChatReadTask() {
        super(MarkChatReadTask.class.getName());
    }

    /**
     * Static factory method for retrieving an instance of this task. Does not perform
     * validation against the database in the interest of speed.
     * @param accountId account to operate on
     * @param chatId ID of the chat to use
     * @param timestamp latest timestamp to mark the chat read up to
     * @return the instance
     */
    public static Intent getTaskIntent(String accountId, String chatId, Timestamp timestamp) {
        Intent newIntent = new Intent(HuskyMailApplication.getAppContext(), MarkChatReadTask.class);
        newIntent.putExtra("accountId", accountId);
        newIntent.putExtra("chatId", chatId);
        // The protobuf Timestamp is stored as a Gson JSON string because the intent extra holds a
        // String. doWork parses it back with the same Timestamp class.
        newIntent.putExtra("latestTimestamp", (new Gson()).toJson(timestamp));
        return newIntent;
    }

    @Override
    protected boolean shouldRetry() {
        return true;
    }
    @Override
    protected boolean honorBackoff() {
        return true;
    }

    /**
     * Override the parent to do the actual work of issuing the RPC
     */
    @Override
    void doWork(Intent intent) {
        if (intent == null) {
            return;
        }

        mLogger.logDebug("Executing MarkChatReadTask");

        // A missing token is only logged. The request is still sent.
        if (TextUtils.isEmpty(mDeviceToken)) {
            mLogger.logError("MarkChatReadTask - no device token for account id: " + mAccountId);
            // Try it anyway
        }

        // Get the chat ID and timestamp from the task intent passed to us
        //
        String chatId = intent.getStringExtra("chatId");
        Timestamp timestamp = (new Gson()).fromJson(intent.getStringExtra("latestTimestamp"),
                Timestamp.class);

        // An empty chat id or an unparsable timestamp drops the task after logging.
        if (TextUtils.isEmpty(chatId) || timestamp == null) {
            mLogger.logError("MarkChatReadTask - not enough data to perform mark chat action chatId: " +
                    chatId + " timestamp: " + timestamp);
        } else {
            // If we are working a unified account, then we have to iterate over
            // all the "real" accounts that are included in the unified account
            // and perform the mark chat, one-by-one.
            if (UnifiedAccountUtils.isUnifiedAccount(mAccountId)) {
                mLogger.logDebug("Account is unified, iterating unified accounts and marking all of their chats");
                DBAccountProvider reader = DBAccountProvider.readingProvider();
                for (DBAccount account : reader.getAllAccounts()) {
                    if (UnifiedAccountUtils.isAccountIncludedInUnifiedMailbox(account.getAccountId())) {
                        DBChat astroChat = DBChatProvider.readingProvider().getAstroChatForAccount(account.getAccountId());
                        if (astroChat == null) {
                            continue;
                        }
                        MarkChatRequest request =
                                MarkChatRequest.newBuilder()
                                        .setAccountId(account.getAccountId())
                                        .setChatId(astroChat.getChatId())
                                        .setLatestTimestamp(timestamp)
                                        .build();
                        ListenableFuture<Empty> future = mRpc.newChatServiceStub().markChat(request);
                        Empty response =
                                mRpc.processBlockingCall(request, future, null, false,
                                        "MarkChatReadTask");
                    }
                }
            } else {
                MarkChatRequest request =
                        MarkChatRequest.newBuilder().setAccountId(mAccountId)
                            .setChatId(chatId).setLatestTimestamp(timestamp).build();
                ListenableFuture<Empty> future = mRpc.newChatServiceStub().markChat(request);
                Empty response =
                        mRpc.processBlockingCall(request, future, null, false,
                                "MarkChatReadTask");
            }
            mLogger.logDebug("MarkChatReadTask - all done.");
        }
    }
}
