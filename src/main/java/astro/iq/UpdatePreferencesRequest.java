/*
 * Defines an immutable protocol buffers lite message with one string field and two maps, one from
 * int keys and one from string keys, both holding booleans, plus a Builder that edits a private
 * copy of it. Every read goes through the message's fields; every Builder change first calls
 * copyOnWrite and then the message's private setters or its mutable map accessors. Serialization
 * writes the fields in field-number order, and getSerializedSize caches its total. Parsing,
 * merging, freezing and parser creation all go through dynamicMethod, which the lite runtime
 * calls. The static immutable DEFAULT_INSTANCE is the starting point for each builder and parser.
 */
package astro.iq;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;

public final class UpdatePreferencesRequest extends
    com.google.protobuf.GeneratedMessageLite<
        UpdatePreferencesRequest, UpdatePreferencesRequest.Builder> implements
    UpdatePreferencesRequestOrBuilder {
  /**
   * Only dynamicMethod and the static initializer create instances. Both maps start as the
   * runtime's shared empty, immutable map, so an untouched message allocates no map of its own.
   */
  private UpdatePreferencesRequest() {
    feature_ = MapFieldLite.emptyMapField();
    digestCalendar_ = MapFieldLite.emptyMapField();
    accountId_ = "";
  }
  /**
   * Presence bits. In the code shown they are only combined, in the merge branch of VISIT, and
   * never read.
   */
  private int bitField0_;
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  private java.lang.String accountId_;
  /**
   * <code>optional string account_id = 1;</code>
   */
  @Override
  public java.lang.String getAccountId() {
    return accountId_;
  }
  /**
   * <code>optional string account_id = 1;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getAccountIdBytes() {
    // Encodes the string anew on each call, so callers that need bytes repeatedly should keep the
    // result.
    return com.google.protobuf.ByteString.copyFromUtf8(accountId_);
  }
  /**
   * <code>optional string account_id = 1;</code>
   */
  private void setAccountId(
      java.lang.String value) {
    // Rejects null so that writeTo and getSerializedSize can call isEmpty on the field without a
    // check.
    if (value == null) { throw new NullPointerException(); }

    accountId_ = value;
  }
  /**
   * <code>optional string account_id = 1;</code>
   */
  private void clearAccountId() {

    // Resets to the default instance's value, which is the same one the constructor sets, so
    // writeTo skips the field afterwards.
    accountId_ = getDefaultInstance().getAccountId();
  }
  /**
   * <code>optional string account_id = 1;</code>
   */
  private void setAccountIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    // Rejects bytes that are not valid UTF-8 before decoding, so the field never holds a lossy
    // decode that would re-encode to different bytes.
    checkByteStringIsUtf8(value);

    accountId_ = value.toStringUtf8();
  }

  public static final int FEATURE_FIELD_NUMBER = 2;
  private MapFieldLite<
      java.lang.Integer, java.lang.Boolean> feature_;
  private MapFieldLite<java.lang.Integer, java.lang.Boolean> internalGetFeature() {
    return feature_;
  }
  /**
   * On the first mutation the shared immutable map is swapped for a private mutable copy, and
   * later calls reuse that copy. Only Builder paths reach this, after copyOnWrite.
   */
  private MapFieldLite<java.lang.Integer, java.lang.Boolean> internalGetMutableFeature() {
    if (!feature_.isMutable()) {
      feature_ = feature_.mutableCopy();
    }
    return feature_;
  }

  /**
   * <code>map&lt;int32, bool&gt; feature = 2;</code>
   */
  @Override
  public int getFeatureCount() {
    return internalGetFeature().size();
  }
  /**
   * <code>map&lt;int32, bool&gt; feature = 2;</code>
   */
  @Override
  public boolean containsFeature(
      int key) {


    // The int key is boxed, so it can never be null and needs no null check, unlike the
    // string-keyed map below.
    return internalGetFeature().containsKey(key);
  }
  /**
   * Use {@link #getFeatureMap()} instead.
   */
  @Override
  @java.lang.Deprecated
  public java.util.Map<java.lang.Integer, java.lang.Boolean> getFeature() {
    return getFeatureMap();
  }
  /**
   * <code>map&lt;int32, bool&gt; feature = 2;</code>
   */
  @Override
  public java.util.Map<java.lang.Integer, java.lang.Boolean> getFeatureMap() {
    // The view is read-only, so callers cannot change a message that may be shared, including
    // DEFAULT_INSTANCE.
    return java.util.Collections.unmodifiableMap(
        internalGetFeature());
  }
  /**
   * <code>map&lt;int32, bool&gt; feature = 2;</code>
   */
  @Override
  public boolean getFeatureOrDefault(
      int key,
      boolean defaultValue) {

    java.util.Map<java.lang.Integer, java.lang.Boolean> map =
        internalGetFeature();
    // Example: with entries {5=true}, key 5 returns true, while key 7 with default false returns
    // false. The containsKey test keeps an absent key from being unboxed as null.
    return map.containsKey(key) ? (boolean) map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;int32, bool&gt; feature = 2;</code>
   */
  @Override
  public boolean getFeatureOrThrow(
      int key) {

    java.util.Map<java.lang.Integer, java.lang.Boolean> map =
        internalGetFeature();
    if (!map.containsKey(key)) {
      // A missing key is treated as a caller error and not as false. With {5=true}, key 7 throws.
      throw new java.lang.IllegalArgumentException();
    }
    return (boolean) map.get(key);
  }
  private java.util.Map<java.lang.Integer, java.lang.Boolean>
  getMutableFeatureMap() {
    // Private, and reached only from Builder mutators that have already run copyOnWrite on this
    // instance.
    return internalGetMutableFeature();
  }

  public static final int DIGEST_CALENDAR_FIELD_NUMBER = 3;
  private MapFieldLite<
      java.lang.String, java.lang.Boolean> digestCalendar_;
  private MapFieldLite<java.lang.String, java.lang.Boolean> internalGetDigestCalendar() {
    return digestCalendar_;
  }
  private MapFieldLite<java.lang.String, java.lang.Boolean> internalGetMutableDigestCalendar() {
    if (!digestCalendar_.isMutable()) {
      digestCalendar_ = digestCalendar_.mutableCopy();
    }
    return digestCalendar_;
  }

  /**
   * <code>map&lt;string, bool&gt; digest_calendar = 3;</code>
   */
  @Override
  public int getDigestCalendarCount() {
    return internalGetDigestCalendar().size();
  }
  /**
   * <code>map&lt;string, bool&gt; digest_calendar = 3;</code>
   */
  @Override
  public boolean containsDigestCalendar(
      java.lang.String key) {
    // Null keys are rejected up front with NullPointerException instead of being looked up.
    if (key == null) { throw new NullPointerException(); }
    return internalGetDigestCalendar().containsKey(key);
  }
  /**
   * Use {@link #getDigestCalendarMap()} instead.
   */
  @Override
  @java.lang.Deprecated
  public java.util.Map<java.lang.String, java.lang.Boolean> getDigestCalendar() {
    return getDigestCalendarMap();
  }
  /**
   * <code>map&lt;string, bool&gt; digest_calendar = 3;</code>
   */
  @Override
  public java.util.Map<java.lang.String, java.lang.Boolean> getDigestCalendarMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetDigestCalendar());
  }
  /**
   * <code>map&lt;string, bool&gt; digest_calendar = 3;</code>
   */
  @Override
  public boolean getDigestCalendarOrDefault(
      java.lang.String key,
      boolean defaultValue) {
    if (key == null) { throw new NullPointerException(); }
    java.util.Map<java.lang.String, java.lang.Boolean> map =
        internalGetDigestCalendar();
    return map.containsKey(key) ? (boolean) map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, bool&gt; digest_calendar = 3;</code>
   */
  @Override
  public boolean getDigestCalendarOrThrow(
      java.lang.String key) {
    // A null key fails with NullPointerException before a missing key can fail with
    // IllegalArgumentException.
    if (key == null) { throw new NullPointerException(); }
    java.util.Map<java.lang.String, java.lang.Boolean> map =
        internalGetDigestCalendar();
    if (!map.containsKey(key)) {
      throw new java.lang.IllegalArgumentException();
    }
    return (boolean) map.get(key);
  }
  private java.util.Map<java.lang.String, java.lang.Boolean>
  getMutableDigestCalendarMap() {
    return internalGetMutableDigestCalendar();
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // An empty string is not written, so an empty account id and an absent one encode the same
    // way.
    if (!accountId_.isEmpty()) {
      output.writeString(1, getAccountId());
    }
    for (java.util.Map.Entry<java.lang.Integer, java.lang.Boolean> entry
         : internalGetFeature().entrySet()) {
      // Each map entry goes out as its own length-delimited entry message under field number 2,
      // with the key and the boolean as the entry's two fields. Entries with equal contents encode
      // the same way whatever their map order.
      FeatureDefaultEntryHolder.defaultEntry.serializeTo(
          output, 2, entry.getKey(), entry.getValue());
    }
    for (java.util.Map.Entry<java.lang.String, java.lang.Boolean> entry
         : internalGetDigestCalendar().entrySet()) {
      DigestCalendarDefaultEntryHolder.defaultEntry.serializeTo(
          output, 3, entry.getKey(), entry.getValue());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet. The cache stays valid because a built message
    // no longer changes: Builder edits land on a copy made by copyOnWrite.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Mirrors writeTo step by step. Any field added to one method must also be added to the other,
    // or the size will disagree with the bytes written.
    if (!accountId_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getAccountId());
    }
    for (java.util.Map.Entry<java.lang.Integer, java.lang.Boolean> entry
         : internalGetFeature().entrySet()) {
      // Counts the tag, the length prefix and the entry body for each entry, matching what
      // serializeTo writes for the same key and value.
      size += FeatureDefaultEntryHolder.defaultEntry.computeMessageSize(
          2, entry.getKey(), entry.getValue());
    }
    for (java.util.Map.Entry<java.lang.String, java.lang.Boolean> entry
         : internalGetDigestCalendar().entrySet()) {
      size += DigestCalendarDefaultEntryHolder.defaultEntry.computeMessageSize(
          3, entry.getKey(), entry.getValue());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static UpdatePreferencesRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each parseFrom overload hands the input to the runtime with DEFAULT_INSTANCE as the
    // template. The runtime builds a new mutable instance and fills it through MERGE_FROM_STREAM.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UpdatePreferencesRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UpdatePreferencesRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UpdatePreferencesRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UpdatePreferencesRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UpdatePreferencesRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UpdatePreferencesRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and then exactly that many bytes, so several messages can
    // be read one after another from the same stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UpdatePreferencesRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UpdatePreferencesRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UpdatePreferencesRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UpdatePreferencesRequest prototype) {
    // Starts from the empty default instance and merges the prototype in through the VISIT branch.
    // With the merge visitor, the prototype's non-empty account id and map entries are copied.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          UpdatePreferencesRequest, Builder> implements
      UpdatePreferencesRequestOrBuilder {
    // Construct using astro.iq.UpdatePreferencesRequest.newBuilder()
    private Builder() {
      // The builder starts out sharing the immutable default instance. The first mutator's
      // copyOnWrite gives it a private copy.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional string account_id = 1;</code>
     */
    @Override
    public java.lang.String getAccountId() {
      return instance.getAccountId();
    }
    /**
     * <code>optional string account_id = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }
    /**
     * <code>optional string account_id = 1;</code>
     */
    public Builder setAccountId(
        java.lang.String value) {
      // copyOnWrite has to come before the setter. Otherwise the change would reach the shared
      // default instance or a message already built from this builder.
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
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAccountIdBytes(value);
      return this;
    }

    /**
     * <code>map&lt;int32, bool&gt; feature = 2;</code>
     */
    @Override
    public int getFeatureCount() {
      // Reads do not call copyOnWrite, so they may look at a shared instance without copying it.
      return instance.getFeatureMap().size();
    }
    /**
     * <code>map&lt;int32, bool&gt; feature = 2;</code>
     */
    @Override
    public boolean containsFeature(
        int key) {
      return instance.getFeatureMap().containsKey(key);
    }
    public Builder clearFeature() {
      copyOnWrite();
      // Clearing an untouched map still makes a mutable copy first, because getMutableFeatureMap
      // copies before the clear runs.
      instance.getMutableFeatureMap().clear();
      return this;
    }
    /**
     * <code>map&lt;int32, bool&gt; feature = 2;</code>
     */
    public Builder removeFeature(
        int key) {

      copyOnWrite();
      // Removing a key that is not present leaves the map unchanged and does not throw.
      instance.getMutableFeatureMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getFeatureMap()} instead.
     */
    @Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.Integer, java.lang.Boolean> getFeature() {
      return getFeatureMap();
    }
    /**
     * <code>map&lt;int32, bool&gt; feature = 2;</code>
     */
    @Override
    public java.util.Map<java.lang.Integer, java.lang.Boolean> getFeatureMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getFeatureMap());
    }
    /**
     * <code>map&lt;int32, bool&gt; feature = 2;</code>
     */
    @Override
    public boolean getFeatureOrDefault(
        int key,
        boolean defaultValue) {

      java.util.Map<java.lang.Integer, java.lang.Boolean> map =
          instance.getFeatureMap();
      return map.containsKey(key) ? (boolean) map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;int32, bool&gt; feature = 2;</code>
     */
    @Override
    public boolean getFeatureOrThrow(
        int key) {

      java.util.Map<java.lang.Integer, java.lang.Boolean> map =
          instance.getFeatureMap();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return (boolean) map.get(key);
    }
    public Builder putFeature(
        int key,
        boolean value) {
      copyOnWrite();
      // A later put with the same key replaces the earlier value. For example, putFeature(3, true)
      // and then putFeature(3, false) leaves {3=false}.
      instance.getMutableFeatureMap().put(key, value);
      return this;
    }
    /**
     * <code>map&lt;int32, bool&gt; feature = 2;</code>
     */
    public Builder putAllFeature(
        java.util.Map<java.lang.Integer, java.lang.Boolean> values) {
      copyOnWrite();
      // Entries from values overwrite existing entries with the same keys, and other existing keys
      // stay as they were.
      instance.getMutableFeatureMap().putAll(values);
      return this;
    }

    /**
     * <code>map&lt;string, bool&gt; digest_calendar = 3;</code>
     */
    @Override
    public int getDigestCalendarCount() {
      return instance.getDigestCalendarMap().size();
    }
    /**
     * <code>map&lt;string, bool&gt; digest_calendar = 3;</code>
     */
    @Override
    public boolean containsDigestCalendar(
        java.lang.String key) {
      if (key == null) { throw new NullPointerException(); }
      return instance.getDigestCalendarMap().containsKey(key);
    }
    public Builder clearDigestCalendar() {
      copyOnWrite();
      instance.getMutableDigestCalendarMap().clear();
      return this;
    }
    /**
     * <code>map&lt;string, bool&gt; digest_calendar = 3;</code>
     */
    public Builder removeDigestCalendar(
        java.lang.String key) {
      // The null check runs before copyOnWrite, so a rejected call leaves the builder's instance
      // uncopied and unchanged.
      if (key == null) { throw new NullPointerException(); }
      copyOnWrite();
      instance.getMutableDigestCalendarMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getDigestCalendarMap()} instead.
     */
    @Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, java.lang.Boolean> getDigestCalendar() {
      return getDigestCalendarMap();
    }
    /**
     * <code>map&lt;string, bool&gt; digest_calendar = 3;</code>
     */
    @Override
    public java.util.Map<java.lang.String, java.lang.Boolean> getDigestCalendarMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getDigestCalendarMap());
    }
    /**
     * <code>map&lt;string, bool&gt; digest_calendar = 3;</code>
     */
    @Override
    public boolean getDigestCalendarOrDefault(
        java.lang.String key,
        boolean defaultValue) {
      if (key == null) { throw new NullPointerException(); }

      java.util.Map<java.lang.String, java.lang.Boolean> map =
          instance.getDigestCalendarMap();
      return map.containsKey(key) ? (boolean) map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, bool&gt; digest_calendar = 3;</code>
     */
    @Override
    public boolean getDigestCalendarOrThrow(
        java.lang.String key) {
      if (key == null) { throw new NullPointerException(); }

      java.util.Map<java.lang.String, java.lang.Boolean> map =
          instance.getDigestCalendarMap();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return (boolean) map.get(key);
    }
    public Builder putDigestCalendar(
        java.lang.String key,
        boolean value) {
      // Null keys throw before the instance is copied, so a failed put has no side effect.
      if (key == null) { throw new NullPointerException(); }
      copyOnWrite();
      instance.getMutableDigestCalendarMap().put(key, value);
      return this;
    }
    /**
     * <code>map&lt;string, bool&gt; digest_calendar = 3;</code>
     */
    public Builder putAllDigestCalendar(
        java.util.Map<java.lang.String, java.lang.Boolean> values) {
      copyOnWrite();
      instance.getMutableDigestCalendarMap().putAll(values);
      return this;
    }
  }
  /**
   * A single dispatch point that the lite runtime calls for each operation: creating instances and
   * builders, freezing, visiting, parsing and getting the parser. Any operation not handled here
   * throws UnsupportedOperationException.
   */
  @Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UpdatePreferencesRequest();
      }
      case IS_INITIALIZED: {
        // No field here is required, so no check is made. A non-null result reports the message as
        // initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes both maps so that any later mutation through them fails. The string field is
        // already immutable.
        feature_.makeImmutable();
        digestCalendar_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor =
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        UpdatePreferencesRequest other = (UpdatePreferencesRequest) arg1;
        // One pass serves every visitor. With the merge visitor, a non-empty account id in other
        // replaces this one, and map entries from other are added, replacing equal keys.
        accountId_ = visitor.visitString(
            !accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        feature_= visitor.visitMap(
            feature_, other.internalGetFeature());
        digestCalendar_= visitor.visitMap(
            digestCalendar_, other.internalGetDigestCalendar());
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          // Presence bits are combined only when merging, since other visitors do not take on the
          // other message's state.
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag packs the field number and wire type as number shifted left 3 bits, ORed with
            // the type. Length-delimited fields 1, 2 and 3 therefore arrive as 10, 18 and 26, and
            // 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped, which keeps newer senders compatible. skipField
                // returns false on an end-group tag, and that also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // Invalid UTF-8 makes parsing fail instead of being decoded with replacement
                // characters. When the field appears more than once, the last value wins.
                java.lang.String s = input.readStringRequireUtf8();

                accountId_ = s;
                break;
              }
              case 18: {
                // Parsing can start on an instance whose map is still the shared immutable empty
                // map, so it copies before inserting. Each entry message adds or replaces one key.
                if (!feature_.isMutable()) {
                  feature_ = feature_.mutableCopy();
                }
                FeatureDefaultEntryHolder.defaultEntry.parseInto(
                    feature_, input, extensionRegistry);
                break;
              }
              case 26: {
                if (!digestCalendar_.isMutable()) {
                  digestCalendar_ = digestCalendar_.mutableCopy();
                }
                DigestCalendarDefaultEntryHolder.defaultEntry.parseInto(
                    digestCalendar_, input, extensionRegistry);
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The exception is wrapped unchecked because dynamicMethod declares no checked
          // exceptions. The partly filled message is attached first.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Plain I/O failures are first turned into InvalidProtocolBufferException, so callers
          // see one exception type that carries the unfinished message.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // The parse branch has no break, so when parsing ends, control falls into this case and
      // returns DEFAULT_INSTANCE. The parsed data stays in this.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile field: at most one parser is created, and other
        // threads see it fully built.
        if (PARSER == null) {
          synchronized (UpdatePreferencesRequest.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<UpdatePreferencesRequest>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final UpdatePreferencesRequest DEFAULT_INSTANCE;
  static {
    // The default instance is frozen right after it is created, so the builders and parsers that
    // start from it cannot change it.
    UpdatePreferencesRequest defaultInstance = new UpdatePreferencesRequest();
    DEFAULT_INSTANCE = defaultInstance;
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static UpdatePreferencesRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<UpdatePreferencesRequest> PARSER;

  public static Parser<UpdatePreferencesRequest> parser() {
    // Goes through GET_PARSER, so the parser is created lazily on the first call.
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * The nested holder class delays creating the entry descriptor until a feature map is first
   * written or parsed. The 0 and false given here are the entry's key and value defaults.
   */
  private static final class FeatureDefaultEntryHolder {
    static final MapEntryLite<
        java.lang.Integer, java.lang.Boolean> defaultEntry =
            com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.INT32,
                0,
                com.google.protobuf.WireFormat.FieldType.BOOL,
                false);  }
  /**
   * Same lazy holder as for feature, here with string keys and boolean values, used by writeTo,
   * getSerializedSize and parsing of field 3.
   */
  private static final class DigestCalendarDefaultEntryHolder {
    static final MapEntryLite<
        java.lang.String, java.lang.Boolean> defaultEntry =
            com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.BOOL,
                false);  }
}
