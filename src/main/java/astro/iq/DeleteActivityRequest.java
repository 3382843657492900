/*
 * Defines a protobuf-lite request message with two fields: an account id string (field 1) and a
 * long id (field 2). A single immutable DEFAULT_INSTANCE is the prototype for every Builder and
 * parser. The library drives serialization through writeTo and getSerializedSize, and drives
 * construction, merging and stream parsing through dynamicMethod. A field holding its default
 * value (empty string or zero) is never written, so on the wire it cannot be told apart from an
 * absent field.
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

public final class DeleteActivityRequest extends GeneratedMessageLite<DeleteActivityRequest, DeleteActivityRequest.Builder> implements DeleteActivityRequestOrBuilder {
    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    /**
     * Assigned before the static block at the end of the class freezes it. Builders and every
     * parse overload take this instance as their prototype.
     */
    private static final DeleteActivityRequest DEFAULT_INSTANCE = new DeleteActivityRequest();
    public static final int ID_FIELD_NUMBER = 2;
    /**
     * Created lazily in GET_PARSER under the class lock. The field is volatile so that the
     * unlocked null test sees a fully built parser.
     */
    private static volatile Parser<DeleteActivityRequest> PARSER;
    private String accountId_ = "";
    private long id_;

    /**
     * Each mutator calls copyOnWrite before delegating to the private setter, so a message already
     * returned by build() is not changed by later edits on this builder.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<DeleteActivityRequest, Builder> implements DeleteActivityRequestOrBuilder {
        private Builder() {
            super(DeleteActivityRequest.DEFAULT_INSTANCE);
        }

        public String getAccountId() {
            return ((DeleteActivityRequest) this.instance).getAccountId();
        }

        public ByteString getAccountIdBytes() {
            return ((DeleteActivityRequest) this.instance).getAccountIdBytes();
        }

        public Builder setAccountId(String value) {
            copyOnWrite();
            ((DeleteActivityRequest) this.instance).setAccountId(value);
            return this;
        }

        public Builder clearAccountId() {
            copyOnWrite();
            ((DeleteActivityRequest) this.instance).clearAccountId();
            return this;
        }

        public Builder setAccountIdBytes(ByteString value) {
            copyOnWrite();
            ((DeleteActivityRequest) this.instance).setAccountIdBytes(value);
            return this;
        }

        public long getId() {
            return ((DeleteActivityRequest) this.instance).getId();
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((DeleteActivityRequest) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((DeleteActivityRequest) this.instance).clearId();
            return this;
        }
    }

    private DeleteActivityRequest() {
    }

    public String getAccountId() {
        return this.accountId_;
    }

    public ByteString getAccountIdBytes() {
        // The string is re-encoded on every call and nothing is cached; an empty account id gives
        // an empty ByteString.
        return ByteString.copyFromUtf8(this.accountId_);
    }

    private void setAccountId(String value) {
        // Null is refused here; clearAccountId is the way back to the empty default.
        if (value == null) {
            throw new NullPointerException();
        }
        this.accountId_ = value;
    }

    private void clearAccountId() {
        // The default instance's value is the empty string, so after this call writeTo omits field
        // 1 again.
        this.accountId_ = getDefaultInstance().getAccountId();
    }

    private void setAccountIdBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects byte sequences that are not valid UTF-8 before they are stored as text.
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
        // Zero is the default, so a cleared id is left out by writeTo and getSerializedSize.
        this.id_ = 0;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Default-valued fields are skipped, so a request with account id "" and id 0 serializes
        // to zero bytes.
        if (!this.accountId_.isEmpty()) {
            output.writeString(1, getAccountId());
        }
        if (this.id_ != 0) {
            output.a(2, this.id_);
        }
    }

    public int getSerializedSize() {
        // -1 marks a size not yet computed. After the first computation the result is stored and
        // returned directly on later calls.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.accountId_.isEmpty()) {
            // Example: account id "ab" costs 1 tag byte, 1 length byte and 2 data bytes, for 4 in
            // total.
            size = 0 + CodedOutputStream.computeStringSize(1, getAccountId());
        }
        if (this.id_ != 0) {
            size += CodedOutputStream.d(2, this.id_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * All parse overloads pass DEFAULT_INSTANCE to the library as the prototype, and the library
     * fills a fresh instance through the MERGE_FROM_STREAM case below.
     */
    public static DeleteActivityRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DeleteActivityRequest) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteActivityRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeleteActivityRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteActivityRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DeleteActivityRequest) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteActivityRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeleteActivityRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteActivityRequest parseFrom(InputStream input) throws IOException {
        return (DeleteActivityRequest) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteActivityRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DeleteActivityRequest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, so several messages can be read one after another from
     * the same stream.
     */
    public static DeleteActivityRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (DeleteActivityRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteActivityRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DeleteActivityRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteActivityRequest parseFrom(CodedInputStream input) throws IOException {
        return (DeleteActivityRequest) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteActivityRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DeleteActivityRequest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(DeleteActivityRequest prototype) {
        // Merging copies only the prototype's non-default fields. A prototype with id 0 leaves the
        // builder's id untouched, while one with account id "x" sets it.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeleteActivityRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                DeleteActivityRequest other = (DeleteActivityRequest) arg1;
                // The has-flags are non-default tests. During a merge, an empty account id or a
                // zero id in other therefore keeps this message's value.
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
                        // Under the protobuf wire format, tag 0 ends the input, 10 is field 1 with
                        // the length-delimited wire type, and 16 is field 2 with the varint wire
                        // type. A field number that appears twice overwrites the earlier value, so
                        // the last occurrence wins.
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
                        // The partly filled message is attached to the exception. It is wrapped in
                        // a RuntimeException because dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O failures are first turned into InvalidProtocolBufferException,
                        // so they carry the partial message the same way.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // fall through
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: only the first caller builds the parser, and later
                // callers skip the lock.
                if (PARSER == null) {
                    synchronized (DeleteActivityRequest.class) {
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

    public static DeleteActivityRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DeleteActivityRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Runs after DEFAULT_INSTANCE has been assigned, so the shared prototype is frozen before
        // any builder or parser uses it.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
