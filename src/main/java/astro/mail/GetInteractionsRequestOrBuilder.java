/*
 * Read-only accessors shared by GetInteractionsRequest and its Builder, with the timestamp pair
 * marked deprecated.
 */
package astro.mail;

import com.google.c.ak;
import com.google.c.at;
import com.google.c.h;

public interface GetInteractionsRequestOrBuilder extends
    ak {

  String getAccountId();
  h getAccountIdBytes();

  @Deprecated boolean hasTimestamp();
  @Deprecated at getTimestamp();

  int getCount();

  String getPageToken();
  h getPageTokenBytes();
}
