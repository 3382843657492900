/*
 * Read accessors shared by GetSlackAuthorizationUrlRequest and its Builder for both string fields.
 */
package astro.account;

import com.google.c.ak;
import com.google.c.h;

public interface GetSlackAuthorizationUrlRequestOrBuilder extends ak {
    String getRedirectUri();

    h getRedirectUriBytes();

    String getTeamId();

    h getTeamIdBytes();
}
