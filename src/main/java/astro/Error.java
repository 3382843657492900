package astro;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.s;
import com.google.c.v;

/**
 * Protobuf type {@code astro.Error}
 */
public  final class Error extends
    v<
        Error, Error.Builder> implements
    ErrorOrBuilder {
  /**
   * Starting at "" lets writeTo, getSerializedSize and VISIT call isEmpty() on detail_ with no
   * null check. The default instance is built here too, so its detail is "".
   */
  private Error() {
    detail_ = "";
  }
  public enum Code implements ab.c_2 {
    /**
     * <code>UNKNOWN = 0;</code>
     */
    UNKNOWN(0),
    /**
     * <code>INTERNAL = 1;</code>
     */
    INTERNAL(1),
    /**
     * <code>BAD_GATEWAY = 2;</code>
     */
    BAD_GATEWAY(2),
    /**
     * <code>UNAVAILABLE = 3;</code>
     */
    UNAVAILABLE(3),
    /**
     * <code>DEADLINE_EXCEEDED = 4;</code>
     */
    DEADLINE_EXCEEDED(4),
    /**
     * <code>INVALID_ARGUMENT = 5;</code>
     */
    INVALID_ARGUMENT(5),
    /**
     * <code>PERMISSION_DENIED = 6;</code>
     */
    PERMISSION_DENIED(6),
    /**
     * <code>UNAUTHENTICATED = 7;</code>
     */
    UNAUTHENTICATED(7),
    /**
     * <code>UNIMPLEMENTED = 8;</code>
     */
    UNIMPLEMENTED(8),
    /**
     * <code>NOT_FOUND = 9;</code>
     */
    NOT_FOUND(9),
    /**
     * <code>CONFLICT = 10;</code>
     */
    CONFLICT(10),
    /**
     * <code>ALREADY_EXISTS = 11;</code>
     */
    ALREADY_EXISTS(11),
    /**
     * <code>ACCOUNT_NOT_FOUND = 12;</code>
     */
    ACCOUNT_NOT_FOUND(12),
    /**
     * <code>INVALID_CREDENTIALS = 13;</code>
     */
    INVALID_CREDENTIALS(13),
    /**
     * <code>AUTODISCOVER_FAILED = 14;</code>
     */
    AUTODISCOVER_FAILED(14),
    /**
     * <code>MESSAGE_TOO_LARGE = 15;</code>
     */
    MESSAGE_TOO_LARGE(15),
    /**
     * <code>FAILED_PRECONDITION = 16;</code>
     */
    FAILED_PRECONDITION(16),
    /**
     * <code>REGISTRATION_THROTTLED = 17;</code>
     */
    REGISTRATION_THROTTLED(17),
    /**
     * <code>RESOURCE_EXHAUSTED = 18;</code>
     */
    RESOURCE_EXHAUSTED(18),
    /**
     * <code>SLACK_UNAUTHENTICATED = 19;</code>
     */
    SLACK_UNAUTHENTICATED(19),
    /**
     * <code>SLACK_INVALID_CREDENTIALS = 20;</code>
     */
    SLACK_INVALID_CREDENTIALS(20),
    /**
     * <code>SLACK_INACTIVE_ACCOUNT = 21;</code>
     */
    SLACK_INACTIVE_ACCOUNT(21),
    /**
     * <code>_SLACK_ACCOUNT_ALREADY_LINKED = 22 [deprecated = true];</code>
     */
    @java.lang.Deprecated _SLACK_ACCOUNT_ALREADY_LINKED(22),
    /**
     * <code>REMOTE_SERVICE_NOT_ENABLED = 23;</code>
     */
    REMOTE_SERVICE_NOT_ENABLED(23),
    /**
     * forNumber never returns this entry. getCode falls back to it when code_ holds a number with
     * no named entry. It carries -1, but getNumber rejects it, so setCode(UNRECOGNIZED) throws.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN = 0;</code>
     */
    public static final int UNKNOWN_VALUE = 0;
    /**
     * <code>INTERNAL = 1;</code>
     */
    public static final int INTERNAL_VALUE = 1;
    /**
     * <code>BAD_GATEWAY = 2;</code>
     */
    public static final int BAD_GATEWAY_VALUE = 2;
    /**
     * <code>UNAVAILABLE = 3;</code>
     */
    public static final int UNAVAILABLE_VALUE = 3;
    /**
     * <code>DEADLINE_EXCEEDED = 4;</code>
     */
    public static final int DEADLINE_EXCEEDED_VALUE = 4;
    /**
     * <code>INVALID_ARGUMENT = 5;</code>
     */
    public static final int INVALID_ARGUMENT_VALUE = 5;
    /**
     * <code>PERMISSION_DENIED = 6;</code>
     */
    public static final int PERMISSION_DENIED_VALUE = 6;
    /**
     * <code>UNAUTHENTICATED = 7;</code>
     */
    public static final int UNAUTHENTICATED_VALUE = 7;
    /**
     * <code>UNIMPLEMENTED = 8;</code>
     */
    public static final int UNIMPLEMENTED_VALUE = 8;
    /**
     * <code>NOT_FOUND = 9;</code>
     */
    public static final int NOT_FOUND_VALUE = 9;
    /**
     * <code>CONFLICT = 10;</code>
     */
    public static final int CONFLICT_VALUE = 10;
    /**
     * <code>ALREADY_EXISTS = 11;</code>
     */
    public static final int ALREADY_EXISTS_VALUE = 11;
    /**
     * <code>ACCOUNT_NOT_FOUND = 12;</code>
     */
    public static final int ACCOUNT_NOT_FOUND_VALUE = 12;
    /**
     * <code>INVALID_CREDENTIALS = 13;</code>
     */
    public static final int INVALID_CREDENTIALS_VALUE = 13;
    /**
     * <code>AUTODISCOVER_FAILED = 14;</code>
     */
    public static final int AUTODISCOVER_FAILED_VALUE = 14;
    /**
     * <code>MESSAGE_TOO_LARGE = 15;</code>
     */
    public static final int MESSAGE_TOO_LARGE_VALUE = 15;
    /**
     * <code>FAILED_PRECONDITION = 16;</code>
     */
    public static final int FAILED_PRECONDITION_VALUE = 16;
    /**
     * <code>REGISTRATION_THROTTLED = 17;</code>
     */
    public static final int REGISTRATION_THROTTLED_VALUE = 17;
    /**
     * <code>RESOURCE_EXHAUSTED = 18;</code>
     */
    public static final int RESOURCE_EXHAUSTED_VALUE = 18;
    /**
     * <code>SLACK_UNAUTHENTICATED = 19;</code>
     */
    public static final int SLACK_UNAUTHENTICATED_VALUE = 19;
    /**
     * <code>SLACK_INVALID_CREDENTIALS = 20;</code>
     */
    public static final int SLACK_INVALID_CREDENTIALS_VALUE = 20;
    /**
     * <code>SLACK_INACTIVE_ACCOUNT = 21;</code>
     */
    public static final int SLACK_INACTIVE_ACCOUNT_VALUE = 21;
    /**
     * <code>_SLACK_ACCOUNT_ALREADY_LINKED = 22 [deprecated = true];</code>
     */
    public static final int _SLACK_ACCOUNT_ALREADY_LINKED_VALUE = 22;
    /**
     * <code>REMOTE_SERVICE_NOT_ENABLED = 23;</code>
     */
    public static final int REMOTE_SERVICE_NOT_ENABLED_VALUE = 23;


    /**
     * Gives the number fixed in the constructor. Wire values rely on these staying unchanged.
     */
    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static Code valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for anything outside 0..23, including -1. Callers must handle null; getCode
     * maps it to UNRECOGNIZED.
     */
    public static Code forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return INTERNAL;
        case 2: return BAD_GATEWAY;
        case 3: return UNAVAILABLE;
        case 4: return DEADLINE_EXCEEDED;
        case 5: return INVALID_ARGUMENT;
        case 6: return PERMISSION_DENIED;
        case 7: return UNAUTHENTICATED;
        case 8: return UNIMPLEMENTED;
        case 9: return NOT_FOUND;
        case 10: return CONFLICT;
        case 11: return ALREADY_EXISTS;
        case 12: return ACCOUNT_NOT_FOUND;
        case 13: return INVALID_CREDENTIALS;
        case 14: return AUTODISCOVER_FAILED;
        case 15: return MESSAGE_TOO_LARGE;
        case 16: return FAILED_PRECONDITION;
        case 17: return REGISTRATION_THROTTLED;
        case 18: return RESOURCE_EXHAUSTED;
        case 19: return SLACK_UNAUTHENTICATED;
        case 20: return SLACK_INVALID_CREDENTIALS;
        case 21: return SLACK_INACTIVE_ACCOUNT;
        case 22: return _SLACK_ACCOUNT_ALREADY_LINKED;
        case 23: return REMOTE_SERVICE_NOT_ENABLED;
        default: return null;
      }
    }

    public static ab.d_2<Code>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Looks numbers up through forNumber, so it gives null for unknown numbers too.
     */
    private static final ab.d_2<
        Code> internalValueMap =
          new ab.d_2<Code>() {
            public Code findValueByNumber(int number) {
              return Code.forNumber(number);
            }
          };

    private final int value;

    private Code(int value) {
      this.value = value;
    }
  }

  /**
   * Field numbers are part of the wire format. Renumbering breaks reading of data written before.
   */
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * <code>.astro.Error.Code code = 1;</code>
   * @return The enum numeric value on the wire for code.
   */
  @java.lang.Override
  public int getCodeValue() {
    return code_;
  }
  /**
   * <code>.astro.Error.Code code = 1;</code>
   * @return The code.
   */
  @java.lang.Override
  public Code getCode() {
    // The raw number is kept even when unknown. For example, code_ = 30 makes getCode() give
    // UNRECOGNIZED while getCodeValue() still gives 30.
    Code result = Code.forNumber(code_);
    return result == null ? Code.UNRECOGNIZED : result;
  }
  /**
   * <code>.astro.Error.Code code = 1;</code>
   * @param value The enum numeric value on the wire for code to set.
   */
  private void setCodeValue(int value) {
    
    // Any int is accepted, with no check against the Code entries.
    code_ = value;
  }
  /**
   * <code>.astro.Error.Code code = 1;</code>
   * @param value The code to set.
   */
  private void setCode(Code value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    code_ = value.getNumber();
  }
  /**
   * <code>.astro.Error.Code code = 1;</code>
   */
  private void clearCode() {
    
    // 0 is UNKNOWN, which writeTo leaves out, so a cleared code writes no bytes.
    code_ = 0;
  }

  public static final int DETAIL_FIELD_NUMBER = 2;
  private java.lang.String detail_;
  /**
   * <code>string detail = 2;</code>
   * @return The detail.
   */
  @java.lang.Override
  public java.lang.String getDetail() {
    return detail_;
  }
  /**
   * <code>string detail = 2;</code>
   * @return The bytes for detail.
   */
  @java.lang.Override
  public com.google.c.h
      getDetailBytes() {
    return com.google.c.h.a(detail_);
  }
  /**
   * <code>string detail = 2;</code>
   * @param value The detail to set.
   */
  private void setDetail(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    detail_ = value;
  }
  /**
   * <code>string detail = 2;</code>
   */
  private void clearDetail() {
    
    // Resets to the default instance's detail, which is "".
    detail_ = getDefaultInstance().getDetail();
  }
  /**
   * <code>string detail = 2;</code>
   * @param value The bytes for detail to set.
   */
  private void setDetailBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Input that fails this check is rejected before detail_ changes.
    checkByteStringIsUtf8(value);
    detail_ = value.c();
    
  }

  /**
   * grpc, http and bid extend the message type given as the first argument; they are not fields of
   * Error. Their defaults are "", 0 and false.
   */
  public static final int GRPC_FIELD_NUMBER = 50000;
  public static final
    com.google.protobuf.GeneratedMessageLite.GeneratedExtension<
        com.google.c.k.a_2,
        java.lang.String> grpc = v.newSingularGeneratedExtension(
          com.google.c.k.a_2.c(),
          "",
          null,
          null,
          50000,
          com.google.c.az.a_2.STRING,
          java.lang.String.class);
  public static final int HTTP_FIELD_NUMBER = 50001;
  public static final
    com.google.protobuf.GeneratedMessageLite.GeneratedExtension<
        com.google.c.k.a_2,
        java.lang.Integer> http = v.newSingularGeneratedExtension(
          com.google.c.k.a_2.c(),
          0,
          null,
          null,
          50001,
          com.google.c.az.a_2.INT32,
          java.lang.Integer.class);
  public static final int BID_FIELD_NUMBER = 50002;
  public static final
    com.google.protobuf.GeneratedMessageLite.GeneratedExtension<
        com.google.c.k.a_2,
        java.lang.Boolean> bid = v.newSingularGeneratedExtension(
          com.google.c.k.a_2.c(),
          false,
          null,
          null,
          50002,
          com.google.c.az.a_2.BOOL,
          java.lang.Boolean.class);

  @java.lang.Override
  public void writeTo(com.google.c.j output)
                      throws java.io.IOException {
    // Fields at their default, code 0 or detail "", are not written. An Error with UNKNOWN and ""
    // therefore serializes to zero bytes.
    if (code_ != Code.UNKNOWN.getNumber()) {
      output.e(1, code_);
    }
    if (!detail_.isEmpty()) {
      output.a(2, getDetail());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means not yet computed. The skip rules below must match writeTo exactly, or the cached
    // size will disagree with the bytes written.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (code_ != Code.UNKNOWN.getNumber()) {
      size += com.google.c.j
        .i(1, code_);
    }
    if (!detail_.isEmpty()) {
      size += com.google.c.j.b(2, getDetail());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * The overloads without a registry parse with DEFAULT_INSTANCE as the type; the others also take
   * an extension registry.
   */
  public static Error parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Error parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Error parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Error parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Error parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Error parseFrom(
      java.io.InputStream input,
      s extensionRegistry)
      throws java.io.IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Error parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Error parseDelimitedFrom(
      java.io.InputStream input,
      s extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Error parseFrom(
      com.google.c.i input)
      throws java.io.IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Error parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws java.io.IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Always starts from the default instance. The prototype overload then merges the prototype's
   * values onto it.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Error prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code astro.Error}
   */
  public static final class Builder extends
      v.a_2<
        Error, Builder> implements
      ErrorOrBuilder {
    // Construct using astro.Error.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.astro.Error.Code code = 1;</code>
     * @return The enum numeric value on the wire for code.
     */
    @java.lang.Override
    public int getCodeValue() {
      return instance.getCodeValue();
    }
    /**
     * <code>.astro.Error.Code code = 1;</code>
     * @param value The enum numeric value on the wire for code to set.
     * @return This builder for chaining.
     */
    public Builder setCodeValue(int value) {
      // copyOnWrite comes before every change to instance. Each setter below keeps that order.
      copyOnWrite();
      instance.setCodeValue(value);
      return this;
    }
    /**
     * <code>.astro.Error.Code code = 1;</code>
     * @return The code.
     */
    @java.lang.Override
    public Code getCode() {
      return instance.getCode();
    }
    /**
     * <code>.astro.Error.Code code = 1;</code>
     * @param value The code to set.
     * @return This builder for chaining.
     */
    public Builder setCode(Code value) {
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <code>.astro.Error.Code code = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * <code>string detail = 2;</code>
     * @return The detail.
     */
    @java.lang.Override
    public java.lang.String getDetail() {
      return instance.getDetail();
    }
    /**
     * <code>string detail = 2;</code>
     * @return The bytes for detail.
     */
    @java.lang.Override
    public com.google.c.h
        getDetailBytes() {
      return instance.getDetailBytes();
    }
    /**
     * <code>string detail = 2;</code>
     * @param value The detail to set.
     * @return This builder for chaining.
     */
    public Builder setDetail(
        java.lang.String value) {
      copyOnWrite();
      instance.setDetail(value);
      return this;
    }
    /**
     * <code>string detail = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearDetail() {
      copyOnWrite();
      instance.clearDetail();
      return this;
    }
    /**
     * <code>string detail = 2;</code>
     * @param value The bytes for detail to set.
     * @return This builder for chaining.
     */
    public Builder setDetailBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setDetailBytes(value);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      v.k method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Error();
      }
      case IS_INITIALIZED: {
        // No required fields, so a non-null result always signals "initialized".
        return DEFAULT_INSTANCE;
      }
      // With only scalar fields there is nothing to freeze.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        v.l visitor = (v.l) arg0;
        Error other = (Error) arg1;
        // A merge takes the other message's value only when that value is not the default. Merging
        // can therefore never reset code to 0 or detail to "".
        code_ = visitor.a(code_ != 0, code_,
            other.code_ != 0, other.code_);
        detail_ = visitor.a(!detail_.isEmpty(), detail_,
            !other.detail_.isEmpty(), other.detail_);
        if (visitor == v.j.a) {
          // Merging needs no extra bookkeeping for this message.
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag is (field number << 3) | wire type. 8 = (1 << 3) | 0 is code as a varint, 18 =
            // (2 << 3) | 2 is detail as length-delimited. Tag 0 ends the loop.
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8:
                // The raw number is stored even when Code has no entry for it.
                code_ = input.o();
                break;
              case 18:
                detail_ = input.l();
                break;
              default:
                // Other tags do not stop parsing by themselves; the loop ends only when this call
                // returns false.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
            }
          } catch (ac e) {
            // Parse failures leave this method as RuntimeException. An IOException is first turned
            // into an ac.
            throw new RuntimeException(e.a(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new ac(e.getMessage()).a(this));
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // After a stream merge, control falls through to here, so the result is DEFAULT_INSTANCE
        // and not the merged message. The merged state lives in this object.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking creates the parser at most once. It depends on PARSER being
        // volatile so other threads see a fully built parser.
        com.google.c.am<Error> parser = PARSER;
        if (parser == null) {
          synchronized (Error.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new v.b_2<Error>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    // Any method not listed above is rejected.
    throw new UnsupportedOperationException();
  }


  private static final Error DEFAULT_INSTANCE;
  static {
    // The default instance is shared and made immutable at class load. It must never be mutated
    // afterwards.
    Error defaultInstance = new Error();
    DEFAULT_INSTANCE = defaultInstance;
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Error getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Set lazily under the class lock in GET_PARSER.
   */
  private static volatile com.google.c.am<Error> PARSER;

  public static com.google.c.am<Error> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
