/*
 * These classes hold the results of the login and account-linking steps: device registration
 * success or failure, an authorization URL response, a general account link, a Slack link or
 * unlink, and account creation. Each nested type keeps its constructor arguments unchanged. Three
 * of them (RegistrationsRequestCompleted, RegistrationsFailed, LinkAccountCompleted) also carry a
 * wasHandled flag. It starts false and is the only field that changes after construction: any code
 * holding the instance can set it, and others can read it back with wasHandled().
 */
package com.melmevia.android.events;

import astro.account.Account;
import astro.account.GetAuthorizationUrlResponse;
import astro.account.RegisterDeviceResponse;

import com.melmevia.android.server.RpcError;

public abstract class LoginEvent {
    public static class RegistrationsRequestCompleted extends LoginEvent {

        private RegisterDeviceResponse registerDeviceResponse;
        /**
         * Starts false and changes only through setWasHandled. A reader sees the change only if it
         * holds the same instance, not a copy.
         */
        private boolean wasHandled = false;

        public RegistrationsRequestCompleted(RegisterDeviceResponse registerDeviceResponse) {
            this.registerDeviceResponse = registerDeviceResponse;
        }

        public RegisterDeviceResponse getRegisterDeviceResponse() { return registerDeviceResponse; }

        public void setWasHandled(boolean value) {
            wasHandled = value;
        }

        public boolean wasHandled() { return wasHandled; }
    }

    public static class RegistrationsFailed extends LoginEvent {
        private RpcError error;
        private boolean wasHandled = false;

        public RegistrationsFailed(RpcError error) {
            this.error = error;
        }

        public RpcError getError() { return error; }

        public void setWasHandled(boolean value) {
            wasHandled = value;
        }

        public boolean wasHandled() { return wasHandled; }
    }

    public static class AuthorizationUrlRequestCompleted extends LoginEvent {
        private GetAuthorizationUrlResponse response;

        public AuthorizationUrlRequestCompleted(GetAuthorizationUrlResponse response) {
            this.response = response;
        }

        public GetAuthorizationUrlResponse getResponse() { return response; }
    }

    public static class LinkAccountCompleted extends LoginEvent {
        private Account linkedAccount;
        private RpcError error;
        /**
         * The same handled marker as in the registration events. Neither the account nor the error
         * affects it.
         */
        private boolean wasHandled = false;

        /** A failed link has no account, and the server's error when it gave one. */
        public LinkAccountCompleted(Account account, RpcError error) {
            linkedAccount = account;
            this.error = error;
        }

        public Account getLinkedAccount() { return linkedAccount; }

        public RpcError getError() { return error; }

        public void setWasHandled(boolean value) {
            wasHandled = value;
        }

        public boolean wasHandled() { return wasHandled; }

    }

    public static class LinkSlackAccountCompleted extends LoginEvent {
        private Account linkedAccount;
        private String accountId;
        /**
         * Kept as given, with no check that it differs from accountId, so a receiver gets both the
         * new and the earlier linked id side by side.
         */
        private String previousLinkedAccountId;

        public LinkSlackAccountCompleted(Account linkedAccount, String accountId, String previousLinkedAccountId) {
            this.linkedAccount = linkedAccount;
            this.accountId = accountId;
            this.previousLinkedAccountId = previousLinkedAccountId;
        }

        public Account getLinkedAccount() { return linkedAccount; }

        public String getAccountId() { return accountId; }

        public String getPreviousLinkedAccountId() { return previousLinkedAccountId; }
    }

    public static class UnlinkSlackAccountCompleted extends LoginEvent {
        private String accountId;

        public UnlinkSlackAccountCompleted(String accountId) {
            this.accountId = accountId;
        }

        public String getAccountId() { return accountId; }
    }

    public static class AccountCreateCompleted extends LoginEvent {
        /**
         * Package-private, unlike the private fields elsewhere in this file, so code in this
         * package can read or overwrite it without the getter.
         */
        String mAccountId;

        public AccountCreateCompleted(String accountId) {
            mAccountId = accountId;
        }

        public String getAccountId() { return mAccountId; }
    }
}
