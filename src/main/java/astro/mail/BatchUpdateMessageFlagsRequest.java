package astro.mail;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.am;
import com.google.c.d_2;
import com.google.c.h;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Request message with an account id (field 1), a repeated list of message ids (field 2) and three
 * optional status fields: unread, flagged and priority (fields 3 to 5). Outside code changes it
 * only through Builder, which calls the private mutators below. Presence of fields 3 to 5 is
 * tracked by null, not by bitField0_.
 */
public final class BatchUpdateMessageFlagsRequest extends
    v<BatchUpdateMessageFlagsRequest, BatchUpdateMessageFlagsRequest.Builder> implements
    BatchUpdateMessageFlagsRequestOrBuilder {
  /**
   * Starts with an empty account id and an empty id list. The three status fields stay null, which
   * hasUnread, hasFlagged and hasPriority report as absent.
   */
  private BatchUpdateMessageFlagsRequest() {
    accountId_ = "";
    messageId_ = emptyProtobufList();
  }

  private int bitField0_;
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  private String accountId_;
  /**
   * <pre>
   * The account ID.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  @Override
  public String getAccountId() {
    return accountId_;
  }
  /**
   * <pre>
   * The account ID.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  @Override
  public h
      getAccountIdBytes() {
    return h.a(accountId_);
  }
  /**
   * <pre>
   * The account ID.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  private void setAccountId(
      String value) {
    // Null is rejected. To reset the field, use clearAccountId, which restores the default
    // instance's value.
    if (value == null) {
      throw new NullPointerException();
    }

    accountId_ = value;
  }
  /**
   * <pre>
   * The account ID.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  private void clearAccountId() {

    // Reads the value from the default instance, whose constructor set it to "".
    accountId_ = getDefaultInstance().getAccountId();
  }
  /**
   * <pre>
   * The account ID.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  private void setAccountIdBytes(
      h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The check runs before the assignment, so a value that fails it leaves accountId_ unchanged.
    checkByteStringIsUtf8(value);

    accountId_ = value.c();
  }

  public static final int MESSAGE_ID_FIELD_NUMBER = 2;
  private ab.i<String> messageId_;
  /**
   * <pre>
   * The message IDs.
   * </pre>
   *
   * <code>repeated string message_id = 2;</code>
   */
  @Override
  public List<String>
      getMessageIdList() {
    // Returns the live list, not a copy. Builder wraps it in an unmodifiable view before handing
    // it out.
    return messageId_;
  }
  /**
   * <pre>
   * The message IDs.
   * </pre>
   *
   * <code>repeated string message_id = 2;</code>
   */
  @Override
  public int getMessageIdCount() {
    return messageId_.size();
  }
  /**
   * <pre>
   * The message IDs.
   * </pre>
   *
   * <code>repeated string message_id = 2;</code>
   */
  @Override
  public String getMessageId(int index) {
    return messageId_.get(index);
  }
  /**
   * <pre>
   * The message IDs.
   * </pre>
   *
   * <code>repeated string message_id = 2;</code>
   */
  @Override
  public h
      getMessageIdBytes(int index) {
    return h.a(
        messageId_.get(index));
  }
  /**
   * Must run before every in-place set or add on messageId_. When messageId_.a() is false, the
   * list is replaced by v.mutableCopy of itself, and the write goes to that copy.
   */
  private void ensureMessageIdIsMutable() {
    if (!messageId_.a()) {
      messageId_ =
          v.mutableCopy(messageId_);
     }
    }
  /**
   * <pre>
   * The message IDs.
   * </pre>
   *
   * <code>repeated string message_id = 2;</code>
   */
  private void setMessageId(
      int index, String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureMessageIdIsMutable();
    messageId_.set(index, value);
  }
  /**
   * <pre>
   * The message IDs.
   * </pre>
   *
   * <code>repeated string message_id = 2;</code>
   */
  private void addMessageId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureMessageIdIsMutable();
    messageId_.add(value);
  }
  /**
   * <pre>
   * The message IDs.
   * </pre>
   *
   * <code>repeated string message_id = 2;</code>
   */
  private void addAllMessageId(
      Iterable<String> values) {
    ensureMessageIdIsMutable();
    // ensureMessageIdIsMutable runs first, so all of values is appended to a list that add and set
    // can write to.
    com.google.c.a_2.addAll(
        values, messageId_);
  }
  /**
   * <pre>
   * The message IDs.
   * </pre>
   *
   * <code>repeated string message_id = 2;</code>
   */
  private void clearMessageId() {
    // Assigns a fresh empty list instead of clearing in place, so a list returned earlier by
    // getMessageIdList keeps its elements.
    messageId_ = emptyProtobufList();
  }
  /**
   * <pre>
   * The message IDs.
   * </pre>
   *
   * <code>repeated string message_id = 2;</code>
   */
  private void addMessageIdBytes(
      h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The check runs before ensureMessageIdIsMutable, so a rejected value neither adds an element
    // nor replaces the list.
    checkByteStringIsUtf8(value);
    ensureMessageIdIsMutable();
    messageId_.add(value.c());
  }

  public static final int UNREAD_FIELD_NUMBER = 3;
  private d_2 unread_;
  /**
   * <pre>
   * The read status to set.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue unread = 3;</code>
   */
  @Override
  public boolean hasUnread() {
    // Presence is exactly "not null". A value equal to d_2.c() still counts as present.
    return unread_ != null;
  }
  /**
   * <pre>
   * The read status to set.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue unread = 3;</code>
   */
  @Override
  public d_2 getUnread() {
    // Never returns null. Because it substitutes d_2.c() for an absent field, use hasUnread to
    // tell absent from set.
    return unread_ == null ? d_2.c() : unread_;
  }
  /**
   * <pre>
   * The read status to set.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue unread = 3;</code>
   */
  private void setUnread(d_2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    unread_ = value;

  }
  /**
   * <pre>
   * The read status to set.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue unread = 3;</code>
   */
  private void setUnread(
      d_2.a_2 builderForValue) {
    unread_ = builderForValue.build();

  }
  /**
   * <pre>
   * The read status to set.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue unread = 3;</code>
   */
  private void mergeUnread(d_2 value) {
    // If the field is absent, or is the d_2.c() instance itself, value replaces it outright.
    // Otherwise value is merged onto the current value and the merged result is stored.
    if (unread_ != null &&
        unread_ != d_2.c()) {
      unread_ =
        d_2.a(unread_).mergeFrom(value).buildPartial();
    } else {
      unread_ = value;
    }

  }
  /**
   * <pre>
   * The read status to set.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue unread = 3;</code>
   */
  private void clearUnread() {  unread_ = null;

  }

  public static final int FLAGGED_FIELD_NUMBER = 4;
  private d_2 flagged_;
  /**
   * <pre>
   * The flagged status to set.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue flagged = 4;</code>
   */
  @Override
  public boolean hasFlagged() {
    return flagged_ != null;
  }
  /**
   * <pre>
   * The flagged status to set.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue flagged = 4;</code>
   */
  @Override
  public d_2 getFlagged() {
    return flagged_ == null ? d_2.c() : flagged_;
  }
  /**
   * <pre>
   * The flagged status to set.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue flagged = 4;</code>
   */
  private void setFlagged(d_2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    flagged_ = value;

  }
  /**
   * <pre>
   * The flagged status to set.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue flagged = 4;</code>
   */
  private void setFlagged(
      d_2.a_2 builderForValue) {
    flagged_ = builderForValue.build();

  }
  /**
   * <pre>
   * The flagged status to set.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue flagged = 4;</code>
   */
  private void mergeFlagged(d_2 value) {
    // Same rule as mergeUnread: replace when absent or d_2.c(), otherwise merge.
    if (flagged_ != null &&
        flagged_ != d_2.c()) {
      flagged_ =
        d_2.a(flagged_).mergeFrom(value).buildPartial();
    } else {
      flagged_ = value;
    }

  }
  /**
   * <pre>
   * The flagged status to set.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue flagged = 4;</code>
   */
  private void clearFlagged() {  flagged_ = null;

  }

  public static final int PRIORITY_FIELD_NUMBER = 5;
  private d_2 priority_;
  /**
   * <pre>
   * The priority status to set.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue priority = 5;</code>
   */
  @Override
  public boolean hasPriority() {
    return priority_ != null;
  }
  /**
   * <pre>
   * The priority status to set.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue priority = 5;</code>
   */
  @Override
  public d_2 getPriority() {
    return priority_ == null ? d_2.c() : priority_;
  }
  /**
   * <pre>
   * The priority status to set.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue priority = 5;</code>
   */
  private void setPriority(d_2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    priority_ = value;

  }
  /**
   * <pre>
   * The priority status to set.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue priority = 5;</code>
   */
  private void setPriority(
      d_2.a_2 builderForValue) {
    priority_ = builderForValue.build();

  }
  /**
   * <pre>
   * The priority status to set.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue priority = 5;</code>
   */
  private void mergePriority(d_2 value) {
    // Same rule as mergeUnread: replace when absent or d_2.c(), otherwise merge.
    if (priority_ != null &&
        priority_ != d_2.c()) {
      priority_ =
        d_2.a(priority_).mergeFrom(value).buildPartial();
    } else {
      priority_ = value;
    }

  }
  /**
   * <pre>
   * The priority status to set.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue priority = 5;</code>
   */
  private void clearPriority() {  priority_ = null;

  }

  /**
   * Writes fields in ascending field number. getSerializedSize must skip and include exactly the
   * same fields, or the computed size will not match the bytes written.
   */
  @Override
  public void writeTo(com.google.c.j output)
                      throws IOException {

    // An empty account id is never written, so after a round trip an empty id and an unset id read
    // back the same.
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    // Each id is written as its own field-2 entry in list order. An empty list writes nothing.
    for (int index = 0; index < messageId_.size(); index++) {
      output.a(2, messageId_.get(index));
    }
    // Fields 3 to 5 are written whenever non-null, even if they hold a default value. Only null
    // leaves them out.
    if (unread_ != null) {
      output.a(3, getUnread());
    }
    if (flagged_ != null) {
      output.a(4, getFlagged());
    }
    if (priority_ != null) {
      output.a(5, getPriority());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means "not computed yet". Any other value is returned as is, so fields must not change
    // once the size has been asked for.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!accountId_.isEmpty()) {
      size += com.google.c.j.b(1, getAccountId());
    }
    {
      int dataSize = 0;
      for (int index = 0; index < messageId_.size(); index++) {
        dataSize += com.google.c.j
            .b(messageId_.get(index));
      }
      size += dataSize;
      // The tag for field 2 is (2 << 3) | 2 = 18. That is below 128, so it takes one byte per
      // element: three ids add 3 bytes here on top of dataSize.
      size += 1 * getMessageIdList().size();
    }
    if (unread_ != null) {
      size += com.google.c.j
        .c(3, getUnread());
    }
    if (flagged_ != null) {
      size += com.google.c.j
        .c(4, getFlagged());
    }
    if (priority_ != null) {
      size += com.google.c.j
        .c(5, getPriority());
    }
    // This caches the result for every later call (see the -1 check above).
    memoizedSerializedSize = size;
    return size;
  }

  public static BatchUpdateMessageFlagsRequest parseFrom(
      h data)
      throws ac {
    return v.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BatchUpdateMessageFlagsRequest parseFrom(
      h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BatchUpdateMessageFlagsRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BatchUpdateMessageFlagsRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BatchUpdateMessageFlagsRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BatchUpdateMessageFlagsRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BatchUpdateMessageFlagsRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static BatchUpdateMessageFlagsRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BatchUpdateMessageFlagsRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BatchUpdateMessageFlagsRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Every builder starts from the immutable DEFAULT_INSTANCE.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(BatchUpdateMessageFlagsRequest prototype) {
    // Copies prototype's fields onto a builder started from the default instance. The prototype
    // itself is not passed to any mutator.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      v.a_2<
        BatchUpdateMessageFlagsRequest, Builder> implements
      BatchUpdateMessageFlagsRequestOrBuilder {
    // Construct using astro.mail.BatchUpdateMessageFlagsRequest.newBuilder()
    private Builder() {
      // Private constructor. Builders come only from newBuilder() or the NEW_BUILDER case of
      // dynamicMethod.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The account ID.
     * </pre>
     *
     * <code>string account_id = 1;</code>
     */
    @Override
    public String getAccountId() {
      return instance.getAccountId();
    }
    /**
     * <pre>
     * The account ID.
     * </pre>
     *
     * <code>string account_id = 1;</code>
     */
    @Override
    public h
        getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }
    /**
     * <pre>
     * The account ID.
     * </pre>
     *
     * <code>string account_id = 1;</code>
     */
    public Builder setAccountId(
        String value) {
      // Every mutator in this Builder calls copyOnWrite() before touching instance and returns
      // this for chaining. New setters must keep that order.
      copyOnWrite();
      ((BatchUpdateMessageFlagsRequest) instance).setAccountId(value);
      return this;
    }
    /**
     * <pre>
     * The account ID.
     * </pre>
     *
     * <code>string account_id = 1;</code>
     */
    public Builder clearAccountId() {
      copyOnWrite();
      ((BatchUpdateMessageFlagsRequest) instance).clearAccountId();
      return this;
    }
    /**
     * <pre>
     * The account ID.
     * </pre>
     *
     * <code>string account_id = 1;</code>
     */
    public Builder setAccountIdBytes(
        h value) {
      copyOnWrite();
      ((BatchUpdateMessageFlagsRequest) instance).setAccountIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * The message IDs.
     * </pre>
     *
     * <code>repeated string message_id = 2;</code>
     */
    @Override
    public List<String>
        getMessageIdList() {
      // The unmodifiable wrapper keeps callers from changing the list without going through
      // copyOnWrite().
      return Collections.unmodifiableList(
          instance.getMessageIdList());
    }
    /**
     * <pre>
     * The message IDs.
     * </pre>
     *
     * <code>repeated string message_id = 2;</code>
     */
    @Override
    public int getMessageIdCount() {
      return instance.getMessageIdCount();
    }/**
     * <pre>
     * The message IDs.
     * </pre>
     *
     * <code>repeated string message_id = 2;</code>
     */
    @Override
    public String getMessageId(int index) {
      return instance.getMessageId(index);
    }
    /**
     * <pre>
     * The message IDs.
     * </pre>
     *
     * <code>repeated string message_id = 2;</code>
     */
    @Override
    public h
        getMessageIdBytes(int index) {
      return instance.getMessageIdBytes(index);
    }
    /**
     * <pre>
     * The message IDs.
     * </pre>
     *
     * <code>repeated string message_id = 2;</code>
     */
    public Builder setMessageId(
        int index, String value) {
      copyOnWrite();
      ((BatchUpdateMessageFlagsRequest) instance).setMessageId(index, value);
      return this;
    }
    /**
     * <pre>
     * The message IDs.
     * </pre>
     *
     * <code>repeated string message_id = 2;</code>
     */
    public Builder addMessageId(
        String value) {
      copyOnWrite();
      ((BatchUpdateMessageFlagsRequest) instance).addMessageId(value);
      return this;
    }
    /**
     * <pre>
     * The message IDs.
     * </pre>
     *
     * <code>repeated string message_id = 2;</code>
     */
    public Builder addAllMessageId(
        Iterable<String> values) {
      copyOnWrite();
      ((BatchUpdateMessageFlagsRequest) instance).addAllMessageId(values);
      return this;
    }
    /**
     * <pre>
     * The message IDs.
     * </pre>
     *
     * <code>repeated string message_id = 2;</code>
     */
    public Builder clearMessageId() {
      copyOnWrite();
      ((BatchUpdateMessageFlagsRequest) instance).clearMessageId();
      return this;
    }
    /**
     * <pre>
     * The message IDs.
     * </pre>
     *
     * <code>repeated string message_id = 2;</code>
     */
    public Builder addMessageIdBytes(
        h value) {
      copyOnWrite();
      ((BatchUpdateMessageFlagsRequest) instance).addMessageIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * The read status to set.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue unread = 3;</code>
     */
    @Override
    public boolean hasUnread() {
      return instance.hasUnread();
    }
    /**
     * <pre>
     * The read status to set.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue unread = 3;</code>
     */
    @Override
    public d_2 getUnread() {
      return instance.getUnread();
    }
    /**
     * <pre>
     * The read status to set.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue unread = 3;</code>
     */
    public Builder setUnread(d_2 value) {
      copyOnWrite();
      ((BatchUpdateMessageFlagsRequest) instance).setUnread(value);
      return this;
      }
    /**
     * <pre>
     * The read status to set.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue unread = 3;</code>
     */
    public Builder setUnread(
        d_2.a_2 builderForValue) {
      copyOnWrite();
      ((BatchUpdateMessageFlagsRequest) instance).setUnread(builderForValue);
      return this;
    }
    /**
     * <pre>
     * The read status to set.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue unread = 3;</code>
     */
    public Builder mergeUnread(d_2 value) {
      copyOnWrite();
      ((BatchUpdateMessageFlagsRequest) instance).mergeUnread(value);
      return this;
    }
    /**
     * <pre>
     * The read status to set.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue unread = 3;</code>
     */
    public Builder clearUnread() {  copyOnWrite();
      ((BatchUpdateMessageFlagsRequest) instance).clearUnread();
      return this;
    }

    /**
     * <pre>
     * The flagged status to set.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue flagged = 4;</code>
     */
    @Override
    public boolean hasFlagged() {
      return instance.hasFlagged();
    }
    /**
     * <pre>
     * The flagged status to set.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue flagged = 4;</code>
     */
    @Override
    public d_2 getFlagged() {
      return instance.getFlagged();
    }
    /**
     * <pre>
     * The flagged status to set.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue flagged = 4;</code>
     */
    public Builder setFlagged(d_2 value) {
      copyOnWrite();
      ((BatchUpdateMessageFlagsRequest) instance).setFlagged(value);
      return this;
      }
    /**
     * <pre>
     * The flagged status to set.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue flagged = 4;</code>
     */
    public Builder setFlagged(
        d_2.a_2 builderForValue) {
      copyOnWrite();
      ((BatchUpdateMessageFlagsRequest) instance).setFlagged(builderForValue);
      return this;
    }
    /**
     * <pre>
     * The flagged status to set.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue flagged = 4;</code>
     */
    public Builder mergeFlagged(d_2 value) {
      copyOnWrite();
      ((BatchUpdateMessageFlagsRequest) instance).mergeFlagged(value);
      return this;
    }
    /**
     * <pre>
     * The flagged status to set.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue flagged = 4;</code>
     */
    public Builder clearFlagged() {  copyOnWrite();
      ((BatchUpdateMessageFlagsRequest) instance).clearFlagged();
      return this;
    }

    /**
     * <pre>
     * The priority status to set.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue priority = 5;</code>
     */
    @Override
    public boolean hasPriority() {
      return instance.hasPriority();
    }
    /**
     * <pre>
     * The priority status to set.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue priority = 5;</code>
     */
    @Override
    public d_2 getPriority() {
      return instance.getPriority();
    }
    /**
     * <pre>
     * The priority status to set.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue priority = 5;</code>
     */
    public Builder setPriority(d_2 value) {
      copyOnWrite();
      ((BatchUpdateMessageFlagsRequest) instance).setPriority(value);
      return this;
      }
    /**
     * <pre>
     * The priority status to set.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue priority = 5;</code>
     */
    public Builder setPriority(
        d_2.a_2 builderForValue) {
      copyOnWrite();
      ((BatchUpdateMessageFlagsRequest) instance).setPriority(builderForValue);
      return this;
    }
    /**
     * <pre>
     * The priority status to set.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue priority = 5;</code>
     */
    public Builder mergePriority(d_2 value) {
      copyOnWrite();
      ((BatchUpdateMessageFlagsRequest) instance).mergePriority(value);
      return this;
    }
    /**
     * <pre>
     * The priority status to set.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue priority = 5;</code>
     */
    public Builder clearPriority() {  copyOnWrite();
      ((BatchUpdateMessageFlagsRequest) instance).clearPriority();
      return this;
    }

  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    // Single entry point the base class v uses for construction, freezing, merging, parsing and
    // parser lookup. Any value of method not handled below throws UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new BatchUpdateMessageFlagsRequest();
      }
      case IS_INITIALIZED: {
        // No field is checked, so every instance gives the same non-null answer.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only messageId_ is acted on, because it is the one field changed in place by add and
        // set. The other fields are only ever reassigned.
        messageId_.b();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        v.l visitor = (v.l) arg0;
        BatchUpdateMessageFlagsRequest other = (BatchUpdateMessageFlagsRequest) arg1;
        // Presence for the account id is passed as "non-empty" on each side, matching the rule
        // writeTo uses.
        accountId_ = visitor.a(!accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        messageId_= visitor.a(messageId_, other.messageId_);
        unread_ = (d_2) visitor.a(unread_, other.unread_);
        flagged_ = (d_2) visitor.a(flagged_, other.flagged_);
        priority_ = (d_2) visitor.a(priority_, other.priority_);
        // bitField0_ is combined only for this one visitor. Every other visitor leaves it as it
        // is.
        if (visitor == v.j
            .a) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry =
            (s) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Each tag is (field number << 3) | wire type 2, giving 10, 18, 26, 34 and 42 for
            // fields 1 to 5. A tag of 0 ends the loop.
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              // A Java switch picks a matching case regardless of order, so default handles only
              // unknown tags. The loop stops when input.b returns false for one.
              default: {
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                String value = input.l();

                // A repeated field 1 overwrites the earlier value, so the last occurrence wins.
                accountId_ = value;
                break;
              }
              case 18: {
                String value = input.l();
                // This is the same check as ensureMessageIdIsMutable. Repeated field-2 entries are
                // appended in the order they arrive.
                if (!messageId_.a()) {
                  messageId_ =
                      v.mutableCopy(messageId_);
                }
                messageId_.add(value);
                break;
              }
              case 26: {
                d_2.a_2 subBuilder = null;
                // If field 3 was already seen, the new value is merged onto the old one instead of
                // replacing it, so split occurrences combine.
                if (unread_ != null) {
                  subBuilder = unread_.toBuilder();
                }
                unread_ = input.a(d_2.d(), extensionRegistry);
                // The merge order is old then new, so values in the later occurrence take
                // precedence.
                if (subBuilder != null) {
                  subBuilder.mergeFrom(unread_);
                  unread_ = subBuilder.buildPartial();
                }

                break;
              }
              case 34: {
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
              case 42: {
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
            }
          }
        } catch (ac e) {
          // Parse failures leave this method only as RuntimeException. An IOException is first
          // wrapped in ac so both paths carry this instance.
          throw new RuntimeException(e.a(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new ac(
                  e.getMessage()).a(this));
        }
      }
      // MERGE_FROM_STREAM has no return and falls through to this case, so a finished parse
      // returns DEFAULT_INSTANCE. This is why "fallthrough" is suppressed above.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked creation. The inner check under the class lock keeps two threads from
        // each building a parser, and PARSER being volatile publishes the finished object.
        if (PARSER == null) {    synchronized (BatchUpdateMessageFlagsRequest.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<BatchUpdateMessageFlagsRequest>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final BatchUpdateMessageFlagsRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new BatchUpdateMessageFlagsRequest();
    // Frozen at class load, before newBuilder or any parse can use it as a starting point.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static BatchUpdateMessageFlagsRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<BatchUpdateMessageFlagsRequest> PARSER;

  public static am<BatchUpdateMessageFlagsRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
