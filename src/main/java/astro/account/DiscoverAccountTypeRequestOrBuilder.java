/*
 * Read-side view shared by the email request message and its builder.
 */
package astro.account;

import com.google.c.ak;
import com.google.c.h;

public abstract interface DiscoverAccountTypeRequestOrBuilder
  extends ak
{
  public abstract String getEmail();
  
  public abstract h getEmailBytes();
}
