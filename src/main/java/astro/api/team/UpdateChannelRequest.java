/*
 * Holds a request that carries three string ids (account, team, mailbox), a long channel id and a
 * provider oneof whose only case wraps an EmailForwardingProvider, and converts it to and from a
 * tagged binary encoding. Each message class keeps an immutable DEFAULT_INSTANCE from which
 * builders, parsers and every parseFrom overload start. The setters are private, so outside code
 * changes fields only through a Builder, which calls copyOnWrite and then the private method of
 * the same name. dynamicMethod answers requests keyed by v.k values: creating instances and
 * builders, visiting another message, reading fields from a stream and handing out the lazily
 * built parser. writeTo and getSerializedSize skip every field still at its default.
 */
package astro.api.team;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.ak;
import com.google.c.am;
import com.google.c.aq;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class UpdateChannelRequest extends
    com.google.c.v<UpdateChannelRequest, UpdateChannelRequest.Builder> implements
    UpdateChannelRequestOrBuilder {

  /**
   * Nested message with one optional field, email, that is stored as null when absent so that
   * hasEmail can tell an unset email from one set to its default.
   */
  public static final class EmailForwardingProvider extends
      com.google.c.v<EmailForwardingProvider, EmailForwardingProvider.Builder> implements
      EmailForwardingProviderOrBuilder {

    public static final int EMAIL_FIELD_NUMBER = 1;
    /**
     * Shared empty prototype; the static block below freezes it with makeImmutable before
     * newBuilder, parser or any parse method can use it.
     */
    private static final EmailForwardingProvider DEFAULT_INSTANCE = new EmailForwardingProvider();
    /**
     * Built on first request in GET_PARSER under a class lock; volatile makes the assigned parser
     * visible to other threads that skip the lock.
     */
    private static volatile com.google.c.am<EmailForwardingProvider> PARSER;
    /**
     * Null means absent; getEmail substitutes aq.c() so readers never receive null.
     */
    private aq email_;

    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    private EmailForwardingProvider() {

    }

    /**
     * Every mutator calls copyOnWrite before forwarding to the private method of the same name on
     * the held instance, and returns this for chaining; getters read the instance directly without
     * copying.
     */
    public static final class Builder extends
        v.a_2<EmailForwardingProvider, Builder> implements
        EmailForwardingProviderOrBuilder {

      private Builder() {
        // A new builder starts from the frozen empty prototype.
        super(EmailForwardingProvider.DEFAULT_INSTANCE);
      }

      public Builder clearEmail() {
        copyOnWrite();
        ((EmailForwardingProvider) instance).clearEmail();
        return this;
      }

      public aq getEmail() {
        return ((EmailForwardingProvider) instance).getEmail();
      }

      public boolean hasEmail() {
        return ((EmailForwardingProvider) instance).hasEmail();
      }

      public Builder mergeEmail(aq value) {
        copyOnWrite();
        ((EmailForwardingProvider) instance).mergeEmail(value);
        return this;
      }

      public Builder setEmail(aq value) {
        copyOnWrite();
        ((EmailForwardingProvider) instance).setEmail(value);
        return this;
      }

      public Builder setEmail(aq.a_2 builderForValue) {
        copyOnWrite();
        ((EmailForwardingProvider) instance).setEmail(builderForValue);
        return this;
      }
    }

    public static EmailForwardingProvider getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(EmailForwardingProvider prototype) {
      // Starts from the empty default and merges the prototype in, so fields present in the
      // prototype are carried over and absent ones stay unset.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The same parser object that GET_PARSER creates and caches.
     */
    public static com.google.c.am<EmailForwardingProvider> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static EmailForwardingProvider parseDelimitedFrom(InputStream input) throws IOException {
      return (EmailForwardingProvider) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EmailForwardingProvider parseDelimitedFrom(InputStream input,
        s extensionRegistry) throws IOException {
      return (EmailForwardingProvider) parseDelimitedFrom(DEFAULT_INSTANCE, input,
          extensionRegistry);
    }

    public static EmailForwardingProvider parseFrom(com.google.c.i input) throws IOException {
      return (EmailForwardingProvider) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EmailForwardingProvider parseFrom(com.google.c.i input,
        s extensionRegistry) throws IOException {
      return (EmailForwardingProvider) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EmailForwardingProvider parseFrom(com.google.c.h data) throws ac {
      return (EmailForwardingProvider) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EmailForwardingProvider parseFrom(com.google.c.h data,
        s extensionRegistry) throws ac {
      return (EmailForwardingProvider) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EmailForwardingProvider parseFrom(InputStream input) throws IOException {
      return (EmailForwardingProvider) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EmailForwardingProvider parseFrom(InputStream input,
        s extensionRegistry) throws IOException {
      return (EmailForwardingProvider) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EmailForwardingProvider parseFrom(byte[] data) throws ac {
      return (EmailForwardingProvider) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EmailForwardingProvider parseFrom(byte[] data,
        s extensionRegistry) throws ac {
      return (EmailForwardingProvider) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Resets to null rather than to aq.c(), so hasEmail returns false afterwards and writeTo omits
     * field 1.
     */
    private void clearEmail() {
      this.email_ = null;
    }

    /**
     * If no email is held, or the held one is the very object aq.c() returns (an identity test,
     * not equals), the incoming value is taken as it is; otherwise the held value is turned into a
     * builder, the incoming one is merged on top and buildPartial gives the result.
     */
    private void mergeEmail(aq value) {
      if (this.email_ == null || this.email_ == aq.c()) {
        this.email_ = value;
      } else {
        this.email_ = ((aq.a_2) aq.a(this.email_)).mergeFrom(value).buildPartial();
      }
    }

    /**
     * A null value is rejected with NullPointerException; clearEmail is the way to unset the
     * field.
     */
    private void setEmail(aq value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.email_ = value;
    }

    /**
     * Stores whatever build() returns on the given builder at the moment of the call.
     */
    private void setEmail(aq.a_2 builderForValue) {
      this.email_ = (aq) builderForValue.build();
    }

    /**
     * Single dispatch point for the operations named by v.k; any value not handled below throws
     * UnsupportedOperationException.
     */
    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new EmailForwardingProvider();
        case IS_INITIALIZED:
          return DEFAULT_INSTANCE;
        case MAKE_IMMUTABLE:
          return null;
        case NEW_BUILDER:
          return new Builder();
        case VISIT:
          // The visitor decides the resulting email from this message's value and other's; this
          // message is returned in every case.
          v.l visitor = (v.l) arg0;
          EmailForwardingProvider other = (EmailForwardingProvider) arg1;
          this.email_ = (aq) visitor.a(this.email_, other.email_);
          if (visitor == v.j.a) {
            return this;
          }
          return this;
        // Reads tags until tag 0 or until input.b returns false for a tag not handled below. Tag
        // 10 is field 1 with the length-delimited wire type, 1 << 3 | 2.
        case MERGE_FROM_STREAM:
          com.google.c.i input = (com.google.c.i) arg0;
          s extensionRegistry = (s) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  continue;
                case 10:
                  // Merge into an already present email rather than replacing it.
                  aq.a_2 subBuilder = null;
                  // The held email is captured as a builder before the read overwrites email_, so
                  // when field 1 occurs twice in one stream the second occurrence is merged onto
                  // the first.
                  if (this.email_ != null) {
                    subBuilder = this.email_.toBuilder();
                  }
                  this.email_ = (aq) input.a(aq.d(),
                      extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(this.email_);
                    this.email_ = (aq) subBuilder.buildPartial();
                    break;
                  }
                  break;
                default:
                  if (input.b(tag)) {
                    break;
                  }
                  done = true;
                  break;
              }
            } catch (ac e) {
              // Both failure types leave this method as RuntimeException; an IOException is first
              // wrapped in ac using its message.
              throw new RuntimeException(e.a(this));
            } catch (IOException e2) {
              throw new RuntimeException(new ac(e2.getMessage()).a(this));
            } finally {
            }
          }
        // Also reached by fall-through once the stream loop ends, so MERGE_FROM_STREAM returns
        // DEFAULT_INSTANCE rather than this.
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          // Double-checked locking: the unlocked test avoids the lock on later calls, and the
          // second test under the lock stops two threads from each creating a parser.
          if (PARSER == null) {
            synchronized (EmailForwardingProvider.class) {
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
     * Presence is decided by null alone; a stored aq.c() still counts as present.
     */
    public boolean hasEmail() {
      return this.email_ != null;
    }

    public aq getEmail() {
      return this.email_ == null ? aq.c() : this.email_;
    }

    /**
     * Writes field 1 whenever email_ is non-null, even if it holds the default value.
     */
    public void writeTo(com.google.c.j output) throws IOException {
      if (this.email_ != null) {
        output.a(1, getEmail());
      }
    }

    /**
     * Any stored value other than -1 is returned at once; otherwise the size of field 1, if
     * present, is computed, stored and returned. With no email the stored size is 0.
     */
    public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if (this.email_ != null) {
        size = 0 + com.google.c.j.c(1, getEmail());
      }
      this.memoizedSerializedSize = size;
      return size;
    }
  }

  /**
   * Read-only view shared by EmailForwardingProvider and its Builder.
   */
  public interface EmailForwardingProviderOrBuilder extends ak {

    aq getEmail();

    boolean hasEmail();
  }

  /**
   * Names the active case of the provider oneof. EMAIL_FORWARDING carries 5, the same number as
   * EMAIL_FORWARDING_FIELD_NUMBER, and PROVIDER_NOT_SET carries 0.
   */
  public enum ProviderCase implements ab.c_2 {
    EMAIL_FORWARDING(5),
    PROVIDER_NOT_SET(0);

    private final int value;

    private ProviderCase(int value) {
      this.value = value;
    }

    @Deprecated
    public static ProviderCase valueOf(int value) {
      // Deprecated alias that returns exactly what forNumber returns.
      return forNumber(value);
    }

    /**
     * Only 0 and 5 map to constants; any other number, for example 3, yields null.
     */
    public static ProviderCase forNumber(int value) {
      switch (value) {
        case 0:
          return PROVIDER_NOT_SET;
        case 5:
          return EMAIL_FORWARDING;
        default:
          return null;
      }
    }

    public int getNumber() {
      return this.value;
    }
  }

  /**
   * Mutators copy the held instance with copyOnWrite before forwarding to the private setter, so a
   * message already built from this builder is not changed by later calls.
   */
  public static final class Builder extends
      v.a_2<UpdateChannelRequest, Builder> implements
      UpdateChannelRequestOrBuilder {

    private Builder() {
      super(UpdateChannelRequest.DEFAULT_INSTANCE);
    }

    public Builder clearAccountId() {
      copyOnWrite();
      ((UpdateChannelRequest) this.instance).clearAccountId();
      return this;
    }

    public Builder clearChannelId() {
      copyOnWrite();
      ((UpdateChannelRequest) this.instance).clearChannelId();
      return this;
    }

    public Builder clearEmailForwarding() {
      copyOnWrite();
      ((UpdateChannelRequest) this.instance).clearEmailForwarding();
      return this;
    }

    public Builder clearMailboxId() {
      copyOnWrite();
      ((UpdateChannelRequest) this.instance).clearMailboxId();
      return this;
    }

    public Builder clearProvider() {
      copyOnWrite();
      ((UpdateChannelRequest) this.instance).clearProvider();
      return this;
    }

    public Builder clearTeamId() {
      copyOnWrite();
      ((UpdateChannelRequest) this.instance).clearTeamId();
      return this;
    }

    public String getAccountId() {
      return ((UpdateChannelRequest) this.instance).getAccountId();
    }

    public com.google.c.h getAccountIdBytes() {
      return ((UpdateChannelRequest) this.instance).getAccountIdBytes();
    }

    public long getChannelId() {
      return ((UpdateChannelRequest) this.instance).getChannelId();
    }

    public EmailForwardingProvider getEmailForwarding() {
      return ((UpdateChannelRequest) this.instance).getEmailForwarding();
    }

    public String getMailboxId() {
      return ((UpdateChannelRequest) this.instance).getMailboxId();
    }

    public com.google.c.h getMailboxIdBytes() {
      return ((UpdateChannelRequest) this.instance).getMailboxIdBytes();
    }

    public ProviderCase getProviderCase() {
      return ((UpdateChannelRequest) this.instance).getProviderCase();
    }

    public String getTeamId() {
      return ((UpdateChannelRequest) this.instance).getTeamId();
    }

    public com.google.c.h getTeamIdBytes() {
      return ((UpdateChannelRequest) this.instance).getTeamIdBytes();
    }

    public Builder mergeEmailForwarding(EmailForwardingProvider value) {
      copyOnWrite();
      ((UpdateChannelRequest) this.instance).mergeEmailForwarding(value);
      return this;
    }

    public Builder setAccountId(String value) {
      copyOnWrite();
      ((UpdateChannelRequest) this.instance).setAccountId(value);
      return this;
    }

    public Builder setAccountIdBytes(com.google.c.h value) {
      copyOnWrite();
      ((UpdateChannelRequest) this.instance).setAccountIdBytes(value);
      return this;
    }

    public Builder setChannelId(long value) {
      copyOnWrite();
      ((UpdateChannelRequest) this.instance).setChannelId(value);
      return this;
    }

    public Builder setEmailForwarding(EmailForwardingProvider value) {
      copyOnWrite();
      ((UpdateChannelRequest) this.instance).setEmailForwarding(value);
      return this;
    }

    public Builder setEmailForwarding(EmailForwardingProvider.Builder builderForValue) {
      copyOnWrite();
      ((UpdateChannelRequest) this.instance).setEmailForwarding(builderForValue);
      return this;
    }

    public Builder setMailboxId(String value) {
      copyOnWrite();
      ((UpdateChannelRequest) this.instance).setMailboxId(value);
      return this;
    }

    public Builder setMailboxIdBytes(com.google.c.h value) {
      copyOnWrite();
      ((UpdateChannelRequest) this.instance).setMailboxIdBytes(value);
      return this;
    }

    public Builder setTeamId(String value) {
      copyOnWrite();
      ((UpdateChannelRequest) this.instance).setTeamId(value);
      return this;
    }

    public Builder setTeamIdBytes(com.google.c.h value) {
      copyOnWrite();
      ((UpdateChannelRequest) this.instance).setTeamIdBytes(value);
      return this;
    }
  }

  /**
   * Field numbers as written by writeTo and getSerializedSize; the stream tags in
   * MERGE_FROM_STREAM are these numbers shifted left by three with the wire type in the low bits,
   * for example 4 << 3 = 32 for channel id.
   */
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  public static final int CHANNEL_ID_FIELD_NUMBER = 4;
  private static final UpdateChannelRequest DEFAULT_INSTANCE = new UpdateChannelRequest();
  public static final int EMAIL_FORWARDING_FIELD_NUMBER = 5;
  public static final int MAILBOX_ID_FIELD_NUMBER = 3;
  private static volatile am<UpdateChannelRequest> PARSER = null;
  public static final int TEAM_ID_FIELD_NUMBER = 2;
  /**
   * The string fields start as "" and an empty string counts as unset: writeTo, getSerializedSize
   * and VISIT all test isEmpty().
   */
  private String accountId_ = "";
  /**
   * Zero counts as unset, in the same way that the empty string does for the string fields.
   */
  private long channelId_;
  private String mailboxId_ = "";
  /**
   * Holds the oneof value; it is read as an EmailForwardingProvider only while providerCase_ is 5.
   */
  private Object provider_;
  /**
   * Only ever assigned 0 or 5 here, and each oneof setter, merge and clear updates it together
   * with provider_.
   */
  private int providerCase_ = 0;
  private String teamId_ = "";

  static {
    DEFAULT_INSTANCE.makeImmutable();
  }

  private UpdateChannelRequest() {

  }

  public static UpdateChannelRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(UpdateChannelRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static am<UpdateChannelRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static UpdateChannelRequest parseDelimitedFrom(InputStream input) throws IOException {
    return (UpdateChannelRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static UpdateChannelRequest parseDelimitedFrom(InputStream input,
      s extensionRegistry) throws IOException {
    return (UpdateChannelRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static UpdateChannelRequest parseFrom(com.google.c.i input) throws IOException {
    return (UpdateChannelRequest) parseFrom(DEFAULT_INSTANCE, input);
  }

  public static UpdateChannelRequest parseFrom(com.google.c.i input,
      s extensionRegistry) throws IOException {
    return (UpdateChannelRequest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static UpdateChannelRequest parseFrom(com.google.c.h data) throws ac {
    return (UpdateChannelRequest) parseFrom(DEFAULT_INSTANCE, data);
  }

  public static UpdateChannelRequest parseFrom(com.google.c.h data,
      s extensionRegistry) throws ac {
    return (UpdateChannelRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static UpdateChannelRequest parseFrom(InputStream input) throws IOException {
    return (UpdateChannelRequest) parseFrom(DEFAULT_INSTANCE, input);
  }

  public static UpdateChannelRequest parseFrom(InputStream input,
      s extensionRegistry) throws IOException {
    return (UpdateChannelRequest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static UpdateChannelRequest parseFrom(byte[] data) throws ac {
    return (UpdateChannelRequest) parseFrom(DEFAULT_INSTANCE, data);
  }

  public static UpdateChannelRequest parseFrom(byte[] data,
      s extensionRegistry) throws ac {
    return (UpdateChannelRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  private void clearAccountId() {
    // Takes the default instance's value, which is "", so the field counts as unset again.
    this.accountId_ = getDefaultInstance().getAccountId();
  }

  private void clearChannelId() {
    this.channelId_ = 0;
  }

  private void clearEmailForwarding() {
    // Acts only while email forwarding is the active case; when no provider is set the oneof is
    // left as it is.
    if (this.providerCase_ == 5) {
      this.providerCase_ = 0;
      this.provider_ = null;
    }
  }

  private void clearMailboxId() {
    this.mailboxId_ = getDefaultInstance().getMailboxId();
  }

  private void clearProvider() {
    // Clears the oneof unconditionally, whichever case is active.
    this.providerCase_ = 0;
    this.provider_ = null;
  }

  private void clearTeamId() {
    this.teamId_ = getDefaultInstance().getTeamId();
  }

  private void mergeEmailForwarding(EmailForwardingProvider value) {
    // The value replaces the held one when the oneof is not in case 5 or holds the exact default
    // instance; otherwise the held provider is copied into a builder, the value is merged on top
    // and buildPartial gives the result. Both paths end with the case set to 5.
    if (this.providerCase_ != 5 || this.provider_ == EmailForwardingProvider.getDefaultInstance()) {
      this.provider_ = value;
    } else {
      this.provider_ = ((EmailForwardingProvider.Builder) EmailForwardingProvider
          .newBuilder((EmailForwardingProvider) this.provider_).mergeFrom(value)).buildPartial();
    }
    this.providerCase_ = 5;
  }

  private void setAccountId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.accountId_ = value;
  }

  /**
   * Rejects null first, then runs checkByteStringIsUtf8; accountId_ is assigned from value.c()
   * only after that check returns.
   */
  private void setAccountIdBytes(com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    this.accountId_ = value.c();
  }

  private void setChannelId(long value) {
    this.channelId_ = value;
  }

  private void setEmailForwarding(EmailForwardingProvider value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Both the value and the case are replaced, so any earlier provider is dropped rather than
    // merged.
    this.provider_ = value;
    this.providerCase_ = 5;
  }

  private void setEmailForwarding(EmailForwardingProvider.Builder builderForValue) {
    // The case is set after build() returns, so an exception from build() leaves both fields
    // unchanged.
    this.provider_ = builderForValue.build();
    this.providerCase_ = 5;
  }

  private void setMailboxId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.mailboxId_ = value;
  }

  private void setMailboxIdBytes(com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    this.mailboxId_ = value.c();
  }

  private void setTeamId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.teamId_ = value;
  }

  private void setTeamIdBytes(com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    this.teamId_ = value.c();
  }

  /**
   * Single dispatch point for the operations named by v.k; any value not handled below throws
   * UnsupportedOperationException.
   */
  protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new UpdateChannelRequest();
      case IS_INITIALIZED:
        return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
        return null;
      case NEW_BUILDER:
        return new Builder();
      case VISIT:
        v.l visitor = (v.l) arg0;
        UpdateChannelRequest other = (UpdateChannelRequest) arg1;
        // For each scalar field the visitor receives a presence flag for each side (non-empty
        // string, non-zero long) along with both values, and its result becomes this message's
        // value.
        this.accountId_ = visitor.a(!this.accountId_.isEmpty(), this.accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        this.teamId_ = visitor.a(!this.teamId_.isEmpty(), this.teamId_, !other.teamId_.isEmpty(),
            other.teamId_);
        this.mailboxId_ = visitor.a(!this.mailboxId_.isEmpty(), this.mailboxId_,
            !other.mailboxId_.isEmpty(), other.mailboxId_);
        this.channelId_ = visitor.a(this.channelId_ != 0, this.channelId_, other.channelId_ != 0,
            other.channelId_);
        // The oneof is visited according to other's case; for EMAIL_FORWARDING, visitor.f is told
        // whether this message currently holds case 5.
        switch (other.getProviderCase()) {
          case EMAIL_FORWARDING:
            this.provider_ = visitor.f(this.providerCase_ == 5, this.provider_, other.provider_);
            break;
          case PROVIDER_NOT_SET:
            visitor.a(this.providerCase_ != 0);
            break;
        }
        // Only for the visitor v.j.a, and only when other has a provider set, is other's case
        // number copied; if other has none, this message keeps its own case.
        if (visitor == v.j.a && other.providerCase_ != 0) {
          this.providerCase_ = other.providerCase_;
        }
        return this;
      // Tags 10, 18 and 26 are fields 1, 2 and 3 length-delimited (n << 3 | 2), 32 is field 4 with
      // wire type 0, and 42 is field 5 length-delimited. A repeated string or channel field simply
      // overwrites the earlier value.
      case MERGE_FROM_STREAM:
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                continue;
              case 10:
                this.accountId_ = input.l();
                continue;
              case 18:
                this.teamId_ = input.l();
                continue;
              case 26:
                this.mailboxId_ = input.l();
                continue;
              case 32:
                this.channelId_ = input.f();
                continue;
              case 42:
                // Merge into an email forwarding provider that is already set.
                EmailForwardingProvider.Builder subBuilder = null;
                // The provider is captured only when case 5 is already active, so a second field 5
                // in the stream merges onto the first instead of replacing it.
                if (this.providerCase_ == 5) {
                  subBuilder = ((EmailForwardingProvider) this.provider_).toBuilder();
                }
                this.provider_ = input.a(
                    EmailForwardingProvider.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((EmailForwardingProvider) this.provider_);
                  this.provider_ = subBuilder.buildPartial();
                }
                // Set after a successful read, so the case does not change when parsing field 5
                // throws.
                this.providerCase_ = 5;
                continue;
              default:
                if (input.b(tag)) {
                  break;
                }
                done = true;
                break;
            }
          } catch (ac e) {
            throw new RuntimeException(e.a(this));
          } catch (IOException e2) {
            throw new RuntimeException(new ac(e2.getMessage()).a(this));
          } finally {
          }
        }
      // Also reached by fall-through after the stream loop, so MERGE_FROM_STREAM returns
      // DEFAULT_INSTANCE rather than this.
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Double-checked locking: the unlocked test avoids the lock on later calls, and the second
        // test under the lock stops two threads from each creating a parser.
        if (PARSER == null) {
          synchronized (UpdateChannelRequest.class) {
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

  public String getAccountId() {
    return this.accountId_;
  }

  public com.google.c.h getAccountIdBytes() {
    // Computed from accountId_ through com.google.c.h.a on every call; nothing is cached.
    return com.google.c.h.a(this.accountId_);
  }

  public long getChannelId() {
    return this.channelId_;
  }

  public EmailForwardingProvider getEmailForwarding() {
    // When the email case is not active, the shared default instance is returned instead of
    // provider_.
    if (this.providerCase_ == 5) {
      return (EmailForwardingProvider) this.provider_;
    }
    return EmailForwardingProvider.getDefaultInstance();
  }

  public String getMailboxId() {
    return this.mailboxId_;
  }

  public com.google.c.h getMailboxIdBytes() {
    return com.google.c.h.a(this.mailboxId_);
  }

  public ProviderCase getProviderCase() {
    // Because providerCase_ only ever holds 0 or 5 here, the result is always one of the two
    // ProviderCase constants.
    return ProviderCase.forNumber(this.providerCase_);
  }

  public String getTeamId() {
    return this.teamId_;
  }

  public com.google.c.h getTeamIdBytes() {
    return com.google.c.h.a(this.teamId_);
  }

  /**
   * Fields are written in ascending field-number order and defaults are skipped, so a message that
   * has only the default values writes nothing.
   */
  public void writeTo(com.google.c.j output) throws IOException {
    if (!this.accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (!this.teamId_.isEmpty()) {
      output.a(2, getTeamId());
    }
    if (!this.mailboxId_.isEmpty()) {
      output.a(3, getMailboxId());
    }
    if (this.channelId_ != 0) {
      output.a(4, this.channelId_);
    }
    if (this.providerCase_ == 5) {
      output.a(5, (EmailForwardingProvider) this.provider_);
    }
  }

  /**
   * Any stored value other than -1 is returned at once. Otherwise each present field adds its
   * size; for example, a message with only channelId_ set counts field 4 alone, and the total is
   * stored in memoizedSerializedSize before it is returned.
   */
  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if (!this.accountId_.isEmpty()) {
      size = 0 + com.google.c.j.b(1, getAccountId());
    }
    if (!this.teamId_.isEmpty()) {
      size += com.google.c.j.b(2, getTeamId());
    }
    if (!this.mailboxId_.isEmpty()) {
      size += com.google.c.j.b(3, getMailboxId());
    }
    if (this.channelId_ != 0) {
      size += com.google.c.j.d(4, this.channelId_);
    }
    if (this.providerCase_ == 5) {
      size += com.google.c.j.c(5, (EmailForwardingProvider) this.provider_);
    }
    this.memoizedSerializedSize = size;
    return size;
  }
}
