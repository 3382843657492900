/*
 * Carries a request to give a thread to an assignee: four string fields (account id, team id,
 * thread id and assignee), held in an immutable message and changed only through its nested
 * Builder. Builder mutators call copyOnWrite and then the message's private setters, which reject
 * null and check UTF-8 bytes. writeTo and getSerializedSize both leave empty fields out, and
 * getSerializedSize caches its total. Parsing passes DEFAULT_INSTANCE to the superclass, and field
 * values arrive through the tag loop in dynamicMethod's MERGE_FROM_STREAM case, one case per
 * field.
 */
package astro.api.team;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * Implements AssignThreadRequestOrBuilder, the read-only getter view shared with its Builder.
 */
public final class AssignThreadRequest extends
    v<
        AssignThreadRequest, AssignThreadRequest.Builder> implements
    AssignThreadRequestOrBuilder {
  /**
   * All four fields start as the empty string, the value that serialization treats as not set, so
   * a new instance writes nothing.
   */
  private AssignThreadRequest() {
    accountId_ = "";
    teamId_ = "";
    threadId_ = "";
    assignee_ = "";
  }
  /**
   * Field number 1 is what writeTo passes for the account id; the matching parse tag is 10, that
   * is 1 × 8 + 2.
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
    // The byte form is produced from accountId_ on each call; the message stores only the String.
    return com.google.c.h.a(accountId_);
  }
  /**
   * <code>string account_id = 1;</code>
   */
  private void setAccountId(
      String value) {
    // Throwing before the assignment keeps the previous value when null is passed, and lets the
    // isEmpty calls elsewhere run without a null test.
    if (value == null) { throw new NullPointerException(); }
    
    accountId_ = value;
  }
  /**
   * <code>string account_id = 1;</code>
   */
  private void clearAccountId() {
    
    // Returns the field to the default instance's empty string, which removes it from serialized
    // output.
    accountId_ = getDefaultInstance().getAccountId();
  }
  /**
   * <code>string account_id = 1;</code>
   */
  private void setAccountIdBytes(
      com.google.c.h value) {
    if (value == null) { throw new NullPointerException(); }
    // The UTF-8 check comes before value.c(), so the conversion sees only bytes that have passed
    // the check.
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
   * Field 3 is parsed under tag 26, that is 3 × 8 + 2.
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
   * Field 4 is parsed under tag 34, that is 4 × 8 + 2; like the ids it is omitted from output
   * while empty.
   */
  public static final int ASSIGNEE_FIELD_NUMBER = 4;
  private String assignee_;
  /**
   * <code>string assignee = 4;</code>
   */
  @Override
  public String getAssignee() {
    return assignee_;
  }
  /**
   * <code>string assignee = 4;</code>
   */
  @Override
  public com.google.c.h
      getAssigneeBytes() {
    return com.google.c.h.a(assignee_);
  }
  /**
   * <code>string assignee = 4;</code>
   */
  private void setAssignee(
      String value) {
    if (value == null) { throw new NullPointerException(); }
    
    assignee_ = value;
  }
  /**
   * <code>string assignee = 4;</code>
   */
  private void clearAssignee() {
    
    assignee_ = getDefaultInstance().getAssignee();
  }
  /**
   * <code>string assignee = 4;</code>
   */
  private void setAssigneeBytes(
      com.google.c.h value) {
    if (value == null) { throw new NullPointerException(); }
    // The same check guards the assignee before the conversion on the next line.
    checkByteStringIsUtf8(value);
    
    assignee_ = value.c();
  }

  /**
   * Writes fields in number order and skips empty ones; e.g. with only the thread id and assignee
   * set, fields 3 and 4 are written and 1 and 2 are not.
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
    if (!assignee_.isEmpty()) {
      output.a(4, getAssignee());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed; once stored, the cached value is returned as is, so
    // it holds only while the fields stay unchanged.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each test must match writeTo's or the computed size would differ from the bytes written.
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
    if (!assignee_.isEmpty()) {
      size += com.google.c.j
        .b(4, getAssignee());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every overload passes DEFAULT_INSTANCE so the superclass's parsing code builds an
   * AssignThreadRequest; byte, stream and ac-typed inputs differ only in what they read from.
   */
  public static AssignThreadRequest parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AssignThreadRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AssignThreadRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AssignThreadRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AssignThreadRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AssignThreadRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The delimited forms call the inherited parseDelimitedFrom with the same default instance.
   */
  public static AssignThreadRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AssignThreadRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AssignThreadRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AssignThreadRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * A builder obtained here wraps the empty default until its first setter call.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(AssignThreadRequest prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Serves every per-type operation from one switch; since it declares no checked exceptions,
   * stream errors are wrapped in RuntimeException.
   */
  @Override
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AssignThreadRequest();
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
      // A field counts as set only when non-empty: the visitor gets both values with that flag,
      // and its result replaces each of the four fields.
      case VISIT: {
        v.l visitor = (v.l) arg0;
        AssignThreadRequest other = (AssignThreadRequest) arg1;
        accountId_ = visitor.a(
            !accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        teamId_ = visitor.a(
            !teamId_.isEmpty(), teamId_,
            !other.teamId_.isEmpty(), other.teamId_);
        threadId_ = visitor.a(
            !threadId_.isEmpty(), threadId_,
            !other.threadId_.isEmpty(), other.threadId_);
        assignee_ = visitor.a(
            !assignee_.isEmpty(), assignee_,
            !other.assignee_.isEmpty(), other.assignee_);
        if (visitor == v.j.a) {
        }
        return this;
      }
      // Loops over tags until tag 0 ends the input or input.b returns false for an unlisted tag; a
      // field seen twice keeps the later value.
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
              // Tag 34 is field 4 with wire type 2 (4 << 3 | 2) and sets the assignee.
              case 34: {
                String s = input.l();
                
                assignee_ = s;
                break;
              }
            }
          } catch (ac e) {
            // e.a(this) is called with this message as it stands after the fields read so far.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            // The IOException's message becomes a new ac, so both failure paths reach the caller
            // as a RuntimeException around an ac.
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
        // Lazy, one-time creation of the shared parser; only threads that find PARSER null take
        // the lock, and the inner test prevents a second creation.
        if (PARSER == null) {
          synchronized (AssignThreadRequest.class) {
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

  public static AssignThreadRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final AssignThreadRequest DEFAULT_INSTANCE;
  static {
    // Built once at class load and frozen at once; parsing, newBuilder and every clear method read
    // from it.
    DEFAULT_INSTANCE = new AssignThreadRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static am<AssignThreadRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  /**
   * volatile so the unlocked first read in GET_PARSER never sees a parser that is only partly
   * built.
   */
  private static volatile am<AssignThreadRequest> PARSER;

  /**
   * Each mutator calls copyOnWrite, delegates to the private setter on instance and returns this
   * for chaining, e.g. newBuilder().setThreadId(t).setAssignee(a).build().
   */
  public static final class Builder extends
      v.a_2<
          AssignThreadRequest, Builder> implements
      AssignThreadRequestOrBuilder {
    /**
     * Starts wrapping DEFAULT_INSTANCE; private, so builders come only from newBuilder or the
     * NEW_BUILDER case.
     */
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

    /**
     * <code>string assignee = 4;</code>
     */
    @Override
    public String getAssignee() {
      return instance.getAssignee();
    }
    /**
     * <code>string assignee = 4;</code>
     */
    @Override
    public com.google.c.h
        getAssigneeBytes() {
      return instance.getAssigneeBytes();
    }
    /**
     * <code>string assignee = 4;</code>
     */
    public Builder setAssignee(
        String value) {
      // A null assignee throws from the private setter after copyOnWrite, leaving the value
      // unchanged.
      copyOnWrite();
      instance.setAssignee(value);
      return this;
    }
    /**
     * <code>string assignee = 4;</code>
     */
    public Builder clearAssignee() {
      copyOnWrite();
      // After this the assignee is the empty string and is no longer written by writeTo.
      instance.clearAssignee();
      return this;
    }
    /**
     * <code>string assignee = 4;</code>
     */
    public Builder setAssigneeBytes(
        com.google.c.h value) {
      // Same order as the other setters: copyOnWrite first, then the private setter's null and
      // UTF-8 checks.
      copyOnWrite();
      instance.setAssigneeBytes(value);
      return this;
    }
  }
}
