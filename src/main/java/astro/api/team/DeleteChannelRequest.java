/*
 * Carries a request to delete one channel, naming an account, a team and a mailbox by string id
 * and the channel by a 64-bit number. The fields use value presence: the strings start empty and
 * channelId_ starts at 0. writeTo, getSerializedSize and the VISIT merge all treat those values as
 * unset, so a field set to empty or 0 is never sent. Reads come from the immutable message; writes
 * go through the nested Builder, which calls copyOnWrite() and then the private setters.
 * dynamicMethod handles parsing, merging and parser creation against the shared DEFAULT_INSTANCE.
 */
package astro.api.team;

public final class DeleteChannelRequest extends com.google.c.v<DeleteChannelRequest, DeleteChannelRequest.Builder> implements DeleteChannelRequestOrBuilder {
  private DeleteChannelRequest() {
    // Strings start empty, never null, so the isEmpty() presence tests in writeTo,
    // getSerializedSize and VISIT need no null checks.
    accountId_ = "";
    teamId_ = "";
    mailboxId_ = "";
  }
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  private String accountId_;
  /**
   * <pre>
   *-- Identify Account &amp; Team
   * </pre>
   *
   * <code>optional string account_id = 1;</code>
   */
  public String getAccountId() {
    return accountId_;
  }
  /**
   * <pre>
   *-- Identify Account &amp; Team
   * </pre>
   *
   * <code>optional string account_id = 1;</code>
   */
  public com.google.c.h
      getAccountIdBytes() {
    return com.google.c.h.a(accountId_);
  }
  /**
   * <pre>
   *-- Identify Account &amp; Team
   * </pre>
   *
   * <code>optional string account_id = 1;</code>
   */
  private void setAccountId(
      String value) {
    // Null is rejected. An empty value is allowed and makes the field count as unset when writing.
    if (value == null) {
      throw new NullPointerException();
    }
    accountId_ = value;
    
  }
  /**
   * <pre>
   *-- Identify Account &amp; Team
   * </pre>
   *
   * <code>optional string account_id = 1;</code>
   */
  private void clearAccountId() {
    
    // Resets to the default instance's value, which its constructor left empty, so the field drops
    // out of the output.
    accountId_ = getDefaultInstance().getAccountId();
  }
  /**
   * <pre>
   *-- Identify Account &amp; Team
   * </pre>
   *
   * <code>optional string account_id = 1;</code>
   */
  private void setAccountIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The UTF-8 check runs before the assignment, so if it throws, accountId_ keeps its previous
    // value.
    checkByteStringIsUtf8(value);
    
    accountId_ = value.c();
    
  }

  public static final int TEAM_ID_FIELD_NUMBER = 2;
  private String teamId_;
  /**
   * <code>optional string team_id = 2;</code>
   */
  public String getTeamId() {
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
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    teamId_ = value;
    
  }
  /**
   * <code>optional string team_id = 2;</code>
   */
  private void clearTeamId() {
    
    // As with clearAccountId, the default instance supplies the empty value, so team_id is no
    // longer written.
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
    // The same validation as setAccountIdBytes runs before teamId_ changes.
    checkByteStringIsUtf8(value);
    
    teamId_ = value.c();
    
  }

  public static final int MAILBOX_ID_FIELD_NUMBER = 3;
  private String mailboxId_;
  /**
   * <code>optional string mailbox_id = 3;</code>
   */
  public String getMailboxId() {
    return mailboxId_;
  }
  /**
   * <code>optional string mailbox_id = 3;</code>
   */
  public com.google.c.h
      getMailboxIdBytes() {
    return com.google.c.h.a(mailboxId_);
  }
  /**
   * <code>optional string mailbox_id = 3;</code>
   */
  private void setMailboxId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    mailboxId_ = value;
    
  }
  /**
   * <code>optional string mailbox_id = 3;</code>
   */
  private void clearMailboxId() {
    
    mailboxId_ = getDefaultInstance().getMailboxId();
  }
  /**
   * <code>optional string mailbox_id = 3;</code>
   */
  private void setMailboxIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    mailboxId_ = value.c();
    
  }

  public static final int CHANNEL_ID_FIELD_NUMBER = 4;
  /**
   * Zero doubles as unset: a channel id of 0 is neither written nor counted in the size, and after
   * parsing it reads back as 0, just like an absent field. Negative ids are non-zero and are
   * written.
   */
  private long channelId_;
  /**
   * <pre>
   * -- Identify Channel to delete --
   * </pre>
   *
   * <code>optional int64 channel_id = 4;</code>
   */
  public long getChannelId() {
    return channelId_;
  }
  /**
   * <pre>
   * -- Identify Channel to delete --
   * </pre>
   *
   * <code>optional int64 channel_id = 4;</code>
   */
  private void setChannelId(long value) {
    
    // Any long is accepted, including 0, which has the same effect as clearChannelId.
    channelId_ = value;
    
  }
  /**
   * <pre>
   * -- Identify Channel to delete --
   * </pre>
   *
   * <code>optional int64 channel_id = 4;</code>
   */
  private void clearChannelId() {
    
    channelId_ = 0L;
  }

  /**
   * Writes fields in field-number order, each only when it is non-empty or non-zero. For example,
   * a request with only teamId_ set and channelId_ equal to 5 writes field 2, then field 4, and
   * nothing else.
   */
  public void writeTo(com.google.c.j output) throws java.io.IOException {
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (!teamId_.isEmpty()) {
      output.a(2, getTeamId());
    }
    if (!mailboxId_.isEmpty()) {
      output.a(3, getMailboxId());
    }
    if (channelId_ != 0L) {
      output.a(4, channelId_);
    }
  }

  public int getSerializedSize() {
    // The size is cached with -1 meaning not yet computed. The four checks below mirror writeTo
    // exactly; a change to one must be made in the other, or the cached size will not match the
    // bytes written.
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
    if (!mailboxId_.isEmpty()) {
      size += com.google.c.j
        .b(3, getMailboxId());
    }
    if (channelId_ != 0L) {
      size += com.google.c.j
        .d(4, channelId_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static DeleteChannelRequest parseFrom(
      com.google.c.h data)
      throws com.google.c.ac {
    // Every parseFrom overload delegates to the base class with DEFAULT_INSTANCE as the prototype.
    // The registry variants also pass extensionRegistry.
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DeleteChannelRequest parseFrom(
      com.google.c.h data,
      com.google.c.s extensionRegistry)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeleteChannelRequest parseFrom(byte[] data)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DeleteChannelRequest parseFrom(
      byte[] data,
      com.google.c.s extensionRegistry)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeleteChannelRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DeleteChannelRequest parseFrom(
      java.io.InputStream input,
      com.google.c.s extensionRegistry)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeleteChannelRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DeleteChannelRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.c.s extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeleteChannelRequest parseFrom(
      com.google.c.i input)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DeleteChannelRequest parseFrom(
      com.google.c.i input,
      com.google.c.s extensionRegistry)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // A new builder starts from the empty default, so every field reads as unset until it is set.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(DeleteChannelRequest prototype) {
    // Copies prototype's present fields, those that are non-empty or non-zero, onto the empty
    // builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code astro.api.team.DeleteChannelRequest}
   */
  public static final class Builder extends
      com.google.c.v.a_2<
        DeleteChannelRequest, Builder> implements
      DeleteChannelRequestOrBuilder {
    // Construct using astro.api.team.DeleteChannelRequest.newBuilder()
    private Builder() {
      // Each mutating method below calls copyOnWrite() before touching instance, which starts out
      // as the shared DEFAULT_INSTANCE.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * -- Identify Account &amp; Team
     * </pre>
     *
     * <code>optional string account_id = 1;</code>
     */
    public String getAccountId() {
      // Getters read the wrapped instance directly and make no copy.
      return instance.getAccountId();
    }
    /**
     * <pre>
     * -- Identify Account &amp; Team
     * </pre>
     *
     * <code>optional string account_id = 1;</code>
     */
    public com.google.c.h
        getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }
    /**
     * <pre>
     * -- Identify Account &amp; Team
     * </pre>
     *
     * <code>optional string account_id = 1;</code>
     */
    public Builder setAccountId(
        String value) {
      // A null value throws NullPointerException from the private setter, after copyOnWrite() has
      // already run.
      copyOnWrite();
      instance.setAccountId(value);
      return this;
    }
    /**
     * <pre>
     * -- Identify Account &amp; Team
     * </pre>
     *
     * <code>optional string account_id = 1;</code>
     */
    public Builder clearAccountId() {
      copyOnWrite();
      instance.clearAccountId();
      return this;
    }
    /**
     * <pre>
     * -- Identify Account &amp; Team
     * </pre>
     *
     * <code>optional string account_id = 1;</code>
     */
    public Builder setAccountIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      // Invalid UTF-8 is caught by the private setter's check before the field changes.
      instance.setAccountIdBytes(value);
      return this;
    }

    /**
     * <code>optional string team_id = 2;</code>
     */
    public String getTeamId() {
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
        String value) {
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
     * <code>optional string mailbox_id = 3;</code>
     */
    public String getMailboxId() {
      return instance.getMailboxId();
    }
    /**
     * <code>optional string mailbox_id = 3;</code>
     */
    public com.google.c.h
        getMailboxIdBytes() {
      return instance.getMailboxIdBytes();
    }
    /**
     * <code>optional string mailbox_id = 3;</code>
     */
    public Builder setMailboxId(
        String value) {
      copyOnWrite();
      instance.setMailboxId(value);
      return this;
    }
    /**
     * <code>optional string mailbox_id = 3;</code>
     */
    public Builder clearMailboxId() {
      copyOnWrite();
      instance.clearMailboxId();
      return this;
    }
    /**
     * <code>optional string mailbox_id = 3;</code>
     */
    public Builder setMailboxIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setMailboxIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * -- Identify Channel to delete --
     * </pre>
     *
     * <code>optional int64 channel_id = 4;</code>
     */
    public long getChannelId() {
      return instance.getChannelId();
    }
    /**
     * <pre>
     * -- Identify Channel to delete --
     * </pre>
     *
     * <code>optional int64 channel_id = 4;</code>
     */
    public Builder setChannelId(long value) {
      copyOnWrite();
      instance.setChannelId(value);
      return this;
    }
    /**
     * <pre>
     * -- Identify Channel to delete --
     * </pre>
     *
     * <code>optional int64 channel_id = 4;</code>
     */
    public Builder clearChannelId() {
      copyOnWrite();
      instance.clearChannelId();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:astro.api.team.DeleteChannelRequest)
  }
  /**
   * Dispatches each base-class operation by enum. Any operation without a case reaches the final
   * UnsupportedOperationException.
   */
  protected final Object dynamicMethod(
      com.google.c.v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DeleteChannelRequest();
      }
      case IS_INITIALIZED: {
        // No field is checked, so a non-null instance is returned whatever the contents.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Strings and a long hold no collections to freeze, so nothing is done.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        com.google.c.v.l visitor = (com.google.c.v.l) arg0;
        DeleteChannelRequest other = (DeleteChannelRequest) arg1;
        // For each field the visitor receives both values with their presence flags, non-empty for
        // strings and non-zero for channelId_, and returns the value to keep. Which value is kept
        // depends on the visitor passed in arg0.
        accountId_ = visitor.a(
            !accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        teamId_ = visitor.a(
            !teamId_.isEmpty(), teamId_,
            !other.teamId_.isEmpty(), other.teamId_);
        mailboxId_ = visitor.a(
            !mailboxId_.isEmpty(), mailboxId_,
            !other.mailboxId_.isEmpty(), other.mailboxId_);
        channelId_ = visitor.a(
            channelId_ != 0L, channelId_,
            other.channelId_ != 0L, other.channelId_);
        if (visitor == com.google.c.v.j.a) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        com.google.c.s extensionRegistry = (com.google.c.s) arg1;
        boolean done = false;
        // Loops until it reads tag 0, or until the call on an unrecognised tag returns false.
        // Otherwise reading continues past unrecognised tags.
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
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). A string field that appears twice
              // is simply overwritten, so the last occurrence wins, unlike sub-message fields,
              // which merge.
              case 10: {
                String s = input.l();

                accountId_ = s;
                break;
              }
              // Tag 18 is field 2 (2 << 3 | 2). As with account_id, the last occurrence wins.
              case 18: {
                String s = input.l();

                teamId_ = s;
                break;
              }
              // Tag 26 is field 3 (3 << 3 | 2).
              case 26: {
                String s = input.l();

                mailboxId_ = s;
                break;
              }
              // Tag 32 is field 4 with wire type 0 (4 << 3 | 0), a varint holding the int64.
              case 32: {

                channelId_ = input.f();
                break;
              }
            }
          }  catch (com.google.c.ac e) {
            // A parse error is wrapped in RuntimeException because dynamicMethod declares no
            // checked exceptions. e.a(this) is applied first with the partly filled message.
            throw new RuntimeException(e.a(this));
          } catch (java.io.IOException e) {
            // Any other IOException becomes the exception type parseFrom declares, built from its
            // message, before the same wrapping.
            throw new RuntimeException(
                new com.google.c.ac(
                    e.getMessage()).a(this));
          } finally {
          }
        }
      }
      // The read loop in MERGE_FROM_STREAM has no return. When it ends, control falls through to
      // this case and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates the parser once, on first request.
        // Later calls return it without taking the lock.
        if (PARSER == null) {        synchronized (DeleteChannelRequest.class) {
            if (PARSER == null) {
              PARSER = new com.google.c.v.b_2<DeleteChannelRequest>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:astro.api.team.DeleteChannelRequest)
  private static final DeleteChannelRequest DEFAULT_INSTANCE;
  static {
    // Built and frozen once at class load. It is then shared by getDefaultInstance, newBuilder,
    // every parseFrom and the Builder constructor.
    DEFAULT_INSTANCE = new DeleteChannelRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static DeleteChannelRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.c.am<DeleteChannelRequest> PARSER;

  public static com.google.c.am<DeleteChannelRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
