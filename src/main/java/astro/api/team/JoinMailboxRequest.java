/*
 * Holds three string fields, account id, team id and mailbox id, and turns them into and out of
 * encoded form. The message's own setters are private and are reached through the nested Builder,
 * which runs copyOnWrite first. Encoding in writeTo and sizing in getSerializedSize apply the same
 * skip-if-empty test per field, while decoding is the MERGE_FROM_STREAM case of dynamicMethod. All
 * static parse methods pass DEFAULT_INSTANCE as their starting prototype.
 */
package astro.api.team;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class JoinMailboxRequest extends
        v<JoinMailboxRequest, JoinMailboxRequest.Builder> implements
        JoinMailboxRequestOrBuilder {
    /**
     * Only this class calls it, in the static initializer and in the NEW_MUTABLE_INSTANCE case.
     */
    private JoinMailboxRequest() {
    }

    /**
     * Field number 1: writeTo and getSerializedSize pass it with accountId_, and tag 10 is decoded
     * into this field.
     */
    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    /**
     * Empty by default; writeTo skips an empty account id, so empty and never set look the same
     * once written.
     */
    private String accountId_ = "";

    public String getAccountId() {
        return accountId_;
    }

    public com.google.c.h getAccountIdBytes() {
        // Recomputed from the string through h.a each time it is called.
        return com.google.c.h.a(accountId_);
    }

    /**
     * Null is rejected with NullPointerException before any assignment; every other string, empty
     * included, is stored.
     */
    private void setAccountId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        accountId_ = value;
    }

    /**
     * Reads the value back from getDefaultInstance() instead of writing a literal.
     */
    private void clearAccountId() {
        accountId_ = getDefaultInstance().getAccountId();
    }

    /**
     * Order matters: null check, then checkByteStringIsUtf8, then assignment of value.c(), so a
     * value that fails either check leaves accountId_ untouched.
     */
    private void setAccountIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        accountId_ = value.c();
    }

    /**
     * Field number 2, decoded from tag 18.
     */
    public static final int TEAM_ID_FIELD_NUMBER = 2;
    private String teamId_ = "";

    public String getTeamId() {
        return teamId_;
    }

    public com.google.c.h getTeamIdBytes() {
        return com.google.c.h.a(teamId_);
    }

    private void setTeamId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        teamId_ = value;
    }

    private void clearTeamId() {
        teamId_ = getDefaultInstance().getTeamId();
    }

    private void setTeamIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        teamId_ = value.c();
    }

    /**
     * Field number 3, decoded from tag 26 (3 × 8 + 2).
     */
    public static final int MAILBOX_ID_FIELD_NUMBER = 3;
    private String mailboxId_ = "";

    public String getMailboxId() {
        return mailboxId_;
    }

    public com.google.c.h getMailboxIdBytes() {
        return com.google.c.h.a(mailboxId_);
    }

    /**
     * Same contract as the other string setters: null throws, anything else including the empty
     * string is kept.
     */
    private void setMailboxId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        mailboxId_ = value;
    }

    private void clearMailboxId() {
        mailboxId_ = getDefaultInstance().getMailboxId();
    }

    private void setMailboxIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        mailboxId_ = value.c();
    }

    /**
     * Writes account id, team id and mailbox id in that order, leaving out each that is empty;
     * with only mailboxId_ set, output.a is called once, with 3.
     */
    @Override
    public void writeTo(com.google.c.j output) throws IOException {
        if (!accountId_.isEmpty()) {
            output.a(1, getAccountId());
        }
        if (!teamId_.isEmpty()) {
            output.a(2, getTeamId());
        }
        if (!mailboxId_.isEmpty()) {
            output.a(3, getMailboxId());
        }
    }

    /**
     * Memoizes the total in memoizedSerializedSize; -1 marks it as not yet computed, and any other
     * value is returned at once.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        // Adds one j.b term per non-empty field, mirroring the tests in writeTo; all three empty
        // yields 0.
        size = 0;
        if (!accountId_.isEmpty()) {
            size += com.google.c.j
                    .b(1, getAccountId());
        }
        if (!teamId_.isEmpty()) {
            size += com.google.c.j
                    .b(2, getTeamId());
        }
        if (!mailboxId_.isEmpty()) {
            size += com.google.c.j
                    .b(3, getMailboxId());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Overloads differ only in source type and in whether an extension registry is passed; each
     * delegates to v.parseFrom with DEFAULT_INSTANCE.
     */
    public static JoinMailboxRequest parseFrom(com.google.c.h data)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE,
                data);
    }

    public static JoinMailboxRequest parseFrom(
            com.google.c.h data, s extensionRegistry)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE,
                data, extensionRegistry);
    }

    public static JoinMailboxRequest parseFrom(byte[] data)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE,
                data);
    }

    public static JoinMailboxRequest parseFrom(byte[] data, s extensionRegistry)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE,
                data, extensionRegistry);
    }

    public static JoinMailboxRequest parseFrom(InputStream input)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE,
                input);
    }

    public static JoinMailboxRequest parseFrom(
            InputStream input, s extensionRegistry)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE,
                input, extensionRegistry);
    }

    /**
     * Both delimited forms delegate to the inherited parseDelimitedFrom with DEFAULT_INSTANCE.
     */
    public static JoinMailboxRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static JoinMailboxRequest parseDelimitedFrom(
            InputStream input, s extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static JoinMailboxRequest parseFrom(
            com.google.c.i input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE,
                input);
    }

    public static JoinMailboxRequest parseFrom(
            com.google.c.i input, s extensionRegistry)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE,
                input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * prototype is merged through mergeFrom into a builder that begins at DEFAULT_INSTANCE's
     * values.
     */
    public static Builder newBuilder(JoinMailboxRequest prototype) {
        return (Builder) DEFAULT_INSTANCE
                .toBuilder().mergeFrom(prototype);
    }

    /**
     * One entry point switched on method; each case returns its own kind of result, and unlisted
     * kinds throw UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(
            v.k method,
            Object arg0, Object arg1) {
        switch (method) {
            // Fresh mutable message whose three fields start as empty strings.
            case NEW_MUTABLE_INSTANCE: {
                return new JoinMailboxRequest();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Returns null after doing nothing, as three String fields leave nothing to freeze.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // visitor.a is called once per field with whether this value is non-empty, this value,
            // whether other's is non-empty and other's value, and its return is written back into
            // this message.
            case VISIT: {
                v.l visitor = (v.l) arg0;
                JoinMailboxRequest other = (JoinMailboxRequest) arg1;
                accountId_ = visitor.a(!accountId_.isEmpty(),
                        accountId_, !other.accountId_.isEmpty(), other.accountId_);
                teamId_ = visitor.a(!teamId_.isEmpty(),
                        teamId_, !other.teamId_.isEmpty(), other.teamId_);
                mailboxId_ = visitor.a(!mailboxId_.isEmpty(),
                        mailboxId_, !other.mailboxId_.isEmpty(), other.mailboxId_);
                if (visitor == v.j.a) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.c.i input = (com.google.c.i) arg0;
                boolean done = false;
                // The loop ends on tag 0 or when input.b returns false for an unrecognized tag;
                // otherwise each tag is consumed in turn.
                while (!done) {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!input.b(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // 10, 18 and 26 are field numbers 1, 2 and 3 shifted left three bits
                            // with 2 added, e.g. (2 << 3) | 2 = 18 for teamId_; a repeated tag
                            // simply overwrites the earlier value.
                            case 10: {
                                String s = input.l();

                                accountId_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.l();

                                teamId_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.l();

                                mailboxId_ = s;
                                break;
                            }
                        }
                    } catch (ac e) {
                        // Decoding errors are rethrown unchecked, with e.a receiving this message
                        // as it stands.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e) {
                        // I/O failures become an ac built from the exception's message before
                        // being wrapped the same way.
                        throw new RuntimeException(
                                new ac(
                                        e.getMessage()).a(this));
                    } finally {
                    }
                }
            }
            // Also reached by fall-through when the MERGE_FROM_STREAM loop finishes, since that
            // case has no return of its own.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // Lazily builds one parser around DEFAULT_INSTANCE; the recheck inside the
            // synchronized block prevents a second construction when two threads pass the first
            // check together.
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (JoinMailboxRequest.class) {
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

    /**
     * Shared prototype for parsing and for each new Builder; assigned once in the static block.
     */
    private static final JoinMailboxRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new JoinMailboxRequest();
        // makeImmutable runs during class initialization, before getDefaultInstance or any parse
        // call can hand the instance out.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static JoinMailboxRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile so that the unlocked read in GET_PARSER sees either null or a completed parser.
     */
    private static volatile am<JoinMailboxRequest> PARSER;

    public static am<JoinMailboxRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Mutators run copyOnWrite and then the message's private method on instance, returning this;
     * readers go straight to instance.
     */
    public static final class Builder extends
            v.a_2<JoinMailboxRequest, Builder> implements
            JoinMailboxRequestOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public String getAccountId() {
            return instance.getAccountId();
        }

        public com.google.c.h getAccountIdBytes() {
            return instance.getAccountIdBytes();
        }

        /**
         * A NullPointerException for a null value comes from the message's setAccountId and
         * propagates after copyOnWrite has already run.
         */
        public Builder setAccountId(
                String value) {
            copyOnWrite();
            instance.setAccountId(value);
            return this;
        }

        public Builder clearAccountId() {
            copyOnWrite();
            instance.clearAccountId();
            return this;
        }

        public Builder setAccountIdBytes(com.google.c.h value) {
            copyOnWrite();
            instance.setAccountIdBytes(value);
            return this;
        }


        public String getTeamId() {
            return instance.getTeamId();
        }

        public com.google.c.h getTeamIdBytes() {
            return instance.getTeamIdBytes();
        }

        public Builder setTeamId(
                String value) {
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }

        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }

        public Builder setTeamIdBytes(com.google.c.h value) {
            copyOnWrite();
            instance.setTeamIdBytes(value);
            return this;
        }


        public String getMailboxId() {
            return instance.getMailboxId();
        }

        public com.google.c.h getMailboxIdBytes() {
            return instance.getMailboxIdBytes();
        }

        public Builder setMailboxId(
                String value) {
            copyOnWrite();
            instance.setMailboxId(value);
            return this;
        }

        public Builder clearMailboxId() {
            copyOnWrite();
            instance.clearMailboxId();
            return this;
        }

        /**
         * Validation lives in the message's setMailboxIdBytes; this method only places copyOnWrite
         * ahead of it.
         */
        public Builder setMailboxIdBytes(com.google.c.h value) {
            copyOnWrite();
            instance.setMailboxIdBytes(value);
            return this;
        }

    }

}
