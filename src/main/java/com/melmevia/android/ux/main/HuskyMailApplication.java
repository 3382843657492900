/*
 * Sets up process-wide services when the app starts and provides static helpers for the
 * application context and app file paths. onCreate runs in a fixed order: leak detection, logging
 * and tracking, Firebase remote config, Branch, state singletons, then the database. Only if the
 * database opens does it go on to accounts, the cache, and a background task that removes bad
 * accounts and creates notification channels. getAppContext and every path helper depend on the
 * static context stored here, so they return null or fail if used before onCreate has run.
 */
package com.melmevia.android.ux.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Environment;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.webkit.WebView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailConstants;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.content.huskymail.HuskyMailCache;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DatabaseManager;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.interactor.NotificationInteractor;
import com.melmevia.android.mail.MessageRenderingHelper;
import com.melmevia.android.notifications.CalendarNotificationManager;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.server.rpc.PexSyncUtils;
import com.melmevia.android.utils.FileUtil;
import com.squareup.leakcanary.LeakCanary;

import io.branch.referral.Branch;

import java.util.List;

public class HuskyMailApplication extends MultiDexApplication {

    private static final String LOG_TAG = "MainApplication";

    /**
     * Holds the application context rather than an activity's, so it lives as long as the process;
     * it stays null until onCreate assigns it.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context mContext;

    private HuskyMailLogger mLogger;

    @Override
    public void onCreate() {
        super.onCreate();

        if (LeakCanary.isInAnalyzerProcess((Context)this)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }

        LeakCanary.install(this);

        // Must be set before the Firebase init below, which reads it through getAppContext.
        mContext = getApplicationContext();
        HuskyMailLogger.initialize();
        HuskyMailTracker.getInstance();
        mLogger = new HuskyMailLogger(LOG_TAG, HuskyMailApplication.class.getName());

        // initialize Firebase
        mLogger.logDebug("HuskyMailApplication.onCreate() - initializing Firebase dependencies");
        FirebaseApp.initializeApp(getAppContext());
        // Defaults are applied before the fetch so that remote-config reads have values while the
        // fetch is pending or if it fails.
        FirebaseRemoteConfig.getInstance().setDefaults(R.xml.remote_config_defaults);
        // The fetch is asynchronous: onCreate continues without waiting, and the completion
        // callback runs later whether the fetch succeeded or not.
        FirebaseRemoteConfig.getInstance().fetch(HuskyMailConstants.FIREBASE_REMOTE_CONFIG_CACHE_TTL).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                FirebaseRemoteConfig.getInstance().b();
            }
        });

        // Initialize Branch
        mLogger.logDebug("HuskyMailApplication.onCreate() - initializing Branch dependencies");
        Branch.getAutoInstance(this);

        // initialize the AstroState
        mLogger.logDebug("HuskyMailApplication.onCreate() - initializing AstroState");
        AstroState.getInstance();

        mLogger.logDebug("HuskyMailApplication.onCreate() - initializing database");

        // A null manager or any exception while opening ends onCreate early. The account manager,
        // cache, background cleanup, notification channels and WebView debugging are then all
        // skipped for this process.
        try {
            DatabaseManager dbManager = DatabaseManager.getInstance();
            if (dbManager == null) {
                HuskyMailTracker.getInstance().sendException(new IllegalStateException("DatabaseManager.getInstance() failed in StartupManager.initDb"));
                mLogger.logError("HuskyMailApplication.onCreate() - could not get DatabaseManager");
                return;
            }
            dbManager.openDatabase();
        } catch (Exception e) {
            mLogger.logError("HuskyMailApplication.onCreate() - exception opening database");
            HuskyMailTracker.getInstance().sendException(new IllegalStateException("Exception thrown in StartupManager.initDb: ex: " + e, e));
            return;
        }
        mLogger.logDebug("HuskyMailApplication.onCreate() - initializing PexAccountManager");
        PexAccountManager.getInstance();
        HuskyMailCache.getInstance().initialize();
        // Runs off the main thread and uses this instance's mLogger field, which is already set by
        // the time the task is queued.
        ThreadUtils.runBackgroundTask(new Runnable() {
            @Override
            public void run() {
                mLogger.logDebug("HuskyMailApplication.onCreate() - performing background init");

                // instantiate the message rendering helper ahead of the first message render
                new MessageRenderingHelper(getAppContext(), false);

                // Cleanup any bad accounts
                List<DBAccount> accounts = DBAccountProvider.readingProvider().getAllAccounts();
                if (accounts.size() > 0) {
                    // Without a device token or device ID every account has to be removed
                    boolean deleteAccounts = false;
                    // A missing token or ID sets the flag, which makes the loop below delete data
                    // for every account rather than only invalid ones. For example, two accounts
                    // with an empty device ID both get removed.
                    if (TextUtils.isEmpty(SecureDeviceTokenManager.getDeviceToken()) || TextUtils.isEmpty(HuskyMailSharedPreferences.getDeviceId())) {
                        mLogger.logError("HuskyMailApplication - background - no device token or device ID, we need to delete the accounts and reprovision this device");
                        deleteAccounts = true;
                    }
                    for (DBAccount act : accounts) {
                        if (DBAccountProvider.isInvalidState(act) || deleteAccounts) {
                            // Remove invalid account
                            mLogger.logInfo("HuskyMailApplication.onCreate() - removing account: " + act.getAccountId());

                            PexSyncUtils.tryDeleteDataForAccount(act.getAccountId(), true, mLogger);
                        }
                    }
                }

                // set up the calendar notifications
                CalendarNotificationManager.getInstance();

                // android oreo (8) or later require a notification channel to be set up for notifications to actually work.
                // If we don't set up a channel and we attempt to display a notification, the notification will never appear
                // on the device + no exceptions will be thrown as the system deals with this silently.
                if (HuskyMailUtils.hasOreo()) {
                    NotificationInteractor.buildMiscellaneousNotificationChannel();
                    NotificationInteractor.buildAccountNotificationChannels();
                }

                mLogger.logDebug("HuskyMailApplication.onCreate() - done background init");
            }
        });

        // Enables remote WebView debugging only for builds marked debuggable in the manifest.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        mLogger.logDebug("HuskyMailApplication.onCreate() - done");
    }

    /**
     * Detects a Robolectric unit-test run by comparing Build.FINGERPRINT with the string that
     * runner sets.
     */
    public static boolean isRoboUnitTest() {
        return "robolectric".equals(Build.FINGERPRINT);
    }

    @SuppressLint("SdCardPath")
    public static String getApplicationFilesDir() {
        String dir = getAppContext().getFilesDir().getPath();
        // The hard-coded fallback is used only when the files dir path is empty; either way the
        // folder is created if missing. Calling this before onCreate fails, because getAppContext
        // is still null.
        if (TextUtils.isEmpty(dir)) {
            // Use hard-coded default if filesdir not set
            dir = "/data/data/com.melmevia.android";
        }
        FileUtil.ensureFolderExists(dir);
        return dir;
    }

    /**
     * Builds <files>/content/<accountId>/<attachmentId>.pex, creating the account folder but not
     * the file. For example, account a1 and attachment 7 give .../content/a1/7.pex.
     */
    public static String getDownloadFilePath(String accountId, String attachmentId) {
        String path = getApplicationFilesDir();
        path += "/content/" + accountId;
        FileUtil.ensureFolderExists(path);
        path += "/" + attachmentId+".pex";
        return path;
    }

    /**
     * Same layout as getDownloadFilePath but without the .pex suffix, so for one attachment id the
     * two methods name different files.
     */
    public static String getDownloadFilePathFullName(String accountId, String attachmentId) {
        String path = getApplicationFilesDir();
        path += "/content/" + accountId;
        FileUtil.ensureFolderExists(path);
        path += "/" + attachmentId;
        return path;
    }

    /**
     * Debug logs go to <files>/dlog, while getDebugTempLogDir uses the sibling dlog.tmp; both are
     * created on demand.
     */
    public static String getDebugLogDir() {
        String path = getApplicationFilesDir();
        path += "/dlog";
        FileUtil.ensureFolderExists(path);
        return path;
    }

    public static String getDebugTempLogDir() {
        String path = getApplicationFilesDir();
        path += "/dlog.tmp";
        FileUtil.ensureFolderExists(path);
        return path;
    }

    /**
     * Unlike the helpers above, this path sits under the external storage root rather than the
     * app's private files dir.
     */
    public static String getExternalFileDir() {
        String path = Environment.getExternalStorageDirectory().toString();
        path += "/Astro_Files";
        FileUtil.ensureFolderExists(path);
        return path;
    }

    /**
     * Returns null until onCreate has assigned the context in this process. This includes the
     * LeakCanary analysis process, where onCreate returns before the assignment.
     */
    public static Context getAppContext() {
        return HuskyMailApplication.mContext;
    }
}
