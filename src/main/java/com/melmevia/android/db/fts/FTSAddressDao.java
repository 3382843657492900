/*
 * Keeps an SQLite FTS4 table that links a contact's name, email local part, domain and full email
 * to an address GUID, and finds GUIDs from typed search text. createTable must have run on the
 * database before an instance built on it calls insert, delete or query, and dropTable removes the
 * table. insert stores one row and writes its rowid back onto the object, and delete removes a row
 * by that rowid. query cleans the user's text into a quoted MATCH phrase, runs it against four
 * columns joined in one union, and returns at most 25 distinct GUIDs.
 */
package com.melmevia.android.db.fts;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.text.TextUtils;

import com.melmevia.android.common.HuskyMailLogger;

import java.util.ArrayList;
import java.util.List;

/**  This is the StorageProvider for the FTS address lookup table
 */
public class FTSAddressDao {

    private static final String LOG_TAG = "FTS";

    private HuskyMailLogger             mLogger = new HuskyMailLogger(LOG_TAG, this.getClass().getName());


    public static final String TABLENAME = "FTSADDRESS";

    /**
     * Kept as a string because buildUnionQuery takes it as the LIMIT clause, which caps the whole
     * union rather than each column's select.
     */
    public static final String QUERY_LIMIT = "25";

    private SQLiteDatabase db;

    public FTSAddressDao(SQLiteDatabase db) {
        this.db = db;
    }


    public static void createTable(SQLiteDatabase db) {
        StringBuilder ddl = new StringBuilder();
        ddl.append("CREATE VIRTUAL TABLE IF NOT EXISTS ");
        ddl.append('"').append(TABLENAME).append('"');
        // The unicode61 tokenizer makes matching case-insensitive for non-ASCII text as well as
        // ASCII.
        ddl.append(" USING fts4(tokenize=unicode61");
        ddl.append(", \"NAME\" TEXT");
        ddl.append(",\"LOCAL_PART\" TEXT NOT NULL ");
        ddl.append(",\"DOMAIN_PART\" TEXT NOT NULL ");
        ddl.append(",\"DB_ADDRESS_GUID\" TEXT NOT NULL ");
        ddl.append(",\"EMAIL\" TEXT NOT NULL ");
        ddl.append(");");
        db.execSQL(ddl.toString());
    }

    public static void dropTable(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder();
        sql.append("DROP TABLE IF EXISTS ").append('"').append(TABLENAME).append('"');
        db.execSQL(sql.toString());
    }


    public FTSAddress insert(FTSAddress object) {

        ContentValues ftsinfo = new ContentValues();

        // Only NAME is declared nullable, so a missing display name is stored as SQL NULL and the
        // row can still match on its address columns.
        if (object.getName() == null) {
            ftsinfo.putNull("NAME");
        }
        else {
            ftsinfo.put("NAME", object.getName());
        }
        ftsinfo.put("LOCAL_PART", object.getLocalPart());
        ftsinfo.put("DOMAIN_PART", object.getDomainPart());
        ftsinfo.put("DB_ADDRESS_GUID", object.getDbAddressGuid());
        ftsinfo.put("EMAIL", object.getEmail());

        Long newRowId = this.db.insert("FTSADDRESS", null, ftsinfo);

        // SQLiteDatabase.insert returns -1 on failure, so callers get null instead of the object
        // and must check for it; on success the stored rowid is the key delete expects later.
        if (newRowId != -1) {
            object.setRowId(newRowId);
        }
        else {
            object = null;
        }

        return object;
    }


    public void delete(Long rowId) {
        // rowId is unboxed by Long.toString, so passing null throws NullPointerException instead
        // of deleting nothing.
        this.db.delete("FTSADDRESS", "rowId = ?", new String[]{Long.toString(rowId)});
    }

    private String replaceInvalidChars(String input) {
        // Stripping quotes, asterisks and backslashes stops user text from closing the quoted
        // phrase built below or adding its own wildcard operators.
        return input.replace("\"", "").replace("'", "").replace("*", "").replace("\\", "");
    }

    /**
     * Querying the DB
     */
    public List<String> query(String address) {

        List<String> dbAddressGuids = new ArrayList<>();

        if(!TextUtils.isEmpty(address)) {

            // take out any preset ""'s
            // don't allow any special characters
            String cleanAddress = replaceInvalidChars(address);

            // first and last need to be "" for whole word search
            String fixedSearchTerm = "";
            // Worked example: "jo smith" splits into "jo" and "smith" and becomes "*jo* *smith*"
            // wrapped in double quotes, while the single word "jo" becomes "*jo*" in quotes; a
            // double space yields an empty term, written as "**".
            if (cleanAddress.indexOf(" ") >= 0) {
                String[] addressTerms = cleanAddress.split(" ");

                StringBuffer modifiedAddress = new StringBuffer();
                for (int i = 0; i < addressTerms.length; i++) {
                    modifiedAddress.append("*" + addressTerms[i] + "*");
                    if (i < (addressTerms.length - 1))
                        modifiedAddress.append(" ");
                }

                fixedSearchTerm = "\"" + modifiedAddress.toString() + "\"";
            } else
                fixedSearchTerm = "\"*" + cleanAddress + "*\"";

            mLogger.logDebug("FTS - turned (" + address + ") into (" + fixedSearchTerm + ")");

            String[] projection =
                    new String[]{
                            "DB_ADDRESS_GUID"
                    };

            // Each of the four union branches has its own ? placeholder, bound in order NAME,
            // LOCAL_PART, DOMAIN_PART, EMAIL, so the term is repeated four times.
            String[] selectionArgs =
                    new String[]{
                            fixedSearchTerm,
                            fixedSearchTerm,
                            fixedSearchTerm,
                            fixedSearchTerm,
                    };

            Cursor c = null;
            try {
                SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
                qb.setTables(TABLENAME);
                // Together with UNION's own de-duplication, this makes a GUID that matches both
                // its name and its email come back once.
                qb.setDistinct(true);

                String selectNAME = qb.buildQuery(projection, "NAME MATCH ?", null, null, null, null);
                String selectLOCAL = qb.buildQuery(projection, "LOCAL_PART MATCH ?", null, null, null, null);
                String selectDOMAIN = qb.buildQuery(projection, "DOMAIN_PART MATCH ?", null, null, null, null);
                String selectEMAIL = qb.buildQuery(projection, "EMAIL MATCH ?", null, null, null, null);

                String[] queryUnion = new String[]{selectNAME, selectLOCAL, selectDOMAIN, selectEMAIL};

                String query = qb.buildUnionQuery(queryUnion, null, QUERY_LIMIT);

                c = this.db.rawQuery(query, selectionArgs);

                // get results
                while (c.moveToNext()) {
                    dbAddressGuids.add(c.getString(0));
                }

            } catch (SQLException e) {
                // A bad MATCH expression or read failure is only logged, and any GUIDs already
                // collected are still returned.
                mLogger.logWarn("Address Lookup exception for: " + address + " ex: " + e);

            } finally {
                // don't leave any cursors dangling
                if (c != null) {
                    c.close();
                }
            }
        }

        // A null or empty address skips the database and yields an empty list, never null.
        return dbAddressGuids;
    }
}
