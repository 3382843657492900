/*
 * Holds a message of fourteen string fields and one repeated list of nested Field messages, each
 * Field carrying two strings and a boolean, and converts it to and from the protocol buffer wire
 * format. Attachment and Field expose only getters. Changes go through the nested Builder classes,
 * whose public mutators call copyOnWrite() and then the matching private setter on their instance.
 * writeTo and getSerializedSize walk the fields in number order and skip default values, while the
 * MERGE_FROM_STREAM branch of dynamicMethod reads tags back into the same fields. Each class keeps
 * a static DEFAULT_INSTANCE that seeds builders, supplies the values the clear methods restore,
 * and backs every static parse call.
 */
package astro.slack;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.ak;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

// Attachment represents the 'attachments' data structure in Slack.
public final class Attachment extends
    v<Attachment, Attachment.Builder> implements
    AttachmentOrBuilder {
  /**
   * Every string starts as "" and the list starts as emptyProtobufList(), so a fresh instance has
   * the same values as DEFAULT_INSTANCE. The isEmpty() and size() calls in writeTo,
   * getSerializedSize and VISIT depend on these starting values being non-null.
   */
  private Attachment() {
    title_ = "";
    titleLink_ = "";
    text_ = "";
    fallback_ = "";
    color_ = "";
    pretext_ = "";
    authorName_ = "";
    authorLink_ = "";
    authorIcon_ = "";
    fields_ = emptyProtobufList();
    imageUrl_ = "";
    thumbUrl_ = "";
    footer_ = "";
    footerIcon_ = "";
    ts_ = "";
  }
  /**
   * The only use of bitField0_ in this class is in the VISIT branch of dynamicMethod, where it is
   * OR-ed with the other message's bits.
   */
  private int bitField0_;
  /**
   * Title is field 1. On the wire its tag is 1 << 3 | 2 = 10 (length-delimited), which is the case
   * value the stream parser matches for title_.
   */
  public static final int TITLE_FIELD_NUMBER = 1;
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
  public com.google.c.h
      getTitleBytes() {
    return com.google.c.h.a(title_);
  }
  /**
   * <code>optional string title = 1;</code>
   */
  private void setTitle(
      String value) {
    // Null is rejected before the assignment, so title_ keeps its previous value when a
    // NullPointerException is thrown.
    if (value == null) {
      throw new NullPointerException();
    }
    
    title_ = value;
  }
  /**
   * <code>optional string title = 1;</code>
   */
  private void clearTitle() {
    
    title_ = getDefaultInstance().getTitle();
  }
  /**
   * <code>optional string title = 1;</code>
   */
  private void setTitleBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    title_ = value.c();
  }

  /**
   * Field number 2 gives wire tag 2 << 3 | 2 = 18, the case value the parser uses for titleLink_.
   */
  public static final int TITLE_LINK_FIELD_NUMBER = 2;
  private String titleLink_;
  /**
   * <code>optional string title_link = 2;</code>
   */
  public String getTitleLink() {
    return titleLink_;
  }
  /**
   * <code>optional string title_link = 2;</code>
   */
  public com.google.c.h
      getTitleLinkBytes() {
    return com.google.c.h.a(titleLink_);
  }
  /**
   * <code>optional string title_link = 2;</code>
   */
  private void setTitleLink(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    titleLink_ = value;
  }
  /**
   * <code>optional string title_link = 2;</code>
   */
  private void clearTitleLink() {
    
    // Resets to the default instance's "" rather than to a literal, so the cleared value always
    // matches what a new Attachment holds.
    titleLink_ = getDefaultInstance().getTitleLink();
  }
  /**
   * <code>optional string title_link = 2;</code>
   */
  private void setTitleLinkBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    titleLink_ = value.c();
  }

  /**
   * Field number 3 gives wire tag 3 << 3 | 2 = 26, the parser's case for text_.
   */
  public static final int TEXT_FIELD_NUMBER = 3;
  private String text_;
  /**
   * <code>optional string text = 3;</code>
   */
  public String getText() {
    return text_;
  }
  /**
   * <code>optional string text = 3;</code>
   */
  public com.google.c.h
      getTextBytes() {
    return com.google.c.h.a(text_);
  }
  /**
   * <code>optional string text = 3;</code>
   */
  private void setText(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    text_ = value;
  }
  /**
   * <code>optional string text = 3;</code>
   */
  private void clearText() {
    
    text_ = getDefaultInstance().getText();
  }
  /**
   * <code>optional string text = 3;</code>
   */
  private void setTextBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The same UTF-8 gate used by every *Bytes setter in this class. A value that fails it never
    // reaches text_.
    checkByteStringIsUtf8(value);
    
    text_ = value.c();
  }

  /**
   * Field number 4 gives wire tag 4 << 3 | 2 = 34, the parser's case for fallback_.
   */
  public static final int FALLBACK_FIELD_NUMBER = 4;
  private String fallback_;
  /**
   * <code>optional string fallback = 4;</code>
   */
  public String getFallback() {
    return fallback_;
  }
  /**
   * <code>optional string fallback = 4;</code>
   */
  public com.google.c.h
      getFallbackBytes() {
    return com.google.c.h.a(fallback_);
  }
  /**
   * <code>optional string fallback = 4;</code>
   */
  private void setFallback(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    fallback_ = value;
  }
  /**
   * <code>optional string fallback = 4;</code>
   */
  private void clearFallback() {
    
    fallback_ = getDefaultInstance().getFallback();
  }
  /**
   * <code>optional string fallback = 4;</code>
   */
  private void setFallbackBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    fallback_ = value.c();
  }

  /**
   * Field number 5 gives wire tag 5 << 3 | 2 = 42, the parser's case for color_.
   */
  public static final int COLOR_FIELD_NUMBER = 5;
  private String color_;
  /**
   * <code>optional string color = 5;</code>
   */
  public String getColor() {
    return color_;
  }
  /**
   * <code>optional string color = 5;</code>
   */
  public com.google.c.h
      getColorBytes() {
    return com.google.c.h.a(color_);
  }
  /**
   * <code>optional string color = 5;</code>
   */
  private void setColor(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    color_ = value;
  }
  /**
   * <code>optional string color = 5;</code>
   */
  private void clearColor() {
    
    color_ = getDefaultInstance().getColor();
  }
  /**
   * <code>optional string color = 5;</code>
   */
  private void setColorBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    color_ = value.c();
  }

  /**
   * Field number 6 gives wire tag 6 << 3 | 2 = 50, the parser's case for pretext_.
   */
  public static final int PRETEXT_FIELD_NUMBER = 6;
  private String pretext_;
  /**
   * <code>optional string pretext = 6;</code>
   */
  public String getPretext() {
    return pretext_;
  }
  /**
   * <code>optional string pretext = 6;</code>
   */
  public com.google.c.h
      getPretextBytes() {
    return com.google.c.h.a(pretext_);
  }
  /**
   * <code>optional string pretext = 6;</code>
   */
  private void setPretext(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    pretext_ = value;
  }
  /**
   * <code>optional string pretext = 6;</code>
   */
  private void clearPretext() {
    
    pretext_ = getDefaultInstance().getPretext();
  }
  /**
   * <code>optional string pretext = 6;</code>
   */
  private void setPretextBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    pretext_ = value.c();
  }

  /**
   * Field number 7 gives wire tag 7 << 3 | 2 = 58, the parser's case for authorName_.
   */
  public static final int AUTHOR_NAME_FIELD_NUMBER = 7;
  private String authorName_;
  /**
   * <code>optional string author_name = 7;</code>
   */
  public String getAuthorName() {
    return authorName_;
  }
  /**
   * <code>optional string author_name = 7;</code>
   */
  public com.google.c.h
      getAuthorNameBytes() {
    return com.google.c.h.a(authorName_);
  }
  /**
   * <code>optional string author_name = 7;</code>
   */
  private void setAuthorName(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    authorName_ = value;
  }
  /**
   * <code>optional string author_name = 7;</code>
   */
  private void clearAuthorName() {
    
    authorName_ = getDefaultInstance().getAuthorName();
  }
  /**
   * <code>optional string author_name = 7;</code>
   */
  private void setAuthorNameBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    authorName_ = value.c();
  }

  /**
   * Field number 8 gives wire tag 8 << 3 | 2 = 66, the parser's case for authorLink_.
   */
  public static final int AUTHOR_LINK_FIELD_NUMBER = 8;
  private String authorLink_;
  /**
   * <code>optional string author_link = 8;</code>
   */
  public String getAuthorLink() {
    return authorLink_;
  }
  /**
   * <code>optional string author_link = 8;</code>
   */
  public com.google.c.h
      getAuthorLinkBytes() {
    return com.google.c.h.a(authorLink_);
  }
  /**
   * <code>optional string author_link = 8;</code>
   */
  private void setAuthorLink(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    authorLink_ = value;
  }
  /**
   * <code>optional string author_link = 8;</code>
   */
  private void clearAuthorLink() {
    
    authorLink_ = getDefaultInstance().getAuthorLink();
  }
  /**
   * <code>optional string author_link = 8;</code>
   */
  private void setAuthorLinkBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    authorLink_ = value.c();
  }

  /**
   * Field number 9 gives wire tag 9 << 3 | 2 = 74, the parser's case for authorIcon_.
   */
  public static final int AUTHOR_ICON_FIELD_NUMBER = 9;
  private String authorIcon_;
  /**
   * <code>optional string author_icon = 9;</code>
   */
  public String getAuthorIcon() {
    return authorIcon_;
  }
  /**
   * <code>optional string author_icon = 9;</code>
   */
  public com.google.c.h
      getAuthorIconBytes() {
    return com.google.c.h.a(authorIcon_);
  }
  /**
   * <code>optional string author_icon = 9;</code>
   */
  private void setAuthorIcon(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    authorIcon_ = value;
  }
  /**
   * <code>optional string author_icon = 9;</code>
   */
  private void clearAuthorIcon() {
    
    authorIcon_ = getDefaultInstance().getAuthorIcon();
  }
  /**
   * <code>optional string author_icon = 9;</code>
   */
  private void setAuthorIconBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    authorIcon_ = value.c();
  }

  /**
   * Field number 10 gives wire tag 10 << 3 | 2 = 82. Every list element is written as its own
   * tagged entry, not as one packed block.
   */
  public static final int FIELDS_FIELD_NUMBER = 10;
  /**
   * Starts as emptyProtobufList(). Before the first change it is swapped for mutableCopy(fields_),
   * and clearFields swaps it back to a fresh empty list.
   */
  private ab.i<Field> fields_;
  /**
   * <code>repeated .Attachment.Field fields = 10;</code>
   */
  public List<Field> getFieldsList() {
    // Returns fields_ itself, not a copy. Builder.getFieldsList adds an unmodifiable wrapper on
    // top of this.
    return fields_;
  }
  /**
   * <code>repeated .Attachment.Field fields = 10;</code>
   */
  public List<? extends FieldOrBuilder> 
      getFieldsOrBuilderList() {
    // Returns the same list object as getFieldsList, typed through FieldOrBuilder, which Field
    // implements.
    return fields_;
  }
  /**
   * <code>repeated .Attachment.Field fields = 10;</code>
   */
  public int getFieldsCount() {
    // The count comes straight from the list. An empty list gives 0, and writeTo then emits
    // nothing for field 10.
    return fields_.size();
  }
  /**
   * <code>repeated .Attachment.Field fields = 10;</code>
   */
  public Field getFields(int index) {
    // The index must lie in 0 to getFieldsCount() - 1. Any other value makes List.get throw
    // IndexOutOfBoundsException.
    return fields_.get(index);
  }
  /**
   * <code>repeated .Attachment.Field fields = 10;</code>
   */
  public FieldOrBuilder getFieldsOrBuilder(
      int index) {
    return fields_.get(index);
  }
  /**
   * Every list mutator calls this first. When fields_.a() returns false, fields_ is replaced with
   * mutableCopy(fields_), so the set, add or remove that follows acts on the copy held in fields_.
   */
  private void ensureFieldsIsMutable() {
    if (!fields_.a()) {
      fields_ = mutableCopy(fields_);
    }
  }

  /**
   * <code>repeated .Attachment.Field fields = 10;</code>
   */
  private void setFields(
      int index, Field value) {
    // The null check runs before ensureFieldsIsMutable, so a rejected null leaves fields_
    // untouched. set replaces one element and keeps the size, e.g. a three-element list stays at
    // three.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureFieldsIsMutable();
    fields_.set(index, value);
  }
  /**
   * <code>repeated .Attachment.Field fields = 10;</code>
   */
  private void setFields(
      int index, Field.Builder builderForValue) {
    // There is no null check here. A null builderForValue throws from build() only after
    // ensureFieldsIsMutable has already run.
    ensureFieldsIsMutable();
    fields_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .Attachment.Field fields = 10;</code>
   */
  private void addFields(Field value) {
    // Appends at the end. Two calls on an empty list give count 2, with the first value at index
    // 0.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureFieldsIsMutable();
    fields_.add(value);
  }
  /**
   * <code>repeated .Attachment.Field fields = 10;</code>
   */
  private void addFields(
      int index, Field value) {
    // Inserting shifts later elements right. An index equal to the current size appends, and a
    // larger one throws IndexOutOfBoundsException from List.add.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureFieldsIsMutable();
    fields_.add(index, value);
  }
  /**
   * <code>repeated .Attachment.Field fields = 10;</code>
   */
  private void addFields(
      Field.Builder builderForValue) {
    ensureFieldsIsMutable();
    // The element stored is whatever builderForValue.build() returns at the moment of this call.
    fields_.add(builderForValue.build());
  }
  /**
   * <code>repeated .Attachment.Field fields = 10;</code>
   */
  private void addFields(
      int index, Field.Builder builderForValue) {
    ensureFieldsIsMutable();
    fields_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .Attachment.Field fields = 10;</code>
   */
  private void addAllFields(
      Iterable<? extends Field> values) {
    // The list is made mutable first, then values and fields_ are both handed to a_2.addAll.
    ensureFieldsIsMutable();
    com.google.c.a_2.addAll(
        values, fields_);
  }
  /**
   * <code>repeated .Attachment.Field fields = 10;</code>
   */
  private void clearFields() {
    // Assigns a new empty list instead of emptying the old one in place, so a list obtained
    // earlier from getFieldsList keeps its elements.
    fields_ = emptyProtobufList();
  }
  /**
   * <code>repeated .Attachment.Field fields = 10;</code>
   */
  private void removeFields(int index) {
    // Removing shifts later elements left. For example, removing index 0 from [A, B, C] leaves [B,
    // C] with B at index 0.
    ensureFieldsIsMutable();
    fields_.remove(index);
  }

  /**
   * Field number 11 gives wire tag 11 << 3 | 2 = 90, the parser's case for imageUrl_.
   */
  public static final int IMAGE_URL_FIELD_NUMBER = 11;
  private String imageUrl_;
  /**
   * <code>optional string image_url = 11;</code>
   */
  public String getImageUrl() {
    return imageUrl_;
  }
  /**
   * <code>optional string image_url = 11;</code>
   */
  public com.google.c.h
      getImageUrlBytes() {
    return com.google.c.h.a(imageUrl_);
  }
  /**
   * <code>optional string image_url = 11;</code>
   */
  private void setImageUrl(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    imageUrl_ = value;
  }
  /**
   * <code>optional string image_url = 11;</code>
   */
  private void clearImageUrl() {
    
    imageUrl_ = getDefaultInstance().getImageUrl();
  }
  /**
   * <code>optional string image_url = 11;</code>
   */
  private void setImageUrlBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    imageUrl_ = value.c();
  }

  /**
   * Field number 12 gives wire tag 12 << 3 | 2 = 98, the parser's case for thumbUrl_.
   */
  public static final int THUMB_URL_FIELD_NUMBER = 12;
  private String thumbUrl_;
  /**
   * <code>optional string thumb_url = 12;</code>
   */
  public String getThumbUrl() {
    return thumbUrl_;
  }
  /**
   * <code>optional string thumb_url = 12;</code>
   */
  public com.google.c.h
      getThumbUrlBytes() {
    return com.google.c.h.a(thumbUrl_);
  }
  /**
   * <code>optional string thumb_url = 12;</code>
   */
  private void setThumbUrl(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    thumbUrl_ = value;
  }
  /**
   * <code>optional string thumb_url = 12;</code>
   */
  private void clearThumbUrl() {
    
    thumbUrl_ = getDefaultInstance().getThumbUrl();
  }
  /**
   * <code>optional string thumb_url = 12;</code>
   */
  private void setThumbUrlBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    thumbUrl_ = value.c();
  }

  /**
   * Field number 13 gives wire tag 13 << 3 | 2 = 106, the parser's case for footer_.
   */
  public static final int FOOTER_FIELD_NUMBER = 13;
  private String footer_;
  /**
   * <code>optional string footer = 13;</code>
   */
  public String getFooter() {
    return footer_;
  }
  /**
   * <code>optional string footer = 13;</code>
   */
  public com.google.c.h
      getFooterBytes() {
    return com.google.c.h.a(footer_);
  }
  /**
   * <code>optional string footer = 13;</code>
   */
  private void setFooter(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    footer_ = value;
  }
  /**
   * <code>optional string footer = 13;</code>
   */
  private void clearFooter() {
    
    footer_ = getDefaultInstance().getFooter();
  }
  /**
   * <code>optional string footer = 13;</code>
   */
  private void setFooterBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    footer_ = value.c();
  }

  /**
   * Field number 14 gives wire tag 14 << 3 | 2 = 114, the parser's case for footerIcon_.
   */
  public static final int FOOTER_ICON_FIELD_NUMBER = 14;
  private String footerIcon_;
  /**
   * <code>optional string footer_icon = 14;</code>
   */
  public String getFooterIcon() {
    return footerIcon_;
  }
  /**
   * <code>optional string footer_icon = 14;</code>
   */
  public com.google.c.h
      getFooterIconBytes() {
    return com.google.c.h.a(footerIcon_);
  }
  /**
   * <code>optional string footer_icon = 14;</code>
   */
  private void setFooterIcon(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    footerIcon_ = value;
  }
  /**
   * <code>optional string footer_icon = 14;</code>
   */
  private void clearFooterIcon() {
    
    footerIcon_ = getDefaultInstance().getFooterIcon();
  }
  /**
   * <code>optional string footer_icon = 14;</code>
   */
  private void setFooterIconBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    footerIcon_ = value.c();
  }

  /**
   * Field number 15 gives wire tag 15 << 3 | 2 = 122, the parser's case for ts_.
   */
  public static final int TS_FIELD_NUMBER = 15;
  private String ts_;
  /**
   * <code>optional string ts = 15;</code>
   */
  public String getTs() {
    return ts_;
  }
  /**
   * <code>optional string ts = 15;</code>
   */
  public com.google.c.h
      getTsBytes() {
    return com.google.c.h.a(ts_);
  }
  /**
   * <code>optional string ts = 15;</code>
   */
  private void setTs(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    ts_ = value;
  }
  /**
   * <code>optional string ts = 15;</code>
   */
  private void clearTs() {
    
    ts_ = getDefaultInstance().getTs();
  }
  /**
   * <code>optional string ts = 15;</code>
   */
  private void setTsBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    ts_ = value.c();
  }

  /**
   * Writes fields in ascending number order, 1 to 15, with the list entries placed between field 9
   * and field 11. getSerializedSize must count exactly the same entries.
   */
  public void writeTo(com.google.c.j output)
                      throws IOException {
    // An empty string is skipped, so a cleared or never-set title and one explicitly set to ""
    // produce the same bytes. Both read back as "".
    if (!title_.isEmpty()) {
      output.a(1, getTitle());
    }
    if (!titleLink_.isEmpty()) {
      output.a(2, getTitleLink());
    }
    if (!text_.isEmpty()) {
      output.a(3, getText());
    }
    if (!fallback_.isEmpty()) {
      output.a(4, getFallback());
    }
    if (!color_.isEmpty()) {
      output.a(5, getColor());
    }
    if (!pretext_.isEmpty()) {
      output.a(6, getPretext());
    }
    if (!authorName_.isEmpty()) {
      output.a(7, getAuthorName());
    }
    if (!authorLink_.isEmpty()) {
      output.a(8, getAuthorLink());
    }
    if (!authorIcon_.isEmpty()) {
      output.a(9, getAuthorIcon());
    }
    // Every element is written in list order, including Fields whose own values are all defaults.
    // Such an element still costs its tag and a zero length.
    for (int i = 0; i < fields_.size(); i++) {
      output.a(10, fields_.get(i));
    }
    if (!imageUrl_.isEmpty()) {
      output.a(11, getImageUrl());
    }
    if (!thumbUrl_.isEmpty()) {
      output.a(12, getThumbUrl());
    }
    if (!footer_.isEmpty()) {
      output.a(13, getFooter());
    }
    if (!footerIcon_.isEmpty()) {
      output.a(14, getFooterIcon());
    }
    if (!ts_.isEmpty()) {
      output.a(15, getTs());
    }
  }

  /**
   * Returns the byte count writeTo would produce, so each branch here must mirror a branch in
   * writeTo.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 marks a size that has not been computed yet. Once memoizedSerializedSize holds a value,
    // it is returned without walking the fields again.
    if (size != -1) return size;

    size = 0;
    // Same emptiness test as writeTo. If the two ever disagree, the computed size would not match
    // the bytes actually written.
    if (!title_.isEmpty()) {
      size += com.google.c.j
        .b(1, getTitle());
    }
    if (!titleLink_.isEmpty()) {
      size += com.google.c.j
        .b(2, getTitleLink());
    }
    if (!text_.isEmpty()) {
      size += com.google.c.j
        .b(3, getText());
    }
    if (!fallback_.isEmpty()) {
      size += com.google.c.j
        .b(4, getFallback());
    }
    if (!color_.isEmpty()) {
      size += com.google.c.j
        .b(5, getColor());
    }
    if (!pretext_.isEmpty()) {
      size += com.google.c.j
        .b(6, getPretext());
    }
    if (!authorName_.isEmpty()) {
      size += com.google.c.j
        .b(7, getAuthorName());
    }
    if (!authorLink_.isEmpty()) {
      size += com.google.c.j
        .b(8, getAuthorLink());
    }
    if (!authorIcon_.isEmpty()) {
      size += com.google.c.j
        .b(9, getAuthorIcon());
    }
    // List elements use j.c, while the string fields use j.b. The element count is taken from
    // fields_.size() at the time of this call.
    for (int i = 0; i < fields_.size(); i++) {
      size += com.google.c.j
        .c(10, fields_.get(i));
    }
    if (!imageUrl_.isEmpty()) {
      size += com.google.c.j
        .b(11, getImageUrl());
    }
    if (!thumbUrl_.isEmpty()) {
      size += com.google.c.j
        .b(12, getThumbUrl());
    }
    if (!footer_.isEmpty()) {
      size += com.google.c.j
        .b(13, getFooter());
    }
    if (!footerIcon_.isEmpty()) {
      size += com.google.c.j
        .b(14, getFooterIcon());
    }
    if (!ts_.isEmpty()) {
      size += com.google.c.j
        .b(15, getTs());
    }
    // Stores the total so later calls take the early return at the top of this method.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload passes DEFAULT_INSTANCE to the matching v.parseFrom, which uses it as
   * the starting point for the parsed message.
   */
  public static Attachment parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Attachment parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Attachment parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Attachment parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Attachment parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Attachment parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Uses the inherited parseDelimitedFrom, also seeded with DEFAULT_INSTANCE.
   */
  public static Attachment parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Attachment parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Attachment parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Attachment parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the default instance, so a new builder holds "" in every string and an empty
    // list.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Attachment prototype) {
    // Begins from the default builder and applies mergeFrom(prototype) to it.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * Attachment represents the 'attachments' data structure in Slack.
   * </pre>
   *
   * Protobuf type {@code Attachment}
   */
  public static final class Builder extends
      v.a_2<
        Attachment, Builder> implements
      AttachmentOrBuilder {
    // Construct using Attachment.newBuilder()
    private Builder() {
      // The builder's instance starts as DEFAULT_INSTANCE. Every mutator below calls copyOnWrite()
      // before writing through instance.
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>optional string title = 1;</code>
     */
    public String getTitle() {
      // Getters read instance directly and skip copyOnWrite(), because they change nothing.
      return instance.getTitle();
    }
    /**
     * <code>optional string title = 1;</code>
     */
    public com.google.c.h
        getTitleBytes() {
      return instance.getTitleBytes();
    }
    /**
     * <code>optional string title = 1;</code>
     */
    public Builder setTitle(
        String value) {
      // Keep copyOnWrite() ahead of the private setter in every mutator, since the setter writes
      // straight into whatever instance currently refers to.
      copyOnWrite();
      instance.setTitle(value);
      // Returning this lets calls chain, e.g. newBuilder().setTitle("a").setText("b").
      return this;
    }
    /**
     * <code>optional string title = 1;</code>
     */
    public Builder clearTitle() {
      copyOnWrite();
      // The cleared value is the default instance's "", so build output then omits field 1.
      instance.clearTitle();
      return this;
    }
    /**
     * <code>optional string title = 1;</code>
     */
    public Builder setTitleBytes(
        com.google.c.h value) {
      copyOnWrite();
      // A null or non-UTF-8 value throws from instance.setTitleBytes after copyOnWrite() has
      // already run. The field value is still left as it was.
      instance.setTitleBytes(value);
      return this;
    }

    /**
     * <code>optional string title_link = 2;</code>
     */
    public String getTitleLink() {
      return instance.getTitleLink();
    }
    /**
     * <code>optional string title_link = 2;</code>
     */
    public com.google.c.h
        getTitleLinkBytes() {
      return instance.getTitleLinkBytes();
    }
    /**
     * <code>optional string title_link = 2;</code>
     */
    public Builder setTitleLink(
        String value) {
      copyOnWrite();
      // A null argument throws NullPointerException from the instance setter, and titleLink_ keeps
      // its prior value.
      instance.setTitleLink(value);
      return this;
    }
    /**
     * <code>optional string title_link = 2;</code>
     */
    public Builder clearTitleLink() {
      copyOnWrite();
      instance.clearTitleLink();
      return this;
    }
    /**
     * <code>optional string title_link = 2;</code>
     */
    public Builder setTitleLinkBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setTitleLinkBytes(value);
      return this;
    }

    /**
     * <code>optional string text = 3;</code>
     */
    public String getText() {
      return instance.getText();
    }
    /**
     * <code>optional string text = 3;</code>
     */
    public com.google.c.h
        getTextBytes() {
      return instance.getTextBytes();
    }
    /**
     * <code>optional string text = 3;</code>
     */
    public Builder setText(
        String value) {
      copyOnWrite();
      // Forwards to the private setter. The builder itself stores nothing besides instance.
      instance.setText(value);
      return this;
    }
    /**
     * <code>optional string text = 3;</code>
     */
    public Builder clearText() {
      copyOnWrite();
      instance.clearText();
      return this;
    }
    /**
     * <code>optional string text = 3;</code>
     */
    public Builder setTextBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setTextBytes(value);
      return this;
    }

    /**
     * <code>optional string fallback = 4;</code>
     */
    public String getFallback() {
      return instance.getFallback();
    }
    /**
     * <code>optional string fallback = 4;</code>
     */
    public com.google.c.h
        getFallbackBytes() {
      return instance.getFallbackBytes();
    }
    /**
     * <code>optional string fallback = 4;</code>
     */
    public Builder setFallback(
        String value) {
      copyOnWrite();
      // Same order as the other mutators: copyOnWrite(), then the private setter, then return
      // this.
      instance.setFallback(value);
      return this;
    }
    /**
     * <code>optional string fallback = 4;</code>
     */
    public Builder clearFallback() {
      copyOnWrite();
      instance.clearFallback();
      return this;
    }
    /**
     * <code>optional string fallback = 4;</code>
     */
    public Builder setFallbackBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setFallbackBytes(value);
      return this;
    }

    /**
     * <code>optional string color = 5;</code>
     */
    public String getColor() {
      return instance.getColor();
    }
    /**
     * <code>optional string color = 5;</code>
     */
    public com.google.c.h
        getColorBytes() {
      return instance.getColorBytes();
    }
    /**
     * <code>optional string color = 5;</code>
     */
    public Builder setColor(
        String value) {
      copyOnWrite();
      // The string is stored as given. Nothing in this class inspects its content.
      instance.setColor(value);
      return this;
    }
    /**
     * <code>optional string color = 5;</code>
     */
    public Builder clearColor() {
      copyOnWrite();
      instance.clearColor();
      return this;
    }
    /**
     * <code>optional string color = 5;</code>
     */
    public Builder setColorBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setColorBytes(value);
      return this;
    }

    /**
     * <code>optional string pretext = 6;</code>
     */
    public String getPretext() {
      return instance.getPretext();
    }
    /**
     * <code>optional string pretext = 6;</code>
     */
    public com.google.c.h
        getPretextBytes() {
      return instance.getPretextBytes();
    }
    /**
     * <code>optional string pretext = 6;</code>
     */
    public Builder setPretext(
        String value) {
      copyOnWrite();
      // Pretext follows the same copy-then-set path as every other string field.
      instance.setPretext(value);
      return this;
    }
    /**
     * <code>optional string pretext = 6;</code>
     */
    public Builder clearPretext() {
      copyOnWrite();
      instance.clearPretext();
      return this;
    }
    /**
     * <code>optional string pretext = 6;</code>
     */
    public Builder setPretextBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setPretextBytes(value);
      return this;
    }

    /**
     * <code>optional string author_name = 7;</code>
     */
    public String getAuthorName() {
      return instance.getAuthorName();
    }
    /**
     * <code>optional string author_name = 7;</code>
     */
    public com.google.c.h
        getAuthorNameBytes() {
      return instance.getAuthorNameBytes();
    }
    /**
     * <code>optional string author_name = 7;</code>
     */
    public Builder setAuthorName(
        String value) {
      copyOnWrite();
      // A builder passed around and mutated from several places changes this single instance.
      instance.setAuthorName(value);
      return this;
    }
    /**
     * <code>optional string author_name = 7;</code>
     */
    public Builder clearAuthorName() {
      copyOnWrite();
      instance.clearAuthorName();
      return this;
    }
    /**
     * <code>optional string author_name = 7;</code>
     */
    public Builder setAuthorNameBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setAuthorNameBytes(value);
      return this;
    }

    /**
     * <code>optional string author_link = 8;</code>
     */
    public String getAuthorLink() {
      return instance.getAuthorLink();
    }
    /**
     * <code>optional string author_link = 8;</code>
     */
    public com.google.c.h
        getAuthorLinkBytes() {
      return instance.getAuthorLinkBytes();
    }
    /**
     * <code>optional string author_link = 8;</code>
     */
    public Builder setAuthorLink(
        String value) {
      copyOnWrite();
      // Forwards to instance.setAuthorLink, which rejects null.
      instance.setAuthorLink(value);
      return this;
    }
    /**
     * <code>optional string author_link = 8;</code>
     */
    public Builder clearAuthorLink() {
      copyOnWrite();
      instance.clearAuthorLink();
      return this;
    }
    /**
     * <code>optional string author_link = 8;</code>
     */
    public Builder setAuthorLinkBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setAuthorLinkBytes(value);
      return this;
    }

    /**
     * <code>optional string author_icon = 9;</code>
     */
    public String getAuthorIcon() {
      return instance.getAuthorIcon();
    }
    /**
     * <code>optional string author_icon = 9;</code>
     */
    public com.google.c.h
        getAuthorIconBytes() {
      return instance.getAuthorIconBytes();
    }
    /**
     * <code>optional string author_icon = 9;</code>
     */
    public Builder setAuthorIcon(
        String value) {
      copyOnWrite();
      // Forwards to instance.setAuthorIcon, which rejects null.
      instance.setAuthorIcon(value);
      return this;
    }
    /**
     * <code>optional string author_icon = 9;</code>
     */
    public Builder clearAuthorIcon() {
      copyOnWrite();
      instance.clearAuthorIcon();
      return this;
    }
    /**
     * <code>optional string author_icon = 9;</code>
     */
    public Builder setAuthorIconBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setAuthorIconBytes(value);
      return this;
    }

    /**
     * <code>repeated .Attachment.Field fields = 10;</code>
     */
    public List<Field> getFieldsList() {
      // Wraps the instance's current list in an unmodifiable view, so writes through it throw
      // UnsupportedOperationException. If a later mutator replaces fields_ through mutableCopy,
      // this view keeps showing the list it wrapped.
      return Collections.unmodifiableList(
          instance.getFieldsList());
    }
    /**
     * <code>repeated .Attachment.Field fields = 10;</code>
     */
    public int getFieldsCount() {
      // Reads the count from instance and needs no copy.
      return instance.getFieldsCount();
    }/**
     * <code>repeated .Attachment.Field fields = 10;</code>
     */
    public Field getFields(int index) {
      // Out-of-range indexes throw from the list, just as in Attachment.getFields.
      return instance.getFields(index);
    }
    /**
     * <code>repeated .Attachment.Field fields = 10;</code>
     */
    public Builder setFields(
        int index, Field value) {
      copyOnWrite();
      // Null or out-of-range arguments throw from instance.setFields after copyOnWrite() has run.
      instance.setFields(index, value);
      return this;
    }
    /**
     * <code>repeated .Attachment.Field fields = 10;</code>
     */
    public Builder setFields(
        int index, Field.Builder builderForValue) {
      copyOnWrite();
      // The builder is built at this point, so the element stored is the built Field, not the
      // builder.
      instance.setFields(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .Attachment.Field fields = 10;</code>
     */
    public Builder addFields(Field value) {
      copyOnWrite();
      // Appends one element. Calling this twice with the same Field stores it twice, and writeTo
      // emits two entries.
      instance.addFields(value);
      return this;
    }
    /**
     * <code>repeated .Attachment.Field fields = 10;</code>
     */
    public Builder addFields(
        int index, Field value) {
      copyOnWrite();
      // Inserts at index, shifting later elements right, after the copy step.
      instance.addFields(index, value);
      return this;
    }
    /**
     * <code>repeated .Attachment.Field fields = 10;</code>
     */
    public Builder addFields(
        Field.Builder builderForValue) {
      copyOnWrite();
      // Builds builderForValue, then appends the result.
      instance.addFields(builderForValue);
      return this;
    }
    /**
     * <code>repeated .Attachment.Field fields = 10;</code>
     */
    public Builder addFields(
        int index, Field.Builder builderForValue) {
      copyOnWrite();
      // Builds the value and inserts it at index. An index past the size throws.
      instance.addFields(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .Attachment.Field fields = 10;</code>
     */
    public Builder addAllFields(
        Iterable<? extends Field> values) {
      copyOnWrite();
      // Appends every element of values, in iteration order, to the end of the list.
      instance.addAllFields(values);
      return this;
    }
    /**
     * <code>repeated .Attachment.Field fields = 10;</code>
     */
    public Builder clearFields() {
      copyOnWrite();
      // Replaces the list with a new empty one, so getFieldsCount() returns 0 afterwards.
      instance.clearFields();
      return this;
    }
    /**
     * <code>repeated .Attachment.Field fields = 10;</code>
     */
    public Builder removeFields(int index) {
      copyOnWrite();
      // Removes the element at index. An index outside the list throws from List.remove.
      instance.removeFields(index);
      return this;
    }

    /**
     * <code>optional string image_url = 11;</code>
     */
    public String getImageUrl() {
      return instance.getImageUrl();
    }
    /**
     * <code>optional string image_url = 11;</code>
     */
    public com.google.c.h
        getImageUrlBytes() {
      return instance.getImageUrlBytes();
    }
    /**
     * <code>optional string image_url = 11;</code>
     */
    public Builder setImageUrl(
        String value) {
      copyOnWrite();
      // Forwards to instance.setImageUrl, which rejects null.
      instance.setImageUrl(value);
      return this;
    }
    /**
     * <code>optional string image_url = 11;</code>
     */
    public Builder clearImageUrl() {
      copyOnWrite();
      instance.clearImageUrl();
      return this;
    }
    /**
     * <code>optional string image_url = 11;</code>
     */
    public Builder setImageUrlBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setImageUrlBytes(value);
      return this;
    }

    /**
     * <code>optional string thumb_url = 12;</code>
     */
    public String getThumbUrl() {
      return instance.getThumbUrl();
    }
    /**
     * <code>optional string thumb_url = 12;</code>
     */
    public com.google.c.h
        getThumbUrlBytes() {
      return instance.getThumbUrlBytes();
    }
    /**
     * <code>optional string thumb_url = 12;</code>
     */
    public Builder setThumbUrl(
        String value) {
      copyOnWrite();
      // Forwards to instance.setThumbUrl, which rejects null.
      instance.setThumbUrl(value);
      return this;
    }
    /**
     * <code>optional string thumb_url = 12;</code>
     */
    public Builder clearThumbUrl() {
      copyOnWrite();
      instance.clearThumbUrl();
      return this;
    }
    /**
     * <code>optional string thumb_url = 12;</code>
     */
    public Builder setThumbUrlBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setThumbUrlBytes(value);
      return this;
    }

    /**
     * <code>optional string footer = 13;</code>
     */
    public String getFooter() {
      return instance.getFooter();
    }
    /**
     * <code>optional string footer = 13;</code>
     */
    public com.google.c.h
        getFooterBytes() {
      return instance.getFooterBytes();
    }
    /**
     * <code>optional string footer = 13;</code>
     */
    public Builder setFooter(
        String value) {
      copyOnWrite();
      // Forwards to instance.setFooter, which rejects null.
      instance.setFooter(value);
      return this;
    }
    /**
     * <code>optional string footer = 13;</code>
     */
    public Builder clearFooter() {
      copyOnWrite();
      instance.clearFooter();
      return this;
    }
    /**
     * <code>optional string footer = 13;</code>
     */
    public Builder setFooterBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setFooterBytes(value);
      return this;
    }

    /**
     * <code>optional string footer_icon = 14;</code>
     */
    public String getFooterIcon() {
      return instance.getFooterIcon();
    }
    /**
     * <code>optional string footer_icon = 14;</code>
     */
    public com.google.c.h
        getFooterIconBytes() {
      return instance.getFooterIconBytes();
    }
    /**
     * <code>optional string footer_icon = 14;</code>
     */
    public Builder setFooterIcon(
        String value) {
      copyOnWrite();
      // Forwards to instance.setFooterIcon, which rejects null.
      instance.setFooterIcon(value);
      return this;
    }
    /**
     * <code>optional string footer_icon = 14;</code>
     */
    public Builder clearFooterIcon() {
      copyOnWrite();
      instance.clearFooterIcon();
      return this;
    }
    /**
     * <code>optional string footer_icon = 14;</code>
     */
    public Builder setFooterIconBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setFooterIconBytes(value);
      return this;
    }

    /**
     * <code>optional string ts = 15;</code>
     */
    public String getTs() {
      return instance.getTs();
    }
    /**
     * <code>optional string ts = 15;</code>
     */
    public com.google.c.h
        getTsBytes() {
      return instance.getTsBytes();
    }
    /**
     * <code>optional string ts = 15;</code>
     */
    public Builder setTs(
        String value) {
      copyOnWrite();
      // Forwards to instance.setTs, which rejects null. The string is stored without any format
      // check.
      instance.setTs(value);
      return this;
    }
    /**
     * <code>optional string ts = 15;</code>
     */
    public Builder clearTs() {
      copyOnWrite();
      instance.clearTs();
      return this;
    }
    /**
     * <code>optional string ts = 15;</code>
     */
    public Builder setTsBytes(
        com.google.c.h value) {
      copyOnWrite();
      // Last mutator in this builder. It follows the same copy, check and assign sequence as the
      // other *Bytes setters.
      instance.setTsBytes(value);
      return this;
    }
  }
  /**
   * A single dispatcher that the base class v calls with a v.k constant. Each case returns its
   * result, except that MERGE_FROM_STREAM falls through to the case after it.
   */
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh instance holds the constructor defaults: empty strings and an empty list.
        return new Attachment();
      }
      case IS_INITIALIZED: {
        // Returns DEFAULT_INSTANCE without looking at any field of this message.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list needs this call. The String fields are immutable Java objects and have
        // nothing to freeze.
        fields_.b();
        return null;
      }
      case NEW_BUILDER: {
        // Each call creates a separate Builder whose instance starts at DEFAULT_INSTANCE.
        return new Builder();
      }
      case VISIT: {
        // arg0 is the visitor and arg1 the other Attachment. Each field is replaced by what
        // visitor.a returns.
        v.l visitor = (v.l) arg0;
        Attachment other = (Attachment) arg1;
        // A string counts as present when it is non-empty, so an empty string in other is passed
        // with a false flag.
        title_ = visitor.a(!title_.isEmpty(), title_,
            !other.title_.isEmpty(), other.title_);
        titleLink_ = visitor.a(!titleLink_.isEmpty(), titleLink_,
            !other.titleLink_.isEmpty(), other.titleLink_);
        text_ = visitor.a(!text_.isEmpty(), text_,
            !other.text_.isEmpty(), other.text_);
        fallback_ = visitor.a(!fallback_.isEmpty(), fallback_,
            !other.fallback_.isEmpty(), other.fallback_);
        color_ = visitor.a(!color_.isEmpty(), color_,
            !other.color_.isEmpty(), other.color_);
        pretext_ = visitor.a(!pretext_.isEmpty(), pretext_,
            !other.pretext_.isEmpty(), other.pretext_);
        authorName_ = visitor.a(!authorName_.isEmpty(), authorName_,
            !other.authorName_.isEmpty(), other.authorName_);
        authorLink_ = visitor.a(!authorLink_.isEmpty(), authorLink_,
            !other.authorLink_.isEmpty(), other.authorLink_);
        authorIcon_ = visitor.a(!authorIcon_.isEmpty(), authorIcon_,
            !other.authorIcon_.isEmpty(), other.authorIcon_);
        // The list uses a two-argument visitor.a that gets both lists whole, with no presence
        // flags.
        fields_= visitor.a(fields_, other.fields_);
        imageUrl_ = visitor.a(!imageUrl_.isEmpty(), imageUrl_,
            !other.imageUrl_.isEmpty(), other.imageUrl_);
        thumbUrl_ = visitor.a(!thumbUrl_.isEmpty(), thumbUrl_,
            !other.thumbUrl_.isEmpty(), other.thumbUrl_);
        footer_ = visitor.a(!footer_.isEmpty(), footer_,
            !other.footer_.isEmpty(), other.footer_);
        footerIcon_ = visitor.a(!footerIcon_.isEmpty(), footerIcon_,
            !other.footerIcon_.isEmpty(), other.footerIcon_);
        ts_ = visitor.a(!ts_.isEmpty(), ts_,
            !other.ts_.isEmpty(), other.ts_);
        // bitField0_ is combined only when the visitor is v.j.a. Any other visitor leaves it
        // unchanged.
        if (visitor == v.j.a) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        // arg0 is the input to read from and arg1 the extension registry, which is passed on when
        // each nested Field is parsed.
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        try {
          boolean done = false;
          // Reads one tag per pass until either the end case or the default case sets done.
          while (!done) {
            int tag = input.a();
            switch (tag) {
              // Tag 0 ends the loop.
              case 0:
                done = true;
                break;
              // In a Java switch the position of default does not affect matching. Every tag not
              // listed below goes to input.b(tag), and the loop stops when that returns false.
              default: {
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1, length-delimited. A repeated occurrence overwrites the earlier
              // one, e.g. titles "a" then "b" leave title_ as "b".
              case 10: {
                String s = input.l();

                title_ = s;
                break;
              }
              case 18: {
                String s = input.l();

                titleLink_ = s;
                break;
              }
              case 26: {
                String s = input.l();

                text_ = s;
                break;
              }
              case 34: {
                String s = input.l();

                fallback_ = s;
                break;
              }
              case 42: {
                String s = input.l();

                color_ = s;
                break;
              }
              case 50: {
                String s = input.l();

                pretext_ = s;
                break;
              }
              case 58: {
                String s = input.l();

                authorName_ = s;
                break;
              }
              case 66: {
                String s = input.l();

                authorLink_ = s;
                break;
              }
              case 74: {
                String s = input.l();

                authorIcon_ = s;
                break;
              }
              // Tag 82 is field 10. Each occurrence appends one Field parsed with Field.parser(),
              // so three entries in the stream give getFieldsCount() of 3, in stream order.
              case 82: {
                // The same mutability step as ensureFieldsIsMutable, written inline.
                if (!fields_.a()) {
                  fields_ =
                      mutableCopy(fields_);
                }
                fields_.add(
                    input.a(Field.parser(), extensionRegistry));
                break;
              }
              case 90: {
                String s = input.l();

                imageUrl_ = s;
                break;
              }
              case 98: {
                String s = input.l();

                thumbUrl_ = s;
                break;
              }
              case 106: {
                String s = input.l();

                footer_ = s;
                break;
              }
              case 114: {
                String s = input.l();

                footerIcon_ = s;
                break;
              }
              // Tag 122 is field 15. Like every string case, the value is assigned without a null
              // or content check.
              case 122: {
                String s = input.l();

                ts_ = s;
                break;
              }
            }
          }
        } catch (ac e) {
          // Parse errors leave this method wrapped in a RuntimeException. e.a(this) is given the
          // partly filled message.
          throw new RuntimeException(e.a(this));
        } catch (IOException e) {
          // An IOException is first turned into an ac carrying the same message, then wrapped the
          // same way.
          throw new RuntimeException(
              new ac(e.getMessage()).a(this));
        }
      }
      // MERGE_FROM_STREAM has no return of its own, so once its loop ends control falls into this
      // case and the call returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked creation: the lock is taken only while PARSER is still null. Because
        // PARSER is volatile, a thread that sees it non-null also sees it fully built.
        if (PARSER == null) {
          synchronized (Attachment.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any v.k constant without a case here is rejected.
    throw new UnsupportedOperationException();
  }


  /**
   * The shared default, used by the clear methods, newBuilder, the Builder constructor and every
   * parse call.
   */
  private static final Attachment DEFAULT_INSTANCE;
  static {
    // Created and then made immutable in the static block, so this runs once when the class loads,
    // before any of those uses.
    DEFAULT_INSTANCE = new Attachment();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Attachment getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Lazily filled by the GET_PARSER case and shared by all callers afterwards.
   */
  private static volatile am<Attachment> PARSER;

  public static am<Attachment> parser() {
    // Obtains the parser through getParserForType on the default instance rather than reading
    // PARSER directly.
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * <pre>
   * Field represents the 'fields' data structure in Slack.
   * </pre>
   *
   * Protobuf type {@code Attachment.Field}
   */
  public static final class Field extends
      v<
        Field, Field.Builder> implements
      FieldOrBuilder {
    /**
     * Both strings start as "". short_ is left at Java's false default, which matches what
     * clearShort sets.
     */
    private Field() {
      title_ = "";
      value_ = "";
    }
    /**
     * Field title is number 1, wire tag 10 (1 << 3 | 2).
     */
    public static final int TITLE_FIELD_NUMBER = 1;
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
    public com.google.c.h
        getTitleBytes() {
      return com.google.c.h.a(title_);
    }
    /**
     * <code>optional string title = 1;</code>
     */
    private void setTitle(
        String value) {
      // Rejects null before assigning, so title_ in this Field keeps its previous value.
      if (value == null) {
    throw new NullPointerException();
  }
  
      title_ = value;
    }
    /**
     * <code>optional string title = 1;</code>
     */
    private void clearTitle() {
      
      // Restores the "" held by Field's own default instance, not by Attachment's.
      title_ = getDefaultInstance().getTitle();
    }
    /**
     * <code>optional string title = 1;</code>
     */
    private void setTitleBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // The UTF-8 check runs before conversion, as in Attachment's setters.
  checkByteStringIsUtf8(value);
      
      title_ = value.c();
    }

    /**
     * Field value is number 2, wire tag 18 (2 << 3 | 2).
     */
    public static final int VALUE_FIELD_NUMBER = 2;
    private String value_;
    /**
     * <code>optional string value = 2;</code>
     */
    public String getValue() {
      return value_;
    }
    /**
     * <code>optional string value = 2;</code>
     */
    public com.google.c.h
        getValueBytes() {
      return com.google.c.h.a(value_);
    }
    /**
     * <code>optional string value = 2;</code>
     */
    private void setValue(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Stores the string as given once the null check has passed.
      value_ = value;
    }
    /**
     * <code>optional string value = 2;</code>
     */
    private void clearValue() {
      
      value_ = getDefaultInstance().getValue();
    }
    /**
     * <code>optional string value = 2;</code>
     */
    private void setValueBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      value_ = value.c();
    }

    /**
     * Field short is number 3, a varint. Its wire tag is 3 << 3 | 0 = 24, which is why the
     * parser's case is 24 and not a length-delimited value.
     */
    public static final int SHORT_FIELD_NUMBER = 3;
    private boolean short_;
    /**
     * <pre>
     * Optional; whether this field should be a short field.
     * </pre>
     *
     * <code>optional bool short = 3;</code>
     */
    public boolean getShort() {
      return short_;
    }
    /**
     * <pre>
     * Optional; whether this field should be a short field.
     * </pre>
     *
     * <code>optional bool short = 3;</code>
     */
    private void setShort(boolean value) {
      
      // A primitive boolean cannot be null, so there is no check here.
      short_ = value;
    }
    /**
     * <pre>
     * Optional; whether this field should be a short field.
     * </pre>
     *
     * <code>optional bool short = 3;</code>
     */
    private void clearShort() {
      
      // Sets false directly. That equals the default instance's value, so a cleared flag is
      // omitted from output.
      short_ = false;
    }

    /**
     * Writes title, then value, then short, in number order. getSerializedSize must count the same
     * entries.
     */
    public void writeTo(com.google.c.j output)
                        throws IOException {
      if (!title_.isEmpty()) {
        output.a(1, getTitle());
      }
      if (!value_.isEmpty()) {
        output.a(2, getValue());
      }
      // Only true is written. false and never-set produce identical bytes and both read back as
      // false.
      if (short_ != false) {
        output.a(3, short_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // -1 means the size has not been computed yet. Otherwise the cached total is returned.
      if (size != -1) return size;

      size = 0;
      if (!title_.isEmpty()) {
        size += com.google.c.j
          .b(1, getTitle());
      }
      if (!value_.isEmpty()) {
        size += com.google.c.j
          .b(2, getValue());
      }
      // Counted only when true, mirroring writeTo. A Field with "" title, "" value and false short
      // sizes to 0.
      if (short_ != false) {
        size += com.google.c.j
          .b(3, short_);
      }
      // Caches the total for later calls.
      memoizedSerializedSize = size;
      return size;
    }

    public static Field parseFrom(
        com.google.c.h data)
        throws ac {
      // Parse overloads for Field mirror Attachment's: each passes Field's DEFAULT_INSTANCE to
      // v.parseFrom.
      return v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Field parseFrom(
        com.google.c.h data,
        s extensionRegistry)
        throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Field parseFrom(byte[] data)
        throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Field parseFrom(
        byte[] data,
        s extensionRegistry)
        throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Field parseFrom(InputStream input)
        throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Field parseFrom(
        InputStream input,
        s extensionRegistry)
        throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Field parseDelimitedFrom(InputStream input)
        throws IOException {
      // Delimited parsing uses the inherited helper, seeded with Field's default.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Field parseDelimitedFrom(
        InputStream input,
        s extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Field parseFrom(
        com.google.c.i input)
        throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Field parseFrom(
        com.google.c.i input,
        s extensionRegistry)
        throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // A new builder starts with "" strings and short false.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Field prototype) {
      // Starts from the default builder and merges prototype into it.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * Field represents the 'fields' data structure in Slack.
     * </pre>
     *
     * Protobuf type {@code Attachment.Field}
     */
    public static final class Builder extends
        v.a_2<
          Field, Builder> implements
        FieldOrBuilder {
      // Construct using Attachment.Field.newBuilder()
      private Builder() {
        // Field.Builder also starts at DEFAULT_INSTANCE and calls copyOnWrite() before every
        // change.
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>optional string title = 1;</code>
       */
      public String getTitle() {
        // Reads through to instance without copying.
        return instance.getTitle();
      }
      /**
       * <code>optional string title = 1;</code>
       */
      public com.google.c.h
          getTitleBytes() {
        return instance.getTitleBytes();
      }
      /**
       * <code>optional string title = 1;</code>
       */
      public Builder setTitle(
          String value) {
        copyOnWrite();
        // A null title throws from the instance setter after the copy step.
        instance.setTitle(value);
        return this;
      }
      /**
       * <code>optional string title = 1;</code>
       */
      public Builder clearTitle() {
        copyOnWrite();
        // Resets to "", so field 1 is no longer written.
        instance.clearTitle();
        return this;
      }
      /**
       * <code>optional string title = 1;</code>
       */
      public Builder setTitleBytes(
          com.google.c.h value) {
        copyOnWrite();
        // Fails on null or on bytes that do not pass the UTF-8 check.
        instance.setTitleBytes(value);
        return this;
      }

      /**
       * <code>optional string value = 2;</code>
       */
      public String getValue() {
        return instance.getValue();
      }
      /**
       * <code>optional string value = 2;</code>
       */
      public com.google.c.h
          getValueBytes() {
        return instance.getValueBytes();
      }
      /**
       * <code>optional string value = 2;</code>
       */
      public Builder setValue(
          String value) {
        copyOnWrite();
        // A null value throws NullPointerException from instance.setValue.
        instance.setValue(value);
        return this;
      }
      /**
       * <code>optional string value = 2;</code>
       */
      public Builder clearValue() {
        copyOnWrite();
        // Resets value to "", so field 2 is no longer written.
        instance.clearValue();
        return this;
      }
      /**
       * <code>optional string value = 2;</code>
       */
      public Builder setValueBytes(
          com.google.c.h value) {
        copyOnWrite();
        // Same UTF-8 gate as setTitleBytes.
        instance.setValueBytes(value);
        return this;
      }

      /**
       * <pre>
       * Optional; whether this field should be a short field.
       * </pre>
       *
       * <code>optional bool short = 3;</code>
       */
      public boolean getShort() {
        // Returns false until setShort(true) has been called.
        return instance.getShort();
      }
      /**
       * <pre>
       * Optional; whether this field should be a short field.
       * </pre>
       *
       * <code>optional bool short = 3;</code>
       */
      public Builder setShort(boolean value) {
        copyOnWrite();
        // Any boolean is accepted. Setting false has the same wire result as clearShort.
        instance.setShort(value);
        return this;
      }
      /**
       * <pre>
       * Optional; whether this field should be a short field.
       * </pre>
       *
       * <code>optional bool short = 3;</code>
       */
      public Builder clearShort() {
        copyOnWrite();
        // Copy step, then reset to false.
        instance.clearShort();
        return this;
      }
    }
    /**
     * Field's dispatcher follows the same layout as Attachment's, including the MERGE_FROM_STREAM
     * fall-through.
     */
    protected final Object dynamicMethod(
        v.k method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Field();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Field has no list member, so there is nothing to freeze and the case returns null at
          // once.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          v.l visitor = (v.l) arg0;
          Field other = (Field) arg1;
          // The strings count as present when non-empty, just as in Attachment's VISIT.
          title_ = visitor.a(!title_.isEmpty(), title_,
              !other.title_.isEmpty(), other.title_);
          value_ = visitor.a(!value_.isEmpty(), value_,
              !other.value_.isEmpty(), other.value_);
          // The boolean counts as present only when true, so a false in other is passed with a
          // false flag.
          short_ = visitor.a(short_ != false, short_,
              other.short_ != false, other.short_);
          if (visitor == v.j.a) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.c.i input = (com.google.c.i) arg0;
          s extensionRegistry = (s) arg1;
          try {
            boolean done = false;
            while (!done) {
              // Reads tags until tag 0 or until the default case's input.b(tag) returns false.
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
                // Tag 10 sets title_. A later occurrence of the tag replaces the earlier value.
                case 10: {
                  String s = input.l();

                  title_ = s;
                  break;
                }
                // Tag 18 sets value_.
                case 18: {
                  String s = input.l();

                  value_ = s;
                  break;
                }
                case 24: {

                  // Tag 24 stores the boolean returned by input.j() in short_.
                  short_ = input.j();
                  break;
                }
              }
            }
          } catch (ac e) {
            // Errors are wrapped in RuntimeException the same way as in Attachment.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(e.getMessage()).a(this));
          }
        }
        // Reached by fall-through after stream parsing, so that call returns Field's
        // DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Same double-checked creation as Attachment, but locked on Field.class.
          if (PARSER == null) {
            synchronized (Field.class) {
              if (PARSER == null) {
                PARSER = new v.b_2<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Any other v.k constant is rejected.
      throw new UnsupportedOperationException();
    }


    private static final Field DEFAULT_INSTANCE;
    static {
      // Built once when Field loads and made immutable before any clear, builder or parse use.
      DEFAULT_INSTANCE = new Field();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Field getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so the lazily built parser is seen fully constructed by every thread.
     */
    private static volatile am<Field> PARSER;

    public static am<Field> parser() {
      // Goes through getParserForType on Field's default instance.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  /**
   * Implemented by both Field and Field.Builder, so code that only reads title, value and short
   * can accept either. Attachment.getFieldsOrBuilderList returns its list typed with this
   * interface.
   */
  public interface FieldOrBuilder extends
                                     ak {

    /**
     * <code>optional string title = 1;</code>
     */
    String getTitle();
    /**
     * <code>optional string title = 1;</code>
     */
    com.google.c.h
        getTitleBytes();

    /**
     * <code>optional string value = 2;</code>
     */
    String getValue();
    /**
     * <code>optional string value = 2;</code>
     */
    com.google.c.h
        getValueBytes();

    /**
     * <pre>
     * Optional; whether this field should be a short field.
     * </pre>
     *
     * <code>optional bool short = 3;</code>
     */
    boolean getShort();
  }

}
