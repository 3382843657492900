/*
 * Defines a protobuf message with three string identifiers and a one-of "provider" slot whose only
 * member is a nested EmailForwardingProvider message holding one email string. Both message
 * classes keep their fields private and change them only through private mutators. Their nested
 * Builder classes are the public way to change a message: each builder method calls copyOnWrite
 * and then the matching private mutator on the wrapped instance. writeTo and getSerializedSize
 * apply the same skip-empty rules. The static parseFrom overloads all delegate to v.parseFrom with
 * DEFAULT_INSTANCE, while the field-by-field reading loop lives in the MERGE_FROM_STREAM branch of
 * dynamicMethod. The one-of is tracked by providerCase_ and provider_, which are always changed
 * together.
 */
package astro.api.team;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.ak;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

/**
 * Protobuf type {@code astro.api.team.CreateChannelRequest}
 */
public  final class CreateChannelRequest extends
    v<
        CreateChannelRequest, CreateChannelRequest.Builder>
    implements CreateChannelRequestOrBuilder {
  /**
   * Private, so instances come only from the NEW_MUTABLE_INSTANCE branch of dynamicMethod and from
   * the static DEFAULT_INSTANCE initializer.
   */
  private CreateChannelRequest() {
  }
  /**
   * Names which member of the provider one-of is set. Each constant's value is the wire field
   * number of the active member: 4 for email_forwarding, or 0 when nothing is set. getNumber hands
   * that number back.
   */
  public enum ProviderCase
      implements ab.c_2 {
    EMAIL_FORWARDING(4),
    PROVIDER_NOT_SET(0);
    private final int value;
    private ProviderCase(int value) {
      this.value = value;
    }
    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ProviderCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Maps a stored case number back to its constant. Any number other than 4 or 0 yields null
     * rather than an exception, so code switching on the result would meet null if some other
     * number were ever stored.
     */
    public static ProviderCase forNumber(int value) {
      switch (value) {
        case 4: return EMAIL_FORWARDING;
        case 0: return PROVIDER_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  /**
   * providerCase_ and provider_ together form the one-of. providerCase_ is 0 or 4 at every
   * assignment in this class, and provider_ holds an EmailForwardingProvider only while
   * providerCase_ is 4. The unchecked casts in getEmailForwarding, writeTo, getSerializedSize and
   * the parser depend on that pairing.
   */
  private int providerCase_ = 0;
  private java.lang.Object provider_;
  /**
   * Never returns null here, because providerCase_ only ever holds 0 or 4, and forNumber maps
   * both.
   */
  public ProviderCase
  getProviderCase() {
    return ProviderCase.forNumber(
        providerCase_);
  }

  /**
   * Resets both halves at once, so provider_ never keeps an object while the case says nothing is
   * set.
   */
  private void clearProvider() {
    providerCase_ = 0;
    provider_ = null;
  }

  /**
   * Field numbers used on the wire. A string field N is read back under tag N*8+2, so account_id =
   * 1 arrives as tag 10.
   */
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  /**
   * The empty string is both the initial value and the value writeTo skips. An unset id and an
   * explicitly empty id therefore look the same after a round trip.
   */
  private java.lang.String accountId_ = "";
  /**
   * <code>string account_id = 1;</code>
   * @return The accountId.
   */
  @java.lang.Override
  public java.lang.String getAccountId() {
    return accountId_;
  }
  /**
   * <code>string account_id = 1;</code>
   * @return The bytes for accountId.
   */
  @java.lang.Override
  public com.google.c.h
      getAccountIdBytes() {
    // Built from accountId_ on every call; nothing is cached, so repeated calls repeat the
    // conversion.
    return com.google.c.h.a(accountId_);
  }
  /**
   * <code>string account_id = 1;</code>
   * @param value The accountId to set.
   */
  private void setAccountId(
      java.lang.String value) {
    // Rejecting null keeps accountId_ non-null, which writeTo and getSerializedSize rely on when
    // they call isEmpty().
    if (value == null) {
      throw new NullPointerException();
    }

    accountId_ = value;
  }
  /**
   * <code>string account_id = 1;</code>
   */
  private void clearAccountId() {

    // Resets the field to the value held by DEFAULT_INSTANCE. That value is the empty string,
    // because the instance is created with the field initializers before makeImmutable is called.
    accountId_ = getDefaultInstance().getAccountId();
  }
  /**
   * <code>string account_id = 1;</code>
   * @param value The bytes for accountId to set.
   */
  private void setAccountIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The check runs before the assignment, so if it throws, accountId_ keeps its previous value.
    checkByteStringIsUtf8(value);

    accountId_ = value.c();
  }

  public static final int TEAM_ID_FIELD_NUMBER = 2;
  private java.lang.String teamId_ = "";
  /**
   * <code>string team_id = 2;</code>
   * @return The teamId.
   */
  @java.lang.Override
  public java.lang.String getTeamId() {
    return teamId_;
  }
  /**
   * <code>string team_id = 2;</code>
   * @return The bytes for teamId.
   */
  @java.lang.Override
  public com.google.c.h
      getTeamIdBytes() {
    return com.google.c.h.a(teamId_);
  }
  /**
   * <code>string team_id = 2;</code>
   * @param value The teamId to set.
   */
  private void setTeamId(
      java.lang.String value) {
    // Same null rule as setAccountId; writeTo calls teamId_.isEmpty() without a null guard.
    if (value == null) {
      throw new NullPointerException();
    }

    teamId_ = value;
  }
  /**
   * <code>string team_id = 2;</code>
   */
  private void clearTeamId() {

    teamId_ = getDefaultInstance().getTeamId();
  }
  /**
   * <code>string team_id = 2;</code>
   * @param value The bytes for teamId to set.
   */
  private void setTeamIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // As with accountId, a throwing check leaves teamId_ unchanged, because the assignment follows
    // it.
    checkByteStringIsUtf8(value);

    teamId_ = value.c();
  }

  public static final int MAILBOX_ID_FIELD_NUMBER = 3;
  private java.lang.String mailboxId_ = "";
  /**
   * <code>string mailbox_id = 3;</code>
   * @return The mailboxId.
   */
  @java.lang.Override
  public java.lang.String getMailboxId() {
    return mailboxId_;
  }
  /**
   * <code>string mailbox_id = 3;</code>
   * @return The bytes for mailboxId.
   */
  @java.lang.Override
  public com.google.c.h
      getMailboxIdBytes() {
    return com.google.c.h.a(mailboxId_);
  }
  /**
   * <code>string mailbox_id = 3;</code>
   * @param value The mailboxId to set.
   */
  private void setMailboxId(
      java.lang.String value) {
    // Same null rule, which keeps mailboxId_ safe for the isEmpty calls in writeTo and
    // getSerializedSize.
    if (value == null) {
      throw new NullPointerException();
    }

    mailboxId_ = value;
  }
  /**
   * <code>string mailbox_id = 3;</code>
   */
  private void clearMailboxId() {

    mailboxId_ = getDefaultInstance().getMailboxId();
  }
  /**
   * <code>string mailbox_id = 3;</code>
   * @param value The bytes for mailboxId to set.
   */
  private void setMailboxIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);

    mailboxId_ = value.c();
  }

  public static final int EMAIL_FORWARDING_FIELD_NUMBER = 4;
  /**
   * <code>.astro.api.team.CreateChannelRequest.EmailForwardingProvider email_forwarding = 4;</code>
   */
  @java.lang.Override
  public CreateChannelRequest.EmailForwardingProvider getEmailForwarding() {
    // When the one-of holds nothing, returns the shared default EmailForwardingProvider, so
    // callers always get a non-null object. Use getProviderCase, not a null check, to tell whether
    // email_forwarding was set.
    if (providerCase_ == 4) {
       return (CreateChannelRequest.EmailForwardingProvider) provider_;
    }
    return CreateChannelRequest.EmailForwardingProvider.getDefaultInstance();
  }
  /**
   * <code>.astro.api.team.CreateChannelRequest.EmailForwardingProvider email_forwarding = 4;</code>
   */
  private void setEmailForwarding(CreateChannelRequest.EmailForwardingProvider value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The value is stored as given, and the case becomes 4 in the same call, replacing whatever
    // the one-of held before.
    provider_ = value;
    providerCase_ = 4;
  }
  /**
   * <code>.astro.api.team.CreateChannelRequest.EmailForwardingProvider email_forwarding = 4;</code>
   */
  private void setEmailForwarding(
      CreateChannelRequest.EmailForwardingProvider.Builder builderForValue) {
    // A null builder fails at build() with a NullPointerException before provider_ or
    // providerCase_ changes.
    provider_ = builderForValue.build();
    providerCase_ = 4;
  }
  /**
   * <code>.astro.api.team.CreateChannelRequest.EmailForwardingProvider email_forwarding = 4;</code>
   */
  private void mergeEmailForwarding(CreateChannelRequest.EmailForwardingProvider value) {
    // Merges only when the one-of already holds a provider that is not, by reference, the default
    // instance. In that case a builder seeded from the current provider takes in value, and
    // buildPartial produces the combined object. Otherwise value simply replaces provider_.
    // Example: with case 0 and a value whose email is "x", provider_ becomes that value and the
    // case becomes 4.
    if (providerCase_ == 4 &&
        provider_ != CreateChannelRequest.EmailForwardingProvider.getDefaultInstance()) {
      provider_ = CreateChannelRequest.EmailForwardingProvider.newBuilder((CreateChannelRequest.EmailForwardingProvider) provider_)
          .mergeFrom(value).buildPartial();
    } else {
      provider_ = value;
    }
    providerCase_ = 4;
  }
  /**
   * <code>.astro.api.team.CreateChannelRequest.EmailForwardingProvider email_forwarding = 4;</code>
   */
  private void clearEmailForwarding() {
    // Acts only when email_forwarding is the active member, so calling it with nothing set changes
    // nothing.
    if (providerCase_ == 4) {
      providerCase_ = 0;
      provider_ = null;
    }
  }

  /**
   * Writes fields in number order 1 to 4 and skips empty strings. The provider is written whenever
   * the case is 4, even if the provider itself holds only an empty email, so choosing
   * email_forwarding is still recorded when its content is empty.
   */
  @java.lang.Override
  public void writeTo(com.google.c.j output)
                      throws java.io.IOException {
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (!teamId_.isEmpty()) {
      output.a(2, getTeamId());
    }
    if (!mailboxId_.isEmpty()) {
      output.a(3, getMailboxId());
    }
    if (providerCase_ == 4) {
      output.a(4, (CreateChannelRequest.EmailForwardingProvider) provider_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSerializedSize caches the total, with -1 meaning not yet computed. The conditions
    // below must match writeTo's field for field, or the reported size and the bytes written will
    // disagree.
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
    // Counted under the same providerCase_ == 4 test that writeTo uses, so an empty but present
    // provider still adds to the size.
    if (providerCase_ == 4) {
      size += com.google.c.j
        .c(4, (CreateChannelRequest.EmailForwardingProvider) provider_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom and parseDelimitedFrom overload passes DEFAULT_INSTANCE to the inherited
   * helper as the prototype for the result type. The variants that take an s pass
   * extensionRegistry through unchanged.
   */
  public static CreateChannelRequest parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CreateChannelRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CreateChannelRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CreateChannelRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CreateChannelRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CreateChannelRequest parseFrom(
      java.io.InputStream input,
      s extensionRegistry)
      throws java.io.IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CreateChannelRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CreateChannelRequest parseDelimitedFrom(
      java.io.InputStream input,
      s extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CreateChannelRequest parseFrom(
      com.google.c.i input)
      throws java.io.IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CreateChannelRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws java.io.IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from DEFAULT_INSTANCE, so a new builder begins with every string empty and no
    // provider. The cast narrows toBuilder's result to this Builder.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(CreateChannelRequest prototype) {
    // Seeds a fresh default-based builder from prototype through mergeFrom, rather than sharing
    // prototype itself.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code astro.api.team.CreateChannelRequest}
   */
  public static final class Builder extends
      v.a_2<
        CreateChannelRequest, Builder>
      implements CreateChannelRequestOrBuilder {
    // Construct using astro.api.team.CreateChannelRequest.newBuilder()
    private Builder() {
      // Wraps a message seeded from DEFAULT_INSTANCE. Every mutator below calls copyOnWrite before
      // touching instance, and any new mutator must keep that order.
      super(DEFAULT_INSTANCE);
    }

    @java.lang.Override
    public ProviderCase
    getProviderCase() {
      // Reads go straight to instance without copyOnWrite, because they change nothing.
      return instance.getProviderCase();
    }

    public Builder clearProvider() {
      copyOnWrite();
      instance.clearProvider();
      return this;
    }


    /**
     * <code>string account_id = 1;</code>
     * @return The accountId.
     */
    @java.lang.Override
    public java.lang.String getAccountId() {
      return instance.getAccountId();
    }
    /**
     * <code>string account_id = 1;</code>
     * @return The bytes for accountId.
     */
    @java.lang.Override
    public com.google.c.h
        getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }
    /**
     * <code>string account_id = 1;</code>
     * @param value The accountId to set.
     * @return This builder for chaining.
     */
    public Builder setAccountId(
        java.lang.String value) {
      copyOnWrite();
      // A null value is rejected inside instance.setAccountId, after copyOnWrite has already run.
      instance.setAccountId(value);
      return this;
    }
    /**
     * <code>string account_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearAccountId() {
      copyOnWrite();
      instance.clearAccountId();
      return this;
    }
    /**
     * <code>string account_id = 1;</code>
     * @param value The bytes for accountId to set.
     * @return This builder for chaining.
     */
    public Builder setAccountIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setAccountIdBytes(value);
      return this;
    }

    /**
     * <code>string team_id = 2;</code>
     * @return The teamId.
     */
    @java.lang.Override
    public java.lang.String getTeamId() {
      return instance.getTeamId();
    }
    /**
     * <code>string team_id = 2;</code>
     * @return The bytes for teamId.
     */
    @java.lang.Override
    public com.google.c.h
        getTeamIdBytes() {
      return instance.getTeamIdBytes();
    }
    /**
     * <code>string team_id = 2;</code>
     * @param value The teamId to set.
     * @return This builder for chaining.
     */
    public Builder setTeamId(
        java.lang.String value) {
      copyOnWrite();
      instance.setTeamId(value);
      return this;
    }
    /**
     * <code>string team_id = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearTeamId() {
      copyOnWrite();
      instance.clearTeamId();
      return this;
    }
    /**
     * <code>string team_id = 2;</code>
     * @param value The bytes for teamId to set.
     * @return This builder for chaining.
     */
    public Builder setTeamIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setTeamIdBytes(value);
      return this;
    }

    /**
     * <code>string mailbox_id = 3;</code>
     * @return The mailboxId.
     */
    @java.lang.Override
    public java.lang.String getMailboxId() {
      return instance.getMailboxId();
    }
    /**
     * <code>string mailbox_id = 3;</code>
     * @return The bytes for mailboxId.
     */
    @java.lang.Override
    public com.google.c.h
        getMailboxIdBytes() {
      return instance.getMailboxIdBytes();
    }
    /**
     * <code>string mailbox_id = 3;</code>
     * @param value The mailboxId to set.
     * @return This builder for chaining.
     */
    public Builder setMailboxId(
        java.lang.String value) {
      copyOnWrite();
      instance.setMailboxId(value);
      return this;
    }
    /**
     * <code>string mailbox_id = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearMailboxId() {
      copyOnWrite();
      instance.clearMailboxId();
      return this;
    }
    /**
     * <code>string mailbox_id = 3;</code>
     * @param value The bytes for mailboxId to set.
     * @return This builder for chaining.
     */
    public Builder setMailboxIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setMailboxIdBytes(value);
      return this;
    }

    /**
     * <code>.astro.api.team.CreateChannelRequest.EmailForwardingProvider email_forwarding = 4;</code>
     */
    @java.lang.Override
    public CreateChannelRequest.EmailForwardingProvider getEmailForwarding() {
      return instance.getEmailForwarding();
    }
    /**
     * <code>.astro.api.team.CreateChannelRequest.EmailForwardingProvider email_forwarding = 4;</code>
     */
    public Builder setEmailForwarding(CreateChannelRequest.EmailForwardingProvider value) {
      copyOnWrite();
      instance.setEmailForwarding(value);
      return this;
      }
    /**
     * <code>.astro.api.team.CreateChannelRequest.EmailForwardingProvider email_forwarding = 4;</code>
     */
    public Builder setEmailForwarding(
        CreateChannelRequest.EmailForwardingProvider.Builder builderForValue) {
      copyOnWrite();
      // Passes the nested builder through unchanged; the private setter is what calls build() on
      // it.
      instance.setEmailForwarding(builderForValue);
      return this;
    }
    /**
     * <code>.astro.api.team.CreateChannelRequest.EmailForwardingProvider email_forwarding = 4;</code>
     */
    public Builder mergeEmailForwarding(CreateChannelRequest.EmailForwardingProvider value) {
      copyOnWrite();
      // Unlike the setters, this combines value with an existing non-default provider instead of
      // replacing it, as the private mergeEmailForwarding describes.
      instance.mergeEmailForwarding(value);
      return this;
    }
    /**
     * <code>.astro.api.team.CreateChannelRequest.EmailForwardingProvider email_forwarding = 4;</code>
     */
    public Builder clearEmailForwarding() {
      copyOnWrite();
      instance.clearEmailForwarding();
      return this;
    }
  }
  /**
   * Single dispatch point for the operations named by v.k. Each case returns the object that
   * operation needs, and any value not listed throws UnsupportedOperationException.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      v.k method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CreateChannelRequest();
      }
      case IS_INITIALIZED: {
        // Answers with DEFAULT_INSTANCE whatever the arguments, with no per-field checks.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Performs no work of its own and returns null.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // arg0 is the visitor and arg1 the other message. For each string field, both sides'
        // non-empty flags and values go to visitor.a, and the result replaces this message's
        // field.
        v.l visitor = (v.l) arg0;
        CreateChannelRequest other = (CreateChannelRequest) arg1;
        accountId_ = visitor.a(
            !accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        teamId_ = visitor.a(
            !teamId_.isEmpty(), teamId_,
            !other.teamId_.isEmpty(), other.teamId_);
        mailboxId_ = visitor.a(
            !mailboxId_.isEmpty(), mailboxId_,
            !other.mailboxId_.isEmpty(), other.mailboxId_);
        // The provider is handled according to other's case. When other holds email_forwarding,
        // visitor.f gets this side's presence flag and both objects. When other holds nothing,
        // visitor.a only receives whether this side has a provider.
        switch (other.getProviderCase()) {
          case EMAIL_FORWARDING: {
            provider_ = visitor.f(
                providerCase_ == 4, provider_,
                other.provider_);
            break;
          }
          case PROVIDER_NOT_SET: {
            visitor.a(
                providerCase_ != 0);
            break;
          }
        }
        // Only for visitor v.j.a is the case number copied, and only when other has a provider, so
        // this message keeps its own case when other's is 0.
        if (visitor == v.j.a) {
          if (other.providerCase_ != 0) {
            providerCase_ = other.providerCase_;
          }
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        // Reads tags until one is 0 or input.b rejects a tag. Each known tag is field number times
        // 8 plus 2, the length-delimited wire type, which gives 10, 18, 26 and 34 for fields 1 to
        // 4.
        boolean done = false;
        try {
          while (!done) {
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                java.lang.String s = input.l();

                // A repeated field 1 overwrites the earlier value, so the last occurrence wins;
                // fields 2 and 3 behave the same.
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

                mailboxId_ = s;
                break;
              }
              case 34: {
                // If the one-of already holds email_forwarding, the newly read provider is merged
                // into a builder of the old one. Several occurrences of field 4 therefore combine,
                // rather than the last one replacing the earlier ones.
                CreateChannelRequest.EmailForwardingProvider.Builder subBuilder = null;
                if (providerCase_ == 4) {
                  subBuilder = ((CreateChannelRequest.EmailForwardingProvider) provider_).toBuilder();
                }
                provider_ =
                    input.a(CreateChannelRequest.EmailForwardingProvider.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((CreateChannelRequest.EmailForwardingProvider) provider_);
                  provider_ = subBuilder.buildPartial();
                }
                // Set right after provider_, so the case and the object never disagree once the
                // branch ends.
                providerCase_ = 4;
                break;
              }
              default: {
                // Any other tag goes to input.b, and a false result ends the loop just as tag 0
                // does.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (ac e) {
          // Both failure paths leave as a RuntimeException. An ac is passed through e.a(this), and
          // an IOException is first turned into a new ac that carries its message.
          throw new RuntimeException(e.a(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new ac(e.getMessage()).a(this));
        }
        // Parsing finished: continue into the default-instance case.
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked creation of the shared parser. The unsynchronized read skips locking once
        // PARSER exists, and the second check inside the lock stops two threads from both creating
        // one. PARSER's volatile declaration makes the published object visible to other threads.
        if (PARSER == null) {    synchronized (CreateChannelRequest.class) {
            if (PARSER == null) {
              PARSER = new b_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    default:
        throw new UnsupportedOperationException();
    }
  }

  private static final CreateChannelRequest DEFAULT_INSTANCE;
  static {
    // Built once at class load, with every string empty and no provider, before makeImmutable is
    // called. getDefaultInstance, the clear methods, newBuilder, getEmailForwarding and the parse
    // helpers all share this one object.
    DEFAULT_INSTANCE = new CreateChannelRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static CreateChannelRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<CreateChannelRequest> PARSER;

  public static am<CreateChannelRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Protobuf type {@code astro.api.team.CreateChannelRequest.EmailForwardingProvider}
   */
  public  static final class EmailForwardingProvider extends
      v<
        EmailForwardingProvider, EmailForwardingProvider.Builder> implements
      EmailForwardingProviderOrBuilder {
    /**
     * Unlike the outer message, email_ gets its empty default here rather than at its declaration;
     * either way it is non-null from construction on.
     */
    private EmailForwardingProvider() {
      email_ = "";
    }
    public static final int EMAIL_FIELD_NUMBER = 1;
    private java.lang.String email_;
    /**
     * <code>string email = 1;</code>
     * @return The email.
     */
    @java.lang.Override
    public java.lang.String getEmail() {
      return email_;
    }
    /**
     * <code>string email = 1;</code>
     * @return The bytes for email.
     */
    @java.lang.Override
    public com.google.c.h
        getEmailBytes() {
      return com.google.c.h.a(email_);
    }
    /**
     * <code>string email = 1;</code>
     * @param value The email to set.
     */
    private void setEmail(
        java.lang.String value) {
      // Keeps email_ non-null for the isEmpty checks in writeTo and getSerializedSize.
      if (value == null) {
        throw new NullPointerException();
      }

      email_ = value;
    }
    /**
     * <code>string email = 1;</code>
     */
    private void clearEmail() {

      // Resets to DEFAULT_INSTANCE's email, which is the empty string assigned in the constructor.
      email_ = getDefaultInstance().getEmail();
    }
    /**
     * <code>string email = 1;</code>
     * @param value The bytes for email to set.
     */
    private void setEmailBytes(
        com.google.c.h value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The check runs before the assignment, so a throwing check leaves email_ unchanged.
      checkByteStringIsUtf8(value);

      email_ = value.c();
    }

    @java.lang.Override
    public void writeTo(com.google.c.j output)
                        throws java.io.IOException {
      // An empty email writes nothing, so the default provider produces no output at all.
      if (!email_.isEmpty()) {
        output.a(1, getEmail());
      }
    }

    @java.lang.Override
    public int getSerializedSize() {
      // Uses the same -1 sentinel cache as the outer message. For an empty email the loop adds
      // nothing, so 0 is computed and cached.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!email_.isEmpty()) {
        size += com.google.c.j
          .b(1, getEmail());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * These overloads mirror the outer message's, using this class's own DEFAULT_INSTANCE as the
     * prototype.
     */
    public static CreateChannelRequest.EmailForwardingProvider parseFrom(
        com.google.c.h data)
        throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CreateChannelRequest.EmailForwardingProvider parseFrom(
        com.google.c.h data,
        s extensionRegistry)
        throws ac {
      return v.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CreateChannelRequest.EmailForwardingProvider parseFrom(byte[] data)
        throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CreateChannelRequest.EmailForwardingProvider parseFrom(
        byte[] data,
        s extensionRegistry)
        throws ac {
      return v.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CreateChannelRequest.EmailForwardingProvider parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return v.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CreateChannelRequest.EmailForwardingProvider parseFrom(
        java.io.InputStream input,
        s extensionRegistry)
        throws java.io.IOException {
      return v.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CreateChannelRequest.EmailForwardingProvider parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CreateChannelRequest.EmailForwardingProvider parseDelimitedFrom(
        java.io.InputStream input,
        s extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CreateChannelRequest.EmailForwardingProvider parseFrom(
        com.google.c.i input)
        throws java.io.IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CreateChannelRequest.EmailForwardingProvider parseFrom(
        com.google.c.i input,
        s extensionRegistry)
        throws java.io.IOException {
      return v.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(CreateChannelRequest.EmailForwardingProvider prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code astro.api.team.CreateChannelRequest.EmailForwardingProvider}
     */
    public static final class Builder extends
        v.a_2<
          CreateChannelRequest.EmailForwardingProvider, Builder> implements
        CreateChannelRequest.EmailForwardingProviderOrBuilder {
      // Construct using astro.api.team.CreateChannelRequest.EmailForwardingProvider.newBuilder()
      private Builder() {
        // Seeded from this class's DEFAULT_INSTANCE, so a new provider builder starts with an
        // empty email.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string email = 1;</code>
       * @return The email.
       */
      @java.lang.Override
      public java.lang.String getEmail() {
        return instance.getEmail();
      }
      /**
       * <code>string email = 1;</code>
       * @return The bytes for email.
       */
      @java.lang.Override
      public com.google.c.h
          getEmailBytes() {
        return instance.getEmailBytes();
      }
      /**
       * <code>string email = 1;</code>
       * @param value The email to set.
       * @return This builder for chaining.
       */
      public Builder setEmail(
          java.lang.String value) {
        // copyOnWrite comes first, as in the outer builder, and a null value is then rejected by
        // the private setEmail.
        copyOnWrite();
        instance.setEmail(value);
        return this;
      }
      /**
       * <code>string email = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearEmail() {
        copyOnWrite();
        instance.clearEmail();
        return this;
      }
      /**
       * <code>string email = 1;</code>
       * @param value The bytes for email to set.
       * @return This builder for chaining.
       */
      public Builder setEmailBytes(
          com.google.c.h value) {
        copyOnWrite();
        instance.setEmailBytes(value);
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        v.k method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        // Same dispatch shape as the outer dynamicMethod, with one string field and no one-of.
        case NEW_MUTABLE_INSTANCE: {
          return new CreateChannelRequest.EmailForwardingProvider();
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
          v.l visitor = (v.l) arg0;
          CreateChannelRequest.EmailForwardingProvider other = (CreateChannelRequest.EmailForwardingProvider) arg1;
          // The email's non-empty flags and values from both sides go to visitor.a, and the result
          // replaces email_.
          email_ = visitor.a(
              !email_.isEmpty(), email_,
              !other.email_.isEmpty(), other.email_);
          if (visitor == v.j.a) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.c.i input = (com.google.c.i) arg0;
          s extensionRegistry = (s) arg1;
          boolean done = false;
          try {
            // Only tag 10, field 1 as a length-delimited value, is recognized. Repeated
            // occurrences overwrite email_, so the last one wins.
            while (!done) {
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 10: {
                  java.lang.String s = input.l();

                  email_ = s;
                  break;
                }
                default: {
                  if (!input.b(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (ac e) {
            // Failures are wrapped exactly as in the outer parser: an ac via e.a(this), and an
            // IOException as a new ac carrying its message.
            throw new RuntimeException(e.a(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new ac(e.getMessage()).a(this));
          }
          // Parsing finished: continue into the default-instance case.
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Locks this nested class rather than the outer one, so each message type creates and
          // holds its own parser independently.
          if (PARSER == null) {    synchronized (CreateChannelRequest.EmailForwardingProvider.class) {
              if (PARSER == null) {
                PARSER = new b_2<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      default:
          throw new UnsupportedOperationException();
      }
    }

    private static final CreateChannelRequest.EmailForwardingProvider DEFAULT_INSTANCE;
    static {
      // Created with an empty email and then passed to makeImmutable. newBuilder, clearEmail and
      // the outer getEmailForwarding all fall back to this shared instance.
      DEFAULT_INSTANCE = new CreateChannelRequest.EmailForwardingProvider();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static CreateChannelRequest.EmailForwardingProvider getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile am<CreateChannelRequest.EmailForwardingProvider> PARSER;

    public static am<CreateChannelRequest.EmailForwardingProvider> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view implemented by both EmailForwardingProvider and its Builder, so code can read
   * the email from either without knowing which one it holds.
   */
  public interface EmailForwardingProviderOrBuilder extends ak {

    /**
     * <code>string email = 1;</code>
     * @return The email.
     */
    java.lang.String getEmail();
    /**
     * <code>string email = 1;</code>
     * @return The bytes for email.
     */
    com.google.c.h
        getEmailBytes();
  }

}
