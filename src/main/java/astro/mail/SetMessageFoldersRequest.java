package astro.mail;

/**
 * The request message containing the account ID and the new folder set the message
 * should be in.
 */
public final class SetMessageFoldersRequest extends
        com.google.c.v<SetMessageFoldersRequest, SetMessageFoldersRequest.Builder> implements
        SetMessageFoldersRequestOrBuilder {
  /**
   * Only the VISIT merge reads or writes this field; it is ORed in there and set nowhere else in
   * this class.
   */
  private int bitField0_;

  /**
   * Fields start as "" and an empty list, so the getters never return null on a fresh or default
   * instance.
   */
  private SetMessageFoldersRequest() {
    accountId_ = "";
    messageId_ = "";
    folderId_ = emptyProtobufList();
  }

  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  private String accountId_;
  /**
   * <pre>
   * The desired account ID.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  @java.lang.Override
  public String getAccountId() {
    return accountId_;
  }
  /**
   * <pre>
   * The desired account ID.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  @java.lang.Override
  public com.google.c.h
      getAccountIdBytes() {
    return com.google.c.h.a(accountId_);
  }
  /**
   * <pre>
   * The desired account ID.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  private void setAccountId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    accountId_ = value;
  }
  /**
   * <pre>
   * The desired account ID.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  private void clearAccountId() {
    
    // The default instance's value is the "" set by the private constructor, so clearing and never
    // setting look the same.
    accountId_ = getDefaultInstance().getAccountId();
  }
  /**
   * <pre>
   * The desired account ID.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  private void setAccountIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The value is stored only after checkByteStringIsUtf8 returns, so the field is left unchanged
    // if that call throws.
    checkByteStringIsUtf8(value);
    
    accountId_ = value.c();
  }

  public static final int MESSAGE_ID_FIELD_NUMBER = 2;
  private String messageId_;
  /**
   * <code>string message_id = 2;</code>
   */
  @java.lang.Override
  public String getMessageId() {
    return messageId_;
  }
  /**
   * <code>string message_id = 2;</code>
   */
  @java.lang.Override
  public com.google.c.h
      getMessageIdBytes() {
    return com.google.c.h.a(messageId_);
  }
  /**
   * <code>string message_id = 2;</code>
   */
  private void setMessageId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    messageId_ = value;
  }
  /**
   * <code>string message_id = 2;</code>
   */
  private void clearMessageId() {
    
    messageId_ = getDefaultInstance().getMessageId();
  }
  /**
   * <code>string message_id = 2;</code>
   */
  private void setMessageIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    messageId_ = value.c();
  }

  public static final int FOLDER_ID_FIELD_NUMBER = 3;
  private com.google.c.ab.i<String> folderId_;
  /**
   * <pre>
   * The new folder IDs of the message
   * </pre>
   *
   * <code>repeated string folder_id = 3;</code>
   */
  @java.lang.Override
  public java.util.List<String>
      getFolderIdList() {
    return folderId_;
  }
  /**
   * <pre>
   * The new folder IDs of the message
   * </pre>
   *
   * <code>repeated string folder_id = 3;</code>
   */
  @java.lang.Override
  public int getFolderIdCount() {
    return folderId_.size();
  }
  /**
   * <pre>
   * The new folder IDs of the message
   * </pre>
   *
   * <code>repeated string folder_id = 3;</code>
   */
  @java.lang.Override
  public String getFolderId(int index) {
    return folderId_.get(index);
  }
  /**
   * <pre>
   * The new folder IDs of the message
   * </pre>
   *
   * <code>repeated string folder_id = 3;</code>
   */
  @java.lang.Override
  public com.google.c.h
      getFolderIdBytes(int index) {
    return com.google.c.h.a(folderId_.get(index));
  }
  /**
   * setFolderId, addFolderId, addAllFolderId, addFolderIdBytes and the stream parser all need this
   * replacement before they change folderId_. Keep it ahead of every list write.
   */
  private void ensureFolderIdIsMutable() {
    if (!folderId_.a()) {
      folderId_ = com.google.c.v.mutableCopy(folderId_);
     }
  }
  /**
   * <pre>
   * The new folder IDs of the message
   * </pre>
   *
   * <code>repeated string folder_id = 3;</code>
   */
  private void setFolderId(
      int index, String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureFolderIdIsMutable();
    folderId_.set(index, value);
  }
  /**
   * <pre>
   * The new folder IDs of the message
   * </pre>
   *
   * <code>repeated string folder_id = 3;</code>
   */
  private void addFolderId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureFolderIdIsMutable();
    folderId_.add(value);
  }
  /**
   * <pre>
   * The new folder IDs of the message
   * </pre>
   *
   * <code>repeated string folder_id = 3;</code>
   */
  private void addAllFolderId(
      Iterable<String> values) {
    // There is no null check on values here, unlike the single-element adders.
    ensureFolderIdIsMutable();
    com.google.c.a_2.addAll(
        values, folderId_);
  }
  /**
   * <pre>
   * The new folder IDs of the message
   * </pre>
   *
   * <code>repeated string folder_id = 3;</code>
   */
  private void clearFolderId() {
    folderId_ = emptyProtobufList();
  }
  /**
   * <pre>
   * The new folder IDs of the message
   * </pre>
   *
   * <code>repeated string folder_id = 3;</code>
   */
  private void addFolderIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    ensureFolderIdIsMutable();
    folderId_.add(value.c());
  }

  /**
   * An empty account or message ID writes nothing, so after parsing it reads back as "". Every
   * folder entry is written, including empty strings and duplicates, in list order.
   */
  @java.lang.Override
  public void writeTo(com.google.c.j output)
                      throws java.io.IOException {
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (!messageId_.isEmpty()) {
      output.a(2, getMessageId());
    }
    for (int i = 0; i < folderId_.size(); i++) {
      output.a(3, folderId_.get(i));
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means not yet computed. After the first call the size is cached, so this assumes the
    // fields do not change afterwards.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!accountId_.isEmpty()) {
      size += com.google.c.j
        .b(1, getAccountId());
    }
    if (!messageId_.isEmpty()) {
      size += com.google.c.j
        .b(2, getMessageId());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < folderId_.size(); i++) {
        dataSize += com.google.c.j
          .b(folderId_.get(i));
      }
      size += dataSize;
      // Each folder entry carries tag 26, which is below 128 and takes one byte as a varint. For
      // example, three folder IDs add three tag bytes on top of dataSize.
      size += 1 * getFolderIdList().size();
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * All parseFrom overloads start from DEFAULT_INSTANCE, so anything absent from the input keeps
   * its default value.
   */
  public static SetMessageFoldersRequest parseFrom(
      com.google.c.h data)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SetMessageFoldersRequest parseFrom(
      com.google.c.h data,
      com.google.c.s extensionRegistry)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetMessageFoldersRequest parseFrom(byte[] data)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SetMessageFoldersRequest parseFrom(
      byte[] data,
      com.google.c.s extensionRegistry)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetMessageFoldersRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SetMessageFoldersRequest parseFrom(
      java.io.InputStream input,
      com.google.c.s extensionRegistry)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SetMessageFoldersRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SetMessageFoldersRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.c.s extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SetMessageFoldersRequest parseFrom(
      com.google.c.i input)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SetMessageFoldersRequest parseFrom(
      com.google.c.i input,
      com.google.c.s extensionRegistry)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(SetMessageFoldersRequest prototype) {
    // The prototype is merged into a builder of the empty default, so the result starts as a
    // field-by-field copy of the prototype.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * The request message containing the account ID and the new folder set the message
   * should be in.
   * </pre>
   *
   * Protobuf type {@code astro.mail.SetMessageFoldersRequest}
   */
  public static final class Builder extends
      com.google.c.v.a_2<
        SetMessageFoldersRequest, Builder> implements
      SetMessageFoldersRequestOrBuilder {
    // Construct using astro.mail.SetMessageFoldersRequest.newBuilder()
    private Builder() {
      // A new builder starts from DEFAULT_INSTANCE.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The desired account ID.
     * </pre>
     *
     * <code>string account_id = 1;</code>
     */
    @java.lang.Override
    public String getAccountId() {
      return instance.getAccountId();
    }
    /**
     * <pre>
     * The desired account ID.
     * </pre>
     *
     * <code>string account_id = 1;</code>
     */
    @java.lang.Override
    public com.google.c.h
        getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }
    /**
     * <pre>
     * The desired account ID.
     * </pre>
     *
     * <code>string account_id = 1;</code>
     */
    public Builder setAccountId(String value) {
      // Each mutator calls copyOnWrite before changing instance. New mutators must keep that
      // order.
      copyOnWrite();
      instance.setAccountId(value);
      return this;
    }
    /**
     * <pre>
     * The desired account ID.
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
     * The desired account ID.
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
     * <code>string message_id = 2;</code>
     */
    @java.lang.Override
    public String getMessageId() {
      return instance.getMessageId();
    }
    /**
     * <code>string message_id = 2;</code>
     */
    @java.lang.Override
    public com.google.c.h
        getMessageIdBytes() {
      return instance.getMessageIdBytes();
    }
    /**
     * <code>string message_id = 2;</code>
     */
    public Builder setMessageId(String value) {
      copyOnWrite();
      instance.setMessageId(value);
      return this;
    }
    /**
     * <code>string message_id = 2;</code>
     */
    public Builder clearMessageId() {
      copyOnWrite();
      instance.clearMessageId();
      return this;
    }
    /**
     * <code>string message_id = 2;</code>
     */
    public Builder setMessageIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setMessageIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * The new folder IDs of the message
     * </pre>
     *
     * <code>repeated string folder_id = 3;</code>
     */
    @java.lang.Override
    public java.util.List<String>
        getFolderIdList() {
      // The view is read-only, so folder IDs can only be changed through the builder methods,
      // which call copyOnWrite first. Writes through the view throw UnsupportedOperationException.
      return java.util.Collections.unmodifiableList(
          instance.getFolderIdList());
    }
    /**
     * <pre>
     * The new folder IDs of the message
     * </pre>
     *
     * <code>repeated string folder_id = 3;</code>
     */
    @java.lang.Override
    public int getFolderIdCount() {
      return instance.getFolderIdCount();
    }
    /**
     * <pre>
     * The new folder IDs of the message
     * </pre>
     *
     * <code>repeated string folder_id = 3;</code>
     */
    @java.lang.Override
    public String getFolderId(int index) {
      return instance.getFolderId(index);
    }
    /**
     * <pre>
     * The new folder IDs of the message
     * </pre>
     *
     * <code>repeated string folder_id = 3;</code>
     */
    @java.lang.Override
    public com.google.c.h
        getFolderIdBytes(int index) {
      return instance.getFolderIdBytes(index);
    }
    /**
     * <pre>
     * The new folder IDs of the message
     * </pre>
     *
     * <code>repeated string folder_id = 3;</code>
     */
    public Builder setFolderId(
        int index, String value) {
      copyOnWrite();
      instance.setFolderId(index, value);
      return this;
    }
    /**
     * <pre>
     * The new folder IDs of the message
     * </pre>
     *
     * <code>repeated string folder_id = 3;</code>
     */
    public Builder addFolderId(
        String value) {
      copyOnWrite();
      instance.addFolderId(value);
      return this;
    }
    /**
     * <pre>
     * The new folder IDs of the message
     * </pre>
     *
     * <code>repeated string folder_id = 3;</code>
     */
    public Builder addAllFolderId(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllFolderId(values);
      return this;
    }
    /**
     * <pre>
     * The new folder IDs of the message
     * </pre>
     *
     * <code>repeated string folder_id = 3;</code>
     */
    public Builder clearFolderId() {
      copyOnWrite();
      instance.clearFolderId();
      return this;
    }
    /**
     * <pre>
     * The new folder IDs of the message
     * </pre>
     *
     * <code>repeated string folder_id = 3;</code>
     */
    public Builder addFolderIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.addFolderIdBytes(value);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.c.v.k method,
      Object arg0, Object arg1) {
    // Any method value not listed below reaches the UnsupportedOperationException at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SetMessageFoldersRequest();
      }
      case IS_INITIALIZED: {
        // Returns a non-null value whatever the fields hold.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        folderId_.b();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        com.google.c.v.l visitor = (com.google.c.v.l) arg0;
        SetMessageFoldersRequest other = (SetMessageFoldersRequest) arg1;
        // Each side is passed as present only when its string is non-empty. An empty string
        // therefore counts as unset in a merge.
        accountId_ = visitor.a(
            !accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        messageId_ = visitor.a(
            !messageId_.isEmpty(), messageId_,
            !other.messageId_.isEmpty(), other.messageId_);
        folderId_ = visitor.a(
            folderId_, other.folderId_);
        // The flags are merged only for this one visitor instance. Every other visitor leaves
        // bitField0_ unchanged.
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
        // The loop ends when the tag is 0, or when input.b returns false for a tag this message
        // does not handle.
        boolean done = false;
        while (!done) {
          try {
            int tag = input.a();
            // Tags follow the protobuf rule field_number << 3 | wire_type, with wire type 2 for
            // strings. Field 1 gives 1<<3|2 = 10, field 2 gives 18, and field 3 gives 26. The
            // default label comes first, but Java still matches 10, 18 and 26 to their own cases.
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

                // If the stream repeats a single string field, the last value read wins.
                accountId_ = s;
                break;
              }
              case 18: {
                String s = input.l();

                messageId_ = s;
                break;
              }
              case 26: {
                String s = input.l();
                // Appends in stream order and keeps duplicates, so repeated field 3 entries
                // accumulate rather than replace.
                if (!folderId_.a()) {
                  folderId_ =
                      com.google.c.v.mutableCopy(folderId_);
                }
                folderId_.add(s);
                break;
              }
            }
          } catch (com.google.c.ac e) {
            throw new RuntimeException(e.a(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.c.ac(
                    e.getMessage()).a(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return, so after its loop ends control falls through to here. It
      // returns DEFAULT_INSTANCE while the parsed values stay in this.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking ensures at most one parser is created. PARSER is volatile so that
        // other threads see it only once it is fully constructed.
        if (PARSER == null) {    synchronized (SetMessageFoldersRequest.class) {
            if (PARSER == null) {
              PARSER = new com.google.c.v.b_2<SetMessageFoldersRequest>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final SetMessageFoldersRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new SetMessageFoldersRequest();
    // DEFAULT_INSTANCE is made immutable before any builder or parser can use it as a starting
    // point.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static SetMessageFoldersRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.c.am<SetMessageFoldersRequest> PARSER;

  public static com.google.c.am<SetMessageFoldersRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
