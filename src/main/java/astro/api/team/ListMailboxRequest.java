/*
 * Carries the arguments of a mailbox listing request as an immutable message with two strings, an
 * account id and a team id, plus an all flag, and converts them to and from the field-numbered
 * wire form. The nested Builder calls copyOnWrite and then the matching private setter on its
 * instance. Each field counts as absent while it holds its default, an empty string or false, when
 * writing, when sizing and when VISIT merges another message in. dynamicMethod serves v for
 * instance creation, merging, stream parsing and the lazily created shared parser.
 */
package astro.api.team;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class ListMailboxRequest extends v<ListMailboxRequest, ListMailboxRequest.Builder> implements ListMailboxRequestOrBuilder {
    /**
     * These numbers must match the tags read in MERGE_FROM_STREAM: field 1 at tag 10, field 2 at
     * tag 18 and field 3 at tag 24.
     */
    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    public static final int ALL_FIELD_NUMBER = 3;
    /**
     * It is initialized before the static block runs, so it is already set when makeImmutable is
     * called on it.
     */
    private static final ListMailboxRequest DEFAULT_INSTANCE = new ListMailboxRequest();
    /**
     * Filled once by GET_PARSER under the class lock. It is volatile so other threads see the
     * finished parser.
     */
    private static volatile am<ListMailboxRequest> PARSER = null;
    public static final int TEAM_ID_FIELD_NUMBER = 2;
    private String accountId_ = "";
    /**
     * False doubles as unset: writeTo and getSerializedSize skip it, and VISIT uses the value as
     * its own presence flag.
     */
    private boolean all_;
    private String teamId_ = "";

    /**
     * Getters read the current instance directly. Every setter and clear runs copyOnWrite before
     * calling the message's private method of the same name.
     */
    public static final class Builder extends v.a_2<ListMailboxRequest, Builder> implements ListMailboxRequestOrBuilder {
        private Builder() {
            super(ListMailboxRequest.DEFAULT_INSTANCE);
        }

        public String getAccountId() {
            return this.instance.getAccountId();
        }

        public com.google.c.h getAccountIdBytes() {
            return this.instance.getAccountIdBytes();
        }

        public Builder setAccountId(String value) {
            copyOnWrite();
            ((ListMailboxRequest) this.instance).setAccountId(value);
            return this;
        }

        public Builder clearAccountId() {
            copyOnWrite();
            ((ListMailboxRequest) this.instance).clearAccountId();
            return this;
        }

        public Builder setAccountIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((ListMailboxRequest) this.instance).setAccountIdBytes(value);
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
            ((ListMailboxRequest) this.instance).setTeamId(value);
            return this;
        }

        public Builder clearTeamId() {
            copyOnWrite();
            ((ListMailboxRequest) this.instance).clearTeamId();
            return this;
        }

        public Builder setTeamIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((ListMailboxRequest) this.instance).setTeamIdBytes(value);
            return this;
        }

        public boolean getAll() {
            return this.instance.getAll();
        }

        /**
         * Setting false has the same effect on the encoding as clearAll, because a false flag is
         * never written.
         */
        public Builder setAll(boolean value) {
            copyOnWrite();
            ((ListMailboxRequest) this.instance).setAll(value);
            return this;
        }

        public Builder clearAll() {
            copyOnWrite();
            ((ListMailboxRequest) this.instance).clearAll();
            return this;
        }
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private ListMailboxRequest() {
    }

    public String getAccountId() {
        return this.accountId_;
    }

    public com.google.c.h getAccountIdBytes() {
        // Built from accountId_ on every call; no byte form is cached.
        return com.google.c.h.a(this.accountId_);
    }

    /**
     * Null throws before the assignment, so the previous id is kept.
     */
    private void setAccountId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.accountId_ = value;
    }

    /**
     * Falls back to the default instance's value, the empty initializer, which writeTo then leaves
     * out.
     */
    private void clearAccountId() {
        this.accountId_ = getDefaultInstance().getAccountId();
    }

    /**
     * The check runs before the assignment, so if it throws, the old id stays; otherwise value.c()
     * is stored.
     */
    private void setAccountIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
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

    public boolean getAll() {
        return this.all_;
    }

    private void setAll(boolean value) {
        this.all_ = value;
    }

    /**
     * Restores the default false, which writeTo leaves out.
     */
    private void clearAll() {
        this.all_ = false;
    }

    /**
     * Writes only the fields that differ from their defaults, in field-number order. A request
     * with both ids empty and all false encodes to zero bytes.
     */
    public void writeTo(com.google.c.j output) throws IOException {
        if (!this.accountId_.isEmpty()) {
            output.a(1, getAccountId());
        }
        if (!this.teamId_.isEmpty()) {
            output.a(2, getTeamId());
        }
        if (this.all_) {
            output.a(3, this.all_);
        }
    }

    public int getSerializedSize() {
        // -1 marks a size not yet computed; any other cached value is returned unchanged. The
        // three checks below mirror writeTo, so all default fields give 0.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.accountId_.isEmpty()) {
            // This assigns instead of adding, which gives the same result because size is still 0
            // here.
            size = 0 + com.google.c.j.b(1, getAccountId());
        }
        if (!this.teamId_.isEmpty()) {
            size += com.google.c.j.b(2, getTeamId());
        }
        if (this.all_) {
            size += com.google.c.j.b(3, this.all_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parse entry point passes DEFAULT_INSTANCE as the prototype to v.parseFrom or
     * parseDelimitedFrom, and forwards any s as extensionRegistry.
     */
    public static ListMailboxRequest parseFrom(com.google.c.h data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListMailboxRequest parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListMailboxRequest parseFrom(byte[] data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListMailboxRequest parseFrom(byte[] data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListMailboxRequest parseFrom(InputStream input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListMailboxRequest parseFrom(InputStream input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListMailboxRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ListMailboxRequest parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListMailboxRequest parseFrom(com.google.c.i input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListMailboxRequest parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges prototype into a builder started from DEFAULT_INSTANCE rather than wrapping prototype
     * itself.
     */
    public static Builder newBuilder(ListMailboxRequest prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
        // This ends up equal to other.all_: it starts true and is set false when other.all_ is
        // false. VISIT then uses it as the other message's presence flag.
        boolean otherAll = true;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ListMailboxRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // There are no list fields, so nothing needs freezing; the strings and the boolean
            // cannot change in place.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                v.l visitor = (v.l) arg0;
                ListMailboxRequest other = (ListMailboxRequest) arg1;
                // Strings count as present only when non-empty. The same three locals are reused
                // for teamId_.
                boolean thisHas = !this.accountId_.isEmpty();
                String thisValue = this.accountId_;
                boolean otherHas = !other.accountId_.isEmpty();
                this.accountId_ = visitor.a(thisHas, thisValue, otherHas, other.accountId_);
                thisHas = !this.teamId_.isEmpty();
                thisValue = this.teamId_;
                otherHas = !other.teamId_.isEmpty();
                this.teamId_ = visitor.a(thisHas, thisValue, otherHas, other.teamId_);
                // For the flag, the value is its own presence bit, so thisAll is passed both as
                // the presence flag and as the value.
                boolean thisAll = this.all_;
                if (!other.all_) {
                    otherAll = false;
                }
                this.all_ = visitor.a(thisAll, thisAll, otherAll, other.all_);
                if (visitor != v.j.a) {
                    return this;
                }
                return this;
            case MERGE_FROM_STREAM:
                com.google.c.i input = (com.google.c.i) arg0;
                s extensionRegistry = (s) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left by 3, plus the wire type. So 10
                        // and 18 are fields 1 and 2 as length-delimited strings, and 24 = 3<<3 | 0
                        // is field 3 as a varint. A tag of 0 ends the loop.
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // A repeated record overwrites the earlier one, so the last
                                // accountId, teamId or all value in the stream wins.
                                this.accountId_ = input.l();
                                break;
                            case 18:
                                this.teamId_ = input.l();
                                break;
                            case 24:
                                this.all_ = input.j();
                                break;
                            default:
                                // Any other tag goes to input.b(tag); only a false result stops
                                // reading.
                                if (!input.b(tag)) {
                                    done = true;
                                    break;
                                }
                                break;
                        }
                    } catch (ac e) {
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new ac(e2.getMessage()).a(this));
                    }
                }
                // falls through: after merging, the default instance is returned
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked under the class lock so that concurrent first callers create one
                // parser, and later calls skip the lock.
                if (PARSER == null) {
                    synchronized (ListMailboxRequest.class) {
                        if (PARSER == null) {
                            PARSER = new v.b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            // Any other v.k value is rejected.
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ListMailboxRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static am<ListMailboxRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
