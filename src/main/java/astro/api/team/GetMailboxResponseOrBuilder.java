package astro.api.team;

import com.google.c.ak;

/**
 * Read-only view shared by the message and its Builder, so code that only reads the mailbox,
 * admins and members can accept either one.
 */
public interface GetMailboxResponseOrBuilder extends
    ak {

  /**
   * A mailbox
   * @return Whether the mailbox field is set.
   */
  boolean hasMailbox();
  /**
   * A mailbox
   * @return The mailbox.
   */
  Mailbox getMailbox();

  /**
   * All admins of the mailbox
   */
  java.util.List<Actor> 
      getAdminList();
  /**
   * All admins of the mailbox
   */
  Actor getAdmin(int index);
  /**
   * All admins of the mailbox
   */
  int getAdminCount();

  /**
   * All members in the mailbox
   */
  java.util.List<Actor> 
      getMemberList();
  /**
   * All members in the mailbox
   */
  Actor getMember(int index);
  /**
   * All members in the mailbox
   */
  int getMemberCount();
}
