package com.melmevia.android.server.rpc;

import android.content.Intent;
import android.text.TextUtils;

import astro.account.Account;
import astro.account.AlexaConfig;
import astro.account.Alias;
import astro.account.Device;
import astro.account.GetAccountRequest;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;
import com.google.c.o;
import com.google.protobuf.Empty;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.events.AccountEvent;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.server.PexAlias;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.slack.SlackManagerKt;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Fetches the account and its device from the server. It copies display name, description,
 * aliases, credential state, Slack and, on request, Alexa settings into the local account row.
 * When a request GUID is given, completion is reported on the EventBus.
 */
public class GetAccountTask extends PexTaskBase {

    public GetAccountTask() {
        super(GetAccountTask.class.getName());
    }

    /**
     * requestGuid may be null, in which case no completion event is posted.
     */
    public static Intent getTaskIntent(String accountId, boolean getAlexaPreferences,
                                       String requestGuid) {
        Intent intent = new Intent(HuskyMailApplication.getAppContext(), GetAccountTask.class);
        if (intent != null) {
            intent.putExtra("accountId", accountId);
            intent.putExtra("syncAlexaPreferences", getAlexaPreferences);
            if (requestGuid != null) {
                intent.putExtra("requestGuid", requestGuid);
            }
        }
        return intent;
    }

    @Override
    public boolean shouldRetry() {
        return true;
    }

    @Override
    public boolean honorBackoff() {
        return true;
    }

    // Field(s)
    private String mRequestGuid;

    /**
     * Method invoked when a fetch completes
     * @param success whether the fetch succeeded
     */
    private void done(boolean success) {
        // Posts only when the caller supplied a GUID; runs without one finish silently.
        if (!TextUtils.isEmpty(mRequestGuid)) {
            EventBus.getDefault().post(new AccountEvent.GetAccountTaskComplete(
                    mAccountId, mRequestGuid, success));
        }
    }

    @Override
    protected void doWork(Intent intent) {
        if (intent == null) return;

        mLogger.logDebug("Executing GetAccountTask");

        // Read first so every early failure below can still report through done.
        mRequestGuid = intent.getStringExtra("requestGuid");
        boolean getAlexaPreferences = intent.getBooleanExtra("syncAlexaPreferences", false);
        if (TextUtils.isEmpty(mDeviceToken)) {
            mLogger.logError("GetAccountTask - no device token for account id: " + mAccountId);
            done(false);
            return;
        }

        DBAccountProvider accountProvider = DBAccountProvider.writingProvider();
        DBAccount account = accountProvider.getAccountById(mAccountId);
        if (account == null) {
            mLogger.logError("GetAccountTask - no account: " + mAccountId);
            done(false);
            return;
        }

        // build the request object - get details on this account
        GetAccountRequest request = GetAccountRequest.newBuilder().setAccountId(mAccountId).build();
        ListenableFuture<Account> futureResponse =
                mRpc.newAccountServiceStub().getAccount(request);

        Account response = mRpc.processBlockingCall(
                request, futureResponse, null, true, "GetAccountTask");

        // If the request failed, bail
        if (response == null) {
            mLogger.logError("GetAccountTask failed!");
            done(false);
            return;
        }

        // if the response has a new displayName, we store it!
        if (!TextUtils.isEmpty(response.getName())) {
            // save display name locally
            account.setAccountName(response.getName());

            // Save settings to the legacy storage back end
            new SettingsManager.DisplayNamePreference(
                    HuskyMailApplication.getAppContext(), mAccountId).setAccountDisplayName(
                    response.getName());
        }

        // Set only when a non-empty description arrives, and it alone triggers RefreshDescription
        // once the row is saved. As with the display name, an empty server value never clears what
        // is stored.
        boolean phase2AccountPropertyNotification = false;

        // if the response has a new account description, we store and signal the UX
        if (!TextUtils.isEmpty(response.getDescription())) {
            // save it to the db
            account.setAccountDescription(response.getDescription());

            // Save settings to the legacy storage back end
            new SettingsManager.DescriptionPreference(
                    HuskyMailApplication.getAppContext(), mAccountId).setAccountDescription(
                    response.getDescription());

            phase2AccountPropertyNotification = true;
        }

        // Translate Alias protos into PexAlias
        ArrayList<PexAlias> pexAliasList = new ArrayList<PexAlias>();
        // Aliases are always replaced, so an empty list from the server stores an empty JSON
        // array.
        for (Alias alias : response.getAliasList()) {
            pexAliasList.add(PexAlias.fromAlias(alias));
        }

        // store the aliases as a json blob in the account db row
        account.setAliases((new Gson()).toJson(pexAliasList));

        // check whether or not we have any valid credentials to talk with
        boolean hasValidCredentials = !response.getAuthRequired();

        // Sync is switched off together with invalid credentials and back on only when a later
        // response reports them valid.
        DBAccountProvider.setHasValidCredentials(account, hasValidCredentials);
        account.setIsSyncable(hasValidCredentials);

        // finally, if we have slack info, set that to on
        if (response.hasSlack()) {
            new SettingsManager.SlackDrawerBannerPreference(
                HuskyMailApplication.getAppContext()).setValue(true);
            // if we have a slack account, set it
            account.setSlackAccount(SlackManagerKt.toJson(response.getSlack()));
        } else {
            // Without Slack info the stored Slack account is cleared. The drawer banner preference
            // is only ever switched on here, never off.
            account.setSlackAccount(null);
        }

        // Only handle the Alexa settings when asked to. If the account has no Alexa,
        // null out the config blob in the account.
        if (getAlexaPreferences) {
            // If the user has Alexa, then we'll kick off a call to fetch all that
            if (response.getDeviceCountOrDefault(4, 0) > 0) {
                // Alexa preferences are fetched by a separate task. The config stored here
                // defaults to PIN off and expiration -1. The PIN is marked enabled only when the
                // proto has it set true, and the expiration seconds are copied only then and only
                // if present.
                PexServiceInteractor.getInstance().getAlexaPreferences(mAccountId);
                // Also go set the AlexaConfig here
                DBAccountProvider.AlexaConfig alexaConfig = new DBAccountProvider.AlexaConfig(
                    false /* not PIN enabled */, -1L /* non-existent PIN expiration */);
                if (response.hasAlexa()) {
                    AlexaConfig alexaConfigProto = response.getAlexa();
                    if (alexaConfigProto.isInitialized() && alexaConfigProto.getPinEnabled()) {
                        alexaConfig.mIsPinEnabled = true;
                        if (alexaConfigProto.hasPinTimeout()) {
                            alexaConfig.mSeconds = alexaConfigProto.getPinTimeout().getSeconds();
                        }
                    }
                }
                DBAccountProvider.setAlexaConfig(account, alexaConfig);
            } else {
                // The blob is cleared only on this branch. When getAlexaPreferences is false, the
                // stored config is left as it was.
                account.setAlexaConfig(null);
            }
        }

        // Finally, write this back to the account
        accountProvider.updateAccount(account, true);

        // Generate events to update the UX
        if (phase2AccountPropertyNotification) {
            // Posted after the row is written, so listeners read the new description.
            EventBus.getDefault().post(new AccountEvent.RefreshDescription(mAccountId));
        }

        // Start a call to get the account's associated 'device'
        o empty = Empty.b();
        ListenableFuture<Device> futureDevice =
                mRpc.newAccountServiceStub().getDevice(empty);
        // A failed device fetch reports failure even though the account row has already been
        // saved.
        Device device = mRpc.processBlockingCall(empty, futureDevice, null, true, "GetAccountTask");
        if (device == null) {
            mLogger.logError("GetAccountTask - can't pull device");
            done(false);
            return;
        }

        // If the device contains unified inbox settings instantiate a preference for them
        if (device.getUnifiedInboxCount() > 0) {
            // Ids in the device map that are not local accounts are skipped.
            List<String> allAccountIds =
                    PexAccountManager.getInstance().getAllAccountIds();
            for (String accountId : device.getUnifiedInboxMap().keySet()) {
                // Only set the unified inbox setting for accounts that exist locally
                if (allAccountIds.contains(accountId)) {
                    new SettingsManager.AllAccountsPreference(
                            HuskyMailApplication.getAppContext(), accountId).setValue(
                            device.getUnifiedInboxOrDefault(accountId, true));
                }
            }
        }

        // Success is reported only after both the account and device calls return.
        done(true);
    }
}
