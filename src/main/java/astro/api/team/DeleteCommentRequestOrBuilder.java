/*
 * Declares the read accessors shared by DeleteCommentRequest and its Builder: each of the three
 * ids as a String and in h form.
 */
package astro.api.team;

import com.google.c.ak;
import com.google.c.h;

public abstract interface DeleteCommentRequestOrBuilder extends ak {
  public abstract String getAccountId();
  
  public abstract h getAccountIdBytes();
  
  public abstract String getTeamId();
  
  public abstract h getTeamIdBytes();
  
  public abstract String getCommentId();
  
  public abstract h getCommentIdBytes();
}
