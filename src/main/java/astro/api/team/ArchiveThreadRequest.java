/*
 * Holds a request made of three string ids (account, team and thread) as an immutable message
 * whose fields change only through the nested Builder. Builder setters call copyOnWrite and then
 * the message's private setters, so null rejection and the UTF-8 check sit in one place. Output
 * goes through writeTo and the memoized getSerializedSize, and both skip empty strings. Every
 * parseFrom overload passes the shared DEFAULT_INSTANCE to the superclass, and field values arrive
 * through the tag loop in dynamicMethod's MERGE_FROM_STREAM case.
 */
package astro.api.team;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * Implements ArchiveThreadRequestOrBuilder so code that only reads ids can take either a built
 * request or a Builder through the same getters.
 */
public final class ArchiveThreadRequest extends
    v<
        ArchiveThreadRequest, ArchiveThreadRequest.Builder> implements
    ArchiveThreadRequestOrBuilder {
  /**
   * Private, so instances come only from the static DEFAULT_INSTANCE, the NEW_MUTABLE_INSTANCE
   * case or parsing; each id starts as the empty string, which writeTo treats as absent.
   */
  private ArchiveThreadRequest() {
    accountId_ = "";
    teamId_ = "";
    threadId_ = "";
  }
  /**
   * Field number 1 is what writeTo and getSerializedSize pass, and the tag 10 matched in
   * MERGE_FROM_STREAM is 1 shifted left three bits plus wire type 2.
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
    return com.google.c.h.a(accountId_);
  }
  /**
   * <code>string account_id = 1;</code>
   */
  private void setAccountId(
      String value) {
    // Null is refused before assignment, so a failed call leaves the old value in place and the
    // isEmpty checks in writeTo need no null test.
    if (value == null) { throw new NullPointerException(); }
    
    accountId_ = value;
  }
  /**
   * <code>string account_id = 1;</code>
   */
  private void clearAccountId() {
    
    // Resets to the default instance's value, the empty string from the constructor, so the field
    // then drops out of writeTo output.
    accountId_ = getDefaultInstance().getAccountId();
  }
  /**
   * <code>string account_id = 1;</code>
   */
  private void setAccountIdBytes(
      com.google.c.h value) {
    if (value == null) { throw new NullPointerException(); }
    // The UTF-8 check runs before the conversion on the next line, so bytes reach accountId_ only
    // after they have been checked.
    checkByteStringIsUtf8(value);
    
    accountId_ = value.c();
  }

  public static final int TEAM_ID_FIELD_NUMBER = 2;
  private String teamId_;
  /**
   * <code>string team_id = 2;</code>
   */
  @Override
  public String getTeamId() {
    return teamId_;
  }
  /**
   * <code>string team_id = 2;</code>
   */
  @Override
  public com.google.c.h
      getTeamIdBytes() {
    return com.google.c.h.a(teamId_);
  }
  /**
   * <code>string team_id = 2;</code>
   */
  private void setTeamId(
      String value) {
    if (value == null) { throw new NullPointerException(); }
    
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
      com.google.c.h value) {
    if (value == null) { throw new NullPointerException(); }
    checkByteStringIsUtf8(value);
    
    teamId_ = value.c();
  }

  /**
   * Field 3 is read back under tag 26, that is 3 × 8 + 2.
   */
  public static final int THREAD_ID_FIELD_NUMBER = 3;
  private String threadId_;
  /**
   * <code>string thread_id = 3;</code>
   */
  @Override
  public String getThreadId() {
    return threadId_;
  }
  /**
   * <code>string thread_id = 3;</code>
   */
  @Override
  public com.google.c.h
      getThreadIdBytes() {
    return com.google.c.h.a(threadId_);
  }
  /**
   * <code>string thread_id = 3;</code>
   */
  private void setThreadId(
      String value) {
    if (value == null) { throw new NullPointerException(); }
    
    threadId_ = value;
  }
  /**
   * <code>string thread_id = 3;</code>
   */
  private void clearThreadId() {
    
    threadId_ = getDefaultInstance().getThreadId();
  }
  /**
   * <code>string thread_id = 3;</code>
   */
  private void setThreadIdBytes(
      com.google.c.h value) {
    if (value == null) { throw new NullPointerException(); }
    checkByteStringIsUtf8(value);
    
    threadId_ = value.c();
  }

  /**
   * Fields are written in ascending number order and any empty id is skipped, so a request with
   * all three ids empty writes no bytes at all.
   */
  @Override
  public void writeTo(com.google.c.j output)
                      throws IOException {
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
    // memoizedSerializedSize holds -1 until the first call and afterwards the cached total is
    // returned, which relies on the fields not changing once the size has been taken.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Adds a term only for fields writeTo would write; with only threadId_ set, just the third
    // term counts.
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

  /**
   * Each overload hands DEFAULT_INSTANCE to the superclass's parseFrom, which tells the shared
   * parsing code the concrete type; the overloads differ only in input kind and whether an
   * extension registry is given.
   */
  public static ArchiveThreadRequest parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ArchiveThreadRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ArchiveThreadRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ArchiveThreadRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ArchiveThreadRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ArchiveThreadRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ArchiveThreadRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ArchiveThreadRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ArchiveThreadRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ArchiveThreadRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ArchiveThreadRequest prototype) {
    // Starts from the empty default and merges the prototype's fields on top of it.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * The one dispatch point for per-type operations; it declares no checked exceptions, which is
   * why parse errors below are rethrown unchecked.
   */
  @Override
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ArchiveThreadRequest();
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
      // For each id the visitor gets this and the other value, each with a flag that is true only
      // when non-empty, and the result is stored back, so an empty string counts as unset.
      case VISIT: {
        v.l visitor = (v.l) arg0;
        ArchiveThreadRequest other = (ArchiveThreadRequest) arg1;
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
      // Reads tags until tag 0, or until input.b returns false for a tag not listed; a repeated
      // tag overwrites the earlier value, so the last occurrence of a field wins.
      case MERGE_FROM_STREAM: {
        com.google.c.i input =
            (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        boolean done = false;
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
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); the string read replaces
              // accountId_ outright.
              case 10: {
                String s = input.l();
                
                accountId_ = s;
                break;
              }
              case 18: {
                String s = input.l();
                
                teamId_ = s;
                break;
              }
              case 26: {
                String s = input.l();
                
                threadId_ = s;
                break;
              }
            }
          } catch (ac e) {
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            // An IOException is first turned into an ac carrying its message and then wrapped like
            // the ac case, so callers see one shape for both failures.
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the second null test inside the lock stops two threads that both
        // passed the first from each building a parser.
        if (PARSER == null) {
          synchronized (ArchiveThreadRequest.class) {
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

  public static ArchiveThreadRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final ArchiveThreadRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ArchiveThreadRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static am<ArchiveThreadRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  /**
   * volatile because GET_PARSER reads it outside the lock, and a thread that sees it non-null must
   * also see it fully built.
   */
  private static volatile am<ArchiveThreadRequest> PARSER;

  /**
   * Getters read the wrapped instance, and each setter or clear calls copyOnWrite before changing
   * it and returns this, so calls chain, e.g.
   * newBuilder().setAccountId(a).setTeamId(t).setThreadId(th).
   */
  public static final class Builder extends
      v.a_2<
          ArchiveThreadRequest, Builder> implements
      ArchiveThreadRequestOrBuilder {
    private Builder() {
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
      // copyOnWrite has to run before instance is touched; a null value then throws from the
      // private setter with the field unchanged.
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
     * <code>string team_id = 2;</code>
     */
    @Override
    public String getTeamId() {
      return instance.getTeamId();
    }
    /**
     * <code>string team_id = 2;</code>
     */
    @Override
    public com.google.c.h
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
        com.google.c.h value) {
      copyOnWrite();
      instance.setTeamIdBytes(value);
      return this;
    }

    /**
     * <code>string thread_id = 3;</code>
     */
    @Override
    public String getThreadId() {
      return instance.getThreadId();
    }
    /**
     * <code>string thread_id = 3;</code>
     */
    @Override
    public com.google.c.h
        getThreadIdBytes() {
      return instance.getThreadIdBytes();
    }
    /**
     * <code>string thread_id = 3;</code>
     */
    public Builder setThreadId(
        String value) {
      copyOnWrite();
      instance.setThreadId(value);
      return this;
    }
    /**
     * <code>string thread_id = 3;</code>
     */
    public Builder clearThreadId() {
      // Clearing resets the thread id to the empty string, which leaves it out of the serialized
      // output.
      copyOnWrite();
      instance.clearThreadId();
      return this;
    }
    /**
     * <code>string thread_id = 3;</code>
     */
    public Builder setThreadIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setThreadIdBytes(value);
      return this;
    }
  }
}
