package astro.slack;

import com.google.c.ak;

/**
 * Read-only view shared by GetPreferencesRequest and its Builder.
 */
public interface GetPreferencesRequestOrBuilder extends
    ak {

  /**
   * <code>string account_id = 1;</code>
   *
   * @return The accountId.
   */
  String getAccountId();
  /**
   * <code>string account_id = 1;</code>
   *
   * @return The bytes for accountId.
   */
  com.google.c.h
      getAccountIdBytes();
}
