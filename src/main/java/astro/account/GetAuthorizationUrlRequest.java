/*
 * Holds an account-type enum, a device-type enum and four strings (redirect URI, login hint,
 * state, prompt) as one message that is built through the nested Builder and read through the
 * shared getter interface. Builder setters call copyOnWrite and then the private setters of the
 * wrapped instance. writeTo and getSerializedSize skip every field still at its default, and the
 * stream branch of dynamicMethod reads the same field numbers back by tag. The static parseFrom
 * overloads, newBuilder and the clear methods all start from the shared DEFAULT_INSTANCE.
 */
package astro.account;

import astro.common.AccountType;
import astro.common.DeviceType;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class GetAuthorizationUrlRequest extends
        v<GetAuthorizationUrlRequest, GetAuthorizationUrlRequest.Builder>
        implements GetAuthorizationUrlRequestOrBuilder {
    /**
     * Field numbers are the wire keys used by writeTo, getSerializedSize and the tag switch in
     * dynamicMethod, so changing one makes data written under the old number unreadable as this
     * field.
     */
    public static final int ACCOUNT_TYPE_FIELD_NUMBER = 1;
    public static final int DEVICE_TYPE_FIELD_NUMBER = 2;
    /**
     * Shared empty message, created and made immutable in the static block; parseFrom, newBuilder,
     * the Builder constructor and the string clear methods all take their starting point or
     * default values from it.
     */
    private static final GetAuthorizationUrlRequest DEFAULT_INSTANCE;
    public static final int REDIRECT_URI_FIELD_NUMBER = 3;
    public static final int LOGIN_HINT_FIELD_NUMBER = 4;
    public static final int STATE_FIELD_NUMBER = 5;
    public static final int PROMPT_FIELD_NUMBER = 6;
    /**
     * Created lazily in the GET_PARSER branch; volatile so that a thread which sees it non-null
     * also sees the fully constructed parser.
     */
    private static volatile am<GetAuthorizationUrlRequest> PARSER;
    /**
     * Raw enum numbers are kept as int so that a number unknown to AccountType or DeviceType
     * survives a parse and a rewrite unchanged; 0 is what VISIT treats as unset.
     */
    private int accountType_;
    private int deviceType_;
    /**
     * Never null: the constructor sets empty strings and every setter rejects null, which writeTo,
     * getSerializedSize and VISIT rely on when they call isEmpty.
     */
    private String redirectUri_;
    private String loginHint_;
    private String state_;
    private String prompt_;

    static {
        DEFAULT_INSTANCE = new GetAuthorizationUrlRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Private, so instances come only from the static block and the NEW_MUTABLE_INSTANCE branch;
     * the empty strings set here are the defaults that serialization skips.
     */
    private GetAuthorizationUrlRequest() {
        this.redirectUri_ = "";
        this.loginHint_ = "";
        this.state_ = "";
        this.prompt_ = "";
    }

    @Override
    public int getAccountTypeValue() {
        return this.accountType_;
    }

    @Override
    public AccountType getAccountType() {
        // forNumber yields null for a number AccountType does not define, such as one stored
        // through setAccountTypeValue or read from the stream, and that case is reported as
        // UNRECOGNIZED; getAccountTypeValue still returns the raw number.
        AccountType result = AccountType.forNumber(this.accountType_);
        return result == null ? AccountType.UNRECOGNIZED : result;
    }

    /**
     * Stores any int without checking it, so a later getAccountType may return UNRECOGNIZED for
     * it.
     */
    private void setAccountTypeValue(int value) {
        this.accountType_ = value;
    }

    /**
     * Stores only the enum's number, so getAccountTypeValue afterwards returns value.getNumber().
     */
    private void setAccountType(AccountType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.accountType_ = value.getNumber();
    }

    /**
     * Zero is the value VISIT treats as absent.
     */
    private void clearAccountType() {
        this.accountType_ = 0;
    }

    @Override
    public int getDeviceTypeValue() {
        return this.deviceType_;
    }

    @Override
    public DeviceType getDeviceType() {
        // Same unknown-number handling as getAccountType: null from forNumber becomes
        // UNRECOGNIZED.
        DeviceType result = DeviceType.forNumber(this.deviceType_);
        return result == null ? DeviceType.UNRECOGNIZED : result;
    }

    private void setDeviceTypeValue(int value) {
        this.deviceType_ = value;
    }

    private void setDeviceType(DeviceType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.deviceType_ = value.getNumber();
    }

    private void clearDeviceType() {
        this.deviceType_ = 0;
    }

    @Override
    public String getRedirectUri() {
        return this.redirectUri_;
    }

    @Override
    public com.google.c.h getRedirectUriBytes() {
        return com.google.c.h.a(this.redirectUri_);
    }

    private void setRedirectUri(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.redirectUri_ = value;
    }

    private void clearRedirectUri() {
        // Resets to the default instance's value, the empty string, so writeTo and
        // getSerializedSize omit field 3 again.
        this.redirectUri_ = getDefaultInstance().getRedirectUri();
    }

    private void setRedirectUriBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The UTF-8 check runs before the assignment, so if it throws, the previous value is kept.
        checkByteStringIsUtf8(value);
        this.redirectUri_ = value.c();
    }

    @Override
    public String getLoginHint() {
        return this.loginHint_;
    }

    @Override
    public com.google.c.h getLoginHintBytes() {
        return com.google.c.h.a(this.loginHint_);
    }

    private void setLoginHint(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.loginHint_ = value;
    }

    private void clearLoginHint() {
        // Taking the default from DEFAULT_INSTANCE keeps clear and the constructor in agreement on
        // the empty value.
        this.loginHint_ = getDefaultInstance().getLoginHint();
    }

    private void setLoginHintBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Same check-then-assign order as setRedirectUriBytes.
        checkByteStringIsUtf8(value);
        this.loginHint_ = value.c();
    }

    @Override
    public String getState() {
        return this.state_;
    }

    @Override
    public com.google.c.h getStateBytes() {
        return com.google.c.h.a(this.state_);
    }

    private void setState(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.state_ = value;
    }

    private void clearState() {
        this.state_ = getDefaultInstance().getState();
    }

    private void setStateBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Same check-then-assign order as setRedirectUriBytes.
        checkByteStringIsUtf8(value);
        this.state_ = value.c();
    }

    @Override
    public String getPrompt() {
        return this.prompt_;
    }

    @Override
    public com.google.c.h getPromptBytes() {
        return com.google.c.h.a(this.prompt_);
    }

    private void setPrompt(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.prompt_ = value;
    }

    private void clearPrompt() {
        this.prompt_ = getDefaultInstance().getPrompt();
    }

    private void setPromptBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Same check-then-assign order as setRedirectUriBytes.
        checkByteStringIsUtf8(value);
        this.prompt_ = value.c();
    }

    @Override
    public void writeTo(com.google.c.j output) throws IOException {
        // Fields are written in ascending number order, and each is left out while it is at its
        // default; for example, a message with only state set writes field 5 alone.
        if (this.accountType_ != AccountType.ACCOUNT_UNKNOWN.getNumber()) {
            output.e(1, this.accountType_);
        }
        if (this.deviceType_ != DeviceType.DEVICE_UNKNOWN.getNumber()) {
            output.e(2, this.deviceType_);
        }
        // The checks test the fields directly but write through the getters, which return the same
        // fields.
        if (!this.redirectUri_.isEmpty()) {
            output.a(3, getRedirectUri());
        }
        if (!this.loginHint_.isEmpty()) {
            output.a(4, getLoginHint());
        }
        if (!this.state_.isEmpty()) {
            output.a(5, getState());
        }
        if (!this.prompt_.isEmpty()) {
            output.a(6, getPrompt());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize caches the result, and -1 means not yet computed; nothing here
        // resets it, so the size is computed once per instance, and the skip conditions must match
        // writeTo exactly or the size and the bytes disagree.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.accountType_ != AccountType.ACCOUNT_UNKNOWN.getNumber()) {
            // The first present field starts the sum; each later one is added only if it is
            // present, so an all-default message has size 0.
            size2 = 0 + com.google.c.j.i(1, this.accountType_);
        }
        if (this.deviceType_ != DeviceType.DEVICE_UNKNOWN.getNumber()) {
            size2 += com.google.c.j.i(2, this.deviceType_);
        }
        if (!this.redirectUri_.isEmpty()) {
            size2 += com.google.c.j.b(3, getRedirectUri());
        }
        if (!this.loginHint_.isEmpty()) {
            size2 += com.google.c.j.b(4, getLoginHint());
        }
        if (!this.state_.isEmpty()) {
            size2 += com.google.c.j.b(5, getState());
        }
        if (!this.prompt_.isEmpty()) {
            size2 += com.google.c.j.b(6, getPrompt());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the inherited parseFrom as the prototype
     * for the type to build.
     */
    public static GetAuthorizationUrlRequest parseFrom(com.google.c.h data) throws ac {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAuthorizationUrlRequest parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetAuthorizationUrlRequest parseFrom(byte[] data) throws ac {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAuthorizationUrlRequest parseFrom(byte[] data, s extensionRegistry) throws ac {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetAuthorizationUrlRequest parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAuthorizationUrlRequest parseFrom(InputStream input,
                                                       s extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Both delimited overloads also pass DEFAULT_INSTANCE as the prototype.
     */
    public static GetAuthorizationUrlRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAuthorizationUrlRequest parseDelimitedFrom(InputStream input,
                                                                s extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetAuthorizationUrlRequest parseFrom(com.google.c.i input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAuthorizationUrlRequest parseFrom(com.google.c.i input,
                                                       s extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default, so fields not set later read as zero or empty.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges prototype's fields into a builder made from the empty default.
     */
    public static Builder newBuilder(GetAuthorizationUrlRequest prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Single dispatch point the inherited base class calls for creating instances, builders,
     * merging, stream parsing, the default instance and the parser; any other operation throws
     * UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetAuthorizationUrlRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                boolean z;
                v.l visitor = (v.l) arg0;
                GetAuthorizationUrlRequest other = (GetAuthorizationUrlRequest) arg1;
                // A field counts as present when it is non-zero (enums) or non-empty (strings);
                // for each field the visitor receives both presence flags and both values, and
                // whatever it returns is stored back into this instance.
                if (this.accountType_ != 0) {
                    z = true;
                } else {
                    z = false;
                }
                this.accountType_ = visitor.a(z, this.accountType_, other.accountType_ != 0 ? true : false, other.accountType_);
                if (this.deviceType_ != 0) {
                    z = true;
                } else {
                    z = false;
                }
                this.deviceType_ = visitor.a(z, this.deviceType_, other.deviceType_ != 0 ? true : false, other.deviceType_);
                // String presence is passed as !isEmpty, the same rule writeTo uses to decide
                // whether to write a field.
                this.redirectUri_ = visitor.a(!this.redirectUri_.isEmpty(), this.redirectUri_, !other.redirectUri_.isEmpty(), other.redirectUri_);
                this.loginHint_ = visitor.a(!this.loginHint_.isEmpty(), this.loginHint_, !other.loginHint_.isEmpty(), other.loginHint_);
                this.state_ = visitor.a(!this.state_.isEmpty(), this.state_, !other.state_.isEmpty(), other.state_);
                this.prompt_ = visitor.a(!this.prompt_.isEmpty(), this.prompt_, other.prompt_.isEmpty() ? false : true, other.prompt_);
                if (visitor == v.j.a) {
                }
                return this;
            case MERGE_FROM_STREAM:
                com.google.c.i input = (com.google.c.i) arg0;
                s extensionRegistry = (s) arg1;
                try {
                    boolean done = false;
                    // each tag is (field number << 3) | wire type; 0 marks the end of input
                    while (!done) {
                        int tag = input.a();
                        // Applying the rule above: 8 is field 1 with wire type 0 (1<<3|0), 16 is
                        // field 2 (2<<3|0), and 26, 34, 42 and 50 are fields 3 to 6 with wire type
                        // 2 (for example 3<<3|2 = 26).
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                // The int read here is stored without being checked against
                                // AccountType, matching setAccountTypeValue.
                                this.accountType_ = input.o();
                                break;
                            case 16:
                                this.deviceType_ = input.o();
                                break;
                            case 26:
                                // A later occurrence of the same tag overwrites the value, so the
                                // last one in the input wins.
                                this.redirectUri_ = input.l();
                                break;
                            case 34:
                                this.loginHint_ = input.l();
                                break;
                            case 42:
                                this.state_ = input.l();
                                break;
                            case 50:
                                this.prompt_ = input.l();
                                break;
                            default:
                                // Any other tag goes to input.b(tag): when that returns true the
                                // loop continues, and when it returns false parsing stops.
                                if (input.b(tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    }
                } catch (ac e) {
                    // Both failure kinds are rethrown unchecked because dynamicMethod declares no
                    // checked exceptions; an IOException is first wrapped in ac with its message.
                    throw new RuntimeException(e.a(this));
                } catch (IOException e2) {
                    throw new RuntimeException(new ac(e2.getMessage()).a(this));
                }
            // Also reached by fall-through from MERGE_FROM_STREAM when its loop ends, so that case
            // returns DEFAULT_INSTANCE while the parsed values stay in this instance.
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unlocked read is the fast path, and the second check
                // inside the lock stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (GetAuthorizationUrlRequest.class) {
                        if (PARSER == null) {
                            PARSER = new v.b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Returns the shared immutable instance, whose enums are 0 and whose strings are empty.
     */
    public static GetAuthorizationUrlRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static am<GetAuthorizationUrlRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Wraps an instance that starts from DEFAULT_INSTANCE; each setter and clear method calls
     * copyOnWrite before changing this.instance and returns this for chaining, while the getters
     * read the instance directly.
     */
    public static final class Builder extends v.a_2<GetAuthorizationUrlRequest, Builder>
            implements GetAuthorizationUrlRequestOrBuilder {
        private Builder() {
            super(GetAuthorizationUrlRequest.DEFAULT_INSTANCE);
        }

        @Override
        public int getAccountTypeValue() {
            return ((GetAuthorizationUrlRequest) this.instance).getAccountTypeValue();
        }

        public Builder setAccountTypeValue(int value) {
            // copyOnWrite has to come before the write; the private setter called next is
            // reachable only because Builder is nested inside the message class.
            copyOnWrite();
            ((GetAuthorizationUrlRequest) this.instance).setAccountTypeValue(value);
            return this;
        }

        @Override
        public AccountType getAccountType() {
            // Like the message getter, this reports UNRECOGNIZED for a raw number set through
            // setAccountTypeValue that AccountType does not define.
            return ((GetAuthorizationUrlRequest) this.instance).getAccountType();
        }

        public Builder setAccountType(AccountType value) {
            // A null value makes the private setter throw NullPointerException after copyOnWrite
            // has already run.
            copyOnWrite();
            ((GetAuthorizationUrlRequest) this.instance).setAccountType(value);
            return this;
        }

        public Builder clearAccountType() {
            copyOnWrite();
            ((GetAuthorizationUrlRequest) this.instance).clearAccountType();
            return this;
        }

        @Override
        public int getDeviceTypeValue() {
            return ((GetAuthorizationUrlRequest) this.instance).getDeviceTypeValue();
        }

        public Builder setDeviceTypeValue(int value) {
            copyOnWrite();
            ((GetAuthorizationUrlRequest) this.instance).setDeviceTypeValue(value);
            return this;
        }

        @Override
        public DeviceType getDeviceType() {
            return ((GetAuthorizationUrlRequest) this.instance).getDeviceType();
        }

        public Builder setDeviceType(DeviceType value) {
            copyOnWrite();
            ((GetAuthorizationUrlRequest) this.instance).setDeviceType(value);
            return this;
        }

        public Builder clearDeviceType() {
            copyOnWrite();
            ((GetAuthorizationUrlRequest) this.instance).clearDeviceType();
            return this;
        }

        @Override
        public String getRedirectUri() {
            return ((GetAuthorizationUrlRequest) this.instance).getRedirectUri();
        }

        @Override
        public com.google.c.h getRedirectUriBytes() {
            return ((GetAuthorizationUrlRequest) this.instance).getRedirectUriBytes();
        }

        public Builder setRedirectUri(String value) {
            copyOnWrite();
            ((GetAuthorizationUrlRequest) this.instance).setRedirectUri(value);
            return this;
        }

        public Builder clearRedirectUri() {
            copyOnWrite();
            ((GetAuthorizationUrlRequest) this.instance).clearRedirectUri();
            return this;
        }

        public Builder setRedirectUriBytes(com.google.c.h value) {
            // The UTF-8 check inside the private setter can throw here, leaving the redirect URI
            // unchanged.
            copyOnWrite();
            ((GetAuthorizationUrlRequest) this.instance).setRedirectUriBytes(value);
            return this;
        }

        @Override
        public String getLoginHint() {
            return ((GetAuthorizationUrlRequest) this.instance).getLoginHint();
        }

        @Override
        public com.google.c.h getLoginHintBytes() {
            return ((GetAuthorizationUrlRequest) this.instance).getLoginHintBytes();
        }

        public Builder setLoginHint(String value) {
            copyOnWrite();
            ((GetAuthorizationUrlRequest) this.instance).setLoginHint(value);
            return this;
        }

        public Builder clearLoginHint() {
            copyOnWrite();
            ((GetAuthorizationUrlRequest) this.instance).clearLoginHint();
            return this;
        }

        public Builder setLoginHintBytes(com.google.c.h value) {
            copyOnWrite();
            ((GetAuthorizationUrlRequest) this.instance).setLoginHintBytes(value);
            return this;
        }

        @Override
        public String getState() {
            return ((GetAuthorizationUrlRequest) this.instance).getState();
        }

        @Override
        public com.google.c.h getStateBytes() {
            return ((GetAuthorizationUrlRequest) this.instance).getStateBytes();
        }

        public Builder setState(String value) {
            copyOnWrite();
            ((GetAuthorizationUrlRequest) this.instance).setState(value);
            return this;
        }

        public Builder clearState() {
            copyOnWrite();
            ((GetAuthorizationUrlRequest) this.instance).clearState();
            return this;
        }

        public Builder setStateBytes(com.google.c.h value) {
            copyOnWrite();
            ((GetAuthorizationUrlRequest) this.instance).setStateBytes(value);
            return this;
        }

        @Override
        public String getPrompt() {
            return ((GetAuthorizationUrlRequest) this.instance).getPrompt();
        }

        @Override
        public com.google.c.h getPromptBytes() {
            return ((GetAuthorizationUrlRequest) this.instance).getPromptBytes();
        }

        public Builder setPrompt(String value) {
            copyOnWrite();
            ((GetAuthorizationUrlRequest) this.instance).setPrompt(value);
            return this;
        }

        public Builder clearPrompt() {
            copyOnWrite();
            ((GetAuthorizationUrlRequest) this.instance).clearPrompt();
            return this;
        }

        public Builder setPromptBytes(com.google.c.h value) {
            copyOnWrite();
            ((GetAuthorizationUrlRequest) this.instance).setPromptBytes(value);
            return this;
        }
    }
}
