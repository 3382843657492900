package astro.api.team;

/**
 * These are read accessors shared by DeleteChannelRequest and its Builder. An unset id reads as an
 * empty string and an unset channel reads as 0, never null.
 */
public interface DeleteChannelRequestOrBuilder extends
    com.google.c.ak {

  /**
   * <pre>
   * -- Identify Account &amp; Team
   * </pre>
   *
   * <code>optional string account_id = 1;</code>
   */
  String getAccountId();
  /**
   * <pre>
   * -- Identify Account &amp; Team
   * </pre>
   *
   * <code>optional string account_id = 1;</code>
   */
  com.google.c.h
      getAccountIdBytes();

  /**
   * <code>optional string team_id = 2;</code>
   */
  String getTeamId();
  /**
   * <code>optional string team_id = 2;</code>
   */
  com.google.c.h
      getTeamIdBytes();

  /**
   * <code>optional string mailbox_id = 3;</code>
   */
  String getMailboxId();
  /**
   * <code>optional string mailbox_id = 3;</code>
   */
  com.google.c.h
      getMailboxIdBytes();

  /**
   * <pre>
   * -- Identify Channel to delete --
   * </pre>
   *
   * <code>optional int64 channel_id = 4;</code>
   */
  long getChannelId();
}
