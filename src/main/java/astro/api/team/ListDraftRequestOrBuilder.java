/*
 * Read-only view of the five request values, shared by ListDraftRequest and its Builder, with
 * string and byte getters.
 */
package astro.api.team;

import com.google.c.ak;
import com.google.c.h;

public interface ListDraftRequestOrBuilder extends ak {
    String getAccountId();

    h getAccountIdBytes();

    int getLimit();

    String getPageToken();

    h getPageTokenBytes();

    String getTeamId();

    h getTeamIdBytes();

    String getThreadId();

    h getThreadIdBytes();
}
