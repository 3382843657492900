package com.melmevia.android.ux;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.EventBusHelper;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.events.UITriggerEvent;
import com.melmevia.android.server.rpc.PexConnectionManager;
import com.melmevia.android.server.rpc.PexSyncUtils;
import com.melmevia.android.ux.main.AstroAlertDialog;
import com.melmevia.android.ux.main.StartupManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("Registered") // PexActivity is an abstract class for other activities
public abstract class PexActivity extends AppCompatActivity {

    /**
     * Counts started PexActivity instances across the whole process, so moving from one activity
     * to another never looks like leaving the app.
     */
    private static Integer sSessionDepth = 0;

    // Runtime permission request callbacks
    Map<Integer, PermissionRequestCallback> callbackMap = new ConcurrentHashMap<>();
    Map<Integer, Boolean> showRationaleBeforeMap = new ConcurrentHashMap<>();

    /**
     * Each permission has its own code, so the maps below hold at most one pending request per
     * permission.
     */
    public static class PERMISSIONS {
        public static final Integer REQUEST_READ_CONTACTS = 1;
        public static final Integer REQUEST_WRITE_EXTERNAL_STORAGE = 2;
        public static final Integer REQUEST_READ_EXTERNAL_STORAGE = 3;
        public static final Integer REQUEST_RECORD_AUDIO = 4;
    }

    public static interface PermissionRequestCallback {
        public void permissionGranted(int code, boolean isGranted, boolean previousRationaleFlag, boolean newRationaleFlag);
    }

    public static interface FragmentReadyCallback {
        void onFragmentViewCreated();
    }

    public void requestReadContactsPermission(PermissionRequestCallback callback) {
        requestRuntimePermission(android.Manifest.permission.READ_CONTACTS, PERMISSIONS.REQUEST_READ_CONTACTS, callback);
    }

    public void requestWriteExternalStoragePermission(PermissionRequestCallback callback) {
        requestRuntimePermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, PERMISSIONS.REQUEST_WRITE_EXTERNAL_STORAGE, callback);
    }

    public void requestReadExternalStoragePermission(PermissionRequestCallback callback) {
        requestRuntimePermission(android.Manifest.permission.READ_EXTERNAL_STORAGE, PERMISSIONS.REQUEST_READ_EXTERNAL_STORAGE, callback);
    }

    public void requestRecordAudioPermission(PermissionRequestCallback callback) {
        requestRuntimePermission(android.Manifest.permission.RECORD_AUDIO, PERMISSIONS.REQUEST_RECORD_AUDIO, callback);
    }

    /**
     * Calls the callback at once when no prompt is needed, otherwise later from
     * onRequestPermissionsResult. A repeated request with the same code replaces the earlier
     * callback.
     */
    private void requestRuntimePermission(String permission, int code, PermissionRequestCallback callback) {
        // If we're < 23 there's no such thing as runtime permission
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Before runtime permissions there is no rationale state, so both flags are reported
            // as false.
            callback.permissionGranted(code, true, false, false);
        }
        else if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            // Remember whether the rationale would have been shown before this request
            boolean rationaleShown = ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
            // Saved so the result handler can give the callback the rationale flag from both
            // before and after the user answers.
            showRationaleBeforeMap.put(code, rationaleShown);

            // This is a threadsafe map
            callbackMap.put(code, callback);

            // User hasn't granted this permission so we request it
            ActivityCompat.requestPermissions(this, new String[] { permission }, code);
        }
        else {
            // Permission is already granted, so we can indicate the caller is OK
            callback.permissionGranted(code, true, false, false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int code, String[] permissions, int[] grantResults) {
        // Entries are never removed, so a callback stays mapped until a later request with the
        // same code replaces it.
        PermissionRequestCallback callback = callbackMap .get(code);
        // An empty permissions array means no callback runs at all.
        if (callback == null || permissions.length < 1) {
            return;
        }

        Boolean previousRationaleFlag = showRationaleBeforeMap.get(code);
        // With no saved before-flag, the result is dropped rather than reported.
        if (previousRationaleFlag == null) {
            return;
        }

        // Empty grant results count as denied.
        boolean isGranted = (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);

        // Check to see if we have rationale now
        boolean currentRationaleFlag = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0]);

        // Callback
        callback.permissionGranted(code, isGranted, previousRationaleFlag, currentRationaleFlag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorEvent(PexSyncUtils.ErrorEvent error) {
        // Show an alert dialog for this error
        DBAccount account = PexAccountManager.getInstance().getAccount(error.accountId);
        // Errors for an account that can't be found are dropped without a dialog.
        if (account != null) {
            // The account email goes in brackets, followed by the formatted error resource.
            String message = String.format("[%s] - %s",
                    account.getAccountEmail(), getString(error.errorResId, error.errorParams));
            new AstroAlertDialog.Builder(this)
                    .setTitleResource(R.string.error)
                    .setBodyText(message)
                    .setPositiveButtonText(getString(R.string.error_dismiss))
                    .setTitleBackgroundColorResource(R.color.red500)
                    .setButtonBackgroundColorResource(R.color.red50)
                    .buildAndShow();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Post the change on the EventBus so fragments can act on it if they need to.
        EventBus.getDefault().post(new UITriggerEvent.ConfigurationChanged(newConfig));
    }

    @Override
    protected void onStart() {
        super.onStart();

        boolean didForeground = false;

        // Keep track of our session depth so we know when we have been fully
        // backgrounded.
        synchronized (sSessionDepth) {
            sSessionDepth++;
            // The first start from a depth of zero means the app has just come to the foreground.
            if (sSessionDepth == 1) {
                AstroState.getInstance().setIsMainActivityActive(true);
                didForeground = true;
            }
        }

        // Are we being foregrounded?
        if (didForeground) {
            // Runs outside the lock so the foreground work does not hold it.
            onAppForegrounded();
        }

        // Register to the global event bus (if needed)
        if (needsEventBus()) {
            EventBusHelper.safeRegister(this);
        }
    }

    @Override
    protected void onStop() {
        boolean didBackground = false;

        // Keep track of our session depth so we know when we have been fully
        // backgrounded.
        synchronized (sSessionDepth) {
            // Keeps the depth from going below zero if onStop runs without a matching onStart.
            if (sSessionDepth > 0) {
                sSessionDepth--;
            }
            if (sSessionDepth == 0) {
                AstroState.getInstance().setIsMainActivityActive(false);
                didBackground = true;
            }
        }

        // Are we being backgrounded?
        if (didBackground) {
            onAppBackgrounded();
        }

        // The superclass is stopped only after the background handling has run.
        super.onStop();
    }

    /**
     * Called when the entire application enters the foreground
     */
    public void onAppForegrounded() {
        // Since we're coming into foreground, see if we can attempt any pending server operations
        PexConnectionManager.getInstance().tryRunQueuedTasks();
    }

    /**
     * Called when the entire application enters the background
     */
    public void onAppBackgrounded() {
        // default impl is no-op
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here rather than in onStop means a stopped activity still receives bus
        // events.
        EventBusHelper.safeUnregister(this);
    }

    protected abstract boolean needsEventBus();

    /**
     * Calls astroPostCreate, runs StartupManager inline, then calls astroPostCreateAsync.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        // The saved state is not handed to the framework, so it restores no fragments itself
        super.onCreate(null);

        // Subclasses still get the saved state even though the framework does not.
        astroPostCreate(savedInstanceState);

        // StartupManager always runs after astroPostCreate and before astroPostCreateAsync.
        StartupManager.initializeInline();
        astroPostCreateAsync();
    }

    /**
     * Called from within the onCreate sync.
     */
    protected void astroPostCreate(Bundle savedInstanceState) {
        // default impl is no-op
    }

    // Called at the end of onCreate, after StartupManager's inline initialization.
    protected void astroPostCreateAsync() {
        // default impl is no-op
    }
}
