/*
 * Defines the event objects posted about accounts, each a holder that a producer builds and
 * subscribers read back through getters or public final fields. Most extend AccountEvent and share
 * one account id, set by the base constructor. AccountTypeReceived, AccountTypeLookupFailed and
 * AutomationLookupCompleted stand alone and carry no id. None of the classes check or copy their
 * arguments, and none has a setter, so outside this package a posted event cannot change.
 */
package com.melmevia.android.events;

import astro.common.AccountType;
import astro.iq.Automation;

import java.util.List;

/**
 * Base for events tied to one account id. The constructor is private, so only the classes nested
 * here can extend it.
 */
public abstract class AccountEvent
{
    /**
     * Set only by the private constructor and never reassigned, so every subclass instance keeps
     * the id it was built with; a null id is stored as given.
     */
    private String accountId;

    private AccountEvent(String accountId)
    {
        this.accountId = accountId;
    }

    public String getAccountId() { return accountId; }

    public static class AccountAdded extends AccountEvent
    {
        public AccountAdded(String accountId)
        {
            super(accountId);
        }
    }

    public static class AccountDeleted extends AccountEvent
    {
        public AccountDeleted(String accountId)
        {
            super(accountId);
        }
    }

    public static class RemoveAccount extends AccountEvent
    {
        /**
         * Fixed at construction and exposed only through shouldDeleteOnServer().
         */
        private boolean shouldDeleteOnServer;

        public RemoveAccount(String accountId, boolean shouldDeleteOnServer)
        {
            super(accountId);
            this.shouldDeleteOnServer = shouldDeleteOnServer;
        }

        public boolean shouldDeleteOnServer() { return shouldDeleteOnServer; }
    }

    public static class RemoveAndRecreateAccount extends AccountEvent
    {
        public RemoveAndRecreateAccount(String accountId)
        {
            super(accountId);
        }
    }

    public static class AccountNotFound extends AccountEvent {
        public AccountNotFound(String accountId) {
            super(accountId);
        }
    }

    public static class BadCredentials extends AccountEvent {
        public BadCredentials(String accountId) {
            super(accountId);
        }
    }

    public static class RefreshDescription extends AccountEvent {
        public RefreshDescription(String accountId) {
            super(accountId);
        }
    }

    public static class VIPsUpdated extends AccountEvent {

        /**
         * Package-private with no setter, so only code in this package could replace it after
         * construction; the vips string is kept exactly as the poster formatted it.
         */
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
     * Unlike the classes above, this and AccountTypeLookupFailed do not extend AccountEvent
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

    public static class GetAccountTaskComplete extends AccountEvent {
        /**
         * Public and final, so subscribers read requestGuid and success directly and neither can
         * change after construction.
         */
        public final String requestGuid;
        public final boolean success;

        public GetAccountTaskComplete(String accountId, String requestGuid, boolean success) {
            super(accountId);
            this.requestGuid = requestGuid;
            this.success = success;
        }
    }

    public static class UnlinkedAlexaAccount extends AccountEvent {
        public UnlinkedAlexaAccount(String accountId) {
            super(accountId);
        }
    }

    /**
     * Asks for one automation (filter) of the account to be deleted on the server.
     */
    public static class AutomationDeletionPushed extends AccountEvent {
        private Automation mAutomation;

        public AutomationDeletionPushed(String accountId, Automation automation) {
            super(accountId);
            mAutomation = automation;
        }

        public Automation getAutomation() { return mAutomation; }
    }

    /**
     * The automations the server listed; null when the lookup failed.
     */
    public static class AutomationLookupCompleted {
        /**
         * The list reference is kept as passed, not copied, so subscribers see any later change
         * the poster makes to that list.
         */
        private List<Automation> mAutomations;
        private boolean mSuccess;

        /**
         * Nothing here ties success to the list: a false success may come with any list, including
         * null or empty, so read wasSuccessful() before the list.
         */
        public AutomationLookupCompleted(List<Automation> automations, boolean success) {
            mAutomations = automations;
            mSuccess = success;
        }

        public List<Automation> getAutomations() { return mAutomations; }

        public boolean wasSuccessful() { return mSuccess; }
    }
}
