package com.melmevia.android.events;

/**
 * Events about the weekly digest preferences of one account.
 */
public abstract class DigestEvent {

    private String mAccountId;

    private DigestEvent(String accountId) {
        mAccountId = accountId;
    }

    public String getAccountId() { return mAccountId; }

    /**
     * The digest preferences of the account were fetched from the server.
     */
    public static class GetDigestEvent extends DigestEvent {
        public GetDigestEvent(String accountId) {
            super(accountId);
        }
    }

    /**
     * The user changed the digest preferences of the account; they are to be pushed.
     */
    public static class UpdateDigestEvent extends DigestEvent {
        public UpdateDigestEvent(String accountId) {
            super(accountId);
        }
    }
}
