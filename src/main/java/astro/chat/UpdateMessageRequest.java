/*
 * An empty protobuf-lite message with no fields: writeTo emits nothing, the serialized size is 0,
 * and parsing consumes and discards every field it meets. GeneratedMessageLite reaches all
 * behaviour through dynamicMethod, which creates instances and builders, returns the shared
 * default, and creates the parser once on first demand. The static DEFAULT_INSTANCE is made
 * immutable at class load and is both the starting point for newBuilder and the template for the
 * parser.
 */
package astro.chat;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Request of UpdateMessage. No caller sets a field, so the message is empty on the wire.
 */
public final class UpdateMessageRequest extends GeneratedMessageLite<UpdateMessageRequest, UpdateMessageRequest.Builder> {
  private UpdateMessageRequest() {
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; the first call stores 0 so later calls skip the work.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    memoizedSerializedSize = size;
    return size;
  }

  public static UpdateMessageRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static final class Builder extends GeneratedMessageLite.Builder<UpdateMessageRequest, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UpdateMessageRequest();
      }
      case IS_INITIALIZED: {
        // Any non-null value means initialized; with no required fields, no instance can fail the
        // check.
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
        UpdateMessageRequest other = (UpdateMessageRequest) arg1;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        // The loop ends on tag 0 (end of input) or when skipField returns false for an end-group
        // tag. Otherwise each field is skipped. Afterwards control falls into the next case and
        // returns DEFAULT_INSTANCE.
        while (!done) {
          try {
            int tag = input.readTag();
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
            }
          } catch (InvalidProtocolBufferException e) {
            // Checked parse errors are wrapped in RuntimeException because dynamicMethod cannot
            // throw them; the unfinished message is attached first.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // PARSER is volatile and checked again under the class lock, so threads racing on first
        // use still end up with one parser.
        if (PARSER == null) {
          synchronized (UpdateMessageRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<UpdateMessageRequest>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final UpdateMessageRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new UpdateMessageRequest();
    // Freezing the default lets builders and the parser share one instance.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static UpdateMessageRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<UpdateMessageRequest> PARSER;

  public static Parser<UpdateMessageRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
