package astro.calendar;

import astro.common.CalendarEventStatus;
import astro.common.CalendarFreeBusyStatus;
import astro.common.RSVP;
import com.google.c.at;
import com.google.c.v;
import java.util.Collections;
import java.util.List;

public final class Event extends com.google.c.v<Event, Event.Builder> implements EventOrBuilder {
  /**
   * DEFAULT_INSTANCE is the shared starting point of every Builder, so nothing may change it in
   * place.
   */
  private static final Event DEFAULT_INSTANCE = new Event();

  /**
   * Copy-on-write builder that delegates every field operation to the wrapped instance.
   */
  public static final class Builder extends
      v.a_2<
        Event, Builder> implements
      EventOrBuilder {
    /**
     * Builders start out wrapping DEFAULT_INSTANCE itself. The first copyOnWrite gives this
     * builder its own instance before any field is changed.
     */
    private Builder() {
      super(Event.DEFAULT_INSTANCE);
    }

    @java.lang.Override
    public String getUid() {
      // Getters never call copyOnWrite because reading needs no private copy. Before the first
      // write they return whatever DEFAULT_INSTANCE holds.
      return instance.getUid();
    }

    @java.lang.Override
    public com.google.c.h getUidBytes() {
      return instance.getUidBytes();
    }

    public Builder setUid(String value) {
      // copyOnWrite has to run before every change to instance. Otherwise the write would land on
      // the shared DEFAULT_INSTANCE, or on an instance already handed out, and every holder would
      // see it. Each setter returns this so calls can be chained.
      copyOnWrite();
      instance.setUid(value);
      return this;
    }

    public Builder clearUid() {
      copyOnWrite();
      // Clearing also changes instance, so it needs the same copyOnWrite as a set.
      instance.clearUid();
      return this;
    }

    public Builder setUidBytes(com.google.c.h value) {
      copyOnWrite();
      instance.setUidBytes(value);
      return this;
    }

    @java.lang.Override
    public long getSentOn() {
      return instance.getSentOn();
    }

    public Builder setSentOn(long value) {
      copyOnWrite();
      instance.setSentOn(value);
      return this;
    }

    public Builder clearSentOn() {
      copyOnWrite();
      instance.clearSentOn();
      return this;
    }

    @java.lang.Override
    public String getTitle() {
      return instance.getTitle();
    }

    @java.lang.Override
    public com.google.c.h getTitleBytes() {
      return instance.getTitleBytes();
    }

    public Builder setTitle(String value) {
      copyOnWrite();
      instance.setTitle(value);
      return this;
    }

    public Builder clearTitle() {
      copyOnWrite();
      instance.clearTitle();
      return this;
    }

    public Builder setTitleBytes(com.google.c.h value) {
      copyOnWrite();
      instance.setTitleBytes(value);
      return this;
    }

    @java.lang.Override
    public String getLocation() {
      return instance.getLocation();
    }

    @java.lang.Override
    public com.google.c.h getLocationBytes() {
      return instance.getLocationBytes();
    }

    public Builder setLocation(String value) {
      copyOnWrite();
      instance.setLocation(value);
      return this;
    }

    public Builder clearLocation() {
      copyOnWrite();
      instance.clearLocation();
      return this;
    }

    public Builder setLocationBytes(com.google.c.h value) {
      copyOnWrite();
      instance.setLocationBytes(value);
      return this;
    }

    @java.lang.Override
    public String getNotes() {
      return instance.getNotes();
    }

    @java.lang.Override
    public com.google.c.h getNotesBytes() {
      return instance.getNotesBytes();
    }

    public Builder setNotes(String value) {
      copyOnWrite();
      instance.setNotes(value);
      return this;
    }

    public Builder clearNotes() {
      copyOnWrite();
      instance.clearNotes();
      return this;
    }

    public Builder setNotesBytes(com.google.c.h value) {
      copyOnWrite();
      instance.setNotesBytes(value);
      return this;
    }

    /**
     * Deprecated accessor that still passes straight through to instance. freeBusy has its own
     * accessors further down.
     */
    @java.lang.Override
    @Deprecated
    public boolean getFree() {
      return instance.getFree();
    }

    @Deprecated
    public Builder setFree(boolean value) {
      copyOnWrite();
      instance.setFree(value);
      return this;
    }

    @Deprecated
    public Builder clearFree() {
      copyOnWrite();
      instance.clearFree();
      return this;
    }

    @java.lang.Override
    public int getStatusValue() {
      return instance.getStatusValue();
    }

    /**
     * This takes the raw number and does not go through CalendarEventStatus. setStatus below takes
     * the enum form.
     */
    public Builder setStatusValue(int value) {
      copyOnWrite();
      instance.setStatusValue(value);
      return this;
    }

    @java.lang.Override
    public CalendarEventStatus getStatus() {
      return instance.getStatus();
    }

    public Builder setStatus(CalendarEventStatus value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }

    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    @java.lang.Override
    public boolean hasTiming() {
      return instance.hasTiming();
    }

    @java.lang.Override
    public Timing getTiming() {
      return instance.getTiming();
    }

    public Builder setTiming(Timing value) {
      copyOnWrite();
      instance.setTiming(value);
      return this;
    }

    /**
     * This overload takes a Timing.Builder instead of a finished Timing, and instance.setTiming
     * turns it into the stored value.
     */
    public Builder setTiming(Timing.Builder builderForValue) {
      copyOnWrite();
      instance.setTiming(builderForValue);
      return this;
    }

    /**
     * mergeTiming combines value with the Timing already held, while setTiming replaces it
     * outright.
     */
    public Builder mergeTiming(Timing value) {
      copyOnWrite();
      instance.mergeTiming(value);
      return this;
    }

    public Builder clearTiming() {
      copyOnWrite();
      instance.clearTiming();
      return this;
    }

    @java.lang.Override
    public boolean hasRecurrence() {
      return instance.hasRecurrence();
    }

    @java.lang.Override
    public Recurrence getRecurrence() {
      return instance.getRecurrence();
    }

    public Builder setRecurrence(Recurrence value) {
      copyOnWrite();
      instance.setRecurrence(value);
      return this;
    }

    public Builder setRecurrence(Recurrence.Builder builderForValue) {
      copyOnWrite();
      instance.setRecurrence(builderForValue);
      return this;
    }

    /**
     * Same merge-versus-replace split as for timing, here applied to recurrence.
     */
    public Builder mergeRecurrence(Recurrence value) {
      copyOnWrite();
      instance.mergeRecurrence(value);
      return this;
    }

    public Builder clearRecurrence() {
      copyOnWrite();
      instance.clearRecurrence();
      return this;
    }

    @java.lang.Override
    public boolean hasOrganizer() {
      return instance.hasOrganizer();
    }

    @java.lang.Override
    public Participant getOrganizer() {
      return instance.getOrganizer();
    }

    public Builder setOrganizer(Participant value) {
      copyOnWrite();
      instance.setOrganizer(value);
      return this;
    }

    public Builder setOrganizer(Participant.Builder builderForValue) {
      copyOnWrite();
      instance.setOrganizer(builderForValue);
      return this;
    }

    public Builder mergeOrganizer(Participant value) {
      copyOnWrite();
      instance.mergeOrganizer(value);
      return this;
    }

    public Builder clearOrganizer() {
      copyOnWrite();
      instance.clearOrganizer();
      return this;
    }

    @java.lang.Override
    public List<Attendee> getAttendeeList() {
      // The list is wrapped read-only so callers cannot add or remove attendees without going
      // through copyOnWrite. The Attendee elements themselves are returned as they are held.
      return Collections.unmodifiableList(instance.getAttendeeList());
    }

    @java.lang.Override
    public int getAttendeeCount() {
      return instance.getAttendeeCount();
    }

    @java.lang.Override
    public Attendee getAttendee(int index) {
      return instance.getAttendee(index);
    }

    /**
     * The index-based edits and removals work on positions in the current attendee list, as read
     * through getAttendeeCount.
     */
    public Builder setAttendee(int index, Attendee value) {
      copyOnWrite();
      instance.setAttendee(index, value);
      return this;
    }

    public Builder setAttendee(int index, Attendee.Builder builderForValue) {
      copyOnWrite();
      instance.setAttendee(index, builderForValue);
      return this;
    }

    public Builder addAttendee(Attendee value) {
      copyOnWrite();
      instance.addAttendee(value);
      return this;
    }

    /**
     * The index overloads of addAttendee take a position in the list. The overloads without an
     * index pass only the value.
     */
    public Builder addAttendee(int index, Attendee value) {
      copyOnWrite();
      instance.addAttendee(index, value);
      return this;
    }

    public Builder addAttendee(Attendee.Builder builderForValue) {
      copyOnWrite();
      instance.addAttendee(builderForValue);
      return this;
    }

    public Builder addAttendee(int index, Attendee.Builder builderForValue) {
      copyOnWrite();
      instance.addAttendee(index, builderForValue);
      return this;
    }

    public Builder addAllAttendee(Iterable<? extends Attendee> values) {
      copyOnWrite();
      instance.addAllAttendee(values);
      return this;
    }

    /**
     * clearAttendee empties the whole list, and it also needs copyOnWrite so the shared instance
     * keeps its attendees.
     */
    public Builder clearAttendee() {
      copyOnWrite();
      instance.clearAttendee();
      return this;
    }

    public Builder removeAttendee(int index) {
      copyOnWrite();
      instance.removeAttendee(index);
      return this;
    }

    @java.lang.Override
    public List<Alarm> getAlarmList() {
      // The alarm list is read-only for the same reason as the attendee list, so changes must go
      // through the alarm mutators below.
      return Collections.unmodifiableList(instance.getAlarmList());
    }

    @java.lang.Override
    public int getAlarmCount() {
      return instance.getAlarmCount();
    }

    @java.lang.Override
    public Alarm getAlarm(int index) {
      return instance.getAlarm(index);
    }

    public Builder setAlarm(int index, Alarm value) {
      copyOnWrite();
      instance.setAlarm(index, value);
      return this;
    }

    public Builder setAlarm(int index, Alarm.Builder builderForValue) {
      copyOnWrite();
      instance.setAlarm(index, builderForValue);
      return this;
    }

    public Builder addAlarm(Alarm value) {
      copyOnWrite();
      instance.addAlarm(value);
      return this;
    }

    public Builder addAlarm(int index, Alarm value) {
      copyOnWrite();
      instance.addAlarm(index, value);
      return this;
    }

    public Builder addAlarm(Alarm.Builder builderForValue) {
      copyOnWrite();
      instance.addAlarm(builderForValue);
      return this;
    }

    public Builder addAlarm(int index, Alarm.Builder builderForValue) {
      copyOnWrite();
      instance.addAlarm(index, builderForValue);
      return this;
    }

    public Builder addAllAlarm(Iterable<? extends Alarm> values) {
      copyOnWrite();
      instance.addAllAlarm(values);
      return this;
    }

    public Builder clearAlarm() {
      copyOnWrite();
      instance.clearAlarm();
      return this;
    }

    public Builder removeAlarm(int index) {
      copyOnWrite();
      instance.removeAlarm(index);
      return this;
    }

    @java.lang.Override
    public boolean hasRecurrenceId() {
      return instance.hasRecurrenceId();
    }

    @java.lang.Override
    public Time getRecurrenceId() {
      return instance.getRecurrenceId();
    }

    public Builder setRecurrenceId(Time value) {
      copyOnWrite();
      instance.setRecurrenceId(value);
      return this;
    }

    public Builder setRecurrenceId(Time.Builder builderForValue) {
      copyOnWrite();
      instance.setRecurrenceId(builderForValue);
      return this;
    }

    public Builder mergeRecurrenceId(Time value) {
      // mergeRecurrenceId combines value with the Time already held, while setRecurrenceId
      // replaces it.
      copyOnWrite();
      instance.mergeRecurrenceId(value);
      return this;
    }

    public Builder clearRecurrenceId() {
      copyOnWrite();
      instance.clearRecurrenceId();
      return this;
    }

    @java.lang.Override
    public int getSequence() {
      return instance.getSequence();
    }

    public Builder setSequence(int value) {
      copyOnWrite();
      instance.setSequence(value);
      return this;
    }

    public Builder clearSequence() {
      copyOnWrite();
      instance.clearSequence();
      return this;
    }

    @java.lang.Override
    public String getId() {
      return instance.getId();
    }

    @java.lang.Override
    public com.google.c.h getIdBytes() {
      return instance.getIdBytes();
    }

    public Builder setId(String value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }

    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }

    public Builder setIdBytes(com.google.c.h value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }

    @java.lang.Override
    public String getCalendarId() {
      return instance.getCalendarId();
    }

    @java.lang.Override
    public com.google.c.h getCalendarIdBytes() {
      return instance.getCalendarIdBytes();
    }

    public Builder setCalendarId(String value) {
      copyOnWrite();
      instance.setCalendarId(value);
      return this;
    }

    public Builder clearCalendarId() {
      copyOnWrite();
      instance.clearCalendarId();
      return this;
    }

    public Builder setCalendarIdBytes(com.google.c.h value) {
      copyOnWrite();
      instance.setCalendarIdBytes(value);
      return this;
    }

    @java.lang.Override
    public boolean hasModifiedTime() {
      return instance.hasModifiedTime();
    }

    @java.lang.Override
    public at getModifiedTime() {
      return instance.getModifiedTime();
    }

    public Builder setModifiedTime(at value) {
      copyOnWrite();
      instance.setModifiedTime(value);
      return this;
    }

    public Builder setModifiedTime(at.a_2 builderForValue) {
      copyOnWrite();
      instance.setModifiedTime(builderForValue);
      return this;
    }

    public Builder mergeModifiedTime(at value) {
      copyOnWrite();
      // mergeModifiedTime combines value with the one already held, while setModifiedTime replaces
      // it.
      instance.mergeModifiedTime(value);
      return this;
    }

    public Builder clearModifiedTime() {
      copyOnWrite();
      instance.clearModifiedTime();
      return this;
    }

    @java.lang.Override
    public int getRsvpValue() {
      return instance.getRsvpValue();
    }

    /**
     * This takes the raw number and does not go through RSVP. setRsvp below takes the enum form.
     */
    public Builder setRsvpValue(int value) {
      copyOnWrite();
      instance.setRsvpValue(value);
      return this;
    }

    @java.lang.Override
    public RSVP getRsvp() {
      return instance.getRsvp();
    }

    public Builder setRsvp(RSVP value) {
      copyOnWrite();
      instance.setRsvp(value);
      return this;
    }

    public Builder clearRsvp() {
      copyOnWrite();
      instance.clearRsvp();
      return this;
    }

    @java.lang.Override
    public boolean getPrivate() {
      return instance.getPrivate();
    }

    public Builder setPrivate(boolean value) {
      copyOnWrite();
      instance.setPrivate(value);
      return this;
    }

    public Builder clearPrivate() {
      copyOnWrite();
      instance.clearPrivate();
      return this;
    }

    @java.lang.Override
    public boolean getReadOnly() {
      return instance.getReadOnly();
    }

    public Builder setReadOnly(boolean value) {
      copyOnWrite();
      instance.setReadOnly(value);
      return this;
    }

    public Builder clearReadOnly() {
      copyOnWrite();
      instance.clearReadOnly();
      return this;
    }

    @java.lang.Override
    public int getFreeBusyValue() {
      return instance.getFreeBusyValue();
    }

    /**
     * This takes the raw number and does not go through CalendarFreeBusyStatus. setFreeBusy below
     * takes the enum form.
     */
    public Builder setFreeBusyValue(int value) {
      copyOnWrite();
      instance.setFreeBusyValue(value);
      return this;
    }

    @java.lang.Override
    public CalendarFreeBusyStatus getFreeBusy() {
      return instance.getFreeBusy();
    }

    public Builder setFreeBusy(CalendarFreeBusyStatus value) {
      copyOnWrite();
      instance.setFreeBusy(value);
      return this;
    }

    public Builder clearFreeBusy() {
      copyOnWrite();
      instance.clearFreeBusy();
      return this;
    }
  }
}
