/*
 * Read-side view shared by the account-type response and its builder.
 */
package astro.account;

import astro.common.AccountType;

import com.google.c.ak;

public abstract interface DiscoverAccountTypeResponseOrBuilder
  extends ak
{
  public abstract AccountType getType();
  
  public abstract int getTypeValue();
}
