/*
 * Read accessors shared by GetAuthorizationUrlResponse and its Builder: the URL and the indexed
 * redirect URIs, each also available as h.
 */
package astro.account;

import com.google.c.ak;
import com.google.c.h;

import java.util.List;

public interface GetAuthorizationUrlResponseOrBuilder extends ak {
    String getRedirectUri(int i);

    h getRedirectUriBytes(int i);

    int getRedirectUriCount();

    List<String> getRedirectUriList();

    String getUrl();

    h getUrlBytes();
}
