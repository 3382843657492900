/*
 * Maps DBThread entities to and from the DBTHREAD SQLite table through greenDAO's AbstractDao.
 * createTable builds the table and its indexes, and dropTable removes it. AbstractDao calls
 * bindValues to fill insert and update statements, updateKeyAfterInsert to copy the new row id
 * back, and the readEntity and readKey methods to turn cursor rows into entities. Column position
 * is the shared contract: the Properties ordinal, the column order in CREATE TABLE, the bind index
 * minus one and the cursor offset all name the same column, so they must change together.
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
 * DAO for table "DBTHREAD".
*/
public class DBThreadDao extends AbstractDao<DBThread, Long> {

    /**
     * Table name for this DAO; createTable and dropTable spell the same name out inside their SQL
     * rather than using this constant, so a rename must touch all three.
     */
    public static final String TABLENAME = "DBTHREAD";

    /**
     * Properties of entity DBThread.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument of each Property is its column ordinal and the last is the SQL column
         * name; ordinal n is bound at statement index n+1 and read at cursor column offset+n. Only
         * Id is marked as the primary key, stored in "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AccountId = new Property(1, String.class, "accountId", false, "ACCOUNT_ID");
        public final static Property ThreadId = new Property(2, String.class, "threadId", false, "THREAD_ID");
        public final static Property Date = new Property(3, long.class, "date", false, "DATE");
        /**
         * Boolean properties such as Priority are stored as INTEGER 1 or 0, so raw SQL on these
         * columns must compare with those numbers.
         */
        public final static Property Priority = new Property(4, boolean.class, "priority", false, "PRIORITY");
        public final static Property Flagged = new Property(5, boolean.class, "flagged", false, "FLAGGED");
        public final static Property Unread = new Property(6, boolean.class, "unread", false, "UNREAD");
        public final static Property Vip = new Property(7, boolean.class, "vip", false, "VIP");
        public final static Property Version = new Property(8, int.class, "version", false, "VERSION");
        public final static Property MessageCount = new Property(9, int.class, "messageCount", false, "MESSAGE_COUNT");
        public final static Property Subject = new Property(10, String.class, "subject", false, "SUBJECT");
        public final static Property Snippet = new Property(11, String.class, "snippet", false, "SNIPPET");
        public final static Property Participants = new Property(12, String.class, "participants", false, "PARTICIPANTS");
        public final static Property Attachment = new Property(13, boolean.class, "attachment", false, "ATTACHMENT");
        public final static Property Draft = new Property(14, boolean.class, "draft", false, "DRAFT");
        public final static Property Forwarded = new Property(15, boolean.class, "forwarded", false, "FORWARDED");
        public final static Property Replied = new Property(16, boolean.class, "replied", false, "REPLIED");
        public final static Property FromMe = new Property(17, boolean.class, "fromMe", false, "FROM_ME");
        public final static Property Annotation = new Property(18, String.class, "annotation", false, "ANNOTATION");
        public final static Property Muted = new Property(19, boolean.class, "muted", false, "MUTED");
        public final static Property SnoozeStart = new Property(20, long.class, "snoozeStart", false, "SNOOZE_START");
        public final static Property SnoozeEnd = new Property(21, long.class, "snoozeEnd", false, "SNOOZE_END");
        public final static Property SnoozeExpired = new Property(22, long.class, "snoozeExpired", false, "SNOOZE_EXPIRED");
        public final static Property SnoozeState = new Property(23, int.class, "snoozeState", false, "SNOOZE_STATE");
        public final static Property UnsnoozeCause = new Property(24, int.class, "unsnoozeCause", false, "UNSNOOZE_CAUSE");
        public final static Property HasAlert = new Property(25, boolean.class, "hasAlert", false, "HAS_ALERT");
        public final static Property FolderIdSet = new Property(26, String.class, "folderIdSet", false, "FOLDER_ID_SET");
        public final static Property Tracking = new Property(27, String.class, "tracking", false, "TRACKING");
        public final static Property SlackMessage = new Property(28, String.class, "slackMessage", false, "SLACK_MESSAGE");
        public final static Property Hidden = new Property(29, boolean.class, "hidden", false, "HIDDEN");
    }


    public DBThreadDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the DaoSession to AbstractDao; the single-argument form passes only the config.
     */
    public DBThreadDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same IF NOT EXISTS prefix goes on the table and on every index, so with true a
        // repeated call leaves an existing schema untouched, while with false the first CREATE
        // fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // THREAD_ID is UNIQUE over the whole table, not per account: a second row with threadId
        // "t1" breaks the constraint even under another account. AUTOINCREMENT on "_id" gives a
        // row bound with a NULL id a fresh key that SQLite never reuses after deletes.
        db.execSQL("CREATE TABLE " + constraint + "\"DBTHREAD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ACCOUNT_ID\" TEXT NOT NULL ," + // 1: accountId
                "\"THREAD_ID\" TEXT NOT NULL UNIQUE ," + // 2: threadId
                "\"DATE\" INTEGER NOT NULL ," + // 3: date
                "\"PRIORITY\" INTEGER NOT NULL ," + // 4: priority
                "\"FLAGGED\" INTEGER NOT NULL ," + // 5: flagged
                "\"UNREAD\" INTEGER NOT NULL ," + // 6: unread
                "\"VIP\" INTEGER NOT NULL ," + // 7: vip
                "\"VERSION\" INTEGER NOT NULL ," + // 8: version
                "\"MESSAGE_COUNT\" INTEGER NOT NULL ," + // 9: messageCount
                "\"SUBJECT\" TEXT," + // 10: subject
                "\"SNIPPET\" TEXT," + // 11: snippet
                "\"PARTICIPANTS\" TEXT," + // 12: participants
                "\"ATTACHMENT\" INTEGER NOT NULL ," + // 13: attachment
                "\"DRAFT\" INTEGER NOT NULL ," + // 14: draft
                "\"FORWARDED\" INTEGER NOT NULL ," + // 15: forwarded
                "\"REPLIED\" INTEGER NOT NULL ," + // 16: replied
                "\"FROM_ME\" INTEGER NOT NULL ," + // 17: fromMe
                "\"ANNOTATION\" TEXT," + // 18: annotation
                "\"MUTED\" INTEGER NOT NULL ," + // 19: muted
                "\"SNOOZE_START\" INTEGER NOT NULL ," + // 20: snoozeStart
                "\"SNOOZE_END\" INTEGER NOT NULL ," + // 21: snoozeEnd
                "\"SNOOZE_EXPIRED\" INTEGER NOT NULL ," + // 22: snoozeExpired
                "\"SNOOZE_STATE\" INTEGER NOT NULL ," + // 23: snoozeState
                "\"UNSNOOZE_CAUSE\" INTEGER NOT NULL ," + // 24: unsnoozeCause
                "\"HAS_ALERT\" INTEGER NOT NULL ," + // 25: hasAlert
                "\"FOLDER_ID_SET\" TEXT," + // 26: folderIdSet
                "\"TRACKING\" TEXT," + // 27: tracking
                "\"SLACK_MESSAGE\" TEXT," + // 28: slackMessage
                "\"HIDDEN\" INTEGER NOT NULL );"); // 29: hidden
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBTHREAD_ACCOUNT_ID ON \"DBTHREAD\"" +
                " (\"ACCOUNT_ID\");");
        // UNREAD is indexed on its own, without the account, so read-state lookups can use it
        // across all accounts.
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBTHREAD_UNREAD ON \"DBTHREAD\"" +
                " (\"UNREAD\");");
        // The composite indexes from here on all lead with ACCOUNT_ID, so they serve queries that
        // filter by account first and then narrow by thread, date, or the priority, flagged,
        // unread and VIP flags.
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBTHREAD_ACCOUNT_ID_THREAD_ID ON \"DBTHREAD\"" +
                " (\"ACCOUNT_ID\",\"THREAD_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBTHREAD_ACCOUNT_ID_DATE ON \"DBTHREAD\"" +
                " (\"ACCOUNT_ID\",\"DATE\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBTHREAD_ACCOUNT_ID_PRIORITY ON \"DBTHREAD\"" +
                " (\"ACCOUNT_ID\",\"PRIORITY\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBTHREAD_ACCOUNT_ID_FLAGGED_DATE ON \"DBTHREAD\"" +
                " (\"ACCOUNT_ID\",\"FLAGGED\",\"DATE\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBTHREAD_ACCOUNT_ID_PRIORITY_FLAGGED ON \"DBTHREAD\"" +
                " (\"ACCOUNT_ID\",\"PRIORITY\",\"FLAGGED\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBTHREAD_ACCOUNT_ID_PRIORITY_UNREAD ON \"DBTHREAD\"" +
                " (\"ACCOUNT_ID\",\"PRIORITY\",\"UNREAD\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBTHREAD_ACCOUNT_ID_PRIORITY_VIP ON \"DBTHREAD\"" +
                " (\"ACCOUNT_ID\",\"PRIORITY\",\"VIP\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Only the table is named, and SQLite drops the table's indexes along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBTHREAD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DBThread entity) {
        // Clearing first resets every parameter to NULL. A nullable field skipped below, such as
        // id, subject or snippet, is then written as NULL instead of keeping a value bound for an
        // earlier entity on the same statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves "_id" NULL, so on insert SQLite assigns the next AUTOINCREMENT value,
        // which updateKeyAfterInsert then stores on the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Statement indexes are 1-based, one above the Properties ordinal: accountId is ordinal 1
        // and index 2. accountId and threadId are NOT NULL columns bound without a null check, so
        // both must be set before saving.
        stmt.bindString(2, entity.getAccountId());
        stmt.bindString(3, entity.getThreadId());
        stmt.bindLong(4, entity.getDate());
        // Booleans become 1 or 0, which readEntity turns back into booleans with the getShort(...)
        // != 0 test.
        stmt.bindLong(5, entity.getPriority() ? 1L: 0L);
        stmt.bindLong(6, entity.getFlagged() ? 1L: 0L);
        stmt.bindLong(7, entity.getUnread() ? 1L: 0L);
        stmt.bindLong(8, entity.getVip() ? 1L: 0L);
        stmt.bindLong(9, entity.getVersion());
        stmt.bindLong(10, entity.getMessageCount());
 
        // Optional text fields are bound only when non-null; otherwise the NULL left by
        // clearBindings is stored.
        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(11, subject);
        }
 
        String snippet = entity.getSnippet();
        if (snippet != null) {
            stmt.bindString(12, snippet);
        }
 
        String participants = entity.getParticipants();
        if (participants != null) {
            stmt.bindString(13, participants);
        }
        stmt.bindLong(14, entity.getAttachment() ? 1L: 0L);
        stmt.bindLong(15, entity.getDraft() ? 1L: 0L);
        stmt.bindLong(16, entity.getForwarded() ? 1L: 0L);
        stmt.bindLong(17, entity.getReplied() ? 1L: 0L);
        stmt.bindLong(18, entity.getFromMe() ? 1L: 0L);
 
        String annotation = entity.getAnnotation();
        if (annotation != null) {
            stmt.bindString(19, annotation);
        }
        stmt.bindLong(20, entity.getMuted() ? 1L: 0L);
        // The snooze timestamps and codes are NOT NULL integers, so the entity's primitive values
        // are always bound, zero included.
        stmt.bindLong(21, entity.getSnoozeStart());
        stmt.bindLong(22, entity.getSnoozeEnd());
        stmt.bindLong(23, entity.getSnoozeExpired());
        stmt.bindLong(24, entity.getSnoozeState());
        stmt.bindLong(25, entity.getUnsnoozeCause());
        stmt.bindLong(26, entity.getHasAlert() ? 1L: 0L);
 
        String folderIdSet = entity.getFolderIdSet();
        if (folderIdSet != null) {
            stmt.bindString(27, folderIdSet);
        }
 
        String tracking = entity.getTracking();
        if (tracking != null) {
            stmt.bindString(28, tracking);
        }
 
        String slackMessage = entity.getSlackMessage();
        if (slackMessage != null) {
            stmt.bindString(29, slackMessage);
        }
        // hidden is the last column at index 30, matching the 30 columns created by createTable.
        stmt.bindLong(30, entity.getHidden() ? 1L: 0L);
    }

    /**
     * Binds exactly as the DatabaseStatement overload, but on Android's SQLiteStatement directly.
     * The two must be edited together, or the two paths would write different values for the same
     * entity.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DBThread entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getAccountId());
        stmt.bindString(3, entity.getThreadId());
        stmt.bindLong(4, entity.getDate());
        stmt.bindLong(5, entity.getPriority() ? 1L: 0L);
        stmt.bindLong(6, entity.getFlagged() ? 1L: 0L);
        stmt.bindLong(7, entity.getUnread() ? 1L: 0L);
        stmt.bindLong(8, entity.getVip() ? 1L: 0L);
        stmt.bindLong(9, entity.getVersion());
        stmt.bindLong(10, entity.getMessageCount());
 
        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(11, subject);
        }
 
        String snippet = entity.getSnippet();
        if (snippet != null) {
            stmt.bindString(12, snippet);
        }
 
        String participants = entity.getParticipants();
        if (participants != null) {
            stmt.bindString(13, participants);
        }
        stmt.bindLong(14, entity.getAttachment() ? 1L: 0L);
        stmt.bindLong(15, entity.getDraft() ? 1L: 0L);
        stmt.bindLong(16, entity.getForwarded() ? 1L: 0L);
        stmt.bindLong(17, entity.getReplied() ? 1L: 0L);
        stmt.bindLong(18, entity.getFromMe() ? 1L: 0L);
 
        String annotation = entity.getAnnotation();
        if (annotation != null) {
            stmt.bindString(19, annotation);
        }
        stmt.bindLong(20, entity.getMuted() ? 1L: 0L);
        stmt.bindLong(21, entity.getSnoozeStart());
        stmt.bindLong(22, entity.getSnoozeEnd());
        stmt.bindLong(23, entity.getSnoozeExpired());
        stmt.bindLong(24, entity.getSnoozeState());
        stmt.bindLong(25, entity.getUnsnoozeCause());
        stmt.bindLong(26, entity.getHasAlert() ? 1L: 0L);
 
        String folderIdSet = entity.getFolderIdSet();
        if (folderIdSet != null) {
            stmt.bindString(27, folderIdSet);
        }
 
        String tracking = entity.getTracking();
        if (tracking != null) {
            stmt.bindString(28, tracking);
        }
 
        String slackMessage = entity.getSlackMessage();
        if (slackMessage != null) {
            stmt.bindString(29, slackMessage);
        }
        stmt.bindLong(30, entity.getHidden() ? 1L: 0L);
    }

    /**
     * Receives the row id SQLite returned for the insert and writes it into the entity. This makes
     * hasKey true, so a later save of the same object updates that row instead of inserting a new
     * one.
     */
    @Override
    protected final Long updateKeyAfterInsert(DBThread entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Null-safe: a null entity yields null instead of failing.
     */
    @Override
    public Long getKey(DBThread entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this expects a non-null entity. It becomes true once an id is set, either by
     * the caller or by updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(DBThread entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true declares DBThread mutable, which the setter-based readEntity overload and
     * updateKeyAfterInsert depend on.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Builds a new entity from 30 consecutive cursor columns starting at offset, so a joined query
     * whose DBTHREAD columns start at index 5 reads "_id" from column 5 and hidden from column 34.
     * Only "_id" and the nullable TEXT columns are tested with isNull, because the schema declares
     * all the others NOT NULL.
     */
    @Override
    public DBThread readEntity(Cursor cursor, int offset) {
        DBThread entity = new DBThread(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // accountId
            cursor.getString(offset + 2), // threadId
            cursor.getLong(offset + 3), // date
            cursor.getShort(offset + 4) != 0, // priority
            cursor.getShort(offset + 5) != 0, // flagged
            cursor.getShort(offset + 6) != 0, // unread
            cursor.getShort(offset + 7) != 0, // vip
            cursor.getInt(offset + 8), // version
            cursor.getInt(offset + 9), // messageCount
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // subject
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // snippet
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // participants
            cursor.getShort(offset + 13) != 0, // attachment
            cursor.getShort(offset + 14) != 0, // draft
            cursor.getShort(offset + 15) != 0, // forwarded
            cursor.getShort(offset + 16) != 0, // replied
            cursor.getShort(offset + 17) != 0, // fromMe
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // annotation
            cursor.getShort(offset + 19) != 0, // muted
            cursor.getLong(offset + 20), // snoozeStart
            cursor.getLong(offset + 21), // snoozeEnd
            cursor.getLong(offset + 22), // snoozeExpired
            cursor.getInt(offset + 23), // snoozeState
            cursor.getInt(offset + 24), // unsnoozeCause
            cursor.getShort(offset + 25) != 0, // hasAlert
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // folderIdSet
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // tracking
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // slackMessage
            cursor.getShort(offset + 29) != 0 // hidden
        );
        return entity;
    }
     
    /**
     * Fills an existing entity in place from the same column layout, so an object the caller
     * already holds can be refreshed without allocating a new one.
     */
    @Override
    public void readEntity(Cursor cursor, DBThread entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.getString(offset + 1));
        entity.setThreadId(cursor.getString(offset + 2));
        entity.setDate(cursor.getLong(offset + 3));
        entity.setPriority(cursor.getShort(offset + 4) != 0);
        entity.setFlagged(cursor.getShort(offset + 5) != 0);
        entity.setUnread(cursor.getShort(offset + 6) != 0);
        entity.setVip(cursor.getShort(offset + 7) != 0);
        entity.setVersion(cursor.getInt(offset + 8));
        entity.setMessageCount(cursor.getInt(offset + 9));
        entity.setSubject(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSnippet(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setParticipants(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAttachment(cursor.getShort(offset + 13) != 0);
        entity.setDraft(cursor.getShort(offset + 14) != 0);
        entity.setForwarded(cursor.getShort(offset + 15) != 0);
        entity.setReplied(cursor.getShort(offset + 16) != 0);
        entity.setFromMe(cursor.getShort(offset + 17) != 0);
        entity.setAnnotation(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setMuted(cursor.getShort(offset + 19) != 0);
        entity.setSnoozeStart(cursor.getLong(offset + 20));
        entity.setSnoozeEnd(cursor.getLong(offset + 21));
        entity.setSnoozeExpired(cursor.getLong(offset + 22));
        entity.setSnoozeState(cursor.getInt(offset + 23));
        entity.setUnsnoozeCause(cursor.getInt(offset + 24));
        entity.setHasAlert(cursor.getShort(offset + 25) != 0);
        entity.setFolderIdSet(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setTracking(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setSlackMessage(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setHidden(cursor.getShort(offset + 29) != 0);
     }
    
    /**
     * Reads only the primary key at offset, returning null when that column is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
}
