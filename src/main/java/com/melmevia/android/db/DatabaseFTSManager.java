package com.melmevia.android.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.melmevia.android.db.fts.FTSAddressDao;

/**
 * FTS tables are created through the main helper's callbacks, so they live in the same database
 * file.
 */
public class DatabaseFTSManager {
    private static final String TAG = DatabaseFTSManager.class.getCanonicalName();

    /* Keep reference to parent helper to share the DB */
    private SQLiteOpenHelper openHelper;

    DatabaseFTSManager(SQLiteOpenHelper helper) {
        openHelper = helper;
    }

    void onCreate(SQLiteDatabase db) {
        createAllTables(db);
    }

    void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        /* Rebuild the FTS tables from scratch on any version upgrade */
        if (oldVersion < newVersion) {
            // Drop runs before create so createTable never meets an existing table. Any indexed
            // FTS data is lost and must be repopulated. Equal or lower versions leave the tables
            // as they are.
            dropAllTables(db);
            onCreate(db);
        }
    }

    /**
     * Return a new instance of DAO for FTSAddress table
     * @return
     */
    FTSAddressDao getFTSAddressDao() {
        // A new DAO is built on every call, over the helper's writable database.
        return new FTSAddressDao(openHelper.getWritableDatabase());
    }

    // ----------------------------------- Helpers --------------------------------------------------

    private void createAllTables(SQLiteDatabase db) {
        FTSAddressDao.createTable(db);
    }

    private void dropAllTables(SQLiteDatabase db) {
        FTSAddressDao.dropTable(db);
    }
}
