/*
 * Turns user actions on mail threads, messages, drafts, folders, activities, calendar events and
 * digest settings into local database changes plus queued push tasks for the server. The public
 * user*Action and handle* methods either filter the selection and pass it to the UndoManager or
 * post an EventBus event directly. The inner EventHandlers object receives those events on
 * EventBus background threads, takes the shared lock and calls the matching private worker. Most
 * workers open a DatabaseTx, edit rows through the writing providers, add push tasks (and undo
 * rows when given an undo id), commit, and only then publish the collected UI events and ask
 * PexServiceInteractor to push local changes for each touched account. runStartupTask must run
 * before any event can be handled, because it is what assigns the provider fields and registers
 * the handlers.
 */
package com.melmevia.android.server.rpc;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import astro.calendar.Event;
import astro.common.CalendarReply;
import astro.common.RSVP;

import com.google.gson.Gson;
import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.ArchiveUndoInformation;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.DateUtils;
import com.melmevia.android.common.EventBusHelper;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.SnoozeUndoInformation;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.common.UndoManager;
import com.melmevia.android.common.UndoType;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBActivityProvider;
import com.melmevia.android.db.DBCalendarProvider;
import com.melmevia.android.db.DBEventProvider;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.DBMessageProvider;
import com.melmevia.android.db.DBPartProvider;
import com.melmevia.android.db.DBPushTaskProvider;
import com.melmevia.android.db.DBThreadFolderMappingProvider;
import com.melmevia.android.db.DBThreadProvider;
import com.melmevia.android.db.DBUndoProvider;
import com.melmevia.android.db.DatabaseTx;
import com.melmevia.android.db.calendar.DraftCalendarEvent;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBActivity;
import com.melmevia.android.db.dao.DBEvent;
import com.melmevia.android.db.dao.DBFolder;
import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.db.dao.DBPart;
import com.melmevia.android.db.dao.DBPushTask;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.events.AccountEvent;
import com.melmevia.android.events.ActivityEvent;
import com.melmevia.android.events.CalendarEvent;
import com.melmevia.android.events.DigestEvent;
import com.melmevia.android.events.EventPublisher;
import com.melmevia.android.events.FolderEvent;
import com.melmevia.android.events.MessageEvent;
import com.melmevia.android.events.SyncEvent;
import com.melmevia.android.events.ThreadEvent;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.mail.DraftMessage;
import com.melmevia.android.mail.DraftMessageAttachment;
import com.melmevia.android.models.EmailDigestPreferences;
import com.melmevia.android.notifications.PexNotificationManager;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.ux.main.AgendaUtils;
import com.melmevia.android.ux.main.AstroAlertDialog;
import com.melmevia.android.ux.main.AstroSnackbar;
import com.melmevia.android.ux.main.HuskyMailApplication;
import com.melmevia.android.ux.main.SchedulePickerDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lazily created singleton that owns every user-initiated write in this file. Callers reach it
 * through getInstance(); the worker methods are private and are reached only through events
 * delivered to EventHandlers or through the public action methods.
 */
public class AstroUserActionManager {
    private static final String LOG_TAG = "AstroUserActionManager";
    /**
     * volatile so the double-checked locking in getInstance() never hands another thread a
     * reference to a partly constructed manager.
     */
    private static volatile AstroUserActionManager sInstance = null;
    /**
     * Every provider field stays null until EventHandlers.register() assigns the writing
     * providers. The workers dereference these fields directly, so no worker may run before
     * runStartupTask has finished its background task.
     */
    private DBAccountProvider accountProvider;
    private DBActivityProvider activityProvider;
    private DBCalendarProvider calendarProvider;
    /**
     * Final and created in the constructor, so shutdown() and runStartupTask() always have a
     * subscriber object to unregister or register.
     */
    private final EventHandlers eventHandlers;
    private DBEventProvider eventProvider;
    private DBFolderProvider folderProvider;
    private HuskyMailLogger mLogger;
    private DBMessageProvider messageProvider;
    private DBPartProvider partProvider;
    private DBPushTaskProvider pushTaskProvider;
    private final Object syncObject;
    private DBThreadProvider threadProvider;

    /**
     * The separate subscriber object lets EventBus registration wait until startup cleanup is
     * done. Its handlers only log, lock syncObject and forward the event's fields to the outer
     * worker methods.
     */
    private class EventHandlers {
        EventHandlers() {
        }

        /**
         * Assigns all nine writing providers before registering, so an event can never reach a
         * worker while a provider field is still null. Calling it twice reassigns the providers
         * and relies on safeRegister to absorb the repeat registration.
         */
        public void register() {
            AstroUserActionManager.this.pushTaskProvider = DBPushTaskProvider.writingProvider();
            AstroUserActionManager.this.folderProvider = DBFolderProvider.writingProvider();
            AstroUserActionManager.this.messageProvider = DBMessageProvider.writingProvider();
            AstroUserActionManager.this.threadProvider = DBThreadProvider.writingProvider();
            AstroUserActionManager.this.partProvider = DBPartProvider.writingProvider();
            AstroUserActionManager.this.accountProvider = DBAccountProvider.writingProvider();
            AstroUserActionManager.this.activityProvider = DBActivityProvider.writingProvider();
            AstroUserActionManager.this.calendarProvider = DBCalendarProvider.writingProvider();
            AstroUserActionManager.this.eventProvider = DBEventProvider.writingProvider();
            // Registration is the last step on purpose: from this call on, events posted anywhere
            // in the app start reaching the handlers below.
            EventBusHelper.safeRegister(this);
        }

        /**
         * Only removes the subscription. The provider fields keep their values, so a later
         * register() call reassigns them and subscribes again.
         */
        void unregisterFromEventBus() {
            EventBusHelper.safeUnregister(this);
        }

        /**
         * ThreadMode.ASYNC makes EventBus run each handler on its own background thread, so the
         * database work never runs on the thread that posted the event.
         */
        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void onStarOrUnstarMessageEvent(MessageEvent.StarOrUnstar event) {
            AstroUserActionManager.this.mLogger.logDebug("User Action Event: onStarOrUnstarMessageEvent() - event: " + event);
            synchronized (AstroUserActionManager.this.syncObject) {
                DBMessage message = event.getMessage();
                // The event's message already holds the desired flagged value, and the worker
                // writes that same value back to the message row, the thread row and a flags push
                // task.
                AstroUserActionManager.this.markMessageStarredOrUnstarred(message, message.getFlagged());
            }
        }

        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void onMarkMessageReadOrUnreadEvent(MessageEvent.MarkReadOrUnread event) {
            AstroUserActionManager.this.mLogger.logDebug("User Action Event: onMarkMessageReadEvent() - event: " + event);
            synchronized (AstroUserActionManager.this.syncObject) {
                DBMessage message = event.getMessage();
                // As with starring, the message carries its target unread state, and
                // setMessageReadStatus persists it and queues a flags push task.
                AstroUserActionManager.this.setMessageReadStatus(message, message.getUnread());
            }
        }

        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void onRefolderMessage(MessageEvent.Refolder event) {
            AstroUserActionManager.this.mLogger.logDebug("User Action Event: MessageEvent.Refolder() - event: " + event);
            synchronized (AstroUserActionManager.this.syncObject) {
                // newFolderIds replaces the message's whole folder set. Because refolderMessage
                // passes skipPushTaskUpdate=false, a per-message refolder push task is created
                // when the message is not locally created.
                AstroUserActionManager.this.refolderMessage(event.getMessage(), event.newFolderIds);
            }
        }

        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void onSnoozeThreadsEvent(ThreadEvent.Snooze event) {
            AstroUserActionManager.this.mLogger.logDebug("User Action Event: onSnoozeThreadsEvent() - event: " + event);
            synchronized (AstroUserActionManager.this.syncObject) {
                // getSnoozeEnd() is the new snooze end time; shouldSnooze() chooses between
                // snoozing and unsnoozing; the undo UUID ties the undo rows and push task to one
                // undo action.
                AstroUserActionManager.this.snoozeThreads(event.getThreads(), event.getSnoozeEnd(), event.shouldSnooze(), event.getUndoUUID());
            }
        }

        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void onArchiveThreadsEvent(ThreadEvent.Archive event) {
            if (AstroState.getInstance().getVerboseBadNetworkLogging()) {
                AstroUserActionManager.this.mLogger.logInfo("BadNetworkingDebug - ThreadEvent.Archive - event: " + event);
            }
            synchronized (AstroUserActionManager.this.syncObject) {
                // Plain archive or unarchive: the mute flag stays as it is (changeMuteFlag=false),
                // and the undo id lets UndoManager reverse the refolder.
                if (event.isArchive()) {
                    AstroUserActionManager.this.doArchivingOperationForThreads(event.getThreads(), true, false, false, event.getUndoUUID());
                } else {
                    AstroUserActionManager.this.doArchivingOperationForThreads(event.getThreads(), false, false, false, event.getUndoUUID());
                }
            }
        }

        /**
         * Undoable hard delete only hides the threads and records HARD_DELETE undo rows. Nothing
         * is pushed to the server from here, and null or empty lists are ignored.
         */
        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void on(ThreadEvent.UndoableHardDelete event) {
            if (AstroState.getInstance().getVerboseBadNetworkLogging()) {
                AstroUserActionManager.this.mLogger.logInfo("BadNetworkingDebug - ThreadEvent.UndoableHardDelete - event: " + event);
            }
            synchronized (AstroUserActionManager.this.syncObject) {
                if (event.getThreads() != null && event.getThreads().size() > 0) {
                    AstroUserActionManager.this.hideThreads(event.getThreads(), event.getUndoUUID());
                }
            }
        }

        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void onHardDeleteThreadsEvent(ThreadEvent.HardDelete event) {
            // Permanent deletion with no undo. hardDeleteThreads removes the messages locally and
            // queues one batch delete task per account.
            AstroUserActionManager.this.mLogger.logDebug("User Action Event: onHardDeleteThreadsEvent() - event: " + event);
            synchronized (AstroUserActionManager.this.syncObject) {
                if (event.getThreads() != null && event.getThreads().size() > 0) {
                    AstroUserActionManager.this.hardDeleteThreads(event.getThreads());
                }
            }
        }

        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void onDeleteThreadsEvent(ThreadEvent.Delete event) {
            if (AstroState.getInstance().getVerboseBadNetworkLogging()) {
                AstroUserActionManager.this.mLogger.logInfo("BadNetworkingDebug - ThreadEvent.Delete - event: " + event);
            }
            synchronized (AstroUserActionManager.this.syncObject) {
                // Soft delete is a move to the unified trash id. A null source makes moveThreads
                // replace folder sets instead of editing them, and convertFolderIdIfNeeded turns
                // the unified id into each account's own trash folder.
                AstroUserActionManager.this.moveThreads(event.getThreads(), null, "unified+trash", event.getUndoUUID());
            }
        }

        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void onMarkThreadReadUnreadEvent(ThreadEvent.MarkReadUnread event) {
            AstroUserActionManager.this.mLogger.logDebug("User Action Event: onMarkThreadsReadUnreadEvent() - event: " + event);
            synchronized (AstroUserActionManager.this.syncObject) {
                List<DBThread> threads = event.getThreads();
                if (threads != null) {
                    // threadStatusGoingIn=true selects the unread path, and the flag is the
                    // inverse of isMarkRead. Marking read gives flagValue=false, which clears
                    // unread on every message; marking unread gives true, which sets unread on the
                    // last message only.
                    AstroUserActionManager.this.batchSetThreadFlags(threads, true, event.isMarkRead() ? false : true);
                }
            }
        }

        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void onStarThreadEvent(ThreadEvent.Star event) {
            AstroUserActionManager.this.mLogger.logDebug("User Action Event: onStarThreadEvent() - event: " + event);
            synchronized (AstroUserActionManager.this.syncObject) {
                List<DBThread> threads = event.getThreads();
                if (threads != null) {
                    // threadStatusGoingIn=false selects the star path, with isStar() used directly
                    // as the flagged value.
                    AstroUserActionManager.this.batchSetThreadFlags(threads, false, event.isStar());
                }
            }
        }

        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void onReplyCalendarEvent(MessageEvent.UpdateRsvp event) {
            AstroUserActionManager.this.mLogger.logDebug("User Action Event: onReplyCalendarEvent() - event: " + event);
            synchronized (AstroUserActionManager.this.syncObject) {
                // The message row already holds the chosen RSVP number; updateRsvpForMessage saves
                // it and queues a calendar reply task.
                AstroUserActionManager.this.updateRsvpForMessage(event.getMessage());
            }
        }

        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void onUnsubscribeMessageEvent(MessageEvent.Unsubscribe event) {
            AstroUserActionManager.this.mLogger.logDebug("User Action Event: onUnsubscribeMessageEvent() - event: " + event);
            synchronized (AstroUserActionManager.this.syncObject) {
                // Unsubscribing only asks PexServiceInteractor to queue the request; no database
                // transaction is opened for it.
                AstroUserActionManager.this.unsubscribeFromListWithMessage(event.getMessageId(), event.getAccountId());
            }
        }

        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void onMuteThreadsEvent(ThreadEvent.Mute event) {
            AstroUserActionManager.this.mLogger.logDebug("User Action Event: onMuteThreadsEvent() - event: " + event);
            synchronized (AstroUserActionManager.this.syncObject) {
                if (event.isMute()) {
                    // Muting is an archive that also sets muted=true, recorded under the event's
                    // undo id so it can be reversed.
                    AstroUserActionManager.this.doArchivingOperationForThreads(event.getThreads(), true, true, true, event.getUndoUUID());
                } else {
                    // Unmuting moves the threads back to the inbox and sets muted=false. A null
                    // undo id means no undo rows are written for this path.
                    AstroUserActionManager.this.doArchivingOperationForThreads(event.getThreads(), false, true, false, null);
                }
            }
        }

        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void onDeleteMessageEvent(MessageEvent.Delete event) {
            AstroUserActionManager.this.mLogger.logDebug("User Action Event: onDeleteMessageEvent() - event: " + event);
            synchronized (AstroUserActionManager.this.syncObject) {
                if (event.getMessage() != null) {
                    // One publisher gathers the delete and thread-recompute events from
                    // deleteMessageCommon, which commits its own transaction, and publish() then
                    // sends them to the UI.
                    EventPublisher eventPublisher = EventPublisher.getInstance();
                    AstroUserActionManager.this.deleteMessageCommon(event.getMessage(), false, eventPublisher);
                    eventPublisher.publish();
                }
            }
        }

        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void onAutomationDeleteEvent(AccountEvent.AutomationDeletionPushed event) {
            AstroUserActionManager.this.mLogger.logDebug("Settings, Automation Deletion Event: onAutomationDeleteEvent() - event: " + event);
            synchronized (AstroUserActionManager.this.syncObject) {
                // Automation deletion is forwarded only as a push task keyed by the automation's
                // numeric id; nothing is changed locally.
                AstroUserActionManager.this.deleteAutomation(event.getAccountId(), event.getAutomation().getId());
            }
        }

        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void onPriorityThreadsEvent(ThreadEvent.Priority event) {
            AstroUserActionManager.this.mLogger.logDebug("User Action Event: onPriorityThreadsEvent() - event: " + event);
            synchronized (AstroUserActionManager.this.syncObject) {
                // Sets the priority flag on each thread and on every message in it, with one push
                // task per message.
                AstroUserActionManager.this.priorityThreads(event.getThreads(), event.isPriority());
            }
        }

        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void onMoveThreadsEvent(ThreadEvent.Move event) {
            AstroUserActionManager.this.mLogger.logDebug("User Action Event: onMuteThreadsEvent() - event: " + event);
            synchronized (AstroUserActionManager.this.syncObject) {
                // Both folder ids may be unified ids; moveThreads resolves them per account. The
                // undo id lets UndoManager restore each message's previous folder set.
                AstroUserActionManager.this.moveThreads(event.getThreads(), event.getSrcFolderId(), event.getDstFolderId(), event.getUndoUUID());
            }
        }

        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void onJunkThreadsEvent(ThreadEvent.Junk event) {
            AstroUserActionManager.this.mLogger.logDebug("User Action Event: onJunkThreadsEvent() - event: " + event);
            synchronized (AstroUserActionManager.this.syncObject) {
                if (event.shouldJunk()) {
                    // Junking moves the threads to each account's junk folder. Neither this branch
                    // nor the un-junk branch records undo rows, because both pass a null undo id.
                    AstroUserActionManager.this.moveThreads(event.getThreads(), null, "unified+junk", null);
                } else {
                    // Un-junking always returns the threads to the inbox, whatever folder they
                    // were in before being junked.
                    AstroUserActionManager.this.moveThreads(event.getThreads(), null, "unified+inbox", null);
                }
            }
        }

        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void onUpdateDraftEvent(MessageEvent.DraftEvent.Update event) {
            AstroUserActionManager.this.mLogger.logDebug("User Action Event: onUpdateDraftEvent() - event: " + event);
            synchronized (AstroUserActionManager.this.syncObject) {
                // A save without sending; a missing DraftMessage is only logged.
                if (event.getDraftMessage() != null) {
                    AstroUserActionManager.this.updateDraft(event.getDraftMessage());
                } else {
                    AstroUserActionManager.this.mLogger.logError("onUpdateDraftEvent - no DraftMessage");
                }
            }
        }

        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void onSendDraftEvent(MessageEvent.DraftEvent.Send event) {
            if (AstroState.getInstance().getVerboseSendLogging()) {
                AstroUserActionManager.this.mLogger.logDebug("SEND_DEBUG - User Action Event: onSendDraftEvent() - event: " + event);
            }
            synchronized (AstroUserActionManager.this.syncObject) {
                if (event.getDraftMessage() != null) {
                    // Sending is a save with doSend=true that may then archive the replied-to
                    // thread; getUndoId() is stored on the send push task.
                    AstroUserActionManager.this.sendDraft(event.getDraftMessage(), event.getUndoId());
                } else {
                    AstroUserActionManager.this.mLogger.logError("SEND_DEBUG - onSendDraftEvent - no DraftMessage");
                }
            }
        }

        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void onDeleteDraftEvent(MessageEvent.DraftEvent.Delete event) {
            AstroUserActionManager.this.mLogger.logDebug("User Action Event: onDeleteDraftEvent() - event: " + event);
            synchronized (AstroUserActionManager.this.syncObject) {
                // Either the message id or the creation id may identify the draft; both are passed
                // on to the message lookup.
                AstroUserActionManager.this.deleteDraft(new DraftMessageParams(event.getAccountId(), event.getCreationId(), event.getMessageId()));
            }
        }

        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void on(FolderEvent.ClearFolder event) {
            AstroUserActionManager.this.mLogger.logDebug("User Action Event: onClearFolderEvent() - event: " + event);
            synchronized (AstroUserActionManager.this.syncObject) {
                // Only folder types whose hasClearButton() is true are emptied; any other type is
                // logged as an error and left alone.
                AstroUserActionManager.this.clearFolder(event.getFolderType(), event.getAccountId());
            }
        }

        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void on(FolderEvent.PinUnpinFolder event) {
            synchronized (AstroUserActionManager.this.syncObject) {
                // Pin state is stored locally and pushed as the string "true" or "false".
                AstroUserActionManager.this.markFolderPinUnpin(event.getAccountId(), event.getFolderId(), event.isPinned());
            }
        }

        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void on(ActivityEvent.MarkActivityRead event) {
            synchronized (AstroUserActionManager.this.syncObject) {
                // Marks the activity read locally and queues a push task; the UI learns of it
                // through SyncEvent.ActivityUpdated after commit.
                AstroUserActionManager.this.markActivityRead(event.getAccountId(), event.getActivityId());
            }
        }

        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void on(ActivityEvent.ActivityDelete event) {
            synchronized (AstroUserActionManager.this.syncObject) {
                // Deletion stamps a deleted time instead of removing the row, then queues a delete
                // push task.
                AstroUserActionManager.this.deleteActivity(event.getAccountId(), event.getActivityId());
            }
        }

        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void on(ActivityEvent.ActivityAction event) {
            synchronized (AstroUserActionManager.this.syncObject) {
                // The action string is passed unchanged as the push task payload.
                AstroUserActionManager.this.takeActivityAction(event.getAccountId(), event.getActivityId(), event.getAction());
            }
        }

        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void on(AgendaUtils.SendRSVPEvent event) {
            synchronized (AstroUserActionManager.this.syncObject) {
                // rsvp() replaces any RSVP task still queued for this event, so only the latest
                // answer is sent.
                AstroUserActionManager.this.rsvp(event.getAccountId(), event.getEventId(), event.getCalendarId(), event.getRsvp());
            }
        }

        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void on(AgendaUtils.CreateCalendarEvent event) {
            synchronized (AstroUserActionManager.this.syncObject) {
                // Creation and update share the provider's createOrUpdate call and differ only in
                // the push task type and the event posted afterwards.
                AstroUserActionManager.this.createCalendarEvent(event.getDbEvent());
            }
        }

        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void on(AgendaUtils.UpdateCalendarEvent event) {
            synchronized (AstroUserActionManager.this.syncObject) {
                AstroUserActionManager.this.updateCalendarEvent(event.getDbEvent());
            }
        }

        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void on(AgendaUtils.DeleteCalendarEvent event) {
            synchronized (AstroUserActionManager.this.syncObject) {
                // getSeries() selects whether the delete push targets the recurrence master event
                // instead of the single instance.
                AstroUserActionManager.this.deleteCalendarEvent(event.getAccountId(), event.getEventId(), event.getCalendarId(), event.getSeries());
            }
        }

        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void on(DigestEvent.UpdateDigestEvent event) {
            synchronized (AstroUserActionManager.this.syncObject) {
                // The whole event is forwarded because the worker reads only its account id and
                // then loads the digest preferences from there.
                AstroUserActionManager.this.updateDigestEvent(event);
            }
        }
    }

    /**
     * Identifies a draft to delete by account plus a message id, a creation id, or both. The
     * lookup in deleteDraft uses either one, so a draft that has no server id yet can still be
     * found by its creation id.
     */
    public static class DraftMessageParams {
        public String accountId;
        public String creationId;
        public String messageId;

        public DraftMessageParams(String accountId, String creationId, String messageId) {
            this.accountId = accountId;
            this.creationId = creationId;
            this.messageId = messageId;
        }
    }

    /**
     * Private so getInstance() is the only way in. The providers are not set here; register()
     * assigns them later on a background thread.
     */
    private AstroUserActionManager() {
        this.eventHandlers = new EventHandlers();
        this.syncObject = new Object();
        this.mLogger = new HuskyMailLogger(LOG_TAG, AstroUserActionManager.class.getName());
    }

    /**
     * Stops event delivery without touching queued push tasks or the provider fields.
     */
    public void shutdown() {
        this.eventHandlers.unregisterFromEventBus();
    }

    /**
     * Must be called once before user actions are expected to take effect. It clears the
     * in-progress flag on push tasks and only then registers the handlers, so no new work is
     * queued while the stale flags are being reset.
     */
    public void runStartupTask() {
        this.mLogger.logDebug("runStartupTask() - unsetting all 'inProgress' push tasks");
        ThreadUtils.runBackgroundTask(new Runnable() {
            @Override
            public void run() {
                // Tasks still flagged in progress are collected here so they can be reset and
                // picked up again by the pusher.
                List<DBPushTask> pushTasks = DBPushTaskProvider.writingProvider().getInProgressTasks();
                AstroUserActionManager.this.mLogger.logDebug("runStartupTask() - num in progress tasks: " + pushTasks.size());
                if (pushTasks.size() > 0) {
                    DatabaseTx tx = DatabaseTx.getInstance();
                    try {
                        for (DBPushTask pushTask : pushTasks) {
                            pushTask.setInProgress(false);
                            DBPushTaskProvider.writingProvider().updatePushTask(pushTask);
                        }
                        // All resets are committed together in one transaction. If an update
                        // throws, commitAndClose is never reached and the finally block aborts
                        // every reset.
                        tx.commitAndClose();
                    } finally {
                        // Same pattern as every worker below: abortIfNeeded in finally rolls back
                        // a transaction that was never committed, whether the code returned early
                        // or threw.
                        tx.abortIfNeeded();
                    }
                }
                // Runs even when no tasks were in progress, so the handlers are always registered
                // once this task completes; if a reset throws, the exception leaves run() before
                // this line and no registration happens.
                AstroUserActionManager.this.eventHandlers.register();
            }
        });
    }

    /**
     * Double-checked locking: the unsynchronized check avoids locking after the first creation,
     * and the second check inside the lock stops two threads that raced past the first check from
     * each creating an instance.
     */
    public static AstroUserActionManager getInstance() {
        if (sInstance == null) {
            synchronized (AstroUserActionManager.class) {
                if (sInstance == null) {
                    sInstance = new AstroUserActionManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Unified ids such as "unified+trash" map through getTypeForUnifiedFolderId to the account's
     * special folder of that type, for example that account's trash folder id; any id that is not
     * unified is returned as it is.
     */
    private String convertFolderIdIfNeeded(String accountId, String folderId) {
        if (UnifiedAccountUtils.isUnifiedFolder(folderId)) {
            return PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, UnifiedAccountUtils.getTypeForUnifiedFolderId(folderId));
        }
        return folderId;
    }

    /**
     * Order-blind comparison by mutual containment. {a,b} against {b,a} is equal; {a} against
     * {a,b} is not, because the second set is not contained in the first.
     */
    private boolean areFolderSetsEqual(Set<String> folderIds1, Set<String> folderIds2) {
        return folderIds1.containsAll(folderIds2) && folderIds2.containsAll(folderIds1);
    }

    /**
     * Moves every message of each thread into dstFolderId inside one transaction, then queues a
     * single batch refolder push task. Threads that are null, belong to no known account, or have
     * no messages are skipped with a log line. Undo rows hold each changed message's old
     * folder-set string under undoId. Events are published and accounts pushed only after a
     * successful commit; any exception or commit failure returns before publishing.
     */
    private void moveThreads(List<DBThread> threads, String srcFolderId, String dstFolderId, String undoId) {
        if (AstroState.getInstance().getVerboseBadNetworkLogging()) {
            this.mLogger.logInfo("BadNetworkingDebug - moveThreads - targetFolder: " + dstFolderId + " numThreads: " + threads.size());
        }
        // Accumulates messages that share a target folder set, so one batch push task covers them
        // rather than one task per message.
        List<DBPushTaskProvider.RefolderInfo> refolderInfos = new ArrayList<>();
        // A set so each account is pushed once after commit, however many of its threads moved.
        Set<String> accountIdsForNotificationCheck = new HashSet<>();
        EventPublisher eventPublisher = EventPublisher.getInstance();
        DatabaseTx tx = DatabaseTx.getInstance();
        try {
            for (DBThread thread : threads) {
                if (thread == null) {
                    this.mLogger.logError("BadNetworkingDebug - moveThreads - skipping a null thread");
                } else {
                    String accountId = thread.getAccountId();
                    String threadId = thread.getThreadId();
                    DBAccount dbAccount = PexAccountManager.getInstance().getAccount(accountId);
                    if (dbAccount == null) {
                        this.mLogger.logError("BadNetworkingDebug - moveThreads - skipping thread id: " + thread.getThreadId() + " because account id is invalid: " + accountId);
                    } else {
                        accountIdsForNotificationCheck.add(accountId);
                        String srcFolderIdOnAccount = convertFolderIdIfNeeded(accountId, srcFolderId);
                        String dstFolderIdOnAccount = convertFolderIdIfNeeded(accountId, dstFolderId);
                        // The special folder ids are looked up per account, because the same
                        // folder type has a different id on each account.
                        String archiveFolderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, DBFolderProvider.FolderType.ARCHIVE);
                        String trashFolderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, DBFolderProvider.FolderType.TRASH);
                        String draftsFolderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, DBFolderProvider.FolderType.DRAFTS);
                        String searchFolderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, DBFolderProvider.FolderType.SEARCH);
                        DBFolderProvider.FolderType dstFolderType = this.folderProvider.getFolderTypeByFolderId(accountId, dstFolderIdOnAccount);
                        // True for a move to any folder other than archive, junk or trash. It is
                        // used only for multifolder accounts with a known source, to decide
                        // whether the archive folder stays on the message.
                        boolean isMailMoving = dstFolderType != DBFolderProvider.FolderType.ARCHIVE && dstFolderType != DBFolderProvider.FolderType.JUNK && dstFolderType != DBFolderProvider.FolderType.TRASH;
                        List<DBMessage> messages = this.messageProvider.getMessagesByThreadId(accountId, threadId);
                        // A thread with no messages yields no refolder work, so it is logged and
                        // skipped.
                        if (messages.size() < 1) {
                            this.mLogger.logWarn("BadNetworkingDebug - moveThreads - skipping thread id: " + thread.getThreadId() + " because it has no messages");
                        } else {
                            // Multifolder accounts let a message sit in several folders at once,
                            // so the new set is built by editing the current set; other accounts
                            // get only the destination folder.
                            boolean doesAccountHaveMultifolders = dbAccount.getMultifolder();
                            for (DBMessage message : messages) {
                                if (message == null) {
                                    this.mLogger.logError("BadNetworkingDebug - moveThreads - skipping null message");
                                } else {
                                    Set<String> newFolderIds = new HashSet<>();
                                    String currentFolderIdSetAsString = message.getFolderIdSet();
                                    Set<String> currentFolderIds = HuskyMailUtils.toSetFromString(currentFolderIdSetAsString);
                                    if (!doesAccountHaveMultifolders) {
                                        // On single-folder accounts, messages in the drafts folder
                                        // stay where they are unless the destination is trash; the
                                        // continue skips only this message and moves on to the
                                        // next.
                                        if (currentFolderIds.contains(draftsFolderId) && !TextUtils.equals(dstFolderIdOnAccount, trashFolderId)) {
                                            if (AstroState.getInstance().getVerboseBadNetworkLogging()) {
                                                this.mLogger.logInfo("BadNetworkingDebug - moveThreads - skipping message because it is being moved to the trash: " + message.getMessageId() + " thread id: " + thread.getThreadId());
                                            }
                                            continue;
                                        }
                                        newFolderIds.add(dstFolderIdOnAccount);
                                    } else if (srcFolderIdOnAccount != null) {
                                        newFolderIds.addAll(HuskyMailUtils.toSetFromString(message.getFolderIdSet()));
                                        if (isMailMoving) {
                                            newFolderIds.add(archiveFolderId);
                                        } else {
                                            newFolderIds.remove(archiveFolderId);
                                        }
                                        newFolderIds.remove(srcFolderIdOnAccount);
                                        newFolderIds.add(dstFolderIdOnAccount);
                                    } else {
                                        // Multifolder with no source, as with delete or junk,
                                        // replaces every folder with the destination alone.
                                        newFolderIds.add(dstFolderIdOnAccount);
                                    }
                                    // The search folder is always dropped so that a moved message
                                    // stops showing up in search results.
                                    newFolderIds.remove(searchFolderId);
                                    // Unchanged messages get no undo row, refolder or push entry,
                                    // so moving a thread into a folder it is already in does
                                    // nothing.
                                    if (!areFolderSetsEqual(newFolderIds, currentFolderIds)) {
                                        if (undoId != null) {
                                            DBUndoProvider.Companion.writingProvider().createUndo(undoId, message.getMessageId(), message.getAccountId(), UndoType.MOVE, currentFolderIdSetAsString);
                                        }
                                        // skipPushTaskUpdate=true: no per-message refolder task is
                                        // created, because the batch task below covers this
                                        // message.
                                        refolderMessageInternal(message, newFolderIds, true, eventPublisher, undoId);
                                        // Locally created messages do not exist on the server yet,
                                        // so they are refoldered locally but left out of the push
                                        // batch.
                                        if (!DBMessageProvider.isLocallyCreated(message)) {
                                            addToRefolderList(message.getAccountId(), message.getMessageId(), newFolderIds, refolderInfos);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Created inside the transaction so the batch task is committed or rolled back
            // together with the local folder changes.
            this.pushTaskProvider.tryCreateBatchRefolderMessagePushTask(refolderInfos, undoId);
            if (AstroState.getInstance().getVerboseBadNetworkLogging()) {
                this.mLogger.logInfo("BadNetworkingDebug - moveThreads - committing changes");
            }
            // On commit failure nothing is published or pushed, so the UI never shows moves that
            // were not stored.
            if (!tx.commitAndClose()) {
                this.mLogger.logError("BadNetworkingDebug - moveThreads - db commit failed");
                return;
            }
            if (AstroState.getInstance().getVerboseBadNetworkLogging()) {
                this.mLogger.logInfo("BadNetworkingDebug - moveThreads - changes committed");
            }
        } catch (Exception e) {
            this.mLogger.logError("BadNetworkingDebug - moveThreads - exception!!!!: " + e, e);
            return;
        } finally {
            tx.abortIfNeeded();
        }
        if (AstroState.getInstance().getVerboseBadNetworkLogging()) {
            this.mLogger.logInfo("BadNetworkingDebug - moveThreads - publishing events.");
        }
        // Publishing only after commit means UI listeners that re-query the database see the new
        // folder sets.
        eventPublisher.publish();
        for (String accountId2 : accountIdsForNotificationCheck) {
            if (!TextUtils.isEmpty(accountId2)) {
                // Asks the sync layer to send the queued tasks, once for each account that had at
                // least one valid thread.
                PexServiceInteractor.getInstance().pushLocalChanges(accountId2);
            }
        }
    }

    private void addToRefolderList(String accountId, String messageId, Set<String> newFolderIds, List<DBPushTaskProvider.RefolderInfo> refolderInfos) {
        // only the first entry is checked for a matching folder set
        Iterator<DBPushTaskProvider.RefolderInfo> iterator = refolderInfos.iterator();
        // With an empty list there is nothing to compare against, so a new entry is created.
        // Otherwise the first entry's addIfMatch both tests the folder set and, when it matches,
        // adds the message to that entry.
        boolean noMatch = iterator.hasNext() ? !iterator.next().addIfMatch(accountId, messageId, newFolderIds) : true;
        if (noMatch) {
            List<String> newFolderIdList = new ArrayList<>();
            // Copies the folder ids into a new list, so the entry keeps its own copy of the set
            // passed in.
            newFolderIdList.addAll(newFolderIds);
            DBPushTaskProvider.RefolderInfo info = new DBPushTaskProvider.RefolderInfo(accountId, newFolderIdList);
            // Registers the message on the new entry. Its folder set is the one the entry was
            // built from, so the match is expected to succeed.
            info.addIfMatch(accountId, messageId, newFolderIds);
            refolderInfos.add(info);
        }
    }

    /**
     * Appends ids to the account's list, creating the list on first use. Duplicates are kept, and
     * an account gets a key even when messageIds is empty.
     */
    private void addToMessageTrackingMap(String accountId, Collection<String> messageIds, Map<String, List<String>> messageIdsPerAccount) {
        List<String> messageIdsForThisAccount = messageIdsPerAccount.get(accountId);
        if (messageIdsForThisAccount == null) {
            messageIdsForThisAccount = new ArrayList<>();
            messageIdsPerAccount.put(accountId, messageIdsForThisAccount);
        }
        messageIdsForThisAccount.addAll(messageIds);
    }

    /**
     * Hides threads instead of deleting them, so UndoManager can still restore them. Each thread
     * is marked hidden, a delete event for its folders is queued so the UI drops it, and a
     * HARD_DELETE undo row with no payload is written. No push task or push to the server comes
     * from here. Events are published only after a successful commit.
     */
    private void hideThreads(List<DBThread> threads, String undoUUID) {
        this.mLogger.logDebug("hideThreads() - numThreads to hide: " + threads.size());
        if (AstroState.getInstance().getVerboseBadNetworkLogging()) {
            this.mLogger.logInfo("BadNetworkingDebug - hideThreads - num threads: " + threads.size());
        }
        EventPublisher eventPublisher = EventPublisher.getInstance();
        DBThreadProvider threadProvider = DBThreadProvider.writingProvider();
        DBUndoProvider undoProvider = DBUndoProvider.Companion.writingProvider();
        DatabaseTx tx = DatabaseTx.getInstance();
        try {
            for (DBThread thread : threads) {
                String accountId = thread.getAccountId();
                String threadId = thread.getThreadId();
                thread.setHidden(true);
                threadProvider.updateThread(thread);
                // The thread's folders are passed so listeners can remove the thread from every
                // folder view that showed it.
                eventPublisher.deleteThread(accountId, threadId, HuskyMailUtils.toSetFromString(thread.getFolderIdSet()));
                undoProvider.createUndo(undoUUID, threadId, accountId, UndoType.HARD_DELETE, null);
            }
            if (AstroState.getInstance().getVerboseBadNetworkLogging()) {
                this.mLogger.logInfo("BadNetworkingDebug - hideThreads - committing results");
            }
            if (!tx.commitAndClose()) {
                this.mLogger.logError("BadNetworkingDebug - hideThreads - db commit failed");
                return;
            }
            if (AstroState.getInstance().getVerboseBadNetworkLogging()) {
                this.mLogger.logInfo("BadNetworkingDebug - hideThreads - commit succeeded");
            }
        } catch (Exception e) {
            this.mLogger.logError("BadNetworkingDebug - hideThreads - exception!!: " + e, e);
            return;
        } finally {
            tx.abortIfNeeded();
        }
        if (AstroState.getInstance().getVerboseBadNetworkLogging()) {
            this.mLogger.logInfo("BadNetworkingDebug - hideThreads - publishing events");
        }
        eventPublisher.publish();
    }

    /**
     * Empties a special folder such as trash by gathering its threads and passing them to
     * hardDeleteThreads. For a unified account id, the same folder type is gathered from every
     * real account in the unified list. Thread lookups use reading providers and run before any
     * transaction is opened; a missing special folder adds nothing.
     */
    private void clearFolder(DBFolderProvider.FolderType folderType, String accountId) {
        if (folderType == null || accountId == null) {
            this.mLogger.logError("Not enough data provided");
        } else if (folderType.hasClearButton()) {
            DBThreadProvider threadProvider = DBThreadProvider.readingProvider();
            DBFolderProvider folderProvider = DBFolderProvider.readingProvider();
            List<DBThread> threadsToDelete = new ArrayList<>();
            if (UnifiedAccountUtils.isUnifiedAccount(accountId)) {
                PexAccountManager acctManager = PexAccountManager.getInstance();
                if (acctManager == null) {
                    this.mLogger.logError("Account manager not ready for this action");
                    return;
                }
                for (String realAccountId : acctManager.getUnifiedAccountIdList()) {
                    DBFolder folderToEmpty = folderProvider.getSpecialFolder(realAccountId, folderType);
                    if (folderToEmpty != null) {
                        threadsToDelete.addAll(threadProvider.getThreadsForFolder(realAccountId, folderToEmpty.getFolderId()));
                    }
                }
            } else {
                DBFolder folderToEmpty2 = folderProvider.getSpecialFolder(accountId, folderType);
                if (folderToEmpty2 != null) {
                    threadsToDelete.addAll(threadProvider.getThreadsForFolder(accountId, folderToEmpty2.getFolderId()));
                }
            }
            // An empty list still reaches hardDeleteThreads, which then queues nothing but still
            // runs its commit.
            hardDeleteThreads(threadsToDelete);
        } else {
            this.mLogger.logError("Attempting to clear a folder type " + folderType.toString() + " that doesn't support it");
        }
    }

    /**
     * Deletes every message of each thread through deleteMessageCommon with skipPushCreation=true,
     * so no per-message delete task or push happens there. Ids of messages whose deletion
     * committed, and which exist on the server, are grouped per account into one batch delete push
     * task. Only accounts that had at least one message in the given threads are pushed after the
     * outer commit.
     */
    private void hardDeleteThreads(List<DBThread> threads) {
        this.mLogger.logDebug("hardDeleteThreads() - numThreads to hard delete: " + threads.size());
        Map<String, List<String>> messageIdsPerAccount = new HashMap<>();
        EventPublisher eventPublisher = EventPublisher.getInstance();
        DatabaseTx tx = DatabaseTx.getInstance();
        try {
            for (DBThread thread : threads) {
                if (thread != null) {
                    String accountId = thread.getAccountId();
                    if (PexAccountManager.getInstance().getAccount(accountId) == null) {
                        this.mLogger.logError("hardDeleteThreads - account doesn't exist: " + accountId);
                    } else {
                        List<DBMessage> messages = DBMessageProvider.readingProvider().getMessagesByThreadId(accountId, thread.getThreadId());
                        if (messages.size() >= 1) {
                            List<String> messageIdsForThisAccount = new ArrayList<>();
                            for (DBMessage message : messages) {
                                if (message != null) {
                                    boolean isLocallyCreated = DBMessageProvider.isLocallyCreated(message);
                                    // deleteMessageCommon returns true only when its own commit
                                    // succeeded. Locally created messages are deleted locally but
                                    // not reported to the server.
                                    if (deleteMessageCommon(message, true, eventPublisher) && !isLocallyCreated) {
                                        messageIdsForThisAccount.add(message.getMessageId());
                                    }
                                }
                            }
                            // The account is added to the map even if no id qualified, so it is
                            // still pushed after commit.
                            addToMessageTrackingMap(accountId, messageIdsForThisAccount, messageIdsPerAccount);
                        }
                    }
                }
            }
            // One batch delete task per account, built inside the transaction so it is stored or
            // rolled back together with the rest.
            this.pushTaskProvider.tryCreateBatchDeleteMessagePushTask(messageIdsPerAccount);
            if (!tx.commitAndClose()) {
                this.mLogger.logError("hardDeleteThreads - could not commit.");
                return;
            }
        } finally {
            tx.abortIfNeeded();
        }
        eventPublisher.publish();
        for (String accountId2 : messageIdsPerAccount.keySet()) {
            if (!TextUtils.isEmpty(accountId2)) {
                PexServiceInteractor.getInstance().pushLocalChanges(accountId2);
            }
        }
    }

    /**
     * Snoozes or unsnoozes each thread whose account exists. The previous snooze fields and folder
     * set are saved as JSON undo info before they change. Each thread gets one snooze push task,
     * and every message is refoldered between inbox and the snoozed folder with skipPush=true, so
     * only the thread task is pushed. Events publish and accounts push only after commit.
     */
    private void snoozeThreads(List<DBThread> threads, int snoozeEnd, boolean snoozeThreads, String undoId) {
        Set<String> accountIds = new HashSet<>();
        this.mLogger.logDebug("snoozeThreads() - numThreads to snooze: " + threads.size());
        DBUndoProvider undoProvider = DBUndoProvider.Companion.writingProvider();
        EventPublisher eventPublisher = EventPublisher.getInstance();
        DatabaseTx tx = DatabaseTx.getInstance();
        try {
            for (DBThread thread : threads) {
                String accountId = thread.getAccountId();
                String threadId = thread.getThreadId();
                DBAccount dbAccount = PexAccountManager.getInstance().getAccount(accountId);
                if (dbAccount != null) {
                    accountIds.add(accountId);
                    boolean doesAccountHaveMultifolders = dbAccount.getMultifolder();
                    String inboxFolderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, DBFolderProvider.FolderType.INBOX);
                    String snoozeFolderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, DBFolderProvider.FolderType.SNOOZED);
                    String searchFolderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, DBFolderProvider.FolderType.SEARCH);
                    // Snoozing takes messages out of the inbox and into the snoozed folder;
                    // unsnoozing reverses the pair.
                    String folderToRemove = snoozeThreads ? inboxFolderId : snoozeFolderId;
                    String folderToAdd = snoozeThreads ? snoozeFolderId : inboxFolderId;
                    // Captured before any setter runs, so the undo row restores the exact previous
                    // state.
                    SnoozeUndoInformation snoozeUndoInfo = new SnoozeUndoInformation(thread.getSnoozeState(), thread.getUnsnoozeCause(), thread.getSnoozeStart(), thread.getSnoozeEnd(), thread.getSnoozeExpired(), thread.getFolderIdSet());
                    if (snoozeThreads) {
                        thread.setSnoozeState(0);
                        thread.setUnsnoozeCause(-1);
                        // Start time is in whole seconds since the epoch, and snoozeEnd is stored
                        // as given, widened to long.
                        thread.setSnoozeStart(System.currentTimeMillis() / 1000);
                        thread.setSnoozeEnd((long) snoozeEnd);
                        thread.setSnoozeExpired(0);
                    } else {
                        // Unsnooze state mapping: state 1 or 2 becomes 4 with unsnooze cause -1;
                        // any other state becomes 3 with cause 2. Both branches then clear the end
                        // time and the expired field.
                        switch (thread.getSnoozeState()) {
                            case 1:
                            case 2:
                                thread.setSnoozeState(4);
                                thread.setUnsnoozeCause(-1);
                                break;
                            default:
                                thread.setSnoozeState(3);
                                thread.setUnsnoozeCause(2);
                                break;
                        }
                        thread.setSnoozeEnd(0);
                        thread.setSnoozeExpired(0);
                    }
                    if (undoId != null) {
                        undoProvider.createUndo(undoId, threadId, accountId, UndoType.SNOOZE_THREAD, new Gson().toJson(snoozeUndoInfo));
                    }
                    // The undo id is stored on the task so an undo can be matched with the pushed
                    // snooze change.
                    this.pushTaskProvider.createPushTask(accountId, threadId, DBPushTaskProvider.TaskType.PUSH_TASK_UPDATE_SNOOZE_THREAD, undoId, null, null, null);
                    this.threadProvider.updateThread(thread);
                    eventPublisher.updateThread(accountId, threadId);
                    for (DBMessage message : this.messageProvider.getMessagesByThreadId(accountId, threadId)) {
                        String currentFolderIdSetAsString = message.getFolderIdSet();
                        if (undoId != null) {
                            // Message undo rows hold the old folder-set string and are written for
                            // every message, whether or not its folders end up changing.
                            undoProvider.createUndo(undoId, message.getMessageId(), accountId, UndoType.REFOLDER_MESSAGE, currentFolderIdSetAsString);
                        }
                        Set<String> newFolderIds = new HashSet<>();
                        // Multifolder example for a snooze: {inbox, L} becomes {L, snoozed}.
                        // Single-folder accounts end with {snoozed} alone, or {inbox} alone when
                        // unsnoozing.
                        if (doesAccountHaveMultifolders) {
                            newFolderIds.addAll(HuskyMailUtils.toSetFromString(message.getFolderIdSet()));
                            newFolderIds.remove(folderToRemove);
                        }
                        newFolderIds.add(folderToAdd);
                        newFolderIds.remove(searchFolderId);
                        refolderMessageInternal(message, newFolderIds, true, eventPublisher, undoId);
                    }
                }
            }
            if (!tx.commitAndClose()) {
                this.mLogger.logError("snoozeThreads - could not commit change.");
                return;
            }
        } finally {
            tx.abortIfNeeded();
        }
        eventPublisher.publish();
        for (String accountId2 : accountIds) {
            if (!TextUtils.isEmpty(accountId2)) {
                PexServiceInteractor.getInstance().pushLocalChanges(accountId2);
            }
        }
    }

    /**
     * Archives or unarchives threads, and can set the mute flag as well. Per thread it may update
     * muted with its own push task and undo row. Per message it saves undo info, may mark the
     * message read, and builds a new folder set. Folder and read changes go out as two batch push
     * tasks. A commit failure or exception returns before anything is published.
     */
    private void doArchivingOperationForThreads(List<DBThread> threads, boolean archive, boolean changeMuteFlag, boolean newMuteValue, String undoId) {
        if (AstroState.getInstance().getVerboseArchiveLogging() || AstroState.getInstance().getVerboseBadNetworkLogging()) {
            this.mLogger.logInfo("ArchiveDebug, BadNetworkingDebug - doArchivingOperationForThreads - archive: " + archive + " shouldUpdateMuteFlag: " + changeMuteFlag + " mute: " + newMuteValue + " numThreads: " + threads.size());
        }
        // Read once per call: with archive-as-read on, archiving also clears unread on each
        // message and queues it for the batch flags task.
        boolean archiveAsReadEnabled = SettingsManager.isArchiveAsReadEnabled(HuskyMailApplication.getAppContext());
        Set<String> accountIdsForNotificationCheck = new HashSet<>();
        Map<String, List<String>> messageIdsPerAccount = new HashMap<>();
        List<DBPushTaskProvider.RefolderInfo> refolderInfos = new ArrayList<>();
        DBUndoProvider undoProvider = DBUndoProvider.Companion.writingProvider();
        EventPublisher eventPublisher = EventPublisher.getInstance();
        DatabaseTx tx = DatabaseTx.getInstance();
        try {
            for (DBThread thread : threads) {
                if (thread == null) {
                    if (AstroState.getInstance().getVerboseArchiveLogging() || AstroState.getInstance().getVerboseBadNetworkLogging()) {
                        this.mLogger.logInfo("ArchiveDebug, BadNetworkingDebug - doArchivingOperationForThreads - skipping a null thread");
                    }
                } else {
                    String accountId = thread.getAccountId();
                    String threadId = thread.getThreadId();
                    DBAccount dbAccount = PexAccountManager.getInstance().getAccount(accountId);
                    if (dbAccount == null) {
                        if (AstroState.getInstance().getVerboseArchiveLogging() || AstroState.getInstance().getVerboseBadNetworkLogging()) {
                            this.mLogger.logInfo("ArchiveDebug, BadNetworkingDebug - doArchivingOperationForThreads - skipping a thread because account doesn't exist");
                        }
                    } else {
                        String folderIdToAddOnMessage;
                        boolean doesAccountHaveMultifolders = dbAccount.getMultifolder();
                        accountIdsForNotificationCheck.add(accountId);
                        String inboxFolderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, DBFolderProvider.FolderType.INBOX);
                        String archiveFolderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, DBFolderProvider.FolderType.ARCHIVE);
                        String searchFolderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, DBFolderProvider.FolderType.SEARCH);
                        if (archive) {
                            folderIdToAddOnMessage = archiveFolderId;
                        } else {
                            folderIdToAddOnMessage = inboxFolderId;
                        }
                        if (AstroState.getInstance().getVerboseArchiveLogging()) {
                            this.mLogger.logInfo("ArchiveDebug - doArchivingOperationForThreads - destFolderId: " + folderIdToAddOnMessage + " inboxFolderId: " + inboxFolderId + " archiveFolderId: " + archiveFolderId);
                        }
                        if (changeMuteFlag) {
                            if (AstroState.getInstance().getVerboseArchiveLogging()) {
                                this.mLogger.logInfo("ArchiveDebug - doArchivingOperationForThreads - updating mute flag: " + newMuteValue);
                            }
                            thread.setMuted(newMuteValue);
                            this.threadProvider.updateThread(thread);
                            eventPublisher.updateThread(accountId, threadId);
                            // The mute task type follows the new value, and an undo row stores
                            // that value as the string "true" or "false".
                            DBPushTaskProvider.TaskType taskType = newMuteValue ? DBPushTaskProvider.TaskType.PUSH_TASK_MUTE_THREAD : DBPushTaskProvider.TaskType.PUSH_TASK_UNMUTE_THREAD;
                            if (undoId != null) {
                                undoProvider.createUndo(undoId, thread.getThreadId(), thread.getAccountId(), UndoType.MUTE, Boolean.toString(newMuteValue));
                            }
                            this.pushTaskProvider.createPushTask(accountId, threadId, taskType, undoId, null, null, null);
                        }
                        for (DBMessage message : this.messageProvider.getMessagesByThreadId(accountId, threadId)) {
                            if (message == null) {
                                if (AstroState.getInstance().getVerboseArchiveLogging() || AstroState.getInstance().getVerboseBadNetworkLogging()) {
                                    this.mLogger.logInfo("ArchiveDebug, BadNetworkingDebug - doArchivingOperationForThreads - skipping a null message  for thread: " + thread.getThreadId());
                                }
                            } else {
                                // Holds the folder set and unread state from before this message
                                // is changed, so undo can restore both.
                                ArchiveUndoInformation archiveUndoInfo = new ArchiveUndoInformation(message.getFolderIdSet(), message.getUnread());
                                if (archiveAsReadEnabled && archive) {
                                    if (AstroState.getInstance().getVerboseArchiveLogging()) {
                                        this.mLogger.logInfo("ArchiveDebug - doArchivingOperationForThreads - marking read because of archive");
                                    }
                                    // skipPush=true, so no per-message flags task is created; the
                                    // id goes into messageIdsPerAccount for the batch task below.
                                    // Locally created messages are read locally but not pushed.
                                    setMessageReadStatusInternal(message, false, true, eventPublisher);
                                    if (!DBMessageProvider.isLocallyCreated(message)) {
                                        addToMessageTrackingMap(accountId, Collections.singletonList(message.getMessageId()), messageIdsPerAccount);
                                    }
                                }
                                Set<String> newFolderIds = new HashSet<>();
                                // Multifolder example: archiving {inbox, L} gives {L}; unarchiving
                                // {L} gives {L, inbox}. Single-folder accounts end up with only
                                // archive or only inbox.
                                if (doesAccountHaveMultifolders) {
                                    newFolderIds.addAll(HuskyMailUtils.toSetFromString(message.getFolderIdSet()));
                                    if (archive) {
                                        newFolderIds.remove(inboxFolderId);
                                    } else {
                                        newFolderIds.add(inboxFolderId);
                                    }
                                    if (AstroState.getInstance().getVerboseArchiveLogging()) {
                                        this.mLogger.logInfo("ArchiveDebug - doArchivingOperationForThreads - multifolder id set: " + HuskyMailUtils.toStringFromSet(newFolderIds));
                                    }
                                } else {
                                    if (AstroState.getInstance().getVerboseArchiveLogging()) {
                                        this.mLogger.logInfo("ArchiveDebug - doArchivingOperationForThreads - new folder id: " + folderIdToAddOnMessage);
                                    }
                                    newFolderIds.add(folderIdToAddOnMessage);
                                }
                                newFolderIds.remove(searchFolderId);
                                if (undoId != null) {
                                    undoProvider.createUndo(undoId, message.getMessageId(), message.getAccountId(), UndoType.ARCHIVE, new Gson().toJson(archiveUndoInfo));
                                }
                                // skipPushTaskUpdate=true keeps per-message refolder tasks out,
                                // because the batch refolder task covers non-local messages.
                                refolderMessageInternal(message, newFolderIds, true, eventPublisher, undoId);
                                if (!DBMessageProvider.isLocallyCreated(message)) {
                                    addToRefolderList(accountId, message.getMessageId(), newFolderIds, refolderInfos);
                                }
                                if (AstroState.getInstance().getVerboseArchiveLogging()) {
                                    // Runs only with verbose archive logging on; it re-reads the
                                    // thread to log its folder set after the refolder.
                                    DBThread afterArchiveThread = DBThreadProvider.readingProvider().getThread(accountId, message.getThreadId());
                                    if (afterArchiveThread != null) {
                                        this.mLogger.logInfo("ArchiveDebug - doArchivingOperationForThreads - after refoldering message, message id set: " + message.getFolderIdSet() + " thread id set: " + afterArchiveThread.getFolderIdSet());
                                        this.mLogger.logInfo("ArchiveDebug - doArchivingOperationForThreads - after refoldering folder mapping set for thread is: " + HuskyMailUtils.toStringFromSet(DBThreadFolderMappingProvider.readingProvider().getFolderIdsForThread(accountId, message.getThreadId())));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            this.pushTaskProvider.tryCreateBatchRefolderMessagePushTask(refolderInfos, undoId);
            // Arguments (true, false) mean unread=false, the same convention batchSetThreadFlags
            // uses; a message is in this map only if it was marked read because of
            // archive-as-read.
            this.pushTaskProvider.tryCreateBatchMessageFlagsPushTask(messageIdsPerAccount, true, false, undoId);
            if (AstroState.getInstance().getVerboseArchiveLogging() || AstroState.getInstance().getVerboseBadNetworkLogging()) {
                this.mLogger.logInfo("ArchiveDebug, BadNetworkingDebug - doArchivingOperationForThreads - committing results");
            }
            if (!tx.commitAndClose()) {
                this.mLogger.logError("ArchiveDebug, BadNetworkingDebug - doArchivingOperationForThreads - commit failed");
                return;
            }
            if (AstroState.getInstance().getVerboseArchiveLogging() || AstroState.getInstance().getVerboseBadNetworkLogging()) {
                this.mLogger.logInfo("ArchiveDebug, BadNetworkingDebug - doArchivingOperationForThreads - commit succeeded");
            }
        } catch (Exception e) {
            this.mLogger.logError("ArchiveDebug, BadNetworkingDebug - doArchivingOperationForThreads - exception!!! " + e, e);
            return;
        } finally {
            tx.abortIfNeeded();
        }
        if (AstroState.getInstance().getVerboseArchiveLogging() || AstroState.getInstance().getVerboseBadNetworkLogging()) {
            this.mLogger.logInfo("ArchiveDebug, BadNetworkingDebug - doArchivingOperationForThreads - publishing events");
        }
        eventPublisher.publish();
        for (String accountId2 : accountIdsForNotificationCheck) {
            if (!TextUtils.isEmpty(accountId2)) {
                PexServiceInteractor.getInstance().pushLocalChanges(accountId2);
            }
        }
    }

    /**
     * Maps the stored RSVP number to a CalendarReply name: accepted, tentative or declined. Any
     * other value leaves the reply null. The message is saved and a calendar reply task carrying
     * that name is queued, and the account is pushed only if the commit succeeds.
     */
    private void updateRsvpForMessage(DBMessage message) {
        String reply = null;
        String accountId = message.getAccountId();
        switch (RSVP.forNumber(message.getRsvp())) {
            case RSVP_ACCEPTED:
                reply = CalendarReply.CALENDAR_REPLY_ACCEPTED.name();
                break;
            case RSVP_TENTATIVE:
                reply = CalendarReply.CALENDAR_REPLY_TENTATIVE.name();
                break;
            case RSVP_DECLINED:
                reply = CalendarReply.CALENDAR_REPLY_DECLINED.name();
                break;
            default:
                break;
        }
        DatabaseTx tx = DatabaseTx.getInstance();
        try {
            this.messageProvider.updateMessage(message);
            this.pushTaskProvider.createPushTask(message.getAccountId(), message.getMessageId(), DBPushTaskProvider.TaskType.PUSH_TASK_REPLY_CALENDAR, null, reply, null, null);
            if (tx.commitAndClose()) {
                PexServiceInteractor.getInstance().pushLocalChanges(accountId);
            }
        } finally {
            tx.abortIfNeeded();
        }
    }

    /**
     * Only a failed queueing posts UnsubscribeComplete(false) at once; on success nothing is
     * posted from here.
     */
    private void unsubscribeFromListWithMessage(String messageId, String accountId) {
        boolean isQueued = PexServiceInteractor.getInstance().unsubscribe(accountId, messageId);
        if (!isQueued) {
            EventBus.getDefault().post(new MessageEvent.UnsubscribeComplete(false));
        }
    }

    /**
     * Applies the unread flag (threadStatusGoingIn=true) or the star flag (false) to each thread
     * whose account exists. The changed, non-local message ids are gathered per account into one
     * batch flags task that repeats the same two arguments. Events publish and accounts push only
     * after commit.
     */
    private void batchSetThreadFlags(List<DBThread> threadsToChange, boolean threadStatusGoingIn, boolean flagValue) {
        Map<String, List<String>> messageIdsPerAccount = new HashMap<>();
        EventPublisher eventPublisher = EventPublisher.getInstance();
        DatabaseTx tx = DatabaseTx.getInstance();
        try {
            for (DBThread thread : threadsToChange) {
                if (thread != null) {
                    String accountId = thread.getAccountId();
                    if (PexAccountManager.getInstance().getAccount(accountId) == null) {
                        this.mLogger.logError("batchSetThreadFlags() - account doesn't exist: " + accountId);
                    } else if (threadStatusGoingIn) {
                        setUnreadFlagThread(thread, flagValue, eventPublisher, messageIdsPerAccount);
                    } else {
                        setStarFlagThread(thread, flagValue, eventPublisher, messageIdsPerAccount);
                    }
                }
            }
            this.pushTaskProvider.tryCreateBatchMessageFlagsPushTask(messageIdsPerAccount, threadStatusGoingIn, flagValue, null);
            if (!tx.commitAndClose()) {
                this.mLogger.logError("batchSetThreadFlags - commit failed.");
                return;
            }
        } finally {
            tx.abortIfNeeded();
        }
        eventPublisher.publish();
        for (String accountId2 : messageIdsPerAccount.keySet()) {
            if (!TextUtils.isEmpty(accountId2)) {
                PexServiceInteractor.getInstance().pushLocalChanges(accountId2);
            }
        }
    }

    /**
     * Starring flags only the last message in the list returned by getMessagesByThreadId, if there
     * is one. Unstarring clears every flagged message. Only messages
     * that actually changed, and are not locally created, are sent for push.
     */
    private void setStarFlagThread(DBThread thread, boolean flagValue, EventPublisher eventPublisher, Map<String, List<String>> messageIdsPerAccount) {
        String accountId = thread.getAccountId();
        // A set, so each message id is added to the account's list only once.
        Set<String> messageIdsForThisAccount = new HashSet<>();
        List<DBMessage> messages = DBMessageProvider.readingProvider().getMessagesByThreadId(accountId, thread.getThreadId());
        // The thread row is written and its update event queued even when its flag already had
        // this value.
        thread.setFlagged(flagValue);
        this.threadProvider.updateThread(thread);
        eventPublisher.updateThread(thread.getAccountId(), thread.getThreadId());
        if (flagValue) {
            DBMessage lastMessage = messages.isEmpty() ? null : messages.get(messages.size() - 1);
            if (!(lastMessage == null || lastMessage.getFlagged())) {
                lastMessage.setFlagged(true);
                this.messageProvider.updateMessage(lastMessage);
                if (!DBMessageProvider.isLocallyCreated(lastMessage)) {
                    messageIdsForThisAccount.add(lastMessage.getMessageId());
                }
                eventPublisher.updateMessage(lastMessage.getAccountId(), lastMessage.getThreadId(), lastMessage.getMessageId(), false, null, null);
            }
        } else {
            for (DBMessage message : messages) {
                if (message.getFlagged()) {
                    message.setFlagged(false);
                    this.messageProvider.updateMessage(message);
                    if (!DBMessageProvider.isLocallyCreated(message)) {
                        messageIdsForThisAccount.add(message.getMessageId());
                    }
                    eventPublisher.updateMessage(message.getAccountId(), message.getThreadId(), message.getMessageId(), false, null, null);
                }
            }
        }
        // Adds the account to the map even with no changed ids, so batchSetThreadFlags still
        // pushes that account.
        addToMessageTrackingMap(accountId, messageIdsForThisAccount, messageIdsPerAccount);
    }

    /**
     * Marking unread flags only the last message in the list, if there is one. Marking read clears
     * unread on every message. Only changed, server-bound messages
     * are pushed.
     */
    private void setUnreadFlagThread(DBThread thread, boolean flagValue, EventPublisher eventPublisher, Map<String, List<String>> messageIdsPerAccount) {
        String accountId = thread.getAccountId();
        // A set, so each message id is added to the account's list only once.
        Set<String> messageIdsForThisAccount = new HashSet<>();
        List<DBMessage> messages = DBMessageProvider.readingProvider().getMessagesByThreadId(accountId, thread.getThreadId());
        // The thread's unread flag is written and its event queued every time, whatever the
        // messages' state.
        thread.setUnread(flagValue);
        this.threadProvider.updateThread(thread);
        eventPublisher.updateThread(thread.getAccountId(), thread.getThreadId());
        if (flagValue) {
            DBMessage lastMessage = messages.isEmpty() ? null : messages.get(messages.size() - 1);
            if (!(lastMessage == null || lastMessage.getUnread())) {
                lastMessage.setUnread(true);
                this.messageProvider.updateMessage(lastMessage);
                if (!DBMessageProvider.isLocallyCreated(lastMessage)) {
                    messageIdsForThisAccount.add(lastMessage.getMessageId());
                }
                eventPublisher.updateMessage(lastMessage.getAccountId(), lastMessage.getThreadId(), lastMessage.getMessageId(), false, null, null);
            }
        } else {
            for (DBMessage message : messages) {
                if (message.getUnread()) {
                    message.setUnread(false);
                    this.messageProvider.updateMessage(message);
                    if (!DBMessageProvider.isLocallyCreated(message)) {
                        messageIdsForThisAccount.add(message.getMessageId());
                    }
                    eventPublisher.updateMessage(message.getAccountId(), message.getThreadId(), message.getMessageId(), false, null, null);
                }
            }
        }
        // Adds the collected ids, possibly none, under the thread's account for the batch flags
        // task.
        addToMessageTrackingMap(accountId, messageIdsForThisAccount, messageIdsPerAccount);
    }

    /**
     * The literal id "starred_folder" is stored as a pin flag on the account row; any other id is
     * stored on that folder's row. In both cases one pin push task carries the state as "true" or
     * "false", and the account is pushed only if the commit succeeds.
     */
    private void markFolderPinUnpin(String accountId, String folderId, boolean isPinned) {
        DatabaseTx tx = DatabaseTx.getInstance();
        try {
            DBFolder folder = this.folderProvider.getFolder(accountId, folderId);
            DBAccount account = this.accountProvider.getAccountById(accountId);
            if (folderId.equals("starred_folder")) {
                account.setIsStarFolderPinned(isPinned);
                this.accountProvider.updateAccount(account, true);
            } else {
                folder.setIsPinned(isPinned);
                this.folderProvider.updateFolder(folder, true);
            }
            this.pushTaskProvider.createPushTask(accountId, folderId, DBPushTaskProvider.TaskType.PUSH_TASK_PIN_UNPIN_FOLDER, null, String.valueOf(isPinned), null, null);
            if (tx.commitAndClose()) {
                PexServiceInteractor.getInstance().pushLocalChanges(accountId);
            }
        } finally {
            tx.abortIfNeeded();
        }
    }

    /**
     * The thread row is updated only when its flagged value differs from the target. The message
     * row is always written and always gets a flags push task, with no check for locally created
     * messages. The update events publish only after commit.
     */
    private void markMessageStarredOrUnstarred(DBMessage message, boolean isStarred) {
        String accountId = message.getAccountId();
        EventPublisher eventPublisher = EventPublisher.getInstance();
        DatabaseTx tx = DatabaseTx.getInstance();
        try {
            DBThread dbThread = this.threadProvider.getThread(message.getAccountId(), message.getThreadId());
            if (!(dbThread == null || dbThread.getFlagged() == isStarred)) {
                dbThread.setFlagged(isStarred);
                this.threadProvider.updateThread(dbThread);
                eventPublisher.updateThread(dbThread.getAccountId(), dbThread.getThreadId());
            }
            message.setFlagged(isStarred);
            this.messageProvider.updateMessage(message);
            eventPublisher.updateMessage(message.getAccountId(), message.getThreadId(), message.getMessageId(), false, null, null);
            this.pushTaskProvider.createPushTask(message.getAccountId(), message.getMessageId(), DBPushTaskProvider.TaskType.PUSH_TASK_UPDATE_FLAGS_MESSAGE);
            if (tx.commitAndClose()) {
                eventPublisher.publish();
                PexServiceInteractor.getInstance().pushLocalChanges(accountId);
            }
        } finally {
            tx.abortIfNeeded();
        }
    }

    /**
     * Wraps setMessageReadStatusInternal in its own transaction with skipPush=false, so a flags
     * push task is queued, then publishes and pushes after a successful commit.
     */
    private void setMessageReadStatus(DBMessage message, boolean markAsUnread) {
        String accountId = message.getAccountId();
        EventPublisher eventPublisher = EventPublisher.getInstance();
        DatabaseTx tx = DatabaseTx.getInstance();
        try {
            setMessageReadStatusInternal(message, markAsUnread, false, eventPublisher);
            if (tx.commitAndClose()) {
                eventPublisher.publish();
                PexServiceInteractor.getInstance().pushLocalChanges(accountId);
            }
        } finally {
            tx.abortIfNeeded();
        }
    }

    /**
     * Writes unread to the thread row only when it differs, always writes the message row, and
     * queues a flags task unless skipPush is true. Callers own the transaction and the publish
     * step; the archive path passes true and batches the ids itself.
     */
    private void setMessageReadStatusInternal(DBMessage message, boolean markAsUnread, boolean skipPush, EventPublisher eventPublisher) {
        DBThread dbThread = this.threadProvider.getThread(message.getAccountId(), message.getThreadId());
        if (!(dbThread == null || dbThread.getUnread() == markAsUnread)) {
            dbThread.setUnread(markAsUnread);
            this.threadProvider.updateThread(dbThread);
            eventPublisher.updateThread(dbThread.getAccountId(), dbThread.getThreadId());
        }
        message.setUnread(markAsUnread);
        this.messageProvider.updateMessage(message);
        eventPublisher.updateMessage(message.getAccountId(), message.getThreadId(), message.getMessageId(), false, null, null);
        if (!skipPush) {
            this.pushTaskProvider.createPushTask(message.getAccountId(), message.getMessageId(), DBPushTaskProvider.TaskType.PUSH_TASK_UPDATE_FLAGS_MESSAGE);
        }
    }

    /**
     * Single-message refolder in its own transaction. skipPushTaskUpdate=false makes
     * refolderMessageInternal queue a per-message refolder task for non-local messages.
     */
    private void refolderMessage(DBMessage message, Set<String> newFolderIds) {
        EventPublisher eventPublisher = EventPublisher.getInstance();
        DatabaseTx tx = DatabaseTx.getInstance();
        try {
            refolderMessageInternal(message, newFolderIds, false, eventPublisher, null);
            if (tx.commitAndClose()) {
                eventPublisher.publish();
                PexServiceInteractor.getInstance().pushLocalChanges(message.getAccountId());
            }
        } finally {
            tx.abortIfNeeded();
        }
    }

    /**
     * Changes the folder set through the message provider, then adds an individual refolder task
     * unless the message is locally created or the caller batches tasks itself
     * (skipPushTaskUpdate=true). undoId is passed on to that task.
     */
    private void refolderMessageInternal(DBMessage message, Set<String> newFolderIds, boolean skipPushTaskUpdate, EventPublisher eventPublisher, String undoId) {
        this.messageProvider.refolderMessageInternal(message, newFolderIds, false, eventPublisher);
        if (!DBMessageProvider.isLocallyCreated(message) && !skipPushTaskUpdate) {
            this.pushTaskProvider.createPushTask(message.getAccountId(), message.getMessageId(), DBPushTaskProvider.TaskType.PUSH_TASK_REFOLDER_MESSAGE, undoId, null, null, null);
        }
    }

    private void updateDraft(DraftMessage draftMessage) {
        // A plain save: the draft stays in the drafts folder, and no undo id is attached.
        saveDraft(draftMessage, false, null);
    }

    private void sendDraft(DraftMessage draftMessage, String undoId) {
        // Saving runs first and reports no result; the archive step below depends only on the
        // archive flag and on finding a reply-to thread.
        saveDraft(draftMessage, true, undoId);
        if (draftMessage.archive) {
            DBThread threadToArchive = getReplyToThreadFromDraftMessage(draftMessage);
            if (threadToArchive != null) {
                if (AstroState.getInstance().getVerboseSendLogging()) {
                    this.mLogger.logInfo("SEND_DEBUG - sendDraft - archiving message after send");
                }
                // Archives only the thread being replied to, without changing the mute flag and
                // without an undo id.
                doArchivingOperationForThreads(HuskyMailUtils.threadIntoThreads(threadToArchive), true, false, false, null);
            }
        }
    }

    /**
     * Returns null when the draft has no reply-to id, the referenced message is missing, or that
     * message has no thread id.
     */
    private DBThread getReplyToThreadFromDraftMessage(DraftMessage draftMessage) {
        DBThread thread = null;
        if (draftMessage.replyToMessageId != null) {
            DBMessage referencedMessage = this.messageProvider.getMessage(draftMessage.accountId, draftMessage.replyToMessageId, null);
            if (!(referencedMessage == null || referencedMessage.getThreadId() == null)) {
                thread = this.threadProvider.getThread(referencedMessage.getAccountId(), referencedMessage.getThreadId());
            }
        }
        return thread;
    }

    /**
     * Writes a draft into the local database and queues its push task. The message is created, or
     * updated if it is an existing draft; its folders are set; part 0 holds the text body, part 1
     * the HTML body, and attachments get parts 2 and up. File attachments get upload tasks that
     * the send or update task depends on. Each failure aborts the transaction and notifies a
     * failed send or save, using the generic reason when the specific string is empty.
     */
    private void saveDraft(DraftMessage draftMessage, boolean doSend, String undoId) {
        mLogger.logDebug("SEND_DEBUG - saveDraft - revisionId: " + draftMessage.revisionId + " send? : " + doSend + " sendArchive? : " + draftMessage.archive);
        String accountId = draftMessage.accountId;
        String messageId = draftMessage.draftMessageId;
        String creationId = draftMessage.draftCreationId;
        // With neither id the draft cannot be looked up or created, so the problem is reported to
        // the tracker and the method returns without a user notification.
        if (messageId == null && creationId == null) {
            HuskyMailTracker.getInstance().sendException(new IllegalArgumentException("saveDraft - no messageId or creationId"));
            mLogger.logError("SEND_DEBUG - saveDraft - no creation ID on new draft!");
            return;
        }
        DBAccount account = PexAccountManager.getInstance().getAccount(accountId);
        if (account == null) {
            mLogger.logError("SEND_DEBUG - could not open account: " + accountId);
            return;
        }
        EventPublisher eventPublisher = EventPublisher.getInstance();
        DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();
        // Either id may match; a null result means this is a new draft.
        DBMessage dbDraftMessage = this.messageProvider.getMessage(accountId, messageId, creationId);
        String outboxFolderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, DBFolderProvider.FolderType.OUTBOX);
        String draftsFolderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, DBFolderProvider.FolderType.DRAFTS);
        String archiveFolderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, DBFolderProvider.FolderType.ARCHIVE);
        if (AstroState.getInstance().getVerboseSendLogging()) {
            this.mLogger.logInfo(String.format("SEND_DEBUG - folders ids, outbox: %s, drafts: %s, archive :%s", outboxFolderId, draftsFolderId, archiveFolderId));
        }
        Set<String> folderIds = new HashSet<>();
        // Folder set example: sending gives {outbox}; saving gives {drafts}, or {drafts, archive}
        // on a multifolder account.
        if (doSend) {
            folderIds.add(outboxFolderId);
        } else {
            folderIds.add(draftsFolderId);
            if (account.getMultifolder()) {
                folderIds.add(archiveFolderId);
            }
        }
        if (AstroState.getInstance().getVerboseSendLogging()) {
            this.mLogger.logInfo(String.format("SEND_DEBUG - final folders on message: %s, multifolder: %b", folderIds, Boolean.valueOf(account.getMultifolder())));
        }
        // Stays empty for new drafts. For an existing draft it holds the old parts, which are
        // deleted only after the new parts are created.
        List<DBPart> oldParts = new ArrayList<>();
        // success and reason are read by the catch block, which notifies only when success is
        // false at the time of the throw.
        boolean success = true;
        String reason = null;
        DatabaseTx tx = DatabaseTx.getInstance();
        try {
            if (dbDraftMessage == null) {
                mLogger.logInfo("SEND_DEBUG - saveDraft - new draft message, replyType: " + draftMessage.replyType);
                DBThread parentThread;
                // A reply must attach to the existing thread of the message it answers; a missing
                // thread fails the save without creating anything.
                if (draftMessage.replyType != null) {
                    parentThread = getReplyToThreadFromDraftMessage(draftMessage);
                    if (parentThread == null) {
                        success = false;
                        reason = HuskyMailUtils.getString(R.string.failed_draft_reason_no_reply_thread);
                        mLogger.logError("SEND_DEBUG - saveDraft - missing replyTo thread");
                        // Aborted before notifying, so nothing from this attempt is stored.
                        tx.abortIfNeeded();
                        if (TextUtils.isEmpty(reason)) {
                            reason = HuskyMailUtils.getString(R.string.failed_draft_reason);
                        }
                        if (doSend) {
                            if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                                this.mLogger.logInfo(String.format("NotificationsDebug - SEND_DEBUG - saveDraft - error sending draft for accountId: %s, messageId: %s", accountId, messageId));
                            }
                            PexNotificationManager.getInstance().tryNotifyFailedSendDraft(dbDraftMessage, reason);
                        } else {
                            if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                                this.mLogger.logInfo(String.format("NotificationsDebug - SEND_DEBUG - saveDraft - error saving draft for accountId: %s, messageId: %s", accountId, messageId));
                            }
                            PexNotificationManager.getInstance().tryNotifyFailedSaveDraft(dbDraftMessage, reason);
                        }
                        return;
                    }
                } else {
                    // A non-reply draft gets a fresh thread with a random UUID id; the
                    // second-to-last argument passes whether there are any attachments.
                    String newThreadId = UUID.randomUUID().toString();
                    mLogger.logInfo("SEND_DEBUG - saveDraft - create new thread for message, threadId: " + newThreadId);
                    parentThread = threadProvider.createDraftThread(accountId, newThreadId, draftMessage.subject, draftMessage.attachments.size() > 0, draftMessage.participantList(), draftMessage.trackingEnabled);
                    if (parentThread == null) {
                        mLogger.logError("SEND_DEBUG - saveDraft - could not create thread, aborting");
                        tx.abortIfNeeded();
                        return;
                    }
                    eventPublisher.newThread(accountId, newThreadId);
                }
                // The message is tied to the thread's id, which was either found as the reply-to
                // thread or just created.
                dbDraftMessage = messageProvider.createMessageWithDraftMessage(draftMessage, parentThread.getThreadId());
                if (dbDraftMessage == null) {
                    mLogger.logError("SEND_DEBUG - saveDraft - could not convert draft to message");
                    success = false;
                    reason = HuskyMailUtils.getString(R.string.failed_draft_reason_create_message_issue);
                    tx.abortIfNeeded();
                    if (TextUtils.isEmpty(reason)) {
                        reason = HuskyMailUtils.getString(R.string.failed_draft_reason);
                    }
                    if (doSend) {
                        if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                            this.mLogger.logInfo(String.format("NotificationsDebug - SEND_DEBUG - saveDraft - error sending draft for accountId: %s, messageId: %s", accountId, messageId));
                        }
                        PexNotificationManager.getInstance().tryNotifyFailedSendDraft(dbDraftMessage, reason);
                    } else {
                        if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                            this.mLogger.logInfo(String.format("NotificationsDebug - SEND_DEBUG - saveDraft - error saving draft for accountId: %s, messageId: %s", accountId, messageId));
                        }
                        PexNotificationManager.getInstance().tryNotifyFailedSaveDraft(dbDraftMessage, reason);
                    }
                    return;
                }
                eventPublisher.newMessage(dbDraftMessage.getAccountId(), dbDraftMessage.getThreadId(), dbDraftMessage.getMessageId());
                // Folder set, message count and thread recompute must follow message creation so
                // the thread reflects its new message. The outbox id is passed to the recompute.
                messageProvider.updateFolderIdSet(dbDraftMessage, folderIds);
                threadProvider.incrementMessageCount(accountId, parentThread.getThreadId());
                threadProvider.recomputeThread(accountId, parentThread.getThreadId(), outboxFolderId, true, eventPublisher);
                if (AstroState.getInstance().getVerboseSendLogging()) {
                    this.mLogger.logInfo("SEND_DEBUG - saveDraft - new draft folders & thread done");
                }
            } else {
                this.mLogger.logInfo("SEND_DEBUG - saveDraft - existing draft message");
                // Only rows still marked as drafts may be overwritten; editing a received or sent
                // message fails with a not-a-draft reason.
                if (dbDraftMessage.getDraft()) {
                    String existingMessageId = dbDraftMessage.getMessageId();
                    messageProvider.updateWithDraftMessage(dbDraftMessage, draftMessage);
                    eventPublisher.updateMessage(dbDraftMessage.getAccountId(), dbDraftMessage.getThreadId(), dbDraftMessage.getMessageId(), false, null, null);
                    messageProvider.updateFolderIdSet(dbDraftMessage, folderIds);
                    threadProvider.recomputeThread(accountId, dbDraftMessage.getThreadId(), outboxFolderId, true, eventPublisher);
                    if (AstroState.getInstance().getVerboseSendLogging()) {
                        this.mLogger.logInfo("SEND_DEBUG - saveDraft - existing draft folders & thread done");
                    }
                    // Fetched by the message id read before the update. These parts are deleted
                    // after the new parts exist, so a failure part-way keeps the old content once
                    // the transaction is aborted.
                    oldParts = partProvider.getPartsOfMessage(accountId, existingMessageId);
                } else {
                    success = false;
                    this.mLogger.logError("SEND_DEBUG - saveDraft - can't update non-draft message");
                    reason = HuskyMailUtils.getString(R.string.failed_draft_reason_not_a_draft);
                    tx.abortIfNeeded();
                    if (TextUtils.isEmpty(reason)) {
                        reason = HuskyMailUtils.getString(R.string.failed_draft_reason);
                    }
                    if (doSend) {
                        if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                            this.mLogger.logInfo(String.format("NotificationsDebug - SEND_DEBUG - saveDraft - error sending draft for accountId: %s, messageId: %s", dbDraftMessage.getAccountId(), dbDraftMessage.getMessageId()));
                        }
                        PexNotificationManager.getInstance().tryNotifyFailedSendDraft(dbDraftMessage, reason);
                    } else {
                        if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                            this.mLogger.logInfo(String.format("NotificationsDebug - SEND_DEBUG - saveDraft - error saving draft for accountId: %s, messageId: %s", dbDraftMessage.getAccountId(), dbDraftMessage.getMessageId()));
                        }
                        PexNotificationManager.getInstance().tryNotifyFailedSaveDraft(dbDraftMessage, reason);
                    }
                    return;
                }
            }
            success = true;
            if (AstroState.getInstance().getVerboseSendLogging()) {
                this.mLogger.logInfo("SEND_DEBUG - saveDraft - processing text attachments");
            }
            // Text body always becomes part index 0, even when textBody is empty; a null part
            // aborts the whole save.
            if (createTextPart(draftMessage.textBody, "text/plain", draftMessage.accountId, dbDraftMessage.getMessageId(), 0) == null) {
                this.mLogger.logError("SEND_DEBUG - saveDraft - could not create text part for draft");
                success = false;
                reason = HuskyMailUtils.getString(R.string.failed_draft_reason_create_text_part_issue);
                tx.abortIfNeeded();
                if (TextUtils.isEmpty(reason)) {
                    reason = HuskyMailUtils.getString(R.string.failed_draft_reason);
                }
                if (doSend) {
                    if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                        this.mLogger.logInfo(String.format("NotificationsDebug - SEND_DEBUG - saveDraft - error sending draft for accountId: %s, messageId: %s", dbDraftMessage.getAccountId(), dbDraftMessage.getMessageId()));
                    }
                    PexNotificationManager.getInstance().tryNotifyFailedSendDraft(dbDraftMessage, reason);
                } else {
                    if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                        this.mLogger.logInfo(String.format("NotificationsDebug - SEND_DEBUG - saveDraft - error saving draft for accountId: %s, messageId: %s", dbDraftMessage.getAccountId(), dbDraftMessage.getMessageId()));
                    }
                    PexNotificationManager.getInstance().tryNotifyFailedSaveDraft(dbDraftMessage, reason);
                }
                return;
            }
            // HTML body always becomes part index 1.
            if (createTextPart(draftMessage.htmlBody, "text/html", draftMessage.accountId, dbDraftMessage.getMessageId(), 1) == null) {
                mLogger.logError("SEND_DEBUG - saveDraft - could not create html part for draft");
                success = false;
                reason = HuskyMailUtils.getString(R.string.failed_draft_reason_create_html_part_issue);
                tx.abortIfNeeded();
                if (TextUtils.isEmpty(reason)) {
                    reason = HuskyMailUtils.getString(R.string.failed_draft_reason);
                }
                if (doSend) {
                    if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                        this.mLogger.logInfo(String.format("NotificationsDebug - SEND_DEBUG - saveDraft - error sending draft for accountId: %s, messageId: %s", dbDraftMessage.getAccountId(), dbDraftMessage.getMessageId()));
                    }
                    PexNotificationManager.getInstance().tryNotifyFailedSendDraft(dbDraftMessage, reason);
                } else {
                    if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                        this.mLogger.logInfo(String.format("NotificationsDebug - SEND_DEBUG - saveDraft - error saving draft for accountId: %s, messageId: %s", dbDraftMessage.getAccountId(), dbDraftMessage.getMessageId()));
                    }
                    PexNotificationManager.getInstance().tryNotifyFailedSaveDraft(dbDraftMessage, reason);
                }
                return;
            }
            if (AstroState.getInstance().getVerboseSendLogging()) {
                this.mLogger.logInfo("SEND_DEBUG - saveDraft - processing file attachments, num: " + draftMessage.attachments.size());
            }
            // Attachment parts number from 2 in list order; three attachments get indexes 2, 3 and
            // 4.
            int partIndex = 2;
            List<String> fileAttachmentPartGuids = new ArrayList<>();
            for (DraftMessageAttachment attachment : draftMessage.attachments) {
                // The same random id names the part and its download file path, linking the copied
                // file to its part row.
                String partDraftId = UUID.randomUUID().toString();
                DraftMessageAttachment.Source source = attachment.source;
                boolean attachmentExists = false;
                String attachmentPath = null;
                // Only File sources are copied into local storage; message and part references
                // point at content the server already has.
                if (source.type == DraftMessageAttachment.SourceType.File) {
                    DraftMessageAttachment.File file = (DraftMessageAttachment.File) source;
                    attachmentPath = HuskyMailApplication.getDownloadFilePath(accountId, partDraftId);
                    if (AstroState.getInstance().getVerboseSendLogging()) {
                        this.mLogger.logInfo(String.format("SEND_DEBUG - saveDraft - processing file attachment: %s to %s", attachmentPath, file.url));
                    }
                    if (!file.copyToTarget(attachmentPath)) {
                        this.mLogger.logError("SEND_DEBUG - saveDraft - can't move or copy file. from: " + file.url + ", to: " + attachmentPath);
                        success = false;
                        reason = HuskyMailUtils.getString(R.string.failed_draft_reason_copy_attachment_locally);
                        tx.abortIfNeeded();
                        if (TextUtils.isEmpty(reason)) {
                            reason = HuskyMailUtils.getString(R.string.failed_draft_reason);
                        }
                        if (doSend) {
                            if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                                this.mLogger.logInfo(String.format("NotificationsDebug - SEND_DEBUG - saveDraft - error sending draft for accountId: %s, messageId: %s", dbDraftMessage.getAccountId(), dbDraftMessage.getMessageId()));
                            }
                            PexNotificationManager.getInstance().tryNotifyFailedSendDraft(dbDraftMessage, reason);
                        } else {
                            if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                                this.mLogger.logInfo(String.format("NotificationsDebug - SEND_DEBUG - saveDraft - error saving draft for accountId: %s, messageId: %s", dbDraftMessage.getAccountId(), dbDraftMessage.getMessageId()));
                            }
                            PexNotificationManager.getInstance().tryNotifyFailedSaveDraft(dbDraftMessage, reason);
                        }
                        return;
                    }
                    attachmentExists = true;
                }
                // A MessageRef source fills the saved message id, and a MessagePartRef fills the
                // message and part ids to convert from; each is null for other source types.
                String savedMessageId = source.type == DraftMessageAttachment.SourceType.MessageRef ? ((DraftMessageAttachment.MessageRef) attachment.source).messageId : null;
                String partConversionMessageId = null;
                String partConversionPartId = null;
                if (source.type == DraftMessageAttachment.SourceType.MessagePartRef) {
                    partConversionMessageId = ((DraftMessageAttachment.PartRef) attachment.source).messageId;
                    partConversionPartId = ((DraftMessageAttachment.PartRef) attachment.source).partId;
                }
                DBPart attachmentPart = partProvider.createPart(partDraftId, accountId, dbDraftMessage.getMessageId(), attachment.attachmentId, partIndex, attachment.contentId, savedMessageId, null, attachment.contentType, attachment.filename, attachment.size, attachment.inline, attachmentPath, null, partConversionMessageId, partConversionPartId, null, attachment.url);
                if (attachmentPart == null) {
                    this.mLogger.logError(String.format("SEND_DEBUG - saveDraft - failed to create DBPart for index: %d, contentType: %s, msgRef: %s, partRef: %s, inline: %b", Integer.valueOf(partIndex), attachment.contentType, partConversionMessageId, partConversionPartId, Boolean.valueOf(attachment.inline)));
                    success = false;
                    reason = HuskyMailUtils.getString(R.string.failed_draft_reason_database_problem);
                    tx.abortIfNeeded();
                    if (TextUtils.isEmpty(reason)) {
                        reason = HuskyMailUtils.getString(R.string.failed_draft_reason);
                    }
                    if (doSend) {
                        if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                            this.mLogger.logInfo(String.format("NotificationsDebug - SEND_DEBUG - saveDraft - error sending draft for accountId: %s, messageId: %s", dbDraftMessage.getAccountId(), dbDraftMessage.getMessageId()));
                        }
                        PexNotificationManager.getInstance().tryNotifyFailedSendDraft(dbDraftMessage, reason);
                    } else {
                        if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                            this.mLogger.logInfo(String.format("NotificationsDebug - SEND_DEBUG - saveDraft - error saving draft for accountId: %s, messageId: %s", dbDraftMessage.getAccountId(), dbDraftMessage.getMessageId()));
                        }
                        PexNotificationManager.getInstance().tryNotifyFailedSaveDraft(dbDraftMessage, reason);
                    }
                    return;
                }
                // Only copied file attachments need upload tasks, so only their part guids are
                // collected.
                if (attachmentExists) {
                    fileAttachmentPartGuids.add(attachmentPart.getGuid());
                }
                partIndex++;
            }
            if (oldParts.size() > 0) {
                if (AstroState.getInstance().getVerboseSendLogging()) {
                    this.mLogger.logInfo("SEND_DEBUG - saveDraft - deleting old attachments, num: " + oldParts.size());
                }
                // Old parts are removed only once every new part exists, inside the same
                // transaction.
                for (DBPart dbPart : oldParts) {
                    partProvider.deletePart(dbPart);
                }
            }
            List<String> uploadTaskGuids = new ArrayList<>();
            // The task type depends on doSend: update-and-send or update only. The created task is
            // needed below as the parent of the upload tasks.
            DBPushTask dbSendTask = pushTaskProvider.createPushTask(accountId, dbDraftMessage.getMessageId(), doSend ? DBPushTaskProvider.TaskType.PUSH_TASK_UPDATE_AND_SEND_DRAFT : DBPushTaskProvider.TaskType.PUSH_TASK_UPDATE_DRAFT, null, undoId, null, null);
            if (dbSendTask == null) {
                this.mLogger.logError("SEND_DEBUG - saveDraft - could not create push task for message");
                success = false;
                reason = HuskyMailUtils.getString(R.string.failed_draft_reason_database_problem);
                tx.abortIfNeeded();
                if (TextUtils.isEmpty(reason)) {
                    reason = HuskyMailUtils.getString(R.string.failed_draft_reason);
                }
                if (doSend) {
                    if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                        this.mLogger.logInfo(String.format("NotificationsDebug - SEND_DEBUG - saveDraft - error sending draft for accountId: %s, messageId: %s", dbDraftMessage.getAccountId(), dbDraftMessage.getMessageId()));
                    }
                    PexNotificationManager.getInstance().tryNotifyFailedSendDraft(dbDraftMessage, reason);
                } else {
                    if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                        this.mLogger.logInfo(String.format("NotificationsDebug - SEND_DEBUG - saveDraft - error saving draft for accountId: %s, messageId: %s", dbDraftMessage.getAccountId(), dbDraftMessage.getMessageId()));
                    }
                    PexNotificationManager.getInstance().tryNotifyFailedSaveDraft(dbDraftMessage, reason);
                }
                return;
            }
            for (String partGuid : fileAttachmentPartGuids) {
                // Each upload task names the send task's guid as its last argument, linking it to
                // that task.
                DBPushTask uploadTask = pushTaskProvider.createPushTask(accountId, partGuid, DBPushTaskProvider.TaskType.PUSH_TASK_UPLOAD_ATTACHMENT, null, null, null, dbSendTask.getGuid());
                if (uploadTask == null) {
                    this.mLogger.logError("SEND_DEBUG - saveDraft - could not create push task for message");
                    success = false;
                    reason = HuskyMailUtils.getString(R.string.failed_draft_reason_database_problem);
                    tx.abortIfNeeded();
                    if (TextUtils.isEmpty(reason)) {
                        reason = HuskyMailUtils.getString(R.string.failed_draft_reason);
                    }
                    if (doSend) {
                        if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                            this.mLogger.logInfo(String.format("NotificationsDebug - SEND_DEBUG - saveDraft - error sending draft for accountId: %s, messageId: %s", dbDraftMessage.getAccountId(), dbDraftMessage.getMessageId()));
                        }
                        PexNotificationManager.getInstance().tryNotifyFailedSendDraft(dbDraftMessage, reason);
                    } else {
                        if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                            this.mLogger.logInfo(String.format("NotificationsDebug - SEND_DEBUG - saveDraft - error saving draft for accountId: %s, messageId: %s", dbDraftMessage.getAccountId(), dbDraftMessage.getMessageId()));
                        }
                        PexNotificationManager.getInstance().tryNotifyFailedSaveDraft(dbDraftMessage, reason);
                    }
                    return;
                }
                uploadTaskGuids.add(uploadTask.getGuid());
            }
            if (AstroState.getInstance().getVerboseSendLogging()) {
                this.mLogger.logInfo("SEND_DEBUG - saveDraft - number of upload tasks: " + uploadTaskGuids.size());
            }
            // Stores the upload task guids as a JSON array, or null when there are no file
            // attachments, so the send task can wait for them.
            dbSendTask.setDependencies((uploadTaskGuids == null || uploadTaskGuids.size() == 0) ? null : new Gson().toJson(uploadTaskGuids));
            pushTaskProvider.updatePushTask(dbSendTask);
            // On success the queued events publish, the account is pushed, and abortIfNeeded runs
            // after the commit as in the other paths before returning.
            if (tx.commitAndClose()) {
                eventPublisher.publish();
                success = true;
                PexServiceInteractor.getInstance().pushLocalChanges(accountId);
                tx.abortIfNeeded();
                return;
            }
            // Reached only when the final commit fails; the user gets a database-problem
            // notification.
            this.mLogger.logError("SEND_DEBUG - saveDraft - db transaction failed to commit");
            success = false;
            reason = HuskyMailUtils.getString(R.string.failed_draft_reason_database_problem);
            tx.abortIfNeeded();
            if (TextUtils.isEmpty(reason)) {
                reason = HuskyMailUtils.getString(R.string.failed_draft_reason);
            }
            if (doSend) {
                if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                    this.mLogger.logInfo(String.format("NotificationsDebug - SEND_DEBUG - saveDraft - error sending draft for accountId: %s, messageId: %s", dbDraftMessage.getAccountId(), dbDraftMessage.getMessageId()));
                }
                PexNotificationManager.getInstance().tryNotifyFailedSendDraft(dbDraftMessage, reason);
                return;
            }
            if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                this.mLogger.logInfo(String.format("NotificationsDebug - SEND_DEBUG - saveDraft - error saving draft for accountId: %s, messageId: %s", dbDraftMessage.getAccountId(), dbDraftMessage.getMessageId()));
            }
            PexNotificationManager.getInstance().tryNotifyFailedSaveDraft(dbDraftMessage, reason);
        } catch (Throwable th) {
            tx.abortIfNeeded();
            if (!success) {
                if (TextUtils.isEmpty(reason)) {
                    reason = HuskyMailUtils.getString(R.string.failed_draft_reason);
                }
                if (doSend) {
                    if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                        this.mLogger.logInfo(String.format("NotificationsDebug - SEND_DEBUG - saveDraft - error sending draft for accountId: %s, messageId: %s", dbDraftMessage.getAccountId(), dbDraftMessage.getMessageId()));
                    }
                    PexNotificationManager.getInstance().tryNotifyFailedSendDraft(dbDraftMessage, reason);
                } else {
                    if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                        this.mLogger.logInfo(String.format("NotificationsDebug - SEND_DEBUG - saveDraft - error saving draft for accountId: %s, messageId: %s", dbDraftMessage.getAccountId(), dbDraftMessage.getMessageId()));
                    }
                    PexNotificationManager.getInstance().tryNotifyFailedSaveDraft(dbDraftMessage, reason);
                }
            }
            throw th;
        }
    }

    /**
     * Builds a text part for the given body and content type at the given index. A null result is
     * logged and sent to the exception tracker, and saveDraft then aborts.
     */
    private DBPart createTextPart(String textPartBody, String textPartContentType, String accountId, String messageId, int partIndex) {
        DBPart textDBPart = this.partProvider.createWithText(textPartBody, textPartContentType, accountId, messageId, partIndex);
        if (textDBPart == null) {
            this.mLogger.logError("createTextPart - unable to create text part: " + messageId);
            HuskyMailTracker.getInstance().sendException(new IllegalStateException("createTextPart - unable to create text part.  accountId: " + accountId + " messageId: " + messageId));
        }
        return textDBPart;
    }

    /**
     * Sets priority on each thread and on every message in it, with one priority or unpriority
     * push task per message and no check for locally created messages. Events publish and each
     * account is pushed only after a successful commit.
     */
    private void priorityThreads(List<DBThread> threads, boolean priority) {
        Set<String> accountIdsForNotificationCheck = new HashSet<>();
        EventPublisher eventPublisher = EventPublisher.getInstance();
        DatabaseTx tx = DatabaseTx.getInstance();
        try {
            for (DBThread thread : threads) {
                DBPushTaskProvider.TaskType taskType;
                String accountId = thread.getAccountId();
                String threadId = thread.getThreadId();
                accountIdsForNotificationCheck.add(accountId);
                thread.setPriority(priority);
                this.threadProvider.updateThread(thread);
                eventPublisher.updateThread(accountId, threadId);
                for (DBMessage message : this.messageProvider.getMessagesByThreadId(accountId, threadId)) {
                    message.setPriority(priority);
                    this.messageProvider.updateMessage(message);
                    eventPublisher.updateMessage(accountId, threadId, message.getMessageId(), false, null, null);
                    if (priority) {
                        taskType = DBPushTaskProvider.TaskType.PUSH_TASK_PRIORITY_MESSAGE;
                    } else {
                        taskType = DBPushTaskProvider.TaskType.PUSH_TASK_UNPRIORITY_MESSAGE;
                    }
                    this.pushTaskProvider.createPushTask(accountId, message.getMessageId(), taskType);
                }
            }
            if (tx.commitAndClose()) {
                eventPublisher.publish();
                for (String accountId2 : accountIdsForNotificationCheck) {
                    PexServiceInteractor.getInstance().pushLocalChanges(accountId2);
                }
            }
        } finally {
            tx.abortIfNeeded();
        }
    }

    /**
     * Finds the draft by message id or creation id and deletes it with skipPushCreation=false, so
     * a server-known draft gets a delete task and its account is pushed. A draft that is not found
     * is ignored.
     */
    private void deleteDraft(DraftMessageParams params) {
        String accountId = params.accountId;
        String creationId = params.creationId;
        String messageId = params.messageId;
        this.mLogger.logDebug("deleteMessage - accountId: " + accountId + " creationId: " + creationId + " messageId: " + messageId);
        DBMessage message = this.messageProvider.getMessage(accountId, messageId, creationId);
        if (message != null) {
            EventPublisher eventPublisher = EventPublisher.getInstance();
            deleteMessageCommon(message, false, eventPublisher);
            eventPublisher.publish();
        }
    }

    /**
     * Deletes one message in its own transaction. The order is: clear its folder set, delete the
     * row and its parts, queue a delete event, then decrement and recompute the owning thread.
     * Returns false when the commit fails and true otherwise. With skipPushCreation=true no delete
     * task is queued and no push happens, leaving both to the caller.
     */
    private boolean deleteMessageCommon(DBMessage message, boolean skipPushCreation, EventPublisher eventPublisher) {
        String accountId = message.getAccountId();
        String messageId = message.getMessageId();
        DatabaseTx tx = DatabaseTx.getInstance();
        try {
            // The folder set is emptied before the row is deleted, going through the same provider
            // path as any other refolder.
            this.messageProvider.updateFolderIdSet(message, new HashSet<>());
            this.messageProvider.deleteMessage(message);
            this.partProvider.deletePartsOfMessage(accountId, messageId);
            eventPublisher.deleteMessage(message.getAccountId(), message.getThreadId(), message.getMessageId(), message.getDraft(), message.getCreationId());
            String threadId = message.getThreadId();
            if (threadId != null) {
                // Skipped when the message has no thread id; otherwise the count drops by one and
                // the thread is recomputed, with the outbox id passed in.
                this.threadProvider.decrementMessageCount(accountId, threadId);
                String folderIdForOutbox = PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, DBFolderProvider.FolderType.OUTBOX);
                this.threadProvider.recomputeThread(accountId, threadId, folderIdForOutbox, false, eventPublisher);
            }
            if (!DBMessageProvider.isLocallyCreated(message) && !skipPushCreation) {
                this.pushTaskProvider.createPushTask(accountId, messageId, DBPushTaskProvider.TaskType.PUSH_TASK_DELETE_MESSAGE);
            }
            if (!tx.commitAndClose()) {
                return false;
            }
            if (!skipPushCreation) {
                PexServiceInteractor.getInstance().pushLocalChanges(accountId);
            }
            return true;
        } finally {
            tx.abortIfNeeded();
        }
    }

    /**
     * No transaction: the delete task is queued and the account pushed straight away, keyed by the
     * automation id as a string.
     */
    private void deleteAutomation(String accountId, long automationID) {
        this.mLogger.logDebug("deleteAutomation - accountID: " + accountId + " automationId: " + automationID);
        this.pushTaskProvider.createPushTask(accountId, String.valueOf(automationID), DBPushTaskProvider.TaskType.PUSH_TASK_DELETE_AUTOMATION);
        PexServiceInteractor.getInstance().pushLocalChanges(accountId);
    }

    /**
     * Sets read locally and queues a mark-read task. If the task cannot be created, the
     * transaction is never committed, so the finally block aborts the local change as well. After
     * a commit the account is pushed and the UI is told through SyncEvent.ActivityUpdated.
     */
    private void markActivityRead(String accountId, long activityId) {
        DBActivity dbActivity = this.activityProvider.getActivity(accountId, activityId);
        if (dbActivity == null) {
            this.mLogger.logWarn("markActivityRead - could not open activity, accountId: " + accountId + " activityId: " + activityId);
            return;
        }
        DatabaseTx tx = DatabaseTx.getInstance();
        try {
            dbActivity.setRead(true);
            this.activityProvider.updateActivity(dbActivity);
            if (this.pushTaskProvider.createPushTask(accountId, Long.toString(activityId), DBPushTaskProvider.TaskType.PUSH_TASK_ACTIVITY_MARK_READ) == null) {
                this.mLogger.logError("markActivityRead - could not create push task!!!");
            } else if (tx.commitAndClose()) {
                PexServiceInteractor.getInstance().pushLocalChanges(accountId);
                EventBus.getDefault().post(new SyncEvent.ActivityUpdated(dbActivity));
            }
        } finally {
            tx.abortIfNeeded();
        }
    }

    /**
     * Soft-deletes by stamping the current time in seconds. Like markActivityRead, a failed task
     * creation leaves the change uncommitted and aborted.
     */
    private void deleteActivity(String accountId, long activityId) {
        DBActivity dbActivity = this.activityProvider.getActivity(accountId, activityId);
        if (dbActivity == null) {
            this.mLogger.logWarn("deleteActivity - could not open activity, accountId: " + accountId + " activityId: " + activityId);
            return;
        }
        DatabaseTx tx = DatabaseTx.getInstance();
        try {
            dbActivity.setDeletedTime(System.currentTimeMillis() / 1000);
            this.activityProvider.updateActivity(dbActivity);
            if (this.pushTaskProvider.createPushTask(accountId, Long.toString(activityId), DBPushTaskProvider.TaskType.PUSH_TASK_ACTIVITY_DELETE) == null) {
                this.mLogger.logError("deleteActivity - could not create push task!!!");
            } else if (tx.commitAndClose()) {
                PexServiceInteractor.getInstance().pushLocalChanges(accountId);
                EventBus.getDefault().post(new SyncEvent.ActivityDeleted(dbActivity));
            }
        } finally {
            tx.abortIfNeeded();
        }
    }

    /**
     * Disables the activity's buttons locally and queues the chosen action as the task payload;
     * the change is kept only when the task is created and the commit succeeds.
     */
    private void takeActivityAction(String accountId, long activityId, String action) {
        DBActivity dbActivity = this.activityProvider.getActivity(accountId, activityId);
        if (dbActivity == null) {
            this.mLogger.logWarn("takeActivityAction - could not open activity, accountId: " + accountId + " activityId: " + activityId);
            return;
        }
        DatabaseTx tx = DatabaseTx.getInstance();
        try {
            DBActivityProvider dBActivityProvider = this.activityProvider;
            DBActivityProvider.disableButtons(dbActivity);
            this.activityProvider.updateActivity(dbActivity);
            if (this.pushTaskProvider.createPushTask(accountId, Long.toString(activityId), DBPushTaskProvider.TaskType.PUSH_TASK_ACTIVITY_ACTION, null, action, null, null) == null) {
                this.mLogger.logError("takeActivityAction - could not create push task!!!");
            } else if (tx.commitAndClose()) {
                PexServiceInteractor.getInstance().pushLocalChanges(accountId);
                EventBus.getDefault().post(new SyncEvent.ActivityUpdated(dbActivity));
            }
        } finally {
            tx.abortIfNeeded();
        }
    }

    /**
     * The RSVP is serialized to JSON as the task payload. Any RSVP tasks already queued for this
     * event and account are deleted first, so two quick answers result in one queued task with the
     * latest choice.
     */
    private void rsvp(String accountId, String eventId, String calendarId, RSVP rsvp) {
        String params = new Gson().toJson(new AgendaUtils.RSVPWrapper(accountId, eventId, calendarId, rsvp));
        DatabaseTx tx = DatabaseTx.getInstance();
        try {
            List<DBPushTask> tasks = this.pushTaskProvider.getTaskForItem(eventId, DBPushTaskProvider.TaskType.PUSH_TASK_RSVP, accountId);
            if (!(tasks == null || tasks.isEmpty())) {
                for (DBPushTask task : tasks) {
                    this.pushTaskProvider.deletePushTask(task);
                }
            }
            if (this.pushTaskProvider.createPushTask(accountId, eventId, DBPushTaskProvider.TaskType.PUSH_TASK_RSVP, null, params, null, null) == null) {
                this.mLogger.logError("rsvp - could not create push task!!!");
            } else if (tx.commitAndClose()) {
                PexServiceInteractor.getInstance().pushLocalChanges(accountId);
            } else {
                this.mLogger.logError("rsvp - could not commit db transaction");
            }
        } finally {
            tx.abortIfNeeded();
        }
    }

    /**
     * Saves the draft event locally, then queues a create task whose payload is the draft
     * serialized to JSON. A null DBEvent returns before commit, so the finally block aborts. After
     * a commit the account is pushed and CalendarEvent.EventCreated is posted.
     */
    private void createCalendarEvent(DraftCalendarEvent dbEvent) {
        this.mLogger.logDebug("createCalendarEvent");
        DatabaseTx tx = DatabaseTx.getInstance();
        try {
            DBEvent event = this.eventProvider.createOrUpdateEventFromDraftCalendarEvent(dbEvent);
            if (event == null) {
                this.mLogger.logError("createCalendarEvent - could not create DBEvent.");
                return;
            }
            Gson serializer = new Gson();
            if (this.pushTaskProvider.createPushTask(dbEvent.mAccountId, event.getEventId(), DBPushTaskProvider.TaskType.PUSH_TASK_CREATE_EVENT, null, serializer.toJson(dbEvent), null, null) == null) {
                this.mLogger.logError("createCalendarEvent - could not create push task!!!");
            } else if (tx.commitAndClose()) {
                PexServiceInteractor.getInstance().pushLocalChanges(dbEvent.mAccountId);
                EventBus.getDefault().post(new CalendarEvent.EventCreated(event));
            }
        } finally {
            tx.abortIfNeeded();
        }
    }

    /**
     * Same flow as creation, with an update task and CalendarEvent.EventUpdated.
     */
    private void updateCalendarEvent(DraftCalendarEvent dbEvent) {
        this.mLogger.logDebug("updateCalendarEvent");
        DatabaseTx tx = DatabaseTx.getInstance();
        try {
            DBEvent event = this.eventProvider.createOrUpdateEventFromDraftCalendarEvent(dbEvent);
            if (event == null) {
                this.mLogger.logError("updateCalendarEvent - could not update DBEvent.");
                return;
            }
            Gson serializer = new Gson();
            if (this.pushTaskProvider.createPushTask(dbEvent.mAccountId, event.getEventId(), DBPushTaskProvider.TaskType.PUSH_TASK_UPDATE_EVENT, null, serializer.toJson(dbEvent), null, null) == null) {
                this.mLogger.logError("updateCalendarEvent - could not create push task!!!");
            } else if (tx.commitAndClose()) {
                PexServiceInteractor.getInstance().pushLocalChanges(dbEvent.mAccountId);
                EventBus.getDefault().post(new CalendarEvent.EventUpdated(event, event.getEventId()));
            }
        } finally {
            tx.abortIfNeeded();
        }
    }

    /**
     * Always deletes the given instance locally. For a series with a recurring master, the push
     * task targets the master id; for example, deleting instance X of series M deletes X locally
     * and queues a delete for M. The posted EventDeleted still carries the instance id.
     */
    private void deleteCalendarEvent(String accountId, String eventId, String calendarId, boolean isSeries) {
        this.mLogger.logDebug("deleteCalendarEvent");
        String masterEventId = eventId;
        DatabaseTx tx = DatabaseTx.getInstance();
        try {
            if (isSeries) {
                DBEvent event = this.eventProvider.getEvent(accountId, eventId);
                if (event != null) {
                    Event astroEvent = DBEventProvider.getAstroEvent(event);
                    if (!(astroEvent == null || !astroEvent.hasRecurrence() || TextUtils.isEmpty(astroEvent.getRecurrence().getMasterEventId()))) {
                        masterEventId = astroEvent.getRecurrence().getMasterEventId();
                    }
                }
            }
            this.eventProvider.deleteEvent(accountId, eventId);
            if (this.pushTaskProvider.createPushTask(accountId, masterEventId, DBPushTaskProvider.TaskType.PUSH_TASK_DELETE_EVENT, null, calendarId, null, null) == null) {
                this.mLogger.logError("deleteCalendarEvent - could not create push task!!!");
            } else if (tx.commitAndClose()) {
                PexServiceInteractor.getInstance().pushLocalChanges(accountId);
                EventBus.getDefault().post(new CalendarEvent.EventDeleted(accountId, calendarId, eventId));
            }
        } finally {
            tx.abortIfNeeded();
        }
    }

    /**
     * The digest preferences' uuid is the task's item id; the task has no payload.
     */
    private void updateDigestEvent(DigestEvent.UpdateDigestEvent event) {
        this.mLogger.logDebug("updateDigestEvent");
        DatabaseTx tx = DatabaseTx.getInstance();
        try {
            if (this.pushTaskProvider.createPushTask(event.getAccountId(), EmailDigestPreferences.createFromPreferences(event.getAccountId()).getUuid(), DBPushTaskProvider.TaskType.PUSH_TASK_UPDATE_DIGEST, null, null, null, null) == null) {
                this.mLogger.logError("updateDigestEvent - could not create push task!!!");
            } else if (tx.commitAndClose()) {
                PexServiceInteractor.getInstance().pushLocalChanges(event.getAccountId());
            }
        } finally {
            tx.abortIfNeeded();
        }
    }

    /**
     * Muting keeps only threads not yet muted and goes through UndoManager. Unmuting keeps only
     * muted threads and posts ThreadEvent.Mute directly, with no undo. The filtered list is handed
     * on even when it ends up empty.
     */
    public void userMuteThreadsAction(List<DBThread> threads, boolean mute, AstroSnackbar snackbar) {
        this.mLogger.logDebug("userMuteThreadsAction()");
        if (threads.size() >= 1) {
            List<DBThread> changeList = new ArrayList<>();
            if (mute) {
                for (DBThread thread : threads) {
                    if (!thread.getMuted()) {
                        changeList.add(thread);
                    }
                }
                UndoManager.Companion.getInstance().muteThreads(snackbar, changeList);
            } else {
                for (DBThread thread : threads) {
                    if (thread.getMuted()) {
                        changeList.add(thread);
                    }
                }
                EventBus.getDefault().post(new ThreadEvent.Mute(changeList, false, null));
            }
        }
    }

    public void userJunkThreadsAction(List<DBThread> threads) {
        this.mLogger.logDebug("userSetJunkThread()");
        if (threads.size() >= 1) {
            // The current folder decides the direction: from the junk folder the threads are
            // un-junked back to the inbox; from anywhere else they are junked.
            EventBus.getDefault().post(new ThreadEvent.Junk(threads, AstroState.getInstance().getCurrentFolderType() != DBFolderProvider.FolderType.JUNK));
        }
    }

    public void userPriorityThreadsAction(List<DBThread> threads, boolean priority) {
        this.mLogger.logDebug("userPriorityThreadAction()");
        if (threads.size() >= 1) {
            EventBus.getDefault().post(new ThreadEvent.Priority(threads, priority));
        }
    }

    public void userThreadsSnoozeAction(List<DBThread> threads, int snoozeEnd, AstroSnackbar snackbar) {
        this.mLogger.logDebug("setCurrentThreadSnooze()");
        if (threads.size() >= 1) {
            String snackbarStr;
            // The snackbar text is a fixed resource for the snooze-to-desktop value, and a
            // formatted time otherwise.
            if (SchedulePickerDialog.isSnoozeToDesktop(snoozeEnd)) {
                snackbarStr = HuskyMailUtils.getString(R.string.schedule_desktop);
            } else {
                snackbarStr = DateUtils.getSnackbarSnoozeString(snoozeEnd);
            }
            this.mLogger.logDebug("setCurrentThreadSnooze() - setting snooze to: " + snackbarStr);
            UndoManager.Companion.getInstance().snoozeThreads(snackbar, threads, snoozeEnd, snackbarStr);
        }
    }

    public void userThreadsUnsnoozeAction(List<DBThread> threads) {
        this.mLogger.logDebug("userThreadUnsnoozeAction()");
        if (threads.size() >= 1) {
            List<DBThread> unsnoozedThreads = new ArrayList<>();
            for (DBThread thread : threads) {
                // Only threads in snooze state 0, the state snoozeThreads sets when snoozing, are
                // unsnoozed; the event is posted only when at least one qualifies.
                if (thread.getSnoozeState() == 0) {
                    unsnoozedThreads.add(thread);
                }
            }
            if (unsnoozedThreads.size() >= 1) {
                EventBus.getDefault().post(new ThreadEvent.Snooze(unsnoozedThreads, false, 0, null));
            }
        }
    }

    public void userThreadsMoveAction(List<DBThread> threads, String srcFolderId, String dstFolderId, AstroSnackbar snackbar) {
        this.mLogger.logDebug("userThreadsMoveAction()");
        if (threads.size() >= 1) {
            // The current folder id is passed along with the source and destination for
            // UndoManager to use.
            UndoManager.Companion.getInstance().moveThreads(snackbar, threads, AstroState.getInstance().getCurrentFolderId(), srcFolderId, dstFolderId);
        }
    }

    public void userDeleteThreadsAction(List<DBThread> threads, AstroSnackbar snackbar) {
        if (AstroState.getInstance().getVerboseBadNetworkLogging()) {
            this.mLogger.logInfo("BadNetworkingDebug - userDeleteThreadsAction() - numThreads: " + threads.size());
        }
        this.mLogger.logDebug("deleteCurrentThread()");
        if (threads.size() < 1) {
            if (AstroState.getInstance().getVerboseBadNetworkLogging()) {
                this.mLogger.logWarn("BadNetworkingDebug - userDeleteThreadsAction() - nothing to process");
            }
        } else if (AstroState.getInstance().getCurrentFolderType() == DBFolderProvider.FolderType.TRASH) {
            if (AstroState.getInstance().getVerboseBadNetworkLogging()) {
                this.mLogger.logInfo("BadNetworkingDebug - userDeleteThreadsAction() - hard delete");
            }
            UndoManager.Companion.getInstance().hardDeleteThreads(snackbar, threads);
        } else {
            if (AstroState.getInstance().getVerboseBadNetworkLogging()) {
                this.mLogger.logInfo("BadNetworkingDebug - userDeleteThreadsAction() - soft delete");
            }
            UndoManager.Companion.getInstance().softDeleteThreads(snackbar, threads);
        }
    }

    /**
     * Keeps only threads that would actually change before asking UndoManager to archive or
     * unarchive them. Archive on a multifolder account needs the thread to be in the inbox; on a
     * single-folder account the current folder must not be archive. Unarchive needs the reverse:
     * not in the inbox, or the current folder not being inbox. Null threads and threads with
     * unknown accounts are dropped.
     */
    public void userArchiveThreadsAction(List<DBThread> threads, boolean archive, AstroSnackbar snackbar) {
        if (AstroState.getInstance().getVerboseArchiveLogging() || AstroState.getInstance().getVerboseBadNetworkLogging()) {
            this.mLogger.logInfo("ArchiveDebug, BadNetworkingDebug - userArchiveThreadsAction() - numThreads: " + threads.size());
        }
        this.mLogger.logDebug("userArchiveThreadsAction()");
        if (threads.size() >= 1) {
            List<DBThread> threadsToSend = new ArrayList<>();
            for (DBThread thread : threads) {
                if (thread != null) {
                    DBAccount thisAccount = PexAccountManager.getInstance().getAccount(thread.getAccountId());
                    if (thisAccount != null) {
                        boolean isMultifolder = thisAccount.getMultifolder();
                        boolean isThreadInInbox = PexSyncUtils.isThreadInInbox(thread);
                        DBFolderProvider.FolderType folderType = AstroState.getInstance().getCurrentFolderType();
                        if (archive) {
                            if (isMultifolder && isThreadInInbox) {
                                threadsToSend.add(thread);
                            } else if (!isMultifolder && folderType != DBFolderProvider.FolderType.ARCHIVE) {
                                threadsToSend.add(thread);
                            }
                        } else if (isMultifolder) {
                            if (!isThreadInInbox) {
                                threadsToSend.add(thread);
                            }
                        } else if (folderType != DBFolderProvider.FolderType.INBOX) {
                            threadsToSend.add(thread);
                        }
                    }
                }
            }
            if (threadsToSend.size() < 1) {
                if (AstroState.getInstance().getVerboseArchiveLogging() || AstroState.getInstance().getVerboseBadNetworkLogging()) {
                    this.mLogger.logWarn("ArchiveDebug, BadNetworkingDebug - userArchiveThreadsAction() - nothing to process");
                }
            } else if (archive) {
                if (AstroState.getInstance().getVerboseArchiveLogging() || AstroState.getInstance().getVerboseBadNetworkLogging()) {
                    this.mLogger.logInfo("ArchiveDebug, BadNetworkingDebug - userArchiveThreadsAction() - archive");
                }
                UndoManager.Companion.getInstance().archiveThreads(snackbar, threadsToSend);
            } else {
                if (AstroState.getInstance().getVerboseArchiveLogging() || AstroState.getInstance().getVerboseBadNetworkLogging()) {
                    this.mLogger.logInfo("ArchiveDebug, BadNetworkingDebug - userArchiveThreadsAction() - unarchive");
                }
                UndoManager.Companion.getInstance().unarchiveThreads(snackbar, threadsToSend);
            }
        }
    }

    public void userSendMessageAction(DraftMessage message, AstroSnackbar snackbar) {
        this.mLogger.logDebug("userSendMessageAction()");
        // Sending always goes through UndoManager, which can hold the send behind an undo
        // snackbar.
        UndoManager.Companion.getInstance().sendMessage(snackbar, message);
    }

    /**
     * Asks for confirmation, then acts on the numeric unsubscribe type. Type 1 opens the
     * link-confirmation dialog; type 0 posts MessageEvent.Unsubscribe, which
     * onUnsubscribeMessageEvent handles; any other number shows an error dialog. A null type or
     * URL, a type that is not a number, or a null activity returns without showing anything.
     */
    public void userUnsubscribeMessageAction(Activity activity, String unsubscribeType, String unsubscribeUrl, String messageId, String accountId) {
        if (unsubscribeType == null || unsubscribeUrl == null) {
            this.mLogger.logWarn("Trying to unsubscribe from a list that doesn't have an unsubscribetype or URL, bailing out");
            return;
        }
        int intType;
        try {
            intType = Integer.parseInt(unsubscribeType);
        } catch (NumberFormatException e) {
            this.mLogger.logWarn("Trying to unsubscribe from a list but the unsubscribe type '" + unsubscribeType + "'is not a number, giving up");
            return;
        }
        // Copied into a final local so the dialog callback can read it.
        final int unsubscribeTypeValue = intType;
        if (activity == null) {
            this.mLogger.logWarn("Attempting to unsubscribe but we don't have an activity");
            return;
        }
        new AstroAlertDialog.Builder(activity).setTitleBackgroundColorResource(R.color.astroViolet).setButtonBackgroundColorResource(R.color.astroViolet50).setTitleResource(R.string.message_unsubscribe_button_title).setBodyTextResource(R.string.message_unsubscribe_confirm).setNegativeButtonTextResource(R.string.cancel).setPositiveButtonTextResource(R.string.message_unsubscribe_button_title).setAnalyticsPageKey(AnalyticsManager.PageKeys.THREAD_UNSUBSCRIBE_DIALOG, AstroState.getInstance().getCurrentAccountId()).setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {
            @Override
            public void onPositiveButtonSelected() {
                AnalyticsManager.tagActionEvent(activity, AnalyticsManager.ThreadViewActionItems.CONTINUE_BUTTON.name().toLowerCase(Locale.ENGLISH), AnalyticsManager.AnalyticsInteractionType.TAP, accountId, AnalyticsManager.PageKeys.THREAD_UNSUBSCRIBE_DIALOG.name().toLowerCase(Locale.ENGLISH));
                if (unsubscribeTypeValue == 1) {
                    // The link dialog is given the app's current account id, while analytics here
                    // uses the accountId argument.
                    AstroUserActionManager.this.handleUnsubscribeLink(AstroState.getInstance().getCurrentAccountId(), unsubscribeUrl, activity, AstroUserActionManager.this.mLogger);
                } else if (unsubscribeTypeValue == 0) {
                    EventBus.getDefault().post(new MessageEvent.Unsubscribe(messageId, accountId));
                } else {
                    AstroUserActionManager.this.mLogger.logWarn("Invalid unsubscribe type '" + unsubscribeTypeValue + "'. Giving up");
                    new AstroAlertDialog.Builder(activity).setTitleBackgroundColorResource(R.color.negative).setButtonBackgroundColorResource(R.color.negative50).setTitleResource(R.string.message_unsubscribe_unable_alert_title).setBodyTextResource(R.string.message_unsubscribe_unable_alert_informative_text).setPositiveButtonTextResource(R.string.ok).buildAndShow();
                }
            }

            @Override
            public void onNegativeButtonSelected() {
                AnalyticsManager.tagActionEvent(activity, AnalyticsManager.ThreadViewActionItems.CANCEL_BUTTON.name().toLowerCase(Locale.ENGLISH), AnalyticsManager.AnalyticsInteractionType.TAP, accountId, AnalyticsManager.PageKeys.THREAD_UNSUBSCRIBE_DIALOG.name().toLowerCase(Locale.ENGLISH));
                AstroUserActionManager.this.mLogger.logDebug("cancelled unsubscribing link");
            }
        }).buildAndShow();
    }

    /**
     * Shows a second dialog and, on confirm, opens the URL with an ACTION_VIEW intent through the
     * given activity. Both buttons are tagged for analytics against the given account id.
     */
    public void handleUnsubscribeLink(String currentAccountId, String unsubscribeUrl, Activity activity, HuskyMailLogger logger) {
        new AstroAlertDialog.Builder(activity).setTitleBackgroundColorResource(R.color.astroViolet).setButtonBackgroundColorResource(R.color.astroViolet50).setTitleResource(R.string.message_unsubscribe_button_title).setBodyTextResource(R.string.message_unsubscribe_open_alert_informative_text).setNegativeButtonTextResource(R.string.cancel).setPositiveButtonTextResource(R.string.message_unsubscribe_open_button_title).setAnalyticsPageKey(AnalyticsManager.PageKeys.THREAD_UNSUBSCRIBE_OPEN_DIALOG, currentAccountId).setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {
            @Override
            public void onPositiveButtonSelected() {
                AnalyticsManager.tagActionEvent(activity, AnalyticsManager.ThreadViewActionItems.OPEN_BUTTON.name().toLowerCase(Locale.ENGLISH), AnalyticsManager.AnalyticsInteractionType.TAP, currentAccountId, AnalyticsManager.PageKeys.THREAD_UNSUBSCRIBE_OPEN_DIALOG.name().toLowerCase(Locale.ENGLISH));
                logger.logDebug("opened unsubscribe link");
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(unsubscribeUrl)));
            }

            @Override
            public void onNegativeButtonSelected() {
                AnalyticsManager.tagActionEvent(activity, AnalyticsManager.ThreadViewActionItems.CANCEL_BUTTON.name().toLowerCase(Locale.ENGLISH), AnalyticsManager.AnalyticsInteractionType.TAP, currentAccountId, AnalyticsManager.PageKeys.THREAD_UNSUBSCRIBE_OPEN_DIALOG.name().toLowerCase(Locale.ENGLISH));
                logger.logDebug("cancelled opening unsubscribe link");
            }
        }).buildAndShow();
    }

    public void handleActivityRead(String accountId, long activityId) {
        // Posting rather than calling markActivityRead directly keeps the database work on an
        // EventBus background thread under syncObject.
        EventBus.getDefault().post(new ActivityEvent.MarkActivityRead(accountId, activityId));
    }

    public void handleActivityDelete(String accountId, long activityId) {
        // Handled by the ActivityDelete subscriber, which soft-deletes the activity and queues a
        // push task.
        EventBus.getDefault().post(new ActivityEvent.ActivityDelete(accountId, activityId));
    }

    public void handleActivityAction(String accountId, long activityId, String action) {
        // Handled by the ActivityAction subscriber, which disables the activity's buttons and
        // queues the action.
        EventBus.getDefault().post(new ActivityEvent.ActivityAction(accountId, activityId, action));
    }
}
