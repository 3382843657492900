/*
 * A protobuf-lite message carrying one 64-bit id as field 1. Outside parsing and merging, only
 * Builder can change the id, since setId is private and is reached through copyOnWrite. The id is
 * written as a varint and left out when it is 0, so an Automation with id 0 encodes to no bytes
 * and parses back as the default. Both the message and its Builder implement AutomationOrBuilder.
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
 * An automation of an account, known to the client by its id.
 */
public final class Automation extends GeneratedMessageLite<Automation, Automation.Builder> implements AutomationOrBuilder {
  private Automation() {
  }

  public static final int ID_FIELD_NUMBER = 1;
  private long id_;
  public long getId() {
    return id_;
  }
  private void setId(long value) {
    id_ = value;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // An id of 0 is omitted. Otherwise the encoding is tag byte 8 plus a varint, e.g. id 5 encodes
    // as the two bytes 8 and 5.
    if (id_ != 0L) {
      output.writeInt64(1, id_);
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (id_ != 0L) {
      // This must agree with writeTo. An id of 5 costs 1 + 1 = 2 bytes, and any negative id costs
      // 1 + 10 = 11, since int64 varints sign-extend to ten bytes.
      size += CodedOutputStream.computeInt64Size(1, id_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Automation parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static final class Builder extends GeneratedMessageLite.Builder<Automation, Builder> implements AutomationOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setId(long value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Automation();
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
        Automation other = (Automation) arg1;
        // A non-zero id counts as present, so a merge from an Automation with id 0 keeps the
        // current id.
        id_ = visitor.visitLong(id_ != 0L, id_,
            other.id_ != 0L, other.id_);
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
              // Tag 8 is field 1 with varint wire type 0 (1*8+0). Any other tag except 0 is
              // skipped.
              case 8: {
                id_ = input.readInt64();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors leave wrapped in RuntimeException, with the partial message attached,
            // because dynamicMethod throws no checked exceptions.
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
          // Double-checked locking on the class, with the volatile PARSER, creates a single parser
          // on first demand.
          synchronized (Automation.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<Automation>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final Automation DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Automation();
    // The immutable default lets every builder start from one shared instance until copyOnWrite
    // copies it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Automation getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Automation> PARSER;

  public static Parser<Automation> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
