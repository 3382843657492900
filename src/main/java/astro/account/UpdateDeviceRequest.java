/*
 * Represents a device-update request as a message with six optional singular sub-message fields
 * and one string-to-boolean map, numbered 1 to 7, and converts it to and from a tagged binary
 * form. Readers use has/get methods, which fall back to each type's default instance when a field
 * is unset. The setters are private, and outside callers reach them only through the nested
 * Builder, which calls copyOnWrite before delegating to them. writeTo and getSerializedSize walk
 * the fields in the same ascending order, and the MERGE_FROM_STREAM branch of dynamicMethod reads
 * them back tag by tag. A shared DEFAULT_INSTANCE, made immutable at class load, seeds builders,
 * the parser and every static parseFrom overload.
 */
package astro.account;

import com.google.c.ac;
import com.google.c.ah;
import com.google.c.ai;
import com.google.c.am;
import com.google.c.aq;
import com.google.c.az;
import com.google.c.m;
import com.google.c.s;
import com.google.c.v;
import com.google.c.w;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

public final class UpdateDeviceRequest extends
        v<UpdateDeviceRequest, UpdateDeviceRequest.Builder> implements
        UpdateDeviceRequestOrBuilder {
    /**
     * Private, so the only shown constructions are DEFAULT_INSTANCE and the NEW_MUTABLE_INSTANCE
     * branch; the map field is filled here because every map accessor dereferences unifiedInbox_
     * without a null check.
     */
    private UpdateDeviceRequest() {
        unifiedInbox_ = ai.a();
    }

    /**
     * Touched only in the VISIT branch of dynamicMethod, where the other message's bits are ORed
     * in; no getter or setter in this class reads or sets it.
     */
    private int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Null means unset: hasName tests for null, and writeTo and getSerializedSize skip the field
     * while it stays null.
     */
    private aq name_;

    @Override
    public boolean hasName() {
        return name_ != null;
    }

    @Override
    public aq getName() {
        // Never returns null; when unset it returns aq.c(), so callers must use hasName to tell an
        // unset field from one explicitly set to that same value.
        return name_ == null ? aq.c() : name_;
    }

    /**
     * Rejects null, so unsetting the field is done through clearName instead.
     */
    private void setName(aq value) {
        if (value == null) {
            throw new NullPointerException();
        }
        name_ = value;

    }

    private void setName(aq.a_2 builderForValue) {
        name_ = builderForValue.build();

    }

    /**
     * Replaces the field when it is null or is the very aq.c() object (a reference comparison, not
     * equals); otherwise it starts a builder from the current value, merges value into it and
     * keeps the partial build. Example: with name_ unset, mergeName(x) stores x itself; with name_
     * already holding y, the result is y with x merged on top.
     */
    private void mergeName(aq value) {
        if (name_ != null && name_ != aq.c()) {
            name_ = aq.a(name_).mergeFrom(value)
                    .buildPartial();
        } else {
            name_ = value;
        }

    }

    /**
     * Afterwards hasName reports false and field 1 is left out of writeTo and getSerializedSize.
     */
    private void clearName() {
        name_ = null;
    }

    public static final int PRIORITY_INBOX_FIELD_NUMBER = 2;
    /**
     * Same null-means-unset rule as name_, with d_2.c() returned by the getter while unset.
     */
    private com.google.c.d_2 priorityInbox_;

    @Override
    public boolean hasPriorityInbox() {
        return priorityInbox_ != null;
    }

    @Override
    public com.google.c.d_2 getPriorityInbox() {
        return priorityInbox_ == null ? com.google.c.d_2.c() : priorityInbox_;
    }

    private void setPriorityInbox(com.google.c.d_2 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        priorityInbox_ = value;

    }

    private void setPriorityInbox(com.google.c.d_2.a_2 builderForValue) {
        priorityInbox_ = builderForValue.build();

    }

    private void mergePriorityInbox(com.google.c.d_2 value) {
        // Identity check against d_2.c(): a field holding that default object is replaced
        // outright, not merged into.
        if (priorityInbox_ != null && priorityInbox_ != com.google.c.d_2.c()) {
            priorityInbox_ = com.google.c.d_2.a(priorityInbox_).mergeFrom(value)
                    .buildPartial();
        } else {
            priorityInbox_ = value;
        }

    }

    private void clearPriorityInbox() {
        priorityInbox_ = null;
    }

    public static final int UNIFIED_INBOX_FIELD_NUMBER = 3;
    /**
     * Nested holder, so the entry object built by ah.a is created on first use of the map
     * serialization code rather than when the outer class loads (the standard Java holder-class
     * idiom); it is given STRING as the key type and BOOL as the value type, with false as the
     * value default.
     */
    private static final class UnifiedInboxDefaultEntryHolder {
        static final ah<String, Boolean> defaultEntry = ah.a(
                az.a_2.STRING, "",
                az.a_2.BOOL, Boolean.valueOf(false));
    }
    /**
     * Assigned in the constructor and swapped only by internalGetMutableUnifiedInbox, the stream
     * parser and VISIT; read paths use it as it is.
     */
    private ai<String, Boolean> unifiedInbox_;
    private ai<String, Boolean> internalGetUnifiedInbox() {
        return unifiedInbox_;
    }
    /**
     * When unifiedInbox_.d() returns false, the field is first replaced by the map that b()
     * returns, and that new object is the one callers then write into; getMutableUnifiedInboxMap
     * and the Builder's put, putAll, remove and clear all come through here.
     */
    private ai<String, Boolean> internalGetMutableUnifiedInbox() {
        if (!unifiedInbox_.d()) {
            unifiedInbox_ = unifiedInbox_.b();
        }
        return unifiedInbox_;
    }

    @Override
    public int getUnifiedInboxCount() {
        return internalGetUnifiedInbox().size();
    }

    @Override
    public boolean containsUnifiedInbox(
            String key) {
        // Null keys fail fast with NullPointerException instead of reaching the map lookup; the
        // OrDefault and OrThrow lookups below apply the same rule.
        if (key == null) {
            throw new NullPointerException();
        }

        return internalGetUnifiedInbox().containsKey(key);
    }
    /**
     * Use {@link #getUnifiedInboxMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, Boolean> getUnifiedInbox() {
        return getUnifiedInboxMap();
    }

    @Override
    public Map<String, Boolean> getUnifiedInboxMap() {
        // Callers get a read-only view; a put on it throws UnsupportedOperationException under the
        // java.util.Collections contract, so changes must go through the Builder.
        return Collections.unmodifiableMap(
                internalGetUnifiedInbox());
    }

    @Override
    public boolean getUnifiedInboxOrDefault(
            String key,
            boolean defaultValue) {
        if (key == null) {
            throw new NullPointerException();
        }

        java.util.Map<String, Boolean> map =
                internalGetUnifiedInbox();
        // A missing key yields defaultValue: with the map {"a"=true},
        // getUnifiedInboxOrDefault("b", false) returns false, while key "a" returns true.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override
    public boolean getUnifiedInboxOrThrow(
            String key) {
        if (key == null) {
            throw new NullPointerException();
        }

        java.util.Map<String, Boolean> map =
                internalGetUnifiedInbox();
        // An absent key raises IllegalArgumentException instead of returning false, so a stored
        // false and a missing key stay distinguishable.
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }
    /**
     * Private, so only code in this file reaches the writable map; it gives the Builder a
     * Map-typed handle on internalGetMutableUnifiedInbox.
     */
    private Map<String, Boolean> getMutableUnifiedInboxMap() {
        return internalGetMutableUnifiedInbox();
    }

    public static final int DEBUG_PUSH_NOTIFICATION_FIELD_NUMBER = 4;
    /**
     * Field 4, with the same null-means-unset handling as priorityInbox_.
     */
    private com.google.c.d_2 debugPushNotification_;

    @Override
    public boolean hasDebugPushNotification() {
        return debugPushNotification_ != null;
    }

    @Override
    public com.google.c.d_2 getDebugPushNotification() {
        return debugPushNotification_ == null ? com.google.c.d_2.c() : debugPushNotification_;
    }

    private void setDebugPushNotification(com.google.c.d_2 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        debugPushNotification_ = value;

    }

    private void setDebugPushNotification(com.google.c.d_2.a_2 builderForValue) {
        debugPushNotification_ = builderForValue.build();

    }

    private void mergeDebugPushNotification(com.google.c.d_2 value) {
        // As with the other sub-messages, merging happens only when a non-default value is already
        // present; otherwise value is stored directly.
        if (debugPushNotification_ != null && debugPushNotification_ != com.google.c.d_2.c()) {
            debugPushNotification_ = com.google.c.d_2.a(debugPushNotification_).mergeFrom(value)
                    .buildPartial();
        } else {
            debugPushNotification_ = value;
        }

    }

    private void clearDebugPushNotification() {
        debugPushNotification_ = null;
    }

    public static final int MAIL_WINDOW_FIELD_NUMBER = 5;
    /**
     * Field 5; getMailWindow returns w.a() while it is null.
     */
    private w mailWindow_;

    @Override
    public boolean hasMailWindow() {
        return mailWindow_ != null;
    }

    @Override
    public w getMailWindow() {
        return mailWindow_ == null ? w.a() : mailWindow_;
    }

    private void setMailWindow(w value) {
        if (value == null) {
            throw new NullPointerException();
        }
        mailWindow_ = value;

    }

    private void setMailWindow(w.a_2 builderForValue) {
        mailWindow_ = builderForValue.build();

    }

    private void mergeMailWindow(w value) {
        // w.a() with no argument is the fallback compared by identity here, while w.a(mailWindow_)
        // starts the merge from the current value.
        if (mailWindow_ != null && mailWindow_ != w.a()) {
            mailWindow_ = w.a(mailWindow_).mergeFrom(value)
                    .buildPartial();
        } else {
            mailWindow_ = value;
        }

    }

    private void clearMailWindow() {
        mailWindow_ = null;
    }

    public static final int PUSH_NOTIFICATION_SOUND_FIELD_NUMBER = 6;
    /**
     * Field 6, sharing the aq type and its aq.c() fallback with name_.
     */
    private aq pushNotificationSound_;

    @Override
    public boolean hasPushNotificationSound() {
        return pushNotificationSound_ != null;
    }

    @Override
    public aq getPushNotificationSound() {
        return pushNotificationSound_ == null ? aq.c() : pushNotificationSound_;
    }

    private void setPushNotificationSound(aq value) {
        if (value == null) {
            throw new NullPointerException();
        }
        pushNotificationSound_ = value;

    }

    private void setPushNotificationSound(aq.a_2 builderForValue) {
        pushNotificationSound_ = builderForValue.build();

    }

    private void mergePushNotificationSound(aq value) {
        if (pushNotificationSound_ != null && pushNotificationSound_ != aq.c()) {
            pushNotificationSound_ = aq.a(pushNotificationSound_).mergeFrom(value)
                    .buildPartial();
        } else {
            pushNotificationSound_ = value;
        }

    }

    private void clearPushNotificationSound() {
        pushNotificationSound_ = null;
    }

    public static final int UNDO_SEND_GRACE_PERIOD_FIELD_NUMBER = 7;
    /**
     * Field 7; getUndoSendGracePeriod returns m.c() while it is null.
     */
    private m undoSendGracePeriod_;

    @Override
    public boolean hasUndoSendGracePeriod() {
        return undoSendGracePeriod_ != null;
    }

    @Override
    public m getUndoSendGracePeriod() {
        return undoSendGracePeriod_ == null ? m.c() : undoSendGracePeriod_;
    }

    private void setUndoSendGracePeriod(m value) {
        if (value == null) {
            throw new NullPointerException();
        }
        undoSendGracePeriod_ = value;

    }

    private void setUndoSendGracePeriod(m.a_2 builderForValue) {
        undoSendGracePeriod_ = builderForValue.build();

    }

    private void mergeUndoSendGracePeriod(m value) {
        // Same identity test as the other merge methods, against m.c().
        if (undoSendGracePeriod_ != null && undoSendGracePeriod_ != m.c()) {
            undoSendGracePeriod_ = m.a(undoSendGracePeriod_).mergeFrom(value)
                    .buildPartial();
        } else {
            undoSendGracePeriod_ = value;
        }

    }

    private void clearUndoSendGracePeriod() {
        undoSendGracePeriod_ = null;
    }

    @Override
    public void writeTo(com.google.c.j output)
                        throws IOException {
        // Fields go out in ascending number order, each singular one only when its reference is
        // non-null, so a field explicitly set to its default object is still written.
        if (name_ != null) {
            output.a(1, getName());
        }
        if (priorityInbox_ != null) {
            output.a(2, getPriorityInbox());
        }
        // Each map entry is written separately under field number 3, so an empty map adds nothing
        // and a map with two keys produces two field-3 records.
        for (Map.Entry<String, Boolean> entry : internalGetUnifiedInbox().entrySet()) {
            UnifiedInboxDefaultEntryHolder.defaultEntry.a(output, 3, entry.getKey(), entry.getValue());
        }
        if (debugPushNotification_ != null) {
            output.a(4, getDebugPushNotification());
        }
        if (mailWindow_ != null) {
            output.a(5, getMailWindow());
        }
        if (pushNotificationSound_ != null) {
            output.a(6, getPushNotificationSound());
        }
        if (undoSendGracePeriod_ != null) {
            output.a(7, getUndoSendGracePeriod());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first full count; after that the stored value
        // is returned without recounting.
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        size = 0;
        if (name_ != null) {
            size += com.google.c.j.c(1, getName());
        }
        if (priorityInbox_ != null) {
            size += com.google.c.j.c(2, getPriorityInbox());
        }
        // Must mirror writeTo field for field; adding or dropping a field in only one of the two
        // makes the reported size disagree with the bytes written.
        for (Map.Entry<String, Boolean> entry : internalGetUnifiedInbox().entrySet()) {
            size += UnifiedInboxDefaultEntryHolder.defaultEntry
                    .a(3, entry.getKey(), entry.getValue());
        }
        if (debugPushNotification_ != null) {
            size += com.google.c.j.c(4, getDebugPushNotification());
        }
        if (mailWindow_ != null) {
            size += com.google.c.j.c(5, getMailWindow());
        }
        if (pushNotificationSound_ != null) {
            size += com.google.c.j.c(6, getPushNotificationSound());
        }
        if (undoSendGracePeriod_ != null) {
            size += com.google.c.j.c(7, getUndoSendGracePeriod());
        }
        // Stored so the next call takes the early return above.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every static parse overload hands DEFAULT_INSTANCE and its input to the inherited parseFrom
     * of the same shape; the overloads with an s argument pass it through unchanged.
     */
    public static UpdateDeviceRequest parseFrom(
            com.google.c.h data)
                    throws ac {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UpdateDeviceRequest parseFrom(
            com.google.c.h data,
            s extensionRegistry)
                    throws ac {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpdateDeviceRequest parseFrom(byte[] data)
                                                              throws ac {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UpdateDeviceRequest parseFrom(
            byte[] data,
            s extensionRegistry)
                    throws ac {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpdateDeviceRequest parseFrom(InputStream input)
                                                                            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UpdateDeviceRequest parseFrom(
            InputStream input,
            s extensionRegistry)
                    throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Same delegation as parseFrom, but to the inherited parseDelimitedFrom.
     */
    public static UpdateDeviceRequest parseDelimitedFrom(InputStream input)
                                                                                      throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UpdateDeviceRequest parseDelimitedFrom(
            InputStream input,
            s extensionRegistry)
                    throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UpdateDeviceRequest parseFrom(
            com.google.c.i input)
                    throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UpdateDeviceRequest parseFrom(
            com.google.c.i input,
            s extensionRegistry)
                    throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Each builder starts from DEFAULT_INSTANCE.toBuilder(); newBuilder(prototype) then applies
     * the builder's mergeFrom with the prototype.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UpdateDeviceRequest prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Keeps a working message in the inherited instance field and forwards every call to it; reads
     * go straight through, while each change first calls copyOnWrite and then the message's
     * private method, returning this so that calls can be chained.
     */
    public static final class Builder extends
            v.a_2<
                    UpdateDeviceRequest, Builder> implements
            UpdateDeviceRequestOrBuilder {
        // Construct using UpdateDeviceRequest.newBuilder()
        private Builder() {
            // Private, so the NEW_BUILDER branch of dynamicMethod is the only shown place that
            // constructs one directly.
            super(DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasName() {
            return instance.hasName();
        }

        @Override
        public aq getName() {
            return instance.getName();
        }

        public Builder setName(aq value) {
            // In every mutator of this Builder, copyOnWrite comes before the delegated call; the
            // read methods never call it.
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public Builder setName(
                aq.a_2 builderForValue) {
            copyOnWrite();
            instance.setName(builderForValue);
            return this;
        }

        public Builder mergeName(aq value) {
            copyOnWrite();
            instance.mergeName(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        @Override
        public boolean hasPriorityInbox() {
            return instance.hasPriorityInbox();
        }

        @Override
        public com.google.c.d_2 getPriorityInbox() {
            return instance.getPriorityInbox();
        }

        public Builder setPriorityInbox(com.google.c.d_2 value) {
            copyOnWrite();
            instance.setPriorityInbox(value);
            return this;
        }

        public Builder setPriorityInbox(
                com.google.c.d_2.a_2 builderForValue) {
            copyOnWrite();
            instance.setPriorityInbox(builderForValue);
            return this;
        }

        public Builder mergePriorityInbox(com.google.c.d_2 value) {
            copyOnWrite();
            instance.mergePriorityInbox(value);
            return this;
        }

        public Builder clearPriorityInbox() {
            copyOnWrite();
            instance.clearPriorityInbox();
            return this;
        }

        @Override
        public int getUnifiedInboxCount() {
            // Counts through the read-only view of the working message; only the write methods use
            // getMutableUnifiedInboxMap.
            return instance.getUnifiedInboxMap().size();
        }

        @Override
        public boolean containsUnifiedInbox(
                String key) {
            if (key == null) {
                throw new NullPointerException();
            }

            return instance.getUnifiedInboxMap().containsKey(key);
        }

        /**
         * Empties the map after copyOnWrite; the field itself is kept, so later reads see an empty
         * map, not null.
         */
        public Builder clearUnifiedInbox() {
            copyOnWrite();
            instance.getMutableUnifiedInboxMap().clear();
            return this;
        }

        public Builder removeUnifiedInbox(
                String key) {
            // The null check runs before copyOnWrite, so a rejected call leaves the builder
            // untouched; removing a key that is absent changes nothing, per Map.remove.
            if (key == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            instance.getMutableUnifiedInboxMap().remove(key);
            return this;
        }
        /**
         * Use {@link #getUnifiedInboxMap()} instead.
         */
        @Override
        @Deprecated
        public Map<String, Boolean> getUnifiedInbox() {
            return getUnifiedInboxMap();
        }

        @Override
        public Map<String, Boolean> getUnifiedInboxMap() {
            return Collections.unmodifiableMap(
                    instance.getUnifiedInboxMap());
        }

        @Override
        public boolean getUnifiedInboxOrDefault(
                String key,
                boolean defaultValue) {
            if (key == null) {
                throw new NullPointerException();
            }

            java.util.Map<String, Boolean> map =
                    instance.getUnifiedInboxMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public boolean getUnifiedInboxOrThrow(
                String key) {
            if (key == null) {
                throw new NullPointerException();
            }

            java.util.Map<String, Boolean> map =
                    instance.getUnifiedInboxMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder putUnifiedInbox(
                String key,
                boolean value) {
            // A repeated key replaces the earlier value: putUnifiedInbox("a", true) then
            // putUnifiedInbox("a", false) leaves one entry "a"=false, and writeTo then emits a
            // single field-3 record for it.
            if (key == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            instance.getMutableUnifiedInboxMap().put(key, value);
            return this;
        }

        public Builder putAllUnifiedInbox(
                Map<String, Boolean> values) {
            // Copies every entry of values into the map after copyOnWrite; keys already present
            // take the new values.
            copyOnWrite();
            instance.getMutableUnifiedInboxMap().putAll(values);
            return this;
        }

        @Override
        public boolean hasDebugPushNotification() {
            return instance.hasDebugPushNotification();
        }

        @Override
        public com.google.c.d_2 getDebugPushNotification() {
            return instance.getDebugPushNotification();
        }

        public Builder setDebugPushNotification(com.google.c.d_2 value) {
            // The debug push field follows the same copyOnWrite-then-delegate pattern as the other
            // sub-message fields.
            copyOnWrite();
            instance.setDebugPushNotification(value);
            return this;
        }

        public Builder setDebugPushNotification(
                com.google.c.d_2.a_2 builderForValue) {
            copyOnWrite();
            instance.setDebugPushNotification(builderForValue);
            return this;
        }

        public Builder mergeDebugPushNotification(com.google.c.d_2 value) {
            copyOnWrite();
            instance.mergeDebugPushNotification(value);
            return this;
        }

        public Builder clearDebugPushNotification() {
            copyOnWrite();
            instance.clearDebugPushNotification();
            return this;
        }

        @Override
        public boolean hasMailWindow() {
            return instance.hasMailWindow();
        }

        @Override
        public w getMailWindow() {
            return instance.getMailWindow();
        }

        public Builder setMailWindow(w value) {
            // The mail window setters and merge go through the message's private methods, so the
            // null check and identity-based merge apply here too.
            copyOnWrite();
            instance.setMailWindow(value);
            return this;
        }

        public Builder setMailWindow(
                w.a_2 builderForValue) {
            copyOnWrite();
            instance.setMailWindow(builderForValue);
            return this;
        }

        public Builder mergeMailWindow(w value) {
            copyOnWrite();
            instance.mergeMailWindow(value);
            return this;
        }

        public Builder clearMailWindow() {
            copyOnWrite();
            instance.clearMailWindow();
            return this;
        }

        @Override
        public boolean hasPushNotificationSound() {
            return instance.hasPushNotificationSound();
        }

        @Override
        public aq getPushNotificationSound() {
            return instance.getPushNotificationSound();
        }

        public Builder setPushNotificationSound(aq value) {
            copyOnWrite();
            instance.setPushNotificationSound(value);
            return this;
        }

        public Builder setPushNotificationSound(
                aq.a_2 builderForValue) {
            copyOnWrite();
            instance.setPushNotificationSound(builderForValue);
            return this;
        }

        public Builder mergePushNotificationSound(aq value) {
            copyOnWrite();
            instance.mergePushNotificationSound(value);
            return this;
        }

        public Builder clearPushNotificationSound() {
            copyOnWrite();
            instance.clearPushNotificationSound();
            return this;
        }

        @Override
        public boolean hasUndoSendGracePeriod() {
            return instance.hasUndoSendGracePeriod();
        }

        @Override
        public m getUndoSendGracePeriod() {
            return instance.getUndoSendGracePeriod();
        }

        public Builder setUndoSendGracePeriod(m value) {
            // The undo-send field's setter and merge follow the same delegation as the other
            // fields.
            copyOnWrite();
            instance.setUndoSendGracePeriod(value);
            return this;
        }

        public Builder setUndoSendGracePeriod(
                m.a_2 builderForValue) {
            copyOnWrite();
            instance.setUndoSendGracePeriod(builderForValue);
            return this;
        }

        public Builder mergeUndoSendGracePeriod(m value) {
            copyOnWrite();
            instance.mergeUndoSendGracePeriod(value);
            return this;
        }

        public Builder clearUndoSendGracePeriod() {
            copyOnWrite();
            instance.clearUndoSendGracePeriod();
            return this;
        }
    }
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
            v.k method,
            Object arg0, Object arg1) {
        // Each branch returns its own result, except MERGE_FROM_STREAM, which falls into
        // GET_DEFAULT_INSTANCE; any constant not listed ends at the UnsupportedOperationException
        // below.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UpdateDeviceRequest();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Acts only on the map field; the singular sub-message fields are left as they
                // are.
                unifiedInbox_.c();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                v.l visitor = (v.l) arg0;
                UpdateDeviceRequest other = (UpdateDeviceRequest) arg1;
                // Each field is replaced by what visitor.a returns for this message's value and
                // other's, in field-number order.
                name_ = visitor.a(name_, other.name_);
                priorityInbox_ = visitor.a(priorityInbox_,
                        other.priorityInbox_);
                // Passes other's backing map through internalGetUnifiedInbox, not the read-only
                // view that getUnifiedInboxMap returns.
                unifiedInbox_ = visitor.a(unifiedInbox_,
                        other.internalGetUnifiedInbox());
                debugPushNotification_ = visitor.a(debugPushNotification_, other.debugPushNotification_);
                mailWindow_ = visitor.a(mailWindow_, other.mailWindow_);
                pushNotificationSound_ = visitor.a(pushNotificationSound_,
                        other.pushNotificationSound_);
                undoSendGracePeriod_ = visitor.a(undoSendGracePeriod_,
                        other.undoSendGracePeriod_);
                // bitField0_ is combined only when the visitor is v.j.a; any other visitor
                // combines just the seven fields above.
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
                        // One tag is read per pass; the loop stops on tag 0 or when input.b(tag)
                        // returns false.
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2: 1 * 8 + 2 = 10; the other cases
                            // follow the same rule, giving 18, 26, 34, 42, 50 and 58 for fields 2
                            // through 7.
                            case 10: {
                                aq.a_2 subBuilder = null;
                                // If name_ was already set, the newly read value is merged into a
                                // builder of the old one, so a field seen twice in the stream
                                // combines both copies instead of the second replacing the first;
                                // the other sub-message cases repeat this.
                                if (name_ != null) {
                                    subBuilder = name_.toBuilder();
                                }
                                name_ = input.a(aq.d(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(name_);
                                    name_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 18: {
                                com.google.c.d_2.a_2 subBuilder = null;
                                if (priorityInbox_ != null) {
                                    subBuilder = priorityInbox_.toBuilder();
                                }
                                priorityInbox_ = input.a(com.google.c.d_2.d(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(priorityInbox_);
                                    priorityInbox_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 26: {
                                // Applies the same d()/b() check as
                                // internalGetMutableUnifiedInbox, so the map handed to
                                // defaultEntry.a with the input is the one held in the field.
                                if (!unifiedInbox_.d()) {
                                    unifiedInbox_ = unifiedInbox_.b();
                                }
                                UnifiedInboxDefaultEntryHolder.defaultEntry.a(unifiedInbox_,
                                        input, extensionRegistry);
                                break;
                            }
                            case 34: {
                                com.google.c.d_2.a_2 subBuilder = null;
                                if (debugPushNotification_ != null) {
                                    subBuilder = debugPushNotification_.toBuilder();
                                }
                                debugPushNotification_ = input.a(com.google.c.d_2.d(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(debugPushNotification_);
                                    debugPushNotification_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 42: {
                                w.a_2 subBuilder = null;
                                if (mailWindow_ != null) {
                                    subBuilder = mailWindow_.toBuilder();
                                }
                                mailWindow_ = input.a(w.b(),
                                        extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(mailWindow_);
                                    mailWindow_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 50: {
                                aq.a_2 subBuilder = null;
                                if (pushNotificationSound_ != null) {
                                    subBuilder = pushNotificationSound_.toBuilder();
                                }
                                pushNotificationSound_ = input.a(aq.d(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(pushNotificationSound_);
                                    pushNotificationSound_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 58: {
                                m.a_2 subBuilder = null;
                                if (undoSendGracePeriod_ != null) {
                                    subBuilder = undoSendGracePeriod_.toBuilder();
                                }
                                undoSendGracePeriod_ = input.a(m.d(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(undoSendGracePeriod_);
                                    undoSendGracePeriod_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            default: {
                                // Any other tag goes to input.b: a false result ends the loop, and
                                // a true result moves on to the next tag.
                                if (!input.b(tag)) {
                                    done = true;
                                    break;
                                }
                                break;
                            }
                        }
                    } catch (ac e) {
                        // Both failure types leave the loop as a RuntimeException wrapping an ac;
                        // for an IOException, a new ac is first built from its message.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new ac(
                                        e.getMessage()).a(this));
                    }
                }
                // Once parsing is done, falls through to return the default instance.
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile and is tested again inside the class
                // lock, so concurrent first calls build at most one v.b_2.
                if (PARSER == null) {
                    synchronized (UpdateDeviceRequest.class) {
                        if (PARSER == null) {
                            PARSER = new v.b_2<>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Built with the private constructor, so its map is the one ai.a() returned; makeImmutable
     * runs once, in the static initializer that follows.
     */
    private static final UpdateDeviceRequest DEFAULT_INSTANCE = new UpdateDeviceRequest();
    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static UpdateDeviceRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Null until the first GET_PARSER request; volatile, so the value written under the lock is
     * seen by other threads.
     */
    private static volatile am<UpdateDeviceRequest> PARSER;

    public static am<UpdateDeviceRequest> parser() {
        // Returns whatever getParserForType yields on the default instance, rather than reading
        // PARSER directly.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
