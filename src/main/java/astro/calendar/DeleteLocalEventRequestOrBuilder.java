package astro.calendar;

import com.google.c.ak;
import com.google.c.h;

/**
 * Read side shared by the message and its Builder. The id reads 0 when unset.
 */
public interface DeleteLocalEventRequestOrBuilder extends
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

    /**
     * <code>int64 id = 2;</code>
     */
    long getId();
}
