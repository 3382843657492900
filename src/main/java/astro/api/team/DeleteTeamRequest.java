package astro.api.team;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code astro.api.team.DeleteTeamRequest}
 */
public  final class DeleteTeamRequest extends
    v<DeleteTeamRequest, DeleteTeamRequest.Builder> implements
    // @@protoc_insertion_point(message_implements:astro.api.team.DeleteTeamRequest)
    DeleteTeamRequestOrBuilder {
  /**
   * Both fields start empty rather than null, so the isEmpty checks in writeTo, getSerializedSize
   * and VISIT never see null.
   */
  private DeleteTeamRequest() {
    accountId_ = "";
    teamId_ = "";
  }
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  private String accountId_;
  /**
   * <pre>
   * The ID of the account that is deleting the team.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   * @return The accountId.
   */
  @java.lang.Override
  public String getAccountId() {
    return accountId_;
  }
  /**
   * <pre>
   * The ID of the account that is deleting the team.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   * @return The bytes for accountId.
   */
  @java.lang.Override
  public com.google.c.h
      getAccountIdBytes() {
    return com.google.c.h.a(accountId_);
  }
  /**
   * <pre>
   * The ID of the account that is deleting the team.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   * @param value The accountId to set.
   */
  private void setAccountId(
      String value) {
    // Null is rejected so that the never-null rule above keeps holding after a set.
    if (value == null) {
      throw new NullPointerException();
    }
    
    accountId_ = value;
  }
  /**
   * <pre>
   * The ID of the account that is deleting the team.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  private void clearAccountId() {
    
    // The default instance is built by the private constructor, so clearing sets the field back to
    // "".
    accountId_ = getDefaultInstance().getAccountId();
  }
  /**
   * <pre>
   * The ID of the account that is deleting the team.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   * @param value The bytes for accountId to set.
   */
  private void setAccountIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The check runs before the assignment, so if it throws, the field keeps its old value.
    checkByteStringIsUtf8(value);
    accountId_ = value.c();
  }

  public static final int TEAM_ID_FIELD_NUMBER = 2;
  private String teamId_;
  /**
   * <pre>
   * The ID for the team to be deleted.
   * </pre>
   *
   * <code>string team_id = 2;</code>
   * @return The teamId.
   */
  @java.lang.Override
  public String getTeamId() {
    return teamId_;
  }
  /**
   * <pre>
   * The ID for the team to be deleted.
   * </pre>
   *
   * <code>string team_id = 2;</code>
   * @return The bytes for teamId.
   */
  @java.lang.Override
  public com.google.c.h
      getTeamIdBytes() {
    return com.google.c.h.a(teamId_);
  }
  /**
   * <pre>
   * The ID for the team to be deleted.
   * </pre>
   *
   * <code>string team_id = 2;</code>
   * @param value The teamId to set.
   */
  private void setTeamId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    teamId_ = value;
  }
  /**
   * <pre>
   * The ID for the team to be deleted.
   * </pre>
   *
   * <code>string team_id = 2;</code>
   */
  private void clearTeamId() {
    
    teamId_ = getDefaultInstance().getTeamId();
  }
  /**
   * <pre>
   * The ID for the team to be deleted.
   * </pre>
   *
   * <code>string team_id = 2;</code>
   * @param value The bytes for teamId to set.
   */
  private void setTeamIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    teamId_ = value.c();
  }

  /**
   * A proto3 string that is empty counts as unset and is not written, so a message with both IDs
   * empty writes nothing.
   */
  @java.lang.Override
  public void writeTo(com.google.c.j output)
                      throws IOException {
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (!teamId_.isEmpty()) {
      output.a(2, getTeamId());
    }
  }

  /**
   * This must skip exactly the fields writeTo skips, or the size will not match the bytes written.
   */
  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means not yet computed; any other value is the cached result.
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
    memoizedSerializedSize = size;
    return size;
  }

  public static DeleteTeamRequest parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DeleteTeamRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeleteTeamRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DeleteTeamRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeleteTeamRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DeleteTeamRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeleteTeamRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DeleteTeamRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeleteTeamRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DeleteTeamRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Starts from the default instance's builder, then merges the prototype into it.
   */
  public static Builder newBuilder(DeleteTeamRequest prototype) {
    return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code astro.api.team.DeleteTeamRequest}
   */
  public static final class Builder extends
      v.a_2<
        DeleteTeamRequest, Builder> implements
      // @@protoc_insertion_point(builder_implements:astro.api.team.DeleteTeamRequest)
      DeleteTeamRequestOrBuilder {
    // Construct using astro.api.team.DeleteTeamRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The ID of the account that is deleting the team.
     * </pre>
     *
     * <code>string account_id = 1;</code>
     * @return The accountId.
     */
    @java.lang.Override
    public String getAccountId() {
      return instance.getAccountId();
    }
    /**
     * <pre>
     * The ID of the account that is deleting the team.
     * </pre>
     *
     * <code>string account_id = 1;</code>
     * @return The bytes for accountId.
     */
    @java.lang.Override
    public com.google.c.h
        getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }
    /**
     * <pre>
     * The ID of the account that is deleting the team.
     * </pre>
     *
     * <code>string account_id = 1;</code>
     * @param value The accountId to set.
     * @return This builder for chaining.
     */
    public Builder setAccountId(
        String value) {
      // Every setter and clear in this builder calls copyOnWrite before changing instance, and
      // returns this for chaining.
      copyOnWrite();
      instance.setAccountId(value);
      return this;
    }
    /**
     * <pre>
     * The ID of the account that is deleting the team.
     * </pre>
     *
     * <code>string account_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearAccountId() {
      copyOnWrite();
      instance.clearAccountId();
      return this;
    }
    /**
     * <pre>
     * The ID of the account that is deleting the team.
     * </pre>
     *
     * <code>string account_id = 1;</code>
     * @param value The bytes for accountId to set.
     * @return This builder for chaining.
     */
    public Builder setAccountIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setAccountIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * The ID for the team to be deleted.
     * </pre>
     *
     * <code>string team_id = 2;</code>
     * @return The teamId.
     */
    @java.lang.Override
    public String getTeamId() {
      return instance.getTeamId();
    }
    /**
     * <pre>
     * The ID for the team to be deleted.
     * </pre>
     *
     * <code>string team_id = 2;</code>
     * @return The bytes for teamId.
     */
    @java.lang.Override
    public com.google.c.h
        getTeamIdBytes() {
      return instance.getTeamIdBytes();
    }
    /**
     * <pre>
     * The ID for the team to be deleted.
     * </pre>
     *
     * <code>string team_id = 2;</code>
     * @param value The teamId to set.
     * @return This builder for chaining.
     */
    public Builder setTeamId(
        String value) {
      copyOnWrite();
      instance.setTeamId(value);
      return this;
    }
    /**
     * <pre>
     * The ID for the team to be deleted.
     * </pre>
     *
     * <code>string team_id = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearTeamId() {
      copyOnWrite();
      instance.clearTeamId();
      return this;
    }
    /**
     * <pre>
     * The ID for the team to be deleted.
     * </pre>
     *
     * <code>string team_id = 2;</code>
     * @param value The bytes for teamId to set.
     * @return This builder for chaining.
     */
    public Builder setTeamIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setTeamIdBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:astro.api.team.DeleteTeamRequest)
  }
  /**
   * MERGE_FROM_STREAM has no return of its own: once its loop ends it falls through to
   * GET_DEFAULT_INSTANCE and returns DEFAULT_INSTANCE, which is why "fallthrough" is suppressed.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DeleteTeamRequest();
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
        DeleteTeamRequest other = (DeleteTeamRequest) arg1;
        // A non-empty string is treated as present, matching the proto3 rule writeTo uses.
        accountId_ = visitor.a(
            !accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        teamId_ = visitor.a(
            !teamId_.isEmpty(), teamId_,
            !other.teamId_.isEmpty(), other.teamId_);
        if (visitor == v.j.a) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry =
            (s) arg1;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.a();
            switch (tag) {
              // Tag 0 is never a valid field tag, since field numbers start at 1, so it ends the
              // loop.
              case 0:
                done = true;
                break;
              default: {
                // An unrecognised tag is handed to input.b, and a false result ends the loop.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              // Tag is (field number << 3) | wire type; account_id is (1 << 3) | 2 = 10, a
              // length-delimited field.
              case 10: {
                String s = input.l();
                
                // If the same field appears more than once, the last value read replaces earlier
                // ones.
                accountId_ = s;
                break;
              }
              // team_id is (2 << 3) | 2 = 18.
              case 18: {
                String s = input.l();
                
                teamId_ = s;
                break;
              }
            }
          }
        } catch (ac e) {
          // Both failure kinds leave this method as a RuntimeException; I/O errors are first
          // wrapped in an ac built from their message.
          throw new RuntimeException(e.a(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new ac(
                  e.getMessage()).a(this));
        } finally {
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile, so a thread that sees it non-null also sees
        // it fully built, and only one parser is ever created.
        if (PARSER == null) {
          synchronized (DeleteTeamRequest.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: throw new UnsupportedOperationException();
    }
  }


  // @@protoc_insertion_point(class_scope:astro.api.team.DeleteTeamRequest)
  private static final DeleteTeamRequest DEFAULT_INSTANCE;
  static {
    // DEFAULT_INSTANCE is assigned before makeImmutable, so it is already set if that call reaches
    // back to it.
    DeleteTeamRequest defaultInstance = new DeleteTeamRequest();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }

  public static DeleteTeamRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<DeleteTeamRequest> PARSER;

  public static am<DeleteTeamRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
