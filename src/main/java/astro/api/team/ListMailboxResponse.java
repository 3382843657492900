/*
 * Holds an ordered list of Mailbox messages, writes it as field 1 and reads it back from a stream.
 * The nested Builder changes a private instance: each of its mutators calls copyOnWrite() and then
 * one of the message's private mutators, which copy the list before their first change. writeTo
 * and getSerializedSize walk the list in order, and the computed size is cached. dynamicMethod
 * answers the base class's requests for new instances, builders, visiting, stream merging, the
 * default instance and a lazily created parser shared by all callers.
 */
package astro.api.team;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class ListMailboxResponse extends v<ListMailboxResponse, ListMailboxResponse.Builder> implements ListMailboxResponseOrBuilder {
    /**
     * Built once in the static block. Every parseFrom, newBuilder and Builder constructor starts
     * from it, and dynamicMethod returns it after a stream merge and for GET_DEFAULT_INSTANCE.
     */
    private static final ListMailboxResponse DEFAULT_INSTANCE;
    public static final int MAILBOX_FIELD_NUMBER = 1;
    /**
     * Created on the first GET_PARSER request. It is volatile, so a thread that reads it as
     * non-null also sees a fully constructed parser.
     */
    private static volatile am<ListMailboxResponse> PARSER;
    /**
     * Element order is kept as added or parsed. The field starts as emptyProtobufList() and is
     * swapped for a v.mutableCopy before a change when mailbox_.a() is false.
     */
    private ab.i<Mailbox> mailbox_;

    public static final class Builder extends v.a_2<ListMailboxResponse, Builder> implements ListMailboxResponseOrBuilder {
        private Builder() {
            super(ListMailboxResponse.DEFAULT_INSTANCE);
        }

        @Override
        public List<Mailbox> getMailboxList() {
            // Unlike the message's own getMailboxList, this wraps the list in an unmodifiable
            // view, so builder callers can only change elements through the methods below.
            return Collections.unmodifiableList(((ListMailboxResponse) this.instance).getMailboxList());
        }

        @Override
        public int getMailboxCount() {
            return ((ListMailboxResponse) this.instance).getMailboxCount();
        }

        @Override
        public Mailbox getMailbox(int index) {
            return ((ListMailboxResponse) this.instance).getMailbox(index);
        }

        public Builder setMailbox(int index, Mailbox value) {
            // Each mutator follows the same order: copyOnWrite(), then the message's private
            // method on this.instance, then return this so calls can be chained.
            copyOnWrite();
            ((ListMailboxResponse) this.instance).setMailbox(index, value);
            return this;
        }

        public Builder setMailbox(int index, Mailbox.Builder builderForValue) {
            copyOnWrite();
            ((ListMailboxResponse) this.instance).setMailbox(index, builderForValue);
            return this;
        }

        public Builder addMailbox(Mailbox value) {
            copyOnWrite();
            ((ListMailboxResponse) this.instance).addMailbox(value);
            return this;
        }

        public Builder addMailbox(int index, Mailbox value) {
            copyOnWrite();
            ((ListMailboxResponse) this.instance).addMailbox(index, value);
            return this;
        }

        public Builder addMailbox(Mailbox.Builder builderForValue) {
            copyOnWrite();
            ((ListMailboxResponse) this.instance).addMailbox(builderForValue);
            return this;
        }

        public Builder addMailbox(int index, Mailbox.Builder builderForValue) {
            copyOnWrite();
            ((ListMailboxResponse) this.instance).addMailbox(index, builderForValue);
            return this;
        }

        public Builder addAllMailbox(Iterable<? extends Mailbox> values) {
            copyOnWrite();
            ((ListMailboxResponse) this.instance).addAllMailbox(values);
            return this;
        }

        public Builder clearMailbox() {
            copyOnWrite();
            ((ListMailboxResponse) this.instance).clearMailbox();
            return this;
        }

        public Builder removeMailbox(int index) {
            copyOnWrite();
            ((ListMailboxResponse) this.instance).removeMailbox(index);
            return this;
        }
    }

    static {
        DEFAULT_INSTANCE = new ListMailboxResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    private ListMailboxResponse() {
        this.mailbox_ = emptyProtobufList();
    }

    @Override
    public List<Mailbox> getMailboxList() {
        // Returns the backing list itself rather than a copy.
        return this.mailbox_;
    }

    /**
     * The same list object is typed for MailboxOrBuilder elements, and no copy is made.
     */
    public List<? extends MailboxOrBuilder> getMailboxOrBuilderList() {
        return this.mailbox_;
    }

    @Override
    public int getMailboxCount() {
        return this.mailbox_.size();
    }

    @Override
    public Mailbox getMailbox(int index) {
        // Index rules follow List.get: 0 <= index < getMailboxCount().
        return this.mailbox_.get(index);
    }

    public MailboxOrBuilder getMailboxOrBuilder(int index) {
        return this.mailbox_.get(index);
    }

    private void ensureMailboxIsMutable() {
        // Every mutator except clearMailbox calls this first. When a() returns false, the list is
        // replaced by a copy and the change lands on that copy.
        if (!this.mailbox_.a()) {
            this.mailbox_ = v.mutableCopy(this.mailbox_);
        }
    }

    private void setMailbox(int index, Mailbox value) {
        // Null elements are rejected before the list is touched, so a failed call leaves mailbox_
        // unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMailboxIsMutable();
        this.mailbox_.set(index, value);
    }

    private void setMailbox(int index, Mailbox.Builder builderForValue) {
        ensureMailboxIsMutable();
        // There is no explicit null check here. A null builder fails with NullPointerException at
        // build(), again before any change.
        this.mailbox_.set(index, builderForValue.build());
    }

    private void addMailbox(Mailbox value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMailboxIsMutable();
        this.mailbox_.add(value);
    }

    private void addMailbox(int index, Mailbox value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMailboxIsMutable();
        // add(index) accepts 0..size. With 3 elements, index 3 appends and index 0 shifts the
        // others up by one.
        this.mailbox_.add(index, value);
    }

    private void addMailbox(Mailbox.Builder builderForValue) {
        ensureMailboxIsMutable();
        this.mailbox_.add(builderForValue.build());
    }

    private void addMailbox(int index, Mailbox.Builder builderForValue) {
        ensureMailboxIsMutable();
        this.mailbox_.add(index, builderForValue.build());
    }

    private void addAllMailbox(Iterable<? extends Mailbox> values) {
        ensureMailboxIsMutable();
        // The list is made mutable first, then values and the list are handed to a_2.addAll.
        com.google.c.a_2.addAll(values, this.mailbox_);
    }

    private void clearMailbox() {
        // Assigns a new list instead of clearing in place, so the next add passes through
        // ensureMailboxIsMutable again.
        this.mailbox_ = emptyProtobufList();
    }

    private void removeMailbox(int index) {
        ensureMailboxIsMutable();
        // Later elements move down one place. With 3 elements, removing index 0 leaves the old 1
        // and 2 at 0 and 1.
        this.mailbox_.remove(index);
    }

    @Override
    public void writeTo(com.google.c.j output) throws IOException {
        // Writes one entry numbered 1 per element, in list order. An empty list writes nothing.
        for (int i = 0; i < this.mailbox_.size(); i++) {
            output.a(1, this.mailbox_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. Because the test is != -1, a cached 0 for an empty list is
        // also returned at once.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.mailbox_.size(); i++) {
            // Per-element sizes are summed with the same number 1 that writeTo uses, so the total
            // describes exactly what writeTo emits.
            size += com.google.c.j.c(1, this.mailbox_.get(i));
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static ListMailboxResponse parseFrom(com.google.c.h data) throws ac {
        // Each parseFrom overload passes DEFAULT_INSTANCE as the template for the result type and
        // differs only in input source and extension registry.
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListMailboxResponse parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListMailboxResponse parseFrom(byte[] data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListMailboxResponse parseFrom(byte[] data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListMailboxResponse parseFrom(InputStream input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListMailboxResponse parseFrom(InputStream input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListMailboxResponse parseDelimitedFrom(InputStream input) throws IOException {
        // The two-argument parseDelimitedFrom inherited from the base class is given the default
        // instance as template.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ListMailboxResponse parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListMailboxResponse parseFrom(com.google.c.i input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListMailboxResponse parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ListMailboxResponse prototype) {
        // Starts from a builder of the empty default instance and merges prototype into it.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
        // Each enum case is a separate operation for the base class. MERGE_FROM_STREAM falls
        // through into GET_DEFAULT_INSTANCE, so the two must stay next to each other.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ListMailboxResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // The list is the only field that takes part in this step.
                this.mailbox_.b();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                v.l visitor = (v.l) arg0;
                // The visitor gets this list and the other message's list, and its result replaces
                // mailbox_. Both branches below return this.
                this.mailbox_ = visitor.a(this.mailbox_, ((ListMailboxResponse) arg1).mailbox_);
                if (visitor != v.j.a) {
                    return this;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.c.i input = (com.google.c.i) arg0;
                s extensionRegistry = (s) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Reads one tag per pass. Tag 0 ends the loop.
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with a length-delimited payload under the protobuf
                            // tag scheme (1 × 8 + 2 = 10). Repeated occurrences each append, so
                            // order on the wire becomes list order.
                            case 10:
                                if (!this.mailbox_.a()) {
                                    this.mailbox_ = v.mutableCopy(this.mailbox_);
                                }
                                this.mailbox_.add(input.a(Mailbox.parser(), extensionRegistry));
                                break;
                            default:
                                // Any other tag goes to input.b(tag). A true result keeps reading,
                                // and a false one ends the loop.
                                if (input.b(tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (ac e) {
                        // dynamicMethod declares no checked exceptions, so failures leave wrapped
                        // in a RuntimeException.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new ac(e2.getMessage()).a(this));
                    }
                }
                // falls through: a finished merge returns the default instance
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The second null check, inside the lock, stops two threads that both saw null
                // from creating two parsers.
                if (PARSER == null) {
                    synchronized (ListMailboxResponse.class) {
                        if (PARSER == null) {
                            PARSER = new v.b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any operation not listed above is refused.
                throw new UnsupportedOperationException();
        }
    }

    public static ListMailboxResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static am<ListMailboxResponse> parser() {
        // Goes through the default instance, so the result should be the same object that
        // GET_PARSER caches.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
