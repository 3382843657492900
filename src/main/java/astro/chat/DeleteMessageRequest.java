/*
 * Protobuf lite message with two string fields, chatId (field 1) and messageId (field 2). writeTo
 * emits each field only when it is non-empty, and c() applies the same tests to compute the
 * encoded length and store it in f. dynamicMethod handles instance and builder creation,
 * field-by-field visiting, stream decoding and parser lookup, sharing the static DEFAULT_INSTANCE
 * and a lazily created PARSER.
 */
package astro.chat;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class DeleteMessageRequest extends GeneratedMessageLite<DeleteMessageRequest, DeleteMessageRequest.Builder> implements DeleteMessageRequestOrBuilder {
    private static final DeleteMessageRequest DEFAULT_INSTANCE = new DeleteMessageRequest();
    private String chatId_ = "";
    private String messageId_ = "";
    private static volatile Parser<DeleteMessageRequest> PARSER;

    /**
     * Private, so new instances come only from DEFAULT_INSTANCE and the NEW_MUTABLE_INSTANCE case.
     */
    private DeleteMessageRequest() {
    }

    public String getChatId() {
        return this.chatId_;
    }

    public String getMessageId() {
        return this.messageId_;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // With chatId "c1" and an empty messageId, 4 bytes are written: tag, length and two
        // characters.
        if (!this.chatId_.isEmpty()) {
            output.writeString(1, this.getChatId());
        }

        if (!this.messageId_.isEmpty()) {
            output.writeString(2, this.getMessageId());
        }

    }

    @Override
    public int c() {
        // Returns the value stored in f unless it is -1; otherwise it recounts using writeTo's
        // non-empty tests.
        int size = this.f;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (!this.chatId_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, this.getChatId());
            }

            if (!this.messageId_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.getMessageId());
            }

            // Storing the sum lets later calls return at once without recounting.
            this.f = size;
            return size;
        }
    }

    public static DeleteMessageRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeleteMessageRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Both fields are Strings, so there is nothing to change here.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new DeleteMessageRequest.Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
                DeleteMessageRequest other = (DeleteMessageRequest)arg1;
                // Non-emptiness is passed as presence, so an empty string on either side counts as
                // absent.
                this.chatId_ = visitor.visitString(!this.chatId_.isEmpty(), this.chatId_, !other.chatId_.isEmpty(), other.chatId_);
                this.messageId_ = visitor.visitString(!this.messageId_.isEmpty(), this.messageId_, !other.messageId_.isEmpty(), other.messageId_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.a) {
                }

                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream)arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
                boolean done = false;

                while(!done) {
                    try {
                        // Tags 10 and 18 are fields 1 and 2 with the length-delimited wire type
                        // (field × 8 + 2); a repeated tag overwrites the earlier value.
                        int tag = input.a();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.chatId_ = input.l();
                                break;
                            case 18:
                                this.messageId_ = input.l();
                                break;
                            default:
                                // For any other tag, the loop ends when input.b(tag) returns false
                                // and continues otherwise.
                                if (!input.b(tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message is attached to the exception; an IOException is
                        // first converted to InvalidProtocolBufferException so both paths throw
                        // the same shape.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                }
                // parsing finished: fall through and return the default instance
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The inner check under the class lock keeps racing threads from assigning more
                // than one parser.
                if (PARSER == null) {
                    synchronized(DeleteMessageRequest.class) {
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
        // Runs after DEFAULT_INSTANCE is assigned, since static initializers execute in textual
        // order.
        DEFAULT_INSTANCE.N();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DeleteMessageRequest, DeleteMessageRequest.Builder> implements DeleteMessageRequestOrBuilder {
        /**
         * Private; instances come from NEW_BUILDER and start from DEFAULT_INSTANCE.
         */
        private Builder() {
            super(DeleteMessageRequest.DEFAULT_INSTANCE);
        }
    }
}
