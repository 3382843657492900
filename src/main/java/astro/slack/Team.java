/*
 * Defines the immutable protobuf message astro.slack.Team, which has five string fields (id, name,
 * domain, email_domain, icon), together with its Builder. Reads go through the public getters.
 * Changes happen only through Builder methods, each of which calls copyOnWrite() and then one of
 * the message's private setters or clear methods. writeTo and getSerializedSize skip empty
 * strings. The parseFrom family and dynamicMethod's MERGE_FROM_STREAM case rebuild the fields from
 * tags 10, 18, 26, 34 and 42. A static block creates the single DEFAULT_INSTANCE before any of
 * these paths are used.
 */
package astro.slack;

import com.google.c.am;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code astro.slack.Team}
 */
public  final class Team extends
    com.google.c.v<
        Team, Team.Builder> implements
    // @@protoc_insertion_point(message_implements:astro.slack.Team)
    TeamOrBuilder {
  /**
   * All five fields start as "" rather than null, so the getters, the isEmpty() checks in writeTo
   * and getSerializedSize, and the VISIT merge can rely on a non-null value.
   */
  private Team() {
    id_ = "";
    name_ = "";
    domain_ = "";
    emailDomain_ = "";
    icon_ = "";
  }

  /**
   * Field numbers match the protobuf schema and are the same numbers passed to the stream calls in
   * writeTo and getSerializedSize.
   */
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
    // Builds the byte-string form from the stored String on every call; the stored field itself
    // stays a String.
    return com.google.c.h.a(id_);
  }
  /**
   * <code>string id = 1;</code>
   */
  private void setId(
      String value) {
    // Null is rejected here rather than stored, which keeps the no-null rule set up by the
    // constructor; Builder.setId reaches this check after copyOnWrite().
    if (value == null) {
    throw new NullPointerException();
  }
  
    id_ = value;
  }
  /**
   * <code>string id = 1;</code>
   */
  private void clearId() {
    
    // Resets to the default instance's value, which is "" because DEFAULT_INSTANCE is built by the
    // same private constructor.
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
  // Byte input that is not valid UTF-8 is rejected before any assignment, so id_ keeps its old
  // value when the check fails.
  checkByteStringIsUtf8(value);
    
    // The bytes are turned into a String and stored, so getId and getIdBytes later agree on the
    // same content.
    id_ = value.c();
  }

  public static final int NAME_FIELD_NUMBER = 2;
  private String name_;
  /**
   * <code>string name = 2;</code>
   */
  public String getName() {
    return name_;
  }
  /**
   * <code>string name = 2;</code>
   */
  public com.google.c.h
      getNameBytes() {
    return com.google.c.h.a(name_);
  }
  /**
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
   * <code>string name = 2;</code>
   */
  private void clearName() {
    
    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>string name = 2;</code>
   */
  private void setNameBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // The same null-then-UTF-8 order as for id: a null value fails before the UTF-8 check would
  // dereference it.
  checkByteStringIsUtf8(value);
    
    name_ = value.c();
  }

  public static final int DOMAIN_FIELD_NUMBER = 3;
  private String domain_;
  /**
   * <code>string domain = 3;</code>
   */
  public String getDomain() {
    return domain_;
  }
  /**
   * <code>string domain = 3;</code>
   */
  public com.google.c.h
      getDomainBytes() {
    return com.google.c.h.a(domain_);
  }
  /**
   * <code>string domain = 3;</code>
   */
  private void setDomain(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    domain_ = value;
  }
  /**
   * <code>string domain = 3;</code>
   */
  private void clearDomain() {
    
    // Like the other clear methods, this takes the value from getDefaultInstance(), so the static
    // initializer must have run first.
    domain_ = getDefaultInstance().getDomain();
  }
  /**
   * <code>string domain = 3;</code>
   */
  private void setDomainBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    domain_ = value.c();
  }

  public static final int EMAIL_DOMAIN_FIELD_NUMBER = 4;
  private String emailDomain_;
  /**
   * <code>string email_domain = 4;</code>
   */
  public String getEmailDomain() {
    return emailDomain_;
  }
  /**
   * <code>string email_domain = 4;</code>
   */
  public com.google.c.h
      getEmailDomainBytes() {
    return com.google.c.h.a(emailDomain_);
  }
  /**
   * <code>string email_domain = 4;</code>
   */
  private void setEmailDomain(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    emailDomain_ = value;
  }
  /**
   * <code>string email_domain = 4;</code>
   */
  private void clearEmailDomain() {
    
    emailDomain_ = getDefaultInstance().getEmailDomain();
  }
  /**
   * <code>string email_domain = 4;</code>
   */
  private void setEmailDomainBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Same check as for the other byte setters; emailDomain_ is left unchanged when it throws.
  checkByteStringIsUtf8(value);
    
    emailDomain_ = value.c();
  }

  public static final int ICON_FIELD_NUMBER = 5;
  private String icon_;
  /**
   * <code>string icon = 5;</code>
   */
  public String getIcon() {
    return icon_;
  }
  /**
   * <code>string icon = 5;</code>
   */
  public com.google.c.h
      getIconBytes() {
    return com.google.c.h.a(icon_);
  }
  /**
   * <code>string icon = 5;</code>
   */
  private void setIcon(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    icon_ = value;
  }
  /**
   * <code>string icon = 5;</code>
   */
  private void clearIcon() {
    
    icon_ = getDefaultInstance().getIcon();
  }
  /**
   * <code>string icon = 5;</code>
   */
  private void setIconBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Same validation path as the other byte setters; icon_ changes only when the check passes.
  checkByteStringIsUtf8(value);
    
    icon_ = value.c();
  }

  public void writeTo(com.google.c.j output)
                      throws IOException {
    // Fields are written in field-number order, and an empty string is not written at all,
    // following proto3 defaults. For example, with id "T1" and the other fields "", only field 1
    // reaches the output.
    if (!id_.isEmpty()) {
      output.a(1, getId());
    }
    if (!name_.isEmpty()) {
      output.a(2, getName());
    }
    if (!domain_.isEmpty()) {
      output.a(3, getDomain());
    }
    if (!emailDomain_.isEmpty()) {
      output.a(4, getEmailDomain());
    }
    if (!icon_.isEmpty()) {
      output.a(5, getIcon());
    }
  }

  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first computation; after that the cached total is
    // returned without re-walking the fields.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each non-empty field adds its encoded size under its field number, using the same skip rule
    // as writeTo so the computed size matches what is written.
    if (!id_.isEmpty()) {
      size += com.google.c.j
        .b(1, getId());
    }
    if (!name_.isEmpty()) {
      size += com.google.c.j
        .b(2, getName());
    }
    if (!domain_.isEmpty()) {
      size += com.google.c.j
        .b(3, getDomain());
    }
    if (!emailDomain_.isEmpty()) {
      size += com.google.c.j
        .b(4, getEmailDomain());
    }
    if (!icon_.isEmpty()) {
      size += com.google.c.j
        .b(5, getIcon());
    }
    // The total is stored so that later calls on this instance return at once.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload passes DEFAULT_INSTANCE as the prototype to the base class, which
   * drives the MERGE_FROM_STREAM case of dynamicMethod to fill in a new instance.
   */
  public static Team parseFrom(
      com.google.c.h data)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Team parseFrom(
      com.google.c.h data,
      com.google.c.s extensionRegistry)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Team parseFrom(byte[] data)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Team parseFrom(
      byte[] data,
      com.google.c.s extensionRegistry)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Team parseFrom(InputStream input)
      throws IOException {
    return com.google.c.v.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Team parseFrom(
      InputStream input,
      com.google.c.s extensionRegistry)
      throws IOException {
    return com.google.c.v.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The delimited forms read a length prefix first, so several Team messages can be read one after
   * another from one stream.
   */
  public static Team parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Team parseDelimitedFrom(
      InputStream input,
      com.google.c.s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Team parseFrom(
      com.google.c.i input)
      throws IOException {
    return com.google.c.v.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Team parseFrom(
      com.google.c.i input,
      com.google.c.s extensionRegistry)
      throws IOException {
    return com.google.c.v.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // A builder starts from the default instance, so every field begins as "".
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Team prototype) {
    // The prototype's non-empty fields are merged onto a fresh builder, which leaves the prototype
    // itself unchanged.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code astro.slack.Team}
   */
  public static final class Builder extends
      com.google.c.v.a_2<
          Team, Builder> implements
      // @@protoc_insertion_point(builder_implements:astro.slack.Team)
      TeamOrBuilder {
    // Construct using astro.slack.Team.newBuilder()
    private Builder() {
      // The builder wraps DEFAULT_INSTANCE; the first mutating call replaces it with a private
      // copy through copyOnWrite().
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string id = 1;</code>
     */
    public String getId() {
      // Builder getters read the current instance directly and do not copy it.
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
      // copyOnWrite() must come before the private setter so that a message already returned from
      // this builder is not changed by later edits.
      copyOnWrite();
      ((Team) instance).setId(value);
      return this;
    }
    /**
     * <code>string id = 1;</code>
     */
    public Builder clearId() {
      copyOnWrite();
      ((Team) instance).clearId();
      return this;
    }
    /**
     * <code>string id = 1;</code>
     */
    public Builder setIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((Team) instance).setIdBytes(value);
      return this;
    }

    /**
     * <code>string name = 2;</code>
     */
    public String getName() {
      return instance.getName();
    }
    /**
     * <code>string name = 2;</code>
     */
    public com.google.c.h
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <code>string name = 2;</code>
     */
    public Builder setName(
        String value) {
      copyOnWrite();
      ((Team) instance).setName(value);
      return this;
    }
    /**
     * <code>string name = 2;</code>
     */
    public Builder clearName() {
      copyOnWrite();
      ((Team) instance).clearName();
      return this;
    }
    /**
     * <code>string name = 2;</code>
     */
    public Builder setNameBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((Team) instance).setNameBytes(value);
      return this;
    }

    /**
     * <code>string domain = 3;</code>
     */
    public String getDomain() {
      return instance.getDomain();
    }
    /**
     * <code>string domain = 3;</code>
     */
    public com.google.c.h
        getDomainBytes() {
      return instance.getDomainBytes();
    }
    /**
     * <code>string domain = 3;</code>
     */
    public Builder setDomain(
        String value) {
      copyOnWrite();
      ((Team) instance).setDomain(value);
      return this;
    }
    /**
     * <code>string domain = 3;</code>
     */
    public Builder clearDomain() {
      copyOnWrite();
      ((Team) instance).clearDomain();
      return this;
    }
    /**
     * <code>string domain = 3;</code>
     */
    public Builder setDomainBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((Team) instance).setDomainBytes(value);
      return this;
    }

    /**
     * <code>string email_domain = 4;</code>
     */
    public String getEmailDomain() {
      return instance.getEmailDomain();
    }
    /**
     * <code>string email_domain = 4;</code>
     */
    public com.google.c.h
        getEmailDomainBytes() {
      return instance.getEmailDomainBytes();
    }
    /**
     * <code>string email_domain = 4;</code>
     */
    public Builder setEmailDomain(
        String value) {
      copyOnWrite();
      ((Team) instance).setEmailDomain(value);
      return this;
    }
    /**
     * <code>string email_domain = 4;</code>
     */
    public Builder clearEmailDomain() {
      copyOnWrite();
      ((Team) instance).clearEmailDomain();
      return this;
    }
    /**
     * <code>string email_domain = 4;</code>
     */
    public Builder setEmailDomainBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((Team) instance).setEmailDomainBytes(value);
      return this;
    }

    /**
     * <code>string icon = 5;</code>
     */
    public String getIcon() {
      return instance.getIcon();
    }
    /**
     * <code>string icon = 5;</code>
     */
    public com.google.c.h
        getIconBytes() {
      return instance.getIconBytes();
    }
    /**
     * <code>string icon = 5;</code>
     */
    public Builder setIcon(
        String value) {
      copyOnWrite();
      ((Team) instance).setIcon(value);
      return this;
    }
    /**
     * <code>string icon = 5;</code>
     */
    public Builder clearIcon() {
      copyOnWrite();
      ((Team) instance).clearIcon();
      return this;
    }
    /**
     * <code>string icon = 5;</code>
     */
    public Builder setIconBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((Team) instance).setIconBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:astro.slack.Team)
  }
  /**
   * Single dispatch point through which the base class asks for instances, builders, merging,
   * parsing and the parser.
   */
  protected final Object dynamicMethod(
      com.google.c.v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Gives a mutable empty Team that parsing and merging can write into.
        return new Team();
      }
      case IS_INITIALIZED: {
        // Returns a non-null value; none of the five string fields is required, so any Team counts
        // as initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        // Used by toBuilder(), which newBuilder() calls on DEFAULT_INSTANCE.
        return new Builder();
      }
      case VISIT: {
        com.google.c.v.l visitor = 
            (com.google.c.v.l) arg0;
        Team other = (Team) arg1;
        // Each field is reassigned from the visitor's result, given this message's value, the
        // other message's value, and whether each side is non-empty. Empty strings are passed as
        // absent, matching the skip rule in writeTo.
        id_ = visitor.a(!id_.isEmpty(), id_,
            !other.id_.isEmpty(), other.id_);
        name_ = visitor.a(!name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        domain_ = visitor.a(!domain_.isEmpty(), domain_,
            !other.domain_.isEmpty(), other.domain_);
        emailDomain_ = visitor.a(!emailDomain_.isEmpty(), emailDomain_,
            !other.emailDomain_.isEmpty(), other.emailDomain_);
        icon_ = visitor.a(!icon_.isEmpty(), icon_,
            !other.icon_.isEmpty(), other.icon_);
        if (visitor == com.google.c.v.j.a) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        com.google.c.s extensionRegistry = (com.google.c.s) arg1;
        boolean done = false;
        // Reads one tag at a time until a stop condition sets done.
        while (!done) {
          try {
            // The tag combines field number and wire type as (number << 3) | 2 for
            // length-delimited strings. For example, field 1 gives 8 | 2 = 10, and field 5 gives
            // 40 | 2 = 42.
            int tag = input.a();
            switch (tag) {
              case 0:
                // Tag 0 marks the end of input, so the loop stops.
                done = true;
                break;
              default: {
                // Tags with no matching case are passed to the input; when that call returns
                // false, the loop stops.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                String s = input.l();

                // A repeated tag overwrites the earlier value, so the last occurrence of a field
                // wins.
                id_ = s;
                break;
              }
              case 18: {
                String s = input.l();

                name_ = s;
                break;
              }
              case 26: {
                String s = input.l();

                domain_ = s;
                break;
              }
              case 34: {
                String s = input.l();

                emailDomain_ = s;
                break;
              }
              case 42: {
                String s = input.l();

                icon_ = s;
                break;
              }
            }
          } catch (com.google.c.ac e) {
            // Parse errors leave the method as a RuntimeException wrapping an exception that has
            // been given this partly filled message.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            // Plain I/O failures are first converted to the parse-exception type, carrying the
            // same message text, and then wrapped in the same way.
            throw new RuntimeException(
                new com.google.c.ac(
                    e.getMessage()).a(this));
          } finally {
          }
        }
      }
      // When the read loop ends, control falls through from MERGE_FROM_STREAM into this case and
      // returns the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER field creates at most one parser, even
        // when several threads ask for it at the same time.
        if (PARSER == null) { synchronized (Team.class) {
            if (PARSER == null) {
              PARSER = new com.google.c.v.b_2<Team>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any method kind not handled above is rejected.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:astro.slack.Team)
  private static final Team DEFAULT_INSTANCE;
  static {
    Team defaultInstance = new Team();
    // The default instance is made immutable before it is published, because clear methods,
    // builders and parsers all share it.
    defaultInstance.makeImmutable();
    DEFAULT_INSTANCE = defaultInstance;
  }
  public static Team getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The field is volatile so that the unsynchronized first check in GET_PARSER sees a fully built
   * parser.
   */
  private static volatile am<Team> PARSER;

  public static am<Team> parser() {
    // Goes through dynamicMethod's GET_PARSER case, which builds the parser lazily.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
