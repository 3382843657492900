/*
 * Fetches the latest activity for an account through the provider's unified-aware lookup and hands
 * it, possibly null, to the callback on the UI thread. Unlike the other tasks, it carries no
 * context object.
 */
package com.melmevia.android.dbtasks;

import android.os.AsyncTask;

import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.db.DBActivityProvider;
import com.melmevia.android.db.dao.DBActivity;

public class GetLatestActivityTask extends AsyncTask<Void, Void, Void> implements AstroBaseTask
{
    // callback definition
    public interface Callback
    {
        void onComplete(DBActivity dbActivity);
    }

    private Callback mCallback;
    private String mAccountId;
    private DBActivity mDBActivity;

    public GetLatestActivityTask(String accountId, Callback callback)
    {
        mCallback = callback;
        mAccountId = accountId;
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        // The id is passed as given, unified or not; the provider method chooses how to handle it.
        mDBActivity =
                DBActivityProvider.readingProvider().getLatestActivityWithUnifiedSupport(mAccountId);
        return null;
    }

    @Override
    protected void onPostExecute(Void result)
    {
        if (mCallback != null)
        {
            mCallback.onComplete(mDBActivity);
        }
    }

    public void invoke()
    {
        ThreadUtils.runAsyncTask(this);
    }
}
