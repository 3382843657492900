/*
 * Background task that tells the account service to stop push notifications for a device and, on
 * success, clears the stored GCM registration token. The device id comes from the "deviceId" extra
 * of the Intent built by getTaskIntent, falling back to the id kept in HuskyMailSharedPreferences.
 * Nothing is sent without a device token, and nothing is sent on Kindle Fire devices.
 */
package com.melmevia.android.server.rpc;

import android.content.Intent;
import android.text.TextUtils;

import astro.account.DisablePushNotificationRequest;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Empty;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.ux.main.HuskyMailApplication;

public class DisablePushNotificationTask extends PexTaskBase {
    public DisablePushNotificationTask() {
        super(DisablePushNotificationTask.class.getName());
    }

    public static Intent getTaskIntent(String deviceId) {
        Intent it = new Intent(HuskyMailApplication.getAppContext(), DisablePushNotificationTask.class);
        it.putExtra("deviceId", deviceId);
        return it;
    }

    @Override
    protected void doWork(Intent intent) {
        if (intent == null) return;

        mLogger.logDebug("Executing DisablePushNotificationTask");

        if (TextUtils.isEmpty(SecureDeviceTokenManager.getDeviceToken())) {
            mLogger.logError("DisablePushNotificationTask - no device token");
            return;
        } else {
            // An empty or missing extra, as from getTaskIntent(null), falls back to the stored
            // device id.
            String deviceId = intent.getStringExtra("deviceId");
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = HuskyMailSharedPreferences.getDeviceId();
            }

            // This check comes after the id is resolved, so on Kindle Fire the task ends silently
            // with no RPC and the registration token is kept.
            if (HuskyMailUtils.isKindleFire()) return;

            astro.account.DisablePushNotificationRequest.Builder builder =
                    astro.account.DisablePushNotificationRequest.newBuilder();
            builder.setDeviceId(deviceId);
            DisablePushNotificationRequest request = builder.build();

            ListenableFuture<? extends Empty> future = mRpc.newAccountServiceStub().disablePushNotification(request);
            Empty empty = mRpc.processBlockingCall(Empty.getDefaultInstance(),
                    future, null, true, DisablePushNotificationTask.class.getSimpleName());
            // The failure log shows both the requested id and the current stored id, which differ
            // when an explicit id was passed; the registration token is not cleared on this path.
            if (empty == null) {
                mLogger.logError("DisablePushNotificationTask - failed to unregister: " + deviceId +
                        " current device id: " + HuskyMailSharedPreferences.getDeviceId());
                return;
            } else {
                // Clearing happens only after a non-null response, so the token survives any
                // failed or skipped call.
                clearRegistrationToken();
                mLogger.logDebug("DisablePushNotificationTask done");
            }
        }
    }

    private void clearRegistrationToken() {
        HuskyMailSharedPreferences.clearGcmRegistrationToken();
    }
}
