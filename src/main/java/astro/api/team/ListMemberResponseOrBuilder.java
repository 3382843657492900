/*
 * Read-only accessors for the member list, shared by ListMemberResponse and its Builder.
 */
package astro.api.team;

import com.google.c.ak;

import java.util.List;

public abstract interface ListMemberResponseOrBuilder
  extends ak
{
  public abstract Member getMember(int index);
  
  public abstract int getMemberCount();
  
  public abstract List<Member> getMemberList();
}
