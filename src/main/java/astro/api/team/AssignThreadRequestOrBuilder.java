package astro.api.team;

import com.google.c.ak;
import com.google.c.h;

/**
 * Read-only view implemented by both the message and its Builder, letting code read all four
 * fields through either without caring which one it holds.
 */
public interface AssignThreadRequestOrBuilder extends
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

  /**
   * <code>string assignee = 4;</code>
   */
  String getAssignee();
  /**
   * <code>string assignee = 4;</code>
   */
  h
      getAssigneeBytes();
}
