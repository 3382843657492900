/*
 * Declares read accessors for a calendar event record. Each string field has a byte-form getter
 * beside it, each nested message field a has-check, the alarms and attendees list, indexed and
 * count getters, and most enum fields both a numeric and a typed getter.
 */
package astro.calendar;

import astro.common.CalendarEventStatus;
import astro.common.CalendarFreeBusyStatus;
import astro.common.RSVP;

import com.google.c.ak;
import com.google.c.at;
import com.google.c.h;

import java.util.List;

public interface EventOrBuilder extends
        ak {

  String getUid();

  h
  getUidBytes();

  String getId();

  h
  getIdBytes();

  String getCalendarId();

  h
  getCalendarIdBytes();

  Event.Time getRecurrenceId();

  boolean hasRecurrenceId();

  int getSequence();

  boolean hasModifiedTime();

  at getModifiedTime();

  boolean getReadOnly();

  boolean hasTiming();

  Event.Timing getTiming();

  boolean hasRecurrence();

  Event.Recurrence getRecurrence();

  boolean hasOrganizer();

  Event.Participant getOrganizer();

  String getTitle();

  h
  getTitleBytes();

  String getNotes();

  h
  getNotesBytes();

  String getLocation();

  h
  getLocationBytes();

  List<Event.Alarm>
  getAlarmList();

  Event.Alarm getAlarm(int index);

  int getAlarmCount();

  List<Event.Attendee>
  getAttendeeList();

  Event.Attendee getAttendee(int index);

  int getAttendeeCount();

  /**
   * The int form returns the stored number, and the typed form returns the matching RSVP constant.
   */
  int getRsvpValue();

  RSVP getRsvp();

  /**
   * Marked deprecated; callers should not rely on it.
   */
  @Deprecated boolean getFree();

  boolean getPrivate();

  long getSentOn();

  int getStatusValue();

  CalendarEventStatus getStatus();

  int getFreeBusyValue();

  CalendarFreeBusyStatus getFreeBusy();
}
