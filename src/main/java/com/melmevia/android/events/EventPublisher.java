/*
 * Recording methods are synchronized and merge calls: there is one ThreadChange per account and
 * thread pair and one MessageChange per message id, so repeated calls for the same item collapse
 * into one entry. publish builds the events from the rows as they are in the database at that
 * moment, not as they were at recording time. It snapshots and clears the recorded state under the
 * lock, then posts in a fixed order: notification removals, queued other events, the content
 * event, then display counts. Recording after publish starts a new batch in the same instance.
 */
package com.melmevia.android.events;

import astro.mail.Delta;
import astro.mail.DeltaSyncResponse;

import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.DBChatMessageProvider;
import com.melmevia.android.db.DBMessageProvider;
import com.melmevia.android.db.DBPartProvider;
import com.melmevia.android.db.DBThreadProvider;
import com.melmevia.android.db.dao.DBChatMessage;
import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.notifications.PexNotificationManager;
import com.melmevia.android.server.rpc.PexSyncUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Collects the changes one piece of work makes to threads, messages and chat messages, and posts
 * them on EventBus in one UITriggerEvent.ContentChangesEvent when publish is called (after the
 * work's transaction committed), followed by a DisplayCountChangedEvent for the accounts touched.
 * Each getInstance call gives a new collector.
 */
public class EventPublisher {

    /**
     * NEW and DELETED assigned by newThread, deleteThread, newMessage or deleteMessage replace any
     * earlier kind; only updateMessage leaves an existing kind alone.
     */
    private enum Kind { NEW, UPDATED, DELETED }

    /** What happened to one thread, and to its messages. */
    private static class ThreadChange {
        final String accountId;
        final String threadId;
        /**
         * Defaults to UPDATED, so a thread touched only through folder or message calls is
         * reported as updated. newThread and deleteThread overwrite it, so the later of the two
         * wins: newThread then deleteThread yields DELETED.
         */
        Kind kind = Kind.UPDATED;
        final Set<String> deletedFolderIds = new HashSet<>();
        /**
         * addedFolderIds and removedFolderIds stay disjoint because each folder call first removes
         * the folder from the other set; adding then removing folder F leaves F only in
         * removedFolderIds.
         */
        final Set<String> addedFolderIds = new HashSet<>();
        final Set<String> removedFolderIds = new HashSet<>();
        /**
         * A linked map keyed by message id, so message events come out in the order each message
         * was first recorded.
         */
        final Map<String, MessageChange> messages = new LinkedHashMap<>();

        ThreadChange(String accountId, String threadId) {
            this.accountId = accountId;
            this.threadId = threadId;
        }
    }

    private static class MessageChange {
        /**
         * Null until a recording method sets it. newMessage and deleteMessage assign it outright,
         * while updateMessage fills only a null, so a new message that is later updated stays NEW.
         */
        Kind kind;
        String oldThreadId;
        String oldMessageId;
        boolean isDraft;
        String creationId;
    }

    /**
     * Keyed by accountId + "/" + threadId, for example "acc1/t9"; the linked map keeps thread
     * events in first-recorded order.
     */
    private final Map<String, ThreadChange> mThreads = new LinkedHashMap<>();
    /**
     * Chat events are built when recorded, from the chat row as read at that time, not at publish.
     */
    private final List<ChatEvent.ChatMessageEvent> mChatChanges = new ArrayList<>();
    private final List<Object> mOtherEvents = new ArrayList<>();
    /** Messages read or moved out of the inbox elsewhere: account id, message id. */
    private final List<String[]> mSettledMessages = new ArrayList<>();
    /**
     * Every account touched by a thread or message recording, plus the delta accounts; publish
     * builds display counts for exactly this set.
     */
    private final Set<String> mAccountIds = new LinkedHashSet<>();
    /**
     * volatile, so a setCanPublish on one thread is seen by canPublish on another without taking
     * the object lock.
     */
    private volatile boolean mCanPublish;

    private EventPublisher(boolean canPublish) {
        mCanPublish = canPublish;
    }

    public static EventPublisher getInstance() {
        // Returns a new collector on every call, so changes are posted only by the instance that
        // recorded them.
        return new EventPublisher(true);
    }

    /**
     * With false, the owner releases the collector with setCanPublish once every producer of
     * changes has been handed it.
     */
    public static EventPublisher getInstance(boolean canPublish) {
        return new EventPublisher(canPublish);
    }

    public boolean canPublish() {
        return mCanPublish;
    }

    public void setCanPublish() {
        mCanPublish = true;
    }

    // ------------------------------------------------------------------------------------------
    // Recording
    // ------------------------------------------------------------------------------------------

    public synchronized void newThread(String accountId, String threadId) {
        thread(accountId, threadId).kind = Kind.NEW;
    }

    public synchronized void updateThread(String accountId, String threadId) {
        thread(accountId, threadId);
    }

    /**
     * unsnoozed marks an update caused by a snooze running out; the UI shows it like any other
     * thread update (the user is told through the push notification).
     */
    public synchronized void updateThread(String accountId, String threadId, boolean unsnoozed) {
        thread(accountId, threadId);
    }

    public synchronized void deleteThread(String accountId, String threadId, Set<String> folderIds) {
        ThreadChange change = thread(accountId, threadId);
        change.kind = Kind.DELETED;
        // A null folder set records no folders; repeated deletes of the same thread merge their
        // folder sets.
        if (folderIds != null) {
            change.deletedFolderIds.addAll(folderIds);
        }
    }

    public synchronized void threadAddedFolderId(String accountId, String threadId, String folderId) {
        ThreadChange change = thread(accountId, threadId);
        change.removedFolderIds.remove(folderId);
        change.addedFolderIds.add(folderId);
    }

    public synchronized void threadRemovedFolderId(String accountId, String threadId, String folderId) {
        ThreadChange change = thread(accountId, threadId);
        change.addedFolderIds.remove(folderId);
        change.removedFolderIds.add(folderId);
    }

    public synchronized void newMessage(String accountId, String threadId, String messageId) {
        message(accountId, threadId, messageId).kind = Kind.NEW;
    }

    /**
     * oldThreadId and oldMessageId are set when the message moved thread or got a new id;
     * trackingChanged (read-tracking data changed) needs nothing more than the update itself.
     */
    public synchronized void updateMessage(String accountId, String threadId, String messageId,
                                           boolean trackingChanged, String oldThreadId, String oldMessageId) {
        MessageChange change = message(accountId, threadId, messageId);
        // Keeps a NEW or DELETED kind from an earlier call; only a message with no kind yet
        // becomes UPDATED.
        if (change.kind == null) {
            change.kind = Kind.UPDATED;
        }
        // A null old id leaves any earlier value in place, so a later plain update does not erase
        // a recorded move or id change.
        if (oldThreadId != null) {
            change.oldThreadId = oldThreadId;
        }
        if (oldMessageId != null) {
            change.oldMessageId = oldMessageId;
        }
    }

    public synchronized void deleteMessage(String accountId, String threadId, String messageId,
                                           boolean isDraft, String creationId) {
        MessageChange change = message(accountId, threadId, messageId);
        change.kind = Kind.DELETED;
        change.isDraft = isDraft;
        change.creationId = creationId;
        // Also queued for notification removal at publish, along with the deletion itself.
        mSettledMessages.add(new String[]{accountId, messageId});
    }

    /**
     * The message was read on the server; its new-mail notification goes.
     */
    public synchronized void markReadMessage(String accountId, String threadId, String messageId) {
        // Going through updateMessage keeps any earlier NEW or DELETED kind, then the message is
        // queued for notification removal.
        updateMessage(accountId, threadId, messageId, false, null, null);
        mSettledMessages.add(new String[]{accountId, messageId});
    }

    /**
     * The message left the inbox; its new-mail notification goes.
     */
    public synchronized void outOfInboxMessage(String accountId, String threadId, String messageId) {
        updateMessage(accountId, threadId, messageId, false, null, null);
        mSettledMessages.add(new String[]{accountId, messageId});
    }

    public synchronized void newAstroChat(String accountId, String chatId) {
        mOtherEvents.add(new ChatEvent.NewAstroChat(accountId, chatId));
    }

    public synchronized void newChatMessage(String accountId, String chatId, String messageId) {
        // Reads the chat row now, inside the lock, with a reading provider; if no row is found,
        // nothing is recorded for this message.
        DBChatMessage message = DBChatMessageProvider.readingProvider().getChatMessage(accountId, messageId);
        if (message != null) {
            mChatChanges.add(new ChatEvent.ChatMessageEvent.Created(message));
        }
    }

    public synchronized void updateChatMessage(String accountId, String chatId, String messageId) {
        DBChatMessage message = DBChatMessageProvider.readingProvider().getChatMessage(accountId, messageId);
        if (message != null) {
            mChatChanges.add(new ChatEvent.ChatMessageEvent.Updated(message));
        }
    }

    public synchronized void deleteChatMessage(String accountId, String chatId, String messageId) {
        // A deletion is built from the ids alone, with no row read; the chat id is not passed on.
        mChatChanges.add(new ChatEvent.ChatMessageEvent.Deleted(messageId, null, accountId));
    }

    // ------------------------------------------------------------------------------------------
    // Publishing
    // ------------------------------------------------------------------------------------------

    /**
     * Posts what was recorded and forgets it. Nothing is posted when nothing was recorded.
     */
    public void publish() {
        UITriggerEvent.ContentChangesEvent content;
        Set<String> accountIds;
        List<Object> otherEvents;
        List<String[]> settledMessages;
        // Snapshot and clear happen under one lock, so a recording call from another thread lands
        // wholly in this publish or wholly in the next. Posting happens after the block, outside
        // the lock.
        synchronized (this) {
            // The settled list is not tested, but every call that adds to it also records a
            // message, which adds its account id, so pending notification removals are never
            // skipped.
            if (mThreads.isEmpty() && mChatChanges.isEmpty() && mAccountIds.isEmpty() && mOtherEvents.isEmpty()) {
                return;
            }
            // Built while the lock is still held, so the database reads for every recorded thread
            // happen before the state is cleared, and recording calls wait meanwhile.
            content = buildContentChanges();
            accountIds = new LinkedHashSet<>(mAccountIds);
            otherEvents = new ArrayList<>(mOtherEvents);
            settledMessages = new ArrayList<>(mSettledMessages);
            mThreads.clear();
            mChatChanges.clear();
            mAccountIds.clear();
            mOtherEvents.clear();
            mSettledMessages.clear();
        }
        // Notifications are removed before any event is posted.
        for (String[] message : settledMessages) {
            PexNotificationManager.getInstance().maybeRemoveNotificationForMessage(message[0], message[1]);
        }
        for (Object event : otherEvents) {
            EventBus.getDefault().post(event);
        }
        // With no thread or chat change, for example when only delta accounts were recorded, no
        // content event is posted, but the counts below still are.
        if (!content.threadChanges.isEmpty() || !content.chatChanges.isEmpty()) {
            EventBus.getDefault().post(content);
        }
        if (!accountIds.isEmpty()) {
            // Counts are read at posting time, so they reflect the database after the recorded
            // work.
            EventBus.getDefault().post(buildDisplayCounts(accountIds, System.currentTimeMillis()));
        }
    }

    /**
     * Publishes what the deltas changed; the accounts of the deltas get fresh display counts, and
     * the response is written to the delta sync debug log when that is on.
     */
    public void publishDeltaSyncChanges(DeltaSyncResponse response) {
        // Taken before the counts are built and passed as the counts event's first timestamp.
        long created = System.currentTimeMillis();
        synchronized (this) {
            // Only account ids are taken from the deltas here; no thread or message change is
            // recorded from them.
            for (Delta delta : response.getDeltaList()) {
                mAccountIds.add(delta.getAccountId());
            }
        }
        UITriggerEvent.DisplayCountChangedEvent counts;
        synchronized (this) {
            // These counts feed only the debug log. publish then builds and posts its own counts
            // event, with its own creation time.
            counts = buildDisplayCounts(mAccountIds, created);
        }
        PexSyncUtils.writeToDebugFileIfNeeded(response, counts);
        // A response with at least one delta has put its accounts into mAccountIds, so publish
        // posts counts even when no thread change was recorded.
        publish();
    }

    /**
     * Every thread and message recording passes through here, which is what adds the account to
     * mAccountIds.
     */
    private ThreadChange thread(String accountId, String threadId) {
        mAccountIds.add(accountId);
        // The slash keeps account and thread apart: account a1 with thread 2t and account a12 with
        // thread t give a1/2t and a12/t, where plain concatenation would give a12t for both.
        String key = accountId + "/" + threadId;
        ThreadChange change = mThreads.get(key);
        if (change == null) {
            change = new ThreadChange(accountId, threadId);
            mThreads.put(key, change);
        }
        return change;
    }

    private MessageChange message(String accountId, String threadId, String messageId) {
        // Also registers the owning thread, so a message change makes its thread appear as updated
        // even if no thread method was called.
        ThreadChange thread = thread(accountId, threadId);
        MessageChange change = thread.messages.get(messageId);
        if (change == null) {
            change = new MessageChange();
            thread.messages.put(messageId, change);
        }
        return change;
    }

    private UITriggerEvent.ContentChangesEvent buildContentChanges() {
        UITriggerEvent.ContentChangesEvent content = new UITriggerEvent.ContentChangesEvent();
        DBThreadProvider threads = DBThreadProvider.readingProviderNoWarning();
        DBMessageProvider messages = DBMessageProvider.readingProvider();
        DBPartProvider parts = DBPartProvider.readingProvider();
        for (ThreadChange change : mThreads.values()) {
            // A recorded delete is reported without reading the database.
            if (change.kind == Kind.DELETED) {
                content.threadChanges.add(new UITriggerEvent.DeletedThreadEvent(change.accountId, change.threadId));
                continue;
            }
            DBThread thread = threads.getThread(change.accountId, change.threadId);
            // A thread gone by now (or hidden) reads as deleted.
            if (thread == null || thread.getHidden()) {
                content.threadChanges.add(new UITriggerEvent.DeletedThreadEvent(change.accountId, change.threadId));
                continue;
            }
            // The thread's current folders come from its stored folder-id string, parsed into a
            // set.
            Set<String> folderIds = HuskyMailUtils.toSetFromString(thread.getFolderIdSet());
            // A new thread is sent with its messages as they read now. Recorded message kinds and
            // folder changes are not sent for it, and messages that can no longer be read are
            // dropped.
            if (change.kind == Kind.NEW) {
                List<DBMessage> newMessages = new ArrayList<>();
                for (String messageId : change.messages.keySet()) {
                    DBMessage message = messages.getMessage(change.accountId, messageId, null);
                    if (message != null) {
                        newMessages.add(message);
                    }
                }
                content.threadChanges.add(new UITriggerEvent.NewThreadEvent(thread, folderIds, newMessages));
                continue;
            }
            UITriggerEvent.UpdatedThreadEvent updated = new UITriggerEvent.UpdatedThreadEvent(thread);
            updated.folderIdSet.addAll(folderIds);
            updated.addedFolderIds.addAll(change.addedFolderIds);
            updated.removedFolderIds.addAll(change.removedFolderIds);
            for (Map.Entry<String, MessageChange> entry : change.messages.entrySet()) {
                DBMessage message = messages.getMessage(change.accountId, entry.getKey(), null);
                // A message that can no longer be read is reported as deleted even if it was
                // recorded as new or updated; isDraft and creationId are then false and null
                // unless deleteMessage set them.
                if (message == null || entry.getValue().kind == Kind.DELETED) {
                    updated.messageChanges.add(new UITriggerEvent.DeletedMessageEvent(change.accountId,
                            change.threadId, entry.getKey(), entry.getValue().isDraft, entry.getValue().creationId));
                } else if (entry.getValue().kind == Kind.NEW) {
                    updated.messageChanges.add(new UITriggerEvent.NewMessageEvent(message,
                            parts.getPartsOfMessage(change.accountId, entry.getKey())));
                } else {
                    // Every other case, UPDATED included, goes out with its old ids, which stay
                    // null unless updateMessage received them.
                    updated.messageChanges.add(new UITriggerEvent.UpdatedMessageEvent(message,
                            parts.getPartsOfMessage(change.accountId, entry.getKey()),
                            entry.getValue().oldMessageId, entry.getValue().oldThreadId));
                }
            }
            content.threadChanges.add(updated);
        }
        // Chat events are appended in recorded order, with no filtering.
        content.chatChanges.addAll(mChatChanges);
        return content;
    }

    private static UITriggerEvent.DisplayCountChangedEvent buildDisplayCounts(Set<String> accountIds, long created) {
        PexAccountManager manager = PexAccountManager.getInstance();
        // The first timestamp is the caller's creation time and the second is when this build
        // starts.
        UITriggerEvent.DisplayCountChangedEvent counts =
                new UITriggerEvent.DisplayCountChangedEvent(created, System.currentTimeMillis());
        for (String accountId : accountIds) {
            UITriggerEvent.AccountDisplayCountChangedEvent account =
                    new UITriggerEvent.AccountDisplayCountChangedEvent(accountId);
            // Both counts come from the account manager at this moment, one priority and one full
            // inbox count per account, stored under the account id.
            account.priorityInboxDisplayCount = manager.getInboxPriorityDisplayCount(accountId);
            account.totalInboxDisplayCount = manager.getInboxFullDisplayCount(accountId);
            counts.accountIdMap.put(accountId, account);
        }
        return counts;
    }
}
