/*
 * Looks up a single part by account id and part GUID through the reading provider on a background
 * thread. Whatever the provider returns is handed to the callback on the UI thread together with
 * the caller's context.
 */
package com.melmevia.android.dbtasks;

import android.os.AsyncTask;

import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.db.DBPartProvider;
import com.melmevia.android.db.dao.DBPart;

public class GetPartTask extends AsyncTask<Void, Void, Void> implements AstroBaseTask
{
    // logging
    private static final String LOG_TAG = "MainActivity";
    private HuskyMailLogger logger = new HuskyMailLogger(LOG_TAG, getClass().getName());

    // callback definition
    public interface Callback
    {
        void onComplete(DBPart part, Object context);
    }

    private Callback callback;
    private Object context;
    private String accountId;
    private String partGuid;
    private DBPart part;

    public GetPartTask(String accountId, String partGuid, Callback callback, Object context)
    {
        this.callback = callback;
        this.context = context;
        this.accountId = accountId;
        this.partGuid = partGuid;
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        // The only database call; the result is held in a field until onPostExecute delivers it.
        part = DBPartProvider.readingProvider().getPartByGuid(accountId, partGuid);
        return null;
    }

    @Override
    protected void onPostExecute(Void result)
    {
        if (callback != null)
        {
            // Skipped when the callback is null, though the lookup has already run.
            callback.onComplete(part, context);
        }
    }

    public void invoke()
    {
        ThreadUtils.runAsyncTask(this);
    }
}
