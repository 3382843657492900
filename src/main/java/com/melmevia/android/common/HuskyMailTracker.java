/*
 * Wraps analytics event reporting and crash reporting behind a lazily created, process-wide
 * singleton. The constructor builds an analytics Tracker from the global_tracker XML resource and
 * registers HockeyApp crash reporting. Each track* helper funnels into the six-argument
 * trackEvent, which drops the hit when tracking is forced off or when checkEventDelayed finds the
 * event still inside its throttle window. Throttling stores, per key built by delayKey, the epoch
 * second after which the same event may be sent again. A repeated sync or open-thread event for
 * the same account or subject is therefore dropped until DEFAULT_ACTION_DELAY has passed.
 * sendException sends exceptions to HockeyApp or, when tracking is forced off, writes them to the
 * local logger.
 */
package com.melmevia.android.common;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.HitBuilders;
import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.debug.HockeyCrashManagerListener;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import net.hockeyapp.android.CrashManager;
import net.hockeyapp.android.ExceptionHandler;

public class HuskyMailTracker {

    /*** Sync and action delays ***/
    public static final long DEFAULT_ACTION_DELAY = 3600L;

    private static final String HOCKEY_APP_ID = "";

    private static final String GAI_SCREEN_NAME = "";

    private static final String LOG_TAG = "MainActivity";

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed tracker
     * to threads that skip the synchronized block.
     */
    private static volatile HuskyMailTracker sInstance = null;

    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, HuskyMailTracker.class.getName());

    /**
     * When true, no events are sent and exceptions are only logged locally.
     */
    private boolean mTrackerForceOff = false;

    private Tracker mTracker;
    private HockeyCrashManagerListener mCrashListener;

    // long value represents unix timestamp at which to allow the action to execute again
    private ConcurrentMap<String, Long> delayedMap = new ConcurrentHashMap<>();

    public static class Screen {
        public static final String NAVIGATION_DRAWER_CLOSED = "drawer-closed";
        public static final String NAVIGATION_DRAWER_OPENED = "drawer-opened";
        public static final String ACTIVITY_VIEW = "activity";
        public static final String AGENDA_VIEW = "agenda";
        public static final String MESSAGE_LIST_VIEW = "message-list";
        public static final String THREAD_LIST_VIEW = "thread-list";
        public static final String LOGIN_ACTIVITY = "login";
        public static final String SETTINGS_VIEW = "settings";
    }

    /**
     * These strings become the event action and also the middle part of every throttle key.
     */
    public static class Action {
        public static final String createAccount = "create-account";
        public static final String deleteAccount = "delete-account";
        public static final String initialSync = "initial-sync";
        public static final String deltaSync = "delta-sync";
        public static final String openThread = "open-thread";
    }

    public static HuskyMailTracker getInstance() {
        return HuskyMailTracker.getInstance(null);
    }


    /**
     * A context is needed only on the first call, when the instance is built; later calls return
     * the existing instance and ignore the argument. A null context falls back to the application
     * context and throws IllegalArgumentException if that is unavailable too. The null check runs
     * again inside the lock so two racing first callers still create only one instance.
     */
    public static HuskyMailTracker getInstance(Context context) {
        if (sInstance == null) {
            if (context == null) {
                context = HuskyMailApplication.getAppContext();
                if (context == null) {
                    throw new IllegalArgumentException("No application context!");
                }
            }
            synchronized (HuskyMailTracker.class) {
                if (sInstance == null) {
                    sInstance = new HuskyMailTracker(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * The analytics tracker is built from the application context regardless of the argument,
     * while crash reporting is registered with the context that was passed in.
     */
    private HuskyMailTracker(Context appContext) {

        // tracker configured from the global_tracker XML resource
        mTracker = GoogleAnalytics.getInstance(HuskyMailApplication.getAppContext()).newTracker(R.xml.global_tracker);
        mTracker.enableExceptionReporting(true);
        // Activities are not reported automatically; screens reach analytics only through explicit
        // calls.
        mTracker.enableAutoActivityTracking(false);
        mTracker.setAppVersion("3.0.24");

        /*** Set up Hockeyapp ***/
        mCrashListener = new HockeyCrashManagerListener();
        CrashManager.register(appContext, HOCKEY_APP_ID, mCrashListener);

    }

    /**
     * The boolean becomes the event value 1 or 0; there is no label and no throttling.
     */
    public void trackCreateAccount(String accountDescription, boolean doReauth) {
        trackEvent(accountDescription, Action.createAccount, null, doReauth ? 1 : 0);
    }

    public void trackDeleteAccount(String accountDescription, boolean doDelete) {
        trackEvent(accountDescription, Action.deleteAccount, null, doDelete ? 1 : 0);
    }

    /**
     * The account id is both the label and the throttle qualifier, so each account gets its own
     * one-hour window and one account's sync does not suppress another's.
     */
    public void trackInitialSync(String accountDescription, String accountId) {
        trackEvent(accountDescription, Action.initialSync, accountId, null,
                DEFAULT_ACTION_DELAY, accountId);
    }

    public void trackDeltaSync(String accountDescription, String accountId) {
        // The event value is the number of accounts known to the account manager when the sync is
        // reported.
        trackEvent(accountDescription, Action.deltaSync, accountId,
                PexAccountManager.getInstance().getNumAccounts(),
                DEFAULT_ACTION_DELAY, accountId);
    }

    /**
     * Throttled per subject, so reopening the same thread within the hour sends nothing, while a
     * thread with a different subject is still reported.
     */
    public void trackOpenThread(String category, String threadSubject) {
        trackEvent(category, Action.openThread, threadSubject, null,
                DEFAULT_ACTION_DELAY, threadSubject);
    }

    public void trackEvent(String category, String action, String label) {
        trackEvent(category, action, label, null);
    }

    public void trackEvent(String category, String action, String label, Integer value) {
        trackEvent(category, action, label, value, null, null);
    }

    /**
     * The throttle check runs before the hit is built and records the new window as a side effect,
     * so a hit that passes the check is always counted toward the next window. A null delay
     * disables throttling. Empty or null category, action and label are left off the builder, and
     * a null value sends no value.
     */
    public void trackEvent(String category, String action, String label, Integer value, Long delay, String delayQualifier) {
        if (mTrackerForceOff || checkEventDelayed(category, action, delay, delayQualifier)) {
            return;
        }
        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
        if (!TextUtils.isEmpty(category)) {
            builder.setCategory(category);
        }
        if (!TextUtils.isEmpty(action)) {
            builder.setAction(action);
        }
        if (!TextUtils.isEmpty(label)) {
            builder.setLabel(label);
        }
        if (value != null) {
            builder.setValue(value.intValue());
        }

        mTracker.send(builder.build());
    }

    public void trackScreen(String screenName) {
    }

    /**
     * The exception is saved with the current thread and the crash listener so HockeyApp can
     * attach it to its crash reports.
     */
    public void sendException(Exception exception) {
        if (mTrackerForceOff) {
            mLogger.logError("HuskyMailTracker.sendException() - exception: " + exception, exception);
        } else {
            // send exception to remote tracking service
            ExceptionHandler.saveException(exception, Thread.currentThread(), mCrashListener);
        }
    }

    /**
     * For category "Work", action "initial-sync" and qualifier "42", the key is
     * "Work-initial-sync-42". A null qualifier leaves the last part off, and a null category or
     * action is concatenated as the text "null".
     */
    private String delayKey(String category, String action, String delayQualifier) {
        String key = category + "-" + action;
        if (delayQualifier != null) {
            key = key + "-" + delayQualifier;
        }
        return key;
    }

    /**
     * Returns true to suppress the event. With delay 3600, a call at second 1000 finds no entry,
     * stores 4600 and allows the event. A call at 2000 sees 4600 > 2000 and is suppressed. A call
     * at 4600 or later passes, because the check is <=, and stores 8200. A null delay never
     * touches the map.
     */
    private boolean checkEventDelayed(String category, String action, Long delay, String delayQualifier) {
        if (delay == null) {
            return false;
        }

        String key = delayKey(category, action, delayQualifier);
        long now = System.currentTimeMillis() / 1000L;

        Long keyValue = delayedMap.get(key);
        if ((keyValue == null) || (keyValue <= now)) {
            delayedMap.put(key, now + delay);
            return false;
        }

        return true;
    }
}
