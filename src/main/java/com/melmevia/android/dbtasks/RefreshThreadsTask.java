/*
 * Reloads the threads of a folder for a given type and priority flag on a background thread. It
 * then reports them to the callback together with every request parameter, so a receiver can tell
 * which request a list belongs to. It applies no filters, and it chooses between the unified query
 * and the per-account query from the folder id alone.
 */
package com.melmevia.android.dbtasks;

import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.content.huskymail.HuskyMailCache;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.DBThreadProvider;
import com.melmevia.android.db.dao.DBThread;

import java.util.ArrayList;
import java.util.List;

public class RefreshThreadsTask extends AsyncTask<Void,Void,Void> implements AstroBaseTask {
    private static final String LOG_TAG = "MainActivity";
    private HuskyMailLogger logger;
    private Callback callback;
    private Object context;
    private String accountId;
    private String folderId;
    private DBFolderProvider.FolderType folderType;
    private List<DBThread> threadList;
    private boolean requestPriority;

    public RefreshThreadsTask(String accountId, String folderId, DBFolderProvider.FolderType folderType, boolean priority, Callback callback, Object context) {
        logger = new HuskyMailLogger(LOG_TAG, this.getClass().getName());
        // Allocated here and filled with addAll, so the callback receives this same list object,
        // which is empty if the query returned nothing.
        threadList = new ArrayList<DBThread>();
        this.callback = callback;
        this.context = context;
        this.accountId = accountId;
        this.folderType = folderType;
        this.folderId = folderId;
        requestPriority = priority;
    }

    @Override
    protected Void doInBackground(Void... params) {
        DBThreadProvider threadProvider = DBThreadProvider.readingProvider();

        // The unified path uses folderType as given and ignores accountId, while the per-account
        // path uses both ids. Both pass null where the other tasks pass filter items.
        if (HuskyMailCache.isUnifiedFolder(this.folderId)) {
            threadList.addAll(UnifiedAccountUtils.getUnifiedThreadSets(this.folderType, this.requestPriority, 0, 0, null));
        } else {
            threadList.addAll(threadProvider.getThreadsForFolderWithPriority(this.accountId, this.folderId, this.folderType, this.requestPriority, 0, 0, null));
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void arg) {
        if (callback != null) {
            callback.onComplete(this.accountId, this.folderId, this.folderType, this.requestPriority, threadList, this.context);
        }
    }

    @Override
    public void invoke() {
        ThreadUtils.runAsyncTask(this);
    }

    public interface Callback {
        void onComplete(@NonNull String accountId, @NonNull String folderId, @NonNull DBFolderProvider.FolderType folderType, boolean priority, @NonNull List<DBThread> threadList, @Nullable Object context);
    }
}
