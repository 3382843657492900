package astro.account;

import com.google.c.ak;

/**
 * Read-only view shared by the message and its Builder. The code and refresh token getters return
 * an empty string unless that grant case is set.
 */
public interface OAuthCredentialsOrBuilder extends
    ak {

  OAuthCredentials.GrantCase getGrantCase();

  /**
   * <code>string redirect_uri = 1;</code>
   * @return The redirectUri.
   */
  String getRedirectUri();
  /**
   * <code>string redirect_uri = 1;</code>
   * @return The bytes for redirectUri.
   */
  com.google.c.h
      getRedirectUriBytes();

  /**
   * <code>string code = 2;</code>
   * @return The code.
   */
  String getCode();
  /**
   * <code>string code = 2;</code>
   * @return The bytes for code.
   */
  com.google.c.h
      getCodeBytes();

  /**
   * <code>string refresh_token = 3;</code>
   * @return The refreshToken.
   */
  String getRefreshToken();
  /**
   * <code>string refresh_token = 3;</code>
   * @return The bytes for refreshToken.
   */
  com.google.c.h
      getRefreshTokenBytes();
}
