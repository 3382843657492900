package astro.api.team;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.am;
import com.google.c.at;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * <pre>
 * Mailbox represents the metadata about a mailbox.
 * </pre>
 *
 * Protobuf type {@code astro.api.team.Mailbox}
 */
public final class Mailbox extends
        v<Mailbox, Mailbox.Builder> implements
        MailboxOrBuilder {
    /**
     * Every string starts non-null and the list starts empty, so writeTo, getSerializedSize and
     * the merge code can call isEmpty() and size() with no null checks. The default instance is
     * built by this constructor too.
     */
    private Mailbox() {
        id_ = "";
        teamId_ = "";
        name_ = "";
        description_ = "";
        color_ = "";
        channel_ = emptyProtobufList();
    }

    private int bitField0_;

    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Proto3 string: an empty value counts as unset, so it is not written and cannot be told apart
     * from an absent id.
     */
    private String id_;
    /**
     * <code>string id = 1;</code>
     */
    public String getId() {
        return id_;
    }
    /**
     * <code>string id = 1;</code>
     */
    public com.google.c.h getIdBytes() {
        return com.google.c.h.a(id_);
    }
    /**
     * <code>string id = 1;</code>
     */
    private void setId(
            String value) {
        // Null is rejected here to keep the non-null rule set up by the constructor; use clearId
        // to reset the field instead.
        if (value == null) {
            throw new NullPointerException();
        }

        id_ = value;
    }
    /**
     * <code>string id = 1;</code>
     */
    private void clearId() {

        // Resets to the default instance's value, so the field counts as unset again and writeTo
        // leaves it out.
        id_ = getDefaultInstance().getId();
    }
    /**
     * <code>string id = 1;</code>
     */
    private void setIdBytes(
            com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The check runs before the assignment, so if it throws, id_ keeps its old value.
        checkByteStringIsUtf8(value);

        id_ = value.c();
    }

    public static final int VERSION_FIELD_NUMBER = 2;
    /**
     * Sent as a varint under tag 16. Zero is not written, and a negative value takes ten bytes on
     * the wire.
     */
    private long version_;
    /**
     * <code>int64 version = 2;</code>
     */
    public long getVersion() {
        return version_;
    }
    /**
     * <code>int64 version = 2;</code>
     */
    private void setVersion(long value) {

        // Any long is accepted, negatives included; only 0 reads as unset.
        version_ = value;
    }
    /**
     * <code>int64 version = 2;</code>
     */
    private void clearVersion() {

        version_ = 0L;
    }

    public static final int TEAM_ID_FIELD_NUMBER = 3;
    private String teamId_;
    /**
     * <pre>
     * The id of the team.
     * </pre>
     *
     * <code>string team_id = 3;</code>
     */
    public String getTeamId() {
        return teamId_;
    }
    /**
     * <pre>
     * The id of the team.
     * </pre>
     *
     * <code>string team_id = 3;</code>
     */
    public com.google.c.h getTeamIdBytes() {
        return com.google.c.h.a(teamId_);
    }
    /**
     * <pre>
     * The id of the team.
     * </pre>
     *
     * <code>string team_id = 3;</code>
     */
    private void setTeamId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        teamId_ = value;
    }
    /**
     * <pre>
     * The id of the team.
     * </pre>
     *
     * <code>string team_id = 3;</code>
     */
    private void clearTeamId() {

        teamId_ = getDefaultInstance().getTeamId();
    }
    /**
     * <pre>
     * The id of the team.
     * </pre>
     *
     * <code>string team_id = 3;</code>
     */
    private void setTeamIdBytes(
            com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        teamId_ = value.c();
    }

    public static final int NAME_FIELD_NUMBER = 4;
    private String name_;
    /**
     * <pre>
     * The name of the mailbox.
     * </pre>
     *
     * <code>string name = 4;</code>
     */
    public String getName() {
        return name_;
    }
    /**
     * <pre>
     * The name of the mailbox.
     * </pre>
     *
     * <code>string name = 4;</code>
     */
    public com.google.c.h getNameBytes() {
        return com.google.c.h.a(name_);
    }
    /**
     * <pre>
     * The name of the mailbox.
     * </pre>
     *
     * <code>string name = 4;</code>
     */
    private void setName(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        name_ = value;
    }
    /**
     * <pre>
     * The name of the mailbox.
     * </pre>
     *
     * <code>string name = 4;</code>
     */
    private void clearName() {

        name_ = getDefaultInstance().getName();
    }
    /**
     * <pre>
     * The name of the mailbox.
     * </pre>
     *
     * <code>string name = 4;</code>
     */
    private void setNameBytes(
            com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        name_ = value.c();
    }

    public static final int DESCRIPTION_FIELD_NUMBER = 5;
    private String description_;
    /**
     * <code>string description = 5;</code>
     */
    public String getDescription() {
        return description_;
    }
    /**
     * <code>string description = 5;</code>
     */
    public com.google.c.h getDescriptionBytes() {
        return com.google.c.h.a(description_);
    }
    /**
     * <code>string description = 5;</code>
     */
    private void setDescription(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        description_ = value;
    }
    /**
     * <code>string description = 5;</code>
     */
    private void clearDescription() {

        description_ = getDefaultInstance().getDescription();
    }
    /**
     * <code>string description = 5;</code>
     */
    private void setDescriptionBytes(
            com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        description_ = value.c();
    }

    public static final int COLOR_FIELD_NUMBER = 6;
    private String color_;
    /**
     * <code>string color = 6;</code>
     */
    public String getColor() {
        return color_;
    }
    /**
     * <code>string color = 6;</code>
     */
    public com.google.c.h getColorBytes() {
        return com.google.c.h.a(color_);
    }
    /**
     * <code>string color = 6;</code>
     */
    private void setColor(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        color_ = value;
    }
    /**
     * <code>string color = 6;</code>
     */
    private void clearColor() {

        color_ = getDefaultInstance().getColor();
    }
    /**
     * <code>string color = 6;</code>
     */
    private void setColorBytes(
            com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        color_ = value.c();
    }

    public static final int CHANNEL_FIELD_NUMBER = 7;
    /**
     * Repeated field: order is kept on the wire, duplicates are allowed, and an empty list writes
     * nothing.
     */
    private ab.i<Channel> channel_;
    /**
     * <pre>
     * The list of mailbox's channels.
     * </pre>
     *
     * <code>repeated .astro.api.team.Channel channel = 7;</code>
     */
    public List<Channel> getChannelList() {
        // Returns the field itself, not a copy; Builder wraps it read-only before handing it out.
        return channel_;
    }
    /**
     * <pre>
     * The list of mailbox's channels.
     * </pre>
     *
     * <code>repeated .astro.api.team.Channel channel = 7;</code>
     */
    public List<? extends ChannelOrBuilder>
    getChannelOrBuilderList() {
        return channel_;
    }
    /**
     * <pre>
     * The list of mailbox's channels.
     * </pre>
     *
     * <code>repeated .astro.api.team.Channel channel = 7;</code>
     */
    public int getChannelCount() {
        return channel_.size();
    }
    /**
     * <pre>
     * The list of mailbox's channels.
     * </pre>
     *
     * <code>repeated .astro.api.team.Channel channel = 7;</code>
     */
    public Channel getChannel(int index) {
        // index must be in 0..size-1, or the list throws IndexOutOfBoundsException.
        return channel_.get(index);
    }
    /**
     * <pre>
     * The list of mailbox's channels.
     * </pre>
     *
     * <code>repeated .astro.api.team.Channel channel = 7;</code>
     */
    public ChannelOrBuilder getChannelOrBuilder(
            int index) {
        return channel_.get(index);
    }
    /**
     * Runs before every in-place change to channel_. When channel_.a() is false, the list is first
     * replaced by a copy and the change lands on that copy.
     */
    private void ensureChannelIsMutable() {
        if (!channel_.a()) {
            channel_ =
                    v.mutableCopy(channel_);
        }
    }

    /**
     * <pre>
     * The list of mailbox's channels.
     * </pre>
     *
     * <code>repeated .astro.api.team.Channel channel = 7;</code>
     */
    private void setChannel(
            int index, Channel value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The null check comes before the copy, so a rejected value leaves the list untouched.
        ensureChannelIsMutable();
        channel_.set(index, value);
    }
    /**
     * <pre>
     * The list of mailbox's channels.
     * </pre>
     *
     * <code>repeated .astro.api.team.Channel channel = 7;</code>
     */
    private void setChannel(
            int index, Channel.Builder builderForValue) {
        ensureChannelIsMutable();
        channel_.set(index, builderForValue.build());
    }
    /**
     * <pre>
     * The list of mailbox's channels.
     * </pre>
     *
     * <code>repeated .astro.api.team.Channel channel = 7;</code>
     */
    private void addChannel(Channel value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureChannelIsMutable();
        channel_.add(value);
    }
    /**
     * <pre>
     * The list of mailbox's channels.
     * </pre>
     *
     * <code>repeated .astro.api.team.Channel channel = 7;</code>
     */
    private void addChannel(
            int index, Channel value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureChannelIsMutable();
        // Here index may range over 0..size; passing size appends.
        channel_.add(index, value);
    }
    /**
     * <pre>
     * The list of mailbox's channels.
     * </pre>
     *
     * <code>repeated .astro.api.team.Channel channel = 7;</code>
     */
    private void addChannel(
            Channel.Builder builderForValue) {
        ensureChannelIsMutable();
        channel_.add(builderForValue.build());
    }
    /**
     * <pre>
     * The list of mailbox's channels.
     * </pre>
     *
     * <code>repeated .astro.api.team.Channel channel = 7;</code>
     */
    private void addChannel(
            int index, Channel.Builder builderForValue) {
        ensureChannelIsMutable();
        channel_.add(index, builderForValue.build());
    }
    /**
     * <pre>
     * The list of mailbox's channels.
     * </pre>
     *
     * <code>repeated .astro.api.team.Channel channel = 7;</code>
     */
    private void addAllChannel(
            Iterable<? extends Channel> values) {
        ensureChannelIsMutable();
        // ensureChannelIsMutable runs first, so the elements are added to this instance's own
        // list.
        com.google.c.a_2.addAll(
                values, channel_);
    }
    /**
     * <pre>
     * The list of mailbox's channels.
     * </pre>
     *
     * <code>repeated .astro.api.team.Channel channel = 7;</code>
     */
    private void clearChannel() {
        // A fresh empty list is swapped in rather than clearing in place. This needs no mutability
        // check and leaves the old list untouched.
        channel_ = emptyProtobufList();
    }
    /**
     * <pre>
     * The list of mailbox's channels.
     * </pre>
     *
     * <code>repeated .astro.api.team.Channel channel = 7;</code>
     */
    private void removeChannel(
            int index) {
        ensureChannelIsMutable();
        channel_.remove(index);
    }

    public static final int CREATED_TIME_FIELD_NUMBER = 8;
    /**
     * Unlike the string and number fields, presence here is null versus non-null. Any non-null
     * value is written as field 8, even one equal to the fallback.
     */
    private at createdTime_;
    /**
     * <pre>
     * Time when the mailbox was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp created_time = 8;</code>
     */
    public boolean hasCreatedTime() {
        return createdTime_ != null;
    }
    /**
     * <pre>
     * Time when the mailbox was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp created_time = 8;</code>
     */
    public at getCreatedTime() {
        // Never returns null; when unset it falls back to at.d(). Use hasCreatedTime to tell unset
        // from set.
        return createdTime_ == null ? at.d() : createdTime_;
    }
    /**
     * <pre>
     * Time when the mailbox was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp created_time = 8;</code>
     */
    private void setCreatedTime(at value) {
        if (value == null) {
            throw new NullPointerException();
        }
        createdTime_ = value;

    }
    /**
     * <pre>
     * Time when the mailbox was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp created_time = 8;</code>
     */
    private void setCreatedTime(
            at.a_2 builderForValue) {
        createdTime_ = builderForValue.build();

    }
    /**
     * <pre>
     * Time when the mailbox was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp created_time = 8;</code>
     */
    private void mergeCreatedTime(at value) {
        // Merging happens only when a value is present and is not the at.d() instance itself;
        // otherwise value is stored as given.
        if (createdTime_ != null &&
                createdTime_ != at.d()) {
            createdTime_ =
                    at.a(createdTime_).mergeFrom(value).buildPartial();
        } else {
            createdTime_ = value;
        }

    }
    /**
     * <pre>
     * Time when the mailbox was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp created_time = 8;</code>
     */
    private void clearCreatedTime() {
        // Set to null rather than to a default value, so hasCreatedTime turns false and writeTo
        // drops field 8.
        createdTime_ = null;

    }

    /**
     * Fields go out in ascending field number. Each scalar is written only when it differs from
     * its default. getSerializedSize must test exactly the same conditions, or the counted size
     * will not match the bytes written.
     */
    @Override
    public void writeTo(com.google.c.j output)
            throws IOException {
        if (!id_.isEmpty()) {
            output.a(1, getId());
        }
        if (version_ != 0L) {
            output.a(2, version_);
        }
        if (!teamId_.isEmpty()) {
            output.a(3, getTeamId());
        }
        if (!name_.isEmpty()) {
            output.a(4, getName());
        }
        if (!description_.isEmpty()) {
            output.a(5, getDescription());
        }
        if (!color_.isEmpty()) {
            output.a(6, getColor());
        }
        // One entry per channel, in list order.
        for (int i = 0; i < channel_.size(); i++) {
            output.a(7, channel_.get(i));
        }
        if (createdTime_ != null) {
            output.a(8, getCreatedTime());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. After the first call, the cached value is
        // returned without looking at the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!id_.isEmpty()) {
            size += com.google.c.j
                    .b(1, getId());
        }
        if (version_ != 0L) {
            size += com.google.c.j
                    .d(2, version_);
        }
        if (!teamId_.isEmpty()) {
            size += com.google.c.j
                    .b(3, getTeamId());
        }
        if (!name_.isEmpty()) {
            size += com.google.c.j
                    .b(4, getName());
        }
        if (!description_.isEmpty()) {
            size += com.google.c.j
                    .b(5, getDescription());
        }
        if (!color_.isEmpty()) {
            size += com.google.c.j
                    .b(6, getColor());
        }
        // Each channel is counted on its own, matching the loop in writeTo.
        for (int i = 0; i < channel_.size(); i++) {
            size += com.google.c.j
                    .c(7, channel_.get(i));
        }
        if (createdTime_ != null) {
            size += com.google.c.j
                    .c(8, getCreatedTime());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every overload parses against the default instance, so input holding none of the fields
     * yields a message with all defaults. Bad input throws ac.
     */
    public static Mailbox parseFrom(
            com.google.c.h data)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Mailbox parseFrom(
            com.google.c.h data,
            s extensionRegistry)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Mailbox parseFrom(byte[] data)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Mailbox parseFrom(
            byte[] data,
            s extensionRegistry)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Mailbox parseFrom(InputStream input)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Mailbox parseFrom(
            InputStream input,
            s extensionRegistry)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * The delimited form reads a length prefix first, so several messages can follow each other in
     * one stream.
     */
    public static Mailbox parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Mailbox parseDelimitedFrom(
            InputStream input,
            s extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Mailbox parseFrom(
            com.google.c.i input)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Mailbox parseFrom(
            com.google.c.i input,
            s extensionRegistry)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // A new builder starts from the default instance, so every field begins at its default.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Mailbox prototype) {
        // Fields set in prototype are laid over the defaults.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * Mailbox represents the metadata about a mailbox.
     * </pre>
     *
     * Protobuf type {@code astro.api.team.Mailbox}
     */
    public static final class Builder extends
            v.a_2<
                    Mailbox, Builder> implements
            MailboxOrBuilder {
        // Construct using astro.api.team.Mailbox.newBuilder()
        private Builder() {
            // The builder works on a Mailbox taken from DEFAULT_INSTANCE. Every mutator below
            // calls copyOnWrite before touching instance, never after.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string id = 1;</code>
         */
        public String getId() {
            return instance.getId();
        }
        /**
         * <code>string id = 1;</code>
         */
        public com.google.c.h getIdBytes() {
            return instance.getIdBytes();
        }
        /**
         * <code>string id = 1;</code>
         */
        public Builder setId(
                String value) {
            // Order matters: copyOnWrite runs first so the change lands on the builder's own copy.
            // The null check happens inside the instance setter, so a rejected null still costs
            // the copy but leaves the values unchanged.
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        /**
         * <code>string id = 1;</code>
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }
        /**
         * <code>string id = 1;</code>
         */
        public Builder setIdBytes(
                com.google.c.h value) {
            copyOnWrite();
            instance.setIdBytes(value);
            return this;
        }

        /**
         * <code>int64 version = 2;</code>
         */
        public long getVersion() {
            return instance.getVersion();
        }
        /**
         * <code>int64 version = 2;</code>
         */
        public Builder setVersion(long value) {
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }
        /**
         * <code>int64 version = 2;</code>
         */
        public Builder clearVersion() {
            copyOnWrite();
            instance.clearVersion();
            return this;
        }

        /**
         * <pre>
         * The id of the team.
         * </pre>
         *
         * <code>string team_id = 3;</code>
         */
        public String getTeamId() {
            return instance.getTeamId();
        }
        /**
         * <pre>
         * The id of the team.
         * </pre>
         *
         * <code>string team_id = 3;</code>
         */
        public com.google.c.h getTeamIdBytes() {
            return instance.getTeamIdBytes();
        }
        /**
         * <pre>
         * The id of the team.
         * </pre>
         *
         * <code>string team_id = 3;</code>
         */
        public Builder setTeamId(
                String value) {
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }
        /**
         * <pre>
         * The id of the team.
         * </pre>
         *
         * <code>string team_id = 3;</code>
         */
        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }
        /**
         * <pre>
         * The id of the team.
         * </pre>
         *
         * <code>string team_id = 3;</code>
         */
        public Builder setTeamIdBytes(
                com.google.c.h value) {
            copyOnWrite();
            instance.setTeamIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * The name of the mailbox.
         * </pre>
         *
         * <code>string name = 4;</code>
         */
        public String getName() {
            return instance.getName();
        }
        /**
         * <pre>
         * The name of the mailbox.
         * </pre>
         *
         * <code>string name = 4;</code>
         */
        public com.google.c.h getNameBytes() {
            return instance.getNameBytes();
        }
        /**
         * <pre>
         * The name of the mailbox.
         * </pre>
         *
         * <code>string name = 4;</code>
         */
        public Builder setName(
                String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }
        /**
         * <pre>
         * The name of the mailbox.
         * </pre>
         *
         * <code>string name = 4;</code>
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }
        /**
         * <pre>
         * The name of the mailbox.
         * </pre>
         *
         * <code>string name = 4;</code>
         */
        public Builder setNameBytes(
                com.google.c.h value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * <code>string description = 5;</code>
         */
        public String getDescription() {
            return instance.getDescription();
        }
        /**
         * <code>string description = 5;</code>
         */
        public com.google.c.h getDescriptionBytes() {
            return instance.getDescriptionBytes();
        }
        /**
         * <code>string description = 5;</code>
         */
        public Builder setDescription(
                String value) {
            copyOnWrite();
            instance.setDescription(value);
            return this;
        }
        /**
         * <code>string description = 5;</code>
         */
        public Builder clearDescription() {
            copyOnWrite();
            instance.clearDescription();
            return this;
        }
        /**
         * <code>string description = 5;</code>
         */
        public Builder setDescriptionBytes(
                com.google.c.h value) {
            copyOnWrite();
            instance.setDescriptionBytes(value);
            return this;
        }

        /**
         * <code>string color = 6;</code>
         */
        public String getColor() {
            return instance.getColor();
        }
        /**
         * <code>string color = 6;</code>
         */
        public com.google.c.h getColorBytes() {
            return instance.getColorBytes();
        }
        /**
         * <code>string color = 6;</code>
         */
        public Builder setColor(
                String value) {
            copyOnWrite();
            instance.setColor(value);
            return this;
        }
        /**
         * <code>string color = 6;</code>
         */
        public Builder clearColor() {
            copyOnWrite();
            instance.clearColor();
            return this;
        }
        /**
         * <code>string color = 6;</code>
         */
        public Builder setColorBytes(
                com.google.c.h value) {
            copyOnWrite();
            instance.setColorBytes(value);
            return this;
        }

        /**
         * <pre>
         * The list of mailbox's channels.
         * </pre>
         *
         * <code>repeated .astro.api.team.Channel channel = 7;</code>
         */
        public List<Channel> getChannelList() {
            // Wrapped read-only so callers cannot change the channel list without going through
            // copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getChannelList());
        }
        /**
         * <pre>
         * The list of mailbox's channels.
         * </pre>
         *
         * <code>repeated .astro.api.team.Channel channel = 7;</code>
         */
        public int getChannelCount() {
            return instance.getChannelCount();
        }/**
         * <pre>
         * The list of mailbox's channels.
         * </pre>
         *
         * <code>repeated .astro.api.team.Channel channel = 7;</code>
         */
        public Channel getChannel(int index) {
            return instance.getChannel(index);
        }
        /**
         * <pre>
         * The list of mailbox's channels.
         * </pre>
         *
         * <code>repeated .astro.api.team.Channel channel = 7;</code>
         */
        public Builder setChannel(
                int index, Channel value) {
            copyOnWrite();
            instance.setChannel(index, value);
            return this;
        }
        /**
         * <pre>
         * The list of mailbox's channels.
         * </pre>
         *
         * <code>repeated .astro.api.team.Channel channel = 7;</code>
         */
        public Builder setChannel(
                int index, Channel.Builder builderForValue) {
            copyOnWrite();
            instance.setChannel(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         * The list of mailbox's channels.
         * </pre>
         *
         * <code>repeated .astro.api.team.Channel channel = 7;</code>
         */
        public Builder addChannel(Channel value) {
            copyOnWrite();
            instance.addChannel(value);
            return this;
        }
        /**
         * <pre>
         * The list of mailbox's channels.
         * </pre>
         *
         * <code>repeated .astro.api.team.Channel channel = 7;</code>
         */
        public Builder addChannel(
                int index, Channel value) {
            copyOnWrite();
            instance.addChannel(index, value);
            return this;
        }
        /**
         * <pre>
         * The list of mailbox's channels.
         * </pre>
         *
         * <code>repeated .astro.api.team.Channel channel = 7;</code>
         */
        public Builder addChannel(
                Channel.Builder builderForValue) {
            copyOnWrite();
            instance.addChannel(builderForValue);
            return this;
        }
        /**
         * <pre>
         * The list of mailbox's channels.
         * </pre>
         *
         * <code>repeated .astro.api.team.Channel channel = 7;</code>
         */
        public Builder addChannel(
                int index, Channel.Builder builderForValue) {
            copyOnWrite();
            instance.addChannel(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         * The list of mailbox's channels.
         * </pre>
         *
         * <code>repeated .astro.api.team.Channel channel = 7;</code>
         */
        public Builder addAllChannel(
                Iterable<? extends Channel> values) {
            copyOnWrite();
            instance.addAllChannel(values);
            return this;
        }
        /**
         * <pre>
         * The list of mailbox's channels.
         * </pre>
         *
         * <code>repeated .astro.api.team.Channel channel = 7;</code>
         */
        public Builder clearChannel() {
            copyOnWrite();
            instance.clearChannel();
            return this;
        }
        /**
         * <pre>
         * The list of mailbox's channels.
         * </pre>
         *
         * <code>repeated .astro.api.team.Channel channel = 7;</code>
         */
        public Builder removeChannel(
                int index) {
            copyOnWrite();
            instance.removeChannel(index);
            return this;
        }

        /**
         * <pre>
         * Time when the mailbox was created.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp created_time = 8;</code>
         */
        public boolean hasCreatedTime() {
            return instance.hasCreatedTime();
        }
        /**
         * <pre>
         * Time when the mailbox was created.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp created_time = 8;</code>
         */
        public at getCreatedTime() {
            return instance.getCreatedTime();
        }
        /**
         * <pre>
         * Time when the mailbox was created.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp created_time = 8;</code>
         */
        public Builder setCreatedTime(at value) {
            copyOnWrite();
            instance.setCreatedTime(value);
            return this;
        }
        /**
         * <pre>
         * Time when the mailbox was created.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp created_time = 8;</code>
         */
        public Builder setCreatedTime(
                at.a_2 builderForValue) {
            copyOnWrite();
            instance.setCreatedTime(builderForValue);
            return this;
        }
        /**
         * <pre>
         * Time when the mailbox was created.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp created_time = 8;</code>
         */
        public Builder mergeCreatedTime(at value) {
            copyOnWrite();
            instance.mergeCreatedTime(value);
            return this;
        }
        /**
         * <pre>
         * Time when the mailbox was created.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp created_time = 8;</code>
         */
        public Builder clearCreatedTime() {  copyOnWrite();
            instance.clearCreatedTime();
            return this;
        }
    }

    /**
     * Single entry point for the per-type work of the base class; any request not listed throws
     * UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(
            v.k method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Fresh instance with every field at its constructor default.
                return new Mailbox();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // channel_ is the only collection field, so it alone needs a step here. The
                // strings, the long and the created_time reference need none.
                channel_.b();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                v.l visitor = (v.l) arg0;
                Mailbox other = (Mailbox) arg1;
                // Each scalar call gets whether this side and the other side hold a non-default
                // value, plus both values. The emptiness and zero tests are the same ones writeTo
                // uses.
                id_ = visitor.a(!id_.isEmpty(),
                        id_, !other.id_.isEmpty(), other.id_);
                version_ = visitor.a(version_ != 0L,
                        version_, other.version_ != 0L, other.version_);
                teamId_ = visitor.a(!teamId_.isEmpty(), teamId_,
                        !other.teamId_.isEmpty(), other.teamId_);
                name_ = visitor.a(!name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                description_ = visitor.a(!description_.isEmpty(), description_,
                        !other.description_.isEmpty(), other.description_);
                color_ = visitor.a(!color_.isEmpty(), color_,
                        !other.color_.isEmpty(), other.color_);
                // The list and created_time are passed without presence flags.
                channel_= visitor.a(channel_, other.channel_);
                createdTime_ = visitor.a(createdTime_, other.createdTime_);
                if (visitor == v.j.a) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.c.i input = (com.google.c.i) arg0;
                s extensionRegistry = (s) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Each tag is field_number << 3 | wire_type. For example, id is field 1,
                        // length-delimited (type 2): 1 << 3 | 2 = 10. version is field 2, varint
                        // (type 0): 2 << 3 | 0 = 16. channel is 7 << 3 | 2 = 58, and created_time
                        // is 8 << 3 | 2 = 66.
                        int tag = input.a();
                        switch (tag) {
                            // A tag of 0 ends the loop.
                            case 0:
                                done = true;
                                break;
                            // Although written first, default only catches tags with no case
                            // below, since Java switch matching does not depend on order. When
                            // input.b(tag) returns false, the loop ends.
                            default: {
                                if (!input.b(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // Each occurrence overwrites the field, so the last one in the
                                // input wins.
                                String s = input.l();

                                id_ = s;
                                break;
                            }
                            case 16: {

                                // A zero read from the stream is stored as-is and still counts as
                                // unset.
                                version_ = input.f();
                                break;
                            }
                            case 26: {
                                String s = input.l();

                                teamId_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.l();

                                name_ = s;
                                break;
                            }
                            case 42: {
                                String s = input.l();

                                description_ = s;
                                break;
                            }
                            case 50: {
                                String s = input.l();

                                color_ = s;
                                break;
                            }
                            case 58: {
                                // Same copy step as ensureChannelIsMutable. Each tag 58 appends
                                // one channel, so entries keep input order.
                                if (!channel_.a()) {
                                    channel_ = v.mutableCopy(channel_);
                                }
                                channel_.add(
                                        input.a(Channel.parser(), extensionRegistry));
                                break;
                            }
                            case 66: {
                                at.a_2 subBuilder = null;
                                // When field 8 appears more than once, later occurrences are
                                // merged onto the earlier value instead of replacing it.
                                if (createdTime_ != null) {
                                    subBuilder = createdTime_.toBuilder();
                                }
                                createdTime_ = input.a(at.e(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(createdTime_);
                                    createdTime_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                        }
                    } catch (ac e) {
                        // Both failure kinds leave as RuntimeException; an IOException is first
                        // wrapped in ac, keeping its message.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new ac(
                                        e.getMessage()).a(this));
                    }
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, so a thread that sees it non-null
                // also sees a fully built parser, and the lock lets only one thread create it.
                if (PARSER == null) {    synchronized (Mailbox.class) {
                    if (PARSER == null) {
                        PARSER = new v.b_2<>(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final Mailbox DEFAULT_INSTANCE;
    static {
        // Built and made immutable once, at class load. newBuilder, the clear methods and every
        // parseFrom read from it, so it must never be modified afterwards.
        Mailbox defaultInstance = new Mailbox();
        DEFAULT_INSTANCE = defaultInstance;
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Mailbox getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile am<Mailbox> PARSER;

    public static am<Mailbox> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
