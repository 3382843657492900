/*
 * Read side shared by ThreadItem and its Builder: which kind is set, and a getter for each of the
 * three kinds.
 */
package astro.api.team;

import com.google.c.ak;

public abstract interface ThreadItemOrBuilder
  extends ak
{
  public abstract ThreadItem.ItemCase getItemCase();
  
  public abstract ThreadMessage getMessage();
  
  public abstract ThreadComment getComment();
  
  public abstract ThreadEvent getEvent();
}
