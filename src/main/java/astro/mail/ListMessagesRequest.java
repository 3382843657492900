/*
 * Holds one list-messages request: an account_id string plus a one-of choice between thread_id and
 * folder_id, and the one-of shares the slot pair byCase_ and by_. Public getters read these fields
 * directly. All changes go through private setters that only the nested Builder reaches, each
 * Builder mutator calling copyOnWrite() first. writeTo and getSerializedSize walk the same set
 * fields in field-number order. Decoding field by field lives in dynamicMethod's MERGE_FROM_STREAM
 * case, while the static parseFrom overloads hand DEFAULT_INSTANCE to v.parseFrom.
 */
package astro.mail;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.am;
import com.google.c.h;
import com.google.c.i;
import com.google.c.j;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class ListMessagesRequest extends
    v<
        ListMessagesRequest, ListMessagesRequest
        .Builder> implements ListMessagesRequestOrBuilder {
  private ListMessagesRequest() {
  }

  /**
   * Field number of whichever one-of member is held: 2 for thread_id, 3 for folder_id, 0 when
   * neither is set.
   */
  private int byCase_ = 0;
  /**
   * Value of the member named by byCase_; a single slot, so holding a thread id and a folder id at
   * once is impossible.
   */
  private Object by_;

  /**
   * The constant numbers equal the one-of field numbers, so byCase_ converts straight to a
   * constant through forNumber.
   */
  public enum ByCase
      implements ab.c_2 {
    THREAD_ID(2),
    FOLDER_ID(3),
    BY_NOT_SET(0);
    private final int value;

    private ByCase(int value) {
      this.value = value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ByCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Any number outside 2, 3 and 0 yields null; for example forNumber(1) is null, because 1 is
     * account_id, which is not a one-of member.
     */
    public static ByCase forNumber(int value) {
      switch (value) {
        case 2: return THREAD_ID;
        case 3: return FOLDER_ID;
        case 0: return BY_NOT_SET;
        default: return null;
      }
    }

    public int getNumber() {
      return this.value;
    }
  }

  /**
   * Derived from byCase_ on each call; for example, after setFolderId the field holds 3 and this
   * returns FOLDER_ID.
   */
  public ByCase getByCase() {
    return ByCase.forNumber(byCase_);
  }

  /**
   * Both fields are reset together so that no getter sees a leftover value and the old string is
   * no longer held.
   */
  private void clearBy() {
    byCase_ = 0;
    by_ = null;
  }

  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  private String accountId_ = "";
  /**
   * <code>string account_id = 1;</code>
   */
  public String getAccountId() {
    return accountId_;
  }
  /**
   * <code>string account_id = 1;</code>
   */
  public h
      getAccountIdBytes() {
    // Built from the current string with h.a on every call; nothing is cached.
    return h.a(accountId_);
  }
  /**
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
   * <code>string account_id = 1;</code>
   */
  private void clearAccountId() {

    // Copies the value held by DEFAULT_INSTANCE rather than naming a literal.
    accountId_ = getDefaultInstance().getAccountId();
  }
  /**
   * <code>string account_id = 1;</code>
   */
  private void setAccountIdBytes(
      h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The check runs before the assignment, so if it throws, accountId_ keeps its previous value.
    checkByteStringIsUtf8(value);

    // Stored as the String from value.c(), so the field holds the same type whichever setter was
    // used.
    accountId_ = value.c();
  }

  public static final int THREAD_ID_FIELD_NUMBER = 2;
  /**
   * <code>string thread_id = 2;</code>
   */
  public String getThreadId() {
    // A folder id in by_ is not returned: with byCase_ at 3 this yields "", even though by_ is
    // non-null.
    return byCase_ == 2 ? (String) by_ : "";
  }
  /**
   * <code>string thread_id = 2;</code>
   */
  public h
      getThreadIdBytes() {
    return h.a(
        byCase_ == 2 ? (String) by_ : "");
  }
  /**
   * <code>string thread_id = 2;</code>
   */
  private void setThreadId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Setting the thread id replaces any folder id, since both share by_.
    byCase_ = 2;
    by_ = value;
  }
  /**
   * <code>string thread_id = 2;</code>
   */
  private void clearThreadId() {
    // Acts only when thread_id is the current case; after setFolderId("f"), clearThreadId() leaves
    // byCase_ at 3 and by_ at "f".
    if (byCase_ == 2) {
      byCase_ = 0;
      by_ = null;
    }
  }
  /**
   * <code>string thread_id = 2;</code>
   */
  private void setThreadIdBytes(
      h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Validation happens before byCase_ changes, so a failure leaves the previous one-of choice
    // intact.
    checkByteStringIsUtf8(value);
    byCase_ = 2;
    by_ = value.c();
  }

  public static final int FOLDER_ID_FIELD_NUMBER = 3;
  /**
   * <code>string folder_id = 3;</code>
   */
  public String getFolderId() {
    return byCase_ == 3 ? (String) by_ : "";
  }
  /**
   * <code>string folder_id = 3;</code>
   */
  public h
      getFolderIdBytes() {
    return h.a(
        byCase_ == 3 ? (String) by_ : "");
  }
  /**
   * <code>string folder_id = 3;</code>
   */
  private void setFolderId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    byCase_ = 3;
    by_ = value;
  }
  /**
   * <code>string folder_id = 3;</code>
   */
  private void clearFolderId() {
    if (byCase_ == 3) {
      byCase_ = 0;
      by_ = null;
    }
  }
  /**
   * <code>string folder_id = 3;</code>
   */
  private void setFolderIdBytes(
      h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    byCase_ = 3;
    by_ = value.c();
  }

  /**
   * Fields go out in number order 1, 2, 3; at most one of 2 and 3 appears, because byCase_ holds a
   * single value.
   */
  public void writeTo(com.google.c.j output)
                      throws IOException {


    // An empty account id is left out, so "" and an unset account id produce the same bytes.
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    // The one-of member is written by case, not by content: setThreadId("") still emits field 2
    // with an empty string, and parsing tag 18 sets byCase_ back to 2.
    if (byCase_ == 2) {
      output.a(2, getThreadId());
    }
    if (byCase_ == 3) {
      output.a(3, getFolderId());
    }
  }

  /**
   * A value of -1 in memoizedSerializedSize means not yet computed; once a size is stored, later
   * calls return it without walking the fields again.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Uses the same conditions as writeTo so the size matches the bytes written; change both
    // together.
    if (!accountId_.isEmpty()) {
      size += com.google.c.j
          .b(1, getAccountId());
    }
    if (byCase_ == 2) {
      size += com.google.c.j
          .b(2, getThreadId());
    }
    if (byCase_ == 3) {
      size += com.google.c.j
          .b(3, getFolderId());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every overload passes DEFAULT_INSTANCE to v.parseFrom; the byte-based forms declare ac, and
   * the stream forms declare IOException.
   */
  public static ListMessagesRequest parseFrom(
      h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListMessagesRequest parseFrom(
      h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListMessagesRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListMessagesRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListMessagesRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ListMessagesRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Both delimited forms pass DEFAULT_INSTANCE to the inherited parseDelimitedFrom.
   */
  public static ListMessagesRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ListMessagesRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListMessagesRequest parseFrom(
      i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ListMessagesRequest parseFrom(
      i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from the default instance's toBuilder(); the prototype form then applies
   * mergeFrom(prototype) on top of it.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ListMessagesRequest prototype) {
    return ((Builder) DEFAULT_INSTANCE.toBuilder())
      .mergeFrom(prototype);
  }

  
  /**
   * Dispatches on the v.k constant; a constant that no case returns for ends at the
   * UnsupportedOperationException below.
   */
  @Override
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ListMessagesRequest();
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
      // Merges other into this through the visitor; the account id passes each side's presence as
      // a non-empty test.
      case VISIT: {
        v.l visitor = (v.l) arg0;
        ListMessagesRequest other = (ListMessagesRequest) arg1;
        accountId_ = visitor.a(
            !accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        // The branch follows other's case, and visitor.d is told whether this already holds the
        // same member.
        switch (other.getByCase()) {
          case THREAD_ID: {
            by_ = visitor.d(byCase_ == 2, by_, other.by_);
            break;
          }
          case FOLDER_ID: {
            by_ = visitor.d(byCase_ == 3, by_, other.by_);
            break;
          }
          // Only this side's presence is reported here, since other carries no one-of value.
          case BY_NOT_SET: {
            visitor.a(byCase_ != 0);
            break;
          }
        }
        // byCase_ is copied only for visitor v.j.a and only when other holds a member; for
        // example, this at 2 and other at 3 leaves byCase_ at 3, with by_ from visitor.d.
        if (visitor == v.j.a
            && other.byCase_ != 0) {
          this.byCase_ = other.byCase_;
        }
        return this;
      }
      // Reads tags until a 0 tag or until input.b returns false for an unrecognised one.
      case MERGE_FROM_STREAM: {
        i input =
            (i) arg0;
        s extensionRegistry =
            (s) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Each tag is field number × 8 + 2 for a length-delimited string: account_id 1 → 10,
            // thread_id 2 → 18, folder_id 3 → 26.
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              // default sits above the numbered cases, but Java still matches 10, 18 and 26 first;
              // only other tags reach input.b.
              default: {
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                String s = input.l();

                accountId_ = s;
                break;
              }
              // Tags 18 and 26 both write the shared slot, so the last one read wins; a stream
              // with 18 then 26 ends with byCase_ 3.
              case 18: {
                String s = input.l();
                byCase_ = 2;
                by_ = s;
                break;
              }
              case 26: {
                String s = input.l();
                byCase_ = 3;
                by_ = s;
                break;
              }
            }
          } catch (ac e) {
            // Both failure kinds leave as a RuntimeException around an ac; an IOException is first
            // turned into a new ac carrying its message.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return of its own, so once its loop ends, control falls into this
      // case and yields DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile and is tested again inside the lock, so
        // concurrent first calls create one parser.
        if (PARSER == null) {    synchronized (ListMessagesRequest.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<
                  ListMessagesRequest>(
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
   * Created once in the static block and passed to makeImmutable(); it serves parseFrom,
   * newBuilder and clearAccountId as the reference instance.
   */
  private static final ListMessagesRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ListMessagesRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ListMessagesRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<ListMessagesRequest> PARSER;

  /**
   * Goes through getParserForType() on the default instance rather than reading PARSER directly.
   */
  public static am<ListMessagesRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Wraps an instance: getters read it directly, and each mutator calls copyOnWrite() before
   * invoking the matching private setter and returning this for chaining.
   */
  public static final class Builder extends
      v.a_2<
        ListMessagesRequest, Builder> implements
      ListMessagesRequestOrBuilder {
    /**
     * Begins from DEFAULT_INSTANCE, like the static newBuilder methods.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public ByCase getByCase() {
      return instance.getByCase();
    }

    public Builder clearBy() {
      copyOnWrite();
      instance.clearBy();
      return this;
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
      instance.setAccountId(value);
      return this;
    }
    
    public Builder clearAccountId() {
      copyOnWrite();
      instance.clearAccountId();
      return this;
    }
    
    public Builder setAccountIdBytes(
        h value) {
      copyOnWrite();
      instance.setAccountIdBytes(value);
      return this;
    }

    public String getThreadId() {
      return instance.getThreadId();
    }
    public h
        getThreadIdBytes() {
      return instance.getThreadIdBytes();
    }
    
    /**
     * Like the message setter, this drops any folder id already set on the builder.
     */
    public Builder setThreadId(
        String value) {
      copyOnWrite();
      instance.setThreadId(value);
      return this;
    }
    
    public Builder clearThreadId() {
      copyOnWrite();
      instance.clearThreadId();
      return this;
    }
    
    public Builder setThreadIdBytes(
        h value) {
      copyOnWrite();
      instance.setThreadIdBytes(value);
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
      instance.setFolderId(value);
      return this;
    }
    
    public Builder clearFolderId() {
      copyOnWrite();
      instance.clearFolderId();
      return this;
    }
    
    public Builder setFolderIdBytes(
        h value) {
      copyOnWrite();
      instance.setFolderIdBytes(value);
      return this;
    }

    
  }
  
}
