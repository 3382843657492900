/*
 * Fetches the Slack channel list for one account. getTaskIntent stores the account id, and doWork
 * sends a blocking listChannels request built from the inherited mAccountId, then posts the result
 * as a SlackEvent.ListChannels event.
 */
package com.melmevia.android.server.rpc;

import android.content.Intent;

import astro.slack.Channels;
import astro.slack.ListChannelsRequest;

import com.google.common.util.concurrent.ListenableFuture;
import com.melmevia.android.events.SlackEvent;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.ux.main.HuskyMailApplication;

import org.greenrobot.eventbus.EventBus;

/**
 * Returns a list of Slack channels
 * <p>
 * Intent extras (accountId)
 */
public class ListSlackChannelsTask extends PexTaskBase {

    /**
     * Only the account id is carried; doWork takes the id for the request from mAccountId rather
     * than reading this extra directly.
     */
    public static Intent getTaskIntent(String accountId) {
        Intent intent = new Intent(HuskyMailApplication.getAppContext(), ListSlackChannelsTask.class);
        intent.putExtra("accountId", accountId);
        return intent;
    }

    @Override
    protected boolean doesRequireDeviceToken() {
        return true;
    }

    public ListSlackChannelsTask() {
        super(ListSlackChannelsTask.class.getName());
    }

    @Override
    protected void doWork(Intent intent) {
        if (intent == null) {
            return;
        }
        // Without a device token the task returns before posting, so no ListChannels event is
        // sent.
        if (SecureDeviceTokenManager.getDeviceToken() == null) {
            return;
        }
        mLogger.logDebug("Executing ListSlackChannelsTask");

        ListChannelsRequest request = ListChannelsRequest.newBuilder()
                .setAccountId(mAccountId).build();

        ListenableFuture<Channels> responseFuture =
                mRpc.newSlackServiceStub().listChannels(request);

        Channels responses = mRpc.processBlockingCall(request, responseFuture,
                null,
                false,
                "ListSlackChannelsTask", false);

        // The event is posted even when the call returned null, so subscribers must handle a null
        // channel list.
        EventBus.getDefault().post(new SlackEvent.ListChannels(mAccountId, responses));

        mLogger.logDebug("ListSlackChannelsTask done");
    }
}
