/*
 * Defines the protobuf message astro.mail.MessagePart: ten fields (six strings, two booleans, an
 * int32 size and an optional nested MessageStructure), private mutators, and a Builder whose
 * public setters call copyOnWrite() and then the matching private mutator on its instance. writeTo
 * and getSerializedSize emit and measure only the fields that differ from their defaults, so the
 * two must test the same conditions. dynamicMethod is the single dispatch point for making
 * instances and builders, merging by visitor, parsing a stream tag by tag and handing out the
 * lazily created PARSER. A shared immutable DEFAULT_INSTANCE backs parsing, builders and the clear
 * methods.
 */
package astro.mail;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 * Recursive definition of a mime part.  Can also represent an entire nested rfc822 message.
 * </pre>
 */
public final class MessagePart extends
    v<MessagePart, MessagePart.Builder> implements
    MessagePartOrBuilder {
  /**
   * Every string field starts as "" rather than null. writeTo, getSerializedSize and VISIT call
   * isEmpty() on these fields with no null check, so this start state and the null checks in the
   * setters keep that safe.
   */
  private MessagePart() {
    contentType_ = "";
    contentId_ = "";
    contentLocation_ = "";
    attachmentId_ = "";
    filename_ = "";
    url_ = "";
  }

  /**
   * Each *_FIELD_NUMBER is the number passed to output in writeTo and the upper bits of the tag
   * matched in MERGE_FROM_STREAM; for example field 1 becomes tag 10 there.
   */
  public static final int CONTENT_TYPE_FIELD_NUMBER = 1;
  private String contentType_;
  @Override
  public String getContentType() {
    return contentType_;
  }
  @Override
  public com.google.c.h
      getContentTypeBytes() {
    // No bytes form is stored; each call passes the current contentType_ to com.google.c.h.a, and
    // the other *Bytes getters work the same way.
    return com.google.c.h.a(contentType_);
  }
  /**
   * Private, so outside code changes the field only through Builder.setContentType. A null value
   * is refused here, which keeps the never-null rule that writeTo relies on.
   */
  private void setContentType(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    contentType_ = value;
  }
  /**
   * Resets to the default instance's value, which the constructor set to "", so a cleared field is
   * skipped by writeTo.
   */
  private void clearContentType() {
    
    contentType_ = getDefaultInstance().getContentType();
  }
  /**
   * The byte form is refused when null and passed to checkByteStringIsUtf8 before anything is
   * stored, so a failing check leaves contentType_ unchanged; what is stored is the String that
   * value.c() returns.
   */
  private void setContentTypeBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    contentType_ = value.c();
  }

  public static final int CONTENT_ID_FIELD_NUMBER = 2;
  private String contentId_;
  @Override
  public String getContentId() {
    return contentId_;
  }
  @Override
  public com.google.c.h
      getContentIdBytes() {
    return com.google.c.h.a(contentId_);
  }
  private void setContentId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    contentId_ = value;
  }
  private void clearContentId() {
    
    contentId_ = getDefaultInstance().getContentId();
  }
  private void setContentIdBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    contentId_ = value.c();
  }

  public static final int CONTENT_LOCATION_FIELD_NUMBER = 3;
  private String contentLocation_;
  @Override
  public String getContentLocation() {
    return contentLocation_;
  }
  @Override
  public com.google.c.h
      getContentLocationBytes() {
    return com.google.c.h.a(contentLocation_);
  }
  private void setContentLocation(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    contentLocation_ = value;
  }
  private void clearContentLocation() {
    
    contentLocation_ = getDefaultInstance().getContentLocation();
  }
  private void setContentLocationBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    contentLocation_ = value.c();
  }

  public static final int ATTACHMENT_ID_FIELD_NUMBER = 4;
  private String attachmentId_;
  @Override
  public String getAttachmentId() {
    return attachmentId_;
  }
  @Override
  public com.google.c.h
      getAttachmentIdBytes() {
    return com.google.c.h.a(attachmentId_);
  }
  private void setAttachmentId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    attachmentId_ = value;
  }
  private void clearAttachmentId() {
    
    attachmentId_ = getDefaultInstance().getAttachmentId();
  }
  private void setAttachmentIdBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    attachmentId_ = value.c();
  }

  public static final int INLINE_FIELD_NUMBER = 5;
  /**
   * A false value and an unset value look the same: writeTo only emits this field when it is true,
   * and the same holds for autoArchive_.
   */
  private boolean inline_;
  @Override
  public boolean getInline() {
    return inline_;
  }
  private void setInline(boolean value) {
    
    inline_ = value;
  }
  private void clearInline() {
    
    inline_ = false;
  }

  public static final int AUTO_ARCHIVE_FIELD_NUMBER = 6;
  private boolean autoArchive_;
  @Override
  public boolean getAutoArchive() {
    return autoArchive_;
  }
  private void setAutoArchive(boolean value) {
    
    autoArchive_ = value;
  }
  private void clearAutoArchive() {
    
    autoArchive_ = false;
  }

  public static final int FILENAME_FIELD_NUMBER = 7;
  private String filename_;
  /**
   * <code>optional string filename = 7;</code>
   */
  @Override
  public String getFilename() {
    return filename_;
  }
  /**
   * <code>optional string filename = 7;</code>
   */
  @Override
  public com.google.c.h
      getFilenameBytes() {
    return com.google.c.h.a(filename_);
  }
  /**
   * <code>optional string filename = 7;</code>
   */
  private void setFilename(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    filename_ = value;
  }
  /**
   * <code>optional string filename = 7;</code>
   */
  private void clearFilename() {
    
    filename_ = getDefaultInstance().getFilename();
  }
  /**
   * <code>optional string filename = 7;</code>
   */
  private void setFilenameBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    filename_ = value.c();
  }

  public static final int SIZE_FIELD_NUMBER = 8;
  /**
   * Zero is the default here, so setSize(0) cannot be told apart from never setting it once the
   * message is written.
   */
  private int size_;
  /**
   * <code>optional int32 size = 8;</code>
   */
  @Override
  public int getSize() {
    return size_;
  }
  /**
   * <code>optional int32 size = 8;</code>
   */
  private void setSize(int value) {
    
    size_ = value;
  }
  /**
   * <code>optional int32 size = 8;</code>
   */
  private void clearSize() {
    
    size_ = 0;
  }

  public static final int MESSAGE_FIELD_NUMBER = 9;
  /**
   * Unlike the scalar fields, presence is tracked: null means absent, and hasMessage reports
   * exactly that.
   */
  private MessageStructure message_;
  @Override
  public boolean hasMessage() {
    return message_ != null;
  }
  @Override
  public MessageStructure getMessage() {
    // Never returns null; when absent it returns MessageStructure's default instance, so check
    // hasMessage to tell an empty nested message from a missing one.
    return message_ == null ? MessageStructure.getDefaultInstance() : message_;
  }
  private void setMessage(MessageStructure value) {
    if (value == null) {
      throw new NullPointerException();
    }
    message_ = value;
    
    }
  /**
   * Stores the result of build() on the given builder; a null builder fails with
   * NullPointerException at that call.
   */
  private void setMessage(
      MessageStructure.Builder builderForValue) {
    message_ = builderForValue.build();
    
  }
  /**
   * When a non-default message is already present, value is merged into a copy of it through a
   * builder and buildPartial(); otherwise value simply replaces the field. Example: an existing
   * message with subject set, merged with one carrying only a snippet, keeps both.
   */
  private void mergeMessage(MessageStructure value) {
    if (message_ != null &&
        message_ != MessageStructure.getDefaultInstance()) {
      message_ =
        MessageStructure.newBuilder(message_).mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    
  }
  /**
   * Setting null rather than the default instance makes hasMessage false and drops field 9 from
   * writeTo.
   */
  private void clearMessage() {  message_ = null;
    
  }

  public static final int URL_FIELD_NUMBER = 10;
  private String url_;
  @Override
  public String getUrl() {
    return url_;
  }
  @Override
  public com.google.c.h
      getUrlBytes() {
    return com.google.c.h.a(url_);
  }
  private void setUrl(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    url_ = value;
  }
  private void clearUrl() {
    
    url_ = getDefaultInstance().getUrl();
  }
  private void setUrlBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    url_ = value.c();
  }

  /**
   * Writes fields in ascending field-number order, skipping defaults: empty strings, false
   * booleans, size 0 and a null message. Any change to these conditions must also be made in
   * getSerializedSize.
   */
  @Override
  public void writeTo(com.google.c.j output)
                      throws IOException {
    if (!contentType_.isEmpty()) {
      output.a(1, getContentType());
    }
    if (!contentId_.isEmpty()) {
      output.a(2, getContentId());
    }
    if (!contentLocation_.isEmpty()) {
      output.a(3, getContentLocation());
    }
    if (!attachmentId_.isEmpty()) {
      output.a(4, getAttachmentId());
    }
    if (inline_ != false) {
      output.a(5, inline_);
    }
    if (autoArchive_ != false) {
      output.a(6, autoArchive_);
    }
    if (!filename_.isEmpty()) {
      output.a(7, getFilename());
    }
    // size_ is the only int field; it goes through output.b, while the strings and booleans use
    // output.a, and getSerializedSize uses the matching j.f.
    if (size_ != 0) {
      output.b(8, size_);
    }
    // The nested message is written whenever it is present, even if it is itself empty.
    if (message_ != null) {
      output.a(9, getMessage());
    }
    if (!url_.isEmpty()) {
      output.a(10, getUrl());
    }
  }

  /**
   * Sums the per-field sizes under the same conditions writeTo uses and stores the total in
   * memoizedSerializedSize.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 marks a size not yet computed; any other value is returned at once. This is sound only
    // because outside code cannot mutate the fields after a message is built.
    if (size != -1) return size;

    size = 0;
    if (!contentType_.isEmpty()) {
      size += com.google.c.j
        .b(1, getContentType());
    }
    if (!contentId_.isEmpty()) {
      size += com.google.c.j
        .b(2, getContentId());
    }
    if (!contentLocation_.isEmpty()) {
      size += com.google.c.j
        .b(3, getContentLocation());
    }
    if (!attachmentId_.isEmpty()) {
      size += com.google.c.j
        .b(4, getAttachmentId());
    }
    if (inline_ != false) {
      size += com.google.c.j
        .b(5, inline_);
    }
    if (autoArchive_ != false) {
      size += com.google.c.j
        .b(6, autoArchive_);
    }
    if (!filename_.isEmpty()) {
      size += com.google.c.j
        .b(7, getFilename());
    }
    // The size field is measured with j.f, which pairs with the output.b call in writeTo.
    if (size_ != 0) {
      size += com.google.c.j
        .f(8, size_);
    }
    if (message_ != null) {
      size += com.google.c.j
        .c(9, getMessage());
    }
    if (!url_.isEmpty()) {
      size += com.google.c.j
        .b(10, getUrl());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload hands DEFAULT_INSTANCE and its input to the matching v.parseFrom; the
   * overloads differ only in input type and whether an extension registry is passed.
   */
  public static MessagePart parseFrom(com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MessagePart parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MessagePart parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MessagePart parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MessagePart parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MessagePart parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Both delimited variants pass DEFAULT_INSTANCE to the inherited parseDelimitedFrom.
   */
  public static MessagePart parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MessagePart parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MessagePart parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MessagePart parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Builders start from DEFAULT_INSTANCE through toBuilder(), so a new builder holds all defaults.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies prototype's values by merging them into a builder made from the default instance.
   */
  public static Builder newBuilder(MessagePart prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * Recursive definition of a mime part.  Can also represent an entire nested rfc822 message.
   * </pre>
   *
   * Protobuf type {@code astro.mail.MessagePart}
   */
  public static final class Builder extends
      v.a_2<
        MessagePart, Builder> implements
      MessagePartOrBuilder {
    // Construct using astro.mail.MessagePart.newBuilder()
    private Builder() {
      // Reached through newBuilder or the NEW_BUILDER branch of dynamicMethod; the builder keeps a
      // MessagePart in instance and edits it through the private mutators.
      super(DEFAULT_INSTANCE);
    }


    /**
     * Getters read instance directly and never call copyOnWrite, so reading does not touch the
     * instance.
     */
    @Override
    public String getContentType() {
      return instance.getContentType();
    }
    @Override
    public com.google.c.h
        getContentTypeBytes() {
      return instance.getContentTypeBytes();
    }
    public Builder setContentType(
        String value) {
      // Every mutator calls copyOnWrite() before delegating to the private setter of the same name
      // on instance and then returns this for chaining; keep that order when adding fields.
      copyOnWrite();
      ((MessagePart) instance).setContentType(value);
      return this;
    }
    public Builder clearContentType() {
      copyOnWrite();
      ((MessagePart) instance).clearContentType();
      return this;
    }
    public Builder setContentTypeBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((MessagePart) instance).setContentTypeBytes(value);
      return this;
    }

    @Override
    public String getContentId() {
      return instance.getContentId();
    }
    @Override
    public com.google.c.h
        getContentIdBytes() {
      return instance.getContentIdBytes();
    }
    public Builder setContentId(
        String value) {
      copyOnWrite();
      ((MessagePart) instance).setContentId(value);
      return this;
    }
    public Builder clearContentId() {
      copyOnWrite();
      ((MessagePart) instance).clearContentId();
      return this;
    }
    public Builder setContentIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((MessagePart) instance).setContentIdBytes(value);
      return this;
    }

    @Override
    public String getContentLocation() {
      return instance.getContentLocation();
    }
    @Override
    public com.google.c.h
        getContentLocationBytes() {
      return instance.getContentLocationBytes();
    }
    public Builder setContentLocation(
        String value) {
      copyOnWrite();
      ((MessagePart) instance).setContentLocation(value);
      return this;
    }
    public Builder clearContentLocation() {
      copyOnWrite();
      ((MessagePart) instance).clearContentLocation();
      return this;
    }
    public Builder setContentLocationBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((MessagePart) instance).setContentLocationBytes(value);
      return this;
    }

    @Override
    public String getAttachmentId() {
      return instance.getAttachmentId();
    }
    @Override
    public com.google.c.h
        getAttachmentIdBytes() {
      return instance.getAttachmentIdBytes();
    }
    public Builder setAttachmentId(
        String value) {
      copyOnWrite();
      ((MessagePart) instance).setAttachmentId(value);
      return this;
    }
    public Builder clearAttachmentId() {
      copyOnWrite();
      ((MessagePart) instance).clearAttachmentId();
      return this;
    }
    public Builder setAttachmentIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((MessagePart) instance).setAttachmentIdBytes(value);
      return this;
    }

    @Override
    public boolean getInline() {
      return instance.getInline();
    }
    public Builder setInline(boolean value) {
      copyOnWrite();
      ((MessagePart) instance).setInline(value);
      return this;
    }
    public Builder clearInline() {
      copyOnWrite();
      ((MessagePart) instance).clearInline();
      return this;
    }

    @Override
    public boolean getAutoArchive() {
      return instance.getAutoArchive();
    }
    public Builder setAutoArchive(boolean value) {
      copyOnWrite();
      ((MessagePart) instance).setAutoArchive(value);
      return this;
    }
    public Builder clearAutoArchive() {
      copyOnWrite();
      ((MessagePart) instance).clearAutoArchive();
      return this;
    }

    /**
     * <code>optional string filename = 7;</code>
     */
    @Override
    public String getFilename() {
      return instance.getFilename();
    }
    /**
     * <code>optional string filename = 7;</code>
     */
    @Override
    public com.google.c.h
        getFilenameBytes() {
      return instance.getFilenameBytes();
    }
    /**
     * <code>optional string filename = 7;</code>
     */
    public Builder setFilename(
        String value) {
      copyOnWrite();
      ((MessagePart) instance).setFilename(value);
      return this;
    }
    /**
     * <code>optional string filename = 7;</code>
     */
    public Builder clearFilename() {
      copyOnWrite();
      ((MessagePart) instance).clearFilename();
      return this;
    }
    /**
     * <code>optional string filename = 7;</code>
     */
    public Builder setFilenameBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((MessagePart) instance).setFilenameBytes(value);
      return this;
    }

    /**
     * <code>optional int32 size = 8;</code>
     */
    @Override
    public int getSize() {
      return instance.getSize();
    }
    /**
     * <code>optional int32 size = 8;</code>
     */
    public Builder setSize(int value) {
      copyOnWrite();
      ((MessagePart) instance).setSize(value);
      return this;
    }
    /**
     * <code>optional int32 size = 8;</code>
     */
    public Builder clearSize() {
      copyOnWrite();
      ((MessagePart) instance).clearSize();
      return this;
    }

    @Override
    public boolean hasMessage() {
      return instance.hasMessage();
    }
    @Override
    public MessageStructure getMessage() {
      return instance.getMessage();
    }
    public Builder setMessage(MessageStructure value) {
      copyOnWrite();
      ((MessagePart) instance).setMessage(value);
      return this;
    }
    public Builder setMessage(
        MessageStructure.Builder builderForValue) {
      copyOnWrite();
      ((MessagePart) instance).setMessage(builderForValue);
      return this;
    }
    /**
     * Follows the merge rules of MessagePart.mergeMessage: a non-default nested message already
     * set is combined with value rather than replaced.
     */
    public Builder mergeMessage(MessageStructure value) {
      copyOnWrite();
      ((MessagePart) instance).mergeMessage(value);
      return this;
    }
    public Builder clearMessage() {  copyOnWrite();
      ((MessagePart) instance).clearMessage();
      return this;
    }

    @Override
    public String getUrl() {
      return instance.getUrl();
    }
    @Override
    public com.google.c.h
        getUrlBytes() {
      return instance.getUrlBytes();
    }
    public Builder setUrl(
        String value) {
      copyOnWrite();
      ((MessagePart) instance).setUrl(value);
      return this;
    }
    public Builder clearUrl() {
      copyOnWrite();
      ((MessagePart) instance).clearUrl();
      return this;
    }
    public Builder setUrlBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((MessagePart) instance).setUrlBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:astro.mail.MessagePart)
  }

  /**
   * Dispatches on the requested operation; only the listed cases are handled and anything else
   * reaches the final throw.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      // Returns a fresh instance with the constructor's defaults, not a copy of this one.
      case NEW_MUTABLE_INSTANCE: {
        return new MessagePart();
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
      // Applies the visitor field by field, passing for each side a presence flag and the value.
      // For strings presence means non-empty and for size it means non-zero; the result replaces
      // this object's field.
      case VISIT: {
        v.l visitor = (v.l) arg0;
        MessagePart other = (MessagePart) arg1;
        contentType_ = visitor.a(
            !contentType_.isEmpty(), contentType_,
            !other.contentType_.isEmpty(), other.contentType_);
        contentId_ = visitor.a(
            !contentId_.isEmpty(), contentId_,
            !other.contentId_.isEmpty(), other.contentId_);
        contentLocation_ = visitor.a(
            !contentLocation_.isEmpty(), contentLocation_,
            !other.contentLocation_.isEmpty(), other.contentLocation_);
        attachmentId_ = visitor.a(
            !attachmentId_.isEmpty(), attachmentId_,
            !other.attachmentId_.isEmpty(), other.attachmentId_);
        // For the booleans the value itself is the presence flag, so a false field is treated as
        // absent.
        inline_ = visitor.a(inline_, inline_,
            other.	inline_, other.inline_);
        autoArchive_ = visitor.a(autoArchive_, autoArchive_,
            other.autoArchive_, other.autoArchive_);
        filename_ = visitor.a(
            !filename_.isEmpty(), filename_,
            !other.filename_.isEmpty(), other.filename_);
        size_ = visitor.a(size_ != 0, size_,
            other.size_ != 0, other.size_);
        // The nested message uses the two-argument form, since its presence is the null check
        // itself.
        message_ = visitor.a(message_, other.message_);
        url_ = visitor.a(
            !url_.isEmpty(), url_,
            !other.url_.isEmpty(), other.url_);
        if (visitor == v.j.a) {
        }
        return this;
      }
      // Reads tags until the end marker or until input.b reports that it should stop. Fields may
      // arrive in any order and later values for scalar fields overwrite earlier ones.
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Per the protobuf wire format, a tag is fieldNumber * 8 + wireType.
            int tag = input.a();
            switch (tag) {
              // Tag 0 is what the loop treats as the end of input.
              case 0:
                done = true;
                break;
              // Any tag not matched below, such as an unknown field, is handed to input.b; a false
              // result ends the loop.
              default: {
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              // 10 = 1 * 8 + 2, field 1 with the length-delimited wire type. Likewise 18, 26, 34,
              // 58 and 82 are fields 2, 3, 4, 7 and 10.
              case 10: {
                java.lang.String s = input.l();

                contentType_ = s;
                break;
              }
              case 18: {
                java.lang.String s = input.l();

                contentId_ = s;
                break;
              }
              case 26: {
                java.lang.String s = input.l();

                contentLocation_ = s;
                break;
              }
              case 34: {
                java.lang.String s = input.l();

                attachmentId_ = s;
                break;
              }
              // 40 = 5 * 8 + 0, field 5 with the varint wire type; 48 is field 6.
              case 40: {

                inline_ = input.j();
                break;
              }
              case 48: {

                autoArchive_ = input.j();
                break;
              }
              case 58: {
                java.lang.String s = input.l();

                filename_ = s;
                break;
              }
              // 64 = 8 * 8 + 0, the varint-encoded size field.
              case 64: {

                size_ = input.g();
                break;
              }
              // 74 = 9 * 8 + 2, the nested message. If field 9 was already read, the earlier value
              // is kept in a builder so the two can be combined.
              case 74: {
                MessageStructure.Builder subBuilder = null;
                if (message_ != null) {
                  subBuilder = message_.toBuilder();
                }
                // The new nested message is parsed on its own first, with the same extension
                // registry.
                message_ = input.a(MessageStructure.parser(), extensionRegistry);
                // Merging the new value into the builder of the earlier one means repeated
                // occurrences of field 9 accumulate instead of the last one winning.
                if (subBuilder != null) {
                  subBuilder.mergeFrom(message_);
                  message_ = subBuilder.buildPartial();
                }

                break;
              }
              case 82: {
                java.lang.String s = input.l();

                url_ = s;
                break;
              }
            }
          } catch (ac e) {
            // Parse failures leave this branch as RuntimeExceptions, with e.a(this) applied to the
            // caught ac before wrapping.
            throw new RuntimeException(e.a(this));
          } catch (java.io.IOException e) {
            // IOExceptions are first turned into an ac carrying their message, so both failure
            // kinds reach the caller the same way.
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
      }
      // After the read loop, MERGE_FROM_STREAM has no return of its own and falls through to here,
      // so it returns DEFAULT_INSTANCE; this is why fallthrough warnings are suppressed.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      // Double-checked lazy creation: the unlocked test skips the lock once PARSER is set, and the
      // second test inside the lock stops two threads from each creating one.
      case GET_PARSER: {
        if (PARSER == null) {    synchronized (MessagePart.class) {
            if (PARSER == null) {
              PARSER = new b_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached for any operation value no case above returns from.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:astro.mail.MessagePart)
  private static final MessagePart DEFAULT_INSTANCE;
  static {
    // Built once when the class loads, with the constructor's all-default fields.
    DEFAULT_INSTANCE = new MessagePart();
    // makeImmutable is called before any builder or parser can use the default instance.
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * Returns the one shared instance; clear methods, getMessage callers and builders all compare
   * against or start from it.
   */
  public static MessagePart getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile makes a PARSER assigned inside the synchronized block visible to threads that read it
   * through the unlocked check in GET_PARSER.
   */
  private static volatile am<MessagePart> PARSER;

  /**
   * Goes through getParserForType on the default instance instead of reading PARSER directly, so
   * the lazy creation path in dynamicMethod is used.
   */
  public static am<MessagePart> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
