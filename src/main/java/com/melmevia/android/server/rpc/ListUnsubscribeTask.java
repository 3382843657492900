/*
 * Sends a list-unsubscribe request for one message of one account and posts whether it succeeded.
 * getTaskIntent packs the account and message IDs, and doWork checks the device token and both IDs
 * before making a blocking call. Success means the call returned a non-null reply. The result
 * event is posted only when the request is sent; the early-failure paths post nothing.
 */
package com.melmevia.android.server.rpc;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import astro.mail.ListUnsubscribeRequest;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.c.o;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.events.MessageEvent;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.ux.main.HuskyMailApplication;

import org.greenrobot.eventbus.EventBus;

public class ListUnsubscribeTask extends PexTaskBase {

    public ListUnsubscribeTask() { super(ListUnsubscribeTask.class.getName()); }

    /**
     * The accountId extra is read by the base class into mAccountId, which doWork checks.
     */
    public static Intent getTaskIntent(final String accountId,
                                            final String messageId) {

        Context context = HuskyMailApplication.getAppContext();

        // Create the intent with the info specific to this task
        //
        Intent intent = new Intent(context, ListUnsubscribeTask.class);
        if (intent == null) {
            return null;
        }

        intent.putExtra("accountId", accountId);
        intent.putExtra("messageId", messageId);

        return intent;
    }

    @Override
    protected void doWork(Intent intent) {
        mLogger.logDebug("Executing ListUnsubscribeTask");

        // Get the message ID
        //
        String messageId = intent.getStringExtra("messageId");

        boolean success = false;

        // Without a device token no request is made and no result event is posted.
        String token = SecureDeviceTokenManager.getDeviceToken();
        if (TextUtils.isEmpty(token)) {
            mLogger.logError("ListUnsubscribeTask - no device token for account id: " + mAccountId);

        } else if (TextUtils.isEmpty(mAccountId) || TextUtils.isEmpty(messageId)) {
            mLogger.logError("ListUnsubscribeTask - no account or message id");
            HuskyMailTracker.getInstance().sendException(new IllegalArgumentException(
                    "ListUnsubscribeTask - message id '" + messageId + "' or account ID '" +
                            mAccountId + "' is empty"));

        } else {
            // Create the request
            //
            ListUnsubscribeRequest nr = ListUnsubscribeRequest
                    .newBuilder()
                    .setAccountId(mAccountId)
                    .setMessageId(messageId)
                    .build();

            // Make the request
            //
            ListenableFuture<o> f = mRpc.newMailServiceStub().listUnsubscribe(nr);
            // The reply's content is not read; only whether it is null decides success.
            o reply = mRpc.processBlockingCall(
                    nr, f, null, false, "ListUnsubscribeTask");

            if (reply != null) {
                success = true;
            }

            // Posted for success and for failure alike, once the call has returned.
            EventBus.getDefault().post(new MessageEvent.UnsubscribeComplete(success));

            mLogger.logDebug("Done ListUnsubscribeTask");
        }
    }
}
