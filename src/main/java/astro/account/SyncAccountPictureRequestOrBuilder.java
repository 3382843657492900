package astro.account;

import com.google.c.ak;
import com.google.c.h;

/**
 * Read-only view of account_id shared by the message and its Builder.
 */
public interface SyncAccountPictureRequestOrBuilder extends
        ak {

    /**
     * <code>string account_id = 1;</code>
     */
    String getAccountId();

    /**
     * <code>string account_id = 1;</code>
     */
    h
    getAccountIdBytes();
}
