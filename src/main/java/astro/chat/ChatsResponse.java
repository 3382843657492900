/*
 * Defines a protobuf-lite message that carries a repeated list of Chat entries in field 1; it is
 * the reply type of ListChats. The runtime drives it through the dispatch method a(MethodToInvoke,
 * ...), which builds instances and builders, appends parsed chats to chats_ and hands out a parser
 * created on first use. a(CodedOutputStream) and c() write the list and report its size. One
 * DEFAULT_INSTANCE from the static block backs getDefaultInstance, the builder and the parser.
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

public final class ChatsResponse extends
    GeneratedMessageLite<ChatsResponse, ChatsResponse.Builder> implements
    ChatsResponseOrBuilder {
  private ChatsResponse() {
  }
  /**
   * Starts as the list R() returns and is swapped for a copy before the first append during
   * parsing; the list order is the wire order.
   */
  private Internal.ProtobufList<Chat> chats_ = R();

  public List<Chat> getChatsList() {
    // Returns the field's own list object rather than a copy.
    return chats_;
  }

  // Serializes the message; each chat is written as field 1.
  @Override
  public void a(CodedOutputStream output)
                      throws IOException {
    // Writes entries in list order, one field-1 record per chat; an empty list writes nothing, so
    // on the wire it looks the same as an absent field.
    for (int i = 0; i < chats_.size(); i++) {
      output.a(1, chats_.get(i));
    }
  }

  // Serialized size, memoized in f once computed.
  @Override
  public int c() {
    int size = f;
    if (size != -1) return size;

    size = 0;
    // Walks the same entries as the serializer so that the total matches the bytes written; with
    // no chats the size is 0.
    for (int i = 0; i < chats_.size(); i++) {
      size += CodedOutputStream
        .c(1, chats_.get(i));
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
        return new ChatsResponse();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        chats_.b();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ChatsResponse other = (ChatsResponse) arg1;
        chats_= visitor.a(chats_, other.chats_);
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
              // Tag 10 is field 1 with wire type 2, that is (1 << 3) | 2. Each occurrence appends
              // one chat, so three field-1 records give a list of three in their wire order.
              case  10: {
                // Copy the list first if it is still the immutable one.
                if (!chats_.a()) {
                  chats_ = GeneratedMessageLite.a(chats_);
                }
                chats_.add(
                    input.a(Chat.parser(), extensionRegistry));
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
      // The stream-merge case has no return and falls through to here, so it also returns
      // DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        if (PARSER == null) { 
          synchronized (ChatsResponse.class) {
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


  private static final ChatsResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ChatsResponse();
    DEFAULT_INSTANCE.N();
  }

  public static ChatsResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ChatsResponse> PARSER;

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ChatsResponse, Builder> implements
      ChatsResponseOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
}
