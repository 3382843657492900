/*
 * Plain mutable holder of thirty thread-related fields, with a getter and a setter for each field
 * and three constructors. Equality rests only on accountId and threadId, not on id. Every boolean
 * field uses a get-prefixed getter, such as getUnread, so code that looks for is-prefixed
 * accessors will not find them. Nothing here validates values or keeps fields consistent with one
 * another; callers set whatever combination they need.
 */
package com.melmevia.android.db.dao;

public class DBThread {

    /**
     * A nullable Long, so an object can exist before it has a key; id plays no part in equals or
     * hashCode, so two objects with different ids but the same account and thread compare equal.
     */
    private Long id;
    private String accountId;
    private String threadId;
    /**
     * With the no-argument or id-only constructor, the primitive long and int fields start at 0
     * and the booleans at false, so an unset value cannot be told apart from a real zero or false.
     */
    private long date;
    private boolean priority;
    private boolean flagged;
    private boolean unread;
    private boolean vip;
    private int version;
    private int messageCount;
    private String subject;
    private String snippet;
    private String participants;
    private boolean attachment;
    private boolean draft;
    private boolean forwarded;
    private boolean replied;
    private boolean fromMe;
    private String annotation;
    private boolean muted;
    private long snoozeStart;
    private long snoozeEnd;
    private long snoozeExpired;
    private int snoozeState;
    private int unsnoozeCause;
    private boolean hasAlert;
    private String folderIdSet;
    private String tracking;
    private String slackMessage;
    private boolean hidden;

    /**
     * Leaves every reference field null, so until accountId and threadId are set, equals on such
     * an object is false against anything but the object itself.
     */
    public DBThread() {
    }

    public DBThread(Long id) {
        this.id = id;
    }

    /**
     * Takes all thirty fields by position in declaration order, so reordering or inserting a
     * parameter silently shifts values between fields of the same type, such as the long run of
     * adjacent booleans, without any compile error at the call site.
     */
    public DBThread(Long id, String accountId, String threadId, long date, boolean priority, boolean flagged, boolean unread, boolean vip, int version, int messageCount, String subject, String snippet, String participants, boolean attachment, boolean draft, boolean forwarded, boolean replied, boolean fromMe, String annotation, boolean muted, long snoozeStart, long snoozeEnd, long snoozeExpired, int snoozeState, int unsnoozeCause, boolean hasAlert, String folderIdSet, String tracking, String slackMessage, boolean hidden) {
        this.id = id;
        this.accountId = accountId;
        this.threadId = threadId;
        this.date = date;
        this.priority = priority;
        this.flagged = flagged;
        this.unread = unread;
        this.vip = vip;
        this.version = version;
        this.messageCount = messageCount;
        this.subject = subject;
        this.snippet = snippet;
        this.participants = participants;
        this.attachment = attachment;
        this.draft = draft;
        this.forwarded = forwarded;
        this.replied = replied;
        this.fromMe = fromMe;
        this.annotation = annotation;
        this.muted = muted;
        this.snoozeStart = snoozeStart;
        this.snoozeEnd = snoozeEnd;
        this.snoozeExpired = snoozeExpired;
        this.snoozeState = snoozeState;
        this.unsnoozeCause = unsnoozeCause;
        this.hasAlert = hasAlert;
        this.folderIdSet = folderIdSet;
        this.tracking = tracking;
        this.slackMessage = slackMessage;
        this.hidden = hidden;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public boolean getPriority() {
        return priority;
    }

    public void setPriority(boolean priority) {
        this.priority = priority;
    }

    public boolean getFlagged() {
        return flagged;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public boolean getUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public boolean getVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public String getParticipants() {
        return participants;
    }

    public void setParticipants(String participants) {
        this.participants = participants;
    }

    public boolean getAttachment() {
        return attachment;
    }

    public void setAttachment(boolean attachment) {
        this.attachment = attachment;
    }

    public boolean getDraft() {
        return draft;
    }

    public void setDraft(boolean draft) {
        this.draft = draft;
    }

    public boolean getForwarded() {
        return forwarded;
    }

    public void setForwarded(boolean forwarded) {
        this.forwarded = forwarded;
    }

    public boolean getReplied() {
        return replied;
    }

    public void setReplied(boolean replied) {
        this.replied = replied;
    }

    public boolean getFromMe() {
        return fromMe;
    }

    public void setFromMe(boolean fromMe) {
        this.fromMe = fromMe;
    }

    public String getAnnotation() {
        return annotation;
    }

    public void setAnnotation(String annotation) {
        this.annotation = annotation;
    }

    public boolean getMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public long getSnoozeStart() {
        return snoozeStart;
    }

    public void setSnoozeStart(long snoozeStart) {
        this.snoozeStart = snoozeStart;
    }

    public long getSnoozeEnd() {
        return snoozeEnd;
    }

    public void setSnoozeEnd(long snoozeEnd) {
        this.snoozeEnd = snoozeEnd;
    }

    public long getSnoozeExpired() {
        return snoozeExpired;
    }

    public void setSnoozeExpired(long snoozeExpired) {
        this.snoozeExpired = snoozeExpired;
    }

    public int getSnoozeState() {
        return snoozeState;
    }

    public void setSnoozeState(int snoozeState) {
        this.snoozeState = snoozeState;
    }

    public int getUnsnoozeCause() {
        return unsnoozeCause;
    }

    public void setUnsnoozeCause(int unsnoozeCause) {
        this.unsnoozeCause = unsnoozeCause;
    }

    public boolean getHasAlert() {
        return hasAlert;
    }

    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }

    public String getFolderIdSet() {
        return folderIdSet;
    }

    public void setFolderIdSet(String folderIdSet) {
        this.folderIdSet = folderIdSet;
    }

    public String getTracking() {
        return tracking;
    }

    public void setTracking(String tracking) {
        this.tracking = tracking;
    }

    public String getSlackMessage() {
        return slackMessage;
    }

    public void setSlackMessage(String slackMessage) {
        this.slackMessage = slackMessage;
    }

    public boolean getHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /**
     * Two objects are equal only when they have the same class and this object's accountId and
     * threadId are both non-null and match the other's; id and every other field are ignored. For
     * example, two objects with accountId A and threadId T but different subjects are equal, while
     * two objects whose threadId is null are equal only when they are the same instance.
     */
    public boolean equals(Object o)
    {
        // simple equality check
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        // cast and check for mandatory field values
        DBThread that = (DBThread) o;
        return (accountId != null && threadId != null &&
                accountId.equals(that.accountId) && threadId.equals(that.threadId));
    }

    public int hashCode()
    {
        // Hashes threadId alone, which agrees with equals because equal objects always share a
        // threadId; objects with the same threadId under different accounts share a hash but still
        // compare unequal. Changing threadId while the object is in a hash-based collection
        // changes its hash, and the collection will then no longer find it.
        return threadId != null ? threadId.hashCode() : 0;
    }

}
