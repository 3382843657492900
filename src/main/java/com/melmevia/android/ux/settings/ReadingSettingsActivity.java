package com.melmevia.android.ux.settings;

import android.app.FragmentManager;
import android.app.FragmentTransaction;

import com.melmevia.android.common.HuskyMailLogger;

/**
 * Everything this screen shows comes from ReadingSettingsFragment; this activity only hosts it.
 */
public class ReadingSettingsActivity extends SecondaryActivity {

    // for the log filter
    private static final String LOG_TAG = "SettingsActivity";
    // logger for this class
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG,
            ReadingSettingsActivity.class.getName());

    // the secondary activity is not event bus enabled
    @Override
    protected boolean needsEventBus() {
        return false;
    }

    // the subtitle is shown in this activity
    @Override
    protected boolean subtitleEnabled() {
        return true;
    }

    @Override
    protected void astroPostCreateAsync() {
        // the launch of the fragment is performed asynchronously, after the activity is created
        ReadingSettingsFragment replyFragment = new ReadingSettingsFragment();
        FragmentManager mFragmentManager = getFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        // Replacing into android.R.id.content swaps out any fragment already there instead of
        // stacking a second one.
        mFragmentTransaction.replace(android.R.id.content, replyFragment).commit();
    }
}
