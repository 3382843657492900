/*
 * Builds the compose-and-send settings screen in code: SettingsManager supplies each preference,
 * and the list ends with a spacer. onStart sets the host's title and clears its subtitle, so the
 * host has to be a SecondaryActivity.
 */
package com.melmevia.android.ux.settings;

import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

import com.melmevia.android.R;
import com.melmevia.android.settings.SettingsManager;

/**
 * The settings for composing and sending: undo send, the send sound and open tracking.
 */
public class ComposeSettingsFragment extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingsManager settingsManager = SettingsManager.getInstance();
        PreferenceScreen root = getPreferenceManager().createPreferenceScreen(getActivity());
        root.addPreference(settingsManager.getUndoSendPreference(getActivity()));
        root.addPreference(settingsManager.getSoundOnSendPreference(getActivity()));
        root.addPreference(settingsManager.getOpenTrackingPreference(getActivity()));
        // A trailing spacer placed after the last real setting.
        root.addPreference(new SpacerPreference(getActivity(), true));
        setPreferenceScreen(root);
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so the title and the empty subtitle come back after returning
        // from another screen. The cast below throws in any host that is not a SecondaryActivity.
        getActivity().setTitle(getString(R.string.settings_compose_title));
        ((SecondaryActivity) getActivity()).setSubtitle(null);
    }
}
