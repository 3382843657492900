package com.melmevia.android.common;

import android.database.Cursor;

import java.util.ArrayList;

/**
 * Interface that defines what's required to be used with our database debugger which allows you
 * to invoke SQL commands directly into Astro's internal database
 */
public interface HuskyMailDebugDbHelper {
    /**
     * Takes SQL text as typed into the debugger and returns the result cursors as a list.
     */
    public abstract ArrayList<Cursor> getData(String Query);
}
