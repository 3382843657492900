/*
 * Holds a request made of two strings, a redirect URI (field 1) and a team id (field 2), encoded
 * in the protocol buffer wire format. Values are read through the public getters and changed only
 * through the nested Builder, which calls copyOnWrite and then a private setter on its held
 * instance. writeTo and getSerializedSize skip either field when it is empty, and the static parse
 * methods delegate to v with DEFAULT_INSTANCE. dynamicMethod handles stream merging, visiting,
 * builder creation and lazy parser creation.
 */
package astro.account;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class GetSlackAuthorizationUrlRequest extends v<GetSlackAuthorizationUrlRequest, GetSlackAuthorizationUrlRequest.Builder> implements GetSlackAuthorizationUrlRequestOrBuilder {
    /**
     * Shared empty instance used as the prototype for parsing, for builders and by the clear
     * methods; the static block calls makeImmutable on it.
     */
    private static final GetSlackAuthorizationUrlRequest DEFAULT_INSTANCE = new GetSlackAuthorizationUrlRequest();
    /**
     * Field 1 with the length-delimited wire type gives tag 1 << 3 | 2 = 10 in MERGE_FROM_STREAM.
     */
    public static final int REDIRECT_URI_FIELD_NUMBER = 1;
    /**
     * Field 2 gives tag 2 << 3 | 2 = 18.
     */
    public static final int TEAM_ID_FIELD_NUMBER = 2;
    /**
     * Built lazily in GET_PARSER; volatile so that the unlocked null test sees a fully constructed
     * parser.
     */
    private static volatile am<GetSlackAuthorizationUrlRequest> PARSER;
    /**
     * Empty means unset: neither writeTo nor getSerializedSize emits an empty value, so an
     * explicitly empty string and an unset field both encode to zero bytes.
     */
    private String redirectUri_ = "";
    private String teamId_ = "";

    private GetSlackAuthorizationUrlRequest() {
    }

    public static GetSlackAuthorizationUrlRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static am<GetSlackAuthorizationUrlRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public String getRedirectUri() {
        return this.redirectUri_;
    }

    public com.google.c.h getRedirectUriBytes() {
        return com.google.c.h.a(this.redirectUri_);
    }

    /**
     * Reached only through the Builder; rejecting null keeps the isEmpty checks in writeTo and
     * getSerializedSize from failing on a value set here.
     */
    private void setRedirectUri(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.redirectUri_ = value;
    }

    private void clearRedirectUri() {
        // Resets to the default instance's value, so a cleared field encodes the same as one never
        // set.
        this.redirectUri_ = getDefaultInstance().getRedirectUri();
    }

    private void setRedirectUriBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The check runs before the assignment, so if it throws, the old value remains.
        checkByteStringIsUtf8(value);
        this.redirectUri_ = value.c();
    }

    public String getTeamId() {
        return this.teamId_;
    }

    public com.google.c.h getTeamIdBytes() {
        return com.google.c.h.a(this.teamId_);
    }

    /**
     * Same null rule as setRedirectUri, for the team id.
     */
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
        // As with setRedirectUriBytes, the field changes only after checkByteStringIsUtf8 returns.
        this.teamId_ = value.c();
    }

    /**
     * Writes field 1 and then field 2, each only when non-empty; a request with both fields empty
     * writes nothing.
     */
    public void writeTo(com.google.c.j output) throws IOException {
        if (!this.redirectUri_.isEmpty()) {
            output.a(1, getRedirectUri());
        }
        if (!this.teamId_.isEmpty()) {
            output.a(2, getTeamId());
        }
    }

    /**
     * Cached in memoizedSerializedSize, where -1 means not yet computed. For example, with both
     * fields empty the result is 0, and later calls return that 0 at once.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.redirectUri_.isEmpty()) {
            // Each field counts only under the same non-empty condition used in writeTo, so the
            // size agrees with what is written.
            size = 0 + com.google.c.j.b(1, getRedirectUri());
        }
        if (!this.teamId_.isEmpty()) {
            size += com.google.c.j.b(2, getTeamId());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static GetSlackAuthorizationUrlRequest parseFrom(com.google.c.h data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetSlackAuthorizationUrlRequest parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetSlackAuthorizationUrlRequest parseFrom(byte[] data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetSlackAuthorizationUrlRequest parseFrom(byte[] data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetSlackAuthorizationUrlRequest parseFrom(InputStream input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetSlackAuthorizationUrlRequest parseFrom(InputStream input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetSlackAuthorizationUrlRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetSlackAuthorizationUrlRequest parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetSlackAuthorizationUrlRequest parseFrom(com.google.c.i input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetSlackAuthorizationUrlRequest parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetSlackAuthorizationUrlRequest prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Dispatches on the requested v.k operation; any value without a case here throws
     * UnsupportedOperationException.
     */
    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetSlackAuthorizationUrlRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // There are no repeated fields, so no work is done and null is returned.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                v.l visitor = (v.l) arg0;
                GetSlackAuthorizationUrlRequest other = (GetSlackAuthorizationUrlRequest) arg1;
                // Each field is passed with a presence flag (non-empty means present) for both
                // messages, and the visitor's result replaces the field.
                this.redirectUri_ = visitor.a(!this.redirectUri_.isEmpty(), this.redirectUri_, !other.redirectUri_.isEmpty(), other.redirectUri_);
                this.teamId_ = visitor.a(!this.teamId_.isEmpty(), this.teamId_, !other.teamId_.isEmpty(), other.teamId_);
                if (visitor == v.j.a) {
                }
                return this;
            case MERGE_FROM_STREAM:
                com.google.c.i input = (com.google.c.i) arg0;
                s extensionRegistry = (s) arg1;
                boolean done = false;
                // Reads tags until tag 0, or until input.b returns false for an unrecognized tag;
                // continue restarts the loop, while break only leaves the inner switch.
                while (!done) {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                continue;
                            case 10:
                                // Tag 10 sets the redirect URI; if the field occurs again, the
                                // later value overwrites it.
                                this.redirectUri_ = input.l();
                                continue;
                            case 18:
                                // Tag 18 sets the team id, again keeping the last value read.
                                this.teamId_ = input.l();
                                continue;
                            default:
                                // Unrecognized tags go to input.b; a false result ends the merge,
                                // a true one keeps reading.
                                if (!input.b(tag)) {
                                    done = true;
                                    break;
                                }
                                continue;
                        }
                    } catch (ac e) {
                        // Failures surface as RuntimeException, and an IOException is first
                        // converted to an ac with its message. Fields already read stay set.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new ac(e2.getMessage()).a(this));
                    }
                }
            // When the merge loop finishes, control falls through into this case and returns
            // DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked creation under the class lock, so that concurrent first calls
                // build only one parser.
                if (PARSER == null) {
                    synchronized (GetSlackAuthorizationUrlRequest.class) {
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

    /**
     * Getters read the held instance directly; each mutator calls copyOnWrite, then the matching
     * private setter, and returns this for chaining.
     */
    public static final class Builder extends v.a_2<GetSlackAuthorizationUrlRequest, Builder> implements GetSlackAuthorizationUrlRequestOrBuilder {
        private Builder() {
            super(GetSlackAuthorizationUrlRequest.DEFAULT_INSTANCE);
        }

        public String getRedirectUri() {
            return this.instance.getRedirectUri();
        }

        public com.google.c.h getRedirectUriBytes() {
            return this.instance.getRedirectUriBytes();
        }

        public Builder setRedirectUri(String value) {
            copyOnWrite();
            ((GetSlackAuthorizationUrlRequest) this.instance).setRedirectUri(value);
            return this;
        }

        public Builder clearRedirectUri() {
            copyOnWrite();
            ((GetSlackAuthorizationUrlRequest) this.instance).clearRedirectUri();
            return this;
        }

        public Builder setRedirectUriBytes(com.google.c.h value) {
            copyOnWrite();
            ((GetSlackAuthorizationUrlRequest) this.instance).setRedirectUriBytes(value);
            return this;
        }

        public String getTeamId() {
            return this.instance.getTeamId();
        }

        public com.google.c.h getTeamIdBytes() {
            return this.instance.getTeamIdBytes();
        }

        public Builder setTeamId(String value) {
            copyOnWrite();
            ((GetSlackAuthorizationUrlRequest) this.instance).setTeamId(value);
            return this;
        }

        public Builder clearTeamId() {
            copyOnWrite();
            ((GetSlackAuthorizationUrlRequest) this.instance).clearTeamId();
            return this;
        }

        public Builder setTeamIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((GetSlackAuthorizationUrlRequest) this.instance).setTeamIdBytes(value);
            return this;
        }
    }
}
