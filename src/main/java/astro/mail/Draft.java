/*
 * Defines a draft email as a protocol buffer message, Draft, with the nested message types
 * PartSource, AttachmentSource and Attachment that describe each attachment and where its content
 * comes from. Each message keeps its fields in plain Java fields, and its setters are private, so
 * every change goes through its Builder, which calls copyOnWrite on its wrapped instance and then
 * the matching private setter. writeTo and getSerializedSize walk the fields in field-number order
 * and leave out every value still at its default. dynamicMethod handles instance creation,
 * merging, stream parsing and the lazily created parser for each type. Each type keeps one shared
 * DEFAULT_INSTANCE, passed to makeImmutable at class load, from which the clear methods, builders
 * and parseFrom overloads start.
 */
package astro.mail;

import astro.common.MailReplyType;

import com.google.c.ak;
import com.google.c.am;
import com.google.c.at;

/**
 * Protobuf type {@code astro.mail.Draft}
 */
public final class Draft extends
    com.google.c.v<
        Draft, Draft.Builder> implements
    // @@protoc_insertion_point(message_implements:astro.mail.Draft)
    DraftOrBuilder {
  /**
   * Every string starts as the empty string and every repeated field as the shared list from
   * emptyProtobufList, never null, so writeTo, getSerializedSize and the getters can call isEmpty
   * or size without null checks. The two message fields, sendTime_ and replyBy_, are left null,
   * which is how hasSendTime and hasReplyBy report absence; replyType_ and tracking_ keep the Java
   * defaults 0 and false. DEFAULT_INSTANCE and each NEW_MUTABLE_INSTANCE request are built here.
   */
  private Draft() {
    revisionId_ = "";
    from_ = emptyProtobufList();
    to_ = emptyProtobufList();
    cc_ = emptyProtobufList();
    bcc_ = emptyProtobufList();
    replyTo_ = emptyProtobufList();
    subject_ = "";
    textBody_ = "";
    htmlBody_ = "";
    attachment_ = emptyProtobufList();
    mention_ = emptyProtobufList();
  }
  /**
   * Bit set that is read and written only in the VISIT case of dynamicMethod, where it takes in
   * the other message's bits when the visitor is j.a; no getter, setter or write path in this
   * class reads it.
   */
  private int bitField0_;
  /**
   * Field numbers here match the numbers passed to the output calls in writeTo and those packed
   * into the stream tags in dynamicMethod; for revision_id the tag is 10, that is (1 << 3) | 2,
   * field 1 with the length-delimited wire type.
   */
  public static final int REVISION_ID_FIELD_NUMBER = 1;
  /**
   * Never null: the constructor, clearRevisionId and both setters always leave a non-null string,
   * and an empty string is what makes writeTo and getSerializedSize leave field 1 out.
   */
  private java.lang.String revisionId_;
  /**
   * <code>string revision_id = 1;</code>
   */
  @java.lang.Override
  public java.lang.String getRevisionId() {
    return revisionId_;
  }
  /**
   * <code>string revision_id = 1;</code>
   */
  @java.lang.Override
  public com.google.c.h
      getRevisionIdBytes() {
    // Converts the stored String through h.a on every call; no byte form is kept between calls, so
    // a caller that needs it often should keep the result.
    return com.google.c.h.a(revisionId_);
  }
  /**
   * <code>string revision_id = 1;</code>
   */
  private void setRevisionId(
      java.lang.String value) {
    // Rejecting null keeps the non-null rule that writeTo and getSerializedSize rely on when they
    // call isEmpty on this field.
    if (value == null) { throw new NullPointerException(); }
    
    revisionId_ = value;
  }
  /**
   * <code>string revision_id = 1;</code>
   */
  private void clearRevisionId() {
    
    // Takes the value held by DEFAULT_INSTANCE, which the private constructor set to the empty
    // string, so after clearing, writeTo omits field 1 again.
    revisionId_ = getDefaultInstance().getRevisionId();
  }
  /**
   * <code>string revision_id = 1;</code>
   */
  private void setRevisionIdBytes(
      com.google.c.h value) {
    // Null is rejected first, then checkByteStringIsUtf8 runs before the store, so a value that
    // fails that check throws and leaves revisionId_ as it was; only a passing value is turned
    // into a String with c() and kept.
    if (value == null) { throw new NullPointerException(); }
    checkByteStringIsUtf8(value);
    revisionId_ = value.c();
    
  }

  /**
   * Message-typed field 2, carried in the stream under tag 18, that is (2 << 3) | 2.
   */
  public static final int SEND_TIME_FIELD_NUMBER = 2;
  /**
   * Null marks the field as absent; hasSendTime tests only this, and writeTo and getSerializedSize
   * include field 2 exactly when it is non-null, even when the stored object is the one at.d()
   * returns.
   */
  private at sendTime_;
  @java.lang.Override
  public boolean hasSendTime() {
    return sendTime_ != null;
  }
  @java.lang.Override
  public at getSendTime() {
    // Never returns null: an absent field reads as at.d(), so callers cannot tell absence from
    // that value without asking hasSendTime first.
    return sendTime_ == null ? at.d() : sendTime_;
  }
  private void setSendTime(at value) {
    // Null is refused because null is reserved to mean the field is unset, a state reached only
    // through clearSendTime or the constructor.
    if (value == null) {
      throw new NullPointerException();
    }
    sendTime_ = value;
    
    }
  private void setSendTime(
      at.a_2 builderForValue) {
    // Stores the result of builderForValue.build() in place of any current value; no merging with
    // the old value takes place.
    sendTime_ = builderForValue.build();
    
    }
  private void mergeSendTime(at value) {
    // Merges field by field only when a value is present and it is not the very object at.d()
    // returns; then a builder seeded from the current value through at.a takes value via
    // mergeFrom, and buildPartial produces the stored result. Otherwise value simply replaces the
    // field, so merging into an absent field gives the same result as setting it.
    if (sendTime_ != null &&
        sendTime_ != at.d()) {
      sendTime_ =
        at.a(sendTime_).mergeFrom(value).buildPartial();
    } else {
      sendTime_ = value;
      
    }
    
  }
  /**
   * Assigning null, not at.d(), is what makes hasSendTime false and drops field 2 from writeTo and
   * getSerializedSize.
   */
  private void clearSendTime() {  sendTime_ = null;
    
  }

  /**
   * Enum field 3, sent as a varint under tag 24, that is (3 << 3) | 0.
   */
  public static final int REPLY_TYPE_FIELD_NUMBER = 3;
  /**
   * Holds the raw enum number rather than the enum constant, so a number MailReplyType has no
   * constant for survives a parse and a later write unchanged.
   */
  private int replyType_;
  /**
   * <code>.astro.common.MailReplyType reply_type = 3;</code>
   */
  @java.lang.Override
  public int getReplyTypeValue() {
    // Returns the stored number as is, even when it names no MailReplyType constant.
    return replyType_;
  }
  /**
   * <code>.astro.common.MailReplyType reply_type = 3;</code>
   */
  @java.lang.Override
  public MailReplyType getReplyType() {
    // MailReplyType.forNumber yields null for a number it does not know; that case becomes
    // UNRECOGNIZED, so callers never receive null here while getReplyTypeValue still shows the raw
    // number.
    MailReplyType result = MailReplyType.forNumber(replyType_);
    return result == null ? MailReplyType.UNRECOGNIZED : result;
  }
  /**
   * <code>.astro.common.MailReplyType reply_type = 3;</code>
   */
  private void setReplyTypeValue(int value) {
      // Accepts any int with no range check; a number outside the enum later reads back as
      // UNRECOGNIZED from getReplyType but is written to the stream exactly as stored.
      replyType_ = value;
  }
  /**
   * <code>.astro.common.MailReplyType reply_type = 3;</code>
   */
  private void setReplyType(MailReplyType value) {
    // Null is refused; the constant is kept only as its getNumber() value, so the two getters
    // always agree for known constants.
    if (value == null) {
      throw new NullPointerException();
    }
    replyType_ = value.getNumber();
    
  }
  /**
   * <code>.astro.common.MailReplyType reply_type = 3;</code>
   */
  private void clearReplyType() {
    
    // Puts back the number 0, the same value a freshly constructed Draft holds, since the
    // constructor leaves this int at its Java default.
    replyType_ = 0;
    
  }

  /**
   * Repeated Address field 4; each element is written as its own length-delimited entry under tag
   * 34, that is (4 << 3) | 2, in list order.
   */
  public static final int FROM_FIELD_NUMBER = 4;
  /**
   * Starts as the shared empty list from emptyProtobufList; ensureFromIsMutable swaps in a mutable
   * copy before the first in-place change, and clearFrom swaps the shared empty list back instead
   * of emptying the current one.
   */
  private com.google.c.ab.i<Address> from_;
  /**
   * <code>repeated .astro.mail.Address from = 4;</code>
   */
  @java.lang.Override
  public java.util.List<Address> getFromList() {
    // Returns the backing list itself, not a copy or wrapper; only the Builder's getFromList wraps
    // it in Collections.unmodifiableList.
    return from_;
  }
  /**
   * <code>repeated .astro.mail.Address from = 4;</code>
   */
  public java.util.List<? extends AddressOrBuilder>
      getFromOrBuilderList() {
    // Same list object as getFromList, seen through the wider AddressOrBuilder element type;
    // nothing is converted.
    return from_;
  }
  /**
   * <code>repeated .astro.mail.Address from = 4;</code>
   */
  @java.lang.Override
  public int getFromCount() {
    return from_.size();
  }
  /**
   * <code>repeated .astro.mail.Address from = 4;</code>
   */
  @java.lang.Override
  public Address getFrom(int index) {
    // No bounds check of its own; an index outside 0 to getFromCount() - 1 is left to the list's
    // get to reject.
    return from_.get(index);
  }
  /**
   * <code>repeated .astro.mail.Address from = 4;</code>
   */
  public AddressOrBuilder getFromOrBuilder(
      int index) {
    return from_.get(index);
  }
  /**
   * Guards every in-place change to from_: when from_.a() returns false the field is replaced by
   * com.google.c.v.mutableCopy(from_) before the caller touches it, and when it returns true the
   * current list is kept. The parse loop in dynamicMethod repeats the same test inline for tag 34,
   * and the MAKE_IMMUTABLE case calls b() on this list.
   */
  private void ensureFromIsMutable() {
    if (!from_.a()) {
      from_ = com.google.c.v.mutableCopy(from_);
     }
  }

  /**
   * <code>repeated .astro.mail.Address from = 4;</code>
   */
  private void setFrom(
      int index, Address value) {
    // The null check runs before the list is made mutable, so a rejected value leaves from_
    // untouched; set replaces an existing element and never appends, so index must already be in
    // range.
    if (value == null) { throw new NullPointerException(); }
    ensureFromIsMutable();
    from_.set(index, value);
    
  }
  /**
   * <code>repeated .astro.mail.Address from = 4;</code>
   */
  private void setFrom(
      int index, Address.Builder builderForValue) {
    // Stores builderForValue.build() at index; as with the other overload, the position must
    // already hold an element.
    ensureFromIsMutable();
    from_.set(index, builderForValue.build());
    
  }
  /**
   * <code>repeated .astro.mail.Address from = 4;</code>
   */
  private void addFrom(Address value) {
    // Appends at the end after the null check and the mutability step; duplicates are allowed, as
    // nothing compares elements.
    if (value == null) { throw new NullPointerException(); }
    ensureFromIsMutable();
    from_.add(value);
    
  }
  /**
   * <code>repeated .astro.mail.Address from = 4;</code>
   */
  private void addFrom(
      int index, Address value) {
    // Inserts at index and shifts later elements one place right; per the List add contract, index
    // may equal getFromCount() to append at the end.
    if (value == null) { throw new NullPointerException(); }
    ensureFromIsMutable();
    from_.add(index, value);
    
  }
  /**
   * <code>repeated .astro.mail.Address from = 4;</code>
   */
  private void addFrom(
      Address.Builder builderForValue) {
    ensureFromIsMutable();
    from_.add(builderForValue.build());
    
  }
  /**
   * <code>repeated .astro.mail.Address from = 4;</code>
   */
  private void addFrom(
      int index, Address.Builder builderForValue) {
    ensureFromIsMutable();
    from_.add(index, builderForValue.build());
    
  }
  /**
   * <code>repeated .astro.mail.Address from = 4;</code>
   */
  private void addAllFrom(
      java.lang.Iterable<? extends Address> values) {
    // Makes from_ mutable first, then passes values and from_ to com.google.c.a_2.addAll; this
    // method does no null check of its own on values or its elements.
    ensureFromIsMutable();
    com.google.c.a_2.addAll(
        values, from_);
  }
  /**
   * <code>repeated .astro.mail.Address from = 4;</code>
   */
  private void clearFrom() {
    // Points from_ back at the shared empty list instead of clearing in place, so a list already
    // handed out by getFromList keeps its elements.
    from_ = emptyProtobufList();
  }
  /**
   * <code>repeated .astro.mail.Address from = 4;</code>
   */
  private void removeFrom(int index) {
    // Removes the element at index and shifts later ones left; the list is made mutable before the
    // removal, so a copy may be made even when the index is then rejected.
    ensureFromIsMutable();
    from_.remove(index);
  }

  /**
   * Repeated Address field 5, one entry per element under tag 42, that is (5 << 3) | 2.
   */
  public static final int TO_FIELD_NUMBER = 5;
  /**
   * Same lifecycle as from_: shared empty list at first, a mutable copy from ensureToIsMutable
   * before any in-place change.
   */
  private com.google.c.ab.i<Address> to_;
  /**
   * <code>repeated .astro.mail.Address to = 5;</code>
   */
  @java.lang.Override
  public java.util.List<Address> getToList() {
    // Hands out the backing list itself; a later clearTo or mutable copy replaces to_, after which
    // this returned list no longer follows the message.
    return to_;
  }
  /**
   * <code>repeated .astro.mail.Address to = 5;</code>
   */
  public java.util.List<? extends AddressOrBuilder>
      getToOrBuilderList() {
    return to_;
  }
  /**
   * <code>repeated .astro.mail.Address to = 5;</code>
   */
  @java.lang.Override
  public int getToCount() {
    return to_.size();
  }
  /**
   * <code>repeated .astro.mail.Address to = 5;</code>
   */
  @java.lang.Override
  public Address getTo(int index) {
    return to_.get(index);
  }
  /**
   * <code>repeated .astro.mail.Address to = 5;</code>
   */
  public AddressOrBuilder getToOrBuilder(
      int index) {
    return to_.get(index);
  }
  /**
   * Same guard as ensureFromIsMutable, for to_; the parse loop applies the identical test when it
   * meets tag 42.
   */
  private void ensureToIsMutable() {
    if (!to_.a()) {
      to_ = com.google.c.v.mutableCopy(to_);
     }
  }

  /**
   * <code>repeated .astro.mail.Address to = 5;</code>
   */
  private void setTo(
      int index, Address value) {
    // Null is refused before any copy is made, and the index must already hold an element.
    if (value == null) { throw new NullPointerException(); }
    ensureToIsMutable();
    to_.set(index, value);
    
  }
  /**
   * <code>repeated .astro.mail.Address to = 5;</code>
   */
  private void setTo(
      int index, Address.Builder builderForValue) {
    ensureToIsMutable();
    to_.set(index, builderForValue.build());
    
  }
  /**
   * <code>repeated .astro.mail.Address to = 5;</code>
   */
  private void addTo(Address value) {
    if (value == null) { throw new NullPointerException(); }
    ensureToIsMutable();
    to_.add(value);
    
  }
  /**
   * <code>repeated .astro.mail.Address to = 5;</code>
   */
  private void addTo(
      int index, Address value) {
    if (value == null) { throw new NullPointerException(); }
    ensureToIsMutable();
    to_.add(index, value);
    
  }
  /**
   * <code>repeated .astro.mail.Address to = 5;</code>
   */
  private void addTo(
      Address.Builder builderForValue) {
    ensureToIsMutable();
    to_.add(builderForValue.build());
    
  }
  /**
   * <code>repeated .astro.mail.Address to = 5;</code>
   */
  private void addTo(
      int index, Address.Builder builderForValue) {
    ensureToIsMutable();
    to_.add(index, builderForValue.build());
    
  }
  /**
   * <code>repeated .astro.mail.Address to = 5;</code>
   */
  private void addAllTo(
      java.lang.Iterable<? extends Address> values) {
    ensureToIsMutable();
    // Appends values through com.google.c.a_2.addAll after the mutability step, as addAllFrom does
    // for from_.
    com.google.c.a_2.addAll(
        values, to_);
  }
  /**
   * <code>repeated .astro.mail.Address to = 5;</code>
   */
  private void clearTo() {
    // Swaps in the shared empty list rather than emptying to_ in place.
    to_ = emptyProtobufList();
  }
  /**
   * <code>repeated .astro.mail.Address to = 5;</code>
   */
  private void removeTo(int index) {
    ensureToIsMutable();
    to_.remove(index);
  }

  /**
   * Repeated Address field 6, one entry per element under tag 50, that is (6 << 3) | 2.
   */
  public static final int CC_FIELD_NUMBER = 6;
  /**
   * Same lifecycle as from_, kept mutable by ensureCcIsMutable and replaced wholesale by clearCc.
   */
  private com.google.c.ab.i<Address> cc_;
  /**
   * <code>repeated .astro.mail.Address cc = 6;</code>
   */
  @java.lang.Override
  public java.util.List<Address> getCcList() {
    return cc_;
  }
  /**
   * <code>repeated .astro.mail.Address cc = 6;</code>
   */
  public java.util.List<? extends AddressOrBuilder>
      getCcOrBuilderList() {
    return cc_;
  }
  /**
   * <code>repeated .astro.mail.Address cc = 6;</code>
   */
  @java.lang.Override
  public int getCcCount() {
    return cc_.size();
  }
  /**
   * <code>repeated .astro.mail.Address cc = 6;</code>
   */
  @java.lang.Override
  public Address getCc(int index) {
    return cc_.get(index);
  }
  /**
   * <code>repeated .astro.mail.Address cc = 6;</code>
   */
  public AddressOrBuilder getCcOrBuilder(
      int index) {
    return cc_.get(index);
  }
  /**
   * Same guard as ensureFromIsMutable, for cc_; the parse loop applies it for tag 50.
   */
  private void ensureCcIsMutable() {
    if (!cc_.a()) {
      cc_ = com.google.c.v.mutableCopy(cc_);
     }
  }

  /**
   * <code>repeated .astro.mail.Address cc = 6;</code>
   */
  private void setCc(
      int index, Address value) {
    if (value == null) { throw new NullPointerException(); }
    ensureCcIsMutable();
    cc_.set(index, value);
    
  }
  /**
   * <code>repeated .astro.mail.Address cc = 6;</code>
   */
  private void setCc(
      int index, Address.Builder builderForValue) {
    ensureCcIsMutable();
    cc_.set(index, builderForValue.build());
    
  }
  /**
   * <code>repeated .astro.mail.Address cc = 6;</code>
   */
  private void addCc(Address value) {
    if (value == null) { throw new NullPointerException(); }
    ensureCcIsMutable();
    cc_.add(value);
    
  }
  /**
   * <code>repeated .astro.mail.Address cc = 6;</code>
   */
  private void addCc(
      int index, Address value) {
    if (value == null) { throw new NullPointerException(); }
    ensureCcIsMutable();
    cc_.add(index, value);
    
  }
  /**
   * <code>repeated .astro.mail.Address cc = 6;</code>
   */
  private void addCc(
      Address.Builder builderForValue) {
    ensureCcIsMutable();
    cc_.add(builderForValue.build());
    
  }
  /**
   * <code>repeated .astro.mail.Address cc = 6;</code>
   */
  private void addCc(
      int index, Address.Builder builderForValue) {
    ensureCcIsMutable();
    cc_.add(index, builderForValue.build());
    
  }
  /**
   * <code>repeated .astro.mail.Address cc = 6;</code>
   */
  private void addAllCc(
      java.lang.Iterable<? extends Address> values) {
    ensureCcIsMutable();
    com.google.c.a_2.addAll(
        values, cc_);
  }
  /**
   * <code>repeated .astro.mail.Address cc = 6;</code>
   */
  private void clearCc() {
    // Swaps in the shared empty list rather than emptying cc_ in place.
    cc_ = emptyProtobufList();
  }
  /**
   * <code>repeated .astro.mail.Address cc = 6;</code>
   */
  private void removeCc(int index) {
    ensureCcIsMutable();
    cc_.remove(index);
  }

  /**
   * Repeated Address field 7, one entry per element under tag 58, that is (7 << 3) | 2.
   */
  public static final int BCC_FIELD_NUMBER = 7;
  /**
   * Same lifecycle as from_, kept mutable by ensureBccIsMutable and replaced wholesale by
   * clearBcc.
   */
  private com.google.c.ab.i<Address> bcc_;
  /**
   * <code>repeated .astro.mail.Address bcc = 7;</code>
   */
  @java.lang.Override
  public java.util.List<Address> getBccList() {
    return bcc_;
  }
  /**
   * <code>repeated .astro.mail.Address bcc = 7;</code>
   */
  public java.util.List<? extends AddressOrBuilder>
      getBccOrBuilderList() {
    return bcc_;
  }
  /**
   * <code>repeated .astro.mail.Address bcc = 7;</code>
   */
  @java.lang.Override
  public int getBccCount() {
    return bcc_.size();
  }
  /**
   * <code>repeated .astro.mail.Address bcc = 7;</code>
   */
  @java.lang.Override
  public Address getBcc(int index) {
    return bcc_.get(index);
  }
  /**
   * <code>repeated .astro.mail.Address bcc = 7;</code>
   */
  public AddressOrBuilder getBccOrBuilder(
      int index) {
    return bcc_.get(index);
  }
  /**
   * Same guard as ensureFromIsMutable, for bcc_; the parse loop applies it for tag 58.
   */
  private void ensureBccIsMutable() {
    if (!bcc_.a()) {
      bcc_ = com.google.c.v.mutableCopy(bcc_);
     }
  }

  /**
   * <code>repeated .astro.mail.Address bcc = 7;</code>
   */
  private void setBcc(
      int index, Address value) {
    if (value == null) { throw new NullPointerException(); }
    ensureBccIsMutable();
    bcc_.set(index, value);
    
  }
  /**
   * <code>repeated .astro.mail.Address bcc = 7;</code>
   */
  private void setBcc(
      int index, Address.Builder builderForValue) {
    ensureBccIsMutable();
    bcc_.set(index, builderForValue.build());
    
  }
  /**
   * <code>repeated .astro.mail.Address bcc = 7;</code>
   */
  private void addBcc(Address value) {
    if (value == null) { throw new NullPointerException(); }
    ensureBccIsMutable();
    bcc_.add(value);
    
  }
  /**
   * <code>repeated .astro.mail.Address bcc = 7;</code>
   */
  private void addBcc(
      int index, Address value) {
    if (value == null) { throw new NullPointerException(); }
    ensureBccIsMutable();
    bcc_.add(index, value);
    
  }
  /**
   * <code>repeated .astro.mail.Address bcc = 7;</code>
   */
  private void addBcc(
      Address.Builder builderForValue) {
    ensureBccIsMutable();
    bcc_.add(builderForValue.build());
    
  }
  /**
   * <code>repeated .astro.mail.Address bcc = 7;</code>
   */
  private void addBcc(
      int index, Address.Builder builderForValue) {
    ensureBccIsMutable();
    bcc_.add(index, builderForValue.build());
    
  }
  /**
   * <code>repeated .astro.mail.Address bcc = 7;</code>
   */
  private void addAllBcc(
      java.lang.Iterable<? extends Address> values) {
    ensureBccIsMutable();
    com.google.c.a_2.addAll(
        values, bcc_);
  }
  /**
   * <code>repeated .astro.mail.Address bcc = 7;</code>
   */
  private void clearBcc() {
    // Swaps in the shared empty list rather than emptying bcc_ in place.
    bcc_ = emptyProtobufList();
  }
  /**
   * <code>repeated .astro.mail.Address bcc = 7;</code>
   */
  private void removeBcc(int index) {
    ensureBccIsMutable();
    bcc_.remove(index);
  }

  /**
   * Repeated Address field 8, one entry per element under tag 66, that is (8 << 3) | 2.
   */
  public static final int REPLY_TO_FIELD_NUMBER = 8;
  /**
   * Same lifecycle as from_, kept mutable by ensureReplyToIsMutable and replaced wholesale by
   * clearReplyTo.
   */
  private com.google.c.ab.i<Address> replyTo_;
  /**
   * <code>repeated .astro.mail.Address reply_to = 8;</code>
   */
  @java.lang.Override
  public java.util.List<Address> getReplyToList() {
    return replyTo_;
  }
  /**
   * <code>repeated .astro.mail.Address reply_to = 8;</code>
   */
  public java.util.List<? extends AddressOrBuilder>
      getReplyToOrBuilderList() {
    return replyTo_;
  }
  /**
   * <code>repeated .astro.mail.Address reply_to = 8;</code>
   */
  @java.lang.Override
  public int getReplyToCount() {
    return replyTo_.size();
  }
  /**
   * <code>repeated .astro.mail.Address reply_to = 8;</code>
   */
  @java.lang.Override
  public Address getReplyTo(int index) {
    return replyTo_.get(index);
  }
  /**
   * <code>repeated .astro.mail.Address reply_to = 8;</code>
   */
  public AddressOrBuilder getReplyToOrBuilder(
      int index) {
    return replyTo_.get(index);
  }
  /**
   * Same guard as ensureFromIsMutable, for replyTo_; the parse loop applies it for tag 66.
   */
  private void ensureReplyToIsMutable() {
    if (!replyTo_.a()) {
      replyTo_ = com.google.c.v.mutableCopy(replyTo_);
     }
  }

  /**
   * <code>repeated .astro.mail.Address reply_to = 8;</code>
   */
  private void setReplyTo(
      int index, Address value) {
    if (value == null) { throw new NullPointerException(); }
    ensureReplyToIsMutable();
    replyTo_.set(index, value);
    
  }
  /**
   * <code>repeated .astro.mail.Address reply_to = 8;</code>
   */
  private void setReplyTo(
      int index, Address.Builder builderForValue) {
    ensureReplyToIsMutable();
    replyTo_.set(index, builderForValue.build());
    
  }
  /**
   * <code>repeated .astro.mail.Address reply_to = 8;</code>
   */
  private void addReplyTo(Address value) {
    if (value == null) { throw new NullPointerException(); }
    ensureReplyToIsMutable();
    replyTo_.add(value);
    
  }
  /**
   * <code>repeated .astro.mail.Address reply_to = 8;</code>
   */
  private void addReplyTo(
      int index, Address value) {
    if (value == null) { throw new NullPointerException(); }
    ensureReplyToIsMutable();
    replyTo_.add(index, value);
    
  }
  /**
   * <code>repeated .astro.mail.Address reply_to = 8;</code>
   */
  private void addReplyTo(
      Address.Builder builderForValue) {
    ensureReplyToIsMutable();
    replyTo_.add(builderForValue.build());
    
  }
  /**
   * <code>repeated .astro.mail.Address reply_to = 8;</code>
   */
  private void addReplyTo(
      int index, Address.Builder builderForValue) {
    ensureReplyToIsMutable();
    replyTo_.add(index, builderForValue.build());
    
  }
  /**
   * <code>repeated .astro.mail.Address reply_to = 8;</code>
   */
  private void addAllReplyTo(
      java.lang.Iterable<? extends Address> values) {
    ensureReplyToIsMutable();
    com.google.c.a_2.addAll(
        values, replyTo_);
  }
  /**
   * <code>repeated .astro.mail.Address reply_to = 8;</code>
   */
  private void clearReplyTo() {
    // Swaps in the shared empty list rather than emptying replyTo_ in place.
    replyTo_ = emptyProtobufList();
  }
  /**
   * <code>repeated .astro.mail.Address reply_to = 8;</code>
   */
  private void removeReplyTo(int index) {
    ensureReplyToIsMutable();
    replyTo_.remove(index);
  }

  /**
   * String field 9, written under tag 74, that is (9 << 3) | 2, and only when non-empty.
   */
  public static final int SUBJECT_FIELD_NUMBER = 9;
  /**
   * Never null, for the same reasons as revisionId_; an empty subject is not written at all.
   */
  private java.lang.String subject_;
  /**
   * <code>string subject = 9;</code>
   */
  @java.lang.Override
  public java.lang.String getSubject() {
    return subject_;
  }
  /**
   * <code>string subject = 9;</code>
   */
  @java.lang.Override
  public com.google.c.h
      getSubjectBytes() {
    // Converts subject_ through h.a on each call, with nothing kept between calls.
    return com.google.c.h.a(subject_);
  }
  /**
   * <code>string subject = 9;</code>
   */
  private void setSubject(
      java.lang.String value) {
    // Null is refused so writeTo can call isEmpty on subject_ without a null check.
    if (value == null) { throw new NullPointerException(); }
    
    subject_ = value;
  }
  /**
   * <code>string subject = 9;</code>
   */
  private void clearSubject() {
    
    // Takes DEFAULT_INSTANCE's subject, the empty string set by the constructor, so field 9 is
    // left out of the next write.
    subject_ = getDefaultInstance().getSubject();
  }
  /**
   * <code>string subject = 9;</code>
   */
  private void setSubjectBytes(
      com.google.c.h value) {
    if (value == null) { throw new NullPointerException(); }
    // The checkByteStringIsUtf8 call comes before the store, so a value that fails it throws and
    // the old subject stays.
    checkByteStringIsUtf8(value);
    subject_ = value.c();
    
  }

  /**
   * String field 10, written under tag 82, that is (10 << 3) | 2, only when non-empty.
   */
  public static final int TEXT_BODY_FIELD_NUMBER = 10;
  /**
   * Never null; empty means field 10 is omitted from writeTo and getSerializedSize.
   */
  private java.lang.String textBody_;
  /**
   * <code>string text_body = 10;</code>
   */
  @java.lang.Override
  public java.lang.String getTextBody() {
    return textBody_;
  }
  /**
   * <code>string text_body = 10;</code>
   */
  @java.lang.Override
  public com.google.c.h
      getTextBodyBytes() {
    return com.google.c.h.a(textBody_);
  }
  /**
   * <code>string text_body = 10;</code>
   */
  private void setTextBody(
      java.lang.String value) {
    if (value == null) { throw new NullPointerException(); }
    
    textBody_ = value;
  }
  /**
   * <code>string text_body = 10;</code>
   */
  private void clearTextBody() {
    
    // Restores the empty string held by DEFAULT_INSTANCE.
    textBody_ = getDefaultInstance().getTextBody();
  }
  /**
   * <code>string text_body = 10;</code>
   */
  private void setTextBodyBytes(
      com.google.c.h value) {
    if (value == null) { throw new NullPointerException(); }
    // A value that fails checkByteStringIsUtf8 throws before textBody_ changes.
    checkByteStringIsUtf8(value);
    textBody_ = value.c();
    
  }

  /**
   * String field 11, written under tag 90, that is (11 << 3) | 2, only when non-empty.
   */
  public static final int HTML_BODY_FIELD_NUMBER = 11;
  /**
   * Never null; empty means field 11 is omitted. Nothing here links it to textBody_, so either,
   * both or neither may be set.
   */
  private java.lang.String htmlBody_;
  /**
   * <code>string html_body = 11;</code>
   */
  @java.lang.Override
  public java.lang.String getHtmlBody() {
    return htmlBody_;
  }
  /**
   * <code>string html_body = 11;</code>
   */
  @java.lang.Override
  public com.google.c.h
      getHtmlBodyBytes() {
    return com.google.c.h.a(htmlBody_);
  }
  /**
   * <code>string html_body = 11;</code>
   */
  private void setHtmlBody(
      java.lang.String value) {
    if (value == null) { throw new NullPointerException(); }
    
    htmlBody_ = value;
  }
  /**
   * <code>string html_body = 11;</code>
   */
  private void clearHtmlBody() {
    
    // Restores the empty string held by DEFAULT_INSTANCE.
    htmlBody_ = getDefaultInstance().getHtmlBody();
  }
  /**
   * <code>string html_body = 11;</code>
   */
  private void setHtmlBodyBytes(
      com.google.c.h value) {
    if (value == null) { throw new NullPointerException(); }
    // A value that fails checkByteStringIsUtf8 throws before htmlBody_ changes.
    checkByteStringIsUtf8(value);
    htmlBody_ = value.c();
    
  }

  /**
   * Repeated Attachment field 12, one entry per element under tag 98, that is (12 << 3) | 2; each
   * element is a nested Draft.Attachment message.
   */
  public static final int ATTACHMENT_FIELD_NUMBER = 12;
  /**
   * Same lifecycle as from_: the shared empty list until ensureAttachmentIsMutable makes a copy,
   * and back to the shared list on clearAttachment.
   */
  private com.google.c.ab.i<Attachment> attachment_;
  /**
   * <code>repeated .astro.mail.Attachment attachment = 12;</code>
   */
  @java.lang.Override
  public java.util.List<Attachment> getAttachmentList() {
    // Returns the backing list of Attachment messages, not a copy.
    return attachment_;
  }
  /**
   * <code>repeated .astro.mail.Attachment attachment = 12;</code>
   */
  public java.util.List<? extends AttachmentOrBuilder>
      getAttachmentOrBuilderList() {
    return attachment_;
  }
  /**
   * <code>repeated .astro.mail.Attachment attachment = 12;</code>
   */
  @java.lang.Override
  public int getAttachmentCount() {
    return attachment_.size();
  }
  /**
   * <code>repeated .astro.mail.Attachment attachment = 12;</code>
   */
  @java.lang.Override
  public Attachment getAttachment(int index) {
    return attachment_.get(index);
  }
  /**
   * <code>repeated .astro.mail.Attachment attachment = 12;</code>
   */
  public AttachmentOrBuilder getAttachmentOrBuilder(
      int index) {
    return attachment_.get(index);
  }
  /**
   * Same guard as ensureFromIsMutable, for attachment_; the parse loop applies it for tag 98.
   */
  private void ensureAttachmentIsMutable() {
    if (!attachment_.a()) {
      attachment_ = com.google.c.v.mutableCopy(attachment_);
     }
  }

  /**
   * <code>repeated .astro.mail.Attachment attachment = 12;</code>
   */
  private void setAttachment(
      int index, Attachment value) {
    // Null is refused before the copy step, so a rejected call leaves the list as it was.
    if (value == null) { throw new NullPointerException(); }
    ensureAttachmentIsMutable();
    attachment_.set(index, value);
    
  }
  /**
   * <code>repeated .astro.mail.Attachment attachment = 12;</code>
   */
  private void setAttachment(
      int index, Attachment.Builder builderForValue) {
    ensureAttachmentIsMutable();
    attachment_.set(index, builderForValue.build());
    
  }
  /**
   * <code>repeated .astro.mail.Attachment attachment = 12;</code>
   */
  private void addAttachment(Attachment value) {
    if (value == null) { throw new NullPointerException(); }
    ensureAttachmentIsMutable();
    attachment_.add(value);
    
  }
  /**
   * <code>repeated .astro.mail.Attachment attachment = 12;</code>
   */
  private void addAttachment(
      int index, Attachment value) {
    if (value == null) { throw new NullPointerException(); }
    ensureAttachmentIsMutable();
    attachment_.add(index, value);
    
  }
  /**
   * <code>repeated .astro.mail.Attachment attachment = 12;</code>
   */
  private void addAttachment(
      Attachment.Builder builderForValue) {
    ensureAttachmentIsMutable();
    attachment_.add(builderForValue.build());
    
  }
  /**
   * <code>repeated .astro.mail.Attachment attachment = 12;</code>
   */
  private void addAttachment(
      int index, Attachment.Builder builderForValue) {
    ensureAttachmentIsMutable();
    attachment_.add(index, builderForValue.build());
    
  }
  /**
   * <code>repeated .astro.mail.Attachment attachment = 12;</code>
   */
  private void addAllAttachment(
      java.lang.Iterable<? extends Attachment> values) {
    ensureAttachmentIsMutable();
    // Appends values through com.google.c.a_2.addAll after the mutability step.
    com.google.c.a_2.addAll(
        values, attachment_);
  }
  /**
   * <code>repeated .astro.mail.Attachment attachment = 12;</code>
   */
  private void clearAttachment() {
    // Swaps in the shared empty list rather than emptying attachment_ in place.
    attachment_ = emptyProtobufList();
  }
  /**
   * <code>repeated .astro.mail.Attachment attachment = 12;</code>
   */
  private void removeAttachment(int index) {
    ensureAttachmentIsMutable();
    attachment_.remove(index);
  }

  /**
   * Message-typed field 13, carried under tag 106, that is (13 << 3) | 2, and handled exactly like
   * send_time.
   */
  public static final int REPLY_BY_FIELD_NUMBER = 13;
  /**
   * Null marks the field as absent; writeTo includes field 13 exactly when this is non-null.
   */
  private at replyBy_;
  @java.lang.Override
  public boolean hasReplyBy() {
    return replyBy_ != null;
  }
  @java.lang.Override
  public at getReplyBy() {
    // Never returns null; absence reads as at.d(), so use hasReplyBy to tell the cases apart.
    return replyBy_ == null ? at.d() : replyBy_;
  }
  private void setReplyBy(at value) {
    // Null is refused since null is kept to mean unset, reached only through clearReplyBy or the
    // constructor.
    if (value == null) {
      throw new NullPointerException();
    }
    replyBy_ = value;
    
    }
  private void setReplyBy(
      at.a_2 builderForValue) {
    // Stores the result of builderForValue.build() in place of any current value, with no merge.
    replyBy_ = builderForValue.build();
    
    }
  private void mergeReplyBy(at value) {
    // Same rule as mergeSendTime: a field-wise merge through
    // at.a(replyBy_).mergeFrom(value).buildPartial() only when a value other than the at.d()
    // object is held; otherwise value is stored directly.
    if (replyBy_ != null &&
        replyBy_ != at.d()) {
      replyBy_ =
        at.a(replyBy_).mergeFrom(value).buildPartial();
    } else {
      replyBy_ = value;
      
    }
    
  }
  /**
   * Null, not at.d(), makes hasReplyBy false and removes field 13 from the output.
   */
  private void clearReplyBy() {  replyBy_ = null;
    
  }

  /**
   * Bool field 14, sent as a varint under tag 112, that is (14 << 3) | 0.
   */
  public static final int TRACKING_FIELD_NUMBER = 14;
  /**
   * Defaults to false through the Java field default; only true is ever written by writeTo.
   */
  private boolean tracking_;
  /**
   * <code>bool tracking = 14;</code>
   */
  @java.lang.Override
  public boolean getTracking() {
    return tracking_;
  }
  /**
   * <code>bool tracking = 14;</code>
   */
  private void setTracking(boolean value) {
    
    tracking_ = value;
  }
  /**
   * <code>bool tracking = 14;</code>
   */
  private void clearTracking() {
    
    // Back to false, so field 14 drops out of the next write.
    tracking_ = false;
  }

  /**
   * Repeated Mention field 15, one entry per element under tag 122, that is (15 << 3) | 2.
   */
  public static final int MENTION_FIELD_NUMBER = 15;
  /**
   * Same lifecycle as from_: shared empty list at first, a mutable copy from
   * ensureMentionIsMutable before any change, shared list again after clearMention.
   */
  private com.google.c.ab.i<Mention> mention_;
  /**
   * <code>repeated .astro.mail.Mention mention = 15;</code>
   */
  @java.lang.Override
  public java.util.List<Mention> getMentionList() {
    return mention_;
  }
  /**
   * <code>repeated .astro.mail.Mention mention = 15;</code>
   */
  public java.util.List<? extends MentionOrBuilder>
      getMentionOrBuilderList() {
    return mention_;
  }
  /**
   * <code>repeated .astro.mail.Mention mention = 15;</code>
   */
  @java.lang.Override
  public int getMentionCount() {
    return mention_.size();
  }
  /**
   * <code>repeated .astro.mail.Mention mention = 15;</code>
   */
  @java.lang.Override
  public Mention getMention(int index) {
    return mention_.get(index);
  }
  /**
   * <code>repeated .astro.mail.Mention mention = 15;</code>
   */
  public MentionOrBuilder getMentionOrBuilder(
      int index) {
    return mention_.get(index);
  }
  /**
   * Same guard as ensureFromIsMutable, for mention_; the parse loop applies it for tag 122.
   */
  private void ensureMentionIsMutable() {
    if (!mention_.a()) {
      mention_ = com.google.c.v.mutableCopy(mention_);
     }
  }

  /**
   * <code>repeated .astro.mail.Mention mention = 15;</code>
   */
  private void setMention(
      int index, Mention value) {
    // Null is refused before the copy step; the index must already hold an element.
    if (value == null) { throw new NullPointerException(); }
    ensureMentionIsMutable();
    mention_.set(index, value);
    
  }
  /**
   * <code>repeated .astro.mail.Mention mention = 15;</code>
   */
  private void setMention(
      int index, Mention.Builder builderForValue) {
    ensureMentionIsMutable();
    mention_.set(index, builderForValue.build());
    
  }
  /**
   * <code>repeated .astro.mail.Mention mention = 15;</code>
   */
  private void addMention(Mention value) {
    if (value == null) { throw new NullPointerException(); }
    ensureMentionIsMutable();
    mention_.add(value);
    
  }
  /**
   * <code>repeated .astro.mail.Mention mention = 15;</code>
   */
  private void addMention(
      int index, Mention value) {
    if (value == null) { throw new NullPointerException(); }
    ensureMentionIsMutable();
    mention_.add(index, value);
    
  }
  /**
   * <code>repeated .astro.mail.Mention mention = 15;</code>
   */
  private void addMention(
      Mention.Builder builderForValue) {
    ensureMentionIsMutable();
    mention_.add(builderForValue.build());
    
  }
  /**
   * <code>repeated .astro.mail.Mention mention = 15;</code>
   */
  private void addMention(
      int index, Mention.Builder builderForValue) {
    ensureMentionIsMutable();
    mention_.add(index, builderForValue.build());
    
  }
  /**
   * <code>repeated .astro.mail.Mention mention = 15;</code>
   */
  private void addAllMention(
      java.lang.Iterable<? extends Mention> values) {
    ensureMentionIsMutable();
    // Appends values through com.google.c.a_2.addAll after the mutability step.
    com.google.c.a_2.addAll(
        values, mention_);
  }
  /**
   * <code>repeated .astro.mail.Mention mention = 15;</code>
   */
  private void clearMention() {
    // Swaps in the shared empty list rather than emptying mention_ in place.
    mention_ = emptyProtobufList();
  }
  /**
   * <code>repeated .astro.mail.Mention mention = 15;</code>
   */
  private void removeMention(int index) {
    ensureMentionIsMutable();
    mention_.remove(index);
  }

  /**
   * Writes fields in ascending field-number order and skips each value still at its default: an
   * empty string, a null message field, false, an empty list, or a reply type equal to
   * MAIL_NEW_MESSAGE.getNumber(). A Draft left as constructed therefore writes nothing.
   * getSerializedSize applies the same conditions, so a field added or changed here must be
   * changed there too, or the size reported stops matching the bytes written.
   */
  @java.lang.Override
  public void writeTo(com.google.c.j output)
                      throws java.io.IOException {
    if (!revisionId_.isEmpty()) {
      // The getter is used rather than the field, which for a string returns the same object.
      output.a(1, getRevisionId());
    }
    // Written whenever a value is held, even one equal to at.d(); only null leaves field 2 out.
    if (sendTime_ != null) {
      output.a(2, getSendTime());
    }
    // Skipped when it equals the number of MAIL_NEW_MESSAGE, otherwise written as the raw stored
    // int, including numbers unknown to MailReplyType.
    if (replyType_ != MailReplyType.MAIL_NEW_MESSAGE.getNumber()) {
      output.e(3, replyType_);
    }
    // Each Address becomes its own field-4 entry in list order; an empty list writes nothing, and
    // repeated fields carry no count of their own.
    for (int i = 0; i < from_.size(); i++) {
      output.a(4, from_.get(i));
    }
    for (int i = 0; i < to_.size(); i++) {
      output.a(5, to_.get(i));
    }
    for (int i = 0; i < cc_.size(); i++) {
      output.a(6, cc_.get(i));
    }
    for (int i = 0; i < bcc_.size(); i++) {
      output.a(7, bcc_.get(i));
    }
    for (int i = 0; i < replyTo_.size(); i++) {
      output.a(8, replyTo_.get(i));
    }
    // Subject, text body and HTML body each go out only when non-empty, in field order 9, 10, 11.
    if (!subject_.isEmpty()) {
      output.a(9, getSubject());
    }
    if (!textBody_.isEmpty()) {
      output.a(10, getTextBody());
    }
    if (!htmlBody_.isEmpty()) {
      output.a(11, getHtmlBody());
    }
    // Each attachment becomes a separate field-12 entry, written after the three string fields to
    // keep field-number order.
    for (int i = 0; i < attachment_.size(); i++) {
      output.a(12, attachment_.get(i));
    }
    if (replyBy_ != null) {
      output.a(13, getReplyBy());
    }
    // Only true is written; false is the default and takes no bytes.
    if (tracking_ != false) {
      output.a(14, tracking_);
    }
    // Mentions come last as field 15, one entry per element.
    for (int i = 0; i < mention_.size(); i++) {
      output.a(15, mention_.get(i));
    }
  }

  /**
   * Returns the cached memoizedSerializedSize unless it is -1, the mark for not yet computed;
   * otherwise it sums one term per present field under the same tests writeTo uses and caches the
   * total. The private setters never reset the cache, so the figure matches the fields only as
   * long as they stay as they were when it was first computed.
   */
  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // String fields are sized with j.b and the same field number writeTo uses for them.
    if (!revisionId_.isEmpty()) {
      size += com.google.c.j
        .b(1, getRevisionId());
    }
    // Message fields, singular or repeated, are sized with j.c; for repeated fields the loop adds
    // one term per element, so a list of 3 addresses adds 3 terms.
    if (sendTime_ != null) {
      size += com.google.c.j
        .c(2, getSendTime());
    }
    // The enum is sized with j.i under the same MAIL_NEW_MESSAGE test that writeTo applies.
    if (replyType_ != MailReplyType.MAIL_NEW_MESSAGE.getNumber()) {
      size += com.google.c.j
        .i(3, replyType_);
    }
    for (int i = 0; i < from_.size(); i++) {
      size += com.google.c.j
        .c(4, from_.get(i));
    }
    for (int i = 0; i < to_.size(); i++) {
      size += com.google.c.j
        .c(5, to_.get(i));
    }
    for (int i = 0; i < cc_.size(); i++) {
      size += com.google.c.j
        .c(6, cc_.get(i));
    }
    for (int i = 0; i < bcc_.size(); i++) {
      size += com.google.c.j
        .c(7, bcc_.get(i));
    }
    for (int i = 0; i < replyTo_.size(); i++) {
      size += com.google.c.j
        .c(8, replyTo_.get(i));
    }
    if (!subject_.isEmpty()) {
      size += com.google.c.j
        .b(9, getSubject());
    }
    if (!textBody_.isEmpty()) {
      size += com.google.c.j
        .b(10, getTextBody());
    }
    if (!htmlBody_.isEmpty()) {
      size += com.google.c.j
        .b(11, getHtmlBody());
    }
    for (int i = 0; i < attachment_.size(); i++) {
      size += com.google.c.j
        .c(12, attachment_.get(i));
    }
    if (replyBy_ != null) {
      size += com.google.c.j
        .c(13, getReplyBy());
    }
    // The bool term is added only for true, mirroring writeTo.
    if (tracking_ != false) {
      size += com.google.c.j
        .b(14, tracking_);
    }
    for (int i = 0; i < mention_.size(); i++) {
      size += com.google.c.j
        .c(15, mention_.get(i));
    }
    // Stored before returning so the next call takes the early return at the top.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE to v.parseFrom as the prototype for the type
   * being read; they differ only in input form and in whether an extension registry is supplied.
   * Failures surface as the ac or IOException each overload declares.
   */
  public static Draft parseFrom(
      com.google.c.h data)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
  }
  /**
   * With an extension registry; the registry is handed on unchanged and reaches the stream loop in
   * dynamicMethod as arg1.
   */
  public static Draft parseFrom(
      com.google.c.h data,
      com.google.c.s extensionRegistry)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Draft parseFrom(byte[] data)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Draft parseFrom(
      byte[] data,
      com.google.c.s extensionRegistry)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Draft parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Draft parseFrom(
      java.io.InputStream input,
      com.google.c.s extensionRegistry)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Delegates to the inherited parseDelimitedFrom with DEFAULT_INSTANCE, the length-prefixed
   * counterpart of parseFrom(InputStream).
   */
  public static Draft parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Draft parseDelimitedFrom(
      java.io.InputStream input,
      com.google.c.s extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads from a com.google.c.i, the same input type the MERGE_FROM_STREAM case receives as arg0.
   */
  public static Draft parseFrom(
      com.google.c.i input)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Draft parseFrom(
      com.google.c.i input,
      com.google.c.s extensionRegistry)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from DEFAULT_INSTANCE.toBuilder(), so a fresh builder begins with every field at its
   * default.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Draft prototype) {
    // Merges prototype into a fresh default builder; because every field there starts at its
    // default, the builder starts out holding prototype's values.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code astro.mail.Draft}
   */
  public static final class Builder extends
      com.google.c.v.a_2<
        Draft, Builder> implements
      // @@protoc_insertion_point(builder_implements:astro.mail.Draft)
      DraftOrBuilder {
    // Construct using astro.mail.Draft.newBuilder()
    private Builder() {
      // Wraps DEFAULT_INSTANCE at first; each mutator below calls copyOnWrite before it changes
      // instance, and each returns this so calls can be chained.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string revision_id = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getRevisionId() {
      // Reads go straight to instance with no copyOnWrite, since they change nothing.
      return instance.getRevisionId();
    }
    /**
     * <code>string revision_id = 1;</code>
     */
    @java.lang.Override
    public com.google.c.h
        getRevisionIdBytes() {
      return instance.getRevisionIdBytes();
    }
    /**
     * <code>string revision_id = 1;</code>
     */
    public Builder setRevisionId(
        java.lang.String value) {
      // copyOnWrite runs first, then the private setter; a null value still throws in
      // setRevisionId after the copy step, and the field keeps its old content.
      copyOnWrite();
      instance.setRevisionId(value);
      return this;
    }
    /**
     * <code>string revision_id = 1;</code>
     */
    public Builder clearRevisionId() {
      copyOnWrite();
      instance.clearRevisionId();
      return this;
    }
    /**
     * <code>string revision_id = 1;</code>
     */
    public Builder setRevisionIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      // Routes through Draft.setRevisionIdBytes, so the null and checkByteStringIsUtf8 checks
      // apply here too.
      instance.setRevisionIdBytes(value);
      return this;
    }

    @java.lang.Override
    public boolean hasSendTime() {
      // True only when instance holds a non-null send time; clearSendTime makes it false again.
      return instance.hasSendTime();
    }
    @java.lang.Override
    public at getSendTime() {
      return instance.getSendTime();
    }
    public Builder setSendTime(at value) {
      copyOnWrite();
      // The null check happens inside instance.setSendTime, after copyOnWrite has already run.
      instance.setSendTime(value);
      return this;
      }
    public Builder setSendTime(
        at.a_2 builderForValue) {
      copyOnWrite();
      instance.setSendTime(builderForValue);
      return this;
    }
    public Builder mergeSendTime(at value) {
      copyOnWrite();
      // Same merge rules as Draft.mergeSendTime: the value is stored directly when none, or the
      // at.d() object, is held, and merged field by field otherwise.
      instance.mergeSendTime(value);
      return this;
    }
    public Builder clearSendTime() {  copyOnWrite();
      // Leaves sendTime_ null on the copied instance, so hasSendTime turns false.
      instance.clearSendTime();
      return this;
    }

    /**
     * <code>.astro.common.MailReplyType reply_type = 3;</code>
     */
    @java.lang.Override
    public int getReplyTypeValue() {
      // Raw stored number, including any that MailReplyType cannot name.
      return instance.getReplyTypeValue();
    }
    /**
     * <code>.astro.common.MailReplyType reply_type = 3;</code>
     */
    public Builder setReplyTypeValue(int value) {
      copyOnWrite();
      // Passes any int through unchecked, which is how to keep a reply-type number that
      // MailReplyType has no constant for.
      instance.setReplyTypeValue(value);
      return this;
    }
    /**
     * <code>.astro.common.MailReplyType reply_type = 3;</code>
     */
    @java.lang.Override
    public MailReplyType getReplyType() {
      // Same UNRECOGNIZED mapping as Draft.getReplyType for unknown numbers.
      return instance.getReplyType();
    }
    /**
     * <code>.astro.common.MailReplyType reply_type = 3;</code>
     */
    public Builder setReplyType(MailReplyType value) {
      copyOnWrite();
      // Stores the constant's number; null throws inside instance.setReplyType.
      instance.setReplyType(value);
      return this;
    }
    /**
     * <code>.astro.common.MailReplyType reply_type = 3;</code>
     */
    public Builder clearReplyType() {
      copyOnWrite();
      instance.clearReplyType();
      return this;
    }

    /**
     * <code>repeated .astro.mail.Address from = 4;</code>
     */
    @java.lang.Override
    public java.util.List<Address> getFromList() {
      // Wraps instance's list in Collections.unmodifiableList so callers cannot change it around
      // copyOnWrite. The view reads the list instance holds at this moment; a later clearFrom, or
      // a mutable copy made by ensureFromIsMutable, replaces that list, and the view then no
      // longer follows the builder.
      return java.util.Collections.unmodifiableList(
          instance.getFromList());
    }
    /**
     * <code>repeated .astro.mail.Address from = 4;</code>
     */
    @java.lang.Override
    public int getFromCount() {
      return instance.getFromCount();
    }/**
     * <code>repeated .astro.mail.Address from = 4;</code>
     */
    @java.lang.Override
    public Address getFrom(int index) {
      // Index checks are left to the list inside instance.
      return instance.getFrom(index);
    }
    /**
     * <code>repeated .astro.mail.Address from = 4;</code>
     */
    public Builder setFrom(
        int index, Address value) {
      copyOnWrite();
      // Replaces an existing element; a null value throws inside instance.setFrom after
      // copyOnWrite.
      instance.setFrom(index, value);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Address from = 4;</code>
     */
    public Builder setFrom(
        int index, Address.Builder builderForValue) {
      copyOnWrite();
      instance.setFrom(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Address from = 4;</code>
     */
    public Builder addFrom(Address value) {
      copyOnWrite();
      // Appends one address to the end of the sender list after copyOnWrite.
      instance.addFrom(value);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Address from = 4;</code>
     */
    public Builder addFrom(
        int index, Address value) {
      copyOnWrite();
      // Inserts at index, moving later addresses one place right.
      instance.addFrom(index, value);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Address from = 4;</code>
     */
    public Builder addFrom(
        Address.Builder builderForValue) {
      copyOnWrite();
      instance.addFrom(builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Address from = 4;</code>
     */
    public Builder addFrom(
        int index, Address.Builder builderForValue) {
      copyOnWrite();
      instance.addFrom(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Address from = 4;</code>
     */
    public Builder addAllFrom(
        java.lang.Iterable<? extends Address> values) {
      copyOnWrite();
      // Copies on write, then appends every element of values through Draft.addAllFrom.
      instance.addAllFrom(values);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Address from = 4;</code>
     */
    public Builder clearFrom() {
      copyOnWrite();
      // Resets instance's list to the shared empty list.
      instance.clearFrom();
      return this;
    }
    /**
     * <code>repeated .astro.mail.Address from = 4;</code>
     */
    public Builder removeFrom(int index) {
      copyOnWrite();
      // Removes one address and shifts later ones left.
      instance.removeFrom(index);
      return this;
    }

    /**
     * <code>repeated .astro.mail.Address to = 5;</code>
     */
    @java.lang.Override
    public java.util.List<Address> getToList() {
      // Read-only view over to_, with the same caveats as getFromList.
      return java.util.Collections.unmodifiableList(
          instance.getToList());
    }
    /**
     * <code>repeated .astro.mail.Address to = 5;</code>
     */
    @java.lang.Override
    public int getToCount() {
      return instance.getToCount();
    }/**
     * <code>repeated .astro.mail.Address to = 5;</code>
     */
    @java.lang.Override
    public Address getTo(int index) {
      return instance.getTo(index);
    }
    /**
     * <code>repeated .astro.mail.Address to = 5;</code>
     */
    public Builder setTo(
        int index, Address value) {
      copyOnWrite();
      instance.setTo(index, value);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Address to = 5;</code>
     */
    public Builder setTo(
        int index, Address.Builder builderForValue) {
      copyOnWrite();
      instance.setTo(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Address to = 5;</code>
     */
    public Builder addTo(Address value) {
      copyOnWrite();
      // Appends a recipient to to_ after copyOnWrite.
      instance.addTo(value);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Address to = 5;</code>
     */
    public Builder addTo(
        int index, Address value) {
      copyOnWrite();
      instance.addTo(index, value);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Address to = 5;</code>
     */
    public Builder addTo(
        Address.Builder builderForValue) {
      copyOnWrite();
      instance.addTo(builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Address to = 5;</code>
     */
    public Builder addTo(
        int index, Address.Builder builderForValue) {
      copyOnWrite();
      instance.addTo(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Address to = 5;</code>
     */
    public Builder addAllTo(
        java.lang.Iterable<? extends Address> values) {
      copyOnWrite();
      // Bulk append to to_ through Draft.addAllTo.
      instance.addAllTo(values);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Address to = 5;</code>
     */
    public Builder clearTo() {
      copyOnWrite();
      instance.clearTo();
      return this;
    }
    /**
     * <code>repeated .astro.mail.Address to = 5;</code>
     */
    public Builder removeTo(int index) {
      copyOnWrite();
      instance.removeTo(index);
      return this;
    }

    /**
     * <code>repeated .astro.mail.Address cc = 6;</code>
     */
    @java.lang.Override
    public java.util.List<Address> getCcList() {
      // Read-only view over cc_, with the same caveats as getFromList.
      return java.util.Collections.unmodifiableList(
          instance.getCcList());
    }
    /**
     * <code>repeated .astro.mail.Address cc = 6;</code>
     */
    @java.lang.Override
    public int getCcCount() {
      return instance.getCcCount();
    }/**
     * <code>repeated .astro.mail.Address cc = 6;</code>
     */
    @java.lang.Override
    public Address getCc(int index) {
      return instance.getCc(index);
    }
    /**
     * <code>repeated .astro.mail.Address cc = 6;</code>
     */
    public Builder setCc(
        int index, Address value) {
      copyOnWrite();
      instance.setCc(index, value);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Address cc = 6;</code>
     */
    public Builder setCc(
        int index, Address.Builder builderForValue) {
      copyOnWrite();
      instance.setCc(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Address cc = 6;</code>
     */
    public Builder addCc(Address value) {
      copyOnWrite();
      // Appends to cc_ after copyOnWrite.
      instance.addCc(value);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Address cc = 6;</code>
     */
    public Builder addCc(
        int index, Address value) {
      copyOnWrite();
      instance.addCc(index, value);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Address cc = 6;</code>
     */
    public Builder addCc(
        Address.Builder builderForValue) {
      copyOnWrite();
      instance.addCc(builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Address cc = 6;</code>
     */
    public Builder addCc(
        int index, Address.Builder builderForValue) {
      copyOnWrite();
      instance.addCc(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Address cc = 6;</code>
     */
    public Builder addAllCc(
        java.lang.Iterable<? extends Address> values) {
      copyOnWrite();
      // Bulk append to cc_ through Draft.addAllCc.
      instance.addAllCc(values);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Address cc = 6;</code>
     */
    public Builder clearCc() {
      copyOnWrite();
      instance.clearCc();
      return this;
    }
    /**
     * <code>repeated .astro.mail.Address cc = 6;</code>
     */
    public Builder removeCc(int index) {
      copyOnWrite();
      instance.removeCc(index);
      return this;
    }

    /**
     * <code>repeated .astro.mail.Address bcc = 7;</code>
     */
    @java.lang.Override
    public java.util.List<Address> getBccList() {
      // Read-only view over bcc_, with the same caveats as getFromList.
      return java.util.Collections.unmodifiableList(
          instance.getBccList());
    }
    /**
     * <code>repeated .astro.mail.Address bcc = 7;</code>
     */
    @java.lang.Override
    public int getBccCount() {
      return instance.getBccCount();
    }/**
     * <code>repeated .astro.mail.Address bcc = 7;</code>
     */
    @java.lang.Override
    public Address getBcc(int index) {
      return instance.getBcc(index);
    }
    /**
     * <code>repeated .astro.mail.Address bcc = 7;</code>
     */
    public Builder setBcc(
        int index, Address value) {
      copyOnWrite();
      instance.setBcc(index, value);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Address bcc = 7;</code>
     */
    public Builder setBcc(
        int index, Address.Builder builderForValue) {
      copyOnWrite();
      instance.setBcc(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Address bcc = 7;</code>
     */
    public Builder addBcc(Address value) {
      copyOnWrite();
      // Appends to bcc_ after copyOnWrite.
      instance.addBcc(value);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Address bcc = 7;</code>
     */
    public Builder addBcc(
        int index, Address value) {
      copyOnWrite();
      instance.addBcc(index, value);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Address bcc = 7;</code>
     */
    public Builder addBcc(
        Address.Builder builderForValue) {
      copyOnWrite();
      instance.addBcc(builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Address bcc = 7;</code>
     */
    public Builder addBcc(
        int index, Address.Builder builderForValue) {
      copyOnWrite();
      instance.addBcc(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Address bcc = 7;</code>
     */
    public Builder addAllBcc(
        java.lang.Iterable<? extends Address> values) {
      copyOnWrite();
      // Bulk append to bcc_ through Draft.addAllBcc.
      instance.addAllBcc(values);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Address bcc = 7;</code>
     */
    public Builder clearBcc() {
      copyOnWrite();
      instance.clearBcc();
      return this;
    }
    /**
     * <code>repeated .astro.mail.Address bcc = 7;</code>
     */
    public Builder removeBcc(int index) {
      copyOnWrite();
      instance.removeBcc(index);
      return this;
    }

    /**
     * <code>repeated .astro.mail.Address reply_to = 8;</code>
     */
    @java.lang.Override
    public java.util.List<Address> getReplyToList() {
      // Read-only view over replyTo_, with the same caveats as getFromList.
      return java.util.Collections.unmodifiableList(
          instance.getReplyToList());
    }
    /**
     * <code>repeated .astro.mail.Address reply_to = 8;</code>
     */
    @java.lang.Override
    public int getReplyToCount() {
      return instance.getReplyToCount();
    }/**
     * <code>repeated .astro.mail.Address reply_to = 8;</code>
     */
    @java.lang.Override
    public Address getReplyTo(int index) {
      return instance.getReplyTo(index);
    }
    /**
     * <code>repeated .astro.mail.Address reply_to = 8;</code>
     */
    public Builder setReplyTo(
        int index, Address value) {
      copyOnWrite();
      instance.setReplyTo(index, value);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Address reply_to = 8;</code>
     */
    public Builder setReplyTo(
        int index, Address.Builder builderForValue) {
      copyOnWrite();
      instance.setReplyTo(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Address reply_to = 8;</code>
     */
    public Builder addReplyTo(Address value) {
      copyOnWrite();
      // Appends to replyTo_ after copyOnWrite.
      instance.addReplyTo(value);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Address reply_to = 8;</code>
     */
    public Builder addReplyTo(
        int index, Address value) {
      copyOnWrite();
      instance.addReplyTo(index, value);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Address reply_to = 8;</code>
     */
    public Builder addReplyTo(
        Address.Builder builderForValue) {
      copyOnWrite();
      instance.addReplyTo(builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Address reply_to = 8;</code>
     */
    public Builder addReplyTo(
        int index, Address.Builder builderForValue) {
      copyOnWrite();
      instance.addReplyTo(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Address reply_to = 8;</code>
     */
    public Builder addAllReplyTo(
        java.lang.Iterable<? extends Address> values) {
      copyOnWrite();
      // Bulk append to replyTo_ through Draft.addAllReplyTo.
      instance.addAllReplyTo(values);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Address reply_to = 8;</code>
     */
    public Builder clearReplyTo() {
      copyOnWrite();
      instance.clearReplyTo();
      return this;
    }
    /**
     * <code>repeated .astro.mail.Address reply_to = 8;</code>
     */
    public Builder removeReplyTo(int index) {
      copyOnWrite();
      instance.removeReplyTo(index);
      return this;
    }

    /**
     * <code>string subject = 9;</code>
     */
    @java.lang.Override
    public java.lang.String getSubject() {
      return instance.getSubject();
    }
    /**
     * <code>string subject = 9;</code>
     */
    @java.lang.Override
    public com.google.c.h
        getSubjectBytes() {
      return instance.getSubjectBytes();
    }
    /**
     * <code>string subject = 9;</code>
     */
    public Builder setSubject(
        java.lang.String value) {
      copyOnWrite();
      // Null throws inside instance.setSubject after the copy step.
      instance.setSubject(value);
      return this;
    }
    /**
     * <code>string subject = 9;</code>
     */
    public Builder clearSubject() {
      copyOnWrite();
      // Resets the subject to the empty string held by DEFAULT_INSTANCE.
      instance.clearSubject();
      return this;
    }
    /**
     * <code>string subject = 9;</code>
     */
    public Builder setSubjectBytes(
        com.google.c.h value) {
      copyOnWrite();
      // Byte input goes through the same checkByteStringIsUtf8 test as in Draft.setSubjectBytes.
      instance.setSubjectBytes(value);
      return this;
    }

    /**
     * <code>string text_body = 10;</code>
     */
    @java.lang.Override
    public java.lang.String getTextBody() {
      return instance.getTextBody();
    }
    /**
     * <code>string text_body = 10;</code>
     */
    @java.lang.Override
    public com.google.c.h
        getTextBodyBytes() {
      return instance.getTextBodyBytes();
    }
    /**
     * <code>string text_body = 10;</code>
     */
    public Builder setTextBody(
        java.lang.String value) {
      copyOnWrite();
      // Null throws inside instance.setTextBody after the copy step.
      instance.setTextBody(value);
      return this;
    }
    /**
     * <code>string text_body = 10;</code>
     */
    public Builder clearTextBody() {
      copyOnWrite();
      // Resets the text body to the empty string.
      instance.clearTextBody();
      return this;
    }
    /**
     * <code>string text_body = 10;</code>
     */
    public Builder setTextBodyBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setTextBodyBytes(value);
      return this;
    }

    /**
     * <code>string html_body = 11;</code>
     */
    @java.lang.Override
    public java.lang.String getHtmlBody() {
      return instance.getHtmlBody();
    }
    /**
     * <code>string html_body = 11;</code>
     */
    @java.lang.Override
    public com.google.c.h
        getHtmlBodyBytes() {
      return instance.getHtmlBodyBytes();
    }
    /**
     * <code>string html_body = 11;</code>
     */
    public Builder setHtmlBody(
        java.lang.String value) {
      copyOnWrite();
      // Null throws inside instance.setHtmlBody after the copy step.
      instance.setHtmlBody(value);
      return this;
    }
    /**
     * <code>string html_body = 11;</code>
     */
    public Builder clearHtmlBody() {
      copyOnWrite();
      // Resets the HTML body to the empty string.
      instance.clearHtmlBody();
      return this;
    }
    /**
     * <code>string html_body = 11;</code>
     */
    public Builder setHtmlBodyBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setHtmlBodyBytes(value);
      return this;
    }

    /**
     * <code>repeated .astro.mail.Attachment attachment = 12;</code>
     */
    @java.lang.Override
    public java.util.List<Attachment> getAttachmentList() {
      // Read-only view over attachment_, with the same caveats as getFromList.
      return java.util.Collections.unmodifiableList(
          instance.getAttachmentList());
    }
    /**
     * <code>repeated .astro.mail.Attachment attachment = 12;</code>
     */
    @java.lang.Override
    public int getAttachmentCount() {
      return instance.getAttachmentCount();
    }/**
     * <code>repeated .astro.mail.Attachment attachment = 12;</code>
     */
    @java.lang.Override
    public Attachment getAttachment(int index) {
      return instance.getAttachment(index);
    }
    /**
     * <code>repeated .astro.mail.Attachment attachment = 12;</code>
     */
    public Builder setAttachment(
        int index, Attachment value) {
      copyOnWrite();
      // Replaces the attachment at index; the position must already exist.
      instance.setAttachment(index, value);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Attachment attachment = 12;</code>
     */
    public Builder setAttachment(
        int index, Attachment.Builder builderForValue) {
      copyOnWrite();
      instance.setAttachment(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Attachment attachment = 12;</code>
     */
    public Builder addAttachment(Attachment value) {
      copyOnWrite();
      // Appends an attachment after copyOnWrite.
      instance.addAttachment(value);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Attachment attachment = 12;</code>
     */
    public Builder addAttachment(
        int index, Attachment value) {
      copyOnWrite();
      instance.addAttachment(index, value);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Attachment attachment = 12;</code>
     */
    public Builder addAttachment(
        Attachment.Builder builderForValue) {
      copyOnWrite();
      // Stores the built attachment, not the builder.
      instance.addAttachment(builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Attachment attachment = 12;</code>
     */
    public Builder addAttachment(
        int index, Attachment.Builder builderForValue) {
      copyOnWrite();
      instance.addAttachment(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Attachment attachment = 12;</code>
     */
    public Builder addAllAttachment(
        java.lang.Iterable<? extends Attachment> values) {
      copyOnWrite();
      // Bulk append to attachment_ through Draft.addAllAttachment.
      instance.addAllAttachment(values);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Attachment attachment = 12;</code>
     */
    public Builder clearAttachment() {
      copyOnWrite();
      // Resets attachment_ to the shared empty list.
      instance.clearAttachment();
      return this;
    }
    /**
     * <code>repeated .astro.mail.Attachment attachment = 12;</code>
     */
    public Builder removeAttachment(int index) {
      copyOnWrite();
      // Removes the attachment at index and shifts later ones left.
      instance.removeAttachment(index);
      return this;
    }

    @java.lang.Override
    public boolean hasReplyBy() {
      // True only when instance holds a non-null reply-by value.
      return instance.hasReplyBy();
    }
    @java.lang.Override
    public at getReplyBy() {
      return instance.getReplyBy();
    }
    public Builder setReplyBy(at value) {
      copyOnWrite();
      // The null check happens inside instance.setReplyBy, after copyOnWrite.
      instance.setReplyBy(value);
      return this;
      }
    public Builder setReplyBy(
        at.a_2 builderForValue) {
      copyOnWrite();
      instance.setReplyBy(builderForValue);
      return this;
    }
    public Builder mergeReplyBy(at value) {
      copyOnWrite();
      // Same merge rules as Draft.mergeReplyBy.
      instance.mergeReplyBy(value);
      return this;
    }
    public Builder clearReplyBy() {  copyOnWrite();
      // Leaves replyBy_ null on the copied instance, so hasReplyBy turns false.
      instance.clearReplyBy();
      return this;
    }

    /**
     * <code>bool tracking = 14;</code>
     */
    @java.lang.Override
    public boolean getTracking() {
      return instance.getTracking();
    }
    /**
     * <code>bool tracking = 14;</code>
     */
    public Builder setTracking(boolean value) {
      copyOnWrite();
      // Setting false is the same as clearing, as only true is ever written.
      instance.setTracking(value);
      return this;
    }
    /**
     * <code>bool tracking = 14;</code>
     */
    public Builder clearTracking() {
      copyOnWrite();
      // Back to the default false.
      instance.clearTracking();
      return this;
    }

    /**
     * <code>repeated .astro.mail.Mention mention = 15;</code>
     */
    @java.lang.Override
    public java.util.List<Mention> getMentionList() {
      // Read-only view over mention_, with the same caveats as getFromList.
      return java.util.Collections.unmodifiableList(
          instance.getMentionList());
    }
    /**
     * <code>repeated .astro.mail.Mention mention = 15;</code>
     */
    @java.lang.Override
    public int getMentionCount() {
      return instance.getMentionCount();
    }/**
     * <code>repeated .astro.mail.Mention mention = 15;</code>
     */
    @java.lang.Override
    public Mention getMention(int index) {
      return instance.getMention(index);
    }
    /**
     * <code>repeated .astro.mail.Mention mention = 15;</code>
     */
    public Builder setMention(
        int index, Mention value) {
      copyOnWrite();
      instance.setMention(index, value);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Mention mention = 15;</code>
     */
    public Builder setMention(
        int index, Mention.Builder builderForValue) {
      copyOnWrite();
      instance.setMention(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Mention mention = 15;</code>
     */
    public Builder addMention(Mention value) {
      copyOnWrite();
      // Appends a mention after copyOnWrite.
      instance.addMention(value);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Mention mention = 15;</code>
     */
    public Builder addMention(
        int index, Mention value) {
      copyOnWrite();
      instance.addMention(index, value);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Mention mention = 15;</code>
     */
    public Builder addMention(
        Mention.Builder builderForValue) {
      copyOnWrite();
      instance.addMention(builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Mention mention = 15;</code>
     */
    public Builder addMention(
        int index, Mention.Builder builderForValue) {
      copyOnWrite();
      instance.addMention(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Mention mention = 15;</code>
     */
    public Builder addAllMention(
        java.lang.Iterable<? extends Mention> values) {
      copyOnWrite();
      // Bulk append to mention_ through Draft.addAllMention.
      instance.addAllMention(values);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Mention mention = 15;</code>
     */
    public Builder clearMention() {
      copyOnWrite();
      // Resets mention_ to the shared empty list.
      instance.clearMention();
      return this;
    }
    /**
     * <code>repeated .astro.mail.Mention mention = 15;</code>
     */
    public Builder removeMention(int index) {
      copyOnWrite();
      // Removes the mention at index and shifts later ones left.
      instance.removeMention(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:astro.mail.Draft)
  }
  /**
   * Dispatches per-type operations chosen by method; arg0 and arg1 carry inputs that only VISIT
   * and MERGE_FROM_STREAM use. Each case returns its own result, except MERGE_FROM_STREAM, which
   * falls through into GET_DEFAULT_INSTANCE after its loop; a method value with no case ends in
   * UnsupportedOperationException.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.c.v.k method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Each call builds a new Draft with every field at its default, through the private
        // constructor.
        return new Draft();
      }
      case IS_INITIALIZED: {
        // Returns DEFAULT_INSTANCE without looking at any field of this.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Calls b() on each of the seven repeated-field lists, the same lists that the
        // ensure...IsMutable methods test with a(); string, enum, bool and message fields get no
        // step here.
        from_.b();
        to_.b();
        cc_.b();
        bcc_.b();
        replyTo_.b();
        attachment_.b();
        mention_.b();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // Combines this message with other field by field through the visitor and returns this.
        // String, enum and bool fields pass, for each side, whether it holds a non-default value
        // (non-empty, non-zero or true) together with the value; message and list fields pass both
        // references. Every result is assigned back to the field of this.
        com.google.c.v.l visitor = 
            (com.google.c.v.l) arg0;
        Draft other = (Draft) arg1;
        revisionId_ = visitor.a(
            !revisionId_.isEmpty(), revisionId_,
            !other.revisionId_.isEmpty(), other.revisionId_);
        sendTime_ = visitor.a(sendTime_, other.sendTime_);
        // Here the reply type counts as present when its number is non-zero.
        replyType_ = visitor.a(
            replyType_ != 0, replyType_,
            other.replyType_ != 0, other.replyType_);
        // Lists are handed to the visitor whole, and whatever list it returns becomes the field.
        from_= visitor.a(from_, other.from_);
        to_= visitor.a(to_, other.to_);
        cc_= visitor.a(cc_, other.cc_);
        bcc_= visitor.a(bcc_, other.bcc_);
        replyTo_= visitor.a(replyTo_, other.replyTo_);
        subject_ = visitor.a(
            !subject_.isEmpty(), subject_,
            !other.subject_.isEmpty(), other.subject_);
        textBody_ = visitor.a(
            !textBody_.isEmpty(), textBody_,
            !other.textBody_.isEmpty(), other.textBody_);
        htmlBody_ = visitor.a(
            !htmlBody_.isEmpty(), htmlBody_,
            !other.htmlBody_.isEmpty(), other.htmlBody_);
        attachment_= visitor.a(attachment_, other.attachment_);
        // Message fields pass both references, null included, and whatever the visitor returns is
        // stored.
        replyBy_ = visitor.a(replyBy_, other.replyBy_);
        tracking_ = visitor.a(
            tracking_ != false, tracking_,
            other.tracking_ != false, other.tracking_);
        mention_= visitor.a(mention_, other.mention_);
        // Only for the visitor instance com.google.c.v.j.a are other's bits ORed into bitField0_;
        // any other visitor leaves them as they are.
        if (visitor == com.google.c.v.j.a) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        // Reads tags from input until it returns 0 or input.b refuses an unknown tag, changing
        // this in place. A tag packs (field number << 3) | wire type; 34, for example, is field 4
        // with wire type 2, one length-delimited Address. Strings and scalars overwrite the
        // current value, repeated fields gain one element per tag, and message fields merge into
        // any value already held.
        com.google.c.i input = 
            (com.google.c.i) arg0;
        com.google.c.s extensionRegistry = 
            (com.google.c.s) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Reads the next tag; the switch below acts on the whole tag value, so an expected
            // field sent with a different wire type falls to the default branch.
            int tag = input.a();
            switch (tag) {
              // Tag 0 ends the loop.
              case 0:
                done = true;
                break;
              // Unknown tags go to input.b; when it returns false the loop stops, otherwise
              // reading goes on with the next tag.
              default: {
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              // Field 1 read through input.l(); a later occurrence of tag 10 overwrites an earlier
              // one, so the last value read wins.
              case 10: {
                String s = input.l();
                
                revisionId_ = s;
                break;
              }
              // When sendTime_ already holds a value, a builder from it is taken before parsing
              // and the newly read message is merged into it, so a second occurrence of field 2
              // merges with the first rather than replacing it. With no prior value the parsed
              // message is stored as is.
              case 18: {
                at.a_2 subBuilder = null;
                if (sendTime_ != null) {
                  subBuilder = sendTime_.toBuilder();
                }
                sendTime_ = input.a(at.e(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(sendTime_);
                  sendTime_ = subBuilder.buildPartial();
                }

                break;
              }
              // Field 3 as a varint read by input.o(); the raw int is kept without checking it
              // against MailReplyType.
              case 24: {
                int rawValue = input.o();

                replyType_ = rawValue;
                break;
              }
              // Each tag-34 entry appends one Address parsed with Address.parser(); the list is
              // copied first when from_.a() returns false, the same test as ensureFromIsMutable,
              // and the registry is passed on to the nested parse.
              case 34: {
                if (!from_.a()) {
                  from_ = 
                      com.google.c.v.mutableCopy(from_);
                }
                from_.add(
                    input.a(Address.parser(), extensionRegistry));
                break;
              }
              // Tag 42, that is (5 << 3) | 2, appends to to_; tags 50, 58 and 66 below do the same
              // for cc_, bcc_ and replyTo_.
              case 42: {
                if (!to_.a()) {
                  to_ = 
                      com.google.c.v.mutableCopy(to_);
                }
                to_.add(
                    input.a(Address.parser(), extensionRegistry));
                break;
              }
              case 50: {
                if (!cc_.a()) {
                  cc_ = 
                      com.google.c.v.mutableCopy(cc_);
                }
                cc_.add(
                    input.a(Address.parser(), extensionRegistry));
                break;
              }
              case 58: {
                if (!bcc_.a()) {
                  bcc_ = 
                      com.google.c.v.mutableCopy(bcc_);
                }
                bcc_.add(
                    input.a(Address.parser(), extensionRegistry));
                break;
              }
              case 66: {
                if (!replyTo_.a()) {
                  replyTo_ = 
                      com.google.c.v.mutableCopy(replyTo_);
                }
                replyTo_.add(
                    input.a(Address.parser(), extensionRegistry));
                break;
              }
              // Tag 74 sets the subject; as with every string field, the last occurrence wins.
              case 74: {
                String s = input.l();
                
                subject_ = s;
                break;
              }
              // Tag 82 sets the text body.
              case 82: {
                String s = input.l();
                
                textBody_ = s;
                break;
              }
              // Tag 90 sets the HTML body.
              case 90: {
                String s = input.l();
                
                htmlBody_ = s;
                break;
              }
              // Tag 98 appends one nested Attachment, parsed with Attachment.parser().
              case 98: {
                if (!attachment_.a()) {
                  attachment_ = 
                      com.google.c.v.mutableCopy(attachment_);
                }
                attachment_.add(
                    input.a(Attachment.parser(), extensionRegistry));
                break;
              }
              // Same merge-on-repeat handling as tag 18, here for field 13 under tag 106.
              case 106: {
                at.a_2 subBuilder = null;
                if (replyBy_ != null) {
                  subBuilder = replyBy_.toBuilder();
                }
                replyBy_ = input.a(at.e(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(replyBy_);
                  replyBy_ = subBuilder.buildPartial();
                }

                break;
              }
              // Field 14 as a varint, (14 << 3) | 0 = 112, read through input.j(); the last value
              // read wins.
              case 112: {

                tracking_ = input.j();
                break;
              }
              // Tag 122 appends one Mention parsed with Mention.parser().
              case 122: {
                if (!mention_.a()) {
                  mention_ = 
                      com.google.c.v.mutableCopy(mention_);
                }
                mention_.add(
                    input.a(Mention.parser(), extensionRegistry));
                break;
              }
            }
          } catch (com.google.c.ac e) {
            // An ac raised while parsing is rethrown inside a RuntimeException after e.a(this) is
            // applied; any other IOException is first turned into a new ac carrying its message.
            // Either way the loop stops and the caller sees an unchecked exception.
            throw new RuntimeException(e.a(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.c.ac(
                    e.getMessage()).a(this));
          } finally {
          }
        }
      }
      // MERGE_FROM_STREAM has no return of its own and falls into this case once its loop ends, so
      // it also yields DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Creates the shared parser at most once. The outer null test skips the lock once PARSER
        // is set, and the inner test, under the class lock, stops two threads that both saw null
        // from each building one. Because PARSER is volatile, a thread that reads it as non-null
        // also sees the parser fully constructed.
        if (PARSER == null) {
          synchronized (Draft.class) {
            if (PARSER == null) {
              PARSER = new com.google.c.v.b_2<>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached only by a method value that has no case above.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:astro.mail.Draft)
  private static final Draft DEFAULT_INSTANCE;
  static {
    // DEFAULT_INSTANCE is built by the private constructor, so every field holds its default, and
    // is passed to makeImmutable before any other code can reach it. The clear methods,
    // getDefaultInstance, newBuilder and every parseFrom overload depend on this single shared
    // object.
    Draft defaultInstance = new Draft();
    DEFAULT_INSTANCE = defaultInstance;
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * Always the same object, the one built in the static block.
   */
  public static Draft getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Null until the first GET_PARSER request; volatile for the double-checked creation in
   * dynamicMethod.
   */
  private static volatile am<Draft> PARSER;

  public static am<Draft> parser() {
    // Obtained through DEFAULT_INSTANCE.getParserForType().
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Protobuf type {@code astro.mail.Draft.PartSource}
   */
  public static final class PartSource extends
      com.google.c.v<
          PartSource, PartSource.Builder> implements
      // @@protoc_insertion_point(message_implements:astro.mail.Draft.PartSource)
      PartSourceOrBuilder {
    /**
     * Both strings start empty, which is also the state in which writeTo leaves them out.
     */
    private PartSource() {
      messageId_ = "";
      attachmentId_ = "";
    }
    /**
     * Within this nested message message_id is field 1 under tag 10 and attachment_id field 2
     * under tag 18; these numbers are separate from Draft's own field numbers.
     */
    public static final int MESSAGE_ID_FIELD_NUMBER = 1;
    /**
     * Never null; empty means field 1 is omitted.
     */
    private java.lang.String messageId_;
    /**
     * <code>string message_id = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getMessageId() {
      return messageId_;
    }
    /**
     * <code>string message_id = 1;</code>
     */
    @java.lang.Override
    public com.google.c.h
        getMessageIdBytes() {
      return com.google.c.h.a(messageId_);
    }
    /**
     * <code>string message_id = 1;</code>
     */
    private void setMessageId(
        java.lang.String value) {
      // Null is refused so writeTo can call isEmpty on messageId_ without a check.
      if (value == null) { throw new NullPointerException(); }
      
      messageId_ = value;
    }
    /**
     * <code>string message_id = 1;</code>
     */
    private void clearMessageId() {
      
      // getDefaultInstance here resolves to PartSource's own static method, not Draft's, because
      // the nested class declares its own; the value is the empty string.
      messageId_ = getDefaultInstance().getMessageId();
    }
    /**
     * <code>string message_id = 1;</code>
     */
    private void setMessageIdBytes(
        com.google.c.h value) {
      if (value == null) { throw new NullPointerException(); }
      // A value that fails checkByteStringIsUtf8 throws before messageId_ changes.
      checkByteStringIsUtf8(value);
      messageId_ = value.c();
      
    }

    public static final int ATTACHMENT_ID_FIELD_NUMBER = 2;
    /**
     * Never null; empty means field 2 is omitted.
     */
    private java.lang.String attachmentId_;
    /**
     * <code>string attachment_id = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getAttachmentId() {
      return attachmentId_;
    }
    /**
     * <code>string attachment_id = 2;</code>
     */
    @java.lang.Override
    public com.google.c.h
        getAttachmentIdBytes() {
      return com.google.c.h.a(attachmentId_);
    }
    /**
     * <code>string attachment_id = 2;</code>
     */
    private void setAttachmentId(
        java.lang.String value) {
      if (value == null) { throw new NullPointerException(); }
      
      attachmentId_ = value;
    }
    /**
     * <code>string attachment_id = 2;</code>
     */
    private void clearAttachmentId() {
      
      // Restores the empty string from PartSource's default instance.
      attachmentId_ = getDefaultInstance().getAttachmentId();
    }
    /**
     * <code>string attachment_id = 2;</code>
     */
    private void setAttachmentIdBytes(
        com.google.c.h value) {
      if (value == null) { throw new NullPointerException(); }
      // A value that fails checkByteStringIsUtf8 throws before attachmentId_ changes.
      checkByteStringIsUtf8(value);
      attachmentId_ = value.c();
      
    }

    @java.lang.Override
    public void writeTo(com.google.c.j output)
                        throws java.io.IOException {
      // Writes field 1 and then field 2, each only when non-empty; a PartSource with both strings
      // empty writes zero bytes.
      if (!messageId_.isEmpty()) {
        output.a(1, getMessageId());
      }
      if (!attachmentId_.isEmpty()) {
        output.a(2, getAttachmentId());
      }
    }

    @java.lang.Override
    public int getSerializedSize() {
      // Same caching as Draft.getSerializedSize: -1 means not yet computed, and the sum covers
      // only the non-empty strings.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!messageId_.isEmpty()) {
        size += com.google.c.j
          .b(1, getMessageId());
      }
      if (!attachmentId_.isEmpty()) {
        size += com.google.c.j
          .b(2, getAttachmentId());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parse overloads for PartSource, each passing PartSource's DEFAULT_INSTANCE to v.parseFrom.
     */
    public static PartSource parseFrom(
        com.google.c.h data)
        throws com.google.c.ac {
      return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PartSource parseFrom(
        com.google.c.h data,
        com.google.c.s extensionRegistry)
        throws com.google.c.ac {
      return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PartSource parseFrom(byte[] data)
        throws com.google.c.ac {
      return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PartSource parseFrom(
        byte[] data,
        com.google.c.s extensionRegistry)
        throws com.google.c.ac {
      return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PartSource parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PartSource parseFrom(
        java.io.InputStream input,
        com.google.c.s extensionRegistry)
        throws java.io.IOException {
      return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PartSource parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PartSource parseDelimitedFrom(
        java.io.InputStream input,
        com.google.c.s extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PartSource parseFrom(
        com.google.c.i input)
        throws java.io.IOException {
      return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PartSource parseFrom(
        com.google.c.i input,
        com.google.c.s extensionRegistry)
        throws java.io.IOException {
      return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Starts from PartSource's default instance, with both strings empty.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PartSource prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code astro.mail.Draft.PartSource}
     */
    public static final class Builder extends
        com.google.c.v.a_2<
          PartSource, Builder> implements
        // @@protoc_insertion_point(builder_implements:astro.mail.Draft.PartSource)
        PartSourceOrBuilder {
      // Construct using astro.mail.Draft.PartSource.newBuilder()
      private Builder() {
        // Wraps PartSource's DEFAULT_INSTANCE; each mutator below calls copyOnWrite before
        // changing instance.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string message_id = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getMessageId() {
        return instance.getMessageId();
      }
      /**
       * <code>string message_id = 1;</code>
       */
      @java.lang.Override
      public com.google.c.h
          getMessageIdBytes() {
        return instance.getMessageIdBytes();
      }
      /**
       * <code>string message_id = 1;</code>
       */
      public Builder setMessageId(
          java.lang.String value) {
        copyOnWrite();
        // Null throws inside instance.setMessageId after the copy step.
        instance.setMessageId(value);
        return this;
      }
      /**
       * <code>string message_id = 1;</code>
       */
      public Builder clearMessageId() {
        copyOnWrite();
        instance.clearMessageId();
        return this;
      }
      /**
       * <code>string message_id = 1;</code>
       */
      public Builder setMessageIdBytes(
          com.google.c.h value) {
        copyOnWrite();
        instance.setMessageIdBytes(value);
        return this;
      }

      /**
       * <code>string attachment_id = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getAttachmentId() {
        return instance.getAttachmentId();
      }
      /**
       * <code>string attachment_id = 2;</code>
       */
      @java.lang.Override
      public com.google.c.h
          getAttachmentIdBytes() {
        return instance.getAttachmentIdBytes();
      }
      /**
       * <code>string attachment_id = 2;</code>
       */
      public Builder setAttachmentId(
          java.lang.String value) {
        copyOnWrite();
        // Null throws inside instance.setAttachmentId after the copy step.
        instance.setAttachmentId(value);
        return this;
      }
      /**
       * <code>string attachment_id = 2;</code>
       */
      public Builder clearAttachmentId() {
        copyOnWrite();
        instance.clearAttachmentId();
        return this;
      }
      /**
       * <code>string attachment_id = 2;</code>
       */
      public Builder setAttachmentIdBytes(
          com.google.c.h value) {
        copyOnWrite();
        instance.setAttachmentIdBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:astro.mail.Draft.PartSource)
    }
    /**
     * Same dispatch as Draft.dynamicMethod, reduced to two string fields; MAKE_IMMUTABLE has no
     * lists to handle and returns null straight away.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.c.v.k method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PartSource();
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
          com.google.c.v.l visitor = 
              (com.google.c.v.l) arg0;
          PartSource other = (PartSource) arg1;
          // Each string counts as present when non-empty, as in Draft's VISIT case.
          messageId_ = visitor.a(
              !messageId_.isEmpty(), messageId_,
              !other.messageId_.isEmpty(), other.messageId_);
          attachmentId_ = visitor.a(
              !attachmentId_.isEmpty(), attachmentId_,
              !other.attachmentId_.isEmpty(), other.attachmentId_);
          // Empty branch: PartSource has no bit field to combine for the j.a visitor.
          if (visitor == com.google.c.v.j.a) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          // Tag 10 sets message_id and tag 18 sets attachment_id, the last occurrence of each
          // winning; unknown tags go to input.b as in Draft.
          com.google.c.i input = 
              (com.google.c.i) arg0;
          com.google.c.s extensionRegistry = 
              (com.google.c.s) arg1;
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
                  String s = input.l();
                  
                  messageId_ = s;
                  break;
                }
                case 18: {
                  String s = input.l();
                  
                  attachmentId_ = s;
                  break;
                }
              }
            } catch (com.google.c.ac e) {
              throw new RuntimeException(e.a(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.c.ac(
                      e.getMessage()).a(this));
            } finally {
            }
          }
        }
        // Reached by fall-through from MERGE_FROM_STREAM as well as directly.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Same double-checked creation as in Draft, locked on PartSource.class so it does not
          // contend with the other types' parsers.
          if (PARSER == null) {
            synchronized (PartSource.class) {
              if (PARSER == null) {
                PARSER = new com.google.c.v.b_2<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:astro.mail.Draft.PartSource)
    private static final PartSource DEFAULT_INSTANCE;
    static {
      // PartSource's own shared default, the object getPartSource returns when part_source is not
      // the active source.
      PartSource defaultInstance = new PartSource();
      DEFAULT_INSTANCE = defaultInstance;
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PartSource getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile am<PartSource> PARSER;

    public static am<PartSource> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view shared by PartSource and its Builder, so code that only reads can accept
   * either.
   */
  public interface PartSourceOrBuilder extends ak {
    java.lang.String getAttachmentId();

    com.google.c.h getAttachmentIdBytes();

    java.lang.String getMessageId();

    com.google.c.h getMessageIdBytes();
  }

  /**
   * Protobuf type {@code astro.mail.Draft.AttachmentSource}
   */
  public static final class AttachmentSource extends
      com.google.c.v<
          AttachmentSource, AttachmentSource.Builder> implements
      // @@protoc_insertion_point(message_implements:astro.mail.Draft.AttachmentSource)
      AttachmentSourceOrBuilder {
    /**
     * Only account_id needs a starting value; the one-of starts unset, with sourceCase_ 0 and
     * source_ null.
     */
    private AttachmentSource() {
      accountId_ = "";
    }
    /**
     * Which one-of member source_ holds: 1 a String upload id, 2 a PartSource, 3 a String message
     * id, 0 none. Every setter and the parse loop write both fields together, and each getter
     * casts source_ only after checking this number, so the two must always agree.
     */
    private int sourceCase_ = 0;
    /**
     * Single slot shared by the three one-of members; its runtime type follows sourceCase_, and it
     * is null when sourceCase_ is 0.
     */
    private java.lang.Object source_;
    /**
     * Names for the sourceCase_ numbers; each constant carries the field number of its member, and
     * SOURCE_NOT_SET stands for 0.
     */
    public enum SourceCase
        implements com.google.c.ab.c_2 {
      UPLOAD_ID(1),
      PART_SOURCE(2),
      MESSAGE_ID(3),
      SOURCE_NOT_SET(0);
      private final int value;
      private SourceCase(int value) {
        this.value = value;
      }
      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static SourceCase valueOf(int value) {
        // Kept only as a deprecated alias that forwards to forNumber.
        return forNumber(value);
      }

      public static SourceCase forNumber(int value) {
        // Maps 0 to 3 onto a constant and returns null for any other number; forNumber(4), for
        // example, gives null.
        switch (value) {
          case 1: return UPLOAD_ID;
          case 2: return PART_SOURCE;
          case 3: return MESSAGE_ID;
          case 0: return SOURCE_NOT_SET;
          default: return null;
        }
      }
      @java.lang.Override
      public int getNumber() {
        // The field number given to the constant, so UPLOAD_ID.getNumber() is 1.
        return this.value;
      }
    };

    @java.lang.Override
    public SourceCase
    getSourceCase() {
      // Converts sourceCase_ through forNumber; since every path in this class stores 0, 1, 2 or
      // 3, the result is always one of the four constants.
      return SourceCase.forNumber(
          sourceCase_);
    }

    private void clearSource() {
      // Resets both halves of the one-of, whichever member was active.
      sourceCase_ = 0;
      source_ = null;
    }

    /**
     * upload_id is one-of member 1, sent under tag 10; it lives in source_ as a String, with no
     * field of its own.
     */
    public static final int UPLOAD_ID_FIELD_NUMBER = 1;
    /**
     * <code>string upload_id = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getUploadId() {
      // Returns the empty string unless upload_id is the active member, so an unset upload id and
      // an empty one look alike here; getSourceCase tells them apart.
      java.lang.String ref = "";
      if (sourceCase_ == 1) {
        ref = (java.lang.String) source_;
      }
      return ref;
    }
    /**
     * <code>string upload_id = 1;</code>
     */
    @java.lang.Override
    public com.google.c.h
        getUploadIdBytes() {
      // Same fallback as getUploadId: the empty string is converted when another member, or none,
      // is active.
      java.lang.String ref = "";
      if (sourceCase_ == 1) {
        ref = (java.lang.String) source_;
      }
      return com.google.c.h.a(ref);
    }
    /**
     * <code>string upload_id = 1;</code>
     */
    private void setUploadId(
        java.lang.String value) {
      // Setting upload_id replaces whichever member was active; a PartSource held under case 2,
      // for example, is dropped once sourceCase_ becomes 1.
      if (value == null) { throw new NullPointerException(); }
      sourceCase_ = 1;
      source_ = value;
    }
    /**
     * <code>string upload_id = 1;</code>
     */
    private void clearUploadId() {
      // Clears only when upload_id is the active member; if part_source or message_id is set, this
      // call changes nothing.
      if (sourceCase_ == 1) {
        sourceCase_ = 0;
        source_ = null;
      }
    }
    /**
     * <code>string upload_id = 1;</code>
     */
    private void setUploadIdBytes(
        com.google.c.h value) {
      // Null and a failing checkByteStringIsUtf8 both throw before sourceCase_ is touched, so the
      // previous member survives a rejected value.
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      sourceCase_ = 1;
      source_ = value.c();
    }

    /**
     * Member 2, a nested PartSource message, sent under tag 18, that is (2 << 3) | 2.
     */
    public static final int PART_SOURCE_FIELD_NUMBER = 2;
    /**
     * <code>.astro.mail.Draft.PartSource part_source = 2;</code>
     */
    @java.lang.Override
    public PartSource getPartSource() {
      // Returns PartSource's default instance, never null, when another member or none is active.
      if (sourceCase_ == 2) {
         return (PartSource) source_;
      }
      return PartSource.getDefaultInstance();
    }
    /**
     * <code>.astro.mail.Draft.PartSource part_source = 2;</code>
     */
    private void setPartSource(PartSource value) {
      // Null is refused so the cast in getPartSource and writeTo never meets a null under case 2.
      if (value == null) {
        throw new NullPointerException();
      }
      source_ = value;
      sourceCase_ = 2;
    }
    /**
     * <code>.astro.mail.Draft.PartSource part_source = 2;</code>
     */
    private void setPartSource(
        PartSource.Builder builderForValue) {
      // Stores builderForValue.build() and makes member 2 active, dropping whichever member was
      // set before.
      source_ = builderForValue.build();
      sourceCase_ = 2;
    }
    /**
     * <code>.astro.mail.Draft.PartSource part_source = 2;</code>
     */
    private void mergePartSource(PartSource value) {
      // Merges only when member 2 is already active and holds something other than PartSource's
      // default instance; otherwise value replaces source_. Member 2 is active afterwards either
      // way, so merging while upload_id is set discards the upload id.
      if (sourceCase_ == 2 &&
          source_ != PartSource.getDefaultInstance()) {
        source_ = PartSource.newBuilder((PartSource) source_)
            .mergeFrom(value).buildPartial();
      } else {
        source_ = value;
      }
      sourceCase_ = 2;
    }
    /**
     * <code>.astro.mail.Draft.PartSource part_source = 2;</code>
     */
    private void clearPartSource() {
      // Clears only when part_source is the active member; another active member is left alone.
      if (sourceCase_ == 2) {
        sourceCase_ = 0;
        source_ = null;
      }
    }

    /**
     * Member 3, a String sent under tag 26, that is (3 << 3) | 2.
     */
    public static final int MESSAGE_ID_FIELD_NUMBER = 3;
    /**
     * <code>string message_id = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getMessageId() {
      // This message_id is AttachmentSource's one-of member 3, separate from the message_id field
      // inside PartSource; it reads as the empty string unless member 3 is active.
      java.lang.String ref = "";
      if (sourceCase_ == 3) {
        ref = (java.lang.String) source_;
      }
      return ref;
    }
    /**
     * <code>string message_id = 3;</code>
     */
    @java.lang.Override
    public com.google.c.h
        getMessageIdBytes() {
      java.lang.String ref = "";
      if (sourceCase_ == 3) {
        ref = (java.lang.String) source_;
      }
      return com.google.c.h.a(ref);
    }
    /**
     * <code>string message_id = 3;</code>
     */
    private void setMessageId(
        java.lang.String value) {
      // Makes member 3 active, dropping any upload id or PartSource held before.
      if (value == null) { throw new NullPointerException(); }
      sourceCase_ = 3;
      source_ = value;
    }
    /**
     * <code>string message_id = 3;</code>
     */
    private void clearMessageId() {
      // Clears only when message_id is the active member.
      if (sourceCase_ == 3) {
        sourceCase_ = 0;
        source_ = null;
      }
    }
    /**
     * <code>string message_id = 3;</code>
     */
    private void setMessageIdBytes(
        com.google.c.h value) {
      if (value == null) { throw new NullPointerException(); }
      // A value that fails checkByteStringIsUtf8 throws before the active member changes.
      checkByteStringIsUtf8(value);
      sourceCase_ = 3;
      source_ = value.c();
    }

    /**
     * Plain field outside the one-of, so setting or clearing a source member leaves it alone; sent
     * under tag 42, that is (5 << 3) | 2.
     */
    public static final int ACCOUNT_ID_FIELD_NUMBER = 5;
    /**
     * Never null; empty means field 5 is omitted.
     */
    private java.lang.String accountId_;
    /**
     * <code>string account_id = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getAccountId() {
      return accountId_;
    }
    /**
     * <code>string account_id = 5;</code>
     */
    @java.lang.Override
    public com.google.c.h
        getAccountIdBytes() {
      return com.google.c.h.a(accountId_);
    }
    /**
     * <code>string account_id = 5;</code>
     */
    private void setAccountId(
        java.lang.String value) {
      if (value == null) { throw new NullPointerException(); }
      
      accountId_ = value;
    }
    /**
     * <code>string account_id = 5;</code>
     */
    private void clearAccountId() {
      
      // Restores the empty string from AttachmentSource's default instance.
      accountId_ = getDefaultInstance().getAccountId();
    }
    /**
     * <code>string account_id = 5;</code>
     */
    private void setAccountIdBytes(
        com.google.c.h value) {
      if (value == null) { throw new NullPointerException(); }
      // A value that fails checkByteStringIsUtf8 throws before accountId_ changes.
      checkByteStringIsUtf8(value);
      accountId_ = value.c();
      
    }

    @java.lang.Override
    public void writeTo(com.google.c.j output)
                        throws java.io.IOException {
      // Writes at most one one-of member, chosen by sourceCase_, then account_id when non-empty;
      // source_ is cast to PartSource only under case 2. An empty upload id is still written when
      // member 1 is active, since the test is on the case number and not on the string.
      if (sourceCase_ == 1) {
        output.a(1, getUploadId());
      }
      if (sourceCase_ == 2) {
        output.a(2, (PartSource) source_);
      }
      if (sourceCase_ == 3) {
        output.a(3, getMessageId());
      }
      if (!accountId_.isEmpty()) {
        output.a(5, getAccountId());
      }
    }

    @java.lang.Override
    public int getSerializedSize() {
      // Sized under the same case-number tests writeTo uses, with the usual -1 cache mark.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (sourceCase_ == 1) {
        size += com.google.c.j
          .b(1, getUploadId());
      }
      if (sourceCase_ == 2) {
        size += com.google.c.j
          .c(2, (PartSource) source_);
      }
      if (sourceCase_ == 3) {
        size += com.google.c.j
          .b(3, getMessageId());
      }
      if (!accountId_.isEmpty()) {
        size += com.google.c.j
          .b(5, getAccountId());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parse overloads for AttachmentSource, each passing its DEFAULT_INSTANCE to v.parseFrom.
     */
    public static AttachmentSource parseFrom(
        com.google.c.h data)
        throws com.google.c.ac {
      return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AttachmentSource parseFrom(
        com.google.c.h data,
        com.google.c.s extensionRegistry)
        throws com.google.c.ac {
      return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AttachmentSource parseFrom(byte[] data)
        throws com.google.c.ac {
      return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AttachmentSource parseFrom(
        byte[] data,
        com.google.c.s extensionRegistry)
        throws com.google.c.ac {
      return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AttachmentSource parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AttachmentSource parseFrom(
        java.io.InputStream input,
        com.google.c.s extensionRegistry)
        throws java.io.IOException {
      return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AttachmentSource parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AttachmentSource parseDelimitedFrom(
        java.io.InputStream input,
        com.google.c.s extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AttachmentSource parseFrom(
        com.google.c.i input)
        throws java.io.IOException {
      return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AttachmentSource parseFrom(
        com.google.c.i input,
        com.google.c.s extensionRegistry)
        throws java.io.IOException {
      return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Starts from AttachmentSource's default instance, with no member active and an empty
      // account_id.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AttachmentSource prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code astro.mail.Draft.AttachmentSource}
     */
    public static final class Builder extends
        com.google.c.v.a_2<
          AttachmentSource, Builder> implements
        // @@protoc_insertion_point(builder_implements:astro.mail.Draft.AttachmentSource)
        AttachmentSourceOrBuilder {
      // Construct using astro.mail.Draft.AttachmentSource.newBuilder()
      private Builder() {
        // Wraps AttachmentSource's DEFAULT_INSTANCE; each mutator below calls copyOnWrite before
        // changing instance.
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public SourceCase
          getSourceCase() {
        // Reads the active member from instance without copying.
        return instance.getSourceCase();
      }
      public Builder clearSource() {
        // Copies on write, then clears whichever member is active.
        copyOnWrite();
        instance.clearSource();
        return this;
      }


      /**
       * <code>string upload_id = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getUploadId() {
        return instance.getUploadId();
      }
      /**
       * <code>string upload_id = 1;</code>
       */
      @java.lang.Override
      public com.google.c.h
          getUploadIdBytes() {
        return instance.getUploadIdBytes();
      }
      /**
       * <code>string upload_id = 1;</code>
       */
      public Builder setUploadId(
          java.lang.String value) {
        copyOnWrite();
        // Through instance.setUploadId this also drops any part_source or message_id already held.
        instance.setUploadId(value);
        return this;
      }
      /**
       * <code>string upload_id = 1;</code>
       */
      public Builder clearUploadId() {
        copyOnWrite();
        // Changes nothing unless upload_id is the active member.
        instance.clearUploadId();
        return this;
      }
      /**
       * <code>string upload_id = 1;</code>
       */
      public Builder setUploadIdBytes(
          com.google.c.h value) {
        copyOnWrite();
        instance.setUploadIdBytes(value);
        return this;
      }

      /**
       * <code>.astro.mail.Draft.PartSource part_source = 2;</code>
       */
      @java.lang.Override
      public PartSource getPartSource() {
        return instance.getPartSource();
      }
      /**
       * <code>.astro.mail.Draft.PartSource part_source = 2;</code>
       */
      public Builder setPartSource(PartSource value) {
        copyOnWrite();
        // Makes part_source the active member after copyOnWrite.
        instance.setPartSource(value);
        return this;
      }
      /**
       * <code>.astro.mail.Draft.PartSource part_source = 2;</code>
       */
      public Builder setPartSource(
          PartSource.Builder builderForValue) {
        copyOnWrite();
        instance.setPartSource(builderForValue);
        return this;
      }
      /**
       * <code>.astro.mail.Draft.PartSource part_source = 2;</code>
       */
      public Builder mergePartSource(PartSource value) {
        copyOnWrite();
        // Same rules as AttachmentSource.mergePartSource: merge only onto an active, non-default
        // PartSource, and member 2 is active afterwards.
        instance.mergePartSource(value);
        return this;
      }
      /**
       * <code>.astro.mail.Draft.PartSource part_source = 2;</code>
       */
      public Builder clearPartSource() {
        copyOnWrite();
        // Changes nothing unless part_source is the active member.
        instance.clearPartSource();
        return this;
      }

      /**
       * <code>string message_id = 3;</code>
       */
      @java.lang.Override
      public java.lang.String getMessageId() {
        return instance.getMessageId();
      }
      /**
       * <code>string message_id = 3;</code>
       */
      @java.lang.Override
      public com.google.c.h
          getMessageIdBytes() {
        return instance.getMessageIdBytes();
      }
      /**
       * <code>string message_id = 3;</code>
       */
      public Builder setMessageId(
          java.lang.String value) {
        copyOnWrite();
        // Makes message_id the active member after copyOnWrite.
        instance.setMessageId(value);
        return this;
      }
      /**
       * <code>string message_id = 3;</code>
       */
      public Builder clearMessageId() {
        copyOnWrite();
        // Changes nothing unless message_id is the active member.
        instance.clearMessageId();
        return this;
      }
      /**
       * <code>string message_id = 3;</code>
       */
      public Builder setMessageIdBytes(
          com.google.c.h value) {
        copyOnWrite();
        instance.setMessageIdBytes(value);
        return this;
      }

      /**
       * <code>string account_id = 5;</code>
       */
      @java.lang.Override
      public java.lang.String getAccountId() {
        return instance.getAccountId();
      }
      /**
       * <code>string account_id = 5;</code>
       */
      @java.lang.Override
      public com.google.c.h
          getAccountIdBytes() {
        return instance.getAccountIdBytes();
      }
      /**
       * <code>string account_id = 5;</code>
       */
      public Builder setAccountId(
          java.lang.String value) {
        copyOnWrite();
        // Sets account_id without touching the one-of.
        instance.setAccountId(value);
        return this;
      }
      /**
       * <code>string account_id = 5;</code>
       */
      public Builder clearAccountId() {
        copyOnWrite();
        instance.clearAccountId();
        return this;
      }
      /**
       * <code>string account_id = 5;</code>
       */
      public Builder setAccountIdBytes(
          com.google.c.h value) {
        copyOnWrite();
        instance.setAccountIdBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:astro.mail.Draft.AttachmentSource)
    }
    /**
     * Same dispatch as Draft.dynamicMethod; the VISIT and stream cases also keep sourceCase_ and
     * source_ in step for the one-of.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.c.v.k method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AttachmentSource();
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
          com.google.c.v.l visitor = 
              (com.google.c.v.l) arg0;
          AttachmentSource other = (AttachmentSource) arg1;
          // account_id is combined like any other string field, with non-empty meaning present.
          accountId_ = visitor.a(
              !accountId_.isEmpty(), accountId_,
              !other.accountId_.isEmpty(), other.accountId_);
          // Only the branch for other's active member runs; it passes whether this has that same
          // member active, plus both source_ values, to the visitor's d or f, and the result
          // becomes source_. For SOURCE_NOT_SET the visitor's a is only told whether this has any
          // member active.
          switch (other.getSourceCase()) {
            case UPLOAD_ID: {
              source_ = visitor.d(
                  sourceCase_ == 1, source_,
                  other.source_);
              break;
            }
            case PART_SOURCE: {
              source_ = visitor.f(
                  sourceCase_ == 2, source_,
                  other.source_);
              break;
            }
            case MESSAGE_ID: {
              source_ = visitor.d(
                  sourceCase_ == 3, source_,
                  other.source_);
              break;
            }
            case SOURCE_NOT_SET: {
              visitor.a(
                  sourceCase_ != 0);
              break;
            }
          }
          // For the j.a visitor, this takes other's case number when other has an active member;
          // when other has none, this keeps its own.
          if (visitor == com.google.c.v.j.a
              && other.sourceCase_ != 0) {
            sourceCase_ = other.sourceCase_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          // Tags 10 and 26 set the string members together with their case numbers, tag 18 sets
          // member 2, and tag 42 sets account_id. A later one-of tag replaces an earlier member,
          // so the last one read wins; for example upload id then message id leaves sourceCase_ at
          // 3.
          com.google.c.i input = 
              (com.google.c.i) arg0;
          com.google.c.s extensionRegistry = 
              (com.google.c.s) arg1;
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
                  String s = input.l();
                  sourceCase_ = 1;
                  source_ = s;
                  break;
                }
                // Only when member 2 is already active is the parsed PartSource merged into the
                // current one; after an upload id or message id it replaces the old member
                // outright.
                case 18: {
                  PartSource.Builder subBuilder = null;
                  if (sourceCase_ == 2) {
                    subBuilder = ((PartSource) source_).toBuilder();
                  }
                  source_ =
                      input.a(PartSource.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((PartSource) source_);
                    source_ = subBuilder.buildPartial();
                  }
                  // Set after the parse, so when input.a throws, sourceCase_ still names the
                  // member held before.
                  sourceCase_ = 2;
                  break;
                }
                case 26: {
                  String s = input.l();
                  sourceCase_ = 3;
                  source_ = s;
                  break;
                }
                case 42: {
                  String s = input.l();
                  
                  accountId_ = s;
                  break;
                }
              }
            } catch (com.google.c.ac e) {
              throw new RuntimeException(e.a(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.c.ac(
                      e.getMessage()).a(this));
            } finally {
            }
          }
        }
        // Reached by fall-through from MERGE_FROM_STREAM as well as directly.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Same double-checked creation as in Draft, locked on AttachmentSource.class.
          if (PARSER == null) {
            synchronized (AttachmentSource.class) {
              if (PARSER == null) {
                PARSER = new com.google.c.v.b_2<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:astro.mail.Draft.AttachmentSource)
    private static final AttachmentSource DEFAULT_INSTANCE;
    static {
      // AttachmentSource's shared default, the object getSource returns on an Attachment with no
      // source set.
      AttachmentSource defaultInstance = new AttachmentSource();
      DEFAULT_INSTANCE = defaultInstance;
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static AttachmentSource getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile am<AttachmentSource> PARSER;

    public static am<AttachmentSource> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view shared by AttachmentSource and its Builder; it exposes every one-of getter
   * along with getSourceCase so callers can check which member is active before reading it.
   */
  public interface AttachmentSourceOrBuilder extends ak {
    java.lang.String getAccountId();

    com.google.c.h getAccountIdBytes();

    java.lang.String getMessageId();

    com.google.c.h getMessageIdBytes();

    PartSource getPartSource();

    AttachmentSource.SourceCase getSourceCase();

    java.lang.String getUploadId();

    com.google.c.h getUploadIdBytes();
  }

  /**
   * Protobuf type {@code astro.mail.Draft.Attachment}
   */
  public static final class Attachment extends
      com.google.c.v<
          Attachment, Attachment.Builder> implements
      // @@protoc_insertion_point(message_implements:astro.mail.Draft.Attachment)
      AttachmentOrBuilder {
    /**
     * All four strings start empty and both bools false, so a new Attachment writes no bytes.
     */
    private Attachment() {
      filename_ = "";
      contentType_ = "";
      contentId_ = "";
      attachmentId_ = "";
    }
    /**
     * filename is field 1 under tag 10; the other string fields follow the same (number << 3) | 2
     * rule.
     */
    public static final int FILENAME_FIELD_NUMBER = 1;
    /**
     * Never null; empty means field 1 is omitted.
     */
    private java.lang.String filename_;
    /**
     * <code>string filename = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getFilename() {
      return filename_;
    }
    /**
     * <code>string filename = 1;</code>
     */
    @java.lang.Override
    public com.google.c.h
        getFilenameBytes() {
      return com.google.c.h.a(filename_);
    }
    /**
     * <code>string filename = 1;</code>
     */
    private void setFilename(
        java.lang.String value) {
      if (value == null) { throw new NullPointerException(); }
      
      filename_ = value;
    }
    /**
     * <code>string filename = 1;</code>
     */
    private void clearFilename() {
      
      // Restores the empty string from Attachment's default instance.
      filename_ = getDefaultInstance().getFilename();
    }
    /**
     * <code>string filename = 1;</code>
     */
    private void setFilenameBytes(
        com.google.c.h value) {
      if (value == null) { throw new NullPointerException(); }
      // A value that fails checkByteStringIsUtf8 throws before filename_ changes.
      checkByteStringIsUtf8(value);
      filename_ = value.c();
      
    }

    /**
     * content_type is field 2 under tag 18.
     */
    public static final int CONTENT_TYPE_FIELD_NUMBER = 2;
    private java.lang.String contentType_;
    /**
     * <code>string content_type = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getContentType() {
      return contentType_;
    }
    /**
     * <code>string content_type = 2;</code>
     */
    @java.lang.Override
    public com.google.c.h
        getContentTypeBytes() {
      return com.google.c.h.a(contentType_);
    }
    /**
     * <code>string content_type = 2;</code>
     */
    private void setContentType(
        java.lang.String value) {
      if (value == null) { throw new NullPointerException(); }
      
      contentType_ = value;
    }
    /**
     * <code>string content_type = 2;</code>
     */
    private void clearContentType() {
      
      // Restores the empty string from Attachment's default instance.
      contentType_ = getDefaultInstance().getContentType();
    }
    /**
     * <code>string content_type = 2;</code>
     */
    private void setContentTypeBytes(
        com.google.c.h value) {
      if (value == null) { throw new NullPointerException(); }
      // A value that fails checkByteStringIsUtf8 throws before contentType_ changes.
      checkByteStringIsUtf8(value);
      contentType_ = value.c();
      
    }

    /**
     * Bool field 3, a varint under tag 24, that is (3 << 3) | 0.
     */
    public static final int INLINE_FIELD_NUMBER = 3;
    /**
     * Defaults to false; only true is written.
     */
    private boolean inline_;
    /**
     * <code>bool inline = 3;</code>
     */
    @java.lang.Override
    public boolean getInline() {
      return inline_;
    }
    /**
     * <code>bool inline = 3;</code>
     */
    private void setInline(boolean value) {
      
      inline_ = value;
    }
    /**
     * <code>bool inline = 3;</code>
     */
    private void clearInline() {
      
      inline_ = false;
    }

    /**
     * Bool field 4, a varint under tag 32, that is (4 << 3) | 0.
     */
    public static final int AUTO_ARCHIVE_FIELD_NUMBER = 4;
    /**
     * Defaults to false; only true is written.
     */
    private boolean autoArchive_;
    /**
     * <code>bool auto_archive = 4;</code>
     */
    @java.lang.Override
    public boolean getAutoArchive() {
      return autoArchive_;
    }
    /**
     * <code>bool auto_archive = 4;</code>
     */
    private void setAutoArchive(boolean value) {
      
      autoArchive_ = value;
    }
    /**
     * <code>bool auto_archive = 4;</code>
     */
    private void clearAutoArchive() {
      
      autoArchive_ = false;
    }

    /**
     * content_id is field 5 under tag 42.
     */
    public static final int CONTENT_ID_FIELD_NUMBER = 5;
    private java.lang.String contentId_;
    /**
     * <code>string content_id = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getContentId() {
      return contentId_;
    }
    /**
     * <code>string content_id = 5;</code>
     */
    @java.lang.Override
    public com.google.c.h
        getContentIdBytes() {
      return com.google.c.h.a(contentId_);
    }
    /**
     * <code>string content_id = 5;</code>
     */
    private void setContentId(
        java.lang.String value) {
      if (value == null) { throw new NullPointerException(); }
      
      contentId_ = value;
    }
    /**
     * <code>string content_id = 5;</code>
     */
    private void clearContentId() {
      
      // Restores the empty string from Attachment's default instance.
      contentId_ = getDefaultInstance().getContentId();
    }
    /**
     * <code>string content_id = 5;</code>
     */
    private void setContentIdBytes(
        com.google.c.h value) {
      if (value == null) { throw new NullPointerException(); }
      // A value that fails checkByteStringIsUtf8 throws before contentId_ changes.
      checkByteStringIsUtf8(value);
      contentId_ = value.c();
      
    }

    /**
     * attachment_id is field 6 under tag 50, distinct from PartSource's attachment_id field.
     */
    public static final int ATTACHMENT_ID_FIELD_NUMBER = 6;
    private java.lang.String attachmentId_;
    /**
     * <code>string attachment_id = 6;</code>
     */
    @java.lang.Override
    public java.lang.String getAttachmentId() {
      return attachmentId_;
    }
    /**
     * <code>string attachment_id = 6;</code>
     */
    @java.lang.Override
    public com.google.c.h
        getAttachmentIdBytes() {
      return com.google.c.h.a(attachmentId_);
    }
    /**
     * <code>string attachment_id = 6;</code>
     */
    private void setAttachmentId(
        java.lang.String value) {
      if (value == null) { throw new NullPointerException(); }
      
      attachmentId_ = value;
    }
    /**
     * <code>string attachment_id = 6;</code>
     */
    private void clearAttachmentId() {
      
      // Restores the empty string from Attachment's default instance.
      attachmentId_ = getDefaultInstance().getAttachmentId();
    }
    /**
     * <code>string attachment_id = 6;</code>
     */
    private void setAttachmentIdBytes(
        com.google.c.h value) {
      if (value == null) { throw new NullPointerException(); }
      // A value that fails checkByteStringIsUtf8 throws before attachmentId_ changes.
      checkByteStringIsUtf8(value);
      attachmentId_ = value.c();
      
    }

    /**
     * Message field 7, an AttachmentSource, under tag 58, that is (7 << 3) | 2.
     */
    public static final int SOURCE_FIELD_NUMBER = 7;
    /**
     * Null means absent; hasSource tests this, and getSource substitutes AttachmentSource's
     * default instance.
     */
    private AttachmentSource source_;
    /**
     * <code>.astro.mail.Draft.AttachmentSource source = 7;</code>
     */
    @java.lang.Override
    public boolean hasSource() {
      return source_ != null;
    }
    /**
     * <code>.astro.mail.Draft.AttachmentSource source = 7;</code>
     */
    @java.lang.Override
    public AttachmentSource getSource() {
      // Never returns null, so callers reading getSource().getSourceCase() on an attachment
      // without a source get SOURCE_NOT_SET.
      return source_ == null ? AttachmentSource.getDefaultInstance() : source_;
    }
    /**
     * <code>.astro.mail.Draft.AttachmentSource source = 7;</code>
     */
    private void setSource(AttachmentSource value) {
      // Null is refused; only clearSource, and the constructor, leave the field null.
      if (value == null) {
        throw new NullPointerException();
      }
      source_ = value;
      
      }
    /**
     * <code>.astro.mail.Draft.AttachmentSource source = 7;</code>
     */
    private void setSource(
        AttachmentSource.Builder builderForValue) {
      // Stores builderForValue.build() in place of any current source.
      source_ = builderForValue.build();
      
      }
    /**
     * <code>.astro.mail.Draft.AttachmentSource source = 7;</code>
     */
    private void mergeSource(AttachmentSource value) {
      // Merges field by field only when a source other than AttachmentSource's default instance is
      // held, through newBuilder(source_).mergeFrom(value).buildPartial(); otherwise value is
      // stored directly. Merging follows AttachmentSource's one-of rules, so a member active in
      // value takes over.
      if (source_ != null &&
          source_ != AttachmentSource.getDefaultInstance()) {
        source_ =
          AttachmentSource.newBuilder(source_).mergeFrom(value).buildPartial();
      } else {
        source_ = value;
        
      }
      
    }
    /**
     * <code>.astro.mail.Draft.AttachmentSource source = 7;</code>
     */
    private void clearSource() {  source_ = null;
      
    }

    @java.lang.Override
    public void writeTo(com.google.c.j output)
                        throws java.io.IOException {
      // Writes fields 1 to 7 in order, each only when not at its default; a null source leaves
      // field 7 out.
      if (!filename_.isEmpty()) {
        output.a(1, getFilename());
      }
      if (!contentType_.isEmpty()) {
        output.a(2, getContentType());
      }
      if (inline_ != false) {
        output.a(3, inline_);
      }
      if (autoArchive_ != false) {
        output.a(4, autoArchive_);
      }
      if (!contentId_.isEmpty()) {
        output.a(5, getContentId());
      }
      if (!attachmentId_.isEmpty()) {
        output.a(6, getAttachmentId());
      }
      if (source_ != null) {
        output.a(7, getSource());
      }
    }

    @java.lang.Override
    public int getSerializedSize() {
      // Same caching and per-field tests as writeTo, with -1 meaning not yet computed.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!filename_.isEmpty()) {
        size += com.google.c.j
          .b(1, getFilename());
      }
      if (!contentType_.isEmpty()) {
        size += com.google.c.j
          .b(2, getContentType());
      }
      if (inline_ != false) {
        size += com.google.c.j
          .b(3, inline_);
      }
      if (autoArchive_ != false) {
        size += com.google.c.j
          .b(4, autoArchive_);
      }
      if (!contentId_.isEmpty()) {
        size += com.google.c.j
          .b(5, getContentId());
      }
      if (!attachmentId_.isEmpty()) {
        size += com.google.c.j
          .b(6, getAttachmentId());
      }
      if (source_ != null) {
        size += com.google.c.j
          .c(7, getSource());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parse overloads for Attachment, each passing its DEFAULT_INSTANCE to v.parseFrom.
     */
    public static Attachment parseFrom(
        com.google.c.h data)
        throws com.google.c.ac {
      return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Attachment parseFrom(
        com.google.c.h data,
        com.google.c.s extensionRegistry)
        throws com.google.c.ac {
      return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Attachment parseFrom(byte[] data)
        throws com.google.c.ac {
      return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Attachment parseFrom(
        byte[] data,
        com.google.c.s extensionRegistry)
        throws com.google.c.ac {
      return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Attachment parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Attachment parseFrom(
        java.io.InputStream input,
        com.google.c.s extensionRegistry)
        throws java.io.IOException {
      return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Attachment parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Attachment parseDelimitedFrom(
        java.io.InputStream input,
        com.google.c.s extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Attachment parseFrom(
        com.google.c.i input)
        throws java.io.IOException {
      return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Attachment parseFrom(
        com.google.c.i input,
        com.google.c.s extensionRegistry)
        throws java.io.IOException {
      return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Starts from Attachment's default instance, with every field at its default.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Attachment prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder for a single attachment; each mutator calls copyOnWrite and then the matching
     * private setter on instance.
     */
    public static final class Builder extends
        com.google.c.v.a_2<
          Attachment, Builder> implements
        // @@protoc_insertion_point(builder_implements:astro.mail.Draft.Attachment)
        AttachmentOrBuilder {
      // Construct using astro.mail.Draft.Attachment.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string filename = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getFilename() {
        return instance.getFilename();
      }
      /**
       * <code>string filename = 1;</code>
       */
      @java.lang.Override
      public com.google.c.h
          getFilenameBytes() {
        return instance.getFilenameBytes();
      }
      /**
       * <code>string filename = 1;</code>
       */
      public Builder setFilename(
          java.lang.String value) {
        copyOnWrite();
        // Null throws inside instance.setFilename after the copy step.
        instance.setFilename(value);
        return this;
      }
      /**
       * <code>string filename = 1;</code>
       */
      public Builder clearFilename() {
        copyOnWrite();
        instance.clearFilename();
        return this;
      }
      /**
       * <code>string filename = 1;</code>
       */
      public Builder setFilenameBytes(
          com.google.c.h value) {
        copyOnWrite();
        instance.setFilenameBytes(value);
        return this;
      }

      /**
       * <code>string content_type = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getContentType() {
        return instance.getContentType();
      }
      /**
       * <code>string content_type = 2;</code>
       */
      @java.lang.Override
      public com.google.c.h
          getContentTypeBytes() {
        return instance.getContentTypeBytes();
      }
      /**
       * <code>string content_type = 2;</code>
       */
      public Builder setContentType(
          java.lang.String value) {
        copyOnWrite();
        // Null throws inside instance.setContentType after the copy step.
        instance.setContentType(value);
        return this;
      }
      /**
       * <code>string content_type = 2;</code>
       */
      public Builder clearContentType() {
        copyOnWrite();
        instance.clearContentType();
        return this;
      }
      /**
       * <code>string content_type = 2;</code>
       */
      public Builder setContentTypeBytes(
          com.google.c.h value) {
        copyOnWrite();
        instance.setContentTypeBytes(value);
        return this;
      }

      /**
       * <code>bool inline = 3;</code>
       */
      @java.lang.Override
      public boolean getInline() {
        return instance.getInline();
      }
      /**
       * <code>bool inline = 3;</code>
       */
      public Builder setInline(boolean value) {
        copyOnWrite();
        // Setting false equals clearing, as false is never written.
        instance.setInline(value);
        return this;
      }
      /**
       * <code>bool inline = 3;</code>
       */
      public Builder clearInline() {
        copyOnWrite();
        instance.clearInline();
        return this;
      }

      /**
       * <code>bool auto_archive = 4;</code>
       */
      @java.lang.Override
      public boolean getAutoArchive() {
        return instance.getAutoArchive();
      }
      /**
       * <code>bool auto_archive = 4;</code>
       */
      public Builder setAutoArchive(boolean value) {
        copyOnWrite();
        // Setting false equals clearing, as false is never written.
        instance.setAutoArchive(value);
        return this;
      }
      /**
       * <code>bool auto_archive = 4;</code>
       */
      public Builder clearAutoArchive() {
        copyOnWrite();
        instance.clearAutoArchive();
        return this;
      }

      /**
       * <code>string content_id = 5;</code>
       */
      @java.lang.Override
      public java.lang.String getContentId() {
        return instance.getContentId();
      }
      /**
       * <code>string content_id = 5;</code>
       */
      @java.lang.Override
      public com.google.c.h
          getContentIdBytes() {
        return instance.getContentIdBytes();
      }
      /**
       * <code>string content_id = 5;</code>
       */
      public Builder setContentId(
          java.lang.String value) {
        copyOnWrite();
        // Null throws inside instance.setContentId after the copy step.
        instance.setContentId(value);
        return this;
      }
      /**
       * <code>string content_id = 5;</code>
       */
      public Builder clearContentId() {
        copyOnWrite();
        instance.clearContentId();
        return this;
      }
      /**
       * <code>string content_id = 5;</code>
       */
      public Builder setContentIdBytes(
          com.google.c.h value) {
        copyOnWrite();
        instance.setContentIdBytes(value);
        return this;
      }

      /**
       * <code>string attachment_id = 6;</code>
       */
      @java.lang.Override
      public java.lang.String getAttachmentId() {
        return instance.getAttachmentId();
      }
      /**
       * <code>string attachment_id = 6;</code>
       */
      @java.lang.Override
      public com.google.c.h
          getAttachmentIdBytes() {
        return instance.getAttachmentIdBytes();
      }
      /**
       * <code>string attachment_id = 6;</code>
       */
      public Builder setAttachmentId(
          java.lang.String value) {
        copyOnWrite();
        // Null throws inside instance.setAttachmentId after the copy step.
        instance.setAttachmentId(value);
        return this;
      }
      /**
       * <code>string attachment_id = 6;</code>
       */
      public Builder clearAttachmentId() {
        copyOnWrite();
        instance.clearAttachmentId();
        return this;
      }
      /**
       * <code>string attachment_id = 6;</code>
       */
      public Builder setAttachmentIdBytes(
          com.google.c.h value) {
        copyOnWrite();
        instance.setAttachmentIdBytes(value);
        return this;
      }

      /**
       * <code>.astro.mail.Draft.AttachmentSource source = 7;</code>
       */
      @java.lang.Override
      public boolean hasSource() {
        // True only when instance holds a non-null source.
        return instance.hasSource();
      }
      /**
       * <code>.astro.mail.Draft.AttachmentSource source = 7;</code>
       */
      @java.lang.Override
      public AttachmentSource getSource() {
        return instance.getSource();
      }
      /**
       * <code>.astro.mail.Draft.AttachmentSource source = 7;</code>
       */
      public Builder setSource(AttachmentSource value) {
        copyOnWrite();
        // Null throws inside instance.setSource after the copy step.
        instance.setSource(value);
        return this;
        }
      /**
       * <code>.astro.mail.Draft.AttachmentSource source = 7;</code>
       */
      public Builder setSource(
          AttachmentSource.Builder builderForValue) {
        copyOnWrite();
        instance.setSource(builderForValue);
        return this;
      }
      /**
       * <code>.astro.mail.Draft.AttachmentSource source = 7;</code>
       */
      public Builder mergeSource(AttachmentSource value) {
        copyOnWrite();
        // Same rules as Attachment.mergeSource.
        instance.mergeSource(value);
        return this;
      }
      /**
       * <code>.astro.mail.Draft.AttachmentSource source = 7;</code>
       */
      public Builder clearSource() {  copyOnWrite();
        // Leaves source_ null on the copied instance, so hasSource turns false.
        instance.clearSource();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:astro.mail.Draft.Attachment)
    }
    /**
     * Same dispatch as Draft.dynamicMethod for the seven Attachment fields; MAKE_IMMUTABLE has no
     * lists here and returns null at once.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.c.v.k method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Attachment();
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
          com.google.c.v.l visitor = 
              (com.google.c.v.l) arg0;
          Attachment other = (Attachment) arg1;
          // Strings count as present when non-empty and bools when true; the source message passes
          // both references.
          filename_ = visitor.a(
              !filename_.isEmpty(), filename_,
              !other.filename_.isEmpty(), other.filename_);
          contentType_ = visitor.a(
              !contentType_.isEmpty(), contentType_,
              !other.contentType_.isEmpty(), other.contentType_);
          inline_ = visitor.a(
              inline_ != false, inline_,
              other.inline_ != false, other.inline_);
          autoArchive_ = visitor.a(
              autoArchive_ != false, autoArchive_,
              other.autoArchive_ != false, other.autoArchive_);
          contentId_ = visitor.a(
              !contentId_.isEmpty(), contentId_,
              !other.contentId_.isEmpty(), other.contentId_);
          attachmentId_ = visitor.a(
              !attachmentId_.isEmpty(), attachmentId_,
              !other.attachmentId_.isEmpty(), other.attachmentId_);
          source_ = visitor.a(source_, other.source_);
          // Empty branch: Attachment keeps no bit field to combine for the j.a visitor.
          if (visitor == com.google.c.v.j.a) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          // Strings under tags 10, 18, 42 and 50 and bools under tags 24 and 32 overwrite the
          // current value, while tag 58 merges into any source already held.
          com.google.c.i input = 
              (com.google.c.i) arg0;
          com.google.c.s extensionRegistry = 
              (com.google.c.s) arg1;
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
                  String s = input.l();
                  
                  filename_ = s;
                  break;
                }
                case 18: {
                  String s = input.l();
                  
                  contentType_ = s;
                  break;
                }
                case 24: {

                  // Field 3 read as a varint through input.j().
                  inline_ = input.j();
                  break;
                }
                case 32: {

                  // Field 4 read as a varint through input.j().
                  autoArchive_ = input.j();
                  break;
                }
                case 42: {
                  String s = input.l();
                  
                  contentId_ = s;
                  break;
                }
                case 50: {
                  String s = input.l();
                  
                  attachmentId_ = s;
                  break;
                }
                case 58: {
                  // When source_ already holds a value, the parsed AttachmentSource is merged into
                  // a builder made from it, so two field-7 entries combine under the one-of rules;
                  // without a prior value the parsed message is stored as is.
                  AttachmentSource.Builder subBuilder = null;
                  if (source_ != null) {
                    subBuilder = source_.toBuilder();
                  }
                  source_ = input.a(AttachmentSource.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(source_);
                    source_ = subBuilder.buildPartial();
                  }

                  break;
                }
              }
            } catch (com.google.c.ac e) {
              // Parse failures are wrapped in RuntimeException exactly as in Draft's stream case.
              throw new RuntimeException(e.a(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.c.ac(
                      e.getMessage()).a(this));
            } finally {
            }
          }
        }
        // Reached by fall-through from MERGE_FROM_STREAM as well as directly.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Same double-checked creation as in Draft, locked on Attachment.class.
          if (PARSER == null) {
            synchronized (Attachment.class) {
              if (PARSER == null) {
                PARSER = new com.google.c.v.b_2<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:astro.mail.Draft.Attachment)
    private static final Attachment DEFAULT_INSTANCE;
    static {
      // Attachment's shared default, used by its clear methods and newBuilder.
      Attachment defaultInstance = new Attachment();
      DEFAULT_INSTANCE = defaultInstance;
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Attachment getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile am<Attachment> PARSER;

    public static am<Attachment> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view shared by Attachment and its Builder; the elements of Draft's attachment list
   * can be read through getAttachmentOrBuilderList as this type.
   */
  public interface AttachmentOrBuilder extends ak {
    java.lang.String getAttachmentId();

    com.google.c.h getAttachmentIdBytes();

    boolean getAutoArchive();

    java.lang.String getContentId();

    com.google.c.h getContentIdBytes();

    java.lang.String getContentType();

    com.google.c.h getContentTypeBytes();

    java.lang.String getFilename();

    com.google.c.h getFilenameBytes();

    boolean getInline();

    AttachmentSource getSource();

    boolean hasSource();
  }

}
