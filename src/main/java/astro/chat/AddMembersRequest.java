/*
 * Holds a request with two strings and a list of strings as protobuf fields 1, 2 and 3, and
 * encodes and decodes it in the protobuf wire format. writeTo emits the fields in number order,
 * and getSerializedSize counts the same bytes and caches the total, so the two must change
 * together. dynamicMethod is the single hook the lite runtime calls to create, freeze, merge and
 * parse instances and to get the parser, with a frozen default instance seeding builders and the
 * parser.
 */
package astro.chat;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class AddMembersRequest extends
    GeneratedMessageLite<
        AddMembersRequest, AddMembersRequest.Builder> implements
    AddMembersRequestOrBuilder {
  /**
   * Strings start empty, never null, which the isEmpty tests rely on; the member list starts as
   * the shared immutable empty list.
   */
  private AddMembersRequest() {
    chatId_ = "";
    userId_ = "";
    memberIds_ = GeneratedMessageLite.emptyProtobufList();
  }
  private int bitField0;
  private String chatId_;
  public String getChatId() {
    return chatId_;
  }

  private String userId_;
  public String getUserId() {
    return userId_;
  }

  private com.google.protobuf.Internal.ProtobufList<String> memberIds_;
  public java.util.List<String>
      getMemberIdsList() {
    return memberIds_;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    if (!chatId_.isEmpty()) {
      output.writeString(1, getChatId());
    }
    if (!userId_.isEmpty()) {
      output.writeString(2, getUserId());
    }
    // Every member id is written as its own tag-3 entry in list order, empty ids included.
    for (int i = 0; i < memberIds_.size(); i++) {
      output.writeString(3, memberIds_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // A value of -1 marks the size as not yet computed. Example: a chat id of "abc" alone counts
    // one tag byte, one length byte and three bytes, 5 in all.
    if (size == -1) {
      size = 0;
      if (!chatId_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(1, getChatId());
      }
      if (!userId_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(2, getUserId());
      }
      int dataSize = 0;
      for (int i = 0; i < memberIds_.size(); i++) {
        dataSize += CodedOutputStream.computeStringSizeNoTag(memberIds_.get(i));
      }
      size += dataSize;
      // one tag byte per repeated element
      size += getMemberIdsList().size() * 1;
      memoizedSerializedSize = size;
    }
    return size;
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        AddMembersRequest, Builder> implements
      AddMembersRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AddMembersRequest();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezing the list makes later adds through getMemberIdsList fail on a built message.
        memberIds_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        AddMembersRequest other = (AddMembersRequest) arg1;
        // Non-emptiness serves as the presence flag, so an empty string in other counts as unset.
        chatId_ = visitor.visitString(!chatId_.isEmpty(),
            chatId_, !other.chatId_.isEmpty(),
            other.chatId_);
        userId_ = visitor.visitString(!userId_.isEmpty(),
            userId_, !other.userId_.isEmpty(),
            other.userId_);
        memberIds_= visitor.visitList(
            memberIds_, other.memberIds_);
        // Only the merge visitor combines bitField0; any other visitor leaves it as is.
        if (visitor == MergeFromVisitor.INSTANCE) {
          bitField0 |= other.bitField0;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Tags are the field number times eight plus the wire type, so 10, 18 and 26 are
            // fields 1, 2 and 3 as length-delimited data.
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

                userId_ = s;
                break;
              }
              case 26: {
                String s = input.l();
                // The list may be the shared empty list or a frozen one, so a mutable copy is made
                // before the first add.
                if (!memberIds_.isModifiable()) {
                  memberIds_ =
                      GeneratedMessageLite.mutableCopy(
                          memberIds_);
                }
                memberIds_.add(s);
                break;
              }
              default: {
                // Unknown tags are skipped; when skipField returns false, as on an end-group tag,
                // the loop stops.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse failures carry the partly filled message and are wrapped unchecked, since
            // dynamicMethod declares no exceptions.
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
        // Double-checked locking on the volatile PARSER builds the parser at most once across
        // threads.
        if (PARSER == null) {            synchronized (AddMembersRequest.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<AddMembersRequest>(
                    DEFAULT_INSTANCE);
              }
            }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final AddMembersRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new AddMembersRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static AddMembersRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AddMembersRequest> PARSER;
}
