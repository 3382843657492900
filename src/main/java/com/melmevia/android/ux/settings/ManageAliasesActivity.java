/*
 * Opens alias management for one account. The ID comes from the Intent under KEY_ALIAS_ACCOUNT_ID,
 * the stored account is looked up, and ManageAliasesFragment receives that account object through
 * setParams before replacing the content view. The activity finishes when no account matches, and
 * each resume tags a page-load analytics event.
 */
package com.melmevia.android.ux.settings;

import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.db.dao.DBAccount;

public class ManageAliasesActivity extends SecondaryActivity {
    /** Key to retrieve the account ID from the Intent */
    public static final String KEY_ALIAS_ACCOUNT_ID = "aliasAccountId";

    //
    // Member variables
    //

    private String accountId;

    private ManageAliasesFragment fragment;

    //
    // SecondaryActivity methods
    //

    @Override
    protected void astroPostCreateAsync() {
        accountId = getIntent().getStringExtra(KEY_ALIAS_ACCOUNT_ID);
        DBAccount account = PexAccountManager.getInstance().getAccount(accountId);
        // If the extra is absent or the ID is unknown, the lookup gives null, and the activity
        // closes without creating a fragment.
        if (account == null) {
            finish();
        }
        else {
            fragment = new ManageAliasesFragment().setParams(account);
            getFragmentManager()
                .beginTransaction()
                .replace(android.R.id.content, fragment)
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

        AnalyticsManager.tagPageLoadEvent(this, accountId, AnalyticsManager.PageKeys.SETTINGS_ALIAS);
    }
}
