/*
 * Lets a folder settings view change a folder's pinned state and refresh when the database reports
 * changes. changeFolderPinState posts a PinUnpinFolder event for this presenter's account on the
 * default EventBus. An inner EventHandlers object listens for folder and account change events and
 * tells the view to hide its progress bar and refresh. Callers pair resume with pause so the
 * handlers are subscribed only while the view is active.
 */
package com.melmevia.android.ux.settings;

import com.melmevia.android.common.EventBusHelper;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.events.DBEvent;
import com.melmevia.android.events.FolderEvent;
import com.melmevia.android.ux.interfaces.FolderView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FolderSettingsPresenter {

    private String mAccountId;
    /**
     * Separate subscriber object: resume registers it and pause unregisters it, and only its two
     * handlers are subscribed, not the presenter itself.
     */
    EventHandlers mEventHandlers;

    private static final String LOG_TAG = "FolderSettingsPresenter";
    private static final HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG,
            FolderSettingsPresenter.class.getSimpleName());
    private FolderView mFolderView;

    public FolderSettingsPresenter(String accountId, FolderView view) {
        mAccountId = accountId;
        mFolderView = view;
        mEventHandlers = new EventHandlers();
    }

    /**
     * Only posts the request with the stored account id; this method never touches the view, which
     * is updated by the DB change handlers below.
     */
    public void changeFolderPinState(String folderId, boolean isPinned) {
        EventBus.getDefault().post(new FolderEvent.PinUnpinFolder(mAccountId, folderId, isPinned));
    }


    public void resume() {
        if (mEventHandlers != null) {
            mEventHandlers.register();
        }
    }

    public void pause() {
        if (mEventHandlers != null) {
            mEventHandlers.unRegister();
        }
    }

    /**
     * ThreadMode.MAIN makes both handlers run on the main thread, where they call into
     * mFolderView.
     */
    private class EventHandlers {
        void register() {
            EventBusHelper.safeRegister(this);
        }

        void unRegister() {
            EventBusHelper.safeUnregister(this);
        }

        /**
         * Event handlers
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(DBEvent.DBFolderChangedEvent event) {
            mLogger.logDebug("Event => " + event.toString());
            mFolderView.hideProgressBar();
            mFolderView.mayRefreshFolderChanges();
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(DBEvent.DBAccountChangedEvent event) {
            mLogger.logDebug("Event => " + event.toString());
            mFolderView.hideProgressBar();
            mFolderView.mayRefreshFolderChanges();
        }
    }
}
