/*
 * Holds one request to update a calendar event as a message of eighteen numbered fields: four
 * strings, two booleans, an enum number, two repeated lists and nine optional nested messages
 * whose presence is tracked by null. The message's setters are private; the nested Builder's
 * public mutators call copyOnWrite and then delegate to them. writeTo and getSerializedSize walk
 * the fields in number order and skip default-valued scalars and unset messages. dynamicMethod
 * dispatches creation, merging, stream parsing and parser lookup, and the nested AlarmListValue
 * wraps a repeated list so that field 16 can be present yet empty.
 */
package astro.calendar;

import astro.common.CalendarFreeBusyStatus;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.ak;
import com.google.c.am;
import com.google.c.aq;
import com.google.c.at;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Protobuf type {@code astro.calendar.UpdateEventRequest}
 */
public final class UpdateEventRequest extends
    v<
        UpdateEventRequest, UpdateEventRequest.Builder> implements UpdateEventRequestOrBuilder {
  /**
   * Starts every string at "" and both lists at the empty protobuf list, so a fresh instance
   * returns "" and empty lists rather than null; the message fields stay null, which is how the
   * has-methods report them unset.
   */
  private UpdateEventRequest() {
    accountId_ = "";
    calendarId_ = "";
    eventId_ = "";
    timeZone_ = "";
    addAttendee_ = emptyProtobufList();
    removeAttendee_ = v.emptyProtobufList();
  }
  private int bitField0_;
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  /**
   * Holds field 1; the empty string doubles as the unset value, since writeTo and
   * getSerializedSize skip the field whenever it is empty.
   */
  private String accountId_;
  /**
   * <code>string account_id = 1;</code>
   * @return The accountId.
   */
  public String getAccountId() {
    return accountId_;
  }
  /**
   * <code>string account_id = 1;</code>
   * @return The bytes for accountId.
   */
  public com.google.c.h
      getAccountIdBytes() {
    // Builds the result from accountId_ via com.google.c.h.a on every call; nothing is cached in
    // this class.
    return com.google.c.h.a(accountId_);
  }
  /**
   * <code>string account_id = 1;</code>
   * @param value The accountId to set.
   */
  private void setAccountId(
      String value) {
    // Null is rejected before the assignment, so a failed call leaves the previous account id in
    // place.
    if (value == null) {
    throw new NullPointerException();
  }

    accountId_ = value;
  }
  /**
   * <code>string account_id = 1;</code>
   */
  private void clearAccountId() {

    // Resets to the default instance's value, which the private constructor set to "", so the
    // field then drops out of the serialized form.
    accountId_ = getDefaultInstance().getAccountId();
  }
  /**
   * <code>string account_id = 1;</code>
   * @param value The bytes for accountId to set.
   */
  private void setAccountIdBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // The bytes go through checkByteStringIsUtf8 before value.c() is stored; if the check throws,
  // accountId_ keeps its old value.
  checkByteStringIsUtf8(value);
    accountId_ = value.c();
  }

  public static final int CALENDAR_ID_FIELD_NUMBER = 2;
  /**
   * Field 2 follows the same rules as account_id: empty means absent on the wire, null is refused
   * by both setters, and clearing restores "".
   */
  private String calendarId_;
  /**
   * <code>string calendar_id = 2;</code>
   * @return The calendarId.
   */
  public String getCalendarId() {
    return calendarId_;
  }
  /**
   * <code>string calendar_id = 2;</code>
   * @return The bytes for calendarId.
   */
  public com.google.c.h
      getCalendarIdBytes() {
    return com.google.c.h.a(calendarId_);
  }
  /**
   * <code>string calendar_id = 2;</code>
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
   * <code>string calendar_id = 2;</code>
   */
  private void clearCalendarId() {

    calendarId_ = getDefaultInstance().getCalendarId();
  }
  /**
   * <code>string calendar_id = 2;</code>
   * @param value The bytes for calendarId to set.
   */
  private void setCalendarIdBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // As with the other byte setters, validation comes before the write, so this path stores only
  // bytes that passed the check.
  checkByteStringIsUtf8(value);
    calendarId_ = value.c();
  }

  public static final int EVENT_ID_FIELD_NUMBER = 3;
  /**
   * Field 3, handled exactly like fields 1 and 2; an id of "" cannot be told apart from an unset
   * one once serialized.
   */
  private String eventId_;
  /**
   * <code>string event_id = 3;</code>
   * @return The eventId.
   */
  public String getEventId() {
    return eventId_;
  }
  /**
   * <code>string event_id = 3;</code>
   * @return The bytes for eventId.
   */
  public com.google.c.h
      getEventIdBytes() {
    return com.google.c.h.a(eventId_);
  }
  /**
   * <code>string event_id = 3;</code>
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
   * <code>string event_id = 3;</code>
   */
  private void clearEventId() {

    eventId_ = getDefaultInstance().getEventId();
  }
  /**
   * <code>string event_id = 3;</code>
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

  public static final int TITLE_FIELD_NUMBER = 4;
  /**
   * Unlike the string fields, presence here is tracked by null: hasTitle is true for any non-null
   * value, including one equal to aq.c(), and writeTo then emits it.
   */
  private aq title_;
  /**
   * @return Whether the title field is set.
   */
  public boolean hasTitle() {
    return title_ != null;
  }
  /**
   * @return The title.
   */
  public aq getTitle() {
    // Returns aq.c() instead of null when unset, so callers that must tell unset from default have
    // to call hasTitle first.
    return title_ == null ? aq.c() : title_;
  }
  private void setTitle(aq value) {
    if (value == null) {
      throw new NullPointerException();
    }
    title_ = value;

    }
  private void setTitle(
      aq.a_2 builderForValue) {
    // Stores the result of builderForValue.build(); there is no null check, so a null builder
    // fails with a NullPointerException from the call itself.
    title_ = builderForValue.build();
  }
  private void mergeTitle(aq value) {
    // Merges only when something other than the very aq.c() instance is stored; the test is by
    // reference, so an equal but distinct instance also takes the merge path. Example: title_
    // unset, mergeTitle(x) stores x itself; title_ = y, it stores aq.a(y) merged with x.
    if (title_ != null &&
        title_ != aq.c()) {
      title_ =
        aq.a(title_)
            .mergeFrom(value).buildPartial();
    } else {
      // With nothing to merge into, value is stored as given, so a null value leaves the field
      // unset rather than throwing.
      title_ = value;
    }

  }
  /**
   * Clearing stores null, which makes hasTitle false and drops field 4 from both writeTo and
   * getSerializedSize.
   */
  private void clearTitle() {  title_ = null;

  }

  public static final int LOCATION_FIELD_NUMBER = 5;
  /**
   * Field 5 uses the same null-means-unset scheme and the same merge rules as title.
   */
  private aq location_;
  /**
   * @return Whether the location field is set.
   */
  public boolean hasLocation() {
    return location_ != null;
  }
  /**
   * @return The location.
   */
  public aq getLocation() {
    return location_ == null ? aq.c() : location_;
  }
  private void setLocation(aq value) {
    if (value == null) {
      throw new NullPointerException();
    }
    location_ = value;

    }
  private void setLocation(
      aq.a_2 builderForValue) {
    location_ = builderForValue.build();
  }
  private void mergeLocation(aq value) {
    // Same reference test against aq.c() as mergeTitle: that default instance is replaced, any
    // other stored value is merged into.
    if (location_ != null &&
        location_ != aq.c()) {
      location_ =
        aq.a(location_)
            .mergeFrom(value).buildPartial();
    } else {
      location_ = value;
    }

  }
  private void clearLocation() {  location_ = null;

  }

  public static final int NOTES_FIELD_NUMBER = 6;
  /**
   * Field 6, a third aq-typed optional field with title's presence and merge behaviour.
   */
  private aq notes_;
  /**
   * @return Whether the notes field is set.
   */
  public boolean hasNotes() {
    return notes_ != null;
  }
  /**
   * @return The notes.
   */
  public aq getNotes() {
    return notes_ == null ? aq.c() : notes_;
  }
  private void setNotes(aq value) {
    if (value == null) {
      throw new NullPointerException();
    }
    notes_ = value;

    }
  private void setNotes(
      aq.a_2 builderForValue) {
    notes_ = builderForValue.build();
  }
  private void mergeNotes(aq value) {
    if (notes_ != null &&
        notes_ != aq.c()) {
      notes_ =
        aq.a(notes_)
            .mergeFrom(value).buildPartial();
    } else {
      notes_ = value;
    }

  }
  private void clearNotes() {  notes_ = null;

  }

  public static final int START_FIELD_NUMBER = 7;
  /**
   * Field 7; its type is at and its fallback is at.d(), otherwise handled like the aq-typed
   * fields.
   */
  private at start_;
  /**
   * @return Whether the start field is set.
   */
  public boolean hasStart() {
    return start_ != null;
  }
  /**
   * @return The start.
   */
  public at getStart() {
    // Reads as at.d() when unset, so start and end report the same fallback object when neither is
    // present.
    return start_ == null ? at.d() : start_;
  }
  private void setStart(at value) {
    if (value == null) {
      throw new NullPointerException();
    }
    start_ = value;

    }
  private void setStart(
      at.a_2 builderForValue) {
    start_ = builderForValue.build();
  }
  private void mergeStart(at value) {
    // Merges into an existing start unless it is absent or the at.d() instance itself, in which
    // case value simply replaces it.
    if (start_ != null &&
        start_ != at.d()) {
      start_ =
        at.a(start_)
            .mergeFrom(value).buildPartial();
    } else {
      start_ = value;
    }

  }
  private void clearStart() {  start_ = null;

  }

  public static final int END_FIELD_NUMBER = 8;
  /**
   * Field 8, paired with start and built from the same at type under the same rules.
   */
  private at end_;
  /**
   * @return Whether the end field is set.
   */
  public boolean hasEnd() {
    return end_ != null;
  }
  /**
   * @return The end.
   */
  public at getEnd() {
    return end_ == null ? at.d() : end_;
  }
  private void setEnd(at value) {
    if (value == null) {
      throw new NullPointerException();
    }
    end_ = value;

    }
  private void setEnd(
      at.a_2 builderForValue) {
    end_ = builderForValue.build();
  }
  private void mergeEnd(at value) {
    if (end_ != null &&
        end_ != at.d()) {
      end_ =
        at.a(end_)
            .mergeFrom(value).buildPartial();
    } else {
      end_ = value;
    }

  }
  private void clearEnd() {  end_ = null;

  }

  public static final int TIME_ZONE_FIELD_NUMBER = 9;
  /**
   * Field 9, a plain string like the ids: "" means absent and is what clearTimeZone restores.
   */
  private String timeZone_;
  /**
   * <code>string time_zone = 9;</code>
   * @return The timeZone.
   */
  public String getTimeZone() {
    return timeZone_;
  }
  /**
   * <code>string time_zone = 9;</code>
   * @return The bytes for timeZone.
   */
  public com.google.c.h
      getTimeZoneBytes() {
    return com.google.c.h.a(timeZone_);
  }
  /**
   * <code>string time_zone = 9;</code>
   * @param value The timeZone to set.
   */
  private void setTimeZone(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    timeZone_ = value;
  }
  /**
   * <code>string time_zone = 9;</code>
   */
  private void clearTimeZone() {

    timeZone_ = getDefaultInstance().getTimeZone();
  }
  /**
   * <code>string time_zone = 9;</code>
   * @param value The bytes for timeZone to set.
   */
  private void setTimeZoneBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    timeZone_ = value.c();
  }

  public static final int ALL_DAY_FIELD_NUMBER = 10;
  /**
   * Field 10; false is the default and writeTo only emits true, so false and unset look the same
   * on the wire.
   */
  private boolean allDay_;
  /**
   * <code>bool all_day = 10;</code>
   * @return The allDay.
   */
  @Override
  public boolean getAllDay() {
    return allDay_;
  }
  /**
   * <code>bool all_day = 10;</code>
   * @param value The allDay to set.
   */
  private void setAllDay(boolean value) {

    allDay_ = value;
  }
  /**
   * <code>bool all_day = 10;</code>
   */
  private void clearAllDay() {

    // Clearing and setting false are equivalent here, since false is the default.
    allDay_ = false;
  }

  public static final int ADD_ATTENDEE_FIELD_NUMBER = 11;
  /**
   * Field 11, starting as the shared empty protobuf list; every mutator goes through
   * ensureAddAttendeeIsMutable before changing it.
   */
  private ab.i<AttendeeRequest> addAttendee_;
  /**
   * <code>repeated .astro.calendar.AttendeeRequest add_attendee = 11;</code>
   */
  @Override
  public List<AttendeeRequest> getAddAttendeeList() {
    // Returns the field itself, not a copy; the Builder wraps this in an unmodifiable view before
    // handing it out.
    return addAttendee_;
  }
  /**
   * <code>repeated .astro.calendar.AttendeeRequest add_attendee = 11;</code>
   */
  public List<
      ? extends AttendeeRequestOrBuilder>
      getAddAttendeeOrBuilderList() {
    return addAttendee_;
  }
  /**
   * <code>repeated .astro.calendar.AttendeeRequest add_attendee = 11;</code>
   */
  @Override
  public int getAddAttendeeCount() {
    return addAttendee_.size();
  }
  /**
   * <code>repeated .astro.calendar.AttendeeRequest add_attendee = 11;</code>
   */
  @Override
  public AttendeeRequest getAddAttendee(int index) {
    // index must lie in 0..count-1; otherwise the list's own bounds check decides what is thrown.
    return addAttendee_.get(index);
  }
  /**
   * <code>repeated .astro.calendar.AttendeeRequest add_attendee = 11;</code>
   */
  public AttendeeRequestOrBuilder getAddAttendeeOrBuilder(
      int index) {
    return addAttendee_.get(index);
  }
  private void ensureAddAttendeeIsMutable() {
    // When a() on the current list is false, the field is swapped for v.mutableCopy of it, so the
    // set, add or remove that follows acts on that replacement and not on the list seen before.
    if (!addAttendee_.a()) {
      addAttendee_ = v.mutableCopy(addAttendee_);
    }
  }
  /**
   * <code>repeated .astro.calendar.AttendeeRequest add_attendee = 11;</code>
   */
  private void setAddAttendee(
      int index, AttendeeRequest value) {
    // The null check runs before the list is made mutable, so a rejected value leaves the list
    // untouched.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureAddAttendeeIsMutable();
    addAttendee_.set(index, value);
  }
  /**
   * <code>repeated .astro.calendar.AttendeeRequest add_attendee = 11;</code>
   */
  private void setAddAttendee(
      int index, AttendeeRequest.Builder builderForValue) {
    ensureAddAttendeeIsMutable();
    // The builder form builds first, then stores; it performs no null check of its own.
    addAttendee_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .astro.calendar.AttendeeRequest add_attendee = 11;</code>
   */
  private void addAddAttendee(AttendeeRequest value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureAddAttendeeIsMutable();
    // Appends at the end; duplicates are kept, so the same attendee added twice is written twice.
    addAttendee_.add(value);
  }
  /**
   * <code>repeated .astro.calendar.AttendeeRequest add_attendee = 11;</code>
   */
  private void addAddAttendee(
      int index, AttendeeRequest value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureAddAttendeeIsMutable();
    // Inserts at index and shifts later entries right; index may equal the current size, which
    // appends.
    addAttendee_.add(index, value);
  }
  /**
   * <code>repeated .astro.calendar.AttendeeRequest add_attendee = 11;</code>
   */
  private void addAddAttendee(
      AttendeeRequest.Builder builderForValue) {
    ensureAddAttendeeIsMutable();
    addAttendee_.add(builderForValue.build());
  }
  /**
   * <code>repeated .astro.calendar.AttendeeRequest add_attendee = 11;</code>
   */
  private void addAddAttendee(
      int index, AttendeeRequest.Builder builderForValue) {
    ensureAddAttendeeIsMutable();
    addAttendee_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .astro.calendar.AttendeeRequest add_attendee = 11;</code>
   */
  private void addAllAddAttendee(
      Iterable<? extends AttendeeRequest> values) {
    ensureAddAttendeeIsMutable();
    // values is handed to com.google.c.a_2.addAll together with the list only after
    // ensureAddAttendeeIsMutable has run.
    com.google.c.a_2.addAll(
        values, addAttendee_);
  }
  /**
   * <code>repeated .astro.calendar.AttendeeRequest add_attendee = 11;</code>
   */
  private void clearAddAttendee() {
    // Replaces the reference with a fresh empty list instead of clearing in place, so a list still
    // held elsewhere is left as it was.
    addAttendee_ = emptyProtobufList();
  }
  /**
   * <code>repeated .astro.calendar.AttendeeRequest add_attendee = 11;</code>
   */
  private void removeAddAttendee(int index) {
    ensureAddAttendeeIsMutable();
    // Removes by position and shifts later entries left; an out-of-range index is left to the list
    // to reject.
    addAttendee_.remove(index);
  }

  public static final int REMOVE_ATTENDEE_FIELD_NUMBER = 12;
  /**
   * Field 12, a repeated string kept in the same copy-before-change list scheme as field 11.
   */
  private ab.i<String> removeAttendee_;
  /**
   * <code>repeated string remove_attendee = 12;</code>
   * @return A list containing the removeAttendee.
   */
  public List<String>
      getRemoveAttendeeList() {
    // Returns the stored list directly; Builder.getRemoveAttendeeList is the path that wraps it as
    // unmodifiable.
    return removeAttendee_;
  }
  /**
   * <code>repeated string remove_attendee = 12;</code>
   * @return The count of removeAttendee.
   */
  @Override
  public int getRemoveAttendeeCount() {
    return removeAttendee_.size();
  }
  /**
   * <code>repeated string remove_attendee = 12;</code>
   * @param index The index of the element to return.
   * @return The removeAttendee at the given index.
   */
  public String getRemoveAttendee(int index) {
    return removeAttendee_.get(index);
  }
  /**
   * <code>repeated string remove_attendee = 12;</code>
   * @param index The index of the value to return.
   * @return The bytes of the removeAttendee at the given index.
   */
  public com.google.c.h
      getRemoveAttendeeBytes(int index) {
    // Passes the element at index to com.google.c.h.a on every call, producing a new result each
    // time.
    return com.google.c.h.a(
        removeAttendee_.get(index));
  }
  private void ensureRemoveAttendeeIsMutable() {
    // Same guard as ensureAddAttendeeIsMutable, applied to the string list.
    if (!removeAttendee_.a()) {
      removeAttendee_ = v.mutableCopy(removeAttendee_);
    }
  }
  /**
   * <code>repeated string remove_attendee = 12;</code>
   * @param index The index to set the value at.
   * @param value The removeAttendee to set.
   */
  private void setRemoveAttendee(
      int index, String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureRemoveAttendeeIsMutable();
    // Replaces the string at index; null is refused before any copy is made.
    removeAttendee_.set(index, value);
  }
  /**
   * <code>repeated string remove_attendee = 12;</code>
   * @param value The removeAttendee to add.
   */
  private void addRemoveAttendee(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureRemoveAttendeeIsMutable();
    // Appends without checking for duplicates, so adding the same string twice sends it twice.
    removeAttendee_.add(value);
  }
  /**
   * <code>repeated string remove_attendee = 12;</code>
   * @param values The removeAttendee to add.
   */
  private void addAllRemoveAttendee(
      Iterable<String> values) {
    ensureRemoveAttendeeIsMutable();
    com.google.c.a_2.addAll(
        values, removeAttendee_);
  }
  /**
   * <code>repeated string remove_attendee = 12;</code>
   */
  private void clearRemoveAttendee() {
    // Swaps in a new empty list; the cleared field then contributes no bytes to getSerializedSize.
    removeAttendee_ = v.emptyProtobufList();
  }
  /**
   * <code>repeated string remove_attendee = 12;</code>
   * @param value The bytes of the removeAttendee to add.
   */
  private void addRemoveAttendeeBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The UTF-8 check runs before the list is copied or changed, so if it throws the list stays as
    // it was.
    checkByteStringIsUtf8(value);
    ensureRemoveAttendeeIsMutable();
    removeAttendee_.add(value.c());
  }

  public static final int PRIVATE_FIELD_NUMBER = 13;
  /**
   * Field 13; presence is by null, and getPrivate falls back to com.google.c.d_2.c() when unset.
   */
  private com.google.c.d_2 private_;
  /**
   * @return Whether the private field is set.
   */
  public boolean hasPrivate() {
    return private_ != null;
  }
  /**
   * @return The private.
   */
  public com.google.c.d_2 getPrivate() {
    return private_ == null ? com.google.c.d_2.c() : private_;
  }
  private void setPrivate(com.google.c.d_2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    private_ = value;

    }
  private void setPrivate(
      com.google.c.d_2.a_2 builderForValue) {
    private_ = builderForValue.build();
  }
  private void mergePrivate(com.google.c.d_2 value) {
    // Merges into a stored value unless it is the d_2.c() instance; otherwise value replaces the
    // field outright.
    if (private_ != null &&
        private_ != com.google.c.d_2.c()) {
      private_ =
        com.google.c.d_2.a(private_)
            .mergeFrom(value).buildPartial();
    } else {
      private_ = value;
    }

  }
  private void clearPrivate() {  private_ = null;

  }

  public static final int FREE_FIELD_NUMBER = 14;
  private com.google.c.d_2 free_;
  /**
   * @return Whether the free field is set.
   */
  @Deprecated
  public boolean hasFree() {
    return free_ != null;
  }
  /**
   * @return The free.
   */
  @Deprecated public com.google.c.d_2 getFree() {
    return free_ == null ? com.google.c.d_2.c() : free_;
  }
  private void setFree(com.google.c.d_2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    free_ = value;

    }
  private void setFree(
      com.google.c.d_2.a_2 builderForValue) {
    free_ = builderForValue.build();
  }
  private void mergeFree(com.google.c.d_2 value) {
    if (free_ != null &&
        free_ != com.google.c.d_2.c()) {
      free_ =
        com.google.c.d_2.a(free_)
            .mergeFrom(value).buildPartial();
    } else {
      free_ = value;
    }

  }
  private void clearFree() {  free_ = null;

  }

  public static final int RRULE_FIELD_NUMBER = 15;
  /**
   * Field 15, a recurrence rule held with null meaning unset; the separate boolean field 18
   * travels alongside it.
   */
  private Event.RecurrenceRule rrule_;
  /**
   * @return Whether the rrule field is set.
   */
  public boolean hasRrule() {
    return rrule_ != null;
  }
  /**
   * @return The rrule.
   */
  public Event.RecurrenceRule getRrule() {
    // Falls back to Event.RecurrenceRule.getDefaultInstance() rather than returning null.
    return rrule_ == null ? Event.RecurrenceRule.getDefaultInstance() : rrule_;
  }
  private void setRrule(Event.RecurrenceRule value) {
    if (value == null) {
      throw new NullPointerException();
    }
    rrule_ = value;

    }
  private void setRrule(
      Event.RecurrenceRule.Builder builderForValue) {
    rrule_ = builderForValue.build();
  }
  private void mergeRrule(Event.RecurrenceRule value) {
    // Merges into a stored rule via newBuilder(rrule_).mergeFrom(value).buildPartial(); an unset
    // or default-instance rule is just replaced by value.
    if (rrule_ != null &&
        rrule_ != Event.RecurrenceRule.getDefaultInstance()) {
      rrule_ =
        Event.RecurrenceRule.newBuilder(rrule_)
            .mergeFrom(value).buildPartial();
    } else {
      rrule_ = value;
    }

  }
  private void clearRrule() {  rrule_ = null;

  }

  public static final int ALARM_FIELD_NUMBER = 16;
  /**
   * Field 16 is wrapped in AlarmListValue; because writeTo tests alarm_ for null rather than for
   * emptiness, a present but empty alarm list is still sent.
   */
  private AlarmListValue alarm_;
  /**
   * <code>.astro.calendar.UpdateEventRequest.AlarmListValue alarm = 16;</code>
   * @return Whether the alarm field is set.
   */
  public boolean hasAlarm() {
    return alarm_ != null;
  }
  /**
   * <code>.astro.calendar.UpdateEventRequest.AlarmListValue alarm = 16;</code>
   * @return The alarm.
   */
  public AlarmListValue getAlarm() {
    // Unset reads as the empty AlarmListValue default; hasAlarm is the only way to tell that apart
    // from an explicitly empty list.
    return alarm_ == null ? AlarmListValue.getDefaultInstance() : alarm_;
  }
  /**
   * <code>.astro.calendar.UpdateEventRequest.AlarmListValue alarm = 16;</code>
   */
  private void setAlarm(AlarmListValue value) {
    if (value == null) {
      throw new NullPointerException();
    }
    alarm_ = value;

    }
  /**
   * <code>.astro.calendar.UpdateEventRequest.AlarmListValue alarm = 16;</code>
   */
  private void setAlarm(
      AlarmListValue.Builder builderForValue) {
    alarm_ = builderForValue.build();
  }
  /**
   * <code>.astro.calendar.UpdateEventRequest.AlarmListValue alarm = 16;</code>
   */
  private void mergeAlarm(AlarmListValue value) {
    // Under protobuf merge rules a repeated field is concatenated, so merging into an existing
    // AlarmListValue adds the new alarms after the old; an absent or default wrapper is replaced.
    if (alarm_ != null &&
        alarm_ != AlarmListValue.getDefaultInstance()) {
      alarm_ =
        AlarmListValue.newBuilder(alarm_)
            .mergeFrom(value).buildPartial();
    } else {
      alarm_ = value;
    }

  }
  /**
   * <code>.astro.calendar.UpdateEventRequest.AlarmListValue alarm = 16;</code>
   */
  private void clearAlarm() {  alarm_ = null;

  }

  public static final int FREE_BUSY_FIELD_NUMBER = 17;
  /**
   * Field 17 is stored as its raw wire number, so numbers with no CalendarFreeBusyStatus constant
   * survive parsing and re-serialization.
   */
  private int freeBusy_;
  /**
   * <code>.astro.common.CalendarFreeBusyStatus free_busy = 17;</code>
   * @return The enum numeric value on the wire for freeBusy.
   */
  @Override public int getFreeBusyValue() {
    return freeBusy_;
  }
  /**
   * <code>.astro.common.CalendarFreeBusyStatus free_busy = 17;</code>
   * @param value The enum numeric value on the wire for freeBusy to set.
   */
  private void setFreeBusyValue(int value) {
      // Accepts any int without checking it against the enum's constants.
      freeBusy_ = value;
    }
  /**
   * <code>.astro.common.CalendarFreeBusyStatus free_busy = 17;</code>
   * @return The freeBusy.
   */
  @Override public CalendarFreeBusyStatus getFreeBusy() {
    // forNumber yields null for a number with no constant, and that case maps to UNRECOGNIZED
    // while getFreeBusyValue still returns the raw number. Example: if 99 has no constant,
    // freeBusy_ = 99 gives getFreeBusy() == UNRECOGNIZED and getFreeBusyValue() == 99.
    CalendarFreeBusyStatus result = CalendarFreeBusyStatus.forNumber(freeBusy_);
    return result == null ? CalendarFreeBusyStatus.UNRECOGNIZED : result;
  }
  /**
   * <code>.astro.common.CalendarFreeBusyStatus free_busy = 17;</code>
   * @param value The freeBusy to set.
   */
  private void setFreeBusy(CalendarFreeBusyStatus value) {
    if (value == null) {
      throw new NullPointerException();
    }

    freeBusy_ = value.getNumber();
  }
  /**
   * <code>.astro.common.CalendarFreeBusyStatus free_busy = 17;</code>
   */
  private void clearFreeBusy() {

    // Clearing writes 0; writeTo and getSerializedSize decide on emitting field 17 by comparing
    // against CALENDAR_FREEBUSY_NONE's number.
    freeBusy_ = 0;
  }

  public static final int CLEAR_RRULE_FIELD_NUMBER = 18;
  /**
   * Field 18, a boolean where false and absent look the same on the wire.
   */
  private boolean clearRrule_;
  /**
   * <code>bool clear_rrule = 18;</code>
   * @return The clearRrule.
   */
  @Override
  public boolean getClearRrule() {
    return clearRrule_;
  }
  /**
   * <code>bool clear_rrule = 18;</code>
   * @param value The clearRrule to set.
   */
  private void setClearRrule(boolean value) {

    clearRrule_ = value;
  }
  /**
   * <code>bool clear_rrule = 18;</code>
   */
  private void clearClearRrule() {

    clearRrule_ = false;
  }

  /**
   * Writes present fields in ascending number order, 1 through 18: strings are skipped when empty,
   * booleans when false, messages when null and the enum when it equals CALENDAR_FREEBUSY_NONE's
   * number. These conditions must match getSerializedSize exactly, or the reported size will not
   * match the bytes written.
   */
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
    // Message fields are written whenever non-null, even if equal to their default, so an
    // explicitly set empty title still reaches the wire.
    if (title_ != null) {
      output.a(4, getTitle());
    }
    if (location_ != null) {
      output.a(5, getLocation());
    }
    if (notes_ != null) {
      output.a(6, getNotes());
    }
    if (start_ != null) {
      output.a(7, getStart());
    }
    if (end_ != null) {
      output.a(8, getEnd());
    }
    if (!timeZone_.isEmpty()) {
      output.a(9, getTimeZone());
    }
    if (allDay_ != false) {
      output.a(10, allDay_);
    }
    // Each list element is written with its own field number, in list order; an empty list writes
    // nothing.
    for (int i = 0; i < addAttendee_.size(); i++) {
      output.a(11, addAttendee_.get(i));
    }
    // Strings of field 12 are written one per entry, and parsing appends them back one at a time,
    // so order is kept across a round trip.
    for (int i = 0; i < removeAttendee_.size(); i++) {
      output.a(12, removeAttendee_.get(i));
    }
    if (private_ != null) {
      output.a(13, getPrivate());
    }
    if (free_ != null) {
      output.a(14, getFree());
    }
    if (rrule_ != null) {
      output.a(15, getRrule());
    }
    if (alarm_ != null) {
      output.a(16, getAlarm());
    }
    // The raw int is written, including numbers with no enum constant.
    if (freeBusy_ != CalendarFreeBusyStatus.CALENDAR_FREEBUSY_NONE.getNumber()) {
      output.e(17, freeBusy_);
    }
    if (clearRrule_ != false) {
      output.a(18, clearRrule_);
    }
  }

  /**
   * Sums the encoded size of every field writeTo would emit, under the same conditions, and caches
   * the total in memoizedSerializedSize.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 marks a size not yet computed; once stored, later calls return the cached total without
    // rereading the fields, so the fields must not change after the first call.
    if (size != -1) {
      return size;
    }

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
    if (title_ != null) {
      // Nested messages are sized through com.google.c.j.c with their field number, mirroring
      // writeTo's output.a calls for the same fields.
      size += com.google.c.j
        .c(4, getTitle());
    }
    if (location_ != null) {
      size += com.google.c.j
        .c(5, getLocation());
    }
    if (notes_ != null) {
      size += com.google.c.j
        .c(6, getNotes());
    }
    if (start_ != null) {
      size += com.google.c.j
        .c(7, getStart());
    }
    if (end_ != null) {
      size += com.google.c.j
        .c(8, getEnd());
    }
    if (!timeZone_.isEmpty()) {
      size += com.google.c.j
        .b(9, getTimeZone());
    }
    if (allDay_ != false) {
      size += com.google.c.j
        .b(10, allDay_);
    }
    // One addition per element, each covering its own tag, matching the per-element writes in
    // writeTo.
    for (int i = 0; i < addAttendee_.size(); i++) {
      size += com.google.c.j
        .c(11, addAttendee_.get(i));
    }
    {
      // dataSize collects only the string payloads; the tags are added separately after it.
      int dataSize = 0;
      for (int i = 0; i < removeAttendee_.size(); i++) {
        dataSize += com.google.c.j
          .b(removeAttendee_.get(i));
      }
      // Field 12's tag is 12 << 3 | 2 = 98, below 128, so it fits one varint byte; three entries
      // therefore add 3 bytes of tags on top of dataSize.
      size += dataSize;
      // One tag byte per element of field 12.
      size += 1 * getRemoveAttendeeList().size();
    }
    if (private_ != null) {
      size += com.google.c.j
        .c(13, getPrivate());
    }
    if (free_ != null) {
      size += com.google.c.j
        .c(14, getFree());
    }
    if (rrule_ != null) {
      size += com.google.c.j
        .c(15, getRrule());
    }
    if (alarm_ != null) {
      size += com.google.c.j
        .c(16, getAlarm());
    }
    // Skipped under the same NONE comparison as writeTo, so a cleared value adds nothing.
    if (freeBusy_ != CalendarFreeBusyStatus.CALENDAR_FREEBUSY_NONE.getNumber()) {
      size += com.google.c.j
        .i(17, freeBusy_);
    }
    if (clearRrule_ != false) {
      size += com.google.c.j
        .b(18, clearRrule_);
    }
    // Caches the total for the next call; with every field at its default the size is 0.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE and its input to v.parseFrom; the declared
   * exception is ac for in-memory input and IOException for streams.
   */
  public static UpdateEventRequest parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UpdateEventRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UpdateEventRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UpdateEventRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UpdateEventRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UpdateEventRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The delimited variants use the inherited parseDelimitedFrom with DEFAULT_INSTANCE, for streams
   * where each message is preceded by its length.
   */
  public static UpdateEventRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UpdateEventRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UpdateEventRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UpdateEventRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // New builders start from DEFAULT_INSTANCE, so every field begins at its default.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UpdateEventRequest prototype) {
    // Puts prototype's fields onto a fresh builder by merging, so only fields that prototype
    // actually carries take effect.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code astro.calendar.UpdateEventRequest}
   */
  public static final class Builder extends
      v.a_2<
        UpdateEventRequest, Builder> implements
      UpdateEventRequestOrBuilder {
    // Construct using astro.calendar.UpdateEventRequest.newBuilder()
    private Builder() {
      // Each mutator below calls copyOnWrite before touching instance, the message this builder
      // wraps, starting from DEFAULT_INSTANCE.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string account_id = 1;</code>
     * @return The accountId.
     */
    @Override
    public String getAccountId() {
      // Getters read straight from instance, so they reflect every change made through this
      // builder so far.
      return instance.getAccountId();
    }
    /**
     * <code>string account_id = 1;</code>
     * @return The bytes for accountId.
     */
    @Override
    public com.google.c.h
        getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }
    /**
     * <code>string account_id = 1;</code>
     * @param value The accountId to set.
     * @return This builder for chaining.
     */
    public Builder setAccountId(
        String value) {
      // copyOnWrite runs before the private setter so the change is made on the builder's own
      // instance; a null value then throws from setAccountId.
      copyOnWrite();
      instance.setAccountId(value);
      return this;
    }
    /**
     * <code>string account_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearAccountId() {
      copyOnWrite();
      instance.clearAccountId();
      return this;
    }
    /**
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
     * <code>string calendar_id = 2;</code>
     * @return The calendarId.
     */
    @Override
    public String getCalendarId() {
      return instance.getCalendarId();
    }
    /**
     * <code>string calendar_id = 2;</code>
     * @return The bytes for calendarId.
     */
    @Override
    public com.google.c.h
        getCalendarIdBytes() {
      return instance.getCalendarIdBytes();
    }
    /**
     * <code>string calendar_id = 2;</code>
     * @param value The calendarId to set.
     * @return This builder for chaining.
     */
    public Builder setCalendarId(
        String value) {
      copyOnWrite();
      instance.setCalendarId(value);
      return this;
    }
    /**
     * <code>string calendar_id = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearCalendarId() {
      copyOnWrite();
      instance.clearCalendarId();
      return this;
    }
    /**
     * <code>string calendar_id = 2;</code>
     * @param value The bytes for calendarId to set.
     * @return This builder for chaining.
     */
    public Builder setCalendarIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setCalendarIdBytes(value);
      return this;
    }

    /**
     * <code>string event_id = 3;</code>
     * @return The eventId.
     */
    @Override
    public String getEventId() {
      return instance.getEventId();
    }
    /**
     * <code>string event_id = 3;</code>
     * @return The bytes for eventId.
     */
    @Override
    public com.google.c.h
        getEventIdBytes() {
      return instance.getEventIdBytes();
    }
    /**
     * <code>string event_id = 3;</code>
     * @param value The eventId to set.
     * @return This builder for chaining.
     */
    public Builder setEventId(
        String value) {
      copyOnWrite();
      instance.setEventId(value);
      return this;
    }
    /**
     * <code>string event_id = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearEventId() {
      copyOnWrite();
      instance.clearEventId();
      return this;
    }
    /**
     * <code>string event_id = 3;</code>
     * @param value The bytes for eventId to set.
     * @return This builder for chaining.
     */
    public Builder setEventIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setEventIdBytes(value);
      return this;
    }

    /**
     * @return Whether the title field is set.
     */
    @Override
    public boolean hasTitle() {
      return instance.hasTitle();
    }
    /**
     * @return The title.
     */
    @Override
    public aq getTitle() {
      return instance.getTitle();
    }
    /**
     * setTitle, mergeTitle and clearTitle each copy first and then delegate, so their null
     * handling is that of the private methods: setTitle(null) throws, while mergeTitle(null) on an
     * unset title leaves it unset.
     */
    public Builder setTitle(aq value) {
      copyOnWrite();
      instance.setTitle(value);
      return this;
      }
    public Builder setTitle(
        aq.a_2 builderForValue) {
      copyOnWrite();
      instance.setTitle(builderForValue);
      return this;
    }
    public Builder mergeTitle(aq value) {
      copyOnWrite();
      instance.mergeTitle(value);
      return this;
    }
    /**
     * Makes hasTitle false again rather than storing aq.c().
     */
    public Builder clearTitle() {  copyOnWrite();
      instance.clearTitle();
      return this;
    }

    /**
     * @return Whether the location field is set.
     */
    @Override
    public boolean hasLocation() {
      return instance.hasLocation();
    }
    /**
     * @return The location.
     */
    @Override
    public aq getLocation() {
      return instance.getLocation();
    }
    public Builder setLocation(aq value) {
      copyOnWrite();
      instance.setLocation(value);
      return this;
      }
    public Builder setLocation(
        aq.a_2 builderForValue) {
      copyOnWrite();
      instance.setLocation(builderForValue);
      return this;
    }
    public Builder mergeLocation(aq value) {
      copyOnWrite();
      instance.mergeLocation(value);
      return this;
    }
    public Builder clearLocation() {  copyOnWrite();
      instance.clearLocation();
      return this;
    }

    /**
     * @return Whether the notes field is set.
     */
    @Override
    public boolean hasNotes() {
      return instance.hasNotes();
    }
    /**
     * @return The notes.
     */
    @Override
    public aq getNotes() {
      return instance.getNotes();
    }
    public Builder setNotes(aq value) {
      copyOnWrite();
      instance.setNotes(value);
      return this;
      }
    public Builder setNotes(
        aq.a_2 builderForValue) {
      copyOnWrite();
      instance.setNotes(builderForValue);
      return this;
    }
    public Builder mergeNotes(aq value) {
      copyOnWrite();
      instance.mergeNotes(value);
      return this;
    }
    public Builder clearNotes() {  copyOnWrite();
      instance.clearNotes();
      return this;
    }

    /**
     * @return Whether the start field is set.
     */
    @Override
    public boolean hasStart() {
      return instance.hasStart();
    }
    /**
     * @return The start.
     */
    @Override
    public at getStart() {
      return instance.getStart();
    }
    public Builder setStart(at value) {
      copyOnWrite();
      instance.setStart(value);
      return this;
      }
    public Builder setStart(
        at.a_2 builderForValue) {
      copyOnWrite();
      instance.setStart(builderForValue);
      return this;
    }
    public Builder mergeStart(at value) {
      copyOnWrite();
      instance.mergeStart(value);
      return this;
    }
    public Builder clearStart() {  copyOnWrite();
      instance.clearStart();
      return this;
    }

    /**
     * @return Whether the end field is set.
     */
    @Override
    public boolean hasEnd() {
      return instance.hasEnd();
    }
    /**
     * @return The end.
     */
    @Override
    public at getEnd() {
      return instance.getEnd();
    }
    public Builder setEnd(at value) {
      copyOnWrite();
      instance.setEnd(value);
      return this;
      }
    public Builder setEnd(
        at.a_2 builderForValue) {
      copyOnWrite();
      instance.setEnd(builderForValue);
      return this;
    }
    public Builder mergeEnd(at value) {
      copyOnWrite();
      instance.mergeEnd(value);
      return this;
    }
    public Builder clearEnd() {  copyOnWrite();
      instance.clearEnd();
      return this;
    }

    /**
     * <code>string time_zone = 9;</code>
     * @return The timeZone.
     */
    @Override
    public String getTimeZone() {
      return instance.getTimeZone();
    }
    /**
     * <code>string time_zone = 9;</code>
     * @return The bytes for timeZone.
     */
    @Override
    public com.google.c.h
        getTimeZoneBytes() {
      return instance.getTimeZoneBytes();
    }
    /**
     * <code>string time_zone = 9;</code>
     * @param value The timeZone to set.
     * @return This builder for chaining.
     */
    public Builder setTimeZone(
        String value) {
      copyOnWrite();
      instance.setTimeZone(value);
      return this;
    }
    /**
     * <code>string time_zone = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearTimeZone() {
      copyOnWrite();
      instance.clearTimeZone();
      return this;
    }
    /**
     * <code>string time_zone = 9;</code>
     * @param value The bytes for timeZone to set.
     * @return This builder for chaining.
     */
    public Builder setTimeZoneBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setTimeZoneBytes(value);
      return this;
    }

    /**
     * <code>bool all_day = 10;</code>
     * @return The allDay.
     */
    @Override
    public boolean getAllDay() {
      // all_day has no has-method, so reading false cannot show whether it was ever set.
      return instance.getAllDay();
    }
    /**
     * <code>bool all_day = 10;</code>
     * @param value The allDay to set.
     * @return This builder for chaining.
     */
    public Builder setAllDay(boolean value) {
      copyOnWrite();
      instance.setAllDay(value);
      return this;
    }
    /**
     * <code>bool all_day = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearAllDay() {
      copyOnWrite();
      instance.clearAllDay();
      return this;
    }

    /**
     * <code>repeated .astro.calendar.AttendeeRequest add_attendee = 11;</code>
     */
    @Override
    public List<AttendeeRequest> getAddAttendeeList() {
      // Wrapped as unmodifiable so callers cannot change the list except through the builder's
      // copy-first mutators.
      return java.util.Collections.unmodifiableList(
          instance.getAddAttendeeList());
    }
    /**
     * <code>repeated .astro.calendar.AttendeeRequest add_attendee = 11;</code>
     */
    @Override
    public int getAddAttendeeCount() {
      return instance.getAddAttendeeCount();
    }/**
     * <code>repeated .astro.calendar.AttendeeRequest add_attendee = 11;</code>
     */
    @Override
    public AttendeeRequest getAddAttendee(int index) {
      return instance.getAddAttendee(index);
    }
    /**
     * <code>repeated .astro.calendar.AttendeeRequest add_attendee = 11;</code>
     */
    public Builder setAddAttendee(
        int index, AttendeeRequest value) {
      // Replaces the attendee at index; the index is checked only by the list itself.
      copyOnWrite();
      instance.setAddAttendee(index, value);
      return this;
    }
    /**
     * <code>repeated .astro.calendar.AttendeeRequest add_attendee = 11;</code>
     */
    public Builder setAddAttendee(
        int index, AttendeeRequest.Builder builderForValue) {
      copyOnWrite();
      instance.setAddAttendee(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.calendar.AttendeeRequest add_attendee = 11;</code>
     */
    public Builder addAddAttendee(AttendeeRequest value) {
      copyOnWrite();
      instance.addAddAttendee(value);
      return this;
    }
    /**
     * <code>repeated .astro.calendar.AttendeeRequest add_attendee = 11;</code>
     */
    public Builder addAddAttendee(
        int index, AttendeeRequest value) {
      copyOnWrite();
      instance.addAddAttendee(index, value);
      return this;
    }
    /**
     * <code>repeated .astro.calendar.AttendeeRequest add_attendee = 11;</code>
     */
    public Builder addAddAttendee(
        AttendeeRequest.Builder builderForValue) {
      copyOnWrite();
      instance.addAddAttendee(builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.calendar.AttendeeRequest add_attendee = 11;</code>
     */
    public Builder addAddAttendee(
        int index, AttendeeRequest.Builder builderForValue) {
      copyOnWrite();
      instance.addAddAttendee(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.calendar.AttendeeRequest add_attendee = 11;</code>
     */
    public Builder addAllAddAttendee(
        Iterable<? extends AttendeeRequest> values) {
      // copyOnWrite and the mutability check each run once for the whole batch rather than once
      // per element.
      copyOnWrite();
      instance.addAllAddAttendee(values);
      return this;
    }
    /**
     * <code>repeated .astro.calendar.AttendeeRequest add_attendee = 11;</code>
     */
    public Builder clearAddAttendee() {
      copyOnWrite();
      instance.clearAddAttendee();
      return this;
    }
    /**
     * <code>repeated .astro.calendar.AttendeeRequest add_attendee = 11;</code>
     */
    public Builder removeAddAttendee(int index) {
      copyOnWrite();
      instance.removeAddAttendee(index);
      return this;
    }

    /**
     * <code>repeated string remove_attendee = 12;</code>
     * @return A list containing the removeAttendee.
     */
    @Override
    public List<String>
        getRemoveAttendeeList() {
      // Same unmodifiable wrapping as the attendee list.
      return java.util.Collections.unmodifiableList(
          instance.getRemoveAttendeeList());
    }
    /**
     * <code>repeated string remove_attendee = 12;</code>
     * @return The count of removeAttendee.
     */
    @Override
    public int getRemoveAttendeeCount() {
      return instance.getRemoveAttendeeCount();
    }
    /**
     * <code>repeated string remove_attendee = 12;</code>
     * @param index The index of the element to return.
     * @return The removeAttendee at the given index.
     */
    @Override
    public String getRemoveAttendee(int index) {
      return instance.getRemoveAttendee(index);
    }
    /**
     * <code>repeated string remove_attendee = 12;</code>
     * @param index The index of the value to return.
     * @return The bytes of the removeAttendee at the given index.
     */
    @Override
    public com.google.c.h
        getRemoveAttendeeBytes(int index) {
      return instance.getRemoveAttendeeBytes(index);
    }
    /**
     * <code>repeated string remove_attendee = 12;</code>
     * @param index The index to set the value at.
     * @param value The removeAttendee to set.
     * @return This builder for chaining.
     */
    public Builder setRemoveAttendee(
        int index, String value) {
      copyOnWrite();
      instance.setRemoveAttendee(index, value);
      return this;
    }
    /**
     * <code>repeated string remove_attendee = 12;</code>
     * @param value The removeAttendee to add.
     * @return This builder for chaining.
     */
    public Builder addRemoveAttendee(
        String value) {
      copyOnWrite();
      instance.addRemoveAttendee(value);
      return this;
    }
    /**
     * <code>repeated string remove_attendee = 12;</code>
     * @param values The removeAttendee to add.
     * @return This builder for chaining.
     */
    public Builder addAllRemoveAttendee(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllRemoveAttendee(values);
      return this;
    }
    /**
     * <code>repeated string remove_attendee = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearRemoveAttendee() {
      copyOnWrite();
      instance.clearRemoveAttendee();
      return this;
    }
    /**
     * <code>repeated string remove_attendee = 12;</code>
     * @param value The bytes of the removeAttendee to add.
     * @return This builder for chaining.
     */
    public Builder addRemoveAttendeeBytes(
        com.google.c.h value) {
      // UTF-8 validation happens inside the instance method, after copyOnWrite has already run.
      copyOnWrite();
      instance.addRemoveAttendeeBytes(value);
      return this;
    }

    /**
     * @return Whether the private field is set.
     */
    @Override
    public boolean hasPrivate() {
      return instance.hasPrivate();
    }
    /**
     * @return The private.
     */
    @Override
    public com.google.c.d_2 getPrivate() {
      return instance.getPrivate();
    }
    public Builder setPrivate(com.google.c.d_2 value) {
      copyOnWrite();
      instance.setPrivate(value);
      return this;
      }
    public Builder setPrivate(
        com.google.c.d_2.a_2 builderForValue) {
      copyOnWrite();
      instance.setPrivate(builderForValue);
      return this;
    }
    public Builder mergePrivate(com.google.c.d_2 value) {
      copyOnWrite();
      instance.mergePrivate(value);
      return this;
    }
    public Builder clearPrivate() {  copyOnWrite();
      instance.clearPrivate();
      return this;
    }

    /**
     * @return Whether the free field is set.
     */
    @Override
    @Deprecated
    public boolean hasFree() {
      return instance.hasFree();
    }
    /**
     * @return The free.
     */
    @Override
    @Deprecated public com.google.c.d_2 getFree() {
      return instance.getFree();
    }
    @Deprecated
    public Builder setFree(com.google.c.d_2 value) {
      copyOnWrite();
      instance.setFree(value);
      return this;
      }
    @Deprecated
    public Builder setFree(
        com.google.c.d_2.a_2 builderForValue) {
      copyOnWrite();
      instance.setFree(builderForValue);
      return this;
    }
    @Deprecated
    public Builder mergeFree(com.google.c.d_2 value) {
      copyOnWrite();
      instance.mergeFree(value);
      return this;
    }
    @Deprecated
    public Builder clearFree() {  copyOnWrite();
      instance.clearFree();
      return this;
    }

    /**
     * @return Whether the rrule field is set.
     */
    @Override
    public boolean hasRrule() {
      return instance.hasRrule();
    }
    /**
     * @return The rrule.
     */
    @Override
    public Event.RecurrenceRule getRrule() {
      return instance.getRrule();
    }
    public Builder setRrule(Event.RecurrenceRule value) {
      copyOnWrite();
      instance.setRrule(value);
      return this;
      }
    public Builder setRrule(
        Event.RecurrenceRule.Builder builderForValue) {
      copyOnWrite();
      instance.setRrule(builderForValue);
      return this;
    }
    public Builder mergeRrule(Event.RecurrenceRule value) {
      copyOnWrite();
      instance.mergeRrule(value);
      return this;
    }
    /**
     * clearRrule() clears field 15 and is distinct from clearClearRrule(), which resets the
     * boolean field 18.
     */
    public Builder clearRrule() {  copyOnWrite();
      instance.clearRrule();
      return this;
    }

    /**
     * <code>.astro.calendar.UpdateEventRequest.AlarmListValue alarm = 16;</code>
     */
    @Override
    public boolean hasAlarm() {
      return instance.hasAlarm();
    }
    /**
     * <code>.astro.calendar.UpdateEventRequest.AlarmListValue alarm = 16;</code>
     */
    @Override
    public AlarmListValue getAlarm() {
      return instance.getAlarm();
    }
    /**
     * <code>.astro.calendar.UpdateEventRequest.AlarmListValue alarm = 16;</code>
     */
    public Builder setAlarm(AlarmListValue value) {
      copyOnWrite();
      instance.setAlarm(value);
      return this;
      }
    /**
     * <code>.astro.calendar.UpdateEventRequest.AlarmListValue alarm = 16;</code>
     */
    public Builder setAlarm(
        AlarmListValue.Builder builderForValue) {
      copyOnWrite();
      instance.setAlarm(builderForValue);
      return this;
    }
    /**
     * <code>.astro.calendar.UpdateEventRequest.AlarmListValue alarm = 16;</code>
     */
    public Builder mergeAlarm(AlarmListValue value) {
      copyOnWrite();
      instance.mergeAlarm(value);
      return this;
    }
    /**
     * <code>.astro.calendar.UpdateEventRequest.AlarmListValue alarm = 16;</code>
     */
    public Builder clearAlarm() {  copyOnWrite();
      instance.clearAlarm();
      return this;
    }

    /**
     * <code>.astro.common.CalendarFreeBusyStatus free_busy = 17;</code>
     * @return The enum numeric value on the wire for freeBusy.
     */
    @Override
    public int getFreeBusyValue() {
      return instance.getFreeBusyValue();
    }
    /**
     * <code>.astro.common.CalendarFreeBusyStatus free_busy = 17;</code>
     * @param value The enum numeric value on the wire for freeBusy to set.
     * @return This builder for chaining.
     */
    public Builder setFreeBusyValue(int value) {
      // Stores any int, including numbers with no constant, which getFreeBusy then reports as
      // UNRECOGNIZED.
      copyOnWrite();
      instance.setFreeBusyValue(value);
      return this;
    }
    /**
     * <code>.astro.common.CalendarFreeBusyStatus free_busy = 17;</code>
     * @return The freeBusy.
     */
    @Override
    public CalendarFreeBusyStatus getFreeBusy() {
      return instance.getFreeBusy();
    }
    /**
     * <code>.astro.common.CalendarFreeBusyStatus free_busy = 17;</code>
     * @param value The freeBusy to set.
     * @return This builder for chaining.
     */
    public Builder setFreeBusy(CalendarFreeBusyStatus value) {
      // Stores the constant's number; null is refused inside the instance method.
      copyOnWrite();
      instance.setFreeBusy(value);
      return this;
    }
    /**
     * <code>.astro.common.CalendarFreeBusyStatus free_busy = 17;</code>
     * @return This builder for chaining.
     */
    public Builder clearFreeBusy() {
      copyOnWrite();
      instance.clearFreeBusy();
      return this;
    }

    /**
     * <code>bool clear_rrule = 18;</code>
     * @return The clearRrule.
     */
    @Override
    public boolean getClearRrule() {
      return instance.getClearRrule();
    }
    /**
     * <code>bool clear_rrule = 18;</code>
     * @param value The clearRrule to set.
     * @return This builder for chaining.
     */
    public Builder setClearRrule(boolean value) {
      // Sets field 18 only; field 15 is untouched, so a request may carry both a rule and this
      // flag.
      copyOnWrite();
      instance.setClearRrule(value);
      return this;
    }
    /**
     * <code>bool clear_rrule = 18;</code>
     * @return This builder for chaining.
     */
    public Builder clearClearRrule() {
      copyOnWrite();
      instance.clearClearRrule();
      return this;
    }
  }
  /**
   * Dispatches on method, a v.k constant, to create instances and builders, merge, parse a stream,
   * or return the default instance or parser; any constant without a case throws
   * UnsupportedOperationException.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh mutable message carrying the constructor's defaults.
        return new UpdateEventRequest();
      }
      case IS_INITIALIZED: {
        // Returns a non-null object without inspecting any field of this message.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the two repeated lists are acted on here; every other field is a String, a
        // primitive or a message reference.
        addAttendee_.b();
        removeAttendee_.b();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // arg0 is the visitor and arg1 the other message; each field of this message is replaced
        // by whatever visitor.a returns for the pair.
        v.l visitor = (v.l) arg0;
        UpdateEventRequest other = (UpdateEventRequest) arg1;
        // String fields pass non-emptiness as their presence flag, so "" on either side counts as
        // absent.
        accountId_ = visitor.a(
            !accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        calendarId_ = visitor.a(
            !calendarId_.isEmpty(), calendarId_,
            !other.calendarId_.isEmpty(), other.calendarId_);
        eventId_ = visitor.a(
            !eventId_.isEmpty(), eventId_,
            !other.eventId_.isEmpty(), other.eventId_);
        // Message fields pass only the two references; null stands for absent.
        title_ = visitor.a(title_, other.title_);
        location_ = visitor.a(location_, other.location_);
        notes_ = visitor.a(notes_, other.notes_);
        start_ = visitor.a(start_, other.start_);
        end_ = visitor.a(end_, other.end_);
        timeZone_ = visitor.a(
            !timeZone_.isEmpty(), timeZone_,
            !other.timeZone_.isEmpty(), other.timeZone_);
        // Booleans pass their own value as the presence flag, so false counts as absent.
        allDay_ = visitor.a(allDay_, allDay_,
            other.allDay_, other.allDay_);
        addAttendee_= visitor.a(addAttendee_, other.addAttendee_);
        removeAttendee_= visitor.a(
            removeAttendee_, other.removeAttendee_);
        private_ = visitor.a(private_, other.private_);
        free_ = visitor.a(free_, other.free_);
        rrule_ = visitor.a(rrule_, other.rrule_);
        alarm_ = visitor.a(alarm_, other.alarm_);
        // The enum passes freeBusy_ != 0 as presence, treating number 0 as absent.
        freeBusy_ = visitor.a(freeBusy_ != 0, freeBusy_,
            other.freeBusy_ != 0, other.freeBusy_);
        clearRrule_ = visitor.a(clearRrule_, clearRrule_,
            other.clearRrule_, other.clearRrule_);
        // Only for the visitor v.j.a are the other message's bits ORed into bitField0_.
        if (visitor == v.j.a) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        try {
          // Loops until a zero tag, until input.b(tag) returns false, or until an exception leaves
          // the loop.
          boolean done = false;
          while (!done) {
            // Each tag is the field number shifted left three bits plus the wire type: 10 = 1 << 3
            // | 2 for the string field 1, 80 = 10 << 3 | 0 for the boolean field 10.
            int tag = input.a();
            switch (tag) {
              // Tag 0 ends the loop; field number 0 is not allowed by the wire format.
              case 0:
                done = true;
                break;
              // A later occurrence of a string field replaces the earlier one, so the last value
              // wins.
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
              // 34 = 4 << 3 | 2. When a title is already present, the newly parsed one is merged
              // into it instead of replacing it, which is how repeated occurrences of a message
              // field combine.
              case 34: {
                aq.a_2 subBuilder = null;
                if (title_ != null) {
                  subBuilder = title_.toBuilder();
                }
                title_ = input.a(aq.d(), extensionRegistry);
                if (subBuilder != null) {
                  // The new value is merged on top of the earlier one, so its set fields win and
                  // the rest keep their earlier values.
                  subBuilder.mergeFrom(title_);
                  title_ = subBuilder.buildPartial();
                }

                break;
              }
              case 42: {
                aq.a_2 subBuilder = null;
                if (location_ != null) {
                  subBuilder = location_.toBuilder();
                }
                location_ = input.a(aq.d(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(location_);
                  location_ = subBuilder.buildPartial();
                }

                break;
              }
              case 50: {
                aq.a_2 subBuilder = null;
                if (notes_ != null) {
                  subBuilder = notes_.toBuilder();
                }
                notes_ = input.a(aq.d(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(notes_);
                  notes_ = subBuilder.buildPartial();
                }

                break;
              }
              // 58 = 7 << 3 | 2 for start, and 66 for end below; both parse with at.e() and use
              // the same merge-on-repeat rule.
              case 58: {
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
              case 66: {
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
              case 74: {
                String s = input.l();

                timeZone_ = s;
                break;
              }
              // 80 = 10 << 3 | 0: all_day is a varint, and the last occurrence wins.
              case 80: {

                allDay_ = input.j();
                break;
              }
              // 90 = 11 << 3 | 2. Each occurrence appends one attendee, copying the list first
              // when a() is false, so wire order becomes list order.
              case 90: {
                if (!addAttendee_.a()) {
                  addAttendee_ = v.mutableCopy(addAttendee_);

                }
                addAttendee_.add(input.a(AttendeeRequest.parser(), extensionRegistry));
                break;
              }
              // 98 = 12 << 3 | 2. The string is read before the list is copied, so a failed read
              // leaves the list unchanged.
              case 98: {
                String s = input.l();
                if (!removeAttendee_.a()) {
                  removeAttendee_ = v.mutableCopy(
                      removeAttendee_);
                }
                removeAttendee_.add(s);
                break;
              }
              // 106 and 114 are fields 13 and 14, both parsed with com.google.c.d_2.d() and merged
              // into any earlier value.
              case 106: {
                com.google.c.d_2.a_2 subBuilder = null;
                if (private_ != null) {
                  subBuilder = private_.toBuilder();
                }
                private_ = input.a(com.google.c.d_2.d(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(private_);
                  private_ = subBuilder.buildPartial();
                }

                break;
              }
              case 114: {
                com.google.c.d_2.a_2 subBuilder = null;
                if (free_ != null) {
                  subBuilder = free_.toBuilder();
                }
                free_ = input.a(com.google.c.d_2.d(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(free_);
                  free_ = subBuilder.buildPartial();
                }

                break;
              }
              // 122 = 15 << 3 | 2, the recurrence rule, merged like the other message fields.
              case 122: {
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
              // 130 = 16 << 3 | 2; a second alarm field merges into the first, and under merge
              // rules their lists are joined.
              case 130: {
                AlarmListValue.Builder subBuilder = null;
                if (alarm_ != null) {
                  subBuilder = alarm_.toBuilder();
                }
                alarm_ = input.a(AlarmListValue.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(alarm_);
                  alarm_ = subBuilder.buildPartial();
                }

                break;
              }
              // 136 = 17 << 3 | 0. The raw number is stored unchecked, so unknown enum numbers are
              // kept.
              case 136: {
                int rawValue = input.o();

                freeBusy_ = rawValue;
                break;
              }
              // 144 = 18 << 3 | 0, the clear_rrule boolean.
              case 144: {

                clearRrule_ = input.j();
                break;
              }
              // Any other tag, including ones from fields this class does not declare, goes to
              // input.b; parsing stops when it returns false.
              default: {
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (ac e) {
          // Parse failures are rethrown unchecked: an ac after passing through e.a(this), an
          // IOException after being wrapped in a new ac carrying its message.
          throw new RuntimeException(e.a(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new ac(e.getMessage()).a(this));
        }
      }
      // Falls through: parsing finished, the default instance is returned.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked creation: the volatile PARSER is tested again inside the lock, so
        // concurrent callers create at most one parser and all see it.
        if (PARSER == null) {    synchronized (UpdateEventRequest.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached for any v.k constant without a case above.
    throw new UnsupportedOperationException();
  }


  /**
   * Shared default built once when the class loads; builders and parsing start from it, so it must
   * not change after makeImmutable.
   */
  private static final UpdateEventRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new UpdateEventRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static UpdateEventRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Created lazily by the GET_PARSER case; volatile so the double-checked read there sees a fully
   * built parser.
   */
  private static volatile am<UpdateEventRequest> PARSER;

  public static am<UpdateEventRequest> parser() {
    // Asks DEFAULT_INSTANCE for its parser instead of reading the PARSER field directly.
    return DEFAULT_INSTANCE.getParserForType();
  }

    /**
     * Message with one repeated field of AlarmRequest entries, used as field 16 of the outer
     * request; its list handling, serialization and parsing mirror the outer class's add_attendee
     * code.
     */
    public static final class AlarmListValue extends
        v<
          AlarmListValue, AlarmListValue.Builder> implements
        AlarmListValueOrBuilder {
      /**
       * value_ starts as the empty protobuf list, so a fresh wrapper holds zero alarms.
       */
      private AlarmListValue() {
        value_ = emptyProtobufList();
      }
      public static final int VALUE_FIELD_NUMBER = 1;
      /**
       * Field 1 and the only field; writeTo emits nothing when it is empty, yet the outer request
       * still writes the wrapper itself.
       */
      private ab.i<AlarmRequest> value_;
      /**
       * <code>repeated .astro.calendar.AlarmRequest value = 1;</code>
       */
      public List<AlarmRequest> getValueList() {
        return value_;
      }
      /**
       * <code>repeated .astro.calendar.AlarmRequest value = 1;</code>
       */
      public List<? extends AlarmRequestOrBuilder>
          getValueOrBuilderList() {
        return value_;
      }
      /**
       * <code>repeated .astro.calendar.AlarmRequest value = 1;</code>
       */
      public int getValueCount() {
        return value_.size();
      }
      /**
       * <code>repeated .astro.calendar.AlarmRequest value = 1;</code>
       */
      public AlarmRequest getValue(int index) {
        return value_.get(index);
      }
      /**
       * <code>repeated .astro.calendar.AlarmRequest value = 1;</code>
       */
      public AlarmRequestOrBuilder getValueOrBuilder(
          int index) {
        return value_.get(index);
      }
      private void ensureValueIsMutable() {
        // When a() is false the list is replaced by v.mutableCopy before any change is made.
        if (!value_.a()) {
          value_ = v.mutableCopy(value_);
        }
      }
      /**
       * <code>repeated .astro.calendar.AlarmRequest value = 1;</code>
       */
      private void setValue(
          int index, AlarmRequest value) {
        // Null values are refused before the copy step, so a rejected call leaves the list
        // untouched.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureValueIsMutable();
        value_.set(index, value);
      }
      /**
       * <code>repeated .astro.calendar.AlarmRequest value = 1;</code>
       */
      private void setValue(
          int index, AlarmRequest.Builder builderForValue) {
        ensureValueIsMutable();
        value_.set(index, builderForValue.build());
      }
      /**
       * <code>repeated .astro.calendar.AlarmRequest value = 1;</code>
       */
      private void addValue(AlarmRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureValueIsMutable();
        value_.add(value);
      }
      /**
       * <code>repeated .astro.calendar.AlarmRequest value = 1;</code>
       */
      private void addValue(
          int index, AlarmRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureValueIsMutable();
        value_.add(index, value);
      }
      /**
       * <code>repeated .astro.calendar.AlarmRequest value = 1;</code>
       */
      private void addValue(
          AlarmRequest.Builder builderForValue) {
        ensureValueIsMutable();
        // Builds from the builder, then appends; there is no separate null check.
        value_.add(builderForValue.build());
      }
      /**
       * <code>repeated .astro.calendar.AlarmRequest value = 1;</code>
       */
      private void addValue(
          int index, AlarmRequest.Builder builderForValue) {
        ensureValueIsMutable();
        value_.add(index, builderForValue.build());
      }
      /**
       * <code>repeated .astro.calendar.AlarmRequest value = 1;</code>
       */
      private void addAllValue(
          Iterable<? extends AlarmRequest> values) {
        ensureValueIsMutable();
        com.google.c.a_2.addAll(
            values, value_);
      }
      /**
       * <code>repeated .astro.calendar.AlarmRequest value = 1;</code>
       */
      private void clearValue() {
        // Replaced by a fresh empty list instead of cleared in place.
        value_ = emptyProtobufList();
      }
      /**
       * <code>repeated .astro.calendar.AlarmRequest value = 1;</code>
       */
      private void removeValue(int index) {
        ensureValueIsMutable();
        // An index outside 0..size-1 is left to the list to reject.
        value_.remove(index);
      }

      @Override
      public void writeTo(com.google.c.j output)
                          throws IOException {
        // Writes each alarm as its own field-1 entry in list order; an empty list writes nothing,
        // so the wrapper's serialized size is 0.
        for (int i = 0; i < value_.size(); i++) {
          output.a(1, value_.get(i));
        }
      }

      @Override
      public int getSerializedSize() {
        // -1 means not yet computed; afterwards the cached size is returned unchanged.
        int size = memoizedSerializedSize;
        if (size != -1) {
          return size;
        }

        size = 0;
        // Each entry's size covers its tag 10 = 1 << 3 | 2, one byte since it is below 128, plus
        // the nested message.
        for (int i = 0; i < value_.size(); i++) {
          size += com.google.c.j
            .c(1, value_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
      }

      /**
       * These parseFrom overloads mirror the outer class's, each passing this class's
       * DEFAULT_INSTANCE to v.parseFrom.
       */
      public static AlarmListValue parseFrom(
          com.google.c.h data)
          throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static AlarmListValue parseFrom(
          com.google.c.h data,
          s extensionRegistry)
          throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static AlarmListValue parseFrom(byte[] data)
          throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static AlarmListValue parseFrom(
          byte[] data,
          s extensionRegistry)
          throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static AlarmListValue parseFrom(InputStream input)
          throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static AlarmListValue parseFrom(
          InputStream input,
          s extensionRegistry)
          throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static AlarmListValue parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static AlarmListValue parseDelimitedFrom(
          InputStream input,
          s extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static AlarmListValue parseFrom(
          com.google.c.i input)
          throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static AlarmListValue parseFrom(
          com.google.c.i input,
          s extensionRegistry)
          throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static Builder newBuilder(AlarmListValue prototype) {
        // Merges prototype onto a fresh builder, whose list starts empty, so the result holds
        // prototype's alarms.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public static final class Builder extends
          v.a_2<
            AlarmListValue, Builder> implements
          AlarmListValueOrBuilder {
        // Construct using astro.calendar.UpdateEventRequest.AlarmListValue.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * <code>repeated .astro.calendar.AlarmRequest value = 1;</code>
         */
        @Override
        public List<AlarmRequest> getValueList() {
          // Unmodifiable view so changes must go through the builder's copyOnWrite mutators.
          return java.util.Collections.unmodifiableList(
              instance.getValueList());
        }
        /**
         * <code>repeated .astro.calendar.AlarmRequest value = 1;</code>
         */
        @Override
        public int getValueCount() {
          return instance.getValueCount();
        }/**
         * <code>repeated .astro.calendar.AlarmRequest value = 1;</code>
         */
        @Override
        public AlarmRequest getValue(int index) {
          return instance.getValue(index);
        }
        /**
         * <code>repeated .astro.calendar.AlarmRequest value = 1;</code>
         */
        public Builder setValue(
            int index, AlarmRequest value) {
          // copyOnWrite runs first so the change lands on this builder's own instance.
          copyOnWrite();
          instance.setValue(index, value);
          return this;
        }
        /**
         * <code>repeated .astro.calendar.AlarmRequest value = 1;</code>
         */
        public Builder setValue(
            int index, AlarmRequest.Builder builderForValue) {
          copyOnWrite();
          instance.setValue(index, builderForValue);
          return this;
        }
        /**
         * <code>repeated .astro.calendar.AlarmRequest value = 1;</code>
         */
        public Builder addValue(AlarmRequest value) {
          copyOnWrite();
          instance.addValue(value);
          return this;
        }
        /**
         * <code>repeated .astro.calendar.AlarmRequest value = 1;</code>
         */
        public Builder addValue(
            int index, AlarmRequest value) {
          copyOnWrite();
          instance.addValue(index, value);
          return this;
        }
        /**
         * <code>repeated .astro.calendar.AlarmRequest value = 1;</code>
         */
        public Builder addValue(
            AlarmRequest.Builder builderForValue) {
          copyOnWrite();
          instance.addValue(builderForValue);
          return this;
        }
        /**
         * <code>repeated .astro.calendar.AlarmRequest value = 1;</code>
         */
        public Builder addValue(
            int index, AlarmRequest.Builder builderForValue) {
          copyOnWrite();
          instance.addValue(index, builderForValue);
          return this;
        }
        /**
         * <code>repeated .astro.calendar.AlarmRequest value = 1;</code>
         */
        public Builder addAllValue(
            Iterable<? extends AlarmRequest> values) {
          // Adds every alarm in values after a single copyOnWrite.
          copyOnWrite();
          instance.addAllValue(values);
          return this;
        }
        /**
         * <code>repeated .astro.calendar.AlarmRequest value = 1;</code>
         */
        public Builder clearValue() {
          copyOnWrite();
          instance.clearValue();
          return this;
        }
        /**
         * <code>repeated .astro.calendar.AlarmRequest value = 1;</code>
         */
        public Builder removeValue(int index) {
          copyOnWrite();
          instance.removeValue(index);
          return this;
        }
      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      protected final Object dynamicMethod(
          v.k method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new AlarmListValue();
          }
          case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
          }
          // Only value_ gets the b() call; it is the sole field.
          case MAKE_IMMUTABLE: {
            value_.b();
            return null;
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case VISIT: {
            v.l visitor = (v.l) arg0;
            AlarmListValue other = (AlarmListValue) arg1;
            // The single list field is combined through visitor.a; there are no scalar presence
            // flags to pass.
            value_= visitor.a(value_, other.value_);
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
                  case 0:
                    done = true;
                    break;
                  // 10 = 1 << 3 | 2: each occurrence appends one parsed AlarmRequest, copying the
                  // list first when a() is false.
                  case 10: {
                    if (!value_.a()) {
                      value_ = v.mutableCopy(value_);

                    }
                    value_.add(input.a(AlarmRequest.parser(), extensionRegistry));
                    break;
                  }
                  // Other tags go to input.b; the loop ends when it returns false.
                  default: {
                    if (!input.b(tag)) {
                      done = true;
                    }
                    break;
                  }
                }
              }
            } catch (ac e) {
              // Failures become unchecked exceptions wrapping an ac, as in the outer class.
              throw new RuntimeException(e.a(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new ac(e.getMessage()).a(this));
            }
          }
          // Falls through: parsing finished, the default instance is returned.
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Same double-checked, volatile lazy creation as the outer parser, locked on
            // AlarmListValue.class.
            if (PARSER == null) {    synchronized (AlarmListValue.class) {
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


      private static final AlarmListValue DEFAULT_INSTANCE;
      static {
        // Default wrapper with an empty list, passed to makeImmutable once at class load.
        DEFAULT_INSTANCE = new AlarmListValue();
        DEFAULT_INSTANCE.makeImmutable();
      }

      public static AlarmListValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile am<AlarmListValue> PARSER;

      public static am<AlarmListValue> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }
    /**
     * Read-only view shared by AlarmListValue and its Builder: the list, an element by index and
     * the count.
     */
    public interface AlarmListValueOrBuilder extends
        ak {

      /**
       * <code>repeated .astro.calendar.AlarmRequest value = 1;</code>
       */
      List<AlarmRequest>
          getValueList();
      /**
       * <code>repeated .astro.calendar.AlarmRequest value = 1;</code>
       */
      AlarmRequest getValue(int index);
      /**
       * <code>repeated .astro.calendar.AlarmRequest value = 1;</code>
       */
      int getValueCount();
    }

}
