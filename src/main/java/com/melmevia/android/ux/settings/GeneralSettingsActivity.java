/*
 * Hosts the general settings screen by placing a GeneralSettingsFragment over the content area
 * once the base activity's post-create step runs; it asks the base class for a subtitle but no
 * event bus.
 */
package com.melmevia.android.ux.settings;

import android.app.Fragment;

import com.melmevia.android.common.HuskyMailLogger;

public class GeneralSettingsActivity extends SecondaryActivity {
    private static final String LOG_TAG = "SettingsActivity";
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, GeneralSettingsActivity.class.getName());

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    protected boolean subtitleEnabled() {
        return true;
    }

    @Override
    protected void astroPostCreateAsync() {
        Fragment fragment = new GeneralSettingsFragment();
        getFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment)
                .commit();
    }
}
