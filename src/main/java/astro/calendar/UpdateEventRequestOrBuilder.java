/*
 * Declares the read accessors of an event-update request: identifying strings, optional fields
 * tested with has methods before reading, free/busy status, time zone, alarm, recurrence rule, and
 * attendee lists to add and remove. String fields come in text and byte forms, and lists come with
 * count and indexed getters.
 */
package astro.calendar;

import astro.common.CalendarFreeBusyStatus;

import com.google.c.ak;
import com.google.c.aq;
import com.google.c.at;
import com.google.c.d_2;

import java.util.List;

public interface UpdateEventRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:astro.calendar.UpdateEventRequest)
    ak {

  String getAccountId();
  com.google.c.h
      getAccountIdBytes();

  String getCalendarId();
  com.google.c.h
      getCalendarIdBytes();

  String getEventId();
  com.google.c.h
      getEventIdBytes();

  boolean hasTitle();
  aq getTitle();

  boolean hasNotes();
  aq getNotes();

  boolean hasLocation();
  aq getLocation();

  boolean hasEnd();
  at getEnd();

  boolean hasStart();
  at getStart();

  @Deprecated boolean hasFree();
  @Deprecated d_2 getFree();

  /**
   * Free/busy status is readable both as its raw int and as the enum type.
   */
  int getFreeBusyValue();
  CalendarFreeBusyStatus getFreeBusy();

  String getTimeZone();
  com.google.c.h
      getTimeZoneBytes();

  boolean hasPrivate();
  d_2 getPrivate();

  boolean getAllDay();

  boolean hasAlarm();
  UpdateEventRequest.AlarmListValue getAlarm();

  boolean hasRrule();
  Event.RecurrenceRule getRrule();

  boolean getClearRrule();

  List<AttendeeRequest> 
      getAddAttendeeList();
  AttendeeRequest getAddAttendee(int index);
  int getAddAttendeeCount();

  /**
   * Attendees to remove are plain strings, each readable by index as text or bytes.
   */
  List<String>
      getRemoveAttendeeList();
  int getRemoveAttendeeCount();
  String getRemoveAttendee(int index);
  com.google.c.h
      getRemoveAttendeeBytes(int index);
}
