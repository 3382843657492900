package astro.api.team;

/**
 * Read-only view implemented by both the message and its Builder. The message getters never return
 * null; hasName() and hasDescription() report presence.
 */
public interface UpdateTeamRequestOrBuilder extends
    com.google.c.ak {

  /**
   * <code>optional string account_id = 1;</code>
   */
  java.lang.String getAccountId();
  /**
   * <code>optional string account_id = 1;</code>
   */
  com.google.c.h
      getAccountIdBytes();

  /**
   * <code>optional string team_id = 2;</code>
   */
  java.lang.String getTeamId();
  /**
   * <code>optional string team_id = 2;</code>
   */
  com.google.c.h
      getTeamIdBytes();

  /**
   * <code>name = 3;</code>
   */
  boolean hasName();
  /**
   * <code>name = 3;</code>
   */
  com.google.c.aq getName();

  /**
   * <code>description = 4;</code>
   */
  boolean hasDescription();
  /**
   * <code>description = 4;</code>
   */
  com.google.c.aq getDescription();
}
