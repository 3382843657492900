/*
 * Lists the RSVP responses as protobuf enum constants numbered 0 to 4, with UNRECOGNIZED at -1.
 * forNumber turns a number back into its constant and the shared internalValueMap forwards to it,
 * while getNumber returns the number the private constructor stored.
 */
package astro.common;

import com.google.c.ab;

/**
 * Protobuf enum {@code astro.common.RSVP}
 */
public enum RSVP
    implements ab.c_2 {

  RSVP_NONE(0),
  RSVP_ACCEPTED(1),
  RSVP_DECLINED(2),
  RSVP_TENTATIVE(3),
  RSVP_NEEDS_ACTION(4),
  /**
   * UNRECOGNIZED has no case in forNumber, so converting -1 gives null rather than this constant;
   * its getNumber returns -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>RSVP_NONE = 0;</code>
   */
  public static final int RSVP_NONE_VALUE = 0;
  /**
   * <code>RSVP_ACCEPTED = 1;</code>
   */
  public static final int RSVP_ACCEPTED_VALUE = 1;
  /**
   * <code>RSVP_DECLINED = 2;</code>
   */
  public static final int RSVP_DECLINED_VALUE = 2;
  /**
   * <code>RSVP_TENTATIVE = 3;</code>
   */
  public static final int RSVP_TENTATIVE_VALUE = 3;
  /**
   * <code>RSVP_NEEDS_ACTION = 4;</code>
   */
  public static final int RSVP_NEEDS_ACTION_VALUE = 4;


  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static RSVP valueOf(int value) {
    return forNumber(value);
  }

  /**
   * For example forNumber(3) returns RSVP_TENTATIVE and forNumber(5) returns null.
   */
  public static RSVP forNumber(int value) {
    switch (value) {
      case 0: return RSVP_NONE;
      case 1: return RSVP_ACCEPTED;
      case 2: return RSVP_DECLINED;
      case 3: return RSVP_TENTATIVE;
      case 4: return RSVP_NEEDS_ACTION;
      default: return null;
    }
  }

  public static ab.d_2<RSVP>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final ab.d_2<
      RSVP> internalValueMap =
        new ab.d_2<RSVP>() {
          public RSVP findValueByNumber(int number) {
            return RSVP.forNumber(number);
          }
        };


  private final int value;

  private RSVP(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:astro.common.RSVP)
}
