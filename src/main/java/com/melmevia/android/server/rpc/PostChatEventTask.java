/*
 * Posts chat events to the chat service through blocking gRPC calls, as a PexTaskBase task driven
 * by Intents. The static factory methods build those Intents, storing the event type as an enum
 * ordinal plus the ids it needs, and doWork decodes the ordinal and dispatches to the send-message
 * or context-item-callback handler. A send reads the provisional chat message saved under its
 * creation id, posts its chat id and text, and writes the returned message back inside a database
 * transaction, publishing events only after a successful commit. When the send call yields no
 * response, handleServiceError looks up the same provisional message and posts send-failed and
 * content-change events for the UI. Both retry and backoff are turned off.
 */
package com.melmevia.android.server.rpc;

import android.content.Intent;
import android.text.TextUtils;

import astro.chat.ContextItemCallbackRequest;
import astro.chat.Message;
import astro.chat.MessageResponse;
import astro.chat.PostMessageRequest;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Empty;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.db.DBChatMessageProvider;
import com.melmevia.android.db.DatabaseTx;
import com.melmevia.android.db.dao.DBChatMessage;
import com.melmevia.android.events.ChatEvent;
import com.melmevia.android.events.EventPublisher;
import com.melmevia.android.events.UITriggerEvent;
import com.melmevia.android.ux.main.HuskyMailApplication;

import org.greenrobot.eventbus.EventBus;

public class PostChatEventTask extends PexTaskBase {
    /**
     * Only the ordinal of each constant travels in the "chatEventType" extra, so reordering or
     * inserting constants changes how intents that were already built are decoded.
     */
    public enum EventType {
        SEND_MESSAGE,
        CONTEXT_ITEM_CALLBACK,
    }


    public PostChatEventTask() {
        super(PostChatEventTask.class.getName());
    }


    /**
     * All three ids are required: handleContextItemCallback logs an error and sends nothing if any
     * of them is empty.
     */
    public static Intent getContextItemCallbackIntent(String accountId, String messageId, String contextItemId) {
        Intent intent = new Intent(HuskyMailApplication.getAppContext(), PostChatEventTask.class);
        intent.putExtra("chatEventType", EventType.CONTEXT_ITEM_CALLBACK.ordinal());
        intent.putExtra("accountId", accountId);
        intent.putExtra("messageId", messageId);
        intent.putExtra("contextItemId", contextItemId);
        return intent;
    }


    /**
     * Returns an Intent to post a chat message.
     *
     * @param creationId this is the unique identifier for the message and must be unique for this
     *                   access token, which is generated client side
     * @param quickReplyId the quick reply this message answers, if any
     */
    public static Intent getSendMessageIntent(String accountId, String creationId, String quickReplyId, String quickReplyMessageId) {
        Intent intent = new Intent(HuskyMailApplication.getAppContext(), PostChatEventTask.class);
        intent.putExtra("chatEventType", EventType.SEND_MESSAGE.ordinal());
        intent.putExtra("accountId", accountId);
        intent.putExtra("creationId", creationId);
        // The quick reply extras are added only when non-empty, so handleSendMessage then reads
        // null for them and leaves those request fields unset.
        if (!TextUtils.isEmpty(quickReplyId)) {
            intent.putExtra("quickReplyId", quickReplyId);
        }
        if (!TextUtils.isEmpty(quickReplyMessageId)) {
            intent.putExtra("quickReplyMessageId", quickReplyMessageId);
        }
        return intent;
    }


    /**
     * Returning false declines a retry; a failed send is surfaced instead through
     * handleServiceError.
     */
    @Override
    public boolean shouldRetry() {
        return false;
    }


    @Override
    public boolean honorBackoff() {
        return false;
    }


    @Override
    protected void doWork(Intent intent) {
        if (intent == null) {
            return;
        }

        mLogger.logDebug("Executing PostChatEventTask");

        // Both event types need the inherited device token; without it nothing is sent and the
        // provisional message stays untouched.
        if (TextUtils.isEmpty(mDeviceToken)) {
            mLogger.logError("PostChatEventTask - no device token for account id: " + mAccountId);
            return;
        }

        // A missing extra falls back to SEND_MESSAGE; a stored ordinal must lie within
        // EventType.values() to be decoded.
        EventType eventType = EventType.values()[intent.getIntExtra("chatEventType", EventType.SEND_MESSAGE.ordinal())];
        switch (eventType) {
            case SEND_MESSAGE:
                handleSendMessage(intent);
                break;

            case CONTEXT_ITEM_CALLBACK:
                handleContextItemCallback(intent);
                break;
        }
    }


    /**
     * A message whose message id no longer equals its creation id is treated as already processed
     * and yields null, so neither the send path nor the failure path acts on it a second time.
     */
    private DBChatMessage tryGetProvisionalMessage(String creationId) {
        DBChatMessage result = null;

        // is our message still in the db?
        DBChatMessageProvider chatMessageProvider = DBChatMessageProvider.readingProvider();
        DBChatMessage chatMessage = chatMessageProvider.getProvisionalChatMessage(mAccountId, creationId);
        if (chatMessage == null) {
            mLogger.logWarn("PostChatEventTask - cannot open provisional message");
        } else if (!TextUtils.equals(chatMessage.getMessageId(), chatMessage.getCreationId())) {
            // already processed.
            mLogger.logWarn("PostChatEventTask - provisional message processed already");
        } else {
            result = chatMessage;
        }

        return result;
    }


    private void handleSendMessage(Intent intent) {
        String creationId = intent.getStringExtra("creationId");
        // The creation id is the only key for finding the provisional message, so a missing one is
        // logged and also reported to the tracker as an exception.
        if (TextUtils.isEmpty(creationId)) {
            mLogger.logError("PostChatEventTask - no creation Id specified in request");
            HuskyMailTracker.getInstance().sendException(new IllegalArgumentException("PostChatEventTask - no creation ID in the intent"));
            return;
        }

        // is our message still in the db?
        DBChatMessage chatMessage = tryGetProvisionalMessage(creationId);
        if (chatMessage == null) {
            mLogger.logWarn("PostChatEventTask - handleSendMessage - no message to process");
            return;
        }

        // create the gRPC request
        // TODO: chat token?
        // TODO: reply object to more specific message?
        String conversationId = chatMessage.getChatId();
        String text = chatMessage.getChatMessagePayload().getText();
        // This path returns without calling the service or handleServiceError, so no send-failed
        // event reaches the UI for it.
        if (TextUtils.isEmpty(conversationId) || TextUtils.isEmpty(text)) {
            mLogger.logError("PostChatEventTask - not enough data to perform send message action. "
                    + "chatId: " + conversationId
                    + " text: " + text);
            // this is a really bad condition as we can't resume this task
            return;
        }

        String quickReplyId = intent.getStringExtra("quickReplyId");
        String quickReplyMessageId = intent.getStringExtra("quickReplyMessageId");

        PostMessageRequest.Builder builder = PostMessageRequest.newBuilder()
                .setAccountId(mAccountId)
                .setChatId(conversationId)
                .setText(text);

        // The creation id is known to be non-empty here; the quick reply ids are null when the
        // factory omitted them, and unset fields keep their builder defaults.
        if (creationId != null) {
            builder.setCreationId(creationId);
        }
        if (quickReplyId != null) {
            builder.setQuickReplyId(quickReplyId);
        }
        if (quickReplyMessageId != null) {
            builder.setQuickReplyMessageId(quickReplyMessageId);
        }

        // TODO: attachments, reply

        mLogger.logDebug("PostChatEventTask - sending request");

        PostMessageRequest request = builder.build();

        // processBlockingCall waits on the future; a null result is taken as a failed call.
        ListenableFuture<MessageResponse> futureDeferred = mRpc.newChatServiceStub().postMessage(request);
        MessageResponse msgResp = mRpc.processBlockingCall(request, futureDeferred,
                null, false, "PostChatEventTask - SEND_MESSAGE");
        if (msgResp == null) {
            // spot processing of the error
            handleServiceError();
            return;
        }

        Message msg = msgResp.getMessage();
        mLogger.logDebug("PostChatEventTask.execute() - processing message");
        EventPublisher publisher = EventPublisher.getInstance();
        DatabaseTx dbtx = DatabaseTx.getInstance();
        try {
            DBChatMessageProvider provider = DBChatMessageProvider.writingProvider();
            // The provider queues its change events on the publisher, and they are published only
            // when commitAndClose returns true; the finally block calls abortIfNeeded on every
            // path, including an exception from the insert.
            provider.insertOrUpdateChatMessage(msg,
                    mAccountId, conversationId, publisher);

            if (dbtx.commitAndClose()) {
                publisher.publish();
            }
        } finally {
            dbtx.abortIfNeeded();
        }
    }


    private void handleContextItemCallback(Intent intent) {
        String accountId = intent.getStringExtra("accountId");
        String messageId = intent.getStringExtra("messageId");
        String contextItemId = intent.getStringExtra("contextItemId");

        if (TextUtils.isEmpty(accountId) || TextUtils.isEmpty(messageId) || TextUtils.isEmpty(contextItemId)) {
            mLogger.logError("PostChatEventTask - not enough data to perform context item callback action. "
                    + "accountId: " + accountId
                    + " messageId: " + messageId
                    + " contextItemId: " + contextItemId);
            // this is a really bad condition as we can't resume this task
            return;
        }

        // Unlike the send path, the account id comes from the intent extra rather than the
        // inherited mAccountId.
        ContextItemCallbackRequest request = ContextItemCallbackRequest.newBuilder()
                .setAccountId(accountId)
                .setMessageId(messageId)
                .setContextItemId(contextItemId)
                .build();

        ListenableFuture<Empty> futureDeferred = mRpc.newChatServiceStub().contextItemCallback(request);
        // The Empty response is discarded, and a failed call gets no error handling here.
        mRpc.processBlockingCall(request, futureDeferred, null, false, "PostChatEventTask - CONTEXT_ITEM_CALLBACK");
    }


    @Override
    protected void handleServiceError() {
        // Uses the inherited mIntent rather than a parameter; without one there is nothing to
        // report.
        if (mIntent == null) return;

        EventType eventType = EventType.values()[mIntent.getIntExtra("chatEventType", EventType.SEND_MESSAGE.ordinal())];
        // Only send failures are reported; a failed context item callback produces no UI event.
        if (eventType == EventType.SEND_MESSAGE) {
            // upon errors, we simulate the send failed event which will be reflected in the UI
            String creationId = mIntent.getStringExtra("creationId");
            if (TextUtils.isEmpty(creationId)) {
                mLogger.logError("PostChatEventTask.handleServiceError - no creation Id");
                return;
            }

            // is our message still in the db?
            DBChatMessage chatMessage = tryGetProvisionalMessage(creationId);
            if (chatMessage == null) {
                mLogger.logWarn("PostChatEventTask.handleServiceError - cannot open provisional message");
                return;
            }

            // dispatch event
            EventBus.getDefault().post(new ChatEvent.ChatMessageEvent.SendFailed(chatMessage.getMessageId()));

            // notify client
            UITriggerEvent.ContentChangesEvent contentChangesEvent = new UITriggerEvent.ContentChangesEvent();
            // Posting the Updated change after SendFailed lets views refresh the message row with
            // its failed state.
            contentChangesEvent.chatChanges.add(new ChatEvent.ChatMessageEvent.Updated(chatMessage));
            EventBus.getDefault().post(contentChangesEvent);
        }
    }
}
