/*
 * Common getter contract for JoinMailboxRequest and its Builder, pairing each string field with a
 * byte form.
 */
package astro.api.team;

import com.google.c.ak;
import com.google.c.h;

public interface JoinMailboxRequestOrBuilder extends
    ak {


  String getAccountId();
  h
      getAccountIdBytes();

  String getTeamId();
  h
      getTeamIdBytes();

  String getMailboxId();
  h
      getMailboxIdBytes();
}
