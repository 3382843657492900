/*
 * Copies the live database file to the app's external files directory under the database name plus
 * ".txt", on a background thread. It then reports through the callback whether the copy finished
 * without an exception. Any exception while finding or copying the file is logged and turns into
 * success false instead of propagating.
 */
package com.melmevia.android.dbtasks;

import android.os.AsyncTask;

import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.db.DatabaseManager;
import com.melmevia.android.utils.FileUtil;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.io.File;

public class CopyDatabaseTask extends AsyncTask<Void, Void, Void> implements AstroBaseTask
{
    // logging
    private static final String LOG_TAG = "MainActivity";
    private HuskyMailLogger logger = new HuskyMailLogger(LOG_TAG, getClass().getName());

    // callback definition
    public interface OnCompleteCallback
    {
        void onComplete(boolean success);
    }

    OnCompleteCallback callback;
    Object context;

    public CopyDatabaseTask(OnCompleteCallback callback, Object context)
    {
        this.callback = callback;
        this.context = context;
    }

    /**
     * Stays false unless every step through FileUtil.copy returns normally; it is written on the
     * background thread and read in onPostExecute.
     */
    boolean mSuccess = false;

    @Override
    protected Void doInBackground(Void... params)
    {
        try
        {
            // get our current db file
            DatabaseManager dbManager = DatabaseManager.getInstance();
            File dbFile = dbManager.getDatabaseFile();
            // dest is external filesdir + db name + .txt
            File dest = new File(HuskyMailApplication.getExternalFileDir() + "/" +
                                 dbManager.getDebugOpenHelper().getDatabaseName() + ".txt");
            logger.logDebug("CopyDatabaseTask - saving file to: " + dest.getAbsolutePath());
            FileUtil.copy(dbFile, dest);

            mSuccess = true;
        }
        catch (Exception ex)
        {
            logger.logError("CopyDatabaseTask - exception: " + ex, ex);
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void result)
    {
        if (callback != null)
        {
            callback.onComplete(mSuccess);
        }
    }

    public void invoke()
    {
        ThreadUtils.runAsyncTask(this);
    }

}
