/*
 * Carries an account id string and a boolean named test as a message that callers build, serialize
 * and parse. A Builder obtained from newBuilder wraps an instance; each of its setters and
 * clearers calls copyOnWrite, then the instance's private mutator. writeTo and getSerializedSize
 * share the same rules: field 1 is written only when the id is non-empty, and field 2 only when
 * test is true, so a default message has size 0. Parsing starts from the immutable
 * DEFAULT_INSTANCE, and the MERGE_FROM_STREAM branch of dynamicMethod decodes tags 10 and 16 into
 * the two fields.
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
 * Request to unlink a Slack account.
 * </pre>
 *
 * Protobuf type {@code UnlinkSlackAccountRequest}
 */
public final class UnlinkSlackAccountRequest extends
    v<
      UnlinkSlackAccountRequest, UnlinkSlackAccountRequest.Builder> implements
    UnlinkSlackAccountRequestOrBuilder {
  /**
   * Only this class can construct instances, through NEW_MUTABLE_INSTANCE and the static block.
   */
  private UnlinkSlackAccountRequest() {
  }

  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;

  /**
   * Defaults to the empty string; clearAccountId restores it, and serialization treats it as
   * absent.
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
   * A null argument is rejected before assignment, so this setter never stores null;
   * Builder.setAccountId is its only caller.
   */
  private void setAccountId(
      String value) {
    if (value == null) {
      throw new NullPointerException(); 
    }
    accountId_ = value;
  }
  private void clearAccountId() {
    // Takes the default instance's value, the empty string, so after clearing, field 1 is dropped
    // from the output.
    accountId_ = getDefaultInstance().getAccountId();
  }
  private void setAccountIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException(); 
    }    
    // The check on value runs before value.c() supplies the String that replaces accountId_.
    checkByteStringIsUtf8(value);
    accountId_ = value.c();
  }

  public static final int TEST_FIELD_NUMBER = 2;
  /**
   * Defaults to false; clearTest restores false, and writeTo omits the field in that state.
   */
  private boolean test_;
  /**
   * <code>bool test = 2;</code>
   */
  @Override
  public boolean getTest() {
    return test_;
  }
  /**
   * <code>bool test = 2;</code>
   */
  private void setTest(boolean value) {

    test_ = value;
  }
  /**
   * <code>bool test = 2;</code>
   */
  private void clearTest() {

    test_ = false;
  }

  @Override
  public void writeTo(com.google.c.j output)
                      throws IOException {
    // Each field is written only when it differs from its default. For example, an empty id with
    // test set to true writes only field 2.
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (test_ != false) {
      output.a(2, test_);
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 in memoizedSerializedSize means "not yet computed"; any other value is returned as-is.
    if (size != -1) return size;

    size = 0;
    if (!accountId_.isEmpty()) {
      size += com.google.c.j
        .b(1, getAccountId());
    }
    // Both conditions here must match those in writeTo, or the cached size would not equal the
    // bytes produced.
    if (test_ != false) {
      size += com.google.c.j
        .b(2, test_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * All parseFrom overloads pass DEFAULT_INSTANCE as the prototype to the inherited parseFrom. The
   * h and byte-array forms declare ac, and the stream forms declare IOException.
   */
  public static UnlinkSlackAccountRequest parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UnlinkSlackAccountRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UnlinkSlackAccountRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UnlinkSlackAccountRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UnlinkSlackAccountRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UnlinkSlackAccountRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Reads a length-prefixed message through the inherited parseDelimitedFrom, using
   * DEFAULT_INSTANCE.
   */
  public static UnlinkSlackAccountRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UnlinkSlackAccountRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UnlinkSlackAccountRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UnlinkSlackAccountRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UnlinkSlackAccountRequest prototype) {
    // Builds on DEFAULT_INSTANCE and merges prototype in, so both its non-empty id and a true test
    // carry over.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * Request to unlink a Slack account.
   * </pre>
   *
   * Protobuf type {@code UnlinkSlackAccountRequest}
   */
  public static final class Builder extends
      v.a_2<
        UnlinkSlackAccountRequest, Builder> implements
      // @@protoc_insertion_point(builder_implements:UnlinkSlackAccountRequest)
      UnlinkSlackAccountRequestOrBuilder {
    // Construct using UnlinkSlackAccountRequest.newBuilder()
    private Builder() {
      // The builder starts on DEFAULT_INSTANCE. Each mutator runs copyOnWrite before changing
      // instance, and any new mutator should keep that order.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Identifier of the Slack account to unlink
     * </pre>
     *
     * <code>string account_id = 1;</code>
     */
    @Override
    public String getAccountId() {
      return instance.getAccountId();
    }
    /**
     * <pre>
     * Identifier of the Slack account to unlink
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
     * Identifier of the Slack account to unlink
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
     * Identifier of the Slack account to unlink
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
     * Identifier of the Slack account to unlink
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

    /**
     * <code>bool test = 2;</code>
     */
    @Override
    public boolean getTest() {
      // Reads through to the wrapped instance, so the value reflects the most recent setTest or
      // clearTest.
      return instance.getTest();
    }
    /**
     * <code>bool test = 2;</code>
     */
    public Builder setTest(boolean value) {
      copyOnWrite();
      instance.setTest(value);
      return this;
    }
    /**
     * <code>bool test = 2;</code>
     */
    public Builder clearTest() {
      copyOnWrite();
      instance.clearTest();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:UnlinkSlackAccountRequest)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    // Dispatches on v.k; a value with no case here ends in the UnsupportedOperationException after
    // the switch.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UnlinkSlackAccountRequest();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Has no work to do, because both fields are a String and a primitive boolean, neither of
        // which can be changed in place.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        v.l visitable = (v.l) arg0;
        UnlinkSlackAccountRequest other = (UnlinkSlackAccountRequest) arg1;
        // The merge treats each field as set only when it is non-default: a non-empty id, or test
        // equal to true. visitable.a gets both flags and both values, and its result replaces the
        // field.
        accountId_ = visitable.a(!accountId_.isEmpty(),
            accountId_, !other.accountId_.isEmpty(), other.accountId_);
        test_ = visitable.a(test_ != false,
            test_, other.test_ != false, other.test_);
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
            // A tag of 0 ends the loop. Tags other than 10 and 16 go to input.b, and a false
            // result also ends the loop.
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
              // Tag 10 is field 1 with the length-delimited wire type 2: (1 << 3) | 2 = 10. A
              // later occurrence replaces an earlier one.
              case 10: {
                String s = input.l();

                accountId_ = s;
                break;
              }
              // Tag 16 is field 2 with the varint wire type 0: (2 << 3) | 0 = 16. The decoded
              // value from input.j() is stored in test_.
              case 16: {

                test_ = input.j();
                break;
              }
            }
          }
        } catch (ac e) {
          throw new RuntimeException(e.a(this));
        } catch (IOException e) {
          // Both exception kinds leave as RuntimeException; an IOException is first wrapped in a
          // new ac that carries its message.
          throw new RuntimeException(new ac(e.getMessage()).a(this));
        } finally {
        }
      }
      // Because the stream-merge case has no return, it falls through to here once reading stops
      // and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The parser is created at most once: the first null check avoids locking once PARSER
        // exists, and the second, inside the lock, stops a racing thread from creating another.
        // volatile makes the new parser visible to threads that skip the lock.
        if (PARSER == null) {    synchronized (UnlinkSlackAccountRequest.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<UnlinkSlackAccountRequest>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  // @@protoc_insertion_point(class_scope:UnlinkSlackAccountRequest)
  private static final UnlinkSlackAccountRequest DEFAULT_INSTANCE;
  static {
    // Made immutable at class load, before any builder or parse call uses it as its starting
    // point.
    DEFAULT_INSTANCE = new UnlinkSlackAccountRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static UnlinkSlackAccountRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<UnlinkSlackAccountRequest> PARSER;

  public static am<UnlinkSlackAccountRequest> parser() {
    // Asks DEFAULT_INSTANCE for its parser, which is the GET_PARSER path in dynamicMethod that
    // fills PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
