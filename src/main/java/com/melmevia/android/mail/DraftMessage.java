/*
 * Holds the editable state of a mail draft as public fields that callers read and write directly,
 * from the account and reply origin through body, recipients, attachments and mentions.
 * participantList flattens the sender and recipient lists into one JSON string with Gson. The
 * nested ReplyType and DraftError enums each carry a string form and convert both ways to the
 * astro.common MailReplyType and MailDraftError enums, falling back to a default constant for any
 * value they do not list.
 */
package com.melmevia.android.mail;

import astro.common.MailDraftError;
import astro.common.MailReplyType;

import com.google.gson.Gson;
import com.melmevia.android.db.DBMessageProvider;
import com.melmevia.android.utils.zimbra.InternetAddress;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * This represents some state that will eventually be used to create a draft
 * for use by the mail account.
 */
public class DraftMessage {
    // These are what originally created the message
    public String accountId;
    public String replyToMessageId;
    /**
     * Set from a string through ReplyType.fromValue or from a MailReplyType through toReplyType;
     * for non-null input neither conversion yields null.
     */
    public ReplyType replyType;  //"reply", "forward", "new"

    // These are where it is at
    public String draftMessageId;
    public String draftCreationId;
    public boolean archive = false;

    // General message metadata
    public String subject;
    public Date sendTime; /* scheduled send time */
    public Date reminderTime; /* scheduled reminder time */
    public String revisionId;
    public boolean trackingEnabled;

    // Common message pieces
    public String htmlBody = "";
    public String textBody = "";

    /**
     * The four address lists start empty so participantList can copy them without null checks;
     * replacing one of them with null makes that method throw NullPointerException.
     */
    public List<InternetAddress> from = new ArrayList<>();
    public List<InternetAddress> to = new ArrayList<>();
    public List<InternetAddress> cc = new ArrayList<>();
    public List<InternetAddress> bcc = new ArrayList<>();
    /**
     * Unlike the lists above, replyTo starts null and is not part of participantList.
     */
    public List<InternetAddress> replyTo;

    public List<DraftMessageAttachment> attachments = new ArrayList<DraftMessageAttachment>();
    public List<DBMessageProvider.DBMention> mentions = new ArrayList<>();

    public DraftMessage(String accountId, String revisionId) {
        this.accountId = accountId;
        this.revisionId = revisionId;
    }

    /**
     * Copies from, then to, cc and bcc into one new list, so the fields themselves are left
     * unchanged, and serializes it as a JSON array; duplicates across lists are kept, so one
     * sender and two to addresses give a three-element array, and all-empty lists give "[]".
     */
    public String participantList() {
        Gson formatter = new Gson();

        List<InternetAddress> participants = new ArrayList<>(from);
        participants.addAll(to);
        participants.addAll(cc);
        participants.addAll(bcc);

        return formatter.toJson(participants);
    }

    public enum ReplyType {
        Reply("reply"),
        Forward("forward"),
        NewMessage("new");

        private final String type;
        private ReplyType(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return type;
        }

        /**
         * Compares exactly and case-sensitively with "reply" and "forward"; any other string,
         * including "new" or "Reply", maps to NewMessage, and a null argument throws
         * NullPointerException.
         */
        public static ReplyType fromValue(String x) {
            if (x.equals(Reply.toString())) {
                return Reply;
            } else if (x.equals(Forward.toString())) {
                return Forward;
            } else {
                return NewMessage;
            }
        }

        /**
         * MAIL_REPLY and MAIL_FORWARD map to Reply and Forward; every other MailReplyType constant
         * falls through to NewMessage.
         */
        public static ReplyType toReplyType(MailReplyType x) {
            ReplyType result = NewMessage;

            switch (x) {
                case MAIL_REPLY:
                    result = Reply;
                    break;

                case MAIL_FORWARD:
                    result = Forward;
                    break;
            }

            return result;
        }

        public MailReplyType toMailReplyType() {
            MailReplyType result = MailReplyType.MAIL_NEW_MESSAGE;

            switch (this) {
                case Reply:
                    result = MailReplyType.MAIL_REPLY;
                    break;

                case Forward:
                    result = MailReplyType.MAIL_FORWARD;
                    break;
            }

            return result;
        }

    }

    public enum DraftError {
        NoError("NO_ERROR"),
        DelayedSendFailed("MAIL_DRAFT_DELAYED_SEND_FAILED"),
        Unrecognized("UNRECOGNIZED");

        private final String value;

        private DraftError(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }

        /**
         * Any MailDraftError other than the two listed cases becomes Unrecognized, and
         * toMailDraftError maps Unrecognized back to UNRECOGNIZED, so converting there and back
         * returns the starting constant for all three values.
         */
        static public DraftError toDraftError(MailDraftError x) {
            DraftError result = Unrecognized;

            switch (x) {
                case MAIL_DRAFT_NO_ERROR:
                    result = NoError;
                    break;

                case MAIL_DRAFT_DELAYED_SEND_FAILED:
                    result = DelayedSendFailed;
                    break;
            }

            return result;
        }

        public MailDraftError toMailDraftError() {
            MailDraftError result = MailDraftError.UNRECOGNIZED;

            switch (this) {
                case NoError:
                    result = MailDraftError.MAIL_DRAFT_NO_ERROR;
                    break;

                case DelayedSendFailed:
                    result = MailDraftError.MAIL_DRAFT_DELAYED_SEND_FAILED;
                    break;
            }

            return result;
        }
    }
}
