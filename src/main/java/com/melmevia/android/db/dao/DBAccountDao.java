/*
 * Maps DBAccount objects to rows of the DBACCOUNT SQLite table for greenDAO's AbstractDao, which
 * runs the queries and calls back into this class for the table-specific work. createTable and
 * dropTable manage the schema. The two bindValues overloads copy an entity's fields into statement
 * parameters for inserts and updates, and the readEntity overloads copy a cursor row back into an
 * entity. All of these, and the Properties descriptors, depend on one fixed column order: Property
 * ordinal n is cursor column offset+n and statement parameter n+1. Booleans are stored as INTEGER
 * 0 or 1, and nullable columns hold SQL NULL.
 */
package com.melmevia.android.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DBACCOUNT".
*/
public class DBAccountDao extends AbstractDao<DBAccount, Long> {

    /**
     * The table name is also written out, quoted, inside the SQL strings of createTable and
     * dropTable, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "DBACCOUNT";

    /**
     * Properties of entity DBAccount.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property holds an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. The ordinal must equal the column's position in createTable, its bind index
         * minus one, and its cursor offset in readEntity. Id is the only key and maps to the "_id"
         * column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AccountId = new Property(1, String.class, "accountId", false, "ACCOUNT_ID");
        public final static Property AccountEmail = new Property(2, String.class, "accountEmail", false, "ACCOUNT_EMAIL");
        /**
         * InitSyncDone and IsSyncable use boxed Boolean, so they can hold null and match their
         * nullable INTEGER columns; primitive boolean properties such as Multifolder map to NOT
         * NULL columns.
         */
        public final static Property InitSyncDone = new Property(3, Boolean.class, "initSyncDone", false, "INIT_SYNC_DONE");
        public final static Property IsSyncable = new Property(4, Boolean.class, "isSyncable", false, "IS_SYNCABLE");
        public final static Property SyncToken = new Property(5, String.class, "syncToken", false, "SYNC_TOKEN");
        /**
         * The long.class properties are primitives and their columns are NOT NULL; the Long.class
         * ones at ordinals 0, 27 and 28 may be null.
         */
        public final static Property LastSyncComplete = new Property(6, long.class, "lastSyncComplete", false, "LAST_SYNC_COMPLETE");
        public final static Property LastSyncRequest = new Property(7, long.class, "lastSyncRequest", false, "LAST_SYNC_REQUEST");
        public final static Property AccountType = new Property(8, String.class, "accountType", false, "ACCOUNT_TYPE");
        public final static Property AccountName = new Property(9, String.class, "accountName", false, "ACCOUNT_NAME");
        public final static Property AccountDescription = new Property(10, String.class, "accountDescription", false, "ACCOUNT_DESCRIPTION");
        public final static Property Multifolder = new Property(11, boolean.class, "multifolder", false, "MULTIFOLDER");
        public final static Property Placeholders = new Property(12, boolean.class, "placeholders", false, "PLACEHOLDERS");
        public final static Property Flags = new Property(13, int.class, "flags", false, "FLAGS");
        public final static Property InitialSyncBatchToken = new Property(14, String.class, "initialSyncBatchToken", false, "INITIAL_SYNC_BATCH_TOKEN");
        public final static Property InteractionFetchDone = new Property(15, boolean.class, "interactionFetchDone", false, "INTERACTION_FETCH_DONE");
        public final static Property InteractionLastUpdated = new Property(16, long.class, "interactionLastUpdated", false, "INTERACTION_LAST_UPDATED");
        public final static Property BackfilledTo = new Property(17, long.class, "backfilledTo", false, "BACKFILLED_TO");
        public final static Property OldestChatEventTimestamp = new Property(18, long.class, "oldestChatEventTimestamp", false, "OLDEST_CHAT_EVENT_TIMESTAMP");
        public final static Property NewestChatEventTimestamp = new Property(19, long.class, "newestChatEventTimestamp", false, "NEWEST_CHAT_EVENT_TIMESTAMP");
        public final static Property Aliases = new Property(20, String.class, "aliases", false, "ALIASES");
        public final static Property VIPs = new Property(21, String.class, "VIPs", false, "VIPS");
        public final static Property SlackAccount = new Property(22, String.class, "slackAccount", false, "SLACK_ACCOUNT");
        public final static Property InteractionsToken = new Property(23, String.class, "interactionsToken", false, "INTERACTIONS_TOKEN");
        public final static Property AlexaConfig = new Property(24, String.class, "alexaConfig", false, "ALEXA_CONFIG");
        public final static Property LastModifiedTime = new Property(25, long.class, "lastModifiedTime", false, "LAST_MODIFIED_TIME");
        public final static Property IsStarFolderPinned = new Property(26, boolean.class, "isStarFolderPinned", false, "IS_STAR_FOLDER_PINNED");
        public final static Property ActivityLastHistoryId = new Property(27, Long.class, "activityLastHistoryId", false, "ACTIVITY_LAST_HISTORY_ID");
        public final static Property ActivityLastSeen = new Property(28, Long.class, "activityLastSeen", false, "ACTIVITY_LAST_SEEN");
        public final static Property PictureUrl = new Property(29, String.class, "pictureUrl", false, "PICTURE_URL");
    }


    /**
     * This constructor takes only the table configuration; the overload below also passes the
     * DaoSession to the base class.
     */
    public DBAccountDao(DaoConfig config) {
        super(config);
    }
    
    public DBAccountDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, ifNotExists=true yields "CREATE TABLE IF NOT EXISTS \"DBACCOUNT\" (". The
        // same prefix goes into every CREATE INDEX below, so running createTable against a
        // database that already has this schema does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so it is SQLite's rowid and the value updateKeyAfterInsert
        // receives. AUTOINCREMENT stops the ids of deleted rows from being reused. UNIQUE on
        // ACCOUNT_ID and on ACCOUNT_EMAIL makes an insert that repeats either value fail with a
        // constraint error. The columns without NOT NULL are exactly the ones bindValues may leave
        // unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"DBACCOUNT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ACCOUNT_ID\" TEXT NOT NULL UNIQUE ," + // 1: accountId
                "\"ACCOUNT_EMAIL\" TEXT NOT NULL UNIQUE ," + // 2: accountEmail
                "\"INIT_SYNC_DONE\" INTEGER," + // 3: initSyncDone
                "\"IS_SYNCABLE\" INTEGER," + // 4: isSyncable
                "\"SYNC_TOKEN\" TEXT," + // 5: syncToken
                "\"LAST_SYNC_COMPLETE\" INTEGER NOT NULL ," + // 6: lastSyncComplete
                "\"LAST_SYNC_REQUEST\" INTEGER NOT NULL ," + // 7: lastSyncRequest
                "\"ACCOUNT_TYPE\" TEXT NOT NULL ," + // 8: accountType
                "\"ACCOUNT_NAME\" TEXT NOT NULL ," + // 9: accountName
                "\"ACCOUNT_DESCRIPTION\" TEXT NOT NULL ," + // 10: accountDescription
                "\"MULTIFOLDER\" INTEGER NOT NULL ," + // 11: multifolder
                "\"PLACEHOLDERS\" INTEGER NOT NULL ," + // 12: placeholders
                "\"FLAGS\" INTEGER NOT NULL ," + // 13: flags
                "\"INITIAL_SYNC_BATCH_TOKEN\" TEXT," + // 14: initialSyncBatchToken
                "\"INTERACTION_FETCH_DONE\" INTEGER NOT NULL ," + // 15: interactionFetchDone
                "\"INTERACTION_LAST_UPDATED\" INTEGER NOT NULL ," + // 16: interactionLastUpdated
                "\"BACKFILLED_TO\" INTEGER NOT NULL ," + // 17: backfilledTo
                "\"OLDEST_CHAT_EVENT_TIMESTAMP\" INTEGER NOT NULL ," + // 18: oldestChatEventTimestamp
                "\"NEWEST_CHAT_EVENT_TIMESTAMP\" INTEGER NOT NULL ," + // 19: newestChatEventTimestamp
                "\"ALIASES\" TEXT," + // 20: aliases
                "\"VIPS\" TEXT," + // 21: VIPs
                "\"SLACK_ACCOUNT\" TEXT," + // 22: slackAccount
                "\"INTERACTIONS_TOKEN\" TEXT," + // 23: interactionsToken
                "\"ALEXA_CONFIG\" TEXT," + // 24: alexaConfig
                "\"LAST_MODIFIED_TIME\" INTEGER NOT NULL ," + // 25: lastModifiedTime
                "\"IS_STAR_FOLDER_PINNED\" INTEGER NOT NULL ," + // 26: isStarFolderPinned
                "\"ACTIVITY_LAST_HISTORY_ID\" INTEGER," + // 27: activityLastHistoryId
                "\"ACTIVITY_LAST_SEEN\" INTEGER," + // 28: activityLastSeen
                "\"PICTURE_URL\" TEXT);"); // 29: pictureUrl
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBACCOUNT_ACCOUNT_ID ON \"DBACCOUNT\"" +
                " (\"ACCOUNT_ID\");");
        // The index statements must run after the table statement, because each index names
        // DBACCOUNT.
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBACCOUNT_ACCOUNT_EMAIL ON \"DBACCOUNT\"" +
                " (\"ACCOUNT_EMAIL\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBACCOUNT_INIT_SYNC_DONE ON \"DBACCOUNT\"" +
                " (\"INIT_SYNC_DONE\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBACCOUNT_IS_SYNCABLE ON \"DBACCOUNT\"" +
                " (\"IS_SYNCABLE\");");
        // This composite index serves queries that filter on both INIT_SYNC_DONE and IS_SYNCABLE.
        // SQLite can also use it for its leading column alone.
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBACCOUNT_INIT_SYNC_DONE_IS_SYNCABLE ON \"DBACCOUNT\"" +
                " (\"INIT_SYNC_DONE\",\"IS_SYNCABLE\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists=false the statement fails when the table is absent. SQLite drops the
        // table's indexes along with it, so no separate DROP INDEX is needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBACCOUNT\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DBAccount entity) {
        // Statements are reused from row to row, so clearing comes first: every nullable field
        // skipped below is then bound as NULL rather than keeping the previous entity's value.
        // Bind indices are 1-based, so parameter k fills column ordinal k-1.
        stmt.clearBindings();
 
        // When id is null nothing is bound, so _id receives NULL and SQLite assigns the next rowid
        // on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // NOT NULL text columns are bound without a null check. Android's
        // SQLiteStatement.bindString rejects null, so accountId, accountEmail, accountType,
        // accountName and accountDescription must all be set before an insert or update.
        stmt.bindString(2, entity.getAccountId());
        stmt.bindString(3, entity.getAccountEmail());
 
        Boolean initSyncDone = entity.getInitSyncDone();
        if (initSyncDone != null) {
            // true is stored as 1 and false as 0, the same encoding readEntity decodes with
            // getShort != 0.
            stmt.bindLong(4, initSyncDone ? 1L: 0L);
        }
 
        Boolean isSyncable = entity.getIsSyncable();
        if (isSyncable != null) {
            stmt.bindLong(5, isSyncable ? 1L: 0L);
        }
 
        String syncToken = entity.getSyncToken();
        if (syncToken != null) {
            stmt.bindString(6, syncToken);
        }
        // Primitive getters cannot yield null, so these NOT NULL INTEGER columns always receive a
        // value.
        stmt.bindLong(7, entity.getLastSyncComplete());
        stmt.bindLong(8, entity.getLastSyncRequest());
        stmt.bindString(9, entity.getAccountType());
        stmt.bindString(10, entity.getAccountName());
        stmt.bindString(11, entity.getAccountDescription());
        stmt.bindLong(12, entity.getMultifolder() ? 1L: 0L);
        stmt.bindLong(13, entity.getPlaceholders() ? 1L: 0L);
        // The int flags value is widened to long for bindLong.
        stmt.bindLong(14, entity.getFlags());
 
        String initialSyncBatchToken = entity.getInitialSyncBatchToken();
        if (initialSyncBatchToken != null) {
            stmt.bindString(15, initialSyncBatchToken);
        }
        stmt.bindLong(16, entity.getInteractionFetchDone() ? 1L: 0L);
        stmt.bindLong(17, entity.getInteractionLastUpdated());
        stmt.bindLong(18, entity.getBackfilledTo());
        stmt.bindLong(19, entity.getOldestChatEventTimestamp());
        stmt.bindLong(20, entity.getNewestChatEventTimestamp());
 
        String aliases = entity.getAliases();
        if (aliases != null) {
            stmt.bindString(21, aliases);
        }
 
        String VIPs = entity.getVIPs();
        if (VIPs != null) {
            stmt.bindString(22, VIPs);
        }
 
        String slackAccount = entity.getSlackAccount();
        if (slackAccount != null) {
            stmt.bindString(23, slackAccount);
        }
 
        String interactionsToken = entity.getInteractionsToken();
        if (interactionsToken != null) {
            stmt.bindString(24, interactionsToken);
        }
 
        String alexaConfig = entity.getAlexaConfig();
        if (alexaConfig != null) {
            stmt.bindString(25, alexaConfig);
        }
        stmt.bindLong(26, entity.getLastModifiedTime());
        stmt.bindLong(27, entity.getIsStarFolderPinned() ? 1L: 0L);
 
        Long activityLastHistoryId = entity.getActivityLastHistoryId();
        if (activityLastHistoryId != null) {
            stmt.bindLong(28, activityLastHistoryId);
        }
 
        Long activityLastSeen = entity.getActivityLastSeen();
        if (activityLastSeen != null) {
            stmt.bindLong(29, activityLastSeen);
        }
 
        String pictureUrl = entity.getPictureUrl();
        if (pictureUrl != null) {
            // pictureUrl is the last parameter, 30, which matches its ordinal 29.
            stmt.bindString(30, pictureUrl);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DBAccount entity) {
        // This overload makes the same bindings as the DatabaseStatement overload above, but on
        // Android's SQLiteStatement directly. The two bodies must be edited together so that both
        // statement types write the same column layout.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getAccountId());
        stmt.bindString(3, entity.getAccountEmail());
 
        Boolean initSyncDone = entity.getInitSyncDone();
        if (initSyncDone != null) {
            stmt.bindLong(4, initSyncDone ? 1L: 0L);
        }
 
        Boolean isSyncable = entity.getIsSyncable();
        if (isSyncable != null) {
            stmt.bindLong(5, isSyncable ? 1L: 0L);
        }
 
        String syncToken = entity.getSyncToken();
        if (syncToken != null) {
            stmt.bindString(6, syncToken);
        }
        stmt.bindLong(7, entity.getLastSyncComplete());
        stmt.bindLong(8, entity.getLastSyncRequest());
        stmt.bindString(9, entity.getAccountType());
        stmt.bindString(10, entity.getAccountName());
        stmt.bindString(11, entity.getAccountDescription());
        stmt.bindLong(12, entity.getMultifolder() ? 1L: 0L);
        stmt.bindLong(13, entity.getPlaceholders() ? 1L: 0L);
        stmt.bindLong(14, entity.getFlags());
 
        String initialSyncBatchToken = entity.getInitialSyncBatchToken();
        if (initialSyncBatchToken != null) {
            stmt.bindString(15, initialSyncBatchToken);
        }
        stmt.bindLong(16, entity.getInteractionFetchDone() ? 1L: 0L);
        stmt.bindLong(17, entity.getInteractionLastUpdated());
        stmt.bindLong(18, entity.getBackfilledTo());
        stmt.bindLong(19, entity.getOldestChatEventTimestamp());
        stmt.bindLong(20, entity.getNewestChatEventTimestamp());
 
        String aliases = entity.getAliases();
        if (aliases != null) {
            stmt.bindString(21, aliases);
        }
 
        String VIPs = entity.getVIPs();
        if (VIPs != null) {
            stmt.bindString(22, VIPs);
        }
 
        String slackAccount = entity.getSlackAccount();
        if (slackAccount != null) {
            stmt.bindString(23, slackAccount);
        }
 
        String interactionsToken = entity.getInteractionsToken();
        if (interactionsToken != null) {
            stmt.bindString(24, interactionsToken);
        }
 
        String alexaConfig = entity.getAlexaConfig();
        if (alexaConfig != null) {
            stmt.bindString(25, alexaConfig);
        }
        stmt.bindLong(26, entity.getLastModifiedTime());
        stmt.bindLong(27, entity.getIsStarFolderPinned() ? 1L: 0L);
 
        Long activityLastHistoryId = entity.getActivityLastHistoryId();
        if (activityLastHistoryId != null) {
            stmt.bindLong(28, activityLastHistoryId);
        }
 
        Long activityLastSeen = entity.getActivityLastSeen();
        if (activityLastSeen != null) {
            stmt.bindLong(29, activityLastSeen);
        }
 
        String pictureUrl = entity.getPictureUrl();
        if (pictureUrl != null) {
            stmt.bindString(30, pictureUrl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; it can be non-zero when
        // other columns come before them. The key is at offset+0, and a NULL there gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DBAccount readEntity(Cursor cursor, int offset) {
        // The arguments follow the DBAccount constructor's parameter order, which is also the
        // column order. Nullable columns are checked with isNull first, so a NULL Boolean column
        // gives null rather than false. For INIT_SYNC_DONE, a stored 1 gives getShort 1, then 1 !=
        // 0, then true, while a stored NULL gives null. Columns declared NOT NULL are read without
        // a check.
        DBAccount entity = new DBAccount( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // accountId
            cursor.getString(offset + 2), // accountEmail
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // initSyncDone
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // isSyncable
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // syncToken
            cursor.getLong(offset + 6), // lastSyncComplete
            cursor.getLong(offset + 7), // lastSyncRequest
            cursor.getString(offset + 8), // accountType
            cursor.getString(offset + 9), // accountName
            cursor.getString(offset + 10), // accountDescription
            cursor.getShort(offset + 11) != 0, // multifolder
            cursor.getShort(offset + 12) != 0, // placeholders
            cursor.getInt(offset + 13), // flags
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // initialSyncBatchToken
            cursor.getShort(offset + 15) != 0, // interactionFetchDone
            cursor.getLong(offset + 16), // interactionLastUpdated
            cursor.getLong(offset + 17), // backfilledTo
            cursor.getLong(offset + 18), // oldestChatEventTimestamp
            cursor.getLong(offset + 19), // newestChatEventTimestamp
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // aliases
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // VIPs
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // slackAccount
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // interactionsToken
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // alexaConfig
            cursor.getLong(offset + 25), // lastModifiedTime
            cursor.getShort(offset + 26) != 0, // isStarFolderPinned
            cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27), // activityLastHistoryId
            cursor.isNull(offset + 28) ? null : cursor.getLong(offset + 28), // activityLastSeen
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29) // pictureUrl
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBAccount entity, int offset) {
        // This overload refills an existing instance in place, as a refresh does, using the same
        // offsets and null rules as the constructor path. Every field is overwritten, so any
        // change made to the entity but not yet saved is lost.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.getString(offset + 1));
        entity.setAccountEmail(cursor.getString(offset + 2));
        entity.setInitSyncDone(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setIsSyncable(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setSyncToken(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLastSyncComplete(cursor.getLong(offset + 6));
        entity.setLastSyncRequest(cursor.getLong(offset + 7));
        entity.setAccountType(cursor.getString(offset + 8));
        entity.setAccountName(cursor.getString(offset + 9));
        entity.setAccountDescription(cursor.getString(offset + 10));
        entity.setMultifolder(cursor.getShort(offset + 11) != 0);
        entity.setPlaceholders(cursor.getShort(offset + 12) != 0);
        entity.setFlags(cursor.getInt(offset + 13));
        entity.setInitialSyncBatchToken(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setInteractionFetchDone(cursor.getShort(offset + 15) != 0);
        entity.setInteractionLastUpdated(cursor.getLong(offset + 16));
        entity.setBackfilledTo(cursor.getLong(offset + 17));
        entity.setOldestChatEventTimestamp(cursor.getLong(offset + 18));
        entity.setNewestChatEventTimestamp(cursor.getLong(offset + 19));
        entity.setAliases(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setVIPs(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setSlackAccount(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setInteractionsToken(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setAlexaConfig(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setLastModifiedTime(cursor.getLong(offset + 25));
        entity.setIsStarFolderPinned(cursor.getShort(offset + 26) != 0);
        entity.setActivityLastHistoryId(cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27));
        entity.setActivityLastSeen(cursor.isNull(offset + 28) ? null : cursor.getLong(offset + 28));
        entity.setPictureUrl(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DBAccount entity, long rowId) {
        // SQLite returns the new rowid after an insert. Because _id is INTEGER PRIMARY KEY, that
        // rowid is the new id, so it is written back into the entity and returned to the base
        // class as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DBAccount entity) {
        // A null entity yields null instead of an exception. An entity that has not been inserted
        // yet also yields null, because its id is still unset.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(DBAccount entity) {
        // An entity counts as keyed as soon as its id is non-null, whether or not a row with that
        // id exists.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that DBAccount instances may be updated in place, which
        // the three-argument readEntity carries out.
        return true;
    }
    
}
