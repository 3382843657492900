/*
 * Asks the server to unlink an account. getTaskIntent builds a start intent and getTaskBundle its
 * persistable job form, and convertJobBundleToIntent turns that bundle back into the same intent,
 * so both forms carry only the account id under "accountId". doWork sends UnlinkAccountRequest for
 * the inherited mAccountId in a blocking call and, whatever the response, changes no local data.
 */
package com.melmevia.android.server.rpc;

import android.content.Intent;
import android.os.PersistableBundle;

import astro.account.UnlinkAccountRequest;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Empty;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.ux.main.HuskyMailApplication;

/**
 * Handles processing an account removal
 *
 */

public class UnlinkAccountTask extends PexTaskBase {
    public UnlinkAccountTask() { super(UnlinkAccountTask.class.getName()); }

    public static Intent getTaskIntent(String accountId) {
        Intent intent = new Intent(HuskyMailApplication.getAppContext(),
                UnlinkAccountTask.class);
        if (intent != null) {
            intent.putExtra("accountId", accountId);
        }

        return intent;
    }

    /**
     * The key must match the one convertJobBundleToIntent reads.
     */
    public static PersistableBundle getTaskBundle(String accountId) {
        PersistableBundle bundle = new PersistableBundle();
        bundle.putString("accountId", accountId);
        return bundle;
    }

    @Override
    public Intent convertJobBundleToIntent(PersistableBundle bundle) {
        // A null bundle is logged and yields no intent.
        if (bundle == null) {
            mLogger.logError("UnlinkAccountTask - no bundle to convert!");
            return null;
        }

        String accountId = bundle.getString("accountId");
        return getTaskIntent(accountId);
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
        // Only null counts as missing here; an empty token goes on to the request.
        if (deviceToken == null) {
            return;
        }

        mLogger.logDebug("Executing UnlinkAccountTask");

        UnlinkAccountRequest request = UnlinkAccountRequest.newBuilder()
                .setAccountId(mAccountId)
                .build();
        ListenableFuture<? extends Empty> future = mRpc.newAccountServiceStub().unlinkAccount(request);
        // A non-null response only produces a debug log; a null one ends the task without any log.
        Empty response = mRpc.processBlockingCall(request, future, null, true,
                "UnlinkAccountTask");
        if (null != response) {
            mLogger.logDebug("UnlinkAccountTask done");
        }
    }
}
