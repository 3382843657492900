/*
 * Maps DBMessage objects to rows of the DBMESSAGE SQLite table through greenDAO's AbstractDao,
 * using the Long _id column as the key. Each of the 42 fields has one fixed position in four
 * places: its Property ordinal, its column in the CREATE TABLE statement, its bind slot (ordinal +
 * 1) in both bindValues methods, and its cursor column (offset + ordinal) in both readEntity
 * methods, so these lists must change together. createTable and dropTable manage the schema and
 * six secondary indexes. The base class calls the instance methods: bindValues for writes, readKey
 * and readEntity for reads, and updateKeyAfterInsert once SQLite has assigned a row id. Nullable
 * fields are bound only when non-null and read back as null from NULL columns, while booleans are
 * stored as 0 or 1.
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
 * DAO for table "DBMESSAGE".
*/
public class DBMessageDao extends AbstractDao<DBMessage, Long> {

    /**
     * Table name that createTable and dropTable also spell out literally as a quoted identifier
     * instead of reading this constant, so a rename has to touch all three places.
     */
    public static final String TABLENAME = "DBMESSAGE";

    /**
     * Properties of entity DBMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (fourth argument true) and maps to the _id column; every
         * other ordinal equals the column's position in createTable, which readEntity adds to its
         * cursor offset and bindValues shifts by one for SQLite's 1-based parameter slots.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * accountId and messageId are the only String properties whose columns are NOT NULL, which
         * is why bindValues binds them without a null check and readEntity reads them without
         * isNull.
         */
        public final static Property AccountId = new Property(1, String.class, "accountId", false, "ACCOUNT_ID");
        public final static Property MessageId = new Property(2, String.class, "messageId", false, "MESSAGE_ID");
        public final static Property CreationId = new Property(3, String.class, "creationId", false, "CREATION_ID");
        public final static Property ThreadId = new Property(4, String.class, "threadId", false, "THREAD_ID");
        /**
         * Date-like values here and in SENT_DATE, DRAFT_SEND_TIME and REPLY_BY are nullable Long
         * values stored as SQLite INTEGER; this class does not convert them, so the entity's value
         * is written as is.
         */
        public final static Property ReceivedDate = new Property(5, Long.class, "receivedDate", false, "RECEIVED_DATE");
        /**
         * Primitive boolean properties become NOT NULL INTEGER columns holding 1 or 0; for example
         * unread true is bound as 1L at slot 7 and read back through getShort(offset + 6) != 0.
         */
        public final static Property Unread = new Property(6, boolean.class, "unread", false, "UNREAD");
        /**
         * version and size are primitive int, so their columns are NOT NULL and bindValues binds
         * them unconditionally with bindLong.
         */
        public final static Property Version = new Property(7, int.class, "version", false, "VERSION");
        public final static Property Size = new Property(8, int.class, "size", false, "SIZE");
        public final static Property Sender = new Property(9, String.class, "sender", false, "SENDER");
        public final static Property FromList = new Property(10, String.class, "fromList", false, "FROM_LIST");
        public final static Property ToList = new Property(11, String.class, "toList", false, "TO_LIST");
        public final static Property CcList = new Property(12, String.class, "ccList", false, "CC_LIST");
        public final static Property BccList = new Property(13, String.class, "bccList", false, "BCC_LIST");
        public final static Property ReplyToList = new Property(14, String.class, "replyToList", false, "REPLY_TO_LIST");
        public final static Property SentDate = new Property(15, Long.class, "sentDate", false, "SENT_DATE");
        public final static Property Attachment = new Property(16, boolean.class, "attachment", false, "ATTACHMENT");
        public final static Property Replied = new Property(17, boolean.class, "replied", false, "REPLIED");
        public final static Property Forwarded = new Property(18, boolean.class, "forwarded", false, "FORWARDED");
        public final static Property Draft = new Property(19, boolean.class, "draft", false, "DRAFT");
        public final static Property Calendar = new Property(20, boolean.class, "calendar", false, "CALENDAR");
        public final static Property Flagged = new Property(21, boolean.class, "flagged", false, "FLAGGED");
        public final static Property FromMe = new Property(22, boolean.class, "fromMe", false, "FROM_ME");
        public final static Property Snippet = new Property(23, String.class, "snippet", false, "SNIPPET");
        public final static Property Subject = new Property(24, String.class, "subject", false, "SUBJECT");
        public final static Property DraftId = new Property(25, String.class, "draftId", false, "DRAFT_ID");
        public final static Property DraftSendTime = new Property(26, Long.class, "draftSendTime", false, "DRAFT_SEND_TIME");
        public final static Property DraftRevisionId = new Property(27, String.class, "draftRevisionId", false, "DRAFT_REVISION_ID");
        public final static Property DraftReplyingToMessageId = new Property(28, String.class, "draftReplyingToMessageId", false, "DRAFT_REPLYING_TO_MESSAGE_ID");
        public final static Property DraftReplyType = new Property(29, String.class, "draftReplyType", false, "DRAFT_REPLY_TYPE");
        public final static Property Priority = new Property(30, boolean.class, "priority", false, "PRIORITY");
        public final static Property DraftError = new Property(31, String.class, "draftError", false, "DRAFT_ERROR");
        public final static Property CalendarInvites = new Property(32, String.class, "calendarInvites", false, "CALENDAR_INVITES");
        /**
         * rsvp is the only nullable Integer property; a null rsvp leaves slot 34 unbound and reads
         * back as null, not 0.
         */
        public final static Property Rsvp = new Property(33, Integer.class, "rsvp", false, "RSVP");
        public final static Property ListUnsubscribeType = new Property(34, String.class, "listUnsubscribeType", false, "LIST_UNSUBSCRIBE_TYPE");
        public final static Property ListUnsubscribeURL = new Property(35, String.class, "listUnsubscribeURL", false, "LIST_UNSUBSCRIBE_URL");
        public final static Property FolderIdSet = new Property(36, String.class, "folderIdSet", false, "FOLDER_ID_SET");
        public final static Property Vip = new Property(37, boolean.class, "vip", false, "VIP");
        public final static Property ReplyBy = new Property(38, Long.class, "replyBy", false, "REPLY_BY");
        public final static Property Tracking = new Property(39, String.class, "tracking", false, "TRACKING");
        public final static Property Mentioned = new Property(40, boolean.class, "mentioned", false, "MENTIONED");
        public final static Property Mentions = new Property(41, String.class, "mentions", false, "MENTIONS");
    };


    /**
     * Builds the DAO from a DaoConfig alone, with no DaoSession passed to the base class.
     */
    public DBMessageDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also hands the owning DaoSession to the base class, tying this DAO to that
     * session.
     */
    public DBMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes into the CREATE TABLE and all six CREATE INDEX statements; with
        // ifNotExists true an existing table and its indexes are left as they are, even if their
        // columns differ, while with false any existing one makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here defines the ordinals used everywhere else. _id is INTEGER PRIMARY KEY
        // AUTOINCREMENT, so an insert with slot 1 unbound gets a fresh row id that SQLite does not
        // reuse after deletion, and MESSAGE_ID is UNIQUE across the whole table rather than per
        // account, so a second insert with an existing messageId fails with a constraint error.
        db.execSQL("CREATE TABLE " + constraint + "\"DBMESSAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ACCOUNT_ID\" TEXT NOT NULL ," + // 1: accountId
                "\"MESSAGE_ID\" TEXT NOT NULL UNIQUE ," + // 2: messageId
                "\"CREATION_ID\" TEXT," + // 3: creationId
                "\"THREAD_ID\" TEXT," + // 4: threadId
                "\"RECEIVED_DATE\" INTEGER," + // 5: receivedDate
                "\"UNREAD\" INTEGER NOT NULL ," + // 6: unread
                "\"VERSION\" INTEGER NOT NULL ," + // 7: version
                "\"SIZE\" INTEGER NOT NULL ," + // 8: size
                "\"SENDER\" TEXT," + // 9: sender
                "\"FROM_LIST\" TEXT," + // 10: fromList
                "\"TO_LIST\" TEXT," + // 11: toList
                "\"CC_LIST\" TEXT," + // 12: ccList
                "\"BCC_LIST\" TEXT," + // 13: bccList
                "\"REPLY_TO_LIST\" TEXT," + // 14: replyToList
                "\"SENT_DATE\" INTEGER," + // 15: sentDate
                "\"ATTACHMENT\" INTEGER NOT NULL ," + // 16: attachment
                "\"REPLIED\" INTEGER NOT NULL ," + // 17: replied
                "\"FORWARDED\" INTEGER NOT NULL ," + // 18: forwarded
                "\"DRAFT\" INTEGER NOT NULL ," + // 19: draft
                "\"CALENDAR\" INTEGER NOT NULL ," + // 20: calendar
                "\"FLAGGED\" INTEGER NOT NULL ," + // 21: flagged
                "\"FROM_ME\" INTEGER NOT NULL ," + // 22: fromMe
                "\"SNIPPET\" TEXT," + // 23: snippet
                "\"SUBJECT\" TEXT," + // 24: subject
                "\"DRAFT_ID\" TEXT," + // 25: draftId
                "\"DRAFT_SEND_TIME\" INTEGER," + // 26: draftSendTime
                "\"DRAFT_REVISION_ID\" TEXT," + // 27: draftRevisionId
                "\"DRAFT_REPLYING_TO_MESSAGE_ID\" TEXT," + // 28: draftReplyingToMessageId
                "\"DRAFT_REPLY_TYPE\" TEXT," + // 29: draftReplyType
                "\"PRIORITY\" INTEGER NOT NULL ," + // 30: priority
                "\"DRAFT_ERROR\" TEXT," + // 31: draftError
                "\"CALENDAR_INVITES\" TEXT," + // 32: calendarInvites
                "\"RSVP\" INTEGER," + // 33: rsvp
                "\"LIST_UNSUBSCRIBE_TYPE\" TEXT," + // 34: listUnsubscribeType
                "\"LIST_UNSUBSCRIBE_URL\" TEXT," + // 35: listUnsubscribeURL
                "\"FOLDER_ID_SET\" TEXT," + // 36: folderIdSet
                "\"VIP\" INTEGER NOT NULL ," + // 37: vip
                "\"REPLY_BY\" INTEGER," + // 38: replyBy
                "\"TRACKING\" TEXT," + // 39: tracking
                "\"MENTIONED\" INTEGER NOT NULL ," + // 40: mentioned
                "\"MENTIONS\" TEXT);"); // 41: mentions
        // ACCOUNT_ID leads every index, so a query filtered by account alone can use any of them;
        // this single-column one is the narrowest for that case.
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBMESSAGE_ACCOUNT_ID ON \"DBMESSAGE\"" +
                " (\"ACCOUNT_ID\");");
        // Serves lookups of a message by account and messageId; the UNIQUE constraint on
        // MESSAGE_ID additionally gets its own automatic index from SQLite.
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBMESSAGE_ACCOUNT_ID_MESSAGE_ID ON \"DBMESSAGE\"" +
                " (\"ACCOUNT_ID\",\"MESSAGE_ID\");");
        // CREATION_ID has no uniqueness rule, so a lookup through this index may return several
        // rows for one account.
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBMESSAGE_ACCOUNT_ID_CREATION_ID ON \"DBMESSAGE\"" +
                " (\"ACCOUNT_ID\",\"CREATION_ID\");");
        // Column order matters: a query with equality on ACCOUNT_ID and THREAD_ID can use this
        // index to range over or sort by RECEIVED_DATE, but a query on THREAD_ID alone cannot use
        // it because it skips the leading column.
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBMESSAGE_ACCOUNT_ID_THREAD_ID_RECEIVED_DATE ON \"DBMESSAGE\"" +
                " (\"ACCOUNT_ID\",\"THREAD_ID\",\"RECEIVED_DATE\");");
        // Lets unread filters within one account's thread be answered from the index without
        // visiting each row.
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBMESSAGE_ACCOUNT_ID_THREAD_ID_UNREAD ON \"DBMESSAGE\"" +
                " (\"ACCOUNT_ID\",\"THREAD_ID\",\"UNREAD\");");
        // Extends the (ACCOUNT_ID, THREAD_ID) prefix shared with the two indexes above with
        // MESSAGE_ID and then RECEIVED_DATE.
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBMESSAGE_ACCOUNT_ID_THREAD_ID_MESSAGE_ID_RECEIVED_DATE ON \"DBMESSAGE\"" +
                " (\"ACCOUNT_ID\",\"THREAD_ID\",\"MESSAGE_ID\",\"RECEIVED_DATE\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops the table's indexes together with it, so no DROP INDEX is needed; with
        // ifExists false a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBMESSAGE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DBMessage entity) {
        // The statement is reused across entities, and null fields are skipped rather than bound,
        // so clearing first is what leaves them NULL; without it a null subject would silently
        // keep the previous entity's subject.
        stmt.clearBindings();
 
        // A null id leaves slot 1 unbound, so an insert lets SQLite pick the row id; a non-null id
        // is written as the row's explicit _id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bound without a null check because these are the two columns declared NOT NULL in
        // createTable, so every entity must supply both.
        stmt.bindString(2, entity.getAccountId());
        stmt.bindString(3, entity.getMessageId());
 
        // Each nullable field from here on follows the same pattern, bound at its ordinal plus one
        // only when non-null; for example creationId, ordinal 3, goes to slot 4.
        String creationId = entity.getCreationId();
        if (creationId != null) {
            stmt.bindString(4, creationId);
        }
 
        String threadId = entity.getThreadId();
        if (threadId != null) {
            stmt.bindString(5, threadId);
        }
 
        Long receivedDate = entity.getReceivedDate();
        if (receivedDate != null) {
            stmt.bindLong(6, receivedDate);
        }
        // SQLite has no boolean type, so true becomes 1L and false 0L; readEntity turns any
        // non-zero value back into true.
        stmt.bindLong(7, entity.getUnread() ? 1L: 0L);
        // The int values widen to long for binding, so no range is lost on the way in.
        stmt.bindLong(8, entity.getVersion());
        stmt.bindLong(9, entity.getSize());
 
        String sender = entity.getSender();
        if (sender != null) {
            stmt.bindString(10, sender);
        }
 
        String fromList = entity.getFromList();
        if (fromList != null) {
            stmt.bindString(11, fromList);
        }
 
        String toList = entity.getToList();
        if (toList != null) {
            stmt.bindString(12, toList);
        }
 
        String ccList = entity.getCcList();
        if (ccList != null) {
            stmt.bindString(13, ccList);
        }
 
        String bccList = entity.getBccList();
        if (bccList != null) {
            stmt.bindString(14, bccList);
        }
 
        String replyToList = entity.getReplyToList();
        if (replyToList != null) {
            stmt.bindString(15, replyToList);
        }
 
        Long sentDate = entity.getSentDate();
        if (sentDate != null) {
            stmt.bindLong(16, sentDate);
        }
        // Seven consecutive boolean columns, ordinals 16 to 22, land in slots 17 to 23.
        stmt.bindLong(17, entity.getAttachment() ? 1L: 0L);
        stmt.bindLong(18, entity.getReplied() ? 1L: 0L);
        stmt.bindLong(19, entity.getForwarded() ? 1L: 0L);
        stmt.bindLong(20, entity.getDraft() ? 1L: 0L);
        stmt.bindLong(21, entity.getCalendar() ? 1L: 0L);
        stmt.bindLong(22, entity.getFlagged() ? 1L: 0L);
        stmt.bindLong(23, entity.getFromMe() ? 1L: 0L);
 
        String snippet = entity.getSnippet();
        if (snippet != null) {
            stmt.bindString(24, snippet);
        }
 
        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(25, subject);
        }
 
        String draftId = entity.getDraftId();
        if (draftId != null) {
            stmt.bindString(26, draftId);
        }
 
        Long draftSendTime = entity.getDraftSendTime();
        if (draftSendTime != null) {
            stmt.bindLong(27, draftSendTime);
        }
 
        String draftRevisionId = entity.getDraftRevisionId();
        if (draftRevisionId != null) {
            stmt.bindString(28, draftRevisionId);
        }
 
        String draftReplyingToMessageId = entity.getDraftReplyingToMessageId();
        if (draftReplyingToMessageId != null) {
            stmt.bindString(29, draftReplyingToMessageId);
        }
 
        String draftReplyType = entity.getDraftReplyType();
        if (draftReplyType != null) {
            stmt.bindString(30, draftReplyType);
        }
        stmt.bindLong(31, entity.getPriority() ? 1L: 0L);
 
        String draftError = entity.getDraftError();
        if (draftError != null) {
            stmt.bindString(32, draftError);
        }
 
        String calendarInvites = entity.getCalendarInvites();
        if (calendarInvites != null) {
            stmt.bindString(33, calendarInvites);
        }
 
        // The Integer is unboxed to a long only inside the null check, so a null rsvp never
        // reaches bindLong and never throws on unboxing.
        Integer rsvp = entity.getRsvp();
        if (rsvp != null) {
            stmt.bindLong(34, rsvp);
        }
 
        String listUnsubscribeType = entity.getListUnsubscribeType();
        if (listUnsubscribeType != null) {
            stmt.bindString(35, listUnsubscribeType);
        }
 
        String listUnsubscribeURL = entity.getListUnsubscribeURL();
        if (listUnsubscribeURL != null) {
            stmt.bindString(36, listUnsubscribeURL);
        }
 
        String folderIdSet = entity.getFolderIdSet();
        if (folderIdSet != null) {
            stmt.bindString(37, folderIdSet);
        }
        stmt.bindLong(38, entity.getVip() ? 1L: 0L);
 
        Long replyBy = entity.getReplyBy();
        if (replyBy != null) {
            stmt.bindLong(39, replyBy);
        }
 
        String tracking = entity.getTracking();
        if (tracking != null) {
            stmt.bindString(40, tracking);
        }
        // Last boolean column; slot 42 below is the final parameter, one for each of the 42
        // columns in createTable.
        stmt.bindLong(41, entity.getMentioned() ? 1L: 0L);
 
        String mentions = entity.getMentions();
        if (mentions != null) {
            stmt.bindString(42, mentions);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DBMessage entity) {
        // Same binding as the DatabaseStatement overload, written against Android's
        // SQLiteStatement directly; slot numbers and null handling must stay identical in both, or
        // the two write paths would store different rows for the same entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Android's SQLiteStatement.bindString throws IllegalArgumentException for a null value,
        // so a DBMessage with a null accountId or messageId fails here before any SQL runs.
        stmt.bindString(2, entity.getAccountId());
        stmt.bindString(3, entity.getMessageId());
 
        String creationId = entity.getCreationId();
        if (creationId != null) {
            stmt.bindString(4, creationId);
        }
 
        String threadId = entity.getThreadId();
        if (threadId != null) {
            stmt.bindString(5, threadId);
        }
 
        Long receivedDate = entity.getReceivedDate();
        if (receivedDate != null) {
            stmt.bindLong(6, receivedDate);
        }
        stmt.bindLong(7, entity.getUnread() ? 1L: 0L);
        stmt.bindLong(8, entity.getVersion());
        stmt.bindLong(9, entity.getSize());
 
        String sender = entity.getSender();
        if (sender != null) {
            stmt.bindString(10, sender);
        }
 
        String fromList = entity.getFromList();
        if (fromList != null) {
            stmt.bindString(11, fromList);
        }
 
        String toList = entity.getToList();
        if (toList != null) {
            stmt.bindString(12, toList);
        }
 
        String ccList = entity.getCcList();
        if (ccList != null) {
            stmt.bindString(13, ccList);
        }
 
        String bccList = entity.getBccList();
        if (bccList != null) {
            stmt.bindString(14, bccList);
        }
 
        String replyToList = entity.getReplyToList();
        if (replyToList != null) {
            stmt.bindString(15, replyToList);
        }
 
        Long sentDate = entity.getSentDate();
        if (sentDate != null) {
            stmt.bindLong(16, sentDate);
        }
        stmt.bindLong(17, entity.getAttachment() ? 1L: 0L);
        stmt.bindLong(18, entity.getReplied() ? 1L: 0L);
        stmt.bindLong(19, entity.getForwarded() ? 1L: 0L);
        stmt.bindLong(20, entity.getDraft() ? 1L: 0L);
        stmt.bindLong(21, entity.getCalendar() ? 1L: 0L);
        stmt.bindLong(22, entity.getFlagged() ? 1L: 0L);
        stmt.bindLong(23, entity.getFromMe() ? 1L: 0L);
 
        String snippet = entity.getSnippet();
        if (snippet != null) {
            stmt.bindString(24, snippet);
        }
 
        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(25, subject);
        }
 
        String draftId = entity.getDraftId();
        if (draftId != null) {
            stmt.bindString(26, draftId);
        }
 
        Long draftSendTime = entity.getDraftSendTime();
        if (draftSendTime != null) {
            stmt.bindLong(27, draftSendTime);
        }
 
        String draftRevisionId = entity.getDraftRevisionId();
        if (draftRevisionId != null) {
            stmt.bindString(28, draftRevisionId);
        }
 
        String draftReplyingToMessageId = entity.getDraftReplyingToMessageId();
        if (draftReplyingToMessageId != null) {
            stmt.bindString(29, draftReplyingToMessageId);
        }
 
        String draftReplyType = entity.getDraftReplyType();
        if (draftReplyType != null) {
            stmt.bindString(30, draftReplyType);
        }
        stmt.bindLong(31, entity.getPriority() ? 1L: 0L);
 
        String draftError = entity.getDraftError();
        if (draftError != null) {
            stmt.bindString(32, draftError);
        }
 
        String calendarInvites = entity.getCalendarInvites();
        if (calendarInvites != null) {
            stmt.bindString(33, calendarInvites);
        }
 
        Integer rsvp = entity.getRsvp();
        if (rsvp != null) {
            stmt.bindLong(34, rsvp);
        }
 
        String listUnsubscribeType = entity.getListUnsubscribeType();
        if (listUnsubscribeType != null) {
            stmt.bindString(35, listUnsubscribeType);
        }
 
        String listUnsubscribeURL = entity.getListUnsubscribeURL();
        if (listUnsubscribeURL != null) {
            stmt.bindString(36, listUnsubscribeURL);
        }
 
        String folderIdSet = entity.getFolderIdSet();
        if (folderIdSet != null) {
            stmt.bindString(37, folderIdSet);
        }
        stmt.bindLong(38, entity.getVip() ? 1L: 0L);
 
        Long replyBy = entity.getReplyBy();
        if (replyBy != null) {
            stmt.bindLong(39, replyBy);
        }
 
        String tracking = entity.getTracking();
        if (tracking != null) {
            stmt.bindString(40, tracking);
        }
        stmt.bindLong(41, entity.getMentioned() ? 1L: 0L);
 
        String mentions = entity.getMentions();
        if (mentions != null) {
            stmt.bindString(42, mentions);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block; offset lets the base class read it
        // from a cursor whose entity columns do not start at 0, and a NULL _id yields null instead
        // of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    public DBMessage readEntity(Cursor cursor, int offset) {
        // Reads columns offset + 0 through offset + 41 in the order the DBMessage constructor
        // takes them; with offset 0 subject comes from column 24, with offset 5 from column 29.
        // NOT NULL String columns skip isNull, and boolean columns use getShort(...) != 0, so any
        // non-zero stored value reads as true.
        DBMessage entity = new DBMessage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // accountId
            cursor.getString(offset + 2), // messageId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // creationId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // threadId
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // receivedDate
            cursor.getShort(offset + 6) != 0, // unread
            cursor.getInt(offset + 7), // version
            cursor.getInt(offset + 8), // size
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // sender
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // fromList
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // toList
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // ccList
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // bccList
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // replyToList
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15), // sentDate
            cursor.getShort(offset + 16) != 0, // attachment
            cursor.getShort(offset + 17) != 0, // replied
            cursor.getShort(offset + 18) != 0, // forwarded
            cursor.getShort(offset + 19) != 0, // draft
            cursor.getShort(offset + 20) != 0, // calendar
            cursor.getShort(offset + 21) != 0, // flagged
            cursor.getShort(offset + 22) != 0, // fromMe
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // snippet
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // subject
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // draftId
            cursor.isNull(offset + 26) ? null : cursor.getLong(offset + 26), // draftSendTime
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // draftRevisionId
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // draftReplyingToMessageId
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // draftReplyType
            cursor.getShort(offset + 30) != 0, // priority
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // draftError
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // calendarInvites
            cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33), // rsvp
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // listUnsubscribeType
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // listUnsubscribeURL
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // folderIdSet
            cursor.getShort(offset + 37) != 0, // vip
            cursor.isNull(offset + 38) ? null : cursor.getLong(offset + 38), // replyBy
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // tracking
            cursor.getShort(offset + 40) != 0, // mentioned
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41) // mentions
        );
        return entity;
    }
     
    /** @inheritdoc */
    public void readEntity(Cursor cursor, DBMessage entity, int offset) {
        // Fills an existing object in place, in the same column order as the constructor variant,
        // overwriting every field including id, so nothing from the object's previous state
        // survives a call.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.getString(offset + 1));
        entity.setMessageId(cursor.getString(offset + 2));
        entity.setCreationId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setThreadId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setReceivedDate(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setUnread(cursor.getShort(offset + 6) != 0);
        entity.setVersion(cursor.getInt(offset + 7));
        entity.setSize(cursor.getInt(offset + 8));
        entity.setSender(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFromList(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setToList(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCcList(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setBccList(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setReplyToList(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSentDate(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
        entity.setAttachment(cursor.getShort(offset + 16) != 0);
        entity.setReplied(cursor.getShort(offset + 17) != 0);
        entity.setForwarded(cursor.getShort(offset + 18) != 0);
        entity.setDraft(cursor.getShort(offset + 19) != 0);
        entity.setCalendar(cursor.getShort(offset + 20) != 0);
        entity.setFlagged(cursor.getShort(offset + 21) != 0);
        entity.setFromMe(cursor.getShort(offset + 22) != 0);
        entity.setSnippet(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setSubject(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setDraftId(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setDraftSendTime(cursor.isNull(offset + 26) ? null : cursor.getLong(offset + 26));
        entity.setDraftRevisionId(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setDraftReplyingToMessageId(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setDraftReplyType(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setPriority(cursor.getShort(offset + 30) != 0);
        entity.setDraftError(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setCalendarInvites(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        // A NULL RSVP sets null; otherwise the getInt result is boxed, keeping an unset rsvp
        // distinct from 0.
        entity.setRsvp(cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33));
        entity.setListUnsubscribeType(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setListUnsubscribeURL(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setFolderIdSet(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setVip(cursor.getShort(offset + 37) != 0);
        entity.setReplyBy(cursor.isNull(offset + 38) ? null : cursor.getLong(offset + 38));
        entity.setTracking(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setMentioned(cursor.getShort(offset + 40) != 0);
        entity.setMentions(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DBMessage entity, long rowId) {
        // Receives the row id SQLite produced for the insert, so an entity inserted with a null id
        // now carries its generated key; the same value is returned to the base class as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DBMessage entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DBMessage entity) {
        // Unlike getKey, this reads the id without a null guard, so the entity must be non-null;
        // false means the object has no key yet, as before its first insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that DBMessage objects may be changed in place,
        // which is what the setter-based readEntity overload and updateKeyAfterInsert do.
        return true;
    }
    
}
