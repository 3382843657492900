/*
 * Defines the event payloads that describe actions on mail threads, all rooted at the abstract
 * ThreadEvent. Most concrete events extend MultiThreadEvent and carry a list of DBThread plus,
 * depending on the action, a direction flag and an undo id string. The two selection events extend
 * SingleThreadEvent, carry one thread and an optional message id, and have a mutable handled flag
 * that receivers of the same instance share. SearchThreads carries only an account id and a query.
 * Constructors keep the references they are given rather than copying them.
 */
package com.melmevia.android.events;

import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.db.dao.DBThread;

import java.util.List;

public abstract class ThreadEvent {

    /**
     * Has the same payload as HardDelete plus an undo id, so subscribers can tell the two deletes
     * apart by class alone.
     */
    public static class UndoableHardDelete extends MultiThreadEvent {

        private String mUndoUUID;

        public UndoableHardDelete(List<DBThread> threads, String undoUUID) {
            super(threads);
            mUndoUUID = undoUUID;
        }

        public String getUndoUUID() {
            return mUndoUUID;
        }
    }

    public static class HardDelete extends MultiThreadEvent {

        public HardDelete(List<DBThread> threads) {
            super(threads);
        }
    }

    /**
     * Package-private base, so only this package can subclass it, but getThread is still reachable
     * through the public subclasses.
     */
    static abstract class SingleThreadEvent extends ThreadEvent {

        private DBThread mThread;

        SingleThreadEvent(DBThread thread) {
            mThread = thread;
        }

        public DBThread getThread() {
            return mThread;
        }
    }

    /**
     * Holds one thread together with a message list, both kept exactly as passed; getMessages
     * returns that same list reference.
     */
    static abstract class ThreadEventWithMessages extends SingleThreadEvent {

        private List<DBMessage> mMessages;

        ThreadEventWithMessages(DBThread thread, List<DBMessage> messages) {
            super(thread);
            mMessages = messages;
        }

        public List<DBMessage> getMessages() {
            return mMessages;
        }

    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getThreads.
     */
    static abstract class MultiThreadEvent extends ThreadEvent {
        private List<DBThread> mThreads;

        MultiThreadEvent(List<DBThread> threads) { mThreads = threads;}

        public List<DBThread> getThreads() {
            return mThreads;
        }
    }

    public static class ThreadSelected extends SingleThreadEvent {

        /**
         * Stays null when the one-argument constructor is used, so getMessageId must be
         * null-checked.
         */
        private String mMessageId;

        /**
         * Starts false and changes only through setHandled. Every receiver of this one instance
         * sees the value, so one receiver can mark it handled and later receivers can check
         * wasHandled.
         */
        private boolean mHandled = false;

        public ThreadSelected(DBThread thread) {
            super(thread);
        }

        public ThreadSelected(DBThread thread, String messageId) {
            super(thread);
            mMessageId = messageId;
        }

        public String getMessageId() { return mMessageId; }

        public boolean wasHandled() { return mHandled; }
        public void setHandled(boolean handled) { mHandled = handled; }
    }

    /**
     * Has the same fields and behaviour as ThreadSelected but is a separate type, so a subscriber
     * to one class does not receive the other.
     */
    public static class ThreadSelectedDeepLink extends SingleThreadEvent {

        private String mMessageId;

        private boolean mHandled = false;

        public ThreadSelectedDeepLink(DBThread thread) {
            super(thread);
        }

        public ThreadSelectedDeepLink(DBThread thread, String messageId) {
            super(thread);
            mMessageId = messageId;
        }

        public String getMessageId() { return mMessageId; }

        public boolean wasHandled() { return mHandled; }
        public void setHandled(boolean handled) { mHandled = handled; }
    }

    public static class Archive extends MultiThreadEvent {

        /**
         * Direction flag that is stored as given and returned unchanged by isArchive. The same
         * pattern is used by Star, Mute, Priority and Junk.
         */
        private boolean mArchive;
        private String mUndoUUID;

        public Archive(List<DBThread> threads, boolean archive, String undoUUID) {
            super(threads);
            mArchive = archive;
            mUndoUUID = undoUUID;
        }

        public boolean isArchive() { return mArchive; }
        public String getUndoUUID() { return mUndoUUID; }
    }

    public static class Snooze extends MultiThreadEvent {

        private int mSnoozeEnd;
        private String mUndoUUID;
        private boolean mShouldSnooze;

        /**
         * The parameter order is threads, shouldSnooze, snoozeEnd, undoUUID, which differs from
         * the field declaration order, so callers must follow this signature.
         */
        public Snooze(List<DBThread> threads, boolean shouldSnooze, int snoozeEnd, String undoUUID) {
            super(threads);
            mSnoozeEnd = snoozeEnd;
            mUndoUUID = undoUUID;
            mShouldSnooze = shouldSnooze;
        }

        public int getSnoozeEnd() { return mSnoozeEnd; }
        public String getUndoUUID() { return mUndoUUID; }
        public boolean shouldSnooze() { return mShouldSnooze; }
    }

    public static class Delete extends MultiThreadEvent {

        private String mUndoUUID;

        public Delete(List<DBThread> threads, String undoUUID) {
            super(threads);
            mUndoUUID = undoUUID;
        }

        public String getUndoUUID() {
            return mUndoUUID;
        }

    }

    public static class MarkReadUnread extends MultiThreadEvent {
        private boolean mMarkRead;
        public MarkReadUnread(List<DBThread> threads, boolean markRead) {
            super(threads);
            mMarkRead = markRead;
        }
        public boolean isMarkRead() {
            return mMarkRead;
        }
    }

    public static class Star extends MultiThreadEvent {
        private boolean mStar;
        public Star(List<DBThread> threads, boolean star) {
            super(threads);
            mStar = star;
        }
        public boolean isStar() {
            return mStar;
        }
    }

    public static class Mute extends MultiThreadEvent {

        private boolean mMute;

        private String mUndoUUID;

        public Mute(List<DBThread> threads, boolean mute, String undoUUID) {
            super(threads);
            mMute = mute;
            mUndoUUID = undoUUID;
        }

        public boolean isMute() { return mMute; }

        public String getUndoUUID() { return mUndoUUID; }
    }

    public static class Priority extends MultiThreadEvent {
        private boolean mIsPriority;
        public Priority(List<DBThread> threads, boolean isPriority) {
            super(threads);
            mIsPriority = isPriority;
        }
        public boolean isPriority() {
            return mIsPriority;
        }
    }

    public static class Junk extends MultiThreadEvent {
        private boolean mJunk;
        public Junk(List<DBThread> threads, boolean isJunk) {
            super(threads);
            mJunk = isJunk;
        }
        public boolean shouldJunk() {
            return mJunk;
        }
    }

    /**
     * Carries both the source and destination folder ids along with an undo id. None of the three
     * strings is checked here.
     */
    public static class Move extends MultiThreadEvent {
        private String mSrcFolderId;
        private String mDstFolderId;
        private String mUndoUUID;
        public Move(List<DBThread> threads, String srcFolderId, String dstFolderId, String undoUUID) {
            super(threads);
            mSrcFolderId = srcFolderId;
            mDstFolderId = dstFolderId;
            mUndoUUID = undoUUID;
        }
        public String getSrcFolderId() {
            return mSrcFolderId;
        }
        public String getDstFolderId() {
            return mDstFolderId;
        }
        public String getUndoUUID() { return mUndoUUID; }
    }

    /**
     * Extends ThreadEvent directly, so it carries no DBThread. Its two fields are package-private
     * and set only by the constructor.
     */
    public static class SearchThreads extends ThreadEvent {
        String mAccountId;
        String mSearchQuery;

        public SearchThreads(String accountId, String search) {
            mAccountId = accountId;
            mSearchQuery = search;
        }

        public String getAccountId() {
            return mAccountId;
        }

        public String getSearchQuery() {
            return mSearchQuery;
        }

    }
}
