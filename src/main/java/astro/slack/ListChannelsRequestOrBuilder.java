package astro.slack;

import com.google.c.ak;
import com.google.c.h;

/**
 * Implemented by both the message and its Builder. getAccountIdBytes returns the same account ID
 * as getAccountId, in byte form.
 */
public interface ListChannelsRequestOrBuilder extends
    ak {

  /**
   * <pre>
   *ID of the Slack account to list channels of.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  String getAccountId();
  /**
   * <pre>
   *ID of the Slack account to list channels of.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  h
      getAccountIdBytes();

  /**
   * <pre>
   * Flag whether archived channels are left out of the response.
   * </pre>
   *
   * <code>bool exclude_archived = 2;</code>
   */
  boolean getExcludeArchived();
}
