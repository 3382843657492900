package astro.account;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class OAuthCredentials extends
    v<OAuthCredentials, OAuthCredentials.Builder> implements
    OAuthCredentialsOrBuilder {
  /**
   * grantCase_ and grant_ form one slot. 0 means empty, 2 means grant_ holds the code, and 3 means
   * it holds the refresh token. Setting one grant replaces the other.
   */
  private int grantCase_ = 0;
  private Object grant_;
  /**
   * The numbers match the field numbers of the two grant fields, and 0 stands for no grant.
   */
  public enum GrantCase implements ab.c_2 {
    CODE(2),
    REFRESH_TOKEN(3),
    GRANT_NOT_SET(0);
    private final int value;
    private GrantCase(int value) {
      this.value = value;
    }
    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static GrantCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Any number other than 2, 3 or 0 yields null.
     */
    public static GrantCase forNumber(int value) {
      switch (value) {
        case 2: return CODE;
        case 3: return REFRESH_TOKEN;
        case 0: return GRANT_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public GrantCase getGrantCase() {
    return GrantCase.forNumber(grantCase_);
  }

  /**
   * This resets both halves of the slot together, so grant_ never outlives its case.
   */
  private void clearGrant() {
    grantCase_ = 0;
    grant_ = null;
  }

  public static final int REDIRECT_URI_FIELD_NUMBER = 1;
  private String redirectUri_ = "";
  /**
   * <code>string redirect_uri = 1;</code>
   * @return The redirectUri.
   */
  public String getRedirectUri() {
    return redirectUri_;
  }
  /**
   * <code>string redirect_uri = 1;</code>
   * @return The bytes for redirectUri.
   */
  public com.google.c.h
      getRedirectUriBytes() {
    return com.google.c.h.a(redirectUri_);
  }
  /**
   * <code>string redirect_uri = 1;</code>
   * @param value The redirectUri to set.
   */
  private void setRedirectUri(
      String value) {
    // Null is refused; clearRedirectUri resets the value to "" instead.
    if (value == null) {
    throw new NullPointerException();
  }
  
    redirectUri_ = value;
  }
  /**
   * <code>string redirect_uri = 1;</code>
   */
  private void clearRedirectUri() {
    
    redirectUri_ = getDefaultInstance().getRedirectUri();
  }
  /**
   * <code>string redirect_uri = 1;</code>
   * @param value The bytes for redirectUri to set.
   */
  private void setRedirectUriBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 throws before redirectUri_ is touched.
  checkByteStringIsUtf8(value);
    
    redirectUri_ = value.c();
  }

  public static final int CODE_FIELD_NUMBER = 2;
  /**
   * <code>string code = 2;</code>
   * @return The code.
   */
  public String getCode() {
    // This returns "" when the refresh token is set instead. The cast needs grant_ to be a String
    // whenever the case is 2.
    return (String)
      (grantCase_ == 2
       ? grant_ : "");
  }
  /**
   * <code>string code = 2;</code>
   * @return The bytes for code.
   */
  public com.google.c.h
      getCodeBytes() {
    return com.google.c.h.a(
        grantCase_ == 2
         ? (String) grant_ : "");
  }
  /**
   * <code>string code = 2;</code>
   * @param value The code to set.
   */
  private void setCode(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  grantCase_ = 2;
    grant_ = value;
  }
  /**
   * <code>string code = 2;</code>
   */
  private void clearCode() {
    // The guard means clearing the code leaves a refresh token in place.
    if (grantCase_ == 2) {
      grantCase_ = 0;
      grant_ = null;
    }
  }
  /**
   * <code>string code = 2;</code>
   * @param value The bytes for code to set.
   */
  private void setCodeBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // The check runs before grantCase_ changes. Bytes that are not valid UTF-8 throw and leave the
  // current grant as it was.
  checkByteStringIsUtf8(value);
    grantCase_ = 2;
    grant_ = value.c();
  }

  public static final int REFRESH_TOKEN_FIELD_NUMBER = 3;
  /**
   * <code>string refresh_token = 3;</code>
   * @return The refreshToken.
   */
  public String getRefreshToken() {
    return (String)
      (grantCase_ == 3
       ? grant_ : "");
  }
  /**
   * <code>string refresh_token = 3;</code>
   * @return The bytes for refreshToken.
   */
  public com.google.c.h
      getRefreshTokenBytes() {
    return com.google.c.h.a(
        grantCase_ == 3
         ? (String) grant_ : "");
  }
  /**
   * <code>string refresh_token = 3;</code>
   * @param value The refreshToken to set.
   */
  private void setRefreshToken(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  grantCase_ = 3;
    grant_ = value;
  }
  /**
   * <code>string refresh_token = 3;</code>
   */
  private void clearRefreshToken() {
    // The guard means clearing the refresh token leaves a code in place.
    if (grantCase_ == 3) {
      grantCase_ = 0;
      grant_ = null;
    }
  }
  /**
   * <code>string refresh_token = 3;</code>
   * @param value The bytes for refreshToken to set.
   */
  private void setRefreshTokenBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    grantCase_ = 3;
    grant_ = value.c();
  }

  public void writeTo(com.google.c.j output)
                      throws IOException {
    // An empty redirect URI is not written, matching its default. Fields go out in field-number
    // order.
    if (!redirectUri_.isEmpty()) {
      output.a(1, getRedirectUri());
    }
    if (grantCase_ == 2) {
      output.a(2, getCode());
    }
    if (grantCase_ == 3) {
      output.a(3, getRefreshToken());
    }
  }

  public int getSerializedSize() {
    // -1 means not yet computed, and later calls return the cached total. These conditions must
    // stay in step with writeTo.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!redirectUri_.isEmpty()) {
      size += com.google.c.j
        .b(1, getRedirectUri());
    }
    if (grantCase_ == 2) {
      size += com.google.c.j
        .b(2, getCode());
    }
    if (grantCase_ == 3) {
      size += com.google.c.j
        .b(3, getRefreshToken());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static OAuthCredentials parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OAuthCredentials parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OAuthCredentials parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OAuthCredentials parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OAuthCredentials parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static OAuthCredentials parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OAuthCredentials parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static OAuthCredentials parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OAuthCredentials parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static OAuthCredentials parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(OAuthCredentials prototype) {
    // This starts from the empty default and merges prototype's set fields into it.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code astro.account.OAuthCredentials}
   */
  public static final class Builder extends
      v.a_2<
        OAuthCredentials, Builder> implements
      OAuthCredentialsOrBuilder {
    // Construct using astro.account.OAuthCredentials.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public GrantCase getGrantCase() {
      return instance.getGrantCase();
    }

    public Builder clearGrant() {
      copyOnWrite();
      instance.clearGrant();
      return this;
    }


    /**
     * <code>string redirect_uri = 1;</code>
     * @return The redirectUri.
     */
    public String getRedirectUri() {
      return instance.getRedirectUri();
    }
    /**
     * <code>string redirect_uri = 1;</code>
     * @return The bytes for redirectUri.
     */
    public com.google.c.h
        getRedirectUriBytes() {
      return instance.getRedirectUriBytes();
    }
    /**
     * <code>string redirect_uri = 1;</code>
     * @param value The redirectUri to set.
     * @return This builder for chaining.
     */
    public Builder setRedirectUri(
        String value) {
      // Every mutating Builder method calls copyOnWrite before touching instance. New setters need
      // the same order.
      copyOnWrite();
      instance.setRedirectUri(value);
      return this;
    }
    /**
     * <code>string redirect_uri = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearRedirectUri() {
      copyOnWrite();
      instance.clearRedirectUri();
      return this;
    }
    /**
     * <code>string redirect_uri = 1;</code>
     * @param value The bytes for redirectUri to set.
     * @return This builder for chaining.
     */
    public Builder setRedirectUriBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setRedirectUriBytes(value);
      return this;
    }

    /**
     * <code>string code = 2;</code>
     * @return The code.
     */
    public String getCode() {
      return instance.getCode();
    }
    /**
     * <code>string code = 2;</code>
     * @return The bytes for code.
     */
    public com.google.c.h
        getCodeBytes() {
      return instance.getCodeBytes();
    }
    /**
     * <code>string code = 2;</code>
     * @param value The code to set.
     * @return This builder for chaining.
     */
    public Builder setCode(
        String value) {
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <code>string code = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }
    /**
     * <code>string code = 2;</code>
     * @param value The bytes for code to set.
     * @return This builder for chaining.
     */
    public Builder setCodeBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setCodeBytes(value);
      return this;
    }

    /**
     * <code>string refresh_token = 3;</code>
     * @return The refreshToken.
     */
    public String getRefreshToken() {
      return instance.getRefreshToken();
    }
    /**
     * <code>string refresh_token = 3;</code>
     * @return The bytes for refreshToken.
     */
    public com.google.c.h
        getRefreshTokenBytes() {
      return instance.getRefreshTokenBytes();
    }
    /**
     * <code>string refresh_token = 3;</code>
     * @param value The refreshToken to set.
     * @return This builder for chaining.
     */
    public Builder setRefreshToken(
        String value) {
      copyOnWrite();
      instance.setRefreshToken(value);
      return this;
    }
    /**
     * <code>string refresh_token = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearRefreshToken() {
      copyOnWrite();
      instance.clearRefreshToken();
      return this;
    }
    /**
     * <code>string refresh_token = 3;</code>
     * @param value The bytes for refreshToken to set.
     * @return This builder for chaining.
     */
    public Builder setRefreshTokenBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setRefreshTokenBytes(value);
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
        return new OAuthCredentials();
      }
      // This always returns a non-null value; no field here is checked.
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
        OAuthCredentials other = (OAuthCredentials) arg1;
        redirectUri_ = visitor.a(
            !redirectUri_.isEmpty(), redirectUri_,
            !other.redirectUri_.isEmpty(), other.redirectUri_);
        switch (other.getGrantCase()) {
          case CODE: {
            grant_ = visitor.d(
                grantCase_ == 2, grant_,
                other.grant_);
            break;
          }
          case REFRESH_TOKEN: {
            grant_ = visitor.d(
                grantCase_ == 3, grant_,
                other.grant_);
            break;
          }
          case GRANT_NOT_SET: {
            visitor.a(
                grantCase_ != 0);
            break;
          }
        }
        // Only for visitor v.j.a does the case number follow other's. The branches above update
        // grant_ alone.
        if (visitor == v.j.a
            && other.grantCase_ != 0) {
          this.grantCase_ = other.grantCase_;
        }
        return this;
      }
      // This reads into this message, then falls through. The value returned is the default
      // instance, not this.
      case MERGE_FROM_STREAM: {
        com.google.c.i input =
            (com.google.c.i) arg0;
        s extensionRegistry =
            (s) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Each tag is the field number shifted left three bits, plus wire type 2. Field 1
            // gives 10, field 2 gives 18 and field 3 gives 26. Tag 0 ends the loop.
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                String s = input.l();

                // A repeated redirect URI overwrites the earlier value.
                redirectUri_ = s;
                break;
              }
              case 18: {
                String s = input.l();
                // If both grant fields appear in the input, the one read last decides the case.
                grantCase_ = 2;
                grant_ = s;
                break;
              }
              case 26: {
                String s = input.l();
                grantCase_ = 3;
                grant_ = s;
                break;
              }
              default: {
                // A false result here also ends the loop.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (ac e) {
          // Parse errors leave as unchecked exceptions that carry this partly filled message.
          throw new RuntimeException(e.a(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new ac(
                  e.getMessage()).a(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // This is double-checked locking. PARSER is volatile, so a thread that sees it non-null
        // also sees it fully built.
        if (PARSER == null) {    synchronized (OAuthCredentials.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final OAuthCredentials DEFAULT_INSTANCE = new OAuthCredentials();
  static {
    // The shared default instance is made immutable once, at class load. newBuilder and
    // clearRedirectUri both read from it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static OAuthCredentials getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<OAuthCredentials> PARSER;

  public static am<OAuthCredentials> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
