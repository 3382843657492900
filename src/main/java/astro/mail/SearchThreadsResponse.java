/*
 * Holds a thread search result as a protocol-buffer message: a deprecated list of thread id
 * strings (field 1), a next-page token (field 2) and a list of Thread messages (field 3). The
 * Builder wraps a copy of the frozen DEFAULT_INSTANCE. After copyOnWrite(), it forwards every
 * change to private mutators, which copy a list before its first write. writeTo and
 * getSerializedSize cover the same fields in the same order, and the size is cached. dynamicMethod
 * serves the base class v with new instances, merging, stream parsing, a lazily built parser and
 * freezing of the lists.
 */
package astro.mail;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class SearchThreadsResponse extends v<SearchThreadsResponse, SearchThreadsResponse.Builder> implements SearchThreadsResponseOrBuilder {
    /**
     * Shared empty instance, frozen in the static block; builders, parsers and clearNextPageToken
     * all start from it, so it must never be changed.
     */
    private static final SearchThreadsResponse DEFAULT_INSTANCE;
    public static final int NEXT_PAGE_TOKEN_FIELD_NUMBER = 2;
    /**
     * Built on the first GET_PARSER request under a lock on the class; volatile so a thread that
     * reads it outside the lock sees a fully built parser.
     */
    private static volatile am<SearchThreadsResponse> PARSER = null;
    public static final int THREAD_FIELD_NUMBER = 3;
    public static final int THREAD_ID_FIELD_NUMBER = 1;
    private int bitField0_;
    private String nextPageToken_;
    private ab.i<Thread> thread_;
    private ab.i<String> threadId_;

    /**
     * Mutable front end: every setter first calls copyOnWrite() and then the matching private
     * method on instance, returning this so calls can be chained, while getters read instance
     * directly.
     */
    public static final class Builder extends v.a_2<SearchThreadsResponse, Builder> implements SearchThreadsResponseOrBuilder {
        private Builder() {
            super(SearchThreadsResponse.DEFAULT_INSTANCE);
        }

        @Deprecated
        public List<String> getThreadIdList() {
            // Wrapped with Collections.unmodifiableList so callers cannot change the message's
            // list except through the Builder's own setters, which run copyOnWrite() first.
            return Collections.unmodifiableList(((SearchThreadsResponse) this.instance).getThreadIdList());
        }

        @Deprecated
        public int getThreadIdCount() {
            return this.instance.getThreadIdCount();
        }

        @Deprecated
        public String getThreadId(int index) {
            return this.instance.getThreadId(index);
        }

        @Deprecated
        public com.google.c.h getThreadIdBytes(int index) {
            return this.instance.getThreadIdBytes(index);
        }

        @Deprecated
        public Builder setThreadId(int index, String value) {
            copyOnWrite();
            ((SearchThreadsResponse) this.instance).setThreadId(index, value);
            return this;
        }

        @Deprecated
        public Builder addThreadId(String value) {
            copyOnWrite();
            ((SearchThreadsResponse) this.instance).addThreadId(value);
            return this;
        }

        @Deprecated
        public Builder addAllThreadId(Iterable<String> values) {
            copyOnWrite();
            ((SearchThreadsResponse) this.instance).addAllThreadId(values);
            return this;
        }

        @Deprecated
        public Builder clearThreadId() {
            copyOnWrite();
            ((SearchThreadsResponse) this.instance).clearThreadId();
            return this;
        }

        @Deprecated
        public Builder addThreadIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((SearchThreadsResponse) this.instance).addThreadIdBytes(value);
            return this;
        }

        public String getNextPageToken() {
            return this.instance.getNextPageToken();
        }

        public com.google.c.h getNextPageTokenBytes() {
            return this.instance.getNextPageTokenBytes();
        }

        public Builder setNextPageToken(String value) {
            copyOnWrite();
            ((SearchThreadsResponse) this.instance).setNextPageToken(value);
            return this;
        }

        public Builder clearNextPageToken() {
            copyOnWrite();
            ((SearchThreadsResponse) this.instance).clearNextPageToken();
            return this;
        }

        public Builder setNextPageTokenBytes(com.google.c.h value) {
            copyOnWrite();
            ((SearchThreadsResponse) this.instance).setNextPageTokenBytes(value);
            return this;
        }

        public List<Thread> getThreadList() {
            return Collections.unmodifiableList(((SearchThreadsResponse) this.instance).getThreadList());
        }

        public int getThreadCount() {
            return this.instance.getThreadCount();
        }

        public Thread getThread(int index) {
            return this.instance.getThread(index);
        }

        public Builder setThread(int index, Thread value) {
            copyOnWrite();
            ((SearchThreadsResponse) this.instance).setThread(index, value);
            return this;
        }

        public Builder setThread(int index, Thread.Builder builderForValue) {
            copyOnWrite();
            ((SearchThreadsResponse) this.instance).setThread(index, builderForValue);
            return this;
        }

        public Builder addThread(Thread value) {
            copyOnWrite();
            ((SearchThreadsResponse) this.instance).addThread(value);
            return this;
        }

        public Builder addThread(int index, Thread value) {
            copyOnWrite();
            ((SearchThreadsResponse) this.instance).addThread(index, value);
            return this;
        }

        public Builder addThread(Thread.Builder builderForValue) {
            copyOnWrite();
            ((SearchThreadsResponse) this.instance).addThread(builderForValue);
            return this;
        }

        public Builder addThread(int index, Thread.Builder builderForValue) {
            copyOnWrite();
            ((SearchThreadsResponse) this.instance).addThread(index, builderForValue);
            return this;
        }

        public Builder addAllThread(Iterable<? extends Thread> values) {
            copyOnWrite();
            ((SearchThreadsResponse) this.instance).addAllThread(values);
            return this;
        }

        public Builder clearThread() {
            copyOnWrite();
            ((SearchThreadsResponse) this.instance).clearThread();
            return this;
        }

        public Builder removeThread(int index) {
            copyOnWrite();
            ((SearchThreadsResponse) this.instance).removeThread(index);
            return this;
        }
    }

    /**
     * Every new instance starts with two lists from emptyProtobufList() and an empty token; the
     * first add or set on a list swaps in a writable copy.
     */
    private SearchThreadsResponse() {
        this.threadId_ = emptyProtobufList();
        this.nextPageToken_ = "";
        this.thread_ = emptyProtobufList();
    }

    @Deprecated
    public List<String> getThreadIdList() {
        return this.threadId_;
    }

    @Deprecated
    public int getThreadIdCount() {
        return this.threadId_.size();
    }

    @Deprecated
    public String getThreadId(int index) {
        return this.threadId_.get(index);
    }

    @Deprecated
    public com.google.c.h getThreadIdBytes(int index) {
        // Builds an h from the stored String through h.a on each call; the message keeps only the
        // String form.
        return com.google.c.h.a(this.threadId_.get(index));
    }

    /**
     * Replaces threadId_ with v.mutableCopy of itself whenever threadId_.a() is false; every
     * threadId mutator except clearThreadId, which just installs a new empty list, calls this
     * before writing.
     */
    private void ensureThreadIdIsMutable() {
        if (!this.threadId_.a()) {
            this.threadId_ = v.mutableCopy(this.threadId_);
        }
    }

    /**
     * Null is rejected before the list is touched, so a failed call leaves the message unchanged;
     * index must name an existing entry.
     */
    private void setThreadId(int index, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureThreadIdIsMutable();
        this.threadId_.set(index, value);
    }

    private void addThreadId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureThreadIdIsMutable();
        this.threadId_.add(value);
    }

    /**
     * No null check on values here; they are handed to a_2.addAll together with the list made
     * writable just before.
     */
    private void addAllThreadId(Iterable<String> values) {
        ensureThreadIdIsMutable();
        com.google.c.a_2.addAll(values, this.threadId_);
    }

    private void clearThreadId() {
        this.threadId_ = emptyProtobufList();
    }

    /**
     * Stored as the String value.c() after checkByteStringIsUtf8 has been given the value, so the
     * list holds only Strings.
     */
    private void addThreadIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        ensureThreadIdIsMutable();
        this.threadId_.add(value.c());
    }

    public String getNextPageToken() {
        return this.nextPageToken_;
    }

    public com.google.c.h getNextPageTokenBytes() {
        return com.google.c.h.a(this.nextPageToken_);
    }

    /**
     * Null is rejected because writeTo, getSerializedSize and VISIT all call isEmpty() on
     * nextPageToken_, which would fail on null.
     */
    private void setNextPageToken(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.nextPageToken_ = value;
    }

    /**
     * Resets to the default instance's token, which the constructor sets to the empty string; an
     * empty token is left out by writeTo.
     */
    private void clearNextPageToken() {
        this.nextPageToken_ = getDefaultInstance().getNextPageToken();
    }

    private void setNextPageTokenBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.nextPageToken_ = value.c();
    }

    public List<Thread> getThreadList() {
        return this.thread_;
    }

    /**
     * Returns the same backing list as getThreadList, typed as ThreadOrBuilder.
     */
    public List<? extends ThreadOrBuilder> getThreadOrBuilderList() {
        return this.thread_;
    }

    public int getThreadCount() {
        return this.thread_.size();
    }

    public Thread getThread(int index) {
        return this.thread_.get(index);
    }

    public ThreadOrBuilder getThreadOrBuilder(int index) {
        return this.thread_.get(index);
    }

    /**
     * Same copy-before-write step as ensureThreadIdIsMutable, applied to thread_.
     */
    private void ensureThreadIsMutable() {
        if (!this.thread_.a()) {
            this.thread_ = v.mutableCopy(this.thread_);
        }
    }

    private void setThread(int index, Thread value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureThreadIsMutable();
        this.thread_.set(index, value);
    }

    /**
     * Stores the result of builderForValue.build() taken at this call; a null builder fails with
     * NullPointerException on that call instead of through an explicit check.
     */
    private void setThread(int index, Thread.Builder builderForValue) {
        ensureThreadIsMutable();
        this.thread_.set(index, builderForValue.build());
    }

    private void addThread(Thread value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureThreadIsMutable();
        this.thread_.add(value);
    }

    /**
     * Inserts at index and shifts later threads up; under the List contract index runs from 0 to
     * getThreadCount().
     */
    private void addThread(int index, Thread value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureThreadIsMutable();
        this.thread_.add(index, value);
    }

    private void addThread(Thread.Builder builderForValue) {
        ensureThreadIsMutable();
        this.thread_.add(builderForValue.build());
    }

    private void addThread(int index, Thread.Builder builderForValue) {
        ensureThreadIsMutable();
        this.thread_.add(index, builderForValue.build());
    }

    private void addAllThread(Iterable<? extends Thread> values) {
        ensureThreadIsMutable();
        com.google.c.a_2.addAll(values, this.thread_);
    }

    private void clearThread() {
        this.thread_ = emptyProtobufList();
    }

    /**
     * Removes one thread by position; like every other list mutator it first makes the list
     * writable.
     */
    private void removeThread(int index) {
        ensureThreadIsMutable();
        this.thread_.remove(index);
    }

    /**
     * Emits field 1 once per thread id in list order, field 2 only when the token is non-empty,
     * then field 3 once per Thread; getSerializedSize must count exactly these fields.
     */
    public void writeTo(com.google.c.j output) throws IOException {
        int i;
        for (i = 0; i < this.threadId_.size(); i++) {
            output.a(1, this.threadId_.get(i));
        }
        if (!this.nextPageToken_.isEmpty()) {
            output.a(2, getNextPageToken());
        }
        for (i = 0; i < this.thread_.size(); i++) {
            output.a(3, this.thread_.get(i));
        }
    }

    /**
     * The result is cached in memoizedSerializedSize, where -1 means not yet computed; the first
     * call walks the fields and stores the total.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int dataSize = 0;
        for (int i = 0; i < this.threadId_.size(); i++) {
            dataSize += com.google.c.j.b(this.threadId_.get(i));
        }
        // Adds one byte per thread id for its tag: tag 10, which is field 1 times 8 plus 2, fits
        // in one byte, so three ids add 3 to the summed j.b values.
        size = (0 + dataSize) + (getThreadIdList().size() * 1);
        if (!this.nextPageToken_.isEmpty()) {
            size += com.google.c.j.b(2, getNextPageToken());
        }
        for (int i = 0; i < this.thread_.size(); i++) {
            size += com.google.c.j.c(3, this.thread_.get(i));
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to v.parseFrom as the prototype of the type
     * to build; the forms that take s pass that registry on.
     */
    public static SearchThreadsResponse parseFrom(com.google.c.h data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchThreadsResponse parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SearchThreadsResponse parseFrom(byte[] data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchThreadsResponse parseFrom(byte[] data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SearchThreadsResponse parseFrom(InputStream input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchThreadsResponse parseFrom(InputStream input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Delimited forms go through the inherited parseDelimitedFrom with the same prototype.
     */
    public static SearchThreadsResponse parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchThreadsResponse parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SearchThreadsResponse parseFrom(com.google.c.i input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchThreadsResponse parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from a builder over the empty default instance; the prototype form then merges the
     * given message into it.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SearchThreadsResponse prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Single entry point the base class v uses for per-type operations, chosen by the v.k value;
     * cases that break out of the switch return this.
     */
    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SearchThreadsResponse();
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                v.l visitor = (v.l) arg0;
                SearchThreadsResponse other = (SearchThreadsResponse) arg1;
                // Merges other through the visitor: both lists and the token are passed to
                // visitor.a, the token with presence flags that treat an empty string as absent.
                this.threadId_ = visitor.a(this.threadId_, other.threadId_);
                this.nextPageToken_ = visitor.a(!this.nextPageToken_.isEmpty(), this.nextPageToken_, !other.nextPageToken_.isEmpty(), other.nextPageToken_);
                this.thread_ = visitor.a(this.thread_, other.thread_);
                // When the visitor is v.j.a, other's bitField0_ bits are ORed into this one; both
                // paths then break and return this.
                if (visitor == v.j.a) {
                    this.bitField0_ |= other.bitField0_;
                    break;
                }
                break;
            case MERGE_FROM_STREAM:
                com.google.c.i input = (com.google.c.i) arg0;
                s extensionRegistry = (s) arg1;
                boolean done = false;
                // Reads tags until tag 0 or until input.b rejects a tag. Each case number is the
                // field number times 8 plus 2, so 18 is field 2 and 26 is field 3.
                while (!done) {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                String s = input.l();
                                // Ids are appended one per tag, so ids spread over the stream keep
                                // their order; the list goes through v.mutableCopy first when a()
                                // is false, as in ensureThreadIdIsMutable.
                                if (!this.threadId_.a()) {
                                    this.threadId_ = v.mutableCopy(this.threadId_);
                                }
                                this.threadId_.add(s);
                                break;
                            case 18:
                                // A later field 2 overwrites an earlier one, so only the last
                                // token read is kept.
                                this.nextPageToken_ = input.l();
                                break;
                            case 26:
                                if (!this.thread_.a()) {
                                    this.thread_ = v.mutableCopy(this.thread_);
                                }
                                // Each Thread is read through Thread.parser() with the same
                                // extension registry and appended in stream order.
                                this.thread_.add(input.a(Thread.parser(), extensionRegistry));
                                break;
                            default:
                                // Any other tag is passed to input.b; a true result continues the
                                // loop, and a false one ends it like tag 0.
                                if (input.b(tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (ac e) {
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new ac(e2.getMessage()).a(this));
                    }
                }
                // falls through: merging returns the default instance
            case GET_DEFAULT_INSTANCE:
                // Reached both directly and after stream merging; the merged data lives in this,
                // not in the returned default.
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The outer test skips the lock once PARSER is set; the second test inside the
                // lock stops two threads from each building a parser.
                if (PARSER == null) {
                    synchronized (SearchThreadsResponse.class) {
                        if (PARSER == null) {
                            PARSER = new v.b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Calls b() on both lists; the token needs no step because a String cannot change.
                this.threadId_.b();
                this.thread_.b();
                return null;
            default:
                throw new UnsupportedOperationException();
        }
        return this;
    }

    public static SearchThreadsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static am<SearchThreadsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Built once at class load and made immutable before any builder or parser can use it.
        DEFAULT_INSTANCE = new SearchThreadsResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }
}
