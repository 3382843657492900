package astro.account;

import com.google.c.ak;

/**
 * Read access shared by the message and its Builder, so callers can accept either.
 */
public  interface GetAccountRequestOrBuilder extends
    ak {

  /**
   * <code>string account_id = 1;</code>
   */
  String getAccountId();
  /**
   * <code>string account_id = 1;</code>
   */
  com.google.c.h
      getAccountIdBytes();
}
