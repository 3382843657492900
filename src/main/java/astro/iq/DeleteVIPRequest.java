/*
 * Holds a request that names an account by account_id together with at most one selector, either a
 * numeric id or an email, and converts it to and from the protobuf wire format using the lite
 * runtime. The two selector fields share the byCase_ and by_ pair, so setting one replaces the
 * other. Callers change values through Builder, which copies its wrapped instance before each
 * write and forwards to the private setters. Parsing and merging go through the parseFrom
 * overloads into dynamicMethod, which reads tags and fills the same fields. The immutable
 * DEFAULT_INSTANCE seeds builders, parsers and clearAccountId.
 */
package astro.iq;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code astro.iq.DeleteVIPRequest}
 */
public  final class DeleteVIPRequest extends
        GeneratedMessageLite<DeleteVIPRequest, DeleteVIPRequest.Builder> implements DeleteVIPRequestOrBuilder {
    /**
     * Starts account_id as the empty string so that writeTo and getSerializedSize can call isEmpty
     * on it without a null check.
     */
    private DeleteVIPRequest() {
        accountId_ = "";
    }
    /**
     * Records which selector is in by_, using the field number: 0 for none, 2 for id, 3 for email.
     * getByCase maps it through ByCase.forNumber, so it must only hold one of these three values.
     */
    private int byCase_ = 0;
    /**
     * Holds a boxed Long when byCase_ is 2 and a String when it is 3, and is null after clearBy or
     * when a clear matches the current case.
     */
    private Object by_;
    /**
     * The enum constants carry the selector field numbers, so getNumber on a constant equals the
     * byCase_ value that selects it.
     */
    public enum ByCase implements Internal.EnumLite {
        ID(2),
        EMAIL(3),
        BY_NOT_SET(0);
        private final int value;

        ByCase(int value) {
            this.value = value;
        }

        @Deprecated
        public static ByCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for any number other than 0, 2 or 3, for example forNumber(1) gives null.
         */
        public static ByCase forNumber(int value) {
            switch (value) {
                case 2:
                    return ID;
                case 3:
                    return EMAIL;
                case 0:
                    return BY_NOT_SET;
                default:
                    return null;
            }
        }

        @Override
        public int getNumber() {
            return this.value;
        }
    }

    @Override
    public ByCase getByCase() {
        return ByCase.forNumber(byCase_);
    }

    /**
     * Resets the case and drops the stored value together, so the getters fall back to 0L and ""
     * afterwards.
     */
    private void clearBy() {
        byCase_ = 0;
        by_ = null;
    }

    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    /**
     * Never null: the constructor sets it to "", and both setters throw NullPointerException on a
     * null argument before assigning.
     */
    private String accountId_;
    /**
     * <code>optional string account_id = 1;</code>
     */
    @Override
    public String getAccountId() {
        return accountId_;
    }
    /**
     * <code>optional string account_id = 1;</code>
     */
    @Override
    public ByteString getAccountIdBytes() {
        // Encodes the stored String as UTF-8 on each call rather than keeping a cached byte form.
        return ByteString.copyFromUtf8(accountId_);
    }
    /**
     * <code>optional string account_id = 1;</code>
     */
    private void setAccountId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        accountId_ = value;
    }
    /**
     * <code>optional string account_id = 1;</code>
     */
    private void clearAccountId() {

        // Sets the field to the default instance's value, which is the empty string from the
        // constructor.
        accountId_ = getDefaultInstance().getAccountId();
    }
    /**
     * <code>optional string account_id = 1;</code>
     */
    private void setAccountIdBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before they are decoded into the String field.
        checkByteStringIsUtf8(value);

        accountId_ = value.toStringUtf8();
    }

    public static final int ID_FIELD_NUMBER = 2;
    /**
     * <code>optional int64 id = 2;</code>
     */
    @Override
    public long getId() {
        // Returns 0L whenever email or nothing is selected, so a result of 0 does not show whether
        // id was set.
        if (byCase_ == 2) {
            return (long) by_;
        }
        return 0L;
    }
    /**
     * <code>optional int64 id = 2;</code>
     */
    private void setId(long value) {
        // Overwrites any email held in by_, because both selectors share this slot.
        byCase_ = 2;
        by_ = value;
    }
    /**
     * <code>optional int64 id = 2;</code>
     */
    private void clearId() {
        // Clears only when id is the active selector; calling it while email is set leaves the
        // email in place.
        if (byCase_ == 2) {
            byCase_ = 0;
            by_ = null;
        }
    }

    public static final int EMAIL_FIELD_NUMBER = 3;
    /**
     * <code>optional string email = 3;</code>
     */
    @Override
    public String getEmail() {
        if (byCase_ == 3) {
            return(String) by_;
        }
        return "";
    }
    /**
     * <code>optional string email = 3;</code>
     */
    @Override
    public ByteString getEmailBytes() {
        // Encodes "" when email is not the active selector, giving an empty ByteString.
        return ByteString.copyFromUtf8(
                byCase_ == 3 ? (String) by_ : "");
    }
    /**
     * <code>optional string email = 3;</code>
     */
    private void setEmail(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        byCase_ = 3;
        by_ = value;
    }
    /**
     * <code>optional string email = 3;</code>
     */
    private void clearEmail() {
        if (byCase_ == 3) {
            byCase_ = 0;
            by_ = null;
        }
    }
    /**
     * <code>optional string email = 3;</code>
     */
    private void setEmailBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        byCase_ = 3;
        by_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // An empty account_id is left out of the output. For example, with account_id "" and id 5,
        // only tag 16 and the varint 5 are written, which is two bytes.
        if (!accountId_.isEmpty()) {
            output.writeString(1, getAccountId());
        }
        // At most one of these two branches runs, because byCase_ holds a single value.
        if (byCase_ == 2) {
            output.writeInt64(2, (long)((Long) by_));
        }
        if (byCase_ == 3) {
            output.writeString(3, getEmail());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first computation, after which the cached total
        // is returned without walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!accountId_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(1, getAccountId());
        }
        if (byCase_ == 2) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(2, (long)((Long) by_));
        }
        if (byCase_ == 3) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(3, getEmail());
        }
        // Caches the total for later calls. For the example of account_id "" and id 5, the stored
        // total is 2.
        memoizedSerializedSize = size;
        return size;
    }

    public static DeleteVIPRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload hands DEFAULT_INSTANCE to the runtime, which uses it to create a
        // fresh mutable message and fill it through MERGE_FROM_STREAM.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeleteVIPRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeleteVIPRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeleteVIPRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeleteVIPRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeleteVIPRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeleteVIPRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a length prefix first, then exactly that many bytes as one message, so several
        // messages can follow each other in a single stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeleteVIPRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeleteVIPRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeleteVIPRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // A builder starts from the default instance: empty account_id and no selector.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(DeleteVIPRequest prototype) {
        // Merges the prototype's values on top of the defaults, so non-empty account_id and any
        // set selector are copied over.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code astro.iq.DeleteVIPRequest}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<DeleteVIPRequest, Builder> implements
            DeleteVIPRequestOrBuilder {
        // Construct using astro.iq.DeleteVIPRequest.newBuilder()
        private Builder() {
            // The wrapped instance begins as DEFAULT_INSTANCE. copyOnWrite is called before every
            // mutation so the shared immutable default is never changed.
            super(DEFAULT_INSTANCE);
        }

        @Override
        public ByCase getByCase() {
            return instance.getByCase();
        }

        public Builder clearBy() {
            // Each mutator follows the same order: copy the instance if needed, apply the private
            // setter, then return this for chaining.
            copyOnWrite();
            instance.clearBy();
            return this;
        }

        /**
         * <code>optional string account_id = 1;</code>
         */
        @Override
        public String getAccountId() {
            return instance.getAccountId();
        }
        /**
         * <code>optional string account_id = 1;</code>
         */
        @Override
        public ByteString getAccountIdBytes() {
            return instance.getAccountIdBytes();
        }
        /**
         * <code>optional string account_id = 1;</code>
         */
        public Builder setAccountId(
                String value) {
            copyOnWrite();
            instance.setAccountId(value);
            return this;
        }
        /**
         * <code>optional string account_id = 1;</code>
         */
        public Builder clearAccountId() {
            copyOnWrite();
            instance.clearAccountId();
            return this;
        }
        /**
         * <code>optional string account_id = 1;</code>
         */
        public Builder setAccountIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAccountIdBytes(value);
            return this;
        }

        /**
         * <code>optional int64 id = 2;</code>
         */
        @Override
        public long getId() {
            return instance.getId();
        }
        /**
         * <code>optional int64 id = 2;</code>
         */
        public Builder setId(long value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        /**
         * <code>optional int64 id = 2;</code>
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        /**
         * <code>optional string email = 3;</code>
         */
        @Override
        public String getEmail() {
            return instance.getEmail();
        }
        /**
         * <code>optional string email = 3;</code>
         */
        @Override
        public ByteString getEmailBytes() {
            return instance.getEmailBytes();
        }
        /**
         * <code>optional string email = 3;</code>
         */
        public Builder setEmail(
                String value) {
            copyOnWrite();
            instance.setEmail(value);
            return this;
        }
        /**
         * <code>optional string email = 3;</code>
         */
        public Builder clearEmail() {
            copyOnWrite();
            instance.clearEmail();
            return this;
        }
        /**
         * <code>optional string email = 3;</code>
         */
        public Builder setEmailBytes(
                ByteString value) {
            copyOnWrite();
            instance.setEmailBytes(value);
            return this;
        }
    }
    /**
     * The lite runtime calls this single method to create instances, builders and parsers and to
     * merge data, choosing the action by the MethodToInvoke value.
     */
    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DeleteVIPRequest();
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
                Visitor v = (Visitor) arg1;
                DeleteVIPRequest other = (DeleteVIPRequest) arg2;
                // The visitor receives both the current value and the other message's value, each
                // with a flag saying whether it is non-empty, and returns the value to keep.
                accountId_ = v.visitString(
                        !accountId_.isEmpty(), accountId_,
                        !other.accountId_.isEmpty(), other.accountId_);
                // Dispatches on the other message's selector, passing whether this message already
                // holds the same case, so that the visitor decides what goes into by_.
                switch (other.getByCase()) {
                    case ID:
                        by_ =  v.visitOneofLong(byCase_ == 2,
                                by_, other.by_);
                        break;
                    case EMAIL:
                        by_ =  v.visitOneofString(byCase_ == 3,
                                by_, other.by_);
                        break;
                    case BY_NOT_SET:
                        v.visitOneofNotSet(byCase_ != 0);
                        break;
                }

                // Only a merge copies the other message's selector case, and only when the other
                // message has one set. Otherwise byCase_ keeps its current value.
                if (v == MergeFromVisitor.INSTANCE
                        && other.byCase_ != 0) {
                    this.byCase_ = other.byCase_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg1;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                boolean done = false;
                // Reads tags until the end of input, signalled by tag 0, or until skipField
                // reports an end-group tag.
                while (!done) {
                    try {
                        // Each tag is the field number shifted left by three bits, OR'ed with the
                        // wire type.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped rather than stored, so re-serializing
                                // drops them.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // 10 is field 1 with wire type 2 (1<<3|2), so it is a length-delimited
                            // string. Invalid UTF-8 fails the read.
                            case 10: {
                                String s = input.readStringRequireUtf8();

                                accountId_ = s;
                                break;
                            }
                            // 16 is field 2 with wire type 0 (2<<3|0), a varint. A later id or
                            // email tag in the same input replaces it, so the last selector read
                            // wins.
                            case 16: {

                                byCase_ = 2;
                                by_ = input.readInt64();
                                break;
                            }
                            // 26 is field 3 with wire type 2 (3<<3|2), so it is the email string.
                            case 26: {
                                String s = input.readStringRequireUtf8();
                                byCase_ = 3;
                                by_ = s;
                                break;
                            }
                        }
                    }  catch (InvalidProtocolBufferException e) {
                        // Wraps the exception unchecked because dynamicMethod declares no checked
                        // exceptions, and attaches the partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Converts other I/O failures into the protobuf parse exception type,
                        // keeping the message text and the partial result.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked creation: the volatile PARSER field lets later readers skip the
                // lock once it is set.
                if (PARSER == null) {
                    synchronized (DeleteVIPRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final DeleteVIPRequest DEFAULT_INSTANCE;
    static {
        // Built once at class load and frozen, so getDefaultInstance, the parsers and the builders
        // all share this one value.
        DEFAULT_INSTANCE = new DeleteVIPRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static DeleteVIPRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DeleteVIPRequest> PARSER;

    public static Parser<DeleteVIPRequest> parser() {
        // Reaches the GET_PARSER branch of dynamicMethod through the runtime, which creates the
        // shared parser lazily.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
