/*
 * Holds an account id and a count cap as a protobuf-lite message. Only the nested Builder can
 * reach the private setters, and it copies the shared instance before each write. writeTo and
 * getSerializedSize turn the two fields into wire bytes, and the MERGE_FROM_STREAM branch of
 * dynamicMethod reads them back. Every builder and parser starts from DEFAULT_INSTANCE, which is
 * made immutable once, when the class loads.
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
 * Asks for the newest activities of an account, at most limit of them.
 */
public final class ListActivityRequest extends GeneratedMessageLite<ListActivityRequest, ListActivityRequest.Builder> {
  /**
   * The id starts as "" so that writeTo and getSerializedSize can call isEmpty without a null
   * check; limit_ keeps its Java default of 0.
   */
  private ListActivityRequest() {
    accountId_ = "";
  }

  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  private String accountId_;
  public String getAccountId() {
    return accountId_;
  }
  /**
   * Only Builder.setAccountId calls this. Because a null is refused with NullPointerException,
   * accountId_ is never null.
   */
  private void setAccountId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    accountId_ = value;
  }

  public static final int LIMIT_FIELD_NUMBER = 2;
  private int limit_;
  public int getLimit() {
    return limit_;
  }
  /**
   * Any int is stored, including 0 and negative values; on the wire, 0 cannot be told apart from
   * an unset limit.
   */
  private void setLimit(int value) {
    limit_ = value;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fields at their defaults leave no bytes, so an empty id or a limit of 0 parses back as the
    // same default.
    if (!accountId_.isEmpty()) {
      output.writeString(1, getAccountId());
    }
    if (limit_ != 0) {
      output.writeInt32(2, limit_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size is not yet computed. The first call stores the sum and later calls return
    // it. Example: id "abc" and limit 100 give 1 tag + 1 length + 3 = 5 bytes, plus 1 tag + 1
    // varint byte = 2, so 7 in total.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!accountId_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(1, getAccountId());
    }
    if (limit_ != 0) {
      // A negative limit is sign-extended to a ten-byte varint, so a limit of -1 adds 11 bytes
      // instead of 2.
      size += CodedOutputStream.computeInt32Size(2, limit_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ListActivityRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static final class Builder extends GeneratedMessageLite.Builder<ListActivityRequest, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setAccountId(String value) {
      // copyOnWrite gives the builder its own copy before the change, so DEFAULT_INSTANCE and
      // messages already built stay as they were.
      copyOnWrite();
      instance.setAccountId(value);
      return this;
    }

    public Builder setLimit(int value) {
      copyOnWrite();
      instance.setLimit(value);
      return this;
    }
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ListActivityRequest();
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
        ListActivityRequest other = (ListActivityRequest) arg1;
        // Each side passes a flag saying whether its value is non-default. For a merge, a
        // non-empty id or non-zero limit from other replaces this one's, and a default value in
        // other leaves this one's in place.
        accountId_ = visitor.visitString(!accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        limit_ = visitor.visitInt(limit_ != 0, limit_,
            other.limit_ != 0, other.limit_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag is the field number times 8 plus the wire type: 10 is field 1
            // length-delimited, 16 is field 2 varint, and 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // The position of default among the cases does not affect matching. Unknown tags are
              // skipped and not kept, and skipField returning false (an end-group tag) ends the
              // loop.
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
              case 16: {
                limit_ = input.readInt32();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors leave as a RuntimeException around an InvalidProtocolBufferException
            // that carries the partly filled message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return and falls through to here once its loop ends.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // PARSER is built lazily, at most once. The volatile read and the second null check under
        // the class lock stop two threads from each creating one.
        if (PARSER == null) {
          synchronized (ListActivityRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<ListActivityRequest>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final ListActivityRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ListActivityRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ListActivityRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ListActivityRequest> PARSER;

  public static Parser<ListActivityRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
