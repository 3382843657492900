/*
 * Carries ten optional string fields for posting a chat message and converts them to and from the
 * protobuf wire form. Values come in through the public Builder, whose setters forward to private
 * setters that reject null, or through the parse and visit branches of dynamicMethod. writeTo and
 * getSerializedSize walk the fields in the same order, by field number, and both leave out empty
 * strings, so their byte counts agree. DEFAULT_INSTANCE, with every field empty, backs
 * getDefaultInstance, newBuilder and the lazily built PARSER.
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
 * Ten string fields use numbers 1, 2, 4 to 9, 11 and 12. Tags for any other number, such as 3, are
 * skipped on parse.
 */
public final class PostMessageRequest
    extends GeneratedMessageLite<PostMessageRequest, PostMessageRequest.Builder>
    implements PostMessageRequestOrBuilder {
  /**
   * Every field starts as the empty string, which serialization treats as absent. The isEmpty
   * checks throughout rely on no field being null.
   */
  private PostMessageRequest() {
    roomId_ = "";
    userId_ = "";
    text_ = "";
    nonce_ = "";
    mediaUrl_ = "";
    replyToId_ = "";
    accountId_ = "";
    creationId_ = "";
    quickReplyId_ = "";
    quickReplyMessageId_ = "";
  }
  /**
   * Written as field 1. The Builder sets it through setChatId.
   */
  private String roomId_;
  public String getRoomId() {
    return roomId_;
  }
  /**
   * Each private setter throws NullPointerException on null and otherwise stores the value as
   * given. An empty string is accepted and then writes nothing.
   */
  private void setRoomId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    roomId_ = value;
  }

  /**
   * Field 2 on the wire.
   */
  private String userId_;
  public String getUserId() {
    return userId_;
  }
  private void setUserId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    userId_ = value;
  }

  /**
   * Field 4 on the wire. No field uses number 3.
   */
  private String text_;
  public String getText() {
    return text_;
  }
  private void setText(String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    text_ = value;
  }

  /**
   * Field 5 on the wire.
   */
  private String nonce_;
  public String getNonce() {
    return nonce_;
  }
  private void setNonce(String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    nonce_ = value;
  }


  /**
   * Field 11, though declared fifth: writeTo, getSerializedSize and the parse switch go by field
   * number, not by declaration order.
   */
  private String mediaUrl_;
  public String getMediaUrl() {
    return mediaUrl_;
  }
  private void setMediaUrl(String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    mediaUrl_ = value;
  }

  /**
   * Field 12 on the wire, the highest number used.
   */
  private String replyToId_;
  public String getReplyToId() {
    return replyToId_;
  }
  private void setReplyToId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    replyToId_ = value;
  }

  /**
   * Field 6 on the wire.
   */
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
   * Field 7 on the wire.
   */
  private String creationId_;
  public String getCreationId() {
    return creationId_;
  }
  private void setCreationId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    creationId_ = value;
  }

  /**
   * Field 8 on the wire.
   */
  private String quickReplyId_;
  public String getQuickReplyId() {
    return quickReplyId_;
  }
  private void setQuickReplyId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    quickReplyId_ = value;
  }

  /**
   * Field 9 on the wire.
   */
  private String quickReplyMessageId_;
  public String getQuickReplyMessageId() {
    return quickReplyMessageId_;
  }
  private void setQuickReplyMessageId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    quickReplyMessageId_ = value;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fields go out in ascending number order, and numbers 3 and 10 are never written. An empty
    // string emits nothing, so a receiver cannot tell it from an unset field.
    if (!roomId_.isEmpty()) {
      output.writeString(1, getRoomId());
    }
    if (!userId_.isEmpty()) {
      output.writeString(2, getUserId());
    }
    if (!text_.isEmpty()) {
      output.writeString(4, getText());
    }
    if (!nonce_.isEmpty()) {
      output.writeString(5, getNonce());
    }
    if (!accountId_.isEmpty()) {
      output.writeString(6, getAccountId());
    }
    if (!creationId_.isEmpty()) {
      output.writeString(7, getCreationId());
    }
    if (!quickReplyId_.isEmpty()) {
      output.writeString(8, getQuickReplyId());
    }
    if (!quickReplyMessageId_.isEmpty()) {
      output.writeString(9, getQuickReplyMessageId());
    }
    if (!mediaUrl_.isEmpty()) {
      output.writeString(11, getMediaUrl());
    }
    if (!replyToId_.isEmpty()) {
      output.writeString(12, getReplyToId());
    }
  }

  @Override
  public int getSerializedSize() {
    // Uses the same order and empty-string rule as writeTo, so the total matches the bytes
    // written. A value other than -1 in f is returned as is; otherwise the total is stored in f.
    int size = f;
    if (size != -1) return size;

    size = 0;
    // Example: with only roomId_ "r7" and text_ "hi" set, the total is (1 tag + 1 length + 2) + (1
    // + 1 + 2) = 8, and every empty field adds 0.
    if (!roomId_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(1, getRoomId());
    }
    if (!userId_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getUserId());
    }
    if (!text_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(4, getText());
    }
    if (!nonce_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(5, getNonce());
    }
    if (!accountId_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(6, getAccountId());
    }
    if (!creationId_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(7, getCreationId());
    }
    if (!quickReplyId_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(8, getQuickReplyId());
    }
    if (!quickReplyMessageId_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(9, getQuickReplyMessageId());
    }
    if (!mediaUrl_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(11, getMediaUrl());
    }
    if (!replyToId_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(12, getReplyToId());
    }
    f = size;
    return size;
  }

  /**
   * The public way to start building a request, since Builder's constructor is private.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.P();
  }


  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PostMessageRequest();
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
        PostMessageRequest other = (PostMessageRequest) arg1;
        // For each field, presence means non-empty. Both flags and both values go to the visitor,
        // and its result replaces the field.
        roomId_ = visitor.visitString(
            !roomId_.isEmpty(), roomId_,
            !other.roomId_.isEmpty(), other.roomId_);
        userId_ = visitor.visitString(
            !userId_.isEmpty(), userId_,
            !other.userId_.isEmpty(), other.userId_);
        text_ = visitor.visitString(
            !text_.isEmpty(), text_,
            !other.text_.isEmpty(), other.text_);
        nonce_ = visitor.visitString(
            !nonce_.isEmpty(), nonce_,
            !other.nonce_.isEmpty(), other.nonce_);
        mediaUrl_ = visitor.visitString(
            !mediaUrl_.isEmpty(), mediaUrl_,
            !other.mediaUrl_.isEmpty(), other.mediaUrl_);
        replyToId_ = visitor.visitString(
            !replyToId_.isEmpty(), replyToId_,
            !other.replyToId_.isEmpty(), other.replyToId_);
        accountId_ = visitor.visitString(!accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        creationId_ = visitor.visitString(!creationId_.isEmpty(), creationId_,
            !other.creationId_.isEmpty(), other.creationId_);
        quickReplyId_ = visitor.visitString(!quickReplyId_.isEmpty(), quickReplyId_,
            !other.quickReplyId_.isEmpty(), other.quickReplyId_);
        quickReplyMessageId_ = visitor.visitString(!quickReplyMessageId_.isEmpty(), quickReplyMessageId_,
            !other.quickReplyMessageId_.isEmpty(), other.quickReplyMessageId_);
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
            int tag = input.a();
            // Each tag is (field << 3) | 2 for a length-delimited string: 10 and 18 are fields 1
            // and 2, 34 through 74 in steps of 8 are fields 4 to 9, and 90 and 98 are fields 11
            // and 12. A field seen twice keeps its last value.
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tags not handled below are skipped and not stored. A false result from skipField
              // ends parsing like tag 0.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                String s = input.l();
                roomId_ = s;
                break;
              }
              case 18: {
                String s = input.l();
                userId_ = s;
                break;
              }
              case 34: {
                String s = input.l();
                text_ = s;
                break;
              }
              case 42: {
                String s = input.l();
                nonce_ = s;
                break;
              }
              case 50: {
                accountId_ = input.l();
                break;
              }
              case 58: {
                creationId_ = input.l();
                break;
              }
              case 66: {
                quickReplyId_ = input.l();
                break;
              }
              case 74: {
                quickReplyMessageId_ = input.l();
                break;
              }
              case 90: {
                String s = input.l();
                mediaUrl_ = s;
                break;
              }
              case 98: {
                String s = input.l();
                replyToId_ = s;
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled instance is attached to the wrapped exception, so the fields
            // parsed before the failure can be inspected.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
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
        // Double-checked locking on the volatile PARSER: at most one parser is created, and every
        // thread sees it fully built.
        if (PARSER == null) {    synchronized (PostMessageRequest.class) {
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


  private static final PostMessageRequest DEFAULT_INSTANCE;
  static {
    // Built by the private constructor, so all ten fields are empty in the default instance.
    PostMessageRequest defaultInstance = new PostMessageRequest();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.N();
  }

  public static PostMessageRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PostMessageRequest> PARSER;

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PostMessageRequest, Builder> implements
      PostMessageRequestOrBuilder {

    /**
     * Starts from DEFAULT_INSTANCE, so any field not set stays empty and is left out when written.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * Stores into roomId_, which goes out as field 1. Like every setter below, it passes null on
     * to the private setter, which throws, and it returns this for chaining.
     */
    public Builder setChatId(String value) {
      c();
      ((PostMessageRequest) a).setRoomId(value);
      return this;
    }

    public Builder setUserId(String value) {
      c();
      ((PostMessageRequest) a).setUserId(value);
      return this;
    }

    public Builder setText(String value) {
      c();
      ((PostMessageRequest) a).setText(value);
      return this;
    }

    public Builder setNonce(String value) {
      c();
      ((PostMessageRequest) a).setNonce(value);
      return this;
    }

    /**
     * Stores into mediaUrl_, which goes out as field 11.
     */
    public Builder setMediaUrl(String value) {
      c();
      ((PostMessageRequest) a).setMediaUrl(value);
      return this;
    }

    /**
     * Stores into replyToId_, which goes out as field 12.
     */
    public Builder setReplyToId(String value) {
      c();
      ((PostMessageRequest) a).setReplyToId(value);
      return this;
    }

    public Builder setAccountId(String value) {
      c();
      ((PostMessageRequest) a).setAccountId(value);
      return this;
    }

    public Builder setCreationId(String value) {
      c();
      ((PostMessageRequest) a).setCreationId(value);
      return this;
    }

    public Builder setQuickReplyId(String value) {
      c();
      ((PostMessageRequest) a).setQuickReplyId(value);
      return this;
    }

    /**
     * Stores into quickReplyMessageId_, which goes out as field 9.
     */
    public Builder setQuickReplyMessageId(String value) {
      c();
      ((PostMessageRequest) a).setQuickReplyMessageId(value);
      return this;
    }
  }

}
