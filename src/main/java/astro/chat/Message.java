/*
 * Represents a chat message in protobuf-lite with seven fields numbered 1 to 7: name, author,
 * create time, sent time, text, payload and tag. String fields count as absent when empty and
 * nested messages count as absent when null; absent fields are neither written nor counted in the
 * size. Getters for the four nested fields substitute a default from the nested type. Parsing
 * reads nested User, Timestamp and ChatMessagePayload values through their own parsers, and
 * dynamicMethod also covers merging, builders and the shared parser, which getParser exposes
 * statically.
 */
package astro.chat;

import astro.common.ChatMessagePayload;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class Message extends
    GeneratedMessageLite<Message, Message.Builder> implements
    MessageOrBuilder {
  /**
   * Created once by GET_PARSER under double-checked locking; volatile makes the finished parser
   * visible to threads that skip the lock.
   */
  private static volatile Parser<Message> PARSER;
  private static final Message DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Message();
    DEFAULT_INSTANCE.N();
  }
  
  private Message() {
    name_ = "";
    text_ = "";
    // The strings start empty; author_, createTime_, sentTime_ and payload_ stay null, and null is
    // what marks them unset.
    tag_ = "";
  }
  
  private String name_;
  public String getName() {
    return name_;
  }
  
  private User author_;
  public User getAuthor() {
    // Falls back to User.getDefaultInstance(); writeTo checks author_ itself, so the fallback is
    // never written.
    return author_ == null ? User.getDefaultInstance() : author_;
  }
  
  private Timestamp createTime_;
  public Timestamp getCreateTime() {
    // Both timestamps fall back to Timestamp.e() when null; they are separate fields 3 and 4, so
    // setting one leaves the other unset.
    return createTime_ == null ? Timestamp.e() : createTime_;
  }
  
  private Timestamp sentTime_;
  public Timestamp getSentTime() {
    return sentTime_ == null ? Timestamp.e() : sentTime_;
  }
  
  private String text_;
  public String getText() {
    return text_;
  }
  
  private ChatMessagePayload payload_;
  public ChatMessagePayload getPayload() {
    return payload_ == null ? ChatMessagePayload.getDefaultInstance() : payload_;
  }
  
  private String tag_;
  public String getTag() {
    return tag_;
  }
  
  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Fields go out in number order 1 to 7; a message with every string empty and every nested
    // value null writes no bytes.
    if (!name_.isEmpty()) {
      output.writeString(1, getName());
    }
    if (author_ != null) {
      output.a(2, getAuthor());
    }
    if (createTime_ != null) {
      output.a(3, getCreateTime());
    }
    if (sentTime_ != null) {
      output.a(4, getSentTime());
    }
    if (!text_.isEmpty()) {
      output.writeString(5, getText());
    }
    if (payload_ != null) {
      output.a(6, getPayload());
    }
    if (!tag_.isEmpty()) {
      output.writeString(7, getTag());
    }
  }
  
  @Override
  public int getSerializedSize() {
    int size = f;
    // A stored value other than -1 is returned as is. Example: a message with only name "m1" sums
    // 1 tag byte, 1 length byte and 2 characters to 4, which is stored in f. Nested fields are
    // added through CodedOutputStream.c under the same null checks as writeTo.
    if (size != -1) return size;
    
    size = 0;
    if (!name_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(1, getName());
    }
    if (author_ != null) {
      size += CodedOutputStream
        .c(2, getAuthor());
    }
    if (createTime_ != null) {
      size += CodedOutputStream
        .c(3, getCreateTime());
    }
    if (sentTime_ != null) {
      size += CodedOutputStream
        .c(4, getSentTime());
    }
    if (!text_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(5, getText());
    }
    if (payload_ != null) {
      size += CodedOutputStream
        .c(6, getPayload());
    }
    if (!tag_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(7, getTag());
    }
    f = size;
    return size;
  }
  
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Message, Builder> implements
      MessageOrBuilder {
    private Builder() {
      // Starts from DEFAULT_INSTANCE; this Builder declares no setters of its own.
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Message();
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
        Message other = (Message) arg1;
        // The strings pass non-emptiness as presence, while the four nested fields go to
        // visitMessage as their two raw references, nulls included.
        name_ = visitor.visitString(
            !name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        author_ = (User) visitor.visitMessage(author_, other.author_);
        createTime_ = (Timestamp) visitor.visitMessage(createTime_, other.createTime_);
        sentTime_ = (Timestamp) visitor.visitMessage(sentTime_, other.sentTime_);
        text_ = visitor.visitString(
            !text_.isEmpty(), text_,
            !other.text_.isEmpty(), other.text_);
        payload_ = (ChatMessagePayload) visitor.visitMessage(payload_, other.payload_);
        tag_ = visitor.visitString(
            !tag_.isEmpty(), tag_,
            !other.tag_.isEmpty(), other.tag_);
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
            // Every field is a string or nested message, so every tag is (field << 3) | 2: 10, 18,
            // 26, 34, 42, 50 and 58 map to fields 1 through 7. Tag 0 ends the loop; other tags are
            // skipped, and a false from skipField also ends it.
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
                
                name_ = input.l();
                break;
              }
              case 18: {
                // The same pattern holds for each nested field. If a value was already present,
                // the message just read goes into a builder taken from the earlier value and the
                // builder's result is kept; otherwise the read message is stored directly.
                User.Builder subBuilder = null;
                if (author_ != null) {
                  subBuilder = author_.P();
                }
                // The nested message is read with User's own parser, and extensionRegistry is
                // passed down unchanged.
                author_ = input.readMessage(User.getParser(),
                    extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.b(author_);
                  author_ = subBuilder.e();
                }
                
                break;
              }
              case 26: {
                Timestamp.Builder subBuilder = null;
                if (createTime_ != null) {
                  subBuilder = createTime_.P();
                }
                createTime_ = input.readMessage(Timestamp.f(),
                    extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.b(createTime_);
                  createTime_ = subBuilder.e();
                }
                
                break;
              }
              case 34: {
                Timestamp.Builder subBuilder = null;
                if (sentTime_ != null) {
                  subBuilder = sentTime_.P();
                }
                sentTime_ = input.readMessage(Timestamp.f(),
                    extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.b(sentTime_);
                  sentTime_ = subBuilder.e();
                }
                
                break;
              }
              case 42: {
                
                text_ = input.l();
                break;
              }
              case 50: {
                ChatMessagePayload.Builder subBuilder = null;
                if (payload_ != null) {
                  subBuilder = payload_.P();
                }
                payload_ = input.readMessage(ChatMessagePayload.getParser(),
                    extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.b(payload_);
                  payload_ = subBuilder.e();
                }
                
                break;
              }
              case 58: {
                
                tag_ = input.l();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Converted to an unchecked exception because dynamicMethod declares none, with the
            // partly filled Message attached as the unfinished message.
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
          synchronized (Message.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<Message>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }
  
  public static Message getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static com.google.protobuf.Parser<Message> getParser() {
    // Static entry point to the parser, taken from DEFAULT_INSTANCE through K().
    return DEFAULT_INSTANCE.K();
  }
}
