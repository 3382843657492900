/*
 * Getter contract shared by InviteMemberRequest and its Builder, pairing each string field with a
 * byte form.
 */
package astro.api.team;

import com.google.c.ak;
import com.google.c.h;

public interface InviteMemberRequestOrBuilder extends
    ak {


  String getAccountId();
  h
      getAccountIdBytes();

  String getTeamId();
  h
      getTeamIdBytes();

  String getEmail();
  h
      getEmailBytes();
}
