/*
 * Stores a list of per-feature settings as protobuf lite messages. Each Feature entry pairs an
 * IQFeature enum number with an on/off flag and a text description, and Preferences carries any
 * number of these entries under field 1. Both message classes keep their setters private, so only
 * the nested Builder can reach them, and every builder change calls copyOnWrite first. Writing
 * goes through writeTo and getSerializedSize, which skip fields that hold default values. Parsing
 * goes through the static parseFrom overloads into the MERGE_FROM_STREAM loop in dynamicMethod.
 * Each class has one frozen DEFAULT_INSTANCE that seeds its builders and parsers.
 */
package astro.iq;

import astro.common.IQFeature;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code astro.iq.Preferences}
 */
public  final class Preferences extends
    GeneratedMessageLite<Preferences, Preferences.Builder> implements
    PreferencesOrBuilder {
  /**
   * The list starts as the shared empty protobuf list. The first add or set replaces it with a
   * private mutable copy through ensureFeatureIsMutable.
   */
  private Preferences() {
    feature_ = emptyProtobufList();
  }

  /**
   * This read-only view is implemented by both Feature and Feature.Builder, so code that only
   * reads an entry can accept either one.
   */
  public interface FeatureOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>optional .astro.common.IQFeature feature = 1;</code>
     */
    int getFeatureValue();
    /**
     * <code>optional .astro.common.IQFeature feature = 1;</code>
     */
    IQFeature getFeature();

    /**
     * <code>optional bool enabled = 2;</code>
     */
    boolean getEnabled();

    /**
     * <code>optional string description = 3;</code>
     */
    String getDescription();
    /**
     * <code>optional string description = 3;</code>
     */
    com.google.protobuf.ByteString
        getDescriptionBytes();
  }
  /**
   * Protobuf type {@code astro.iq.Preferences.Feature}
   */
  public  static final class Feature extends
      GeneratedMessageLite<
          Feature, Feature.Builder> implements
      FeatureOrBuilder {
    /**
     * The description starts as "" rather than null, and the setters reject null. That keeps the
     * isEmpty checks in writeTo and getSerializedSize, and the UTF-8 encoding in
     * getDescriptionBytes, from ever meeting a null.
     */
    private Feature() {
      description_ = "";
    }
    public static final int FEATURE_FIELD_NUMBER = 1;
    /**
     * The field holds the raw enum number rather than an IQFeature constant. A number that has no
     * constant in IQFeature therefore survives parsing and is written back unchanged.
     */
    private int feature_;
    /**
     * <code>optional .astro.common.IQFeature feature = 1;</code>
     */
    public int getFeatureValue() {
      // Returns the stored number as is, including numbers that getFeature would report as
      // UNRECOGNIZED.
      return feature_;
    }
    /**
     * <code>optional .astro.common.IQFeature feature = 1;</code>
     */
    public IQFeature getFeature() {
      // forNumber gives null for a number with no matching constant. That case is mapped to
      // UNRECOGNIZED, so callers never receive null.
      IQFeature result = IQFeature.forNumber(feature_);
      return result == null ? IQFeature.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .astro.common.IQFeature feature = 1;</code>
     */
    private void setFeatureValue(int value) {
      // No range check is made: any int is stored, and an unknown one reads back through
      // getFeature as UNRECOGNIZED.
      this.feature_ = value;
    }
    /**
     * <code>optional .astro.common.IQFeature feature = 1;</code>
     */
    private void setFeature(IQFeature value) {
      // Null is rejected explicitly because only the constant's number is stored, and that number
      // is read from the value.
      if (value == null) {
        throw new NullPointerException();
      }
      
      feature_ = value.getNumber();
    }
    /**
     * <code>optional .astro.common.IQFeature feature = 1;</code>
     */
    private void clearFeature() {
      
      // Restores the value that a freshly constructed Feature holds.
      feature_ = 0;
    }

    public static final int ENABLED_FIELD_NUMBER = 2;
    private boolean enabled_;
    /**
     * <code>optional bool enabled = 2;</code>
     */
    public boolean getEnabled() {
      return enabled_;
    }
    /**
     * <code>optional bool enabled = 2;</code>
     */
    private void setEnabled(boolean value) {
      
      enabled_ = value;
    }
    /**
     * <code>optional bool enabled = 2;</code>
     */
    private void clearEnabled() {
      
      enabled_ = false;
    }

    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    private String description_;
    /**
     * <code>optional string description = 3;</code>
     */
    public String getDescription() {
      return description_;
    }
    /**
     * <code>optional string description = 3;</code>
     */
    public com.google.protobuf.ByteString
        getDescriptionBytes() {
      // Encodes the string again on each call, returning a new ByteString each time. For example,
      // "abc" gives a ByteString of three bytes.
      return com.google.protobuf.ByteString.copyFromUtf8(description_);
    }
    /**
     * <code>optional string description = 3;</code>
     */
    private void setDescription(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      description_ = value;
    }
    /**
     * <code>optional string description = 3;</code>
     */
    private void clearDescription() {
      
      // Resets to the default instance's description, which the constructor set to "". After this,
      // writeTo omits field 3.
      description_ = getDefaultInstance().getDescription();
    }
    /**
     * <code>optional string description = 3;</code>
     */
    private void setDescriptionBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Bytes that are not valid UTF-8 are rejected before decoding. description_ therefore only
      // ever holds text that the parse path's readStringRequireUtf8 would also accept.
      checkByteStringIsUtf8(value);
      
      description_ = value.toStringUtf8();
    }

    /**
     * Fields are written in field-number order. A field is written only when it differs from its
     * default, so an all-default Feature writes zero bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      if (feature_ != IQFeature.FEATURE_NONE.getNumber()) {
        output.writeEnum(1, feature_);
      }
      if (enabled_ != false) {
        output.writeBool(2, enabled_);
      }
      if (!description_.isEmpty()) {
        output.writeString(3, getDescription());
      }
    }

    /**
     * The result is cached in memoizedSerializedSize, where -1 means not yet computed. Example:
     * feature number 3 costs 1 tag byte plus 1 varint byte, which is 2. enabled true costs 2.
     * Description "abc" costs 1 tag byte, 1 length byte and 3 bytes of text, which is 5. The total
     * is 9.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (feature_ != IQFeature.FEATURE_NONE.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, feature_);
      }
      if (enabled_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(2, enabled_);
      }
      if (!description_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getDescription());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype to the library's static
     * parse helpers. The bytes are then read by this class's MERGE_FROM_STREAM case.
     */
    public static Feature parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Feature parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Feature parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Feature parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Feature parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Feature parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * A delimited parse first reads a varint length prefix and then exactly that many bytes as one
     * message. This lets several messages follow one another in a single stream.
     */
    public static Feature parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Feature parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Feature parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Feature parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // The builder wraps the frozen default instance. Its first change copies that instance
      // through copyOnWrite.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Feature prototype) {
      // The prototype's values are merged onto a default-based builder, so the builder starts out
      // holding the prototype's field values.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code astro.iq.Preferences.Feature}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            Feature, Builder> implements
        FeatureOrBuilder {
      // Construct using astro.iq.Preferences.Feature.newBuilder()
      private Builder() {
        // The builder begins from the default instance, so a builder with no changes builds an
        // all-default Feature.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .astro.common.IQFeature feature = 1;</code>
       */
      public int getFeatureValue() {
        return instance.getFeatureValue();
      }
      /**
       * <code>optional .astro.common.IQFeature feature = 1;</code>
       */
      public Builder setFeatureValue(int value) {
        // copyOnWrite runs before each mutation, so the builder changes a private copy. A Feature
        // already returned by build() keeps its values.
        copyOnWrite();
        instance.setFeatureValue(value);
        return this;
      }
      /**
       * <code>optional .astro.common.IQFeature feature = 1;</code>
       */
      public IQFeature getFeature() {
        return instance.getFeature();
      }
      /**
       * <code>optional .astro.common.IQFeature feature = 1;</code>
       */
      public Builder setFeature(IQFeature value) {
        copyOnWrite();
        instance.setFeature(value);
        return this;
      }
      /**
       * <code>optional .astro.common.IQFeature feature = 1;</code>
       */
      public Builder clearFeature() {
        copyOnWrite();
        instance.clearFeature();
        return this;
      }

      /**
       * <code>optional bool enabled = 2;</code>
       */
      public boolean getEnabled() {
        return instance.getEnabled();
      }
      /**
       * <code>optional bool enabled = 2;</code>
       */
      public Builder setEnabled(boolean value) {
        copyOnWrite();
        instance.setEnabled(value);
        return this;
      }
      /**
       * <code>optional bool enabled = 2;</code>
       */
      public Builder clearEnabled() {
        copyOnWrite();
        instance.clearEnabled();
        return this;
      }

      /**
       * <code>optional string description = 3;</code>
       */
      public String getDescription() {
        return instance.getDescription();
      }
      /**
       * <code>optional string description = 3;</code>
       */
      public com.google.protobuf.ByteString
          getDescriptionBytes() {
        return instance.getDescriptionBytes();
      }
      /**
       * <code>optional string description = 3;</code>
       */
      public Builder setDescription(
          String value) {
        copyOnWrite();
        instance.setDescription(value);
        return this;
      }
      /**
       * <code>optional string description = 3;</code>
       */
      public Builder clearDescription() {
        copyOnWrite();
        instance.clearDescription();
        return this;
      }
      /**
       * <code>optional string description = 3;</code>
       */
      public Builder setDescriptionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDescriptionBytes(value);
        return this;
      }
    }
    /**
     * This is the single dispatch point that the base class calls for creating instances, merging,
     * parsing, fetching the default and fetching the parser. Any operation not listed falls to the
     * throw at the end.
     */
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Feature();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor =
              (GeneratedMessageLite.Visitor) arg0;
          Feature other = (Feature) arg1;
          // Each side passes whether it is set (non-zero) along with its value, so the visitor can
          // tell a default from a set value.
          feature_ = visitor.visitInt(feature_ != 0, feature_,
              other.feature_ != 0, other.feature_);
          // The flag's own value doubles as its presence marker, so false on either side counts as
          // unset.
          enabled_ = visitor.visitBoolean(enabled_, enabled_,
              other.enabled_, other.enabled_);
          // A non-empty string counts as set and an empty one as unset, in the same way as the
          // checks in writeTo.
          description_ = visitor.visitString(!description_.isEmpty(), description_,
              !other.description_.isEmpty(), other.description_);
          if (visitor == MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          // Reads tag after tag until input ends (tag 0) or skipField reports that it reached the
          // end of an enclosing group.
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              // A tag is the field number shifted left 3 bits, ORed with the wire type. So 8 is
              // field 1 varint, 16 is field 2 varint and 26 is (3<<3)|2, field 3 length-delimited.
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Fields with unknown numbers are skipped rather than rejected. If the same
                  // field appears twice, the later value overwrites the earlier one.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {
                  // readEnum returns the raw number even when IQFeature has no constant for it,
                  // which keeps unknown values intact.
                  feature_ = input.readEnum();
                  break;
                }
                case 16: {

                  enabled_ = input.readBool();
                  break;
                }
                case 26: {
                  // Rejects invalid UTF-8 with an exception, matching the check in
                  // setDescriptionBytes.
                  String s = input.readStringRequireUtf8();

                  description_ = s;
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The partly filled message is attached to the exception. It is then wrapped
              // unchecked because dynamicMethod declares no checked exceptions.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // An I/O failure is recast as InvalidProtocolBufferException with the partial
              // message attached, so both failure kinds carry the same cause type.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // Besides direct requests, control also arrives here by falling out of MERGE_FROM_STREAM
        // once its loop ends, since that case has no return of its own. The parsed values remain
        // in this instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking creates the parser once. The outer check avoids taking the lock
          // after the parser exists, and the inner check stops two racing threads from each
          // creating one.
          if (PARSER == null) {    synchronized (Feature.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final Feature DEFAULT_INSTANCE;
    static {
      // The static initializer builds and freezes the default instance. This happens before any
      // parseFrom, newBuilder or getDefaultInstance call can use it.
      DEFAULT_INSTANCE = new Feature();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Feature getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile ensures that a thread seeing a non-null PARSER also sees the fully constructed
     * parser.
     */
    private static volatile Parser<Feature> PARSER;

    public static Parser<Feature> parser() {
      // Goes through getParserForType, which reaches the GET_PARSER case and so shares the lazily
      // created instance.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final int FEATURE_FIELD_NUMBER = 1;
  /**
   * The list may be frozen, either as the shared empty list or through MAKE_IMMUTABLE. Every
   * modifier therefore calls ensureFeatureIsMutable before touching it.
   */
  private Internal.ProtobufList<Feature> feature_;
  /**
   * <code>repeated .astro.iq.Preferences.Feature feature = 1;</code>
   */
  public List<Feature> getFeatureList() {
    // Returns the stored list itself, not a copy. Builder.getFeatureList is the path that wraps it
    // read-only.
    return feature_;
  }
  /**
   * <code>repeated .astro.iq.Preferences.Feature feature = 1;</code>
   */
  public List<? extends FeatureOrBuilder>
      getFeatureOrBuilderList() {
    // The same list is returned under the wider element type. No conversion is needed because
    // Feature implements FeatureOrBuilder.
    return feature_;
  }
  /**
   * <code>repeated .astro.iq.Preferences.Feature feature = 1;</code>
   */
  public int getFeatureCount() {
    return feature_.size();
  }
  /**
   * <code>repeated .astro.iq.Preferences.Feature feature = 1;</code>
   */
  public Feature getFeature(int index) {
    // An index outside 0 to getFeatureCount()-1 throws IndexOutOfBoundsException, per the List
    // contract.
    return feature_.get(index);
  }
  /**
   * <code>repeated .astro.iq.Preferences.Feature feature = 1;</code>
   */
  public FeatureOrBuilder getFeatureOrBuilder(
      int index) {
    return feature_.get(index);
  }
  /**
   * A frozen list is swapped for a mutable copy, while an already modifiable list is used in
   * place. So within one builder instance, only the first edit pays for the copy.
   */
  private void ensureFeatureIsMutable() {
    if (!feature_.isModifiable()) {
      feature_ =
          GeneratedMessageLite.mutableCopy(feature_);
     }
  }
  /**
   * <code>repeated .astro.iq.Preferences.Feature feature = 1;</code>
   */
  private void setFeature(
      int index, Feature value) {
    // Null is rejected before any copy is made, so a failing call leaves the list untouched.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureFeatureIsMutable();
    feature_.set(index, value);
  }
  /**
   * <code>repeated .astro.iq.Preferences.Feature feature = 1;</code>
   */
  private void setFeature(
      int index, Feature.Builder builderForValue) {
    ensureFeatureIsMutable();
    // Stores the snapshot produced by build(). Later changes to that builder do not reach this
    // list.
    feature_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .astro.iq.Preferences.Feature feature = 1;</code>
   */
  private void addFeature(Feature value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureFeatureIsMutable();
    feature_.add(value);
  }
  /**
   * <code>repeated .astro.iq.Preferences.Feature feature = 1;</code>
   */
  private void addFeature(
      int index, Feature value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureFeatureIsMutable();
    // Inserts at the index and shifts later entries up by one. An index equal to the count
    // appends.
    feature_.add(index, value);
  }
  /**
   * <code>repeated .astro.iq.Preferences.Feature feature = 1;</code>
   */
  private void addFeature(
      Feature.Builder builderForValue) {
    ensureFeatureIsMutable();
    feature_.add(builderForValue.build());
  }
  /**
   * <code>repeated .astro.iq.Preferences.Feature feature = 1;</code>
   */
  private void addFeature(
      int index, Feature.Builder builderForValue) {
    ensureFeatureIsMutable();
    feature_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .astro.iq.Preferences.Feature feature = 1;</code>
   */
  private void addAllFeature(
      Iterable<? extends Feature> values) {
    // The list is made mutable first, then every value from the iterable is appended in iteration
    // order.
    ensureFeatureIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, feature_);
  }
  /**
   * <code>repeated .astro.iq.Preferences.Feature feature = 1;</code>
   */
  private void clearFeature() {
    // Replaces the list with the shared empty one instead of clearing in place. A frozen list that
    // another message may still reference is left as it was.
    feature_ = emptyProtobufList();
  }
  /**
   * <code>repeated .astro.iq.Preferences.Feature feature = 1;</code>
   */
  private void removeFeature(int index) {
    ensureFeatureIsMutable();
    // Entries after the removed one shift down by one index.
    feature_.remove(index);
  }

  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Each entry is written as a length-prefixed field 1, in list order. An empty list writes
    // nothing.
    for (int i = 0; i < feature_.size(); i++) {
      output.writeMessage(1, feature_.get(i));
    }
  }

  /**
   * Example: one entry of 9 bytes costs 1 tag byte, 1 length byte and the 9 bytes themselves,
   * which is 11. Two such entries cost 22. The total is cached like Feature's.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < feature_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, feature_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Preferences parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Preferences parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Preferences parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Preferences parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Preferences parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Preferences parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Preferences parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Preferences parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Preferences parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Preferences parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Preferences prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code astro.iq.Preferences}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          Preferences, Builder> implements
      PreferencesOrBuilder {
    // Construct using astro.iq.Preferences.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated .astro.iq.Preferences.Feature feature = 1;</code>
     */
    public List<Feature> getFeatureList() {
      // Wrapping the list as unmodifiable forces edits through the builder's methods, which copy
      // on write first.
      return Collections.unmodifiableList(
          instance.getFeatureList());
    }
    /**
     * <code>repeated .astro.iq.Preferences.Feature feature = 1;</code>
     */
    public int getFeatureCount() {
      return instance.getFeatureCount();
    }
    /**
     * <code>repeated .astro.iq.Preferences.Feature feature = 1;</code>
     */
    public Feature getFeature(int index) {
      return instance.getFeature(index);
    }
    /**
     * <code>repeated .astro.iq.Preferences.Feature feature = 1;</code>
     */
    public Builder setFeature(
        int index, Feature value) {
      // As in Feature.Builder, copyOnWrite keeps previously built Preferences from seeing this
      // change.
      copyOnWrite();
      instance.setFeature(index, value);
      return this;
    }
    /**
     * <code>repeated .astro.iq.Preferences.Feature feature = 1;</code>
     */
    public Builder setFeature(
        int index, Feature.Builder builderForValue) {
      copyOnWrite();
      instance.setFeature(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.iq.Preferences.Feature feature = 1;</code>
     */
    public Builder addFeature(Feature value) {
      copyOnWrite();
      instance.addFeature(value);
      return this;
    }
    /**
     * <code>repeated .astro.iq.Preferences.Feature feature = 1;</code>
     */
    public Builder addFeature(
        int index, Feature value) {
      copyOnWrite();
      instance.addFeature(index, value);
      return this;
    }
    /**
     * <code>repeated .astro.iq.Preferences.Feature feature = 1;</code>
     */
    public Builder addFeature(
        Feature.Builder builderForValue) {
      copyOnWrite();
      instance.addFeature(builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.iq.Preferences.Feature feature = 1;</code>
     */
    public Builder addFeature(
        int index, Feature.Builder builderForValue) {
      copyOnWrite();
      instance.addFeature(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.iq.Preferences.Feature feature = 1;</code>
     */
    public Builder addAllFeature(
        Iterable<? extends Feature> values) {
      copyOnWrite();
      instance.addAllFeature(values);
      return this;
    }
    /**
     * <code>repeated .astro.iq.Preferences.Feature feature = 1;</code>
     */
    public Builder clearFeature() {
      copyOnWrite();
      instance.clearFeature();
      return this;
    }
    /**
     * <code>repeated .astro.iq.Preferences.Feature feature = 1;</code>
     */
    public Builder removeFeature(int index) {
      copyOnWrite();
      instance.removeFeature(index);
      return this;
    }
  }
  /**
   * The same dispatch scheme as in Feature. It adds freezing of the list under MAKE_IMMUTABLE and
   * parses nested Feature messages.
   */
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Preferences();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the list. Any later edit made through a builder goes through a mutable copy
        // instead.
        feature_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor =
            (GeneratedMessageLite.Visitor) arg0;
        Preferences other = (Preferences) arg1;
        // Both lists are handed to the visitor, which decides how the two combine, and its result
        // becomes this instance's list.
        feature_= visitor.visitList(feature_, other.feature_);
        if (visitor == MergeFromVisitor.INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1, length-delimited ((1<<3)|2). Each occurrence appends one entry,
              // so repeated entries build up in wire order and duplicates are kept.
              case 10: {
                // The same check as ensureFeatureIsMutable, done inline: the first entry parsed
                // replaces a frozen list with a mutable copy.
                if (!feature_.isModifiable()) {
                  feature_ = GeneratedMessageLite.mutableCopy(feature_);
                }
                // readMessage reads the length prefix and parses exactly that many bytes with
                // Feature's parser, which runs Feature's own MERGE_FROM_STREAM loop.
                feature_.add(
                    input.readMessage(Feature.parser(), extensionRegistry));
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // This case is also reached by falling through from MERGE_FROM_STREAM after its loop ends.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The parser is created lazily under double-checked locking on the class, so only one
        // instance is ever published.
        if (PARSER == null) {    synchronized (Preferences.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final Preferences DEFAULT_INSTANCE;
  static {
    // The default instance is created and frozen once, when the class initializes. Its list is
    // frozen along with it by MAKE_IMMUTABLE.
    DEFAULT_INSTANCE = new Preferences();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Preferences getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile gives the double-checked creation in GET_PARSER a fully constructed parser on every
   * thread.
   */
  private static volatile Parser<Preferences> PARSER;

  public static Parser<Preferences> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
