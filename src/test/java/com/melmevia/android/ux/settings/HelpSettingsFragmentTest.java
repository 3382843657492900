/*
 * Opens Help and About, clicks the preference row whose title is the FAQ string, and checks that
 * the recorded started intent is a view action.
 */
package com.melmevia.android.ux.settings;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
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

/** Help and About: the FAQ row opens the FAQ page in a viewer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreshApp.class)
public class HelpSettingsFragmentTest {

    @Test
    public void faqRowOpensTheFaqPage() {
        HelpSettingsActivity activity = Robolectric.buildActivity(HelpSettingsActivity.class).setup().get();
        ListView list = activity.findViewById(android.R.id.list);
        String faq = activity.getString(R.string.settings_faq_title);
        // Every row whose title matches is clicked; if none matches, no activity is started, and
        // reading the action of the null intent fails the test.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // String.valueOf turns the CharSequence title into a String, giving "null" for a row
            // without one, so equals can compare it.
            if (item instanceof Preference && faq.equals(String.valueOf(((Preference) item).getTitle()))) {
                list.performItemClick(null, i, i);
            }
        }

        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
    }
}
