/*
 * Read-only accessors for the account and folder ids, implemented by both the message and its
 * Builder.
 */
package astro.mail;

import com.google.c.ak;
import com.google.c.h;

public abstract interface DeleteFolderRequestOrBuilder extends ak
{
  public abstract String getAccountId();

  public abstract h getAccountIdBytes();

  public abstract String getFolderId();

  public abstract h getFolderIdBytes();
}
