/*
 * Holds one account identifier string as a protocol buffer message. An empty string stands for an
 * unset field, so writeTo, getSerializedSize and the merge visitor all test isEmpty(). Only the
 * nested Builder changes the field after construction, by calling copyOnWrite and then the private
 * setter. Static parseFrom overloads hand the shared DEFAULT_INSTANCE to the superclass, and
 * dynamicMethod's MERGE_FROM_STREAM loop then reads tag 10 into accountId. The immutable default
 * is built once at class load and serves builders, the parser and clearAccountId.
 */
package astro.calendar;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public  final class GetEventRequest extends
    v<
        GetEventRequest, GetEventRequest.Builder> implements
    GetEventRequestOrBuilder {
  private GetEventRequest() {
    accountId_ = "";
    calendarId_ = "";
    eventId_ = "";
  }
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  private String accountId_;
  /**
   * <code>string accountId = 1;</code>
   */
  public String getAccountId() {
    return accountId_;
  }
  /**
   * <code>string accountId = 1;</code>
   */
  @Override
  public com.google.c.h
      getAccountIdBytes() {
    return com.google.c.h.a(accountId_);
  }
  /**
   * <code>string accountId = 1;</code>
   * @param value The accountId to set.
   */
  private void setAccountId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    accountId_ = value;
  }
  /**
   * <code>string accountId = 1;</code>
   */
  private void clearAccountId() {
    
    accountId_ = getDefaultInstance().getAccountId();
  }
  /**
   * <code>string accountId = 1;</code>
   * @param value The bytes for accountId to set.
   */
  private void setAccountIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    accountId_ = value.c();
    
  }

  public static final int CALENDAR_ID_FIELD_NUMBER = 2;
  private String calendarId_;
  /**
   * <code>string calendarId = 2;</code>
   */
  public String getCalendarId() {
    return calendarId_;
  }
  /**
   * <code>string calendarId = 2;</code>
   */
  @Override
  public com.google.c.h
      getCalendarIdBytes() {
    return com.google.c.h.a(calendarId_);
  }
  /**
   * <code>string calendarId = 2;</code>
   * @param value The calendarId to set.
   */
  private void setCalendarId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    calendarId_ = value;
  }
  /**
   * <code>string calendarId = 2;</code>
   */
  private void clearCalendarId() {
    
    calendarId_ = getDefaultInstance().getCalendarId();
  }
  /**
   * <code>string calendarId = 2;</code>
   * @param value The bytes for calendarId to set.
   */
  private void setCalendarIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    calendarId_ = value.c();
    
  }

  public static final int EVENT_ID_FIELD_NUMBER = 3;
  private String eventId_;
  /**
   * <code>string eventId = 3;</code>
   */
  public String getEventId() {
    return eventId_;
  }
  /**
   * <code>string eventId = 3;</code>
   */
  @Override
  public com.google.c.h
      getEventIdBytes() {
    return com.google.c.h.a(eventId_);
  }
  /**
   * <code>string eventId = 3;</code>
   * @param value The eventId to set.
   */
  private void setEventId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    eventId_ = value;
  }
  /**
   * <code>string eventId = 3;</code>
   */
  private void clearEventId() {
    
    eventId_ = getDefaultInstance().getEventId();
  }
  /**
   * <code>string eventId = 3;</code>
   * @param value The bytes for eventId to set.
   */
  private void setEventIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    eventId_ = value.c();
    
  }

  @Override
  public void writeTo(com.google.c.j output)
                      throws IOException {
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (!calendarId_.isEmpty()) {
      output.a(2, getCalendarId());
    }
    if (!eventId_.isEmpty()) {
      output.a(3, getEventId());
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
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
    memoizedSerializedSize = size;
    return size;
  }

  public static GetEventRequest parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetEventRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetEventRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetEventRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetEventRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetEventRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetEventRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetEventRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetEventRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetEventRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetEventRequest prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      v.a_2<
        GetEventRequest, Builder> implements
      GetEventRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>string accountId = 1;</code>
     */
    public String getAccountId() {
      return instance.getAccountId();
    }
    /**
     * <code>string accountId = 1;</code>
     */
    @Override
    public com.google.c.h
        getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }
    /**
     * <code>string accountId = 1;</code>
     * @param value The accountId to set.
     */
    public Builder setAccountId(
        String value) {
      copyOnWrite();
      instance.setAccountId(value);
      return this;
    }
    /**
     * <code>string accountId = 1;</code>
     */
    public Builder clearAccountId() {
      copyOnWrite();
      instance.clearAccountId();
      return this;
    }
    /**
     * <code>string accountId = 1;</code>
     * @param value The bytes for accountId to set.
     */
    public Builder setAccountIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setAccountIdBytes(value);
      return this;
    }

    /**
     * <code>string calendarId = 2;</code>
     */
    public String getCalendarId() {
      return instance.getCalendarId();
    }
    /**
     * <code>string calendarId = 2;</code>
     */
    @Override
    public com.google.c.h
        getCalendarIdBytes() {
      return instance.getCalendarIdBytes();
    }
    /**
     * <code>string calendarId = 2;</code>
     * @param value The calendarId to set.
     */
    public Builder setCalendarId(
        String value) {
      copyOnWrite();
      instance.setCalendarId(value);
      return this;
    }
    /**
     * <code>string calendarId = 2;</code>
     */
    public Builder clearCalendarId() {
      copyOnWrite();
      instance.clearCalendarId();
      return this;
    }
    /**
     * <code>string calendarId = 2;</code>
     * @param value The bytes for calendarId to set.
     */
    public Builder setCalendarIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setCalendarIdBytes(value);
      return this;
    }

    /**
     * <code>string eventId = 3;</code>
     */
    public String getEventId() {
      return instance.getEventId();
    }
    /**
     * <code>string eventId = 3;</code>
     */
    @Override
    public com.google.c.h
        getEventIdBytes() {
      return instance.getEventIdBytes();
    }
    /**
     * <code>string eventId = 3;</code>
     * @param value The eventId to set.
     */
    public Builder setEventId(
        String value) {
      copyOnWrite();
      instance.setEventId(value);
      return this;
    }
    /**
     * <code>string eventId = 3;</code>
     */
    public Builder clearEventId() {
      copyOnWrite();
      instance.clearEventId();
      return this;
    }
    /**
     * <code>string eventId = 3;</code>
     * @param value The bytes for eventId to set.
     */
    public Builder setEventIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setEventIdBytes(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      v.k method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetEventRequest();
      }
      case IS_INITIALIZED: {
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
        GetEventRequest other = (GetEventRequest) arg1;
        accountId_ = visitor.a(!accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        calendarId_ = visitor.a(!calendarId_.isEmpty(), calendarId_,
            !other.calendarId_.isEmpty(), other.calendarId_);
        eventId_ = visitor.a(!eventId_.isEmpty(), eventId_,
            !other.eventId_.isEmpty(), other.eventId_);
        if (visitor == v.j.a) {
          
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        boolean done = false;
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
              case 10: {
                String s = input.l();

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
            }
          } catch (ac e) {
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
        // falls through: merging returns the default instance
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        if (PARSER == null) {    
          synchronized (GetEventRequest.class) {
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


  private static final GetEventRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetEventRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetEventRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<GetEventRequest> PARSER;

  public static am<GetEventRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
