/*
 * Read-only view of both ids, shared by JoinTeamRequest and its Builder.
 */
package astro.api.team;

import com.google.c.ak;
import com.google.c.h;

public interface JoinTeamRequestOrBuilder extends ak {
    String getAccountId();

    h getAccountIdBytes();

    String getTeamId();

    h getTeamIdBytes();
}
