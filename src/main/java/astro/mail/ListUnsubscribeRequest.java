package astro.mail;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * A request naming an account and a message by id. The setters are private, so outside code
 * changes a copy through Builder instead.
 */
public final class ListUnsubscribeRequest extends
    v<ListUnsubscribeRequest, ListUnsubscribeRequest.Builder> implements ListUnsubscribeRequestOrBuilder {
  /**
   * Both ids start empty, so a fresh instance has no null fields.
   */
  private ListUnsubscribeRequest() {
    accountId_ = "";
    messageId_ = "";
  }

  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  private String accountId_;
  /**
   * <pre>
   * Identifies the account to use.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   *
   * @return The accountId.
   */
  public String getAccountId() {
    return accountId_;
  }
  /**
   * <pre>
   * Identifies the account to use.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   * @return The bytes for accountId.
   */
  public com.google.c.h
      getAccountIdBytes() {
    return com.google.c.h.a(accountId_);
  }
  /**
   * <pre>
   * Identifies the account to use.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   * @param value The accountId to set.
   */
  private void setAccountId(
      String value) {
    // A null value is rejected so that accountId_ stays non-null. writeTo and getSerializedSize
    // call isEmpty() on it without checking.
    if (value == null) { throw new NullPointerException();  }

    accountId_ = value;
  }
  /**
   * <pre>
   * Identifies the account to use.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  private void clearAccountId() {

    // This resets the id to the default instance's id, which the constructor set to "".
    accountId_ = getDefaultInstance().getAccountId();
  }
  /**
   * <pre>
   * Identifies the account to use.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   * @param value The bytes for accountId to set.
   */
  private void setAccountIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The bytes are checked before conversion, so an id set from bytes must pass the same UTF-8
    // check as the string field.
    checkByteStringIsUtf8(value);
    accountId_ = value.c();
  }

  public static final int MESSAGE_ID_FIELD_NUMBER = 2;
  private String messageId_;
  /**
   * <pre>
   * The identity of the message.
   * </pre>
   *
   * <code>string message_id = 2;</code>
   *
   * @return The messageId.
   */
  public String getMessageId() {
    return messageId_;
  }
  /**
   * <pre>
   * The identity of the message.
   * </pre>
   *
   * <code>string message_id = 2;</code>
   * @return The bytes for messageId.
   */
  public com.google.c.h
      getMessageIdBytes() {
    return com.google.c.h.a(messageId_);
  }
  /**
   * <pre>
   * The identity of the message.
   * </pre>
   *
   * <code>string message_id = 2;</code>
   * @param value The messageId to set.
   */
  private void setMessageId(
      String value) {
    // A null value is rejected so that messageId_ stays non-null for the isEmpty() calls in
    // writeTo and getSerializedSize.
    if (value == null) { throw new NullPointerException();  }

    messageId_ = value;
  }
  /**
   * <pre>
   * The identity of the message.
   * </pre>
   *
   * <code>string message_id = 2;</code>
   */
  private void clearMessageId() {

    // This resets the id to the default instance's value, which the constructor set to "".
    messageId_ = getDefaultInstance().getMessageId();
  }
  /**
   * <pre>
   * The identity of the message.
   * </pre>
   *
   * <code>string message_id = 2;</code>
   * @param value The bytes for messageId to set.
   */
  private void setMessageIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The same UTF-8 check as for accountId applies before the bytes become the stored string.
    checkByteStringIsUtf8(value);
    messageId_ = value.c();
  }

  public void writeTo(com.google.c.j output)
                      throws IOException {
    // Empty ids are not written, so a reader of these bytes gets the same empty defaults back.
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (!messageId_.isEmpty()) {
      output.a(2, getMessageId());
    }
  }

  public int getSerializedSize() {
    // The value -1 marks a size not yet computed. Any other value is returned as cached.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // This must match writeTo field for field, or the cached size disagrees with the bytes
    // written.
    if (!accountId_.isEmpty()) {
      size += com.google.c.j
        .b(1, getAccountId());
    }
    if (!messageId_.isEmpty()) {
      size += com.google.c.j
        .b(2, getMessageId());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ListUnsubscribeRequest parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListUnsubscribeRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListUnsubscribeRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListUnsubscribeRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListUnsubscribeRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ListUnsubscribeRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The stream must carry a length prefix before each message, so several messages can share one
   * stream.
   */
  public static ListUnsubscribeRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ListUnsubscribeRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListUnsubscribeRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ListUnsubscribeRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * This starts from the default instance and merges prototype into it.
   */
  public static Builder newBuilder(ListUnsubscribeRequest prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code astro.mail.ListUnsubscribeRequest}
   */
  public static final class Builder extends
      v.a_2<
        ListUnsubscribeRequest, Builder> implements
      ListUnsubscribeRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Identifies the account to use.
     * </pre>
     *
     * <code>string account_id = 1;</code>
     * @return The accountId.
     */
    public String getAccountId() {
      return instance.getAccountId();
    }
    /**
     * <pre>
     * Identifies the account to use.
     * </pre>
     *
     * <code>string account_id = 1;</code>
     * @return The bytes for accountId.
     */
    public com.google.c.h
        getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }
    /**
     * <pre>
     * Identifies the account to use.
     * </pre>
     *
     * <code>string account_id = 1;</code>
     * @param value The accountId to set.
     * @return This builder for chaining.
     */
    public Builder setAccountId(
        String value) {
      // copyOnWrite() runs before each change to instance. New mutators should keep this order.
      copyOnWrite();
      instance.setAccountId(value);
      return this;
    }
    /**
     * <pre>
     * Identifies the account to use.
     * </pre>
     *
     * <code>string account_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearAccountId() {
      copyOnWrite();
      instance.clearAccountId();
      return this;
    }
    /**
     * <pre>
     * Identifies the account to use.
     * </pre>
     *
     * <code>string account_id = 1;</code>
     * @param value The bytes for accountId to set.
     * @return This builder for chaining.
     */
    public Builder setAccountIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setAccountIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * The identity of the message.
     * </pre>
     *
     * <code>string message_id = 2;</code>
     * @return The messageId.
     */
    public String getMessageId() {
      return instance.getMessageId();
    }
    /**
     * <pre>
     * The identity of the message.
     * </pre>
     *
     * <code>string message_id = 2;</code>
     * @return The bytes for messageId.
     */
    public com.google.c.h
        getMessageIdBytes() {
      return instance.getMessageIdBytes();
    }
    /**
     * <pre>
     * The identity of the message.
     * </pre>
     *
     * <code>string message_id = 2;</code>
     * @param value The messageId to set.
     * @return This builder for chaining.
     */
    public Builder setMessageId(
        String value) {
      copyOnWrite();
      instance.setMessageId(value);
      return this;
    }
    /**
     * <pre>
     * The identity of the message.
     * </pre>
     *
     * <code>string message_id = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearMessageId() {
      copyOnWrite();
      instance.clearMessageId();
      return this;
    }
    /**
     * <pre>
     * The identity of the message.
     * </pre>
     *
     * <code>string message_id = 2;</code>
     * @param value The bytes for messageId to set.
     * @return This builder for chaining.
     */
    public Builder setMessageIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setMessageIdBytes(value);
      return this;
    }
  }
  @Override
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ListUnsubscribeRequest();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There is nothing to freeze here, because both fields are Strings and already immutable.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        v.l visitor = (v.l) arg0;
        ListUnsubscribeRequest other = (ListUnsubscribeRequest) arg1;
        // Each side passes whether its id is non-empty along with the value, so the visitor can
        // tell a set id from the default.
        accountId_ = visitor.a(
            !accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        messageId_ = visitor.a(
            !messageId_.isEmpty(), messageId_,
            !other.messageId_.isEmpty(), other.messageId_);
        // This branch is empty because this message has no bitField0_ to merge.
        if (visitor == v.j.a) {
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
            switch (tag) {
              // No protobuf field has number 0, so tag 0 cannot be a field and ends the loop.
              case 0:
                done = true;
                break;
              default: {
                // Tags not listed go to input.b, and a false result also ends the loop.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              // The tag is 10 = (1 << 3) | 2, for field 1 with the length-delimited wire type. If
              // the tag repeats, the last value wins.
              case 10: {
                String s = input.l();

                accountId_ = s;
                break;
              }
              // The tag is 18 = (2 << 3) | 2, for field 2. If the tag repeats, the later value
              // overwrites the earlier one.
              case 18: {
                String s = input.l();

                messageId_ = s;
                break;
              }
            }
          }
        } catch (ac e) {
          // Parse failures leave as a RuntimeException. An IOException is first wrapped in an ac
          // built from its message.
          throw new RuntimeException(e.a(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new ac(
                  e.getMessage()).a(this));
        }
      }
      // MERGE_FROM_STREAM has no return, so after its loop control falls through here and
      // DEFAULT_INSTANCE is returned.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile PARSER makes the unlocked check see a finished parser. The second check
        // under the lock keeps the parser single.
        if (PARSER == null) {    synchronized (ListUnsubscribeRequest.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }


  private static final ListUnsubscribeRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ListUnsubscribeRequest();
    // The default is made immutable once, at class load. Both clear methods read their reset
    // values from it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ListUnsubscribeRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<ListUnsubscribeRequest> PARSER;

  public static am<ListUnsubscribeRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
