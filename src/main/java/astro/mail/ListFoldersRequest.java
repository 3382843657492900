package astro.mail;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 * Request for the folders of an account.
 * </pre>
 * 
 * Protobuf type {@code astro.mail.ListFoldersRequest}
 */
public final class ListFoldersRequest extends
        v<ListFoldersRequest, ListFoldersRequest.Builder> implements
        ListFoldersRequestOrBuilder {
    /**
     * Fields start at their protobuf defaults. accountId_ must never be null, because writeTo,
     * getSerializedSize and VISIT call isEmpty() on it without a check; every setter rejects null.
     */
    private ListFoldersRequest() {
        accountId_ = "";
        type_ = 0;
    }

    /**
     * 
     * <pre>
     * type of folder
     * </pre>
     * 
     * Protobuf enum {@code astro.mail.ListFoldersRequest.FolderType}
     */
    public enum FolderType implements ab.c_2 {
        /**
         * <code>MAIL = 0;</code>
         */
        MAIL(0), /**
         * <code>CONTACT = 1;</code>
         */
        CONTACT(1), /**
         * <code>CALENDAR = 2;</code>
         */
        CALENDAR(2), UNRECOGNIZED(-1),
        /**
         * UNRECOGNIZED (-1) has no case in forNumber, so forNumber never returns it. getType
         * supplies it when the stored number matches no entry.
         */
        ;

        /**
         * <code>MAIL = 0;</code>
         */
        public static final int MAIL_VALUE = 0;
        /**
         * <code>CONTACT = 1;</code>
         */
        public static final int CONTACT_VALUE = 1;
        /**
         * <code>CALENDAR = 2;</code>
         */
        public static final int CALENDAR_VALUE = 2;

        @Override
        public final int getNumber() {
            // Returns the number given at construction, so UNRECOGNIZED yields -1. No entry is
            // rejected.
            return value;
        }

        /**
         * @param value
         *            The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static FolderType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value
         *            The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static FolderType forNumber(int value) {
            // Only 0, 1 and 2 map to entries. Every other number, -1 included, gives null, so
            // callers must handle null; for example forNumber(5) is null.
            switch (value) {
            case 0:
                return MAIL;
            case 1:
                return CONTACT;
            case 2:
                return CALENDAR;
            default:
                return null;
            }
        }

        public static ab.d_2<FolderType> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Same mapping as forNumber, including null for numbers with no entry.
         */
        private static final ab.d_2<FolderType> internalValueMap = new ab.d_2<FolderType>() {
            @Override
            public FolderType findValueByNumber(int number) {
                return FolderType.forNumber(number);
            }
        };

        private final int value;

        private FolderType(int value) {
            this.value = value;
        }
    }

    /**
     * Field numbers are part of the wire format. Changing 1 or 2 breaks reading of data written
     * before the change.
     */
    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    private String accountId_;
    /**
     * 
     * <pre>
     * Account ID to get folders from.
     * </pre>
     * 
     * <code>string account_id = 1;</code>
     * 
     * @return The accountId.
     */
    @Override
    public String getAccountId() {
        return accountId_;
    }
    /**
     * 
     * <pre>
     * Account ID to get folders from.
     * </pre>
     * 
     * <code>string account_id = 1;</code>
     * 
     * @return The bytes for accountId.
     */
    @Override
    public com.google.c.h getAccountIdBytes() {
        return com.google.c.h.a(accountId_);
    }
    /**
     * 
     * <pre>
     * Account ID to get folders from.
     * </pre>
     * 
     * <code>string account_id = 1;</code>
     * 
     * @param value
     *            The accountId to set.
     */
    private void setAccountId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        accountId_ = value;
    }
    /**
     * 
     * <pre>
     * Account ID to get folders from.
     * </pre>
     * 
     * <code>string account_id = 1;</code>
     */
    private void clearAccountId() {

        // Resets to the default instance's value, the empty string set by the constructor, which
        // writeTo then omits.
        accountId_ = getDefaultInstance().getAccountId();
    }
    /**
     * 
     * <pre>
     * Account ID to get folders from.
     * </pre>
     * 
     * <code>string account_id = 1;</code>
     * 
     * @param value
     *            The bytes for accountId to set.
     */
    private void setAccountIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The check runs before assignment, so bytes that fail the UTF-8 check leave the current
        // value in place.
        checkByteStringIsUtf8(value);

        accountId_ = value.c();
    }

    public static final int TYPE_FIELD_NUMBER = 2;
    private int type_;
    /**
     * 
     * <pre>
     * type of folder
     * </pre>
     * 
     * <code>.astro.mail.ListFoldersRequest.FolderType type = 2;</code>
     * 
     * @return The enum numeric value on the wire for type.
     */
    @Override
    public int getTypeValue() {
        return type_;
    }
    /**
     * 
     * <pre>
     * type of folder
     * </pre>
     * 
     * <code>.astro.mail.ListFoldersRequest.FolderType type = 2;</code>
     * 
     * @param value
     *            The enum numeric value on the wire for type to set.
     */
    private void setTypeValue(int value) {
        // Any int is accepted, including numbers with no FolderType entry. They are kept and
        // written out as they are.
        type_ = value;
    }
    /**
     * 
     * <pre>
     * type of folder
     * </pre>
     * 
     * <code>.astro.mail.ListFoldersRequest.FolderType type = 2;</code>
     * 
     * @return The type.
     */
    @Override
    public FolderType getType() {
        // A stored number with no entry reads as UNRECOGNIZED here, while getTypeValue still
        // returns it. For example, type_ 5 gives UNRECOGNIZED here and 5 from getTypeValue.
        FolderType result = FolderType.forNumber(type_);
        return result == null ? FolderType.UNRECOGNIZED : result;
    }
    /**
     * 
     * <pre>
     * type of folder
     * </pre>
     * 
     * <code>.astro.mail.ListFoldersRequest.FolderType type = 2;</code>
     * 
     * @param value
     *            The type to set.
     */
    private void setType(FolderType value) {
        if (value == null) {
            throw new NullPointerException();
        }

        // UNRECOGNIZED is stored as -1. That differs from 0, so writeTo writes it.
        type_ = value.getNumber();
    }
    /**
     * 
     * <pre>
     * type of folder
     * </pre>
     * 
     * <code>.astro.mail.ListFoldersRequest.FolderType type = 2;</code>
     */
    private void clearType() {

        // 0 is MAIL, the default, which writeTo omits.
        type_ = 0;
    }

    @Override
    public void writeTo(com.google.c.j output) throws IOException {
        // Fields equal to their defaults, the empty string and MAIL (0), are skipped, so the
        // default instance serializes to zero bytes. getSerializedSize must apply the same tests
        // or its size will not match the written bytes.
        if (!accountId_.isEmpty()) {
            output.a(1, getAccountId());
        }
        if (type_ != FolderType.MAIL.getNumber()) {
            output.e(2, type_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. The cache is never reset in this class, so fields must not
        // change once the size has been read; changes go through the builder after copyOnWrite().
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!accountId_.isEmpty()) {
            size += com.google.c.j.b(1, getAccountId());
        }
        if (type_ != FolderType.MAIL.getNumber()) {
            size += com.google.c.j.i(2, type_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every overload parses against DEFAULT_INSTANCE, so fields absent from the input keep their
     * defaults.
     */
    public static ListFoldersRequest parseFrom(com.google.c.h data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ListFoldersRequest parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListFoldersRequest parseFrom(byte[] data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ListFoldersRequest parseFrom(byte[] data, s extensionRegistry)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListFoldersRequest parseFrom(InputStream input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ListFoldersRequest parseFrom(InputStream input, s extensionRegistry)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed message, the form that lets several messages share one stream.
     */
    public static ListFoldersRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ListFoldersRequest parseDelimitedFrom(InputStream input,
            s extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ListFoldersRequest parseFrom(com.google.c.i input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ListFoldersRequest parseFrom(com.google.c.i input, s extensionRegistry)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Every builder starts from the empty default instance.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ListFoldersRequest prototype) {
        // Merges prototype onto the defaults, giving a builder that holds prototype's values.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * 
     * <pre>
     * Request for the folders of an account.
     * </pre>
     * 
     * Protobuf type {@code astro.mail.ListFoldersRequest}
     */
    public static final class Builder extends v.a_2<
            ListFoldersRequest, Builder> implements
            ListFoldersRequestOrBuilder {
        // Construct using astro.mail.ListFoldersRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * 
         * <pre>
         * Account ID to get folders from.
         * </pre>
         * 
         * <code>string account_id = 1;</code>
         * 
         * @return The accountId.
         */
        @Override
        public String getAccountId() {
            return instance.getAccountId();
        }
        /**
         * 
         * <pre>
         * Account ID to get folders from.
         * </pre>
         * 
         * <code>string account_id = 1;</code>
         * 
         * @return The bytes for accountId.
         */
        @Override
        public com.google.c.h getAccountIdBytes() {
            return instance.getAccountIdBytes();
        }
        /**
         * 
         * <pre>
         * Account ID to get folders from.
         * </pre>
         * 
         * <code>string account_id = 1;</code>
         * 
         * @param value
         *            The accountId to set.
         * @return This builder for chaining.
         */
        public Builder setAccountId(String value) {
            // copyOnWrite() comes before each change so the builder edits its own instance and not
            // one already returned by build().
            copyOnWrite();
            ((ListFoldersRequest) instance).setAccountId(value);
            return this;
        }
        /**
         * 
         * <pre>
         * Account ID to get folders from.
         * </pre>
         * 
         * <code>string account_id = 1;</code>
         * 
         * @return This builder for chaining.
         */
        public Builder clearAccountId() {
            copyOnWrite();
            ((ListFoldersRequest) instance).clearAccountId();
            return this;
        }
        /**
         * 
         * <pre>
         * Account ID to get folders from.
         * </pre>
         * 
         * <code>string account_id = 1;</code>
         * 
         * @param value
         *            The bytes for accountId to set.
         * @return This builder for chaining.
         */
        public Builder setAccountIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((ListFoldersRequest) instance).setAccountIdBytes(value);
            return this;
        }

        /**
         * 
         * <pre>
         * type of folder
         * </pre>
         * 
         * <code>.astro.mail.ListFoldersRequest.FolderType type = 2;</code>
         * 
         * @return The enum numeric value on the wire for type.
         */
        @Override
        public int getTypeValue() {
            return instance.getTypeValue();
        }
        /**
         * 
         * <pre>
         * type of folder
         * </pre>
         * 
         * <code>.astro.mail.ListFoldersRequest.FolderType type = 2;</code>
         * 
         * @param value
         *            The enum numeric value on the wire for type to set.
         * @return This builder for chaining.
         */
        public Builder setTypeValue(int value) {
            copyOnWrite();
            ((ListFoldersRequest) instance).setTypeValue(value);
            return this;
        }
        /**
         * 
         * <pre>
         * type of folder
         * </pre>
         * 
         * <code>.astro.mail.ListFoldersRequest.FolderType type = 2;</code>
         * 
         * @return The type.
         */
        @Override
        public FolderType getType() {
            return instance.getType();
        }
        /**
         * 
         * <pre>
         * type of folder
         * </pre>
         * 
         * <code>.astro.mail.ListFoldersRequest.FolderType type = 2;</code>
         * 
         * @param value
         *            The type to set.
         * @return This builder for chaining.
         */
        public Builder setType(FolderType value) {
            copyOnWrite();
            ((ListFoldersRequest) instance).setType(value);
            return this;
        }
        /**
         * 
         * <pre>
         * type of folder
         * </pre>
         * 
         * <code>.astro.mail.ListFoldersRequest.FolderType type = 2;</code>
         * 
         * @return This builder for chaining.
         */
        public Builder clearType() {
            copyOnWrite();
            ((ListFoldersRequest) instance).clearType();
            return this;
        }
    }

    @Override
    @SuppressWarnings({ "unchecked", "fallthrough" })
    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
        // Dispatches on method. Any value without a case here ends in
        // UnsupportedOperationException.
        switch (method) {
        case NEW_MUTABLE_INSTANCE: {
            return new ListFoldersRequest();
        }
        // No field is required, so the answer does not depend on the fields; a non-null value is
        // returned in every case.
        case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
        }
        // A String and an int are already immutable, so there is nothing to freeze.
        case MAKE_IMMUTABLE: {
            return null;
        }
        case NEW_BUILDER: {
            return new Builder();
        }
        case VISIT: {
            v.l visitor = (v.l) arg0;
            ListFoldersRequest other = (ListFoldersRequest) arg1;
            // Presence is judged by value: an empty string or a type of 0 counts as unset, since
            // these proto3 fields carry no separate presence flag.
            accountId_ = visitor.a(!accountId_.isEmpty(), accountId_,
                    !other.accountId_.isEmpty(), other.accountId_);
            type_ = visitor.a(type_ != 0, type_, other.type_ != 0,
                    other.type_);
            if (visitor == v.j.a) {
                
            }
            return this;
        }
        case MERGE_FROM_STREAM: {
            com.google.c.i input = (com.google.c.i) arg0;
            s extensionRegistry = (s) arg1;
            try {
                boolean done = false;
                while (!done) {
                    // A tag is the field number shifted left by 3, ORed with the wire type. 10 is
                    // field 1 length-delimited (1 << 3 | 2), and 16 is field 2 varint (2 << 3 |
                    // 0).
                    int tag = input.a();
                    switch (tag) {
                    // Field numbers start at 1, so tag 0 can never name a field, and it ends the
                    // loop.
                    case 0: {
                        done = true;
                        break;
                    }
                    // This label sits before the numbered cases, but Java switch matching ignores
                    // label order. It only takes tags other than 0, 10 and 16.
                    default: {
                        if (!input.b(tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        String s = input.l();

                        accountId_ = s;
                        break;
                    }
                    case 16: {
                        int rawValue = input.o();

                        // The raw number is kept without a FolderType lookup, so values with no
                        // entry survive a round trip and read as UNRECOGNIZED.
                        type_ = rawValue;
                        break;
                    }
                    }
                }
            } catch (ac e) {
                // dynamicMethod declares no checked exceptions, so both kinds of parse failure
                // leave wrapped in RuntimeException.
                throw new RuntimeException(e.a(this));
            } catch (IOException e) {
                throw new RuntimeException(new ac(e.getMessage())
                        .a(this));
            }
        }
        // When the input ends, MERGE_FROM_STREAM has no return, falls through to here and returns
        // DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
            // Double-checked lazy creation. PARSER is volatile, so a thread that sees it non-null
            // also sees it fully built.
            if (PARSER == null) {
                synchronized (ListFoldersRequest.class) {
                    if (PARSER == null) {
                        PARSER = new b_2<ListFoldersRequest>(
                                DEFAULT_INSTANCE);
                    }
                }
            }
            return PARSER;
        }
        }
        throw new UnsupportedOperationException();
    }

    private static final ListFoldersRequest DEFAULT_INSTANCE;
    static {
        // Built once at class load and made immutable before any use. getDefaultInstance, the
        // parsers and every new builder start from it.
        DEFAULT_INSTANCE = new ListFoldersRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ListFoldersRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile am<ListFoldersRequest> PARSER;

    public static am<ListFoldersRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
