package astro.slack;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;

/**
 * Immutable message with three fields: id, name and type. Values change only through the private
 * setters, and only the Builder calls them, after copyOnWrite.
 */
public final class GenericChannel extends
    v<GenericChannel, GenericChannel.Builder> implements
    GenericChannelOrBuilder {
  /**
   * Fields start at the values writeTo leaves out, so a fresh instance serializes to zero bytes.
   */
  private GenericChannel() {
    id_ = "";
    name_ = "";
  }
  public static final int ID_FIELD_NUMBER = 1;
  private String id_;
  /**
   * <pre>
   * Channel's ID
   * </pre>
   *
   * <code>string id = 1;</code>
   *
   * @return The id.
   */
  @java.lang.Override
  public String getId() {
    return id_;
  }
  /**
   * <pre>
   * Channel's ID
   * </pre>
   *
   * <code>string id = 1;</code>
   *
   * @return The bytes for id.
   */
  @java.lang.Override
  public com.google.c.h
      getIdBytes() {
    return com.google.c.h.a(id_);
  }
  /**
   * <pre>
   * Channel's ID
   * </pre>
   *
   * <code>string id = 1;</code>
   *
   * @param value The id to set.
   */
  private void setId(
      String value) {
    // Null is refused here rather than stored, because writeTo, getSerializedSize and VISIT call
    // isEmpty on id_.
    if (value == null) {
      throw new NullPointerException();
    }

    id_ = value;
  }
  /**
   * <pre>
   * Channel's ID
   * </pre>
   *
   * <code>string id = 1;</code>
   */
  private void clearId() {

    // Resets to the default instance's value, which the constructor set, so a cleared id is not
    // written.
    id_ = getDefaultInstance().getId();
  }
  /**
   * <pre>
   * Channel's ID
   * </pre>
   *
   * <code>string id = 1;</code>
   *
   * @param value The bytes for id to set.
   */
  private void setIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The bytes must pass the UTF-8 check before they become the string. If the check throws, id_
    // keeps its old value.
    checkByteStringIsUtf8(value);

    id_ = value.c();
  }

  public static final int NAME_FIELD_NUMBER = 2;
  private String name_;
  /**
   * <pre>
   * A human readable channel name
   * </pre>
   *
   * <code>string name = 2;</code>
   *
   * @return The name.
   */
  @java.lang.Override
  public String getName() {
    return name_;
  }
  /**
   * <pre>
   * A human readable channel name
   * </pre>
   *
   * <code>string name = 2;</code>
   *
   * @return The bytes for name.
   */
  @java.lang.Override
  public com.google.c.h
      getNameBytes() {
    return com.google.c.h.a(name_);
  }
  /**
   * <pre>
   * A human readable channel name
   * </pre>
   *
   * <code>string name = 2;</code>
   *
   * @param value The name to set.
   */
  private void setName(
      String value) {
    // Null is refused for the same reason as in setId: isEmpty is called on name_ later.
    if (value == null) {
      throw new NullPointerException();
    }

    name_ = value;
  }
  /**
   * <pre>
   * A human readable channel name
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  private void clearName() {

    name_ = getDefaultInstance().getName();
  }
  /**
   * <pre>
   * A human readable channel name
   * </pre>
   *
   * <code>string name = 2;</code>
   *
   * @param value The bytes for name to set.
   */
  private void setNameBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The bytes must pass the UTF-8 check before being stored as text.
    checkByteStringIsUtf8(value);

    name_ = value.c();
  }

  public static final int TYPE_FIELD_NUMBER = 3;
  private int type_;
  /**
   * <pre>
   * Type of the channel
   * </pre>
   *
   * <code>.astro.slack.GenericChannel.Type type = 3;</code>
   *
   * @return The enum numeric value on the wire for type.
   */
  @java.lang.Override public int getTypeValue() {
    return type_;
  }
  /**
   * <pre>
   * Type of the channel
   * </pre>
   *
   * <code>.astro.slack.GenericChannel.Type type = 3;</code>
   *
   * @return The type.
   */
  @java.lang.Override public Type getType() {
    // Numbers with no Type entry come back as UNRECOGNIZED, whether they came from the wire or
    // from setTypeValue. getTypeValue still gives the stored number.
    Type result = Type.forNumber(type_);
    return result == null ? Type.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Type of the channel
   * </pre>
   *
   * <code>.astro.slack.GenericChannel.Type type = 3;</code>
   *
   * @param value The enum numeric value on the wire for type to set.
   */
  private void setTypeValue(int value) {
      // Any int is accepted without checking it against Type. A number getType reports as
      // UNRECOGNIZED is still written out as stored.
      type_ = value;
  }
  /**
   * <pre>
   * Type of the channel
   * </pre>
   *
   * <code>.astro.slack.GenericChannel.Type type = 3;</code>
   *
   * @param value The type to set.
   */
  private void setType(Type value) {
    if (value == null) {
      throw new NullPointerException();
    }

    type_ = value.getNumber();
  }
  /**
   * <pre>
   * Type of the channel
   * </pre>
   *
   * <code>.astro.slack.GenericChannel.Type type = 3;</code>
   */
  private void clearType() {

    // Zero is CHANNEL, the value writeTo leaves out.
    type_ = 0;
  }

  /**
   * Writes only fields that differ from their defaults, in field-number order. For example, type
   * IM with an empty id and name writes just field 3 with value 2. These conditions must match
   * getSerializedSize exactly, or the computed size will not match the bytes written.
   */
  @java.lang.Override
  public void writeTo(com.google.c.j output)
                      throws IOException {
    if (!id_.isEmpty()) {
      output.a(1, getId());
    }
    if (!name_.isEmpty()) {
      output.a(2, getName());
    }
    // CHANNEL's number is 0, so this is the same test VISIT makes with type_ != 0.
    if (type_ != Type.CHANNEL.getNumber()) {
      output.e(3, type_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed. Nothing in this class resets the cached value.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!id_.isEmpty()) {
      size += com.google.c.j
        .b(1, getId());
    }
    if (!name_.isEmpty()) {
      size += com.google.c.j
        .b(2, getName());
    }
    if (type_ != Type.CHANNEL.getNumber()) {
      size += com.google.c.j
        .i(3, type_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GenericChannel parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GenericChannel parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GenericChannel parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GenericChannel parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GenericChannel parseFrom(java.io.InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GenericChannel parseFrom(
      java.io.InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
}
  /**
   * Reads a length prefix and then that many bytes, so several messages can follow each other in
   * one stream.
   */
  public static GenericChannel parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GenericChannel parseDelimitedFrom(
      java.io.InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GenericChannel parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GenericChannel parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Starts from the default instance and merges prototype onto it. Fields still at their defaults
   * in prototype stay at the default.
   */
  public static Builder newBuilder(GenericChannel prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code astro.slack.GenericChannel}
   */
  public static final class Builder extends
      v.a_2<
        GenericChannel, Builder> implements
      GenericChannelOrBuilder {
    // Construct using astro.slack.GenericChannel.newBuilder()
    private Builder() {
      // Every builder starts from the shared default instance and copies it before its first
      // change.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Channel's ID
     * </pre>
     *
     * <code>string id = 1;</code>
     *
     * @return The id.
     */
    @java.lang.Override
    public String getId() {
      return instance.getId();
    }
    /**
     * <pre>
     * Channel's ID
     * </pre>
     *
     * <code>string id = 1;</code>
     *
     * @return The bytes for id.
     */
    @java.lang.Override
    public com.google.c.h
        getIdBytes() {
      return instance.getIdBytes();
    }
    /**
     * <pre>
     * Channel's ID
     * </pre>
     *
     * <code>string id = 1;</code>
     *
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public Builder setId(
        String value) {
      // copyOnWrite must run before the change so that the shared default instance, or a message
      // already built from this builder, is not modified.
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <pre>
     * Channel's ID
     * </pre>
     *
     * <code>string id = 1;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }
    /**
     * <pre>
     * Channel's ID
     * </pre>
     *
     * <code>string id = 1;</code>
     *
     * @param value The bytes for id to set.
     * @return This builder for chaining.
     */
    public Builder setIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * A human readable channel name
     * </pre>
     *
     * <code>string name = 2;</code>
     *
     * @return The name.
     */
    @java.lang.Override
    public String getName() {
      return instance.getName();
    }
    /**
     * <pre>
     * A human readable channel name
     * </pre>
     *
     * <code>string name = 2;</code>
     *
     * @return The bytes for name.
     */
    @java.lang.Override
    public com.google.c.h
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <pre>
     * A human readable channel name
     * </pre>
     *
     * <code>string name = 2;</code>
     *
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <pre>
     * A human readable channel name
     * </pre>
     *
     * <code>string name = 2;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <pre>
     * A human readable channel name
     * </pre>
     *
     * <code>string name = 2;</code>
     *
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public Builder setNameBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * Type of the channel
     * </pre>
     *
     * <code>.astro.slack.GenericChannel.Type type = 3;</code>
     *
     * @return The enum numeric value on the wire for type.
     */
    @java.lang.Override
    public int getTypeValue() {
      return instance.getTypeValue();
    }
    /**
     * <pre>
     * Type of the channel
     * </pre>
     *
     * <code>.astro.slack.GenericChannel.Type type = 3;</code>
     *
     * @param value The enum numeric value on the wire for type to set.
     * @return This builder for chaining.
     */
    public Builder setTypeValue(int value) {
      copyOnWrite();
      instance.setTypeValue(value);
      return this;
    }
    /**
     * <pre>
     * Type of the channel
     * </pre>
     *
     * <code>.astro.slack.GenericChannel.Type type = 3;</code>
     *
     * @return The type.
     */
    @java.lang.Override
    public Type getType() {
      return instance.getType();
    }
    /**
     * <pre>
     * Type of the channel
     * </pre>
     *
     * <code>.astro.slack.GenericChannel.Type type = 3;</code>
     *
     * @param value The type to set.
     * @return This builder for chaining.
     */
    public Builder setType(Type value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    /**
     * <pre>
     * Type of the channel
     * </pre>
     *
     * <code>.astro.slack.GenericChannel.Type type = 3;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }

  }
  /**
   * Dispatches on method. Any value not handled below ends in UnsupportedOperationException.
   */
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GenericChannel();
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
        v.l visitor = 
            (v.l) arg0;
        GenericChannel other = (GenericChannel) arg1;
        // Each field is passed with a flag for this and for other that is true when the value
        // differs from its default: non-empty text, or a type number other than 0.
        id_ = visitor.a(
            !id_.isEmpty(), id_,
            !other.id_.isEmpty(), other.id_);
        name_ = visitor.a(
            !name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        type_ = visitor.a(
            type_ != 0, type_,
            other.type_ != 0, other.type_);
        if (visitor == v.j.a) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input =
            (com.google.c.i) arg0;
        s extensionRegistry =
            (s) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag of 0 ends the loop.
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tags are field number << 3 | wire type: 1 << 3 | 2 = 10 for id, 2 << 3 | 2 = 18
              // for name, 3 << 3 | 0 = 24 for type. Changing a field number or type means changing
              // these cases and writeTo together.
              case 10: {
                String s = input.l();

                // A field that appears twice overwrites the earlier value, so the last occurrence
                // wins.
                id_ = s;
                break;
              }
              case 18: {
                String s = input.l();

                name_ = s;
                break;
              }
              case 24: {
                int rawValue = input.o();

                // The raw number is kept even when Type has no entry for it, so it survives a read
                // and write round trip.
                type_ = rawValue;
                break;
              }
              default: {
                // Any other tag goes to input.b, and reading stops when that returns false.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (ac e) {
            // Both failure paths leave as RuntimeException. An IOException is first turned into an
            // ac, so both wrap the same exception type.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
      }
      // Once the stream is consumed, falls through to hand back the default instance
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation. PARSER is volatile so a thread that skips the lock still
        // sees a fully built parser, and at most one parser is created.
        if (PARSER == null) {
          synchronized (GenericChannel.class) {
            if (PARSER == null) {
              PARSER = new v.b_2(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final GenericChannel DEFAULT_INSTANCE;
  static {
    // Built and frozen once during class initialization. The clear methods and newBuilder start
    // from it.
    DEFAULT_INSTANCE = new GenericChannel();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GenericChannel getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<GenericChannel> PARSER;

  public static am<GenericChannel> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * <pre>
   * Slack channel type
   * </pre>
   *
   * Protobuf enum {@code astro.slack.GenericChannel.Type}
   */
  public enum Type
      implements ab.c_2 {
    /**
     * <code>CHANNEL = 0;</code>
     */
    CHANNEL(0),
    /**
     * <code>PRIVATE_CHANNEL = 1;</code>
     */
    PRIVATE_CHANNEL(1),
    /**
     * <code>IM = 2;</code>
     */
    IM(2),

    /**
     * <code>MPIM = 3;</code>
     */
    MPIM(3),
    /**
     * Stands for numbers forNumber does not map. Its own number is -1, and it has no _VALUE
     * constant.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>CHANNEL = 0;</code>
     */
    public static final int CHANNEL_VALUE = 0;
    /**
     * <code>PRIVATE_CHANNEL = 1;</code>
     */
    public static final int PRIVATE_CHANNEL_VALUE = 1;
    /**
     * <code>IM = 2;</code>
     */
    public static final int IM_VALUE = 2;
    /**
     * <code>MPIM = 3;</code>
     */
    public static final int MPIM_VALUE = 3;



    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static Type valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static Type forNumber(int value) {
      // Returns null, not UNRECOGNIZED, for unknown numbers. getType does that substitution.
      switch (value) {
        case 0: return CHANNEL;
        case 1: return PRIVATE_CHANNEL;
        case 2: return IM;
        case 3: return MPIM;
        default: return null;
      }
    }

    public static ab.d_2<Type>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup from a wire number to an entry, with the same null result as forNumber for unknown
     * numbers.
     */
    private static final ab.d_2<
        Type> internalValueMap =
          new ab.d_2<Type>() {
            @java.lang.Override
            public Type findValueByNumber(int number) {
              return Type.forNumber(number);
            }
          };


    private final int value;

    private Type(int value) {
      this.value = value;
    }

  }

}
