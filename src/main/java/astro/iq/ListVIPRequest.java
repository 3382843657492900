/*
 * Defines an immutable protobuf-lite message carrying one UTF-8 string as field 1, along with a
 * Builder that edits its own copy of it. Every static parseFrom and parseDelimitedFrom overload
 * passes the shared default instance to GeneratedMessageLite. GeneratedMessageLite then calls back
 * into dynamicMethod to create a fresh instance, fill it from the stream and freeze it. Builders
 * start from toBuilder on the default instance and change the message through its private setters.
 * The messages they produce leave the field out of writeTo and getSerializedSize when the string
 * is empty.
 */
package astro.iq;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class ListVIPRequest extends GeneratedMessageLite<ListVIPRequest, ListVIPRequest.Builder>
    implements ListVIPRequestOrBuilder {

  /**
   * Wire field number for the account string; writeTo and getSerializedSize pass the matching
   * literal 1.
   */
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;

  /**
   * Created lazily in the GET_PARSER branch; volatile so the double-checked lock hands other
   * threads a fully constructed parser.
   */
  private static volatile Parser<ListVIPRequest> PARSER;

  /**
   * Template used for parsing, for new builders and for default values; it is frozen in the static
   * block before anything can use it.
   */
  private static final ListVIPRequest DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new ListVIPRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * Never null: it starts as the empty string and both setters reject null, so the isEmpty calls
   * below cannot throw.
   */
  private String accountId_;

  private ListVIPRequest() {
    accountId_ = "";
  }

  public static ListVIPRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<ListVIPRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static ListVIPRequest parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ListVIPRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ListVIPRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ListVIPRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ListVIPRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ListVIPRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ListVIPRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ListVIPRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ListVIPRequest parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ListVIPRequest parseFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(ListVIPRequest prototype) {
    // Starts from the default instance and merges prototype's fields in, so the builder begins
    // with prototype's values.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @java.lang.Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ListVIPRequest();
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
        ListVIPRequest other = (ListVIPRequest) arg1;
        // visitString is told whether each side holds a non-empty string; when merging, a
        // non-empty value in other replaces this one, and an empty one leaves this one unchanged.
        accountId_ =
            visitor.visitString(!accountId_.isEmpty(), accountId_,
                !other.accountId_.isEmpty(), other.accountId_);
        if (visitor == MergeFromVisitor.INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        // Reads tags until the end of input (tag 0) or until skipField returns false for an
        // end-group tag; unknown fields are skipped, not kept.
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
              // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10. Bytes
              // that are not valid UTF-8 make readStringRequireUtf8 throw.
              case 10: {
                String s = input.readStringRequireUtf8();

                accountId_ = s;
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse failures are wrapped in a RuntimeException that carries the partly filled
            // message, for GeneratedMessageLite to unwrap.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // MERGE_FROM_STREAM has no return of its own, so once its loop ends control falls into this
      // case and returns the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        if (PARSER == null) {    synchronized (ListVIPRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<ListVIPRequest>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  @java.lang.Override
  public String getAccountId() {
    return accountId_;
  }

  @java.lang.Override
  public ByteString getAccountIdBytes() {
    // Encodes a new ByteString from the string on every call.
    return ByteString.copyFromUtf8(accountId_);
  }

  private void setAccountId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    accountId_ = value;
  }

  private void clearAccountId() {
    // Resets to the default instance's empty string, which writeTo then leaves out.
    accountId_ = getDefaultInstance().getAccountId();
  }

  private void setAccountIdBytes(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Rejects bytes that are not valid UTF-8 before decoding, the same rule the parser applies to
    // tag 10.
    checkByteStringIsUtf8(value);
    accountId_ = value.toStringUtf8();
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws IOException {
    // The empty string is the field's default and is not written, so a message with an empty
    // account serializes to zero bytes.
    if (!accountId_.isEmpty()) {
      output.writeString(1, getAccountId());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means not yet computed; after the first call the cached size is returned. For the account
    // "abc" the size is one tag byte, one length byte and three data bytes, giving 5.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (!accountId_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getAccountId());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each mutator calls copyOnWrite first, so the builder edits its own copy and messages already
   * built from it keep their values.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<ListVIPRequest, Builder> implements
      ListVIPRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public String getAccountId() {
      return instance.getAccountId();
    }

    @java.lang.Override
    public ByteString getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }

    public Builder setAccountId(String value) {
      copyOnWrite();
      instance.setAccountId(value);
      return this;
    }

    public Builder clearAccountId() {
      copyOnWrite();
      instance.clearAccountId();
      return this;
    }

    /**
     * Null throws NullPointerException and non-UTF-8 bytes are rejected, both in the message's
     * private setter.
     */
    public Builder setAccountIdBytes(ByteString value) {
      copyOnWrite();
      instance.setAccountIdBytes(value);
      return this;
    }
  }

}
