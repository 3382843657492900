/*
 * Wraps one string, the account id in field 1, in a message built through its nested Builder and
 * never changed by callers afterwards. Each Builder mutator calls copyOnWrite and then a private
 * setter on the instance it holds. writeTo and getSerializedSize treat an empty id as absent, so
 * the two always agree, and the size is cached after the first call. Stream parsing, merging and
 * parser creation run through dynamicMethod, keyed by operation kind, with DEFAULT_INSTANCE as the
 * starting prototype.
 */
package astro.account;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public  final class GetAccountRequest extends
    v<
        GetAccountRequest, GetAccountRequest.Builder> implements
    GetAccountRequestOrBuilder {
  /**
   * The empty string keeps accountId_ non-null from the start, which the isEmpty checks rely on.
   */
  private GetAccountRequest() {
    accountId_ = "";
  }
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  /**
   * Non-null at all times: the constructor sets "", both setters reject null, and the parse loop
   * assigns only what input.l returns.
   */
  private String accountId_;
  /**
   * <code>string account_id = 1;</code>
   */
  public String getAccountId() {
    return accountId_;
  }
  /**
   * <code>string account_id = 1;</code>
   */
  public com.google.c.h
      getAccountIdBytes() {
    // No byte copy is stored; each call converts accountId_ anew.
    return com.google.c.h.a(accountId_);
  }
  /**
   * <code>string account_id = 1;</code>
   */
  private void setAccountId(
      String value) {
    // A null argument throws before anything is assigned.
    if (value == null) { throw new NullPointerException(); }
    
    accountId_ = value;
  }
  /**
   * <code>string account_id = 1;</code>
   */
  private void clearAccountId() {
    
    // The default instance was built with "", so this resets the id to "".
    accountId_ = getDefaultInstance().getAccountId();
  }
  /**
   * <code>string account_id = 1;</code>
   */
  private void setAccountIdBytes(
      com.google.c.h value) {
    if (value == null) { throw new NullPointerException(); }
    // A failing check throws before assignment, leaving the old id in place.
    checkByteStringIsUtf8(value);
    
    accountId_ = value.c();
  }

  public void writeTo(com.google.c.j output)
                      throws IOException {
    // Only a non-empty id is written; an empty one produces no bytes.
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means the size has not been computed; otherwise the stored value is returned.
    if (size != -1) return size;

    size = 0;
    // Mirrors the test in writeTo, so an empty id counts as 0 bytes here too.
    if (!accountId_.isEmpty()) {
      size += com.google.c.j
        .b(1, getAccountId());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetAccountRequest parseFrom(
      com.google.c.h data)
      throws ac {
    // Every parse overload uses DEFAULT_INSTANCE as the prototype.
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetAccountRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetAccountRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetAccountRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetAccountRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetAccountRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetAccountRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetAccountRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetAccountRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetAccountRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetAccountRequest prototype) {
    // Creates a builder from the default, then merges prototype's values into it.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      v.a_2<
          GetAccountRequest, Builder> implements
      GetAccountRequestOrBuilder {
    // Construct using astro.account.GetAccountRequest.newBuilder()
    private Builder() {
      // The builder starts with the shared DEFAULT_INSTANCE as its instance.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string account_id = 1;</code>
     */
    public String getAccountId() {
      return instance.getAccountId();
    }
    /**
     * <code>string account_id = 1;</code>
     */
    public com.google.c.h
        getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }
    /**
     * <code>string account_id = 1;</code>
     */
    public Builder setAccountId(
        String value) {
      // copyOnWrite runs first in every mutator, so edits never reach the shared default the
      // builder starts from.
      copyOnWrite();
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
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    // Any kind without a case here ends in UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetAccountRequest();
      }
      case IS_INITIALIZED: {
        // Returns the default without validation; the lone string field has no required value.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing to freeze beyond a single String.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        v.l visitor = (v.l) arg0;
        GetAccountRequest other = (GetAccountRequest) arg1;
        // Both ids and their non-empty flags go to the visitor, whose result becomes accountId_.
        accountId_ = visitor.a(
            !accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        if (visitor == v.j.a) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        boolean done = false;
        // Continues until tag 0 or a rejected tag sets done.
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
              // No field is numbered 0, so a 0 tag marks the end.
              case 0:
                done = true;
                break;
              default: {
                // Tags other than 0 and 10 are passed to input.b; if it returns false, reading
                // stops.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              // (1 << 3) | 2 = 10: field 1, length-delimited. A repeated field 1 overwrites,
              // leaving the last value read.
              case 10: {
                String s = input.l();

                accountId_ = s;
                break;
              }
            }
          } catch (ac e) {
            // Both failures become unchecked, because dynamicMethod has no throws clause; an
            // IOException is first rewrapped as an ac with its message.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
      }
      // MERGE_FROM_STREAM falls through to this case, so a completed merge returns
      // DEFAULT_INSTANCE as well.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The lock is taken only while PARSER is still null, and the inner recheck keeps a parser
        // created by another thread from being replaced.
        if (PARSER == null) {
          synchronized (GetAccountRequest.class) {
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

  private static final GetAccountRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetAccountRequest();
    // Freezing happens once at class load, ahead of any builder or parser use.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetAccountRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile so that the unlocked null check in GET_PARSER never sees a partly built parser.
   */
  private static volatile am<GetAccountRequest> PARSER;

  public static am<GetAccountRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
