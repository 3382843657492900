/*
 * Opens one account's incoming e-mail notification screen, finds the checkbox row titled with the
 * VIP string and taps it. The test then checks three things: the stored level is VIP, only the
 * tapped checkbox stays checked, and the tap started the account update service.
 */
package com.melmevia.android.ux.settings;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.widget.ListView;

import com.melmevia.android.FreshApp;
import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.server.rpc.UpdateAccountTask;
import com.melmevia.android.settings.SettingsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

/** Incoming e-mail notifications of one account: picking "VIPs only" unticks the other levels, stores it and sends it to the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreshApp.class)
public class IncomingEmailsSettingFragmentTest {

    @Before
    public void signedInDevice() {
        // A signed-in device: without its token and id the app removes every account.
        SecureDeviceTokenManager.secureAndStoreDeviceToken("device-token");
        HuskyMailSharedPreferences.saveDeviceId("device-1");
    }

    @Test
    public void pickingVipsOnlyStoresAndUploadsIt() {
        DBAccountProvider.testWritingProvider().createAccount("acct-n", "nia@example.com", "gmail", "Nia", "Nia",
                null, null, null, null, true, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IncomingEmailsSettingActivity.class)
                .putExtra(IncomingEmailsSettingActivity.ACCOUNT_ID_KEY, "acct-n");
        IncomingEmailsSettingActivity activity = Robolectric.buildActivity(IncomingEmailsSettingActivity.class, intent).setup().get();
        ListView list = activity.findViewById(android.R.id.list);
        String vip = activity.getString(R.string.notifications_vip);
        // Left at -1 when no checkbox row has the VIP title; if several rows match, the last one
        // wins.
        int row = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof CheckBoxPreference && vip.contentEquals(((CheckBoxPreference) item).getTitle())) {
                row = i;
            }
        }
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // Drains the service starts recorded while the screen was set up, so the next one read
        // after the click is the one the click started.
        while (app.getNextStartedService() != null) { }

        list.performItemClick(null, row, row);

        // The level is read back through SettingsManager for acct-n, so the click must have
        // written it and not only changed the checkbox.
        assertEquals(SettingsManager.EnabledNotifications.VIP, SettingsManager.getNotificationSetting(activity, "acct-n"));
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof CheckBoxPreference) {
                // For each checkbox row, checked must equal whether it is the tapped row, so
                // picking VIP must have unticked every other level.
                assertEquals(i == row, ((CheckBoxPreference) item).isChecked());
            }
        }
        assertEquals(UpdateAccountTask.class.getName(), app.getNextStartedService().getComponent().getClassName());
    }
}
