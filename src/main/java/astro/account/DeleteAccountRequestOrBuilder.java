/*
 * Read access to the account id, shared by the request and its Builder.
 */
package astro.account;

import com.google.c.ak;
import com.google.c.h;

public interface DeleteAccountRequestOrBuilder extends ak {
    String getAccountId();

    h getAccountIdBytes();
}
