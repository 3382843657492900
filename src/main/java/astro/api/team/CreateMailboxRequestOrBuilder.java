/*
 * Read-only accessors shared by the mailbox request and its Builder, giving each field as String
 * and com.google.c.h.
 */
package astro.api.team;

import com.google.c.ak;
import com.google.c.h;

public interface CreateMailboxRequestOrBuilder extends ak {
  String getAccountId();

  h getAccountIdBytes();

  String getTeamId();

  h getTeamIdBytes();

  String getName();

  h getNameBytes();

  String getDescription();

  h getDescriptionBytes();
}
