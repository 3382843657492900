/*
 * Hosts EmailsFromAstroSettingsFragment for one account. astroPostCreate sets the title and shows
 * the account email from the Intent as the subtitle, logging an error when the Intent or its email
 * extra is missing. astroPostCreateAsync then reads the account id and looks it up in
 * PexAccountManager. If the account is unknown it finishes; otherwise it installs the fragment
 * built from the id and the stored account email.
 */
package com.melmevia.android.ux.settings;

import android.os.Bundle;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.db.dao.DBAccount;

public class EmailsFromAstroSettingsActivity extends SecondaryActivity
{
    public static final String ACCOUNT_ID_KEY = "accountId";
    public static final String ACCOUNT_EMAIL_KEY = "accountEmail";

    private static final String LOG_TAG = "SettingsActivity";

    private EmailsFromAstroSettingsFragment fragment;

    private String accountId;

    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, EmailsFromAstroSettingsActivity.class.getName());

    @Override
    protected boolean needsEventBus()
    {
        return false;
    }

    @Override
    protected void astroPostCreate(Bundle savedInstanceState)
    {
        super.astroPostCreate(savedInstanceState);
        setTitle(R.string.emails_from_astro);
        if (getIntent() != null) {
            if (getIntent().hasExtra(ACCOUNT_EMAIL_KEY)) {
                setSubtitle(getIntent().getStringExtra(ACCOUNT_EMAIL_KEY));
            }
            else {
                // The screen still opens, just without a subtitle; only the log records the
                // missing extra.
                mLogger.logError("astroPostCreate - can't get email, no email account provided");
            }
        }
        else {
            mLogger.logError("astroPostCreate - can't get email, no intent provided");
        }
    }

    @Override
    protected void astroPostCreateAsync()
    {
        // The fragment receives the account's stored email, not the ACCOUNT_EMAIL_KEY extra used
        // for the subtitle.
        accountId = getIntent().getStringExtra(ACCOUNT_ID_KEY);
        DBAccount dbAccount = PexAccountManager.getInstance().getAccount(accountId);
        if (null == dbAccount) {
            finish();
        }
        else {
            fragment = EmailsFromAstroSettingsFragment.newInstance(accountId,dbAccount.getAccountEmail() );
            // Replacing on android.R.id.content places the fragment in the activity's root content
            // view, taking the place of any fragment already there.
            getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
