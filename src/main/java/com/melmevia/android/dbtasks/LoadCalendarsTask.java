/*
 * Reads the calendars for the given account ids on a background thread, plus the astro calendar in
 * a separate query, and passes both to the callback in onPostExecute.
 */
package com.melmevia.android.dbtasks;

import android.os.AsyncTask;

import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.db.DBCalendarProvider;
import com.melmevia.android.db.dao.DBCalendar;

import java.util.ArrayList;
import java.util.List;

/**
 * Task runs in the background to fetch calendars from local db
 */
public class LoadCalendarsTask extends AsyncTask<Void, Void, Void> implements AstroBaseTask {

    private LoadCalendarsCallback mCallback;

    private List<DBCalendar> mCalendars = new ArrayList<>() ;
    private DBCalendar mAstroCalendar = null;
    private List<String> mAccountIds;

    public interface LoadCalendarsCallback {
        void onLoad(List<DBCalendar> calendars, DBCalendar astroCalendar);
    }

    public LoadCalendarsTask(List<String> accountIds, LoadCalendarsCallback callback) {
        mAccountIds = accountIds;
        mCallback = callback;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Each read gets its own reading provider; both results stay in fields until
        // onPostExecute, which drops them if no callback was given.
        mCalendars = DBCalendarProvider.readingProvider().getCalendars(mAccountIds);
        mAstroCalendar = DBCalendarProvider.readingProvider().getAstroCalendar();

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        if (mCallback != null) {
            mCallback.onLoad(mCalendars, mAstroCalendar);
        }
    }

    @Override
    public void invoke() {
        ThreadUtils.runAsyncTask(this);
    }
}
