/*
 * Holds a 64-bit id and two strings as a protobuf-lite message. The nested Builder copies the
 * shared instance and then calls the private setters, which refuse null strings. writeTo and
 * getSerializedSize emit fields 1 to 3 in order, leaving out defaults, and MERGE_FROM_STREAM reads
 * them back and skips unknown tags. Every builder and parser starts from the immutable
 * DEFAULT_INSTANCE.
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
 * A VIP sender of an account: the server's id, the address and the display name.
 */
public final class VIP extends GeneratedMessageLite<VIP, VIP.Builder> implements VIPOrBuilder {
  /**
   * Both strings start as "" so the isEmpty checks need no null guard; id_ keeps Java's 0.
   */
  private VIP() {
    email_ = "";
    name_ = "";
  }

  public static final int ID_FIELD_NUMBER = 1;
  private long id_;
  public long getId() {
    return id_;
  }
  /**
   * Any long is stored, including 0 and negatives; 0 is not written, so it reads back the same as
   * unset.
   */
  private void setId(long value) {
    id_ = value;
  }

  public static final int EMAIL_FIELD_NUMBER = 2;
  private String email_;
  public String getEmail() {
    return email_;
  }
  /**
   * Like setName, this refuses null with NullPointerException, keeping both strings non-null.
   */
  private void setEmail(String value) {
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
    // Defaults leave no bytes: an id of 0 or an empty email or name produces nothing for that
    // field.
    if (id_ != 0L) {
      output.writeInt64(1, id_);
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
    // -1 means not yet computed; the first sum is stored and reused. Example: id 5 costs 1 tag + 1
    // varint = 2 and a three-character name costs 1 + 1 + 3 = 5, so with an empty email the size
    // is 7.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (id_ != 0L) {
      size += CodedOutputStream.computeInt64Size(1, id_);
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

  public static VIP parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static final class Builder extends GeneratedMessageLite.Builder<VIP, Builder> implements VIPOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setId(long value) {
      // copyOnWrite detaches the builder's instance first, so DEFAULT_INSTANCE and earlier built
      // messages stay unchanged.
      copyOnWrite();
      instance.setId(value);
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
        return new VIP();
      }
      // No field is checked, so the answer never depends on which values are set.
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
        VIP other = (VIP) arg1;
        // For a merge, each field takes other's value only when other's is non-zero or non-empty;
        // otherwise this one's is kept.
        id_ = visitor.visitLong(id_ != 0L, id_,
            other.id_ != 0L, other.id_);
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
            // Tag 8 is field 1 as a varint, and tags 18 and 26 are fields 2 and 3 length-delimited
            // (number times 8 plus wire type); 0 ends the input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags are skipped and not kept; skipField returning false, for an
                // end-group tag, stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {
                id_ = input.readInt64();
                break;
              }
              case 18: {
                email_ = input.readStringRequireUtf8();
                break;
              }
              case 26: {
                name_ = input.readStringRequireUtf8();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Errors leave as a RuntimeException wrapping an InvalidProtocolBufferException that
            // holds the partly filled message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // The stream branch has no return and falls through to here.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Creates the parser lazily at most once, using the volatile field and a second null check
        // under the class lock.
        if (PARSER == null) {
          synchronized (VIP.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<VIP>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final VIP DEFAULT_INSTANCE;
  static {
    // Built and frozen once when the class loads; newBuilder, parser and parseFrom all start from
    // it.
    DEFAULT_INSTANCE = new VIP();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static VIP getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<VIP> PARSER;

  public static Parser<VIP> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
