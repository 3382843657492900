/*
 * A settings screen for the emails sent to one account, built in code with a single entry for the
 * weekly digest. newInstance stores the account id and email as arguments; onCreate reads them
 * back and puts them on the Intent that the entry launches, so WeeklyDigestSettingsActivity
 * receives the same account. The fragment must be created through newInstance, because onCreate
 * calls getArguments without a null check.
 */
package com.melmevia.android.ux.settings;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

import com.melmevia.android.R;

/**
 * The emails Astro itself sends to one account; each row opens that email's settings.
 */
public class EmailsFromAstroSettingsFragment extends PreferenceFragment {

    private static final String ARG_ACCOUNT_ID = "accountId";
    private static final String ARG_ACCOUNT_EMAIL = "accountEmail";

    public static EmailsFromAstroSettingsFragment newInstance(String accountId, String accountEmail) {
        EmailsFromAstroSettingsFragment fragment = new EmailsFromAstroSettingsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ACCOUNT_ID, accountId);
        args.putString(ARG_ACCOUNT_EMAIL, accountEmail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceScreen root = getPreferenceManager().createPreferenceScreen(getActivity());

        // A nested PreferenceScreen that carries an Intent starts that Activity when tapped,
        // instead of opening a sub-screen.
        PreferenceScreen weeklyDigest = getPreferenceManager().createPreferenceScreen(getActivity());
        weeklyDigest.setLayoutResource(R.layout.astro_preference);
        weeklyDigest.setTitle(R.string.weekly_digest);
        Intent intent = new Intent(getActivity(), WeeklyDigestSettingsActivity.class);
        // Missing arguments pass through as null extras; nothing here checks them.
        intent.putExtra(WeeklyDigestSettingsActivity.ACCOUNT_ID_KEY, getArguments().getString(ARG_ACCOUNT_ID));
        intent.putExtra(WeeklyDigestSettingsActivity.ACCOUNT_EMAIL_KEY, getArguments().getString(ARG_ACCOUNT_EMAIL));
        weeklyDigest.setIntent(intent);
        root.addPreference(weeklyDigest);

        root.addPreference(new SpacerPreference(getActivity(), true));
        setPreferenceScreen(root);
    }
}
