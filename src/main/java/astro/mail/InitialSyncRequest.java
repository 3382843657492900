/*
 * Holds a mail sync request message with an account id string and two int settings,
 * messageBatchSize and mailWindow, built on the protobuf lite runtime. Callers set fields only
 * through the nested Builder, whose public setters call copyOnWrite and then this class's private
 * setters. writeTo and getSerializedSize both leave out any field that is empty or zero. Every
 * parse overload hands DEFAULT_INSTANCE to the runtime, and dynamicMethod answers the runtime's
 * requests by enum case, including reading fields by tag in MERGE_FROM_STREAM.
 */
package astro.mail;

import com.google.c.am;

/**
 * Protobuf type {@code astro.mail.InitialSyncRequest}
 */
public final class InitialSyncRequest extends
    com.google.c.v<InitialSyncRequest, InitialSyncRequest.Builder> implements
    InitialSyncRequestOrBuilder {
    private InitialSyncRequest() {
        // Starting at the empty string rather than null lets the isEmpty() checks in writeTo,
        // getSerializedSize and VISIT run on a fresh instance. DEFAULT_INSTANCE is built here too,
        // so clearAccountId resets to this empty string.
        accountId_ = "";
    }

    /**
     * <pre>
     * The account id.
     * </pre>
     *
     * <code>optional string account_id = 1;</code>
     */
    public String getAccountId() {
        return accountId_;
    }

    /**
     * <pre>
     * The account id.
     * </pre>
     *
     * <code>optional string account_id = 1;</code>
     */
    public com.google.c.h
    getAccountIdBytes() {
        // The byte form is rebuilt from the String on each call; nothing is cached.
        return com.google.c.h.a(accountId_);
    }

    /**
     * <pre>
     * The account id.
     * </pre>
     *
     * <code>optional string account_id = 1;</code>
     */
    private void setAccountId(
        String value) {
        // Rejecting null keeps the later isEmpty() calls on accountId_ from failing.
        if (value == null) {
            throw new NullPointerException();
        }

        accountId_ = value;
    }

    /**
     * <pre>
     * The account id.
     * </pre>
     *
     * <code>optional string account_id = 1;</code>
     */
    private void clearAccountId() {

        // DEFAULT_INSTANCE came from the private constructor, so this sets the empty string, which
        // writeTo then leaves out.
        accountId_ = getDefaultInstance().getAccountId();
    }

    /**
     * <pre>
     * The account id.
     * </pre>
     *
     * <code>optional string account_id = 1;</code>
     */
    private void setAccountIdBytes(
        com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The UTF-8 check runs before the assignment, so if it throws, the old account id stays.
        checkByteStringIsUtf8(value);

        accountId_ = value.c();
    }

    public int getMessageBatchSize() {
        return messageBatchSize_;
    }

    private void setMessageBatchSize(int value) {

        // Any int is accepted, negatives included; only 0 is left out on the wire.
        messageBatchSize_ = value;
    }

    private void clearMessageBatchSize() {

        // A cleared value of 0 is written the same way as a value never set: not at all.
        messageBatchSize_ = 0;
    }

    public int getMailWindow() {
        return mailWindow_;
    }

    private void setMailWindow(int value) {

        mailWindow_ = value;
    }

    private void clearMailWindow() {

        mailWindow_ = 0;
    }

    public void writeTo(com.google.c.j output)
        throws java.io.IOException {
        // Fields are written in ascending field number order: 1, 3, 4. With an empty id and both
        // ints at 0, nothing is written and the message is zero bytes long.
        if (!accountId_.isEmpty()) {
            output.a(1, getAccountId());
        }
        if (messageBatchSize_ != 0) {
            output.c(3, messageBatchSize_);
        }
        if (mailWindow_ != 0) {
            output.b(4, mailWindow_);
        }
    }

    public int getSerializedSize() {
        // A cached value of -1 means the size has not been computed yet; after the first pass,
        // later calls return the stored total.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // These conditions must match writeTo's exactly, or the reported size would differ from
        // the bytes actually written.
        if (!accountId_.isEmpty()) {
            size += com.google.c.j
                .b(1, getAccountId());
        }
        if (messageBatchSize_ != 0) {
            size += com.google.c.j
                .g(3, messageBatchSize_);
        }
        if (mailWindow_ != 0) {
            size += com.google.c.j
                .f(4, mailWindow_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static InitialSyncRequest parseFrom(
        com.google.c.h data)
        throws com.google.c.ac {
        // Every parse overload passes DEFAULT_INSTANCE as the prototype the runtime parses into a
        // new message from.
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InitialSyncRequest parseFrom(
        com.google.c.h data,
        com.google.c.s extensionRegistry)
        throws com.google.c.ac {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InitialSyncRequest parseFrom(byte[] data)
        throws com.google.c.ac {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InitialSyncRequest parseFrom(
        byte[] data,
        com.google.c.s extensionRegistry)
        throws com.google.c.ac {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InitialSyncRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InitialSyncRequest parseFrom(
        java.io.InputStream input,
        com.google.c.s extensionRegistry)
        throws java.io.IOException {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InitialSyncRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
        // Reads one length-prefixed message, so several messages can be read one after another
        // from the same stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static InitialSyncRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.c.s extensionRegistry)
        throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InitialSyncRequest parseFrom(
        com.google.c.i input)
        throws java.io.IOException {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InitialSyncRequest parseFrom(
        com.google.c.i input,
        com.google.c.s extensionRegistry)
        throws java.io.IOException {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Each call returns a fresh builder that starts from default values.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(InitialSyncRequest prototype) {
        // Starts from defaults, then merges in the prototype's fields.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code astro.mail.InitialSyncRequest}
     */
    public static final class Builder extends
        com.google.c.v.a_2<
            InitialSyncRequest, Builder> implements
        InitialSyncRequestOrBuilder {
        private Builder() {
            // The builder's working instance begins as DEFAULT_INSTANCE, which is made immutable
            // in the static block, so every setter below must call copyOnWrite before changing it.
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         * The account id.
         * </pre>
         *
         * <code>optional string account_id = 1;</code>
         */
        public String getAccountId() {
            return instance.getAccountId();
        }

        /**
         * <pre>
         * The account id.
         * </pre>
         *
         * <code>optional string account_id = 1;</code>
         */
        public com.google.c.h
        getAccountIdBytes() {
            return instance.getAccountIdBytes();
        }

        /**
         * <pre>
         * The account id.
         * </pre>
         *
         * <code>optional string account_id = 1;</code>
         */
        public Builder setAccountId(
            String value) {
            // copyOnWrite has to come before the delegate call so the change lands on the
            // builder's own copy. Returning this allows chained calls.
            copyOnWrite();
            ((InitialSyncRequest) instance).setAccountId(value);
            return this;
        }

        /**
         * <pre>
         * The account id.
         * </pre>
         *
         * <code>optional string account_id = 1;</code>
         */
        public Builder clearAccountId() {
            copyOnWrite();
            ((InitialSyncRequest) instance).clearAccountId();
            return this;
        }

        /**
         * <pre>
         * The account id.
         * </pre>
         *
         * <code>optional string account_id = 1;</code>
         */
        public Builder setAccountIdBytes(
            com.google.c.h value) {
            copyOnWrite();
            ((InitialSyncRequest) instance).setAccountIdBytes(value);
            return this;
        }

        public int getMessageBatchSize() {
            return instance.getMessageBatchSize();
        }

        public Builder setMessageBatchSize(int value) {
            // Follows the same order as setAccountId: copy first, then change the field.
            copyOnWrite();
            ((InitialSyncRequest) instance).setMessageBatchSize(value);
            return this;
        }

        public Builder clearMessageBatchSize() {
            copyOnWrite();
            ((InitialSyncRequest) instance).clearMessageBatchSize();
            return this;
        }

        public int getMailWindow() {
            return instance.getMailWindow();
        }

        public Builder setMailWindow(int value) {
            copyOnWrite();
            ((InitialSyncRequest) instance).setMailWindow(value);
            return this;
        }

        public Builder clearMailWindow() {
            copyOnWrite();
            ((InitialSyncRequest) instance).clearMailWindow();
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(
        com.google.c.v.k method,
        Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A new instance starts with the empty id and both ints at 0, set by the
                // constructor and field defaults.
                return new InitialSyncRequest();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                com.google.c.v.l visitor = (com.google.c.v.l) arg0;
                InitialSyncRequest other = (InitialSyncRequest) arg1;
                // For each field, the visitor gets a has-value flag (non-empty or non-zero) and
                // the value from both this message and other, and its result replaces this
                // message's field. arg0 is the visitor and arg1 the other message.
                accountId_ = visitor.a(!accountId_.isEmpty(), accountId_,
                        !other.accountId_.isEmpty(), other.accountId_);
                messageBatchSize_ = visitor.a(messageBatchSize_ != 0, messageBatchSize_,
                        other.messageBatchSize_ != 0, other.messageBatchSize_);
                mailWindow_ = visitor.a(mailWindow_ != 0, mailWindow_,
                        other.mailWindow_ != 0, other.mailWindow_);
                if (visitor == com.google.c.v.j.a) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.c.i input =
                    (com.google.c.i) arg0;
                com.google.c.s extensionRegistry =
                    (com.google.c.s) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left by 3, OR'd with the wire type.
                        // Tag 0 ends the loop.
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Any tag not listed below ends the loop only when input.b(tag)
                                // returns false; otherwise reading goes on.
                                if (!input.b(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // 10 is (1 << 3) | 2: field 1, length-delimited. If the tag occurs
                            // more than once, the last value read wins because each one overwrites
                            // the field.
                            case 10: {
                                String s = input.l();

                                accountId_ = s;
                                break;
                            }
                            // 24 is (3 << 3) | 0: field 3 with varint wire type.
                            case 24: {

                                messageBatchSize_ = input.n();
                                break;
                            }
                            // 32 is (4 << 3) | 0: field 4 with varint wire type.
                            case 32: {

                                mailWindow_ = input.g();
                                break;
                            }
                        }
                    } catch (com.google.c.ac e) {
                        // Both kinds of failure leave dynamicMethod as a RuntimeException. An
                        // IOException is first wrapped in a com.google.c.ac built from its
                        // message, and a(this) is applied in both branches.
                        throw new RuntimeException(e.a(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                            new com.google.c.ac(
                                e.getMessage()).a(this));
                    }
                }
            }
            // After parsing, falls through to return the default instance
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking creates the parser once. The second null check inside the
                // lock stops two racing threads from each creating one, and the volatile field
                // makes the new reference visible to other threads.
                if (PARSER == null) {
                    synchronized (InitialSyncRequest.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.c.v.b_2(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any enum value without a case above ends here.
        throw new UnsupportedOperationException();
    }

    private static final InitialSyncRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new InitialSyncRequest();
        // makeImmutable runs once at class load, before any builder or parser can use the default
        // instance.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * These field numbers are the ones encoded in the tags 10, 24 and 32 read in
     * MERGE_FROM_STREAM.
     */
    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    private String accountId_;
    public static final int MESSAGE_BATCH_SIZE_FIELD_NUMBER = 3;
    private int messageBatchSize_;
    public static final int MAIL_WINDOW_FIELD_NUMBER = 4;
    private int mailWindow_;

    public static InitialSyncRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first GET_PARSER request fills it.
     */
    private static volatile am<InitialSyncRequest> PARSER;

    public static am<InitialSyncRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
