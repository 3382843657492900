/*
 * Builds its preference screen in code rather than from XML, from four swipe preferences supplied
 * by SettingsManager.
 */
package com.melmevia.android.ux.settings;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

import com.melmevia.android.settings.SettingsManager;

/**
 * This fragment shows the swipe action settings.
 */
public class SwipeSettingsFragment extends PreferenceFragment {
    public static final String LOG_TAG = "LoginActivity";

    private Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is attached by onCreate, and createPreferenceHierarchy below needs this
        // context.
        mContext = getActivity();
        setPreferenceScreen(createPreferenceHierarchy());
    }

    private PreferenceScreen createPreferenceHierarchy() {
        SettingsManager manager = SettingsManager.getInstance();
        // The order of the addPreference calls is the order shown: right short, right long, left
        // short, left long.
        PreferenceScreen swipePrefs = getPreferenceManager().createPreferenceScreen(mContext);

        swipePrefs.addPreference(manager.getRightShortSwipePreference(mContext));
        swipePrefs.addPreference(manager.getRightLongSwipePreference(mContext));
        swipePrefs.addPreference(manager.getLeftShortSwipePreference(mContext));
        swipePrefs.addPreference(manager.getLeftLongSwipePreference(mContext));

        return swipePrefs;
    }

}
