/*
 * Holds one request naming an account and two ordered lists of string IDs, message IDs and folder
 * IDs, as an immutable protocol-buffer message with a Builder for edits. The Builder copies its
 * instance before each change and forwards to the private setters here, which reject null and copy
 * a list before editing it. writeTo and getSerializedSize walk the three fields in field-number
 * order and skip an empty account ID. dynamicMethod is the one entry point the base class uses to
 * create, freeze, merge and parse instances. A frozen default instance built at class load is the
 * prototype for every parser and builder.
 */
package astro.mail;

import java.util.List;

public final class BatchSetMessageFoldersRequest extends
        com.google.c.v<BatchSetMessageFoldersRequest, BatchSetMessageFoldersRequest.Builder> implements
        BatchSetMessageFoldersRequestOrBuilder {
    /**
     * Starts every field at an empty value, never null, so the getters and writeTo need no null
     * checks.
     */
    private BatchSetMessageFoldersRequest() {
        accountId_ = "";
        messageId_ = com.google.c.v.emptyProtobufList();
        folderId_ = com.google.c.v.emptyProtobufList();
    }

    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    private String accountId_;

    public String getAccountId() {
        return accountId_;
    }

    public com.google.c.h getAccountIdBytes() {
        return com.google.c.h.a(accountId_);
    }

    /**
     * Rejects null; only the Builder calls this, and it runs copyOnWrite first.
     */
    private void setAccountId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        accountId_ = value;
    }

    /**
     * Resets to the default instance's value, which the constructor sets to the empty string.
     */
    private void clearAccountId() {
        accountId_ = getDefaultInstance().getAccountId();
    }

    /**
     * checkByteStringIsUtf8 runs before the assignment, so a value that fails the check leaves the
     * old account ID in place.
     */
    private void setAccountIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        accountId_ = value.c();
    }

    public static final int MESSAGE_ID_FIELD_NUMBER = 2;
    private com.google.c.ab.i<String> messageId_;

    /**
     * Returns the internal list itself; the Builder wraps it as unmodifiable before handing it
     * out.
     */
    public List<String> getMessageIdList() {
        return messageId_;
    }

    public int getMessageIdCount() {
        return messageId_.size();
    }

    public String getMessageId(int index) {
        return messageId_.get(index);
    }

    public com.google.c.h getMessageIdBytes(int index) {
        return com.google.c.h.a(messageId_.get(index));
    }

    /**
     * Copies the list before the first edit whenever a() reports false, so the starting list from
     * emptyProtobufList, or a list acted on by MAKE_IMMUTABLE, is never changed in place; every
     * setter and adder below runs this first.
     */
    private void ensureMessageIdIsMutable() {
        if (!messageId_.a()) {
            messageId_ = com.google.c.v.mutableCopy(messageId_);
        }
    }

    private void setMessageId(int index, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMessageIdIsMutable();
        messageId_.set(index, value);
    }

    private void addMessageId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMessageIdIsMutable();
        messageId_.add(value);
    }

    private void addAllMessageId(Iterable<String> values) {
        ensureMessageIdIsMutable();
        com.google.c.a_2.addAll(values, messageId_);
    }

    /**
     * Swaps in a fresh empty list rather than clearing in place, so a list object handed out
     * earlier by getMessageIdList keeps its elements.
     */
    private void clearMessageId() {
        messageId_ = com.google.c.v.emptyProtobufList();
    }

    /**
     * The UTF-8 check comes before ensureMessageIdIsMutable, so a failing value neither adds an
     * element nor triggers a copy.
     */
    private void addMessageIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        ensureMessageIdIsMutable();
        messageId_.add(value.c());
    }

    public static final int FOLDER_ID_FIELD_NUMBER = 3;
    private com.google.c.ab.i<String> folderId_;

    public List<String> getFolderIdList() {
        return folderId_;
    }

    public int getFolderIdCount() {
        return folderId_.size();
    }

    public String getFolderId(int index) {
        return folderId_.get(index);
    }

    public com.google.c.h getFolderIdBytes(int index) {
        return com.google.c.h.a(folderId_.get(index));
    }

    /**
     * Same copy-before-first-edit rule as ensureMessageIdIsMutable, applied to the folder list.
     */
    private void ensureFolderIdIsMutable() {
        if (!folderId_.a()) {
            folderId_ = com.google.c.v.mutableCopy(folderId_);
        }
    }

    private void setFolderId(int index, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureFolderIdIsMutable();
        folderId_.set(index, value);
    }

    private void addFolderId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureFolderIdIsMutable();
        folderId_.add(value);
    }

    private void addAllFolderId(Iterable<String> values) {
        ensureFolderIdIsMutable();
        com.google.c.a_2.addAll(values, folderId_);
    }

    /**
     * Replaces rather than empties the list, as clearMessageId does.
     */
    private void clearFolderId() {
        folderId_ = com.google.c.v.emptyProtobufList();
    }

    private void addFolderIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        ensureFolderIdIsMutable();
        folderId_.add(value.c());
    }

    /**
     * Writes fields in number order. An empty account ID is left out entirely, while each list
     * element, empty or duplicate strings included, becomes its own record, so ["a","a"] writes
     * two field-2 records. The empty-ID skip must stay matched with getSerializedSize.
     */
    public void writeTo(com.google.c.j output)
            throws java.io.IOException {
        if (!accountId_.isEmpty()) {
            output.a(1, getAccountId());
        }
        for (int i = 0; i < messageId_.size(); i++) {
            output.a(2, messageId_.get(i));
        }
        for (int i = 0; i < folderId_.size(); i++) {
            output.a(3, folderId_.get(i));
        }
    }

    /**
     * A cached value other than -1 is returned as is, so the sum below is computed once and then
     * reused.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        size = 0;
        if (!accountId_.isEmpty()) {
            size += com.google.c.j
                    .b(1, getAccountId());
        }
        {
            int dataSize = 0;
            for (int i = 0; i < messageId_.size(); i++) {
                dataSize += com.google.c.j
                        .b(messageId_.get(i));
            }
            size += dataSize;
            // Adds one byte per element for its tag: field 2 with the length-delimited wire type
            // gives 2*8+2 = 18, below 128, so it fits in one varint byte; three IDs add 3 here on
            // top of their data sizes.
            size += 1 * getMessageIdList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < folderId_.size(); i++) {
                dataSize += com.google.c.j
                        .b(folderId_.get(i));
            }
            size += dataSize;
            // Same one-byte tag per element: field 3 gives 3*8+2 = 26.
            size += 1 * getFolderIdList().size();
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload passes DEFAULT_INSTANCE to the base class as
     * the prototype, and class loading runs the static initializer before any of these static
     * methods execute.
     */
    public static BatchSetMessageFoldersRequest parseFrom(
            com.google.c.h data)
            throws com.google.c.ac {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BatchSetMessageFoldersRequest parseFrom(
            com.google.c.h data,
            com.google.c.s extensionRegistry)
            throws com.google.c.ac {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BatchSetMessageFoldersRequest parseFrom(byte[] data)
            throws com.google.c.ac {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BatchSetMessageFoldersRequest parseFrom(
            byte[] data,
            com.google.c.s extensionRegistry)
            throws com.google.c.ac {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BatchSetMessageFoldersRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BatchSetMessageFoldersRequest parseFrom(
            java.io.InputStream input,
            com.google.c.s extensionRegistry)
            throws java.io.IOException {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BatchSetMessageFoldersRequest parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BatchSetMessageFoldersRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.c.s extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BatchSetMessageFoldersRequest parseFrom(
            com.google.c.i input)
            throws java.io.IOException {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BatchSetMessageFoldersRequest parseFrom(
            com.google.c.i input,
            com.google.c.s extensionRegistry)
            throws java.io.IOException {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from the default instance and merges the prototype in, so the new builder holds the
     * prototype's field values without editing the prototype.
     */
    public static Builder newBuilder(BatchSetMessageFoldersRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }


    /**
     * Any operation not listed below throws UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(
            com.google.c.v.k
                    method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BatchSetMessageFoldersRequest();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Acts only on the two lists; the String account ID needs no step because Java strings
            // cannot change.
            case MAKE_IMMUTABLE: {
                messageId_.b();
                folderId_.b();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Visits field by field against other: the account ID goes in with a flag for whether
            // each side is non-empty, and each list goes to the visitor whole; bitField0_ is ORed
            // in only when the visitor is com.google.c.v.j.a.
            case VISIT: {
                com.google.c.v.l visitor = (com.google.c.v.l) arg0;
                BatchSetMessageFoldersRequest other = (BatchSetMessageFoldersRequest) arg1;
                accountId_ = visitor.a(!accountId_.isEmpty(), accountId_,
                        !other.accountId_.isEmpty(), other.accountId_);
                messageId_= visitor.a(messageId_, other.messageId_);
                folderId_= visitor.a(folderId_, other.folderId_);
                if (visitor == com.google.c.v.j.a) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.c.i input = (com.google.c.i) arg0;
                com.google.c.s extensionRegistry = (com.google.c.s) arg1;
                boolean done = false;
                try {
                    // Reads tags until a zero tag, or until input.b(tag) returns false for a tag
                    // not matched below; unmatched tags go to input.b.
                    while (!done) {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!input.b(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 (1*8+2, length-delimited); a repeated occurrence
                            // overwrites, so the last account ID in the stream wins.
                            case 10: {
                                String s = input.l();

                                accountId_ = s;
                                break;
                            }
                            // Tag 18 is field 2; each occurrence appends, so IDs spread across the
                            // stream are joined in arrival order, with the list copied first if
                            // needed.
                            case 18: {
                                String s = input.l();
                                if (!messageId_.a()) {
                                    messageId_ =
                                            com.google.c.v.mutableCopy(messageId_);
                                }
                                messageId_.add(s);
                                break;
                            }
                            // Tag 26 is field 3, handled the same way as field 2.
                            case 26: {
                                String s = input.l();
                                if (!folderId_.a()) {
                                    folderId_ =
                                            com.google.c.v.mutableCopy(folderId_);
                                }
                                folderId_.add(s);
                                break;
                            }
                        }
                    }
                } catch (com.google.c.ac e) {
                    // Parse errors are passed through e.a(this) and rethrown unchecked, since
                    // dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e.a(this));
                } catch (java.io.IOException e) {
                    // An IOException is first turned into com.google.c.ac carrying its message, so
                    // it is wrapped the same way.
                    throw new RuntimeException(
                            new com.google.c.ac(e.getMessage()).a(this));
                }
            }
            // Also reached when the parse loop ends, since the case above has no return and falls
            // through here, returning DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // PARSER is read once outside the lock and again inside it, so concurrent first
                // calls create only one parser.
                if (PARSER == null) {    synchronized (BatchSetMessageFoldersRequest.class) {
                    if (PARSER == null) {
                        PARSER = new com.google.c.v.b_2(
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
     * Read and written only in the VISIT step here.
     */
    private int bitField0_;


    /**
     * Each mutator calls copyOnWrite before forwarding to the message's private setter, so a
     * message already built from this builder is not changed by later edits.
     */
    public static final class Builder extends
            com.google.c.v.a_2<
                    BatchSetMessageFoldersRequest, Builder> implements
            BatchSetMessageFoldersRequestOrBuilder {
        /**
         * Hands the shared DEFAULT_INSTANCE to the base class as its starting point, which is why
         * every mutator runs copyOnWrite before any change.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public String getAccountId() {
            return instance.getAccountId();
        }
        @Override
        public com.google.c.h
                getAccountIdBytes() {
            return instance.getAccountIdBytes();
        }
        public Builder setAccountId(
                String value) {
            copyOnWrite();
            instance.setAccountId(value);
            return this;
        }
        public Builder clearAccountId() {
            copyOnWrite();
            instance.clearAccountId();
            return this;
        }
        public Builder setAccountIdBytes(
                com.google.c.h value) {
            copyOnWrite();
            instance.setAccountIdBytes(value);
            return this;
        }
        /**
         * Wraps the instance's list as unmodifiable so callers cannot change it without going
         * through copyOnWrite.
         */
        @Override
        public List<String> getMessageIdList() {
            return java.util.Collections.unmodifiableList(
                    instance.getMessageIdList());
        }
        @Override
        public int getMessageIdCount() {
            return instance.getMessageIdCount();
        }
        @Override
        public String getMessageId(int index) {
            return instance.getMessageId(index);
        }
        @Override
        public com.google.c.h
                getMessageIdBytes(int index) {
            return instance.getMessageIdBytes(index);
        }
        public Builder setMessageId(
                int index, String value) {
            copyOnWrite();
            instance.setMessageId(index, value);
            return this;
        }
        public Builder addMessageId(
                String value) {
            copyOnWrite();
            instance.addMessageId(value);
            return this;
        }
        public Builder addAllMessageId(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllMessageId(values);
            return this;
        }
        public Builder clearMessageId() {
            copyOnWrite();
            instance.clearMessageId();
            return this;
        }
        public Builder addMessageIdBytes(
                com.google.c.h value) {
            copyOnWrite();
            instance.addMessageIdBytes(value);
            return this;
        }
        @Override
        public List<String> getFolderIdList() {
            return java.util.Collections.unmodifiableList(
                    instance.getFolderIdList());
        }
        @Override
        public int getFolderIdCount() {
            return instance.getFolderIdCount();
        }
        @Override
        public String getFolderId(int index) {
            return instance.getFolderId(index);
        }
        @Override
        public com.google.c.h
                getFolderIdBytes(int index) {
            return instance.getFolderIdBytes(index);
        }
        public Builder setFolderId(
                int index, String value) {
            copyOnWrite();
            instance.setFolderId(index, value);
            return this;
        }
        public Builder addFolderId(
                String value) {
            copyOnWrite();
            instance.addFolderId(value);
            return this;
        }
        public Builder addAllFolderId(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllFolderId(values);
            return this;
        }
        public Builder clearFolderId() {
            copyOnWrite();
            instance.clearFolderId();
            return this;
        }
        public Builder addFolderIdBytes(
                com.google.c.h value) {
            copyOnWrite();
            instance.addFolderIdBytes(value);
            return this;
        }


    }


    /**
     * Frozen at class load in the static block below; clearAccountId, every parseFrom overload and
     * both newBuilder methods depend on it.
     */
    private static final BatchSetMessageFoldersRequest DEFAULT_INSTANCE;

    public static BatchSetMessageFoldersRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so the double-checked creation in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    private static volatile com.google.c.am<BatchSetMessageFoldersRequest> PARSER;

    public static com.google.c.am<BatchSetMessageFoldersRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Creates the default instance, then freezes it; makeImmutable reaches the MAKE_IMMUTABLE
        // case for its two lists.
        DEFAULT_INSTANCE = new BatchSetMessageFoldersRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }
}
