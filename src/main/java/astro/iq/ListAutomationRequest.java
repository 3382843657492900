/*
 * Immutable protobuf lite message holding one string field, the account id, together with its
 * mutable Builder. Every static parse method and newBuilder start from the shared
 * DEFAULT_INSTANCE. The protobuf runtime drives the work through dynamicMethod: it asks for new
 * instances, merges fields by visitor or from a wire stream, and freezes the result. The Builder
 * edits its own copy through copyOnWrite and the private setters on the message, so a message
 * already handed out is not changed by later builder calls. Serialization writes the id only when
 * it is non-empty, and the size is computed once and cached.
 */
package astro.iq;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class ListAutomationRequest
    extends GeneratedMessageLite<ListAutomationRequest, ListAutomationRequest.Builder>
    implements ListAutomationRequestOrBuilder {
  /**
   * Field number 1 on the wire. Combined with wire type 2 (length-delimited) it gives tag 10,
   * which the stream parser matches.
   */
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  /**
   * Shared empty prototype used by parsing, builders and getDefaultInstance. The static block
   * freezes it so no caller can change it.
   */
  private static final ListAutomationRequest DEFAULT_INSTANCE =
      new ListAutomationRequest();
  /**
   * Created lazily in GET_PARSER. It is volatile so the double-checked lock there publishes a
   * fully built parser to other threads.
   */
  private static volatile Parser<ListAutomationRequest> PARSER;
  /**
   * The empty string stands for unset: writeTo, getSerializedSize and the VISIT merge all test
   * isEmpty rather than null.
   */
  private String accountId_ = "";

  static {
    DEFAULT_INSTANCE.makeImmutable();
  }

  private ListAutomationRequest() {
  }

  public static ListAutomationRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ListAutomationRequest parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ListAutomationRequest parseFrom(ByteString data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ListAutomationRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ListAutomationRequest parseFrom(byte[] data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ListAutomationRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ListAutomationRequest parseFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ListAutomationRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ListAutomationRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ListAutomationRequest parseFrom(
      CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ListAutomationRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Copies the prototype's non-empty fields over a fresh builder, so an empty id in the prototype
   * leaves the empty default.
   */
  public static Builder newBuilder(ListAutomationRequest prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static Parser<ListAutomationRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Single entry point the protobuf lite runtime calls for each lifecycle step. Any step not
   * listed falls out of the switch and throws UnsupportedOperationException.
   */
  @java.lang.Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ListAutomationRequest();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // The only field is a String, which is already immutable, so there is nothing to freeze.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ListAutomationRequest other = (ListAutomationRequest) arg1;
        // Each side counts as present only when its id is non-empty. During a merge a non-empty
        // value from the other message replaces this one, and an empty one leaves this one alone.
        accountId_ = visitor.visitString(!accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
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
            // readTag returns 0 at the end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags are skipped and dropped. skipField returns false on an end-group
                // tag, which also stops parsing.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 = field 1 << 3 | wire type 2. The bytes must be valid UTF-8 or an
              // InvalidProtocolBufferException is raised. A repeated tag overwrites the earlier
              // value, so the last one wins.
              case 10: {
                String s = input.readStringRequireUtf8();

                accountId_ = s;
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod cannot throw checked exceptions, so parse errors are wrapped, with the
            // partly filled message attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return after its loop, so it falls into this case and also
      // returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The unsynchronized read covers the common case. The second check inside the lock stops
        // two threads from each creating a parser.
        if (PARSER == null) {
          synchronized (ListAutomationRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  public String getAccountId() {
    return accountId_;
  }

  public ByteString getAccountIdBytes() {
    // Encodes a new ByteString from the string on every call rather than caching one.
    return ByteString.copyFromUtf8(accountId_);
  }

  private void setAccountId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    accountId_ = value;
  }

  private void clearAccountId() {

    // The default instance's id is the empty string, so this resets the field to unset.
    accountId_ = getDefaultInstance().getAccountId();
  }

  private void setAccountIdBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Rejects bytes that are not valid UTF-8 before decoding, so the stored string encodes back to
    // the same bytes.
    checkByteStringIsUtf8(value);
    accountId_ = value.toStringUtf8();
  }

  public void writeTo(CodedOutputStream output)
      throws IOException {
    // An empty id writes nothing, so a default message serializes to zero bytes.
    if (!accountId_.isEmpty()) {
      output.writeString(1, getAccountId());
    }
  }

  public int getSerializedSize() {
    // -1 marks the size as not yet computed. Example: id "abc" costs 1 tag byte + 1 length byte +
    // 3 = 5 bytes.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (!accountId_.isEmpty()) {
      size += CodedOutputStream
          .computeStringSize(1, getAccountId());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Mutable front for the message. Each setter first calls copyOnWrite, so edits go to this
   * builder's own instance and not to DEFAULT_INSTANCE or an already built message.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<ListAutomationRequest, Builder>
      implements ListAutomationRequestOrBuilder {
    private Builder() {
      // Starts from the shared default, and the first copyOnWrite replaces it with a private
      // mutable copy.
      super(DEFAULT_INSTANCE);
    }

    public String getAccountId() {
      return instance.getAccountId();
    }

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

    public Builder setAccountIdBytes(ByteString value) {
      copyOnWrite();
      instance.setAccountIdBytes(value);
      return this;
    }
  }
}
