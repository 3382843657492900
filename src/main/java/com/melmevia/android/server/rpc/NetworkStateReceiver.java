/*
 * Reacts to a network broadcast by moving work off the main thread. Only if the device reports an
 * active or connecting network does it ask the connection manager to ping the server; the ping
 * either ends backoff and resumes queued work or schedules another retry.
 */
package com.melmevia.android.server.rpc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.ThreadUtils;

/**
 * BroadcastReceiver that can be registered to receive network connection state.
 */

public class NetworkStateReceiver extends BroadcastReceiver {

    private HuskyMailLogger mLogger;
    private static final String LOG_TAG = "PexSync";

    public NetworkStateReceiver() {
        mLogger = new HuskyMailLogger(LOG_TAG, NetworkStateReceiver.class.getName());
    }

    @Override
    public void onReceive(Context context, final Intent intent) {
        // onReceive runs on the main thread and pingNow makes a network call, so the check runs as
        // a background task.
        ThreadUtils.runBackgroundTask(new Runnable() {
            @Override
            public void run() {
                mLogger.logInfo("NetworkStateReceiver - We have network, will ping");
                if (PexConnectionManager.getInstance().isNetworkAvailable()) {
                    if (PexConnectionManager.getInstance().pingNow()) {
                        mLogger.logInfo("NetworkStateReceiver - We have network, will ping");
                    }
                }
            }
        });
    }

}
