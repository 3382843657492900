/*
 * A message holding three string ids (account, folder and parent) as fields 1, 2 and 3, with a
 * nested Builder that changes a message only through its private setters. newBuilder() and every
 * parseFrom overload start from the immutable DEFAULT_INSTANCE, and the stream decoding itself
 * runs in the MERGE_FROM_STREAM case of dynamicMethod. writeTo and getSerializedSize emit and
 * measure only non-empty strings, and the size is cached after the first call. The parser object
 * is created lazily, at most once, under a class lock.
 */
package astro.mail;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class MoveFolderRequest extends
    v<MoveFolderRequest, MoveFolderRequest.Builder> implements
    MoveFolderRequestOrBuilder {
  /**
   * Every string field starts as "", which is also what the clear methods restore through the
   * default instance and what writeTo treats as absent.
   */
  private MoveFolderRequest() {
    accountId_ = "";
    folderId_ = "";
    parentId_ = "";
  }
  /**
   * writeTo, getSerializedSize and the parse tags use literal numbers rather than these constants,
   * so changing a constant alone does not change the encoding.
   */
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  private String accountId_;

  public String getAccountId() {
    return accountId_;
  }

  public com.google.c.h
      getAccountIdBytes() {
    return com.google.c.h.a(accountId_);
  }

  private void setAccountId(
      String value) {
    // Rejecting null keeps accountId_ a real string, since writeTo, getSerializedSize and VISIT
    // call isEmpty() on it.
    if (value == null) { throw new NullPointerException(); }
    
    accountId_ = value;
  }

  private void clearAccountId() {
    
    // The default instance was built by the constructor, so this restores "" and the cleared field
    // is then omitted from output.
    accountId_ = getDefaultInstance().getAccountId();
  }

  private void setAccountIdBytes(
      com.google.c.h value) {
    if (value == null) { throw new NullPointerException(); }
    // The check runs before the assignment, so accountId_ is replaced only once the check returns
    // normally.
    checkByteStringIsUtf8(value);
    
    accountId_ = value.c();
  }

  public static final int FOLDER_ID_FIELD_NUMBER = 2;
  private String folderId_;

  public String getFolderId() {
    return folderId_;
  }

  public com.google.c.h
      getFolderIdBytes() {
    return com.google.c.h.a(folderId_);
  }

  private void setFolderId(
      String value) {
    if (value == null) { throw new NullPointerException(); }
    
    folderId_ = value;
  }

  private void clearFolderId() {
    
    folderId_ = getDefaultInstance().getFolderId();
  }

  private void setFolderIdBytes(
      com.google.c.h value) {
    if (value == null) { throw new NullPointerException(); }
    checkByteStringIsUtf8(value);
    
    folderId_ = value.c();
  }

  public static final int PARENT_ID_FIELD_NUMBER = 3;
  private String parentId_;

  public String getParentId() {
    return parentId_;
  }

  public com.google.c.h
      getParentIdBytes() {
    return com.google.c.h.a(parentId_);
  }

  private void setParentId(
      String value) {
    if (value == null) { throw new NullPointerException(); }
    
    parentId_ = value;
  }

  private void clearParentId() {
    
    parentId_ = getDefaultInstance().getParentId();
  }

  private void setParentIdBytes(
      com.google.c.h value) {
    if (value == null) { throw new NullPointerException(); }
    checkByteStringIsUtf8(value);
    
    parentId_ = value.c();
  }

  public void writeTo(com.google.c.j output)
                      throws IOException {
    // Empty strings are skipped: with accountId "a" and the other two ids empty, only field 1 is
    // written, and a reader gets "" for fields 2 and 3.
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (!folderId_.isEmpty()) {
      output.a(2, getFolderId());
    }
    if (!parentId_.isEmpty()) {
      output.a(3, getParentId());
    }
  }

  public int getSerializedSize() {
    // -1 marks the size as not yet computed; any other value is returned as cached, so later calls
    // skip the sums below.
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
    if (!parentId_.isEmpty()) {
      size += com.google.c.j
        .b(3, getParentId());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static MoveFolderRequest parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MoveFolderRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MoveFolderRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MoveFolderRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MoveFolderRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MoveFolderRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MoveFolderRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MoveFolderRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MoveFolderRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MoveFolderRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(MoveFolderRequest prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each setter and clear method calls copyOnWrite() before changing instance through the
   * message's private setters, then returns this for chaining, while getters read instance
   * directly. The builder is seeded with DEFAULT_INSTANCE, so a new mutator should keep
   * copyOnWrite() as its first step.
   */
  public static final class Builder extends
      v.a_2<
        MoveFolderRequest, Builder>
      implements
      MoveFolderRequestOrBuilder {
    // Construct using astro.mail.MoveFolderRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public String getAccountId() {
      return instance.getAccountId();
    }

    public com.google.c.h
        getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }

    public Builder setAccountId(
        String value) {
      copyOnWrite();
      instance.setAccountId(value);
      return this;
    }

    public Builder clearAccountId() {
      copyOnWrite();
      instance.clearAccountId();
      return this;
    }

    public Builder setAccountIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setAccountIdBytes(value);
      return this;
    }

    public String getFolderId() {
      return instance.getFolderId();
    }

    public com.google.c.h
        getFolderIdBytes() {
      return instance.getFolderIdBytes();
    }

    public Builder setFolderId(
        String value) {
      copyOnWrite();
      instance.setFolderId(value);
      return this;
    }

    public Builder clearFolderId() {
      copyOnWrite();
      instance.clearFolderId();
      return this;
    }

    public Builder setFolderIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setFolderIdBytes(value);
      return this;
    }

    public String getParentId() {
      return instance.getParentId();
    }

    public com.google.c.h
        getParentIdBytes() {
      return instance.getParentIdBytes();
    }

    public Builder setParentId(
        String value) {
      copyOnWrite();
      instance.setParentId(value);
      return this;
    }

    public Builder clearParentId() {
      copyOnWrite();
      instance.clearParentId();
      return this;
    }

    public Builder setParentIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setParentIdBytes(value);
      return this;
    }
  }
  /**
   * Dispatches on method; any value without a case here ends in UnsupportedOperationException.
   */
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MoveFolderRequest();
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
        MoveFolderRequest other = (MoveFolderRequest) arg1;
        // For each field, the values from this message and other, each paired with whether it is
        // non-empty, go to visitor.a, and its result replaces this message's field.
        accountId_ = visitor.a(
            !accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        folderId_ = visitor.a(
            !folderId_.isEmpty(), folderId_,
            !other.folderId_.isEmpty(), other.folderId_);
        parentId_ = visitor.a(
            !parentId_.isEmpty(), parentId_,
            !other.parentId_.isEmpty(), other.parentId_);
        if (visitor == v.j.a) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag is the field number shifted left three bits OR the wire type: 10 = 1<<3|2, 18
            // = 2<<3|2 and 26 = 3<<3|2, the length-delimited type used for strings. Tag 0 ends the
            // loop, and for any other tag the loop stops when input.b returns false.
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
                String s = input.l();

                // A repeated field overwrites the earlier value, so its last occurrence in the
                // stream wins.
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

                parentId_ = s;
                break;
              }
            }
          } catch (ac e) {
            // Both failure paths leave as RuntimeException; a plain IOException is first wrapped
            // in a new ac carrying its message.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          } finally {
          }
        }
      }
      // MERGE_FROM_STREAM has no return, so when its loop ends control falls through to this case
      // and returns DEFAULT_INSTANCE; a case inserted between the two would change that result.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The lock is taken only while PARSER is null and the null check is repeated inside it;
        // the volatile field makes the published parser visible to other threads.
        if (PARSER == null) {    synchronized (MoveFolderRequest.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<
                  MoveFolderRequest>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final MoveFolderRequest DEFAULT_INSTANCE;
  static {
    // Built by the private constructor, so all three ids are "", and made immutable before any
    // builder or parser uses it.
    DEFAULT_INSTANCE = new MoveFolderRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static MoveFolderRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<MoveFolderRequest> PARSER;

  public static am<MoveFolderRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
