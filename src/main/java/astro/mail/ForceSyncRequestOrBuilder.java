package astro.mail;

import com.google.c.ak;
import com.google.c.h;

/**
 * Read-only accessors shared by ForceSyncRequest and its Builder.
 */
public interface ForceSyncRequestOrBuilder extends
    ak {

  /**
   * <code>optional string account_id = 1;</code>
   */
  String getAccountId();
  /**
   * <code>optional string account_id = 1;</code>
   */
  h
      getAccountIdBytes();
}
