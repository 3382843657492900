/*
 * Holds one UTF-8 text field, the account id with field number 1, as an immutable protocol buffer
 * lite message, along with a Builder that edits a private copy. Every static parse method passes
 * the shared DEFAULT_INSTANCE to the library as a prototype. The library then calls dynamicMethod
 * to create instances, merge, read a stream or fetch the parser. The field is written only when
 * non-empty, and the encoded size is cached after it is first computed.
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

public final class GetPreferencesRequest extends GeneratedMessageLite<GetPreferencesRequest, GetPreferencesRequest.Builder> implements GetPreferencesRequestOrBuilder {
    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    /**
     * Shared empty prototype, frozen in the static block so it can be handed out and used to build
     * the parser without ever changing.
     */
    private static final GetPreferencesRequest DEFAULT_INSTANCE = new GetPreferencesRequest();
    /**
     * Created lazily in GET_PARSER; volatile lets the double-checked locking there publish a fully
     * built parser to other threads.
     */
    private static volatile Parser<GetPreferencesRequest> PARSER;
    /**
     * Starts empty and the setters reject null, so the isEmpty calls elsewhere need no null test.
     */
    private String accountId_ = "";

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private GetPreferencesRequest() {
    }

    @Override // astro.iq.GetPreferencesRequestOrBuilder
    public String getAccountId() {
        return this.accountId_;
    }

    @Override // astro.iq.GetPreferencesRequestOrBuilder
    public ByteString getAccountIdBytes() {
        // Encodes to UTF-8 anew on each call; no byte form is cached.
        return ByteString.copyFromUtf8(this.accountId_);
    }

    /**
     * Mutates in place and is private, so it is reached only through the Builder, which copies
     * first.
     */
    private void setAccountId(String value) {
        if (value != null) {
            this.accountId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearAccountId() {
        // Resets to the default instance's value, the empty string.
        this.accountId_ = getDefaultInstance().getAccountId();
    }

    private void setAccountIdBytes(ByteString value) {
        if (value != null) {
            // Rejects bytes that are not valid UTF-8 before decoding them into the stored string.
            checkByteStringIsUtf8(value);
            this.accountId_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream output) throws IOException {
        // An empty id is the field's default and is left out, so a request with no id serializes
        // to zero bytes.
        if (!this.accountId_.isEmpty()) {
            output.writeString(1, getAccountId());
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // -1 means not yet computed; a built message does not change, so the cached value stays
        // correct.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (!this.accountId_.isEmpty()) {
            // For id "abc": 1 tag byte, 1 length byte and 3 data bytes give 5.
            size2 = 0 + CodedOutputStream.computeStringSize(1, getAccountId());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static GetPreferencesRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetPreferencesRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPreferencesRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetPreferencesRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPreferencesRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetPreferencesRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPreferencesRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetPreferencesRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPreferencesRequest parseFrom(InputStream input) throws IOException {
        return (GetPreferencesRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPreferencesRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetPreferencesRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, so several messages can sit back to back on one stream.
     */
    public static GetPreferencesRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (GetPreferencesRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPreferencesRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetPreferencesRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetPreferencesRequest parseFrom(CodedInputStream input) throws IOException {
        return (GetPreferencesRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPreferencesRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetPreferencesRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetPreferencesRequest prototype) {
        // Copies the prototype's fields by merging it into a fresh builder that starts from the
        // default.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Becomes the other message's presence flag in VISIT: it stays true unless that message's
        // id is empty.
        boolean other = true;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetPreferencesRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetPreferencesRequest other2 = (GetPreferencesRequest) arg1;
                // True when this message's id is non-empty; with other, these presence flags let
                // the visitor choose a value, so a merge keeps this id when the other one is
                // empty.
                boolean isEmpty = !this.accountId_.isEmpty();
                String str = this.accountId_;
                if (other2.accountId_.isEmpty()) {
                    other = false;
                }
                this.accountId_ = visitor.visitString(isEmpty, str, other, other2.accountId_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until end of input, where readTag gives 0, or until skipField returns
                // false.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 10) {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            // A repeated field 1 overwrites the earlier value, so the last
                            // occurrence wins.
                            this.accountId_ = input.l();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message and wraps it unchecked, because
                        // dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O failures become InvalidProtocolBufferException, keeping the
                        // original message text.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // falls through to GET_DEFAULT_INSTANCE
            case GET_DEFAULT_INSTANCE:
                // A stream merge falls through to here, so it returns DEFAULT_INSTANCE rather than
                // this.
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The lock is taken only while the parser is still null; the second check stops
                // two threads from each creating one.
                if (PARSER == null) {
                    synchronized (GetPreferencesRequest.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static GetPreferencesRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetPreferencesRequest> parser() {
        // Goes through GET_PARSER, so the first call creates the shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Wraps a message instance; each setter calls copyOnWrite first so that messages already built
     * from this builder stay unchanged.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetPreferencesRequest, Builder> implements GetPreferencesRequestOrBuilder {
        private Builder() {
            // Begins on the frozen default, which is copied on the first write.
            super(GetPreferencesRequest.DEFAULT_INSTANCE);
        }

        @Override // astro.iq.GetPreferencesRequestOrBuilder
        public String getAccountId() {
            return ((GetPreferencesRequest) this.instance).getAccountId();
        }

        @Override // astro.iq.GetPreferencesRequestOrBuilder
        public ByteString getAccountIdBytes() {
            return ((GetPreferencesRequest) this.instance).getAccountIdBytes();
        }

        public Builder setAccountId(String value) {
            copyOnWrite();
            ((GetPreferencesRequest) this.instance).setAccountId(value);
            return this;
        }

        public Builder clearAccountId() {
            copyOnWrite();
            ((GetPreferencesRequest) this.instance).clearAccountId();
            return this;
        }

        public Builder setAccountIdBytes(ByteString value) {
            copyOnWrite();
            ((GetPreferencesRequest) this.instance).setAccountIdBytes(value);
            return this;
        }
    }
}
