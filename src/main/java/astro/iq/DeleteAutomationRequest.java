/*
 * Defines a protobuf-lite request message that carries an account id string as field 1 and a long
 * id as field 2. Builders and parsers all start from the frozen DEFAULT_INSTANCE. Serialization
 * goes through writeTo and getSerializedSize, while creation, merging and stream decoding are
 * dispatched by the library through dynamicMethod. An empty account id or a zero id is never
 * written, so it reads back as the default.
 */
package astro.iq;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class DeleteAutomationRequest extends GeneratedMessageLite<DeleteAutomationRequest, DeleteAutomationRequest.Builder> implements DeleteAutomationRequestOrBuilder {
    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    /**
     * Built before the closing static block makes it immutable. Every Builder and every parse
     * overload uses it as the prototype.
     */
    private static final DeleteAutomationRequest DEFAULT_INSTANCE = new DeleteAutomationRequest();
    public static final int ID_FIELD_NUMBER = 2;
    /**
     * Filled on first use inside GET_PARSER. The volatile keyword lets the outer null check run
     * without the lock and still see a completed parser.
     */
    private static volatile Parser<DeleteAutomationRequest> PARSER;
    private String accountId_ = "";
    private long id_;

    /**
     * Every setter and clearer calls copyOnWrite first, so edits made after build() do not reach
     * the message build() already returned.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<DeleteAutomationRequest, Builder> implements DeleteAutomationRequestOrBuilder {
        private Builder() {
            super(DeleteAutomationRequest.DEFAULT_INSTANCE);
        }

        public String getAccountId() {
            return ((DeleteAutomationRequest) this.instance).getAccountId();
        }

        public ByteString getAccountIdBytes() {
            return ((DeleteAutomationRequest) this.instance).getAccountIdBytes();
        }

        public Builder setAccountId(String value) {
            copyOnWrite();
            ((DeleteAutomationRequest) this.instance).setAccountId(value);
            return this;
        }

        public Builder clearAccountId() {
            copyOnWrite();
            ((DeleteAutomationRequest) this.instance).clearAccountId();
            return this;
        }

        public Builder setAccountIdBytes(ByteString value) {
            copyOnWrite();
            ((DeleteAutomationRequest) this.instance).setAccountIdBytes(value);
            return this;
        }

        public long getId() {
            return ((DeleteAutomationRequest) this.instance).getId();
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((DeleteAutomationRequest) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((DeleteAutomationRequest) this.instance).clearId();
            return this;
        }
    }

    private DeleteAutomationRequest() {
    }

    public String getAccountId() {
        return this.accountId_;
    }

    public ByteString getAccountIdBytes() {
        // A new UTF-8 encoding is produced on each call, with no cached copy.
        return ByteString.copyFromUtf8(this.accountId_);
    }

    private void setAccountId(String value) {
        // Null values throw here; to reset the field, call clearAccountId.
        if (value == null) {
            throw new NullPointerException();
        }
        this.accountId_ = value;
    }

    private void clearAccountId() {
        // Resets to the default instance's empty string, which writeTo then omits.
        this.accountId_ = getDefaultInstance().getAccountId();
    }

    private void setAccountIdBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are refused before they are stored as a String.
        checkByteStringIsUtf8(value);
        this.accountId_ = value.toStringUtf8();
    }

    public long getId() {
        return this.id_;
    }

    private void setId(long value) {
        this.id_ = value;
    }

    private void clearId() {
        // Zero is the default value, so once cleared, field 2 is no longer serialized.
        this.id_ = 0;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Only non-default fields are emitted. For example, account id "a" with id 0 writes field
        // 1 alone.
        if (!this.accountId_.isEmpty()) {
            output.writeString(1, getAccountId());
        }
        if (this.id_ != 0) {
            output.a(2, this.id_);
        }
    }

    public int getSerializedSize() {
        // A value other than -1 is a size computed earlier and is returned unchanged.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.accountId_.isEmpty()) {
            // Example: account id "abc" gives 1 tag byte, 1 length byte and 3 bytes of text, for 5
            // bytes.
            size = 0 + CodedOutputStream.computeStringSize(1, getAccountId());
        }
        if (this.id_ != 0) {
            size += CodedOutputStream.d(2, this.id_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each overload hands DEFAULT_INSTANCE to the library, which decodes into a new instance
     * through MERGE_FROM_STREAM.
     */
    public static DeleteAutomationRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DeleteAutomationRequest) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteAutomationRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeleteAutomationRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteAutomationRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DeleteAutomationRequest) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteAutomationRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeleteAutomationRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteAutomationRequest parseFrom(InputStream input) throws IOException {
        return (DeleteAutomationRequest) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteAutomationRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DeleteAutomationRequest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Expects a varint length before the message bytes, which allows consecutive messages on one
     * stream.
     */
    public static DeleteAutomationRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (DeleteAutomationRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteAutomationRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DeleteAutomationRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteAutomationRequest parseFrom(CodedInputStream input) throws IOException {
        return (DeleteAutomationRequest) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteAutomationRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DeleteAutomationRequest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(DeleteAutomationRequest prototype) {
        // Only fields of the prototype that differ from their defaults are merged in. An empty
        // account id in the prototype leaves the builder's account id as it was.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeleteAutomationRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                DeleteAutomationRequest other = (DeleteAutomationRequest) arg1;
                // The presence flags test for non-default values, so a merge keeps this message's
                // field wherever other holds "" or 0.
                this.accountId_ = visitor.visitString(!this.accountId_.isEmpty(), this.accountId_, !other.accountId_.isEmpty(), other.accountId_);
                this.id_ = visitor.visitLong(this.id_ != 0, this.id_, other.id_ != 0, other.id_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Per the protobuf wire format, 0 marks the end of input, 10 is field 1
                        // with the length-delimited wire type, and 16 is field 2 with the varint
                        // wire type. If a field appears twice, the later value replaces the
                        // earlier one.
                        int tag = input.a();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.accountId_ = input.l();
                        } else if (tag == 16) {
                            this.id_ = input.f();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The exception carries the message as far as it was decoded. Wrapping is
                        // needed because dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain IOExceptions are converted to InvalidProtocolBufferException so
                        // they carry the partial message as well.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // fall through
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the lock is taken only while PARSER is still null.
                if (PARSER == null) {
                    synchronized (DeleteAutomationRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static DeleteAutomationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DeleteAutomationRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Freezes the default instance right after its assignment, before any builder or parser
        // can reach it.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
