package astro.api.voice;

import com.google.c.ak;
import com.google.c.h;

/**
 * Implemented by both the message and its Builder, so code can read account_id from either one.
 */
public interface GetAlexaPreferencesRequestOrBuilder extends ak {

  /**
   * <code>string account_id = 1;</code>
   */
  String getAccountId();

  /**
   * <code>string account_id = 1;</code>
   */
  h getAccountIdBytes();
}
