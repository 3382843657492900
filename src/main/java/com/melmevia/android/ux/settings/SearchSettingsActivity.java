package com.melmevia.android.ux.settings;

import android.app.FragmentManager;
import android.app.FragmentTransaction;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailLogger;

/**
 * This class contains the logic for the search settings screen in the settings tree of
 * screens
 */
public class SearchSettingsActivity extends SecondaryActivity {

    // for the log filter
    private static final String LOG_TAG = "SettingsActivity";
    // logger for this class
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG,
            SearchSettingsActivity.class.getName());

    // the secondary activity is not event bus enabled
    @Override
    protected boolean needsEventBus() {
        return false;
    }

    // the subtitle is shown in this activity
    @Override
    protected boolean subtitleEnabled() {
        // The subtitle view is enabled here but hidden again by setSubtitle(null) below, since a
        // null or empty subtitle is always hidden.
        return true;
    }

    @Override
    protected void astroPostCreateAsync() {
        // the launch of the fragment is performed asynchronously, after the activity is created
        SearchSettingsFragment fragment = new SearchSettingsFragment();
        FragmentManager mFragmentManager = getFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        // commit() is applied later on the main thread, so the fragment may not exist yet when the
        // title is set below.
        mFragmentTransaction.replace(android.R.id.content, fragment).commit();

        // The title is set by the activity, because SearchSettingsFragment does not set one
        // itself.
        setTitle(R.string.settings_search_title);
        setSubtitle(null);
    }
}
