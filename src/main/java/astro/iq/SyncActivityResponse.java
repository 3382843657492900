/*
 * Holds one protobuf-lite message made of a repeated list of Activity messages (field 1) and two
 * 64-bit numbers, lastHistoryId (field 2) and lastSeen (field 3). Callers build a message through
 * Builder, whose setters each call copyOnWrite and then the matching private mutator on the
 * wrapped instance. Callers parse one through the static parseFrom methods, which all start from
 * DEFAULT_INSTANCE. GeneratedMessageLite reaches everything else through dynamicMethod: creating
 * instances and builders, merging, stream parsing and handing out the lazily made parser.
 * DEFAULT_INSTANCE is frozen in the static block at the end and shared by all of these paths, so
 * it must never be changed.
 */
package astro.iq;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class SyncActivityResponse extends GeneratedMessageLite<SyncActivityResponse, SyncActivityResponse.Builder> implements SyncActivityResponseOrBuilder {
    /**
     * Field numbers as they appear on the wire; the tags matched while parsing are these numbers
     * shifted left three bits plus the wire type, e.g. field 1 with wire type 2 gives 1 * 8 + 2 =
     * 10.
     */
    public static final int ACTIVITY_FIELD_NUMBER = 1;
    /**
     * Shared empty message; every parseFrom, newBuilder, Builder and the parser starts from it.
     */
    private static final SyncActivityResponse DEFAULT_INSTANCE = new SyncActivityResponse();
    public static final int LAST_HISTORY_ID_FIELD_NUMBER = 2;
    public static final int LAST_SEEN_FIELD_NUMBER = 3;
    /**
     * Created lazily in dynamicMethod under a lock on the class; volatile so the double-checked
     * null test sees a fully built parser.
     */
    private static volatile Parser<SyncActivityResponse> PARSER;
    /**
     * Starts as the shared empty list, which cannot be modified, so every mutator except
     * clearActivity goes through ensureActivityIsMutable first.
     */
    private Internal.ProtobufList<Activity> activity_ = emptyProtobufList();
    private int bitField0_;
    /**
     * For both numbers a value of 0 counts as unset: it is not written by writeTo and is not taken
     * from the other message when merging.
     */
    private long lastHistoryId_;
    private long lastSeen_;

    /**
     * Getters read the wrapped instance directly; each mutator first calls copyOnWrite, so a
     * message already returned by build is not changed by later builder calls.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<SyncActivityResponse, Builder> implements SyncActivityResponseOrBuilder {
        private Builder() {
            super(SyncActivityResponse.DEFAULT_INSTANCE);
        }

        @Override
        public List<Activity> getActivityList() {
            // Wrapped unmodifiable so callers cannot change the instance's list without going
            // through copyOnWrite.
            return Collections.unmodifiableList(((SyncActivityResponse) this.instance).getActivityList());
        }

        @Override
        public int getActivityCount() {
            return ((SyncActivityResponse) this.instance).getActivityCount();
        }

        @Override
        public Activity getActivity(int index) {
            return ((SyncActivityResponse) this.instance).getActivity(index);
        }

        /**
         * The index must lie in 0..count-1, otherwise the underlying list throws; a null value
         * throws NullPointerException before the list is touched.
         */
        public Builder setActivity(int index, Activity value) {
            copyOnWrite();
            ((SyncActivityResponse) this.instance).setActivity(index, value);
            return this;
        }

        /**
         * The builder is built immediately, so later changes to it do not reach the stored entry.
         */
        public Builder setActivity(int index, Activity.Builder builderForValue) {
            copyOnWrite();
            ((SyncActivityResponse) this.instance).setActivity(index, builderForValue);
            return this;
        }

        /**
         * Appends at the end; the indexed overloads insert and shift later entries up.
         */
        public Builder addActivity(Activity value) {
            copyOnWrite();
            ((SyncActivityResponse) this.instance).addActivity(value);
            return this;
        }

        public Builder addActivity(int index, Activity value) {
            copyOnWrite();
            ((SyncActivityResponse) this.instance).addActivity(index, value);
            return this;
        }

        public Builder addActivity(Activity.Builder builderForValue) {
            copyOnWrite();
            ((SyncActivityResponse) this.instance).addActivity(builderForValue);
            return this;
        }

        public Builder addActivity(int index, Activity.Builder builderForValue) {
            copyOnWrite();
            ((SyncActivityResponse) this.instance).addActivity(index, builderForValue);
            return this;
        }

        /**
         * Appends the values after the existing entries, in iteration order.
         */
        public Builder addAllActivity(Iterable<? extends Activity> values) {
            copyOnWrite();
            ((SyncActivityResponse) this.instance).addAllActivity(values);
            return this;
        }

        /**
         * Leaves an empty list, so no activities are written afterwards.
         */
        public Builder clearActivity() {
            copyOnWrite();
            ((SyncActivityResponse) this.instance).clearActivity();
            return this;
        }

        public Builder removeActivity(int index) {
            copyOnWrite();
            ((SyncActivityResponse) this.instance).removeActivity(index);
            return this;
        }

        @Override
        public long getLastHistoryId() {
            return ((SyncActivityResponse) this.instance).getLastHistoryId();
        }

        /**
         * Setting 0 has the same effect on the wire as clearLastHistoryId, because 0 is never
         * written.
         */
        public Builder setLastHistoryId(long value) {
            copyOnWrite();
            ((SyncActivityResponse) this.instance).setLastHistoryId(value);
            return this;
        }

        public Builder clearLastHistoryId() {
            copyOnWrite();
            ((SyncActivityResponse) this.instance).clearLastHistoryId();
            return this;
        }

        @Override
        public long getLastSeen() {
            return ((SyncActivityResponse) this.instance).getLastSeen();
        }

        /**
         * As with lastHistoryId, 0 here is indistinguishable from clearLastSeen once serialized.
         */
        public Builder setLastSeen(long value) {
            copyOnWrite();
            ((SyncActivityResponse) this.instance).setLastSeen(value);
            return this;
        }

        public Builder clearLastSeen() {
            copyOnWrite();
            ((SyncActivityResponse) this.instance).clearLastSeen();
            return this;
        }
    }

    /**
     * Private so instances come only from DEFAULT_INSTANCE, the NEW_MUTABLE_INSTANCE request or a
     * Builder.
     */
    private SyncActivityResponse() {
    }

    @Override
    public List<Activity> getActivityList() {
        return this.activity_;
    }

    /**
     * Same list as getActivityList, typed for callers that accept either messages or builders.
     */
    public List<? extends ActivityOrBuilder> getActivityOrBuilderList() {
        return this.activity_;
    }

    @Override
    public int getActivityCount() {
        return this.activity_.size();
    }

    @Override
    public Activity getActivity(int index) {
        return this.activity_.get(index);
    }

    public ActivityOrBuilder getActivityOrBuilder(int index) {
        return this.activity_.get(index);
    }

    /**
     * Replaces a frozen list, either the shared empty one or one frozen by MAKE_IMMUTABLE, with a
     * modifiable copy, so mutations touch only this instance's list.
     */
    private void ensureActivityIsMutable() {
        if (!this.activity_.isModifiable()) {
            this.activity_ = GeneratedMessageLite.mutableCopy(this.activity_);
        }
    }

    private void setActivity(int index, Activity value) {
        // The null check runs before the copy, so a rejected value leaves the list as it was.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureActivityIsMutable();
        this.activity_.set(index, value);
    }

    private void setActivity(int index, Activity.Builder builderForValue) {
        ensureActivityIsMutable();
        this.activity_.set(index, builderForValue.build());
    }

    private void addActivity(Activity value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureActivityIsMutable();
        this.activity_.add(value);
    }

    private void addActivity(int index, Activity value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureActivityIsMutable();
        this.activity_.add(index, value);
    }

    private void addActivity(Activity.Builder builderForValue) {
        ensureActivityIsMutable();
        this.activity_.add(builderForValue.build());
    }

    private void addActivity(int index, Activity.Builder builderForValue) {
        ensureActivityIsMutable();
        this.activity_.add(index, builderForValue.build());
    }

    private void addAllActivity(Iterable<? extends Activity> values) {
        ensureActivityIsMutable();
        AbstractMessageLite.addAll(values, this.activity_);
    }

    private void clearActivity() {
        // Swaps in the shared empty list instead of clearing in place, so a frozen list that
        // another instance may share is never modified.
        this.activity_ = emptyProtobufList();
    }

    private void removeActivity(int index) {
        ensureActivityIsMutable();
        // Later entries shift down by one; an index outside 0..count-1 makes the list throw.
        this.activity_.remove(index);
    }

    @Override
    public long getLastHistoryId() {
        return this.lastHistoryId_;
    }

    private void setLastHistoryId(long value) {
        this.lastHistoryId_ = value;
    }

    private void clearLastHistoryId() {
        this.lastHistoryId_ = 0;
    }

    @Override
    public long getLastSeen() {
        return this.lastSeen_;
    }

    private void setLastSeen(long value) {
        this.lastSeen_ = value;
    }

    private void clearLastSeen() {
        this.lastSeen_ = 0;
    }

    /**
     * Writes in field-number order: one length-delimited record per activity under field 1, then
     * each number only when non-zero; an empty list with both numbers 0 writes no bytes at all.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (int i = 0; i < this.activity_.size(); i++) {
            output.writeMessage(1, this.activity_.get(i));
        }
        if (this.lastHistoryId_ != 0) {
            output.a(2, this.lastHistoryId_);
        }
        if (this.lastSeen_ != 0) {
            output.a(3, this.lastSeen_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the cached total is reused afterwards, which relies on the
        // instance not changing once its size has been asked for.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.activity_.size(); i++) {
            // Each entry costs its tag, its length prefix and its own bytes, e.g. a 5-byte
            // activity adds 1 + 1 + 5 = 7.
            size += CodedOutputStream.computeMessageSize(1, this.activity_.get(i));
        }
        // Uses the same non-zero tests as writeTo, so the computed size matches the bytes written.
        if (this.lastHistoryId_ != 0) {
            size += CodedOutputStream.d(2, this.lastHistoryId_);
        }
        if (this.lastSeen_ != 0) {
            size += CodedOutputStream.d(3, this.lastSeen_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parse overload starts from DEFAULT_INSTANCE and throws InvalidProtocolBufferException
     * for malformed input.
     */
    public static SyncActivityResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SyncActivityResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SyncActivityResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SyncActivityResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SyncActivityResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SyncActivityResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix before the message body, so several messages can be read one
     * after another from one stream.
     */
    public static SyncActivityResponse parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SyncActivityResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SyncActivityResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SyncActivityResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merging prototype into the empty message keeps its non-zero numbers and copies in its
     * activities.
     */
    public static Builder newBuilder(SyncActivityResponse prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // GET_PARSER leaves the switch through break to reach the lazy parser creation below;
        // unknown requests throw UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SyncActivityResponse();
            // A non-null result reports the message as initialized; no fields here need checking.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the list so the instance stops accepting list changes; the two numbers
                // need no freezing.
                this.activity_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                SyncActivityResponse other = (SyncActivityResponse) arg1;
                // Under a merge the list visit appends other's activities after this one's, and
                // each number is taken from other only when other's is non-zero, e.g. lastSeen 7
                // merged with 0 stays 7, merged with 9 becomes 9.
                this.activity_ = visitor.visitList(this.activity_, other.activity_);
                this.lastHistoryId_ = visitor.visitLong(this.lastHistoryId_ != 0, this.lastHistoryId_, other.lastHistoryId_ != 0, other.lastHistoryId_);
                this.lastSeen_ = visitor.visitLong(this.lastSeen_ != 0, this.lastSeen_, other.lastSeen_ != 0, other.lastSeen_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                boolean done = false;
                while (!done) {
                    int tag;
                    try {
                        // readTag yields 0 at the end of input, which ends the loop below.
                        tag = ((CodedInputStream) arg0).readTag();
                        if (tag != 0) {
                            // 10 is field 1 length-delimited (1 * 8 + 2), 16 is field 2 varint (2
                            // * 8 + 0), 24 is field 3 varint (3 * 8 + 0); any other tag is
                            // skipped.
                            if (tag != 10) {
                                if (tag != 16) {
                                    if (tag != 24) {
                                        // skipField returns false on an end-group tag; that also
                                        // ends the loop, which then falls through to the
                                        // default-instance return.
                                        if (!((CodedInputStream) arg0).skipField(tag)) {
                                            done = true;
                                            break;
                                        }
                                    } else {
                                        this.lastSeen_ = ((CodedInputStream) arg0).f();
                                    }
                                } else {
                                    // When a number appears more than once in the input, the last
                                    // occurrence wins.
                                    this.lastHistoryId_ = ((CodedInputStream) arg0).f();
                                }
                            } else {
                                // The list may still be the frozen empty one here, so it is copied
                                // before the first add; each tag-10 record appends one activity.
                                if (!this.activity_.isModifiable()) {
                                    this.activity_ = GeneratedMessageLite.mutableCopy(this.activity_);
                                }
                                this.activity_.add(((CodedInputStream) arg0).readMessage(Activity.parser(), (ExtensionRegistryLite) arg1));
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Failures leave as a RuntimeException whose cause carries this partly
                        // filled message; an I/O error is first turned into an
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // fall through
            case GET_DEFAULT_INSTANCE:
                // Also reached when MERGE_FROM_STREAM finishes, because that case falls through.
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                break;
            default:
                throw new UnsupportedOperationException();
        }
        // Double-checked creation: only the first caller builds the parser, which creates new
        // messages from DEFAULT_INSTANCE.
        if (PARSER == null) {
            synchronized (SyncActivityResponse.class) {
                if (PARSER == null) {
                    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                }
            }
        }
        return PARSER;
    }

    public static SyncActivityResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SyncActivityResponse> parser() {
        // Goes through getParserForType, which lands in the GET_PARSER path of dynamicMethod.
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned and freezes its list, so the shared default
        // cannot be changed through it.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
