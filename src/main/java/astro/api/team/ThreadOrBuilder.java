/*
 * Read side of a thread. It gives its id, team and mailbox ids, version, assignee, owner and
 * follow flags, and channel number, with each string id also exposed as h. It also gives created
 * and updated times, each paired with a has check for presence.
 */
package astro.api.team;

import com.google.c.ak;
import com.google.c.at;
import com.google.c.h;

public abstract interface ThreadOrBuilder
  extends ak
{
  public abstract String getId();
  
  public abstract h getIdBytes();
  
  public abstract String getTeamId();
  
  public abstract h getTeamIdBytes();
  
  public abstract String getMailboxId();
  
  public abstract h getMailboxIdBytes();
  
  public abstract long getVersion();
  
  public abstract String getAssignee();
  
  public abstract h getAssigneeBytes();
  
  public abstract boolean getOwner();
  
  public abstract boolean getFollow();
  
  public abstract long getChannelId();
  
  public abstract boolean hasCreatedTime();
  
  public abstract at getCreatedTime();
  
  public abstract boolean hasUpdatedTime();
  
  public abstract at getUpdatedTime();
}
