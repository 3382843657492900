/*
 * Registers this device and a new mail account with the server through a blocking registerDevice
 * call, then reports the outcome on the default EventBus. getTaskIntent packs either an OAuth
 * access code or an IMAP username, password and server URL into the intent. doWork, run by
 * PexTaskBase after its setup steps succeed, rebuilds a RegisterDeviceRequest from those extras.
 * The error callback stores a RegistrationsFailed event in a field, and doWork posts that event if
 * it is set, otherwise a RegistrationsRequestCompleted carrying the response.
 */
package com.melmevia.android.server.rpc;

import android.content.Intent;
import android.text.TextUtils;

import astro.account.NewAccount;
import astro.account.OAuthCredentials;
import astro.account.RegisterDeviceRequest;
import astro.account.RegisterDeviceResponse;

import com.google.common.util.concurrent.ListenableFuture;
import com.melmevia.android.events.LoginEvent;
import com.melmevia.android.server.PexAccountType;
import com.melmevia.android.server.PexDeviceType;
import com.melmevia.android.server.RpcError;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

public class PostRegistrationsTask extends PexTaskBase {
    public static final String INTENT_ACCOUNT_TYPE = "accountType";
    public static final String INTENT_DEVICE_TYPE = "deviceType";
    public static final String INTENT_ACCESS_TOKEN = "accessToken";
    public static final String INTENT_DEVICE_NAME = "deviceName";
    public static final String INTENT_MAIL_WINDOW_NAME = "mailWindow";
    public static final String INTENT_USERNAME = "userName";
    public static final String INTENT_PASSWORD = "password";
    public static final String INTENT_SERVER_URL = "serverUrl";

    /**
     * Set only by RegistrationsRpcErrorCallback.onRequestError during the blocking call and read
     * right after it; null means no request error was reported.
     */
    private LoginEvent.RegistrationsFailed requestFailedEvent = null;

    public PostRegistrationsTask() {
        super(PostRegistrationsTask.class.getName());
    }

    /**
     * Intent for OAuth account types: the access code goes under INTENT_ACCESS_TOKEN, which doWork
     * reads for every type other than Exchange.
     */
    public static Intent getTaskIntent(final String accountType, final String deviceType,
                                       final String accessToken,
                                       final String deviceName, final int mailWindow) {
        Intent intent = new Intent(HuskyMailApplication.getAppContext(), PostRegistrationsTask.class);
        if (intent == null) return null;
        intent.putExtra(INTENT_ACCOUNT_TYPE, accountType);
        intent.putExtra(INTENT_ACCESS_TOKEN, accessToken);
        intent.putExtra(INTENT_DEVICE_TYPE, deviceType);
        intent.putExtra(INTENT_DEVICE_NAME, deviceName);
        intent.putExtra(INTENT_MAIL_WINDOW_NAME, mailWindow);
        return intent;
    }

    /**
     * Intent for the Exchange type, whose credentials doWork sends as an IMAP config.
     */
    public static Intent getTaskIntent(final String accountType, final String deviceType,
                                       final String userName, final String password,
                                       final String serverUrl,
                                       final String deviceName, final int mailWindow) {
        Intent intent = new Intent(HuskyMailApplication.getAppContext(), PostRegistrationsTask.class);
        if (intent == null) return null;
        intent.putExtra(INTENT_ACCOUNT_TYPE, accountType);
        intent.putExtra(INTENT_USERNAME, userName);
        intent.putExtra(INTENT_PASSWORD, password);
        intent.putExtra(INTENT_SERVER_URL, serverUrl);
        intent.putExtra(INTENT_DEVICE_TYPE, deviceType);
        intent.putExtra(INTENT_DEVICE_NAME, deviceName);
        intent.putExtra(INTENT_MAIL_WINDOW_NAME, mailWindow);
        return intent;
    }

    /**
     * Returning false lets PexTaskBase.initPexService create mRpc even when no device token is
     * stored, instead of marking all accounts invalid and skipping doWork.
     */
    @Override
    protected boolean doesRequireDeviceToken() {
        return false;
    }

    @Override
    protected void doWork(Intent intent) {

        if (intent == null) return;

        mLogger.logDebug("Executing PostRegistrationsTask");
        // The same service instance can handle several intents in turn on its handler thread, so a
        // failure from an earlier run must not carry into this one.
        requestFailedEvent = null;

        // extract the arguments out of the intent
        //
        String accountTypeStr = intent.getStringExtra(INTENT_ACCOUNT_TYPE);
        String deviceTypeStr = intent.getStringExtra(INTENT_DEVICE_TYPE);
        String deviceNameStr = intent.getStringExtra(INTENT_DEVICE_NAME);
        String username = "";
        String password = "";
        String serverUrl = "";
        String accessCode = "";
        // For Exchange the access code stays empty; for any other type the IMAP fields stay empty
        // strings.
        if (PexAccountType.fromString(accountTypeStr) == PexAccountType.EXCHANGE_ACCOUNT_TYPE) {
            username = intent.getStringExtra(INTENT_USERNAME);
            password = intent.getStringExtra(INTENT_PASSWORD);
            serverUrl = intent.getStringExtra(INTENT_SERVER_URL);
        } else {
            accessCode = intent.getStringExtra(INTENT_ACCESS_TOKEN);
        }

        // Defaults to 0 when the extra is missing, and any value of 0 or less is sent as 0 in the
        // request: -60 becomes 0, while 86400 is sent unchanged.
        int mailWindowSeconds = intent.getIntExtra(INTENT_MAIL_WINDOW_NAME, 0);
        if (mailWindowSeconds > 0) {
            mLogger.logDebug("PostRegistrationsTask - setting mail window to: " + mailWindowSeconds);
        }

        PexAccountType accountType = PexAccountType.fromString(accountTypeStr);
        PexDeviceType deviceType = PexDeviceType.fromString(deviceTypeStr);

        Set<String> synchronizedTypes = new HashSet<>();
        synchronizedTypes.add("mail");
        synchronizedTypes.add("message_backfill_event");

        // build the request object
        NewAccount.Builder newAccountBuilder = NewAccount.newBuilder()
                .setType(accountType.toProtoAccountType());
        // A type other than Gmail, Office 365 or Exchange gets no config block, only its type and
        // the time zone.
        if (accountType == PexAccountType.GMAIL_ACCOUNT_TYPE) {
            newAccountBuilder.setGmail(NewAccount.GmailConfig.newBuilder()
                    .setCredentials(OAuthCredentials.newBuilder()
                            .setCode(accessCode))
                    .build());
        } else if (accountType == PexAccountType.OFFICE_365_ACCOUNT_TYPE) {
            newAccountBuilder.setOffice365(NewAccount.Office365Config.newBuilder()
                    .setCredentials(OAuthCredentials.newBuilder()
                            .setCode(accessCode))
                    .build());
        } else if (accountType == PexAccountType.EXCHANGE_ACCOUNT_TYPE) {
            // Protobuf setters reject null, so a missing server URL extra becomes an empty string
            // here; username and password get no such guard.
            serverUrl = TextUtils.isEmpty(serverUrl) ? "" : serverUrl;
            newAccountBuilder.setImap(NewAccount.ImapConfig.newBuilder()
                    .setEmail(username)
                    .setImapPassword(password)
                    .setImapUrl(serverUrl)
                    .build());
        }
        // The device's default time zone id is sent with the new account.
        newAccountBuilder.setTimeZone(TimeZone.getDefault().getID());

        RegisterDeviceRequest request = RegisterDeviceRequest.newBuilder()
                .setDeviceType(deviceType.toProtoDeviceType())
                .setDeviceName(deviceNameStr)
                .setAccount(newAccountBuilder)
                .setMailWindowSeconds((mailWindowSeconds > 0 ? mailWindowSeconds : 0))
                .setAppId("com.melmevia.android")
                .build();

        // fire up the call
        ListenableFuture<RegisterDeviceResponse> responseListenableFuture = mRpc.newAccountServiceStub().registerDevice(request);
        // Blocks this handler thread until the call completes; doWork learns of a request error
        // through the callback below rather than from the response.
        RegisterDeviceResponse response = mRpc.processBlockingCall(request, responseListenableFuture,
                new RegistrationsRpcErrorCallback(), false, "PostRegistrationsTask");

        // based on the response, broadcast to the main app
        //
        if (requestFailedEvent != null) {
            // Posted in place of the completed event, so listeners get one of the two per run.
            EventBus.getDefault().post(requestFailedEvent);
            mLogger.logDebug("PostRegistrationsTask failed");
        } else {
            EventBus.getDefault().post(new LoginEvent.RegistrationsRequestCompleted(response));
            mLogger.logDebug("PostRegistrationsTask done");
        }

    }

    /**
     * Only request errors record a failure; retryable and fatal errors leave requestFailedEvent
     * null, so doWork then posts RegistrationsRequestCompleted with whatever response
     * processBlockingCall returned.
     */
    protected class RegistrationsRpcErrorCallback implements AstroRpc.RpcErrorCallback {
        public void onRetryableError() {
        }

        public void onFatalError() {
        }

        public void onRequestError(RpcError error) {
            mLogger.logDebug("onRequestError: " + error);
            // Replaces any earlier error from the same call, so the last reported error is the one
            // posted.
            requestFailedEvent = new LoginEvent.RegistrationsFailed(error);
        }
    }
}
