/*
 * Hosts the conversation picker for one account. After creation it reads the account id, current
 * selection and cache flag from the intent, checks that the account exists and has Slack data, and
 * shows a picker fragment filling the content area. Leaving with back first lets the fragment set
 * the activity result.
 */
package com.melmevia.android.slack;

import android.content.Intent;

import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.ux.settings.SecondaryActivity;

public class SlackConvPickerActivity extends SecondaryActivity {
    private static final String LOG_TAG = "Slack";
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, SlackConvPickerActivity.class.getName());

    public static final String ACCOUNT_ID_KEY = "accountId";
    public static final String SELECTED_CHANNEL_KEY = "selectedChannel";
    public static final String USE_CACHE_KEY = "useCache";

    private SlackConvPickerFragment fragment;

    @Override
    protected void astroPostCreateAsync() {
        Intent intent = getIntent();
        String accountId = intent.getStringExtra(ACCOUNT_ID_KEY);
        String selectedChannel = intent.getStringExtra(SELECTED_CHANNEL_KEY);
        // A missing cache flag defaults to false.
        boolean useCache = intent.getBooleanExtra(USE_CACHE_KEY, false);
        PexAccountManager am = PexAccountManager.getInstance();
        DBAccount account = am != null ? am.getAccount(accountId) : null;
        // Without an account or its Slack data there is nothing to pick from, so the activity
        // closes at once.
        if (account == null || account.getSlackAccount() == null) {
            finish();
        } else {
            fragment = SlackConvPickerFragment.newInstance(accountId, selectedChannel, useCache);
            getFragmentManager()
                    .beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Called before super so the result is set before the default back handling finishes the
        // activity.
        fragment.checkSelectionAndSetResult();
        super.onBackPressed();
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }
}
