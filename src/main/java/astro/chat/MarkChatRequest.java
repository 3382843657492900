/*
 * Encodes and decodes a request naming a chat, a message and an account plus a read timestamp,
 * using protobuf-lite. Each Builder setter calls c() and then the matching private setter, which
 * rejects null; setLatestTimestamp stores into readTime_. writeTo emits fields in number order 1
 * to 4, skipping empty strings and a null readTime_. getSerializedSize mirrors those checks and
 * keeps the sum in f. dynamicMethod serves the base class for merging, stream parsing, builders
 * and a lazily created parser, all tied to DEFAULT_INSTANCE.
 */
package astro.chat;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

/**
 * Request with a chat id (1), a message id (2), a read time (3) held as a Timestamp message and an
 * account id (4).
 */
public final class MarkChatRequest extends
    GeneratedMessageLite<MarkChatRequest, MarkChatRequest.Builder> implements
    MarkChatRequestOrBuilder {
  /**
   * Created on the first GET_PARSER request under the class lock; volatile publishes the built
   * parser to threads that read it without locking.
   */
  private static volatile Parser<MarkChatRequest> PARSER;
  private static final MarkChatRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MarkChatRequest();
    DEFAULT_INSTANCE.N();
  }
  
  private MarkChatRequest() {
    chatId_ = "";
    messageId_ = "";
    // The three strings start empty, while readTime_ is left null so that an unset timestamp can
    // be told apart from a set one.
    accountId_ = "";
  }
  
  private String chatId_;
  public String getChatId() {
    return chatId_;
  }
  private void setChatId(
      String value) {
    // Rejecting null keeps chatId_ non-null for the isEmpty calls in writeTo, getSerializedSize
    // and VISIT.
    if (value == null) {
      throw new NullPointerException();
    }
    
    chatId_ = value;
  }
  
  private String messageId_;
  public String getMessageId() {
    return messageId_;
  }
  private void setMessageId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    messageId_ = value;
  }

  private String accountId_;
  public String getAccountId() {
    return accountId_;
  }
  private void setAccountId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    accountId_ = value;
  }
  
  /**
   * Unlike the strings, presence here is decided by null and not by content, so a timestamp that
   * was set is written even when all of its values are zero.
   */
  private Timestamp readTime_;
  public Timestamp getReadTime() {
    // Falls back to Timestamp.e() instead of returning the null field; writeTo and
    // getSerializedSize test readTime_ itself, so the fallback is never serialized.
    return readTime_ == null ? Timestamp.e() : readTime_;
  }
  private void setReadTime(Timestamp value) {
    if (value == null) {
      throw new NullPointerException();
    }
    readTime_ = value;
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
    if (readTime_ != null) {
      output.a(3, getReadTime());
    }
    // Account id goes last as field 4, after the timestamp, so output follows field numbers even
    // though accountId_ is declared before readTime_.
    if (!accountId_.isEmpty()) {
      output.writeString(4, getAccountId());
    }
  }
  
  @Override
  public int getSerializedSize() {
    int size = f;
    // A stored value other than -1 is reused. Otherwise the four checks below, which must match
    // writeTo exactly, produce the total that is stored in f.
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
    if (readTime_ != null) {
      size += CodedOutputStream
        .c(3, getReadTime());
    }
    if (!accountId_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(4, getAccountId());
    }
    f = size;
    return size;
  }
  
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.P();
  }
  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MarkChatRequest();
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
        MarkChatRequest other = (MarkChatRequest) arg1;
        chatId_ = visitor.visitString(
            !chatId_.isEmpty(), chatId_,
            !other.chatId_.isEmpty(), other.chatId_);
        messageId_ = visitor.visitString(
            !messageId_.isEmpty(), messageId_,
            !other.messageId_.isEmpty(), other.messageId_);
        // The timestamp goes to visitMessage as the two raw references without a presence flag,
        // while the string fields pass non-emptiness as theirs.
        readTime_ = (Timestamp) visitor.visitMessage(readTime_, other.readTime_);
        accountId_ = visitor.visitString(!accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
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
            // Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2, for example 26 = (3 << 3)
            // | 2. Each case handles one field, so the fields may arrive in any order; tag 0 or a
            // false skipField ends the loop.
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
              case 26: {
                Timestamp.Builder subBuilder = null;
                // When readTime_ was already set, the newly read Timestamp is passed to a builder
                // taken from the earlier value and the builder's result replaces it; when it was
                // null, the read message is stored as is.
                if (readTime_ != null) {
                  subBuilder = readTime_.P();
                }
                readTime_ = input.readMessage(Timestamp.f(),
                    extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.b(readTime_);
                  readTime_ = subBuilder.e();
                }
                
                break;
              }
              case 34: {
                accountId_ = input.l();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Wrapped unchecked so it can leave dynamicMethod, with the partly parsed request
            // attached through setUnfinishedMessage.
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
          synchronized (MarkChatRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<MarkChatRequest>(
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
        MarkChatRequest, Builder> implements
      MarkChatRequestOrBuilder {
    // Construct using astro.chat.MarkChatRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
    
    /**
     * Each setter below calls c() first and then the private setter, so a null argument throws
     * NullPointerException only after c() has run.
     */
    public Builder setChatId(
        String value) {
      c();
      ((MarkChatRequest) a).setChatId(value);
      return this;
    }
    
    public Builder setMessageId(
        String value) {
      c();
      ((MarkChatRequest) a).setMessageId(value);
      return this;
    }
    
    /**
     * Sets readTime_, field 3, through setReadTime.
     */
    public Builder setLatestTimestamp(Timestamp value) {
      c();
      ((MarkChatRequest) a).setReadTime(value);
      return this;
    }

    public Builder setAccountId(String value) {
      c();
      ((MarkChatRequest) a).setAccountId(value);
      return this;
    }
  }
  
  public static MarkChatRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
