package astro.api.team;

import com.google.c.ak;

/**
 * Read side shared by the message and its Builder, so code can accept either. In the shown
 * implementations these getters never return null.
 */
public  interface DeleteTeamRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:astro.api.team.DeleteTeamRequest)
    ak {

  /**
   * <pre>
   * The ID of the account that is deleting the team.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   * @return The accountId.
   */
  String getAccountId();
  /**
   * <pre>
   * The ID of the account that is deleting the team.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   * @return The bytes for accountId.
   */
  com.google.c.h
      getAccountIdBytes();

  /**
   * <pre>
   * The ID for the team to be deleted.
   * </pre>
   *
   * <code>string team_id = 2;</code>
   * @return The teamId.
   */
  String getTeamId();
  /**
   * <pre>
   * The ID for the team to be deleted.
   * </pre>
   *
   * <code>string team_id = 2;</code>
   * @return The bytes for teamId.
   */
  com.google.c.h
      getTeamIdBytes();
}
