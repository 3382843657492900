/*
 * Holds three string ids (account, team and mailbox) as a message with field numbers 1 to 3, and
 * converts it to and from a tagged binary form. Code reads fields through the getters. Changes go
 * only through the nested Builder, whose public setters call copyOnWrite and then a private setter
 * on the wrapped message. writeTo and getSerializedSize handle only non-empty fields, and the size
 * is cached after it is first worked out. Parsing starts from the shared DEFAULT_INSTANCE and
 * fills fields in the MERGE_FROM_STREAM branch of dynamicMethod, which also hands out builders,
 * the parser and the default.
 */
package astro.api.team;

import java.io.IOException;
import java.io.InputStream;

public final class DeleteMailboxRequest extends com.google.c.v<DeleteMailboxRequest, DeleteMailboxRequest.Builder> implements DeleteMailboxRequestOrBuilder {
    /**
     * Field numbers 1 to 3 are what writeTo passes and getSerializedSize counts. The parse tags
     * 10, 18 and 26 are these numbers shifted left by three with low bits 2, so renumbering a
     * field means changing all three places.
     */
    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    public static final int TEAM_ID_FIELD_NUMBER = 2;
    public static final int MAILBOX_ID_FIELD_NUMBER = 3;
    /**
     * Shared instance with all three fields empty, built in the static block. It is the prototype
     * for every parseFrom, newBuilder and Builder, and the clear methods take their empty value
     * from it.
     */
    private static final DeleteMailboxRequest DEFAULT_INSTANCE;
    /**
     * Created lazily in the GET_PARSER branch; volatile so the double-checked lock there hands
     * other threads a fully built parser.
     */
    private static volatile com.google.c.am<DeleteMailboxRequest> PARSER;
    /**
     * Never null: the constructor sets "" and every setter rejects null, so writeTo and
     * getSerializedSize call isEmpty without a null check.
     */
    private String accountId_;
    private String teamId_;
    private String mailboxId_;

    /**
     * Private, so instances come only from the static block, NEW_MUTABLE_INSTANCE or parsing;
     * starting at "" makes an unset field and an empty one look the same.
     */
    private DeleteMailboxRequest() {
        this.accountId_ = "";
        this.teamId_ = "";
        this.mailboxId_ = "";
    }

    @Override
    public String getAccountId() {
        return this.accountId_;
    }

    @Override
    public com.google.c.h getAccountIdBytes() {
        // Converted from the stored String on each call, so it always matches getAccountId.
        return com.google.c.h.a(this.accountId_);
    }

    /**
     * Private; only the Builder calls it, after copyOnWrite. A null throws NullPointerException
     * and leaves the old value in place.
     */
    private void setAccountId(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.accountId_ = value;
        }
    }

    private void clearAccountId() {
        // Restores "", the value the default instance got from the constructor.
        this.accountId_ = getDefaultInstance().getAccountId();
    }

    private void setAccountIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            // The check runs before the assignment, so bytes that fail it leave accountId_
            // unchanged.
            checkByteStringIsUtf8(value);
            this.accountId_ = value.c();
        }
    }

    @Override
    public String getTeamId() {
        return this.teamId_;
    }

    @Override
    public com.google.c.h getTeamIdBytes() {
        return com.google.c.h.a(this.teamId_);
    }

    /**
     * Same rule as setAccountId: the team id can be empty but never null.
     */
    private void setTeamId(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.teamId_ = value;
        }
    }

    private void clearTeamId() {
        this.teamId_ = getDefaultInstance().getTeamId();
    }

    private void setTeamIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            checkByteStringIsUtf8(value);
            // Stored only after the check above passes.
            this.teamId_ = value.c();
        }
    }

    @Override
    public String getMailboxId() {
        return this.mailboxId_;
    }

    @Override
    public com.google.c.h getMailboxIdBytes() {
        return com.google.c.h.a(this.mailboxId_);
    }

    private void setMailboxId(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            // Reached only from Builder.setMailboxId after copyOnWrite.
            this.mailboxId_ = value;
        }
    }

    private void clearMailboxId() {
        // Back to "", so writeTo will omit field 3.
        this.mailboxId_ = getDefaultInstance().getMailboxId();
    }

    private void setMailboxIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            checkByteStringIsUtf8(value);
            this.mailboxId_ = value.c();
        }
    }

    public void writeTo(com.google.c.j output) throws IOException {
        // Empty fields are skipped. For example, with only teamId_ set to "t", just field 2 is
        // written, and after parsing the other two read back as "", the same as if they were never
        // set.
        if (!this.accountId_.isEmpty()) {
            output.a(1, this.getAccountId());
        }

        if (!this.teamId_.isEmpty()) {
            output.a(2, this.getTeamId());
        }

        if (!this.mailboxId_.isEmpty()) {
            output.a(3, this.getMailboxId());
        }

    }

    public int getSerializedSize() {
        // -1 marks a size not yet computed. The first call adds up the non-empty fields and stores
        // the total; later calls return it directly.
        int size = this.memoizedSerializedSize;
        if(size == -1) {
            size = 0;
            if (!this.accountId_.isEmpty()) {
                // Plain assignment is enough because size was just set to 0 and this is the first
                // term.
                size = com.google.c.j.b(1, this.getAccountId());
            }

            if (!this.teamId_.isEmpty()) {
                size += com.google.c.j.b(2, this.getTeamId());
            }

            if (!this.mailboxId_.isEmpty()) {
                size += com.google.c.j.b(3, this.getMailboxId());
            }

            this.memoizedSerializedSize = size;
        }

        return size;
    }

    /**
     * Every parse overload passes DEFAULT_INSTANCE as the prototype to the inherited method of the
     * same name.
     */
    public static DeleteMailboxRequest parseFrom(com.google.c.h data) throws com.google.c.ac {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteMailboxRequest parseFrom(com.google.c.h data, com.google.c.s extensionRegistry) throws com.google.c.ac {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteMailboxRequest parseFrom(byte[] data) throws com.google.c.ac {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteMailboxRequest parseFrom(byte[] data, com.google.c.s extensionRegistry) throws com.google.c.ac {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteMailboxRequest parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteMailboxRequest parseFrom(InputStream input, com.google.c.s extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteMailboxRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteMailboxRequest parseDelimitedFrom(InputStream input, com.google.c.s extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteMailboxRequest parseFrom(com.google.c.i input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteMailboxRequest parseFrom(com.google.c.i input, com.google.c.s extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from the empty default; fields get values only from later set calls.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(DeleteMailboxRequest prototype) {
        // Starts from the default, then merges in the prototype's fields.
        return (Builder)((Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Single entry point that the inherited code calls with an operation code. arg0 and arg1 mean
     * different things in each case, as the casts show.
     */
    protected final Object dynamicMethod(com.google.c.v.k method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeleteMailboxRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Nothing to freeze: every field is a String, which Java already makes immutable.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                com.google.c.v.l visitor = (com.google.c.v.l)arg0;
                DeleteMailboxRequest other = (DeleteMailboxRequest)arg1;
                // Each call gets, for both this message and other, whether the field is non-empty
                // and its value, and the result becomes the new field value; the next two lines
                // repeat this for team and mailbox.
                this.accountId_ = visitor.a(!this.accountId_.isEmpty(), this.accountId_, !other.accountId_.isEmpty(), other.accountId_);
                this.teamId_ = visitor.a(!this.teamId_.isEmpty(), this.teamId_, !other.teamId_.isEmpty(), other.teamId_);
                this.mailboxId_ = visitor.a(!this.mailboxId_.isEmpty(), this.mailboxId_, !other.mailboxId_.isEmpty(), other.mailboxId_);
                if(visitor == com.google.c.v.j.a) {
                    ;
                }

                return this;
            case MERGE_FROM_STREAM:
                com.google.c.i input = (com.google.c.i)arg0;
                com.google.c.s extensionRegistry = (com.google.c.s)arg1;
                boolean done = false;

                while(!done) {
                    try {
                        // A tag of 0 ends the loop. Tags 10, 18 and 26 are fields 1, 2 and 3. A
                        // repeated field keeps the later value: two tag-10 entries "a" then "b"
                        // leave accountId_ as "b".
                        int tag = input.a();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.accountId_ = input.l();
                                break;
                            case 18:
                                this.teamId_ = input.l();
                                break;
                            case 26:
                                this.mailboxId_ = input.l();
                                break;
                            default:
                                // Any other tag goes to input.b. When that returns false the loop
                                // stops; otherwise reading goes on with the next tag.
                                if(!input.b(tag)) {
                                    done = true;
                                }
                        }
                    } catch (com.google.c.ac e) {
                        // Parse errors leave the loop as unchecked exceptions. A plain IOException
                        // is first wrapped in com.google.c.ac with its message, so both paths
                        // carry the same inner type.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e) {
                        throw new RuntimeException((new com.google.c.ac(e.getMessage())).a(this));
                    }
                }
                // After merging, falls through and returns the default instance.
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The read outside the lock skips locking once PARSER is set; the second read
                // inside the lock keeps two threads from both creating it.
                if(PARSER == null) {
                    synchronized(DeleteMailboxRequest.class) {
                        if(PARSER == null) {
                            PARSER = new com.google.c.v.b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static DeleteMailboxRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.c.am<DeleteMailboxRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        DEFAULT_INSTANCE = new DeleteMailboxRequest();
        // Frozen in class initialization, before any parse or builder can use it as a prototype.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Wraps a message in the inherited instance field. Getters read it directly. Each mutator
     * calls copyOnWrite, then the message's private setter, and returns this for chaining.
     */
    public static final class Builder extends com.google.c.v.a_2<DeleteMailboxRequest, Builder> implements DeleteMailboxRequestOrBuilder {
        private Builder() {
            // Begins wrapping the shared default. Every mutator below calls copyOnWrite before
            // changing instance, and any new mutator should keep that order.
            super(DeleteMailboxRequest.DEFAULT_INSTANCE);
        }

        @Override
        public String getAccountId() {
            return ((DeleteMailboxRequest)this.instance).getAccountId();
        }

        @Override
        public com.google.c.h getAccountIdBytes() {
            return ((DeleteMailboxRequest)this.instance).getAccountIdBytes();
        }

        public Builder setAccountId(String value) {
            // A null value passes copyOnWrite and then throws NullPointerException from the
            // message's setter.
            this.copyOnWrite();
            ((DeleteMailboxRequest)this.instance).setAccountId(value);
            return this;
        }

        public Builder clearAccountId() {
            this.copyOnWrite();
            ((DeleteMailboxRequest)this.instance).clearAccountId();
            // Leaves the account id as "" on the wrapped message.
            return this;
        }

        public Builder setAccountIdBytes(com.google.c.h value) {
            // Fails on null, or on bytes that do not pass the UTF-8 check in the message's setter.
            this.copyOnWrite();
            ((DeleteMailboxRequest)this.instance).setAccountIdBytes(value);
            return this;
        }

        @Override
        public String getTeamId() {
            return ((DeleteMailboxRequest)this.instance).getTeamId();
        }

        @Override
        public com.google.c.h getTeamIdBytes() {
            return ((DeleteMailboxRequest)this.instance).getTeamIdBytes();
        }

        public Builder setTeamId(String value) {
            this.copyOnWrite();
            ((DeleteMailboxRequest)this.instance).setTeamId(value);
            return this;
        }

        public Builder clearTeamId() {
            this.copyOnWrite();
            ((DeleteMailboxRequest)this.instance).clearTeamId();
            // Leaves the team id as "" on the wrapped message.
            return this;
        }

        public Builder setTeamIdBytes(com.google.c.h value) {
            this.copyOnWrite();
            ((DeleteMailboxRequest)this.instance).setTeamIdBytes(value);
            return this;
        }

        @Override
        public String getMailboxId() {
            return ((DeleteMailboxRequest)this.instance).getMailboxId();
        }

        @Override
        public com.google.c.h getMailboxIdBytes() {
            return ((DeleteMailboxRequest)this.instance).getMailboxIdBytes();
        }

        public Builder setMailboxId(String value) {
            this.copyOnWrite();
            ((DeleteMailboxRequest)this.instance).setMailboxId(value);
            // Returns the same builder, so calls can chain.
            return this;
        }

        public Builder clearMailboxId() {
            this.copyOnWrite();
            ((DeleteMailboxRequest)this.instance).clearMailboxId();
            return this;
        }

        public Builder setMailboxIdBytes(com.google.c.h value) {
            // Same null and UTF-8 checks as setAccountIdBytes, applied to field 3.
            this.copyOnWrite();
            ((DeleteMailboxRequest)this.instance).setMailboxIdBytes(value);
            return this;
        }
    }
}
