/*
 * Carries a single string id as message field 1, encoded, sized and parsed through the base class
 * v. Callers read it through getId or getIdBytes and change it only through Builder, whose
 * mutators call copyOnWrite() before delegating to the private setters. dynamicMethod handles the
 * v.k requests: new instances and builders, visitor merges, stream parsing, and the default
 * instance and lazily created parser. The immutable DEFAULT_INSTANCE is the prototype every parse
 * call receives.
 */
package astro.mail;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code astro.mail.UploadResponse}
 */
public  final class UploadResponse extends
    v<UploadResponse, UploadResponse.Builder> implements
    // @@protoc_insertion_point(message_implements:astro.mail.UploadResponse)
    UploadResponseOrBuilder {
  /**
   * id_ starts as "", the same value clearId restores, so the isEmpty() checks below never meet
   * null on a fresh instance.
   */
  private UploadResponse() {
    id_ = "";
  }
  public static final int ID_FIELD_NUMBER = 1;
  private String id_;
  /**
   * <code>string id = 1;</code>
   */
  public String getId() {
    return id_;
  }
  /**
   * <code>string id = 1;</code>
   */
  public com.google.c.h
      getIdBytes() {
    return com.google.c.h.a(id_);
  }
  /**
   * <code>string id = 1;</code>
   */
  private void setId(
      String value) {
    // A null id is refused here, before any assignment, so the field keeps its old value in that
    // case.
    if (value == null) {
    throw new NullPointerException();
  }
  
    id_ = value;
  }
  /**
   * <code>string id = 1;</code>
   */
  private void clearId() {
    
    id_ = getDefaultInstance().getId();
  }
  /**
   * <code>string id = 1;</code>
   */
  private void setIdBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // The byte value is checked before id_ is replaced; id_ is stored as the String that value.c()
  // returns.
  checkByteStringIsUtf8(value);
    
    id_ = value.c();
  }

  /**
   * An empty id writes nothing at all, so the encoded form of a message with id "" has zero bytes.
   */
  public void writeTo(com.google.c.j output)
      throws IOException {
    if (!id_.isEmpty()) {
      output.a(1, getId());
    }
  }

  /**
   * Counts the same single field writeTo emits, caching the total in memoizedSerializedSize where
   * -1 means not yet counted; an empty id gives 0.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!id_.isEmpty()) {
      size += com.google.c.j
        .b(1, getId());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parse overload passes DEFAULT_INSTANCE as the prototype to v.parseFrom, optionally with
   * an extension registry s.
   */
  public static UploadResponse parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UploadResponse parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UploadResponse parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UploadResponse parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UploadResponse parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UploadResponse parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UploadResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UploadResponse parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UploadResponse parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UploadResponse parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starting from DEFAULT_INSTANCE, a new builder reports an empty id until setId or setIdBytes
    // is called.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UploadResponse prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code astro.mail.UploadResponse}
   */
  public static final class Builder extends
      v.a_2<
          UploadResponse, Builder> implements
      // @@protoc_insertion_point(builder_implements:astro.mail.UploadResponse)
      UploadResponseOrBuilder {
    // Construct using astro.mail.UploadResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string id = 1;</code>
     */
    public String getId() {
      return instance.getId();
    }
    /**
     * <code>string id = 1;</code>
     */
    public com.google.c.h
        getIdBytes() {
      return instance.getIdBytes();
    }
    /**
     * <code>string id = 1;</code>
     */
    public Builder setId(
        String value) {
      // Each mutator calls copyOnWrite() first, changes instance through the private setter, and
      // returns this for chaining; getters skip copyOnWrite().
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <code>string id = 1;</code>
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }
    /**
     * <code>string id = 1;</code>
     */
    public Builder setIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:astro.mail.UploadResponse)
  }
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UploadResponse();
      }
      case IS_INITIALIZED: {
        // The answer is DEFAULT_INSTANCE for any arguments; the id is not inspected.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // The only field is an immutable String, so there is nothing further to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        v.l visitor = (v.l) arg0;
        UploadResponse other = (UploadResponse) arg1;
        // The visitor gets each side's id with a non-empty flag, and its result becomes this
        // message's id.
        id_ = visitor.a(
            !id_.isEmpty(), id_,
            !other.id_.isEmpty(), other.id_);
        if (visitor == v.j.a) {  }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        boolean done = false;
        // Loops until tag 0 or until input.b returns false for an unlisted tag; a repeated tag 10
        // overwrites id_, so the last one wins.
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              // 10 is field 1 times 8 plus wire type 2, a length-delimited string.
              case 10: {
                String s = input.l();

                id_ = s;
                break;
              }
            }
          } catch (ac e) {
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            // IOExceptions become an ac with the same message, so callers see one RuntimeException
            // shape for both failures.
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          } finally {
          }
        }
        // fall through: parsing ends by returning the default instance
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The null check runs again inside the lock, so two threads racing here still create only
        // one parser.
        if (PARSER == null) {    synchronized (UploadResponse.class) {
            if (PARSER == null) {
              PARSER = new b_2<UploadResponse>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:astro.mail.UploadResponse)
  private static final UploadResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new UploadResponse();
    // Frozen in the static block, before newBuilder, parsing or clearId can reach it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static UploadResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<UploadResponse> PARSER;

  public static am<UploadResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
