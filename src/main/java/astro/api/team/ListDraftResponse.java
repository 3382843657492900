/*
 * Holds one page of a draft listing as an immutable message: a list of Draft values plus a string
 * token for the next page, with conversion to and from the field-numbered wire form. Changes go
 * through the nested Builder, which calls copyOnWrite before each private mutator on its instance.
 * writeTo and getSerializedSize walk the same fields under the same conditions, so the computed
 * size matches the bytes written. dynamicMethod is the one dispatch point through which v creates
 * instances and builders, merges another message in, parses a stream and obtains the shared
 * parser.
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

public final class ListDraftResponse extends v<ListDraftResponse, ListDraftResponse.Builder> implements ListDraftResponseOrBuilder {
    /**
     * Shared empty prototype: every parse method, both newBuilder methods and clearNextPageToken
     * start from it. The static block freezes it with makeImmutable right after creation.
     */
    private static final ListDraftResponse DEFAULT_INSTANCE = new ListDraftResponse();
    /**
     * These numbers must agree with writeTo, getSerializedSize and the stream tags: field 1 is
     * read at tag 10 and field 2 at tag 18.
     */
    public static final int DRAFT_FIELD_NUMBER = 1;
    public static final int NEXT_PAGE_TOKEN_FIELD_NUMBER = 2;
    /**
     * Created lazily under the class lock in GET_PARSER. It is volatile so a thread that sees it
     * non-null also sees a fully built parser.
     */
    private static volatile am<ListDraftResponse> PARSER;
    /**
     * Touched only in VISIT, where the other message's bits are ORed in when the visitor is v.j.a.
     */
    private int bitField0_;
    /**
     * Starts as the list from emptyProtobufList. ensureDraftIsMutable swaps in a mutableCopy
     * before any in-place change.
     */
    private ab.i<Draft> draft_ = emptyProtobufList();
    /**
     * An empty string means no token: writeTo and getSerializedSize skip it, and VISIT treats it
     * as absent.
     */
    private String nextPageToken_ = "";

    /**
     * Getters read the current instance directly. Every setter, add, remove and clear runs
     * copyOnWrite first and then forwards to the message's private method of the same name.
     */
    public static final class Builder extends v.a_2<ListDraftResponse, Builder> implements ListDraftResponseOrBuilder {
        private Builder() {
            super(ListDraftResponse.DEFAULT_INSTANCE);
        }

        public List<Draft> getDraftList() {
            // Wrapped read-only so the list cannot be edited past copyOnWrite; changes must go
            // through the Builder's draft methods.
            return Collections.unmodifiableList(((ListDraftResponse) this.instance).getDraftList());
        }

        public int getDraftCount() {
            return this.instance.getDraftCount();
        }

        public Draft getDraft(int index) {
            return this.instance.getDraft(index);
        }

        public Builder setDraft(int index, Draft value) {
            copyOnWrite();
            ((ListDraftResponse) this.instance).setDraft(index, value);
            return this;
        }

        public Builder setDraft(int index, Draft.Builder builderForValue) {
            copyOnWrite();
            ((ListDraftResponse) this.instance).setDraft(index, builderForValue);
            return this;
        }

        /**
         * copyOnWrite has already run when the message-side addDraft rejects a null value with
         * NullPointerException.
         */
        public Builder addDraft(Draft value) {
            copyOnWrite();
            ((ListDraftResponse) this.instance).addDraft(value);
            return this;
        }

        public Builder addDraft(int index, Draft value) {
            copyOnWrite();
            ((ListDraftResponse) this.instance).addDraft(index, value);
            return this;
        }

        public Builder addDraft(Draft.Builder builderForValue) {
            copyOnWrite();
            ((ListDraftResponse) this.instance).addDraft(builderForValue);
            return this;
        }

        public Builder addDraft(int index, Draft.Builder builderForValue) {
            copyOnWrite();
            ((ListDraftResponse) this.instance).addDraft(index, builderForValue);
            return this;
        }

        public Builder addAllDraft(Iterable<? extends Draft> values) {
            copyOnWrite();
            ((ListDraftResponse) this.instance).addAllDraft(values);
            return this;
        }

        public Builder clearDraft() {
            copyOnWrite();
            ((ListDraftResponse) this.instance).clearDraft();
            return this;
        }

        public Builder removeDraft(int index) {
            copyOnWrite();
            ((ListDraftResponse) this.instance).removeDraft(index);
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
            ((ListDraftResponse) this.instance).setNextPageToken(value);
            return this;
        }

        public Builder clearNextPageToken() {
            copyOnWrite();
            ((ListDraftResponse) this.instance).clearNextPageToken();
            return this;
        }

        public Builder setNextPageTokenBytes(com.google.c.h value) {
            copyOnWrite();
            ((ListDraftResponse) this.instance).setNextPageTokenBytes(value);
            return this;
        }
    }

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned when
        // this freezes it, before class initialization completes.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private ListDraftResponse() {
    }

    /**
     * Returns the internal list itself, not a copy; only the Builder's getter wraps it read-only.
     */
    public List<Draft> getDraftList() {
        return this.draft_;
    }

    /**
     * Returns the same list, typed as DraftOrBuilder, which compiles only because Draft is a
     * DraftOrBuilder.
     */
    public List<? extends DraftOrBuilder> getDraftOrBuilderList() {
        return this.draft_;
    }

    public int getDraftCount() {
        return this.draft_.size();
    }

    public Draft getDraft(int index) {
        return this.draft_.get(index);
    }

    public DraftOrBuilder getDraftOrBuilder(int index) {
        return this.draft_.get(index);
    }

    /**
     * Every mutator except clearDraft calls this before touching draft_. When draft_.a() is false,
     * the field is pointed at mutableCopy(draft_), so the old list object itself is not changed.
     */
    private void ensureDraftIsMutable() {
        if (!this.draft_.a()) {
            this.draft_ = mutableCopy(this.draft_);
        }
    }

    /**
     * Null is rejected before any copy is made, so a failed call leaves draft_ as it was.
     */
    private void setDraft(int index, Draft value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureDraftIsMutable();
        this.draft_.set(index, value);
    }

    /**
     * There is no explicit null check here. A null builderForValue fails when build() is called,
     * after draft_ may already have been replaced by a copy.
     */
    private void setDraft(int index, Draft.Builder builderForValue) {
        ensureDraftIsMutable();
        this.draft_.set(index, builderForValue.build());
    }

    private void addDraft(Draft value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureDraftIsMutable();
        this.draft_.add(value);
    }

    private void addDraft(int index, Draft value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureDraftIsMutable();
        // Inserts at index and shifts later drafts up by one. An index equal to getDraftCount()
        // appends.
        this.draft_.add(index, value);
    }

    private void addDraft(Draft.Builder builderForValue) {
        ensureDraftIsMutable();
        this.draft_.add(builderForValue.build());
    }

    private void addDraft(int index, Draft.Builder builderForValue) {
        ensureDraftIsMutable();
        this.draft_.add(index, builderForValue.build());
    }

    /**
     * Copies draft_ if needed and then hands values and the list to a_2.addAll.
     */
    private void addAllDraft(Iterable<? extends Draft> values) {
        ensureDraftIsMutable();
        com.google.c.a_2.addAll(values, this.draft_);
    }

    /**
     * Points draft_ back at emptyProtobufList instead of emptying the current list in place, so no
     * existing list object is modified.
     */
    private void clearDraft() {
        this.draft_ = emptyProtobufList();
    }

    /**
     * Removes the draft at index and shifts later drafts down by one.
     */
    private void removeDraft(int index) {
        ensureDraftIsMutable();
        this.draft_.remove(index);
    }

    public String getNextPageToken() {
        return this.nextPageToken_;
    }

    /**
     * Built from the string on each call; nothing is cached in the message.
     */
    public com.google.c.h getNextPageTokenBytes() {
        return com.google.c.h.a(this.nextPageToken_);
    }

    /**
     * Null throws before the assignment, so the previous token is kept.
     */
    private void setNextPageToken(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.nextPageToken_ = value;
    }

    private void clearNextPageToken() {
        // Resets to the default instance's token, which still holds the field initializer's empty
        // string.
        this.nextPageToken_ = getDefaultInstance().getNextPageToken();
    }

    private void setNextPageTokenBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The check runs before the assignment, so if it throws, the old token stays; otherwise
        // value.c() is stored.
        checkByteStringIsUtf8(value);
        this.nextPageToken_ = value.c();
    }

    /**
     * Writes each Draft as its own field-1 record in list order, then the token as field 2 only
     * when it is non-empty. With no drafts and an empty token, nothing is written.
     */
    public void writeTo(com.google.c.j output) throws IOException {
        for (int i = 0; i < this.draft_.size(); i++) {
            output.a(1, this.draft_.get(i));
        }
        if (!this.nextPageToken_.isEmpty()) {
            output.a(2, getNextPageToken());
        }
    }

    public int getSerializedSize() {
        // -1 marks a size not yet computed; any other cached value is returned as is. Otherwise
        // the sum below uses writeTo's conditions and is stored. For example, no drafts and an
        // empty token give 0.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.draft_.size(); i++) {
            size += com.google.c.j.c(1, this.draft_.get(i));
        }
        if (!this.nextPageToken_.isEmpty()) {
            size += com.google.c.j.b(2, getNextPageToken());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parse entry point passes DEFAULT_INSTANCE as the prototype to v.parseFrom or
     * parseDelimitedFrom. Overloads taking an s forward it as extensionRegistry.
     */
    public static ListDraftResponse parseFrom(com.google.c.h data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListDraftResponse parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListDraftResponse parseFrom(byte[] data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListDraftResponse parseFrom(byte[] data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListDraftResponse parseFrom(InputStream input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListDraftResponse parseFrom(InputStream input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListDraftResponse parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ListDraftResponse parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListDraftResponse parseFrom(com.google.c.i input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListDraftResponse parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from DEFAULT_INSTANCE. The first setter call runs copyOnWrite before anything is
     * changed.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges prototype into a builder started from DEFAULT_INSTANCE rather than wrapping prototype
     * itself.
     */
    public static Builder newBuilder(ListDraftResponse prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ListDraftResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the list needs a call here; the token is a String, which cannot be changed
                // in place.
                this.draft_.b();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                v.l visitor = (v.l) arg0;
                ListDraftResponse other = (ListDraftResponse) arg1;
                this.draft_ = visitor.a(this.draft_, other.draft_);
                // A string counts as present only when it is non-empty, so an empty token on
                // either side is passed to visitor.a as unset.
                boolean thisHasToken = !this.nextPageToken_.isEmpty();
                String thisToken = this.nextPageToken_;
                boolean otherHasToken = !other.nextPageToken_.isEmpty();
                this.nextPageToken_ = visitor.a(thisHasToken, thisToken, otherHasToken, other.nextPageToken_);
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
                        // A tag is the field number shifted left by 3, plus the wire type. So 10 =
                        // 1<<3 | 2 and 18 = 2<<3 | 2, both length-delimited. A tag of 0 ends the
                        // loop, since no field uses number 0.
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // Each tag-10 record appends one Draft parsed with Draft.parser(),
                                // so drafts keep stream order and repeated records add up. The
                                // list is made mutable inline first, just as ensureDraftIsMutable
                                // does.
                                if (!this.draft_.a()) {
                                    this.draft_ = mutableCopy(this.draft_);
                                }
                                this.draft_.add(input.a(Draft.parser(), extensionRegistry));
                                break;
                            case 18:
                                // A later tag-18 record overwrites an earlier one, so the last
                                // token in the stream wins.
                                this.nextPageToken_ = input.l();
                                break;
                            default:
                                // Any other tag goes to input.b(tag); a false result stops the
                                // loop, and a true result keeps reading.
                                if (!input.b(tag)) {
                                    done = true;
                                    break;
                                }
                                break;
                        }
                    } catch (ac e) {
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new ac(e2.getMessage()).a(this));
                    }
                }
                // falls through: after merging, the default instance is returned
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked under the class lock so that concurrent first callers create one
                // parser, and later calls skip the lock.
                if (PARSER == null) {
                    synchronized (ListDraftResponse.class) {
                        if (PARSER == null) {
                            PARSER = new v.b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            // Any other v.k value is rejected.
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ListDraftResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static am<ListDraftResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
