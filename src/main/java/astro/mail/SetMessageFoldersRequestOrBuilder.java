package astro.mail;

/**
 * This is the read-only view shared by SetMessageFoldersRequest and its Builder, so callers can
 * accept either one. The Builder's getFolderIdList returns an unmodifiable view, while the message
 * returns its own list field.
 */
public interface SetMessageFoldersRequestOrBuilder extends
    com.google.c.ak {

  /**
   * <pre>
   * The desired account ID.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  String getAccountId();
  /**
   * <pre>
   * The desired account ID.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  com.google.c.h
      getAccountIdBytes();

  /**
   * <code>string message_id = 2;</code>
   */
  String getMessageId();
  /**
   * <code>string message_id = 2;</code>
   */
  com.google.c.h
      getMessageIdBytes();

  /**
   * <pre>
   * The new folder IDs of the message
   * </pre>
   *
   * <code>repeated string folder_id = 3;</code>
   */
  java.util.List<String>
      getFolderIdList();
  /**
   * <pre>
   * The new folder IDs of the message
   * </pre>
   *
   * <code>repeated string folder_id = 3;</code>
   */
  int getFolderIdCount();
  /**
   * <pre>
   * The new folder IDs of the message
   * </pre>
   *
   * <code>repeated string folder_id = 3;</code>
   */
  String getFolderId(int index);
  /**
   * <pre>
   * The new folder IDs of the message
   * </pre>
   *
   * <code>repeated string folder_id = 3;</code>
   */
  com.google.c.h
      getFolderIdBytes(int index);
}
