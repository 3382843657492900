/*
 * Holds a team actor as four string fields (member id, email, name, picture URL) and encodes and
 * decodes them under field numbers 1 to 4. Each field defaults to the empty string, and writeTo
 * and getSerializedSize skip empty fields, so empty and unset look the same once encoded. The
 * nested Builder changes fields by calling copyOnWrite and then the private setter on its held
 * instance. The static parseFrom methods decode input against the shared DEFAULT_INSTANCE.
 * dynamicMethod is the single switch that answers v.k requests: new instances, builders, visiting,
 * stream merging, the default instance and the lazily created parser.
 */
package astro.api.team;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public  final class Actor extends
    v<Actor, Actor.Builder> implements
    ActorOrBuilder {
  /**
   * Every field starts as an empty string rather than null, because writeTo, getSerializedSize and
   * VISIT call isEmpty() on them; the setters below refuse null to keep this true.
   */
  private Actor() {
    memberId_ = "";
    email_ = "";
    name_ = "";
    pictureUrl_ = "";
  }
  /**
   * Field numbers 1 to 4 match the tags written by writeTo and matched in MERGE_FROM_STREAM, where
   * each tag is the number shifted left three bits plus 2.
   */
  public static final int MEMBER_ID_FIELD_NUMBER = 1;
  private String memberId_;
  /**
   * <code>string member_id = 1;</code>
   */

  @Override
  public String getMemberId() {
    return memberId_;
  }
  /**
   * <code>string member_id = 1;</code>
   */

  @Override
  public com.google.c.h
      getMemberIdBytes() {
    // The h form is rebuilt from the stored String on each call; no byte form is kept.
    return com.google.c.h.a(memberId_);
  }
  /**
   * <code>string member_id = 1;</code>
   */
  private void setMemberId(
      String value) {
    // Null is rejected before the assignment, so the field keeps its previous value and never
    // becomes null.
    if (value == null) {
    throw new NullPointerException();
  }

    memberId_ = value;
  }
  /**
   * <code>string member_id = 1;</code>
   */
  private void clearMemberId() {

    // Resets to the default instance's value, the empty string set by its constructor, which
    // writeTo then omits.
    memberId_ = getDefaultInstance().getMemberId();
  }
  /**
   * <code>string member_id = 1;</code>
   */
  private void setMemberIdBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
    // The check runs before value.c(), so the field is assigned only after checkByteStringIsUtf8
    // returns.
    checkByteStringIsUtf8(value);
    memberId_ = value.c();
  }

  public static final int EMAIL_FIELD_NUMBER = 2;
  private String email_;
  /**
   * <code>string email = 2;</code>
   */

  @Override
  public String getEmail() {
    return email_;
  }
  /**
   * <code>string email = 2;</code>
   */

  @Override
  public com.google.c.h
      getEmailBytes() {
    return com.google.c.h.a(email_);
  }
  /**
   * <code>string email = 2;</code>
   */
  private void setEmail(
      String value) {
    // Same null rule as setMemberId: the field is left unchanged.
    if (value == null) {
    throw new NullPointerException();
  }

    email_ = value;
  }
  /**
   * <code>string email = 2;</code>
   */
  private void clearEmail() {

    email_ = getDefaultInstance().getEmail();
  }
  /**
   * <code>string email = 2;</code>
   */
  private void setEmailBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
    checkByteStringIsUtf8(value);
    email_ = value.c();
  }

  public static final int NAME_FIELD_NUMBER = 3;
  private String name_;
  /**
   * <code>string name = 3;</code>
   */

  @Override
  public String getName() {
    return name_;
  }
  /**
   * <code>string name = 3;</code>
   */

  @Override
  public com.google.c.h
      getNameBytes() {
    return com.google.c.h.a(name_);
  }
  /**
   * <code>string name = 3;</code>
   */
  private void setName(
      String value) {
    // Same null rule as setMemberId.
    if (value == null) {
      throw new NullPointerException();
    }

    name_ = value;
  }
  /**
   * <code>string name = 3;</code>
   */
  private void clearName() {

    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>string name = 3;</code>
   */
  private void setNameBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
    checkByteStringIsUtf8(value);
    name_ = value.c();
  }

  public static final int PICTURE_URL_FIELD_NUMBER = 4;
  private String pictureUrl_;
  /**
   * <code>string picture_url = 4;</code>
   */

  @Override
  public String getPictureUrl() {
    return pictureUrl_;
  }
  /**
   * <code>string picture_url = 4;</code>
   */

  @Override
  public com.google.c.h
      getPictureUrlBytes() {
    return com.google.c.h.a(pictureUrl_);
  }
  /**
   * <code>string picture_url = 4;</code>
   */
  private void setPictureUrl(
      String value) {
    // Same null rule as setMemberId.
    if (value == null) {
    throw new NullPointerException();
  }

    pictureUrl_ = value;
  }
  /**
   * <code>string picture_url = 4;</code>
   */
  private void clearPictureUrl() {

    pictureUrl_ = getDefaultInstance().getPictureUrl();
  }
  /**
   * <code>string picture_url = 4;</code>
   */
  private void setPictureUrlBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
    checkByteStringIsUtf8(value);
    pictureUrl_ = value.c();
  }

  @Override
  public void writeTo(com.google.c.j output)
                      throws IOException {
    // Fields are written in ascending field-number order and only when non-empty, so an Actor
    // whose fields are all empty writes zero bytes.
    if (!memberId_.isEmpty()) {
      output.a(1, getMemberId());
    }
    if (!email_.isEmpty()) {
      output.a(2, getEmail());
    }
    if (!name_.isEmpty()) {
      output.a(3, getName());
    }
    if (!pictureUrl_.isEmpty()) {
      output.a(4, getPictureUrl());
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until the first call; after that the cached sum is returned, so
    // it stays accurate only while no field changes after that call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each term uses the same field number and emptiness test as writeTo, so the two methods must
    // change together.
    if (!memberId_.isEmpty()) {
      size += com.google.c.j
        .b(1, getMemberId());
    }
    if (!email_.isEmpty()) {
      size += com.google.c.j
        .b(2, getEmail());
    }
    if (!name_.isEmpty()) {
      size += com.google.c.j
        .b(3, getName());
    }
    if (!pictureUrl_.isEmpty()) {
      size += com.google.c.j
        .b(4, getPictureUrl());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Actor parseFrom(
      com.google.c.h data)
      throws ac {
    // All parseFrom overloads hand DEFAULT_INSTANCE to the inherited v.parseFrom and differ only
    // in input source and optional registry s; the h and byte[] forms declare ac, the stream forms
    // IOException.
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Actor parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Actor parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Actor parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Actor parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Actor parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Actor parseDelimitedFrom(InputStream input)
      throws IOException {
    // Uses the inherited parseDelimitedFrom instead of v.parseFrom, again with DEFAULT_INSTANCE as
    // the prototype.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Actor parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Actor parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Actor parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from DEFAULT_INSTANCE, so every field of the new builder begins empty.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Actor prototype) {
    // The prototype's fields are merged onto a fresh builder through mergeFrom.
    return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  /**
   * Getters read the held instance directly; each mutator calls copyOnWrite before changing
   * instance and returns this so calls can be chained.
   */
  public static final class Builder extends
      v.a_2<
        Actor, Builder> implements
      ActorOrBuilder {
    // Construct using astro.api.team.Actor.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>string member_id = 1;</code>
     */
    @Override

    public String getMemberId() {
      return instance.getMemberId();
    }
    /**
     * <code>string member_id = 1;</code>
     */
    @Override

    public com.google.c.h
        getMemberIdBytes() {
      return instance.getMemberIdBytes();
    }
    /**
     * <code>string member_id = 1;</code>
     */
    public Builder setMemberId(
        String value) {
      // Every Builder mutator calls copyOnWrite before touching instance; keep that order in any
      // mutator added here.
      copyOnWrite();
      // A null value throws NullPointerException from Actor.setMemberId after copyOnWrite has
      // already run.
      instance.setMemberId(value);
      return this;
    }
    /**
     * <code>string member_id = 1;</code>
     */
    public Builder clearMemberId() {
      copyOnWrite();
      instance.clearMemberId();
      return this;
    }
    /**
     * <code>string member_id = 1;</code>
     */
    public Builder setMemberIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setMemberIdBytes(value);
      return this;
    }

    /**
     * <code>string email = 2;</code>
     */
    @Override

    public String getEmail() {
      return instance.getEmail();
    }
    /**
     * <code>string email = 2;</code>
     */
    @Override

    public com.google.c.h
        getEmailBytes() {
      return instance.getEmailBytes();
    }
    /**
     * <code>string email = 2;</code>
     */
    public Builder setEmail(
        String value) {
      copyOnWrite();
      // Null is refused here exactly as in setMemberId.
      instance.setEmail(value);
      return this;
    }
    /**
     * <code>string email = 2;</code>
     */
    public Builder clearEmail() {
      copyOnWrite();
      instance.clearEmail();
      return this;
    }
    /**
     * <code>string email = 2;</code>
     */
    public Builder setEmailBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setEmailBytes(value);
      return this;
    }

    /**
     * <code>string name = 3;</code>
     */
    @Override

    public String getName() {
      return instance.getName();
    }
    /**
     * <code>string name = 3;</code>
     */
    @Override

    public com.google.c.h
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <code>string name = 3;</code>
     */
    public Builder setName(
        String value) {
      copyOnWrite();
      // Null is refused here exactly as in setMemberId.
      instance.setName(value);
      return this;
    }
    /**
     * <code>string name = 3;</code>
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <code>string name = 3;</code>
     */
    public Builder setNameBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <code>string picture_url = 4;</code>
     */
    @Override

    public String getPictureUrl() {
      return instance.getPictureUrl();
    }
    /**
     * <code>string picture_url = 4;</code>
     */
    @Override

    public com.google.c.h
        getPictureUrlBytes() {
      return instance.getPictureUrlBytes();
    }
    /**
     * <code>string picture_url = 4;</code>
     */
    public Builder setPictureUrl(
        String value) {
      copyOnWrite();
      // Null is refused here exactly as in setMemberId.
      instance.setPictureUrl(value);
      return this;
    }
    /**
     * <code>string picture_url = 4;</code>
     */
    public Builder clearPictureUrl() {
      copyOnWrite();
      instance.clearPictureUrl();
      return this;
    }
    /**
     * <code>string picture_url = 4;</code>
     */
    public Builder setPictureUrlBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setPictureUrlBytes(value);
      return this;
    }
  }

  /** Dynamically invokes a method on the prototype instance. */
  @Override
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    Object result = this;
    // Each v.k case answers one request; a value without a case reaches the
    // UnsupportedOperationException at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh Actor with empty fields, not DEFAULT_INSTANCE, so the caller gets an instance it
        // can fill in.
        return new Actor();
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
      case VISIT: {
        // arg0 is the visitor and arg1 the other Actor; for each field, both presence flags are
        // "non-empty", so an empty string counts as absent, and the visitor's result replaces this
        // field.
        v.l visitor = (v.l) arg0;
        Actor other = (Actor) arg1;
        memberId_ = visitor.a(
            !memberId_.isEmpty(), memberId_,
            !other.memberId_.isEmpty(), other.memberId_);
        email_ = visitor.a(
            !email_.isEmpty(), email_,
            !other.email_.isEmpty(), other.email_);
        name_ = visitor.a(
            !name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        pictureUrl_ = visitor.a(
            !pictureUrl_.isEmpty(), pictureUrl_,
            !other.pictureUrl_.isEmpty(), other.pictureUrl_);
        if (visitor == v.j.a) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        // arg0 is the input and arg1 the registry; the loop reads tags until it sees tag 0 or
        // input.b(t) returns false.
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        boolean done = false;
        while (!done) {
          try {
            int t = input.a();
            switch (t) {
              case 0: {
                done = true;
                break;
              }
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10); likewise 18, 26 and 34 are
              // fields 2, 3 and 4. A repeated tag overwrites the field, so its last occurrence
              // wins.
              case 10: {
                String s = input.l();

                memberId_ = s;
                break;
              }
              case 18: {
                String s = input.l();

                email_ = s;
                break;
              }
              case 26: {
                String s = input.l();

                name_ = s;
                break;
              }
              case 34: {
                String s = input.l();

                pictureUrl_ = s;
                break;
              }
              default: {
                // Any tag not listed, such as a field this class lacks, goes to input.b(t);
                // parsing continues only while that returns true.
                if (!input.b(t)) {
                  done = true;
                }
                break;
              }
            }
          } catch (ac e) {
            // ac errors get this partly merged message through e.a(this) and are rethrown
            // unchecked, since dynamicMethod declares no checked exceptions.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            // Other IOExceptions are first wrapped in an ac with the same message, so both failure
            // paths reach the caller in the same form.
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return after its loop and falls through to here, so a completed
      // merge returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // PARSER is volatile, so the lock is taken only while it is still null, and the second
        // null check inside the lock means at most one v.b_2 is created.
        if (PARSER == null) {    synchronized (Actor.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<Actor>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final Actor DEFAULT_INSTANCE;
  static {
    // Created by the constructor, so all fields are empty, and makeImmutable runs in the static
    // initializer before getDefaultInstance can hand it out.
    DEFAULT_INSTANCE = new Actor();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Actor getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Null until the GET_PARSER case first fills it.
   */
  private static volatile am<Actor> PARSER;

  public static am<Actor> parser() {
    // PARSER is not read directly here because it stays null until the GET_PARSER case has run.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
