/*
 * Background task that tells the voice service to stop the talk session of the account in
 * mAccountId. It sends one TalkRequest with stop set through a blocking RPC. The outcome is only
 * logged, and a null response gives a warning.
 */
package com.melmevia.android.server.rpc;

import android.content.Intent;

import astro.api.voice.TalkRequest;
import astro.api.voice.TalkResponse;

import com.google.common.util.concurrent.ListenableFuture;
import com.melmevia.android.ux.main.HuskyMailApplication;

public class EndVoiceSessionTask extends PexTaskBase {

    public EndVoiceSessionTask() {
        super(EndVoiceSessionTask.class.getName());
    }

    public static Intent getTaskIntent(String accountId) {
        Intent it = new Intent(HuskyMailApplication.getAppContext(), EndVoiceSessionTask.class);
        it.putExtra("accountId", accountId);
        return it;
    }

    @Override
    void doWork(Intent intent) {
        // Unlike most sibling tasks, this method has no null-intent or device-token check and
        // never reads the intent.
        TalkRequest.Builder builder = TalkRequest.newBuilder();
        builder.setAccountId(mAccountId);
        builder.setStop(true);
        TalkRequest request = builder.build();

        mLogger.logDebug("PerformVoiceInteractionTask - stopInteraction sending request");
        ListenableFuture<TalkResponse> future = mRpc.newVoiceServiceStub().talk(request);
        TalkResponse response = mRpc.processBlockingCall(request, future, null, false, "PerformVoiceInteractionTask");

        if (response == null) {
            mLogger.logWarn("EndVoiceSessionTask - RPC failed, will retry");
        }
    }
}
