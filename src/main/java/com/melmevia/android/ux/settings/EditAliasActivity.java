/*
 * Hosts EditAliasFragment for adding or editing one email alias of an account.
 * astroPostCreateAsync reads four Intent extras: the account id, the alias being edited, the
 * account's current alias list and an edit position. It then looks the account up in
 * PexAccountManager. When no account is found it finishes at once; otherwise it installs the
 * fragment with those values. The edit position also decides which page key onResume reports to
 * AnalyticsManager.
 */
package com.melmevia.android.ux.settings;

import android.content.Intent;
import android.view.MenuItem;

import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.utils.zimbra.InternetAddress;

import java.util.ArrayList;

/**
 * Activity used to host the EditAliasFragment and pass values through to the fragment.
 *
 */
public class EditAliasActivity extends SecondaryActivity {
    /**
     * Intent extra keys used in both directions. The caller fills them to open this screen, and
     * EditAliasFragment reuses the account id, address and position keys in the result Intent it
     * returns.
     */
    public static final String KEY_ALIAS_ACCOUNT_ID = "aliasAccountId";
    public static final String KEY_ALIAS_ADDRESS = "aliasAddress";
    public static final String KEY_CURRENT_ALIASES = "keyCurrentAliases";
    public static final String KEY_EDIT_POSITION = "keyEditPosition";

    private String mAccountId;
    private boolean mIsEdit;

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    protected void astroPostCreateAsync() {
        Intent intent = getIntent();
        mAccountId = intent.getStringExtra(KEY_ALIAS_ACCOUNT_ID);
        InternetAddress oldAliasAdress =
                (InternetAddress) intent.getParcelableExtra(KEY_ALIAS_ADDRESS);
        ArrayList<InternetAddress> currentAliases =
                intent.getParcelableArrayListExtra(KEY_CURRENT_ALIASES);
        // A missing extra defaults to -1. Any value of 0 or more means edit and anything below
        // means add, so 0 edits and -1 adds.
        int editPosition = intent.getIntExtra(KEY_EDIT_POSITION, -1);
        mIsEdit = editPosition >= 0;
        DBAccount dbAccount = PexAccountManager.getInstance().getAccount(mAccountId);

        // Without an account there is nothing to edit, so the activity closes without installing
        // the fragment.
        if (null == dbAccount) {
            finish();
        }
        else {
            EditAliasFragment fragment = new EditAliasFragment().setParams(dbAccount, oldAliasAdress, editPosition, currentAliases);
            getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // detect user selection of options menu
        // let the fragment do the onOptionsItemSelected
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mIsEdit) {
            AnalyticsManager.tagPageLoadEvent(this, mAccountId, AnalyticsManager.PageKeys.SETTINGS_ALIAS_EDIT);
        } else {
            AnalyticsManager.tagPageLoadEvent(this, mAccountId, AnalyticsManager.PageKeys.SETTINGS_ALIAS_ADD);
        }
    }
}
