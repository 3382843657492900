/*
 * A protobuf-lite message holding an account id string as field 1, a 64-bit id as field 2 and an
 * action string as field 3. Callers fill it through Builder, whose setters copy the instance on
 * the first write; writeTo then encodes it, getSerializedSize predicts the byte count, and the
 * MERGE_FROM_STREAM branch of dynamicMethod decodes it. Default values (empty strings and id 0)
 * are not written, so a decoded message cannot tell an absent field from one set to its default.
 */
package astro.iq;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Runs one action of an activity's buttons.
 */
public final class ActivityActionRequest extends GeneratedMessageLite<ActivityActionRequest, ActivityActionRequest.Builder> {
  private ActivityActionRequest() {
    // Strings start empty and id_ starts at 0; these are the values treated as unset everywhere
    // below.
    accountId_ = "";
    action_ = "";
  }

  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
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

  public static final int ID_FIELD_NUMBER = 2;
  private long id_;
  public long getId() {
    return id_;
  }
  /**
   * Any long is accepted, including 0, which then does not appear on the wire.
   */
  private void setId(long value) {
    id_ = value;
  }

  public static final int ACTION_FIELD_NUMBER = 3;
  private String action_;
  public String getAction() {
    return action_;
  }
  private void setAction(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    action_ = value;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    if (!accountId_.isEmpty()) {
      output.writeString(1, getAccountId());
    }
    // An id of 0 is skipped. writeInt64 emits tag byte 16 and then a varint, so id 300 takes 2
    // bytes and any negative id takes 10.
    if (id_ != 0L) {
      output.writeInt64(2, id_);
    }
    if (!action_.isEmpty()) {
      output.writeString(3, getAction());
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // A cached size other than -1 is returned directly; the messages it is cached on are not
    // changed after building.
    if (size != -1) return size;

    size = 0;
    if (!accountId_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(1, getAccountId());
    }
    if (id_ != 0L) {
      // This must match writeTo: one tag byte plus the varint. For example, computeInt64Size(2,
      // 300) = 1 + 2 = 3, and a negative id costs 1 + 10 = 11.
      size += CodedOutputStream.computeInt64Size(2, id_);
    }
    if (!action_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(3, getAction());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ActivityActionRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static final class Builder extends GeneratedMessageLite.Builder<ActivityActionRequest, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setAccountId(String value) {
      copyOnWrite();
      instance.setAccountId(value);
      return this;
    }

    public Builder setId(long value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }

    public Builder setAction(String value) {
      copyOnWrite();
      instance.setAction(value);
      return this;
    }
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ActivityActionRequest();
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
        ActivityActionRequest other = (ActivityActionRequest) arg1;
        accountId_ = visitor.visitString(!accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        // For the long field, presence means non-zero, so merging an other with id 0 keeps this
        // message's id.
        id_ = visitor.visitLong(id_ != 0L, id_,
            other.id_ != 0L, other.id_);
        action_ = visitor.visitString(!action_.isEmpty(), action_,
            !other.action_.isEmpty(), other.action_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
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
              case 10: {
                accountId_ = input.readStringRequireUtf8();
                break;
              }
              // Tag 16 is field 2 with varint wire type 0 (2*8+0). The strings arrive under 10 and
              // 26, which are fields 1 and 3 with wire type 2.
              case 16: {
                id_ = input.readInt64();
                break;
              }
              case 26: {
                action_ = input.readStringRequireUtf8();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Checked exceptions cannot leave dynamicMethod, so they are wrapped along with the
            // partial message.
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
          // With the volatile field and the re-check under the class lock, only one parser is
          // created.
          synchronized (ActivityActionRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<ActivityActionRequest>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final ActivityActionRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ActivityActionRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ActivityActionRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ActivityActionRequest> PARSER;

  public static Parser<ActivityActionRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
