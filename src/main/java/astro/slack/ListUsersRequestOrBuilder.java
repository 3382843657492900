/*
 * Read-only accessors shared by the message and its Builder.
 */
package astro.slack;

import com.google.c.ak;
import com.google.c.h;

public interface ListUsersRequestOrBuilder extends
        ak {

    String getAccountId();

    h getAccountIdBytes();

    boolean getPresence();
}
