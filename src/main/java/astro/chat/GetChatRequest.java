/*
 * Protobuf lite message carrying two strings, chatId (field 1) and userId (field 2). writeTo omits
 * empty strings, and c() applies the same tests when computing the byte count and storing it in f.
 * dynamicMethod covers instance and builder creation, visiting, decoding a stream into this
 * instance and lazy parser creation, with DEFAULT_INSTANCE and PARSER as the only static state.
 */
package astro.chat;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class GetChatRequest extends GeneratedMessageLite<GetChatRequest, GetChatRequest.Builder> implements GetChatRequestOrBuilder {
    private static final GetChatRequest DEFAULT_INSTANCE = new GetChatRequest();
    private String chatId_ = "";
    private String userId_ = "";
    private static volatile Parser<GetChatRequest> PARSER;

    /**
     * Private, so instances come only from DEFAULT_INSTANCE and NEW_MUTABLE_INSTANCE.
     */
    private GetChatRequest() {
    }

    public String getChatId() {
        return this.chatId_;
    }

    public String getUserId() {
        return this.userId_;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // An empty chatId is skipped; with chatId "abc" and userId "u" the output is 5 + 3 = 8
        // bytes.
        if (!this.chatId_.isEmpty()) {
            output.writeString(1, this.getChatId());
        }

        if (!this.userId_.isEmpty()) {
            output.writeString(2, this.getUserId());
        }

    }

    @Override
    public int c() {
        // Returns the value stored in f unless it is -1; otherwise it recounts and stores the
        // total.
        int size = this.f;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (!this.chatId_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, this.getChatId());
            }

            if (!this.userId_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.getUserId());
            }

            // Later calls return this stored total without recounting.
            this.f = size;
            return size;
        }
    }

    public static GetChatRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetChatRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Both fields are Strings, so there is nothing to change here.
                return null;
            case NEW_BUILDER:
                return new GetChatRequest.Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
                GetChatRequest other = (GetChatRequest)arg1;
                // Non-emptiness is passed as presence, so an empty string on either side counts as
                // absent.
                this.chatId_ = visitor.visitString(!this.chatId_.isEmpty(), this.chatId_, !other.chatId_.isEmpty(), other.chatId_);
                this.userId_ = visitor.visitString(!this.userId_.isEmpty(), this.userId_, !other.userId_.isEmpty(), other.userId_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.a) {
                }

                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream)arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
                boolean done = false;

                while(!done) {
                    try {
                        // Tags 10 and 18 are fields 1 and 2 with the length-delimited wire type; a
                        // repeated tag overwrites the earlier value.
                        int tag = input.a();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.chatId_ = input.l();
                                break;
                            case 18:
                                this.userId_ = input.l();
                                break;
                            default:
                                // For any other tag, the loop ends when input.b(tag) returns false
                                // and continues otherwise.
                                if (!input.b(tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message goes with the exception; an IOException is
                        // first turned into InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                }
                // parsing finished: fall through and return the default instance
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The inner check under the class lock lets only one racing thread assign the
                // parser.
                if (PARSER == null) {
                    synchronized(GetChatRequest.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<GetChatRequest, GetChatRequest.Builder> implements GetChatRequestOrBuilder {
        /**
         * Private; created through NEW_BUILDER and starting from DEFAULT_INSTANCE.
         */
        private Builder() {
            super(GetChatRequest.DEFAULT_INSTANCE);
        }
    }
}
