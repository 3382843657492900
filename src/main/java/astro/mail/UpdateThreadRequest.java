/*
 * Holds an account id, a thread id and a tracking_receipt_seen flag as message fields 1 to 3, with
 * encoding, size counting and parsing built on the base class v. Outside code reads values through
 * the public getters and changes them only through Builder, whose mutators call copyOnWrite() and
 * then the private setters on the builder's instance. dynamicMethod switches on a v.k value to
 * create instances and builders, merge fields through a visitor, parse a stream, or return the
 * default instance or the lazily built parser. The immutable DEFAULT_INSTANCE is the prototype
 * handed to every parse call and the source of cleared string values.
 */
package astro.mail;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code astro.mail.UpdateThreadRequest}
 */
public  final class UpdateThreadRequest extends
    v<UpdateThreadRequest, UpdateThreadRequest.Builder> implements
    // @@protoc_insertion_point(message_implements:astro.mail.UpdateThreadRequest)
    UpdateThreadRequestOrBuilder {
  /**
   * Both strings start as "" so the isEmpty() calls in writeTo, getSerializedSize and VISIT need
   * no null check on a fresh instance; the flag starts false by Java default.
   */
  private UpdateThreadRequest() {
    accountId_ = "";
    threadId_ = "";
  }
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  /**
   * The setters throw NullPointerException before assigning, so they never store null here; an
   * empty value counts as absent when encoding.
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
    return com.google.c.h.a(accountId_);
  }
  /**
   * <code>string account_id = 1;</code>
   */
  private void setAccountId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    accountId_ = value;
  }
  /**
   * <code>string account_id = 1;</code>
   */
  private void clearAccountId() {
    
    // Takes the value from the default instance, whose constructor set it to "", so clearing
    // leaves an empty id that writeTo then skips.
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
  // Runs before the assignment, so accountId_ is only replaced once this check has returned.
  checkByteStringIsUtf8(value);
    
    accountId_ = value.c();
  }

  public static final int THREAD_ID_FIELD_NUMBER = 2;
  private String threadId_;
  /**
   * <code>string thread_id = 2;</code>
   */
  public String getThreadId() {
    return threadId_;
  }
  /**
   * <code>string thread_id = 2;</code>
   */
  public com.google.c.h
      getThreadIdBytes() {
    return com.google.c.h.a(threadId_);
  }
  /**
   * <code>string thread_id = 2;</code>
   */
  private void setThreadId(
      String value) {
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
  checkByteStringIsUtf8(value);
    
    threadId_ = value.c();
  }

  public static final int TRACKING_RECEIPT_SEEN_FIELD_NUMBER = 3;
  private boolean trackingReceiptSeen_;
  /**
   * <code>bool tracking_receipt_seen = 3;</code>
   */
  public boolean getTrackingReceiptSeen() {
    return trackingReceiptSeen_;
  }
  /**
   * <code>bool tracking_receipt_seen = 3;</code>
   */
  private void setTrackingReceiptSeen(boolean value) {
    
    trackingReceiptSeen_ = value;
  }
  /**
   * <code>bool tracking_receipt_seen = 3;</code>
   */
  private void clearTrackingReceiptSeen() {
    
    // false is the default, so after clearing, field 3 is left out of the encoding.
    trackingReceiptSeen_ = false;
  }

  /**
   * Writes fields in number order 1, 2, 3 and skips each one holding its default ("" or false);
   * for example two ids with the flag false write only fields 1 and 2.
   */
  public void writeTo(com.google.c.j output)
      throws IOException {
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (!threadId_.isEmpty()) {
      output.a(2, getThreadId());
    }
    if (trackingReceiptSeen_ != false) {
      output.a(3, trackingReceiptSeen_);
    }
  }

  /**
   * Must keep the same skip conditions as writeTo or the counted size will not match the bytes
   * written. A value of -1 in memoizedSerializedSize marks a size not yet counted; after the first
   * call the stored total is returned without reading the fields again, and a message with all
   * defaults counts 0.
   */
  public int getSerializedSize() {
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
    if (trackingReceiptSeen_ != false) {
      size += com.google.c.j
        .b(3, trackingReceiptSeen_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload hands DEFAULT_INSTANCE to v.parseFrom as the prototype; the overloads
   * differ only in input form and in whether an extension registry s is passed along.
   */
  public static UpdateThreadRequest parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UpdateThreadRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UpdateThreadRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UpdateThreadRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UpdateThreadRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UpdateThreadRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UpdateThreadRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UpdateThreadRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UpdateThreadRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UpdateThreadRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Builders start from the immutable default instance, so a new builder reads "", "" and false.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UpdateThreadRequest prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code astro.mail.UpdateThreadRequest}
   */
  public static final class Builder extends
      v.a_2<
          UpdateThreadRequest, Builder> implements
      // @@protoc_insertion_point(builder_implements:astro.mail.UpdateThreadRequest)
      UpdateThreadRequestOrBuilder {
    // Construct using astro.mail.UpdateThreadRequest.newBuilder()
    private Builder() {
      // Private, so outside code gets builders only through newBuilder; it starts from
      // DEFAULT_INSTANCE.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string account_id = 1;</code>
     */
    public String getAccountId() {
      // Reads go straight to instance without copyOnWrite(), so they see whatever the last mutator
      // stored.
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
      // copyOnWrite() runs before instance is touched in each mutator of this builder, and each
      // mutator returns this so calls can chain; a null value throws NullPointerException from the
      // private setter.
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
    public String getThreadId() {
      return instance.getThreadId();
    }
    /**
     * <code>string thread_id = 2;</code>
     */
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
     * <code>bool tracking_receipt_seen = 3;</code>
     */
    public boolean getTrackingReceiptSeen() {
      return instance.getTrackingReceiptSeen();
    }
    /**
     * <code>bool tracking_receipt_seen = 3;</code>
     */
    public Builder setTrackingReceiptSeen(boolean value) {
      copyOnWrite();
      instance.setTrackingReceiptSeen(value);
      return this;
    }
    /**
     * <code>bool tracking_receipt_seen = 3;</code>
     */
    public Builder clearTrackingReceiptSeen() {
      copyOnWrite();
      instance.clearTrackingReceiptSeen();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:astro.mail.UpdateThreadRequest)
  }
  /**
   * Answers one request per v.k value; any value without a case falls to the
   * UnsupportedOperationException after the switch.
   */
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UpdateThreadRequest();
      }
      case IS_INITIALIZED: {
        // Returns DEFAULT_INSTANCE whatever the arguments; no field of this message is checked
        // here.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing to freeze: the fields are immutable Strings and a boolean.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // arg0 is the visitor and arg1 the other message; each field is passed with a flag telling
        // whether it is non-default on this side and on the other, and the visitor's result
        // replaces the field on this.
        v.l visitor = (v.l) arg0;
        UpdateThreadRequest other = (UpdateThreadRequest) arg1;
        accountId_ = visitor.a(
            !accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        threadId_ = visitor.a(
            !threadId_.isEmpty(), threadId_,
            !other.threadId_.isEmpty(), other.threadId_);
        trackingReceiptSeen_ = visitor.a(trackingReceiptSeen_ != false, trackingReceiptSeen_,
            other.trackingReceiptSeen_ != false, other.trackingReceiptSeen_);
        if (visitor == v.j.a) {  }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        boolean done = false;
        // Reads tags until tag 0 or until input.b reports it cannot go on; a field seen twice
        // keeps the last value, since each case simply assigns.
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Case order in a Java switch does not affect matching, so default still catches
              // only tags not listed below, such as fields unknown to this message.
              default: {
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              // A tag is field number × 8 plus wire type: 10 = 1×8+2 and 18 = 2×8+2 are the
              // length-delimited strings, 24 = 3×8+0 is the varint read into the boolean.
              case 10: {
                String s = input.l();

                accountId_ = s;
                break;
              }
              case 18: {
                String s = input.l();

                threadId_ = s;
                break;
              }
              case 24: {

                trackingReceiptSeen_ = input.j();
                break;
              }
            }
          } catch (ac e) {
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            // An IOException is turned into an ac carrying its message, so both failure kinds
            // leave as a RuntimeException wrapping an ac handled the same way.
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          } finally {
          }
        }
        // fall through: parsing ends by returning the default instance
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER is built at most once under the class lock,
        // and later calls skip the lock once it is set.
        if (PARSER == null) {    synchronized (UpdateThreadRequest.class) {
            if (PARSER == null) {
              PARSER = new b_2<UpdateThreadRequest>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:astro.mail.UpdateThreadRequest)
  private static final UpdateThreadRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new UpdateThreadRequest();
    // Frozen before any use, since it serves as prototype for parsing, for builders and for clear
    // values.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static UpdateThreadRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<UpdateThreadRequest> PARSER;

  public static am<UpdateThreadRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
