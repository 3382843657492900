package astro.calendar;

import com.google.c.ac;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 * A calendar list entry.
 * </pre>
 *
 * Protobuf type {@code astro.calendar.Calendar}
 */
public final class Calendar extends
    v<Calendar, Calendar.Builder> implements
    CalendarOrBuilder {
  /**
   * All three strings start as "", never null. The isEmpty() checks in writeTo, getSerializedSize
   * and the merge step depend on this.
   */
  private Calendar() {
    id_ = "";
    name_ = "";
    color_ = "";
  }
  public static final int ID_FIELD_NUMBER = 1;
  private String id_;
  /**
   * <pre>
   * Identifier of the calendar
   * </pre>
   *
   * <code>string id = 1;</code>
   */
  @Override
  public String getId() {
    return id_;
  }
  /**
   * <pre>
   * Identifier of the calendar
   * </pre>
   *
   * <code>string id = 1;</code>
   */
  @Override
  public com.google.c.h
      getIdBytes() {
    return com.google.c.h.a(id_);
  }
  /**
   * <pre>
   * Identifier of the calendar
   * </pre>
   *
   * <code>string id = 1;</code>
   */
  private void setId(
      String value) {
    // Rejecting null keeps id_ non-null for those isEmpty() checks.
    if (value == null) {
      throw new NullPointerException();
    }
    
    id_ = value;
  }
  /**
   * <pre>
   * Identifier of the calendar
   * </pre>
   *
   * <code>string id = 1;</code>
   */
  private void clearId() {
    
    // Resets to the default instance's id, which is "" from the private constructor.
    id_ = getDefaultInstance().getId();
  }
  /**
   * <pre>
   * Identifier of the calendar
   * </pre>
   *
   * <code>string id = 1;</code>
   */
  private void setIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The bytes must be valid UTF-8. The check runs before id_ is replaced, so a rejected value
    // leaves the old id in place.
    checkByteStringIsUtf8(value);
    
    id_ = value.c();
  }

  public static final int NAME_FIELD_NUMBER = 2;
  private String name_;
  /**
   * <pre>
   * Title of the calendar.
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
   * Title of the calendar.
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
   * Title of the calendar.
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
   * Title of the calendar.
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  private void clearName() {
    
    name_ = getDefaultInstance().getName();
  }
  /**
   * <pre>
   * Title of the calendar.
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  private void setNameBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Same UTF-8 rule: a failing check keeps the previous name.
    checkByteStringIsUtf8(value);
    
    name_ = value.c();
  }

  public static final int COLOR_FIELD_NUMBER = 3;
  private String color_;
  /**
   * <pre>
   * The color of the calendar.
   * </pre>
   *
   * <code>string color = 3;</code>
   */
  @Override
  public String getColor() {
    return color_;
  }
  /**
   * <pre>
   * The color of the calendar.
   * </pre>
   *
   * <code>string color = 3;</code>
   */
  @Override
  public com.google.c.h
      getColorBytes() {
    return com.google.c.h.a(color_);
  }
  /**
   * <pre>
   * The color of the calendar.
   * </pre>
   *
   * <code>string color = 3;</code>
   */
  private void setColor(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    color_ = value;
  }
  /**
   * <pre>
   * The color of the calendar.
   * </pre>
   *
   * <code>string color = 3;</code>
   */
  private void clearColor() {
    
    color_ = getDefaultInstance().getColor();
  }
  /**
   * <pre>
   * The color of the calendar.
   * </pre>
   *
   * <code>string color = 3;</code>
   */
  private void setColorBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Same UTF-8 rule: a failing check keeps the previous color.
    checkByteStringIsUtf8(value);
    
    color_ = value.c();
  }

  public static final int PRIMARY_FIELD_NUMBER = 4;
  private boolean primary_;
  /**
   * <pre>
   * Whether the calendar is the primary calendar of the user.
   * </pre>
   *
   * <code>bool primary = 4;</code>
   */
  @Override
  public boolean getPrimary() {
    return primary_;
  }
  /**
   * <pre>
   * Whether the calendar is the primary calendar of the user.
   * </pre>
   *
   * <code>bool primary = 4;</code>
   */
  private void setPrimary(boolean value) {
    
    primary_ = value;
  }
  /**
   * <pre>
   * Whether the calendar is the primary calendar of the user.
   * </pre>
   *
   * <code>bool primary = 4;</code>
   */
  private void clearPrimary() {
    
    // false is the default, so a cleared flag is not written by writeTo.
    primary_ = false;
  }

  public static final int READ_ONLY_FIELD_NUMBER = 5;
  private boolean readOnly_;
  /**
   * <pre>
   * Whether the calendar is read only.
   * </pre>
   *
   * <code>bool read_only = 5;</code>
   */
  @Override
  public boolean getReadOnly() {
    return readOnly_;
  }
  /**
   * <pre>
   * Whether the calendar is read only.
   * </pre>
   *
   * <code>bool read_only = 5;</code>
   */
  private void setReadOnly(boolean value) {
    
    readOnly_ = value;
  }
  /**
   * <pre>
   * Whether the calendar is read only.
   * </pre>
   *
   * <code>bool read_only = 5;</code>
   */
  private void clearReadOnly() {
    
    readOnly_ = false;
  }

  public static final int OWNER_FIELD_NUMBER = 6;
  private boolean owner_;
  /**
   * <pre>
   * Whether the current user owns the Calendar.
   * </pre>
   *
   * <code>bool owner = 6;</code>
   */
  @Override
  public boolean getOwner() {
    return owner_;
  }
  /**
   * <pre>
   * Whether the current user owns the Calendar.
   * </pre>
   *
   * <code>bool owner = 6;</code>
   */
  private void setOwner(boolean value) {
    
    owner_ = value;
  }
  /**
   * <pre>
   * Whether the current user owns the Calendar.
   * </pre>
   *
   * <code>bool owner = 6;</code>
   */
  private void clearOwner() {
    
    owner_ = false;
  }

  @Override
  public void writeTo(com.google.c.j output)
      throws IOException {
    // Fields are written in ascending field number, and a field is skipped when it is "" or false.
    // An all-default Calendar serializes to zero bytes, and parsing those bytes gives back the
    // same defaults.
    if (!id_.isEmpty()) {
      output.a(1, getId());
    }
    if (!name_.isEmpty()) {
      output.a(2, getName());
    }
    if (!color_.isEmpty()) {
      output.a(3, getColor());
    }
    if (primary_ != false) {
      output.a(4, primary_);
    }
    if (readOnly_ != false) {
      output.a(5, readOnly_);
    }
    if (owner_ != false) {
      output.a(6, owner_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed. Once stored, the size is returned without looking at the
    // fields again, so the fields must not change after the first call.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    // Each condition here mirrors the matching one in writeTo. If the two drift apart, the size no
    // longer equals the number of bytes written.
    if (!id_.isEmpty()) {
      size += com.google.c.j
        .b(1, getId());
    }
    if (!name_.isEmpty()) {
      size += com.google.c.j
        .b(2, getName());
    }
    if (!color_.isEmpty()) {
      size += com.google.c.j
        .b(3, getColor());
    }
    if (primary_ != false) {
      size += com.google.c.j
        .b(4, primary_);
    }
    if (readOnly_ != false) {
      size += com.google.c.j
        .b(5, readOnly_);
    }
    if (owner_ != false) {
      size += com.google.c.j
        .b(6, owner_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Calendar parseFrom(
      com.google.c.h data)
      throws ac {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Calendar parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Calendar parseFrom(byte[] data)
      throws ac {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Calendar parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Calendar parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Calendar parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Calendar parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Calendar parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Calendar parseFrom(
      com.google.c.i input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Calendar parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Calendar prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Builder for {@link Calendar}
   */
  public static final class Builder extends
      v.a_2<
        Calendar, Builder>
      implements
      CalendarOrBuilder {
    // Construct using astro.calendar.Calendar.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <pre>
     * Identifier of the calendar
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    @Override
    public String getId() {
      return instance.getId();
    }
    /**
     * <pre>
     * Identifier of the calendar
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    @Override
    public com.google.c.h
        getIdBytes() {
      return instance.getIdBytes();
    }
    /**
     * <pre>
     * Identifier of the calendar
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    public Builder setId(
        String value) {
      // copyOnWrite runs before every change so that a Calendar this builder has already produced
      // keeps its values.
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <pre>
     * Identifier of the calendar
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }
    /**
     * <pre>
     * Identifier of the calendar
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    public Builder setIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * Title of the calendar.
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
     * Title of the calendar.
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
     * Title of the calendar.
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
     * Title of the calendar.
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
     * Title of the calendar.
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
     * The color of the calendar.
     * </pre>
     *
     * <code>string color = 3;</code>
     */
    @Override
    public String getColor() {
      return instance.getColor();
    }
    /**
     * <pre>
     * The color of the calendar.
     * </pre>
     *
     * <code>string color = 3;</code>
     */
    @Override
    public com.google.c.h
        getColorBytes() {
      return instance.getColorBytes();
    }
    /**
     * <pre>
     * The color of the calendar.
     * </pre>
     *
     * <code>string color = 3;</code>
     */
    public Builder setColor(
        String value) {
      copyOnWrite();
      instance.setColor(value);
      return this;
    }
    /**
     * <pre>
     * The color of the calendar.
     * </pre>
     *
     * <code>string color = 3;</code>
     */
    public Builder clearColor() {
      copyOnWrite();
      instance.clearColor();
      return this;
    }
    /**
     * <pre>
     * The color of the calendar.
     * </pre>
     *
     * <code>string color = 3;</code>
     */
    public Builder setColorBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setColorBytes(value);
      return this;
    }

    /**
     * <pre>
     * Whether the calendar is the primary calendar of the user.
     * </pre>
     *
     * <code>bool primary = 4;</code>
     */
    @Override
    public boolean getPrimary() {
      return instance.getPrimary();
    }
    /**
     * <pre>
     * Whether the calendar is the primary calendar of the user.
     * </pre>
     *
     * <code>bool primary = 4;</code>
     */
    public Builder setPrimary(boolean value) {
      copyOnWrite();
      instance.setPrimary(value);
      return this;
    }
    /**
     * <pre>
     * Whether the calendar is the primary calendar of the user.
     * </pre>
     *
     * <code>bool primary = 4;</code>
     */
    public Builder clearPrimary() {
      copyOnWrite();
      instance.clearPrimary();
      return this;
    }

    /**
     * <pre>
     * Whether the calendar is read only.
     * </pre>
     *
     * <code>bool read_only = 5;</code>
     */
    @Override
    public boolean getReadOnly() {
      return instance.getReadOnly();
    }
    /**
     * <pre>
     * Whether the calendar is read only.
     * </pre>
     *
     * <code>bool read_only = 5;</code>
     */
    public Builder setReadOnly(boolean value) {
      copyOnWrite();
      instance.setReadOnly(value);
      return this;
    }
    /**
     * <pre>
     * Whether the calendar is read only.
     * </pre>
     *
     * <code>bool read_only = 5;</code>
     */
    public Builder clearReadOnly() {
      copyOnWrite();
      instance.clearReadOnly();
      return this;
    }

    /**
     * <pre>
     * Whether the current user owns the Calendar.
     * </pre>
     *
     * <code>bool owner = 6;</code>
     */
    @Override
    public boolean getOwner() {
      return instance.getOwner();
    }
    /**
     * <pre>
     * Whether the current user owns the Calendar.
     * </pre>
     *
     * <code>bool owner = 6;</code>
     */
    public Builder setOwner(boolean value) {
      copyOnWrite();
      instance.setOwner(value);
      return this;
    }
    /**
     * <pre>
     * Whether the current user owns the Calendar.
     * </pre>
     *
     * <code>bool owner = 6;</code>
     */
    public Builder clearOwner() {
      copyOnWrite();
      instance.clearOwner();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    // Each case answers one operation selected by method. An unmatched value reaches the
    // UnsupportedOperationException at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Calendar();
      }
      // None of these fields is required, so this always returns the same non-null instance.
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
        Calendar other = (Calendar) arg1;
        // Each field is passed with a flag for whether it is set on this and on other. A field
        // counts as set only when it is non-empty or true, so an empty or false field cannot be
        // told apart from an absent one.
        id_ = visitor.a(!id_.isEmpty(), id_,
            !other.id_.isEmpty(), other.id_);
        name_ = visitor.a(!name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        color_ = visitor.a(!color_.isEmpty(), color_,
            !other.color_.isEmpty(), other.color_);
        primary_ = visitor.a(primary_ != false, primary_,
            other.primary_ != false, other.primary_);
        readOnly_ = visitor.a(readOnly_ != false, readOnly_,
            other.readOnly_ != false, other.readOnly_);
        owner_ = visitor.a(owner_ != false, owner_,
            other.owner_ != false, other.owner_);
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
            // A tag is (field number << 3) | wire type. Tag 0 means no more input.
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
              // 10 = (1 << 3) | 2: field 1 as a length-delimited string. A repeated field keeps
              // the last value read.
              case 10: {
                id_ = input.l();

                break;
              }
              // 18 = (2 << 3) | 2: field 2 as a length-delimited string.
              case 18: {
                name_ = input.l();

                break;
              }
              // 26 = (3 << 3) | 2: field 3 as a length-delimited string.
              case 26: {
                color_ = input.l();

                break;
              }
              // 32 = (4 << 3) | 0: field 4 as a varint.
              case 32: {

                primary_ = input.j();

                break;
              }
              // 40 = (5 << 3) | 0: field 5 as a varint.
              case 40: {

                readOnly_ = input.j();

                break;
              }
              // 48 = (6 << 3) | 0: field 6 as a varint.
              case 48: {

                owner_ = input.j();

                break;
              }
            }
          } catch (ac e) {
            // dynamicMethod declares no checked exception, so both failures are wrapped in
            // RuntimeException. The I/O error keeps only its message.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return and falls through to here once the loop ends. A parse
      // therefore returns the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER: read outside the lock, read again inside
        // it. At most one parser is created, and it is visible fully built to all threads.
        com.google.c.am<Calendar> parser = PARSER;
        if (parser == null) {
          synchronized (Calendar.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new v.b_2<
                      Calendar>(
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


  private static final Calendar DEFAULT_INSTANCE;
  static {
    // Made immutable before it is stored, so no caller ever sees a mutable default instance.
    Calendar defaultInstance = new Calendar();
    defaultInstance.makeImmutable();
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static Calendar getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.c.am<Calendar> PARSER;

  public static com.google.c.am<Calendar> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
