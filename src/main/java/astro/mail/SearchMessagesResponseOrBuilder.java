/*
 * Read accessors shared by SearchMessagesResponse and its Builder, so code can read either one
 * through this single type.
 */
package astro.mail;

import com.google.c.ak;
import com.google.c.h;

import java.util.List;

public interface SearchMessagesResponseOrBuilder extends ak {
    String getMessageId(int i);

    h getMessageIdBytes(int i);

    int getMessageIdCount();

    List<String> getMessageIdList();

    String getNextPageToken();

    h getNextPageTokenBytes();
}
