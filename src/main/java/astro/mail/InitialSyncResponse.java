/*
 * Holds one sync reply: a token string, a repeated list of FolderContents, an optional Mailbox, an
 * optional `at` cutoff value and a next-batch token string. It follows the protobuf lite pattern
 * of an immutable message paired with a Builder. Callers read fields through the public getters
 * and change them only through Builder, whose methods call copyOnWrite and then the private
 * setters on its instance. writeTo and getSerializedSize emit fields in number order 1, 2, 4, 5,
 * 7, skipping empty strings and unset messages. dynamicMethod dispatches on a method kind to
 * create instances, builders and the parser, freeze the folder list, merge another message and
 * read fields from a stream.
 */
package astro.mail;

import com.google.c.at;

/**
 * Every setter on this class is private, so from outside an instance is read-only; changes come
 * only through Builder or through parsing in dynamicMethod.
 */
public final class InitialSyncResponse extends
    com.google.c.v<
        InitialSyncResponse, InitialSyncResponse.Builder> implements
    InitialSyncResponseOrBuilder {
  /**
   * Strings start as "" and the list as an empty list so getters never return null and writeTo can
   * call isEmpty and size without checks; the two message fields start null, which means unset.
   */
  private InitialSyncResponse() {
    token_ = "";
    folder_ = emptyProtobufList();
    nextBatchToken_ = "";
  }

  /**
   * Read and written only in the VISIT branch of dynamicMethod, where it is OR-ed with the other
   * message's value for one visitor.
   */
  private int bitField0_;
  /**
   * Field numbers match the tags used in writeTo and stream parsing; for a length-delimited field
   * the wire tag is number << 3 | 2, so field 1 gives 10.
   */
  public static final int TOKEN_FIELD_NUMBER = 1;
  private java.lang.String token_;
  /**
   * <code>optional string token = 1;</code>
   */
  public java.lang.String getToken() {
    return token_;
  }
  /**
   * <code>optional string token = 1;</code>
   */
  public com.google.c.h
      getTokenBytes() {
    return com.google.c.h.a(token_);
  }
  /**
   * <code>optional string token = 1;</code>
   */
  private void setToken(
      java.lang.String value) {
  // Rejecting null here keeps token_ non-null, which the isEmpty checks in writeTo and
  // getSerializedSize depend on.
  if (value == null) {
    throw new NullPointerException();
  }

    token_ = value;
  }
  /**
   * <code>optional string token = 1;</code>
   */
  private void clearToken() {

    // The default instance's token is "" from the private constructor, so clearing leaves the
    // field empty and writeTo then omits field 1.
    token_ = getDefaultInstance().getToken();
  }
  /**
   * <code>optional string token = 1;</code>
   */
  private void setTokenBytes(
      com.google.c.h value) {
  if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that fail the UTF-8 check are rejected here, before token_ is assigned.
  checkByteStringIsUtf8(value);

    token_ = value.c();
  }

  public static final int FOLDER_FIELD_NUMBER = 2;
  /**
   * Starts as the list from emptyProtobufList; every edit goes through ensureFolderIsMutable
   * first, and the public getters hand this same list out directly.
   */
  private com.google.c.ab.i<FolderContents> folder_;
  /**
   * <code>repeated .astro.mail.FolderContents folder = 2;</code>
   */
  public java.util.List<FolderContents> getFolderList() {
    // Returns the backing list itself, not a copy; Builder.getFolderList wraps it in an
    // unmodifiable view instead.
    return folder_;
  }
  /**
   * <code>repeated .astro.mail.FolderContents folder = 2;</code>
   */
  public java.util.List<? extends FolderContentsOrBuilder>
      getFolderOrBuilderList() {
    return folder_;
  }
  /**
   * <code>repeated .astro.mail.FolderContents folder = 2;</code>
   */
  public int getFolderCount() {
    // Zero when no folders were set or parsed, since the list is never null.
    return folder_.size();
  }
  /**
   * <code>repeated .astro.mail.FolderContents folder = 2;</code>
   */
  public FolderContents getFolder(int index) {
    // An index outside 0 to getFolderCount() - 1 fails as List.get does, with
    // IndexOutOfBoundsException.
    return folder_.get(index);
  }
  /**
   * <code>repeated .astro.mail.FolderContents folder = 2;</code>
   */
  public FolderContentsOrBuilder getFolderOrBuilder(
      int index) {
    // Returns the same element as getFolder; the element type already satisfies
    // FolderContentsOrBuilder.
    return folder_.get(index);
  }
  /**
   * Each folder edit below calls this first; when the check fails, folder_ is replaced by a copy
   * from mutableCopy, so the edit lands in that copy and not in the list held before.
   */
  private void ensureFolderIsMutable() {
    if (!folder_.a()) {
      folder_ = com.google.c.v.mutableCopy(folder_);
    }
  }
  /**
   * <code>repeated .astro.mail.FolderContents folder = 2;</code>
   */
  private void setFolder(
      int index, FolderContents value) {
    // Only overloads taking a FolderContents check for null; the builder overloads store
    // builderForValue.build() directly.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureFolderIsMutable();
    folder_.set(index, value);
  }
  /**
   * <code>repeated .astro.mail.FolderContents folder = 2;</code>
   */
  private void setFolder(
      int index, FolderContents.Builder builderForValue) {
    ensureFolderIsMutable();
    folder_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .astro.mail.FolderContents folder = 2;</code>
   */
  private void addFolder(FolderContents value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureFolderIsMutable();
    folder_.add(value);
  }
  /**
   * <code>repeated .astro.mail.FolderContents folder = 2;</code>
   */
  private void addFolder(
      int index, FolderContents value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureFolderIsMutable();
    folder_.add(index, value);
  }
  /**
   * <code>repeated .astro.mail.FolderContents folder = 2;</code>
   */
  private void addFolder(
      FolderContents.Builder builderForValue) {
    ensureFolderIsMutable();
    folder_.add(builderForValue.build());
  }
  /**
   * <code>repeated .astro.mail.FolderContents folder = 2;</code>
   */
  private void addFolder(
      int index, FolderContents.Builder builderForValue) {
    ensureFolderIsMutable();
    folder_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .astro.mail.FolderContents folder = 2;</code>
   */
  private void addAllFolder(
      java.lang.Iterable<? extends FolderContents> values) {
    ensureFolderIsMutable();
    com.google.c.a_2.addAll(
        values, folder_);
  }
  /**
   * <code>repeated .astro.mail.FolderContents folder = 2;</code>
   */
  private void clearFolder() {
    // Clears by replacing the reference rather than removing elements, so no copy is needed first
    // and the list held before is left as it was.
    folder_ = emptyProtobufList();
  }
  /**
   * <code>repeated .astro.mail.FolderContents folder = 2;</code>
   */
  private void removeFolder(int index) {
    // Later elements shift down by one as in List.remove(int); with two folders, removing index 0
    // moves the former index 1 to index 0.
    ensureFolderIsMutable();
    folder_.remove(index);
  }

  public static final int MAILBOX_FIELD_NUMBER = 4;
  /**
   * null means unset; getMailbox hides this by returning the default Mailbox, so hasMailbox is the
   * way to tell an unset mailbox from a default one.
   */
  private Mailbox mailbox_;
  /**
   * <code>optional .astro.mail.Mailbox mailbox = 4;</code>
   */
  public boolean hasMailbox() {
    return mailbox_ != null;
  }
  /**
   * <code>optional .astro.mail.Mailbox mailbox = 4;</code>
   */
  public Mailbox getMailbox() {
    // Callers never get null here, so they can read fields without a hasMailbox check.
    return mailbox_ == null ? Mailbox.getDefaultInstance() : mailbox_;
  }
  /**
   * <code>optional .astro.mail.Mailbox mailbox = 4;</code>
   */
  private void setMailbox(Mailbox value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Stores the given object itself; no copy is taken.
    mailbox_ = value;
    
  }
  /**
   * <code>optional .astro.mail.Mailbox mailbox = 4;</code>
   */
  private void setMailbox(
      Mailbox.Builder builderForValue) {
    mailbox_ = builderForValue.build();
  }
  /**
   * <code>optional .astro.mail.Mailbox mailbox = 4;</code>
   */
  private void mergeMailbox(Mailbox value) {
    // When a non-default mailbox is already held, value's fields are merged into a builder seeded
    // from it and the result kept; otherwise value simply replaces the field. For example, with no
    // mailbox set, mergeMailbox(m) leaves mailbox_ equal to m.
    if (mailbox_ != null &&
        mailbox_ != Mailbox.getDefaultInstance()) {
      mailbox_ =
        Mailbox.newBuilder(mailbox_).mergeFrom(value).buildPartial();
    } else {
      mailbox_ = value;
    }
    
  }
  /**
   * <code>optional .astro.mail.Mailbox mailbox = 4;</code>
   */
  private void clearMailbox() {  mailbox_ = null;
    
  }

  public static final int SYNC_WINDOW_CUTOFF_FIELD_NUMBER = 5;
  /**
   * Same null-means-unset rule as mailbox_; getSyncWindowCutoff returns at.d() in place of null.
   */
  private at syncWindowCutoff_;
  /**
   * <code>sync_window_cutoff = 5;</code>
   */
  public boolean hasSyncWindowCutoff() {
    return syncWindowCutoff_ != null;
  }
  /**
   * <code>sync_window_cutoff = 5;</code>
   */
  public at getSyncWindowCutoff() {
    return syncWindowCutoff_ == null ? at.d() : syncWindowCutoff_;
  }
  /**
   * <code>sync_window_cutoff = 5;</code>
   */
  private void setSyncWindowCutoff(at value) {
    if (value == null) {
      throw new NullPointerException();
    }
    syncWindowCutoff_ = value;
    
  }
  /**
   * <code>sync_window_cutoff = 5;</code>
   */
  private void setSyncWindowCutoff(
      at.a_2 builderForValue) {
    syncWindowCutoff_ = builderForValue.build();
  }
  /**
   * <code>sync_window_cutoff = 5;</code>
   */
  private void mergeSyncWindowCutoff(at value) {
    // Mirrors mergeMailbox: merge only when a value other than at.d() is held, otherwise replace.
    if (syncWindowCutoff_ != null &&
        syncWindowCutoff_ != at.d()) {
      syncWindowCutoff_ =
        at.a(syncWindowCutoff_).mergeFrom(value).buildPartial();
    } else {
      syncWindowCutoff_ = value;
    }
    
  }
  /**
   * <code>sync_window_cutoff = 5;</code>
   */
  private void clearSyncWindowCutoff() {  syncWindowCutoff_ = null;
    
  }

  public static final int NEXT_BATCH_TOKEN_FIELD_NUMBER = 7;
  /**
   * Follows the same rules as token_: never null, "" when unset, and written as field 7 only when
   * non-empty.
   */
  private java.lang.String nextBatchToken_;
  /**
   * <code>optional string next_batch_token = 7;</code>
   */
  public java.lang.String getNextBatchToken() {
    return nextBatchToken_;
  }
  /**
   * <code>optional string next_batch_token = 7;</code>
   */
  public com.google.c.h
      getNextBatchTokenBytes() {
    return com.google.c.h.a(nextBatchToken_);
  }
  /**
   * <code>optional string next_batch_token = 7;</code>
   */
  private void setNextBatchToken(
      java.lang.String value) {
  if (value == null) {
    throw new NullPointerException();
  }

    nextBatchToken_ = value;
  }
  /**
   * <code>optional string next_batch_token = 7;</code>
   */
  private void clearNextBatchToken() {

    // Resets to the default instance's value, "" from the private constructor.
    nextBatchToken_ = getDefaultInstance().getNextBatchToken();
  }
  /**
   * <code>optional string next_batch_token = 7;</code>
   */
  private void setNextBatchTokenBytes(
      com.google.c.h value) {
  if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

    nextBatchToken_ = value.c();
  }

  /**
   * Fields go out in ascending number order, strings only when non-empty and messages only when
   * non-null, so a message with every field at its default writes nothing. Each folder is written
   * as its own field-2 record, so three folders give three records.
   */
  public void writeTo(com.google.c.j output)
      throws java.io.IOException {
    if (!token_.isEmpty()) {
      output.a(1, getToken());
    }
    for (int i = 0; i < folder_.size(); i++) {
      output.a(2, folder_.get(i));
    }
    if (mailbox_ != null) {
      output.a(4, getMailbox());
    }
    if (syncWindowCutoff_ != null) {
      output.a(5, getSyncWindowCutoff());
    }
    if (!nextBatchToken_.isEmpty()) {
      output.a(7, getNextBatchToken());
    }
  }

  /**
   * Returns the cached total when memoizedSerializedSize is not -1; otherwise it adds up each
   * field under the same skip conditions as writeTo and stores the sum. Those conditions must stay
   * matched with writeTo for the size to equal the bytes written.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!token_.isEmpty()) {
      size += com.google.c.j
        .b(1, getToken());
    }
    for (int i = 0; i < folder_.size(); i++) {
      size += com.google.c.j
        .c(2, folder_.get(i));
    }
    if (mailbox_ != null) {
      size += com.google.c.j
        .c(4, getMailbox());
    }
    if (syncWindowCutoff_ != null) {
      size += com.google.c.j
        .c(5, getSyncWindowCutoff());
    }
    if (!nextBatchToken_.isEmpty()) {
      size += com.google.c.j
        .b(7, getNextBatchToken());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each overload hands DEFAULT_INSTANCE to the base class as the prototype for the parse; the
   * variants differ only in input type and in whether an extension registry is passed.
   */
  public static InitialSyncResponse parseFrom(
      com.google.c.h data)
      throws com.google.c.ac {
    return com.google.c.v.<InitialSyncResponse>parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static InitialSyncResponse parseFrom(
      com.google.c.h data,
      com.google.c.s extensionRegistry)
      throws com.google.c.ac {
    return com.google.c.v.<InitialSyncResponse>parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InitialSyncResponse parseFrom(byte[] data)
      throws com.google.c.ac {
    return com.google.c.v.<InitialSyncResponse>parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static InitialSyncResponse parseFrom(
      byte[] data,
      com.google.c.s extensionRegistry)
      throws com.google.c.ac {
    return com.google.c.v.<InitialSyncResponse>parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InitialSyncResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.c.v.<InitialSyncResponse>parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static InitialSyncResponse parseFrom(
      java.io.InputStream input,
      com.google.c.s extensionRegistry)
      throws java.io.IOException {
    return com.google.c.v.<InitialSyncResponse>parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The delimited form reads a length prefix before the message bytes, so several messages can be
   * read in turn from one stream.
   */
  public static InitialSyncResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static InitialSyncResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.c.s extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InitialSyncResponse parseFrom(
      com.google.c.i input)
      throws java.io.IOException {
    return com.google.c.v.<InitialSyncResponse>parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static InitialSyncResponse parseFrom(
      com.google.c.i input,
      com.google.c.s extensionRegistry)
      throws java.io.IOException {
    return com.google.c.v.<InitialSyncResponse>parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from the empty default instance; the overload with a prototype then merges that
   * prototype's set fields into the new builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(InitialSyncResponse prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code astro.mail.InitialSyncResponse}
   */
  public static final class Builder extends
      com.google.c.v.a_2<
        InitialSyncResponse, Builder> implements
      InitialSyncResponseOrBuilder {
    // Construct using astro.mail.InitialSyncResponse.newBuilder()
    private Builder() {
      // The builder works on an instance derived from DEFAULT_INSTANCE; its getters read that
      // instance and its setters call copyOnWrite before changing it.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional string token = 1;</code>
     */
    public java.lang.String getToken() {
      return instance.getToken();
    }
    /**
     * <code>optional string token = 1;</code>
     */
    public com.google.c.h
        getTokenBytes() {
      return instance.getTokenBytes();
    }
    /**
     * <code>optional string token = 1;</code>
     */
    public Builder setToken(
        java.lang.String value) {
      // copyOnWrite runs before the private setter so a message already built from this builder
      // keeps its values.
      copyOnWrite();
      instance.setToken(value);
      return this;
    }
    /**
     * <code>optional string token = 1;</code>
     */
    public Builder clearToken() {
      copyOnWrite();
      instance.clearToken();
      return this;
    }
    /**
     * <code>optional string token = 1;</code>
     */
    public Builder setTokenBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setTokenBytes(value);
      return this;
    }

    /**
     * <code>repeated .astro.mail.FolderContents folder = 2;</code>
     */
    public java.util.List<FolderContents> getFolderList() {
      // Wrapped so callers cannot edit the list directly; changes must go through the add, set and
      // remove methods, which call copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getFolderList());
    }
    /**
     * <code>repeated .astro.mail.FolderContents folder = 2;</code>
     */
    public int getFolderCount() {
      return instance.getFolderCount();
    }/**
     * <code>repeated .astro.mail.FolderContents folder = 2;</code>
     */
    public FolderContents getFolder(int index) {
      return instance.getFolder(index);
    }
    /**
     * <code>repeated .astro.mail.FolderContents folder = 2;</code>
     */
    public Builder setFolder(
        int index, FolderContents value) {
      copyOnWrite();
      instance.setFolder(index, value);
      return this;
    }
    /**
     * <code>repeated .astro.mail.FolderContents folder = 2;</code>
     */
    public Builder setFolder(
        int index, FolderContents.Builder builderForValue) {
      copyOnWrite();
      instance.setFolder(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.mail.FolderContents folder = 2;</code>
     */
    public Builder addFolder(FolderContents value) {
      copyOnWrite();
      instance.addFolder(value);
      return this;
    }
    /**
     * <code>repeated .astro.mail.FolderContents folder = 2;</code>
     */
    public Builder addFolder(
        int index, FolderContents value) {
      copyOnWrite();
      instance.addFolder(index, value);
      return this;
    }
    /**
     * <code>repeated .astro.mail.FolderContents folder = 2;</code>
     */
    public Builder addFolder(
        FolderContents.Builder builderForValue) {
      copyOnWrite();
      instance.addFolder(builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.mail.FolderContents folder = 2;</code>
     */
    public Builder addFolder(
        int index, FolderContents.Builder builderForValue) {
      copyOnWrite();
      instance.addFolder(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.mail.FolderContents folder = 2;</code>
     */
    public Builder addAllFolder(
        java.lang.Iterable<? extends FolderContents> values) {
      copyOnWrite();
      instance.addAllFolder(values);
      return this;
    }
    /**
     * <code>repeated .astro.mail.FolderContents folder = 2;</code>
     */
    public Builder clearFolder() {
      copyOnWrite();
      instance.clearFolder();
      return this;
    }
    /**
     * <code>repeated .astro.mail.FolderContents folder = 2;</code>
     */
    public Builder removeFolder(int index) {
      copyOnWrite();
      instance.removeFolder(index);
      return this;
    }

    /**
     * <code>optional .astro.mail.Mailbox mailbox = 4;</code>
     */
    public boolean hasMailbox() {
      return instance.hasMailbox();
    }
    /**
     * <code>optional .astro.mail.Mailbox mailbox = 4;</code>
     */
    public Mailbox getMailbox() {
      return instance.getMailbox();
    }
    /**
     * <code>optional .astro.mail.Mailbox mailbox = 4;</code>
     */
    public Builder setMailbox(Mailbox value) {
      copyOnWrite();
      instance.setMailbox(value);
      return this;
    }
    /**
     * <code>optional .astro.mail.Mailbox mailbox = 4;</code>
     */
    public Builder setMailbox(
        Mailbox.Builder builderForValue) {
      copyOnWrite();
      instance.setMailbox(builderForValue);
      return this;
    }
    /**
     * <code>optional .astro.mail.Mailbox mailbox = 4;</code>
     */
    public Builder mergeMailbox(Mailbox value) {
      copyOnWrite();
      instance.mergeMailbox(value);
      return this;
    }
    /**
     * <code>optional .astro.mail.Mailbox mailbox = 4;</code>
     */
    public Builder clearMailbox() {  copyOnWrite();
      instance.clearMailbox();
      return this;
    }

    /**
     * <code>sync_window_cutoff = 5;</code>
     */
    public boolean hasSyncWindowCutoff() {
      return instance.hasSyncWindowCutoff();
    }
    /**
     * <code>sync_window_cutoff = 5;</code>
     */
    public at getSyncWindowCutoff() {
      return instance.getSyncWindowCutoff();
    }
    /**
     * <code>sync_window_cutoff = 5;</code>
     */
    public Builder setSyncWindowCutoff(at value) {
      copyOnWrite();
      instance.setSyncWindowCutoff(value);
      return this;
    }
    /**
     * <code>sync_window_cutoff = 5;</code>
     */
    public Builder setSyncWindowCutoff(
        at.a_2 builderForValue) {
      copyOnWrite();
      instance.setSyncWindowCutoff(builderForValue);
      return this;
    }
    /**
     * <code>sync_window_cutoff = 5;</code>
     */
    public Builder mergeSyncWindowCutoff(at value) {
      copyOnWrite();
      instance.mergeSyncWindowCutoff(value);
      return this;
    }
    /**
     * <code>sync_window_cutoff = 5;</code>
     */
    public Builder clearSyncWindowCutoff() {  copyOnWrite();
      instance.clearSyncWindowCutoff();
      return this;
    }

    /**
     * <code>optional string next_batch_token = 7;</code>
     */
    public java.lang.String getNextBatchToken() {
      return instance.getNextBatchToken();
    }
    /**
     * <code>optional string next_batch_token = 7;</code>
     */
    public com.google.c.h
        getNextBatchTokenBytes() {
      return instance.getNextBatchTokenBytes();
    }
    /**
     * <code>optional string next_batch_token = 7;</code>
     */
    public Builder setNextBatchToken(
        java.lang.String value) {
      copyOnWrite();
      instance.setNextBatchToken(value);
      return this;
    }
    /**
     * <code>optional string next_batch_token = 7;</code>
     */
    public Builder clearNextBatchToken() {
      copyOnWrite();
      instance.clearNextBatchToken();
      return this;
    }
    /**
     * <code>optional string next_batch_token = 7;</code>
     */
    public Builder setNextBatchTokenBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setNextBatchTokenBytes(value);
      return this;
    }
  }
  /**
   * Each branch returns its own result; kinds not handled by a case reach the
   * UnsupportedOperationException at the end.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.c.v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh instance carrying the defaults set in the private constructor.
        return new InitialSyncResponse();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the folder list gets a call here; the other fields hold strings or message
        // references that the setters replace rather than edit.
        folder_.b();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        com.google.c.v.l visitor = (com.google.c.v.l) arg0;
        InitialSyncResponse other = (InitialSyncResponse) arg1;
        // String fields pass a flag telling whether each side is non-empty, while list and message
        // fields pass only the two values.
        token_ = visitor.a(!token_.isEmpty(), token_,
            !other.token_.isEmpty(), other.token_);
        folder_= visitor.a(this.folder_, other.folder_);
        mailbox_ = visitor.a(mailbox_, other.mailbox_);
        syncWindowCutoff_ = visitor.a(syncWindowCutoff_, other.syncWindowCutoff_);
        nextBatchToken_ = visitor.a(!nextBatchToken_.isEmpty(), nextBatchToken_,
            !other.nextBatchToken_.isEmpty(), other.nextBatchToken_);
        if (visitor == com.google.c.v.j.a) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input =
            (com.google.c.i) arg0;
        com.google.c.s extensionRegistry =
            (com.google.c.s) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Each tag is the field number shifted left by three bits, OR the wire type; every
            // field here is length-delimited (type 2), so field 1 gives 1 << 3 | 2 = 10, field 2
            // gives 18, field 4 gives 34, field 5 gives 42 and field 7 gives 58. A tag of 0 marks
            // the end of input.
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                java.lang.String s = input.l();

                // A later field-1 record overwrites an earlier one, so the last token in the input
                // is the one kept.
                token_ = s;
                break;
              }
              case 18: {
                // Same copy-before-edit step as ensureFolderIsMutable; each field-2 record appends
                // one FolderContents, keeping input order.
                if (!folder_.a()) {
                  folder_ = com.google.c.v.mutableCopy(folder_);
                  }
                  folder_.add(
                      input.a(FolderContents.parser(), extensionRegistry));
                break;
              }
              case 34: {
                Mailbox.Builder subBuilder = null;
                // If a mailbox is already set, the newly parsed one is merged onto it instead of
                // replacing it, so two field-4 records in one input combine; with none set, the
                // parsed mailbox is stored as is.
                if (mailbox_ != null) {
                  subBuilder = mailbox_.toBuilder();
                }
                mailbox_ = input.a(Mailbox.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(mailbox_);
                  mailbox_ = subBuilder.buildPartial();
                }

                break;
              }
              case 42: {
                // Same merge-onto-existing handling as the mailbox case, for field 5.
                at.a_2 subBuilder = null;
                if (syncWindowCutoff_ != null) {
                  subBuilder = syncWindowCutoff_.toBuilder();
                }
                syncWindowCutoff_ = input.a(at.e(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(syncWindowCutoff_);
                  syncWindowCutoff_ = subBuilder.buildPartial();
                }

                break;
              }
              case 58: {
                java.lang.String s = input.l();

                nextBatchToken_ = s;
                break;
              }
              default: {
                // Unknown tags are passed to input.b; a false result ends the loop just as tag 0
                // does.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.c.ac e) {
          // Parse errors leave as a RuntimeException wrapping an ac; an IOException is first
          // turned into an ac carrying its message.
          throw new RuntimeException(e.a(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.c.ac(
                  e.getMessage()).a(this));
        }
      }
      // Also reached by fall-through from MERGE_FROM_STREAM once its loop ends, so a stream merge
      // returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is tested again inside the class lock, so at most one
        // parser is created even when threads race.
        if (PARSER == null) {    synchronized (InitialSyncResponse.class) {
            if (PARSER == null) {
              PARSER = new com.google.c.v.b_2<
                  InitialSyncResponse>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached for any method kind with no case above.
    throw new UnsupportedOperationException();
  }


  private static final InitialSyncResponse DEFAULT_INSTANCE;
  static {
    // Created and frozen once when the class loads; clearToken, clearNextBatchToken, newBuilder,
    // the parseFrom overloads and the parser all rely on it.
    DEFAULT_INSTANCE = new InitialSyncResponse();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static InitialSyncResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Built lazily in the GET_PARSER branch; volatile so other threads see the fully constructed
   * parser once the null check passes.
   */
  private static volatile com.google.c.am<InitialSyncResponse> PARSER;

  public static com.google.c.am<InitialSyncResponse> parser() {
    // Delegates to getParserForType on the default instance, so every caller shares the single
    // parser held in PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
