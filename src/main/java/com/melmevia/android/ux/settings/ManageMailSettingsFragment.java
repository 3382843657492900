/*
 * Builds the manage-mail preferences screen. onCreate keeps the activity as a context and builds
 * the hierarchy, and onStart sets the title and clears the subtitle. Rows appear in the order they
 * are added: priority inbox, mark-on-archive, snooze actions, swipe actions and
 * include-trash-in-search.
 */
package com.melmevia.android.ux.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.settings.SettingsManager;

public class ManageMailSettingsFragment extends PreferenceFragment {

    public static final String LOG_TAG = "SettingsActivity";

    /**
     * Set in onCreate before createPreferenceHierarchy runs, which uses it for every row it
     * creates.
     */
    private Context mContext;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the next line, since building the hierarchy reads mContext.
        mContext = getActivity();

        setPreferenceScreen(createPreferenceHierarchy());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cast on the next line requires the host activity to be a ManageMailSettingsActivity,
        // or it throws ClassCastException.
        getActivity().setTitle(getString(R.string.settings_managing_email));
        ((ManageMailSettingsActivity)getActivity()).setSubtitle(null);
    }

    private PreferenceScreen createPreferenceHierarchy() {

        // Checkbox rows come prebuilt from SettingsManager; this fragment only adds them to the
        // root.
        SettingsManager settingsManager = SettingsManager.getInstance();

        PreferenceScreen root = getPreferenceManager().createPreferenceScreen(mContext);

        // Priority inbox preference
        CheckBoxPreference priorityInboxPreference = settingsManager.getPriorityInboxPreference(mContext);
        root.addPreference(priorityInboxPreference);

        // Mark on archive preference
        CheckBoxPreference markOnArchivePreference = settingsManager.getArchiveAsReadPreference(mContext);
        root.addPreference(markOnArchivePreference);

        // Snooze actions preference
        PreferenceScreen snoozeAction = getPreferenceManager().createPreferenceScreen(mContext);
        snoozeAction.setTitle(HuskyMailUtils.getString(R.string.settings_snooze_actions_title));
        snoozeAction.setSummary(HuskyMailUtils.getString(R.string.settings_snooze_actions_summary));
        Intent snoozeIntent = new Intent(getActivity(), SnoozeSettingsActivity.class);
        snoozeAction.setIntent(snoozeIntent);
        root.addPreference(snoozeAction);

        // Swipe actions preference
        PreferenceScreen swipeAction = getPreferenceManager().createPreferenceScreen(mContext);
        swipeAction.setTitle(HuskyMailUtils.getString(R.string.settings_swipe_actions_title));
        swipeAction.setSummary(HuskyMailUtils.getString(R.string.settings_swipe_actions_summary));
        Intent intent = new Intent(getActivity(), SwipeSettingsActivity.class);
        swipeAction.setIntent(intent);
        root.addPreference(swipeAction);

        // Include trash in search preference
        CheckBoxPreference searchFilterPreference = settingsManager.getIncludeTrashInSearchPreference(mContext);
        root.addPreference(searchFilterPreference);

        return root;
    }
}
