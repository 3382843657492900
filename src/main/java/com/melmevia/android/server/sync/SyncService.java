package com.melmevia.android.server.sync;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.melmevia.android.common.HuskyMailLogger;

/**
 * Our service object, which lets the system bind to our sync adapter to ask it to kick off a
 * sync.
 */
@SuppressLint("Registered")
public class SyncService extends Service {

    /** Lock to make sure we're not trying to fire up multiple sync adapters */
    private static final Object sSyncAdapterLock = new Object();

    /** Log tag */
    private static final String LOG_TAG = "PexSync";

    /**
     * Here is where we keep our sync adapter, which we only have one of ever
     */
    private static SyncAdapter sSyncAdapter = null;

    /** Husky Mail flavor of the logger */
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, SyncService.class.getName());

    /**
     * Create our sync adapter at service creation time, only once.
     */
    @Override
    public void onCreate() {
        /*
         * Create the sync adapter as a singleton.
         */
        synchronized (sSyncAdapterLock) {
            // Static and guarded by the lock, so a process holds one adapter even if onCreate runs
            // for several service instances.
            if (sSyncAdapter == null) {
                // The application context lets the static adapter outlive this service.
                sSyncAdapter = new SyncAdapter(getApplicationContext(), true);
            }
        }
    }

    /**
     * Hands the system the binder of our sync adapter.
     */
    @Override
    public IBinder onBind(Intent intent) {
        /*
         * Get the object that allows external processes
         * to call onPerformSync().
         */
        return sSyncAdapter.getSyncAdapterBinder();
    }
}
