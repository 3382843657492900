/*
 * Wraps one optional Message as field 1 and converts it to and from the protobuf wire form using
 * protobuf-lite's GeneratedMessageLite. writeTo and getSerializedSize both leave the field out
 * while message is null. Instance and builder creation, merging two instances, stream parsing and
 * parser lookup all go through the one dynamicMethod switch. A shared DEFAULT_INSTANCE, with
 * message null, backs getDefaultInstance, the Builder and the lazily created PARSER. The class has
 * no setter, so message gets a value only in the parse and visit branches of dynamicMethod.
 */
package astro.chat;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class MessageResponse extends GeneratedMessageLite<MessageResponse, MessageResponse.Builder>
    implements MessageResponseOrBuilder {
  private MessageResponse() {
  }
  /**
   * Null means the field is absent. getMessage hides this from callers, while writeTo and
   * getSerializedSize test it directly.
   */
  private Message message;
  /**
   * Never returns null: an absent field reads as Message.getDefaultInstance().
   */
  public Message getMessage() {
    return message == null ? Message.getDefaultInstance() : message;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // With message null the output receives no bytes, and getSerializedSize gives 0 to match.
    if (message != null) {
      output.a(1, getMessage());
    }
  }

  @Override
  public int getSerializedSize() {
    // A value other than -1 held in f is returned at once. Otherwise the total is summed and
    // stored in f, so later calls skip the work.
    int size = f;
    if (size != -1) return size;

    size = 0;
    if (message != null) {
      size += CodedOutputStream
        .c(1, getMessage());
    }
    f = size;
    return size;
  }


  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MessageResponse();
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
      // Combines this instance with other through the supplied visitor and keeps the visitor's
      // result as message.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        MessageResponse other = (MessageResponse) arg1;
        message = visitor.visitMessage(message, other.message);
        if (visitor == GeneratedMessageLite.MergeFromVisitor
            .a) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag is the field number shifted left three bits plus the wire type, so 10 = (1 <<
            // 3) | 2 is field 1 as a length-delimited value. Tag 0 ends the loop.
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Any other tag is skipped, not stored, so unknown fields are dropped. A false
                // result from skipField ends parsing the same way tag 0 does.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                Message.Builder subBuilder = null;
                // When field 1 shows up again, the new value is passed through a Message.Builder
                // derived from the earlier message. Whatever that builder yields becomes message,
                // so the later value does not simply replace the earlier one.
                if (message != null) {
                  subBuilder = message.P();
                }
                message = input.readMessage(Message.getParser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.b(message);
                  message = subBuilder.e();
                }

                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse failures escape as a RuntimeException around InvalidProtocolBufferException.
            // This partly filled instance is attached, so the fields read before the error can
            // still be inspected.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // A plain IOException is first turned into InvalidProtocolBufferException carrying the
            // same message text.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // Once the stream is consumed, falls through to return the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER: only a thread that sees null locks the
        // class and checks again, so at most one parser is created.
        if (PARSER == null) {    synchronized (MessageResponse.class) {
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


  private static final MessageResponse DEFAULT_INSTANCE;
  static {
    // Built by the private constructor, so message is null in the default instance.
    MessageResponse defaultInstance = new MessageResponse();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.N();
  }

  public static MessageResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<MessageResponse> PARSER;

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        MessageResponse, Builder> implements
      MessageResponseOrBuilder {

    /**
     * Starts from DEFAULT_INSTANCE. Since the constructor is private, Builders come from the
     * NEW_BUILDER branch of dynamicMethod.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

}
