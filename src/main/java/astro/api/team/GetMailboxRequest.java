/*
 * Holds three string ids (account, team and mailbox), with a nested Builder and static entry
 * points that parse from h, byte arrays, InputStream or i input. The Builder forwards every read
 * to its instance and every change to the private setters and clear methods here, calling
 * copyOnWrite first. writeTo and getSerializedSize emit only non-empty fields, under numbers 1, 2
 * and 3, so an empty string and an absent field look the same on the wire. dynamicMethod switches
 * on a v.k value to create instances and builders, merge, read from a stream, or hand out the
 * lazily built shared parser.
 */
package astro.api.team;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class GetMailboxRequest extends v<GetMailboxRequest, GetMailboxRequest.Builder> implements GetMailboxRequestOrBuilder {
    /**
     * Field numbers 1–3 appear again as literals in writeTo, getSerializedSize and the tag checks
     * in dynamicMethod, so changing a constant here alone changes none of those.
     */
    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    /**
     * Shared prototype: every parseFrom, newBuilder and clear method starts from or reads this
     * object, and the static block at the end calls makeImmutable on it.
     */
    private static final GetMailboxRequest DEFAULT_INSTANCE = new GetMailboxRequest();
    public static final int MAILBOX_ID_FIELD_NUMBER = 3;
    /**
     * Built lazily under the class lock in the GET_PARSER path; volatile so the unlocked first
     * check sees a fully assigned reference.
     */
    private static volatile am<GetMailboxRequest> PARSER;
    public static final int TEAM_ID_FIELD_NUMBER = 2;
    /**
     * All three fields start as the empty string, which is also what the clear methods restore and
     * what writeTo treats as unset.
     */
    private String accountId_ = "";
    private String mailboxId_ = "";
    private String teamId_ = "";

    /**
     * Getters read instance directly, while each setter and clear method calls copyOnWrite and
     * then the matching private method on the message, returning this so calls can chain.
     */
    public static final class Builder extends v.a_2<GetMailboxRequest, Builder> implements GetMailboxRequestOrBuilder {
        private Builder() {
            // Starts from the shared default, so a fresh builder reports empty strings for all
            // three ids.
            super(GetMailboxRequest.DEFAULT_INSTANCE);
        }

        public String getAccountId() {
            return this.instance.getAccountId();
        }

        public com.google.c.h getAccountIdBytes() {
            return this.instance.getAccountIdBytes();
        }

        public Builder setAccountId(String value) {
            // copyOnWrite comes before the write here and in every mutator below; keep that order
            // when adding fields.
            copyOnWrite();
            ((GetMailboxRequest) this.instance).setAccountId(value);
            return this;
        }

        public Builder clearAccountId() {
            copyOnWrite();
            ((GetMailboxRequest) this.instance).clearAccountId();
            return this;
        }

        public Builder setAccountIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((GetMailboxRequest) this.instance).setAccountIdBytes(value);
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
            ((GetMailboxRequest) this.instance).setTeamId(value);
            return this;
        }

        public Builder clearTeamId() {
            copyOnWrite();
            ((GetMailboxRequest) this.instance).clearTeamId();
            return this;
        }

        public Builder setTeamIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((GetMailboxRequest) this.instance).setTeamIdBytes(value);
            return this;
        }

        public String getMailboxId() {
            return this.instance.getMailboxId();
        }

        public com.google.c.h getMailboxIdBytes() {
            return this.instance.getMailboxIdBytes();
        }

        public Builder setMailboxId(String value) {
            copyOnWrite();
            ((GetMailboxRequest) this.instance).setMailboxId(value);
            return this;
        }

        public Builder clearMailboxId() {
            copyOnWrite();
            ((GetMailboxRequest) this.instance).clearMailboxId();
            return this;
        }

        public Builder setMailboxIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((GetMailboxRequest) this.instance).setMailboxIdBytes(value);
            return this;
        }
    }

    private GetMailboxRequest() {
    }

    public String getAccountId() {
        return this.accountId_;
    }

    public com.google.c.h getAccountIdBytes() {
        return com.google.c.h.a(this.accountId_);
    }

    /**
     * Null is rejected before assignment, so the field never holds null and the isEmpty calls in
     * writeTo, getSerializedSize and VISIT cannot fail on it.
     */
    private void setAccountId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.accountId_ = value;
    }

    private void clearAccountId() {
        // Reads the value back from the default instance instead of writing a literal; with the
        // field initializer that is the empty string.
        this.accountId_ = getDefaultInstance().getAccountId();
    }

    private void setAccountIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The UTF-8 check runs before the assignment, and value.c() then supplies the String that
        // is stored.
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

    public String getMailboxId() {
        return this.mailboxId_;
    }

    public com.google.c.h getMailboxIdBytes() {
        return com.google.c.h.a(this.mailboxId_);
    }

    private void setMailboxId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.mailboxId_ = value;
    }

    private void clearMailboxId() {
        this.mailboxId_ = getDefaultInstance().getMailboxId();
    }

    private void setMailboxIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.mailboxId_ = value.c();
    }

    public void writeTo(com.google.c.j output) throws IOException {
        // Fields go out in number order 1, 2, 3 and empty ones are skipped, so a message with all
        // three ids empty writes nothing.
        if (!this.accountId_.isEmpty()) {
            output.a(1, getAccountId());
        }
        if (!this.teamId_.isEmpty()) {
            output.a(2, getTeamId());
        }
        if (!this.mailboxId_.isEmpty()) {
            output.a(3, getMailboxId());
        }
    }

    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation; after that the cached total
        // is returned without looking at the fields again.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.accountId_.isEmpty()) {
            // Example: accountId "a" with the other two empty means only this branch adds, so size
            // is j.b(1, "a") and the later branches add nothing.
            size = 0 + com.google.c.j.b(1, getAccountId());
        }
        if (!this.teamId_.isEmpty()) {
            size += com.google.c.j.b(2, getTeamId());
        }
        if (!this.mailboxId_.isEmpty()) {
            size += com.google.c.j.b(3, getMailboxId());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static GetMailboxRequest parseFrom(com.google.c.h data) throws ac {
        // Every parseFrom overload passes DEFAULT_INSTANCE to v.parseFrom as the prototype and
        // differs only in input type and whether an extension registry is given.
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetMailboxRequest parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetMailboxRequest parseFrom(byte[] data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetMailboxRequest parseFrom(byte[] data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetMailboxRequest parseFrom(InputStream input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetMailboxRequest parseFrom(InputStream input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetMailboxRequest parseDelimitedFrom(InputStream input) throws IOException {
        // Calls the two-argument parseDelimitedFrom with the default instance as prototype, not
        // this one-argument overload, so there is no recursion.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetMailboxRequest parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetMailboxRequest parseFrom(com.google.c.i input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetMailboxRequest parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetMailboxRequest prototype) {
        // mergeFrom(prototype) copies the prototype's values into a builder that began from the
        // default instance.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
        // GET_PARSER breaks out of the switch to the lazy parser setup below, and any constant not
        // listed throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetMailboxRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                v.l visitor = (v.l) arg0;
                GetMailboxRequest other = (GetMailboxRequest) arg1;
                // isEmpty() ^ true equals !isEmpty(): visitor.a gets, for this and for other,
                // whether the string is set plus its value, and its return replaces this field.
                this.accountId_ = visitor.a(this.accountId_.isEmpty() ^ true, this.accountId_, other.accountId_.isEmpty() ^ true, other.accountId_);
                this.teamId_ = visitor.a(this.teamId_.isEmpty() ^ true, this.teamId_, other.teamId_.isEmpty() ^ true, other.teamId_);
                this.mailboxId_ = visitor.a(this.mailboxId_.isEmpty() ^ true, this.mailboxId_, other.mailboxId_.isEmpty() ^ true, other.mailboxId_);
                if (visitor == v.j.a) {
                }
                return this;
            case MERGE_FROM_STREAM:
                com.google.c.i input = (com.google.c.i) arg0;
                s extensionRegistry = (s) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag of 0 ends the loop; known tags are field number times 8 plus 2,
                        // giving 10 for field 1, 18 for field 2 and 26 for field 3.
                        int tag = input.a();
                        if (tag != 0) {
                            if (tag == 10) {
                                // A repeated tag overwrites the earlier value, so the last
                                // occurrence in the stream wins.
                                this.accountId_ = input.l();
                            } else if (tag == 18) {
                                this.teamId_ = input.l();
                            } else if (tag == 26) {
                                this.mailboxId_ = input.l();
                            } else if (!input.b(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (ac e) {
                        // Both failure kinds leave the loop as RuntimeException; an IOException is
                        // first turned into an ac carrying its message, and each ac passes through
                        // a(this) before wrapping.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new ac(e2.getMessage()).a(this));
                    }
                }
                // after parsing, fall through and return the default instance
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                break;
            default:
                throw new UnsupportedOperationException();
        }
        // Double-checked creation: the outer check skips locking once the parser exists, and the
        // inner check stops two threads from each building one.
        if (PARSER == null) {
            synchronized (GetMailboxRequest.class) {
                if (PARSER == null) {
                    PARSER = new v.b_2<>(DEFAULT_INSTANCE);
                }
            }
        }
        return PARSER;
    }

    public static GetMailboxRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static am<GetMailboxRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, since static initializers run in source order
        // and that field is declared above.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
