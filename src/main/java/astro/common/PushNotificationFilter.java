/*
 * Defines the push notification filter choices as protobuf enum constants numbered 0 to 4, with
 * UNRECOGNIZED at -1. PushNotificationFilterValue keeps one of these numbers in its value_ field
 * and uses forNumber to turn it back into a constant. PUSH_NOTIFICATION_INBOX, at 0, is the value
 * that message leaves out when it writes itself.
 */
package astro.common;

import com.google.c.ab;

/**
 * Protobuf enum {@code astro.common.PushNotificationFilter}
 */
public enum PushNotificationFilter
    implements ab.c_2 {

  /**
   * PUSH_NOTIFICATION_INBOX holds 0, so a new PushNotificationFilterValue, whose constructor sets
   * value_ to 0, reads as this filter.
   */
  PUSH_NOTIFICATION_INBOX(0),
  PUSH_NOTIFICATION_ALL(1),
  PUSH_NOTIFICATION_NONE(2),
  PUSH_NOTIFICATION_PRIORITY(3),
  PUSH_NOTIFICATION_VIP(4),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>PUSH_NOTIFICATION_INBOX = 0;</code>
   */
  public static final int PUSH_NOTIFICATION_INBOX_VALUE = 0;
  /**
   * <code>PUSH_NOTIFICATION_ALL = 1;</code>
   */
  public static final int PUSH_NOTIFICATION_ALL_VALUE = 1;
  /**
   * <code>PUSH_NOTIFICATION_NONE = 2;</code>
   */
  public static final int PUSH_NOTIFICATION_NONE_VALUE = 2;
  /**
   * <code>PUSH_NOTIFICATION_PRIORITY = 3;</code>
   */
  public static final int PUSH_NOTIFICATION_PRIORITY_VALUE = 3;
  /**
   * <code>PUSH_NOTIFICATION_VIP = 4;</code>
   */
  public static final int PUSH_NOTIFICATION_VIP_VALUE = 4;


  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static PushNotificationFilter valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Numbers outside 0–4, including -1, give null; PushNotificationFilterValue.getValue replaces
   * that null with UNRECOGNIZED.
   */
  public static PushNotificationFilter forNumber(int value) {
    switch (value) {
      case 0: return PUSH_NOTIFICATION_INBOX;
      case 1: return PUSH_NOTIFICATION_ALL;
      case 2: return PUSH_NOTIFICATION_NONE;
      case 3: return PUSH_NOTIFICATION_PRIORITY;
      case 4: return PUSH_NOTIFICATION_VIP;
      default: return null;
    }
  }

  public static ab.d_2<PushNotificationFilter>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final ab.d_2<
      PushNotificationFilter> internalValueMap =
        new ab.d_2<PushNotificationFilter>() {
          public PushNotificationFilter findValueByNumber(int number) {
            return PushNotificationFilter.forNumber(number);
          }
        };


  private final int value;

  private PushNotificationFilter(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:astro.common.PushNotificationFilter)
}
