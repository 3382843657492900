/*
 * Sends a set of feature on/off preferences for one account to the server. getTaskIntent flattens
 * the Preferences.Feature list into intent extras. doWork rebuilds a map from feature number to
 * enabled flag out of those extras and sends it in one UpdatePreferencesRequest, without checking
 * the result of the blocking call.
 */
package com.melmevia.android.server.rpc;

import android.annotation.SuppressLint;
import android.content.Intent;

import astro.iq.Preferences;
import astro.iq.UpdatePreferencesRequest;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Empty;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * UpdatePreferencesTask
 *
 * Updates the account preferences for various users
 */
public class UpdatePreferencesTask extends PexTaskBase {

    public UpdatePreferencesTask() {
        super(UpdatePreferencesTask.class.getName());
    }

    public static Intent getTaskIntent(String accountId, List<Preferences.Feature> preferenceList) {

        Intent intent = new Intent(HuskyMailApplication.getAppContext(),
                UpdatePreferencesTask.class);

        intent.putExtra("accountId", accountId);

        // Each feature is stored in two places: its number in the "preferenceKeys" list, and its
        // enabled flag as a boolean extra named by that number in decimal. For example, feature 4
        // disabled gives 4 in the list and extra "4" = false. If two entries share a number, the
        // later flag wins while the number is listed twice.
        ArrayList<Integer> prefKeys = new ArrayList<>();
        for (Preferences.Feature pValue : preferenceList) {
            prefKeys.add(pValue.getFeature().getNumber());

            intent.putExtra(Integer.toString(pValue.getFeature().getNumber()), pValue.getEnabled());
        }

        intent.putExtra("preferenceKeys", prefKeys);

        return intent;
    }

    @Override
    protected boolean doesRequireDeviceToken() {
        return true;
    }

    @SuppressLint("ApplySharedPref")
    @Override
    protected void doWork(Intent intent) {
        ArrayList<Integer> prefKeys = intent.getIntegerArrayListExtra("preferenceKeys");

        // An empty key list ends the task before any request is built.
        if (prefKeys.isEmpty()) {
            mLogger.logWarn("Attempting to update preferences but we don't have any keys!");
            return;
        }

        //
        // Create the feature map from all of the boolean values
        //

        Map<Integer, Boolean> features = new HashMap<>();
        // Keys without a matching extra are skipped, and repeated numbers collapse into one map
        // entry; the default true applies only when the extra exists but is not a boolean.
        for (Integer aKey : prefKeys) {
            if (intent.hasExtra(Integer.toString(aKey))) {
                features.put(aKey, intent.getBooleanExtra(Integer.toString(aKey), true));
            }
        }

        UpdatePreferencesRequest.Builder upb =
                UpdatePreferencesRequest.newBuilder()
                        .setAccountId(mAccountId)
                        .putAllFeature(features);

        UpdatePreferencesRequest rpcRequest = upb.build();
        ListenableFuture<Empty> future = mRpc.newIqServiceStub().updatePreferences(rpcRequest);
        // The result is not checked, so this task reacts to neither success nor failure.
        mRpc.processBlockingCall(rpcRequest,
                future, null, true, "UpdatePreferencesTask");
    }
}
