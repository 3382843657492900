/*
 * Each SettingsManager preference returns its default from a cleared store, then the stored value
 * once one is written. Reads go through a fresh preference object or a static getter, so a passing
 * read comes from storage and not from the object that wrote it. setUp clears the default shared
 * preferences before every test, so each test starts from defaults whatever order tests run in.
 * Per-account preferences take an account id and are checked to keep one id's value away from
 * another's.
 */
package com.melmevia.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import com.melmevia.android.settings.SettingsManager.EnabledNotifications;
import com.melmevia.android.settings.SettingsManager.SwipeAction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** Settings read their defaults until a value is stored, then the stored value, across instances. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SettingsManagerTest {

    /**
     * The application context from the test runtime; every preference object is built on it, so
     * all of them share the one default SharedPreferences file.
     */
    private Context mContext;

    @Before
    public void setUp() {
        mContext = RuntimeEnvironment.getApplication();
        // commit() writes the clear synchronously before the test's first read; without the clear,
        // a value stored by an earlier test would break the default assertions.
        PreferenceManager.getDefaultSharedPreferences(mContext).edit().clear().commit();
    }

    @Test
    public void theWelcomeFlagIsOffUntilSet() {
        assertFalse(new SettingsManager.WelcomeScreenPreference(mContext).getSettingValue());
        // A new instance writes and another new instance reads, so the true result comes from the
        // store.
        new SettingsManager.WelcomeScreenPreference(mContext).setValue(true);
        assertTrue(new SettingsManager.WelcomeScreenPreference(mContext).getSettingValue());
    }

    @Test
    public void theServerUrlIsEmptyUntilSetThenKept() {
        // The default here is the empty string, not null.
        assertEquals("", new SettingsManager.ServerUrlPreference(mContext).getSettingValue());
        new SettingsManager.ServerUrlPreference(mContext).setValue("http://127.0.0.1:8080/api/");
        assertEquals("http://127.0.0.1:8080/api/",
                new SettingsManager.ServerUrlPreference(mContext).getSettingValue());
    }

    @Test
    public void priorityInboxIsOnByDefault() {
        assertTrue(SettingsManager.getPriorityInboxSetting(mContext));
        // Writing through a preference object and reading through the static getter shows both use
        // the same key.
        new SettingsManager.PriorityInboxPreference(mContext).setValue(false);
        assertFalse(SettingsManager.getPriorityInboxSetting(mContext));
    }

    @Test
    public void swipesHaveDefaultsAndStoreTheActionIndex() {
        // Each direction and length has its own default: short left archives, long left trashes,
        // short right toggles read, long right toggles snooze.
        assertEquals(SwipeAction.ARCHIVE, SettingsManager.getLeftShortSwipeSetting(mContext));
        assertEquals(SwipeAction.TRASH, SettingsManager.getLeftLongSwipeSetting(mContext));
        assertEquals(SwipeAction.READ_UNREAD, SettingsManager.getRightShortSwipeSetting(mContext));
        assertEquals(SwipeAction.SNOOZE_UNSNOOZE, SettingsManager.getRightLongSwipeSetting(mContext));

        // The value goes straight into shared preferences as the decimal string of the action's
        // integer value, bypassing any setter, so the getter has to parse that string back into
        // the enum.
        PreferenceManager.getDefaultSharedPreferences(mContext).edit()
                .putString(SettingsManager.KEY_SWIPE_LEFT_SHORT, Integer.toString(SwipeAction.STAR_UNSTAR.getValue()))
                .commit();
        assertEquals(SwipeAction.STAR_UNSTAR, SettingsManager.getLeftShortSwipeSetting(mContext));
        // An integer with no matching action maps to NONE rather than throwing.
        assertEquals(SwipeAction.NONE, SwipeAction.fromValue(99));
    }

    @Test
    public void accountNotificationsDefaultToTheInboxAndKeepTheStoredChoice() {
        // An account id with nothing stored gets ALL_INBOX.
        assertEquals(EnabledNotifications.ALL_INBOX, SettingsManager.getNotificationSetting(mContext, "a1"));
        // The choice is passed as the string form of the enum's integer value.
        new SettingsManager.NotificationPreference(mContext, "a1")
                .setNotificationPreference(Integer.toString(EnabledNotifications.VIP.getValue()));
        assertEquals(EnabledNotifications.VIP, SettingsManager.getNotificationSetting(mContext, "a1"));
        // Storing for one id leaves another id at its default, so notification keys are scoped per
        // account.
        assertEquals(EnabledNotifications.ALL_INBOX, SettingsManager.getNotificationSetting(mContext, "a2"));
    }

    @Test
    public void perAccountSettingsAreKeptApart() {
        assertTrue(SettingsManager.getAllAccountsSetting(mContext, "a1"));
        new SettingsManager.AllAccountsPreference(mContext, "a1").setValue(false);
        assertFalse(SettingsManager.getAllAccountsSetting(mContext, "a1"));
        // The all-accounts flag defaults to true and is likewise kept per account id.
        assertTrue(SettingsManager.getAllAccountsSetting(mContext, "a2"));

        new SettingsManager.DisplayNamePreference(mContext, "a1").setAccountDisplayName("Ann");
        assertEquals("Ann", new SettingsManager.DisplayNamePreference(mContext, "a1").getSettingValue());
        // An account with no stored display name reads back the empty string.
        assertEquals("", new SettingsManager.DisplayNamePreference(mContext, "a2").getSettingValue());
    }

    @Test
    public void theAccountOrderIsStoredAsGiven() {
        // With nothing stored, the order is an empty list rather than null.
        assertTrue(SettingsManager.getAccountOrder(mContext).isEmpty());
        SettingsManager.setAccountOrder(mContext, new String[] {"b", "a", "c"});
        // The order comes back in the order it was written, not sorted.
        assertEquals(Arrays.asList("b", "a", "c"), SettingsManager.getAccountOrder(mContext));
    }
}
