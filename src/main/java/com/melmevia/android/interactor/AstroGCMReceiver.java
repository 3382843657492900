/*
 * Handles the broadcast sent for a push message by syncing the named account off the receiver's
 * thread. A background task runs inline startup and, only if that succeeds, asks the service
 * interactor for a delta sync tagged with the push reason and then polls for new chat events for
 * the same account.
 */
package com.melmevia.android.interactor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melmevia.android.common.ApplicationState;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.db.DBSyncTraceProvider;
import com.melmevia.android.gcm.HuskyMailGcmListenerService;
import com.melmevia.android.ux.main.StartupManager;

public class AstroGCMReceiver extends BroadcastReceiver {

    private static final String LOG_TAG = "PexNotification";
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, NotificationInteractor.class.getName());

    @Override
    public void onReceive(Context context, Intent intent) {

        // Final so the anonymous task can capture it; a missing extra yields null, which is passed
        // on as is.
        final String accountId = intent.getStringExtra(HuskyMailGcmListenerService.ACCOUNT_ID_KEY);

        ThreadUtils.runBackgroundTask(new Runnable() {
            @Override
            public void run() {

                if (!StartupManager.initializeInline()) {
                    mLogger.logWarn("AstroGCMReceiver - initializeInline failed");
                } else {
                    ApplicationState.getInstance().getPexServiceInteractor().deltaSync(accountId, DBSyncTraceProvider.SyncInitReason.SYNC_REASON_APP_FCM);
                    ApplicationState.getInstance().getPexServiceInteractor().pollForNewChatEvents(accountId);
                }

            }
        });

    }

}
