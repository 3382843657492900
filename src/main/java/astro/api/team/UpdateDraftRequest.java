/*
 * Holds the four string fields of a draft-update request (account, team, draft and text) and turns
 * them to and from the protobuf wire form. Outside code sets fields through the nested Builder,
 * whose mutators call copyOnWrite and then the message's private setters on its instance. writeTo
 * and getSerializedSize both skip empty strings, and the size is cached in memoizedSerializedSize.
 * Parsing enters dynamicMethod's MERGE_FROM_STREAM case, and the static parseFrom overloads hand
 * DEFAULT_INSTANCE to the base class together with the input.
 */
package astro.api.team;

/**
 * <pre>
 * 下書き更新
 * </pre>
 *
 * Protobuf type {@code astro.api.team.UpdateDraftRequest}
 */
public  final class UpdateDraftRequest extends
    com.google.c.v<UpdateDraftRequest, UpdateDraftRequest.Builder> implements
    // @@protoc_insertion_point(message_implements:astro.api.team.UpdateDraftRequest)
    UpdateDraftRequestOrBuilder {
  /**
   * Every field starts as the empty string, so a new instance, DEFAULT_INSTANCE included, holds no
   * null field and writeTo emits nothing for it.
   */
  private UpdateDraftRequest() {
    accountId_ = "";
    teamId_ = "";
    draftId_ = "";
    text_ = "";
  }
  /**
   * Field numbers 1 to 4 match the tags parsed in MERGE_FROM_STREAM: for a length-delimited string
   * the tag is number times 8 plus 2, so field 1 gives 10 and field 4 gives 34.
   */
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  private java.lang.String accountId_;
  /**
   * <pre>
   * アカウントID
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  @java.lang.Override
  public java.lang.String getAccountId() {
    return accountId_;
  }
  /**
   * <pre>
   * アカウントID
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  @java.lang.Override
  public com.google.c.h
      getAccountIdBytes() {
    // The byte form is built anew from accountId_ through h.a on each call.
    return com.google.c.h.a(accountId_);
  }
  /**
   * <pre>
   * アカウントID
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  private void setAccountId(
      java.lang.String value) {
    // A null value is rejected before assignment, so accountId_ never becomes null and the isEmpty
    // checks in writeTo, getSerializedSize and VISIT cannot hit a null.
    if (value == null) {
    throw new NullPointerException();
  }
  
    accountId_ = value;
  }
  /**
   * <pre>
   * アカウントID
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  private void clearAccountId() {
    
    // Resets to the default instance's value, which the private constructor set to the empty
    // string, so a cleared field is then skipped by writeTo.
    accountId_ = getDefaultInstance().getAccountId();
  }
  /**
   * <pre>
   * アカウントID
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  private void setAccountIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // checkByteStringIsUtf8 runs before the assignment, so if it throws, accountId_ keeps its old
    // value; only after it passes is the value converted with c() and stored.
    checkByteStringIsUtf8(value);
    accountId_ = value.c();
  }

  /**
   * team_id follows the same rules as account_id: null rejected, clear resets to empty, and the
   * bytes setter checks UTF-8 before storing.
   */
  public static final int TEAM_ID_FIELD_NUMBER = 2;
  private java.lang.String teamId_;
  /**
   * <pre>
   * チームID
   * </pre>
   *
   * <code>string team_id = 2;</code>
   */
  @java.lang.Override
  public java.lang.String getTeamId() {
    return teamId_;
  }
  /**
   * <pre>
   * チームID
   * </pre>
   *
   * <code>string team_id = 2;</code>
   */
  @java.lang.Override
  public com.google.c.h
      getTeamIdBytes() {
    return com.google.c.h.a(teamId_);
  }
  /**
   * <pre>
   * チームID
   * </pre>
   *
   * <code>string team_id = 2;</code>
   */
  private void setTeamId(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    teamId_ = value;
  }
  /**
   * <pre>
   * チームID
   * </pre>
   *
   * <code>string team_id = 2;</code>
   */
  private void clearTeamId() {
    
    teamId_ = getDefaultInstance().getTeamId();
  }
  /**
   * <pre>
   * チームID
   * </pre>
   *
   * <code>string team_id = 2;</code>
   */
  private void setTeamIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    teamId_ = value.c();
  }

  /**
   * draft_id follows the same rules as account_id: null rejected, clear resets to empty, and the
   * bytes setter checks UTF-8 before storing.
   */
  public static final int DRAFT_ID_FIELD_NUMBER = 3;
  private java.lang.String draftId_;
  /**
   * <pre>
   * 下書きID
   * </pre>
   *
   * <code>string draft_id = 3;</code>
   */
  @java.lang.Override
  public java.lang.String getDraftId() {
    return draftId_;
  }
  /**
   * <pre>
   * 下書きID
   * </pre>
   *
   * <code>string draft_id = 3;</code>
   */
  @java.lang.Override
  public com.google.c.h
      getDraftIdBytes() {
    return com.google.c.h.a(draftId_);
  }
  /**
   * <pre>
   * 下書きID
   * </pre>
   *
   * <code>string draft_id = 3;</code>
   */
  private void setDraftId(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    draftId_ = value;
  }
  /**
   * <pre>
   * 下書きID
   * </pre>
   *
   * <code>string draft_id = 3;</code>
   */
  private void clearDraftId() {
    
    draftId_ = getDefaultInstance().getDraftId();
  }
  /**
   * <pre>
   * 下書きID
   * </pre>
   *
   * <code>string draft_id = 3;</code>
   */
  private void setDraftIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    draftId_ = value.c();
  }

  /**
   * text follows the same rules as account_id: null rejected, clear resets to empty, and the bytes
   * setter checks UTF-8 before storing.
   */
  public static final int TEXT_FIELD_NUMBER = 4;
  private java.lang.String text_;
  /**
   * <pre>
   * テキスト
   * </pre>
   *
   * <code>string text = 4;</code>
   */
  @java.lang.Override
  public java.lang.String getText() {
    return text_;
  }
  /**
   * <pre>
   * テキスト
   * </pre>
   *
   * <code>string text = 4;</code>
   */
  @java.lang.Override
  public com.google.c.h
      getTextBytes() {
    return com.google.c.h.a(text_);
  }
  /**
   * <pre>
   * テキスト
   * </pre>
   *
   * <code>string text = 4;</code>
   */
  private void setText(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    text_ = value;
  }
  /**
   * <pre>
   * テキスト
   * </pre>
   *
   * <code>string text = 4;</code>
   */
  private void clearText() {
    
    text_ = getDefaultInstance().getText();
  }
  /**
   * <pre>
   * テキスト
   * </pre>
   *
   * <code>string text = 4;</code>
   */
  private void setTextBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    text_ = value.c();
  }

  @java.lang.Override
  public void writeTo(com.google.c.j output)
                      throws java.io.IOException {
    // Each field is written only when non-empty, and in number order 1 to 4, so an all-empty
    // request writes nothing.
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (!teamId_.isEmpty()) {
      output.a(2, getTeamId());
    }
    if (!draftId_.isEmpty()) {
      output.a(3, getDraftId());
    }
    if (!text_.isEmpty()) {
      output.a(4, getText());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // A memoizedSerializedSize of -1 marks a size not yet computed; any other value, zero
    // included, is returned at once. For an all-empty request the sum is 0, which is stored and
    // returned directly on later calls because 0 differs from -1.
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
    if (!draftId_.isEmpty()) {
      size += com.google.c.j
        .b(3, getDraftId());
    }
    if (!text_.isEmpty()) {
      size += com.google.c.j
        .b(4, getText());
    }
    // Nothing in this class resets the stored size, so it assumes the fields no longer change
    // after this point.
    memoizedSerializedSize = size;
    return size;
  }

  public static astro.api.team.UpdateDraftRequest parseFrom(
      com.google.c.h data)
      throws com.google.c.ac {
    // Each parseFrom overload passes DEFAULT_INSTANCE along with its input; the overloads differ
    // only in the input type and in whether an extension registry is supplied.
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static astro.api.team.UpdateDraftRequest parseFrom(
      com.google.c.h data,
      com.google.c.s extensionRegistry)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static astro.api.team.UpdateDraftRequest parseFrom(byte[] data)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static astro.api.team.UpdateDraftRequest parseFrom(
      byte[] data,
      com.google.c.s extensionRegistry)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static astro.api.team.UpdateDraftRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static astro.api.team.UpdateDraftRequest parseFrom(
      java.io.InputStream input,
      com.google.c.s extensionRegistry)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static astro.api.team.UpdateDraftRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Calls the inherited method of the same name with DEFAULT_INSTANCE, with or without a
    // registry as in the overload below.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static astro.api.team.UpdateDraftRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.c.s extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static astro.api.team.UpdateDraftRequest parseFrom(
      com.google.c.i input)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static astro.api.team.UpdateDraftRequest parseFrom(
      com.google.c.i input,
      com.google.c.s extensionRegistry)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts a builder from DEFAULT_INSTANCE.toBuilder(), so a new builder reads all four fields
    // as empty strings.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(astro.api.team.UpdateDraftRequest prototype) {
    // Copies a given request into a fresh builder by merging it over the default instance's empty
    // fields.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * 下書き更新
   * </pre>
   *
   * Protobuf type {@code astro.api.team.UpdateDraftRequest}
   */
  public static final class Builder extends
      com.google.c.v.a_2<
        astro.api.team.UpdateDraftRequest, Builder> implements
      // @@protoc_insertion_point(builder_implements:astro.api.team.UpdateDraftRequest)
      astro.api.team.UpdateDraftRequestOrBuilder {
    // Construct using astro.api.team.UpdateDraftRequest.newBuilder()
    private Builder() {
      // The builder is created around DEFAULT_INSTANCE; its getters below read through instance.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * アカウントID
     * </pre>
     *
     * <code>string account_id = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getAccountId() {
      // Reads go straight to instance, so they reflect every set or clear made through this
      // builder so far.
      return instance.getAccountId();
    }
    /**
     * <pre>
     * アカウントID
     * </pre>
     *
     * <code>string account_id = 1;</code>
     */
    @java.lang.Override
    public com.google.c.h
        getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }
    /**
     * <pre>
     * アカウントID
     * </pre>
     *
     * <code>string account_id = 1;</code>
     */
    public Builder setAccountId(
        java.lang.String value) {
      // copyOnWrite is called before every change to instance in this Builder; keep that order in
      // any mutator added here.
      copyOnWrite();
      // Delegates to the message's private setter, so a null value throws NullPointerException
      // here and the builder is returned only when the set succeeds.
      instance.setAccountId(value);
      return this;
    }
    /**
     * <pre>
     * アカウントID
     * </pre>
     *
     * <code>string account_id = 1;</code>
     */
    public Builder clearAccountId() {
      copyOnWrite();
      instance.clearAccountId();
      return this;
    }
    /**
     * <pre>
     * アカウントID
     * </pre>
     *
     * <code>string account_id = 1;</code>
     */
    public Builder setAccountIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      // The UTF-8 check happens inside the message's setAccountIdBytes, so invalid bytes fail at
      // this call.
      instance.setAccountIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * チームID
     * </pre>
     *
     * <code>string team_id = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getTeamId() {
      return instance.getTeamId();
    }
    /**
     * <pre>
     * チームID
     * </pre>
     *
     * <code>string team_id = 2;</code>
     */
    @java.lang.Override
    public com.google.c.h
        getTeamIdBytes() {
      return instance.getTeamIdBytes();
    }
    /**
     * <pre>
     * チームID
     * </pre>
     *
     * <code>string team_id = 2;</code>
     */
    public Builder setTeamId(
        java.lang.String value) {
      copyOnWrite();
      instance.setTeamId(value);
      return this;
    }
    /**
     * <pre>
     * チームID
     * </pre>
     *
     * <code>string team_id = 2;</code>
     */
    public Builder clearTeamId() {
      copyOnWrite();
      instance.clearTeamId();
      return this;
    }
    /**
     * <pre>
     * チームID
     * </pre>
     *
     * <code>string team_id = 2;</code>
     */
    public Builder setTeamIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setTeamIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * 下書きID
     * </pre>
     *
     * <code>string draft_id = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getDraftId() {
      return instance.getDraftId();
    }
    /**
     * <pre>
     * 下書きID
     * </pre>
     *
     * <code>string draft_id = 3;</code>
     */
    @java.lang.Override
    public com.google.c.h
        getDraftIdBytes() {
      return instance.getDraftIdBytes();
    }
    /**
     * <pre>
     * 下書きID
     * </pre>
     *
     * <code>string draft_id = 3;</code>
     */
    public Builder setDraftId(
        java.lang.String value) {
      copyOnWrite();
      instance.setDraftId(value);
      return this;
    }
    /**
     * <pre>
     * 下書きID
     * </pre>
     *
     * <code>string draft_id = 3;</code>
     */
    public Builder clearDraftId() {
      copyOnWrite();
      instance.clearDraftId();
      return this;
    }
    /**
     * <pre>
     * 下書きID
     * </pre>
     *
     * <code>string draft_id = 3;</code>
     */
    public Builder setDraftIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setDraftIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * テキスト
     * </pre>
     *
     * <code>string text = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getText() {
      return instance.getText();
    }
    /**
     * <pre>
     * テキスト
     * </pre>
     *
     * <code>string text = 4;</code>
     */
    @java.lang.Override
    public com.google.c.h
        getTextBytes() {
      return instance.getTextBytes();
    }
    /**
     * <pre>
     * テキスト
     * </pre>
     *
     * <code>string text = 4;</code>
     */
    public Builder setText(
        java.lang.String value) {
      copyOnWrite();
      instance.setText(value);
      return this;
    }
    /**
     * <pre>
     * テキスト
     * </pre>
     *
     * <code>string text = 4;</code>
     */
    public Builder clearText() {
      copyOnWrite();
      instance.clearText();
      return this;
    }
    /**
     * <pre>
     * テキスト
     * </pre>
     *
     * <code>string text = 4;</code>
     */
    public Builder setTextBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setTextBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:astro.api.team.UpdateDraftRequest)
  }
  /**
   * Dispatches on the operation kind; every case returns at once except MERGE_FROM_STREAM, which
   * falls into GET_DEFAULT_INSTANCE after its loop ends.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.c.v.k method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Builds a fresh instance through the private constructor, so all four fields start empty.
        return new astro.api.team.UpdateDraftRequest();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // All four fields are Java Strings, which are immutable, so there is nothing further to
        // freeze and this case returns null.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        com.google.c.v.l visitor = (com.google.c.v.l) arg0;
        astro.api.team.UpdateDraftRequest other = (astro.api.team.UpdateDraftRequest) arg1;
        // For each field the visitor receives whether this side and the other side are non-empty,
        // along with both values, and its result replaces the field; the four fields are handled
        // alike in number order.
        accountId_ = visitor.a(!accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        teamId_ = visitor.a(!teamId_.isEmpty(), teamId_,
            !other.teamId_.isEmpty(), other.teamId_);
        draftId_ = visitor.a(!draftId_.isEmpty(), draftId_,
            !other.draftId_.isEmpty(), other.draftId_);
        text_ = visitor.a(!text_.isEmpty(), text_,
            !other.text_.isEmpty(), other.text_);
        if (visitor == com.google.c.v.j
            .a) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        com.google.c.s extensionRegistry =
            (com.google.c.s) arg1;
        // Reads one tag per pass until a zero tag, or until input.b returns false for a tag not
        // listed. Java matches case labels by value, so the default placed before cases 10 to 34
        // does not shadow them.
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
              case 10: {
                // A field number that appears again overwrites the earlier value, so the last
                // occurrence wins: two tag-10 entries "a" then "b" leave accountId_ as "b".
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
                java.lang.String s = input.l();

                draftId_ = s;
                break;
              }
              case 34: {
                java.lang.String s = input.l();

                text_ = s;
                break;
              }
            }
          } catch (com.google.c.ac e) {
            // A parse failure leaves the loop as an unchecked RuntimeException that wraps the ac
            // exception, with e.a given the partly filled message.
            throw new RuntimeException(e.a(this));
          } catch (java.io.IOException e) {
            // An IOException is first turned into a new ac carrying its message and then wrapped
            // the same way, so this case raises only RuntimeException to its caller.
            throw new RuntimeException(
                new com.google.c.ac(e.getMessage()).a(this));
          }
        }
      }
      // fall through: a finished merge returns the default instance
      case GET_DEFAULT_INSTANCE: {
        // Reached directly or after a merge ends normally; in both paths it returns the shared
        // default instance, not the object that was merged into.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked creation: the unlocked check skips the lock once PARSER exists, the
        // locked check keeps two threads from both creating it, and volatile on PARSER makes the
        // finished object visible to other threads.
        if (PARSER == null) {    synchronized (astro.api.team.UpdateDraftRequest.class) {
            if (PARSER == null) {
              PARSER = new com.google.c.v.b_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Thrown for any operation value not listed above, since each listed case returns or falls
    // through to a return.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:astro.api.team.UpdateDraftRequest)
  private static final astro.api.team.UpdateDraftRequest DEFAULT_INSTANCE;
  static {
    // Runs once when the class loads, before getDefaultInstance, parseFrom or newBuilder can use
    // DEFAULT_INSTANCE; makeImmutable is called right after construction.
    DEFAULT_INSTANCE = new UpdateDraftRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static astro.api.team.UpdateDraftRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Filled lazily by the GET_PARSER case and null until that case first runs.
   */
  private static volatile com.google.c.am<UpdateDraftRequest> PARSER;

  public static com.google.c.am<UpdateDraftRequest> parser() {
    // Goes through the default instance's getParserForType instead of reading PARSER directly,
    // since PARSER is null until GET_PARSER first runs.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
