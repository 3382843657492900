/*
 * Holds one string, the registration token in field 1, in a message that callers cannot change
 * once it exists and that can be written out and parsed back. Values go in through the nested
 * Builder, whose setters call copyOnWrite and then the message's private setters on its instance.
 * writeTo and getSerializedSize both skip an empty token, so an unset message encodes to zero
 * bytes. Parsing, merging and parser creation go through dynamicMethod by operation kind.
 * DEFAULT_INSTANCE, frozen in the static block, seeds builders, parsers and
 * clearRegistrationToken.
 */
package astro.account;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public  final class EnablePushNotificationRequest extends
    v<
        EnablePushNotificationRequest, EnablePushNotificationRequest.Builder> implements
    EnablePushNotificationRequestOrBuilder {
  /**
   * Starts the token as the empty string so the field is never null; every isEmpty test below
   * depends on that.
   */
  private EnablePushNotificationRequest() {
    registrationToken_ = "";
  }
  public static final int REGISTRATION_TOKEN_FIELD_NUMBER = 1;
  /**
   * Never null, because the constructor sets "" and both setters throw NullPointerException on
   * null.
   */
  private String registrationToken_;
  /**
   * <code>string registration_token = 1;</code>
   */
  public String getRegistrationToken() {
    return registrationToken_;
  }
  /**
   * <code>string registration_token = 1;</code>
   */
  public com.google.c.h
      getRegistrationTokenBytes() {
    // Built from the stored string on every call; no byte form is kept alongside it.
    return com.google.c.h.a(registrationToken_);
  }
  /**
   * <code>string registration_token = 1;</code>
   */
  private void setRegistrationToken(
      String value) {
    if (value == null) { throw new NullPointerException(); }
    
    // Private, so only the nested Builder can change a message after construction.
    registrationToken_ = value;
  }
  /**
   * <code>string registration_token = 1;</code>
   */
  private void clearRegistrationToken() {
    
    // The default instance's token is "" from the constructor, so clearing has the same effect as
    // setting "".
    registrationToken_ = getDefaultInstance().getRegistrationToken();
  }
  /**
   * <code>string registration_token = 1;</code>
   */
  private void setRegistrationTokenBytes(
      com.google.c.h value) {
    if (value == null) { throw new NullPointerException(); }
    // The check runs before assignment, so if it throws, the old token stays in place.
    checkByteStringIsUtf8(value);
    
    registrationToken_ = value.c();
  }

  public void writeTo(com.google.c.j output)
                      throws IOException {
    // An empty token is left out rather than written as an empty field, so the default message
    // writes nothing.
    if (!registrationToken_.isEmpty()) {
      output.a(1, getRegistrationToken());
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 marks a size not yet computed; any other value is returned from the cache.
    if (size != -1) return size;

    size = 0;
    // Uses the same emptiness test as writeTo, so the reported size matches the bytes actually
    // written.
    if (!registrationToken_.isEmpty()) {
      size += com.google.c.j
        .b(1, getRegistrationToken());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static EnablePushNotificationRequest parseFrom(
      com.google.c.h data)
      throws ac {
    // Each parse overload passes DEFAULT_INSTANCE as the prototype the parse starts from.
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EnablePushNotificationRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EnablePushNotificationRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EnablePushNotificationRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EnablePushNotificationRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static EnablePushNotificationRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EnablePushNotificationRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static EnablePushNotificationRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EnablePushNotificationRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static EnablePushNotificationRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(EnablePushNotificationRequest prototype) {
    // Starts a builder from the default, then merges the prototype's values into it.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      v.a_2<
          EnablePushNotificationRequest, Builder> implements
      EnablePushNotificationRequestOrBuilder {
    // Construct using astro.account.EnablePushNotificationRequest.newBuilder()
    private Builder() {
      // The builder's instance begins as the shared, immutable DEFAULT_INSTANCE.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string registration_token = 1;</code>
     */
    public String getRegistrationToken() {
      return instance.getRegistrationToken();
    }
    /**
     * <code>string registration_token = 1;</code>
     */
    public com.google.c.h
        getRegistrationTokenBytes() {
      return instance.getRegistrationTokenBytes();
    }
    /**
     * <code>string registration_token = 1;</code>
     */
    public Builder setRegistrationToken(
        String value) {
      // copyOnWrite comes before each change, as in every mutator here, because the builder starts
      // out holding the shared DEFAULT_INSTANCE.
      copyOnWrite();
      instance.setRegistrationToken(value);
      return this;
    }
    /**
     * <code>string registration_token = 1;</code>
     */
    public Builder clearRegistrationToken() {
      copyOnWrite();
      instance.clearRegistrationToken();
      return this;
    }
    /**
     * <code>string registration_token = 1;</code>
     */
    public Builder setRegistrationTokenBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setRegistrationTokenBytes(value);
      return this;
    }
  }
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    // Each case answers one operation kind; a kind with no case reaches the
    // UnsupportedOperationException at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EnablePushNotificationRequest();
      }
      case IS_INITIALIZED: {
        // Returns DEFAULT_INSTANCE without checking anything, since the only field is a string
        // with no required value.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // A lone String field has nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        v.l visitor = (v.l) arg0;
        EnablePushNotificationRequest other = (EnablePushNotificationRequest) arg1;
        // Gives the visitor both tokens, each with a flag for whether it is non-empty, and stores
        // the returned value as this message's token.
        registrationToken_ = visitor.a(
            !registrationToken_.isEmpty(), registrationToken_,
            !other.registrationToken_.isEmpty(), other.registrationToken_);
        if (visitor == v.j.a) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        boolean done = false;
        // Reads tags until a 0 tag arrives or input.b rejects one.
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
              // Field numbers start at 1, so 0 is never a real tag and is taken as the end.
              case 0:
                done = true;
                break;
              default: {
                // Any tag other than 0 and 10 goes to input.b; a false result ends the loop.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with the length-delimited wire type 2: (1 << 3) | 2 = 10. If
              // field 1 appears twice, the later value overwrites the earlier one.
              case 10: {
                String s = input.l();

                registrationToken_ = s;
                break;
              }
            }
          } catch (ac e) {
            // dynamicMethod declares no checked exceptions, so both failures leave as
            // RuntimeException; an IOException is first turned into an ac carrying its message.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return and falls through to here, so a finished merge also
      // returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The unlocked test skips the lock once PARSER exists; the second test inside the lock
        // stops two threads from each creating a parser.
        if (PARSER == null) {
          synchronized (EnablePushNotificationRequest.class) {
            if (PARSER == null) {
              PARSER = 
                  new b_2(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final EnablePushNotificationRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new EnablePushNotificationRequest();
    // Runs once at class load, before any builder or parser can use the default.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static EnablePushNotificationRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile so a thread reading PARSER outside the lock sees a fully built parser.
   */
  private static volatile am<EnablePushNotificationRequest> PARSER;

  public static am<EnablePushNotificationRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
