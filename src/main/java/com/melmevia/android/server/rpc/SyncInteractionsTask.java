/*
 * Pulls an account's contact interactions from the mail service one page at a time and indexes
 * each entry's address in the local address store. doWork first checks the intent and turns away
 * unified account ids, then loads the account. Each pass of its loop builds a request of up to
 * MAX_BATCH_SIZE entries from the stored interactions token and blocks on the RPC. It writes the
 * page in one database transaction and stores the next page token through updateAccountInfo. The
 * loop ends on a null response, an empty page, a failed commit, or a next token that is empty or
 * unchanged. getTaskBundle and convertJobBundleToIntent carry only the account id, so a scheduled
 * job rebuilds the same intent that getTaskIntent makes.
 */
package com.melmevia.android.server.rpc;

import android.content.Intent;
import android.os.PersistableBundle;
import android.text.TextUtils;

import astro.common.Interaction;
import astro.mail.GetInteractionsRequest;
import astro.mail.GetInteractionsResponse;

import com.google.common.util.concurrent.ListenableFuture;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.content.huskymail.HuskyMailAddress;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBAddressProvider;
import com.melmevia.android.db.DatabaseTx;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.ux.main.HuskyMailApplication;

public class SyncInteractionsTask extends PexTaskBase {

    /**
     * Upper bound on entries asked for per request; paging moves forward by token, not by counting
     * entries received.
     */
    private final int MAX_BATCH_SIZE = 200;
    /**
     * Assigned in doWork before any call to updateAccountInfo, which reads it without a null
     * check, so updateAccountInfo can only run after doWork has set it.
     */
    private DBAccountProvider mAccountProvider;

    public SyncInteractionsTask() {
        super(SyncInteractionsTask.class.getName());
    }

    public static Intent getTaskIntent(String accountId) {
        Intent intent = new Intent(HuskyMailApplication.getAppContext(), SyncInteractionsTask.class);
        intent.putExtra("accountId", accountId);
        return intent;

    }
    /**
     * Get a PersistableBundle which contain the correct description of a SyncInteractionsTask job
     * @param accountId accountId for which to grab interactions
     */
    public static PersistableBundle getTaskBundle(String accountId) {
        PersistableBundle pb = new PersistableBundle();
        pb.putString("accountId", accountId);
        return pb;
    }


    @Override
    public Intent convertJobBundleToIntent(PersistableBundle pb) {
        // Stays null when no bundle is given, so the caller gets null rather than an intent with
        // no account id.
        Intent intent = null;
        if (pb == null) {
            mLogger.logError("SyncInteractionsTask - no bundle to convert!");
        } else {
            String accountId = pb.getString("accountId");
            intent = getTaskIntent(accountId);
        }

        return intent;
    }

    @Override
    protected boolean doesRequireDeviceToken() {
        return true;
    }

    @Override
    protected void doWork(Intent intent) {
        if (intent == null) {
            mLogger.logError("SyncInteractionsTask - no intent");
        } else if (UnifiedAccountUtils.isUnifiedAccount(mAccountId)) {
            HuskyMailTracker.getInstance().sendException(
                    new IllegalArgumentException("SyncInteractionsTask - unified account id found"));
        } else {
            mLogger.logDebug("Executing SyncInteractionsTask");

            // verify the account exists
            mAccountProvider = DBAccountProvider.writingProvider();
            DBAccount account = mAccountProvider.getAccountById(mAccountId);
            if (account == null) {
                mLogger.logWarn("SyncInteractionsTask - could not open account: " + mAccountId);
            } else {
                // get the current pageToken from the last interactionsToken
                String currentToken = account.getInteractionsToken();
                // keep going till the server gives us back no more interactions
                GetInteractionsRequest req = null;
                boolean done = false;
                // Each pass fetches one page; currentToken only advances after that page's
                // transaction commits.
                do {
                    // TODO: don't hard code the count
                    GetInteractionsRequest.Builder builder = GetInteractionsRequest.newBuilder()
                            .setAccountId(mAccountId);
                    builder.setCount(MAX_BATCH_SIZE);
                    if (!TextUtils.isEmpty(currentToken)) {
                        mLogger.logDebug("ISyncInteractionsTask - using currentToken: " + currentToken);
                        builder.setPageToken(currentToken);
                    }
                    req = builder.build();
                    // fire off the request (to ensure we have the data ready to process immediately, do a blocking call)

                    ListenableFuture<GetInteractionsResponse> future = mRpc.newMailServiceStub().getInteractions(req);
                    mLogger.logDebug("SyncInteractionsTask - issuing request");
                    GetInteractionsResponse response = mRpc.processBlockingCall(req, future, null, true, "SyncInteractionsTask");
                    // TODO: check for errors

                    // process the response
                    if (response == null) {
                        mLogger.logError("SyncInteractionsTask - response was null");
                        // Ending here leaves the stored token as it was, so a later run retries
                        // from the same point.
                        done = true;
                    } else {
                        mLogger.logDebug("SyncInteractionsTask - number of interactions: " + response.getInteractionsCount());
                        if (response.getInteractionsCount() < 1) {
                            mLogger.logDebug("SyncInteractionsTask - no interactions in response");
                            done = true;
                            // An empty page still stores the returned token and the last-updated
                            // time.
                            updateAccountInfo(response.getNextPageToken());
                        } else {
                            // write it all to the db
                            // start a tx
                            DBAddressProvider addressProvider = DBAddressProvider.writingProvider();

                            DatabaseTx tx = DatabaseTx.getInstance();
                            try {
                                for (Interaction i : response.getInteractionsList()) {
                                    // Entries without an email are skipped, and the rest of the
                                    // page is still indexed.
                                    if (!TextUtils.isEmpty(i.getEmail())) {
                                        HuskyMailAddress addr = new HuskyMailAddress(i.getDisplayName(), i.getEmail());
                                        // Stays 0 when the interaction carries no last-interaction
                                        // value.
                                        long lastInt = 0;
                                        if (i.hasLastInteraction()) {
                                            lastInt = i.getLastInteraction().a();
                                        }
                                        addressProvider.indexAddress(addr, mAccountId, null, lastInt, i.getToCount(), i.getCcCount());
                                    }
                                }
                                mLogger.logDebug("SyncInteractionsTask - done processing response");

                                String newToken = response.getNextPageToken();
                                // save the current page token
                                updateAccountInfo(newToken);

                                // and commit/close the tx, check for success
                                if (tx.commitAndClose()) {
                                    // compare tokens to see if we are done. If not, do it again with the new token
                                    if (TextUtils.equals(newToken, currentToken) || TextUtils.isEmpty(newToken)) {
                                        done = true;
                                        mLogger.logDebug("SyncInteractionsTask - we are done!");
                                    } else {
                                        currentToken = newToken;
                                        mLogger.logDebug("SyncInteractionsTask - continue with new token: " + newToken);
                                    }
                                } else {
                                    // if we failed to write in the db, bail
                                    done = true;
                                    mLogger.logError("SyncInteractionsTask - error committing to the db");
                                }

                            } finally {
                                // Runs after every page, including after a successful commit, so
                                // an exception thrown while writing never leaves the transaction
                                // open.
                                tx.abortIfNeeded();
                            }
                        }
                    }
                } while (!done);
                mLogger.logDebug("SyncInteractionsTask - done");
            }
        }
    }

    private void updateAccountInfo(String newToken) {
        // Fetch the account again so the update is applied to current data
        DBAccount account = mAccountProvider.getAccountById(mAccountId);
        // If the account can no longer be found, the token is not saved and only a warning is
        // logged, so the next run starts from the older token.
        if (account == null) {
            mLogger.logWarn("SyncInteractionsTask - could not open account for update: " + mAccountId);
        } else {
            // save the next page token
            mLogger.logDebug("SyncInteractionsTask - final page token: " + newToken);
            long now = System.currentTimeMillis();
            // Set on every call, empty pages included, so it marks the last exchange with the
            // server rather than the last new data.
            account.setInteractionLastUpdated(now);
            account.setInteractionsToken(newToken);
            mAccountProvider.updateAccount(account, true);
        }
    }
}
