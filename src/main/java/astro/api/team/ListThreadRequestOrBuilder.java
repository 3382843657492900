/*
 * Read-only view of a list-thread request: account, team and mailbox ids and a page token in
 * String and byte forms, a limit, seven booleans, and two ListThreadRequest case values.
 */
package astro.api.team;

public interface ListThreadRequestOrBuilder extends
    com.google.c.ak {

  String getAccountId();
  com.google.c.h
      getAccountIdBytes();

  String getTeamId();
  com.google.c.h
      getTeamIdBytes();

  String getMailboxId();
  com.google.c.h
      getMailboxIdBytes();

  int getLimit();

  String getPageToken();
  com.google.c.h
      getPageTokenBytes();

  boolean getOwner();

  boolean getSnooze();

  boolean getFollow();

  boolean getUnassigned();

  boolean getTrash();

  boolean getOpen();

  boolean getArchive();

  public ListThreadRequest.ScopeCase getScopeCase();

  public ListThreadRequest.FilterCase getFilterCase();
}
