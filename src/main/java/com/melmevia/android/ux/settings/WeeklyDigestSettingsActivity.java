/*
 * Hosts the weekly digest settings screen for one account. It titles the screen and shows the
 * account's email as the subtitle when the intent carries it. Once the account id resolves to a
 * known account, it puts a WeeklyDigestSettingsFragment for that id in the content area. An
 * unknown id closes the activity before any fragment is added.
 */
package com.melmevia.android.ux.settings;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.HuskyMailLogger;

public class WeeklyDigestSettingsActivity extends SecondaryActivity {
    /**
     * Intent extra keys; callers must put the account id under ACCOUNT_ID_KEY for the fragment to
     * load.
     */
    public static final String ACCOUNT_ID_KEY = "accountId";
    public static final String ACCOUNT_EMAIL_KEY = "accountEmail";

    private static final String LOG_TAG = "SettingsActivity";


    private WeeklyDigestSettingsFragment fragment;
    private String accountId;
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG,
            WeeklyDigestSettingsActivity.class.getName());

    @Override
    protected void astroPostCreate(Bundle savedInstanceState) {
        super.astroPostCreate(savedInstanceState);
        setTitle(R.string.weekly_digest);

        if (getIntent() != null) {
            if (getIntent().hasExtra(ACCOUNT_EMAIL_KEY)) {
                String accountEmail = getIntent().getStringExtra(ACCOUNT_EMAIL_KEY);
                setSubtitle(accountEmail);
            } else {
                mLogger.logError("astroPostCreate - can't get email, no email account provided");
            }
        } else {
            mLogger.logError("astroPostCreate - can't get email, no intent provided"); }

    }

    @Override
    protected void astroPostCreateAsync() {
        accountId = getIntent().getStringExtra(ACCOUNT_ID_KEY);

        // When no account matches the id, the activity finishes and returns, so no fragment is
        // attached.
        if (PexAccountManager.getInstance().getAccount(accountId) == null) {
            finish();
            return;
        }

        fragment = WeeklyDigestSettingsFragment.newInstance(accountId);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace puts the fragment directly in the window's content view rather than in a layout
        // container of this screen.
        fragmentTransaction.replace(android.R.id.content, fragment).commit();
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }
}
