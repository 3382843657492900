/*
 * Read-only accessors for accountId and messageId, shared by DeleteMessageRequest and its Builder.
 */
package astro.mail;

import com.google.c.ak;
import com.google.c.h;

public interface DeleteMessageRequestOrBuilder extends ak {
    String getAccountId();

    h getAccountIdBytes();

    String getMessageId();

    h getMessageIdBytes();
}
