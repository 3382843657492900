/*
 * Turns user actions posted on the EventBus into local database changes plus queued push tasks
 * that carry them to the server. Those actions include starring, marking read, moving, archiving,
 * muting, snoozing, deleting, prioritizing, RSVP replies and saving or sending drafts. The single
 * instance registers its inner EventHandlers object only after runStartupTask has cleared
 * in-progress push tasks, and each handler holds syncObject while it runs one operation. Most
 * operations open a DatabaseTx, write threads, messages and parts through the provider fields, and
 * collect UI notifications in an EventPublisher. Only after a successful commit do they publish
 * those notifications and ask PexServiceInteractor to push local changes for each touched account.
 * Undo rows are written under the caller's undo UUID when one is given.
 */
package com.melmevia.android.server.rpc;

import android.os.AsyncTask;
import android.text.TextUtils;

import astro.common.CalendarReply;
import astro.common.RSVP;
import astro.iq.Automation;

import com.google.gson.Gson;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.ArchiveUndoInformation;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.SnoozeUndoInformation;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.common.UndoType;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.db.DBChatMessageProvider;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.DBMessageProvider;
import com.melmevia.android.db.DBPartProvider;
import com.melmevia.android.db.DBPushTaskProvider;
import com.melmevia.android.db.DBThreadFolderMappingProvider;
import com.melmevia.android.db.DBThreadProvider;
import com.melmevia.android.db.DBUndoProvider;
import com.melmevia.android.db.DatabaseTx;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBChatMessage;
import com.melmevia.android.db.dao.DBFolder;
import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.db.dao.DBPart;
import com.melmevia.android.db.dao.DBPushTask;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.events.AccountEvent;
import com.melmevia.android.events.ChatEvent;
import com.melmevia.android.events.EventPublisher;
import com.melmevia.android.events.FolderEvent;
import com.melmevia.android.events.MessageEvent;
import com.melmevia.android.events.ThreadEvent;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.mail.DraftMessage;
import com.melmevia.android.mail.DraftMessageAttachment;
import com.melmevia.android.notifications.PexNotificationManager;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PexUserActionManager {
    /**
     * Created on first use by getInstance and never reset, so shutdown leaves the same instance in
     * place for later calls.
     */
    private static PexUserActionManager sInstance = null;
    private static final String LOG_TAG = "PexUserActionManager";

    /**
     * The provider fields are null until EventHandlers.register assigns writing providers to them
     * from runStartupTask's background task. Almost every operation below dereferences them, so no
     * operation can run before startup has registered the handlers.
     */
    private DBPushTaskProvider  pushTaskProvider;
    private DBFolderProvider folderProvider;
    private DBMessageProvider messageProvider;
    private DBThreadProvider threadProvider;
    private DBPartProvider partProvider;

    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, PexUserActionManager.class.getName());

    // Event subscribed stuff
    private final EventHandlers         eventHandlers = new EventHandlers();

    /**
     * Every event handler holds this lock for its whole run. Operations therefore never
     * interleave, even when EventBus delivers BACKGROUND events on different threads, and the
     * shared provider fields and per-call transactions are only used by one operation at a time.
     */
    private final Object    syncObject = new Object();

    /**
     * Stops event delivery by unregistering the handlers; the provider fields keep their values,
     * and runStartupTask can register the handlers again.
     */
    public void shutdown() {
        eventHandlers.unregisterFromEventBus();
    }

    /**
     * Runs on a background task: it first clears the inProgress flag on every push task that has
     * it, inside one transaction, and only then registers the event handlers. Because both steps
     * run in order on the same thread, no user action is handled before the reset has committed or
     * aborted.
     */
    public void runStartupTask() {
        mLogger.logDebug("runStartupTask() - unsetting all 'inProgress' push tasks");

        ThreadUtils.runAsyncTask(new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                List<DBPushTask> inProgressTasks = DBPushTaskProvider.writingProvider().getInProgressTasks();
                mLogger.logDebug("runStartupTask() - num in progress tasks: " + inProgressTasks.size());

                // When there are no in-progress tasks, no transaction is opened at all and
                // registration follows directly.
                if (inProgressTasks.size() > 0) {
                    DatabaseTx tx = DatabaseTx.getInstance();
                    try {
                        for (DBPushTask task:inProgressTasks) {
                            task.setInProgress(false);
                            DBPushTaskProvider.writingProvider().updatePushTask(task);
                        }

                        tx.commitAndClose();
                    } finally {
                        // The same idiom appears in every transactional method here:
                        // commitAndClose is the normal end, and abortIfNeeded in finally covers an
                        // exception or an early return that skipped the commit.
                        tx.abortIfNeeded();
                    }
                }

                // Registration also fills the provider fields, so it is reached even if the reset
                // transaction failed to commit.
                eventHandlers.register();

                return null;
            }
        });
    }

    private PexUserActionManager() {
    }

    /**
     * Plain public holder pairing an account id with an Automation.
     */
    public static class AutomationMessage {

        public AutomationMessage(String accountId, Automation automation) {
            this.accountId = accountId;
            this.automation = automation;
        }

        public String       accountId;
        public Automation   automation;
    }

    /**
     * Plain public holder pairing an account id with a message id.
     */
    public static class UserMessageParams {
        public UserMessageParams(String accountId, String messageId) {
            this.accountId = accountId;
            this.messageId = messageId;
        }

        public String   accountId;
        public String   messageId;
    }

    /**
     * Carries the ids that deleteDraft looks up. Both messageId and creationId go to getMessage,
     * so a draft that has no server message id yet can still be found by its creation id.
     */
    public static class DraftMessageParams {
        public DraftMessageParams(String accountId, String creationId, String messageId) {
            this.accountId = accountId;
            this.creationId = creationId;
            this.messageId = messageId;
        }

        public String   accountId;
        public String   creationId;
        public String   messageId;
    }

    /**
     * Lazily creates the single manager on the first call and returns that same instance
     * afterwards. The private constructor leaves this as the only way to obtain one.
     */
    public static PexUserActionManager getInstance() {
        if (sInstance == null) {
            sInstance = new PexUserActionManager();
        }
        return sInstance;
    }

    /**
     * Maps a unified (all-accounts) folder id to the given account's special folder of the
     * matching type, so that one move request can target each account's own folder. Any id that is
     * not unified is returned unchanged.
     */
    private String convertFolderIdIfNeeded(String accountId, String folderId) {
        if (UnifiedAccountUtils.isUnifiedFolder(folderId)) {
            DBFolderProvider.FolderType type = UnifiedAccountUtils.getTypeForUnifiedFolderId(folderId);
            folderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, type);
        }
        return folderId;
    }

    /**
     * Set equality by mutual containment. For example, {inbox, archive} and {archive, inbox} are
     * equal, while {inbox} and {inbox, archive} are not because the first lacks archive.
     */
    private boolean areFolderSetsEqual(Set<String> first, Set<String> second) {
        return first.containsAll(second) && second.containsAll(first);
    }

    /**
     * Moves every message of each thread from srcFolderId to dstFolderId in a single transaction.
     * Both folder ids may be unified ids that are resolved separately for each thread's account. A
     * null srcFolderId means the message's folders are replaced by the destination instead of
     * edited. Messages whose folder set would not change are skipped without an undo row. Events
     * and pushes to the server happen only after the commit succeeds.
     */
    public void moveThreads(List<DBThread> threads, String srcFolderId, String dstFolderId, String undoUUID) {
        mLogger.logDebug("moveThreads - targetFolder: " + dstFolderId + " numThreads: " + threads.size());

        // Collects only the accounts that resolved, so that exactly those accounts are pushed
        // after the commit.
        Set<String> accountIdSet = new HashSet<String>();

        DBUndoProvider undoProvider = DBUndoProvider.Companion.writingProvider();

        EventPublisher eventPublisher = EventPublisher.getInstance();
        DatabaseTx tx = DatabaseTx.getInstance();
        try {
            for (DBThread thread:threads) {
                String accountId = thread.getAccountId();
                String threadId = thread.getThreadId();

                DBAccount account = PexAccountManager.getInstance().getAccount(accountId);
                // Threads whose account is unknown are skipped silently; their messages keep their
                // folders and their account is not pushed.
                if (account == null) {
                    continue;
                }
                boolean multifolder = account.getMultifolder();

                accountIdSet.add(accountId);

                // Resolved separately for each thread, because a unified id such as the one the
                // delete handler passes maps to a different folder in every account.
                String accountSrcFolderId = convertFolderIdIfNeeded(accountId, srcFolderId);
                String accountDstFolderId = convertFolderIdIfNeeded(accountId, dstFolderId);

                String archiveFolder = PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, DBFolderProvider.FolderType.ARCHIVE);
                String sentFolder = PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, DBFolderProvider.FolderType.SENT);
                String draftsFolder = PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, DBFolderProvider.FolderType.DRAFTS);

                // The type is looked up after resolution, so a unified destination is classified
                // by the account's actual folder.
                DBFolderProvider.FolderType dstFolderType = folderProvider.getFolderTypeByFolderId(accountId, accountDstFolderId);

                // True for any destination other than archive, junk or trash. In multifolder
                // accounts such a move keeps the message in the archive folder, while a move into
                // one of those three drops archive. For example, with {inbox, archive}, source
                // inbox and destination trash, archive and inbox are removed and trash is added,
                // giving {trash}.
                boolean archiving = dstFolderType != DBFolderProvider.FolderType.ARCHIVE && dstFolderType != DBFolderProvider.FolderType.JUNK && dstFolderType != DBFolderProvider.FolderType.TRASH;

                List<DBMessage> messages = messageProvider.getMessagesByThreadId(accountId, threadId);

                // The original folder string is kept in messageFolderIds so that the undo row can
                // restore it exactly.
                for (DBMessage message : messages) {
                    Set<String> newFolderIds = new HashSet<String>();
                    String messageFolderIds = message.getFolderIdSet();
                    Set<String> messageFolderIdSet = HuskyMailUtils.toSetFromString(messageFolderIds);

                    // single-folder accounts leave messages in the Sent or Drafts folder where they are
                    if (!multifolder) {
                        // In single-folder accounts, the message's whole folder set becomes just
                        // the destination, which keeps the set at one id as
                        // refolderMessageInternal requires.
                        if (messageFolderIdSet.contains(sentFolder) || messageFolderIdSet.contains(draftsFolder)) {
                            continue;
                        } else {
                            newFolderIds.add(accountDstFolderId);
                        }
                    } else {
                        // without a source folder the message ends up only in the destination folder
                        if (accountSrcFolderId != null) {
                            // Starts from the current folders. For example, with {inbox, archive,
                            // work}, source inbox and destination trash, the result is archive
                            // removed, inbox removed and trash added: {work, trash}.
                            newFolderIds.addAll(HuskyMailUtils.toSetFromString(message.getFolderIdSet()));
                            if (archiving) {
                                newFolderIds.add(archiveFolder);
                            } else {
                                newFolderIds.remove(archiveFolder);
                            }
                            newFolderIds.remove(accountSrcFolderId);
                        }
                        newFolderIds.add(accountDstFolderId);
                    }

                    // A move that changes nothing, such as moving to the folder the message is
                    // already in, creates no undo row and no refolder push task.
                    if (areFolderSetsEqual(newFolderIds, messageFolderIdSet)) {
                        continue;
                    }

                    // The undo row stores the message's previous folder string, so undoing the
                    // move can put the message back where it was.
                    if (undoUUID != null) {
                        undoProvider.createUndo(undoUUID, message.getMessageId(), message.getAccountId(), UndoType.MOVE, messageFolderIds);
                    }

                    // The undo UUID is passed on, so that the resulting refolder push task is tied
                    // to the same undoable action.
                    refolderMessageInternal(message, newFolderIds, eventPublisher, undoUUID);
                }
            }

            // Events are published and accounts pushed only when the commit succeeds; after a
            // failed commit the collected events are dropped along with the changes.
            if (tx.commitAndClose()) {
                eventPublisher.publish();
                for (String accountId : accountIdSet) {
                    PexServiceInteractor.getInstance().pushLocalChanges(accountId);
                }
            }
        } finally {
            tx.abortIfNeeded();
        }

    }

    /**
     * Hides threads instead of deleting them: each thread is flagged hidden and removed from the
     * UI through a deleteThread event. A HARD_DELETE undo row is recorded for each thread so that
     * the action can be reversed. No transaction is opened and nothing is pushed to the server
     * here.
     */
    private void hideThreads(List<DBThread> threads, String undoUUID) {
        mLogger.logDebug("hideThreads() - numThreads to hide: " + threads.size());

        EventPublisher eventPublisher = EventPublisher.getInstance();
        DBThreadProvider threadProvider = DBThreadProvider.writingProvider();
        DBUndoProvider undoProvider = DBUndoProvider.Companion.writingProvider();

        try {
            for (DBThread thread : threads) {
                String accountId = thread.getAccountId();
                String threadId = thread.getThreadId();

                // Writing the hidden flag on the passed-in thread object changes the caller's
                // instance as well as the database row.
                thread.setHidden(true);
                threadProvider.updateThread(thread);
                // The deleteThread event is given the thread's current folder set, so the thread
                // can be taken out of each of those folder lists.
                eventPublisher.deleteThread(accountId, threadId, HuskyMailUtils.toSetFromString(thread.getFolderIdSet()));

                // Unlike the other operations, this undo row is written whether or not undoUUID is
                // null, and it carries no extra data. The thread id is the only thing needed to
                // reverse the hide.
                undoProvider.createUndo(undoUUID, threadId, accountId, UndoType.HARD_DELETE, null);
            }
        } finally {
            // Publishing sits in finally, so the events queued for threads processed before an
            // exception are still delivered.
            eventPublisher.publish();
        }
    }

    /**
     * Hard-deletes every thread in the special folder of the given type, using hardDeleteThreads,
     * which records no undo. The type must allow clearing. The folderId parameter holds an account
     * id here: the ClearFolder handler passes the event's account id, and the value is used as the
     * account argument of getSpecialFolder and getThreadsForFolder.
     */
    private void clearFolder(DBFolderProvider.FolderType type, String folderId) {
        if (type == null || folderId == null) {
            mLogger.logError("Not enough data provided");
            return;
        }

        // Folder types without a clear button are refused, so the action only applies to the
        // folder types the UI offers it for.
        if (!type.hasClearButton()) {
            mLogger.logError("Attempting to clear a folder type " + type.toString() + " that doesn't support it");
            return;
        }

        DBThreadProvider threadProvider = DBThreadProvider.readingProvider();
        DBFolderProvider folderProvider = DBFolderProvider.readingProvider();

        List<DBThread> threads = new ArrayList<>();

        // For the unified account, threads are gathered from the matching special folder of every
        // unified account, and accounts lacking that folder type are skipped.
        if (UnifiedAccountUtils.isUnifiedAccount(folderId)) {
            PexAccountManager manager = PexAccountManager.getInstance();
            if (manager == null) {
                mLogger.logError("Account manager not ready for this action");
                return;
            }

            List<String> unifiedAccountIdList = manager.getUnifiedAccountIdList();
            for (String unifiedAccountId: unifiedAccountIdList) {
                DBFolder folder = folderProvider.getSpecialFolder(unifiedAccountId, type);
                if (folder == null) continue;

                List<DBThread> folderThreads = threadProvider.getThreadsForFolder(unifiedAccountId, folder.getFolderId());
                threads.addAll(folderThreads);
            }
        } else {
            DBFolder folder = folderProvider.getSpecialFolder(folderId, type);
            if (folder != null) {
                List<DBThread> folderThreads = threadProvider.getThreadsForFolder(folderId, folder.getFolderId());
                threads.addAll(folderThreads);
            }
        }

        // All gathered threads, from one account or many, are deleted in a single batch; an empty
        // list still reaches hardDeleteThreads, which then returns early.
        hardDeleteThreads(threads);
    }

    /**
     * The chat provider performs the deletion and queues its events on the publisher, and they are
     * published straight away; no transaction or push is started here.
     */
    private void deleteChatMessage(DBChatMessage chatMessage) {
        DBChatMessageProvider chatMessageProvider = DBChatMessageProvider.writingProvider();

        EventPublisher eventPublisher = EventPublisher.getInstance();

        chatMessageProvider.deleteChatMessage(chatMessage, eventPublisher);

        eventPublisher.publish();
    }

    /**
     * Permanently deletes the messages of each thread, one transaction per thread, so a failure in
     * one thread does not roll back the others. Per-message delete tasks are suppressed, and the
     * ids of the deleted messages are gathered by account into one batch delete push task. Each
     * affected account is then pushed.
     */
    private void hardDeleteThreads(List<DBThread> threads) {
        mLogger.logDebug("hardDeleteThreads() - numThreads to hard delete: " + threads.size());

        Map<String, List<String>> accountMessageListMap = new HashMap<>();

        EventPublisher eventPublisher = EventPublisher.getInstance();

        for (DBThread thread : threads) {
            List<String> messageIds = new ArrayList<>();
            // Each thread has its own transaction; deleteMessageCommon opens its own DatabaseTx
            // inside it for every message.
            DatabaseTx tx = DatabaseTx.getInstance();
            try {
                String accountId = thread.getAccountId();
                DBMessageProvider messageProvider = DBMessageProvider.readingProvider();
                List<DBMessage> messages = messageProvider.getMessagesByThreadId(accountId, thread.getThreadId());

                // Threads with no messages are skipped; the finally block still runs abortIfNeeded
                // for the transaction that was opened.
                if (messages.size() < 1) {
                    continue;
                }

                for (DBMessage message : messages) {
                    if (message == null)  continue;

                    // skipPush is true, so deleteMessageCommon neither queues a single delete task
                    // nor pushes. The message id is kept only if that inner delete reported a
                    // successful commit.
                    if (deleteMessageCommon(message, true, eventPublisher)) {
                        messageIds.add(message.getMessageId());
                    }
                }

                // A thread's ids join the map only if its own transaction committed. An account
                // entry may be added with an empty list when no message of the thread deleted
                // successfully.
                if (tx.commitAndClose()) {
                    List<String> accountMessageList = accountMessageListMap.get(accountId);
                    if (accountMessageList == null) {
                        accountMessageList = new ArrayList<>();
                        accountMessageListMap.put(accountId, accountMessageList);
                    }
                    accountMessageList.addAll(messageIds);
                }
            } finally {
                tx.abortIfNeeded();
            }
        }

        // When no thread committed, the method returns before publishing, so any events queued by
        // deleteMessageCommon are not delivered and no batch task is created.
        if (accountMessageListMap.size() < 1) {
            return;
        }

        eventPublisher.publish();

        // A single batch task covers all accounts, keyed by account id, instead of one delete task
        // per message.
        pushTaskProvider.tryCreateBatchDeleteMessagePushTask(accountMessageListMap);

        for (String accountId : accountMessageListMap.keySet()) {
            if (!TextUtils.isEmpty(accountId)) {
                PexServiceInteractor.getInstance().pushLocalChanges(accountId);
            }
        }
    }

    /**
     * Snoozes (shouldSnooze true) or unsnoozes each thread in one transaction. It updates the
     * snooze fields, moves the thread's messages between inbox and the snoozed folder, and queues
     * an update-snooze push task per thread. When undoUUID is set, it records undo rows for both
     * the thread state and every message's folders.
     */
    private void snoozeThreads(List<DBThread> threads, int snoozeEnd, boolean shouldSnooze, String undoUUID) {
        mLogger.logDebug("snoozeThreads() - numThreads to snooze: " + threads.size());

        Set<String> accountIdSet = new HashSet<String>();

        DBUndoProvider undoProvider = DBUndoProvider.Companion.writingProvider();


        EventPublisher eventPublisher = EventPublisher.getInstance();
        DatabaseTx tx = DatabaseTx.getInstance();
        try {
            for (DBThread thread:threads) {
                String accountId = thread.getAccountId();
                String threadId = thread.getThreadId();

                DBAccount account = PexAccountManager.getInstance().getAccount(accountId);
                if (account == null) {
                    continue;
                }

                boolean multifolder = account.getMultifolder();

                accountIdSet.add(accountId);

                String inboxFolderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, DBFolderProvider.FolderType.INBOX);
                String snoozeFolderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, DBFolderProvider.FolderType.SNOOZED);

                // Snoozing takes messages out of the inbox and into the snoozed folder, and
                // unsnoozing does the reverse.
                String removeFolderId = shouldSnooze ? inboxFolderId : snoozeFolderId;
                String addFolderId = shouldSnooze ? snoozeFolderId : inboxFolderId;

                // The undo information is captured before any snooze field changes, so it holds
                // the state from before this action.
                SnoozeUndoInformation undoInfo = new SnoozeUndoInformation(
                        thread.getSnoozeState(),
                        thread.getUnsnoozeCause(),
                        thread.getSnoozeStart(),
                        thread.getSnoozeEnd(),
                        thread.getSnoozeExpired(),
                        thread.getFolderIdSet()
                );

                // The snooze start is the current time in seconds (milliseconds divided by 1000),
                // the end comes from the caller, and state 0 with cause -1 and expired 0 is
                // written.
                if (shouldSnooze) {
                    thread.setSnoozeState(0);
                    thread.setUnsnoozeCause(-1);
                    thread.setSnoozeStart(System.currentTimeMillis() / 1000);
                    thread.setSnoozeEnd(snoozeEnd);
                    thread.setSnoozeExpired(0L);
                } else {
                    // When unsnoozing, a thread in state 1 or 2 moves to state 4 with cause -1;
                    // any other state becomes 3 with cause 2. The end and expired fields are
                    // cleared to 0 in both cases.
                    if (thread.getSnoozeState() == 1 || thread.getSnoozeState() == 2) {
                        thread.setSnoozeState(4);
                        thread.setUnsnoozeCause(-1);
                    } else {
                        thread.setSnoozeState(3);
                        thread.setUnsnoozeCause(2);
                    }
                    thread.setSnoozeEnd(0L);
                    thread.setSnoozeExpired(0L);
                }

                // The thread undo row stores the JSON of the old snooze fields plus the folder
                // set; message folders get separate REFOLDER_MESSAGE rows below.
                if (undoUUID != null) {
                    Gson gson = new Gson();
                    String undoInfoString = gson.toJson(undoInfo);

                    undoProvider.createUndo(undoUUID, threadId, accountId, UndoType.SNOOZE_THREAD, undoInfoString);
                }

                threadProvider.updateThread(thread);
                eventPublisher.updateThread(accountId, threadId);

                List<DBMessage> messages = messageProvider.getMessagesByThreadId(accountId, threadId);
                for (DBMessage message : messages) {

                    // stash away old folder ID set for undo
                    String oldFolderIdSet = message.getFolderIdSet();

                    // only do this stashing if this is a real undoable operation
                    if (undoUUID != null) {
                        undoProvider.createUndo(undoUUID, message.getMessageId(), accountId, UndoType.REFOLDER_MESSAGE, oldFolderIdSet);
                    }

                    // In multifolder accounts only the one folder is swapped: for example, {inbox,
                    // work} snoozed becomes {work, snoozed}. Single-folder accounts end up with
                    // just the added folder, for example {snoozed}.
                    Set<String> newFolderIds = new HashSet<String>();
                    if (multifolder) {
                        newFolderIds.addAll(HuskyMailUtils.toSetFromString(message.getFolderIdSet()));
                        newFolderIds.remove(removeFolderId);
                    }
                    newFolderIds.add(addFolderId);

                    // The undo row above is written even when the new folder set equals the old
                    // one, because this loop has no equality check like the one in moveThreads.
                    refolderMessageInternal(message, newFolderIds, eventPublisher, undoUUID);
                }

                // The thread-level push task is created for every thread that resolved, on top of
                // any refolder tasks that refolderMessageInternal queues for each message.
                pushTaskProvider.createPushTask(accountId, threadId, DBPushTaskProvider.TaskType.PUSH_TASK_UPDATE_SNOOZE_THREAD, undoUUID, null, null, null);
            }

            if (tx.commitAndClose()) {
                eventPublisher.publish();
                for (String accountId : accountIdSet) {
                    PexServiceInteractor.getInstance().pushLocalChanges(accountId);
                }
            }
        } finally {
            tx.abortIfNeeded();
        }

    }

    /**
     * Archives (shouldArchive true) or unarchives each thread's messages in one transaction. When
     * shouldUpdateMuteFlag is set, it also writes the thread's mute flag and queues a mute or
     * unmute push task. If the archive-as-read setting is on, archiving also marks each message
     * read. Verbose archive logging adds diagnostic reads without changing any data.
     */
    private void doArchivingOperationForThreads(List<DBThread> threads, boolean shouldArchive, boolean shouldUpdateMuteFlag, boolean shouldMute, String undoUUID) {
        if (AstroState.getInstance().getVerboseArchiveLogging()) {
            mLogger.logInfo("ArchiveDebug - doArchivingOperationForThreads - archive: " + shouldArchive + " shouldUpdateMuteFlag: " + shouldUpdateMuteFlag + " mute: " + shouldMute + " numThreads: " + threads.size());
        }

        // Read once for the whole call, so every thread in one action follows the same setting.
        boolean alsoMarkAsRead = SettingsManager.isArchiveAsReadEnabled(HuskyMailApplication.getAppContext());

        Set<String> accountIdSet = new HashSet<String>();

        DBUndoProvider undoProvider = DBUndoProvider.Companion.writingProvider();


        EventPublisher eventPublisher = EventPublisher.getInstance();
        DatabaseTx tx = DatabaseTx.getInstance();
        try {
            for (DBThread thread:threads) {
                String accountId = thread.getAccountId();
                String threadId = thread.getThreadId();

                DBAccount account = PexAccountManager.getInstance().getAccount(accountId);

                if (account == null) {
                    if (AstroState.getInstance().getVerboseArchiveLogging()) {
                        mLogger.logInfo("ArchiveDebug - doArchivingOperationForThreads - skipping a thread because account doesn't exist");
                    }
                    continue;
                }

                boolean multifolder = account.getMultifolder();

                accountIdSet.add(accountId);

                String inboxFolderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, DBFolderProvider.FolderType.INBOX);
                String archiveFolderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, DBFolderProvider.FolderType.ARCHIVE);

                // Used only by single-folder accounts; multifolder accounts edit the inbox id
                // within the existing set instead.
                String destFolderId = shouldArchive ? archiveFolderId : inboxFolderId;

                if (AstroState.getInstance().getVerboseArchiveLogging()) {
                    mLogger.logInfo("ArchiveDebug - doArchivingOperationForThreads - destFolderId: " + destFolderId + " inboxFolderId: " + inboxFolderId + " archiveFolderId: " + archiveFolderId);
                }

                // Muting is independent of the archive direction: the flag is written and pushed
                // with its own task before the messages are refoldered.
                if (shouldUpdateMuteFlag) {
                    if (AstroState.getInstance().getVerboseArchiveLogging()) {
                        mLogger.logInfo("ArchiveDebug - doArchivingOperationForThreads - updating mute flag: " + shouldMute);
                    }

                    thread.setMuted(shouldMute);

                    threadProvider.updateThread(thread);
                    eventPublisher.updateThread(accountId, threadId);

                    DBPushTaskProvider.TaskType pushTaskType = shouldMute ? DBPushTaskProvider.TaskType.PUSH_TASK_MUTE_THREAD : DBPushTaskProvider.TaskType.PUSH_TASK_UNMUTE_THREAD;

                    // only do this stashing if this is a real undoable operation
                    if (undoUUID != null) {
                        // The MUTE undo row stores the new mute value as text ("true" or "false").
                        undoProvider.createUndo(undoUUID, thread.getThreadId(), thread.getAccountId(), UndoType.MUTE, Boolean.toString(shouldMute));
                    }

                    pushTaskProvider.createPushTask(accountId, threadId, pushTaskType, undoUUID, null, null, null);
                }

                List<DBMessage> messages = messageProvider.getMessagesByThreadId(accountId, threadId);
                for (DBMessage message : messages) {
                    // stash away old state for undo
                    ArchiveUndoInformation undoInfo = new ArchiveUndoInformation(message.getFolderIdSet(), message.getUnread());

                    // The undo information was built just above, before this read change, so undo
                    // restores both the old folders and the old unread value.
                    if (alsoMarkAsRead && shouldArchive) {
                        if (AstroState.getInstance().getVerboseArchiveLogging()) {
                            mLogger.logInfo("ArchiveDebug - doArchivingOperationForThreads - marking read because of archive");
                        }

                        // The second argument is written directly into the unread field, so false
                        // marks the message read. The helper also clears the thread's unread flag
                        // and queues a flags push task.
                        setMessageReadStatusInternal(message, false, eventPublisher);
                    }

                    Set<String> newFolderIds = new HashSet<String>();
                    // In multifolder accounts, archiving only removes inbox and unarchiving only
                    // adds it; the archive folder itself is not added here. For example, {inbox,
                    // archive, work} archived becomes {archive, work}.
                    if (multifolder) {
                        newFolderIds.addAll(HuskyMailUtils.toSetFromString(message.getFolderIdSet()));
                        if (shouldArchive) {
                            newFolderIds.remove(inboxFolderId);
                        } else {
                            newFolderIds.add(inboxFolderId);
                        }

                        if (AstroState.getInstance().getVerboseArchiveLogging()) {
                            mLogger.logInfo("ArchiveDebug - doArchivingOperationForThreads - multifolder id set: " + HuskyMailUtils.toStringFromSet(newFolderIds));
                        }
                    } else {
                        if (AstroState.getInstance().getVerboseArchiveLogging()) {
                            mLogger.logInfo("ArchiveDebug - doArchivingOperationForThreads - new folder id: " + destFolderId);
                        }

                        // In single-folder accounts, the set becomes exactly the destination: the
                        // archive folder when archiving, otherwise the inbox.
                        newFolderIds.add(destFolderId);
                    }

                    // only do this stashing if this is a real undoable operation
                    if (undoUUID != null) {
                        Gson gson = new Gson();
                        String undoInfoJson = gson.toJson(undoInfo);

                        undoProvider.createUndo(undoUUID, message.getMessageId(), message.getAccountId(), UndoType.ARCHIVE, undoInfoJson);
                    }

                    refolderMessageInternal(message, newFolderIds, eventPublisher, undoUUID);

                    // This diagnostic block only reads thread and mapping state back for logging
                    // and has no effect on the result.
                    if (AstroState.getInstance().getVerboseArchiveLogging()) {
                        DBThreadProvider threadProvider = DBThreadProvider.readingProvider();
                        DBThread doubleCheckThread = threadProvider.getThread(accountId, message.getThreadId());

                        if (doubleCheckThread != null) {
                            mLogger.logInfo("ArchiveDebug - doArchivingOperationForThreads - after refoldering message, message id set: " + message.getFolderIdSet() + " thread id set: " + doubleCheckThread.getFolderIdSet());

                            DBThreadFolderMappingProvider threadFolderMappingProvider = DBThreadFolderMappingProvider.readingProvider();
                            Set<String> mappedFolderIdSet = threadFolderMappingProvider.getFolderIdsForThread(accountId, message.getThreadId());

                            mLogger.logInfo("ArchiveDebug - doArchivingOperationForThreads - after refoldering folder mapping set for thread is: " + HuskyMailUtils.toStringFromSet(mappedFolderIdSet));
                        }
                    }
                }
            }

            // Nothing is published or pushed unless the whole batch commits.
            if (tx.commitAndClose()) {
                eventPublisher.publish();
                for (String accountId : accountIdSet) {
                    PexServiceInteractor.getInstance().pushLocalChanges(accountId);
                }
            }
        } finally {
            tx.abortIfNeeded();
        }

    }

    /**
     * Persists the message, which already holds the new RSVP value, and queues a calendar-reply
     * push task. The task's argument is the name of the matching CalendarReply. RSVP values other
     * than accepted, tentative or declined leave calendarReply null, so the task is created with a
     * null reply.
     */
    private void updateRsvpForMessage(DBMessage message) {
        String accountId = message.getAccountId();
        CalendarReply calendarReply = null;
        RSVP rsvp = RSVP.forNumber(message.getRsvp());

        switch (rsvp) {
            case RSVP_ACCEPTED:
            calendarReply = CalendarReply.CALENDAR_REPLY_ACCEPTED;
            break;
            case RSVP_TENTATIVE:
                calendarReply = CalendarReply.CALENDAR_REPLY_TENTATIVE;
                break;
            case RSVP_DECLINED:
                calendarReply = CalendarReply.CALENDAR_REPLY_DECLINED;
                break;
            default:
                break;
        }

        DatabaseTx tx = DatabaseTx.getInstance();
        try {
            messageProvider.updateMessage(message);

            // The task is keyed by the message id and carries the reply name as its extra string
            // argument.
            pushTaskProvider.createPushTask(message.getAccountId(), message.getMessageId(), DBPushTaskProvider.TaskType.PUSH_TASK_REPLY_CALENDAR, null, calendarReply != null ? calendarReply.name() : null, null, null);

            // No EventPublisher is used here, so a successful commit only triggers the push to the
            // server.
            if (tx.commitAndClose()) {
                PexServiceInteractor.getInstance().pushLocalChanges(accountId);
            }
        } finally {
            tx.abortIfNeeded();
        }

    }


    /**
     * Asks the service to unsubscribe right away, outside any transaction. Only a false return
     * posts an UnsubscribeComplete(false) event from here.
     */
    private void unsubscribeFromListWithMessage(String messageId, String accountId) {
        if (!PexServiceInteractor.getInstance().unsubscribe(accountId, messageId)) {
            EventBus.getDefault().post(new MessageEvent.UnsubscribeComplete(false));
        }
    }

    /**
     * Applies a thread-level unread flag (isMarkRead true) or star flag to each thread. Each
     * thread has its own transaction, so one failing thread does not undo the others. The ids of
     * the messages that changed are gathered by account into one batch flags task, and then each
     * account is pushed.
     */
    private void batchSetThreadFlags(List<DBThread> threads, boolean isMarkRead, boolean newValue) {
        Map<String, List<String>> accountMessageListMap = new HashMap<>();

        EventPublisher eventPublisher = EventPublisher.getInstance();

        for (DBThread thread : threads) {
            // Null entries in the list are skipped instead of failing the whole batch.
            if (thread == null)  continue;

            if (isMarkRead) {
                setUnreadFlagThread(thread, newValue, eventPublisher, accountMessageListMap);
            } else {
                setStarFlagThread(thread, newValue, eventPublisher, accountMessageListMap);
            }
        }

        // Publishing and the batch task run even when no thread committed; an empty map then
        // yields no accounts to push.
        eventPublisher.publish();

        pushTaskProvider.tryCreateBatchMessageFlagsPushTask(accountMessageListMap, isMarkRead, newValue, null);
        for (String accountId : accountMessageListMap.keySet()) {
            if (!TextUtils.isEmpty(accountId)) {
                PexServiceInteractor.getInstance().pushLocalChanges(accountId);
            }
        }
    }

    /**
     * Sets the thread's star and adjusts its messages. Starring flags only the last message in the
     * returned list, and only if it is not flagged already. Unstarring clears every flagged
     * message. For example, unstarring a thread whose second and third messages are flagged clears
     * both, and both ids go into the batch. Ids are added to the shared map only after this
     * thread's transaction commits.
     */
    private void setStarFlagThread(DBThread thread, boolean newValue, EventPublisher eventPublisher, Map<String, List<String>> accountMessageListMap) {
        String accountId = thread.getAccountId();
        Set<String> messageIds = new HashSet<>();
        // Messages are read before the transaction opens; the thread row itself is rewritten even
        // when its star value is unchanged.
        List<DBMessage> messages = DBMessageProvider.readingProvider().getMessagesByThreadId(accountId, thread.getThreadId());

        DatabaseTx tx = DatabaseTx.getInstance();
        try {
            thread.setFlagged(newValue);
            threadProvider.updateThread(thread);
            eventPublisher.updateThread(thread.getAccountId(), thread.getThreadId());

            // Starring a thread with no messages, or whose last message is already flagged,
            // changes only the thread row, and no message ids are recorded.
            if (newValue) {
                DBMessage foundMessage = messages.isEmpty() ? null : messages.get(messages.size() - 1);
                if (foundMessage != null && !foundMessage.getFlagged()) {
                    foundMessage.setFlagged(true);
                    messageProvider.updateMessage(foundMessage);

                    messageIds.add(foundMessage.getMessageId());

                    eventPublisher.updateMessage(foundMessage.getAccountId(), foundMessage.getThreadId(), foundMessage.getMessageId(), false, null, null);
                }
            } else {
                DBMessage foundMessage = null;

                // Every flagged message is cleared, not just one, so the thread ends with no
                // flagged messages.
                for (DBMessage message : messages) {
                    if (message.getFlagged()) {
                        foundMessage = message;
                        foundMessage.setFlagged(false);
                        messageProvider.updateMessage(foundMessage);

                        messageIds.add(foundMessage.getMessageId());

                        eventPublisher.updateMessage(foundMessage.getAccountId(), foundMessage.getThreadId(), foundMessage.getMessageId(), false, null, null);
                    }
                }
            }

            if (tx.commitAndClose()) {
                List<String> accountMessageList = accountMessageListMap.get(accountId);
                if (accountMessageList == null) {
                    accountMessageList = new ArrayList<>();
                    accountMessageListMap.put(accountId, accountMessageList);
                }
                accountMessageList.addAll(messageIds);
            }
        } finally {
            tx.abortIfNeeded();
        }
    }

    /**
     * Same shape as setStarFlagThread, but for the unread flag. newValue true marks only the last
     * message in the list unread, while false marks every unread message read. For example, a
     * thread with two unread messages marked read records both message ids. Ids of changed
     * messages go into the shared map only after this thread's transaction commits.
     */
    private void setUnreadFlagThread(DBThread thread, boolean newValue, EventPublisher eventPublisher, Map<String, List<String>> accountMessageListMap) {
        String accountId = thread.getAccountId();
        Set<String> messageIds = new HashSet<>();
        List<DBMessage> messages = DBMessageProvider.readingProvider().getMessagesByThreadId(accountId, thread.getThreadId());

        DatabaseTx tx = DatabaseTx.getInstance();
        try {
            thread.setUnread(newValue);
            threadProvider.updateThread(thread);
            eventPublisher.updateThread(thread.getAccountId(), thread.getThreadId());

            if (newValue) {
                DBMessage foundMessage = messages.isEmpty() ? null : messages.get(messages.size() - 1);
                if (foundMessage != null && !foundMessage.getUnread()) {
                    foundMessage.setUnread(true);
                    messageProvider.updateMessage(foundMessage);

                    messageIds.add(foundMessage.getMessageId());

                    eventPublisher.updateMessage(foundMessage.getAccountId(), foundMessage.getThreadId(), foundMessage.getMessageId(), false, null, null);
                }
            } else {
                DBMessage foundMessage = null;

                for (DBMessage message : messages) {
                    if (message.getUnread()) {
                        foundMessage = message;
                        foundMessage.setUnread(false);
                        messageProvider.updateMessage(foundMessage);

                        messageIds.add(foundMessage.getMessageId());

                        eventPublisher.updateMessage(foundMessage.getAccountId(), foundMessage.getThreadId(), foundMessage.getMessageId(), false, null, null);
                    }
                }
            }

            if (tx.commitAndClose()) {
                List<String> accountMessageList = accountMessageListMap.get(accountId);
                if (accountMessageList == null) {
                    accountMessageList = new ArrayList<>();
                    accountMessageListMap.put(accountId, accountMessageList);
                }
                accountMessageList.addAll(messageIds);
            }

        } finally {
            tx.abortIfNeeded();
        }
    }

    /**
     * Writes the message's star value, keeps the thread's star value equal to it, and queues a
     * flags push task for the message, all in one transaction. The handler passes the message's
     * own getFlagged value, so the event's message already holds the desired state.
     */
    private void markMessageStarredOrUnstarred(DBMessage message, boolean newValue) {
        String accountId = message.getAccountId();

        EventPublisher eventPublisher = EventPublisher.getInstance();
        DatabaseTx tx = DatabaseTx.getInstance();
        try {
            // Update value in the thread object also
            DBThread thread = threadProvider.getThread(message.getAccountId(),message.getThreadId());
            if (thread != null) {
                // The thread row is rewritten and announced only when its value actually differs,
                // which avoids a redundant UI update.
                if (thread.getFlagged() != newValue) {
                    thread.setFlagged(newValue);
                    threadProvider.updateThread(thread);

                    eventPublisher.updateThread(thread.getAccountId(), thread.getThreadId());
                }
            }

            message.setFlagged(newValue);
            messageProvider.updateMessage(message);

            eventPublisher.updateMessage(message.getAccountId(), message.getThreadId(), message.getMessageId(), false, null, null);

            // The three-argument createPushTask form is used; it carries no undo UUID or extra
            // data.
            pushTaskProvider.createPushTask(message.getAccountId(), message.getMessageId(), DBPushTaskProvider.TaskType.PUSH_TASK_UPDATE_FLAGS_MESSAGE);

            if (tx.commitAndClose()) {
                eventPublisher.publish();
                PexServiceInteractor.getInstance().pushLocalChanges(accountId);
            }
        } finally {
            tx.abortIfNeeded();
        }

    }

    /**
     * Wraps setMessageReadStatusInternal in its own transaction, then publishes and pushes after
     * the commit. Its handler passes message.getUnread() as isRead, so the value is the desired
     * unread flag.
     */
    private void setMessageReadStatus(DBMessage message, boolean isRead) {
        String accountId = message.getAccountId();

        EventPublisher eventPublisher = EventPublisher.getInstance();
        DatabaseTx tx = DatabaseTx.getInstance();
        try {
            setMessageReadStatusInternal(message, isRead, eventPublisher);
            if (tx.commitAndClose()) {
                eventPublisher.publish();
                PexServiceInteractor.getInstance().pushLocalChanges(accountId);
            }
        } finally {
            tx.abortIfNeeded();
        }
    }

    /**
     * Writes isRead directly into both the message's and the thread's unread field, so passing
     * false marks them read. The thread row is touched only when its value differs. A flags push
     * task is queued every time; callers supply the transaction and the publishing.
     */
    private void setMessageReadStatusInternal(DBMessage message, boolean isRead, EventPublisher eventPublisher) {
        DBThread thread = threadProvider.getThread(message.getAccountId(), message.getThreadId());
        if (thread != null) {
            if (thread.getUnread() != isRead) {
                thread.setUnread(isRead);
                threadProvider.updateThread(thread);
                eventPublisher.updateThread(thread.getAccountId(), thread.getThreadId());
            }
        }

        message.setUnread(isRead);
        messageProvider.updateMessage(message);
        eventPublisher.updateMessage(message.getAccountId(), message.getThreadId(), message.getMessageId(), false, null, null);
        pushTaskProvider.createPushTask(message.getAccountId(), message.getMessageId(), DBPushTaskProvider.TaskType.PUSH_TASK_UPDATE_FLAGS_MESSAGE);
    }

    /**
     * Moves a single message to an exact new folder set in its own transaction, with no undo UUID;
     * events and the push follow only after the commit.
     */
    private void refolderMessage(DBMessage message, Set<String> newFolderIdSet) {
        EventPublisher eventPublisher = EventPublisher.getInstance();
        DatabaseTx tx = DatabaseTx.getInstance();
        try {
            refolderMessageInternal(message, newFolderIdSet, eventPublisher, null);
            if (tx.commitAndClose()) {
                eventPublisher.publish();
                PexServiceInteractor.getInstance().pushLocalChanges(message.getAccountId());
            }
        } finally {
            tx.abortIfNeeded();
        }
    }

    /**
     * Shared core of every folder change. It writes the new folder set and then keeps the thread
     * consistent with it. A move into or out of trash gives the message a derived thread id
     * through rethreadMessage; any other move recomputes the thread's folder set. It queues a
     * refolder push task unless the message was created locally. Callers own the transaction;
     * every early return leaves whatever was already written to that transaction.
     */
    private void refolderMessageInternal(DBMessage message, Set<String> newFolderIdSet, EventPublisher eventPublisher, String undoUUID) {

        String accountId = message.getAccountId();

        DBAccount account = PexAccountManager.getInstance().getAccount(accountId);
        // Messages of unknown accounts are skipped without writing anything or queuing a task.
        if (account == null) {
            if (AstroState.getInstance().getVerboseArchiveLogging()) {
                mLogger.logInfo("ArchiveDebug - refolderMessageInternal - skipping message because account is not valie");
            }

            return;
        }

        // Single-folder accounts accept at most one folder id. A larger set is reported to the
        // tracker and the message is left unchanged, so callers must build a set of one id for
        // those accounts.
        if (!account.getMultifolder() && newFolderIdSet.size() > 1) {
            mLogger.logError("refolderMessageInternal() - trying to add too many folder Ids");
            HuskyMailTracker.getInstance().sendException(new IllegalArgumentException("refolderMessageInternal() - too many folderIds"));
            return;
        }


        String trashFolderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, DBFolderProvider.FolderType.TRASH);

        // The old set is captured before updateFolderIdSet runs, so the trash-transition checks
        // below compare the message's before and after folders.
        Set<String> oldFolderIdSet = HuskyMailUtils.toSetFromString(message.getFolderIdSet());

        // When the folder update fails, the method returns before rethreading or queuing a push
        // task.
        boolean didUpdate = messageProvider.updateFolderIdSet(message, newFolderIdSet);
        if (!didUpdate) {
            mLogger.logError("refolderMessageInternal - updateFolderIdSet failed");
            return;
        }

        String outboxFolderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, DBFolderProvider.FolderType.OUTBOX);

        // moving into or out of the trash rethreads the message; other moves only recompute the thread's folders
        if (oldFolderIdSet.contains(trashFolderId) && !newFolderIdSet.contains(trashFolderId)) {

            if (AstroState.getInstance().getVerboseArchiveLogging()) {
                mLogger.logInfo("ArchiveDebug - refolderMessageInternal - moving thread from trash");
            }


            // Leaving trash maps the trash-side thread id back to a regular thread id and moves
            // the message there; for example, restoring from trash to inbox reattaches the message
            // to its derived regular thread.
            String newThreadId = PexSyncUtils.getThreadIdFromTrashThreadId(message.getThreadId());
            if (!PexSyncUtils.rethreadMessage(accountId, message.getMessageId(), newThreadId, outboxFolderId, true, eventPublisher, mLogger)) {
                mLogger.logError("refolderMessageInternal - could not rethread message");
                return;
            }
        } else if (!oldFolderIdSet.contains(trashFolderId) && newFolderIdSet.contains(trashFolderId)) {

            if (AstroState.getInstance().getVerboseArchiveLogging()) {
                mLogger.logInfo("ArchiveDebug - refolderMessageInternal - moving thread into trash");
            }

            // Entering trash moves the message to a thread id derived for trash, so trashed
            // messages of a thread are grouped apart from the ones still outside trash.
            String newThreadId = PexSyncUtils.getTrashThreadIdFromThreadId(message.getThreadId());
            if (!PexSyncUtils.rethreadMessage(accountId, message.getMessageId(), newThreadId, outboxFolderId, true, eventPublisher, mLogger)) {
                mLogger.logError("refolderMessageInternal - could not rethread message");
                return;
            }
        } else {
            if (AstroState.getInstance().getVerboseArchiveLogging()) {
                mLogger.logInfo("ArchiveDebug - refolderMessageInternal - no trash folder involved in move");
            }

            // Moves that don't cross the trash boundary keep the thread id and only recompute
            // which folders the thread appears in.
            if (!threadProvider.recomputeThreadFolderIdSet(accountId, message.getThreadId(), true, eventPublisher)) {
                mLogger.logError("refolderMessageInternal - could not recompute folder set");
                return;
            }
        }

        // Locally created messages are not sent a refolder task, presumably because the server
        // copy is produced by their own draft push tasks.
        if (!messageProvider.isLocallyCreated(message)) {
            pushTaskProvider.createPushTask(accountId, message.getMessageId(), DBPushTaskProvider.TaskType.PUSH_TASK_REFOLDER_MESSAGE, undoUUID, null, null, null);
        }
    }

    /**
     * Saves the draft without sending it; see saveDraft.
     */
    private void updateDraft(DraftMessage draft) {
        saveDraft(draft, false);
    }

    /**
     * Saves and queues the draft for sending. If the draft requests archiving, it then archives
     * the thread being replied to, in a separate transaction and without undo. This archive step
     * runs even when saveDraft failed, because saveDraft reports no result.
     */
    private void sendDraft(DraftMessage draft) {
        saveDraft(draft, true);

        if (draft.archive) {
            DBThread replyToThread = getReplyToThreadFromDraftMessage(draft);
            if (replyToThread != null) {
                List<DBThread> threads = HuskyMailUtils.threadIntoThreads(replyToThread);
                doArchivingOperationForThreads(threads, true, false, false, null);
            }
        }
    }

    /**
     * Finds the thread of the message being replied to; it returns null if the draft has no
     * reply-to id, the message is not found, or the message has no thread id.
     */
    private DBThread getReplyToThreadFromDraftMessage(DraftMessage draftMessage) {
        DBThread replyToThread = null;

        if (draftMessage.replyToMessageId != null) {
            DBMessage replyToMessage = messageProvider.getMessage(draftMessage.accountId, draftMessage.replyToMessageId, draftMessage.draftCreationId);
            if (replyToMessage != null) {
                if (replyToMessage.getThreadId() != null) {
                    replyToThread = threadProvider.getThread(replyToMessage.getAccountId(), replyToMessage.getThreadId());
                }
            }
        }

        return replyToThread;
    }

    /**
     * Creates or updates a draft message with its text, HTML and attachment parts in one
     * transaction. It then queues an update (or update-and-send) push task that depends on one
     * upload task per file attachment. Each failure path notifies the user exactly once: an early
     * return notifies in finally, and a commit failure notifies after the try block.
     */
    private void saveDraft(DraftMessage draftMessage, boolean alsoSend) {
        mLogger.logDebug("saveDraft - revisionId: " + draftMessage.revisionId);

        String accountId = draftMessage.accountId;
        String messageId = draftMessage.draftMessageId;
        String creationId = draftMessage.draftCreationId;

        DBMessage message = null;

        // At least one id is needed, so that getMessage can tell a new draft from an existing one.
        if (messageId == null && creationId == null) {
            HuskyMailTracker.getInstance().sendException(new IllegalArgumentException("saveDraft - no messageId or creationId"));
            mLogger.logError("saveDraft - no creation ID on new draft!");
            return;
        }

        DBAccount account = PexAccountManager.getInstance().getAccount(accountId);

        // An unknown account returns without any failure notification.
        if (account == null) return;

        EventPublisher eventPublisher = EventPublisher.getInstance();

        DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();

        message = messageProvider.getMessage(accountId, messageId, creationId);

        String outboxFolderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, DBFolderProvider.FolderType.OUTBOX);
        String draftsFolderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, DBFolderProvider.FolderType.DRAFTS);
        String archiveFolderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, DBFolderProvider.FolderType.ARCHIVE);

        // Multifolder accounts also put the draft in archive. For example, sending from a
        // multifolder account gives {archive, outbox}, while saving from a single-folder account
        // gives {drafts}.
        Set<String> newFolderIds = new HashSet<>();

        if (account.getMultifolder()) {
            newFolderIds.add(archiveFolderId);
        }

        if (alsoSend) {
            newFolderIds.add(outboxFolderId);
        } else {
            newFolderIds.add(draftsFolderId);
        }

        List<DBPart> oldParts = new ArrayList<>();

        DatabaseTx tx = DatabaseTx.getInstance();
        // aborted marks deliberate early returns so that finally can notify. transactionDidCommit
        // separates success from a failed commit for the check after the try block.
        boolean aborted = false;
        boolean transactionDidCommit = false;
        try {
            // A new draft needs a thread: replies use the reply-to thread and abort if it is
            // missing, and fresh messages get a new draft thread with a random UUID.
            if (message == null) {
                DBThread replyToThread = null;
                if (draftMessage.replyType != null) {
                    replyToThread = getReplyToThreadFromDraftMessage(draftMessage);
                    if (replyToThread == null) {
                        mLogger.logError("saveDraft - missing replyTo thread, aborting");
                        aborted = true;
                        return;
                    }
                } else {
                    String threadId = UUID.randomUUID().toString();
                    boolean hasAttachments = draftMessage.attachments.size() > 0;
                    replyToThread = threadProvider.createDraftThread(accountId, threadId, draftMessage.subject, hasAttachments, draftMessage.participantList(), draftMessage.trackingEnabled);
                    if (replyToThread == null) {
                        mLogger.logError("saveDraft - could not create thread, aborting");
                        aborted = true;
                        return;
                    }
                    eventPublisher.newThread(accountId, threadId);
                }

                // For a new message, the folders, thread message count and thread recomputation
                // are written after creation, so the thread reflects the new draft.
                message = messageProvider.createMessageWithDraftMessage(draftMessage, replyToThread.getThreadId());
                eventPublisher.newMessage(message.getAccountId(), message.getThreadId(), message.getMessageId());

                messageProvider.updateFolderIdSet(message, newFolderIds);
                threadProvider.incrementMessageCount(accountId, replyToThread.getThreadId());
                threadProvider.recomputeThread(accountId, replyToThread.getThreadId(), outboxFolderId, true, eventPublisher);
            } else {
                // Only messages still marked as drafts can be overwritten; a message that was
                // already sent stops the save.
                if (!message.getDraft()) {
                    mLogger.logError("saveDraft - can't update message that's not draft");
                    aborted = true;
                    return;
                }

                // The id is read before updateWithDraftMessage runs, so the old parts are looked
                // up under the id the message had before this update.
                String oldMessageId = message.getMessageId();

                // Sending clears the draft flag here, before the update is written, so the stored
                // message no longer counts as a draft.
                if (alsoSend) {
                    message.setDraft(false);
                } else {
                    message.setDraft(true);
                }
                messageProvider.updateWithDraftMessage(message, draftMessage);
                eventPublisher.updateMessage(message.getAccountId(), message.getThreadId(), message.getMessageId(), false, null, null);
                messageProvider.updateFolderIdSet(message, newFolderIds);
                threadProvider.recomputeThread(accountId, message.getThreadId(), outboxFolderId, true, eventPublisher);

                // Old parts are only collected here; they are deleted after the new parts exist,
                // all in the same transaction.
                oldParts = partProvider.getPartsOfMessage(accountId, oldMessageId);
            }


            // Part indexes are fixed: the plain-text body is 0, the HTML body is 1, and
            // attachments follow from 2 in order.
            DBPart part = createTextPart(draftMessage.textBody, "text/plain", draftMessage.accountId, message.getMessageId(), 0);
            if (part == null) {
                mLogger.logError("saveDraft - could not create text part for draft");
                aborted = true;
                return;
            }
            part = createTextPart(draftMessage.htmlBody, "text/html", draftMessage.accountId, message.getMessageId(), 1);
            if (part == null) {
                mLogger.logError("saveDraft - could not create html part for draft");
                aborted = true;
                return;
            }

            int index = 2;

            List<String> fileUploadPartGuids = new ArrayList<>();

            for (DraftMessageAttachment attachment : draftMessage.attachments) {
                String partGuid = UUID.randomUUID().toString();

                boolean isFileAttachment = false;
                String attachmentFilename = null;

                // File attachments are copied to a per-account download path named after the new
                // part's GUID, and that part is later queued for upload.
                if (attachment.source.type == DraftMessageAttachment.SourceType.File) {
                    DraftMessageAttachment.File attachmentFile = (DraftMessageAttachment.File)attachment.source;
                    isFileAttachment = true;

                    attachmentFilename = HuskyMailApplication.getDownloadFilePath(accountId, partGuid);

                    if (!attachmentFile.copyToTarget(attachmentFilename)) {
                        mLogger.logError("saveDraft - can't move or copy file. from: " + attachmentFile.url + ", to: " + attachmentFilename);
                        // A failed copy skips only that attachment. The index is not consumed
                        // because index++ happens in createPart, so with attachments A, B and C
                        // where B fails, A gets 2 and C gets 3.
                        continue;
                    }
                }

                String referencedMessageId = null;
                // Message-reference attachments record the referenced message id; part references
                // record both the source message id and the part id, as for a forwarded part.
                if (attachment.source.type == DraftMessageAttachment.SourceType.MessageRef) {
                    referencedMessageId = ((DraftMessageAttachment.MessageRef)attachment.source).messageId;
                }

                String forwardedMessageId = null;
                String forwardedPartId = null;
                if (attachment.source.type == DraftMessageAttachment.SourceType.MessagePartRef) {
                    forwardedMessageId = ((DraftMessageAttachment.PartRef)attachment.source).messageId;
                    forwardedPartId = ((DraftMessageAttachment.PartRef)attachment.source).partId;
                }

                DBPart               attachmentPart = partProvider.createPart(
                        partGuid,
                        accountId,
                        message.getMessageId(),
                        attachment.attachmentId,
                        index++,
                        attachment.contentId,
                        referencedMessageId,
                        null,
                        attachment.contentType,
                        attachment.filename,
                        attachment.size,
                        attachment.inline,
                        attachmentFilename, null,
                        forwardedMessageId,
                        forwardedPartId,
                        null,
                        attachment.url
                        );

                if (isFileAttachment) {
                    fileUploadPartGuids.add(attachmentPart.getGuid());
                }
            }

            // Removing the previous parts after creating the new ones means a failure earlier in
            // this transaction aborts with the old parts still present.
            for (DBPart oldPart: oldParts) {
                partProvider.deletePart(oldPart);
            }

            List<String> dependencies = new ArrayList<>();

            // The draft's main task is created first, so that its GUID can be given to each upload
            // task.
            DBPushTask task = pushTaskProvider.createPushTask(accountId, message.getMessageId(), alsoSend ? DBPushTaskProvider.TaskType.PUSH_TASK_UPDATE_AND_SEND_DRAFT : DBPushTaskProvider.TaskType.PUSH_TASK_UPDATE_DRAFT, null, null, null, null);
            if (task == null) {
                mLogger.logError("saveDraft - could not create push task");
                aborted = true;
                return;
            }

            // Each upload task receives the main task's GUID, and its own GUID is collected into
            // the main task's dependency list.
            for (String partGuid : fileUploadPartGuids) {
                DBPushTask dependency = pushTaskProvider.createPushTask(accountId, partGuid, DBPushTaskProvider.TaskType.PUSH_TASK_UPLOAD_ATTACHMENT, null, null, null, task.getGuid());
                dependencies.add(dependency.getGuid());
            }

            // The dependency list is stored as JSON, or as null when there were no file
            // attachments, and the main task is then rewritten with it.
            if (dependencies == null || dependencies.size() == 0) {
                task.setDependencies(null);
            } else {
                task.setDependencies(new Gson().toJson(dependencies));
            }

            pushTaskProvider.updatePushTask(task);

            if (tx.commitAndClose()) {
                eventPublisher.publish();
                PexServiceInteractor.getInstance().pushLocalChanges(accountId);
                transactionDidCommit = true;
            } else {
                mLogger.logError("saveDraft - db transaction failed to commit");
            }
        } finally {
            tx.abortIfNeeded();
            // Early returns inside the try run this finally block and then leave the method, so
            // the check after the try block is reached only on a commit failure or success. The
            // message passed may still be null if the failure happened before it was created.
            if (aborted) {
                if (alsoSend) {
                    PexNotificationManager.getInstance().tryNotifyFailedSendDraft(message, null);
                } else {
                    PexNotificationManager.getInstance().tryNotifyFailedSaveDraft(message, null);
                }
            }
        }

        // Reached without an early return: a commit that returned false notifies here, while a
        // successful commit set the flag and skips notifying.
        if (!transactionDidCommit) {
            if (alsoSend) {
                PexNotificationManager.getInstance().tryNotifyFailedSendDraft(message, null);
            } else {
                PexNotificationManager.getInstance().tryNotifyFailedSaveDraft(message, null);
            }
        }
    }

    /**
     * Creates one body part and reports a null result to the tracker; saveDraft treats null as a
     * reason to abort the draft save.
     */
    private DBPart  createTextPart(String text, String mimeType, String accountId, String messageId, int index) {
        DBPart part = null;

        part = partProvider.createWithText(text, mimeType, accountId, messageId, index);
        if (part == null) {
            mLogger.logError("createTextPart - unable to create text part: " + messageId);
            HuskyMailTracker.getInstance().sendException(new IllegalStateException("createTextPart - unable to create text part.  accountId: " + accountId + " messageId: " + messageId));
        }

        return part;
    }

    /**
     * Sets the priority flag on each thread and on all its messages in one transaction, and queues
     * one priority or unpriority push task for each message, not for each thread.
     */
    private void priorityThreads(List<DBThread> threads, boolean priority) {
        Set<String> accountIdSet = new HashSet<String>();

        EventPublisher eventPublisher = EventPublisher.getInstance();
        DatabaseTx tx = DatabaseTx.getInstance();
        try {
            for (DBThread thread:threads) {
                String accountId = thread.getAccountId();
                String threadId = thread.getThreadId();

                accountIdSet.add(accountId);

                thread.setPriority(priority);
                threadProvider.updateThread(thread);
                eventPublisher.updateThread(accountId, threadId);

                List<DBMessage> messages = messageProvider.getMessagesByThreadId(accountId, threadId);
                for (DBMessage message : messages) {
                    message.setPriority(priority);
                    messageProvider.updateMessage(message);
                    eventPublisher.updateMessage(accountId, threadId, message.getMessageId(), false, null, null);
                    DBPushTaskProvider.TaskType type = priority ?
                            DBPushTaskProvider.TaskType.PUSH_TASK_PRIORITY_MESSAGE :
                            DBPushTaskProvider.TaskType.PUSH_TASK_UNPRIORITY_MESSAGE;
                    pushTaskProvider.createPushTask(accountId, message.getMessageId(), type);
                }
            }

            if (tx.commitAndClose()) {
                eventPublisher.publish();
                for (String accountId : accountIdSet) {
                    PexServiceInteractor.getInstance().pushLocalChanges(accountId);
                }
            }
        } finally {
            tx.abortIfNeeded();
        }
    }

    /**
     * Deletes a draft found by message id or creation id; deleteMessageCommon runs its own
     * transaction and pushes, and a draft that isn't found is ignored.
     */
    private void deleteDraft(DraftMessageParams params) {
        String accountId = params.accountId;
        String creationId = params.creationId;
        String messageId = params.messageId;

        mLogger.logDebug("deleteMessage - accountId: " + accountId + " creationId: " + creationId + " messageId: " + messageId);

        DBMessage message = messageProvider.getMessage(accountId, messageId, creationId);

        if (message != null) {
            EventPublisher eventPublisher = EventPublisher.getInstance();
            deleteMessageCommon(message, false, eventPublisher);
            eventPublisher.publish();
        }
    }

    /**
     * Deletes one message in its own transaction and returns whether the commit succeeded. The
     * folder set is cleared first, then the message and its parts are removed, and the thread's
     * message count and state are recomputed. With skipPush false it queues a delete task for a
     * message that is not locally created and pushes after the commit. hardDeleteThreads passes
     * true so that it can batch the deletes.
     */
    private boolean deleteMessageCommon(DBMessage message, boolean skipPush, EventPublisher eventPublisher) {
        String accountId = message.getAccountId();
        String messageId = message.getMessageId();

        DatabaseTx tx = DatabaseTx.getInstance();
        try {
            // Emptying the folder set before deleting lets the provider drop the message's folder
            // links through the same path used for refoldering.
            messageProvider.updateFolderIdSet(message, new HashSet<String>());
            messageProvider.deleteMessage(message);
            partProvider.deletePartsOfMessage(accountId, messageId);
            eventPublisher.deleteMessage(message.getAccountId(), message.getThreadId(), message.getMessageId(), message.getDraft(), message.getCreationId());
            String threadId = message.getThreadId();
            // Thread bookkeeping is skipped for messages without a thread id.
            if (threadId != null) {
                threadProvider.decrementMessageCount(accountId, threadId);
                String outboxFolderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, DBFolderProvider.FolderType.OUTBOX);
                threadProvider.recomputeThread(accountId, threadId, outboxFolderId, false, eventPublisher);
            }

            // Locally created messages never reached the server, so no delete task is queued for
            // them.
            if (!messageProvider.isLocallyCreated(message) && !skipPush) {
                pushTaskProvider.createPushTask(accountId, messageId, DBPushTaskProvider.TaskType.PUSH_TASK_DELETE_MESSAGE);
            }

            if (tx.commitAndClose()) {
                if (!skipPush) {
                    PexServiceInteractor.getInstance().pushLocalChanges(accountId);
                }
                return true;
            } else {
                return false;
            }
        } finally {
            tx.abortIfNeeded();
        }
    }

    /**
     * Queues deletion of a server-side automation, keyed by its numeric id as a string, and pushes
     * right away with no transaction or local data change.
     */
    private void deleteAutomation(String accountId, long automationId) {

        mLogger.logDebug("deleteAutomation - accountID: " + accountId + " automationId: " + automationId);

        pushTaskProvider.createPushTask(accountId, String.valueOf(automationId), DBPushTaskProvider.TaskType.PUSH_TASK_DELETE_AUTOMATION);

        PexServiceInteractor.getInstance().pushLocalChanges(accountId);
    }

    /**
     * Inner subscriber that EventBus delivers to; each handler runs on a background thread, holds
     * syncObject, and forwards the event to one manager operation.
     */
    private class EventHandlers {
        EventHandlers() {}

        /**
         * Provider fields are assigned before subscribing, so no handler can run with null
         * providers; the isRegistered check makes a repeated call harmless.
         */
        public void register() {
            pushTaskProvider = DBPushTaskProvider.writingProvider();
            folderProvider = DBFolderProvider.writingProvider();
            messageProvider = DBMessageProvider.writingProvider();
            threadProvider = DBThreadProvider.writingProvider();
            partProvider = DBPartProvider.writingProvider();

            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }

        void unregisterFromEventBus() {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }

        /**
         * The event's message already carries its new star value, which
         * markMessageStarredOrUnstarred writes back and pushes.
         */
        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        @SuppressWarnings("unused")
        public void onStarOrUnstarMessageEvent(MessageEvent.StarOrUnstar event) {
            mLogger.logDebug("User Action Event: onStarOrUnstarMessageEvent() - event: " + event);
            synchronized (syncObject) {
                DBMessage message = event.getMessage();
                markMessageStarredOrUnstarred(message, message.getFlagged());
            }
        }

        /**
         * The message's current unread value is passed as the isRead argument, and
         * setMessageReadStatusInternal stores it as the unread flag.
         */
        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        @SuppressWarnings("unused")
        public void onMarkMessageReadOrUnreadEvent(MessageEvent.MarkReadOrUnread event) {
            mLogger.logDebug("User Action Event: onMarkMessageReadEvent() - event: " + event);
            synchronized (syncObject) {
                DBMessage message = event.getMessage();
                setMessageReadStatus(message, message.getUnread());
            }
        }

        /**
         * The event supplies the exact new folder set, which must hold at most one id for
         * single-folder accounts.
         */
        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        @SuppressWarnings("unused")
        public void onRefolderMessage(MessageEvent.Refolder event) {
            mLogger.logDebug("User Action Event: MessageEvent.Refolder() - event: " + event);
            synchronized (syncObject) {
                refolderMessage(event.getMessage(), event.newFolderIds);
            }
        }

        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        @SuppressWarnings("unused")
        public void onSnoozeThreadsEvent(ThreadEvent.Snooze event) {
            mLogger.logDebug("User Action Event: onSnoozeThreadsEvent() - event: " + event);
            synchronized (syncObject) {
                snoozeThreads(event.getThreads(), event.getSnoozeEnd(), event.shouldSnooze(),
                        event.getUndoUUID());
            }
        }

        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        @SuppressWarnings("unused")
        public void onArchiveThreadsEvent(ThreadEvent.Archive event) {
            mLogger.logDebug("User Action Event: onArchiveThreadsEvent() - event: " + event);
            synchronized (syncObject) {
                // Only the archive direction differs between the two branches; the mute flag is
                // left alone and the event's undo UUID is kept in both.
                if (event.isArchive()) {
                    doArchivingOperationForThreads(event.getThreads(), true, false, false, event.getUndoUUID());
                } else {
                    doArchivingOperationForThreads(event.getThreads(), false, false, false, event.getUndoUUID());
                }
            }
        }

        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        @SuppressWarnings("unused")
        public void on(ThreadEvent.UndoableHardDelete event) {
            mLogger.logDebug("User Action Event: onUndoableHardDeleteThreadsEvent(): " + event);
            synchronized (syncObject) {
                // Null or empty thread lists are ignored, so hideThreads never runs with nothing
                // to hide.
                if (event.getThreads() != null && event.getThreads().size() > 0) {
                    hideThreads(event.getThreads(), event.getUndoUUID());
                }
            }
        }

        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        @SuppressWarnings("unused")
        public void onHardDeleteThreadsEvent(ThreadEvent.HardDelete event) {
            mLogger.logDebug("User Action Event: onHardDeleteThreadsEvent() - event: " + event);
            synchronized (syncObject) {
                // Null or empty lists are ignored before the permanent delete starts.
                if (event.getThreads() != null && event.getThreads().size() > 0) {
                    hardDeleteThreads(event.getThreads());
                }
            }
        }

        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        @SuppressWarnings("unused")
        public void onDeleteThreadsEvent(ThreadEvent.Delete event) {
            mLogger.logDebug("User Action Event: onDeleteThreadsEvent() - event: " + event);
            synchronized (syncObject) {
                // Deleting is a move to the unified trash id with no source folder. moveThreads
                // resolves that id to each account's trash, and multifolder messages end up in
                // trash alone.
                moveThreads(event.getThreads(), null, "unified+trash", event.getUndoUUID());
            }
        }

        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        @SuppressWarnings("unused")
        public void onMarkThreadReadUnreadEvent(ThreadEvent.MarkReadUnread event) {
            mLogger.logDebug("User Action Event: onMarkThreadsReadUnreadEvent() - event: " + event);
            synchronized (syncObject) {
                List<DBThread> threads = event.getThreads();

                if (threads != null) {
                    // The flag being written is unread, so marking read passes false. For example,
                    // isMarkRead true gives newValue false, which clears the unread flag on every
                    // unread message.
                    batchSetThreadFlags(threads, true, !event.isMarkRead());
                }
            }
        }

        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        @SuppressWarnings("unused")
        public void onStarThreadEvent(ThreadEvent.Star event) {
            mLogger.logDebug("User Action Event: onStarThreadEvent() - event: " + event);
            synchronized (syncObject) {
                List<DBThread> threads = event.getThreads();

                if (threads != null) {
                    // Passes false for isMarkRead, so batchSetThreadFlags takes the star path with
                    // the event's star value.
                    batchSetThreadFlags(threads, false, event.isStar());
                }
            }
        }

        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        @SuppressWarnings("unused")
        public void onReplyCalendarEvent(MessageEvent.UpdateRsvp event) {
            mLogger.logDebug("User Action Event: onReplyCalendarEvent() - event: " + event);
            synchronized (syncObject) {
                updateRsvpForMessage(event.getMessage());
            }
        }

        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        @SuppressWarnings("unused")
        public void onUnsubscribeMessageEvent(MessageEvent.Unsubscribe event) {
            mLogger.logDebug("User Action Event: onUnsubscribeMessageEvent() - event: " + event);
            synchronized (syncObject) {
                unsubscribeFromListWithMessage(event.getMessageId(), event.getAccountId());
            }
        }

        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        @SuppressWarnings("unused")
        public void onMuteThreadsEvent(ThreadEvent.Mute event) {
            mLogger.logDebug("User Action Event: onMuteThreadsEvent() - event: " + event);
            synchronized (syncObject) {
                // Muting archives and mutes with the event's undo UUID. Unmuting takes the
                // unarchive path, which adds the inbox back, and records no undo because null is
                // passed.
                if (event.isMute()) {
                    doArchivingOperationForThreads(event.getThreads(), true, true, true, event.getUndoUUID());
                } else {
                    doArchivingOperationForThreads(event.getThreads(), false, true, false, null);
                }
            }
        }

        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        @SuppressWarnings("unused")
        public void onDeleteMessageEvent(MessageEvent.Delete event) {
            mLogger.logDebug("User Action Event: onDeleteMessageEvent() - event: " + event);
            synchronized (syncObject) {
                // A single message delete pushes right away; the publisher is published after the
                // inner transaction has finished.
                if (event.getMessage() != null) {
                    EventPublisher eventPublisher = EventPublisher.getInstance();
                    deleteMessageCommon(event.getMessage(), false, eventPublisher);
                    eventPublisher.publish();
                }
            }
        }

        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        @SuppressWarnings("unused")
        public void onAutomationDeleteEvent(AccountEvent.AutomationDeletionPushed event) {
            mLogger.logDebug("Settings, Automation Deletion Event: onAutomationDeleteEvent() - event: " + event);
            synchronized (syncObject) {
                // The automation's numeric id is all that is forwarded to the push task.
                deleteAutomation(event.getAccountId(), event.getAutomation().getId());
            }
        }

        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        @SuppressWarnings("unused")
        public void onPriorityThreadsEvent(ThreadEvent.Priority event) {
            mLogger.logDebug("User Action Event: onPriorityThreadsEvent() - event: " + event);
            synchronized (syncObject) {
                priorityThreads(event.getThreads(), event.isPriority());
            }
        }

        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        @SuppressWarnings("unused")
        public void onMoveThreadsEvent(ThreadEvent.Move event) {
            mLogger.logDebug("User Action Event: onMuteThreadsEvent() - event: " + event);
            synchronized (syncObject) {
                // An undoable move with an explicit source folder, so multifolder messages keep
                // their other folders.
                moveThreads(event.getThreads(), event.getSrcFolderId(), event.getDstFolderId(), event.getUndoUUID());
            }
        }

        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        @SuppressWarnings("unused")
        public void onJunkThreadsEvent(ThreadEvent.Junk event) {
            mLogger.logDebug("User Action Event: onJunkThreadsEvent() - event: " + event);
            synchronized (syncObject) {
                // Junking and un-junking move to the unified junk or inbox id with no source
                // folder and no undo.
                if (event.shouldJunk()) {
                    moveThreads(event.getThreads(), null, "unified+junk", null);
                } else {
                    moveThreads(event.getThreads(), null, "unified+inbox", null);
                }
            }
        }

        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        @SuppressWarnings("unused")
        public void onUpdateDraftEvent(MessageEvent.DraftEvent.Update event) {
            mLogger.logDebug("User Action Event: onUpdateDraftEvent() - event: " + event);
            synchronized (syncObject) {
                updateDraft(event.getDraftMessage());
            }
        }

        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        @SuppressWarnings("unused")
        public void onSendDraftEvent(MessageEvent.DraftEvent.Send event) {
            mLogger.logDebug("User Action Event: onSendDraftEvent() - event: " + event);
            synchronized (syncObject) {
                sendDraft(event.getDraftMessage());
            }
        }

        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        @SuppressWarnings("unused")
        public void onDeleteDraftEvent(MessageEvent.DraftEvent.Delete event) {
            mLogger.logDebug("User Action Event: onDeleteDraftEvent() - event: " + event);
            synchronized (syncObject) {
                // The handler packs the event's ids into DraftMessageParams, putting creationId
                // second to match the constructor order.
                deleteDraft(new DraftMessageParams(event.getAccountId(), event.getCreationId(), event.getMessageId()));
            }
        }

        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        @SuppressWarnings("unused")
        public void on(FolderEvent.ClearFolder event) {
            mLogger.logDebug("User Action Event: onClearFolderEvent() - event: " + event);
            synchronized (syncObject) {
                // The event's account id goes into clearFolder's folderId parameter, which is used
                // as an account id there.
                clearFolder(event.getFolderType(), event.getAccountId());
            }
        }

        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        @SuppressWarnings("unused")
        public void on(ChatEvent.ChatMessageEvent.DeleteMessage event) {
            mLogger.logDebug("User Action Event: Delete Chat Message - " + event);
            synchronized (syncObject) {
                // Chat deletion runs under the same lock as the mail actions, so it does not
                // overlap with them.
                deleteChatMessage(event.getChatMessage());
            }
        }
    }

}
