package astro.calendar;

import astro.common.AttendeeRole;
import astro.common.AttendeeStatus;
import astro.common.AttendeeType;
import astro.common.CalendarAlarmAction;
import astro.common.CalendarEventStatus;
import astro.common.CalendarFreeBusyStatus;
import astro.common.CalendarRelativeTo;
import astro.common.RSVP;

import com.google.c.ab;
import com.google.c.ak;
import com.google.c.am;
import com.google.c.at;
import com.google.c.h;
import com.google.c.j;
import com.google.c.v;

import java.io.IOException;
import java.util.List;

public final class Event extends v<Event, Event.Builder> implements EventOrBuilder {
    private int bitField0_;
    /**
     * Field numbers are the keys used by writeTo; changing one makes existing encoded events read
     * into the wrong field.
     */
    public static final int UID_FIELD_NUMBER = 1;
    private String uid_ = "";
    public static final int SENT_ON_FIELD_NUMBER = 2;
    private long sentOn_;
    public static final int TITLE_FIELD_NUMBER = 3;
    private String title_ = "";
    public static final int LOCATION_FIELD_NUMBER = 4;
    private String location_ = "";
    public static final int NOTES_FIELD_NUMBER = 5;
    private String notes_ = "";
    public static final int FREE_FIELD_NUMBER = 6;
    private boolean free_;
    public static final int STATUS_FIELD_NUMBER = 7;
    private int status_;
    public static final int TIMING_FIELD_NUMBER = 8;
    private Timing timing_;
    public static final int RECURRENCE_FIELD_NUMBER = 9;
    private Recurrence recurrence_;
    public static final int ORGANIZER_FIELD_NUMBER = 10;
    private Participant organizer_;
    public static final int ATTENDEE_FIELD_NUMBER = 11;
    private ab.i<Attendee> attendee_ = emptyProtobufList();
    public static final int ALARM_FIELD_NUMBER = 12;
    private ab.i<Alarm> alarm_ = emptyProtobufList();
    public static final int RECURRENCE_ID_FIELD_NUMBER = 13;
    private Time recurrenceId_;
    public static final int SEQUENCE_FIELD_NUMBER = 14;
    private int sequence_;
    public static final int ID_FIELD_NUMBER = 15;
    private String id_ = "";
    public static final int CALENDAR_ID_FIELD_NUMBER = 16;
    private String calendarId_ = "";
    public static final int MODIFIED_TIME_FIELD_NUMBER = 17;
    private at modifiedTime_;
    public static final int RSVP_FIELD_NUMBER = 18;
    private int rsvp_;
    public static final int PRIVATE_FIELD_NUMBER = 19;
    private boolean private_;
    public static final int READ_ONLY_FIELD_NUMBER = 20;
    private boolean readOnly_;
    public static final int FREE_BUSY_FIELD_NUMBER = 21;
    private int freeBusy_;
    /**
     * Created with every field at its initial value: empty strings and lists, zeros, false, null
     * nested values.
     */
    private static final Event DEFAULT_INSTANCE = new Event();
    /**
     * volatile so a parser stored by one thread is seen fully built by other threads.
     */
    private static volatile am<Event> PARSER;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Read-only view shared by alarm messages and their builders.
     */
    public interface AlarmOrBuilder extends ak {
        long getTriggerTime();

        long getTriggerOffset();

        /**
         * Tells which trigger form, time or offset, the alarm holds.
         */
        Alarm.TriggerCase getTriggerCase();

        CalendarRelativeTo getOffsetFrom();

        /**
         * Raw number behind getOffsetFrom, kept even when CalendarRelativeTo has no constant for
         * it.
         */
        int getOffsetFromValue();

        CalendarAlarmAction getAction();

        int getActionValue();

        String getNotification();

        h getNotificationBytes();

        int getAdditionalRepeats();

        int getSecondsBetweenRepeats();
    }

    /**
     * Read-only view shared by attendee messages and their builders.
     */
    public interface AttendeeOrBuilder extends ak {
        String getDescription();

        h getDescriptionBytes();

        AttendeeRole getRole();

        int getRoleValue();

        boolean getRsvp();

        AttendeeStatus getStatus();

        int getStatusValue();

        AttendeeType getType();

        int getTypeValue();

        String getUri();

        h getUriBytes();
    }

    /**
     * Private, so new instances are made only inside this class.
     */
    private Event() {
    }

    public String getUid() {
        return this.uid_;
    }

    public h getUidBytes() {
        return h.a(this.uid_);
    }

    /**
     * Null is rejected here; an empty string is allowed and means "not written".
     */
    private void setUid(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.uid_ = value;
    }

    private void clearUid() {
        // DEFAULT_INSTANCE is built with "" for uid, so this resets uid to the empty string, which
        // writeTo skips.
        this.uid_ = getDefaultInstance().getUid();
    }

    /**
     * The bytes are checked for valid UTF-8 before conversion, so a failing check leaves uid
     * unchanged.
     */
    private void setUidBytes(h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.uid_ = value.c();
    }

    public long getSentOn() {
        return this.sentOn_;
    }

    private void setSentOn(long value) {
        this.sentOn_ = value;
    }

    private void clearSentOn() {
        this.sentOn_ = 0;
    }

    public String getTitle() {
        return this.title_;
    }

    public h getTitleBytes() {
        return h.a(this.title_);
    }

    private void setTitle(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.title_ = value;
    }

    private void clearTitle() {
        this.title_ = getDefaultInstance().getTitle();
    }

    private void setTitleBytes(h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.title_ = value.c();
    }

    public String getLocation() {
        return this.location_;
    }

    public h getLocationBytes() {
        return h.a(this.location_);
    }

    private void setLocation(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.location_ = value;
    }

    private void clearLocation() {
        this.location_ = getDefaultInstance().getLocation();
    }

    private void setLocationBytes(h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.location_ = value.c();
    }

    public String getNotes() {
        return this.notes_;
    }

    public h getNotesBytes() {
        return h.a(this.notes_);
    }

    private void setNotes(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.notes_ = value;
    }

    private void clearNotes() {
        this.notes_ = getDefaultInstance().getNotes();
    }

    private void setNotesBytes(h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.notes_ = value.c();
    }

    /**
     * Still kept and still written as field 6 when true.
     */
    @Deprecated
    public boolean getFree() {
        return this.free_;
    }

    private void setFree(boolean value) {
        this.free_ = value;
    }

    private void clearFree() {
        this.free_ = false;
    }

    public int getStatusValue() {
        return this.status_;
    }

    /**
     * A number with no matching constant comes back as UNRECOGNIZED instead of null.
     * getStatusValue still returns the raw number, so it survives a write.
     */
    public CalendarEventStatus getStatus() {
        CalendarEventStatus result = CalendarEventStatus.forNumber(this.status_);
        if (result == null) {
            result = CalendarEventStatus.UNRECOGNIZED;
        }
        return result;
    }

    /**
     * No range check; any int is stored and later written by writeTo.
     */
    private void setStatusValue(int value) {
        this.status_ = value;
    }

    private void setStatus(CalendarEventStatus value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.status_ = value.getNumber();
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    /**
     * True only after a set or merge; getTiming returns the default instance when this is false,
     * never null.
     */
    public boolean hasTiming() {
        return this.timing_ != null;
    }

    public Timing getTiming() {
        return this.timing_ == null ? Timing.getDefaultInstance() : this.timing_;
    }

    private void setTiming(Timing value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.timing_ = value;
    }

    private void setTiming(Timing.Builder builderForValue) {
        this.timing_ = builderForValue.build();
    }

    /**
     * When timing is unset or is the shared default, the given value is stored by reference.
     * Otherwise a new Timing is built from the current one with the given value merged over it;
     * the current object is not changed.
     */
    private void mergeTiming(Timing value) {
        if (this.timing_ == null || this.timing_ == Timing.getDefaultInstance()) {
            this.timing_ = value;
        } else {
            this.timing_ = Timing.newBuilder(this.timing_).mergeFrom(value).buildPartial();
        }
    }

    /**
     * Going back to null makes hasTiming false and drops field 8 from writeTo output.
     */
    private void clearTiming() {
        this.timing_ = null;
    }

    public boolean hasRecurrence() {
        return this.recurrence_ != null;
    }

    public Recurrence getRecurrence() {
        return this.recurrence_ == null ? Recurrence.getDefaultInstance() : this.recurrence_;
    }

    private void setRecurrence(Recurrence value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.recurrence_ = value;
    }

    private void setRecurrence(Recurrence.Builder builderForValue) {
        this.recurrence_ = builderForValue.build();
    }

    private void mergeRecurrence(Recurrence value) {
        if (this.recurrence_ == null || this.recurrence_ == Recurrence.getDefaultInstance()) {
            this.recurrence_ = value;
        } else {
            this.recurrence_ = Recurrence.newBuilder(this.recurrence_).mergeFrom(value).buildPartial();
        }
    }

    private void clearRecurrence() {
        this.recurrence_ = null;
    }

    public boolean hasOrganizer() {
        return this.organizer_ != null;
    }

    public Participant getOrganizer() {
        return this.organizer_ == null ? Participant.getDefaultInstance() : this.organizer_;
    }

    private void setOrganizer(Participant value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.organizer_ = value;
    }

    private void setOrganizer(Participant.Builder builderForValue) {
        this.organizer_ = builderForValue.build();
    }

    private void mergeOrganizer(Participant value) {
        if (this.organizer_ == null || this.organizer_ == Participant.getDefaultInstance()) {
            this.organizer_ = value;
        } else {
            this.organizer_ = Participant.newBuilder(this.organizer_).mergeFrom(value).buildPartial();
        }
    }

    private void clearOrganizer() {
        this.organizer_ = null;
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    public List<Attendee> getAttendeeList() {
        return this.attendee_;
    }

    public List<? extends AttendeeOrBuilder> getAttendeeOrBuilderList() {
        return this.attendee_;
    }

    public int getAttendeeCount() {
        return this.attendee_.size();
    }

    public Attendee getAttendee(int index) {
        return this.attendee_.get(index);
    }

    public AttendeeOrBuilder getAttendeeOrBuilder(int index) {
        return this.attendee_.get(index);
    }

    // Replaces the shared immutable list with a mutable copy before any change.
    private void ensureAttendeeIsMutable() {
        if (!this.attendee_.a()) {
            this.attendee_ = v.mutableCopy(this.attendee_);
        }
    }

    /**
     * index must be in 0..size-1, or the list throws; add(index, ...) also accepts index == size.
     */
    private void setAttendee(int index, Attendee value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureAttendeeIsMutable();
        this.attendee_.set(index, value);
    }

    /**
     * No null check on the builder; its build() result is stored directly.
     */
    private void setAttendee(int index, Attendee.Builder builderForValue) {
        ensureAttendeeIsMutable();
        this.attendee_.set(index, builderForValue.build());
    }

    private void addAttendee(Attendee value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureAttendeeIsMutable();
        this.attendee_.add(value);
    }

    private void addAttendee(int index, Attendee value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureAttendeeIsMutable();
        this.attendee_.add(index, value);
    }

    private void addAttendee(Attendee.Builder builderForValue) {
        ensureAttendeeIsMutable();
        this.attendee_.add(builderForValue.build());
    }

    private void addAttendee(int index, Attendee.Builder builderForValue) {
        ensureAttendeeIsMutable();
        this.attendee_.add(index, builderForValue.build());
    }

    /**
     * Every element of values is appended after the list has been made mutable, so the shared
     * empty list is never changed.
     */
    private void addAllAttendee(Iterable<? extends Attendee> values) {
        ensureAttendeeIsMutable();
        com.google.c.a_2.addAll(values, this.attendee_);
    }

    /**
     * Swaps in the shared empty list rather than clearing in place; the next add or set copies it
     * again.
     */
    private void clearAttendee() {
        this.attendee_ = emptyProtobufList();
    }

    /**
     * Later elements shift down by one, so stored indexes past this one move.
     */
    private void removeAttendee(int index) {
        ensureAttendeeIsMutable();
        this.attendee_.remove(index);
    }

    public List<Alarm> getAlarmList() {
        return this.alarm_;
    }

    public List<? extends AlarmOrBuilder> getAlarmOrBuilderList() {
        return this.alarm_;
    }

    public int getAlarmCount() {
        return this.alarm_.size();
    }

    public Alarm getAlarm(int index) {
        return this.alarm_.get(index);
    }

    public AlarmOrBuilder getAlarmOrBuilder(int index) {
        return this.alarm_.get(index);
    }

    // Replaces the shared immutable list with a mutable copy before any change.
    private void ensureAlarmIsMutable() {
        if (!this.alarm_.a()) {
            this.alarm_ = v.mutableCopy(this.alarm_);
        }
    }

    private void setAlarm(int index, Alarm value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureAlarmIsMutable();
        this.alarm_.set(index, value);
    }

    private void setAlarm(int index, Alarm.Builder builderForValue) {
        ensureAlarmIsMutable();
        this.alarm_.set(index, builderForValue.build());
    }

    private void addAlarm(Alarm value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureAlarmIsMutable();
        this.alarm_.add(value);
    }

    private void addAlarm(int index, Alarm value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureAlarmIsMutable();
        this.alarm_.add(index, value);
    }

    private void addAlarm(Alarm.Builder builderForValue) {
        ensureAlarmIsMutable();
        this.alarm_.add(builderForValue.build());
    }

    private void addAlarm(int index, Alarm.Builder builderForValue) {
        ensureAlarmIsMutable();
        this.alarm_.add(index, builderForValue.build());
    }

    private void addAllAlarm(Iterable<? extends Alarm> values) {
        ensureAlarmIsMutable();
        com.google.c.a_2.addAll(values, this.alarm_);
    }

    /**
     * As with attendees, the list is replaced, not emptied, and the next change copies it.
     */
    private void clearAlarm() {
        this.alarm_ = emptyProtobufList();
    }

    private void removeAlarm(int index) {
        ensureAlarmIsMutable();
        this.alarm_.remove(index);
    }

    public boolean hasRecurrenceId() {
        return this.recurrenceId_ != null;
    }

    public Time getRecurrenceId() {
        return this.recurrenceId_ == null ? Time.getDefaultInstance() : this.recurrenceId_;
    }

    private void setRecurrenceId(Time value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.recurrenceId_ = value;
    }

    private void setRecurrenceId(Time.Builder builderForValue) {
        this.recurrenceId_ = builderForValue.build();
    }

    /**
     * Same rule as mergeTiming: an unset or default recurrenceId is replaced by reference,
     * otherwise the two are merged into a new value.
     */
    private void mergeRecurrenceId(Time value) {
        if (this.recurrenceId_ == null || this.recurrenceId_ == Time.getDefaultInstance()) {
            this.recurrenceId_ = value;
        } else {
            this.recurrenceId_ = Time.newBuilder(this.recurrenceId_).mergeFrom(value).buildPartial();
        }
    }

    private void clearRecurrenceId() {
        this.recurrenceId_ = null;
    }

    public int getSequence() {
        return this.sequence_;
    }

    private void setSequence(int value) {
        this.sequence_ = value;
    }

    private void clearSequence() {
        this.sequence_ = 0;
    }

    public String getId() {
        return this.id_;
    }

    public h getIdBytes() {
        return h.a(this.id_);
    }

    private void setId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.id_ = value;
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void setIdBytes(h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.id_ = value.c();
    }

    public String getCalendarId() {
        return this.calendarId_;
    }

    public h getCalendarIdBytes() {
        return h.a(this.calendarId_);
    }

    private void setCalendarId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.calendarId_ = value;
    }

    private void clearCalendarId() {
        this.calendarId_ = getDefaultInstance().getCalendarId();
    }

    private void setCalendarIdBytes(h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.calendarId_ = value.c();
    }

    public boolean hasModifiedTime() {
        return this.modifiedTime_ != null;
    }

    /**
     * Returns at.d() when unset, so callers never see null; use hasModifiedTime to tell the cases
     * apart.
     */
    public at getModifiedTime() {
        return this.modifiedTime_ == null ? at.d() : this.modifiedTime_;
    }

    private void setModifiedTime(at value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.modifiedTime_ = value;
    }

    private void setModifiedTime(at.a_2 builderForValue) {
        this.modifiedTime_ = builderForValue.build();
    }

    /**
     * Same merge rule, with at.d() taking the place of the default instance.
     */
    private void mergeModifiedTime(at value) {
        if (this.modifiedTime_ == null || this.modifiedTime_ == at.d()) {
            this.modifiedTime_ = value;
        } else {
            this.modifiedTime_ = at.a(this.modifiedTime_).mergeFrom(value).buildPartial();
        }
    }

    private void clearModifiedTime() {
        this.modifiedTime_ = null;
    }

    public int getRsvpValue() {
        return this.rsvp_;
    }

    /**
     * Unknown numbers map to RSVP.UNRECOGNIZED; getRsvpValue keeps the raw number.
     */
    public RSVP getRsvp() {
        RSVP result = RSVP.forNumber(this.rsvp_);
        if (result == null) {
            result = RSVP.UNRECOGNIZED;
        }
        return result;
    }

    private void setRsvpValue(int value) {
        this.rsvp_ = value;
    }

    private void setRsvp(RSVP value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.rsvp_ = value.getNumber();
    }

    private void clearRsvp() {
        this.rsvp_ = 0;
    }

    public boolean getPrivate() {
        return this.private_;
    }

    private void setPrivate(boolean value) {
        this.private_ = value;
    }

    private void clearPrivate() {
        this.private_ = false;
    }

    public boolean getReadOnly() {
        return this.readOnly_;
    }

    private void setReadOnly(boolean value) {
        this.readOnly_ = value;
    }

    private void clearReadOnly() {
        this.readOnly_ = false;
    }

    public int getFreeBusyValue() {
        return this.freeBusy_;
    }

    /**
     * Unknown numbers map to UNRECOGNIZED; getFreeBusyValue keeps the raw number.
     */
    public CalendarFreeBusyStatus getFreeBusy() {
        CalendarFreeBusyStatus result = CalendarFreeBusyStatus.forNumber(this.freeBusy_);
        if (result == null) {
            result = CalendarFreeBusyStatus.UNRECOGNIZED;
        }
        return result;
    }

    private void setFreeBusyValue(int value) {
        this.freeBusy_ = value;
    }

    private void setFreeBusy(CalendarFreeBusyStatus value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.freeBusy_ = value.getNumber();
    }

    private void clearFreeBusy() {
        this.freeBusy_ = 0;
    }

    /**
     * Fields are written in ascending field-number order. Strings that are empty and numbers or
     * flags at zero or false are skipped. Nested values are skipped only when null, so a set but
     * empty Timing is still written. Each list element is written under the same field number, in
     * list order.
     */
    public void writeTo(j output) throws IOException {
        int i;
        if (!this.uid_.isEmpty()) {
            output.a(1, getUid());
        }
        // sentOn of 0 is not written and reads back as unset.
        if (this.sentOn_ != 0) {
            output.a(2, this.sentOn_);
        }
        if (!this.title_.isEmpty()) {
            output.a(3, getTitle());
        }
        if (!this.location_.isEmpty()) {
            output.a(4, getLocation());
        }
        if (!this.notes_.isEmpty()) {
            output.a(5, getNotes());
        }
        if (this.free_) {
            output.a(6, this.free_);
        }
        // Status is left out when it equals CALENDAR_EVENT_CONFIRMED, not when it is zero.
        // clearStatus stores 0, so a cleared status is still written unless
        // CALENDAR_EVENT_CONFIRMED also has the number 0.
        if (this.status_ != CalendarEventStatus.CALENDAR_EVENT_CONFIRMED.getNumber()) {
            output.e(7, this.status_);
        }
        if (this.timing_ != null) {
            output.a(8, getTiming());
        }
        if (this.recurrence_ != null) {
            output.a(9, getRecurrence());
        }
        if (this.organizer_ != null) {
            output.a(10, getOrganizer());
        }
        // One entry per attendee, in list order; an empty list writes nothing for field 11.
        for (i = 0; i < this.attendee_.size(); i++) {
            output.a(11, this.attendee_.get(i));
        }
        for (i = 0; i < this.alarm_.size(); i++) {
            output.a(12, this.alarm_.get(i));
        }
        if (this.recurrenceId_ != null) {
            output.a(13, getRecurrenceId());
        }
        // A sequence of 0 is not written, so it reads back the same as an unset sequence.
        if (this.sequence_ != 0) {
            output.b(14, this.sequence_);
        }
        if (!this.id_.isEmpty()) {
            output.a(15, getId());
        }
        if (!this.calendarId_.isEmpty()) {
            output.a(16, getCalendarId());
        }
        if (this.modifiedTime_ != null) {
            output.a(17, getModifiedTime());
        }
        // Same rule as status: rsvp is skipped only when it equals RSVP_NONE, whatever number that
        // is. Any other stored int is written, including ones RSVP does not know.
        if (this.rsvp_ != RSVP.RSVP_NONE.getNumber()) {
            output.e(18, this.rsvp_);
        }
        if (this.private_) {
            output.a(19, this.private_);
        }
        if (this.readOnly_) {
            output.a(20, this.readOnly_);
        }
        // freeBusy is skipped only when it equals CALENDAR_FREEBUSY_NONE. Any other raw value set
        // through setFreeBusyValue is written as is.
        if (this.freeBusy_ != CalendarFreeBusyStatus.CALENDAR_FREEBUSY_NONE.getNumber()) {
            output.e(21, this.freeBusy_);
        }
    }
}
