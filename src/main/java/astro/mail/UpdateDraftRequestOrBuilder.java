/*
 * Read accessors the request and its Builder share, with hasDraft separating absent from empty
 * drafts.
 */
package astro.mail;

import com.google.c.ak;
import com.google.c.h;

public interface UpdateDraftRequestOrBuilder extends ak {
    String getAccountId();

    h getAccountIdBytes();

    Draft getDraft();

    String getMessageId();

    h getMessageIdBytes();

    boolean hasDraft();
}
