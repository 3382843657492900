/*
 * Notification events fall into two groups. The first holds notify or unnotify requests keyed by
 * account and message id. The second holds actions that show a thread, a message, an inbox or
 * event details. In each group a private base constructor limits subclasses to the nested ones,
 * and the subclass type, not a field, tells which case is meant. SettingsChanged belongs to
 * neither group, does not extend NotificationEvent, and carries only an account id.
 */
package com.melmevia.android.events;

import com.melmevia.android.notifications.PexNotificationManager;

public abstract class NotificationEvent {

    public static abstract class MessageNotificationEvent {

        public static class Notify extends MessageNotificationEvent {
            public Notify(String accountId, String messageId) { super(accountId, messageId); }
        }

        public static class Unnotify extends MessageNotificationEvent {
            public Unnotify(String accountId, String messageId) { super(accountId, messageId); }
        }

        private MessageNotificationEvent(String accountId, String messageId) {
            mAccountId = accountId;
            mMessageId = messageId;
        }

        /**
         * Public and not final, so receivers read the ids directly and any holder can overwrite
         * them.
         */
        public String mAccountId;
        public String mMessageId;
    }

    public static abstract class NotificationActionEvent {

        private NotificationActionEvent(PexNotificationManager.NotificationActionInfo info) {
            notificationActionInfo = info;
        }

        public PexNotificationManager.NotificationActionInfo getNotificationActionInfo() {
            return notificationActionInfo;
        }

        private PexNotificationManager.NotificationActionInfo notificationActionInfo;

        public static class ShowThread extends NotificationActionEvent {
            public ShowThread(PexNotificationManager.NotificationActionInfo info) {super(info);}
        }

        public static class ShowMessage extends NotificationActionEvent {
            public ShowMessage(PexNotificationManager.NotificationActionInfo info) {super(info);}
        }

        public static class ShowInbox extends NotificationActionEvent {
            public ShowInbox(String accountId) {
                // No NotificationActionInfo is passed, so getNotificationActionInfo() returns
                // null, and the account id lives in its own public field instead.
                super(null);
                this.accountId = accountId;
            }
            public String accountId;
        }

        public static class ShowEventDetails extends NotificationActionEvent {
            public ShowEventDetails(String accountId, String eventId) {
                super(null);
                this.accountId = accountId;
                this.eventId = eventId;
            }
            public String accountId;
            public String eventId;
        }
    }

    /**
     * Shares its name with PriorityEvent.SettingsChanged but is a separate, unrelated type, so the
     * import decides which one a reference means.
     */
    public static class SettingsChanged {
        String accountId;

        public SettingsChanged(String accountId) {
            this.accountId = accountId;
        }

        public String getAccountId() {
            return accountId;
        }
    }

}
