package astro.calendar;

import com.google.c.ac;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message with three fields. A field equal to its default ("" or false) counts as unset and is
 * never written.
 */
public final class AttendeeRequest extends
    v<AttendeeRequest, AttendeeRequest.Builder> implements
    AttendeeRequestOrBuilder {
  /**
   * Strings start as "" rather than null. writeTo, getSerializedSize and the merge step call
   * isEmpty() on them with no null check.
   */
  private AttendeeRequest() {
    email_ = "";
    name_ = "";
  }
  public static final int EMAIL_FIELD_NUMBER = 1;
  private String email_;
  /**
   * <pre>
   * The email address identifying the attendee.
   * </pre>
   *
   * <code>string email = 1;</code>
   */
  @Override
  public String getEmail() {
    return email_;
  }
  /**
   * <pre>
   * The email address identifying the attendee.
   * </pre>
   *
   * <code>string email = 1;</code>
   */
  @Override
  public com.google.c.h
      getEmailBytes() {
    return com.google.c.h.a(email_);
  }
  /**
   * <pre>
   * The email address identifying the attendee.
   * </pre>
   *
   * <code>string email = 1;</code>
   */
  private void setEmail(
      String value) {
    // Rejecting null keeps email_ non-null, which the isEmpty() calls elsewhere rely on.
    if (value == null) {
      throw new NullPointerException();
    }
    
    email_ = value;
  }
  /**
   * <pre>
   * The email address identifying the attendee.
   * </pre>
   *
   * <code>string email = 1;</code>
   */
  private void clearEmail() {
    
    // Resets to the default instance's value, which is "" from the private constructor.
    email_ = getDefaultInstance().getEmail();
  }
  /**
   * <pre>
   * The email address identifying the attendee.
   * </pre>
   *
   * <code>string email = 1;</code>
   */
  private void setEmailBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The bytes must be valid UTF-8. The check runs before the field is replaced, so a rejected
    // value leaves the old one in place.
    checkByteStringIsUtf8(value);
    
    email_ = value.c();
  }

  public static final int NAME_FIELD_NUMBER = 2;
  private String name_;
  /**
   * <pre>
   * The name of the attendee.
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  @Override
  public String getName() {
    return name_;
  }
  /**
   * <pre>
   * The name of the attendee.
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  @Override
  public com.google.c.h
      getNameBytes() {
    return com.google.c.h.a(name_);
  }
  /**
   * <pre>
   * The name of the attendee.
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  private void setName(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    name_ = value;
  }
  /**
   * <pre>
   * The name of the attendee.
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  private void clearName() {
    
    name_ = getDefaultInstance().getName();
  }
  /**
   * <pre>
   * The name of the attendee.
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  private void setNameBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Same UTF-8 rule as for email: the old name stays if the check fails.
    checkByteStringIsUtf8(value);
    
    name_ = value.c();
  }

  public static final int OPTIONAL_FIELD_NUMBER = 3;
  private boolean optional_;
  /**
   * <pre>
   * True iff the attendance of the attendee is optional for the event.
   * </pre>
   *
   * <code>bool optional = 3;</code>
   */
  @Override
  public boolean getOptional() {
    return optional_;
  }
  /**
   * <pre>
   * True iff the attendance of the attendee is optional for the event.
   * </pre>
   *
   * <code>bool optional = 3;</code>
   */
  private void setOptional(boolean value) {
    
    optional_ = value;
  }
  /**
   * <pre>
   * True iff the attendance of the attendee is optional for the event.
   * </pre>
   *
   * <code>bool optional = 3;</code>
   */
  private void clearOptional() {
    
    optional_ = false;
  }

  @Override
  public void writeTo(com.google.c.j output)
      throws IOException {
    // Empty strings and false are skipped, so a message holding only defaults serializes to zero
    // bytes. Parsing then restores the same defaults from the constructor.
    if (!email_.isEmpty()) {
      output.a(1, getEmail());
    }
    if (!name_.isEmpty()) {
      output.a(2, getName());
    }
    if (optional_ != false) {
      output.a(3, optional_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed. Later calls return the cached value without looking at the
    // fields again, so the fields must not change once a size has been stored.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    // These conditions must match writeTo exactly, or the reported size will not equal the bytes
    // written.
    if (!email_.isEmpty()) {
      size += com.google.c.j
        .b(1, getEmail());
    }
    if (!name_.isEmpty()) {
      size += com.google.c.j
        .b(2, getName());
    }
    if (optional_ != false) {
      size += com.google.c.j
        .b(3, optional_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static AttendeeRequest parseFrom(
      com.google.c.h data)
      throws ac {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AttendeeRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AttendeeRequest parseFrom(byte[] data)
      throws ac {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AttendeeRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AttendeeRequest parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AttendeeRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AttendeeRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AttendeeRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AttendeeRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AttendeeRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(AttendeeRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Builder for {@link AttendeeRequest}
   */
  public static final class Builder extends
      v.a_2<
        AttendeeRequest, Builder>
      implements
      AttendeeRequestOrBuilder {
    // Construct using astro.calendar.AttendeeRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <pre>
     * The email address identifying the attendee.
     * </pre>
     *
     * <code>string email = 1;</code>
     */
    @Override
    public String getEmail() {
      return instance.getEmail();
    }
    /**
     * <pre>
     * The email address identifying the attendee.
     * </pre>
     *
     * <code>string email = 1;</code>
     */
    @Override
    public com.google.c.h
        getEmailBytes() {
      return instance.getEmailBytes();
    }
    /**
     * <pre>
     * The email address identifying the attendee.
     * </pre>
     *
     * <code>string email = 1;</code>
     */
    public Builder setEmail(
        String value) {
      // copyOnWrite comes before the change so that a message this builder has already produced is
      // not altered by the setter.
      copyOnWrite();
      instance.setEmail(value);
      return this;
    }
    /**
     * <pre>
     * The email address identifying the attendee.
     * </pre>
     *
     * <code>string email = 1;</code>
     */
    public Builder clearEmail() {
      copyOnWrite();
      instance.clearEmail();
      return this;
    }
    /**
     * <pre>
     * The email address identifying the attendee.
     * </pre>
     *
     * <code>string email = 1;</code>
     */
    public Builder setEmailBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setEmailBytes(value);
      return this;
    }

    /**
     * <pre>
     * The name of the attendee.
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    @Override
    public String getName() {
      return instance.getName();
    }
    /**
     * <pre>
     * The name of the attendee.
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    @Override
    public com.google.c.h
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <pre>
     * The name of the attendee.
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <pre>
     * The name of the attendee.
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <pre>
     * The name of the attendee.
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    public Builder setNameBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * True iff the attendance of the attendee is optional for the event.
     * </pre>
     *
     * <code>bool optional = 3;</code>
     */
    @Override
    public boolean getOptional() {
      return instance.getOptional();
    }
    /**
     * <pre>
     * True iff the attendance of the attendee is optional for the event.
     * </pre>
     *
     * <code>bool optional = 3;</code>
     */
    public Builder setOptional(boolean value) {
      copyOnWrite();
      instance.setOptional(value);
      return this;
    }
    /**
     * <pre>
     * True iff the attendance of the attendee is optional for the event.
     * </pre>
     *
     * <code>bool optional = 3;</code>
     */
    public Builder clearOptional() {
      copyOnWrite();
      instance.clearOptional();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    // Each case answers one operation selected by method. Cases that return nothing useful return
    // null, and unknown values end in UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AttendeeRequest();
      }
      // Returns the same non-null instance whatever the field values are, since none of these
      // fields is required.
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
        v.l visitor = (v.l) arg0;
        AttendeeRequest other = (AttendeeRequest) arg1;
        // Each field is passed with a flag for whether it is set on this and on other. A field
        // counts as set only when it is non-empty or true.
        email_ = visitor.a(!email_.isEmpty(), email_,
            !other.email_.isEmpty(), other.email_);
        name_ = visitor.a(!name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        optional_ = visitor.a(optional_ != false, optional_,
            other.optional_ != false, other.optional_);
        if (visitor == com.google.c.v.j.a) {
          
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input =
            (com.google.c.i) arg0;
        s extensionRegistry =
            (s) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag is (field number << 3) | wire type. Tag 0 marks the end of input.
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Any tag not listed below lands here. Parsing stops when this call returns false.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              // 10 = (1 << 3) | 2: field 1 as a length-delimited string. If the field appears
              // twice, the last value read wins.
              case 10: {
                email_ = input.l();

                break;
              }
              // 18 = (2 << 3) | 2: field 2 as a length-delimited string.
              case 18: {
                name_ = input.l();

                break;
              }
              // 24 = (3 << 3) | 0: field 3 as a varint.
              case 24: {

                optional_ = input.j();

                break;
              }
            }
          } catch (ac e) {
            // Both failures leave as RuntimeException, since dynamicMethod declares no checked
            // exception. For an I/O error only its message is carried over.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return and falls through to here. A finished parse therefore
      // returns the default instance, not this.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile PARSER is read once outside the lock and again inside it. Only one parser
        // is ever created, and every caller sees it fully built.
        com.google.c.am<AttendeeRequest> parser = PARSER;
        if (parser == null) {
          synchronized (AttendeeRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new v.b_2<
                      AttendeeRequest>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final AttendeeRequest DEFAULT_INSTANCE;
  static {
    // The default instance is made immutable before it is published in the static field.
    AttendeeRequest defaultInstance = new AttendeeRequest();
    defaultInstance.makeImmutable();
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static AttendeeRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.c.am<AttendeeRequest> PARSER;

  public static com.google.c.am<AttendeeRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
