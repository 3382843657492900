package astro.api.team;

import com.google.c.ak;
import com.google.c.at;

/**
 * Read methods shared by Draft and Draft.Builder, so code that only reads fields can take either.
 * Only the two timestamp fields have has-methods. An unset string field reads as empty, and an
 * unset version reads as 0. The Bytes getters return the same text as UTF-8.
 */
public interface DraftOrBuilder extends
    // @@protoc_insertion_point(interface_extends:astro.api.team.Draft)
    ak {

  /**
   * <pre>
   * The ID of this draft.
   * </pre>
   *
   * <code>string id = 1;</code>
   */
  String getId();
  /**
   * <pre>
   * The ID of this draft.
   * </pre>
   *
   * <code>string id = 1;</code>
   */
  com.google.c.h
      getIdBytes();

  /**
   * <pre>
   * The version counter of this draft.
   * </pre>
   */
  long getVersion();

  /**
   * <pre>
   * The team member who created this draft.
   * </pre>
   *
   * <code>string sender = 3;</code>
   */
  String getSender();
  /**
   * <pre>
   * The team member who created this draft.
   * </pre>
   *
   * <code>string sender = 3;</code>
   */
  com.google.c.h
      getSenderBytes();

  /**
   * <pre>
   * The ID of the message to which this draft is a reply.
   * </pre>
   *
   * <code>string message_id = 4;</code>
   */
  String getMessageId();
  /**
   * <pre>
   * The ID of the message to which this draft is a reply.
   * </pre>
   *
   * <code>string message_id = 4;</code>
   */
  com.google.c.h
      getMessageIdBytes();

  /**
   * <pre>
   * The creation timestamp of the draft.
   * </pre>
   */
  boolean hasCreatedTime();
  /**
   * <pre>
   * The creation timestamp of the draft.
   * </pre>
   */
  at getCreatedTime();

  /**
   * <pre>
   * The updated timestamp of the draft.
   * </pre>
   */
  boolean hasUpdatedTime();
  /**
   * <pre>
   * The updated timestamp of the draft.
   * </pre>
   */
  at getUpdatedTime();

  /**
   * <pre>
   * The content of this draft.
   * </pre>
   *
   * <code>string text = 7;</code>
   */
  String getText();
  /**
   * <pre>
   * The content of this draft.
   * </pre>
   *
   * <code>string text = 7;</code>
   */
  com.google.c.h
      getTextBytes();
}
