package astro.mail;

import com.google.c.ak;
import com.google.c.h;

/**
 * This is the read side shared by ListUnsubscribeRequest and its Builder. Code taking this type
 * accepts either, and gets no setters through it.
 */
public interface ListUnsubscribeRequestOrBuilder extends
    ak {

  /**
   * <pre>
   * Identifies the account to use.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   * @return The accountId.
   */
  String getAccountId();
  /**
   * <pre>
   * Identifies the account to use.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   * @return The bytes for accountId.
   */
  h
      getAccountIdBytes();

  /**
   * <pre>
   * The identity of the message.
   * </pre>
   *
   * <code>string message_id = 2;</code>
   * @return The messageId.
   */
  String getMessageId();
  /**
   * <pre>
   * The identity of the message.
   * </pre>
   *
   * <code>string message_id = 2;</code>
   * @return The bytes for messageId.
   */
  h
      getMessageIdBytes();
}
