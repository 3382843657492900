/*
 * Defines the account feature kinds with their protobuf wire numbers. getNumber maps a constant to
 * its integer, and forNumber maps an integer back to a constant. internalValueMap exposes that
 * reverse lookup through protobuf's EnumLiteMap interface.
 */
package astro.common;

public enum AccountFeature
    implements  com.google.protobuf.Internal.EnumLite {
  FEATURE_MAIL(0),
  FEATURE_CALENDAR(1),
  FEATURE_CONTACTS(2),
  @java.lang.Deprecated
  FEATURE_MESSAGE_BACKFILL_EVENT(10),
  @java.lang.Deprecated
  _FEATURE_IQ(11),
  @java.lang.Deprecated
  FEATURE_ADMIN(12),
  @java.lang.Deprecated
  _FEATURE_INTRO(13),
  FEATURE_SELECTIVE_PRIORITY(14),
  /**
   * forNumber never returns this constant, but getNumber on it still yields -1.
   */
  UNRECOGNIZED(-1),
  ;

  @java.lang.Override
  public final int getNumber() {
    return value;
  }

  public static AccountFeature forNumber(int value) {
    switch (value) {
      case 0: return FEATURE_MAIL;
      case 1: return FEATURE_CALENDAR;
      case 2: return FEATURE_CONTACTS;
      case 10: return FEATURE_MESSAGE_BACKFILL_EVENT;
      case 11: return _FEATURE_IQ;
      case 12: return FEATURE_ADMIN;
      case 13: return _FEATURE_INTRO;
      case 14: return FEATURE_SELECTIVE_PRIORITY;
      // Any number without a constant gives null rather than UNRECOGNIZED. For example,
      // forNumber(5) and forNumber(-1) both return null.
      default: return null;
    }
  }

  private static final com.google.protobuf.Internal.EnumLiteMap<
      AccountFeature> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<AccountFeature>() {
          @java.lang.Override
          public AccountFeature findValueByNumber(int number) {
            return AccountFeature.forNumber(number);
          }
        };

  private final int value;

  private AccountFeature(int value) {
    this.value = value;
  }
}
