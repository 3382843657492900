/*
 * Builds the send-and-reply preferences screen. onCreate keeps the activity as a context and
 * builds the hierarchy, and onStart sets the title and clears the subtitle. The screen holds the
 * from-address row, the send-action row and an info row below them.
 */
package com.melmevia.android.ux.settings;

import android.content.Context;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

import com.melmevia.android.R;
import com.melmevia.android.settings.SettingsManager;

public class SendAndReplySettingsFragment extends PreferenceFragment {

    public static final String LOG_TAG = "SettingsActivity";

    private Context mContext;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the next line, since createPreferenceHierarchy reads mContext.
        mContext = getActivity();

        setPreferenceScreen(createPreferenceHierarchy());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cast on the next line requires the host to be a SendAndReplySettingsActivity.
        getActivity().setTitle(getString(R.string.settings_send_and_reply));
        ((SendAndReplySettingsActivity)getActivity()).setSubtitle(null);
    }

    private PreferenceScreen createPreferenceHierarchy() {

        SettingsManager settingsManager = SettingsManager.getInstance();

        PreferenceScreen root = getPreferenceManager().createPreferenceScreen(mContext);

        //SEND FROM address preference
        Preference fromAddress = settingsManager.getFromAddressPreference(mContext);
        root.addPreference(fromAddress);

        // Send action preference
        Preference sendAction = settingsManager.getSendActionPreference(mContext);
        root.addPreference(sendAction);

        // Display-only row using settings_info_layout; disabled and unselectable, so tapping it
        // does nothing. It is added last, so it shows directly under the send-action row.
        Preference sendActionInfo = new Preference(mContext);
        sendActionInfo.setEnabled(false);
        sendActionInfo.setSelectable(false);
        sendActionInfo.setLayoutResource(R.layout.settings_info_layout);

        root.addPreference(sendActionInfo);

        return root;
    }
}
