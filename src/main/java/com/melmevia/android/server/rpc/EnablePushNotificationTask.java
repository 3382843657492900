/*
 * Background task that registers the stored FCM registration token with the account service so the
 * device can receive push notifications. It can start from getTaskIntent or from a job; it carries
 * no extras, so the job bundle is empty and converts back to the same plain Intent. doWork passes
 * four guards before sending one blocking RPC: a device token, not a Kindle Fire, the five-minute
 * rate limit, and a non-empty FCM token.
 */
package com.melmevia.android.server.rpc;

import android.content.Intent;
import android.os.PersistableBundle;
import android.text.TextUtils;

import astro.account.EnablePushNotificationRequest;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Empty;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.ux.main.HuskyMailApplication;

public class EnablePushNotificationTask extends PexTaskBase {
    public static final String LOG_TAG = "PexFCM";

    /**
     * 1000 * 60 * 5 = 300000 ms, which is five minutes.
     */
    private static final long MIN_REGISTRATION_INTERVAL = 1000 * 60 * 5;

    /**
     * Hides the inherited mLogger so this class's messages are tagged "PexFCM".
     */
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, this.getClass().getName());

    public EnablePushNotificationTask() {
        super(EnablePushNotificationTask.class.getName());
    }

    public static Intent getTaskIntent() {
        return new Intent(HuskyMailApplication.getAppContext(), EnablePushNotificationTask.class);
    }

    /////////////
    // For JobService API
    //
    public static PersistableBundle getTaskBundle() {
        return new PersistableBundle();
    }

    @Override
    public Intent convertJobBundleToIntent(PersistableBundle bundle) {
        // The bundle's contents are ignored because the Intent needs no extras.
        return getTaskIntent();
    }

    //
    // for JobService API
    /////////////

    @Override
    protected void doWork(Intent intent) {
        if (intent == null) return;

        mLogger.logDebug("Executing EnablePushNotificationTask");

        if (TextUtils.isEmpty(SecureDeviceTokenManager.getDeviceToken())) {
            mLogger.logError("EnablePushNotificationTask - no device token");
            return;
        }

        // Not implemented in KindleFire
        if (HuskyMailUtils.isKindleFire()) {
            mLogger.logInfo("EnablePushNotificationTask - no FCM for this device");
            return;
        }

        long now = System.currentTimeMillis();
        long lastRegistrationTime = HuskyMailSharedPreferences.getLastFcmRegistrationTime();
        // Example: last registration at 1000000 ms and now at 1200000 gives 1200000 < 1300000, so
        // the task stops. At 1300000 or later it proceeds.
        if (now < lastRegistrationTime + MIN_REGISTRATION_INTERVAL) {
            // do not register more than once every 5 minutes
            mLogger.logInfo("EnablePushNotificationTask - too soon to register again");
            return;
        }

        // The token is only read from preferences here; this class never requests a new one.
        String registrationToken = HuskyMailSharedPreferences.getFcmRegistrationToken();
        if (TextUtils.isEmpty(registrationToken)) {
            mLogger.logError("EnablePushNotificationTask - no registration token returned");
            return;
        }

        // The time is stored before the RPC, so a failed call still blocks another attempt for
        // five minutes. A missing token returns before this point, so it does not start the wait.
        HuskyMailSharedPreferences.setLastFcmRegistrationTime(now);

        EnablePushNotificationRequest.Builder builder = EnablePushNotificationRequest.newBuilder();
        builder.setRegistrationToken(registrationToken);

        EnablePushNotificationRequest request = builder.build();

        ListenableFuture<? extends Empty> future = mRpc.newAccountServiceStub().enablePushNotification(request);
        Empty response = mRpc.processBlockingCall(request, future, null, true, EnablePushNotificationTask.class.getSimpleName());

        // A failed call ends here without any log from this class.
        if (response == null) {
            return;
        } else {
            mLogger.logDebug("EnablePushNotificationTask - done");
        }
    }
}
