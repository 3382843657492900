/*
 * Protobuf lite message with three singular string fields (name, topic, description as fields 1–3)
 * and a repeated string field of member ids (field 4). writeTo emits the fields in number order
 * and skips empty singular strings, and c() applies the same tests so the length it computes and
 * stores in f matches the bytes writeTo produces. Decoding happens in the MERGE_FROM_STREAM case
 * of dynamicMethod, which reads tags into the receiving instance until the end marker. The static
 * DEFAULT_INSTANCE and the lazily created PARSER are the only shared state, and the Builder starts
 * from DEFAULT_INSTANCE.
 */
package astro.chat;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;

public final class CreateChatRoomRequest extends GeneratedMessageLite<CreateChatRoomRequest, CreateChatRoomRequest.Builder> implements CreateChatRoomRequestOrBuilder {
    private static final CreateChatRoomRequest DEFAULT_INSTANCE = new CreateChatRoomRequest();
    private int bitField;
    private String name_ = "";
    private String topic_ = "";
    private String description_ = "";
    /**
     * Repeated field 4; it starts as GeneratedMessageLite.R(), and MERGE_FROM_STREAM may swap it
     * for a mutable copy before appending.
     */
    private Internal.ProtobufList<String> memberId_ = GeneratedMessageLite.R();
    /**
     * Assigned lazily in GET_PARSER; volatile so a thread that sees it non-null outside the lock
     * also sees the fully built parser.
     */
    private static volatile Parser<CreateChatRoomRequest> PARSER;

    /**
     * Private, so instances come only from DEFAULT_INSTANCE and the NEW_MUTABLE_INSTANCE case of
     * dynamicMethod.
     */
    private CreateChatRoomRequest() {
    }

    public String getName() {
        return this.name_;
    }

    public String getTopic() {
        return this.topic_;
    }

    public String getDescription() {
        return this.description_;
    }

    /**
     * Returns the field's list object directly rather than a new list.
     */
    public List<String> getMemberIdList() {
        return this.memberId_;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // An empty string counts as unset and is not written; c() and VISIT use the same non-empty
        // test.
        if (!this.name_.isEmpty()) {
            output.writeString(1, this.getName());
        }

        if (!this.topic_.isEmpty()) {
            output.writeString(2, this.getTopic());
        }

        if (!this.description_.isEmpty()) {
            output.writeString(3, this.getDescription());
        }

        // Each member id becomes its own field-4 entry in list order, and unlike the singular
        // fields an empty id is still written.
        for(int i = 0; i < this.memberId_.size(); ++i) {
            output.writeString(4, this.memberId_.get(i));
        }

    }

    @Override
    public int c() {
        // Returns the value stored in f unless it is -1; otherwise it sums each written field's
        // encoded length and stores it, so later calls return that stored value even if fields
        // change afterward.
        int size = this.f;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (!this.name_.isEmpty()) {
                // For name "ab": one tag byte, one length byte and two data bytes, giving 4.
                size += CodedOutputStream.computeStringSize(1, this.getName());
            }

            if (!this.topic_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.getTopic());
            }

            if (!this.description_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, this.getDescription());
            }

            int dataSize = 0;

            for(int i = 0; i < this.memberId_.size(); ++i) {
                dataSize += CodedOutputStream.computeStringSizeNoTag(this.memberId_.get(i));
            }

            // The tag for field 4 with the length-delimited wire type is 34, which fits in one
            // varint byte, hence 1 per element; for ids "ab" and "xyz", dataSize is 3 + 4 = 7 and
            // size grows by 7 + 2 = 9.
            size = size + dataSize + 1 * this.getMemberIdList().size();
            this.f = size;
            return size;
        }
    }

    public static CreateChatRoomRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new CreateChatRoomRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                this.memberId_.b();
                return null;
            case NEW_BUILDER:
                return new CreateChatRoomRequest.Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
                CreateChatRoomRequest other = (CreateChatRoomRequest)arg1;
                // Presence for each string is its non-emptiness, so an empty value on either side
                // counts as absent when the visitor picks the result.
                this.name_ = visitor.visitString(!this.name_.isEmpty(), this.name_, !other.name_.isEmpty(), other.name_);
                this.topic_ = visitor.visitString(!this.topic_.isEmpty(), this.topic_, !other.topic_.isEmpty(), other.topic_);
                this.description_ = visitor.visitString(!this.description_.isEmpty(), this.description_, !other.description_.isEmpty(), other.description_);
                this.memberId_ = visitor.visitList(this.memberId_, other.memberId_);
                // Only under the merge visitor are other's bits OR-ed into this instance's bits.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.a) {
                    this.bitField |= other.bitField;
                }

                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream)arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
                boolean done = false;

                while(!done) {
                    try {
                        // A tag is field number × 8 + wire type: 10, 18, 26 and 34 are fields 1–4
                        // with the length-delimited type, and 0 ends the loop.
                        int tag = input.a();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.name_ = input.l();
                                break;
                            case 18:
                                this.topic_ = input.l();
                                break;
                            case 26:
                                this.description_ = input.l();
                                break;
                            case 34:
                                String s = input.l();
                                // When memberId_.a() is false the list is first replaced by a
                                // mutable copy; each tag-34 entry then appends in stream order.
                                if (!this.memberId_.a()) {
                                    this.memberId_ = GeneratedMessageLite.mutableCopy(this.memberId_);
                                }

                                this.memberId_.add(s);
                                break;
                            default:
                                // For any other tag, parsing stops when input.b(tag) returns false
                                // and otherwise moves on to the next tag.
                                if (!input.b(tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message travels with the exception; an IOException is
                        // rewrapped as InvalidProtocolBufferException so callers see one exception
                        // type inside the RuntimeException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                }
                // parsing finished: fall through and return the default instance
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked: the second test under the class lock means at most one parser is
                // ever assigned even when threads race here.
                if (PARSER == null) {
                    synchronized(CreateChatRoomRequest.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Placed after the DEFAULT_INSTANCE field because static initializers run in textual
        // order, so the instance already exists.
        DEFAULT_INSTANCE.N();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CreateChatRoomRequest, CreateChatRoomRequest.Builder> implements CreateChatRoomRequestOrBuilder {
        /**
         * Private, so a Builder is created only inside this class, here through NEW_BUILDER; it
         * starts from DEFAULT_INSTANCE.
         */
        private Builder() {
            super(CreateChatRoomRequest.DEFAULT_INSTANCE);
        }
    }
}
