package astro.calendar;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.ak;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Event message. DEFAULT_INSTANCE is created once and PARSER is created lazily, as in Recurrence.
 */
public final class Event extends v<Event, Event.Builder> implements EventOrBuilder {
    private static volatile am<Event> PARSER;
    private static final Event DEFAULT_INSTANCE = new Event();
    private int bitField0_;

    /**
     * Message holding a recurrence rule, extra timed instances, cancelled instance times and a
     * master event ID. Instances are changed only through Builder. The private setters below are
     * reached only from Builder methods, each of which calls copyOnWrite() first.
     */
    public static final class Recurrence extends v<Recurrence, Recurrence.Builder> implements RecurrenceOrBuilder {
        private int bitField0_;
        /**
         * Field numbers 1 to 4 are the wire identities of the fields. writeTo, getSerializedSize
         * and the MERGE_FROM_STREAM tags all depend on them.
         */
        public static final int RECURRENCE_RULE_FIELD_NUMBER = 1;
        private RecurrenceRule recurrenceRule_ = null;
        public static final int EXTRA_INSTANCE_FIELD_NUMBER = 2;
        private ab.i<Timing> extraInstance_ = emptyProtobufList();
        public static final int CANCELLED_INSTANCE_FIELD_NUMBER = 3;
        private ab.i<Time> cancelledInstance_ = emptyProtobufList();
        public static final int MASTER_EVENT_ID_FIELD_NUMBER = 4;
        private String masterEventId_ = "";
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
            return this.recurrenceRule_ == null ? RecurrenceRule.getDefaultInstance() : this.recurrenceRule_;
        }

        /**
         * Null is rejected. Use clearRecurrenceRule to unset the field.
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
         * A rule that is unset, or that is the default instance, is simply replaced by value with
         * no merge. Only a real existing rule has the fields of value merged into a copy of it.
         */
        private void mergeRecurrenceRule(RecurrenceRule value) {
            if (this.recurrenceRule_ != null && this.recurrenceRule_ != RecurrenceRule.getDefaultInstance()) {
                this.recurrenceRule_ = RecurrenceRule.newBuilder(this.recurrenceRule_).mergeFrom(value).buildPartial();
            } else {
                this.recurrenceRule_ = value;
            }

        }

        private void clearRecurrenceRule() {
            this.recurrenceRule_ = null;
        }

        @Override
        public List<Timing> getExtraInstanceList() {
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
         * Before any write, swap in a mutable copy when a() is false, so a list that may be shared
         * is never edited in place.
         */
        private void ensureExtraInstanceIsMutable() {
            if (!this.extraInstance_.a()) {
                this.extraInstance_ = v.mutableCopy(this.extraInstance_);
            }

        }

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

        private void addAllExtraInstance(Iterable<? extends Timing> values) {
            this.ensureExtraInstanceIsMutable();
            com.google.c.a_2.addAll(values, this.extraInstance_);
        }

        /**
         * This replaces the list with a fresh empty one instead of clearing it in place, so no
         * write is made to the current list.
         */
        private void clearExtraInstance() {
            this.extraInstance_ = emptyProtobufList();
        }

        private void removeExtraInstance(int index) {
            this.ensureExtraInstanceIsMutable();
            this.extraInstance_.remove(index);
        }

        @Override
        public List<Time> getCancelledInstanceList() {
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

        private void ensureCancelledInstanceIsMutable() {
            if (!this.cancelledInstance_.a()) {
                this.cancelledInstance_ = v.mutableCopy(this.cancelledInstance_);
            }

        }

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
            this.cancelledInstance_ = emptyProtobufList();
        }

        private void removeCancelledInstance(int index) {
            this.ensureCancelledInstanceIsMutable();
            this.cancelledInstance_.remove(index);
        }

        @Override
        public String getMasterEventId() {
            return this.masterEventId_;
        }

        @Override
        public com.google.c.h getMasterEventIdBytes() {
            return com.google.c.h.a(this.masterEventId_);
        }

        /**
         * Null is rejected. Use clearMasterEventId to return to the default value.
         */
        private void setMasterEventId(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.masterEventId_ = value;
            }
        }

        /**
         * This resets to the default instance's value, which writeTo then omits because it is
         * empty.
         */
        private void clearMasterEventId() {
            this.masterEventId_ = getDefaultInstance().getMasterEventId();
        }

        private void setMasterEventIdBytes(com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                // Bytes that are not valid UTF-8 are rejected here instead of being stored as a
                // garbled string.
                checkByteStringIsUtf8(value);
                this.masterEventId_ = value.c();
            }
        }

        @Override
        public void writeTo(com.google.c.j output) throws IOException {
            if (this.recurrenceRule_ != null) {
                output.a(1, this.getRecurrenceRule());
            }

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
            if (size != -1) {
                return size;
            } else {
                // This must count exactly the fields writeTo emits, under the same conditions.
                // Otherwise the size prefix written ahead of a delimited message will not match
                // its body.
                size = 0;
                if (this.recurrenceRule_ != null) {
                    size += com.google.c.j.c(1, this.getRecurrenceRule());
                }

                int i;
                for (i = 0; i < this.extraInstance_.size(); ++i) {
                    size += com.google.c.j.c(2, this.extraInstance_.get(i));
                }

                for (i = 0; i < this.cancelledInstance_.size(); ++i) {
                    size += com.google.c.j.c(3, this.cancelledInstance_.get(i));
                }

                if (!this.masterEventId_.isEmpty()) {
                    size += com.google.c.j.b(4, this.getMasterEventId());
                }

                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public static Recurrence parseFrom(com.google.c.h data) throws ac {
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

        /**
         * Reads a length prefix before the message, so several messages can follow one another on
         * a single stream.
         */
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

        /**
         * Starts from the default instance and merges prototype in, so the builder never edits
         * prototype itself.
         */
        public static Builder newBuilder(Recurrence prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * One entry point for the framework's per-type operations, chosen by method. Any operation
         * not listed throws UnsupportedOperationException.
         */
        @Override
        protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Recurrence();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Only the two lists need freezing. The other fields are a message reference and a
                // String, which are replaced rather than edited.
                case MAKE_IMMUTABLE:
                    this.extraInstance_.b();
                    this.cancelledInstance_.b();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    v.l visitor = (v.l) arg0;
                    Recurrence other = (Recurrence) arg1;
                    this.recurrenceRule_ = visitor.a(this.recurrenceRule_, other.recurrenceRule_);
                    this.extraInstance_ = visitor.a(this.extraInstance_, other.extraInstance_);
                    this.cancelledInstance_ = visitor.a(this.cancelledInstance_, other.cancelledInstance_);
                    // The string field has no presence bit, so emptiness stands in for "set": an
                    // empty masterEventId_ counts as absent on both sides.
                    this.masterEventId_ = visitor.a(!this.masterEventId_.isEmpty(), this.masterEventId_, !other.masterEventId_.isEmpty(), other.masterEventId_);
                    // The presence bits of other are ORed in only for the v.j.a visitor. Any other
                    // visitor leaves bitField0_ as it is.
                    if (visitor == v.j.a) {
                        this.bitField0_ |= other.bitField0_;
                    }

                    return this;
                case MERGE_FROM_STREAM:
                    com.google.c.i input = (com.google.c.i) arg0;
                    s extensionRegistry = (s) arg1;
                    boolean done = false;

                    while (!done) {
                        try {
                            int tag = input.a();
                            // Each tag is the field number shifted left by three, ORed with wire
                            // type 2 (length-delimited): 10 = 1 << 3 | 2 for field 1, 18 for field
                            // 2, 26 for field 3, 34 for field 4. If a *_FIELD_NUMBER constant
                            // changes, these cases must change with it.
                            switch (tag) {
                                // Tag 0 is never a valid field tag, so reading it ends the loop.
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    // When field 1 appears more than once in the stream, each
                                    // later copy is merged onto the earlier one rather than
                                    // replacing it.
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
                                case 18:
                                    // Make the list mutable first so that appending never touches
                                    // the shared empty list.
                                    if (!this.extraInstance_.a()) {
                                        this.extraInstance_ = v.mutableCopy(this.extraInstance_);
                                    }

                                    this.extraInstance_.add(input.a(Timing.parser(), extensionRegistry));
                                    break;
                                case 26:
                                    if (!this.cancelledInstance_.a()) {
                                        this.cancelledInstance_ = v.mutableCopy(this.cancelledInstance_);
                                    }

                                    this.cancelledInstance_.add(input.a(Time.parser(), extensionRegistry));
                                    break;
                                case 34:
                                    // A repeated field 4 keeps only the last value read.
                                    this.masterEventId_ = input.l();
                                    break;
                                default:
                                    // Any other tag goes to input.b(tag), and the loop stops only
                                    // when that returns false. The case split above therefore does
                                    // not have to list every field.
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                            }
                        } catch (ac e) {
                            throw new RuntimeException(e.a(this));
                        } catch (IOException e) {
                            throw new RuntimeException((new ac(e.getMessage())).a(this));
                        }
                    }
                    // After the stream is read, fall through and return the default instance.
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked lazy creation. PARSER is volatile so that a thread which sees
                    // it non-null also sees it fully built. The second check inside the lock stops
                    // two threads from each creating a parser.
                    if (PARSER == null) {
                        synchronized (Recurrence.class) {
                            if (PARSER == null) {
                                PARSER = new v.b_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Recurrence getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static am<Recurrence> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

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

            /**
             * The list is wrapped read-only so callers cannot bypass copyOnWrite by editing the
             * builder's instance list directly.
             */
            @Override
            public List<Timing> getExtraInstanceList() {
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

            /**
             * The list is wrapped read-only for the same reason as getExtraInstanceList.
             */
            @Override
            public List<Time> getCancelledInstanceList() {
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

            public Builder setMasterEventIdBytes(com.google.c.h value) {
                this.copyOnWrite();
                ((Recurrence) this.instance).setMasterEventIdBytes(value);
                return this;
            }
        }
    }

    /**
     * Read-only view shared by Recurrence and Recurrence.Builder, so either can be passed where
     * only reading is needed.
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

    public interface TimingOrBuilder extends ak {
        boolean hasStart();

        Time getStart();

        boolean getAllDay();

        int getDuration();
    }

    public interface TimeOrBuilder extends ak {
        long getEpochSeconds();

        int getYear();

        int getMonth();

        int getDay();

        int getHour();

        int getMinute();

        int getSecond();

        String getTimezone();

        com.google.c.h getTimezoneBytes();
    }
}
