/*
 * Read-only view of the request's fields, shared by the message and its Builder for reading.
 */
package astro.mail;

import com.google.c.ak;
import com.google.c.h;

public interface CreateDraftRequestOrBuilder extends ak {
    String getAccountId();

    h getAccountIdBytes();

    String getCreationId();

    h getCreationIdBytes();

    Draft getDraft();

    String getParentId();

    h getParentIdBytes();

    boolean hasDraft();
}
