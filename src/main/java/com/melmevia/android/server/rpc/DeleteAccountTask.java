/*
 * Background task that asks the account service to delete one account over a blocking RPC. It can
 * be started from an Intent built by getTaskIntent. It can also be started from a job, whose
 * PersistableBundle from getTaskBundle is turned back into that same Intent by
 * convertJobBundleToIntent. doWork sends nothing unless a device token is stored, and it only logs
 * the outcome.
 */
package com.melmevia.android.server.rpc;

import android.content.Intent;
import android.os.PersistableBundle;
import android.text.TextUtils;

import astro.account.DeleteAccountRequest;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Empty;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.ux.main.HuskyMailApplication;

public class DeleteAccountTask extends PexTaskBase {

    public DeleteAccountTask() {
        super(DeleteAccountTask.class.getName());
    }

    /**
     * Create a DeleteAccountTask intent
     */
    public static Intent getTaskIntent(String accountId) {
        Intent it = new Intent(HuskyMailApplication.getAppContext(), DeleteAccountTask.class);
        if (it == null) return null;
        it.putExtra("accountId", accountId);
        return it;
    }

    /////////////
    // For JobService API
    //

    public static PersistableBundle getTaskBundle(String accountId) {
        PersistableBundle bundle = new PersistableBundle();
        // The bundle key must match the Intent extra key "accountId", because
        // convertJobBundleToIntent passes this value straight into getTaskIntent.
        bundle.putString("accountId", accountId);
        return bundle;
    }

    @Override
    public Intent convertJobBundleToIntent(PersistableBundle bundle) {
        // A null bundle is logged and yields a null Intent, rather than an Intent with no account
        // id.
        if (bundle == null) {
            mLogger.logError("DeleteAccountTask - no bundle to convert!");
            return null;
        }
        return getTaskIntent(bundle.getString("accountId"));
    }

    //
    // for JobService API
    /////////////

    @Override
    protected void doWork(Intent intent) {
        if (intent == null) return;
        mLogger.logDebug("Executing " + DeleteAccountTask.class.getSimpleName());

        // Without a device token the request is not sent, and this method makes no further
        // attempt.
        if (TextUtils.isEmpty(SecureDeviceTokenManager.getDeviceToken())) {
            mLogger.logError("DeleteAccountTask - no device token for account id: " + mAccountId);
            return;
        } else {
            DeleteAccountRequest.Builder builder = DeleteAccountRequest.newBuilder();
            // The id comes from mAccountId, inherited from PexTaskBase, and is not read from the
            // intent in this method.
            builder.setAccountId(mAccountId);
            DeleteAccountRequest request = builder.build();

            ListenableFuture<? extends Empty> future = mRpc.newAccountServiceStub().deleteAccount(request);
            Empty deleteInfo = mRpc.processBlockingCall(request, future, null, true, DeleteAccountTask.class.getSimpleName());

            // A null result from processBlockingCall is taken as failure; in either case the
            // outcome is only logged.
            if (deleteInfo == null) {
                mLogger.logDebug("DeleteAccountTask failed for accountId: " + mAccountId);
            } else {
                mLogger.logDebug("DeleteAccountTask done for accountId: " + mAccountId);
            }
        }
    }
}
