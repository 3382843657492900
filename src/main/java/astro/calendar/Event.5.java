package astro.calendar;

import astro.common.AttendeeRole;
import astro.common.AttendeeStatus;
import astro.common.AttendeeType;
import com.google.c.ac;
import com.google.c.ak;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * Event and its nested Attendee type. Attendee's setters are private, so only its Builder changes
 * an Attendee's fields.
 */
public final class Event extends
        v<Event, Event.Builder>
        implements EventOrBuilder {
    private static volatile am<Event> PARSER;
    private int rsvp_;
    private int status_;

    public static final class Attendee extends
            v<Attendee, Attendee.Builder>
            implements AttendeeOrBuilder {
        /**
         * Field numbers 1 to 6 must match the tags in MERGE_FROM_STREAM and the numbers passed in
         * writeTo and getSerializedSize.
         */
        public static final int DESCRIPTION_FIELD_NUMBER = 2;
        private static volatile am<Attendee> PARSER;
        public static final int ROLE_FIELD_NUMBER = 4;
        public static final int RSVP_FIELD_NUMBER = 3;
        public static final int STATUS_FIELD_NUMBER = 5;
        public static final int TYPE_FIELD_NUMBER = 6;
        public static final int URI_FIELD_NUMBER = 1;
        /**
         * Shared template for parsing and building, frozen in the static block below. clearUri and
         * clearDescription read their empty values from it.
         */
        private static final Attendee DEFAULT_INSTANCE = new Attendee();
        private int role_;
        private boolean rsvp_;
        private int status_;
        private int type_;
        private String uri_ = "";
        private String description_ = "";

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private Attendee() {}

        @Override
        public String getUri() {
            return uri_;
        }

        @Override
        public com.google.c.h getUriBytes() {
            return com.google.c.h.a(uri_);
        }

        private void setUri(String value) {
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
            // The check runs before the assignment, so if it throws, uri_ keeps its previous
            // value.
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
            this.description_ = value;
        }

        private void clearDescription() {
            description_ = getDefaultInstance().getDescription();
        }

        private void setDescriptionBytes(com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The check runs before the assignment, so if it throws, description_ keeps its
            // previous value.
            checkByteStringIsUtf8(value);
            description_ = value.c();
        }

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

        @Override
        public int getRoleValue() {
            return role_;
        }

        @Override
        public AttendeeRole getRole() {
            // A raw number with no matching constant comes back as UNRECOGNIZED, while
            // getRoleValue still returns the number itself.
            AttendeeRole role = AttendeeRole.forNumber(role_);
            return role == null ? AttendeeRole.UNRECOGNIZED : role;
        }

        /**
         * Any int is stored unchecked, so a value unknown to AttendeeRole survives and is written
         * back out as is.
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
            // A number with no matching constant maps to UNRECOGNIZED. getStatusValue keeps the
            // raw number.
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
            // A number with no matching constant maps to UNRECOGNIZED. getTypeValue keeps the raw
            // number.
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
            // Fields go out in ascending field number order. Each skip condition here must match
            // the one in getSerializedSize, or the computed size will not equal the bytes written.
            if (!uri_.isEmpty()) {
                output.a(1, getUri());
            }
            if (!description_.isEmpty()) {
                output.a(2, getDescription());
            }
            // A false rsvp is never written, so a reader that does not see field 3 gets false.
            if (rsvp_) {
                output.a(3, rsvp_);
            }
            // The role is skipped only when it equals ATTENDEE_REQUIRED's number. Any other raw
            // value, known or not, is written.
            if (role_ != AttendeeRole.ATTENDEE_REQUIRED.getNumber()) {
                output.e(4, role_);
            }
            if (status_ != AttendeeStatus.ATTENDEE_NEEDS_ACTION.getNumber()) {
                output.e(5, status_);
            }
            if (type_ != AttendeeType.ATTENDEE_INDIVIDUAL.getNumber()) {
                output.e(6, type_);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. The result is cached, which relies on fields not changing
            // after the first call.
            int size = this.memoizedSerializedSize;
            if (size == -1) {
                size = 0;
                if (!uri_.isEmpty()) {
                    // The first term needs no accumulation because size was just reset to 0.
                    size = 0 + com.google.c.j.b(1, getUri());
                }
                if (!description_.isEmpty()) {
                    size += com.google.c.j.b(2, getDescription());
                }
                if (rsvp_) {
                    size += com.google.c.j.b(3, rsvp_);
                }
                if (role_ != AttendeeRole.ATTENDEE_REQUIRED.getNumber()) {
                    size += com.google.c.j.i(4, role_);
                }
                if (status_ != AttendeeStatus.ATTENDEE_NEEDS_ACTION.getNumber()) {
                    size += com.google.c.j.i(5, status_);
                }
                if (type_ != AttendeeType.ATTENDEE_INDIVIDUAL.getNumber()) {
                    size += com.google.c.j.i(6, type_);
                }
                this.memoizedSerializedSize = size;
            }
            return size;
        }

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
            // Starts from an empty builder and merges the prototype in, so the prototype itself is
            // left alone.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static final class Builder extends
                v.a_2<
                    Attendee, Builder>
                implements AttendeeOrBuilder {
            /**
             * Every builder starts from DEFAULT_INSTANCE.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public String getUri() {
                return instance.getUri();
            }
            public com.google.c.h getUriBytes() {
                return instance.getUriBytes();
            }
            public Builder setUri(String value) {
                // copyOnWrite comes before each mutation in this builder.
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
            switch (method) {
                // Parsing and building start from this fresh instance rather than from
                // DEFAULT_INSTANCE, which stays frozen.
                case NEW_MUTABLE_INSTANCE: {
                    return new Attendee();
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
                    Attendee other = (Attendee) arg1;
                    // Each field is passed with a "has value" flag: non-empty for strings, true
                    // for rsvp, non-zero for the enum fields.
                    uri_ = visitor.a(
                            !uri_.isEmpty(), uri_,
                            !other.uri_.isEmpty(), other.uri_);
                    description_ = visitor.a(
                            !description_.isEmpty(), description_,
                            !other.description_.isEmpty(), other.description_);
                    rsvp_ = visitor.a(
                            rsvp_, rsvp_,
                            other.rsvp_, other.rsvp_);
                    // The "has value" test here is role_ != 0, while writeTo compares against
                    // ATTENDEE_REQUIRED's number.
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
                    // Reads tags until tag 0 comes back or input.b(tag) returns false for an
                    // unmatched tag. If a field number repeats, the later value overwrites the
                    // earlier one.
                    while (!done) {
                        try {
                            // Tag = field number << 3 | wire type.
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Tags not matched below, including a known field number with
                                    // an unexpected wire type, reach this branch.
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    String s = input.l();

                                    uri_ = s;
                                    break;
                                }
                                case 18: {
                                    String s = input.l();

                                    description_ = s;
                                    break;
                                }
                                case 24: {

                                    rsvp_ = input.j();
                                    break;
                                }
                                case 32: {
                                    // The raw number is kept even if no enum constant has it, so
                                    // the getters map it to UNRECOGNIZED.
                                    int rawValue = input.o();

                                    role_ = rawValue;
                                    break;
                                }
                                case 40: {
                                    int rawValue = input.o();

                                    status_ = rawValue;
                                    break;
                                }
                                case 48: {
                                    int rawValue = input.o();

                                    type_ = rawValue;
                                    break;
                                }
                            }
                        } catch (ac e) {
                            // Parse failures leave this method as a RuntimeException.
                            throw new RuntimeException(e.a(this));
                        } catch (IOException e) {
                            // An IOException is first converted into an ac carrying the same
                            // message, so both paths rethrow the same wrapped form.
                            throw new RuntimeException(
                                new ac(
                                    e.getMessage()).a(this));
                        }
                    }
                }
                // When the parse loop ends, MERGE_FROM_STREAM has no return and falls through to
                // here, so it returns DEFAULT_INSTANCE.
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
            // Reached for any method value not handled above.
            throw new UnsupportedOperationException();
        }

        public static Attendee getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static am<Attendee> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Both Attendee and its Builder implement this, so read-only code can accept either.
     */
    public interface AttendeeOrBuilder extends ak {
        String getDescription();

        com.google.c.h getDescriptionBytes();

        AttendeeRole getRole();

        int getRoleValue();

        boolean getRsvp();

        AttendeeStatus getStatus();

        int getStatusValue();

        AttendeeType getType();

        int getTypeValue();

        String getUri();

        com.google.c.h getUriBytes();
    }
}
