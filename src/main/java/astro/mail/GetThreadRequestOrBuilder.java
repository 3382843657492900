/*
 * Read accessors for both ids, as Strings or h values, shared by GetThreadRequest and its Builder.
 */
package astro.mail;

import com.google.c.ak;
import com.google.c.h;

public interface GetThreadRequestOrBuilder extends ak
{
    String getAccountId();
    
    h getAccountIdBytes();
    
    String getThreadId();
    
    h getThreadIdBytes();
}
