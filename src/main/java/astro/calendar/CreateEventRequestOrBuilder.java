/*
 * Declares read access to the fields of a create-event request. Each text field also has a getter
 * returning h, the three singular fields of type at or RecurrenceRule come with has-checks, and
 * attendees and alarms offer list, indexed and count access.
 */
package astro.calendar;

import astro.common.CalendarFreeBusyStatus;

import com.google.c.ak;
import com.google.c.at;
import com.google.c.h;

import java.util.List;

public interface CreateEventRequestOrBuilder extends
    ak {

  String getCalendarId();
  h
      getCalendarIdBytes();

  String getTitle();
  h
      getTitleBytes();

  at
      getStart();

  boolean hasStart();

  at
      getEnd();

  boolean hasEnd();

  Event.RecurrenceRule
      getRrule();

  boolean hasRrule();

  boolean getPrivate();

  boolean getAllDay();

  @java.lang.Deprecated boolean getFree();

  String getAccountId();
  h
      getAccountIdBytes();

  List<AttendeeRequest>
      getAttendeeList();
  AttendeeRequest
      getAttendee(int index);
  int getAttendeeCount();

  String getLocation();
  h
      getLocationBytes();

  String getNotes();
  h
      getNotesBytes();

  List<AlarmRequest>
      getAlarmList();
  AlarmRequest
      getAlarm(int index);
  int getAlarmCount();

  String getTimeZone();
  h
      getTimeZoneBytes();

  CalendarFreeBusyStatus getFreeBusy();
  int getFreeBusyValue();
}
