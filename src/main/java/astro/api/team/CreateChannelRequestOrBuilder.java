package astro.api.team;

import com.google.c.ak;

/**
 * Read access shared by CreateChannelRequest and its Builder, so callers can read fields from
 * either without knowing which they hold.
 */
public interface CreateChannelRequestOrBuilder extends
    ak {

  /**
   * <code>string account_id = 1;</code>
   * @return The accountId.
   */
  java.lang.String getAccountId();
  /**
   * <code>string account_id = 1;</code>
   * @return The bytes for accountId.
   */
  com.google.c.h
      getAccountIdBytes();

  /**
   * <code>string team_id = 2;</code>
   * @return The teamId.
   */
  java.lang.String getTeamId();
  /**
   * <code>string team_id = 2;</code>
   * @return The bytes for teamId.
   */
  com.google.c.h
      getTeamIdBytes();

  /**
   * <code>string mailbox_id = 3;</code>
   * @return The mailboxId.
   */
  java.lang.String getMailboxId();
  /**
   * <code>string mailbox_id = 3;</code>
   * @return The bytes for mailboxId.
   */
  com.google.c.h
      getMailboxIdBytes();

  /**
   * <code>.astro.api.team.CreateChannelRequest.EmailForwardingProvider email_forwarding = 4;</code>
   */
  CreateChannelRequest.EmailForwardingProvider getEmailForwarding();

  /**
   * Reports which provider member is set; PROVIDER_NOT_SET when none is.
   */
  public CreateChannelRequest.ProviderCase getProviderCase();
}
