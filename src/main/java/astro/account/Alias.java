/*
 * Holds three text fields, email, personal and description, each defaulting to "" and changed only
 * through the nested Builder, which calls copyOnWrite() and then a private setter on its wrapped
 * instance. Each field can be set as a String or as an h. writeTo and getSerializedSize skip empty
 * fields. The static parseFrom family and dynamicMethod's MERGE_FROM_STREAM case build instances
 * from input. DEFAULT_INSTANCE is the shared empty value that builders start from and that clear
 * methods copy from.
 */
package astro.account;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class Alias extends
    v<
    Alias, Alias.Builder> implements
    AliasOrBuilder {
  /**
   * Instances come only from DEFAULT_INSTANCE, the NEW_MUTABLE_INSTANCE case, parsing and the
   * Builder.
   */
  private Alias() {}
  public static final int EMAIL_FIELD_NUMBER = 1;
  /**
   * Never null: the initializer sets "" and both setters throw NullPointerException on null.
   */
  private String email_ = "";
  public String getEmail() {
    return email_;
  }
  public com.google.c.h
      getEmailBytes() {
    return com.google.c.h.a(email_);
  }
  /**
   * Accepts "", which then behaves like clearing, since writeTo and getSerializedSize skip empty
   * strings.
   */
  private void setEmail(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    email_ = value;
  }
  private void clearEmail() {

    // Copies the default instance's email, which is the "" set by the field initializer.
    email_ = getDefaultInstance().getEmail();
  }
  private void setEmailBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // If checkByteStringIsUtf8 throws, the assignment below is skipped and the old email is kept.
  checkByteStringIsUtf8(value);

    email_ = value.c();
  }

  /**
   * Personal follows the same rules as email: "" by default, null rejected, and the bytes form
   * checked by checkByteStringIsUtf8 before it is stored.
   */
  public static final int PERSONAL_FIELD_NUMBER = 2;
  private String personal_ = "";
  public String getPersonal() {
    return personal_;
  }
  public com.google.c.h
      getPersonalBytes() {
    return com.google.c.h.a(personal_);
  }
  private void setPersonal(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    personal_ = value;
  }
  private void clearPersonal() {

    personal_ = getDefaultInstance().getPersonal();
  }
  private void setPersonalBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

    personal_ = value.c();
  }

  /**
   * Description follows the same rules as email and personal.
   */
  public static final int DESCRIPTION_FIELD_NUMBER = 3;
  private String description_ = "";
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

  /**
   * Writes fields 1, 2 and 3 in that order, each only when non-empty; an Alias with all three
   * empty writes nothing.
   */
  public void writeTo(com.google.c.j output)
                      throws IOException {
    if (!email_.isEmpty()) {
      output.a(1, getEmail());
    }
    if (!personal_.isEmpty()) {
      output.a(2, getPersonal());
    }
    if (!description_.isEmpty()) {
      output.a(3, getDescription());
    }
  }

  /**
   * -1 marks a size not yet computed. The sum of the non-empty fields' sizes is stored in
   * memoizedSerializedSize and returned by later calls without recounting, so an Alias with only
   * email set counts just field 1.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!email_.isEmpty()) {
      size += com.google.c.j
        .b(1, getEmail());
    }
    if (!personal_.isEmpty()) {
      size += com.google.c.j
        .b(2, getPersonal());
    }
    if (!description_.isEmpty()) {
      size += com.google.c.j
        .b(3, getDescription());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload passes DEFAULT_INSTANCE and its input to the matching v.parseFrom,
   * with or without an extension registry.
   */
  public static Alias parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Alias parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Alias parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Alias parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Alias parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Alias parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The delimited variants pass DEFAULT_INSTANCE to the inherited parseDelimitedFrom.
   */
  public static Alias parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Alias parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Alias parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Alias parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Starts from an empty builder and merges the prototype into it.
   */
  public static Builder newBuilder(Alias prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Dispatches on the v.k value; any value not handled below ends in
   * UnsupportedOperationException.
   */
  @Override
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Alias();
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
      // Each field goes to visitor.a with flags for whether it is non-empty in this and in other,
      // and the returned value replaces the field.
      case VISIT: {
        v.l visitor =
            (v.l) arg0;
        Alias other =
            (Alias) arg1;
        email_ = visitor.a(!email_.isEmpty(),
            email_,        !other.email_.isEmpty(),
            other.email_);
        personal_ = visitor.a(!personal_.isEmpty(),
            personal_,        !other.personal_.isEmpty(),
            other.personal_);
        description_ = visitor.a(!description_.isEmpty(),
            description_,        !other.description_.isEmpty(),
            other.description_);
        if (visitor == v.j.a) {
        }
        return this;
      }
      // Loops until a tag of 0 or until input.b(tag) returns false for a tag not listed. Tags 10,
      // 18 and 26 are fields 1, 2 and 3 with wire type 2 (1<<3|2, 2<<3|2, 3<<3|2). When a tag
      // repeats, the last string read wins.
      case MERGE_FROM_STREAM: {
        com.google.c.i input =
            (com.google.c.i) arg0;
        s extensionRegistry =
            (s) arg1;
        boolean done = false;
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
              // Placing the default label before these cases does not change matching; Java
              // compares every case label first.
              case 10: {
                String s = input.l();

                email_ = s;
                break;
              }
              case 18: {
                String s = input.l();

                personal_ = s;
                break;
              }
              case 26: {
                String s = input.l();

                description_ = s;
                break;
              }
            }
          } catch (ac e) {
            // Both failure kinds leave as a RuntimeException: an ac after e.a(this), and an
            // IOException after being wrapped in an ac with its message.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
      }
      // Also reached when the MERGE_FROM_STREAM loop ends, because that case has no return and
      // falls through to this one.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class, combined with the volatile PARSER field, creates at
        // most one v.b_2 even when first calls race.
        if (PARSER == null) {    synchronized (Alias.class) {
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


  /**
   * The shared empty Alias, returned by getDefaultInstance and used as the starting point for
   * builders and parsing.
   */
  private static final Alias DEFAULT_INSTANCE;
  private static volatile am<Alias> PARSER;

  public static Alias getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {    DEFAULT_INSTANCE = new Alias();
    // makeImmutable() runs once at class load, before the default can be handed out.
    DEFAULT_INSTANCE.makeImmutable();
  }


  /**
   * Asks the default instance for its parser, which comes from the GET_PARSER case.
   */
  public static am<Alias> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Getters read the wrapped instance directly; each setter and clear method calls copyOnWrite()
   * first, then the private method of the same name, and returns this for chaining.
   */
  public static final class  Builder extends
      v.a_2<
          Alias, Builder> implements
      AliasOrBuilder {
    // Construct using astro.account.Alias.newBuilder()
    private Builder() {
      // The builder starts out wrapping DEFAULT_INSTANCE.
      super(DEFAULT_INSTANCE);
    }


    public String getEmail() {
      return instance.getEmail();
    }
    public com.google.c.h
        getEmailBytes() {
      return instance.getEmailBytes();
    }
    public Builder setEmail(
        String value) {
      copyOnWrite();
      instance.setEmail(value);
      return this;
    }
    public Builder clearEmail() {
      copyOnWrite();
      instance.clearEmail();
      return this;
    }
    public Builder setEmailBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setEmailBytes(value);
      return this;
    }

    public String getPersonal() {
      return instance.getPersonal();
    }
    public com.google.c.h
        getPersonalBytes() {
      return instance.getPersonalBytes();
    }
    public Builder setPersonal(
        String value) {
      copyOnWrite();
      instance.setPersonal(value);
      return this;
    }
    public Builder clearPersonal() {
      copyOnWrite();
      instance.clearPersonal();
      return this;
    }
    public Builder setPersonalBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setPersonalBytes(value);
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

  }

}
