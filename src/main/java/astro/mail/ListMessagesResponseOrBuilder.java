package astro.mail;

import com.google.c.ak;

import java.util.List;

/**
 * Read access shared by ListMessagesResponse and its Builder.
 */
public interface ListMessagesResponseOrBuilder extends
    ak {

  /**
   * <code>repeated .astro.mail.Message message = 1;</code>
   */
  List<Message> 
      getMessageList();
  /**
   * <code>repeated .astro.mail.Message message = 1;</code>
   */
  Message getMessage(int index);
  /**
   * <code>repeated .astro.mail.Message message = 1;</code>
   */
  int getMessageCount();
}
