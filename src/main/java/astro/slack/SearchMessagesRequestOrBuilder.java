/*
 * Declares the read accessors that SearchMessagesRequest and its Builder both implement, with each
 * string field also readable as h.
 */
package astro.slack;

import com.google.c.ak;
import com.google.c.h;

public interface SearchMessagesRequestOrBuilder extends ak {
    String getAccountId();

    h getAccountIdBytes();

    int getCount();

    boolean getHighlight();

    int getPage();

    String getQuery();

    h getQueryBytes();

    String getSort();

    h getSortBytes();
}
