/*
 * Declares the read accessors shared by the message and its Builder: a String getter and a
 * com.google.c.h getter for each of the four fields.
 */
package astro.api.team;

import com.google.c.ak;
import com.google.c.h;

public abstract interface CreateCommentRequestOrBuilder
  extends ak
{
  public abstract String getAccountId();
  
  public abstract h getAccountIdBytes();
  
  public abstract String getTeamId();
  
  public abstract h getTeamIdBytes();
  
  public abstract String getThreadId();
  
  public abstract h getThreadIdBytes();
  
  public abstract String getText();
  
  public abstract h getTextBytes();
}
