package astro.api.team;

import com.google.c.ak;
import com.google.c.at;

/**
 * Read-only view implemented by both Member and Member.Builder, so code that only reads can accept
 * either one. Role values appear twice: as TeamRole constants, where a number without a constant
 * reads as UNRECOGNIZED, and as raw numbers that keep the original value. getCreatedTime alone
 * does not show whether the field was set, because an unset value is substituted; check
 * hasCreatedTime for that.
 */
public interface MemberOrBuilder extends ak {
  /**
   * <pre>
   * id of the member
   * </pre>
   *
   * <code>string id = 1;</code>
   */
  String getId();
  /**
   * <pre>
   * id of the member
   * </pre>
   *
   * <code>string id = 1;</code>
   */
  com.google.c.h
      getIdBytes();

  /**
   * <code>int64 version = 2;</code>
   */
  long getVersion();

  /**
   * <pre>
   * Id of the team the member belongs to
   * </pre>
   *
   * <code>string team_id = 3;</code>
   */
  String getTeamId();
  /**
   * <pre>
   * Id of the team the member belongs to
   * </pre>
   *
   * <code>string team_id = 3;</code>
   */
  com.google.c.h
      getTeamIdBytes();

  /**
   * <pre>
   * Id of the account the member belongs to
   * </pre>
   *
   * <code>string account_id = 4;</code>
   */
  String getAccountId();
  /**
   * <pre>
   * Id of the account the member belongs to
   * </pre>
   *
   * <code>string account_id = 4;</code>
   */
  com.google.c.h
      getAccountIdBytes();

  /**
   * <pre>
   * Member role in the team
   * </pre>
   *
   * <code>repeated TeamRole role = 5;</code>
   */
  java.util.List<astro.common.TeamRole> getRoleList();
  /**
   * <pre>
   * Member role in the team
   * </pre>
   *
   * <code>repeated TeamRole role = 5;</code>
   */
  int getRoleCount();
  /**
   * <pre>
   * Member role in the team
   * </pre>
   *
   * <code>repeated TeamRole role = 5;</code>
   */
  astro.common.TeamRole getRole(int index);
  /**
   * <pre>
   * Member role in the team
   * </pre>
   *
   * <code>repeated TeamRole role = 5;</code>
   */
  java.util.List<java.lang.Integer>
  getRoleValueList();
  /**
   * <pre>
   * Member role in the team
   * </pre>
   *
   * <code>repeated TeamRole role = 5;</code>
   */
  int getRoleValue(int index);

  /**
   * <pre>
   * Timestamp when member was added to the team
   * </pre>
   */
  boolean hasCreatedTime();
  /**
   * <pre>
   * Timestamp when member was added to the team
   * </pre>
   */
  at getCreatedTime();

  /**
   * <pre>
   * Email id of the member
   * </pre>
   *
   * <code>string email = 7;</code>
   */
  String getEmail();
  /**
   * <pre>
   * Email id of the member
   * </pre>
   *
   * <code>string email = 7;</code>
   */
  com.google.c.h
      getEmailBytes();

  /**
   * <pre>
   * Name of the member
   * </pre>
   *
   * <code>string name = 8;</code>
   */
  String getName();
  /**
   * <pre>
   * Name of the member
   * </pre>
   *
   * <code>string name = 8;</code>
   */
  com.google.c.h
      getNameBytes();

  /**
   * <pre>
   * Url of the profile picture
   * </pre>
   *
   * <code>string picture_url = 9;</code>
   */
  String getPictureUrl();
  /**
   * <pre>
   * Url of the profile picture
   * </pre>
   *
   * <code>string picture_url = 9;</code>
   */
  com.google.c.h
      getPictureUrlBytes();
}
