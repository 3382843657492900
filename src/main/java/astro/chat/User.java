/*
 * A protobuf-lite message with three string fields, numbered 1 to 3, for a user id, a nickname and
 * an avatar address. Values are set only through Builder, whose setters call copyOnWrite before
 * reaching the private instance setters, so the shared immutable default is left unchanged.
 * writeTo and getSerializedSize both leave out empty strings and must keep to the same rule, or
 * the cached size would disagree with the bytes written. Parsing in dynamicMethod maps each wire
 * tag back to its field and skips any other tag.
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
 * A chat participant: the user id, the name shown and the avatar address.
 */
public final class User extends GeneratedMessageLite<User, User.Builder> {
  private User() {
    // Fields start empty rather than null, because writeTo, VISIT and the size code call isEmpty
    // on them without a null check; the setters refuse null to keep it that way.
    userId_ = "";
    nickname_ = "";
    avatarUrl_ = "";
  }

  public static final int USER_ID_FIELD_NUMBER = 1;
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

  public static final int NICKNAME_FIELD_NUMBER = 2;
  private String nickname_;
  public String getNickname() {
    return nickname_;
  }
  private void setNickname(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    nickname_ = value;
  }

  public static final int AVATAR_URL_FIELD_NUMBER = 3;
  private String avatarUrl_;
  public String getAvatarUrl() {
    return avatarUrl_;
  }
  private void setAvatarUrl(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    avatarUrl_ = value;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // An empty string is the default and is omitted. For example, a user id "abc" writes tag byte
    // 10, length 3 and then the three bytes.
    if (!userId_.isEmpty()) {
      output.writeString(1, getUserId());
    }
    if (!nickname_.isEmpty()) {
      output.writeString(2, getNickname());
    }
    if (!avatarUrl_.isEmpty()) {
      output.writeString(3, getAvatarUrl());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks an uncomputed size; the cache stays valid because built messages are not mutated
    // afterwards.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!userId_.isEmpty()) {
      // computeStringSize counts the tag, the length prefix and the UTF-8 bytes. For "abc" under
      // field 1, that is 1 + 1 + 3 = 5.
      size += CodedOutputStream.computeStringSize(1, getUserId());
    }
    if (!nickname_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, getNickname());
    }
    if (!avatarUrl_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(3, getAvatarUrl());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static User parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static final class Builder extends GeneratedMessageLite.Builder<User, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setUserId(String value) {
      copyOnWrite();
      instance.setUserId(value);
      return this;
    }

    public Builder setNickname(String value) {
      copyOnWrite();
      instance.setNickname(value);
      return this;
    }

    public Builder setAvatarUrl(String value) {
      copyOnWrite();
      instance.setAvatarUrl(value);
      return this;
    }
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new User();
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
        User other = (User) arg1;
        // Merges other into this field by field. Presence here means non-empty, so in a plain
        // merge a non-empty value from other replaces this one and an empty one leaves it alone.
        userId_ = visitor.visitString(!userId_.isEmpty(), userId_,
            !other.userId_.isEmpty(), other.userId_);
        nickname_ = visitor.visitString(!nickname_.isEmpty(), nickname_,
            !other.nickname_.isEmpty(), other.nickname_);
        avatarUrl_ = visitor.visitString(!avatarUrl_.isEmpty(), avatarUrl_,
            !other.avatarUrl_.isEmpty(), other.avatarUrl_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag is the field number times 8 plus the wire type: 10, 18 and 26 are fields 1, 2
            // and 3 with the length-delimited type 2. A field seen twice keeps the later value.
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
              case 10: {
                // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that are
                // not valid UTF-8; the catch below wraps that exception.
                userId_ = input.readStringRequireUtf8();
                break;
              }
              case 18: {
                nickname_ = input.readStringRequireUtf8();
                break;
              }
              case 26: {
                avatarUrl_ = input.readStringRequireUtf8();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The wrap is needed because dynamicMethod has no throws clause; the half-filled
            // message travels with the exception.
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
        if (PARSER == null) {
          // A second null check under the lock keeps two racing threads from each creating a
          // parser.
          synchronized (User.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<User>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final User DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new User();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static User getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<User> PARSER;

  public static Parser<User> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Same parser as parser(), in the form Message uses for its author.
   */
  public static Parser<User> getParser() {
    return parser();
  }
}
