package com.melmevia.android.db;

import android.database.SQLException;

import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.dao.DBThreadFolderMapping;
import com.melmevia.android.db.dao.DBThreadFolderMappingDao;
import com.melmevia.android.db.dao.DaoSession;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.greendao.query.Query;

/**
 * Class that manages read/write access to the saved data structures for mappings of threads
 * and their associated folders
 */
public class DBThreadFolderMappingProvider extends DBObjectProvider {
    /*==============================================================================================
     * PUBLIC CLASS METHODS
     *============================================================================================*/
    /**
     * @return Provider to use for reads
     */
    public static DBThreadFolderMappingProvider readingProvider() {
        return new DBThreadFolderMappingProvider(DatabaseManager.getInstance().getNewReadSession());
    }

    /**
     * @return Provider to use for writes.   This MUST be called on the UI thread
     */
    public static DBThreadFolderMappingProvider writingProvider() {
        // The check lives here because the private constructor has none. Outside this class, this
        // factory is the only way to get a writing provider.
        HuskyMailUtils.checkUIThread();
        return new DBThreadFolderMappingProvider();
    }

    /*==============================================================================================
     * PACKAGE-SCOPED METHODS
     *============================================================================================*/
    DBThreadFolderMappingProvider(DaoSession session) {
        super(session);
    }

    /**
     * Writing provider constructor is private for now since we need to be called on a specific
     * thread yet we have no guard against that on construction
     */
    private DBThreadFolderMappingProvider() {
        super();
    }

    /**
     * Count the number of mappings for a given account/folder combination
     * @param accountId	account id
     * @param folderId  folder id
     * @return
     */
    public long countMappingsByFolderId(String accountId,
                                        String folderId) {
        // There is no writer check, so reading providers can count mappings as well.
        DBThreadFolderMappingDao dao = daoSession.getDBThreadFolderMappingDao();

        return dao.queryBuilder()
                .where(DBThreadFolderMappingDao.Properties.AccountId.eq(accountId),
                        DBThreadFolderMappingDao.Properties.FolderId.eq(folderId))
                .buildCount()
                .forCurrentThread()
                .count();
    }

    /**
     * Get the specific account/folder/thread combination
     * @param accountId		account id
     * @param folderId      folder id
     * @param threadId
     * @return
     */
    public DBThreadFolderMapping getMapping(String accountId,
                                            String folderId,
                                            String threadId) {
        DBThreadFolderMappingDao dao = daoSession.getDBThreadFolderMappingDao();

        return dao.queryBuilder()
                .where(
                        DBThreadFolderMappingDao.Properties.AccountId.eq(accountId),
                        DBThreadFolderMappingDao.Properties.FolderId.eq(folderId),
                        DBThreadFolderMappingDao.Properties.ThreadId.eq(threadId)
                )
                .build()
                .forCurrentThread()
                .unique();
    }

    /**
     * Creates a new mapping for the account/folder-thread combination
     * @param accountId		account id
     * @param folderId      folder id
     * @param threadId		thread id
     * @return
     */
    public DBThreadFolderMapping createMapping(String accountId,
                                               String folderId,
                                               String threadId) {
        ensureIsWritingProvider();

        // see if it already exists
        DBThreadFolderMapping mapping = getMapping(accountId, folderId, threadId);
        // An existing mapping is returned unchanged, so a duplicate create neither inserts a
        // second row nor bumps the folder's thread count again.
        if (null == mapping) {
            DBFolderProvider folderProvider = DBFolderProvider.writingProvider();

            mapping = new DBThreadFolderMapping(null,
                    accountId,
                    folderId,
                    threadId);
            boolean inserted = false;
            try {
                long newId = daoSession.insert(mapping);
                mapping.setId(newId);
                inserted = true;

                // The folder's thread count is incremented only after insert has returned an id. A
                // failed insert leaves the count untouched.
                folderProvider.incrementThreadCount(accountId, folderId);
            } catch (SQLException e) {
                sLogger.logError("unable to create thread folder mapping. account: " + accountId +
                        " folder: " + folderId + " thread: " + threadId, e);
                // Callers get null on SQLException, whether it came from the insert or from the
                // count update. A row inserted before the count update failed is removed again.
                if (inserted) {
                    daoSession.getDBThreadFolderMappingDao().delete(mapping);
                }
                mapping = null;
            }
        }

        return mapping;
    }

    /**
     * Delete a mapping instance
     * @param mapping       mapping to delete
     */
    public void deleteMapping(DBThreadFolderMapping mapping) {
        ensureIsWritingProvider();

        // The folder's thread count is decremented before the row is deleted, once per mapping.
        // Every delete path in this class goes through here to keep the count matched.
        DBFolderProvider folderProvider = DBFolderProvider.writingProvider();
        folderProvider.decrementThreadCount(mapping.getAccountId(), mapping.getFolderId());

        DBThreadFolderMappingDao dao = daoSession.getDBThreadFolderMappingDao();

        dao.delete(mapping);
    }

    /**
     * Delete a mapping
     * @param accountId		account id
     * @param folderId		folder id
     * @param threadId      thread id
     */
    public void deleteMapping(String accountId,
                              String folderId,
                              String threadId) {
        // There is no writer check here. The check and the count decrement happen per row in
        // deleteMapping(mapping). If no row matches, nothing happens on any provider.
        DBThreadFolderMappingDao dao = daoSession.getDBThreadFolderMappingDao();

        List<DBThreadFolderMapping> mappings =
                dao.queryBuilder()
                        .where(
                                DBThreadFolderMappingDao.Properties.AccountId.eq(accountId),
                                DBThreadFolderMappingDao.Properties.FolderId.eq(folderId),
                                DBThreadFolderMappingDao.Properties.ThreadId.eq(threadId)
                        )
                        .build()
                        .forCurrentThread()
                        .list();
        for (DBThreadFolderMapping mapping : mappings) {
            deleteMapping(mapping);
        }
    }

    /**
     * Gets the set of folder IDs associated with a given thread
     * @param accountId		account id
     * @param threadId      thread id
     * @return
     */
    public Set<String> getFolderIdsForThread(String accountId,
                                                String threadId) {
        DBThreadFolderMappingDao dao = daoSession.getDBThreadFolderMappingDao();

        Query<DBThreadFolderMapping> mappingQuery = dao.queryBuilder()
                .where(
                        DBThreadFolderMappingDao.Properties.AccountId.eq(accountId),
                        DBThreadFolderMappingDao.Properties.ThreadId.eq(threadId)
                )
                .build()
                .forCurrentThread();

        // A set, so duplicate folder ids collapse. The set is empty when the thread has no
        // mappings.
        Set<String> folderIds = new HashSet<>();

        List<DBThreadFolderMapping> mappings = mappingQuery.list();
        for (DBThreadFolderMapping mapping : mappings) {
            folderIds.add(mapping.getFolderId());
        }

        return folderIds;
    }

    /**
     * Delete all thread folder mappings for a given account
     * @param accountId		account to delete mappings for
     */
    public void deleteAllOfAccount(String accountId) {
        ensureIsWritingProvider();

        DBThreadFolderMappingDao mappingDao = daoSession.getDBThreadFolderMappingDao();
        List<DBThreadFolderMapping> mappings =
                mappingDao.queryBuilder()
                        .where(
                                DBThreadFolderMappingDao.Properties.AccountId.eq(accountId)
                        )
                        .build()
                        .forCurrentThread()
                        .list();
        // This goes through deleteMapping(mapping) rather than deleting directly, so each folder's
        // thread count drops once per removed mapping.
        for (DBThreadFolderMapping mapping : mappings) {
            deleteMapping(mapping);
        }
    }
}
