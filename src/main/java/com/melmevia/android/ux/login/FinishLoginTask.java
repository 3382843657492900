/*
 * Finishes a login synchronously inside run() by turning a server account into a local database
 * account. It starts from either a linked Account or a device registration response. The response
 * path first stores the device token, id and name and registers for push notifications, while the
 * linked path requires those three values to be stored already. It then creates, revives or
 * recreates the local account row, saves display name and description preferences, applies unified
 * inbox flags from the response, requests a profile sync and posts AccountCreateCompleted, which
 * AccountReauthActivity listens for.
 */
package com.melmevia.android.ux.login;

import android.text.TextUtils;

import astro.account.Account;
import astro.account.Alias;
import astro.account.Device;
import astro.account.RegisterDeviceResponse;
import astro.common.AccountType;

import com.google.gson.Gson;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.common.SlackUtils;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.events.LoginEvent;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.server.PexAccountType;
import com.melmevia.android.server.PexAlias;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FinishLoginTask implements Runnable {

    /**
     * Each constructor sets one of mLinkedAccount and mResponse and leaves the other null; run()
     * branches on mLinkedAccount first.
     */
    private Account mLinkedAccount;
    /**
     * Only the response constructor sets this; on the linked path run() fills it from the
     * account's own type when a new row must be created.
     */
    private AccountType mAccountType;
    private RegisterDeviceResponse mResponse;
    private HuskyMailLogger mLogger = new HuskyMailLogger("MainActivity", FinishLoginTask.class.getName());

    public FinishLoginTask(Account linkedAccount) {
        mLinkedAccount = linkedAccount;
    }

    public FinishLoginTask(RegisterDeviceResponse response, AccountType accountType) {
        mResponse = response;
        mAccountType = accountType;
    }

    @Override
    public void run() {

        DBAccountProvider accountProvider = DBAccountProvider.writingProvider();
        Account masterAccount = mLinkedAccount;

        // Having neither input is reported to the tracker as an exception, and nothing else is
        // written.
        if (mLinkedAccount == null) {
            if (mResponse == null) {
                HuskyMailTracker.getInstance().sendException(
                        new IllegalArgumentException(
                                "FinishLoginTask - no account and no response!!!"));
                return;
            }

            // Otherwise we have a response from registering the device; the account comes from it.
            masterAccount = mResponse.getAccount();
            Device device = mResponse.getDevice();

            // Save the device token, id and name from the response
            SecureDeviceTokenManager.secureAndStoreDeviceToken(mResponse.getDeviceToken());
            HuskyMailSharedPreferences.saveDeviceId(device.getId());
            HuskyMailSharedPreferences.saveDeviceName(device.getName());
            PexServiceInteractor.getInstance().registerPushNotifications();
        } else {

            // Linking an account needs the stored device token, id and name; bail out if any
            // of them is missing.
            if (TextUtils.isEmpty(SecureDeviceTokenManager.getDeviceToken())) {
                mLogger.logError("FinishLoginTask - could not get device token for account link");
                // A missing token or device id also marks every stored account invalid; a missing
                // device name further down only logs and returns.
                DBAccountProvider.writingProvider().setAllAccountsInvalidState();
                return;
            }

            if (TextUtils.isEmpty(HuskyMailSharedPreferences.getDeviceId())) {
                mLogger.logError("FinishLoginTask - could not get device id for account link");
                DBAccountProvider.writingProvider().setAllAccountsInvalidState();
                return;
            }

            if (TextUtils.isEmpty(HuskyMailSharedPreferences.getDeviceName())) {
                mLogger.logError("FinishLoginTask - could not get device name for account link");
                return;
            }
        }

        String accountDescription;
        String accountDisplayName;
        String accountEmail;
        String accountId;
        String slackJson;

        // From here both paths share masterAccount: the linked account, or the one inside the
        // registration response.
        accountDescription = masterAccount.getDescription();
        accountDisplayName = masterAccount.getName();
        accountEmail = masterAccount.getEmail();
        accountId = masterAccount.getId();
        // Slack data is turned into JSON only when the account carries it; otherwise null goes
        // into the new row.
        slackJson = masterAccount.hasSlack() ?
                SlackUtils.slackToJson(masterAccount.getSlack()) :
                null;

        // An empty display name or description falls back to the email; for example, an empty name
        // becomes the email in both the new row and the display name preference.
        if (TextUtils.isEmpty(accountDisplayName)) {
            accountDisplayName = accountEmail;
        }

        if (TextUtils.isEmpty(accountDescription)) {
            accountDescription = accountEmail;
        }

        // With no aliases the list stays empty, and Gson writes it into the new row as "[]".
        List<PexAlias> aliases = new ArrayList<>();

        if (masterAccount.getAliasCount() > 0) {
            for (Alias alias : masterAccount.getAliasList()) {
                aliases.add(PexAlias.fromAlias(alias));
            }
        }

        // An existing row with an empty sync token is deleted and then created again. A row with a
        // sync token is marked as having valid credentials, existing on the server and syncable,
        // then updated and kept, which skips creation.
        boolean needsToCreateAccount = true;
        DBAccount dbAccount = accountProvider.getAccountById(accountId);

        if (dbAccount != null) {
            if (TextUtils.isEmpty(dbAccount.getSyncToken())) {
                accountProvider.deleteAccount(accountId);
            } else {
                DBAccountProvider.setHasValidCredentials(dbAccount, true);
                DBAccountProvider.setExistsOnServer(dbAccount, true);
                dbAccount.setIsSyncable(true);
                accountProvider.updateAccount(dbAccount, true);
                needsToCreateAccount = false;
            }
        }

        if (needsToCreateAccount) {

            // On the linked path the type comes from the account itself; the response path relies
            // on the type passed to the constructor.
            if (mAccountType == null && mLinkedAccount != null) {
                mAccountType = mLinkedAccount.getType();
            }

            // Returning here skips the preferences, the profile sync and the completion event, so
            // AccountReauthActivity gets no AccountCreateCompleted for this account.
            if (mAccountType == null) {
                HuskyMailTracker.getInstance().sendException(
                        new IllegalStateException(
                                "FinishLoginTask - LinkAccount with no account or account type"));
                return;
            }

            // Stores the proto type as its PexAccountType value and the aliases as JSON text,
            // along with the starred-folder pin flag and picture URL from the account.
            DBAccount newAccount = accountProvider.createAccount(
                    accountId,
                    accountEmail,
                    PexAccountType.fromProtoAccountType(mAccountType).getValue(),
                    accountDisplayName,
                    accountDescription,
                    (new Gson()).toJson(aliases),
                    null,
                    slackJson,
                    null,
                    masterAccount.getStarredFolderPinned(),
                    masterAccount.getPictureUrl());

            HuskyMailTracker.getInstance().trackCreateAccount(newAccount.getAccountType(), true);

            //Create default signature
            PexAccountManager.getInstance().createDefaultSignatureForAccount(accountId);
        }

        // The display name and description preferences are written, keyed by account id, for both
        // new and revived accounts.
        SettingsManager.DisplayNamePreference accountDisplayNamePreference =
                new SettingsManager.DisplayNamePreference(HuskyMailApplication.getAppContext(), accountId);
        accountDisplayNamePreference.setAccountDisplayName(accountDisplayName);

        SettingsManager.DescriptionPreference accountDescriptionPreference =
                new SettingsManager.DescriptionPreference(HuskyMailApplication.getAppContext(), accountId);
        accountDescriptionPreference.setAccountDescription(accountDescription);


        // Apply the unified inbox settings from the server to the accounts already on the device
        if (mResponse != null && mResponse.getDevice().getUnifiedInboxCount() > 0) {
            // The device's account ids are read once before the loop; server map ids not among
            // them are skipped. The default of true is never reached, since each id comes from the
            // map's own key set.
            List<String> currentIds = PexAccountManager.getInstance().getAllAccountIds();
            for (String id : mResponse.getDevice().getUnifiedInboxMap().keySet()) {
                if (currentIds.contains(id)) {
                    SettingsManager.AllAccountsPreference pref = new SettingsManager.AllAccountsPreference(
                            HuskyMailApplication.getAppContext(), id);
                    pref.setValue(mResponse.getDevice().getUnifiedInboxOrDefault(id, true));
                }
            }
        }

        HuskyMailTracker.getInstance().trackScreen("login");
        PexServiceInteractor.getInstance().syncAccountProfile(masterAccount.getId(), true, true, null);
        // Posted last, after the row and preferences exist; AccountReauthActivity's handler then
        // fetches preferences and VIPs for this id and closes itself.
        EventBus.getDefault().post(new LoginEvent.AccountCreateCompleted(accountId));
    }
}
