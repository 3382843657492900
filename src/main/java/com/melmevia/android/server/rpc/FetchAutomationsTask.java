/*
 * Background task that fetches the account's automations from the IQ service and posts one
 * AutomationLookupCompleted event on the default EventBus. Success carries a copy of the response
 * list and true. A failed RPC, a startup error or a service error each carry null and false. It
 * tells PexTaskBase that it requires a device token.
 */
package com.melmevia.android.server.rpc;

import android.content.Intent;

import astro.iq.ListAutomationRequest;
import astro.iq.ListAutomationResponse;

import com.google.common.util.concurrent.ListenableFuture;
import com.melmevia.android.events.AccountEvent;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FetchAutomationsTask extends PexTaskBase {

    public FetchAutomationsTask() {
        super(FetchAutomationsTask.class.getName());
    }

    public static Intent getTaskIntent(String accountId) {
        Intent it = new Intent(HuskyMailApplication.getAppContext(), FetchAutomationsTask.class);
        if (it == null) return null;

        it.putExtra("accountId", accountId);
        return it;
    }

    @Override
    protected boolean doesRequireDeviceToken() {
        return true;
    }

    @Override
    protected void doWork(Intent intent) {
        if (intent == null) return;
        mLogger.logDebug("Executing FetchAutomationsTask");
        // The account id is mAccountId, inherited from PexTaskBase, and is not read from the
        // intent here.
        ListAutomationRequest.Builder automationRequest = ListAutomationRequest.newBuilder().setAccountId(mAccountId);
        ListAutomationRequest request = automationRequest.build();
        mLogger.logDebug("FetchAutomationsTask - sending request");
        ListenableFuture<ListAutomationResponse> future = mRpc.newIqServiceStub().listAutomation(request);

        ListAutomationResponse response = mRpc.processBlockingCall(request, future,
                null, false, FetchAutomationsTask.class.getSimpleName());
        if(response == null) {
            mLogger.logError("FetchAutomationsTask - Error in server response");
            EventBus.getDefault().post(new AccountEvent.AutomationLookupCompleted(null, false));
        } else {
            mLogger.logDebug("FetchAutomationsTask - Successful request");
            // The response's list is copied into a new raw-typed ArrayList before it is posted.
            ArrayList automationList = new ArrayList<>(response.getAutomationList());
            EventBus.getDefault().post(new AccountEvent.AutomationLookupCompleted(automationList, true));
        }
    }

    /**
     * Both error hooks post the same null/false event as a failed RPC, so listeners handle one
     * failure shape.
     */
    @Override
    protected void handleStartupError() {
        EventBus.getDefault().post(new AccountEvent.AutomationLookupCompleted(null, false));
    }

    @Override
    protected void handleServiceError() {
        EventBus.getDefault().post(new AccountEvent.AutomationLookupCompleted(null, false));
    }
}
