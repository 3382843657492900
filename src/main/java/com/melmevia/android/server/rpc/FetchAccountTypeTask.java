/*
 * Background task that asks the account service which account type an email address belongs to and
 * posts the answer on the default EventBus. A response posts AccountTypeReceived. A failed call, a
 * startup error or a service error posts AccountTypeLookupFailed, whose throttled flag is true
 * only when the RPC reported registration_throttled. The task tells PexTaskBase it needs no device
 * token.
 */
package com.melmevia.android.server.rpc;

import android.content.Intent;
import android.text.TextUtils;

import astro.account.DiscoverAccountTypeRequest;
import astro.account.DiscoverAccountTypeResponse;

import com.google.common.util.concurrent.ListenableFuture;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.events.AccountEvent;
import com.melmevia.android.server.RpcError;
import com.melmevia.android.ux.main.HuskyMailApplication;

import org.greenrobot.eventbus.EventBus;

public class FetchAccountTypeTask extends PexTaskBase {

    public static final String LOG_TAG = "PexSync";

    /**
     * Hides the inherited mLogger so this class's messages use the "PexSync" tag.
     */
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, PexTaskBase.class.getName());

    private static final String INTENT_EMAIL = "email";

    public FetchAccountTypeTask() {
        super(FetchAccountTypeTask.class.getName());
    }

    public static Intent getTaskIntent(String email) {
        Intent it = new Intent(HuskyMailApplication.getAppContext(), FetchAccountTypeTask.class);
        it.putExtra(INTENT_EMAIL, email);
        return it;
    }

    @Override
    protected boolean doesRequireDeviceToken() {
        return false;
    }

    @Override
    protected void doWork(Intent intent) {
        if (intent == null) return;

        mLogger.logDebug("Executing FetchAccountTypeTask");

        final String email = intent.getStringExtra(INTENT_EMAIL);
        // An empty email ends the task without posting any event, so a listener gets no answer in
        // this case.
        if (TextUtils.isEmpty(email)) {
            mLogger.logError("FetchAccountTypeTask - no email address provided");
            return;
        }

        DiscoverAccountTypeRequest request = DiscoverAccountTypeRequest.newBuilder().setEmail(email).build();
        mLogger.logDebug("FetchAccountTypeTask - sending request");

        // A one-element array is used because the anonymous callback can only capture effectively
        // final locals but must pass a value back. If onRequestError fires more than once, the
        // last error's code decides the flag.
        final boolean [] wasThrottled = { false };
        ListenableFuture<DiscoverAccountTypeResponse> future = mRpc.newAccountServiceStub().discoverAccountType(request);
        DiscoverAccountTypeResponse response = mRpc.processBlockingCall(request, future, new AstroRpc.RpcErrorCallback() {
            @Override
            public void onRetryableError() {
            }

            @Override
            public void onFatalError() {
            }

            @Override
            public void onRequestError(RpcError error) {
                wasThrottled[0] = error.getCode() == RpcError.Code.registration_throttled;
            }
        }, false, FetchAccountTypeTask.class.getSimpleName());

        if (response == null) {
            EventBus.getDefault().post(new AccountEvent.AccountTypeLookupFailed(wasThrottled[0]));
        } else {
            EventBus.getDefault().post(new AccountEvent.AccountTypeReceived(response.getType()));
        }
    }

    /**
     * Startup and service errors post the same failure event as a failed RPC, with throttled set
     * to false.
     */
    @Override
    protected void handleStartupError() {
        EventBus.getDefault().post(new AccountEvent.AccountTypeLookupFailed(false));
    }

    @Override
    protected void handleServiceError() {
        EventBus.getDefault().post(new AccountEvent.AccountTypeLookupFailed(false));
    }
}
