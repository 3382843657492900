/*
 * Starts the app's background sync work once the database is ready. initializeInline checks that
 * the database is initialized and not upgrading, then calls startAllSyncTasks. That method runs at
 * most once per process because of a static flag.
 */
package com.melmevia.android.ux.main;

import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.UndoManager;
import com.melmevia.android.db.DBSyncTraceProvider;
import com.melmevia.android.db.DatabaseManager;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.server.rpc.AstroUserActionManager;

import java.util.List;

public class StartupManager {

    /**
     * Returns true only when startup work was launched. A false result means it must be retried
     * later.
     */
    public static boolean initializeInline() {
        boolean ready = false;

        if (!DatabaseManager.getInstance().isUpgrading() &&
                DatabaseManager.getInstance().isDatabaseInitialized()) {
            startAllSyncTasks();
            ready = true;
        }

        return ready;
    }

    public static boolean isInitialized() {
        return true;
    }


    /**
     * Never reset in this class, so a second call to startAllSyncTasks returns at once.
     */
    private static boolean mInited = false;
    /**
     * synchronized so concurrent callers cannot both pass the flag check.
     */
    public synchronized static void startAllSyncTasks() {
        if (mInited) {
            return;
        }

        mInited = true;
        // Ensure that the user action handler is open for business.
        AstroUserActionManager.getInstance().runStartupTask();
        UndoManager.Companion.getInstance().clearUndos(); // clear pending undos

        List<String> accountIds = PexAccountManager.getInstance().getAllAccountIds();
        // clean traces older than two days
        DBSyncTraceProvider.pruneSyncTraces(accountIds);
        // With no accounts, only the user action startup, undo clearing and trace pruning happen.
        // Otherwise linked accounts are listed and push notifications registered before each
        // account's profile sync.
        if (accountIds.size() > 0) {

            // 0 - sync linked accounts:
            PexServiceInteractor.getInstance().listLinkedAccounts();

            // 1a - register push notifications
            PexServiceInteractor.getInstance().registerPushNotifications();

            // 1 - sync account profiles for all accounts:
            for (String accountId : accountIds) {
                PexServiceInteractor.getInstance().syncAccountProfile(accountId, true, true, null);
            }
        }
    }
}
