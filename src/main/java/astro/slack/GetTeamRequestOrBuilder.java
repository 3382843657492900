package astro.slack;

import com.google.c.ak;
import com.google.c.h;

/**
 * Read-only view that both GetTeamRequest and its Builder implement.
 */
public interface GetTeamRequestOrBuilder extends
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
