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
 * The request message containing the parameters to send to the Slack API.
 * </pre>
 */
public  final class ListChannelsRequest extends
    v<ListChannelsRequest, ListChannelsRequest.Builder> implements
    ListChannelsRequestOrBuilder {
  /**
   * The only constructor. It sets account_id to "", so accountId_ is never null. writeTo,
   * getSerializedSize and the merge step rely on that when they call isEmpty() without a null
   * check.
   */
  private ListChannelsRequest() {
    accountId_ = "";
  }
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  private String accountId_;
  /**
   * <pre>
   *ID of the Slack account to list channels of.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  public String getAccountId() {
    return accountId_;
  }
  /**
   * <pre>
   *ID of the Slack account to list channels of.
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
   *ID of the Slack account to list channels of.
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
   *ID of the Slack account to list channels of.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  private void clearAccountId() {
  
    // Restores the default instance's value, "". An empty ID and a cleared ID therefore encode the
    // same way: neither is written.
    accountId_ = getDefaultInstance().getAccountId();
  }
  /**
   * <pre>
   *ID of the Slack account to list channels of.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  private void setAccountIdBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 throw here instead of being stored, matching the string type of
  // field 1.
  checkByteStringIsUtf8(value);
    accountId_ = value.c();
  }

  public static final int EXCLUDE_ARCHIVED_FIELD_NUMBER = 2;
  private boolean excludeArchived_;
  /**
   * <pre>
   * Flag whether archived channels are left out of the response.
   * </pre>
   *
   * <code>bool exclude_archived = 2;</code>
   */
  public boolean getExcludeArchived() {
    return excludeArchived_;
  }
  /**
   * <pre>
   * Flag whether archived channels are left out of the response.
   * </pre>
   *
   * <code>bool exclude_archived = 2;</code>
   */
  private void setExcludeArchived(boolean value) {
    
    excludeArchived_ = value;
  }
  /**
   * <pre>
   * Flag whether archived channels are left out of the response.
   * </pre>
   *
   * <code>bool exclude_archived = 2;</code>
   */
  private void clearExcludeArchived() {
    
    excludeArchived_ = false;
  }

  @Override
  public void writeTo(com.google.c.j output)
                      throws IOException {
    // Fields equal to their defaults ("" and false) are skipped, so a default request writes zero
    // bytes. getSerializedSize must test exactly the same conditions, or the computed size will
    // disagree with the bytes written.
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (excludeArchived_ != false) {
      output.a(2, excludeArchived_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed, and the first result is cached. Example: account_id "abc"
    // with exclude_archived true gives (1 tag + 1 length + 3) + (1 tag + 1 value) = 7 bytes.
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (!accountId_.isEmpty()) {
      size += com.google.c.j
        .b(1, getAccountId());
    }
    if (excludeArchived_ != false) {
      size += com.google.c.j
        .b(2, excludeArchived_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ListChannelsRequest parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListChannelsRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListChannelsRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListChannelsRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListChannelsRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ListChannelsRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListChannelsRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ListChannelsRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListChannelsRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ListChannelsRequest parseFrom(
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
  public static Builder newBuilder(ListChannelsRequest prototype) {
    // Starts from defaults, then merges in the prototype's non-default fields.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   **
   * The request message containing the parameters to send to the Slack API.
   * </pre>
   */
  public static final class Builder extends
      v.a_2<
        ListChannelsRequest, Builder>
      implements
      ListChannelsRequestOrBuilder {
    // Construct using astro.slack.ListChannelsRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *ID of the Slack account to list channels of.
     * </pre>
     *
     * <code>string account_id = 1;</code>
     */
    public String getAccountId() {
      return instance.getAccountId();
    }
    /**
     * <pre>
     *ID of the Slack account to list channels of.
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
     *ID of the Slack account to list channels of.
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
     *ID of the Slack account to list channels of.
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
     *ID of the Slack account to list channels of.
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
     * Flag whether archived channels are left out of the response.
     * </pre>
     *
     * <code>bool exclude_archived = 2;</code>
     */
    public boolean getExcludeArchived() {
      return instance.getExcludeArchived();
    }
    /**
     * <pre>
     * Flag whether archived channels are left out of the response.
     * </pre>
     *
     * <code>bool exclude_archived = 2;</code>
     */
    public Builder setExcludeArchived(boolean value) {
      copyOnWrite();
      instance.setExcludeArchived(value);
      return this;
    }
    /**
     * <pre>
     * Flag whether archived channels are left out of the response.
     * </pre>
     *
     * <code>bool exclude_archived = 2;</code>
     */
    public Builder clearExcludeArchived() {
      copyOnWrite();
      instance.clearExcludeArchived();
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
        return new ListChannelsRequest();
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
        ListChannelsRequest other = (ListChannelsRequest) arg1;
        // For each field, both sides pass a flag saying whether their value differs from the
        // default, "" or false.
        accountId_ = visitor.a(
            !accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        excludeArchived_ = visitor.a(excludeArchived_ != false, excludeArchived_,
            other.excludeArchived_ != false, other.excludeArchived_);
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
            // Tags are (field << 3) | wire type. 10 is field 1 as length-delimited, and 16 is
            // field 2 as varint. Tag 0 ends the loop.
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                String s = input.l();
  
                // A repeated field 1 overwrites the earlier value, so the last occurrence wins.
                accountId_ = s;
                break;
              }
              case 16: {
                excludeArchived_ = input.j();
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
        if (PARSER == null) {    synchronized (ListChannelsRequest.class) {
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


  private static final ListChannelsRequest DEFAULT_INSTANCE;
  static {
    // Built once at class load and made immutable. It is the empty request, the starting point of
    // every Builder and the parser's template.
    DEFAULT_INSTANCE = new ListChannelsRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ListChannelsRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<ListChannelsRequest> PARSER;

  public static am<ListChannelsRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
