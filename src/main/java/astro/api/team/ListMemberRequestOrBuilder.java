package astro.api.team;

import com.google.c.ak;
import com.google.c.h;

/**
 * Read access to both ids, as String or byte form, for message and builder.
 */
public interface ListMemberRequestOrBuilder extends ak {
    String getAccountId();

    h getAccountIdBytes();

    String getTeamId();

    h getTeamIdBytes();
}
