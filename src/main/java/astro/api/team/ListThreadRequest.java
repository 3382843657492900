/*
 * Holds a request to list threads: account and team IDs, a page size limit and page token, plus
 * two one-of groups, a scope (mailbox ID, owner or follow) and a filter (unassigned, open,
 * archive, trash or snooze), each kept as one Object slot beside an int case number. Instances
 * change only through the private setters, which the nested Builder reaches after calling
 * copyOnWrite, while the parse methods and dynamicMethod fill instances from encoded input.
 * writeTo and getSerializedSize walk the same fields in field-number order and skip empty strings,
 * a zero limit and unset groups. The shared DEFAULT_INSTANCE is made immutable once in the static
 * block and is the template for parsing and for new builders.
 */
package astro.api.team;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * Invariant: scopeCase_ names which member scope_ holds, with 0 meaning none, and filterCase_ does
 * the same for filter_; every accessor checks the case number before casting the slot.
 */
public final class ListThreadRequest extends v<ListThreadRequest, ListThreadRequest.Builder>
        implements ListThreadRequestOrBuilder {

    /**
     * Field numbers: writeTo passes them as the first argument of each write, and
     * MERGE_FROM_STREAM matches tags built from them; 3, 11 and 12 form the scope group, 6 to 10
     * the filter group.
     */
    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    public static final int ARCHIVE_FIELD_NUMBER = 8;
    public static final int FOLLOW_FIELD_NUMBER = 12;
    public static final int LIMIT_FIELD_NUMBER = 4;
    public static final int MAILBOX_ID_FIELD_NUMBER = 3;
    public static final int OPEN_FIELD_NUMBER = 7;
    public static final int OWNER_FIELD_NUMBER = 11;
    public static final int PAGE_TOKEN_FIELD_NUMBER = 5;
    public static final int SNOOZE_FIELD_NUMBER = 10;
    public static final int TEAM_ID_FIELD_NUMBER = 2;
    public static final int TRASH_FIELD_NUMBER = 9;
    public static final int UNASSIGNED_FIELD_NUMBER = 6;
    /**
     * Built and made immutable in the static block; the clear methods copy their string values
     * from it, and newBuilder and every parse method start from it.
     */
    private static final ListThreadRequest DEFAULT_INSTANCE;
    /**
     * Created lazily under a class lock in the GET_PARSER branch; volatile so a thread that skips
     * the lock still sees the fully built object.
     */
    private static volatile am<ListThreadRequest> PARSER;
    /**
     * Holds a Boolean for whichever filter member filterCase_ names, or null when no filter member
     * is set.
     */
    private Object filter_;
    private int limit_;
    /**
     * Holds a String for the mailbox ID (case 3) or a Boolean for owner (11) or follow (12), as
     * scopeCase_ says.
     */
    private Object scope_;
    /**
     * 0 means no scope member; the code here only ever stores 0, 3, 11 or 12, matching the
     * ScopeCase numbers.
     */
    private int scopeCase_ = 0;
    private int filterCase_ = 0;
    /**
     * Strings start as non-null values and every setter rejects null, so isEmpty can be called on
     * them in writeTo and in the VISIT branch without a null check.
     */
    private String accountId_ = "";
    private String teamId_ = "";
    private String pageToken_ = "";

    static {
        DEFAULT_INSTANCE = new ListThreadRequest();
        // Done once, before any parser or builder uses the instance as a template.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Private: outside code gets instances from newBuilder, the parse methods or
     * getDefaultInstance.
     */
    private ListThreadRequest() {
    }

    public static ListThreadRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static am<ListThreadRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public ScopeCase getScopeCase() {
        // For the numbers this class stores (0, 3, 11, 12) forNumber finds a constant, so the
        // result here is not null.
        return ScopeCase.forNumber(scopeCase_);
    }

    private void clearScope() {
        // Resets the number and the slot together so the two stay in step.
        scopeCase_ = 0;
        scope_ = null;
    }

    @Override
    public FilterCase getFilterCase() {
        return FilterCase.forNumber(filterCase_);
    }

    private void clearFilter() {
        filterCase_ = 0;
        filter_ = null;
    }

    @Override
    public String getAccountId() {
        return accountId_;
    }

    @Override
    public com.google.c.h getAccountIdBytes() {
        return com.google.c.h.a(accountId_);
    }

    private void setAccountId(String value) {
        // Null is refused before anything is stored, which keeps the string fields non-null.
        if (value == null) {
            throw new NullPointerException();
        }
        accountId_ = value;
    }

    private void clearAccountId() {
        accountId_ = getDefaultInstance().getAccountId();
    }

    private void setAccountIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The UTF-8 check runs before the assignment, so if it throws, accountId_ keeps its old
        // value.
        checkByteStringIsUtf8(value);
        accountId_ = value.c();
    }

    @Override
    public String getTeamId() {
        return teamId_;
    }

    @Override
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

    @Override
    public String getMailboxId() {
        // Gives the empty string whenever the scope group holds another member or none, so this
        // getter alone cannot tell an unset mailbox ID from an empty one; getScopeCase can.
        return (scopeCase_ == 3) ? ((String) scope_) : "";
    }

    @Override
    public com.google.c.h getMailboxIdBytes() {
        // Uses the same case test as getMailboxId, so the bytes and the string form agree while
        // owner or follow is the active member.
        return com.google.c.h.a((scopeCase_ == 3) ? ((String) scope_) : "");
    }

    private void setMailboxId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Switches the scope group to case 3, replacing any owner or follow value; e.g. after
        // setOwner(true) then setMailboxId("m"), getOwner() returns false and getScopeCase() is
        // MAILBOX_ID.
        scopeCase_ = 3;
        scope_ = value;
    }

    private void clearMailboxId() {
        // Clears only when the mailbox ID is the current member; an owner or follow value stays
        // untouched.
        if (scopeCase_ == 3) {
            scopeCase_ = 0;
            scope_ = null;
        }
    }

    private void setMailboxIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        // Case and slot are set only after the UTF-8 check, so a throwing check leaves the scope
        // group as it was.
        scopeCase_ = 3;
        scope_ = value.c();
    }

    @Override
    public boolean getOwner() {
        // The cast is guarded by the case check because scope_ holds a String in case 3; outside
        // case 11 the result is false, the same as an explicit false.
        return (scopeCase_ == 11) ? ((Boolean) scope_).booleanValue() : false;
    }

    private void setOwner(boolean value) {
        scopeCase_ = 11;
        // Even false marks owner as the chosen scope member, and writeTo tests only the case, so
        // setOwner(false) is still written out.
        scope_ = value;
    }

    private void clearOwner() {
        if (scopeCase_ == 11) {
            scopeCase_ = 0;
            scope_ = null;
        }
    }

    @Override
    public boolean getFollow() {
        return (scopeCase_ == 12) ? ((Boolean) scope_).booleanValue() : false;
    }

    private void setFollow(boolean value) {
        // Replaces a mailbox ID or owner value already in the scope group.
        scopeCase_ = 12;
        scope_ = value;
    }

    private void clearFollow() {
        if (scopeCase_ == 12) {
            scopeCase_ = 0;
            scope_ = null;
        }
    }

    @Override
    public int getLimit() {
        return limit_;
    }

    private void setLimit(int value) {
        // Any int is accepted, negatives included; only 0 is left out by writeTo and
        // getSerializedSize.
        limit_ = value;
    }

    private void clearLimit() {
        limit_ = 0;
    }

    @Override
    public String getPageToken() {
        return pageToken_;
    }

    @Override
    public com.google.c.h getPageTokenBytes() {
        return com.google.c.h.a(pageToken_);
    }

    private void setPageToken(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        pageToken_ = value;
    }

    private void clearPageToken() {
        pageToken_ = getDefaultInstance().getPageToken();
    }

    private void setPageTokenBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        pageToken_ = value.c();
    }

    @Override
    public boolean getUnassigned() {
        // Reads the slot only when case 6 is active; any other filter member yields false here.
        return (filterCase_ == 6) ? ((Boolean) filter_).booleanValue() : false;
    }

    private void setUnassigned(boolean value) {
        // Choosing unassigned replaces whichever of open, archive, trash or snooze was set, since
        // all five share filter_ and filterCase_.
        filterCase_ = 6;
        filter_ = value;
    }

    private void clearUnassigned() {
        if (filterCase_ == 6) {
            filterCase_ = 0;
            filter_ = null;
        }
    }

    @Override
    public boolean getOpen() {
        return (filterCase_ == 7) ? ((Boolean) filter_).booleanValue() : false;
    }

    private void setOpen(boolean value) {
        filterCase_ = 7;
        filter_ = value;
    }

    private void clearOpen() {
        // Does nothing unless open is the current filter member.
        if (filterCase_ == 7) {
            filterCase_ = 0;
            filter_ = null;
        }
    }

    @Override
    public boolean getArchive() {
        return (filterCase_ == 8) ? ((Boolean) filter_).booleanValue() : false;
    }

    private void setArchive(boolean value) {
        filterCase_ = 8;
        filter_ = value;
    }

    private void clearArchive() {
        if (filterCase_ == 8) {
            filterCase_ = 0;
            filter_ = null;
        }
    }

    @Override
    public boolean getTrash() {
        return (filterCase_ == 9) ? ((Boolean) filter_).booleanValue() : false;
    }

    private void setTrash(boolean value) {
        // setTrash(false) still takes the filter group with case 9, so getFilterCase() reports
        // TRASH and the field is written with the value false.
        filterCase_ = 9;
        filter_ = value;
    }

    private void clearTrash() {
        if (filterCase_ == 9) {
            filterCase_ = 0;
            filter_ = null;
        }
    }

    @Override
    public boolean getSnooze() {
        return (filterCase_ == 10) ? ((Boolean) filter_).booleanValue() : false;
    }

    private void setSnooze(boolean value) {
        filterCase_ = 10;
        filter_ = value;
    }

    private void clearSnooze() {
        // Unlike clearFilter, which empties the group whatever member it holds, this leaves any
        // other filter member in place.
        if (filterCase_ == 10) {
            filterCase_ = 0;
            filter_ = null;
        }
    }

    @Override
    public void writeTo(com.google.c.j output) throws IOException {
        // Fields go out in ascending field-number order; plain strings and limit are skipped when
        // empty or zero, while a one-of member is written whenever its case is active, even with a
        // false or empty value.
        if (!accountId_.isEmpty()) {
            output.a(1, getAccountId());
        }
        if (!teamId_.isEmpty()) {
            output.a(2, getTeamId());
        }
        // A mailbox ID set to the empty string is still written, because the test is the case
        // number, not the content.
        if (scopeCase_ == 3) {
            output.a(3, getMailboxId());
        }
        if (limit_ != 0) {
            output.b(4, limit_);
        }
        if (!pageToken_.isEmpty()) {
            output.a(5, getPageToken());
        }
        // At most one of the five filter tests below can pass, since filterCase_ holds one number
        // at a time.
        if (filterCase_ == 6) {
            output.a(6, ((Boolean) filter_).booleanValue());
        }
        if (filterCase_ == 7) {
            output.a(7, ((Boolean) filter_).booleanValue());
        }
        if (filterCase_ == 8) {
            output.a(8, ((Boolean) filter_).booleanValue());
        }
        if (filterCase_ == 9) {
            output.a(9, ((Boolean) filter_).booleanValue());
        }
        if (filterCase_ == 10) {
            output.a(10, ((Boolean) filter_).booleanValue());
        }
        // Owner and follow share scopeCase_ with the mailbox ID, so only one of the three scope
        // writes happens.
        if (scopeCase_ == 11) {
            output.a(11, ((Boolean) scope_).booleanValue());
        }
        if (scopeCase_ == 12) {
            output.a(12, ((Boolean) scope_).booleanValue());
        }
    }

    @Override
    public int getSerializedSize() {
        int size;
        // A cached value other than -1 is returned at once and the field walk below is skipped.
        int size2 = this.memoizedSerializedSize;
        if (size2 != -1) {
            return size2;
        }
        int size3 = 0;
        // Each test mirrors the matching one in writeTo, so the total covers exactly the fields
        // that writeTo emits.
        if (!accountId_.isEmpty()) {
            size3 = 0 + com.google.c.j.b(1, getAccountId());
        }
        if (!teamId_.isEmpty()) {
            size3 += com.google.c.j.b(2, getTeamId());
        }
        if (scopeCase_ == 3) {
            size3 += com.google.c.j.b(3, getMailboxId());
        }
        if (limit_ != 0) {
            size3 += com.google.c.j.f(4, limit_);
        }
        if (!pageToken_.isEmpty()) {
            size3 += com.google.c.j.b(5, getPageToken());
        }
        if (filterCase_ == 6) {
            size3 += com.google.c.j.b(6, ((Boolean) filter_).booleanValue());
        }
        if (filterCase_ == 7) {
            size3 += com.google.c.j.b(7, ((Boolean) filter_).booleanValue());
        }
        if (filterCase_ == 8) {
            size3 += com.google.c.j.b(8, ((Boolean) filter_).booleanValue());
        }
        if (filterCase_ == 9) {
            size3 += com.google.c.j.b(9, ((Boolean) filter_).booleanValue());
        }
        if (filterCase_ == 10) {
            size3 += com.google.c.j.b(10, ((Boolean) filter_).booleanValue());
        }
        if (scopeCase_ == 11) {
            size3 += com.google.c.j.b(11, ((Boolean) scope_).booleanValue());
        }
        // The last test stores into size directly; both paths leave the total in size before it is
        // cached.
        if (scopeCase_ == 12) {
            size = size3 + com.google.c.j.b(12, ((Boolean) scope_).booleanValue());
        } else {
            size = size3;
        }
        // Cached on this instance for later calls.
        this.memoizedSerializedSize = size;
        return size;
    }

    public static ListThreadRequest parseFrom(com.google.c.h data) throws ac {
        // Each parseFrom variant hands DEFAULT_INSTANCE to the static helper as the template for
        // the type to build; the overloads with a registry pass it along too.
        return (ListThreadRequest) v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListThreadRequest parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
        return (ListThreadRequest) v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListThreadRequest parseFrom(byte[] data) throws ac {
        return (ListThreadRequest) v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListThreadRequest parseFrom(byte[] data, s extensionRegistry) throws ac {
        return (ListThreadRequest) v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListThreadRequest parseFrom(InputStream input) throws IOException {
        return (ListThreadRequest) v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListThreadRequest parseFrom(InputStream input, s extensionRegistry) throws IOException {
        return (ListThreadRequest) v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListThreadRequest parseDelimitedFrom(InputStream input) throws IOException {
        // The delimited variants also use the default instance as template and differ from
        // parseFrom only in the helper they call.
        return (ListThreadRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ListThreadRequest parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
        return (ListThreadRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListThreadRequest parseFrom(com.google.c.i input) throws IOException {
        return (ListThreadRequest) v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListThreadRequest parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
        return (ListThreadRequest) v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from the default instance, so it holds the initial field values and
        // both groups unset.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ListThreadRequest prototype) {
        // The prototype's fields are merged onto a builder made from the default instance, giving
        // a builder that starts from the prototype's values.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Numbers match the field numbers of the scope members, with 0 for none; forNumber is the
     * lookup getScopeCase uses.
     */
    public enum ScopeCase implements ab.c_2 {
        MAILBOX_ID(3),
        OWNER(11),
        FOLLOW(12),
        SCOPE_NOT_SET(0);

        private final int value;

        private ScopeCase(int value2) {
            this.value = value2;
        }

        @Deprecated
        public static ScopeCase valueOf(int value2) {
            return forNumber(value2);
        }

        /**
         * Unknown numbers map to null rather than throwing; e.g. forNumber(6) returns null because
         * 6 belongs to the filter group, not the scope group.
         */
        public static ScopeCase forNumber(int value2) {
            switch (value2) {
                case 0:
                    return SCOPE_NOT_SET;
                case 3:
                    return MAILBOX_ID;
                case 11:
                    return OWNER;
                case 12:
                    return FOLLOW;
                default:
                    return null;
            }
        }

        @Override
        public int getNumber() {
            return this.value;
        }
    }

    /**
     * Same pattern as ScopeCase for the filter group, with 6 to 10 taken from the filter field
     * numbers.
     */
    public enum FilterCase implements ab.c_2 {
        UNASSIGNED(6),
        OPEN(7),
        ARCHIVE(8),
        TRASH(9),
        SNOOZE(10),
        FILTER_NOT_SET(0);

        private final int value;

        private FilterCase(int value2) {
            this.value = value2;
        }

        @Deprecated
        public static FilterCase valueOf(int value2) {
            return forNumber(value2);
        }

        public static FilterCase forNumber(int value2) {
            switch (value2) {
                case 0:
                    return FILTER_NOT_SET;
                case 6:
                    return UNASSIGNED;
                case 7:
                    return OPEN;
                case 8:
                    return ARCHIVE;
                case 9:
                    return TRASH;
                case 10:
                    return SNOOZE;
                default:
                    return null;
            }
        }

        @Override
        public int getNumber() {
            return this.value;
        }
    }

    /**
     * Each setter or clear calls copyOnWrite, then the matching private method on this.instance,
     * and returns the builder for chaining; getters read this.instance without that call, and the
     * one-of rules apply here too.
     */
    public static final class Builder extends a_2<ListThreadRequest, Builder> implements ListThreadRequestOrBuilder {
        private Builder() {
            // Starts from the shared default instance.
            super(ListThreadRequest.DEFAULT_INSTANCE);
        }

        @Override
        public ScopeCase getScopeCase() {
            return ((ListThreadRequest) this.instance).getScopeCase();
        }

        public Builder clearScope() {
            // copyOnWrite runs before any change reaches this.instance; every mutator below keeps
            // that order.
            copyOnWrite();
            ((ListThreadRequest) this.instance).clearScope();
            return this;
        }

        @Override
        public FilterCase getFilterCase() {
            return ((ListThreadRequest) this.instance).getFilterCase();
        }

        public Builder clearFilter() {
            copyOnWrite();
            ((ListThreadRequest) this.instance).clearFilter();
            return this;
        }

        @Override
        public String getAccountId() {
            return ((ListThreadRequest) this.instance).getAccountId();
        }

        @Override
        public com.google.c.h getAccountIdBytes() {
            return ((ListThreadRequest) this.instance).getAccountIdBytes();
        }

        public Builder setAccountId(String value) {
            copyOnWrite();
            ((ListThreadRequest) this.instance).setAccountId(value);
            return this;
        }

        public Builder clearAccountId() {
            copyOnWrite();
            ((ListThreadRequest) this.instance).clearAccountId();
            return this;
        }

        public Builder setAccountIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((ListThreadRequest) this.instance).setAccountIdBytes(value);
            return this;
        }

        @Override
        public String getTeamId() {
            return ((ListThreadRequest) this.instance).getTeamId();
        }

        @Override
        public com.google.c.h getTeamIdBytes() {
            return ((ListThreadRequest) this.instance).getTeamIdBytes();
        }

        public Builder setTeamId(String value) {
            copyOnWrite();
            ((ListThreadRequest) this.instance).setTeamId(value);
            return this;
        }

        public Builder clearTeamId() {
            copyOnWrite();
            ((ListThreadRequest) this.instance).clearTeamId();
            return this;
        }

        public Builder setTeamIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((ListThreadRequest) this.instance).setTeamIdBytes(value);
            return this;
        }

        @Override
        public String getMailboxId() {
            return ((ListThreadRequest) this.instance).getMailboxId();
        }

        @Override
        public com.google.c.h getMailboxIdBytes() {
            return ((ListThreadRequest) this.instance).getMailboxIdBytes();
        }

        public Builder setMailboxId(String value) {
            copyOnWrite();
            ((ListThreadRequest) this.instance).setMailboxId(value);
            return this;
        }

        public Builder clearMailboxId() {
            copyOnWrite();
            ((ListThreadRequest) this.instance).clearMailboxId();
            return this;
        }

        public Builder setMailboxIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((ListThreadRequest) this.instance).setMailboxIdBytes(value);
            return this;
        }

        @Override
        public boolean getOwner() {
            return ((ListThreadRequest) this.instance).getOwner();
        }

        /**
         * Replaces any mailbox ID or follow value already set on this builder.
         */
        public Builder setOwner(boolean value) {
            copyOnWrite();
            ((ListThreadRequest) this.instance).setOwner(value);
            return this;
        }

        public Builder clearOwner() {
            copyOnWrite();
            ((ListThreadRequest) this.instance).clearOwner();
            return this;
        }

        @Override
        public boolean getFollow() {
            return ((ListThreadRequest) this.instance).getFollow();
        }

        public Builder setFollow(boolean value) {
            copyOnWrite();
            ((ListThreadRequest) this.instance).setFollow(value);
            return this;
        }

        public Builder clearFollow() {
            copyOnWrite();
            ((ListThreadRequest) this.instance).clearFollow();
            return this;
        }

        @Override
        public int getLimit() {
            return ((ListThreadRequest) this.instance).getLimit();
        }

        /**
         * No range check is made; 0 means the limit is left out of the encoded output.
         */
        public Builder setLimit(int value) {
            copyOnWrite();
            ((ListThreadRequest) this.instance).setLimit(value);
            return this;
        }

        public Builder clearLimit() {
            copyOnWrite();
            ((ListThreadRequest) this.instance).clearLimit();
            return this;
        }

        @Override
        public String getPageToken() {
            return ((ListThreadRequest) this.instance).getPageToken();
        }

        @Override
        public com.google.c.h getPageTokenBytes() {
            return ((ListThreadRequest) this.instance).getPageTokenBytes();
        }

        /**
         * A null value throws from the private setter after copyOnWrite has already run.
         */
        public Builder setPageToken(String value) {
            copyOnWrite();
            ((ListThreadRequest) this.instance).setPageToken(value);
            return this;
        }

        public Builder clearPageToken() {
            copyOnWrite();
            ((ListThreadRequest) this.instance).clearPageToken();
            return this;
        }

        public Builder setPageTokenBytes(com.google.c.h value) {
            copyOnWrite();
            ((ListThreadRequest) this.instance).setPageTokenBytes(value);
            return this;
        }

        @Override
        public boolean getUnassigned() {
            return ((ListThreadRequest) this.instance).getUnassigned();
        }

        public Builder setUnassigned(boolean value) {
            copyOnWrite();
            ((ListThreadRequest) this.instance).setUnassigned(value);
            return this;
        }

        public Builder clearUnassigned() {
            copyOnWrite();
            ((ListThreadRequest) this.instance).clearUnassigned();
            return this;
        }

        @Override
        public boolean getOpen() {
            return ((ListThreadRequest) this.instance).getOpen();
        }

        public Builder setOpen(boolean value) {
            copyOnWrite();
            ((ListThreadRequest) this.instance).setOpen(value);
            return this;
        }

        public Builder clearOpen() {
            copyOnWrite();
            ((ListThreadRequest) this.instance).clearOpen();
            return this;
        }

        @Override
        public boolean getArchive() {
            return ((ListThreadRequest) this.instance).getArchive();
        }

        public Builder setArchive(boolean value) {
            copyOnWrite();
            ((ListThreadRequest) this.instance).setArchive(value);
            return this;
        }

        public Builder clearArchive() {
            copyOnWrite();
            ((ListThreadRequest) this.instance).clearArchive();
            return this;
        }

        @Override
        public boolean getTrash() {
            return ((ListThreadRequest) this.instance).getTrash();
        }

        /**
         * Like the other filter setters, this drops whichever filter member the builder held
         * before.
         */
        public Builder setTrash(boolean value) {
            copyOnWrite();
            ((ListThreadRequest) this.instance).setTrash(value);
            return this;
        }

        public Builder clearTrash() {
            copyOnWrite();
            ((ListThreadRequest) this.instance).clearTrash();
            return this;
        }

        @Override
        public boolean getSnooze() {
            return ((ListThreadRequest) this.instance).getSnooze();
        }

        public Builder setSnooze(boolean value) {
            copyOnWrite();
            ((ListThreadRequest) this.instance).setSnooze(value);
            return this;
        }

        public Builder clearSnooze() {
            copyOnWrite();
            ((ListThreadRequest) this.instance).clearSnooze();
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // A fresh instance with initial field values, separate from DEFAULT_INSTANCE.
                return new ListThreadRequest();
            case NEW_BUILDER:
                return new Builder();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Nothing further is done: all fields are strings, an int and Boolean values.
                return null;
            case VISIT:
                v.l visitor = (v.l) arg0;
                ListThreadRequest other = (ListThreadRequest) arg1;
                // Each plain field hands the visitor a presence flag for both sides (non-empty
                // string, non-zero limit) with both values, and keeps whatever the visitor
                // returns.
                this.accountId_ = visitor.a(!this.accountId_.isEmpty(), this.accountId_, !other.accountId_.isEmpty(), other.accountId_);
                this.teamId_ = visitor.a(!this.teamId_.isEmpty(), this.teamId_, !other.teamId_.isEmpty(), other.teamId_);
                this.limit_ = visitor.a(this.limit_ != 0, this.limit_, other.limit_ != 0, other.limit_);
                this.pageToken_ = visitor.a(!this.pageToken_.isEmpty(), this.pageToken_, !other.pageToken_.isEmpty(), other.pageToken_);
                // The groups are handled by the other instance's case: for a set member the
                // visitor is told whether this instance holds the same member; when the other side
                // has none, only this side's flag is passed and scope_ is kept.
                switch (other.getScopeCase()) {
                    case MAILBOX_ID:
                        this.scope_ = visitor.d(this.scopeCase_ == 3, this.scope_, other.scope_);
                        break;
                    case OWNER:
                        this.scope_ = visitor.a(this.scopeCase_ == 11, this.scope_, other.scope_);
                        break;
                    case FOLLOW:
                        this.scope_ = visitor.a(this.scopeCase_ == 12, this.scope_, other.scope_);
                        break;
                    case SCOPE_NOT_SET:
                        visitor.a(this.scopeCase_ != 0);
                        break;
                }
                switch (other.getFilterCase()) {
                    case UNASSIGNED:
                        this.filter_ = visitor.a(this.filterCase_ == 6, this.filter_, other.filter_);
                        break;
                    case OPEN:
                        this.filter_ = visitor.a(this.filterCase_ == 7, this.filter_, other.filter_);
                        break;
                    case ARCHIVE:
                        this.filter_ = visitor.a(this.filterCase_ == 8, this.filter_, other.filter_);
                        break;
                    case TRASH:
                        this.filter_ = visitor.a(this.filterCase_ == 9, this.filter_, other.filter_);
                        break;
                    case SNOOZE:
                        this.filter_ = visitor.a(this.filterCase_ == 10, this.filter_, other.filter_);
                        break;
                    case FILTER_NOT_SET:
                        visitor.a(this.filterCase_ != 0);
                        break;
                }
                // Only for the visitor v.j.a does the method go on to copy case numbers; any other
                // visitor returns here with both case fields unchanged.
                if (visitor != v.j.a) {
                    return this;
                }
                int otherCase = other.scopeCase_;
                // A case of 0 on the other side leaves this side's case alone, so an unset group
                // in other does not clear a group set here.
                if (otherCase != 0) {
                    this.scopeCase_ = otherCase;
                }
                int otherCase2 = other.filterCase_;
                if (otherCase2 == 0) {
                    return this;
                }
                this.filterCase_ = otherCase2;
                return this;
            case MERGE_FROM_STREAM:
                com.google.c.i input = (com.google.c.i) arg0;
                s extensionRegistry = (s) arg1;
                boolean done = false;
                // Reads tag after tag until a zero tag or a refused unknown tag ends the loop; a
                // repeated tag overwrites the earlier value, and within a group the last member
                // read wins.
                while (!done) {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Each tag is the field number times eight plus a wire type: 10 =
                            // 1*8+2 is the account ID as a length-prefixed string, 32 = 4*8+0 is
                            // the limit as a varint, 88 = 11*8+0 is owner.
                            case 10:
                                this.accountId_ = input.l();
                                break;
                            case 18:
                                this.teamId_ = input.l();
                                break;
                            // Reading a mailbox ID switches the scope group to case 3, dropping an
                            // owner or follow value read earlier.
                            case 26:
                                String mailboxId = input.l();
                                this.scopeCase_ = 3;
                                this.scope_ = mailboxId;
                                break;
                            case 32:
                                this.limit_ = input.g();
                                break;
                            case 42:
                                this.pageToken_ = input.l();
                                break;
                            case 48:
                                this.filterCase_ = 6;
                                // The case is set with the value so the filter getters accept the
                                // cast; Boolean.valueOf returns one of the two shared Boolean
                                // objects.
                                this.filter_ = Boolean.valueOf(input.j());
                                break;
                            case 56:
                                this.filterCase_ = 7;
                                this.filter_ = Boolean.valueOf(input.j());
                                break;
                            case 64:
                                this.filterCase_ = 8;
                                this.filter_ = Boolean.valueOf(input.j());
                                break;
                            case 72:
                                this.filterCase_ = 9;
                                this.filter_ = Boolean.valueOf(input.j());
                                break;
                            case 80:
                                this.filterCase_ = 10;
                                this.filter_ = Boolean.valueOf(input.j());
                                break;
                            case 88:
                                this.scopeCase_ = 11;
                                this.scope_ = Boolean.valueOf(input.j());
                                break;
                            case 96:
                                this.scopeCase_ = 12;
                                this.scope_ = Boolean.valueOf(input.j());
                                break;
                            default:
                                // Unrecognised tags go to input.b; a true result keeps the loop
                                // going, a false one ends it like a zero tag.
                                if (input.b(tag)) {
                                    break;
                                } else {
                                    done = true;
                                    break;
                                }
                        }
                    } catch (ac e) {
                        // Parse failures, and I/O failures wrapped in a new ac carrying their
                        // message, leave this branch as RuntimeException.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new ac(e2.getMessage()).a(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // fall through
            case GET_DEFAULT_INSTANCE:
                // A finished stream merge falls through to here and also returns DEFAULT_INSTANCE;
                // the parsed values sit in this instance, not in the returned one.
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                am<ListThreadRequest> tmpParser = PARSER;
                // The unlocked read skips the lock once PARSER is set, and the second read inside
                // the lock stops two threads from each building one.
                if (tmpParser == null) {
                    synchronized (ListThreadRequest.class) {
                        tmpParser = PARSER;
                        if (tmpParser == null) {
                            // The parser gets DEFAULT_INSTANCE as its template.
                            tmpParser = new b_2<>(DEFAULT_INSTANCE);
                            PARSER = tmpParser;
                        }
                    }
                }
                return tmpParser;
            default:
                // Any method constant not handled above is refused.
                throw new UnsupportedOperationException();
        }
    }
}
