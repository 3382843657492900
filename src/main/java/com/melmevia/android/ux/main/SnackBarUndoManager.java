/*
 * Shows an "undo" snackbar for a thread action (delete, move, archive, mute or snooze). If the
 * snackbar times out, it unhides the threads and posts the matching ThreadEvent on the default
 * EventBus to carry out the action. Each do*Confirmation method logs and then funnels into
 * doSnackBarConfirmation, which picks a snackbar type and gives the snackbar a SnackBarCallback
 * holding its own copy of the thread list, the bundle, the operation and the snooze end. Tapping
 * undo only hands the threads and bundle back to the caller's SnackBarUndoCallback. The timeout
 * path uses the ThreadHideAdapter, so setThreadHideAdapter has to be called before any snackbar
 * can time out.
 */
package com.melmevia.android.ux.main;

import android.os.Bundle;

import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.events.ThreadEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * A manager class responsible for manipulating SnackBars for the purpose of allowing "undo" for actions.
 */
public class SnackBarUndoManager {

    // Interface to handle the hiding/unhiding of messages when SnackBars are used.  The owner of
    // the SnackBar manager will pass an implementation of this to the SnackBar manager.
    public interface ThreadHideAdapter {
        void hideThreads(List<DBThread> threads);
        /**
         * onTimeout calls this with the snackbar's copied thread list just before the action event
         * is posted.
         */
        void unhideThreads(List<DBThread> threads);
        void unhideAndReinsertThreads(List<DBThread> threads);
    }

    /**
     * Source and destination folder keys are read from the context bundle only on timeout of a
     * move, and are passed to ThreadEvent.Move.
     */
    public static final String BUNDLE_SRC_FOLDER_ID_KEY = "srcFolderId";
    public static final String BUNDLE_DST_FOLDER_ID_KEY = "dstFolderId";
    /**
     * Read in doSnackBarConfirmation and forwarded as-is to AstroSnackbar.showUndo; a missing key
     * yields null.
     */
    public static final String BUNDLE_SNACKBAR_CONTEXT = "snackbarContext";

    /**
     * onUndo receives the snackbar's own copy of the threads and the same Bundle instance the
     * caller passed in.
     */
    public abstract static class SnackBarUndoCallback {
        public abstract void onUndo(List<DBThread> threads, Bundle context);
    }

    private static final String LOG_TAG = "MainActivity";

    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, SnackBarUndoManager.class.getName());
    private AstroSnackbar mSnackBar;
    /**
     * Null until setThreadHideAdapter is called; onTimeout dereferences it without a check.
     */
    private ThreadHideAdapter mThreadHideAdapter;

    public SnackBarUndoManager(AstroSnackbar snackBar) {
        mSnackBar = snackBar;
    }

    public void setThreadHideAdapter(ThreadHideAdapter adapter) {
        mThreadHideAdapter = adapter;
    }

    // --------------------------------------------------------------------------------------------
    public void doDeleteThreadsConfirmation(List<DBThread> dbThreads,
                                            Bundle context,
                                            SnackBarUndoCallback callback) {
        mLogger.logDebug("doDeleteThreadConfirmation() - for numThreads: " + dbThreads.size());
        // Non-snooze operations pass 0 as the snooze end; only the snooze event ever reads it.
        doSnackBarConfirmation(dbThreads, 0, context, callback, OperationType.USER_DELETE_THREAD);
    }

    public void doMoveThreadsConfirmation(List<DBThread> dbThreads,
                                          Bundle context,
                                          SnackBarUndoCallback callback) {
        mLogger.logDebug("doMoveThreadConfirmation() - for numThreads: " + dbThreads.size());
        doSnackBarConfirmation(dbThreads, 0, context, callback, OperationType.USER_MOVE_THREAD);
    }

    public void doArchiveThreadsConfirmation(List<DBThread> dbThreads,
                                             Bundle context,
                                             SnackBarUndoCallback callback) {
        mLogger.logDebug("doArchiveThreadConfirmation() - for numThreads: " + dbThreads.size());
        doSnackBarConfirmation(dbThreads, 0, context, callback, OperationType.USER_ARCHIVE_THREAD);
    }

    public void doMuteThreadsConfirmation(List<DBThread> dbThreads,
                                          Bundle context,
                                          SnackBarUndoCallback callback) {
        mLogger.logDebug("doMuteThreadConfirmation() - for numThreads: " + dbThreads.size());
        doSnackBarConfirmation(dbThreads, 0, context, callback, OperationType.USER_MUTE_THREAD);
    }

    public void doSnoozeThreadsConfirmation(List<DBThread> dbThreads,
                                            int snoozeEnd,
                                            Bundle context,
                                            SnackBarUndoCallback callback) {
        mLogger.logDebug("doSnoozeThreadConfirmation() - for numThreads: " + dbThreads.size());
        // snoozeEnd is held by the callback and given to ThreadEvent.Snooze when the snackbar
        // times out.
        doSnackBarConfirmation(dbThreads, snoozeEnd, context, callback, OperationType.USER_SNOOZE_THREAD);
    }

    /**
     * Each constant carries an int code, and fromValue maps a code back to its constant.
     */
    public enum OperationType {
        USER_SNOOZE_THREAD (0),
        USER_DELETE_THREAD (1),
        USER_ARCHIVE_THREAD (2),
        USER_MUTE_THREAD (3),
        USER_MOVE_THREAD (4),
        USER_OPERATION_UNKNOWN (5);

        /**
         * Cached once because values() returns a new array on each call.
         */
        private static OperationType[] mAllValues = values();
        private final int value;

        OperationType(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Linear search over all constants: fromValue(2) returns USER_ARCHIVE_THREAD, while an
         * unmatched code such as 7 returns USER_OPERATION_UNKNOWN.
         */
        public static OperationType fromValue(int value) {
            for (int ii=0; ii<mAllValues.length; ii++) {
                OperationType el = mAllValues[ii];
                if (el.getValue() == value) {
                    return el;
                }
            }
            return USER_OPERATION_UNKNOWN;
        }
    }

    /**
     * Synchronized on the manager, so concurrent calls build and show their snackbars one at a
     * time.
     */
    public synchronized void doSnackBarConfirmation(List<DBThread> dbThreads,
                                                    int snoozeEnd,
                                                    Bundle context,
                                                    SnackBarUndoCallback callback,
                                                    OperationType operationType) {
        // USER_OPERATION_UNKNOWN matches no case below and keeps this UndoStandard default.
        AstroSnackbar.SnackbarType snackbarType = AstroSnackbar.SnackbarType.UndoStandard;
        // context must be non-null here.
        String snackbarContext = context.getString(BUNDLE_SNACKBAR_CONTEXT);
        switch (operationType) {
            case USER_DELETE_THREAD:
                snackbarType = AstroSnackbar.SnackbarType.UndoDelete;
                break;
            case USER_ARCHIVE_THREAD:
                snackbarType = AstroSnackbar.SnackbarType.UndoArchive;
                break;
            case USER_MUTE_THREAD:
                snackbarType = AstroSnackbar.SnackbarType.UndoMute;
                break;
            case USER_SNOOZE_THREAD:
                snackbarType = AstroSnackbar.SnackbarType.UndoSnooze;
                break;
            case USER_MOVE_THREAD:
                snackbarType = AstroSnackbar.SnackbarType.UndoMove;
                break;
        }
        // A new callback is created for each snackbar, so each one keeps its own threads, bundle
        // and operation until it is clicked or times out.
        SnackBarCallback sbCallback = new SnackBarCallback(dbThreads, context, operationType, snoozeEnd, callback);
        // The thread count is passed alongside the type and context.
        mSnackBar.showUndo(snackbarType, snackbarContext, dbThreads.size(), sbCallback);
    }

    private class SnackBarCallback implements AstroSnackbar.SnackbarCallback {

        /**
         * Filled by addAll in the constructor, so later changes to the caller's list do not alter
         * what undo or timeout act on.
         */
        private List<DBThread> mActiveThreads = new ArrayList<>();
        private int mSnoozeEnd;
        private Bundle mActiveBundle;
        private OperationType mOperationType;
        private SnackBarUndoCallback mCallback;

        SnackBarCallback(List<DBThread> dbThreads,
                         Bundle context,
                         OperationType operationType,
                         int snoozeEnd,
                         SnackBarUndoCallback callback) {
            mActiveThreads.addAll(dbThreads);
            mActiveBundle = context;
            mOperationType = operationType;
            mSnoozeEnd = snoozeEnd;
            mCallback = callback;
        }

        /**
         * No event is posted here; any undo is left entirely to the caller's callback.
         */
        @Override
        public void onClick() {
            // Call back to whomever constructed the snackbar so they can perform an "undo" if needed.
            mCallback.onUndo(mActiveThreads, mActiveBundle);
        }

        /**
         * When the snackbar expires without undo, the threads are unhidden first and then the
         * action's event is posted.
         */
        @Override
        public void onTimeout() {

            // This will unhide the threads.
            mThreadHideAdapter.unhideThreads(mActiveThreads);

            // TODO could perhaps combine these code paths a little more in order to
            // clean up the implementation here?
            ThreadEvent event = null;
            // One event per operation; every event gets the copied thread list.
            switch (mOperationType) {
                case USER_DELETE_THREAD:
                    event = new ThreadEvent.Delete(mActiveThreads, null);
                    break;
                case USER_ARCHIVE_THREAD:
                    // Archive, mute and snooze pass true here. Delete takes no such flag.
                    event = new ThreadEvent.Archive(mActiveThreads, true, null);
                    break;
                case USER_MUTE_THREAD:
                    event = new ThreadEvent.Mute(mActiveThreads, true, null);
                    break;
                case USER_SNOOZE_THREAD:
                    event = new ThreadEvent.Snooze(mActiveThreads, true, mSnoozeEnd, null);
                    break;
                case USER_MOVE_THREAD:
                    // Folder ids are read from the bundle only now, at timeout; an absent key
                    // gives null.
                    String srcFolderId = mActiveBundle.getString(BUNDLE_SRC_FOLDER_ID_KEY);
                    String dstFolderId = mActiveBundle.getString(BUNDLE_DST_FOLDER_ID_KEY);
                    event = new ThreadEvent.Move(mActiveThreads, srcFolderId, dstFolderId, null);
                    break;
                // Reached for USER_OPERATION_UNKNOWN; event stays null, so nothing is posted.
                default:
                    mLogger.logError("SnackBarUndoManager.onDismissed() - unknown type: " + mOperationType);
                    break;
            }

            // Finally, post an event to perform the action on these threads.
            if (event != null) {
                // Subscribers on the default EventBus perform the actual change on the threads.
                EventBus.getDefault().post(event);
            }
        }
    }

}
