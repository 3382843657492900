/*
 * Opens the manage-mail settings, clicks the preference row titled with the swipe actions string,
 * and checks that the next started activity is SwipeSettingsActivity.
 */
package com.melmevia.android.ux.settings;

import static org.junit.Assert.assertEquals;

import android.preference.Preference;
import android.widget.ListView;

import com.melmevia.android.FreshApp;
import com.melmevia.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Managing e-mail: the swipe actions row opens the swipe settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreshApp.class)
public class ManageMailSettingsFragmentTest {

    @Test
    public void swipeActionsRowOpensSwipeSettings() {
        ManageMailSettingsActivity activity = Robolectric.buildActivity(ManageMailSettingsActivity.class).setup().get();
        ListView list = activity.findViewById(android.R.id.list);
        String swipe = activity.getString(R.string.settings_swipe_actions_title);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Every adapter item is cast to Preference here, so the list must hold only Preference
            // rows; String.valueOf turns each CharSequence title into a comparable String.
            if (swipe.equals(String.valueOf(((Preference) list.getAdapter().getItem(i)).getTitle()))) {
                list.performItemClick(null, i, i);
            }
        }

        // getNextStartedActivity is null when no row matched, and reading its component then fails
        // the test.
        assertEquals(SwipeSettingsActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
