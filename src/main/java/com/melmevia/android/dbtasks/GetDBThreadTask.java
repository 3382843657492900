/*
 * Reads one thread by account and thread id on a background thread and passes it to the callback
 * with the caller's context. A null result is delivered too, because it tells the caller that no
 * local row exists.
 */
package com.melmevia.android.dbtasks;

import android.os.AsyncTask;

import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.db.DBThreadProvider;
import com.melmevia.android.db.dao.DBThread;

public class GetDBThreadTask extends AsyncTask<Void, Void, Void> implements AstroBaseTask
{
    // logging
    private static final String LOG_TAG = "MainActivity";
    private HuskyMailLogger logger = new HuskyMailLogger(LOG_TAG, getClass().getName());

    // callback definition
    public interface Callback
    {
        void onComplete(DBThread thread, Object context);
    }

    private Callback callback;
    private Object context;
    private String accountId;
    private String threadId;
    /**
     * Written in doInBackground and read in onPostExecute, which AsyncTask runs on the UI thread
     * after the background work ends.
     */
    private DBThread thread;

    public GetDBThreadTask(String currentAccountId, String threadId, Callback callback,
                           Object context)
    {
        this.callback = callback;
        this.context = context;
        this.accountId = currentAccountId;
        this.threadId = threadId;
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        thread = DBThreadProvider.readingProvider().getThread(accountId, threadId);
        return null;
    }

    @Override
    protected void onPostExecute(Void result)
    {
        // Callback is called even if thread == null, since that indicates we know that there
        // is no local db thread
        if (callback != null)
        {
            callback.onComplete(thread, context);
        }
    }

    public void invoke()
    {
        // Hands this task to ThreadUtils.runAsyncTask; a task instance runs only once.
        ThreadUtils.runAsyncTask(this);
    }
}
