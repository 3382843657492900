/*
 * Stores per-account quick replies in the DBQuickReply table through greenDAO. Readers come from
 * readingProvider with a fresh read session, and writers from writingProvider with the no-argument
 * base constructor. Every insert, update and delete first calls ensureIsWritingProvider.
 * createQuickReply turns an AlexaPreferences.QuickReply into a row via createQuickyReply, and rows
 * are looked up either by account alone or by account plus key.
 */
package com.melmevia.android.db;

import android.database.SQLException;

import astro.api.voice.AlexaPreferences;

import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.dao.DBQuickReply;
import com.melmevia.android.db.dao.DBQuickReplyDao.Properties;
import com.melmevia.android.db.dao.DaoSession;

import java.util.List;

public class DBQuickReplyProvider extends DBObjectProvider {

    private DBQuickReplyProvider(DaoSession daoSession) {
        super(daoSession);
    }

    private DBQuickReplyProvider() {
        super();
    }

    public static DBQuickReplyProvider readingProvider() {
        return new DBQuickReplyProvider(DatabaseManager.getInstance().getNewReadSession());
    }

    /**
     * Runs HuskyMailUtils.checkUIThread before handing out a writer, which readingProvider does
     * not do.
     */
    public static DBQuickReplyProvider writingProvider() {
        HuskyMailUtils.checkUIThread();
        return new DBQuickReplyProvider();
    }

    /**
     * The row id starts as null so the database assigns it, and the id returned by insert is
     * copied back onto the entity. An SQLException is logged and makes the result null, so callers
     * must handle a null return.
     */
    public DBQuickReply createQuickyReply(String accountId, String key, String command, String defaultText, String customText) {
        ensureIsWritingProvider();
        DBQuickReply quickReply = new DBQuickReply(
                null,
                accountId,
                key,
                command,
                defaultText,
                customText);

        try {
            long id = daoSession.insert(quickReply);
            quickReply.setId(id);
        } catch (SQLException ex) {
            sLogger.logError("unable to create quick reply", ex);
            quickReply = null;
        }
        return quickReply;
    }

    /**
     * Only the command is passed through capitalizeWords; the key, default text and custom text
     * are stored as received.
     */
    public DBQuickReply createQuickReply(String accountId, AlexaPreferences.QuickReply quickReply) {
        // Ensure the quick reply command is properly capitalized
        String command = HuskyMailUtils.capitalizeWords(quickReply.getCommand());
        return createQuickyReply(accountId, quickReply.getKey(), command, quickReply.getDefaultText(), quickReply.getCustomText());
    }

    public void deleteQuickReply(DBQuickReply quickReply) {
        ensureIsWritingProvider();
        daoSession.getDBQuickReplyDao().delete(quickReply);
    }

    public List<DBQuickReply> getQuickRepliesForAccount(String accountId) {
        return daoSession.getDBQuickReplyDao().queryBuilder().where(Properties.AccountId.eq(accountId)).build().forCurrentThread().list();
    }

    /**
     * unique() returns null when no row has this account and key, and greenDAO throws if more than
     * one row matches.
     */
    public DBQuickReply getQuickReplyForAccount(String accountId, String key) {
        return daoSession.getDBQuickReplyDao().queryBuilder()
                .where(Properties.AccountId.eq(accountId), Properties.Key.eq(key))
                .build().forCurrentThread().unique();
    }

    /**
     * Reports failure through the return value instead of throwing: false means the SQLException
     * was logged.
     */
    public boolean updateQuickyReply(DBQuickReply quickReply) {
        boolean success = true;
        ensureIsWritingProvider();

        try {
            daoSession.update(quickReply);
        } catch (SQLException ex) {
            sLogger.logError("unable to update quick reply: " + quickReply.getId() + " account: " + quickReply.getAccountId(), ex);
            success = false;
        }
        return success;
    }

    public void deleteAllOfAccount(String accountId) {
        ensureIsWritingProvider();
        List<DBQuickReply> quickReplies = daoSession.getDBQuickReplyDao().queryBuilder().where(
                Properties.AccountId.eq(accountId)).build().forCurrentThread().list();
        for (DBQuickReply quickReply : quickReplies) {
            daoSession.delete(quickReply);
        }
    }
}
