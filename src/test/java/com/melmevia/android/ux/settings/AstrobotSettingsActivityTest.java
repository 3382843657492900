/*
 * Drives one account's Astrobot settings screen from feature protos placed directly in default
 * shared preferences, the way the preferences fetch leaves them. Each test reads the first
 * RecyclerView row for its label and checkbox and taps it to turn the feature off. The first test
 * then checks the stored bytes and the service started on leaving the screen; the second checks
 * what a freshly built screen shows.
 */
package com.melmevia.android.ux.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import astro.common.IQFeature;
import astro.iq.Preferences;

import com.melmevia.android.FreshApp;
import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.server.rpc.UpdatePreferencesTask;

import java.nio.charset.StandardCharsets;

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

/** Astrobot features of one account: a row shows a stored feature, and turning it off is stored and sent when the screen is left. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreshApp.class)
public class AstrobotSettingsActivityTest {

    @Before
    public void signedInDevice() {
        // A signed-in device: without its token and id the app removes every account.
        SecureDeviceTokenManager.secureAndStoreDeviceToken("device-token");
        HuskyMailSharedPreferences.saveDeviceId("device-1");
    }

    @Test
    public void turningAFeatureOffIsStoredAndSent() throws Exception {
        DBAccountProvider.testWritingProvider().createAccount("acct-b", "bea@example.com", "gmail", "Bea", "Bea",
                null, null, null, null, true, null);
        // As the preferences fetch stores each feature: its proto bytes, keyed by account and feature number.
        Preferences.Feature vip = Preferences.Feature.newBuilder().setFeature(IQFeature.FEATURE_VIP)
                .setDescription("Suggest VIPs").setEnabled(true).build();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // ISO-8859-1 maps each byte value 0 to 255 to the char with the same code, so every proto
        // byte, including those above 0x7f, survives the trip into a String and back unchanged.
        prefs.edit().putString("acct-b_astrobot_6", new String(vip.toByteArray(), StandardCharsets.ISO_8859_1)).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AstrobotSettingsActivity.class)
                .putExtra(AstrobotSettingsActivity.KEY_ASTROBOT_ACCOUNT_ID, "acct-b");
        ActivityController<AstrobotSettingsActivity> controller = Robolectric.buildActivity(AstrobotSettingsActivity.class, intent).setup();
        RecyclerView list = controller.get().findViewById(R.id.astrobot_setting_recycler_view);
        // A RecyclerView makes no view holders until it is measured and laid out; the 480 by 2000
        // box gives the first row room, and without it findViewHolderForAdapterPosition returns
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("Suggest VIPs", ((TextView) row.itemView.findViewById(R.id.astrobot_settings_label)).getText().toString());
        assertTrue(((CheckBox) row.itemView.findViewById(R.id.checkbox)).isChecked());

        row.itemView.findViewById(R.id.container).performClick();
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // Drains every service start recorded so far, so the next one read after the pause is the
        // one started by leaving the screen.
        while (app.getNextStartedService() != null) { }
        // The change is sent on leaving the screen, not on the click, so the assertion below looks
        // for the first service started after the drain.
        controller.pause();

        assertEquals(UpdatePreferencesTask.class.getName(), app.getNextStartedService().getComponent().getClassName());
        String stored = prefs.getString("acct-b_astrobot_6", null);
        // The stored string is turned back into bytes with the same charset and parsed, showing
        // that the tap rewrote the feature under the same key with enabled set to false.
        assertFalse(Preferences.Feature.parseFrom(stored.getBytes(StandardCharsets.ISO_8859_1)).getEnabled());
    }

    /**
     * Lays out the list of the given controller's activity and returns the holder at adapter
     * position 0, or null if no row is bound there.
     */
    private static RecyclerView.ViewHolder firstRow(ActivityController<AstrobotSettingsActivity> controller) {
        RecyclerView list = controller.get().findViewById(R.id.astrobot_setting_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void aFeatureTurnedOffShowsOffWhenTheScreenOpensAgain() throws Exception {
        DBAccountProvider.testWritingProvider().createAccount("acct-c", "cy@example.com", "gmail", "Cy", "Cy",
                null, null, null, null, true, null);
        // A description of 139 characters: the feature's bytes hold its length in two bytes, the first one 0x8b.
        String description = "Suggest VIPs: people you write to often and answer quickly are offered as VIPs, so that their mail is marked and can notify you on its own.";
        Preferences.Feature vip = Preferences.Feature.newBuilder().setFeature(IQFeature.FEATURE_VIP)
                .setDescription(description).setEnabled(true).build();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("acct-c_astrobot_6", new String(vip.toByteArray(), StandardCharsets.ISO_8859_1)).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AstrobotSettingsActivity.class)
                .putExtra(AstrobotSettingsActivity.KEY_ASTROBOT_ACCOUNT_ID, "acct-c");

        ActivityController<AstrobotSettingsActivity> first = Robolectric.buildActivity(AstrobotSettingsActivity.class, intent).setup();
        firstRow(first).itemView.findViewById(R.id.container).performClick();
        // The first screen is taken through pause, stop and destroy, so the second screen, built
        // from the same intent, can only show the tap through what was stored.
        first.pause().stop().destroy();

        RecyclerView.ViewHolder row = firstRow(Robolectric.buildActivity(AstrobotSettingsActivity.class, intent).setup());
        // Getting the full 139-character description back shows that the rewritten bytes, with
        // their two-byte length, were stored and parsed without loss.
        assertEquals(description, ((TextView) row.itemView.findViewById(R.id.astrobot_settings_label)).getText().toString());
        assertFalse(((CheckBox) row.itemView.findViewById(R.id.checkbox)).isChecked());
    }
}
