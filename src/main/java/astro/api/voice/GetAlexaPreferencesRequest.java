/*
 * Defines a message with one string field, accountId_, and a nested Builder. Only the Builder can
 * change the field from outside, because the setters are private. Encoding goes through writeTo
 * and getSerializedSize, and both skip an empty accountId_. Decoding goes from the static
 * parseFrom overloads into the MERGE_FROM_STREAM case of dynamicMethod. DEFAULT_INSTANCE is built
 * once in the static block and passed to makeImmutable. It is the starting point for both
 * newBuilder forms, the Builder constructor, the parser and every parse call.
 */
package astro.api.voice;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class GetAlexaPreferencesRequest
    extends v<GetAlexaPreferencesRequest, GetAlexaPreferencesRequest.Builder> implements
    GetAlexaPreferencesRequestOrBuilder {

  /**
   * Shared starting point: every parseFrom and parseDelimitedFrom overload, both newBuilder forms
   * and the Builder constructor begin from this one object.
   */
  private static final GetAlexaPreferencesRequest DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new GetAlexaPreferencesRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  private GetAlexaPreferencesRequest() {
  }

  /**
   * <code>string account_id = 1;</code>
   */
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  /**
   * Created lazily in the GET_PARSER case. Marking it volatile means a thread that reads it as
   * non-null also sees the parser fully built.
   */
  private static volatile am<GetAlexaPreferencesRequest> PARSER;
  /**
   * The empty string is both the starting value and what clearAccountId restores. writeTo omits
   * the field while it is empty, so an unset id and an empty id encode the same way.
   */
  private String accountId_ = "";

  /**
   * <code>string account_id = 1;</code>
   */
  public String getAccountId() {
    return accountId_;
  }

  /**
   * <code>string account_id = 1;</code>
   */
  public com.google.c.h getAccountIdBytes() {
    return com.google.c.h.a(accountId_);
  }

  /**
   * <code>string account_id = 1;</code>
   */
  private void setAccountId(
      String value) {
    // Rejecting null before the assignment keeps accountId_ non-null. writeTo and
    // getSerializedSize call isEmpty on it without any null check.
    if (value == null) {
      throw new NullPointerException();
    }

    accountId_ = value;
  }

  /**
   * <code>string account_id = 1;</code>
   */
  private void clearAccountId() {

    // Reads the value back from the default instance instead of writing a literal, so a cleared
    // field always matches what DEFAULT_INSTANCE holds.
    accountId_ = getDefaultInstance().getAccountId();
  }

  /**
   * <code>string account_id = 1;</code>
   */
  private void setAccountIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The check runs before the assignment, so accountId_ changes only after checkByteStringIsUtf8
    // returns. value.c() then gives the String that is stored.
    checkByteStringIsUtf8(value);

    accountId_ = value.c();
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE
        .toBuilder();
  }

  /**
   * The prototype is applied with mergeFrom on top of a builder that starts from DEFAULT_INSTANCE.
   */
  public static Builder newBuilder(GetAlexaPreferencesRequest prototype) {
    return (Builder) DEFAULT_INSTANCE
        .toBuilder().mergeFrom(prototype);
  }

  public static GetAlexaPreferencesRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static am<GetAlexaPreferencesRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  public void writeTo(com.google.c.j output)
      throws IOException {
    // Field 1 is written only when it is non-empty. getSerializedSize applies the same test, and
    // the two must stay in step or the reported size will not match the bytes written.
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means "not yet computed". Any other value, including 0, is returned at once.
    // Example: with accountId_ empty, the first call stores 0 and later calls return 0 without
    // recounting.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (!accountId_.isEmpty()) {
      size += com.google.c.j
          .b(1, getAccountId());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE and the input to v.parseFrom, and the registry
   * forms pass the registry along too. The field values come from the MERGE_FROM_STREAM case.
   */
  public static GetAlexaPreferencesRequest parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static GetAlexaPreferencesRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetAlexaPreferencesRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static GetAlexaPreferencesRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetAlexaPreferencesRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static GetAlexaPreferencesRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetAlexaPreferencesRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static GetAlexaPreferencesRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetAlexaPreferencesRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static GetAlexaPreferencesRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  @Override
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    // Dispatches on the v.k selector. Each case returns a value or changes this instance, and any
    // selector without a case ends in UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetAlexaPreferencesRequest();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing needs freezing here, since the only field is a String and Java strings are
        // immutable.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        v.l visitor = (v.l) arg0;
        GetAlexaPreferencesRequest other = (GetAlexaPreferencesRequest) arg1;
        // accountId_ becomes whatever the visitor returns when given both values and, for each
        // one, whether it is non-empty.
        accountId_ = visitor
            .a(!accountId_.isEmpty(), accountId_,
                !other.accountId_.isEmpty(), other.accountId_);
        if (visitor == v.j.a) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input =
            (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        boolean done = false;
        // Reads tags until input.a() yields 0, or until input.b(tag) returns false for a tag with
        // no case of its own. A tag with no case that b accepts is passed over and the loop goes
        // on.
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
              // Tag 10 is (1 << 3) | 2, meaning field 1 with the length-delimited wire type. Each
              // occurrence replaces accountId_, so if the field appears twice the last value
              // stays.
              case 10: {
                String s = input.l();

                accountId_ = s;
                break;
              }
            }
          } catch (ac e) {
            // Parse failures leave as an unchecked RuntimeException. An ac gets this partly filled
            // message attached through e.a(this). An IOException is first wrapped in a new ac that
            // carries its message.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return of its own, so after its loop ends control falls into this
      // case and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class. The unlocked read skips the lock once PARSER
        // exists, and the second check inside the lock stops two racing threads from each creating
        // a parser.
        if (PARSER == null) {
          synchronized (GetAlexaPreferencesRequest.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  /**
   * Reads go straight to instance. Each mutator calls copyOnWrite, then the message's private
   * setter, then returns this for chaining, and any new mutator should keep that order.
   */
  public static final class Builder extends
      v.a_2<
          GetAlexaPreferencesRequest, Builder> implements
      GetAlexaPreferencesRequestOrBuilder {

    // Construct using astro.api.voice.GetAlexaPreferencesRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string account_id = 1;</code>
     */
    @Override
    public String getAccountId() {
      return instance.getAccountId();
    }

    /**
     * <code>string account_id = 1;</code>
     */
    @Override
    public com.google.c.h getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }

    /**
     * <code>string account_id = 1;</code>
     */
    public Builder setAccountId(
        String value) {
      copyOnWrite();
      // A null value throws from setAccountId, but only after copyOnWrite has already run.
      instance.setAccountId(value);
      return this;
    }

    /**
     * <code>string account_id = 1;</code>
     */
    public Builder clearAccountId() {
      copyOnWrite();
      instance.clearAccountId();
      return this;
    }

    /**
     * <code>string account_id = 1;</code>
     */
    public Builder setAccountIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setAccountIdBytes(value);
      return this;
    }
  }
}
