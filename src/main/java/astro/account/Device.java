/*
 * Holds one device record: string id, name, app id and push sound, an enum type, an int mail
 * window, a priority-inbox flag, a string-to-boolean unified-inbox map and an optional nested
 * grace-period message. Device exposes public getters and private setters. The nested Builder is
 * the public way to change values: it calls copyOnWrite() and then those setters on its instance.
 * writeTo and getSerializedSize emit only fields holding non-default values, in field-number
 * order. dynamicMethod answers the base class's requests for new instances, merging, stream
 * parsing and the shared parser, and one default instance built at class load seeds every builder
 * and parse.
 */
package astro.account;

import astro.common.DeviceType;

import com.google.c.ac;
import com.google.c.ah;
import com.google.c.ai;
import com.google.c.am;
import com.google.c.az;
import com.google.c.m;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

/**
 * Instances come only from the private constructor, called in dynamicMethod's NEW_MUTABLE_INSTANCE
 * case and in the static initializer.
 */
public final class Device extends v<Device, Device.Builder>
        implements DeviceOrBuilder {
    /**
     * Built once in the static block and passed as the starting point to every parseFrom overload
     * and builder; the clear methods for the strings read their empty values back from it.
     */
    private static final Device DEFAULT_INSTANCE;
    /**
     * Field numbers here match the first argument of each write in writeTo and the tags in
     * MERGE_FROM_STREAM, where tag = number × 8 + wire type: app id 5 gives 5 × 8 + 2 = 42.
     */
    public static final int APP_ID_FIELD_NUMBER = 5;
    /**
     * Read and written only in dynamicMethod's VISIT case, where the other instance's bits are
     * OR-ed in when the visitor is v.j.a.
     */
    private int bitField0_;
    private String appId_;
    private boolean priorityInbox_;
    /**
     * Never null: it starts as ai.a() and is swapped for b()'s result before any write whenever
     * d() returns false.
     */
    private ai<String, Boolean> unifiedInbox_;
    private String id_;
    /**
     * Raw enum number, kept even when DeviceType has no constant for it, so writeTo emits it
     * unchanged.
     */
    private int type_;
    private String name_;
    private int mailWindow_;
    private String pushNotificationSound_;
    /**
     * Null means unset; getUndoSendGracePeriod substitutes m.c(), but hasUndoSendGracePeriod still
     * reports false and writeTo skips field 9.
     */
    private m undoSendGracePeriod_;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 3;
    public static final int MAIL_WINDOW_FIELD_NUMBER = 4;
    public static final int PRIORITY_INBOX_FIELD_NUMBER = 6;
    public static final int UNIFIED_INBOX_FIELD_NUMBER = 7;
    public static final int PUSH_NOTIFICATION_SOUND_FIELD_NUMBER = 8;
    public static final int UNDO_SEND_GRACE_PERIOD_FIELD_NUMBER = 9;
    /**
     * Created lazily in GET_PARSER; volatile so the double-checked lock there publishes a fully
     * built parser to other threads.
     */
    private static volatile am<Device> PARSER;

    /**
     * Every string starts as "" rather than null, so the isEmpty() checks in writeTo,
     * getSerializedSize and VISIT never meet a null, and the default instance made here supplies
     * the values the string clear methods reset to.
     */
    private Device() {
        this.unifiedInbox_ = ai.a();

        this.id_ = "";
        this.name_ = "";
        this.appId_ = "";
        this.pushNotificationSound_ = "";
    }

    public String getId() {
        return this.id_;
    }

    /**
     * A new byte form is produced from id_ on each call; nothing is cached.
     */
    public com.google.c.h getIdBytes() {
        return com.google.c.h.a(this.id_);
    }

    /**
     * Null is rejected before assignment, so a failed call leaves id_ as it was.
     */
    private void setId(String id) {
        if (id == null) {
            throw new NullPointerException();
        }

        this.id_ = id;
    }

    /**
     * Resets to the default instance's id, which the constructor set to "".
     */
    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    /**
     * id_ is assigned from value.c() only after checkByteStringIsUtf8 returns.
     */
    private void setIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.id_ = value.c();
    }

    public int getTypeValue() {
        return this.type_;
    }

    /**
     * When forNumber finds no constant for the stored number it returns null, which is reported as
     * UNRECOGNIZED; getTypeValue still returns the raw number.
     */
    public DeviceType getType() {
        DeviceType result = DeviceType.forNumber(this.type_);
        return result == null ? DeviceType.UNRECOGNIZED : result;
    }

    /**
     * Accepts any int without a range check; writeTo emits it as-is unless it equals
     * DEVICE_UNKNOWN's number.
     */
    private void setTypeValue(int value) {
        this.type_ = value;
    }

    private void setType(DeviceType value) {
        if (value == null) {
            throw new NullPointerException();
        }

        this.type_ = value.getNumber();
    }

    /**
     * Zero, the same value VISIT treats as absent.
     */
    private void clearType() {
        this.type_ = 0;
    }

    public String getName() {
        return this.name_;
    }

    public com.google.c.h getNameBytes() {
        return com.google.c.h.a(this.name_);
    }

    private void setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        this.name_ = value;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.name_ = value.c();
    }

    public int getMailWindow() {
        return this.mailWindow_;
    }

    /**
     * No range check; zero is the default and is left out by writeTo and getSerializedSize.
     */
    private void setMailWindow(int value) {
        this.mailWindow_ = value;
    }

    private void clearMailWindow() {
        this.mailWindow_ = 0;
    }

    public String getAppId() {
        return this.appId_;
    }

    public com.google.c.h getAppIdBytes() {
        return com.google.c.h.a(this.appId_);
    }

    private void setAppId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        this.appId_ = value;
    }

    private void clearAppId() {
        this.appId_ = getDefaultInstance().getAppId();
    }

    private void setAppIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.appId_ = value.c();
    }

    public boolean getPriorityInbox() {
        return this.priorityInbox_;
    }

    /**
     * Only true is serialized, so a stored false is never written.
     */
    private void setPriorityInbox(boolean value) {
        this.priorityInbox_ = value;
    }

    private void clearPriorityInbox() {
        this.priorityInbox_ = false;
    }

    /**
     * Returns the field without the d()/b() step; every caller only reads the map.
     */
    private ai<String, Boolean> internalGetUnifiedInbox() {
        return this.unifiedInbox_;
    }

    /**
     * When d() returns false the map is first replaced by b()'s result, so writes land on that
     * replacement rather than on the earlier map object; the Builder's put, putAll, remove and
     * clear all come through here.
     */
    private ai<String, Boolean> internalGetMutableUnifiedInbox() {
        if (!this.unifiedInbox_.d()) {
            this.unifiedInbox_ = this.unifiedInbox_.b();
        }
        return this.unifiedInbox_;
    }

    public int getUnifiedInboxCount() {
        return internalGetUnifiedInbox().size();
    }

    public boolean containsUnifiedInbox(String key) {
        if (key == null) {
            throw new NullPointerException();
        }

        return internalGetUnifiedInbox().containsKey(key);
    }

    @Deprecated
    public Map<String, Boolean> getUnifiedInbox() {
        return getUnifiedInboxMap();
    }

    /**
     * Wrapped by Collections.unmodifiableMap, so a put or remove through the returned view throws
     * UnsupportedOperationException; changes go through the Builder.
     */
    public Map<String, Boolean> getUnifiedInboxMap() {
        return Collections.unmodifiableMap(internalGetUnifiedInbox());
    }

    /**
     * A null key throws instead of returning the default. For the map {"work": true}, key "home"
     * with default false gives false and key "work" gives true.
     */
    public boolean getUnifiedInboxOrDefault(String key, boolean defaultValue) {
        if (key == null) {
            throw new NullPointerException();
        }

        ai<String, Boolean> map = internalGetUnifiedInbox();

        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * A missing key throws IllegalArgumentException instead of returning false, which separates an
     * absent key from a stored false.
     */
    public boolean getUnifiedInboxOrThrow(String key) {
        if (key == null) {
            throw new NullPointerException();
        }

        ai<String, Boolean> map = internalGetUnifiedInbox();

        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }

        return ((Boolean) map.get(key)).booleanValue();
    }

    /**
     * Private; only the Builder calls it, always after copyOnWrite().
     */
    private Map<String, Boolean> getMutableUnifiedInboxMap() {
        return internalGetMutableUnifiedInbox();
    }

    public String getPushNotificationSound() {
        return this.pushNotificationSound_;
    }

    public com.google.c.h getPushNotificationSoundBytes() {
        return com.google.c.h.a(this.pushNotificationSound_);
    }

    private void setPushNotificationSound(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        this.pushNotificationSound_ = value;
    }

    private void clearPushNotificationSound() {
        this.pushNotificationSound_ = getDefaultInstance().getPushNotificationSound();
    }

    private void setPushNotificationSoundBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.pushNotificationSound_ = value.c();
    }

    /**
     * Separates unset from set: after clearUndoSendGracePeriod this returns false even though the
     * getter still returns a non-null m.c().
     */
    public boolean hasUndoSendGracePeriod() {
        return this.undoSendGracePeriod_ != null;
    }

    public m getUndoSendGracePeriod() {
        return this.undoSendGracePeriod_ == null ? m.c() : this.undoSendGracePeriod_;
    }

    private void setUndoSendGracePeriod(m value) {
        if (value == null) {
            throw new NullPointerException();
        }

        this.undoSendGracePeriod_ = value;
    }

    /**
     * Takes a builder and stores whatever its build() returns.
     */
    private void setUndoSendGracePeriod(m.a_2 builderForValue) {
        this.undoSendGracePeriod_ = ((m) builderForValue.build());
    }

    /**
     * When nothing is set, or the current value is the very object m.c() returns, value replaces
     * it; otherwise a builder is made from the current value with m.a, value is merged into it,
     * and buildPartial() gives the stored result.
     */
    private void mergeUndoSendGracePeriod(m value) {
        if ((this.undoSendGracePeriod_ != null) && (this.undoSendGracePeriod_ != m.c())) {
            this.undoSendGracePeriod_ = ((m) ((m.a_2) m.a(this.undoSendGracePeriod_).mergeFrom(value)).buildPartial());
        } else {
            this.undoSendGracePeriod_ = value;
        }
    }

    /**
     * Back to null, so hasUndoSendGracePeriod turns false and writeTo omits field 9.
     */
    private void clearUndoSendGracePeriod() {
        this.undoSendGracePeriod_ = null;
    }

    /**
     * Fields at their default are skipped: empty strings, a zero mail window, a false flag, a type
     * equal to DEVICE_UNKNOWN's number and a null grace period. Each condition and write call here
     * must stay paired with the matching size call in getSerializedSize, or the computed size
     * stops matching the bytes written.
     */
    public void writeTo(com.google.c.j output)
            throws IOException {
        if (!this.id_.isEmpty()) {
            output.a(1, getId());
        }
        if (this.type_ != DeviceType.DEVICE_UNKNOWN.getNumber()) {
            output.e(2, this.type_);
        }
        if (!this.name_.isEmpty()) {
            output.a(3, getName());
        }
        if (this.mailWindow_ != 0) {
            output.b(4, this.mailWindow_);
        }
        if (!this.appId_.isEmpty()) {
            output.a(5, getAppId());
        }
        if (this.priorityInbox_){
            output.a(6, this.priorityInbox_);
        }
        // Each map entry is written as its own field-7 record through the shared defaultEntry, so
        // an empty map writes nothing.
        for (Map.Entry entry : internalGetUnifiedInbox().entrySet()) {
            ((ah)UnifiedInboxDefaultEntryHolder.defaultEntry).a(output, 7, entry.getKey(), entry.getValue());
        }
        if (!this.pushNotificationSound_.isEmpty()) {
            output.a(8, getPushNotificationSound());
        }
        if (this.undoSendGracePeriod_ != null) {
            output.a(9, getUndoSendGracePeriod());
        }
    }

    /**
     * The result is kept in memoizedSerializedSize, with -1 meaning not yet computed; later calls
     * return the kept number without walking the fields.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.id_.isEmpty()) {
            size += com.google.c.j.b(1, getId());
        }
        if (this.type_ != DeviceType.DEVICE_UNKNOWN.getNumber()) {
            size += com.google.c.j.i(2, this.type_);
        }
        if (!this.name_.isEmpty()) {
            size += com.google.c.j.b(3, getName());
        }
        if (this.mailWindow_ != 0) {
            // Pairs with output.b(4, ...) in writeTo, just as j.i pairs with output.e for the
            // type; changing one write call needs its size call changed too.
            size += com.google.c.j.f(4, this.mailWindow_);
        }
        if (!this.appId_.isEmpty()) {
            size += com.google.c.j.b(5, getAppId());
        }
        if (this.priorityInbox_) {
            size += com.google.c.j.b(6, this.priorityInbox_);
        }

        // Adds one entry record per key, matching the loop in writeTo; two keys add two entry
        // sizes.
        for (Map.Entry entry : internalGetUnifiedInbox().entrySet()) {
            size += ((ah)UnifiedInboxDefaultEntryHolder.defaultEntry).a(7,
                    entry.getKey(), entry.getValue());
        }
        if (!this.pushNotificationSound_.isEmpty()) {
            size += com.google.c.j.b(8, getPushNotificationSound());
        }
        if (this.undoSendGracePeriod_ != null) {
            size += com.google.c.j.c(9, getUndoSendGracePeriod());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE to the base class as the prototype; the
     * byte forms declare ac and the stream forms IOException.
     */
    public static Device parseFrom(com.google.c.h data)
            throws ac {
        return (Device) v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Device parseFrom(com.google.c.h data, s extensionRegistry)
            throws ac {
        return (Device) v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Device parseFrom(byte[] data)
            throws ac {
        return (Device) v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Device parseFrom(byte[] data, s extensionRegistry)
            throws ac {
        return (Device) v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Device parseFrom(InputStream input)
            throws IOException {
        return (Device) v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Device parseFrom(InputStream input, s extensionRegistry)
            throws IOException {
        return (Device) v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Uses the inherited parseDelimitedFrom rather than v.parseFrom, again with DEFAULT_INSTANCE
     * as prototype.
     */
    public static Device parseDelimitedFrom(InputStream input)
            throws IOException {
        return (Device) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Device parseDelimitedFrom(InputStream input, s extensionRegistry)
            throws IOException {
        return (Device) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Device parseFrom(com.google.c.i input)
            throws IOException {
        return (Device) v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Device parseFrom(com.google.c.i input, s extensionRegistry)
            throws IOException {
        return (Device) v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from a builder of the default instance and then applies prototype through mergeFrom.
     */
    public static Builder newBuilder(Device prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Single entry point through which the base class asks for instances, builders, merging,
     * parsing and the parser, chosen by method; any value not listed throws
     * UnsupportedOperationException.
     */
    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Device();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the map receives a call here; the other fields are strings, numbers, a
                // boolean and a message reference.
                this.unifiedInbox_.c();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                v.l visitor = (v.l) arg0;
                Device other = (Device) arg1;
                // Each scalar passes visitor.a whether this and other hold a non-default value
                // (non-empty string, non-zero number) together with both values, and the visitor
                // chooses the result.
                this.id_ = visitor.a(!this.id_.isEmpty(), this.id_, !other.id_.isEmpty(), other.id_);

                this.type_ = visitor.a(this.type_ != 0, this.type_, other.type_ != 0, other.type_);

                this.name_ = visitor.a(!this.name_.isEmpty(), this.name_, !other.name_.isEmpty(), other.name_);

                this.mailWindow_ = visitor.a(this.mailWindow_ != 0, this.mailWindow_, other.mailWindow_ != 0, other.mailWindow_);

                this.appId_ = visitor.a(!this.appId_.isEmpty(), this.appId_, !other.appId_.isEmpty(), other.appId_);

                // The flag serves as its own presence marker, so false counts as absent.
                this.priorityInbox_ = visitor.a(this.priorityInbox_, this.priorityInbox_, other.priorityInbox_, other.priorityInbox_);

                // The map and, below, the nested message use visitor.a overloads without presence
                // flags; null stands for an unset grace period.
                this.unifiedInbox_ = visitor.a(this.unifiedInbox_, other.internalGetUnifiedInbox());

                this.pushNotificationSound_ = visitor.a(!this.pushNotificationSound_.isEmpty(), this.pushNotificationSound_, !other.pushNotificationSound_.isEmpty(), other.pushNotificationSound_);

                this.undoSendGracePeriod_ = ((m) visitor.a(this.undoSendGracePeriod_, other.undoSendGracePeriod_));

                if (visitor == v.j.a) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                com.google.c.i input = (com.google.c.i) arg0;
                s extensionRegistry = (s) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag of 0 ends the loop; otherwise tag = field number × 8 + wire type,
                        // so 16 is field 2 as a varint and 26 is field 3 length-delimited.
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.id_ = input.l();
                                break;
                            case 16:
                                this.type_ = input.o();
                                break;
                            case 26:
                                this.name_ = input.l();
                                break;
                            case 32:
                                this.mailWindow_ = input.g();
                                break;
                            case 42:
                                this.appId_ = input.l();
                                break;
                            case 48:
                                this.priorityInbox_ = input.j();
                                break;
                            case 58:
                                // The map goes through the same d()/b() step as
                                // internalGetMutableUnifiedInbox before defaultEntry reads one
                                // entry into it.
                                if (!this.unifiedInbox_.d()) {
                                    this.unifiedInbox_ = this.unifiedInbox_.b();
                                }
                                UnifiedInboxDefaultEntryHolder.defaultEntry.a(this.unifiedInbox_, input, extensionRegistry);
                                break;
                            case 66:
                                this.pushNotificationSound_ = input.l();
                                break;
                            case 74:
                                // If a grace period already exists, the newly read one is merged
                                // onto a builder copied from it, so a second occurrence of field 9
                                // is merged into the first instead of discarding it.
                                m.a_2 subBuilder = null;
                                if (this.undoSendGracePeriod_ != null) {
                                    subBuilder = this.undoSendGracePeriod_.toBuilder();
                                }
                                this.undoSendGracePeriod_ = ((m) input.a(m.d(), extensionRegistry));
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.undoSendGracePeriod_);
                                    this.undoSendGracePeriod_ = ((m) subBuilder.buildPartial());
                                }

                                break;
                            default:
                                // Unknown tags go to input.b(tag); a false result stops the loop
                                // just like tag 0.
                                if (!input.b(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (ac e) {
                        // Both failure kinds leave as a RuntimeException around an ac; a plain
                        // IOException is first turned into an ac carrying its message.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new ac(e.getMessage()).a(this));
                    }
                }
                // once the stream is consumed, falls through to return the default instance
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The unlocked test skips the lock once PARSER is set, and the inner test keeps
                // two racing threads from building two parsers.
                if (PARSER == null) {
                    synchronized (Device.class) {
                        if (PARSER == null) {
                            PARSER = new v.b_2(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    public static Device getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static am<Device> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Runs during class initialization, so DEFAULT_INSTANCE is assigned and makeImmutable()
        // applied before any other code can use the class.
        Device defaultInstance = new Device();
        DEFAULT_INSTANCE = defaultInstance;

        defaultInstance.makeImmutable();
    }

    /**
     * Holds a Device in instance; reads go straight to it, and each write calls copyOnWrite()
     * first and then the matching private setter, returning this for chaining.
     */
    public static final class Builder extends v.a_2<Device, Builder>
            implements DeviceOrBuilder {
        /**
         * Starts from DEFAULT_INSTANCE.
         */
        private Builder() {
            super(Device.DEFAULT_INSTANCE);
        }

        public String getId() {
            return ((Device) this.instance).getId();
        }

        public com.google.c.h getIdBytes() {
            return ((Device) this.instance).getIdBytes();
        }

        public Builder setId(String value) {
            copyOnWrite();
            ((Device) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Device) this.instance).clearId();
            return this;
        }

        public Builder setIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((Device) this.instance).setIdBytes(value);
            return this;
        }

        public int getTypeValue() {
            return ((Device) this.instance).getTypeValue();
        }

        public Builder setTypeValue(int value) {
            copyOnWrite();
            ((Device) this.instance).setTypeValue(value);
            return this;
        }

        public DeviceType getType() {
            return ((Device) this.instance).getType();
        }

        public Builder setType(DeviceType value) {
            copyOnWrite();
            ((Device) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((Device) this.instance).clearType();
            return this;
        }

        public String getName() {
            return ((Device) this.instance).getName();
        }

        public com.google.c.h getNameBytes() {
            return ((Device) this.instance).getNameBytes();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((Device) this.instance).setName(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((Device) this.instance).clearName();
            return this;
        }

        public Builder setNameBytes(com.google.c.h value) {
            copyOnWrite();
            ((Device) this.instance).setNameBytes(value);
            return this;
        }

        public int getMailWindow() {
            return ((Device) this.instance).getMailWindow();
        }

        public Builder setMailWindow(int value) {
            copyOnWrite();
            ((Device) this.instance).setMailWindow(value);
            return this;
        }

        public Builder clearMailWindow() {
            copyOnWrite();
            ((Device) this.instance).clearMailWindow();
            return this;
        }

        public String getAppId() {
            return ((Device) this.instance).getAppId();
        }

        public com.google.c.h getAppIdBytes() {
            return ((Device) this.instance).getAppIdBytes();
        }

        public Builder setAppId(String value) {
            copyOnWrite();
            ((Device) this.instance).setAppId(value);
            return this;
        }

        public Builder clearAppId() {
            copyOnWrite();
            ((Device) this.instance).clearAppId();
            return this;
        }

        public Builder setAppIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((Device) this.instance).setAppIdBytes(value);
            return this;
        }

        public boolean getPriorityInbox() {
            return ((Device) this.instance).getPriorityInbox();
        }

        public Builder setPriorityInbox(boolean value) {
            copyOnWrite();
            ((Device) this.instance).setPriorityInbox(value);
            return this;
        }

        public Builder clearPriorityInbox() {
            copyOnWrite();
            ((Device) this.instance).clearPriorityInbox();
            return this;
        }

        /**
         * Counts through the read-only view, so copyOnWrite() is not triggered.
         */
        public int getUnifiedInboxCount() {
            return ((Device) this.instance).getUnifiedInboxMap().size();
        }

        public boolean containsUnifiedInbox(String key) {
            if (key == null) {
                throw new NullPointerException();
            }

            return ((Device) this.instance).getUnifiedInboxMap().containsKey(key);
        }

        public Builder clearUnifiedInbox() {
            copyOnWrite();
            ((Device) this.instance).getMutableUnifiedInboxMap().clear();
            return this;
        }

        /**
         * The null check runs before copyOnWrite(), so a rejected key leaves the builder's
         * instance untouched.
         */
        public Builder removeUnifiedInbox(String key) {
            if (key == null) {
                throw new NullPointerException();
            }

            copyOnWrite();

            ((Device) this.instance).getMutableUnifiedInboxMap().remove(key);
            return this;
        }

        @Deprecated
        public Map<String, Boolean> getUnifiedInbox() {
            return getUnifiedInboxMap();
        }

        public Map<String, Boolean> getUnifiedInboxMap() {
            return Collections.unmodifiableMap(((Device) this.instance).getUnifiedInboxMap());
        }

        public boolean getUnifiedInboxOrDefault(String key, boolean defaultValue) {
            if (key == null) {
                throw new NullPointerException();
            }

            Map map = ((Device) this.instance).getUnifiedInboxMap();

            return map.containsKey(key) ? ((Boolean) map.get(key)).booleanValue() : defaultValue;
        }

        public boolean getUnifiedInboxOrThrow(String key) {
            if (key == null) {
                throw new NullPointerException();
            }

            Map map = ((Device) this.instance).getUnifiedInboxMap();

            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }

            return ((Boolean) map.get(key)).booleanValue();
        }

        /**
         * Same order as removeUnifiedInbox: the key is checked before copyOnWrite(), then the flag
         * is boxed with Boolean.valueOf and stored.
         */
        public Builder putUnifiedInbox(String key, boolean value) {
            if (key == null) {
                throw new NullPointerException();
            }

            copyOnWrite();

            ((Device) this.instance).getMutableUnifiedInboxMap().put(key, Boolean.valueOf(value));
            return this;
        }

        public Builder putAllUnifiedInbox(Map<String, Boolean> values) {
            copyOnWrite();
            ((Device) this.instance).getMutableUnifiedInboxMap().putAll(values);
            return this;
        }

        public String getPushNotificationSound() {
            return ((Device) this.instance).getPushNotificationSound();
        }

        public com.google.c.h getPushNotificationSoundBytes() {
            return ((Device) this.instance).getPushNotificationSoundBytes();
        }

        public Builder setPushNotificationSound(String value) {
            copyOnWrite();
            ((Device) this.instance).setPushNotificationSound(value);
            return this;
        }

        public Builder clearPushNotificationSound() {
            copyOnWrite();
            ((Device) this.instance).clearPushNotificationSound();
            return this;
        }

        public Builder setPushNotificationSoundBytes(com.google.c.h value) {
            copyOnWrite();
            ((Device) this.instance).setPushNotificationSoundBytes(value);
            return this;
        }

        public boolean hasUndoSendGracePeriod() {
            return ((Device) this.instance).hasUndoSendGracePeriod();
        }

        public m getUndoSendGracePeriod() {
            return ((Device) this.instance).getUndoSendGracePeriod();
        }

        public Builder setUndoSendGracePeriod(m value) {
            copyOnWrite();
            ((Device) this.instance).setUndoSendGracePeriod(value);
            return this;
        }

        public Builder setUndoSendGracePeriod(m.a_2 builderForValue) {
            copyOnWrite();
            ((Device) this.instance).setUndoSendGracePeriod(builderForValue);
            return this;
        }

        /**
         * Follows Device.mergeUndoSendGracePeriod: an unset current value or one that is m.c() is
         * replaced, and any other is merged into.
         */
        public Builder mergeUndoSendGracePeriod(m value) {
            copyOnWrite();
            ((Device) this.instance).mergeUndoSendGracePeriod(value);
            return this;
        }

        public Builder clearUndoSendGracePeriod() {
            copyOnWrite();
            ((Device) this.instance).clearUndoSendGracePeriod();
            return this;
        }
    }

    /**
     * A nested holder, so defaultEntry is created only when first read, by the first map write,
     * size count or parse of field 7.
     */
    private static final class UnifiedInboxDefaultEntryHolder {
        /**
         * Key type STRING with default "" and value type BOOL with default false; writeTo,
         * getSerializedSize and MERGE_FROM_STREAM all share this one object, so the map's wire
         * form is set here.
         */
        static final ah<String, Boolean> defaultEntry = ah.a(az.a_2.STRING, "", az.a_2.BOOL, Boolean.valueOf(false));
    }
}
