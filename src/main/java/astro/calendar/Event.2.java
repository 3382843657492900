package astro.calendar;

import astro.common.CalendarEventStatus;
import astro.common.CalendarFreeBusyStatus;
import astro.common.RSVP;

import com.google.c.ab;
import com.google.c.at;

/**
 * An Event with 21 fields. Each field number matches the field's position in the declaration order
 * below.
 */
public final class Event extends
        com.google.c.v<Event, Event.Builder> implements
        EventOrBuilder {
    /**
     * The single shared default: every field is empty, zero, false or null, and both lists are
     * empty. It is the template for all parsing and building.
     */
    private static final Event DEFAULT_INSTANCE = new Event();
    /**
     * Created lazily by GET_PARSER and then shared.
     */
    private static volatile com.google.c.am<Event> PARSER;

    private int bitField0_;
    private String uid_ = "";
    private long sentOn_;
    private String title_ = "";
    private String location_ = "";
    private String notes_ = "";
    private boolean free_;
    private int status_;
    private Timing timing_;
    private Recurrence recurrence_;
    private Participant organizer_;
    private ab.i<Attendee> attendee_ = emptyProtobufList();
    private ab.i<Alarm> alarm_ = emptyProtobufList();
    private Time recurrenceId_;
    private int sequence_;
    private String id_ = "";
    private String calendarId_ = "";
    private at modifiedTime_;
    private int rsvp_;
    private boolean private_;
    private boolean readOnly_;
    private int freeBusy_;

    @Override
    public int getSerializedSize() {
        // Computed once, then cached in memoizedSerializedSize.
        int size = this.memoizedSerializedSize;
        // -1 marks the size as not yet computed. Once stored, the value is returned as is and
        // never recomputed.
        if (size == -1) {
            size = 0;
            // A field set to its default value is left out and adds nothing. Empty strings, zero
            // numbers, false booleans and null messages all count as defaults.
            if (!uid_.isEmpty()) {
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
            // A status equal to CALENDAR_EVENT_CONFIRMED's number is left out. The same check is
            // used with RSVP_NONE for rsvp_ and with CALENDAR_FREEBUSY_NONE for freeBusy_.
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
            // Each element is counted as its own field 11 entry. An empty list adds 0.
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
            this.memoizedSerializedSize = size;
        }
        return size;
    }

    public static Event parseFrom(com.google.c.h data)
            throws com.google.c.ac {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
    }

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

    public static Event parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Event parseFrom(java.io.InputStream input, com.google.c.s extensionRegistry)
            throws java.io.IOException {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads one message whose length is given first, so several messages can be read one after
     * another from the same stream.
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

    public static Event parseFrom(com.google.c.i input)
            throws java.io.IOException {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Event parseFrom(
            com.google.c.i input, com.google.c.s extensionRegistry)
            throws java.io.IOException {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from the default and then merges in prototype, so the fields set on prototype replace
     * the defaults.
     */
    public static Builder newBuilder(Event prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Each request from the base class is served here. A kind that no case handles reaches the
     * UnsupportedOperationException at the end.
     */
    @Override
    protected final Object dynamicMethod(
            com.google.c.v.k method,
            Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Event();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Freezes only the two repeated lists. The MERGE_FROM_STREAM paths copy a list before
            // adding to it whenever its a() check fails.
            case MAKE_IMMUTABLE: {
                attendee_.b();
                alarm_.b();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                com.google.c.v.l visitor =
                        (com.google.c.v.l) arg1;
                Event other =
                        (Event) arg2;
                // For strings, a field counts as present when it is non-empty. For numbers and
                // enums it must be non-zero, and for booleans it must be true. Message fields and
                // lists are passed to the visitor whole.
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
                free_ = visitor.a(
                        free_, free_,
                        other.free_, other.free_);
                status_ = visitor.a(
                        status_ != 0, status_,
                        other.status_ != 0, other.status_);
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
                // Presence bits are combined only for the visitor com.google.c.v.j.a.
                if (visitor == com.google.c.v.j.a) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.c.i input =
                        (com.google.c.i) arg1;
                com.google.c.s extensionRegistry =
                        (com.google.c.s) arg2;
                // Reads tags until tag 0 or until input.b(tag) returns false for an unrecognized
                // tag. Each tag is (field number << 3) | wire type. For example, 130 = (16 << 3) |
                // 2 is a length-delimited field 16, and 168 = (21 << 3) | 0 is a varint field 21.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                String s = input.l();

                                uid_ = s;
                                break;
                            }
                            case 16: {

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
                            case 48: {

                                free_ = input.j();
                                break;
                            }
                            case 56: {
                                // The raw enum number is stored without checking it, so numbers
                                // with no CalendarEventStatus constant are kept as they are.
                                int rawValue = input.o();

                                status_ = rawValue;
                                break;
                            }
                            case 66: {
                                // If timing_ is already set, a later field 8 is merged into the
                                // earlier value rather than replacing it. Strings and scalars work
                                // the other way: the last occurrence wins.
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
                            case 90: {
                                // A copy replaces the list whenever attendee_.a() is false, so
                                // adding never touches the list it started with. That starting
                                // list may be the shared empty list or one frozen by
                                // MAKE_IMMUTABLE.
                                if (!attendee_.a()) {
                                    attendee_ = com.google.c.v.mutableCopy(attendee_);
                                }
                                // Each occurrence of field 11 appends one Attendee, so repeated
                                // entries add up and are not replaced.
                                attendee_.add(
                                        input.a(Attendee.parser(), extensionRegistry));
                                break;
                            }
                            case 98: {
                                if (!alarm_.a()) {
                                    alarm_ = com.google.c.v.mutableCopy(alarm_);
                                }
                                alarm_.add(
                                        input.a(Alarm.parser(), extensionRegistry));
                                break;
                            }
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

                                sequence_ = input.g();
                                break;
                            }
                            case 122: {
                                String s = input.l();

                                id_ = s;
                                break;
                            }
                            case 130: {
                                String s = input.l();

                                calendarId_ = s;
                                break;
                            }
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
                                // Stored raw, like status_, so RSVP numbers with no constant are
                                // kept.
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
                                // Stored raw, like status_, so free/busy numbers with no constant
                                // are kept.
                                int rawValue = input.o();

                                freeBusy_ = rawValue;
                                break;
                            }
                            default: {
                                // An unrecognized tag goes to input.b(tag). A false result ends
                                // the loop the same way tag 0 does.
                                if (!input.b(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (com.google.c.ac e) {
                        // Stream failures escape as unchecked exceptions wrapping a
                        // com.google.c.ac. The IOException branch wraps the message in a new
                        // com.google.c.ac first.
                        throw new RuntimeException(e.a(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new com.google.c.ac(
                                        e.getMessage()).a(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return, so after its loop ends it falls through to here and
            // returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.c.am<Event> PARSER = Event.PARSER;
                // Double-checked locking creates the parser at most once. PARSER is volatile so
                // that a thread which sees it non-null also sees it fully built.
                if (PARSER == null) {
                    synchronized (Event.class) {
                        PARSER = Event.PARSER;
                        if (PARSER == null) {
                            PARSER = Event.PARSER =
                                    new com.google.c.v.b_2<Event>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static Event getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.c.am<Event> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
