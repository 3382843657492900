/*
 * Models a request naming an account and a user as two strings, in the protocol buffer tag layout.
 * Only the nested Builder can change an instance from outside: its setters run copyOnWrite and
 * then the matching private setter. writeTo emits field 1 then field 2, each only when non-empty,
 * and getSerializedSize adds up the same fields and caches the total. Parsing fills an instance in
 * dynamicMethod's MERGE_FROM_STREAM loop, while a shared DEFAULT_INSTANCE, passed through
 * makeImmutable at class load, serves builders, clear methods and the lazily built parser.
 */
package astro.slack;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.h;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class GetUserRequest extends v<GetUserRequest, GetUserRequest.Builder>
    implements GetUserRequestOrBuilder {
  /**
   * Field numbers 1 and 2 give the parse loop's tags 10 and 18: each is (number << 3) | 2, wire
   * type 2 being the length-delimited type strings use.
   */
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  private String accountId_;
  public static final int USER_FIELD_NUMBER = 2;
  private String user_;

  private GetUserRequest() {
    accountId_ = "";
    user_ = "";
  }

  public String getAccountId() {
    return accountId_;
  }
  /**
   * <code>optional string account_id = 1;</code>
   */
  public h
      getAccountIdBytes() {
    return h.a(accountId_);
  }
  /**
   * <code>optional string account_id = 1;</code>
   */
  private void setAccountId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    accountId_ = value;
  }
  /**
   * <code>optional string account_id = 1;</code>
   */
  private void clearAccountId() {
    
    // Reads "" back from the default instance, so after clearing the field is no longer written.
    accountId_ = getDefaultInstance().getAccountId();
  }
  /**
   * <code>optional string account_id = 1;</code>
   */
  private void setAccountIdBytes(
      h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    accountId_ = value.c();
  }

  public String getUser() {
    return user_;
  }
  /**
   * <code>optional string user = 2;</code>
   */
  public h
      getUserBytes() {
    return h.a(user_);
  }
  /**
   * <code>optional string user = 2;</code>
   */
  private void setUser(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    user_ = value;
  }
  /**
   * <code>optional string user = 2;</code>
   */
  private void clearUser() {
    
    user_ = getDefaultInstance().getUser();
  }
  /**
   * <code>optional string user = 2;</code>
   */
  private void setUserBytes(
      h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    user_ = value.c();
  }

  public void writeTo(com.google.c.j output) throws IOException {
    // Fields go out in number order, 1 before 2; each is skipped when empty, matching the tests in
    // getSerializedSize exactly.
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (!user_.isEmpty()) {
      output.a(2, getUser());
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // A cached value other than -1 is returned at once, so the sum below runs only on the first
    // call.
    if (size != -1) return size;

    // Worked case: with accountId_ "" and user_ non-empty, only the field 2 term is added; with
    // both empty the size is 0 and writeTo writes nothing.
    size = 0;
    if (!accountId_.isEmpty()) {
      size += com.google.c.j
        .b(1, getAccountId());
    }
    if (!user_.isEmpty()) {
      size += com.google.c.j
        .b(2, getUser());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * All parse overloads hand DEFAULT_INSTANCE to the inherited static helper of the same name;
   * only the input type and the optional extension registry vary.
   */
  public static GetUserRequest parseFrom(
      h data)
      throws ac {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetUserRequest parseFrom(
      h data,
      s extensionRegistry)
      throws ac {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetUserRequest parseFrom(byte[] data)
      throws ac {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetUserRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetUserRequest parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetUserRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetUserRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetUserRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetUserRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetUserRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetUserRequest prototype) {
    // Starts from a default builder and merges prototype over it rather than starting from
    // prototype directly.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Reads delegate to instance; writes call copyOnWrite first, since instance begins as the shared
   * DEFAULT_INSTANCE, then the message's private mutator, and return this for chaining.
   */
  public static final class Builder extends
      v.a_2<
        GetUserRequest, Builder>
      implements
      GetUserRequestOrBuilder {
    // Construct using GetUserRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>optional string account_id = 1;</code>
     */
    public String getAccountId() {
      return instance.getAccountId();
    }
    /**
     * <code>optional string account_id = 1;</code>
     */
    public h
        getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }
    /**
     * <code>optional string account_id = 1;</code>
     */
    public Builder setAccountId(
        String value) {
      copyOnWrite();
      instance.setAccountId(value);
      return this;
    }
    /**
     * <code>optional string account_id = 1;</code>
     */
    public Builder clearAccountId() {
      copyOnWrite();
      instance.clearAccountId();
      return this;
    }
    /**
     * <code>optional string account_id = 1;</code>
     */
    public Builder setAccountIdBytes(
        h value) {
      copyOnWrite();
      instance.setAccountIdBytes(value);
      return this;
    }

    /**
     * <code>optional string user = 2;</code>
     */
    public String getUser() {
      return instance.getUser();
    }
    /**
     * <code>optional string user = 2;</code>
     */
    public h
        getUserBytes() {
      return instance.getUserBytes();
    }
    /**
     * <code>optional string user = 2;</code>
     */
    public Builder setUser(
        String value) {
      copyOnWrite();
      instance.setUser(value);
      return this;
    }
    /**
     * <code>optional string user = 2;</code>
     */
    public Builder clearUser() {
      copyOnWrite();
      instance.clearUser();
      return this;
    }
    /**
     * <code>optional string user = 2;</code>
     */
    public Builder setUserBytes(
        h value) {
      copyOnWrite();
      instance.setUserBytes(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    // Each case covers one operation this type supports; any other code reaches the
    // UnsupportedOperationException at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetUserRequest();
      }
      case IS_INITIALIZED: {
        // Non-null whatever the fields hold, as neither string field has anything to validate.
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
        GetUserRequest other = (GetUserRequest) arg1;
        // For each field in turn the visitor gets both messages' non-empty flags and values, and
        // its result is written back into this instance.
        accountId_ = visitor.a(
            !accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        user_ = visitor.a(
            !user_.isEmpty(), user_,
            !other.user_.isEmpty(), other.user_);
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
        // Reads until tag 0 or a false answer from input.b; a repeated tag overwrites the earlier
        // string, so for input holding tag 18 twice, user_ ends as the second value.
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Placed before the numbered cases but only reached by tags none of them name; Java
              // ignores label order when matching.
              default: {
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                String s = input.l();

                accountId_ = s;
                break;
              }
              case 18: {
                String s = input.l();

                user_ = s;
                break;
              }
            }
          } catch (ac e) {
            // Rethrown unchecked, as dynamicMethod declares no checked exceptions.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            // An IOException is first made into an ac with the same message, so both failures
            // reach the caller wrapped the same way.
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // Also reached by fall-through once MERGE_FROM_STREAM's loop stops; the parsed fields
        // remain in this instance.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Volatile read, then a second check under the class lock, so two threads asking at once
        // still create a single parser.
        if (PARSER == null) {    synchronized (GetUserRequest.class) {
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


  private static final GetUserRequest DEFAULT_INSTANCE = new GetUserRequest();
  static {
    // Called once at class load; builders, clear methods and parse calls all start from this
    // object.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetUserRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<GetUserRequest> PARSER;

  public static am<GetUserRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
