/*
 * Opens the snooze settings and walks every adapter row, turning each option off.
 * SnoozeDialogBasePreference rows are switched off by clicking the checkbox in a row view built
 * for the purpose. The CheckBoxPreference row is switched off with an item click. With nothing on,
 * back leaves the activity unfinished and shows a dialog; turning the custom row on again lets
 * back finish it.
 */
package com.melmevia.android.ux.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.CheckBoxPreference;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.melmevia.android.FreshApp;
import com.melmevia.android.R;
import com.melmevia.android.settings.SnoozeDialogBasePreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Snooze settings: each option's box stores whether it is offered, and the screen won't close with none left. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreshApp.class)
public class SnoozeSettingsActivityTest {

    @Test
    public void backIsRefusedUntilOneOptionIsOn() {
        SnoozeSettingsActivity activity = Robolectric.buildActivity(SnoozeSettingsActivity.class).setup().get();
        ListView list = activity.findViewById(android.R.id.list);
        ListAdapter adapter = list.getAdapter();
        int customRow = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof SnoozeDialogBasePreference) {
                // getView with a null convertView builds a new row view. Clicking its box must
                // therefore reach the preference itself, which is what the isPreferenceEnabled
                // assertion checks.
                CheckBox box = adapter.getView(i, null, list).findViewById(R.id.preference_checkbox);
                if (box.isChecked()) {
                    box.performClick();
                }
                assertFalse(((SnoozeDialogBasePreference) item).isPreferenceEnabled());
            } else if (item instanceof CheckBoxPreference) {
                // Holds the last CheckBoxPreference row found; it stays -1 if there is none, and
                // that value is what the later item click would use.
                customRow = i;
                if (((CheckBoxPreference) item).isChecked()) {
                    // Clicked only when checked, because an item click toggles the box: a click on
                    // an unchecked row would turn it on.
                    list.performItemClick(null, i, i);
                }
            }
        }

        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The custom row is off at this point, so this single click turns it back on.
        list.performItemClick(null, customRow, customRow);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
