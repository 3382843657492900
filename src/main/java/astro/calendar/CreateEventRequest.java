package astro.calendar;

import astro.common.CalendarFreeBusyStatus;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.am;
import com.google.c.at;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * <pre>
 * CreateEventRequest specifies calendar event to create.
 * </pre>
 *
 * Protobuf type {@code astro.calendar.CreateEventRequest}
 */
public  final class CreateEventRequest extends
    v<
        CreateEventRequest, CreateEventRequest.Builder> implements
    CreateEventRequestOrBuilder {
  private int bitField0_;
  /**
   * The constructor sets every string to empty, both lists to emptyProtobufList(), and leaves
   * start_, end_ and rrule_ null. These are exactly the values writeTo skips. It is private, so
   * instances come only from NEW_MUTABLE_INSTANCE and DEFAULT_INSTANCE.
   */
  private CreateEventRequest() {
    accountId_ = "";
    calendarId_ = "";
    title_ = "";
    location_ = "";
    notes_ = "";
    timeZone_ = "";
    attendee_ = emptyProtobufList();
    alarm_ = emptyProtobufList();
  }
  /**
   * Field numbers must agree with the tags in writeTo, getSerializedSize and the parse switch. A
   * parse tag is the field number shifted left by three, OR-ed with the wire type. For example,
   * account_id is field 1 and a string, so its tag is (1 << 3) | 2 = 10.
   */
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  private String accountId_;
  /**
   * <pre>
   * Owner account id.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  public String getAccountId() {
    // The constructor and every setter leave this non-null, so writeTo can call isEmpty() on it
    // directly.
    return accountId_;
  }
  /**
   * <pre>
   * Owner account id.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  public com.google.c.h
      getAccountIdBytes() {
    // The bytes are rebuilt from accountId_ on every call, and nothing is cached.
    return com.google.c.h.a(accountId_);
  }
  /**
   * <pre>
   * Owner account id.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  private void setAccountId(
      String value) {
    // Null is refused because writeTo, getSerializedSize and VISIT all call isEmpty() on the field
    // without a null check.
    if (value == null) {
    throw new NullPointerException();
  }
  
    accountId_ = value;
  }
  /**
   * <pre>
   * Owner account id.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  private void clearAccountId() {
    
    // This resets to the value held by the default instance, which the constructor set. writeTo
    // then omits field 1.
    accountId_ = getDefaultInstance().getAccountId();
  }
  /**
   * <pre>
   * Owner account id.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  private void setAccountIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The UTF-8 check runs before the assignment, so if it throws, accountId_ keeps its old value.
    checkByteStringIsUtf8(value);
    
    accountId_ = value.c();
  }

  /**
   * calendar_id follows the same rules as account_id. Null is refused, byte setters check UTF-8
   * before storing, and an empty value is left off the wire. Its tag is (2 << 3) | 2 = 18.
   */
  public static final int CALENDAR_ID_FIELD_NUMBER = 2;
  private String calendarId_;
  /**
   * <pre>
   * Name of the calendar to create the event in.
   * </pre>
   *
   * <code>string calendar_id = 2;</code>
   */
  public String getCalendarId() {
    return calendarId_;
  }
  /**
   * <pre>
   * Name of the calendar to create the event in.
   * </pre>
   *
   * <code>string calendar_id = 2;</code>
   */
  public com.google.c.h
      getCalendarIdBytes() {
    return com.google.c.h.a(calendarId_);
  }
  /**
   * <pre>
   * Name of the calendar to create the event in.
   * </pre>
   *
   * <code>string calendar_id = 2;</code>
   */
  private void setCalendarId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    calendarId_ = value;
  }
  /**
   * <pre>
   * Name of the calendar to create the event in.
   * </pre>
   *
   * <code>string calendar_id = 2;</code>
   */
  private void clearCalendarId() {
    
    calendarId_ = getDefaultInstance().getCalendarId();
  }
  /**
   * <pre>
   * Name of the calendar to create the event in.
   * </pre>
   *
   * <code>string calendar_id = 2;</code>
   */
  private void setCalendarIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    calendarId_ = value.c();
  }

  /**
   * The title field follows the same string rules. Its tag is (3 << 3) | 2 = 26.
   */
  public static final int TITLE_FIELD_NUMBER = 3;
  private String title_;
  /**
   * <pre>
   * Title of the event.
   * </pre>
   *
   * <code>string title = 3;</code>
   */
  public String getTitle() {
    return title_;
  }
  /**
   * <pre>
   * Title of the event.
   * </pre>
   *
   * <code>string title = 3;</code>
   */
  public com.google.c.h
      getTitleBytes() {
    return com.google.c.h.a(title_);
  }
  /**
   * <pre>
   * Title of the event.
   * </pre>
   *
   * <code>string title = 3;</code>
   */
  private void setTitle(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    title_ = value;
  }
  /**
   * <pre>
   * Title of the event.
   * </pre>
   *
   * <code>string title = 3;</code>
   */
  private void clearTitle() {
    
    title_ = getDefaultInstance().getTitle();
  }
  /**
   * <pre>
   * Title of the event.
   * </pre>
   *
   * <code>string title = 3;</code>
   */
  private void setTitleBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    title_ = value.c();
  }

  /**
   * The location field follows the same string rules. Its tag is (4 << 3) | 2 = 34.
   */
  public static final int LOCATION_FIELD_NUMBER = 4;
  private String location_;
  /**
   * <pre>
   * Location of the event.
   * </pre>
   *
   * <code>string location = 4;</code>
   */
  public String getLocation() {
    return location_;
  }
  /**
   * <pre>
   * Location of the event.
   * </pre>
   *
   * <code>string location = 4;</code>
   */
  public com.google.c.h
      getLocationBytes() {
    return com.google.c.h.a(location_);
  }
  /**
   * <pre>
   * Location of the event.
   * </pre>
   *
   * <code>string location = 4;</code>
   */
  private void setLocation(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    location_ = value;
  }
  /**
   * <pre>
   * Location of the event.
   * </pre>
   *
   * <code>string location = 4;</code>
   */
  private void clearLocation() {
    
    location_ = getDefaultInstance().getLocation();
  }
  /**
   * <pre>
   * Location of the event.
   * </pre>
   *
   * <code>string location = 4;</code>
   */
  private void setLocationBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    location_ = value.c();
  }

  /**
   * The notes field follows the same string rules. Its tag is (5 << 3) | 2 = 42.
   */
  public static final int NOTES_FIELD_NUMBER = 5;
  private String notes_;
  /**
   * <pre>
   * Free text details of the event.
   * </pre>
   *
   * <code>string notes = 5;</code>
   */
  public String getNotes() {
    return notes_;
  }
  /**
   * <pre>
   * Free text details of the event.
   * </pre>
   *
   * <code>string notes = 5;</code>
   */
  public com.google.c.h
      getNotesBytes() {
    return com.google.c.h.a(notes_);
  }
  /**
   * <pre>
   * Free text details of the event.
   * </pre>
   *
   * <code>string notes = 5;</code>
   */
  private void setNotes(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    notes_ = value;
  }
  /**
   * <pre>
   * Free text details of the event.
   * </pre>
   *
   * <code>string notes = 5;</code>
   */
  private void clearNotes() {
    
    notes_ = getDefaultInstance().getNotes();
  }
  /**
   * <pre>
   * Free text details of the event.
   * </pre>
   *
   * <code>string notes = 5;</code>
   */
  private void setNotesBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    notes_ = value.c();
  }

  public static final int START_FIELD_NUMBER = 6;
  private at start_;
  /**
   * <pre>
   * Start time of the event.
   * </pre>
   */
  public boolean hasStart() {
    // This is the only way to tell an unset start from a set one. getStart returns at.d() for an
    // unset start.
    return start_ != null;
  }
  /**
   * <pre>
   * Start time of the event.
   * </pre>
   */
  public at getStart() {
    // This never returns null: an unset start falls back to at.d().
    return start_ == null ? at.d() : start_;
  }
  /**
   * <pre>
   * Start time of the event.
   * </pre>
   */
  private void setStart(at value) {
    // Null is refused here. clearStart is the way to unset the field.
    if (value == null) {
      throw new NullPointerException();
    }
    start_ = value;
    
    }
  /**
   * <pre>
   * Start time of the event.
   * </pre>
   */
  private void setStart(
      at.a_2 builderForValue) {
    // builderForValue is built at the moment of the call.
    start_ = builderForValue.build();
    
  }
  /**
   * <pre>
   * Start time of the event.
   * </pre>
   */
  private void mergeStart(at value) {
    // If start is unset, or is the very object returned by at.d(), value replaces it outright.
    // Otherwise value is merged on top of the current start, with fields set in value overriding.
    // buildPartial is used, so no completeness check runs on the merged result.
    if (start_ != null &&
        start_ != at.d()) {
      start_ =
        at.a(start_).mergeFrom(value).buildPartial();
    } else {
      start_ = value;
    }
    
  }
  /**
   * <pre>
   * Start time of the event.
   * </pre>
   */
  private void clearStart() {  start_ = null;
    
  }

  public static final int END_FIELD_NUMBER = 7;
  private at end_;
  /**
   * <pre>
   *  End time of the event.
   * </pre>
   */
  public boolean hasEnd() {
    // This is the only way to tell an unset end from a set one, since getEnd falls back to at.d().
    return end_ != null;
  }
  /**
   * <pre>
   *  End time of the event.
   * </pre>
   */
  public at getEnd() {
    // This never returns null: an unset end falls back to at.d().
    return end_ == null ? at.d() : end_;
  }
  /**
   * <pre>
   *  End time of the event.
   * </pre>
   */
  private void setEnd(at value) {
    // Null is refused here. clearEnd is the way to unset the field.
    if (value == null) {
      throw new NullPointerException();
    }
    end_ = value;
    
    }
  /**
   * <pre>
   *  End time of the event.
   * </pre>
   */
  private void setEnd(
      at.a_2 builderForValue) {
    end_ = builderForValue.build();
    
  }
  /**
   * <pre>
   *  End time of the event.
   * </pre>
   */
  private void mergeEnd(at value) {
    // Same rule as mergeStart: an unset end, or the at.d() object itself, is replaced outright,
    // and anything else is merged with value on top.
    if (end_ != null &&
        end_ != at.d()) {
      end_ =
        at.a(end_).mergeFrom(value).buildPartial();
    } else {
      end_ = value;
    }
    
  }
  /**
   * <pre>
   *  End time of the event.
   * </pre>
   */
  private void clearEnd() {  end_ = null;
    
  }

  /**
   * The time_zone field follows the same string rules. The value is stored as given, and nothing
   * here checks it against a zone list. Its tag is (8 << 3) | 2 = 66.
   */
  public static final int TIME_ZONE_FIELD_NUMBER = 8;
  private String timeZone_;
  /**
   * <pre>
   * Time zone name (ie. America/Los_Angeles)
   * </pre>
   *
   * <code>string time_zone = 8;</code>
   */
  public String getTimeZone() {
    return timeZone_;
  }
  /**
   * <pre>
   * Time zone name (ie. America/Los_Angeles)
   * </pre>
   *
   * <code>string time_zone = 8;</code>
   */
  public com.google.c.h
      getTimeZoneBytes() {
    return com.google.c.h.a(timeZone_);
  }
  /**
   * <pre>
   * Time zone name (ie. America/Los_Angeles)
   * </pre>
   *
   * <code>string time_zone = 8;</code>
   */
  private void setTimeZone(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    timeZone_ = value;
  }
  /**
   * <pre>
   * Time zone name (ie. America/Los_Angeles)
   * </pre>
   *
   * <code>string time_zone = 8;</code>
   */
  private void clearTimeZone() {
    
    timeZone_ = getDefaultInstance().getTimeZone();
  }
  /**
   * <pre>
   * Time zone name (ie. America/Los_Angeles)
   * </pre>
   *
   * <code>string time_zone = 8;</code>
   */
  private void setTimeZoneBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    timeZone_ = value.c();
  }

  public static final int ALL_DAY_FIELD_NUMBER = 9;
  /**
   * false is the unset value and is never written. Unset and explicitly false cannot be told apart
   * after a round trip.
   */
  private boolean allDay_;
  /**
   * <pre>
   * Flag to specify if event lasts the entire day.
   * </pre>
   *
   * <code>bool all_day = 9;</code>
   */
  public boolean getAllDay() {
    return allDay_;
  }
  /**
   * <pre>
   * Flag to specify if event lasts the entire day.
   * </pre>
   *
   * <code>bool all_day = 9;</code>
   */
  private void setAllDay(boolean value) {
    
    allDay_ = value;
  }
  /**
   * <pre>
   * Flag to specify if event lasts the entire day.
   * </pre>
   *
   * <code>bool all_day = 9;</code>
   */
  private void clearAllDay() {
    
    allDay_ = false;
  }

  public static final int ATTENDEE_FIELD_NUMBER = 10;
  private ab.i<AttendeeRequest> attendee_;
  /**
   * <pre>
   * Attendee to the calendar event.
   * </pre>
   *
   * <code>repeated .astro.calendar.AttendeeRequest attendee = 10;</code>
   */
  public List<AttendeeRequest> getAttendeeList() {
    // This returns the live list, not a copy. Unlike the Builder version, it is not wrapped as
    // unmodifiable.
    return attendee_;
  }
  /**
   * <pre>
   * Attendee to the calendar event.
   * </pre>
   *
   * <code>repeated .astro.calendar.AttendeeRequest attendee = 10;</code>
   */
  public List<? extends AttendeeRequestOrBuilder> 
      getAttendeeOrBuilderList() {
    return attendee_;
  }
  /**
   * <pre>
   * Attendee to the calendar event.
   * </pre>
   *
   * <code>repeated .astro.calendar.AttendeeRequest attendee = 10;</code>
   */
  public int getAttendeeCount() {
    return attendee_.size();
  }
  /**
   * <pre>
   * Attendee to the calendar event.
   * </pre>
   *
   * <code>repeated .astro.calendar.AttendeeRequest attendee = 10;</code>
   */
  public AttendeeRequest getAttendee(int index) {
    return attendee_.get(index);
  }
  /**
   * <pre>
   * Attendee to the calendar event.
   * </pre>
   *
   * <code>repeated .astro.calendar.AttendeeRequest attendee = 10;</code>
   */
  public AttendeeRequestOrBuilder getAttendeeOrBuilder(
      int index) {
    return attendee_.get(index);
  }
  /**
   * Every write to attendee_ goes through this check first. When the check fails, attendee_ is
   * replaced with a mutableCopy of itself. This way the list from emptyProtobufList(), or the one
   * passed through the MAKE_IMMUTABLE step, is never changed in place.
   */
  private void ensureAttendeeIsMutable() {
    if (!attendee_.a()) {
      attendee_ = v.mutableCopy(attendee_);
    }
  }
  /**
   * <pre>
   * Attendee to the calendar event.
   * </pre>
   *
   * <code>repeated .astro.calendar.AttendeeRequest attendee = 10;</code>
   */
  private void setAttendee(
      int index, AttendeeRequest value) {
    // Null elements are refused because writeTo and getSerializedSize use each element without a
    // check.
    if (value == null) {
      throw new NullPointerException();
    }
    
    ensureAttendeeIsMutable();
    // The index must already exist, in the range [0, size). This call replaces an element and
    // never grows the list.
    attendee_.set(index, value);
  }
  /**
   * <pre>
   * Attendee to the calendar event.
   * </pre>
   *
   * <code>repeated .astro.calendar.AttendeeRequest attendee = 10;</code>
   */
  private void setAttendee(
      int index, AttendeeRequest.Builder builderForValue) {
    ensureAttendeeIsMutable();
    attendee_.set(index, builderForValue.build());
    
  }
  /**
   * <pre>
   * Attendee to the calendar event.
   * </pre>
   *
   * <code>repeated .astro.calendar.AttendeeRequest attendee = 10;</code>
   */
  private void addAttendee(AttendeeRequest value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureAttendeeIsMutable();
    attendee_.add(value);
  }
  /**
   * <pre>
   * Attendee to the calendar event.
   * </pre>
   *
   * <code>repeated .astro.calendar.AttendeeRequest attendee = 10;</code>
   */
  private void addAttendee(
      int index, AttendeeRequest value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureAttendeeIsMutable();
    // The index may range over [0, size], where size itself appends. Later elements shift right.
    attendee_.add(index, value);
  }
  /**
   * <pre>
   * Attendee to the calendar event.
   * </pre>
   *
   * <code>repeated .astro.calendar.AttendeeRequest attendee = 10;</code>
   */
  private void addAttendee(
      AttendeeRequest.Builder builderForValue) {
    ensureAttendeeIsMutable();
    attendee_.add(builderForValue.build());
    
  }
  /**
   * <pre>
   * Attendee to the calendar event.
   * </pre>
   *
   * <code>repeated .astro.calendar.AttendeeRequest attendee = 10;</code>
   */
  private void addAttendee(
      int index, AttendeeRequest.Builder builderForValue) {
    ensureAttendeeIsMutable();
    attendee_.add(index, builderForValue.build());
    
  }
  /**
   * <pre>
   * Attendee to the calendar event.
   * </pre>
   *
   * <code>repeated .astro.calendar.AttendeeRequest attendee = 10;</code>
   */
  private void addAllAttendee(
      Iterable<? extends AttendeeRequest> values) {
    ensureAttendeeIsMutable();
    com.google.c.a_2.addAll(
        values, attendee_);
  }
  /**
   * <pre>
   * Attendee to the calendar event.
   * </pre>
   *
   * <code>repeated .astro.calendar.AttendeeRequest attendee = 10;</code>
   */
  private void clearAttendee() {
    // Assigning a fresh empty list, instead of calling clear(), leaves the previous list object
    // untouched and needs no mutable copy.
    attendee_ = emptyProtobufList();
  }
  /**
   * <pre>
   * Attendee to the calendar event.
   * </pre>
   *
   * <code>repeated .astro.calendar.AttendeeRequest attendee = 10;</code>
   */
  private void removeAttendee(int index) {
    ensureAttendeeIsMutable();
    // The index must be in the range [0, size). Later elements shift left.
    attendee_.remove(index);
  }

  public static final int PRIVATE_FIELD_NUMBER = 11;
  private boolean private_;
  /**
   * <pre>
   * Flag to mark the event as private (default: false).
   * </pre>
   *
   * <code>bool private = 11;</code>
   */
  public boolean getPrivate() {
    return private_;
  }
  /**
   * <pre>
   * Flag to mark the event as private (default: false).
   * </pre>
   *
   * <code>bool private = 11;</code>
   */
  private void setPrivate(boolean value) {
    
    private_ = value;
  }
  /**
   * <pre>
   * Flag to mark the event as private (default: false).
   * </pre>
   *
   * <code>bool private = 11;</code>
   */
  private void clearPrivate() {
    
    private_ = false;
  }

  public static final int FREE_FIELD_NUMBER = 12;
  /**
   * free_ and freeBusy_ are stored separately. Setting one never updates the other, so readers may
   * see values that disagree.
   */
  private boolean free_;
  /**
   * <pre>
   * Flag to mark the event as free (or suppress busy) (default: false).
   * DEPRECATED: Use free_busy
   * </pre>
   *
   * <code>bool free = 12 [deprecated = true];</code>
   */
  @java.lang.Deprecated public boolean getFree() {
    return free_;
  }
  /**
   * <pre>
   * Flag to mark the event as free (or suppress busy) (default: false).
   * DEPRECATED: Use free_busy
   * </pre>
   *
   * <code>bool free = 12 [deprecated = true];</code>
   */
  private void setFree(boolean value) {
    
    free_ = value;
  }
  /**
   * <pre>
   * Flag to mark the event as free (or suppress busy) (default: false).
   * DEPRECATED: Use free_busy
   * </pre>
   *
   * <code>bool free = 12 [deprecated = true];</code>
   */
  private void clearFree() {
    
    free_ = false;
  }

  public static final int RRULE_FIELD_NUMBER = 13;
  private Event.RecurrenceRule rrule_;
  /**
   * <pre>
   * Recurrence rule for repeated events
   * </pre>
   *
   * <code>.astro.calendar.Event.RecurrenceRule rrule = 13;</code>
   */
  public boolean hasRrule() {
    // This is the only way to tell an unset rrule from a set one.
    return rrule_ != null;
  }
  /**
   * <pre>
   * Recurrence rule for repeated events
   * </pre>
   *
   * <code>.astro.calendar.Event.RecurrenceRule rrule = 13;</code>
   */
  public Event.RecurrenceRule getRrule() {
    // This never returns null: an unset rrule falls back to the default RecurrenceRule.
    return rrule_ == null ? Event.RecurrenceRule.getDefaultInstance() : rrule_;
  }
  /**
   * <pre>
   * Recurrence rule for repeated events
   * </pre>
   *
   * <code>.astro.calendar.Event.RecurrenceRule rrule = 13;</code>
   */
  private void setRrule(Event.RecurrenceRule value) {
    // Null is refused here. clearRrule is the way to unset the field.
    if (value == null) {
      throw new NullPointerException();
    }
    rrule_ = value;
    
    }
  /**
   * <pre>
   * Recurrence rule for repeated events
   * </pre>
   *
   * <code>.astro.calendar.Event.RecurrenceRule rrule = 13;</code>
   */
  private void setRrule(
      Event.RecurrenceRule.Builder builderForValue) {
    rrule_ = builderForValue.build();
    
  }
  /**
   * <pre>
   * Recurrence rule for repeated events
   * </pre>
   *
   * <code>.astro.calendar.Event.RecurrenceRule rrule = 13;</code>
   */
  private void mergeRrule(Event.RecurrenceRule value) {
    // Same rule as mergeStart: an unset rrule, or the default RecurrenceRule itself, is replaced
    // outright, and anything else is merged with value on top via buildPartial.
    if (rrule_ != null &&
        rrule_ != Event.RecurrenceRule.getDefaultInstance()) {
      rrule_ =
        Event.RecurrenceRule.newBuilder(rrule_).mergeFrom(value).buildPartial();
    } else {
      rrule_ = value;
    }
    
  }
  /**
   * <pre>
   * Recurrence rule for repeated events
   * </pre>
   *
   * <code>.astro.calendar.Event.RecurrenceRule rrule = 13;</code>
   */
  private void clearRrule() {  rrule_ = null;
    
  }

  public static final int ALARM_FIELD_NUMBER = 14;
  private ab.i<AlarmRequest> alarm_;
  /**
   * <pre>
   * Alarms for the specified event.
   * </pre>
   *
   * <code>repeated .astro.calendar.AlarmRequest alarm = 14;</code>
   */
  public List<AlarmRequest> getAlarmList() {
    // This returns the live alarm list, not a copy.
    return alarm_;
  }
  /**
   * <pre>
   * Alarms for the specified event.
   * </pre>
   *
   * <code>repeated .astro.calendar.AlarmRequest alarm = 14;</code>
   */
  public List<? extends AlarmRequestOrBuilder> 
      getAlarmOrBuilderList() {
    return alarm_;
  }
  /**
   * <pre>
   * Alarms for the specified event.
   * </pre>
   *
   * <code>repeated .astro.calendar.AlarmRequest alarm = 14;</code>
   */
  public int getAlarmCount() {
    return alarm_.size();
  }
  /**
   * <pre>
   * Alarms for the specified event.
   * </pre>
   *
   * <code>repeated .astro.calendar.AlarmRequest alarm = 14;</code>
   */
  public AlarmRequest getAlarm(int index) {
    return alarm_.get(index);
  }
  /**
   * <pre>
   * Alarms for the specified event.
   * </pre>
   *
   * <code>repeated .astro.calendar.AlarmRequest alarm = 14;</code>
   */
  public AlarmRequestOrBuilder getAlarmOrBuilder(
      int index) {
    return alarm_.get(index);
  }
  /**
   * Every write to alarm_ goes through this check first, for the same reason as
   * ensureAttendeeIsMutable.
   */
  private void ensureAlarmIsMutable() {
    if (!alarm_.a()) {
      alarm_ = v.mutableCopy(alarm_);
    }
  }
  /**
   * <pre>
   * Alarms for the specified event.
   * </pre>
   *
   * <code>repeated .astro.calendar.AlarmRequest alarm = 14;</code>
   */
  private void setAlarm(
      int index, AlarmRequest value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    ensureAlarmIsMutable();
    // The index must be in the range [0, size). This call replaces an element and never grows the
    // list.
    alarm_.set(index, value);
  }
  /**
   * <pre>
   * Alarms for the specified event.
   * </pre>
   *
   * <code>repeated .astro.calendar.AlarmRequest alarm = 14;</code>
   */
  private void setAlarm(
      int index, AlarmRequest.Builder builderForValue) {
    ensureAlarmIsMutable();
    alarm_.set(index, builderForValue.build());
    
  }
  /**
   * <pre>
   * Alarms for the specified event.
   * </pre>
   *
   * <code>repeated .astro.calendar.AlarmRequest alarm = 14;</code>
   */
  private void addAlarm(AlarmRequest value) {
    // Null elements are refused because serialization uses each alarm without a check.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureAlarmIsMutable();
    alarm_.add(value);
  }
  /**
   * <pre>
   * Alarms for the specified event.
   * </pre>
   *
   * <code>repeated .astro.calendar.AlarmRequest alarm = 14;</code>
   */
  private void addAlarm(
      int index, AlarmRequest value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureAlarmIsMutable();
    // The index may range over [0, size]. Later alarms shift right.
    alarm_.add(index, value);
  }
  /**
   * <pre>
   * Alarms for the specified event.
   * </pre>
   *
   * <code>repeated .astro.calendar.AlarmRequest alarm = 14;</code>
   */
  private void addAlarm(
      AlarmRequest.Builder builderForValue) {
    ensureAlarmIsMutable();
    alarm_.add(builderForValue.build());
    
  }
  /**
   * <pre>
   * Alarms for the specified event.
   * </pre>
   *
   * <code>repeated .astro.calendar.AlarmRequest alarm = 14;</code>
   */
  private void addAlarm(
      int index, AlarmRequest.Builder builderForValue) {
    ensureAlarmIsMutable();
    alarm_.add(index, builderForValue.build());
    
  }
  /**
   * <pre>
   * Alarms for the specified event.
   * </pre>
   *
   * <code>repeated .astro.calendar.AlarmRequest alarm = 14;</code>
   */
  private void addAllAlarm(
      Iterable<? extends AlarmRequest> values) {
    ensureAlarmIsMutable();
    com.google.c.a_2.addAll(
        values, alarm_);
  }
  /**
   * <pre>
   * Alarms for the specified event.
   * </pre>
   *
   * <code>repeated .astro.calendar.AlarmRequest alarm = 14;</code>
   */
  private void clearAlarm() {
    // As with clearAttendee, a fresh empty list is assigned so the previous list object is never
    // modified.
    alarm_ = emptyProtobufList();
  }
  /**
   * <pre>
   * Alarms for the specified event.
   * </pre>
   *
   * <code>repeated .astro.calendar.AlarmRequest alarm = 14;</code>
   */
  private void removeAlarm(int index) {
    ensureAlarmIsMutable();
    // The index must be in the range [0, size). Later alarms shift left.
    alarm_.remove(index);
  }

  public static final int FREE_BUSY_FIELD_NUMBER = 15;
  /**
   * The enum is kept as its raw number, not as a CalendarFreeBusyStatus. Values without a matching
   * constant are preserved through parse and write.
   */
  private int freeBusy_;
  /**
   * <pre>
   * Free, Busy Status of the event
   * </pre>
   *
   * <code>.astro.common.CalendarFreeBusyStatus free_busy = 15;</code>
   */
  public int getFreeBusyValue() {
    return freeBusy_;
  }
  /**
   * <pre>
   * Free, Busy Status of the event
   * </pre>
   *
   * <code>.astro.common.CalendarFreeBusyStatus free_busy = 15;</code>
   */
  public CalendarFreeBusyStatus getFreeBusy() {
    // forNumber returns null for a number with no constant. That case is reported as UNRECOGNIZED,
    // while getFreeBusyValue still returns the raw number.
    CalendarFreeBusyStatus result = CalendarFreeBusyStatus.forNumber(freeBusy_);
    return result == null ? CalendarFreeBusyStatus.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Free, Busy Status of the event
   * </pre>
   *
   * <code>.astro.common.CalendarFreeBusyStatus free_busy = 15;</code>
   */
  private void setFreeBusyValue(int value) {
    // Any int is accepted with no range check, and it is written to field 15 as given.
    freeBusy_ = value;
  }
  /**
   * <pre>
   * Free, Busy Status of the event
   * </pre>
   *
   * <code>.astro.common.CalendarFreeBusyStatus free_busy = 15;</code>
   */
  private void setFreeBusy(CalendarFreeBusyStatus value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    // Null is refused, and only the enum's number is stored.
    freeBusy_ = value.getNumber();
  }
  /**
   * <pre>
   * Free, Busy Status of the event
   * </pre>
   *
   * <code>.astro.common.CalendarFreeBusyStatus free_busy = 15;</code>
   */
  private void clearFreeBusy() {
    
    freeBusy_ = 0;
  }

  /**
   * Fields go out in ascending field-number order. Each singular field is skipped when it holds
   * its unset value: an empty string, false, a null message, or the number of
   * CALENDAR_FREEBUSY_NONE for free_busy. Any change to these conditions must be repeated in
   * getSerializedSize, or the size computed there will disagree with the bytes written here.
   */
  public void writeTo(com.google.c.j output)
                      throws IOException {
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (!calendarId_.isEmpty()) {
      output.a(2, getCalendarId());
    }
    if (!title_.isEmpty()) {
      output.a(3, getTitle());
    }
    if (!location_.isEmpty()) {
      output.a(4, getLocation());
    }
    if (!notes_.isEmpty()) {
      output.a(5, getNotes());
    }
    // Presence decides, not content. A start explicitly set to at.d() counts as set and is still
    // written as field 6.
    if (start_ != null) {
      output.a(6, getStart());
    }
    if (end_ != null) {
      output.a(7, getEnd());
    }
    if (!timeZone_.isEmpty()) {
      output.a(8, getTimeZone());
    }
    if (allDay_ != false) {
      output.a(9, allDay_);
    }
    // Each attendee is written as its own field-10 entry, in list order. An empty list writes
    // nothing.
    for (int i = 0; i < attendee_.size(); i++) {
      output.a(10, attendee_.get(i));
    }
    if (private_ != false) {
      output.a(11, private_);
    }
    // The deprecated free flag is written independently of free_busy. A message can carry both
    // field 12 and field 15.
    if (free_ != false) {
      output.a(12, free_);
    }
    if (rrule_ != null) {
      output.a(13, getRrule());
    }
    for (int i = 0; i < alarm_.size(); i++) {
      output.a(14, alarm_.get(i));
    }
    // free_busy is omitted when it equals the number of CALENDAR_FREEBUSY_NONE. Any other value,
    // including numbers without a constant, is written.
    if (freeBusy_ != CalendarFreeBusyStatus.CALENDAR_FREEBUSY_NONE.getNumber()) {
      output.e(15, freeBusy_);
    }
  }

  public int getSerializedSize() {
    // A value of -1 means the size has not been computed yet. After the first call the cached
    // number is returned without looking at the fields again, so a field change made after that
    // point would not be reflected.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Every condition and field number here must match writeTo exactly. Strings and bools use the
    // b(...) forms, messages use c(...), and the enum uses i(...).
    if (!accountId_.isEmpty()) {
      size += com.google.c.j
        .b(1, getAccountId());
    }
    if (!calendarId_.isEmpty()) {
      size += com.google.c.j
        .b(2, getCalendarId());
    }
    if (!title_.isEmpty()) {
      size += com.google.c.j
        .b(3, getTitle());
    }
    if (!location_.isEmpty()) {
      size += com.google.c.j
        .b(4, getLocation());
    }
    if (!notes_.isEmpty()) {
      size += com.google.c.j
        .b(5, getNotes());
    }
    if (start_ != null) {
      size += com.google.c.j
        .c(6, getStart());
    }
    if (end_ != null) {
      size += com.google.c.j
        .c(7, getEnd());
    }
    if (!timeZone_.isEmpty()) {
      size += com.google.c.j
        .b(8, getTimeZone());
    }
    if (allDay_ != false) {
      size += com.google.c.j
        .b(9, allDay_);
    }
    for (int i = 0; i < attendee_.size(); i++) {
      size += com.google.c.j
        .c(10, attendee_.get(i));
    }
    if (private_ != false) {
      size += com.google.c.j
        .b(11, private_);
    }
    if (free_ != false) {
      size += com.google.c.j
        .b(12, free_);
    }
    if (rrule_ != null) {
      size += com.google.c.j
        .c(13, getRrule());
    }
    for (int i = 0; i < alarm_.size(); i++) {
      size += com.google.c.j
        .c(14, alarm_.get(i));
    }
    if (freeBusy_ != CalendarFreeBusyStatus.CALENDAR_FREEBUSY_NONE.getNumber()) {
      size += com.google.c.j
        .i(15, freeBusy_);
    }
    // The result is cached for later calls. For a message with no fields set, the cache holds 0.
    memoizedSerializedSize = size;
    return size;
  }

  public static CreateEventRequest parseFrom(
      com.google.c.h data)
      throws ac {
    // Every parse starts from DEFAULT_INSTANCE. A missing field therefore reads back as its
    // default.
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CreateEventRequest parseFrom(
      com.google.c.h data,
      com.google.c.s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CreateEventRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CreateEventRequest parseFrom(
      byte[] data,
      com.google.c.s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CreateEventRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CreateEventRequest parseFrom(
      InputStream input,
      com.google.c.s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CreateEventRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    // This reads a length prefix before the message, so several messages can be read back to back
    // from one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CreateEventRequest parseDelimitedFrom(
      InputStream input,
      com.google.c.s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CreateEventRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CreateEventRequest parseFrom(
      com.google.c.i input,
      com.google.c.s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // A new builder wraps DEFAULT_INSTANCE until its first mutator call.
    return DEFAULT_INSTANCE.toBuilder();}
  public static Builder newBuilder(CreateEventRequest prototype) {
    // The builder starts from the default, and prototype is merged on top of it.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * <pre>
   * CreateEventRequest specifies calendar event to create.
   * </pre>
   *
   * Protobuf type {@code astro.calendar.CreateEventRequest}
   */
  public static final class Builder extends
      v.a_2<
          CreateEventRequest, Builder> implements
      CreateEventRequestOrBuilder {
    // Construct using astro.calendar.CreateEventRequest.newBuilder()
    private Builder() {
      // The builder starts out wrapping DEFAULT_INSTANCE. Getters read instance directly, and only
      // mutators call copyOnWrite.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Owner account id.
     * </pre>
     *
     * <code>string account_id = 1;</code>
     */
    public String getAccountId() {
      return instance.getAccountId();
    }
    /**
     * <pre>
     * Owner account id.
     * </pre>
     *
     * <code>string account_id = 1;</code>
     */
    public com.google.c.h
        getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }
    /**
     * <pre>
     * Owner account id.
     * </pre>
     *
     * <code>string account_id = 1;</code>
     */
    public Builder setAccountId(
        String value) {
      // copyOnWrite runs before instance is touched. This order holds in every mutator of this
      // Builder. Writing first would change whatever object instance pointed to before the copy.
      copyOnWrite();
      instance.setAccountId(value);
      return this;
    }
    /**
     * <pre>
     * Owner account id.
     * </pre>
     *
     * <code>string account_id = 1;</code>
     */
    public Builder clearAccountId() {
      copyOnWrite();
      instance.clearAccountId();
      return this;
    }
    /**
     * <pre>
     * Owner account id.
     * </pre>
     *
     * <code>string account_id = 1;</code>
     */
    public Builder setAccountIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setAccountIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * Name of the calendar to create the event in.
     * </pre>
     *
     * <code>string calendar_id = 2;</code>
     */
    public String getCalendarId() {
      return instance.getCalendarId();
    }
    /**
     * <pre>
     * Name of the calendar to create the event in.
     * </pre>
     *
     * <code>string calendar_id = 2;</code>
     */
    public com.google.c.h
        getCalendarIdBytes() {
      return instance.getCalendarIdBytes();
    }
    /**
     * <pre>
     * Name of the calendar to create the event in.
     * </pre>
     *
     * <code>string calendar_id = 2;</code>
     */
    public Builder setCalendarId(
        String value) {
      copyOnWrite();
      instance.setCalendarId(value);
      return this;
    }
    /**
     * <pre>
     * Name of the calendar to create the event in.
     * </pre>
     *
     * <code>string calendar_id = 2;</code>
     */
    public Builder clearCalendarId() {
      copyOnWrite();
      instance.clearCalendarId();
      return this;
    }
    /**
     * <pre>
     * Name of the calendar to create the event in.
     * </pre>
     *
     * <code>string calendar_id = 2;</code>
     */
    public Builder setCalendarIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setCalendarIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * Title of the event.
     * </pre>
     *
     * <code>string title = 3;</code>
     */
    public String getTitle() {
      return instance.getTitle();
    }
    /**
     * <pre>
     * Title of the event.
     * </pre>
     *
     * <code>string title = 3;</code>
     */
    public com.google.c.h
        getTitleBytes() {
      return instance.getTitleBytes();
    }
    /**
     * <pre>
     * Title of the event.
     * </pre>
     *
     * <code>string title = 3;</code>
     */
    public Builder setTitle(
        String value) {
      copyOnWrite();
      instance.setTitle(value);
      return this;
    }
    /**
     * <pre>
     * Title of the event.
     * </pre>
     *
     * <code>string title = 3;</code>
     */
    public Builder clearTitle() {
      copyOnWrite();
      instance.clearTitle();
      return this;
    }
    /**
     * <pre>
     * Title of the event.
     * </pre>
     *
     * <code>string title = 3;</code>
     */
    public Builder setTitleBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setTitleBytes(value);
      return this;
    }

    /**
     * <pre>
     * Location of the event.
     * </pre>
     *
     * <code>string location = 4;</code>
     */
    public String getLocation() {
      return instance.getLocation();
    }
    /**
     * <pre>
     * Location of the event.
     * </pre>
     *
     * <code>string location = 4;</code>
     */
    public com.google.c.h
        getLocationBytes() {
      return instance.getLocationBytes();
    }
    /**
     * <pre>
     * Location of the event.
     * </pre>
     *
     * <code>string location = 4;</code>
     */
    public Builder setLocation(
        String value) {
      copyOnWrite();
      instance.setLocation(value);
      return this;
    }
    /**
     * <pre>
     * Location of the event.
     * </pre>
     *
     * <code>string location = 4;</code>
     */
    public Builder clearLocation() {
      copyOnWrite();
      instance.clearLocation();
      return this;
    }
    /**
     * <pre>
     * Location of the event.
     * </pre>
     *
     * <code>string location = 4;</code>
     */
    public Builder setLocationBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setLocationBytes(value);
      return this;
    }

    /**
     * <pre>
     * Free text details of the event.
     * </pre>
     *
     * <code>string notes = 5;</code>
     */
    public String getNotes() {
      return instance.getNotes();
    }
    /**
     * <pre>
     * Free text details of the event.
     * </pre>
     *
     * <code>string notes = 5;</code>
     */
    public com.google.c.h
        getNotesBytes() {
      return instance.getNotesBytes();
    }
    /**
     * <pre>
     * Free text details of the event.
     * </pre>
     *
     * <code>string notes = 5;</code>
     */
    public Builder setNotes(
        String value) {
      copyOnWrite();
      instance.setNotes(value);
      return this;
    }
    /**
     * <pre>
     * Free text details of the event.
     * </pre>
     *
     * <code>string notes = 5;</code>
     */
    public Builder clearNotes() {
      copyOnWrite();
      instance.clearNotes();
      return this;
    }
    /**
     * <pre>
     * Free text details of the event.
     * </pre>
     *
     * <code>string notes = 5;</code>
     */
    public Builder setNotesBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setNotesBytes(value);
      return this;
    }

    /**
     * <pre>
     * Start time of the event.
     * </pre>
     */
    public boolean hasStart() {
      return instance.hasStart();
    }
    /**
     * <pre>
     * Start time of the event.
     * </pre>
     */
    public at getStart() {
      return instance.getStart();
    }
    /**
     * <pre>
     * Start time of the event.
     * </pre>
     */
    public Builder setStart(at value) {
      copyOnWrite();
      instance.setStart(value);
      return this;
    }
    /**
     * <pre>
     * Start time of the event.
     * </pre>
     */
    public Builder setStart(
        at.a_2 builderForValue) {
      copyOnWrite();
      instance.setStart(builderForValue);
      return this;
    }
    /**
     * <pre>
     * Start time of the event.
     * </pre>
     */
    public Builder mergeStart(at value) {
      copyOnWrite();
      instance.mergeStart(value);
      return this;
    }
    /**
     * <pre>
     * Start time of the event.
     * </pre>
     */
    public Builder clearStart() {  copyOnWrite();
      instance.clearStart();
      return this;
    }

    /**
     * <pre>
     *  End time of the event.
     * </pre>
     */
    public boolean hasEnd() {
      return instance.hasEnd();
    }
    /**
     * <pre>
     *  End time of the event.
     * </pre>
     */
    public at getEnd() {
      return instance.getEnd();
    }
    /**
     * <pre>
     *  End time of the event.
     * </pre>
     */
    public Builder setEnd(at value) {
      copyOnWrite();
      instance.setEnd(value);
      return this;
    }
    /**
     * <pre>
     *  End time of the event.
     * </pre>
     */
    public Builder setEnd(
        at.a_2 builderForValue) {
      copyOnWrite();
      instance.setEnd(builderForValue);
      return this;
    }
    /**
     * <pre>
     *  End time of the event.
     * </pre>
     */
    public Builder mergeEnd(at value) {
      copyOnWrite();
      instance.mergeEnd(value);
      return this;
    }
    /**
     * <pre>
     *  End time of the event.
     * </pre>
     */
    public Builder clearEnd() {  copyOnWrite();
      instance.clearEnd();
      return this;
    }

    /**
     * <pre>
     * Time zone name (ie. America/Los_Angeles)
     * </pre>
     *
     * <code>string time_zone = 8;</code>
     */
    public String getTimeZone() {
      return instance.getTimeZone();
    }
    /**
     * <pre>
     * Time zone name (ie. America/Los_Angeles)
     * </pre>
     *
     * <code>string time_zone = 8;</code>
     */
    public com.google.c.h
        getTimeZoneBytes() {
      return instance.getTimeZoneBytes();
    }
    /**
     * <pre>
     * Time zone name (ie. America/Los_Angeles)
     * </pre>
     *
     * <code>string time_zone = 8;</code>
     */
    public Builder setTimeZone(
        String value) {
      copyOnWrite();
      instance.setTimeZone(value);
      return this;
    }
    /**
     * <pre>
     * Time zone name (ie. America/Los_Angeles)
     * </pre>
     *
     * <code>string time_zone = 8;</code>
     */
    public Builder clearTimeZone() {
      copyOnWrite();
      instance.clearTimeZone();
      return this;
    }
    /**
     * <pre>
     * Time zone name (ie. America/Los_Angeles)
     * </pre>
     *
     * <code>string time_zone = 8;</code>
     */
    public Builder setTimeZoneBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setTimeZoneBytes(value);
      return this;
    }

    /**
     * <pre>
     * Flag to specify if event lasts the entire day.
     * </pre>
     *
     * <code>bool all_day = 9;</code>
     */
    public boolean getAllDay() {
      return instance.getAllDay();
    }
    /**
     * <pre>
     * Flag to specify if event lasts the entire day.
     * </pre>
     *
     * <code>bool all_day = 9;</code>
     */
    public Builder setAllDay(boolean value) {
      copyOnWrite();
      instance.setAllDay(value);
      return this;
    }
    /**
     * <pre>
     * Flag to specify if event lasts the entire day.
     * </pre>
     *
     * <code>bool all_day = 9;</code>
     */
    public Builder clearAllDay() {
      copyOnWrite();
      instance.clearAllDay();
      return this;
    }

    /**
     * <pre>
     * Attendee to the calendar event.
     * </pre>
     *
     * <code>repeated .astro.calendar.AttendeeRequest attendee = 10;</code>
     */
    public List<AttendeeRequest> getAttendeeList() {
      // The builder hands out an unmodifiable view, so callers cannot change the attendee list
      // without going through copyOnWrite. It is a view, not a copy.
      return Collections.unmodifiableList(
          instance.getAttendeeList());
    }
    /**
     * <pre>
     * Attendee to the calendar event.
     * </pre>
     *
     * <code>repeated .astro.calendar.AttendeeRequest attendee = 10;</code>
     */
    public int getAttendeeCount() {
      return instance.getAttendeeCount();
    }/**
     * <pre>
     * Attendee to the calendar event.
     * </pre>
     *
     * <code>repeated .astro.calendar.AttendeeRequest attendee = 10;</code>
     */
    public AttendeeRequest getAttendee(int index) {
      return instance.getAttendee(index);
    }
    /**
     * <pre>
     * Attendee to the calendar event.
     * </pre>
     *
     * <code>repeated .astro.calendar.AttendeeRequest attendee = 10;</code>
     */
    public Builder setAttendee(
        int index, AttendeeRequest value) {
      copyOnWrite();
      instance.setAttendee(index, value);
      return this;
    }
    /**
     * <pre>
     * Attendee to the calendar event.
     * </pre>
     *
     * <code>repeated .astro.calendar.AttendeeRequest attendee = 10;</code>
     */
    public Builder setAttendee(
        int index, AttendeeRequest.Builder builderForValue) {
      copyOnWrite();
      instance.setAttendee(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * Attendee to the calendar event.
     * </pre>
     *
     * <code>repeated .astro.calendar.AttendeeRequest attendee = 10;</code>
     */
    public Builder addAttendee(AttendeeRequest value) {
      copyOnWrite();
      instance.addAttendee(value);
      return this;
    }
    /**
     * <pre>
     * Attendee to the calendar event.
     * </pre>
     *
     * <code>repeated .astro.calendar.AttendeeRequest attendee = 10;</code>
     */
    public Builder addAttendee(
        int index, AttendeeRequest value) {
      copyOnWrite();
      instance.addAttendee(index, value);
      return this;
    }
    /**
     * <pre>
     * Attendee to the calendar event.
     * </pre>
     *
     * <code>repeated .astro.calendar.AttendeeRequest attendee = 10;</code>
     */
    public Builder addAttendee(
        AttendeeRequest.Builder builderForValue) {
      copyOnWrite();
      instance.addAttendee(builderForValue);
      return this;
    }
    /**
     * <pre>
     * Attendee to the calendar event.
     * </pre>
     *
     * <code>repeated .astro.calendar.AttendeeRequest attendee = 10;</code>
     */
    public Builder addAttendee(
        int index, AttendeeRequest.Builder builderForValue) {
      copyOnWrite();
      instance.addAttendee(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * Attendee to the calendar event.
     * </pre>
     *
     * <code>repeated .astro.calendar.AttendeeRequest attendee = 10;</code>
     */
    public Builder addAllAttendee(
        Iterable<? extends AttendeeRequest> values) {
      copyOnWrite();
      instance.addAllAttendee(values);
      return this;
    }
    /**
     * <pre>
     * Attendee to the calendar event.
     * </pre>
     *
     * <code>repeated .astro.calendar.AttendeeRequest attendee = 10;</code>
     */
    public Builder clearAttendee() {
      copyOnWrite();
      instance.clearAttendee();
      return this;
    }
    /**
     * <pre>
     * Attendee to the calendar event.
     * </pre>
     *
     * <code>repeated .astro.calendar.AttendeeRequest attendee = 10;</code>
     */
    public Builder removeAttendee(int index) {
      copyOnWrite();
      instance.removeAttendee(index);
      return this;
    }

    /**
     * <pre>
     * Flag to mark the event as private (default: false).
     * </pre>
     *
     * <code>bool private = 11;</code>
     */
    public boolean getPrivate() {
      return instance.getPrivate();
    }
    /**
     * <pre>
     * Flag to mark the event as private (default: false).
     * </pre>
     *
     * <code>bool private = 11;</code>
     */
    public Builder setPrivate(boolean value) {
      copyOnWrite();
      instance.setPrivate(value);
      return this;
    }
    /**
     * <pre>
     * Flag to mark the event as private (default: false).
     * </pre>
     *
     * <code>bool private = 11;</code>
     */
    public Builder clearPrivate() {
      copyOnWrite();
      instance.clearPrivate();
      return this;
    }

    /**
     * <pre>
     * Flag to mark the event as free (or suppress busy) (default: false).
     * DEPRECATED: Use free_busy
     * </pre>
     *
     * <code>bool free = 12 [deprecated = true];</code>
     */
    @java.lang.Deprecated public boolean getFree() {
      return instance.getFree();
    }
    /**
     * <pre>
     * Flag to mark the event as free (or suppress busy) (default: false).
     * DEPRECATED: Use free_busy
     * </pre>
     *
     * <code>bool free = 12 [deprecated = true];</code>
     */
    @Deprecated
    public Builder setFree(boolean value) {
      copyOnWrite();
      instance.setFree(value);
      return this;
    }
    /**
     * <pre>
     * Flag to mark the event as free (or suppress busy) (default: false).
     * DEPRECATED: Use free_busy
     * </pre>
     *
     * <code>bool free = 12 [deprecated = true];</code>
     */
    @Deprecated 
    public Builder clearFree() {
      copyOnWrite();
      instance.clearFree();
      return this;
    }

    /**
     * <pre>
     * Recurrence rule for repeated events
     * </pre>
     *
     * <code>.astro.calendar.Event.RecurrenceRule rrule = 13;</code>
     */
    public boolean hasRrule() {
      return instance.hasRrule();
    }
    /**
     * <pre>
     * Recurrence rule for repeated events
     * </pre>
     *
     * <code>.astro.calendar.Event.RecurrenceRule rrule = 13;</code>
     */
    public Event.RecurrenceRule getRrule() {
      return instance.getRrule();
    }
    /**
     * <pre>
     * Recurrence rule for repeated events
     * </pre>
     *
     * <code>.astro.calendar.Event.RecurrenceRule rrule = 13;</code>
     */
    public Builder setRrule(Event.RecurrenceRule value) {
      copyOnWrite();
      instance.setRrule(value);
      return this;
    }
    /**
     * <pre>
     * Recurrence rule for repeated events
     * </pre>
     *
     * <code>.astro.calendar.Event.RecurrenceRule rrule = 13;</code>
     */
    public Builder setRrule(
        Event.RecurrenceRule.Builder builderForValue) {
      copyOnWrite();
      instance.setRrule(builderForValue);
      return this;
    }
    /**
     * <pre>
     * Recurrence rule for repeated events
     * </pre>
     *
     * <code>.astro.calendar.Event.RecurrenceRule rrule = 13;</code>
     */
    public Builder mergeRrule(Event.RecurrenceRule value) {
      copyOnWrite();
      instance.mergeRrule(value);
      return this;
    }
    /**
     * <pre>
     * Recurrence rule for repeated events
     * </pre>
     *
     * <code>.astro.calendar.Event.RecurrenceRule rrule = 13;</code>
     */
    public Builder clearRrule() {  copyOnWrite();
      instance.clearRrule();
      return this;
    }

    /**
     * <pre>
     * Alarms for the specified event.
     * </pre>
     *
     * <code>repeated .astro.calendar.AlarmRequest alarm = 14;</code>
     */
    public List<AlarmRequest> getAlarmList() {
      // This is an unmodifiable view of the alarm list for the same reason as getAttendeeList.
      return Collections.unmodifiableList(
          instance.getAlarmList());
    }
    /**
     * <pre>
     * Alarms for the specified event.
     * </pre>
     *
     * <code>repeated .astro.calendar.AlarmRequest alarm = 14;</code>
     */
    public int getAlarmCount() {
      return instance.getAlarmCount();
    }/**
     * <pre>
     * Alarms for the specified event.
     * </pre>
     *
     * <code>repeated .astro.calendar.AlarmRequest alarm = 14;</code>
     */
    public AlarmRequest getAlarm(int index) {
      return instance.getAlarm(index);
    }
    /**
     * <pre>
     * Alarms for the specified event.
     * </pre>
     *
     * <code>repeated .astro.calendar.AlarmRequest alarm = 14;</code>
     */
    public Builder setAlarm(
        int index, AlarmRequest value) {
      copyOnWrite();
      instance.setAlarm(index, value);
      return this;
    }
    /**
     * <pre>
     * Alarms for the specified event.
     * </pre>
     *
     * <code>repeated .astro.calendar.AlarmRequest alarm = 14;</code>
     */
    public Builder setAlarm(
        int index, AlarmRequest.Builder builderForValue) {
      copyOnWrite();
      instance.setAlarm(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * Alarms for the specified event.
     * </pre>
     *
     * <code>repeated .astro.calendar.AlarmRequest alarm = 14;</code>
     */
    public Builder addAlarm(AlarmRequest value) {
      copyOnWrite();
      instance.addAlarm(value);
      return this;
    }
    /**
     * <pre>
     * Alarms for the specified event.
     * </pre>
     *
     * <code>repeated .astro.calendar.AlarmRequest alarm = 14;</code>
     */
    public Builder addAlarm(
        int index, AlarmRequest value) {
      copyOnWrite();
      instance.addAlarm(index, value);
      return this;
    }
    /**
     * <pre>
     * Alarms for the specified event.
     * </pre>
     *
     * <code>repeated .astro.calendar.AlarmRequest alarm = 14;</code>
     */
    public Builder addAlarm(
        AlarmRequest.Builder builderForValue) {
      copyOnWrite();
      instance.addAlarm(builderForValue);
      return this;
    }
    /**
     * <pre>
     * Alarms for the specified event.
     * </pre>
     *
     * <code>repeated .astro.calendar.AlarmRequest alarm = 14;</code>
     */
    public Builder addAlarm(
        int index, AlarmRequest.Builder builderForValue) {
      copyOnWrite();
      instance.addAlarm(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * Alarms for the specified event.
     * </pre>
     *
     * <code>repeated .astro.calendar.AlarmRequest alarm = 14;</code>
     */
    public Builder addAllAlarm(
        Iterable<? extends AlarmRequest> values) {
      copyOnWrite();
      instance.addAllAlarm(values);
      return this;
    }
    /**
     * <pre>
     * Alarms for the specified event.
     * </pre>
     *
     * <code>repeated .astro.calendar.AlarmRequest alarm = 14;</code>
     */
    public Builder clearAlarm() {
      copyOnWrite();
      instance.clearAlarm();
      return this;
    }
    /**
     * <pre>
     * Alarms for the specified event.
     * </pre>
     *
     * <code>repeated .astro.calendar.AlarmRequest alarm = 14;</code>
     */
    public Builder removeAlarm(int index) {
      copyOnWrite();
      instance.removeAlarm(index);
      return this;
    }

    /**
     * <pre>
     * Free, Busy Status of the event
     * </pre>
     *
     * <code>.astro.common.CalendarFreeBusyStatus free_busy = 15;</code>
     */
    public int getFreeBusyValue() {
      return instance.getFreeBusyValue();
    }
    /**
     * <pre>
     * Free, Busy Status of the event
     * </pre>
     *
     * <code>.astro.common.CalendarFreeBusyStatus free_busy = 15;</code>
     */
    public Builder setFreeBusyValue(int value) {
      copyOnWrite();
      instance.setFreeBusyValue(value);
      return this;
    }
    /**
     * <pre>
     * Free, Busy Status of the event
     * </pre>
     *
     * <code>.astro.common.CalendarFreeBusyStatus free_busy = 15;</code>
     */
    public CalendarFreeBusyStatus getFreeBusy() {
      return instance.getFreeBusy();
    }
    /**
     * <pre>
     * Free, Busy Status of the event
     * </pre>
     *
     * <code>.astro.common.CalendarFreeBusyStatus free_busy = 15;</code>
     */
    public Builder setFreeBusy(CalendarFreeBusyStatus value) {
      copyOnWrite();
      instance.setFreeBusy(value);
      return this;
    }
    /**
     * <pre>
     * Free, Busy Status of the event
     * </pre>
     *
     * <code>.astro.common.CalendarFreeBusyStatus free_busy = 15;</code>
     */
    public Builder clearFreeBusy() {
      copyOnWrite();
      instance.clearFreeBusy();
      return this;
    }
  }
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // This creates a blank instance with the constructor's defaults. Builders and parsing
        // start from such an instance.
        return new CreateEventRequest();
      }
      case IS_INITIALIZED: {
        // Any non-null result counts here, and DEFAULT_INSTANCE is returned unconditionally.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // The two repeated fields are the only containers handled at this step. Strings, bools and
        // ints need no step.
        attendee_.b();
        alarm_.b();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // arg0 carries the visitor and arg1 the other message. Both casts fail fast if the caller
        // passes anything else.
        v.l visitor = (v.l) arg0;
        CreateEventRequest other = (CreateEventRequest) arg1;
        // For each string field, being non-empty serves as the "is set" flag for both this message
        // and other, which matches the condition writeTo uses.
        accountId_ = visitor.a(
            !accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        calendarId_ = visitor.a(
            !calendarId_.isEmpty(), calendarId_,
            !other.calendarId_.isEmpty(), other.calendarId_);
        title_ = visitor.a(
            !title_.isEmpty(), title_,
            !other.title_.isEmpty(), other.title_);
        location_ = visitor.a(
            !location_.isEmpty(), location_,
            !other.location_.isEmpty(), other.location_);
        notes_ = visitor.a(
            !notes_.isEmpty(), notes_,
            !other.notes_.isEmpty(), other.notes_);
        // Message fields pass their references directly, so null stands for unset.
        start_ = visitor.a(start_, other.start_);
        end_ = visitor.a(end_, other.end_);
        timeZone_ = visitor.a(
            !timeZone_.isEmpty(), timeZone_,
            !other.timeZone_.isEmpty(), other.timeZone_);
        allDay_ = visitor.a(allDay_, allDay_, other.allDay_, other.allDay_);
        attendee_= visitor.a(attendee_, other.attendee_);
        private_ = visitor.a(private_, private_, other.private_, other.private_);
        free_ = visitor.a(free_, free_, other.free_, other.free_);
        rrule_ = visitor.a(rrule_, other.rrule_);
        alarm_= visitor.a(alarm_, other.alarm_);
        // freeBusy_ counts as set whenever it is nonzero.
        freeBusy_ = visitor.a(
            freeBusy_ != 0, freeBusy_,
            other.freeBusy_ != 0, other.freeBusy_);
          if (visitor == v.j.a) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        // arg0 carries the input and arg1 the extension registry, which is passed down to every
        // nested message parse.
        com.google.c.i input = (com.google.c.i) arg0;
        com.google.c.s extensionRegistry =
            (com.google.c.s) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
              // Tag 0 ends the loop. No field has number 0, so no real field is lost.
              case 0:
                done = true;
                break;
              // The default label sits before the field cases, but Java picks a case by its value,
              // not its position. Every tag without its own case lands here. When input.b(tag)
              // returns false, the loop ends.
              default: {
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // Tag 10 is (1 << 3) | 2. For each string field, a later occurrence simply
                // overwrites the earlier one.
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

                title_ = s;
                break;
              }
              case 34: {
                String s = input.l();

                location_ = s;
                break;
              }
              case 42: {
                String s = input.l();

                notes_ = s;
                break;
              }
              // Tag 50 is (6 << 3) | 2. If start_ already holds a value from an earlier occurrence
              // of field 6, the newly read value is merged on top of it instead of replacing it.
              // Fields set in the later occurrence win, and the others are kept.
              case 50: {
                at.a_2 subBuilder = null;
                if (start_ != null) {
                  subBuilder = start_.toBuilder();
                }
                start_ = input.a(at.e(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(start_);
                  start_ = subBuilder.buildPartial();
                }

                break;
              }
              // Tag 58 is (7 << 3) | 2. A repeated end field is merged into the existing value the
              // same way as start.
              case 58: {
                at.a_2 subBuilder = null;
                if (end_ != null) {
                  subBuilder = end_.toBuilder();
                }
                end_ = input.a(at.e(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(end_);
                  end_ = subBuilder.buildPartial();
                }

                break;
              }
              case 66: {
                String s = input.l();

                timeZone_ = s;
                break;
              }
              // Tag 72 is (9 << 3) | 0. The bool arrives as a varint, and a later occurrence
              // overwrites an earlier one.
              case 72: {

                allDay_ = input.j();
                break;
              }
              // Tag 82 is (10 << 3) | 2. Each occurrence appends one attendee. The list is swapped
              // for mutableCopy first, because the list held since construction must not be
              // written to.
              case 82: {
                if (!attendee_.a()) {
                  attendee_ = v.mutableCopy(attendee_);
                }
                attendee_.add(
                    input.a(AttendeeRequest.parser(), extensionRegistry));
                break;
              }
              case 88: {

                private_ = input.j();
                break;
              }
              case 96: {

                free_ = input.j();
                break;
              }
              // Tag 106 is (13 << 3) | 2. A repeated rrule field is merged into the existing
              // value, not replaced.
              case 106: {
                Event.RecurrenceRule.Builder subBuilder = null;
                if (rrule_ != null) {
                  subBuilder = rrule_.toBuilder();
                }
                rrule_ = input.a(Event.RecurrenceRule.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(rrule_);
                  rrule_ = subBuilder.buildPartial();
                }

                break;
              }
              // Tag 114 is (14 << 3) | 2. Each occurrence appends one alarm, after the same
              // mutability step as attendee.
              case 114: {
                if (!alarm_.a()) {
                  alarm_ = v.mutableCopy(alarm_);
                }
                alarm_.add(
                    input.a(AlarmRequest.parser(), extensionRegistry));
                break;
              }
              // Tag 120 is (15 << 3) | 0. The raw number is stored without mapping it to
              // CalendarFreeBusyStatus, so a number this code has no constant for survives the
              // parse and is written back out.
              case 120: {
                int rawValue = input.o();

                freeBusy_ = rawValue;
                break;
              }
            }
          } catch (ac e) {
            // dynamicMethod declares no checked exceptions, so every parse failure leaves this
            // loop wrapped in a RuntimeException. An IOException is first turned into an ac that
            // carries the same message.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
      }
      // fall through: parsing ends by returning the default instance
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // This is double-checked locking. PARSER is volatile, so a thread that reads it as
        // non-null also sees the fully constructed parser. The lock is taken only on the first
        // calls.
        if (PARSER == null) {
          synchronized (CreateEventRequest.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default:
        // Any method value without a case here is rejected.
        throw new UnsupportedOperationException();
    }
  }


  private static final CreateEventRequest DEFAULT_INSTANCE;
  static {
    // DEFAULT_INSTANCE is built once during class initialization and passed through makeImmutable
    // before any use. The parseFrom methods, newBuilder, and the clear methods all read from it.
    DEFAULT_INSTANCE = new CreateEventRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static CreateEventRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * This is created lazily in GET_PARSER. It is volatile because of the locking there.
   */
  private static volatile am<CreateEventRequest> PARSER;

  public static am<CreateEventRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
