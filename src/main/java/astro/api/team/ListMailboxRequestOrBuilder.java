/*
 * Read accessors that ListMailboxRequest and its Builder share, for the ids and the all flag.
 */
package astro.api.team;

import com.google.c.ak;
import com.google.c.h;

public interface ListMailboxRequestOrBuilder extends ak {
    String getAccountId();

    h getAccountIdBytes();

    boolean getAll();

    String getTeamId();

    h getTeamIdBytes();
}
