/*
 * Holds an account id and a team id as a message that can be built, written to a stream and parsed
 * back. Outside code changes the values only through Builder, because the field setters are
 * private and each Builder setter calls copyOnWrite() before reaching them. writeTo and
 * getSerializedSize apply the same rule, where an empty string means unset and is skipped.
 * dynamicMethod answers the base class's requests for new instances, builders, field merging,
 * stream parsing and the shared parser. DEFAULT_INSTANCE has both ids empty and seeds builders,
 * parsing and the clear methods.
 */
package astro.api.team;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class JoinTeamRequest extends v<JoinTeamRequest, JoinTeamRequest.Builder>
        implements JoinTeamRequestOrBuilder {
    /**
     * Field numbers 1 and 2 fix where accountId_ and teamId_ appear in the serialized form, and
     * they also set the tags 10 and 18 that dynamicMethod matches when parsing.
     */
    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    /**
     * Shared prototype passed to every parse overload and to each new Builder; the static
     * initializer creates it once.
     */
    private static final JoinTeamRequest DEFAULT_INSTANCE;
    /**
     * Created lazily in the GET_PARSER branch of dynamicMethod; volatile so the unlocked first
     * check there sees a fully constructed parser.
     */
    private static volatile am<JoinTeamRequest> PARSER;
    public static final int TEAM_ID_FIELD_NUMBER = 2;
    /**
     * Starts as the empty string and the setters reject null, so writeTo and getSerializedSize
     * call isEmpty() here without a null check.
     */
    private String accountId_ = "";
    private String teamId_ = "";

    @Override // astro.api.team.JoinTeamRequestOrBuilder
    public String getAccountId() {
        return this.accountId_;
    }

    @Override // astro.api.team.JoinTeamRequestOrBuilder
    public com.google.c.h getAccountIdBytes() {
        return com.google.c.h.a(this.accountId_);
    }

    /**
     * Private; Builder.setAccountId is the public route. A null value throws NullPointerException
     * before the field is touched, so the old value stays.
     */
    private void setAccountId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.accountId_ = value;
    }

    /**
     * Resets to the default instance's value, which is the empty string because the static
     * initializer sets no fields on DEFAULT_INSTANCE.
     */
    private void clearAccountId() {
        this.accountId_ = getDefaultInstance().getAccountId();
    }

    /**
     * Takes the value as bytes. checkByteStringIsUtf8 runs before the assignment, so if it throws
     * the field keeps its old value.
     */
    private void setAccountIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.accountId_ = value.c();
    }

    @Override // astro.api.team.JoinTeamRequestOrBuilder
    public String getTeamId() {
        return this.teamId_;
    }

    @Override // astro.api.team.JoinTeamRequestOrBuilder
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

    /**
     * Writes fields in ascending field-number order and skips empty ones, so a request with both
     * ids empty writes nothing at all. These skip tests must stay in step with getSerializedSize,
     * or the cached size would not match the bytes written.
     */
    @Override
    public void writeTo(com.google.c.j output) throws IOException {
        if (!this.accountId_.isEmpty()) {
            output.a(1, getAccountId());
        }
        if (!this.teamId_.isEmpty()) {
            output.a(2, getTeamId());
        }
    }

    /**
     * Caches the result in memoizedSerializedSize, where -1 means not yet computed. Example:
     * accountId_ empty and teamId_ "t1" gives size = j.b(2, "t1") alone. Later calls return that
     * cached number without counting again.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size == -1) {
            size = 0;
            if (!this.accountId_.isEmpty()) {
                // size is still 0 at this point, so assigning here gives the same result as
                // adding.
                size = 0 + com.google.c.j.b(1, getAccountId());
            }
            if (!this.teamId_.isEmpty()) {
                size += com.google.c.j.b(2, getTeamId());
            }
            this.memoizedSerializedSize = size;
        }
        return size;
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload passes DEFAULT_INSTANCE to the base class as
     * the prototype. They differ only in the input type and in whether an extension registry is
     * supplied.
     */
    public static JoinTeamRequest parseFrom(com.google.c.h data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static JoinTeamRequest parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static JoinTeamRequest parseFrom(byte[] data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static JoinTeamRequest parseFrom(byte[] data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static JoinTeamRequest parseFrom(InputStream input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static JoinTeamRequest parseFrom(InputStream input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static JoinTeamRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static JoinTeamRequest parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static JoinTeamRequest parseFrom(com.google.c.i input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static JoinTeamRequest parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts from DEFAULT_INSTANCE, so both ids begin empty.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from a fresh default builder and merges the prototype's values into it.
     */
    public static Builder newBuilder(JoinTeamRequest prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Dispatches on the kind of request from the base class. IS_INITIALIZED returns a non-null
     * value for every instance because no field is checked. MAKE_IMMUTABLE has nothing to freeze
     * since both fields are Strings. Any kind not listed throws UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new JoinTeamRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Each field is passed to visitor.a together with whether it is non-empty on this and
            // on other, and the value returned replaces the field on this.
            case VISIT:
                v.l visitor = (v.l) arg0;
                JoinTeamRequest other = (JoinTeamRequest) arg1;
                this.accountId_ = visitor.a(!this.accountId_.isEmpty(), this.accountId_, !other.accountId_.isEmpty(), other.accountId_);
                this.teamId_ = visitor.a(!this.teamId_.isEmpty(), this.teamId_, !other.teamId_.isEmpty(), other.teamId_);
                if (visitor == v.j.a) {
                }
                return this;
            // Reads tags until tag 0 is seen or input.b returns false. Each tag is field number ×
            // 8 + wire type, with wire type 2 for strings: 10 = 1×8+2 for accountId_ and 18 =
            // 2×8+2 for teamId_. If a tag repeats, the later value overwrites the earlier one.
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
                            // Any tag other than 0, 10 or 18 goes to input.b. A true result
                            // continues the loop, and a false result ends it.
                            default:
                                if (!input.b(tag)) {
                                    done = true;
                                    break;
                                } else {
                                    break;
                                }
                        }
                    } catch (ac e) {
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e2) {
                        // An IOException is first turned into an ac carrying the same message, so
                        // both kinds of failure reach the caller wrapped the same way in a
                        // RuntimeException.
                        throw new RuntimeException(new ac(e2.getMessage()).a(this));
                    }
                }
                // falls through: merging returns the default instance
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Double-checked locking. The unlocked test avoids taking the lock after the first
            // call, and the second test inside the lock stops two threads from each creating a
            // parser.
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (JoinTeamRequest.class) {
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
        // The instance is stored in DEFAULT_INSTANCE before makeImmutable is called, and it keeps
        // both fields at their empty initial values.
        JoinTeamRequest defaultInstance = new JoinTeamRequest();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    /**
     * Private, so new instances come only from inside this class: the static initializer and the
     * NEW_MUTABLE_INSTANCE branch.
     */
    private JoinTeamRequest() {
    }

    public static JoinTeamRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static am<JoinTeamRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Mutable front for building a request. Getters read the wrapped instance, and each setter or
     * clear method calls copyOnWrite() before changing it, then returns this so calls can be
     * chained.
     */
    public static final class Builder extends v.a_2<JoinTeamRequest, Builder> implements JoinTeamRequestOrBuilder {
        /**
         * Wraps DEFAULT_INSTANCE at first, so a builder with no setter calls holds two empty ids.
         */
        private Builder() {
            super(JoinTeamRequest.DEFAULT_INSTANCE);
        }

        @Override // astro.api.team.JoinTeamRequestOrBuilder
        public String getAccountId() {
            return this.instance.getAccountId();
        }

        @Override // astro.api.team.JoinTeamRequestOrBuilder
        public com.google.c.h getAccountIdBytes() {
            return this.instance.getAccountIdBytes();
        }

        public Builder setAccountId(String value) {
            copyOnWrite();
            ((JoinTeamRequest) this.instance).setAccountId(value);
            return this;
        }

        public Builder clearAccountId() {
            copyOnWrite();
            ((JoinTeamRequest) this.instance).clearAccountId();
            return this;
        }

        public Builder setAccountIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((JoinTeamRequest) this.instance).setAccountIdBytes(value);
            return this;
        }

        @Override // astro.api.team.JoinTeamRequestOrBuilder
        public String getTeamId() {
            return this.instance.getTeamId();
        }

        @Override // astro.api.team.JoinTeamRequestOrBuilder
        public com.google.c.h getTeamIdBytes() {
            return this.instance.getTeamIdBytes();
        }

        public Builder setTeamId(String value) {
            copyOnWrite();
            ((JoinTeamRequest) this.instance).setTeamId(value);
            return this;
        }

        public Builder clearTeamId() {
            copyOnWrite();
            ((JoinTeamRequest) this.instance).clearTeamId();
            return this;
        }

        public Builder setTeamIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((JoinTeamRequest) this.instance).setTeamIdBytes(value);
            return this;
        }
    }
}
