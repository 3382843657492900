/*
 * Holds a protobuf request with an account id string, a list of thread id strings and an int
 * count, and converts it to and from the wire format. Setters on the message are private, so
 * changes go through the nested Builder, which calls copyOnWrite before delegating each change to
 * its instance. Parsing, builder creation, merging and parser lookup all go through dynamicMethod,
 * which switches on the requested operation. Writing emits fields in number order and leaves out
 * an empty account id and a zero count, and getSerializedSize caches its total in
 * memoizedSerializedSize.
 */
package astro.mail;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code astro.mail.GetThreadsRequest}
 */
public final class GetThreadsRequest extends
    v<GetThreadsRequest, GetThreadsRequest.Builder> implements
    // @@protoc_insertion_point(message_implements:astro.mail.GetThreadsRequest)
    GetThreadsRequestOrBuilder {
  /**
   * Starts every field at its default; the thread id list starts as v.emptyProtobufList() and is
   * replaced by a copy the first time an add or set goes through ensureThreadIdIsMutable.
   */
  private GetThreadsRequest() {
    accountId_ = "";
    threadId_ = v.emptyProtobufList();
  }
  /**
   * Only the VISIT case writes this field, OR-ing in the other message's bits; no getter here
   * reads it.
   */
  private int bitField0_;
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
    // Builds a new value from the stored String on each call rather than caching one.
    return com.google.c.h.a(accountId_);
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
    
    // Copies the value the default instance got in its constructor, so a cleared field matches a
    // freshly made message and writeTo leaves it out.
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
    // The UTF-8 check runs before the assignment, so bytes that fail it leave the old account id
    // in place.
    checkByteStringIsUtf8(value);
    
    accountId_ = value.c();
  }

  public static final int THREAD_ID_FIELD_NUMBER = 2;
  private ab.i<String> threadId_;
  /**
   * <code>repeated string thread_id = 2;</code>
   */
  public List<String>
      getThreadIdList() {
    return threadId_;
  }
  /**
   * <code>repeated string thread_id = 2;</code>
   */
  public int getThreadIdCount() {
    return threadId_.size();
  }
  /**
   * <code>repeated string thread_id = 2;</code>
   */
  public String getThreadId(int index) {
    return threadId_.get(index);
  }
  /**
   * <code>repeated string thread_id = 2;</code>
   */
  public com.google.c.h
      getThreadIdBytes(int index) {
    return com.google.c.h.a(
        threadId_.get(index));
  }
  /**
   * When threadId_.a() returns false, the list is swapped for v.mutableCopy of it, so the
   * following set or add changes this message's own copy and not the list it started with.
   */
  private void ensureThreadIdIsMutable() {
    if (!threadId_.a()) {
      threadId_ =
          v.mutableCopy(threadId_);
     }
  }
  /**
   * <code>repeated string thread_id = 2;</code>
   */
  private void setThreadId(
      int index, String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // The null check comes first, so a rejected value neither copies nor changes the list.
  ensureThreadIdIsMutable();
    threadId_.set(index, value);
  }
  /**
   * <code>repeated string thread_id = 2;</code>
   */
  private void addThreadId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  ensureThreadIdIsMutable();
    threadId_.add(value);
  }
  /**
   * <code>repeated string thread_id = 2;</code>
   */
  private void addAllThreadId(
      Iterable<String> values) {
    ensureThreadIdIsMutable();
    com.google.c.a_2.addAll(
        values, threadId_);
  }
  /**
   * <code>repeated string thread_id = 2;</code>
   */
  private void clearThreadId() {
    // Assigns a new empty list instead of emptying the current one, so a list object obtained
    // earlier from getThreadIdList keeps its elements.
    threadId_ = v.emptyProtobufList();
  }
  /**
   * <code>repeated string thread_id = 2;</code>
   */
  private void addThreadIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    ensureThreadIdIsMutable();
    
    // Like the account id, the value is added only after the UTF-8 check passes; on failure the
    // list stays as it was.
    threadId_.add(value.c());
  }

  public static final int RECENT_MESSAGE_COUNT_FIELD_NUMBER = 3;
  private int recentMessageCount_;
  /**
   * <code>optional int32 recent_message_count = 3;</code>
   */
  public int getRecentMessageCount() {
    return recentMessageCount_;
  }
  /**
   * <code>optional int32 recent_message_count = 3;</code>
   */
  private void setRecentMessageCount(int value) {
    
    // Accepts any int, negatives included; 0 is the same as cleared and is not written by writeTo.
    recentMessageCount_ = value;
  }
  /**
   * <code>optional int32 recent_message_count = 3;</code>
   */
  private void clearRecentMessageCount() {
    
    recentMessageCount_ = 0;
  }

  @Override
  public void writeTo(com.google.c.j output)
                      throws IOException {
    // Fields go out in number order, and a field left at its default (empty account id, zero
    // count) is skipped, so writing a default message emits nothing.
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    // Every element is written under field 2 in list order, empty strings and duplicates included,
    // so a parsed copy gets the same list back.
    for (int i = 0; i < threadId_.size(); i++) {
      output.a(2, threadId_.get(i));
    }
    if (recentMessageCount_ != 0) {
      output.b(3, recentMessageCount_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed; any other value is returned at once without walking the
    // fields.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!accountId_.isEmpty()) {
      size += com.google.c.j
        .b(1, getAccountId());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < threadId_.size(); i++) {
        dataSize += com.google.c.j
            .b(threadId_.get(i));
      }
      size += dataSize;
      // Adds one tag byte per element because tag 18 for field 2 is below 128; for example three
      // thread ids whose encodings total 30 bytes contribute 30 + 3 = 33.
      size += 1 * getThreadIdList().size();
    }
    if (recentMessageCount_ != 0) {
      size += com.google.c.j
        .f(3, recentMessageCount_);
    }
    // The cached size is not reset by any setter shown here.
    memoizedSerializedSize = size;
    return size;
  }

  public static GetThreadsRequest parseFrom(
      com.google.c.h data)
      throws ac {
    // Every parseFrom and parseDelimitedFrom overload passes DEFAULT_INSTANCE so the base class
    // knows which message type to create and fill.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetThreadsRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetThreadsRequest parseFrom(byte[] data)
      throws ac {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetThreadsRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetThreadsRequest parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetThreadsRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetThreadsRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetThreadsRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetThreadsRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetThreadsRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Both builders start from the shared default instance; the second then applies mergeFrom with
    // the prototype.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetThreadsRequest prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code astro.mail.GetThreadsRequest}
   */
  public static final class Builder extends
      v.a_2<
        GetThreadsRequest, Builder> implements
      // @@protoc_insertion_point(builder_implements:astro.mail.GetThreadsRequest)
      GetThreadsRequestOrBuilder {
    // Construct using astro.mail.GetThreadsRequest.newBuilder()
    private Builder() {
      // The builder's instance begins as the immutable default instance, which is why every
      // mutating builder method calls copyOnWrite before changing it.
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
      // copyOnWrite must run before the private setter; otherwise the change would land on the
      // instance the builder started from.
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
     * <code>repeated string thread_id = 2;</code>
     */
    public List<String>
        getThreadIdList() {
      // Wraps the list as unmodifiable so callers cannot change thread ids without going through
      // copyOnWrite.
      return Collections.unmodifiableList(
          instance.getThreadIdList());
    }
    /**
     * <code>repeated string thread_id = 2;</code>
     */
    public int getThreadIdCount() {
      return instance.getThreadIdCount();
    }
    /**
     * <code>repeated string thread_id = 2;</code>
     */
    public String getThreadId(int index) {
      return instance.getThreadId(index);
    }
    /**
     * <code>repeated string thread_id = 2;</code>
     */
    public com.google.c.h
        getThreadIdBytes(int index) {
      return instance.getThreadIdBytes(index);
    }
    /**
     * <code>repeated string thread_id = 2;</code>
     */
    public Builder setThreadId(
        int index, String value) {
      // An index outside 0 to count minus 1 fails in the list's set call and leaves the field
      // unchanged.
      copyOnWrite();
      instance.setThreadId(index, value);
      return this;
    }
    /**
     * <code>repeated string thread_id = 2;</code>
     */
    public Builder addThreadId(
        String value) {
      copyOnWrite();
      instance.addThreadId(value);
      return this;
    }
    /**
     * <code>repeated string thread_id = 2;</code>
     */
    public Builder addAllThreadId(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllThreadId(values);
      return this;
    }
    /**
     * <code>repeated string thread_id = 2;</code>
     */
    public Builder clearThreadId() {
      copyOnWrite();
      instance.clearThreadId();
      return this;
    }
    /**
     * <code>repeated string thread_id = 2;</code>
     */
    public Builder addThreadIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.addThreadIdBytes(value);
      return this;
    }

    /**
     * <code>optional int32 recent_message_count = 3;</code>
     */
    public int getRecentMessageCount() {
      return instance.getRecentMessageCount();
    }
    /**
     * <code>optional int32 recent_message_count = 3;</code>
     */
    public Builder setRecentMessageCount(int value) {
      copyOnWrite();
      instance.setRecentMessageCount(value);
      return this;
    }
    /**
     * <code>optional int32 recent_message_count = 3;</code>
     */
    public Builder clearRecentMessageCount() {
      copyOnWrite();
      instance.clearRecentMessageCount();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:astro.mail.GetThreadsRequest)
  }
  /**
   * Handles each operation the base class asks for by value of v.k; any constant without a case
   * ends at the UnsupportedOperationException below.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetThreadsRequest();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the thread id list gets threadId_.b() here; the other two fields are a String and
        // an int.
        threadId_.b();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        v.l visitor = (v.l) arg0;
        GetThreadsRequest other = (GetThreadsRequest) arg1;
        // Each scalar is passed with whether it differs from its default on both sides, letting
        // the visitor pick between this and the other message's value.
        accountId_ = visitor.a(!accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        threadId_= visitor.a(threadId_, other.threadId_);
        recentMessageCount_ = visitor.a(recentMessageCount_ != 0, recentMessageCount_,
            other.recentMessageCount_ != 0, other.recentMessageCount_);
        if (visitor == v.j.a) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input =
            (com.google.c.i) arg0;
        s extensionRegistry =
            (s) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag is the field number shifted left three bits plus the wire type, and 0 means
            // the input has ended.
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // For any tag without its own case, parsing stops once input.b(tag) returns false
                // and otherwise continues with the next tag.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); a repeated account id overwrites
              // the earlier one.
              case 10: {
                String s = input.l();

                accountId_ = s;
                break;
              }
              case 18: {
                String s = input.l();
                // The list is copied before the first add so parsing never adds to the shared
                // empty list set in the constructor; tag 18 is field 2, wire type 2.
                if (!threadId_.a()) {
                  threadId_ =
                      v.mutableCopy(threadId_);
                }
                threadId_.add(s);
                break;
              }
              // Tag 24 is field 3 with wire type 0, a varint; a later value overwrites an earlier
              // one.
              case 24: {

                recentMessageCount_ = input.g();
                break;
              }
            }
          }
        } catch (ac e) {
          // Parse errors leave as unchecked exceptions built with this message, and plain I/O
          // errors are first wrapped in a new ac carrying their message.
          throw new RuntimeException(e.a(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new ac(
                  e.getMessage()).a(this));
        }
      }
      // MERGE_FROM_STREAM has no return of its own, so after the loop it falls through to here and
      // returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The unlocked check skips the lock once PARSER is set, and the second check inside the
        // lock keeps two threads from each creating a parser.
        if (PARSER == null) {    synchronized (GetThreadsRequest.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached only for an operation the switch has no case for.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:astro.mail.GetThreadsRequest)
  private static final GetThreadsRequest DEFAULT_INSTANCE;
  static {
    // Built once at class load; newBuilder, the parse methods and clearAccountId all read this
    // shared instance, so it is made immutable right away.
    DEFAULT_INSTANCE = new GetThreadsRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetThreadsRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Declared volatile so a parser assigned inside the lock in GET_PARSER is seen by threads that
   * read it without locking.
   */
  private static volatile am<GetThreadsRequest> PARSER;

  public static am<GetThreadsRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
