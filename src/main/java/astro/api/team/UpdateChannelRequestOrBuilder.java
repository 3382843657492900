/*
 * Declares getters for three string ids, each with an h form, a long channel id, an email
 * forwarding provider and which provider case is set.
 */
package astro.api.team;

import com.google.c.ak;
import com.google.c.h;

public interface UpdateChannelRequestOrBuilder extends ak {

  String getAccountId();

  h getAccountIdBytes();

  String getTeamId();

  h getTeamIdBytes();

  long getChannelId();

  String getMailboxId();

  h getMailboxIdBytes();

  UpdateChannelRequest.EmailForwardingProvider getEmailForwarding();

  UpdateChannelRequest.ProviderCase getProviderCase();
}
