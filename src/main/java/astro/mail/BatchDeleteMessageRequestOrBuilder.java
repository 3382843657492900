/*
 * Read accessors shared by BatchDeleteMessageRequest and its Builder: the account id, plus the
 * message id list, its count and indexed elements.
 */
package astro.mail;

import com.google.c.ak;
import com.google.c.h;

import java.util.List;

public interface BatchDeleteMessageRequestOrBuilder extends ak {
   String getAccountId();

   h getAccountIdBytes();

   List<String> getMessageIdList();

   int getMessageIdCount();

   String getMessageId(int index);

   h getMessageIdBytes(int index);
}
