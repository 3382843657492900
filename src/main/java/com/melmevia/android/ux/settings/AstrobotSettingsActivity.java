/*
 * Hosts AstrobotSettingsFragment for one account, whose id comes from the KEY_ASTROBOT_ACCOUNT_ID
 * extra, and saves the fragment's changed features whenever the screen pauses. Each changed
 * feature is written to the default shared preferences, and then the whole list is sent to
 * PexServiceInteractor for that account. onPause relies on mFragment, which is created in
 * astroPostCreateAsync.
 */
package com.melmevia.android.ux.settings;

import android.app.FragmentManager;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import astro.iq.Preferences;

import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.interactor.PexServiceInteractor;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class AstrobotSettingsActivity extends SecondaryActivity {

    ///////////////////////////////////////////////////////////
    // Constants
    public static final String KEY_ASTROBOT_ACCOUNT_ID = "astrobotAccountId";

    ///////////////////////////////////////////////////////////
    // Properties

    private AstrobotSettingsFragment mFragment;
    private String mAccountId;

    ///////////////////////////////////////////////////////////
    // Activity lifecycle


    @Override
    protected void astroPostCreateAsync() {

        // A missing extra leaves the id null, and that null is passed on to the fragment, the
        // analytics tag and the preference keys.
        mAccountId = getIntent().getStringExtra(KEY_ASTROBOT_ACCOUNT_ID);
        mFragment = AstrobotSettingsFragment.newInstance(mAccountId);

        // Insert the fragment by replacing any existing fragment
        FragmentManager fragmentManager = getFragmentManager();
        fragmentManager.beginTransaction()
                .replace(android.R.id.content, mFragment)
                .commit();

    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Saving on every pause means leaving or backgrounding the screen keeps edits without a
        // separate save action.
        updatePreferences();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsManager.tagPageLoadEvent(this, mAccountId, AnalyticsManager.PageKeys.SETTINGS_ASSISTANT);
    }

    private void updatePreferences() {
        List<Preferences.Feature> features = mFragment.getUpdatedFeatures();
        // Nothing is stored or sent when no feature changed.
        if (!features.isEmpty()) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
            for (Preferences.Feature prefValue : features) {
                // The key joins the account id and the feature number; for example, account "a1"
                // and feature 3 give "a1_astrobot_3".
                String key = String.format("%s_astrobot_%s", mAccountId, prefValue.getFeature().getNumber());
                try {
                    // ISO-8859-1 maps each byte to exactly one character, so the serialized bytes
                    // survive storage as a string and can be recovered with the same charset.
                    pref.edit().putString(key, new String(prefValue.toByteArray(), "ISO-8859-1")).apply();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            PexServiceInteractor.getInstance().updatePreferences(mAccountId, features);
        }
    }
}
