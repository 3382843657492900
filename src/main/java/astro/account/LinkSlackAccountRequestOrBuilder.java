package astro.account;

public interface LinkSlackAccountRequestOrBuilder extends
    com.google.c.ak {

  /**
   * <code>string account_id = 1;</code>
   */
  java.lang.String getAccountId();
  /**
   * <code>string account_id = 1;</code>
   */
  com.google.c.h
      getAccountIdBytes();

  /**
   * <code>.astro.account.OAuthCredentials credentials = 2;</code>
   */
  OAuthCredentials getCredentials();

  /**
   * <code>.astro.account.LinkSlackAccountRequest.AccessTokens access_tokens = 4;</code>
   */
  LinkSlackAccountRequest.AccessTokens getAccessTokens();

  /**
   * Which oauth member is set: CREDENTIALS, ACCESS_TOKENS, or OAUTH_NOT_SET when neither is.
   */
  public LinkSlackAccountRequest.OauthCase getOauthCase();
}
