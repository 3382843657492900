/*
 * Read accessors shared by the message and its Builder, covering both ids and the flag.
 */
package astro.mail;

import com.google.c.ak;
import com.google.c.h;

public interface UnsnoozeThreadRequestOrBuilder extends ak {
    String getAccountId();

    h getAccountIdBytes();

    boolean getFromDesktop();

    String getThreadId();

    h getThreadIdBytes();
}
