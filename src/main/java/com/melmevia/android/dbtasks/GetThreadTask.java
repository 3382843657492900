/*
 * Reads one thread by account and thread id on a background thread, then hands it together with
 * the caller's context object to the callback on the main thread.
 */
package com.melmevia.android.dbtasks;

import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.db.DBThreadProvider;
import com.melmevia.android.db.dao.DBThread;

public class GetThreadTask extends AsyncTask<Void,Void,Void> implements AstroBaseTask {
    private static final String LOG_TAG = "MainActivity";
    private HuskyMailLogger logger;
    private Callback callback;
    private Object context;
    private String accountId;
    private String threadId;
    private DBThread thread;

    public GetThreadTask(@NonNull String accountId, @NonNull String threadId, @Nullable Callback callback, @Nullable Object context) {
        logger = new HuskyMailLogger(LOG_TAG, this.getClass().getName());
        this.callback = callback;
        this.context = context;
        this.accountId = accountId;
        this.threadId = threadId;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // The provider's result is stored unchanged and delivered as is; the callback declares the
        // thread nullable, so receivers must handle a missing one.
        this.thread = DBThreadProvider.readingProvider().getThread(this.accountId, this.threadId);
        return null;
    }

    @Override
    protected void onPostExecute(Void arg) {
        // A null callback is allowed; the lookup still runs, but its result is dropped.
        if (callback != null) {
            callback.onComplete(this.thread, this.context);
        }
    }

    @Override
    public void invoke() {
        ThreadUtils.runAsyncTask(this);
    }

    public interface Callback {
        void onComplete(@Nullable DBThread thread, @Nullable Object context);
    }
}
