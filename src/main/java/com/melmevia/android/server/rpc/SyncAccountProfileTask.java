/*
 * Fetches an account's profile from the server and merges it into the local database row, settings
 * and sync state. doWork reads its options from an Intent, which either comes from getTaskIntent
 * or is rebuilt from a PersistableBundle by convertJobBundleToIntent. It loads or refreshes the
 * remote Account, copies name, description, aliases, validity, Slack and optional Alexa data into
 * a DBAccount, and saves it. It then pulls device settings to update unified-inbox preferences,
 * and may start an initial or delta sync. Every exit after the Intent check goes through done,
 * which posts a completion event when the caller supplied a request guid.
 */
package com.melmevia.android.server.rpc;

import android.content.Intent;
import android.os.PersistableBundle;
import android.text.TextUtils;

import astro.account.Account;
import astro.account.AlexaConfig;
import astro.account.Alias;
import astro.account.Device;
import astro.account.GetAccountRequest;
import astro.account.SyncAccountPictureRequest;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.c.o;
import com.google.gson.Gson;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBSyncTraceProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.events.AccountEvent;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.server.PexAlias;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.slack.SlackManagerKt;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SyncAccountProfileTask extends PexTaskBase {

    /**
     * Set at the start of doWork and read by done, so done must not run before they are assigned.
     */
    private String mAccountId;
    private String mRequestGuid;
    private boolean mShouldSyncProfilePicture = false;

    public SyncAccountProfileTask() {
        super(SyncAccountProfileTask.class.getName());
    }

    public static Intent getTaskIntent(String accountId, boolean syncAlexaPreferences, boolean shouldSyncProfilePicture, String requestGuid) {
        Intent intent = new Intent(HuskyMailApplication.getAppContext(), SyncAccountProfileTask.class);
        intent.putExtra("accountId", accountId);
        intent.putExtra("syncAlexaPreferences", syncAlexaPreferences);
        intent.putExtra("shouldSyncProfilePicture", shouldSyncProfilePicture);
        intent.putExtra("requestGuid", requestGuid);
        return intent;
    }

    /**
     * Uses the same keys as getTaskIntent so convertJobBundleToIntent can rebuild an identical
     * Intent from a scheduled job.
     */
    public static PersistableBundle getTaskBundle(String accountId, boolean syncAlexaPreferences, boolean shouldSyncProfilePicture, String requestGuid) {
        PersistableBundle bundle = new PersistableBundle();
        bundle.putString("accountId", accountId);
        bundle.putBoolean("syncAlexaPreferences", syncAlexaPreferences);
        bundle.putBoolean("shouldSyncProfilePicture", shouldSyncProfilePicture);
        bundle.putString("requestGuid", requestGuid);
        return bundle;
    }

    @Override
    public Intent convertJobBundleToIntent(PersistableBundle bundle) {
        Intent intent = null;
        if (bundle == null) {
            mLogger.logError("SyncAccountProfileTask - no bundle to convert!");
        } else {
            intent = SyncAccountProfileTask.getTaskIntent(
                    bundle.getString("accountId"),
                    bundle.getBoolean("syncAlexaPreferences", false),
                    bundle.getBoolean("shouldSyncProfilePicture", false),
                    bundle.getString("requestGuid"));
        }
        return intent;
    }

    private void done(boolean success) {
        // Callers that pass no request guid get no completion event, so success and failure are
        // silent for them.
        if (!TextUtils.isEmpty(mRequestGuid)) {
            EventBus.getDefault().post(new AccountEvent.GetAccountTaskComplete(mAccountId, mRequestGuid, success));
        }
    }

    @Override
    protected void doWork(Intent intent) {
        if (intent == null) {return;}

        mLogger.logDebug("Executing SyncAccountProfileTask");
        mRequestGuid = intent.getStringExtra("requestGuid");
        mAccountId = intent.getStringExtra("accountId");
        mShouldSyncProfilePicture = intent.getBooleanExtra("shouldSyncProfilePicture", false);
        boolean shouldSyncAlexa = intent.getBooleanExtra("syncAlexaPreferences", false);

        // sanity check
        String deviceToken = SecureDeviceTokenManager.getDeviceToken();
        // Unlike the Slack task, an empty token also counts as missing, and the failure is
        // reported through done.
        if (TextUtils.isEmpty(deviceToken)) {
            mLogger.logError("SyncAccountProfileTask - no device token for account id: " + mAccountId);
            done(false);
            return;
        }

        DBAccountProvider accProv = DBAccountProvider.writingProvider();
        // The account is read twice: one copy is edited and the other is the baseline for the
        // equals check before the update.
        DBAccount originalDBAccount = accProv.getAccountById(mAccountId);
        DBAccount dbAccount = accProv.getAccountById(mAccountId);
        if (dbAccount == null) {
            mLogger.logError("SyncAccountProfileTask - no account: " + mAccountId);
            done(false);
            return;
        }

        Account acct;
        // Without the picture flag a plain getAccount is made. With it, syncAccountPicture both
        // refreshes and returns the account, and the picture is downloaded.
        if (!mShouldSyncProfilePicture) {

            GetAccountRequest request = GetAccountRequest.newBuilder()
                    .setAccountId(mAccountId)
                    .build();

            ListenableFuture<Account> reply =
                    mRpc.newAccountServiceStub().getAccount(request);
            acct = mRpc.processBlockingCall(request, reply, null, true, "GetAccountTask");
            if (acct == null) {
                mLogger.logError("PexSync", "GetAccountTask failed!");
                done(false);
                return;
            }
        } else {

            SyncAccountPictureRequest request = SyncAccountPictureRequest.newBuilder()
                    .setAccountId(mAccountId)
                    .build();
            acct = mRpc.processBlockingCall(request, mRpc.newAccountServiceStub().syncAccountPicture(request), null, true, "SyncAccountTask");
            if (acct == null) {
                mLogger.logError("PexSync", "Got null account after syncing for profile picture request");
                done(false);
                return;
            }

            // if has a picture, download it. if not, save null
            if (!TextUtils.isEmpty(acct.getPictureUrl())) {
                File profilePicture = mRpc.downloadProfilePictureForAccountId(acct.getId(), acct.getPictureUrl());
                if (profilePicture == null) {
                    // download failed... log and chug
                    mLogger.logError("PexSync", "Got empty profile picture");
                }
                // A failed download stores a null path, the same as an account with no picture, so
                // a stale local path is not kept.
                dbAccount.setPictureUrl(profilePicture != null ? profilePicture.getAbsolutePath() : null);
            } else {
                dbAccount.setPictureUrl(null);
            }
        }

        // save name
        if (!TextUtils.isEmpty(acct.getName())) {
            dbAccount.setAccountName(acct.getName());
            SettingsManager.DisplayNamePreference displayNamePreference =
                    new SettingsManager.DisplayNamePreference(HuskyMailApplication.getAppContext(), mAccountId);
            displayNamePreference.setAccountDisplayName(acct.getName());
        }

        // save description
        boolean dbDidChange;
        if (!TextUtils.isEmpty(acct.getDescription())) {
            dbAccount.setAccountDescription(acct.getDescription());
            SettingsManager.DescriptionPreference descriptionPreference =
                    new SettingsManager.DescriptionPreference(HuskyMailApplication.getAppContext(), mAccountId);
            descriptionPreference.setAccountDescription(acct.getDescription());
            dbDidChange = true;
        } else {
            dbDidChange = false;
        }

        List<PexAlias> pexAliases = new ArrayList<>();
        for (Alias alias : acct.getAliasList()) {
            pexAliases.add(PexAlias.fromAlias(alias));
        }
        // serialize the aliases to JSON
        dbAccount.setAliases(new Gson().toJson(pexAliases));

        // update validity status
        boolean isValid = !acct.getAuthRequired(); // an account is valid if the sticky authRequired flag is false
        // The authRequired flag drives both credential validity and syncability, so an account
        // that needs re-auth stops syncing.
        DBAccountProvider.setHasValidCredentials(dbAccount, isValid);
        dbAccount.setIsSyncable(isValid);

        if (acct.hasSlack()) {
            // save the slack account
            SettingsManager.SlackDrawerBannerPreference slackDrawerBannerPref = new SettingsManager.SlackDrawerBannerPreference(HuskyMailApplication.getAppContext());
            // Any account with Slack turns the drawer banner preference on; accounts without Slack
            // never turn it off here.
            slackDrawerBannerPref.setValue(true);

            dbAccount.setSlackAccount(SlackManagerKt.toJson(acct.getSlack()));
        } else {
            dbAccount.setSlackAccount(null);
        }

        if (shouldSyncAlexa) {
            // save Alexa preferences if an Alexa device is connected
            int alexaDeviceCount = acct.getDeviceCountOrDefault(4, 0);

            if (alexaDeviceCount > 0) {
                // a connected Alexa! save prefs
                PexServiceInteractor.getInstance().getAlexaPreferences(mAccountId);
                // Defaults to PIN disabled with -1 seconds; the timeout is copied only when the
                // PIN is enabled and a timeout is present.
                DBAccountProvider.AlexaConfig prefs = new DBAccountProvider.AlexaConfig(false, -1L);
                if (acct.hasAlexa()) {
                    AlexaConfig alexaConfig = acct.getAlexa();
                    if (alexaConfig.isInitialized() && alexaConfig.getPinEnabled()) {
                        prefs.mIsPinEnabled = true;
                        if (alexaConfig.hasPinTimeout()) {
                            prefs.mSeconds = alexaConfig.getPinTimeout().a();
                        }
                    }
                }
                DBAccountProvider.setAlexaConfig(dbAccount, prefs);
            } else {
                // no Alexa, clear the alexa preferences
                dbAccount.setAlexaConfig(null);
            }
        }

        dbAccount.setIsStarFolderPinned(acct.getStarredFolderPinned());

        if (dbDidChange) {
            EventBus.getDefault().post(new AccountEvent.RefreshDescription(mAccountId));
        }

        // update account
        accProv.updateAccount(dbAccount, !dbAccount.equals(originalDBAccount));


        // pull device settings from the server
        o deviceRequest = o.b();
        ListenableFuture<Device> deviceReply =
                mRpc.newAccountServiceStub().getDevice(deviceRequest);
        Device device = mRpc.processBlockingCall(deviceRequest, deviceReply, null, true, "SyncAccountProfileTask");
        // A device failure reports false even though the account row was already saved above.
        if (device == null) {
            mLogger.logError("SyncAccountProfileTask - can't pull device");
            done(false);
            return;
        } else if (device.getUnifiedInboxCount() > 0) {
            // apply unified inbox settings for known accounts
            List<String> accountIds = PexAccountManager.getInstance().getAllAccountIds();
            for (String accountId : device.getUnifiedInboxMap().keySet()) {
                // Only accounts present on this device get a preference; server entries for other
                // accounts are skipped.
                if (accountIds.contains(accountId)) {
                    SettingsManager.AllAccountsPreference prefData = new SettingsManager.AllAccountsPreference(HuskyMailApplication.getAppContext(), accountId);
                    prefData.setValue(device.getUnifiedInboxOrDefault(accountId, true));
                }
            }
        }

        // launch an initial sync if not done yet, otherwise a delta sync when the star folder is pinned
        if (!dbAccount.getInitSyncDone()) {
            mLogger.logDebug("SyncAccountProfileTask - launching initial sync for: " + mAccountId);
            PexServiceInteractor.getInstance().initialSync(mAccountId);
        } else if (dbAccount.getIsStarFolderPinned()) {
            mLogger.logDebug("SyncAccountProfileTask - launching delta sync for: " + mAccountId);
            PexServiceInteractor.getInstance().deltaSync(mAccountId, DBSyncTraceProvider.SyncInitReason.SYNC_REASON_GET_ACCOUNT);
        }

        done(true);
    }
}
