/*
 * Read accessors shared by ArchiveMessageRequest and its Builder, each id as String or h.
 */
package astro.mail;

import com.google.c.ak;
import com.google.c.h;

public interface ArchiveMessageRequestOrBuilder extends ak {
   String getAccountId();

   h getAccountIdBytes();

   String getMessageId();

   h getMessageIdBytes();
}
