/*
 * Holds a record of identifiers, counters, boolean flags, timestamps, sender addresses, subject
 * and snippet text and folder ids, plus nested Snooze, TrashView and Message.Tracking records, and
 * encodes it as protobuf wire-format fields keyed by the *_FIELD_NUMBER constants. Code outside
 * the class reads through getters and changes values only through the nested Builder, whose
 * methods call copyOnWrite() before invoking the private setters. writeTo emits the fields that
 * are not at their default, getSerializedSize caches a byte count that must match it, and decoding
 * happens in the MERGE_FROM_STREAM case of dynamicMethod. Address, Snooze and TrashView repeat
 * this pattern as nested types, with Address also serving as the element type of TrashView's
 * sender list. Each type keeps one immutable DEFAULT_INSTANCE; getters return it for unset nested
 * records, and the string clear methods read their empty values from it.
 */
package astro.mail;

import astro.common.SnoozeState;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.ak;
import com.google.c.am;
import com.google.c.at;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * The outer record. Scalar fields have no separate presence flag, so 0, false and "" mean unset
 * and are never written. Nested records use null for absence, which has*() reports. Repeated
 * fields are lists that are copied before their first in-place change.
 */
public final class Thread extends v<Thread, Thread.Builder> implements ThreadOrBuilder {

    /**
     * Each constant matches a tag in MERGE_FROM_STREAM as number * 8 plus the wire type: 2 for
     * strings, nested records and list entries, 0 for ints and booleans. For example,
     * ANNOTATION_FIELD_NUMBER 4 gives tag 34, and MUTE_FIELD_NUMBER 5 gives tag 40.
     */
    public static final int ANNOTATION_FIELD_NUMBER = 4;
    public static final int ATTACHMENT_FIELD_NUMBER = 10;
    public static final int FLAGGED_FIELD_NUMBER = 9;
    public static final int FOLDER_ID_FIELD_NUMBER = 19;
    public static final int FROM_FIELD_NUMBER = 14;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int MESSAGE_COUNT_FIELD_NUMBER = 3;
    public static final int MUTE_FIELD_NUMBER = 5;
    public static final int PRIORITY_FIELD_NUMBER = 8;
    public static final int RECEIVED_TIME_FIELD_NUMBER = 12;
    public static final int RECENT_MESSAGE_ID_FIELD_NUMBER = 18;
    public static final int SENT_TIME_FIELD_NUMBER = 13;
    public static final int SNIPPET_FIELD_NUMBER = 16;
    public static final int SNOOZE_FIELD_NUMBER = 6;
    public static final int SUBJECT_FIELD_NUMBER = 15;
    public static final int TRACKING_FIELD_NUMBER = 20;
    public static final int TRASH_VIEW_FIELD_NUMBER = 17;
    public static final int UNREAD_FIELD_NUMBER = 7;
    public static final int VERSION_FIELD_NUMBER = 2;
    public static final int VIP_FIELD_NUMBER = 11;
    /**
     * This object is created during class initialisation, frozen by the static block below, and
     * then shared: parsing starts from it, builders start from it, and clearId and the other
     * string clear methods read their empty values from it.
     */
    private static final Thread DEFAULT_INSTANCE = new Thread();
    /**
     * Created lazily and at most once in the GET_PARSER case; volatile so the double-checked lock
     * there publishes a fully built object to other threads.
     */
    private static volatile am<Thread> PARSER = null;
    private boolean attachment;
    /**
     * Read and written only in the VISIT case, where it is OR'ed with the other record's bits for
     * one specific visitor.
     */
    private int bitField0;
    private boolean flagged;
    private int messageCount;
    private boolean mute;
    private boolean priority;
    /**
     * Null means absent: hasReceivedTime tests for null, getReceivedTime substitutes at.d(), and
     * writeTo skips field 12.
     */
    private at receivedTime;
    private at sentTime;
    private Snooze snooze;
    private Message.Tracking tracking;
    private TrashView trashView;
    private boolean unread;
    private int version;
    private boolean vip;
    private String id_;
    private String annotation_;
    /**
     * Starts as emptyProtobufList() from the constructor and is swapped for mutableCopy(from_)
     * before the first in-place change, so it must be reassigned rather than assumed to be the
     * same list object.
     */
    private ab.i<Address> from_;
    private String subject_;
    private String snippet_;
    private String recentMessageId_;
    /**
     * Same copy-before-change rule as from_; entries are plain strings, checked as UTF-8 only when
     * they come in through addFolderIdBytes.
     */
    private ab.i<String> folderId_;

    static {
        // Runs after DEFAULT_INSTANCE has been constructed, so the shared default is frozen before
        // getDefaultInstance can hand it out.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Sets every string field to "" and both lists to empty, so no getter on a fresh instance
     * returns null; ints, booleans and nested records keep the Java defaults of 0, false and null.
     */
    private Thread() {
        this.id_ = "";
        this.annotation_ = "";
        this.from_ = emptyProtobufList();
        this.subject_ = "";
        this.snippet_ = "";
        this.recentMessageId_ = "";
        this.folderId_ = emptyProtobufList();
    }

    /**
     * Returns the same frozen object on every call; callers must not rely on changing it, and
     * builders derived from it copy before writing.
     */
    public static Thread getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static am<Thread> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public String getId() {
        return this.id_;
    }

    @Override
    public com.google.c.h getIdBytes() {
        return com.google.c.h.a(this.id_);
    }

    /**
     * The null check keeps id_ non-null, which writeTo relies on when it calls isEmpty(). An empty
     * string is accepted, but it is stored the same way a cleared id is and is not written to the
     * wire.
     */
    private void setId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.id_ = value;
    }

    /**
     * Reads "" from the default instance rather than using a literal, so a cleared id is not
     * written by writeTo and counts as unset in VISIT.
     */
    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    /**
     * The UTF-8 check runs before the assignment, so id_ is replaced only after the check has
     * returned; a null value is rejected before the check is reached.
     */
    private void setIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.id_ = value.c();
    }

    @Override
    public int getVersion() {
        return this.version;
    }

    /**
     * Any int is accepted, including negatives. 0 is indistinguishable from unset: writeTo and
     * getSerializedSize skip field 2 when version is 0.
     */
    private void setVersion(int value) {
        this.version = value;
    }

    private void clearVersion() {
        this.version = 0;
    }

    @Override
    public int getMessageCount() {
        return this.messageCount;
    }

    /**
     * No check ties this count to the number of from_ or folderId_ entries; the value is stored
     * exactly as given.
     */
    private void setMessageCount(int value) {
        this.messageCount = value;
    }

    private void clearMessageCount() {
        this.messageCount = 0;
    }

    @Override
    public String getAnnotation() {
        return this.annotation_;
    }

    @Override
    public com.google.c.h getAnnotationBytes() {
        return com.google.c.h.a(this.annotation_);
    }

    /**
     * Null is rejected the same way as in setId; an empty annotation is treated as unset by
     * writeTo, getSerializedSize and VISIT.
     */
    private void setAnnotation(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.annotation_ = value;
    }

    private void clearAnnotation() {
        this.annotation_ = getDefaultInstance().getAnnotation();
    }

    /**
     * UTF-8 is checked before the assignment, as in setIdBytes.
     */
    private void setAnnotationBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.annotation_ = value.c();
    }

    @Override
    public boolean getMute() {
        return this.mute;
    }

    /**
     * Storing false has the same effect as clearMute: boolean fields are written only when true,
     * and VISIT uses the value itself as its presence flag.
     */
    private void setMute(boolean value) {
        this.mute = value;
    }

    private void clearMute() {
        this.mute = false;
    }

    /**
     * Presence depends on the reference, not the content, so a snooze set to
     * Snooze.getDefaultInstance() still reports true and is still written as field 6.
     */
    @Override
    public boolean hasSnooze() {
        return this.snooze != null;
    }

    /**
     * Never returns null. When nothing is set it returns the shared Snooze default, so callers can
     * chain getters without checking hasSnooze, but they cannot tell an absent snooze from an
     * empty one this way.
     */
    @Override
    public Snooze getSnooze() {
        return this.snooze == null ? Snooze.getDefaultInstance() : this.snooze;
    }

    private void setSnooze(Snooze value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.snooze = value;
    }

    /**
     * Stores builderForValue.build() without a null check of its own; a null builder fails with a
     * NullPointerException when build() is called on it.
     */
    private void setSnooze(Snooze.Builder builderForValue) {
        this.snooze = builderForValue.build();
    }

    /**
     * When no snooze is held, or the held one is the very default object (an == test, not
     * equality), value replaces it outright. Otherwise a builder is created from the current
     * snooze, value is merged into it, and the buildPartial() result is stored, so fields already
     * present are combined with those in value instead of being discarded.
     */
    private void mergeSnooze(Snooze value) {
        if (this.snooze == null || this.snooze == Snooze.getDefaultInstance()) {
            this.snooze = value;
        } else {
            this.snooze = Snooze.newBuilder(this.snooze).mergeFrom(value).buildPartial();
        }
    }

    /**
     * Resetting to null makes hasSnooze false and drops field 6 from writeTo and
     * getSerializedSize; getSnooze then falls back to the shared default.
     */
    private void clearSnooze() {
        this.snooze = null;
    }

    @Override
    public boolean getUnread() {
        return this.unread;
    }

    /**
     * Like mute, unread is a plain flag: false and cleared are the same state, and only true
     * reaches the wire as field 7.
     */
    private void setUnread(boolean value) {
        this.unread = value;
    }

    private void clearUnread() {
        this.unread = false;
    }

    @Override
    public boolean getPriority() {
        return this.priority;
    }

    /**
     * Field 8 on the wire; written only when true.
     */
    private void setPriority(boolean value) {
        this.priority = value;
    }

    private void clearPriority() {
        this.priority = false;
    }

    @Override
    public boolean getFlagged() {
        return this.flagged;
    }

    /**
     * Field 9 on the wire; written only when true.
     */
    private void setFlagged(boolean value) {
        this.flagged = value;
    }

    private void clearFlagged() {
        this.flagged = false;
    }

    @Override
    public boolean getAttachment() {
        return this.attachment;
    }

    /**
     * Field 10 on the wire. No link to the presence of attachments elsewhere is kept; the flag is
     * stored exactly as passed.
     */
    private void setAttachment(boolean value) {
        this.attachment = value;
    }

    private void clearAttachment() {
        this.attachment = false;
    }

    @Override
    public boolean getVip() {
        return this.vip;
    }

    /**
     * Field 11 on the wire; written only when true.
     */
    private void setVip(boolean value) {
        this.vip = value;
    }

    private void clearVip() {
        this.vip = false;
    }

    /**
     * Null-based presence, like hasSnooze; a value equal to at.d() that has been set still counts
     * as present.
     */
    @Override
    public boolean hasReceivedTime() {
        return this.receivedTime != null;
    }

    @Override
    public at getReceivedTime() {
        return this.receivedTime == null ? at.d() : this.receivedTime;
    }

    /**
     * Null is rejected here, so the only way to make receivedTime absent again is
     * clearReceivedTime.
     */
    private void setReceivedTime(at value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.receivedTime = value;
    }

    private void setReceivedTime(at.a_2 builderForValue) {
        this.receivedTime = builderForValue.build();
    }

    /**
     * Same identity test as mergeSnooze, but against at.d(). A held value that is not that exact
     * object is copied into a builder with at.a(receivedTime), value is merged in, and the partial
     * build is stored.
     */
    private void mergeReceivedTime(at value) {
        if (this.receivedTime == null || this.receivedTime == at.d()) {
            this.receivedTime = value;
        } else {
            this.receivedTime = at.a(this.receivedTime).mergeFrom(value).buildPartial();
        }
    }

    /**
     * Makes hasReceivedTime false and removes field 12 from the output.
     */
    private void clearReceivedTime() {
        this.receivedTime = null;
    }

    @Override
    public boolean hasSentTime() {
        return this.sentTime != null;
    }

    @Override
    public at getSentTime() {
        return this.sentTime == null ? at.d() : this.sentTime;
    }

    /**
     * Same rules as setReceivedTime; the two times are independent, and no ordering between sent
     * and received time is checked.
     */
    private void setSentTime(at value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.sentTime = value;
    }

    private void setSentTime(at.a_2 builderForValue) {
        this.sentTime = builderForValue.build();
    }

    /**
     * Merges into an existing sent time through at.a(sentTime); replaces it outright when it is
     * null or the at.d() object itself.
     */
    private void mergeSentTime(at value) {
        if (this.sentTime == null || this.sentTime == at.d()) {
            this.sentTime = value;
        } else {
            this.sentTime = at.a(this.sentTime).mergeFrom(value).buildPartial();
        }
    }

    private void clearSentTime() {
        this.sentTime = null;
    }

    /**
     * Returns the live list, not a copy. Changes must go through the Builder, whose getFromList
     * wraps the list as unmodifiable.
     */
    @Override
    public List<Address> getFromList() {
        return this.from_;
    }

    /**
     * The same list object as getFromList, typed for callers that only need the read methods of
     * AddressOrBuilder.
     */
    public List<? extends AddressOrBuilder> getFromOrBuilderList() {
        return this.from_;
    }

    @Override
    public int getFromCount() {
        return this.from_.size();
    }

    /**
     * The index must lie in 0 .. getFromCount() - 1; entries keep the order in which they were
     * added or parsed.
     */
    @Override
    public Address getFrom(int index) {
        return this.from_.get(index);
    }

    public AddressOrBuilder getFromOrBuilder(int index) {
        return this.from_.get(index);
    }

    /**
     * Each in-place change to from_ calls this first. When from_.a() returns false, the list is
     * replaced by mutableCopy(from_), so the set, add or remove that follows acts on the new list
     * instead of the one held before.
     */
    private void ensureFromIsMutable() {
        if (!this.from_.a()) {
            this.from_ = mutableCopy(this.from_);
        }
    }

    /**
     * Replaces an existing element and does not grow the list, so the index must already exist; a
     * null Address is rejected before the list is copied.
     */
    private void setFrom(int index, Address value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureFromIsMutable();
        this.from_.set(index, value);
    }

    /**
     * No null check is made on the builder itself; the stored element is whatever
     * builderForValue.build() returns.
     */
    private void setFrom(int index, Address.Builder builderForValue) {
        ensureFromIsMutable();
        this.from_.set(index, builderForValue.build());
    }

    /**
     * Appends at the end, so writeTo emits the new address as the last field 14 entry.
     */
    private void addFrom(Address value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureFromIsMutable();
        this.from_.add(value);
    }

    /**
     * Inserts at index and shifts later entries up by one; for example, inserting at 0 into [A, B]
     * gives [X, A, B].
     */
    private void addFrom(int index, Address value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureFromIsMutable();
        this.from_.add(index, value);
    }

    private void addFrom(Address.Builder builderForValue) {
        ensureFromIsMutable();
        this.from_.add(builderForValue.build());
    }

    private void addFrom(int index, Address.Builder builderForValue) {
        ensureFromIsMutable();
        this.from_.add(index, builderForValue.build());
    }

    /**
     * The mutability check runs once for the whole batch, and com.google.c.a_2.addAll then appends
     * values in iteration order.
     */
    private void addAllFrom(Iterable<? extends Address> values) {
        ensureFromIsMutable();
        com.google.c.a_2.addAll(values, this.from_);
    }

    /**
     * Assigns a new empty list instead of clearing in place, so a list that was handed out earlier
     * keeps its contents, and the next add goes through ensureFromIsMutable again.
     */
    private void clearFrom() {
        this.from_ = emptyProtobufList();
    }

    /**
     * Removes the entry at index and shifts later entries down; for example, removing index 1 from
     * [A, B, C] leaves [A, C].
     */
    private void removeFrom(int index) {
        ensureFromIsMutable();
        this.from_.remove(index);
    }

    @Override
    public String getSubject() {
        return this.subject_;
    }

    @Override
    public com.google.c.h getSubjectBytes() {
        return com.google.c.h.a(this.subject_);
    }

    /**
     * Null is rejected; an empty subject is not written as field 15.
     */
    private void setSubject(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.subject_ = value;
    }

    /**
     * Takes "" from the default instance, which makes field 15 disappear from the output.
     */
    private void clearSubject() {
        this.subject_ = getDefaultInstance().getSubject();
    }

    /**
     * UTF-8 is checked before the stored value is replaced.
     */
    private void setSubjectBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.subject_ = value.c();
    }

    @Override
    public String getSnippet() {
        return this.snippet_;
    }

    @Override
    public com.google.c.h getSnippetBytes() {
        return com.google.c.h.a(this.snippet_);
    }

    /**
     * Null is rejected; an empty snippet is skipped by writeTo and getSerializedSize like the
     * other strings.
     */
    private void setSnippet(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.snippet_ = value;
    }

    private void clearSnippet() {
        this.snippet_ = getDefaultInstance().getSnippet();
    }

    /**
     * Same order as the other bytes setters: null test, UTF-8 check, then assignment.
     */
    private void setSnippetBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.snippet_ = value.c();
    }

    /**
     * Reference-based presence for field 17; an empty TrashView that has been set still counts as
     * present.
     */
    @Override
    public boolean hasTrashView() {
        return this.trashView != null;
    }

    @Override
    public TrashView getTrashView() {
        return this.trashView == null ? TrashView.getDefaultInstance() : this.trashView;
    }

    private void setTrashView(TrashView value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.trashView = value;
    }

    private void setTrashView(TrashView.Builder builderForValue) {
        this.trashView = builderForValue.build();
    }

    /**
     * Replaces the held value when it is null or the shared TrashView default object; otherwise it
     * merges value into TrashView.newBuilder(trashView) and stores the partial build.
     */
    private void mergeTrashView(TrashView value) {
        if (this.trashView == null || this.trashView == TrashView.getDefaultInstance()) {
            this.trashView = value;
        } else {
            this.trashView = TrashView.newBuilder(this.trashView).mergeFrom(value).buildPartial();
        }
    }

    private void clearTrashView() {
        this.trashView = null;
    }

    @Override
    public String getRecentMessageId() {
        return this.recentMessageId_;
    }

    @Override
    public com.google.c.h getRecentMessageIdBytes() {
        return com.google.c.h.a(this.recentMessageId_);
    }

    /**
     * Null is rejected; no check ties this id to the thread's id or to its message count.
     */
    private void setRecentMessageId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.recentMessageId_ = value;
    }

    private void clearRecentMessageId() {
        this.recentMessageId_ = getDefaultInstance().getRecentMessageId();
    }

    /**
     * UTF-8 is checked before recentMessageId_ is replaced.
     */
    private void setRecentMessageIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.recentMessageId_ = value.c();
    }

    /**
     * The live list of folder ids in insertion order; duplicates are kept, since adding does not
     * search for existing entries.
     */
    @Override
    public List<String> getFolderIdList() {
        return this.folderId_;
    }

    @Override
    public int getFolderIdCount() {
        return this.folderId_.size();
    }

    @Override
    public String getFolderId(int index) {
        return this.folderId_.get(index);
    }

    /**
     * Builds bytes from the string at index through com.google.c.h.a; the index must be within the
     * current size.
     */
    @Override
    public com.google.c.h getFolderIdBytes(int index) {
        return com.google.c.h.a(this.folderId_.get(index));
    }

    /**
     * Same copy-before-change rule as ensureFromIsMutable, applied to folderId_.
     */
    private void ensureFolderIdIsMutable() {
        if (!this.folderId_.a()) {
            this.folderId_ = mutableCopy(this.folderId_);
        }
    }

    /**
     * Overwrites an existing position only; null is rejected before the list is copied.
     */
    private void setFolderId(int index, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureFolderIdIsMutable();
        this.folderId_.set(index, value);
    }

    private void addFolderId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureFolderIdIsMutable();
        this.folderId_.add(value);
    }

    /**
     * Copies the list once, then appends the whole batch through com.google.c.a_2.addAll in
     * iteration order.
     */
    private void addAllFolderId(Iterable<String> values) {
        ensureFolderIdIsMutable();
        com.google.c.a_2.addAll(values, this.folderId_);
    }

    /**
     * A new empty list replaces the old one, so the next add copies again through
     * ensureFolderIdIsMutable.
     */
    private void clearFolderId() {
        this.folderId_ = emptyProtobufList();
    }

    /**
     * The UTF-8 check comes before the mutable copy, so a value rejected by the check leaves
     * folderId_ unchanged.
     */
    private void addFolderIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        ensureFolderIdIsMutable();
        this.folderId_.add(value.c());
    }

    /**
     * Presence by reference, as for the other nested records; field 20 is written whenever this is
     * non-null.
     */
    @Override
    public boolean hasTracking() {
        return this.tracking != null;
    }

    @Override
    public Message.Tracking getTracking() {
        return this.tracking == null ? Message.Tracking.getDefaultInstance() : this.tracking;
    }

    private void setTracking(Message.Tracking value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.tracking = value;
    }

    private void setTracking(Message.Tracking.Builder builderForValue) {
        this.tracking = builderForValue.build();
    }

    /**
     * Replaces the held value when it is null or the Message.Tracking default object; otherwise it
     * merges through Message.Tracking.newBuilder(tracking).
     */
    private void mergeTracking(Message.Tracking value) {
        if (this.tracking == null || this.tracking == Message.Tracking.getDefaultInstance()) {
            this.tracking = value;
        } else {
            this.tracking = Message.Tracking.newBuilder(this.tracking).mergeFrom(value).buildPartial();
        }
    }

    private void clearTracking() {
        this.tracking = null;
    }

    /**
     * Writes fields in ascending field-number order. Every singular field is skipped at its
     * default ("" / 0 / false / null), and repeated fields are written once per element. Each
     * condition here must match the one in getSerializedSize, or the cached size will not match
     * the bytes produced.
     */
    @Override
    public void writeTo(com.google.c.j output) throws IOException {
        int i;
        if (!this.id_.isEmpty()) {
            output.a(1, getId());
        }
        if (this.version != 0) {
            output.b(2, this.version);
        }
        if (this.messageCount != 0) {
            output.b(3, this.messageCount);
        }
        if (!this.annotation_.isEmpty()) {
            output.a(4, getAnnotation());
        }
        if (this.mute) {
            output.a(5, this.mute);
        }
        // Tests the field itself, not hasSnooze, but with the same result: a set snooze is written
        // even when its content is empty.
        if (this.snooze != null) {
            output.a(6, getSnooze());
        }
        if (this.unread) {
            output.a(7, this.unread);
        }
        if (this.priority) {
            output.a(8, this.priority);
        }
        if (this.flagged) {
            output.a(9, this.flagged);
        }
        if (this.attachment) {
            output.a(10, this.attachment);
        }
        if (this.vip) {
            output.a(11, this.vip);
        }
        if (this.receivedTime != null) {
            output.a(12, getReceivedTime());
        }
        if (this.sentTime != null) {
            output.a(13, getSentTime());
        }
        // One field 14 entry per address, in list order; an empty list writes nothing.
        for (i = 0; i < this.from_.size(); i++) {
            output.a(14, this.from_.get(i));
        }
        if (!this.subject_.isEmpty()) {
            output.a(15, getSubject());
        }
        if (!this.snippet_.isEmpty()) {
            output.a(16, getSnippet());
        }
        if (this.trashView != null) {
            output.a(17, getTrashView());
        }
        if (!this.recentMessageId_.isEmpty()) {
            output.a(18, getRecentMessageId());
        }
        // Each folder id becomes its own field 19 entry. Unlike the singular strings, an empty
        // string stored in the list is still written.
        for (i = 0; i < this.folderId_.size(); i++) {
            output.a(19, this.folderId_.get(i));
        }
        if (this.tracking != null) {
            output.a(20, getTracking());
        }
    }

    /**
     * Computes the encoded length once and stores it in memoizedSerializedSize; later calls return
     * the stored value without recounting.
     */
    @Override
    public int getSerializedSize() {
        // -1 marks a size that has not been computed yet; any other value is returned as is.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.id_.isEmpty()) {
            size = 0 + com.google.c.j.b(1, getId());
        }
        if (this.version != 0) {
            size += com.google.c.j.f(2, this.version);
        }
        if (this.messageCount != 0) {
            size += com.google.c.j.f(3, this.messageCount);
        }
        if (!this.annotation_.isEmpty()) {
            size += com.google.c.j.b(4, getAnnotation());
        }
        if (this.mute) {
            size += com.google.c.j.b(5, this.mute);
        }
        if (this.snooze != null) {
            size += com.google.c.j.c(6, getSnooze());
        }
        if (this.unread) {
            size += com.google.c.j.b(7, this.unread);
        }
        if (this.priority) {
            size += com.google.c.j.b(8, this.priority);
        }
        if (this.flagged) {
            size += com.google.c.j.b(9, this.flagged);
        }
        if (this.attachment) {
            size += com.google.c.j.b(10, this.attachment);
        }
        if (this.vip) {
            size += com.google.c.j.b(11, this.vip);
        }
        if (this.receivedTime != null) {
            size += com.google.c.j.c(12, getReceivedTime());
        }
        if (this.sentTime != null) {
            size += com.google.c.j.c(13, getSentTime());
        }
        // From here on the running sum lives in total, and size is reused first as the loop index
        // over from_ and then, after the reset below, as the sum of folder-id lengths.
        int total = size;
        for (size = 0; size < this.from_.size(); size++) {
            total += com.google.c.j.c(14, this.from_.get(size));
        }
        if (!this.subject_.isEmpty()) {
            total += com.google.c.j.b(15, getSubject());
        }
        if (!this.snippet_.isEmpty()) {
            total += com.google.c.j.b(16, getSnippet());
        }
        if (this.trashView != null) {
            total += com.google.c.j.c(17, getTrashView());
        }
        if (!this.recentMessageId_.isEmpty()) {
            total += com.google.c.j.b(18, getRecentMessageId());
        }
        // Reset so that size can collect folder-id lengths without their tags; the tags are added
        // as a separate product on the next line.
        size = 0;
        for (int index = 0; index < this.folderId_.size(); index++) {
            size += com.google.c.j.b(this.folderId_.get(index));
        }
        // each folder id entry carries a two-byte tag for field 19
        total = total + size + (getFolderIdList().size() * 2);
        // The tag for field 20 is 20 * 8 + 2 = 162, which also needs two bytes, but it is counted
        // inside com.google.c.j.c(20, ...) and not added by hand.
        if (this.tracking != null) {
            total += com.google.c.j.c(20, getTracking());
        }
        // The value is cached on the instance, so a later change to a field is not reflected
        // unless memoizedSerializedSize is reset elsewhere.
        this.memoizedSerializedSize = total;
        return total;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE and the input to v.parseFrom; the overloads
     * differ only in the input type and in whether an s registry is passed along.
     */
    public static Thread parseFrom(com.google.c.h data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Thread parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Thread parseFrom(byte[] data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Thread parseFrom(byte[] data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Thread parseFrom(InputStream input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Thread parseFrom(InputStream input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Uses the inherited parseDelimitedFrom with DEFAULT_INSTANCE as the prototype, in the same
     * way as the parseFrom overloads.
     */
    public static Thread parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Thread parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Thread parseFrom(com.google.c.i input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Thread parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Returns a builder derived from the frozen default, so a new builder starts with every field
     * at its default.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from the default and then merges prototype in, so the result holds prototype's
     * non-default fields while prototype itself stays unchanged.
     */
    public static Builder newBuilder(Thread prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
        boolean otherSet;
        switch (method) {
            // A new Thread with the constructor's defaults, not a copy of this one.
            case NEW_MUTABLE_INSTANCE:
                return new Thread();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // The list fields are the only state touched here; both get b() called on them before
            // returning.
            case MAKE_IMMUTABLE:
                this.from_.b();
                this.folderId_.b();
                return null;
            // The only call to Builder's private constructor, so builders are obtained only
            // through this case.
            case NEW_BUILDER:
                return new Builder();
            // Merges or compares field by field with visitor.a. Strings count as set when
            // non-empty, ints when non-zero, and booleans pass their own value as the set flag;
            // nested records and lists are handed over whole.
            case VISIT:
                v.l visitor = (v.l) arg0;
                Thread other = (Thread) arg1;
                // For example, an empty this.id_ and other.id_ "t1" are passed as (false, "",
                // true, "t1"), and the visitor's result becomes the new id_.
                this.id_ = visitor.a(!this.id_.isEmpty(), this.id_, !other.id_.isEmpty(), other.id_);
                this.version = visitor.a(this.version != 0, this.version, other.version != 0, other.version);
                this.messageCount = visitor.a(this.messageCount != 0, this.messageCount, other.messageCount != 0, other.messageCount);
                // The same rule as for id_, computed in steps: set means non-empty, for this side
                // and for other.
                boolean thisSet = !this.annotation_.isEmpty();
                String thisValue = this.annotation_;
                if (other.annotation_.isEmpty()) {
                    otherSet = false;
                } else {
                    otherSet = true;
                }
                this.annotation_ = visitor.a(thisSet, thisValue, otherSet, other.annotation_);
                this.mute = visitor.a(this.mute, this.mute, other.mute, other.mute);
                // Nested records go to the reference-based overload of visitor.a, so presence here
                // follows null, matching hasSnooze.
                this.snooze = visitor.a(this.snooze, other.snooze);
                this.unread = visitor.a(this.unread, this.unread, other.unread, other.unread);
                this.priority = visitor.a(this.priority, this.priority, other.priority, other.priority);
                this.flagged = visitor.a(this.flagged, this.flagged, other.flagged, other.flagged);
                this.attachment = visitor.a(this.attachment, this.attachment, other.attachment, other.attachment);
                this.vip = visitor.a(this.vip, this.vip, other.vip, other.vip);
                this.receivedTime = visitor.a(this.receivedTime, other.receivedTime);
                this.sentTime = visitor.a(this.sentTime, other.sentTime);
                // Lists are passed as whole lists; the visitor decides how the two are combined.
                this.from_ = visitor.a(this.from_, other.from_);
                // Reuses thisSet, thisValue and otherSet from the annotation step; they are
                // overwritten before each use, so the order of these blocks does not matter.
                thisSet = !this.subject_.isEmpty();
                thisValue = this.subject_;
                if (other.subject_.isEmpty()) {
                    otherSet = false;
                } else {
                    otherSet = true;
                }
                this.subject_ = visitor.a(thisSet, thisValue, otherSet, other.subject_);
                thisSet = !this.snippet_.isEmpty();
                thisValue = this.snippet_;
                if (other.snippet_.isEmpty()) {
                    otherSet = false;
                } else {
                    otherSet = true;
                }
                this.snippet_ = visitor.a(thisSet, thisValue, otherSet, other.snippet_);
                this.trashView = visitor.a(this.trashView, other.trashView);
                thisSet = !this.recentMessageId_.isEmpty();
                thisValue = this.recentMessageId_;
                if (other.recentMessageId_.isEmpty()) {
                    otherSet = false;
                } else {
                    otherSet = true;
                }
                this.recentMessageId_ = visitor.a(thisSet, thisValue, otherSet, other.recentMessageId_);
                this.folderId_ = visitor.a(this.folderId_, other.folderId_);
                this.tracking = visitor.a(this.tracking, other.tracking);
                // Only when the visitor is v.j.a are the other record's bits OR'ed into bitField0.
                if (visitor == v.j.a) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            // Reads tags until tag 0 or an unhandled tag ends the loop. Singular scalar and string
            // fields are overwritten by later occurrences, nested records that appear again are
            // merged into the earlier value, and list fields append one element per tag.
            case MERGE_FROM_STREAM:
                com.google.c.i input = (com.google.c.i) arg0;
                s extensionRegistry = (s) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 0 ends the loop normally.
                        int tag = input.a();
                        String folderId;
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2 (1 * 8 + 2); tag 16 on the next
                            // case is field 2 with wire type 0 (2 * 8 + 0).
                            case 10:
                                this.id_ = input.l();
                                break;
                            case 16:
                                this.version = input.g();
                                break;
                            case 24:
                                this.messageCount = input.g();
                                break;
                            case 34:
                                this.annotation_ = input.l();
                                break;
                            case 40:
                                this.mute = input.j();
                                break;
                            case 50:
                                // When snooze is already present (a second field 6 in the stream),
                                // the old value is turned into a builder and the new one merged
                                // into it, so the two occurrences combine instead of the second
                                // replacing the first.
                                Snooze.Builder snoozeBuilder = null;
                                if (this.snooze != null) {
                                    snoozeBuilder = this.snooze.toBuilder();
                                }
                                this.snooze = input.a(Snooze.parser(), extensionRegistry);
                                if (snoozeBuilder != null) {
                                    snoozeBuilder.mergeFrom(this.snooze);
                                    this.snooze = snoozeBuilder.buildPartial();
                                    break;
                                }
                                break;
                            case 56:
                                this.unread = input.j();
                                break;
                            case 64:
                                this.priority = input.j();
                                break;
                            case 72:
                                this.flagged = input.j();
                                break;
                            case 80:
                                this.attachment = input.j();
                                break;
                            case 88:
                                this.vip = input.j();
                                break;
                            case 98:
                                // Tag 98 is field 12 with wire type 2; a repeated occurrence
                                // merges into the earlier receivedTime, as for snooze.
                                at.a_2 receivedTimeBuilder = null;
                                if (this.receivedTime != null) {
                                    receivedTimeBuilder = this.receivedTime.toBuilder();
                                }
                                this.receivedTime = input.a(at.e(), extensionRegistry);
                                if (receivedTimeBuilder != null) {
                                    receivedTimeBuilder.mergeFrom(this.receivedTime);
                                    this.receivedTime = receivedTimeBuilder.buildPartial();
                                    break;
                                }
                                break;
                            case 106:
                                // Tag 106 is field 13; a second occurrence merges into the earlier
                                // sentTime.
                                at.a_2 sentTimeBuilder = null;
                                if (this.sentTime != null) {
                                    sentTimeBuilder = this.sentTime.toBuilder();
                                }
                                this.sentTime = input.a(at.e(), extensionRegistry);
                                if (sentTimeBuilder != null) {
                                    sentTimeBuilder.mergeFrom(this.sentTime);
                                    this.sentTime = sentTimeBuilder.buildPartial();
                                    break;
                                }
                                break;
                            // Tag 114 is field 14 with wire type 2. Each occurrence appends one
                            // parsed Address, after the list has been copied if from_.a() reports
                            // false.
                            case 114:
                                if (!this.from_.a()) {
                                    this.from_ = mutableCopy(this.from_);
                                }
                                this.from_.add(input.a(Address.parser(), extensionRegistry));
                                break;
                            // Tags 122 and 130 are fields 15 and 16; the last occurrence of each
                            // string wins.
                            case 122:
                                this.subject_ = input.l();
                                break;
                            case 130:
                                this.snippet_ = input.l();
                                break;
                            // Tag 138 is field 17; a repeated TrashView merges into the one
                            // already held.
                            case 138:
                                TrashView.Builder trashViewBuilder = null;
                                if (this.trashView != null) {
                                    trashViewBuilder = this.trashView.toBuilder();
                                }
                                this.trashView = input.a(TrashView.parser(), extensionRegistry);
                                if (trashViewBuilder != null) {
                                    trashViewBuilder.mergeFrom(this.trashView);
                                    this.trashView = trashViewBuilder.buildPartial();
                                    break;
                                }
                                break;
                            case 146:
                                this.recentMessageId_ = input.l();
                                break;
                            // Tag 154 is field 19 (19 * 8 + 2). The string is read first, then the
                            // list is copied if needed, and the entry is appended.
                            case 154:
                                folderId = input.l();
                                if (!this.folderId_.a()) {
                                    this.folderId_ = mutableCopy(this.folderId_);
                                }
                                this.folderId_.add(folderId);
                                break;
                            // Tag 162 is field 20; a second occurrence merges into the earlier
                            // tracking record.
                            case 162:
                                Message.Tracking.Builder trackingBuilder = null;
                                if (this.tracking != null) {
                                    trackingBuilder = this.tracking.toBuilder();
                                }
                                this.tracking = input.a(Message.Tracking.parser(), extensionRegistry);
                                if (trackingBuilder != null) {
                                    trackingBuilder.mergeFrom(this.tracking);
                                    this.tracking = trackingBuilder.buildPartial();
                                    break;
                                }
                                break;
                            // For any other tag the loop continues only while input.b(tag) returns
                            // true; a false result ends parsing as tag 0 does.
                            default:
                                if (input.b(tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (ac e) {
                        throw new RuntimeException(e.a(this));
                    } catch (IOException ioException) {
                        throw new RuntimeException(new ac(ioException.getMessage()).a(this));
                    }
                }
            // The parsing loop has no return of its own, so after it ends control falls into this
            // case and DEFAULT_INSTANCE is returned.
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Double-checked creation: the lock on Thread.class is taken only while PARSER is
            // still null, and the volatile field makes the new parser visible once it is assigned.
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (Thread.class) {
                        if (PARSER == null) {
                            PARSER = new v.b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            // Any v.k value not handled above is rejected.
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Mutable front end for Thread. Each setter, clearer or merger calls copyOnWrite() and then
     * the matching private method on instance, and returns this for chaining; getters read
     * instance directly without copying.
     */
    public static final class Builder extends v.a_2<Thread, Builder> implements ThreadOrBuilder {
        /**
         * Starts from the frozen DEFAULT_INSTANCE; the first change then goes through
         * copyOnWrite().
         */
        private Builder() {
            super(Thread.DEFAULT_INSTANCE);
        }

        @Override
        public String getId() {
            return this.instance.getId();
        }

        @Override
        public com.google.c.h getIdBytes() {
            return this.instance.getIdBytes();
        }

        /**
         * copyOnWrite() must come before the private setter; without it the change would be made
         * on the instance the builder currently holds, which can be the shared default.
         */
        public Builder setId(String value) {
            copyOnWrite();
            ((Thread) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Thread) this.instance).clearId();
            return this;
        }

        /**
         * The UTF-8 check happens inside Thread.setIdBytes, after copyOnWrite() has already run.
         */
        public Builder setIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((Thread) this.instance).setIdBytes(value);
            return this;
        }

        @Override
        public int getVersion() {
            return this.instance.getVersion();
        }

        public Builder setVersion(int value) {
            copyOnWrite();
            ((Thread) this.instance).setVersion(value);
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            ((Thread) this.instance).clearVersion();
            return this;
        }

        @Override
        public int getMessageCount() {
            return this.instance.getMessageCount();
        }

        public Builder setMessageCount(int value) {
            copyOnWrite();
            ((Thread) this.instance).setMessageCount(value);
            return this;
        }

        public Builder clearMessageCount() {
            copyOnWrite();
            ((Thread) this.instance).clearMessageCount();
            return this;
        }

        @Override
        public String getAnnotation() {
            return this.instance.getAnnotation();
        }

        @Override
        public com.google.c.h getAnnotationBytes() {
            return this.instance.getAnnotationBytes();
        }

        public Builder setAnnotation(String value) {
            copyOnWrite();
            ((Thread) this.instance).setAnnotation(value);
            return this;
        }

        public Builder clearAnnotation() {
            copyOnWrite();
            ((Thread) this.instance).clearAnnotation();
            return this;
        }

        public Builder setAnnotationBytes(com.google.c.h value) {
            copyOnWrite();
            ((Thread) this.instance).setAnnotationBytes(value);
            return this;
        }

        @Override
        public boolean getMute() {
            return this.instance.getMute();
        }

        /**
         * Boolean setters follow the same pattern; passing false is the same as calling the
         * matching clear method.
         */
        public Builder setMute(boolean value) {
            copyOnWrite();
            ((Thread) this.instance).setMute(value);
            return this;
        }

        public Builder clearMute() {
            copyOnWrite();
            ((Thread) this.instance).clearMute();
            return this;
        }

        @Override
        public boolean hasSnooze() {
            return this.instance.hasSnooze();
        }

        @Override
        public Snooze getSnooze() {
            return this.instance.getSnooze();
        }

        public Builder setSnooze(Snooze value) {
            copyOnWrite();
            ((Thread) this.instance).setSnooze(value);
            return this;
        }

        /**
         * Builds the nested snooze once at call time; later changes to builderForValue do not
         * reach this builder.
         */
        public Builder setSnooze(Snooze.Builder builderForValue) {
            copyOnWrite();
            ((Thread) this.instance).setSnooze(builderForValue);
            return this;
        }

        /**
         * Delegates to Thread.mergeSnooze, which combines fields when a snooze is already held.
         */
        public Builder mergeSnooze(Snooze value) {
            copyOnWrite();
            ((Thread) this.instance).mergeSnooze(value);
            return this;
        }

        public Builder clearSnooze() {
            copyOnWrite();
            ((Thread) this.instance).clearSnooze();
            return this;
        }

        @Override
        public boolean getUnread() {
            return this.instance.getUnread();
        }

        public Builder setUnread(boolean value) {
            copyOnWrite();
            ((Thread) this.instance).setUnread(value);
            return this;
        }

        public Builder clearUnread() {
            copyOnWrite();
            ((Thread) this.instance).clearUnread();
            return this;
        }

        @Override
        public boolean getPriority() {
            return this.instance.getPriority();
        }

        public Builder setPriority(boolean value) {
            copyOnWrite();
            ((Thread) this.instance).setPriority(value);
            return this;
        }

        public Builder clearPriority() {
            copyOnWrite();
            ((Thread) this.instance).clearPriority();
            return this;
        }

        @Override
        public boolean getFlagged() {
            return this.instance.getFlagged();
        }

        public Builder setFlagged(boolean value) {
            copyOnWrite();
            ((Thread) this.instance).setFlagged(value);
            return this;
        }

        public Builder clearFlagged() {
            copyOnWrite();
            ((Thread) this.instance).clearFlagged();
            return this;
        }

        @Override
        public boolean getAttachment() {
            return this.instance.getAttachment();
        }

        public Builder setAttachment(boolean value) {
            copyOnWrite();
            ((Thread) this.instance).setAttachment(value);
            return this;
        }

        public Builder clearAttachment() {
            copyOnWrite();
            ((Thread) this.instance).clearAttachment();
            return this;
        }

        @Override
        public boolean getVip() {
            return this.instance.getVip();
        }

        public Builder setVip(boolean value) {
            copyOnWrite();
            ((Thread) this.instance).setVip(value);
            return this;
        }

        public Builder clearVip() {
            copyOnWrite();
            ((Thread) this.instance).clearVip();
            return this;
        }

        @Override
        public boolean hasReceivedTime() {
            return this.instance.hasReceivedTime();
        }

        @Override
        public at getReceivedTime() {
            return this.instance.getReceivedTime();
        }

        public Builder setReceivedTime(at value) {
            copyOnWrite();
            ((Thread) this.instance).setReceivedTime(value);
            return this;
        }

        /**
         * As with setSnooze(Builder), the at.a_2 builder is built immediately and its result
         * stored.
         */
        public Builder setReceivedTime(at.a_2 builderForValue) {
            copyOnWrite();
            ((Thread) this.instance).setReceivedTime(builderForValue);
            return this;
        }

        public Builder mergeReceivedTime(at value) {
            copyOnWrite();
            ((Thread) this.instance).mergeReceivedTime(value);
            return this;
        }

        public Builder clearReceivedTime() {
            copyOnWrite();
            ((Thread) this.instance).clearReceivedTime();
            return this;
        }

        @Override
        public boolean hasSentTime() {
            return this.instance.hasSentTime();
        }

        @Override
        public at getSentTime() {
            return this.instance.getSentTime();
        }

        public Builder setSentTime(at value) {
            copyOnWrite();
            ((Thread) this.instance).setSentTime(value);
            return this;
        }

        public Builder setSentTime(at.a_2 builderForValue) {
            copyOnWrite();
            ((Thread) this.instance).setSentTime(builderForValue);
            return this;
        }

        public Builder mergeSentTime(at value) {
            copyOnWrite();
            ((Thread) this.instance).mergeSentTime(value);
            return this;
        }

        public Builder clearSentTime() {
            copyOnWrite();
            ((Thread) this.instance).clearSentTime();
            return this;
        }

        /**
         * Wrapped as unmodifiable so callers cannot add entries past copyOnWrite(); changes go
         * through addFrom, setFrom and the other methods below.
         */
        @Override
        public List<Address> getFromList() {
            return Collections.unmodifiableList(((Thread) this.instance).getFromList());
        }

        @Override
        public int getFromCount() {
            return this.instance.getFromCount();
        }

        @Override
        public Address getFrom(int index) {
            return this.instance.getFrom(index);
        }

        /**
         * The index must exist; the list is copied inside Thread before the element is replaced.
         */
        public Builder setFrom(int index, Address value) {
            copyOnWrite();
            ((Thread) this.instance).setFrom(index, value);
            return this;
        }

        public Builder setFrom(int index, Address.Builder builderForValue) {
            copyOnWrite();
            ((Thread) this.instance).setFrom(index, builderForValue);
            return this;
        }

        public Builder addFrom(Address value) {
            copyOnWrite();
            ((Thread) this.instance).addFrom(value);
            return this;
        }

        public Builder addFrom(int index, Address value) {
            copyOnWrite();
            ((Thread) this.instance).addFrom(index, value);
            return this;
        }

        public Builder addFrom(Address.Builder builderForValue) {
            copyOnWrite();
            ((Thread) this.instance).addFrom(builderForValue);
            return this;
        }

        public Builder addFrom(int index, Address.Builder builderForValue) {
            copyOnWrite();
            ((Thread) this.instance).addFrom(index, builderForValue);
            return this;
        }

        /**
         * Appends the whole batch after one copyOnWrite() and one list copy.
         */
        public Builder addAllFrom(Iterable<? extends Address> values) {
            copyOnWrite();
            ((Thread) this.instance).addAllFrom(values);
            return this;
        }

        public Builder clearFrom() {
            copyOnWrite();
            ((Thread) this.instance).clearFrom();
            return this;
        }

        /**
         * Shifts later senders down by one after removing the one at index.
         */
        public Builder removeFrom(int index) {
            copyOnWrite();
            ((Thread) this.instance).removeFrom(index);
            return this;
        }

        @Override
        public String getSubject() {
            return this.instance.getSubject();
        }

        @Override
        public com.google.c.h getSubjectBytes() {
            return this.instance.getSubjectBytes();
        }

        /**
         * Null is rejected by the private setter after copyOnWrite() has run.
         */
        public Builder setSubject(String value) {
            copyOnWrite();
            ((Thread) this.instance).setSubject(value);
            return this;
        }

        public Builder clearSubject() {
            copyOnWrite();
            ((Thread) this.instance).clearSubject();
            return this;
        }

        public Builder setSubjectBytes(com.google.c.h value) {
            copyOnWrite();
            ((Thread) this.instance).setSubjectBytes(value);
            return this;
        }

        @Override
        public String getSnippet() {
            return this.instance.getSnippet();
        }

        @Override
        public com.google.c.h getSnippetBytes() {
            return this.instance.getSnippetBytes();
        }

        public Builder setSnippet(String value) {
            copyOnWrite();
            ((Thread) this.instance).setSnippet(value);
            return this;
        }

        public Builder clearSnippet() {
            copyOnWrite();
            ((Thread) this.instance).clearSnippet();
            return this;
        }

        public Builder setSnippetBytes(com.google.c.h value) {
            copyOnWrite();
            ((Thread) this.instance).setSnippetBytes(value);
            return this;
        }

        @Override
        public boolean hasTrashView() {
            return this.instance.hasTrashView();
        }

        @Override
        public TrashView getTrashView() {
            return this.instance.getTrashView();
        }

        public Builder setTrashView(TrashView value) {
            copyOnWrite();
            ((Thread) this.instance).setTrashView(value);
            return this;
        }

        public Builder setTrashView(TrashView.Builder builderForValue) {
            copyOnWrite();
            ((Thread) this.instance).setTrashView(builderForValue);
            return this;
        }

        /**
         * Delegates to Thread.mergeTrashView, which replaces a missing or default view and merges
         * into an existing one.
         */
        public Builder mergeTrashView(TrashView value) {
            copyOnWrite();
            ((Thread) this.instance).mergeTrashView(value);
            return this;
        }

        public Builder clearTrashView() {
            copyOnWrite();
            ((Thread) this.instance).clearTrashView();
            return this;
        }

        @Override
        public String getRecentMessageId() {
            return this.instance.getRecentMessageId();
        }

        @Override
        public com.google.c.h getRecentMessageIdBytes() {
            return this.instance.getRecentMessageIdBytes();
        }

        public Builder setRecentMessageId(String value) {
            copyOnWrite();
            ((Thread) this.instance).setRecentMessageId(value);
            return this;
        }

        public Builder clearRecentMessageId() {
            copyOnWrite();
            ((Thread) this.instance).clearRecentMessageId();
            return this;
        }

        public Builder setRecentMessageIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((Thread) this.instance).setRecentMessageIdBytes(value);
            return this;
        }

        /**
         * Read-only view for the same reason as getFromList: all edits must go through the builder
         * methods.
         */
        @Override
        public List<String> getFolderIdList() {
            return Collections.unmodifiableList(((Thread) this.instance).getFolderIdList());
        }

        @Override
        public int getFolderIdCount() {
            return this.instance.getFolderIdCount();
        }

        @Override
        public String getFolderId(int index) {
            return this.instance.getFolderId(index);
        }

        @Override
        public com.google.c.h getFolderIdBytes(int index) {
            return this.instance.getFolderIdBytes(index);
        }

        /**
         * Replaces an existing position only; use addFolderId to grow the list.
         */
        public Builder setFolderId(int index, String value) {
            copyOnWrite();
            ((Thread) this.instance).setFolderId(index, value);
            return this;
        }

        public Builder addFolderId(String value) {
            copyOnWrite();
            ((Thread) this.instance).addFolderId(value);
            return this;
        }

        public Builder addAllFolderId(Iterable<String> values) {
            copyOnWrite();
            ((Thread) this.instance).addAllFolderId(values);
            return this;
        }

        public Builder clearFolderId() {
            copyOnWrite();
            ((Thread) this.instance).clearFolderId();
            return this;
        }

        /**
         * The bytes are checked as UTF-8 inside Thread before anything is appended.
         */
        public Builder addFolderIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((Thread) this.instance).addFolderIdBytes(value);
            return this;
        }

        @Override
        public boolean hasTracking() {
            return this.instance.hasTracking();
        }

        @Override
        public Message.Tracking getTracking() {
            return this.instance.getTracking();
        }

        public Builder setTracking(Message.Tracking value) {
            copyOnWrite();
            ((Thread) this.instance).setTracking(value);
            return this;
        }

        public Builder setTracking(Message.Tracking.Builder builderForValue) {
            copyOnWrite();
            ((Thread) this.instance).setTracking(builderForValue);
            return this;
        }

        /**
         * Delegates to Thread.mergeTracking, which combines with an existing tracking record.
         */
        public Builder mergeTracking(Message.Tracking value) {
            copyOnWrite();
            ((Thread) this.instance).mergeTracking(value);
            return this;
        }

        public Builder clearTracking() {
            copyOnWrite();
            ((Thread) this.instance).clearTracking();
            return this;
        }
    }

    /**
     * Sender entry with an email, a name and a draft flag, used by the from lists of both Thread
     * and TrashView. It has no nested records or lists, so its parsing and freezing steps are
     * simpler than Thread's.
     */
    public static final class Address extends v<Address, Address.Builder> implements AddressOrBuilder {
        public static final int DRAFT_FIELD_NUMBER = 3;
        public static final int EMAIL_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        /**
         * Shared default whose email and name are "" and draft is false; the clear methods read
         * their values from it.
         */
        private static final Address DEFAULT_INSTANCE = new Address();
        private static volatile am<Address> PARSER = null;
        private boolean draft;
        private String email_;
        private String name_;

        /**
         * Builder for Address; each change calls copyOnWrite() before the private setter, as in
         * Thread.Builder.
         */
        public static final class Builder extends v.a_2<Address, Builder> implements AddressOrBuilder {
            private Builder() {
                super(Address.DEFAULT_INSTANCE);
            }

            @Override
            public String getEmail() {
                return this.instance.getEmail();
            }

            @Override
            public com.google.c.h getEmailBytes() {
                return this.instance.getEmailBytes();
            }

            public Builder setEmail(String value) {
                copyOnWrite();
                ((Address) this.instance).setEmail(value);
                return this;
            }

            public Builder clearEmail() {
                copyOnWrite();
                ((Address) this.instance).clearEmail();
                return this;
            }

            /**
             * The UTF-8 check runs in Address.setEmailBytes after copyOnWrite().
             */
            public Builder setEmailBytes(com.google.c.h value) {
                copyOnWrite();
                ((Address) this.instance).setEmailBytes(value);
                return this;
            }

            @Override
            public String getName() {
                return this.instance.getName();
            }

            @Override
            public com.google.c.h getNameBytes() {
                return this.instance.getNameBytes();
            }

            public Builder setName(String value) {
                copyOnWrite();
                ((Address) this.instance).setName(value);
                return this;
            }

            public Builder clearName() {
                copyOnWrite();
                ((Address) this.instance).clearName();
                return this;
            }

            public Builder setNameBytes(com.google.c.h value) {
                copyOnWrite();
                ((Address) this.instance).setNameBytes(value);
                return this;
            }

            @Override
            public boolean getDraft() {
                return this.instance.getDraft();
            }

            /**
             * Passing false has the same effect as clearDraft, since the flag is written only when
             * true.
             */
            public Builder setDraft(boolean value) {
                copyOnWrite();
                ((Address) this.instance).setDraft(value);
                return this;
            }

            public Builder clearDraft() {
                copyOnWrite();
                ((Address) this.instance).clearDraft();
                return this;
            }
        }

        static {
            // Freezes the default after its constructor has set both strings to "".
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Both strings start as "" so the getters and writeTo never meet null; draft keeps false.
         */
        private Address() {
            this.email_ = "";
            this.name_ = "";
        }

        public static Address getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static am<Address> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public String getEmail() {
            return this.email_;
        }

        @Override
        public com.google.c.h getEmailBytes() {
            return com.google.c.h.a(this.email_);
        }

        /**
         * Null is rejected; no format check is applied to the address text.
         */
        private void setEmail(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.email_ = value;
        }

        private void clearEmail() {
            this.email_ = getDefaultInstance().getEmail();
        }

        /**
         * UTF-8 is checked before email_ changes.
         */
        private void setEmailBytes(com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.email_ = value.c();
        }

        @Override
        public String getName() {
            return this.name_;
        }

        @Override
        public com.google.c.h getNameBytes() {
            return com.google.c.h.a(this.name_);
        }

        /**
         * Null is rejected; an empty name is not written as field 2.
         */
        private void setName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.name_ = value;
        }

        private void clearName() {
            this.name_ = getDefaultInstance().getName();
        }

        /**
         * UTF-8 is checked before name_ changes.
         */
        private void setNameBytes(com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.name_ = value.c();
        }

        @Override
        public boolean getDraft() {
            return this.draft;
        }

        private void setDraft(boolean value) {
            this.draft = value;
        }

        private void clearDraft() {
            this.draft = false;
        }

        /**
         * Writes up to three fields in number order; an Address with "" email, "" name and draft
         * false produces no bytes, although it still occupies one entry in a from list.
         */
        @Override
        public void writeTo(com.google.c.j output) throws IOException {
            if (!this.email_.isEmpty()) {
                output.a(1, getEmail());
            }
            if (!this.name_.isEmpty()) {
                output.a(2, getName());
            }
            if (this.draft) {
                output.a(3, this.draft);
            }
        }

        /**
         * Caches the total in memoizedSerializedSize; the three conditions must stay identical to
         * writeTo's.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.email_.isEmpty()) {
                size = 0 + com.google.c.j.b(1, getEmail());
            }
            if (!this.name_.isEmpty()) {
                size += com.google.c.j.b(2, getName());
            }
            if (this.draft) {
                size += com.google.c.j.b(3, this.draft);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * The overloads pass Address.DEFAULT_INSTANCE to v.parseFrom and differ only in input type
         * and the optional s registry.
         */
        public static Address parseFrom(com.google.c.h data) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Address parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Address parseFrom(byte[] data) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Address parseFrom(byte[] data, s extensionRegistry) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Address parseFrom(InputStream input) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Address parseFrom(InputStream input, s extensionRegistry) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Address parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Address parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Address parseFrom(com.google.c.i input) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Address parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from the default and merges prototype in, leaving prototype unchanged.
         */
        public static Builder newBuilder(Address prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Same dispatch as Thread.dynamicMethod, limited to Address's three fields.
         */
        @Override
        protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
            boolean otherSet;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Address();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Returns without touching any field, since Address holds no list fields.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Email and name count as set when non-empty; draft passes its own value as the
                // set flag.
                case VISIT:
                    v.l visitor = (v.l) arg0;
                    Address other = (Address) arg1;
                    boolean thisSet = !this.email_.isEmpty();
                    String thisValue = this.email_;
                    if (other.email_.isEmpty()) {
                        otherSet = false;
                    } else {
                        otherSet = true;
                    }
                    this.email_ = visitor.a(thisSet, thisValue, otherSet, other.email_);
                    thisSet = !this.name_.isEmpty();
                    thisValue = this.name_;
                    if (other.name_.isEmpty()) {
                        otherSet = false;
                    } else {
                        otherSet = true;
                    }
                    this.name_ = visitor.a(thisSet, thisValue, otherSet, other.name_);
                    this.draft = visitor.a(this.draft, this.draft, other.draft, other.draft);
                    if (visitor == v.j.a) {
                    }
                    return this;
                // Tags 10, 18 and 24 are fields 1, 2 and 3 (1 * 8 + 2, 2 * 8 + 2, 3 * 8 + 0); a
                // later occurrence of a field overwrites the earlier one.
                case MERGE_FROM_STREAM:
                    com.google.c.i input = (com.google.c.i) arg0;
                    s extensionRegistry = (s) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    this.email_ = input.l();
                                    break;
                                case 18:
                                    this.name_ = input.l();
                                    break;
                                case 24:
                                    this.draft = input.j();
                                    break;
                                // The loop ends when input.b(tag) returns false, as it does on tag
                                // 0.
                                default:
                                    if (!input.b(tag)) {
                                        done = true;
                                        break;
                                    }
                                    break;
                            }
                        } catch (ac e) {
                            throw new RuntimeException(e.a(this));
                        } catch (IOException ioException) {
                            throw new RuntimeException(new ac(ioException.getMessage()).a(this));
                        }
                    }
                // Reached by fall-through once the loop ends, so decoding returns DEFAULT_INSTANCE
                // here.
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Double-checked lazy creation under the Address.class lock.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Address.class) {
                            if (PARSER == null) {
                                PARSER = new v.b_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Read-only view implemented by both Address and Address.Builder, so code that only reads can
     * take either; Thread and TrashView expose their from lists through it in
     * getFromOrBuilderList.
     */
    public interface AddressOrBuilder extends ak {
        boolean getDraft();

        String getEmail();

        com.google.c.h getEmailBytes();

        String getName();

        com.google.c.h getNameBytes();
    }

    /**
     * Scheduling record with start, end and expiry times, two flags and a numeric state. Times use
     * null for absence, and the state is kept as a raw int so that numbers without a SnoozeState
     * constant survive a parse and a write.
     */
    public static final class Snooze extends v<Snooze, Snooze.Builder> implements SnoozeOrBuilder {
        public static final int ACTIVE_FIELD_NUMBER = 3;
        public static final int END_FIELD_NUMBER = 2;
        public static final int EXPIRED_TIME_FIELD_NUMBER = 5;
        public static final int START_FIELD_NUMBER = 1;
        public static final int STATE_FIELD_NUMBER = 6;
        public static final int TO_DESKTOP_FIELD_NUMBER = 4;
        private static final Snooze DEFAULT_INSTANCE = new Snooze();
        private static volatile am<Snooze> PARSER = null;
        /**
         * Marked deprecated through its accessors but still read, written and merged like any
         * other flag.
         */
        private boolean active;
        private at end;
        private at expiredTime;
        private at start;
        /**
         * Raw enum number; getState maps it to SnoozeState, while getStateValue returns it
         * unchanged.
         */
        private int state;
        private boolean toDesktop;

        /**
         * Builder for Snooze; changes call copyOnWrite() before the private setter, as in the
         * other builders.
         */
        public static final class Builder extends v.a_2<Snooze, Builder> implements SnoozeOrBuilder {
            private Builder() {
                super(Snooze.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasStart() {
                return this.instance.hasStart();
            }

            @Override
            public at getStart() {
                return this.instance.getStart();
            }

            public Builder setStart(at value) {
                copyOnWrite();
                ((Snooze) this.instance).setStart(value);
                return this;
            }

            /**
             * Stores the result of build() at call time; the builder passed in is not kept.
             */
            public Builder setStart(at.a_2 builderForValue) {
                copyOnWrite();
                ((Snooze) this.instance).setStart(builderForValue);
                return this;
            }

            /**
             * Delegates to Snooze.mergeStart, which merges into an existing start unless it is
             * absent or the at.d() object.
             */
            public Builder mergeStart(at value) {
                copyOnWrite();
                ((Snooze) this.instance).mergeStart(value);
                return this;
            }

            public Builder clearStart() {
                copyOnWrite();
                ((Snooze) this.instance).clearStart();
                return this;
            }

            @Override
            public boolean hasEnd() {
                return this.instance.hasEnd();
            }

            @Override
            public at getEnd() {
                return this.instance.getEnd();
            }

            public Builder setEnd(at value) {
                copyOnWrite();
                ((Snooze) this.instance).setEnd(value);
                return this;
            }

            public Builder setEnd(at.a_2 builderForValue) {
                copyOnWrite();
                ((Snooze) this.instance).setEnd(builderForValue);
                return this;
            }

            public Builder mergeEnd(at value) {
                copyOnWrite();
                ((Snooze) this.instance).mergeEnd(value);
                return this;
            }

            public Builder clearEnd() {
                copyOnWrite();
                ((Snooze) this.instance).clearEnd();
                return this;
            }

            /**
             * Still returns the stored flag; the deprecation does not change behaviour.
             */
            @Override
            @Deprecated
            public boolean getActive() {
                return this.instance.getActive();
            }

            @Deprecated
            public Builder setActive(boolean value) {
                copyOnWrite();
                ((Snooze) this.instance).setActive(value);
                return this;
            }

            @Deprecated
            public Builder clearActive() {
                copyOnWrite();
                ((Snooze) this.instance).clearActive();
                return this;
            }

            @Override
            public boolean getToDesktop() {
                return this.instance.getToDesktop();
            }

            public Builder setToDesktop(boolean value) {
                copyOnWrite();
                ((Snooze) this.instance).setToDesktop(value);
                return this;
            }

            public Builder clearToDesktop() {
                copyOnWrite();
                ((Snooze) this.instance).clearToDesktop();
                return this;
            }

            @Override
            public boolean hasExpiredTime() {
                return this.instance.hasExpiredTime();
            }

            @Override
            public at getExpiredTime() {
                return this.instance.getExpiredTime();
            }

            public Builder setExpiredTime(at value) {
                copyOnWrite();
                ((Snooze) this.instance).setExpiredTime(value);
                return this;
            }

            public Builder setExpiredTime(at.a_2 builderForValue) {
                copyOnWrite();
                ((Snooze) this.instance).setExpiredTime(builderForValue);
                return this;
            }

            public Builder mergeExpiredTime(at value) {
                copyOnWrite();
                ((Snooze) this.instance).mergeExpiredTime(value);
                return this;
            }

            public Builder clearExpiredTime() {
                copyOnWrite();
                ((Snooze) this.instance).clearExpiredTime();
                return this;
            }

            @Override
            public int getStateValue() {
                return this.instance.getStateValue();
            }

            /**
             * Accepts any int without checking it against SnoozeState, so getState may then return
             * UNRECOGNIZED.
             */
            public Builder setStateValue(int value) {
                copyOnWrite();
                ((Snooze) this.instance).setStateValue(value);
                return this;
            }

            @Override
            public SnoozeState getState() {
                return this.instance.getState();
            }

            /**
             * A null SnoozeState is rejected inside Snooze.setState after copyOnWrite() has run.
             */
            public Builder setState(SnoozeState value) {
                copyOnWrite();
                ((Snooze) this.instance).setState(value);
                return this;
            }

            public Builder clearState() {
                copyOnWrite();
                ((Snooze) this.instance).clearState();
                return this;
            }
        }

        static {
            // Freezes the default after construction; it has no lists, so nothing beyond
            // makeImmutable is needed for it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Nothing to initialise: all fields are times, flags or the int state, which keep the Java
         * defaults of null, false and 0.
         */
        private Snooze() {
        }

        public static Snooze getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static am<Snooze> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Null-based presence; getStart returns at.d() when absent.
         */
        @Override
        public boolean hasStart() {
            return this.start != null;
        }

        @Override
        public at getStart() {
            return this.start == null ? at.d() : this.start;
        }

        private void setStart(at value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.start = value;
        }

        private void setStart(at.a_2 builderForValue) {
            this.start = builderForValue.build();
        }

        /**
         * Replaces start when it is null or the at.d() object; otherwise merges value into a
         * builder from at.a(start) and keeps the partial build.
         */
        private void mergeStart(at value) {
            if (this.start == null || this.start == at.d()) {
                this.start = value;
            } else {
                this.start = at.a(this.start).mergeFrom(value).buildPartial();
            }
        }

        private void clearStart() {
            this.start = null;
        }

        @Override
        public boolean hasEnd() {
            return this.end != null;
        }

        @Override
        public at getEnd() {
            return this.end == null ? at.d() : this.end;
        }

        /**
         * Null is rejected; no ordering against start is checked.
         */
        private void setEnd(at value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.end = value;
        }

        private void setEnd(at.a_2 builderForValue) {
            this.end = builderForValue.build();
        }

        /**
         * Same merge rule as mergeStart, applied to end.
         */
        private void mergeEnd(at value) {
            if (this.end == null || this.end == at.d()) {
                this.end = value;
            } else {
                this.end = at.a(this.end).mergeFrom(value).buildPartial();
            }
        }

        private void clearEnd() {
            this.end = null;
        }

        /**
         * Returns the stored flag; the deprecation marks the accessor only.
         */
        @Override
        @Deprecated
        public boolean getActive() {
            return this.active;
        }

        private void setActive(boolean value) {
            this.active = value;
        }

        private void clearActive() {
            this.active = false;
        }

        @Override
        public boolean getToDesktop() {
            return this.toDesktop;
        }

        private void setToDesktop(boolean value) {
            this.toDesktop = value;
        }

        private void clearToDesktop() {
            this.toDesktop = false;
        }

        @Override
        public boolean hasExpiredTime() {
            return this.expiredTime != null;
        }

        @Override
        public at getExpiredTime() {
            return this.expiredTime == null ? at.d() : this.expiredTime;
        }

        /**
         * Null is rejected; use clearExpiredTime to make the field absent.
         */
        private void setExpiredTime(at value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.expiredTime = value;
        }

        private void setExpiredTime(at.a_2 builderForValue) {
            this.expiredTime = builderForValue.build();
        }

        /**
         * Same identity-based merge rule as mergeStart, applied to expiredTime.
         */
        private void mergeExpiredTime(at value) {
            if (this.expiredTime == null || this.expiredTime == at.d()) {
                this.expiredTime = value;
            } else {
                this.expiredTime = at.a(this.expiredTime).mergeFrom(value).buildPartial();
            }
        }

        private void clearExpiredTime() {
            this.expiredTime = null;
        }

        @Override
        public int getStateValue() {
            return this.state;
        }

        /**
         * A number without a matching constant makes forNumber return null, which is turned into
         * UNRECOGNIZED; for example, if no constant has number 99, a stored 99 gives UNRECOGNIZED
         * here while getStateValue still returns 99.
         */
        @Override
        public SnoozeState getState() {
            SnoozeState result = SnoozeState.forNumber(this.state);
            return result == null ? SnoozeState.UNRECOGNIZED : result;
        }

        /**
         * Stores any int unchanged, including numbers SnoozeState does not define.
         */
        private void setStateValue(int value) {
            this.state = value;
        }

        /**
         * Stores the constant's number; a null constant is rejected before state changes.
         */
        private void setState(SnoozeState value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.state = value.getNumber();
        }

        /**
         * Resets to 0 rather than to a named constant.
         */
        private void clearState() {
            this.state = 0;
        }

        /**
         * Writes fields 1 to 6 in order; the times are written when non-null, the flags when true,
         * and the state when it differs from SNOOZE_STATE_SCHEDULED's number.
         */
        @Override
        public void writeTo(com.google.c.j output) throws IOException {
            if (this.start != null) {
                output.a(1, getStart());
            }
            if (this.end != null) {
                output.a(2, getEnd());
            }
            if (this.active) {
                output.a(3, this.active);
            }
            if (this.toDesktop) {
                output.a(4, this.toDesktop);
            }
            if (this.expiredTime != null) {
                output.a(5, getExpiredTime());
            }
            boolean nonDefaultState;
            // The skip test compares against SNOOZE_STATE_SCHEDULED's number; getSerializedSize
            // uses the same test, and the two must change together.
            if (this.state != SnoozeState.SNOOZE_STATE_SCHEDULED.getNumber()) {
                nonDefaultState = true;
            } else {
                nonDefaultState = false;
            }
            if (nonDefaultState) {
                output.e(6, this.state);
            }
        }

        /**
         * Cached in memoizedSerializedSize after the first call; the state condition mirrors
         * writeTo.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            boolean nonDefaultState;
            size = 0;
            if (this.start != null) {
                size = 0 + com.google.c.j.c(1, getStart());
            }
            if (this.end != null) {
                size += com.google.c.j.c(2, getEnd());
            }
            if (this.active) {
                size += com.google.c.j.b(3, this.active);
            }
            if (this.toDesktop) {
                size += com.google.c.j.b(4, this.toDesktop);
            }
            if (this.expiredTime != null) {
                size += com.google.c.j.c(5, getExpiredTime());
            }
            if (this.state != SnoozeState.SNOOZE_STATE_SCHEDULED.getNumber()) {
                nonDefaultState = true;
            } else {
                nonDefaultState = false;
            }
            if (nonDefaultState) {
                size += com.google.c.j.i(6, this.state);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * The overloads pass Snooze.DEFAULT_INSTANCE to v.parseFrom, differing only in input type
         * and the optional s registry.
         */
        public static Snooze parseFrom(com.google.c.h data) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Snooze parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Snooze parseFrom(byte[] data) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Snooze parseFrom(byte[] data, s extensionRegistry) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Snooze parseFrom(InputStream input) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Snooze parseFrom(InputStream input, s extensionRegistry) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Snooze parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Snooze parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Snooze parseFrom(com.google.c.i input) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Snooze parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from the default and merges prototype in; prototype is not changed.
         */
        public static Builder newBuilder(Snooze prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Dispatch for Snooze, following the same shape as Thread.dynamicMethod.
         */
        @Override
        protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
            boolean otherSet;
            boolean thisSet;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Snooze();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Returns at once, since Snooze holds no list fields.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    v.l visitor = (v.l) arg0;
                    Snooze other = (Snooze) arg1;
                    // Times go through the reference-based overload, so presence follows null; the
                    // flags pass their own value as the set flag.
                    this.start = visitor.a(this.start, other.start);
                    this.end = visitor.a(this.end, other.end);
                    this.active = visitor.a(this.active, this.active, other.active, other.active);
                    this.toDesktop = visitor.a(this.toDesktop, this.toDesktop, other.toDesktop, other.toDesktop);
                    this.expiredTime = visitor.a(this.expiredTime, other.expiredTime);
                    // For the state, any non-zero number counts as set, on both this side and
                    // other.
                    if (this.state != 0) {
                        thisSet = true;
                    } else {
                        thisSet = false;
                    }
                    int thisState = this.state;
                    if (other.state != 0) {
                        otherSet = true;
                    } else {
                        otherSet = false;
                    }
                    this.state = visitor.a(thisSet, thisState, otherSet, other.state);
                    if (visitor == v.j.a) {
                    }
                    return this;
                // Tags 10, 18 and 42 are the times (fields 1, 2 and 5), merged into an existing
                // value when repeated; 24 and 32 are the flags; 48 is the state (6 * 8 + 0).
                case MERGE_FROM_STREAM:
                    com.google.c.i input = (com.google.c.i) arg0;
                    s extensionRegistry = (s) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    at.a_2 startBuilder = null;
                                    if (this.start != null) {
                                        startBuilder = this.start.toBuilder();
                                    }
                                    this.start = input.a(at.e(), extensionRegistry);
                                    if (startBuilder != null) {
                                        startBuilder.mergeFrom(this.start);
                                        this.start = startBuilder.buildPartial();
                                        break;
                                    }
                                    break;
                                case 18:
                                    at.a_2 endBuilder = null;
                                    if (this.end != null) {
                                        endBuilder = this.end.toBuilder();
                                    }
                                    this.end = input.a(at.e(), extensionRegistry);
                                    if (endBuilder != null) {
                                        endBuilder.mergeFrom(this.end);
                                        this.end = endBuilder.buildPartial();
                                        break;
                                    }
                                    break;
                                case 24:
                                    this.active = input.j();
                                    break;
                                case 32:
                                    this.toDesktop = input.j();
                                    break;
                                case 42:
                                    at.a_2 expiredTimeBuilder = null;
                                    if (this.expiredTime != null) {
                                        expiredTimeBuilder = this.expiredTime.toBuilder();
                                    }
                                    this.expiredTime = input.a(at.e(), extensionRegistry);
                                    if (expiredTimeBuilder != null) {
                                        expiredTimeBuilder.mergeFrom(this.expiredTime);
                                        this.expiredTime = expiredTimeBuilder.buildPartial();
                                        break;
                                    }
                                    break;
                                // The raw number is stored without checking it against
                                // SnoozeState, so unknown values survive into getStateValue.
                                case 48:
                                    this.state = input.o();
                                    break;
                                // The loop ends when input.b(tag) returns false; otherwise the
                                // unknown tag is passed over and reading continues.
                                default:
                                    if (!input.b(tag)) {
                                        done = true;
                                        break;
                                    }
                                    break;
                            }
                        } catch (ac e) {
                            throw new RuntimeException(e.a(this));
                        } catch (IOException ioException) {
                            throw new RuntimeException(new ac(ioException.getMessage()).a(this));
                        }
                    }
                // Reached by fall-through after the loop, returning DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Double-checked lazy creation under the Snooze.class lock.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Snooze.class) {
                            if (PARSER == null) {
                                PARSER = new v.b_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Read-only accessors shared by Snooze and Snooze.Builder.
     */
    public interface SnoozeOrBuilder extends ak {
        @Deprecated
        boolean getActive();

        at getEnd();

        at getExpiredTime();

        at getStart();

        SnoozeState getState();

        int getStateValue();

        boolean getToDesktop();

        boolean hasEnd();

        boolean hasExpiredTime();

        boolean hasStart();
    }

    /**
     * Summary of a thread with its own numbering: names shared with Thread map to different field
     * numbers here (messageCount is 2 rather than 3, from is 7 rather than 14, subject is 8 rather
     * than 15), so bytes written by one type cannot be read as the other by matching names.
     */
    public static final class TrashView extends v<TrashView, TrashView.Builder> implements TrashViewOrBuilder {
        public static final int ATTACHMENT_FIELD_NUMBER = 5;
        public static final int FLAGGED_FIELD_NUMBER = 4;
        public static final int FROM_FIELD_NUMBER = 7;
        public static final int MESSAGE_COUNT_FIELD_NUMBER = 2;
        public static final int RECENT_TIME_FIELD_NUMBER = 1;
        public static final int SNIPPET_FIELD_NUMBER = 9;
        public static final int SUBJECT_FIELD_NUMBER = 8;
        public static final int UNREAD_FIELD_NUMBER = 3;
        public static final int VIP_FIELD_NUMBER = 6;
        /**
         * Shared default with an empty from list and "" subject and snippet.
         */
        private static final TrashView DEFAULT_INSTANCE = new TrashView();
        private static volatile am<TrashView> PARSER = null;
        private boolean attachment;
        /**
         * Touched only in VISIT, where the other record's bits are OR'ed in for the v.j.a visitor.
         */
        private int bitField0;
        private boolean flagged;
        /**
         * Same copy-before-change rule as Thread.from_, with its own ensureFromIsMutable.
         */
        private ab.i<Address> from_;
        private int messageCount;
        /**
         * Null means absent; the only nested time in this record.
         */
        private at recentTime;
        private String snippet_;
        private String subject_;
        private boolean unread;
        private boolean vip;

        /**
         * Builder for TrashView; each change calls copyOnWrite() before the private setter.
         */
        public static final class Builder extends v.a_2<TrashView, Builder> implements TrashViewOrBuilder {
            private Builder() {
                super(TrashView.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasRecentTime() {
                return this.instance.hasRecentTime();
            }

            @Override
            public at getRecentTime() {
                return this.instance.getRecentTime();
            }

            public Builder setRecentTime(at value) {
                copyOnWrite();
                ((TrashView) this.instance).setRecentTime(value);
                return this;
            }

            public Builder setRecentTime(at.a_2 builderForValue) {
                copyOnWrite();
                ((TrashView) this.instance).setRecentTime(builderForValue);
                return this;
            }

            /**
             * Delegates to TrashView.mergeRecentTime, which merges into an existing time unless it
             * is absent or the at.d() object.
             */
            public Builder mergeRecentTime(at value) {
                copyOnWrite();
                ((TrashView) this.instance).mergeRecentTime(value);
                return this;
            }

            public Builder clearRecentTime() {
                copyOnWrite();
                ((TrashView) this.instance).clearRecentTime();
                return this;
            }

            @Override
            public int getMessageCount() {
                return this.instance.getMessageCount();
            }

            public Builder setMessageCount(int value) {
                copyOnWrite();
                ((TrashView) this.instance).setMessageCount(value);
                return this;
            }

            public Builder clearMessageCount() {
                copyOnWrite();
                ((TrashView) this.instance).clearMessageCount();
                return this;
            }

            @Override
            public boolean getUnread() {
                return this.instance.getUnread();
            }

            public Builder setUnread(boolean value) {
                copyOnWrite();
                ((TrashView) this.instance).setUnread(value);
                return this;
            }

            public Builder clearUnread() {
                copyOnWrite();
                ((TrashView) this.instance).clearUnread();
                return this;
            }

            @Override
            public boolean getFlagged() {
                return this.instance.getFlagged();
            }

            public Builder setFlagged(boolean value) {
                copyOnWrite();
                ((TrashView) this.instance).setFlagged(value);
                return this;
            }

            public Builder clearFlagged() {
                copyOnWrite();
                ((TrashView) this.instance).clearFlagged();
                return this;
            }

            @Override
            public boolean getAttachment() {
                return this.instance.getAttachment();
            }

            public Builder setAttachment(boolean value) {
                copyOnWrite();
                ((TrashView) this.instance).setAttachment(value);
                return this;
            }

            public Builder clearAttachment() {
                copyOnWrite();
                ((TrashView) this.instance).clearAttachment();
                return this;
            }

            @Override
            public boolean getVip() {
                return this.instance.getVip();
            }

            public Builder setVip(boolean value) {
                copyOnWrite();
                ((TrashView) this.instance).setVip(value);
                return this;
            }

            public Builder clearVip() {
                copyOnWrite();
                ((TrashView) this.instance).clearVip();
                return this;
            }

            /**
             * Unmodifiable for the same reason as Thread.Builder.getFromList: edits must pass
             * through copyOnWrite().
             */
            @Override
            public List<Address> getFromList() {
                return Collections.unmodifiableList(((TrashView) this.instance).getFromList());
            }

            @Override
            public int getFromCount() {
                return this.instance.getFromCount();
            }

            @Override
            public Address getFrom(int index) {
                return this.instance.getFrom(index);
            }

            public Builder setFrom(int index, Address value) {
                copyOnWrite();
                ((TrashView) this.instance).setFrom(index, value);
                return this;
            }

            public Builder setFrom(int index, Address.Builder builderForValue) {
                copyOnWrite();
                ((TrashView) this.instance).setFrom(index, builderForValue);
                return this;
            }

            public Builder addFrom(Address value) {
                copyOnWrite();
                ((TrashView) this.instance).addFrom(value);
                return this;
            }

            public Builder addFrom(int index, Address value) {
                copyOnWrite();
                ((TrashView) this.instance).addFrom(index, value);
                return this;
            }

            public Builder addFrom(Address.Builder builderForValue) {
                copyOnWrite();
                ((TrashView) this.instance).addFrom(builderForValue);
                return this;
            }

            public Builder addFrom(int index, Address.Builder builderForValue) {
                copyOnWrite();
                ((TrashView) this.instance).addFrom(index, builderForValue);
                return this;
            }

            /**
             * One copyOnWrite() and one list copy for the whole batch.
             */
            public Builder addAllFrom(Iterable<? extends Address> values) {
                copyOnWrite();
                ((TrashView) this.instance).addAllFrom(values);
                return this;
            }

            public Builder clearFrom() {
                copyOnWrite();
                ((TrashView) this.instance).clearFrom();
                return this;
            }

            /**
             * Later entries shift down by one after the removal.
             */
            public Builder removeFrom(int index) {
                copyOnWrite();
                ((TrashView) this.instance).removeFrom(index);
                return this;
            }

            @Override
            public String getSubject() {
                return this.instance.getSubject();
            }

            @Override
            public com.google.c.h getSubjectBytes() {
                return this.instance.getSubjectBytes();
            }

            public Builder setSubject(String value) {
                copyOnWrite();
                ((TrashView) this.instance).setSubject(value);
                return this;
            }

            public Builder clearSubject() {
                copyOnWrite();
                ((TrashView) this.instance).clearSubject();
                return this;
            }

            public Builder setSubjectBytes(com.google.c.h value) {
                copyOnWrite();
                ((TrashView) this.instance).setSubjectBytes(value);
                return this;
            }

            @Override
            public String getSnippet() {
                return this.instance.getSnippet();
            }

            @Override
            public com.google.c.h getSnippetBytes() {
                return this.instance.getSnippetBytes();
            }

            public Builder setSnippet(String value) {
                copyOnWrite();
                ((TrashView) this.instance).setSnippet(value);
                return this;
            }

            public Builder clearSnippet() {
                copyOnWrite();
                ((TrashView) this.instance).clearSnippet();
                return this;
            }

            public Builder setSnippetBytes(com.google.c.h value) {
                copyOnWrite();
                ((TrashView) this.instance).setSnippetBytes(value);
                return this;
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * The strings start as "" and from_ as empty so the getters and writeTo never meet null.
         */
        private TrashView() {
            this.from_ = emptyProtobufList();
            this.subject_ = "";
            this.snippet_ = "";
        }

        public static TrashView getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static am<TrashView> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public boolean hasRecentTime() {
            return this.recentTime != null;
        }

        @Override
        public at getRecentTime() {
            return this.recentTime == null ? at.d() : this.recentTime;
        }

        /**
         * Null is rejected; clearRecentTime is the way to make it absent again.
         */
        private void setRecentTime(at value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.recentTime = value;
        }

        private void setRecentTime(at.a_2 builderForValue) {
            this.recentTime = builderForValue.build();
        }

        /**
         * Replaces recentTime when it is null or the at.d() object; otherwise merges through
         * at.a(recentTime).
         */
        private void mergeRecentTime(at value) {
            if (this.recentTime == null || this.recentTime == at.d()) {
                this.recentTime = value;
            } else {
                this.recentTime = at.a(this.recentTime).mergeFrom(value).buildPartial();
            }
        }

        private void clearRecentTime() {
            this.recentTime = null;
        }

        @Override
        public int getMessageCount() {
            return this.messageCount;
        }

        /**
         * Any int is accepted; 0 is skipped on output. No check ties it to from_.size().
         */
        private void setMessageCount(int value) {
            this.messageCount = value;
        }

        private void clearMessageCount() {
            this.messageCount = 0;
        }

        @Override
        public boolean getUnread() {
            return this.unread;
        }

        private void setUnread(boolean value) {
            this.unread = value;
        }

        private void clearUnread() {
            this.unread = false;
        }

        @Override
        public boolean getFlagged() {
            return this.flagged;
        }

        private void setFlagged(boolean value) {
            this.flagged = value;
        }

        private void clearFlagged() {
            this.flagged = false;
        }

        @Override
        public boolean getAttachment() {
            return this.attachment;
        }

        private void setAttachment(boolean value) {
            this.attachment = value;
        }

        private void clearAttachment() {
            this.attachment = false;
        }

        @Override
        public boolean getVip() {
            return this.vip;
        }

        private void setVip(boolean value) {
            this.vip = value;
        }

        private void clearVip() {
            this.vip = false;
        }

        @Override
        public List<Address> getFromList() {
            return this.from_;
        }

        /**
         * The same list object as getFromList, typed as AddressOrBuilder.
         */
        public List<? extends AddressOrBuilder> getFromOrBuilderList() {
            return this.from_;
        }

        @Override
        public int getFromCount() {
            return this.from_.size();
        }

        @Override
        public Address getFrom(int index) {
            return this.from_.get(index);
        }

        public AddressOrBuilder getFromOrBuilder(int index) {
            return this.from_.get(index);
        }

        /**
         * Copies from_ through mutableCopy when from_.a() returns false, so the set, add or remove
         * that follows works on the new list.
         */
        private void ensureFromIsMutable() {
            if (!this.from_.a()) {
                this.from_ = mutableCopy(this.from_);
            }
        }

        /**
         * Replaces an existing element only; null is rejected before any list copy.
         */
        private void setFrom(int index, Address value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureFromIsMutable();
            this.from_.set(index, value);
        }

        private void setFrom(int index, Address.Builder builderForValue) {
            ensureFromIsMutable();
            this.from_.set(index, builderForValue.build());
        }

        private void addFrom(Address value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureFromIsMutable();
            this.from_.add(value);
        }

        /**
         * Inserts at index and shifts later entries; for example, inserting X at 1 into [A, B]
         * gives [A, X, B].
         */
        private void addFrom(int index, Address value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureFromIsMutable();
            this.from_.add(index, value);
        }

        private void addFrom(Address.Builder builderForValue) {
            ensureFromIsMutable();
            this.from_.add(builderForValue.build());
        }

        private void addFrom(int index, Address.Builder builderForValue) {
            ensureFromIsMutable();
            this.from_.add(index, builderForValue.build());
        }

        private void addAllFrom(Iterable<? extends Address> values) {
            ensureFromIsMutable();
            com.google.c.a_2.addAll(values, this.from_);
        }

        /**
         * Replaces the list instead of clearing it in place; lists handed out earlier keep their
         * contents.
         */
        private void clearFrom() {
            this.from_ = emptyProtobufList();
        }

        private void removeFrom(int index) {
            ensureFromIsMutable();
            this.from_.remove(index);
        }

        @Override
        public String getSubject() {
            return this.subject_;
        }

        @Override
        public com.google.c.h getSubjectBytes() {
            return com.google.c.h.a(this.subject_);
        }

        /**
         * Null is rejected; an empty subject is not written as field 8.
         */
        private void setSubject(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.subject_ = value;
        }

        private void clearSubject() {
            this.subject_ = getDefaultInstance().getSubject();
        }

        /**
         * UTF-8 is checked before subject_ changes.
         */
        private void setSubjectBytes(com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.subject_ = value.c();
        }

        @Override
        public String getSnippet() {
            return this.snippet_;
        }

        @Override
        public com.google.c.h getSnippetBytes() {
            return com.google.c.h.a(this.snippet_);
        }

        /**
         * Null is rejected; an empty snippet is not written as field 9.
         */
        private void setSnippet(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.snippet_ = value;
        }

        private void clearSnippet() {
            this.snippet_ = getDefaultInstance().getSnippet();
        }

        /**
         * UTF-8 is checked before snippet_ changes.
         */
        private void setSnippetBytes(com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.snippet_ = value.c();
        }

        /**
         * Writes fields 1 to 9 in order, skipping defaults the same way Thread.writeTo does; the
         * conditions must match getSerializedSize below.
         */
        @Override
        public void writeTo(com.google.c.j output) throws IOException {
            if (this.recentTime != null) {
                output.a(1, getRecentTime());
            }
            if (this.messageCount != 0) {
                output.b(2, this.messageCount);
            }
            if (this.unread) {
                output.a(3, this.unread);
            }
            if (this.flagged) {
                output.a(4, this.flagged);
            }
            if (this.attachment) {
                output.a(5, this.attachment);
            }
            if (this.vip) {
                output.a(6, this.vip);
            }
            // One field 7 entry per address in list order; an empty list writes nothing.
            for (int i = 0; i < this.from_.size(); i++) {
                output.a(7, this.from_.get(i));
            }
            if (!this.subject_.isEmpty()) {
                output.a(8, getSubject());
            }
            if (!this.snippet_.isEmpty()) {
                output.a(9, getSnippet());
            }
        }

        /**
         * Computes and caches the encoded length; i is the loop index over from_ and then holds
         * the final total.
         */
        @Override
        public int getSerializedSize() {
            int i;
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.recentTime != null) {
                size = 0 + com.google.c.j.c(1, getRecentTime());
            }
            if (this.messageCount != 0) {
                size += com.google.c.j.f(2, this.messageCount);
            }
            if (this.unread) {
                size += com.google.c.j.b(3, this.unread);
            }
            if (this.flagged) {
                size += com.google.c.j.b(4, this.flagged);
            }
            if (this.attachment) {
                size += com.google.c.j.b(5, this.attachment);
            }
            if (this.vip) {
                size += com.google.c.j.b(6, this.vip);
            }
            for (i = 0; i < this.from_.size(); i++) {
                size += com.google.c.j.c(7, this.from_.get(i));
            }
            if (!this.subject_.isEmpty()) {
                size += com.google.c.j.b(8, getSubject());
            }
            if (!this.snippet_.isEmpty()) {
                // The last field folds directly into i, which is then cached and returned.
                i = size + com.google.c.j.b(9, getSnippet());
            } else {
                i = size;
            }
            this.memoizedSerializedSize = i;
            return i;
        }

        /**
         * The overloads pass TrashView.DEFAULT_INSTANCE to v.parseFrom and differ only in input
         * type and the optional s registry.
         */
        public static TrashView parseFrom(com.google.c.h data) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TrashView parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TrashView parseFrom(byte[] data) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TrashView parseFrom(byte[] data, s extensionRegistry) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TrashView parseFrom(InputStream input) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TrashView parseFrom(InputStream input, s extensionRegistry) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TrashView parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TrashView parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TrashView parseFrom(com.google.c.i input) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TrashView parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from the default and merges prototype in, leaving prototype unchanged.
         */
        public static Builder newBuilder(TrashView prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Dispatch for TrashView, with the same case structure as Thread.dynamicMethod.
         */
        @Override
        protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
            boolean otherSet;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TrashView();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // The from list is the only state touched when freezing, through from_.b().
                case MAKE_IMMUTABLE:
                    this.from_.b();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // messageCount counts as set when non-zero, strings when non-empty, booleans by
                // their own value; recentTime and from_ are passed whole.
                case VISIT:
                    v.l visitor = (v.l) arg0;
                    TrashView other = (TrashView) arg1;
                    this.recentTime = visitor.a(this.recentTime, other.recentTime);
                    this.messageCount = visitor.a(this.messageCount != 0, this.messageCount, other.messageCount != 0, other.messageCount);
                    this.unread = visitor.a(this.unread, this.unread, other.unread, other.unread);
                    this.flagged = visitor.a(this.flagged, this.flagged, other.flagged, other.flagged);
                    this.attachment = visitor.a(this.attachment, this.attachment, other.attachment, other.attachment);
                    this.vip = visitor.a(this.vip, this.vip, other.vip, other.vip);
                    this.from_ = visitor.a(this.from_, other.from_);
                    boolean thisSet = !this.subject_.isEmpty();
                    String thisValue = this.subject_;
                    if (other.subject_.isEmpty()) {
                        otherSet = false;
                    } else {
                        otherSet = true;
                    }
                    this.subject_ = visitor.a(thisSet, thisValue, otherSet, other.subject_);
                    thisSet = !this.snippet_.isEmpty();
                    thisValue = this.snippet_;
                    if (other.snippet_.isEmpty()) {
                        otherSet = false;
                    } else {
                        otherSet = true;
                    }
                    this.snippet_ = visitor.a(thisSet, thisValue, otherSet, other.snippet_);
                    if (visitor == v.j.a) {
                        this.bitField0 |= other.bitField0;
                    }
                    return this;
                // Tags by field: 10 recentTime, 16 messageCount, 24 to 48 the four flags, 58 the
                // sender list, 66 subject, 74 snippet. A second recentTime merges into the first,
                // and other singular fields are overwritten.
                case MERGE_FROM_STREAM:
                    com.google.c.i input = (com.google.c.i) arg0;
                    s extensionRegistry = (s) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    at.a_2 subBuilder = null;
                                    if (this.recentTime != null) {
                                        subBuilder = this.recentTime.toBuilder();
                                    }
                                    this.recentTime = input.a(at.e(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.recentTime);
                                        this.recentTime = subBuilder.buildPartial();
                                        break;
                                    }
                                    break;
                                case 16:
                                    this.messageCount = input.g();
                                    break;
                                case 24:
                                    this.unread = input.j();
                                    break;
                                case 32:
                                    this.flagged = input.j();
                                    break;
                                case 40:
                                    this.attachment = input.j();
                                    break;
                                case 48:
                                    this.vip = input.j();
                                    break;
                                // Tag 58 is field 7 with wire type 2 (7 * 8 + 2); each occurrence
                                // appends one parsed Address after the list has been copied if
                                // needed.
                                case 58:
                                    if (!this.from_.a()) {
                                        this.from_ = mutableCopy(this.from_);
                                    }
                                    this.from_.add(input.a(Address.parser(), extensionRegistry));
                                    break;
                                case 66:
                                    this.subject_ = input.l();
                                    break;
                                case 74:
                                    this.snippet_ = input.l();
                                    break;
                                // The loop ends when input.b(tag) returns false, as it does on tag
                                // 0.
                                default:
                                    if (!input.b(tag)) {
                                        done = true;
                                        break;
                                    }
                                    break;
                            }
                        } catch (ac e) {
                            throw new RuntimeException(e.a(this));
                        } catch (IOException ioException) {
                            throw new RuntimeException(new ac(ioException.getMessage()).a(this));
                        }
                    }
                // Reached by fall-through after the parsing loop, returning DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Double-checked lazy creation under the TrashView.class lock.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (TrashView.class) {
                            if (PARSER == null) {
                                PARSER = new v.b_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Read-only accessors shared by TrashView and its Builder. Unlike Thread, TrashView lists no
     * getFromOrBuilderList here; it is declared only on TrashView itself.
     */
    public interface TrashViewOrBuilder extends ak {
        boolean getAttachment();

        boolean getFlagged();

        Address getFrom(int index);

        int getFromCount();

        List<Address> getFromList();

        int getMessageCount();

        at getRecentTime();

        String getSnippet();

        com.google.c.h getSnippetBytes();

        String getSubject();

        com.google.c.h getSubjectBytes();

        boolean getUnread();

        boolean getVip();

        boolean hasRecentTime();
    }
}
