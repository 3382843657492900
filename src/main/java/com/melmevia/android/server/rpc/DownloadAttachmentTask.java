/*
 * Background task that downloads one attachment part for an account and reports the outcome
 * through PexDownloadManager as a success, cancel or failure event. doWork reads the part guid and
 * view flag from the Intent and registers an EventHandlers object on the event bus. It then runs a
 * blocking AstroRpc.downloadPart whose cancel adapter polls mShouldCancel. A matching cancel
 * request on the bus sets that flag from another thread, and the handlers are unregistered after
 * the result is reported.
 */
package com.melmevia.android.server.rpc;

import android.content.Intent;
import android.text.TextUtils;

import com.melmevia.android.common.EventBusHelper;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.db.DBSyncTraceProvider;
import com.melmevia.android.events.SyncEvent;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.ux.main.HuskyMailApplication;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadAttachmentTask extends PexTaskBase {

    private EventHandlers eventHandlers;

    /**
     * Set in doWork before the handlers register, so the cancel handler has a guid to compare
     * incoming requests against.
     */
    private String mPartGuid;
    private boolean mViewAfterDownload;
    /**
     * Declared volatile because the bus handler writes it on an async thread while the download
     * thread reads it through shouldCancel.
     */
    private volatile boolean mShouldCancel = false;

    public DownloadAttachmentTask() {
        super(DownloadAttachmentTask.class.getName());
    }

    public static Intent getTaskIntent(String accountId, String guid, boolean viewOnDownload) {
        Intent it = new Intent(HuskyMailApplication.getAppContext(), DownloadAttachmentTask.class);
        if (it == null) return null;

        it.putExtra("accountId", accountId);
        it.putExtra("partGuid", guid);
        it.putExtra("viewOnDownload", viewOnDownload);
        return it;
    }

    @Override
    protected boolean initPexService() {
        // If base initialisation fails, doWork never runs, so a failure event is sent here to tell
        // the requester about the part. The event is skipped when the account id or the guid is
        // empty.
        boolean initOK = super.initPexService();
        if (!initOK) {
            // Send a failure event for the part
            String partGuid = mIntent.getStringExtra("partGuid");
            if (!TextUtils.isEmpty(mAccountId) && !TextUtils.isEmpty(partGuid)) {
                PexDownloadManager.getInstance().sendDownloadFailureEvent(mAccountId, partGuid);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void doWork(Intent intent) {
        mLogger.logDebug("Executing " + DownloadAttachmentTask.class.getSimpleName());

        if (TextUtils.isEmpty(SecureDeviceTokenManager.getDeviceToken())) {
            mLogger.logError("DownloadAttachmentTask - no device token for account id: " + mAccountId);
            return;
        }

        mPartGuid = intent.getStringExtra("partGuid");
        // A missing guid is logged and reported to the tracker as an IllegalArgumentException. No
        // download event is sent, since there is no guid to address it to.
        if (TextUtils.isEmpty(mPartGuid)) {
            mLogger.logError("DownloadAttachmentTask - no part guid");
            HuskyMailTracker.getInstance().sendException(new IllegalArgumentException("DownloadAttachmentTask - no part guid for account id: " + mAccountId));
            return;
        }

        // Registration happens only after the token and guid checks pass, so the early returns
        // above leave nothing registered on the bus.
        eventHandlers = new EventHandlers();
        mViewAfterDownload = intent.getBooleanExtra("viewOnDownload", false);

        mLogger.logDebug("DownloadAttachmentTask - downloading accountId: " + mAccountId + " guid: " + mPartGuid + " forViewing: " + mViewAfterDownload);

        AstroRpc.FileDownloadResult result = mRpc.downloadPart(mAccountId, mPartGuid, new AstroRpc.DownloadFileCancelAdapter() {
            @Override
            public boolean shouldCancel() {
                return mShouldCancel;
            }
        });
        if (!result.isError) {
            PexDownloadManager.getInstance().sendDownloadSuccessEvent(mAccountId, mPartGuid, mViewAfterDownload);
        } else {
            // Only an error whose reason is SYNC_FAILURE_CLIENT_CANCEL gives a canceled event; an
            // error with any other reason gives a failure event.
            if (result.reason == DBSyncTraceProvider.SyncFailureReason.SYNC_FAILURE_CLIENT_CANCEL) {
                PexDownloadManager.getInstance().sendDownloadCanceledEvent(mAccountId, mPartGuid);
            } else {
                PexDownloadManager.getInstance().sendDownloadFailureEvent(mAccountId, mPartGuid);
            }
        }

        eventHandlers.unregister();
        mLogger.logDebug("Done " + DownloadAttachmentTask.class.getSimpleName());
    }

    private class EventHandlers {

        EventHandlers() {
            EventBusHelper.safeRegister(this);
        }

        void unregister() {
            EventBusHelper.safeUnregister(this);
        }

        /**
         * ASYNC delivery runs this on a bus thread, not on the thread blocked in downloadPart.
         * Both the account id and the guid must match, so a cancel aimed at another part of the
         * same account leaves this download running.
         */
        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void onCancelSyncThreadsForFolder(SyncEvent.CancelDownloadRequest request){
            mLogger.logWarn("DownloadAttachmentTask - received cancel event for accountId: " + request.accountId + " guid: " + request.partGuid);

            // check the request against this sync for match
            if (TextUtils.equals(mAccountId, request.accountId) && TextUtils.equals(mPartGuid, request.partGuid)) {
                mLogger.logWarn("DownloadAttachmentTask - marking this download as cancelled");
                mShouldCancel = true;
            }
        }
    }
}
