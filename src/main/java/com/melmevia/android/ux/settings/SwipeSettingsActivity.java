/*
 * Secondary screen for swipe settings: it sets its title after creation and then puts a
 * SwipeSettingsFragment in as its whole content.
 */
package com.melmevia.android.ux.settings;

import android.os.Bundle;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailUtils;

public class SwipeSettingsActivity extends SecondaryActivity {
    private static final String LOG_TAG = "SettingsActivity";
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, SwipeSettingsActivity.class.getName());

    @Override
    protected void astroPostCreate(Bundle savedInstanceState) {
        super.astroPostCreate(savedInstanceState);

        setTitle(HuskyMailUtils.getString(R.string.swipe_settings_activity_title));
    }

    @Override
    protected void astroPostCreateAsync() {
        // Display the fragment as the main content.
        SwipeSettingsFragment settingsFragment = new SwipeSettingsFragment();
        // replace rather than add, so android.R.id.content holds only this fragment.
        getFragmentManager().beginTransaction().replace(android.R.id.content, settingsFragment)
                .commit();
    }

    @Override
    protected boolean needsEventBus() {
        // Tells the base activity that this screen does not use the event bus.
        return false;
    }

}
