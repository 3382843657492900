/*
 * Holds an update request for one folder: an account id, a folder id and an optional pinned value,
 * and turns it to and from bytes. Fields change only through the private mutators, which Builder
 * reaches after calling copyOnWrite. writeTo and getSerializedSize emit only fields that differ
 * from their defaults. dynamicMethod lets the superclass v create instances, merge, parse streams
 * and get the parser. The immutable DEFAULT_INSTANCE is the starting point for every parse and
 * every builder.
 */
package astro.mail;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.d_2;
import com.google.c.h;
import com.google.c.i;
import com.google.c.j;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public  final class UpdateFolderRequest extends
    v<
        UpdateFolderRequest,
        UpdateFolderRequest.Builder> implements
    UpdateFolderRequestOrBuilder {
  /**
   * Both strings start empty rather than null, so the isEmpty checks in writeTo, getSerializedSize
   * and VISIT never see null. pinned_ starts null, which means absent.
   */
  private UpdateFolderRequest() {
    accountId_ = "";
    folderId_ = "";
  }
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  private String accountId_;
  public String getAccountId() {
    return accountId_;
  }
  public h
      getAccountIdBytes() {
    return h.a(accountId_);
  }
  private void setAccountId(
      String value) {
    // Null is rejected here. To reset the field, use clearAccountId, which restores the default
    // instance's empty string.
    if (value == null) {
    throw new NullPointerException();
  }
  
    accountId_ = value;
  }
  private void clearAccountId() {
    
    accountId_ = getDefaultInstance().getAccountId();
  }
  private void setAccountIdBytes(
      h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // The bytes are passed through checkByteStringIsUtf8 before c() turns them into the stored
  // String.
  checkByteStringIsUtf8(value);
    
    accountId_ = value.c();
  }

  public static final int FOLDER_ID_FIELD_NUMBER = 2;
  private String folderId_;
  public String getFolderId() {
    return folderId_;
  }
  public h
      getFolderIdBytes() {
    return h.a(folderId_);
  }
  private void setFolderId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    folderId_ = value;
  }
  private void clearFolderId() {
    
    folderId_ = getDefaultInstance().getFolderId();
  }
  private void setFolderIdBytes(
      h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    folderId_ = value.c();
  }

  public static final int PINNED_FIELD_NUMBER = 3;
  private d_2 pinned_;
  /**
   * Presence is tracked only by null-ness. getPinned returns d_2.c() when the field is absent, so
   * callers need hasPinned to tell unset from set to that value.
   */
  public boolean hasPinned() {
    return pinned_ != null;
  }
  public d_2 getPinned() {
    return pinned_ == null ? d_2.c() : pinned_;
  }
  private void setPinned(d_2 value) {
    if (value == null) {
    throw new NullPointerException();
  }
  pinned_ = value;
    
    }
  private void setPinned(
      d_2.a_2 builderForValue) {
    // Unlike the value overload, this one has no explicit null check; a null builder fails when
    // build() is called on it.
    pinned_ = builderForValue.build();
  }
  private void mergePinned(d_2 value) {
    // The incoming value is merged onto a copy of the existing one only if pinned is set and is
    // not the d_2.c() object itself; otherwise value simply replaces it.
    if (pinned_ != null &&
        pinned_ != d_2.c()) {
      pinned_ =
        d_2.a(pinned_).mergeFrom(value).buildPartial();
    } else {
      pinned_ = value;
    }
    
  }
  /**
   * Setting pinned back to null makes hasPinned false and drops field 3 from the output.
   */
  private void clearPinned() {  pinned_ = null;
    
  }

  @Override
  public void writeTo(com.google.c.j output)
      throws IOException {
    // Fields at their defaults are skipped, so a request with both ids empty and no pinned value
    // writes nothing.
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (!folderId_.isEmpty()) {
      output.a(2, getFolderId());
    }
    if (pinned_ != null) {
      output.a(3, getPinned());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 in memoizedSerializedSize marks a size not yet computed; once stored, later calls return
    // the cached number without recounting.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!accountId_.isEmpty()) {
      size += com.google.c.j.b(1, getAccountId());
    }
    if (!folderId_.isEmpty()) {
      size += com.google.c.j.b(2, getFolderId());
    }
    if (pinned_ != null) {
      size += com.google.c.j.c(3, getPinned());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static UpdateFolderRequest parseFrom(
      h data)
      throws ac {
    // Every parseFrom overload delegates to v, with DEFAULT_INSTANCE as the prototype for the
    // result.
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UpdateFolderRequest parseFrom(
      h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UpdateFolderRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UpdateFolderRequest parseFrom(
      byte[] data, s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UpdateFolderRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UpdateFolderRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UpdateFolderRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UpdateFolderRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UpdateFolderRequest parseFrom(
      i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UpdateFolderRequest parseFrom(
      i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UpdateFolderRequest prototype) {
    // Starts from the default instance and merges the prototype's fields over it.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each setter calls copyOnWrite, then delegates to the private mutator on instance and returns
   * this so calls can be chained. Getters read instance directly.
   */
  public static final class Builder extends
      v.a_2<UpdateFolderRequest, Builder> implements
      UpdateFolderRequestOrBuilder {
    // Construct using astro.mail.UpdateFolderRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public String getAccountId() {
      return instance.getAccountId();
    }
    public h
        getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }
    public Builder setAccountId(
        String value) {
      copyOnWrite();
      ((UpdateFolderRequest) instance).setAccountId(value);
      return this;
    }
    public Builder clearAccountId() {
      copyOnWrite();
      ((UpdateFolderRequest) instance).clearAccountId();
      return this;
    }
    public Builder setAccountIdBytes(
        h value) {
      copyOnWrite();
      ((UpdateFolderRequest) instance).setAccountIdBytes(value);
      return this;
    }

    public String getFolderId() {
      return instance.getFolderId();
    }
    public h
        getFolderIdBytes() {
      return instance.getFolderIdBytes();
    }
    public Builder setFolderId(
        String value) {
      copyOnWrite();
      ((UpdateFolderRequest) instance).setFolderId(value);
      return this;
    }
    public Builder clearFolderId() {
      copyOnWrite();
      ((UpdateFolderRequest) instance).clearFolderId();
      return this;
    }
    public Builder setFolderIdBytes(
        h value) {
      copyOnWrite();
      ((UpdateFolderRequest) instance).setFolderIdBytes(value);
      return this;
    }

    public boolean hasPinned() {
      return instance.hasPinned();
    }
    public d_2 getPinned() {
      return instance.getPinned();
    }
    public Builder setPinned(d_2 value) {
      copyOnWrite();
      ((UpdateFolderRequest) instance).setPinned(value);
      return this;
      }
    public Builder setPinned(
        d_2.a_2 builderForValue) {
      copyOnWrite();
      ((UpdateFolderRequest) instance).setPinned(builderForValue);
      return this;
    }
    public Builder mergePinned(d_2 value) {
      copyOnWrite();
      ((UpdateFolderRequest) instance).mergePinned(value);
      return this;
    }
    public Builder clearPinned() {
      copyOnWrite();
      ((UpdateFolderRequest) instance).clearPinned();
      return this;
    }
  }
  @Override
  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UpdateFolderRequest();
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
        UpdateFolderRequest other = (UpdateFolderRequest) arg1;
        // For the strings, presence means non-empty, so the visitor sees an empty id as unset.
        // pinned is handed over as the two objects, where null means unset.
        accountId_ = visitor.a(
            !accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        folderId_ = visitor.a(
            !folderId_.isEmpty(), folderId_,
            !other.folderId_.isEmpty(), other.folderId_);
        pinned_ = visitor.a(
            pinned_, other.pinned_);
        if (visitor == v.j.a) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        i input = (i) arg0;
        s extensionRegistry = (s) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Tag 0 ends the loop. An unrecognised tag goes to input.b, and reading stops when
            // that returns false.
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
              // Tag = field number × 8 + wire type 2 (length-delimited): 1×8+2 = 10 for the
              // account id, 18 for field 2 and 26 for field 3.
              case 10: {
                String s = input.l();

                // A field repeated in the stream overwrites the earlier value, so the last
                // occurrence wins.
                accountId_ = s;
                break;
              }
              case 18: {
                String s = input.l();

                folderId_ = s;
                break;
              }
              case 26: {
                // If pinned is already set, the newly read value is merged onto the existing one,
                // so repeated occurrences of field 3 combine instead of replacing each other.
                d_2.a_2 subBuilder = null;
                if (pinned_ != null) {
                  subBuilder = pinned_.toBuilder();
                }
                pinned_ = input.a(d_2.d(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(pinned_);
                  pinned_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          }
        } catch (ac e) {
          // Parse failures leave as unchecked exceptions wrapping an ac tagged with this partly
          // filled message. An IOException is first converted to an ac with the same message.
          throw new RuntimeException(e.a(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new ac(
                  e.getMessage()).a(this));
        }
      }
      // The stream case has no return, so a finished read falls through to here and returns
      // DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The parser is created lazily, once; the volatile PARSER field lets other threads see the
        // instance published inside the lock.
        if (PARSER == null) {// double-checked locking
          synchronized (UpdateFolderRequest.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached for any method value not handled above.
    throw new UnsupportedOperationException();
  }


  private static final UpdateFolderRequest DEFAULT_INSTANCE;
  static {
    // Built and made immutable when the class loads, before any parse, builder or clear call can
    // use it.
    DEFAULT_INSTANCE = new UpdateFolderRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static UpdateFolderRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<UpdateFolderRequest> PARSER;

  public static am<UpdateFolderRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
