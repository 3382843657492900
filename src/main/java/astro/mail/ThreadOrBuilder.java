package astro.mail;

import com.google.c.ak;
import com.google.c.at;
import com.google.c.h;

import java.util.List;

/**
 * This is read-only access to a thread's fields, and nothing here changes state. For folder ids
 * and senders, valid indexes run from 0 to the matching count minus one. Each string getter has a
 * bytes getter beside it for the same field. For sent time, received time, trash view, snooze and
 * tracking, use the has method to tell an unset value from a set one, since the getter alone
 * cannot show it.
 */
public  interface ThreadOrBuilder extends ak {

  /**
   * <pre>
   * public, non-deterministic, database generated.
   * </pre>
   */
  String getId();
  /**
   * <pre>
   * public, non-deterministic, database generated.
   * </pre>
   */
  h getIdBytes();

  /**
   * <pre>
   * list of labels applicable to this thread.
   * </pre>
   */
  List<String>
      getFolderIdList();
  /**
   * <pre>
   * list of labels applicable to this thread.
   * </pre>
   */
  int getFolderIdCount();
  /**
   * <pre>
   * list of labels applicable to this thread.
   * </pre>
   */
  String getFolderId(int index);
  /**
   * <pre>
   * list of labels applicable to this thread.
   * </pre>
   */
  h
      getFolderIdBytes(int index);

  /**
   * <pre>
   * Mail protocol headers
   * </pre>
   */
  List<Thread.Address> 
      getFromList();
  /**
   * <pre>
   * Mail protocol headers
   * </pre>
   */
   Thread.Address getFrom(int index);
  /**
   * <pre>
   * Mail protocol headers
   * </pre>
   */
   int getFromCount();

  /**
   * <pre>
   * denormalized latest thread mail subject
   * </pre>
   */
  String getSubject();
  /**
   * <pre>
   * denormalized latest thread mail subject
   * </pre>
   */
  h
      getSubjectBytes();

  /**
   * <pre>
   * denormalized text from the latest thread mail bodies
   * </pre>
   */
  String getSnippet();
  /**
   * <pre>
   * denormalized text from the latest thread mail bodies
   * </pre>
   */
  h
      getSnippetBytes();

  /**
   * <pre>
   * is there an unread message in thread?
   * </pre>
   */
  boolean getUnread();

  boolean getAttachment();

  /**
   * <pre>
   * a soft link to the message with the latest update time in the thread.
   * </pre>
   */
  String getRecentMessageId();
  /**
   * <pre>
   * a soft link to the message with the latest update time in the thread.
   * </pre>
   */
  h
      getRecentMessageIdBytes();

  /**
   * <pre>
   * instantiated time of recent message in this thread
   * </pre>
   */
  boolean hasSentTime();
  /**
   * <pre>
   * instantiated time of recent message in this thread
   * </pre>
   */
  at getSentTime();

  /**
   * <pre>
   * maps to the received date of the most recent message in this thread
   * </pre>
   */
  boolean hasReceivedTime();
  /**
   * <pre>
   * maps to the received date of the most recent message in this thread
   * </pre>
   */
  at getReceivedTime();

  /**
   * <pre>
   * is there a (user-assigned) priority message in the thread?
   * </pre>
   */
  boolean getPriority();

  /**
   * <pre>
   * is there a VIP message in the thread?
   * </pre>
   */
  boolean getVip();

  /**
   * <pre>
   * the total number of messages in a thread
   * </pre>
   */
  int getMessageCount();

  /**
   * <pre>
   * is any message flagged in the thread?
   * </pre>
   */
  boolean getFlagged();

  /**
   * <pre>
   * whether any message in the thread is marked muted by user.
   * </pre>
   */
  boolean getMute();

  /**
   * <pre>
   * a cached version of all the users associated with a thread.
   * </pre>
   */
  String getAnnotation();
  /**
   * <pre>
   * a cached version of all the users associated with a thread.
   * </pre>
   */
  h
      getAnnotationBytes();

  /**
   * <pre>
   * Activity level flag that contains information on which additional operations are currently ongoing on the thread.
   * </pre>
   */
  boolean hasTrashView();
  /**
   * <pre>
   * Activity level flag that contains information on which additional operations are currently ongoing on the thread.
   * </pre>
   */
  Thread.TrashView getTrashView();

  /**
   * <pre>
   * Indicates when a thread has been snoozed.
   * </pre>
   */
  boolean hasSnooze();
  /**
   * <pre>
   * Indicates when a thread has been snoozed.
   * </pre>
   */
  Thread.Snooze getSnooze();

  /**
   * <pre>
   * Last tracking status of latest message + if thread has any tracked message
   * </pre>
   */
  boolean hasTracking();
  /**
   * <pre>
   * Last tracking status of latest message + if thread has any tracked message
   * </pre>
   */
  Message.Tracking getTracking();

  int getVersion();
}
