/*
 * Read-only view of the four string fields, each as a String and as a byte form, implemented by
 * the message and by its Builder.
 */
package astro.api.team;

import com.google.c.ak;
import com.google.c.h;

public interface CreateDraftRequestOrBuilder extends
    ak
{
  public String getAccountId();

  public h getAccountIdBytes();

  public String getTeamId();

  public h getTeamIdBytes();

  public String getMessageId();

  public h getMessageIdBytes();

  public String getText();

  public h getTextBytes();
}
