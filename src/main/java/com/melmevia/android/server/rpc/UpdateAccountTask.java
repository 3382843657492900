/*
 * Pushes one kind of account setting to the server. The UpdateType chosen by the caller selects
 * which field of UpdateAccountRequest is filled: the device time zone, the stored name and
 * description, the stored alias list, or the notification filter from settings. The type reaches
 * doWork either as a serializable intent extra or, through a job bundle, as an enum ordinal that
 * convertJobBundleToIntent turns back into the constant. The returned Account is only checked for
 * null and logged; nothing is stored locally.
 */
package com.melmevia.android.server.rpc;

import android.content.Intent;
import android.os.PersistableBundle;

import astro.account.Account;
import astro.account.UpdateAccountRequest;
import astro.common.PushNotificationFilterValue;

import com.google.common.util.concurrent.ListenableFuture;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.server.PexAlias;
import com.melmevia.android.server.PexServiceUtils;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.List;
import java.util.TimeZone;

/**
 * UpdateAccountTask
 *
 * Updates the account settings on the server
 */
public class UpdateAccountTask extends PexTaskBase {

    /**
     * Job bundles persist these constants by ordinal, so reordering or inserting constants changes
     * the meaning of jobs already stored; new constants belong at the end.
     */
    public enum UpdateType {
        ACCOUNT_UPDATE_TIMEZONE,
        ACCOUNT_UPDATE_INFO,
        ACCOUNT_UPDATE_ALIASES,
        ACCOUNT_UPDATE_NOTIFICATIONS
    }

    private static final String INTENT_ACCOUNT_UPDATE_TYPE = "accountUpdateType";

    public UpdateAccountTask() {
        super(UpdateAccountTask.class.getName());
    }

    public static Intent getTaskIntent(String accountId, UpdateType updateType) {

        Intent intent = new Intent(HuskyMailApplication.getAppContext(),
                UpdateAccountTask.class);
        if (intent != null) {
            intent.putExtra("accountId", accountId);
            intent.putExtra(INTENT_ACCOUNT_UPDATE_TYPE, updateType);
        }

        return intent;
    }

    /**
     * A PersistableBundle cannot hold a Serializable, so the enum travels as its ordinal, e.g.
     * ACCOUNT_UPDATE_ALIASES as 2.
     */
    public static PersistableBundle getTaskBundle(String accountId, UpdateType updateType) {
        PersistableBundle bundle = new PersistableBundle();
        bundle.putString("accountId", accountId);
        bundle.putInt(INTENT_ACCOUNT_UPDATE_TYPE, updateType.ordinal());
        return bundle;
    }

    @Override
    public Intent convertJobBundleToIntent(PersistableBundle bundle) {
        if (bundle == null) {
            mLogger.logError("UpdateAccountTask - no bundle to convert!");
            return null;
        }

        String accountId = bundle.getString("accountId");
        // values()[ordinal] reverses getTaskBundle, so 3 gives ACCOUNT_UPDATE_NOTIFICATIONS; a
        // bundle without the key reads as 0, i.e. ACCOUNT_UPDATE_TIMEZONE, and an ordinal outside
        // 0 to 3 throws ArrayIndexOutOfBoundsException.
        UpdateType updateType = UpdateType.values()[bundle.getInt(INTENT_ACCOUNT_UPDATE_TYPE)];
        return getTaskIntent(accountId, updateType);
    }

    @Override
    protected boolean doesRequireDeviceToken() {
        return true;
    }

    @Override
    protected void doWork(Intent intent) {
        if (intent == null) {
            return;
        }

        String deviceToken = SecureDeviceTokenManager.getDeviceToken();
        // Only a null token stops the task; an empty one is sent on.
        if (deviceToken == null) {
            return;
        }

        final DBAccountProvider accountProvider = DBAccountProvider.readingProvider();
        // The info and alias branches read from this record; if it is missing locally, no request
        // is sent for any type.
        DBAccount storedAccount = accountProvider.getAccountById(mAccountId);
        if (storedAccount == null) {
            return;
        }

        mLogger.logDebug("Executing UpdateAccountTask");

        // A missing extra yields null, which matches no branch below, so the request then carries
        // only the account id.
        UpdateType updateType =
                (UpdateType) intent.getSerializableExtra(INTENT_ACCOUNT_UPDATE_TYPE);

        UpdateAccountRequest.Builder updateAccountRequestBuilder =
                UpdateAccountRequest.newBuilder()
                    .setAccountId(mAccountId);

        if (updateType == UpdateType.ACCOUNT_UPDATE_TIMEZONE) {
            // The device's current default zone is sent by its ID, such as "Europe/Berlin", not as
            // an offset.
            TimeZone tz = TimeZone.getDefault();
            updateAccountRequestBuilder.setTimeZone(PexServiceUtils.stringValue(tz.getID()));
        }

        else if (updateType == UpdateType.ACCOUNT_UPDATE_INFO) {
            // Name and description come from the local record, so they must be saved there before
            // this task runs for the server to receive the new values.
            updateAccountRequestBuilder.setName(PexServiceUtils.stringValue(storedAccount.getAccountName()));
            updateAccountRequestBuilder.setDescription(PexServiceUtils.stringValue(storedAccount.getAccountDescription()));
        }

        else if (updateType == UpdateType.ACCOUNT_UPDATE_ALIASES) {
            // The whole stored alias list is sent each time; an empty list still sets an empty
            // AliasListValue, so the field is present in the request.
            List<PexAlias> pexAliasList = DBAccountProvider.getPexAliases(storedAccount);
            UpdateAccountRequest.AliasListValue.Builder aliasListValueBuilder =
                    UpdateAccountRequest.AliasListValue.newBuilder();
            for (PexAlias pexAlias : pexAliasList) {
                aliasListValueBuilder.addAlias(pexAlias.toAlias());
            }
            updateAccountRequestBuilder.setAliases(aliasListValueBuilder);
        }

        else if (updateType == UpdateType.ACCOUNT_UPDATE_NOTIFICATIONS) {
            // The setting is read per account and sent as its numeric API value through
            // setValueValue, the raw-number setter of the protobuf enum field.
            SettingsManager.EnabledNotifications enabledNotifications = SettingsManager.getNotificationSetting(HuskyMailApplication.getAppContext(), mAccountId);
            updateAccountRequestBuilder.setPushNotificationFilter(
                    PushNotificationFilterValue.newBuilder()
                        .setValueValue(enabledNotifications.getApiValue())
                        .build());
        }

        UpdateAccountRequest accountRequest = updateAccountRequestBuilder.build();

        ListenableFuture<Account> future =
                mRpc.newAccountServiceStub().updateAccount(accountRequest);
        Account response = mRpc.processBlockingCall(accountRequest, future, null, true,
                "UpdateAccountTask");

        // Only null versus non-null is checked; the returned Account is not written back.
        if (null != response) {
            mLogger.logDebug("UpdateAccountTask success!");
        }

        mLogger.logDebug("UpdateAccountTask done");
    }
}
