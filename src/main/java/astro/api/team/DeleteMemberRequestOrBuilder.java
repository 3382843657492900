/*
 * Read-only accessors for the three string ids, shared by the message and its Builder.
 */
package astro.api.team;

import com.google.c.ak;
import com.google.c.h;

public interface DeleteMemberRequestOrBuilder extends ak {
    String getAccountId();

    h getAccountIdBytes();

    String getTeamId();

    h getTeamIdBytes();

    String getMemberId();

    h getMemberIdBytes();
}
