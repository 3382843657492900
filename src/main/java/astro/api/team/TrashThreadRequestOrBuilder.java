package astro.api.team;

import com.google.c.ak;
import com.google.c.h;

/**
 * Read-only view shared by the message and its Builder, so callers can read the three IDs from
 * either without knowing which one they hold.
 */
public interface TrashThreadRequestOrBuilder extends
    ak {

  /**
   * <pre>
   * ID of the account
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  String getAccountId();
  /**
   * <pre>
   * ID of the account
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  h
      getAccountIdBytes();

  /**
   * <code>string team_id = 2;</code>
   */
  String getTeamId();
  /**
   * <code>string team_id = 2;</code>
   */
  h
      getTeamIdBytes();

  /**
   * <pre>
   * ID of the thread to trash
   * </pre>
   *
   * <code>string thread_id = 3;</code>
   */
  String getThreadId();
  /**
   * <pre>
   * ID of the thread to trash
   * </pre>
   *
   * <code>string thread_id = 3;</code>
   */
  h
      getThreadIdBytes();
}
