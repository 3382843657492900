package astro.slack;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 **
 * The request message containing the parameters to send the Slack API.
 * </pre>
 */
public  final class ListStarsRequest extends
    v<ListStarsRequest, ListStarsRequest.Builder> implements
    ListStarsRequestOrBuilder {
  /**
   * The only constructor. It sets account_id to "", so accountId_ is never null. writeTo,
   * getSerializedSize and the merge step call isEmpty() on it without a null check.
   */
  private ListStarsRequest() {
    accountId_ = "";
  }
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  private String accountId_;
  /**
   * <pre>
   * ID of the Slack account to list starred items of.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  public String getAccountId() {
    return accountId_;
  }
  /**
   * <pre>
   * ID of the Slack account to list starred items of.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  public com.google.c.h
      getAccountIdBytes() {
    return com.google.c.h.a(accountId_);
  }
  /**
   * <pre>
   * ID of the Slack account to list starred items of.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  private void setAccountId(
      String value) {
    // Null is rejected. To unset the ID, use clearAccountId, which restores "".
    if (value == null) {
    throw new NullPointerException();
  }
  
    accountId_ = value;
  }
  /**
   * <pre>
   * ID of the Slack account to list starred items of.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  private void clearAccountId() {
  
    // Restores the default instance's value, "". A cleared ID is then omitted from the encoding,
    // like any empty one.
    accountId_ = getDefaultInstance().getAccountId();
  }
  /**
   * <pre>
   * ID of the Slack account to list starred items of.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  private void setAccountIdBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 throw here instead of being stored in the string field.
  checkByteStringIsUtf8(value);
    accountId_ = value.c();
  }

  /**
   * Zero is the default and is never written. A request asking for a count of 0 cannot be told
   * apart from one that sets no count.
   */
  public static final int COUNT_FIELD_NUMBER = 2;
  private int count_;
  /**
   * <pre>
   * How many items to return per page.
   * </pre>
   *
   * <code>int32 count = 2;</code>
   */
  public int getCount() {
    return count_;
  }
  /**
   * <pre>
   * How many items to return per page.
   * </pre>
   *
   * <code>int32 count = 2;</code>
   */
  private void setCount(int value) {
    
    count_ = value;
  }
  /**
   * <pre>
   * How many items to return per page.
   * </pre>
   *
   * <code>int32 count = 2;</code>
   */
  private void clearCount() {
    
    count_ = 0;
  }

  /**
   * As with count, page 0 is the default and is not written. Page 0 and no page look the same to a
   * reader.
   */
  public static final int PAGE_FIELD_NUMBER = 3;
  private int page_;
  /**
   * <pre>
   * Page to view.
   * </pre>
   *
   * <code>int32 page = 3;</code>
   */
  public int getPage() {
    return page_;
  }
  /**
   * <pre>
   * Page to view.
   * </pre>
   *
   * <code>int32 page = 3;</code>
   */
  private void setPage(int value) {
    
    page_ = value;
  }
  /**
   * <pre>
   * Page to view.
   * </pre>
   *
   * <code>int32 page = 3;</code>
   */
  private void clearPage() {
    
    page_ = 0;
  }

  @Override
  public void writeTo(com.google.c.j output)
                      throws IOException {
    // Fields at their defaults ("" and 0) are skipped. getSerializedSize must use exactly the same
    // tests, or the computed size will not match the bytes written.
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    // Example: count 100 costs 2 bytes (tag plus one varint byte), and 300 costs 3. A negative
    // int32 is sign-extended to a ten-byte varint, so it costs 11.
    if (count_ != 0) {
      output.c(2, count_);
    }
    if (page_ != 0) {
      output.c(3, page_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed, and the first result is cached. Example: account_id "abc",
    // count 100 and page 2 give 5 + 2 + 2 = 9 bytes.
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (!accountId_.isEmpty()) {
      size += com.google.c.j
        .b(1, getAccountId());
    }
    if (count_ != 0) {
      size += com.google.c.j
        .g(2, count_);
    }
    if (page_ != 0) {
      size += com.google.c.j
        .g(3, page_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ListStarsRequest parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListStarsRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListStarsRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListStarsRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListStarsRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ListStarsRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListStarsRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ListStarsRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListStarsRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ListStarsRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Builders start from the immutable default instance. Changes go to a copy, never to
    // DEFAULT_INSTANCE.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ListStarsRequest prototype) {
    // Starts from defaults, then merges in the prototype's non-default fields.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   **
   * The request message containing the parameters to send the Slack API.
   * </pre>
   */
  public static final class Builder extends
      v.a_2<
        ListStarsRequest, Builder>
      implements
      ListStarsRequestOrBuilder {
    // Construct using astro.slack.ListStarsRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * ID of the Slack account to list starred items of.
     * </pre>
     *
     * <code>string account_id = 1;</code>
     */
    public String getAccountId() {
      return instance.getAccountId();
    }
    /**
     * <pre>
     * ID of the Slack account to list starred items of.
     * </pre>
     *
     * <code>string account_id = 1;</code>
     */
    public com.google.c.h
        getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }
    /**
     * <pre>
     * ID of the Slack account to list starred items of.
     * </pre>
     *
     * <code>string account_id = 1;</code>
     */
    public Builder setAccountId(
        String value) {
      // Every Builder mutator calls copyOnWrite before touching instance. New setters must keep
      // that order.
      copyOnWrite();
      instance.setAccountId(value);
      return this;
    }
    /**
     * <pre>
     * ID of the Slack account to list starred items of.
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
     * ID of the Slack account to list starred items of.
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
     * <pre>
     * How many items to return per page.
     * </pre>
     *
     * <code>int32 count = 2;</code>
     */
    public int getCount() {
      return instance.getCount();
    }
    /**
     * <pre>
     * How many items to return per page.
     * </pre>
     *
     * <code>int32 count = 2;</code>
     */
    public Builder setCount(int value) {
      copyOnWrite();
      instance.setCount(value);
      return this;
    }
    /**
     * <pre>
     * How many items to return per page.
     * </pre>
     *
     * <code>int32 count = 2;</code>
     */
    public Builder clearCount() {
      copyOnWrite();
      instance.clearCount();
      return this;
    }


    /**
     * <pre>
     * Page to view.
     * </pre>
     *
     * <code>int32 page = 3;</code>
     */
    public int getPage() {
      return instance.getPage();
    }
    /**
     * <pre>
     * Page to view.
     * </pre>
     *
     * <code>int32 page = 3;</code>
     */
    public Builder setPage(int value) {
      copyOnWrite();
      instance.setPage(value);
      return this;
    }
    /**
     * <pre>
     * Page to view.
     * </pre>
     *
     * <code>int32 page = 3;</code>
     */
    public Builder clearPage() {
      copyOnWrite();
      instance.clearPage();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ListStarsRequest();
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
        v.l visitor = 
            (v.l) arg0;
        ListStarsRequest other = (ListStarsRequest) arg1;
        // For each field, both sides pass a flag saying whether their value differs from the
        // default, "" or 0.
        accountId_ = visitor.a(
            !accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        count_ = visitor.a(count_ != 0, count_,
            other.count_ != 0, other.count_);
        page_ = visitor.a(page_ != 0, page_,
            other.page_ != 0, other.page_);
        if (visitor == v.j.a) {
          
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = 
            (com.google.c.i) arg0;
        s extensionRegistry =
            (s) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Tags are (field << 3) | wire type. 10 is field 1 as length-delimited, 16 is field 2
            // as varint and 24 is field 3 as varint. Tag 0 ends the loop.
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                String s = input.l();
  
                // Repeated occurrences of a field overwrite earlier ones, so the last value wins.
                // This applies to count and page too.
                accountId_ = s;
                break;
              }
              case 16: {
                count_ = input.n();
                break;
              }
              case 24: {
                page_ = input.n();
                break;
              }
              default: {
                // Any other tag goes to input.b, and a false result stops the loop.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (ac e) {
          // Parse failures leave as unchecked exceptions that carry this partly filled message.
          throw new RuntimeException(e.a(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new ac(
                  e.getMessage()).a(this));
        }
      }
      // Also reached by fall-through once MERGE_FROM_STREAM finishes its loop, since that case has
      // no return. A completed stream merge therefore returns DEFAULT_INSTANCE, which is why
      // fallthrough warnings are suppressed.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on a volatile field: at most one parser is created, and other
        // threads see it fully built.
        if (PARSER == null) {    synchronized (ListStarsRequest.class) {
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


  private static final ListStarsRequest DEFAULT_INSTANCE;
  static {
    // Built once at class load and made immutable. It is the empty request, the starting point of
    // every Builder and the parser's template.
    DEFAULT_INSTANCE = new ListStarsRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ListStarsRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<ListStarsRequest> PARSER;

  public static am<ListStarsRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
