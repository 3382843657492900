/*
 * Screen that shows the calendar settings fragment in the content area, with a subtitle shown and
 * no event bus.
 */
package com.melmevia.android.ux.settings;

import com.melmevia.android.common.HuskyMailLogger;

public class CalendarSettingsActivity extends SecondaryActivity {
    private static final String LOG_TAG = "SettingsActivity";

    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, CalendarSettingsActivity.class.getName());

    // --------------------------------------------
    // OVERRIDDEN METHODS
    // --------------

    @Override
    protected boolean subtitleEnabled() {
        return true;
    }

    @Override
    protected void astroPostCreateAsync() {
        CalendarSettingsFragment fragment = new CalendarSettingsFragment();
        // The support fragment manager is used with add, so the fragment is placed in the content
        // container without removing whatever is already there.
        getSupportFragmentManager()
                .beginTransaction()
                .add(android.R.id.content, fragment)
                .commit();
    }


    @Override
    protected boolean needsEventBus() {
        return false;
    }

}
