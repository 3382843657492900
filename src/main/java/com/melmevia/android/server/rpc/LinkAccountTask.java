/*
 * Builds an account-link request from the intent's extras, sends it to the account service as a
 * blocking RPC, and posts LoginEvent.LinkAccountCompleted with the returned account and any
 * request error. Callers pick one of the two getTaskIntent overloads, and the extras they set
 * decide which credentials doWork reads.
 */
package com.melmevia.android.server.rpc;

import android.content.Intent;
import android.text.TextUtils;

import astro.account.Account;
import astro.account.LinkAccountRequest;
import astro.account.NewAccount;
import astro.account.OAuthCredentials;

import com.google.common.util.concurrent.ListenableFuture;
import com.melmevia.android.events.LoginEvent;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.server.PexAccountType;
import com.melmevia.android.server.RpcError;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

/**
 * Create a new account with the given credentials and send them to the server.
 */
public class LinkAccountTask extends PexTaskBase {
    /**
     * These two extras carry the OAuth path: the account type picks the config and the access
     * token becomes the OAuth code.
     */
    public final static String INTENT_ACCOUNT_TYPE = "accountType";
    public final static String INTENT_ACCESS_TOKEN = "accessToken";

    /**
     * Read only when the account type parses to EXCHANGE_ACCOUNT_TYPE; every other type reads
     * INTENT_ACCESS_TOKEN instead.
     */
    public final static String INTENT_USERNAME = "userName";
    public final static String INTENT_PASSWORD = "password";
    public final static String INTENT_SERVER_URL = "serverUrl";

    public LinkAccountTask() {
        super(LinkAccountTask.class.getName());
    }

    /**
     * Get a single oauth intent based on the given parameters.
     */
    public static Intent getTaskIntent(String accountType,
                                       String accessToken) {
        Intent intent = new Intent(HuskyMailApplication.getAppContext(), LinkAccountTask.class);
        if (intent != null) {
            intent.putExtra(INTENT_ACCOUNT_TYPE, accountType);
            intent.putExtra(INTENT_ACCESS_TOKEN, accessToken);
        }
        return intent;
    }

    /**
     * Credential overload for Exchange accounts. Its keys match what doWork reads when the type is
     * EXCHANGE_ACCOUNT_TYPE.
     */
    public static Intent getTaskIntent(String accountType,
                                       String username,
                                       String password,
                                       String serverUrl) {
        Intent intent = new Intent(HuskyMailApplication.getAppContext(), LinkAccountTask.class);
        if (intent != null) {
            intent.putExtra(INTENT_ACCOUNT_TYPE, accountType);
            intent.putExtra(INTENT_USERNAME, username);
            intent.putExtra(INTENT_PASSWORD, password);
            intent.putExtra(INTENT_SERVER_URL, serverUrl);
        }
        return intent;
    }

    /**
     * Reports that this task needs a device token. doWork also returns early when none is stored.
     */
    @Override
    protected boolean doesRequireDeviceToken() {
        return true;
    }

    @Override
    protected void doWork(Intent intent) {

        if (intent == null) {
            return;
        }

        // Returning here posts no LinkAccountCompleted event, so no listener hears about this
        // attempt.
        if (SecureDeviceTokenManager.getDeviceToken() == null) {
            return;
        }

        mLogger.logDebug("Executing LinkAccountTask");

        String accountType = intent.getStringExtra(INTENT_ACCOUNT_TYPE);

        // Empty defaults stand for whichever credentials the chosen account type does not use.
        String username = "";
        String password = "";
        String serverUrl = "";
        String accessToken  = "";

        // Exchange accounts send a username, password and server URL. Gmail and Office 365 send
        // only the access token.
        if (PexAccountType.fromString(accountType) == PexAccountType.EXCHANGE_ACCOUNT_TYPE) {
            username = intent.getStringExtra(INTENT_USERNAME);
            password = intent.getStringExtra(INTENT_PASSWORD);
            serverUrl = intent.getStringExtra(INTENT_SERVER_URL);
        } else {
            accessToken = intent.getStringExtra(INTENT_ACCESS_TOKEN);
        }

        PexAccountType astroAccountType = PexAccountType.fromString(accountType);

        Set<String> tokenScope = new HashSet<>();
        tokenScope.add("mail");
        tokenScope.add("message_backfill_event");

        NewAccount.Builder accountBuilder = NewAccount.newBuilder()
                .setType(astroAccountType.toProtoAccountType());
        // Gmail and Office 365 both wrap the access token as an OAuth code. Exchange is sent as an
        // IMAP config. Any other type gets only its type and time zone.
        if (astroAccountType == PexAccountType.GMAIL_ACCOUNT_TYPE) {
            accountBuilder.setGmail(NewAccount.GmailConfig.newBuilder()
                    .setCredentials(OAuthCredentials.newBuilder()
                            .setCode(accessToken))
                    .build());
        } else if (astroAccountType == PexAccountType.OFFICE_365_ACCOUNT_TYPE) {
            accountBuilder.setOffice365(NewAccount.Office365Config.newBuilder()
                    .setCredentials(OAuthCredentials.newBuilder()
                            .setCode(accessToken))
                    .build());
        } else if (astroAccountType == PexAccountType.EXCHANGE_ACCOUNT_TYPE) {
            accountBuilder.setImap(NewAccount.ImapConfig.newBuilder()
                    .setEmail(username)
                    .setImapPassword(password)
                    .setImapUrl(TextUtils.isEmpty(serverUrl) ? "" : serverUrl)
                    .build());
        }

        // The device's default zone ID, such as "Europe/Paris", is sent with the new account.
        String tz = TimeZone.getDefault().getID();
        accountBuilder.setTimeZone(tz);

        LinkAccountRequest request = LinkAccountRequest.newBuilder()
                .setAccount(accountBuilder.build())
                .build();

        ListenableFuture<Account> responseFuture =
                mRpc.newAccountServiceStub().linkAccount(request);
        // A one-element array so the callback can hand the server's error out.
        final RpcError[] error = {null};
        // Only request errors are captured. After a retryable or fatal error, error[0] stays null.
        Account linkedAccount = mRpc.processBlockingCall(request, responseFuture, new AstroRpc.RpcErrorCallback() {
            @Override
            public void onRetryableError() {
            }

            @Override
            public void onFatalError() {
            }

            @Override
            public void onRequestError(RpcError rpcError) {
                error[0] = rpcError;
            }
        }, false, "LinkAccountTask");

        // Posted whatever the outcome, so listeners must check both the account and the error.
        EventBus.getDefault().post(new LoginEvent.LinkAccountCompleted(linkedAccount, error[0]));

        mLogger.logDebug("LinkAccountTask done");
    }
}
