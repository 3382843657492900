/*
 * Read accessors for the repeated Message list, shared by GetMessagesResponse and its Builder.
 */
package astro.mail;

import com.google.c.ak;

import java.util.List;

public interface GetMessagesResponseOrBuilder extends ak
{
    Message getMessage(final int index);
    
    int getMessageCount();
    
    List<Message> getMessageList();
}
