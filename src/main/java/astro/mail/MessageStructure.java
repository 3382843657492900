/*
 * Holds the structured form of one mail message and converts it to and from the protobuf wire
 * format: a size, an optional date, subject and snippet strings, five repeated address lists, an
 * optional sender, repeated message parts and repeated calendar events. Every mutator on the
 * message is private, so outside code changes fields only through the nested Builder, which calls
 * copyOnWrite before forwarding each change to its instance. Output runs through writeTo and
 * getSerializedSize, which test the same conditions in the same field order, while the reading
 * loop sits in the MERGE_FROM_STREAM branch of dynamicMethod. Each repeated field starts as the
 * shared emptyProtobufList() and is replaced by a mutableCopy just before its first change.
 */
package astro.mail;

import astro.calendar.Event;
import astro.calendar.EventOrBuilder;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.am;
import com.google.c.at;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * The generic base is parameterised with this class and its own Builder; field state lives
 * directly on the message and is read by writeTo, getSerializedSize and the VISIT branch.
 */
public final class MessageStructure extends
        v<MessageStructure, MessageStructure.Builder> implements
        MessageStructureOrBuilder {
    /**
     * Sets both strings to "" and all seven repeated fields to emptyProtobufList(), so none of
     * their getters ever returns null; size_ keeps Java's default 0, and date_ and sender_ stay
     * null, which is how hasDate and hasSender report absence. Used by NEW_MUTABLE_INSTANCE and by
     * the static initializer of DEFAULT_INSTANCE.
     */
    private MessageStructure() {
        subject_ = "";
        snippet_ = "";
        from_ = emptyProtobufList();
        to_ = emptyProtobufList();
        cc_ = emptyProtobufList();
        bcc_ = emptyProtobufList();
        replyTo_ = emptyProtobufList();
        part_ = emptyProtobufList();
        invite_ = emptyProtobufList();
    }
    /**
     * No setter in this class writes bitField0_; its only write is in the VISIT branch, which ORs
     * in the other message's bits when the visitor is v.j.a.
     */
    private int bitField0_;
    /**
     * Field numbers are the keys written on the wire; the tags matched in MERGE_FROM_STREAM equal
     * field number times 8 plus the wire type, so field 1 read as a varint arrives as tag 8.
     */
    public static final int SIZE_FIELD_NUMBER = 1;
    /**
     * Written only when nonzero, so a size of 0 and an unset size look the same after a round trip
     * through writeTo and MERGE_FROM_STREAM.
     */
    private int size_;
    public int getSize() {
        return size_;
    }
    private void setSize(int value) {

        size_ = value;
    }
    /**
     * Resets to 0, the same value writeTo treats as absent, so field 1 disappears from the output.
     */
    private void clearSize() {

        size_ = 0;
    }

    public static final int DATE_FIELD_NUMBER = 2;
    /**
     * Null means no date; getDate substitutes at.d() so callers never receive null, and hasDate is
     * the only way to tell an unset date from one that happens to be that default object.
     */
    private at date_;
    @Override
    public boolean hasDate() {
        return date_ != null;
    }

    public at getDate() {
        return date_ == null ? at.d() : date_;
    }
    /**
     * Null is rejected here; removing the date is done with clearDate instead.
     */
    private void setDate(at value) {
        if (value == null) {
            throw new NullPointerException();
        }
        date_ = value;

    }
    /**
     * Unlike the plain overload there is no null check; a null builderForValue fails with
     * NullPointerException at the build() call, before date_ is touched.
     */
    private void setDate(
            at.a_2 builderForValue) {
        date_ = builderForValue.build();

    }
    /**
     * When date_ is present and is not the very object returned by at.d() (an identity test, not
     * equality), value is merged onto a builder made from date_ and the result is taken with
     * buildPartial. Otherwise value simply replaces date_; with no null check on that path,
     * passing null while no date is set leaves hasDate false.
     */
    private void mergeDate(at value) {
        if (date_ != null &&
                date_ != at.d()) {
            date_ =
                    at.a(date_).mergeFrom(value).buildPartial();
        } else {
            date_ = value;
        }

    }
    /**
     * Setting null rather than a default object makes hasDate false and makes writeTo skip field
     * 2.
     */
    private void clearDate() {
        date_ = null;

    }

    public static final int SUBJECT_FIELD_NUMBER = 3;
    /**
     * Never null: the constructor sets "", both setters reject null, and clearSubject restores the
     * default instance's value.
     */
    private String subject_;
    public String getSubject() {
        return subject_;
    }
    @Override
    public com.google.c.h getSubjectBytes() {
        return com.google.c.h.a(subject_);
    }
    private void setSubject(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        subject_ = value;
    }
    private void clearSubject() {

        // Copies the default instance's subject, which its constructor set to "", so writeTo then
        // skips field 3 because the string is empty.
        subject_ = getDefaultInstance().getSubject();
    }
    /**
     * The null check and checkByteStringIsUtf8 both run before the assignment, so if either
     * throws, subject_ keeps its previous value.
     */
    private void setSubjectBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        subject_ = value.c();
    }

    public static final int SNIPPET_FIELD_NUMBER = 4;
    /**
     * Follows the same never-null rules as subject_ and is written as field 4 only when non-empty.
     */
    private String snippet_;
    public String getSnippet() {
        return snippet_;
    }
    @Override
    public com.google.c.h getSnippetBytes() {
        return com.google.c.h.a(snippet_);
    }
    private void setSnippet(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        snippet_ = value;
    }
    private void clearSnippet() {

        // Restores "" from the default instance, which also drops field 4 from the output.
        snippet_ = getDefaultInstance().getSnippet();
    }
    /**
     * Validated the same way as setSubjectBytes; a rejected byte string leaves snippet_ unchanged.
     */
    private void setSnippetBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        snippet_ = value.c();
    }

    public static final int FROM_FIELD_NUMBER = 5;
    /**
     * Field 5; the getters below return this backing list itself, and only the Builder's
     * getFromList wraps it in an unmodifiable view.
     */
    private ab.i<Address> from_;
    @Override
    public List<Address> getFromList() {
        return from_;
    }
    /**
     * Returns the same list object under a wider element type, since the stored elements are the
     * Address messages themselves.
     */
    public List<? extends AddressOrBuilder>
    getFromOrBuilderList() {
        return from_;
    }
    @Override
    public int getFromCount() {
        return from_.size();
    }
    @Override
    public Address getFrom(int index) {
        return from_.get(index);
    }
    public AddressOrBuilder getFromOrBuilder(
            int index) {
        return from_.get(index);
    }
    /**
     * Every mutator of from_ calls this first: it tests from_.a() and, when that is false,
     * replaces from_ with mutableCopy(from_), so the edit lands on the copy rather than on the
     * list that was there before, such as the shared empty list from the constructor.
     */
    private void ensureFromIsMutable() {
        if (!from_.a()) {
            from_ = mutableCopy(from_);
        }
    }

    /**
     * The null check comes before ensureFromIsMutable, so a rejected value causes neither a copy
     * nor a change.
     */
    private void setFrom(
            int index, Address value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureFromIsMutable();
        from_.set(index, value);
    }
    /**
     * No null check here; a null builder throws at build() after the list may already have been
     * copied.
     */
    private void setFrom(
            int index, Address.Builder builderForValue) {
        ensureFromIsMutable();
        from_.set(index, builderForValue.build());
    }
    /**
     * Appends at the end; the same Address may be added more than once, as nothing checks for
     * duplicates.
     */
    private void addFrom(Address value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureFromIsMutable();
        from_.add(value);
    }
    /**
     * Inserts at index and shifts the element there and all later ones one place right, following
     * the java.util.List contract.
     */
    private void addFrom(
            int index, Address value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureFromIsMutable();
        from_.add(index, value);
    }
    private void addFrom(
            Address.Builder builderForValue) {
        ensureFromIsMutable();
        from_.add(builderForValue.build());
    }
    private void addFrom(
            int index, Address.Builder builderForValue) {
        ensureFromIsMutable();
        from_.add(index, builderForValue.build());
    }
    /**
     * The list is made mutable first because it is handed to com.google.c.a_2.addAll as the
     * destination for values.
     */
    private void addAllFrom(
            Iterable<? extends Address> values) {
        ensureFromIsMutable();
        com.google.c.a_2.addAll(
                values, from_);
    }
    /**
     * Swaps in the shared empty list instead of clearing in place, so a list reference obtained
     * earlier from getFromList is not emptied by this call.
     */
    private void clearFrom() {
        from_ = emptyProtobufList();
    }
    /**
     * Removing shifts later elements one place left, so indexes taken before the call no longer
     * point at the same addresses.
     */
    private void removeFrom(int index) {
        ensureFromIsMutable();
        from_.remove(index);
    }

    public static final int TO_FIELD_NUMBER = 6;
    /**
     * Field 6, read in MERGE_FROM_STREAM as tag 50, which is 6 times 8 plus wire type 2; it uses
     * the same copy-before-write pattern as from_.
     */
    private ab.i<Address> to_;
    @Override
    public List<Address> getToList() {
        return to_;
    }
    public List<? extends AddressOrBuilder>
    getToOrBuilderList() {
        return to_;
    }
    @Override
    public int getToCount() {
        return to_.size();
    }
    @Override
    public Address getTo(int index) {
        return to_.get(index);
    }
    public AddressOrBuilder getToOrBuilder(
            int index) {
        return to_.get(index);
    }
    /**
     * Same rule as ensureFromIsMutable: any change to to_ first goes through here.
     */
    private void ensureToIsMutable() {
        if (!to_.a()) {
            to_ = mutableCopy(to_);
        }
    }

    /**
     * Null is rejected before the copy, as for the from_ setters.
     */
    private void setTo(
            int index, Address value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureToIsMutable();
        to_.set(index, value);
    }
    private void setTo(
            int index, Address.Builder builderForValue) {
        ensureToIsMutable();
        to_.set(index, builderForValue.build());
    }
    private void addTo(Address value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureToIsMutable();
        to_.add(value);
    }
    private void addTo(
            int index, Address value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureToIsMutable();
        to_.add(index, value);
    }
    private void addTo(
            Address.Builder builderForValue) {
        ensureToIsMutable();
        to_.add(builderForValue.build());
    }
    private void addTo(
            int index, Address.Builder builderForValue) {
        ensureToIsMutable();
        to_.add(index, builderForValue.build());
    }
    /**
     * Made mutable before the bulk append, because to_ is passed as the destination list.
     */
    private void addAllTo(
            Iterable<? extends Address> values) {
        ensureToIsMutable();
        com.google.c.a_2.addAll(
                values, to_);
    }
    /**
     * Replaces rather than empties the list, so lists handed out earlier keep their elements.
     */
    private void clearTo() {
        to_ = emptyProtobufList();
    }
    private void removeTo(int index) {
        ensureToIsMutable();
        to_.remove(index);
    }

    public static final int CC_FIELD_NUMBER = 7;
    /**
     * Field 7, read as tag 58 (7 times 8 plus 2); every member mirrors the from_ group with cc_ in
     * its place.
     */
    private ab.i<Address> cc_;
    @Override
    public List<Address> getCcList() {
        return cc_;
    }
    public List<? extends AddressOrBuilder>
    getCcOrBuilderList() {
        return cc_;
    }
    @Override
    public int getCcCount() {
        return cc_.size();
    }
    @Override
    public Address getCc(int index) {
        return cc_.get(index);
    }
    public AddressOrBuilder getCcOrBuilder(
            int index) {
        return cc_.get(index);
    }
    /**
     * Guards all edits of cc_ with the same a()/mutableCopy test.
     */
    private void ensureCcIsMutable() {
        if (!cc_.a()) {
            cc_ = mutableCopy(cc_);
        }
    }

    private void setCc(
            int index, Address value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureCcIsMutable();
        cc_.set(index, value);
    }
    private void setCc(
            int index, Address.Builder builderForValue) {
        ensureCcIsMutable();
        cc_.set(index, builderForValue.build());
    }
    private void addCc(Address value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureCcIsMutable();
        cc_.add(value);
    }
    private void addCc(
            int index, Address value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureCcIsMutable();
        cc_.add(index, value);
    }
    private void addCc(
            Address.Builder builderForValue) {
        ensureCcIsMutable();
        cc_.add(builderForValue.build());
    }
    private void addCc(
            int index, Address.Builder builderForValue) {
        ensureCcIsMutable();
        cc_.add(index, builderForValue.build());
    }
    private void addAllCc(
            Iterable<? extends Address> values) {
        ensureCcIsMutable();
        com.google.c.a_2.addAll(
                values, cc_);
    }
    /**
     * Reverts to the shared empty list; writeTo then writes no field 7 entries because the loop
     * runs zero times.
     */
    private void clearCc() {
        cc_ = emptyProtobufList();
    }
    private void removeCc(int index) {
        ensureCcIsMutable();
        cc_.remove(index);
    }

    public static final int BCC_FIELD_NUMBER = 8;
    /**
     * Field 8, read as tag 66 (8 times 8 plus 2); handled exactly like the other Address lists.
     */
    private ab.i<Address> bcc_;
    @Override
    public List<Address> getBccList() {
        return bcc_;
    }
    public List<? extends AddressOrBuilder>
    getBccOrBuilderList() {
        return bcc_;
    }
    @Override
    public int getBccCount() {
        return bcc_.size();
    }
    @Override
    public Address getBcc(int index) {
        return bcc_.get(index);
    }
    public AddressOrBuilder getBccOrBuilder(
            int index) {
        return bcc_.get(index);
    }
    /**
     * Guards all edits of bcc_; skipping it would write into whichever list bcc_ currently holds.
     */
    private void ensureBccIsMutable() {
        if (!bcc_.a()) {
            bcc_ = mutableCopy(bcc_);
        }
    }

    private void setBcc(
            int index, Address value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureBccIsMutable();
        bcc_.set(index, value);
    }
    private void setBcc(
            int index, Address.Builder builderForValue) {
        ensureBccIsMutable();
        bcc_.set(index, builderForValue.build());
    }
    private void addBcc(Address value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureBccIsMutable();
        bcc_.add(value);
    }
    private void addBcc(
            int index, Address value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureBccIsMutable();
        bcc_.add(index, value);
    }
    private void addBcc(
            Address.Builder builderForValue) {
        ensureBccIsMutable();
        bcc_.add(builderForValue.build());
    }
    /**
     * Indexed insert of a built Address; index follows the java.util.List add(int, E) range, 0 to
     * the current size inclusive.
     */
    private void addBcc(
            int index, Address.Builder builderForValue) {
        ensureBccIsMutable();
        bcc_.add(index, builderForValue.build());
    }
    private void addAllBcc(
            Iterable<? extends Address> values) {
        ensureBccIsMutable();
        com.google.c.a_2.addAll(
                values, bcc_);
    }
    private void clearBcc() {
        bcc_ = emptyProtobufList();
    }
    private void removeBcc(int index) {
        ensureBccIsMutable();
        bcc_.remove(index);
    }

    public static final int REPLY_TO_FIELD_NUMBER = 9;
    /**
     * Field 9, read as tag 74 (9 times 8 plus 2); same storage and mutation rules as from_.
     */
    private ab.i<Address> replyTo_;
    @Override
    public List<Address> getReplyToList() {
        return replyTo_;
    }
    public List<? extends AddressOrBuilder>
    getReplyToOrBuilderList() {
        return replyTo_;
    }
    @Override
    public int getReplyToCount() {
        return replyTo_.size();
    }
    @Override
    public Address getReplyTo(int index) {
        return replyTo_.get(index);
    }
    public AddressOrBuilder getReplyToOrBuilder(
            int index) {
        return replyTo_.get(index);
    }
    /**
     * Guards all edits of replyTo_ with the same copy step.
     */
    private void ensureReplyToIsMutable() {
        if (!replyTo_.a()) {
            replyTo_ = mutableCopy(replyTo_);
        }
    }

    private void setReplyTo(
            int index, Address value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureReplyToIsMutable();
        replyTo_.set(index, value);
    }
    private void setReplyTo(
            int index, Address.Builder builderForValue) {
        ensureReplyToIsMutable();
        replyTo_.set(index, builderForValue.build());
    }
    private void addReplyTo(Address value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureReplyToIsMutable();
        replyTo_.add(value);
    }
    private void addReplyTo(
            int index, Address value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureReplyToIsMutable();
        replyTo_.add(index, value);
    }
    private void addReplyTo(
            Address.Builder builderForValue) {
        ensureReplyToIsMutable();
        replyTo_.add(builderForValue.build());
    }
    private void addReplyTo(
            int index, Address.Builder builderForValue) {
        ensureReplyToIsMutable();
        replyTo_.add(index, builderForValue.build());
    }
    private void addAllReplyTo(
            Iterable<? extends Address> values) {
        ensureReplyToIsMutable();
        com.google.c.a_2.addAll(
                values, replyTo_);
    }
    private void clearReplyTo() {
        replyTo_ = emptyProtobufList();
    }
    /**
     * Copies first if needed, then removes one element and shifts the rest left.
     */
    private void removeReplyTo(int index) {
        ensureReplyToIsMutable();
        replyTo_.remove(index);
    }

    public static final int SENDER_FIELD_NUMBER = 10;
    /**
     * Field 10 holds at most one Address, unlike the five lists above; null means no sender.
     */
    private Address sender_;
    @Override
    public boolean hasSender() {
        return sender_ != null;
    }
    @Override
    public Address getSender() {
        // Falls back to Address.getDefaultInstance() so callers never get null; use hasSender to
        // tell absence apart.
        return sender_ == null ? Address.getDefaultInstance() : sender_;
    }
    /**
     * Null is rejected; clearSender is the way to remove the sender.
     */
    private void setSender(Address value) {
        if (value == null) {
            throw new NullPointerException();
        }
        sender_ = value;

    }
    /**
     * No null check; a null builder throws at build() before sender_ changes.
     */
    private void setSender(
            Address.Builder builderForValue) {
        sender_ = builderForValue.build();

    }
    /**
     * When a sender other than Address.getDefaultInstance() (by identity) is present, value is
     * merged onto Address.newBuilder(sender_) and taken with buildPartial; otherwise value
     * replaces sender_, and with no null check on that path a null value leaves the sender unset.
     */
    private void mergeSender(Address value) {
        if (sender_ != null &&
                sender_ != Address.getDefaultInstance()) {
            sender_ =
                    Address.newBuilder(sender_).mergeFrom(value).buildPartial();
        } else {
            sender_ = value;
        }

    }
    /**
     * Null makes hasSender false and makes writeTo skip field 10.
     */
    private void clearSender() {
        sender_ = null;

    }

    public static final int PART_FIELD_NUMBER = 11;
    /**
     * Field 11, read as tag 90 (11 times 8 plus 2); holds MessagePart messages with the same
     * copy-before-write handling as the address lists.
     */
    private ab.i<MessagePart> part_;
    @Override
    public List<MessagePart> getPartList() {
        return part_;
    }
    public List<? extends MessagePartOrBuilder>
    getPartOrBuilderList() {
        return part_;
    }
    @Override
    public int getPartCount() {
        return part_.size();
    }
    @Override
    public MessagePart getPart(int index) {
        return part_.get(index);
    }
    public MessagePartOrBuilder getPartOrBuilder(
            int index) {
        return part_.get(index);
    }
    /**
     * Guards all edits of part_ with the a()/mutableCopy test.
     */
    private void ensurePartIsMutable() {
        if (!part_.a()) {
            part_ = mutableCopy(part_);
        }
    }

    /**
     * Replaces the part at an existing index; null is rejected before any copy.
     */
    private void setPart(
            int index, MessagePart value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensurePartIsMutable();
        part_.set(index, value);
    }
    private void setPart(
            int index, MessagePart.Builder builderForValue) {
        ensurePartIsMutable();
        part_.set(index, builderForValue.build());
    }
    private void addPart(MessagePart value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensurePartIsMutable();
        part_.add(value);
    }
    private void addPart(
            int index, MessagePart value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensurePartIsMutable();
        part_.add(index, value);
    }
    private void addPart(
            MessagePart.Builder builderForValue) {
        ensurePartIsMutable();
        part_.add(builderForValue.build());
    }
    private void addPart(
            int index, MessagePart.Builder builderForValue) {
        ensurePartIsMutable();
        part_.add(index, builderForValue.build());
    }
    /**
     * Made mutable before the bulk append of parts.
     */
    private void addAllPart(
            Iterable<? extends MessagePart> values) {
        ensurePartIsMutable();
        com.google.c.a_2.addAll(
                values, part_);
    }
    /**
     * Resets to the shared empty list without touching the old list object.
     */
    private void clearPart() {
        part_ = emptyProtobufList();
    }
    private void removePart(int index) {
        ensurePartIsMutable();
        part_.remove(index);
    }

    public static final int INVITE_FIELD_NUMBER = 12;
    /**
     * Field 12, read as tag 98 (12 times 8 plus 2); elements are astro.calendar Event messages.
     */
    private ab.i<Event> invite_;
    @Override
    public List<Event> getInviteList() {
        return invite_;
    }
    public List<? extends EventOrBuilder>
    getInviteOrBuilderList() {
        return invite_;
    }
    @Override
    public int getInviteCount() {
        return invite_.size();
    }
    @Override
    public Event getInvite(int index) {
        return invite_.get(index);
    }
    public EventOrBuilder getInviteOrBuilder(
            int index) {
        return invite_.get(index);
    }
    /**
     * Guards all edits of invite_ with the same copy step.
     */
    private void ensureInviteIsMutable() {
        if (!invite_.a()) {
            invite_ = mutableCopy(invite_);
        }
    }

    private void setInvite(
            int index, Event value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureInviteIsMutable();
        invite_.set(index, value);
    }
    private void setInvite(
            int index, Event.Builder builderForValue) {
        ensureInviteIsMutable();
        invite_.set(index, builderForValue.build());
    }
    /**
     * Appends one Event after the null check; the order of invite_ is the order written by
     * writeTo.
     */
    private void addInvite(Event value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureInviteIsMutable();
        invite_.add(value);
    }
    private void addInvite(
            int index, Event value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureInviteIsMutable();
        invite_.add(index, value);
    }
    private void addInvite(
            Event.Builder builderForValue) {
        ensureInviteIsMutable();
        invite_.add(builderForValue.build());
    }
    private void addInvite(
            int index, Event.Builder builderForValue) {
        ensureInviteIsMutable();
        invite_.add(index, builderForValue.build());
    }
    private void addAllInvite(
            Iterable<? extends Event> values) {
        ensureInviteIsMutable();
        com.google.c.a_2.addAll(
                values, invite_);
    }
    private void clearInvite() {
        invite_ = emptyProtobufList();
    }
    /**
     * Copies first if needed, then removes the Event at index and shifts the rest left.
     */
    private void removeInvite(int index) {
        ensureInviteIsMutable();
        invite_.remove(index);
    }

    /**
     * Emits fields in ascending number order: size and the two strings only when not at their
     * defaults, date and sender only when non-null, and one entry per element for each list, all
     * under that list's field number. The tests here must stay identical to those in
     * getSerializedSize, otherwise the computed size and the bytes written disagree. Field 1 goes
     * through output.b and every other field through an output.a overload.
     */
    @Override
    public void writeTo(com.google.c.j output)
            throws IOException {
        // Zero is skipped, so a message built with setSize(0) writes no field 1.
        if (size_ != 0) {
            output.b(1, size_);
        }
        // Tests date_ itself rather than hasDate, though both mean the same; getDate is then
        // guaranteed to return date_.
        if (date_ != null) {
            output.a(2, getDate());
        }
        if (!subject_.isEmpty()) {
            output.a(3, getSubject());
        }
        if (!snippet_.isEmpty()) {
            output.a(4, getSnippet());
        }
        // An empty list writes nothing; three addresses write three separate field-5 entries in
        // list order.
        for (int i = 0; i < from_.size(); i++) {
            output.a(5, from_.get(i));
        }
        for (int i = 0; i < to_.size(); i++) {
            output.a(6, to_.get(i));
        }
        for (int i = 0; i < cc_.size(); i++) {
            output.a(7, cc_.get(i));
        }
        for (int i = 0; i < bcc_.size(); i++) {
            output.a(8, bcc_.get(i));
        }
        for (int i = 0; i < replyTo_.size(); i++) {
            output.a(9, replyTo_.get(i));
        }
        if (sender_ != null) {
            output.a(10, getSender());
        }
        for (int i = 0; i < part_.size(); i++) {
            output.a(11, part_.get(i));
        }
        for (int i = 0; i < invite_.size(); i++) {
            output.a(12, invite_.get(i));
        }
    }

    /**
     * Returns memoizedSerializedSize when it is not -1; otherwise sums one term per present field
     * using the same conditions as writeTo and stores the total. This method never resets the
     * cache, so it holds whatever was computed first for this object. A message with every field
     * at its default skips each branch and sums to 0.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // On the wire a varint field such as size_ = 300 takes three bytes: one tag byte and two
        // value bytes.
        if (size_ != 0) {
            size += com.google.c.j
                    .f(1, size_);
        }
        if (date_ != null) {
            size += com.google.c.j
                    .c(2, getDate());
        }
        if (!subject_.isEmpty()) {
            size += com.google.c.j
                    .b(3, getSubject());
        }
        if (!snippet_.isEmpty()) {
            size += com.google.c.j
                    .b(4, getSnippet());
        }
        // Each list element adds its own term, so the size grows with the element count; an empty
        // list adds nothing.
        for (int i = 0; i < from_.size(); i++) {
            size += com.google.c.j
                    .c(5, from_.get(i));
        }
        for (int i = 0; i < to_.size(); i++) {
            size += com.google.c.j
                    .c(6, to_.get(i));
        }
        for (int i = 0; i < cc_.size(); i++) {
            size += com.google.c.j
                    .c(7, cc_.get(i));
        }
        for (int i = 0; i < bcc_.size(); i++) {
            size += com.google.c.j
                    .c(8, bcc_.get(i));
        }
        for (int i = 0; i < replyTo_.size(); i++) {
            size += com.google.c.j
                    .c(9, replyTo_.get(i));
        }
        if (sender_ != null) {
            size += com.google.c.j
                    .c(10, getSender());
        }
        for (int i = 0; i < part_.size(); i++) {
            size += com.google.c.j
                    .c(11, part_.get(i));
        }
        for (int i = 0; i < invite_.size(); i++) {
            size += com.google.c.j
                    .c(12, invite_.get(i));
        }
        // Stored so that the next call on this object returns at once without walking the lists
        // again.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE as the prototype to the inherited helper of
     * the same name; the overloads taking s forward it as the extension registry. The byte-based
     * overloads declare ac, while the stream-based ones declare IOException.
     */
    public static MessageStructure parseFrom(
            com.google.c.h data)
            throws ac {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MessageStructure parseFrom(
            com.google.c.h data,
            s extensionRegistry)
            throws ac {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageStructure parseFrom(byte[] data)
            throws ac {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MessageStructure parseFrom(
            byte[] data,
            s extensionRegistry)
            throws ac {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageStructure parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MessageStructure parseFrom(
            InputStream input,
            s extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Delimited variants forward to the inherited parseDelimitedFrom with the same default
     * prototype; the second overload also passes the registry.
     */
    public static MessageStructure parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MessageStructure parseDelimitedFrom(
            InputStream input,
            s extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MessageStructure parseFrom(
            com.google.c.i input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MessageStructure parseFrom(
            com.google.c.i input,
            s extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from DEFAULT_INSTANCE, so a new builder begins with every field at its default; the
     * cast is needed because toBuilder is declared with a wider return type.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges prototype onto a fresh default builder, so the result starts as a copy of prototype's
     * fields.
     */
    public static Builder newBuilder(MessageStructure prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Every mutator calls copyOnWrite before forwarding to the instance's private setter, and
     * every getter reads the instance directly without copying. The casts reach private members of
     * the enclosing class, which Java permits for a nested class.
     */
    public static final class Builder extends
            v.a_2<
                    MessageStructure, Builder> implements
            MessageStructureOrBuilder {
        // Construct using MessageStructure.newBuilder()
        private Builder() {
            // The builder's starting instance is derived from DEFAULT_INSTANCE, which is
            // immutable, so the first change must go through copyOnWrite.
            super(DEFAULT_INSTANCE);
        }


        @Override
        public int getSize() {
            return instance.getSize();
        }
        /**
         * Like each setter below, it returns this so calls can be chained.
         */
        public Builder setSize(int value) {
            copyOnWrite();
            ((MessageStructure) instance).setSize(value);
            return this;
        }
        public Builder clearSize() {
            copyOnWrite();
            ((MessageStructure) instance).clearSize();
            return this;
        }

        @Override
        public boolean hasDate() {
            return instance.hasDate();
        }
        @Override
        public at getDate() {
            return instance.getDate();
        }
        /**
         * Null still reaches the private setDate and throws there, after copyOnWrite has run.
         */
        public Builder setDate(at value) {
            copyOnWrite();
            ((MessageStructure) instance).setDate(value);
            return this;
        }
        public Builder setDate(
                at.a_2 builderForValue) {
            copyOnWrite();
            ((MessageStructure) instance).setDate(builderForValue);
            return this;
        }
        /**
         * Forwards to the private mergeDate, so present-date merging and absent-date replacement
         * follow that method's rules.
         */
        public Builder mergeDate(at value) {
            copyOnWrite();
            ((MessageStructure) instance).mergeDate(value);
            return this;
        }
        public Builder clearDate() {
            copyOnWrite();
            ((MessageStructure) instance).clearDate();
            return this;
        }

        @Override
        public String getSubject() {
            return instance.getSubject();
        }
        @Override
        public com.google.c.h getSubjectBytes() {
            return instance.getSubjectBytes();
        }
        public Builder setSubject(
                String value) {
            copyOnWrite();
            ((MessageStructure) instance).setSubject(value);
            return this;
        }
        public Builder clearSubject() {
            copyOnWrite();
            ((MessageStructure) instance).clearSubject();
            return this;
        }
        /**
         * The UTF-8 check in the private setter applies; an invalid byte string throws and the
         * subject stays as it was.
         */
        public Builder setSubjectBytes(
                com.google.c.h value) {
            copyOnWrite();
            ((MessageStructure) instance).setSubjectBytes(value);
            return this;
        }

        @Override
        public String getSnippet() {
            return instance.getSnippet();
        }
        @Override
        public com.google.c.h getSnippetBytes() {
            return instance.getSnippetBytes();
        }
        public Builder setSnippet(
                String value) {
            copyOnWrite();
            ((MessageStructure) instance).setSnippet(value);
            return this;
        }
        public Builder clearSnippet() {
            copyOnWrite();
            ((MessageStructure) instance).clearSnippet();
            return this;
        }
        public Builder setSnippetBytes(
                com.google.c.h value) {
            copyOnWrite();
            ((MessageStructure) instance).setSnippetBytes(value);
            return this;
        }

        /**
         * Wrapped with Collections.unmodifiableList so callers cannot edit the list directly and
         * skip copyOnWrite; changes have to go through the Builder methods.
         */
        @Override
        public List<Address> getFromList() {
            return Collections.unmodifiableList(
                    instance.getFromList());
        }
        @Override
        public int getFromCount() {
            return instance.getFromCount();
        }
        @Override
        public Address getFrom(int index) {
            return instance.getFrom(index);
        }
        public Builder setFrom(
                int index, Address value) {
            copyOnWrite();
            ((MessageStructure) instance).setFrom(index, value);
            return this;
        }
        public Builder setFrom(
                int index, Address.Builder builderForValue) {
            copyOnWrite();
            ((MessageStructure) instance).setFrom(index, builderForValue);
            return this;
        }
        public Builder addFrom(Address value) {
            copyOnWrite();
            ((MessageStructure) instance).addFrom(value);
            return this;
        }
        public Builder addFrom(
                int index, Address value) {
            copyOnWrite();
            ((MessageStructure) instance).addFrom(index, value);
            return this;
        }
        public Builder addFrom(
                Address.Builder builderForValue) {
            copyOnWrite();
            ((MessageStructure) instance).addFrom(builderForValue);
            return this;
        }
        public Builder addFrom(
                int index, Address.Builder builderForValue) {
            copyOnWrite();
            ((MessageStructure) instance).addFrom(index, builderForValue);
            return this;
        }
        /**
         * Appends every element of values in iteration order after one copyOnWrite.
         */
        public Builder addAllFrom(
                Iterable<? extends Address> values) {
            copyOnWrite();
            ((MessageStructure) instance).addAllFrom(values);
            return this;
        }
        public Builder clearFrom() {
            copyOnWrite();
            ((MessageStructure) instance).clearFrom();
            return this;
        }
        /**
         * Index rules are those of the underlying list remove; removing shifts later addresses
         * left.
         */
        public Builder removeFrom(int index) {
            copyOnWrite();
            ((MessageStructure) instance).removeFrom(index);
            return this;
        }

        /**
         * Same unmodifiable wrapping as getFromList, applied to to_.
         */
        @Override
        public List<Address> getToList() {
            return Collections.unmodifiableList(
                    instance.getToList());
        }
        @Override
        public int getToCount() {
            return instance.getToCount();
        }
        @Override
        public Address getTo(int index) {
            return instance.getTo(index);
        }
        public Builder setTo(
                int index, Address value) {
            copyOnWrite();
            ((MessageStructure) instance).setTo(index, value);
            return this;
        }
        public Builder setTo(
                int index, Address.Builder builderForValue) {
            copyOnWrite();
            ((MessageStructure) instance).setTo(index, builderForValue);
            return this;
        }
        public Builder addTo(Address value) {
            copyOnWrite();
            ((MessageStructure) instance).addTo(value);
            return this;
        }
        public Builder addTo(
                int index, Address value) {
            copyOnWrite();
            ((MessageStructure) instance).addTo(index, value);
            return this;
        }
        public Builder addTo(
                Address.Builder builderForValue) {
            copyOnWrite();
            ((MessageStructure) instance).addTo(builderForValue);
            return this;
        }
        public Builder addTo(
                int index, Address.Builder builderForValue) {
            copyOnWrite();
            ((MessageStructure) instance).addTo(index, builderForValue);
            return this;
        }
        public Builder addAllTo(
                Iterable<? extends Address> values) {
            copyOnWrite();
            ((MessageStructure) instance).addAllTo(values);
            return this;
        }
        public Builder clearTo() {
            copyOnWrite();
            ((MessageStructure) instance).clearTo();
            return this;
        }
        public Builder removeTo(int index) {
            copyOnWrite();
            ((MessageStructure) instance).removeTo(index);
            return this;
        }

        /**
         * Unmodifiable view of cc_; edits go through the Builder methods.
         */
        @Override
        public List<Address> getCcList() {
            return Collections.unmodifiableList(
                    instance.getCcList());
        }
        @Override
        public int getCcCount() {
            return instance.getCcCount();
        }
        @Override
        public Address getCc(int index) {
            return instance.getCc(index);
        }
        public Builder setCc(
                int index, Address value) {
            copyOnWrite();
            ((MessageStructure) instance).setCc(index, value);
            return this;
        }
        public Builder setCc(
                int index, Address.Builder builderForValue) {
            copyOnWrite();
            ((MessageStructure) instance).setCc(index, builderForValue);
            return this;
        }
        public Builder addCc(Address value) {
            copyOnWrite();
            ((MessageStructure) instance).addCc(value);
            return this;
        }
        public Builder addCc(
                int index, Address value) {
            copyOnWrite();
            ((MessageStructure) instance).addCc(index, value);
            return this;
        }
        public Builder addCc(
                Address.Builder builderForValue) {
            copyOnWrite();
            ((MessageStructure) instance).addCc(builderForValue);
            return this;
        }
        public Builder addCc(
                int index, Address.Builder builderForValue) {
            copyOnWrite();
            ((MessageStructure) instance).addCc(index, builderForValue);
            return this;
        }
        public Builder addAllCc(
                Iterable<? extends Address> values) {
            copyOnWrite();
            ((MessageStructure) instance).addAllCc(values);
            return this;
        }
        public Builder clearCc() {
            copyOnWrite();
            ((MessageStructure) instance).clearCc();
            return this;
        }
        public Builder removeCc(int index) {
            copyOnWrite();
            ((MessageStructure) instance).removeCc(index);
            return this;
        }

        /**
         * Unmodifiable view of bcc_.
         */
        @Override
        public List<Address> getBccList() {
            return Collections.unmodifiableList(
                    instance.getBccList());
        }
        @Override
        public int getBccCount() {
            return instance.getBccCount();
        }
        @Override
        public Address getBcc(int index) {
            return instance.getBcc(index);
        }
        public Builder setBcc(
                int index, Address value) {
            copyOnWrite();
            ((MessageStructure) instance).setBcc(index, value);
            return this;
        }
        public Builder setBcc(
                int index, Address.Builder builderForValue) {
            copyOnWrite();
            ((MessageStructure) instance).setBcc(index, builderForValue);
            return this;
        }
        public Builder addBcc(Address value) {
            copyOnWrite();
            ((MessageStructure) instance).addBcc(value);
            return this;
        }
        public Builder addBcc(
                int index, Address value) {
            copyOnWrite();
            ((MessageStructure) instance).addBcc(index, value);
            return this;
        }
        public Builder addBcc(
                Address.Builder builderForValue) {
            copyOnWrite();
            ((MessageStructure) instance).addBcc(builderForValue);
            return this;
        }
        public Builder addBcc(
                int index, Address.Builder builderForValue) {
            copyOnWrite();
            ((MessageStructure) instance).addBcc(index, builderForValue);
            return this;
        }
        public Builder addAllBcc(
                Iterable<? extends Address> values) {
            copyOnWrite();
            ((MessageStructure) instance).addAllBcc(values);
            return this;
        }
        public Builder clearBcc() {
            copyOnWrite();
            ((MessageStructure) instance).clearBcc();
            return this;
        }
        public Builder removeBcc(int index) {
            copyOnWrite();
            ((MessageStructure) instance).removeBcc(index);
            return this;
        }

        /**
         * Unmodifiable view of replyTo_.
         */
        @Override
        public List<Address> getReplyToList() {
            return Collections.unmodifiableList(
                    instance.getReplyToList());
        }
        @Override
        public int getReplyToCount() {
            return instance.getReplyToCount();
        }
        @Override
        public Address getReplyTo(int index) {
            return instance.getReplyTo(index);
        }
        public Builder setReplyTo(
                int index, Address value) {
            copyOnWrite();
            ((MessageStructure) instance).setReplyTo(index, value);
            return this;
        }
        public Builder setReplyTo(
                int index, Address.Builder builderForValue) {
            copyOnWrite();
            ((MessageStructure) instance).setReplyTo(index, builderForValue);
            return this;
        }
        public Builder addReplyTo(Address value) {
            copyOnWrite();
            ((MessageStructure) instance).addReplyTo(value);
            return this;
        }
        public Builder addReplyTo(
                int index, Address value) {
            copyOnWrite();
            ((MessageStructure) instance).addReplyTo(index, value);
            return this;
        }
        public Builder addReplyTo(
                Address.Builder builderForValue) {
            copyOnWrite();
            ((MessageStructure) instance).addReplyTo(builderForValue);
            return this;
        }
        public Builder addReplyTo(
                int index, Address.Builder builderForValue) {
            copyOnWrite();
            ((MessageStructure) instance).addReplyTo(index, builderForValue);
            return this;
        }
        public Builder addAllReplyTo(
                Iterable<? extends Address> values) {
            copyOnWrite();
            ((MessageStructure) instance).addAllReplyTo(values);
            return this;
        }
        public Builder clearReplyTo() {
            copyOnWrite();
            ((MessageStructure) instance).clearReplyTo();
            return this;
        }
        public Builder removeReplyTo(int index) {
            copyOnWrite();
            ((MessageStructure) instance).removeReplyTo(index);
            return this;
        }

        @Override
        public boolean hasSender() {
            return instance.hasSender();
        }
        @Override
        public Address getSender() {
            return instance.getSender();
        }
        public Builder setSender(Address value) {
            copyOnWrite();
            ((MessageStructure) instance).setSender(value);
            return this;
        }
        public Builder setSender(
                Address.Builder builderForValue) {
            copyOnWrite();
            ((MessageStructure) instance).setSender(builderForValue);
            return this;
        }
        /**
         * Forwards to the private mergeSender, which merges into a present sender or replaces an
         * absent one.
         */
        public Builder mergeSender(Address value) {
            copyOnWrite();
            ((MessageStructure) instance).mergeSender(value);
            return this;
        }
        public Builder clearSender() {
            copyOnWrite();
            ((MessageStructure) instance).clearSender();
            return this;
        }

        /**
         * Unmodifiable view of part_; add or replace parts through addPart and setPart.
         */
        @Override
        public List<MessagePart> getPartList() {
            return Collections.unmodifiableList(
                    instance.getPartList());
        }
        @Override
        public int getPartCount() {
            return instance.getPartCount();
        }
        @Override
        public MessagePart getPart(int index) {
            return instance.getPart(index);
        }
        public Builder setPart(
                int index, MessagePart value) {
            copyOnWrite();
            ((MessageStructure) instance).setPart(index, value);
            return this;
        }
        public Builder setPart(
                int index, MessagePart.Builder builderForValue) {
            copyOnWrite();
            ((MessageStructure) instance).setPart(index, builderForValue);
            return this;
        }
        public Builder addPart(MessagePart value) {
            copyOnWrite();
            ((MessageStructure) instance).addPart(value);
            return this;
        }
        public Builder addPart(
                int index, MessagePart value) {
            copyOnWrite();
            ((MessageStructure) instance).addPart(index, value);
            return this;
        }
        public Builder addPart(
                MessagePart.Builder builderForValue) {
            copyOnWrite();
            ((MessageStructure) instance).addPart(builderForValue);
            return this;
        }
        public Builder addPart(
                int index, MessagePart.Builder builderForValue) {
            copyOnWrite();
            ((MessageStructure) instance).addPart(index, builderForValue);
            return this;
        }
        public Builder addAllPart(
                Iterable<? extends MessagePart> values) {
            copyOnWrite();
            ((MessageStructure) instance).addAllPart(values);
            return this;
        }
        public Builder clearPart() {
            copyOnWrite();
            ((MessageStructure) instance).clearPart();
            return this;
        }
        public Builder removePart(int index) {
            copyOnWrite();
            ((MessageStructure) instance).removePart(index);
            return this;
        }

        /**
         * Unmodifiable view of invite_.
         */
        @Override
        public List<Event> getInviteList() {
            return Collections.unmodifiableList(
                    instance.getInviteList());
        }
        @Override
        public int getInviteCount() {
            return instance.getInviteCount();
        }
        @Override
        public Event getInvite(int index) {
            return instance.getInvite(index);
        }
        public Builder setInvite(
                int index, Event value) {
            copyOnWrite();
            ((MessageStructure) instance).setInvite(index, value);
            return this;
        }
        public Builder setInvite(
                int index, Event.Builder builderForValue) {
            copyOnWrite();
            ((MessageStructure) instance).setInvite(index, builderForValue);
            return this;
        }
        public Builder addInvite(Event value) {
            copyOnWrite();
            ((MessageStructure) instance).addInvite(value);
            return this;
        }
        public Builder addInvite(
                int index, Event value) {
            copyOnWrite();
            ((MessageStructure) instance).addInvite(index, value);
            return this;
        }
        public Builder addInvite(
                Event.Builder builderForValue) {
            copyOnWrite();
            ((MessageStructure) instance).addInvite(builderForValue);
            return this;
        }
        public Builder addInvite(
                int index, Event.Builder builderForValue) {
            copyOnWrite();
            ((MessageStructure) instance).addInvite(index, builderForValue);
            return this;
        }
        public Builder addAllInvite(
                Iterable<? extends Event> values) {
            copyOnWrite();
            ((MessageStructure) instance).addAllInvite(values);
            return this;
        }
        public Builder clearInvite() {
            copyOnWrite();
            ((MessageStructure) instance).clearInvite();
            return this;
        }
        public Builder removeInvite(int index) {
            copyOnWrite();
            ((MessageStructure) instance).removeInvite(index);
            return this;
        }

    }
    /**
     * Chooses one lifecycle operation from method; arg0 and arg1 are used only by VISIT and
     * MERGE_FROM_STREAM, and any method value without a case ends in
     * UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            k method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Fresh instance through the private constructor, so every field is at its
                // default.
                return new MessageStructure();
            }
            case IS_INITIALIZED: {
                // Answers with DEFAULT_INSTANCE without inspecting any field, whatever this
                // message holds.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // b() is called on each of the seven repeated lists; size_, the strings, date_ and
                // sender_ are not touched here.
                from_.b();
                to_.b();
                cc_.b();
                bcc_.b();
                replyTo_.b();
                part_.b();
                invite_.b();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // The visitor combines each field of this message with the matching field of other
                // and the result is stored back here. Scalars and strings are passed with a flag
                // saying whether each side is non-default; message and list fields are passed as
                // objects.
                v.l visitor = (v.l) arg0;
                MessageStructure other = (MessageStructure) arg1;
                size_ = visitor.a(size_ != 0,
                        size_, other.size_ != 0, other.size_);
                date_ = visitor.a(date_, other.date_);
                subject_ = visitor.a(!subject_.isEmpty(),
                        subject_, !other.subject_.isEmpty(), other.subject_);
                snippet_ = visitor.a(!snippet_.isEmpty(),
                        snippet_, !other.snippet_.isEmpty(), other.snippet_);
                from_= visitor.a(from_, other.from_);
                to_= visitor.a(to_, other.to_);
                cc_= visitor.a(cc_, other.cc_);
                bcc_= visitor.a(bcc_, other.bcc_);
                replyTo_= visitor.a(replyTo_, other.replyTo_);
                sender_ = visitor.a(sender_, other.sender_);
                part_= visitor.a(part_, other.part_);
                invite_= visitor.a(invite_, other.invite_);
                // Identity comparison: bits are merged only for that one visitor object, never for
                // any other.
                if (visitor == v.j.a) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.c.i input = (com.google.c.i) arg0;
                s extensionRegistry = (s) arg1;
                // Reads tags until tag 0 or until input.b(tag) returns false for an unrecognised
                // tag. A field seen more than once is handled per kind: scalars and strings keep
                // the last value, lists append, date and sender merge.
                boolean done = false;
                // Reads tagged fields until the end of input or an unskippable tag
                try {
                    while (!done) {
                        int tag = input.a();
                        // default is written first, but Java still matches every numbered case
                        // below it; default only takes tags none of them name.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!input.b(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Field 1 with wire type 0: 1 times 8 plus 0 gives 8.
                            case 8: {

                                size_ = input.g();
                                break;
                            }
                            // Field 2 with wire type 2: 2 times 8 plus 2 gives 18. The old date is
                            // turned into a builder before input.a overwrites date_, so a second
                            // field-2 entry is merged onto the first instead of replacing it.
                            case 18: {
                                at.a_2 subBuilder = null;
                                if (date_ != null) {
                                    subBuilder = date_.toBuilder();
                                }
                                date_ = input.a(at.e(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(date_);
                                    date_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Field 3, tag 26; a later field-3 entry replaces the earlier string.
                            case 26: {
                                String value = input.l();

                                subject_ = value;
                                break;
                            }
                            // Field 4, tag 34; last occurrence wins, as for the subject.
                            case 34: {
                                String value = input.l();

                                snippet_ = value;
                                break;
                            }
                            // Field 5, tag 42 (5 times 8 plus 2). The list is made mutable inline,
                            // as ensureFromIsMutable does, and each entry appends one parsed
                            // Address.
                            case 42: {
                                if (!from_.a()) {
                                    from_ =
                                            mutableCopy(from_);
                                }
                                from_.add(
                                        input.a(Address.parser(), extensionRegistry));
                                break;
                            }
                            // Field 6, tag 50; appends to to_ after the same mutability step.
                            case 50: {
                                if (!to_.a()) {
                                    to_ =
                                            mutableCopy(to_);
                                }
                                to_.add(
                                        input.a(Address.parser(), extensionRegistry));
                                break;
                            }
                            // Field 7, tag 58; appends to cc_.
                            case 58: {
                                if (!cc_.a()) {
                                    cc_ =
                                            mutableCopy(cc_);
                                }
                                cc_.add(
                                        input.a(Address.parser(), extensionRegistry));
                                break;
                            }
                            // Field 8, tag 66; appends to bcc_.
                            case 66: {
                                if (!bcc_.a()) {
                                    bcc_ =
                                            mutableCopy(bcc_);
                                }
                                bcc_.add(
                                        input.a(Address.parser(), extensionRegistry));
                                break;
                            }
                            // Field 9, tag 74; appends to replyTo_.
                            case 74: {
                                if (!replyTo_.a()) {
                                    replyTo_ =
                                            mutableCopy(replyTo_);
                                }
                                replyTo_.add(
                                        input.a(Address.parser(), extensionRegistry));
                                break;
                            }
                            // Field 10, tag 82 (10 times 8 plus 2); merged with any sender already
                            // present, like the date in case 18.
                            case 82: {
                                Address.Builder subBuilder = null;
                                if (sender_ != null) {
                                    subBuilder = sender_.toBuilder();
                                }
                                sender_ = input.a(Address.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(sender_);
                                    sender_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Field 11, tag 90; appends one parsed MessagePart.
                            case 90: {
                                if (!part_.a()) {
                                    part_ =
                                            mutableCopy(part_);
                                }
                                part_.add(
                                        input.a(MessagePart.parser(), extensionRegistry));
                                break;
                            }
                            // Field 12, tag 98; appends one Event parsed with Event.parser().
                            case 98: {
                                if (!invite_.a()) {
                                    invite_ =
                                            mutableCopy(invite_);
                                }
                                invite_.add(
                                        input.a(Event.parser(), extensionRegistry));
                                break;
                            }
                        }
                    }
                } catch (ac e) {
                    // Both failure kinds leave as RuntimeException; fields read before the failure
                    // have already been stored in this message and stay there.
                    throw new RuntimeException(e.a(this));
                } catch (IOException e) {
                    // An IOException is first turned into an ac carrying its message, so both
                    // catch paths wrap the same exception type.
                    throw new RuntimeException(new ac(e.getMessage()).a(this));
                }
            }
            // A MERGE_FROM_STREAM that ends without an exception falls through to this case, so it
            // returns DEFAULT_INSTANCE; the merged data lives in this object, not in the returned
            // one.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // Double-checked locking: the first caller creates the parser around DEFAULT_INSTANCE
            // under the class lock, and later calls return the same object; PARSER is volatile, so
            // the unlocked read sees a fully published object.
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (MessageStructure.class) {
                        if (PARSER == null) {
                            PARSER = new b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached only for method values that have no case above.
        throw new UnsupportedOperationException();
    }


    /**
     * Built once in the static initializer and shared as the prototype for parsing, newBuilder,
     * getDefaultInstance and the two string clear methods.
     */
    private static final MessageStructure DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new MessageStructure();
        // makeImmutable runs before any other code can reach the instance, so every user of the
        // default sees it in that final state.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Every caller gets the same shared object; its lists are empty and its strings are "".
     */
    public static MessageStructure getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the GET_PARSER branch of dynamicMethod first runs.
     */
    private static volatile am<MessageStructure> PARSER;

    /**
     * Goes through getParserForType on the default instance instead of reading PARSER, which may
     * still be null before GET_PARSER has run.
     */
    public static am<MessageStructure> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
