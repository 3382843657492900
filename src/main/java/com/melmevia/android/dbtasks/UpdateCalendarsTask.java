/*
 * Sets the selected flag of one calendar in the database on a background thread and reports the
 * calendar and whether the update succeeded to a callback. doInBackground either creates or
 * updates the astro calendar or loads the account calendar by its ids, then sets the flag and
 * saves it. onPostExecute passes these results along.
 */
package com.melmevia.android.dbtasks;

import android.os.AsyncTask;

import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.db.DBCalendarProvider;
import com.melmevia.android.db.dao.DBCalendar;

/**
 * Use AsyncTask to make sure processing occurs on non-UI thread
 * Task updates calendars in database and returns an updated calendar object
 */
public final class UpdateCalendarsTask extends AsyncTask<Void, Void, Void> implements AstroBaseTask {

    private String mAccountId;
    private String mCalendarId;
    /**
     * Stays false when no calendar was found; otherwise it holds what updateCalendar returned.
     */
    private boolean mIsSuccess;
    private boolean mIsAstroCalendar;
    private boolean mIsSelected;
    private Callback mCallback;
    private DBCalendar mResult;

    public UpdateCalendarsTask(String accountId, String calendarId, boolean isSelected, boolean isAstroCalendar, Callback callback) {
        mAccountId = accountId;
        mCalendarId = calendarId;
        mIsSelected = isSelected;
        mIsAstroCalendar = isAstroCalendar;
        mCallback = callback;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        DBCalendarProvider provider = DBCalendarProvider.writingProvider();
        if (mIsAstroCalendar) {
            // create the astro calendar or update the existing one
            mResult = provider.createOrUpdateAstroCalendar(mIsSelected);
        } else {
            // For a non-astro calendar nothing is created: a missing calendar leaves mResult null,
            // which the callback receives together with mIsSuccess false.
            mResult = provider.getCalendar(mAccountId, mCalendarId);
        }
        if (mResult == null) {
            mIsSuccess = false;
        } else {
            mResult.setSelected(mIsSelected);
            mIsSuccess = provider.updateCalendar(mResult);
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void tmpResult) {
        if (mCallback != null) {
            mCallback.onComplete(mAccountId, mResult, mIsSuccess, mIsAstroCalendar);
        }
    }

    @Override
    public void invoke() {
        ThreadUtils.runAsyncTask(this);
    }

    public interface Callback {
        void onComplete(String accountId, DBCalendar calendar, boolean isSuccess, boolean isAstroCalendar);
    }
}
