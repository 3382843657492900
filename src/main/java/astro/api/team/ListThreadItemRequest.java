/*
 * Holds a request made of account, team and thread identifiers, a numeric limit and a page token.
 * Callers change values through the nested Builder, whose mutators call copyOnWrite and then
 * forward to the message's private setters. dynamicMethod also writes the fields directly when
 * visiting or merging from a stream. writeTo and getSerializedSize skip each field still at its
 * default (empty string or zero) and go through the fields in field-number order, while the
 * stream-merge case reads them back by tag. The computed size is cached in memoizedSerializedSize,
 * and the parser is created lazily under a class lock.
 */
package astro.api.team;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * The field-number constants must agree with the numbers passed to output in writeTo and with the
 * tags matched in dynamicMethod; changing one without the others breaks round trips.
 */
public final class ListThreadItemRequest extends v<ListThreadItemRequest, ListThreadItemRequest.Builder> implements ListThreadItemRequestOrBuilder {
    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    public static final int LIMIT_FIELD_NUMBER = 4;
    public static final int PAGE_TOKEN_FIELD_NUMBER = 5;
    /**
     * Stays null until the first GET_PARSER request, then is assigned once under the class lock;
     * volatile makes the assigned reference visible to threads that skip the lock.
     */
    private static volatile am<ListThreadItemRequest> PARSER;
    public static final int TEAM_ID_FIELD_NUMBER = 2;
    public static final int THREAD_ID_FIELD_NUMBER = 3;
    /**
     * Shared template: builders start from it, clear methods take their defaults from it, and
     * every parseFrom overload passes it to the base class.
     */
    private static final ListThreadItemRequest DEFAULT_INSTANCE = new ListThreadItemRequest();
    /**
     * String fields start empty rather than null, and every setter rejects null, which keeps the
     * isEmpty checks in writeTo, getSerializedSize and VISIT from meeting a null set through a
     * setter.
     */
    private String accountId_ = "";
    /**
     * Zero is the default and is never written out, so a limit of 0 and an unset limit look the
     * same after a round trip.
     */
    private int limit_;
    private String pageToken_ = "";
    private String teamId_ = "";
    private String threadId_ = "";

    /**
     * Accessors read the wrapped instance directly; every mutator calls copyOnWrite first, then
     * forwards to the message's private method and returns this so calls can be chained.
     */
    public static final class Builder extends v.a_2<ListThreadItemRequest, Builder> implements ListThreadItemRequestOrBuilder {
        private Builder() {
            // Starting from the shared default means a new builder reports empty strings and a
            // limit of 0.
            super(ListThreadItemRequest.DEFAULT_INSTANCE);
        }

        public String getAccountId() {
            return ((ListThreadItemRequest) this.instance).getAccountId();
        }

        public com.google.c.h getAccountIdBytes() {
            return ((ListThreadItemRequest) this.instance).getAccountIdBytes();
        }

        public Builder setAccountId(String value) {
            // Every write in this builder is preceded by copyOnWrite; keep that order in any
            // mutator added here.
            copyOnWrite();
            ((ListThreadItemRequest) this.instance).setAccountId(value);
            return this;
        }

        public Builder clearAccountId() {
            copyOnWrite();
            ((ListThreadItemRequest) this.instance).clearAccountId();
            return this;
        }

        public Builder setAccountIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((ListThreadItemRequest) this.instance).setAccountIdBytes(value);
            return this;
        }

        public String getTeamId() {
            return ((ListThreadItemRequest) this.instance).getTeamId();
        }

        public com.google.c.h getTeamIdBytes() {
            return ((ListThreadItemRequest) this.instance).getTeamIdBytes();
        }

        public Builder setTeamId(String value) {
            copyOnWrite();
            ((ListThreadItemRequest) this.instance).setTeamId(value);
            return this;
        }

        public Builder clearTeamId() {
            copyOnWrite();
            ((ListThreadItemRequest) this.instance).clearTeamId();
            return this;
        }

        public Builder setTeamIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((ListThreadItemRequest) this.instance).setTeamIdBytes(value);
            return this;
        }

        public String getThreadId() {
            return ((ListThreadItemRequest) this.instance).getThreadId();
        }

        public com.google.c.h getThreadIdBytes() {
            return ((ListThreadItemRequest) this.instance).getThreadIdBytes();
        }

        public Builder setThreadId(String value) {
            copyOnWrite();
            ((ListThreadItemRequest) this.instance).setThreadId(value);
            return this;
        }

        public Builder clearThreadId() {
            copyOnWrite();
            ((ListThreadItemRequest) this.instance).clearThreadId();
            return this;
        }

        public Builder setThreadIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((ListThreadItemRequest) this.instance).setThreadIdBytes(value);
            return this;
        }

        public int getLimit() {
            return ((ListThreadItemRequest) this.instance).getLimit();
        }

        public Builder setLimit(int value) {
            copyOnWrite();
            ((ListThreadItemRequest) this.instance).setLimit(value);
            return this;
        }

        public Builder clearLimit() {
            copyOnWrite();
            ((ListThreadItemRequest) this.instance).clearLimit();
            return this;
        }

        public String getPageToken() {
            return ((ListThreadItemRequest) this.instance).getPageToken();
        }

        public com.google.c.h getPageTokenBytes() {
            return ((ListThreadItemRequest) this.instance).getPageTokenBytes();
        }

        public Builder setPageToken(String value) {
            copyOnWrite();
            ((ListThreadItemRequest) this.instance).setPageToken(value);
            return this;
        }

        public Builder clearPageToken() {
            copyOnWrite();
            ((ListThreadItemRequest) this.instance).clearPageToken();
            return this;
        }

        public Builder setPageTokenBytes(com.google.c.h value) {
            copyOnWrite();
            ((ListThreadItemRequest) this.instance).setPageTokenBytes(value);
            return this;
        }
    }

    static {
        // Runs once at class load, before newBuilder or any parse call can reach the template.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private ListThreadItemRequest() {
    }

    public String getAccountId() {
        return this.accountId_;
    }

    public com.google.c.h getAccountIdBytes() {
        // The h form is derived from the stored String on each call; only the String is kept.
        return com.google.c.h.a(this.accountId_);
    }

    private void setAccountId(String value) {
        // Rejecting null up front keeps a String in the field for the isEmpty checks used when
        // writing and sizing.
        if (value == null) {
            throw new NullPointerException();
        }
        this.accountId_ = value;
    }

    private void clearAccountId() {
        // Takes whatever the default instance holds, which is the empty string from the field
        // initializer.
        this.accountId_ = getDefaultInstance().getAccountId();
    }

    private void setAccountIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The UTF-8 check runs before value is converted, so the field is assigned only after the
        // check returns.
        checkByteStringIsUtf8(value);
        this.accountId_ = value.c();
    }

    public String getTeamId() {
        return this.teamId_;
    }

    public com.google.c.h getTeamIdBytes() {
        return com.google.c.h.a(this.teamId_);
    }

    private void setTeamId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.teamId_ = value;
    }

    private void clearTeamId() {
        this.teamId_ = getDefaultInstance().getTeamId();
    }

    private void setTeamIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.teamId_ = value.c();
    }

    public String getThreadId() {
        return this.threadId_;
    }

    public com.google.c.h getThreadIdBytes() {
        return com.google.c.h.a(this.threadId_);
    }

    private void setThreadId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.threadId_ = value;
    }

    private void clearThreadId() {
        this.threadId_ = getDefaultInstance().getThreadId();
    }

    private void setThreadIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.threadId_ = value.c();
    }

    public int getLimit() {
        return this.limit_;
    }

    private void setLimit(int value) {
        this.limit_ = value;
    }

    private void clearLimit() {
        // Assigns 0 directly instead of reading the default instance; both give the same value
        // because limit_ starts at 0.
        this.limit_ = 0;
    }

    public String getPageToken() {
        return this.pageToken_;
    }

    public com.google.c.h getPageTokenBytes() {
        return com.google.c.h.a(this.pageToken_);
    }

    private void setPageToken(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.pageToken_ = value;
    }

    private void clearPageToken() {
        this.pageToken_ = getDefaultInstance().getPageToken();
    }

    private void setPageTokenBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.pageToken_ = value.c();
    }

    /**
     * Writes only non-default fields, in field-number order 1 to 5; for example accountId "a" with
     * the rest empty or zero writes field 1 alone. The string fields go through output.a and the
     * limit through output.b.
     */
    public void writeTo(com.google.c.j output) throws IOException {
        if (!this.accountId_.isEmpty()) {
            output.a(1, getAccountId());
        }
        if (!this.teamId_.isEmpty()) {
            output.a(2, getTeamId());
        }
        if (!this.threadId_.isEmpty()) {
            output.a(3, getThreadId());
        }
        // Only exactly 0 is omitted, so a negative limit is still written.
        if (this.limit_ != 0) {
            output.b(4, this.limit_);
        }
        if (!this.pageToken_.isEmpty()) {
            output.a(5, getPageToken());
        }
    }

    /**
     * Must mirror writeTo field for field: each emptiness or zero test here pairs with the same
     * test there, or the cached size and the written output disagree.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // Any value other than -1 is treated as already computed and returned without looking at
        // the fields again.
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.accountId_.isEmpty()) {
            size = 0 + com.google.c.j.b(1, getAccountId());
        }
        if (!this.teamId_.isEmpty()) {
            size += com.google.c.j.b(2, getTeamId());
        }
        if (!this.threadId_.isEmpty()) {
            size += com.google.c.j.b(3, getThreadId());
        }
        if (this.limit_ != 0) {
            size += com.google.c.j.f(4, this.limit_);
        }
        if (!this.pageToken_.isEmpty()) {
            size += com.google.c.j.b(5, getPageToken());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each overload passes DEFAULT_INSTANCE and the input to the base class; the variants taking s
     * forward the registry unchanged. The byte array and h variants declare only ac, while the
     * stream variants declare IOException.
     */
    public static ListThreadItemRequest parseFrom(com.google.c.h data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListThreadItemRequest parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListThreadItemRequest parseFrom(byte[] data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListThreadItemRequest parseFrom(byte[] data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListThreadItemRequest parseFrom(InputStream input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListThreadItemRequest parseFrom(InputStream input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Uses the inherited parseDelimitedFrom instead of v.parseFrom, still with DEFAULT_INSTANCE as
     * template.
     */
    public static ListThreadItemRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ListThreadItemRequest parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListThreadItemRequest parseFrom(com.google.c.i input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListThreadItemRequest parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from a default builder and applies prototype through mergeFrom.
     */
    public static Builder newBuilder(ListThreadItemRequest prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Picks the per-type operation from the v.k constant; GET_PARSER breaks out of the switch to
     * reach the lazy parser creation after it, and any constant not listed throws
     * UnsupportedOperationException.
     */
    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
        ListThreadItemRequest listThreadItemRequest;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ListThreadItemRequest();
            case IS_INITIALIZED:
                // No field is inspected here; the default instance is returned as is.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // For each field the visitor receives whether this object's value is non-default, that
            // value, and the same pair from arg1, and its result replaces this object's value,
            // field 1 through field 5.
            case VISIT:
                v.l visitor = (v.l) arg0;
                listThreadItemRequest = (ListThreadItemRequest) arg1;
                this.accountId_ = visitor.a(!this.accountId_.isEmpty(), this.accountId_, !listThreadItemRequest.accountId_.isEmpty(), listThreadItemRequest.accountId_);
                this.teamId_ = visitor.a(!this.teamId_.isEmpty(), this.teamId_, !listThreadItemRequest.teamId_.isEmpty(), listThreadItemRequest.teamId_);
                this.threadId_ = visitor.a(!this.threadId_.isEmpty(), this.threadId_, !listThreadItemRequest.threadId_.isEmpty(), listThreadItemRequest.threadId_);
                this.limit_ = visitor.a(this.limit_ != 0, this.limit_, listThreadItemRequest.limit_ != 0, listThreadItemRequest.limit_);
                this.pageToken_ = visitor.a(!this.pageToken_.isEmpty(), this.pageToken_, !listThreadItemRequest.pageToken_.isEmpty(), listThreadItemRequest.pageToken_);
                if (visitor == v.j.a) {
                }
                return this;
            // Reads tags until tag 0 or until input.b returns false. Each tag is the field number
            // times 8 plus a wire type: field 1 with type 2 gives 10, field 4 with type 0 gives
            // 32, field 5 with type 2 gives 42.
            case MERGE_FROM_STREAM:
                com.google.c.i input = (com.google.c.i) arg0;
                s extensionRegistry = (s) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // A repeated tag overwrites the earlier value, so the last
                                // occurrence in the stream wins.
                                this.accountId_ = input.l();
                                break;
                            case 18:
                                this.teamId_ = input.l();
                                break;
                            case 26:
                                this.threadId_ = input.l();
                                break;
                            case 32:
                                this.limit_ = input.g();
                                break;
                            case 42:
                                this.pageToken_ = input.l();
                                break;
                            default:
                                // Tags not listed above go to input.b; false ends the loop, true
                                // keeps reading.
                                if (!input.b(tag)) {
                                    done = true;
                                    break;
                                }
                                break;
                        }
                    } catch (ac e) {
                        // dynamicMethod declares no checked exceptions, so the ac is passed
                        // through e.a(this) and wrapped in RuntimeException.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e2) {
                        // An IOException is first turned into an ac carrying the same message,
                        // then wrapped the same way.
                        throw new RuntimeException(new ac(e2.getMessage()).a(this));
                    }
                }
                // The parsed values stay on this object; the return value is the default instance.
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                break;
            default:
                throw new UnsupportedOperationException();
        }
        // The outer test skips the lock once PARSER exists; the inner test stops two threads that
        // both saw null from each creating a parser.
        if (PARSER == null) {
            synchronized (ListThreadItemRequest.class) {
                if (PARSER == null) {
                    PARSER = new v.b_2<>(DEFAULT_INSTANCE);
                }
            }
        }
        return PARSER;
    }

    public static ListThreadItemRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static am<ListThreadItemRequest> parser() {
        // Goes through getParserForType on the default instance rather than reading PARSER
        // directly.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
