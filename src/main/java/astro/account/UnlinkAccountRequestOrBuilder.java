package astro.account;

import com.google.c.ak;

/**
 * Read access shared by UnlinkAccountRequest and its Builder, so callers can read either one
 * alike.
 */
public interface UnlinkAccountRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:UnlinkAccountRequest)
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
