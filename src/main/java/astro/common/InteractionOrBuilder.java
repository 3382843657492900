/*
 * Read-only view of the Interaction fields, implemented by both the message and its Builder; only
 * the three at fields have has methods, so strings and counts carry no separate presence flag.
 */
package astro.common;

import com.google.c.ak;
import com.google.c.at;
import com.google.c.h;

public interface InteractionOrBuilder extends
        ak {

    String getAccountId();

    h
    getAccountIdBytes();

    String getDisplayName();

    h
    getDisplayNameBytes();

    String getEmail();

    h
    getEmailBytes();

    long getToCount();

    long getCcCount();

    boolean hasLastInteraction();

    at getLastInteraction();

    boolean hasLastModified();

    at getLastModified();

    boolean hasDeleted();

    at getDeleted();

    @Deprecated
    long getFromCount();
}
