/*
 * Removes the Alexa link from an account on the server, then, only after the server confirms, on
 * the stored account. doWork checks the device token, loads the stored account through a writing
 * provider and sends UnlinkAlexaAccountRequest with that account's id. It then clears the Alexa
 * config, saves the account and posts AccountEvent.UnlinkedAlexaAccount so the UI can refresh. Any
 * failure before the save returns early and leaves the stored account unchanged.
 */
package com.melmevia.android.server.rpc;

import android.content.Intent;
import android.text.TextUtils;

import astro.account.UnlinkAlexaAccountRequest;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Empty;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.events.AccountEvent;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.ux.main.HuskyMailApplication;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles unlinking Alexa from an account
 *
 */

public class UnlinkAlexaTask extends PexTaskBase {
    public UnlinkAlexaTask() { super(UnlinkAlexaTask.class.getName()); }

    public static Intent getTaskIntent(String accountId) {
        Intent intent = new Intent(HuskyMailApplication.getAppContext(),
                UnlinkAlexaTask.class);
        if (intent != null) {
            intent.putExtra("accountId", accountId);
        }

        return intent;
    }

    @Override
    protected void doWork(Intent intent) {
        if (intent == null) {
            return;
        }

        mLogger.logDebug("Executing UnlinkAlexaTask");

        String deviceToken = SecureDeviceTokenManager.getDeviceToken();

        // isEmpty rejects both a null and an empty token.
        if (TextUtils.isEmpty(deviceToken)) {
            mLogger.logError("UnlinkAlexaTask - no device token for account id: " +
                    mAccountId);
            // Can't process anything without credentials
            return;
        }

        final DBAccountProvider accountProvider = DBAccountProvider.writingProvider();

        // The account must exist locally; without it no request is sent, since both the request id
        // and the later update come from this record.
        DBAccount account = accountProvider.getAccountById(mAccountId);
        if (null == account) {
            mLogger.logError("UnlinkAlexaTask - no account: " + mAccountId);
            return;
        }

        UnlinkAlexaAccountRequest unlinkAlexaAccountRequest =
                UnlinkAlexaAccountRequest.newBuilder()
                        .setAccountId(account.getAccountId())
                        .build();
        ListenableFuture<? extends Empty> future =
                mRpc.newAccountServiceStub().unlinkAlexaAccount(unlinkAlexaAccountRequest);

        Empty response = mRpc.processBlockingCall(unlinkAlexaAccountRequest, future, null,
                true, "UnlinkAlexaTask");

        // A null response means the server unlink did not complete, so the local Alexa config is
        // kept as it was.
        if (null == response) {
            // No change:
            mLogger.logError("UnlinkAlexaTask failed!");
            return;
        }

        // If we get this far, update the local account and trigger an update of the UX
        account.setAlexaConfig(null);
        accountProvider.updateAccount(account, true);
        EventBus.getDefault().post(new AccountEvent.UnlinkedAlexaAccount(
                account.getAccountId()));
        mLogger.logDebug("GetAlexaPreferencesTask - done!");
    }
}
