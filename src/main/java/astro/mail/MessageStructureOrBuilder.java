/*
 * Read-only view of a mail message's structure: one optional sender, lists of Address for from,
 * to, cc, bcc and reply-to (each offered as a whole list, by index and as a count), an optional
 * date, a size, snippet and subject text, and invites. getPartList returns MessagePart values, and
 * a MessagePart can in turn hold a MessageStructure, so the two types together form a tree of
 * nested parts and messages.
 */
package astro.mail;

import com.google.c.ak;
import com.google.c.at;

public interface MessageStructureOrBuilder extends
    ak {
  boolean hasSender();
  Address getSender();

  java.util.List<Address> 
      getFromList();
  Address getFrom(int index);
  int getFromCount();

  java.util.List<Address> 
      getToList();
  Address getTo(int index);
  int getToCount();

  java.util.List<Address> 
      getCcList();
  Address getCc(int index);
  int getCcCount();

  java.util.List<Address> 
      getBccList();
  Address getBcc(int index);
  int getBccCount();

  java.util.List<Address> 
      getReplyToList();
  Address getReplyTo(int index);
  int getReplyToCount();

  boolean hasDate();
  at getDate();

  java.util.List<MessagePart> 
      getPartList();
  MessagePart getPart(int index);
  int getPartCount();

  int getSize();

  String getSnippet();
  com.google.c.h
      getSnippetBytes();

  String getSubject();
  com.google.c.h
      getSubjectBytes();

  java.util.List<astro.calendar.Event> 
      getInviteList();
  astro.calendar.Event getInvite(
      int index);
  int getInviteCount();
}
