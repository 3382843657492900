/*
 * Holds a three-field protobuf message (an account id, a thread id and a mute flag) with a builder
 * for filling it in and static methods for reading it back from bytes or streams. Outside code
 * changes fields only through Builder, which calls copyOnWrite and then the private setters on its
 * wrapped instance. writeTo and getSerializedSize both skip fields left at the proto3 defaults,
 * the empty string and false. dynamicMethod supplies new instances, builders, field merging,
 * stream parsing and one lazily built parser. DEFAULT_INSTANCE is made immutable at class load and
 * serves as the shared prototype for parsing, builders and the clear methods.
 */
package astro.mail;

import com.google.c.ac;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code astro.mail.MuteThreadRequest}
 */
public  final class MuteThreadRequest extends
    v<MuteThreadRequest, MuteThreadRequest.Builder> implements
    // @@protoc_insertion_point(message_implements:astro.mail.MuteThreadRequest)
    MuteThreadRequestOrBuilder {
  /**
   * Both strings start empty rather than null, so writeTo, getSerializedSize and VISIT can call
   * isEmpty on them without a null check; mute_ starts false as a Java field default.
   */
  private MuteThreadRequest() {
    accountId_ = "";
    threadId_ = "";
  }
  /**
   * These field numbers must match the tags used in writeTo and in the parse switch: 1 for account
   * id, 2 for thread id and 3 for mute.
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
    // No separate bytes field is kept; each call computes the result from accountId_ again.
    return com.google.c.h.a(accountId_);
  }
  /**
   * <code>string account_id = 1;</code>
   */
  private void setAccountId(
      String value) {
    // Null is rejected so that accountId_ is never null, which the isEmpty checks in writeTo,
    // getSerializedSize and VISIT depend on.
    if (value == null) {
    throw new NullPointerException();
  }
  
    accountId_ = value;
  }
  /**
   * <code>string account_id = 1;</code>
   */
  private void clearAccountId() {
    
    // The default instance holds the empty string set by the constructor, so a cleared field is no
    // longer written by writeTo.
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
  // Bytes that are not valid UTF-8 are rejected before anything is stored, so a failing call
  // leaves accountId_ unchanged.
  checkByteStringIsUtf8(value);
    
    accountId_ = value.c();
  }

  public static final int THREAD_ID_FIELD_NUMBER = 2;
  private String threadId_;
  /**
   * <code>string thread_id = 2;</code>
   */
  
  @Override
  public String getThreadId() {
    return threadId_;
  }
  /**
   * <code>string thread_id = 2;</code>
   */
  @Override
  public com.google.c.h
      getThreadIdBytes() {
    return com.google.c.h.a(threadId_);
  }
  /**
   * <code>string thread_id = 2;</code>
   */
  private void setThreadId(
      String value) {
    // Same null rule as setAccountId, keeping threadId_ non-null for the isEmpty checks.
    if (value == null) {
    throw new NullPointerException();
  }
  
    threadId_ = value;
  }
  /**
   * <code>string thread_id = 2;</code>
   */
  private void clearThreadId() {
    
    threadId_ = getDefaultInstance().getThreadId();
  }
  /**
   * <code>string thread_id = 2;</code>
   */
  private void setThreadIdBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // The UTF-8 check runs first, so bad bytes leave threadId_ as it was.
  checkByteStringIsUtf8(value);
    
    threadId_ = value.c();
  }

  public static final int MUTE_FIELD_NUMBER = 3;
  private boolean mute_;
  /**
   * <code>bool mute = 3;</code>
   */
  
  @Override
  public boolean getMute() {
    return mute_;
  }
  /**
   * <code>bool mute = 3;</code>
   */
  private void setMute(boolean value) {
    
    mute_ = value;
  }
  /**
   * <code>bool mute = 3;</code>
   */
  private void clearMute() {
    
    // False is the proto3 default, so a cleared flag is left out of writeTo and getSerializedSize.
    mute_ = false;
  }

  @Override
  public void writeTo(com.google.c.j output) throws IOException {
    // Fields are written in field-number order and only when they are non-default; a request with
    // all fields at their defaults writes nothing at all.
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (!threadId_.isEmpty()) {
      output.a(2, getThreadId());
    }
    if (mute_ != false) {
      output.a(3, mute_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first computation, and after that the cached sum
    // is returned without rechecking any field. The conditions below must match writeTo, or the
    // reported size will differ from the bytes written. For example, with account id set, thread
    // id empty and mute true, there are two terms: one for field 1 and one for field 3.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!accountId_.isEmpty()) {
      size += com.google.c.j
        .b(1, getAccountId());
    }
    if (!threadId_.isEmpty()) {
      size += com.google.c.j
        .b(2, getThreadId());
    }
    if (mute_ != false) {
      size += com.google.c.j
        .b(3, mute_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static MuteThreadRequest parseFrom(
      com.google.c.h data) throws ac {
    // Every parseFrom overload passes DEFAULT_INSTANCE to v.parseFrom as the prototype for the new
    // message, and each declares whatever exception that call declares.
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MuteThreadRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MuteThreadRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MuteThreadRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MuteThreadRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MuteThreadRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static MuteThreadRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads one message preceded by its length, so a stream can hold several messages back to
    // back.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MuteThreadRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MuteThreadRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MuteThreadRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts from the all-default instance, so every field begins empty or false.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(MuteThreadRequest prototype) {
    // The builder starts from the defaults and then merges in prototype, so it begins with
    // prototype's non-default values.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code astro.mail.MuteThreadRequest}
   */
  public static final class Builder extends
      v.a_2<
        MuteThreadRequest, Builder> implements
      // @@protoc_insertion_point(builder_implements:astro.mail.MuteThreadRequest)
      MuteThreadRequestOrBuilder {
    // Construct using MuteThreadRequest.newBuilder()
    private Builder() {
      // The builder wraps DEFAULT_INSTANCE at first; because each setter calls copyOnWrite first,
      // changes never reach the shared default.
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
      // copyOnWrite must come before the instance setter so a message already built from this
      // builder is not changed; a null value still throws NullPointerException from the private
      // setter.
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
     * <code>string thread_id = 2;</code>
     */
    @Override
    public String getThreadId() {
      return instance.getThreadId();
    }
    /**
     * <code>string thread_id = 2;</code>
     */
    @Override
    public com.google.c.h
        getThreadIdBytes() {
      return instance.getThreadIdBytes();
    }
    /**
     * <code>string thread_id = 2;</code>
     */
    public Builder setThreadId(
        String value) {
      copyOnWrite();
      instance.setThreadId(value);
      return this;
    }
    /**
     * <code>string thread_id = 2;</code>
     */
    public Builder clearThreadId() {
      copyOnWrite();
      instance.clearThreadId();
      return this;
    }
    /**
     * <code>string thread_id = 2;</code>
     */
    public Builder setThreadIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setThreadIdBytes(value);
      return this;
    }

    /**
     * <code>bool mute = 3;</code>
     */
    @Override
    public boolean getMute() {
      return instance.getMute();
    }
    /**
     * <code>bool mute = 3;</code>
     */
    public Builder setMute(boolean value) {
      // Setting false leaves the flag at its default, so it is not serialized.
      copyOnWrite();
      instance.setMute(value);
      return this;
    }
    /**
     * <code>bool mute = 3;</code>
     */
    public Builder clearMute() {
      copyOnWrite();
      instance.clearMute();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:astro.mail.MuteThreadRequest)
  }

  @SuppressWarnings("unchecked")
  @Override
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    // Dispatches the per-type operations chosen by method; any value not handled here ends in
    // UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MuteThreadRequest();
      }
      case IS_INITIALIZED: {
        // No field is required, so nothing needs checking and every call gets a non-null result.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // All fields are Strings or a boolean, so there is no mutable inner state to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        v.l visitor = (v.l) arg0;
        MuteThreadRequest other = (MuteThreadRequest) arg1;
        // For each field, the visitor receives whether this object and other hold a non-default
        // value, along with both values, and its result replaces the field; an empty string and
        // false count as unset.
        accountId_ = visitor.a(!accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        threadId_ = visitor.a(!threadId_.isEmpty(), threadId_,
            !other.threadId_.isEmpty(), other.threadId_);
        mute_ = visitor.a(mute_ != false, mute_,
            other.mute_ != false, other.mute_);
        if (visitor == v.j.a) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        boolean done = false;
        // Tags are read until tag 0 or until input.b returns false for an unrecognized tag;
        // unrecognized tags go to the default branch instead of failing the parse.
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

              // Each tag is field number times 8 plus wire type: 10 is field 1 with type 2
              // (length-delimited), 18 is field 2 with type 2, and 24 is field 3 with type 0
              // (varint).
              case 10: {
                String s = input.l();

                // If field 1 appears more than once in the stream, each occurrence overwrites the
                // last, so the final one wins.
                accountId_ = s;
                break;
              }
              case 18: {
                String s = input.l();

                threadId_ = s;
                break;
              }
              case 24: {

                mute_ = input.j();
                break;
              }
            }
          } catch (ac e) {
            // Parse failures leave this method as an unchecked RuntimeException wrapping an ac
            // tied to this message; an IOException is first turned into an ac carrying its message
            // text.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return, so after its loop it falls through to this case and also
      // returns DEFAULT_INSTANCE, while the parsed values stay in this object's fields.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // PARSER is volatile and is read once outside the lock, then checked again inside it, so
        // concurrent first calls create only one parser.
        com.google.c.am<MuteThreadRequest> parser = PARSER;
        if (parser == null) {
          synchronized (MuteThreadRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new v.b_2<MuteThreadRequest>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:astro.mail.MuteThreadRequest)
  private static final MuteThreadRequest DEFAULT_INSTANCE;
  static {
    // Created once at class load and made immutable before use; getDefaultInstance, the clear
    // methods, newBuilder and every parseFrom share it.
    DEFAULT_INSTANCE = new MuteThreadRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static MuteThreadRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Stays null until the first GET_PARSER request creates it.
   */
  private static volatile com.google.c.am<MuteThreadRequest> PARSER;

  public static com.google.c.am<MuteThreadRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
