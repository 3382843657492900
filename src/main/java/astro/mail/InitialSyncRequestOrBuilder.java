package astro.mail;

/**
 * Read-only view shared by InitialSyncRequest and its Builder, so callers can accept either.
 */
public interface InitialSyncRequestOrBuilder extends
    com.google.c.ak {

    /**
     * <pre>
     * The account id.
     * </pre>
     *
     * <code>optional string account_id = 1;</code>
     */
    String getAccountId();

    /**
     * <pre>
     * The account id.
     * </pre>
     *
     * <code>optional string account_id = 1;</code>
     */
    com.google.c.h
    getAccountIdBytes();

    int getMessageBatchSize();

    int getMailWindow();
}
