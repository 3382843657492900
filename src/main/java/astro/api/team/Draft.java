package astro.api.team;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.at;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * Immutable message for one team draft: seven fields numbered 1 to 7. Changes go through Builder,
 * which edits a private copy.
 */
public final class Draft extends
    v<Draft, Draft.Builder> implements
    DraftOrBuilder {
  /**
   * Every string field starts as "" and is never null afterwards, because the isEmpty() checks in
   * writeTo, getSerializedSize and VISIT depend on that.
   */
  private Draft() {
    id_ = "";
    sender_ = "";
    messageId_ = "";
    text_ = "";
  }

  public static final int ID_FIELD_NUMBER = 1;
  private String id_;
  /**
   * <pre>
   * The ID of this draft.
   * </pre>
   *
   * <code>string id = 1;</code>
   */
  public String getId() {
    return id_;
  }
  /**
   * <pre>
   * The ID of this draft.
   * </pre>
   *
   * <code>string id = 1;</code>
   */
  public com.google.c.h
      getIdBytes() {
    return com.google.c.h.a(id_);
  }
  /**
   * <pre>
   * The ID of this draft.
   * </pre>
   *
   * <code>string id = 1;</code>
   */
  private void setId(
      String value) {
    // Null is refused so the string stays non-null. To unset the field, use clearId instead.
    if (value == null) {
    throw new NullPointerException();
  }

    id_ = value;
  }
  /**
   * <pre>
   * The ID of this draft.
   * </pre>
   *
   * <code>string id = 1;</code>
   */
  private void clearId() {

    // Resets to the value the private constructor gave the shared default instance.
    id_ = getDefaultInstance().getId();
  }
  /**
   * <pre>
   * The ID of this draft.
   * </pre>
   *
   * <code>string id = 1;</code>
   */
  private void setIdBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
    // The UTF-8 check runs before the assignment, so rejected bytes leave the old value in place.
    checkByteStringIsUtf8(value);

    id_ = value.c();
  }

  public static final int VERSION_FIELD_NUMBER = 2;
  private long version_;
  /**
   * <pre>
   * The version counter of this draft.
   * </pre>
   */
  public long getVersion() {
    return version_;
  }
  /**
   * <pre>
   * The version counter of this draft.
   * </pre>
   */
  private void setVersion(long value) {

    // Zero is the same as unset: writeTo leaves out a version of 0.
    version_ = value;
  }
  /**
   * <pre>
   * The version counter of this draft.
   * </pre>
   */
  private void clearVersion() {

    version_ = 0L;
  }

  public static final int SENDER_FIELD_NUMBER = 3;
  private String sender_;
  /**
   * <pre>
   * The team member who created this draft.
   * </pre>
   *
   * <code>string sender = 3;</code>
   */
  public String getSender() {
    return sender_;
  }
  /**
   * <pre>
   * The team member who created this draft.
   * </pre>
   *
   * <code>string sender = 3;</code>
   */
  public com.google.c.h
      getSenderBytes() {
    return com.google.c.h.a(sender_);
  }
  /**
   * <pre>
   * The team member who created this draft.
   * </pre>
   *
   * <code>string sender = 3;</code>
   */
  private void setSender(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    sender_ = value;
  }
  /**
   * <pre>
   * The team member who created this draft.
   * </pre>
   *
   * <code>string sender = 3;</code>
   */
  private void clearSender() {

    sender_ = getDefaultInstance().getSender();
  }
  /**
   * <pre>
   * The team member who created this draft.
   * </pre>
   *
   * <code>string sender = 3;</code>
   */
  private void setSenderBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
    checkByteStringIsUtf8(value);

    sender_ = value.c();
  }

  public static final int MESSAGE_ID_FIELD_NUMBER = 4;
  private String messageId_;
  /**
   * <pre>
   * The ID of the message to which this draft is a reply.
   * </pre>
   *
   * <code>string message_id = 4;</code>
   */
  public String getMessageId() {
    return messageId_;
  }
  /**
   * <pre>
   * The ID of the message to which this draft is a reply.
   * </pre>
   *
   * <code>string message_id = 4;</code>
   */
  public com.google.c.h
      getMessageIdBytes() {
    return com.google.c.h.a(messageId_);
  }
  /**
   * <pre>
   * The ID of the message to which this draft is a reply.
   * </pre>
   *
   * <code>string message_id = 4;</code>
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
   * The ID of the message to which this draft is a reply.
   * </pre>
   *
   * <code>string message_id = 4;</code>
   */
  private void clearMessageId() {

    messageId_ = getDefaultInstance().getMessageId();
  }
  /**
   * <pre>
   * The ID of the message to which this draft is a reply.
   * </pre>
   *
   * <code>string message_id = 4;</code>
   */
  private void setMessageIdBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
    checkByteStringIsUtf8(value);

    messageId_ = value.c();
  }

  public static final int CREATED_TIME_FIELD_NUMBER = 5;
  private at createdTime_;
  /**
   * <pre>
   * The creation timestamp of the draft.
   * </pre>
   */
  public boolean hasCreatedTime() {
    // Presence for this field means non-null. The string fields and version have no presence flag.
    return createdTime_ != null;
  }
  /**
   * <pre>
   * The creation timestamp of the draft.
   * </pre>
   */
  public at getCreatedTime() {
    // Never returns null. An unset field reads as at.d().
    return createdTime_ == null ? at.d() : createdTime_;
  }
  /**
   * <pre>
   * The creation timestamp of the draft.
   * </pre>
   */
  private void setCreatedTime(at value) {
    if (value == null) {
    throw new NullPointerException();
  }

    createdTime_ = value;
  }
  /**
   * <pre>
   * The creation timestamp of the draft.
   * </pre>
   */
  private void setCreatedTime(
      at.a_2 builderForValue) {
    createdTime_ = builderForValue.build();
  }
  /**
   * <pre>
   * The creation timestamp of the draft.
   * </pre>
   */
  private void mergeCreatedTime(at value) {
    // This is a reference comparison. When the field is null or the very at.d() object, the
    // incoming value replaces it outright.
    if (createdTime_ != null &&
        createdTime_ != at.d()) {
      // Both values are set, so the incoming fields are merged over the current ones into a new
      // object.
      createdTime_ =
        at.a(createdTime_).mergeFrom(value).buildPartial();
    } else {
      createdTime_ = value;
    }
  }
  /**
   * <pre>
   * The creation timestamp of the draft.
   * </pre>
   */
  private void clearCreatedTime() {  createdTime_ = null;
  }

  public static final int UPDATED_TIME_FIELD_NUMBER = 6;
  private at updatedTime_;
  /**
   * <pre>
   * The updated timestamp of the draft.
   * </pre>
   */
  public boolean hasUpdatedTime() {
    return updatedTime_ != null;
  }
  /**
   * <pre>
   * The updated timestamp of the draft.
   * </pre>
   */
  public at getUpdatedTime() {
    return updatedTime_ == null ? at.d() : updatedTime_;
  }
  /**
   * <pre>
   * The updated timestamp of the draft.
   * </pre>
   */
  private void setUpdatedTime(at value) {
    if (value == null) {
    throw new NullPointerException();
  }

    updatedTime_ = value;
  }
  /**
   * <pre>
   * The updated timestamp of the draft.
   * </pre>
   */
  private void setUpdatedTime(
      at.a_2 builderForValue) {
    updatedTime_ = builderForValue.build();
  }
  /**
   * <pre>
   * The updated timestamp of the draft.
   * </pre>
   */
  private void mergeUpdatedTime(at value) {
    if (updatedTime_ != null &&
        updatedTime_ != at.d()) {
      updatedTime_ =
        at.a(updatedTime_).mergeFrom(value).buildPartial();
    } else {
      updatedTime_ = value;
    }
  }
  /**
   * <pre>
   * The updated timestamp of the draft.
   * </pre>
   */
  private void clearUpdatedTime() {  updatedTime_ = null;
  }

  public static final int TEXT_FIELD_NUMBER = 7;
  private String text_;
  /**
   * <pre>
   * The content of this draft.
   * </pre>
   *
   * <code>string text = 7;</code>
   */
  public String getText() {
    return text_;
  }
  /**
   * <pre>
   * The content of this draft.
   * </pre>
   *
   * <code>string text = 7;</code>
   */
  public com.google.c.h
      getTextBytes() {
    return com.google.c.h.a(text_);
  }
  /**
   * <pre>
   * The content of this draft.
   * </pre>
   *
   * <code>string text = 7;</code>
   */
  private void setText(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    text_ = value;
  }
  /**
   * <pre>
   * The content of this draft.
   * </pre>
   *
   * <code>string text = 7;</code>
   */
  private void clearText() {

    text_ = getDefaultInstance().getText();
  }
  /**
   * <pre>
   * The content of this draft.
   * </pre>
   *
   * <code>string text = 7;</code>
   */
  private void setTextBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
    checkByteStringIsUtf8(value);

    text_ = value.c();
  }

  @Override
  public void writeTo(com.google.c.j output)
                      throws IOException {
    // Fields go out in ascending field-number order. Default values are left out, so an empty
    // Draft writes zero bytes.
    if (!id_.isEmpty()) {
      output.a(1, getId());
    }
    // Must use the same conditions as getSerializedSize, or the length given to callers will not
    // match the bytes written.
    if (version_ != 0L) {
      output.a(2, version_);
    }
    if (!sender_.isEmpty()) {
      output.a(3, getSender());
    }
    if (!messageId_.isEmpty()) {
      output.a(4, getMessageId());
    }
    // A message field is written whenever it is non-null, even if every field inside it is
    // default.
    if (createdTime_ != null) {
      output.a(5, getCreatedTime());
    }
    if (updatedTime_ != null) {
      output.a(6, getUpdatedTime());
    }
    if (!text_.isEmpty()) {
      output.a(7, getText());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means not computed yet. The cached size is only valid because a built instance is never
    // mutated afterwards.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Tag byte, length varint, then the UTF-8 bytes. For example, id "ab" costs 1 + 1 + 2 = 4
    // bytes.
    if (!id_.isEmpty()) {
      size += com.google.c.j
        .b(1, getId());
    }
    // Tag byte plus a varint. For example, version 300 encodes as 0xAC 0x02, so 1 + 2 = 3 bytes.
    if (version_ != 0L) {
      size += com.google.c.j
        .d(2, version_);
    }
    if (!sender_.isEmpty()) {
      size += com.google.c.j
        .b(3, getSender());
    }
    if (!messageId_.isEmpty()) {
      size += com.google.c.j
        .b(4, getMessageId());
    }
    if (createdTime_ != null) {
      size += com.google.c.j
        .c(5, getCreatedTime());
    }
    if (updatedTime_ != null) {
      size += com.google.c.j
        .c(6, getUpdatedTime());
    }
    if (!text_.isEmpty()) {
      size += com.google.c.j
        .b(7, getText());
    }
    // A cache race at most recomputes the same number.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each overload parses into a new instance based on DEFAULT_INSTANCE.
   */
  public static Draft parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Draft parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Draft parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Draft parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Draft parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Draft parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, then only that many bytes, so several messages can share
   * one stream.
   */
  public static Draft parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Draft parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Draft parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Draft parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // A fresh builder starts from the shared default instance and copies it before the first
    // change.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Draft prototype) {
    // The prototype's non-default fields are merged over the defaults.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * A non-sent message that a team member is composing.
   * </pre>
   *
   * Protobuf type {@code astro.api.team.Draft}
   */
  public static final class Builder extends
      v.a_2<
          Draft, Builder> implements
      DraftOrBuilder {
    // Construct using Draft.newBuilder()
    private Builder() {
      // Starts from the shared default instance, which copyOnWrite copies before the first edit.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The ID of this draft.
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    @Override
    public String getId() {
      return instance.getId();
    }
    /**
     * <pre>
     * The ID of this draft.
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    @Override
    public com.google.c.h
        getIdBytes() {
      return instance.getIdBytes();
    }
    /**
     * <pre>
     * The ID of this draft.
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    public Builder setId(
        String value) {
      // Every mutator calls copyOnWrite first, so a Draft already returned by build() is never
      // changed.
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <pre>
     * The ID of this draft.
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }
    /**
     * <pre>
     * The ID of this draft.
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    public Builder setIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * The version counter of this draft.
     * </pre>
     */
    @Override
    public long getVersion() {
      return instance.getVersion();
    }
    /**
     * <pre>
     * The version counter of this draft.
     * </pre>
     */
    public Builder setVersion(long value) {
      copyOnWrite();
      instance.setVersion(value);
      return this;
    }
    /**
     * <pre>
     * The version counter of this draft.
     * </pre>
     */
    public Builder clearVersion() {
      copyOnWrite();
      instance.clearVersion();
      return this;
    }

    /**
     * <pre>
     * The team member who created this draft.
     * </pre>
     *
     * <code>string sender = 3;</code>
     */
    @Override
    public String getSender() {
      return instance.getSender();
    }
    /**
     * <pre>
     * The team member who created this draft.
     * </pre>
     *
     * <code>string sender = 3;</code>
     */
    @Override
    public com.google.c.h
        getSenderBytes() {
      return instance.getSenderBytes();
    }
    /**
     * <pre>
     * The team member who created this draft.
     * </pre>
     *
     * <code>string sender = 3;</code>
     */
    public Builder setSender(
        String value) {
      copyOnWrite();
      instance.setSender(value);
      return this;
    }
    /**
     * <pre>
     * The team member who created this draft.
     * </pre>
     *
     * <code>string sender = 3;</code>
     */
    public Builder clearSender() {
      copyOnWrite();
      instance.clearSender();
      return this;
    }
    /**
     * <pre>
     * The team member who created this draft.
     * </pre>
     *
     * <code>string sender = 3;</code>
     */
    public Builder setSenderBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setSenderBytes(value);
      return this;
    }

    /**
     * <pre>
     * The ID of the message to which this draft is a reply.
     * </pre>
     *
     * <code>string message_id = 4;</code>
     */
    @Override
    public String getMessageId() {
      return instance.getMessageId();
    }
    /**
     * <pre>
     * The ID of the message to which this draft is a reply.
     * </pre>
     *
     * <code>string message_id = 4;</code>
     */
    @Override
    public com.google.c.h
        getMessageIdBytes() {
      return instance.getMessageIdBytes();
    }
    /**
     * <pre>
     * The ID of the message to which this draft is a reply.
     * </pre>
     *
     * <code>string message_id = 4;</code>
     */
    public Builder setMessageId(
        String value) {
      copyOnWrite();
      instance.setMessageId(value);
      return this;
    }
    /**
     * <pre>
     * The ID of the message to which this draft is a reply.
     * </pre>
     *
     * <code>string message_id = 4;</code>
     */
    public Builder clearMessageId() {
      copyOnWrite();
      instance.clearMessageId();
      return this;
    }
    /**
     * <pre>
     * The ID of the message to which this draft is a reply.
     * </pre>
     *
     * <code>string message_id = 4;</code>
     */
    public Builder setMessageIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setMessageIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * The creation timestamp of the draft.
     * </pre>
     */
    @Override
    public boolean hasCreatedTime() {
      return instance.hasCreatedTime();
    }
    /**
     * <pre>
     * The creation timestamp of the draft.
     * </pre>
     */
    @Override
    public at getCreatedTime() {
      return instance.getCreatedTime();
    }
    /**
     * <pre>
     * The creation timestamp of the draft.
     * </pre>
     */
    public Builder setCreatedTime(at value) {
      copyOnWrite();
      instance.setCreatedTime(value);
      return this;
      }
    /**
     * <pre>
     * The creation timestamp of the draft.
     * </pre>
     */
    public Builder setCreatedTime(
        at.a_2 builderForValue) {
      copyOnWrite();
      instance.setCreatedTime(builderForValue);
      return this;
    }
    /**
     * <pre>
     * The creation timestamp of the draft.
     * </pre>
     */
    public Builder mergeCreatedTime(at value) {
      copyOnWrite();
      instance.mergeCreatedTime(value);
      return this;
    }
    /**
     * <pre>
     * The creation timestamp of the draft.
     * </pre>
     */
    public Builder clearCreatedTime() {  copyOnWrite();
      instance.clearCreatedTime();
      return this;
    }

    /**
     * <pre>
     * The updated timestamp of the draft.
     * </pre>
     */
    @Override
    public boolean hasUpdatedTime() {
      return instance.hasUpdatedTime();
    }
    /**
     * <pre>
     * The updated timestamp of the draft.
     * </pre>
     */
    @Override
    public at getUpdatedTime() {
      return instance.getUpdatedTime();
    }
    /**
     * <pre>
     * The updated timestamp of the draft.
     * </pre>
     */
    public Builder setUpdatedTime(at value) {
      copyOnWrite();
      instance.setUpdatedTime(value);
      return this;
      }
    /**
     * <pre>
     * The updated timestamp of the draft.
     * </pre>
     */
    public Builder setUpdatedTime(
        at.a_2 builderForValue) {
      copyOnWrite();
      instance.setUpdatedTime(builderForValue);
      return this;
    }
    /**
     * <pre>
     * The updated timestamp of the draft.
     * </pre>
     */
    public Builder mergeUpdatedTime(at value) {
      copyOnWrite();
      instance.mergeUpdatedTime(value);
      return this;
    }
    /**
     * <pre>
     * The updated timestamp of the draft.
     * </pre>
     */
    public Builder clearUpdatedTime() {  copyOnWrite();
      instance.clearUpdatedTime();
      return this;
    }

    /**
     * <pre>
     * The content of this draft.
     * </pre>
     *
     * <code>string text = 7;</code>
     */
    @Override
    public String getText() {
      return instance.getText();
    }
    /**
     * <pre>
     * The content of this draft.
     * </pre>
     *
     * <code>string text = 7;</code>
     */
    @Override
    public com.google.c.h
        getTextBytes() {
      return instance.getTextBytes();
    }
    /**
     * <pre>
     * The content of this draft.
     * </pre>
     *
     * <code>string text = 7;</code>
     */
    public Builder setText(
        String value) {
      copyOnWrite();
      instance.setText(value);
      return this;
    }
    /**
     * <pre>
     * The content of this draft.
     * </pre>
     *
     * <code>string text = 7;</code>
     */
    public Builder clearText() {
      copyOnWrite();
      instance.clearText();
      return this;
    }
    /**
     * <pre>
     * The content of this draft.
     * </pre>
     *
     * <code>string text = 7;</code>
     */
    public Builder setTextBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setTextBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:astro.api.team.Draft)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    // The base class sends its generic operations through this switch. Any method not listed
    // throws at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Draft();
      }
      case IS_INITIALIZED: {
        // No field is required, so no checks run before returning a non-null value.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // No repeated or map fields exist, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        v.l visitor = (v.l) arg0;
        Draft other = (Draft) arg1;
        // For each field, the visitor is given the field value and whether it is set (non-empty,
        // non-zero or non-null) on both sides.
        id_ = visitor.a(!id_.isEmpty(), id_,
            !other.id_.isEmpty(), other.id_);
        version_ = visitor.a(version_ != 0L, version_,
            other.version_ != 0L, other.version_);
        sender_ = visitor.a(!sender_.isEmpty(), sender_,
            !other.sender_.isEmpty(), other.sender_);
        messageId_ = visitor.a(!messageId_.isEmpty(), messageId_,
            !other.messageId_.isEmpty(), other.messageId_);
        createdTime_ = visitor.a(createdTime_, other.createdTime_);
        updatedTime_ = visitor.a(updatedTime_, other.updatedTime_);
        text_ = visitor.a(!text_.isEmpty(), text_,
            !other.text_.isEmpty(), other.text_);
        if (visitor == v.j.a) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input =
            (com.google.c.i) arg0;
        s extensionRegistry =
            (s) arg1;
        // Reads tags until tag 0 or an end-group tag. A field that appears twice keeps its last
        // value, except message fields, which merge.
        boolean done = false;
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
              // Tag 0 means the input has ended.
              case 0:
                done = true;
                break;
              // Unknown fields are skipped. A false return means an end-group tag, which also
              // stops the loop.
              default: {
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 = (field 1 << 3) | wire type 2 (length-delimited).
              case 10: {
                String s = input.l();

                id_ = s;
                break;
              }
              // Tag 16 = (field 2 << 3) | wire type 0 (varint).
              case 16: {

                version_ = input.f();
                break;
              }
              // Tag 26 = (3 << 3) | 2.
              case 26: {
                String s = input.l();

                sender_ = s;
                break;
              }
              // Tag 34 = (4 << 3) | 2.
              case 34: {
                String s = input.l();

                messageId_ = s;
                break;
              }
              // Tag 42 = (5 << 3) | 2.
              case 42: {
                at.a_2 subBuilder = null;
                // If a value was already read, the new one is merged over it rather than replacing
                // it.
                if (createdTime_ != null) {
                  subBuilder = createdTime_.toBuilder();
                }
                createdTime_ = input.a(at.e(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(createdTime_);
                  createdTime_ = subBuilder.buildPartial();
                }

                break;
              }
              // Tag 50 = (6 << 3) | 2.
              case 50: {
                at.a_2 subBuilder = null;
                if (updatedTime_ != null) {
                  subBuilder = updatedTime_.toBuilder();
                }
                updatedTime_ = input.a(at.e(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(updatedTime_);
                  updatedTime_ = subBuilder.buildPartial();
                }

                break;
              }
              // Tag 58 = (7 << 3) | 2.
              case 58: {
                String s = input.l();

                text_ = s;
                break;
              }
            }
          } catch (ac e) {
            // The checked exception is wrapped so it can leave dynamicMethod. The partly filled
            // message is attached to it.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return of its own. When its loop ends, execution falls through to
      // here and returns the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking. PARSER is volatile, so a parser built in one thread is seen
        // fully built in another.
        if (PARSER == null) {    synchronized (Draft.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<
                  Draft>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:astro.api.team.Draft)
  private static final Draft DEFAULT_INSTANCE;
  static {
    // Made immutable once, then shared by every parse, builder and clear call.
    DEFAULT_INSTANCE = new Draft();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Draft getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<Draft> PARSER;

  public static am<Draft> parser() {
    // Returns the lazily created shared parser from the GET_PARSER case.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
