/*
 * Receives push messages and forwards each one that names an account to the app's own broadcast
 * receiver, which does the follow-up work. The account id is read from the data bundle under a
 * one-letter key; a missing or empty id is reported to the tracker as an exception, and no
 * broadcast is sent.
 */
package com.melmevia.android.gcm;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.gcm.GcmListenerService;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.interactor.AstroGCMReceiver;

public class HuskyMailGcmListenerService extends GcmListenerService
{
    private static final String LOG_TAG = "PexGCM";
    /**
     * Public so the receiver reads the id back from the intent extra under this same key.
     */
    public static final String  ACCOUNT_ID_KEY = "a";
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, HuskyMailGcmListenerService.class.getName());

    @Override
    public void onMessageReceived(String from, Bundle data) {
        mLogger.logDebug("onMessageReceived - from: " + from);

        String accountId = data.getString(ACCOUNT_ID_KEY);
        if (TextUtils.isEmpty(accountId)) {

            HuskyMailTracker.getInstance().sendException(
                    new IllegalArgumentException("HuskyMailGcmListenerService() - no account id in data: " + data));

        } else {

            Intent intent = new Intent(getApplicationContext(), AstroGCMReceiver.class);
            intent.putExtra(ACCOUNT_ID_KEY, accountId);

            mLogger.logDebug("onMessageReceived - sending broadcast to AstroGCMReceiver for accountId: " + accountId + " data: " + data.toString());

            sendBroadcast(intent);
        }
    }

}
