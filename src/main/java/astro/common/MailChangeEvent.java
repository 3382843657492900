/*
 * Enumerates the kinds of mail change event as protobuf enum constants, each holding a fixed wire
 * number. The numbers fall in bands: 0–10 for messages, 80–82 for deprecated signature events,
 * 100–103 for folders, 150–154 for threads and 200–203 for contacts. forNumber turns a number back
 * into a constant and returns null for any number outside its cases, and internalValueMap forwards
 * to it. getNumber reads the number stored by the private constructor.
 */
package astro.common;

import com.google.c.ab;

/**
 * Protobuf enum {@code astro.common.MailChangeEvent}
 */
public enum MailChangeEvent
    implements ab.c_2 {

  MESSAGE_CREATE(0),
  MESSAGE_DELETE(1),
  MESSAGE_UNLINK(2),
  MESSAGE_REFLAG(3),
  MESSAGE_REFOLDER(4),
  MESSAGE_REPLACE(5),
  MESSAGE_BACKFILL(6),
  MESSAGE_RETHREAD(7),
  MESSAGE_BATCH_REFLAG(8),
  MESSAGE_BATCH_REFOLDER(9),
  MESSAGE_BATCH_DELETE(10),
  /**
   * The three signature constants are deprecated, yet forNumber still resolves 80, 81 and 82 to
   * them, so data carrying those numbers keeps mapping to a constant.
   */
  @Deprecated
  _SIGNATURE_CREATE(80),
  @Deprecated
  _SIGNATURE_DELETE(81),
  @Deprecated
  _SIGNATURE_REPLACE(82),
  FOLDER_CREATE(100),
  FOLDER_DELETE(101),
  FOLDER_RENAME(102),
  FOLDER_UPDATE(103),
  THREAD_ANNOTATE(150),
  THREAD_SNOOZE(151),
  THREAD_UNSNOOZE(152),
  THREAD_MUTE(153),
  THREAD_UNMUTE(154),
  CONTACT_CREATE(200),
  CONTACT_DELETE(201),
  CONTACT_REFOLDER(202),
  CONTACT_REPLACE(203),
  /**
   * IGNORE and UNRECOGNIZED both hold -1, and forNumber(-1) picks IGNORE, so the lookup never
   * yields UNRECOGNIZED; getNumber on either constant returns -1.
   */
  IGNORE(-1),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>MESSAGE_CREATE = 0;</code>
   */
  public static final int MESSAGE_CREATE_VALUE = 0;
  /**
   * <code>MESSAGE_DELETE = 1;</code>
   */
  public static final int MESSAGE_DELETE_VALUE = 1;
  /**
   * <code>MESSAGE_UNLINK = 2;</code>
   */
  public static final int MESSAGE_UNLINK_VALUE = 2;
  /**
   * <code>MESSAGE_REFLAG = 3;</code>
   */
  public static final int MESSAGE_REFLAG_VALUE = 3;
  /**
   * <code>MESSAGE_REFOLDER = 4;</code>
   */
  public static final int MESSAGE_REFOLDER_VALUE = 4;
  /**
   * <code>MESSAGE_REPLACE = 5;</code>
   */
  public static final int MESSAGE_REPLACE_VALUE = 5;
  /**
   * <code>MESSAGE_BACKFILL = 6;</code>
   */
  public static final int MESSAGE_BACKFILL_VALUE = 6;
  /**
   * <code>MESSAGE_RETHREAD = 7;</code>
   */
  public static final int MESSAGE_RETHREAD_VALUE = 7;
  /**
   * <code>MESSAGE_BATCH_REFLAG = 8;</code>
   */
  public static final int MESSAGE_BATCH_REFLAG_VALUE = 8;
  /**
   * <code>MESSAGE_BATCH_REFOLDER = 9;</code>
   */
  public static final int MESSAGE_BATCH_REFOLDER_VALUE = 9;
  /**
   * <code>MESSAGE_BATCH_DELETE = 10;</code>
   */
  public static final int MESSAGE_BATCH_DELETE_VALUE = 10;
  /**
   * <code>_SIGNATURE_CREATE = 80 [deprecated = true];</code>
   */
  public static final int _SIGNATURE_CREATE_VALUE = 80;
  /**
   * <code>_SIGNATURE_DELETE = 81 [deprecated = true];</code>
   */
  public static final int _SIGNATURE_DELETE_VALUE = 81;
  /**
   * <code>_SIGNATURE_REPLACE = 82 [deprecated = true];</code>
   */
  public static final int _SIGNATURE_REPLACE_VALUE = 82;
  /**
   * <code>FOLDER_CREATE = 100;</code>
   */
  public static final int FOLDER_CREATE_VALUE = 100;
  /**
   * <code>FOLDER_DELETE = 101;</code>
   */
  public static final int FOLDER_DELETE_VALUE = 101;
  /**
   * <code>FOLDER_RENAME = 102;</code>
   */
  public static final int FOLDER_RENAME_VALUE = 102;
  /**
   * <code>FOLDER_UPDATE = 103;</code>
   */
  public static final int FOLDER_UPDATE_VALUE = 103;
  /**
   * <code>THREAD_ANNOTATE = 150;</code>
   */
  public static final int THREAD_ANNOTATE_VALUE = 150;
  /**
   * <code>THREAD_SNOOZE = 151;</code>
   */
  public static final int THREAD_SNOOZE_VALUE = 151;
  /**
   * <code>THREAD_UNSNOOZE = 152;</code>
   */
  public static final int THREAD_UNSNOOZE_VALUE = 152;
  /**
   * <code>THREAD_MUTE = 153;</code>
   */
  public static final int THREAD_MUTE_VALUE = 153;
  /**
   * <code>THREAD_UNMUTE = 154;</code>
   */
  public static final int THREAD_UNMUTE_VALUE = 154;
  /**
   * <code>CONTACT_CREATE = 200;</code>
   */
  public static final int CONTACT_CREATE_VALUE = 200;
  /**
   * <code>CONTACT_DELETE = 201;</code>
   */
  public static final int CONTACT_DELETE_VALUE = 201;
  /**
   * <code>CONTACT_REFOLDER = 202;</code>
   */
  public static final int CONTACT_REFOLDER_VALUE = 202;
  /**
   * <code>CONTACT_REPLACE = 203;</code>
   */
  public static final int CONTACT_REPLACE_VALUE = 203;
  /**
   * <code>IGNORE = -1;</code>
   */
  public static final int IGNORE_VALUE = -1;


  /**
   * Returns the number passed to the constructor, so UNRECOGNIZED gives -1 here rather than
   * failing.
   */
  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static MailChangeEvent valueOf(int value) {
    // Delegates unchanged to forNumber, so it gives the same null for unknown numbers.
    return forNumber(value);
  }

  /**
   * One case per defined number; gaps such as 11–79 or 104–149, and anything above 203, fall to
   * default. For example forNumber(151) returns THREAD_SNOOZE, while forNumber(11) returns null,
   * which callers must handle.
   */
  public static MailChangeEvent forNumber(int value) {
    switch (value) {
      case 0: return MESSAGE_CREATE;
      case 1: return MESSAGE_DELETE;
      case 2: return MESSAGE_UNLINK;
      case 3: return MESSAGE_REFLAG;
      case 4: return MESSAGE_REFOLDER;
      case 5: return MESSAGE_REPLACE;
      case 6: return MESSAGE_BACKFILL;
      case 7: return MESSAGE_RETHREAD;
      case 8: return MESSAGE_BATCH_REFLAG;
      case 9: return MESSAGE_BATCH_REFOLDER;
      case 10: return MESSAGE_BATCH_DELETE;
      case 80: return _SIGNATURE_CREATE;
      case 81: return _SIGNATURE_DELETE;
      case 82: return _SIGNATURE_REPLACE;
      case 100: return FOLDER_CREATE;
      case 101: return FOLDER_DELETE;
      case 102: return FOLDER_RENAME;
      case 103: return FOLDER_UPDATE;
      case 150: return THREAD_ANNOTATE;
      case 151: return THREAD_SNOOZE;
      case 152: return THREAD_UNSNOOZE;
      case 153: return THREAD_MUTE;
      case 154: return THREAD_UNMUTE;
      case 200: return CONTACT_CREATE;
      case 201: return CONTACT_DELETE;
      case 202: return CONTACT_REFOLDER;
      case 203: return CONTACT_REPLACE;
      case -1: return IGNORE;
      default: return null;
    }
  }

  public static ab.d_2<MailChangeEvent>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Shared lookup object whose findValueByNumber only forwards to forNumber, so it inherits the
   * same null result for unknown numbers; internalGetValueMap hands out this one instance.
   */
  private static final ab.d_2<
      MailChangeEvent> internalValueMap =
        new ab.d_2<MailChangeEvent>() {
          public MailChangeEvent findValueByNumber(int number) {
            return MailChangeEvent.forNumber(number);
          }
        };


  /**
   * Wire number fixed per constant at declaration; being final, a constant's number never changes
   * at run time.
   */
  private final int value;

  private MailChangeEvent(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:astro.common.MailChangeEvent)
}
