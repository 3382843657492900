/*
 * Shows the settings screen for one account. The account id comes from saved state or from the
 * launching intent. The asynchronous create step loads the account and puts a settings fragment in
 * the content area, or finishes the screen if the account is missing. On create, the screen takes
 * a snapshot of the notification and all-accounts settings and asks the service interactor to
 * refresh the account's server data. On back, it checks the current preference values against that
 * snapshot and the stored account. It then starts an account update, a device-settings push or a
 * notification event only for the values that changed.
 */
package com.melmevia.android.ux.settings;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.db.DBPushTaskProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.dbtasks.AccountTask;
import com.melmevia.android.events.AccountEvent;
import com.melmevia.android.events.NotificationEvent;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.ux.main.HuskyMailApplication;

import org.greenrobot.eventbus.EventBus;

public class AccountSettingsActivity extends SecondaryActivity {

    private static final String LOG_TAG = "SettingsActivity";

    public static final String KEY_ACCOUNT_ID = "accountId";

    /**
     * These two snapshot keys are written together in onSaveInstanceState, so the restore step
     * checks for only one of them before reading both.
     */
    private static final String KEY_NOTIF_SETTINGS = "notifSettingsSnapshot";
    private static final String KEY_INCLUDE_IN_ALL_ACCOUNTS = "includeInAllAccountsSnapshot";

    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, AccountSettingsActivity.class.getName());

    private String mAccountId;

    private DBAccount mAccount;
    /**
     * Holds the notification settings as they were when the screen first opened;
     * consolidateAccountProfileInfo compares against it on exit.
     */
    private SettingsManager.EnabledNotifications mNotifSettings;

    private boolean mIncludeInAllAccounts;


    @Override
    protected boolean subtitleEnabled() {
        return true;
    }

    @Override
    protected void astroPostCreate(Bundle savedInstanceState) {
        super.astroPostCreate(savedInstanceState);
        Intent intent = getIntent();
        // Saved state takes priority over the intent, so a recreated activity keeps the same
        // account id.
        if (savedInstanceState != null) {
            mAccountId = savedInstanceState.getString(KEY_ACCOUNT_ID);
        } else {
            mAccountId = intent.getStringExtra(KEY_ACCOUNT_ID);
        }

        // A recreated activity restores the earlier snapshot instead of reading the settings
        // again. Reading them again would capture values the user already edited here, so the
        // change would go unnoticed on exit.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_INCLUDE_IN_ALL_ACCOUNTS)) {
            mNotifSettings = (SettingsManager.EnabledNotifications) savedInstanceState.getSerializable(KEY_NOTIF_SETTINGS);
            mIncludeInAllAccounts = savedInstanceState.getBoolean(KEY_INCLUDE_IN_ALL_ACCOUNTS);
        } else {
            mNotifSettings = SettingsManager.getNotificationSetting(this, mAccountId);
            mIncludeInAllAccounts = SettingsManager.getAllAccountsSetting(this, mAccountId);
        }

        // fetch latest account data
        PexServiceInteractor.getInstance().fetchPreferences(mAccountId);
        PexServiceInteractor.getInstance().fetchVIPs(mAccountId);
        PexServiceInteractor.getInstance().syncAccountProfile(mAccountId, true, true, null);
        PexServiceInteractor.getInstance().getDigestPreferences(mAccountId);
    }

    @Override
    protected void astroPostCreateAsync() {
        // This runs in the asynchronous create step; mAccount stays null until it has finished.
        mAccount = PexAccountManager.getInstance().getAccount(mAccountId);

        // With no account there is nothing for the fragment to edit, so the activity finishes and
        // returns to the previous screen.
        if (mAccount != null) {
            AccountSettingsFragment frag = new AccountSettingsFragment();
            frag.setAccount(mAccount);

            getFragmentManager().beginTransaction().replace(android.R.id.content, frag).commit();

        } else {

            // should get back to where we came from
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        AnalyticsManager.tagPageLoadEvent(this, mAccountId, AnalyticsManager.PageKeys.SETTINGS_ACCOUNT);
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar home button goes through onBackPressed, so leaving by the arrow also saves
        // the profile changes.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        outState.putString(KEY_ACCOUNT_ID, mAccountId);
        outState.putSerializable(KEY_NOTIF_SETTINGS, mNotifSettings);
        outState.putBoolean(KEY_INCLUDE_IN_ALL_ACCOUNTS, mIncludeInAllAccounts);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {

        // consolidate account profile info and make sure it gets updated
        consolidateAccountProfileInfo();

        // Consolidation has to run before the superclass handles back, which finishes the
        // activity.
        super.onBackPressed();
    }

    private void consolidateAccountProfileInfo() {

        // If the account never loaded, there is nothing to compare against and nothing is written.
        if (mAccount == null) {
            return;
        }

        // grab the current pref values
        String name = new SettingsManager.DisplayNamePreference(HuskyMailApplication.getAppContext(), mAccountId).getSettingValue();
        String description = new SettingsManager.DescriptionPreference(HuskyMailApplication.getAppContext(), mAccountId).getSettingValue();
        boolean allAccountsInclusion = new SettingsManager.AllAccountsPreference(HuskyMailApplication.getAppContext(), mAccountId).getSettingValue();

        // restore original values for anything that hasnt been supplied
        if (TextUtils.isEmpty(name)) {
            // An empty name, for example a cleared field, falls back to the stored account name
            // and is written back to the preference.
            name = mAccount.getAccountName();
            new SettingsManager.DisplayNamePreference(this, mAccountId).setAccountDisplayName(name);
        }

        // An empty description is handled the same way, using the stored account description.
        if (TextUtils.isEmpty(description)) {
            description = mAccount.getAccountDescription();
            new SettingsManager.DescriptionPreference(this, mAccountId).setAccountDescription(description);
        }

        // only want to update if there's something that's changed
        if (! TextUtils.equals(mAccount.getAccountName(), name) ||
            ! TextUtils.equals(mAccount.getAccountDescription(), description)) {

            // This runs only when the name or description differs from the stored account. For
            // example, stored "Work" and preference "Office" start the task; when it completes,
            // the callback tells the mail service and posts RefreshDescription.
            AccountTask.UpdateAccountInfoTask task = new AccountTask.UpdateAccountInfoTask(mAccountId, name, description, new AccountTask.UpdateAccountInfoTask.OnCompleteCallback() {
                @Override
                public void onComplete(DBAccount account, Object callbackArg) {

                    // need to tell mail service to update account info
                    PexServiceInteractor.getInstance().updateAccountInfo(mAccountId);

                    // fire an event so that everything else updates as well
                    EventBus.getDefault().post(new AccountEvent.RefreshDescription(mAccountId));
                }
            });

            task.invoke();
        }

        // now deal with all accounts inclusion
        if (mIncludeInAllAccounts != allAccountsInclusion) {

            AsyncTask<Void, Void, Void> perfectlyAlrightPushTask = new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    // This runs off the main thread. It queues a device-settings push task with an
                    // empty payload and then pushes local changes for this account.
                    DBPushTaskProvider
                            .writingProvider()
                            .createPushTask(mAccountId, "", DBPushTaskProvider.TaskType.PUSH_TASK_UPDATE_DEVICE_SETTINGS);

                    PexServiceInteractor.getInstance().pushLocalChanges(mAccountId);
                    return null;
                }
            };
            perfectlyAlrightPushTask.execute();
        }

        // if there was an effective change to the notifications...let's tell the world
        if (SettingsManager.getNotificationSetting(this, mAccountId) != mNotifSettings) {
            EventBus.getDefault().post(new NotificationEvent.SettingsChanged(mAccountId));
        }
    }

}
