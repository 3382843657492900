/*
 * Links a Slack login to a mail account. getTaskIntent packs the account id, OAuth redirect URL
 * and access code into an Intent, and doWork unpacks them and makes a blocking linkSlackAccountV2
 * call. It then mirrors the result into the local account table: the linked account gets the
 * returned Slack details as JSON, and any account the server names as previously linked has its
 * Slack details cleared. A LinkSlackAccountCompleted event is posted at the end whatever the
 * outcome, so listeners hear about failures too.
 */
package com.melmevia.android.server.rpc;

import android.content.Intent;

import astro.account.LinkSlackAccountRequest;
import astro.account.LinkSlackAccountResponse;
import astro.account.OAuthCredentials;

import com.google.common.util.concurrent.ListenableFuture;
import com.melmevia.android.common.SlackUtils;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.events.LoginEvent;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.ux.main.HuskyMailApplication;

import org.greenrobot.eventbus.EventBus;

/**
 * Takes an account id and Slack OAuth credentials and links them together in the middleware
 * <p>
 * Intent extras (accountId, redirectURL, accessCode)
 */
public class LinkSlackAccountTask extends PexTaskBase {

    public static final String INTENT_ACCESS_CODE = "accessCode";
    public static final String INTENT_REDIRECT_URL = "redirectURL";

    /**
     * The account id goes under the literal key "accountId", while the other two values use the
     * constants; doWork reads all three back by these same keys.
     */
    public static Intent getTaskIntent(String accountId, String redirectURL, String accessCode) {
        Intent intent = new Intent(HuskyMailApplication.getAppContext(), LinkSlackAccountTask.class);
        if (intent == null) {
            return null;
        }
        intent.putExtra("accountId", accountId);
        intent.putExtra(INTENT_REDIRECT_URL, redirectURL);
        intent.putExtra(INTENT_ACCESS_CODE, accessCode);
        return intent;
    }

    public LinkSlackAccountTask() {
        super(LinkSlackAccountTask.class.getName());
    }

    @Override
    protected boolean doesRequireDeviceToken() { return true; }

    @Override
    protected void doWork(Intent intent) {
        if (intent == null) {
            return;
        }
        // Without a device token no call is made and no completion event is posted, so listeners
        // hear nothing in this case.
        if (SecureDeviceTokenManager.getDeviceToken() == null) {
            return;
        }
        mLogger.logDebug("Executing LinkSlackAccountTask");
        String accountId = intent.getStringExtra("accountId");
        String redirectURL = intent.getStringExtra(INTENT_REDIRECT_URL);
        String accessCode = intent.getStringExtra(INTENT_ACCESS_CODE);

        OAuthCredentials credentials = OAuthCredentials.newBuilder()
                .setRedirectUri(redirectURL)
                .setCode(accessCode)
                .build();
        LinkSlackAccountRequest request = LinkSlackAccountRequest.newBuilder()
                .setAccountId(accountId)
                .setCredentials(credentials).build();
        ListenableFuture<LinkSlackAccountResponse> responseFuture =
                mRpc.newAccountServiceStub().linkSlackAccountV2(request);

        LinkSlackAccountResponse response = mRpc.processBlockingCall(request, responseFuture,
                null,
                false, "LinkSlackAccountTask");

        // store result in db
        DBAccountProvider provider = DBAccountProvider.writingProvider();
        // All three checks must pass before the local account is touched; a null response, or one
        // without Slack details, leaves the stored Slack JSON as it was.
        if (response != null && response.hasAccount() && response.getAccount().hasSlack()) {
            DBAccount account = provider.getAccountById(accountId);
            if (account != null) {
                // Update the slack account info in the account table
                account.setSlackAccount(SlackUtils.slackToJson(response.getAccount().getSlack()));
                provider.updateAccount(account, true);
            }
        }
        // Unlink the previous account
        if (response != null && response.getPreviousAccountId() != null) {
            // When the response names a previous account, that account's Slack JSON is cleared;
            // this runs on its own, apart from the update of the linked account above.
            DBAccount previousAccount = provider.getAccountById(response.getPreviousAccountId());
            if (previousAccount != null) {
                previousAccount.setSlackAccount(null);
                provider.updateAccount(previousAccount, true);
            }
        }
        (new SettingsManager.SlackDrawerBannerPreference(getApplicationContext())).setValue(true);
        // Nulls replace the account and the previous id when the response is null; the id sent is
        // the inherited mAccountId, not the local accountId read from the intent.
        EventBus.getDefault().post(
                new LoginEvent.LinkSlackAccountCompleted(
                        response == null ? null : response.getAccount(),
                        mAccountId,
                        response == null ? null : response.getPreviousAccountId()));
        mLogger.logDebug("LinkSlackAccountTask done");
    }
}
