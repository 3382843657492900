/*
 * Removes the Slack link from an account, first on the server, then on the stored account. doWork
 * checks the device token and sends UnlinkSlackAccountRequest in a blocking call. If a response
 * arrives and the account exists locally, it clears the account's Slack link and saves it. A
 * LoginEvent.UnlinkSlackAccountCompleted is posted either way.
 */
package com.melmevia.android.server.rpc;

import android.content.Intent;

import astro.account.UnlinkSlackAccountRequest;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Empty;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.events.LoginEvent;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.ux.main.HuskyMailApplication;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles disassociating a slack account from an account
 */

public class UnlinkSlackAccountTask extends PexTaskBase {
    public UnlinkSlackAccountTask() { super(UnlinkSlackAccountTask.class.getName()); }

    public static Intent getTaskIntent(String accountId) {
        Intent intent = new Intent(HuskyMailApplication.getAppContext(),
                UnlinkSlackAccountTask.class);
        if (intent != null) {
            intent.putExtra("accountId", accountId);
        }

        return intent;
    }

    @Override
    protected boolean doesRequireDeviceToken() {
        return true;
    }

    @Override
    protected void doWork(Intent intent) {
        if (intent == null) {
            return;
        }
        String deviceToken = SecureDeviceTokenManager.getDeviceToken();
        // Only a null token stops the task; an empty one is sent on.
        if (deviceToken == null) {
            return;
        }

        mLogger.logDebug("Executing UnlinkSlackAccountTask");

        UnlinkSlackAccountRequest request = UnlinkSlackAccountRequest.newBuilder()
                .setAccountId(mAccountId)
                .build();

        ListenableFuture<? extends Empty> unlinkFuture =
                mRpc.newAccountServiceStub().unlinkSlackAccount(request);
        Empty unlinkResponse = mRpc.processBlockingCall(request, unlinkFuture, null, false,
                "UnlinkSlackAccountTask");

        // A null response leaves the stored Slack link in place.
        if (null != unlinkResponse) {
            final DBAccountProvider accountProvider = DBAccountProvider.writingProvider();

            DBAccount account = accountProvider.getAccountById(mAccountId);

            // An account missing locally is skipped without a log, though the server unlink has
            // already succeeded.
            if (account != null) {
                account.setSlackAccount(null);

                accountProvider.updateAccount(account, true);
            }
        }

        // Posted after both success and failure of the server call, so a listener learns only that
        // the attempt ended, not its outcome.
        EventBus.getDefault().post(new LoginEvent.UnlinkSlackAccountCompleted(mAccountId));

        mLogger.logDebug("UnlinkSlackAccountTask done");
    }
}
