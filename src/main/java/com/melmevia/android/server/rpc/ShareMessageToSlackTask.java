/*
 * Builds a share-to-Slack request from an Intent and sends it over RPC, reporting failure through
 * EventBus. Callers build the Intent with one of the two static factories, which write the extras
 * that doWork later reads back by the same string keys. The "attachmentOnly" extra picks between
 * sharing one attachment and sharing the whole message. doWork blocks on the RPC. A null result
 * posts SlackEvent.ShareFailed carrying any error captured by the callback.
 */
package com.melmevia.android.server.rpc;

import android.content.Intent;
import android.text.TextUtils;

import astro.slack.ShareMessageRequest;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.c.o;
import com.melmevia.android.events.SlackEvent;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.server.RpcError;
import com.melmevia.android.ux.main.HuskyMailApplication;

import org.greenrobot.eventbus.EventBus;

public class ShareMessageToSlackTask extends PexTaskBase{

    public ShareMessageToSlackTask() {
        super(ShareMessageToSlackTask.class.getName());
    }

    /**
     * Builds the whole-message variant; it never sets "attachmentOnly", so doWork reads it as
     * false and takes the message branch.
     */
    public static Intent getShareMessageIntent(String accountId,
                                               String channel,
                                               String messageId,
                                               String text,
                                               boolean notifyParticipants,
                                               boolean includeAttachments) {
        Intent intent = new Intent(HuskyMailApplication.getAppContext(), ShareMessageToSlackTask.class);
        intent.putExtra("accountId", accountId);
        intent.putExtra("channel", channel);
        intent.putExtra("messageId", messageId);
        intent.putExtra("text", text);
        intent.putExtra("includeAttachments", includeAttachments);
        intent.putExtra("notifyParticipants", notifyParticipants);
        return intent;
    }

    /**
     * Builds the single-attachment variant, keyed by "partGuid". It sets no "includeAttachments"
     * extra, since only the message branch reads it.
     */
    public static Intent getShareAttachmentIntent(String accountId,
                                                  String channel,
                                                  String messageId,
                                                  String partId,
                                                  String text,
                                                  boolean notifyParticipants) {
        Intent intent = new Intent(HuskyMailApplication.getAppContext(), ShareMessageToSlackTask.class);
        intent.putExtra("accountId", accountId);
        intent.putExtra("channel", channel);
        intent.putExtra("messageId", messageId);
        intent.putExtra("partGuid", partId);
        intent.putExtra("text", text);
        intent.putExtra("notifyParticipants", notifyParticipants);
        intent.putExtra("attachmentOnly", true);

        return intent;
    }

    @Override
    protected boolean doesRequireDeviceToken() {
        // Returning true declares that this task cannot run without a device token; doWork also
        // returns quietly when the token is null.
        return true;
    }

    @Override
    protected void doWork(Intent intent) {
        // The account validated below is the inherited mAccountId, not the "accountId" extra,
        // which doWork never reads.
        if (intent == null) {return;}

        // sanity check
        String deviceToken = SecureDeviceTokenManager.getDeviceToken();
        if (deviceToken == null) {return;}

        mLogger.logDebug("Executing ShareMessageToSlackTask");

        boolean isAttachment = intent.getBooleanExtra("attachmentOnly", false);
        String channel = intent.getStringExtra("channel");
        String text = intent.getStringExtra("text");
        // A missing "notifyParticipants" extra defaults to true, so participants are notified
        // unless a caller opts out.
        boolean notifyParticipants = intent.getBooleanExtra("notifyParticipants", true);
        ShareMessageRequest request;

        if (isAttachment) {
            String messageId = intent.getStringExtra("messageId");
            String partId = intent.getStringExtra("partGuid");

            // sanity check on the guys
            if (TextUtils.isEmpty(mAccountId) || TextUtils.isEmpty(channel) || TextUtils.isEmpty(partId)) {
                mLogger.logError("Not enough info to share attachment to slack. "
                        + "accountId: " + mAccountId
                        + " channel: " + channel
                        + " messageId: " + messageId
                        + " partId: " + partId);
                return;
            }

            ShareMessageRequest.Builder builder = ShareMessageRequest.newBuilder()
                    .setAccountId(mAccountId)
                    .setChannel(channel)
                    .setMessageId(messageId)
                    .setAttachmentId(partId)
                    .setNotifyParticipants(notifyParticipants);

            // An empty or null text leaves the comment unset rather than sending an empty string.
            if (!TextUtils.isEmpty(text)) {
                builder.setComment(text);
            }

            request = builder.build();
        } else {
            String messageId = intent.getStringExtra("messageId");
            // A missing "includeAttachments" extra defaults to false, so only the message body is
            // shared.
            boolean includeAttachments = intent.getBooleanExtra("includeAttachments", false);

            // sanity check on the guys
            if (TextUtils.isEmpty(mAccountId) || TextUtils.isEmpty(channel) || TextUtils.isEmpty(messageId)) {
                mLogger.logError("Not enough info to share message to slack: "
                        + "accountId: " + mAccountId
                        + " channel: " + channel
                        + " messageId: " + messageId);
                return;
            }
            ShareMessageRequest.Builder builder = ShareMessageRequest.newBuilder()
                    .setAccountId(mAccountId)
                    .setChannel(channel)
                    .setMessageId(messageId)
                    .setIncludeAttachments(includeAttachments)
                    .setNotifyParticipants(notifyParticipants);

            if (!TextUtils.isEmpty(text)) {
                builder.setComment(text);
            }

            request = builder.build();
        }

        ListenableFuture<o> reply =
                mRpc.newSlackServiceStub().shareMessage(request);

        // A one-element array lets the anonymous callback record the error, because Java lambdas
        // and inner classes may only capture effectively final locals.
        final RpcError[] rpcError = {null};
        o result = mRpc.processBlockingCall(request, reply, new AstroRpc.RpcErrorCallback() {
            @Override
            public void onRequestError(RpcError error) {
                rpcError[0] = error;
            }

            @Override
            public void onRetryableError() {

            }

            @Override
            public void onFatalError() {

            }
        }, false, "ShareMessageToSlackTask");

        // A null result counts as failure whatever the cause, and only failures are broadcast;
        // success is just logged.
        if (result == null) {
            EventBus.getDefault().post(new SlackEvent.ShareFailed(mAccountId, rpcError[0]));
        } else {
            mLogger.logDebug("ShareMessageToSlackTask done");
        }
    }

}
