package astro.mail;

/**
 * Message with two string fields, email (field 1) and name (field 2); its setters are private, so
 * callers change values only through Builder.
 */
public final class Mention extends
    com.google.c.v<Mention, Mention.Builder> implements
    MentionOrBuilder {
  /**
   * Both fields start as "" rather than null, because writeTo, getSerializedSize and the VISIT
   * merge call isEmpty() on them directly.
   */
  private Mention() {
    email_ = "";
    name_ = "";
  }
  public static final int EMAIL_FIELD_NUMBER = 1;
  private java.lang.String email_;
  /**
   * <code>optional string email = 1;</code>
   * @return The email.
   */
  @java.lang.Override
  public java.lang.String getEmail() {
    return email_;
  }
  /**
   * <code>optional string email = 1;</code>
   * @return The bytes for email.
   */
  @java.lang.Override
  public com.google.c.h getEmailBytes() {
    return com.google.c.h.a(email_);
  }
  /**
   * <code>optional string email = 1;</code>
   * @param value The email to set.
   */
  private void setEmail(
      java.lang.String value) {
    // Null is rejected so the field is never null; to reset the field, use clearEmail instead.
    if (value == null) {
    throw new NullPointerException();
  }
  
    email_ = value;
  }
  /**
   * <code>optional string email = 1;</code>
   */
  private void clearEmail() {
    
    // The default instance is built by the private constructor, so this resets the field to "".
    email_ = getDefaultInstance().getEmail();
  }
  /**
   * <code>optional string email = 1;</code>
   * @param value The bytes for email to set.
   */
  private void setEmailBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // The bytes must be valid UTF-8 before they are decoded into the String field; other input is
  // rejected.
  checkByteStringIsUtf8(value);
    email_ = value.c();
  }

  public static final int NAME_FIELD_NUMBER = 2;
  private java.lang.String name_;
  /**
   * <code>optional string name = 2;</code>
   * @return The name.
   */
  @java.lang.Override
  public java.lang.String getName() {
    return name_;
  }
  /**
   * <code>optional string name = 2;</code>
   * @return The bytes for name.
   */
  @java.lang.Override
  public com.google.c.h getNameBytes() {
    return com.google.c.h.a(name_);
  }
  /**
   * <code>optional string name = 2;</code>
   * @param value The name to set.
   */
  private void setName(
      java.lang.String value) {
    // Null is rejected for the same reason as in setEmail; clearName resets to "".
    if (value == null) {
    throw new NullPointerException();
  }
  
    name_ = value;
  }
  /**
   * <code>optional string name = 2;</code>
   */
  private void clearName() {
    
    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>optional string name = 2;</code>
   * @param value The bytes for name to set.
   */
  private void setNameBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 requirement as setEmailBytes.
  checkByteStringIsUtf8(value);
    name_ = value.c();
  }

  @java.lang.Override
  public void writeTo(com.google.c.j output)
                      throws java.io.IOException {
    // Empty strings are never written, so on the wire an empty field and an unset field look the
    // same and both parse back as "".
    if (!email_.isEmpty()) {
      output.a(1, getEmail());
    }
    if (!name_.isEmpty()) {
      output.a(2, getName());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed; after the first call, the cached total is returned
    // without recounting the fields.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Skips the same empty fields as writeTo, so the size matches the bytes actually written.
    if (!email_.isEmpty()) {
      size += com.google.c.j
        .b(1, getEmail());
    }
    if (!name_.isEmpty()) {
      size += com.google.c.j
        .b(2, getName());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static astro.mail.Mention parseFrom(
      com.google.c.h data)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static astro.mail.Mention parseFrom(
      com.google.c.h data,
      com.google.c.s extensionRegistry)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static astro.mail.Mention parseFrom(byte[] data)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static astro.mail.Mention parseFrom(
      byte[] data,
      com.google.c.s extensionRegistry)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static astro.mail.Mention parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static astro.mail.Mention parseFrom(
      java.io.InputStream input,
      com.google.c.s extensionRegistry)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static astro.mail.Mention parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static astro.mail.Mention parseDelimitedFrom(
      java.io.InputStream input,
      com.google.c.s extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static astro.mail.Mention parseFrom(
      com.google.c.i input)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static astro.mail.Mention parseFrom(
      com.google.c.i input,
      com.google.c.s extensionRegistry)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(astro.mail.Mention prototype) {
    // Starts from the empty default and merges the prototype's values in.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code Mention}
   */
  public static final class Builder extends
      com.google.c.v.a_2<
        astro.mail.Mention, Builder> implements
      astro.mail.MentionOrBuilder {
    // Construct using astro.mail.Mention.newBuilder()
    private Builder() {
      // The builder starts out wrapping the shared, immutable DEFAULT_INSTANCE; each setter calls
      // copyOnWrite first so that instance is never changed in place.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional string email = 1;</code>
     * @return The email.
     */
    @java.lang.Override
    public java.lang.String getEmail() {
      return instance.getEmail();
    }
    /**
     * <code>optional string email = 1;</code>
     * @return The bytes for email.
     */
    @java.lang.Override
    public com.google.c.h getEmailBytes() {
      return instance.getEmailBytes();
    }
    /**
     * <code>optional string email = 1;</code>
     * @param value The email to set.
     * @return This builder for chaining.
     */
    public Builder setEmail(
        java.lang.String value) {
      copyOnWrite();
      instance.setEmail(value);
      return this;
    }
    /**
     * <code>optional string email = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearEmail() {
      copyOnWrite();
      instance.clearEmail();
      return this;
    }
    /**
     * <code>optional string email = 1;</code>
     * @param value The bytes for email to set.
     * @return This builder for chaining.
     */
    public Builder setEmailBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setEmailBytes(value);
      return this;
    }

    /**
     * <code>optional string name = 2;</code>
     * @return The name.
     */
    @java.lang.Override
    public java.lang.String getName() {
      return instance.getName();
    }
    /**
     * <code>optional string name = 2;</code>
     * @return The bytes for name.
     */
    @java.lang.Override
    public com.google.c.h getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <code>optional string name = 2;</code>
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName(
        java.lang.String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <code>optional string name = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <code>optional string name = 2;</code>
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public Builder setNameBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }
  }
  /**
   * Single entry point through which the runtime asks for instances, builders, merges and the
   * parser.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.c.v.k method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new astro.mail.Mention();
      }
      case IS_INITIALIZED: {
        // No field is required, so every instance counts as initialized; returning a non-null
        // value reports that.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Both fields are immutable Strings, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        com.google.c.v.l visitor = (com.google.c.v.l) arg0;
        astro.mail.Mention other = (astro.mail.Mention) arg1;
        // An empty string counts as unset when the two sides' values are combined.
        email_ = visitor.a(!email_.isEmpty(), email_,
            !other.email_.isEmpty(), other.email_);
        name_ = visitor.a(!name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        if (visitor == com.google.c.v.j.a) {
          // Plain string fields need no extra merge bookkeeping.
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        com.google.c.s extensionRegistry = (com.google.c.s) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag is the field number shifted left by 3, ORed with the wire type. For example,
            // 1<<3|2 = 10 and 2<<3|2 = 18 are the length-delimited fields 1 and 2, and 0 ends the
            // input.
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10:
                // If a field appears more than once, the last value read wins.
                email_ = input.l();
                break;
              case 18:
                name_ = input.l();
                break;
              default:
                // Any other tag goes to input.b; when that call returns false, reading stops.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
            }
          } catch (com.google.c.ac e) {
            // dynamicMethod declares no checked exceptions, so parse failures leave as
            // RuntimeException; an IOException is first wrapped in com.google.c.ac.
            throw new RuntimeException(e.a(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.c.ac(e.getMessage()).a(this));
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // A finished stream merge falls through to here; the parsed values are held in this
        // instance, not in the returned default.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the parser is created at most once, and PARSER is read again
        // inside the lock in case another thread has already set it.
        com.google.c.am<astro.mail.Mention> parser = PARSER;
        if (parser == null) {
          synchronized (astro.mail.Mention.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.c.v.b_2<astro.mail.Mention>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    // Reached by any method value that no case handles.
    throw new UnsupportedOperationException();
  }


  private static final astro.mail.Mention DEFAULT_INSTANCE;
  static {
    // The default instance is created once when the class loads and frozen; every builder starts
    // from it.
    DEFAULT_INSTANCE = new Mention();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static astro.mail.Mention getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile makes a parser built inside the lock fully visible to threads that read PARSER
   * without locking.
   */
  private static volatile com.google.c.am<Mention> PARSER;

  public static com.google.c.am<Mention> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
