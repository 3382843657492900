/*
 * Defines an immutable request message with six fields: two strings (account id and token), three
 * ints (max items, timeout and mail window) and one flag (wait for result). Callers build it
 * through the nested Builder, or parse it from bytes or a stream through the static parseFrom
 * methods. Every path starts from the shared DEFAULT_INSTANCE, and reading, merging and parser
 * creation are all routed through dynamicMethod. A field equal to its default (empty string, 0 or
 * false) is never written, so on the wire an unset field and a field set to its default look the
 * same.
 */
package astro.mail;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * The setters are private, so outside code can only read an instance; any change has to go through
 * Builder, which calls those setters on its own instance.
 */
public final class DeltaSyncRequest extends
    v<DeltaSyncRequest, DeltaSyncRequest.Builder> implements
    DeltaSyncRequestOrBuilder {
  /**
   * Both strings start as "" rather than null, so the isEmpty() checks in writeTo,
   * getSerializedSize and VISIT can run on any instance; the int and boolean fields already start
   * at 0 and false.
   */
  private DeltaSyncRequest() {
    accountId_ = "";
    token_ = "";
  }

  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  private String accountId_;
  /**
   * <code>optional string account_id = 1;</code>
   */
  public String getAccountId() {
    return accountId_;
  }
  /**
   * <code>optional string account_id = 1;</code>
   */
  public com.google.c.h
      getAccountIdBytes() {
    return com.google.c.h.a(accountId_);
  }
  /**
   * <code>optional string account_id = 1;</code>
   */
  private void setAccountId(
      String value) {
    // Rejecting null keeps accountId_ non-null, which the isEmpty() calls elsewhere depend on.
    if (value == null) {
    throw new NullPointerException();
  }
  
    accountId_ = value;
  }
  /**
   * <code>optional string account_id = 1;</code>
   */
  private void clearAccountId() {
    
    // Takes the value from the default instance, which is the "" set in the constructor, so a
    // cleared account id is skipped by writeTo.
    accountId_ = getDefaultInstance().getAccountId();
  }
  /**
   * <code>optional string account_id = 1;</code>
   */
  private void setAccountIdBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // The UTF-8 check runs before anything is stored, so invalid bytes throw and leave the old value
  // in place instead of being kept as a string.
  checkByteStringIsUtf8(value);
    
    accountId_ = value.c();
  }

  public static final int TOKEN_FIELD_NUMBER = 2;
  private String token_;
  /**
   * <code>optional string token = 2;</code>
   */
  public String getToken() {
    return token_;
  }
  /**
   * <code>optional string token = 2;</code>
   */
  public com.google.c.h
      getTokenBytes() {
    return com.google.c.h.a(token_);
  }
  /**
   * <code>optional string token = 2;</code>
   */
  private void setToken(
      String value) {
    // Same rule as setAccountId: a null token throws and token_ stays non-null.
    if (value == null) {
    throw new NullPointerException();
  }
  
    token_ = value;
  }
  /**
   * <code>optional string token = 2;</code>
   */
  private void clearToken() {
    
    token_ = getDefaultInstance().getToken();
  }
  /**
   * <code>optional string token = 2;</code>
   */
  private void setTokenBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    token_ = value.c();
  }

  public static final int MAX_ITEMS_FIELD_NUMBER = 3;
  private int maxItems_;
  /**
   * <code>optional int32 max_items = 3;</code>
   */
  public int getMaxItems() {
    return maxItems_;
  }
  /**
   * <code>optional int32 max_items = 3;</code>
   */
  private void setMaxItems(int value) {
    
    maxItems_ = value;
  }
  /**
   * <code>optional int32 max_items = 3;</code>
   */
  private void clearMaxItems() {
    
    // Resetting to 0 makes writeTo and getSerializedSize skip field 3 again.
    maxItems_ = 0;
  }

  public static final int WAIT_FOR_RESULT_FIELD_NUMBER = 4;
  private boolean waitForResult_;
  /**
   * <code>optional bool wait_for_result = 4;</code>
   */
  public boolean getWaitForResult() {
    return waitForResult_;
  }
  /**
   * <code>optional bool wait_for_result = 4;</code>
   */
  private void setWaitForResult(boolean value) {
    
    waitForResult_ = value;
  }
  /**
   * <code>optional bool wait_for_result = 4;</code>
   */
  private void clearWaitForResult() {
    
    waitForResult_ = false;
  }

  public static final int TIMEOUT_FIELD_NUMBER = 5;
  private int timeout_;
  /**
   * <code>optional int32 timeout = 5;</code>
   */
  public int getTimeout() {
    return timeout_;
  }
  /**
   * <code>optional int32 timeout = 5;</code>
   */
  private void setTimeout(int value) {
    
    timeout_ = value;
  }
  /**
   * <code>optional int32 timeout = 5;</code>
   */
  private void clearTimeout() {
    
    timeout_ = 0;
  }

  public static final int MAIL_WINDOW_FIELD_NUMBER = 6;
  private int mailWindow_;
  /**
   * <code>optional int32 mail_window = 6;</code>
   */
  public int getMailWindow() {
    return mailWindow_;
  }
  /**
   * <code>optional int32 mail_window = 6;</code>
   */
  private void setMailWindow(int value) {
    
    mailWindow_ = value;
  }
  /**
   * <code>optional int32 mail_window = 6;</code>
   */
  private void clearMailWindow() {
    
    mailWindow_ = 0;
  }

  /**
   * Writes only the fields that differ from their defaults, in field-number order. For example, a
   * request with token "t", timeout 30 and everything else at its default emits only fields 2 and
   * 5. Any condition changed here must match getSerializedSize, or the computed size will disagree
   * with the bytes written.
   */
  public void writeTo(com.google.c.j output)
                      throws IOException {
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (!token_.isEmpty()) {
      output.a(2, getToken());
    }
    if (maxItems_ != 0) {
      output.b(3, maxItems_);
    }
    if (waitForResult_ != false) {
      output.a(4, waitForResult_);
    }
    if (timeout_ != 0) {
      output.b(5, timeout_);
    }
    if (mailWindow_ != 0) {
      output.b(6, mailWindow_);
    }
  }

  /**
   * Adds up the encoded size of the same non-default fields that writeTo emits and caches the
   * total in memoizedSerializedSize.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means the size has not been computed yet. Any other value is returned at once, so a
    // cached 0 for an all-default message is also reused.
    if (size != -1) return size;

    size = 0;
    if (!accountId_.isEmpty()) {
      size += com.google.c.j
        .b(1, getAccountId());
    }
    if (!token_.isEmpty()) {
      size += com.google.c.j
        .b(2, getToken());
    }
    if (maxItems_ != 0) {
      size += com.google.c.j
        .f(3, maxItems_);
    }
    if (waitForResult_ != false) {
      size += com.google.c.j.b(4, waitForResult_);
    }
    if (timeout_ != 0) {
      size += com.google.c.j
        .f(5, timeout_);
    }
    if (mailWindow_ != 0) {
      size += com.google.c.j
        .f(6, mailWindow_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload passes DEFAULT_INSTANCE as the prototype for the new message. The
   * byte-based overloads declare ac, and the stream-based ones declare IOException.
   */
  public static DeltaSyncRequest parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DeltaSyncRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeltaSyncRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DeltaSyncRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeltaSyncRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DeltaSyncRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a message that is preceded by its length, so several messages can be read one after
   * another from one stream.
   */
  public static DeltaSyncRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DeltaSyncRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeltaSyncRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DeltaSyncRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * A fresh builder starts as a copy of the all-default instance.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Starts from defaults and then merges in the prototype's fields.
   */
  public static Builder newBuilder(DeltaSyncRequest prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Builder for {@link astro.mail.DeltaSyncRequest}
   */
  public static final class Builder extends
      v.a_2<
        DeltaSyncRequest, Builder> implements
      DeltaSyncRequestOrBuilder {
    /**
     * The builder is seeded with DEFAULT_INSTANCE, which was made immutable in the static block.
     * This is why each setter below calls copyOnWrite() before it changes anything.
     */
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
    public com.google.c.h
        getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }
    /**
     * <code>optional string account_id = 1;</code>
     */
    public Builder setAccountId(
        String value) {
      // copyOnWrite() must come before the mutation so that the change lands on the builder's own
      // instance and not on one that may be shared. Each setter returns this so calls can be
      // chained.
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
        com.google.c.h value) {
      copyOnWrite();
      instance.setAccountIdBytes(value);
      return this;
    }

    /**
     * <code>optional string token = 2;</code>
     */
    public String getToken() {
      return instance.getToken();
    }
    /**
     * <code>optional string token = 2;</code>
     */
    public com.google.c.h
        getTokenBytes() {
      return instance.getTokenBytes();
    }
    /**
     * <code>optional string token = 2;</code>
     */
    public Builder setToken(
        String value) {
      copyOnWrite();
      instance.setToken(value);
      return this;
    }
    /**
     * <code>optional string token = 2;</code>
     */
    public Builder clearToken() {
      copyOnWrite();
      instance.clearToken();
      return this;
    }
    /**
     * <code>optional string token = 2;</code>
     */
    public Builder setTokenBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setTokenBytes(value);
      return this;
    }

    /**
     * <code>optional int32 max_items = 3;</code>
     */
    public int getMaxItems() {
      return instance.getMaxItems();
    }
    /**
     * <code>optional int32 max_items = 3;</code>
     */
    public Builder setMaxItems(int value) {
      copyOnWrite();
      instance.setMaxItems(value);
      return this;
    }
    /**
     * <code>optional int32 max_items = 3;</code>
     */
    public Builder clearMaxItems() {
      copyOnWrite();
      instance.clearMaxItems();
      return this;
    }

    /**
     * <code>optional bool wait_for_result = 4;</code>
     */
    public boolean getWaitForResult() {
      return instance.getWaitForResult();
    }
    /**
     * <code>optional bool wait_for_result = 4;</code>
     */
    public Builder setWaitForResult(boolean value) {
      copyOnWrite();
      instance.setWaitForResult(value);
      return this;
    }
    /**
     * <code>optional bool wait_for_result = 4;</code>
     */
    public Builder clearWaitForResult() {
      copyOnWrite();
      instance.clearWaitForResult();
      return this;
    }

    /**
     * <code>optional int32 timeout = 5;</code>
     */
    public int getTimeout() {
      return instance.getTimeout();
    }
    /**
     * <code>optional int32 timeout = 5;</code>
     */
    public Builder setTimeout(int value) {
      copyOnWrite();
      instance.setTimeout(value);
      return this;
    }
    /**
     * <code>optional int32 timeout = 5;</code>
     */
    public Builder clearTimeout() {
      copyOnWrite();
      instance.clearTimeout();
      return this;
    }

    /**
     * <code>optional int32 mail_window = 6;</code>
     */
    public int getMailWindow() {
      return instance.getMailWindow();
    }
    /**
     * <code>optional int32 mail_window = 6;</code>
     */
    public Builder setMailWindow(int value) {
      copyOnWrite();
      instance.setMailWindow(value);
      return this;
    }
    /**
     * <code>optional int32 mail_window = 6;</code>
     */
    public Builder clearMailWindow() {
      copyOnWrite();
      instance.clearMailWindow();
      return this;
    }
  }
  /**
   * A single dispatch point for the generic operations. The switch on method picks the case, and
   * any value without a case ends in UnsupportedOperationException.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DeltaSyncRequest();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing needs freezing here, because every field is a String or a primitive.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // For each field, passes whether this instance and other hold a non-default value, together
      // with both values, and stores the result back into this instance's field.
      case VISIT: {
        l visitor = (l) arg0;
        DeltaSyncRequest other = (DeltaSyncRequest) arg1;
        accountId_ = visitor.a(
            !accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        token_ = visitor.a(
            !token_.isEmpty(), token_,
            !other.token_.isEmpty(), other.token_);
        maxItems_ = visitor.a(maxItems_ != 0, maxItems_,
            other.maxItems_ != 0, other.maxItems_);
        waitForResult_ = visitor.a(waitForResult_ != false, waitForResult_,
            other.waitForResult_ != false, other.waitForResult_);
        timeout_ = visitor.a(timeout_ != 0, timeout_,
            other.timeout_ != 0, other.timeout_);
        mailWindow_ = visitor.a(mailWindow_ != 0, mailWindow_,
            other.mailWindow_ != 0, other.mailWindow_);
        if (visitor == v.j.a) {
        }
        return this;
      }
      // Reads tags until the input ends or an unhandled tag stops the loop. If a field appears
      // more than once, the later value overwrites the earlier one.
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag of 0 marks the end of the input and ends the loop.
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Any tag without its own case is passed to input.b(tag). A false result ends the
                // loop the same way tag 0 does.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              // A tag is the field number times 8 plus the wire type. Here 10 = 1*8+2 is field 1
              // with length-delimited data, and 18 = 2*8+2 is field 2.
              case 10: {
                String s = input.l();

                accountId_ = s;
                break;
              }
              case 18: {
                String s = input.l();

                token_ = s;
                break;
              }
              // 24 = 3*8+0 is field 3 as a varint. Likewise 32, 40 and 48 are fields 4, 5 and 6.
              case 24: {

                maxItems_ = input.g();
                break;
              }
              case 32: {

                waitForResult_ = input.j();
                break;
              }
              case 40: {

                timeout_ = input.g();
                break;
              }
              case 48: {

                mailWindow_ = input.g();
                break;
              }
            }
          } catch (ac e) {
            // Parse failures leave the method as an unchecked RuntimeException. An IOException is
            // first turned into an ac that carries its message.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(new ac(e.getMessage()).a(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return of its own, so when its loop finishes control falls
      // through to this case and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking creates the parser at most once, even when several threads ask
        // for it at the same time. The volatile PARSER field lets the outer check see a parser
        // that was fully built.
        if (PARSER == null) {    synchronized (DeltaSyncRequest.class) {
            if (PARSER == null) {
              PARSER =
                  new b_2<DeltaSyncRequest>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * Shared all-default prototype, used by parsing, by new builders and by clear methods that need
   * a default value.
   */
  private static final DeltaSyncRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DeltaSyncRequest();
    // Frozen before any builder or parser can use it, so copyOnWrite has to copy it before any
    // change.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static DeltaSyncRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Stays null until GET_PARSER first runs.
   */
  private static volatile am<DeltaSyncRequest> PARSER;

  /**
   * Goes through getParserForType on the default instance, which leads to the lazy GET_PARSER
   * case.
   */
  public static am<DeltaSyncRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
