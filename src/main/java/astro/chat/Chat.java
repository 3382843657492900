/*
 * Represents a chat record as protobuf fields 1 to 8: an id, an archived flag, an owner User,
 * creation and update Timestamps, a name, a description and member Users. It encodes and decodes
 * this record in the protobuf wire format. writeTo and getSerializedSize walk the fields in the
 * same order with the same skip rules, and the size is cached once computed. dynamicMethod serves
 * the lite runtime's requests for new instances, freezing, merging, stream parsing and the parser.
 * The frozen default instance seeds builders and the parser, and also fills in for unset message
 * fields in the getters.
 */
package astro.chat;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;

import java.io.IOException;

public final class Chat extends
    GeneratedMessageLite<
        Chat, Chat.Builder> implements
    ChatOrBuilder {
  /**
   * Strings start empty and the member list starts as the shared empty list. The owner and
   * timestamps stay null until set, which is how writeTo tells them apart from unset fields.
   */
  private Chat() {
    id_ = "";
    name_ = "";
    description_ = "";
    members_ = emptyProtobufList();
  }
  private int bitField0;
  private String id_;
  public String getId() {
    return id_;
  }

  private boolean archived_;
  public boolean getArchived() {
    return archived_;
  }

  private User owner_;
  /**
   * Returns User's default instance when no owner is set, so callers never get null; writeTo tests
   * owner_ itself, so that default is not written out.
   */
  public User getOwner() {
    return owner_ == null ? User.getDefaultInstance() : owner_;
  }

  private Timestamp createTime_;
  public Timestamp getCreateTime() {
    return createTime_ == null ? Timestamp.getDefaultInstance() : createTime_;
  }

  private String name_;
  public String getName() {
    return name_;
  }

  private String description_;
  public String getDescription() {
    return description_;
  }

  private com.google.protobuf.Internal.ProtobufList<User> members_;
  public java.util.List<User> getMembersList() {
    return members_;
  }

  private Timestamp updateTime_;
  public Timestamp getUpdateTime() {
    return updateTime_ == null ? Timestamp.getDefaultInstance() : updateTime_;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    if (!id_.isEmpty()) {
      output.writeString(1, getId());
    }
    if (archived_) {
      output.writeBool(2, archived_);
    }
    // Message fields are written whenever their reference is non-null, even if they hold only
    // defaults, so an empty owner still costs its tag byte and a zero length byte.
    if (owner_ != null) {
      output.writeMessage(3, getOwner());
    }
    if (createTime_ != null) {
      output.writeMessage(4, getCreateTime());
    }
    if (!name_.isEmpty()) {
      output.writeString(5, getName());
    }
    if (!description_.isEmpty()) {
      output.writeString(6, getDescription());
    }
    // Each member becomes its own length-delimited tag-7 entry, in list order.
    for (int i = 0; i < members_.size(); i++) {
      output.writeMessage(7, members_.get(i));
    }
    if (updateTime_ != null) {
      output.writeMessage(8, getUpdateTime());
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // A value of -1 marks the size as not yet computed. Example: id "c1" with archived true counts
    // 4 bytes for the id (tag, length, two characters) plus 2 for the bool (tag and value), 6 in
    // all.
    if (size == -1) {
      size = 0;
      if (!id_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(1, getId());
      }
      if (archived_) {
        size += CodedOutputStream.computeBoolSize(2, archived_);
      }
      if (owner_ != null) {
        size += CodedOutputStream.computeMessageSize(3, getOwner());
      }
      if (createTime_ != null) {
        size += CodedOutputStream.computeMessageSize(4, getCreateTime());
      }
      if (!name_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(5, getName());
      }
      if (!description_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(6, getDescription());
      }
      for (int i = 0; i < members_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(7, members_.get(i));
      }
      if (updateTime_ != null) {
        size += CodedOutputStream.computeMessageSize(8, getUpdateTime());
      }
      memoizedSerializedSize = size;
    }
    return size;
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Chat, Builder> implements
      ChatOrBuilder {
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
        return new Chat();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the member list needs freezing; the other fields are strings, a boolean and message
        // references.
        members_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Chat other = (Chat) arg1;
        id_ = visitor.visitString(!id_.isEmpty(),
            id_, !other.id_.isEmpty(),
            other.id_);
        // The boolean passes its own value as its presence flag, so false in other counts as
        // unset.
        archived_ = visitor.visitBoolean(archived_, archived_,
            other.archived_, other.archived_);
        owner_ = visitor.visitMessage(owner_, other.owner_);
        createTime_ = visitor.visitMessage(createTime_, other.createTime_);
        name_ = visitor.visitString(!name_.isEmpty(),
            name_, !other.name_.isEmpty(),
            other.name_);
        description_ = visitor.visitString(!description_.isEmpty(),
            description_, !other.description_.isEmpty(),
            other.description_);
        members_= visitor.visitList(
            members_, other.members_);
        updateTime_ = visitor.visitMessage(updateTime_, other.updateTime_);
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
            // Tags are the field number times eight plus the wire type: 16 is field 2 as a varint,
            // and 10 and 26 to 66 are fields 1 and 3 to 8 as length-delimited data.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                String s = input.l();

                id_ = s;
                break;
              }
              case 16: {
                archived_ = input.readBool();
                break;
              }
              case 26: {
                // A second occurrence of the owner field is merged into the one already read
                // rather than replacing it. The old value goes into a builder, the new one is
                // merged on top, and owner_ takes what subBuilder.e() returns.
                User.Builder subBuilder = null;
                if (owner_ != null) {
                  subBuilder = owner_.toBuilder();
                }
                owner_ = input.readMessage(User.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(owner_);
                  owner_ = subBuilder.e();
                }

                break;
              }
              case 34: {
                Timestamp.Builder subBuilder = null;
                if (createTime_ != null) {
                  subBuilder = createTime_.toBuilder();
                }
                createTime_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(createTime_);
                  createTime_ = subBuilder.e();
                }

                break;
              }
              case 42: {
                String s = input.l();

                name_ = s;
                break;
              }
              case 50: {
                String s = input.l();

                description_ = s;
                break;
              }
              case 58: {
                // The member list may be the shared immutable empty list or one frozen by
                // MAKE_IMMUTABLE, so it is copied before the first add; each tag-58 entry appends
                // one User.
                if (!members_.isModifiable()) {
                  members_ =
                      GeneratedMessageLite.mutableCopy(
                          members_);
                }
                members_.add(
                    input.readMessage(User.parser(), extensionRegistry));
                break;
              }
              case 66: {
                Timestamp.Builder subBuilder = null;
                if (updateTime_ != null) {
                  subBuilder = updateTime_.toBuilder();
                }
                updateTime_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(updateTime_);
                  updateTime_ = subBuilder.e();
                }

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
            // Failures carry the partly parsed chat and are wrapped unchecked, since dynamicMethod
            // declares no exceptions.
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
        // Double-checked locking with the volatile PARSER creates the parser at most once, even
        // when threads race.
        if (PARSER == null) {            synchronized (Chat.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<Chat>(
                    DEFAULT_INSTANCE);
              }
            }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final Chat DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Chat();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Chat getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Chat> PARSER;

  /**
   * Gives out the parser built under GET_PARSER, reached through the frozen default instance.
   */
  public static com.google.protobuf.Parser<Chat> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
