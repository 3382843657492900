/*
 * Read access to the three ids, as String and as h, shared by message and Builder.
 */
package astro.api.team;

import com.google.c.ak;
import com.google.c.h;

public interface GetMailboxRequestOrBuilder extends ak {
    String getAccountId();

    h getAccountIdBytes();

    String getMailboxId();

    h getMailboxIdBytes();

    String getTeamId();

    h getTeamIdBytes();
}
