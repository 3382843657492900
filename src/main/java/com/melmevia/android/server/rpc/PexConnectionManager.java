package com.melmevia.android.server.rpc;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.PowerManager;

import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.HuskyMailConstants;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.db.DBPushTaskProvider;
import com.melmevia.android.db.DBSyncTraceProvider;
import com.melmevia.android.events.SyncEvent;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Manager that monitors state of connection to the server, manages transition from
 * a "disconnected" state where work needs to be queued up and then unqueued when we reconnect.
 */

public class PexConnectionManager {

    private HuskyMailLogger mLogger;

    private static final String LOG_TAG = "ConnectionManager";
    /**
     * volatile together with the double-checked lock in getInstance makes sure only one instance
     * is built and that other threads see it fully constructed.
     */
    private static volatile PexConnectionManager sInstance = null;
    private int                    mNumRetries = 0;
    private volatile boolean       mIsBackoff = false;
    private List<Intent>           mQueuedIntentList;
    private volatile Handler       mServiceHandler;
    private volatile Looper        mServiceLooper;


    public static PexConnectionManager getInstance() {
        if (sInstance == null) {
            synchronized (PexConnectionManager.class) {
                if (sInstance == null) {
                    sInstance = new PexConnectionManager();
                }
            }
        }

        return sInstance;
    }

    private PexConnectionManager() {
        mLogger = new HuskyMailLogger(LOG_TAG, PexConnectionManager.class.getName());
        mQueuedIntentList = new CopyOnWriteArrayList<>();

        // Retries are posted to this dedicated thread, so delayed pings never block the main
        // thread. The thread lives as long as the singleton.
        HandlerThread thread = new HandlerThread("PexConnectionRetryHandler");
        thread.start();
        mServiceLooper = thread.getLooper();
        mServiceHandler = new Handler(mServiceLooper);
    }

    // determines if the connection is able to be used and returns true if it can be, else false
    // when in backoff and not skipping, pings the server, which schedules another retry on failure
    public boolean isConnectionAvailable(boolean skipPingIfBackoff) {
        boolean connectionAvailable = true;

        if (mIsBackoff) {
            if (mIsBackoff && skipPingIfBackoff) {
                // just skip the test, backoff mode will handle it for us
                connectionAvailable = false;
            } else {
                // check with a ping
                if (pingNow()) {
                    connectionAvailable = true;
                } else {
                    connectionAvailable = false;
                }
            }
        }

        return connectionAvailable;
    }

    // registration of RPC connection that failed and will need to be queued
    public synchronized void registerRequestError() {
        mLogger.logWarn("registerRequestError() - registering problem communicating with the server");
        if (mIsBackoff) {
            mLogger.logInfo("registerRequestError() - already in backoff");
        } else {
            mLogger.logDebug("registerRequestError() - going into backoff mode.");
            mIsBackoff = true;
            backoffAndRetry();
        }
    }

    // registration of an intent that should be queued up and reexecuted when the network comes
    // back
    public void registerIntentError(Intent intent) {
        intent.getComponent().getShortClassName();
        mLogger.logDebug("registerIntentError() - queuing intent: " + intent);
        mQueuedIntentList.add(intent);
        registerRequestError();
    }

    // internal method, that causes a backoff and also attempts to retry the connection
    private synchronized void backoffAndRetry() {
        mLogger.logInfo("backoffAndRetry - getting ready to test network.");

        // since we're going to do a retry, clear the HTTP client cache
        AstroHttpClientBuilder.clearCache();

        // compute the delay: 2 seconds for the first 5 tries, 3 minutes after more than 15 tries,
        // 1 minute in between
        long delay = mNumRetries < 5 ? HuskyMailConstants.RPC_RETRY_SLEEP_MILLIS : (mNumRetries > 15) ? HuskyMailConstants.RPC_MAX_RETRY_WAIT : HuskyMailConstants.RPC_RETRY_WAIT;
        mNumRetries++;

        // request a connection retry
        requestConnectionRetry(delay);
    }

    public synchronized void requestConnectionRetry(long delayMillis) {
        // Nothing is posted when not in backoff. A failed ping outside backoff still increments
        // mNumRetries but schedules no retry.
        if (mIsBackoff) {
            mLogger.logInfo("requestConnectionRetry() - will try after: " + delayMillis + " milliseconds");
            mServiceHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Passing false forces a ping while in backoff. A failed ping calls
                    // backoffAndRetry, which posts the next attempt, so the chain continues until
                    // a ping succeeds.
                    isConnectionAvailable(false);
                }
            }, delayMillis);
        }
    }

    // tries to run any queued tasks, should be called when we're out of backoff mode and know
    // we have a possibly valid connection state
    public void tryRunQueuedTasks() {
        // Iterates over a snapshot, so intents added or removed during the loop do not disturb it.
        List<Intent> loopingList = new ArrayList<>();
        loopingList.addAll(mQueuedIntentList);

        for(Intent intentToAttempt : loopingList) {
            mLogger.logDebug("tryRunQueuedTasks() - launching queued intent: " + intentToAttempt);
            try {
                HuskyMailApplication.getAppContext().startService(intentToAttempt);
                // An intent is dropped only after startService succeeds. If startService throws,
                // the intent stays queued for the next success.
                mQueuedIntentList.remove(intentToAttempt);
            } catch(Exception e) {
                mLogger.logWarn("tryRunQueuedTasks() - exception launched queued task: " + e);
                mLogger.logWarn("tryRunQueuedTasks() - probably in the background still");
            }
        }
    }

    public synchronized void processRpcSuccess() {
        if (mIsBackoff) {
            mLogger.logInfo("processRpcSuccess - coming out of backoff mode");
        }

        // Resetting the counter here means the next backoff starts again with 2-second delays.
        mIsBackoff = false;
        mNumRetries = 0;

        tryRunQueuedTasks();

        PexServiceInteractor interactor = PexServiceInteractor.getInstance();

        // we have a connection again: sync each active account and push any queued local changes
        List<String> activeAccountIds = PexAccountManager.getInstance().getActiveAccountsIds();
        for(String accountId : activeAccountIds) {
            mLogger.logDebug("processRpcSuccess() - launching syncs for account: " + accountId);
            interactor.deltaSync(accountId, DBSyncTraceProvider.SyncInitReason.SYNC_REASON_CONNECTION_RETRY);

            // Local changes are pushed only for accounts with queued push tasks. Every active
            // account still gets a delta sync.
            long pendingTaskCount = DBPushTaskProvider.readingProvider().queuedPushTaskCount(accountId);
            if(pendingTaskCount > 0) {
                interactor.pushLocalChanges(accountId);
            }
        }

        // kick the fetch tasks
        EventBus.getDefault().post(new SyncEvent.FetchTaskEvent.Kick());
    }

    // determines if we have network connectivity at a usable level
    public boolean isNetworkAvailable() {
        boolean isNetworkAvailable = false;

        ConnectivityManager conMgr =
                (ConnectivityManager) HuskyMailApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conMgr == null) {
            mLogger.logError("isNetworkAvailable - could not get connectivity manager");
        } else {
            try {
                NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
                // Connecting counts as available, not just fully connected.
                if (netInfo != null && netInfo.isConnectedOrConnecting()) {
                    isNetworkAvailable = true;
                }

            } catch (Exception e) {
                mLogger.logError("isNetworkAvailable() - exception: " + e, e);
            }
        }

        return isNetworkAvailable;
    }

    @TargetApi(23)
    private static boolean isDozing() {
        Context ctxt = HuskyMailApplication.getAppContext() ;
        boolean isDozing = false;

        if (Build.VERSION.SDK_INT >= 23) {
            PowerManager pm =
                    (PowerManager)ctxt.getSystemService(Context.POWER_SERVICE);

            isDozing =
                    !pm.isIgnoringBatteryOptimizations(ctxt.getPackageName()) &&
                            pm.isDeviceIdleMode();
        }

        return(isDozing);
    }

    // attempt to "ping" the server.  Return true if seems to be a valid connection
    public boolean pingNow() {
        // Every call builds a new AstroRpc. Success clears backoff and runs queued work, while
        // failure schedules the next retry.
        AstroRpc rpc = new AstroRpc(null, null);
        boolean pingSucces = rpc.ping();

        if(pingSucces) {
            processRpcSuccess();
        } else {
            backoffAndRetry();
        }

        return pingSucces;
    }

    public boolean isWiFi() {
        boolean isWiFi = false;

        ConnectivityManager conMgr =
                (ConnectivityManager) HuskyMailApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conMgr == null) {
            mLogger.logError("isWiFi - could not get connectivity manager");
        } else {
            try {
                NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
                if (netInfo != null && netInfo.isConnectedOrConnecting()) {
                    // Returns false when there is no active network or it is not yet connecting,
                    // even if Wi-Fi is enabled.
                    isWiFi = (netInfo.getType() == ConnectivityManager.TYPE_WIFI);
                }

            } catch (Exception e) {
                mLogger.logError("isWiFi() - exception: " + e, e);
            }
        }

        return isWiFi;
    }

    /**
     * Utility to determine if the operating system's data saver mode is activated, which means
     * the user has requested aggressive restrictions around background data usage.
     *
     * @param context context used to get the connectivity manager
     * @return true if data saver is enabled, else false
     */
    public boolean isDataSaverActivated(Context context) {
        boolean activated = false;

        // Data Saver exists only on N (24) and beyond
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ConnectivityManager conMgr =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (conMgr == null) {
                mLogger.logError("isDataSaverActivated - could not get connectivity manager");
            } else {
                try {
                    // Only the ENABLED status counts. A disabled status, or an app exempted from
                    // data saver, both return false.
                    activated = (conMgr.getRestrictBackgroundStatus() == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED);
                } catch (Exception e) {
                    mLogger.logError("isDataSaverActivated - Exception thrown: " + e, e);
                }
            }
        }

        // return what we've determined
        return activated;
    }

}
