/*
 * Holds an update request with two string ids (fields 1 and 2) and two sub-messages, name and
 * description (fields 3 and 4). Instances cannot be changed through their public API, because
 * every setter, merger and clearer is private. Changes go through the nested Builder, which calls
 * copyOnWrite and then forwards to those private methods on its instance. writeTo and
 * getSerializedSize emit a field only when its string is non-empty or its sub-message is non-null,
 * and the size is cached after the first count. Every static parse entry point hands
 * DEFAULT_INSTANCE to the base class, whose dynamicMethod supplies new instances, builders,
 * visitor merging, stream decoding and a lazily built parser.
 */
package astro.api.team;

public final class UpdateTeamRequest extends com.google.c.v<UpdateTeamRequest, UpdateTeamRequest.Builder> implements
    UpdateTeamRequestOrBuilder {
  /**
   * The strings start as "" rather than null, so the isEmpty calls in writeTo, getSerializedSize
   * and VISIT need no null check. The two sub-message fields stay null, which is how "unset" is
   * recorded for them.
   */
  private UpdateTeamRequest() {
    accountId_ = "";
    teamId_ = "";
  }
  /**
   * These numbers must match the ones passed to output.a and j.b/j.c in writeTo and
   * getSerializedSize, and the tags decoded in MERGE_FROM_STREAM.
   */
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  private java.lang.String accountId_;
  /**
   * <code>optional string account_id = 1;</code>
   */
  public java.lang.String getAccountId() {
    return accountId_;
  }
  /**
   * <code>optional string account_id = 1;</code>
   */
  public com.google.c.h
      getAccountIdBytes() {
    return com.google.c.h.a(accountId_);
  }
  /**
   * <code>optional string account_id = 1;</code>
   */
  private void setAccountId(
      java.lang.String value) {
    // Rejecting null keeps accountId_ non-null on this path, which the isEmpty checks elsewhere
    // rely on.
    if (value == null) {
    throw new NullPointerException();
  }
  
    accountId_ = value;
  }
  /**
   * <code>optional string account_id = 1;</code>
   */
  private void clearAccountId() {
    
    // The default instance was built with "", so this resets the id to empty. An empty id is then
    // left out of writeTo exactly as if it had never been set.
    accountId_ = getDefaultInstance().getAccountId();
  }
  /**
   * <code>optional string account_id = 1;</code>
   */
  private void setAccountIdBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // The UTF-8 check runs before the assignment, so bytes that fail it leave the previous
  // accountId_ in place.
  checkByteStringIsUtf8(value);
    accountId_ = value.c();
  }

  public static final int TEAM_ID_FIELD_NUMBER = 2;
  private java.lang.String teamId_;
  /**
   * <code>optional string team_id = 2;</code>
   */
  public java.lang.String getTeamId() {
    return teamId_;
  }
  /**
   * <code>optional string team_id = 2;</code>
   */
  public com.google.c.h
      getTeamIdBytes() {
    return com.google.c.h.a(teamId_);
  }
  /**
   * <code>optional string team_id = 2;</code>
   */
  private void setTeamId(
      java.lang.String value) {
    // Same guard as setAccountId: teamId_ must stay non-null for the isEmpty checks.
    if (value == null) {
    throw new NullPointerException();
  }
  
    teamId_ = value;
  }
  /**
   * <code>optional string team_id = 2;</code>
   */
  private void clearTeamId() {
    
    teamId_ = getDefaultInstance().getTeamId();
  }
  /**
   * <code>optional string team_id = 2;</code>
   */
  private void setTeamIdBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    // Checked before conversion, as with setAccountIdBytes, so a rejected value does not overwrite
    // teamId_.
    teamId_ = value.c();
  }

  public static final int NAME_FIELD_NUMBER = 3;
  /**
   * null means unset; hasName tests exactly that, because getName never returns null for an unset
   * field.
   */
  private com.google.c.aq name_;
  /**
   * <code>name = 3;</code>
   */
  public boolean hasName() {
    return name_ != null;
  }
  /**
   * <code>name = 3;</code>
   */
  public com.google.c.aq getName() {
    // When unset, the result of aq.c() is returned instead of null, so callers must use hasName to
    // tell an unset name from one explicitly set to that value.
    return name_ == null ? com.google.c.aq.c() : name_;
  }
  /**
   * <code>name = 3;</code>
   */
  private void setName(com.google.c.aq value) {
    if (value == null) {
      throw new NullPointerException();
    }
    name_ = value;
    
    }
  /**
   * <code>name = 3;</code>
   */
  private void setName(
      com.google.c.aq.a_2 builderForValue) {
    name_ = builderForValue.build();
    
  }
  /**
   * <code>name = 3;</code>
   */
  private void mergeName(com.google.c.aq value) {
    // Merging happens only when a name is already held and is not the very object aq.c() returns.
    // Otherwise value simply replaces the field, so merging into an unset name stores value
    // itself.
    if (name_ != null &&
        name_ != com.google.c.aq.c()) {
      name_ =
        com.google.c.aq.a(name_).mergeFrom(value).buildPartial();
    } else {
      name_ = value;
    }
  }
  /**
   * <code>name = 3;</code>
   */
  private void clearName() {  name_ = null;
    
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 4;
  private com.google.c.aq description_;
  /**
   * <code>description = 4;</code>
   */
  public boolean hasDescription() {
    return description_ != null;
  }
  /**
   * <code>description = 4;</code>
   */
  public com.google.c.aq getDescription() {
    return description_ == null ? com.google.c.aq.c() : description_;
  }
  /**
   * <code>description = 4;</code>
   */
  private void setDescription(com.google.c.aq value) {
    if (value == null) {
      throw new NullPointerException();
    }
    description_ = value;
    
    }
  /**
   * <code>description = 4;</code>
   */
  private void setDescription(
      com.google.c.aq.a_2 builderForValue) {
    description_ = builderForValue.build();
    
  }
  /**
   * <code>description = 4;</code>
   */
  private void mergeDescription(com.google.c.aq value) {
    // Same rule as mergeName: merge onto an existing description that is not the aq.c() object,
    // otherwise replace it with value.
    if (description_ != null &&
        description_ != com.google.c.aq.c()) {
      description_ =
        com.google.c.aq.a(description_).mergeFrom(value).buildPartial();
    } else {
      description_ = value;
    }
  }
  /**
   * <code>description = 4;</code>
   */
  private void clearDescription() {  description_ = null;
    
  }

  /**
   * Fields are written in ascending field-number order. The string fields are skipped when empty
   * and the sub-messages when null.
   */
  public void writeTo(com.google.c.j output)
                      throws java.io.IOException {
    // For example, with accountId_ "" and teamId_ "t1", only field 2 is written; a default
    // instance writes nothing.
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (!teamId_.isEmpty()) {
      output.a(2, getTeamId());
    }
    if (name_ != null) {
      output.a(3, getName());
    }
    if (description_ != null) {
      output.a(4, getDescription());
    }
  }

  public int getSerializedSize() {
    // -1 marks "not yet computed". Any other value is returned at once, so the count below runs
    // only once per instance.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!accountId_.isEmpty()) {
      size += com.google.c.j
        .b(1, getAccountId());
    }
    if (!teamId_.isEmpty()) {
      size += com.google.c.j
        .b(2, getTeamId());
    }
    // Presence, not content, decides inclusion. A name set to the aq.c() value is non-null, so
    // field 3 is still counted and written.
    if (name_ != null) {
      size += com.google.c.j
        .c(3, getName());
    }
    if (description_ != null) {
      size += com.google.c.j
        .c(4, getDescription());
    }
    // The cached size is stored only after all four fields have been added, so an early return
    // never sees a partial total.
    memoizedSerializedSize = size;
    return size;
  }

  public static UpdateTeamRequest parseFrom(
      com.google.c.h data)
      throws com.google.c.ac {
    // Each parseFrom overload passes DEFAULT_INSTANCE as the prototype, so the base class reaches
    // this type's decoding through dynamicMethod.
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UpdateTeamRequest parseFrom(
      com.google.c.h data,
      com.google.c.s extensionRegistry)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UpdateTeamRequest parseFrom(byte[] data)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UpdateTeamRequest parseFrom(
      byte[] data,
      com.google.c.s extensionRegistry)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UpdateTeamRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UpdateTeamRequest parseFrom(
      java.io.InputStream input,
      com.google.c.s extensionRegistry)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static UpdateTeamRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // These delimited variants go through the inherited parseDelimitedFrom, again with
    // DEFAULT_INSTANCE as the prototype.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UpdateTeamRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.c.s extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UpdateTeamRequest parseFrom(
      com.google.c.i input)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UpdateTeamRequest parseFrom(
      com.google.c.i input,
      com.google.c.s extensionRegistry)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Every builder starts from the shared default instance; newBuilder(prototype) then merges the
    // given message's fields into it.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UpdateTeamRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
      com.google.c.v.k method,
      java.lang.Object arg0, java.lang.Object arg1) {
    // The base class drives construction, merging, parsing and parser lookup through this switch.
    // Any value it does not handle ends in UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UpdateTeamRequest();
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
        com.google.c.v.l visitor =
            (com.google.c.v.l) arg0;
        UpdateTeamRequest other =
            (UpdateTeamRequest) arg1;
        // The visitor gets a presence flag and the value from both this instance and other for
        // each string field. Non-emptiness is the presence flag, and the sub-messages are passed
        // as their possibly null references.
        accountId_ = visitor.a(
            !accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        teamId_ = visitor.a(
            !teamId_.isEmpty(), teamId_,
            !other.teamId_.isEmpty(), other.teamId_);
        name_ = visitor.a(name_, other.name_);
        description_ = visitor.a(description_, other.description_);
        if (visitor == com.google.c.v.j.a) {
          
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input =
            (com.google.c.i) arg0;
        com.google.c.s extensionRegistry =
            (com.google.c.s) arg1;
        boolean done = false;
        // Fields are read tag by tag until tag 0 or a tag the input refuses to handle. Later
        // occurrences of a string field overwrite earlier ones.
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags go to input.b. A false return stops the loop, just as tag 0 does.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              // Under the protobuf wire format, tag 10 is field 1 shifted left three bits plus
              // wire type 2 (length-delimited). Likewise 18, 26 and 34 are fields 2, 3 and 4.
              case 10: {
                java.lang.String s = input.l();
                accountId_ = s;
                break;
              }
              case 18: {
                java.lang.String s = input.l();
                teamId_ = s;
                break;
              }
              case 26: {
                // If a name was already read, the new one is merged onto a builder of the old one.
                // For example, two field-3 entries on the wire combine into one name instead of
                // the second replacing the first.
                com.google.c.aq.a_2 subBuilder = null;
                if (name_ != null) {
                  subBuilder = name_.toBuilder();
                }
                name_ = input.a(
                    com.google.c.aq.d(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(name_);
                  name_ = subBuilder.buildPartial();
                }

                break;
              }
              case 34: {
                // Same combine-on-repeat handling as the name case, applied to description.
                com.google.c.aq.a_2 subBuilder = null;
                if (description_ != null) {
                  subBuilder = description_.toBuilder();
                }
                description_ = input.a(
                    com.google.c.aq.d(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(description_);
                  description_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          } catch (com.google.c.ac e) {
            // Decoding failures are rethrown unchecked, after a(this) is applied. A plain
            // IOException is first wrapped into the same exception type from its message.
            throw new RuntimeException(e.a(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.c.ac(e.getMessage()).a(this));
          } finally {
          }
        }
      }
      // MERGE_FROM_STREAM has no return after its loop, so once parsing ends control falls into
      // this case and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The parser is made lazily with double-checked locking. The second null test inside the
        // lock stops two threads from each creating one.
        if (PARSER == null) {              synchronized (UpdateTeamRequest.class) {
            if (PARSER == null) {
              PARSER = new com.google.c.v.b_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final UpdateTeamRequest DEFAULT_INSTANCE;
  static {
    // The default instance keeps the constructor's "" strings and null sub-messages, and is made
    // immutable before anything can reach it.
    DEFAULT_INSTANCE = new UpdateTeamRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static UpdateTeamRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile makes the parser written inside the lock visible to threads that read it in the
   * unlocked first check.
   */
  private static volatile com.google.c.am<UpdateTeamRequest> PARSER;

  public static com.google.c.am<UpdateTeamRequest> parser() {
    // Goes through getParserForType, which the base class serves via the GET_PARSER case.
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class Builder extends
      com.google.c.v.a_2<UpdateTeamRequest, Builder> implements
      UpdateTeamRequestOrBuilder {
    // Construct using astro.api.team.UpdateTeamRequest.newBuilder()
    private Builder() {
      // The builder is constructed over the shared DEFAULT_INSTANCE, which is why each mutator
      // below calls copyOnWrite before touching instance.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional string account_id = 1;</code>
     */
    public java.lang.String getAccountId() {
      return instance.getAccountId();
    }
    /**
     * <code>optional string account_id = 1;</code>
     */
    public com.google.c.h
        getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }
    /**
     * <code>optional string account_id = 1;</code>
     */
    public Builder setAccountId(
        java.lang.String value) {
      // copyOnWrite runs before every forwarded change. A null value still fails inside
      // instance.setAccountId.
      copyOnWrite();
      instance.setAccountId(value);
      return this;
    }
    /**
     * <code>optional string account_id = 1;</code>
     */
    public Builder clearAccountId() {
      copyOnWrite();
      instance.clearAccountId();
      return this;
    }
    /**
     * <code>optional string account_id = 1;</code>
     */
    public Builder setAccountIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setAccountIdBytes(value);
      return this;
    }

    /**
     * <code>optional string team_id = 2;</code>
     */
    public java.lang.String getTeamId() {
      return instance.getTeamId();
    }
    /**
     * <code>optional string team_id = 2;</code>
     */
    public com.google.c.h
        getTeamIdBytes() {
      return instance.getTeamIdBytes();
    }
    /**
     * <code>optional string team_id = 2;</code>
     */
    public Builder setTeamId(
        java.lang.String value) {
      // Same order as setAccountId: copyOnWrite, then the private setter with its null check.
      copyOnWrite();
      instance.setTeamId(value);
      return this;
    }
    /**
     * <code>optional string team_id = 2;</code>
     */
    public Builder clearTeamId() {
      copyOnWrite();
      instance.clearTeamId();
      return this;
    }
    /**
     * <code>optional string team_id = 2;</code>
     */
    public Builder setTeamIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setTeamIdBytes(value);
      return this;
    }

    /**
     * <code>name = 3;</code>
     */
    public boolean hasName() {
      return instance.hasName();
    }
    /**
     * <code>name = 3;</code>
     */
    public com.google.c.aq getName() {
      return instance.getName();
    }
    /**
     * <code>name = 3;</code>
     */
    public Builder setName(com.google.c.aq value) {
      copyOnWrite();
      instance.setName(value);
      return this;
      }
    /**
     * <code>name = 3;</code>
     */
    public Builder setName(
        com.google.c.aq.a_2 builderForValue) {
      copyOnWrite();
      instance.setName(builderForValue);
      return this;
    }
    /**
     * <code>name = 3;</code>
     */
    public Builder mergeName(com.google.c.aq value) {
      // Follows the private mergeName rule: combine with a held name, otherwise adopt value.
      copyOnWrite();
      instance.mergeName(value);
      return this;
    }
    /**
     * <code>name = 3;</code>
     */
    public Builder clearName() {  copyOnWrite();
      // Clearing sets the field back to null, so hasName becomes false and field 3 is no longer
      // written.
      instance.clearName();
      return this;
    }

    /**
     * <code>description = 4;</code>
     */
    public boolean hasDescription() {
      return instance.hasDescription();
    }
    /**
     * <code>description = 4;</code>
     */
    public com.google.c.aq getDescription() {
      return instance.getDescription();
    }
    /**
     * <code>description = 4;</code>
     */
    public Builder setDescription(com.google.c.aq value) {
      copyOnWrite();
      instance.setDescription(value);
      return this;
      }
    /**
     * <code>description = 4;</code>
     */
    public Builder setDescription(
        com.google.c.aq.a_2 builderForValue) {
      copyOnWrite();
      instance.setDescription(builderForValue);
      return this;
    }
    /**
     * <code>description = 4;</code>
     */
    public Builder mergeDescription(com.google.c.aq value) {
      copyOnWrite();
      instance.mergeDescription(value);
      return this;
    }
    /**
     * <code>description = 4;</code>
     */
    public Builder clearDescription() {  copyOnWrite();
      // Same as clearName: description returns to null and is left out of writeTo and
      // getSerializedSize.
      instance.clearDescription();
      return this;
    }
  }

}
