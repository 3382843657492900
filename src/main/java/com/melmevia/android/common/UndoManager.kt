package com.melmevia.android.common

import com.google.gson.Gson
import com.melmevia.android.accounts.PexAccountManager
import com.melmevia.android.db.DBAccountProvider
import com.melmevia.android.db.DBMessageProvider
import com.melmevia.android.db.DBPushTaskProvider
import com.melmevia.android.db.DBThreadProvider
import com.melmevia.android.db.DBUndoProvider
import com.melmevia.android.db.DatabaseTx
import com.melmevia.android.db.dao.DBThread
import com.melmevia.android.db.dao.DBUndo
import com.melmevia.android.dbtasks.FolderTask
import com.melmevia.android.events.EventPublisher
import com.melmevia.android.events.MessageEvent
import com.melmevia.android.events.ThreadEvent
import com.melmevia.android.events.UITriggerEvent
import com.melmevia.android.interactor.PexServiceInteractor
import com.melmevia.android.mail.DraftMessage
import com.melmevia.android.ux.main.AstroSnackbar
import com.melmevia.android.ux.main.HuskyMailApplication
import java.util.Locale
import java.util.UUID
import org.greenrobot.eventbus.EventBus

/**
 * The [UndoManager] is responsible for generating and processing undo actions initiated
 * on threads and messages.  It is also responsible for keeping all push tasks intact until
 * the undo is either committed or rolled back.
 */
class UndoManager private constructor() {
    private val mLogger = HuskyMailLogger("UndoManager")
    private var mCurrentUndoUUID: String? = null

    private object Holder {
        val INSTANCE = UndoManager()
    }

    companion object {
        /**
         * The single instance is created on first access.
         */
        val instance: UndoManager by lazy { Holder.INSTANCE }
    }

    fun clearUndos() {
        ThreadUtils.runBackgroundTask(Runnable {
            // Several rows share one undoId, one for each thread or message, so each id is
            // committed once. The stored type is passed in so commitAction can skip looking it up
            // again.
            DBUndoProvider.readingProvider().getAllUndos()
                    .distinctBy { it.undoId }
                    .forEach { commitAction(it.undoId, toUndoType(it.undoType)) }
        })
    }

    fun snoozeThreads(snackbar: AstroSnackbar, threads: List<DBThread>, snoozeUntil: Int, text: String) {
        val newUUID = clearCurrentUndoAndGenerateNewUUID()
        showSnackbar(snackbar, AstroSnackbar.SnackbarType.UndoSnooze, text, threads.size, newUUID)

        EventBus.getDefault().post(ThreadEvent.Snooze(
                threads,
                true,
                snoozeUntil,
                newUUID))
    }

    fun moveThreads(snackbar: AstroSnackbar, threads: List<DBThread>, currentFolderId: String,
                    targetFolderId: String, targetAccountId: String) {
        val newUUID = clearCurrentUndoAndGenerateNewUUID()
        // The snackbar waits for the folder display name, but the Move event below is posted at
        // once. The snackbar can therefore appear after the move has started.
        FolderTask.FolderDisplayName(targetAccountId, targetFolderId, null,
                object : FolderTask.FolderDisplayName.OnCompleteCallback {
                    override fun onComplete(status: String?, statusDetails: String?,
                                            folderDisplayName: String, sourceFragmentTag: Any?) {
                        showSnackbar(snackbar, AstroSnackbar.SnackbarType.UndoMove, folderDisplayName,
                                threads.size, newUUID)
                    }
                }).invoke()

        EventBus.getDefault().post(ThreadEvent.Move(
                threads,
                currentFolderId,
                targetFolderId,
                newUUID))
    }

    fun softDeleteThreads(snackbar: AstroSnackbar, threads: List<DBThread>) {
        val newUUID = deleteThreads(snackbar, threads)
        if (AstroState.getInstance().verboseBadNetworkLogging) {
            mLogger.logInfo("BadNetworkingDebug - sending ThreadEvent.Delete()")
        }
        // Committing a soft delete takes the else branch in commitAction; only HARD_DELETE posts a
        // HardDelete event.
        EventBus.getDefault().post(ThreadEvent.Delete(threads, newUUID))
    }

    fun hardDeleteThreads(snackbar: AstroSnackbar, threads: List<DBThread>) {
        val newUUID = deleteThreads(snackbar, threads)

        if (AstroState.getInstance().verboseBadNetworkLogging) {
            mLogger.logInfo("BadNetworkingDebug - sending UndoableHardDelete")
        }
        // When committed, this id is handled by the HARD_DELETE branch, which posts HardDelete
        // with the threads found.
        EventBus.getDefault().post(ThreadEvent.UndoableHardDelete(threads, newUUID))
    }

    private fun deleteThreads(snackbar: AstroSnackbar, threads: List<DBThread>): String {
        val newUUID = clearCurrentUndoAndGenerateNewUUID()
        showSnackbar(snackbar, AstroSnackbar.SnackbarType.UndoDelete, "",
                threads.size, newUUID)
        return newUUID
    }

    fun archiveThreads(snackbar: AstroSnackbar, threads: List<DBThread>) {
        val newUUID = clearCurrentUndoAndGenerateNewUUID()
        showSnackbar(snackbar, AstroSnackbar.SnackbarType.UndoArchive, "",
                threads.size, newUUID)

        if (AstroState.getInstance().verboseBadNetworkLogging) {
            mLogger.logInfo("BadNetworkingDebug - sending ThreadEvent.Archive() - true")
        }
        EventBus.getDefault().post(ThreadEvent.Archive(
                threads,
                true,
                newUUID))
    }

    fun unarchiveThreads(snackbar: AstroSnackbar, threads: List<DBThread>) {
        val newUUID = clearCurrentUndoAndGenerateNewUUID()
        showSnackbar(snackbar, AstroSnackbar.SnackbarType.UndoUnarchive, "",
                threads.size, newUUID)

        if (AstroState.getInstance().verboseBadNetworkLogging) {
            mLogger.logInfo("BadNetworkingDebug - sending ThreadEvent.Archive() - false")
        }
        EventBus.getDefault().post(ThreadEvent.Archive(
                threads,
                false,
                newUUID))
    }

    fun sendMessage(snackbar: AstroSnackbar, message: DraftMessage) {
        val newUUID = clearCurrentUndoAndGenerateNewUUID()
        if (AstroState.getInstance().verboseSendLogging) {
            mLogger.logInfo("SEND_DEBUG - sendMessage - showing undo snackbar")
        }

        // A null sendTime means an immediate send; otherwise the send is scheduled.
        val sendType = if (message.sendTime == null)
                            AstroSnackbar.SnackbarType.UndoSend
                        else
                            AstroSnackbar.SnackbarType.UndoScheduledSend

        // The count is 0 because a send covers one message, not a set of threads.
        showSnackbar(snackbar, sendType, "", 0, newUUID)

        /**
         * Record the undo and post the send event in the background.
         */
        ThreadUtils.runBackgroundTask(Runnable {
            // The undo row is written before Send is posted, in the same task, so the row already
            // exists when the send event is handled.
            DBUndoProvider.writingProvider().createUndo(newUUID, message.draftCreationId, message.accountId,
                    if (message.sendTime == null) UndoType.SEND else UndoType.SCHEDULED_SEND,
                    null)
            if (AstroState.getInstance().verboseSendLogging) {
                mLogger.logInfo("SEND_DEBUG - sendMessage - created undo and send message")
            }

            EventBus.getDefault().post(MessageEvent.DraftEvent.Send(message, newUUID))
        })
    }

    fun muteThreads(snackbar: AstroSnackbar, threads: List<DBThread>) {
        val newUUID = clearCurrentUndoAndGenerateNewUUID()
        showSnackbar(snackbar, AstroSnackbar.SnackbarType.UndoMute, "",
                threads.size, newUUID)

        EventBus.getDefault().post(ThreadEvent.Mute(
                threads,
                true,
                newUUID))
    }

    private fun clearCurrentUndoAndGenerateNewUUID(): String {
        // Only one undo is open at a time. Starting a new action commits the previous one first,
        // so its snackbar can no longer roll it back.
        clearCurrentUndo()
        mCurrentUndoUUID = UUID.randomUUID().toString()
        return mCurrentUndoUUID!!
    }

    private fun clearCurrentUndo() {
        mCurrentUndoUUID?.let {
            commitAction(it)
            mCurrentUndoUUID = null
        }
    }

    /**
     * Show the undo snackbar; send actions stay visible longer.
     */
    private fun showSnackbar(snackbar: AstroSnackbar, type: AstroSnackbar.SnackbarType, text: String, count: Int, undoId: String) {
        // Send snackbars stay up for 10000 ms, all others for 3000 ms.
        snackbar.adjustShowMillis(if (type == AstroSnackbar.SnackbarType.UndoSend || type == AstroSnackbar.SnackbarType.UndoScheduledSend) HuskyMailConstants.SNACKBAR_UNDO_SNACKBAR_MILLIS else HuskyMailConstants.SNACKBAR_TIMEOUT_MILLIS)
        snackbar.showUndo(type, text, count, object : AstroSnackbar.SnackbarCallback {
            override fun onClick() {
                // Undo was pressed, so do the corresponding undo action
                ThreadUtils.runBackgroundTask(Runnable {
                    undoAction(undoId)
                    clearUndoPushTasks(undoId)
                })
            }

            // commitAction moves its database work to the background itself.
            override fun onTimeout() {
                // Time expired, so do the corresponding commit action
                commitAction(undoId)
            }
        })
    }


    /**
     * Commit the action for an undo id so it can no longer be undone, then push local changes.
     */
    private fun commitAction(undoUUID: String, undoType: UndoType? = null) {
        ThreadUtils.runBackgroundTask(Runnable {
            val undos = DBUndoProvider.readingProvider()

            // If the undo type was not passed in, then we have to retrieve it
            // because the 'when' switch below requires it
            val uType = undoType ?: undos.getUndos(undoUUID).firstOrNull()?.let {
                toUndoType(it.undoType)
            }

            if (AstroState.getInstance().verboseSendLogging && uType == UndoType.SEND) {
                mLogger.logInfo("SEND_DEBUG - sendMessage - committing action (no undo)")
            }

            // This only logs a warning; the commit still goes ahead. Send undos are left out of
            // the warning.
            if (DBPushTaskProvider.readingProvider().getTasksForUndo(undoUUID).size < 1 && uType != UndoType.SEND && uType != UndoType.SCHEDULED_SEND) {
                mLogger.logWarn(String.format("\nThe task with the undo  id of %s doesn't exist yet, undoType: %s\n", undoUUID, uType))
            }

            val dbTx = DatabaseTx.getInstance()
            try {
                when (uType) {
                    // The threads must be read before the undo rows are removed, because
                    // commitHardDelete looks them up through those rows. The HardDelete event and
                    // the push happen only if the transaction commits.
                    UndoType.HARD_DELETE -> {
                        // Collect the threads and clear the undo
                        val hardDeleteEvent = commitHardDelete(undoUUID)

                        // Commit changes
                        DBPushTaskProvider.writingProvider().clearUndoFlagForPushTasks(undoUUID)
                        if (dbTx.commitAndClose()) {
                            // Post ThreadEvent.HardDelete to initiate UI-related things, if needed
                            EventBus.getDefault().post(hardDeleteEvent)

                            // Push the local changes for this hard delete
                            pushAccountChanges()
                        }
                    }

                    else -> {
                        // Just commit changes. The undo & associated push tasks are cleared out
                        clearUndo(undoUUID)
                        DBPushTaskProvider.writingProvider().clearUndoFlagForPushTasks(undoUUID)
                        if (dbTx.commitAndClose()) {
                            // Push the local changes for this action
                            pushAccountChanges()
                        }
                    }
                }
            } finally {
                // Runs on every exit path, including an exception thrown inside the when branches.
                // A transaction that was not committed is therefore not left open.
                dbTx.abortIfNeeded()
            }
        })
        // Reset right away, while the commit itself still waits on the background queue. A newer
        // action therefore never sees this id as pending and never commits it a second time.
        if (undoUUID == mCurrentUndoUUID) {
            mCurrentUndoUUID = null
        }
    }

    /**
     * Map a stored ordinal to an [UndoType], UNKNOWN if it is out of range.
     */
    private fun toUndoType(ordinal: Int): UndoType {
        // Undo types are stored as enum ordinals. Reordering the constants changes what existing
        // rows map to. With 10 constants, stored values 0 through 9 map directly, and -1 or 10
        // give UNKNOWN.
        val size = UndoType.values().size
        return if (ordinal in 0..(size - 1)) UndoType.values()[ordinal] else UndoType.UNKNOWN
    }

    /**
     * Commit a delete by going through all the undos that have this UUID and getting
     * the associated threads. These threads will then be sent back in the
     * ThreadEvent.HardDelete event
     */
    private fun commitHardDelete(undoUUID: String): ThreadEvent.HardDelete {
        val readTX = DBThreadProvider.readingProvider()
        val writeTX = DBUndoProvider.writingProvider()
        val listOfHardDeleteThreads = mutableListOf<DBThread>()
        // One row is stored per deleted thread. Threads that can no longer be found are left out
        // of the event.
        val undoList = writeTX.getUndos(undoUUID)
        for (undo in undoList) {
            val dbThread = readTX.getThread(
                    undo.accountId,
                    undo.itemId)
            if (dbThread != null) {
                listOfHardDeleteThreads.add(dbThread)
            }
        }
        // Done inside the caller's transaction, so the rows are removed only if that transaction
        // commits.
        clearUndo(undoUUID)
        return ThreadEvent.HardDelete(listOfHardDeleteThreads)
    }

    /**
     * remove the undo from the undo table
     */
    private fun clearUndo(undoUUID: String) {
        val dbTX = DBUndoProvider.writingProvider()
        dbTX.removeUndo(undoUUID)
    }

    /**
     * removes the push tasks that go with an undoId. Runs when undo is clicked.
     */
    internal fun clearUndoPushTasks(undoUUID: String) {
        val pushTaskProvider = DBPushTaskProvider.writingProvider()
        pushTaskProvider.clearPushTasksForUndo(undoUUID)
    }

    /**
     * ask the pex service to start pushing local changes
     */
    private fun pushAccountChanges() {
        val avi = PexAccountManager.getInstance()
        // Falls back to every account in the database when no account manager instance is
        // available.
        val accountIds = avi?.getActiveAccountsIds()
                ?: DBAccountProvider.readingProvider().getAllAccounts(true, true).map { it.accountId }
        for (accountId in accountIds) {
            PexServiceInteractor.getInstance().pushLocalChanges(accountId)
        }
    }

    /**
     * Apply every undo stored for an undoUUID to restore the
     * message or thread to it's state before the operation took place.
     */
    internal fun undoAction(undoUUID: String) {
        // Every row stored under this id is applied before the rows are removed.
        DBUndoProvider.writingProvider().getUndos(undoUUID).forEach { undo ->
            applyUndo(undo)
        }
        clearUndo(undoUUID)
        // Stops a later action from committing an id that has already been undone.
        if (undoUUID == mCurrentUndoUUID) {
            mCurrentUndoUUID = null
        }
    }

    /**
     * This method will call the correct undo method based off of the undoType field in the
     * undo object.
     */
    private fun applyUndo(undo: DBUndo) {
        when (toUndoType(undo.undoType)) {
            UndoType.SNOOZE_THREAD -> undoThreadSnooze(undo)
            UndoType.REFOLDER_MESSAGE -> undoRefolderMessage(undo)
            UndoType.SOFT_DELETE -> undoSoftDelete(undo)
            UndoType.HARD_DELETE -> undoHardDelete(undo)
            UndoType.ARCHIVE -> undoArchiveOrUnarchive(undo)
            UndoType.MUTE -> undoMute(undo)
            UndoType.MOVE -> undoMessageMove(undo)
            UndoType.SEND -> undoSend(undo)
            UndoType.SCHEDULED_SEND -> undoSend(undo)
            UndoType.UNKNOWN -> mLogger.logError("Attempting to undo an undo of unknown type: " + undo)
        }
    }

    /**
     * restore the thread's snooze fields and folderIds from the stored undo information
     */
    private fun undoThreadSnooze(undo: DBUndo) {

        val eb = EventPublisher.getInstance()
        val writeTx = DBThreadProvider.writingProvider()
        val thread = writeTx.getThread(
                undo.accountId,
                undo.itemId)

        // undoInfo holds the thread's snooze fields and folder set as JSON.
        val undoInfo = Gson().fromJson(undo.undoInfo, SnoozeUndoInformation::class.java)
        thread.snoozeEnd = undoInfo.snoozeEnd
        thread.snoozeExpired = undoInfo.snoozeExpired
        thread.snoozeStart = undoInfo.snoozeStart
        thread.snoozeState = undoInfo.snoozeState
        thread.unsnoozeCause = undoInfo.unsnoozeCause

        writeTx.updateThread(thread)

        // Updates are collected on the publisher and sent once by publish().
        eb.updateThread(thread.accountId, thread.threadId)
        // The folder set is stored as a string and turned back into a set here.
        writeTx.updateThreadFolderIdSet(thread, HuskyMailUtils.toSetFromString(undoInfo.folderSet), true, eb)
        eb.publish()

        tagActionEvent(AnalyticsManager.UndoActionItems.UNDO_SNOOZE.name.toLowerCase(Locale.ENGLISH))
    }

    /**
     * restore the message's folderIds from the string stored in the undo
     */
    private fun undoRefolderMessage(undo: DBUndo) {
        val writeTx = DBMessageProvider.writingProvider()
        val msg = writeTx.getMessage(
                undo.accountId,
                undo.itemId,
                null)
        // Unlike the other undo paths, this one publishes no event and tags no analytics.
        writeTx.updateFolderIdSet(msg, HuskyMailUtils.toSetFromString(undo.undoInfo))
    }

    /**
     * restore a message that was moved to it's old folder. The undo stores a string with
     * the value of the old message folderIds. That is passed into refolderMessageInternal so it
     * knows which folders the message needs to go into.
     */
    private fun undoMessageMove(undo: DBUndo) {
        val writeTx = DBMessageProvider.writingProvider()
        val msg = writeTx.getMessage(
                undo.accountId,
                undo.itemId,
                null)
        val eventPub = EventPublisher.getInstance()
        writeTx.refolderMessageInternal(msg, HuskyMailUtils.toSetFromString(undo.undoInfo), true, eventPub)
        eventPub.publish()

        tagActionEvent(AnalyticsManager.UndoActionItems.UNDO_MOVE.name.toLowerCase(Locale.ENGLISH))
    }

    /**
     * Undo a send: delete the pending send task, or if there is none,
     * queue an undo-send task and open the draft again.
     */
    private fun undoSend(sendUndo: DBUndo) {
        if (AstroState.getInstance().verboseSendLogging) {
            mLogger.logInfo("SEND_DEBUG - sendMessage - processing undo of send")
        }

        // This runs on its own background task. The pending send task is deleted if possible; when
        // nothing was deleted, an undo-send task is queued instead and the draft is reopened.
        ThreadUtils.runBackgroundTask(Runnable {
            val messageId = sendUndo.itemId
            val accountId = sendUndo.accountId
            val undoId = sendUndo.undoId

            // Try to just delete the pending send task.
            val writeTx = DBPushTaskProvider.writingProvider()
            // False means no pending send task with this undo id was found for the account.
            if (writeTx.deletePendingSendPushTaskWithUndoId(accountId, undoId)) {
                if (AstroState.getInstance().verboseSendLogging) {
                    mLogger.logInfo("SEND_DEBUG - sendMessage - deleted the existing task")
                }
            } else {
                if (AstroState.getInstance().verboseSendLogging) {
                    mLogger.logInfo("SEND_DEBUG - sendMessage - queuing cancel send task")
                }

                // No pending task was deleted, so queue an undo-send task and push it.
                writeTx.createPushTask(accountId, messageId, DBPushTaskProvider.TaskType.PUSH_TASK_UNDO_SEND, null, null, null, null)
                PexServiceInteractor.getInstance().pushLocalChanges(accountId, true)
                EventBus.getDefault().post(UITriggerEvent.OpenUndoDraftMessage(accountId, messageId))
            }
        })
    }

    /**
     * undo a hard delete by just marking it hidden = false
     */
    private fun undoHardDelete(undo: DBUndo) {
        val threadId = undo.itemId
        val tp = DBThreadProvider.writingProvider()
        val thread = tp.getThread(
                undo.accountId,
                threadId)
        val eventPub = EventPublisher.getInstance()
        // A hard delete is held back only by hiding the thread, so undoing it just makes the
        // thread visible again.
        thread.hidden = false
        tp.updateThread(thread)
        eventPub.updateThread(thread.accountId, thread.threadId)
        eventPub.publish()

        tagActionEvent(AnalyticsManager.UndoActionItems.UNDO_DELETE.name.toLowerCase(Locale.ENGLISH))
    }

    /**
     * a soft delete is undone like a message move
     */
    private fun undoSoftDelete(undo: DBUndo) {
        // A soft delete stores the message's old folder set, the same as a move.
        undoMessageMove(undo)
    }

    /**
     * Restore the message & thread folderIds to what they were before the operation.
     * Also restore the read status of the message if it was previously changed.
     */
    private fun undoArchiveOrUnarchive(undo: DBUndo) {
        val messageId = undo.itemId
        val messageWriteTx = DBMessageProvider.writingProvider()
        val threadWriteTx = DBThreadProvider.writingProvider()
        val msg = messageWriteTx.getMessage(
                undo.accountId,
                messageId,
                null)
        val thread = threadWriteTx.getThread(
                msg.accountId,
                msg.threadId)
        val eventPub = EventPublisher.getInstance()
        // stores information that will be needed for the undo. This class holds
        // the old msg unread status and folderIds.
        val undoInfo = Gson().fromJson(undo.undoInfo, ArchiveUndoInformation::class.java)

        // if the actual unread state of the message is different than what it was
        // change the unread status back to it's original state.
        if (msg.unread != undoInfo.unreadState) {
            msg.unread = undoInfo.unreadState
            messageWriteTx.updateMessage(msg)
            eventPub.updateMessage(msg.accountId, msg.threadId, msg.messageId, false, null, null)

            // If the thread is read and the message is unread we have to set the
            // thread read state to the message unread state.
            if (!thread.unread && msg.unread) {
                thread.unread = true
                threadWriteTx.updateThread(thread)
                eventPub.updateThread(thread.accountId, thread.threadId)
            }
        }
        // The folder set is restored whether or not the read state changed.
        messageWriteTx.updateFolderIdSet(msg, HuskyMailUtils.toSetFromString(undoInfo.folderSet))
        eventPub.updateMessage(msg.accountId, msg.threadId, msg.messageId, false, null, null)
        // The thread's folder set is rebuilt from its messages after the message moves back.
        threadWriteTx.recomputeThreadFolderIdSet(msg.accountId, msg.threadId, true, eventPub)
        eventPub.publish()

        tagActionEvent(AnalyticsManager.UndoActionItems.UNDO_ARCHIVE.name.toLowerCase(Locale.ENGLISH))
    }

    /**
     * toggle the muted status of a thread
     */
    private fun undoMute(undo: DBUndo) {
        val threadId = undo.itemId
        val threadWriteTx = DBThreadProvider.writingProvider()
        val thread = threadWriteTx.getThread(
                undo.accountId,
                threadId)
        val eventPub = EventPublisher.getInstance()
        // undoInfo is "true" or "false", it gets the opposite of this value to
        // change the mute state back to what it originally was before the mute action
        val muteState = !undo.undoInfo.toBoolean()
        thread.muted = muteState
        threadWriteTx.updateThread(thread)
        eventPub.updateThread(thread.accountId, thread.threadId)
        eventPub.publish()

        tagActionEvent(AnalyticsManager.UndoActionItems.UNDO_MUTE.name.toLowerCase(Locale.ENGLISH))
    }

    /**
     * helper method for simplifying user action analytics
     */
    private fun tagActionEvent(actionName: String) {
        AnalyticsManager.tagActionEvent(HuskyMailApplication.getAppContext(),
                actionName,
                AnalyticsManager.AnalyticsInteractionType.TAP, AstroState.getInstance().currentAccountId,
                AnalyticsManager.PageKeys.THREAD_LIST_VIEW.name.toLowerCase(Locale.ENGLISH))
    }


}// Private constructor prevents instantiation from other classes.
