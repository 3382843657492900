/*
 * Opens notification settings and checks that the action-bar switch and the stored global setting
 * both start on. It then taps the switch and checks that the stored setting turns off and the
 * switch text becomes the off string.
 */
package com.melmevia.android.ux.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import com.melmevia.android.FreshApp;
import com.melmevia.android.R;
import com.melmevia.android.settings.SettingsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Notification settings: the switch in the action bar starts on, and a tap stores notifications as off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreshApp.class)
public class NotificationSettingsFragmentTest {

    @Test
    public void globalSwitchTurnsNotificationsOff() {
        NotificationSettingsActivity activity = Robolectric.buildActivity(NotificationSettingsActivity.class).setup().get();
        // Runs work posted to the main thread during setup before the switch is looked up and
        // read.
        ShadowLooper.idleMainLooper();
        Switch enabled = activity.findViewById(R.id.notifications_enabled_switch);
        assertTrue(enabled.isChecked());
        assertTrue(SettingsManager.getGlobalNotificationsEnabledSetting(activity));

        enabled.performClick();

        assertFalse(SettingsManager.getGlobalNotificationsEnabledSetting(activity));
        // After the tap, the switch's own text must read the off string, not only its checked
        // state change.
        assertEquals(activity.getString(R.string.off), enabled.getText().toString());
    }
}
