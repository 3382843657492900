package astro.mail;

import com.google.c.ak;
import com.google.c.h;
import com.google.c.m;

/**
 * Read-only view shared by the message and its Builder, so code can read fields from either. The
 * Draft and duration getters never return null. The has methods report presence.
 */
public interface SendMessageRequestOrBuilder extends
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
   * <code>string parent_id = 2;</code>
   */
  String getParentId();
  /**
   * <code>string parent_id = 2;</code>
   */
  h
      getParentIdBytes();

  /**
   * <code>.astro.mail.Draft draft = 3;</code>
   */
  boolean hasDraft();
  /**
   * <code>.astro.mail.Draft draft = 3;</code>
   */
  Draft getDraft();

  /**
   * <code>string creation_id = 4;</code>
   */
  String getCreationId();
  /**
   * <code>string creation_id = 4;</code>
   */
  h
      getCreationIdBytes();

  /**
   * <code>.google.protobuf.Duration undo_grace_period = 5;</code>
   */
  boolean hasUndoGracePeriod();
  /**
   * <code>.google.protobuf.Duration undo_grace_period = 5;</code>
   */
  m getUndoGracePeriod();
}
