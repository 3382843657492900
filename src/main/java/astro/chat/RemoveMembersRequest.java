/*
 * Holds a conversation id as field 1, a user id as field 2 and a repeated list of member ids as
 * field 3, and converts them to and from the protobuf wire form. writeTo and getSerializedSize
 * must agree: both skip empty ids and emit one tagged entry per list element. Parsing, merging,
 * builder creation and parser lookup go through dynamicMethod. A shared DEFAULT_INSTANCE with
 * empty ids backs them. The class has no setters, so values arrive only by parsing or merging.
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

public final class RemoveMembersRequest extends GeneratedMessageLite<RemoveMembersRequest, RemoveMembersRequest.Builder>
    implements RemoveMembersRequestOrBuilder {
  private RemoveMembersRequest() {
    // Both ids start empty rather than null, which the isEmpty checks in serialization and merging
    // rely on.
    conversationId_ = "";
    userId_ = "";
    memberIds_ = R();
  }
  private int bitField0_;
  private String conversationId_;
  public String getConversationId() {
    return conversationId_;
  }

  private String userId_;
  public String getUserId() {
    return userId_;
  }

  /**
   * Keeps element order and any duplicates exactly as parsed or merged.
   */
  private Internal.ProtobufList<String> memberIds_;
  public List<String> getMemberIdsList() {
    return memberIds_;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Empty ids are left out, so an empty id and a missing one parse back the same.
    if (!conversationId_.isEmpty()) {
      output.writeString(1, getConversationId());
    }
    if (!userId_.isEmpty()) {
      output.writeString(2, getUserId());
    }
    // The field-3 elements are written last, one tag each, after the two ids.
    for (int i = 0; i < memberIds_.size(); i++) {
      output.writeString(3, memberIds_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // A value other than -1 in f is returned as is. Otherwise the total below is stored in f.
    int size = f;
    if (size != -1) return size;

    size = 0;
    if (!conversationId_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(1, getConversationId());
    }
    if (!userId_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getUserId());
    }
    {
      // Example: conversationId_ "c1" costs 1 + 1 + 2 = 4 bytes and an empty userId_ costs 0.
      // Members ["a", "bb"] give (1+1) + (1+2) = 5 bytes of data plus 2 tag bytes, for 11 in all.
      int dataSize = 0;
      for (int i = 0; i < memberIds_.size(); i++) {
        dataSize += CodedOutputStream
            .computeStringSizeNoTag(memberIds_.get(i));
      }
      size += dataSize;
      // Tag 26 = (3 << 3) | 2 fits in one byte, so each element adds one tag byte.
      size += 1 * getMemberIdsList().size();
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
        return new RemoveMembersRequest();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        memberIds_.b();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        RemoveMembersRequest other = (RemoveMembersRequest) arg1;
        // An id counts as present only when it is non-empty. Those flags go to the visitor with
        // both values, and its result replaces the id.
        conversationId_ = visitor.visitString(
            !conversationId_.isEmpty(), conversationId_,
            !other.conversationId_.isEmpty(), other.conversationId_);
        userId_ = visitor.visitString(
            !userId_.isEmpty(), userId_,
            !other.userId_.isEmpty(), other.userId_);
        memberIds_ = visitor.visitList(
            memberIds_, other.memberIds_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor
            .a) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Tags 10, 18 and 26 are fields 1, 2 and 3 as length-delimited values. The ids keep
            // their last occurrence, while each field-3 occurrence appends one element.
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Other tags are skipped and not stored. A false result from skipField ends
                // parsing like tag 0.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                String s = input.l();
                conversationId_ = s;
                break;
              }
              case 18: {
                String s = input.l();
                userId_ = s;
                break;
              }
              case 26: {
                String s = input.l();
                // When this check on memberIds_ fails, the list is replaced by
                // GeneratedMessageLite.mutableCopy of itself before the add. The add then goes to
                // that copy, not to the list set up in the constructor.
                if (!memberIds_.a()) {
                  memberIds_ = GeneratedMessageLite.mutableCopy(memberIds_);
                }
                memberIds_.add(s);
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly parsed instance is attached to the wrapped exception, so the fields read
            // before the failure remain visible.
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
        // Lazily creates a single parser under the class lock. The volatile field makes the
        // unlocked reads see it fully built.
        if (PARSER == null) {    synchronized (RemoveMembersRequest.class) {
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


  private static final RemoveMembersRequest DEFAULT_INSTANCE;
  static {
    // Built by the private constructor, so both ids are empty in the default instance.
    RemoveMembersRequest defaultInstance = new RemoveMembersRequest();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.N();
  }

  public static RemoveMembersRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<RemoveMembersRequest> PARSER;

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RemoveMembersRequest, Builder> implements
      RemoveMembersRequestOrBuilder {

    /**
     * Starts from DEFAULT_INSTANCE. The constructor is private, so Builders come from the
     * NEW_BUILDER branch of dynamicMethod.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

}
