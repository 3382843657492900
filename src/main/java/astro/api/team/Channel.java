package astro.api.team;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.ak;
import com.google.c.am;
import com.google.c.at;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * Channel is immutable once built; fields change only through Channel.Builder. It has an id, a
 * created time, and a oneof named provider whose only member is email forwarding.
 */
public final class Channel extends
    v<Channel, Channel.Builder> implements
    ChannelOrBuilder {
  private Channel() {
  }

  private void clearProvider() {
    providerCase = 0;
    provider = null;
  }

  public static final int ID_FIELD_NUMBER = 1;
  /**
   * A uint64 is held in a signed long, so ids above 2^63-1 read back negative; for example 2^64-1
   * appears as -1. Zero means unset and is not written.
   */
  private long id_;
  /**
   * <pre>
   * ID of the connected channel
   * </pre>
   *
   * <code>uint64 id = 1;</code>
   */
  @Override
  public long getId() {
    return id_;
  }
  /**
   * <pre>
   * ID of the connected channel
   * </pre>
   *
   * <code>uint64 id = 1;</code>
   */
  private void setId(long value) {

    id_ = value;
  }
  /**
   * <pre>
   * ID of the connected channel
   * </pre>
   *
   * <code>uint64 id = 1;</code>
   */
  private void clearId() {

    id_ = 0L;
  }

  public static final int CREATED_TIME_FIELD_NUMBER = 2;
  /**
   * Null means the field is unset, which is exactly what hasCreatedTime tests.
   */
  private at createdTime_;
  /**
   * <pre>
   * The time the channel connection was created
   * </pre>
   *
   * <code>.google.protobuf.Timestamp created_time = 2;</code>
   */
  @Override
  public boolean hasCreatedTime() {
    return createdTime_ != null;
  }
  /**
   * <pre>
   * The time the channel connection was created
   * </pre>
   *
   * <code>.google.protobuf.Timestamp created_time = 2;</code>
   */
  @Override
  public at getCreatedTime() {
    // This never returns null. When the field is unset the shared at.d() is returned, so use
    // hasCreatedTime to tell unset from a value equal to it.
    return createdTime_ == null ? at.d() : createdTime_;
  }
  /**
   * <pre>
   * The time the channel connection was created
   * </pre>
   *
   * <code>.google.protobuf.Timestamp created_time = 2;</code>
   */
  private void setCreatedTime(at value) {
    if (value == null) {
      throw new NullPointerException();
    }
    createdTime_ = value;

  }
  /**
   * <pre>
   * The time the channel connection was created
   * </pre>
   *
   * <code>.google.protobuf.Timestamp created_time = 2;</code>
   */
  private void setCreatedTime(
      at.a_2 builderForValue) {
    createdTime_ = builderForValue.build();

  }
  /**
   * <pre>
   * The time the channel connection was created
   * </pre>
   *
   * <code>.google.protobuf.Timestamp created_time = 2;</code>
   */
  private void mergeCreatedTime(at value) {
    // This merges field by field only when a value other than the at.d() object is already
    // present. When the field is unset or is that same object, the incoming value replaces it
    // outright.
    if (createdTime_ != null &&
        createdTime_ != at.d()) {
      createdTime_ =
        at.a(createdTime_).mergeFrom(value).buildPartial();
    } else {
      createdTime_ = value;
    }

  }
  /**
   * <pre>
   * The time the channel connection was created
   * </pre>
   *
   * <code>.google.protobuf.Timestamp created_time = 2;</code>
   */
  private void clearCreatedTime() {  createdTime_ = null;

  }

  public static final int EMAIL_FORWARDING_FIELD_NUMBER = 3;
  /**
   * <pre>
   * Email forwarding settings for the connected channel
   * </pre>
   *
   * <code>.astro.api.team.Channel.EmailForwardingProvider email_forwarding = 3;</code>
   */
  @Override
  public EmailForwardingProvider getEmailForwarding() {
    // This never returns null. With no member set, the shared default instance is returned, and
    // writeTo skips the field because providerCase stays 0.
    if (providerCase == 3) {
       return (EmailForwardingProvider) provider;
    }
    return EmailForwardingProvider.getDefaultInstance();
  }
  /**
   * <pre>
   * Email forwarding settings for the connected channel
   * </pre>
   *
   * <code>.astro.api.team.Channel.EmailForwardingProvider email_forwarding = 3;</code>
   */
  private void setEmailForwarding(EmailForwardingProvider value) {
    if (value == null) {
      throw new NullPointerException();
    }
    provider = value;

    providerCase = 3;
  }
  /**
   * <pre>
   * Email forwarding settings for the connected channel
   * </pre>
   *
   * <code>.astro.api.team.Channel.EmailForwardingProvider email_forwarding = 3;</code>
   */
  private void setEmailForwarding(
      EmailForwardingProvider.Builder builderForValue) {
    // The value is built at call time, so later changes to builderForValue do not reach this
    // message.
    provider = builderForValue.build();
    providerCase = 3;
  }
  /**
   * <pre>
   * Email forwarding settings for the connected channel
   * </pre>
   *
   * <code>.astro.api.team.Channel.EmailForwardingProvider email_forwarding = 3;</code>
   */
  private void mergeEmailForwarding(EmailForwardingProvider value) {
    // This merges into the current value only when the oneof already holds email forwarding and
    // that value is not the shared default object. Otherwise the incoming value replaces whatever
    // was there.
    if (providerCase == 3 &&
        provider != EmailForwardingProvider.getDefaultInstance()) {
      provider = EmailForwardingProvider.newBuilder((EmailForwardingProvider) provider)
          .mergeFrom(value).buildPartial();
    } else {
      provider = value;
    }
    providerCase = 3;
  }
  /**
   * <pre>
   * Email forwarding settings for the connected channel
   * </pre>
   *
   * <code>.astro.api.team.Channel.EmailForwardingProvider email_forwarding = 3;</code>
   */
  private void clearEmailForwarding() {
    // This acts only when email forwarding is the active member, so calling it with the oneof
    // unset changes nothing.
    if (providerCase == 3) {
      providerCase = 0;
      provider = null;
    }
  }

  /**
   * This holds an EmailForwardingProvider only while providerCase is 3; with case 0 it is null.
   * Every setter writes both fields together, so they never disagree.
   */
  private Object provider;
  /**
   * The shown code only ever stores 0 or 3 here, the two numbers listed in ProviderCase.
   */
  private int providerCase = 0;
  public enum ProviderCase
      implements ab.c_2 {
    EMAIL_FORWARDING(3),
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
     * An unknown number yields null rather than an exception. getProviderCase could therefore
     * return null only if providerCase held something other than 0 or 3.
     */
    public static ProviderCase forNumber(int value) {
      switch (value) {
        case 3: return EMAIL_FORWARDING;
        case 0: return PROVIDER_NOT_SET;
        default: return null;
      }
    }
    @Override
    public int getNumber() {
      return this.value;
    }
  };

  @Override
  public ProviderCase
      getProviderCase() {
    return ProviderCase.forNumber(
        providerCase);
  }

  public void writeTo(com.google.c.j output)
                      throws IOException {
    // Fields at their default are skipped: a zero id, an unset created time and an unset oneof add
    // no bytes. An all-default Channel therefore writes nothing.
    if (id_ != 0L) {
      output.a(1, id_);
    }
    if (createdTime_ != null) {
      output.a(2, getCreatedTime());
    }
    if (providerCase == 3) {
      output.a(3, (EmailForwardingProvider) provider);
    }
  }

  public int getSerializedSize() {
    // A value of -1 means no size is cached yet. After the first call the result is reused, which
    // holds only as long as the message does not change once sized.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (id_ != 0L) {
      size += com.google.c.j
        .d(1, id_);
    }
    if (createdTime_ != null) {
      size += com.google.c.j
          .c(2, getCreatedTime());
    }
    if (providerCase == 3) {
      size += com.google.c.j
          .c(3, (EmailForwardingProvider) provider);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Channel parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Channel parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Channel parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Channel parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Channel parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Channel parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Channel parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Channel parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Channel parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Channel parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Builders start from the immutable default instance, and the first mutation works on a copy,
    // so the default itself is never changed.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Channel prototype) {
    // The builder starts from the default and merges prototype in. Later setter calls change the
    // builder's copy, not prototype.
    return (Builder) ((Builder)
        DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  /**
   * <pre>
   * Connected channel object; represents a connected remote channel, e.g., email.
   * </pre>
   */
  public static final class Builder extends
      v.a_2<
        Channel, Builder> implements
      ChannelOrBuilder {
    // Construct using astro.api.team.Channel.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public ProviderCase getProviderCase() {
      return instance.getProviderCase();
    }

    /**
     * This resets whichever oneof member is set, unlike clearEmailForwarding, which acts only when
     * email forwarding is active.
     */
    public Builder clearProvider() {
      copyOnWrite();
      instance.clearProvider();
      return this;
    }


    /**
     * <pre>
     * ID of the connected channel
     * </pre>
     *
     * <code>uint64 id = 1;</code>
     */
    @Override
    public long getId() {
      return instance.getId();
    }
    /**
     * <pre>
     * ID of the connected channel
     * </pre>
     *
     * <code>uint64 id = 1;</code>
     */
    public Builder setId(long value) {
      // copyOnWrite must come before the change, so that messages already returned by build() keep
      // their old values. The same holds for every setter below.
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <pre>
     * ID of the connected channel
     * </pre>
     *
     * <code>uint64 id = 1;</code>
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }

    /**
     * <pre>
     * The time the channel connection was created
     * </pre>
     *
     * <code>.google.protobuf.Timestamp created_time = 2;</code>
     */
    @Override
    public boolean hasCreatedTime() {
      return instance.hasCreatedTime();
    }
    /**
     * <pre>
     * The time the channel connection was created
     * </pre>
     *
     * <code>.google.protobuf.Timestamp created_time = 2;</code>
     */
    @Override
    public at getCreatedTime() {
      return instance.getCreatedTime();
    }
    /**
     * <pre>
     * The time the channel connection was created
     * </pre>
     *
     * <code>.google.protobuf.Timestamp created_time = 2;</code>
     */
    public Builder setCreatedTime(at value) {
      copyOnWrite();
      instance.setCreatedTime(value);
      return this;
      }
    /**
     * <pre>
     * The time the channel connection was created
     * </pre>
     *
     * <code>.google.protobuf.Timestamp created_time = 2;</code>
     */
    public Builder setCreatedTime(
        at.a_2 builderForValue) {
      copyOnWrite();
      instance.setCreatedTime(builderForValue);
      return this;
    }
    /**
     * <pre>
     * The time the channel connection was created
     * </pre>
     *
     * <code>.google.protobuf.Timestamp created_time = 2;</code>
     */
    public Builder mergeCreatedTime(at value) {
      copyOnWrite();
      instance.mergeCreatedTime(value);
      return this;
    }
    /**
     * <pre>
     * The time the channel connection was created
     * </pre>
     *
     * <code>.google.protobuf.Timestamp created_time = 2;</code>
     */
    public Builder clearCreatedTime() {  copyOnWrite();
      instance.clearCreatedTime();
      return this;
    }

    /**
     * <pre>
     * Email forwarding settings for the connected channel
     * </pre>
     *
     * <code>.astro.api.team.Channel.EmailForwardingProvider email_forwarding = 3;</code>
     */
    @Override
    public EmailForwardingProvider getEmailForwarding() {
      return instance.getEmailForwarding();
    }
    /**
     * <pre>
     * Email forwarding settings for the connected channel
     * </pre>
     *
     * <code>.astro.api.team.Channel.EmailForwardingProvider email_forwarding = 3;</code>
     */
    public Builder setEmailForwarding(EmailForwardingProvider value) {
      copyOnWrite();
      instance.setEmailForwarding(value);
      return this;
      }
    /**
     * <pre>
     * Email forwarding settings for the connected channel
     * </pre>
     *
     * <code>.astro.api.team.Channel.EmailForwardingProvider email_forwarding = 3;</code>
     */
    public Builder setEmailForwarding(
        EmailForwardingProvider.Builder builderForValue) {
      copyOnWrite();
      instance.setEmailForwarding(builderForValue);
      return this;
    }
    /**
     * <pre>
     * Email forwarding settings for the connected channel
     * </pre>
     *
     * <code>.astro.api.team.Channel.EmailForwardingProvider email_forwarding = 3;</code>
     */
    public Builder mergeEmailForwarding(EmailForwardingProvider value) {
      copyOnWrite();
      instance.mergeEmailForwarding(value);
      return this;
    }
    /**
     * <pre>
     * Email forwarding settings for the connected channel
     * </pre>
     *
     * <code>.astro.api.team.Channel.EmailForwardingProvider email_forwarding = 3;</code>
     */
    public Builder clearEmailForwarding() {
      copyOnWrite();
      instance.clearEmailForwarding();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Channel();
      }
      case IS_INITIALIZED: {
        // The default instance is returned unconditionally; no field is checked here.
        return DEFAULT_INSTANCE;
      }
      // There are no repeated or map fields, so there is nothing extra to freeze.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        v.l visitor = (v.l) arg0;
        Channel other = (Channel) arg1;
        // An id counts as present only when it is nonzero, so a zero id in either message is
        // treated as unset.
        id_ = visitor.a(id_ != 0L, id_,
            other.id_ != 0L, other.id_);
        createdTime_ = (at) visitor.a(
            createdTime_, other.createdTime_);
        switch (other.getProviderCase()) {
          case EMAIL_FORWARDING: {
            provider = visitor.f(providerCase == 3,
                provider, other.provider);
            break;
          }
          case PROVIDER_NOT_SET: {
            visitor.a(
                providerCase != 0);
            break;
          }
        }
        // The other message's case number is copied only for the visitor v.j.a, and only when the
        // other has a member set. Any other visitor leaves providerCase as it was.
        if (visitor == v.j.a
            && other.providerCase != 0) {
          this.providerCase = other.providerCase;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input =
            (com.google.c.i) arg0;
        s extensionRegistry =
            (s) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.a();
            // Each tag is the field number shifted left three bits plus the wire type. 8 =
            // (1<<3)|0 is the varint id, and 18 = (2<<3)|2 and 26 = (3<<3)|2 are the two
            // length-delimited messages. Tag 0 ends the input.
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Any other tag is handed to input.b. When that returns false, the loop stops as
                // if the input had ended.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                id_ = input.f();
                break;
              }
              case 18: {
                // The current value is captured as a builder before the new one is read. A second
                // occurrence of field 2 in the stream therefore merges into the first instead of
                // replacing it.
                at.a_2 subBuilder = null;
                if (createdTime_ != null) {
                  subBuilder = createdTime_.toBuilder();
                }
                createdTime_ = input.a(at.e(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(createdTime_);
                  createdTime_ = subBuilder.buildPartial();
                }

                break;
              }
              case 26: {
                // This follows the same merge rule as field 2, but only when the oneof already
                // holds email forwarding. Otherwise the parsed message simply becomes the value.
                // The case is set to 3 either way.
                EmailForwardingProvider.Builder subBuilder = null;
                if (providerCase == 3) {
                  subBuilder = ((EmailForwardingProvider) provider).toBuilder();
                }
                provider =
                    input.a(EmailForwardingProvider.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((EmailForwardingProvider) provider);
                  provider = subBuilder.buildPartial();
                }
                providerCase = 3;
                break;
              }
            }
          } catch (ac e) {
            // Parse errors leave as unchecked RuntimeExceptions wrapping an ac. A plain
            // IOException is first turned into an ac carrying the same message.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
      }
      // When the read loop ends, control falls through from MERGE_FROM_STREAM into this case and
      // returns the default instance. The fallthrough warning is suppressed for exactly this.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile field makes a parser created on one thread visible to the others. The
        // second null check under the lock keeps two threads from each creating one.
        if (PARSER == null) {         synchronized (Channel.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }

  private static volatile am<Channel> PARSER;

  /**
   * This holds two string fields that are never null. An empty string means unset and is not
   * written.
   */
  public static final class EmailForwardingProvider extends
      v<
        EmailForwardingProvider, EmailForwardingProvider.Builder> implements
      EmailForwardingProviderOrBuilder {
    /**
     * Strings start empty rather than null, so the getters, the isEmpty checks in writeTo and the
     * visitor never see null.
     */
    private EmailForwardingProvider() {
      email_ = "";
      forwardingEmail_ = "";
    }
    public static final int EMAIL_FIELD_NUMBER = 1;
    private String email_;
    /**
     * <pre>
     * Email of the connected channel
     * </pre>
     *
     * <code>string email = 1;</code>
     */
    @Override
    public String getEmail() {
      return email_;
    }
    /**
     * <pre>
     * Email of the connected channel
     * </pre>
     *
     * <code>string email = 1;</code>
     */
    @Override
    public com.google.c.h
        getEmailBytes() {
      return com.google.c.h.a(email_);
    }
    /**
     * <pre>
     * Email of the connected channel
     * </pre>
     *
     * <code>string email = 1;</code>
     */
    private void setEmail(
        String value) {
      // Null is rejected so the field keeps the non-null rule set by the constructor.
      if (value == null) {
    throw new NullPointerException();
  }

      email_ = value;
    }
    /**
     * <pre>
     * Email of the connected channel
     * </pre>
     *
     * <code>string email = 1;</code>
     */
    private void clearEmail() {

      // This resets to the default instance's value, the empty string set by its constructor.
      email_ = getDefaultInstance().getEmail();
    }
    /**
     * <pre>
     * Email of the connected channel
     * </pre>
     *
     * <code>string email = 1;</code>
     */
    private void setEmailBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected before the field changes, so the string field only
  // holds decodable text.
  checkByteStringIsUtf8(value);

      email_ = value.c();
    }

    public static final int FORWARDING_EMAIL_FIELD_NUMBER = 2;
    private String forwardingEmail_;
    /**
     * <pre>
     * Forwarding email of the connected channel
     * </pre>
     *
     * <code>string forwarding_email = 2;</code>
     */
    @Override
    public String getForwardingEmail() {
      return forwardingEmail_;
    }
    /**
     * <pre>
     * Forwarding email of the connected channel
     * </pre>
     *
     * <code>string forwarding_email = 2;</code>
     */
    @Override
    public com.google.c.h
        getForwardingEmailBytes() {
      return com.google.c.h.a(forwardingEmail_);
    }
    /**
     * <pre>
     * Forwarding email of the connected channel
     * </pre>
     *
     * <code>string forwarding_email = 2;</code>
     */
    private void setForwardingEmail(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      forwardingEmail_ = value;
    }
    /**
     * <pre>
     * Forwarding email of the connected channel
     * </pre>
     *
     * <code>string forwarding_email = 2;</code>
     */
    private void clearForwardingEmail() {

      forwardingEmail_ = getDefaultInstance().getForwardingEmail();
    }
    /**
     * <pre>
     * Forwarding email of the connected channel
     * </pre>
     *
     * <code>string forwarding_email = 2;</code>
     */
    private void setForwardingEmailBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      forwardingEmail_ = value.c();
    }

    public void writeTo(com.google.c.j output)
                        throws IOException {
      // Empty strings are skipped, so on the wire an empty email and an absent one look the same.
      if (!email_.isEmpty()) {
        output.a(1, getEmail());
      }
      if (!forwardingEmail_.isEmpty()) {
        output.a(2, getForwardingEmail());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!email_.isEmpty()) {
        size += com.google.c.j
          .b(1, getEmail());
      }
      if (!forwardingEmail_.isEmpty()) {
        size += com.google.c.j
          .b(2, getForwardingEmail());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static EmailForwardingProvider parseFrom(
        com.google.c.h data)
        throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EmailForwardingProvider parseFrom(
        com.google.c.h data,
        s extensionRegistry)
        throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EmailForwardingProvider parseFrom(byte[] data)
        throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EmailForwardingProvider parseFrom(
        byte[] data,
        s extensionRegistry)
        throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EmailForwardingProvider parseFrom(InputStream input)
        throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static EmailForwardingProvider parseFrom(
        InputStream input,
        s extensionRegistry)
        throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EmailForwardingProvider parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EmailForwardingProvider parseDelimitedFrom(
        InputStream input,
        s extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EmailForwardingProvider parseFrom(
        com.google.c.i input)
        throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static EmailForwardingProvider parseFrom(
        com.google.c.i input,
        s extensionRegistry)
        throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(EmailForwardingProvider prototype) {
      return (Builder) ((Builder)
          DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * <pre>
     * Email connected channel
     * </pre>
     */
    public static final class Builder extends
        v.a_2<
          EmailForwardingProvider, Builder> implements
        EmailForwardingProviderOrBuilder {
      // Construct using astro.api.team.Channel.EmailForwardingProvider.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * Email of the connected channel
       * </pre>
       *
       * <code>string email = 1;</code>
       */
      @Override
      public String getEmail() {
        return instance.getEmail();
      }
      /**
       * <pre>
       * Email of the connected channel
       * </pre>
       *
       * <code>string email = 1;</code>
       */
      @Override
      public com.google.c.h
          getEmailBytes() {
        return instance.getEmailBytes();
      }
      /**
       * <pre>
       * Email of the connected channel
       * </pre>
       *
       * <code>string email = 1;</code>
       */
      public Builder setEmail(
          String value) {
        copyOnWrite();
        instance.setEmail(value);
        return this;
      }
      /**
       * <pre>
       * Email of the connected channel
       * </pre>
       *
       * <code>string email = 1;</code>
       */
      public Builder clearEmail() {
        copyOnWrite();
        instance.clearEmail();
        return this;
      }
      /**
       * <pre>
       * Email of the connected channel
       * </pre>
       *
       * <code>string email = 1;</code>
       */
      public Builder setEmailBytes(
          com.google.c.h value) {
        copyOnWrite();
        instance.setEmailBytes(value);
        return this;
      }

      /**
       * <pre>
       * Forwarding email of the connected channel
       * </pre>
       *
       * <code>string forwarding_email = 2;</code>
       */
      @Override
      public String getForwardingEmail() {
        return instance.getForwardingEmail();
      }
      /**
       * <pre>
       * Forwarding email of the connected channel
       * </pre>
       *
       * <code>string forwarding_email = 2;</code>
       */
      @Override
      public com.google.c.h
          getForwardingEmailBytes() {
        return instance.getForwardingEmailBytes();
      }
      /**
       * <pre>
       * Forwarding email of the connected channel
       * </pre>
       *
       * <code>string forwarding_email = 2;</code>
       */
      public Builder setForwardingEmail(
          String value) {
        copyOnWrite();
        instance.setForwardingEmail(value);
        return this;
      }
      /**
       * <pre>
       * Forwarding email of the connected channel
       * </pre>
       *
       * <code>string forwarding_email = 2;</code>
       */
      public Builder clearForwardingEmail() {
        copyOnWrite();
        instance.clearForwardingEmail();
        return this;
      }
      /**
       * <pre>
       * Forwarding email of the connected channel
       * </pre>
       *
       * <code>string forwarding_email = 2;</code>
       */
      public Builder setForwardingEmailBytes(
          com.google.c.h value) {
        copyOnWrite();
        instance.setForwardingEmailBytes(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        v.k method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new EmailForwardingProvider();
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
          EmailForwardingProvider other = (EmailForwardingProvider) arg1;
          // A string counts as present only when it is non-empty, the same rule writeTo uses.
          email_ = visitor.a(
              !email_.isEmpty(), email_,
              !other.email_.isEmpty(), other.email_);
          forwardingEmail_ = visitor.a(
              !forwardingEmail_.isEmpty(), forwardingEmail_,
              !other.forwardingEmail_.isEmpty(), other.forwardingEmail_);
          if (visitor == v.j.a) {
          }
          return this;
        }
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
                // 10 = (1<<3)|2 and 18 = (2<<3)|2 are the two length-delimited string fields. A
                // repeated occurrence overwrites the earlier value rather than merging.
                case 10: {
                  String s = input.l();

                  email_ = s;
                  break;
                }
                case 18: {
                  String s = input.l();

                  forwardingEmail_ = s;
                  break;
                }
              }
            } catch (ac e) {
              throw new RuntimeException(e.a(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new ac(
                      e.getMessage()).a(this));
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {         synchronized (EmailForwardingProvider.class) {
              if (PARSER == null) {
                PARSER = new v.b_2<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }


    private static final EmailForwardingProvider DEFAULT_INSTANCE;
    static {
      // The shared default is frozen at class load and handed out by getters and builders, so it
      // must never be mutated.
      DEFAULT_INSTANCE = new EmailForwardingProvider();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static EmailForwardingProvider getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile am<EmailForwardingProvider> PARSER;

    public static am<EmailForwardingProvider> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface EmailForwardingProviderOrBuilder extends
      ak {

    /**
     * <pre>
     * Email of the connected channel
     * </pre>
     *
     * <code>string email = 1;</code>
     */
    String getEmail();
    /**
     * <pre>
     * Email of the connected channel
     * </pre>
     *
     * <code>string email = 1;</code>
     */
    com.google.c.h
        getEmailBytes();

    /**
     * <pre>
     * Forwarding email of the connected channel
     * </pre>
     *
     * <code>string forwarding_email = 2;</code>
     */
    String getForwardingEmail();
    /**
     * <pre>
     * Forwarding email of the connected channel
     * </pre>
     *
     * <code>string forwarding_email = 2;</code>
     */
    com.google.c.h
        getForwardingEmailBytes();
  }

  private static final Channel DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Channel();
    // The shared default is frozen at class load. Getters and builders hand it out, so it must
    // never be mutated.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Channel getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static am<Channel> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
