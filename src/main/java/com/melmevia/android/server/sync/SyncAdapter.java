/*
 * Runs when the Android sync framework triggers this adapter. It logs the authority, then goes
 * through the active account ids from PexAccountManager. For each id it asks the shared
 * PexServiceInteractor to push local changes and then to run a delta sync tagged as a forced sync.
 */
package com.melmevia.android.server.sync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.db.DBSyncTraceProvider;
import com.melmevia.android.interactor.PexServiceInteractor;

/**
 * The system's periodic sync: each active account pushes its local changes and runs a delta sync.
 */
public class SyncAdapter extends AbstractThreadedSyncAdapter {

    private HuskyMailLogger mLogger = new HuskyMailLogger("PexSync", SyncAdapter.class.getName());

    public SyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority,
                              ContentProviderClient provider, SyncResult syncResult) {
        mLogger.logDebug("onPerformSync - authority: " + authority);
        PexServiceInteractor interactor = PexServiceInteractor.getInstance();
        // The Account argument is not consulted, so every active account is handled on each run.
        // For the same id, the push is requested before the delta sync, so local edits are sent
        // before the server's changes are pulled.
        for (String accountId : PexAccountManager.getInstance().getActiveAccountsIds()) {
            interactor.pushLocalChanges(accountId);
            interactor.deltaSync(accountId, DBSyncTraceProvider.SyncInitReason.SYNC_REASON_FORCE);
        }
    }
}
