package astro.mail;

import com.google.c.ak;
import com.google.c.h;
import com.google.c.m;

/**
 * Read-only view shared by the message and its Builder. Empty strings mean unset, and the has
 * methods report presence for message fields.
 */
public interface SendDraftRequestOrBuilder extends
    ak {

  /**
   * <code>string account_id = 1;</code>
   */
  String getAccountId();
  /**
   * <code>string account_id = 1;</code>
   */
  h
      getAccountIdBytes();

  /**
   * <code>string message_id = 2;</code>
   */
  String getMessageId();
  /**
   * <code>string message_id = 2;</code>
   */
  h
      getMessageIdBytes();

  /**
   * <code>.astro.mail.Draft draft = 3;</code>
   */
  boolean hasDraft();
  /**
   * <code>.astro.mail.Draft draft = 3;</code>
   */
  Draft getDraft();

  /**
   * <code>undo_grace_period = 4;</code>
   */
  boolean hasUndoGracePeriod();
  /**
   * <code>undo_grace_period = 4;</code>
   */
  m getUndoGracePeriod();
}
