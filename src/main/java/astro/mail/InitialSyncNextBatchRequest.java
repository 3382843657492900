/*
 * Holds an account id, a next-batch token and a message batch size, and converts them to and from
 * the protobuf wire format. The message exposes only getters; values are changed through the
 * nested Builder, whose mutators call copyOnWrite and then the message's private setters. writeTo
 * and getSerializedSize produce output and leave out any field that holds its default, while
 * dynamicMethod answers per-kind requests for new instances, merging, stream parsing and the
 * parser. One immutable DEFAULT_INSTANCE, made in the static block, seeds builders, parsing and
 * the clear methods.
 */
package astro.mail;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code astro.mail.InitialSyncNextBatchRequest}
 */
public final class InitialSyncNextBatchRequest extends
    v<InitialSyncNextBatchRequest, InitialSyncNextBatchRequest.Builder> implements
    // @@protoc_insertion_point(message_implements:astro.mail.InitialSyncNextBatchRequest)
    InitialSyncNextBatchRequestOrBuilder {
  /**
   * Both strings start as "" so the getters never return null and the isEmpty checks in writeTo,
   * getSerializedSize and VISIT cannot fail; messageBatchSize_ keeps the Java default of 0.
   */
  private InitialSyncNextBatchRequest() {
    accountId_ = "";
    nextBatchToken_ = "";
  }

  /**
   * Field numbers match the wire tags used in MERGE_FROM_STREAM: tag 10 is (1 << 3) | 2, a
   * length-delimited field 1.
   */
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  private String accountId_;
  /**
   * <code>string account_id = 1;</code>
   */
  @Override
  public String getAccountId() {
    return accountId_;
  }
  /**
   * <code>string account_id = 1;</code>
   */
  @Override
  public com.google.c.h
      getAccountIdBytes() {
    return com.google.c.h.a(accountId_);
  }
  /**
   * <code>string account_id = 1;</code>
   */
  private void setAccountId(
      String value) {
    // Null is rejected before the assignment, so accountId_ stays non-null.
    if (value == null) { throw new NullPointerException(); }
    
    accountId_ = value;
  }
  /**
   * <code>string account_id = 1;</code>
   */
  private void clearAccountId() {
    
    // The default instance comes from the private constructor, so this resets the field to "".
    accountId_ = getDefaultInstance().getAccountId();
  }
  /**
   * <code>string account_id = 1;</code>
   */
  private void setAccountIdBytes(
      com.google.c.h value) {
    if (value == null) { throw new NullPointerException(); }
    // The bytes form is checked with checkByteStringIsUtf8 before the assignment on the next line,
    // so the check runs before the field changes.
    checkByteStringIsUtf8(value);
    accountId_ = value.c();
  }

  /**
   * Tag 18 in the parse loop is (2 << 3) | 2, the length-delimited form of this field.
   */
  public static final int NEXT_BATCH_TOKEN_FIELD_NUMBER = 2;
  private String nextBatchToken_;
  /**
   * <code>string next_batch_token = 2;</code>
   */
  @Override
  public String getNextBatchToken() {
    return nextBatchToken_;
  }
  /**
   * <code>string next_batch_token = 2;</code>
   */
  @Override
  public com.google.c.h
      getNextBatchTokenBytes() {
    return com.google.c.h.a(nextBatchToken_);
  }
  /**
   * <code>string next_batch_token = 2;</code>
   */
  private void setNextBatchToken(
      String value) {
    // Same null rule as setAccountId, keeping nextBatchToken_ non-null.
    if (value == null) { throw new NullPointerException(); }
    
    nextBatchToken_ = value;
  }
  /**
   * <code>string next_batch_token = 2;</code>
   */
  private void clearNextBatchToken() {
    
    nextBatchToken_ = getDefaultInstance().getNextBatchToken();
  }
  /**
   * <code>string next_batch_token = 2;</code>
   */
  private void setNextBatchTokenBytes(
      com.google.c.h value) {
    if (value == null) { throw new NullPointerException(); }
    // As with the account id, the check comes before the field is replaced.
    checkByteStringIsUtf8(value);
    nextBatchToken_ = value.c();
  }

  /**
   * Tag 24 in the parse loop is (3 << 3) | 0, the varint form of this field.
   */
  public static final int MESSAGE_BATCH_SIZE_FIELD_NUMBER = 3;
  private int messageBatchSize_;
  /**
   * <code>int32 message_batch_size = 3;</code>
   * @return The messageBatchSize.
   */
  @Override
  public int getMessageBatchSize() {
    return messageBatchSize_;
  }
  /**
   * <code>int32 message_batch_size = 3;</code>
   * @param value The messageBatchSize to set.
   */
  private void setMessageBatchSize(int value) {
    
    // Any int is stored with no range check, including negatives.
    messageBatchSize_ = value;
  }
  /**
   * <code>int32 message_batch_size = 3;</code>
   */
  private void clearMessageBatchSize() {
    
    // Zero is both the cleared state and the state of a new instance.
    messageBatchSize_ = 0;
  }

  @Override
  public void writeTo(
      com.google.c.j output)
      throws IOException {
    // A field holding its default is skipped, so an all-default message writes nothing; the same
    // three conditions appear in getSerializedSize and must stay in step with them.
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (!nextBatchToken_.isEmpty()) {
      output.a(2, getNextBatchToken());
    }
    if (messageBatchSize_ != 0) {
      // A zero batch size is not written, so after a round trip zero and never-set look the same.
      output.c(3, messageBatchSize_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed; any other value is returned from the cache without
    // recounting.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!accountId_.isEmpty()) {
      size += com.google.c.j.b(1, getAccountId());
    }
    if (!nextBatchToken_.isEmpty()) {
      size += com.google.c.j.b(2, getNextBatchToken());
    }
    if (messageBatchSize_ != 0) {
      size += com.google.c.j.g(3, messageBatchSize_);
    }
    // The sum is stored so later calls return at once; for an all-default message it is 0.
    memoizedSerializedSize = size;
    return size;
  }

  public static astro.mail.InitialSyncNextBatchRequest parseFrom(
      com.google.c.h data)
      throws ac {
    // Each parseFrom overload passes DEFAULT_INSTANCE as the prototype that the parsed message is
    // built from.
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static astro.mail.InitialSyncNextBatchRequest parseFrom(
      com.google.c.h data,
      com.google.c.s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static astro.mail.InitialSyncNextBatchRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static astro.mail.InitialSyncNextBatchRequest parseFrom(
      byte[] data,
      com.google.c.s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static astro.mail.InitialSyncNextBatchRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static astro.mail.InitialSyncNextBatchRequest parseFrom(
      InputStream input,
      com.google.c.s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static astro.mail.InitialSyncNextBatchRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    // The delimited variants take the same prototype and differ only in how the input is framed.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static astro.mail.InitialSyncNextBatchRequest parseDelimitedFrom(
      InputStream input,
      com.google.c.s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static astro.mail.InitialSyncNextBatchRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static astro.mail.InitialSyncNextBatchRequest parseFrom(
      com.google.c.i input,
      com.google.c.s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // A new builder starts from the empty default message.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(astro.mail.InitialSyncNextBatchRequest prototype) {
    // Starts from the default, then merges the prototype's fields in.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code astro.mail.InitialSyncNextBatchRequest}
   */
  public static final class Builder extends
      v.a_2<
        InitialSyncNextBatchRequest, Builder> implements
      // @@protoc_insertion_point(builder_implements:astro.mail.InitialSyncNextBatchRequest)
      astro.mail.InitialSyncNextBatchRequestOrBuilder {
    // Construct using astro.mail.InitialSyncNextBatchRequest.newBuilder()
    private Builder() {
      // The builder wraps DEFAULT_INSTANCE until its first change.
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
    public com.google.c.h
        getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }
    /**
     * <code>string account_id = 1;</code>
     */
    public Builder setAccountId(
        String value) {
      // Every mutator calls copyOnWrite before touching instance; the getters read instance
      // directly with no copy.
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

    /**
     * <code>string next_batch_token = 2;</code>
     */
    @Override
    public String getNextBatchToken() {
      return instance.getNextBatchToken();
    }
    /**
     * <code>string next_batch_token = 2;</code>
     */
    @Override
    public com.google.c.h
        getNextBatchTokenBytes() {
      return instance.getNextBatchTokenBytes();
    }
    /**
     * <code>string next_batch_token = 2;</code>
     */
    public Builder setNextBatchToken(
        String value) {
      copyOnWrite();
      instance.setNextBatchToken(value);
      return this;
    }
    /**
     * <code>string next_batch_token = 2;</code>
     */
    public Builder clearNextBatchToken() {
      copyOnWrite();
      instance.clearNextBatchToken();
      return this;
    }
    /**
     * <code>string next_batch_token = 2;</code>
     */
    public Builder setNextBatchTokenBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setNextBatchTokenBytes(value);
      return this;
    }

    /**
     * <code>int32 message_batch_size = 3;</code>
     * @return The messageBatchSize.
     */
    @Override
    public int getMessageBatchSize() {
      return instance.getMessageBatchSize();
    }
    /**
     * <code>int32 message_batch_size = 3;</code>
     * @param value The messageBatchSize to set.
     */
    public Builder setMessageBatchSize(int value) {
      copyOnWrite();
      instance.setMessageBatchSize(value);
      return this;
    }
    /**
     * <code>int32 message_batch_size = 3;</code>
     */
    public Builder clearMessageBatchSize() {
      copyOnWrite();
      instance.clearMessageBatchSize();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:astro.mail.InitialSyncNextBatchRequest)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    // Each request kind returns its own result; kinds not listed fall to the exception at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh instance has empty strings and a zero batch size.
        return new astro.mail.InitialSyncNextBatchRequest();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // No per-field work is done here; the three fields are plain strings and an int.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        v.l visitor = (v.l) arg0;
        astro.mail.InitialSyncNextBatchRequest other = (astro.mail.InitialSyncNextBatchRequest) arg1;
        // For each field the visitor gets whether each side holds a non-default value plus both
        // values, and its result replaces this message's field.
        accountId_ = visitor.a(
            !accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        nextBatchToken_ = visitor.a(
            !nextBatchToken_.isEmpty(), nextBatchToken_,
            !other.nextBatchToken_.isEmpty(), other.nextBatchToken_);
        messageBatchSize_ = visitor.a(
            messageBatchSize_ != 0, messageBatchSize_,
            other.messageBatchSize_ != 0, other.messageBatchSize_);
        if (visitor == v.j.a) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        com.google.c.s extensionRegistry = (com.google.c.s) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Reads tags until tag 0 or until an unlisted tag is handled with a false result.
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Any tag other than 0, 10, 18 or 24 goes to the input's handler; a false result
                // ends the loop.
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

                nextBatchToken_ = s;
                break;
              }
              case 24: {

                // The varint is read into the int field with no range check.
                messageBatchSize_ = input.n();
                break;
              }
            }
          }
        } catch (ac e) {
          // Parse errors are wrapped in RuntimeException after being tied to this partly filled
          // message.
          throw new RuntimeException(e.a(this));
        } catch (IOException e) {
          // Other I/O errors are first turned into the parse error type carrying the same message.
          throw new RuntimeException(
              new ac(
                  e.getMessage()).a(this));
        }
      }
      // The merge case has no return, so after its loop it falls through to here and returns
      // DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class builds the parser at most once; PARSER is volatile
        // so the second null check sees a parser set by another thread.
        if (PARSER == null) {    synchronized (astro.mail.InitialSyncNextBatchRequest.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached only for a request kind with no case above.
    throw new UnsupportedOperationException();
  }

  // @@protoc_insertion_point(class_scope:astro.mail.InitialSyncNextBatchRequest)
  private static final astro.mail.InitialSyncNextBatchRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new InitialSyncNextBatchRequest();
    // Made immutable once here, before any builder, parser or clear method uses it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static astro.mail.InitialSyncNextBatchRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Created lazily in GET_PARSER rather than in the static block.
   */
  private static volatile am<InitialSyncNextBatchRequest> PARSER;

  public static am<InitialSyncNextBatchRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
