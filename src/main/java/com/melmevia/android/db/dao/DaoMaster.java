/*
 * Defines the schema version and the full set of DAO classes, and opens sessions over one
 * database. createAllTables and dropAllTables call each DAO's static table method in the same
 * fixed list that the constructor registers with greenDAO. A new DAO must therefore be added to
 * all three lists and to DaoSession. The open helpers tie table creation and upgrade to
 * SCHEMA_VERSION: a fresh database gets every table, and DevOpenHelper handles any version change
 * by dropping and recreating every table, which discards all stored rows. Each newSession call
 * builds a DaoSession from the shared config map.
 */
package com.melmevia.android.db.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Android's SQLite open helper stores this number in the database file, and opening a file
     * with a lower stored version triggers onUpgrade; it must therefore rise whenever any table's
     * columns or indexes change.
     */
    public static final int SCHEMA_VERSION = 60;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, this throws on the first table that already exists.
        DBAccountDao.createTable(db, ifNotExists);
        DBFolderDao.createTable(db, ifNotExists);
        DBFetchTaskDao.createTable(db, ifNotExists);
        DBPushTaskDao.createTable(db, ifNotExists);
        DBMessageDao.createTable(db, ifNotExists);
        DBPartDao.createTable(db, ifNotExists);
        DBThreadDao.createTable(db, ifNotExists);
        DBSyncTraceDao.createTable(db, ifNotExists);
        DBDeltaFailureDao.createTable(db, ifNotExists);
        DBAddressDao.createTable(db, ifNotExists);
        DBSignatureDao.createTable(db, ifNotExists);
        DBMessageFolderMappingDao.createTable(db, ifNotExists);
        DBThreadFolderMappingDao.createTable(db, ifNotExists);
        DBContactDao.createTable(db, ifNotExists);
        DBMetricDao.createTable(db, ifNotExists);
        DBQuickReplyDao.createTable(db, ifNotExists);
        DBUndoDao.createTable(db, ifNotExists);
        DBActivityDao.createTable(db, ifNotExists);
        DBCalendarDao.createTable(db, ifNotExists);
        DBEventDao.createTable(db, ifNotExists);
        DBLocalEventDao.createTable(db, ifNotExists);
        DBEventNotificationDao.createTable(db, ifNotExists);
        DBChatDao.createTable(db, ifNotExists);
        DBChatMessageDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, a table missing from an older schema is skipped instead of failing
        // the drop.
        DBAccountDao.dropTable(db, ifExists);
        DBFolderDao.dropTable(db, ifExists);
        DBFetchTaskDao.dropTable(db, ifExists);
        DBPushTaskDao.dropTable(db, ifExists);
        DBMessageDao.dropTable(db, ifExists);
        DBPartDao.dropTable(db, ifExists);
        DBThreadDao.dropTable(db, ifExists);
        DBSyncTraceDao.dropTable(db, ifExists);
        DBDeltaFailureDao.dropTable(db, ifExists);
        DBAddressDao.dropTable(db, ifExists);
        DBSignatureDao.dropTable(db, ifExists);
        DBMessageFolderMappingDao.dropTable(db, ifExists);
        DBThreadFolderMappingDao.dropTable(db, ifExists);
        DBContactDao.dropTable(db, ifExists);
        DBMetricDao.dropTable(db, ifExists);
        DBQuickReplyDao.dropTable(db, ifExists);
        DBUndoDao.dropTable(db, ifExists);
        DBActivityDao.dropTable(db, ifExists);
        DBCalendarDao.dropTable(db, ifExists);
        DBEventDao.dropTable(db, ifExists);
        DBLocalEventDao.dropTable(db, ifExists);
        DBEventNotificationDao.dropTable(db, ifExists);
        DBChatDao.dropTable(db, ifExists);
        DBChatMessageDao.dropTable(db, ifExists);
    }
    
    /**
     * Passes SCHEMA_VERSION to greenDAO's DatabaseOpenHelper; subclasses decide what onUpgrade
     * does.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }
        
        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }
        
        @Override 
        public void onCreate(Database db) {
            // Runs when the database is first created and has no tables, so creating without IF
            // NOT EXISTS is expected to succeed.
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }
    
    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }
        
        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }
        
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Called for any version difference, e.g. from 59 to 60, and every row in every table
            // is lost.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Dropping with ifExists true and then calling onCreate, whose create uses ifNotExists
            // false, works because every table is gone by then.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file and runs onCreate or onUpgrade before returning,
        // so the session sees the current schema.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in greenDAO's StandardDatabase so both constructors share the
        // Database path.
        this(new StandardDatabase(db));
    }
    
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration builds a DaoConfig for the class from its TABLENAME and Properties and
        // stores it in daoConfigMap, which every session later copies.
        registerDaoClass(DBAccountDao.class);
        registerDaoClass(DBFolderDao.class);
        registerDaoClass(DBFetchTaskDao.class);
        registerDaoClass(DBPushTaskDao.class);
        registerDaoClass(DBMessageDao.class);
        registerDaoClass(DBPartDao.class);
        registerDaoClass(DBThreadDao.class);
        registerDaoClass(DBSyncTraceDao.class);
        registerDaoClass(DBDeltaFailureDao.class);
        registerDaoClass(DBAddressDao.class);
        registerDaoClass(DBSignatureDao.class);
        registerDaoClass(DBMessageFolderMappingDao.class);
        registerDaoClass(DBThreadFolderMappingDao.class);
        registerDaoClass(DBContactDao.class);
        registerDaoClass(DBMetricDao.class);
        registerDaoClass(DBQuickReplyDao.class);
        registerDaoClass(DBUndoDao.class);
        registerDaoClass(DBActivityDao.class);
        registerDaoClass(DBCalendarDao.class);
        registerDaoClass(DBEventDao.class);
        registerDaoClass(DBLocalEventDao.class);
        registerDaoClass(DBEventNotificationDao.class);
        registerDaoClass(DBChatDao.class);
        registerDaoClass(DBChatMessageDao.class);
    }
    
    public DaoSession newSession() {
        // Uses the Session identity scope: within the returned session, loading the same key of an
        // entity yields the same cached instance until clear() is called.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick the identity scope, e.g. IdentityScopeType.None to get a fresh
        // instance on every load.
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
