/*
 * Models a card as four text fields (title, subtitle, content, speech) and three nested message
 * fields (date, image, button), and reads and writes it in the protobuf wire format through the
 * lite runtime. Outside code changes a card only through Builder, which calls copyOnWrite and then
 * the private setters on its own instance. The runtime reaches the per-type logic through
 * dynamicMethod, which creates instances, combines fields and parses input tag by tag into the
 * private fields that writeTo and getSerializedSize later read. The nested Button message repeats
 * the same pattern with two string fields.
 */
package astro.iq;

import com.google.c.at;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Unset string fields hold "" and unset message fields hold null. The message getters hide that
 * null behind a default object, and the has methods report it.
 */
public final class BasicCard extends
    GeneratedMessageLite<BasicCard, BasicCard.Builder> implements
    BasicCardOrBuilder {
  /**
   * Every string field starts at "" rather than null, which the isEmpty calls in writeTo,
   * getSerializedSize and VISIT depend on. The message fields are left null, meaning unset.
   */
  private BasicCard() {
    title_ = "";
    subtitle_ = "";
    content_ = "";
    speech_ = "";
  }

  /**
   * Field numbers feed the wire tags. For title, 1 shifted left by 3 and ORed with wire type 2
   * (length-delimited) gives 10, the case that MERGE_FROM_STREAM matches for this field.
   */
  public static final int TITLE_FIELD_NUMBER = 1;
  /**
   * Starts as "" from the constructor, and the String and ByteString setters reject a null
   * argument before assigning.
   */
  private String title_;
  /**
   * <code>optional string title = 1;</code>
   */
  public String getTitle() {
    return title_;
  }
  /**
   * <code>optional string title = 1;</code>
   */
  public com.google.protobuf.ByteString
      getTitleBytes() {
    // Encodes title_ to UTF-8 again on every call and does not keep the result, so each call pays
    // the encoding cost.
    return com.google.protobuf.ByteString.copyFromUtf8(title_);
  }
  /**
   * <code>optional string title = 1;</code>
   */
  private void setTitle(
      String value) {
    // Rejecting null keeps title_ usable by the title_.isEmpty() calls in writeTo and
    // getSerializedSize.
    if (value == null) {
      throw new NullPointerException();
    }
    
    title_ = value;
  }
  /**
   * <code>optional string title = 1;</code>
   */
  private void clearTitle() {
    
    // The default instance was built by the private constructor and is never changed, so this
    // resets title_ to "". An empty title is then left out of writeTo and getSerializedSize.
    title_ = getDefaultInstance().getTitle();
  }
  /**
   * <code>optional string title = 1;</code>
   */
  private void setTitleBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The check runs before the assignment, so invalid UTF-8 throws and title_ keeps its previous
    // value.
    checkByteStringIsUtf8(value);
    
    title_ = value.c();
  }

  /**
   * Parsed under tag (2 << 3) | 2 = 18.
   */
  public static final int SUBTITLE_FIELD_NUMBER = 2;
  private String subtitle_;
  /**
   * <code>optional string subtitle = 2;</code>
   */
  public String getSubtitle() {
    return subtitle_;
  }
  /**
   * <code>optional string subtitle = 2;</code>
   */
  public com.google.protobuf.ByteString
      getSubtitleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(subtitle_);
  }
  /**
   * <code>optional string subtitle = 2;</code>
   */
  private void setSubtitle(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    // Applies the same non-null rule as title. Only the null check guards the value, so an empty
    // string is accepted and then counts as unset on output.
    subtitle_ = value;
  }
  /**
   * <code>optional string subtitle = 2;</code>
   */
  private void clearSubtitle() {
    
    subtitle_ = getDefaultInstance().getSubtitle();
  }
  /**
   * <code>optional string subtitle = 2;</code>
   */
  private void setSubtitleBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    subtitle_ = value.c();
  }

  /**
   * Parsed under tag (3 << 3) | 2 = 26.
   */
  public static final int CONTENT_FIELD_NUMBER = 3;
  private String content_;
  /**
   * <code>optional string content = 3;</code>
   */
  public String getContent() {
    return content_;
  }
  /**
   * <code>optional string content = 3;</code>
   */
  public com.google.protobuf.ByteString
      getContentBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(content_);
  }
  /**
   * <code>optional string content = 3;</code>
   */
  private void setContent(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    content_ = value;
  }
  /**
   * <code>optional string content = 3;</code>
   */
  private void clearContent() {
    
    content_ = getDefaultInstance().getContent();
  }
  /**
   * <code>optional string content = 3;</code>
   */
  private void setContentBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // A failed UTF-8 check leaves content_ unchanged, because the assignment comes after it.
    checkByteStringIsUtf8(value);
    
    content_ = value.c();
  }

  /**
   * Parsed under tag (4 << 3) | 2 = 34.
   */
  public static final int DATE_FIELD_NUMBER = 4;
  /**
   * A null value means unset. hasDate reports exactly that, while getDate substitutes at.d() for
   * null.
   */
  private at date_;
  public boolean hasDate() {
    return date_ != null;
  }
  public at getDate() {
    return date_ == null ? at.d() : date_;
  }

  private void setDate(at value) {
    if (value == null) {
      throw new NullPointerException();
    }
    date_ = value;
    
  }
  private void setDate(
      at.a_2 builderForValue) {
    date_ = builderForValue.build();
    
  }
  private void mergeDate(at value) {
    // The test compares references, so only the exact object returned by at.d() takes the replace
    // path. Any other current value, even an equal one, is combined with value through
    // at.a(date_).mergeFrom(value).buildPartial().
    if (date_ != null &&
        date_ != at.d()) {
      date_ =
        at.a(date_).mergeFrom(value).buildPartial();
    } else {
      date_ = value;
    }
    
  }
  /**
   * Resets to null, not to at.d(), so hasDate turns false and writeTo and getSerializedSize skip
   * field 4.
   */
  private void clearDate() {  date_ = null;
    
  }

  /**
   * Parsed under tag (5 << 3) | 2 = 42.
   */
  public static final int IMAGE_FIELD_NUMBER = 5;
  private Image image_;
  /**
   * <code>optional .astro.iq.Image image = 5;</code>
   */
  public boolean hasImage() {
    return image_ != null;
  }
  /**
   * <code>optional .astro.iq.Image image = 5;</code>
   */
  public Image getImage() {
    // Returns the shared Image default instead of null, so callers can read its fields without a
    // null check. Use hasImage to tell an unset field from one that is set.
    return image_ == null ? Image.getDefaultInstance() : image_;
  }

  /**
   * <code>optional .astro.iq.Image image = 5;</code>
   */
  private void setImage(Image value) {
    if (value == null) {
      throw new NullPointerException();
    }
    image_ = value;
    
  }
  /**
   * <code>optional .astro.iq.Image image = 5;</code>
   */
  private void setImage(
      Image.Builder builderForValue) {
    image_ = builderForValue.build();
    
  }
  /**
   * <code>optional .astro.iq.Image image = 5;</code>
   */
  private void mergeImage(Image value) {
    // When image_ is unset or is the shared default, merging would add nothing, so value is stored
    // as is. Otherwise a builder seeded with image_ merges value over it, and the fields set in
    // value win.
    if (image_ != null &&
        image_ != Image.getDefaultInstance()) {
      image_ =
        Image.newBuilder(image_).mergeFrom(value).buildPartial();
    } else {
      image_ = value;
    }
    
  }
  /**
   * <code>optional .astro.iq.Image image = 5;</code>
   */
  private void clearImage() {  image_ = null;
    
  }

  /**
   * Parsed under tag (6 << 3) | 2 = 50.
   */
  public static final int BUTTON_FIELD_NUMBER = 6;
  private Button button_;
  /**
   * <code>optional .astro.iq.BasicCard.Button button = 6;</code>
   */
  public boolean hasButton() {
    return button_ != null;
  }
  /**
   * <code>optional .astro.iq.BasicCard.Button button = 6;</code>
   */
  public Button getButton() {
    // Never returns null. An unset button reads as Button's default instance, whose text and url
    // are both "".
    return button_ == null ? Button.getDefaultInstance() : button_;
  }

  /**
   * <code>optional .astro.iq.BasicCard.Button button = 6;</code>
   */
  private void setButton(Button value) {
    if (value == null) {
      throw new NullPointerException();
    }
    button_ = value;
    
  }
  /**
   * <code>optional .astro.iq.BasicCard.Button button = 6;</code>
   */
  private void setButton(
      Button.Builder builderForValue) {
    button_ = builderForValue.build();
    
  }
  /**
   * <code>optional .astro.iq.BasicCard.Button button = 6;</code>
   */
  private void mergeButton(Button value) {
    // Same rule as image. A button that is unset or is the default is replaced outright, and any
    // other button is merged with value through Button.newBuilder.
    if (button_ != null &&
        button_ != Button.getDefaultInstance()) {
      button_ =
        Button.newBuilder(button_).mergeFrom(value).buildPartial();
    } else {
      button_ = value;
    }
    
  }
  /**
   * <code>optional .astro.iq.BasicCard.Button button = 6;</code>
   */
  private void clearButton() {  button_ = null;
    
  }

  /**
   * Parsed under tag (7 << 3) | 2 = 58.
   */
  public static final int SPEECH_FIELD_NUMBER = 7;
  private String speech_;
  /**
   * <code>optional string speech = 7;</code>
   */
  public String getSpeech() {
    return speech_;
  }
  /**
   * <code>optional string speech = 7;</code>
   */
  public com.google.protobuf.ByteString
      getSpeechBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(speech_);
  }
  /**
   * <code>optional string speech = 7;</code>
   */
  private void setSpeech(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    speech_ = value;
  }
  /**
   * <code>optional string speech = 7;</code>
   */
  private void clearSpeech() {
    
    // Resets to "", the speech of the untouched default instance, so field 7 drops out of the
    // output.
    speech_ = getDefaultInstance().getSpeech();
  }
  /**
   * <code>optional string speech = 7;</code>
   */
  private void setSpeechBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    speech_ = value.c();
  }

  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Fields go out in ascending number order, 1 to 7. A string counts as present when it is
    // non-empty and a message when its reference is non-null. getSerializedSize must test exactly
    // the same conditions, or the size it reports would not match the bytes written here.
    if (!title_.isEmpty()) {
      output.writeString(1, getTitle());
    }
    if (!subtitle_.isEmpty()) {
      output.writeString(2, getSubtitle());
    }
    if (!content_.isEmpty()) {
      output.writeString(3, getContent());
    }
    // Presence is judged by reference, not content, so a date set to an object with no fields of
    // its own is still handed to output.a with number 4.
    if (date_ != null) {
      output.a(4, getDate());
    }
    if (image_ != null) {
      output.a(5, getImage());
    }
    if (button_ != null) {
      output.a(6, getButton());
    }
    if (!speech_.isEmpty()) {
      output.writeString(7, getSpeech());
    }
  }

  @Override
  public int getSerializedSize() {
    // The lite runtime starts memoizedSerializedSize at -1, so -1 means not yet computed and any
    // other value is returned at once.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!title_.isEmpty()) {
      // For a title of "Hi" this adds 4: one byte for tag 10, one length byte holding 2, and two
      // UTF-8 bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getTitle());
    }
    if (!subtitle_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getSubtitle());
    }
    if (!content_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getContent());
    }
    if (date_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .c(4, getDate());
    }
    if (image_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .c(5, getImage());
    }
    if (button_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .c(6, getButton());
    }
    if (!speech_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(7, getSpeech());
    }
    // No setter in this class resets the cache. Edits made through Builder land on a copy made by
    // copyOnWrite, and that copy's memo starts again at -1.
    memoizedSerializedSize = size;
    return size;
  }

  public static BasicCard parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload passes DEFAULT_INSTANCE to the runtime, which creates a fresh card
    // through NEW_MUTABLE_INSTANCE and fills it through MERGE_FROM_STREAM. Malformed bytes surface
    // as InvalidProtocolBufferException.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static BasicCard parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BasicCard parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static BasicCard parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BasicCard parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static BasicCard parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BasicCard parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length first and then exactly that many bytes, so several cards can be read
    // one after another from one stream. It returns null if the stream is already at its end.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static BasicCard parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BasicCard parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static BasicCard parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts by sharing DEFAULT_INSTANCE and gets a private copy on its first write.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(BasicCard prototype) {
    // Starts from the defaults and merges prototype in. Strings are taken only where prototype's
    // are non-empty, and messages only where they are non-null.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code astro.iq.BasicCard}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        BasicCard, Builder> implements
      BasicCardOrBuilder {
    // Construct using astro.iq.BasicCard.newBuilder()
    private Builder() {
      // The builder shares DEFAULT_INSTANCE until copyOnWrite runs. Every mutating method below
      // calls copyOnWrite first, because without it the write would land in the shared immutable
      // default.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional string title = 1;</code>
     */
    public String getTitle() {
      // Reads go straight to instance without copying, so they see every change made so far
      // through this builder.
      return instance.getTitle();
    }
    /**
     * <code>optional string title = 1;</code>
     */
    public com.google.protobuf.ByteString
        getTitleBytes() {
      return instance.getTitleBytes();
    }
    /**
     * <code>optional string title = 1;</code>
     */
    public Builder setTitle(
        String value) {
      // The copy happens before the setter, so a null value throws after copying and leaves the
      // builder's field values as they were.
      copyOnWrite();
      instance.setTitle(value);
      return this;
    }
    /**
     * <code>optional string title = 1;</code>
     */
    public Builder clearTitle() {
      copyOnWrite();
      instance.clearTitle();
      return this;
    }
    /**
     * <code>optional string title = 1;</code>
     */
    public Builder setTitleBytes(
        com.google.protobuf.ByteString value) {
      // Invalid UTF-8 throws from instance.setTitleBytes after the copy, with no field changed.
      copyOnWrite();
      instance.setTitleBytes(value);
      return this;
    }

    /**
     * <code>optional string subtitle = 2;</code>
     */
    public String getSubtitle() {
      return instance.getSubtitle();
    }
    /**
     * <code>optional string subtitle = 2;</code>
     */
    public com.google.protobuf.ByteString
        getSubtitleBytes() {
      return instance.getSubtitleBytes();
    }
    /**
     * <code>optional string subtitle = 2;</code>
     */
    public Builder setSubtitle(
        String value) {
      copyOnWrite();
      instance.setSubtitle(value);
      return this;
    }
    /**
     * <code>optional string subtitle = 2;</code>
     */
    public Builder clearSubtitle() {
      copyOnWrite();
      instance.clearSubtitle();
      return this;
    }
    /**
     * <code>optional string subtitle = 2;</code>
     */
    public Builder setSubtitleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSubtitleBytes(value);
      return this;
    }

    /**
     * <code>optional string content = 3;</code>
     */
    public String getContent() {
      return instance.getContent();
    }
    /**
     * <code>optional string content = 3;</code>
     */
    public com.google.protobuf.ByteString
        getContentBytes() {
      return instance.getContentBytes();
    }
    /**
     * <code>optional string content = 3;</code>
     */
    public Builder setContent(
        String value) {
      copyOnWrite();
      instance.setContent(value);
      return this;
    }
    /**
     * <code>optional string content = 3;</code>
     */
    public Builder clearContent() {
      copyOnWrite();
      instance.clearContent();
      return this;
    }
    /**
     * <code>optional string content = 3;</code>
     */
    public Builder setContentBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setContentBytes(value);
      return this;
    }

    public boolean hasDate() {
      return instance.hasDate();
    }
    public at getDate() {
      return instance.getDate();
    }
    /**
     * Returns this, like every mutator here, so calls can be chained before build.
     */
    public Builder setDate(at value) {
      copyOnWrite();
      instance.setDate(value);
      return this;
      }
    public Builder setDate(
        at.a_2 builderForValue) {
      copyOnWrite();
      instance.setDate(builderForValue);
      return this;
    }
    /**
     * Applies the reference-based rule of the private mergeDate to the builder's own copy.
     */
    public Builder mergeDate(at value) {
      copyOnWrite();
      instance.mergeDate(value);
      return this;
    }
    /**
     * Clearing twice is harmless; the second call sets an already null field to null again.
     */
    public Builder clearDate() {  copyOnWrite();
      instance.clearDate();
      return this;
    }

    /**
     * <code>optional .astro.iq.Image image = 5;</code>
     */
    public boolean hasImage() {
      return instance.hasImage();
    }
    /**
     * <code>optional .astro.iq.Image image = 5;</code>
     */
    public Image getImage() {
      return instance.getImage();
    }
    /**
     * <code>optional .astro.iq.Image image = 5;</code>
     */
    public Builder setImage(Image value) {
      copyOnWrite();
      instance.setImage(value);
      return this;
      }
    /**
     * <code>optional .astro.iq.Image image = 5;</code>
     */
    public Builder setImage(
        Image.Builder builderForValue) {
      // Builds from builderForValue immediately, so this card stores the message as it stands at
      // this call.
      copyOnWrite();
      instance.setImage(builderForValue);
      return this;
    }
    /**
     * <code>optional .astro.iq.Image image = 5;</code>
     */
    public Builder mergeImage(Image value) {
      copyOnWrite();
      instance.mergeImage(value);
      return this;
    }
    /**
     * <code>optional .astro.iq.Image image = 5;</code>
     */
    public Builder clearImage() {  copyOnWrite();
      instance.clearImage();
      return this;
    }

    /**
     * <code>optional .astro.iq.BasicCard.Button button = 6;</code>
     */
    public boolean hasButton() {
      return instance.hasButton();
    }
    /**
     * <code>optional .astro.iq.BasicCard.Button button = 6;</code>
     */
    public Button getButton() {
      return instance.getButton();
    }
    /**
     * <code>optional .astro.iq.BasicCard.Button button = 6;</code>
     */
    public Builder setButton(Button value) {
      copyOnWrite();
      instance.setButton(value);
      return this;
      }
    /**
     * <code>optional .astro.iq.BasicCard.Button button = 6;</code>
     */
    public Builder setButton(
        Button.Builder builderForValue) {
      copyOnWrite();
      instance.setButton(builderForValue);
      return this;
    }
    /**
     * <code>optional .astro.iq.BasicCard.Button button = 6;</code>
     */
    public Builder mergeButton(Button value) {
      // A button that is already set is merged with value rather than replaced.
      copyOnWrite();
      instance.mergeButton(value);
      return this;
    }
    /**
     * <code>optional .astro.iq.BasicCard.Button button = 6;</code>
     */
    public Builder clearButton() {  copyOnWrite();
      instance.clearButton();
      return this;
    }

    /**
     * <code>optional string speech = 7;</code>
     */
    public String getSpeech() {
      return instance.getSpeech();
    }
    /**
     * <code>optional string speech = 7;</code>
     */
    public com.google.protobuf.ByteString
        getSpeechBytes() {
      return instance.getSpeechBytes();
    }
    /**
     * <code>optional string speech = 7;</code>
     */
    public Builder setSpeech(
        String value) {
      copyOnWrite();
      instance.setSpeech(value);
      return this;
    }
    /**
     * <code>optional string speech = 7;</code>
     */
    public Builder clearSpeech() {
      copyOnWrite();
      instance.clearSpeech();
      return this;
    }
    /**
     * <code>optional string speech = 7;</code>
     */
    public Builder setSpeechBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSpeechBytes(value);
      return this;
    }
  }
  /**
   * The lite runtime routes every per-type operation through this single method, choosing by
   * method. arg0 and arg1 carry that case's inputs and are ignored where a case needs none.
   */
  @Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Used by copyOnWrite and by parsing. The new card starts with the constructor's empty
        // strings and null messages.
        return new BasicCard();
      }
      case IS_INITIALIZED: {
        // The runtime treats any non-null result as initialized. No field here is required, so the
        // result is always non-null.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There are no list or map fields to freeze, so nothing needs doing.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = 
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        // arg1 is another card. Each field is combined by the visitor, so the same walk can serve
        // merging and other field-by-field passes.
        BasicCard other = (BasicCard) arg1;
        // Presence is passed as non-emptiness, so during a merge an empty title in other never
        // overwrites a non-empty one here.
        title_ = visitor.visitString(
            !title_.isEmpty(), title_,
            !other.title_.isEmpty(), other.title_);
        subtitle_ = visitor.visitString(
            !subtitle_.isEmpty(), subtitle_,
            !other.subtitle_.isEmpty(), other.subtitle_);
        content_ = visitor.visitString(
            !content_.isEmpty(), content_,
            !other.content_.isEmpty(), other.content_);
        // Only references are passed for message fields, and the visitor handles a null on either
        // side.
        date_ = visitor.visitMessage(date_, other.date_);
        image_ = visitor.visitMessage(image_, other.image_);
        button_ = visitor.visitMessage(button_, other.button_);
        speech_ = visitor.visitString(
            !speech_.isEmpty(), speech_,
            !other.speech_.isEmpty(), other.speech_);
        if (visitor == GeneratedMessageLite.j.a) {
        }
        return this;
      }
      // Parsing writes straight into this card's fields, one tag at a time, until tag 0 arrives or
      // input.b returns false.
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        try {
        boolean done = false;
        while (!done) {
          // tag = (field number << 3) | wire type; 0 marks the end of input
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Placing default before the numbered cases does not change matching. Java jumps to
            // the label equal to tag and uses default only when none matches. Unknown tags are
            // handed to input.b.
            default: {
              if (!input.b(tag)) {
                done = true;
              }
              break;
            }
            // If tag 10 occurs more than once, the later string overwrites the earlier one.
            case 10: {

              title_ = input.l();
              break;
            }
            case 18: {

              subtitle_ = input.l();
              break;
            }
            case 26: {

              content_ = input.l();
              break;
            }
            // When field 4 appears twice, the earlier value is kept in subBuilder and the newly
            // read one is merged over it. Repeated occurrences therefore combine rather than
            // replace.
            case 34: {
              at.a_2 subBuilder = null;
              if (date_ != null) {
                subBuilder = date_.toBuilder();
              }
              date_ = input.readMessage(at.e(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(date_);
                date_ = subBuilder.buildPartial();
              }

              break;
            }
            // Handles repeats of field 5 the same way, using Image.parser() and Image.Builder.
            case 42: {
              Image.Builder subBuilder = null;
              if (image_ != null) {
                subBuilder = image_.toBuilder();
              }
              image_ = input.readMessage(Image.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(image_);
                image_ = subBuilder.buildPartial();
              }

              break;
            }
            // Handles repeats of field 6 the same way, so two button entries merge their text and
            // url, with the later non-empty strings winning.
            case 50: {
              Button.Builder subBuilder = null;
              if (button_ != null) {
                subBuilder = button_.toBuilder();
              }
              button_ = input.readMessage(Button.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(button_);
                button_ = subBuilder.buildPartial();
              }

              break;
            }
            case 58: {

              speech_ = input.l();
              break;
            }
          }
        }
        } catch (InvalidProtocolBufferException e) {
        // Attaching this lets a caller recover the fields read before the failure. The runtime's
        // parse methods unwrap the RuntimeException and throw the cause.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (java.io.IOException e) {
        // Other I/O errors become an InvalidProtocolBufferException with the same message, so
        // callers see a single exception type.
        throw new RuntimeException(
            new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
      }
      }
      // MERGE_FROM_STREAM has no return of its own. After its loop it falls through into this case
      // and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        
        // Double-checked locking. The volatile read outside the lock skips synchronization once
        // PARSER exists, and the second check inside the lock stops two threads from each creating
        // a parser.
        if (PARSER == null) {    synchronized (BasicCard.class) {
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;

      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }


  /**
   * Every builder and parse starts from this shared instance, so it must never change after the
   * static block below.
   */
  private static final BasicCard DEFAULT_INSTANCE;
  static {
     DEFAULT_INSTANCE = new BasicCard();
     // Freezes the instance before any builder can reach it. Its fields stay "" and null for the
     // life of the class.
     DEFAULT_INSTANCE.makeImmutable();
  }

  public static BasicCard getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<BasicCard> PARSER;

  public static Parser<BasicCard> parser() {
    // getParserForType goes through dynamicMethod with GET_PARSER, so this returns the lazily
    // created PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
  /**
   * Stored in field 6 of BasicCard. Two string fields follow the outer pattern: private setters, a
   * Builder that calls copyOnWrite, and dispatch through dynamicMethod.
   */
  public static final class Button extends
      GeneratedMessageLite<
        Button, Button.Builder> implements
      ButtonOrBuilder {
    /**
     * Both strings start at "" so the isEmpty checks in writeTo, getSerializedSize and VISIT never
     * see null.
     */
    private Button() {
      text_ = "";
      url_ = "";
    }

    /**
     * Parsed under tag (1 << 3) | 2 = 10 inside the button's own bytes.
     */
    public static final int TEXT_FIELD_NUMBER = 1;
    private String text_;
    /**
     * <pre>
     * Button text
     * </pre>
     *
     * <code>optional string text = 1;</code>
     */
    public String getText() {
      return text_;
    }
    /**
     * <pre>
     * Button text
     * </pre>
     *
     * <code>optional string text = 1;</code>
     */
    public com.google.protobuf.ByteString
        getTextBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(text_);
    }
    /**
     * <pre>
     * Button text
     * </pre>
     *
     * <code>optional string text = 1;</code>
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
     * Button text
     * </pre>
     *
     * <code>optional string text = 1;</code>
     */
    private void clearText() {

      text_ = getDefaultInstance().getText();
    }
    /**
     * <pre>
     * Button text
     * </pre>
     *
     * <code>optional string text = 1;</code>
     */
    private void setTextBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The check comes before the assignment, so invalid UTF-8 leaves text_ unchanged.
      checkByteStringIsUtf8(value);

      text_ = value.c();
    }

    /**
     * Parsed under tag (2 << 3) | 2 = 18.
     */
    public static final int URL_FIELD_NUMBER = 2;
    private String url_;
    /**
     * <code>optional string url = 2;</code>
     */
    public String getUrl() {
      return url_;
    }
    /**
     * <code>optional string url = 2;</code>
     */
    public com.google.protobuf.ByteString
        getUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(url_);
    }
    /**
     * <code>optional string url = 2;</code>
     */
    private void setUrl(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      url_ = value;
    }
    /**
     * <code>optional string url = 2;</code>
     */
    private void clearUrl() {

      // Resets to "", so url drops out of writeTo and getSerializedSize.
      url_ = getDefaultInstance().getUrl();
    }
    /**
     * <code>optional string url = 2;</code>
     */
    private void setUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      url_ = value.c();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // An empty text or url writes nothing, so a button with both strings empty serializes to
      // zero bytes.
      if (!text_.isEmpty()) {
        output.writeString(1, getText());
      }
      if (!url_.isEmpty()) {
        output.writeString(2, getUrl());
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // A value of -1 means not yet computed. Any other value is returned without looking at the
      // fields.
      if (size != -1) return size;

      size = 0;
      if (!text_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getText());
      }
      if (!url_.isEmpty()) {
        // For a url of "ab" this adds 4: tag 18 in one byte, length 2 in one byte, then two bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getUrl());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Button parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Button parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Button parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Button parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Button parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Button parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Button parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads one length-prefixed button. A stream already at its end gives null instead of an
      // exception.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Button parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Button parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Button parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Button prototype) {
      // Starts from Button's defaults and merges prototype's non-empty strings in.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code astro.iq.BasicCard.Button}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Button, Builder> implements
        ButtonOrBuilder {
      // Construct using astro.iq.BasicCard.Button.newBuilder()
      private Builder() {
        // Shares Button's default instance until the first write calls copyOnWrite.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * Button text
       * </pre>
       *
       * <code>optional string text = 1;</code>
       */
      public String getText() {
        return instance.getText();
      }
      /**
       * <pre>
       * Button text
       * </pre>
       *
       * <code>optional string text = 1;</code>
       */
      public com.google.protobuf.ByteString
          getTextBytes() {
        return instance.getTextBytes();
      }
      /**
       * <pre>
       * Button text
       * </pre>
       *
       * <code>optional string text = 1;</code>
       */
      public Builder setText(
          String value) {
        // Copying first keeps Button's shared default untouched even when setText throws on null.
        copyOnWrite();
        instance.setText(value);
        return this;
      }
      /**
       * <pre>
       * Button text
       * </pre>
       *
       * <code>optional string text = 1;</code>
       */
      public Builder clearText() {
        copyOnWrite();
        instance.clearText();
        return this;
      }
      /**
       * <pre>
       * Button text
       * </pre>
       *
       * <code>optional string text = 1;</code>
       */
      public Builder setTextBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTextBytes(value);
        return this;
      }

      /**
       * <code>optional string url = 2;</code>
       */
      public String getUrl() {
        return instance.getUrl();
      }
      /**
       * <code>optional string url = 2;</code>
       */
      public com.google.protobuf.ByteString
          getUrlBytes() {
        return instance.getUrlBytes();
      }
      /**
       * <code>optional string url = 2;</code>
       */
      public Builder setUrl(
          String value) {
        copyOnWrite();
        instance.setUrl(value);
        return this;
      }
      /**
       * <code>optional string url = 2;</code>
       */
      public Builder clearUrl() {
        copyOnWrite();
        instance.clearUrl();
        return this;
      }
      /**
       * <code>optional string url = 2;</code>
       */
      public Builder setUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUrlBytes(value);
        return this;
      }
    }
    /**
     * Same dispatch as BasicCard.dynamicMethod, covering only the two string fields.
     */
    @Override
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Button();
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
          com.google.protobuf.GeneratedMessageLite.Visitor visitor = 
              (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          Button other = (Button) arg1;
          // An empty text in other counts as absent, so a merge keeps this button's text.
          text_ = visitor.visitString(
              !text_.isEmpty(), text_,
              !other.text_.isEmpty(), other.text_);
          url_ = visitor.visitString(
              !url_.isEmpty(), url_,
              !other.url_.isEmpty(), other.url_);
          if (visitor == GeneratedMessageLite.j.a) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          try {
          boolean done = false;
          // Reads until tag 0 or a false result from input.b. A repeated tag 10 or 18 keeps the
          // last string read.
          while (!done) {
            // tag = (field number << 3) | wire type; 0 marks the end of input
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

                text_ = input.l();
                break;
              }
              case 18: {

                url_ = input.l();
                break;
              }
            }
          }
          } catch (InvalidProtocolBufferException e) {
          // The partly read button stays attached to the exception, so the fields read before the
          // failure are not lost.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        }
        // Reached by fall-through from MERGE_FROM_STREAM as well as directly.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          
          // Locks on Button.class, separately from BasicCard, so each type builds its own parser
          // once.
          if (PARSER == null) {    synchronized (Button.class) {
              if (PARSER == null) {
                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;

        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }


    private static final Button DEFAULT_INSTANCE;
    static {
       DEFAULT_INSTANCE = new Button();
       // Frozen before first use because every Button builder and parse starts from it.
       DEFAULT_INSTANCE.makeImmutable();
    }

    public static Button getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Button> PARSER;

    public static Parser<Button> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view implemented by Button and Button.Builder, so code that only reads text and url
   * can accept either.
   */
  public interface ButtonOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     * Button text
     * </pre>
     *
     * <code>optional string text = 1;</code>
     */
    String getText();
    /**
     * <pre>
     * Button text
     * </pre>
     *
     * <code>optional string text = 1;</code>
     */
    com.google.protobuf.ByteString
        getTextBytes();

    /**
     * <code>optional string url = 2;</code>
     */
    String getUrl();
    /**
     * <code>optional string url = 2;</code>
     */
    com.google.protobuf.ByteString
        getUrlBytes();
  }
}
