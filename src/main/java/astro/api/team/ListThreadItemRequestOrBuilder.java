/*
 * Read access shared by the message and its Builder: each string field as String and as h, plus
 * the limit.
 */
package astro.api.team;

import com.google.c.ak;
import com.google.c.h;

public interface ListThreadItemRequestOrBuilder extends ak {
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
