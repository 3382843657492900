/*
 * Maps DBPart entities to and from the DBPART SQLite table for greenDAO's AbstractDao, which
 * routes reads and writes through the overrides here. Properties fixes each column's ordinal, and
 * that ordinal is the shared contract: createTable declares columns in that order, bindValues
 * fills statement slot ordinal+1, and both readEntity methods read cursor column offset+ordinal. A
 * new entity's _id is left NULL so SQLite assigns a row id, which updateKeyAfterInsert writes
 * back. Adding or reordering a column means changing the table SQL, Properties, both bindValues
 * methods and both readEntity methods together.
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
 * DAO for table "DBPART".
*/
public class DBPartDao extends AbstractDao<DBPart, Long> {

    /**
     * Matches the quoted table name hard-coded in createTable and dropTable, so a rename must
     * change those strings as well.
     */
    public static final String TABLENAME = "DBPART";

    /**
     * Properties of entity DBPart.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the ordinal used for statement slots (ordinal+1) and cursor
         * offsets; the true flag marks this as the primary key, kept in the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Guid = new Property(1, String.class, "guid", false, "GUID");
        public final static Property AccountId = new Property(2, String.class, "accountId", false, "ACCOUNT_ID");
        public final static Property ParentMessageId = new Property(3, String.class, "parentMessageId", false, "PARENT_MESSAGE_ID");
        public final static Property PartId = new Property(4, String.class, "partId", false, "PART_ID");
        /**
         * OrderIndex, Size and IsInline are primitives mapped to NOT NULL columns, and every
         * String property from ContentId on maps to a nullable column that is null-checked on bind
         * and on read.
         */
        public final static Property OrderIndex = new Property(5, int.class, "orderIndex", false, "ORDER_INDEX");
        public final static Property ContentId = new Property(6, String.class, "contentId", false, "CONTENT_ID");
        public final static Property PartMessageId = new Property(7, String.class, "partMessageId", false, "PART_MESSAGE_ID");
        public final static Property ContentLocation = new Property(8, String.class, "contentLocation", false, "CONTENT_LOCATION");
        public final static Property ContentType = new Property(9, String.class, "contentType", false, "CONTENT_TYPE");
        public final static Property ContentFilename = new Property(10, String.class, "contentFilename", false, "CONTENT_FILENAME");
        public final static Property Size = new Property(11, int.class, "size", false, "SIZE");
        /**
         * Stored as INTEGER 1 or 0, bound as 1L/0L and decoded by testing the stored value against
         * zero.
         */
        public final static Property IsInline = new Property(12, boolean.class, "isInline", false, "IS_INLINE");
        public final static Property DownloadLocation = new Property(13, String.class, "downloadLocation", false, "DOWNLOAD_LOCATION");
        public final static Property DraftTextBody = new Property(14, String.class, "draftTextBody", false, "DRAFT_TEXT_BODY");
        public final static Property DraftPartMessageIdRef = new Property(15, String.class, "draftPartMessageIdRef", false, "DRAFT_PART_MESSAGE_ID_REF");
        public final static Property DraftPartAttachmentIdRef = new Property(16, String.class, "draftPartAttachmentIdRef", false, "DRAFT_PART_ATTACHMENT_ID_REF");
        public final static Property UploadId = new Property(17, String.class, "uploadId", false, "UPLOAD_ID");
        public final static Property Url = new Property(18, String.class, "url", false, "URL");
    }


    public DBPartDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the DaoSession through to AbstractDao, while the other constructor supplies only the
     * config.
     */
    public DBPartDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same "IF NOT EXISTS " prefix goes on the table and on every index, so with
        // ifNotExists true a call against an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // GUID is UNIQUE, so inserting a second row with an existing guid fails with a constraint
        // error; AUTOINCREMENT stops SQLite from reusing ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"DBPART\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GUID\" TEXT NOT NULL UNIQUE ," + // 1: guid
                "\"ACCOUNT_ID\" TEXT NOT NULL ," + // 2: accountId
                "\"PARENT_MESSAGE_ID\" TEXT NOT NULL ," + // 3: parentMessageId
                "\"PART_ID\" TEXT NOT NULL ," + // 4: partId
                "\"ORDER_INDEX\" INTEGER NOT NULL ," + // 5: orderIndex
                "\"CONTENT_ID\" TEXT," + // 6: contentId
                "\"PART_MESSAGE_ID\" TEXT," + // 7: partMessageId
                "\"CONTENT_LOCATION\" TEXT," + // 8: contentLocation
                "\"CONTENT_TYPE\" TEXT," + // 9: contentType
                "\"CONTENT_FILENAME\" TEXT," + // 10: contentFilename
                "\"SIZE\" INTEGER NOT NULL ," + // 11: size
                "\"IS_INLINE\" INTEGER NOT NULL ," + // 12: isInline
                "\"DOWNLOAD_LOCATION\" TEXT," + // 13: downloadLocation
                "\"DRAFT_TEXT_BODY\" TEXT," + // 14: draftTextBody
                "\"DRAFT_PART_MESSAGE_ID_REF\" TEXT," + // 15: draftPartMessageIdRef
                "\"DRAFT_PART_ATTACHMENT_ID_REF\" TEXT," + // 16: draftPartAttachmentIdRef
                "\"UPLOAD_ID\" TEXT," + // 17: uploadId
                "\"URL\" TEXT);"); // 18: url
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBPART_ACCOUNT_ID ON \"DBPART\"" +
                " (\"ACCOUNT_ID\");");
        // Each composite index leads with ACCOUNT_ID, and SQLite can use an index for any leading
        // prefix of its columns, so this one also serves lookups by account, parent message and
        // part id alone.
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBPART_ACCOUNT_ID_PARENT_MESSAGE_ID_PART_ID_ORDER_INDEX ON \"DBPART\"" +
                " (\"ACCOUNT_ID\",\"PARENT_MESSAGE_ID\",\"PART_ID\",\"ORDER_INDEX\");");
        // Lets rows for one account and parent message come back in ORDER_INDEX order without a
        // separate sort.
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBPART_ACCOUNT_ID_PARENT_MESSAGE_ID_ORDER_INDEX ON \"DBPART\"" +
                " (\"ACCOUNT_ID\",\"PARENT_MESSAGE_ID\",\"ORDER_INDEX\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBPART_ACCOUNT_ID_PARENT_MESSAGE_ID_PART_MESSAGE_ID ON \"DBPART\"" +
                " (\"ACCOUNT_ID\",\"PARENT_MESSAGE_ID\",\"PART_MESSAGE_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBPART_ACCOUNT_ID_PARENT_MESSAGE_ID_CONTENT_ID ON \"DBPART\"" +
                " (\"ACCOUNT_ID\",\"PARENT_MESSAGE_ID\",\"CONTENT_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBPART_ACCOUNT_ID_GUID ON \"DBPART\"" +
                " (\"ACCOUNT_ID\",\"GUID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error; SQLite drops the
        // table's indexes along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBPART\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DBPart entity) {
        // Statements are reused across entities, so clearing first makes any slot skipped below
        // (null id or null optional column) bind as NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
 
        // A null id leaves slot 1 NULL so AUTOINCREMENT assigns the key on insert; a non-null id
        // is written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Slots 2 to 6 back NOT NULL columns and are bound without a null check, so guid,
        // accountId, parentMessageId and partId must be set before the entity is saved.
        stmt.bindString(2, entity.getGuid());
        stmt.bindString(3, entity.getAccountId());
        stmt.bindString(4, entity.getParentMessageId());
        stmt.bindString(5, entity.getPartId());
        // bindLong is the statement's only integer binding, so int fields are widened to long here
        // and in slot 12.
        stmt.bindLong(6, entity.getOrderIndex());
 
        String contentId = entity.getContentId();
        if (contentId != null) {
            stmt.bindString(7, contentId);
        }
 
        String partMessageId = entity.getPartMessageId();
        if (partMessageId != null) {
            stmt.bindString(8, partMessageId);
        }
 
        String contentLocation = entity.getContentLocation();
        if (contentLocation != null) {
            stmt.bindString(9, contentLocation);
        }
 
        String contentType = entity.getContentType();
        if (contentType != null) {
            stmt.bindString(10, contentType);
        }
 
        String contentFilename = entity.getContentFilename();
        if (contentFilename != null) {
            stmt.bindString(11, contentFilename);
        }
        stmt.bindLong(12, entity.getSize());
        // true becomes 1 and false 0, the encoding readEntity reverses with a non-zero test.
        stmt.bindLong(13, entity.getIsInline() ? 1L: 0L);
 
        String downloadLocation = entity.getDownloadLocation();
        if (downloadLocation != null) {
            stmt.bindString(14, downloadLocation);
        }
 
        String draftTextBody = entity.getDraftTextBody();
        if (draftTextBody != null) {
            stmt.bindString(15, draftTextBody);
        }
 
        String draftPartMessageIdRef = entity.getDraftPartMessageIdRef();
        if (draftPartMessageIdRef != null) {
            stmt.bindString(16, draftPartMessageIdRef);
        }
 
        String draftPartAttachmentIdRef = entity.getDraftPartAttachmentIdRef();
        if (draftPartAttachmentIdRef != null) {
            stmt.bindString(17, draftPartAttachmentIdRef);
        }
 
        String uploadId = entity.getUploadId();
        if (uploadId != null) {
            stmt.bindString(18, uploadId);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(19, url);
        }
    }

    /**
     * Same slot layout as the DatabaseStatement overload above, but for the platform
     * SQLiteStatement; the two must stay identical or rows saved through the two paths will
     * differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DBPart entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getGuid());
        stmt.bindString(3, entity.getAccountId());
        stmt.bindString(4, entity.getParentMessageId());
        stmt.bindString(5, entity.getPartId());
        stmt.bindLong(6, entity.getOrderIndex());
 
        String contentId = entity.getContentId();
        if (contentId != null) {
            stmt.bindString(7, contentId);
        }
 
        String partMessageId = entity.getPartMessageId();
        if (partMessageId != null) {
            stmt.bindString(8, partMessageId);
        }
 
        String contentLocation = entity.getContentLocation();
        if (contentLocation != null) {
            stmt.bindString(9, contentLocation);
        }
 
        String contentType = entity.getContentType();
        if (contentType != null) {
            stmt.bindString(10, contentType);
        }
 
        String contentFilename = entity.getContentFilename();
        if (contentFilename != null) {
            stmt.bindString(11, contentFilename);
        }
        stmt.bindLong(12, entity.getSize());
        stmt.bindLong(13, entity.getIsInline() ? 1L: 0L);
 
        String downloadLocation = entity.getDownloadLocation();
        if (downloadLocation != null) {
            stmt.bindString(14, downloadLocation);
        }
 
        String draftTextBody = entity.getDraftTextBody();
        if (draftTextBody != null) {
            stmt.bindString(15, draftTextBody);
        }
 
        String draftPartMessageIdRef = entity.getDraftPartMessageIdRef();
        if (draftPartMessageIdRef != null) {
            stmt.bindString(16, draftPartMessageIdRef);
        }
 
        String draftPartAttachmentIdRef = entity.getDraftPartAttachmentIdRef();
        if (draftPartAttachmentIdRef != null) {
            stmt.bindString(17, draftPartAttachmentIdRef);
        }
 
        String uploadId = entity.getUploadId();
        if (uploadId != null) {
            stmt.bindString(18, uploadId);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(19, url);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset+0, the Id ordinal; the offset lets this entity's columns start
        // partway through a wider cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DBPart readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-fields constructor, whose argument order must follow
        // the ordinals; for example, with offset 3, contentType comes from cursor column 12. Only
        // nullable columns are tested with isNull first, so their NULLs map to Java null.
        DBPart entity = new DBPart( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // guid
            cursor.getString(offset + 2), // accountId
            cursor.getString(offset + 3), // parentMessageId
            cursor.getString(offset + 4), // partId
            cursor.getInt(offset + 5), // orderIndex
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // contentId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // partMessageId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // contentLocation
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // contentType
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // contentFilename
            cursor.getInt(offset + 11), // size
            cursor.getShort(offset + 12) != 0, // isInline
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // downloadLocation
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // draftTextBody
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // draftPartMessageIdRef
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // draftPartAttachmentIdRef
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // uploadId
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // url
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DBPart entity, int offset) {
        // Overwrites every field of an existing instance in the same ordinal order as the
        // constructor above, so an entity can be refreshed without allocating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGuid(cursor.getString(offset + 1));
        entity.setAccountId(cursor.getString(offset + 2));
        entity.setParentMessageId(cursor.getString(offset + 3));
        entity.setPartId(cursor.getString(offset + 4));
        entity.setOrderIndex(cursor.getInt(offset + 5));
        entity.setContentId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPartMessageId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setContentLocation(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setContentType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setContentFilename(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSize(cursor.getInt(offset + 11));
        entity.setIsInline(cursor.getShort(offset + 12) != 0);
        entity.setDownloadLocation(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDraftTextBody(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDraftPartMessageIdRef(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDraftPartAttachmentIdRef(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setUploadId(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setUrl(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DBPart entity, long rowId) {
        // Receives SQLite's row id after an insert and stores it as the entity's id, so later
        // updates or deletes of the same object target that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DBPart entity) {
        // A null entity yields a null key rather than an exception.
        Long oid = entity != null? entity.getId(): null;
        return oid;
    }

    @Override    
    public boolean hasKey(DBPart entity) {
        // Unlike getKey, this dereferences the entity, so it must not be null; an unsaved entity
        // with no id returns false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run updates on these entities, not just inserts and
        // deletes.
        return true;
    }   
}
