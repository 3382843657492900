/*
 * Read-only view shared by SnoozeThreadRequest and its Builder, so callers can query either one
 * the same way.
 */
package astro.mail;

import com.google.c.ak;
import com.google.c.h;

/**
 * Only getters appear here; each string field has both String and h forms.
 */
public interface SnoozeThreadRequestOrBuilder extends ak {
    String getAccountId();

    h getAccountIdBytes();

    String getAlsoSnoozeFromFolder();

    h getAlsoSnoozeFromFolderBytes();

    SnoozeThreadRequest.ExpireCase getExpireCase();

    boolean getMute();

    long getSnoozeUntil();

    String getThreadId();

    h getThreadIdBytes();

    boolean getToDesktop();
}
