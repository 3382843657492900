/*
 * Wraps one PushNotificationFilter as a single-field protobuf message, storing the enum's number
 * in value_ so getValueValue can report numbers the enum does not list. The private setters are
 * reached through Builder, which calls copyOnWrite before each change. The static parseFrom
 * overloads feed the MERGE_FROM_STREAM case of dynamicMethod. writeTo and getSerializedSize both
 * leave field 1 out when it holds 0. DEFAULT_INSTANCE, built and made immutable in the static
 * block, seeds the builders and the parser.
 */
package astro.common;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code astro.common.PushNotificationFilterValue}
 */
public  final class PushNotificationFilterValue extends
    v<PushNotificationFilterValue, PushNotificationFilterValue.Builder> implements
    // @@protoc_insertion_point(message_implements:astro.common.PushNotificationFilterValue)
    PushNotificationFilterValueOrBuilder {
  /**
   * Starts value_ at 0, which is PUSH_NOTIFICATION_INBOX, the same value clearValue restores.
   */
  private PushNotificationFilterValue() {
    value_ = 0;
  }
  public static final int VALUE_FIELD_NUMBER = 1;
  private int value_;
  /**
   * <code>.astro.common.PushNotificationFilter value = 1;</code>
   */
  public int getValueValue() {
    return value_;
  }
  /**
   * <code>.astro.common.PushNotificationFilter value = 1;</code>
   */
  public PushNotificationFilter getValue() {
    // An unlisted number comes back from forNumber as null and is reported as UNRECOGNIZED; for
    // example, with value_ at 7 this returns UNRECOGNIZED while getValueValue still returns 7.
    PushNotificationFilter result = PushNotificationFilter.forNumber(value_);
    return result == null ? PushNotificationFilter.UNRECOGNIZED : result;
  }
  /**
   * <code>.astro.common.PushNotificationFilter value = 1;</code>
   */
  private void setValueValue(int value) {
    value_ = value;
  }
  /**
   * <code>.astro.common.PushNotificationFilter value = 1;</code>
   */
  private void setValue(PushNotificationFilter value) {
    // A null filter is rejected with NullPointerException before value_ is touched; passing
    // UNRECOGNIZED is accepted and stores -1.
    if (value == null) {
    throw new NullPointerException();
  }
  
    value_ = value.getNumber();
  }
  /**
   * <code>.astro.common.PushNotificationFilter value = 1;</code>
   */
  private void clearValue() {
    
    value_ = 0;
  }

  public void writeTo(com.google.c.j output)
                      throws IOException {
    // Field 1 is emitted only when value_ is not 0, so a message holding PUSH_NOTIFICATION_INBOX
    // writes nothing.
    if (value_ != PushNotificationFilter.PUSH_NOTIFICATION_INBOX.getNumber()) {
      output.e(1, value_);
    }
  }

  public int getSerializedSize() {
    // A memoizedSerializedSize of -1 means the size is not yet computed; otherwise the cached size
    // is reused, so the count is done once per instance.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Mirrors the condition in writeTo so the size matches what is written: 0 for the default
    // filter, otherwise whatever com.google.c.j.i reports for field 1.
    if (value_ != PushNotificationFilter.PUSH_NOTIFICATION_INBOX.getNumber()) {
      size += com.google.c.j
        .i(1, value_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static PushNotificationFilterValue parseFrom(
      com.google.c.h data)
      throws ac {
    // Each parseFrom and parseDelimitedFrom overload hands DEFAULT_INSTANCE and its input to the
    // matching inherited helper.
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PushNotificationFilterValue parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PushNotificationFilterValue parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PushNotificationFilterValue parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PushNotificationFilterValue parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PushNotificationFilterValue parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PushNotificationFilterValue parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PushNotificationFilterValue parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PushNotificationFilterValue parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PushNotificationFilterValue parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Builders start from DEFAULT_INSTANCE; the prototype variant then merges the given message
    // in.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(PushNotificationFilterValue prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code astro.common.PushNotificationFilterValue}
   */
  public static final class Builder extends
      v.a_2<
        PushNotificationFilterValue, Builder> implements
      // @@protoc_insertion_point(builder_implements:astro.common.PushNotificationFilterValue)
      PushNotificationFilterValueOrBuilder {
    // Construct using astro.common.PushNotificationFilterValue.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.astro.common.PushNotificationFilter value = 1;</code>
     */
    public int getValueValue() {
      return instance.getValueValue();
    }
    /**
     * <code>.astro.common.PushNotificationFilter value = 1;</code>
     */
    public Builder setValueValue(int value) {
      // Each mutating Builder method calls copyOnWrite before the private setter on instance, so
      // the builder's instance is copied before it is changed.
      copyOnWrite();
      instance.setValueValue(value);
      return this;
    }
    /**
     * <code>.astro.common.PushNotificationFilter value = 1;</code>
     */
    public PushNotificationFilter getValue() {
      return instance.getValue();
    }
    /**
     * <code>.astro.common.PushNotificationFilter value = 1;</code>
     */
    public Builder setValue(PushNotificationFilter value) {
      // Delegates to the instance's setValue, so a null filter still throws NullPointerException
      // once copyOnWrite has run.
      copyOnWrite();
      instance.setValue(value);
      return this;
    }
    /**
     * <code>.astro.common.PushNotificationFilter value = 1;</code>
     */
    public Builder clearValue() {
      copyOnWrite();
      instance.clearValue();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:astro.common.PushNotificationFilterValue)
  }
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    // Dispatches on the v.k selector, returning what each operation needs; any selector not listed
    // throws UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PushNotificationFilterValue();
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
        v.l visitor = (v.l) arg0;
        PushNotificationFilterValue other = (PushNotificationFilterValue) arg1;
        // Passes whether each side's value_ is non-zero, together with both numbers, to visitor.a
        // and stores the result in value_.
        value_ = visitor.a(value_ != 0, value_,
            other.value_ != 0, other.value_);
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
            // Each int from input.a() is treated as a tag. 0 ends the loop, and 8 is field 1 with
            // wire type 0 (1 shifted left by 3, plus 0), which stores input.o() in value_. Any
            // other tag goes to input.b, and the loop ends when that returns false.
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
              case 8: {

                value_ = input.o();
                break;
              }
            }
          } catch (ac e) {
            // Parse errors are rethrown unchecked: an ac gets this message attached through
            // e.a(this), and an IOException is first wrapped in a new ac carrying its message.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return of its own, so when its loop ends control falls into this
      // case and returns DEFAULT_INSTANCE; a case inserted between the two would change that.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER builds the parser at most once even when
        // threads race; the inner null check stops a second thread from creating another after it
        // gets the lock.
        if (PARSER == null) {    synchronized (PushNotificationFilterValue.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }


  // @@protoc_insertion_point(class_scope:astro.common.PushNotificationFilterValue)
  private static final PushNotificationFilterValue DEFAULT_INSTANCE;
  static {
    // The default instance is created once and passed to makeImmutable before any builder or
    // parser can be made from it.
    DEFAULT_INSTANCE = new PushNotificationFilterValue();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static PushNotificationFilterValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<PushNotificationFilterValue> PARSER;

  public static am<PushNotificationFilterValue> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
