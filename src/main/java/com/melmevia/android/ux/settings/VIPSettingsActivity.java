/*
 * A screen for one account's VIP list. It reads the account id from the Intent and looks the
 * account up. If the account is found, it shows the account's email as the subtitle and places
 * VIPSettingsFragment in android.R.id.content; no layout of its own is set.
 */
package com.melmevia.android.ux.settings;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.db.dao.DBAccount;

/**
 * Hosts VIPSettingsFragment, the VIP list of the account given by ACCOUNT_ID_KEY.
 */
public class VIPSettingsActivity extends SecondaryActivity {
    private static final String LOG_TAG = "SettingsActivity";

    public static final String ACCOUNT_ID_KEY = "accountId";

    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, VIPSettingsActivity.class.getName());

    @Override
    protected boolean subtitleEnabled() {
        return true;
    }

    @Override
    protected void astroPostCreateAsync() {
        // A missing extra passes null to getAccount; the null check below decides what happens
        // next.
        String accountId = getIntent().getStringExtra(ACCOUNT_ID_KEY);
        DBAccount account = PexAccountManager.getInstance().getAccount(accountId);
        // An unknown account closes the screen before any fragment is created.
        if (account == null) {
            mLogger.logError("astroPostCreateAsync - no account: " + accountId);
            finish();
        } else {
            // The title is set only on this branch; the failure branch finishes without one.
            setTitle(getString(R.string.vip_list));
            setSubtitle(account.getAccountEmail());
            getFragmentManager()
                .beginTransaction()
                .replace(android.R.id.content, VIPSettingsFragment.newInstance(accountId))
                .commit();
        }
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }
}
