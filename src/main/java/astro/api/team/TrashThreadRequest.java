package astro.api.team;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.h;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * Request naming the account, team and thread to trash. Empty fields are left out on the wire, so
 * an empty ID and an unset ID look the same.
 */
public final class TrashThreadRequest extends v<
    TrashThreadRequest, TrashThreadRequest.Builder> implements
    TrashThreadRequestOrBuilder {
  /**
   * Fields start as empty strings, never null. writeTo, getSerializedSize and the VISIT merge call
   * isEmpty on them directly.
   */
  private TrashThreadRequest() {
    accountId_ = "";
    teamId_ = "";
    threadId_ = "";
  }
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  private String accountId_;
  /**
   * <pre>
   * ID of the account
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  public String getAccountId() {
    return accountId_;
  }
  /**
   * <pre>
   * ID of the account
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  public h
      getAccountIdBytes() {
    return h.a(accountId_);
  }
  /**
   * <pre>
   * ID of the account
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  private void setAccountId(
      String value) {
    // Null is rejected here so the non-null rule set up by the constructor keeps holding.
    if (value == null) {
    throw new NullPointerException();
  }

    accountId_ = value;
  }
  /**
   * <pre>
   * ID of the account
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  private void clearAccountId() {

    // The default instance is built by the private constructor, so this puts the field back to the
    // empty string.
    accountId_ = getDefaultInstance().getAccountId();
  }
  /**
   * <pre>
   * ID of the account
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  private void setAccountIdBytes(
      h value) {
    if (value == null) {
    throw new NullPointerException();
  }
    // Bytes that fail the UTF-8 check are rejected before the field is changed.
    checkByteStringIsUtf8(value);
    accountId_ = value.c();
  }

  public static final int TEAM_ID_FIELD_NUMBER = 2;
  private String teamId_;
  /**
   * <code>string team_id = 2;</code>
   */
  public String getTeamId() {
    return teamId_;
  }
  /**
   * <code>string team_id = 2;</code>
   */
  public h
      getTeamIdBytes() {
    return h.a(teamId_);
  }
  /**
   * <code>string team_id = 2;</code>
   */
  private void setTeamId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    teamId_ = value;
  }
  /**
   * <code>string team_id = 2;</code>
   */
  private void clearTeamId() {

    teamId_ = getDefaultInstance().getTeamId();
  }
  /**
   * <code>string team_id = 2;</code>
   */
  private void setTeamIdBytes(
      h value) {
    if (value == null) {
    throw new NullPointerException();
  }
    checkByteStringIsUtf8(value);
    teamId_ = value.c();
  }

  public static final int THREAD_ID_FIELD_NUMBER = 3;
  private String threadId_;
  /**
   * <pre>
   * ID of the thread to trash
   * </pre>
   *
   * <code>string thread_id = 3;</code>
   */
  public String getThreadId() {
    return threadId_;
  }
  /**
   * <pre>
   * ID of the thread to trash
   * </pre>
   *
   * <code>string thread_id = 3;</code>
   */
  public h
      getThreadIdBytes() {
    return h.a(threadId_);
  }
  /**
   * <pre>
   * ID of the thread to trash
   * </pre>
   *
   * <code>string thread_id = 3;</code>
   */
  private void setThreadId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    threadId_ = value;
  }
  /**
   * <pre>
   * ID of the thread to trash
   * </pre>
   *
   * <code>string thread_id = 3;</code>
   */
  private void clearThreadId() {

    threadId_ = getDefaultInstance().getThreadId();
  }
  /**
   * <pre>
   * ID of the thread to trash
   * </pre>
   *
   * <code>string thread_id = 3;</code>
   */
  private void setThreadIdBytes(
      h value) {
    if (value == null) {
    throw new NullPointerException();
  }
    checkByteStringIsUtf8(value);
    threadId_ = value.c();
  }

  @Override
  public void writeTo(com.google.c.j output)
                      throws IOException {
    // Empty fields are skipped. The others are written in field-number order: 1, 2, then 3.
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (!teamId_.isEmpty()) {
      output.a(2, getTeamId());
    }
    if (!threadId_.isEmpty()) {
      output.a(3, getThreadId());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet. Once cached it is never recomputed, so the
    // fields must not change after the first call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!accountId_.isEmpty()) {
      size += com.google.c.j
        .b(1, getAccountId());
    }
    if (!teamId_.isEmpty()) {
      size += com.google.c.j
        .b(2, getTeamId());
    }
    if (!threadId_.isEmpty()) {
      size += com.google.c.j
        .b(3, getThreadId());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static TrashThreadRequest parseFrom(
      h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TrashThreadRequest parseFrom(
      h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TrashThreadRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TrashThreadRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TrashThreadRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TrashThreadRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TrashThreadRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TrashThreadRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TrashThreadRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TrashThreadRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TrashThreadRequest prototype) {
    // Starts from the default instance and then merges the prototype's fields into it.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Builder that edits its own instance of the message. Getters read from that instance, and each
   * mutator returns this so calls can be chained.
   */
  public static final class Builder extends
      v.a_2<
        TrashThreadRequest, Builder> implements
      TrashThreadRequestOrBuilder {
    // Construct using astro.api.team.TrashThreadRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * ID of the account
     * </pre>
     *
     * <code>string account_id = 1;</code>
     */
    public String getAccountId() {
      return instance.getAccountId();
    }
    /**
     * <pre>
     * ID of the account
     * </pre>
     *
     * <code>string account_id = 1;</code>
     */
    public h
        getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }
    /**
     * <pre>
     * ID of the account
     * </pre>
     *
     * <code>string account_id = 1;</code>
     */
    public Builder setAccountId(
        String value) {
      // copyOnWrite is called before every change to instance. Any new mutator must keep that
      // order.
      copyOnWrite();
      instance.setAccountId(value);
      return this;
    }
    /**
     * <pre>
     * ID of the account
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
     * ID of the account
     * </pre>
     *
     * <code>string account_id = 1;</code>
     */
    public Builder setAccountIdBytes(
        h value) {
      copyOnWrite();
      instance.setAccountIdBytes(value);
      return this;
    }

    /**
     * <code>string team_id = 2;</code>
     */
    public String getTeamId() {
      return instance.getTeamId();
    }
    /**
     * <code>string team_id = 2;</code>
     */
    public h
        getTeamIdBytes() {
      return instance.getTeamIdBytes();
    }
    /**
     * <code>string team_id = 2;</code>
     */
    public Builder setTeamId(
        String value) {
      copyOnWrite();
      instance.setTeamId(value);
      return this;
    }
    /**
     * <code>string team_id = 2;</code>
     */
    public Builder clearTeamId() {
      copyOnWrite();
      instance.clearTeamId();
      return this;
    }
    /**
     * <code>string team_id = 2;</code>
     */
    public Builder setTeamIdBytes(
        h value) {
      copyOnWrite();
      instance.setTeamIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * ID of the thread to trash
     * </pre>
     *
     * <code>string thread_id = 3;</code>
     */
    public String getThreadId() {
      return instance.getThreadId();
    }
    /**
     * <pre>
     * ID of the thread to trash
     * </pre>
     *
     * <code>string thread_id = 3;</code>
     */
    public h
        getThreadIdBytes() {
      return instance.getThreadIdBytes();
    }
    /**
     * <pre>
     * ID of the thread to trash
     * </pre>
     *
     * <code>string thread_id = 3;</code>
     */
    public Builder setThreadId(
        String value) {
      copyOnWrite();
      instance.setThreadId(value);
      return this;
    }
    /**
     * <pre>
     * ID of the thread to trash
     * </pre>
     *
     * <code>string thread_id = 3;</code>
     */
    public Builder clearThreadId() {
      copyOnWrite();
      instance.clearThreadId();
      return this;
    }
    /**
     * <pre>
     * ID of the thread to trash
     * </pre>
     *
     * <code>string thread_id = 3;</code>
     */
    public Builder setThreadIdBytes(
        h value) {
      copyOnWrite();
      instance.setThreadIdBytes(value);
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
        return new TrashThreadRequest();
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
        TrashThreadRequest other = (TrashThreadRequest) arg1;
        // A field counts as present only when it is non-empty, which matches what writeTo emits.
        accountId_ = visitor.a(
            !accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        teamId_ = visitor.a(
            !teamId_.isEmpty(), teamId_,
            !other.teamId_.isEmpty(), other.teamId_);
        threadId_ = visitor.a(
            !threadId_.isEmpty(), threadId_,
            !other.threadId_.isEmpty(), other.threadId_);
        if (visitor == v.j.a) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry =
            (s) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Each tag is the field number shifted left 3 bits, plus wire type 2 for strings:
            // 1<<3|2 = 10, 2<<3|2 = 18, 3<<3|2 = 26.
            int tag = input.a();
            switch (tag) {
              // Tag 0 marks the end of the input.
              case 0:
                done = true;
                continue;
              default: {
                // Any other tag is passed to input.b. Parsing stops as soon as that call returns
                // false.
                if (!input.b(tag)) {
                  done = true;
                }
                continue;
              }
              case 10: {
                String s = input.l();

                // A repeated tag overwrites the earlier value, so the last occurrence wins.
                accountId_ = s;
                continue;
              }
              case 18: {
                String s = input.l();

                teamId_ = s;
                continue;
              }
              case 26: {
                String s = input.l();

                threadId_ = s;
                continue;
              }
            }
          } catch (ac e) {
            // Parse failures leave this method as unchecked exceptions. An IOException is first
            // wrapped in an ac that carries its message.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(new ac(
                e.getMessage()).a(this));
          } finally {
          }
        }
      }
      // The stream case has no return, so when its loop ends control falls through into this case
      // and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking. PARSER is volatile, so a parser built by one thread is fully
        // visible to other threads that skip the lock.
        if (PARSER == null) {    synchronized (TrashThreadRequest.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<
                  TrashThreadRequest>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final TrashThreadRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TrashThreadRequest();
    // Made immutable once, at class load. newBuilder and the clear methods both read from this
    // instance.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static TrashThreadRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<TrashThreadRequest> PARSER;

  public static am<TrashThreadRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
