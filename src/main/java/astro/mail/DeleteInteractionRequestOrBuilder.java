/*
 * Read-only accessors for accountId and email, shared by DeleteInteractionRequest and its Builder.
 */
package astro.mail;

import com.google.c.ak;
import com.google.c.h;

public interface DeleteInteractionRequestOrBuilder extends ak {
    String getAccountId();

    h getAccountIdBytes();

    String getEmail();

    h getEmailBytes();
}
