/*
 * Holds a boolean pin flag and an optional m timeout in a message whose private setters are
 * reached only through the nested Builder. Builder methods call copyOnWrite() and then change the
 * wrapped instance, while readers use the getters declared in AlexaConfigOrBuilder. writeTo and
 * getSerializedSize cover only fields that differ from their defaults. dynamicMethod dispatches on
 * a v.k value to create instances, visit fields, merge from input, and hand out the default
 * instance and the lazily built parser.
 */
package astro.account;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.m;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class AlexaConfig extends
    v<
    AlexaConfig, AlexaConfig.Builder> implements
    AlexaConfigOrBuilder {
  private AlexaConfig() {}
  public static final int PIN_ENABLED_FIELD_NUMBER = 1;
  /**
   * false is both the starting value and the value writeTo omits, so an explicit false is never
   * written out.
   */
  private boolean pinEnabled_;
  public boolean getPinEnabled() {
    return pinEnabled_;
  }
  private void setPinEnabled(boolean value) {

    pinEnabled_ = value;
  }
  private void clearPinEnabled() {

    pinEnabled_ = false;
  }

  public static final int PIN_TIMEOUT_FIELD_NUMBER = 2;
  /**
   * null means unset; hasPinTimeout reports exactly that, and getPinTimeout substitutes m.c() for
   * null.
   */
  private m pinTimeout_;
  public boolean hasPinTimeout() {
    return pinTimeout_ != null;
  }
  public m getPinTimeout() {
    return pinTimeout_ == null ? m.c() : pinTimeout_;
  }
  /**
   * Rejects null, so the unset state can only come from clearPinTimeout.
   */
  private void setPinTimeout(m value) {
    if (value == null) {
      throw new NullPointerException();
    }
    pinTimeout_ = value;

  }
  private void setPinTimeout(
      m.a_2 builderForValue) {
    pinTimeout_ =builderForValue.build();

  }
  /**
   * Merges only when a real value is held: if pinTimeout_ is non-null and is not the very m.c()
   * object, value is merged onto a builder made from the current timeout. Otherwise value simply
   * becomes the field, so merging t into an unset config stores t itself.
   */
  private void mergePinTimeout(m value) {
    if (pinTimeout_ != null &&
        pinTimeout_ != m.c()) {
      pinTimeout_ =
          m.a(pinTimeout_).mergeFrom(value).buildPartial();
    } else {
      pinTimeout_ = value;
    }

  }
  private void clearPinTimeout() {  pinTimeout_ = null;

  }

  public void writeTo(com.google.c.j output)
                      throws IOException {
    // Fields go out in field-number order and only when non-default; with pinEnabled_ false and no
    // timeout, nothing is written.
    if (pinEnabled_ != false) {
      output.a(1, pinEnabled_);
    }
    if (pinTimeout_ != null) {
      output.a(2, getPinTimeout());
    }
  }

  public int getSerializedSize() {
    // -1 marks a size not yet computed; the first total is stored in memoizedSerializedSize and
    // later calls return it without recounting.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (pinEnabled_ != false) {
      size += com.google.c.j
        .b(1, pinEnabled_);
    }
    if (pinTimeout_ != null) {
      size += com.google.c.j
        .c(2, getPinTimeout());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload passes DEFAULT_INSTANCE and the input to the matching v.parseFrom,
   * with or without an extension registry.
   */
  public static AlexaConfig parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AlexaConfig parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AlexaConfig parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AlexaConfig parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AlexaConfig parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AlexaConfig parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AlexaConfig parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AlexaConfig parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AlexaConfig parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AlexaConfig parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Both builders start from DEFAULT_INSTANCE.toBuilder(); the second then merges the prototype's
   * fields into it.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(AlexaConfig prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AlexaConfig();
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
      // Each field goes to visitor.a with flags telling whether it is non-default in this and in
      // other, and the returned value replaces the field.
      case VISIT: {
        v.l visitor =
            (v.l) arg0;
        AlexaConfig other =
            (AlexaConfig) arg1;
        pinEnabled_ = visitor.a(pinEnabled_ != false,
            pinEnabled_,        other.pinEnabled_ != false,
            other.pinEnabled_);
        pinTimeout_ = visitor.a(pinTimeout_,        other.pinTimeout_);
        if (visitor == v.j.a) {
        }
        return this;
      }
      // Loops until a tag of 0 or until input.b(tag) returns false. Tag 8 is field 1 with wire
      // type 0 (1<<3|0), and tag 18 is field 2 with wire type 2 (2<<3|2).
      case MERGE_FROM_STREAM: {
        com.google.c.i input =
            (com.google.c.i) arg0;
        s extensionRegistry =
            (s) arg1;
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
              case 8: {

                pinEnabled_ = input.j();
                break;
              }
              // When a timeout is already held, the newly read value is merged onto a builder of
              // it, so a second field-2 entry combines with the first instead of replacing it.
              case 18: {
                m.a_2 subBuilder = null;
                if (pinTimeout_ != null) {
                  subBuilder = pinTimeout_.toBuilder();
                }
                pinTimeout_ = input.a(m.d(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(pinTimeout_);
                  pinTimeout_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          } catch (ac e) {
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
      }
      // Also reached when the MERGE_FROM_STREAM loop ends, because that case has no return and
      // falls through to this one.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class, combined with the volatile PARSER field, builds at
        // most one v.b_2 even under concurrent first calls.
        if (PARSER == null) {    synchronized (AlexaConfig.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final AlexaConfig DEFAULT_INSTANCE;
  private static volatile am<AlexaConfig> PARSER;

  public static AlexaConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {    DEFAULT_INSTANCE = new AlexaConfig();
    DEFAULT_INSTANCE.makeImmutable();
  }


  public static am<AlexaConfig> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Every setter calls copyOnWrite() before touching instance and returns this so calls can be
   * chained; getters read instance directly.
   */
  public static final class  Builder extends
      v.a_2<
          AlexaConfig, Builder> implements
      AlexaConfigOrBuilder {
    // Construct using astro.account.AlexaConfig.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public boolean getPinEnabled() {
      return instance.getPinEnabled();
    }
    public Builder setPinEnabled(boolean value) {
      copyOnWrite();
      instance.setPinEnabled(value);
      return this;
    }
    public Builder clearPinEnabled() {
      copyOnWrite();
      instance.clearPinEnabled();
      return this;
    }

    public boolean hasPinTimeout() {
      return instance.hasPinTimeout();
    }
    public m getPinTimeout() {
      return instance.getPinTimeout();
    }
    public Builder setPinTimeout(m value) {
      copyOnWrite();
      instance.setPinTimeout(value);
      return this;
    }
    public Builder setPinTimeout(
        m.a_2 builderForValue) {
      copyOnWrite();
      instance.setPinTimeout(builderForValue);
      return this;
    }
    public Builder mergePinTimeout(m value) {
      copyOnWrite();
      instance.mergePinTimeout(value);
      return this;
    }
    public Builder clearPinTimeout() {  copyOnWrite();
      instance.clearPinTimeout();
      return this;
    }

  }

}
