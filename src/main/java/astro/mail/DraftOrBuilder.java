/*
 * Read-only accessors for a mail draft. They cover attachments, mentions and the from, to, cc, bcc
 * and reply-to address lists, each by index, count and list. Subject, text and HTML bodies and
 * revision id each come as a string and in h form. The reply type comes as MailReplyType and as an
 * int, there is a tracking flag, and replyBy and sendTime each pair with a has-check.
 */
package astro.mail;

import astro.common.MailReplyType;

import com.google.c.ak;
import com.google.c.at;
import com.google.c.h;

import java.util.List;

public interface DraftOrBuilder extends ak {
    Draft.Attachment getAttachment(int i);

    int getAttachmentCount();

    List<Draft.Attachment> getAttachmentList();

    Address getBcc(int i);

    int getBccCount();

    List<Address> getBccList();

    Address getCc(int i);

    int getCcCount();

    List<Address> getCcList();

    Address getFrom(int i);

    int getFromCount();

    List<Address> getFromList();

    String getHtmlBody();

    h getHtmlBodyBytes();

    Mention getMention(int i);

    int getMentionCount();

    List<Mention> getMentionList();

    at getReplyBy();

    Address getReplyTo(int i);

    int getReplyToCount();

    List<Address> getReplyToList();

    MailReplyType getReplyType();

    int getReplyTypeValue();

    String getRevisionId();

    h getRevisionIdBytes();

    at getSendTime();

    String getSubject();

    h getSubjectBytes();

    String getTextBody();

    h getTextBodyBytes();

    Address getTo(int i);

    int getToCount();

    List<Address> getToList();

    boolean getTracking();

    boolean hasReplyBy();

    boolean hasSendTime();
}
