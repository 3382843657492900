/*
 * Background task that downloads an account's feature preferences from the IQ service and saves
 * each feature in the default SharedPreferences. getTaskIntent returns null for an empty account
 * id, and doWork needs the account to exist in the local database. Each feature is stored as its
 * serialized bytes turned into a String, under a key built from the account id and the feature's
 * enum number.
 */
package com.melmevia.android.server.rpc;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import astro.iq.GetPreferencesRequest;
import astro.iq.Preferences;

import com.google.common.util.concurrent.ListenableFuture;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.io.UnsupportedEncodingException;

public class FetchPreferencesTask extends PexTaskBase {

    public FetchPreferencesTask() {
        super(FetchPreferencesTask.class.getName());
    }

    public static Intent getTaskIntent(String accountId) {
        Intent it = new Intent(HuskyMailApplication.getAppContext(), FetchPreferencesTask.class);
        // An empty id returns null instead of an Intent, so callers must handle a null result.
        if (TextUtils.isEmpty(accountId)) {
            return null;
        }

        it.putExtra("accountId", accountId);
        return it;
    }

    @Override
    protected boolean doesRequireDeviceToken() {
        return true;
    }

    /**
     * commit() writes each feature synchronously; the ApplySharedPref lint check flags that, and
     * this annotation silences it.
     */
    @SuppressLint("ApplySharedPref")
    @Override
    protected void doWork(Intent intent) {
        if (intent == null) return;
        DBAccount account = DBAccountProvider.readingProvider().getAccountById(mAccountId);
        // An account unknown to the local database ends the task with no RPC and no log.
        if (account == null) {
            return;
        }

        GetPreferencesRequest.Builder builder = GetPreferencesRequest.newBuilder();
        builder.setAccountId(account.getAccountId());
        GetPreferencesRequest request = builder.build();

        ListenableFuture<Preferences> future = mRpc.newIqServiceStub().getPreferences(request);
        Preferences preferences = mRpc.processBlockingCall(request, future, null, false, FetchPreferencesTask.class.getSimpleName());

        // A failed call returns null and leaves the stored preferences untouched.
        if (preferences != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            for (Preferences.Feature feature : preferences.getFeatureList()) {
                // Example: account id "acc1" and feature number 3 give the key "acc1_astrobot_3",
                // and a later fetch of the same feature overwrites that key.
                String prefName = String.format("%s_astrobot_%s", account.getAccountId(), feature.getFeature().getNumber());
                try {
                    // The serialized Feature bytes are stored as a String decoded as ISO-8859-1,
                    // which maps each byte to one char and back.
                    prefs.edit().putString(prefName, new String(feature.toByteArray(), "ISO-8859-1")).commit();
                } catch (UnsupportedEncodingException uee) {
                    mLogger.logError("Error encoding byte array for Feature preference " + prefName);
                }
            }
        }
    }
}
