/*
 * Checks the Alexa options screen of one account. Before each test a device token and id are
 * stored. A new account is created with the Alexa PIN off, and AlexaAccountSettingsActivity is
 * opened for it. Tests click the PIN switch, answer the PIN-entry request through Robolectric's
 * activity results, then press back and poll until the activity finishes. They check the switch
 * state, the stored AlexaConfig and the queued PIN push task.
 */
package com.melmevia.android.ux.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.SwitchCompat;

import com.melmevia.android.FreshApp;
import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBPushTaskProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.security.SecureDeviceTokenManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** Alexa options of one account: turning the voice PIN on asks for a PIN, and leaving stores the setting and queues it with the PIN. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreshApp.class)
public class AlexaAccountSettingsFragmentTest {

    /** Each test has its own account: the app's start-up cleanup may still see the last test's. */
    private static int sRun;
    private String accountId;
    private AlexaAccountSettingsActivity activity;
    private SwitchCompat pinSwitch;

    @Before
    public void openTheScreen() {
        // A signed-in device: without its token and id the app removes every account.
        SecureDeviceTokenManager.secureAndStoreDeviceToken("device-token");
        HuskyMailSharedPreferences.saveDeviceId("device-1");
        DBAccountProvider accounts = DBAccountProvider.testWritingProvider();
        // The counter gives ids acct-x1, acct-x2 and so on, one per test, within the same run.
        accountId = "acct-x" + (++sRun);
        DBAccount account = accounts.createAccount(accountId, "max@example.com", "gmail", "Max", "Max",
                null, null, null, null, true, null);
        // The stored config starts with the PIN disabled, so the switch opens unchecked, as the
        // first test asserts.
        DBAccountProvider.setAlexaConfig(account, new DBAccountProvider.AlexaConfig(false, -1));
        // The config is saved with the account before the screen opens, so the screen reads it
        // from the database.
        accounts.updateAccount(account, false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlexaAccountSettingsActivity.class)
                .putExtra(AlexaAccountSettingsFragment.INTENT_QUICK_REPLY_ACCOUNT_ID, accountId);
        activity = Robolectric.buildActivity(AlexaAccountSettingsActivity.class, intent).setup().get();
        // Every test drives the screen through this switch.
        pinSwitch = activity.findViewById(R.id.alexa_settings_pin_switch);
    }

    @Test
    public void aNewPinIsStoredAndQueued() throws InterruptedException {
        assertFalse(pinSwitch.isChecked());
        // Turning the switch on starts AlexaEnterPinActivity for a result; feeding back RESULT_OK
        // with a PIN extra plays the user entering 2468.
        pinSwitch.performClick();
        ShadowActivity.IntentForResult pinEntry = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AlexaEnterPinActivity.class.getName(), pinEntry.intent.getComponent().getClassName());
        Shadows.shadowOf(activity).receiveResult(pinEntry.intent, Activity.RESULT_OK,
                new Intent().putExtra(AlexaAccountSettingsFragment.INTENT_ALEXA_PIN, "2468"));

        activity.onBackPressed();
        // Polls at most 50 times with 100 ms sleeps, about 5 seconds, until saving finishes the
        // activity.
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }

        DBAccount stored = DBAccountProvider.readingProvider().getAccountById(accountId);
        // The PIN is stored as enabled with mSeconds at 0, and one push task is queued, keyed by
        // the PIN text itself.
        assertTrue(DBAccountProvider.getAlexaConfig(stored).mIsPinEnabled);
        assertEquals(0, DBAccountProvider.getAlexaConfig(stored).mSeconds);
        assertEquals(1, DBPushTaskProvider.readingProvider()
                .getTaskForItem("2468", DBPushTaskProvider.TaskType.PUSH_TASK_UPDATE_ALEXA_PIN_SETTINGS, accountId).size());
    }

    @Test
    public void backingOutOfThePinEntryTurnsThePinOffAgain() {
        pinSwitch.performClick();
        ShadowActivity.IntentForResult pinEntry = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        // A cancelled result carries no data and must turn the switch back off.
        Shadows.shadowOf(activity).receiveResult(pinEntry.intent, Activity.RESULT_CANCELED, null);

        assertFalse(pinSwitch.isChecked());
    }

    @Test
    public void aPinTurnedOnAndOffAgainIsStoredOff() throws InterruptedException {
        pinSwitch.performClick();
        ShadowActivity.IntentForResult pinEntry = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        Shadows.shadowOf(activity).receiveResult(pinEntry.intent, Activity.RESULT_OK,
                new Intent().putExtra(AlexaAccountSettingsFragment.INTENT_ALEXA_PIN, "1357"));
        // A second click turns the PIN off directly, with no new PIN entry; after leaving, the
        // stored config must show it disabled.
        pinSwitch.performClick();
        assertFalse(pinSwitch.isChecked());

        activity.onBackPressed();
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }

        DBAccount stored = DBAccountProvider.readingProvider().getAccountById(accountId);
        assertFalse(DBAccountProvider.getAlexaConfig(stored).mIsPinEnabled);
    }
}
