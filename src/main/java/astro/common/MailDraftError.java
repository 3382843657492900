/*
 * Lists the error outcomes of a mail draft as protobuf enum constants numbered 0 to 2, plus
 * UNRECOGNIZED at -1. forNumber converts a number back to its constant and internalValueMap
 * forwards to it, while getNumber returns the number set in the private constructor.
 */
package astro.common;

import com.google.c.ab;

/**
 * Protobuf enum {@code astro.common.MailDraftError}
 */
public enum MailDraftError
    implements ab.c_2 {

  MAIL_DRAFT_NO_ERROR(0),
  MAIL_DRAFT_DELAYED_SEND_FAILED(1),
  MAIL_DRAFT_PERMISSION_DENIED(2),
  /**
   * UNRECOGNIZED has no case in forNumber, so no number converts to it; getNumber on it returns
   * -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>MAIL_DRAFT_NO_ERROR = 0;</code>
   */
  public static final int MAIL_DRAFT_NO_ERROR_VALUE = 0;
  /**
   * <code>MAIL_DRAFT_DELAYED_SEND_FAILED = 1;</code>
   */
  public static final int MAIL_DRAFT_DELAYED_SEND_FAILED_VALUE = 1;
  /**
   * <code>MAIL_DRAFT_PERMISSION_DENIED = 2;</code>
   */
  public static final int MAIL_DRAFT_PERMISSION_DENIED_VALUE = 2;


  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static MailDraftError valueOf(int value) {
    return forNumber(value);
  }

  public static MailDraftError forNumber(int value) {
    switch (value) {
      case 0: return MAIL_DRAFT_NO_ERROR;
      case 1: return MAIL_DRAFT_DELAYED_SEND_FAILED;
      case 2: return MAIL_DRAFT_PERMISSION_DENIED;
      // Any number other than 0, 1 or 2, including -1, gives null.
      default: return null;
    }
  }

  public static ab.d_2<MailDraftError>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final ab.d_2<
      MailDraftError> internalValueMap =
        new ab.d_2<MailDraftError>() {
          public MailDraftError findValueByNumber(int number) {
            return MailDraftError.forNumber(number);
          }
        };


  private final int value;

  private MailDraftError(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:astro.common.MailDraftError)
}
