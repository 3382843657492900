/*
 * Read accessors that both GetMessageRequest and its Builder implement for the two ids.
 */
package astro.mail;

import com.google.c.ak;
import com.google.c.h;

public interface GetMessageRequestOrBuilder extends ak {
    String getAccountId();

    h getAccountIdBytes();

    String getMessageId();

    h getMessageIdBytes();
}
