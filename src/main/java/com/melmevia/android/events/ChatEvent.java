package com.melmevia.android.events;

import astro.common.ChatMessagePayload;

import com.melmevia.android.db.dao.DBChatMessage;

/**
 * Event types are nested classes, and receivers tell them apart by class.
 */
public abstract class ChatEvent {

    // when we know we have a chat for this account-id, chat-id pair
    public static class NewAstroChat extends ChatEvent {

        private String mAccountId;
        private String mChatId;

        public NewAstroChat(String accountId, String chatId) {
            mAccountId = accountId;
            mChatId = chatId;
        }

        public String getAccountId() {
            return mAccountId;
        }

        public String getChatId() {
            return mChatId;
        }
    }

    // events that concern a single chat message
    public static abstract class ChatMessageEvent extends ChatEvent {
        private DBChatMessage mChatMessage;
        /**
         * Private constructor, so only the classes nested here can extend ChatMessageEvent.
         */
        private ChatMessageEvent(DBChatMessage chatMessage) {mChatMessage = chatMessage;}

        public DBChatMessage getChatMessage() {
            return mChatMessage;
        }

        public static class Created extends ChatMessageEvent {
            public Created(DBChatMessage chatMessage) {
                super(chatMessage);
            }
        }

        public static class Deleted extends ChatMessageEvent {
            private String mChatMessageId;
            private String mCreationId;
            private String mAccountId;

            /**
             * getChatMessage returns null here. The message is identified only by these ids, and
             * getChatId returns astroChatMessageId.
             */
            public Deleted(String astroChatMessageId, String creationId, String accountId) {
                super(null);
                mChatMessageId = astroChatMessageId;
                mCreationId = creationId;
                mAccountId = accountId;
            }

            public String getChatId() {
                return mChatMessageId;
            }
            public String getCreationId() {
                return mCreationId;
            }
            public String getAccountId() { return mAccountId; }
        }

        public static class Updated extends ChatMessageEvent {
            public Updated(DBChatMessage chatMessage) {
                super(chatMessage);
            }
        }

        // Use this for a user selecting a quick reply
        public static class QuickReplySelected extends ChatMessageEvent {
            /**
             * Package-private, so code in this package can read it without the getter.
             */
            ChatMessagePayload.QuickReply mQuickReply;
            public QuickReplySelected(DBChatMessage message, ChatMessagePayload.QuickReply quickReply) {
                super(message);
                mQuickReply = quickReply;
            }
            public ChatMessagePayload.QuickReply getQuickReply(){
                return mQuickReply;
            }
        }

        // use this when an action of a chat message is selected
        public static class ActionSelected extends ChatMessageEvent {
            ChatMessagePayload.Action mAction;
            public ActionSelected(DBChatMessage message, ChatMessagePayload.Action action) {
                super(message);
                mAction = action;
            }
            public ChatMessagePayload.Action getAction(){
                return mAction;
            }
        }

        // for reporting a new message with the given text
        public static class NewMessage extends ChatMessageEvent {
            String mText;
            public NewMessage(String text) {
                // Carries only the text, so getChatMessage returns null.
                super(null);
                mText = text;
            }
            public String getText() { return mText;}
        }

        // used for reporting when send messages fails
        public static class SendFailed extends ChatMessageEvent {
            private String messageId;
            public SendFailed(String messageId) {
                // Only the message id is kept, so getChatMessage returns null.
                super(null);
                this.messageId = messageId;
            }
            public String getMessageId() {
                return messageId;
            }
        }

        //used for reporting when a user selects resend to a pending message with a failure
        public static class ResendMessage extends ChatMessageEvent {
            public ResendMessage(DBChatMessage message) {
                super(message);
            }
        }

        //used for reporting when a user selects delete to a pending message with a failure
        public static class DeleteMessage extends ChatMessageEvent {
            public DeleteMessage(DBChatMessage message) {
                super(message);
            }
        }

        // used for reporting long clicks on a message
        public static class LongClicked extends ChatMessageEvent {
            public LongClicked(DBChatMessage message) {
                super(message);
            }
        }
    }
}
