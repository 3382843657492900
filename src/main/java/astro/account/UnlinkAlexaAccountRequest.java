/*
 * Wraps one account id string as a message that callers build, serialize and parse, with the same
 * flow for each step. Construction goes through newBuilder: the Builder wraps an instance and
 * routes each set or clear to that instance's private setters, calling copyOnWrite first.
 * Serialization writes field 1 only when the id is non-empty, and getSerializedSize caches its
 * answer. Parsing starts from the immutable DEFAULT_INSTANCE, either through the static parseFrom
 * and parseDelimitedFrom methods or through the MERGE_FROM_STREAM branch of dynamicMethod, which
 * reads tags until the input ends.
 */
package astro.account;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 * Request to unlink an account from Alexa.
 * </pre>
 *
 * Protobuf type {@code UnlinkAlexaAccountRequest}
 */
public final class UnlinkAlexaAccountRequest extends
    v<
      UnlinkAlexaAccountRequest, UnlinkAlexaAccountRequest.Builder> implements
    UnlinkAlexaAccountRequestOrBuilder {
  /**
   * Private, so instances come only from NEW_MUTABLE_INSTANCE and the static block inside this
   * class.
   */
  private UnlinkAlexaAccountRequest() {
  }

  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;

  /**
   * The empty string is both the starting value and what clearAccountId restores; writeTo and
   * getSerializedSize treat it as "no id".
   */
  private String accountId_ = "";
  @Override
  public String getAccountId() {
    return accountId_;
  }
  @Override
  public com.google.c.h getAccountIdBytes() {
    return com.google.c.h.a(accountId_);
  }
  /**
   * Rejects null before assigning, so a null never reaches accountId_ through this setter; the
   * Builder is its only caller.
   */
  private void setAccountId(
      String value) {
    if (value == null) {
      throw new NullPointerException(); 
    }
    accountId_ = value;
  }
  private void clearAccountId() {
    // Reads the id from DEFAULT_INSTANCE, which is the empty string because that instance is never
    // given an id.
    accountId_ = getDefaultInstance().getAccountId();
  }
  private void setAccountIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException(); 
    }    
    // value is checked with checkByteStringIsUtf8 before value.c() converts it to the stored
    // String, so the check runs before any assignment.
    checkByteStringIsUtf8(value);
    accountId_ = value.c();
  }

  @Override
  public void writeTo(com.google.c.j output)
                      throws IOException {
    // Skipping an empty id keeps a default message at zero bytes on the wire.
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // A cached value other than -1 is returned immediately. The first call computes the size and
    // stores it in memoizedSerializedSize for later calls.
    if (size != -1) return size;

    size = 0;
    // This condition mirrors the one in writeTo; if one changes without the other, the size will
    // not match the output.
    if (!accountId_.isEmpty()) {
      size += com.google.c.j
        .b(1, getAccountId());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * The parseFrom overloads differ only in input type and in whether an extension registry is
   * passed; each uses DEFAULT_INSTANCE as the prototype for the inherited parseFrom.
   */
  public static UnlinkAlexaAccountRequest parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UnlinkAlexaAccountRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UnlinkAlexaAccountRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UnlinkAlexaAccountRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UnlinkAlexaAccountRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UnlinkAlexaAccountRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * For length-prefixed input, so that several messages can be read one after another from the
   * same stream.
   */
  public static UnlinkAlexaAccountRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UnlinkAlexaAccountRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UnlinkAlexaAccountRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UnlinkAlexaAccountRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UnlinkAlexaAccountRequest prototype) {
    // Merges prototype into a fresh builder over DEFAULT_INSTANCE, so a non-empty id in prototype
    // is carried into the builder.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * Request to unlink an account from Alexa.
   * </pre>
   *
   * Protobuf type {@code UnlinkAlexaAccountRequest}
   */
  public static final class Builder extends
      v.a_2<
        UnlinkAlexaAccountRequest, Builder> implements
      // @@protoc_insertion_point(builder_implements:UnlinkAlexaAccountRequest)
      UnlinkAlexaAccountRequestOrBuilder {
    // Construct using UnlinkAlexaAccountRequest.newBuilder()
    private Builder() {
      // The builder begins over DEFAULT_INSTANCE; the copyOnWrite call in each mutator comes
      // before the change to instance, and that order must be kept.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Identifier of the account to unlink
     * </pre>
     *
     * <code>string account_id = 1;</code>
     */
    @Override
    public String getAccountId() {
      // Getters read through to instance, so they show every change already made through this
      // builder.
      return instance.getAccountId();
    }
    /**
     * <pre>
     * Identifier of the account to unlink
     * </pre>
     *
     * <code>string account_id = 1;</code>
     */
    @Override
    public com.google.c.h getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }
    /**
     * <pre>
     * Identifier of the account to unlink
     * </pre>
     *
     * <code>string account_id = 1;</code>
     */
    public Builder setAccountId(
        String value) {
      copyOnWrite();
      instance.setAccountId(value);
      return this;
    }
    /**
     * <pre>
     * Identifier of the account to unlink
     * </pre>
     *
     * <code>string account_id = 1;</code>
     */
    public Builder clearAccountId() {
      copyOnWrite();
      instance.clearAccountId();
      return this;
    }
    /**
     * <pre>
     * Identifier of the account to unlink
     * </pre>
     *
     * <code>string account_id = 1;</code>
     */
    public Builder setAccountIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setAccountIdBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:UnlinkAlexaAccountRequest)
  }
  /**
   * A switch over v.k covers each operation this message supports; any value not matched falls
   * through to the UnsupportedOperationException at the end.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UnlinkAlexaAccountRequest();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There is nothing to freeze, because the only field is a String and Java Strings are
        // already immutable.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        v.l visitable = (v.l) arg0;
        UnlinkAlexaAccountRequest other = (UnlinkAlexaAccountRequest) arg1;
        // Each side counts as set only when its id is non-empty. The result of visitable.a, given
        // both flags and both values, replaces accountId_.
        accountId_ = visitable.a(!accountId_.isEmpty(),
            accountId_, !other.accountId_.isEmpty(), other.accountId_);
        if (visitable == v.j.a) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.a();
            // A tag of 0 stops reading. An unmatched tag goes to input.b, and reading also stops
            // when that call returns false.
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
              // Tag 10 is field 1 with wire type 2, the length-delimited type: (1 << 3) | 2 = 10.
              // If the id appears twice, the second value replaces the first.
              case 10: {
                String s = input.l();

                accountId_ = s;
                break;
              }
            }
          }
        } catch (ac e) {
          throw new RuntimeException(e.a(this));
        } catch (IOException e) {
          // An IOException is turned into an ac carrying its message, and both kinds are rethrown
          // unchecked inside RuntimeException.
          throw new RuntimeException(new ac(e.getMessage()).a(this));
        } finally {
        }
      }
      // The stream-merge branch above falls through to this case after its loop and returns
      // DEFAULT_INSTANCE, which the fallthrough suppression allows.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazily creates the shared parser once; the repeated null check inside the synchronized
        // block covers threads that raced past the first check, and volatile publishes the
        // finished object.
        if (PARSER == null) {    synchronized (UnlinkAlexaAccountRequest.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<UnlinkAlexaAccountRequest>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  // @@protoc_insertion_point(class_scope:UnlinkAlexaAccountRequest)
  private static final UnlinkAlexaAccountRequest DEFAULT_INSTANCE;
  static {
    // Created and made immutable at class load, before any builder or parse call uses it.
    DEFAULT_INSTANCE = new UnlinkAlexaAccountRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static UnlinkAlexaAccountRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<UnlinkAlexaAccountRequest> PARSER;

  public static am<UnlinkAlexaAccountRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
