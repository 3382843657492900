/*
 * Loads the folder type, display name and, when asked, a batch of threads for one account folder
 * on a background thread, then hands them to a callback. doInBackground takes one of three paths:
 * a unified folder spanning accounts, the "starred_folder" id, or a stored folder looked up in the
 * database. Each path sets folderType before getRefDate reads it. onPostExecute then reads the
 * fields written in the background (folder, isUnified, folderType, completed) to choose between
 * onComplete and onFolderDoesNotExist.
 */
package com.melmevia.android.dbtasks;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.DBFolderProvider.FolderType;
import com.melmevia.android.db.DBThreadProvider;
import com.melmevia.android.db.dao.DBFolder;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.ux.main.FilterOptionsManager;
import com.melmevia.android.ux.main.adapters.FolderListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Retrieves the threads for a given folder, returns them in a List of DBThreads
 *
 */
public class GetThreadsForFolderTask extends AsyncTask<Void, Void, Void> implements AstroBaseTask
{
    private static final String LOG_TAG = "MainActivity";

    private HuskyMailLogger logger = new HuskyMailLogger(LOG_TAG, this.getClass().getName());

    /**
     * A random id made for each task, so the started and finished log lines of one request can be
     * matched.
     */
    String instanceGuid;
    long startTime;
    String accountId;
    String folderId;
    String displayName;
    FolderType folderType;
    boolean requestPriority;
    int batchSize;
    List<DBThread> threadList = new ArrayList<>();
    /**
     * Starts true, so it stays true when the folder lookup fails and doInBackground returns early;
     * onPostExecute then relies on folder being null to report the missing folder.
     */
    boolean completed = true;
    boolean isUnified = false;
    /**
     * Only set on the stored-folder path and stays null for unified and starred folders, which is
     * why onPostExecute excludes those two cases from its null check.
     */
    DBFolder folder;
    Object context;
    private FilterOptionsManager.FilterItem[] filters;
    boolean loadThreads;
    DBThread referenceThread;

    public interface OnCompleteCallback {
        void onComplete(FolderType folderType, List<DBThread> threadList, String displayName, Object context);
        void onFolderDoesNotExist();
    }
    OnCompleteCallback callback;

    /**
     * filters must be non-null, since its size is read here. With loadThreads false no thread
     * query runs, and the callback gets an empty list along with the type and display name.
     */
    public GetThreadsForFolderTask(String accountId, String folderId, boolean requestPriority, int batchSize, DBThread referenceThread, OnCompleteCallback callback, Object context, Set<FilterOptionsManager.FilterItem> filters, boolean loadThreads) {
        instanceGuid = UUID.randomUUID().toString();
        this.callback = callback;
        this.context = context;
        this.accountId = accountId;
        this.folderId = folderId;
        this.requestPriority = requestPriority;
        // An empty set leaves the array null, so the queries receive null rather than an empty
        // array.
        if (filters.size() > 0) {
            this.filters = filters.toArray(new FilterOptionsManager.FilterItem[filters.size()]);
        }
        this.batchSize = batchSize;
        this.loadThreads = loadThreads;
        this.referenceThread = referenceThread;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Both ids are required; if either is null or empty nothing is queried and completed
        // becomes false, which makes onPostExecute call onFolderDoesNotExist.
        if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(folderId)) {
            startTime = System.currentTimeMillis();
            logger.logInfo("GetThreadsForFolderTask - started request: " + instanceGuid);
            DBThreadProvider threadProvider = DBThreadProvider.readingProvider();
            // if we are looking for a unified folder
            if (UnifiedAccountUtils.isUnifiedAccount(accountId)) {
                logger.logDebug("GetThreadsForFolderTask - unified folder selected");
                isUnified = true;
                // folderType must be set before getRefDate is called below, because getRefDate
                // chooses between snooze end and date from it.
                folderType = UnifiedAccountUtils.getTypeForUnifiedFolderId(folderId);
                if (loadThreads) {
                    threadList = UnifiedAccountUtils.getUnifiedThreadSets(folderType, requestPriority, batchSize, getRefDate(), filters);
                }
                displayName = UnifiedAccountUtils.getUnifiedFolderDisplayName(folderId);
            } else {
                logger.logDebug("GetThreadsForFolderTask - mailbox folder selected");
                // Special case for starred folder
                if (TextUtils.equals(folderId, "starred_folder")) {
                    folderType = FolderType.STARRED;
                    if (loadThreads) {
                        threadList = threadProvider.getStarredThreads(Collections.singletonList(accountId), batchSize, getRefDate(), filters);
                    }
                    displayName = HuskyMailUtils.getString(R.string.starred_display_name);
                } else {
                    // straight up mailbox folder selected
                    DBFolderProvider folderProvider = DBFolderProvider.readingProvider();
                    folder = folderProvider.getFolder(accountId, folderId);
                    // check to make sure the folder ID is valid
                    if (folder == null) {
                        logger.logError("GetThreadsForFolderTask - trying to select an non-exist folder");
                        // Returning here leaves completed true, folder null and folderType null,
                        // so onPostExecute calls onFolderDoesNotExist.
                        return null;
                    }
                    folderType = FolderType.fromValue(folder.getRawSpecialUse());
                    if (loadThreads) {
                        threadList = threadProvider.getThreadsForFolderWithPriority(accountId, folder.getFolderId(), folderType, requestPriority, batchSize, getRefDate(), filters);
                    }
                    displayName = FolderListAdapter.getDisplayNameForFolder(folder);
                }
            }
            completed = true;
        } else {
            completed = false;
            logger.logError("GetThreadsForFolderTask - invalid parameters, account: " + accountId + " folderId: " + folderId);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void tmpResult) {
        // FIXME - what should the behavior be when we DON'T set a folder type
        logger.logInfo("GetThreadsForFolderTask - finished request: " + instanceGuid + " elapsed millis: " + (System.currentTimeMillis() - startTime));
        if (callback != null) {
            // check if folder ID was valid, if not warn calling process
            // exception is that we are in unified mode or starred which have no actual folder
            if ((folder == null && !isUnified && folderType != FolderType.STARRED) || !completed) {
                callback.onFolderDoesNotExist();
            } else {
                // otherwise just complete the callback and return values
                callback.onComplete(folderType, threadList, displayName, context);
            }
        }
    }

    public void invoke() {

        // An AsyncTask instance can be executed only once, so each request needs a new task.
        ThreadUtils.runAsyncTask(this);
    }

    /**
     * A refDate of 0 means there is no reference thread. Otherwise it is the date of the
     * reference thread, or its snooze end, passed to each thread query. folderType must be set.
     */
    private long getRefDate() {
        long refDate = 0;
        if (referenceThread != null) {
            // special  case for snoozed folder
            if (folderType == FolderType.SNOOZED) {
                refDate = referenceThread.getSnoozeEnd();
            } else {
                refDate = referenceThread.getDate();
            }
        }
        return refDate;
    }
}
