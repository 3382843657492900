/*
 * Holds a response message with two repeated message fields, event (field 1) and localEvent (field
 * 2), and lets callers build, serialize and parse it. Each Builder mutator calls copyOnWrite and
 * then forwards to the matching private mutator on its wrapped instance, which makes the target
 * list mutable before changing it. writeTo emits every event before every local event,
 * getSerializedSize caches its sum in memoizedSerializedSize, and dynamicMethod's
 * MERGE_FROM_STREAM case reads tagged entries back into the two lists. A shared DEFAULT_INSTANCE,
 * set up in the static block, seeds builders, the parser and every parseFrom overload.
 */
package astro.calendar;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class ListEventResponse extends v<ListEventResponse, ListEventResponse.Builder> implements ListEventResponseOrBuilder {
    /**
     * Field numbers written by writeTo and summed by getSerializedSize; the parser's tags 10 and
     * 18 are these numbers shifted left by three with wire type 2 added, e.g. (1 << 3) | 2 = 10.
     */
    public static final int EVENT_FIELD_NUMBER = 1;
    public static final int LOCAL_EVENT_FIELD_NUMBER = 2;
    /**
     * Shared empty instance: it seeds every Builder, is the prototype handed to every parseFrom
     * overload, and is what IS_INITIALIZED, GET_DEFAULT_INSTANCE and MERGE_FROM_STREAM return from
     * dynamicMethod.
     */
    private static final ListEventResponse DEFAULT_INSTANCE = new ListEventResponse();
    /**
     * Created lazily by the GET_PARSER case with double-checked locking; volatile so a thread that
     * reads it as non-null also sees the fully constructed parser.
     */
    private static volatile am<ListEventResponse> PARSER;
    /**
     * Starts as emptyProtobufList and is swapped for a mutableCopy by ensureEventIsMutable or the
     * parser before any in-place set, add or remove.
     */
    private ab.i<Event> event_;
    private ab.i<LocalEvent> localEvent_;

    /**
     * Every mutator calls copyOnWrite before forwarding, so the change lands on the builder's own
     * instance rather than on the one it was seeded from.
     */
    public static final class Builder extends v.a_2<ListEventResponse, Builder> implements ListEventResponseOrBuilder {
        private Builder() {
            super(ListEventResponse.DEFAULT_INSTANCE);
        }

        @Override
        public List<Event> getEventList() {
            // Wrapped read-only so callers can only change the builder's list through the mutators
            // below, which run copyOnWrite first.
            return Collections.unmodifiableList(((ListEventResponse) this.instance).getEventList());
        }

        @Override
        public int getEventCount() {
            return ((ListEventResponse) this.instance).getEventCount();
        }

        @Override
        public Event getEvent(int index) {
            return ((ListEventResponse) this.instance).getEvent(index);
        }

        /**
         * index must lie in 0..getEventCount()-1; outside that range the list's set call fails.
         */
        public Builder setEvent(int index, Event value) {
            copyOnWrite();
            ((ListEventResponse) this.instance).setEvent(index, value);
            return this;
        }

        public Builder setEvent(int index, Event.Builder builderForValue) {
            copyOnWrite();
            ((ListEventResponse) this.instance).setEvent(index, builderForValue);
            return this;
        }

        public Builder addEvent(Event value) {
            copyOnWrite();
            ((ListEventResponse) this.instance).addEvent(value);
            return this;
        }

        public Builder addEvent(int index, Event value) {
            copyOnWrite();
            ((ListEventResponse) this.instance).addEvent(index, value);
            return this;
        }

        public Builder addEvent(Event.Builder builderForValue) {
            copyOnWrite();
            ((ListEventResponse) this.instance).addEvent(builderForValue);
            return this;
        }

        public Builder addEvent(int index, Event.Builder builderForValue) {
            copyOnWrite();
            ((ListEventResponse) this.instance).addEvent(index, builderForValue);
            return this;
        }

        public Builder addAllEvent(Iterable<? extends Event> values) {
            copyOnWrite();
            ((ListEventResponse) this.instance).addAllEvent(values);
            return this;
        }

        public Builder clearEvent() {
            copyOnWrite();
            ((ListEventResponse) this.instance).clearEvent();
            return this;
        }

        public Builder removeEvent(int index) {
            copyOnWrite();
            ((ListEventResponse) this.instance).removeEvent(index);
            return this;
        }

        @Override
        public List<LocalEvent> getLocalEventList() {
            return Collections.unmodifiableList(((ListEventResponse) this.instance).getLocalEventList());
        }

        @Override
        public int getLocalEventCount() {
            return ((ListEventResponse) this.instance).getLocalEventCount();
        }

        @Override
        public LocalEvent getLocalEvent(int index) {
            return ((ListEventResponse) this.instance).getLocalEvent(index);
        }

        public Builder setLocalEvent(int index, LocalEvent value) {
            copyOnWrite();
            ((ListEventResponse) this.instance).setLocalEvent(index, value);
            return this;
        }

        public Builder setLocalEvent(int index, LocalEvent.Builder builderForValue) {
            copyOnWrite();
            ((ListEventResponse) this.instance).setLocalEvent(index, builderForValue);
            return this;
        }

        public Builder addLocalEvent(LocalEvent value) {
            copyOnWrite();
            ((ListEventResponse) this.instance).addLocalEvent(value);
            return this;
        }

        public Builder addLocalEvent(int index, LocalEvent value) {
            copyOnWrite();
            ((ListEventResponse) this.instance).addLocalEvent(index, value);
            return this;
        }

        public Builder addLocalEvent(LocalEvent.Builder builderForValue) {
            copyOnWrite();
            ((ListEventResponse) this.instance).addLocalEvent(builderForValue);
            return this;
        }

        public Builder addLocalEvent(int index, LocalEvent.Builder builderForValue) {
            copyOnWrite();
            ((ListEventResponse) this.instance).addLocalEvent(index, builderForValue);
            return this;
        }

        public Builder addAllLocalEvent(Iterable<? extends LocalEvent> values) {
            copyOnWrite();
            ((ListEventResponse) this.instance).addAllLocalEvent(values);
            return this;
        }

        public Builder clearLocalEvent() {
            copyOnWrite();
            ((ListEventResponse) this.instance).clearLocalEvent();
            return this;
        }

        public Builder removeLocalEvent(int index) {
            copyOnWrite();
            ((ListEventResponse) this.instance).removeLocalEvent(index);
            return this;
        }
    }

    static {
        // Runs once at class load, before any builder, parser or parseFrom call is seeded from
        // DEFAULT_INSTANCE.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private ListEventResponse() {
        // A new instance has both counts at 0, so getSerializedSize returns 0 and writeTo writes
        // nothing.
        this.event_ = emptyProtobufList();
        this.localEvent_ = emptyProtobufList();
    }

    @Override
    public List<Event> getEventList() {
        return this.event_;
    }

    /**
     * Returns the same list object as getEventList, with no copy.
     */
    public List<? extends EventOrBuilder> getEventOrBuilderList() {
        return this.event_;
    }

    @Override
    public int getEventCount() {
        return this.event_.size();
    }

    @Override
    public Event getEvent(int index) {
        return this.event_.get(index);
    }

    public EventOrBuilder getEventOrBuilder(int index) {
        return this.event_.get(index);
    }

    /**
     * When the list's a() check is false, event_ is replaced by mutableCopy of it; every private
     * event mutator except clearEvent calls this first, and clearEvent needs no copy because it
     * replaces the whole list.
     */
    private void ensureEventIsMutable() {
        if (!this.event_.a()) {
            this.event_ = v.mutableCopy(this.event_);
        }
    }

    /**
     * The null check runs before ensureEventIsMutable, so a rejected call leaves event_ untouched
     * and makes no copy.
     */
    private void setEvent(int index, Event value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureEventIsMutable();
        this.event_.set(index, value);
    }

    /**
     * The stored value is whatever builderForValue.build() returns at this moment; later changes
     * to the builder do not reach the list through this call.
     */
    private void setEvent(int index, Event.Builder builderForValue) {
        ensureEventIsMutable();
        this.event_.set(index, builderForValue.build());
    }

    private void addEvent(Event value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureEventIsMutable();
        this.event_.add(value);
    }

    /**
     * index may range from 0 to getEventCount(); with 3 events, index 3 appends and index 4 fails
     * in the list's add.
     */
    private void addEvent(int index, Event value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureEventIsMutable();
        this.event_.add(index, value);
    }

    private void addEvent(Event.Builder builderForValue) {
        ensureEventIsMutable();
        this.event_.add(builderForValue.build());
    }

    private void addEvent(int index, Event.Builder builderForValue) {
        ensureEventIsMutable();
        this.event_.add(index, builderForValue.build());
    }

    private void addAllEvent(Iterable<? extends Event> values) {
        ensureEventIsMutable();
        // Appends through the library's addAll helper only after the list has been made mutable.
        com.google.c.a_2.addAll(values, this.event_);
    }

    /**
     * Replaces rather than empties the list, so a list obtained earlier from getEventList keeps
     * its old contents.
     */
    private void clearEvent() {
        this.event_ = emptyProtobufList();
    }

    /**
     * Later elements shift down by one; removing index 1 from [a, b, c] leaves [a, c].
     */
    private void removeEvent(int index) {
        ensureEventIsMutable();
        this.event_.remove(index);
    }

    @Override
    public List<LocalEvent> getLocalEventList() {
        return this.localEvent_;
    }

    public List<? extends LocalEventOrBuilder> getLocalEventOrBuilderList() {
        // Same list object as getLocalEventList, with no copy.
        return this.localEvent_;
    }

    @Override
    public int getLocalEventCount() {
        return this.localEvent_.size();
    }

    @Override
    public LocalEvent getLocalEvent(int index) {
        return this.localEvent_.get(index);
    }

    public LocalEventOrBuilder getLocalEventOrBuilder(int index) {
        return this.localEvent_.get(index);
    }

    /**
     * Mirrors ensureEventIsMutable for localEvent_; every local-event mutator except
     * clearLocalEvent calls it first.
     */
    private void ensureLocalEventIsMutable() {
        if (!this.localEvent_.a()) {
            this.localEvent_ = v.mutableCopy(this.localEvent_);
        }
    }

    /**
     * Null is rejected before the copy step, as in setEvent, so a failed call changes nothing.
     */
    private void setLocalEvent(int index, LocalEvent value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureLocalEventIsMutable();
        this.localEvent_.set(index, value);
    }

    private void setLocalEvent(int index, LocalEvent.Builder builderForValue) {
        ensureLocalEventIsMutable();
        this.localEvent_.set(index, builderForValue.build());
    }

    private void addLocalEvent(LocalEvent value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureLocalEventIsMutable();
        this.localEvent_.add(value);
    }

    /**
     * index may range from 0 to getLocalEventCount(), where the upper end appends.
     */
    private void addLocalEvent(int index, LocalEvent value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureLocalEventIsMutable();
        this.localEvent_.add(index, value);
    }

    private void addLocalEvent(LocalEvent.Builder builderForValue) {
        ensureLocalEventIsMutable();
        this.localEvent_.add(builderForValue.build());
    }

    private void addLocalEvent(int index, LocalEvent.Builder builderForValue) {
        ensureLocalEventIsMutable();
        this.localEvent_.add(index, builderForValue.build());
    }

    private void addAllLocalEvent(Iterable<? extends LocalEvent> values) {
        ensureLocalEventIsMutable();
        com.google.c.a_2.addAll(values, this.localEvent_);
    }

    /**
     * Swaps in a fresh empty list instead of clearing, so earlier references keep their elements.
     */
    private void clearLocalEvent() {
        this.localEvent_ = emptyProtobufList();
    }

    private void removeLocalEvent(int index) {
        ensureLocalEventIsMutable();
        this.localEvent_.remove(index);
    }

    @Override
    public void writeTo(com.google.c.j output) throws IOException {
        int i;
        for (i = 0; i < this.event_.size(); i++) {
            output.a(1, this.event_.get(i));
        }
        for (i = 0; i < this.localEvent_.size(); i++) {
            output.a(2, this.localEvent_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        int size;
        int i;
        // -1 marks the size as not yet computed; any other value is returned as is, so the sum
        // below runs once per instance.
        int size2 = this.memoizedSerializedSize;
        if (size2 != -1) {
            return size2;
        }
        size2 = 0;
        // With 2 events and 1 local event the result is c(1, e0) + c(1, e1) + c(2, l0).
        for (i = 0; i < this.event_.size(); i++) {
            size2 += com.google.c.j.c(1, this.event_.get(i));
        }
        // From here i holds the running total and size serves as the loop index for the local
        // events.
        i = size2;
        for (size = 0; size < this.localEvent_.size(); size++) {
            i += com.google.c.j.c(2, this.localEvent_.get(size));
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    /**
     * Every overload passes DEFAULT_INSTANCE as the prototype; the h and byte[] forms declare ac,
     * the stream and i forms declare IOException.
     */
    public static ListEventResponse parseFrom(com.google.c.h data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListEventResponse parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListEventResponse parseFrom(byte[] data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListEventResponse parseFrom(byte[] data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListEventResponse parseFrom(InputStream input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListEventResponse parseFrom(InputStream input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Delimited variants delegate to the inherited parseDelimitedFrom with the same
     * DEFAULT_INSTANCE prototype.
     */
    public static ListEventResponse parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ListEventResponse parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListEventResponse parseFrom(com.google.c.i input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListEventResponse parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from DEFAULT_INSTANCE's builder; the prototype overload then merges prototype into
     * that builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ListEventResponse prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ListEventResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Calls b() on both lists and returns null; no other field is touched.
                this.event_.b();
                this.localEvent_.b();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // Combines each of this instance's lists with other's through visitor.a and stores
                // the results back here; both paths below return this.
                v.l visitor = (v.l) arg0;
                ListEventResponse other = (ListEventResponse) arg1;
                this.event_ = visitor.a(this.event_, other.event_);
                this.localEvent_ = visitor.a(this.localEvent_, other.localEvent_);
                if (visitor == v.j.a) {
                    return this;
                }
                return this;
            case MERGE_FROM_STREAM:
                // Loops until tag 0 or until input.b returns false for a tag other than 10 or 18;
                // tags for which input.b returns true leave the loop running.
                boolean done = false;
                com.google.c.i input = (com.google.c.i) arg0;
                s extensionRegistry = (s) arg1;
                while (!done) {
                    try {
                        int tag = input.a();
                        // Tags: 10 = field 1 (event), 18 = field 2 (localEvent), both length-delimited
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // Same copy-before-add rule as ensureEventIsMutable, written
                                // inline; each tag-10 entry appends one parsed Event, so repeated
                                // entries accumulate.
                                if (!this.event_.a()) {
                                    this.event_ = v.mutableCopy(this.event_);
                                }
                                this.event_.add(input.a(Event.parser(), extensionRegistry));
                                break;
                            case 18:
                                // Same copy-before-add rule for localEvent_; each tag-18 entry
                                // appends one parsed LocalEvent.
                                if (!this.localEvent_.a()) {
                                    this.localEvent_ = v.mutableCopy(this.localEvent_);
                                }
                                this.localEvent_.add(input.a(LocalEvent.parser(), extensionRegistry));
                                break;
                            default:
                                if (input.b(tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (ac e) {
                        // Both failure kinds leave dynamicMethod as a RuntimeException wrapping an
                        // ac passed through a(this); an IOException is first turned into an ac
                        // carrying its message.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new ac(e.getMessage()).a(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (ListEventResponse.class) {
                        // Checked again inside the lock so two threads racing past the outer check
                        // create only one parser.
                        if (PARSER == null) {
                            PARSER = new v.b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any operation not listed above throws.
                throw new UnsupportedOperationException();
        }
        // Reached by MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE after their break.
        return DEFAULT_INSTANCE;
    }

    public static ListEventResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static am<ListEventResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
