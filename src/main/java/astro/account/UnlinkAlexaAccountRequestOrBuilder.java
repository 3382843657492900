package astro.account;

import com.google.c.ak;

/**
 * Common read-only view of UnlinkAlexaAccountRequest and its Builder, so callers can read either
 * one alike.
 */
public interface UnlinkAlexaAccountRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:UnlinkAlexaAccountRequest)
    ak {

  /**
   * <pre>
   * Identifier of the account to unlink
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  String getAccountId();
  /**
   * <pre>
   * Identifier of the account to unlink
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  com.google.c.h
      getAccountIdBytes();
}
