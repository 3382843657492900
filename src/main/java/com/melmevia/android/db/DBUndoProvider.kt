package com.melmevia.android.db

import com.melmevia.android.common.HuskyMailUtils
import com.melmevia.android.common.UndoType
import com.melmevia.android.db.dao.DBUndo
import com.melmevia.android.db.dao.DBUndoDao
import com.melmevia.android.db.dao.DaoSession
import android.database.SQLException
import java.util.UUID

/**
 * Storage of action undos
 */
class DBUndoProvider : DBObjectProvider {

    companion object {
        /** Returns a provider capable of writing to the database  */
        fun writingProvider(): DBUndoProvider {
            HuskyMailUtils.checkUIThread()
            return DBUndoProvider()
        }

        /** Returns a provider backed by a new read session, if one is available  */
        fun readingProvider(): DBUndoProvider {
            val session = DatabaseManager.getInstance().newReadSession
            return if (session != null) DBUndoProvider(session) else DBUndoProvider()
        }
    }

    private constructor() : super()
    private constructor(session: DaoSession) : super(session)

    /**
     * Insert a new undo
     */
    fun createUndo(undoId: String = UUID.randomUUID().toString(), itemId: String, accountId: String,
                   undoType: UndoType, undoData: String? = null): DBUndo? {

        ensureIsWritingProvider()

        // Only the ordinal of undoType is stored, so reordering the UndoType constants changes the
        // meaning of saved rows.
        val undo = DBUndo(null, undoId, itemId, accountId, undoType.ordinal, undoData)

        try {
            // The row id returned by insert is written back so the returned undo matches the
            // stored row.
            undo.setId(daoSession.insert(undo))

            return undo
        } catch (ex: SQLException) {
            // Insert failures are logged and returned as null, so callers must check for null.
            sLogger.logError("unable to create undo for item: $itemId")

            return null
        }
    }

    /**
     * Remove the undo by id. Does nothing if not found.
     */
    fun removeUndo(undoId: String) {
        ensureIsWritingProvider()

        // Every row sharing this undo id is deleted. With no match, the loop does nothing.
        for (undo in getUndos(undoId)) {
            daoSession.delete(undo)
        }
    }

    /**
     * Return all undos for the given id
     */
    fun getUndos(undoId: String): List<DBUndo> {
        // forCurrentThread returns a query instance owned by the calling thread.
        return daoSession.dbUndoDao.queryBuilder().where(
            DBUndoDao.Properties.UndoId.eq(undoId)).build().forCurrentThread().list()
    }

    /**
     * Return all undos.
     */
    fun getAllUndos() : List<DBUndo> {
        return daoSession.dbUndoDao.queryBuilder().build().forCurrentThread().list()
    }

    /**
     * Delete all undos associated with the given account.
     */
    fun deleteAllOfAccount(accountId: String) {
        ensureIsWritingProvider()

        for (undo in daoSession.dbUndoDao.queryBuilder()
            .where(DBUndoDao.Properties.AccountId.eq(accountId)).build().forCurrentThread().list()) {
            daoSession.delete(undo)
        }
    }
}
