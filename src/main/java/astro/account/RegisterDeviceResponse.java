/*
 * Defines an immutable protocol buffers message with three fields: an optional Account (field 1),
 * an optional Device (field 2) and a device_token string (field 3). It also defines the message's
 * Builder. The message's setters are private, so changes go through the Builder, whose mutators
 * forward to them on its working instance. The parseFrom overloads pass DEFAULT_INSTANCE to the
 * base class, and the MERGE_FROM_STREAM case of dynamicMethod fills a message field by field from
 * a tag stream. Output goes through writeTo and getSerializedSize, which must agree on which
 * fields they emit.
 */
package astro.account;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.h;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code RegisterDeviceResponse}
 */
public  final class RegisterDeviceResponse extends
        v<
        RegisterDeviceResponse, RegisterDeviceResponse.Builder> implements
        RegisterDeviceResponseOrBuilder {
  /**
   * The token starts as an empty string rather than null, so writeTo and getSerializedSize can
   * call isEmpty on it directly. The two message fields stay null, which means absent.
   */
  private RegisterDeviceResponse() {
    deviceToken_ = "";
  }
  public static final int ACCOUNT_FIELD_NUMBER = 1;
  private Account account_;
  /**
   * <code>optional .Account account = 1;</code>
   */
  public boolean hasAccount() {
    // Presence is tracked by nullness alone, so a field explicitly set to
    // Account.getDefaultInstance() still reports true here.
    return account_ != null;
  }
  /**
   * <code>optional .Account account = 1;</code>
   */
  public Account getAccount() {
    // Returns the shared default Account instead of null when unset, so callers can chain getters;
    // use hasAccount to tell unset from a default value.
    return account_ == null ? Account.getDefaultInstance() : account_;
  }
  /**
   * <code>optional .Account account = 1;</code>
   */
  private void setAccount(Account value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    account_ = value;
    
  }
  /**
   * <code>optional .Account account = 1;</code>
   */
  private void setAccount(Account.Builder builderForValue) {
    account_ = builderForValue.build();
    
  }
  /**
   * <code>optional .Account account = 1;</code>
   */
  private void mergeAccount(Account value) {
    // Merges only into a real existing value. If the field is null or is the shared default
    // Account, value replaces it outright. Otherwise a builder seeded from the current Account has
    // value merged over it, so fields set in value win and fields unset in value keep their
    // current contents.
    if (account_ != null &&
        account_ != Account.getDefaultInstance()) {
      account_ =
          Account.newBuilder(account_).mergeFrom(value).buildPartial();
    } else {
      account_ = value;
    }
    
  }
  /**
   * <code>optional .Account account = 1;</code>
   */
  private void clearAccount() {  account_ = null;
    
  }

  public static final int DEVICE_FIELD_NUMBER = 2;
  private Device device_;
  /**
   * <code>optional .Device device = 2;</code>
   */
  public boolean hasDevice() {
    return device_ != null;
  }
  /**
   * <code>optional .Device device = 2;</code>
   */
  public Device getDevice() {
    return device_ == null ? Device.getDefaultInstance() : device_;
  }
  /**
   * <code>optional .Device device = 2;</code>
   */
  private void setDevice(Device value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    device_ = value;
    
  }
  /**
   * <code>optional .Device device = 2;</code>
   */
  private void setDevice(Device.Builder builderForValue) {
    device_ = builderForValue.build();
    
  }
  /**
   * <code>optional .Device device = 2;</code>
   */
  private void mergeDevice(Device value) {
    // Same rule as mergeAccount: a null or default Device is replaced, any other Device has value
    // merged over it.
    if (device_ != null &&
        device_ != Device.getDefaultInstance()) {
      device_ =
          Device.newBuilder(device_).mergeFrom(value).buildPartial();
    } else {
      device_ = value;
    }
    
  }
  /**
   * <code>optional .Device device = 2;</code>
   */
  private void clearDevice() {  device_ = null;
    
  }

  public static final int DEVICE_TOKEN_FIELD_NUMBER = 3;
  private String deviceToken_;
  /**
   * <code>string device_token = 3;</code>
   */
  public String getDeviceToken() {
    return deviceToken_;
  }
  /**
   * <code>string device_token = 3;</code>
   */
  public h
      getDeviceTokenBytes() {
    // Built from deviceToken_ on every call; no byte form of the token is stored in the message.
    return h.a(deviceToken_);
  }
  /**
   * <code>string device_token = 3;</code>
   */
  private void setDeviceToken(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    deviceToken_ = value;
    
  }
  /**
   * <code>string device_token = 3;</code>
   */
  private void clearDeviceToken() {
    
    // Resets to the default instance's token, the empty string set by the private constructor,
    // which writeTo and getSerializedSize treat as not present.
    deviceToken_ = getDefaultInstance().getDeviceToken();
  }
  /**
   * <code>string device_token = 3;</code>
   */
  private void setDeviceTokenBytes(
      h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The UTF-8 check runs before the assignment, so a rejected value leaves the previous token in
    // place.
    checkByteStringIsUtf8(value);
    
    deviceToken_ = value.c();
    
  }

  public void writeTo(com.google.c.j output)
                      throws
                      IOException {
    // Writes fields in ascending number order and skips unset messages and an empty token, so a
    // message left at its defaults writes nothing. getSerializedSize must test the same three
    // conditions, or the size it reports will not match these bytes.
    if (account_ != null) {
      output.a(1, getAccount());
    }
    if (device_ != null) {
      output.a(2, getDevice());
    }
    if (!deviceToken_.isEmpty()) {
      output.a(3, getDeviceToken());
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // A stored size of -1 means not yet computed; once a size is stored, later calls return it
    // without recomputing.
    if (size != -1) return size;

    size = 0;
    if (account_ != null) {
      size += com.google.c.j
        .c(1, getAccount());
    }
    if (device_ != null) {
      size += com.google.c.j
        .c(2, getDevice());
    }
    if (!deviceToken_.isEmpty()) {
      size += com.google.c.j
        .b(3, getDeviceToken());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static RegisterDeviceResponse parseFrom(
      h data)
      throws ac {
    // Every parseFrom overload hands DEFAULT_INSTANCE to the base class so parsing targets this
    // message type. The overloads differ only in input source and in whether an extension registry
    // is supplied.
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RegisterDeviceResponse parseFrom(
      h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RegisterDeviceResponse parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RegisterDeviceResponse parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RegisterDeviceResponse parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RegisterDeviceResponse parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RegisterDeviceResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    // The delimited variants read a length prefix before the message, which lets several messages
    // be read one after another from one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RegisterDeviceResponse parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RegisterDeviceResponse parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RegisterDeviceResponse parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Both overloads start from the shared default instance's toBuilder. The prototype overload
    // then merges the given message in, so its set fields are copied over the defaults.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(RegisterDeviceResponse prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code RegisterDeviceResponse}
   */
  public static final class Builder extends
      v.a_2<
        RegisterDeviceResponse, Builder> implements
      RegisterDeviceResponseOrBuilder {
    // Construct using RegisterDeviceResponse.newBuilder()
    private Builder() {
      // Private, so builders come only from newBuilder, toBuilder or the NEW_BUILDER case of
      // dynamicMethod.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional .Account account = 1;</code>
     */
    public boolean hasAccount() {
      return instance.hasAccount();
    }
    /**
     * <code>optional .Account account = 1;</code>
     */
    public Account getAccount() {
      return instance.getAccount();
    }
    /**
     * <code>optional .Account account = 1;</code>
     */
    public Builder setAccount(Account value) {
      // Each mutating method calls copyOnWrite before changing instance and returns this for
      // chaining. The read methods query instance directly.
      copyOnWrite();
      instance.setAccount(value);
      return this;
    }
    /**
     * <code>optional .Account account = 1;</code>
     */
    public Builder setAccount(
        Account.Builder builderForValue) {
      copyOnWrite();
      instance.setAccount(builderForValue);
      return this;
    }
    /**
     * <code>optional .Account account = 1;</code>
     */
    public Builder mergeAccount(Account value) {
      copyOnWrite();
      instance.mergeAccount(value);
      return this;
    }
    /**
     * <code>optional .Account account = 1;</code>
     */
    public Builder clearAccount() {  copyOnWrite();
      instance.clearAccount();
      return this;
    }

    /**
     * <code>optional .Device device = 2;</code>
     */
    public boolean hasDevice() {
      return instance.hasDevice();
    }
    /**
     * <code>optional .Device device = 2;</code>
     */
    public Device getDevice() {
      return instance.getDevice();
    }
    /**
     * <code>optional .Device device = 2;</code>
     */
    public Builder setDevice(Device value) {
      copyOnWrite();
      instance.setDevice(value);
      return this;
    }
    /**
     * <code>optional .Device device = 2;</code>
     */
    public Builder setDevice(
        Device.Builder builderForValue) {
      copyOnWrite();
      instance.setDevice(builderForValue);
      return this;
    }
    /**
     * <code>optional .Device device = 2;</code>
     */
    public Builder mergeDevice(Device value) {
      copyOnWrite();
      instance.mergeDevice(value);
      return this;
    }
    /**
     * <code>optional .Device device = 2;</code>
     */
    public Builder clearDevice() {  copyOnWrite();
      instance.clearDevice();
      return this;
    }

    /**
     * <code>string device_token = 3;</code>
     */
    public String getDeviceToken() {
      return instance.getDeviceToken();
    }
    /**
     * <code>string device_token = 3;</code>
     */
    public h
        getDeviceTokenBytes() {
      return instance.getDeviceTokenBytes();
    }
    /**
     * <code>string device_token = 3;</code>
     */
    public Builder setDeviceToken(
        String value) {
      copyOnWrite();
      instance.setDeviceToken(value);
      return this;
    }
    /**
     * <code>string device_token = 3;</code>
     */
    public Builder clearDeviceToken() {
      copyOnWrite();
      instance.clearDeviceToken();
      return this;
    }
    /**
     * <code>string device_token = 3;</code>
     */
    public Builder setDeviceTokenBytes(
        h value) {
      copyOnWrite();
      instance.setDeviceTokenBytes(value);
      return this;
    }
  }
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh mutable message with an empty token and both sub-messages unset.
        return new RegisterDeviceResponse();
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
        RegisterDeviceResponse other = (RegisterDeviceResponse) arg1;
        // The token is passed with a non-empty flag for each side, because an empty string stands
        // for unset and the string alone cannot show presence.
        account_ = visitor.a(account_, other.account_);
        device_ = visitor.a(device_, other.device_);
        deviceToken_ = visitor.a(
            !deviceToken_.isEmpty(), deviceToken_,
            !other.deviceToken_.isEmpty(), other.deviceToken_);
        if (visitor == v.j.a) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input =
            (com.google.c.i) arg0;
        s extensionRegistry =
            (s) arg1;
        // The loop ends on tag 0, or when input.b returns false for a tag no case lists.
        boolean done = false;
        while (!done) {
          try {
            //LITE_RUNTIME doesn't keep unknown fields
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
              // A switch does not depend on case order, so listing default before the numbered
              // cases does not change which branch a tag takes.
              if (!input.b(tag)) {
                done = true;
              }
              break;
              }
              // Tag 10 is field 1 with wire type 2 (1<<3|2), a length-delimited Account. If an
              // Account was already read, the new one is merged over it, so two account entries in
              // one input combine rather than the later replacing the earlier.
              case 10: {
                Account.Builder subBuilder = null;
                if (account_ != null) {
                  subBuilder = account_.toBuilder();
                }
                account_ = input.a(Account.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(account_);
                  account_ = subBuilder.buildPartial();
                }

                break;
              }
              // Tag 18 is 2<<3|2, the Device field; a repeated Device merges over the earlier one
              // just as Account does.
              case 18: {
                Device.Builder subBuilder = null;
                if (device_ != null) {
                  subBuilder = device_.toBuilder();
                }
                device_ = input.a(
                    Device.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(device_);
                  device_ = subBuilder.buildPartial();
                }

                break;
              }
              // Tag 26 is 3<<3|2. Unlike the message fields, a repeated token replaces the earlier
              // one, so the last occurrence wins.
              case 26: {
                String s = input.l();

                deviceToken_ = s;
                break;
              }
            }
          } catch (ac e) {
            // Both failure kinds leave the loop as an unchecked RuntimeException, with this partly
            // filled message passed to e.a. An IOException is first wrapped in a new ac built from
            // its message.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          } finally {
          }
        }
      }
      // MERGE_FROM_STREAM has no return of its own, so when its loop ends, control falls through
      // into this case.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile, so any non-null value read
        // outside the synchronized block is fully initialized.
        if (PARSER == null) {
          synchronized (RegisterDeviceResponse.class) {
            if (PARSER == null) {
              PARSER =
                  new b_2<
                      RegisterDeviceResponse>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached only for a v.k value that no case handles, since every case above returns or falls
    // through to one that does.
    throw new UnsupportedOperationException();
  }


  private static final RegisterDeviceResponse DEFAULT_INSTANCE;
  /**
   * Stays null until the first GET_PARSER request creates it; after that the same parser object is
   * returned to every caller.
   */
  private static volatile am<RegisterDeviceResponse> PARSER;

  public static RegisterDeviceResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    // Made with the private constructor, so its token is empty and both messages are unset.
    // makeImmutable is called in the static initializer, before newBuilder or parseFrom can reach
    // this object.
    DEFAULT_INSTANCE = new RegisterDeviceResponse();
    DEFAULT_INSTANCE.makeImmutable();
  }
  public static am<RegisterDeviceResponse> parser() {
    // Goes through getParserForType on the default instance rather than reading PARSER directly.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
