/*
 * Holds an account id string and an optional Int64Value last-seen field as a protobuf lite
 * message. writeTo and getSerializedSize encode the fields by hand, and dynamicMethod decodes them
 * tag by tag when the base class dispatches MERGE_FROM_STREAM. An unset last-seen is a null field
 * and an unset account id is the empty string, and neither is written to the wire. The static
 * parse and builder entry points all start from one shared immutable DEFAULT_INSTANCE, and Builder
 * changes its own copy through the private setters.
 */
package astro.iq;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Int64Value;

import java.io.IOException;
import java.io.InputStream;

/**
 * Request carrying an account id and an optional last-seen history id. Instances are changed only
 * through Builder, whose copyOnWrite copies the instance before the first change, so a built
 * message stays unchanged.
 */
public final class UpdateActivityStateRequest
        extends GeneratedMessageLite<UpdateActivityStateRequest, UpdateActivityStateRequest.Builder>
        implements UpdateActivityStateRequestOrBuilder {
    /**
     * Used for DEFAULT_INSTANCE and for NEW_MUTABLE_INSTANCE; the account id starts empty and
     * lastSeen_ starts null, which is the unset state of both fields.
     */
    private UpdateActivityStateRequest() {
        accountId_ = "";
    }

    /**
     * Field number 1; shifted left by 3 and combined with wire type 2, it gives the parse tag 10.
     */
    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    /**
     * Never null: both setters reject null and parsing assigns only strings read from input, so
     * isEmpty can be called on it without a check.
     */
    private String accountId_;

    /**
     * <code>string account_id = 1;</code>
     */
    @Override
    public String getAccountId() {
        return accountId_;
    }
    /**
     * <code>string account_id = 1;</code>
     */
    @Override
    public ByteString
    getAccountIdBytes() {
        // Encodes again on every call instead of caching, so each call builds a new UTF-8
        // ByteString.
        return ByteString.copyFromUtf8(accountId_);
    }
    /**
     * <code>string account_id = 1;</code>
     */
    private void setAccountId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        accountId_ = value;
    }
    /**
     * <code>string account_id = 1;</code>
     */
    private void clearAccountId() {

        // Resets the field to the empty string that the private constructor gave the shared
        // default instance, so the field is dropped from the encoding.
        accountId_ = getDefaultInstance().getAccountId();
    }
    /**
     * <code>string account_id = 1;</code>
     */
    private void setAccountIdBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Fails on bytes that are not valid UTF-8 before anything is stored, so bad input leaves
        // the old value in place.
        checkByteStringIsUtf8(value);

        accountId_ = value.toStringUtf8();
    }

    public static final int LAST_SEEN_FIELD_NUMBER = 2;
    /**
     * Null means unset; hasLastSeen, writeTo and getSerializedSize all test this reference, not
     * the wrapped number.
     */
    private Int64Value lastSeen_;
    /**
     * <code>.google.protobuf.Int64Value last_seen = 2;</code>
     */
    @Override
    public boolean hasLastSeen() {
        return lastSeen_ != null;
    }
    /**
     * <code>.google.protobuf.Int64Value last_seen = 2;</code>
     */
    @Override
    public Int64Value getLastSeen() {
        // Never returns null; an unset field reads as the default Int64Value. Use hasLastSeen to
        // tell unset from a zero id.
        return lastSeen_ == null ? Int64Value.getDefaultInstance() : lastSeen_;
    }
    /**
     * <code>.google.protobuf.Int64Value last_seen = 2;</code>
     */
    private void setLastSeen(Int64Value value) {
        if (value == null) {
            throw new NullPointerException();
        }
        lastSeen_ = value;

    }
    /**
     * <code>.google.protobuf.Int64Value last_seen = 2;</code>
     */
    private void setLastSeen(
            Int64Value.Builder builderForValue) {
        // build() runs when the value is set, so later changes to builderForValue do not reach
        // this message.
        lastSeen_ = builderForValue.build();

    }
    /**
     * <code>.google.protobuf.Int64Value last_seen = 2;</code>
     */
    private void mergeLastSeen(Int64Value value) {
        // When a real value is already held, the fields are merged the proto3 way: merging 7 into
        // 5 gives 7, but merging 0 into 5 keeps 5 because a zero scalar counts as unset. When
        // nothing is held, or only the default instance, the incoming value replaces it.
        if (lastSeen_ != null &&
                lastSeen_ != Int64Value.getDefaultInstance()) {
            lastSeen_ =
                    lastSeen_.toBuilder().mergeFrom(value).buildPartial();
        } else {
            lastSeen_ = value;
        }

    }
    /**
     * <code>.google.protobuf.Int64Value last_seen = 2;</code>
     */
    private void clearLastSeen() {
        // Setting null instead of the default instance is what makes hasLastSeen return false
        // afterwards.
        lastSeen_ = null;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Proto3 leaves an empty string off the wire, so an account id of "" adds no bytes.
        if (!accountId_.isEmpty()) {
            output.writeString(1, getAccountId());
        }
        // Presence depends only on null, so an Int64Value holding zero is still written as an
        // empty field 2.
        if (lastSeen_ != null) {
            output.writeMessage(2, getLastSeen());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 marks a size that has not been computed yet; any later call returns the stored total.
        if (size != -1) return size;

        // Example: account id "abc" takes 1 tag byte, 1 length byte and 3 data bytes, 5 in total;
        // a last-seen holding 0 adds a tag byte and a zero length byte, giving 7.
        size = 0;
        if (!accountId_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(1, getAccountId());
        }
        if (lastSeen_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getLastSeen());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static UpdateActivityStateRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parse overload passes DEFAULT_INSTANCE to the base class as the prototype for the
        // type it creates.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UpdateActivityStateRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpdateActivityStateRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UpdateActivityStateRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpdateActivityStateRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UpdateActivityStateRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UpdateActivityStateRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first, so several messages can follow one another in one
        // stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UpdateActivityStateRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UpdateActivityStateRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UpdateActivityStateRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UpdateActivityStateRequest prototype) {
        // Merges prototype into a new builder, so the builder starts with the prototype's account
        // id and last-seen value.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UpdateActivityStateRequest, Builder>
            implements
            UpdateActivityStateRequestOrBuilder {
        // Construct using astro.iq.UpdateActivityStateRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string account_id = 1;</code>
         */
        @Override
        public String getAccountId() {
            // The builder getters read the current instance directly and never cause a copy.
            return instance.getAccountId();
        }
        /**
         * <code>string account_id = 1;</code>
         */
        @Override
        public ByteString
        getAccountIdBytes() {
            return instance.getAccountIdBytes();
        }
        /**
         * <code>string account_id = 1;</code>
         */
        public Builder setAccountId(
                String value) {
            // copyOnWrite must come first so that the change lands on the builder's own copy and
            // never on DEFAULT_INSTANCE or a message that was already built.
            copyOnWrite();
            instance.setAccountId(value);
            return this;
        }
        /**
         * <code>string account_id = 1;</code>
         */
        public Builder clearAccountId() {
            copyOnWrite();
            instance.clearAccountId();
            return this;
        }
        /**
         * <code>string account_id = 1;</code>
         */
        public Builder setAccountIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAccountIdBytes(value);
            return this;
        }

        /**
         * <code>.google.protobuf.Int64Value last_seen = 2;</code>
         */
        @Override
        public boolean hasLastSeen() {
            return instance.hasLastSeen();
        }
        /**
         * <code>.google.protobuf.Int64Value last_seen = 2;</code>
         */
        @Override
        public Int64Value getLastSeen() {
            return instance.getLastSeen();
        }
        /**
         * <code>.google.protobuf.Int64Value last_seen = 2;</code>
         */
        public Builder setLastSeen(Int64Value value) {
            copyOnWrite();
            instance.setLastSeen(value);
            return this;
        }
        /**
         * <code>.google.protobuf.Int64Value last_seen = 2;</code>
         */
        public Builder setLastSeen(
                Int64Value.Builder builderForValue) {
            copyOnWrite();
            instance.setLastSeen(builderForValue);
            return this;
        }
        /**
         * <code>.google.protobuf.Int64Value last_seen = 2;</code>
         */
        public Builder mergeLastSeen(Int64Value value) {
            // Unlike setLastSeen, merging a zero into an existing non-default value leaves the
            // existing number in place.
            copyOnWrite();
            instance.mergeLastSeen(value);
            return this;
        }
        /**
         * <code>.google.protobuf.Int64Value last_seen = 2;</code>
         */
        public Builder clearLastSeen() {
            copyOnWrite();
            instance.clearLastSeen();
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Single hook through which the GeneratedMessageLite base class asks for instances,
        // builders, merging, parsing and the parser; any method value not handled here throws at
        // the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UpdateActivityStateRequest();
            }
            case IS_INITIALIZED: {
                // A non-null answer marks every instance as initialized, since this message has no
                // required fields.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There is nothing to freeze here, because both fields hold immutable values: a
                // String and an Int64Value message.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                UpdateActivityStateRequest other = (UpdateActivityStateRequest) arg1;
                // For the string, presence means non-empty, as in proto3, so in a merge an empty
                // account id in other never overwrites a non-empty one here.
                accountId_ = visitor.visitString(!accountId_.isEmpty(), accountId_,
                        !other.accountId_.isEmpty(), other.accountId_);
                // Passes the raw fields, with null standing for unset, instead of the default
                // instance that the getter returns.
                lastSeen_ = visitor.visitMessage(lastSeen_, other.lastSeen_);
                if (visitor == MergeFromVisitor.INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads one tag per pass; each tag is the field number times 8 plus the wire type.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of input.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and dropped; skipField returns false
                                // on an end-group tag, which ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Account id; a later occurrence of this field replaces an earlier
                            // one.
                            case 10: {
                                // Throws InvalidProtocolBufferException for bytes that are not
                                // valid UTF-8.
                                String s = input.readStringRequireUtf8();

                                accountId_ = s;
                                break;
                            }
                            // Tag 18 is field 2 with wire type 2. A repeated occurrence is merged
                            // into the value already read: 3 then 9 gives 9, but 3 then an empty
                            // Int64Value keeps 3.
                            case 18: {
                                Int64Value.Builder subBuilder = null;
                                if (lastSeen_ != null) {
                                    subBuilder = lastSeen_.toBuilder();
                                }
                                lastSeen_ = input.readMessage(Int64Value.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(lastSeen_);
                                    lastSeen_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Both kinds of failure are rethrown unchecked with this partly filled
                        // message attached, since dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // When the read loop ends, control falls through into this case, so MERGE_FROM_STREAM
            // also returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class, with a volatile field, creates the parser
                // at most once even when callers run at the same time.
                if (PARSER == null) {
                    synchronized (UpdateActivityStateRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final UpdateActivityStateRequest DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new UpdateActivityStateRequest();
        // Made immutable before any use, because newBuilder, every parse call and clearAccountId
        // all share this instance.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static UpdateActivityStateRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UpdateActivityStateRequest> PARSER;

    public static Parser<UpdateActivityStateRequest> parser() {
        // Reaches the GET_PARSER case through the base class, so the parser is created on the
        // first call.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
