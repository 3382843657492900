/*
 * Buffers message ids for one account in three separate lists (priority, inbox, background) and
 * passes them to the shared PexServiceTaskManager as JSON-array strings, one fetch task per batch.
 * Each add method appends an id. As soon as its list holds mBatchSize (25) ids, it serialises the
 * whole list with Gson, inserts the matching fetch task and clears the list. Through the add
 * methods alone, a list therefore holds at most 24 ids between calls. The lists are independent,
 * so filling one never flushes the others. Callers call done() at the end to insert tasks for any
 * partial batches still held.
 */
package com.melmevia.android.server.rpc;

import com.google.gson.Gson;
import com.melmevia.android.common.HuskyMailLogger;

import java.util.ArrayList;

/**
 * Collects message ids that need fetching, split by priority. Once a list reaches the batch
 * size a fetch task is inserted for it and the list is cleared; done() inserts tasks for
 * whatever is left.
 */

public final class MultiMessageFetchTaskManager {
    /**
     * Account id passed with every fetch task this manager inserts.
     */
    private final String mAccountId;
    private final HuskyMailLogger mLogger;
    private final Gson mGson;
    /**
     * Flush threshold, fixed at 25 in the constructor: the 25th priority id triggers a task
     * holding ids 1 to 25, and the 26th starts a fresh list.
     */
    private final int mBatchSize;
    /**
     * Pending ids per kind; each list grows only through its add method here and is emptied right
     * after its batch is inserted.
     */
    private final ArrayList<String> mPriorityMessageIdList;
    private final ArrayList<String> mInboxMessageIdList;
    private final ArrayList<String> mBackgroundMessageIdList;
    private final String LOG_TAG = "AstroTaskService";

    public MultiMessageFetchTaskManager(String accountId) {
        mAccountId = accountId;
        mLogger = new HuskyMailLogger(LOG_TAG, AstroTaskService.class.getName());
        mGson = new Gson();
        mBatchSize = 25;

        mPriorityMessageIdList = new ArrayList<>();
        mInboxMessageIdList = new ArrayList<>();
        mBackgroundMessageIdList = new ArrayList<>();
    }

    /**
     * The list getters below return the live field objects rather than copies, so anything changed
     * through them alters what the next flush or done() sends.
     */
    public final String getMAccountId$PexAndroid_prodRelease() {
        return mAccountId;
    }

    public final Gson getMGson$PexAndroid_prodRelease() {
        return mGson;
    }

    public final int getMBatchSize$PexAndroid_prodRelease() {
        return mBatchSize;
    }

    public final ArrayList<String> getMPriorityMessageIdList$PexAndroid_prodRelease() {
        return mPriorityMessageIdList;
    }

    public final ArrayList<String> getMInboxMessageIdList$PexAndroid_prodRelease() {
        return mInboxMessageIdList;
    }

    public final ArrayList<String> getMBackgroundMessageIdList$PexAndroid_prodRelease() {
        return mBackgroundMessageIdList;
    }

    public void addPriorityMessageId(String messageId) {
        mLogger.logDebug("MultiMessageFetchTaskManager - adding priority message id");
        mPriorityMessageIdList.add(messageId);
        if (mPriorityMessageIdList.size() >= mBatchSize) {
            mLogger.logDebug("MultiMessageFetchTaskManager - full priority batch");
            // Gson turns the list into a JSON array string such as ["a","b"]; this has to happen
            // before clear(), or the string would capture an empty list.
            String messageIds = mGson.toJson(mPriorityMessageIdList);
            PexServiceTaskManager.getInstance().insertPriorityMessageFetchTask(mAccountId, messageIds, true);
            // Clearing after the insert starts the next batch empty, so an id added once goes into
            // exactly one batch.
            mPriorityMessageIdList.clear();
        }
    }

    public void addInboxMessageId(String messageId) {
        mLogger.logDebug("MultiMessageFetchTaskManager - adding inbox message id");
        mInboxMessageIdList.add(messageId);
        if (mInboxMessageIdList.size() >= mBatchSize) {
            mLogger.logDebug("MultiMessageFetchTaskManager - full inbox batch");
            String messageIds = mGson.toJson(mInboxMessageIdList);
            PexServiceTaskManager.getInstance().insertInboxMessageFetchTask(mAccountId, messageIds, true);
            mInboxMessageIdList.clear();
        }
    }

    public void addBackgroundMessageId(String messageId) {
        mLogger.logDebug("MultiMessageFetchTaskManager - adding background message id");
        mBackgroundMessageIdList.add(messageId);
        if (mBackgroundMessageIdList.size() >= mBatchSize) {
            mLogger.logDebug("MultiMessageFetchTaskManager - full background batch");
            String messageIds = mGson.toJson(mBackgroundMessageIdList);
            PexServiceTaskManager.getInstance().insertBackgroundMessageFetchTask(mAccountId, messageIds, true
            );
            mBackgroundMessageIdList.clear();
        }
    }

    /**
     * Inserts one final task per non-empty list and skips empty lists, so no task with an empty
     * array is created. The lists keep their ids afterwards, so a second call inserts the same
     * batches again.
     */
    public void done() {
        mLogger.logDebug("MultiMessageFetchTaskManager - done, processing the rest.");
        if (mPriorityMessageIdList.size() > 0) {
            String messageIds = mGson.toJson(mPriorityMessageIdList);
            PexServiceTaskManager.getInstance().insertPriorityMessageFetchTask(mAccountId, messageIds, true);
        }
        if (mInboxMessageIdList.size() > 0) {
            String messageIds = mGson.toJson(mInboxMessageIdList);
            PexServiceTaskManager.getInstance().insertInboxMessageFetchTask(mAccountId, messageIds, true);
        }
        if (mBackgroundMessageIdList.size() > 0) {
            String messageIds = mGson.toJson(mBackgroundMessageIdList);
            PexServiceTaskManager.getInstance().insertBackgroundMessageFetchTask(mAccountId, messageIds, true);
        }
    }

}
