/*
 * Holds an account id string plus at most one of two credential forms kept in a single slot: an
 * OAuthCredentials message (field 2) or a nested AccessTokens message with two token strings
 * (field 4). The slot is the pair oauth_ and oauthCase_, where the case number 0, 2 or 4 says what
 * oauth_ holds, and every setter, merge, clear, writer and parser branch keeps that pair in step.
 * Messages are changed only through a Builder, whose public mutators call copyOnWrite and then the
 * message's private setters. dynamicMethod answers requests for new instances, builders,
 * field-wise merging, stream parsing and the shared parser, and every static parse method starts
 * from DEFAULT_INSTANCE.
 */
package astro.account;

public final class LinkSlackAccountRequest extends
    com.google.c.v<LinkSlackAccountRequest, LinkSlackAccountRequest.Builder> implements
    LinkSlackAccountRequestOrBuilder {
  /**
   * Starting the account id at the empty string lets the isEmpty checks in writeTo,
   * getSerializedSize and VISIT run without a null test; oauth_ starts null with oauthCase_ at 0,
   * meaning no credential member is set.
   */
  private LinkSlackAccountRequest() {
    accountId_ = "";
  }

  /**
   * Read-only view shared by AccessTokens and its Builder, so a caller can read both token strings
   * from either one without knowing which it holds.
   */
  public interface AccessTokensOrBuilder extends
      com.google.c.ak {

    /**
     * <code>string access_token = 1;</code>
     */
    java.lang.String getAccessToken();
    /**
     * <code>string access_token = 1;</code>
     */
    com.google.c.h
        getAccessTokenBytes();

    /**
     * <code>string bot_access_token = 2;</code>
     */
    java.lang.String getBotAccessToken();
    /**
     * <code>string bot_access_token = 2;</code>
     */
    com.google.c.h
        getBotAccessTokenBytes();
  }
  /**
   * Protobuf type {@code astro.account.LinkSlackAccountRequest.AccessTokens}
   */
  public static final class AccessTokens extends
      com.google.c.v<
        AccessTokens, AccessTokens.Builder> implements
      AccessTokensOrBuilder {
    /**
     * Both tokens start empty, and an empty token is treated as absent by writeTo,
     * getSerializedSize and VISIT.
     */
    private AccessTokens() {
      accessToken_ = "";
      botAccessToken_ = "";
    }
    public static final int ACCESS_TOKEN_FIELD_NUMBER = 1;
    private java.lang.String accessToken_;
    /**
     * <code>string access_token = 1;</code>
     */
    public java.lang.String getAccessToken() {
      return accessToken_;
    }
    /**
     * <code>string access_token = 1;</code>
     */
    public com.google.c.h
        getAccessTokenBytes() {
      // Only the String form is stored; the byte form is obtained by passing that string to
      // com.google.c.h.a each time this is called.
      return com.google.c.h.a(accessToken_);
    }
    /**
     * <code>string access_token = 1;</code>
     */
    private void setAccessToken(
        java.lang.String value) {
      // Null is rejected with NullPointerException before the field changes; the empty string is
      // accepted and, being the default, is then left out when the message is written.
      if (value == null) {
    throw new NullPointerException();
  }
  
      accessToken_ = value;
    }
    /**
     * <code>string access_token = 1;</code>
     */
    private void clearAccessToken() {

      // The default instance was built by the private constructor, so this resets the token to the
      // empty string.
      accessToken_ = getDefaultInstance().getAccessToken();
    }
    /**
     * <code>string access_token = 1;</code>
     */
    private void setAccessTokenBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // The UTF-8 check runs before the assignment, so accessToken_ changes only after that check
  // returns normally.
  checkByteStringIsUtf8(value);

      accessToken_ = value.c();
    }

    public static final int BOT_ACCESS_TOKEN_FIELD_NUMBER = 2;
    private java.lang.String botAccessToken_;
    /**
     * <code>string bot_access_token = 2;</code>
     */
    public java.lang.String getBotAccessToken() {
      return botAccessToken_;
    }
    /**
     * <code>string bot_access_token = 2;</code>
     */
    public com.google.c.h
        getBotAccessTokenBytes() {
      return com.google.c.h.a(botAccessToken_);
    }
    /**
     * <code>string bot_access_token = 2;</code>
     */
    private void setBotAccessToken(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      botAccessToken_ = value;
    }
    /**
     * <code>string bot_access_token = 2;</code>
     */
    private void clearBotAccessToken() {

      // As with the access token, this resets to the empty string set by the private constructor.
      botAccessToken_ = getDefaultInstance().getBotAccessToken();
    }
    /**
     * <code>string bot_access_token = 2;</code>
     */
    private void setBotAccessTokenBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same order as for the access token: the UTF-8 check must return before botAccessToken_ is
  // replaced.
  checkByteStringIsUtf8(value);

      botAccessToken_ = value.c();
    }

    public void writeTo(com.google.c.j output)
                        throws java.io.IOException {
      // Fields are written in field-number order and only when non-empty, so a message whose two
      // tokens are both empty writes nothing at all.
      if (!accessToken_.isEmpty()) {
        output.a(1, getAccessToken());
      }
      if (!botAccessToken_.isEmpty()) {
        output.a(2, getBotAccessToken());
      }
    }

    public int getSerializedSize() {
      // memoizedSerializedSize holds -1 until the first computation; from then on the stored total
      // is returned without walking the fields again.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // The skip conditions must match writeTo exactly, or the computed size would differ from the
      // bytes actually written; for example two empty tokens give a size of 0.
      if (!accessToken_.isEmpty()) {
        size += com.google.c.j
          .b(1, getAccessToken());
      }
      if (!botAccessToken_.isEmpty()) {
        size += com.google.c.j
          .b(2, getBotAccessToken());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload hands DEFAULT_INSTANCE to a shared static
     * helper so the result has this type; the overloads with an extensionRegistry forward it
     * unchanged.
     */
    public static AccessTokens parseFrom(
        com.google.c.h data)
        throws com.google.c.ac {
      return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AccessTokens parseFrom(
        com.google.c.h data,
        com.google.c.s extensionRegistry)
        throws com.google.c.ac {
      return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AccessTokens parseFrom(byte[] data)
        throws com.google.c.ac {
      return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AccessTokens parseFrom(
        byte[] data,
        com.google.c.s extensionRegistry)
        throws com.google.c.ac {
      return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AccessTokens parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AccessTokens parseFrom(
        java.io.InputStream input,
        com.google.c.s extensionRegistry)
        throws java.io.IOException {
      return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AccessTokens parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AccessTokens parseDelimitedFrom(
        java.io.InputStream input,
        com.google.c.s extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AccessTokens parseFrom(
        com.google.c.i input)
        throws java.io.IOException {
      return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AccessTokens parseFrom(
        com.google.c.i input,
        com.google.c.s extensionRegistry)
        throws java.io.IOException {
      return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // A builder starts from the immutable default instance; the prototype overload then applies
      // mergeFrom with the given message.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AccessTokens prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code astro.account.LinkSlackAccountRequest.AccessTokens}
     */
    public static final class Builder extends
        com.google.c.v.a_2<
          AccessTokens, Builder> implements
        AccessTokensOrBuilder {
      // Construct using astro.account.LinkSlackAccountRequest.AccessTokens.newBuilder()
      private Builder() {
        // The builder wraps the default instance as its starting message, and every getter and
        // setter below reaches that message through instance.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string access_token = 1;</code>
       */
      public java.lang.String getAccessToken() {
        return instance.getAccessToken();
      }
      /**
       * <code>string access_token = 1;</code>
       */
      public com.google.c.h
          getAccessTokenBytes() {
        return instance.getAccessTokenBytes();
      }
      /**
       * <code>string access_token = 1;</code>
       */
      public Builder setAccessToken(
          java.lang.String value) {
        // copyOnWrite is called before each change to instance, and every mutator in this builder
        // keeps that order so changes land on the builder's own message.
        copyOnWrite();
        instance.setAccessToken(value);
        return this;
      }
      /**
       * <code>string access_token = 1;</code>
       */
      public Builder clearAccessToken() {
        copyOnWrite();
        instance.clearAccessToken();
        return this;
      }
      /**
       * <code>string access_token = 1;</code>
       */
      public Builder setAccessTokenBytes(
          com.google.c.h value) {
        copyOnWrite();
        instance.setAccessTokenBytes(value);
        return this;
      }

      /**
       * <code>string bot_access_token = 2;</code>
       */
      public java.lang.String getBotAccessToken() {
        return instance.getBotAccessToken();
      }
      /**
       * <code>string bot_access_token = 2;</code>
       */
      public com.google.c.h
          getBotAccessTokenBytes() {
        return instance.getBotAccessTokenBytes();
      }
      /**
       * <code>string bot_access_token = 2;</code>
       */
      public Builder setBotAccessToken(
          java.lang.String value) {
        copyOnWrite();
        instance.setBotAccessToken(value);
        return this;
      }
      /**
       * <code>string bot_access_token = 2;</code>
       */
      public Builder clearBotAccessToken() {
        copyOnWrite();
        instance.clearBotAccessToken();
        return this;
      }
      /**
       * <code>string bot_access_token = 2;</code>
       */
      public Builder setBotAccessTokenBytes(
          com.google.c.h value) {
        copyOnWrite();
        instance.setBotAccessTokenBytes(value);
        return this;
      }
    }
    /**
     * Answers each request constant with type-specific work; a constant with no case here ends at
     * the UnsupportedOperationException after the switch.
     */
    protected final Object dynamicMethod(
        com.google.c.v.k method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AccessTokens();
        }
        // No field is checked for this request; a non-null value is returned for every instance.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Nothing is frozen here because the only state is two String fields, and Java strings are
        // already immutable.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // Merges other into this message one field at a time; each token is passed with a flag
          // that is true only when it is non-empty, so an empty string counts as unset on either
          // side.
          com.google.c.v.l visitor = (com.google.c.v.l) arg0;
          AccessTokens other = (AccessTokens) arg1;
          accessToken_ = visitor.a(
              !accessToken_.isEmpty(), accessToken_,
              !other.accessToken_.isEmpty(), other.accessToken_);
          botAccessToken_ = visitor.a(
              !botAccessToken_.isEmpty(), botAccessToken_,
              !other.botAccessToken_.isEmpty(), other.botAccessToken_);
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
          try {
            while (!done) {
              // Each tag is the field number times 8 plus the wire type: 10 is field 1 and 18 is
              // field 2, both with wire type 2 (length-delimited); a tag of 0 stops the loop.
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 10: {
                  java.lang.String s = input.l();

                  // A later occurrence of the same field simply replaces the earlier string; the
                  // last value in the input wins.
                  accessToken_ = s;
                  break;
                }
                case 18: {
                  java.lang.String s = input.l();

                  botAccessToken_ = s;
                  break;
                }
                // Any other tag is passed to input.b, and a false result stops the loop just as
                // tag 0 does.
                default: {
                  if (!input.b(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.c.ac e) {
            // Both failure kinds leave as a RuntimeException; an IOException is first wrapped in a
            // com.google.c.ac built from its message, so callers see a single exception shape.
            throw new RuntimeException(e.a(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.c.ac(e.getMessage()).a(this));
          }
          // Falls through: parsing ends by returning the default instance.
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // The parser is created lazily at most once: the volatile field is checked outside and
          // again inside the class lock, so concurrent first callers all end up sharing one
          // instance.
          if (PARSER == null) {
            synchronized (AccessTokens.class) {
              if (PARSER == null) {
                PARSER = new b_2<AccessTokens>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
    }
      throw new UnsupportedOperationException();
    }


    /**
     * Built once in the static block and made immutable; it is the starting point of every builder
     * and parse, and it is what the outer getAccessTokens returns when that member is not set.
     */
    private static final AccessTokens DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AccessTokens();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static AccessTokens getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.c.am<AccessTokens> PARSER;

    public static com.google.c.am<AccessTokens> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Constant numbers equal the oneof's field numbers, 2 for credentials and 4 for access tokens,
   * with 0 meaning neither is set, so oauthCase_ converts directly through forNumber.
   */
  public enum OauthCase
      implements com.google.c.ab.c_2 {
    CREDENTIALS(2),
    ACCESS_TOKENS(4),
    OAUTH_NOT_SET(0);
    private final int value;
    private OauthCase(int value) {
      this.value = value;
    }
    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static OauthCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for any number other than 0, 2 and 4, for example 3; getOauthCase never
     * receives such a number because oauthCase_ is only assigned 0, 2, 4 or another instance's
     * oauthCase_.
     */
    public static OauthCase forNumber(int value) {
      switch (value) {
        case 2: return CREDENTIALS;
        case 4: return ACCESS_TOKENS;
        case 0: return OAUTH_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  /**
   * oauthCase_ and oauth_ together form the oneof: case 2 means oauth_ is an OAuthCredentials,
   * case 4 means an AccessTokens, and 0 means no member is set; the casts in the getters, writeTo,
   * getSerializedSize and the parser all rely on this pairing.
   */
  private int oauthCase_ = 0;
  private java.lang.Object oauth_;
  public OauthCase
  getOauthCase() {
    return OauthCase.forNumber(
        oauthCase_);
  }

  /**
   * Resets both halves together whichever member was set, unlike clearCredentials and
   * clearAccessTokens, which act only when their own case is current.
   */
  private void clearOauth() {
    oauthCase_ = 0;
    oauth_ = null;
  }

  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  private java.lang.String accountId_;
  /**
   * <code>string account_id = 1;</code>
   */
  public java.lang.String getAccountId() {
    return accountId_;
  }
  /**
   * <code>string account_id = 1;</code>
   */
  public com.google.c.h
      getAccountIdBytes() {
    return com.google.c.h.a(accountId_);
  }
  /**
   * <code>string account_id = 1;</code>
   */
  private void setAccountId(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    accountId_ = value;
  }
  /**
   * <code>string account_id = 1;</code>
   */
  private void clearAccountId() {

    // The default instance's account id is the empty string set by the private constructor.
    accountId_ = getDefaultInstance().getAccountId();
  }
  /**
   * <code>string account_id = 1;</code>
   */
  private void setAccountIdBytes(
      com.google.c.h value) {
    // Null is rejected and, for the byte form, the UTF-8 check runs before the field is touched,
    // so a failed call leaves accountId_ as it was.
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

    accountId_ = value.c();
  }

  public static final int CREDENTIALS_FIELD_NUMBER = 2;
  /**
   * <code>.astro.account.OAuthCredentials credentials = 2;</code>
   */
  public OAuthCredentials getCredentials() {
    // When the slot holds the other member or nothing, the default OAuthCredentials is returned
    // instead of null, so callers must use getOauthCase to tell an unset member from an empty one.
    if (oauthCase_ == 2) {
       return (OAuthCredentials) oauth_;
    }
    return OAuthCredentials.getDefaultInstance();
  }
  /**
   * <code>.astro.account.OAuthCredentials credentials = 2;</code>
   */
  private void setCredentials(OAuthCredentials value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Setting one member replaces whatever the slot held; for example, setting credentials while
    // access tokens are set drops the tokens and moves the case from 4 to 2.
    oauth_ = value;
    oauthCase_ = 2;
  }
  /**
   * <code>.astro.account.OAuthCredentials credentials = 2;</code>
   */
  private void setCredentials(
      OAuthCredentials.Builder builderForValue) {
    oauth_ = builderForValue.build();
    oauthCase_ = 2;
  }
  /**
   * <code>.astro.account.OAuthCredentials credentials = 2;</code>
   */
  private void mergeCredentials(OAuthCredentials value) {
    // Merges into the current credentials only when credentials are set and oauth_ is not the
    // default instance itself (an identity check); otherwise value is stored as it is, replacing
    // any AccessTokens held before.
    if (oauthCase_ == 2 &&
        oauth_ != OAuthCredentials.getDefaultInstance()) {
      oauth_ = OAuthCredentials.newBuilder((OAuthCredentials) oauth_)
          .mergeFrom(value).buildPartial();
    } else {
      oauth_ = value;
    }
    oauthCase_ = 2;
  }
  /**
   * <code>.astro.account.OAuthCredentials credentials = 2;</code>
   */
  private void clearCredentials() {
    // Acts only when credentials are the current member; if access tokens are set, this call
    // leaves them and the case untouched.
    if (oauthCase_ == 2) {
      oauthCase_ = 0;
      oauth_ = null;
    }
  }

  public static final int ACCESS_TOKENS_FIELD_NUMBER = 4;
  /**
   * <code>.astro.account.LinkSlackAccountRequest.AccessTokens access_tokens = 4;</code>
   */
  public AccessTokens getAccessTokens() {
    if (oauthCase_ == 4) {
       return (AccessTokens) oauth_;
    }
    // As with getCredentials, any case other than 4 yields the default AccessTokens, never null.
    return AccessTokens.getDefaultInstance();
  }
  /**
   * <code>.astro.account.LinkSlackAccountRequest.AccessTokens access_tokens = 4;</code>
   */
  private void setAccessTokens(AccessTokens value) {
    if (value == null) {
      throw new NullPointerException();
    }
    oauth_ = value;
    oauthCase_ = 4;
  }
  /**
   * <code>.astro.account.LinkSlackAccountRequest.AccessTokens access_tokens = 4;</code>
   */
  private void setAccessTokens(
      AccessTokens.Builder builderForValue) {
    oauth_ = builderForValue.build();
    oauthCase_ = 4;
  }
  /**
   * <code>.astro.account.LinkSlackAccountRequest.AccessTokens access_tokens = 4;</code>
   */
  private void mergeAccessTokens(AccessTokens value) {
    // Same rule as mergeCredentials: a builder copy of the current tokens takes the merge of
    // value, and the result comes from buildPartial; otherwise value replaces the slot.
    if (oauthCase_ == 4 &&
        oauth_ != AccessTokens.getDefaultInstance()) {
      oauth_ = AccessTokens.newBuilder((AccessTokens) oauth_)
          .mergeFrom(value).buildPartial();
    } else {
      oauth_ = value;
    }
    oauthCase_ = 4;
  }
  /**
   * <code>.astro.account.LinkSlackAccountRequest.AccessTokens access_tokens = 4;</code>
   */
  private void clearAccessTokens() {
    // Acts only when access tokens are the current member, leaving any credentials in place.
    if (oauthCase_ == 4) {
      oauthCase_ = 0;
      oauth_ = null;
    }
  }

  public void writeTo(com.google.c.j output)
                      throws java.io.IOException {
    // The account id is written only when non-empty, and at most one oneof member is written
    // because oauthCase_ holds a single value; a set member is written even if all its own fields
    // are empty, since presence comes from the case and not from content.
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (oauthCase_ == 2) {
      output.a(2, (OAuthCredentials) oauth_);
    }
    if (oauthCase_ == 4) {
      output.a(4, (AccessTokens) oauth_);
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // The conditions mirror writeTo exactly, including counting a set but empty oneof member, so
    // the cached size matches the written bytes.
    if (!accountId_.isEmpty()) {
      size += com.google.c.j
        .b(1, getAccountId());
    }
    if (oauthCase_ == 2) {
      size += com.google.c.j
        .c(2, (OAuthCredentials) oauth_);
    }
    if (oauthCase_ == 4) {
      size += com.google.c.j
        .c(4, (AccessTokens) oauth_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * All parse overloads start from DEFAULT_INSTANCE and return a LinkSlackAccountRequest; the
   * registry overloads pass the registry through unchanged.
   */
  public static LinkSlackAccountRequest parseFrom(
      com.google.c.h data)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LinkSlackAccountRequest parseFrom(
      com.google.c.h data,
      com.google.c.s extensionRegistry)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LinkSlackAccountRequest parseFrom(byte[] data)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LinkSlackAccountRequest parseFrom(
      byte[] data,
      com.google.c.s extensionRegistry)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LinkSlackAccountRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LinkSlackAccountRequest parseFrom(
      java.io.InputStream input,
      com.google.c.s extensionRegistry)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LinkSlackAccountRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LinkSlackAccountRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.c.s extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LinkSlackAccountRequest parseFrom(
      com.google.c.i input)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LinkSlackAccountRequest parseFrom(
      com.google.c.i input,
      com.google.c.s extensionRegistry)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Builders start from the shared default instance; the prototype overload then applies
    // mergeFrom with the given message.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(LinkSlackAccountRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code astro.account.LinkSlackAccountRequest}
   */
  public static final class Builder extends
      com.google.c.v.a_2<
        LinkSlackAccountRequest, Builder> implements
      LinkSlackAccountRequestOrBuilder {
    // Construct using astro.account.LinkSlackAccountRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * Reports the case of the builder's current message, so it reflects every set and clear made
     * so far.
     */
    public OauthCase
        getOauthCase() {
      return instance.getOauthCase();
    }

    /**
     * Clears whichever member is set, unlike clearCredentials and clearAccessTokens, which only
     * act on their own member.
     */
    public Builder clearOauth() {
      copyOnWrite();
      instance.clearOauth();
      return this;
    }


    /**
     * <code>string account_id = 1;</code>
     */
    public java.lang.String getAccountId() {
      return instance.getAccountId();
    }
    /**
     * <code>string account_id = 1;</code>
     */
    public com.google.c.h
        getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }
    /**
     * <code>string account_id = 1;</code>
     */
    public Builder setAccountId(
        java.lang.String value) {
      copyOnWrite();
      instance.setAccountId(value);
      return this;
    }
    /**
     * <code>string account_id = 1;</code>
     */
    public Builder clearAccountId() {
      copyOnWrite();
      instance.clearAccountId();
      return this;
    }
    /**
     * <code>string account_id = 1;</code>
     */
    public Builder setAccountIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setAccountIdBytes(value);
      return this;
    }

    /**
     * <code>.astro.account.OAuthCredentials credentials = 2;</code>
     */
    public OAuthCredentials getCredentials() {
      return instance.getCredentials();
    }
    /**
     * <code>.astro.account.OAuthCredentials credentials = 2;</code>
     */
    public Builder setCredentials(OAuthCredentials value) {
      // Switches the oneof to credentials, dropping any access tokens held by the builder's
      // message.
      copyOnWrite();
      instance.setCredentials(value);
      return this;
    }
    /**
     * <code>.astro.account.OAuthCredentials credentials = 2;</code>
     */
    public Builder setCredentials(
        OAuthCredentials.Builder builderForValue) {
      copyOnWrite();
      instance.setCredentials(builderForValue);
      return this;
    }
    /**
     * <code>.astro.account.OAuthCredentials credentials = 2;</code>
     */
    public Builder mergeCredentials(OAuthCredentials value) {
      // Merges into the existing credentials only when credentials are already the current member;
      // otherwise value takes over the slot.
      copyOnWrite();
      instance.mergeCredentials(value);
      return this;
    }
    /**
     * <code>.astro.account.OAuthCredentials credentials = 2;</code>
     */
    public Builder clearCredentials() {
      copyOnWrite();
      instance.clearCredentials();
      return this;
    }

    /**
     * <code>.astro.account.LinkSlackAccountRequest.AccessTokens access_tokens = 4;</code>
     */
    public AccessTokens getAccessTokens() {
      return instance.getAccessTokens();
    }
    /**
     * <code>.astro.account.LinkSlackAccountRequest.AccessTokens access_tokens = 4;</code>
     */
    public Builder setAccessTokens(AccessTokens value) {
      // Switches the oneof to access tokens, dropping any credentials held by the builder's
      // message.
      copyOnWrite();
      instance.setAccessTokens(value);
      return this;
    }
    /**
     * <code>.astro.account.LinkSlackAccountRequest.AccessTokens access_tokens = 4;</code>
     */
    public Builder setAccessTokens(
        AccessTokens.Builder builderForValue) {
      copyOnWrite();
      instance.setAccessTokens(builderForValue);
      return this;
    }
    /**
     * <code>.astro.account.LinkSlackAccountRequest.AccessTokens access_tokens = 4;</code>
     */
    public Builder mergeAccessTokens(AccessTokens value) {
      copyOnWrite();
      instance.mergeAccessTokens(value);
      return this;
    }
    /**
     * <code>.astro.account.LinkSlackAccountRequest.AccessTokens access_tokens = 4;</code>
     */
    public Builder clearAccessTokens() {
      copyOnWrite();
      instance.clearAccessTokens();
      return this;
    }
  }
  /**
   * Same dispatch as AccessTokens.dynamicMethod, extended with the oneof handling in VISIT and
   * MERGE_FROM_STREAM; an unhandled constant ends at the exception after the switch.
   */
  protected final Object dynamicMethod(
      com.google.c.v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LinkSlackAccountRequest();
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
        com.google.c.v.l visitor = (com.google.c.v.l) arg0;
        LinkSlackAccountRequest other = (LinkSlackAccountRequest) arg1;
        // The account id uses the same rule as the token strings: it is passed with a flag that is
        // true only when non-empty.
        accountId_ = visitor.a(
            !accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        // The switch is on other's case: for a member set in other, visitor.f receives other's
        // value plus a flag saying whether this message holds the same member; when other has
        // none, only the flag oauthCase_ != 0 is passed.
        switch (other.getOauthCase()) {
          case CREDENTIALS:
            oauth_ = visitor.f(
                oauthCase_ == 2, oauth_, other.oauth_);
            break;
          case ACCESS_TOKENS:
            oauth_ = visitor.f(
                oauthCase_ == 4, oauth_, other.oauth_);
            break;
          case OAUTH_NOT_SET:
            visitor.a(
                oauthCase_ != 0);
            break;
        }
        // When the visitor is the shared com.google.c.v.j.a, a non-zero case in other replaces
        // this one's, while a zero case in other leaves this message's case unchanged.
        if (visitor == com.google.c.v.j.a) {
          if (other.oauthCase_ != 0) {
            oauthCase_ = other.oauthCase_;
          }

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = 
            (com.google.c.i) arg0;
        com.google.c.s extensionRegistry = 
            (com.google.c.s) arg1;
        boolean done = false;
        try {
          while (!done) {
            // Tags here are 10 (field 1), 18 (field 2) and 34 (field 4), each being the field
            // number times 8 plus wire type 2; for example 4 * 8 + 2 = 34.
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                java.lang.String s = input.l();

                accountId_ = s;
                break;
              }
              case 18: {
                // If credentials were already set, the newly parsed message is merged onto a
                // builder of the old one, so a field 2 appearing twice combines both parts; if
                // access tokens were set instead, they are replaced.
                OAuthCredentials.Builder subBuilder = null;
                if (oauthCase_ == 2) {
                  subBuilder = ((OAuthCredentials) oauth_).toBuilder();
                }
                oauth_ =
                    input.a(OAuthCredentials.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((OAuthCredentials) oauth_);
                  oauth_ = subBuilder.buildPartial();
                }
                // The case is set only after oauth_ holds the new value, and a failure in the read
                // above throws before either changes, so the pair never disagrees.
                oauthCase_ = 2;
                break;
              }
              case 34: {
                // Same merge-or-replace handling as field 2, applied to AccessTokens with case 4;
                // credentials held before are replaced.
                AccessTokens.Builder subBuilder = null;
                if (oauthCase_ == 4) {
                  subBuilder = ((AccessTokens) oauth_).toBuilder();
                }
                oauth_ =
                    input.a(AccessTokens.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((AccessTokens) oauth_);
                  oauth_ = subBuilder.buildPartial();
                }
                oauthCase_ = 4;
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
        } catch (com.google.c.ac e) {
          throw new RuntimeException(e.a(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.c.ac(e.getMessage()).a(this));
        }
        // Falls through: parsing ends by returning the default instance.
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazily created at most once using the same double-checked locking on the volatile PARSER
        // as in AccessTokens.
        if (PARSER == null) {
          synchronized (LinkSlackAccountRequest.class) {
            if (PARSER == null) {
              PARSER = new b_2<LinkSlackAccountRequest>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
  }
    throw new UnsupportedOperationException();
  }


  /**
   * Built once and made immutable, with an empty account id and no oneof member; every builder and
   * parse starts from it.
   */
  private static final LinkSlackAccountRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new LinkSlackAccountRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static LinkSlackAccountRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.c.am<LinkSlackAccountRequest> PARSER;

  /**
   * Obtains the parser through getParserForType on the default instance, so all callers share the
   * single lazily created PARSER.
   */
  public static com.google.c.am<LinkSlackAccountRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
