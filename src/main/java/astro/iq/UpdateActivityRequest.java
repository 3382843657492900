/*
 * Holds one protobuf-lite message with an account id string (field 1), a 64-bit id (field 2) and a
 * nested d_2 message in read (field 3). Builder setters call copyOnWrite and then the private
 * mutators. The static parseFrom methods and the lazily made parser start from the frozen
 * DEFAULT_INSTANCE, and dynamicMethod serves the library's create, merge and stream-parse
 * requests. The string and the number count as unset when empty or 0. read uses null for unset, so
 * hasRead can tell an absent read from one that was set to an empty value.
 */
package astro.iq;

import com.google.c.d_2;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class UpdateActivityRequest extends GeneratedMessageLite<UpdateActivityRequest, UpdateActivityRequest.Builder> implements UpdateActivityRequestOrBuilder {
    /**
     * Field numbers on the wire; the matching tags are 10 (field 1, length-delimited), 16 (field
     * 2, varint) and 26 (field 3, length-delimited).
     */
    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    private static final UpdateActivityRequest DEFAULT_INSTANCE = new UpdateActivityRequest();
    public static final int ID_FIELD_NUMBER = 2;
    public static final int READ_FIELD_NUMBER = 3;
    /**
     * Created lazily in dynamicMethod under a class lock; volatile for the double-checked test.
     */
    private static volatile Parser<UpdateActivityRequest> PARSER;
    /**
     * Never null: setters reject null and clearing restores the default's empty string.
     */
    private String accountId_ = "";
    private long id_;
    /**
     * null means unset; getRead substitutes a fallback value instead of returning null.
     */
    private d_2 read_;

    /**
     * Getters read the wrapped instance; each mutator calls copyOnWrite first, so a message
     * already returned by build stays unchanged.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<UpdateActivityRequest, Builder> implements UpdateActivityRequestOrBuilder {
        private Builder() {
            super(UpdateActivityRequest.DEFAULT_INSTANCE);
        }

        @Override
        public String getAccountId() {
            return ((UpdateActivityRequest) this.instance).getAccountId();
        }

        @Override
        public ByteString getAccountIdBytes() {
            return ((UpdateActivityRequest) this.instance).getAccountIdBytes();
        }

        public Builder setAccountId(String value) {
            copyOnWrite();
            ((UpdateActivityRequest) this.instance).setAccountId(value);
            return this;
        }

        public Builder clearAccountId() {
            copyOnWrite();
            ((UpdateActivityRequest) this.instance).clearAccountId();
            return this;
        }

        /**
         * Fails for null and for bytes that are not valid UTF-8, before anything is stored.
         */
        public Builder setAccountIdBytes(ByteString value) {
            copyOnWrite();
            ((UpdateActivityRequest) this.instance).setAccountIdBytes(value);
            return this;
        }

        @Override
        public long getId() {
            return ((UpdateActivityRequest) this.instance).getId();
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((UpdateActivityRequest) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((UpdateActivityRequest) this.instance).clearId();
            return this;
        }

        @Override
        public boolean hasRead() {
            return ((UpdateActivityRequest) this.instance).hasRead();
        }

        @Override
        public d_2 getRead() {
            return ((UpdateActivityRequest) this.instance).getRead();
        }

        public Builder setRead(d_2 value) {
            copyOnWrite();
            ((UpdateActivityRequest) this.instance).setRead(value);
            return this;
        }

        /**
         * The builder is built at once, so later changes to it do not reach the stored value.
         */
        public Builder setRead(d_2.a_2 builderForValue) {
            copyOnWrite();
            ((UpdateActivityRequest) this.instance).setRead(builderForValue);
            return this;
        }

        /**
         * Combines value with any read already present rather than replacing it; see the private
         * mergeRead.
         */
        public Builder mergeRead(d_2 value) {
            copyOnWrite();
            ((UpdateActivityRequest) this.instance).mergeRead(value);
            return this;
        }

        public Builder clearRead() {
            copyOnWrite();
            ((UpdateActivityRequest) this.instance).clearRead();
            return this;
        }
    }

    private UpdateActivityRequest() {
    }

    @Override
    public String getAccountId() {
        return this.accountId_;
    }

    @Override
    public ByteString getAccountIdBytes() {
        // Encodes the string anew on each call rather than caching the bytes.
        return ByteString.copyFromUtf8(this.accountId_);
    }

    private void setAccountId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.accountId_ = value;
    }

    private void clearAccountId() {
        // The frozen default holds the empty string, so the field becomes unset and is no longer
        // written.
        this.accountId_ = getDefaultInstance().getAccountId();
    }

    private void setAccountIdBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects invalid UTF-8 with an IllegalArgumentException before decoding, so the stored
        // string encodes back to the same bytes.
        checkByteStringIsUtf8(value);
        this.accountId_ = value.toStringUtf8();
    }

    @Override
    public long getId() {
        return this.id_;
    }

    /**
     * 0 is treated as unset, so setId(0) and clearId() give the same bytes on the wire.
     */
    private void setId(long value) {
        this.id_ = value;
    }

    private void clearId() {
        this.id_ = 0;
    }

    @Override
    public boolean hasRead() {
        // True once any read value is stored, even one with no fields set.
        return this.read_ != null;
    }

    @Override
    public d_2 getRead() {
        // Falls back to d_2.c() when unset, so callers never get null; hasRead tells the two cases
        // apart.
        return this.read_ == null ? d_2.c() : this.read_;
    }

    private void setRead(d_2 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.read_ = value;
    }

    private void setRead(d_2.a_2 builderForValue) {
        this.read_ = builderForValue.build();
    }

    private void mergeRead(d_2 value) {
        // When read is unset, or is the very instance getRead falls back to (an identity test, not
        // equality), value simply replaces it; otherwise the current value is combined with value
        // through a builder, and buildPartial skips the initialization check.
        if (this.read_ == null || this.read_ == d_2.c()) {
            this.read_ = value;
        } else {
            this.read_ = d_2.a(this.read_).mergeFrom(value).buildPartial();
        }
    }

    private void clearRead() {
        // Back to null, so hasRead is false and field 3 is omitted from the output.
        this.read_ = null;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in number order and only when set: a non-empty string, a non-zero id, a
        // non-null read; a read with no fields set is still written, as a tag with a zero length.
        if (!this.accountId_.isEmpty()) {
            output.writeString(1, getAccountId());
        }
        if (this.id_ != 0) {
            output.a(2, this.id_);
        }
        if (this.read_ != null) {
            output.writeMessage(3, getRead());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 means not yet computed; the cached total assumes the instance does not change once
        // its size has been asked for.
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.accountId_.isEmpty()) {
            // size is still 0 here, so this just assigns, e.g. account id "abc" costs 1 tag byte +
            // 1 length byte + 3 bytes = 5.
            size = 0 + CodedOutputStream.computeStringSize(1, getAccountId());
        }
        if (this.id_ != 0) {
            size += CodedOutputStream.d(2, this.id_);
        }
        // Tests the field directly, matching writeTo, so the fallback from getRead is never
        // counted when read is unset.
        if (this.read_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getRead());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parse overload starts from DEFAULT_INSTANCE and throws InvalidProtocolBufferException
     * for malformed input.
     */
    public static UpdateActivityRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateActivityRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateActivityRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateActivityRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateActivityRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateActivityRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix before the body, so several messages can follow one another in
     * one stream.
     */
    public static UpdateActivityRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateActivityRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateActivityRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateActivityRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merging prototype into the empty message copies its set fields: non-empty string, non-zero
     * id, non-null read.
     */
    public static Builder newBuilder(UpdateActivityRequest prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // GET_PARSER leaves the switch through break to reach the lazy parser creation below;
        // unknown requests throw UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UpdateActivityRequest();
            // A non-null result reports the message as initialized; no fields here need checking.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // There are no list fields to freeze in this message.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                UpdateActivityRequest other = (UpdateActivityRequest) arg1;
                // Under a merge the string and id are taken from other only when other's is
                // non-empty or non-zero, and read is taken from other or combined with it when
                // both are set.
                this.accountId_ = visitor.visitString(this.accountId_.isEmpty() ^ true, this.accountId_, other.accountId_.isEmpty() ^ true, other.accountId_);
                this.id_ = visitor.visitLong(this.id_ != 0, this.id_, other.id_ != 0, other.id_);
                this.read_ = visitor.visitMessage(this.read_, other.read_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                }
                return this;
            case MERGE_FROM_STREAM:
                boolean done = false;
                while (!done) {
                    try {
                        // readTag yields 0 at the end of input, which ends the loop.
                        int tag = ((CodedInputStream) arg0).readTag();
                        if (tag != 0) {
                            if (tag != 10) {
                                if (tag != 16) {
                                    // Any tag other than 10, 16 or 26 is skipped; skipField
                                    // returns false on an end-group tag, and the break then leaves
                                    // the loop.
                                    if (tag != 26) {
                                        if (!((CodedInputStream) arg0).skipField(tag)) {
                                            break;
                                        }
                                    } else {
                                        // If read is already set, from an earlier field-3 record
                                        // or from before this merge, the new record is merged onto
                                        // it instead of replacing it, as protobuf requires for a
                                        // singular message field that appears more than once.
                                        d_2.a_2 subBuilder = null;
                                        if (this.read_ != null) {
                                            subBuilder = this.read_.toBuilder();
                                        }
                                        this.read_ = ((CodedInputStream) arg0).readMessage(d_2.d(), (ExtensionRegistryLite) arg1);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(this.read_);
                                            this.read_ = subBuilder.buildPartial();
                                        }
                                    }
                                } else {
                                    // For the id and the account id, a later occurrence in the
                                    // input overwrites an earlier one.
                                    this.id_ = ((CodedInputStream) arg0).f();
                                }
                            } else {
                                this.accountId_ = ((CodedInputStream) arg0).l();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Failures leave as a RuntimeException whose cause carries this partly
                        // filled message; I/O errors are first wrapped in an
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // fall through
            case GET_DEFAULT_INSTANCE:
                // Also reached when MERGE_FROM_STREAM finishes, because that case falls through.
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                break;
            default:
                throw new UnsupportedOperationException();
        }
        // Double-checked creation: only the first caller builds the parser, which creates new
        // messages from DEFAULT_INSTANCE.
        if (PARSER == null) {
            synchronized (UpdateActivityRequest.class) {
                if (PARSER == null) {
                    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                }
            }
        }
        return PARSER;
    }

    public static UpdateActivityRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UpdateActivityRequest> parser() {
        // Goes through getParserForType, which lands in the GET_PARSER path of dynamicMethod.
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Runs once after DEFAULT_INSTANCE is assigned, before any parse or builder can reach it.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
