/*
 * The sync layer's events are defined here. They cover requests to cancel work by request guid,
 * and completion reports for searches, folder thread syncs, activities and the agenda. Others mark
 * the start and end of an initial sync, an agenda wipe or failure, and delayed push, chat
 * long-poll and delta requests per account. Each nested type stores its constructor arguments and
 * exposes getters, and most extend SyncEvent, which holds no instance state. FetchTaskEvent is a
 * separate hierarchy whose only event, Kick, carries no data.
 */
package com.melmevia.android.events;

import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.db.DBSyncTraceProvider;
import com.melmevia.android.db.dao.DBActivity;

import java.util.Date;
import java.util.Locale;

public abstract class SyncEvent {

    private static final String LOG_TAG = "PexSync";
    private static HuskyMailLogger sLogger = new HuskyMailLogger(LOG_TAG, SyncEvent.class.getName());

    /**
     * Not a subclass of SyncEvent and with no constructor of its own. Kick is a plain marker with
     * no fields.
     */
    public static abstract class FetchTaskEvent {
        public static class Kick extends FetchTaskEvent {

        }
    }

    public static class CancelDownloadRequest extends SyncEvent {
        /**
         * Public and not final, so receivers read the account and part guid directly and any
         * holder can change them.
         */
        public String accountId;
        public String partGuid;

        public CancelDownloadRequest(String accountId, String partGuid) {
            this.accountId = accountId;
            this.partGuid = partGuid;
        }
    }

    public static class ActivityDeleted extends SyncEvent {
        public ActivityDeleted(DBActivity activity) {
            mActivity = activity;
        }

        public DBActivity getActivity() {
            return mActivity;
        }

        /**
         * Package-private and set only by the constructor. The DBActivity is held by reference, so
         * changes made to that object later show through getActivity().
         */
        DBActivity mActivity;
    }

    public static class ActivityUpdated extends SyncEvent {
        public ActivityUpdated(DBActivity activity) {
            mActivity= activity;
        }

        public DBActivity getActivity() {
            return mActivity;
        }

        DBActivity mActivity;
    }

    public static class SearchDone extends SyncEvent {
        /**
         * numNewResults is stored as is, with no check against negative values. moreResults is a
         * separate flag, so zero new results with moreResults true is a valid combination.
         */
        public SearchDone(String requestGuid, boolean moreResults, int numNewResults) {
            mRequestGuid = requestGuid;
            mMoreResults = moreResults;
            mNumNewResults = numNewResults;
        }

        public String getRequestGuid() {
            return mRequestGuid;
        }

        public boolean moreResults() {
            return mMoreResults;
        }

        public int getNumNewResults() { return mNumNewResults; }

        @Override
        public String toString() {
            // Example: new SearchDone("g1", true, 25) gives "SearchDone - guid: g1, moreResults:
            // true, num: 25". A null guid prints as "null", and the digits follow the device's
            // default locale.
            return String.format(Locale.getDefault(), "SearchDone - guid: %s, moreResults: %b, num: %d", mRequestGuid, mMoreResults, mNumNewResults);
        }

        String mRequestGuid;
        boolean mMoreResults;
        int mNumNewResults;
    }

    /**
     * Same fields and getters as SearchDone; only the class and the toString label differ, so
     * receivers tell the two apart by type.
     */
    public static class SyncThreadsForFolderComplete extends SyncEvent {
        public SyncThreadsForFolderComplete(String requestGuid, boolean moreResults, int numNewResults) {
            mRequestGuid = requestGuid;
            mMoreResults = moreResults;
            mNumNewResults = numNewResults;
        }

        public String getRequestGuid() {
            return mRequestGuid;
        }

        public boolean moreResults() {
            return mMoreResults;
        }

        public int getNumNewResults() { return mNumNewResults; }

        @Override
        public String toString() {
            return String.format(Locale.getDefault(), "SyncThreadsForFolderComplete - guid: %s, moreResults: %b, num: %d", mRequestGuid, mMoreResults, mNumNewResults);
        }

        String mRequestGuid;
        boolean mMoreResults;
        int mNumNewResults;
    }

    public static class InitialSyncDone extends SyncEvent {
        /**
         * Success and failure both use this one type, and isSuccess() tells them apart.
         */
        public InitialSyncDone(String accountId, boolean success) {
            mAccountId = accountId;
            this.success = success;
        }

        public String getAccountId() { return mAccountId; }

        public boolean isSuccess() {
            return this.success;
        }

        String mAccountId;
        boolean success;
    }

    public static class StartingInitialSync extends SyncEvent {
        public StartingInitialSync(String accountId) {
            mAccountId = accountId;
        }

        public String getAccountId() { return mAccountId; }

        String mAccountId;
    }

    public static class CancelSearchRequest extends SyncEvent {
        public CancelSearchRequest(String requestGuid) {
            mRequestGuid = requestGuid;
        }

        public String getRequestGuid() { return mRequestGuid; }

        /**
         * The null initializer runs before the constructor body, which always overwrites it with
         * the passed guid. The field is therefore null only when null is passed in.
         */
        String mRequestGuid = null;
    }

    public static class CancelSyncThreadsForFolder extends SyncEvent {
        public CancelSyncThreadsForFolder(String requestGuid) {
            mRequestGuid = requestGuid;
        }

        public String getRequestGuid() { return mRequestGuid; }

        String mRequestGuid = null;
    }

    public static class CancelListActivities extends SyncEvent {
        public CancelListActivities(String requestGuid) {
            mRequestGuid = requestGuid;
        }

        public String getRequestGuid() { return mRequestGuid; }

        String mRequestGuid = null;
    }

    public static class CancelListAgenda extends SyncEvent {
        public CancelListAgenda(String requestGuid) {
            mRequestGuid = requestGuid;
        }

        public String getRequestGuid() { return mRequestGuid; }

        String mRequestGuid = null;
    }

    public static class ActivitiesSynced extends SyncEvent {
        /**
         * The arguments run account then guid, while the fields are declared guid first. Both are
         * plain Strings, so swapped arguments still compile.
         */
        public ActivitiesSynced(String accountId, String requestGuid) {
            mAccountId = accountId;
            mRequestGuid = requestGuid;
        }

        public String getAccountId() {
            return mAccountId;
        }

        public String getRequestGuid() { return mRequestGuid; }

        String mRequestGuid;
        String mAccountId;
    }

    public static class AgendaSynced extends SyncEvent {
        public AgendaSynced(String accountId, String requestGuid) {
            mAccountId = accountId;
            mRequestGuid = requestGuid;
        }

        public String getAccountId() {
            return mAccountId;
        }

        public String getRequestGuid() { return mRequestGuid; }

        String mRequestGuid;
        String mAccountId;
    }

    public static class AgendaBackfilled extends SyncEvent {
        /**
         * Carries only a start date, where AgendaFrontfilled carries an end date. The Date is kept
         * by reference, so later changes by the caller show through getStartDate().
         */
        public AgendaBackfilled(String accountId, Date startDate) {
            mAccountId = accountId;
            mStartDate = startDate;
        }

        public String getAccountId() {
            return mAccountId;
        }

        public Date getStartDate() { return mStartDate; }

        Date mStartDate;
        String mAccountId;
    }

    public static class AgendaFrontfilled extends SyncEvent {
        public AgendaFrontfilled(String accountId, Date endDate) {
            mAccountId = accountId;
            // The Date is kept by reference here too, as in AgendaBackfilled.
            mEndDate = endDate;
        }

        public String getAccountId() {
            return mAccountId;
        }

        public Date getEndDate() { return mEndDate; }

        Date mEndDate;
        String mAccountId;
    }

    /**
     * Carries only the account id; the type alone marks that the wipe has started.
     */
    public static class AgendaSyncDBWipeStarted extends SyncEvent {
        public AgendaSyncDBWipeStarted(String accountId) {
            mAccountId =accountId;
        }

        public String getAccountId() {
            return mAccountId;
        }

        String mAccountId;
    }

    public static class AgendaSyncCancelledOrFailed extends SyncEvent {
        /**
         * Cancelled and failed syncs share this one type, so the event alone cannot tell them
         * apart.
         */
        public AgendaSyncCancelledOrFailed(String accountId) {
            mAccountId =accountId;
        }

        public String getAccountId() {
            return mAccountId;
        }

        String mAccountId;
    }

    // An event to request a delayed push for the given account.
    public static class DelayedPush extends SyncEvent {
        /**
         * No delay length is carried here, only the account id.
         */
        public DelayedPush(String accountId) { this.accountId = accountId; }

        public String getAccountId() {
            return accountId;
        }

        String accountId;
    }

    // Same as above, but for longpoll.
    public static class DelayedChatLongPoll extends SyncEvent {
        public DelayedChatLongPoll(String accountId) { this.accountId = accountId; }

        public String getAccountId() {
            return accountId;
        }

        String accountId;
    }

    // Same as above, but for deltas, carrying the sync reason to use.
    public static class DelayedDelta extends SyncEvent {
        /**
         * The reason is stored as given, and nothing here rejects a null value.
         */
        public DelayedDelta(String accountId, DBSyncTraceProvider.SyncInitReason reason) {
            this.accountId = accountId;
            this.reason = reason;
        }

        public String getAccountId() {
            return accountId;
        }

        public DBSyncTraceProvider.SyncInitReason getSyncReason() { return this.reason; }

        String accountId;
        DBSyncTraceProvider.SyncInitReason reason;
    }

}
