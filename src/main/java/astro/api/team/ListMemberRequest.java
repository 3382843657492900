/*
 * Carries two text fields, an account id numbered 1 and a team id numbered 2. Each can be set from
 * a String or from a byte form that is checked as UTF-8. The nested Builder routes its changes
 * through copyOnWrite() and the message's private setters. writeTo and getSerializedSize skip
 * empty strings, so an empty string and an unset field look the same on the wire. dynamicMethod
 * provides instances, builders, visiting, stream merging and a lazily created shared parser.
 */
package astro.api.team;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class ListMemberRequest extends v<ListMemberRequest, ListMemberRequest.Builder> implements ListMemberRequestOrBuilder {
    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    /**
     * Created once in the static block with both fields empty. It serves as the template for
     * parsing and builders and as the value clear methods reset to.
     */
    private static final ListMemberRequest DEFAULT_INSTANCE;
    /**
     * Created on the first GET_PARSER request. It is volatile so other threads see it fully built.
     */
    private static volatile am<ListMemberRequest> PARSER;
    public static final int TEAM_ID_FIELD_NUMBER = 2;
    /**
     * Never null: the constructor sets "" and every setter rejects null.
     */
    private String accountId_;
    private String teamId_;

    public static final class Builder extends v.a_2<ListMemberRequest, Builder> implements ListMemberRequestOrBuilder {
        private Builder() {
            super(ListMemberRequest.DEFAULT_INSTANCE);
        }

        @Override
        public String getAccountId() {
            return ((ListMemberRequest) this.instance).getAccountId();
        }

        @Override
        public com.google.c.h getAccountIdBytes() {
            return ((ListMemberRequest) this.instance).getAccountIdBytes();
        }

        public Builder setAccountId(String value) {
            // Each Builder mutator calls copyOnWrite(), then the private setter on this.instance,
            // and returns this for chaining.
            copyOnWrite();
            ((ListMemberRequest) this.instance).setAccountId(value);
            return this;
        }

        public Builder clearAccountId() {
            copyOnWrite();
            ((ListMemberRequest) this.instance).clearAccountId();
            return this;
        }

        public Builder setAccountIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((ListMemberRequest) this.instance).setAccountIdBytes(value);
            return this;
        }

        @Override
        public String getTeamId() {
            return ((ListMemberRequest) this.instance).getTeamId();
        }

        @Override
        public com.google.c.h getTeamIdBytes() {
            return ((ListMemberRequest) this.instance).getTeamIdBytes();
        }

        public Builder setTeamId(String value) {
            copyOnWrite();
            ((ListMemberRequest) this.instance).setTeamId(value);
            return this;
        }

        public Builder clearTeamId() {
            copyOnWrite();
            ((ListMemberRequest) this.instance).clearTeamId();
            return this;
        }

        public Builder setTeamIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((ListMemberRequest) this.instance).setTeamIdBytes(value);
            return this;
        }
    }

    static {
        DEFAULT_INSTANCE = new ListMemberRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    private ListMemberRequest() {
        this.accountId_ = "";
        this.teamId_ = "";
    }

    @Override
    public String getAccountId() {
        return this.accountId_;
    }

    @Override
    public com.google.c.h getAccountIdBytes() {
        // Builds a new byte form from the current string on each call. Nothing is cached.
        return com.google.c.h.a(this.accountId_);
    }

    private void setAccountId(String value) {
        // A null argument is rejected before assignment, so the old value stays.
        if (value == null) {
            throw new NullPointerException();
        }
        this.accountId_ = value;
    }

    private void clearAccountId() {
        // Resets to the default instance's value, which the constructor set to "".
        this.accountId_ = getDefaultInstance().getAccountId();
    }

    private void setAccountIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The UTF-8 check runs before assignment, so if it throws, accountId_ keeps its previous
        // value.
        checkByteStringIsUtf8(value);
        this.accountId_ = value.c();
    }

    @Override
    public String getTeamId() {
        return this.teamId_;
    }

    @Override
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
        // Same reset as clearAccountId: the default's teamId_ is "".
        this.teamId_ = getDefaultInstance().getTeamId();
    }

    private void setTeamIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        // Same order as setAccountIdBytes: check first, then store the decoded string.
        this.teamId_ = value.c();
    }

    @Override
    public void writeTo(com.google.c.j output) throws IOException {
        // Empty strings are not written. With accountId "a1" and teamId "", only entry 1 goes out.
        if (!this.accountId_.isEmpty()) {
            output.a(1, getAccountId());
        }
        if (!this.teamId_.isEmpty()) {
            output.a(2, getTeamId());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 marks a size not yet computed. Any other value, including 0, is returned at once.
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.accountId_.isEmpty()) {
            // The emptiness tests match writeTo's, so the cached size covers exactly the bytes
            // writeTo emits. With both fields empty the result is 0.
            size = com.google.c.j.b(1, getAccountId()) + 0;
        }
        if (!this.teamId_.isEmpty()) {
            size += com.google.c.j.b(2, getTeamId());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static ListMemberRequest parseFrom(com.google.c.h data) throws ac {
        // All parseFrom overloads start from DEFAULT_INSTANCE and differ only in input source and
        // extension registry.
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListMemberRequest parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListMemberRequest parseFrom(byte[] data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListMemberRequest parseFrom(byte[] data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListMemberRequest parseFrom(InputStream input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListMemberRequest parseFrom(InputStream input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListMemberRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ListMemberRequest parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListMemberRequest parseFrom(com.google.c.i input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListMemberRequest parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ListMemberRequest prototype) {
        // Starts from a builder of the empty default instance and merges prototype into it.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
        // MERGE_FROM_STREAM falls through into GET_DEFAULT_INSTANCE, so those two cases must stay
        // adjacent.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ListMemberRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Both fields are plain Strings, so nothing needs to be done here.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                v.l visitor = (v.l) arg0;
                ListMemberRequest other = (ListMemberRequest) arg1;
                // The visitor receives each side's value together with a non-empty flag, the same
                // test writeTo uses to decide whether a field is present.
                this.accountId_ = visitor.a(!this.accountId_.isEmpty(), this.accountId_,
                        !other.accountId_.isEmpty(), other.accountId_);
                this.teamId_ = visitor.a(!this.teamId_.isEmpty(), this.teamId_,
                        !other.teamId_.isEmpty(), other.teamId_);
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
                            // Under the protobuf tag scheme, field 1 with a length-delimited
                            // payload gives 1 × 8 + 2 = 10 and field 2 gives 2 × 8 + 2 = 18. A
                            // repeated tag overwrites the field, so the last occurrence wins.
                            case 10:
                                this.accountId_ = input.l();
                                break;
                            case 18:
                                this.teamId_ = input.l();
                                break;
                            default:
                                // Other tags go to input.b(tag). True keeps reading, and false
                                // stops the loop.
                                if (input.b(tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (ac e) {
                        // dynamicMethod declares no checked exceptions, so failures are rethrown
                        // inside a RuntimeException.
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
                // The second null check inside the lock keeps two racing threads from each
                // building a parser.
                if (PARSER == null) {
                    synchronized (ListMemberRequest.class) {
                        if (PARSER == null) {
                            PARSER = new v.b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Operations not handled above are refused.
                throw new UnsupportedOperationException();
        }
    }

    public static ListMemberRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static am<ListMemberRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
