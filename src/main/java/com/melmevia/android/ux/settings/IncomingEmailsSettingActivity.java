/*
 * Shows the incoming-email notification setting for one account. The account ID comes from the
 * Intent extra under ACCOUNT_ID_KEY and is looked up as a stored account. That account supplies
 * the title, the subtitle and the IncomingEmailsSettingFragment placed in the content view. If no
 * account matches, the activity closes itself, and each time it resumes it records a page-load
 * analytics event.
 */
package com.melmevia.android.ux.settings;

import android.os.Bundle;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.db.dao.DBAccount;

public class IncomingEmailsSettingActivity extends SecondaryActivity {
    private static final String LOG_TAG = "SettingsActivity";

    /** Key to retrieve the account ID from the Intent */
    public static final String ACCOUNT_ID_KEY = "accountId";

    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, IncomingEmailsSettingActivity.class.getName());

    //
    // Member variables
    //

    private String mAccountId;

    private IncomingEmailsSettingFragment mFragment;

    //
    // SecondaryActivity methods
    //

    @Override
    protected void astroPostCreate(Bundle savedInstanceState) {
        super.astroPostCreate(savedInstanceState);
    }
    @Override
    protected void astroPostCreateAsync() {
        // If the extra is absent or the ID is unknown, the lookup returns null. The activity then
        // finishes instead of showing a screen with no account, and mFragment stays null.
        mAccountId = getIntent().getStringExtra(ACCOUNT_ID_KEY);
        // Get account ID and create model from it
        // Redirect out if that fails
        DBAccount account = PexAccountManager.getInstance().getAccount(mAccountId);
        if (account == null) {
            mLogger.logError(LOG_TAG, " - account null in astroPostCreateAsync()");
            finish();
        }
        else {
            setTitle(getString(R.string.setting_incoming_emails_title));
            setSubtitle(account.getAccountEmail());
            // The fragment gets the account ID through its own arguments rather than from this
            // activity. replace swaps out whatever is already in the content view.
            mFragment = IncomingEmailsSettingFragment.newInstance(mAccountId);
            getFragmentManager()
                .beginTransaction()
                .replace(android.R.id.content, mFragment)
                .commit();
        }
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        AnalyticsManager.tagPageLoadEvent(this, mAccountId, AnalyticsManager.PageKeys.SETTINGS_NOTIFICATIONS_LEVEL);
    }
}
