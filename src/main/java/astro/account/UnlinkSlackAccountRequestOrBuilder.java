package astro.account;

import com.google.c.ak;

/**
 * Read-only view shared by UnlinkSlackAccountRequest and its Builder, covering both account_id and
 * the test flag.
 */
public interface UnlinkSlackAccountRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:UnlinkSlackAccountRequest)
    ak {

  /**
   * <pre>
   * Identifier of the Slack account to unlink
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  String getAccountId();
  /**
   * <pre>
   * Identifier of the Slack account to unlink
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  com.google.c.h
      getAccountIdBytes();

  /**
   * <code>bool test = 2;</code>
   */
  boolean getTest();
}
