/*
 * Refreshes local account state from the server's account list. doWork makes one blocking
 * listAccounts call, and for each returned account that also exists in the local table it rewrites
 * credential validity, syncability and Slack details before saving. For accounts with Slack it
 * also turns on the Slack drawer banner and asks SlackManager for Slack preferences, whose
 * callback later stores the real-names setting for that account. Accounts missing locally are
 * skipped, and local accounts absent from the response are left untouched.
 */
package com.melmevia.android.server.rpc;

import android.content.Intent;

import astro.account.Account;
import astro.account.ListAccountsResponse;
import astro.slack.Preferences;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.c.o;
import com.melmevia.android.common.SlackUtils;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.slack.SlackManager;
import com.melmevia.android.ux.main.HuskyMailApplication;

public class ListAccountsTask extends PexTaskBase {

    public static Intent getTaskIntent() {
        return new Intent(HuskyMailApplication.getAppContext(), ListAccountsTask.class);
    }

    public ListAccountsTask() {
        super(ListAccountsTask.class.getName());
    }

    @Override
    protected boolean doesRequireDeviceToken() { return true; }

    @Override
    protected void doWork(Intent intent) {
        if (intent == null) {
            return;
        }
        if (SecureDeviceTokenManager.getDeviceToken() == null) {
            return;
        }
        mLogger.logDebug("Executing ListAccountsTask");
        o request = o.a().build();
        ListenableFuture<ListAccountsResponse> responseFuture =
                mRpc.newAccountServiceStub().listAccounts(request);

        // A null response skips every database update.
        ListAccountsResponse response = mRpc.processBlockingCall(request,
                responseFuture, null, true,
                "ListAccountsTask");

        if (response != null) {
            /* Update authed bit in db */
            DBAccountProvider provider = DBAccountProvider.writingProvider();
            for (int ii = 0; ii < response.getAccountCount(); ++ii) {
                Account account = response.getAccount(ii);
                DBAccount dbAccount = provider.getAccountById(account.getId());
                if (dbAccount != null) {
                    // Credentials count as valid unless the server flags the account as needing
                    // re-authentication, and the same flag decides whether the account stays
                    // syncable.
                    boolean hasValidCredentials = true;
                    // Check if server thinks the account needs to reauth
                    if (account.getAuthRequired()) {
                        hasValidCredentials = false;
                    }
                    DBAccountProvider.setHasValidCredentials(dbAccount, hasValidCredentials);
                    dbAccount.setIsSyncable(hasValidCredentials);
                    if (account.hasSlack()) {
                        (new SettingsManager.SlackDrawerBannerPreference(HuskyMailApplication.getAppContext())).setValue(true);

                        dbAccount.setSlackAccount(SlackUtils.slackToJson(account.getSlack()));
                        final String accountId = account.getId();
                        // The preference lookup is asynchronous; the callback uses the captured
                        // accountId to write that account's real-names setting, and errors are
                        // ignored, which leaves the setting as it was.
                        SlackManager.Companion.getInstance().getPreferences(account.getId(),
                                new SlackManager.ResultHandler<Preferences>() {

                            @Override
                            public void callback(Preferences result) {
                            (new SettingsManager.SlackRealNamesPreference(
                                    ListAccountsTask.this.getApplicationContext(), accountId))
                                    .setValue(result.getDisplayRealNames());
                        }

                            @Override
                            public void error(SlackManager.SlackManagerError error) {}
                        });
                    } else {
                        // An account the server reports without Slack loses any stored Slack JSON.
                        dbAccount.setSlackAccount(null);
                    }
                    // The account is saved once, after all the fields above are set.
                    provider.updateAccount(dbAccount, true);
                }
            }
        }

        mLogger.logDebug("ListAccountsTask done");
    }
}
