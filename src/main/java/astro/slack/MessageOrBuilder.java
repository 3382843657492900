package astro.slack;

import com.google.c.ak;

import java.util.List;

/**
 * Read-only accessors for a Slack message: each string field has a String getter plus a
 * com.google.c.h getter for its bytes, and attachments come as a list with a count and indexed
 * access.
 */
public  interface MessageOrBuilder extends
    // @@protoc_insertion_point(interface_extends:astro.slack.Message)
    ak {

  /**
   * <pre>
   * A message’s user’s username
   * </pre>
   */
  String getUsername();
  /**
   * <pre>
   * A message’s user’s username
   * </pre>
   */
  com.google.c.h
      getUsernameBytes();

  /**
   * <pre>
   * Message text
   * </pre>
   */
  String getText();
  /**
   * <pre>
   * Message text
   * </pre>
   */
  com.google.c.h
      getTextBytes();

  /**
   * <pre>
   * Timestamp of the message
   * </pre>
   */
  String getTs();
  /**
   * <pre>
   * Timestamp of the message
   * </pre>
   */
  com.google.c.h
      getTsBytes();

  /**
   * <pre>
   * A message’s user
   * </pre>
   */
  String getUser();
  /**
   * <pre>
   * A message’s user
   * </pre>
   */
  com.google.c.h
      getUserBytes();

  /**
   * <pre>
   * URL to the message
   * </pre>
   */
  String getPermalink();
  /**
   * <pre>
   * URL to the message
   * </pre>
   */
  com.google.c.h
      getPermalinkBytes();

  /**
   * <pre>
   * Slack message attachments
   * </pre>
   */
  List<Attachment> 
      getAttachmentList();
  /**
   * <pre>
   * Slack message attachments
   * </pre>
   */
  Attachment getAttachment(int index);
  /**
   * <pre>
   * Slack message attachments
   * </pre>
   */
  int getAttachmentCount();
}
