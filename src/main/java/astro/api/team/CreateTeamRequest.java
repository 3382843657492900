/*
 * Holds the three string fields of a team creation request (account ID, name and description) in
 * an immutable message and moves them to and from a tagged binary form. Builder changes call
 * copyOnWrite() and then the private setters of the wrapped instance. The base class reaches
 * parsing, merging and builder creation through dynamicMethod, one case per operation. Name is
 * field 2 and description field 3 here, so their numbers differ from those of the same fields in
 * the mailbox request.
 */
package astro.api.team;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class CreateTeamRequest extends v<CreateTeamRequest, CreateTeamRequest.Builder> implements CreateTeamRequestOrBuilder {
  /**
   * Shared all-"" instance made in the static block; builders, parse methods and clear methods
   * start from it.
   */
  private static final CreateTeamRequest DEFAULT_INSTANCE;
  /**
   * Field numbers used by writeTo and getSerializedSize; parse tags are number times 8 plus 2,
   * e.g. field 3 with tag 26.
   */
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  /**
   * The constructor starts it at "" and setters reject null, because writeTo and getSerializedSize
   * call isEmpty() on it.
   */
  private String accountId_;
  public static final int NAME_FIELD_NUMBER = 2;
  private String name_;
  public static final int DESCRIPTION_FIELD_NUMBER = 3;
  private String description_;
  /**
   * Lazily created under the class lock; volatile so the unlocked null test sees a fully built
   * parser.
   */
  private static volatile am<CreateTeamRequest> PARSER;

  /**
   * Getters read the wrapped instance; setters and clears call copyOnWrite() first, then the
   * private method, and return this for chaining.
   */
  public static final class Builder extends v.a_2<CreateTeamRequest, Builder> implements astro.api.team.CreateTeamRequestOrBuilder {
    private Builder() {
      super(CreateTeamRequest.DEFAULT_INSTANCE);
    }

    public String getAccountId() {
      return this.instance.getAccountId();
    }

    public com.google.c.h getAccountIdBytes() {
      return this.instance.getAccountIdBytes();
    }

    /**
     * A null value throws from the private setter after copyOnWrite() has already run.
     */
    public Builder setAccountId(String value) {
      copyOnWrite();
      ((CreateTeamRequest) this.instance).setAccountId(value);
      return this;
    }

    public Builder clearAccountId() {
      copyOnWrite();
      ((CreateTeamRequest) this.instance).clearAccountId();
      return this;
    }

    /**
     * The bytes must pass checkByteStringIsUtf8 in the private setter before they are kept.
     */
    public Builder setAccountIdBytes(com.google.c.h value) {
      copyOnWrite();
      ((CreateTeamRequest) this.instance).setAccountIdBytes(value);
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
      ((CreateTeamRequest) this.instance).setName(value);
      return this;
    }

    public Builder clearName() {
      copyOnWrite();
      ((CreateTeamRequest) this.instance).clearName();
      return this;
    }

    public Builder setNameBytes(com.google.c.h value) {
      copyOnWrite();
      ((CreateTeamRequest) this.instance).setNameBytes(value);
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
      ((CreateTeamRequest) this.instance).setDescription(value);
      return this;
    }

    public Builder clearDescription() {
      copyOnWrite();
      ((CreateTeamRequest) this.instance).clearDescription();
      return this;
    }

    public Builder setDescriptionBytes(com.google.c.h value) {
      copyOnWrite();
      ((CreateTeamRequest) this.instance).setDescriptionBytes(value);
      return this;
    }
  }

  /**
   * Entry point the base class calls per operation; arg0 and arg1 change meaning by case, as
   * visitor and other message for VISIT or input and registry for MERGE_FROM_STREAM.
   */
  protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new CreateTeamRequest();
      case IS_INITIALIZED:
        return DEFAULT_INSTANCE;
      // Nothing to freeze, as every field is an immutable String.
      case MAKE_IMMUTABLE:
        return null;
      case NEW_BUILDER:
        return new Builder();
      // Each field goes through visitor.a with a non-empty flag for each side, and the returned
      // value replaces this message's field.
      case VISIT:
        v.l visitor = (v.l) arg0;
        CreateTeamRequest other = (CreateTeamRequest) arg1;
        this.accountId_ = visitor.a(!this.accountId_.isEmpty(), this.accountId_, !other.accountId_.isEmpty(), other.accountId_);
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
        // Tags 10, 18 and 26 are fields 1, 2 and 3; the loop ends on tag 0 or when input.b(tag)
        // returns false for an unlisted tag. A repeated tag overwrites, so its last value wins.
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
                this.name_ = input.l();
                break;
              case 26:
                this.description_ = input.l();
                break;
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
      // The inner null test under the lock keeps two racing threads from each making a parser.
      case GET_PARSER:
        if (PARSER == null) {
          synchronized (CreateTeamRequest.class) {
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
   * Null is rejected so that no later isEmpty() call on this field can fail; the name and
   * description setters follow the same rule.
   */
  private void setAccountId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.accountId_ = value;
  }

  /**
   * Copies "" from the default instance, so the cleared field is left out on write.
   */
  private void clearAccountId() {
    this.accountId_ = getDefaultInstance().getAccountId();
  }

  /**
   * If checkByteStringIsUtf8 throws, the field keeps its old value, since the assignment comes
   * last.
   */
  private void setAccountIdBytes(com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    this.accountId_ = value.c();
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
   * Every field starts at "", which writeTo and getSerializedSize treat as absent.
   */
  private CreateTeamRequest() {
    this.accountId_ = "";
    this.name_ = "";
    this.description_ = "";
  }

  /**
   * Writes in field-number order and skips empty strings; with only the description set, just
   * field 3 is written.
   */
  public void writeTo(com.google.c.j output) throws IOException {
    if (!this.accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (!this.name_.isEmpty()) {
      output.a(2, getName());
    }
    if (!this.description_.isEmpty()) {
      output.a(3, getDescription());
    }
  }

  /**
   * -1 in memoizedSerializedSize means not yet computed; the first call stores the sum over
   * non-empty fields for later calls.
   */
  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if (!this.accountId_.isEmpty()) {
      // Plain assignment matches adding, since size is still 0 here.
      size = 0 + com.google.c.j.b(1, getAccountId());
    }
    if (!this.name_.isEmpty()) {
      size += com.google.c.j.b(2, getName());
    }
    if (!this.description_.isEmpty()) {
      size += com.google.c.j.b(3, getDescription());
    }
    this.memoizedSerializedSize = size;
    return size;
  }

  public String getAccountId() {
    return this.accountId_;
  }

  /**
   * Calls com.google.c.h.a on each request; no bytes form of the field is stored.
   */
  public com.google.c.h getAccountIdBytes() {
    return com.google.c.h.a(this.accountId_);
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
   * All parseFrom overloads pass DEFAULT_INSTANCE to the base class; the byte forms declare ac,
   * the stream forms IOException.
   */
  public static CreateTeamRequest parseFrom(com.google.c.h data) throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static CreateTeamRequest parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static CreateTeamRequest parseFrom(byte[] data) throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static CreateTeamRequest parseFrom(byte[] data, s extensionRegistry) throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static CreateTeamRequest parseFrom(InputStream input) throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static CreateTeamRequest parseFrom(InputStream input, s extensionRegistry) throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static CreateTeamRequest parseDelimitedFrom(InputStream input) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static CreateTeamRequest parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static CreateTeamRequest parseFrom(com.google.c.i input) throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static CreateTeamRequest parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * A fresh builder starts with all three fields empty.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Merges prototype into an empty builder, so the builder begins with prototype's values.
   */
  public static Builder newBuilder(CreateTeamRequest prototype) {
    return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  public static CreateTeamRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static am<CreateTeamRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  static {
    // Runs at class load, before any builder or parser can exist, and makes the shared instance
    // immutable once.
    DEFAULT_INSTANCE = new CreateTeamRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }
}
