package astro.slack;

import com.google.c.ak;
import com.google.c.h;

/**
 * Read-only view shared by the message and its Builder, so code that only reads fields can accept
 * either. Each string field has a String getter and a bytes getter. Neither returns null, because
 * the implementing setters refuse null.
 */
public interface ShareMessageRequestOrBuilder extends
    ak {

  /**
   * <pre>
   * The requesting account ID
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  String getAccountId();
  /**
   * <pre>
   * The requesting account ID
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  h
      getAccountIdBytes();

  /**
   * <pre>
   * Slack destination channel
   * </pre>
   *
   * <code>string channel = 2;</code>
   */
  String getChannel();
  /**
   * <pre>
   * Slack destination channel
   * </pre>
   *
   * <code>string channel = 2;</code>
   */
  h
      getChannelBytes();

  /**
   * <pre>
   * The ID of the message
   * </pre>
   *
   * <code>string message_id = 3;</code>
   */
  String getMessageId();
  /**
   * <pre>
   * The ID of the message
   * </pre>
   *
   * <code>string message_id = 3;</code>
   */
  h
      getMessageIdBytes();

  /**
   * <pre>
   * Comment which goes with the shared message.
   * </pre>
   *
   * <code>string comment = 4;</code>
   */
  String getComment();
  /**
   * <pre>
   * Comment which goes with the shared message.
   * </pre>
   *
   * <code>string comment = 4;</code>
   */
  h
      getCommentBytes();

  /**
   * <pre>
   * Should the participants be notified?
   * </pre>
   *
   * <code>bool notify_participants = 5;</code>
   */
  boolean getNotifyParticipants();

  /**
   * <pre>
   * Should the attachments be sent as well?
   * </pre>
   *
   * <code>bool include_attachments = 6;</code>
   */
  boolean getIncludeAttachments();

  /**
   * <pre>
   * The ID of the attachment
   * </pre>
   *
   * <code>string attachment_id = 7;</code>
   */
  String getAttachmentId();
  /**
   * <pre>
   * The ID of the attachment
   * </pre>
   *
   * <code>string attachment_id = 7;</code>
   */
  h
      getAttachmentIdBytes();
}
