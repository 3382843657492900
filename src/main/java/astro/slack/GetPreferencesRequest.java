/*
 * Holds one account identifier string as a request message and moves it to and from the protobuf
 * wire format. Outside code cannot change a message directly, because its setters are private.
 * Instead, each Builder mutator calls copyOnWrite and then the matching private setter on its
 * instance. writeTo writes field 1 only when the string is non-empty, and getSerializedSize caches
 * its count. Stream parsing goes through dynamicMethod, which reads tags until it sees 0 or a tag
 * it declines.
 */
package astro.slack;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;

public final class GetPreferencesRequest extends
    v<GetPreferencesRequest, GetPreferencesRequest.Builder> implements
    GetPreferencesRequestOrBuilder {
  private GetPreferencesRequest() {
    // Starts as the empty string rather than null, so the isEmpty checks in writeTo,
    // getSerializedSize and VISIT need no null guard.
    accountId_ = "";
  }
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  /**
   * Wire field number 1; an empty value is treated as unset and is left out when serializing.
   */
  private String accountId_;
  /**
   * <code>string account_id = 1;</code>
   *
   * @return The accountId.
   */
  @java.lang.Override
  public String getAccountId() {
    return accountId_;
  }
  /**
   * <code>string account_id = 1;</code>
   *
   * @return The bytes for accountId.
   */
  @java.lang.Override
  public com.google.c.h
      getAccountIdBytes() {
    return com.google.c.h.a(accountId_);
  }
  /**
   * <code>string account_id = 1;</code>
   *
   * @param value The accountId to set.
   */
  private void setAccountId(
      String value) {
    // Null is rejected so the field keeps its non-null rule.
    if (value == null) {
      throw new NullPointerException();
    }

    accountId_ = value;
  }
  /**
   * <code>string account_id = 1;</code>
   */
  private void clearAccountId() {

    // Resets to the default instance's value, which the constructor sets to "".
    accountId_ = getDefaultInstance().getAccountId();
  }
  /**
   * <code>string account_id = 1;</code>
   *
   * @param value The bytes for accountId to set.
   */
  private void setAccountIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The bytes are checked as UTF-8 before being turned into the stored string.
    checkByteStringIsUtf8(value);

    accountId_ = value.c();
  }

  @java.lang.Override
  public void writeTo(com.google.c.j output)
                      throws IOException {
    // An empty accountId is skipped, so a request whose accountId is "" serializes to zero bytes.
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // A cached value of -1 means the size is not yet computed; the first call computes and stores
    // it, and later calls return the stored number.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Counts the field under exactly the condition writeTo uses to write it, so the two checks
    // must change together.
    if (!accountId_.isEmpty()) {
      size += com.google.c.j
        .b(1, getAccountId());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetPreferencesRequest parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetPreferencesRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetPreferencesRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetPreferencesRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetPreferencesRequest parseFrom(java.io.InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetPreferencesRequest parseFrom(
      java.io.InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
}
  public static GetPreferencesRequest parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetPreferencesRequest parseDelimitedFrom(
      java.io.InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetPreferencesRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetPreferencesRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from the shared default instance, so a new builder begins with accountId "".
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Merges the prototype's fields into a builder that starts from the default instance.
   */
  public static Builder newBuilder(GetPreferencesRequest prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code astro.slack.GetPreferencesRequest}
   */
  public static final class Builder extends
      v.a_2<
        GetPreferencesRequest, Builder> implements
      GetPreferencesRequestOrBuilder {
    // Construct using astro.slack.GetPreferencesRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string account_id = 1;</code>
     *
     * @return The accountId.
     */
    @java.lang.Override
    public String getAccountId() {
      return instance.getAccountId();
    }
    /**
     * <code>string account_id = 1;</code>
     *
     * @return The bytes for accountId.
     */
    @java.lang.Override
    public com.google.c.h
        getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }
    /**
     * <code>string account_id = 1;</code>
     *
     * @param value The accountId to set.
     * @return This builder for chaining.
     */
    public Builder setAccountId(
        String value) {
      // Each Builder mutator calls copyOnWrite before the private setter, and the same pattern is
      // used for clear and byte setters.
      copyOnWrite();
      instance.setAccountId(value);
      return this;
    }
    /**
     * <code>string account_id = 1;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearAccountId() {
      copyOnWrite();
      instance.clearAccountId();
      return this;
    }
    /**
     * <code>string account_id = 1;</code>
     *
     * @param value The bytes for accountId to set.
     * @return This builder for chaining.
     */
    public Builder setAccountIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setAccountIdBytes(value);
      return this;
    }

  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    // Dispatches the base-class operations by kind; any kind not listed reaches the exception at
    // the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetPreferencesRequest();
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
        GetPreferencesRequest other = (GetPreferencesRequest) arg1;
        // On each side, a non-empty accountId counts as present; the visitor receives both flags
        // and values, and its result replaces the field.
        accountId_ = visitor.a(
            !accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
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
            // Reads one tag per pass until done is set.
            int tag = input.a();
            switch (tag) {
              // Tag 0 ends the loop.
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), the length-delimited form
              // used for strings; if the field occurs twice, the later value overwrites the
              // earlier one.
              case 10: {
                String s = input.l();

                accountId_ = s;
                break;
              }
              default: {
                // Any other tag is passed to input.b, and the loop stops when that call returns
                // false.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (ac e) {
            // dynamicMethod declares no checked exceptions, so parse errors leave wrapped in
            // RuntimeException; a plain IOException is first wrapped in an ac carrying the same
            // message.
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
        // Lazy creation with a second check under the class lock, so two threads cannot both
        // create a parser; the field is volatile, so the unlocked first read sees a completed
        // assignment.
        if (PARSER == null) {
          synchronized (GetPreferencesRequest.class) {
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


  private static final GetPreferencesRequest DEFAULT_INSTANCE;
  static {
    // Built once during static initialization, and makeImmutable is called on it before any other
    // code can reach it.
    DEFAULT_INSTANCE = new GetPreferencesRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetPreferencesRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<GetPreferencesRequest> PARSER;

  public static am<GetPreferencesRequest> parser() {
    // Goes through getParserForType rather than reading PARSER directly.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
