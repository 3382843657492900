/*
 * Reads and writes chat rows through a DAO session, creates them from protobuf Chat objects, and
 * applies ChatEvents to the stored rows. readingProvider opens a fresh read session on each call,
 * while writingProvider calls HuskyMailUtils.checkUIThread first. Methods that write call
 * ensureIsWritingProvider. The owner and member lists are stored as Gson JSON, which participant
 * events decode, change and encode again. A chat is flagged as astro when it is unarchived and has
 * exactly two members, each being either the account's own user or the fixed astro user. That flag
 * drives getAstroChatForAccount and the newAstroChat event.
 */
package com.melmevia.android.db;

import android.database.SQLException;

import astro.chat.Chat;
import astro.chat.ChatEvent;
import astro.chat.User;
import astro.common.ChatEventType;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.dao.DBChat;
import com.melmevia.android.db.dao.DBChatDao;
import com.melmevia.android.db.dao.DaoSession;
import com.melmevia.android.events.EventPublisher;
import com.melmevia.android.interactor.PexServiceInteractor;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DBChatProvider extends DBObjectProvider {

    // for creating a reading database
    private DBChatProvider(DaoSession session) {
        super(session);
    }

    // for the writing database
    private DBChatProvider() {
        super();
    }

    public static DBChatProvider readingProvider() {
        return new DBChatProvider(DatabaseManager.getInstance().getNewReadSession());
    }

    public static DBChatProvider writingProvider() {
        HuskyMailUtils.checkUIThread();
        return new DBChatProvider();
    }

    /**
     * unique() gives null when the account has no chat with this id.
     */
    public DBChat getChat(String accountId, String chatId) {
        return daoSession.getDBChatDao().queryBuilder().where(
                DBChatDao.Properties.AccountId.eq(accountId), DBChatDao.Properties.ChatId.eq(chatId)).build().forCurrentThread().unique();
    }

    /**
     * Matches on chat id alone, across every account.
     */
    public DBChat getChat(String chatId) {
        return daoSession.getDBChatDao().queryBuilder().where(
                DBChatDao.Properties.ChatId.eq(chatId)).build().forCurrentThread().unique();
    }

    /**
     * Expects at most one chat per account with IsAstro set.
     */
    public DBChat getAstroChatForAccount(String accountId) {
        return daoSession.getDBChatDao().queryBuilder().where(
                DBChatDao.Properties.AccountId.eq(accountId),
                DBChatDao.Properties.IsAstro.eq(true)).build().forCurrentThread().unique();
    }

    /**
     * Accounts without an astro chat are skipped, so the result can be shorter than the input but
     * keeps the input's order.
     */
    public List<DBChat> getAstroChatsForAccountIds(List<String> accountIds) {
        List<DBChat> chats = new ArrayList<>();
        for (String accountId : accountIds) {
            DBChat chat = getAstroChatForAccount(accountId);
            if (chat != null) {
                chats.add(chat);
            }
        }
        return chats;
    }

    public void deleteChat(String accountId, String chatId) {
        DBChat dbChat = getChat(accountId, chatId);
        if (dbChat != null) {
            deleteChat(dbChat);
        }
    }

    /**
     * Deleting a chat publishes no event and leaves its messages in place.
     */
    public void deleteChat(DBChat dbChat) {
        ensureIsWritingProvider();
        daoSession.getDBChatDao().delete(dbChat);
    }

    /**
     * The existence check only guards the call. Unlike updateChatMessage, no primary key is
     * copied, so dbChat must already carry its row id, as rows loaded through getChat do.
     */
    public boolean updateChat(DBChat dbChat) {
        boolean success = false;
        ensureIsWritingProvider();
        try {
            DBChat existingChat = getChat(dbChat.getAccountId(), dbChat.getChatId());
            if (existingChat == null) {
                sLogger.logError("unable to update chat: " +dbChat.getChatId() + " account: " + dbChat.getAccountId() +". Could not find chat in db");
            } else {
                daoSession.update(dbChat);
                success = true;
            }
        } catch (SQLException e) {
            sLogger.logError("unable to update chat: " +dbChat.getChatId() + " account: " + dbChat.getAccountId(), e);
        }
        return success;
    }

    public DBChat createChat(String chatId, String accountId, Boolean archived, User owner, Long createTime, String roomName, String description, List<User> members, Long updateTime) {
        ensureIsWritingProvider();

        // The astro flag is computed once, when the chat is created.
        boolean isAstro = isChatAstro(accountId, archived, members);
        Gson g = new Gson();
        String ownerJSON = g.toJson(owner, User.class);

        // The TypeToken keeps the List<User> element type, so Gson writes the members as User
        // objects and participant events can read them back the same way.
        Type listOfMyClassObject = new TypeToken<List<User>>() {}.getType();
        String membersJSON = new Gson().toJson(members, listOfMyClassObject);

        // A null updateTime is stored as 0.
        long millisLastUpdatedTime = updateTime != null ? updateTime : 0;
        DBChat dbChat = new DBChat(null, chatId, accountId, isAstro, archived, ownerJSON, createTime, roomName, description, membersJSON, millisLastUpdatedTime, 0L);
        try {
            dbChat.setId(daoSession.insert(dbChat));
        } catch (SQLException e) {
            sLogger.logError("unable to create chat: " +chatId + " account: " + accountId, e);
            dbChat = null;
        }
        return dbChat;
    }

    public DBChat createFromAstroChat(Chat chat, String accountId, EventPublisher eventPublisher) {
        // An existing chat is returned unchanged, so repeated sync calls insert a chat only once.
        DBChat existingChat = getChat(accountId, chat.getId());
        if (existingChat == null) {
            String chatId = chat.getId();
            boolean archived = chat.getArchived();
            User owner = chat.getOwner();
            long createTime = HuskyMailUtils.timestampToMillis(chat.getCreateTime());
            String roomName = chat.getName();
            String description = chat.getDescription();
            List<User> members = chat.getMembersList();
            long updateTime = HuskyMailUtils.timestampToMillis(chat.getUpdateTime());
            existingChat = createChat(chatId, accountId, archived, owner, createTime, roomName, description, members, updateTime);
            // The publisher is called only for a newly inserted astro chat, and without a null
            // check, so eventPublisher must not be null in that case.
            if (existingChat != null && existingChat.getIsAstro()) eventPublisher.newAstroChat(existingChat.getAccountId(), existingChat.getChatId());
        }
        return existingChat;
    }

    /**
     * For example, with accountId "a" and the members [user "a", the astro user], an unarchived
     * chat returns true. Adding a third member, or archiving the chat, makes it false. Two entries
     * that are both user "a" also pass.
     */
    public static boolean isChatAstro(String accountId, boolean archived, List<User> members) {
        boolean isAstro = false;
        if (!archived && members.size() == 2) {
            User u1 = members.get(0);
            User u2 = members.get(1);
            isAstro = (accountId.equals(u1.getUserId()) || isChatUserAstro(u1)) && (accountId.equals(u2.getUserId()) || isChatUserAstro(u2));
        }
        return isAstro;
    }

    public void updateChatFromChatEvent(String accountId, ChatEvent chatEvent) {
        // The chat is found by the event's chat id within this account. If no local chat matches,
        // chats are re-fetched and this event is dropped.
        DBChat dbChat = getChat(accountId, chatEvent.getChatId());
        if (dbChat == null) {
            /* chat not found locally - recover by re-downloading the chats */
            PexServiceInteractor.getInstance().fetchChats(accountId);
            return;
        }
        // Types with no case return without writing, so updateChat runs only after one of the
        // handled changes.
        switch (chatEvent.getType()) {
            case CHAT_MARKED:
                // The event's timestamp is stored as the last-read time in milliseconds.
                dbChat.setLastRead(HuskyMailUtils.timestampToMillis(chatEvent.getTimestamp()));
                break;
            case PARTICIPANT_JOINED:
            case PARTICIPANT_LEFT:
                String membersJSON = dbChat.getMembers();

                Type listOfMyClassObject = new TypeToken<List<User>>() {}.getType();
                Gson g = new Gson();
                List<User> members =  g.fromJson(membersJSON, listOfMyClassObject);
                if (chatEvent.getType() == ChatEventType.PARTICIPANT_LEFT) {
                    // remove drops the first member equal to the event's member. If none matches,
                    // the list stays the same.
                    members.remove(chatEvent.getMember());
                } else {
                    // add appends the member without checking whether it is already listed.
                    members.add(chatEvent.getMember());
                }
                String newMembersJSON = g.toJson(members, listOfMyClassObject);
                dbChat.setMembers(newMembersJSON);
                break;
            case ROOM_NAME_UPDATED:
                dbChat.setName(chatEvent.getName());
                break;
            case ROOM_DESCRIPTION_UPDATED:
                dbChat.setDescription(chatEvent.getDescription());
                break;
            default:
                return;
        }
        // Writes the changed row through updateChat, which logs failures; its boolean result is
        // ignored here.
        updateChat(dbChat);
    }

    public void deleteAllChatsForAccount(String accountId) {
        List<DBChat> dbChatList = daoSession.getDBChatDao().queryBuilder().where(
                DBChatDao.Properties.AccountId.eq(accountId)).build().forCurrentThread().list();

        // Each chat is deleted through deleteChat, which checks for a writing provider each time.
        for (DBChat dbChat : dbChatList) {
            deleteChat(dbChat);
        }
    }

    private static final String ASTRO_ACCOUNT_ID = "qd4m3o3cp3xa4t55bhmt22di6u";
    /**
     * A member is treated as the astro user only when its user id equals the fixed constant.
     */
    public static boolean isChatUserAstro(User user) {
        return ASTRO_ACCOUNT_ID.equals(user.getUserId());
    }
}
