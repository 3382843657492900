/*
 * Builds the reading settings screen in code from preferences supplied by SettingsManager, ending
 * with a spacer row. On each start it sets the host's title and clears its subtitle, so the host
 * has to be a SecondaryActivity.
 */
package com.melmevia.android.ux.settings;

import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

import com.melmevia.android.R;
import com.melmevia.android.settings.SettingsManager;

/**
 * The settings for reading mail: remote images and when messages count as read.
 */
public class ReadingSettingsFragment extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingsManager settingsManager = SettingsManager.getInstance();
        PreferenceScreen root = getPreferenceManager().createPreferenceScreen(getActivity());
        root.addPreference(settingsManager.getLoadRemoteImagesPreference(getActivity()));
        root.addPreference(settingsManager.getMarkReadPreference(getActivity()));
        root.addPreference(new SpacerPreference(getActivity(), true));
        setPreferenceScreen(root);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart so the title is restored whenever the fragment starts again; the cast
        // below throws in any other host.
        getActivity().setTitle(getString(R.string.settings_reading_title));
        ((SecondaryActivity) getActivity()).setSubtitle(null);
    }
}
