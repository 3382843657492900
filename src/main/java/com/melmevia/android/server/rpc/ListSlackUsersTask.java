/*
 * Fetches the Slack user list for one account. getTaskIntent stores the account id and a presence
 * flag, and doWork sends a blocking listUsers request with that flag, then posts the result as a
 * SlackEvent.ListUsers event.
 */
package com.melmevia.android.server.rpc;

import android.content.Intent;

import astro.slack.ListUsersRequest;
import astro.slack.Users;

import com.google.common.util.concurrent.ListenableFuture;
import com.melmevia.android.events.SlackEvent;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.ux.main.HuskyMailApplication;

import org.greenrobot.eventbus.EventBus;

public class ListSlackUsersTask extends PexTaskBase {

    public static Intent getTaskIntent(String accountId, boolean updatePresence) {
        Intent intent = new Intent(HuskyMailApplication.getAppContext(), ListSlackUsersTask.class);
        intent.putExtra("accountId", accountId);
        intent.putExtra("presence", updatePresence);
        return intent;
    }

    @Override
    protected boolean doesRequireDeviceToken() {
        return true;
    }

    public ListSlackUsersTask() {
        super(ListSlackUsersTask.class.getName());
    }

    @Override
    protected void doWork(Intent intent) {
        if (intent == null) {
            return;
        }
        if (SecureDeviceTokenManager.getDeviceToken() == null) {
            return;
        }
        mLogger.logDebug("Executing ListSlackUsersTask");
        // The default of true applies only to intents that lack the extra, since getTaskIntent
        // always sets it.
        boolean updatePresence = intent.getBooleanExtra("presence", true);
        ListUsersRequest request = ListUsersRequest.newBuilder()
                .setAccountId(mAccountId)
                .setPresence(updatePresence).build();
        ListenableFuture<Users> responseFuture =
                mRpc.newSlackServiceStub().listUsers(request);

        Users responses = mRpc.processBlockingCall(request, responseFuture,
                null,
                false,
                "ListSlackUsersTask", false);

        // The event is posted even when the call returned null, so subscribers then receive a null
        // user list; no event is sent if the device token check returned early.
        EventBus.getDefault().post(new SlackEvent.ListUsers(mAccountId, responses));
        mLogger.logDebug("ListSlackUsersTask done");
    }
}
