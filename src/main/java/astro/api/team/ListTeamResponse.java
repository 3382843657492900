/*
 * Holds two ordered lists, Team entries and Member entries, as a message whose shared default is
 * frozen and whose Builder edits its own copy. Each Builder mutator calls copyOnWrite and then
 * forwards to the private mutator of the same name on the held instance, which copies the target
 * list through mutableCopy before changing it. dynamicMethod answers requests keyed by v.k values:
 * it decodes a stream into the two lists, merges with another instance through a visitor, freezes
 * the lists, and hands out new instances, builders and the lazily created parser. writeTo and
 * getSerializedSize both handle teams before members, so output carries field 1 entries ahead of
 * field 2 entries.
 */
package astro.api.team;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class ListTeamResponse extends v<ListTeamResponse, ListTeamResponse.Builder> implements ListTeamResponseOrBuilder {
    /**
     * Empty instance used as the template for every parseFrom overload and as the starting point
     * of newBuilder; the static initializer freezes it so it stays empty.
     */
    private static final ListTeamResponse DEFAULT_INSTANCE = new ListTeamResponse();
    public static final int MEMBER_FIELD_NUMBER = 2;
    /**
     * Built on first demand in dynamicMethod with double-checked locking; volatile so a thread
     * that reads it as non-null also sees the finished object.
     */
    private static volatile am<ListTeamResponse> PARSER = null;
    public static final int TEAM_FIELD_NUMBER = 1;
    /**
     * Both lists start as emptyProtobufList(); every mutator calls the matching ensure helper
     * before an in-place change.
     */
    private ab.i<Member> member_ = emptyProtobufList();
    private ab.i<Team> team_ = emptyProtobufList();

    /**
     * Wraps a ListTeamResponse held in instance; every mutating method calls copyOnWrite first so
     * the edit lands on the builder's own copy, then returns this for chaining.
     */
    public static final class Builder extends v.a_2<ListTeamResponse, Builder> implements ListTeamResponseOrBuilder {
        private Builder() {
            super(ListTeamResponse.DEFAULT_INSTANCE);
        }

        public Builder addAllMember(Iterable<? extends Member> values) {
            copyOnWrite();
            ((ListTeamResponse) this.instance).addAllMember(values);
            return this;
        }

        public Builder addAllTeam(Iterable<? extends Team> values) {
            copyOnWrite();
            ((ListTeamResponse) this.instance).addAllTeam(values);
            return this;
        }

        public Builder addMember(int index, Member value) {
            copyOnWrite();
            ((ListTeamResponse) this.instance).addMember(index, value);
            return this;
        }

        /**
         * The nested builder is built once at this call, so later edits to builderForValue do not
         * reach the stored entry.
         */
        public Builder addMember(int index, Member.Builder builderForValue) {
            copyOnWrite();
            ((ListTeamResponse) this.instance).addMember(index, builderForValue.build());
            return this;
        }

        public Builder addMember(Member value) {
            copyOnWrite();
            ((ListTeamResponse) this.instance).addMember(value);
            return this;
        }

        public Builder addMember(Member.Builder builderForValue) {
            copyOnWrite();
            ((ListTeamResponse) this.instance).addMember(builderForValue.build());
            return this;
        }

        public Builder addTeam(int index, Team value) {
            copyOnWrite();
            ((ListTeamResponse) this.instance).addTeam(index, value);
            return this;
        }

        public Builder addTeam(int index, Team.Builder builderForValue) {
            copyOnWrite();
            ((ListTeamResponse) this.instance).addTeam(index, builderForValue.build());
            return this;
        }

        public Builder addTeam(Team value) {
            copyOnWrite();
            ((ListTeamResponse) this.instance).addTeam(value);
            return this;
        }

        public Builder addTeam(Team.Builder builderForValue) {
            copyOnWrite();
            ((ListTeamResponse) this.instance).addTeam(builderForValue.build());
            return this;
        }

        public Builder clearMember() {
            copyOnWrite();
            ((ListTeamResponse) this.instance).clearMember();
            return this;
        }

        public Builder clearTeam() {
            copyOnWrite();
            ((ListTeamResponse) this.instance).clearTeam();
            return this;
        }

        /**
         * Reads go straight to the held instance without copyOnWrite, since nothing is changed.
         */
        public Member getMember(int index) {
            return ((ListTeamResponse) this.instance).getMember(index);
        }

        public int getMemberCount() {
            return ((ListTeamResponse) this.instance).getMemberCount();
        }

        /**
         * Wrapped as unmodifiable so a caller cannot edit the builder's list without going through
         * copyOnWrite.
         */
        public List<Member> getMemberList() {
            return Collections.unmodifiableList(((ListTeamResponse) this.instance).getMemberList());
        }

        public Team getTeam(int index) {
            return ((ListTeamResponse) this.instance).getTeam(index);
        }

        public int getTeamCount() {
            return ((ListTeamResponse) this.instance).getTeamCount();
        }

        public List<Team> getTeamList() {
            return Collections.unmodifiableList(((ListTeamResponse) this.instance).getTeamList());
        }

        public Builder removeMember(int index) {
            copyOnWrite();
            ((ListTeamResponse) this.instance).removeMember(index);
            return this;
        }

        public Builder removeTeam(int index) {
            copyOnWrite();
            ((ListTeamResponse) this.instance).removeTeam(index);
            return this;
        }

        public Builder setMember(int index, Member value) {
            copyOnWrite();
            ((ListTeamResponse) this.instance).setMember(index, value);
            return this;
        }

        public Builder setMember(int index, Member.Builder builderForValue) {
            copyOnWrite();
            ((ListTeamResponse) this.instance).setMember(index, builderForValue.build());
            return this;
        }

        public Builder setTeam(int index, Team value) {
            copyOnWrite();
            ((ListTeamResponse) this.instance).setTeam(index, value);
            return this;
        }

        public Builder setTeam(int index, Team.Builder builderForValue) {
            copyOnWrite();
            ((ListTeamResponse) this.instance).setTeam(index, builderForValue.build());
            return this;
        }
    }

    static {
        // Runs once at class load, before any builder or parser can use DEFAULT_INSTANCE.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private ListTeamResponse() {
    }

    /**
     * Makes the list mutable first, then appends the values in iteration order after any existing
     * entries.
     */
    private void addAllMember(Iterable<? extends Member> values) {
        ensureMemberIsMutable();
        com.google.c.a_2.addAll(values, this.member_);
    }

    private void addAllTeam(Iterable<? extends Team> values) {
        ensureTeamIsMutable();
        com.google.c.a_2.addAll(values, this.team_);
    }

    /**
     * Null is rejected before ensureMemberIsMutable, so a failed call leaves member_ as it was.
     */
    private void addMember(int index, Member value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMemberIsMutable();
        this.member_.add(index, value);
    }

    private void addMember(Member value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMemberIsMutable();
        this.member_.add(value);
    }

    private void addTeam(int index, Team value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureTeamIsMutable();
        this.team_.add(index, value);
    }

    private void addTeam(Team value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureTeamIsMutable();
        this.team_.add(value);
    }

    /**
     * Assigns a fresh empty list rather than emptying in place, so a list earlier returned by
     * getMemberList keeps its entries.
     */
    private void clearMember() {
        this.member_ = emptyProtobufList();
    }

    private void clearTeam() {
        this.team_ = emptyProtobufList();
    }

    /**
     * Copies only when a() is false; after one copy, further edits on the same instance reuse that
     * list instead of copying again.
     */
    private void ensureMemberIsMutable() {
        if (!this.member_.a()) {
            this.member_ = v.mutableCopy(this.member_);
        }
    }

    private void ensureTeamIsMutable() {
        if (!this.team_.a()) {
            this.team_ = v.mutableCopy(this.team_);
        }
    }

    public static ListTeamResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from the empty default and merges the prototype in, giving a builder whose lists hold
     * the prototype's entries.
     */
    public static Builder newBuilder(ListTeamResponse prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Reads a length prefix before the message body, so several messages can follow one another on
     * one stream.
     */
    public static ListTeamResponse parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ListTeamResponse parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * All parseFrom overloads pass DEFAULT_INSTANCE as the template and differ only in input type
     * and optional extension registry.
     */
    public static ListTeamResponse parseFrom(InputStream input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListTeamResponse parseFrom(InputStream input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListTeamResponse parseFrom(com.google.c.h data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListTeamResponse parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListTeamResponse parseFrom(com.google.c.i input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListTeamResponse parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListTeamResponse parseFrom(byte[] data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListTeamResponse parseFrom(byte[] data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Returns the same lazily built object that GET_PARSER yields in dynamicMethod.
     */
    public static am<ListTeamResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Index checking is left to the list's remove; the copy is made even if that call then throws.
     */
    private void removeMember(int index) {
        ensureMemberIsMutable();
        this.member_.remove(index);
    }

    private void removeTeam(int index) {
        ensureTeamIsMutable();
        this.team_.remove(index);
    }

    private void setMember(int index, Member value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMemberIsMutable();
        this.member_.set(index, value);
    }

    private void setTeam(int index, Team value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureTeamIsMutable();
        this.team_.set(index, value);
    }

    @Override
    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                // Returns the default instance regardless of content, as no field here is checked.
                return DEFAULT_INSTANCE;
            case VISIT:
                v.l visitor = (v.l) arg0;
                ListTeamResponse other = (ListTeamResponse) arg1;
                // Combines this message with other field by field, team first, and keeps whatever
                // list the visitor returns.
                this.team_ = visitor.a(this.team_, other.team_);
                this.member_ = visitor.a(this.member_, other.member_);
                if (visitor == v.j.a) {
                }
                return this;
            case MERGE_FROM_STREAM:
                com.google.c.i input = (com.google.c.i) arg0;
                s s = (s) arg1;
                boolean done = false;
                // Reads one tag per pass; a tag of 0 means input has ended and stops the loop.
                while (!done) {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // field 1 (team), length-delimited
                            case 10:
                                // Inlined form of ensureTeamIsMutable; tag 10 is (1 << 3) | 2,
                                // field number 1 with the length-delimited wire type.
                                if (!this.team_.a()) {
                                    this.team_ = v.mutableCopy(this.team_);
                                }
                                // Each encoded team entry appends one Team, so three entries on
                                // the wire give three list items in wire order.
                                this.team_.add(input.a(Team.parser(), s));
                                break;
                            // field 2 (member), length-delimited
                            case 18:
                                // Tag 18 is (2 << 3) | 2, field number 2 with the same
                                // length-delimited wire type.
                                if (!this.member_.a()) {
                                    this.member_ = v.mutableCopy(this.member_);
                                }
                                this.member_.add(input.a(Member.parser(), s));
                                break;
                            default:
                                // For any other tag the loop continues when b(tag) returns true
                                // and stops otherwise.
                                if (input.b(tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (ac e) {
                        // Decoding errors leave as unchecked exceptions; an IOException is first
                        // turned into an ac carrying its message, so both paths wrap the same
                        // type.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new ac(e2.getMessage()).a(this));
                    }
                }
                // Decoded entries are stored on this instance; the returned value is the default
                // instance, not the filled message.
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                break;
            case NEW_MUTABLE_INSTANCE:
                return new ListTeamResponse();
            case NEW_BUILDER:
                return new Builder();
            case MAKE_IMMUTABLE:
                // Calls b() on both lists of this instance; there is no result to return.
                this.team_.b();
                this.member_.b();
                return null;
            default:
                throw new UnsupportedOperationException();
        }
        // Checked twice so only the first caller pays for the lock; later calls return the stored
        // parser without synchronizing.
        if (PARSER == null) {
            synchronized (ListTeamResponse.class) {
                if (PARSER == null) {
                    PARSER = new v.b_2<>(DEFAULT_INSTANCE);
                }
            }
        }
        return PARSER;
    }

    public Member getMember(int index) {
        return this.member_.get(index);
    }

    public int getMemberCount() {
        return this.member_.size();
    }

    public List<Member> getMemberList() {
        // Returns the internal list itself; only the Builder's getter adds an unmodifiable
        // wrapper.
        return this.member_;
    }

    public MemberOrBuilder getMemberOrBuilder(int index) {
        return this.member_.get(index);
    }

    public List<? extends MemberOrBuilder> getMemberOrBuilderList() {
        return this.member_;
    }

    /**
     * A stored value other than -1 is reused, so the size is computed once and assumes the lists
     * do not change afterwards.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        for (int i = 0; i < this.team_.size(); i++) {
            // Adds one framed size per entry for field 1; two teams contribute two separate c(1,
            // …) terms.
            size2 += com.google.c.j.c(1, this.team_.get(i));
        }
        for (int i = 0; i < this.member_.size(); i++) {
            size2 += com.google.c.j.c(2, this.member_.get(i));
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public Team getTeam(int index) {
        return this.team_.get(index);
    }

    public int getTeamCount() {
        return this.team_.size();
    }

    public List<Team> getTeamList() {
        return this.team_;
    }

    public TeamOrBuilder getTeamOrBuilder(int index) {
        return this.team_.get(index);
    }

    public List<? extends TeamOrBuilder> getTeamOrBuilderList() {
        return this.team_;
    }

    /**
     * Writes every team under field 1, then every member under field 2, matching the order
     * getSerializedSize counts them.
     */
    public void writeTo(com.google.c.j output) throws IOException {
        int i = 0;
        for (int i2 = 0; i2 < this.team_.size(); i2++) {
            output.a(1, this.team_.get(i2));
        }
        // Works like a counted for loop over member_, returning once i reaches its size; an empty
        // list writes nothing.
        while (true) {
            int i3 = i;
            if (i3 < this.member_.size()) {
                output.a(2, this.member_.get(i3));
                i = i3 + 1;
            } else {
                return;
            }
        }
    }
}
