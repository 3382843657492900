package com.melmevia.android.server.rpc;

import android.app.Notification;
import android.content.Intent;
import android.os.PersistableBundle;
import android.text.TextUtils;

import astro.common.FolderRole;
import astro.mail.Folder;
import astro.mail.FolderContents;
import astro.mail.InitialSyncNextBatchRequest;
import astro.mail.InitialSyncNextBatchResponse;
import astro.mail.InitialSyncRequest;
import astro.mail.InitialSyncResponse;
import astro.mail.Mailbox;

import com.google.common.util.concurrent.ListenableFuture;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.DBSyncTraceProvider;
import com.melmevia.android.db.DatabaseTx;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBFolder;
import com.melmevia.android.events.AccountEvent;
import com.melmevia.android.events.SyncEvent;
import com.melmevia.android.interactor.NotificationInteractor;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.server.RpcError;
import com.melmevia.android.utils.StringUtil;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Perform the initial sync request call.
 */
public class InitialSyncTask extends PexTaskBase {

    private String    nextBatchToken;                   // when set, request is for next batch
    private MultiMessageFetchTaskManager mTaskManager;  // fetch task manager

    public InitialSyncTask() {
        super(InitialSyncTask.class.getName());

        nextBatchToken = null;
    }

    /**
     * Get a single intent based on the given parameters.
     */
    public static Intent getTaskIntent(String accountId, String nextBatchToken) {
        // These extra keys must match the ones read back in doWork and in
        // convertJobBundleToIntent.
        Intent intent = new Intent(HuskyMailApplication.getAppContext(), InitialSyncTask.class);
        if (intent != null) {
            intent.putExtra("accountId", accountId);
            intent.putExtra("nextBatchToken", nextBatchToken);
        }
        return intent;
    }

    /**
     * Get a persistable bundle based on the parameters.
     */
    public static PersistableBundle getTaskBundle(String accountId, String nextBatchToken) {
        // Uses the same two keys as getTaskIntent, and convertJobBundleToIntent reads them back.
        PersistableBundle bundle = new PersistableBundle();
        bundle.putString("accountId", accountId);
        bundle.putString("nextBatchToken", nextBatchToken);
        return bundle;
    }

    /**
     * Convert a job bundle into an intent to handle the task.
     */
    @Override
    public Intent convertJobBundleToIntent(PersistableBundle bundle) {
        // With no bundle there is no task to run, so null is returned.
        if (bundle == null) {
            mLogger.logError("InitialSyncTask - no bundle to convert!");
            return null;
        }

        String accountId = bundle.getString("accountId");
        String nextBatchToken = bundle.getString("nextBatchToken");

        return getTaskIntent(accountId, nextBatchToken);
    }

    /***
     * Given a single (priority) folder type like "INBOX", process entries in that folder first by the synchronous fetch task
     * manager.
     */
    private int processPriorityFolder(InitialSyncResponse initialSyncResponse, String specialUseString) {
        // Returns how many message ids were queued. It is 0 when the folder is missing, empty or
        // already complete.
        List<String> folderMessages = null;
        Folder       dbFolder       = null;
        int returnValue = 0;

        mLogger.logDebug("processPriorityFolder() - processing: " + specialUseString);

        // go through the list of returned folders and find the folder of the given type (and its messages)
        for (FolderContents folderContents:
                initialSyncResponse.getFolderList()) {

            dbFolder = folderContents.getFolder();
            // The match is on the FolderType string form, the same form sPriorityFolders is built
            // from. Both sides must come from toString().
            DBFolderProvider.FolderType dbFolderType = DBFolderProvider.FolderType.fromFolderRole(dbFolder.getSpecialUse());

            // if this is the folder we want, we will load up folder messages into folderMessages
            // variable to queue them up by the fetch task manager.
            if (TextUtils.equals(dbFolderType.toString(), specialUseString)) {
                folderMessages = folderContents.getMessageIdList();
                break;
            }
            // Reset on every miss so that after the loop dbFolder is non-null only when a folder
            // of the wanted type was found. Without it, dbFolder would hold the last folder in the
            // list.
            dbFolder = null;
        }

        // if we are good to go, we should add messages and mark them to be synchronous

        if (dbFolder == null) {
            mLogger.logWarn("processPriorityFolder() - could not find folder for type: " + specialUseString);
            HuskyMailTracker.getInstance().sendException(new IllegalArgumentException("processPriorityFolder - could not find folder type: "+specialUseString+" for account: "+ mAccountId));
        } else if ((folderMessages != null) && (folderMessages.size() >= 1)) {
            // we have the folder and message ids, let's queue them up to be processed by the fetch task manager

            DBFolderProvider folderProvider = DBFolderProvider.writingProvider();
            // Reached only when the folder has at least one message id. A folder with none stays
            // unflagged here and is flagged by the non-priority pass in doInitialSync.
            DBFolder localFolder = folderProvider.getFolder(mAccountId, dbFolder.getId());
            if (localFolder == null) {
                HuskyMailTracker.getInstance().sendException(new IllegalStateException("processPriorityFolder() - folder does not exist" + dbFolder.getId() + " for accountId: " + mAccountId));
            } else if (localFolder.getInitialSyncComplete()) {
                // A folder already flagged complete is skipped, so a rerun after a crash does not
                // queue its messages twice.
                mLogger.logDebug("processPriorityFolder() - this folder has already been processed");
            } else {
                // Inbox ids go to their own queue and every other priority folder goes to the
                // priority queue. returnValue counts each id, so 40 inbox ids give 40.
                for (String messageId : folderMessages) {
                    if (dbFolder.getSpecialUse() == FolderRole.FOLDER_INBOX) {
                        mTaskManager.addInboxMessageId(messageId);
                    } else {
                        mTaskManager.addPriorityMessageId(messageId);
                    }
                    returnValue++;
                }

                // The fetch manager is kicked right away so priority messages start loading before
                // the background ones are queued.
                EventBus.getDefault().post(new SyncEvent.FetchTaskEvent.Kick());

                // let's mark this folder initial sync as done so if the app crashes, we don't reprocess again
                localFolder.setInitialSyncComplete(true);

                // update the folder
                folderProvider.updateFolder(localFolder, false);
            }
        }

        return returnValue;
    }

    /***
     * This function handles processing the priority folders in the response (i.e. those like inbox, sent, etc).  Priority messages
     * are pushed onto the synchronous fetch task manager queue first so they don't have to wait for all the non-priority messages to
     * be loaded first.
     *
     * @param initialSyncResponse
     */
    private int processPriorityFolders(InitialSyncResponse initialSyncResponse) {
        int returnValue = 0;

        // Folders are handled in sPriorityFolders order, so inbox ids are queued before sent ids.
        for (String currentPriorityFolderType: sPriorityFolders) {
            returnValue += processPriorityFolder(initialSyncResponse, currentPriorityFolderType);
        }

        return returnValue;
    }

    /**
     * Puts the service in the foreground with a notification naming the account email. With no
     * account or no notification it stays in the background, and the sync still runs.
     */
    private synchronized void markServiceAsForeground() {
        NotificationInteractor notificationInteractor = NotificationInteractor.getInstance();
        DBAccountProvider accountProvider = DBAccountProvider.readingProvider();
        DBAccount dbAccount = accountProvider.getAccountById(mAccountId);
        if (dbAccount ==  null) {
            mLogger.logError("markServiceAsForeground - account doesn't exist!!!");
        } else {
            String accountEmail = dbAccount.getAccountEmail();

            Notification notification = notificationInteractor.getInitialSyncForegroundNotification(accountEmail);
            if (notification == null) {
                mLogger.logError("InitialSyncTask - could not generate notification");
            } else {
                startForeground(notificationInteractor.getNextNotificationId(), notification);
            }
        }
    }


    /**
     * 1. Check the device token
     * 2. Get account
     *    a. account must exist
     *    b. account init sync must not be done (unless a next batch is requested)
     * 3. Send the initial sync (or next batch) request
     * 4. Save response
     *
     * @param intent
     */
    @Override
    protected void doWork(Intent intent) {

        if (intent == null) {
            return;
        }

        if (TextUtils.isEmpty(mAccountId)) {
            mLogger.logError("InitialSyncTask - mAccountId is empty ");
            return;
        }

        // A null token means a full initial sync. A non-null token continues one that already
        // started, with its next batch.
        nextBatchToken = intent.getStringExtra("nextBatchToken");
        mTaskManager = new MultiMessageFetchTaskManager(mAccountId);

        mLogger.logDebug("Executing InitialSyncTask");

        DBAccountProvider accountProvider = DBAccountProvider.writingProvider();

        String deviceToken = SecureDeviceTokenManager.getDeviceToken();
        if (TextUtils.isEmpty(deviceToken)) {
            mLogger.logError("InitialSyncTask - no device token for account id: "+mAccountId);
            return;
        }
        DBAccount account = accountProvider.getAccountById(mAccountId);

        if (account == null) {
            mLogger.logError("InitialSyncTask - accountBefore is null for account id: "+mAccountId);
            return;
        }
        // let's check if we have already initialized the account.
        if (account.getInitSyncDone() && (nextBatchToken == null)) {
            mLogger.logWarn("InitialSyncTask - we have already initial synced.");
            return;
        }

        // quick pre-check done, let's run this in the foreground
        AstroState.getInstance().markAccountInitialSyncing(mAccountId, true);
        markServiceAsForeground();

        // update last sync request timestamp
        account.setLastSyncRequest(System.currentTimeMillis()/1000);
        // The timestamp set above is in whole seconds, so 90,500 ms is stored as 90.
        accountProvider.updateAccount(account, true);

        // ok, we can continue our request
        if (nextBatchToken == null) {
            EventBus.getDefault().post(new SyncEvent.StartingInitialSync(mAccountId));

            doInitialSync();
        } else {
            doInitialSyncNextBatch();
        }

        // Runs after both the full path and the next-batch path, including their early returns.
        mTaskManager.done();
    }

    /***
     * Return true if the specified role is one which is required to exist in the user's account
     * @param role The role to check
     * @return true if it must be present; false otherwise
     */
    private boolean isFolderRoleRequired(FolderRole role) {
        boolean returnValue = false;   // assume not required unless it is in the list

        for (FolderRole requiredRole: sRequiredSpecialFolderRoles) {
            if (role == requiredRole) {
                returnValue = true;
                break;
            }
        }

        return returnValue;
    }

    /***
     * Ensure that the response makes sense.  Make sure that we have all the required special
     * folders before considering it complete.
     *
     * Here are the required folder roles:
     *
     * FOLDER_INBOX
     * FOLDER_TRASH
     * FOLDER_JUNK
     * FOLDER_SENT
     * FOLDER_DRAFTS
     * FOLDER_ARCHIVE
     * FOLDER_SNOOZED
     * FOLDER_OUTBOX
     *
     * @param initialSyncResponse An instance of an
     *                            InitialSyncResponse that we want to validate
     * @return true - response is valid, false - response is not valid
     */
    private boolean validateResponse(InitialSyncResponse initialSyncResponse) {
        boolean returnValue = true;

        List<FolderContents> folderList = initialSyncResponse.getFolderList();
        // An absent or empty folder list fails outright.
        if ((folderList == null) || (folderList.size() == 0)) {
            mLogger.logError("validateResponse() - no folders");
            returnValue = false;
        } else {
            // Collects each required role seen. The check below passes when its size equals the
            // number of listed roles, so all eight present gives 8 == 8.
            Set<FolderRole> requiredFoundFolders = new HashSet<>();   // keep track of the folders we've found

            // let's go through and check that we have all the required folders
            for (FolderContents folderContents: folderList) {
                Folder folder = folderContents.getFolder();
                // Entries without a folder or without a role are skipped rather than failing the
                // response.
                if (folder == null) {
                    continue;
                }

                FolderRole specialUse = folder.getSpecialUse();
                if (specialUse == null) {
                    continue;
                }

                if ((specialUse != FolderRole.FOLDER_NONE) && isFolderRoleRequired(specialUse)) {
                    requiredFoundFolders.add(specialUse);
                }
            }

            // now, let's find out if we have exactly the number of required special folders
            // we expect
            if (requiredFoundFolders.size() != sRequiredSpecialFolderRoles.length) {
                mLogger.logError("validateResponse() - missing some required special folders.  Expected: "+sRequiredSpecialFolderRoles.length+" Found: "+requiredFoundFolders.size());
                returnValue = false;
            }
        }

        return returnValue;
    }

    /**
     * Perform a full blown initial Sync
     */
    private void doInitialSync() {
        mLogger.logDebug("InitialSyncTask - sending request");

        DBAccountProvider accountProvider = DBAccountProvider.writingProvider();
        // Dedupes message ids during the background pass, so a message filed in two folders is
        // queued once.
        Set<String> messageIdMap = new HashSet<>();

        // Message ids are requested in batches of sMessageBatchSize (2000). The next batch token
        // in the response, stored below, drives the following batches.
        InitialSyncRequest request =
                InitialSyncRequest.newBuilder()
                        .setAccountId(mAccountId)
                        .setMessageBatchSize(sMessageBatchSize)
                        .build();

        ListenableFuture<InitialSyncResponse> responseFuture =
                mRpc.newMailServiceStub().initialSync(request);

        // Every error kind only clears the syncing flag. The null response is handled below.
        AstroRpc.RpcErrorCallback errorCallback = new AstroRpc.RpcErrorCallback() {

            @Override
            public void onRetryableError() {
                AstroState.getInstance().markAccountInitialSyncing(mAccountId, false);
            }

            @Override
            public void onFatalError() {
                AstroState.getInstance().markAccountInitialSyncing(mAccountId, false);
            }

            @Override
            public void onRequestError(RpcError error) {
                AstroState.getInstance().markAccountInitialSyncing(mAccountId, false);
            }
        };
        InitialSyncResponse initialSyncResponse = mRpc.processBlockingCall(request, responseFuture, errorCallback, true, "InitialSyncTask");

        // A null response means the call failed. The account is deleted locally and
        // InitialSyncDone is posted with false.
        if (initialSyncResponse == null) {
            // an error occurred already so let's delete account locally
            AstroState.getInstance().markAccountInitialSyncing(mAccountId, false);
            DBAccountProvider.writingProvider().deleteAccount(mAccountId);

            EventBus.getDefault().post(new SyncEvent.InitialSyncDone(mAccountId, false));
        } else if (!validateResponse(initialSyncResponse)) {
            // An invalid response is treated like a failed call: the account is removed and
            // failure is posted.
            mLogger.logError("InitialSyncTask - response validation problem. accountId: "+mAccountId);
            HuskyMailTracker.getInstance().sendException(new IllegalArgumentException("InitialSyncTask - response validation problem. accountId:" + mAccountId));

            AstroState.getInstance().markAccountInitialSyncing(mAccountId, false);
            DBAccountProvider.writingProvider().deleteAccount(mAccountId);

            EventBus.getDefault().post(new SyncEvent.InitialSyncDone(mAccountId, false));
        } else {
            DBFolderProvider folderProvider = DBFolderProvider.writingProvider();
            DatabaseTx tx = DatabaseTx.getInstance();
            // commitAndClose is reached only if nothing throws. Otherwise the finally block calls
            // abortIfNeeded.
            try {
                // create the folders that don't exist locally yet
                for (FolderContents folderContents: initialSyncResponse.getFolderList()) {
                    // Every folder is created first because the background pass below throws when
                    // a folder is not found locally.
                    Folder folder = folderContents.getFolder();
                    mLogger.logDebug("InitialSyncTask.execute() - processing folder: "+folder.getId());

                    DBFolder dbFolder = folderProvider.getFolder(mAccountId, folder.getId());
                    if (dbFolder != null) {
                        mLogger.logDebug("InitialSyncTask.execute() - already processed folder: "+folder.getId());
                    } else {
                        mLogger.logDebug("InitialSyncTask.execute() - processing unhandled folder: "+folder.getName()+" "+folder.getPinned() + " - " + folder.getId() );

                        folderProvider.createFromPexFolder(folder);
                    }
                }

                // take care of mail properties
                if (initialSyncResponse.hasMailbox()) {
                    Mailbox mailbox = initialSyncResponse.getMailbox();

                    if (mailbox.hasMail()) {

                        DBAccount account = accountProvider.getAccountById(mAccountId);
                        if (account != null) {
                            account.setMultifolder(mailbox.getMail().getMultifolder());
                            account.setPlaceholders(mailbox.getMail().getPlaceholders());

                            accountProvider.updateAccount(account, true);
                        }
                    }
                }

                mLogger.logDebug("InitialSyncTask - processing priority folders");
                // This must run before the background pass below. It flags the inbox and sent
                // folders complete, so that pass skips them and does not queue their ids a second
                // time as background messages.
                processPriorityFolders(initialSyncResponse);

                // get search folder and create if not available
                String rootSearchFolderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(mAccountId, DBFolderProvider.FolderType.ROOT);
                // The search folder is created under the account's root folder id. If creation
                // fails, this is logged and the sync goes on.
                DBFolder searchFolder = DBFolderProvider.writingProvider().createSearchFolder(rootSearchFolderId, mAccountId);
                if (searchFolder == null) {
                    mLogger.logError("InitialSyncTask - Could not create search folder!!");
                }

                mLogger.logDebug("InitialSyncTask - processing non-priority folders");

                // now we will process (AFTER the priority folders) the non-priority folders below

                // go through the list of returned folders and process each of them
                for (FolderContents folderContents: initialSyncResponse.getFolderList()) {
                    Folder folder = folderContents.getFolder();
                    mLogger.logDebug("InitialSyncTask.execute() - processing folder: "+folder.getId());

                    DBFolder dbFolder = folderProvider.getFolder(mAccountId, folder.getId());
                    if (dbFolder == null) {
                        // The syncing flag is cleared before throwing, because the throw skips
                        // every completion step after the transaction.
                        AstroState.getInstance().markAccountInitialSyncing(mAccountId, false);
                        throw new IllegalStateException("InitialSyncTask - folder does not exist: " + folder.getId());
                    }

                    if (dbFolder.getInitialSyncComplete()) {
                        mLogger.logDebug("InitialSyncTask() - this folder has already been processed.");
                    } else {
                        if (folderContents.getMessageIdCount() == 0) {
                            mLogger.logDebug("InitialSyncTask.execute() - empty folder (no messages)");
                        } else {
                            for (String messageId: folderContents.getMessageIdList()) {
                                if (!messageIdMap.contains(messageId)) {
                                    mTaskManager.addBackgroundMessageId(messageId);

                                    messageIdMap.add(messageId);
                                }
                            }
                        }

                        // let's mark this folder initial sync as done so if the app crashes, we don't reprocess again
                        dbFolder.setInitialSyncComplete(true);

                        // update the folder
                        folderProvider.updateFolder(dbFolder, false);
                        mLogger.logDebug("InitialSyncTask.execute() - done processing folder: "+folder.getId());
                    }
                }

                mLogger.logDebug("InitialSyncTask - writing sync token to account");

                // store the sync token to be used for later incremental syncs
                setInitialSyncDoneForAccount(initialSyncResponse.getToken(), initialSyncResponse.getNextBatchToken(), accountProvider);

                tx.commitAndClose();
            } finally {
                tx.abortIfNeeded();
            }

            // request an agenda sync for the new account
            PexServiceInteractor.getInstance().syncAgenda(mAccountId, null, true, true);

            // let everyone know that we are done here
            AstroState.getInstance().markAccountInitialSyncing(mAccountId, false);
            // These run only after the transaction block, once the folders and sync token have
            // been written.
            PexAccountManager.getInstance().accountInitialSyncComplete(mAccountId);
            EventBus.getDefault().post(new AccountEvent.AccountAdded(mAccountId));

            // before finishing, ensure all queued up messages are processed
            mLogger.logDebug("InitialSyncTask - kicking the task manager");
            EventBus.getDefault().post(new SyncEvent.FetchTaskEvent.Kick());

            // let's see if there is another set of data to fetch for initial sync
            if (!requestInitialSyncNextBatchForAccount(mAccountId)) {
                // Delta sync is requested only when requestInitialSyncNextBatchForAccount returns
                // false.
                mLogger.logDebug("InitialSyncTask - done so requesting delta sync");
                PexServiceInteractor.getInstance().deltaSync(mAccountId, DBSyncTraceProvider.SyncInitReason.SYNC_REASON_APP_LONGPOLL);
            }

            // now let's go ahead and sync interactions
            boolean success = PexServiceInteractor.getInstance().syncInteractions(mAccountId);
            // A failed interactions request is only logged, and the sync is still reported as
            // successful.
            if (!success) {
                mLogger.logError("InitialSyncTask - could not write interactions fetch task for new account: "+mAccountId);
            }
            mLogger.logDebug("InitialSyncTask done");
            EventBus.getDefault().post(new SyncEvent.InitialSyncDone(mAccountId, true));
        }
    }

    /**
     * Perform one more part of the initial sync.
     */
    private void doInitialSyncNextBatch() {
        mLogger.logDebug("InitialSyncNextBatch - sending request");

        // Dedupes ids within this batch only. Ids queued in earlier batches are not tracked here.
        Set<String> messageIdMap = new HashSet<>();

        // Uses the same batch size as the full sync, plus the token from the previous batch.
        InitialSyncNextBatchRequest request =
                InitialSyncNextBatchRequest.newBuilder()
                    .setAccountId(mAccountId)
                    .setMessageBatchSize(sMessageBatchSize)
                    .setNextBatchToken(nextBatchToken)
                    .build();

        ListenableFuture<InitialSyncNextBatchResponse> responseFuture =
                mRpc.newMailServiceStub().initialSyncNextBatch(request);

        AstroRpc.RpcErrorCallback errorCallback = new AstroRpc.RpcErrorCallback() {

            @Override
            public void onRetryableError() {
                AstroState.getInstance().markAccountInitialSyncing(mAccountId, false);
            }

            @Override
            public void onFatalError() {
                AstroState.getInstance().markAccountInitialSyncing(mAccountId, false);
            }

            @Override
            public void onRequestError(RpcError error) {
                AstroState.getInstance().markAccountInitialSyncing(mAccountId, false);
            }
        };
        InitialSyncNextBatchResponse initialSyncNextBatchResponse = mRpc.processBlockingCall(request, responseFuture, errorCallback, true, "InitialSyncNextBatchTask");

        // On failure, the stored batch token is left untouched.
        if (initialSyncNextBatchResponse == null) {
            // an error occurred so let's not do anything else here
            AstroState.getInstance().markAccountInitialSyncing(mAccountId, false);
            return;
        }

        DBFolderProvider      folderProvider  = DBFolderProvider.writingProvider();
        DBAccountProvider     accountProvider = DBAccountProvider.writingProvider();
        DBAccount             account         = accountProvider.getAccountById(mAccountId);

        if (account == null) {
            AstroState.getInstance().markAccountInitialSyncing(mAccountId, false);
            return;
        }

        DatabaseTx tx = DatabaseTx.getInstance();
        try {
            // Records the token for the following batch. requestInitialSyncNextBatchForAccount
            // treats null and empty alike as no further batch.
            account.setInitialSyncBatchToken(StringUtil.emptyAsNull(initialSyncNextBatchResponse.getNextBatchToken()));
            accountProvider.updateAccount(account, true);

            for (InitialSyncNextBatchResponse.FolderMessages folderMessages: initialSyncNextBatchResponse.getFolderMessageList()) {
                // first get the DB folder
                DBFolder folder = folderProvider.getFolder(mAccountId, folderMessages.getFolderId());
                // A missing folder is logged and its ids are skipped. The rest of the batch still
                // goes through.
                if (folder == null) {
                    // this is an error - all folders should have been created
                    mLogger.logError("InitialSyncNextBatch - missing folder " + folderMessages.getFolderId());
                } else {
                    // queue up each message id once, priority folders ahead of the rest
                    for (String messageId: folderMessages.getMessageIdList()) {
                        // Priority is tested by matching the raw special-use string against
                        // sPriorityFolders. Inbox ids go to the inbox queue, other priority ids to
                        // the priority queue, and the rest to background.
                        if (!messageIdMap.contains(messageId)) {
                            // is this a priority folder
                            if (sPriorityFolders.contains(folder.getRawSpecialUse())) {
                                // inbox messages go to their own queue

                                if (TextUtils.equals(DBFolderProvider.FolderType.INBOX.getValue(), folder.getRawSpecialUse())) {
                                    mTaskManager.addInboxMessageId(messageId);
                                } else {
                                    mTaskManager.addPriorityMessageId(messageId);
                                }
                            } else {
                                mTaskManager.addBackgroundMessageId(messageId);
                            }
                            messageIdMap.add(messageId);
                        }
                    }
                }
            }

            tx.commitAndClose();
        } finally {
            tx.abortIfNeeded();
        }

        AstroState.getInstance().markAccountInitialSyncing(mAccountId, false);

        // before finishing, ensure all queued up messages are processed
        mLogger.logDebug("InitialSyncNextBatch - kicking the task manager");
        EventBus.getDefault().post(new SyncEvent.FetchTaskEvent.Kick());

        // let's see if there is another set of data to fetch for initial sync
        if (!requestInitialSyncNextBatchForAccount(mAccountId)) {
            mLogger.logDebug("doInitialSyncNextBatch - done so requesting delta sync");
            PexServiceInteractor.getInstance().deltaSync(mAccountId, DBSyncTraceProvider.SyncInitReason.SYNC_REASON_APP_LONGPOLL);
        }

        mLogger.logDebug("InitialSyncNextBatch done");
    }

    /**
     * After completing initial sync, this function is responsible for setting the initial sync as
     * done for the specified account.  This entails marking the account's init sync done flag and
     * updating the sync token to be used for future incremental syncs.
     */
    private void setInitialSyncDoneForAccount(String syncToken,
                                              String nextBatchToken,
                                              DBAccountProvider accountProvider) {
        // If the account is gone, nothing is written and no tracking event is sent.
        DBAccount account = accountProvider.getAccountById(mAccountId);
        if (account != null) {

            account.setSyncToken(syncToken);
            // Stored in whole seconds, like lastSyncRequest.
            account.setLastSyncComplete(System.currentTimeMillis() / 1000);
            account.setInitSyncDone(true);
            account.setInitialSyncBatchToken(StringUtil.emptyAsNull(nextBatchToken));

            accountProvider.updateAccount(account, true);

            HuskyMailTracker.getInstance().trackInitialSync(account.getAccountType(), mAccountId);
        }
    }

    /**
     * Check if specified account #accountId still has a pending batch token and, if so,
     * request the next batch.
     *
     * @param accountId The account to check for pending sync data
     * @return false if a pending batch could not be requested; true otherwise
     */
    private boolean requestInitialSyncNextBatchForAccount(String accountId) {
        // Returns false when the account is missing or holds no batch token. Otherwise it returns
        // what initialSyncNextBatch returns.
        boolean noMoreData = false;

        DBAccountProvider accountProvider = DBAccountProvider.readingProvider();
        DBAccount         account         = accountProvider.getAccountById(accountId);

        if (account == null) {
            mLogger.logError("requestInitialSyncNextBatchForAccount - account doesn't exist");
        } else {
            String token = account.getInitialSyncBatchToken();
            // TextUtils.isEmpty covers both null and "".
            if (!TextUtils.isEmpty(token)) {
                noMoreData = PexServiceInteractor.getInstance().initialSyncNextBatch(accountId, token);
            }
        }

        return noMoreData;
    }

    /**
     * Order matters: processPriorityFolders walks this list in order, so inbox comes before sent.
     * The entries are FolderType.toString() values.
     */
    private static List<String> sPriorityFolders = new ArrayList<>();
    static {
        // add inbox folder to list of priority folders
        sPriorityFolders.add(DBFolderProvider.FolderType.INBOX.toString());

        // add sent items folder
        sPriorityFolders.add(DBFolderProvider.FolderType.SENT.toString());
    }

    /**
     * Sent as the message batch size in both the initial request and the next-batch request.
     */
    private static final int sMessageBatchSize = 2000;

    /**
     * validateResponse compares its count of required roles found against this array's length (8).
     */
    private static final FolderRole[] sRequiredSpecialFolderRoles = new FolderRole[] {
                FolderRole.FOLDER_INBOX,
                FolderRole.FOLDER_TRASH,
                FolderRole.FOLDER_JUNK,
                FolderRole.FOLDER_SENT,
                FolderRole.FOLDER_DRAFTS,
                FolderRole.FOLDER_ARCHIVE,
                FolderRole.FOLDER_SNOOZED,
                FolderRole.FOLDER_OUTBOX
    };
}
