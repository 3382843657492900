/*
 * Holds the four string fields of a mailbox creation request (account ID, team ID, name and
 * description) in an immutable message, and moves them to and from a tagged binary form. Builder
 * changes go through copyOnWrite() and then through the private setters of the instance the
 * builder wraps. The base class reaches parsing, merging and builder creation through
 * dynamicMethod, which answers each operation by case. Fields start at "" and writeTo and
 * getSerializedSize skip empty strings, so an unset field and one set to "" look the same and add
 * nothing to the output.
 */
package astro.api.team;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class CreateMailboxRequest extends v<CreateMailboxRequest, CreateMailboxRequest.Builder> implements CreateMailboxRequestOrBuilder {
  /**
   * Shared instance with every field "", built once in the static block; newBuilder,
   * getDefaultInstance, the parse methods and the clear methods all start from it.
   */
  private static final CreateMailboxRequest DEFAULT_INSTANCE;
  /**
   * Field numbers passed to writeTo and getSerializedSize; each one matches a parse tag in
   * MERGE_FROM_STREAM, e.g. field 1 with tag 10.
   */
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  /**
   * The constructor starts it at "" and every setter rejects null, since writeTo and
   * getSerializedSize call isEmpty() on it.
   */
  private String accountId_;
  public static final int TEAM_ID_FIELD_NUMBER = 2;
  private String teamId_;
  public static final int NAME_FIELD_NUMBER = 3;
  private String name_;
  public static final int DESCRIPTION_FIELD_NUMBER = 4;
  private String description_;
  /**
   * Created lazily in GET_PARSER; volatile so that, under double-checked locking, a thread that
   * sees it non-null also sees the fully built object.
   */
  private static volatile am<CreateMailboxRequest> PARSER;

  /**
   * Getters read the wrapped instance directly; each setter or clear calls copyOnWrite() first,
   * then the private method on the instance, and returns this for chaining.
   */
  public static final class Builder extends v.a_2<CreateMailboxRequest, Builder> implements astro.api.team.CreateMailboxRequestOrBuilder {
    /**
     * Private, so the NEW_BUILDER case of dynamicMethod is the only place in this file that makes
     * one; it wraps DEFAULT_INSTANCE.
     */
    private Builder() {
      super(CreateMailboxRequest.DEFAULT_INSTANCE);
    }

    public String getAccountId() {
      return this.instance.getAccountId();
    }

    public com.google.c.h getAccountIdBytes() {
      return this.instance.getAccountIdBytes();
    }

    /**
     * A null value throws NullPointerException from the private setter, after copyOnWrite() has
     * already run.
     */
    public Builder setAccountId(String value) {
      copyOnWrite();
      ((CreateMailboxRequest) this.instance).setAccountId(value);
      return this;
    }

    public Builder clearAccountId() {
      copyOnWrite();
      ((CreateMailboxRequest) this.instance).clearAccountId();
      return this;
    }

    /**
     * The bytes must pass checkByteStringIsUtf8 in the private setter before they are kept as a
     * String.
     */
    public Builder setAccountIdBytes(com.google.c.h value) {
      copyOnWrite();
      ((CreateMailboxRequest) this.instance).setAccountIdBytes(value);
      return this;
    }

    public String getTeamId() {
      return this.instance.getTeamId();
    }

    public com.google.c.h getTeamIdBytes() {
      return this.instance.getTeamIdBytes();
    }

    public Builder setTeamId(String value) {
      copyOnWrite();
      ((CreateMailboxRequest) this.instance).setTeamId(value);
      return this;
    }

    public Builder clearTeamId() {
      copyOnWrite();
      ((CreateMailboxRequest) this.instance).clearTeamId();
      return this;
    }

    public Builder setTeamIdBytes(com.google.c.h value) {
      copyOnWrite();
      ((CreateMailboxRequest) this.instance).setTeamIdBytes(value);
      return this;
    }

    public String getName() {
      return this.instance.getName();
    }

    public com.google.c.h getNameBytes() {
      return this.instance.getNameBytes();
    }

    public Builder setName(String value) {
      copyOnWrite();
      ((CreateMailboxRequest) this.instance).setName(value);
      return this;
    }

    public Builder clearName() {
      copyOnWrite();
      ((CreateMailboxRequest) this.instance).clearName();
      return this;
    }

    public Builder setNameBytes(com.google.c.h value) {
      copyOnWrite();
      ((CreateMailboxRequest) this.instance).setNameBytes(value);
      return this;
    }

    public String getDescription() {
      return this.instance.getDescription();
    }

    public com.google.c.h getDescriptionBytes() {
      return this.instance.getDescriptionBytes();
    }

    public Builder setDescription(String value) {
      copyOnWrite();
      ((CreateMailboxRequest) this.instance).setDescription(value);
      return this;
    }

    public Builder clearDescription() {
      copyOnWrite();
      ((CreateMailboxRequest) this.instance).clearDescription();
      return this;
    }

    public Builder setDescriptionBytes(com.google.c.h value) {
      copyOnWrite();
      ((CreateMailboxRequest) this.instance).setDescriptionBytes(value);
      return this;
    }
  }

  /**
   * Single entry point the base class calls per operation; arg0 and arg1 change meaning by case: a
   * visitor and another message for VISIT, an input and an extension registry for
   * MERGE_FROM_STREAM.
   */
  protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new CreateMailboxRequest();
      case IS_INITIALIZED:
        return DEFAULT_INSTANCE;
      // Nothing to freeze here, because every field holds an immutable String.
      case MAKE_IMMUTABLE:
        return null;
      case NEW_BUILDER:
        return new Builder();
      // Each field is passed to visitor.a with a presence flag for each side, a string counting as
      // present when non-empty, and the returned value replaces this message's field.
      case VISIT:
        v.l visitor = (v.l) arg0;
        CreateMailboxRequest other = (CreateMailboxRequest) arg1;
        this.accountId_ = visitor.a(!this.accountId_.isEmpty(), this.accountId_, !other.accountId_.isEmpty(), other.accountId_);
        this.teamId_ = visitor.a(!this.teamId_.isEmpty(), this.teamId_, !other.teamId_.isEmpty(), other.teamId_);
        this.name_ = visitor.a(!this.name_.isEmpty(), this.name_, !other.name_.isEmpty(), other.name_);
        this.description_ = visitor.a(!this.description_.isEmpty(), this.description_, !other.description_.isEmpty(), other.description_);
        if (visitor == v.j.a) {
          return this;
        }
        return this;
      case MERGE_FROM_STREAM:
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        boolean done = false;
        // Loops until tag 0 or until input.b(tag) returns false. Each known tag is the field
        // number times 8 plus 2, so 10, 18, 26 and 34 are fields 1 to 4. A repeated tag simply
        // overwrites the field, so its last occurrence wins.
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10:
                this.accountId_ = input.l();
                break;
              case 18:
                this.teamId_ = input.l();
                break;
              case 26:
                this.name_ = input.l();
                break;
              case 34:
                this.description_ = input.l();
                break;
              // Any tag not listed goes to input.b, and a false result ends the loop.
              default:
                if (!input.b(tag)) {
                  done = true;
                }
                break;
            }
          } catch (ac e) {
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(new ac(e.getMessage()).a(this));
          }
        }
        // Once parsing ends, falls through to return the default instance.
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      // Double-checked locking: the outer test skips the lock once PARSER exists, and the inner
      // test stops two threads that both saw null from each making one.
      case GET_PARSER:
        if (PARSER == null) {
          synchronized (CreateMailboxRequest.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      default:
        throw new UnsupportedOperationException();
    }
  }

  /**
   * Null is rejected here so that later isEmpty() calls in writeTo, getSerializedSize and VISIT
   * cannot fail on this field.
   */
  private void setAccountId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.accountId_ = value;
  }

  /**
   * The default instance holds "", so a cleared field is omitted on write.
   */
  private void clearAccountId() {
    this.accountId_ = getDefaultInstance().getAccountId();
  }

  /**
   * If checkByteStringIsUtf8 throws, the old value stays, since the assignment comes after the
   * check.
   */
  private void setAccountIdBytes(com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    this.accountId_ = value.c();
  }

  /**
   * Same null rule as the account ID setter; the team ID, name and description setters below keep
   * the same checks and order.
   */
  private void setTeamId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.teamId_ = value;
  }

  private void clearTeamId() {
    this.teamId_ = getDefaultInstance().getTeamId();
  }

  private void setTeamIdBytes(com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    this.teamId_ = value.c();
  }

  private void setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.name_ = value;
  }

  private void clearName() {
    this.name_ = getDefaultInstance().getName();
  }

  private void setNameBytes(com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    this.name_ = value.c();
  }

  private void setDescription(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.description_ = value;
  }

  private void clearDescription() {
    this.description_ = getDefaultInstance().getDescription();
  }

  private void setDescriptionBytes(com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    this.description_ = value.c();
  }

  /**
   * All four fields start at "", the value that writeTo and getSerializedSize treat as absent.
   */
  private CreateMailboxRequest() {
    this.accountId_ = "";
    this.teamId_ = "";
    this.name_ = "";
    this.description_ = "";
  }

  /**
   * Writes fields in ascending number order and leaves out empty ones; a request with only the
   * name "ops" set writes field 3 alone.
   */
  public void writeTo(com.google.c.j output) throws IOException {
    if (!this.accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (!this.teamId_.isEmpty()) {
      output.a(2, getTeamId());
    }
    if (!this.name_.isEmpty()) {
      output.a(3, getName());
    }
    if (!this.description_.isEmpty()) {
      output.a(4, getDescription());
    }
  }

  /**
   * memoizedSerializedSize holds -1 until the first call, which stores the sum of
   * com.google.c.j.b(number, value) over non-empty fields; later calls return the stored sum.
   */
  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if (!this.accountId_.isEmpty()) {
      // Assigning instead of adding gives the same total, since size is still 0 for the first
      // field.
      size = 0 + com.google.c.j.b(1, getAccountId());
    }
    if (!this.teamId_.isEmpty()) {
      size += com.google.c.j.b(2, getTeamId());
    }
    if (!this.name_.isEmpty()) {
      size += com.google.c.j.b(3, getName());
    }
    if (!this.description_.isEmpty()) {
      size += com.google.c.j.b(4, getDescription());
    }
    this.memoizedSerializedSize = size;
    return size;
  }

  public String getAccountId() {
    return this.accountId_;
  }

  /**
   * Calls com.google.c.h.a on the string at each request; this class keeps no bytes form of the
   * field.
   */
  public com.google.c.h getAccountIdBytes() {
    return com.google.c.h.a(this.accountId_);
  }

  public String getTeamId() {
    return this.teamId_;
  }

  public com.google.c.h getTeamIdBytes() {
    return com.google.c.h.a(this.teamId_);
  }

  public String getName() {
    return this.name_;
  }

  public com.google.c.h getNameBytes() {
    return com.google.c.h.a(this.name_);
  }

  public String getDescription() {
    return this.description_;
  }

  public com.google.c.h getDescriptionBytes() {
    return com.google.c.h.a(this.description_);
  }

  /**
   * Every parseFrom overload passes DEFAULT_INSTANCE to the base class; the com.google.c.h and
   * byte-array forms declare ac, the stream forms IOException.
   */
  public static CreateMailboxRequest parseFrom(com.google.c.h data) throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static CreateMailboxRequest parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static CreateMailboxRequest parseFrom(byte[] data) throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static CreateMailboxRequest parseFrom(byte[] data, s extensionRegistry) throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static CreateMailboxRequest parseFrom(InputStream input) throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static CreateMailboxRequest parseFrom(InputStream input, s extensionRegistry) throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static CreateMailboxRequest parseDelimitedFrom(InputStream input) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static CreateMailboxRequest parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static CreateMailboxRequest parseFrom(com.google.c.i input) throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static CreateMailboxRequest parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from DEFAULT_INSTANCE, so a fresh builder has all four fields empty.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * An empty builder has prototype merged into it, so it starts with prototype's values.
   */
  public static Builder newBuilder(CreateMailboxRequest prototype) {
    return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  public static CreateMailboxRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static am<CreateMailboxRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  static {
    // Runs when the class loads, before any builder or parser here can be made, and
    // makeImmutable() is called on the shared instance once.
    DEFAULT_INSTANCE = new CreateMailboxRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }
}
