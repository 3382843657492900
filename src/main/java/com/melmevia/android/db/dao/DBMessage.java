/*
 * Holds one message as a mutable object with a field, getter and setter for each stored value. The
 * full constructor takes every field by position, while the id-only constructor leaves the rest at
 * Java defaults. Boxed fields (id, receivedDate, sentDate, draftSendTime, rsvp, replyBy) can hold
 * null. Primitive boolean and int fields always hold a value, false or 0 when unset. Text fields
 * such as the address lists, folderIdSet and calendarInvites are plain Strings whose contents
 * nothing here parses or checks.
 */
package com.melmevia.android.db.dao;

/**
 * Entity mapped to table "DBMESSAGE".
 */
public class DBMessage {

    /**
     * A boxed Long, so null is a valid value here, as it is for every Long and Integer field
     * below.
     */
    private Long id;
    private String accountId;
    private String messageId;
    private String creationId;
    private String threadId;
    private Long receivedDate;
    /**
     * Primitive booleans such as unread default to false and can never be null, so an unknown
     * value cannot be told apart from false.
     */
    private boolean unread;
    /**
     * version and size are primitive ints that default to 0.
     */
    private int version;
    private int size;
    private String sender;
    /**
     * Each address list is one String; this class neither splits nor validates it.
     */
    private String fromList;
    private String toList;
    private String ccList;
    private String bccList;
    private String replyToList;
    private Long sentDate;
    private boolean attachment;
    private boolean replied;
    private boolean forwarded;
    private boolean draft;
    private boolean calendar;
    private boolean flagged;
    private boolean fromMe;
    private String snippet;
    private String subject;
    private String draftId;
    /**
     * draftSendTime, like receivedDate and sentDate, may be null. Unboxing a null one into a long
     * throws NullPointerException.
     */
    private Long draftSendTime;
    private String draftRevisionId;
    private String draftReplyingToMessageId;
    private String draftReplyType;
    private boolean priority;
    private String draftError;
    private String calendarInvites;
    /**
     * rsvp is an Integer, so null is possible alongside any int value.
     */
    private Integer rsvp;
    private String listUnsubscribeType;
    private String listUnsubscribeURL;
    /**
     * folderIdSet is a single String, and nothing in this class relates it to any other entity's
     * folder ids.
     */
    private String folderIdSet;
    private boolean vip;
    private Long replyBy;
    private String tracking;
    private boolean mentioned;
    private String mentions;

    /**
     * Sets only id. Strings and boxed numbers stay null, booleans false and ints 0; for example,
     * new DBMessage(5L) gives getUnread() false and getSize() 0.
     */
    public DBMessage(Long id) {
        this.id = id;
    }

    /**
     * Takes every field in declaration order and stores each argument unchanged, with no checks.
     * Many neighbouring parameters share a type, so a swapped argument compiles silently.
     */
    public DBMessage(Long id, String accountId, String messageId, String creationId, String threadId, Long receivedDate, boolean unread, int version, int size, String sender, String fromList, String toList, String ccList, String bccList, String replyToList, Long sentDate, boolean attachment, boolean replied, boolean forwarded, boolean draft, boolean calendar, boolean flagged, boolean fromMe, String snippet, String subject, String draftId, Long draftSendTime, String draftRevisionId, String draftReplyingToMessageId, String draftReplyType, boolean priority, String draftError, String calendarInvites, Integer rsvp, String listUnsubscribeType, String listUnsubscribeURL, String folderIdSet, boolean vip, Long replyBy, String tracking, boolean mentioned, String mentions) {
        this.id = id;
        this.accountId = accountId;
        this.messageId = messageId;
        this.creationId = creationId;
        this.threadId = threadId;
        this.receivedDate = receivedDate;
        this.unread = unread;
        this.version = version;
        this.size = size;
        this.sender = sender;
        this.fromList = fromList;
        this.toList = toList;
        this.ccList = ccList;
        this.bccList = bccList;
        this.replyToList = replyToList;
        this.sentDate = sentDate;
        this.attachment = attachment;
        this.replied = replied;
        this.forwarded = forwarded;
        this.draft = draft;
        this.calendar = calendar;
        this.flagged = flagged;
        this.fromMe = fromMe;
        this.snippet = snippet;
        this.subject = subject;
        this.draftId = draftId;
        this.draftSendTime = draftSendTime;
        this.draftRevisionId = draftRevisionId;
        this.draftReplyingToMessageId = draftReplyingToMessageId;
        this.draftReplyType = draftReplyType;
        this.priority = priority;
        this.draftError = draftError;
        this.calendarInvites = calendarInvites;
        this.rsvp = rsvp;
        this.listUnsubscribeType = listUnsubscribeType;
        this.listUnsubscribeURL = listUnsubscribeURL;
        this.folderIdSet = folderIdSet;
        this.vip = vip;
        this.replyBy = replyBy;
        this.tracking = tracking;
        this.mentioned = mentioned;
        this.mentions = mentions;
    }

    public Long getId() {
        return id;
    }

    /**
     * Setters assign directly with no validation or change tracking, so nothing here records that
     * a field was altered.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getCreationId() {
        return creationId;
    }

    public void setCreationId(String creationId) {
        this.creationId = creationId;
    }

    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    /**
     * May return null; check it before doing arithmetic or unboxing it.
     */
    public Long getReceivedDate() {
        return receivedDate;
    }

    public void setReceivedDate(Long receivedDate) {
        this.receivedDate = receivedDate;
    }

    /**
     * Boolean getters use the getX form rather than isX, and this holds for every boolean field of
     * this class.
     */
    public boolean getUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getFromList() {
        return fromList;
    }

    public void setFromList(String fromList) {
        this.fromList = fromList;
    }

    public String getToList() {
        return toList;
    }

    public void setToList(String toList) {
        this.toList = toList;
    }

    public String getCcList() {
        return ccList;
    }

    public void setCcList(String ccList) {
        this.ccList = ccList;
    }

    public String getBccList() {
        return bccList;
    }

    public void setBccList(String bccList) {
        this.bccList = bccList;
    }

    public String getReplyToList() {
        return replyToList;
    }

    public void setReplyToList(String replyToList) {
        this.replyToList = replyToList;
    }

    public Long getSentDate() {
        return sentDate;
    }

    public void setSentDate(Long sentDate) {
        this.sentDate = sentDate;
    }

    public boolean getAttachment() {
        return attachment;
    }

    public void setAttachment(boolean attachment) {
        this.attachment = attachment;
    }

    public boolean getReplied() {
        return replied;
    }

    public void setReplied(boolean replied) {
        this.replied = replied;
    }

    public boolean getForwarded() {
        return forwarded;
    }

    public void setForwarded(boolean forwarded) {
        this.forwarded = forwarded;
    }

    public boolean getDraft() {
        return draft;
    }

    public void setDraft(boolean draft) {
        this.draft = draft;
    }

    public boolean getCalendar() {
        return calendar;
    }

    public void setCalendar(boolean calendar) {
        this.calendar = calendar;
    }

    public boolean getFlagged() {
        return flagged;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public boolean getFromMe() {
        return fromMe;
    }

    public void setFromMe(boolean fromMe) {
        this.fromMe = fromMe;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDraftId() {
        return draftId;
    }

    public void setDraftId(String draftId) {
        this.draftId = draftId;
    }

    public Long getDraftSendTime() {
        return draftSendTime;
    }

    public void setDraftSendTime(Long draftSendTime) {
        this.draftSendTime = draftSendTime;
    }

    public String getDraftRevisionId() {
        return draftRevisionId;
    }

    public void setDraftRevisionId(String draftRevisionId) {
        this.draftRevisionId = draftRevisionId;
    }

    public String getDraftReplyingToMessageId() {
        return draftReplyingToMessageId;
    }

    public void setDraftReplyingToMessageId(String draftReplyingToMessageId) {
        this.draftReplyingToMessageId = draftReplyingToMessageId;
    }

    public String getDraftReplyType() {
        return draftReplyType;
    }

    public void setDraftReplyType(String draftReplyType) {
        this.draftReplyType = draftReplyType;
    }

    public boolean getPriority() {
        return priority;
    }

    public void setPriority(boolean priority) {
        this.priority = priority;
    }

    public String getDraftError() {
        return draftError;
    }

    public void setDraftError(String draftError) {
        this.draftError = draftError;
    }

    public String getCalendarInvites() {
        return calendarInvites;
    }

    public void setCalendarInvites(String calendarInvites) {
        this.calendarInvites = calendarInvites;
    }

    /**
     * Returns the boxed value as is, so a stored null reaches the caller as null.
     */
    public Integer getRsvp() {
        return rsvp;
    }

    public void setRsvp(Integer rsvp) {
        this.rsvp = rsvp;
    }

    public String getListUnsubscribeType() {
        return listUnsubscribeType;
    }

    public void setListUnsubscribeType(String listUnsubscribeType) {
        this.listUnsubscribeType = listUnsubscribeType;
    }

    /**
     * Held as text with no parsing or URL checking in this class.
     */
    public String getListUnsubscribeURL() {
        return listUnsubscribeURL;
    }

    public void setListUnsubscribeURL(String listUnsubscribeURL) {
        this.listUnsubscribeURL = listUnsubscribeURL;
    }

    public String getFolderIdSet() {
        return folderIdSet;
    }

    public void setFolderIdSet(String folderIdSet) {
        this.folderIdSet = folderIdSet;
    }

    public boolean getVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    /**
     * Nullable like the other Long fields; check for null before comparing it with a long.
     */
    public Long getReplyBy() {
        return replyBy;
    }

    public void setReplyBy(Long replyBy) {
        this.replyBy = replyBy;
    }

    public String getTracking() {
        return tracking;
    }

    public void setTracking(String tracking) {
        this.tracking = tracking;
    }

    public boolean getMentioned() {
        return mentioned;
    }

    public void setMentioned(boolean mentioned) {
        this.mentioned = mentioned;
    }

    /**
     * Kept apart from the boolean mentioned. Neither setter updates the other, so the two can
     * disagree.
     */
    public String getMentions() {
        return mentions;
    }

    public void setMentions(String mentions) {
        this.mentions = mentions;
    }

}
