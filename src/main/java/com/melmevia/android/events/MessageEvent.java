/*
 * Message actions are small event objects, and the class of the object, not a field, tells which
 * action is meant. MessageEvent's private constructor means only its nested classes can extend it.
 * Each subclass stores the DBMessage it refers to, and those that pass null (SupportMessageSent,
 * Compose, ComposeMessage) return null from getMessage. DraftEvent follows the same pattern for
 * DraftMessage values but is not a MessageEvent. Unsubscribe and UnsubscribeComplete stand alone
 * with no shared base.
 */
package com.melmevia.android.events;

import android.net.Uri;

import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.mail.DraftMessage;

import java.util.HashSet;
import java.util.Set;

public abstract class MessageEvent {

    private DBMessage message;

    /**
     * Private, so no class outside this file can subclass MessageEvent. The message is stored as
     * given, and null is allowed.
     */
    private MessageEvent(DBMessage m) {
        message = m;
    }

    public DBMessage getMessage() { return  message;  }

    // Mark the given message as read or unread
    public static class MarkReadOrUnread extends MessageEvent {
        public MarkReadOrUnread(DBMessage m) {
            super(m);
        }
    }

    public static class StarOrUnstar extends MessageEvent {
        public StarOrUnstar(DBMessage m) {
            super(m);
        }
    }

    public static class UpdateRsvp extends MessageEvent {
        public UpdateRsvp(DBMessage m) {
            super(m);
        }
    }

    public static class Reply extends MessageEvent {
        public Reply(DBMessage m) { super(m); }
    }

    public static class ReplyAll extends MessageEvent {
        public ReplyAll(DBMessage m) { super(m); }
    }

    public static class Delete extends MessageEvent {
        public Delete(DBMessage m) {
            super(m);
        }
    }

    /**
     * Signals that the support message has been sent.
     */
    public static class SupportMessageSent extends MessageEvent {

        public SupportMessageSent() { super(null); }
    }

    /**
     * Requests a support message about the given message.
     */
    public static class MessageSupport extends MessageEvent {
        public MessageSupport(DBMessage m) { super(m); }
    }

    public static class Compose extends MessageEvent {
        public Compose(String accountId) {
            // Passes null to the base, so getMessage() returns null and only the account id
            // carries data.
            super(null);
            this.accountId = accountId;
        }

        /**
         * Package-private: code outside this package can construct the event but cannot read the
         * account id back through this getter.
         */
        String getAccountId() {
            return accountId;
        }

        String accountId;
    }

    /**
     * Intent to move a message to the indicated folders.
     */
    public static class Refolder extends MessageEvent {

        /**
         * Each instance gets its own HashSet, and the constructor copies into it. Later changes to
         * the caller's set do not reach the event, and duplicate ids collapse to one. The field is
         * public, so it can still be changed after construction.
         */
        public Set<String> newFolderIds = new HashSet<String>();

        public Refolder(DBMessage message, Set<String> ids) {
            super(message);
            // Calling addAll with a null set throws NullPointerException, so callers must pass a
            // set, even an empty one.
            newFolderIds.addAll(ids);
        }

    }

    public static class ComposeMessage extends MessageEvent {

        private String mAction;
        private Uri mUri;
        private int mStartCode;

        public ComposeMessage(String action, Uri uri, int startCode) {
            super(null);
            mAction = action;
            mUri = uri;
            mStartCode = startCode;
        }

        public String getAction() {
            return mAction;
        }

        public Uri getUri() {
            return mUri;
        }

        public int getCode() {
            return mStartCode;
        }
    }

    /**
     * Not a subclass of MessageEvent: it holds a DraftMessage rather than a DBMessage. Its private
     * constructor limits subclasses to Update, Send and Delete.
     */
    public static abstract class DraftEvent {

        public static class Update extends DraftEvent {
            public Update(DraftMessage m) {
                super(m);
            }
        }

        public static class Send extends DraftEvent {
            public Send(DraftMessage m, String undoId) {
                super(m);
                this.undoId = undoId;
            }
            public String getUndoId() {
                return undoId;
            }
            /**
             * Starts as null until the constructor assigns it. Send is the only draft event that
             * carries this id.
             */
            String undoId = null;
        }

        public static class Delete extends DraftEvent {

            public Delete(String accountId, String draftId, String messageId) {
                // Passes null to the base, so getDraftMessage() returns null here and the three
                // ids carry the data instead.
                super(null);

                this.accountId = accountId;
                // The constructor's draftId argument is kept as creationId and read back through
                // getCreationId().
                this.creationId = draftId;
                this.messageId = messageId;
            }

            public String getAccountId() {
                return this.accountId;
            }

            public String getCreationId() {
                return this.creationId;
            }

            public String getMessageId() {
                return this.messageId;
            }

            private String accountId;
            private String creationId;
            private String messageId;
        }

        private DraftMessage draftMessage;

        private DraftEvent(DraftMessage m) {
            draftMessage = m;
        }

        public DraftMessage getDraftMessage() {
            return this.draftMessage;
        }
    }

    public static class Unsubscribe {
        public Unsubscribe(String messageId, String accountId) {
            this.messageId = messageId;
            this.accountId = accountId;
        }

        public String getMessageId() {
            return this.messageId;
        }

        public String getAccountId() { return this.accountId; }

        String messageId;
        String accountId;
    }

    public static class UnsubscribeComplete {
        public UnsubscribeComplete(boolean success) {
            this.success = success;
        }

        public boolean wasSuccessful() {
            return this.success;
        }

        boolean success;
    }

}
