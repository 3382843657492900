/*
 * Holds an account id, a 64-bit history id and an int cap as a protobuf-lite message. The nested
 * Builder only sets values: each setter copies the shared instance and then calls a private
 * setter. writeTo and getSerializedSize write the three fields in number order, skipping defaults,
 * and MERGE_FROM_STREAM reads them back into the same fields. Builders and parsers all start from
 * the immutable DEFAULT_INSTANCE.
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
 * Asks for the activity changes after historyId, at most limit of them.
 */
public final class SyncActivityRequest extends GeneratedMessageLite<SyncActivityRequest, SyncActivityRequest.Builder> {
  /**
   * Only the string needs a start value; historyId_ and limit_ keep Java's 0, which isEmpty-style
   * checks treat as unset.
   */
  private SyncActivityRequest() {
    accountId_ = "";
  }

  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  private String accountId_;
  public String getAccountId() {
    return accountId_;
  }
  /**
   * Refuses null with NullPointerException, so accountId_ is never null.
   */
  private void setAccountId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    accountId_ = value;
  }

  public static final int HISTORY_ID_FIELD_NUMBER = 2;
  private long historyId_;
  public long getHistoryId() {
    return historyId_;
  }
  /**
   * Any long is accepted, including negatives; nothing checks the value against limit_ or the
   * account.
   */
  private void setHistoryId(long value) {
    historyId_ = value;
  }

  public static final int LIMIT_FIELD_NUMBER = 3;
  private int limit_;
  public int getLimit() {
    return limit_;
  }
  private void setLimit(int value) {
    limit_ = value;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fields at their defaults leave no bytes, so a historyId of 0 parses back the same whether it
    // was set to 0 or never set.
    if (!accountId_.isEmpty()) {
      output.writeString(1, getAccountId());
    }
    if (historyId_ != 0L) {
      output.writeInt64(2, historyId_);
    }
    if (limit_ != 0) {
      output.writeInt32(3, limit_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed; the first result is stored and reused. Example: id "abc"
    // (5 bytes), historyId 300 (1 tag + 2 varint = 3) and limit 50 (1 + 1 = 2) give 10.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!accountId_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(1, getAccountId());
    }
    if (historyId_ != 0L) {
      size += CodedOutputStream.computeInt64Size(2, historyId_);
    }
    if (limit_ != 0) {
      // A negative limit is sign-extended to a ten-byte varint and so adds 11 bytes.
      size += CodedOutputStream.computeInt32Size(3, limit_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static SyncActivityRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static final class Builder extends GeneratedMessageLite.Builder<SyncActivityRequest, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setAccountId(String value) {
      copyOnWrite();
      instance.setAccountId(value);
      return this;
    }

    public Builder setHistoryId(long value) {
      // copyOnWrite detaches the builder's instance before the write, leaving DEFAULT_INSTANCE and
      // earlier built messages as they were.
      copyOnWrite();
      instance.setHistoryId(value);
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
        return new SyncActivityRequest();
      }
      // No field is checked, so the answer does not depend on which values are set.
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
        SyncActivityRequest other = (SyncActivityRequest) arg1;
        // For a merge, each field takes other's value only when other's is non-empty or non-zero;
        // a default value in other keeps this one's.
        accountId_ = visitor.visitString(!accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        historyId_ = visitor.visitLong(historyId_ != 0L, historyId_,
            other.historyId_ != 0L, other.historyId_);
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
            // length-delimited, 16 and 24 are fields 2 and 3 varint, and 0 ends the input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Tags not listed are skipped and not kept; a false result from skipField, given
                // for an end-group tag, stops the loop.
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
                historyId_ = input.readInt64();
                break;
              }
              case 24: {
                limit_ = input.readInt32();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Errors leave as a RuntimeException wrapping an InvalidProtocolBufferException with
            // the partly read message attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // The stream branch falls through to here after its loop ends.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // One parser is made lazily; the volatile read and the locked second null check keep it to
        // a single instance.
        if (PARSER == null) {
          synchronized (SyncActivityRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<SyncActivityRequest>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final SyncActivityRequest DEFAULT_INSTANCE;
  static {
    // Built and frozen once when the class loads, before any builder or parser can use it.
    DEFAULT_INSTANCE = new SyncActivityRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static SyncActivityRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<SyncActivityRequest> PARSER;

  public static Parser<SyncActivityRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
