/*
 * Holds a three-string protobuf message (an account id, a folder id and a new name) with a builder
 * for filling it in and static methods for reading it back from bytes or streams. Outside code
 * changes fields only through Builder, which calls copyOnWrite and then the private setters on its
 * wrapped instance. writeTo and getSerializedSize both leave out any string that is empty, the
 * proto3 default. dynamicMethod supplies new instances, builders, field merging, stream parsing
 * and one lazily built parser. DEFAULT_INSTANCE is made immutable at class load and is shared by
 * parsing, builders and the clear methods.
 */
package astro.mail;

import com.google.c.ac;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code astro.mail.RenameFolderRequest}
 */
public  final class RenameFolderRequest extends
    v<RenameFolderRequest, RenameFolderRequest.Builder> implements
    // @@protoc_insertion_point(message_implements:astro.mail.RenameFolderRequest)
    RenameFolderRequestOrBuilder {
  /**
   * All three strings start empty rather than null, so the isEmpty checks in writeTo,
   * getSerializedSize and VISIT never meet a null.
   */
  private RenameFolderRequest() {
    accountId_ = "";
    folderId_ = "";
    name_ = "";
  }
  /**
   * These numbers must match the tags in writeTo and the parse switch: 1 for account id, 2 for
   * folder id and 3 for name.
   */
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  private String accountId_;
  /**
   * <code>string account_id = 1;</code>
   */
  
  @Override
  public String getAccountId() {
    return accountId_;
  }
  /**
   * <code>string account_id = 1;</code>
   */
  @Override
  public com.google.c.h
      getAccountIdBytes() {
    // No bytes field is stored; each call computes the result from accountId_ again.
    return com.google.c.h.a(accountId_);
  }
  /**
   * <code>string account_id = 1;</code>
   */
  private void setAccountId(
      String value) {
    // Rejecting null keeps accountId_ non-null, which every isEmpty check in this class relies on.
    if (value == null) {
    throw new NullPointerException();
  }
  
    accountId_ = value;
  }
  /**
   * <code>string account_id = 1;</code>
   */
  private void clearAccountId() {
    
    // Resets to the default instance's empty string, after which writeTo skips the field.
    accountId_ = getDefaultInstance().getAccountId();
  }
  /**
   * <code>string account_id = 1;</code>
   */
  private void setAccountIdBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // The UTF-8 check runs before the assignment, so invalid bytes leave accountId_ as it was.
  checkByteStringIsUtf8(value);
    
    accountId_ = value.c();
  }

  public static final int FOLDER_ID_FIELD_NUMBER = 2;
  private String folderId_;
  /**
   * <code>string folder_id = 2;</code>
   */
  
  @Override
  public String getFolderId() {
    return folderId_;
  }
  /**
   * <code>string folder_id = 2;</code>
   */
  @Override
  public com.google.c.h
      getFolderIdBytes() {
    return com.google.c.h.a(folderId_);
  }
  /**
   * <code>string folder_id = 2;</code>
   */
  private void setFolderId(
      String value) {
    // Same null rule as setAccountId, keeping folderId_ non-null.
    if (value == null) {
    throw new NullPointerException();
  }
  
    folderId_ = value;
  }
  /**
   * <code>string folder_id = 2;</code>
   */
  private void clearFolderId() {
    
    // The empty default makes a cleared folder id disappear from serialized output.
    folderId_ = getDefaultInstance().getFolderId();
  }
  /**
   * <code>string folder_id = 2;</code>
   */
  private void setFolderIdBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected before folderId_ is touched.
  checkByteStringIsUtf8(value);
    
    folderId_ = value.c();
  }

  public static final int NAME_FIELD_NUMBER = 3;
  private String name_;
  /**
   * <code>string name = 3;</code>
   */
  
  @Override
  public String getName() {
    return name_;
  }
  /**
   * <code>string name = 3;</code>
   */
  @Override
  public com.google.c.h
      getNameBytes() {
    return com.google.c.h.a(name_);
  }
  /**
   * <code>string name = 3;</code>
   */
  private void setName(
      String value) {
    // A null name is rejected; an empty name is accepted but counts as unset, so it is not
    // written.
    if (value == null) {
    throw new NullPointerException();
  }
  
    name_ = value;
  }
  /**
   * <code>string name = 3;</code>
   */
  private void clearName() {
    
    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>string name = 3;</code>
   */
  private void setNameBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected before name_ is touched.
  checkByteStringIsUtf8(value);
    
    name_ = value.c();
  }

  @Override
  public void writeTo(com.google.c.j output) throws IOException {
    // Fields are written in number order and only when non-empty, so a request with all three
    // strings empty serializes to zero bytes.
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (!folderId_.isEmpty()) {
      output.a(2, getFolderId());
    }
    if (!name_.isEmpty()) {
      output.a(3, getName());
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until the first call, and later calls return the cached sum
    // without looking at the fields again. The checks below must stay in step with writeTo so the
    // size matches the bytes produced. For example, with only name set, the size is just the
    // single term for field 3.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!accountId_.isEmpty()) {
      size += com.google.c.j
        .b(1, getAccountId());
    }
    if (!folderId_.isEmpty()) {
      size += com.google.c.j
        .b(2, getFolderId());
    }
    if (!name_.isEmpty()) {
      size += com.google.c.j
        .b(3, getName());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static RenameFolderRequest parseFrom(
      com.google.c.h data) throws ac {
    // Each parseFrom overload hands DEFAULT_INSTANCE to v.parseFrom as the prototype for the
    // result, and each declares whatever exception that call declares.
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RenameFolderRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RenameFolderRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RenameFolderRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RenameFolderRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RenameFolderRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RenameFolderRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a single length-prefixed message, so several can be read from one stream in turn.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RenameFolderRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RenameFolderRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RenameFolderRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Begins from the all-empty default instance.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(RenameFolderRequest prototype) {
    // Begins from the defaults and then merges in prototype, so the builder starts with
    // prototype's non-empty strings.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code astro.mail.RenameFolderRequest}
   */
  public static final class Builder extends
      v.a_2<
        RenameFolderRequest, Builder> implements
      // @@protoc_insertion_point(builder_implements:astro.mail.RenameFolderRequest)
      RenameFolderRequestOrBuilder {
    // Construct using RenameFolderRequest.newBuilder()
    private Builder() {
      // Wraps DEFAULT_INSTANCE at first; each setter calls copyOnWrite before changing anything,
      // so the shared default is never altered.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string account_id = 1;</code>
     */
    @Override
    public String getAccountId() {
      return instance.getAccountId();
    }
    /**
     * <code>string account_id = 1;</code>
     */
    @Override
    public com.google.c.h
        getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }
    /**
     * <code>string account_id = 1;</code>
     */
    public Builder setAccountId(
        String value) {
      // copyOnWrite has to come before the instance setter so any message already built from this
      // builder keeps its values; a null value then throws from the private setter.
      copyOnWrite();
      instance.setAccountId(value);
      return this;
    }
    /**
     * <code>string account_id = 1;</code>
     */
    public Builder clearAccountId() {
      copyOnWrite();
      instance.clearAccountId();
      return this;
    }
    /**
     * <code>string account_id = 1;</code>
     */
    public Builder setAccountIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setAccountIdBytes(value);
      return this;
    }

    /**
     * <code>string folder_id = 2;</code>
     */
    @Override
    public String getFolderId() {
      return instance.getFolderId();
    }
    /**
     * <code>string folder_id = 2;</code>
     */
    @Override
    public com.google.c.h
        getFolderIdBytes() {
      return instance.getFolderIdBytes();
    }
    /**
     * <code>string folder_id = 2;</code>
     */
    public Builder setFolderId(
        String value) {
      copyOnWrite();
      instance.setFolderId(value);
      return this;
    }
    /**
     * <code>string folder_id = 2;</code>
     */
    public Builder clearFolderId() {
      copyOnWrite();
      instance.clearFolderId();
      return this;
    }
    /**
     * <code>string folder_id = 2;</code>
     */
    public Builder setFolderIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setFolderIdBytes(value);
      return this;
    }

    /**
     * <code>string name = 3;</code>
     */
    @Override
    public String getName() {
      return instance.getName();
    }
    /**
     * <code>string name = 3;</code>
     */
    @Override
    public com.google.c.h
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <code>string name = 3;</code>
     */
    public Builder setName(
        String value) {
      // Same order as the other setters: copy first, then set through the instance's null-checking
      // setter.
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <code>string name = 3;</code>
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <code>string name = 3;</code>
     */
    public Builder setNameBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:astro.mail.RenameFolderRequest)
  }

  @SuppressWarnings("unchecked")
  @Override
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    // Dispatches the per-type operations chosen by method; any value without a case ends in
    // UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RenameFolderRequest();
      }
      case IS_INITIALIZED: {
        // No field is required, so every call gets the non-null default as its result.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // All fields are Strings, so there is nothing mutable to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        v.l visitor = (v.l) arg0;
        RenameFolderRequest other = (RenameFolderRequest) arg1;
        // For each string, the visitor receives whether this object and other hold a non-empty
        // value, along with both values, and its result replaces the field.
        accountId_ = visitor.a(!accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        folderId_ = visitor.a(!folderId_.isEmpty(), folderId_,
            !other.folderId_.isEmpty(), other.folderId_);
        name_ = visitor.a(!name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        if (visitor == v.j.a) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        boolean done = false;
        // Tags are read until tag 0 or until input.b returns false for an unrecognized tag, so
        // unknown fields are passed over instead of stopping the parse with an error.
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

              // A tag is field number times 8 plus wire type 2 for strings: 1*8+2 gives 10, 2*8+2
              // gives 18 and 3*8+2 gives 26.
              case 10: {
                String s = input.l();

                accountId_ = s;
                break;
              }
              case 18: {
                String s = input.l();

                folderId_ = s;
                break;
              }
              case 26: {
                String s = input.l();

                // A repeated field 3 in the stream replaces the earlier value, so the last name
                // read wins.
                name_ = s;
                break;
              }
            }
          } catch (ac e) {
            // Parse failures are rethrown as an unchecked RuntimeException wrapping an ac tied to
            // this message; an IOException first becomes an ac holding its message text.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return, so after its loop it falls through here and returns
      // DEFAULT_INSTANCE, with the parsed values left in this object's fields.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Reading the volatile PARSER once outside the lock and again inside it means concurrent
        // first calls create just one parser.
        com.google.c.am<RenameFolderRequest> parser = PARSER;
        if (parser == null) {
          synchronized (RenameFolderRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new v.b_2<RenameFolderRequest>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:astro.mail.RenameFolderRequest)
  private static final RenameFolderRequest DEFAULT_INSTANCE;
  static {
    // Created and made immutable once at class load; getDefaultInstance, the clear methods,
    // newBuilder and every parseFrom share this instance.
    DEFAULT_INSTANCE = new RenameFolderRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static RenameFolderRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Null until the first GET_PARSER request fills it in.
   */
  private static volatile com.google.c.am<RenameFolderRequest> PARSER;

  public static com.google.c.am<RenameFolderRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
