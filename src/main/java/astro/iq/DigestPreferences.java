/*
 * Holds a set of daily and weekly digest on/off switches plus a string-to-boolean map, and
 * converts them to and from the protocol buffer wire format through the lite runtime. Callers get
 * an instance from newBuilder or one of the static parse methods. The Builder passes each change
 * to a private mutator on its wrapped instance after copyOnWrite, while its getters read straight
 * through. dynamicMethod is the single entry point the runtime calls to create instances, merge,
 * parse a stream and supply the parser. writeTo and getSerializedSize must agree field for field,
 * and the size is cached after it is first computed.
 */
package astro.iq;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

/**
 * Field mutators are private, so code outside this class changes values only through Builder.
 */
public final class DigestPreferences extends GeneratedMessageLite<DigestPreferences, DigestPreferences.Builder> implements DigestPreferencesOrBuilder {
    /**
     * Field numbers used in wire tags; a boolean field N is written with tag N<<3 (varint wire
     * type 0), so field 1 becomes tag 8 and field 8 becomes tag 64, matching the cases in the
     * stream parser.
     */
    public static final int DAILY_ACTIVITY_FIELD_NUMBER = 4;
    public static final int DAILY_CALENDAR_FIELD_NUMBER = 5;
    public static final int DAILY_ENABLED_FIELD_NUMBER = 1;
    public static final int DAILY_TRACKING_FIELD_NUMBER = 3;
    /**
     * Shared empty message used as the prototype for builders and the parser; the static block
     * below freezes it.
     */
    private static final DigestPreferences DEFAULT_INSTANCE = new DigestPreferences();
    /**
     * Created lazily under a lock in GET_PARSER; volatile so the unlocked first read sees a fully
     * constructed parser.
     */
    private static volatile Parser<DigestPreferences> PARSER = null;
    public static final int WEEKLY_ENABLED_FIELD_NUMBER = 2;
    public static final int WEEKLY_SWEEP_INBOX_FIELD_NUMBER = 6;
    public static final int WEEKLY_UNSUBSCRIBE_FIELD_NUMBER = 8;
    public static final int WEEKLY_VIP_FIELD_NUMBER = 7;
    private boolean dailyActivity_;
    /**
     * Starts as the shared empty map field, which is not mutable, so any write must first go
     * through internalGetMutableDailyCalendar or the matching isMutable check in the stream
     * parser.
     */
    private MapFieldLite<String, Boolean> dailyCalendar_ = MapFieldLite.emptyMapField();
    private boolean dailyEnabled_;
    private boolean dailyTracking_;
    /**
     * Only changed in this class by being OR-ed with another message's value during a merge.
     */
    private int bitField0_;
    private boolean weeklyEnabled_;
    private boolean weeklySweepInbox_;
    private boolean weeklyUnsubscribe_;
    private boolean weeklyVip_;

    /**
     * Every mutator calls copyOnWrite before touching the wrapped instance, so a message already
     * returned from build() keeps its values; the read methods skip that call and look at the
     * current instance directly.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<DigestPreferences, Builder> implements DigestPreferencesOrBuilder {
        /**
         * Starts from the frozen default; the first copyOnWrite replaces it with a fresh mutable
         * copy.
         */
        private Builder() {
            super(DigestPreferences.DEFAULT_INSTANCE);
        }

        public Builder clearDailyActivity() {
            copyOnWrite();
            ((DigestPreferences) this.instance).clearDailyActivity();
            return this;
        }

        /**
         * Clears through the mutable view, which copies a still-shared map first, so maps held by
         * other messages stay untouched.
         */
        public Builder clearDailyCalendar() {
            copyOnWrite();
            ((DigestPreferences) this.instance).getMutableDailyCalendarMap().clear();
            return this;
        }

        public Builder clearDailyEnabled() {
            copyOnWrite();
            ((DigestPreferences) this.instance).clearDailyEnabled();
            return this;
        }

        public Builder clearDailyTracking() {
            copyOnWrite();
            ((DigestPreferences) this.instance).clearDailyTracking();
            return this;
        }

        public Builder clearWeeklyEnabled() {
            copyOnWrite();
            ((DigestPreferences) this.instance).clearWeeklyEnabled();
            return this;
        }

        public Builder clearWeeklySweepInbox() {
            copyOnWrite();
            ((DigestPreferences) this.instance).clearWeeklySweepInbox();
            return this;
        }

        public Builder clearWeeklyUnsubscribe() {
            copyOnWrite();
            ((DigestPreferences) this.instance).clearWeeklyUnsubscribe();
            return this;
        }

        public Builder clearWeeklyVip() {
            copyOnWrite();
            ((DigestPreferences) this.instance).clearWeeklyVip();
            return this;
        }

        /**
         * Null keys are rejected with NullPointerException, as in putDailyCalendar, so the map
         * never holds a null key.
         */
        @Override
        public boolean containsDailyCalendar(String key) {
            if (key != null) {
                return ((DigestPreferences) this.instance).getDailyCalendarMap().containsKey(key);
            }
            throw new NullPointerException();
        }

        @Override
        public boolean getDailyActivity() {
            return ((DigestPreferences) this.instance).getDailyActivity();
        }

        @Override
        @Deprecated
        public Map<String, Boolean> getDailyCalendar() {
            return getDailyCalendarMap();
        }

        @Override
        public int getDailyCalendarCount() {
            return ((DigestPreferences) this.instance).getDailyCalendarMap().size();
        }

        /**
         * Wrapped read-only, so writes must go through putDailyCalendar, putAllDailyCalendar or
         * removeDailyCalendar.
         */
        @Override
        public Map<String, Boolean> getDailyCalendarMap() {
            return Collections.unmodifiableMap(((DigestPreferences) this.instance).getDailyCalendarMap());
        }

        /**
         * A key that is present with value false returns false, not defaultValue; only an absent
         * key falls back to it.
         */
        @Override
        public boolean getDailyCalendarOrDefault(String key, boolean defaultValue) {
            if (key != null) {
                Map<String, Boolean> map = ((DigestPreferences) this.instance).getDailyCalendarMap();
                return map.containsKey(key) ? ((Boolean) map.get(key)).booleanValue() : defaultValue;
            } else {
                throw new NullPointerException();
            }
        }

        /**
         * An absent key throws IllegalArgumentException and a null key throws
         * NullPointerException, so callers must check containsDailyCalendar when the key may be
         * missing.
         */
        @Override
        public boolean getDailyCalendarOrThrow(String key) {
            if (key != null) {
                Map<String, Boolean> map = ((DigestPreferences) this.instance).getDailyCalendarMap();
                if (map.containsKey(key)) {
                    return ((Boolean) map.get(key)).booleanValue();
                }
                throw new IllegalArgumentException();
            }
            throw new NullPointerException();
        }

        @Override
        public boolean getDailyEnabled() {
            return ((DigestPreferences) this.instance).getDailyEnabled();
        }

        @Override
        public boolean getDailyTracking() {
            return ((DigestPreferences) this.instance).getDailyTracking();
        }

        @Override
        public boolean getWeeklyEnabled() {
            return ((DigestPreferences) this.instance).getWeeklyEnabled();
        }

        @Override
        public boolean getWeeklySweepInbox() {
            return ((DigestPreferences) this.instance).getWeeklySweepInbox();
        }

        @Override
        public boolean getWeeklyUnsubscribe() {
            return ((DigestPreferences) this.instance).getWeeklyUnsubscribe();
        }

        @Override
        public boolean getWeeklyVip() {
            return ((DigestPreferences) this.instance).getWeeklyVip();
        }

        /**
         * Keys that are already present get the new values from values.
         */
        public Builder putAllDailyCalendar(Map<String, Boolean> values) {
            copyOnWrite();
            ((DigestPreferences) this.instance).getMutableDailyCalendarMap().putAll(values);
            return this;
        }

        /**
         * The key is checked before copyOnWrite, so a null key throws without copying the
         * instance; the value is boxed because the map stores Boolean.
         */
        public Builder putDailyCalendar(String key, boolean value) {
            if (key != null) {
                copyOnWrite();
                ((DigestPreferences) this.instance).getMutableDailyCalendarMap().put(key, Boolean.valueOf(value));
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * Removing an absent key changes nothing, but the copy is still made.
         */
        public Builder removeDailyCalendar(String key) {
            if (key != null) {
                copyOnWrite();
                ((DigestPreferences) this.instance).getMutableDailyCalendarMap().remove(key);
                return this;
            }
            throw new NullPointerException();
        }

        public Builder setDailyActivity(boolean value) {
            copyOnWrite();
            ((DigestPreferences) this.instance).setDailyActivity(value);
            return this;
        }

        public Builder setDailyEnabled(boolean value) {
            copyOnWrite();
            ((DigestPreferences) this.instance).setDailyEnabled(value);
            return this;
        }

        public Builder setDailyTracking(boolean value) {
            copyOnWrite();
            ((DigestPreferences) this.instance).setDailyTracking(value);
            return this;
        }

        public Builder setWeeklyEnabled(boolean value) {
            copyOnWrite();
            ((DigestPreferences) this.instance).setWeeklyEnabled(value);
            return this;
        }

        public Builder setWeeklySweepInbox(boolean value) {
            copyOnWrite();
            ((DigestPreferences) this.instance).setWeeklySweepInbox(value);
            return this;
        }

        public Builder setWeeklyUnsubscribe(boolean value) {
            copyOnWrite();
            ((DigestPreferences) this.instance).setWeeklyUnsubscribe(value);
            return this;
        }

        public Builder setWeeklyVip(boolean value) {
            copyOnWrite();
            ((DigestPreferences) this.instance).setWeeklyVip(value);
            return this;
        }
    }

    /**
     * Lazy holder: the prototype map entry, with a string key defaulting to "" and a boolean value
     * defaulting to false, is built only when field 5 is first parsed or serialized, and it reads
     * and writes each entry as its own length-delimited submessage.
     */
    private static final class DailyCalendarDefaultEntryHolder {
        static final MapEntryLite<String, Boolean> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.BOOL, Boolean.valueOf(false));
    }

    static {
        // Freezes the default instance's map so the shared prototype cannot be changed through any
        // message that still refers to it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private DigestPreferences() {
    }

    /**
     * Clearing a boolean resets it to false, which is the value writeTo omits.
     */
    private void clearDailyActivity() {
        this.dailyActivity_ = false;
    }

    private void clearDailyEnabled() {
        this.dailyEnabled_ = false;
    }

    private void clearDailyTracking() {
        this.dailyTracking_ = false;
    }

    private void clearWeeklyEnabled() {
        this.weeklyEnabled_ = false;
    }

    private void clearWeeklySweepInbox() {
        this.weeklySweepInbox_ = false;
    }

    private void clearWeeklyUnsubscribe() {
        this.weeklyUnsubscribe_ = false;
    }

    private void clearWeeklyVip() {
        this.weeklyVip_ = false;
    }

    /**
     * The returned instance is frozen and shared; use newBuilder to derive a changed copy.
     */
    public static DigestPreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns a writable map, copying the backing field first if it is frozen.
     */
    private Map<String, Boolean> getMutableDailyCalendarMap() {
        return internalGetMutableDailyCalendar();
    }

    private MapFieldLite<String, Boolean> internalGetDailyCalendar() {
        return this.dailyCalendar_;
    }

    /**
     * While the field is the empty singleton or frozen by makeImmutable, isMutable is false, so it
     * is replaced by a private copy; later calls find it mutable and reuse that copy.
     */
    private MapFieldLite<String, Boolean> internalGetMutableDailyCalendar() {
        if (!this.dailyCalendar_.isMutable()) {
            this.dailyCalendar_ = this.dailyCalendar_.mutableCopy();
        }
        return this.dailyCalendar_;
    }

    /**
     * Reads a varint length prefix first, so several messages can follow one another in a stream;
     * the plain parseFrom overloads read the input to its end instead.
     */
    public static DigestPreferences parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DigestPreferences parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DigestPreferences parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DigestPreferences parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DigestPreferences parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DigestPreferences parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DigestPreferences parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DigestPreferences parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DigestPreferences parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DigestPreferences parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Returns the parser that GET_PARSER creates lazily.
     */
    public static Parser<DigestPreferences> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Setters are private; Builder is their only caller here.
     */
    private void setDailyActivity(boolean value) {
        this.dailyActivity_ = value;
    }

    private void setDailyEnabled(boolean value) {
        this.dailyEnabled_ = value;
    }

    private void setDailyTracking(boolean value) {
        this.dailyTracking_ = value;
    }

    private void setWeeklyEnabled(boolean value) {
        this.weeklyEnabled_ = value;
    }

    private void setWeeklySweepInbox(boolean value) {
        this.weeklySweepInbox_ = value;
    }

    private void setWeeklyUnsubscribe(boolean value) {
        this.weeklyUnsubscribe_ = value;
    }

    private void setWeeklyVip(boolean value) {
        this.weeklyVip_ = value;
    }

    /**
     * Starts from the default instance, so every boolean begins false and the map empty.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges prototype into an all-false, empty builder; because a merge only carries over true
     * booleans and adds map entries, the result equals prototype.
     */
    public static Builder newBuilder(DigestPreferences prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // z is used only by the VISIT case.
        boolean z = true;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DigestPreferences();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Only the map needs freezing, because the other fields are primitives.
            case MAKE_IMMUTABLE:
                this.dailyCalendar_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            // With the merge visitor, visitBoolean keeps this message's value unless the other
            // message's has-flag is set, and here the flag is the value itself; so a true in other
            // overwrites, while a false in other never clears a true (this true, other false gives
            // true).
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                DigestPreferences other = (DigestPreferences) arg1;
                this.dailyEnabled_ = visitor.visitBoolean(this.dailyEnabled_, this.dailyEnabled_, other.dailyEnabled_, other.dailyEnabled_);
                this.weeklyEnabled_ = visitor.visitBoolean(this.weeklyEnabled_, this.weeklyEnabled_, other.weeklyEnabled_, other.weeklyEnabled_);
                this.dailyTracking_ = visitor.visitBoolean(this.dailyTracking_, this.dailyTracking_, other.dailyTracking_, other.dailyTracking_);
                this.dailyActivity_ = visitor.visitBoolean(this.dailyActivity_, this.dailyActivity_, other.dailyActivity_, other.dailyActivity_);
                // A merge adds other's entries to this map and replaces the values of keys present
                // in both.
                this.dailyCalendar_ = visitor.visitMap(this.dailyCalendar_, other.internalGetDailyCalendar());
                this.weeklySweepInbox_ = visitor.visitBoolean(this.weeklySweepInbox_, this.weeklySweepInbox_, other.weeklySweepInbox_, other.weeklySweepInbox_);
                this.weeklyVip_ = visitor.visitBoolean(this.weeklyVip_, this.weeklyVip_, other.weeklyVip_, other.weeklyVip_);
                // z ends equal to other.weeklyUnsubscribe_, giving the same call shape as the
                // fields above.
                boolean z2 = this.weeklyUnsubscribe_;
                boolean z3 = this.weeklyUnsubscribe_;
                if (!other.weeklyUnsubscribe_) {
                    z = false;
                }
                this.weeklyUnsubscribe_ = visitor.visitBoolean(z2, z3, z, other.weeklyUnsubscribe_);
                // Bit fields are combined only for a merge; other visitors leave bitField0_ as it
                // is.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            // Reads tagged fields until tag 0 (end of input) or a tag that skipField refuses, such
            // as an end-group tag; a repeated scalar tag overwrites the earlier value, so the last
            // one wins.
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.dailyEnabled_ = input.readBool();
                                break;
                            case 16:
                                this.weeklyEnabled_ = input.readBool();
                                break;
                            case 24:
                                this.dailyTracking_ = input.readBool();
                                break;
                            case 32:
                                this.dailyActivity_ = input.readBool();
                                break;
                            // Tag 42 is field 5 with wire type 2; each occurrence carries one map
                            // entry, and the map is made mutable first because a fresh instance
                            // still holds the frozen empty map.
                            case 42:
                                if (!this.dailyCalendar_.isMutable()) {
                                    this.dailyCalendar_ = this.dailyCalendar_.mutableCopy();
                                }
                                DailyCalendarDefaultEntryHolder.defaultEntry.parseInto(this.dailyCalendar_, input, extensionRegistry);
                                break;
                            case 48:
                                this.weeklySweepInbox_ = input.readBool();
                                break;
                            case 56:
                                this.weeklyVip_ = input.readBool();
                                break;
                            case 64:
                                this.weeklyUnsubscribe_ = input.readBool();
                                break;
                            // Unknown fields are skipped rather than stored, so serializing the
                            // parsed message again leaves them out.
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O errors are turned into InvalidProtocolBufferException with the
                        // same message text, so callers see one exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // after parsing, falls through and returns the default instance
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Double-checked creation: the lock makes sure only one parser is published even when
            // threads race here.
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (DigestPreferences.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean getDailyActivity() {
        return this.dailyActivity_;
    }

    @Override
    public boolean getDailyEnabled() {
        return this.dailyEnabled_;
    }

    @Override
    public boolean getDailyTracking() {
        return this.dailyTracking_;
    }

    @Override
    public boolean getWeeklyEnabled() {
        return this.weeklyEnabled_;
    }

    @Override
    public boolean getWeeklySweepInbox() {
        return this.weeklySweepInbox_;
    }

    @Override
    public boolean getWeeklyUnsubscribe() {
        return this.weeklyUnsubscribe_;
    }

    @Override
    public boolean getWeeklyVip() {
        return this.weeklyVip_;
    }

    /**
     * Writes fields in field-number order and leaves out booleans that are false, so a default
     * message serializes to zero bytes; every map entry is written, including entries whose value
     * is false.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.dailyEnabled_) {
            output.writeBool(1, this.dailyEnabled_);
        }
        if (this.weeklyEnabled_) {
            output.writeBool(2, this.weeklyEnabled_);
        }
        if (this.dailyTracking_) {
            output.writeBool(3, this.dailyTracking_);
        }
        if (this.dailyActivity_) {
            output.writeBool(4, this.dailyActivity_);
        }
        for (Map.Entry<String, Boolean> entry : internalGetDailyCalendar().entrySet()) {
            DailyCalendarDefaultEntryHolder.defaultEntry.serializeTo(output, 5, entry.getKey(), entry.getValue());
        }
        if (this.weeklySweepInbox_) {
            output.writeBool(6, this.weeklySweepInbox_);
        }
        if (this.weeklyVip_) {
            output.writeBool(7, this.weeklyVip_);
        }
        if (this.weeklyUnsubscribe_) {
            output.writeBool(8, this.weeklyUnsubscribe_);
        }
    }

    /**
     * The result is cached in memoizedSerializedSize, where -1 means not yet computed; each true
     * boolean adds a one-byte tag plus a one-byte value, so all seven set with an empty map gives
     * 14.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Each branch must mirror the matching write in writeTo, or the length prefix written for
        // delimited or nested output will not match the bytes that follow.
        size = 0;
        if (this.dailyEnabled_) {
            size = 0 + CodedOutputStream.computeBoolSize(1, this.dailyEnabled_);
        }
        if (this.weeklyEnabled_) {
            size += CodedOutputStream.computeBoolSize(2, this.weeklyEnabled_);
        }
        if (this.dailyTracking_) {
            size += CodedOutputStream.computeBoolSize(3, this.dailyTracking_);
        }
        if (this.dailyActivity_) {
            size += CodedOutputStream.computeBoolSize(4, this.dailyActivity_);
        }
        // computeMessageSize counts the tag, the length prefix and the entry body for each key.
        for (Map.Entry<String, Boolean> entry : internalGetDailyCalendar().entrySet()) {
            size += DailyCalendarDefaultEntryHolder.defaultEntry.computeMessageSize(5, entry.getKey(), entry.getValue());
        }
        if (this.weeklySweepInbox_) {
            size += CodedOutputStream.computeBoolSize(6, this.weeklySweepInbox_);
        }
        if (this.weeklyVip_) {
            size += CodedOutputStream.computeBoolSize(7, this.weeklyVip_);
        }
        if (this.weeklyUnsubscribe_) {
            size += CodedOutputStream.computeBoolSize(8, this.weeklyUnsubscribe_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Reads this instance's field directly; the same null rule applies as in the Builder version.
     */
    @Override
    public boolean containsDailyCalendar(String key) {
        if (key != null) {
            return internalGetDailyCalendar().containsKey(key);
        }
        throw new NullPointerException();
    }

    @Override
    @Deprecated
    public Map<String, Boolean> getDailyCalendar() {
        return getDailyCalendarMap();
    }

    @Override
    public int getDailyCalendarCount() {
        return internalGetDailyCalendar().size();
    }

    /**
     * Callers cannot change the map through this view.
     */
    @Override
    public Map<String, Boolean> getDailyCalendarMap() {
        return Collections.unmodifiableMap(internalGetDailyCalendar());
    }

    /**
     * Same lookup rules as the Builder method, applied to this instance's field.
     */
    @Override
    public boolean getDailyCalendarOrDefault(String key, boolean defaultValue) {
        if (key != null) {
            Map<String, Boolean> map = internalGetDailyCalendar();
            return map.containsKey(key) ? ((Boolean) map.get(key)).booleanValue() : defaultValue;
        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public boolean getDailyCalendarOrThrow(String key) {
        if (key != null) {
            Map<String, Boolean> map = internalGetDailyCalendar();
            if (map.containsKey(key)) {
                return ((Boolean) map.get(key)).booleanValue();
            }
            throw new IllegalArgumentException();
        }
        throw new NullPointerException();
    }
}
