package astro.slack;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * Immutable request message for proto fields 1 to 7. Changes go through Builder, which edits a
 * private copy, so an instance that has been handed out keeps its values.
 */
public  final class ShareMessageRequest extends
    v<ShareMessageRequest, ShareMessageRequest.Builder> implements
    ShareMessageRequestOrBuilder {
  /**
   * String fields start as "" and never null, so the isEmpty checks in writeTo, getSerializedSize
   * and VISIT need no null guard. Boolean fields keep Java's default of false.
   */
  private ShareMessageRequest() {
    accountId_ = "";
    channel_ = "";
    messageId_ = "";
    comment_ = "";
    attachmentId_ = "";
  }
  /**
   * Field numbers must match the tags decoded in MERGE_FROM_STREAM, where the tag is (number << 3)
   * | wire type.
   */
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  private String accountId_;
  /**
   * <pre>
   * The requesting account ID
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  public String getAccountId() {
    return accountId_;
  }
  /**
   * <pre>
   * The requesting account ID
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  public com.google.c.h
      getAccountIdBytes() {
    return com.google.c.h.a(accountId_);
  }
  /**
   * <pre>
   * The requesting account ID
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  private void setAccountId(
      String value) {
    // Null is rejected here and in every other string setter. This keeps the no-null rule the
    // serialization checks depend on.
    if (value == null) {
      throw new NullPointerException();
    }

    accountId_ = value;
  }
  /**
   * <pre>
   * The requesting account ID
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  private void clearAccountId() {

    // Resets the field to the default instance's value, which is "" as set in the constructor.
    accountId_ = getDefaultInstance().getAccountId();
  }
  /**
   * <pre>
   * The requesting account ID
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  private void setAccountIdBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected before the field is touched, so a failed call
  // leaves the old value in place.
  checkByteStringIsUtf8(value);

    accountId_ = value.c();
  }

  public static final int CHANNEL_FIELD_NUMBER = 2;
  private String channel_;
  /**
   * <pre>
   * Slack destination channel
   * </pre>
   *
   * <code>string channel = 2;</code>
   */
  public String getChannel() {
    return channel_;
  }
  /**
   * <pre>
   * Slack destination channel
   * </pre>
   *
   * <code>string channel = 2;</code>
   */
  public com.google.c.h
      getChannelBytes() {
    return com.google.c.h.a(channel_);
  }
  /**
   * <pre>
   * Slack destination channel
   * </pre>
   *
   * <code>string channel = 2;</code>
   */
  private void setChannel(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    channel_ = value;
  }
  /**
   * <pre>
   * Slack destination channel
   * </pre>
   *
   * <code>string channel = 2;</code>
   */
  private void clearChannel() {

    channel_ = getDefaultInstance().getChannel();
  }
  /**
   * <pre>
   * Slack destination channel
   * </pre>
   *
   * <code>string channel = 2;</code>
   */
  private void setChannelBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

    channel_ = value.c();
  }

  public static final int MESSAGE_ID_FIELD_NUMBER = 3;
  private String messageId_;
  /**
   * <pre>
   * The ID of the message
   * </pre>
   *
   * <code>string message_id = 3;</code>
   */
  public String getMessageId() {
    return messageId_;
  }
  /**
   * <pre>
   * The ID of the message
   * </pre>
   *
   * <code>string message_id = 3;</code>
   */
  public com.google.c.h
      getMessageIdBytes() {
    return com.google.c.h.a(messageId_);
  }
  /**
   * <pre>
   * The ID of the message
   * </pre>
   *
   * <code>string message_id = 3;</code>
   */
  private void setMessageId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    messageId_ = value;
  }
  /**
   * <pre>
   * The ID of the message
   * </pre>
   *
   * <code>string message_id = 3;</code>
   */
  private void clearMessageId() {

    messageId_ = getDefaultInstance().getMessageId();
  }
  /**
   * <pre>
   * The ID of the message
   * </pre>
   *
   * <code>string message_id = 3;</code>
   */
  private void setMessageIdBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

    messageId_ = value.c();
  }

  public static final int COMMENT_FIELD_NUMBER = 4;
  private String comment_;
  /**
   * <pre>
   * Comment which goes with the shared message.
   * </pre>
   *
   * <code>string comment = 4;</code>
   */
  public String getComment() {
    return comment_;
  }
  /**
   * <pre>
   * Comment which goes with the shared message.
   * </pre>
   *
   * <code>string comment = 4;</code>
   */
  public com.google.c.h
      getCommentBytes() {
    return com.google.c.h.a(comment_);
  }
  /**
   * <pre>
   * Comment which goes with the shared message.
   * </pre>
   *
   * <code>string comment = 4;</code>
   */
  private void setComment(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    comment_ = value;
  }
  /**
   * <pre>
   * Comment which goes with the shared message.
   * </pre>
   *
   * <code>string comment = 4;</code>
   */
  private void clearComment() {

    comment_ = getDefaultInstance().getComment();
  }
  /**
   * <pre>
   * Comment which goes with the shared message.
   * </pre>
   *
   * <code>string comment = 4;</code>
   */
  private void setCommentBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

    comment_ = value.c();
  }

  public static final int NOTIFY_PARTICIPANTS_FIELD_NUMBER = 5;
  private boolean notifyParticipants_;
  /**
   * <pre>
   * Should the participants be notified?
   * </pre>
   *
   * <code>bool notify_participants = 5;</code>
   */
  public boolean getNotifyParticipants() {
    return notifyParticipants_;
  }
  /**
   * <pre>
   * Should the participants be notified?
   * </pre>
   *
   * <code>bool notify_participants = 5;</code>
   */
  private void setNotifyParticipants(boolean value) {

    notifyParticipants_ = value;
  }
  /**
   * <pre>
   * Should the participants be notified?
   * </pre>
   *
   * <code>bool notify_participants = 5;</code>
   */
  private void clearNotifyParticipants() {

    // Boolean fields reset to false directly rather than reading the default instance. It gives
    // the same result.
    notifyParticipants_ = false;
  }

  public static final int INCLUDE_ATTACHMENTS_FIELD_NUMBER = 6;
  private boolean includeAttachments_;
  /**
   * <pre>
   * Should the attachments be sent as well?
   * </pre>
   *
   * <code>bool include_attachments = 6;</code>
   */
  public boolean getIncludeAttachments() {
    return includeAttachments_;
  }
  /**
   * <pre>
   * Should the attachments be sent as well?
   * </pre>
   *
   * <code>bool include_attachments = 6;</code>
   */
  private void setIncludeAttachments(boolean value) {

    includeAttachments_ = value;
  }
  /**
   * <pre>
   * Should the attachments be sent as well?
   * </pre>
   *
   * <code>bool include_attachments = 6;</code>
   */
  private void clearIncludeAttachments() {

    includeAttachments_ = false;
  }

  public static final int ATTACHMENT_ID_FIELD_NUMBER = 7;
  private String attachmentId_;
  /**
   * <pre>
   * The ID of the attachment
   * </pre>
   *
   * <code>string attachment_id = 7;</code>
   */
  public String getAttachmentId() {
    return attachmentId_;
  }
  /**
   * <pre>
   * The ID of the attachment
   * </pre>
   *
   * <code>string attachment_id = 7;</code>
   */
  public com.google.c.h
      getAttachmentIdBytes() {
    return com.google.c.h.a(attachmentId_);
  }
  /**
   * <pre>
   * The ID of the attachment
   * </pre>
   *
   * <code>string attachment_id = 7;</code>
   */
  private void setAttachmentId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    attachmentId_ = value;
  }
  /**
   * <pre>
   * The ID of the attachment
   * </pre>
   *
   * <code>string attachment_id = 7;</code>
   */
  private void clearAttachmentId() {

    attachmentId_ = getDefaultInstance().getAttachmentId();
  }
  /**
   * <pre>
   * The ID of the attachment
   * </pre>
   *
   * <code>string attachment_id = 7;</code>
   */
  private void setAttachmentIdBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

    attachmentId_ = value.c();
  }

  /**
   * Fields are written in ascending field number. Empty strings and false are skipped, so a field
   * set to its default looks the same on the wire as one never set, and a parsed copy cannot tell
   * them apart.
   */
  public void writeTo(com.google.c.j output)
                      throws IOException {
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (!channel_.isEmpty()) {
      output.a(2, getChannel());
    }
    if (!messageId_.isEmpty()) {
      output.a(3, getMessageId());
    }
    if (!comment_.isEmpty()) {
      output.a(4, getComment());
    }
    if (notifyParticipants_ != false) {
      output.a(5, notifyParticipants_);
    }
    if (includeAttachments_ != false) {
      output.a(6, includeAttachments_);
    }
    if (!attachmentId_.isEmpty()) {
      output.a(7, getAttachmentId());
    }
  }

  /**
   * The result is cached. Its conditions must stay in step with writeTo field for field, or the
   * size reported will not match the bytes written.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means not yet computed. Any other value is returned as is, because nothing in this class
    // clears the cache.
    if (size != -1) return size;

    size = 0;
    if (!accountId_.isEmpty()) {
      size += com.google.c.j
        .b(1, getAccountId());
    }
    if (!channel_.isEmpty()) {
      size += com.google.c.j
        .b(2, getChannel());
    }
    if (!messageId_.isEmpty()) {
      size += com.google.c.j
        .b(3, getMessageId());
    }
    if (!comment_.isEmpty()) {
      size += com.google.c.j
        .b(4, getComment());
    }
    if (notifyParticipants_ != false) {
      size += com.google.c.j
        .b(5, notifyParticipants_);
    }
    if (includeAttachments_ != false) {
      size += com.google.c.j
        .b(6, includeAttachments_);
    }
    if (!attachmentId_.isEmpty()) {
      size += com.google.c.j
        .b(7, getAttachmentId());
    }
    // The cache is filled only after all seven fields are summed, so a partial total is never
    // stored.
    memoizedSerializedSize = size;
    return size;
  }

  public static ShareMessageRequest parseFrom(
      com.google.c.h data)
      throws ac {
    // Every parseFrom overload starts from DEFAULT_INSTANCE, so fields missing from the input read
    // back as "" or false.
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ShareMessageRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ShareMessageRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ShareMessageRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ShareMessageRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ShareMessageRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ShareMessageRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    // The delimited form expects a length prefix before the message bytes. This lets several
    // messages share one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ShareMessageRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ShareMessageRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ShareMessageRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ShareMessageRequest prototype) {
    // Starts from defaults and then merges the prototype, so empty or false fields in the
    // prototype stay at their defaults.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Every setter and clear calls copyOnWrite first, then delegates to the private mutator on the
   * message, and returns this for chaining. Getters read the current copy with no copying.
   */
  public static final class Builder extends
      v.a_2<
        ShareMessageRequest, Builder> implements
      ShareMessageRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The requesting account ID
     * </pre>
     *
     * <code>string account_id = 1;</code>
     */
    public String getAccountId() {
      return instance.getAccountId();
    }
    /**
     * <pre>
     * The requesting account ID
     * </pre>
     *
     * <code>string account_id = 1;</code>
     */
    public com.google.c.h
        getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }
    /**
     * <pre>
     * The requesting account ID
     * </pre>
     *
     * <code>string account_id = 1;</code>
     */
    public Builder setAccountId(
        String value) {
      // copyOnWrite runs before each change so the edit lands on this builder's own instance,
      // never on one already built or on DEFAULT_INSTANCE.
      copyOnWrite();
      instance.setAccountId(value);
      return this;
    }
    /**
     * <pre>
     * The requesting account ID
     * </pre>
     *
     * <code>string account_id = 1;</code>
     */
    public Builder clearAccountId() {
      copyOnWrite();
      instance.clearAccountId();
      return this;
    }
    /**
     * <pre>
     * The requesting account ID
     * </pre>
     *
     * <code>string account_id = 1;</code>
     */
    public Builder setAccountIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setAccountIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * Slack destination channel
     * </pre>
     *
     * <code>string channel = 2;</code>
     */
    public String getChannel() {
      return instance.getChannel();
    }
    /**
     * <pre>
     * Slack destination channel
     * </pre>
     *
     * <code>string channel = 2;</code>
     */
    public com.google.c.h
        getChannelBytes() {
      return instance.getChannelBytes();
    }
    /**
     * <pre>
     * Slack destination channel
     * </pre>
     *
     * <code>string channel = 2;</code>
     */
    public Builder setChannel(
        String value) {
      copyOnWrite();
      instance.setChannel(value);
      return this;
    }
    /**
     * <pre>
     * Slack destination channel
     * </pre>
     *
     * <code>string channel = 2;</code>
     */
    public Builder clearChannel() {
      copyOnWrite();
      instance.clearChannel();
      return this;
    }
    /**
     * <pre>
     * Slack destination channel
     * </pre>
     *
     * <code>string channel = 2;</code>
     */
    public Builder setChannelBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setChannelBytes(value);
      return this;
    }

    /**
     * <pre>
     * The ID of the message
     * </pre>
     *
     * <code>string message_id = 3;</code>
     */
    public String getMessageId() {
      return instance.getMessageId();
    }
    /**
     * <pre>
     * The ID of the message
     * </pre>
     *
     * <code>string message_id = 3;</code>
     */
    public com.google.c.h
        getMessageIdBytes() {
      return instance.getMessageIdBytes();
    }
    /**
     * <pre>
     * The ID of the message
     * </pre>
     *
     * <code>string message_id = 3;</code>
     */
    public Builder setMessageId(
        String value) {
      copyOnWrite();
      instance.setMessageId(value);
      return this;
    }
    /**
     * <pre>
     * The ID of the message
     * </pre>
     *
     * <code>string message_id = 3;</code>
     */
    public Builder clearMessageId() {
      copyOnWrite();
      instance.clearMessageId();
      return this;
    }
    /**
     * <pre>
     * The ID of the message
     * </pre>
     *
     * <code>string message_id = 3;</code>
     */
    public Builder setMessageIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setMessageIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * Comment which goes with the shared message.
     * </pre>
     *
     * <code>string comment = 4;</code>
     */
    public String getComment() {
      return instance.getComment();
    }
    /**
     * <pre>
     * Comment which goes with the shared message.
     * </pre>
     *
     * <code>string comment = 4;</code>
     */
    public com.google.c.h
        getCommentBytes() {
      return instance.getCommentBytes();
    }
    /**
     * <pre>
     * Comment which goes with the shared message.
     * </pre>
     *
     * <code>string comment = 4;</code>
     */
    public Builder setComment(
        String value) {
      copyOnWrite();
      instance.setComment(value);
      return this;
    }
    /**
     * <pre>
     * Comment which goes with the shared message.
     * </pre>
     *
     * <code>string comment = 4;</code>
     */
    public Builder clearComment() {
      copyOnWrite();
      instance.clearComment();
      return this;
    }
    /**
     * <pre>
     * Comment which goes with the shared message.
     * </pre>
     *
     * <code>string comment = 4;</code>
     */
    public Builder setCommentBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setCommentBytes(value);
      return this;
    }

    /**
     * <pre>
     * Should the participants be notified?
     * </pre>
     *
     * <code>bool notify_participants = 5;</code>
     */
    public boolean getNotifyParticipants() {
      return instance.getNotifyParticipants();
    }
    /**
     * <pre>
     * Should the participants be notified?
     * </pre>
     *
     * <code>bool notify_participants = 5;</code>
     */
    public Builder setNotifyParticipants(boolean value) {
      copyOnWrite();
      instance.setNotifyParticipants(value);
      return this;
    }
    /**
     * <pre>
     * Should the participants be notified?
     * </pre>
     *
     * <code>bool notify_participants = 5;</code>
     */
    public Builder clearNotifyParticipants() {
      copyOnWrite();
      instance.clearNotifyParticipants();
      return this;
    }

    /**
     * <pre>
     * Should the attachments be sent as well?
     * </pre>
     *
     * <code>bool include_attachments = 6;</code>
     */
    public boolean getIncludeAttachments() {
      return instance.getIncludeAttachments();
    }
    /**
     * <pre>
     * Should the attachments be sent as well?
     * </pre>
     *
     * <code>bool include_attachments = 6;</code>
     */
    public Builder setIncludeAttachments(boolean value) {
      copyOnWrite();
      instance.setIncludeAttachments(value);
      return this;
    }
    /**
     * <pre>
     * Should the attachments be sent as well?
     * </pre>
     *
     * <code>bool include_attachments = 6;</code>
     */
    public Builder clearIncludeAttachments() {
      copyOnWrite();
      instance.clearIncludeAttachments();
      return this;
    }

    /**
     * <pre>
     * The ID of the attachment
     * </pre>
     *
     * <code>string attachment_id = 7;</code>
     */
    public String getAttachmentId() {
      return instance.getAttachmentId();
    }
    /**
     * <pre>
     * The ID of the attachment
     * </pre>
     *
     * <code>string attachment_id = 7;</code>
     */
    public com.google.c.h
        getAttachmentIdBytes() {
      return instance.getAttachmentIdBytes();
    }
    /**
     * <pre>
     * The ID of the attachment
     * </pre>
     *
     * <code>string attachment_id = 7;</code>
     */
    public Builder setAttachmentId(
        String value) {
      copyOnWrite();
      instance.setAttachmentId(value);
      return this;
    }
    /**
     * <pre>
     * The ID of the attachment
     * </pre>
     *
     * <code>string attachment_id = 7;</code>
     */
    public Builder clearAttachmentId() {
      copyOnWrite();
      instance.clearAttachmentId();
      return this;
    }
    /**
     * <pre>
     * The ID of the attachment
     * </pre>
     *
     * <code>string attachment_id = 7;</code>
     */
    public Builder setAttachmentIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setAttachmentIdBytes(value);
      return this;
    }
  }
  /**
   * Single entry point the base class uses for construction, merging, parsing and parser lookup.
   * Any value not listed ends in UnsupportedOperationException.
   */
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ShareMessageRequest();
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
        ShareMessageRequest other = (ShareMessageRequest) arg1;
        // For each field, both sides pass whether they hold a non-default value, meaning a
        // non-empty string or true, along with the value. The visitor picks the result from those
        // flags.
        accountId_ = visitor.a(
            !accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        channel_ = visitor.a(
            !channel_.isEmpty(), channel_,
            !other.channel_.isEmpty(), other.channel_);
        messageId_ = visitor.a(
            !messageId_.isEmpty(), messageId_,
            !other.messageId_.isEmpty(), other.messageId_);
        comment_ = visitor.a(
            !comment_.isEmpty(), comment_,
            !other.comment_.isEmpty(), other.comment_);
        notifyParticipants_ = visitor.a(
            notifyParticipants_ != false, notifyParticipants_,
            other.notifyParticipants_ != false, other.notifyParticipants_);
        includeAttachments_ = visitor.a(
            includeAttachments_ != false, includeAttachments_,
            other.includeAttachments_ != false, other.includeAttachments_);
        attachmentId_ = visitor.a(
            !attachmentId_.isEmpty(), attachmentId_,
            !other.attachmentId_.isEmpty(), other.attachmentId_);
        if (visitor == v.j.a) {
        }
        return this;
      }
      // Reads tags until the end of input. A field that appears more than once keeps its last
      // value, because each case overwrites.
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
              // Tag 0 marks the end of input.
              case 0:
                done = true;
                break;
              // Tags not listed below land here, including known field numbers that arrive with an
              // unexpected wire type. A false result from this call ends the loop.
              default: {
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2 = 10. Tags 18,
              // 26 and 34 follow the same rule for fields 2 to 4.
              case 10: {
                String s = input.l();

                accountId_ = s;
                break;
              }
              case 18: {
                String s = input.l();

                channel_ = s;
                break;
              }
              case 26: {
                String s = input.l();

                messageId_ = s;
                break;
              }
              case 34: {
                String s = input.l();

                comment_ = s;
                break;
              }
              // Tag 40 is field 5 with wire type 0, varint: (5 << 3) | 0 = 40. Tag 48 is field 6
              // in the same way.
              case 40: {

                notifyParticipants_ = input.j();
                break;
              }
              case 48: {

                includeAttachments_ = input.j();
                break;
              }
              // Tag 58 is field 7, length-delimited: (7 << 3) | 2 = 58.
              case 58: {
                String s = input.l();

                attachmentId_ = s;
                break;
              }
            }
          } catch (ac e) {
            // Parse failures are rethrown unchecked because dynamicMethod declares no checked
            // exceptions. I/O errors are first wrapped the same way as parse errors.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(new ac(
                e.getMessage()).a(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no break or return after its loop, so a finished parse continues
      // into this case and returns the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked creation under the class lock. PARSER is volatile, so a thread that sees
        // it non-null also sees a fully built parser, and only one is ever kept.
        if (PARSER == null) {    synchronized (ShareMessageRequest.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final ShareMessageRequest DEFAULT_INSTANCE;
  static {
    // Built and frozen once at class load. Parsing, newBuilder and every clear method on string
    // fields read from it, so it must never change.
    DEFAULT_INSTANCE = new ShareMessageRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ShareMessageRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<ShareMessageRequest> PARSER;

  public static am<ShareMessageRequest> parser() {
    // Returns the parser that GET_PARSER creates lazily on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
