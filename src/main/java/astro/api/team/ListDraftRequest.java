/*
 * Holds an account id, team id, limit, page token and thread id as a message that can be built,
 * written and parsed. Outside code changes the values only through Builder, whose setters call
 * copyOnWrite() before reaching the private setters on the wrapped instance. The four string
 * fields treat the empty string as unset, and the int limit treats 0 as unset. writeTo,
 * getSerializedSize and the VISIT branch all use those same tests, and the stream parser in
 * dynamicMethod maps each field's tag back onto its field. DEFAULT_INSTANCE, with every field
 * unset, seeds builders, parsing and the clear methods.
 */
package astro.api.team;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class ListDraftRequest extends v<ListDraftRequest, ListDraftRequest.Builder>
        implements ListDraftRequestOrBuilder {
    /**
     * Field numbers run from 1 to 5 as accountId, teamId, limit, pageToken, threadId. That is the
     * order writeTo uses, not the order in which the fields are declared below.
     */
    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    /**
     * Shared prototype for every parse overload, each new Builder and the clear methods of the
     * string fields.
     */
    private static final ListDraftRequest DEFAULT_INSTANCE;
    public static final int LIMIT_FIELD_NUMBER = 3;
    public static final int PAGE_TOKEN_FIELD_NUMBER = 4;
    /**
     * Set once under a lock in the GET_PARSER branch; volatile so the unlocked check there sees a
     * fully constructed parser.
     */
    private static volatile am<ListDraftRequest> PARSER;
    public static final int TEAM_ID_FIELD_NUMBER = 2;
    public static final int THREAD_ID_FIELD_NUMBER = 5;
    /**
     * 0 counts as unset. It is skipped when writing and treated as absent in VISIT, so a limit of
     * 0 cannot be told apart from no limit at all.
     */
    private int limit_;
    /**
     * The four string fields start empty and their setters reject null, so every isEmpty() test
     * below runs without a null check.
     */
    private String accountId_ = "";
    private String teamId_ = "";
    private String pageToken_ = "";
    private String threadId_ = "";

    @Override // astro.api.team.ListDraftRequestOrBuilder
    public String getAccountId() {
        return this.accountId_;
    }

    @Override // astro.api.team.ListDraftRequestOrBuilder
    public com.google.c.h getAccountIdBytes() {
        return com.google.c.h.a(this.accountId_);
    }

    /**
     * Private; reached through Builder.setAccountId. A null value throws NullPointerException
     * before the field changes, and the same rule holds for the other three string setters.
     */
    private void setAccountId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.accountId_ = value;
    }

    /**
     * Resets to the default instance's value, which is empty because the static initializer sets
     * no fields on DEFAULT_INSTANCE.
     */
    private void clearAccountId() {
        this.accountId_ = getDefaultInstance().getAccountId();
    }

    /**
     * checkByteStringIsUtf8 runs before the assignment, so if it throws the old value is kept. The
     * byte setters for the other string fields follow the same order.
     */
    private void setAccountIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.accountId_ = value.c();
    }

    @Override // astro.api.team.ListDraftRequestOrBuilder
    public String getTeamId() {
        return this.teamId_;
    }

    @Override // astro.api.team.ListDraftRequestOrBuilder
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

    @Override // astro.api.team.ListDraftRequestOrBuilder
    public int getLimit() {
        return this.limit_;
    }

    /**
     * Stores any int with no range check. Passing 0 leaves the field counted as unset.
     */
    private void setLimit(int value) {
        this.limit_ = value;
    }

    /**
     * Sets 0 directly instead of reading the default instance. This gives the same value, since
     * the static initializer never sets the default instance's limit.
     */
    private void clearLimit() {
        this.limit_ = 0;
    }

    @Override // astro.api.team.ListDraftRequestOrBuilder
    public String getPageToken() {
        return this.pageToken_;
    }

    @Override // astro.api.team.ListDraftRequestOrBuilder
    public com.google.c.h getPageTokenBytes() {
        return com.google.c.h.a(this.pageToken_);
    }

    private void setPageToken(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.pageToken_ = value;
    }

    /**
     * Like the other clear methods for strings, this copies the empty value from DEFAULT_INSTANCE.
     */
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

    @Override // astro.api.team.ListDraftRequestOrBuilder
    public String getThreadId() {
        return this.threadId_;
    }

    @Override // astro.api.team.ListDraftRequestOrBuilder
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

    /**
     * Writes fields in ascending field-number order and skips unset ones. Example: accountId_ "a",
     * teamId_ empty, limit_ 0, pageToken_ "p" and threadId_ empty writes only fields 1 and 4.
     */
    @Override
    public void writeTo(com.google.c.j output) throws IOException {
        if (!this.accountId_.isEmpty()) {
            output.a(1, getAccountId());
        }
        if (!this.teamId_.isEmpty()) {
            output.a(2, getTeamId());
        }
        // The limit goes through output.b, not output.a as the strings do. getSerializedSize
        // counts it with j.f so that the two stay matched.
        int limit = this.limit_;
        if (limit != 0) {
            output.b(3, limit);
        }
        if (!this.pageToken_.isEmpty()) {
            output.a(4, getPageToken());
        }
        if (!this.threadId_.isEmpty()) {
            output.a(5, getThreadId());
        }
    }

    /**
     * Caches the result in memoizedSerializedSize, where -1 means not yet computed. Example:
     * accountId_ "a", limit_ 20 and all else unset gives size = j.b(1, "a") + j.f(3, 20). Later
     * calls return that cached number.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size == -1) {
            size = 0;
            if (!this.accountId_.isEmpty()) {
                size = 0 + com.google.c.j.b(1, getAccountId());
            }
            if (!this.teamId_.isEmpty()) {
                size += com.google.c.j.b(2, getTeamId());
            }
            int limit = this.limit_;
            // This must use the same non-zero test as writeTo, or the cached size would not match
            // the bytes actually written.
            if (limit != 0) {
                size += com.google.c.j.f(3, limit);
            }
            if (!this.pageToken_.isEmpty()) {
                size += com.google.c.j.b(4, getPageToken());
            }
            if (!this.threadId_.isEmpty()) {
                size += com.google.c.j.b(5, getThreadId());
            }
            this.memoizedSerializedSize = size;
        }
        return size;
    }

    /**
     * Every parse overload passes DEFAULT_INSTANCE to the base class as the prototype. They differ
     * only in the input type and in the optional extension registry.
     */
    public static ListDraftRequest parseFrom(com.google.c.h data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListDraftRequest parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListDraftRequest parseFrom(byte[] data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListDraftRequest parseFrom(byte[] data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListDraftRequest parseFrom(InputStream input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListDraftRequest parseFrom(InputStream input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListDraftRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ListDraftRequest parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListDraftRequest parseFrom(com.google.c.i input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListDraftRequest parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts from DEFAULT_INSTANCE, so every field begins unset.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from a fresh default builder and merges the prototype's values into it.
     */
    public static Builder newBuilder(ListDraftRequest prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Dispatches on the kind of request from the base class. IS_INITIALIZED returns a non-null
     * value for every instance because no field is checked. MAKE_IMMUTABLE returns null with
     * nothing to freeze, since the fields are Strings and one int. Any kind not listed throws
     * UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ListDraftRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Each field goes to visitor.a with its presence flag on this and on other. Strings
            // count as present when non-empty, and limit_ counts as present when non-zero.
            case VISIT:
                v.l visitor = (v.l) arg0;
                ListDraftRequest other = (ListDraftRequest) arg1;
                this.accountId_ = visitor.a(!this.accountId_.isEmpty(), this.accountId_, !other.accountId_.isEmpty(), other.accountId_);
                this.teamId_ = visitor.a(!this.teamId_.isEmpty(), this.teamId_, !other.teamId_.isEmpty(), other.teamId_);
                this.limit_ = visitor.a(this.limit_ != 0, this.limit_, other.limit_ != 0, other.limit_);
                this.pageToken_ = visitor.a(!this.pageToken_.isEmpty(), this.pageToken_, !other.pageToken_.isEmpty(), other.pageToken_);
                this.threadId_ = visitor.a(!this.threadId_.isEmpty(), this.threadId_, !other.threadId_.isEmpty(), other.threadId_);
                if (visitor == v.j.a) {
                }
                return this;
            // Reads tags until tag 0 is seen or input.b returns false. Each tag is field number ×
            // 8 + wire type: 10, 18, 34 and 42 are fields 1, 2, 4 and 5 with wire type 2, and 24 =
            // 3×8+0 is limit_. If a tag repeats, the later value overwrites the earlier one.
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
                                this.accountId_ = input.l();
                                break;
                            case 18:
                                this.teamId_ = input.l();
                                break;
                            case 24:
                                // Limit is the only field read with input.g(); all four string
                                // tags use input.l().
                                this.limit_ = input.g();
                                break;
                            case 34:
                                this.pageToken_ = input.l();
                                break;
                            case 42:
                                this.threadId_ = input.l();
                                break;
                            // Tags not matched above go to input.b. A true result keeps reading,
                            // and a false result ends the loop.
                            default:
                                if (!input.b(tag)) {
                                    done = true;
                                    break;
                                } else {
                                    break;
                                }
                        }
                    } catch (ac e) {
                        // An ac thrown by the stream reaches the caller wrapped in a
                        // RuntimeException.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e2) {
                        // An IOException is first turned into an ac carrying its message, so it
                        // reaches the caller in the same wrapped form as an ac.
                        throw new RuntimeException(new ac(e2.getMessage()).a(this));
                    }
                }
                // falls through: merging returns the default instance
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Double-checked locking. The second null test inside the lock stops two threads from
            // each building a parser.
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (ListDraftRequest.class) {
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
        // Stores the instance in DEFAULT_INSTANCE before makeImmutable is called, and leaves every
        // field at its unset initial value.
        ListDraftRequest defaultInstance = new ListDraftRequest();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    /**
     * Private, so instances come only from the static initializer and the NEW_MUTABLE_INSTANCE
     * branch.
     */
    private ListDraftRequest() {
    }

    public static ListDraftRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static am<ListDraftRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Mutable front for building a request. Getters read the wrapped instance, and every setter
     * and clear method calls copyOnWrite() before the change and returns this so calls can be
     * chained.
     */
    public static final class Builder extends v.a_2<ListDraftRequest, Builder> implements ListDraftRequestOrBuilder {
        /**
         * Wraps DEFAULT_INSTANCE at first, so an untouched builder holds empty strings and a limit
         * of 0.
         */
        private Builder() {
            super(ListDraftRequest.DEFAULT_INSTANCE);
        }

        @Override // astro.api.team.ListDraftRequestOrBuilder
        public String getAccountId() {
            return this.instance.getAccountId();
        }

        @Override // astro.api.team.ListDraftRequestOrBuilder
        public com.google.c.h getAccountIdBytes() {
            return this.instance.getAccountIdBytes();
        }

        public Builder setAccountId(String value) {
            copyOnWrite();
            ((ListDraftRequest) this.instance).setAccountId(value);
            return this;
        }

        public Builder clearAccountId() {
            copyOnWrite();
            ((ListDraftRequest) this.instance).clearAccountId();
            return this;
        }

        public Builder setAccountIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((ListDraftRequest) this.instance).setAccountIdBytes(value);
            return this;
        }

        @Override // astro.api.team.ListDraftRequestOrBuilder
        public String getTeamId() {
            return this.instance.getTeamId();
        }

        @Override // astro.api.team.ListDraftRequestOrBuilder
        public com.google.c.h getTeamIdBytes() {
            return this.instance.getTeamIdBytes();
        }

        public Builder setTeamId(String value) {
            copyOnWrite();
            ((ListDraftRequest) this.instance).setTeamId(value);
            return this;
        }

        public Builder clearTeamId() {
            copyOnWrite();
            ((ListDraftRequest) this.instance).clearTeamId();
            return this;
        }

        public Builder setTeamIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((ListDraftRequest) this.instance).setTeamIdBytes(value);
            return this;
        }

        @Override // astro.api.team.ListDraftRequestOrBuilder
        public int getLimit() {
            return this.instance.getLimit();
        }

        /**
         * Setting 0 has the same effect as clearLimit, because 0 is the unset value.
         */
        public Builder setLimit(int value) {
            copyOnWrite();
            ((ListDraftRequest) this.instance).setLimit(value);
            return this;
        }

        public Builder clearLimit() {
            copyOnWrite();
            ((ListDraftRequest) this.instance).clearLimit();
            return this;
        }

        @Override // astro.api.team.ListDraftRequestOrBuilder
        public String getPageToken() {
            return this.instance.getPageToken();
        }

        @Override // astro.api.team.ListDraftRequestOrBuilder
        public com.google.c.h getPageTokenBytes() {
            return this.instance.getPageTokenBytes();
        }

        public Builder setPageToken(String value) {
            copyOnWrite();
            ((ListDraftRequest) this.instance).setPageToken(value);
            return this;
        }

        public Builder clearPageToken() {
            copyOnWrite();
            ((ListDraftRequest) this.instance).clearPageToken();
            return this;
        }

        public Builder setPageTokenBytes(com.google.c.h value) {
            copyOnWrite();
            ((ListDraftRequest) this.instance).setPageTokenBytes(value);
            return this;
        }

        @Override // astro.api.team.ListDraftRequestOrBuilder
        public String getThreadId() {
            return this.instance.getThreadId();
        }

        @Override // astro.api.team.ListDraftRequestOrBuilder
        public com.google.c.h getThreadIdBytes() {
            return this.instance.getThreadIdBytes();
        }

        public Builder setThreadId(String value) {
            copyOnWrite();
            ((ListDraftRequest) this.instance).setThreadId(value);
            return this;
        }

        public Builder clearThreadId() {
            copyOnWrite();
            ((ListDraftRequest) this.instance).clearThreadId();
            return this;
        }

        public Builder setThreadIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((ListDraftRequest) this.instance).setThreadIdBytes(value);
            return this;
        }
    }
}
