/*
 * Holds a chat id and a message id as protobuf-lite string fields 1 and 2 and converts them to and
 * from the wire format. writeTo and getSerializedSize both leave out empty strings, and
 * getSerializedSize stores its total in f so later calls reuse it. The GeneratedMessageLite base
 * class calls dynamicMethod with a MethodToInvoke value for parsing, merging, builder creation and
 * parser lookup. A single DEFAULT_INSTANCE, built at class load, backs getDefaultInstance, the
 * Builder and the parser.
 */
package astro.chat;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class GetMessageRequest extends
    GeneratedMessageLite<GetMessageRequest, GetMessageRequest.Builder> implements
    GetMessageRequestOrBuilder {
  /**
   * Set at most once, inside GET_PARSER under the class lock; volatile lets threads that see it
   * non-null and skip the lock also see the finished parser.
   */
  private static volatile Parser<GetMessageRequest> PARSER;
  private static final GetMessageRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetMessageRequest();
    DEFAULT_INSTANCE.N();
  }
  
  private GetMessageRequest() {
    // Start as empty strings because writeTo, getSerializedSize and VISIT call isEmpty on these
    // fields directly.
    chatId_ = "";
    messageId_ = "";
  }
  
  private String chatId_;
  public String getChatId() {
    return chatId_;
  }
  
  private String messageId_;
  public String getMessageId() {
    return messageId_;
  }
  
  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    if (!chatId_.isEmpty()) {
      output.writeString(1, getChatId());
    }
    if (!messageId_.isEmpty()) {
      output.writeString(2, getMessageId());
    }
  }
  
  @Override
  public int getSerializedSize() {
    // A stored value other than -1 is returned at once. Otherwise the sum is built and stored in
    // f, and it must skip the same fields writeTo skips or the byte count and the output disagree.
    int size = f;
    if (size != -1) return size;
    
    size = 0;
    if (!chatId_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(1, getChatId());
    }
    if (!messageId_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getMessageId());
    }
    f = size;
    return size;
  }
  
  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetMessageRequest();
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
        Visitor visitor = (Visitor) arg0;
        GetMessageRequest other = (GetMessageRequest) arg1;
        // The visitor's presence flag is non-emptiness, so an empty id counts as unset on either
        // side.
        chatId_ = visitor.visitString(
            !chatId_.isEmpty(), chatId_,
            !other.chatId_.isEmpty(), other.chatId_);
        messageId_ = visitor.visitString(
            !messageId_.isEmpty(), messageId_,
            !other.messageId_.isEmpty(), other.messageId_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor
            .a) {
          
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.a();
            // Cases are protobuf tags, (field << 3) | wire type: 10 = (1 << 3) | 2 is the chat id
            // as length-delimited data and 18 = (2 << 3) | 2 is the message id. Tag 0 ends the
            // loop, and so does skipField returning false for any other tag.
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                
                chatId_ = input.l();
                break;
              }
              case 18: {
                
                messageId_ = input.l();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Thrown unchecked because dynamicMethod declares no checked exceptions;
            // setUnfinishedMessage attaches this partly filled message to the cause.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        if (PARSER == null) {    
          synchronized (GetMessageRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<GetMessageRequest>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }
  
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        astro.chat.GetMessageRequest, Builder> implements
      GetMessageRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  
  public static astro.chat.GetMessageRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
