/*
 * Read-only view of the four folder-creation fields, each as a String and as an h; both the
 * message and its Builder implement it, so callers can read either one.
 */
package astro.mail;

import com.google.c.ak;
import com.google.c.h;

public abstract interface CreateFolderRequestOrBuilder extends ak
{
  public abstract String getAccountId();

  public abstract h getAccountIdBytes();

  public abstract String getCreationId();

  public abstract h getCreationIdBytes();

  public abstract String getName();

  public abstract h getNameBytes();

  public abstract String getParentId();

  public abstract h getParentIdBytes();
}
