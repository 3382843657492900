/*
 * Defines a protobuf-lite message that holds at most one Chat, as field 1; the chat service
 * descriptors use it as the response of six calls. The protobuf runtime drives it through the
 * dispatch method a(MethodToInvoke, ...), which creates instances and builders, merges wire data
 * and hands out a parser built on first use. a(CodedOutputStream) and c() write the message and
 * report its size. One DEFAULT_INSTANCE, set up in the static block, backs getDefaultInstance, the
 * builder and the parser.
 */
package astro.chat;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class ChatResponse extends
    GeneratedMessageLite<ChatResponse, ChatResponse.Builder> implements
    ChatResponseOrBuilder {
  private ChatResponse() {
  }
  /**
   * Null means the chat was never set; the serializer and the size code test this field directly,
   * so an unset chat writes no bytes.
   */
  private Chat chat_;

  public Chat getChat() {
    // Falls back to Chat's default instance without storing it, so chat_ stays null and the field
    // stays absent on the wire.
    return chat_ == null ? Chat.getDefaultInstance() : chat_;
  }

  // Serializes the message; the chat is field 1.
  @Override
  public void a(CodedOutputStream output)
                      throws IOException {
    if (chat_ != null) {
      output.a(1, getChat());
    }
  }

  // Serialized size, memoized in f once computed.
  @Override
  public int c() {
    int size = f;
    if (size != -1) return size;

    size = 0;
    // Must test the same condition as the serializer, otherwise the reported size and the bytes
    // written disagree.
    if (chat_ != null) {
      size += CodedOutputStream
        .c(1, getChat());
    }
    f = size;
    return size;
  }

  // Handles the operations the protobuf runtime requests on this message.
  @Override
  protected final Object a(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ChatResponse();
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
        ChatResponse other = (ChatResponse) arg1;
        chat_ = visitor.a(chat_, other.chat_);
        if (visitor == MergeFromVisitor
            .a) {
          
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 with wire type 2, that is (1 << 3) | 2, the length-delimited
              // form a nested message uses.
              case  10: {
                // Merge into an already present chat instead of replacing it.
                Chat.Builder subBuilder = null;
                // The earlier chat is captured here before the parse overwrites chat_; without
                // this capture the earlier value would be lost instead of combined.
                if (chat_ != null) {
                  subBuilder = chat_.P();
                }
                chat_ = input.a(Chat.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.b(chat_);
                  chat_ = subBuilder.e();
                }

                break;
              }
              default: {
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).a(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return, so once its loop ends control falls through to here and
      // the merge also yields DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER builds a single parser even when several
        // threads ask for it at once.
        if (PARSER == null) { 
          synchronized (ChatResponse.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final ChatResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ChatResponse();
    DEFAULT_INSTANCE.N();
  }

  public static ChatResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ChatResponse> PARSER;

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ChatResponse, Builder> implements
      ChatResponseOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
}
