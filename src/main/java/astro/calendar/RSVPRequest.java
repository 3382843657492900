package astro.calendar;

import astro.common.RSVP;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * Contains data required to send RSVP response.
 */
public final class RSVPRequest extends
    v<RSVPRequest, RSVPRequest.Builder> implements
    // @@protoc_insertion_point(message_implements:astro.calendar.RSVPRequest)
    RSVPRequestOrBuilder {
  /**
   * Fields start as empty strings, never null, and status as 0. writeTo, getSerializedSize and
   * VISIT call isEmpty on the strings, so every setter rejects null to keep that true.
   */
  private RSVPRequest() {
    accountId_ = "";
    calendarId_ = "";
    eventId_ = "";
  }
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  private String accountId_;
  /**
   * <code>optional string account_id = 1;</code>
   *
   * <pre>
   * Account ID of attendee who is responding.
   * </pre>
   */
  @Override
  public String getAccountId() {
    return accountId_;
  }
  /**
   * <code>optional string account_id = 1;</code>
   *
   * <pre>
   * Account ID of attendee who is responding.
   * </pre>
   */
  @Override
  public com.google.c.h
      getAccountIdBytes() {
    return com.google.c.h.a(accountId_);
  }
  /**
   * <code>optional string account_id = 1;</code>
   *
   * <pre>
   * Account ID of attendee who is responding.
   * </pre>
   */
  private void setAccountId(
      String value) {
    // Null is rejected because the serializers and VISIT call isEmpty on this field.
    if (value == null) {
    throw new NullPointerException();
  }
  
    accountId_ = value;
  }
  /**
   * <code>optional string account_id = 1;</code>
   *
   * <pre>
   * Account ID of attendee who is responding.
   * </pre>
   */
  private void clearAccountId() {
    
    // The default instance comes from the private constructor, so clearing restores the empty
    // string.
    accountId_ = getDefaultInstance().getAccountId();
  }
  /**
   * <code>optional string account_id = 1;</code>
   *
   * <pre>
   * Account ID of attendee who is responding.
   * </pre>
   */
  private void setAccountIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The check runs before the assignment, so a value that fails it leaves accountId_ unchanged.
    checkByteStringIsUtf8(value);
    
    accountId_ = value.c();
  }

  public static final int CALENDAR_ID_FIELD_NUMBER = 2;
  private String calendarId_;
  /**
   * <code>optional string calendar_id = 2;</code>
   *
   * <pre>
   * Calendar ID of event to RSVP.
   * </pre>
   */
  @Override
  public String getCalendarId() {
    return calendarId_;
  }
  /**
   * <code>optional string calendar_id = 2;</code>
   *
   * <pre>
   * Calendar ID of event to RSVP.
   * </pre>
   */
  @Override
  public com.google.c.h
      getCalendarIdBytes() {
    return com.google.c.h.a(calendarId_);
  }
  /**
   * <code>optional string calendar_id = 2;</code>
   *
   * <pre>
   * Calendar ID of event to RSVP.
   * </pre>
   */
  private void setCalendarId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    calendarId_ = value;
  }
  /**
   * <code>optional string calendar_id = 2;</code>
   *
   * <pre>
   * Calendar ID of event to RSVP.
   * </pre>
   */
  private void clearCalendarId() {
    
    calendarId_ = getDefaultInstance().getCalendarId();
  }
  /**
   * <code>optional string calendar_id = 2;</code>
   *
   * <pre>
   * Calendar ID of event to RSVP.
   * </pre>
   */
  private void setCalendarIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Same order as setAccountIdBytes: check first, then assign.
    checkByteStringIsUtf8(value);
    
    calendarId_ = value.c();
  }

  public static final int EVENT_ID_FIELD_NUMBER = 3;
  private String eventId_;
  /**
   * <code>optional string event_id = 3;</code>
   *
   * <pre>
   * Event ID to RSVP response to.
   * </pre>
   */
  @Override
  public String getEventId() {
    return eventId_;
  }
  /**
   * <code>optional string event_id = 3;</code>
   *
   * <pre>
   * Event ID to RSVP response to.
   * </pre>
   */
  @Override
  public com.google.c.h
      getEventIdBytes() {
    return com.google.c.h.a(eventId_);
  }
  /**
   * <code>optional string event_id = 3;</code>
   *
   * <pre>
   * Event ID to RSVP response to.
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
   * <code>optional string event_id = 3;</code>
   *
   * <pre>
   * Event ID to RSVP response to.
   * </pre>
   */
  private void clearEventId() {
    
    eventId_ = getDefaultInstance().getEventId();
  }
  /**
   * <code>optional string event_id = 3;</code>
   *
   * <pre>
   * Event ID to RSVP response to.
   * </pre>
   */
  private void setEventIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Same order as setAccountIdBytes: check first, then assign.
    checkByteStringIsUtf8(value);
    
    eventId_ = value.c();
  }

  public static final int STATUS_FIELD_NUMBER = 4;
  private int status_;
  /**
   * <code>optional .astro.common.RSVP status = 4;</code>
   *
   * <pre>
   * RSVP response status.
   * </pre>
   */
  @Override
  public int getStatusValue() {
    return status_;
  }
  /**
   * <code>optional .astro.common.RSVP status = 4;</code>
   *
   * <pre>
   * RSVP response status.
   * </pre>
   */
  @Override
  public RSVP getStatus() {
    // Any int can be stored through setStatusValue or parsing. Numbers with no RSVP constant read
    // back here as UNRECOGNIZED, while getStatusValue still returns the raw number.
    RSVP result = RSVP.forNumber(status_);
    return result == null ? RSVP.UNRECOGNIZED : result;
  }
  /**
   * <code>optional .astro.common.RSVP status = 4;</code>
   *
   * <pre>
   * RSVP response status.
   * </pre>
   */
  private void setStatusValue(int value) {
      // There is no range check, so unknown numbers are kept and written out again unchanged by
      // writeTo.
      status_ = value;
  }
  /**
   * <code>optional .astro.common.RSVP status = 4;</code>
   *
   * <pre>
   * RSVP response status.
   * </pre>
   */
  private void setStatus(RSVP value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    status_ = value.getNumber();
  }
  /**
   * <code>optional .astro.common.RSVP status = 4;</code>
   *
   * <pre>
   * RSVP response status.
   * </pre>
   */
  private void clearStatus() {
    
    // 0 is also what VISIT treats as unset.
    status_ = 0;
  }

  @Override
  public void writeTo(com.google.c.j output)
                      throws IOException {
    // Fields equal to their defaults (an empty string, or status equal to RSVP_NONE's number) are
    // not written at all. A reader therefore cannot tell an explicit empty value from an unset
    // one. Fields go out in field-number order.
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (!calendarId_.isEmpty()) {
      output.a(2, getCalendarId());
    }
    if (!eventId_.isEmpty()) {
      output.a(3, getEventId());
    }
    if (status_ != RSVP.RSVP_NONE.getNumber()) {
      output.e(4, status_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed. Once it is stored, later calls return it without
    // re-reading the fields.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each condition here must match the one in writeTo, or the computed size will differ from the
    // bytes actually written.
    if (!accountId_.isEmpty()) {
      size += com.google.c.j
        .b(1, getAccountId());
    }
    if (!calendarId_.isEmpty()) {
      size += com.google.c.j
        .b(2, getCalendarId());
    }
    if (!eventId_.isEmpty()) {
      size += com.google.c.j
        .b(3, getEventId());
    }
    if (status_ != RSVP.RSVP_NONE.getNumber()) {
      size += com.google.c.j
        .i(4, status_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static RSVPRequest parseFrom(
      com.google.c.h data)
      throws ac {
    // Every parse overload uses DEFAULT_INSTANCE as the prototype. Sources held in memory report
    // failure as ac; stream sources declare IOException.
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RSVPRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RSVPRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RSVPRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RSVPRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RSVPRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * The delimited variants read a length prefix before the message, so several messages can follow
   * one another on a single stream.
   */
  public static RSVPRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RSVPRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RSVPRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RSVPRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Builders start from the immutable default instance. newBuilder(prototype) then merges the
    // prototype into that builder.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(RSVPRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * Contains data required to send RSVP response.
   * </pre>
   *
   * Protobuf type {@code astro.calendar.RSVPRequest}
   */
  public static final class Builder extends
      v.a_2<
        RSVPRequest, Builder> implements
      // @@protoc_insertion_point(builder_implements:astro.calendar.RSVPRequest)
      RSVPRequestOrBuilder {
    // Construct using astro.calendar.RSVPRequest.newBuilder()
    private Builder() {
      // The builder holds a RSVPRequest in instance. Every mutator calls copyOnWrite first, then
      // the message's private setter, and returns this for chaining.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional string account_id = 1;</code>
     *
     * <pre>
     * Account ID of attendee who is responding.
     * </pre>
     */
    @Override
    public String getAccountId() {
      return instance.getAccountId();
    }
    /**
     * <code>optional string account_id = 1;</code>
     *
     * <pre>
     * Account ID of attendee who is responding.
     * </pre>
     */
    @Override
    public com.google.c.h
        getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }
    /**
     * <code>optional string account_id = 1;</code>
     *
     * <pre>
     * Account ID of attendee who is responding.
     * </pre>
     */
    public Builder setAccountId(
        String value) {
      copyOnWrite();
      ((RSVPRequest) instance).setAccountId(value);
      return this;
    }
    /**
     * <code>optional string account_id = 1;</code>
     *
     * <pre>
     * Account ID of attendee who is responding.
     * </pre>
     */
    public Builder clearAccountId() {
      copyOnWrite();
      ((RSVPRequest) instance).clearAccountId();
      return this;
    }
    /**
     * <code>optional string account_id = 1;</code>
     *
     * <pre>
     * Account ID of attendee who is responding.
     * </pre>
     */
    public Builder setAccountIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((RSVPRequest) instance).setAccountIdBytes(value);
      return this;
    }

    /**
     * <code>optional string calendar_id = 2;</code>
     *
     * <pre>
     * Calendar ID of event to RSVP.
     * </pre>
     */
    @Override
    public String getCalendarId() {
      return instance.getCalendarId();
    }
    /**
     * <code>optional string calendar_id = 2;</code>
     *
     * <pre>
     * Calendar ID of event to RSVP.
     * </pre>
     */
    @Override
    public com.google.c.h
        getCalendarIdBytes() {
      return instance.getCalendarIdBytes();
    }
    /**
     * <code>optional string calendar_id = 2;</code>
     *
     * <pre>
     * Calendar ID of event to RSVP.
     * </pre>
     */
    public Builder setCalendarId(
        String value) {
      copyOnWrite();
      ((RSVPRequest) instance).setCalendarId(value);
      return this;
    }
    /**
     * <code>optional string calendar_id = 2;</code>
     *
     * <pre>
     * Calendar ID of event to RSVP.
     * </pre>
     */
    public Builder clearCalendarId() {
      copyOnWrite();
      ((RSVPRequest) instance).clearCalendarId();
      return this;
    }
    /**
     * <code>optional string calendar_id = 2;</code>
     *
     * <pre>
     * Calendar ID of event to RSVP.
     * </pre>
     */
    public Builder setCalendarIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((RSVPRequest) instance).setCalendarIdBytes(value);
      return this;
    }

    /**
     * <code>optional string event_id = 3;</code>
     *
     * <pre>
     * Event ID to RSVP response to.
     * </pre>
     */
    @Override
    public String getEventId() {
      return instance.getEventId();
    }
    /**
     * <code>optional string event_id = 3;</code>
     *
     * <pre>
     * Event ID to RSVP response to.
     * </pre>
     */
    @Override
    public com.google.c.h
        getEventIdBytes() {
      return instance.getEventIdBytes();
    }
    /**
     * <code>optional string event_id = 3;</code>
     *
     * <pre>
     * Event ID to RSVP response to.
     * </pre>
     */
    public Builder setEventId(
        String value) {
      copyOnWrite();
      ((RSVPRequest) instance).setEventId(value);
      return this;
    }
    /**
     * <code>optional string event_id = 3;</code>
     *
     * <pre>
     * Event ID to RSVP response to.
     * </pre>
     */
    public Builder clearEventId() {
      copyOnWrite();
      ((RSVPRequest) instance).clearEventId();
      return this;
    }
    /**
     * <code>optional string event_id = 3;</code>
     *
     * <pre>
     * Event ID to RSVP response to.
     * </pre>
     */
    public Builder setEventIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((RSVPRequest) instance).setEventIdBytes(value);
      return this;
    }

    /**
     * <code>optional .astro.common.RSVP status = 4;</code>
     *
     * <pre>
     * RSVP response status.
     * </pre>
     */
    @Override
    public int getStatusValue() {
      return instance.getStatusValue();
    }
    /**
     * <code>optional .astro.common.RSVP status = 4;</code>
     *
     * <pre>
     * RSVP response status.
     * </pre>
     */
    public Builder setStatusValue(int value) {
      copyOnWrite();
      ((RSVPRequest) instance).setStatusValue(value);
      return this;
    }
    /**
     * <code>optional .astro.common.RSVP status = 4;</code>
     *
     * <pre>
     * RSVP response status.
     * </pre>
     */
    @Override
    public RSVP getStatus() {
      return instance.getStatus();
    }
    /**
     * <code>optional .astro.common.RSVP status = 4;</code>
     *
     * <pre>
     * RSVP response status.
     * </pre>
     */
    public Builder setStatus(RSVP value) {
      copyOnWrite();
      ((RSVPRequest) instance).setStatus(value);
      return this;
    }
    /**
     * <code>optional .astro.common.RSVP status = 4;</code>
     *
     * <pre>
     * RSVP response status.
     * </pre>
     */
    public Builder clearStatus() {
      copyOnWrite();
      ((RSVPRequest) instance).clearStatus();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:astro.calendar.RSVPRequest)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    // This is the single entry point for per-type operations. Kinds not handled here reach the
    // UnsupportedOperationException at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RSVPRequest();
      }
      // Returns the same non-null value whatever the fields hold, because this message has nothing
      // to verify.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There is nothing to freeze: every field is a String or an int.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        v.l visitor = (v.l) arg0;
        RSVPRequest other = (RSVPRequest) arg1;
        // Each field is passed with a flag saying whether it holds a non-default value: non-empty
        // for strings, non-zero for status.
        accountId_ = visitor.a(
            !accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        calendarId_ = visitor.a(
            !calendarId_.isEmpty(), calendarId_,
            !other.calendarId_.isEmpty(), other.calendarId_);
        eventId_ = visitor.a(
            !eventId_.isEmpty(), eventId_,
            !other.eventId_.isEmpty(), other.eventId_);
        status_ = visitor.a(
            status_ != 0, status_,
            other.status_ != 0, other.status_);
        if (visitor == v.j.a) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        boolean done = false;
        // Reads tags until tag 0 marks the end of input, or until input.b returns false for a tag
        // that no case handles.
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
              // Tag = (field number << 3) | wire type. So 10 = (1 << 3) | 2 for string field 1, 18
              // and 26 cover fields 2 and 3, and 32 = (4 << 3) | 0 is the varint status.
              case 10: {
                String s = input.l();

                // A repeated occurrence overwrites the earlier value, so the last one wins.
                accountId_ = s;
                break;
              }
              case 18: {
                String s = input.l();

                calendarId_ = s;
                break;
              }
              case 26: {
                String s = input.l();

                eventId_ = s;
                break;
              }
              case 32: {
                int rawValue = input.o();

                // The raw number is stored without checking it against RSVP; getStatus maps
                // unknown numbers to UNRECOGNIZED.
                status_ = rawValue;
                break;
              }
            }
          } catch (ac e) {
            // Both kinds of failure leave wrapped in RuntimeException. An IOException is first
            // turned into an ac carrying its message.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return and falls through to this case, so a completed merge
      // returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation. PARSER is volatile, so a thread reading it without the
        // lock sees a fully built parser, and the lock keeps it to one instance.
        if (PARSER == null) {    synchronized (RSVPRequest.class) {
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


  // @@protoc_insertion_point(class_scope:astro.calendar.RSVPRequest)
  private static final RSVPRequest DEFAULT_INSTANCE;
  static {
    // Built once at class load and then made immutable. Parsers, builders and the clear methods
    // all start from it, so it must never be mutated.
    DEFAULT_INSTANCE = new RSVPRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static RSVPRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<RSVPRequest> PARSER;

  public static am<RSVPRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
