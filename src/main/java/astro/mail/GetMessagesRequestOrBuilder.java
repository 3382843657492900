/*
 * Read accessors shared by GetMessagesRequest and its Builder for the account id and the message
 * id list, whole or by index.
 */
package astro.mail;

import com.google.c.ak;
import com.google.c.h;

import java.util.List;

public interface GetMessagesRequestOrBuilder extends ak {
    String getAccountId();

    h getAccountIdBytes();

    List<String> getMessageIdList();

    int getMessageIdCount();

    String getMessageId(int i);

    h getMessageIdBytes(int i);
}
