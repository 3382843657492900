/*
 * Defines four notification levels as protobuf enum constants numbered 0 to 3, plus UNRECOGNIZED
 * at -1. forNumber maps numbers back to constants and internalValueMap forwards to it, while
 * getNumber returns the number held in value.
 */
package astro.common;

import com.google.c.ab;

/**
 * Protobuf enum {@code astro.common.SlackNotificationLevel}
 */
public enum SlackNotificationLevel
    implements ab.c_2 {

  /**
   * Here 0 means SLACK_NOTIFICATION_NONE and 1 the inbox level, whereas PushNotificationFilter
   * uses 0 for its inbox filter and 2 for none. The two enums' numbers therefore cannot be swapped
   * even though their names overlap.
   */
  SLACK_NOTIFICATION_NONE(0),
  SLACK_NOTIFICATION_INBOX(1),
  SLACK_NOTIFICATION_PRIORITY(2),
  SLACK_NOTIFICATION_VIP(3),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>SLACK_NOTIFICATION_NONE = 0;</code>
   */
  public static final int SLACK_NOTIFICATION_NONE_VALUE = 0;
  /**
   * <code>SLACK_NOTIFICATION_INBOX = 1;</code>
   */
  public static final int SLACK_NOTIFICATION_INBOX_VALUE = 1;
  /**
   * <code>SLACK_NOTIFICATION_PRIORITY = 2;</code>
   */
  public static final int SLACK_NOTIFICATION_PRIORITY_VALUE = 2;
  /**
   * <code>SLACK_NOTIFICATION_VIP = 3;</code>
   */
  public static final int SLACK_NOTIFICATION_VIP_VALUE = 3;


  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static SlackNotificationLevel valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Numbers outside 0–3, including -1, give null, and callers must map that null themselves.
   */
  public static SlackNotificationLevel forNumber(int value) {
    switch (value) {
      case 0: return SLACK_NOTIFICATION_NONE;
      case 1: return SLACK_NOTIFICATION_INBOX;
      case 2: return SLACK_NOTIFICATION_PRIORITY;
      case 3: return SLACK_NOTIFICATION_VIP;
      default: return null;
    }
  }

  public static ab.d_2<SlackNotificationLevel>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final ab.d_2<
      SlackNotificationLevel> internalValueMap =
        new ab.d_2<SlackNotificationLevel>() {
          public SlackNotificationLevel findValueByNumber(int number) {
            return SlackNotificationLevel.forNumber(number);
          }
        };


  private final int value;

  private SlackNotificationLevel(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:astro.common.SlackNotificationLevel)
}
