/*
 * Read-only accessors for a search request: account id, query, limit, page token and an
 * include-junk-trash flag, with an h form of each string.
 */
package astro.mail;

import com.google.c.ak;
import com.google.c.h;

public interface SearchRequestOrBuilder extends ak {
    String getAccountId();
    
    h getAccountIdBytes();
    
    String getQuery();
    
    h getQueryBytes();
    
    int getLimit();
    
    String getPageToken();
    
    h getPageTokenBytes();
    
    boolean getIncludeJunkTrash();
}
