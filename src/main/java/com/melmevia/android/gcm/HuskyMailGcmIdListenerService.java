/*
 * Reacts to an instance ID token refresh by re-registering for push notifications in a background
 * task instead of on the calling thread. The task runs inline startup first and quits with a
 * warning if it fails, so no account or service state is touched before the app is initialized.
 */
package com.melmevia.android.gcm;

import com.google.android.gms.iid.InstanceIDListenerService;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.ApplicationState;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.ux.main.StartupManager;

public class HuskyMailGcmIdListenerService extends InstanceIDListenerService
{
    private static final String LOG_TAG = "PexGCM";
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, HuskyMailGcmIdListenerService.class.getName());

    @Override
    public void onTokenRefresh()
    {
        mLogger.logDebug("HuskyMailGcmIdListenerService - start");
        ThreadUtils.runBackgroundTask(new Runnable() {
            @Override
            public void run() {
                // Returning here skips both the registration and the done log, so a failed startup
                // leaves only the warning.
                if( !StartupManager.initializeInline() ) {
                    mLogger.logWarn("HuskyMailGcmIdListenerService - initializeInline failed");
                    return;
                }

                // Re-register for push only when at least one account exists
                if (PexAccountManager.getInstance().getNumAccounts() > 0) {
                    ApplicationState.getInstance().getPexServiceInteractor().registerPushNotifications();
                }
                mLogger.logDebug("HuskyMailGcmIdListenerService - done");
            }
        });
    }
}
