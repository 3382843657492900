/*
 * Holds one folder together with an ordered list of message id strings as a protocol buffer
 * message that is only changed through the nested Builder. Each Builder mutator calls
 * copyOnWrite() and then one of the private mutators here, so the shared DEFAULT_INSTANCE stays
 * untouched. Fields are decoded in the MERGE_FROM_STREAM branch of dynamicMethod. writeTo and
 * getSerializedSize must test the same conditions so the computed size matches the bytes written.
 */
package astro.mail;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public  final class FolderContents extends
    v<FolderContents, FolderContents.Builder> implements
    FolderContentsOrBuilder {
  /**
   * Only the list needs setting up; folder_ stays null, which is how an absent folder is
   * represented.
   */
  private FolderContents() {
    messageId_ = emptyProtobufList();
  }

  private int bitField0_;
  public static final int FOLDER_FIELD_NUMBER = 1;
  /**
   * Null means absent; getFolder substitutes Folder's default instance, so callers never receive
   * null.
   */
  private Folder folder_;
  /**
   * <code>optional .astro.mail.Folder folder = 1;</code>
   */
  public boolean hasFolder() {
    return folder_ != null;
  }
  /**
   * <code>optional .astro.mail.Folder folder = 1;</code>
   */
  public Folder getFolder() {
    return folder_ == null ? Folder.getDefaultInstance() : folder_;
  }
  /**
   * <code>optional .astro.mail.Folder folder = 1;</code>
   */
  private void setFolder(Folder value) {
    // Rejecting null here leaves clearFolder as the only way back to the absent state.
    if (value == null) {
      throw new NullPointerException();
    }
    folder_ = value;
    
    }
  /**
   * <code>optional .astro.mail.Folder folder = 1;</code>
   */
  private void setFolder(
      Folder.Builder builderForValue) {
    // The builder is built at once, so later changes to builderForValue do not reach this message;
    // a null builder fails on the dereference.
    folder_ = builderForValue.build();
    
  }
  /**
   * <code>optional .astro.mail.Folder folder = 1;</code>
   */
  private void mergeFolder(Folder value) {
    // An existing non-default folder is combined with value on a builder seeded from the current
    // folder, and buildPartial skips the initialization check; otherwise value replaces the field
    // outright, e.g. merging into an absent folder stores value itself.
    if (folder_ != null &&
        folder_ != Folder.getDefaultInstance()) {
      folder_ =
        Folder.newBuilder(folder_).mergeFrom(value).buildPartial();
    } else {
      folder_ = value;
    }
    
  }
  /**
   * <code>optional .astro.mail.Folder folder = 1;</code>
   */
  private void clearFolder() {  folder_ = null;
    
  }

  public static final int MESSAGE_ID_FIELD_NUMBER = 2;
  /**
   * Entry order is the order of adding or parsing, and writeTo keeps that order on the wire.
   */
  private ab.i<String> messageId_;
  /**
   * <code>repeated string message_id = 2;</code>
   */
  public List<String>
      getMessageIdList() {
    return messageId_;
  }
  /**
   * <code>repeated string message_id = 2;</code>
   */
  public int getMessageIdCount() {
    return messageId_.size();
  }
  /**
   * <code>repeated string message_id = 2;</code>
   */
  public String getMessageId(int index) {
    return messageId_.get(index);
  }
  /**
   * <code>repeated string message_id = 2;</code>
   */
  public com.google.c.h
      getMessageIdBytes(int index) {
    return com.google.c.h.a(
        messageId_.get(index));
  }
  /**
   * Every list mutator calls this first: when the check on messageId_ fails, the list is replaced
   * by v.mutableCopy's result before any write, and MERGE_FROM_STREAM repeats the same test
   * inline.
   */
  private void ensureMessageIdIsMutable() {
    if (!messageId_.a()) {
      messageId_ =
          v.mutableCopy(
              messageId_);
    }
  }
  /**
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
   * <code>repeated string message_id = 2;</code>
   */
  private void addAllMessageId(
      Iterable<String> values) {
    ensureMessageIdIsMutable();
    com.google.c.a_2.addAll(
        values, messageId_);
    
  }
  /**
   * <code>repeated string message_id = 2;</code>
   */
  private void clearMessageId() {
    // Assigning a new empty list instead of clearing in place leaves any other holder of the old
    // list unchanged and needs no mutability check.
    messageId_ = emptyProtobufList();
    
  }
  /**
   * <code>repeated string message_id = 2;</code>
   */
  private void addMessageIdBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // UTF-8 validation runs before the list is touched, so if it throws, nothing is added.
  checkByteStringIsUtf8(value);
  ensureMessageIdIsMutable();
    messageId_.add(value.c());
    
  }

  public void writeTo(com.google.c.j output)
                      throws IOException {
    // The folder is written whenever it is non-null, even if it equals the default;
    // getSerializedSize uses the same null test.
    if (folder_ != null) {
      output.a(1, getFolder());
    }
    // Every entry is written under field 2 in list order, including empty strings; repeated
    // entries have no emptiness test.
    for (int index = 0; index < messageId_.size(); index++) {
      output.a(2, messageId_.get(index));
    }
  }

  public int getSerializedSize() {
    // -1 means not yet computed; later calls return the cached total without recounting.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (folder_ != null) {
      size += com.google.c.j.c(1, getFolder());
    }
    {
      // Payload sizes are summed first and tag bytes added after: with three ids, three bytes are
      // added, because tag 18 (field 2 shifted left three bits, plus wire type 2) is below 128 and
      // fits in one varint byte.
      int dataSize = 0;
      for (int index = 0; index < messageId_.size(); index++) {
        dataSize += com.google.c.j.b(messageId_.get(index));
      }
      size += dataSize;
      // one tag byte per repeated entry
      size += 1 * getMessageIdList().size();
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static FolderContents parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static FolderContents parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FolderContents parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static FolderContents parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FolderContents parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static FolderContents parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FolderContents parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static FolderContents parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FolderContents parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static FolderContents parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(FolderContents prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Mutators call copyOnWrite() before delegating to the matching private method on instance and
   * return this for chaining; getters read instance directly.
   */
  public static final class Builder extends
      v.a_2<
        FolderContents, Builder> implements
      FolderContentsOrBuilder {
    // Construct using astro.mail.FolderContents.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional .astro.mail.Folder folder = 1;</code>
     */
    public boolean hasFolder() {
      return instance.hasFolder();
    }
    /**
     * <code>optional .astro.mail.Folder folder = 1;</code>
     */
    public Folder getFolder() {
      return instance.getFolder();
    }
    /**
     * <code>optional .astro.mail.Folder folder = 1;</code>
     */
    public Builder setFolder(Folder value) {
      copyOnWrite();
      instance.setFolder(value);
      return this;
    }
    /**
     * <code>optional .astro.mail.Folder folder = 1;</code>
     */
    public Builder setFolder(
        Folder.Builder builderForValue) {
      copyOnWrite();
      instance.setFolder(builderForValue);
      return this;
    }
    /**
     * <code>optional .astro.mail.Folder folder = 1;</code>
     */
    public Builder mergeFolder(Folder value) {
      copyOnWrite();
      instance.mergeFolder(value);
      return this;
    }
    /**
     * <code>optional .astro.mail.Folder folder = 1;</code>
     */
    public Builder clearFolder() {  copyOnWrite();
      instance.clearFolder();
      return this;
    }

    /**
     * <code>repeated string message_id = 2;</code>
     */
    public List<String>
        getMessageIdList() {
      return Collections.unmodifiableList(
          instance.getMessageIdList());
    }
    /**
     * <code>repeated string message_id = 2;</code>
     */
    public int getMessageIdCount() {
      return instance.getMessageIdCount();
    }
    /**
     * <code>repeated string message_id = 2;</code>
     */
    public String getMessageId(int index) {
      return instance.getMessageId(index);
    }
    /**
     * <code>repeated string message_id = 2;</code>
     */
    public com.google.c.h
        getMessageIdBytes(int index) {
      return instance.getMessageIdBytes(index);
    }
    /**
     * <code>repeated string message_id = 2;</code>
     */
    public Builder setMessageId(
        int index, String value) {
      copyOnWrite();
      instance.setMessageId(index, value);
      return this;
    }
    /**
     * <code>repeated string message_id = 2;</code>
     */
    public Builder addMessageId(
        String value) {
      copyOnWrite();
      instance.addMessageId(value);
      return this;
    }
    /**
     * <code>repeated string message_id = 2;</code>
     */
    public Builder addAllMessageId(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllMessageId(values);
      return this;
    }
    /**
     * <code>repeated string message_id = 2;</code>
     */
    public Builder clearMessageId() {
      copyOnWrite();
      instance.clearMessageId();
      return this;
    }
    /**
     * <code>repeated string message_id = 2;</code>
     */
    public Builder addMessageIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.addMessageIdBytes(value);
      return this;
    }
  }
  /**
   * Dispatches by v.k constant; any constant not listed reaches the UnsupportedOperationException
   * at the end.
   */
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new FolderContents();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        messageId_.b();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        v.l visitor = (v.l) arg0;
        FolderContents other = (FolderContents) arg1;
        // The visitor combines both fields from this and other; bitField0_ is merged only for the
        // one visitor compared against v.j.a.
        folder_ = visitor.a(folder_, other.folder_);
        messageId_= visitor.a(messageId_, other.messageId_);
        if (visitor == v.j.a) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        boolean done = false;
        while (!done) {
          try {
            // The loop runs until tag 0 or until input.b(tag) returns false; placing the default
            // label before cases 10 and 18 does not change which case matches.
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
              // Tag 10 is field 1 with wire type 2. A folder read earlier is kept and the new one
              // is merged onto its builder, so two occurrences combine instead of the second
              // replacing the first.
              case 10: {
                Folder.Builder subBuilder = null;
                if (folder_ != null) {
                  subBuilder = folder_.toBuilder();
                }
                folder_ = input.a(Folder.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(folder_);
                  folder_ = subBuilder.buildPartial();
                }
                
                break;
              }
              // Tag 18 is field 2 with wire type 2; each occurrence appends one id after the same
              // mutability test that ensureMessageIdIsMutable performs.
              case 18: {
                String s = input.l();
                if (!messageId_.a()) {
                  messageId_ = v.mutableCopy(messageId_);
                }
                messageId_.add(s);
                break;
              }
            }
          } catch (ac e) {
            // Both failure kinds leave as a RuntimeException wrapping an ac; an IOException is
            // first turned into an ac with the same message.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                e.getMessage()).a(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return, so after its loop control falls through to here and
      // DEFAULT_INSTANCE is returned.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // PARSER is volatile, so this double-checked locking creates at most one parser even when
        // threads race.
        if (PARSER == null) {              synchronized (FolderContents.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<FolderContents>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * Shared by newBuilder, every parse overload and getDefaultInstance; it is made immutable in the
   * static block before any of them can use it.
   */
  private static final FolderContents DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new FolderContents();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static FolderContents getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<FolderContents> PARSER;

  public static am<FolderContents> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
