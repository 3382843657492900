/*
 * Names whether mail is a new message, a reply or a forward as protobuf enum constants numbered 0,
 * 1 and 2, with UNRECOGNIZED at -1. forNumber maps numbers back to constants and the shared
 * internalValueMap delegates to it.
 */
package astro.common;

import com.google.c.ab;

/**
 * Protobuf enum {@code astro.common.MailReplyType}
 */
public enum MailReplyType
    implements ab.c_2 {

  MAIL_NEW_MESSAGE(0),
  MAIL_REPLY(1),
  MAIL_FORWARD(2),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>MAIL_NEW_MESSAGE = 0;</code>
   */
  public static final int MAIL_NEW_MESSAGE_VALUE = 0;
  /**
   * <code>MAIL_REPLY = 1;</code>
   */
  public static final int MAIL_REPLY_VALUE = 1;
  /**
   * <code>MAIL_FORWARD = 2;</code>
   */
  public static final int MAIL_FORWARD_VALUE = 2;


  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static MailReplyType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * For example forNumber(2) returns MAIL_FORWARD, while forNumber(3) or forNumber(-1) returns
   * null, since UNRECOGNIZED has no case.
   */
  public static MailReplyType forNumber(int value) {
    switch (value) {
      case 0: return MAIL_NEW_MESSAGE;
      case 1: return MAIL_REPLY;
      case 2: return MAIL_FORWARD;
      default: return null;
    }
  }

  public static ab.d_2<MailReplyType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final ab.d_2<
      MailReplyType> internalValueMap =
        new ab.d_2<MailReplyType>() {
          public MailReplyType findValueByNumber(int number) {
            return MailReplyType.forNumber(number);
          }
        };


  private final int value;

  /**
   * Stores the number that getNumber later returns.
   */
  private MailReplyType(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:astro.common.MailReplyType)
}
