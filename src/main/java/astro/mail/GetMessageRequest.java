/*
 * Holds an account id and a message id as strings and writes them out by field number, with 1 for
 * the account and 2 for the message. Callers build an instance through the nested Builder, whose
 * methods forward to private setters on the instance it wraps. The static parseFrom variants all
 * pass DEFAULT_INSTANCE and their input to inherited parse routines. dynamicMethod answers each
 * requested operation: stream merging, parser creation and default lookup among them. writeTo and
 * getSerializedSize skip empty strings the same way, so the reported size matches what is written.
 */
package astro.mail;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class GetMessageRequest extends
        v<GetMessageRequest, GetMessageRequest.Builder> implements
        GetMessageRequestOrBuilder {
    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    /**
     * Empty means unset; writeTo leaves the field out in that case.
     */
    private String accountId_ = "";
    public static final int MESSAGE_ID_FIELD_NUMBER = 2;
    private String messageId_ = "";
    /**
     * Shared prototype with both ids empty: builders start from it, parse methods pass it in, and
     * the clear methods copy their values from it.
     */
    private static final GetMessageRequest DEFAULT_INSTANCE = new GetMessageRequest();
    /**
     * Created lazily under GET_PARSER; volatile so the double-checked lock there makes the
     * finished parser visible to other threads.
     */
    private static volatile am<GetMessageRequest> PARSER;

    private GetMessageRequest() {
    }

    /**
     * Getters read the wrapped instance directly, while every setter and clear calls copyOnWrite
     * first and then the instance's private method, returning this so calls can be chained.
     */
    public static final class Builder extends
            v.a_2<GetMessageRequest, Builder> implements
            GetMessageRequestOrBuilder {
        private Builder() {
            super(astro.mail.GetMessageRequest.DEFAULT_INSTANCE);
        }

        public String getAccountId() {
            return ((GetMessageRequest) this.instance).getAccountId();
        }

        public com.google.c.h getAccountIdBytes() {
            return ((GetMessageRequest) this.instance)
                    .getAccountIdBytes();
        }

        public Builder setAccountId(String value) {
            copyOnWrite();
            ((GetMessageRequest) this.instance).setAccountId(value);
            return this;
        }

        public Builder clearAccountId() {
            copyOnWrite();
            ((GetMessageRequest) this.instance).clearAccountId();
            return this;
        }

        /**
         * Like setAccountId but takes an h value, which the instance runs through
         * checkByteStringIsUtf8 before storing it as a String.
         */
        public Builder setAccountIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((GetMessageRequest) this.instance)
                    .setAccountIdBytes(value);
            return this;
        }

        public String getMessageId() {
            return ((GetMessageRequest) this.instance).getMessageId();
        }

        public com.google.c.h getMessageIdBytes() {
            return ((GetMessageRequest) this.instance)
                    .getMessageIdBytes();
        }

        public Builder setMessageId(String value) {
            copyOnWrite();
            ((GetMessageRequest) this.instance).setMessageId(value);
            return this;
        }

        public Builder clearMessageId() {
            copyOnWrite();
            ((GetMessageRequest) this.instance).clearMessageId();
            return this;
        }

        public Builder setMessageIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((GetMessageRequest) this.instance)
                    .setMessageIdBytes(value);
            return this;
        }
    }

    public String getAccountId() {
        return this.accountId_;
    }

    public com.google.c.h getAccountIdBytes() {
        return com.google.c.h.a(this.accountId_);
    }

    private void setAccountId(String value) {
        // Rejecting null keeps the field non-null, which writeTo and getSerializedSize rely on
        // when they call isEmpty.
        if (value == null) {
            throw new NullPointerException();
        }
        this.accountId_ = value;
    }

    private void clearAccountId() {
        // Resets to the default instance's value, the empty string, so the field is again left out
        // of the output.
        this.accountId_ = getDefaultInstance().getAccountId();
    }

    private void setAccountIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The UTF-8 check runs before the assignment, so the stored String only changes after the
        // check has returned.
        checkByteStringIsUtf8(value);
        this.accountId_ = value.c();
    }

    public String getMessageId() {
        return this.messageId_;
    }

    public com.google.c.h getMessageIdBytes() {
        return com.google.c.h.a(this.messageId_);
    }

    private void setMessageId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.messageId_ = value;
    }

    private void clearMessageId() {
        this.messageId_ = getDefaultInstance().getMessageId();
    }

    private void setMessageIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.messageId_ = value.c();
    }

    /**
     * Field 1 is written before field 2, each only when non-empty; with both ids empty nothing is
     * written.
     */
    public void writeTo(com.google.c.j output) throws IOException {
        if (!this.accountId_.isEmpty()) {
            output.a(1, getAccountId());
        }
        if (!this.messageId_.isEmpty()) {
            output.a(2, getMessageId());
        }
    }

    public int getSerializedSize() {
        // A cached value of -1 means the size has not been computed yet; any other value is
        // returned at once.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Must skip exactly the empty fields writeTo skips, or the size would not match the bytes
        // written.
        if (!this.accountId_.isEmpty()) {
            size = 0 + com.google.c.j.b(1, getAccountId());
        }
        if (!this.messageId_.isEmpty()) {
            size += com.google.c.j.b(2, getMessageId());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parse variant passes DEFAULT_INSTANCE as the type prototype to the inherited method;
     * the h and byte[] forms declare only ac, the stream forms IOException.
     */
    public static GetMessageRequest parseFrom(com.google.c.h data)
            throws ac {
        return (GetMessageRequest) parseFrom(DEFAULT_INSTANCE,
                data);
    }

    public static GetMessageRequest parseFrom(com.google.c.h data,
            s extensionRegistry)
                    throws ac {
        return (GetMessageRequest) parseFrom(DEFAULT_INSTANCE,
                data, extensionRegistry);
    }

    public static GetMessageRequest parseFrom(byte[] data)
            throws ac {
        return (GetMessageRequest) parseFrom(DEFAULT_INSTANCE,
                data);
    }

    public static GetMessageRequest parseFrom(byte[] data,
            s extensionRegistry)
                    throws ac {
        return (GetMessageRequest) parseFrom(DEFAULT_INSTANCE,
                data, extensionRegistry);
    }

    public static GetMessageRequest parseFrom(InputStream input)
            throws IOException {
        return (GetMessageRequest) parseFrom(DEFAULT_INSTANCE,
                input);
    }

    public static GetMessageRequest parseFrom(InputStream input,
            s extensionRegistry)
                    throws IOException {
        return (GetMessageRequest) parseFrom(DEFAULT_INSTANCE,
                input, extensionRegistry);
    }

    public static GetMessageRequest parseDelimitedFrom(
            InputStream input) throws IOException {
        return (GetMessageRequest) parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetMessageRequest parseDelimitedFrom(
            InputStream input,
            s extensionRegistry)
                    throws IOException {
        return (GetMessageRequest) parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetMessageRequest parseFrom(com.google.c.i input)
            throws IOException {
        return (GetMessageRequest) parseFrom(DEFAULT_INSTANCE,
                input);
    }

    public static GetMessageRequest parseFrom(com.google.c.i input,
            s extensionRegistry)
                    throws IOException {
        return (GetMessageRequest) parseFrom(DEFAULT_INSTANCE,
                input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the default instance, so both ids begin empty.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetMessageRequest prototype) {
        // Starts from the default and then merges the prototype's fields in through the builder's
        // mergeFrom.
        return (Builder) ((Builder) DEFAULT_INSTANCE
                .toBuilder()).mergeFrom(prototype);
    }

    /**
     * Answers each v.k operation with the object it calls for; unknown operations throw
     * UnsupportedOperationException.
     */
    protected final Object dynamicMethod(v.k method, Object arg0,
            Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetMessageRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                v.l visitor = (v.l) arg0;
                GetMessageRequest other = (GetMessageRequest) arg1;
                // For each id, the visitor gets whether this and other hold a non-empty value
                // along with both values, and its result becomes the new field value.
                this.accountId_ = visitor.a(!this.accountId_.isEmpty(),
                        this.accountId_, !other.accountId_.isEmpty(),
                        other.accountId_);
                this.messageId_ = visitor.a(!this.messageId_.isEmpty(),
                        this.messageId_, !other.messageId_.isEmpty(),
                        other.messageId_);
                if (visitor == v.j.a) {
                }
                return this;
            case MERGE_FROM_STREAM:
                com.google.c.i input = (com.google.c.i) arg0;
                s extensionRegistry = (s) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag of 0 ends the loop. 10 is field 1 combined with wire type 2
                        // (1<<3|2) and 18 is field 2 (2<<3|2). A repeated tag overwrites the
                        // earlier value, so the last one read wins.
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.accountId_ = input.l();
                                break;
                            case 18:
                                this.messageId_ = input.l();
                                break;
                            default:
                                // Any other tag goes to input.b; a false result stops the loop,
                                // otherwise reading carries on.
                                if (!input.b(tag)) {
                                    done = true;
                                    break;
                                }
                                break;
                        }
                    } catch (ac e) {
                        // Parse errors leave as a RuntimeException wrapping e.a(this), so the
                        // message being filled travels with the error.
                        throw new RuntimeException(
                                e.a(this));
                    } catch (IOException e2) {
                        // Plain I/O failures first become an ac with the same message text, then
                        // are wrapped the same way.
                        throw new RuntimeException(
                                new ac(e2.getMessage())
                                        .a(this));
                    }
                }
                // falls through: merging returns the default instance
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The first check skips the lock once the parser exists; the second check inside
                // the lock stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (GetMessageRequest.class) {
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

    static {
        // Static initializers run in text order, so DEFAULT_INSTANCE is already assigned when
        // makeImmutable is applied to it, before any caller can obtain it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetMessageRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static am<GetMessageRequest> parser() {
        // Returns the default instance's getParserForType result.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
