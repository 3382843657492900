/*
 * Read-only view shared by UpdateMailboxRequest and its Builder: string ids with h forms, and aq
 * name and description with presence checks.
 */
package astro.api.team;

import com.google.c.ak;
import com.google.c.aq;
import com.google.c.h;

public interface UpdateMailboxRequestOrBuilder extends ak {
    String getAccountId();

    h getAccountIdBytes();

    aq getDescription();

    String getMailboxId();

    h getMailboxIdBytes();

    aq getName();

    String getTeamId();

    h getTeamIdBytes();

    boolean hasDescription();

    boolean hasName();
}
