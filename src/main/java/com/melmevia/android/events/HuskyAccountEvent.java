package com.melmevia.android.events;

import astro.common.AccountType;

/**
 * Base for events tied to one account id. The constructor is private, so only the classes nested
 * here can extend it.
 */
public abstract class HuskyAccountEvent
{
    private String accountId;

    private HuskyAccountEvent(String accountId)
    {
        this.accountId = accountId;
    }

    public String getAccountId() { return accountId; }

    public static class AccountAdded extends HuskyAccountEvent
    {
        public AccountAdded(String accountId)
        {
            super(accountId);
        }
    }

    public static class AccountDeleted extends HuskyAccountEvent
    {
        public AccountDeleted(String accountId)
        {
            super(accountId);
        }
    }

    public static class RemoveAccount extends HuskyAccountEvent
    {
        private boolean shouldDeleteOnServer;

        public RemoveAccount(String accountId, boolean shouldDeleteOnServer)
        {
            super(accountId);
            this.shouldDeleteOnServer = shouldDeleteOnServer;
        }

        public boolean shouldDeleteOnServer() { return shouldDeleteOnServer; }
    }

    public static class RemoveAndRecreateAccount extends HuskyAccountEvent
    {
        public RemoveAndRecreateAccount(String accountId)
        {
            super(accountId);
        }
    }

    public static class AccountNotFound extends HuskyAccountEvent {
        public AccountNotFound(String accountId) {
            super(accountId);
        }
    }

    public static class BadCredentials extends HuskyAccountEvent {
        public BadCredentials(String accountId) {
            super(accountId);
        }
    }

    public static class RefreshDescription extends HuskyAccountEvent {
        public RefreshDescription(String accountId) {
            super(accountId);
        }
    }

    public static class VIPsUpdated extends HuskyAccountEvent {

        String newVips;

        public VIPsUpdated(String accountId, String vips) {
            super(accountId);
            newVips = vips;
        }

        public String getNewVips() {
            return newVips;
        }
    }

    /**
     * Unlike the classes above, this and AccountTypeLookupFailed do not extend HuskyAccountEvent
     * and carry no account id. Subscribers to the base type never see them.
     */
    public static class AccountTypeReceived {

        private AccountType mAccountType;

        public AccountTypeReceived(AccountType accountType) {
            mAccountType = accountType;
        }

        public AccountType getAccountType() { return mAccountType; }
    }

    public static class AccountTypeLookupFailed {

        boolean mWasThrottled;

        public AccountTypeLookupFailed(boolean wasThrottled) {
            mWasThrottled = wasThrottled;
        }

        public boolean wasThrottled() {
            return mWasThrottled;
        }
    }
}
