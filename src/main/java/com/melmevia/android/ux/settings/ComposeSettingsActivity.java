/*
 * Screen that shows the compose settings fragment in the content area, with a subtitle shown and
 * no event bus.
 */
package com.melmevia.android.ux.settings;

import com.melmevia.android.common.HuskyMailLogger;

/**
 * Activity to manage the settings for Compose.
 */

public class ComposeSettingsActivity extends SecondaryActivity {
    private static final String LOG_TAG = "SettingsActivity";

    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, ComposeSettingsActivity.class.getName());

    // --------------------------------------------
    // OVERRIDDEN METHODS
    // --------------

    @Override
    protected boolean subtitleEnabled() {
        return true;
    }

    @Override
    protected void astroPostCreateAsync() {
        ComposeSettingsFragment fragment = new ComposeSettingsFragment();
        // Uses the framework fragment manager with replace, so any fragment already in
        // android.R.id.content is removed first; the calendar screen uses the support manager with
        // add instead.
        getFragmentManager()
            .beginTransaction()
            .replace(android.R.id.content, fragment)
            .commit();
    }


    @Override
    protected boolean needsEventBus() {
        return false;
    }

}
