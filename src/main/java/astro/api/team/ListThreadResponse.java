/*
 * Holds one page of a thread listing: a list of Thread messages under field 1 and a continuation
 * token string under field 2, with wire encoding, size counting, parsing entry points and a
 * Builder. Getters read the fields directly. Every mutator is private and is reached only through
 * Builder, which calls copyOnWrite before each one. dynamicMethod answers each v.k request: new
 * instances and builders, stream merging, freezing, visiting, and the shared parser. A static
 * DEFAULT_INSTANCE, made immutable at class load, seeds builders and every parse.
 */
package astro.api.team;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.am;
import com.google.c.h;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class ListThreadResponse extends
        v<ListThreadResponse,
                ListThreadResponse.Builder> implements
        ListThreadResponseOrBuilder {
    /**
     * The list starts empty and the token starts as "". writeTo and getSerializedSize skip both in
     * that state, so a fresh message encodes to zero bytes.
     */
    private ListThreadResponse() {
        thread_ = emptyProtobufList();
        nextPageToken_ = "";
    }

    private int bitField0_;
    /**
     * Field 1 is length-delimited, so its wire tag is (1 << 3) | 2 = 10, the case
     * MERGE_FROM_STREAM matches.
     */
    public static final int THREAD_FIELD_NUMBER = 1;
    /**
     * Each list mutator first runs ensureThreadIsMutable, except clearThread, which swaps in a new
     * empty list instead. MAKE_IMMUTABLE calls thread_.b() on this field.
     */
    private ab.i<Thread> thread_;

    @Override
    public List<Thread> getThreadList() {
        // Returns the internal list itself. Builder.getThreadList wraps it in an unmodifiable view
        // before handing it out.
        return thread_;
    }

    public List<? extends ThreadOrBuilder>
    getThreadOrBuilderList() {
        return thread_;
    }

    @Override
    public int getThreadCount() {
        return thread_.size();
    }

    @Override
    public Thread getThread(int index) {
        // Expects 0 <= index < getThreadCount().
        return thread_.get(index);
    }

    public ThreadOrBuilder getThreadOrBuilder(
            int index) {
        return thread_.get(index);
    }

    /**
     * When thread_.a() is false, the field is replaced by v.mutableCopy(thread_) before any set,
     * add or remove touches it. MERGE_FROM_STREAM repeats the same test before appending.
     */
    private void ensureThreadIsMutable() {
        if (!thread_.a()) {
            thread_ = v.mutableCopy(thread_);
        }
    }

    private void setThread(
            int index, Thread value) {
        // The null check runs before ensureThreadIsMutable, so a rejected call leaves thread_
        // exactly as it was.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureThreadIsMutable();
        thread_.set(index, value);
    }

    /**
     * This overload has no check of its own. A null builderForValue throws NullPointerException at
     * build(), after the list may already have been replaced.
     */
    private void setThread(
            int index, Thread.Builder builderForValue) {
        ensureThreadIsMutable();
        thread_.set(index, builderForValue.build());
    }

    private void addThread(Thread value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureThreadIsMutable();
        thread_.add(value);
    }

    private void addThread(
            int index, Thread value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureThreadIsMutable();
        thread_.add(index, value);
    }

    private void addThread(
            Thread.Builder builderForValue) {
        ensureThreadIsMutable();
        thread_.add(builderForValue.build());
    }

    private void addThread(
            int index, Thread.Builder builderForValue) {
        ensureThreadIsMutable();
        thread_.add(index, builderForValue.build());
    }

    private void addAllThread(
            Iterable<? extends Thread> values) {
        ensureThreadIsMutable();
        com.google.c.a_2.addAll(values, thread_);
    }

    private void clearThread() {
        // Assigns a new empty list rather than emptying the current one, so no mutable copy is
        // needed first.
        thread_ = emptyProtobufList();
    }

    private void removeThread(int index) {
        ensureThreadIsMutable();
        thread_.remove(index);
    }

    /**
     * Field 2 is a length-delimited string, giving wire tag (2 << 3) | 2 = 18.
     */
    public static final int NEXT_PAGE_TOKEN_FIELD_NUMBER = 2;
    private String nextPageToken_;

    @Override
    public String getNextPageToken() {
        return nextPageToken_;
    }

    @Override
    public h
    getNextPageTokenBytes() {
        // Recomputed from nextPageToken_ through h.a on every call; nothing is cached.
        return h.a(nextPageToken_);
    }

    private void setNextPageToken(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        nextPageToken_ = value;
    }

    private void clearNextPageToken() {

        // DEFAULT_INSTANCE comes from the no-argument constructor, which sets "", so this restores
        // the empty token that writeTo omits.
        nextPageToken_ = getDefaultInstance().getNextPageToken();
    }

    private void setNextPageTokenBytes(
            h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The check comes before the assignment, so the token is replaced only once the bytes have
        // passed it.
        checkByteStringIsUtf8(value);

        nextPageToken_ = value.c();
    }

    @Override
    public void writeTo(com.google.c.j output)
            throws java.io.IOException {
        // Threads go out in list order under field 1. The token goes under field 2 only when it is
        // non-empty, so an empty token is left off the wire.
        for (int i = 0; i < thread_.size(); i++) {
            output.a(1, thread_.get(i));
        }
        if (!nextPageToken_.isEmpty()) {
            output.a(2, getNextPageToken());
        }
    }

    @Override
    public int getSerializedSize() {
        // Any value other than -1 is a size already stored at the end of this method, and it is
        // returned without recounting.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // The counting mirrors writeTo field by field. For example, zero threads and token ""
        // leave size at 0.
        for (int i = 0; i < thread_.size(); i++) {
            size += com.google.c.j
                    .c(1, thread_.get(i));
        }
        if (!nextPageToken_.isEmpty()) {
            size += com.google.c.j
                    .b(2, getNextPageToken());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE and its input to v.parseFrom. They differ
     * only in input type and in whether an s extension registry is given.
     */
    public static ListThreadResponse parseFrom(
            h data)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListThreadResponse parseFrom(
            h data,
            s extensionRegistry)
            throws ac {
        return v.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListThreadResponse parseFrom(byte[] data)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListThreadResponse parseFrom(
            byte[] data,
            s extensionRegistry)
            throws ac {
        return v.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListThreadResponse parseFrom(InputStream input)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListThreadResponse parseFrom(
            InputStream input,
            s extensionRegistry)
            throws IOException {
        return v.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListThreadResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        // Delegates to the inherited static parseDelimitedFrom with DEFAULT_INSTANCE, like the
        // parseFrom overloads.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ListThreadResponse parseDelimitedFrom(
            InputStream input,
            s extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListThreadResponse parseFrom(
            com.google.c.i input)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListThreadResponse parseFrom(
            com.google.c.i input,
            s extensionRegistry)
            throws IOException {
        return v.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ListThreadResponse prototype) {
        // Starts from the default instance's builder and then merges prototype into it.
        return
                DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            v.a_2<
                    ListThreadResponse, Builder> implements
            ListThreadResponseOrBuilder {
        private Builder() {
            // Each Builder begins from DEFAULT_INSTANCE. Its mutators call copyOnWrite before the
            // first change reaches instance.
            super(DEFAULT_INSTANCE);
        }


        @Override
        public List<Thread> getThreadList() {
            // The unmodifiable wrapper keeps callers from editing the list without going through
            // copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getThreadList());
        }

        @Override
        public int getThreadCount() {
            return instance.getThreadCount();
        }

        @Override
        public Thread getThread(int index) {
            return instance.getThread(index);
        }

        public Builder setThread(
                int index, Thread value) {
            // Each Builder mutator calls copyOnWrite, then the matching private method on
            // instance, then returns this so calls can be chained.
            copyOnWrite();
            instance.setThread(index, value);
            return this;
        }

        public Builder setThread(
                int index, Thread.Builder builderForValue) {
            copyOnWrite();
            instance.setThread(index, builderForValue);
            return this;
        }

        public Builder addThread(Thread value) {
            copyOnWrite();
            instance.addThread(value);
            return this;
        }

        public Builder addThread(
                int index, Thread value) {
            copyOnWrite();
            instance.addThread(index, value);
            return this;
        }

        public Builder addThread(
                Thread.Builder builderForValue) {
            copyOnWrite();
            instance.addThread(builderForValue);
            return this;
        }

        public Builder addThread(
                int index, Thread.Builder builderForValue) {
            copyOnWrite();
            instance.addThread(index, builderForValue);
            return this;
        }

        public Builder addAllThread(
                Iterable<? extends Thread> values) {
            copyOnWrite();
            instance.addAllThread(values);
            return this;
        }

        public Builder clearThread() {
            copyOnWrite();
            instance.clearThread();
            return this;
        }

        public Builder removeThread(int index) {
            copyOnWrite();
            instance.removeThread(index);
            return this;
        }


        @Override
        public String getNextPageToken() {
            return instance.getNextPageToken();
        }

        @Override
        public h
        getNextPageTokenBytes() {
            return instance.getNextPageTokenBytes();
        }

        public Builder setNextPageToken(
                String value) {
            copyOnWrite();
            instance.setNextPageToken(value);
            return this;
        }

        public Builder clearNextPageToken() {
            copyOnWrite();
            instance.clearNextPageToken();
            return this;
        }

        public Builder setNextPageTokenBytes(
                h value) {
            copyOnWrite();
            instance.setNextPageTokenBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            v.k method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ListThreadResponse();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list is frozen here, because the token is a Java String and cannot
                // change.
                thread_.b();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                v.l visitor =
                        (v.l) arg0;
                ListThreadResponse other =
                        (ListThreadResponse) arg1;
                // Each field of other is combined through the visitor. For the token, presence
                // means non-empty, so an empty token counts as unset.
                thread_ = visitor.a(thread_, other.thread_);
                nextPageToken_ = visitor.a(!nextPageToken_.isEmpty(),
                        nextPageToken_, !other.nextPageToken_.isEmpty(),
                        other.nextPageToken_);
                if (visitor ==
                        v.j.a) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.c.i input =
                        (com.google.c.i) arg0;
                s extensionRegistry =
                        (s) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag of 0 means the input has ended, and the loop stops.
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unrecognised tags go to input.b. A false result also ends the
                                // loop.
                                if (!input.b(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // Same test as ensureThreadIsMutable: the list is copied before
                                // the first appended Thread.
                                if (!thread_.a()) {
                                    thread_ = v.mutableCopy(thread_);
                                }
                                thread_.add(
                                        input.a(Thread.parser(), extensionRegistry));
                                break;
                            }
                            case 18: {
                                // A repeated field-2 entry overwrites the earlier one, so the last
                                // token read wins.
                                String s = input.l();

                                nextPageToken_ = s;
                                break;
                            }
                        }
                    } catch (ac e) {
                        // Parse errors leave this method unchecked: ac is wrapped with e.a(this)
                        // inside a RuntimeException.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new ac(
                                        e.getMessage()).a(this));
                    }
                }
            }
            // After parsing, falls through to return the default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER field creates the parser at most
                // once across threads. Later calls skip the lock.
                if (PARSER == null) {
                    synchronized (ListThreadResponse.class) {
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


    private static final ListThreadResponse DEFAULT_INSTANCE;

    static {
        // Built by the private constructor and frozen at class load, before any
        // getDefaultInstance, newBuilder or parse call can reach it.
        DEFAULT_INSTANCE = new ListThreadResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ListThreadResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile am<ListThreadResponse> PARSER;

    public static am<ListThreadResponse> parser() {
        // Goes through getParserForType on the default instance rather than reading PARSER
        // directly.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
