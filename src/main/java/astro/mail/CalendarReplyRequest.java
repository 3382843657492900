/*
 * Holds a calendar reply as four fields (account id, event id, message id and a numeric reply
 * code) and converts it to and from protobuf wire bytes. A message's fields change only through
 * the nested Builder, whose public setters call copyOnWrite and then the matching private setter
 * on its instance. writeTo and getSerializedSize emit only fields that differ from their defaults,
 * and the size is cached after the first count. dynamicMethod answers requests by kind: a new
 * instance, a builder, a field visit, a stream merge, the default instance, or a parser created
 * lazily.
 */
package astro.mail;

import astro.common.CalendarReply;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * Sent by a client to reply to a calendar request
 */
public  final class CalendarReplyRequest extends
    v<CalendarReplyRequest, CalendarReplyRequest.Builder> implements
    CalendarReplyRequestOrBuilder {
  /**
   * Strings start empty rather than null, so the isEmpty checks in writeTo, getSerializedSize and
   * VISIT never meet null; response_ keeps the int default of 0.
   */
  private CalendarReplyRequest() {
    accountId_ = "";
    eventId_ = "";
    messageId_ = "";
  }
  /**
   * Field numbers as written by writeTo; message_id is 4 and response is 3 even though message_id
   * is declared first, so response is emitted before message_id.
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
    // The byte form is built from the stored String on every call through h.a; no byte form is
    // kept in a field.
    return com.google.c.h.a(accountId_);
  }
  /**
   * <code>string account_id = 1;</code>
   */
  private void setAccountId(
      String value) {
    // Null is rejected with NullPointerException; an empty string is accepted and means the same
    // as unset, since writeTo then skips field 1.
    if (value == null) {
    throw new NullPointerException();
  }
  
    accountId_ = value;
  }
  /**
   * <code>string account_id = 1;</code>
   */
  private void clearAccountId() {
    
    // Restores the default instance's value, which the constructor sets to the empty string.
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
  // The null check runs first, then the bytes must pass checkByteStringIsUtf8 before c() turns
  // them into the stored String.
  checkByteStringIsUtf8(value);
    
    accountId_ = value.c();
  }

  public static final int EVENT_ID_FIELD_NUMBER = 2;
  private String eventId_;
  /**
   * <code>string event_id = 2;</code>
   *
   * <pre>
   * event uid
   * </pre>
   */
  @Override
  public String getEventId() {
    return eventId_;
  }
  /**
   * <code>string event_id = 2;</code>
   *
   * <pre>
   * event uid
   * </pre>
   */
  @Override
  public com.google.c.h
      getEventIdBytes() {
    return com.google.c.h.a(eventId_);
  }
  /**
   * <code>string event_id = 2;</code>
   *
   * <pre>
   * event uid
   * </pre>
   */
  private void setEventId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    eventId_ = value;
  }
  /**
   * <code>string event_id = 2;</code>
   *
   * <pre>
   * event uid
   * </pre>
   */
  private void clearEventId() {
    
    eventId_ = getDefaultInstance().getEventId();
  }
  /**
   * <code>string event_id = 2;</code>
   *
   * <pre>
   * event uid
   * </pre>
   */
  private void setEventIdBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    eventId_ = value.c();
  }

  public static final int MESSAGE_ID_FIELD_NUMBER = 4;
  private String messageId_;
  /**
   * <code>string message_id = 4;</code>
   */
  @Override
  public String getMessageId() {
    return messageId_;
  }
  /**
   * <code>string message_id = 4;</code>
   */
  @Override
  public com.google.c.h
      getMessageIdBytes() {
    return com.google.c.h.a(messageId_);
  }
  /**
   * <code>string message_id = 4;</code>
   */
  private void setMessageId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    messageId_ = value;
  }
  /**
   * <code>string message_id = 4;</code>
   */
  private void clearMessageId() {
    
    messageId_ = getDefaultInstance().getMessageId();
  }
  /**
   * <code>string message_id = 4;</code>
   */
  private void setMessageIdBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    messageId_ = value.c();
  }

  public static final int RESPONSE_FIELD_NUMBER = 3;
  private int response_;
  /**
   * <code>.astro.common.CalendarReply response = 3;</code>
   */
  @Override
  public int getResponseValue() {
    return response_;
  }
  /**
   * <code>.astro.common.CalendarReply response = 3;</code>
   */
  @Override
  public CalendarReply getResponse() {
    // forNumber returns null for a number with no CalendarReply constant, such as one read from a
    // stream, and that case is reported as UNRECOGNIZED while getResponseValue still returns the
    // raw int.
    CalendarReply result = CalendarReply.forNumber(response_);
    return result == null ? CalendarReply.UNRECOGNIZED : result;
  }
  /**
   * <code>.astro.common.CalendarReply response = 3;</code>
   */
  private void setResponseValue(int value) {
      // No range check: any int is stored, and getResponse maps numbers without a constant to
      // UNRECOGNIZED.
      response_ = value;
  }
  /**
   * <code>.astro.common.CalendarReply response = 3;</code>
   */
  private void setResponse(CalendarReply value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    // Stores the constant's number, so the field holds only numbers and never an enum reference.
    response_ = value.getNumber();
  }
  /**
   * <code>.astro.common.CalendarReply response = 3;</code>
   */
  private void clearResponse() {
    
    // Resets to 0, the value the constructor leaves and the value VISIT treats as unset.
    response_ = 0;
  }

  @Override
  public void writeTo(com.google.c.j output)
                      throws IOException {
    // Each field is written only when it differs from its default, in field-number order 1, 2, 3,
    // 4; a message with all defaults writes nothing.
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (!eventId_.isEmpty()) {
      output.a(2, getEventId());
    }
    // Response is skipped when it equals CALENDAR_REPLY_ACCEPTED's number, and getSerializedSize
    // uses the same test so the counted size matches the written bytes.
    if (response_ != CalendarReply.CALENDAR_REPLY_ACCEPTED.getNumber()) {
      output.e(3, response_);
    }
    if (!messageId_.isEmpty()) {
      output.a(4, getMessageId());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet counted; after the first count the result sits in
    // memoizedSerializedSize and later calls return it at once.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Sums the same four fields under exactly the conditions writeTo uses, so any change to one
    // method must be mirrored in the other.
    if (!accountId_.isEmpty()) {
      size += com.google.c.j
        .b(1, getAccountId());
    }
    if (!eventId_.isEmpty()) {
      size += com.google.c.j
        .b(2, getEventId());
    }
    if (response_ != CalendarReply.CALENDAR_REPLY_ACCEPTED.getNumber()) {
      size += com.google.c.j
        .i(3, response_);
    }
    if (!messageId_.isEmpty()) {
      size += com.google.c.j
        .b(4, getMessageId());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static CalendarReplyRequest parseFrom(
      com.google.c.h data)
      throws ac {
    // Every parseFrom and parseDelimitedFrom overload passes DEFAULT_INSTANCE and the input to the
    // same-named static method; they differ only in input type and in whether an extension
    // registry s is passed.
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CalendarReplyRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CalendarReplyRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CalendarReplyRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CalendarReplyRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CalendarReplyRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CalendarReplyRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CalendarReplyRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CalendarReplyRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CalendarReplyRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // A new builder starts from DEFAULT_INSTANCE's builder, so every field starts at its default.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(CalendarReplyRequest prototype) {
    // Starts from defaults and then merges the prototype's fields in with mergeFrom.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * Sent by a client to reply to a calendar request
   * </pre>
   *
   * Protobuf type {@code astro.mail.CalendarReplyRequest}
   */
  public static final class Builder extends
      v.a_2<
        CalendarReplyRequest, Builder> implements
      CalendarReplyRequestOrBuilder {
    // Construct using astro.mail.CalendarReplyRequest.newBuilder()
    private Builder() {
      // The builder is seeded with DEFAULT_INSTANCE; each mutator below calls copyOnWrite before
      // changing instance.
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
      // copyOnWrite runs before the private setter, so the null check in setAccountId happens
      // after it; returning this allows chained calls.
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
     * <code>string event_id = 2;</code>
     *
     * <pre>
     * event uid
     * </pre>
     */
    @Override
    public String getEventId() {
      return instance.getEventId();
    }
    /**
     * <code>string event_id = 2;</code>
     *
     * <pre>
     * event uid
     * </pre>
     */
    @Override
    public com.google.c.h
        getEventIdBytes() {
      return instance.getEventIdBytes();
    }
    /**
     * <code>string event_id = 2;</code>
     *
     * <pre>
     * event uid
     * </pre>
     */
    public Builder setEventId(
        String value) {
      copyOnWrite();
      instance.setEventId(value);
      return this;
    }
    /**
     * <code>string event_id = 2;</code>
     *
     * <pre>
     * event uid
     * </pre>
     */
    public Builder clearEventId() {
      copyOnWrite();
      instance.clearEventId();
      return this;
    }
    /**
     * <code>string event_id = 2;</code>
     *
     * <pre>
     * event uid
     * </pre>
     */
    public Builder setEventIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setEventIdBytes(value);
      return this;
    }

    /**
     * <code>.astro.common.CalendarReply response = 3;</code>
     */
    @Override
    public int getResponseValue() {
      return instance.getResponseValue();
    }
    /**
     * <code>.astro.common.CalendarReply response = 3;</code>
     */
    public Builder setResponseValue(int value) {
      copyOnWrite();
      // Passes any int through unchecked, unlike setResponse, which rejects null.
      instance.setResponseValue(value);
      return this;
    }
    /**
     * <code>.astro.common.CalendarReply response = 3;</code>
     */
    @Override
    public CalendarReply getResponse() {
      return instance.getResponse();
    }
    /**
     * <code>.astro.common.CalendarReply response = 3;</code>
     */
    public Builder setResponse(CalendarReply value) {
      copyOnWrite();
      instance.setResponse(value);
      return this;
    }
    /**
     * <code>.astro.common.CalendarReply response = 3;</code>
     */
    public Builder clearResponse() {
      copyOnWrite();
      instance.clearResponse();
      return this;
    }

    /**
     * <code>string message_id = 4;</code>
     */
    @Override
    public String getMessageId() {
      return instance.getMessageId();
    }
    /**
     * <code>string message_id = 4;</code>
     */
    @Override
    public com.google.c.h
        getMessageIdBytes() {
      return instance.getMessageIdBytes();
    }
    /**
     * <code>string message_id = 4;</code>
     */
    public Builder setMessageId(
        String value) {
      copyOnWrite();
      instance.setMessageId(value);
      return this;
    }
    /**
     * <code>string message_id = 4;</code>
     */
    public Builder clearMessageId() {
      copyOnWrite();
      instance.clearMessageId();
      return this;
    }
    /**
     * <code>string message_id = 4;</code>
     */
    public Builder setMessageIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setMessageIdBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:astro.mail.CalendarReplyRequest)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    // Kinds not listed below leave the switch and reach the UnsupportedOperationException at the
    // end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CalendarReplyRequest();
      }
      case IS_INITIALIZED: {
        // Answers with DEFAULT_INSTANCE without inspecting any field.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // No per-field work is done here; null is returned.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        v.l visitor = (v.l) arg0;
        CalendarReplyRequest other = (CalendarReplyRequest) arg1;
        // Each field goes to the visitor with flags for whether it is non-empty in this message
        // and in other, and the result replaces this message's value; response uses non-zero as
        // its presence test.
        accountId_ = visitor.a(!accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        eventId_ = visitor.a(!eventId_.isEmpty(), eventId_,
            !other.eventId_.isEmpty(), other.eventId_);
        response_ = visitor.a(response_ != 0, response_,
            other.response_ != 0, other.response_);
        messageId_ = visitor.a(!messageId_.isEmpty(), messageId_,
            !other.messageId_.isEmpty(), other.messageId_);
        if (visitor == v.j.a) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        boolean done = false;
        // Reads tags until tag 0 arrives or input.b returns false.
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Tags other than the four known ones go to input.b; a false result stops the
                // loop.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              // Tag equals field number times 8 plus wire type: 10 = 1×8+2 is account_id,
              // length-delimited; 18 = 2×8+2 is event_id; 24 = 3×8+0 is response as a varint; 34 =
              // 4×8+2 is message_id. A field seen twice keeps its last value.
              case 10: {
                String s = input.l();

                accountId_ = s;
                break;
              }
              case 18: {
                String s = input.l();

                eventId_ = s;
                break;
              }
              case 24: {
                int rawValue = input.o();

                // The raw number is stored without checking it against CalendarReply, so unknown
                // codes survive a parse and appear as UNRECOGNIZED in getResponse.
                response_ = rawValue;
                break;
              }
              case 34: {
                String s = input.l();

                messageId_ = s;
                break;
              }
            }
          } catch (ac e) {
            // Parse errors are rethrown unchecked: an ac is wrapped after e.a(this), and an
            // IOException's message first becomes a new ac.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return of its own, so once its loop ends control falls through to
      // this case and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation: the outer check skips the lock once PARSER is set, the
        // inner check inside synchronized stops two threads from both creating one, and the
        // volatile field publishes the new parser to other threads.
        if (PARSER == null) {              synchronized (CalendarReplyRequest.class) {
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


  // @@protoc_insertion_point(class_scope:astro.mail.CalendarReplyRequest)
  private static final CalendarReplyRequest DEFAULT_INSTANCE;
  static {
    // The default instance is made immutable before it is published; builders, parsing and the
    // clear methods all start from it.
    CalendarReplyRequest defaultInstance = new CalendarReplyRequest();
    defaultInstance.makeImmutable();
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static CalendarReplyRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<CalendarReplyRequest> PARSER;

  public static am<CalendarReplyRequest> parser() {
    // Returns what getParserForType gives for the default instance; the PARSER field itself is
    // filled lazily in the GET_PARSER case.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
