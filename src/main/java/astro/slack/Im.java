/*
 * Holds two string fields, id and user, in the protocol buffer tag layout. Its setters are
 * private, so the nested Builder changes its working instance through copyOnWrite and those
 * setters. writeTo and getSerializedSize emit or count each field only when non-empty, and
 * dynamicMethod's MERGE_FROM_STREAM case reads tags back into an instance. One shared
 * DEFAULT_INSTANCE, passed through makeImmutable at class load, backs builders, clear methods and
 * parsing, and the parser is built lazily once.
 */
package astro.slack;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.h;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class Im extends v<Im, Im.Builder>
    implements ImOrBuilder {
  /**
   * Id is field 1, read back under tag 10 = (1 << 3) | 2; user is field 2 under tag 18 = (2 << 3)
   * | 2, both with the length-delimited wire type 2.
   */
  public static final int ID_FIELD_NUMBER = 1;
  /**
   * Starts as "" and the setters refuse null; an empty id is neither written nor counted in the
   * size.
   */
  private String id_;
  public static final int USER_FIELD_NUMBER = 2;
  private String user_;

  private Im() {
    id_ = "";
    user_ = "";
  }

  public String getId() {
    return id_;
  }
  /**
   * <code>optional string id = 1;</code>
   */
  public h
      getIdBytes() {
    return h.a(id_);
  }
  /**
   * <code>optional string id = 1;</code>
   */
  private void setId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    id_ = value;
  }
  /**
   * <code>optional string id = 1;</code>
   */
  private void clearId() {
    
    // Resets to the default instance's id, "" from the private constructor.
    id_ = getDefaultInstance().getId();
  }
  /**
   * <code>optional string id = 1;</code>
   */
  private void setIdBytes(
      h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Checked before storing, so a rejected value leaves id_ as it was.
    checkByteStringIsUtf8(value);
    
    id_ = value.c();
  }

  public String getUser() {
    return user_;
  }
  /**
   * <code>optional string user = 2;</code>
   */
  public h
      getUserBytes() {
    return h.a(user_);
  }
  /**
   * <code>optional string user = 2;</code>
   */
  private void setUser(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    user_ = value;
  }
  /**
   * <code>optional string user = 2;</code>
   */
  private void clearUser() {
    
    user_ = getDefaultInstance().getUser();
  }
  /**
   * <code>optional string user = 2;</code>
   */
  private void setUserBytes(
      h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    user_ = value.c();
  }

  public void writeTo(com.google.c.j output) throws IOException {
    // Empty strings are skipped; getSerializedSize mirrors these two tests, and any change here
    // needs the same change there or the size and the bytes diverge.
    if (!id_.isEmpty()) {
      output.a(1, getId());
    }
    if (!user_.isEmpty()) {
      output.a(2, getUser());
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 marks no cached size yet; after the first call this returns at once without looking at
    // the fields.
    if (size != -1) return size;

    size = 0;
    if (!id_.isEmpty()) {
      size += com.google.c.j
        .b(1, getId());
    }
    if (!user_.isEmpty()) {
      size += com.google.c.j
        .b(2, getUser());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parse overload routes to the inherited helper of the same name with DEFAULT_INSTANCE;
   * they differ only in input form and optional extension registry.
   */
  public static Im parseFrom(
      h data)
      throws ac {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Im parseFrom(
      h data,
      s extensionRegistry)
      throws ac {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Im parseFrom(byte[] data)
      throws ac {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Im parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Im parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Im parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Im parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Im parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Im parseFrom(
      com.google.c.i input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Im parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * A new builder's id and user both read "" until set.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Im prototype) {
    // Merges prototype into a builder that started from the default instance.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Every setter and clear method calls copyOnWrite before touching instance, which starts as the
   * shared DEFAULT_INSTANCE; new mutators must keep that first step.
   */
  public static final class Builder extends
      v.a_2<
        Im, Builder>
      implements
      ImOrBuilder {
    // Construct using Im.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>optional string id = 1;</code>
     */
    public String getId() {
      return instance.getId();
    }
    /**
     * <code>optional string id = 1;</code>
     */
    public h
        getIdBytes() {
      return instance.getIdBytes();
    }
    /**
     * <code>optional string id = 1;</code>
     */
    public Builder setId(
        String value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <code>optional string id = 1;</code>
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }
    /**
     * <code>optional string id = 1;</code>
     */
    public Builder setIdBytes(
        h value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }

    /**
     * <code>optional string user = 2;</code>
     */
    public String getUser() {
      return instance.getUser();
    }
    /**
     * <code>optional string user = 2;</code>
     */
    public h
        getUserBytes() {
      return instance.getUserBytes();
    }
    /**
     * <code>optional string user = 2;</code>
     */
    public Builder setUser(
        String value) {
      copyOnWrite();
      instance.setUser(value);
      return this;
    }
    /**
     * <code>optional string user = 2;</code>
     */
    public Builder clearUser() {
      copyOnWrite();
      instance.clearUser();
      return this;
    }
    /**
     * <code>optional string user = 2;</code>
     */
    public Builder setUserBytes(
        h value) {
      copyOnWrite();
      instance.setUserBytes(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    // Operation codes without a case drop out of the switch to the UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Im();
      }
      case IS_INITIALIZED: {
        // Non-null regardless of id and user, since plain string fields have nothing to validate.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        v.l visitor = (v.l) arg0;
        Im other = (Im) arg1;
        // The visitor gets non-empty flags and values from this message and other for id, then for
        // user; each result replaces the field here.
        id_ = visitor.a(
            !id_.isEmpty(), id_,
            !other.id_.isEmpty(), other.id_);
        user_ = visitor.a(
            !user_.isEmpty(), user_,
            !other.user_.isEmpty(), other.user_);
        if (visitor == v.j.a) {
          
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input =
            (com.google.c.i) arg0;
        s extensionRegistry =
            (s) arg1;
        boolean done = false;
        // Ends on tag 0 or when input.b returns false; for input carrying tag 10 twice, id_ keeps
        // the second string.
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Listed first but matched only for tags without their own case, as Java ignores
              // label order.
              default: {
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                String s = input.l();

                id_ = s;
                break;
              }
              case 18: {
                String s = input.l();

                user_ = s;
                break;
              }
            }
          } catch (ac e) {
            // Wrapped unchecked because dynamicMethod declares no checked exceptions.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            // An IOException is rewrapped as an ac with its message first, so both failures
            // surface alike.
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // Also the end of MERGE_FROM_STREAM by fall-through; the parsed id and user remain in this
        // instance.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The second null check under the class lock keeps racing first callers from creating two
        // parsers.
        if (PARSER == null) {    synchronized (Im.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final Im DEFAULT_INSTANCE = new Im();
  static {
    // Called once at class load, after DEFAULT_INSTANCE is assigned.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Im getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<Im> PARSER;

  public static am<Im> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
