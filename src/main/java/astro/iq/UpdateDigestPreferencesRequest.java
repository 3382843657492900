/*
 * Holds an account identifier string, eight optional sub-messages of type d_2 and a
 * string-to-boolean map, and converts them to and from the protocol buffer wire format through the
 * GeneratedMessageLite base class. Field values live on the message itself. The private setters,
 * mergers and clearers that change them are reached from outside only through the nested Builder,
 * which calls copyOnWrite() before each change. writeTo and getSerializedSize walk the fields in
 * the same ascending order and must stay in step. dynamicMethod answers the base class's requests
 * for new instances, builders, merging, stream parsing and the parser, with one immutable
 * DEFAULT_INSTANCE as the prototype for every parse and every new builder.
 */
package astro.iq;

/**
 * The constructor is private, so instances only come from NEW_MUTABLE_INSTANCE in dynamicMethod
 * and the static initializer; outside code obtains one through parseFrom, newBuilder or
 * getDefaultInstance.
 */
public final class UpdateDigestPreferencesRequest extends com.google.c.GeneratedMessageLite<
    UpdateDigestPreferencesRequest, UpdateDigestPreferencesRequest.Builder> implements
    UpdateDigestPreferencesRequestOrBuilder {
  private UpdateDigestPreferencesRequest() {}
  /**
   * Only the VISIT case touches this field, OR-ing in the other message's bits during a merge.
   */
  private int bitField0_;
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  /**
   * Starts as the empty string rather than null, so getAccountId never returns null and writeTo
   * can test isEmpty(). An empty id counts as unset and is not written, so after a round trip it
   * cannot be told apart from an absent one.
   */
  private java.lang.String accountId_ = "";
  /**
   * <code>optional string account_id = 1;</code>
   */
  @java.lang.Override
  public java.lang.String getAccountId() {
    return accountId_;
  }
  /**
   * <code>optional string account_id = 1;</code>
   */
  @java.lang.Override
  public com.google.c.ByteString
      getAccountIdBytes() {
    // The ByteString is built from the String on every call and nothing is cached, so repeated
    // calls repeat the conversion.
    return com.google.c.ByteString.a(accountId_);
  }
  /**
   * <code>optional string account_id = 1;</code>
   */
  private void setAccountId(
      java.lang.String value) {
    // Null is rejected up front so accountId_ keeps the never-null state that writeTo,
    // getSerializedSize and the VISIT case rely on when they call isEmpty().
    if (value == null) {
      throw new java.lang.NullPointerException();
    }

    accountId_ = value;
  }
  /**
   * <code>optional string account_id = 1;</code>
   */
  private void clearAccountId() {

    // DEFAULT_INSTANCE keeps the field initializer's empty string, so clearing makes the id equal
    // to an unset one and writeTo then skips field 1.
    accountId_ = getDefaultInstance().getAccountId();
  }
  /**
   * <code>optional string account_id = 1;</code>
   */
  private void setAccountIdBytes(
      com.google.c.ByteString value) {
    if (value == null) {
      throw new java.lang.NullPointerException();
    }
    // The UTF-8 check runs before the assignment, so bytes that fail it leave accountId_
    // unchanged.
    checkByteStringIsUtf8(value);
    accountId_ = value.c();

  }

  /**
   * Each field number becomes the wire tag the parser switches on, computed as (number << 3) | 2
   * for a length-delimited field. Here that is (2 << 3) | 2 = 18, which is why dynamicMethod has a
   * case 18.
   */
  public static final int DAILY_ENABLED_FIELD_NUMBER = 2;
  /**
   * Null means unset: hasDailyEnabled reports false, getDailyEnabled substitutes d_2.c(), and
   * writeTo and getSerializedSize skip field 2.
   */
  private com.google.c.d_2 dailyEnabled_;
  @java.lang.Override
  public boolean hasDailyEnabled() {
    return dailyEnabled_ != null;
  }
  @java.lang.Override
  public com.google.c.d_2 getDailyEnabled() {
    // Never returns null. A caller that must tell an unset field from one holding the object
    // d_2.c() returns has to check hasDailyEnabled first.
    return dailyEnabled_ == null ? com.google.c.d_2.c() : dailyEnabled_;
  }
  /**
   * An explicit null is refused here, so clearDailyEnabled is the only way to make the field unset
   * again.
   */
  private void setDailyEnabled(com.google.c.d_2 value) {
    if (value == null) {
      throw new java.lang.NullPointerException();
    }
    dailyEnabled_ = value;
    
  }
  private void setDailyEnabled(
      com.google.c.d_2.a_2 builderForValue) {
    // This overload has no null check of its own and stores whatever builderForValue.build()
    // returns at the time of the call.
    dailyEnabled_ = builderForValue.build();
    
  }
  /**
   * If a value is already held and it is not the very instance d_2.c() returns, the argument is
   * merged into a builder started from the current value. Otherwise, including when the field is
   * unset, the argument simply replaces it. The != test compares identity, so only that one shared
   * instance takes the replace path, not every equal-looking value.
   */
  private void mergeDailyEnabled(com.google.c.d_2 value) {
    if (dailyEnabled_ != null &&
        dailyEnabled_ != com.google.c.d_2.c()) {
      dailyEnabled_ =
        com.google.c.d_2.a(dailyEnabled_).mergeFrom(value).buildPartial();
    } else {
      dailyEnabled_ = value;
    }
    
  }
  /**
   * Setting null rather than d_2.c() makes hasDailyEnabled false, so the field drops out of the
   * encoded output.
   */
  private void clearDailyEnabled() {  dailyEnabled_ = null;
    
  }

  /**
   * The parser's tag for this field is (3 << 3) | 2 = 26.
   */
  public static final int WEEKLY_ENABLED_FIELD_NUMBER = 3;
  /**
   * Follows the same null-means-unset rules as dailyEnabled_, for field 3.
   */
  private com.google.c.d_2 weeklyEnabled_;
  @java.lang.Override
  public boolean hasWeeklyEnabled() {
    return weeklyEnabled_ != null;
  }
  @java.lang.Override
  public com.google.c.d_2 getWeeklyEnabled() {
    return weeklyEnabled_ == null ? com.google.c.d_2.c() : weeklyEnabled_;
  }
  private void setWeeklyEnabled(com.google.c.d_2 value) {
    if (value == null) {
      throw new java.lang.NullPointerException();
    }
    weeklyEnabled_ = value;
    
  }
  private void setWeeklyEnabled(
      com.google.c.d_2.a_2 builderForValue) {
    weeklyEnabled_ = builderForValue.build();
    
  }
  /**
   * Merges into the held value unless that value is null or the shared d_2.c() instance; in those
   * two cases the argument replaces it.
   */
  private void mergeWeeklyEnabled(com.google.c.d_2 value) {
    if (weeklyEnabled_ != null &&
        weeklyEnabled_ != com.google.c.d_2.c()) {
      weeklyEnabled_ =
        com.google.c.d_2.a(weeklyEnabled_).mergeFrom(value).buildPartial();
    } else {
      weeklyEnabled_ = value;
    }
    
  }
  /**
   * Null makes hasWeeklyEnabled false and removes field 3 from writeTo's output.
   */
  private void clearWeeklyEnabled() {  weeklyEnabled_ = null;
    
  }

  /**
   * The parser's tag for this field is (4 << 3) | 2 = 34.
   */
  public static final int DAILY_TRACKING_FIELD_NUMBER = 4;
  /**
   * Null means unset here too: hasDailyTracking is false and field 4 is neither written nor
   * counted in the size.
   */
  private com.google.c.d_2 dailyTracking_;
  @java.lang.Override
  public boolean hasDailyTracking() {
    return dailyTracking_ != null;
  }
  @java.lang.Override
  public com.google.c.d_2 getDailyTracking() {
    return dailyTracking_ == null ? com.google.c.d_2.c() : dailyTracking_;
  }
  private void setDailyTracking(com.google.c.d_2 value) {
    if (value == null) {
      throw new java.lang.NullPointerException();
    }
    dailyTracking_ = value;
    
  }
  private void setDailyTracking(
      com.google.c.d_2.a_2 builderForValue) {
    dailyTracking_ = builderForValue.build();
    
  }
  /**
   * Same identity test against d_2.c() as the other merge methods, deciding between merge and
   * plain replacement.
   */
  private void mergeDailyTracking(com.google.c.d_2 value) {
    if (dailyTracking_ != null &&
        dailyTracking_ != com.google.c.d_2.c()) {
      dailyTracking_ =
        com.google.c.d_2.a(dailyTracking_).mergeFrom(value).buildPartial();
    } else {
      dailyTracking_ = value;
    }
    
  }
  private void clearDailyTracking() {  dailyTracking_ = null;
    
  }

  /**
   * The parser's tag for this field is (5 << 3) | 2 = 42.
   */
  public static final int DAILY_ACTIVITY_FIELD_NUMBER = 5;
  /**
   * Null means unset; getDailyActivity falls back to d_2.c() and writeTo skips field 5.
   */
  private com.google.c.d_2 dailyActivity_;
  @java.lang.Override
  public boolean hasDailyActivity() {
    return dailyActivity_ != null;
  }
  @java.lang.Override
  public com.google.c.d_2 getDailyActivity() {
    return dailyActivity_ == null ? com.google.c.d_2.c() : dailyActivity_;
  }
  private void setDailyActivity(com.google.c.d_2 value) {
    if (value == null) {
      throw new java.lang.NullPointerException();
    }
    dailyActivity_ = value;
    
  }
  private void setDailyActivity(
      com.google.c.d_2.a_2 builderForValue) {
    dailyActivity_ = builderForValue.build();
    
  }
  /**
   * Replaces the field when it is unset or holds the shared d_2.c() instance, and merges into it
   * otherwise.
   */
  private void mergeDailyActivity(com.google.c.d_2 value) {
    if (dailyActivity_ != null &&
        dailyActivity_ != com.google.c.d_2.c()) {
      dailyActivity_ =
        com.google.c.d_2.a(dailyActivity_).mergeFrom(value).buildPartial();
    } else {
      dailyActivity_ = value;
    }
    
  }
  private void clearDailyActivity() {  dailyActivity_ = null;
    
  }

  /**
   * Map entries are encoded one by one under this number, each as a length-delimited record, which
   * gives tag (6 << 3) | 2 = 50 in the parser.
   */
  public static final int DAILY_CALENDAR_FIELD_NUMBER = 6;
  /**
   * Nested holder class: the JVM initializes it, and so builds defaultEntry, the first time
   * writeTo, getSerializedSize or the parser touches it, not when the outer class loads.
   */
  private static final class DailyCalendarDefaultEntryHolder {
    /**
     * Describes each entry as a STRING key and a BOOL value, with defaults of the empty string and
     * false. writeTo, getSerializedSize and the stream parser all encode, size or decode entries
     * through this one object.
     */
    static final com.google.c.MapEntryLite<
        java.lang.String, java.lang.Boolean> defaultEntry =
            com.google.c.MapEntryLite
            .a(com.google.c.WireFormat.FieldType.STRING,
                "",
                com.google.c.WireFormat.FieldType.BOOL,
                false);
  }
  /**
   * Starts as the value MapFieldLite.a() returns. Reads use this field directly, while every write
   * first passes through the d()/b() check in internalGetMutableDailyCalendar or in parser case
   * 50.
   */
  private com.google.c.MapFieldLite<
      java.lang.String, java.lang.Boolean> dailyCalendar_ =
          com.google.c.MapFieldLite.a();
  /**
   * Read path that returns the field with no check. It is used by the count, lookups, writeTo and
   * getSerializedSize.
   */
  private com.google.c.MapFieldLite<java.lang.String, java.lang.Boolean>
  internalGetDailyCalendar() {
    return dailyCalendar_;
  }
  private com.google.c.MapFieldLite<java.lang.String, java.lang.Boolean>
  internalGetMutableDailyCalendar() {
    // When d() on the current map returns false, the field is reassigned to dailyCalendar_.b()
    // before being returned. Writers therefore only receive a map for which d() held, or the
    // freshly assigned result of b().
    if (!dailyCalendar_.d()) {
      dailyCalendar_ = dailyCalendar_.b();
    }
    return dailyCalendar_;
  }

  @java.lang.Override
  public int getDailyCalendarCount() {
    // Counts the entries of the field directly, with no copy.
    return internalGetDailyCalendar().size();
  }
  /**
   * <code>map&lt;string, bool&gt; daily_calendar = 6;</code>
   */
  @java.lang.Override
  public boolean containsDailyCalendar(
      java.lang.String key) {
    // Null keys are rejected explicitly rather than passed to containsKey, so behavior does not
    // depend on how the map treats null.
    if (key == null) { throw new java.lang.NullPointerException(); }
    return internalGetDailyCalendar().containsKey(key);
  }
  /**
   * Use {@link #getDailyCalendarMap()} instead.
   */
  @java.lang.Override
  @java.lang.Deprecated
  public java.util.Map<java.lang.String, java.lang.Boolean> getDailyCalendar() {
    // Delegates so that the deprecated name and getDailyCalendarMap return the same kind of
    // read-only view.
    return getDailyCalendarMap();
  }
  /**
   * <code>map&lt;string, bool&gt; daily_calendar = 6;</code>
   */
  @java.lang.Override

  public java.util.Map<java.lang.String, java.lang.Boolean> getDailyCalendarMap() {
    // Wrapped with Collections.unmodifiableMap so callers cannot write through the result; changes
    // must go through the Builder's put, remove and clear methods.
    return java.util.Collections.unmodifiableMap(
        internalGetDailyCalendar());
  }
  /**
   * <code>map&lt;string, bool&gt; daily_calendar = 6;</code>
   */
  @java.lang.Override

  public boolean getDailyCalendarOrDefault(
      java.lang.String key,
      boolean defaultValue) {
    if (key == null) { throw new java.lang.NullPointerException(); }
    java.util.Map<java.lang.String, java.lang.Boolean> map =
        internalGetDailyCalendar();
    // containsKey is checked before get so that an absent key yields defaultValue instead of
    // unboxing null. For example, with the single entry mon=true, a lookup of tue with default
    // false returns false, and a lookup of mon returns true.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, bool&gt; daily_calendar = 6;</code>
   */
  @java.lang.Override

  public boolean getDailyCalendarOrThrow(
      java.lang.String key) {
    if (key == null) { throw new java.lang.NullPointerException(); }
    java.util.Map<java.lang.String, java.lang.Boolean> map =
        internalGetDailyCalendar();
    // A missing key raises IllegalArgumentException rather than returning false, so callers can
    // tell an absent key from one stored as false.
    if (!map.containsKey(key)) {
      throw new java.lang.IllegalArgumentException();
    }
    return map.get(key);
  }

  /**
   * Private write path used by the Builder; it goes through internalGetMutableDailyCalendar so the
   * d()/b() check always runs first.
   */
  private java.util.Map<java.lang.String, java.lang.Boolean>
  getMutableDailyCalendarMap() {
    return internalGetMutableDailyCalendar();
  }

  /**
   * The parser's tag for this field is (7 << 3) | 2 = 58.
   */
  public static final int WEEKLY_SWEEP_INBOX_FIELD_NUMBER = 7;
  /**
   * Null means unset; the getter falls back to d_2.c() and field 7 is skipped when encoding.
   */
  private com.google.c.d_2 weeklySweepInbox_;
  @java.lang.Override
  public boolean hasWeeklySweepInbox() {
    return weeklySweepInbox_ != null;
  }
  @java.lang.Override
  public com.google.c.d_2 getWeeklySweepInbox() {
    return weeklySweepInbox_ == null ? com.google.c.d_2.c() : weeklySweepInbox_;
  }
  private void setWeeklySweepInbox(com.google.c.d_2 value) {
    if (value == null) {
      throw new java.lang.NullPointerException();
    }
    weeklySweepInbox_ = value;
    
  }
  private void setWeeklySweepInbox(
      com.google.c.d_2.a_2 builderForValue) {
    weeklySweepInbox_ = builderForValue.build();
    
  }
  /**
   * Merges into the held value, or replaces it when the field is null or holds the shared d_2.c()
   * instance.
   */
  private void mergeWeeklySweepInbox(com.google.c.d_2 value) {
    if (weeklySweepInbox_ != null &&
        weeklySweepInbox_ != com.google.c.d_2.c()) {
      weeklySweepInbox_ =
        com.google.c.d_2.a(weeklySweepInbox_).mergeFrom(value).buildPartial();
    } else {
      weeklySweepInbox_ = value;
    }
    
  }
  private void clearWeeklySweepInbox() {  weeklySweepInbox_ = null;
    
  }

  /**
   * The parser's tag for this field is (8 << 3) | 2 = 66.
   */
  public static final int WEEKLY_VIP_FIELD_NUMBER = 8;
  /**
   * Null means unset; field 8 is written only when this reference is non-null.
   */
  private com.google.c.d_2 weeklyVip_;
  @java.lang.Override
  public boolean hasWeeklyVip() {
    return weeklyVip_ != null;
  }
  @java.lang.Override
  public com.google.c.d_2 getWeeklyVip() {
    return weeklyVip_ == null ? com.google.c.d_2.c() : weeklyVip_;
  }
  private void setWeeklyVip(com.google.c.d_2 value) {
    if (value == null) {
      throw new java.lang.NullPointerException();
    }
    weeklyVip_ = value;
    
  }
  private void setWeeklyVip(
      com.google.c.d_2.a_2 builderForValue) {
    weeklyVip_ = builderForValue.build();
    
  }
  /**
   * Uses the same replace-or-merge choice, based on null and identity with d_2.c(), as the other
   * d_2 fields.
   */
  private void mergeWeeklyVip(com.google.c.d_2 value) {
    if (weeklyVip_ != null &&
        weeklyVip_ != com.google.c.d_2.c()) {
      weeklyVip_ =
        com.google.c.d_2.a(weeklyVip_).mergeFrom(value).buildPartial();
    } else {
      weeklyVip_ = value;
    }
    
  }
  private void clearWeeklyVip() {  weeklyVip_ = null;
    
  }

  /**
   * The parser's tag for this field is (9 << 3) | 2 = 74, the highest tag the parser handles.
   */
  public static final int WEEKLY_UNSUBSCRIBE_FIELD_NUMBER = 9;
  /**
   * Null means unset; getWeeklyUnsubscribe returns d_2.c() in that case.
   */
  private com.google.c.d_2 weeklyUnsubscribe_;
  @java.lang.Override
  public boolean hasWeeklyUnsubscribe() {
    return weeklyUnsubscribe_ != null;
  }
  @java.lang.Override
  public com.google.c.d_2 getWeeklyUnsubscribe() {
    return weeklyUnsubscribe_ == null ? com.google.c.d_2.c() : weeklyUnsubscribe_;
  }
  private void setWeeklyUnsubscribe(com.google.c.d_2 value) {
    if (value == null) {
      throw new java.lang.NullPointerException();
    }
    weeklyUnsubscribe_ = value;
    
  }
  private void setWeeklyUnsubscribe(
      com.google.c.d_2.a_2 builderForValue) {
    weeklyUnsubscribe_ = builderForValue.build();
    
  }
  private void mergeWeeklyUnsubscribe(com.google.c.d_2 value) {
    if (weeklyUnsubscribe_ != null &&
        weeklyUnsubscribe_ != com.google.c.d_2.c()) {
      weeklyUnsubscribe_ =
        com.google.c.d_2.a(weeklyUnsubscribe_).mergeFrom(value).buildPartial();
    } else {
      weeklyUnsubscribe_ = value;
    }
    
  }
  private void clearWeeklyUnsubscribe() {  weeklyUnsubscribe_ = null;
    
  }

  /**
   * Fields are written in ascending order from 1 to 9, with the map entries emitted between fields
   * 5 and 7 so the order holds. A sub-message is written whenever its reference is non-null, even
   * if it is the instance d_2.c() returns, while the string is written only when non-empty.
   */
  @java.lang.Override
  public void writeTo(com.google.c.CodedOutputStream output)
                      throws java.io.IOException {
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (dailyEnabled_ != null) {
      output.a(2, getDailyEnabled());
    }
    if (weeklyEnabled_ != null) {
      output.a(3, getWeeklyEnabled());
    }
    if (dailyTracking_ != null) {
      output.a(4, getDailyTracking());
    }
    if (dailyActivity_ != null) {
      output.a(5, getDailyActivity());
    }
    // Each map entry is written separately under field 6, so an empty map writes nothing and the
    // map's iteration order decides the entry order.
    for (java.util.Map.Entry<java.lang.String, java.lang.Boolean> entry
         : internalGetDailyCalendar().entrySet()) {
      DailyCalendarDefaultEntryHolder.defaultEntry.a(
          output, 6, entry.getKey(), entry.getValue());
    }
    if (weeklySweepInbox_ != null) {
      output.a(7, getWeeklySweepInbox());
    }
    if (weeklyVip_ != null) {
      output.a(8, getWeeklyVip());
    }
    if (weeklyUnsubscribe_ != null) {
      output.a(9, getWeeklyUnsubscribe());
    }
  }

  /**
   * Must count exactly the fields writeTo emits, under the same conditions. A field added to one
   * method has to be added to the other, or the cached size will disagree with the bytes actually
   * written.
   */
  @java.lang.Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed. After the first computation the total is stored and
    // returned unchanged, which assumes the fields do not change after that first call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!accountId_.isEmpty()) {
      size += com.google.c.CodedOutputStream.b(1, getAccountId());
    }
    if (dailyEnabled_ != null) {
      size += com.google.c.CodedOutputStream.c(2, getDailyEnabled());
    }
    if (weeklyEnabled_ != null) {
      size += com.google.c.CodedOutputStream.c(3, getWeeklyEnabled());
    }
    if (dailyTracking_ != null) {
      size += com.google.c.CodedOutputStream.c(4, getDailyTracking());
    }
    if (dailyActivity_ != null) {
      size += com.google.c.CodedOutputStream.c(5, getDailyActivity());
    }
    for (java.util.Map.Entry<java.lang.String, java.lang.Boolean> entry
         : internalGetDailyCalendar().entrySet()) {
      // Entries are sized one at a time through the same defaultEntry that writeTo uses to write
      // them.
      size += DailyCalendarDefaultEntryHolder.defaultEntry.a(
          6, entry.getKey(), entry.getValue());
    }
    if (weeklySweepInbox_ != null) {
      size += com.google.c.CodedOutputStream.c(7, getWeeklySweepInbox());
    }
    if (weeklyVip_ != null) {
      size += com.google.c.CodedOutputStream.c(8, getWeeklyVip());
    }
    if (weeklyUnsubscribe_ != null) {
      size += com.google.c.CodedOutputStream.c(9, getWeeklyUnsubscribe());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload hands DEFAULT_INSTANCE to the base class as the prototype. The base
   * class then relies on dynamicMethod to create an instance and fill it from the input.
   */
  public static UpdateDigestPreferencesRequest parseFrom(
      com.google.c.ByteString data)
      throws com.google.c.InvalidProtocolBufferException {
    return com.google.c.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  /**
   * Overloads that take an ExtensionRegistryLite pass it down to the stream parser, which forwards
   * it to every nested d_2 read and map-entry read.
   */
  public static UpdateDigestPreferencesRequest parseFrom(
      com.google.c.ByteString data,
      com.google.c.ExtensionRegistryLite extensionRegistry)
      throws com.google.c.InvalidProtocolBufferException {
    return com.google.c.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UpdateDigestPreferencesRequest parseFrom(byte[] data)
      throws com.google.c.InvalidProtocolBufferException {
    return com.google.c.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UpdateDigestPreferencesRequest parseFrom(
      byte[] data,
      com.google.c.ExtensionRegistryLite extensionRegistry)
      throws com.google.c.InvalidProtocolBufferException {
    return com.google.c.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UpdateDigestPreferencesRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.c.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UpdateDigestPreferencesRequest parseFrom(
      java.io.InputStream input,
      com.google.c.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.c.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The delimited variants read a length prefix first, so several messages can follow one another
   * in one stream.
   */
  public static UpdateDigestPreferencesRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UpdateDigestPreferencesRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.c.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UpdateDigestPreferencesRequest parseFrom(
      com.google.c.CodedInputStream input)
      throws java.io.IOException {
    return com.google.c.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UpdateDigestPreferencesRequest parseFrom(
      com.google.c.CodedInputStream input,
      com.google.c.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.c.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Both factories start from DEFAULT_INSTANCE.toBuilder(). The second then merges prototype in,
   * so the fields set on prototype are copied over the defaults.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UpdateDigestPreferencesRequest prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each reader forwards to instance without copying, while each writer calls copyOnWrite() first,
   * then one of the outer class's private mutators, and returns this so that calls can chain.
   */
  public static final class Builder extends
      com.google.c.GeneratedMessageLite.Builder<
        UpdateDigestPreferencesRequest, Builder> implements
      UpdateDigestPreferencesRequestOrBuilder {
    // Construct using astro.iq.UpdateDigestPreferencesRequest.newBuilder()
    private Builder() {
      // The builder starts from the shared DEFAULT_INSTANCE, so copyOnWrite() has to run before
      // any write to give it an instance of its own.
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>optional string account_id = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getAccountId() {
      return instance.getAccountId();
    }
    /**
     * <code>optional string account_id = 1;</code>
     */
    @java.lang.Override
    public com.google.c.ByteString
        getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }
    /**
     * <code>optional string account_id = 1;</code>
     */
    public Builder setAccountId(
        java.lang.String value) {
      // copyOnWrite() must come before the private setter; writing to instance first could change
      // a message the builder does not own, such as DEFAULT_INSTANCE.
      copyOnWrite();
      instance.setAccountId(value);
      return this;
    }
    /**
     * <code>optional string account_id = 1;</code>
     */
    public Builder clearAccountId() {
      copyOnWrite();
      instance.clearAccountId();
      return this;
    }
    /**
     * <code>optional string account_id = 1;</code>
     */
    public Builder setAccountIdBytes(
        com.google.c.ByteString value) {
      copyOnWrite();
      // Non-UTF-8 bytes fail inside the outer setAccountIdBytes after copyOnWrite() has already
      // run, so the builder may hold a fresh copy while the field keeps its old value.
      instance.setAccountIdBytes(value);
      return this;
    }

    @java.lang.Override
    public boolean hasDailyEnabled() {
      return instance.hasDailyEnabled();
    }
    @java.lang.Override
    public com.google.c.d_2 getDailyEnabled() {
      return instance.getDailyEnabled();
    }
    public Builder setDailyEnabled(com.google.c.d_2 value) {
      copyOnWrite();
      // The outer setter refuses null, but only after copyOnWrite() has run here.
      instance.setDailyEnabled(value);
      return this;
      }
    public Builder setDailyEnabled(
        com.google.c.d_2.a_2 builderForValue) {
      copyOnWrite();
      instance.setDailyEnabled(builderForValue);
      return this;
    }
    public Builder mergeDailyEnabled(com.google.c.d_2 value) {
      copyOnWrite();
      // The merge rules live in the outer mergeDailyEnabled: merge into the held value unless it
      // is unset or the shared d_2.c() instance.
      instance.mergeDailyEnabled(value);
      return this;
    }
    public Builder clearDailyEnabled() {  copyOnWrite();
      // Unsets field 2 on the builder's copy, so hasDailyEnabled turns false.
      instance.clearDailyEnabled();
      return this;
    }

    @java.lang.Override
    public boolean hasWeeklyEnabled() {
      return instance.hasWeeklyEnabled();
    }
    @java.lang.Override
    public com.google.c.d_2 getWeeklyEnabled() {
      return instance.getWeeklyEnabled();
    }
    public Builder setWeeklyEnabled(com.google.c.d_2 value) {
      copyOnWrite();
      instance.setWeeklyEnabled(value);
      return this;
      }
    public Builder setWeeklyEnabled(
        com.google.c.d_2.a_2 builderForValue) {
      copyOnWrite();
      instance.setWeeklyEnabled(builderForValue);
      return this;
    }
    public Builder mergeWeeklyEnabled(com.google.c.d_2 value) {
      copyOnWrite();
      // Same replace-or-merge rules as the outer mergeWeeklyEnabled, applied to the builder's own
      // copy.
      instance.mergeWeeklyEnabled(value);
      return this;
    }
    public Builder clearWeeklyEnabled() {  copyOnWrite();
      instance.clearWeeklyEnabled();
      return this;
    }

    @java.lang.Override
    public boolean hasDailyTracking() {
      return instance.hasDailyTracking();
    }
    @java.lang.Override
    public com.google.c.d_2 getDailyTracking() {
      return instance.getDailyTracking();
    }
    public Builder setDailyTracking(com.google.c.d_2 value) {
      copyOnWrite();
      instance.setDailyTracking(value);
      return this;
      }
    public Builder setDailyTracking(
        com.google.c.d_2.a_2 builderForValue) {
      copyOnWrite();
      instance.setDailyTracking(builderForValue);
      return this;
    }
    public Builder mergeDailyTracking(com.google.c.d_2 value) {
      copyOnWrite();
      // Merge for field 4, running on the copied instance.
      instance.mergeDailyTracking(value);
      return this;
    }
    public Builder clearDailyTracking() {  copyOnWrite();
      instance.clearDailyTracking();
      return this;
    }

    @java.lang.Override
    public boolean hasDailyActivity() {
      return instance.hasDailyActivity();
    }
    @java.lang.Override
    public com.google.c.d_2 getDailyActivity() {
      return instance.getDailyActivity();
    }
    public Builder setDailyActivity(com.google.c.d_2 value) {
      copyOnWrite();
      instance.setDailyActivity(value);
      return this;
      }
    public Builder setDailyActivity(
        com.google.c.d_2.a_2 builderForValue) {
      copyOnWrite();
      instance.setDailyActivity(builderForValue);
      return this;
    }
    public Builder mergeDailyActivity(com.google.c.d_2 value) {
      copyOnWrite();
      // Merge for field 5, running on the copied instance.
      instance.mergeDailyActivity(value);
      return this;
    }
    public Builder clearDailyActivity() {  copyOnWrite();
      instance.clearDailyActivity();
      return this;
    }

    @java.lang.Override

    public int getDailyCalendarCount() {
      // Counts through the read-only view of instance's map; reads never copy.
      return instance.getDailyCalendarMap().size();
    }
    /**
     * <code>map&lt;string, bool&gt; daily_calendar = 6;</code>
     */
    @java.lang.Override
    public boolean containsDailyCalendar(
        java.lang.String key) {
      if (key == null) { throw new java.lang.NullPointerException(); }
      return instance.getDailyCalendarMap().containsKey(key);
    }
    public Builder clearDailyCalendar() {
      copyOnWrite();
      // Clears through the mutable path, so the d()/b() check runs before clear() touches the map.
      instance.getMutableDailyCalendarMap().clear();
      return this;
    }
    /**
     * <code>map&lt;string, bool&gt; daily_calendar = 6;</code>
     */

    public Builder removeDailyCalendar(
        java.lang.String key) {
      // The null check comes before copyOnWrite(), so a null key throws without the builder
      // copying its instance.
      if (key == null) { throw new java.lang.NullPointerException(); }
      copyOnWrite();
      instance.getMutableDailyCalendarMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getDailyCalendarMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, java.lang.Boolean> getDailyCalendar() {
      return getDailyCalendarMap();
    }
    /**
     * <code>map&lt;string, bool&gt; daily_calendar = 6;</code>
     */
    @java.lang.Override
    public java.util.Map<java.lang.String, java.lang.Boolean> getDailyCalendarMap() {
      // instance already returns an unmodifiable view, and wrapping it again still yields a
      // read-only map.
      return java.util.Collections.unmodifiableMap(
          instance.getDailyCalendarMap());
    }
    /**
     * <code>map&lt;string, bool&gt; daily_calendar = 6;</code>
     */
    @java.lang.Override

    public boolean getDailyCalendarOrDefault(
        java.lang.String key,
        boolean defaultValue) {
      if (key == null) { throw new java.lang.NullPointerException(); }
      java.util.Map<java.lang.String, java.lang.Boolean> map =
          instance.getDailyCalendarMap();
      // Same containsKey-then-get order as the outer class, so an absent key returns defaultValue
      // rather than unboxing null.
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, bool&gt; daily_calendar = 6;</code>
     */
    @java.lang.Override

    public boolean getDailyCalendarOrThrow(
        java.lang.String key) {
      if (key == null) { throw new java.lang.NullPointerException(); }
      java.util.Map<java.lang.String, java.lang.Boolean> map =
          instance.getDailyCalendarMap();
      if (!map.containsKey(key)) {
        // Absent keys throw IllegalArgumentException, as in the outer class.
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }
    public Builder putDailyCalendar(
        java.lang.String key,
        boolean value) {
      // Only the key is checked here, because value is a primitive boolean and is boxed on put.
      if (key == null) { throw new java.lang.NullPointerException(); }
      copyOnWrite();
      instance.getMutableDailyCalendarMap().put(key, value);
      return this;
    }
    public Builder putAllDailyCalendar(
        java.util.Map<java.lang.String, java.lang.Boolean> values) {
      // No null check is made here on the argument or its entries, and copyOnWrite() has already
      // run before putAll is reached.
      copyOnWrite();
      instance.getMutableDailyCalendarMap().putAll(values);
      return this;
    }

    @java.lang.Override
    public boolean hasWeeklySweepInbox() {
      return instance.hasWeeklySweepInbox();
    }
    @java.lang.Override
    public com.google.c.d_2 getWeeklySweepInbox() {
      return instance.getWeeklySweepInbox();
    }
    public Builder setWeeklySweepInbox(com.google.c.d_2 value) {
      copyOnWrite();
      // Field 7 follows the same pattern as the other d_2 fields: copy first, then call the outer
      // private setter.
      instance.setWeeklySweepInbox(value);
      return this;
      }
    public Builder setWeeklySweepInbox(
        com.google.c.d_2.a_2 builderForValue) {
      copyOnWrite();
      instance.setWeeklySweepInbox(builderForValue);
      return this;
    }
    public Builder mergeWeeklySweepInbox(com.google.c.d_2 value) {
      copyOnWrite();
      instance.mergeWeeklySweepInbox(value);
      return this;
    }
    public Builder clearWeeklySweepInbox() {  copyOnWrite();
      instance.clearWeeklySweepInbox();
      return this;
    }

    @java.lang.Override
    public boolean hasWeeklyVip() {
      return instance.hasWeeklyVip();
    }
    @java.lang.Override
    public com.google.c.d_2 getWeeklyVip() {
      return instance.getWeeklyVip();
    }
    public Builder setWeeklyVip(com.google.c.d_2 value) {
      copyOnWrite();
      // Field 8 follows the same pattern: copy first, then the outer setter, which refuses null.
      instance.setWeeklyVip(value);
      return this;
      }
    public Builder setWeeklyVip(
        com.google.c.d_2.a_2 builderForValue) {
      copyOnWrite();
      instance.setWeeklyVip(builderForValue);
      return this;
    }
    public Builder mergeWeeklyVip(com.google.c.d_2 value) {
      copyOnWrite();
      instance.mergeWeeklyVip(value);
      return this;
    }
    public Builder clearWeeklyVip() {  copyOnWrite();
      instance.clearWeeklyVip();
      return this;
    }

    @java.lang.Override
    public boolean hasWeeklyUnsubscribe() {
      return instance.hasWeeklyUnsubscribe();
    }
    @java.lang.Override
    public com.google.c.d_2 getWeeklyUnsubscribe() {
      return instance.getWeeklyUnsubscribe();
    }
    public Builder setWeeklyUnsubscribe(com.google.c.d_2 value) {
      copyOnWrite();
      // Field 9 follows the same pattern: copy first, then the outer setter, which refuses null.
      instance.setWeeklyUnsubscribe(value);
      return this;
      }
    public Builder setWeeklyUnsubscribe(
        com.google.c.d_2.a_2 builderForValue) {
      copyOnWrite();
      instance.setWeeklyUnsubscribe(builderForValue);
      return this;
    }
    public Builder mergeWeeklyUnsubscribe(com.google.c.d_2 value) {
      copyOnWrite();
      instance.mergeWeeklyUnsubscribe(value);
      return this;
    }
    public Builder clearWeeklyUnsubscribe() {  copyOnWrite();
      instance.clearWeeklyUnsubscribe();
      return this;
    }
  }
  /**
   * The GeneratedMessageLite base class asks for everything type-specific through this method. Any
   * method without a case leaves the switch and reaches the UnsupportedOperationException at the
   * end.
   */
  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
      com.google.c.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Returns a new instance with every field at its initializer value, ready for the parser
        // or a builder to fill.
        return new UpdateDigestPreferencesRequest();
      }
      case IS_INITIALIZED: {
        // Returns DEFAULT_INSTANCE regardless of what this message holds.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the map field gets a call here; the string and the d_2 fields are left as they are.
        dailyCalendar_.c();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // The visitor decides for each field how this message's value and other's combine. The
        // string passes non-empty flags so that an empty string counts as absent, while the d_2
        // fields and the map pass both values directly.
        Visitor visitor = (Visitor) arg0;
        UpdateDigestPreferencesRequest other = (UpdateDigestPreferencesRequest) arg1;
        accountId_ = visitor.a(
            !accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        dailyEnabled_ = visitor.a(dailyEnabled_, other.dailyEnabled_);
        weeklyEnabled_ = visitor.a(weeklyEnabled_, other.weeklyEnabled_);
        dailyTracking_ = visitor.a(dailyTracking_, other.dailyTracking_);
        dailyActivity_ = visitor.a(dailyActivity_, other.dailyActivity_);
        dailyCalendar_= visitor.a(dailyCalendar_, other.internalGetDailyCalendar());
        weeklySweepInbox_ = visitor.a(weeklySweepInbox_, other.weeklySweepInbox_);
        weeklyVip_ = visitor.a(weeklyVip_, other.weeklyVip_);
        weeklyUnsubscribe_ = visitor.a(weeklyUnsubscribe_, other.weeklyUnsubscribe_);
        // The visitor is compared by reference, so bitField0_ is OR-ed in only for the merge
        // visitor and left alone by every other visitor.
        if (visitor == com.google.c.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.CodedInputStream input = (com.google.c.CodedInputStream) arg0;
        com.google.c.ExtensionRegistryLite extensionRegistry = (com.google.c.ExtensionRegistryLite) arg1;
        // Reads tags until tag 0 appears or input.b(tag) returns false for an unrecognized tag.
        // Each known tag equals (field number << 3) | 2, because every field here is
        // length-delimited.
        boolean done = false;
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1. The string read replaces any earlier value, so the last
              // occurrence in the input wins.
              case 10: {
                java.lang.String s = input.l();

                accountId_ = s;
                break;
              }
              case 18: {
                com.google.c.d_2.a_2 subBuilder = null;
                // If field 2 was already seen, the earlier value becomes a builder and the newly
                // read value is merged into it, so repeated occurrences combine instead of the
                // last one replacing the rest.
                if (dailyEnabled_ != null) {
                  subBuilder = dailyEnabled_.toBuilder();
                }
                dailyEnabled_ = input.a(com.google.c.d_2.d(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(dailyEnabled_);
                  dailyEnabled_ = subBuilder.buildPartial();
                }

                break;
              }
              case 26: {
                com.google.c.d_2.a_2 subBuilder = null;
                if (weeklyEnabled_ != null) {
                  subBuilder = weeklyEnabled_.toBuilder();
                }
                weeklyEnabled_ = input.a(com.google.c.d_2.d(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(weeklyEnabled_);
                  weeklyEnabled_ = subBuilder.buildPartial();
                }

                break;
              }
              case 34: {
                com.google.c.d_2.a_2 subBuilder = null;
                if (dailyTracking_ != null) {
                  subBuilder = dailyTracking_.toBuilder();
                }
                dailyTracking_ = input.a(com.google.c.d_2.d(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(dailyTracking_);
                  dailyTracking_ = subBuilder.buildPartial();
                }

                break;
              }
              case 42: {
                com.google.c.d_2.a_2 subBuilder = null;
                if (dailyActivity_ != null) {
                  subBuilder = dailyActivity_.toBuilder();
                }
                dailyActivity_ = input.a(com.google.c.d_2.d(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(dailyActivity_);
                  dailyActivity_ = subBuilder.buildPartial();
                }

                break;
              }
              case 50: {
                // Runs the same d()/b() check as internalGetMutableDailyCalendar before entries
                // are added, so parsed entries go into the map the field then holds.
                if (!dailyCalendar_.d()) {
                  dailyCalendar_ = dailyCalendar_.b();
                }
                DailyCalendarDefaultEntryHolder.defaultEntry.a(
                    dailyCalendar_,
                    input,
                    extensionRegistry);
                break;
              }
              case 58: {
                com.google.c.d_2.a_2 subBuilder = null;
                if (weeklySweepInbox_ != null) {
                  subBuilder = weeklySweepInbox_.toBuilder();
                }
                weeklySweepInbox_ = input.a(com.google.c.d_2.d(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(weeklySweepInbox_);
                  weeklySweepInbox_ = subBuilder.buildPartial();
                }

                break;
              }
              case 66: {
                com.google.c.d_2.a_2 subBuilder = null;
                if (weeklyVip_ != null) {
                  subBuilder = weeklyVip_.toBuilder();
                }
                weeklyVip_ = input.a(com.google.c.d_2.d(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(weeklyVip_);
                  weeklyVip_ = subBuilder.buildPartial();
                }

                break;
              }
              case 74: {
                com.google.c.d_2.a_2 subBuilder = null;
                if (weeklyUnsubscribe_ != null) {
                  subBuilder = weeklyUnsubscribe_.toBuilder();
                }
                weeklyUnsubscribe_ = input.a(com.google.c.d_2.d(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(weeklyUnsubscribe_);
                  weeklyUnsubscribe_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          } catch (com.google.c.InvalidProtocolBufferException e) {
            // Parse errors are rethrown unchecked, with this message passed to e.a(this). A plain
            // IOException is first wrapped in an InvalidProtocolBufferException carrying its
            // message, so callers find one exception type inside the RuntimeException.
            throw new RuntimeException(e.a(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.c.InvalidProtocolBufferException(
                    e.getMessage()).a(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return after its loop and reaches this case, so a finished parse
      // returns DEFAULT_INSTANCE while the parsed data stays in this instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class object: because PARSER is volatile, at most one
        // parser is built even when several threads ask at once, and later calls skip the lock.
        if (PARSER == null) {    synchronized (UpdateDigestPreferencesRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * Built once in the static initializer and made immutable right after. It is the parse
   * prototype, the starting point of every builder and the source of clearAccountId's value.
   */
  private static final UpdateDigestPreferencesRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new UpdateDigestPreferencesRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static UpdateDigestPreferencesRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.c.Parser<UpdateDigestPreferencesRequest> PARSER;

  /**
   * Goes through getParserForType, which reaches the GET_PARSER case, so every call returns the
   * same lazily built PARSER.
   */
  public static com.google.c.Parser<UpdateDigestPreferencesRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
