/*
 * Loads the thread list for an inbox, either the unified inbox or one account's inbox, using a
 * priority flag and optional filter items, on a background thread. doInBackground sets completed
 * to false for every case it refuses. onPostExecute uses that flag alone to call either onComplete
 * with the list or onFolderDoesNotExist. Only inbox folders are served, so any other folder is
 * reported the same way as a missing one.
 */
package com.melmevia.android.dbtasks;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.content.huskymail.HuskyMailCache;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.DBThreadProvider;
import com.melmevia.android.db.dao.DBFolder;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.ux.main.FilterOptionsManager;

import java.util.ArrayList;
import java.util.List;

public class GetPriorityDataSetTask extends AsyncTask<Void,Void,Void> implements AstroBaseTask {
    private static final String LOG_TAG = "MainActivity";
    private HuskyMailLogger logger;
    OnCompleteCallback callback;
    Object context;
    List<DBThread> threadList;
    boolean isUnified;
    String accountId;
    String folderId;
    boolean requestPriority;
    /**
     * Starts true and is cleared on each refusal path, so onComplete is reached only after a
     * thread list has been assigned.
     */
    boolean completed;
    FilterOptionsManager.FilterItem[] filters;

    public GetPriorityDataSetTask(String accountId, String folderId, boolean show, OnCompleteCallback callback, Object context, FilterOptionsManager.FilterItem[] filters) {
        logger = new HuskyMailLogger(LOG_TAG, this.getClass().getName());
        threadList = new ArrayList<DBThread>();
        isUnified = false;
        completed = true;
        this.callback = callback;
        this.context = context;
        this.accountId = accountId;
        this.folderId = folderId;
        this.requestPriority = show;
        this.filters = filters;
    }

    @Override
    protected Void doInBackground(Void... params) {
        DBFolder currentFolder;
        // TextUtils.isEmpty treats null and "" alike, so a missing account or folder id skips
        // every lookup and ends in onFolderDoesNotExist.
        if (!TextUtils.isEmpty(this.accountId) && !TextUtils.isEmpty(this.folderId)) {
            DBThreadProvider threadProvider = DBThreadProvider.readingProvider();

            //  if getting unified/combined threads, then load them up and return to UI
            if (UnifiedAccountUtils.isUnifiedAccount(this.accountId)) {
                // Set before the type check, so isUnified is true even when the unified folder is
                // rejected; onPostExecute passes it on only when completed stays true.
                this.isUnified = true;
                DBFolderProvider.FolderType type = HuskyMailCache.getTypeForUnifiedFolderId(this.folderId);
                if (type != DBFolderProvider.FolderType.INBOX) {
                    logger.logWarn("GetPriorityDataSetTask - not unified inbox, exiting");
                    this.completed = false;
                } else {
                    this.threadList = UnifiedAccountUtils.getUnifiedThreadSets(type, this.requestPriority, 0, 0, this.filters);
                }
            } else {
                currentFolder = DBFolderProvider.readingProvider().getFolder(this.accountId, this.folderId);
                if (currentFolder == null) {
                    logger.logError("GetPriorityDataSetTask - could not open current folder");
                    this.completed = false;
                } else if (!DBFolderProvider.FolderType.INBOX.getValue().equals(currentFolder.getRawSpecialUse())) {
                    logger.logWarn("GetPriorityDataSetTask - not inbox folder, exiting");
                    this.completed = false;
                } else {
                    // The folder type passed to the query comes from the account manager, not from
                    // the special-use value just checked.
                    DBFolderProvider.FolderType type = PexAccountManager.getInstance().getFolderTypeForFolderId(this.accountId, this.folderId);
                    this.threadList = threadProvider.getThreadsForFolderWithPriority(currentFolder.getAccountId(), currentFolder.getFolderId(), type, this.requestPriority, 0, 0, this.filters);
                }
            }
        } else {
            this.completed = false;
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void arg) {
        if (callback != null) {
            if (this.completed) {
                callback.onComplete(this.isUnified, this.threadList);
            } else {
                callback.onFolderDoesNotExist();
            }
        }
    }

    @Override
    public void invoke() {
        ThreadUtils.runAsyncTask(this);
    }

    public interface OnCompleteCallback {
        void onComplete(boolean isUnified, List<DBThread> threadSet);
        void onFolderDoesNotExist();
    }
}
