/*
 * Holds a calendar event message and the message types nested in it: alarms, attendees, an
 * organizer, recurrence data, weekday selectors, times and timings. Each message class keeps its
 * fields private and exposes getters. Outside parsing and merging, fields change only through the
 * class's nested Builder, which calls copyOnWrite and then the class's private setters. writeTo
 * and getSerializedSize emit or size a field only when it differs from its default, and the
 * MERGE_FROM_STREAM branch of dynamicMethod reads fields back by tag, so all three must agree on
 * field numbers. Every message class has one immutable DEFAULT_INSTANCE, which seeds builders,
 * backs getters for unset nested fields and serves as the parse prototype, and a PARSER created
 * lazily under a lock.
 */
package astro.calendar;

import astro.common.AttendeeRole;
import astro.common.AttendeeStatus;
import astro.common.AttendeeType;
import astro.common.CalendarAlarmAction;
import astro.common.CalendarEventStatus;
import astro.common.CalendarFreeBusyStatus;
import astro.common.CalendarFrequency;
import astro.common.CalendarRelativeTo;
import astro.common.RSVP;
import astro.common.Weekday;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.ak;
import com.google.c.am;
import com.google.c.at;
import com.google.c.h;
import com.google.c.j;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Event message type; it holds the nested Time and Timing message types that describe when an
 * event happens.
 * An Event with 21 fields. Each field number matches the field's position in the declaration order
 * below.
 * Event message. DEFAULT_INSTANCE is created once and PARSER is created lazily, as in Recurrence.
 */
public final class Event extends v<Event, Event.Builder> implements EventOrBuilder {
    private int bitField0_;
    public static final int UID_FIELD_NUMBER = 1;
    /**
     * The field number also fixes the tag that MERGE_FROM_STREAM matches: uid is field 1 and a
     * string, so its tag is (1 << 3) | 2 = 10, the case label that assigns uid_. The empty-string
     * initializer means getUid never returns null on a fresh instance, and writeTo can call
     * isEmpty on it directly.
     */
    private String uid_ = "";
    public static final int SENT_ON_FIELD_NUMBER = 2;
    /**
     * A long that is written only when non-zero, so an explicit 0 and an unset value cannot be
     * told apart after a round trip. Its tag is (2 << 3) | 0 = 16, a varint.
     */
    private long sentOn_;
    public static final int TITLE_FIELD_NUMBER = 3;
    private String title_ = "";
    public static final int LOCATION_FIELD_NUMBER = 4;
    private String location_ = "";
    public static final int NOTES_FIELD_NUMBER = 5;
    private String notes_ = "";
    public static final int FREE_FIELD_NUMBER = 6;
    /**
     * Kept for the deprecated getFree and still serialized: writeTo emits field 6 only when the
     * value is true, and it reads back from tag (6 << 3) | 0 = 48.
     */
    private boolean free_;
    public static final int STATUS_FIELD_NUMBER = 7;
    /**
     * Holds the raw enum number rather than a CalendarEventStatus constant, so a number the enum
     * does not know survives parsing and is written back out unchanged. getStatus maps that raw
     * number to a constant, and getStatusValue returns it as is.
     */
    private int status_;
    public static final int TIMING_FIELD_NUMBER = 8;
    /**
     * null means the field is absent. hasTiming tests for exactly that, and getTiming substitutes
     * Timing's default instance so callers never receive null.
     */
    private Timing timing_;
    public static final int RECURRENCE_FIELD_NUMBER = 9;
    private Recurrence recurrence_;
    public static final int ORGANIZER_FIELD_NUMBER = 10;
    private Participant organizer_;
    public static final int ATTENDEE_FIELD_NUMBER = 11;
    /**
     * Starts as the list returned by emptyProtobufList. Every mutator goes through
     * ensureAttendeeIsMutable first, so that starting list is swapped for a private copy before
     * any element is added or replaced.
     */
    private ab.i<Attendee> attendee_ = emptyProtobufList();
    public static final int ALARM_FIELD_NUMBER = 12;
    private ab.i<Alarm> alarm_ = emptyProtobufList();
    public static final int RECURRENCE_ID_FIELD_NUMBER = 13;
    /**
     * Uses the nested Time type and follows the same null-means-absent rule as timing_. It is
     * written as field 13 and parsed from tag (13 << 3) | 2 = 106.
     */
    private Time recurrenceId_;
    public static final int SEQUENCE_FIELD_NUMBER = 14;
    private int sequence_;
    public static final int ID_FIELD_NUMBER = 15;
    private String id_ = "";
    public static final int CALENDAR_ID_FIELD_NUMBER = 16;
    private String calendarId_ = "";
    public static final int MODIFIED_TIME_FIELD_NUMBER = 17;
    /**
     * Of type at, and null when absent. getModifiedTime falls back to at.d() in that case, and
     * mergeModifiedTime compares against at.d() by reference to decide whether to replace or to
     * merge.
     */
    private at modifiedTime_;
    public static final int RSVP_FIELD_NUMBER = 18;
    /**
     * A raw enum number, as with status_. writeTo skips it when it equals RSVP_NONE's number, so
     * that constant acts as the default on the wire.
     */
    private int rsvp_;
    public static final int PRIVATE_FIELD_NUMBER = 19;
    private boolean private_;
    public static final int READ_ONLY_FIELD_NUMBER = 20;
    private boolean readOnly_;
    public static final int FREE_BUSY_FIELD_NUMBER = 21;
    /**
     * A raw enum number that writeTo omits when it equals CALENDAR_FREEBUSY_NONE's number. It is
     * parsed from tag (21 << 3) | 0 = 168.
     */
    private int freeBusy_;
    /**
     * Created with every field at its initial value: empty strings and lists, zeros, false, null
     * nested values.
     * DEFAULT_INSTANCE is the shared starting point of every Builder, so nothing may change it in
     * place.
     */
    private static final Event DEFAULT_INSTANCE = new Event();
    /**
     * volatile so a parser stored by one thread is seen fully built by other threads.
     * Created lazily by GET_PARSER and then shared.
     */
    private static volatile am<Event> PARSER;

    static {
        // Static initializers run in textual order, so the DEFAULT_INSTANCE field above has
        // already been assigned when makeImmutable is called on it here. newBuilder, parseFrom and
        // getDefaultInstance all rely on that instance existing before the class is used.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Read-only view shared by Attendee and Attendee.Builder, so code can read either one through
     * one type. Each enum field appears twice: once as the mapped constant and once as the raw int
     * from getXValue.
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
     * Private, so new instances come only from the DEFAULT_INSTANCE initializer and from the
     * NEW_MUTABLE_INSTANCE branch of dynamicMethod. Field initializers give every new instance
     * empty strings and lists, zeros, false and null nested messages.
     */
    private Event() {
    }

    /**
     * Never returns null: the initializer sets "", setUid and setUidBytes reject null, clearUid
     * restores the default instance's value, and MERGE_FROM_STREAM assigns the result of
     * input.l().
     */
    public String getUid() {
        return this.uid_;
    }

    /**
     * Builds the value from uid_ through h.a on every call rather than keeping a second stored
     * copy, so uid_ stays the only state for this field.
     */
    public h getUidBytes() {
        return h.a(this.uid_);
    }

    /**
     * The null check runs before the assignment, so a rejected call leaves uid_ untouched. Keeping
     * uid_ non-null matters because writeTo and getSerializedSize call isEmpty on it.
     */
    private void setUid(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.uid_ = value;
    }

    /**
     * Copies the value from DEFAULT_INSTANCE, the initial empty string, rather than writing null,
     * so the field again counts as unset and writeTo skips field 1.
     */
    private void clearUid() {
        this.uid_ = getDefaultInstance().getUid();
    }

    /**
     * The order is null check, then checkByteStringIsUtf8, then the conversion through value.c().
     * If either check throws, uid_ keeps its previous value, because the assignment comes last.
     */
    private void setUidBytes(h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.uid_ = value.c();
    }

    /**
     * Returns 0 both for an unset field and for an explicit 0, since writeTo never writes 0 and
     * parsing leaves the field at 0 when tag 16 is absent.
     */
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

    /**
     * Same null rule as setUid: rejection happens before assignment, so title_ is never null and
     * getSerializedSize can call isEmpty on it.
     */
    private void setTitle(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.title_ = value;
    }

    private void clearTitle() {
        this.title_ = getDefaultInstance().getTitle();
    }

    /**
     * Same order as setUidBytes: null check, UTF-8 check, conversion, and only then assignment.
     */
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

    /**
     * Same null rule as setUid applied to location_. A null argument throws before any change.
     */
    private void setLocation(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.location_ = value;
    }

    private void clearLocation() {
        this.location_ = getDefaultInstance().getLocation();
    }

    /**
     * Same three-step order as setUidBytes, applied to location_.
     */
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

    /**
     * Same null rule as setUid applied to notes_.
     */
    private void setNotes(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.notes_ = value;
    }

    private void clearNotes() {
        this.notes_ = getDefaultInstance().getNotes();
    }

    /**
     * Same three-step order as setUidBytes, applied to notes_.
     */
    private void setNotesBytes(h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.notes_ = value.c();
    }

    /**
     * Marked deprecated but still backed by free_, which writeTo, getSerializedSize, VISIT and
     * MERGE_FROM_STREAM all handle as field 6.
     */
    @Deprecated
    public boolean getFree() {
        return this.free_;
    }

    private void setFree(boolean value) {
        this.free_ = value;
    }

    /**
     * Resets to false, which is also the value writeTo treats as absent, so a cleared field is not
     * written.
     */
    private void clearFree() {
        this.free_ = false;
    }

    /**
     * Returns the number exactly as stored, including numbers CalendarEventStatus has no constant
     * for. Use it when the raw value must be preserved.
     */
    public int getStatusValue() {
        return this.status_;
    }

    /**
     * Maps the raw number through CalendarEventStatus.forNumber. A number with no constant gives
     * null there, and UNRECOGNIZED is returned in its place, so this getter never returns null.
     */
    public CalendarEventStatus getStatus() {
        CalendarEventStatus result = CalendarEventStatus.forNumber(this.status_);
        if (result == null) {
            result = CalendarEventStatus.UNRECOGNIZED;
        }
        return result;
    }

    /**
     * Stores any int without checking it against the enum. After setStatusValue with a number
     * forNumber does not map, getStatus returns UNRECOGNIZED while getStatusValue still returns
     * that number, and writeTo emits it.
     */
    private void setStatusValue(int value) {
        this.status_ = value;
    }

    /**
     * Rejects null before storing, and stores the constant's number rather than the constant, so
     * every status path ends in the same int field.
     */
    private void setStatus(CalendarEventStatus value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.status_ = value.getNumber();
    }

    /**
     * Sets the raw number to 0. Whether writeTo then emits field 7 depends on whether 0 equals
     * CALENDAR_EVENT_CONFIRMED's number, which is the value writeTo skips.
     */
    private void clearStatus() {
        this.status_ = 0;
    }

    /**
     * Tells an explicit value apart from absence. Setting Timing.getDefaultInstance() still makes
     * this true, and writeTo then takes the write branch for field 8 even though that message
     * holds only defaults.
     */
    public boolean hasTiming() {
        return this.timing_ != null;
    }

    /**
     * Never returns null. When nothing is set it returns Timing's shared default instance, which
     * should not be treated as a value that was set.
     */
    public Timing getTiming() {
        return this.timing_ == null ? Timing.getDefaultInstance() : this.timing_;
    }

    /**
     * Rejects null so that absence is expressed only through clearTiming. The instance is stored
     * as given, with no copy.
     */
    private void setTiming(Timing value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.timing_ = value;
    }

    /**
     * Calls build on the passed builder at this moment, so later changes to that builder do not
     * reach timing_. A null builder fails with NullPointerException on the build call.
     */
    private void setTiming(Timing.Builder builderForValue) {
        this.timing_ = builderForValue.build();
    }

    /**
     * When timing_ is null or is the very same object as Timing's default instance, value simply
     * replaces it. Otherwise a builder is seeded from the current timing and value is merged on
     * top. A null value is not rejected here: with no current timing, timing_ just stays null.
     */
    private void mergeTiming(Timing value) {
        if (this.timing_ == null || this.timing_ == Timing.getDefaultInstance()) {
            this.timing_ = value;
        } else {
            // buildPartial produces the merged result. Its inputs are the current timing_ and
            // value, in that order, so fields set in value are applied on top of the current ones.
            this.timing_ = Timing.newBuilder(this.timing_).mergeFrom(value).buildPartial();
        }
    }

    /**
     * Sets the field to null rather than to the default instance, so hasTiming turns false and
     * writeTo omits field 8 altogether.
     */
    private void clearTiming() {
        this.timing_ = null;
    }

    /**
     * Same presence rule as hasTiming: true for any non-null recurrence_, including Recurrence's
     * default instance.
     */
    public boolean hasRecurrence() {
        return this.recurrence_ != null;
    }

    /**
     * Falls back to Recurrence.getDefaultInstance() when unset, so callers can read nested fields
     * without a null check.
     */
    public Recurrence getRecurrence() {
        return this.recurrence_ == null ? Recurrence.getDefaultInstance() : this.recurrence_;
    }

    private void setRecurrence(Recurrence value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.recurrence_ = value;
    }

    /**
     * Builds the passed builder immediately. Later changes to that builder are not seen here.
     */
    private void setRecurrence(Recurrence.Builder builderForValue) {
        this.recurrence_ = builderForValue.build();
    }

    /**
     * Same replace-or-merge rule as mergeTiming. The check against Recurrence.getDefaultInstance()
     * is a reference comparison, so an equal but distinct empty Recurrence is merged into rather
     * than replaced.
     */
    private void mergeRecurrence(Recurrence value) {
        if (this.recurrence_ == null || this.recurrence_ == Recurrence.getDefaultInstance()) {
            this.recurrence_ = value;
        } else {
            this.recurrence_ = Recurrence.newBuilder(this.recurrence_).mergeFrom(value).buildPartial();
        }
    }

    /**
     * Null rather than the default instance, so hasRecurrence becomes false and field 9 is no
     * longer written.
     */
    private void clearRecurrence() {
        this.recurrence_ = null;
    }

    /**
     * Presence is null versus non-null. An organizer with an empty uri and description still
     * counts as present and is written as field 10.
     */
    public boolean hasOrganizer() {
        return this.organizer_ != null;
    }

    /**
     * Returns Participant's default instance when unset. Its uri and description are empty
     * strings, set in Participant's constructor.
     */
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

    /**
     * Same replace-or-merge rule as mergeTiming, using Participant.newBuilder(organizer_) as the
     * base for the merge.
     */
    private void mergeOrganizer(Participant value) {
        if (this.organizer_ == null || this.organizer_ == Participant.getDefaultInstance()) {
            this.organizer_ = value;
        } else {
            this.organizer_ = Participant.newBuilder(this.organizer_).mergeFrom(value).buildPartial();
        }
    }

    /**
     * Null again, so hasOrganizer turns false and writeTo skips field 10.
     */
    private void clearOrganizer() {
        this.organizer_ = null;
    }

    /**
     * Returns the internal list itself, not a copy. The builder's getAttendeeList wraps it with
     * Collections.unmodifiableList, so callers reading through a builder cannot bypass
     * copyOnWrite.
     */
    public List<Attendee> getAttendeeList() {
        return this.attendee_;
    }

    /**
     * Same list object as getAttendeeList, typed as the read-only AttendeeOrBuilder view.
     */
    public List<? extends AttendeeOrBuilder> getAttendeeOrBuilderList() {
        return this.attendee_;
    }

    public int getAttendeeCount() {
        return this.attendee_.size();
    }

    /**
     * Goes straight to the list's get, so an index outside 0 to getAttendeeCount() - 1 throws
     * IndexOutOfBoundsException under the List contract.
     */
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
     * The null check comes before ensureAttendeeIsMutable, so a rejected call neither copies nor
     * changes the list. Index rules follow List.set.
     */
    private void setAttendee(int index, Attendee value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureAttendeeIsMutable();
        // Runs only after ensureAttendeeIsMutable, so the write never lands on the shared list
        // taken from emptyProtobufList.
        this.attendee_.set(index, value);
    }

    private void setAttendee(int index, Attendee.Builder builderForValue) {
        ensureAttendeeIsMutable();
        this.attendee_.set(index, builderForValue.build());
    }

    /**
     * Appends at the end. Null is rejected before the list is copied, keeping null out of the list
     * that writeTo iterates.
     */
    private void addAttendee(Attendee value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureAttendeeIsMutable();
        this.attendee_.add(value);
    }

    /**
     * Inserts at index and shifts later attendees right. An index outside 0 to size throws under
     * the List contract, after the list has already been copied.
     */
    private void addAttendee(int index, Attendee value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureAttendeeIsMutable();
        this.attendee_.add(index, value);
    }

    /**
     * Builds the passed builder before adding. A null builder throws NullPointerException from the
     * build call, after the mutable copy has been made.
     */
    private void addAttendee(Attendee.Builder builderForValue) {
        ensureAttendeeIsMutable();
        this.attendee_.add(builderForValue.build());
    }

    private void addAttendee(int index, Attendee.Builder builderForValue) {
        ensureAttendeeIsMutable();
        this.attendee_.add(index, builderForValue.build());
    }

    /**
     * Copies the list first, then hands the values and the list to a_2.addAll. This method itself
     * does not check the elements of values for null.
     */
    private void addAllAttendee(Iterable<? extends Attendee> values) {
        ensureAttendeeIsMutable();
        com.google.c.a_2.addAll(values, this.attendee_);
    }

    /**
     * Swaps in a new empty list instead of clearing in place, so a list obtained earlier from
     * getAttendeeList keeps its elements.
     */
    private void clearAttendee() {
        this.attendee_ = emptyProtobufList();
    }

    /**
     * Copies the list first, then removes one element. An index outside 0 to size - 1 throws under
     * the List contract.
     */
    private void removeAttendee(int index) {
        ensureAttendeeIsMutable();
        this.attendee_.remove(index);
    }

    /**
     * Returns the internal alarm list uncopied, the same way getAttendeeList does for attendees.
     */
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

    /**
     * Null is rejected before the list is copied. The replacement follows List.set index rules.
     */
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

    /**
     * Appends one alarm. writeTo emits alarms in list order, so insertion order is the wire order.
     */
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

    /**
     * Same order as addAllAttendee: the list is copied first, then the values are handed to
     * a_2.addAll.
     */
    private void addAllAlarm(Iterable<? extends Alarm> values) {
        ensureAlarmIsMutable();
        com.google.c.a_2.addAll(values, this.alarm_);
    }

    /**
     * Replaces the reference with a fresh empty list, leaving any list returned earlier unchanged.
     */
    private void clearAlarm() {
        this.alarm_ = emptyProtobufList();
    }

    private void removeAlarm(int index) {
        ensureAlarmIsMutable();
        this.alarm_.remove(index);
    }

    /**
     * True whenever recurrenceId_ is non-null, including when it is Time's default instance.
     */
    public boolean hasRecurrenceId() {
        return this.recurrenceId_ != null;
    }

    /**
     * Falls back to Time.getDefaultInstance() when unset, so its epochSeconds and date fields read
     * as 0 and its timezone as empty.
     */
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
     * Same replace-or-merge rule as mergeTiming: value replaces recurrenceId_ when it is null or
     * is Time's default instance, and is merged on top of it otherwise.
     */
    private void mergeRecurrenceId(Time value) {
        if (this.recurrenceId_ == null || this.recurrenceId_ == Time.getDefaultInstance()) {
            this.recurrenceId_ = value;
        } else {
            this.recurrenceId_ = Time.newBuilder(this.recurrenceId_).mergeFrom(value).buildPartial();
        }
    }

    /**
     * Null rather than the default instance, so field 13 is dropped from the output.
     */
    private void clearRecurrenceId() {
        this.recurrenceId_ = null;
    }

    /**
     * An int written only when non-zero, so 0 cannot be told apart from unset after a round trip.
     */
    public int getSequence() {
        return this.sequence_;
    }

    private void setSequence(int value) {
        this.sequence_ = value;
    }

    private void clearSequence() {
        this.sequence_ = 0;
    }

    /**
     * Never null, for the same reasons as getUid: initializer, null-rejecting setters, and the
     * default instance's value on clear.
     */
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

    /**
     * Null check, UTF-8 check, conversion, assignment, in that order, so a failing check leaves
     * id_ unchanged.
     */
    private void setIdBytes(h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.id_ = value.c();
    }

    /**
     * Returns calendarId_, which is written as field 16 with tag (16 << 3) | 2 = 130.
     */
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

    /**
     * Same order as setUidBytes, applied to calendarId_.
     */
    private void setCalendarIdBytes(h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.calendarId_ = value.c();
    }

    /**
     * Presence is modifiedTime_ != null, so assigning the value at.d() returns still counts as
     * set.
     */
    public boolean hasModifiedTime() {
        return this.modifiedTime_ != null;
    }

    /**
     * Returns at.d() when unset. mergeModifiedTime uses that same object to decide between
     * replacing and merging.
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

    /**
     * Builds the passed builder immediately. A null builder fails with NullPointerException on the
     * build call.
     */
    private void setModifiedTime(at.a_2 builderForValue) {
        this.modifiedTime_ = builderForValue.build();
    }

    /**
     * Replaces when modifiedTime_ is null or the very object at.d() returns. Otherwise the builder
     * returned by at.a(modifiedTime_) merges value over the current value, and buildPartial yields
     * the result.
     */
    private void mergeModifiedTime(at value) {
        if (this.modifiedTime_ == null || this.modifiedTime_ == at.d()) {
            this.modifiedTime_ = value;
        } else {
            this.modifiedTime_ = at.a(this.modifiedTime_).mergeFrom(value).buildPartial();
        }
    }

    /**
     * Null again, so hasModifiedTime is false and field 17 is skipped.
     */
    private void clearModifiedTime() {
        this.modifiedTime_ = null;
    }

    /**
     * Raw RSVP number, including numbers RSVP has no constant for.
     */
    public int getRsvpValue() {
        return this.rsvp_;
    }

    /**
     * Maps through RSVP.forNumber. An unknown number becomes UNRECOGNIZED, so this never returns
     * null.
     */
    public RSVP getRsvp() {
        RSVP result = RSVP.forNumber(this.rsvp_);
        if (result == null) {
            result = RSVP.UNRECOGNIZED;
        }
        return result;
    }

    /**
     * Stores any int without checking it. getRsvp then reports UNRECOGNIZED for numbers the enum
     * does not map.
     */
    private void setRsvpValue(int value) {
        this.rsvp_ = value;
    }

    /**
     * Stores the constant's number, after a null check that leaves the field untouched on failure.
     */
    private void setRsvp(RSVP value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.rsvp_ = value.getNumber();
    }

    private void clearRsvp() {
        this.rsvp_ = 0;
    }

    /**
     * Written as field 19 only when true, and read back from tag (19 << 3) | 0 = 152.
     */
    public boolean getPrivate() {
        return this.private_;
    }

    private void setPrivate(boolean value) {
        this.private_ = value;
    }

    private void clearPrivate() {
        this.private_ = false;
    }

    /**
     * Written as field 20 only when true, from tag (20 << 3) | 0 = 160.
     */
    public boolean getReadOnly() {
        return this.readOnly_;
    }

    private void setReadOnly(boolean value) {
        this.readOnly_ = value;
    }

    private void clearReadOnly() {
        this.readOnly_ = false;
    }

    /**
     * Raw free/busy number, kept as is so numbers unknown to CalendarFreeBusyStatus are preserved.
     */
    public int getFreeBusyValue() {
        return this.freeBusy_;
    }

    /**
     * Maps through CalendarFreeBusyStatus.forNumber, substituting UNRECOGNIZED for unmapped
     * numbers.
     */
    public CalendarFreeBusyStatus getFreeBusy() {
        CalendarFreeBusyStatus result = CalendarFreeBusyStatus.forNumber(this.freeBusy_);
        if (result == null) {
            result = CalendarFreeBusyStatus.UNRECOGNIZED;
        }
        return result;
    }

    /**
     * Stores any int unchecked, with the same effect on getFreeBusy as setStatusValue has on
     * getStatus.
     */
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
     * Emits fields in ascending field-number order, 1 to 21. A scalar is skipped when it holds its
     * default, a nested message is written when non-null, and a repeated field writes one entry
     * per element. getSerializedSize repeats these exact conditions, so changing one method
     * without the other would make the computed size disagree with the bytes written.
     */
    public void writeTo(com.google.c.j output) throws IOException {
        // One counter shared by the attendee loop and the alarm loop. Each loop resets it to 0.
        int i;
        if (!this.uid_.isEmpty()) {
            output.a(1, getUid());
        }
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
        // A boolean field is written only when true. The value passed is therefore always true
        // here.
        if (this.free_) {
            output.a(6, this.free_);
        }
        // The status is skipped when it equals CALENDAR_EVENT_CONFIRMED's number, so that
        // constant, not necessarily 0, is the value treated as absent on write.
        if (this.status_ != CalendarEventStatus.CALENDAR_EVENT_CONFIRMED.getNumber()) {
            output.e(7, this.status_);
        }
        // Tested against null rather than against the default instance, matching hasTiming. An
        // explicitly set empty Timing is still written.
        if (this.timing_ != null) {
            output.a(8, getTiming());
        }
        if (this.recurrence_ != null) {
            output.a(9, getRecurrence());
        }
        if (this.organizer_ != null) {
            output.a(10, getOrganizer());
        }
        // Writes each attendee as its own field-11 entry in list order. An empty list writes
        // nothing. For 3 attendees, field 11 appears 3 times, and MERGE_FROM_STREAM appends each
        // one back in the same order.
        for (i = 0; i < this.attendee_.size(); i++) {
            output.a(11, this.attendee_.get(i));
        }
        for (i = 0; i < this.alarm_.size(); i++) {
            output.a(12, this.alarm_.get(i));
        }
        if (this.recurrenceId_ != null) {
            output.a(13, getRecurrenceId());
        }
        // Sequence is written only when non-zero. The same test appears in getSerializedSize and
        // in the VISIT presence flag.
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
        // Skipped when it equals RSVP_NONE's number, which getSerializedSize also treats as
        // absent.
        if (this.rsvp_ != RSVP.RSVP_NONE.getNumber()) {
            output.e(18, this.rsvp_);
        }
        if (this.private_) {
            output.a(19, this.private_);
        }
        if (this.readOnly_) {
            output.a(20, this.readOnly_);
        }
        // Skipped when it equals CALENDAR_FREEBUSY_NONE's number, the last of the 21 fields.
        if (this.freeBusy_ != CalendarFreeBusyStatus.CALENDAR_FREEBUSY_NONE.getNumber()) {
            output.e(21, this.freeBusy_);
        }
    }

    @Override
    public int getSerializedSize() {
        // Computed once, then cached in memoizedSerializedSize.
        int size = this.memoizedSerializedSize;
        // -1 marks a size not yet computed. Any other value is returned directly, which stays
        // correct only while the fields do not change after the first call.
        if (size == -1) {
            size = 0;
            if (!uid_.isEmpty()) {
                // Each term below is guarded by the same condition as the matching write in
                // writeTo, in the same field order.
                size += com.google.c.j.b(1, getUid());
            }
            if (sentOn_ != 0L) {
                size += com.google.c.j.d(2, sentOn_);
            }
            if (!title_.isEmpty()) {
                size += com.google.c.j.b(3, getTitle());
            }
            if (!location_.isEmpty()) {
                size += com.google.c.j.b(4, getLocation());
            }
            if (!notes_.isEmpty()) {
                size += com.google.c.j.b(5, getNotes());
            }
            if (free_) {
                size += com.google.c.j.b(6, free_);
            }
            // Mirrors writeTo: the status contributes nothing when it equals
            // CALENDAR_EVENT_CONFIRMED's number.
            if (status_ != CalendarEventStatus.CALENDAR_EVENT_CONFIRMED.getNumber()) {
                size += com.google.c.j.i(7, status_);
            }
            if (timing_ != null) {
                size += com.google.c.j.c(8, getTiming());
            }
            if (recurrence_ != null) {
                size += com.google.c.j.c(9, getRecurrence());
            }
            if (organizer_ != null) {
                size += com.google.c.j.c(10, getOrganizer());
            }
            // Adds one entry per attendee, matching the one write per element in writeTo. An empty
            // list adds 0.
            for (int i = 0; i < attendee_.size(); i++) {
                size += com.google.c.j.c(11, attendee_.get(i));
            }
            for (int i = 0; i < alarm_.size(); i++) {
                size += com.google.c.j.c(12, alarm_.get(i));
            }
            if (recurrenceId_ != null) {
                size += com.google.c.j.c(13, getRecurrenceId());
            }
            if (sequence_ != 0) {
                size += com.google.c.j.f(14, sequence_);
            }
            if (!id_.isEmpty()) {
                size += com.google.c.j.b(15, getId());
            }
            if (!calendarId_.isEmpty()) {
                size += com.google.c.j.b(16, getCalendarId());
            }
            if (modifiedTime_ != null) {
                size += com.google.c.j.c(17, getModifiedTime());
            }
            if (rsvp_ != RSVP.RSVP_NONE.getNumber()) {
                size += com.google.c.j.i(18, rsvp_);
            }
            if (private_) {
                size += com.google.c.j.b(19, private_);
            }
            if (readOnly_) {
                size += com.google.c.j.b(20, readOnly_);
            }
            if (freeBusy_ != CalendarFreeBusyStatus.CALENDAR_FREEBUSY_NONE.getNumber()) {
                size += com.google.c.j.i(21, freeBusy_);
            }
            // Stores the total so later calls take the early path. writeTo does not read this
            // cache itself.
            this.memoizedSerializedSize = size;
        }
        return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to v.parseFrom as the prototype. This
     * overload, and the byte-array ones, declare only ac, while the stream overloads declare
     * IOException.
     */
    public static Event parseFrom(com.google.c.h data)
            throws com.google.c.ac {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * Same as the overload above, with extensionRegistry passed through to v.parseFrom unchanged.
     */
    public static Event parseFrom(com.google.c.h data, com.google.c.s extensionRegistry)
            throws com.google.c.ac {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Event parseFrom(byte[] data)
            throws com.google.c.ac {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Event parseFrom(byte[] data, com.google.c.s extensionRegistry)
            throws com.google.c.ac {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Reads from a java.io.InputStream, so it declares IOException rather than only ac.
     */
    public static Event parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Event parseFrom(java.io.InputStream input, com.google.c.s extensionRegistry)
            throws java.io.IOException {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Goes through the inherited parseDelimitedFrom with DEFAULT_INSTANCE, rather than through
     * v.parseFrom as the other overloads do.
     */
    public static Event parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Event parseDelimitedFrom(
            java.io.InputStream input, com.google.c.s extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Takes the library's own input type, the same type that MERGE_FROM_STREAM casts arg1 to.
     */
    public static Event parseFrom(com.google.c.i input)
            throws java.io.IOException {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Event parseFrom(
            com.google.c.i input, com.google.c.s extensionRegistry)
            throws java.io.IOException {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Seeds the builder from DEFAULT_INSTANCE, so a builder starts with every field at its initial
     * value.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from DEFAULT_INSTANCE's builder and merges prototype into it, so the prototype itself
     * is never modified.
     */
    public static Builder newBuilder(Event prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Single dispatch point that the base class v calls with a selector. Each branch answers one
     * request: a new instance, freezing, a builder, field visiting, stream parsing, the default
     * instance or the parser.
     */
    @Override
    protected final Object dynamicMethod(
            com.google.c.v.k method,
            Object arg1, Object arg2) {
        switch (method) {
            // Returns a fresh instance with field initializer values. This is the only place,
            // besides the DEFAULT_INSTANCE initializer, that calls the private constructor.
            case NEW_MUTABLE_INSTANCE: {
                return new Event();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Only the two repeated lists get b() here. Strings, primitives and nested message
            // references need no step in this branch.
            case MAKE_IMMUTABLE: {
                attendee_.b();
                alarm_.b();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // arg1 carries the visitor and arg2 the other Event. Each field is replaced by what
            // visitor.a returns for the pair of values.
            case VISIT: {
                com.google.c.v.l visitor =
                        (com.google.c.v.l) arg1;
                Event other =
                        (Event) arg2;
                // Scalars pass a presence flag for each side: non-empty for strings, non-zero for
                // numbers and enum numbers.
                uid_ = visitor.a(
                        !uid_.isEmpty(), uid_,
                        !other.uid_.isEmpty(), other.uid_);
                sentOn_ = visitor.a(
                        sentOn_ != 0L, sentOn_,
                        other.sentOn_ != 0L, other.sentOn_);
                title_ = visitor.a(
                        !title_.isEmpty(), title_,
                        !other.title_.isEmpty(), other.title_);
                location_ = visitor.a(
                        !location_.isEmpty(), location_,
                        !other.location_.isEmpty(), other.location_);
                notes_ = visitor.a(
                        !notes_.isEmpty(), notes_,
                        !other.notes_.isEmpty(), other.notes_);
                // For booleans the value doubles as its own presence flag, so false counts as
                // absent.
                free_ = visitor.a(
                        free_, free_,
                        other.free_, other.free_);
                status_ = visitor.a(
                        status_ != 0, status_,
                        other.status_ != 0, other.status_);
                // Nested messages and lists are passed as plain references with no presence flags.
                // For messages, null is what marks absence.
                timing_ = visitor.a(timing_, other.timing_);
                recurrence_ = visitor.a(recurrence_, other.recurrence_);
                organizer_ = visitor.a(organizer_, other.organizer_);
                attendee_ = visitor.a(attendee_, other.attendee_);
                alarm_ = visitor.a(alarm_, other.alarm_);
                recurrenceId_ = visitor.a(recurrenceId_, other.recurrenceId_);
                sequence_ = visitor.a(
                        sequence_ != 0, sequence_,
                        other.sequence_ != 0, other.sequence_);
                id_ = visitor.a(
                        !id_.isEmpty(), id_,
                        !other.id_.isEmpty(), other.id_);
                calendarId_ = visitor.a(
                        !calendarId_.isEmpty(), calendarId_,
                        !other.calendarId_.isEmpty(), other.calendarId_);
                modifiedTime_ = visitor.a(modifiedTime_, other.modifiedTime_);
                rsvp_ = visitor.a(
                        rsvp_ != 0, rsvp_,
                        other.rsvp_ != 0, other.rsvp_);
                private_ = visitor.a(
                        private_, private_,
                        other.private_, other.private_);
                readOnly_ = visitor.a(
                        readOnly_, readOnly_,
                        other.readOnly_, other.readOnly_);
                freeBusy_ = visitor.a(
                        freeBusy_ != 0, freeBusy_,
                        other.freeBusy_ != 0, other.freeBusy_);
                // Only when the visitor is the v.j.a instance are other's bits OR'd into
                // bitField0_. Any other visitor leaves it unchanged.
                if (visitor == com.google.c.v.j.a) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            // arg1 carries the input and arg2 the extension registry. The loop reads one tag per
            // pass and stops on tag 0 or when input.b rejects a tag. Scalars overwrite, so the
            // last occurrence wins. Repeated fields append. A nested message that is already set
            // gets merged with the parsed one.
            case MERGE_FROM_STREAM: {
                com.google.c.i input =
                        (com.google.c.i) arg1;
                com.google.c.s extensionRegistry =
                        (com.google.c.s) arg2;
                boolean done = false;
                while (!done) {
                    try {
                        // For example, tag 10 is (1 << 3) | 2: field 1, wire type 2. Tag 16 is (2
                        // << 3) | 0: field 2, wire type 0.
                        int tag = input.a();
                        switch (tag) {
                            // Tag 0 ends the loop. The switch statement then falls into
                            // GET_DEFAULT_INSTANCE below.
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // Stored as read from input.l(). This path has no separate
                                // checkByteStringIsUtf8 call of its own.
                                String s = input.l();

                                uid_ = s;
                                break;
                            }
                            case 16: {

                                // Tag 16 = (2 << 3) | 0. A second occurrence overwrites the first.
                                sentOn_ = input.f();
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
                            // Tag 48 = (6 << 3) | 0, field 6 read as a boolean.
                            case 48: {

                                free_ = input.j();
                                break;
                            }
                            case 56: {
                                // Tag 56 = (7 << 3) | 0. The number is stored without mapping, so
                                // values unknown to CalendarEventStatus are kept.
                                int rawValue = input.o();

                                status_ = rawValue;
                                break;
                            }
                            // Tag 66 = (8 << 3) | 2. If timing_ is already set, a builder of the
                            // old value absorbs the newly parsed one. So if the stream carries
                            // field 8 twice, once with a start and once with a duration, the
                            // result holds both.
                            case 66: {
                                Timing.Builder subBuilder = null;
                                if (timing_ != null) {
                                    subBuilder = timing_.toBuilder();
                                }
                                timing_ = input.a(Timing.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(timing_);
                                    timing_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 74 = (9 << 3) | 2. Same merge-on-repeat rule as timing.
                            case 74: {
                                Recurrence.Builder subBuilder = null;
                                if (recurrence_ != null) {
                                    subBuilder = recurrence_.toBuilder();
                                }
                                recurrence_ = input.a(Recurrence.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(recurrence_);
                                    recurrence_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 82 = (10 << 3) | 2. Same merge-on-repeat rule as timing.
                            case 82: {
                                Participant.Builder subBuilder = null;
                                if (organizer_ != null) {
                                    subBuilder = organizer_.toBuilder();
                                }
                                organizer_ = input.a(Participant.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(organizer_);
                                    organizer_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 90 = (11 << 3) | 2. Each occurrence appends one attendee, so
                            // three such records give three attendees in stream order. The list is
                            // copied first with the same check ensureAttendeeIsMutable uses.
                            case 90: {
                                if (!attendee_.a()) {
                                    attendee_ = com.google.c.v.mutableCopy(attendee_);
                                }
                                attendee_.add(
                                        input.a(Attendee.parser(), extensionRegistry));
                                break;
                            }
                            // Tag 98 = (12 << 3) | 2. It appends one alarm per occurrence, with
                            // the same copy-first check.
                            case 98: {
                                if (!alarm_.a()) {
                                    alarm_ = com.google.c.v.mutableCopy(alarm_);
                                }
                                alarm_.add(
                                        input.a(Alarm.parser(), extensionRegistry));
                                break;
                            }
                            // Tag 106 = (13 << 3) | 2. Same merge-on-repeat rule as timing, using
                            // Time's builder.
                            case 106: {
                                Time.Builder subBuilder = null;
                                if (recurrenceId_ != null) {
                                    subBuilder = recurrenceId_.toBuilder();
                                }
                                recurrenceId_ = input.a(Time.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(recurrenceId_);
                                    recurrenceId_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 112: {

                                // Tag 112 = (14 << 3) | 0. Last occurrence wins.
                                sequence_ = input.g();
                                break;
                            }
                            // Tag 122 = (15 << 3) | 2, the event id string.
                            case 122: {
                                String s = input.l();

                                id_ = s;
                                break;
                            }
                            // Tag 130 = (16 << 3) | 2, the calendar id string.
                            case 130: {
                                String s = input.l();

                                calendarId_ = s;
                                break;
                            }
                            // Tag 138 = (17 << 3) | 2. at.e() is passed in the position where the
                            // other nested cases pass Type.parser(), and an existing value is
                            // merged with the parsed one through its builder.
                            case 138: {
                                at.a_2 subBuilder = null;
                                if (modifiedTime_ != null) {
                                    subBuilder = modifiedTime_.toBuilder();
                                }
                                modifiedTime_ = input.a(at.e(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(modifiedTime_);
                                    modifiedTime_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 144: {
                                // Tag 144 = (18 << 3) | 0. The raw RSVP number is kept unmapped.
                                int rawValue = input.o();

                                rsvp_ = rawValue;
                                break;
                            }
                            case 152: {

                                private_ = input.j();
                                break;
                            }
                            case 160: {

                                readOnly_ = input.j();
                                break;
                            }
                            case 168: {
                                // Tag 168 = (21 << 3) | 0. The raw free/busy number is kept
                                // unmapped.
                                int rawValue = input.o();

                                freeBusy_ = rawValue;
                                break;
                            }
                            // Any tag not listed goes to input.b. When that returns false, parsing
                            // stops instead of continuing.
                            default: {
                                if (!input.b(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (com.google.c.ac e) {
                        // Parse failures leave as an unchecked RuntimeException wrapping the ac
                        // produced by e.a(this), which ends the loop at the first error.
                        throw new RuntimeException(e.a(this));
                    } catch (java.io.IOException e) {
                        // An IOException is first turned into a new ac carrying its message, then
                        // wrapped the same way, so callers of this branch see one failure shape.
                        throw new RuntimeException(
                                new com.google.c.ac(
                                        e.getMessage()).a(this));
                    }
                }
            }
            // After the loop in MERGE_FROM_STREAM finishes, control falls into this case, so that
            // branch returns DEFAULT_INSTANCE rather than this.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Reads the volatile field once into a local variable. On the fast path, once the
                // parser exists, no lock is taken.
                com.google.c.am<Event> PARSER = Event.PARSER;
                if (PARSER == null) {
                    // The lock on Event.class plus the second null check ensure that concurrent
                    // first calls create only one parser. Threads that lose the race get the one
                    // already stored.
                    synchronized (Event.class) {
                        PARSER = Event.PARSER;
                        if (PARSER == null) {
                            // Assigns to both the field and the local in one expression, so the
                            // method returns exactly the instance it stored.
                            PARSER = Event.PARSER =
                                    new com.google.c.v.b_2<Event>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached for any selector the switch does not handle, since every handled case returns.
        throw new UnsupportedOperationException();
    }

    public static Event getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.c.am<Event> parser() {
        // Goes through getParserForType, so the same PARSER that GET_PARSER creates is what
        // callers of parser() receive.
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Copy-on-write builder that delegates every field operation to the wrapped instance.
     */
    public static final class Builder extends
            v.a_2<
                Event, Builder> implements
            EventOrBuilder {
        private Builder() {
            // Starts the builder on the shared DEFAULT_INSTANCE. Every mutator below calls
            // copyOnWrite before touching instance, so the shared default instance stays as it is.
            super(Event.DEFAULT_INSTANCE);
        }

        @java.lang.Override
        public String getUid() {
            // Reads go straight to instance without copyOnWrite, since they change nothing.
            return instance.getUid();
        }

        @java.lang.Override
        public com.google.c.h getUidBytes() {
            return instance.getUidBytes();
        }

        /**
         * copyOnWrite runs before the delegated setter. If the setter then throws on null, the
         * builder has already taken its own copy but holds the same field values as before.
         */
        public Builder setUid(String value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }

        /**
         * Delegates to setUidBytes, which checks for null and UTF-8 before assigning.
         */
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
         * Deprecated like Event.getFree, and still delegates to it.
         */
        @java.lang.Override
        @Deprecated
        public boolean getFree() {
            return instance.getFree();
        }

        /**
         * Deprecated, but still changes free_, which writeTo emits as field 6 when true.
         */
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
         * Passes the raw number through unchecked, so a builder can carry enum numbers
         * CalendarEventStatus does not map.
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

        /**
         * Null is rejected inside instance.setStatus, after copyOnWrite has already run.
         */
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

        /**
         * Reflects the instance's null test, so the answer changes only after setTiming,
         * mergeTiming or clearTiming.
         */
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
         * The given builder is built at this call. Changes made to it afterward are not seen by
         * this builder.
         */
        public Builder setTiming(Timing.Builder builderForValue) {
            copyOnWrite();
            instance.setTiming(builderForValue);
            return this;
        }

        /**
         * Applies Event.mergeTiming's rule: replace when unset or default, merge otherwise.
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

        /**
         * Stores the Recurrence as given. A null value throws inside instance.setRecurrence.
         */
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
         * Same replace-or-merge rule, through Event.mergeRecurrence.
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

        /**
         * Delegates to instance.setOrganizer, which rejects null.
         */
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

        /**
         * Merges into the current organizer unless it is unset or Participant's default instance.
         */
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
            // Wraps the list in Collections.unmodifiableList, so add or set on the result throws
            // UnsupportedOperationException. The wrapper is over the list object current at this
            // call: after clearAttendee swaps in a new list, an earlier view no longer follows the
            // builder.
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
         * Replaces one attendee. Index rules follow List.set on the instance's list.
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

        /**
         * Appends through instance.addAttendee, which rejects null before copying the list.
         */
        public Builder addAttendee(Attendee value) {
            copyOnWrite();
            instance.addAttendee(value);
            return this;
        }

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

        /**
         * Delegates to instance.addAllAttendee, which copies the list before adding.
         */
        public Builder addAllAttendee(Iterable<? extends Attendee> values) {
            copyOnWrite();
            instance.addAllAttendee(values);
            return this;
        }

        /**
         * Leaves the builder with a fresh empty list.
         */
        public Builder clearAttendee() {
            copyOnWrite();
            instance.clearAttendee();
            return this;
        }

        /**
         * Index rules follow List.remove on the instance's list.
         */
        public Builder removeAttendee(int index) {
            copyOnWrite();
            instance.removeAttendee(index);
            return this;
        }

        @java.lang.Override
        public List<Alarm> getAlarmList() {
            // Read-only wrapper over the alarm list, with the same view caveat as getAttendeeList.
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

        /**
         * Appends one alarm. Null is rejected inside instance.addAlarm.
         */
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

        /**
         * Delegates to instance.setRecurrenceId, which rejects null.
         */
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

        /**
         * Replace-or-merge against Time's default instance, through Event.mergeRecurrenceId.
         */
        public Builder mergeRecurrenceId(Time value) {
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

        /**
         * Any int is accepted. writeTo emits it only when non-zero.
         */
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

        /**
         * Delegates to instance.setModifiedTime, which rejects null.
         */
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

        /**
         * Replace-or-merge against the at.d() object, through Event.mergeModifiedTime.
         */
        public Builder mergeModifiedTime(at value) {
            copyOnWrite();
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
         * Raw RSVP number, stored unchecked.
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

        /**
         * Stored as given. writeTo emits field 19 only when it is true.
         */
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
         * Raw free/busy number, stored unchecked.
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

    /**
     * Message describing one alarm. Its trigger is a one-of-two slot, either a time or an offset,
     * both longs. Around it sit an offsetFrom enum, a repeat count, the seconds between repeats,
     * an action enum and notification text.
     */
    public static final class Alarm extends
                    v<Alarm, Alarm.Builder> implements
                    AlarmOrBuilder {
        private Alarm() {
        }

        /**
         * Case numbers equal the field numbers of the two trigger members, 1 and 2, with 0 meaning
         * neither is set.
         */
        public enum TriggerCase implements ab.c_2 {
            TRIGGER_TIME(1),
            TRIGGER_OFFSET(2),
            TRIGGER_NOT_SET(0);
            private final int value;

            private TriggerCase(int value) {
                this.value = value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static TriggerCase valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Maps only 0, 1 and 2. Any other number, for example 5, returns null.
             */
            public static TriggerCase forNumber(int value) {
                switch (value) {
                    case 0:
                        return TRIGGER_NOT_SET;
                    case 1:
                        return TRIGGER_TIME;
                    case 2:
                        return TRIGGER_OFFSET;
                    default:
                        return null;
                }
            }

            public int getNumber() {
                return this.value;
            }
        }

        // Oneof "trigger": triggerCase_ is 1 for the trigger time, 2 for the trigger offset, 0 when unset.
        private Object trigger_;
        private int triggerCase_ = 0;

        /**
         * triggerCase_ is only ever set to 0, 1 or 2 in this class, including in VISIT, where it
         * copies another Alarm's case, so this never returns null.
         */
        public TriggerCase getTriggerCase() {
            return TriggerCase.forNumber(
                            this.triggerCase_);
        }

        /**
         * Resets both the case and the value, so getTriggerTime and getTriggerOffset both return 0
         * afterwards.
         */
        private void clearTrigger() {
            this.triggerCase_ = 0;
            this.trigger_ = null;
        }

        public static final int TRIGGER_TIME_FIELD_NUMBER = 1;

        /**
         * Returns 0 unless the slot holds a time. With an offset set, this returns 0 even though
         * trigger_ is non-null.
         */
        public long getTriggerTime() {
            if (this.triggerCase_ == 1) {
                return (Long) this.trigger_;
            }
            return 0L;
        }

        /*
         * @param value The triggerTime to set.
         */
        private void setTriggerTime(long value) {
            // Sets the case together with the value, and so replaces any offset. After
            // setTriggerOffset(300) followed by setTriggerTime(t), getTriggerOffset returns 0.
            this.triggerCase_ = 1;
            this.trigger_ = value;
        }

        private void clearTriggerTime() {
            // Acts only when the slot holds a time. With an offset set, clearTriggerTime leaves
            // the offset in place.
            if (this.triggerCase_ == 1) {
                this.triggerCase_ = 0;
                this.trigger_ = null;
            }
        }

        public static final int TRIGGER_OFFSET_FIELD_NUMBER = 2;

        /*
         * @return The triggerOffset.
         */
        public long getTriggerOffset() {
            // Returns 0 unless the slot holds an offset, mirroring getTriggerTime.
            if (this.triggerCase_ == 2) {
                return (Long) this.trigger_;
            }
            return 0L;
        }

        /*
         * @param value The triggerOffset to set.
         */
        private void setTriggerOffset(long value) {
            // Sets case 2 and replaces any trigger time held in the shared slot.
            this.triggerCase_ = 2;
            this.trigger_ = value;
        }

        private void clearTriggerOffset() {
            // A no-op unless the slot holds an offset, so it cannot erase a trigger time.
            if (this.triggerCase_ == 2) {
                this.triggerCase_ = 0;
                this.trigger_ = null;
            }
        }

        public static final int OFFSET_FROM_FIELD_NUMBER = 3;
        /**
         * Raw CalendarRelativeTo number. writeTo skips it when it equals CALENDAR_START's number.
         */
        private int offsetFrom_;

        /*
         * @return The enum numeric value on the wire for offsetFrom.
         */
        public int getOffsetFromValue() {
            // Raw number, including values CalendarRelativeTo does not map.
            return this.offsetFrom_;
        }

        /*
         * @return The offsetFrom.
         */
        public CalendarRelativeTo getOffsetFrom() {
            CalendarRelativeTo result = CalendarRelativeTo.forNumber(
                            this.offsetFrom_);
            // An unmapped number becomes UNRECOGNIZED, so this never returns null.
            return result == null ? CalendarRelativeTo.UNRECOGNIZED : result;
        }

        /*
         * @param value The enum numeric value on the wire for offsetFrom to set.
         */
        private void setOffsetFromValue(int value) {
            // Stores any int without checking it against CalendarRelativeTo.
            this.offsetFrom_ = value;
        }

        /*
         * @param value The offsetFrom to set.
         */
        private void setOffsetFrom(CalendarRelativeTo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.offsetFrom_ = value.getNumber();
        }

        private void clearOffsetFrom() {
            this.offsetFrom_ = 0;
        }

        public static final int ADDITIONAL_REPEATS_FIELD_NUMBER = 4;
        /**
         * Plain int with no range rule in this class. writeTo skips it when it is 0.
         */
        private int additionalRepeats_;

        /*
         * @return The additionalRepeats.
         */
        public int getAdditionalRepeats() {
            return this.additionalRepeats_;
        }

        /*
         * @param value The additionalRepeats to set.
         */
        private void setAdditionalRepeats(int value) {

            // Stored as given. A negative value is kept and serialized like any other non-zero
            // value.
            this.additionalRepeats_ = value;
        }

        private void clearAdditionalRepeats() {

            this.additionalRepeats_ = 0;
        }

        public static final int SECONDS_BETWEEN_REPEATS_FIELD_NUMBER
                        = 5;
        /**
         * Plain int. It is written as field 5 only when non-zero, and read back from tag (5 << 3)
         * | 0 = 40.
         */
        private int secondsBetweenRepeats_;

        /*
         * @return The secondsBetweenRepeats.
         */
        public int getSecondsBetweenRepeats() {
            return this.secondsBetweenRepeats_;
        }

        /*
         * @param value The secondsBetweenRepeats to set.
         */
        private void setSecondsBetweenRepeats(int value) {

            // No range check here: any int, including a negative one, is stored.
            this.secondsBetweenRepeats_ = value;
        }

        private void clearSecondsBetweenRepeats() {

            this.secondsBetweenRepeats_ = 0;
        }

        public static final int ACTION_FIELD_NUMBER = 6;
        /**
         * Raw CalendarAlarmAction number. writeTo skips it when it equals CALENDAR_ALARM_DISPLAY's
         * number.
         */
        private int action_;

        /*
         * @return The enum numeric value on the wire for action.
         */
        public int getActionValue() {
            return this.action_;
        }

        /*
         * @return The action.
         */
        public CalendarAlarmAction getAction() {
            CalendarAlarmAction result = CalendarAlarmAction.forNumber(
                            this.action_);
            // An unmapped number becomes UNRECOGNIZED instead of null.
            return result == null ? CalendarAlarmAction.UNRECOGNIZED : result;
        }

        /*
         * @param value The enum numeric value on the wire for action to set.
         */
        private void setActionValue(int value) {
            // Stores any int unchecked. getAction reports UNRECOGNIZED for unmapped numbers.
            this.action_ = value;
        }

        /*
         * @param value The action to set.
         */
        private void setAction(CalendarAlarmAction value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.action_ = value.getNumber();
        }

        private void clearAction() {

            this.action_ = 0;
        }

        public static final int NOTIFICATION_FIELD_NUMBER = 7;
        /**
         * Initialized to an empty string so writeTo can call isEmpty without a null check.
         */
        private String notification_ = "";

        /*
         * @return The notification.
         */
        public String getNotification() {
            return this.notification_;
        }

        /*
         * @return The bytes for notification.
         */
        public com.google.c.h getNotificationBytes() {
            return com.google.c.h.a(this.notification_);
        }

        /*
         * @param value The notification to set.
         */
        private void setNotification(String value) {
            // A null value throws before assignment, so notification_ is never null.
            if (value == null) {
                throw new NullPointerException();
            }

            this.notification_ = value;
        }

        private void clearNotification() {

            // Inside Alarm, getDefaultInstance resolves to Alarm's own static method, so this
            // copies the empty notification from Alarm.DEFAULT_INSTANCE.
            this.notification_ = getDefaultInstance().getNotification();
        }

        /*
         * @param value The bytes for notification to set.
         */
        private void setNotificationBytes(
                        com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The UTF-8 check runs before conversion and assignment. A failure leaves
            // notification_ unchanged.
            checkByteStringIsUtf8(value);
            this.notification_ = value.c();
        }

        public void writeTo(com.google.c.j output)
                        throws IOException {
            // At most one of the two trigger branches runs, since triggerCase_ holds a single
            // number. trigger_ is unboxed from its Long.
            if (this.triggerCase_ == 1) {
                output.a(
                                1, (long) this.trigger_);
            }
            if (this.triggerCase_ == 2) {
                output.a(
                                2, (long) this.trigger_);
            }
            // offsetFrom is skipped when it equals CALENDAR_START's number.
            if (this.offsetFrom_ != CalendarRelativeTo.CALENDAR_START
                            .getNumber()) {
                output.e(3, this.offsetFrom_);
            }
            // The repeat count and the spacing are each written only when non-zero.
            if (this.additionalRepeats_ != 0) {
                output.b(4, this.additionalRepeats_);
            }
            if (this.secondsBetweenRepeats_ != 0) {
                output.b(5, this.secondsBetweenRepeats_);
            }
            // The action is skipped when it equals CALENDAR_ALARM_DISPLAY's number.
            if (this.action_ != CalendarAlarmAction.CALENDAR_ALARM_DISPLAY
                            .getNumber()) {
                output.e(6, this.action_);
            }
            if (!this.notification_.isEmpty()) {
                output.a(7, getNotification());
            }
        }

        public int getSerializedSize() {
            // Same -1 caching rule as Event.getSerializedSize. The terms below follow writeTo's
            // conditions one by one.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Only the case that matches triggerCase_ adds a term, mirroring writeTo.
            if (this.triggerCase_ == 1) {
                size += com.google.c.j
                                .d(1, (long) this.trigger_);
            }
            if (this.triggerCase_ == 2) {
                size += com.google.c.j
                                .d(2, (long) this.trigger_);
            }
            if (this.offsetFrom_ != CalendarRelativeTo.CALENDAR_START
                            .getNumber()) {
                size += com.google.c.j.i(3, this.offsetFrom_);
            }
            if (this.additionalRepeats_ != 0) {
                size += com.google.c.j
                                .f(4, this.additionalRepeats_);
            }
            if (this.secondsBetweenRepeats_ != 0) {
                size += com.google.c.j
                                .f(5, this.secondsBetweenRepeats_);
            }
            if (this.action_ != CalendarAlarmAction.CALENDAR_ALARM_DISPLAY
                            .getNumber()) {
                size += com.google.c.j.i(6, this.action_);
            }
            if (!this.notification_.isEmpty()) {
                size += com.google.c.j
                                .b(7, getNotification());
            }
            // Caches the sum for later calls.
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Each parse overload passes Alarm's DEFAULT_INSTANCE as the prototype to v.parseFrom.
         */
        public static Event.Alarm parseFrom(com.google.c.h data)
                        throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Event.Alarm parseFrom(
                        com.google.c.h data, s extensionRegistry)
                        throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data,
                            extensionRegistry);
        }

        public static Event.Alarm parseFrom(byte[] data)
                        throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Event.Alarm parseFrom(
                        byte[] data, s extensionRegistry)
                        throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data,
                            extensionRegistry);
        }

        public static Event.Alarm parseFrom(InputStream input)
                        throws IOException {
            return v
                            .parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Event.Alarm parseFrom(
                        InputStream input, s extensionRegistry)
                        throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input,
                            extensionRegistry);
        }

        /**
         * Goes through the inherited parseDelimitedFrom with Alarm's prototype.
         */
        public static Event.Alarm parseDelimitedFrom(InputStream input)
                        throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Event.Alarm parseDelimitedFrom(
                        InputStream input,
                        s extensionRegistry)
                        throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Event.Alarm parseFrom(
                        com.google.c.i input)
                        throws IOException {
            return v
                            .parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Event.Alarm parseFrom(
                        com.google.c.i input, s extensionRegistry)
                        throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input,
                            extensionRegistry);
        }

        public static Event.Alarm.Builder newBuilder() {
            // The cast narrows toBuilder's result to Alarm.Builder.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Event.Alarm.Builder newBuilder(Event.Alarm prototype) {
            // Merges prototype into a builder seeded from the default instance, leaving prototype
            // untouched.
            return ((Builder) DEFAULT_INSTANCE
                            .toBuilder()).mergeFrom(prototype);
        }

        /**
         * Builder for Alarm. Mutators call copyOnWrite, then cast instance to Alarm to reach its
         * private setters.
         */
        public static final class Builder extends
                        v.a_2<
                                        Event.Alarm, Builder> implements
                        AlarmOrBuilder {
            // Construct using Event.Alarm
            private Builder() {
                super(Event.Alarm.DEFAULT_INSTANCE);
            }

            public TriggerCase getTriggerCase() {
                return instance.getTriggerCase();
            }

            public Builder clearTrigger() {
                // copyOnWrite first, so clearing the trigger does not touch the shared default
                // instance.
                copyOnWrite();
                ((Event.Alarm) this.instance).clearTrigger();
                return this;
            }

            /*
             * @return The triggerTime.
             */
            public long getTriggerTime() {
                return instance.getTriggerTime();
            }

            /*
             * @param value The triggerTime to set.
             */
            public Builder setTriggerTime(long value) {
                // Replaces any offset held in the builder, because the instance setter sets
                // triggerCase_ to 1.
                copyOnWrite();
                ((Alarm) this.instance).setTriggerTime(
                                value);
                return this;
            }

            public Builder clearTriggerTime() {
                copyOnWrite();
                ((Alarm) this.instance).clearTriggerTime();
                return this;
            }

            /*
             * @return The triggerOffset.
             */
            public long getTriggerOffset() {
                return instance.getTriggerOffset();
            }

            /*
             * @param value The triggerOffset to set.
             */
            public Builder setTriggerOffset(long value) {
                // Replaces any trigger time, because the instance setter sets triggerCase_ to 2.
                copyOnWrite();
                ((Alarm) this.instance)
                                .setTriggerOffset(value);
                return this;
            }

            public Builder clearTriggerOffset() {
                copyOnWrite();
                ((Alarm) this.instance)
                                .clearTriggerOffset();
                return this;
            }

            /*
             * @return The enum numeric value on the wire for offsetFrom.
             */
            public int getOffsetFromValue() {
                return instance.getOffsetFromValue();
            }

            /*
             * @param value The enum numeric value on the wire for offsetFrom to set.
             * @return This builder for chaining.
             */
            public Builder setOffsetFromValue(int value) {
                // Raw number, stored unchecked on the builder's instance.
                copyOnWrite();
                ((Alarm) this.instance).setOffsetFromValue(
                                value);
                return this;
            }

            /*
             * @return The offsetFrom.
             */
            public CalendarRelativeTo getOffsetFrom() {
                return instance.getOffsetFrom();
            }

            /*
             * @param value The offsetFrom to set.
             * @return This builder for chaining.
             */
            public Builder setOffsetFrom(CalendarRelativeTo value) {
                // The null check happens in the instance method, after copyOnWrite.
                copyOnWrite();
                ((Alarm) this.instance).setOffsetFrom(
                                value);
                return this;
            }

            /*
             * @return This builder for chaining.
             */
            public Builder clearOffsetFrom() {
                copyOnWrite();
                ((Alarm) this.instance).clearOffsetFrom();
                return this;
            }

            /*
             * @return The additionalRepeats.
             */
            public int getAdditionalRepeats() {
                return instance.getAdditionalRepeats();
            }

            /*
             * @param value The additionalRepeats to set.
             * @return This builder for chaining.
             */
            public Builder setAdditionalRepeats(int value) {
                // Any int is accepted, and negative values are kept.
                copyOnWrite();
                ((Alarm) this.instance)
                                .setAdditionalRepeats(value);
                return this;
            }

            /*
             * @return This builder for chaining.
             */
            public Builder clearAdditionalRepeats() {
                copyOnWrite();
                ((Alarm) this.instance)
                                .clearAdditionalRepeats();
                return this;
            }

            /*
             * @return The secondsBetweenRepeats.
             */
            public int getSecondsBetweenRepeats() {
                return instance.getSecondsBetweenRepeats();
            }

            /*
             * @param value The secondsBetweenRepeats to set.
             * @return This builder for chaining.
             */
            public Builder setSecondsBetweenRepeats(int value) {
                copyOnWrite();
                ((Alarm) this.instance)
                                .setSecondsBetweenRepeats(value);
                return this;
            }

            /*
             * @return This builder for chaining.
             */
            public Builder clearSecondsBetweenRepeats() {
                copyOnWrite();
                ((Alarm) this.instance)
                                .clearSecondsBetweenRepeats();
                return this;
            }

            /*
             * @return The enum numeric value on the wire for action.
             */
            public int getActionValue() {
                return instance.getActionValue();
            }

            /*
             * @param value The enum numeric value on the wire for action to set.
             * @return This builder for chaining.
             */
            public Builder setActionValue(int value) {
                // Raw action number, stored unchecked.
                copyOnWrite();
                ((Alarm) this.instance).setActionValue(
                                value);
                return this;
            }

            /*
             * @return The action.
             */
            public CalendarAlarmAction getAction() {
                return instance.getAction();
            }

            /*
             * @param value The action to set.
             * @return This builder for chaining.
             */
            public Builder setAction(CalendarAlarmAction value) {
                copyOnWrite();
                ((Alarm) this.instance).setAction(value);
                return this;
            }

            /*
             * @return This builder for chaining.
             */
            public Builder clearAction() {
                copyOnWrite();
                ((Alarm) this.instance).clearAction();
                return this;
            }

            /*
             * @return The notification.
             */
            public String getNotification() {
                return instance.getNotification();
            }

            /*
             * @return The bytes for notification.
             */
            public com.google.c.h getNotificationBytes() {
                return instance.getNotificationBytes();
            }

            /*
             * @param value The notification to set.
             * @return This builder for chaining.
             */
            public Builder setNotification(
                            String value) {
                // Null is rejected in the instance method, after the builder has taken its copy.
                copyOnWrite();
                ((Alarm) this.instance).setNotification(
                                value);
                return this;
            }

            /*
             * @return This builder for chaining.
             */
            public Builder clearNotification() {
                copyOnWrite();
                ((Alarm) this.instance).clearNotification();
                return this;
            }

            /*
             * @param value The bytes for notification to set.
             * @return This builder for chaining.
             */
            public Builder setNotificationBytes(
                            com.google.c.h value) {
                // Null and UTF-8 checks run in the instance method before assignment.
                copyOnWrite();
                ((Alarm) this.instance).setNotificationBytes(
                                value);
                return this;
            }
        }

        protected final Object dynamicMethod(
                        v.k method,
                        Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Event.Alarm();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Alarm holds no repeated fields, so there is nothing to freeze and the branch
                // returns null.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Event.Alarm.Builder();
                }
                // Plain fields are visited first. The trigger slot is handled afterward by a
                // switch on other's case, so the slot follows whichever member other holds.
                case VISIT: {
                    v.l visitor = (v.l) arg0;
                    Event.Alarm other = (Event.Alarm) arg1;
                    // Enum numbers use != 0 as their presence flag, the same test used for the int
                    // fields.
                    this.offsetFrom_ = visitor.a(
                                    this.offsetFrom_ != 0, this.offsetFrom_,
                                    other.offsetFrom_ != 0, other.offsetFrom_);
                    this.additionalRepeats_ = visitor.a(
                                    this.additionalRepeats_ != 0, this.additionalRepeats_,
                                    other.additionalRepeats_ != 0, other.additionalRepeats_);
                    this.secondsBetweenRepeats_ = visitor.a(
                                    this.secondsBetweenRepeats_ != 0, this.secondsBetweenRepeats_,
                                    other.secondsBetweenRepeats_ != 0, other.secondsBetweenRepeats_);
                    this.action_ = visitor.a(
                                    this.action_ != 0, this.action_,
                                    other.action_ != 0, other.action_);
                    this.notification_ = visitor.a(
                                    !this.notification_.isEmpty(), this.notification_,
                                    !other.notification_.isEmpty(), other.notification_);
                    switch (other.getTriggerCase()) {
                        // visitor.c gets a flag saying whether this Alarm already holds the same
                        // case, then both slot values.
                        case TRIGGER_TIME: {
                            this.trigger_ = visitor
                                            .c(this.triggerCase_ == 1, this.trigger_, other.trigger_);
                            break;
                        }
                        case TRIGGER_OFFSET: {
                            this.trigger_ = visitor
                                            .c(
                                                            this.triggerCase_ == 2, this.trigger_, other.trigger_);
                            break;
                        }
                        case TRIGGER_NOT_SET: {
                            // When other has no trigger, only the flag for this side is handed to
                            // the visitor, and trigger_ is not reassigned.
                            visitor.a(this.triggerCase_ != 0);
                            break;
                        }
                    }
                    // With the v.j.a visitor, other's case number is copied only when non-zero, so
                    // when this holds an offset and other a time, triggerCase_ becomes 1. When
                    // other has no trigger, this keeps its own case.
                    if (visitor == v.j.a) {
                        if (other.triggerCase_ != 0) {
                            this.triggerCase_ = other.triggerCase_;
                        }
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.c.i input =
                                    (com.google.c.i) arg0;
                    s extensionRegistry = (s) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 = (1 << 3) | 0. The case is set together with the value,
                                // so a later tag 16 in the same stream switches the slot to the
                                // offset. The last trigger read wins.
                                case 8: {
                                    this.triggerCase_ = 1;
                                    this.trigger_ = input.f();
                                    break;
                                }
                                // Tag 16 = (2 << 3) | 0. It fills the shared slot as an offset.
                                case 16: {
                                    this.triggerCase_ = 2;
                                    this.trigger_ = input.f();
                                    break;
                                }
                                case 24: {
                                    // Tag 24 = (3 << 3) | 0. The raw number is stored unmapped.
                                    int rawValue = input.o();
                                    this.offsetFrom_ = rawValue;
                                    break;
                                }
                                case 32: {
                                    // Tags 32 and 40 carry fields 4 and 5 as varints.
                                    this.additionalRepeats_ = input.g();
                                    break;
                                }
                                case 40: {
                                    this.secondsBetweenRepeats_ = input.g();
                                    break;
                                }
                                case 48: {
                                    // Tag 48 = (6 << 3) | 0, the raw action number.
                                    int rawValue = input.o();
                                    this.action_ = rawValue;
                                    break;
                                }
                                case 58: {
                                    // Tag 58 = (7 << 3) | 2, the notification string.
                                    String s = input.l();

                                    this.notification_ = s;
                                    break;
                                }
                                default: {
                                    // Unknown tags go to input.b. A false result stops parsing.
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (ac e) {
                            // Errors leave as RuntimeException, the same way as in Event's parser.
                            throw new RuntimeException(e.a(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new ac(e.getMessage()).a(this));
                        }
                    }
                }
                // After parsing, falls through to return the default instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Reads the volatile PARSER field directly on both checks instead of through a
                    // local copy. The lock on Event.Alarm.class means only one parser is ever
                    // stored.
                    if (PARSER == null) {
                        synchronized (Event.Alarm.class) {
                            if (PARSER == null) {
                                PARSER =
                                                new v
                                                                .b_2<Event.Alarm>(
                                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached only for selectors the switch does not return from.
            throw new UnsupportedOperationException();
        }

        /**
         * Declared after the methods. Static initializers run in textual order, so this assignment
         * happens before the static block below calls makeImmutable.
         */
        private static final Event.Alarm DEFAULT_INSTANCE
                        = new Event.Alarm();

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Event.Alarm getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * volatile so a parser stored under the lock in GET_PARSER is seen fully constructed by
         * threads that skip the lock.
         */
        private static volatile am<Event.Alarm>
                        PARSER;

        public static am<Alarm> parser() {
            // Returns the same parser that GET_PARSER creates, through getParserForType.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * @see astro.calendar.Event.Alarm
     */
    public interface AlarmOrBuilder extends
                    ak {

        /*
         * @return The triggerTime.
         */
        long getTriggerTime();

        /*
         * @return The triggerOffset.
         */
        long getTriggerOffset();

        /*
         * @return The enum numeric value on the wire for offsetFrom.
         */
        int getOffsetFromValue();

        /*
         * @return The offsetFrom.
         */
        CalendarRelativeTo getOffsetFrom();

        /*
         * @return The additionalRepeats.
         */
        int getAdditionalRepeats();

        /*
         * @return The secondsBetweenRepeats.
         */
        int getSecondsBetweenRepeats();

        /*
         * @return The enum numeric value on the wire for action.
         */
        int getActionValue();

        /*
         * @return The action.
         */
        CalendarAlarmAction getAction();

        /*
         * @return The notification.
         */
        String getNotification();

        /*
         * @return The bytes for notification.
         */
        com.google.c.h getNotificationBytes();

        /**
         * Lets code holding either an Alarm or its builder ask which trigger member is set before
         * reading it.
         */
        public Alarm.TriggerCase getTriggerCase();
    }

    /**
     * Message for one attendee: uri, description, an rsvp flag and role, status and type enums. It
     * is stored in Event's repeated field 11.
     */
    public static final class Attendee extends
            v<Attendee, Attendee.Builder>
            implements AttendeeOrBuilder {
        /**
         * The field-number constants are declared out of numeric order. The numbers themselves are
         * explicit: uri 1, description 2, rsvp 3, role 4, status 5, type 6.
         */
        public static final int DESCRIPTION_FIELD_NUMBER = 2;
        private static volatile am<Attendee> PARSER;
        public static final int ROLE_FIELD_NUMBER = 4;
        public static final int RSVP_FIELD_NUMBER = 3;
        public static final int STATUS_FIELD_NUMBER = 5;
        public static final int TYPE_FIELD_NUMBER = 6;
        public static final int URI_FIELD_NUMBER = 1;
        /**
         * Creating the instance here is fine even though the instance fields are declared below:
         * instance initializers run inside the constructor call, so uri_ and description_ start as
         * empty strings.
         */
        private static final Attendee DEFAULT_INSTANCE = new Attendee();
        private int role_;
        private boolean rsvp_;
        private int status_;
        private int type_;
        /**
         * Initialized to an empty string so the isEmpty checks in writeTo and VISIT never meet
         * null.
         */
        private String uri_ = "";
        private String description_ = "";

        static {
            // Runs after the DEFAULT_INSTANCE initializer above, because static initializers
            // execute in textual order.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private Attendee() {}

        @Override
        public String getUri() {
            // Never null: initializer, null-rejecting setters and the default instance's value on
            // clear.
            return uri_;
        }

        @Override
        public com.google.c.h getUriBytes() {
            return com.google.c.h.a(uri_);
        }

        private void setUri(String value) {
            // Rejects null before the assignment, keeping uri_ non-null.
            if (value == null) {
                throw new NullPointerException();
            }
            this.uri_ = value;
        }

        private void clearUri() {
            uri_ = getDefaultInstance().getUri();
        }

        private void setUriBytes(com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The UTF-8 check precedes conversion and assignment, so a failing value leaves uri_
            // untouched.
            checkByteStringIsUtf8(value);
            uri_ = value.c();
        }

        @Override
        public String getDescription() {
            return description_;
        }

        @Override
        public com.google.c.h getDescriptionBytes() {
            return com.google.c.h.a(description_);
        }

        private void setDescription(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Assignment happens only after the null check passes.
            this.description_ = value;
        }

        private void clearDescription() {
            description_ = getDefaultInstance().getDescription();
        }

        private void setDescriptionBytes(com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            description_ = value.c();
        }

        /**
         * A boolean, unlike Event's rsvp_, which is an enum. It is written as field 3 only when
         * true.
         */
        @Override
        public boolean getRsvp() {
            return rsvp_;
        }

        private void setRsvp(boolean value) {
            this.rsvp_ = value;
        }

        private void clearRsvp() {
            rsvp_ = false;
        }

        /**
         * Raw role number, kept even when AttendeeRole does not map it.
         */
        @Override
        public int getRoleValue() {
            return role_;
        }

        @Override
        public AttendeeRole getRole() {
            // An unmapped role number becomes UNRECOGNIZED, so this never returns null.
            AttendeeRole role = AttendeeRole.forNumber(role_);
            return role == null ? AttendeeRole.UNRECOGNIZED : role;
        }

        /**
         * Stores any int unchecked.
         */
        private void setRoleValue(int value) {
            this.role_ = value;
        }

        private void setRole(AttendeeRole role) {
            if (role == null) {
                throw new NullPointerException();
            }
            role_ = role.getNumber();
        }

        private void clearRole() {
            role_ = 0;
        }

        @Override
        public int getStatusValue() {
            return status_;
        }

        @Override
        public AttendeeStatus getStatus() {
            // Maps through AttendeeStatus.forNumber, with UNRECOGNIZED substituted for unmapped
            // numbers.
            AttendeeStatus status = AttendeeStatus.forNumber(status_);
            return status == null ? AttendeeStatus.UNRECOGNIZED : status;
        }

        private void setStatusValue(int value) {
            this.status_ = value;
        }

        private void setStatus(AttendeeStatus status) {
            if (status == null) {
                throw new NullPointerException();
            }
            status_ = status.getNumber();
        }

        private void clearStatus() {
            status_ = 0;
        }

        @Override
        public int getTypeValue() {
            return type_;
        }

        @Override
        public AttendeeType getType() {
            // Maps through AttendeeType.forNumber, with UNRECOGNIZED substituted for unmapped
            // numbers.
            AttendeeType type = AttendeeType.forNumber(type_);
            return type == null ? AttendeeType.UNRECOGNIZED : type;
        }

        private void setTypeValue(int value) {
            this.type_ = value;
        }

        private void setType(AttendeeType type) {
            if (type == null) {
                throw new NullPointerException();
            }
            type_ = type.getNumber();
        }

        private void clearType() {
            type_ = 0;
        }

        // Fields holding their default value are not written.
        @Override
        public void writeTo(com.google.c.j output) throws IOException {
            // Writes in field-number order, 1 to 6. getSerializedSize applies the same conditions.
            if (!uri_.isEmpty()) {
                output.a(1, getUri());
            }
            if (!description_.isEmpty()) {
                output.a(2, getDescription());
            }
            if (rsvp_) {
                output.a(3, rsvp_);
            }
            // role is skipped when it equals ATTENDEE_REQUIRED's number.
            if (role_ != AttendeeRole.ATTENDEE_REQUIRED.getNumber()) {
                output.e(4, role_);
            }
            // status is skipped when it equals ATTENDEE_NEEDS_ACTION's number.
            if (status_ != AttendeeStatus.ATTENDEE_NEEDS_ACTION.getNumber()) {
                output.e(5, status_);
            }
            // type is skipped when it equals ATTENDEE_INDIVIDUAL's number.
            if (type_ != AttendeeType.ATTENDEE_INDIVIDUAL.getNumber()) {
                output.e(6, type_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            // -1 means not yet computed. The result is cached below.
            if (size == -1) {
                size = 0;
                if (!uri_.isEmpty()) {
                    // size is still 0 at this point, so plain assignment gives the same result as
                    // adding.
                    size = 0 + com.google.c.j.b(1, getUri());
                }
                if (!description_.isEmpty()) {
                    size += com.google.c.j.b(2, getDescription());
                }
                if (rsvp_) {
                    size += com.google.c.j.b(3, rsvp_);
                }
                // Mirrors writeTo's skip test against ATTENDEE_REQUIRED.
                if (role_ != AttendeeRole.ATTENDEE_REQUIRED.getNumber()) {
                    size += com.google.c.j.i(4, role_);
                }
                if (status_ != AttendeeStatus.ATTENDEE_NEEDS_ACTION.getNumber()) {
                    size += com.google.c.j.i(5, status_);
                }
                if (type_ != AttendeeType.ATTENDEE_INDIVIDUAL.getNumber()) {
                    size += com.google.c.j.i(6, type_);
                }
                // Caches the sum, valid only while the fields stay unchanged.
                this.memoizedSerializedSize = size;
            }
            return size;
        }

        /**
         * Each overload passes Attendee's DEFAULT_INSTANCE as the prototype.
         */
        public static Attendee parseFrom(com.google.c.h data) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Attendee parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Attendee parseFrom(byte[] data) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Attendee parseFrom(byte[] data, s extensionRegistry) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Attendee parseFrom(InputStream stream) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static Attendee parseFrom(InputStream stream, s extensionRegistry) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
        }

        /**
         * Goes through the inherited parseDelimitedFrom with Attendee's prototype.
         */
        public static Attendee parseDelimitedFrom(InputStream stream) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static Attendee parseDelimitedFrom(InputStream stream, s extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
        }

        public static Attendee parseFrom(com.google.c.i input) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Attendee parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Attendee prototype) {
            // Merges prototype into a fresh builder, leaving prototype unchanged.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Builder for Attendee. Every mutator calls copyOnWrite before delegating to the
         * instance's private setter.
         */
        public static final class Builder extends
                v.a_2<
                    Attendee, Builder>
                implements AttendeeOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public String getUri() {
                return instance.getUri();
            }
            public com.google.c.h getUriBytes() {
                return instance.getUriBytes();
            }
            /**
             * copyOnWrite runs before the null check inside instance.setUri.
             */
            public Builder setUri(String value) {
                copyOnWrite();
                instance.setUri(value);
                return this;
            }
            public Builder clearUri() {
                copyOnWrite();
                instance.clearUri();
                return this;
            }
            /**
             * Null and UTF-8 checks run inside instance.setUriBytes.
             */
            public Builder setUriBytes(
                    com.google.c.h value) {
                copyOnWrite();
                instance.setUriBytes(value);
                return this;
            }

            public String getDescription() {
                return instance.getDescription();
            }
            public com.google.c.h getDescriptionBytes() {
                return instance.getDescriptionBytes();
            }
            public Builder setDescription(String value) {
                copyOnWrite();
                instance.setDescription(value);
                return this;
            }
            public Builder clearDescription() {
                copyOnWrite();
                instance.clearDescription();
                return this;
            }
            public Builder setDescriptionBytes(
                    com.google.c.h value) {
                copyOnWrite();
                instance.setDescriptionBytes(value);
                return this;
            }

            public boolean getRsvp() {
                return instance.getRsvp();
            }
            public Builder setRsvp(boolean value) {
                copyOnWrite();
                instance.setRsvp(value);
                return this;
            }
            public Builder clearRsvp() {
                copyOnWrite();
                instance.clearRsvp();
                return this;
            }

            public int getRoleValue() {
                return instance.getRoleValue();
            }
            /**
             * Raw role number, stored unchecked.
             */
            public Builder setRoleValue(int value) {
                copyOnWrite();
                instance.setRoleValue(value);
                return this;
            }
            public AttendeeRole getRole() {
                return instance.getRole();
            }
            public Builder setRole(AttendeeRole value) {
                copyOnWrite();
                instance.setRole(value);
                return this;
            }
            public Builder clearRole() {
                copyOnWrite();
                instance.clearRole();
                return this;
            }

            public int getStatusValue() {
                return instance.getStatusValue();
            }
            /**
             * Raw status number, stored unchecked.
             */
            public Builder setStatusValue(int value) {
                copyOnWrite();
                instance.setStatusValue(value);
                return this;
            }
            public AttendeeStatus getStatus() {
                return instance.getStatus();
            }
            public Builder setStatus(AttendeeStatus value) {
                copyOnWrite();
                instance.setStatus(value);
                return this;
            }
            public Builder clearStatus() {
                copyOnWrite();
                instance.clearStatus();
                return this;
            }

            public int getTypeValue() {
                return instance.getTypeValue();
            }
            /**
             * Raw type number, stored unchecked.
             */
            public Builder setTypeValue(int value) {
                copyOnWrite();
                instance.setTypeValue(value);
                return this;
            }
            public AttendeeType getType() {
                return instance.getType();
            }
            public Builder setType(AttendeeType value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                v.k method,
                Object arg0, Object arg1) {
            // Same dispatch as Event.dynamicMethod, but arg0 and arg1 carry the visitor or input
            // and the other instance or registry.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Attendee();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Attendee has no repeated fields, so nothing needs freezing.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Strings use non-empty as their presence flag, the rsvp boolean uses its own
                // value, and enum numbers use != 0.
                case VISIT: {
                    v.l visitor = 
                            (v.l) arg0;
                    Attendee other = (Attendee) arg1;
                    uri_ = visitor.a(
                            !uri_.isEmpty(), uri_,
                            !other.uri_.isEmpty(), other.uri_);
                    description_ = visitor.a(
                            !description_.isEmpty(), description_,
                            !other.description_.isEmpty(), other.description_);
                    rsvp_ = visitor.a(
                            rsvp_, rsvp_,
                            other.rsvp_, other.rsvp_);
                    role_ = visitor.a(
                            role_ != 0, role_,
                            other.role_ != 0, other.role_);
                    status_ = visitor.a(
                            status_ != 0, status_,
                            other.status_ != 0, other.status_);
                    type_ = visitor.a(
                            type_ != 0, type_,
                            other.type_ != 0, other.type_);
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
                            // Tag = field number << 3 | wire type.
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // The default label sits before the numbered cases. A Java switch
                                // selects by label, not by position, so unknown tags still reach
                                // it only when no case matches.
                                default: {
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 = (1 << 3) | 2, the uri string.
                                case 10: {
                                    String s = input.l();

                                    uri_ = s;
                                    break;
                                }
                                // Tag 18 = (2 << 3) | 2, the description string.
                                case 18: {
                                    String s = input.l();

                                    description_ = s;
                                    break;
                                }
                                // Tag 24 = (3 << 3) | 0, the rsvp boolean.
                                case 24: {

                                    rsvp_ = input.j();
                                    break;
                                }
                                case 32: {
                                    // Tag 32 = (4 << 3) | 0, the raw role number, stored unmapped.
                                    int rawValue = input.o();

                                    role_ = rawValue;
                                    break;
                                }
                                case 40: {
                                    // Tag 40 = (5 << 3) | 0, the raw status number.
                                    int rawValue = input.o();

                                    status_ = rawValue;
                                    break;
                                }
                                case 48: {
                                    // Tag 48 = (6 << 3) | 0, the raw type number.
                                    int rawValue = input.o();

                                    type_ = rawValue;
                                    break;
                                }
                            }
                        } catch (ac e) {
                            // Both failure kinds end parsing as a RuntimeException wrapping an ac.
                            throw new RuntimeException(e.a(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                new ac(
                                    e.getMessage()).a(this));
                        }
                    }
                }
                // MERGE_FROM_STREAM falls into this case after its loop, so that branch also
                // returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Many threads may try to initialize PARSER
                    // concurrently, only the first one matters.
                    if (PARSER == null) {
                        synchronized (Attendee.class) {
                            if (PARSER == null) {
                                PARSER =
                                        new v.b_2<
                                            Attendee>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Any selector not handled above ends here.
            throw new UnsupportedOperationException();
        }

        public static Attendee getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the parser built in GET_PARSER, through getParserForType.
         */
        public static am<Attendee> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Message for an organizer: a uri and a description string. It is used by Event's field 10.
     */
    public static final class Participant extends
            v<
                    Participant, Participant.Builder> implements ParticipantOrBuilder {
        private static final Participant DEFAULT_INSTANCE;
        static {
            // Assigned in the static block before makeImmutable, so DEFAULT_INSTANCE is set once
            // and then frozen.
            DEFAULT_INSTANCE = new Participant();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private static volatile am<Participant> PARSER;

        /**
         * Required because uri_ and description_ have no initializers. Without these assignments
         * getUri would return null, and writeTo would throw on isEmpty.
         */
        private Participant() {
            uri_ = "";
            description_ = "";
        }

        public static final int URI_FIELD_NUMBER = 1;
        private String uri_;
        @Override
        public String getUri() {
            return uri_;
        }
        @Override
        public com.google.c.h
                getUriBytes() {
            return com.google.c.h.a(uri_);
        }
        private void setUri(
                String value) {
            // The null check comes first, so uri_ keeps its old value when the call is rejected.
            if (value == null) {
                throw new NullPointerException();
            }

            uri_ = value;
        }
        private void clearUri() {

            // Copies the empty uri from Participant's default instance, so the field reads as
            // unset.
            uri_ = getDefaultInstance().getUri();
        }
        private void setUriBytes(
                com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // UTF-8 check before conversion and assignment.
            checkByteStringIsUtf8(value);

            uri_ = value.c();
        }

        public static final int DESCRIPTION_FIELD_NUMBER = 2;
        private String description_;
        @Override
        public String getDescription() {
            return description_;
        }
        @Override
        public com.google.c.h
                getDescriptionBytes() {
            return com.google.c.h.a(description_);
        }
        private void setDescription(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            description_ = value;
        }
        private void clearDescription() {

            description_ = getDefaultInstance().getDescription();
        }
        private void setDescriptionBytes(
                com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // UTF-8 check before conversion and assignment, as for the uri.
            checkByteStringIsUtf8(value);

            description_ = value.c();
        }

        @Override
        public void writeTo(com.google.c.j output)
                                                throws IOException {
            // Writes field 1, then field 2, each only when non-empty.
            if (!uri_.isEmpty()) {
                output.a(1, getUri());
            }
            if (!description_.isEmpty()) {
                output.a(2, getDescription());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Returns the cached size unless it is still -1.
            if (size != -1) return size;

            size = 0;
            if (!uri_.isEmpty()) {
                size += com.google.c.j
                    .b(1, getUri());
            }
            if (!description_.isEmpty()) {
                size += com.google.c.j
                    .b(2, getDescription());
            }
            // Caches the size of the non-empty strings.
            memoizedSerializedSize = size;
            return size;
        }

        public static Participant parseFrom(
                com.google.c.h data)
                throws ac {
            // Each overload passes Participant's DEFAULT_INSTANCE as the prototype.
            return v.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Participant parseFrom(
                com.google.c.h data,
                s extensionRegistry)
                throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Participant parseFrom(byte[] data)
                throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Participant parseFrom(
                byte[] data,
                s extensionRegistry)
                throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Participant parseFrom(java.io.InputStream input)
                throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Participant parseFrom(
                java.io.InputStream input,
                s extensionRegistry)
                throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Participant parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Participant parseDelimitedFrom(
                java.io.InputStream input,
                s extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Participant parseFrom(
                com.google.c.i input)
                throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Participant parseFrom(
                com.google.c.i input,
                s extensionRegistry)
                throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(Participant prototype) {
            // Merges prototype into a fresh builder, so prototype is unchanged.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected final Object dynamicMethod(
                v.k method,
                Object arg0, Object arg1) {
            // Same dispatch shape as Attendee.dynamicMethod.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Participant();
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
                // Both strings use non-empty as their presence flag.
                case VISIT: {
                    v.l visitor =
                            (v.l) arg0;
                    Participant other = (Participant) arg1;
                    uri_ = visitor.a(!uri_.isEmpty(), uri_,
                            !other.uri_.isEmpty(), other.uri_);
                    description_ = visitor.a(!description_.isEmpty(), description_,
                            !other.description_.isEmpty(), other.description_);
                    if (visitor == v.j.a) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.c.i input =
                            (com.google.c.i) arg0;
                    s extensionRegistry =
                            (s) arg1;
                    // Here the try wraps the whole loop rather than each pass. Either way, the
                    // first exception ends parsing because it is rethrown.
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown tags go to input.b. A false result ends the loop.
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    // Tag 10 = (1 << 3) | 2, the uri string.
                                    uri_ = input.l();

                                    break;
                                }
                                case 18: {
                                    // Tag 18 = (2 << 3) | 2, the description string.
                                    description_ = input.l();

                                    break;
                                }
                            }
                        }
                    } catch (ac e) {
                        // An ac is rethrown wrapped in RuntimeException after e.a(this).
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new ac(
                                        e.getMessage()).a(this));
                    }
                }
                // After parsing, falls through to return the default instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation under the lock on Participant.class, so only one
                    // parser is stored.
                    if (PARSER == null) {        synchronized (Participant.class) {
                            if (PARSER == null) {
                                PARSER = new v.b_2<>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static Participant getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static am<Participant> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Builder for Participant. Mutators call copyOnWrite and then the private setters.
         */
        public static final class Builder extends
                v.a_2<
                    Participant, Builder> implements ParticipantOrBuilder {
            // Construct using astro.calendar.Event.Participant.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public String getUri() {
                return instance.getUri();
            }
            @Override
            public com.google.c.h
                    getUriBytes() {
                return instance.getUriBytes();
            }
            /**
             * copyOnWrite runs before the null check inside instance.setUri.
             */
            public Builder setUri(
                    String value) {
                copyOnWrite();
                instance.setUri(value);
                return this;
            }
            public Builder clearUri() {
                copyOnWrite();
                instance.clearUri();
                return this;
            }
            public Builder setUriBytes(
                    com.google.c.h value) {
                copyOnWrite();
                instance.setUriBytes(value);
                return this;
            }

            @Override
            public String getDescription() {
                return instance.getDescription();
            }
            @Override
            public com.google.c.h
                    getDescriptionBytes() {
                return instance.getDescriptionBytes();
            }
            /**
             * copyOnWrite runs before the null check inside instance.setDescription.
             */
            public Builder setDescription(
                    String value) {
                copyOnWrite();
                instance.setDescription(value);
                return this;
            }
            public Builder clearDescription() {
                copyOnWrite();
                instance.clearDescription();
                return this;
            }
            public Builder setDescriptionBytes(
                    com.google.c.h value) {
                copyOnWrite();
                instance.setDescriptionBytes(value);
                return this;
            }
        }
    }

    /**
     * Read view shared by Participant and its builder.
     */
    public interface ParticipantOrBuilder extends ak {
        String getDescription();

        com.google.c.h getDescriptionBytes();

        String getUri();

        com.google.c.h getUriBytes();
    }

    /**
     * Message pairing a weekday with an int instance number. RecurrenceRule holds it in its
     * repeated dayOfWeek field 5.
     */
    public static final class ByDay extends
            v<
                    ByDay, ByDay.Builder> implements ByDayOrBuilder {
        private static final ByDay DEFAULT_INSTANCE;
        static {
            // Assigned and then frozen in this static block, before any getDefaultInstance call
            // can return it.
            DEFAULT_INSTANCE = new ByDay();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private static volatile am<ByDay> PARSER;

        /**
         * Empty, because both fields are primitives that start at 0.
         */
        private ByDay() {
        }

        public static final int WEEKDAY_FIELD_NUMBER = 1;
        /**
         * Raw Weekday number. writeTo skips it when it equals MONDAY's number.
         */
        private int weekday_;
        @Override
        public int getWeekdayValue() {
            return weekday_;
        }
        @Override
        public Weekday getWeekday() {
            // An unmapped number becomes UNRECOGNIZED, so this never returns null.
            Weekday result = Weekday.forNumber(weekday_);
            return result == null ? Weekday.UNRECOGNIZED : result;
        }
        /**
         * Stores any int unchecked.
         */
        private void setWeekdayValue(int value) {
            weekday_ = value;
        }
        private void setWeekday(Weekday value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stores the constant's number after the null check.
            weekday_ = value.getNumber();
        }
        private void clearWeekday() {

            weekday_ = 0;
        }

        public static final int INSTANCE_FIELD_NUMBER = 2;
        /**
         * Plain int with no range rule in this class. It is written only when non-zero.
         */
        private int instance_;
        @Override
        public int getInstance() {
            return instance_;
        }
        private void setInstance(int value) {

            instance_ = value;
        }
        private void clearInstance() {

            instance_ = 0;
        }

        @Override
        public void writeTo(com.google.c.j output)
                                                throws IOException {
            // The weekday is skipped when it equals MONDAY's number, which getSerializedSize also
            // treats as absent.
            if (weekday_ != Weekday.MONDAY.getNumber()) {
                output.e(1, weekday_);
            }
            // The instance number is skipped when 0, so 0 and unset look the same after a round
            // trip.
            if (instance_ != 0) {
                output.b(2, instance_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Returns the cached size unless it is still -1.
            if (size != -1) return size;

            size = 0;
            if (weekday_ != Weekday.MONDAY.getNumber()) {
                size += com.google.c.j
                    .i(1, weekday_);
            }
            if (instance_ != 0) {
                size += com.google.c.j
                    .f(2, instance_);
            }
            // Caches the computed size.
            memoizedSerializedSize = size;
            return size;
        }

        public static ByDay parseFrom(
                com.google.c.h data)
                throws ac {
            // Each overload passes ByDay's DEFAULT_INSTANCE as the prototype.
            return v.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ByDay parseFrom(
                com.google.c.h data,
                s extensionRegistry)
                throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ByDay parseFrom(byte[] data)
                throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ByDay parseFrom(
                byte[] data,
                s extensionRegistry)
                throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ByDay parseFrom(java.io.InputStream input)
                throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ByDay parseFrom(
                java.io.InputStream input,
                s extensionRegistry)
                throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ByDay parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ByDay parseDelimitedFrom(
                java.io.InputStream input,
                s extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ByDay parseFrom(
                com.google.c.i input)
                throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ByDay parseFrom(
                com.google.c.i input,
                s extensionRegistry)
                throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(ByDay prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected final Object dynamicMethod(
                v.k method,
                Object arg0, Object arg1) {
            // Same dispatch shape as the other nested message classes.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ByDay();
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
                    v.l visitor =
                            (v.l) arg0;
                    ByDay other = (ByDay) arg1;
                    // Both ints use != 0 as their presence flag.
                    weekday_ = visitor.a(weekday_ != 0, weekday_,
                            other.weekday_ != 0, other.weekday_);
                    instance_ = visitor.a(instance_ != 0, instance_,
                            other.instance_ != 0, other.instance_);
                    if (visitor == v.j.a) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.c.i input =
                            (com.google.c.i) arg0;
                    s extensionRegistry =
                            (s) arg1;
                    // The try wraps the whole loop, so the first rethrown error ends parsing.
                    try {
                        boolean done = false;
                        while (!done) {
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
                                case 8: {

                                    // Tag 8 = (1 << 3) | 0, the raw weekday number, stored
                                    // unmapped.
                                    weekday_ = input.o();
                                    break;
                                }
                                case 16: {

                                    // Tag 16 = (2 << 3) | 0, the instance int.
                                    instance_ = input.g();
                                    break;
                                }
                            }
                        }
                    } catch (ac e) {
                        // Errors leave as RuntimeException wrapping an ac.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new ac(
                                        e.getMessage()).a(this));
                    }
                }
                // After parsing, falls through to return the default instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation under the lock on ByDay.class.
                    if (PARSER == null) {        synchronized (ByDay.class) {
                            if (PARSER == null) {
                                PARSER = new v.b_2<>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static ByDay getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static am<ByDay> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Builder for ByDay. Mutators call copyOnWrite and then the private setters.
         */
        public static final class Builder extends
                v.a_2<
                    ByDay, Builder> implements ByDayOrBuilder {
            // Construct using astro.calendar.Event.ByDay.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public int getWeekdayValue() {
                return instance.getWeekdayValue();
            }
            /**
             * Raw weekday number, stored unchecked.
             */
            public Builder setWeekdayValue(int value) {
                copyOnWrite();
                instance.setWeekdayValue(value);
                return this;
            }
            @Override
            public Weekday getWeekday() {
                return instance.getWeekday();
            }
            public Builder setWeekday(Weekday value) {
                copyOnWrite();
                instance.setWeekday(value);
                return this;
            }
            public Builder clearWeekday() {
                copyOnWrite();
                instance.clearWeekday();
                return this;
            }

            @Override
            public int getInstance() {
                return instance.getInstance();
            }
            /**
             * Any int is accepted.
             */
            public Builder setInstance(int value) {
                copyOnWrite();
                instance.setInstance(value);
                return this;
            }
            public Builder clearInstance() {
                copyOnWrite();
                instance.clearInstance();
                return this;
            }
        }
    }

    /**
     * Read view shared by ByDay and its builder.
     */
    public interface ByDayOrBuilder extends ak {
        int getInstance();

        Weekday getWeekday();

        int getWeekdayValue();
    }

    /**
     * Message describing a repetition rule. It holds a frequency and interval, an end that is
     * either a count or a date, lists of weekdays and of day, week, month and position numbers,
     * and the first day of the week.
     */
    public static final class RecurrenceRule extends
            v<
                    RecurrenceRule, RecurrenceRule.Builder> implements RecurrenceRuleOrBuilder {
        private static final RecurrenceRule DEFAULT_INSTANCE;
        static {
            // Assigned and frozen in the static block, so DEFAULT_INSTANCE is ready before use.
            DEFAULT_INSTANCE = new RecurrenceRule();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private static volatile am<RecurrenceRule> PARSER;

        /**
         * Required because the six list fields have no initializers. Without these assignments,
         * the ensure methods, writeTo and MAKE_IMMUTABLE would call methods on null.
         */
        private RecurrenceRule() {
            dayOfWeek_ = emptyProtobufList();
            dayOfMonth_ = emptyIntList();
            dayOfYear_ = emptyIntList();
            weekOfYear_ = emptyIntList();
            monthOfYear_ = emptyIntList();
            setPosition_ = emptyIntList();
        }

        private int bitField0_;
        // The "end" oneof holds either the recurrence count (3) or the end date (4).
        private int endCase_ = 0;
        /**
         * Holds a boxed Integer when endCase_ is 3, a Time when it is 4, and null when it is 0.
         * Readers cast according to endCase_.
         */
        private Object end_;
        @Override
        public EndCase
        getEndCase() {
            // endCase_ is only set to 0, 3 or 4 in the shown paths, apart from VISIT copying
            // another rule's case, so the mapping finds a constant.
            return EndCase.forNumber(
                    endCase_);
        }

        /**
         * Clears both the case and the value, so neither the count nor the end date is written.
         */
        private void clearEnd() {
            endCase_ = 0;
            end_ = null;
        }

        public static final int FREQUENCY_FIELD_NUMBER = 1;
        /**
         * Raw CalendarFrequency number. writeTo skips it when it equals CALENDAR_WEEKLY's number.
         */
        private int frequency_;
        @Override
        public int getFrequencyValue() {
            return frequency_;
        }
        @Override
        public CalendarFrequency getFrequency() {
            // An unmapped frequency number becomes UNRECOGNIZED instead of null.
            CalendarFrequency result = CalendarFrequency.forNumber(frequency_);
            return result == null ? CalendarFrequency.UNRECOGNIZED : result;
        }
        /**
         * Stores any int unchecked.
         */
        private void setFrequencyValue(int value) {
            frequency_ = value;
        }
        private void setFrequency(CalendarFrequency value) {
            if (value == null) {
                throw new NullPointerException();
            }

            frequency_ = value.getNumber();
        }
        private void clearFrequency() {

            frequency_ = 0;
        }

        public static final int INTERVAL_FIELD_NUMBER = 2;
        /**
         * Plain int with no range rule here. It is written only when non-zero.
         */
        private int interval_;
        @Override
        public int getInterval() {
            return interval_;
        }
        private void setInterval(int value) {

            interval_ = value;
        }
        private void clearInterval() {

            interval_ = 0;
        }

        public static final int RECURRENCE_COUNT_FIELD_NUMBER = 3;
        @Override
        public int getRecurrenceCount() {
            // Returns 0 unless the end slot holds a count. With an end date set, this returns 0.
            if (endCase_ == 3) {
                return (Integer) end_;
            }
            return 0;
        }
        /**
         * Sets case 3 and boxes the value, replacing any end date. After setEndDate(d) followed by
         * setRecurrenceCount(5), getEndDate returns Time's default instance.
         */
        private void setRecurrenceCount(int value) {
            endCase_ = 3;
            end_ = value;
        }
        private void clearRecurrenceCount() {
            // Acts only when the slot holds a count, so an end date survives this call.
            if (endCase_ == 3) {
                endCase_ = 0;
                end_ = null;
            }
        }

        public static final int END_DATE_FIELD_NUMBER = 4;
        @Override
        public Time getEndDate() {
            // Falls back to Time's default instance when the slot holds a count or nothing.
            if (endCase_ == 4) {
                 return (Time) end_;
            }
            return Time.getDefaultInstance();
        }
        /**
         * The null check comes before either field changes, so a rejected call leaves an existing
         * count intact.
         */
        private void setEndDate(Time value) {
            if (value == null) {
                throw new NullPointerException();
            }
            end_ = value;
            endCase_ = 4;
        }
        private void setEndDate(
                Time.Builder builderForValue) {
            // Builds the passed builder now. A null builder throws before endCase_ changes.
            end_ = builderForValue.build();
            endCase_ = 4;
        }
        /**
         * Merges only when the slot already holds a non-default Time. Otherwise value replaces
         * whatever was there. So with a count of 5 set, mergeEndDate(x) drops the count and stores
         * x. The case is set to 4 in every path.
         */
        private void mergeEndDate(Time value) {
            if (endCase_ == 4 &&
                    end_ != Time.getDefaultInstance()) {
                // Builds from the current end date and merges value on top. buildPartial yields
                // the result.
                end_ = Time.newBuilder((Time) end_)
                        .mergeFrom(value).buildPartial();
            } else {
                end_ = value;
            }
            endCase_ = 4;
        }
        private void clearEndDate() {
            // A no-op unless the slot holds an end date.
            if (endCase_ == 4) {
                endCase_ = 0;
                end_ = null;
            }
        }

        public static final int DAY_OF_WEEK_FIELD_NUMBER = 5;
        /**
         * Repeated ByDay messages, written as one field-5 entry per element.
         */
        private ab.i<
                ByDay> dayOfWeek_;

        public static final int DAY_OF_MONTH_FIELD_NUMBER = 6;
        /**
         * The five int lists below share one pattern of helper methods: count, index get,
         * ensure-mutable, set, add, add-all and clear.
         */
        private ab.f dayOfMonth_;

        public static final int DAY_OF_YEAR_FIELD_NUMBER = 7;
        private ab.f dayOfYear_;

        public static final int WEEK_OF_YEAR_FIELD_NUMBER = 8;
        private ab.f weekOfYear_;

        public static final int MONTH_OF_YEAR_FIELD_NUMBER = 9;
        private ab.f monthOfYear_;

        public static final int SET_POSITION_FIELD_NUMBER = 10;
        private ab.f setPosition_;

        public static final int FIRST_DAY_OF_WEEK_FIELD_NUMBER = 11;
        /**
         * Raw Weekday number. writeTo skips it when it equals MONDAY's number.
         */
        private int firstDayOfWeek_;

        @Override
        public List<ByDay> getDayOfWeekList() {
            // Returns the internal list uncopied. The builder wraps it read-only.
            return dayOfWeek_;
        }
        public List<? extends ByDayOrBuilder>
                getDayOfWeekOrBuilderList() {
            return dayOfWeek_;
        }
        @Override
        public int getDayOfWeekCount() {
            return dayOfWeek_.size();
        }
        @Override
        public ByDay getDayOfWeek(int index) {
            // Index rules follow List.get.
            return dayOfWeek_.get(index);
        }
        public ByDayOrBuilder getDayOfWeekOrBuilder(
                int index) {
            return dayOfWeek_.get(index);
        }
        /**
         * Copies the list before the first change, so the shared empty list from emptyProtobufList
         * is never altered.
         */
        private void ensureDayOfWeekIsMutable() {
            if (!dayOfWeek_.a()) {
                dayOfWeek_ = 
                        v.mutableCopy(dayOfWeek_);
             }
        }

        private void setDayOfWeek(
                int index, ByDay value) {
            // Null is rejected before the list is copied.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureDayOfWeekIsMutable();
            dayOfWeek_.set(index, value);
        }
        private void setDayOfWeek(
                int index,
                ByDay.Builder builderForValue) {
            ensureDayOfWeekIsMutable();
            dayOfWeek_.set(index, builderForValue.build());
        }
        private void addDayOfWeek(ByDay value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureDayOfWeekIsMutable();
            // Appends at the end. writeTo emits entries in list order.
            dayOfWeek_.add(value);
        }
        private void addDayOfWeek(
                int index, ByDay value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureDayOfWeekIsMutable();
            dayOfWeek_.add(index, value);
        }

        private void addDayOfWeek(
                ByDay.Builder builderForValue) {
            ensureDayOfWeekIsMutable();
            dayOfWeek_.add(builderForValue.build());
        }
        private void addDayOfWeek(
                int index, ByDay.Builder builderForValue) {
            ensureDayOfWeekIsMutable();
            dayOfWeek_.add(index, builderForValue.build());
        }
        /**
         * The list is copied first, then the values go to a_2.addAll.
         */
        private void addAllDayOfWeek(
                Iterable<? extends ByDay> values) {
            ensureDayOfWeekIsMutable();
            com.google.c.a_2.addAll(values, dayOfWeek_);
        }
        private void clearDayOfWeek() {
            // Swaps in a new empty list, leaving any list returned earlier unchanged.
            dayOfWeek_ = emptyProtobufList();
        }
        private void removeDayOfWeek(int index) {
            ensureDayOfWeekIsMutable();
            // Copies the list first, then removes. Index rules follow List.remove.
            dayOfWeek_.remove(index);
        }

        @Override
        public List<Integer> getDayOfMonthList() {
            // Returns the internal int list as a List<Integer>, uncopied.
            return dayOfMonth_;
        }
        @Override
        public int getDayOfMonthCount() {
            return dayOfMonth_.size();
        }
        @Override
        public int getDayOfMonth(int index) {
            return dayOfMonth_.c(index);
        }
        /**
         * Same copy-before-change rule as ensureDayOfWeekIsMutable. addDayOfMonth relies on it,
         * both from the builder and from MERGE_FROM_STREAM.
         */
        private void ensureDayOfMonthIsMutable() {
            if (!dayOfMonth_.a()) {
                dayOfMonth_ = v.mutableCopy(dayOfMonth_);
            }
        }
        private void setDayOfMonth(int index, int value) {
            ensureDayOfMonthIsMutable();
            dayOfMonth_.a(index, value);
        }
        /**
         * Used by the parser for both the single-value and the packed form of field 6, so each
         * parsed value passes through this copy check.
         */
        private void addDayOfMonth(int value) {
            ensureDayOfMonthIsMutable();
            dayOfMonth_.d(value);
        }
        /**
         * The list is copied first, then the values go to a_2.addAll.
         */
        private void addAllDayOfMonth(Iterable<? extends Integer> values) {
            ensureDayOfMonthIsMutable();
            com.google.c.a_2.addAll(values, dayOfMonth_);
        }
        private void clearDayOfMonth() {
            // A fresh empty int list replaces the old reference.
            dayOfMonth_ = emptyIntList();
        }

        @Override
        public List<Integer> getDayOfYearList() {
            return dayOfYear_;
        }
        @Override
        public int getDayOfYearCount() {
            return dayOfYear_.size();
        }
        @Override
        public int getDayOfYear(int index) {
            return dayOfYear_.c(index);
        }
        /**
         * Same copy-before-change rule for the day-of-year list.
         */
        private void ensureDayOfYearIsMutable() {
            if (!dayOfYear_.a()) {
                dayOfYear_ = v.mutableCopy(dayOfYear_);
            }
        }
        private void setDayOfYear(int index, int value) {
            ensureDayOfYearIsMutable();
            dayOfYear_.a(index, value);
        }
        /**
         * Used by the parser for both forms of field 7.
         */
        private void addDayOfYear(int value) {
            ensureDayOfYearIsMutable();
            dayOfYear_.d(value);
        }
        private void addAllDayOfYear(Iterable<? extends Integer> values) {
            ensureDayOfYearIsMutable();
            com.google.c.a_2.addAll(values, dayOfYear_);
        }
        private void clearDayOfYear() {
            dayOfYear_ = emptyIntList();
        }

        @Override
        public List<Integer> getWeekOfYearList() {
            return weekOfYear_;
        }
        @Override
        public int getWeekOfYearCount() {
            return weekOfYear_.size();
        }
        @Override
        public int getWeekOfYear(int index) {
            return weekOfYear_.c(index);
        }
        /**
         * Same copy-before-change rule for the week-of-year list.
         */
        private void ensureWeekOfYearIsMutable() {
            if (!weekOfYear_.a()) {
                weekOfYear_ = v.mutableCopy(weekOfYear_);
            }
        }
        private void setWeekOfYear(int index, int value) {
            ensureWeekOfYearIsMutable();
            weekOfYear_.a(index, value);
        }
        /**
         * Used by the parser for both forms of field 8.
         */
        private void addWeekOfYear(int value) {
            ensureWeekOfYearIsMutable();
            weekOfYear_.d(value);
        }
        private void addAllWeekOfYear(Iterable<? extends Integer> values) {
            ensureWeekOfYearIsMutable();
            com.google.c.a_2.addAll(values, weekOfYear_);
        }
        private void clearWeekOfYear() {
            weekOfYear_ = emptyIntList();
        }

        @Override
        public List<Integer> getMonthOfYearList() {
            return monthOfYear_;
        }
        @Override
        public int getMonthOfYearCount() {
            return monthOfYear_.size();
        }
        @Override
        public int getMonthOfYear(int index) {
            return monthOfYear_.c(index);
        }
        /**
         * Same copy-before-change rule for the month-of-year list.
         */
        private void ensureMonthOfYearIsMutable() {
            if (!monthOfYear_.a()) {
                monthOfYear_ = v.mutableCopy(monthOfYear_);
            }
        }
        private void setMonthOfYear(int index, int value) {
            ensureMonthOfYearIsMutable();
            monthOfYear_.a(index, value);
        }
        /**
         * Used by the parser for both forms of field 9.
         */
        private void addMonthOfYear(int value) {
            ensureMonthOfYearIsMutable();
            monthOfYear_.d(value);
        }
        private void addAllMonthOfYear(Iterable<? extends Integer> values) {
            ensureMonthOfYearIsMutable();
            com.google.c.a_2.addAll(values, monthOfYear_);
        }
        private void clearMonthOfYear() {
            monthOfYear_ = emptyIntList();
        }

        @Override
        public List<Integer> getSetPositionList() {
            return setPosition_;
        }
        @Override
        public int getSetPositionCount() {
            return setPosition_.size();
        }
        @Override
        public int getSetPosition(int index) {
            return setPosition_.c(index);
        }
        /**
         * Same copy-before-change rule for the set-position list.
         */
        private void ensureSetPositionIsMutable() {
            if (!setPosition_.a()) {
                setPosition_ = v.mutableCopy(setPosition_);
            }
        }
        private void setSetPosition(int index, int value) {
            ensureSetPositionIsMutable();
            setPosition_.a(index, value);
        }
        /**
         * Used by the parser for both forms of field 10.
         */
        private void addSetPosition(int value) {
            ensureSetPositionIsMutable();
            setPosition_.d(value);
        }
        private void addAllSetPosition(Iterable<? extends Integer> values) {
            ensureSetPositionIsMutable();
            com.google.c.a_2.addAll(values, setPosition_);
        }
        private void clearSetPosition() {
            setPosition_ = emptyIntList();
        }

        @Override
        public int getFirstDayOfWeekValue() {
            // Raw number, including values Weekday does not map.
            return firstDayOfWeek_;
        }
        @Override
        public Weekday getFirstDayOfWeek() {
            // An unmapped number becomes UNRECOGNIZED, so this never returns null.
            Weekday result = Weekday.forNumber(firstDayOfWeek_);
            return result == null ? Weekday.UNRECOGNIZED : result;
        }
        /**
         * Stores any int unchecked.
         */
        private void setFirstDayOfWeekValue(int value) {
            firstDayOfWeek_ = value;
        }
        private void setFirstDayOfWeek(Weekday value) {
            if (value == null) {
                throw new NullPointerException();
            }
            firstDayOfWeek_ = value.getNumber();
        }
        private void clearFirstDayOfWeek() {
            firstDayOfWeek_ = 0;
        }

        /**
         * The five int lists are written one value per tag; MERGE_FROM_STREAM reads that form and
         * the packed form.
         */
        @Override
        public void writeTo(com.google.c.j output)
                throws IOException {
            // The frequency is skipped when it equals CALENDAR_WEEKLY's number.
            if (frequency_ != CalendarFrequency.CALENDAR_WEEKLY.getNumber()) {
                output.e(1, frequency_);
            }
            if (interval_ != 0) {
                output.b(2, interval_);
            }
            // At most one end branch runs, chosen by endCase_. The count is unboxed from its
            // Integer.
            if (endCase_ == 3) {
                output.b(3, (Integer) end_);
            }
            // The end date is written as field 4 only while the slot holds a Time.
            if (endCase_ == 4) {
                output.a(4, (Time) end_);
            }
            for (int i = 0; i < dayOfWeek_.size(); i++) {
                output.a(5, dayOfWeek_.get(i));
            }
            // One field-6 entry per value. A dayOfMonth list of [1, 15] writes field 6 twice, and
            // the parser's tag-48 path appends them back in that order.
            for (int i = 0; i < dayOfMonth_.size(); i++) {
                output.b(6, dayOfMonth_.c(i));
            }
            for (int i = 0; i < dayOfYear_.size(); i++) {
                output.b(7, dayOfYear_.c(i));
            }
            for (int i = 0; i < weekOfYear_.size(); i++) {
                output.b(8, weekOfYear_.c(i));
            }
            for (int i = 0; i < monthOfYear_.size(); i++) {
                output.b(9, monthOfYear_.c(i));
            }
            for (int i = 0; i < setPosition_.size(); i++) {
                output.b(10, setPosition_.c(i));
            }
            // The first day of the week is skipped when it equals MONDAY's number.
            if (firstDayOfWeek_ != Weekday.MONDAY.getNumber()) {
                output.e(11, firstDayOfWeek_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Returns the cached size unless it is still -1.
            if (size != -1) return size;

            size = 0;
            if (frequency_ != CalendarFrequency.CALENDAR_WEEKLY.getNumber()) {
                size += com.google.c.j.i(1, frequency_);
            }
            if (interval_ != 0) {
                size += com.google.c.j.f(2, interval_);
            }
            // Each end term mirrors the branch writeTo takes for the same endCase_.
            if (endCase_ == 3) {
                size += com.google.c.j.f(3, (Integer) end_);
            }
            if (endCase_ == 4) {
                size += com.google.c.j.c(4, (Time) end_);
            }
            for (int i = 0; i < dayOfWeek_.size(); i++) {
                size += com.google.c.j.c(5, dayOfWeek_.get(i));
            }
            // One term per element, matching the one-value-per-entry writes in writeTo.
            for (int i = 0; i < dayOfMonth_.size(); i++) {
                size += com.google.c.j.f(6, dayOfMonth_.c(i));
            }
            for (int i = 0; i < dayOfYear_.size(); i++) {
                size += com.google.c.j.f(7, dayOfYear_.c(i));
            }
            for (int i = 0; i < weekOfYear_.size(); i++) {
                size += com.google.c.j.f(8, weekOfYear_.c(i));
            }
            for (int i = 0; i < monthOfYear_.size(); i++) {
                size += com.google.c.j.f(9, monthOfYear_.c(i));
            }
            for (int i = 0; i < setPosition_.size(); i++) {
                size += com.google.c.j.f(10, setPosition_.c(i));
            }
            if (firstDayOfWeek_ != Weekday.MONDAY.getNumber()) {
                size += com.google.c.j.i(11, firstDayOfWeek_);
            }
            // Caches the total.
            memoizedSerializedSize = size;
            return size;
        }

        public static RecurrenceRule parseFrom(byte[] data)
                throws ac {
            // Uses DEFAULT_INSTANCE as the prototype, like the other parse methods.
            return v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(RecurrenceRule prototype) {
            // Merges prototype into a fresh builder, leaving prototype unchanged.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected final Object dynamicMethod(
                v.k method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new RecurrenceRule();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Six lists get b(): the ByDay list and the five int lists.
                case MAKE_IMMUTABLE: {
                    dayOfWeek_.b();
                    dayOfMonth_.b();
                    dayOfYear_.b();
                    weekOfYear_.b();
                    monthOfYear_.b();
                    setPosition_.b();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Plain fields and lists are visited first. The end slot is handled afterward by a
                // switch on other's case.
                case VISIT: {
                    v.l visitor = (v.l) arg0;
                    RecurrenceRule other = (RecurrenceRule) arg1;
                    frequency_ = visitor.a(frequency_ != 0, frequency_,
                            other.frequency_ != 0, other.frequency_);
                    interval_ = visitor.a(interval_ != 0, interval_,
                            other.interval_ != 0, other.interval_);
                    dayOfWeek_ = visitor.a(dayOfWeek_, other.dayOfWeek_);
                    dayOfMonth_ = visitor.a(dayOfMonth_, other.dayOfMonth_);
                    dayOfYear_ = visitor.a(dayOfYear_, other.dayOfYear_);
                    weekOfYear_ = visitor.a(weekOfYear_, other.weekOfYear_);
                    monthOfYear_ = visitor.a(monthOfYear_, other.monthOfYear_);
                    setPosition_ = visitor.a(setPosition_, other.setPosition_);
                    firstDayOfWeek_ = visitor.a(firstDayOfWeek_ != 0, firstDayOfWeek_,
                            other.firstDayOfWeek_ != 0, other.firstDayOfWeek_);
                    switch (other.getEndCase()) {
                        case RECURRENCE_COUNT: {
                            // A count goes through visitor.b, with a flag saying whether this rule
                            // also holds a count.
                            end_ = visitor.b(endCase_ == 3, end_, other.end_);
                            break;
                        }
                        case END_DATE: {
                            // An end date goes through visitor.f, with a flag saying whether this
                            // rule also holds a date.
                            end_ = visitor.f(endCase_ == 4, end_, other.end_);
                            break;
                        }
                        case END_NOT_SET: {
                            // When other has no end, only this side's flag is passed, and end_
                            // keeps its value.
                            visitor.a(endCase_ != 0);
                            break;
                        }
                    }
                    // With the v.j.a visitor, other's end case is copied only when non-zero, and
                    // other's bits are OR'd into bitField0_.
                    if (visitor == v.j.a) {
                        if (other.endCase_ != 0) {
                            endCase_ = other.endCase_;
                        }
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Scalars overwrite, list tags append, and field 4 merges into an existing end
                // date. Stops on tag 0 or when input.b rejects a tag.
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
                                case 8: {
                                    // Tag 8 = (1 << 3) | 0, the raw frequency number.
                                    frequency_ = input.o();
                                    break;
                                }
                                case 16: {
                                    // Tag 16 = (2 << 3) | 0, the interval.
                                    interval_ = input.g();
                                    break;
                                }
                                case 24: {
                                    // Tag 24 = (3 << 3) | 0. It sets the count case and replaces
                                    // any end date read earlier.
                                    endCase_ = 3;
                                    end_ = input.g();
                                    break;
                                }
                                case 34: {
                                    // Tag 34 = (4 << 3) | 2. When the slot already holds a date,
                                    // the parsed date is merged onto it. When it holds a count or
                                    // nothing, the parsed date replaces it.
                                    Time.Builder subBuilder = null;
                                    if (endCase_ == 4) {
                                        subBuilder = ((Time) end_).toBuilder();
                                    }
                                    end_ = input.a(Time.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((Time) end_);
                                        end_ = subBuilder.buildPartial();
                                    }
                                    // Set after parsing, so whether the merge above happened
                                    // depended on the case before this record.
                                    endCase_ = 4;
                                    break;
                                }
                                case 42: {
                                    // Tag 42 = (5 << 3) | 2. Each occurrence appends one ByDay
                                    // after the copy check.
                                    ensureDayOfWeekIsMutable();
                                    dayOfWeek_.add(input.a(ByDay.parser(), extensionRegistry));
                                    break;
                                }
                                case 48: {
                                    // Tag 48 = (6 << 3) | 0, a single day-of-month value.
                                    addDayOfMonth(input.g());
                                    break;
                                }
                                case 50: {
                                    // Tag 50 = (6 << 3) | 2, the packed form. The value from
                                    // input.e is kept in limit, values are appended while
                                    // input.y() is positive, and limit is handed back to input.f
                                    // afterwards. One record holding 3 values makes 3
                                    // addDayOfMonth calls.
                                    int limit = input.e(input.t());
                                    while (input.y() > 0) {
                                        addDayOfMonth(input.g());
                                    }
                                    input.f(limit);
                                    break;
                                }
                                case 56: {
                                    // Tag 56 = (7 << 3) | 0, a single day-of-year value.
                                    addDayOfYear(input.g());
                                    break;
                                }
                                case 58: {
                                    // Tag 58 = (7 << 3) | 2, the packed day-of-year values, read
                                    // with the same limit pairing as tag 50.
                                    int limit = input.e(input.t());
                                    while (input.y() > 0) {
                                        addDayOfYear(input.g());
                                    }
                                    input.f(limit);
                                    break;
                                }
                                case 64: {
                                    // Tag 64 = (8 << 3) | 0, a single week-of-year value.
                                    addWeekOfYear(input.g());
                                    break;
                                }
                                case 66: {
                                    // Tag 66 = (8 << 3) | 2, the packed week-of-year values.
                                    int limit = input.e(input.t());
                                    while (input.y() > 0) {
                                        addWeekOfYear(input.g());
                                    }
                                    input.f(limit);
                                    break;
                                }
                                case 72: {
                                    // Tag 72 = (9 << 3) | 0, a single month-of-year value.
                                    addMonthOfYear(input.g());
                                    break;
                                }
                                case 74: {
                                    // Tag 74 = (9 << 3) | 2, the packed month-of-year values.
                                    int limit = input.e(input.t());
                                    while (input.y() > 0) {
                                        addMonthOfYear(input.g());
                                    }
                                    input.f(limit);
                                    break;
                                }
                                case 80: {
                                    // Tag 80 = (10 << 3) | 0, a single set-position value.
                                    addSetPosition(input.g());
                                    break;
                                }
                                case 82: {
                                    // Tag 82 = (10 << 3) | 2, the packed set-position values.
                                    int limit = input.e(input.t());
                                    while (input.y() > 0) {
                                        addSetPosition(input.g());
                                    }
                                    input.f(limit);
                                    break;
                                }
                                case 88: {
                                    // Tag 88 = (11 << 3) | 0, the raw first-day number.
                                    firstDayOfWeek_ = input.o();
                                    break;
                                }
                            }
                        } catch (ac e) {
                            // Errors leave as RuntimeException wrapping an ac, which ends parsing.
                            throw new RuntimeException(e.a(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new ac(e.getMessage()).a(this));
                        }
                    }
                }
                // The parsing branch falls through to here after its loop, so it returns
                // DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation under the lock on RecurrenceRule.class.
                    if (PARSER == null) {
                        synchronized (RecurrenceRule.class) {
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

        public static RecurrenceRule getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static am<RecurrenceRule> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Builder for RecurrenceRule. Every mutator calls copyOnWrite, then casts instance to
         * reach the private setters.
         */
        public static final class Builder extends v.a_2<RecurrenceRule, Builder> implements RecurrenceRuleOrBuilder {
            private Builder() {
                super(RecurrenceRule.DEFAULT_INSTANCE);
            }

            @Override
            public EndCase getEndCase() {
                return ((RecurrenceRule) this.instance).getEndCase();
            }

            /**
             * Clears both end members at once.
             */
            public Builder clearEnd() {
                copyOnWrite();
                ((RecurrenceRule) this.instance).clearEnd();
                return this;
            }

            @Override
            public int getFrequencyValue() {
                return ((RecurrenceRule) this.instance).getFrequencyValue();
            }

            /**
             * Raw frequency number, stored unchecked.
             */
            public Builder setFrequencyValue(int value) {
                copyOnWrite();
                ((RecurrenceRule) this.instance).setFrequencyValue(value);
                return this;
            }

            @Override
            public CalendarFrequency getFrequency() {
                return ((RecurrenceRule) this.instance).getFrequency();
            }

            public Builder setFrequency(CalendarFrequency value) {
                copyOnWrite();
                ((RecurrenceRule) this.instance).setFrequency(value);
                return this;
            }

            public Builder clearFrequency() {
                copyOnWrite();
                ((RecurrenceRule) this.instance).clearFrequency();
                return this;
            }

            @Override
            public int getInterval() {
                return ((RecurrenceRule) this.instance).getInterval();
            }

            public Builder setInterval(int value) {
                copyOnWrite();
                ((RecurrenceRule) this.instance).setInterval(value);
                return this;
            }

            public Builder clearInterval() {
                copyOnWrite();
                ((RecurrenceRule) this.instance).clearInterval();
                return this;
            }

            @Override
            public int getRecurrenceCount() {
                return ((RecurrenceRule) this.instance).getRecurrenceCount();
            }

            /**
             * Replaces any end date in the builder, since the instance setter switches the case to
             * 3.
             */
            public Builder setRecurrenceCount(int value) {
                copyOnWrite();
                ((RecurrenceRule) this.instance).setRecurrenceCount(value);
                return this;
            }

            public Builder clearRecurrenceCount() {
                copyOnWrite();
                ((RecurrenceRule) this.instance).clearRecurrenceCount();
                return this;
            }

            @Override
            public Time getEndDate() {
                return ((RecurrenceRule) this.instance).getEndDate();
            }

            /**
             * Replaces any count in the builder. Null is rejected in the instance method before
             * either field changes.
             */
            public Builder setEndDate(Time value) {
                copyOnWrite();
                ((RecurrenceRule) this.instance).setEndDate(value);
                return this;
            }

            public Builder setEndDate(Time.Builder builderForValue) {
                copyOnWrite();
                ((RecurrenceRule) this.instance).setEndDate(builderForValue);
                return this;
            }

            /**
             * Follows the instance rule: merge only onto an existing non-default date, otherwise
             * replace, and always end in case 4.
             */
            public Builder mergeEndDate(Time value) {
                copyOnWrite();
                ((RecurrenceRule) this.instance).mergeEndDate(value);
                return this;
            }

            public Builder clearEndDate() {
                copyOnWrite();
                ((RecurrenceRule) this.instance).clearEndDate();
                return this;
            }

            @Override
            public List<ByDay> getDayOfWeekList() {
                // Read-only wrapper over the list object current at this call, so writes through
                // it throw UnsupportedOperationException.
                return Collections.unmodifiableList(((RecurrenceRule) this.instance).getDayOfWeekList());
            }

            @Override
            public int getDayOfWeekCount() {
                return ((RecurrenceRule) this.instance).getDayOfWeekCount();
            }

            @Override
            public ByDay getDayOfWeek(int index) {
                return ((RecurrenceRule) this.instance).getDayOfWeek(index);
            }

            /**
             * Null is rejected in the instance method before its list is copied.
             */
            public Builder setDayOfWeek(int index, ByDay value) {
                copyOnWrite();
                ((RecurrenceRule) this.instance).setDayOfWeek(index, value);
                return this;
            }

            public Builder setDayOfWeek(int index, ByDay.Builder builderForValue) {
                copyOnWrite();
                ((RecurrenceRule) this.instance).setDayOfWeek(index, builderForValue);
                return this;
            }

            public Builder addDayOfWeek(ByDay value) {
                copyOnWrite();
                ((RecurrenceRule) this.instance).addDayOfWeek(value);
                return this;
            }

            public Builder addDayOfWeek(int index, ByDay value) {
                copyOnWrite();
                ((RecurrenceRule) this.instance).addDayOfWeek(index, value);
                return this;
            }

            public Builder addDayOfWeek(ByDay.Builder builderForValue) {
                copyOnWrite();
                ((RecurrenceRule) this.instance).addDayOfWeek(builderForValue);
                return this;
            }

            public Builder addDayOfWeek(int index, ByDay.Builder builderForValue) {
                copyOnWrite();
                ((RecurrenceRule) this.instance).addDayOfWeek(index, builderForValue);
                return this;
            }

            public Builder addAllDayOfWeek(Iterable<? extends ByDay> values) {
                copyOnWrite();
                ((RecurrenceRule) this.instance).addAllDayOfWeek(values);
                return this;
            }

            public Builder clearDayOfWeek() {
                copyOnWrite();
                ((RecurrenceRule) this.instance).clearDayOfWeek();
                return this;
            }

            public Builder removeDayOfWeek(int index) {
                copyOnWrite();
                ((RecurrenceRule) this.instance).removeDayOfWeek(index);
                return this;
            }

            @Override
            public List<Integer> getDayOfMonthList() {
                // Read-only List<Integer> view of the day-of-month list.
                return Collections.unmodifiableList(((RecurrenceRule) this.instance).getDayOfMonthList());
            }

            @Override
            public int getDayOfMonthCount() {
                return ((RecurrenceRule) this.instance).getDayOfMonthCount();
            }

            @Override
            public int getDayOfMonth(int index) {
                return ((RecurrenceRule) this.instance).getDayOfMonth(index);
            }

            /**
             * Goes through the ensure step before the value is set, so the builder's list is a
             * private copy.
             */
            public Builder setDayOfMonth(int index, int value) {
                copyOnWrite();
                ((RecurrenceRule) this.instance).setDayOfMonth(index, value);
                return this;
            }

            /**
             * Appends one value. writeTo emits one field-6 entry for it.
             */
            public Builder addDayOfMonth(int value) {
                copyOnWrite();
                ((RecurrenceRule) this.instance).addDayOfMonth(value);
                return this;
            }

            public Builder addAllDayOfMonth(Iterable<? extends Integer> values) {
                copyOnWrite();
                ((RecurrenceRule) this.instance).addAllDayOfMonth(values);
                return this;
            }

            public Builder clearDayOfMonth() {
                copyOnWrite();
                ((RecurrenceRule) this.instance).clearDayOfMonth();
                return this;
            }

            @Override
            public List<Integer> getDayOfYearList() {
                return Collections.unmodifiableList(((RecurrenceRule) this.instance).getDayOfYearList());
            }

            @Override
            public int getDayOfYearCount() {
                return ((RecurrenceRule) this.instance).getDayOfYearCount();
            }

            @Override
            public int getDayOfYear(int index) {
                return ((RecurrenceRule) this.instance).getDayOfYear(index);
            }

            public Builder setDayOfYear(int index, int value) {
                copyOnWrite();
                ((RecurrenceRule) this.instance).setDayOfYear(index, value);
                return this;
            }

            public Builder addDayOfYear(int value) {
                copyOnWrite();
                ((RecurrenceRule) this.instance).addDayOfYear(value);
                return this;
            }

            public Builder addAllDayOfYear(Iterable<? extends Integer> values) {
                copyOnWrite();
                ((RecurrenceRule) this.instance).addAllDayOfYear(values);
                return this;
            }

            public Builder clearDayOfYear() {
                copyOnWrite();
                ((RecurrenceRule) this.instance).clearDayOfYear();
                return this;
            }

            @Override
            public List<Integer> getWeekOfYearList() {
                return Collections.unmodifiableList(((RecurrenceRule) this.instance).getWeekOfYearList());
            }

            @Override
            public int getWeekOfYearCount() {
                return ((RecurrenceRule) this.instance).getWeekOfYearCount();
            }

            @Override
            public int getWeekOfYear(int index) {
                return ((RecurrenceRule) this.instance).getWeekOfYear(index);
            }

            public Builder setWeekOfYear(int index, int value) {
                copyOnWrite();
                ((RecurrenceRule) this.instance).setWeekOfYear(index, value);
                return this;
            }

            public Builder addWeekOfYear(int value) {
                copyOnWrite();
                ((RecurrenceRule) this.instance).addWeekOfYear(value);
                return this;
            }

            public Builder addAllWeekOfYear(Iterable<? extends Integer> values) {
                copyOnWrite();
                ((RecurrenceRule) this.instance).addAllWeekOfYear(values);
                return this;
            }

            public Builder clearWeekOfYear() {
                copyOnWrite();
                ((RecurrenceRule) this.instance).clearWeekOfYear();
                return this;
            }

            @Override
            public List<Integer> getMonthOfYearList() {
                return Collections.unmodifiableList(((RecurrenceRule) this.instance).getMonthOfYearList());
            }

            @Override
            public int getMonthOfYearCount() {
                return ((RecurrenceRule) this.instance).getMonthOfYearCount();
            }

            @Override
            public int getMonthOfYear(int index) {
                return ((RecurrenceRule) this.instance).getMonthOfYear(index);
            }

            public Builder setMonthOfYear(int index, int value) {
                copyOnWrite();
                ((RecurrenceRule) this.instance).setMonthOfYear(index, value);
                return this;
            }

            public Builder addMonthOfYear(int value) {
                copyOnWrite();
                ((RecurrenceRule) this.instance).addMonthOfYear(value);
                return this;
            }

            public Builder addAllMonthOfYear(Iterable<? extends Integer> values) {
                copyOnWrite();
                ((RecurrenceRule) this.instance).addAllMonthOfYear(values);
                return this;
            }

            public Builder clearMonthOfYear() {
                copyOnWrite();
                ((RecurrenceRule) this.instance).clearMonthOfYear();
                return this;
            }

            @Override
            public List<Integer> getSetPositionList() {
                return Collections.unmodifiableList(((RecurrenceRule) this.instance).getSetPositionList());
            }

            @Override
            public int getSetPositionCount() {
                return ((RecurrenceRule) this.instance).getSetPositionCount();
            }

            @Override
            public int getSetPosition(int index) {
                return ((RecurrenceRule) this.instance).getSetPosition(index);
            }

            public Builder setSetPosition(int index, int value) {
                copyOnWrite();
                ((RecurrenceRule) this.instance).setSetPosition(index, value);
                return this;
            }

            public Builder addSetPosition(int value) {
                copyOnWrite();
                ((RecurrenceRule) this.instance).addSetPosition(value);
                return this;
            }

            public Builder addAllSetPosition(Iterable<? extends Integer> values) {
                copyOnWrite();
                ((RecurrenceRule) this.instance).addAllSetPosition(values);
                return this;
            }

            public Builder clearSetPosition() {
                copyOnWrite();
                ((RecurrenceRule) this.instance).clearSetPosition();
                return this;
            }

            @Override
            public int getFirstDayOfWeekValue() {
                return ((RecurrenceRule) this.instance).getFirstDayOfWeekValue();
            }

            /**
             * Raw first-day number, stored unchecked.
             */
            public Builder setFirstDayOfWeekValue(int value) {
                copyOnWrite();
                ((RecurrenceRule) this.instance).setFirstDayOfWeekValue(value);
                return this;
            }

            @Override
            public Weekday getFirstDayOfWeek() {
                return ((RecurrenceRule) this.instance).getFirstDayOfWeek();
            }

            public Builder setFirstDayOfWeek(Weekday value) {
                copyOnWrite();
                ((RecurrenceRule) this.instance).setFirstDayOfWeek(value);
                return this;
            }

            public Builder clearFirstDayOfWeek() {
                copyOnWrite();
                ((RecurrenceRule) this.instance).clearFirstDayOfWeek();
                return this;
            }
        }

        /**
         * Case numbers equal the field numbers of the two end members, 3 and 4, with 0 meaning
         * neither.
         */
        public enum EndCase implements ab.c_2 {
            RECURRENCE_COUNT(3),
            END_DATE(4),
            END_NOT_SET(0);

            private final int value;

            private EndCase(int value) {
                this.value = value;
            }

            @Deprecated
            public static EndCase valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Numbers 1 and 2 return null, because those are frequency and interval rather than
             * end members.
             */
            public static EndCase forNumber(int value) {
                switch (value) {
                    case 0:
                        return END_NOT_SET;
                    case 3:
                        return RECURRENCE_COUNT;
                    case 4:
                        return END_DATE;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return this.value;
            }
        }
    }

    /**
     * Read view shared by RecurrenceRule and its builder, including the end-slot accessors.
     */
    public interface RecurrenceRuleOrBuilder extends ak {
        int getDayOfMonth(int i);

        int getDayOfMonthCount();

        List<Integer> getDayOfMonthList();

        ByDay getDayOfWeek(int i);

        int getDayOfWeekCount();

        List<ByDay> getDayOfWeekList();

        int getDayOfYear(int i);

        int getDayOfYearCount();

        List<Integer> getDayOfYearList();

        RecurrenceRule.EndCase getEndCase();

        Time getEndDate();

        Weekday getFirstDayOfWeek();

        int getFirstDayOfWeekValue();

        CalendarFrequency getFrequency();

        int getFrequencyValue();

        int getInterval();

        int getMonthOfYear(int i);

        int getMonthOfYearCount();

        List<Integer> getMonthOfYearList();

        int getRecurrenceCount();

        int getSetPosition(int i);

        int getSetPositionCount();

        List<Integer> getSetPositionList();

        int getWeekOfYear(int i);

        int getWeekOfYearCount();

        List<Integer> getWeekOfYearList();
    }

    /**
     * Message grouping a RecurrenceRule with added instances as Timing values, cancelled instances
     * as Time values, and a master event id string. Event stores it as field 9.
     */
    public static final class Recurrence extends v<Recurrence, Recurrence.Builder> implements RecurrenceOrBuilder {
        private int bitField0_;
        public static final int RECURRENCE_RULE_FIELD_NUMBER = 1;
        /**
         * Explicit null: no rule set. hasRecurrenceRule tests for this.
         */
        private RecurrenceRule recurrenceRule_ = null;
        public static final int EXTRA_INSTANCE_FIELD_NUMBER = 2;
        /**
         * Added instances start as the shared empty list and are copied before the first change.
         */
        private ab.i<Timing> extraInstance_ = emptyProtobufList();
        public static final int CANCELLED_INSTANCE_FIELD_NUMBER = 3;
        private ab.i<Time> cancelledInstance_ = emptyProtobufList();
        public static final int MASTER_EVENT_ID_FIELD_NUMBER = 4;
        private String masterEventId_ = "";
        /**
         * Declared after the instance field initializers. The static block that freezes it sits at
         * the end of the class and runs after this assignment.
         */
        private static final Recurrence DEFAULT_INSTANCE = new Recurrence();
        private static volatile am<Recurrence> PARSER;

        private Recurrence() {
        }

        @Override
        public boolean hasRecurrenceRule() {
            return this.recurrenceRule_ != null;
        }

        @Override
        public RecurrenceRule getRecurrenceRule() {
            // Falls back to RecurrenceRule's default instance, so callers never receive null.
            return this.recurrenceRule_ == null ? RecurrenceRule.getDefaultInstance() : this.recurrenceRule_;
        }

        /**
         * Null is rejected before assignment.
         */
        private void setRecurrenceRule(RecurrenceRule value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.recurrenceRule_ = value;
            }
        }

        private void setRecurrenceRule(RecurrenceRule.Builder builderForValue) {
            this.recurrenceRule_ = builderForValue.build();
        }

        /**
         * Merges only onto a present, non-default rule. Otherwise value replaces it. With a
         * current rule that has interval 2, merging a rule that sets only a count keeps interval 2
         * and adds the count.
         */
        private void mergeRecurrenceRule(RecurrenceRule value) {
            if (this.recurrenceRule_ != null && this.recurrenceRule_ != RecurrenceRule.getDefaultInstance()) {
                this.recurrenceRule_ = RecurrenceRule.newBuilder(this.recurrenceRule_).mergeFrom(value).buildPartial();
            } else {
                this.recurrenceRule_ = value;
            }

        }

        /**
         * Null again, so field 1 is not written.
         */
        private void clearRecurrenceRule() {
            this.recurrenceRule_ = null;
        }

        @Override
        public List<Timing> getExtraInstanceList() {
            // Returns the internal list uncopied. The builder wraps it read-only.
            return this.extraInstance_;
        }

        public List<? extends TimingOrBuilder> getExtraInstanceOrBuilderList() {
            return this.extraInstance_;
        }

        @Override
        public int getExtraInstanceCount() {
            return this.extraInstance_.size();
        }

        @Override
        public Timing getExtraInstance(int index) {
            return this.extraInstance_.get(index);
        }

        public TimingOrBuilder getExtraInstanceOrBuilder(int index) {
            return this.extraInstance_.get(index);
        }

        /**
         * Copies before the first change, so the shared empty list is never altered.
         */
        private void ensureExtraInstanceIsMutable() {
            if (!this.extraInstance_.a()) {
                this.extraInstance_ = v.mutableCopy(this.extraInstance_);
            }

        }

        /**
         * Null is rejected before the list is copied.
         */
        private void setExtraInstance(int index, Timing value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.ensureExtraInstanceIsMutable();
                this.extraInstance_.set(index, value);
            }
        }

        private void setExtraInstance(int index, Timing.Builder builderForValue) {
            this.ensureExtraInstanceIsMutable();
            this.extraInstance_.set(index, builderForValue.build());
        }

        private void addExtraInstance(Timing value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.ensureExtraInstanceIsMutable();
                this.extraInstance_.add(value);
            }
        }

        private void addExtraInstance(int index, Timing value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.ensureExtraInstanceIsMutable();
                this.extraInstance_.add(index, value);
            }
        }

        private void addExtraInstance(Timing.Builder builderForValue) {
            this.ensureExtraInstanceIsMutable();
            this.extraInstance_.add(builderForValue.build());
        }

        private void addExtraInstance(int index, Timing.Builder builderForValue) {
            this.ensureExtraInstanceIsMutable();
            this.extraInstance_.add(index, builderForValue.build());
        }

        /**
         * The list is copied first, then the values go to a_2.addAll.
         */
        private void addAllExtraInstance(Iterable<? extends Timing> values) {
            this.ensureExtraInstanceIsMutable();
            com.google.c.a_2.addAll(values, this.extraInstance_);
        }

        private void clearExtraInstance() {
            // A fresh empty list replaces the old reference.
            this.extraInstance_ = emptyProtobufList();
        }

        private void removeExtraInstance(int index) {
            this.ensureExtraInstanceIsMutable();
            this.extraInstance_.remove(index);
        }

        @Override
        public List<Time> getCancelledInstanceList() {
            // Returns the internal cancelled-instance list uncopied.
            return this.cancelledInstance_;
        }

        public List<? extends TimeOrBuilder> getCancelledInstanceOrBuilderList() {
            return this.cancelledInstance_;
        }

        @Override
        public int getCancelledInstanceCount() {
            return this.cancelledInstance_.size();
        }

        @Override
        public Time getCancelledInstance(int index) {
            return this.cancelledInstance_.get(index);
        }

        public TimeOrBuilder getCancelledInstanceOrBuilder(int index) {
            return this.cancelledInstance_.get(index);
        }

        /**
         * Same copy-before-change rule as ensureExtraInstanceIsMutable.
         */
        private void ensureCancelledInstanceIsMutable() {
            if (!this.cancelledInstance_.a()) {
                this.cancelledInstance_ = v.mutableCopy(this.cancelledInstance_);
            }

        }

        /**
         * Null is rejected before the list is copied.
         */
        private void setCancelledInstance(int index, Time value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.ensureCancelledInstanceIsMutable();
                this.cancelledInstance_.set(index, value);
            }
        }

        private void setCancelledInstance(int index, Time.Builder builderForValue) {
            this.ensureCancelledInstanceIsMutable();
            this.cancelledInstance_.set(index, builderForValue.build());
        }

        private void addCancelledInstance(Time value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.ensureCancelledInstanceIsMutable();
                this.cancelledInstance_.add(value);
            }
        }

        private void addCancelledInstance(int index, Time value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.ensureCancelledInstanceIsMutable();
                this.cancelledInstance_.add(index, value);
            }
        }

        private void addCancelledInstance(Time.Builder builderForValue) {
            this.ensureCancelledInstanceIsMutable();
            this.cancelledInstance_.add(builderForValue.build());
        }

        private void addCancelledInstance(int index, Time.Builder builderForValue) {
            this.ensureCancelledInstanceIsMutable();
            this.cancelledInstance_.add(index, builderForValue.build());
        }

        private void addAllCancelledInstance(Iterable<? extends Time> values) {
            this.ensureCancelledInstanceIsMutable();
            com.google.c.a_2.addAll(values, this.cancelledInstance_);
        }

        private void clearCancelledInstance() {
            // A fresh empty list replaces the old reference.
            this.cancelledInstance_ = emptyProtobufList();
        }

        private void removeCancelledInstance(int index) {
            this.ensureCancelledInstanceIsMutable();
            this.cancelledInstance_.remove(index);
        }

        @Override
        public String getMasterEventId() {
            // Never null: initializer, null-rejecting setters and the default value on clear.
            return this.masterEventId_;
        }

        @Override
        public com.google.c.h getMasterEventIdBytes() {
            return com.google.c.h.a(this.masterEventId_);
        }

        private void setMasterEventId(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.masterEventId_ = value;
            }
        }

        private void clearMasterEventId() {
            // Copies the empty id from Recurrence's default instance.
            this.masterEventId_ = getDefaultInstance().getMasterEventId();
        }

        private void setMasterEventIdBytes(com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                // The UTF-8 check comes before conversion and assignment.
                checkByteStringIsUtf8(value);
                this.masterEventId_ = value.c();
            }
        }

        @Override
        public void writeTo(com.google.c.j output) throws IOException {
            // Writes the rule when present, then each added instance, then each cancelled
            // instance, then the id, in field order 1 to 4.
            if (this.recurrenceRule_ != null) {
                output.a(1, this.getRecurrenceRule());
            }

            // One field-2 entry per Timing, in list order.
            for (int i = 0; i < this.extraInstance_.size(); ++i) {
                output.a(2, this.extraInstance_.get(i));
            }

            for (int i = 0; i < this.cancelledInstance_.size(); ++i) {
                output.a(3, this.cancelledInstance_.get(i));
            }

            if (!this.masterEventId_.isEmpty()) {
                output.a(4, this.getMasterEventId());
            }

        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            // The cached size is returned unless it is still -1.
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.recurrenceRule_ != null) {
                    size += com.google.c.j.c(1, this.getRecurrenceRule());
                }

                int i;
                // The counter is shared by both list loops and reset to 0 for each.
                for (i = 0; i < this.extraInstance_.size(); ++i) {
                    size += com.google.c.j.c(2, this.extraInstance_.get(i));
                }

                for (i = 0; i < this.cancelledInstance_.size(); ++i) {
                    size += com.google.c.j.c(3, this.cancelledInstance_.get(i));
                }

                if (!this.masterEventId_.isEmpty()) {
                    size += com.google.c.j.b(4, this.getMasterEventId());
                }

                // Caches the total.
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public static Recurrence parseFrom(com.google.c.h data) throws ac {
            // Each overload passes Recurrence's DEFAULT_INSTANCE as the prototype.
            return v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Recurrence parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Recurrence parseFrom(byte[] data) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Recurrence parseFrom(byte[] data, s extensionRegistry) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Recurrence parseFrom(InputStream input) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Recurrence parseFrom(InputStream input, s extensionRegistry) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Recurrence parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Recurrence parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Recurrence parseFrom(com.google.c.i input) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Recurrence parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Recurrence prototype) {
            // Merges prototype into a fresh builder, leaving prototype unchanged.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        @Override
        protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
            // The cases have no braces, so variables declared in different cases share the
            // switch's scope. visitor, other, input and the rest must keep distinct names.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Recurrence();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Freezes the two repeated lists with b(). The nested rule needs nothing here.
                case MAKE_IMMUTABLE:
                    this.extraInstance_.b();
                    this.cancelledInstance_.b();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // The rule and the two lists are passed as references. The id uses non-empty as
                // its presence flag.
                case VISIT:
                    v.l visitor = (v.l) arg0;
                    Recurrence other = (Recurrence) arg1;
                    this.recurrenceRule_ = visitor.a(this.recurrenceRule_, other.recurrenceRule_);
                    this.extraInstance_ = visitor.a(this.extraInstance_, other.extraInstance_);
                    this.cancelledInstance_ = visitor.a(this.cancelledInstance_, other.cancelledInstance_);
                    this.masterEventId_ = visitor.a(!this.masterEventId_.isEmpty(), this.masterEventId_, !other.masterEventId_.isEmpty(), other.masterEventId_);
                    // Only for the v.j.a visitor are other's bits OR'd into bitField0_.
                    if (visitor == v.j.a) {
                        this.bitField0_ |= other.bitField0_;
                    }

                    return this;
                // The rule merges on repeat, both lists append, and the id overwrites.
                case MERGE_FROM_STREAM:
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
                                // Tag 10 = (1 << 3) | 2. An existing rule is merged with the
                                // parsed one through its builder.
                                case 10:
                                    RecurrenceRule.Builder subBuilder = null;
                                    if (this.recurrenceRule_ != null) {
                                        subBuilder = this.recurrenceRule_.toBuilder();
                                    }

                                    this.recurrenceRule_ = input.a(RecurrenceRule.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.recurrenceRule_);
                                        this.recurrenceRule_ = subBuilder.buildPartial();
                                    }
                                    break;
                                // Tag 18 = (2 << 3) | 2. Each occurrence appends one Timing after
                                // the copy check.
                                case 18:
                                    if (!this.extraInstance_.a()) {
                                        this.extraInstance_ = v.mutableCopy(this.extraInstance_);
                                    }

                                    this.extraInstance_.add(input.a(Timing.parser(), extensionRegistry));
                                    break;
                                // Tag 26 = (3 << 3) | 2. Each occurrence appends one Time after
                                // the copy check.
                                case 26:
                                    if (!this.cancelledInstance_.a()) {
                                        this.cancelledInstance_ = v.mutableCopy(this.cancelledInstance_);
                                    }

                                    this.cancelledInstance_.add(input.a(Time.parser(), extensionRegistry));
                                    break;
                                // Tag 34 = (4 << 3) | 2. The master event id string overwrites.
                                case 34:
                                    this.masterEventId_ = input.l();
                                    break;
                                // Last label in the inner switch, so leaving out break still ends
                                // the switch. A false result from input.b stops the loop.
                                default:
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                            }
                        } catch (ac e) {
                            // Errors leave as RuntimeException wrapping an ac.
                            throw new RuntimeException(e.a(this));
                        } catch (IOException e) {
                            throw new RuntimeException((new ac(e.getMessage())).a(this));
                        }
                    }
                    // After the stream is read, fall through and return the default instance.
                case GET_DEFAULT_INSTANCE:
                    // Reached directly, or by falling through from the parsing branch after its
                    // loop.
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked creation under the lock on Recurrence.class.
                    if (PARSER == null) {
                        synchronized (Recurrence.class) {
                            if (PARSER == null) {
                                PARSER = new v.b_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return PARSER;
                // Any selector not listed ends here.
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Placed after the DEFAULT_INSTANCE initializer, so the instance exists when
            // makeImmutable runs.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Recurrence getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static am<Recurrence> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Builder for Recurrence. Every mutator calls copyOnWrite before the cast-and-delegate
         * call.
         */
        public static final class Builder extends v.a_2<Recurrence, Builder> implements RecurrenceOrBuilder {
            private Builder() {
                super(Recurrence.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasRecurrenceRule() {
                return ((Recurrence) this.instance).hasRecurrenceRule();
            }

            @Override
            public RecurrenceRule getRecurrenceRule() {
                return ((Recurrence) this.instance).getRecurrenceRule();
            }

            public Builder setRecurrenceRule(RecurrenceRule value) {
                this.copyOnWrite();
                ((Recurrence) this.instance).setRecurrenceRule(value);
                return this;
            }

            public Builder setRecurrenceRule(RecurrenceRule.Builder builderForValue) {
                this.copyOnWrite();
                ((Recurrence) this.instance).setRecurrenceRule(builderForValue);
                return this;
            }

            /**
             * Merges onto the builder's current rule unless it is absent or RecurrenceRule's
             * default instance.
             */
            public Builder mergeRecurrenceRule(RecurrenceRule value) {
                this.copyOnWrite();
                ((Recurrence) this.instance).mergeRecurrenceRule(value);
                return this;
            }

            public Builder clearRecurrenceRule() {
                this.copyOnWrite();
                ((Recurrence) this.instance).clearRecurrenceRule();
                return this;
            }

            @Override
            public List<Timing> getExtraInstanceList() {
                // Read-only wrapper over the added-instance list current at this call.
                return Collections.unmodifiableList(((Recurrence) this.instance).getExtraInstanceList());
            }

            @Override
            public int getExtraInstanceCount() {
                return ((Recurrence) this.instance).getExtraInstanceCount();
            }

            @Override
            public Timing getExtraInstance(int index) {
                return ((Recurrence) this.instance).getExtraInstance(index);
            }

            public Builder setExtraInstance(int index, Timing value) {
                this.copyOnWrite();
                ((Recurrence) this.instance).setExtraInstance(index, value);
                return this;
            }

            public Builder setExtraInstance(int index, Timing.Builder builderForValue) {
                this.copyOnWrite();
                ((Recurrence) this.instance).setExtraInstance(index, builderForValue);
                return this;
            }

            /**
             * Null is rejected in the instance method before its list is copied.
             */
            public Builder addExtraInstance(Timing value) {
                this.copyOnWrite();
                ((Recurrence) this.instance).addExtraInstance(value);
                return this;
            }

            public Builder addExtraInstance(int index, Timing value) {
                this.copyOnWrite();
                ((Recurrence) this.instance).addExtraInstance(index, value);
                return this;
            }

            public Builder addExtraInstance(Timing.Builder builderForValue) {
                this.copyOnWrite();
                ((Recurrence) this.instance).addExtraInstance(builderForValue);
                return this;
            }

            public Builder addExtraInstance(int index, Timing.Builder builderForValue) {
                this.copyOnWrite();
                ((Recurrence) this.instance).addExtraInstance(index, builderForValue);
                return this;
            }

            public Builder addAllExtraInstance(Iterable<? extends Timing> values) {
                this.copyOnWrite();
                ((Recurrence) this.instance).addAllExtraInstance(values);
                return this;
            }

            public Builder clearExtraInstance() {
                this.copyOnWrite();
                ((Recurrence) this.instance).clearExtraInstance();
                return this;
            }

            public Builder removeExtraInstance(int index) {
                this.copyOnWrite();
                ((Recurrence) this.instance).removeExtraInstance(index);
                return this;
            }

            @Override
            public List<Time> getCancelledInstanceList() {
                // Read-only wrapper over the cancelled-instance list current at this call.
                return Collections.unmodifiableList(((Recurrence) this.instance).getCancelledInstanceList());
            }

            @Override
            public int getCancelledInstanceCount() {
                return ((Recurrence) this.instance).getCancelledInstanceCount();
            }

            @Override
            public Time getCancelledInstance(int index) {
                return ((Recurrence) this.instance).getCancelledInstance(index);
            }

            public Builder setCancelledInstance(int index, Time value) {
                this.copyOnWrite();
                ((Recurrence) this.instance).setCancelledInstance(index, value);
                return this;
            }

            public Builder setCancelledInstance(int index, Time.Builder builderForValue) {
                this.copyOnWrite();
                ((Recurrence) this.instance).setCancelledInstance(index, builderForValue);
                return this;
            }

            /**
             * Null is rejected in the instance method before its list is copied.
             */
            public Builder addCancelledInstance(Time value) {
                this.copyOnWrite();
                ((Recurrence) this.instance).addCancelledInstance(value);
                return this;
            }

            public Builder addCancelledInstance(int index, Time value) {
                this.copyOnWrite();
                ((Recurrence) this.instance).addCancelledInstance(index, value);
                return this;
            }

            public Builder addCancelledInstance(Time.Builder builderForValue) {
                this.copyOnWrite();
                ((Recurrence) this.instance).addCancelledInstance(builderForValue);
                return this;
            }

            public Builder addCancelledInstance(int index, Time.Builder builderForValue) {
                this.copyOnWrite();
                ((Recurrence) this.instance).addCancelledInstance(index, builderForValue);
                return this;
            }

            public Builder addAllCancelledInstance(Iterable<? extends Time> values) {
                this.copyOnWrite();
                ((Recurrence) this.instance).addAllCancelledInstance(values);
                return this;
            }

            public Builder clearCancelledInstance() {
                this.copyOnWrite();
                ((Recurrence) this.instance).clearCancelledInstance();
                return this;
            }

            public Builder removeCancelledInstance(int index) {
                this.copyOnWrite();
                ((Recurrence) this.instance).removeCancelledInstance(index);
                return this;
            }

            @Override
            public String getMasterEventId() {
                return ((Recurrence) this.instance).getMasterEventId();
            }

            @Override
            public com.google.c.h getMasterEventIdBytes() {
                return ((Recurrence) this.instance).getMasterEventIdBytes();
            }

            public Builder setMasterEventId(String value) {
                this.copyOnWrite();
                ((Recurrence) this.instance).setMasterEventId(value);
                return this;
            }

            public Builder clearMasterEventId() {
                this.copyOnWrite();
                ((Recurrence) this.instance).clearMasterEventId();
                return this;
            }

            /**
             * Null and UTF-8 checks run in the instance method.
             */
            public Builder setMasterEventIdBytes(com.google.c.h value) {
                this.copyOnWrite();
                ((Recurrence) this.instance).setMasterEventIdBytes(value);
                return this;
            }
        }
    }

    /**
     * Read view shared by Recurrence and its builder.
     */
    public interface RecurrenceOrBuilder extends ak {
        boolean hasRecurrenceRule();

        RecurrenceRule getRecurrenceRule();

        List<Timing> getExtraInstanceList();

        Timing getExtraInstance(int index);

        int getExtraInstanceCount();

        List<Time> getCancelledInstanceList();

        Time getCancelledInstance(int index);

        int getCancelledInstanceCount();

        String getMasterEventId();

        com.google.c.h getMasterEventIdBytes();
    }

    /**
     * Read view shared by Time and its builder.
     */
    public interface TimeOrBuilder extends
            ak {

        long getEpochSeconds();

        int getYear();

        int getMonth();

        int getDay();

        int getHour();

        int getMinute();

        int getSecond();

        String getTimezone();

        com.google.c.h
                getTimezoneBytes();
    }

    /**
     * Message holding a time both as epoch seconds and as separate year, month, day, hour, minute
     * and second ints, plus a timezone string. Nothing in this class ties the two forms together
     * or checks ranges.
     */
    public static final class Time extends
            v<
                Time, Time.Builder> implements
            TimeOrBuilder {
        private Time() {
            // Required because timezone_ has no initializer. Without it, getTimezone would return
            // null and writeTo would throw on isEmpty.
            timezone_ = "";
        }
        public static final int EPOCH_SECONDS_FIELD_NUMBER = 1;
        private long epochSeconds_;
        public long getEpochSeconds() {
            return epochSeconds_;
        }
        /**
         * Stored as given. No link to the broken-down fields is kept.
         */
        private void setEpochSeconds(long value) {

            epochSeconds_ = value;
        }
        private void clearEpochSeconds() {

            epochSeconds_ = 0L;
        }

        public static final int YEAR_FIELD_NUMBER = 2;
        private int year_;
        public int getYear() {
            return year_;
        }
        /**
         * No range checks on this or the other date and time setters: setMonth(13) stores 13.
         */
        private void setYear(int value) {

            year_ = value;
        }
        private void clearYear() {

            year_ = 0;
        }

        public static final int MONTH_FIELD_NUMBER = 3;
        private int month_;
        public int getMonth() {
            return month_;
        }
        private void setMonth(int value) {

            month_ = value;
        }
        private void clearMonth() {

            month_ = 0;
        }

        public static final int DAY_FIELD_NUMBER = 4;
        private int day_;
        public int getDay() {
            return day_;
        }
        private void setDay(int value) {

            day_ = value;
        }
        private void clearDay() {

            day_ = 0;
        }

        public static final int HOUR_FIELD_NUMBER = 5;
        private int hour_;
        public int getHour() {
            return hour_;
        }
        private void setHour(int value) {

            hour_ = value;
        }
        private void clearHour() {

            hour_ = 0;
        }

        public static final int MINUTE_FIELD_NUMBER = 6;
        private int minute_;
        public int getMinute() {
            return minute_;
        }
        private void setMinute(int value) {

            minute_ = value;
        }
        private void clearMinute() {

            minute_ = 0;
        }

        public static final int SECOND_FIELD_NUMBER = 7;
        private int second_;
        public int getSecond() {
            return second_;
        }
        private void setSecond(int value) {

            second_ = value;
        }
        private void clearSecond() {

            second_ = 0;
        }

        public static final int TIMEZONE_FIELD_NUMBER = 8;
        private String timezone_;
        public String getTimezone() {
            return timezone_;
        }
        public com.google.c.h
                getTimezoneBytes() {
            return com.google.c.h.a(timezone_);
        }
        /**
         * Null is rejected before assignment, keeping timezone_ non-null.
         */
        private void setTimezone(
                String value) {
            if (value == null) {
        throw new NullPointerException();
    }

            timezone_ = value;
        }
        private void clearTimezone() {

            // Copies the empty timezone from Time's default instance.
            timezone_ = getDefaultInstance().getTimezone();
        }
        private void setTimezoneBytes(
                com.google.c.h value) {
            if (value == null) {
        throw new NullPointerException();
    }
    // The UTF-8 check runs before conversion and assignment.
    checkByteStringIsUtf8(value);

            timezone_ = value.c();
        }

        @Override
        public void writeTo(com.google.c.j output)
                                                throws IOException {
            // Every numeric field is skipped when 0. A time at hour 0 and minute 0 writes neither
            // field, and parsing that output gives 0 back, since 0 is also the unset value.
            if (epochSeconds_ != 0L) {
                output.a(1, epochSeconds_);
            }
            if (year_ != 0) {
                output.b(2, year_);
            }
            if (month_ != 0) {
                output.b(3, month_);
            }
            if (day_ != 0) {
                output.b(4, day_);
            }
            if (hour_ != 0) {
                output.b(5, hour_);
            }
            if (minute_ != 0) {
                output.b(6, minute_);
            }
            if (second_ != 0) {
                output.b(7, second_);
            }
            // The timezone is written as field 8 only when non-empty.
            if (!timezone_.isEmpty()) {
                output.a(8, getTimezone());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Returns the cached size unless it is still -1.
            if (size != -1) return size;

            size = 0;
            if (epochSeconds_ != 0L) {
                size += com.google.c.j
                    .d(1, epochSeconds_);
            }
            if (year_ != 0) {
                size += com.google.c.j
                    .f(2, year_);
            }
            if (month_ != 0) {
                size += com.google.c.j
                    .f(3, month_);
            }
            if (day_ != 0) {
                size += com.google.c.j
                    .f(4, day_);
            }
            if (hour_ != 0) {
                size += com.google.c.j
                    .f(5, hour_);
            }
            if (minute_ != 0) {
                size += com.google.c.j
                    .f(6, minute_);
            }
            if (second_ != 0) {
                size += com.google.c.j
                    .f(7, second_);
            }
            if (!timezone_.isEmpty()) {
                size += com.google.c.j
                    .b(8, getTimezone());
            }
            // Caches the total of the non-zero fields and the non-empty timezone.
            memoizedSerializedSize = size;
            return size;
        }

        public static Time parseFrom(
                com.google.c.h data)
                throws ac {
            // Each overload passes Time's DEFAULT_INSTANCE as the prototype.
            return v.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Time parseFrom(
                com.google.c.h data,
                s extensionRegistry)
                throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Time parseFrom(byte[] data)
                throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Time parseFrom(
                byte[] data,
                s extensionRegistry)
                throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Time parseFrom(InputStream input)
                throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Time parseFrom(
                InputStream input,
                s extensionRegistry)
                throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Time parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Time parseDelimitedFrom(
                InputStream input,
                s extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Time parseFrom(
                com.google.c.i input)
                throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Time parseFrom(
                com.google.c.i input,
                s extensionRegistry)
                throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(Time prototype) {
            // Merges prototype into a fresh builder, leaving prototype unchanged.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder for Time. Every mutator calls copyOnWrite before delegating.
         */
        public static final class Builder extends
                v.a_2<
                    Time, Builder> implements
                TimeOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public long getEpochSeconds() {
                return instance.getEpochSeconds();
            }
            /**
             * Any long is accepted. writeTo emits it only when non-zero.
             */
            public Builder setEpochSeconds(long value) {
                copyOnWrite();
                instance.setEpochSeconds(value);
                return this;
            }
            public Builder clearEpochSeconds() {
                copyOnWrite();
                instance.clearEpochSeconds();
                return this;
            }

            public int getYear() {
                return instance.getYear();
            }
            public Builder setYear(int value) {
                copyOnWrite();
                instance.setYear(value);
                return this;
            }
            public Builder clearYear() {
                copyOnWrite();
                instance.clearYear();
                return this;
            }

            public int getMonth() {
                return instance.getMonth();
            }
            public Builder setMonth(int value) {
                copyOnWrite();
                instance.setMonth(value);
                return this;
            }
            public Builder clearMonth() {
                copyOnWrite();
                instance.clearMonth();
                return this;
            }

            public int getDay() {
                return instance.getDay();
            }
            public Builder setDay(int value) {
                copyOnWrite();
                instance.setDay(value);
                return this;
            }
            public Builder clearDay() {
                copyOnWrite();
                instance.clearDay();
                return this;
            }

            public int getHour() {
                return instance.getHour();
            }
            public Builder setHour(int value) {
                copyOnWrite();
                instance.setHour(value);
                return this;
            }
            public Builder clearHour() {
                copyOnWrite();
                instance.clearHour();
                return this;
            }

            public int getMinute() {
                return instance.getMinute();
            }
            public Builder setMinute(int value) {
                copyOnWrite();
                instance.setMinute(value);
                return this;
            }
            public Builder clearMinute() {
                copyOnWrite();
                instance.clearMinute();
                return this;
            }

            public int getSecond() {
                return instance.getSecond();
            }
            public Builder setSecond(int value) {
                copyOnWrite();
                instance.setSecond(value);
                return this;
            }
            public Builder clearSecond() {
                copyOnWrite();
                instance.clearSecond();
                return this;
            }

            public String getTimezone() {
                return instance.getTimezone();
            }
            public com.google.c.h
                    getTimezoneBytes() {
                return instance.getTimezoneBytes();
            }
            /**
             * copyOnWrite runs before the null check in instance.setTimezone.
             */
            public Builder setTimezone(
                    String value) {
                copyOnWrite();
                instance.setTimezone(value);
                return this;
            }
            public Builder clearTimezone() {
                copyOnWrite();
                instance.clearTimezone();
                return this;
            }
            public Builder setTimezoneBytes(
                    com.google.c.h value) {
                copyOnWrite();
                instance.setTimezoneBytes(value);
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                v.k method,
                Object arg0, Object arg1) {
            // Same dispatch shape as the other nested message classes.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Time();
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
                    Time other = (Time) arg1;
                    // Each numeric field uses != 0 as its presence flag, and the timezone uses
                    // non-empty.
                    epochSeconds_ = visitor.a(epochSeconds_ != 0L,
                            epochSeconds_, other.epochSeconds_ != 0L, other.epochSeconds_);
                    year_ = visitor.a(year_ != 0, year_,
                            other.year_ != 0, other.year_);
                    month_ = visitor.a(month_ != 0, month_,
                            other.month_ != 0, other.month_);
                    day_ = visitor.a(day_ != 0, day_,
                            other.day_ != 0, other.day_);
                    hour_ = visitor.a(hour_ != 0, hour_,
                            other.hour_ != 0, other.hour_);
                    minute_ = visitor.a(minute_ != 0, minute_,
                            other.minute_ != 0, other.minute_);
                    second_ = visitor.a(second_ != 0, second_,
                            other.second_ != 0, other.second_);
                    timezone_ = visitor.a(!timezone_.isEmpty(), timezone_,
                            !other.timezone_.isEmpty(), other.timezone_);
                    if (visitor == v.j.a) {
                    }
                    return this;
                }
                // Tags 8 through 56 carry fields 1 to 7 as varints, (n << 3) | 0. Tag 66 carries
                // the timezone string.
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
                                case 8: {

                                    // Tag 8 = (1 << 3) | 0, the epoch seconds.
                                    epochSeconds_ = input.f();
                                    break;
                                }
                                case 16: {

                                    // Tag 16 = (2 << 3) | 0, the year. A repeat overwrites.
                                    year_ = input.g();
                                    break;
                                }
                                case 24: {

                                    month_ = input.g();
                                    break;
                                }
                                case 32: {

                                    day_ = input.g();
                                    break;
                                }
                                case 40: {

                                    hour_ = input.g();
                                    break;
                                }
                                case 48: {

                                    minute_ = input.g();
                                    break;
                                }
                                case 56: {

                                    // Tag 56 = (7 << 3) | 0, the seconds.
                                    second_ = input.g();
                                    break;
                                }
                                case 66: {
                                    // Tag 66 = (8 << 3) | 2, the timezone string.
                                    String s = input.l();

                                    timezone_ = s;
                                    break;
                                }
                            }
                        } catch (ac e) {
                            // Errors leave as RuntimeException wrapping an ac.
                            throw new RuntimeException(e.a(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new ac(e.getMessage()).a(this));
                        }
                    }
                }
                // The parsing branch falls through to here after its loop.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation under the lock on Time.class.
                    if (PARSER == null) {    synchronized (Time.class) {
                            if (PARSER == null) {
                                PARSER = new v.b_2<Time>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Declared near the end of the class and assigned in the static block below. Calling
         * getDefaultInstance triggers class initialization first, so the instance is set when it
         * is returned.
         */
        private static final Time DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new Time();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Time getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile am<Time> PARSER;

        public static am<Time> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view shared by Timing and its builder.
     */
    public interface TimingOrBuilder extends
            ak {

        boolean hasStart();
        Time getStart();

        int getDuration();

        boolean getAllDay();
    }

    /**
     * Message giving when something happens: a start Time, an int duration and an all-day flag.
     * Event holds one in field 8, and Recurrence holds a list of them.
     */
    public static final class Timing extends
            v<
                Timing, Timing.Builder> implements
            TimingOrBuilder {
        /**
         * Empty, because start_ starts as null, meaning unset, and the primitives start at 0 and
         * false.
         */
        private Timing() {
        }
        public static final int START_FIELD_NUMBER = 1;
        private Time start_;
        public boolean hasStart() {
            // True for any non-null start, including Time's default instance.
            return start_ != null;
        }
        public Time getStart() {
            // Falls back to Time's default instance, so callers never receive null.
            return start_ == null ? Time.getDefaultInstance() : start_;
        }
        /**
         * Null is rejected before assignment. Absence is expressed only through clearStart.
         */
        private void setStart(Time value) {
            if (value == null) {
        throw new NullPointerException();
    }
    start_ = value;

            }
        private void setStart(
                Time.Builder builderForValue) {
            // Builds the passed builder now. A null builder throws NullPointerException.
            start_ = builderForValue.build();

            }
        /**
         * Merges only onto a present, non-default start. Otherwise value replaces it. With a start
         * holding epoch seconds, merging a Time that sets only a timezone keeps the seconds and
         * adds the timezone.
         */
        private void mergeStart(Time value) {
            if (start_ != null &&
                    start_ != Time.getDefaultInstance()) {
                start_ =
                    Time.newBuilder(start_).mergeFrom(value).buildPartial();
            } else {
                start_ = value;
            }

        }
        /**
         * Sets start_ to null, so hasStart is false and field 1 is not written.
         */
        private void clearStart() {  start_ = null;

        }

        public static final int DURATION_FIELD_NUMBER = 2;
        /**
         * Plain int with no range rule in this class. It is written only when non-zero.
         */
        private int duration_;
        public int getDuration() {
            return duration_;
        }
        private void setDuration(int value) {

            duration_ = value;
        }
        private void clearDuration() {

            duration_ = 0;
        }

        public static final int ALL_DAY_FIELD_NUMBER = 3;
        /**
         * Written as field 3 only when true.
         */
        private boolean allDay_;
        public boolean getAllDay() {
            return allDay_;
        }
        private void setAllDay(boolean value) {

            allDay_ = value;
        }
        private void clearAllDay() {

            allDay_ = false;
        }

        @Override
        public void writeTo(com.google.c.j output)
                                                throws IOException {
            // Writes start, duration and all-day in field order. Each follows the same skip test
            // getSerializedSize uses.
            if (start_ != null) {
                output.a(1, getStart());
            }
            if (duration_ != 0) {
                output.b(2, duration_);
            }
            if (allDay_ != false) {
                output.a(3, allDay_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Returns the cached size unless it is still -1.
            if (size != -1) return size;

            size = 0;
            if (start_ != null) {
                size += com.google.c.j
                    .c(1, getStart());
            }
            if (duration_ != 0) {
                size += com.google.c.j
                    .f(2, duration_);
            }
            if (allDay_ != false) {
                size += com.google.c.j
                    .b(3, allDay_);
            }
            // Caches the total.
            memoizedSerializedSize = size;
            return size;
        }

        public static Timing parseFrom(
                com.google.c.h data)
                throws ac {
            // Each overload passes Timing's DEFAULT_INSTANCE as the prototype.
            return v.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Timing parseFrom(
                com.google.c.h data,
                s extensionRegistry)
                throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Timing parseFrom(byte[] data)
                throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Timing parseFrom(
                byte[] data,
                s extensionRegistry)
                throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Timing parseFrom(InputStream input)
                throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Timing parseFrom(
                InputStream input,
                s extensionRegistry)
                throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Timing parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Timing parseDelimitedFrom(
                InputStream input,
                s extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Timing parseFrom(
                com.google.c.i input)
                throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Timing parseFrom(
                com.google.c.i input,
                s extensionRegistry)
                throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(Timing prototype) {
            // Merges prototype into a fresh builder, leaving prototype unchanged.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder for Timing. Every mutator calls copyOnWrite before delegating.
         */
        public static final class Builder extends
                v.a_2<
                    Timing, Builder> implements
                TimingOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public boolean hasStart() {
                return instance.hasStart();
            }
            public Time getStart() {
                return instance.getStart();
            }
            /**
             * Null is rejected in the instance method, after the builder has taken its copy.
             */
            public Builder setStart(Time value) {
                copyOnWrite();
                instance.setStart(value);
                return this;
                }
            public Builder setStart(
                    Time.Builder builderForValue) {
                copyOnWrite();
                instance.setStart(builderForValue);
                return this;
                }
            /**
             * Follows the instance rule: merge onto a present, non-default start, otherwise
             * replace.
             */
            public Builder mergeStart(Time value) {
                copyOnWrite();
                instance.mergeStart(value);
                return this;
            }
            public Builder clearStart() {
                copyOnWrite();
                instance.clearStart();
                return this;
            }

            public int getDuration() {
                return instance.getDuration();
            }
            /**
             * Any int is accepted, including negative values.
             */
            public Builder setDuration(int value) {
                copyOnWrite();
                instance.setDuration(value);
                return this;
            }
            public Builder clearDuration() {
                copyOnWrite();
                instance.clearDuration();
                return this;
            }

            public boolean getAllDay() {
                return instance.getAllDay();
            }
            public Builder setAllDay(boolean value) {
                copyOnWrite();
                instance.setAllDay(value);
                return this;
            }
            public Builder clearAllDay() {
                copyOnWrite();
                instance.clearAllDay();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                v.k method,
                Object arg0, Object arg1) {
            // Same dispatch shape as the other nested message classes.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Timing();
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
                    Timing other = (Timing) arg1;
                    // start_ is passed as a reference, with null meaning absent. duration and
                    // allDay pass presence flags.
                    start_ = visitor.a(start_, other.start_);
                    duration_ = visitor.a(duration_ != 0, duration_,
                            other.duration_ != 0, other.duration_);
                    allDay_ = visitor.a(allDay_ != false, allDay_,
                            other.allDay_ != false, other.allDay_);
                    if (visitor == v.j.a) {
                    }
                    return this;
                }
                // Stops on tag 0 or when input.b rejects a tag. The start merges on repeat, and
                // the scalars overwrite.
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
                                    // Tag 10 = (1 << 3) | 2. An existing start is merged with the
                                    // parsed one through its builder, so two start records
                                    // combine.
                                    Time.Builder subBuilder = null;
                                    if (start_ != null) {
                                        subBuilder = start_.toBuilder();
                                    }
                                    start_ = input.a(Time.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(start_);
                                        start_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                case 16: {

                                    // Tag 16 = (2 << 3) | 0, the duration.
                                    duration_ = input.g();
                                    break;
                                }
                                case 24: {

                                    // Tag 24 = (3 << 3) | 0, the all-day flag.
                                    allDay_ = input.j();
                                    break;
                                }
                            }
                        } catch (ac e) {
                            // Errors leave as RuntimeException wrapping an ac.
                            throw new RuntimeException(e.a(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new ac(e.getMessage()).a(this));
                        }
                    }
                }
                // The parsing branch falls through to here after its loop.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation under the lock on Timing.class.
                    if (PARSER == null) {    synchronized (Timing.class) {
                            if (PARSER == null) {
                                PARSER = new v.b_2<Timing>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Assigned and frozen in the static block below. Class initialization completes before
         * getDefaultInstance returns it.
         */
        private static final Timing DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new Timing();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Timing getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile am<Timing> PARSER;

        public static am<Timing> parser() {
            // Returns the parser created in GET_PARSER, through getParserForType.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
