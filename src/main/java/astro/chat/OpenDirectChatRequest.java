/*
 * Holds a user id as field 1 and a repeated list of member ids as field 2, and converts them to
 * and from the protobuf wire form. writeTo and getSerializedSize must agree byte for byte: both
 * skip an empty userId_ and emit one tagged entry per list element. Parsing, merging, builder
 * creation and parser lookup all go through dynamicMethod. A shared DEFAULT_INSTANCE with an empty
 * id backs them. The class has no setters, so values arrive only by parsing or merging.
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

public final class OpenDirectChatRequest extends GeneratedMessageLite<OpenDirectChatRequest, OpenDirectChatRequest.Builder>
    implements OpenDirectChatRequestOrBuilder {
  private OpenDirectChatRequest() {
    // userId_ starts empty rather than null, which the isEmpty checks in writeTo,
    // getSerializedSize and the visit branch depend on.
    userId_ = "";
    memberIds_ = R();
  }
  private int bitField0_;
  private String userId_;
  public String getUserId() {
    return userId_;
  }
  private Internal.ProtobufList<String> memberIds_;
  public List<String> getMemberIdsList() {
    return memberIds_;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // An empty id is not written, so after a round trip an empty id and a missing one look the
    // same.
    if (!userId_.isEmpty()) {
      output.writeString(1, getUserId());
    }
    // Every element is written in list order with its own field-2 tag, keeping duplicates and
    // empty strings.
    for (int i = 0; i < memberIds_.size(); i++) {
      output.writeString(2, memberIds_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // A value other than -1 in f is returned as is. Otherwise the total below is stored in f.
    int size = f;
    if (size != -1) return size;

    size = 0;
    if (!userId_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(1, getUserId());
    }
    {
      // Example: userId_ "u1" costs 1 tag byte + 1 length byte + 2 = 4. Members ["ab", "c"] cost
      // (1+2) + (1+1) = 5 bytes of data plus 2 tag bytes, giving 11 in all.
      int dataSize = 0;
      for (int i = 0; i < memberIds_.size(); i++) {
        dataSize += CodedOutputStream
            .computeStringSizeNoTag(memberIds_.get(i));
      }
      size += dataSize;
      // Tag 18 fits in one byte, as tags for field numbers up to 15 do, so each element adds
      // exactly one tag byte.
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
        return new OpenDirectChatRequest();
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
        OpenDirectChatRequest other = (OpenDirectChatRequest) arg1;
        // An id counts as present only when it is non-empty. Those flags go to the visitor along
        // with both values.
        userId_ = visitor.visitString(
            !userId_.isEmpty(), userId_,
            !other.userId_.isEmpty(), other.userId_);
        memberIds_= visitor.visitList(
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
            int tag = input.a();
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
              // 10 = (1 << 3) | 2, field 1 as a length-delimited value. If field 1 repeats, the
              // last occurrence wins.
              case 10: {
                String s = input.l();

                userId_ = s;
                break;
              }
              // 18 = (2 << 3) | 2. Each occurrence appends one element, in stream order.
              case 18: {
                String s = input.l();
                // When this check on memberIds_ fails, the list is replaced by
                // GeneratedMessageLite.mutableCopy of itself before the add. The add then goes to
                // that copy, not to the list the instance was constructed with.
                if (!memberIds_.a()) {
                  memberIds_ = GeneratedMessageLite.mutableCopy(memberIds_);
                }
                memberIds_.add(s);
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly parsed instance rides along on the exception, so fields read before the
            // failure stay visible.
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
        // The parser is created lazily, once, under the class lock. The volatile field lets later
        // unlocked reads see it fully built.
        if (PARSER == null) {    synchronized (OpenDirectChatRequest.class) {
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


  private static final OpenDirectChatRequest DEFAULT_INSTANCE;
  static {
    // Built by the private constructor, so the default has an empty id and the initial member
    // list.
    OpenDirectChatRequest defaultInstance = new OpenDirectChatRequest();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.N();
  }

  public static OpenDirectChatRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<OpenDirectChatRequest> PARSER;

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        OpenDirectChatRequest, Builder> implements
      OpenDirectChatRequestOrBuilder {

    /**
     * Starts from DEFAULT_INSTANCE. The constructor is private, so Builders come from the
     * NEW_BUILDER branch.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

}
