/*
 * Holds an update request made of three string ids (account, team, mailbox) and two optional aq
 * values (name, description), and turns it into and out of its encoded form. Callers change it
 * only through the nested Builder, which calls copyOnWrite before each change and then forwards to
 * the private setters here. writeTo and getSerializedSize skip the same unset fields, so the two
 * must stay in step. Every parseFrom overload starts from DEFAULT_INSTANCE, and dynamicMethod
 * switches on a v.k value to create instances and builders, merge, read fields from a stream or
 * return the shared parser.
 */
package astro.api.team;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.aq;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class UpdateMailboxRequest extends v<UpdateMailboxRequest, UpdateMailboxRequest.Builder> implements UpdateMailboxRequestOrBuilder {
    /**
     * Field numbers are used as the first argument in writeTo and getSerializedSize, and inside
     * the stream tags matched in MERGE_FROM_STREAM.
     */
    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    /**
     * The shared empty instance is the starting point for builders and parsing, and it supplies
     * the reset values for the clear methods.
     */
    private static final UpdateMailboxRequest DEFAULT_INSTANCE = new UpdateMailboxRequest();
    public static final int DESCRIPTION_FIELD_NUMBER = 5;
    public static final int MAILBOX_ID_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 4;
    /**
     * Created lazily in the GET_PARSER branch under double-checked locking; volatile lets other
     * threads see the finished parser.
     */
    private static volatile am<UpdateMailboxRequest> PARSER = null;
    public static final int TEAM_ID_FIELD_NUMBER = 2;
    /**
     * An empty string counts as unset for the three id fields: writeTo, getSerializedSize and
     * VISIT all treat "" as absent.
     */
    private String accountId_ = "";
    /**
     * For name_ and description_, null means absent; hasName and hasDescription test for null,
     * while the getters substitute aq.c().
     */
    private aq description_;
    private String mailboxId_ = "";
    private aq name_;
    private String teamId_ = "";

    static {
        // The static block runs before any builder or parser can read the shared default, and
        // makeImmutable is called on it there.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Wraps one instance, which starts as DEFAULT_INSTANCE; every setter, clear and merge calls
     * copyOnWrite first, while the getters read the current instance directly.
     */
    public static final class Builder extends v.a_2<UpdateMailboxRequest, Builder> implements UpdateMailboxRequestOrBuilder {
        private Builder() {
            super(UpdateMailboxRequest.DEFAULT_INSTANCE);
        }

        public String getAccountId() {
            return ((UpdateMailboxRequest) this.instance).getAccountId();
        }

        public com.google.c.h getAccountIdBytes() {
            return ((UpdateMailboxRequest) this.instance).getAccountIdBytes();
        }

        /**
         * A null value reaches the outer setter after copyOnWrite and throws NullPointerException
         * there.
         */
        public Builder setAccountId(String value) {
            copyOnWrite();
            ((UpdateMailboxRequest) this.instance).setAccountId(value);
            return this;
        }

        public Builder clearAccountId() {
            copyOnWrite();
            ((UpdateMailboxRequest) this.instance).clearAccountId();
            return this;
        }

        /**
         * The bytes must pass the outer UTF-8 check before they are stored as the account id.
         */
        public Builder setAccountIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((UpdateMailboxRequest) this.instance).setAccountIdBytes(value);
            return this;
        }

        public String getTeamId() {
            return ((UpdateMailboxRequest) this.instance).getTeamId();
        }

        public com.google.c.h getTeamIdBytes() {
            return ((UpdateMailboxRequest) this.instance).getTeamIdBytes();
        }

        public Builder setTeamId(String value) {
            copyOnWrite();
            ((UpdateMailboxRequest) this.instance).setTeamId(value);
            return this;
        }

        public Builder clearTeamId() {
            copyOnWrite();
            ((UpdateMailboxRequest) this.instance).clearTeamId();
            return this;
        }

        public Builder setTeamIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((UpdateMailboxRequest) this.instance).setTeamIdBytes(value);
            return this;
        }

        public String getMailboxId() {
            return ((UpdateMailboxRequest) this.instance).getMailboxId();
        }

        public com.google.c.h getMailboxIdBytes() {
            return ((UpdateMailboxRequest) this.instance).getMailboxIdBytes();
        }

        public Builder setMailboxId(String value) {
            copyOnWrite();
            ((UpdateMailboxRequest) this.instance).setMailboxId(value);
            return this;
        }

        public Builder clearMailboxId() {
            copyOnWrite();
            ((UpdateMailboxRequest) this.instance).clearMailboxId();
            return this;
        }

        public Builder setMailboxIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((UpdateMailboxRequest) this.instance).setMailboxIdBytes(value);
            return this;
        }

        public boolean hasName() {
            return ((UpdateMailboxRequest) this.instance).hasName();
        }

        public aq getName() {
            return ((UpdateMailboxRequest) this.instance).getName();
        }

        public Builder setName(aq value) {
            copyOnWrite();
            ((UpdateMailboxRequest) this.instance).setName(value);
            return this;
        }

        /**
         * Stores whatever builderForValue.build() returns at this call; a null builder fails when
         * build() is called.
         */
        public Builder setName(aq.a_2 builderForValue) {
            copyOnWrite();
            ((UpdateMailboxRequest) this.instance).setName(builderForValue);
            return this;
        }

        /**
         * The outer mergeName decides between replacing and combining.
         */
        public Builder mergeName(aq value) {
            copyOnWrite();
            ((UpdateMailboxRequest) this.instance).mergeName(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((UpdateMailboxRequest) this.instance).clearName();
            return this;
        }

        public boolean hasDescription() {
            return ((UpdateMailboxRequest) this.instance).hasDescription();
        }

        public aq getDescription() {
            return ((UpdateMailboxRequest) this.instance).getDescription();
        }

        public Builder setDescription(aq value) {
            copyOnWrite();
            ((UpdateMailboxRequest) this.instance).setDescription(value);
            return this;
        }

        public Builder setDescription(aq.a_2 builderForValue) {
            copyOnWrite();
            ((UpdateMailboxRequest) this.instance).setDescription(builderForValue);
            return this;
        }

        public Builder mergeDescription(aq value) {
            copyOnWrite();
            ((UpdateMailboxRequest) this.instance).mergeDescription(value);
            return this;
        }

        public Builder clearDescription() {
            copyOnWrite();
            ((UpdateMailboxRequest) this.instance).clearDescription();
            return this;
        }
    }

    /**
     * Instances are created only inside this class: the default instance, the NEW_MUTABLE_INSTANCE
     * branch and parsing.
     */
    private UpdateMailboxRequest() {
    }

    public String getAccountId() {
        return this.accountId_;
    }

    public com.google.c.h getAccountIdBytes() {
        // Builds a new h from the stored string on each call through h.a; nothing is cached.
        return com.google.c.h.a(this.accountId_);
    }

    private void setAccountId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.accountId_ = value;
    }

    private void clearAccountId() {
        // Resets to the default instance's value, which is the empty string it was constructed
        // with, so writeTo then omits field 1.
        this.accountId_ = getDefaultInstance().getAccountId();
    }

    private void setAccountIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The check runs before value.c() is assigned, so if it throws, accountId_ keeps its old
        // value.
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

    public boolean hasName() {
        // Presence is a null test on the field itself, because getName never returns null.
        return this.name_ != null;
    }

    public aq getName() {
        // When name_ is unset, aq.c() is returned in its place.
        return this.name_ == null ? aq.c() : this.name_;
    }

    private void setName(aq value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.name_ = value;
    }

    private void setName(aq.a_2 builderForValue) {
        this.name_ = (aq) builderForValue.build();
    }

    private void mergeName(aq value) {
        // If name_ is null or is the same reference as aq.c(), value replaces it outright;
        // otherwise a builder from aq.a(name_) merges value in and buildPartial produces the
        // result.
        if (this.name_ == null || this.name_ == aq.c()) {
            this.name_ = value;
        } else {
            this.name_ = (aq) aq.a(this.name_).mergeFrom(value).buildPartial();
        }
    }

    private void clearName() {
        // Setting name_ to null makes hasName false and makes writeTo and getSerializedSize skip
        // field 4.
        this.name_ = null;
    }

    public boolean hasDescription() {
        return this.description_ != null;
    }

    public aq getDescription() {
        return this.description_ == null ? aq.c() : this.description_;
    }

    private void setDescription(aq value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.description_ = value;
    }

    private void setDescription(aq.a_2 builderForValue) {
        this.description_ = (aq) builderForValue.build();
    }

    /**
     * Follows the same rule as mergeName: replace when unset or identical to aq.c(), otherwise
     * merge through a builder from aq.a.
     */
    private void mergeDescription(aq value) {
        if (this.description_ == null || this.description_ == aq.c()) {
            this.description_ = value;
        } else {
            this.description_ = (aq) aq.a(this.description_).mergeFrom(value).buildPartial();
        }
    }

    private void clearDescription() {
        this.description_ = null;
    }

    /**
     * Fields are written in ascending number order 1 to 5, and a request with every field at its
     * default writes nothing; the conditions here match getSerializedSize one for one.
     */
    public void writeTo(com.google.c.j output) throws IOException {
        if (!this.accountId_.isEmpty()) {
            output.a(1, getAccountId());
        }
        if (!this.teamId_.isEmpty()) {
            output.a(2, getTeamId());
        }
        if (!this.mailboxId_.isEmpty()) {
            output.a(3, getMailboxId());
        }
        // Tests the raw field rather than getName, since getName substitutes aq.c() and would make
        // an absent name look present.
        if (this.name_ != null) {
            output.a(4, getName());
        }
        if (this.description_ != null) {
            output.a(5, getDescription());
        }
    }

    public int getSerializedSize() {
        // Any value other than -1 is taken as already computed and returned at once.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.accountId_.isEmpty()) {
            // Assigns the first term, since size is still 0 at this point.
            size = 0 + com.google.c.j.b(1, getAccountId());
        }
        if (!this.teamId_.isEmpty()) {
            size += com.google.c.j.b(2, getTeamId());
        }
        if (!this.mailboxId_.isEmpty()) {
            size += com.google.c.j.b(3, getMailboxId());
        }
        if (this.name_ != null) {
            // The nested aq fields use j.c, while the string fields use j.b.
            size += com.google.c.j.c(4, getName());
        }
        if (this.description_ != null) {
            size += com.google.c.j.c(5, getDescription());
        }
        // Stores the total so later calls return it without recomputing.
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE to a v.parseFrom helper; the h and byte[]
     * forms declare ac, while the stream forms declare IOException.
     */
    public static UpdateMailboxRequest parseFrom(com.google.c.h data) throws ac {
        return (UpdateMailboxRequest) v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateMailboxRequest parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
        return (UpdateMailboxRequest) v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateMailboxRequest parseFrom(byte[] data) throws ac {
        return (UpdateMailboxRequest) v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateMailboxRequest parseFrom(byte[] data, s extensionRegistry) throws ac {
        return (UpdateMailboxRequest) v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateMailboxRequest parseFrom(InputStream input) throws IOException {
        return (UpdateMailboxRequest) v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateMailboxRequest parseFrom(InputStream input, s extensionRegistry) throws IOException {
        return (UpdateMailboxRequest) v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Uses the inherited parseDelimitedFrom helper rather than v.parseFrom.
     */
    public static UpdateMailboxRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (UpdateMailboxRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateMailboxRequest parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
        return (UpdateMailboxRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateMailboxRequest parseFrom(com.google.c.i input) throws IOException {
        return (UpdateMailboxRequest) v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateMailboxRequest parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
        return (UpdateMailboxRequest) v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from DEFAULT_INSTANCE.toBuilder(), so the builder's first write copies the shared
     * default instead of changing it.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges prototype into a fresh builder, so the result begins as a copy of prototype's fields.
     */
    public static Builder newBuilder(UpdateMailboxRequest prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Answers each v.k operation by its own branch; MERGE_FROM_STREAM falls into
     * GET_DEFAULT_INSTANCE after reading, and any value not listed throws
     * UnsupportedOperationException.
     */
    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UpdateMailboxRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // For each string id, visitor.a receives this value's non-empty flag and value
                // plus other's, and its result replaces this field; the aq fields go through the
                // two-argument overload with their raw, possibly null, references.
                v.l visitor = (v.l) arg0;
                UpdateMailboxRequest other = (UpdateMailboxRequest) arg1;
                boolean accountId = !this.accountId_.isEmpty();
                String str = this.accountId_;
                // This and the two lines computing z below all give the same result: true when
                // other's id is non-empty.
                boolean z = other.accountId_.isEmpty() ? false : true;
                this.accountId_ = visitor.a(accountId, str, z, other.accountId_);
                accountId = !this.teamId_.isEmpty();
                str = this.teamId_;
                z = !other.teamId_.isEmpty();
                this.teamId_ = visitor.a(accountId, str, z, other.teamId_);
                accountId = !this.mailboxId_.isEmpty();
                str = this.mailboxId_;
                z = other.mailboxId_.isEmpty() ^ true;
                this.mailboxId_ = visitor.a(accountId, str, z, other.mailboxId_);
                this.name_ = (aq) visitor.a(this.name_, other.name_);
                this.description_ = (aq) visitor.a(this.description_, other.description_);
                return this;
            case MERGE_FROM_STREAM:
                com.google.c.i input = (com.google.c.i) arg0;
                s extensionRegistry = (s) arg1;
                try {
                    boolean done = false;
                    // Reads tags until it gets tag 0 or until input.b(tag) returns false for an
                    // unrecognised tag.
                    while (!done) {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Each case value is the field number times 8 plus 2: field 1 gives
                            // 10, 2 gives 18, 3 gives 26, 4 gives 34 and 5 gives 42.
                            case 10:
                                // A repeated string tag overwrites the earlier value, so the last
                                // occurrence wins.
                                this.accountId_ = input.l();
                                break;
                            case 18:
                                this.teamId_ = input.l();
                                break;
                            case 26:
                                this.mailboxId_ = input.l();
                                break;
                            case 34:
                                // If a name is already present, it becomes a builder and the newly
                                // parsed aq is merged into it, so repeated field-4 entries combine
                                // rather than replace.
                                aq.a_2 subBuilder = null;
                                if (this.name_ != null) {
                                    subBuilder = this.name_.toBuilder();
                                }
                                this.name_ = (aq) input.a(aq.d(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.name_);
                                    this.name_ = (aq) subBuilder.buildPartial();
                                    break;
                                }
                                break;
                            case 42:
                                // Repeated field-5 entries are combined with any description
                                // already read, in the same way as name.
                                aq.a_2 subBuilder2 = null;
                                if (this.description_ != null) {
                                    subBuilder2 = this.description_.toBuilder();
                                }
                                this.description_ = (aq) input.a(aq.d(), extensionRegistry);
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom(this.description_);
                                    this.description_ = (aq) subBuilder2.buildPartial();
                                    break;
                                }
                                break;
                            default:
                                // Unrecognised tags continue the loop when input.b(tag) returns
                                // true; otherwise reading stops.
                                if (input.b(tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    }
                } catch (ac e) {
                    // Parse errors leave as RuntimeException wrapping e.a(this); an IOException is
                    // first turned into an ac carrying its message.
                    throw new RuntimeException(e.a(this));
                } catch (IOException e2) {
                    throw new RuntimeException(new ac(e2.getMessage()).a(this));
                }
                // falls through once the stream is consumed
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The second null check inside the lock stops two threads from each creating a
                // parser.
                if (PARSER == null) {
                    synchronized (UpdateMailboxRequest.class) {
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

    public static UpdateMailboxRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static am<UpdateMailboxRequest> parser() {
        // Returns the parser obtained from the default instance through getParserForType.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
