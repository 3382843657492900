/*
 * When the app's own package is replaced, re-initializes startup state on a background thread. If
 * any account exists afterwards, it registers for push notifications again.
 */
package com.melmevia.android.interactor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.ux.main.StartupManager;

/**
 * An intent receiver which gets received when an application update occurs.
 */
public class AppUpdateReceiver extends BroadcastReceiver {
  
  private static final String LOG_TAG = "PexNotification";
  
  private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG,
                                                    AppUpdateReceiver.class.getName());
  
  @Override
  public void onReceive(Context context, Intent intent) {
    // Every other action is ignored.
    if (Intent.ACTION_MY_PACKAGE_REPLACED.equals(intent.getAction())) {
      // Kick this off the main thread
      ThreadUtils.runBackgroundTask(new Runnable() {
        @Override
        public void run() {
          // A failed initialization returns early, before the account manager or the service
          // interactor is used.
          if (!StartupManager.initializeInline()) {
            mLogger.logWarn("AppUpdateReceiver - initializeInline failed");
            return;
          }

          // With no accounts signed in there is nothing to register push notifications for, so the
          // step is skipped.
          if (PexAccountManager.getInstance().getNumAccounts() > 0) {
            PexServiceInteractor.getInstance().registerPushNotifications();
          }
          mLogger.logDebug("AppUpdateReceiver - done");
        }
      });
    }
  }
}
