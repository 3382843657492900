/*
 * Read-only view of the mailbox list, shared by message and builder.
 */
package astro.api.team;

import com.google.c.ak;

import java.util.List;

public interface ListMailboxResponseOrBuilder extends ak {
    Mailbox getMailbox(int i);

    int getMailboxCount();

    List<Mailbox> getMailboxList();
}
