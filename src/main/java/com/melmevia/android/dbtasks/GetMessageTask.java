/*
 * Loads one message by id, then the thread it belongs to, and returns both with the caller's
 * context. The thread lookup depends on the message, so a missing message gives the callback two
 * nulls. A found message with no thread row gives a message and a null thread.
 */
package com.melmevia.android.dbtasks;

import android.os.AsyncTask;

import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.db.DBMessageProvider;
import com.melmevia.android.db.DBThreadProvider;
import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.db.dao.DBThread;

public class GetMessageTask extends AsyncTask<Void, Void, Void> implements AstroBaseTask
{
    // logging
    private static final String LOG_TAG = "MainActivity";
    private HuskyMailLogger logger = new HuskyMailLogger(LOG_TAG, getClass().getName());

    // callback definition
    public interface Callback
    {
        void onComplete(DBMessage message, DBThread thread, Object context);
    }

    private Callback callback;
    private Object context;
    private String accountId;
    private String messageId;
    private DBThread thread;
    private DBMessage message;

    public GetMessageTask(String accountId, String messageId, Callback callback, Object context)
    {
        this.callback = callback;
        this.context = context;
        this.accountId = accountId;
        this.messageId = messageId;
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        message = DBMessageProvider.readingProvider().getMessage(accountId, messageId, null);
        if (message != null)
        {
            // The thread id comes from the stored message, not from the caller.
            thread = DBThreadProvider.readingProvider().getThread(accountId, message.getThreadId());
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result)
    {
        if (callback != null)
        {
            callback.onComplete(message, thread, context);
        }
    }

    public void invoke()
    {
        ThreadUtils.runAsyncTask(this);
    }
}
