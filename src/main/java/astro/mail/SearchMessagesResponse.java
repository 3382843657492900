/*
 * Holds one page of search results as an ordered list of message id strings plus a next-page token
 * string, and converts it to and from a tagged binary encoding. Callers change values through the
 * nested Builder, whose mutators call copyOnWrite and then the private method of the same name
 * here. Instances can also come from the static parse methods, which all start from
 * DEFAULT_INSTANCE. dynamicMethod switches on its method argument to create instances and
 * builders, merge, parse a stream and hand out the shared parser. writeTo and getSerializedSize
 * walk the same fields in the same order and both skip an empty token, so a change to one must be
 * made in the other.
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

public final class SearchMessagesResponse extends v<SearchMessagesResponse, SearchMessagesResponse.Builder> implements SearchMessagesResponseOrBuilder {
    /**
     * Field numbers used in the encoding; the parse tags 10 and 18 below are these numbers shifted
     * left by three plus length-delimited wire type 2, e.g. 1 << 3 | 2 = 10.
     */
    public static final int MESSAGE_ID_FIELD_NUMBER = 1;
    public static final int NEXT_PAGE_TOKEN_FIELD_NUMBER = 2;
    /**
     * Shared empty instance set up once in the static block; newBuilder and every parse method
     * start from it, and clearNextPageToken reads its token.
     */
    private static final SearchMessagesResponse DEFAULT_INSTANCE;
    /**
     * Created lazily in the GET_PARSER case; volatile so the double-checked lock there publishes a
     * fully built parser to other threads.
     */
    private static volatile am<SearchMessagesResponse> PARSER;
    private int bitField0_;
    /**
     * Ids in the order they were added or read, duplicates kept; starts as v.emptyProtobufList()
     * and is replaced by the v.mutableCopy result before any add or set when its a() check fails.
     */
    private ab.i<String> messageId_;
    /**
     * Never null, since it starts as "" and both setters reject null; "" counts as no token, so it
     * is then left out of writeTo and getSerializedSize.
     */
    private String nextPageToken_;

    /**
     * Mutable front end over the message held in this.instance; each mutator calls copyOnWrite
     * before delegating, while the getters only read and skip it.
     */
    public static final class Builder extends v.a_2<SearchMessagesResponse, Builder> implements SearchMessagesResponseOrBuilder {
        public Builder addAllMessageId(Iterable<String> iterable) {
            copyOnWrite();
            ((SearchMessagesResponse) this.instance).addAllMessageId(iterable);
            return this;
        }

        public Builder addMessageId(String value) {
            copyOnWrite();
            ((SearchMessagesResponse) this.instance).addMessageId(value);
            return this;
        }

        public Builder addMessageIdBytes(com.google.c.h bytes) {
            copyOnWrite();
            ((SearchMessagesResponse) this.instance).addMessageIdBytes(bytes);
            return this;
        }

        public Builder clearMessageId() {
            copyOnWrite();
            ((SearchMessagesResponse) this.instance).clearMessageId();
            return this;
        }

        public Builder clearNextPageToken() {
            copyOnWrite();
            ((SearchMessagesResponse) this.instance).clearNextPageToken();
            return this;
        }

        public String getMessageId(int i) {
            return ((SearchMessagesResponse) this.instance).getMessageId(i);
        }

        public com.google.c.h getMessageIdBytes(int i) {
            return ((SearchMessagesResponse) this.instance).getMessageIdBytes(i);
        }

        public int getMessageIdCount() {
            return ((SearchMessagesResponse) this.instance).getMessageIdCount();
        }

        /**
         * Wrapped so callers cannot change the builder's list directly and bypass copyOnWrite.
         */
        public List<String> getMessageIdList() {
            return Collections.unmodifiableList(((SearchMessagesResponse) this.instance).getMessageIdList());
        }

        public String getNextPageToken() {
            return ((SearchMessagesResponse) this.instance).getNextPageToken();
        }

        public com.google.c.h getNextPageTokenBytes() {
            return ((SearchMessagesResponse) this.instance).getNextPageTokenBytes();
        }

        public Builder setMessageId(int i, String value) {
            copyOnWrite();
            ((SearchMessagesResponse) this.instance).setMessageId(i, value);
            return this;
        }

        public Builder setNextPageToken(String value) {
            copyOnWrite();
            ((SearchMessagesResponse) this.instance).setNextPageToken(value);
            return this;
        }

        public Builder setNextPageTokenBytes(com.google.c.h bytes) {
            copyOnWrite();
            ((SearchMessagesResponse) this.instance).setNextPageTokenBytes(bytes);
            return this;
        }

        /**
         * Private; within this file it is created only in the NEW_BUILDER case of dynamicMethod,
         * starting from DEFAULT_INSTANCE.
         */
        private Builder() {
            super(SearchMessagesResponse.DEFAULT_INSTANCE);
        }
    }

    static {
        // Built once at class load and passed to makeImmutable before any builder or parser in
        // this file can use it.
        DEFAULT_INSTANCE = new SearchMessagesResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Private, so new instances come from NEW_MUTABLE_INSTANCE, the Builder or parsing; fields
     * start empty rather than null.
     */
    private SearchMessagesResponse() {
        this.messageId_ = v.emptyProtobufList();
        this.nextPageToken_ = "";
    }

    /**
     * Unlike the single-value adders it does no null check of its own; the elements go to
     * com.google.c.a_2.addAll only after the list has passed through ensureMessageIdIsMutable.
     */
    private void addAllMessageId(Iterable<String> iterable) {
        ensureMessageIdIsMutable();
        com.google.c.a_2.addAll(iterable, this.messageId_);
    }

    private void addMessageId(String value) {
        // Null is rejected before the list is touched, so a failed call leaves the ids unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMessageIdIsMutable();
        this.messageId_.add(value);
    }

    private void addMessageIdBytes(com.google.c.h bytes) {
        if (bytes == null) {
            throw new NullPointerException();
        }
        // Runs before the list is made mutable or changed, so bytes that fail the check leave the
        // ids as they were.
        checkByteStringIsUtf8(bytes);
        ensureMessageIdIsMutable();
        this.messageId_.add(bytes.c());
    }

    private void clearMessageId() {
        // Swaps in an empty list rather than clearing in place; the next add gets a fresh list
        // through ensureMessageIdIsMutable.
        this.messageId_ = v.emptyProtobufList();
    }

    private void clearNextPageToken() {
        this.nextPageToken_ = getDefaultInstance().getNextPageToken();
    }

    /**
     * Every add and set on messageId_ in this class runs this check first, so no mutation reaches
     * a list that fails the a() check.
     */
    private void ensureMessageIdIsMutable() {
        if (!this.messageId_.a()) {
            this.messageId_ = v.mutableCopy(this.messageId_);
        }
    }

    public static SearchMessagesResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SearchMessagesResponse searchMessagesResponse) {
        // Merges the given message into a builder made from the empty default, so the builder's
        // instance holds the values and not the argument itself.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(searchMessagesResponse);
    }

    /**
     * Reads one length-prefixed message from the stream, so several can sit back to back in the
     * same stream.
     */
    public static SearchMessagesResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (SearchMessagesResponse) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SearchMessagesResponse parseDelimitedFrom(InputStream inputStream, s registry) throws IOException {
        return (SearchMessagesResponse) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    /**
     * All parseFrom overloads start from DEFAULT_INSTANCE and differ only in input type and
     * whether an s registry is passed; the byte forms declare ac, the stream forms IOException.
     */
    public static SearchMessagesResponse parseFrom(com.google.c.h bytes) throws ac {
        return (SearchMessagesResponse) v.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static SearchMessagesResponse parseFrom(com.google.c.h bytes, s registry) throws ac {
        return (SearchMessagesResponse) v.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static SearchMessagesResponse parseFrom(com.google.c.i input) throws IOException {
        return (SearchMessagesResponse) v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchMessagesResponse parseFrom(com.google.c.i input, s registry) throws IOException {
        return (SearchMessagesResponse) v.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static SearchMessagesResponse parseFrom(InputStream inputStream) throws IOException {
        return (SearchMessagesResponse) v.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SearchMessagesResponse parseFrom(InputStream inputStream, s registry) throws IOException {
        return (SearchMessagesResponse) v.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static SearchMessagesResponse parseFrom(byte[] data) throws ac {
        return (SearchMessagesResponse) v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchMessagesResponse parseFrom(byte[] data, s registry) throws ac {
        return (SearchMessagesResponse) v.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static am<SearchMessagesResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Replaces an existing entry only; an index outside 0 to getMessageIdCount()-1 fails in the
     * list's set, after the null check and possibly after the list was already replaced by its
     * mutable copy.
     */
    private void setMessageId(int i, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMessageIdIsMutable();
        this.messageId_.set(i, value);
    }

    private void setNextPageToken(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // An empty string is accepted and then counts as no token when written.
        this.nextPageToken_ = value;
    }

    private void setNextPageTokenBytes(com.google.c.h bytes) {
        if (bytes == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(bytes);
        // The String from bytes.c() is stored only after checkByteStringIsUtf8 has run on the same
        // bytes.
        this.nextPageToken_ = bytes.c();
    }

    /**
     * One switch serves every operation this class supports; any method value not listed throws
     * UnsupportedOperationException.
     */
    protected final Object dynamicMethod(k method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SearchMessagesResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                this.messageId_.b();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                l visitor = (l) arg0;
                SearchMessagesResponse searchMessagesResponse = (SearchMessagesResponse) arg1;
                this.messageId_ = visitor.a(this.messageId_, searchMessagesResponse.messageId_);
                // A token counts as present only when non-empty; ^ true negates isEmpty, so two
                // empty tokens give false and false to visitor.a.
                boolean hasToken = this.nextPageToken_.isEmpty() ^ true;
                String token = this.nextPageToken_;
                boolean otherHasToken = searchMessagesResponse.nextPageToken_.isEmpty() ^ true;
                String otherToken = searchMessagesResponse.nextPageToken_;
                this.nextPageToken_ = visitor.a(hasToken, token, otherHasToken, otherToken);
                if (visitor == j.a) {
                    this.bitField0_ |= searchMessagesResponse.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                com.google.c.i input = (com.google.c.i) arg0;
                s registry = (s) arg1;
                // done stays 0 while fields remain; tag 0, or a tag for which input.b(tag) returns
                // false, ends the loop.
                int done = 0;
                while (done == 0) {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = 1;
                                break;
                            // Tag 10 is field 1 as length-delimited (1 << 3 | 2); each occurrence
                            // appends one id, so order and duplicates in the input are kept.
                            case 10:
                                String messageId = input.l();
                                // Same check as ensureMessageIdIsMutable, written inline.
                                if (!this.messageId_.a()) {
                                    this.messageId_ = v.mutableCopy(this.messageId_);
                                }
                                this.messageId_.add(messageId);
                                break;
                            case 18:
                                // Tag 18 is field 2 (2 << 3 | 2); a later occurrence overwrites an
                                // earlier one, so the last token read wins.
                                this.nextPageToken_ = input.l();
                                break;
                            default:
                                // Any other tag is passed to input.b; parsing continues when it
                                // returns true and stops when it returns false.
                                if (input.b(tag)) {
                                    break;
                                }
                                done = 1;
                                break;
                        }
                    } catch (ac e) {
                        // Failures leave as a RuntimeException around the ac returned by
                        // e.a(this); an IOException is first turned into an ac from its message.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new ac(e.getMessage()).a(this));
                    }
                }
                // falls through: merging returns the default instance
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The outer test avoids locking once PARSER is set; the inner one keeps two
                // threads that both saw null from each creating a b_2.
                if (PARSER == null) {
                    synchronized (SearchMessagesResponse.class) {
                        if (PARSER == null) {
                            PARSER = new b_2(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getMessageId(int i) {
        // i must be in 0 to getMessageIdCount()-1; the list's get reports anything else.
        return (String) this.messageId_.get(i);
    }

    public com.google.c.h getMessageIdBytes(int i) {
        return com.google.c.h.a((String) this.messageId_.get(i));
    }

    public int getMessageIdCount() {
        return this.messageId_.size();
    }

    public List<String> getMessageIdList() {
        // Returns the field itself, not a copy; the Builder wraps it in an unmodifiable view
        // before handing it out.
        return this.messageId_;
    }

    public String getNextPageToken() {
        return this.nextPageToken_;
    }

    public com.google.c.h getNextPageTokenBytes() {
        // Built from the stored String on each call through com.google.c.h.a; nothing is cached.
        return com.google.c.h.a(this.nextPageToken_);
    }

    public void writeTo(com.google.c.j output) throws IOException {
        // Writes every id as field 1 in list order before the token, so an empty list and empty
        // token write nothing at all.
        for (int i = 0; i < this.messageId_.size(); i++) {
            output.a(1, (String) this.messageId_.get(i));
        }
        if (!this.nextPageToken_.isEmpty()) {
            output.a(2, getNextPageToken());
        }
    }

    public int getSerializedSize() {
        // -1 in memoizedSerializedSize means not yet computed; any other value is returned as is.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int size = 0;
        // size sums j.b over the ids only; the tag bytes are added on the next step.
        for (i = 0; i < this.messageId_.size(); i++) {
            size += com.google.c.j.b((String) this.messageId_.get(i));
        }
        // Adds one byte per id for tag 10, which fits in a single byte; e.g. if j.b gives 4, 6 and
        // 5 for three ids, i is 15 + 3 = 18 before the token.
        i = (0 + size) + (getMessageIdList().size() * 1);
        if (!this.nextPageToken_.isEmpty()) {
            i += com.google.c.j.b(2, getNextPageToken());
        }
        this.memoizedSerializedSize = i;
        return i;
    }
}
