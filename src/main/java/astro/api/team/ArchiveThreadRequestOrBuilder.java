package astro.api.team;

import com.google.c.ak;
import com.google.c.h;

/**
 * Read-only view shared by the message and its Builder, so callers can read either through one
 * type.
 */
public interface ArchiveThreadRequestOrBuilder extends
    ak {

  /**
   * <code>string account_id = 1;</code>
   */
  String getAccountId();
  /**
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
   * <code>string thread_id = 3;</code>
   */
  String getThreadId();
  /**
   * <code>string thread_id = 3;</code>
   */
  h
      getThreadIdBytes();
}
