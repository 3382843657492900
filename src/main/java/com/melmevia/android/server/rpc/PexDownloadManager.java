/*
 * Tracks attachment part downloads in progress, keyed by account id and then part guid, and turns
 * download results into DownloadCompleteEvent posts on the default EventBus. downloadPart first
 * cancels any earlier request for the same part, then asks PexServiceInteractor to start one, and
 * records the part only when that call returns true. The success and failure callbacks remove the
 * part from the map and, only if it was there, read the DBPart back and post the completion event,
 * so a part cancelled in between yields just a warning log. Callers share the single instance from
 * getInstance.
 */
package com.melmevia.android.server.rpc;

import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.db.DBPartProvider;
import com.melmevia.android.db.dao.DBPart;
import com.melmevia.android.events.SyncEvent;
import com.melmevia.android.interactor.PexServiceInteractor;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Manages active downloads
 */
public class PexDownloadManager {

    private static final String LOG_TAG = "PexDownloadManager";


    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, PexDownloadManager.class.getName());


    /**
     * Created lazily by getInstance; that method is synchronized, so concurrent first calls build
     * one instance.
     */
    private static PexDownloadManager sInstance = null;

    /**
     * Account id to the set of part guids whose download is in progress; each set is created by
     * addPartToMap as a synchronized set.
     */
    private Map<String, Set<String>> mDownloadMap = new ConcurrentHashMap<>();


    private PexDownloadManager() {
    }

    public static synchronized PexDownloadManager getInstance() {
        if (sInstance == null) {
            sInstance = new PexDownloadManager();
        }
        return sInstance;
    }

    /**
     * Returns false when the account has no set or an empty one; it takes no lock beyond what the
     * concurrent map and the synchronized set provide.
     */
    private boolean isPartInMap(final String accountId, final String partGuid) {
        boolean isInMap = false;
        Set<String> guidSet = mDownloadMap.get(accountId);
        if (guidSet != null && !guidSet.isEmpty()) {
            isInMap = guidSet.contains(partGuid);
        }
        return isInMap;
    }

    /**
     * Synchronized so that two callers for a new account cannot each create and put a set, which
     * would lose one set and its guid. Returns false when the guid is already recorded.
     */
    private synchronized boolean addPartToMap(final String accountId, final String partGuid) {
        Set<String> guidSet = mDownloadMap.get(accountId);
        if (guidSet == null) {
            guidSet = Collections.synchronizedSet(new HashSet<String>());
            mDownloadMap.put(accountId, guidSet);
        }
        return guidSet.add(partGuid);
    }

    /**
     * Returns true only when the guid was in the account's set; the success and failure callbacks
     * use this to decide whether to post an event. An emptied set stays in the map.
     */
    private boolean removePartFromMap(final String accountId, final String partGuid) {
        boolean removed = false;
        Set<String> guidSet = mDownloadMap.get(accountId);
        if (guidSet != null && !guidSet.isEmpty()) {
            removed = guidSet.remove(partGuid);
        }
        return removed;
    }

    /**
     * Check the current state of the download for this part
     *
     * @param part the part whose download we should check
     * @return true if the part is currently being downloaded
     */
    public boolean isDownloading(final DBPart part) {
        return isPartInMap(part.getAccountId(), part.getGuid());
    }

    /**
     * Download the passed part
     *
     * @param part        the part to download
     * @param viewOnCompletion open this part in the viewer when the download completes
     */
    public void downloadPart(final DBPart part, final boolean viewOnCompletion) {

        mLogger.logDebug("PexDownloadManager - downloading attachment for " +
                " accountId: " + part.getAccountId() + " partGuid: " + part.getGuid() +
                " for viewing: " + viewOnCompletion);

        String accountId = part.getAccountId();
        String partGuid = part.getGuid();

        // cancel any pending download of this part first
        cancelDownloadPart(accountId, partGuid);

        // Only a true result from the interactor records the part, so a request that did not start
        // leaves the part absent and isDownloading returns false.
        if (PexServiceInteractor.getInstance().downloadPart(accountId, partGuid, viewOnCompletion)) {
            addPartToMap(accountId, partGuid);
        }
    }

    /**
     * Posts the cancel request even when the part is not tracked, so calling it before a fresh
     * download does no harm. Once the part is removed from the map, a later success or failure for
     * it only logs a warning.
     */
    public void cancelDownloadPart(final String accountId, final String partGuid) {

        mLogger.logDebug("PexDownloadManager - cancelling any pending attachment download for " +
                " accountId: " + accountId + " partGuid: " + partGuid + " could be redownloading it (this is OK)");

        // send the cancel message
        EventBus.getDefault().post(new SyncEvent.CancelDownloadRequest(accountId, partGuid));

        // remove it from the map
        removePartFromMap(accountId, partGuid);
    }

    public void cancelAllDownloadPart() {

        mLogger.logDebug("PexDownloadManager - cancelling all part downloads");

        for (String accountId : mDownloadMap.keySet()) {

            Set<String> guidSet = mDownloadMap.get(accountId);
            if (guidSet != null && !guidSet.isEmpty()) {
                // Iterating a synchronized set needs a lock on the set itself, or a concurrent add
                // could throw ConcurrentModificationException.
                synchronized (guidSet) {
                    for (String partGuid : guidSet) {
                        mLogger.logDebug("PexDownloadManager - cancelling accountId: " + accountId
                                + " guid: " + partGuid);
                        EventBus.getDefault().post(new SyncEvent.CancelDownloadRequest(
                                accountId, partGuid));
                    }
                }
            }
        }

        mLogger.logDebug("PexDownloadManager - cancelled all downloads, clearing map ");

        // Cleared only after every tracked part has had its cancel request posted.
        mDownloadMap.clear();
    }

    /**
     * Only logs; it leaves the map unchanged.
     */
    public void sendDownloadCanceledEvent(final String accountId, final String partGuid) {
        mLogger.logDebug("PexDownloadManager - received cancel event for accountId: " + accountId
                + " guid: " + partGuid);
    }

    public void sendDownloadFailureEvent(final String accountId, final String partGuid) {

        mLogger.logDebug("PexDownloadManager - received failed event for accountId: " + accountId
                + " guid: " + partGuid);

        // remove it from the map
        if (!removePartFromMap(accountId, partGuid)) {
            mLogger.logWarn("PexDownloadManager - failed part is not in our map");
        }
        else {

            // fetch it
            DBPart part = DBPartProvider.readingProvider().getPartByGuid(accountId, partGuid);
            if (part == null) {
                mLogger.logError("PexDownloadManager - could not open part: " + partGuid);
            }
            else {
                // A failure is reported with success false and launchViewer false, so no viewer is
                // opened, whatever was asked when the download started.
                final DownloadCompleteEvent event = new DownloadCompleteEvent(part, false, false);

                // send the message
                if (event != null) {
                    EventBus.getDefault().post(event);
                }
            }
        }
    }

    public void sendDownloadSuccessEvent(final String accountId, final String partGuid, final boolean viewOnCompletion) {

        mLogger.logDebug("PexDownloadManager - success event for accountId: " + accountId
                + " guid: " + partGuid);

        // remove it from the map
        if (!removePartFromMap(accountId, partGuid)) {
            mLogger.logWarn("PexDownloadManager - success part is not in our map");
        }
        else {
            // fetch the completed part
            DBPart part = DBPartProvider.readingProvider().getPartByGuid(accountId, partGuid);
            if (part == null) {
                mLogger.logError("PexDownloadManager - could not open part: " + partGuid);
            }
            else {
                // viewOnCompletion comes from the caller here, not from the map, which stores
                // guids only.
                final DownloadCompleteEvent event = new DownloadCompleteEvent(part, true, viewOnCompletion);
                if (event != null) {
                    EventBus.getDefault().post(event);
                }
            }
        }
    }


    /**
     * Payload posted on the EventBus for both outcomes; mPart is the part read back from
     * DBPartProvider after the result arrived.
     */
    public static class DownloadCompleteEvent {
        public DBPart mPart = null;
        public boolean mSuccess = false;
        public boolean mLaunchViewer = false;

        public DownloadCompleteEvent(final DBPart part, final boolean success,
                                     final boolean launchViewer) {
            mPart = part;
            mSuccess = success;
            mLaunchViewer = launchViewer;
        }
    }

}
