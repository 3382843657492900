/*
 * Holds a request that names an account, a calendar and an event by three string ids, and converts
 * it to and from the protocol buffer wire format. Instances are changed only through the nested
 * Builder, which calls copyOnWrite and then the private setters. The static parseFrom overloads
 * all start from one immutable default instance built at class load. That default also seeds every
 * builder and supplies the value each clear method restores. An empty string counts as unset and
 * is skipped by writeTo and getSerializedSize.
 */
package astro.calendar;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * Every setter is private, so code outside this class can change a message only through Builder.
 */
public final class DeleteEventRequest extends
        v<DeleteEventRequest, DeleteEventRequest.Builder> implements
        DeleteEventRequestOrBuilder {
    /**
     * Private, so instances are created only inside this class: by DEFAULT_INSTANCE and by the
     * NEW_MUTABLE_INSTANCE branch of dynamicMethod. Each field starts from its initializer.
     */
    private DeleteEventRequest() {

    }

    /**
     * Wire field number of account_id. It matches the 1 passed in writeTo and getSerializedSize,
     * and the tag 10 read while parsing.
     */
    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    /**
     * Starts as the empty string rather than null, so isEmpty can be called on it anywhere without
     * a null check.
     */
    private String accountId_ = "";

    /**
     * <code>string account_id = 1;</code>
     */
    @Override
    public String getAccountId() {
        return accountId_;
    }

    /**
     * <code>string account_id = 1;</code>
     */
    @Override
    public com.google.c.h getAccountIdBytes() {
        return com.google.c.h.a(accountId_);
    }

    /**
     * <code>string account_id = 1;</code>
     */
    private void setAccountId(
            String value) {
        // Null is rejected before the assignment so the field stays non-null for the isEmpty calls
        // in writeTo, getSerializedSize and VISIT.
        if (value == null) {
            throw new NullPointerException();
        }

        accountId_ = value;
    }

    /**
     * <code>string account_id = 1;</code>
     */
    private void clearAccountId() {

        // The default instance's account id is the empty string from the field initializer, so a
        // cleared field is left out of the output.
        accountId_ = getDefaultInstance().getAccountId();
    }

    /**
     * <code>string account_id = 1;</code>
     */
    private void setAccountIdBytes(
            com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The UTF-8 check runs before the assignment, so if it throws, the field keeps its
        // previous value.
        checkByteStringIsUtf8(value);

        accountId_ = value.c();
    }

    /**
     * Field number 2, seen on the wire as tag 18: 2 shifted left three bits is 16, plus
     * length-delimited wire type 2.
     */
    public static final int CALENDAR_ID_FIELD_NUMBER = 2;
    private String calendarId_ = "";

    /**
     * <code>string calendar_id = 2;</code>
     */
    @Override
    public String getCalendarId() {
        return calendarId_;
    }

    /**
     * <code>string calendar_id = 2;</code>
     */
    @Override
    public com.google.c.h getCalendarIdBytes() {
        return com.google.c.h.a(calendarId_);
    }

    /**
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
     * <code>string calendar_id = 2;</code>
     */
    private void clearCalendarId() {

        // Same rule as account_id: resets to the empty string held by the default instance.
        calendarId_ = getDefaultInstance().getCalendarId();
    }

    /**
     * <code>string calendar_id = 2;</code>
     */
    private void setCalendarIdBytes(
            com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Checked before assigning, as for account_id, so bytes that fail the check leave
        // calendarId_ unchanged.
        checkByteStringIsUtf8(value);

        calendarId_ = value.c();
    }

    /**
     * Field number 3, which appears on the wire as tag 26: 3 × 8 + 2.
     */
    public static final int EVENT_ID_FIELD_NUMBER = 3;
    private String eventId_ = "";

    /**
     * <code>string event_id = 3;</code>
     */
    @Override
    public String getEventId() {
        return eventId_;
    }

    /**
     * <code>string event_id = 3;</code>
     */
    @Override
    public com.google.c.h getEventIdBytes() {
        return com.google.c.h.a(eventId_);
    }

    /**
     * <code>string event_id = 3;</code>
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

        // Resets to the default instance's empty string, which writeTo then skips.
        eventId_ = getDefaultInstance().getEventId();
    }

    /**
     * <code>string event_id = 3;</code>
     */
    private void setEventIdBytes(
            com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        eventId_ = value.c();
    }


    /**
     * Writes the fields in field-number order, skipping any that are empty, so a request with all
     * three ids empty writes nothing. The emptiness tests here must match those in
     * getSerializedSize, or the cached size would disagree with the bytes written.
     */
    @Override
    public void writeTo(com.google.c.j output) throws IOException {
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
        // A value other than -1 means the size was already computed, so it is returned at once
        // without recounting.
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
        // Cached so later calls skip the sums. This relies on the message not changing after its
        // size is first asked for.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload starts from DEFAULT_INSTANCE and passes the input, plus the
     * extension registry where given, to the base class. The byte forms declare ac, while the
     * stream forms declare IOException.
     */
    public static DeleteEventRequest parseFrom(
            com.google.c.h data)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteEventRequest parseFrom(
            com.google.c.h data,
            s extensionRegistry)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteEventRequest parseFrom(byte[] data)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteEventRequest parseFrom(
            byte[] data,
            s extensionRegistry)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteEventRequest parseFrom(InputStream input)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteEventRequest parseFrom(
            InputStream input,
            s extensionRegistry)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads one message preceded by its length, so several requests can be read one after another
     * from the same stream.
     */
    public static DeleteEventRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteEventRequest parseDelimitedFrom(
            InputStream input,
            s extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Same as the InputStream forms, but reads from an already-open input of type i.
     */
    public static DeleteEventRequest parseFrom(
            com.google.c.i input)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteEventRequest parseFrom(
            com.google.c.i input,
            s extensionRegistry)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts from the default instance, so all three fields begin empty.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from the empty default and merges the prototype into it, so the builder begins with
     * the prototype's values.
     */
    public static Builder newBuilder(DeleteEventRequest prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads go straight to the wrapped instance. Each mutator calls copyOnWrite first, then the
     * instance's private setter, and returns this so calls can be chained.
     */
    public static final class Builder extends
            v.a_2<DeleteEventRequest, Builder> implements
            DeleteEventRequestOrBuilder {
        // Construct using astro.calendar.DeleteEventRequest.newBuilder()
        private Builder() {
            // Wraps the shared default instance, which other code also hands out; copyOnWrite
            // before each change keeps the builder's edits off it.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string account_id = 1;</code>
         */
        @Override
        public String getAccountId() {
            return instance.getAccountId();
        }

        /**
         * <code>string account_id = 1;</code>
         */
        @Override
        public com.google.c.h getAccountIdBytes() {
            return instance.getAccountIdBytes();
        }

        /**
         * <code>string account_id = 1;</code>
         */
        public Builder setAccountId(
                String value) {
            // copyOnWrite must come before the private setter; without it, the first change could
            // land on the shared default instance.
            copyOnWrite();
            // A null value makes the instance setter throw NullPointerException, after the copy
            // has already been made.
            instance.setAccountId(value);
            return this;
        }

        /**
         * <code>string account_id = 1;</code>
         */
        public Builder clearAccountId() {
            copyOnWrite();
            instance.clearAccountId();
            return this;
        }

        /**
         * <code>string account_id = 1;</code>
         */
        public Builder setAccountIdBytes(
                com.google.c.h value) {
            // A string that fails the UTF-8 check throws from the instance setter and leaves the
            // builder's field as it was.
            copyOnWrite();
            instance.setAccountIdBytes(value);
            return this;
        }

        /**
         * <code>string calendar_id = 2;</code>
         */
        @Override
        public String getCalendarId() {
            return instance.getCalendarId();
        }

        /**
         * <code>string calendar_id = 2;</code>
         */
        @Override
        public com.google.c.h getCalendarIdBytes() {
            return instance.getCalendarIdBytes();
        }

        /**
         * <code>string calendar_id = 2;</code>
         */
        public Builder setCalendarId(
                String value) {
            copyOnWrite();
            instance.setCalendarId(value);
            return this;
        }

        /**
         * <code>string calendar_id = 2;</code>
         */
        public Builder clearCalendarId() {
            copyOnWrite();
            instance.clearCalendarId();
            return this;
        }

        /**
         * <code>string calendar_id = 2;</code>
         */
        public Builder setCalendarIdBytes(
                com.google.c.h value) {
            copyOnWrite();
            instance.setCalendarIdBytes(value);
            return this;
        }

        /**
         * <code>string event_id = 3;</code>
         */
        @Override
        public String getEventId() {
            return instance.getEventId();
        }

        /**
         * <code>string event_id = 3;</code>
         */
        @Override
        public com.google.c.h getEventIdBytes() {
            return instance.getEventIdBytes();
        }

        /**
         * <code>string event_id = 3;</code>
         */
        public Builder setEventId(
                String value) {
            copyOnWrite();
            instance.setEventId(value);
            return this;
        }

        /**
         * <code>string event_id = 3;</code>
         */
        public Builder clearEventId() {
            copyOnWrite();
            instance.clearEventId();
            return this;
        }

        /**
         * <code>string event_id = 3;</code>
         */
        public Builder setEventIdBytes(
                com.google.c.h value) {
            copyOnWrite();
            instance.setEventIdBytes(value);
            return this;
        }
    }

    /**
     * Handles each operation selected by method. Any value not matched by a case throws
     * UnsupportedOperationException after the switch.
     */
    @Override
    protected final Object dynamicMethod(
            v.k method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DeleteEventRequest();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Nothing to freeze here: the three fields hold immutable Strings.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Merges other into this message field by field. For each field, the visitor gets
            // whether this and other hold a non-empty value, plus both values, and its result
            // replaces this message's field.
            case VISIT: {
                v.l visitor = (v.l) arg0;
                DeleteEventRequest other = (DeleteEventRequest) arg1;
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
            // Reads tags until it gets tag 0 or a false result in the default branch. Each known
            // tag overwrites its field, so if a field appears twice, the later value wins.
            case MERGE_FROM_STREAM: {
                com.google.c.i input =
                        (com.google.c.i) arg0;
                s extensionRegistry =
                        (s) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        // Each tag packs field number and wire type: 10, 18 and 26 are fields 1, 2
                        // and 3 with wire type 2 (for example 1 × 8 + 2 = 10). Any other tag goes
                        // to the default branch.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Handles every tag not listed; the loop stops when this call
                                // returns false.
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
                        // Parse failures leave as RuntimeException. An IOException is first
                        // wrapped in a new ac carrying its message, so callers see one exception
                        // shape.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new ac(
                                        e.getMessage()).a(this));
                    }
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the outer check skips the lock once PARSER exists, and
                // the inner one stops two threads from both creating it. PARSER is volatile, so a
                // reader sees a fully built parser.
                if (PARSER == null) {
                    synchronized (DeleteEventRequest.class) {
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


    /**
     * Built with the private constructor, so every field is the empty string; the static block
     * below then makes it immutable.
     */
    private static final DeleteEventRequest DEFAULT_INSTANCE = new DeleteEventRequest();

    static {
        // Runs once during class initialization, before any static method can hand the instance
        // out.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static DeleteEventRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Starts null and is filled on first use by the GET_PARSER branch.
     */
    private static volatile am<DeleteEventRequest> PARSER;

    /**
     * Asks the default instance for its parser instead of reading PARSER, which stays null until
     * first requested.
     */
    public static am<DeleteEventRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
