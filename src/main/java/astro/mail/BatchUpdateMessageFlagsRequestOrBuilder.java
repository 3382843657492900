package astro.mail;

import com.google.c.ak;
import com.google.c.d_2;
import com.google.c.h;

import java.util.List;

/**
 * Read access shared by the message and its Builder, so callers can read fields from either one
 * without building. Unset fields 3 to 5 read as d_2.c() through the getters, so check hasUnread,
 * hasFlagged or hasPriority first when absence matters. The account id and message id getters
 * never return null.
 */
public interface BatchUpdateMessageFlagsRequestOrBuilder extends
    ak {

  /**
   * <pre>
   * The account ID.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  String getAccountId();
  /**
   * <pre>
   * The account ID.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  h
      getAccountIdBytes();

  /**
   * <pre>
   * The message IDs.
   * </pre>
   *
   * <code>repeated string message_id = 2;</code>
   */
  List<String>
      getMessageIdList();
  /**
   * <pre>
   * The message IDs.
   * </pre>
   *
   * <code>repeated string message_id = 2;</code>
   */
  int getMessageIdCount();
  /**
   * <pre>
   * The message IDs.
   * </pre>
   *
   * <code>repeated string message_id = 2;</code>
   */
  String getMessageId(int index);
  /**
   * <pre>
   * The message IDs.
   * </pre>
   *
   * <code>repeated string message_id = 2;</code>
   */
  h
      getMessageIdBytes(int index);

  /**
   * <pre>
   * The read status to set.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue unread = 3;</code>
   */
  boolean hasUnread();
  /**
   * <pre>
   * The read status to set.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue unread = 3;</code>
   */
  d_2 getUnread();

  /**
   * <pre>
   * The flagged status to set.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue flagged = 4;</code>
   */
  boolean hasFlagged();
  /**
   * <pre>
   * The flagged status to set.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue flagged = 4;</code>
   */
  d_2 getFlagged();

  /**
   * <pre>
   * The priority status to set.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue priority = 5;</code>
   */
  boolean hasPriority();
  /**
   * <pre>
   * The priority status to set.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue priority = 5;</code>
   */
  d_2 getPriority();
}
