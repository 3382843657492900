package astro.mail;

import com.google.c.ak;
import com.google.c.h;

/**
 * Read methods shared by TrashMessageRequest and its Builder. Unset fields read as empty strings.
 */
public interface TrashMessageRequestOrBuilder extends
    ak {

  /**
   * <code>optional string account_id = 1;</code>
   */
  String getAccountId();
  /**
   * <code>optional string account_id = 1;</code>
   */
  h
      getAccountIdBytes();

  /**
   * <code>optional string message_id = 2;</code>
   */
  String getMessageId();
  /**
   * <code>optional string message_id = 2;</code>
   */
  h
      getMessageIdBytes();
}
