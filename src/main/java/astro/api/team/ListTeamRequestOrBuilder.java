/*
 * Read-only accessors for the account id, in string and byte form, and for the boolean flag.
 */
package astro.api.team;

import com.google.c.ak;
import com.google.c.h;

public abstract interface ListTeamRequestOrBuilder
  extends ak
{
  public abstract String getAccountId();
  
  public abstract h getAccountIdBytes();
  
  public abstract boolean getAll();
}
