/*
 * Fetches digest preferences for an account from the IQ service, stores them in shared
 * preferences, then announces the update. doWork builds the request from the inherited mAccountId.
 * A null intent or a null response logs and returns without touching local preferences or posting
 * anything. getTaskBundle mirrors the intent's "accountId" extra for scheduled jobs.
 */
package com.melmevia.android.server.rpc;

import android.content.Intent;
import android.os.PersistableBundle;

import astro.iq.DigestPreferences;
import astro.iq.GetPreferencesRequest;

import com.google.common.util.concurrent.ListenableFuture;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.events.DigestEvent;
import com.melmevia.android.ux.main.HuskyMailApplication;

import org.greenrobot.eventbus.EventBus;

public final class GetDigestPreferencesTask extends PexTaskBase {

    public GetDigestPreferencesTask() {
        super(GetDigestPreferencesTask.class.getName());
    }

    /**
     * Lets a caller in the same package supply its own name to the base class; the class is final,
     * so no subclass can use it.
     */
    protected GetDigestPreferencesTask(String name) {
        super(name);
    }

    public static Intent getTaskIntent(String accountId) {
        Intent intent = new Intent(HuskyMailApplication.getAppContext(), GetDigestPreferencesTask.class);
        intent.putExtra("accountId", accountId);

        return intent;
    }

    public static PersistableBundle getTaskBundle(String accountId)
    {
        PersistableBundle bundle = new PersistableBundle();
        bundle.putString("accountId", accountId);
        return bundle;
    }

    @Override
    void doWork(Intent intent) {
        if (intent == null) {
            mLogger.logError("Got GetDigestPreferencesTask intent as null");
            return;
        }

        GetPreferencesRequest getDigestPreferencesRequest = GetPreferencesRequest.newBuilder()
                .setAccountId(mAccountId)
                .build();

        ListenableFuture<DigestPreferences> result = mRpc.newIqServiceStub().getDigestPreferences(getDigestPreferencesRequest);

        DigestPreferences digest = mRpc.processBlockingCall(getDigestPreferencesRequest,
                result, null, false, "GetDigestPreferencesTask");
        if (digest == null) {
            mLogger.logError("PexSync", "Got digestPreferences as null for accountId" + mAccountId);
            return;
        }

        //update Local preferences
        HuskyMailSharedPreferences.updateDigestPreferenceFromDigest(digest);

        // Only the account id is sent, so listeners must read the stored preferences to get the
        // values.
        EventBus.getDefault().post(new DigestEvent.GetDigestEvent(mAccountId));
    }

}
