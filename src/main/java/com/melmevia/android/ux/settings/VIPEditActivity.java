/*
 * Hosts VIPEditFragment to add or edit a VIP for one account. The launcher passes the account id
 * and, when editing, the old VIP name and email as extras. astroPostCreateAsync looks up the
 * account and finishes if it is missing; otherwise it picks add or edit mode from the old email,
 * sets the title and subtitle, and installs the fragment. onResume tags an add or edit page-load
 * event from the same mode flag.
 */
package com.melmevia.android.ux.settings;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;

import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.db.dao.DBAccount;

public class VIPEditActivity extends SecondaryActivity {
    /**
     * This screen reads only KEY_ACCOUNT_ID and the two KEY_OLD_* extras.
     */
    public static final String KEY_ACCOUNT_ID = "accountId";
    public static final String KEY_OLD_VIP_NAME = "oldVipName";
    public static final String KEY_OLD_VIP_EMAIL = "oldVipEmail";
    public static final String KEY_NEW_VIP_NAME = "newVipName";
    public static final String KEY_NEW_VIP_EMAIL = "newVipEmail";
    private static final String LOG_TAG = "SettingsActivity";
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, VIPEditActivity.class.getName());
    private String mAccountId;
    private boolean mIsEdit;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu items are not handled here
        return false;
    }

    @Override
    protected void astroPostCreateAsync() {
        Intent intent = this.getIntent();
        mAccountId = intent.getStringExtra(KEY_ACCOUNT_ID);

        DBAccount acct = PexAccountManager.getInstance().getAccount(mAccountId);

        // With no matching account the activity closes without showing the fragment.
        if (acct == null) {
            finish();
        } else {
            showEditFragment(intent, acct);
        }
    }

    private void setActivityTitle(String email) {
        if (mIsEdit) {
            setTitle("Edit VIP");
        } else {
            setTitle("Add VIP");
        }
        // The subtitle is the account's email, so the user sees which account the VIP belongs to.
        setSubtitle(email);
    }

    private void showEditFragment(Intent intent, DBAccount account) {
        String oldVipName = intent.getStringExtra(KEY_OLD_VIP_NAME);
        String oldVipEmail = intent.getStringExtra(KEY_OLD_VIP_EMAIL);
        // Edit mode depends only on the old email: a name with an empty email still counts as
        // adding.
        mIsEdit = !TextUtils.isEmpty(oldVipEmail);

        setActivityTitle(account.getAccountEmail());

        VIPEditFragment editFragment = VIPEditFragment.newInstance(oldVipName, oldVipEmail);

        mLogger.logDebug("VIPEditActivity - ", "Launching edit fragment");
        getFragmentManager().beginTransaction().replace(android.R.id.content, editFragment)
                .commit();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // mIsEdit stays at its default false until showEditFragment sets it, so until then the add
        // event is tagged.
        if (mIsEdit) {
            AnalyticsManager.tagPageLoadEvent(this, mAccountId, AnalyticsManager.PageKeys.SETTINGS_VIP_EDIT);
        } else {
            AnalyticsManager.tagPageLoadEvent(this, mAccountId, AnalyticsManager.PageKeys.SETTINGS_VIP_ADD);
        }
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

}
