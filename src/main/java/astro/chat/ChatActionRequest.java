/*
 * Carries eight string fields and encodes and decodes them in the protobuf wire format. Callers
 * fill it through Builder, whose setters call copyOnWrite before writing through the private
 * null-rejecting setters, so a message already built is not changed afterwards. writeTo and
 * getSerializedSize emit and count only non-empty strings, in field order, and the size is cached
 * after the first call. dynamicMethod answers the lite runtime's requests for new instances,
 * merging, stream parsing and the parser, starting from a frozen default instance.
 */
package astro.chat;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

/**
 * Request naming a chat, an action, a user and a value (strings in fields 1 to 4), and the
 * account, message, action template and action the user picked (strings in fields 5 to 8).
 */
public final class ChatActionRequest extends
    GeneratedMessageLite<
        ChatActionRequest, ChatActionRequest.Builder> implements
    ChatActionRequestOrBuilder {
  /**
   * Every field starts as an empty string, never null, which the isEmpty tests in writeTo,
   * getSerializedSize and VISIT rely on.
   */
  private ChatActionRequest() {
    chatId_ = "";
    action_ = "";
    userId_ = "";
    value_ = "";
    accountId_ = "";
    messageId_ = "";
    templateId_ = "";
    actionId_ = "";
  }
  private String chatId_;
  public String getChatId() {
    return chatId_;
  }
  /**
   * Rejects null with NullPointerException; an empty string is accepted and means the field is
   * left out when writing.
   */
  private void setChatId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    chatId_ = value;
  }

  private String action_;
  public String getAction() {
    return action_;
  }
  private void setAction(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    action_ = value;
  }

  private String userId_;
  public String getUserId() {
    return userId_;
  }
  private void setUserId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    userId_ = value;
  }

  private String value_;
  public String getValue() {
    return value_;
  }
  private void setValue(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    value_ = value;
  }

  private String accountId_;
  public String getAccountId() {
    return accountId_;
  }
  /**
   * Fields 5 to 8 use the same null-rejecting setter form as fields 1 to 4.
   */
  private void setAccountId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    accountId_ = value;
  }

  private String messageId_;
  public String getMessageId() {
    return messageId_;
  }
  private void setMessageId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    messageId_ = value;
  }

  private String templateId_;
  public String getTemplateId() {
    return templateId_;
  }
  private void setTemplateId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    templateId_ = value;
  }

  private String actionId_;
  public String getActionId() {
    return actionId_;
  }
  private void setActionId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    actionId_ = value;
  }

  /**
   * Fields are written in number order and only when non-empty, matching the checks
   * getSerializedSize uses to count them.
   */
  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    if (!chatId_.isEmpty()) {
      output.writeString(1, getChatId());
    }
    if (!action_.isEmpty()) {
      output.writeString(2, getAction());
    }
    if (!userId_.isEmpty()) {
      output.writeString(3, getUserId());
    }
    if (!value_.isEmpty()) {
      output.writeString(4, getValue());
    }
    if (!accountId_.isEmpty()) {
      output.writeString(5, getAccountId());
    }
    if (!messageId_.isEmpty()) {
      output.writeString(6, getMessageId());
    }
    if (!templateId_.isEmpty()) {
      output.writeString(7, getTemplateId());
    }
    if (!actionId_.isEmpty()) {
      output.writeString(8, getActionId());
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // A value of -1 marks the size as not yet computed. Example: chat id "c1" and value "yes" give
    // 1+1+2 = 4 and 1+1+3 = 5 bytes, 9 in all; a string of 128 or more encoded bytes needs a
    // second length byte.
    if (size == -1) {
      size = 0;
      if (!chatId_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(1, getChatId());
      }
      if (!action_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(2, getAction());
      }
      if (!userId_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(3, getUserId());
      }
      if (!value_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(4, getValue());
      }
      if (!accountId_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(5, getAccountId());
      }
      if (!messageId_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(6, getMessageId());
      }
      if (!templateId_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(7, getTemplateId());
      }
      if (!actionId_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(8, getActionId());
      }
      memoizedSerializedSize = size;
    }
    return size;
  }

  /**
   * Starts a Builder from the frozen default instance, so every field begins empty.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ChatActionRequest, Builder> implements
      ChatActionRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * copyOnWrite runs before each change so that a message already returned by build is not
     * altered. The private setter then throws on null, leaving the field in the Builder's copy
     * unchanged.
     */
    public Builder setChatId(
        String value) {
      copyOnWrite();
      ((ChatActionRequest) instance).setChatId(value);
      return this;
    }

    public Builder setAction(
        String value) {
      copyOnWrite();
      ((ChatActionRequest) instance).setAction(value);
      return this;
    }

    public Builder setUserId(
        String value) {
      copyOnWrite();
      ((ChatActionRequest) instance).setUserId(value);
      return this;
    }

    public Builder setValue(
        String value) {
      copyOnWrite();
      ((ChatActionRequest) instance).setValue(value);
      return this;
    }

    /**
     * Setters for fields 5 to 8 follow the same copy-then-set order as those above.
     */
    public Builder setAccountId(String value) {
      copyOnWrite();
      ((ChatActionRequest) instance).setAccountId(value);
      return this;
    }

    public Builder setMessageId(String value) {
      copyOnWrite();
      ((ChatActionRequest) instance).setMessageId(value);
      return this;
    }

    public Builder setTemplateId(String value) {
      copyOnWrite();
      ((ChatActionRequest) instance).setTemplateId(value);
      return this;
    }

    public Builder setActionId(String value) {
      copyOnWrite();
      ((ChatActionRequest) instance).setActionId(value);
      return this;
    }
  }
  @Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ChatActionRequest();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // With only string fields there is no list to freeze, so nothing needs doing.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ChatActionRequest other = (ChatActionRequest) arg1;
        // Non-emptiness serves as each string's presence flag, so an empty string in other counts
        // as unset.
        chatId_ = visitor.visitString(!chatId_.isEmpty(),
            chatId_, !other.chatId_.isEmpty(),
            other.chatId_);
        action_ = visitor.visitString(!action_.isEmpty(),
            action_, !other.action_.isEmpty(),
            other.action_);
        userId_ = visitor.visitString(!userId_.isEmpty(),
            userId_, !other.userId_.isEmpty(),
            other.userId_);
        value_ = visitor.visitString(!value_.isEmpty(),
            value_, !other.value_.isEmpty(),
            other.value_);
        accountId_ = visitor.visitString(!accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        messageId_ = visitor.visitString(!messageId_.isEmpty(), messageId_,
            !other.messageId_.isEmpty(), other.messageId_);
        templateId_ = visitor.visitString(!templateId_.isEmpty(), templateId_,
            !other.templateId_.isEmpty(), other.templateId_);
        actionId_ = visitor.visitString(!actionId_.isEmpty(), actionId_,
            !other.actionId_.isEmpty(), other.actionId_);
        if (visitor == MergeFromVisitor.INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Tags 10 to 66, in steps of 8, are fields 1 to 8 with wire type 2 (length-delimited),
            // each tag being the field number times eight plus two.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                String s = input.l();

                chatId_ = s;
                break;
              }
              case 18: {
                String s = input.l();

                action_ = s;
                break;
              }
              case 26: {
                String s = input.l();

                userId_ = s;
                break;
              }
              case 34: {
                String s = input.l();

                value_ = s;
                break;
              }
              case 42: {
                // Fields 5 to 8 are assigned straight from input.l(), with the same effect as the
                // temporary used for fields 1 to 4.
                accountId_ = input.l();
                break;
              }
              case 50: {
                messageId_ = input.l();
                break;
              }
              case 58: {
                templateId_ = input.l();
                break;
              }
              case 66: {
                actionId_ = input.l();
                break;
              }
              default: {
                // Unknown tags are skipped and their data dropped; when skipField returns false,
                // as on an end-group tag, the loop stops.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partly parsed request travels with the exception, which is wrapped unchecked
            // since dynamicMethod declares none; a plain IOException is first turned into an
            // InvalidProtocolBufferException.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER builds it at most once across threads.
        if (PARSER == null) {            synchronized (ChatActionRequest.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<ChatActionRequest>(
                    DEFAULT_INSTANCE);
              }
            }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final ChatActionRequest DEFAULT_INSTANCE;
  static {
    // The default instance is frozen at class load, before any Builder or parser can use it as a
    // starting point.
    DEFAULT_INSTANCE = new ChatActionRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * Returns the shared frozen instance with every field empty; newBuilder and each Builder start
   * from it.
   */
  public static ChatActionRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ChatActionRequest> PARSER;
}
