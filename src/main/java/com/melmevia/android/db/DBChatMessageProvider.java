/*
 * Reads and writes chat message rows through a DAO session, turning protobuf Message objects into
 * DBChatMessage rows and reporting each insert, update and delete to an optional EventPublisher.
 * readingProvider opens a fresh read session, while writingProvider calls
 * HuskyMailUtils.checkUIThread and uses the base class's default session. Update and delete paths
 * call ensureIsWritingProvider before they write. Server events come in through
 * updateChatMessageFromChatEvent, which matches an existing row by message id or by creation tag
 * and then updates, inserts or deletes it. Creator users and payloads are stored as Gson JSON
 * strings.
 */
package com.melmevia.android.db;

import android.database.SQLException;
import android.text.TextUtils;

import astro.chat.ChatEvent;
import astro.chat.Message;
import astro.chat.User;
import astro.common.ChatMessagePayload;

import com.google.gson.Gson;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.dao.DBChat;
import com.melmevia.android.db.dao.DBChatMessage;
import com.melmevia.android.db.dao.DBChatMessageDao;
import com.melmevia.android.db.dao.DaoSession;
import com.melmevia.android.events.EventPublisher;

import java.util.ArrayList;
import java.util.List;

public class DBChatMessageProvider extends DBObjectProvider {

    private DBChatMessageProvider(DaoSession session) {
        super(session);
    }

    // for the writing database
    private DBChatMessageProvider() {
        super();
    }

    /**
     * Every call builds a new provider on its own read session from DatabaseManager.
     */
    public static DBChatMessageProvider readingProvider() {
        return new DBChatMessageProvider(DatabaseManager.getInstance().getNewReadSession());
    }

    /**
     * Calls HuskyMailUtils.checkUIThread before building on the no-argument super constructor,
     * which the comment above ties to the writing database.
     */
    public static DBChatMessageProvider writingProvider() {
        HuskyMailUtils.checkUIThread();
        return new DBChatMessageProvider();
    }

    /**
     * Matches on both account id and message id; unique() gives null when no row matches, and
     * callers such as deleteChatMessage test for that.
     */
    public DBChatMessage getChatMessage(String accountId, String messageId) {
        return daoSession.getDBChatMessageDao().queryBuilder().where(
                DBChatMessageDao.Properties.AccountId.eq(accountId), DBChatMessageDao.Properties.MessageId.eq(messageId)).build().forCurrentThread().unique();
    }

    /**
     * Matches on message id alone, across every account.
     */
    public DBChatMessage getChatMessage(String messageId) {
        return daoSession.getDBChatMessageDao().queryBuilder().where(
                DBChatMessageDao.Properties.MessageId.eq(messageId)).build().forCurrentThread().unique();
    }

    /**
     * Matches on the creation id, which conversion copies from the message tag. It takes the first
     * of possibly several rows instead of requiring one, and returns null for an empty result.
     */
    public DBChatMessage getProvisionalChatMessage(String accountId, String creationId) {
        List<DBChatMessage> list = daoSession.getDBChatMessageDao().queryBuilder().where(
                DBChatMessageDao.Properties.AccountId.eq(accountId), DBChatMessageDao.Properties.CreationId.eq(creationId)).build().forCurrentThread().list();
        return list.size() > 0 ? list.get(0) : null;
    }

    /**
     * Results come back oldest first, ordered by the Created column.
     */
    public List<DBChatMessage> getAllChatMessagesForChat(String chatId, String accountId) {
        return daoSession.getDBChatMessageDao().queryBuilder().where(
                DBChatMessageDao.Properties.ChatId.eq(chatId), DBChatMessageDao.Properties.AccountId.eq(accountId)).orderAsc(DBChatMessageDao.Properties.Created).build().forCurrentThread().list();
    }

    /**
     * Gathers the ids of the astro chats of the given accounts through a separate reading
     * DBChatProvider, then loads every message in those chats, oldest first.
     */
    public List<DBChatMessage> getAllAstroChatMessageForAccountIds(List<String> accountIds) {
        List<DBChat> astroChats = DBChatProvider.readingProvider().getAstroChatsForAccountIds(accountIds);
        ArrayList<String> chatIds = new ArrayList<>();
        for (DBChat chat : astroChats) {
            chatIds.add(chat.getChatId());
        }
        return daoSession.getDBChatMessageDao().queryBuilder().where(
                DBChatMessageDao.Properties.ChatId.in(chatIds)).orderAsc(DBChatMessageDao.Properties.Created).build().forCurrentThread().list();
    }

    /**
     * Sorts newest first and keeps one row, so the result is the latest Created value, or 0 when
     * the chat has no messages.
     */
    public long getLastChatMessageTimestamp(String chatId) {
        DBChatMessage dbChatMessage = daoSession.getDBChatMessageDao().queryBuilder().where(
                DBChatMessageDao.Properties.ChatId.eq(chatId)).orderDesc(DBChatMessageDao.Properties.Created).limit(1).build().forCurrentThread().unique();
        return (dbChatMessage == null) ?  0 : dbChatMessage.getCreated();
    }

    /**
     * Does nothing when no row matches, so no event is published for a missing message.
     */
    public void deleteChatMessage(String accountId, String messageId, EventPublisher publisher) {
        DBChatMessage dbChatMessage = getChatMessage(accountId, messageId);
        if (dbChatMessage != null) {
            deleteChatMessage(dbChatMessage, publisher);
        }
    }

    public void deleteChatMessage(String messageId, EventPublisher publisher) {
        DBChatMessage dbChatMessage = getChatMessage(messageId);
        if (dbChatMessage != null) {
            deleteChatMessage(dbChatMessage, publisher);
        }
    }

    /**
     * A null publisher deletes the row silently; deleteAllChatMessagesForAccount relies on this.
     */
    public void deleteChatMessage(DBChatMessage dbChatMessage, EventPublisher publisher) {
        ensureIsWritingProvider();
        daoSession.getDBChatMessageDao().delete(dbChatMessage);
        if (publisher != null) {
            publisher.deleteChatMessage(dbChatMessage.getAccountId(), dbChatMessage.getChatId(), dbChatMessage.getMessageId());
        }
    }

    /**
     * Tries three paths in order. First a row whose MessageId equals the message name is updated.
     * Failing that, a row whose MessageId equals the tag is updated. Otherwise a new row is
     * inserted. For example, with name "m2" and tag "t1": a row "m2" is updated; if there is none,
     * a row "t1" is updated; if neither exists, a row is inserted.
     */
    public boolean insertOrUpdateChatMessage(Message newMessage, String accountId, String chatId, EventPublisher eventPublisher) {
        boolean success = false;
        DBChatMessage dbChatMessage = getChatMessage(newMessage.getName());
        if (dbChatMessage != null) {
            success = updateChatMessageFromAstroMessage(dbChatMessage, newMessage, eventPublisher);
        } else {
            dbChatMessage = getChatMessage(newMessage.getTag());
            if (dbChatMessage != null) {
                success = updateChatMessageFromAstroMessage(dbChatMessage, newMessage, eventPublisher);
            } else {
                // createAndInsertNewChatMessage repeats the name lookup and returns either the
                // existing row or the inserted one. Only an insert failure yields null here.
                success = createAndInsertNewChatMessage(newMessage, accountId, chatId, eventPublisher) != null;
            }
        }
        return success;
    }

    /**
     * Builds a complete new row from the message and then reuses the old row's primary key and
     * account id, so the update overwrites every column of that row. The stored MessageId
     * therefore becomes the message name, which replaces a provisional row's id. The chat id also
     * carries over because it is passed into the conversion.
     */
    private boolean updateChatMessageFromAstroMessage(DBChatMessage dbChatMessage, Message newMessageData, EventPublisher eventPublisher) {
        boolean success = false;
        ensureIsWritingProvider();
        try {
            DBChatMessage newChatMessage = convertAstroChatMessageToDBChatMessage(newMessageData, null, dbChatMessage.getChatId());
            newChatMessage.setId(dbChatMessage.getId());
            newChatMessage.setAccountId(dbChatMessage.getAccountId());
            daoSession.update(newChatMessage);
            if (eventPublisher != null) eventPublisher.updateChatMessage(newChatMessage.getAccountId(), newChatMessage.getChatId(), newChatMessage.getMessageId());
            success = true;
        } catch (SQLException e) {
            sLogger.logError("unable to update provisional chat message: " +dbChatMessage.getMessageId() + " account: " + dbChatMessage.getAccountId(), e);
        }
        return success;
    }

    /**
     * Finds the stored row by account id and message id, then copies that row's primary key onto
     * the passed object so the update targets it. A missing row is logged and gives false.
     */
    public boolean updateChatMessage(DBChatMessage dbChatMessage, EventPublisher eventPublisher) {
        boolean success = false;
        ensureIsWritingProvider();
        try {
            DBChatMessage existingChatMessage = getChatMessage(dbChatMessage.getAccountId(), dbChatMessage.getMessageId());
            if (existingChatMessage == null) {
                sLogger.logError("unable to update chat message: " +dbChatMessage.getChatId() + " account: " + dbChatMessage.getAccountId() +". Could not find chat in db");
            } else {
                dbChatMessage.setId(existingChatMessage.getId());
                daoSession.update(dbChatMessage);
                if (eventPublisher != null) eventPublisher.updateChatMessage(dbChatMessage.getAccountId(), dbChatMessage.getChatId(), dbChatMessage.getMessageId());
                success = true;
            }
        } catch (SQLException e) {
            sLogger.logError("unable to update chat message: " +dbChatMessage.getMessageId() + " account: " + dbChatMessage.getAccountId(), e);
        }
        return success;
    }

    public DBChatMessage insertChatMessage(DBChatMessage dbChatMessage, EventPublisher eventPublisher) {
        try {
            // insert returns the generated row key, which is stored back on the entity so it can
            // be updated later.
            dbChatMessage.setId(daoSession.insert(dbChatMessage));
            if (eventPublisher != null) eventPublisher.newChatMessage(dbChatMessage.getAccountId(), dbChatMessage.getChatId(), dbChatMessage.getMessageId());
        } catch (SQLException e) {
            sLogger.logError("unable to create chat message: " +dbChatMessage.getMessageId() + " account: " + dbChatMessage.getAccountId(), e);
            // On failure the method returns null and publishes no event.
            dbChatMessage = null;
        }
        return dbChatMessage;
    }

    public DBChatMessage createAndInsertChatMessage(String messageId, String accountId, String chatId, String creatorJSON, Long created, Long sentTime, String text, String payload, String creationId, EventPublisher eventPublisher) {
        ensureIsWritingProvider();

        // A null id lets the insert assign the primary key.
        DBChatMessage dbChatMessage = new DBChatMessage(null, messageId, accountId, created, chatId, creatorJSON, sentTime, payload, creationId);

        return insertChatMessage(dbChatMessage, eventPublisher);
    }

    public DBChatMessage createAndInsertNewChatMessage(Message newMessage, String accountId, String chatId, EventPublisher eventPublisher) {
        DBChatMessage existingMessage = getChatMessage(newMessage.getName());
        return existingMessage == null ? insertChatMessage(convertAstroChatMessageToDBChatMessage(newMessage, accountId, chatId), eventPublisher) : existingMessage;
    }

    /**
     * Converts protobuf timestamps to milliseconds through HuskyMailUtils.timestampToMillis. The
     * author becomes User JSON. The payload is turned into bytes and written by Gson as a JSON
     * array of numbers, so bytes {1, 2} become "[1,2]". accountId may be null here, because the
     * update path fills it in afterwards.
     */
    public DBChatMessage convertAstroChatMessageToDBChatMessage(Message newMessage, String accountId, String chatId) {
        String messageId = newMessage.getName();
        User author = newMessage.getAuthor();
        Long created = HuskyMailUtils.timestampToMillis(newMessage.getCreateTime());
        Long sentTime = HuskyMailUtils.timestampToMillis(newMessage.getSentTime());
        String text = newMessage.getText();
        ChatMessagePayload payload = newMessage.getPayload();
        String creationId = newMessage.getTag();

        Gson g = new Gson();
        String creatorJSON = g.toJson(author, User.class);
        String payloadData = g.toJson(payload.toByteArray(), byte[].class);
        return new DBChatMessage(null, messageId, accountId, created, chatId, creatorJSON, sentTime, payloadData, creationId);
    }

    public void updateChatMessageFromChatEvent(ChatEvent chatEvent, String accountId, EventPublisher eventPublisher) {


        // Only MESSAGE_ADDED, MESSAGE_UPDATED and MESSAGE_DELETED are handled; any other type
        // passes through the switch without effect.
        switch (chatEvent.getType()) {
            case MESSAGE_ADDED:
                Message message = chatEvent.getMessage();
                DBChatMessage dbChatMessage = getChatMessage(accountId, chatEvent.getMessageId());
                // When no row matches the event's message id, a non-empty tag lets the code find
                // the provisional row stored under that creation id, which is then updated with
                // the server's data instead of being duplicated. The isEmpty check skips this
                // lookup for a null or empty tag.
                if (dbChatMessage == null && !TextUtils.isEmpty(message.getTag())) {
                    dbChatMessage = getProvisionalChatMessage(accountId, message.getTag());
                }
                if (dbChatMessage != null) {
                    updateChatMessageFromAstroMessage(dbChatMessage, chatEvent.getMessage(), eventPublisher);
                } else {
                    createAndInsertNewChatMessage(chatEvent.getMessage(), accountId, chatEvent.getChatId(), eventPublisher);
                }
                break;
            case MESSAGE_UPDATED:
                insertOrUpdateChatMessage(chatEvent.getMessage(), accountId, chatEvent.getChatId(), eventPublisher);
                break;
            case MESSAGE_DELETED:
                // Deletes by message id alone, so the accountId argument plays no part in
                // deletions.
                deleteChatMessage(chatEvent.getMessageId(), eventPublisher);
                break;
        }
    }

    public void deleteAllChatMessagesForAccount(String accountId) {
        List<DBChatMessage> dbChatMessageList = daoSession.getDBChatMessageDao().queryBuilder().where(
                DBChatMessageDao.Properties.AccountId.eq(accountId)).build().forCurrentThread().list();

        // Rows are deleted one at a time with a null publisher, so no delete events fire.
        for (DBChatMessage dbChatMessage : dbChatMessageList) {
            deleteChatMessage(dbChatMessage, null);
        }
    }

    private static final String ASTRO_ACCOUNT_ID = "qd4m3o3cp3xa4t55bhmt22di6u";
    /**
     * Parses the stored creator JSON back into a User and compares its user id with the fixed
     * constant, which DBChatProvider also uses to detect astro users.
     */
    public static boolean isChatMessageFromAstro(DBChatMessage dbChatMessage) {
        Gson g = new Gson();
        User creator = g.fromJson(dbChatMessage.getCreator(), User.class);
        return ASTRO_ACCOUNT_ID.equals(creator.getUserId());
    }
}
