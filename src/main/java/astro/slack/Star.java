/*
 * Holds one starred item as a message with two fields: an optional nested Message (field 1) and a
 * channel string (field 2). Outside code cannot change a Star, because its mutators are private
 * and are reached only through the nested Builder, which edits its working instance and returns
 * itself for chaining. writeTo and getSerializedSize skip fields that hold their default value.
 * The static parseFrom overloads pass DEFAULT_INSTANCE to the base class. dynamicMethod handles
 * construction, stream merging and parser creation for that base class, and one shared
 * DEFAULT_INSTANCE backs getDefaultInstance, newBuilder and parser.
 */
package astro.slack;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code astro.slack.Star}
 */
public  final class Star extends
        v<Star, Star.Builder> implements
        // @@protoc_insertion_point(message_implements:astro.slack.Star)
        StarOrBuilder {
  private Star() {
    // channel_ starts as the empty string, so it is not null after construction; writeTo and
    // getSerializedSize call isEmpty on it without a null check, and clearChannel restores this
    // value.
    channel_ = "";
  }
  public static final int MESSAGE_FIELD_NUMBER = 1;
  private Message message_;
  /**
   * <pre>
   * type: message
   * </pre>
   *
   * <code>.astro.slack.Message message = 1;</code>
   */
  public boolean hasMessage() {
    // Presence is tracked by null alone, so a Message that equals its default but was set
    // explicitly still counts as present.
    return message_ != null;
  }
  /**
   * <pre>
   * type: message
   * </pre>
   *
   * <code>.astro.slack.Message message = 1;</code>
   */
  public Message getMessage() {
    // An unset field reads as Message's default instance, so callers must use hasMessage to tell
    // an unset field from an empty one.
    return message_ == null ? Message.getDefaultInstance() : message_;
  }
  /**
   * <pre>
   * type: message
   * </pre>
   *
   * <code>.astro.slack.Message message = 1;</code>
   */
  private void setMessage(Message value) {
    if (value == null) {
      throw new NullPointerException();
    }

    message_ = value;
    
    }
  /**
   * <pre>
   * type: message
   * </pre>
   *
   * <code>.astro.slack.Message message = 1;</code>
   */
  private void setMessage(
      Message.Builder builderForValue) {
    // Unlike the Message overload, this one has no null check; the builder's build result is
    // stored as the new value.
    message_ = builderForValue.build();
    
  }
  /**
   * <pre>
   * type: message
   * </pre>
   *
   * <code>.astro.slack.Message message = 1;</code>
   */
  private void mergeMessage(Message value) {
    // A field-by-field merge happens only when a non-default value is already present. With
    // message_ null, mergeMessage(x) simply stores x. With message_ set, the fields set in value
    // overwrite those in message_ and the rest are kept. buildPartial produces the merged result.
    if (message_ != null &&
        message_ != Message.getDefaultInstance()) {
      message_ =
        Message.newBuilder(message_).mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    
  }
  /**
   * <pre>
   * type: message
   * </pre>
   *
   * <code>.astro.slack.Message message = 1;</code>
   */
  private void clearMessage() {
    // Clearing sets null rather than the default instance, so hasMessage becomes false and writeTo
    // omits field 1.
    message_ = null;
    
  }

  public static final int CHANNEL_FIELD_NUMBER = 2;
  private String channel_;
  /**
   * <code>string channel = 2;</code>
   */
  public String getChannel() {
    return channel_;
  }
  /**
   * <code>string channel = 2;</code>
   */
  public com.google.c.h
      getChannelBytes() {
    return com.google.c.h.a(channel_);
  }
  /**
   * <code>string channel = 2;</code>
   */
  private void setChannel(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    channel_ = value;
    
  }
  /**
   * <code>string channel = 2;</code>
   */
  private void clearChannel() {
    
    // Reads the empty string that the private constructor gave DEFAULT_INSTANCE, so a cleared
    // channel and a default channel are the same value.
    channel_ = getDefaultInstance().getChannel();
    
  }
  /**
   * <code>string channel = 2;</code>
   */
  private void setChannelBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // The bytes are checked as UTF-8 before they become the stored string.
  checkByteStringIsUtf8(value);
    
    channel_ = value.c();
    
  }

  @Override
  public void writeTo(com.google.c.j output)
                      throws IOException {
    // Fields are written in field-number order and only when not at their default. An empty Star
    // writes nothing, and a Star with only channel "C1" writes just field 2.
    if (message_ != null) {
      output.a(1, getMessage());
    }
    if (!channel_.isEmpty()) {
      output.a(2, getChannel());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed. The first call sums both fields and caches the total in
    // memoizedSerializedSize, and later calls return the cached value at once.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (message_ != null) {
      size += com.google.c.j
        .c(1, getMessage());
    }
    if (!channel_.isEmpty()) {
      size += com.google.c.j.b(2, getChannel());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Star parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Star parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Star parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Star parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Star parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Star parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Star parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Star parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Star parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Star parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Builders start from the shared default, so a new builder begins with no message and an empty
    // channel.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Star prototype) {
    return DEFAULT_INSTANCE.toBuilder()
        .mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code astro.slack.Star}
   */
  public static final class Builder extends
      v.a_2<
        Star, Builder> implements
      // @@protoc_insertion_point(builder_implements:astro.slack.Star)
      StarOrBuilder {
    // Construct using astro.slack.Star.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * type: message
     * </pre>
     *
     * <code>.astro.slack.Message message = 1;</code>
     */
    public boolean hasMessage() {
      return instance.hasMessage();
    }
    /**
     * <pre>
     * type: message
     * </pre>
     *
     * <code>.astro.slack.Message message = 1;</code>
     */
    public Message getMessage() {
      return instance.getMessage();
    }
    /**
     * <pre>
     * type: message
     * </pre>
     *
     * <code>.astro.slack.Message message = 1;</code>
     */
    public Builder setMessage(Message value) {
      // Each mutator calls copyOnWrite before changing instance. The null check lives in the
      // private setter, which throws NullPointerException.
      copyOnWrite();
      instance.setMessage(value);
      return this;
    }
    /**
     * <pre>
     * type: message
     * </pre>
     *
     * <code>.astro.slack.Message message = 1;</code>
     */
    public Builder setMessage(
        Message.Builder builderForValue) {
      copyOnWrite();
      instance.setMessage(builderForValue);
      return this;
    }
    /**
     * <pre>
     * type: message
     * </pre>
     *
     * <code>.astro.slack.Message message = 1;</code>
     */
    public Builder mergeMessage(Message value) {
      copyOnWrite();
      instance.mergeMessage(value);
      return this;
    }
    /**
     * <pre>
     * type: message
     * </pre>
     *
     * <code>.astro.slack.Message message = 1;</code>
     */
    public Builder clearMessage() {
      copyOnWrite();
      instance.clearMessage();
      return this;
    }

    /**
     * <code>string channel = 2;</code>
     */
    public String getChannel() {
      return instance.getChannel();
    }
    /**
     * <code>string channel = 2;</code>
     */
    public com.google.c.h
        getChannelBytes() {
      return instance.getChannelBytes();
    }
    /**
     * <code>string channel = 2;</code>
     */
    public Builder setChannel(
        String value) {
      copyOnWrite();
      instance.setChannel(value);
      return this;
    }
    /**
     * <code>string channel = 2;</code>
     */
    public Builder clearChannel() {
      copyOnWrite();
      instance.clearChannel();
      return this;
    }
    /**
     * <code>string channel = 2;</code>
     */
    public Builder setChannelBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setChannelBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:astro.slack.Star)
  }
  @Override
  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    // Any method kind not listed here leaves the switch and ends in UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Star();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Star has no list field to freeze, unlike Stars, whose version of this case acts on its
        // star list.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        v.l visitor = (v.l) arg0;
        Star other = (Star) arg1;
        message_ = visitor.a(message_, other.message_);
        // Each side's emptiness is passed along with its value, because an empty string is how
        // this field stands for unset.
        channel_ = visitor.a(
            !channel_.isEmpty(), channel_,
            !other.channel_.isEmpty(), other.channel_);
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
            // A tag is the field number times 8 plus the wire type. 10 is field 1 as a
            // length-delimited value (1*8+2), 18 is field 2 (2*8+2), and a tag of 0 ends the loop.
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Any other tag goes to input.b, and a false result stops reading.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                Message.Builder subBuilder = null;
                // When field 1 appears more than once, the later occurrence is merged into the
                // earlier value instead of replacing it.
                if (message_ != null) {
                  subBuilder = message_.toBuilder();
                }
                message_ = input.a(Message.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(message_);
                  message_ = subBuilder.buildPartial();
                }

                break;
              }
              case 18: {
                String s = input.l();

                channel_ = s;
                break;
              }
            }
          }
          catch (ac e) {
            // Parse failures leave this method as unchecked RuntimeExceptions. An IOException is
            // first wrapped in ac using its message, and both kinds go through a(this), which is
            // given the instance being filled.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // MERGE_FROM_STREAM falls through to here, so it also returns DEFAULT_INSTANCE; the parsed
        // data stays in this instance, not in the return value.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile, so the unlocked read is cheap once it is
        // set, and the lock stops two racing threads from each creating a parser.
        if (PARSER == null) {            synchronized (Star.class) {
            if (PARSER == null) {
              PARSER = new b_2(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:astro.slack.Star)
  private static final Star DEFAULT_INSTANCE;
  static {
    // The default instance is built and made immutable once, at class load; newBuilder, the
    // parseFrom overloads and the parser all start from it.
    DEFAULT_INSTANCE = new Star();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Star getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<Star> PARSER;

  public static am<Star> parser() {
    // The parser is obtained through the default instance, whose dispatch reaches the GET_PARSER
    // case above.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
