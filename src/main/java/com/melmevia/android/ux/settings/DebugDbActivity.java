/*
 * A developer screen that runs one typed SQL statement against the database from DatabaseManager's
 * debug helper and prints the outcome as text. The layout is built in code: an input field, a
 * button and a scrollable monospaced result. Pressing the button calls getData, which returns a
 * rows cursor and a message cursor, then render, which turns that pair into text and closes both
 * cursors.
 */
package com.melmevia.android.ux.settings;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailDebugDbHelper;
import com.melmevia.android.db.DatabaseManager;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Developer tool: runs an SQL statement typed by the developer against the app database and shows
 * the rows (or the outcome) as text.
 */
public class DebugDbActivity extends SecondaryActivity implements HuskyMailDebugDbHelper {

    private EditText mQuery;
    private TextView mResult;

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    protected void astroPostCreate(Bundle savedInstanceState) {
        super.astroPostCreate(savedInstanceState);
        setTitle(R.string.developer_tools_db_connections);

        mQuery = new EditText(this);
        mQuery.setHint("SELECT name FROM sqlite_master");
        Button run = new Button(this);
        run.setText(android.R.string.ok);
        mResult = new TextView(this);
        mResult.setTypeface(Typeface.MONOSPACE);
        mResult.setTextIsSelectable(true);
        run.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mResult.setText(render(getData(mQuery.getText().toString())));
            }
        });

        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(mQuery);
        content.addView(run);
        ScrollView scroller = new ScrollView(this);
        scroller.addView(mResult);
        content.addView(scroller);
        setContentView(content);
    }

    /**
     * Two cursors: the rows of a query (null for other statements or on error), then one row with
     * "Success" or the error message.
     */
    @Override
    public ArrayList<Cursor> getData(String query) {
        ArrayList<Cursor> results = new ArrayList<>();
        MatrixCursor message = new MatrixCursor(new String[]{"message"});
        Cursor rows = null;
        try {
            // A writable database is opened so that statements other than queries can run as well.
            SQLiteDatabase db = DatabaseManager.getInstance().getDebugOpenHelper().getWritableDatabase();
            // The lowercase, trimmed copy only decides which call to make; the statement itself
            // runs exactly as typed. Because leading whitespace is ignored, "  WITH x AS ..."
            // counts as a query.
            String statement = query.trim().toLowerCase(Locale.ENGLISH);
            if (statement.startsWith("select") || statement.startsWith("pragma") || statement.startsWith("with")) {
                rows = db.rawQuery(query, null);
            } else {
                db.execSQL(query);
            }
            message.addRow(new Object[]{"Success"});
        } catch (Exception e) {
            // On failure rows is still null, so render prints only this text. A null exception
            // message prints as the word null.
            message.addRow(new Object[]{e.getMessage()});
        }
        // Order matters: render reads index 0 as the rows and index 1 as the message.
        results.add(rows);
        results.add(message);
        return results;
    }

    /**
     * Output is a header line of column names joined by " | ", one line per row, then the message.
     * For columns id,name and one row (1, a) it gives "id | name", "1 | a", "Success". Both
     * cursors are closed here, so a result list can be rendered only once.
     */
    private static String render(ArrayList<Cursor> results) {
        StringBuilder text = new StringBuilder();
        Cursor rows = results.get(0);
        if (rows != null) {
            text.append(android.text.TextUtils.join(" | ", rows.getColumnNames())).append('\n');
            while (rows.moveToNext()) {
                for (int i = 0; i < rows.getColumnCount(); i++) {
                    // Blob columns print as a placeholder instead of going through getString. A
                    // SQL NULL comes back from getString as null and prints as null.
                    text.append(i > 0 ? " | " : "").append(rows.getType(i) == Cursor.FIELD_TYPE_BLOB
                            ? "<blob>" : rows.getString(i));
                }
                text.append('\n');
            }
            rows.close();
        }
        Cursor message = results.get(1);
        // getData always adds exactly one row to the message cursor, so this finds it.
        if (message.moveToFirst()) {
            text.append(message.getString(0));
        }
        message.close();
        return text.toString();
    }
}
