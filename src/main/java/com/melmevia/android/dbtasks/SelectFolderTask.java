/*
 * Opens a folder for display. On a background thread it works out the folder type, the folder's
 * threads for the requested priority and filters, and a display name, then on the main thread
 * reports them or reports that the folder does not exist. It handles three sources: a unified
 * account folder, the fixed id "starred_folder" for one account's starred threads, and a regular
 * folder read from the database. Results pass from doInBackground to onPostExecute through the
 * instance fields.
 */
package com.melmevia.android.dbtasks;

import android.os.AsyncTask;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.content.huskymail.HuskyMailCache;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.DBThreadProvider;
import com.melmevia.android.db.dao.DBFolder;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.ux.main.FilterOptionsManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectFolderTask extends AsyncTask<Void,Void,Void> implements AstroBaseTask {

    private static final String LOG_TAG = "MainActivity";
    private HuskyMailLogger logger;
    OnCompleteCallback callback;
    Object context;
    List<DBThread> threadList;
    boolean isUnified;
    String accountId;
    String folderId;
    boolean requestPriority;
    String displayName;
    DBFolderProvider.FolderType folderType;
    /**
     * Set only on the regular-folder path; the unified and starred paths leave it null, which is
     * why onPostExecute checks those cases separately.
     */
    DBFolder folder;
    private FilterOptionsManager.FilterItem[] filters;

    public SelectFolderTask(String accountId, String folderId, boolean show, OnCompleteCallback callback, Object context, @Nullable FilterOptionsManager.FilterItem[] filters) {
        logger = new HuskyMailLogger(LOG_TAG, this.getClass().getName());
        threadList = new ArrayList<DBThread>();
        isUnified = false;
        this.callback = callback;
        this.context = context;
        this.accountId = accountId;
        this.folderId = folderId;
        this.requestPriority = show;
        this.filters = filters;
    }

    @Override
    protected Void doInBackground(Void... params) {
        DBThreadProvider threadProvider = DBThreadProvider.readingProvider();

        if (UnifiedAccountUtils.isUnifiedAccount(this.accountId)) {
            logger.logDebug("SelectFolderTask - unified folder selected");
            this.isUnified = true;
            // Type, threads and display name all come from the unified folder id; no folder row is
            // read, so this path has no missing-folder case.
            this.folderType = HuskyMailCache.getTypeForUnifiedFolderId(this.folderId);
            this.threadList = UnifiedAccountUtils.getUnifiedThreadSets(this.folderType, this.requestPriority, 0, 0, this.filters);
            this.displayName = HuskyMailCache.getUnifiedFolderDisplayName(this.folderId);
        } else {
            logger.logDebug("SelectFolderTask - mailbox folder selected");

            if(TextUtils.equals(this.folderId, "starred_folder")){
                this.folderType = DBFolderProvider.FolderType.STARRED;
                // The starred query takes a list of accounts, so the single account is wrapped in
                // a one-element list.
                this.threadList = threadProvider.getStarredThreads(Collections.singletonList(this.accountId), 0, 0, this.filters);
                this.displayName = HuskyMailUtils.getString(R.string.starred_display_name);
            }
            else{
                this.folder = DBFolderProvider.readingProvider().getFolder(this.accountId, this.folderId);

                if (this.folder != null) {
                    // The type is parsed from the folder's raw special-use value, and the thread
                    // query uses the id stored on the loaded folder rather than the requested one.
                    this.folderType = DBFolderProvider.FolderType.fromValue(this.folder.getRawSpecialUse());
                    this.threadList = threadProvider.getThreadsForFolderWithPriority(this.accountId, this.folder.getFolderId(), this.folderType, this.requestPriority, 0, 0, this.filters);
                    this.displayName = HuskyMailCache.getDisplayNameForFolder(this.folder);
                }
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void arg) {
        if (callback != null) {
            // onFolderDoesNotExist fires only when the regular lookup found no row. For example, a
            // non-unified id "x" with no stored folder leaves folder null and folderType null, so
            // this branch is taken. Unified and starred selections always reach onComplete.
            if (folder == null && !this.isUnified && this.folderType != DBFolderProvider.FolderType.STARRED) {
                callback.onFolderDoesNotExist();
            } else {
                callback.onComplete(this.folderType, this.threadList, this.displayName, this.context);
            }
        }
    }

    @Override
    public void invoke() {
        ThreadUtils.runAsyncTask(this);
    }

    public interface OnCompleteCallback {
        void onComplete(DBFolderProvider.FolderType folderType, List<DBThread> threadSet, String displayName, Object context);
        void onFolderDoesNotExist();
    }
}
