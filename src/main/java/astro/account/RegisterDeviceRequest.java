/*
 * Holds a device-registration payload and converts it to and from a tagged binary wire form. The
 * payload has five fields: a device type kept as its raw number, a device name, an app id, an
 * optional nested NewAccount and a mail window in seconds. Values are set only through the nested
 * Builder, whose public mutators each call copyOnWrite and then the same-named private method on
 * the held instance. writeTo and getSerializedSize skip every field still at its default, and the
 * size is cached after the first count. Parsing runs through the MERGE_FROM_STREAM case of
 * dynamicMethod, reached from the static parseFrom overloads and from a parser created once on
 * demand.
 */
package astro.account;

import astro.common.DeviceType;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class RegisterDeviceRequest extends v<RegisterDeviceRequest, RegisterDeviceRequest.Builder> implements RegisterDeviceRequestOrBuilder {
    /**
     * Each wire tag is the field number times 8 plus the wire type, so these numbers fix the tags
     * matched in MERGE_FROM_STREAM; changing one breaks compatibility with data already written.
     */
    public static final int DEVICE_TYPE_FIELD_NUMBER = 1;
    /**
     * Kept as a raw int rather than a DeviceType, so a number with no matching constant is still
     * stored and written back out; getDeviceType maps such numbers to UNRECOGNIZED.
     */
    private int deviceType_;
    public static final int DEVICE_NAME_FIELD_NUMBER = 2;
    /**
     * Starts as the empty string, never null; empty counts as unset, so writeTo does not emit it.
     */
    private String deviceName_ = "";
    public static final int APP_ID_FIELD_NUMBER = 3;
    private String appId_ = "";
    public static final int ACCOUNT_FIELD_NUMBER = 4;
    /**
     * Null means absent: hasAccount tests this directly, while getAccount substitutes NewAccount's
     * default instance.
     */
    private NewAccount account_;
    public static final int MAIL_WINDOW_SECONDS_FIELD_NUMBER = 5;
    private int mailWindowSeconds_;
    /**
     * Shared prototype: newBuilder, every parseFrom overload and the parser start from it, and the
     * clear methods for the two strings read their empty defaults from it.
     */
    private static final RegisterDeviceRequest DEFAULT_INSTANCE = new RegisterDeviceRequest();
    /**
     * Created lazily inside GET_PARSER; volatile so that the unlocked null check there sees a
     * fully published parser.
     */
    private static volatile am<RegisterDeviceRequest> PARSER;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private RegisterDeviceRequest() {
    }

    @Override // astro.account.RegisterDeviceRequestOrBuilder
    public int getDeviceTypeValue() {
        return this.deviceType_;
    }

    @Override // astro.account.RegisterDeviceRequestOrBuilder
    public DeviceType getDeviceType() {
        // forNumber yields null for a number with no constant, for example 999 stored through
        // setDeviceTypeValue; that case returns UNRECOGNIZED, so this getter never returns null.
        DeviceType deviceType = DeviceType.forNumber(this.deviceType_);
        return deviceType == null ? DeviceType.UNRECOGNIZED : deviceType;
    }

    /**
     * Accepts any int unchecked, so numbers outside DeviceType's constants can be stored and are
     * then serialized as is.
     */
    private void setDeviceTypeValue(int value) {
        this.deviceType_ = value;
    }

    /**
     * Stores the constant's number, not the enum, so getDeviceTypeValue and writeTo see the same
     * int.
     */
    private void setDeviceType(DeviceType value) {
        if (value != null) {
            this.deviceType_ = value.getNumber();
            return;
        }
        throw new NullPointerException();
    }

    private void clearDeviceType() {
        this.deviceType_ = 0;
    }

    @Override // astro.account.RegisterDeviceRequestOrBuilder
    public String getDeviceName() {
        return this.deviceName_;
    }

    @Override // astro.account.RegisterDeviceRequestOrBuilder
    public com.google.c.h getDeviceNameBytes() {
        return com.google.c.h.a(this.deviceName_);
    }

    private void setDeviceName(String value) {
        if (value != null) {
            this.deviceName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearDeviceName() {
        // Resets to the default instance's value, which is the empty string the field was
        // initialized with.
        this.deviceName_ = getDefaultInstance().getDeviceName();
    }

    private void setDeviceNameBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The check runs before the assignment, so if it throws, the previous name is kept.
        checkByteStringIsUtf8(value);
        this.deviceName_ = value.c();
    }

    @Override // astro.account.RegisterDeviceRequestOrBuilder
    public String getAppId() {
        return this.appId_;
    }

    @Override // astro.account.RegisterDeviceRequestOrBuilder
    public com.google.c.h getAppIdBytes() {
        return com.google.c.h.a(this.appId_);
    }

    private void setAppId(String value) {
        if (value != null) {
            this.appId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearAppId() {
        this.appId_ = getDefaultInstance().getAppId();
    }

    private void setAppIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Same order as for the device name: the old app id stays if the check throws.
        checkByteStringIsUtf8(value);
        this.appId_ = value.c();
    }

    @Override // astro.account.RegisterDeviceRequestOrBuilder
    public boolean hasAccount() {
        return this.account_ != null;
    }

    @Override // astro.account.RegisterDeviceRequestOrBuilder
    public NewAccount getAccount() {
        // Never returns null; callers that need to tell absent from empty must use hasAccount.
        return this.account_ == null ? NewAccount.getDefaultInstance() : this.account_;
    }

    private void setAccount(NewAccount value) {
        if (value != null) {
            this.account_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * No null check on this path: a null builder fails with NullPointerException at build().
     */
    private void setAccount(NewAccount.Builder builderForValue) {
        this.account_ = builderForValue.build();
    }

    /**
     * If nothing is held, or what is held is NewAccount's shared default, the given value is taken
     * as is; otherwise its fields are merged over a builder of the current account and the result
     * is taken with buildPartial.
     */
    private void mergeAccount(NewAccount value) {
        if (this.account_ == null || this.account_ == NewAccount.getDefaultInstance()) {
            this.account_ = value;
        } else {
            this.account_ = NewAccount.newBuilder(this.account_).mergeFrom(value).buildPartial();
        }
    }

    private void clearAccount() {
        // Sets the field back to null, so hasAccount turns false and writeTo omits field 4.
        this.account_ = null;
    }

    @Override // astro.account.RegisterDeviceRequestOrBuilder
    public int getMailWindowSeconds() {
        return this.mailWindowSeconds_;
    }

    /**
     * Any int is stored; 0 is treated as unset and omitted from the output.
     */
    private void setMailWindowSeconds(int value) {
        this.mailWindowSeconds_ = value;
    }

    private void clearMailWindowSeconds() {
        this.mailWindowSeconds_ = 0;
    }

    @Override // com.google.c.ak
    public void writeTo(com.google.c.j output) throws IOException {
        if (this.deviceType_ != DeviceType.DEVICE_UNKNOWN.getNumber()) {
            output.e(1, this.deviceType_);
        }
        if (!this.deviceName_.isEmpty()) {
            output.a(2, getDeviceName());
        }
        if (!this.appId_.isEmpty()) {
            output.a(3, getAppId());
        }
        if (this.account_ != null) {
            output.a(4, getAccount());
        }
        if (this.mailWindowSeconds_ != 0) {
            output.b(5, this.mailWindowSeconds_);
        }
    }

    @Override // com.google.c.ak
    public int getSerializedSize() {
        // -1 marks the cache as unset; once computed, the total is stored in
        // memoizedSerializedSize and returned without recounting.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        // Uses the same skip tests as writeTo, field by field; if the two diverged, the counted
        // size would not match the bytes written.
        if (this.deviceType_ != DeviceType.DEVICE_UNKNOWN.getNumber()) {
            size2 = 0 + com.google.c.j.i(1, this.deviceType_);
        }
        if (!this.deviceName_.isEmpty()) {
            size2 += com.google.c.j.b(2, getDeviceName());
        }
        if (!this.appId_.isEmpty()) {
            size2 += com.google.c.j.b(3, getAppId());
        }
        if (this.account_ != null) {
            size2 += com.google.c.j.c(4, getAccount());
        }
        if (this.mailWindowSeconds_ != 0) {
            size2 += com.google.c.j.f(5, this.mailWindowSeconds_);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    /**
     * Every parse overload delegates with DEFAULT_INSTANCE as the prototype, so a parsed message
     * starts from the defaults and only fields present in the input change.
     */
    public static RegisterDeviceRequest parseFrom(com.google.c.h data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RegisterDeviceRequest parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegisterDeviceRequest parseFrom(byte[] data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RegisterDeviceRequest parseFrom(byte[] data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegisterDeviceRequest parseFrom(InputStream input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RegisterDeviceRequest parseFrom(InputStream input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RegisterDeviceRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RegisterDeviceRequest parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RegisterDeviceRequest parseFrom(com.google.c.i input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RegisterDeviceRequest parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // A builder seeded with the default instance, so every field starts unset.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(RegisterDeviceRequest prototype) {
        // Copies the prototype's fields into a fresh builder through mergeFrom.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override // com.google.c.v
    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RegisterDeviceRequest();
            case NEW_BUILDER:
                return new Builder();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case VISIT:
                v.l visitor = (v.l) arg0;
                RegisterDeviceRequest other = (RegisterDeviceRequest) arg1;
                // Each scalar is passed with flags telling whether this and other hold a
                // non-default value, so the visitor can choose per field; the account is passed as
                // the two references.
                this.deviceType_ = visitor.a(this.deviceType_ != 0, this.deviceType_, other.deviceType_ != 0, other.deviceType_);
                this.deviceName_ = visitor.a(!this.deviceName_.isEmpty(), this.deviceName_, !other.deviceName_.isEmpty(), other.deviceName_);
                this.appId_ = visitor.a(!this.appId_.isEmpty(), this.appId_, !other.appId_.isEmpty(), other.appId_);
                this.account_ = visitor.a(this.account_, other.account_);
                this.mailWindowSeconds_ = visitor.a(this.mailWindowSeconds_ != 0, this.mailWindowSeconds_, other.mailWindowSeconds_ != 0, other.mailWindowSeconds_);
                if (visitor == v.j.a) {
                }
                return this;
            case MERGE_FROM_STREAM:
                com.google.c.i input = (com.google.c.i) arg0;
                s extensionRegistry = (s) arg1;
                boolean done = false;
                // Reads one tag per pass; the loop ends on tag 0 or when input.b(tag) returns
                // false for a tag not matched above.
                while (!done) {
                    try {
                        int tag = input.a();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.deviceType_ = input.o();
                        } else if (tag == 18) {
                            this.deviceName_ = input.l();
                        } else if (tag == 26) {
                            this.appId_ = input.l();
                        } else if (tag == 34) {
                            // If an account is already held, for example because field 4 occurs
                            // twice in the stream, the newly read one is merged onto a builder of
                            // the old one instead of replacing it.
                            NewAccount.Builder subBuilder = null;
                            if (this.account_ != null) {
                                subBuilder = this.account_.toBuilder();
                            }
                            this.account_ = input.a(NewAccount.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.account_);
                                this.account_ = subBuilder.buildPartial();
                            }
                        } else if (tag == 40) {
                            this.mailWindowSeconds_ = input.g();
                        } else if (!input.b(tag)) {
                            done = true;
                        }
                    } catch (ac e) {
                        // Checked failures leave this method only as RuntimeException; an
                        // IOException is first rewrapped as an ac carrying its message.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new ac(e2.getMessage()).a(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // after parsing, falls through to return the default instance
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked creation: the outer test avoids locking once the parser exists,
                // and the inner one stops two threads that both saw null from each creating one.
                if (PARSER == null) {
                    synchronized (RegisterDeviceRequest.class) {
                        if (PARSER == null) {
                            PARSER = new v.b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any other request is rejected with an exception.
                throw new UnsupportedOperationException();
        }
    }

    public static RegisterDeviceRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static am<RegisterDeviceRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Holds a RegisterDeviceRequest in instance, starting from DEFAULT_INSTANCE; getters read it
     * directly, and every set, clear and merge returns this for chaining.
     */
    public static final class Builder extends v.a_2<RegisterDeviceRequest, Builder> implements RegisterDeviceRequestOrBuilder {
        private Builder() {
            super(RegisterDeviceRequest.DEFAULT_INSTANCE);
        }

        @Override // astro.account.RegisterDeviceRequestOrBuilder
        public int getDeviceTypeValue() {
            return this.instance.getDeviceTypeValue();
        }

        public Builder setDeviceTypeValue(int value) {
            // Every mutator below follows this order: copyOnWrite first, then the same-named
            // private method on the held instance.
            copyOnWrite();
            ((RegisterDeviceRequest) this.instance).setDeviceTypeValue(value);
            return this;
        }

        @Override // astro.account.RegisterDeviceRequestOrBuilder
        public DeviceType getDeviceType() {
            return this.instance.getDeviceType();
        }

        public Builder setDeviceType(DeviceType value) {
            // A null value throws NullPointerException from the private setter, after copyOnWrite
            // has already run.
            copyOnWrite();
            ((RegisterDeviceRequest) this.instance).setDeviceType(value);
            return this;
        }

        public Builder clearDeviceType() {
            copyOnWrite();
            ((RegisterDeviceRequest) this.instance).clearDeviceType();
            return this;
        }

        @Override // astro.account.RegisterDeviceRequestOrBuilder
        public String getDeviceName() {
            return this.instance.getDeviceName();
        }

        @Override // astro.account.RegisterDeviceRequestOrBuilder
        public com.google.c.h getDeviceNameBytes() {
            return this.instance.getDeviceNameBytes();
        }

        public Builder setDeviceName(String value) {
            copyOnWrite();
            ((RegisterDeviceRequest) this.instance).setDeviceName(value);
            return this;
        }

        public Builder clearDeviceName() {
            copyOnWrite();
            ((RegisterDeviceRequest) this.instance).clearDeviceName();
            return this;
        }

        public Builder setDeviceNameBytes(com.google.c.h value) {
            copyOnWrite();
            ((RegisterDeviceRequest) this.instance).setDeviceNameBytes(value);
            return this;
        }

        @Override // astro.account.RegisterDeviceRequestOrBuilder
        public String getAppId() {
            return this.instance.getAppId();
        }

        @Override // astro.account.RegisterDeviceRequestOrBuilder
        public com.google.c.h getAppIdBytes() {
            return this.instance.getAppIdBytes();
        }

        public Builder setAppId(String value) {
            copyOnWrite();
            ((RegisterDeviceRequest) this.instance).setAppId(value);
            return this;
        }

        public Builder clearAppId() {
            copyOnWrite();
            ((RegisterDeviceRequest) this.instance).clearAppId();
            return this;
        }

        public Builder setAppIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((RegisterDeviceRequest) this.instance).setAppIdBytes(value);
            return this;
        }

        @Override // astro.account.RegisterDeviceRequestOrBuilder
        public boolean hasAccount() {
            return this.instance.hasAccount();
        }

        @Override // astro.account.RegisterDeviceRequestOrBuilder
        public NewAccount getAccount() {
            return this.instance.getAccount();
        }

        public Builder setAccount(NewAccount value) {
            // A null account throws NullPointerException; to remove the account, use clearAccount
            // instead.
            copyOnWrite();
            ((RegisterDeviceRequest) this.instance).setAccount(value);
            return this;
        }

        public Builder setAccount(NewAccount.Builder builderForValue) {
            copyOnWrite();
            ((RegisterDeviceRequest) this.instance).setAccount(builderForValue);
            return this;
        }

        public Builder mergeAccount(NewAccount value) {
            // Follows the private mergeAccount rule: the value is taken directly when no account
            // is held or the held one is the shared default, otherwise it is merged field by
            // field.
            copyOnWrite();
            ((RegisterDeviceRequest) this.instance).mergeAccount(value);
            return this;
        }

        public Builder clearAccount() {
            copyOnWrite();
            ((RegisterDeviceRequest) this.instance).clearAccount();
            return this;
        }

        @Override // astro.account.RegisterDeviceRequestOrBuilder
        public int getMailWindowSeconds() {
            return this.instance.getMailWindowSeconds();
        }

        public Builder setMailWindowSeconds(int value) {
            // Setting 0 is indistinguishable from clearing, since 0 is not written.
            copyOnWrite();
            ((RegisterDeviceRequest) this.instance).setMailWindowSeconds(value);
            return this;
        }

        public Builder clearMailWindowSeconds() {
            copyOnWrite();
            ((RegisterDeviceRequest) this.instance).clearMailWindowSeconds();
            return this;
        }
    }
}
