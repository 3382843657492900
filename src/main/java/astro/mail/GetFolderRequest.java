/*
 * Holds two string ids, for an account and a folder, and converts them to and from protocol buffer
 * wire bytes. Callers set values through the nested Builder, whose public setters lead to the
 * private setters on the instance it wraps. Every parseFrom and parseDelimitedFrom overload starts
 * from the shared DEFAULT_INSTANCE. writeTo and getSerializedSize include only non-empty strings.
 * dynamicMethod answers the runtime's requests for new instances and builders, field-by-field
 * merging, stream decoding and a parser that is created once.
 */
package astro.mail;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class GetFolderRequest extends v<GetFolderRequest, GetFolderRequest.Builder> implements GetFolderRequestOrBuilder {
  private GetFolderRequest() {
  }

  /**
   * Field number 1 on the wire. With wire type 2 for length-delimited strings it forms tag 10 (1
   * << 3 | 2), which is the value MERGE_FROM_STREAM matches.
   */
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  /**
   * Starts as the empty string, not null, so the isEmpty checks in writeTo, getSerializedSize and
   * VISIT need no null guard. The setters keep it non-null.
   */
  private String accountId_ = "";

  public String getAccountId() {
    return this.accountId_;
  }

  public com.google.c.h getAccountIdBytes() {
    // Builds a new h from the stored String on each call through h.a; nothing is cached.
    return com.google.c.h.a(this.accountId_);
  }

  /**
   * Private, so only the Builder and the parsing code change the field. Null is rejected before
   * assignment to keep the non-null rule that the isEmpty calls rely on.
   */
  private void setAccountId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.accountId_ = value;
  }

  private void clearAccountId() {
    // Takes the empty string from DEFAULT_INSTANCE, whose fields are never set, so writeTo skips a
    // cleared id just as it skips an unset one.
    this.accountId_ = getDefaultInstance().getAccountId();
  }

  private void setAccountIdBytes(com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Bytes that are not valid UTF-8 are refused here, before value.c() is stored.
    v.checkByteStringIsUtf8(value);
    this.accountId_ = value.c();
  }

  /**
   * Field number 2, which gives tag 18 (2 << 3 | 2) when it is read back.
   */
  public static final int FOLDER_ID_FIELD_NUMBER = 2;
  private String folderId_ = "";

  public String getFolderId() {
    return this.folderId_;
  }

  public com.google.c.h getFolderIdBytes() {
    return com.google.c.h.a(this.folderId_);
  }

  private void setFolderId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.folderId_ = value;
  }

  private void clearFolderId() {
    this.folderId_ = getDefaultInstance().getFolderId();
  }

  private void setFolderIdBytes(com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    v.checkByteStringIsUtf8(value);
    this.folderId_ = value.c();
  }

  @Override
  public void writeTo(com.google.c.j output) throws IOException {
    // Empty strings are the proto3 default and are left out entirely, so a request with both ids
    // empty writes zero bytes. Fields are written in field-number order.
    if (!this.accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (!this.folderId_.isEmpty()) {
      output.a(2, getFolderId());
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the size is first computed; after that the cached
    // value is returned without recounting. The guards below must match writeTo exactly, or the
    // reported size would differ from the bytes actually written.
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!this.accountId_.isEmpty()) {
      size += com.google.c.j
        .b(1, getAccountId());
    }
    if (!this.folderId_.isEmpty()) {
      size += com.google.c.j
        .b(2, getFolderId());
    }
    this.memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE to the base class as the prototype of the
   * message type. The overloads differ only in the input form and in whether an extension registry
   * is given.
   */
  public static GetFolderRequest parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetFolderRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetFolderRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetFolderRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetFolderRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetFolderRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a length prefix before the message, so several messages can be read one after another
   * from the same stream.
   */
  public static GetFolderRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetFolderRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetFolderRequest parseFrom(com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetFolderRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetFolderRequest prototype) {
    // Starts from an empty builder and then merges prototype into it.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Single entry point through which the base class v asks for type-specific behaviour. Each v.k
   * constant selects one case, and a constant with no case ends in UnsupportedOperationException.
   */
  @Override
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetFolderRequest();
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
        // Each field is passed to the visitor together with flags saying whether it is non-empty
        // here and in other. The returned value replaces the field on this instance, which is then
        // returned.
        v.l visitor = (v.l) arg0;
        GetFolderRequest other = (GetFolderRequest) arg1;
        accountId_= visitor.a(
            !accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        folderId_= visitor.a(
            !folderId_.isEmpty(), folderId_,
            !other.folderId_.isEmpty(), other.folderId_);
        if (visitor == v.j
            .a) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        boolean done = false;
        // Reads tags until input.a() returns 0 or input.b refuses a tag. A tag is the field number
        // shifted left three bits, joined with the wire type.
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Tags of unknown fields are handed to input.b, and a false result ends the loop.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                String s = input.l();
                // A later occurrence of the same tag overwrites an earlier one, so the last value
                // in the stream wins.
                accountId_ = s;
                break;
              }
              case 18: {
                String s = input.l();
                folderId_ = s;
                break;
              }
            }
          } catch (ac e) {
            // dynamicMethod declares no checked exceptions, so parse errors leave it unchecked,
            // with this partly filled instance passed to e.a. An IOException is first wrapped in a
            // new ac so that both paths carry the same type.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(e.getMessage()).a(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return statement, so once its loop ends, control falls into this
      // case and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // PARSER is checked once without the lock and again inside it, so concurrent first calls
        // create only one v.b_2.
        if (PARSER == null) {    synchronized (GetFolderRequest.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }



  /**
   * Each mutator calls copyOnWrite before delegating to the private setter on instance. The
   * builder starts out wrapping DEFAULT_INSTANCE, which is made immutable and shared by every
   * caller. Getters read instance directly.
   */
  public static final class Builder extends
      v.a_2<GetFolderRequest, Builder> implements
      GetFolderRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public String getAccountId() {
      return instance.getAccountId();
    }
    public com.google.c.h getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }
    public Builder setAccountId(String value) {
      copyOnWrite();
      ((GetFolderRequest) instance).setAccountId(value);
      return this;
    }
    public Builder clearAccountId() {
      copyOnWrite();
      ((GetFolderRequest) instance).clearAccountId();
      return this;
    }

    public Builder setAccountIdBytes(com.google.c.h value) {
      copyOnWrite();
      ((GetFolderRequest) instance).setAccountIdBytes(value);
      return this;
    }


    public String getFolderId() {
      return instance.getFolderId();
    }
    public com.google.c.h getFolderIdBytes() {
      return instance.getFolderIdBytes();
    }
    public Builder setFolderId(String value) {
      copyOnWrite();
      ((GetFolderRequest) instance).setFolderId(value);
      return this;
    }
    public Builder clearFolderId() {
      copyOnWrite();
      ((GetFolderRequest) instance).clearFolderId();
      return this;
    }

    public Builder setFolderIdBytes(com.google.c.h value) {
      copyOnWrite();
      ((GetFolderRequest) instance).setFolderIdBytes(value);
      return this;
    }


  }
  /**
   * Created and frozen when the class is initialised. Builders, parsers and the clear methods all
   * read from it, so its fields must stay at their empty defaults.
   */
  private static final GetFolderRequest DEFAULT_INSTANCE = new GetFolderRequest();
  static {
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetFolderRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Stays null until the first GET_PARSER request. It is volatile so that threads skipping the
   * lock still see the instance published inside it.
   */
  private static volatile am<GetFolderRequest> PARSER;

  public static am<GetFolderRequest> parser() {
    // Goes through getParserForType instead of reading PARSER, so the lazy creation in GET_PARSER
    // runs first.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
