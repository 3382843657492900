/*
 * Holds one batch response as an immutable message: a list of FolderMessages entries, each pairing
 * a folder ID string with an ordered list of message ID strings, plus a next-batch token string as
 * field 2. Instances change only through the nested Builder classes, whose mutators call
 * copyOnWrite and then the message's private setters. writeTo and getSerializedSize walk the
 * fields in number order and skip an empty token or folder ID. dynamicMethod's MERGE_FROM_STREAM
 * case reads the same tags back, parsing each nested entry with FolderMessages.parser(). Each
 * class keeps one DEFAULT_INSTANCE that the parse and builder factories start from.
 */
package astro.mail;

public final class InitialSyncNextBatchResponse extends
        com.google.c.v<
                        InitialSyncNextBatchResponse,
                        InitialSyncNextBatchResponse.Builder>
        implements InitialSyncNextBatchResponseOrBuilder {
    /**
     * Starts with an empty entry list and an empty token; the static DEFAULT_INSTANCE is built
     * through this constructor, so clearNextBatchToken resets the token to this same empty string.
     */
    private InitialSyncNextBatchResponse() {
        folderMessage_ = emptyProtobufList();
        nextBatchToken_ = "";
    }

    /**
     * Read methods that FolderMessages and its Builder both implement, so code can read either one
     * through the same calls.
     */
    public interface FolderMessagesOrBuilder extends com.google.c.ak {

        String getFolderId();

        com.google.c.h
                getFolderIdBytes();

        java.util.List<String> getMessageIdList();

        int getMessageIdCount();

        String getMessageId(int index);

        com.google.c.h
                getMessageIdBytes(int index);
    }

    /**
     * One folder's entry, with the folder ID as field 1 and each message ID as a repeated field 2,
     * kept in the order they were added or read.
     */
    public static final class FolderMessages extends
            com.google.c.v<
                            FolderMessages,
                            FolderMessages.Builder>
            implements FolderMessagesOrBuilder {
        private FolderMessages() {
            folderId_ = "";
            messageId_ = com.google.c.v.emptyProtobufList();
        }

        /**
         * Only the VISIT case touches this, ORing in the other message's bits.
         */
        private int bitField0_;

        public static final int FOLDER_ID_FIELD_NUMBER = 1;
        private String folderId_;

        @Override
        public String getFolderId() {
            return folderId_;
        }

        @Override
        public com.google.c.h
                getFolderIdBytes() {
            // Builds a new com.google.c.h from folderId_ on every call rather than keeping one;
            // the String is the stored form.
            return com.google.c.h.a(folderId_);
        }

        private void setFolderId(
                String value) {
            // Null is rejected before anything changes, but an empty string is accepted; writeTo
            // then emits no folder ID record at all.
            if (value == null) {
                throw new NullPointerException();
            }

            folderId_ = value;
        }

        private void clearFolderId() {

            // The default instance's folder ID is the empty string set by the private constructor,
            // so this has the same effect as assigning an empty string.
            folderId_ = getDefaultInstance().getFolderId();
        }

        private void setFolderIdBytes(
                com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The UTF-8 check runs before the assignment, so if it throws, folderId_ keeps its old
            // value.
            checkByteStringIsUtf8(value);

            folderId_ = value.c();
        }

        public static final int MESSAGE_ID_FIELD_NUMBER = 2;
        /**
         * Starts as the list from emptyProtobufList; every in-place set or add first passes
         * through ensureMessageIdIsMutable.
         */
        private com.google.c.ab.i<String> messageId_;

        @Override
        public java.util.List<String>
                getMessageIdList() {
            // Returns the backing list itself, not a copy; Builder.getMessageIdList is the variant
            // wrapped read-only.
            return messageId_;
        }

        @Override
        public int getMessageIdCount() {
            return messageId_.size();
        }

        @Override
        public String getMessageId(int index) {
            // The index must be from zero to the count minus one, as the List contract requires.
            return messageId_.get(index);
        }

        @Override
        public com.google.c.h
                getMessageIdBytes(int index) {
            return com.google.c.h.a(
                    messageId_.get(index));
        }
        /**
         * When a() on the current list returns false, swaps in mutableCopy of it, so the set or
         * add that follows acts on that copy rather than on the list held before.
         */
        private void ensureMessageIdIsMutable() {
            if (!messageId_.a()) {
                messageId_ = com.google.c.v.mutableCopy(messageId_);
            }
        }

        private void setMessageId(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMessageIdIsMutable();
            // Replaces the ID at an existing index; it never grows the list.
            messageId_.set(index, value);
        }

        private void addMessageId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMessageIdIsMutable();
            messageId_.add(value);
        }

        private void addAllMessageId(
                Iterable<String> values) {
            ensureMessageIdIsMutable();
            // Appends the values in iteration order through a_2.addAll; the list goes through the
            // mutable check even when values is empty.
            com.google.c.a_2.addAll(
                    values, messageId_);
        }

        private void clearMessageId() {
            // Assigns a fresh empty list instead of clearing in place, so no mutable copy has to
            // be made first.
            messageId_ = com.google.c.v.emptyProtobufList();
        }

        private void addMessageIdBytes(
                com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // As in setFolderIdBytes, the UTF-8 check comes before the list is touched, so a
            // throwing check adds nothing.
            checkByteStringIsUtf8(value);
            ensureMessageIdIsMutable();
            messageId_.add(value.c());
        }

        @Override
        public void writeTo(com.google.c.j output)
                throws java.io.IOException {
            // Writes the folder ID as field 1 only when non-empty, then every message ID as its
            // own field 2 record in list order, empty IDs included; for example ID "f" with IDs
            // ["x","y"] yields three records.
            if (!folderId_.isEmpty()) {
                output.a(1, getFolderId());
            }
            for (int i = 0; i < messageId_.size(); i++) {
                output.a(2, messageId_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // A value of -1 means no size has been stored yet; otherwise the stored size is
            // returned without walking the fields again.
            if (size != -1) return size;

            size = 0;
            if (!folderId_.isEmpty()) {
                size += com.google.c.j
                        .b(1, getFolderId());
            }
            {
                int dataSize = 0;
                for (int i = 0; i < messageId_.size(); i++) {
                    dataSize += com.google.c.j
                            .b(messageId_.get(i));
                }
                size += dataSize;
                // Each message ID record also carries its tag 18, which fits in one byte, so one
                // is added per entry on top of the loop's sum: two IDs add 2.
                size += 1 * getMessageIdList().size();
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static FolderMessages parseFrom(
                com.google.c.h data)
                throws com.google.c.ac {
            // Each parseFrom and parseDelimitedFrom overload below hands DEFAULT_INSTANCE and its
            // input to the inherited parse method; they differ only in input form and whether an
            // extension registry is passed along.
            return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static FolderMessages parseFrom(
                com.google.c.h data,
                com.google.c.s extensionRegistry)
                throws com.google.c.ac {
            return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static FolderMessages parseFrom(byte[] data)
                throws com.google.c.ac {
            return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static FolderMessages parseFrom(
                byte[] data,
                com.google.c.s extensionRegistry)
                throws com.google.c.ac {
            return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static FolderMessages parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static FolderMessages parseFrom(
                java.io.InputStream input,
                com.google.c.s extensionRegistry)
                throws java.io.IOException {
            return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static FolderMessages parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static FolderMessages parseDelimitedFrom(
                java.io.InputStream input,
                com.google.c.s extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static FolderMessages parseFrom(
                com.google.c.i input)
                throws java.io.IOException {
            return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static FolderMessages parseFrom(
                com.google.c.i input,
                com.google.c.s extensionRegistry)
                throws java.io.IOException {
            return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Builders start from DEFAULT_INSTANCE, so a new builder holds an empty folder ID and
            // no message IDs.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(FolderMessages prototype) {
            // Starts from the empty default and merges prototype in through mergeFrom.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Each mutator calls copyOnWrite, then the matching private method on the wrapped
         * instance, and returns this for chaining; the getters read instance directly and do not
         * call copyOnWrite.
         */
        public static final class Builder extends
                com.google.c.v.a_2<
                                FolderMessages, Builder>
                implements FolderMessagesOrBuilder {
            // Construct using astro.mail.InitialSyncNextBatchResponse.FolderMessages.newBuilder()
            private Builder() {
                // Hands DEFAULT_INSTANCE to the superclass as the starting instance; every mutator
                // below calls copyOnWrite before it touches instance.
                super(DEFAULT_INSTANCE);
            }


            @Override
            public String getFolderId() {
                return instance.getFolderId();
            }

            @Override
            public com.google.c.h
                    getFolderIdBytes() {
                return instance.getFolderIdBytes();
            }

            public Builder setFolderId(
                    String value) {
                copyOnWrite();
                instance.setFolderId(value);
                return this;
            }

            public Builder clearFolderId() {
                copyOnWrite();
                instance.clearFolderId();
                return this;
            }

            public Builder setFolderIdBytes(
                    com.google.c.h value) {
                copyOnWrite();
                instance.setFolderIdBytes(value);
                return this;
            }

            @Override
            public java.util.List<String>
                    getMessageIdList() {
                // Wrapped with Collections.unmodifiableList, so callers cannot change the list
                // behind the builder; they must use the add, set and clear methods.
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

            /**
             * The index must already exist; this replaces an ID and does not grow the list.
             */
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
        }
        /**
         * Dispatches on method to create instances and builders, call b() on the list, merge from
         * another message, read a stream and hand out the parser; any value not matched reaches
         * the UnsupportedOperationException.
         */
        @Override
        protected final Object dynamicMethod(
                com.google.c.v.k method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new FolderMessages();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Calls b() on the repeated list only; the folder ID is a String and needs no
                    // such step.
                    messageId_.b();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    com.google.c.v.l visitor =
                            (com.google.c.v.l) arg0;
                    FolderMessages other = (FolderMessages) arg1;
                    // For the string, the visitor receives each side's non-empty flag along with
                    // its value; the list goes to a separate two-argument overload.
                    folderId_ = visitor.a(
                            !folderId_.isEmpty(), folderId_,
                            !other.folderId_.isEmpty(), other.folderId_);
                    messageId_= visitor.a(
                            messageId_, other.messageId_);
                    // Only when the visitor is j.a are other's bitField0_ bits ORed into this one.
                    if (visitor ==
                            com.google.c.v.j.a) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.c.i input =
                            (com.google.c.i) arg0;
                    com.google.c.s extensionRegistry =
                            (com.google.c.s) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Tag 0 ends the loop. The other tags equal the field number times
                            // eight plus 2, so 10 is field 1 and 18 is field 2.
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Any other tag goes to input.b, and reading stops once it
                                    // returns false.
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    String s = input.l();

                                    // A later field 1 record overwrites an earlier one, so the
                                    // last folder ID in the stream wins.
                                    folderId_ = s;
                                    break;
                                }
                                case 18: {
                                    String s = input.l();
                                    // The same check as ensureMessageIdIsMutable, inlined; each
                                    // field 2 record appends one ID, so records "a" then "b" give
                                    // [a, b].
                                    if (!messageId_.a()) {
                                        messageId_ = com.google.c.v.mutableCopy(messageId_);
                                    }
                                    messageId_.add(s);
                                    break;
                                }
                            }
                        }
                    } catch (com.google.c.ac e) {
                        // Errors leave as RuntimeException; an IOException is first wrapped in a
                        // new com.google.c.ac carrying its message, and both pass through a(this)
                        // with this message.
                        throw new RuntimeException(e.a(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new com.google.c.ac(
                                        e.getMessage()).a(this));
                    }
                    // once the stream is read, falls through to return the default instance
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation: the volatile PARSER is read once without the lock
                    // and again inside it, so threads that race here still end up storing only one
                    // parser.
                    com.google.c.am<FolderMessages> parser = PARSER;
                    if (parser == null) {
                        synchronized (FolderMessages.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new com.google.c.v.b_2<FolderMessages>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final FolderMessages DEFAULT_INSTANCE;
        static {
            // Built through the private constructor and then given makeImmutable, all within class
            // initialization, before any factory method can return it.
            DEFAULT_INSTANCE = new FolderMessages();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static FolderMessages getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Stays null until the first GET_PARSER request creates it; after that the same parser is
         * reused.
         */
        private static volatile com.google.c.am<FolderMessages> PARSER;

        public static com.google.c.am<FolderMessages> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Only the VISIT case touches this, ORing in the other message's bits.
     */
    private int bitField0_;

    public static final int FOLDER_MESSAGE_FIELD_NUMBER = 1;
    /**
     * Nested entries in the order they were added or read; starts as the list from
     * emptyProtobufList, and each in-place change goes through ensureFolderMessageIsMutable.
     */
    private com.google.c.ab.i<FolderMessages> folderMessage_;

    @Override
    public java.util.List<FolderMessages> getFolderMessageList() {
        return folderMessage_;
    }

    /**
     * Same backing list as getFolderMessageList, typed to the read interface.
     */
    public java.util.List<? extends FolderMessagesOrBuilder>
            getFolderMessageOrBuilderList() {
        return folderMessage_;
    }

    @Override
    public int getFolderMessageCount() {
        return folderMessage_.size();
    }

    @Override
    public FolderMessages getFolderMessage(int index) {
        return folderMessage_.get(index);
    }

    public FolderMessagesOrBuilder getFolderMessageOrBuilder(
            int index) {
        return folderMessage_.get(index);
    }
    /**
     * When a() returns false, replaces the list with mutableCopy of it before any set, add or
     * remove.
     */
    private void ensureFolderMessageIsMutable() {
        if (!folderMessage_.a()) {
            folderMessage_ = com.google.c.v.mutableCopy(folderMessage_);
        }
    }

    private void setFolderMessage(
            int index, FolderMessages value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureFolderMessageIsMutable();
        folderMessage_.set(index, value);
    }

    /**
     * Stores the result of builderForValue.build() at an existing index, replacing the entry
     * there.
     */
    private void setFolderMessage(
            int index, FolderMessages.Builder builderForValue) {
        ensureFolderMessageIsMutable();
        folderMessage_.set(index, builderForValue.build());
    }

    private void addFolderMessage(FolderMessages value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureFolderMessageIsMutable();
        folderMessage_.add(value);
    }

    private void addFolderMessage(
            int index, FolderMessages value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureFolderMessageIsMutable();
        // Inserts and shifts later entries up; the index may equal the count to append, so adding
        // X at 1 to [A,B] gives [A,X,B].
        folderMessage_.add(index, value);
    }

    private void addFolderMessage(
            FolderMessages.Builder builderForValue) {
        ensureFolderMessageIsMutable();
        folderMessage_.add(builderForValue.build());
    }

    private void addFolderMessage(
            int index, FolderMessages.Builder builderForValue) {
        ensureFolderMessageIsMutable();
        folderMessage_.add(index, builderForValue.build());
    }

    private void addAllFolderMessage(
            Iterable<? extends FolderMessages> values) {
        ensureFolderMessageIsMutable();
        com.google.c.a_2.addAll(
                values, folderMessage_);
    }

    private void clearFolderMessage() {
        folderMessage_ = emptyProtobufList();
    }

    private void removeFolderMessage(int index) {
        ensureFolderMessageIsMutable();
        // Shifts later entries down by one, so removing index 0 from [A,B,C] leaves [B,C].
        folderMessage_.remove(index);
    }

    public static final int NEXT_BATCH_TOKEN_FIELD_NUMBER = 2;
    /**
     * Empty by default; writeTo skips an empty token, so an empty token and an unset one produce
     * the same output.
     */
    private String nextBatchToken_;

    @Override
    public String getNextBatchToken() {
        return nextBatchToken_;
    }

    @Override
    public com.google.c.h
            getNextBatchTokenBytes() {
        return com.google.c.h.a(nextBatchToken_);
    }

    private void setNextBatchToken(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        nextBatchToken_ = value;
    }

    private void clearNextBatchToken() {

        // The default instance's token is the empty string from the private constructor, so this
        // has the same effect as assigning an empty string.
        nextBatchToken_ = getDefaultInstance().getNextBatchToken();
    }

    private void setNextBatchTokenBytes(
            com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The UTF-8 check runs before the assignment, so if it throws, the old token stays.
        checkByteStringIsUtf8(value);

        nextBatchToken_ = value.c();
    }

    @Override
    public void writeTo(com.google.c.j output)
            throws java.io.IOException {
        // Each entry becomes its own field 1 record in list order, then the token as field 2 if
        // non-empty; getSerializedSize must count exactly these same records.
        for (int i = 0; i < folderMessage_.size(); i++) {
            output.a(1, folderMessage_.get(i));
        }
        if (!nextBatchToken_.isEmpty()) {
            output.a(2, getNextBatchToken());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < folderMessage_.size(); i++) {
            // Each entry's size comes from c(1, entry), which takes the field number, so unlike
            // the message ID loop in FolderMessages no separate per-entry term is added.
            size += com.google.c.j
                    .c(1, folderMessage_.get(i));
        }
        if (!nextBatchToken_.isEmpty()) {
            size += com.google.c.j
                    .b(2, getNextBatchToken());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static InitialSyncNextBatchResponse parseFrom(
            com.google.c.h data)
            throws com.google.c.ac {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InitialSyncNextBatchResponse parseFrom(
            com.google.c.h data,
            com.google.c.s extensionRegistry)
            throws com.google.c.ac {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InitialSyncNextBatchResponse parseFrom(byte[] data)
            throws com.google.c.ac {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InitialSyncNextBatchResponse parseFrom(
            byte[] data,
            com.google.c.s extensionRegistry)
            throws com.google.c.ac {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InitialSyncNextBatchResponse parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static InitialSyncNextBatchResponse parseFrom(
            java.io.InputStream input,
            com.google.c.s extensionRegistry)
            throws java.io.IOException {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InitialSyncNextBatchResponse parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static InitialSyncNextBatchResponse parseDelimitedFrom(
            java.io.InputStream input,
            com.google.c.s extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InitialSyncNextBatchResponse parseFrom(
            com.google.c.i input)
            throws java.io.IOException {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static InitialSyncNextBatchResponse parseFrom(
            com.google.c.i input,
            com.google.c.s extensionRegistry)
            throws java.io.IOException {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(InitialSyncNextBatchResponse prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each mutator calls copyOnWrite, then the matching private method on the wrapped instance,
     * and returns this; the getters read instance directly without copying.
     */
    public static final class Builder extends
            com.google.c.v.a_2<
                            InitialSyncNextBatchResponse, Builder>
            implements InitialSyncNextBatchResponseOrBuilder {
        // Construct using astro.mail.InitialSyncNextBatchResponse.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public java.util.List<FolderMessages> getFolderMessageList() {
            // Wrapped with Collections.unmodifiableList, so entries can only be changed through
            // the builder's add, set, remove and clear methods.
            return java.util.Collections.unmodifiableList(
                    instance.getFolderMessageList());
        }

        @Override
        public int getFolderMessageCount() {
            return instance.getFolderMessageCount();
        }

        @Override
        public FolderMessages getFolderMessage(int index) {
            return instance.getFolderMessage(index);
        }

        public Builder setFolderMessage(
                int index, FolderMessages value) {
            copyOnWrite();
            instance.setFolderMessage(index, value);
            return this;
        }

        public Builder setFolderMessage(
                int index, FolderMessages.Builder builderForValue) {
            copyOnWrite();
            instance.setFolderMessage(index, builderForValue);
            return this;
        }

        public Builder addFolderMessage(FolderMessages value) {
            copyOnWrite();
            instance.addFolderMessage(value);
            return this;
        }

        public Builder addFolderMessage(
                int index, FolderMessages value) {
            copyOnWrite();
            instance.addFolderMessage(index, value);
            return this;
        }

        public Builder addFolderMessage(
                FolderMessages.Builder builderForValue) {
            copyOnWrite();
            instance.addFolderMessage(builderForValue);
            return this;
        }

        public Builder addFolderMessage(
                int index, FolderMessages.Builder builderForValue) {
            copyOnWrite();
            instance.addFolderMessage(index, builderForValue);
            return this;
        }

        public Builder addAllFolderMessage(
                Iterable<? extends FolderMessages> values) {
            copyOnWrite();
            instance.addAllFolderMessage(values);
            return this;
        }

        public Builder clearFolderMessage() {
            copyOnWrite();
            instance.clearFolderMessage();
            return this;
        }

        /**
         * Removes by position; the index must be from zero to the count minus one.
         */
        public Builder removeFolderMessage(int index) {
            copyOnWrite();
            instance.removeFolderMessage(index);
            return this;
        }

        @Override
        public String getNextBatchToken() {
            return instance.getNextBatchToken();
        }

        @Override
        public com.google.c.h
                getNextBatchTokenBytes() {
            return instance.getNextBatchTokenBytes();
        }

        public Builder setNextBatchToken(
                String value) {
            copyOnWrite();
            instance.setNextBatchToken(value);
            return this;
        }

        public Builder clearNextBatchToken() {
            copyOnWrite();
            instance.clearNextBatchToken();
            return this;
        }

        public Builder setNextBatchTokenBytes(
                com.google.c.h value) {
            copyOnWrite();
            instance.setNextBatchTokenBytes(value);
            return this;
        }
    }
    @Override
    protected final Object dynamicMethod(
            com.google.c.v.k method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new InitialSyncNextBatchResponse();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Calls b() on the entry list only; the token is a String and needs no such step.
                folderMessage_.b();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                com.google.c.v.l visitor =
                        (com.google.c.v.l) arg0;
                InitialSyncNextBatchResponse other = (InitialSyncNextBatchResponse) arg1;
                // The list pair goes to the visitor's two-argument overload, while the token is
                // passed with each side's non-empty flag.
                folderMessage_= visitor.a(
                        folderMessage_, other.folderMessage_);
                nextBatchToken_ = visitor.a(
                        !nextBatchToken_.isEmpty(), nextBatchToken_,
                        !other.nextBatchToken_.isEmpty(), other.nextBatchToken_);
                if (visitor ==
                        com.google.c.v.j.a) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.c.i input =
                        (com.google.c.i) arg0;
                com.google.c.s extensionRegistry =
                        (com.google.c.s) arg1;
                try {
                    boolean done = false;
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
                            case 10: {
                                // Runs the inlined mutable check, then parses one nested
                                // FolderMessages from this record with FolderMessages.parser() and
                                // the same registry and appends it, so entries keep their stream
                                // order.
                                if (!folderMessage_.a()) {
                                    folderMessage_ = com.google.c.v.mutableCopy(folderMessage_);
                                }
                                folderMessage_.add(
                                        input.a(FolderMessages.parser(), extensionRegistry));
                                break;
                            }
                            case 18: {
                                String s = input.l();

                                // A later field 2 record overwrites an earlier one, so the last
                                // token in the stream wins.
                                nextBatchToken_ = s;
                                break;
                            }
                        }
                    }
                } catch (com.google.c.ac e) {
                    // Errors leave as RuntimeException; an IOException is first wrapped in a new
                    // com.google.c.ac with its message, and both pass through a(this).
                    throw new RuntimeException(e.a(this));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(
                            new com.google.c.ac(
                                    e.getMessage()).a(this));
                }
                // once the stream is read, falls through to return the default instance
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked creation on the volatile PARSER, locking on the class only when
                // the first read finds it null.
                com.google.c.am<InitialSyncNextBatchResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (InitialSyncNextBatchResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new com.google.c.v.b_2<InitialSyncNextBatchResponse>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final InitialSyncNextBatchResponse DEFAULT_INSTANCE;
    static {
        // Built through the private constructor and then given makeImmutable during class
        // initialization, so it holds no entries and an empty token.
        DEFAULT_INSTANCE = new InitialSyncNextBatchResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static InitialSyncNextBatchResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.c.am<InitialSyncNextBatchResponse> PARSER;

    public static com.google.c.am<InitialSyncNextBatchResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
