/*
 * Read side of a thread message. It gives string ids with their h forms, a content case with its
 * email, and version and channel numbers. It also gives a created time, with a has check for
 * whether one is present.
 */
package astro.api.team;

import com.google.c.ak;
import com.google.c.at;
import com.google.c.h;

public abstract interface ThreadMessageOrBuilder
  extends ak
{
  public abstract String getId();
  
  public abstract h getIdBytes();
  
  public abstract String getThreadId();
  
  public abstract h getThreadIdBytes();
  
  public abstract String getInReplyTo();
  
  public abstract h getInReplyToBytes();
  
  public abstract ThreadMessage.ContentCase getContentCase();
  
  public abstract ThreadMessage.Email getEmail();
  
  public abstract long getVersion();
  
  public abstract long getChannelId();
  
  public abstract boolean hasCreatedTime();
  
  public abstract at getCreatedTime();
}
