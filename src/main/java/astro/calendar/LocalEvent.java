/*
 * Holds one calendar event with six numbered fields: id, title, description, start, link and type.
 * The fields are private and change only through the private setters, which the nested Builder
 * calls after copyOnWrite, or inside dynamicMethod while merging. writeTo and getSerializedSize
 * skip any field at its unset value (zero, empty string, null start or EVENT_DEFAULT), and the
 * size is cached in memoizedSerializedSize. The static parseFrom and parser methods hand
 * DEFAULT_INSTANCE to the base class, which calls back into dynamicMethod to create instances,
 * merge stream input and obtain the shared parser.
 */
package astro.calendar;

import com.google.c.am;
import com.google.c.at;
import com.google.c.v;

public final class LocalEvent extends
    com.google.c.v<LocalEvent, LocalEvent.Builder> implements
    LocalEventOrBuilder {
  /**
   * The strings start as "" rather than null, so the isEmpty checks in writeTo, getSerializedSize
   * and VISIT can run on a fresh instance.
   */
  private LocalEvent() {
    title_ = "";
    description_ = "";
    link_ = "";
  }

  public static final int ID_FIELD_NUMBER = 1;
  /**
   * Zero counts as unset: writeTo and getSerializedSize leave field 1 out, and VISIT treats zero
   * as absent.
   */
  private long id_;
  public long getId() {
    return id_;
  }
  /**
   * Private, and reached through Builder.setId only after copyOnWrite.
   */
  private void setId(long value) {
    
    id_ = value;
  }
  private void clearId() {
    
    id_ = 0L;
  }

  public static final int TITLE_FIELD_NUMBER = 2;
  private String title_;
  public String getTitle() {
    return title_;
  }
  /**
   * The value is rebuilt from title_ by com.google.c.h.a on every call and is not stored.
   */
  public com.google.c.h
      getTitleBytes() {
    return com.google.c.h.a(title_);
  }
  private void setTitle(
      String value) {
    // Null is rejected, so "" is the only way to mark the title as unset.
    if (value == null) {
    throw new NullPointerException();
  }
    
    title_ = value;
  }
  private void clearTitle() {
    
    // The default instance's title is "" from the constructor, so this clears the field, and
    // writeTo then skips field 2.
    title_ = getDefaultInstance().getTitle();
  }
  private void setTitleBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The check runs before the assignment, so title_ is replaced only after checkByteStringIsUtf8
    // returns.
    checkByteStringIsUtf8(value);
    
    title_ = value.c();
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 3;
  private String description_;
  public String getDescription() {
    return description_;
  }
  public com.google.c.h
      getDescriptionBytes() {
    return com.google.c.h.a(description_);
  }
  private void setDescription(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
    
    description_ = value;
  }
  private void clearDescription() {
    
    description_ = getDefaultInstance().getDescription();
  }
  private void setDescriptionBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    description_ = value.c();
  }

  public static final int START_FIELD_NUMBER = 4;
  /**
   * Null means absent: hasStart tests for null, while getStart substitutes at.d(), so readers of
   * getStart never receive null.
   */
  private at start_;
  public boolean hasStart() {
    return start_ != null;
  }
  public at getStart() {
    return start_ == null ? at.d() : start_;
  }
  private void setStart(at value) {
    if (value == null) {
      throw new NullPointerException();
    }
    start_ = value;
    
    }
  /**
   * There is no null check here: a null builderForValue throws NullPointerException at the build()
   * call.
   */
  private void setStart(
      at.a_2 builderForValue) {
    start_ = builderForValue.build();
    
  }
  /**
   * When start_ is set and is not at.d(), value is merged onto a copy made from start_. Otherwise
   * value replaces start_ outright, so merging null into an absent start leaves it absent.
   */
  private void mergeStart(at value) {
    if (start_ != null &&
        start_ != at.d()) {
      start_ =
        at.a(start_).mergeFrom(value).buildPartial();
    } else {
      start_ = value;
    }
    
  }
  /**
   * Null makes hasStart false, and writeTo and getSerializedSize then omit field 4.
   */
  private void clearStart() {  start_ = null;
    
  }

  public static final int LINK_FIELD_NUMBER = 5;
  private String link_;
  public String getLink() {
    return link_;
  }
  public com.google.c.h
      getLinkBytes() {
    return com.google.c.h.a(link_);
  }
  private void setLink(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
    
    link_ = value;
  }
  private void clearLink() {
    
    link_ = getDefaultInstance().getLink();
  }
  private void setLinkBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    link_ = value.c();
  }

  public static final int TYPE_FIELD_NUMBER = 6;
  /**
   * The raw number is kept, so numbers with no EventType constant survive. For example, type_ = 99
   * gives UNRECOGNIZED from getType when forNumber returns null, while getTypeValue still returns
   * 99.
   */
  private int type_;
  public int getTypeValue() {
    return type_;
  }
  public astro.common.EventType getType() {
    astro.common.EventType result = astro.common.EventType.forNumber(type_);
    return result == null ? astro.common.EventType.UNRECOGNIZED : result;
  }
  /**
   * No range check is done: any int is stored and written as is.
   */
  private void setTypeValue(int value) {
      type_ = value;
  }
  private void setType(astro.common.EventType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    type_ = value.getNumber();
  }
  /**
   * The cleared value is 0. writeTo compares against EVENT_DEFAULT.getNumber(), while VISIT
   * compares against 0.
   */
  private void clearType() {
    
    type_ = 0;
  }

  /**
   * Fields are written in field-number order from 1 to 6, each only when it differs from its unset
   * value, so an all-default message writes nothing.
   */
  public void writeTo(com.google.c.j output)
      throws java.io.IOException {
    if (id_ != 0L) {
      output.a(1, id_);
    }
    if (!title_.isEmpty()) {
      output.a(2, getTitle());
    }
    if (!description_.isEmpty()) {
      output.a(3, getDescription());
    }
    if (start_ != null) {
      output.a(4, getStart());
    }
    if (!link_.isEmpty()) {
      output.a(5, getLink());
    }
    if (type_ != astro.common.EventType.EVENT_DEFAULT.getNumber()) {
      output.e(6, type_);
    }
  }

  /**
   * The cache uses -1 to mean not yet computed. The conditions here must match writeTo's exactly,
   * or the size will not match the bytes written.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (id_ != 0L) {
      size += com.google.c.j
        .d(1, id_);
    }
    if (!title_.isEmpty()) {
      size += com.google.c.j
        .b(2, getTitle());
    }
    if (!description_.isEmpty()) {
      size += com.google.c.j
        .b(3, getDescription());
    }
    if (start_ != null) {
      size += com.google.c.j
        .c(4, getStart());
    }
    if (!link_.isEmpty()) {
      size += com.google.c.j
        .b(5, getLink());
    }
    if (type_ != astro.common.EventType.EVENT_DEFAULT.getNumber()) {
      size += com.google.c.j
        .i(6, type_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload passes DEFAULT_INSTANCE as the prototype and differs only in its
   * input type and in whether an extension registry is given.
   */
  public static astro.calendar.LocalEvent parseFrom(
      com.google.c.h data)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static astro.calendar.LocalEvent parseFrom(
      com.google.c.h data,
      com.google.c.s extensionRegistry)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static astro.calendar.LocalEvent parseFrom(byte[] data)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static astro.calendar.LocalEvent parseFrom(
      byte[] data,
      com.google.c.s extensionRegistry)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static astro.calendar.LocalEvent parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static astro.calendar.LocalEvent parseFrom(
      java.io.InputStream input,
      com.google.c.s extensionRegistry)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * These use the inherited parseDelimitedFrom helper with the same prototype.
   */
  public static astro.calendar.LocalEvent parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static astro.calendar.LocalEvent parseDelimitedFrom(
      java.io.InputStream input,
      com.google.c.s extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static astro.calendar.LocalEvent parseFrom(
      com.google.c.i input)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static astro.calendar.LocalEvent parseFrom(
      com.google.c.i input,
      com.google.c.s extensionRegistry)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Builders start from the default instance. The overload below then merges prototype's fields
    // on top of it.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(astro.calendar.LocalEvent prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Getters read instance directly, and every mutator calls copyOnWrite before invoking the
   * matching private setter. Each returns this, so calls can be chained.
   */
  public static final class Builder extends
      com.google.c.v.a_2<
        astro.calendar.LocalEvent, Builder> implements
      astro.calendar.LocalEventOrBuilder {
    // Construct using astro.calendar.LocalEvent.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public long getId() {
      return instance.getId();
    }
    public Builder setId(long value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }

    public String getTitle() {
      return instance.getTitle();
    }
    public com.google.c.h
        getTitleBytes() {
      return instance.getTitleBytes();
    }
    public Builder setTitle(
        String value) {
      copyOnWrite();
      instance.setTitle(value);
      return this;
    }
    public Builder clearTitle() {
      copyOnWrite();
      instance.clearTitle();
      return this;
    }
    public Builder setTitleBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setTitleBytes(value);
      return this;
    }

    public String getDescription() {
      return instance.getDescription();
    }
    public com.google.c.h
        getDescriptionBytes() {
      return instance.getDescriptionBytes();
    }
    public Builder setDescription(
        String value) {
      copyOnWrite();
      instance.setDescription(value);
      return this;
    }
    public Builder clearDescription() {
      copyOnWrite();
      instance.clearDescription();
      return this;
    }
    public Builder setDescriptionBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setDescriptionBytes(value);
      return this;
    }

    public boolean hasStart() {
      return instance.hasStart();
    }
    public at getStart() {
      return instance.getStart();
    }
    public Builder setStart(at value) {
      copyOnWrite();
      instance.setStart(value);
      return this;
    }
    public Builder setStart(
        at.a_2 builderForValue) {
      copyOnWrite();
      instance.setStart(builderForValue);
      return this;
    }
    public Builder mergeStart(at value) {
      copyOnWrite();
      instance.mergeStart(value);
      return this;
    }
    public Builder clearStart() {  copyOnWrite();
      instance.clearStart();
      return this;
    }

    public String getLink() {
      return instance.getLink();
    }
    public com.google.c.h
        getLinkBytes() {
      return instance.getLinkBytes();
    }
    public Builder setLink(
        String value) {
      copyOnWrite();
      instance.setLink(value);
      return this;
    }
    public Builder clearLink() {
      copyOnWrite();
      instance.clearLink();
      return this;
    }
    public Builder setLinkBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setLinkBytes(value);
      return this;
    }

    public int getTypeValue() {
      return instance.getTypeValue();
    }
    public Builder setTypeValue(int value) {
      copyOnWrite();
      instance.setTypeValue(value);
      return this;
    }
    public astro.common.EventType getType() {
      return instance.getType();
    }
    public Builder setType(astro.common.EventType value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }
  }
  /**
   * The base class calls this single entry point for its per-message work. The switch selects the
   * work by method and casts arg0 and arg1 as that case needs. Any unlisted method ends in
   * UnsupportedOperationException.
   */
  @SuppressWarnings("unchecked")
  @Override
  protected final Object dynamicMethod(
      com.google.c.v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new astro.calendar.LocalEvent();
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
      // Each scalar and string field is passed to the visitor together with flags telling whether
      // this and other hold a non-unset value. start_ is passed as an object, with null meaning
      // absent.
      case VISIT: {
        v.l visitor = 
            (v.l) arg0;
        astro.calendar.LocalEvent other = (astro.calendar.LocalEvent) arg1;
        id_ = visitor.a(id_ != 0L, id_, other.id_ != 0L, other.id_);
        title_ = visitor.a(
            !title_.isEmpty(), title_,
            !other.title_.isEmpty(), other.title_);
        description_ = visitor.a(
            !description_.isEmpty(), description_,
            !other.description_.isEmpty(), other.description_);
        start_ = visitor.a(start_, other.start_);
        link_ = visitor.a(
            !link_.isEmpty(), link_,
            !other.link_.isEmpty(), other.link_);
        type_ = visitor.a(type_ != 0, type_,
           other.type_ != 0, other.type_);
        if (visitor == v.j.a) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        com.google.c.s extensionRegistry = (com.google.c.s) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Tag 0 ends the loop. Tags not matched below go to input.b, and the loop also stops
            // when that returns false.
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
              // Each case value is the field number times eight plus a wire type: 8 = 1*8+0, 18 =
              // 2*8+2, 26 = 3*8+2, 34 = 4*8+2, 42 = 5*8+2 and 48 = 6*8+0.
              case 8: {

                id_ = input.f();
                break;
              }
              case 18: {
                String s = input.l();

                title_ = s;
                break;
              }
              case 26: {
                String s = input.l();

                description_ = s;
                break;
              }
              // If start_ is already set, the newly read value is merged into a builder taken from
              // the old one. Repeated field-4 entries therefore combine rather than replace each
              // other.
              case 34: {
                at.a_2 subBuilder = null;
                if (start_ != null) {
                  subBuilder = start_.toBuilder();
                }
                start_ = input.a(at.e(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(start_);
                  start_ = subBuilder.buildPartial();
                }

                break;
              }
              case 42: {
                String s = input.l();

                link_ = s;
                break;
              }
              case 48: {
                // The number is stored without checking it against EventType, so unknown values
                // stay readable through getTypeValue.
                int rawValue = input.o();

                type_ = rawValue;
                break;
              }
            }
          }
        } catch (com.google.c.ac e) {
          // Parse failures leave as RuntimeException. IOExceptions are first turned into
          // com.google.c.ac carrying their message.
          throw new RuntimeException(e.a(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.c.ac(
                  e.getMessage()).a(this));
        }
        // falls through to return the default instance
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile field and the second null check under the class lock mean concurrent first
        // calls create just one parser.
        if (PARSER == null) {    synchronized (astro.calendar.LocalEvent.class) {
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

  private static final astro.calendar.LocalEvent DEFAULT_INSTANCE;
  static {
    // The shared default is built once and made immutable here. It also serves as the prototype
    // for every parseFrom call and every newBuilder call.
    DEFAULT_INSTANCE = new astro.calendar.LocalEvent();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static astro.calendar.LocalEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<astro.calendar.LocalEvent> PARSER;

  public static am<astro.calendar.LocalEvent> parser() {
    // This goes through the inherited getParserForType rather than reading PARSER directly.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
