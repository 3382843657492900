/*
 * Hosts the Alexa account settings fragment for one account. The account id comes from the
 * launching intent, or from saved state when the intent has none, and onSaveInstanceState writes
 * it back so it survives recreation. astroPostCreateAsync uses that id to set the subtitle to the
 * account email and passes it to the fragment through its arguments. Both the system back action
 * and the toolbar home item log a close event and then call the fragment's done(), which saves any
 * changes and finishes this activity.
 */
package com.melmevia.android.ux.settings;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MenuItem;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.dao.DBAccount;

import java.util.Locale;

public class AlexaAccountSettingsActivity
        extends SecondaryActivity {

    private static final  String LOG_TAG = "SettingsActivity";

    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, AlexaAccountSettingsActivity.class.getName());

    private String mAccountId;
    private AlexaAccountSettingsFragment fragment;

    @Override
    protected void astroPostCreate(@Nullable Bundle savedInstanceState) {
        super.astroPostCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            mAccountId = intent.getStringExtra(AlexaAccountSettingsFragment.INTENT_QUICK_REPLY_ACCOUNT_ID);
        }
        // The intent extra takes precedence; saved state fills in only when the intent gave a null
        // or empty id.
        if (savedInstanceState != null && TextUtils.isEmpty(mAccountId)) {
            mAccountId =
                    savedInstanceState.getString(AlexaAccountSettingsFragment.INTENT_QUICK_REPLY_ACCOUNT_ID);
        }

    }

    @Override
    protected void astroPostCreateAsync() {
        setTitle(HuskyMailUtils.getString(R.string.settings_alexa_account_activity_title));

        // Without an id or a known account the subtitle is left unset; the fragment is still
        // created and then closes the screen itself.
        if (!TextUtils.isEmpty(mAccountId)) {
            DBAccount account = PexAccountManager.getInstance().getAccount(mAccountId);
            if (account != null) {
                setSubtitle(account.getAccountEmail());
            }
        }

        fragment = new AlexaAccountSettingsFragment();
        Bundle bundle = new Bundle();
        // The fragment reads the id back from these arguments in onCreateView.
        bundle.putString(AlexaAccountSettingsFragment.INTENT_QUICK_REPLY_ACCOUNT_ID, mAccountId);
        fragment.setArguments(bundle);
        getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();

    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(AlexaAccountSettingsFragment.INTENT_QUICK_REPLY_ACCOUNT_ID, mAccountId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // The up arrow is routed through onBackPressed so it runs the same save path; false is
            // returned for every item.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsManager.tagPageLoadEvent(this, mAccountId, AnalyticsManager.PageKeys.ALEXA_OPTIONS);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so finishing is left to fragment.done(), which closes the activity
        // after its background save completes.
        AnalyticsManager.tagActionEvent(this, AnalyticsManager.AlexaActionItems.CLOSE_BUTTON.name().toLowerCase(Locale.ENGLISH),
                AnalyticsManager.AnalyticsInteractionType.TAP, mAccountId,
                AnalyticsManager.PageKeys.ALEXA_OPTIONS.name().toLowerCase(Locale.ENGLISH));
        fragment.done();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
