/*
 * Read accessors for the three Root sub-messages, shared by Mailbox and Mailbox.Builder.
 */
package astro.mail;

import com.google.c.ak;

public interface MailboxOrBuilder extends ak {
    Mailbox.Root getCalendar();

    Mailbox.Root getContact();

    Mailbox.Root getMail();

    boolean hasCalendar();

    boolean hasContact();

    boolean hasMail();
}
