/*
 * A protobuf-lite message with three string fields: account id (field 1), email (field 2) and name
 * (field 3). Builder setters copy the shared instance before the first write and pass through
 * private setters that reject null, so every field stays a non-null string that is empty when
 * unset. writeTo and getSerializedSize skip empty strings in the same order, and the parser in
 * dynamicMethod reads tags 10, 18 and 26 back into the matching fields while skipping any other
 * tag.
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
 * Adds a VIP to an account; the reply is the stored VIP.
 */
public final class AddVIPRequest extends GeneratedMessageLite<AddVIPRequest, AddVIPRequest.Builder> {
  private AddVIPRequest() {
    // Fields start as empty strings so that the isEmpty checks in writeTo, the size code and VISIT
    // never meet null.
    accountId_ = "";
    email_ = "";
    name_ = "";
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

  public static final int EMAIL_FIELD_NUMBER = 2;
  private String email_;
  public String getEmail() {
    return email_;
  }
  private void setEmail(String value) {
    // A null email is refused here rather than at write time, where isEmpty would fail.
    if (value == null) {
      throw new NullPointerException();
    }
    email_ = value;
  }

  public static final int NAME_FIELD_NUMBER = 3;
  private String name_;
  public String getName() {
    return name_;
  }
  private void setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    name_ = value;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // An empty value is the default and is left off the wire. For example, a name "Ann" is written
    // as tag 26, length 3 and the three bytes.
    if (!accountId_.isEmpty()) {
      output.writeString(1, getAccountId());
    }
    if (!email_.isEmpty()) {
      output.writeString(2, getEmail());
    }
    if (!name_.isEmpty()) {
      output.writeString(3, getName());
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means not yet computed; the stored value is reused on later calls.
    if (size != -1) return size;

    size = 0;
    // Each non-empty string adds tag + length prefix + UTF-8 bytes. With account id "a1" and email
    // "x@y", the total is (1+1+2) + (1+1+3) = 9.
    if (!accountId_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(1, getAccountId());
    }
    if (!email_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, getEmail());
    }
    if (!name_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(3, getName());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static AddVIPRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static final class Builder extends GeneratedMessageLite.Builder<AddVIPRequest, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setAccountId(String value) {
      copyOnWrite();
      instance.setAccountId(value);
      return this;
    }

    public Builder setEmail(String value) {
      copyOnWrite();
      instance.setEmail(value);
      return this;
    }

    public Builder setName(String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AddVIPRequest();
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
        AddVIPRequest other = (AddVIPRequest) arg1;
        // A string counts as present only when it is non-empty, so a merge from other cannot
        // overwrite a value with an empty string.
        accountId_ = visitor.visitString(!accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        email_ = visitor.visitString(!email_.isEmpty(), email_,
            !other.email_.isEmpty(), other.email_);
        name_ = visitor.visitString(!name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2 (number*8+2). Tag 0 ends
            // the input, and skipField returns false on an end-group tag, which also ends the
            // loop.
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
              case 18: {
                // readStringRequireUtf8 rejects bytes that are not valid UTF-8 with
                // InvalidProtocolBufferException.
                email_ = input.readStringRequireUtf8();
                break;
              }
              case 26: {
                name_ = input.readStringRequireUtf8();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The checked exception is wrapped in RuntimeException, carrying the partly read
            // request, because dynamicMethod declares none.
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
          // The re-check inside the class lock, together with the volatile PARSER, means racing
          // threads share one parser.
          synchronized (AddVIPRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<AddVIPRequest>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final AddVIPRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new AddVIPRequest();
    // The frozen default is the seed for every builder and the template for the parser.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static AddVIPRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<AddVIPRequest> PARSER;

  public static Parser<AddVIPRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
