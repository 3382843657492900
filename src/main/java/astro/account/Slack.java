/*
 * Holds a record of six text fields and one flag as an immutable protobuf message, with the nested
 * Builder as the way callers change it. Builder setters call copyOnWrite and then the private
 * setters on the builder's working instance; those setters reject null, so every string field
 * stays non-null. writeTo and getSerializedSize emit only fields that differ from their default of
 * empty string or false, and they must test the same conditions in the same field order. The
 * parseFrom overloads and the MERGE_FROM_STREAM case of dynamicMethod fill a fresh instance from
 * wire data. The static block builds DEFAULT_INSTANCE, which clear methods, builders and the
 * parser all start from.
 */
package astro.account;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class Slack extends
        v<Slack, Slack.Builder> implements
        SlackOrBuilder {
    /**
     * Starts every string at the empty string, the proto3 default, so the isEmpty tests in
     * writeTo, getSerializedSize and VISIT never meet null; authRequired_ keeps Java's default of
     * false.
     */
    private Slack() {
        url_ = "";
        team_ = "";
        user_ = "";
        teamId_ = "";
        userId_ = "";
        botUserId_ = "";
    }

    /**
     * Field numbers are part of the wire format: a tag is the field number shifted left three bits
     * plus the wire type, so url, a length-delimited field (type 2), is tagged (1 << 3) | 2 = 10,
     * the value MERGE_FROM_STREAM matches.
     */
    public static final int URL_FIELD_NUMBER = 1;
    private String url_;

    public String getUrl() {
        return url_;
    }

    /**
     * <code>string url = 1;</code>
     */
    public com.google.c.h
    getUrlBytes() {
        return com.google.c.h.a(url_);
    }

    /**
     * <code>string url = 1;</code>
     */
    private void setUrl(
            String value) {
        // Rejects null so url_ keeps its non-null invariant; "no url" is expressed as the empty
        // string, which writeTo then omits.
        if (value == null) {
            throw new NullPointerException();
        }

        url_ = value;
    }

    /**
     * <code>string url = 1;</code>
     */
    private void clearUrl() {

        // Copies the default instance's value, which the private constructor set to the empty
        // string, so a cleared url is not written by writeTo.
        url_ = getDefaultInstance().getUrl();
    }

    /**
     * <code>string url = 1;</code>
     */
    private void setUrlBytes(
            com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The check runs before the assignment, so url_ is replaced only after
        // checkByteStringIsUtf8 has returned.
        checkByteStringIsUtf8(value);

        url_ = value.c();
    }

    /**
     * team is tagged (2 << 3) | 2 = 18 on the wire.
     */
    public static final int TEAM_FIELD_NUMBER = 2;
    private String team_;

    public String getTeam() {
        return team_;
    }

    /**
     * <code>string team = 2;</code>
     */
    public com.google.c.h
    getTeamBytes() {
        return com.google.c.h.a(team_);
    }

    /**
     * <code>string team = 2;</code>
     */
    private void setTeam(
            String value) {
        // Same null rule as setUrl; every string setter and byte setter in this class shares it.
        if (value == null) {
            throw new NullPointerException();
        }

        team_ = value;
    }

    /**
     * <code>string team = 2;</code>
     */
    private void clearTeam() {

        // Resets to the empty string held by DEFAULT_INSTANCE, making team absent from the
        // serialized form.
        team_ = getDefaultInstance().getTeam();
    }

    /**
     * <code>string team = 2;</code>
     */
    private void setTeamBytes(
            com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        team_ = value.c();
    }

    /**
     * user is tagged (3 << 3) | 2 = 26.
     */
    public static final int USER_FIELD_NUMBER = 3;
    private String user_;

    public String getUser() {
        return user_;
    }

    /**
     * <code>string user = 3;</code>
     */
    public com.google.c.h
    getUserBytes() {
        return com.google.c.h.a(user_);
    }

    /**
     * <code>string user = 3;</code>
     */
    private void setUser(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        user_ = value;
    }

    /**
     * <code>string user = 3;</code>
     */
    private void clearUser() {

        // Cleared to the default's empty string, so writeTo and getSerializedSize both skip it
        // afterwards.
        user_ = getDefaultInstance().getUser();
    }

    /**
     * <code>string user = 3;</code>
     */
    private void setUserBytes(
            com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        user_ = value.c();
    }

    /**
     * teamId is tagged (4 << 3) | 2 = 34; it is a field separate from team, so the two are stored,
     * written and merged independently.
     */
    public static final int TEAM_ID_FIELD_NUMBER = 4;
    private String teamId_;

    public String getTeamId() {
        return teamId_;
    }

    /**
     * <code>string teamId = 4;</code>
     */
    public com.google.c.h
    getTeamIdBytes() {
        return com.google.c.h.a(teamId_);
    }

    /**
     * <code>string teamId = 4;</code>
     */
    private void setTeamId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        teamId_ = value;
    }

    /**
     * <code>string teamId = 4;</code>
     */
    private void clearTeamId() {

        teamId_ = getDefaultInstance().getTeamId();
    }

    /**
     * <code>string teamId = 4;</code>
     */
    private void setTeamIdBytes(
            com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        teamId_ = value.c();
    }

    /**
     * userId is tagged (5 << 3) | 2 = 42.
     */
    public static final int USER_ID_FIELD_NUMBER = 5;
    private String userId_;

    public String getUserId() {
        return userId_;
    }

    /**
     * <code>string userId = 5;</code>
     */
    public com.google.c.h
    getUserIdBytes() {
        return com.google.c.h.a(userId_);
    }

    /**
     * <code>string userId = 5;</code>
     */
    private void setUserId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        // Stores the reference directly; an empty value passes the null check and simply drops the
        // field from the output.
        userId_ = value;
    }

    /**
     * <code>string userId = 5;</code>
     */
    private void clearUserId() {

        userId_ = getDefaultInstance().getUserId();
    }

    /**
     * <code>string userId = 5;</code>
     */
    private void setUserIdBytes(
            com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        userId_ = value.c();
    }

    /**
     * botUserId is tagged (6 << 3) | 2 = 50.
     */
    public static final int BOT_USER_ID_FIELD_NUMBER = 6;
    private String botUserId_;

    public String getBotUserId() {
        return botUserId_;
    }

    /**
     * <code>string botUserId = 6;</code>
     */
    public com.google.c.h
    getBotUserIdBytes() {
        return com.google.c.h.a(botUserId_);
    }

    /**
     * <code>string botUserId = 6;</code>
     */
    private void setBotUserId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        botUserId_ = value;
    }

    /**
     * <code>string botUserId = 6;</code>
     */
    private void clearBotUserId() {

        botUserId_ = getDefaultInstance().getBotUserId();
    }

    /**
     * <code>string botUserId = 6;</code>
     */
    private void setBotUserIdBytes(
            com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        botUserId_ = value.c();
    }

    /**
     * authRequired is a varint (wire type 0), so its tag is (7 << 3) | 0 = 56.
     */
    public static final int AUTH_REQUIRED_FIELD_NUMBER = 7;
    private boolean authRequired_;

    public boolean getAuthRequired() {
        return authRequired_;
    }

    /**
     * <code>bool authRequired = 7;</code>
     */
    private void setAuthRequired(boolean value) {

        authRequired_ = value;
    }

    /**
     * <code>bool authRequired = 7;</code>
     */
    private void clearAuthRequired() {

        // Sets false directly, the same value the default instance holds, so a cleared flag is
        // omitted by writeTo.
        authRequired_ = false;
    }

    /**
     * Writes fields in ascending field number, each only when it differs from its default: with
     * url non-empty and authRequired true and all else empty, exactly fields 1 and 7 go out. Empty
     * strings and false are never written, so a parsed copy cannot tell them from fields that were
     * never set.
     */
    public void writeTo(com.google.c.j output)
            throws IOException {
        if (!url_.isEmpty()) {
            output.a(1, getUrl());
        }
        if (!team_.isEmpty()) {
            output.a(2, getTeam());
        }
        if (!user_.isEmpty()) {
            output.a(3, getUser());
        }
        if (!teamId_.isEmpty()) {
            output.a(4, getTeamId());
        }
        if (!userId_.isEmpty()) {
            output.a(5, getUserId());
        }
        if (!botUserId_.isEmpty()) {
            output.a(6, getBotUserId());
        }
        // false is the default and is skipped; only true reaches the output.
        if (authRequired_) {
            output.a(7, authRequired_);
        }
    }

    /**
     * Returns the cached count when one exists; otherwise sums the same fields writeTo emits under
     * the same isEmpty and flag tests, stores and returns it. The two methods must stay in step,
     * or a length computed here would not match the bytes written.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 marks a size not yet computed; no setter in this class resets memoizedSerializedSize,
        // so a computed value is reused as is.
        if (size != -1) return size;

        size = 0;
        if (!url_.isEmpty()) {
            size += com.google.c.j
                    .b(1, getUrl());
        }
        if (!team_.isEmpty()) {
            size += com.google.c.j
                    .b(2, getTeam());
        }
        if (!user_.isEmpty()) {
            size += com.google.c.j
                    .b(3, getUser());
        }
        if (!teamId_.isEmpty()) {
            size += com.google.c.j
                    .b(4, getTeamId());
        }
        if (!userId_.isEmpty()) {
            size += com.google.c.j
                    .b(5, getUserId());
        }
        if (!botUserId_.isEmpty()) {
            size += com.google.c.j
                    .b(6, getBotUserId());
        }
        if (authRequired_) {
            size += com.google.c.j
                    .b(7, authRequired_);
        }
        // Caches even a result of 0, which a message with every field at its default yields, since
        // 0 differs from the -1 sentinel.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the base class as the prototype of the
     * type to build; the byte-string and byte-array forms declare only ac, the stream forms
     * IOException.
     */
    public static Slack parseFrom(
            com.google.c.h data)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * The registry is passed through unchanged to the base-class parse.
     */
    public static Slack parseFrom(
            com.google.c.h data,
            s extensionRegistry)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Slack parseFrom(byte[] data)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Slack parseFrom(
            byte[] data,
            s extensionRegistry)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Slack parseFrom(InputStream input)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Slack parseFrom(
            InputStream input,
            s extensionRegistry)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The delimited form reads a length prefix before the message, so several messages can be read
     * one after another from one stream.
     */
    public static Slack parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Slack parseDelimitedFrom(
            InputStream input,
            s extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads from an input of type com.google.c.i, the same type MERGE_FROM_STREAM pulls tags from.
     */
    public static Slack parseFrom(
            com.google.c.i input)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Slack parseFrom(
            com.google.c.i input,
            s extensionRegistry)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from DEFAULT_INSTANCE, so a new builder holds empty strings and false; the cast
     * narrows the base-class return type to this Builder.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Applies prototype onto a builder that starts from the defaults, through mergeFrom.
     */
    public static Builder newBuilder(Slack prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <p>
     * Protobuf type {@code astro.account.Slack}
     * </p>
     */
    public static final class Builder extends
            v.a_2<
                        Slack, Builder> implements
            SlackOrBuilder {
        // Construct using Slack.newBuilder()
        private Builder() {
            // The working instance begins as the shared DEFAULT_INSTANCE, which is why each
            // mutator below calls copyOnWrite before touching instance.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string url = 1;</code>
         */
        public String getUrl() {
            // Reads go straight to the working instance without copyOnWrite, since they change
            // nothing.
            return instance.getUrl();
        }

        /**
         * <code>string url = 1;</code>
         */
        public com.google.c.h
        getUrlBytes() {
            return instance.getUrlBytes();
        }

        /**
         * <code>string url = 1;</code>
         */
        public Builder setUrl(
                String value) {
            // copyOnWrite must come before the private setter; returning this lets calls chain, as
            // in newBuilder().setUrl(a).setTeam(b). A null value reaches setUrl and throws
            // NullPointerException after copyOnWrite has already run.
            copyOnWrite();
            instance.setUrl(value);
            return this;
        }

        /**
         * <code>string url = 1;</code>
         */
        public Builder clearUrl() {
            // Clearing is a mutation too, so it follows the same copy-then-change order.
            copyOnWrite();
            instance.clearUrl();
            return this;
        }

        /**
         * <code>string url = 1;</code>
         */
        public Builder setUrlBytes(
                com.google.c.h value) {
            // Adds the UTF-8 check of the private setUrlBytes on top of the null check.
            copyOnWrite();
            instance.setUrlBytes(value);
            return this;
        }

        /**
         * <code>string team = 2;</code>
         */
        public String getTeam() {
            return instance.getTeam();
        }

        /**
         * <code>string team = 2;</code>
         */
        public com.google.c.h
        getTeamBytes() {
            return instance.getTeamBytes();
        }

        /**
         * <code>string team = 2;</code>
         */
        public Builder setTeam(
                String value) {
            // Same copy-then-set order as setUrl.
            copyOnWrite();
            instance.setTeam(value);
            return this;
        }

        /**
         * <code>string team = 2;</code>
         */
        public Builder clearTeam() {
            copyOnWrite();
            instance.clearTeam();
            return this;
        }

        /**
         * <code>string team = 2;</code>
         */
        public Builder setTeamBytes(
                com.google.c.h value) {
            copyOnWrite();
            instance.setTeamBytes(value);
            return this;
        }

        /**
         * <code>string user = 3;</code>
         */
        public String getUser() {
            return instance.getUser();
        }

        /**
         * <code>string user = 3;</code>
         */
        public com.google.c.h
        getUserBytes() {
            return instance.getUserBytes();
        }

        /**
         * <code>string user = 3;</code>
         */
        public Builder setUser(
                String value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <code>string user = 3;</code>
         */
        public Builder clearUser() {
            // Resets user on the copy, leaving any message already built from this builder
            // untouched.
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>string user = 3;</code>
         */
        public Builder setUserBytes(
                com.google.c.h value) {
            copyOnWrite();
            instance.setUserBytes(value);
            return this;
        }

        /**
         * <code>string teamId = 4;</code>
         */
        public String getTeamId() {
            return instance.getTeamId();
        }

        /**
         * <code>string teamId = 4;</code>
         */
        public com.google.c.h
        getTeamIdBytes() {
            return instance.getTeamIdBytes();
        }

        /**
         * <code>string teamId = 4;</code>
         */
        public Builder setTeamId(
                String value) {
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }

        /**
         * <code>string teamId = 4;</code>
         */
        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }

        /**
         * <code>string teamId = 4;</code>
         */
        public Builder setTeamIdBytes(
                com.google.c.h value) {
            copyOnWrite();
            instance.setTeamIdBytes(value);
            return this;
        }

        /**
         * <code>string userId = 5;</code>
         */
        public String getUserId() {
            return instance.getUserId();
        }

        /**
         * <code>string userId = 5;</code>
         */
        public com.google.c.h
        getUserIdBytes() {
            return instance.getUserIdBytes();
        }

        /**
         * <code>string userId = 5;</code>
         */
        public Builder setUserId(
                String value) {
            // A null userId is rejected by the private setter, not here.
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }

        /**
         * <code>string userId = 5;</code>
         */
        public Builder clearUserId() {
            copyOnWrite();
            instance.clearUserId();
            return this;
        }

        /**
         * <code>string userId = 5;</code>
         */
        public Builder setUserIdBytes(
                com.google.c.h value) {
            copyOnWrite();
            instance.setUserIdBytes(value);
            return this;
        }

        /**
         * <code>string botUserId = 6;</code>
         */
        public String getBotUserId() {
            return instance.getBotUserId();
        }

        /**
         * <code>string botUserId = 6;</code>
         */
        public com.google.c.h
        getBotUserIdBytes() {
            return instance.getBotUserIdBytes();
        }

        /**
         * <code>string botUserId = 6;</code>
         */
        public Builder setBotUserId(
                String value) {
            copyOnWrite();
            instance.setBotUserId(value);
            return this;
        }

        /**
         * <code>string botUserId = 6;</code>
         */
        public Builder clearBotUserId() {
            copyOnWrite();
            instance.clearBotUserId();
            return this;
        }

        /**
         * <code>string botUserId = 6;</code>
         */
        public Builder setBotUserIdBytes(
                com.google.c.h value) {
            copyOnWrite();
            instance.setBotUserIdBytes(value);
            return this;
        }

        /**
         * <code>bool authRequired = 7;</code>
         */
        public boolean getAuthRequired() {
            return instance.getAuthRequired();
        }

        /**
         * <code>bool authRequired = 7;</code>
         */
        public Builder setAuthRequired(boolean value) {
            // Passing false has the same effect as clearAuthRequired, since false is the default
            // and writeTo skips it.
            copyOnWrite();
            instance.setAuthRequired(value);
            return this;
        }

        /**
         * <code>bool authRequired = 7;</code>
         */
        public Builder clearAuthRequired() {
            copyOnWrite();
            instance.clearAuthRequired();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:astro.account.Slack)
    }

    /**
     * Single entry point for per-type operations, chosen by method; arg0 and arg1 carry inputs
     * only for VISIT and MERGE_FROM_STREAM. Any value without a case ends at the
     * UnsupportedOperationException below.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected final Object
    dynamicMethod(
            k method,
            Object arg0,
            Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Fresh instance with every field at its default; parsing and copying write into
                // such an instance.
                return new Slack();
            }
            case IS_INITIALIZED: {
                // Returns a non-null value without checking any field; all seven fields are plain
                // strings and a bool, none of them required.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing to freeze: every field is a String or boolean, so there are no lists or
                // maps to make read-only.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // arg0 is the visitor and arg1 the other message; each field is replaced by what
                // visitor.a returns given both values and a set flag for each side, the flag being
                // non-empty for strings and true for the bool.
                l visitor = (l) arg0;
                Slack other = (Slack) arg1;
                url_ = visitor.a(!url_.isEmpty(), url_,
                                             !other.url_.isEmpty(), other.url_);
                team_ = visitor.a(!team_.isEmpty(), team_,
                                              !other.team_.isEmpty(), other.team_);
                user_ = visitor.a(!user_.isEmpty(), user_,
                                              !other.user_.isEmpty(), other.user_);
                teamId_ = visitor.a(!teamId_.isEmpty(), teamId_,
                                                !other.teamId_.isEmpty(), other.teamId_);
                userId_ = visitor.a(!userId_.isEmpty(), userId_,
                                                !other.userId_.isEmpty(), other.userId_);
                botUserId_ = visitor.a(!botUserId_.isEmpty(), botUserId_,
                                                   !other.botUserId_.isEmpty(), other.botUserId_);
                // authRequired_ != false equals authRequired_; it is written in the same has-value
                // form as the string fields.
                authRequired_ = visitor.a(authRequired_ != false, authRequired_,
                                          other.authRequired_ != false, other.authRequired_);
                if (visitor == v.j.a) {

                }
                // Returns this instance, whose fields were updated in place.
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.c.i input = (com.google.c.i) arg0;
                s extensionRegistry = (s) arg1;
                // Loops until end of input or until the skip call for an unknown tag returns
                // false; a field may arrive more than once, and each later value overwrites the
                // earlier, so the last one read wins.
                boolean done = false;
                while (!done) {
                    try {
                        // A tag of 0 ends the loop; other tags encode field number and wire type,
                        // e.g. 10 is field 1 with type 2.
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags land here, including a known field number with an
                                // unexpected wire type, such as field 1 as a varint (tag 8); the
                                // loop stops when input.b returns false.
                                if (!input.b(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is url; the value is assigned directly, bypassing setUrl and
                            // its null check.
                            case 10: {
                                String s = input.l();

                                url_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.l();

                                team_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.l();

                                user_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.l();

                                teamId_ = s;
                                break;
                            }
                            case 42: {
                                String s = input.l();

                                userId_ = s;
                                break;
                            }
                            case 50: {
                                String s = input.l();

                                botUserId_ = s;
                                break;
                            }
                            // Tag 56 is field 7 as a varint.
                            case 56: {

                                authRequired_ = input.j();
                                break;
                            }
                        }
                    } catch (ac e) {
                        // Parse errors leave as a RuntimeException because dynamicMethod declares
                        // no checked exceptions.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e) {
                        // An IOException is first wrapped in ac, keeping only its message text,
                        // then rethrown unchecked like the case above.
                        throw new RuntimeException(
                                new ac(e.getMessage()).a(this));
                    } finally {
                    }
                }
            }
            // Also reached by fall-through once MERGE_FROM_STREAM's loop ends, since that case has
            // no return of its own.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Generated parseFrom for v types is ThreadSafe.
                if (PARSER == null) {
                    // Double-checked locking: the unlocked read skips the class lock once PARSER
                    // exists, the second read under the lock stops two threads from each creating
                    // one, and PARSER being volatile lets the unlocked read see a fully built
                    // parser.
                    synchronized (Slack.class) {
                        if (PARSER == null) {
                            PARSER = new b_2<>(
                                                        DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached for any method value that has no case above.
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:astro.account.Slack)
    private static final Slack DEFAULT_INSTANCE;

    static {
        // Built by the private constructor, so every field of the default is empty or false; the
        // clear methods copy their values from it.
        DEFAULT_INSTANCE = new Slack();
        // Made immutable before any builder or parser starts from this shared object.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Slack getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created on the first GET_PARSER request and shared by every caller after that.
     */
    private static volatile am<Slack> PARSER;

    public static am<Slack> parser() {
        // Obtains the parser through the default instance, which leads to the GET_PARSER case
        // above.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
