/*
 * Records which folders a message belongs to, as one row per account, folder and message id.
 * Reading and writing providers are built the same way as the other DB providers here, and every
 * write path passes ensureIsWritingProvider. createMapping looks up the triple first and inserts
 * only when it is absent. The bulk deletes load matching rows and remove each one through
 * deleteMapping(mapping). getFolderIdsForMessage collapses a message's rows into its set of folder
 * ids.
 */
package com.melmevia.android.db;

import android.database.SQLException;

import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.dao.DBMessageFolderMapping;
import com.melmevia.android.db.dao.DBMessageFolderMappingDao;
import com.melmevia.android.db.dao.DaoSession;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.greendao.query.Query;

/**
 * DBMessageFolderMappingProvider handles access to database operations for DBMessageFoldermapping
 * table.
 *
 */
public class DBMessageFolderMappingProvider extends DBObjectProvider {
    DBMessageFolderMappingProvider(DaoSession daoSession) {
        super(daoSession);
    }

    // create a provider without a DaoSession
    private DBMessageFolderMappingProvider() {

    }

    // get a provider meant only for local, in-line reads.
    public static DBMessageFolderMappingProvider readingProvider() {
        // A new read session is requested on every call, so reading providers do not share a
        // session.
        DatabaseManager dbMgr = DatabaseManager.getInstance();
        DaoSession daoSession = dbMgr.getNewReadSession();

        return new DBMessageFolderMappingProvider(daoSession);
    }

    // get a provider meant for writes/updates
    public static DBMessageFolderMappingProvider writingProvider() {
        // checkUIThread is called before the writer is created.
        HuskyMailUtils.checkUIThread();
        return new DBMessageFolderMappingProvider();
    }

    /**
     * get a mapping
     */
    public DBMessageFolderMapping getMapping(String accountId, String folderId, String messageId) {
        // unique() returns null when the triple is absent and throws if it matches more than one
        // row.
        return daoSession.getDBMessageFolderMappingDao()
                .queryBuilder().where(
                        DBMessageFolderMappingDao.Properties.AccountId.eq(accountId),
                        DBMessageFolderMappingDao.Properties.FolderId.eq(folderId),
                        DBMessageFolderMappingDao.Properties.MessageId.eq(messageId))
                .build().forCurrentThread().unique();
    }

    /**
     * get mappings containing the specified message id
     */
    public List<DBMessageFolderMapping> getMessageMappings(String accountId, String messageId) {
        // Leaves out the folder condition, so the list holds one row per folder that holds the
        // message in this account.
        return daoSession.getDBMessageFolderMappingDao().queryBuilder().where(
                      DBMessageFolderMappingDao.Properties.AccountId.eq(accountId),
                      DBMessageFolderMappingDao.Properties.MessageId.eq(messageId))
                    .build().forCurrentThread().list();
    }

    /**
     * creates a mapping
     */
    public DBMessageFolderMapping createMapping(String accountId, String folderId, String messageId) {
        ensureIsWritingProvider();
        // Lookup before insert: an existing triple is returned as is, so calling twice with the
        // same ids still leaves a single row.
        DBMessageFolderMapping mapping = getMapping(accountId, folderId, messageId);
        if (mapping == null) {
            mapping = new DBMessageFolderMapping(null, accountId, folderId, messageId);

            try {
                // insert returns the generated key, which setId copies back because the entity was
                // built with a null id.
                long id = daoSession.insert(mapping);
                mapping.setId(id);
            }
            catch (SQLException e) {
                sLogger.logError("unable to create message folder mapping. account: " + accountId + " folder: " +
                                folderId + " message: " + messageId, e);
                // Null reports a failed insert; an already existing mapping never reaches this
                // path.
                mapping = null;
            }
        }

        return mapping;
    }

    /**
     * updates a message/folder mapping
     *
     * @param mapping
     */
    public boolean updateMapping(DBMessageFolderMapping mapping) {
        ensureIsWritingProvider();

        boolean result;
        try {
            // Returns true only when no SQLException was raised; failures are logged with the
            // message and folder ids.
            daoSession.update(mapping);
            result = true;
        }
        catch (SQLException e) {
            sLogger.logError("unable to update mapping: " + mapping.getMessageId() + " folder: "
                    + mapping.getFolderId(), e);
            result = false;
        }

        return result;
    }

    /**
     * deletes a mapping
     */
    public void deleteMapping(DBMessageFolderMapping mapping) {
        ensureIsWritingProvider();

        // Each bulk delete in this class ends up here.
        daoSession.getDBMessageFolderMappingDao().delete(mapping);
    }

    /**
     * deletes the mappings matching account, folder and message
     */
    public void deleteMapping(String accountId, String folderId, String messageId) {
        // Uses list() instead of unique() so every duplicate of the triple is removed; the write
        // check happens inside deleteMapping(mapping) for each row, so no check runs when nothing
        // matches.
        List<DBMessageFolderMapping> mappings = daoSession.getDBMessageFolderMappingDao()
                .queryBuilder().where(
                        DBMessageFolderMappingDao.Properties.AccountId.eq(accountId),
                        DBMessageFolderMappingDao.Properties.FolderId.eq(folderId),
                        DBMessageFolderMappingDao.Properties.MessageId.eq(messageId))
                .build().forCurrentThread().list();
        for (DBMessageFolderMapping nextItem : mappings) {
            deleteMapping(nextItem);
        }
    }

    /**
     * returns all folder IDs with mappings for the specified message
     */
    public Set<String> getFolderIdsForMessage(String accountId, String messageId) {
        Query<DBMessageFolderMapping> query = daoSession.getDBMessageFolderMappingDao().queryBuilder().where(
                DBMessageFolderMappingDao.Properties.AccountId.eq(accountId),
                DBMessageFolderMappingDao.Properties.MessageId.eq(messageId)).build().forCurrentThread();

        // A HashSet collapses repeated folder ids, and the set is empty when the message has no
        // mappings.
        Set<String> folderIds = new HashSet<>();
        for (DBMessageFolderMapping mapping : query.list()) {
            folderIds.add(mapping.getFolderId());
        }

        return folderIds;
    }

    public void deleteAllOfAccount(String accountId) {
        ensureIsWritingProvider();
        // Each row goes through deleteMapping(mapping), so the write check repeats for every row
        // removed.
        List<DBMessageFolderMapping> messageMappingList = daoSession.getDBMessageFolderMappingDao()
                .queryBuilder().where(DBMessageFolderMappingDao.Properties.AccountId.eq(accountId)).build().forCurrentThread().list();

        for (DBMessageFolderMapping nextItem : messageMappingList) {
            deleteMapping(nextItem);
        }
    }
}
