package com.melmevia.android.gcm;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.ux.main.StartupManager;

/**
 * Class used to listen for updates to the FCM id and, when it is updated, store it
 * in shared preferences and register for push notifications
 */
public class AstroFcmIdListenerService extends FirebaseInstanceIdService {
  
  private static final String LOG_TAG = "PexFCM";
  
  private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG,
                                                    AstroFcmIdListenerService.class.getName());
  
  @Override
  public void onTokenRefresh() {
    mLogger.logDebug("AstroFcmIdListenerService - start");
    // Get updated InstanceID token.
    String gcmRegId = FirebaseInstanceId.getInstance().getToken();
    mLogger.logInfo("AstroFcmIdListenerService - Refreshed token");
  
    // Make sure we write it off immediately
    HuskyMailSharedPreferences.setFcmRegistrationToken(gcmRegId);
    
    // Also if we're logged in, then register for push notifications.
    // And do all this on a background thread
    ThreadUtils.runBackgroundTask(new Runnable() {
      @Override
      public void run() {
        // If initialization fails, the saved token stays unregistered; nothing here retries.
        if (!StartupManager.initializeInline()) {
          mLogger.logWarn("AstroFcmIdListenerService - initializeInline failed");
          return;
        }
        // With no accounts there is nothing to register push for, so only the saved token is kept.
        if (PexAccountManager.getInstance().getNumAccounts() > 0) {
          PexServiceInteractor.getInstance().registerPushNotifications();
        }
        mLogger.logDebug("AstroFcmIdListenerService - done");
      }
    });
  }
}
