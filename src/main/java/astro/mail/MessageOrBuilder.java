package astro.mail;

import astro.common.RSVP;

import com.google.c.at;

/**
 * Read side shared by Message and its builder. Message-typed fields have a has* method to tell
 * absent apart from default, while the strings, ints and booleans have none, so "", 0 and false
 * cannot be told apart from unset. getRsvpValue gives the raw number sent on the wire, alongside
 * the RSVP form from getRsvp. folderId is a repeated string and offers per-index bytes access;
 * mention holds Mention messages and has no bytes accessor.
 */
public interface MessageOrBuilder extends
    com.google.c.ak {

  /**
   * <pre>
   * The stable object ID of the message
   * </pre>
   *
   * @return The id.
   */
  java.lang.String getId();
  /**
   * <pre>
   * The stable object ID of the message
   * </pre>
   *
   * @return The bytes for id.
   */
  com.google.c.h
      getIdBytes();

  /**
   * <pre>
   * The ID of the thread the message is in.
   * </pre>
   *
   * @return The threadId.
   */
  java.lang.String getThreadId();
  /**
   * <pre>
   * The ID of the thread the message is in.
   * </pre>
   *
   * @return The bytes for threadId.
   */
  com.google.c.h
      getThreadIdBytes();

  /**
   * <pre>
   * The creation ID of the message
   * </pre>
   *
   * @return The creationId.
   */
  java.lang.String getCreationId();
  /**
   * <pre>
   * The creation ID of the message
   * </pre>
   *
   * @return The bytes for creationId.
   */
  com.google.c.h
      getCreationIdBytes();

  /**
   * <pre>
   * When the message was received.
   * </pre>
   *
   * @return Whether the received field is set.
   */
  boolean hasReceived();
  /**
   * <pre>
   * When the message was received.
   * </pre>
   *
   * @return The received.
   */
  at getReceived();

  /**
   * @return The version.
   */
  int getVersion();

  /**
   * <pre>
   * The structured message contents
   * </pre>
   *
   * @return Whether the structure field is set.
   */
  boolean hasStructure();
  /**
   * <pre>
   * The structured message contents
   * </pre>
   *
   * @return The structure.
   */
  MessageStructure getStructure();

  /**
   * <pre>
   * Indicates that the message is flagged by the user
   * </pre>
   *
   * @return The flagged.
   */
  boolean getFlagged();

  /**
   * <pre>
   * Indicates that the message is unread by the user
   * </pre>
   *
   * @return The unread.
   */
  boolean getUnread();

  /**
   * <pre>
   * Indicates that the message is marked as priority
   * </pre>
   *
   * @return The priority.
   */
  boolean getPriority();

  /**
   * <pre>
   * Indicates that the message is part of a calendar event
   * </pre>
   *
   * @return The calendar.
   */
  boolean getCalendar();

  /**
   * @return The replied.
   */
  boolean getReplied();

  /**
   * @return The forwarded.
   */
  boolean getForwarded();

  /**
   * @return The attachment.
   */
  boolean getAttachment();

  /**
   * <pre>
   * Indicates that the message is a draft
   * </pre>
   *
   * @return The draft.
   */
  boolean getDraft();

  /**
   * @return Whether the draftDetails field is set.
   */
  boolean hasDraftDetails();
  /**
   * @return The draftDetails.
   */
  Message.DraftDetails getDraftDetails();

  /**
   * <pre>
   * Reply by date
   * </pre>
   *
   * @return Whether the replyBy field is set.
   */
  boolean hasReplyBy();
  /**
   * <pre>
   * Reply by date
   * </pre>
   *
   * @return The replyBy.
   */
  at getReplyBy();

  /**
   * <pre>
   * Is this email from VIP?
   * </pre>
   *
   * @return The vip.
   */
  boolean getVip();

  /**
   * <pre>
   * Is this email with mention?
   * </pre>
   *
   * @return The mentioned.
   */
  boolean getMentioned();

  /**
   * <pre>
   * Is this email from me?
   * </pre>
   *
   * @return The fromMe.
   */
  boolean getFromMe();

  /**
   * @return A list containing the folderId.
   */
  java.util.List<java.lang.String>
      getFolderIdList();
  /**
   * @return The count of folderId.
   */
  int getFolderIdCount();
  /**
   * @param index The index of the element to return.
   * @return The folderId at the given index.
   */
  java.lang.String getFolderId(int index);
  /**
   * @param index The index of the value to return.
   * @return The bytes of the folderId at the given index.
   */
  com.google.c.h
      getFolderIdBytes(int index);

  /**
   * <pre>
   * Source URL
   * </pre>
   *
   * @return The url.
   */
  java.lang.String getUrl();
  /**
   * <pre>
   * Source URL
   * </pre>
   *
   * @return The bytes for url.
   */
  com.google.c.h
      getUrlBytes();

  /**
   * <pre>
   * Message's rsvp status in calendar
   * </pre>
   *
   * @return The enum numeric value on the wire for rsvp.
   */
  int getRsvpValue();
  /**
   * <pre>
   * Message's rsvp status in calendar
   * </pre>
   *
   * @return The rsvp.
   */
  RSVP getRsvp();

  /**
   * <pre>
   * Whether the message is excluded from Interactions
   * </pre>
   *
   * @return The excludeFromInteractions.
   */
  boolean getExcludeFromInteractions();

  /**
   * @return Whether the listUnsubscribe field is set.
   */
  boolean hasListUnsubscribe();
  /**
   * @return The listUnsubscribe.
   */
  Message.ListUnsubscribe getListUnsubscribe();

  /**
   * Mentions in the order they are stored; each carries an email and a name, and either may be "".
   */
  java.util.List<Mention>
      getMentionList();
  /**
   * index must be within 0 to getMentionCount() - 1.
   */
  Mention getMention(int index);
  /**
   * Number of entries in getMentionList(); 0 when the message has no mentions.
   */
  int getMentionCount();

  /**
   * @return Whether the tracking field is set.
   */
  boolean hasTracking();
  /**
   * @return The tracking.
   */
  Message.Tracking getTracking();
}
