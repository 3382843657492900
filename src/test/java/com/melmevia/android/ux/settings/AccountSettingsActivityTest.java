/*
 * Checks that AccountSettingsActivity saves and uploads account changes when the screen is left.
 * Before each test a device token and device id are stored. Each test creates an account and opens
 * the screen for it through KEY_ACCOUNT_ID. It finds a preference row in the ListView by its title
 * and clicks it, then presses back. It polls for the upload: a started UpdateAccountTask service
 * in the first test, a queued device-settings push task in the second.
 */
package com.melmevia.android.ux.settings;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.widget.ListView;

import com.melmevia.android.FreshApp;
import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBPushTaskProvider;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.server.rpc.UpdateAccountTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Account settings: a new display name is saved to the account and sent to the server when the screen is left. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreshApp.class)
public class AccountSettingsActivityTest {

    @Before
    public void signedInDevice() {
        // A signed-in device: without its token and id the app removes every account.
        SecureDeviceTokenManager.secureAndStoreDeviceToken("device-token");
        HuskyMailSharedPreferences.saveDeviceId("device-1");
    }

    @Test
    public void aNewDisplayNameIsSavedAndUploaded() throws InterruptedException {
        // The account starts with the name Work, so the later name check proves the edit was
        // saved.
        DBAccountProvider.testWritingProvider().createAccount("acct-d", "dee@example.com", "gmail", "Dee", "Work",
                null, null, null, null, true, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountSettingsActivity.class)
                .putExtra(AccountSettingsActivity.KEY_ACCOUNT_ID, "acct-d");
        AccountSettingsActivity activity = Robolectric.buildActivity(AccountSettingsActivity.class, intent).setup().get();
        ListView list = activity.findViewById(android.R.id.list);
        String title = activity.getString(R.string.settings_display_name_title);
        // Rows are found by preference title rather than position, so the lookup survives
        // reordering of the screen. Clicking the matching row opens its edit dialog, and the new
        // text goes into that dialog's field.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof EditTextPreference && title.equals(String.valueOf(((EditTextPreference) item).getTitle()))) {
                list.performItemClick(null, i, i);
                ((EditTextPreference) item).getEditText().setText("Dee Ann");
            }
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the commit before counting services.
        ShadowLooper.idleMainLooper();
        ShadowApplication app = Shadows.shadowOf(activity.getApplication());
        // Drains every service started so far, so the next one read after back comes from leaving
        // the screen.
        while (app.getNextStartedService() != null) { }

        activity.onBackPressed();
        Intent update = app.getNextStartedService();
        // Polls at most 50 times with 100 ms sleeps, about 5 seconds, idling the main looper each
        // time until a service start shows up.
        for (int i = 0; i < 50 && update == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            update = app.getNextStartedService();
        }

        assertEquals(UpdateAccountTask.class.getName(), update.getComponent().getClassName());
        // The new name is read back from the database, not from the screen.
        assertEquals("Dee Ann", DBAccountProvider.readingProvider().getAccountById("acct-d").getAccountName());
    }

    @Test
    public void anAllAccountsChangeMadeBeforeARotationIsPushed() throws InterruptedException {
        DBAccountProvider.testWritingProvider().createAccount("acct-e", "eve@example.com", "gmail", "Eve", "Eve",
                null, null, null, null, true, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountSettingsActivity.class)
                .putExtra(AccountSettingsActivity.KEY_ACCOUNT_ID, "acct-e");
        ActivityController<AccountSettingsActivity> screen = Robolectric.buildActivity(AccountSettingsActivity.class, intent).setup();
        ListView list = screen.get().findViewById(android.R.id.list);
        String title = screen.get().getString(R.string.settings_all_accounts_title);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Clicking the all-accounts checkbox toggles it, which is the change that must later
            // be pushed.
            if (item instanceof CheckBoxPreference && title.equals(String.valueOf(((CheckBoxPreference) item).getTitle()))) {
                list.performItemClick(null, i, i);
            }
        }

        // recreate destroys and rebuilds the activity as a configuration change such as rotation
        // does, so the change made before it must survive into the new instance.
        screen.recreate();
        ShadowLooper.idleMainLooper();
        screen.get().onBackPressed();
        int pushed = 0;
        // Polls at most 50 times with 100 ms sleeps, about 5 seconds, until a device-settings push
        // task for acct-e is queued.
        for (int i = 0; i < 50 && pushed == 0; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            pushed = DBPushTaskProvider.readingProvider()
                    .getTaskForItem("", DBPushTaskProvider.TaskType.PUSH_TASK_UPDATE_DEVICE_SETTINGS, "acct-e").size();
        }

        // Exactly one push task: the change is neither lost by the rotation nor queued twice.
        assertEquals(1, pushed);
    }
}
