/*
 * Opens general settings for a signed-in device with one account, finds the priority inbox
 * checkbox row by its title, taps it and leaves the screen. It then checks the stored setting and
 * the push-task queue. The push is queued only once the screen is paused and stopped, and not at
 * once, so the test polls the account's tasks for up to about five seconds.
 */
package com.melmevia.android.ux.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.CheckBoxPreference;
import android.widget.ListView;

import com.melmevia.android.FreshApp;
import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBPushTaskProvider;
import com.melmevia.android.db.dao.DBPushTask;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.settings.SettingsManager;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * General settings: turning priority inbox off is stored and, on leaving, queued for the server as a
 * device-settings push under the device's account, where the push for that account finds it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreshApp.class)
public class GeneralSettingsFragmentTest {

    @Before
    public void signedInDevice() {
        // A signed-in device: without its token and id the app removes every account.
        SecureDeviceTokenManager.secureAndStoreDeviceToken("device-token");
        HuskyMailSharedPreferences.saveDeviceId("device-1");
    }

    @Test
    public void turningPriorityInboxOffQueuesADeviceSettingsPush() throws InterruptedException {
        DBAccountProvider.testWritingProvider().createAccount("acct-g", "gus@example.com", "gmail", "Gus", "Gus",
                null, null, null, null, true, null);
        ActivityController<GeneralSettingsActivity> controller = Robolectric.buildActivity(GeneralSettingsActivity.class).setup();
        GeneralSettingsActivity activity = controller.get();
        ListView list = activity.findViewById(android.R.id.list);
        String title = activity.getString(R.string.settings_priority_inbox_title);
        // Stays -1 if no row has the title, and getItem(-1) then fails the test; if several rows
        // match, the last one wins.
        int row = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // getTitle returns a CharSequence, so contentEquals compares its characters without
            // needing a String.
            if (item instanceof CheckBoxPreference && title.contentEquals(((CheckBoxPreference) item).getTitle())) {
                row = i;
            }
        }
        assertTrue(((CheckBoxPreference) list.getAdapter().getItem(row)).isChecked());

        list.performItemClick(null, row, row);
        // The push is queued on leaving the screen, not on the click, so the activity is paused
        // and stopped before the queue is read.
        controller.pause().stop();

        assertFalse(SettingsManager.getPriorityInboxSetting(activity));
        List<DBPushTask> tasks = DBPushTaskProvider.readingProvider().getTasksForAccount("acct-g");
        for (int i = 0; i < 50 && tasks.isEmpty(); i++) {
            Thread.sleep(100);
            tasks = DBPushTaskProvider.readingProvider().getTasksForAccount("acct-g");
        }
        // No task may be filed under an empty account id; the single task must sit under acct-g
        // and have the device-settings type.
        assertTrue(DBPushTaskProvider.readingProvider().getTasksForAccount("").isEmpty());
        assertEquals(1, tasks.size());
        assertEquals(DBPushTaskProvider.TaskType.PUSH_TASK_UPDATE_DEVICE_SETTINGS.getValue(), tasks.get(0).getItemType());
    }
}
