/*
 * Defines the Delta message and its nested detail messages, each of which keeps its fields in
 * private members, exposes read accessors, and changes them only through private setters that its
 * Builder calls after copyOnWrite. A Delta carries five scalar fields plus at most one detail
 * object, tracked by the pair details_ and detailsCase_, where the case number equals the detail's
 * field number (10 to 27) or 0 when none is set. Each class writes through writeTo and
 * getSerializedSize, which test the same fields in the same order, and reads through the
 * MERGE_FROM_STREAM case of dynamicMethod, which switches on protobuf tags (field number times 8
 * plus wire type). Every class creates its parser lazily and shares it through a volatile static
 * field.
 */
package astro.mail;

import astro.common.MailChangeEvent;
import astro.common.RSVP;
import astro.common.UnsnoozeCause;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.am;
import com.google.c.d_2;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.util.List;

/**
 * One change of a mailbox, as DeltaSyncResponse lists them: the event, the id of the item it
 * touches, the sync token after it, and the event's details in the details oneof.
 */
public final class Delta extends v<Delta, Delta.Builder> implements DeltaOrBuilder {
  /**
   * Every string field starts non-null so writeTo, getSerializedSize and VISIT can call isEmpty on
   * it without a null check; event_ and the oneof pair keep their zero defaults, which means a new
   * Delta holds no detail.
   */
  private Delta() {
    id_ = "";
    accountId_ = "";
    originator_ = "";
    token_ = "";
  }

  /**
   * Discriminator for details_: 0 means no detail is set, otherwise it equals the field number of
   * the member held in details_, for example 12 when details_ is a RenameDetails. Every setter and
   * parse branch assigns both fields together, which is what keeps casts such as (Folder) details_
   * valid in the getters, writeTo and getSerializedSize.
   */
  private int detailsCase_ = 0;
  /**
   * Typed as Object because the members have different classes. CREATED_FOLDER and UPDATED_FOLDER
   * both hold a Folder, CREATED_MESSAGE and UPDATED_MESSAGE both a Message, CREATED_CONTACT and
   * UPDATED_CONTACT both a Contact, so only detailsCase_ tells these pairs apart.
   */
  private Object details_;
  /**
   * Names each member of the details oneof by its field number, with DETAILS_NOT_SET standing for
   * 0; the numbers match the *_FIELD_NUMBER constants declared further down and the case numbers
   * stored in detailsCase_.
   */
  public enum DetailsCase implements ab.c_2 {
    CREATED_FOLDER(10),
    UPDATED_FOLDER(11),
    RENAME_DETAILS(12),
    CREATED_MESSAGE(13),
    UPDATED_MESSAGE(14),
    REFOLDER_DETAILS(15),
    BATCH_REFOLDER_DETAILS(16),
    BATCH_DELETE_DETAILS(17),
    UNLINK_DETAILS(18),
    REFLAG_DETAILS(19),
    BATCH_REFLAG_DETAILS(20),
    RETHREAD_DETAILS(21),
    ANNOTATE_DETAILS(22),
    SNOOZE_DETAILS(23),
    UNSNOOZE_DETAILS(24),
    MUTE_DETAILS(25),
    CREATED_CONTACT(26),
    UPDATED_CONTACT(27),
    DETAILS_NOT_SET(0);
    private final int value;
    private DetailsCase(int value) {
      this.value = value;
    }

    /**
     * Maps a stored case number back to its constant and returns null for any other number, such
     * as 9 or 28. getDetailsCase never meets such a number, because detailsCase_ is only ever
     * assigned 0, a literal from 10 to 27, or another Delta's detailsCase_.
     */
    public static DetailsCase forNumber(int value) {
      switch (value) {
        case 10: return CREATED_FOLDER;
        case 11: return UPDATED_FOLDER;
        case 12: return RENAME_DETAILS;
        case 13: return CREATED_MESSAGE;
        case 14: return UPDATED_MESSAGE;
        case 15: return REFOLDER_DETAILS;
        case 16: return BATCH_REFOLDER_DETAILS;
        case 17: return BATCH_DELETE_DETAILS;
        case 18: return UNLINK_DETAILS;
        case 19: return REFLAG_DETAILS;
        case 20: return BATCH_REFLAG_DETAILS;
        case 21: return RETHREAD_DETAILS;
        case 22: return ANNOTATE_DETAILS;
        case 23: return SNOOZE_DETAILS;
        case 24: return UNSNOOZE_DETAILS;
        case 25: return MUTE_DETAILS;
        case 26: return CREATED_CONTACT;
        case 27: return UPDATED_CONTACT;
        case 0: return DETAILS_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  }

  /**
   * VISIT switches on other.getDetailsCase(), so this is also how a merge learns which detail the
   * source holds.
   */
  public DetailsCase getDetailsCase() {
    return DetailsCase.forNumber(detailsCase_);
  }

  public static final int ID_FIELD_NUMBER = 1;
  private String id_;
  public String getId() {
    return id_;
  }
  public com.google.c.h getIdBytes() {
    // Calls com.google.c.h.a on id_ at every call; this class stores no result, so repeated calls
    // repeat the work.
    return com.google.c.h.a(id_);
  }
  /**
   * Private so that changes go through Builder.setId, which calls copyOnWrite first; a null value
   * throws NullPointerException before id_ is touched, so a failed call leaves the old id in
   * place.
   */
  private void setId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    id_ = value;
  }

  public static final int ACCOUNT_ID_FIELD_NUMBER = 2;
  private String accountId_;
  public String getAccountId() {
    return accountId_;
  }
  public com.google.c.h getAccountIdBytes() {
    return com.google.c.h.a(accountId_);
  }
  /**
   * Same null rule as setId: the check runs before the assignment, so accountId_ never becomes
   * null.
   */
  private void setAccountId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    accountId_ = value;
  }

  public static final int EVENT_FIELD_NUMBER = 3;
  /**
   * Keeps the raw enum number rather than the constant, so a number that MailChangeEvent has no
   * constant for is still held after parsing; getEvent maps such numbers to UNRECOGNIZED while
   * getEventValue returns them unchanged.
   */
  private int event_;
  public int getEventValue() {
    return event_;
  }
  public MailChangeEvent getEvent() {
    // MailChangeEvent.forNumber gives null for an unknown number, and the ternary turns that into
    // UNRECOGNIZED so callers never receive null.
    MailChangeEvent result = MailChangeEvent.forNumber(event_);
    return result == null ? MailChangeEvent.UNRECOGNIZED : result;
  }
  /**
   * Only value.getNumber() is stored, not the constant itself; a null argument throws
   * NullPointerException and leaves event_ as it was.
   */
  private void setEvent(MailChangeEvent value) {
    if (value == null) {
      throw new NullPointerException();
    }
    event_ = value.getNumber();
  }

  public static final int ORIGINATOR_FIELD_NUMBER = 4;
  /**
   * Like the other strings, written only when non-empty, so an empty originator and one never set
   * produce the same bytes.
   */
  private String originator_;
  public String getOriginator() {
    return originator_;
  }
  public com.google.c.h getOriginatorBytes() {
    return com.google.c.h.a(originator_);
  }
  private void setOriginator(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    originator_ = value;
  }

  public static final int TOKEN_FIELD_NUMBER = 5;
  /**
   * Written only when non-empty, so an empty token and an absent one look the same on the wire and
   * both parse back to the empty string from the constructor.
   */
  private String token_;
  public String getToken() {
    return token_;
  }
  public com.google.c.h getTokenBytes() {
    return com.google.c.h.a(token_);
  }
  private void setToken(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    token_ = value;
  }

  public static final int CREATED_FOLDER_FIELD_NUMBER = 10;
  /**
   * Returns details_ only while detailsCase_ is 10; under any other case, including 11 which holds
   * the same Folder type, it returns Folder.getDefaultInstance(), never null.
   */
  public Folder getCreatedFolder() {
    if (detailsCase_ == 10) {
      return (Folder) details_;
    }
    return Folder.getDefaultInstance();
  }
  /**
   * Replaces whatever detail was held: after setRenameDetails(r) and then setCreatedFolder(f),
   * detailsCase_ is 10, getRenameDetails() returns the RenameDetails default, and r is no longer
   * referenced by this Delta.
   */
  private void setCreatedFolder(Folder value) {
    if (value == null) {
      throw new NullPointerException();
    }
    details_ = value;
    detailsCase_ = 10;
  }

  public static final int UPDATED_FOLDER_FIELD_NUMBER = 11;
  /**
   * Same Folder type as field 10; the detailsCase_ == 11 test is what keeps a created-folder
   * detail from being read back as an updated one.
   */
  public Folder getUpdatedFolder() {
    if (detailsCase_ == 11) {
      return (Folder) details_;
    }
    return Folder.getDefaultInstance();
  }
  /**
   * Sets case 11, so a Folder placed here is written under field 11 and read back only by
   * getUpdatedFolder.
   */
  private void setUpdatedFolder(Folder value) {
    if (value == null) {
      throw new NullPointerException();
    }
    details_ = value;
    detailsCase_ = 11;
  }

  public static final int RENAME_DETAILS_FIELD_NUMBER = 12;
  /**
   * Returns the stored RenameDetails only for case 12; any other state gives the frozen
   * RenameDetails.getDefaultInstance().
   */
  public RenameDetails getRenameDetails() {
    if (detailsCase_ == 12) {
      return (RenameDetails) details_;
    }
    return RenameDetails.getDefaultInstance();
  }
  private void setRenameDetails(RenameDetails value) {
    if (value == null) {
      throw new NullPointerException();
    }
    details_ = value;
    detailsCase_ = 12;
  }

  public static final int CREATED_MESSAGE_FIELD_NUMBER = 13;
  /**
   * Case 13 and case 14 share the Message type; the case number alone decides which getter sees
   * the object.
   */
  public Message getCreatedMessage() {
    if (detailsCase_ == 13) {
      return (Message) details_;
    }
    return Message.getDefaultInstance();
  }
  /**
   * Overwrites both details_ and detailsCase_, dropping any detail set before.
   */
  private void setCreatedMessage(Message value) {
    if (value == null) {
      throw new NullPointerException();
    }
    details_ = value;
    detailsCase_ = 13;
  }

  public static final int UPDATED_MESSAGE_FIELD_NUMBER = 14;
  /**
   * Returns the default Message unless detailsCase_ is exactly 14.
   */
  public Message getUpdatedMessage() {
    if (detailsCase_ == 14) {
      return (Message) details_;
    }
    return Message.getDefaultInstance();
  }
  private void setUpdatedMessage(Message value) {
    if (value == null) {
      throw new NullPointerException();
    }
    details_ = value;
    detailsCase_ = 14;
  }

  public static final int REFOLDER_DETAILS_FIELD_NUMBER = 15;
  /**
   * Returns the default RefolderDetails, whose target list is empty, when another member or none
   * is set.
   */
  public RefolderDetails getRefolderDetails() {
    if (detailsCase_ == 15) {
      return (RefolderDetails) details_;
    }
    return RefolderDetails.getDefaultInstance();
  }
  private void setRefolderDetails(RefolderDetails value) {
    if (value == null) {
      throw new NullPointerException();
    }
    details_ = value;
    detailsCase_ = 15;
  }

  public static final int BATCH_REFOLDER_DETAILS_FIELD_NUMBER = 16;
  /**
   * Case 16 holds the batch form; a RefolderDetails set under case 15 does not show through here.
   */
  public BatchRefolderDetails getBatchRefolderDetails() {
    if (detailsCase_ == 16) {
      return (BatchRefolderDetails) details_;
    }
    return BatchRefolderDetails.getDefaultInstance();
  }
  private void setBatchRefolderDetails(BatchRefolderDetails value) {
    if (value == null) {
      throw new NullPointerException();
    }
    details_ = value;
    detailsCase_ = 16;
  }

  public static final int BATCH_DELETE_DETAILS_FIELD_NUMBER = 17;
  /**
   * Returns BatchDeleteDetails.getDefaultInstance(), with an empty id list, unless case 17 is set.
   */
  public BatchDeleteDetails getBatchDeleteDetails() {
    if (detailsCase_ == 17) {
      return (BatchDeleteDetails) details_;
    }
    return BatchDeleteDetails.getDefaultInstance();
  }
  private void setBatchDeleteDetails(BatchDeleteDetails value) {
    if (value == null) {
      throw new NullPointerException();
    }
    details_ = value;
    detailsCase_ = 17;
  }

  public static final int UNLINK_DETAILS_FIELD_NUMBER = 18;
  /**
   * Only case 18 yields the stored UnlinkDetails.
   */
  public UnlinkDetails getUnlinkDetails() {
    if (detailsCase_ == 18) {
      return (UnlinkDetails) details_;
    }
    return UnlinkDetails.getDefaultInstance();
  }
  private void setUnlinkDetails(UnlinkDetails value) {
    if (value == null) {
      throw new NullPointerException();
    }
    details_ = value;
    detailsCase_ = 18;
  }

  public static final int REFLAG_DETAILS_FIELD_NUMBER = 19;
  /**
   * Returns the default ReflagDetails, in which every has-method reports false, unless case 19 is
   * set.
   */
  public ReflagDetails getReflagDetails() {
    if (detailsCase_ == 19) {
      return (ReflagDetails) details_;
    }
    return ReflagDetails.getDefaultInstance();
  }
  private void setReflagDetails(ReflagDetails value) {
    if (value == null) {
      throw new NullPointerException();
    }
    details_ = value;
    detailsCase_ = 19;
  }

  public static final int BATCH_REFLAG_DETAILS_FIELD_NUMBER = 20;
  /**
   * Only case 20 yields the stored BatchReflagDetails.
   */
  public BatchReflagDetails getBatchReflagDetails() {
    if (detailsCase_ == 20) {
      return (BatchReflagDetails) details_;
    }
    return BatchReflagDetails.getDefaultInstance();
  }
  private void setBatchReflagDetails(BatchReflagDetails value) {
    if (value == null) {
      throw new NullPointerException();
    }
    details_ = value;
    detailsCase_ = 20;
  }

  public static final int RETHREAD_DETAILS_FIELD_NUMBER = 21;
  /**
   * Only case 21 yields the stored RethreadDetails.
   */
  public RethreadDetails getRethreadDetails() {
    if (detailsCase_ == 21) {
      return (RethreadDetails) details_;
    }
    return RethreadDetails.getDefaultInstance();
  }
  private void setRethreadDetails(RethreadDetails value) {
    if (value == null) {
      throw new NullPointerException();
    }
    details_ = value;
    detailsCase_ = 21;
  }

  public static final int ANNOTATE_DETAILS_FIELD_NUMBER = 22;
  /**
   * Only case 22 yields the stored AnnotateDetails.
   */
  public AnnotateDetails getAnnotateDetails() {
    if (detailsCase_ == 22) {
      return (AnnotateDetails) details_;
    }
    return AnnotateDetails.getDefaultInstance();
  }
  private void setAnnotateDetails(AnnotateDetails value) {
    if (value == null) {
      throw new NullPointerException();
    }
    details_ = value;
    detailsCase_ = 22;
  }

  public static final int SNOOZE_DETAILS_FIELD_NUMBER = 23;
  /**
   * Case 23 and case 24 hold different classes, SnoozeDetails and UnsnoozeDetails, so each getter
   * checks its own number.
   */
  public SnoozeDetails getSnoozeDetails() {
    if (detailsCase_ == 23) {
      return (SnoozeDetails) details_;
    }
    return SnoozeDetails.getDefaultInstance();
  }
  private void setSnoozeDetails(SnoozeDetails value) {
    if (value == null) {
      throw new NullPointerException();
    }
    details_ = value;
    detailsCase_ = 23;
  }

  public static final int UNSNOOZE_DETAILS_FIELD_NUMBER = 24;
  public UnsnoozeDetails getUnsnoozeDetails() {
    if (detailsCase_ == 24) {
      return (UnsnoozeDetails) details_;
    }
    return UnsnoozeDetails.getDefaultInstance();
  }
  private void setUnsnoozeDetails(UnsnoozeDetails value) {
    if (value == null) {
      throw new NullPointerException();
    }
    details_ = value;
    detailsCase_ = 24;
  }

  public static final int MUTE_DETAILS_FIELD_NUMBER = 25;
  /**
   * Only case 25 yields the stored MuteDetails.
   */
  public MuteDetails getMuteDetails() {
    if (detailsCase_ == 25) {
      return (MuteDetails) details_;
    }
    return MuteDetails.getDefaultInstance();
  }
  private void setMuteDetails(MuteDetails value) {
    if (value == null) {
      throw new NullPointerException();
    }
    details_ = value;
    detailsCase_ = 25;
  }

  public static final int CREATED_CONTACT_FIELD_NUMBER = 26;
  /**
   * Case 26 and case 27 share the Contact type; as with the folder pair, only detailsCase_
   * separates created from updated.
   */
  public Contact getCreatedContact() {
    if (detailsCase_ == 26) {
      return (Contact) details_;
    }
    return Contact.getDefaultInstance();
  }
  private void setCreatedContact(Contact value) {
    if (value == null) {
      throw new NullPointerException();
    }
    details_ = value;
    detailsCase_ = 26;
  }

  public static final int UPDATED_CONTACT_FIELD_NUMBER = 27;
  public Contact getUpdatedContact() {
    if (detailsCase_ == 27) {
      return (Contact) details_;
    }
    return Contact.getDefaultInstance();
  }
  /**
   * Sets case 27, replacing any earlier detail including a created contact under 26.
   */
  private void setUpdatedContact(Contact value) {
    if (value == null) {
      throw new NullPointerException();
    }
    details_ = value;
    detailsCase_ = 27;
  }

  /**
   * Emits the scalar fields 1 to 5 and then at most one detail: detailsCase_ holds a single value,
   * so exactly one of the checks from 10 to 27 passes, or none when it is 0. Fields go out in
   * ascending field-number order, and getSerializedSize tests the same conditions; a field added
   * to one method and not the other makes the reported size differ from the bytes written.
   */
  public void writeTo(com.google.c.j output) throws IOException {
    if (!id_.isEmpty()) {
      output.a(1, getId());
    }
    if (!accountId_.isEmpty()) {
      output.a(2, getAccountId());
    }
    if (event_ != MailChangeEvent.MESSAGE_CREATE.getNumber()) {
      output.e(3, event_);
    }
    if (!originator_.isEmpty()) {
      output.a(4, getOriginator());
    }
    if (!token_.isEmpty()) {
      output.a(5, getToken());
    }
    // Each oneof branch casts details_ to the class named for its case; the casts hold because
    // details_ and detailsCase_ are always assigned together.
    if (detailsCase_ == 10) {
      output.a(10, (Folder) details_);
    }
    if (detailsCase_ == 11) {
      output.a(11, (Folder) details_);
    }
    if (detailsCase_ == 12) {
      output.a(12, (RenameDetails) details_);
    }
    if (detailsCase_ == 13) {
      output.a(13, (Message) details_);
    }
    if (detailsCase_ == 14) {
      output.a(14, (Message) details_);
    }
    if (detailsCase_ == 15) {
      output.a(15, (RefolderDetails) details_);
    }
    if (detailsCase_ == 16) {
      output.a(16, (BatchRefolderDetails) details_);
    }
    if (detailsCase_ == 17) {
      output.a(17, (BatchDeleteDetails) details_);
    }
    if (detailsCase_ == 18) {
      output.a(18, (UnlinkDetails) details_);
    }
    if (detailsCase_ == 19) {
      output.a(19, (ReflagDetails) details_);
    }
    if (detailsCase_ == 20) {
      output.a(20, (BatchReflagDetails) details_);
    }
    if (detailsCase_ == 21) {
      output.a(21, (RethreadDetails) details_);
    }
    if (detailsCase_ == 22) {
      output.a(22, (AnnotateDetails) details_);
    }
    if (detailsCase_ == 23) {
      output.a(23, (SnoozeDetails) details_);
    }
    if (detailsCase_ == 24) {
      output.a(24, (UnsnoozeDetails) details_);
    }
    if (detailsCase_ == 25) {
      output.a(25, (MuteDetails) details_);
    }
    if (detailsCase_ == 26) {
      output.a(26, (Contact) details_);
    }
    if (detailsCase_ == 27) {
      output.a(27, (Contact) details_);
    }
  }

  /**
   * The result is cached in memoizedSerializedSize, where -1 means not yet computed; this class
   * never resets the cache, so the size reflects the fields as they stood at the first call.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!id_.isEmpty()) {
      size += com.google.c.j.b(1, getId());
    }
    if (!accountId_.isEmpty()) {
      size += com.google.c.j.b(2, getAccountId());
    }
    if (event_ != MailChangeEvent.MESSAGE_CREATE.getNumber()) {
      size += com.google.c.j.i(3, event_);
    }
    if (!originator_.isEmpty()) {
      size += com.google.c.j.b(4, getOriginator());
    }
    if (!token_.isEmpty()) {
      size += com.google.c.j.b(5, getToken());
    }
    // Mirrors the oneof checks in writeTo one for one; at most one of these adds to size.
    if (detailsCase_ == 10) {
      size += com.google.c.j.c(10, (Folder) details_);
    }
    if (detailsCase_ == 11) {
      size += com.google.c.j.c(11, (Folder) details_);
    }
    if (detailsCase_ == 12) {
      size += com.google.c.j.c(12, (RenameDetails) details_);
    }
    if (detailsCase_ == 13) {
      size += com.google.c.j.c(13, (Message) details_);
    }
    if (detailsCase_ == 14) {
      size += com.google.c.j.c(14, (Message) details_);
    }
    if (detailsCase_ == 15) {
      size += com.google.c.j.c(15, (RefolderDetails) details_);
    }
    if (detailsCase_ == 16) {
      size += com.google.c.j.c(16, (BatchRefolderDetails) details_);
    }
    if (detailsCase_ == 17) {
      size += com.google.c.j.c(17, (BatchDeleteDetails) details_);
    }
    if (detailsCase_ == 18) {
      size += com.google.c.j.c(18, (UnlinkDetails) details_);
    }
    if (detailsCase_ == 19) {
      size += com.google.c.j.c(19, (ReflagDetails) details_);
    }
    if (detailsCase_ == 20) {
      size += com.google.c.j.c(20, (BatchReflagDetails) details_);
    }
    if (detailsCase_ == 21) {
      size += com.google.c.j.c(21, (RethreadDetails) details_);
    }
    if (detailsCase_ == 22) {
      size += com.google.c.j.c(22, (AnnotateDetails) details_);
    }
    if (detailsCase_ == 23) {
      size += com.google.c.j.c(23, (SnoozeDetails) details_);
    }
    if (detailsCase_ == 24) {
      size += com.google.c.j.c(24, (UnsnoozeDetails) details_);
    }
    if (detailsCase_ == 25) {
      size += com.google.c.j.c(25, (MuteDetails) details_);
    }
    if (detailsCase_ == 26) {
      size += com.google.c.j.c(26, (Contact) details_);
    }
    if (detailsCase_ == 27) {
      size += com.google.c.j.c(27, (Contact) details_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Passes the whole array with DEFAULT_INSTANCE to v.parseFrom; failures reach the caller as the
   * declared ac.
   */
  public static Delta parseFrom(byte[] data) throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    // Builders start from DEFAULT_INSTANCE, so a new builder begins with every field at its
    // default and no detail set.
    return DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Reads go straight to instance, the message under construction; each setter first calls
   * copyOnWrite and then the matching private setter on instance, and returns this so calls can be
   * chained.
   */
  public static final class Builder extends v.a_2<Delta, Builder> implements DeltaOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * Reflects the last detail setter called, because each one rewrites detailsCase_ on instance.
     */
    public DetailsCase getDetailsCase() {
      return instance.getDetailsCase();
    }

    public String getId() {
      return instance.getId();
    }
    public com.google.c.h getIdBytes() {
      return instance.getIdBytes();
    }
    public Builder setId(String value) {
      // copyOnWrite must come before the write; the private setter then carries the null check, so
      // setId(null) throws after copyOnWrite has run but before id_ changes.
      copyOnWrite();
      instance.setId(value);
      return this;
    }

    public String getAccountId() {
      return instance.getAccountId();
    }
    public com.google.c.h getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }
    public Builder setAccountId(String value) {
      copyOnWrite();
      instance.setAccountId(value);
      return this;
    }

    public int getEventValue() {
      return instance.getEventValue();
    }
    public MailChangeEvent getEvent() {
      return instance.getEvent();
    }
    public Builder setEvent(MailChangeEvent value) {
      copyOnWrite();
      // Stores only the enum's number on instance, so getEventValue reads back that number.
      instance.setEvent(value);
      return this;
    }

    public String getOriginator() {
      return instance.getOriginator();
    }
    public com.google.c.h getOriginatorBytes() {
      return instance.getOriginatorBytes();
    }
    public Builder setOriginator(String value) {
      copyOnWrite();
      instance.setOriginator(value);
      return this;
    }

    public String getToken() {
      return instance.getToken();
    }
    public com.google.c.h getTokenBytes() {
      return instance.getTokenBytes();
    }
    public Builder setToken(String value) {
      copyOnWrite();
      instance.setToken(value);
      return this;
    }

    public Folder getCreatedFolder() {
      return instance.getCreatedFolder();
    }
    /**
     * Clears any other detail held by the builder: after setCreatedMessage(m).setCreatedFolder(f),
     * getDetailsCase() returns CREATED_FOLDER and getCreatedMessage() returns the Message default.
     */
    public Builder setCreatedFolder(Folder value) {
      copyOnWrite();
      instance.setCreatedFolder(value);
      return this;
    }

    public Folder getUpdatedFolder() {
      return instance.getUpdatedFolder();
    }
    /**
     * Sets case 11 on instance even when a Folder is already held under case 10, moving the
     * builder to the updated-folder member.
     */
    public Builder setUpdatedFolder(Folder value) {
      copyOnWrite();
      instance.setUpdatedFolder(value);
      return this;
    }

    public RenameDetails getRenameDetails() {
      return instance.getRenameDetails();
    }
    public Builder setRenameDetails(RenameDetails value) {
      copyOnWrite();
      instance.setRenameDetails(value);
      return this;
    }

    public Message getCreatedMessage() {
      return instance.getCreatedMessage();
    }
    public Builder setCreatedMessage(Message value) {
      copyOnWrite();
      instance.setCreatedMessage(value);
      return this;
    }

    public Message getUpdatedMessage() {
      return instance.getUpdatedMessage();
    }
    /**
     * Moves the builder to case 14; a Message set earlier through setCreatedMessage is dropped.
     */
    public Builder setUpdatedMessage(Message value) {
      copyOnWrite();
      instance.setUpdatedMessage(value);
      return this;
    }

    public RefolderDetails getRefolderDetails() {
      return instance.getRefolderDetails();
    }
    public Builder setRefolderDetails(RefolderDetails value) {
      copyOnWrite();
      instance.setRefolderDetails(value);
      return this;
    }

    public BatchRefolderDetails getBatchRefolderDetails() {
      return instance.getBatchRefolderDetails();
    }
    public Builder setBatchRefolderDetails(BatchRefolderDetails value) {
      copyOnWrite();
      instance.setBatchRefolderDetails(value);
      return this;
    }

    public BatchDeleteDetails getBatchDeleteDetails() {
      return instance.getBatchDeleteDetails();
    }
    /**
     * Replaces any earlier detail with the batch-delete member, case 17.
     */
    public Builder setBatchDeleteDetails(BatchDeleteDetails value) {
      copyOnWrite();
      instance.setBatchDeleteDetails(value);
      return this;
    }

    public UnlinkDetails getUnlinkDetails() {
      return instance.getUnlinkDetails();
    }
    public Builder setUnlinkDetails(UnlinkDetails value) {
      copyOnWrite();
      instance.setUnlinkDetails(value);
      return this;
    }

    public ReflagDetails getReflagDetails() {
      return instance.getReflagDetails();
    }
    public Builder setReflagDetails(ReflagDetails value) {
      copyOnWrite();
      instance.setReflagDetails(value);
      return this;
    }

    public BatchReflagDetails getBatchReflagDetails() {
      return instance.getBatchReflagDetails();
    }
    /**
     * Replaces any earlier detail with the batch-reflag member, case 20.
     */
    public Builder setBatchReflagDetails(BatchReflagDetails value) {
      copyOnWrite();
      instance.setBatchReflagDetails(value);
      return this;
    }

    public RethreadDetails getRethreadDetails() {
      return instance.getRethreadDetails();
    }
    public Builder setRethreadDetails(RethreadDetails value) {
      copyOnWrite();
      instance.setRethreadDetails(value);
      return this;
    }

    public AnnotateDetails getAnnotateDetails() {
      return instance.getAnnotateDetails();
    }
    public Builder setAnnotateDetails(AnnotateDetails value) {
      copyOnWrite();
      instance.setAnnotateDetails(value);
      return this;
    }

    public SnoozeDetails getSnoozeDetails() {
      return instance.getSnoozeDetails();
    }
    /**
     * Replaces any earlier detail with the snooze member, case 23.
     */
    public Builder setSnoozeDetails(SnoozeDetails value) {
      copyOnWrite();
      instance.setSnoozeDetails(value);
      return this;
    }

    public UnsnoozeDetails getUnsnoozeDetails() {
      return instance.getUnsnoozeDetails();
    }
    public Builder setUnsnoozeDetails(UnsnoozeDetails value) {
      copyOnWrite();
      instance.setUnsnoozeDetails(value);
      return this;
    }

    public MuteDetails getMuteDetails() {
      return instance.getMuteDetails();
    }
    public Builder setMuteDetails(MuteDetails value) {
      copyOnWrite();
      instance.setMuteDetails(value);
      return this;
    }

    public Contact getCreatedContact() {
      return instance.getCreatedContact();
    }
    public Builder setCreatedContact(Contact value) {
      copyOnWrite();
      instance.setCreatedContact(value);
      return this;
    }

    public Contact getUpdatedContact() {
      return instance.getUpdatedContact();
    }
    /**
     * Replaces any earlier detail with the updated-contact member, case 27.
     */
    public Builder setUpdatedContact(Contact value) {
      copyOnWrite();
      instance.setUpdatedContact(value);
      return this;
    }
  }

  /**
   * Dispatches on v.k to the lifecycle operations: creating blank or builder instances, freezing,
   * combining with another message (VISIT), parsing (MERGE_FROM_STREAM), and handing out the
   * default instance and parser. Any v.k value without a case here reaches the
   * UnsupportedOperationException at the end.
   */
  protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Delta();
      }
      case IS_INITIALIZED: {
        // Returns DEFAULT_INSTANCE whatever this instance holds, so the answer never depends on
        // field values.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Does no work: Delta has no list fields of its own, and the detail objects in details_
        // are not visited here.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Combines other into this field by field: each scalar passes visitor.a a presence test for
      // both sides (non-empty string or non-zero number) plus both values, and the result replaces
      // this field. The detail is handled afterwards by switching on which member other holds.
      case VISIT: {
        v.l visitor = (v.l) arg0;
        Delta other = (Delta) arg1;
        id_ = visitor.a(!id_.isEmpty(), id_,
            !other.id_.isEmpty(), other.id_);
        accountId_ = visitor.a(!accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        event_ = visitor.a(event_ != 0, event_,
            other.event_ != 0, other.event_);
        originator_ = visitor.a(!originator_.isEmpty(), originator_,
            !other.originator_.isEmpty(), other.originator_);
        token_ = visitor.a(!token_.isEmpty(), token_,
            !other.token_.isEmpty(), other.token_);
        // Only the member other holds is visited; the first argument to visitor.f tells whether
        // this instance holds the same member, for example true when both are at 13, false when
        // this is at 14 and other at 13.
        switch (other.getDetailsCase()) {
          case CREATED_FOLDER: {
            details_ = visitor.f(detailsCase_ == 10, details_, other.details_);
            break;
          }
          case UPDATED_FOLDER: {
            details_ = visitor.f(detailsCase_ == 11, details_, other.details_);
            break;
          }
          case RENAME_DETAILS: {
            details_ = visitor.f(detailsCase_ == 12, details_, other.details_);
            break;
          }
          case CREATED_MESSAGE: {
            details_ = visitor.f(detailsCase_ == 13, details_, other.details_);
            break;
          }
          case UPDATED_MESSAGE: {
            details_ = visitor.f(detailsCase_ == 14, details_, other.details_);
            break;
          }
          case REFOLDER_DETAILS: {
            details_ = visitor.f(detailsCase_ == 15, details_, other.details_);
            break;
          }
          case BATCH_REFOLDER_DETAILS: {
            details_ = visitor.f(detailsCase_ == 16, details_, other.details_);
            break;
          }
          case BATCH_DELETE_DETAILS: {
            details_ = visitor.f(detailsCase_ == 17, details_, other.details_);
            break;
          }
          case UNLINK_DETAILS: {
            details_ = visitor.f(detailsCase_ == 18, details_, other.details_);
            break;
          }
          case REFLAG_DETAILS: {
            details_ = visitor.f(detailsCase_ == 19, details_, other.details_);
            break;
          }
          case BATCH_REFLAG_DETAILS: {
            details_ = visitor.f(detailsCase_ == 20, details_, other.details_);
            break;
          }
          case RETHREAD_DETAILS: {
            details_ = visitor.f(detailsCase_ == 21, details_, other.details_);
            break;
          }
          case ANNOTATE_DETAILS: {
            details_ = visitor.f(detailsCase_ == 22, details_, other.details_);
            break;
          }
          case SNOOZE_DETAILS: {
            details_ = visitor.f(detailsCase_ == 23, details_, other.details_);
            break;
          }
          case UNSNOOZE_DETAILS: {
            details_ = visitor.f(detailsCase_ == 24, details_, other.details_);
            break;
          }
          case MUTE_DETAILS: {
            details_ = visitor.f(detailsCase_ == 25, details_, other.details_);
            break;
          }
          case CREATED_CONTACT: {
            details_ = visitor.f(detailsCase_ == 26, details_, other.details_);
            break;
          }
          case UPDATED_CONTACT: {
            details_ = visitor.f(detailsCase_ == 27, details_, other.details_);
            break;
          }
          case DETAILS_NOT_SET: {
            // When other has no detail, visitor.a receives only whether this instance has one.
            visitor.a(detailsCase_ != 0);
            break;
          }
        }
        // detailsCase_ is copied from other only when the visitor is v.j.a and other has a detail;
        // for any other visitor the switch above sets details_ alone and detailsCase_ keeps its
        // value.
        if (visitor == v.j.a) {
          if (other.detailsCase_ != 0) {
            detailsCase_ = other.detailsCase_;
          }
        }
        return this;
      }
      // Reads tags until tag 0, storing each known field as it arrives, so a later occurrence of a
      // scalar field overwrites the earlier one. Tags follow the protobuf rule field number times
      // 8 plus wire type: 10, 18, 34 and 42 are the length-delimited fields 1, 2, 4 and 5, and 24
      // is field 3 as a varint (3 × 8 + 0).
      case MERGE_FROM_STREAM: {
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
              // default sits before the numbered cases, but Java matches case labels by value, not
              // position, so known tags still reach their own branches; only unlisted tags land
              // here, and the loop stops when input.b returns false for one.
              default: {
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                id_ = input.l();
                break;
              }
              case 18: {
                accountId_ = input.l();
                break;
              }
              case 24: {
                // Keeps the raw number with no range check, which is why getEvent has to map
                // unknown numbers to UNRECOGNIZED.
                event_ = input.o();
                break;
              }
              case 34: {
                originator_ = input.l();
                break;
              }
              case 42: {
                token_ = input.l();
                break;
              }
              // Field 10 as a length-delimited message: 10 × 8 + 2 = 82. When a Folder for this
              // same case was already read, it seeds subBuilder and the new one is merged onto it
              // through mergeFrom and buildPartial; if details_ held another member, that member
              // is simply replaced.
              case 82: {
                Folder.Builder subBuilder = null;
                if (detailsCase_ == 10) {
                  subBuilder = ((Folder) details_).toBuilder();
                }
                // If the nested read throws, neither details_ nor detailsCase_ has changed yet,
                // because both assignments come after it returns.
                details_ = input.a(Folder.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((Folder) details_);
                  details_ = subBuilder.buildPartial();
                }
                detailsCase_ = 10;
                break;
              }
              // 90 = 11 × 8 + 2; the detailsCase_ == 11 test keeps an earlier created-folder value
              // (case 10) from being merged into the updated one, even though both are Folder.
              case 90: {
                Folder.Builder subBuilder = null;
                if (detailsCase_ == 11) {
                  subBuilder = ((Folder) details_).toBuilder();
                }
                details_ = input.a(Folder.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((Folder) details_);
                  details_ = subBuilder.buildPartial();
                }
                detailsCase_ = 11;
                break;
              }
              // 98 = 12 × 8 + 2, field 12 holding a RenameDetails; two such records in one stream
              // are merged rather than the first being lost.
              case 98: {
                RenameDetails.Builder subBuilder = null;
                if (detailsCase_ == 12) {
                  subBuilder = ((RenameDetails) details_).toBuilder();
                }
                details_ = input.a(RenameDetails.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((RenameDetails) details_);
                  details_ = subBuilder.buildPartial();
                }
                detailsCase_ = 12;
                break;
              }
              // 106 = 13 × 8 + 2; an earlier case-14 Message is not merged here and is discarded
              // when detailsCase_ becomes 13.
              case 106: {
                Message.Builder subBuilder = null;
                if (detailsCase_ == 13) {
                  subBuilder = ((Message) details_).toBuilder();
                }
                details_ = input.a(Message.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((Message) details_);
                  details_ = subBuilder.buildPartial();
                }
                detailsCase_ = 13;
                break;
              }
              // 114 = 14 × 8 + 2, the updated-message member.
              case 114: {
                Message.Builder subBuilder = null;
                if (detailsCase_ == 14) {
                  subBuilder = ((Message) details_).toBuilder();
                }
                details_ = input.a(Message.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((Message) details_);
                  details_ = subBuilder.buildPartial();
                }
                detailsCase_ = 14;
                break;
              }
              // 122 = 15 × 8 + 2, a RefolderDetails.
              case 122: {
                RefolderDetails.Builder subBuilder = null;
                if (detailsCase_ == 15) {
                  subBuilder = ((RefolderDetails) details_).toBuilder();
                }
                details_ = input.a(RefolderDetails.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((RefolderDetails) details_);
                  details_ = subBuilder.buildPartial();
                }
                detailsCase_ = 15;
                break;
              }
              // 130 = 16 × 8 + 2; tags above 127 still arrive here as a single int.
              case 130: {
                BatchRefolderDetails.Builder subBuilder = null;
                if (detailsCase_ == 16) {
                  subBuilder = ((BatchRefolderDetails) details_).toBuilder();
                }
                details_ = input.a(BatchRefolderDetails.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((BatchRefolderDetails) details_);
                  details_ = subBuilder.buildPartial();
                }
                detailsCase_ = 16;
                break;
              }
              // 138 = 17 × 8 + 2, a BatchDeleteDetails.
              case 138: {
                BatchDeleteDetails.Builder subBuilder = null;
                if (detailsCase_ == 17) {
                  subBuilder = ((BatchDeleteDetails) details_).toBuilder();
                }
                details_ = input.a(BatchDeleteDetails.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((BatchDeleteDetails) details_);
                  details_ = subBuilder.buildPartial();
                }
                detailsCase_ = 17;
                break;
              }
              // 146 = 18 × 8 + 2, an UnlinkDetails.
              case 146: {
                UnlinkDetails.Builder subBuilder = null;
                if (detailsCase_ == 18) {
                  subBuilder = ((UnlinkDetails) details_).toBuilder();
                }
                details_ = input.a(UnlinkDetails.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((UnlinkDetails) details_);
                  details_ = subBuilder.buildPartial();
                }
                detailsCase_ = 18;
                break;
              }
              // 154 = 19 × 8 + 2, a ReflagDetails.
              case 154: {
                ReflagDetails.Builder subBuilder = null;
                if (detailsCase_ == 19) {
                  subBuilder = ((ReflagDetails) details_).toBuilder();
                }
                details_ = input.a(ReflagDetails.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((ReflagDetails) details_);
                  details_ = subBuilder.buildPartial();
                }
                detailsCase_ = 19;
                break;
              }
              // 162 = 20 × 8 + 2, a BatchReflagDetails.
              case 162: {
                BatchReflagDetails.Builder subBuilder = null;
                if (detailsCase_ == 20) {
                  subBuilder = ((BatchReflagDetails) details_).toBuilder();
                }
                details_ = input.a(BatchReflagDetails.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((BatchReflagDetails) details_);
                  details_ = subBuilder.buildPartial();
                }
                detailsCase_ = 20;
                break;
              }
              // 170 = 21 × 8 + 2, a RethreadDetails.
              case 170: {
                RethreadDetails.Builder subBuilder = null;
                if (detailsCase_ == 21) {
                  subBuilder = ((RethreadDetails) details_).toBuilder();
                }
                details_ = input.a(RethreadDetails.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((RethreadDetails) details_);
                  details_ = subBuilder.buildPartial();
                }
                detailsCase_ = 21;
                break;
              }
              // 178 = 22 × 8 + 2, an AnnotateDetails.
              case 178: {
                AnnotateDetails.Builder subBuilder = null;
                if (detailsCase_ == 22) {
                  subBuilder = ((AnnotateDetails) details_).toBuilder();
                }
                details_ = input.a(AnnotateDetails.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((AnnotateDetails) details_);
                  details_ = subBuilder.buildPartial();
                }
                detailsCase_ = 22;
                break;
              }
              // 186 = 23 × 8 + 2, a SnoozeDetails.
              case 186: {
                SnoozeDetails.Builder subBuilder = null;
                if (detailsCase_ == 23) {
                  subBuilder = ((SnoozeDetails) details_).toBuilder();
                }
                details_ = input.a(SnoozeDetails.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((SnoozeDetails) details_);
                  details_ = subBuilder.buildPartial();
                }
                detailsCase_ = 23;
                break;
              }
              // 194 = 24 × 8 + 2, an UnsnoozeDetails.
              case 194: {
                UnsnoozeDetails.Builder subBuilder = null;
                if (detailsCase_ == 24) {
                  subBuilder = ((UnsnoozeDetails) details_).toBuilder();
                }
                details_ = input.a(UnsnoozeDetails.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((UnsnoozeDetails) details_);
                  details_ = subBuilder.buildPartial();
                }
                detailsCase_ = 24;
                break;
              }
              // 202 = 25 × 8 + 2, a MuteDetails.
              case 202: {
                MuteDetails.Builder subBuilder = null;
                if (detailsCase_ == 25) {
                  subBuilder = ((MuteDetails) details_).toBuilder();
                }
                details_ = input.a(MuteDetails.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((MuteDetails) details_);
                  details_ = subBuilder.buildPartial();
                }
                detailsCase_ = 25;
                break;
              }
              // 210 = 26 × 8 + 2, the created-contact member.
              case 210: {
                Contact.Builder subBuilder = null;
                if (detailsCase_ == 26) {
                  subBuilder = ((Contact) details_).toBuilder();
                }
                details_ = input.a(Contact.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((Contact) details_);
                  details_ = subBuilder.buildPartial();
                }
                detailsCase_ = 26;
                break;
              }
              // 218 = 27 × 8 + 2, the last oneof member; a case-26 Contact held before is
              // replaced, not merged.
              case 218: {
                Contact.Builder subBuilder = null;
                if (detailsCase_ == 27) {
                  subBuilder = ((Contact) details_).toBuilder();
                }
                details_ = input.a(Contact.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((Contact) details_);
                  details_ = subBuilder.buildPartial();
                }
                detailsCase_ = 27;
                break;
              }
            }
          } catch (ac e) {
            // Parse failures leave dynamicMethod as RuntimeException: an ac is rethrown after
            // e.a(this), and any other IOException is first turned into an ac from its message.
            // Fields read before the failure stay set on this instance.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(new ac(e.getMessage()).a(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return and falls through to here, so after parsing the method
      // returns DEFAULT_INSTANCE while the parsed data lives in this instance's fields.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on Delta.class: PARSER is volatile so a thread that sees it
        // non-null also sees it fully built, and the inner null test stops two threads from both
        // creating one.
        if (PARSER == null) {
          synchronized (Delta.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<Delta>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final Delta DEFAULT_INSTANCE;
  static {
    // Built once during class initialization and then frozen by makeImmutable; getDefaultInstance,
    // newBuilder, the Builder constructor, parseFrom and parser all rely on this single instance.
    DEFAULT_INSTANCE = new Delta();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Delta getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<Delta> PARSER;

  public static am<Delta> parser() {
    // Goes through getParserForType on DEFAULT_INSTANCE rather than reading PARSER directly.
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Details of FOLDER_RENAME: the new name and parent of the folder named by the delta id.
   */
  public static final class RenameDetails extends v<RenameDetails, RenameDetails.Builder> {
    /**
     * Both strings start non-null so the isEmpty tests in writeTo, getSerializedSize and VISIT
     * never meet null.
     */
    private RenameDetails() {
      newName_ = "";
      newParentId_ = "";
    }

    public static final int NEW_NAME_FIELD_NUMBER = 1;
    private String newName_;
    public String getNewName() {
      return newName_;
    }
    private void setNewName(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      newName_ = value;
    }

    public static final int NEW_PARENT_ID_FIELD_NUMBER = 2;
    private String newParentId_;
    public String getNewParentId() {
      return newParentId_;
    }
    private void setNewParentId(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      newParentId_ = value;
    }

    public static final int VERSION_FIELD_NUMBER = 3;
    /**
     * Written only when non-zero, so version 0 and an unset version cannot be told apart after a
     * round trip.
     */
    private int version_;
    public int getVersion() {
      return version_;
    }
    private void setVersion(int value) {
      version_ = value;
    }

    /**
     * Fields go out in order 1, 2, 3 and each is skipped at its default; getSerializedSize applies
     * the same three tests.
     */
    public void writeTo(com.google.c.j output) throws IOException {
      if (!newName_.isEmpty()) {
        output.a(1, getNewName());
      }
      if (!newParentId_.isEmpty()) {
        output.a(2, getNewParentId());
      }
      if (version_ != 0) {
        output.b(3, version_);
      }
    }

    /**
     * Cached after the first call; the value stays fixed for this instance from then on.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!newName_.isEmpty()) {
        size += com.google.c.j.b(1, getNewName());
      }
      if (!newParentId_.isEmpty()) {
        size += com.google.c.j.b(2, getNewParentId());
      }
      if (version_ != 0) {
        size += com.google.c.j.f(3, version_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends v.a_2<RenameDetails, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * Like every builder setter here, copyOnWrite runs before the private setter, which throws
       * on null.
       */
      public Builder setNewName(String value) {
        copyOnWrite();
        instance.setNewName(value);
        return this;
      }

      public Builder setNewParentId(String value) {
        copyOnWrite();
        instance.setNewParentId(value);
        return this;
      }

      public Builder setVersion(int value) {
        copyOnWrite();
        instance.setVersion(value);
        return this;
      }
    }

    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RenameDetails();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Each field is passed with its own and the other's presence test, the empty string and 0
        // counting as absent.
        case VISIT: {
          v.l visitor = (v.l) arg0;
          RenameDetails other = (RenameDetails) arg1;
          newName_ = visitor.a(!newName_.isEmpty(), newName_,
              !other.newName_.isEmpty(), other.newName_);
          newParentId_ = visitor.a(!newParentId_.isEmpty(), newParentId_,
              !other.newParentId_.isEmpty(), other.newParentId_);
          version_ = visitor.a(version_ != 0, version_,
              other.version_ != 0, other.version_);
          return this;
        }
        // 10 and 18 are fields 1 and 2 as length-delimited strings, and 24 is field 3 as a varint
        // (3 × 8 + 0); any other tag goes to input.b.
        case MERGE_FROM_STREAM: {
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
                default: {
                  if (!input.b(tag)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  newName_ = input.l();
                  break;
                }
                case 18: {
                  newParentId_ = input.l();
                  break;
                }
                case 24: {
                  version_ = input.g();
                  break;
                }
              }
            } catch (ac e) {
              throw new RuntimeException(e.a(this));
            } catch (IOException e) {
              throw new RuntimeException(new ac(e.getMessage()).a(this));
            }
          }
        }
        // Reached by fall-through from MERGE_FROM_STREAM as well as by direct request.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Same double-checked pattern as in Delta, locked on RenameDetails.class.
          if (PARSER == null) {
            synchronized (RenameDetails.class) {
              if (PARSER == null) {
                PARSER = new v.b_2<RenameDetails>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final RenameDetails DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new RenameDetails();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static RenameDetails getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile am<RenameDetails> PARSER;

    public static am<RenameDetails> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Details of MESSAGE_REFOLDER: the folders the message now lies in.
   */
  public static final class RefolderDetails extends v<RefolderDetails, RefolderDetails.Builder> {
    /**
     * The list starts as emptyProtobufList(), not null, so size, get and the writeTo loop work on
     * a new instance.
     */
    private RefolderDetails() {
      targetFolderId_ = emptyProtobufList();
    }

    public static final int TARGET_FOLDER_ID_FIELD_NUMBER = 1;
    /**
     * Order is kept as added or parsed, and duplicates are allowed; nothing here checks that the
     * ids differ.
     */
    private ab.i<String> targetFolderId_;
    public List<String> getTargetFolderIdList() {
      return targetFolderId_;
    }
    public int getTargetFolderIdCount() {
      return targetFolderId_.size();
    }
    public String getTargetFolderId(int index) {
      return targetFolderId_.get(index);
    }
    /**
     * Every add path calls this first, so an add never goes to a list for which a() is false; in
     * that case the field is swapped for v.mutableCopy of the old list and the old list is left as
     * it was.
     */
    private void ensureTargetFolderIdIsMutable() {
      if (!targetFolderId_.a()) {
        targetFolderId_ = v.mutableCopy(targetFolderId_);
      }
    }
    /**
     * Null is rejected before the list is made mutable, so a failed call changes nothing.
     */
    private void addTargetFolderId(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTargetFolderIdIsMutable();
      targetFolderId_.add(value);
    }
    private void addAllTargetFolderId(Iterable<? extends String> values) {
      ensureTargetFolderIdIsMutable();
      com.google.c.a_2.addAll(values, targetFolderId_);
    }

    public static final int VERSION_FIELD_NUMBER = 2;
    private int version_;
    public int getVersion() {
      return version_;
    }
    private void setVersion(int value) {
      version_ = value;
    }

    /**
     * Each id goes out as its own field-1 record in list order; an empty list writes nothing, so
     * it and an unset list read back the same.
     */
    public void writeTo(com.google.c.j output) throws IOException {
      for (int i = 0; i < targetFolderId_.size(); i++) {
        output.a(1, targetFolderId_.get(i));
      }
      if (version_ != 0) {
        output.b(2, version_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < targetFolderId_.size(); i++) {
        size += com.google.c.j.b(1, targetFolderId_.get(i));
      }
      if (version_ != 0) {
        size += com.google.c.j.f(2, version_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends v.a_2<RefolderDetails, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder addTargetFolderId(String value) {
        copyOnWrite();
        instance.addTargetFolderId(value);
        return this;
      }
      public Builder addAllTargetFolderId(Iterable<? extends String> values) {
        copyOnWrite();
        instance.addAllTargetFolderId(values);
        return this;
      }

      public Builder setVersion(int value) {
        copyOnWrite();
        instance.setVersion(value);
        return this;
      }
    }

    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RefolderDetails();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Calls b() on the only list this class has; the version field is a plain int and needs
          // nothing here.
          targetFolderId_.b();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          v.l visitor = (v.l) arg0;
          RefolderDetails other = (RefolderDetails) arg1;
          // The list pair is handed to visitor.a without presence flags, unlike version_, which
          // passes non-zero tests.
          targetFolderId_ = visitor.a(targetFolderId_, other.targetFolderId_);
          version_ = visitor.a(version_ != 0, version_,
              other.version_ != 0, other.version_);
          return this;
        }
        case MERGE_FROM_STREAM: {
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
                default: {
                  if (!input.b(tag)) {
                    done = true;
                  }
                  break;
                }
                // Each field-1 record appends one id, so a stream with three such records gives a
                // list of three in stream order.
                case 10: {
                  ensureTargetFolderIdIsMutable();
                  targetFolderId_.add(input.l());
                  break;
                }
                // 16 = 2 × 8 + 0, field 2 as a varint.
                case 16: {
                  version_ = input.g();
                  break;
                }
              }
            } catch (ac e) {
              throw new RuntimeException(e.a(this));
            } catch (IOException e) {
              throw new RuntimeException(new ac(e.getMessage()).a(this));
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (RefolderDetails.class) {
              if (PARSER == null) {
                PARSER = new v.b_2<RefolderDetails>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final RefolderDetails DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new RefolderDetails();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static RefolderDetails getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile am<RefolderDetails> PARSER;

    public static am<RefolderDetails> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Details of MESSAGE_BATCH_REFOLDER; messageId and version are parallel lists.
   */
  public static final class BatchRefolderDetails extends v<BatchRefolderDetails, BatchRefolderDetails.Builder> {
    /**
     * All three lists start empty and non-null; they are filled independently, so their lengths
     * are whatever the callers or the stream gave.
     */
    private BatchRefolderDetails() {
      targetFolderId_ = emptyProtobufList();
      messageId_ = emptyProtobufList();
      version_ = emptyIntList();
    }

    public static final int TARGET_FOLDER_ID_FIELD_NUMBER = 1;
    private ab.i<String> targetFolderId_;
    public List<String> getTargetFolderIdList() {
      return targetFolderId_;
    }
    public int getTargetFolderIdCount() {
      return targetFolderId_.size();
    }
    public String getTargetFolderId(int index) {
      return targetFolderId_.get(index);
    }
    private void ensureTargetFolderIdIsMutable() {
      if (!targetFolderId_.a()) {
        targetFolderId_ = v.mutableCopy(targetFolderId_);
      }
    }
    private void addTargetFolderId(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTargetFolderIdIsMutable();
      targetFolderId_.add(value);
    }
    private void addAllTargetFolderId(Iterable<? extends String> values) {
      ensureTargetFolderIdIsMutable();
      com.google.c.a_2.addAll(values, targetFolderId_);
    }

    public static final int MESSAGE_ID_FIELD_NUMBER = 2;
    private ab.i<String> messageId_;
    public List<String> getMessageIdList() {
      return messageId_;
    }
    public int getMessageIdCount() {
      return messageId_.size();
    }
    public String getMessageId(int index) {
      return messageId_.get(index);
    }
    private void ensureMessageIdIsMutable() {
      if (!messageId_.a()) {
        messageId_ = v.mutableCopy(messageId_);
      }
    }
    private void addMessageId(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMessageIdIsMutable();
      messageId_.add(value);
    }
    private void addAllMessageId(Iterable<? extends String> values) {
      ensureMessageIdIsMutable();
      com.google.c.a_2.addAll(values, messageId_);
    }

    public static final int VERSION_FIELD_NUMBER = 3;
    /**
     * An int list typed ab.f; getVersion reads element index through c(index) and addVersion
     * appends through d(value).
     */
    private ab.f version_;
    public List<Integer> getVersionList() {
      return version_;
    }
    public int getVersionCount() {
      return version_.size();
    }
    public int getVersion(int index) {
      return version_.c(index);
    }
    /**
     * Same rule as the string lists: adds go to the list only after a() is true, else to a
     * v.mutableCopy of it.
     */
    private void ensureVersionIsMutable() {
      if (!version_.a()) {
        version_ = v.mutableCopy(version_);
      }
    }
    private void addVersion(int value) {
      ensureVersionIsMutable();
      version_.d(value);
    }
    private void addAllVersion(Iterable<? extends Integer> values) {
      ensureVersionIsMutable();
      com.google.c.a_2.addAll(values, version_);
    }

    /**
     * Each list is written whole, one record per element, lists in field order 1, 2, 3; versions
     * go out one field-3 record each, and the parser also takes the packed form.
     */
    public void writeTo(com.google.c.j output) throws IOException {
      for (int i = 0; i < targetFolderId_.size(); i++) {
        output.a(1, targetFolderId_.get(i));
      }
      for (int i = 0; i < messageId_.size(); i++) {
        output.a(2, messageId_.get(i));
      }
      for (int i = 0; i < version_.size(); i++) {
        output.b(3, version_.c(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < targetFolderId_.size(); i++) {
        size += com.google.c.j.b(1, targetFolderId_.get(i));
      }
      for (int i = 0; i < messageId_.size(); i++) {
        size += com.google.c.j.b(2, messageId_.get(i));
      }
      for (int i = 0; i < version_.size(); i++) {
        size += com.google.c.j.f(3, version_.c(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends v.a_2<BatchRefolderDetails, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder addTargetFolderId(String value) {
        copyOnWrite();
        instance.addTargetFolderId(value);
        return this;
      }
      public Builder addAllTargetFolderId(Iterable<? extends String> values) {
        copyOnWrite();
        instance.addAllTargetFolderId(values);
        return this;
      }

      public Builder addMessageId(String value) {
        copyOnWrite();
        instance.addMessageId(value);
        return this;
      }
      public Builder addAllMessageId(Iterable<? extends String> values) {
        copyOnWrite();
        instance.addAllMessageId(values);
        return this;
      }

      public Builder addVersion(int value) {
        copyOnWrite();
        instance.addVersion(value);
        return this;
      }
      public Builder addAllVersion(Iterable<? extends Integer> values) {
        copyOnWrite();
        instance.addAllVersion(values);
        return this;
      }
    }

    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new BatchRefolderDetails();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Calls b() on all three lists, so none is left out of the freeze.
          targetFolderId_.b();
          messageId_.b();
          version_.b();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          v.l visitor = (v.l) arg0;
          BatchRefolderDetails other = (BatchRefolderDetails) arg1;
          targetFolderId_ = visitor.a(targetFolderId_, other.targetFolderId_);
          messageId_ = visitor.a(messageId_, other.messageId_);
          // All three lists go through the same two-argument visitor.a; the lists are combined
          // independently of one another.
          version_ = visitor.a(version_, other.version_);
          return this;
        }
        case MERGE_FROM_STREAM: {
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
                default: {
                  if (!input.b(tag)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  ensureTargetFolderIdIsMutable();
                  targetFolderId_.add(input.l());
                  break;
                }
                case 18: {
                  ensureMessageIdIsMutable();
                  messageId_.add(input.l());
                  break;
                }
                // 24 = 3 × 8 + 0: one version as a single varint record, appended to the list.
                case 24: {
                  ensureVersionIsMutable();
                  version_.d(input.g());
                  break;
                }
                // 26 = 3 × 8 + 2: the packed form of field 3, carrying several versions in one
                // record. The value returned by input.e is kept in limit and handed to input.f
                // after the loop, so those three steps must stay together; a packed record holding
                // three numbers appends three entries.
                case 26: {
                  ensureVersionIsMutable();
                  int limit = input.e(input.t());
                  while (input.y() > 0) {
                    version_.d(input.g());
                  }
                  input.f(limit);
                  break;
                }
              }
            } catch (ac e) {
              throw new RuntimeException(e.a(this));
            } catch (IOException e) {
              throw new RuntimeException(new ac(e.getMessage()).a(this));
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (BatchRefolderDetails.class) {
              if (PARSER == null) {
                PARSER = new v.b_2<BatchRefolderDetails>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final BatchRefolderDetails DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new BatchRefolderDetails();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static BatchRefolderDetails getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile am<BatchRefolderDetails> PARSER;

    public static am<BatchRefolderDetails> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Details of MESSAGE_BATCH_DELETE.
   */
  public static final class BatchDeleteDetails extends v<BatchDeleteDetails, BatchDeleteDetails.Builder> {
    /**
     * The only field is the id list, so a new instance holds an empty, non-null list.
     */
    private BatchDeleteDetails() {
      messageId_ = emptyProtobufList();
    }

    public static final int MESSAGE_ID_FIELD_NUMBER = 1;
    private ab.i<String> messageId_;
    public List<String> getMessageIdList() {
      return messageId_;
    }
    public int getMessageIdCount() {
      return messageId_.size();
    }
    public String getMessageId(int index) {
      return messageId_.get(index);
    }
    private void ensureMessageIdIsMutable() {
      if (!messageId_.a()) {
        messageId_ = v.mutableCopy(messageId_);
      }
    }
    private void addMessageId(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMessageIdIsMutable();
      messageId_.add(value);
    }
    private void addAllMessageId(Iterable<? extends String> values) {
      ensureMessageIdIsMutable();
      com.google.c.a_2.addAll(values, messageId_);
    }

    /**
     * One field-1 record per id in list order; with no ids the message is empty.
     */
    public void writeTo(com.google.c.j output) throws IOException {
      for (int i = 0; i < messageId_.size(); i++) {
        output.a(1, messageId_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < messageId_.size(); i++) {
        size += com.google.c.j.b(1, messageId_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends v.a_2<BatchDeleteDetails, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder addMessageId(String value) {
        copyOnWrite();
        instance.addMessageId(value);
        return this;
      }
      public Builder addAllMessageId(Iterable<? extends String> values) {
        copyOnWrite();
        instance.addAllMessageId(values);
        return this;
      }
    }

    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new BatchDeleteDetails();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Calls b() on messageId_, the only field that needs it.
          messageId_.b();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          v.l visitor = (v.l) arg0;
          BatchDeleteDetails other = (BatchDeleteDetails) arg1;
          messageId_ = visitor.a(messageId_, other.messageId_);
          return this;
        }
        case MERGE_FROM_STREAM: {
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
                default: {
                  if (!input.b(tag)) {
                    done = true;
                  }
                  break;
                }
                // Each field-1 record appends one id; duplicates are kept.
                case 10: {
                  ensureMessageIdIsMutable();
                  messageId_.add(input.l());
                  break;
                }
              }
            } catch (ac e) {
              throw new RuntimeException(e.a(this));
            } catch (IOException e) {
              throw new RuntimeException(new ac(e.getMessage()).a(this));
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (BatchDeleteDetails.class) {
              if (PARSER == null) {
                PARSER = new v.b_2<BatchDeleteDetails>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final BatchDeleteDetails DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new BatchDeleteDetails();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static BatchDeleteDetails getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile am<BatchDeleteDetails> PARSER;

    public static am<BatchDeleteDetails> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Details of MESSAGE_UNLINK: the folder the message left.
   */
  public static final class UnlinkDetails extends v<UnlinkDetails, UnlinkDetails.Builder> {
    /**
     * Starts non-null so the isEmpty tests in writeTo and VISIT need no null check.
     */
    private UnlinkDetails() {
      unlinkedFolderId_ = "";
    }

    public static final int UNLINKED_FOLDER_ID_FIELD_NUMBER = 1;
    private String unlinkedFolderId_;
    public String getUnlinkedFolderId() {
      return unlinkedFolderId_;
    }
    private void setUnlinkedFolderId(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      unlinkedFolderId_ = value;
    }

    public static final int VERSION_FIELD_NUMBER = 2;
    private int version_;
    public int getVersion() {
      return version_;
    }
    private void setVersion(int value) {
      version_ = value;
    }

    /**
     * Field 1 is skipped when empty and field 2 when 0, so a default UnlinkDetails serializes to
     * nothing.
     */
    public void writeTo(com.google.c.j output) throws IOException {
      if (!unlinkedFolderId_.isEmpty()) {
        output.a(1, getUnlinkedFolderId());
      }
      if (version_ != 0) {
        output.b(2, version_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!unlinkedFolderId_.isEmpty()) {
        size += com.google.c.j.b(1, getUnlinkedFolderId());
      }
      if (version_ != 0) {
        size += com.google.c.j.f(2, version_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends v.a_2<UnlinkDetails, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setUnlinkedFolderId(String value) {
        copyOnWrite();
        instance.setUnlinkedFolderId(value);
        return this;
      }

      public Builder setVersion(int value) {
        copyOnWrite();
        instance.setVersion(value);
        return this;
      }
    }

    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UnlinkDetails();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          v.l visitor = (v.l) arg0;
          UnlinkDetails other = (UnlinkDetails) arg1;
          // The folder id counts as present only when non-empty and the version only when
          // non-zero.
          unlinkedFolderId_ = visitor.a(!unlinkedFolderId_.isEmpty(), unlinkedFolderId_,
              !other.unlinkedFolderId_.isEmpty(), other.unlinkedFolderId_);
          version_ = visitor.a(version_ != 0, version_,
              other.version_ != 0, other.version_);
          return this;
        }
        case MERGE_FROM_STREAM: {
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
                default: {
                  if (!input.b(tag)) {
                    done = true;
                  }
                  break;
                }
                // 10 = 1 × 8 + 2, the folder id as a length-delimited string; a second record
                // overwrites the first.
                case 10: {
                  unlinkedFolderId_ = input.l();
                  break;
                }
                // 16 = 2 × 8 + 0, the version as a varint.
                case 16: {
                  version_ = input.g();
                  break;
                }
              }
            } catch (ac e) {
              throw new RuntimeException(e.a(this));
            } catch (IOException e) {
              throw new RuntimeException(new ac(e.getMessage()).a(this));
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (UnlinkDetails.class) {
              if (PARSER == null) {
                PARSER = new v.b_2<UnlinkDetails>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final UnlinkDetails DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UnlinkDetails();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static UnlinkDetails getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile am<UnlinkDetails> PARSER;

    public static am<UnlinkDetails> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Details of MESSAGE_REFLAG. A flag left unset is not changed.
   */
  public static final class ReflagDetails extends v<ReflagDetails, ReflagDetails.Builder> {
    /**
     * The six message-typed fields start null, which is what the has-methods report as unset.
     */
    private ReflagDetails() {
    }

    public static final int FLAGGED_FIELD_NUMBER = 1;
    /**
     * Presence is carried by the reference: null means unset, hasFlagged tests exactly that, and
     * getFlagged substitutes d_2.c() so callers never receive null. A flag set to an object with
     * default contents is still non-null and so still written.
     */
    private d_2 flagged_;
    public boolean hasFlagged() {
      return flagged_ != null;
    }
    public d_2 getFlagged() {
      return flagged_ == null ? d_2.c() : flagged_;
    }
    private void setFlagged(d_2 value) {
      if (value == null) {
        throw new NullPointerException();
      }
      flagged_ = value;
    }

    public static final int PRIORITY_FIELD_NUMBER = 2;
    private d_2 priority_;
    public boolean hasPriority() {
      return priority_ != null;
    }
    public d_2 getPriority() {
      return priority_ == null ? d_2.c() : priority_;
    }
    private void setPriority(d_2 value) {
      if (value == null) {
        throw new NullPointerException();
      }
      priority_ = value;
    }

    public static final int UNREAD_FIELD_NUMBER = 3;
    private d_2 unread_;
    public boolean hasUnread() {
      return unread_ != null;
    }
    public d_2 getUnread() {
      return unread_ == null ? d_2.c() : unread_;
    }
    private void setUnread(d_2 value) {
      if (value == null) {
        throw new NullPointerException();
      }
      unread_ = value;
    }

    public static final int TRACKING_FIELD_NUMBER = 4;
    /**
     * Same presence rule as the flags but with Message.Tracking, whose default instance is
     * returned when the field is null.
     */
    private Message.Tracking tracking_;
    public boolean hasTracking() {
      return tracking_ != null;
    }
    public Message.Tracking getTracking() {
      return tracking_ == null ? Message.Tracking.getDefaultInstance() : tracking_;
    }
    private void setTracking(Message.Tracking value) {
      if (value == null) {
        throw new NullPointerException();
      }
      tracking_ = value;
    }

    public static final int FORWARDED_FIELD_NUMBER = 5;
    private d_2 forwarded_;
    public boolean hasForwarded() {
      return forwarded_ != null;
    }
    public d_2 getForwarded() {
      return forwarded_ == null ? d_2.c() : forwarded_;
    }
    private void setForwarded(d_2 value) {
      if (value == null) {
        throw new NullPointerException();
      }
      forwarded_ = value;
    }

    public static final int REPLIED_FIELD_NUMBER = 6;
    private d_2 replied_;
    public boolean hasReplied() {
      return replied_ != null;
    }
    public d_2 getReplied() {
      return replied_ == null ? d_2.c() : replied_;
    }
    private void setReplied(d_2 value) {
      if (value == null) {
        throw new NullPointerException();
      }
      replied_ = value;
    }

    public static final int RSVP_FIELD_NUMBER = 7;
    /**
     * Raw enum number as stored; getRsvp maps numbers RSVP has no constant for to UNRECOGNIZED
     * instead of returning null.
     */
    private int rsvp_;
    public int getRsvpValue() {
      return rsvp_;
    }
    public RSVP getRsvp() {
      RSVP result = RSVP.forNumber(rsvp_);
      return result == null ? RSVP.UNRECOGNIZED : result;
    }
    private void setRsvp(RSVP value) {
      if (value == null) {
        throw new NullPointerException();
      }
      rsvp_ = value.getNumber();
    }

    public static final int VERSION_FIELD_NUMBER = 8;
    /**
     * Written only when non-zero, so a zero version is not sent.
     */
    private int version_;
    public int getVersion() {
      return version_;
    }
    private void setVersion(int value) {
      version_ = value;
    }

    /**
     * Message-typed fields are written whenever non-null, whatever they contain, while rsvp_ is
     * skipped when it equals RSVP_NONE's number and version_ when it is 0. getSerializedSize
     * applies the same eight tests in the same order.
     */
    public void writeTo(com.google.c.j output) throws IOException {
      if (flagged_ != null) {
        output.a(1, getFlagged());
      }
      if (priority_ != null) {
        output.a(2, getPriority());
      }
      if (unread_ != null) {
        output.a(3, getUnread());
      }
      if (tracking_ != null) {
        output.a(4, getTracking());
      }
      if (forwarded_ != null) {
        output.a(5, getForwarded());
      }
      if (replied_ != null) {
        output.a(6, getReplied());
      }
      if (rsvp_ != RSVP.RSVP_NONE.getNumber()) {
        output.e(7, rsvp_);
      }
      if (version_ != 0) {
        output.b(8, version_);
      }
    }

    /**
     * Cached in memoizedSerializedSize after the first call.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (flagged_ != null) {
        size += com.google.c.j.c(1, getFlagged());
      }
      if (priority_ != null) {
        size += com.google.c.j.c(2, getPriority());
      }
      if (unread_ != null) {
        size += com.google.c.j.c(3, getUnread());
      }
      if (tracking_ != null) {
        size += com.google.c.j.c(4, getTracking());
      }
      if (forwarded_ != null) {
        size += com.google.c.j.c(5, getForwarded());
      }
      if (replied_ != null) {
        size += com.google.c.j.c(6, getReplied());
      }
      if (rsvp_ != RSVP.RSVP_NONE.getNumber()) {
        size += com.google.c.j.i(7, rsvp_);
      }
      if (version_ != 0) {
        size += com.google.c.j.f(8, version_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends v.a_2<ReflagDetails, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setFlagged(d_2 value) {
        copyOnWrite();
        instance.setFlagged(value);
        return this;
      }

      public Builder setPriority(d_2 value) {
        copyOnWrite();
        instance.setPriority(value);
        return this;
      }

      public Builder setUnread(d_2 value) {
        copyOnWrite();
        instance.setUnread(value);
        return this;
      }

      public Builder setTracking(Message.Tracking value) {
        copyOnWrite();
        instance.setTracking(value);
        return this;
      }

      public Builder setForwarded(d_2 value) {
        copyOnWrite();
        instance.setForwarded(value);
        return this;
      }

      public Builder setReplied(d_2 value) {
        copyOnWrite();
        instance.setReplied(value);
        return this;
      }

      public Builder setRsvp(RSVP value) {
        copyOnWrite();
        instance.setRsvp(value);
        return this;
      }

      public Builder setVersion(int value) {
        copyOnWrite();
        instance.setVersion(value);
        return this;
      }
    }

    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ReflagDetails();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          v.l visitor = (v.l) arg0;
          ReflagDetails other = (ReflagDetails) arg1;
          // Message fields are passed to visitor.a as plain pairs, with no presence flags, since
          // null already marks them absent.
          flagged_ = visitor.a(flagged_, other.flagged_);
          priority_ = visitor.a(priority_, other.priority_);
          unread_ = visitor.a(unread_, other.unread_);
          tracking_ = visitor.a(tracking_, other.tracking_);
          forwarded_ = visitor.a(forwarded_, other.forwarded_);
          replied_ = visitor.a(replied_, other.replied_);
          // The two int fields pass non-zero tests as presence flags, like the scalars in Delta.
          rsvp_ = visitor.a(rsvp_ != 0, rsvp_,
              other.rsvp_ != 0, other.rsvp_);
          version_ = visitor.a(version_ != 0, version_,
              other.version_ != 0, other.version_);
          return this;
        }
        case MERGE_FROM_STREAM: {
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
                default: {
                  if (!input.b(tag)) {
                    done = true;
                  }
                  break;
                }
                // 10 = 1 × 8 + 2, the flagged value as a nested message. A value already held
                // seeds subBuilder and the newly read one is merged onto it, so two flagged
                // records in one stream end as one combined object.
                case 10: {
                  d_2.a_2 subBuilder = null;
                  if (flagged_ != null) {
                    subBuilder = flagged_.toBuilder();
                  }
                  flagged_ = input.a(d_2.d(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(flagged_);
                    flagged_ = subBuilder.buildPartial();
                  }
                  break;
                }
                // 18 = 2 × 8 + 2, priority, merged onto any earlier value in the same way.
                case 18: {
                  d_2.a_2 subBuilder = null;
                  if (priority_ != null) {
                    subBuilder = priority_.toBuilder();
                  }
                  priority_ = input.a(d_2.d(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(priority_);
                    priority_ = subBuilder.buildPartial();
                  }
                  break;
                }
                // 26 = 3 × 8 + 2, unread.
                case 26: {
                  d_2.a_2 subBuilder = null;
                  if (unread_ != null) {
                    subBuilder = unread_.toBuilder();
                  }
                  unread_ = input.a(d_2.d(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(unread_);
                    unread_ = subBuilder.buildPartial();
                  }
                  break;
                }
                // 34 = 4 × 8 + 2, tracking, read with Message.Tracking.parser() and merged onto
                // any earlier tracking value.
                case 34: {
                  Message.Tracking.Builder subBuilder = null;
                  if (tracking_ != null) {
                    subBuilder = tracking_.toBuilder();
                  }
                  tracking_ = input.a(Message.Tracking.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(tracking_);
                    tracking_ = subBuilder.buildPartial();
                  }
                  break;
                }
                // 42 = 5 × 8 + 2, forwarded.
                case 42: {
                  d_2.a_2 subBuilder = null;
                  if (forwarded_ != null) {
                    subBuilder = forwarded_.toBuilder();
                  }
                  forwarded_ = input.a(d_2.d(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(forwarded_);
                    forwarded_ = subBuilder.buildPartial();
                  }
                  break;
                }
                // 50 = 6 × 8 + 2, replied.
                case 50: {
                  d_2.a_2 subBuilder = null;
                  if (replied_ != null) {
                    subBuilder = replied_.toBuilder();
                  }
                  replied_ = input.a(d_2.d(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(replied_);
                    replied_ = subBuilder.buildPartial();
                  }
                  break;
                }
                // 56 = 7 × 8 + 0, the rsvp number kept raw with no range check.
                case 56: {
                  rsvp_ = input.o();
                  break;
                }
                // 64 = 8 × 8 + 0, the version as a varint.
                case 64: {
                  version_ = input.g();
                  break;
                }
              }
            } catch (ac e) {
              throw new RuntimeException(e.a(this));
            } catch (IOException e) {
              throw new RuntimeException(new ac(e.getMessage()).a(this));
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked creation locked on ReflagDetails.class.
          if (PARSER == null) {
            synchronized (ReflagDetails.class) {
              if (PARSER == null) {
                PARSER = new v.b_2<ReflagDetails>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final ReflagDetails DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ReflagDetails();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ReflagDetails getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile am<ReflagDetails> PARSER;

    public static am<ReflagDetails> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Details of MESSAGE_BATCH_REFLAG; messageId and version are parallel lists.
   */
  public static final class BatchReflagDetails extends v<BatchReflagDetails, BatchReflagDetails.Builder> {
    /**
     * The three flag fields stay null until set or parsed; the two lists start empty and non-null.
     */
    private BatchReflagDetails() {
      messageId_ = emptyProtobufList();
      version_ = emptyIntList();
    }

    public static final int FLAGGED_FIELD_NUMBER = 1;
    /**
     * Null means unset, as in ReflagDetails; this flag applies to the whole batch, while the ids
     * and versions are per message.
     */
    private d_2 flagged_;
    public boolean hasFlagged() {
      return flagged_ != null;
    }
    public d_2 getFlagged() {
      return flagged_ == null ? d_2.c() : flagged_;
    }
    private void setFlagged(d_2 value) {
      if (value == null) {
        throw new NullPointerException();
      }
      flagged_ = value;
    }

    public static final int PRIORITY_FIELD_NUMBER = 2;
    private d_2 priority_;
    public boolean hasPriority() {
      return priority_ != null;
    }
    public d_2 getPriority() {
      return priority_ == null ? d_2.c() : priority_;
    }
    private void setPriority(d_2 value) {
      if (value == null) {
        throw new NullPointerException();
      }
      priority_ = value;
    }

    public static final int UNREAD_FIELD_NUMBER = 3;
    private d_2 unread_;
    public boolean hasUnread() {
      return unread_ != null;
    }
    public d_2 getUnread() {
      return unread_ == null ? d_2.c() : unread_;
    }
    private void setUnread(d_2 value) {
      if (value == null) {
        throw new NullPointerException();
      }
      unread_ = value;
    }

    /**
     * Ids keep their order and duplicates; the list's length is not tied to that of version_ by
     * any check here.
     */
    public static final int MESSAGE_ID_FIELD_NUMBER = 4;
    private ab.i<String> messageId_;
    public List<String> getMessageIdList() {
      return messageId_;
    }
    public int getMessageIdCount() {
      return messageId_.size();
    }
    public String getMessageId(int index) {
      return messageId_.get(index);
    }
    private void ensureMessageIdIsMutable() {
      if (!messageId_.a()) {
        messageId_ = v.mutableCopy(messageId_);
      }
    }
    private void addMessageId(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMessageIdIsMutable();
      messageId_.add(value);
    }
    private void addAllMessageId(Iterable<? extends String> values) {
      ensureMessageIdIsMutable();
      com.google.c.a_2.addAll(values, messageId_);
    }

    public static final int VERSION_FIELD_NUMBER = 5;
    private ab.f version_;
    public List<Integer> getVersionList() {
      return version_;
    }
    public int getVersionCount() {
      return version_.size();
    }
    public int getVersion(int index) {
      return version_.c(index);
    }
    /**
     * Adds reach version_ only after a() reports true, otherwise through a fresh v.mutableCopy.
     */
    private void ensureVersionIsMutable() {
      if (!version_.a()) {
        version_ = v.mutableCopy(version_);
      }
    }
    private void addVersion(int value) {
      ensureVersionIsMutable();
      version_.d(value);
    }
    private void addAllVersion(Iterable<? extends Integer> values) {
      ensureVersionIsMutable();
      com.google.c.a_2.addAll(values, version_);
    }

    /**
     * The three flags go out when non-null, then one field-4 record per id and one field-5 record
     * per version, in list order.
     */
    public void writeTo(com.google.c.j output) throws IOException {
      if (flagged_ != null) {
        output.a(1, getFlagged());
      }
      if (priority_ != null) {
        output.a(2, getPriority());
      }
      if (unread_ != null) {
        output.a(3, getUnread());
      }
      for (int i = 0; i < messageId_.size(); i++) {
        output.a(4, messageId_.get(i));
      }
      for (int i = 0; i < version_.size(); i++) {
        output.b(5, version_.c(i));
      }
    }

    /**
     * Mirrors writeTo's tests and loops; the result is cached after the first call.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (flagged_ != null) {
        size += com.google.c.j.c(1, getFlagged());
      }
      if (priority_ != null) {
        size += com.google.c.j.c(2, getPriority());
      }
      if (unread_ != null) {
        size += com.google.c.j.c(3, getUnread());
      }
      for (int i = 0; i < messageId_.size(); i++) {
        size += com.google.c.j.b(4, messageId_.get(i));
      }
      for (int i = 0; i < version_.size(); i++) {
        size += com.google.c.j.f(5, version_.c(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends v.a_2<BatchReflagDetails, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setFlagged(d_2 value) {
        copyOnWrite();
        instance.setFlagged(value);
        return this;
      }

      public Builder setPriority(d_2 value) {
        copyOnWrite();
        instance.setPriority(value);
        return this;
      }

      public Builder setUnread(d_2 value) {
        copyOnWrite();
        instance.setUnread(value);
        return this;
      }

      public Builder addMessageId(String value) {
        copyOnWrite();
        instance.addMessageId(value);
        return this;
      }
      public Builder addAllMessageId(Iterable<? extends String> values) {
        copyOnWrite();
        instance.addAllMessageId(values);
        return this;
      }

      public Builder addVersion(int value) {
        copyOnWrite();
        instance.addVersion(value);
        return this;
      }
      public Builder addAllVersion(Iterable<? extends Integer> values) {
        copyOnWrite();
        instance.addAllVersion(values);
        return this;
      }
    }

    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new BatchReflagDetails();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the two lists; the flag fields are plain references and are not touched here.
          messageId_.b();
          version_.b();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          v.l visitor = (v.l) arg0;
          BatchReflagDetails other = (BatchReflagDetails) arg1;
          // Flags are passed as plain pairs and the two lists through the list form of visitor.a.
          flagged_ = visitor.a(flagged_, other.flagged_);
          priority_ = visitor.a(priority_, other.priority_);
          unread_ = visitor.a(unread_, other.unread_);
          messageId_ = visitor.a(messageId_, other.messageId_);
          version_ = visitor.a(version_, other.version_);
          return this;
        }
        case MERGE_FROM_STREAM: {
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
                default: {
                  if (!input.b(tag)) {
                    done = true;
                  }
                  break;
                }
                // 10 = 1 × 8 + 2, the flagged value, merged onto any value already held.
                case 10: {
                  d_2.a_2 subBuilder = null;
                  if (flagged_ != null) {
                    subBuilder = flagged_.toBuilder();
                  }
                  flagged_ = input.a(d_2.d(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(flagged_);
                    flagged_ = subBuilder.buildPartial();
                  }
                  break;
                }
                case 18: {
                  d_2.a_2 subBuilder = null;
                  if (priority_ != null) {
                    subBuilder = priority_.toBuilder();
                  }
                  priority_ = input.a(d_2.d(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(priority_);
                    priority_ = subBuilder.buildPartial();
                  }
                  break;
                }
                case 26: {
                  d_2.a_2 subBuilder = null;
                  if (unread_ != null) {
                    subBuilder = unread_.toBuilder();
                  }
                  unread_ = input.a(d_2.d(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(unread_);
                    unread_ = subBuilder.buildPartial();
                  }
                  break;
                }
                // 34 = 4 × 8 + 2, one message id appended per record.
                case 34: {
                  ensureMessageIdIsMutable();
                  messageId_.add(input.l());
                  break;
                }
                // 40 = 5 × 8 + 0, one version appended as a single varint.
                case 40: {
                  ensureVersionIsMutable();
                  version_.d(input.g());
                  break;
                }
                // 42 = 5 × 8 + 2, the packed form of field 5. As in BatchRefolderDetails, the
                // value from input.e is kept in limit and handed to input.f after the loop; every
                // number read in between is appended to version_.
                case 42: {
                  ensureVersionIsMutable();
                  int limit = input.e(input.t());
                  while (input.y() > 0) {
                    version_.d(input.g());
                  }
                  input.f(limit);
                  break;
                }
              }
            } catch (ac e) {
              throw new RuntimeException(e.a(this));
            } catch (IOException e) {
              throw new RuntimeException(new ac(e.getMessage()).a(this));
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (BatchReflagDetails.class) {
              if (PARSER == null) {
                PARSER = new v.b_2<BatchReflagDetails>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final BatchReflagDetails DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new BatchReflagDetails();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static BatchReflagDetails getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile am<BatchReflagDetails> PARSER;

    public static am<BatchReflagDetails> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Details of MESSAGE_RETHREAD.
   */
  public static final class RethreadDetails extends v<RethreadDetails, RethreadDetails.Builder> {
    /**
     * Starts non-null; the only field, so a new RethreadDetails serializes to nothing.
     */
    private RethreadDetails() {
      newThreadId_ = "";
    }

    public static final int NEW_THREAD_ID_FIELD_NUMBER = 1;
    private String newThreadId_;
    public String getNewThreadId() {
      return newThreadId_;
    }
    private void setNewThreadId(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      newThreadId_ = value;
    }

    /**
     * Field 1 is written only when non-empty, so an empty thread id is not sent.
     */
    public void writeTo(com.google.c.j output) throws IOException {
      if (!newThreadId_.isEmpty()) {
        output.a(1, getNewThreadId());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!newThreadId_.isEmpty()) {
        size += com.google.c.j.b(1, getNewThreadId());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends v.a_2<RethreadDetails, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setNewThreadId(String value) {
        copyOnWrite();
        instance.setNewThreadId(value);
        return this;
      }
    }

    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RethreadDetails();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          v.l visitor = (v.l) arg0;
          RethreadDetails other = (RethreadDetails) arg1;
          // The thread id counts as present only when non-empty, for both sides.
          newThreadId_ = visitor.a(!newThreadId_.isEmpty(), newThreadId_,
              !other.newThreadId_.isEmpty(), other.newThreadId_);
          return this;
        }
        case MERGE_FROM_STREAM: {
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
                default: {
                  if (!input.b(tag)) {
                    done = true;
                  }
                  break;
                }
                // 10 = 1 × 8 + 2, the new thread id; a second record overwrites the first.
                case 10: {
                  newThreadId_ = input.l();
                  break;
                }
              }
            } catch (ac e) {
              throw new RuntimeException(e.a(this));
            } catch (IOException e) {
              throw new RuntimeException(new ac(e.getMessage()).a(this));
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (RethreadDetails.class) {
              if (PARSER == null) {
                PARSER = new v.b_2<RethreadDetails>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final RethreadDetails DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new RethreadDetails();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static RethreadDetails getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile am<RethreadDetails> PARSER;

    public static am<RethreadDetails> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Details of THREAD_ANNOTATE.
   */
  public static final class AnnotateDetails extends v<AnnotateDetails, AnnotateDetails.Builder> {
    /**
     * Starts non-null so isEmpty can be called on it in writeTo and VISIT.
     */
    private AnnotateDetails() {
      annotation_ = "";
    }

    public static final int ANNOTATION_FIELD_NUMBER = 1;
    private String annotation_;
    public String getAnnotation() {
      return annotation_;
    }
    private void setAnnotation(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      annotation_ = value;
    }

    public static final int VERSION_FIELD_NUMBER = 2;
    private int version_;
    public int getVersion() {
      return version_;
    }
    private void setVersion(int value) {
      version_ = value;
    }

    /**
     * Annotation first when non-empty, then the version when non-zero; getSerializedSize uses the
     * same two tests.
     */
    public void writeTo(com.google.c.j output) throws IOException {
      if (!annotation_.isEmpty()) {
        output.a(1, getAnnotation());
      }
      if (version_ != 0) {
        output.b(2, version_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!annotation_.isEmpty()) {
        size += com.google.c.j.b(1, getAnnotation());
      }
      if (version_ != 0) {
        size += com.google.c.j.f(2, version_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends v.a_2<AnnotateDetails, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setAnnotation(String value) {
        copyOnWrite();
        instance.setAnnotation(value);
        return this;
      }

      public Builder setVersion(int value) {
        copyOnWrite();
        instance.setVersion(value);
        return this;
      }
    }

    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AnnotateDetails();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          v.l visitor = (v.l) arg0;
          AnnotateDetails other = (AnnotateDetails) arg1;
          // Each field passes its own and the other's presence test, the empty string and 0
          // counting as absent.
          annotation_ = visitor.a(!annotation_.isEmpty(), annotation_,
              !other.annotation_.isEmpty(), other.annotation_);
          version_ = visitor.a(version_ != 0, version_,
              other.version_ != 0, other.version_);
          return this;
        }
        case MERGE_FROM_STREAM: {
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
                default: {
                  if (!input.b(tag)) {
                    done = true;
                  }
                  break;
                }
                // 10 = 1 × 8 + 2, the annotation string.
                case 10: {
                  annotation_ = input.l();
                  break;
                }
                // 16 = 2 × 8 + 0, the version.
                case 16: {
                  version_ = input.g();
                  break;
                }
              }
            } catch (ac e) {
              throw new RuntimeException(e.a(this));
            } catch (IOException e) {
              throw new RuntimeException(new ac(e.getMessage()).a(this));
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (AnnotateDetails.class) {
              if (PARSER == null) {
                PARSER = new v.b_2<AnnotateDetails>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final AnnotateDetails DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AnnotateDetails();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static AnnotateDetails getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile am<AnnotateDetails> PARSER;

    public static am<AnnotateDetails> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Details of THREAD_SNOOZE.
   */
  public static final class SnoozeDetails extends v<SnoozeDetails, SnoozeDetails.Builder> {
    /**
     * snooze_ starts null, which hasSnooze reports as unset.
     */
    private SnoozeDetails() {
    }

    public static final int SNOOZE_FIELD_NUMBER = 1;
    /**
     * Presence follows the reference: null is unset and getSnooze then returns
     * Thread.Snooze.getDefaultInstance(), never null.
     */
    private Thread.Snooze snooze_;
    public boolean hasSnooze() {
      return snooze_ != null;
    }
    public Thread.Snooze getSnooze() {
      return snooze_ == null ? Thread.Snooze.getDefaultInstance() : snooze_;
    }
    private void setSnooze(Thread.Snooze value) {
      if (value == null) {
        throw new NullPointerException();
      }
      snooze_ = value;
    }

    public static final int VERSION_FIELD_NUMBER = 2;
    private int version_;
    public int getVersion() {
      return version_;
    }
    private void setVersion(int value) {
      version_ = value;
    }

    /**
     * The snooze is written whenever non-null and the version only when non-zero.
     */
    public void writeTo(com.google.c.j output) throws IOException {
      if (snooze_ != null) {
        output.a(1, getSnooze());
      }
      if (version_ != 0) {
        output.b(2, version_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (snooze_ != null) {
        size += com.google.c.j.c(1, getSnooze());
      }
      if (version_ != 0) {
        size += com.google.c.j.f(2, version_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends v.a_2<SnoozeDetails, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setSnooze(Thread.Snooze value) {
        copyOnWrite();
        instance.setSnooze(value);
        return this;
      }

      public Builder setVersion(int value) {
        copyOnWrite();
        instance.setVersion(value);
        return this;
      }
    }

    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SnoozeDetails();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          v.l visitor = (v.l) arg0;
          SnoozeDetails other = (SnoozeDetails) arg1;
          // The snooze is passed as a plain pair, the version with non-zero presence tests.
          snooze_ = visitor.a(snooze_, other.snooze_);
          version_ = visitor.a(version_ != 0, version_,
              other.version_ != 0, other.version_);
          return this;
        }
        case MERGE_FROM_STREAM: {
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
                default: {
                  if (!input.b(tag)) {
                    done = true;
                  }
                  break;
                }
                // 10 = 1 × 8 + 2, the snooze as a nested message; an earlier snooze seeds
                // subBuilder and the new one is merged onto it.
                case 10: {
                  Thread.Snooze.Builder subBuilder = null;
                  if (snooze_ != null) {
                    subBuilder = snooze_.toBuilder();
                  }
                  snooze_ = input.a(Thread.Snooze.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(snooze_);
                    snooze_ = subBuilder.buildPartial();
                  }
                  break;
                }
                // 16 = 2 × 8 + 0, the version.
                case 16: {
                  version_ = input.g();
                  break;
                }
              }
            } catch (ac e) {
              throw new RuntimeException(e.a(this));
            } catch (IOException e) {
              throw new RuntimeException(new ac(e.getMessage()).a(this));
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (SnoozeDetails.class) {
              if (PARSER == null) {
                PARSER = new v.b_2<SnoozeDetails>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final SnoozeDetails DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SnoozeDetails();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static SnoozeDetails getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile am<SnoozeDetails> PARSER;

    public static am<SnoozeDetails> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Details of THREAD_UNSNOOZE.
   */
  public static final class UnsnoozeDetails extends v<UnsnoozeDetails, UnsnoozeDetails.Builder> {
    /**
     * snooze_ starts null and the two ints at 0.
     */
    private UnsnoozeDetails() {
    }

    public static final int SNOOZE_FIELD_NUMBER = 1;
    private Thread.Snooze snooze_;
    public boolean hasSnooze() {
      return snooze_ != null;
    }
    public Thread.Snooze getSnooze() {
      return snooze_ == null ? Thread.Snooze.getDefaultInstance() : snooze_;
    }
    private void setSnooze(Thread.Snooze value) {
      if (value == null) {
        throw new NullPointerException();
      }
      snooze_ = value;
    }

    public static final int VERSION_FIELD_NUMBER = 2;
    private int version_;
    public int getVersion() {
      return version_;
    }
    private void setVersion(int value) {
      version_ = value;
    }

    public static final int CAUSE_FIELD_NUMBER = 3;
    /**
     * Raw enum number; getCause maps numbers UnsnoozeCause has no constant for to UNRECOGNIZED.
     */
    private int cause_;
    public int getCauseValue() {
      return cause_;
    }
    public UnsnoozeCause getCause() {
      UnsnoozeCause result = UnsnoozeCause.forNumber(cause_);
      return result == null ? UnsnoozeCause.UNRECOGNIZED : result;
    }
    private void setCause(UnsnoozeCause value) {
      if (value == null) {
        throw new NullPointerException();
      }
      cause_ = value.getNumber();
    }

    /**
     * Field 3 is skipped when cause_ equals SNOOZE_EXPIRED's number, while snooze and version
     * follow the same rules as in SnoozeDetails.
     */
    public void writeTo(com.google.c.j output) throws IOException {
      if (snooze_ != null) {
        output.a(1, getSnooze());
      }
      if (version_ != 0) {
        output.b(2, version_);
      }
      if (cause_ != UnsnoozeCause.SNOOZE_EXPIRED.getNumber()) {
        output.e(3, cause_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (snooze_ != null) {
        size += com.google.c.j.c(1, getSnooze());
      }
      if (version_ != 0) {
        size += com.google.c.j.f(2, version_);
      }
      if (cause_ != UnsnoozeCause.SNOOZE_EXPIRED.getNumber()) {
        size += com.google.c.j.i(3, cause_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends v.a_2<UnsnoozeDetails, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setSnooze(Thread.Snooze value) {
        copyOnWrite();
        instance.setSnooze(value);
        return this;
      }

      public Builder setVersion(int value) {
        copyOnWrite();
        instance.setVersion(value);
        return this;
      }

      public Builder setCause(UnsnoozeCause value) {
        copyOnWrite();
        instance.setCause(value);
        return this;
      }
    }

    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UnsnoozeDetails();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          v.l visitor = (v.l) arg0;
          UnsnoozeDetails other = (UnsnoozeDetails) arg1;
          snooze_ = visitor.a(snooze_, other.snooze_);
          version_ = visitor.a(version_ != 0, version_,
              other.version_ != 0, other.version_);
          // The cause counts as present only when its number is non-zero, on both sides.
          cause_ = visitor.a(cause_ != 0, cause_,
              other.cause_ != 0, other.cause_);
          return this;
        }
        case MERGE_FROM_STREAM: {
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
                default: {
                  if (!input.b(tag)) {
                    done = true;
                  }
                  break;
                }
                // 10 = 1 × 8 + 2, the snooze, merged onto any snooze already held.
                case 10: {
                  Thread.Snooze.Builder subBuilder = null;
                  if (snooze_ != null) {
                    subBuilder = snooze_.toBuilder();
                  }
                  snooze_ = input.a(Thread.Snooze.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(snooze_);
                    snooze_ = subBuilder.buildPartial();
                  }
                  break;
                }
                // 16 = 2 × 8 + 0, the version.
                case 16: {
                  version_ = input.g();
                  break;
                }
                // 24 = 3 × 8 + 0, the cause number kept raw.
                case 24: {
                  cause_ = input.o();
                  break;
                }
              }
            } catch (ac e) {
              throw new RuntimeException(e.a(this));
            } catch (IOException e) {
              throw new RuntimeException(new ac(e.getMessage()).a(this));
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (UnsnoozeDetails.class) {
              if (PARSER == null) {
                PARSER = new v.b_2<UnsnoozeDetails>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final UnsnoozeDetails DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UnsnoozeDetails();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static UnsnoozeDetails getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile am<UnsnoozeDetails> PARSER;

    public static am<UnsnoozeDetails> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Details of THREAD_MUTE and THREAD_UNMUTE.
   */
  public static final class MuteDetails extends v<MuteDetails, MuteDetails.Builder> {
    /**
     * The only field is an int, so the constructor has nothing to set.
     */
    private MuteDetails() {
    }

    /**
     * Field number 1 here, unlike the other detail classes, where version is a later field.
     */
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;
    public int getVersion() {
      return version_;
    }
    private void setVersion(int value) {
      version_ = value;
    }

    /**
     * A zero version writes nothing, so a default MuteDetails is an empty message.
     */
    public void writeTo(com.google.c.j output) throws IOException {
      if (version_ != 0) {
        output.b(1, version_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (version_ != 0) {
        size += com.google.c.j.f(1, version_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends v.a_2<MuteDetails, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setVersion(int value) {
        copyOnWrite();
        instance.setVersion(value);
        return this;
      }
    }

    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MuteDetails();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          v.l visitor = (v.l) arg0;
          MuteDetails other = (MuteDetails) arg1;
          // The version counts as present only when non-zero.
          version_ = visitor.a(version_ != 0, version_,
              other.version_ != 0, other.version_);
          return this;
        }
        case MERGE_FROM_STREAM: {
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
                default: {
                  if (!input.b(tag)) {
                    done = true;
                  }
                  break;
                }
                // 8 = 1 × 8 + 0, the version as a varint.
                case 8: {
                  version_ = input.g();
                  break;
                }
              }
            } catch (ac e) {
              throw new RuntimeException(e.a(this));
            } catch (IOException e) {
              throw new RuntimeException(new ac(e.getMessage()).a(this));
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked creation locked on MuteDetails.class, the same pattern as every other
          // class in this file.
          if (PARSER == null) {
            synchronized (MuteDetails.class) {
              if (PARSER == null) {
                PARSER = new v.b_2<MuteDetails>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final MuteDetails DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new MuteDetails();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static MuteDetails getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile am<MuteDetails> PARSER;

    public static am<MuteDetails> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
