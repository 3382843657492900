/*
 * Message holding three string identifiers (account, team and draft) that callers read through
 * getters, build through the nested Builder and convert to and from bytes. The private setters on
 * the outer class are reached only from Builder, which calls copyOnWrite() first and then changes
 * its wrapped instance. writeTo and getSerializedSize emit only non-empty fields, and
 * getSerializedSize caches its sum in memoizedSerializedSize. The static parseFrom overloads hand
 * DEFAULT_INSTANCE to v.parseFrom, while the tag-by-tag reading lives in the MERGE_FROM_STREAM
 * branch of dynamicMethod. DEFAULT_INSTANCE, built in the static block, also supplies the values
 * the clear methods restore and the parser created lazily in GET_PARSER.
 */
package astro.api.team;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class SendReplyRequest extends v<SendReplyRequest, SendReplyRequest.Builder>
  implements SendReplyRequestOrBuilder {
  /**
   * Field numbers used by writeTo and getSerializedSize; the parse switch matches them as tags 10,
   * 18 and 26, each number shifted left three bits plus 2.
   */
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  public static final int TEAM_ID_FIELD_NUMBER = 2;
  public static final int DRAFT_ID_FIELD_NUMBER = 3;

  /**
   * Every field starts as the empty string rather than null, which the isEmpty() checks in
   * writeTo, getSerializedSize and VISIT depend on.
   */
  private SendReplyRequest() {
    accountId_ = "";
    teamId_ = "";
    draftId_ = "";
  }

  private String accountId_;

  @Override
  public String getAccountId() {
    return accountId_;
  }

  @Override
  public com.google.c.h getAccountIdBytes() {
    return com.google.c.h.a(accountId_);
  }

  /**
   * Rejects null so the field keeps the never-null rule those isEmpty() checks need; reached only
   * through Builder.setAccountId.
   */
  private void setAccountId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    accountId_ = value;
  }

  /**
   * Restores the default instance's value, the empty string, which writeTo then skips.
   */
  private void clearAccountId() {

    accountId_ = getDefaultInstance().getAccountId();
  }

  /**
   * The assignment comes after checkByteStringIsUtf8, so if that check throws, accountId_ keeps
   * its old value.
   */
  private void setAccountIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);

    accountId_ = value.c();
  }

  /**
   * Same never-null, empty-means-absent rule as accountId_; its setters and clear method follow
   * the same steps.
   */
  private String teamId_;

  @Override
  public String getTeamId() {
    return teamId_;
  }

  @Override
  public com.google.c.h getTeamIdBytes() {
    return com.google.c.h.a(teamId_);
  }

  private void setTeamId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    teamId_ = value;
  }

  private void clearTeamId() {

    teamId_ = getDefaultInstance().getTeamId();
  }

  private void setTeamIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);

    teamId_ = value.c();
  }

  /**
   * Same never-null, empty-means-absent rule as accountId_.
   */
  private String draftId_;

  @Override
  public String getDraftId() {
    return draftId_;
  }

  @Override
  public com.google.c.h getDraftIdBytes() {
    return com.google.c.h.a(draftId_);
  }

  private void setDraftId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    draftId_ = value;
  }

  private void clearDraftId() {

    draftId_ = getDefaultInstance().getDraftId();
  }

  private void setDraftIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);

    draftId_ = value.c();
  }

  /**
   * Writes fields in ascending field-number order and skips any empty string, so an empty
   * identifier and one never set produce the same bytes.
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
    if (!draftId_.isEmpty()) {
      output.a(3, getDraftId());
    }
  }

  /**
   * A cached -1 means not yet computed; the first call adds one j.b term per non-empty field, the
   * same set writeTo emits, and stores the total. Example: with only teamId_ set, only the field-2
   * term is added.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (!accountId_.isEmpty()) {
      size += com.google.c.j
        .b(1, getAccountId());
    }
    if (!teamId_.isEmpty()) {
      size += com.google.c.j
        .b(2, getTeamId());
    }
    if (!draftId_.isEmpty()) {
      size += com.google.c.j
        .b(3, getDraftId());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE to the matching v.parseFrom; the variants with
   * extensionRegistry forward it unchanged.
   */
  public static SendReplyRequest parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SendReplyRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SendReplyRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SendReplyRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SendReplyRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SendReplyRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Delimited reading goes to the inherited parseDelimitedFrom with the same default instance.
   */
  public static SendReplyRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SendReplyRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SendReplyRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SendReplyRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Builders start from DEFAULT_INSTANCE.toBuilder(); the prototype variant then merges the given
   * message's fields in.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(SendReplyRequest prototype) {
    return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  /**
   * Keeps the message under construction in instance: getters read it directly, and each mutator
   * calls copyOnWrite() before the matching private setter and returns this for chaining.
   */
  public static final class Builder extends
      v.a_2<
        SendReplyRequest, Builder>
      implements
      SendReplyRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public String getAccountId() {
      return instance.getAccountId();
    }

    @Override
    public com.google.c.h getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }

    /**
     * Keep copyOnWrite() ahead of the instance call, as every mutator here does; a null value
     * still throws NullPointerException from the private setter.
     */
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


    @Override
    public String getTeamId() {
      return instance.getTeamId();
    }

    @Override
    public com.google.c.h getTeamIdBytes() {
      return instance.getTeamIdBytes();
    }

    public Builder setTeamId(
        String value) {
      copyOnWrite();
      instance.setTeamId(value);
      return this;
    }

    public Builder clearTeamId() {
      copyOnWrite();
      instance.clearTeamId();
      return this;
    }

    public Builder setTeamIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setTeamIdBytes(value);
      return this;
    }


    @Override
    public String getDraftId() {
      return instance.getDraftId();
    }

    @Override
    public com.google.c.h getDraftIdBytes() {
      return instance.getDraftIdBytes();
    }

    public Builder setDraftId(
        String value) {
      copyOnWrite();
      instance.setDraftId(value);
      return this;
    }

    public Builder clearDraftId() {
      copyOnWrite();
      instance.clearDraftId();
      return this;
    }

    public Builder setDraftIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setDraftIdBytes(value);
      return this;
    }

  }

  /**
   * Answers the operations the base class v asks for by v.k value: construction, builder creation,
   * field visiting, stream merging, default-instance and parser lookup.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      v.k method,
      Object arg1, Object arg2) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SendReplyRequest();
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
      // Combines this message with other field by field through visitor.a, giving for each side
      // whether its string is non-empty along with the value, then returns this.
      case VISIT: {
        v.l visitor = (v.l) arg1;
        SendReplyRequest other = (SendReplyRequest) arg2;
        accountId_ = visitor.a(
            !accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        teamId_ = visitor.a(
            !teamId_.isEmpty(), teamId_,
            !other.teamId_.isEmpty(), other.teamId_);
        draftId_ = visitor.a(
            !draftId_.isEmpty(), draftId_,
            !other.draftId_.isEmpty(), other.draftId_);
        if (visitor == v.j.a) {
        }
        return this;
      }
      // Reads tags until tag 0 arrives or input.b(tag) returns false; a field number seen twice
      // leaves the later string in place.
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg1;
        s extensionRegistry = (s) arg2;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Unrecognised tags go to input.b; when it returns false the loop stops and the
              // fields read so far are kept.
              default: {
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              // Tag = field number shifted left three bits plus 2: field 1 gives 10, field 2 gives
              // 18, field 3 gives 26.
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

                draftId_ = s;
                break;
              }
            }
          } catch (ac e) {
            // ac errors leave wrapped in an unchecked RuntimeException after e.a(this); an
            // IOException is first turned into a new ac carrying its message and handled the same
            // way.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return of its own, so once its loop ends control falls through to
      // here and returns DEFAULT_INSTANCE; the fallthrough warning is suppressed for this.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      // Double-checked creation: the volatile PARSER is read without a lock, and only when it is
      // null does a thread lock the class, read it again and store a new v.b_2 around
      // DEFAULT_INSTANCE, so at most one parser is kept.
      case GET_PARSER: {
        com.google.c.am<SendReplyRequest> parser = PARSER;
        if (parser == null) {
          synchronized (SendReplyRequest.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new v.b_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  /**
   * Created and passed to makeImmutable() once at class load; it backs the clear methods,
   * newBuilder, every parseFrom and the parser.
   */
  private static final SendReplyRequest DEFAULT_INSTANCE;
  static { DEFAULT_INSTANCE = new SendReplyRequest(); DEFAULT_INSTANCE.makeImmutable(); }
  public static SendReplyRequest getDefaultInstance() { return DEFAULT_INSTANCE; }

  private static volatile com.google.c.am<SendReplyRequest> PARSER;

  /**
   * Goes through getParserForType() on the default instance instead of reading PARSER directly.
   */
  public static com.google.c.am<SendReplyRequest> parser() { return DEFAULT_INSTANCE.getParserForType(); }
}
