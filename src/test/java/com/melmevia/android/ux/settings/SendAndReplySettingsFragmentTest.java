/*
 * Opens the send-and-reply settings screen, finds the checkbox preference whose title is the
 * send-and-archive string, and checks that it starts unchecked. It then clicks that row through
 * the ListView and reads the stored setting back from SettingsManager.
 */
package com.melmevia.android.ux.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.CheckBoxPreference;
import android.widget.ListView;

import com.melmevia.android.FreshApp;
import com.melmevia.android.R;
import com.melmevia.android.settings.SettingsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Send and reply: "send and archive" starts off, and a tap on its row stores it on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreshApp.class)
public class SendAndReplySettingsFragmentTest {

    @Test
    public void tappingSendAndArchiveStoresIt() {
        SendAndReplySettingsActivity activity = Robolectric.buildActivity(SendAndReplySettingsActivity.class).setup().get();
        ListView list = activity.findViewById(android.R.id.list);
        String title = activity.getString(R.string.settings_send_and_archive_title);
        int row = -1;
        // The loop has no break, so it scans every row and keeps the last matching index.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // String.valueOf turns the title's CharSequence into a String for equals, and gives
            // "null" instead of throwing when a preference has no title.
            if (item instanceof CheckBoxPreference && title.equals(String.valueOf(((CheckBoxPreference) item).getTitle()))) {
                row = i;
            }
        }
        assertFalse(((CheckBoxPreference) list.getAdapter().getItem(row)).isChecked());

        // An item click with a null view goes through the list's item-click path, as a tap on the
        // row would, rather than setting the preference directly.
        list.performItemClick(null, row, row);

        assertTrue(SettingsManager.getSendActionSetting(activity));
    }
}
