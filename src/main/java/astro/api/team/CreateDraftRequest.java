/*
 * Holds a request made of four string fields (account, team, message id and draft text) as an
 * immutable message with a mutable Builder. Values get in through the Builder, whose public
 * setters call copyOnWrite and then the message's private setters, or through the static parseFrom
 * methods. Every parseFrom method parses against the shared DEFAULT_INSTANCE and ends in the
 * MERGE_FROM_STREAM branch of dynamicMethod. writeTo and getSerializedSize walk the same four
 * fields in field-number order and both leave out empty strings, so an empty value and an unset
 * one encode the same way.
 */
package astro.api.team;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class CreateDraftRequest extends v<CreateDraftRequest, CreateDraftRequest.Builder> implements
    CreateDraftRequestOrBuilder
{
  /**
   * Field numbers 1 to 4 are the keys each value is written and read under in writeTo,
   * getSerializedSize and the tag switch of dynamicMethod.
   */
  public static final int                             ACCOUNT_ID_FIELD_NUMBER = 1;

  private String                                      accountId_;

  public static final int                             TEAM_ID_FIELD_NUMBER = 2;

  private String                                      teamId_;

  public static final int                             MESSAGE_ID_FIELD_NUMBER = 3;

  private String                                      messageId_;

  public static final int                             TEXT_FIELD_NUMBER = 4;

  private String                                      text_;

  /**
   * Built once in the static block and made immutable there; it is the prototype for every parse,
   * the source of the values that clear restores, and the starting point of each new Builder.
   */
  private static final CreateDraftRequest             DEFAULT_INSTANCE;

  /**
   * Created lazily in the GET_PARSER branch; it is volatile so that the double-checked lock there
   * hands other threads a fully built parser.
   */
  private static volatile am<CreateDraftRequest> PARSER;

  /**
   * Every field starts as the empty string, never null, which the isEmpty checks in writeTo,
   * getSerializedSize and VISIT rely on; DEFAULT_INSTANCE is built here too, so all of its getters
   * return the empty string.
   */
  private CreateDraftRequest() {
    accountId_ = "";
    teamId_ = "";
    messageId_ = "";
    text_ = "";
  }

  @Override
  public String getAccountId() {
    return accountId_;
  }

  @Override
  public com.google.c.h getAccountIdBytes() {
    return com.google.c.h.a(accountId_);
  }

  /**
   * Private, so only the Builder calls it; a null value throws NullPointerException, which keeps
   * the field non-null for the isEmpty checks.
   */
  private void setAccountId(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    accountId_ = value;
  }

  private void clearAccountId() {

    // The default instance holds the empty string, so this resets the field to "", which writeTo
    // then leaves out.
    accountId_ = getDefaultInstance().getAccountId();
  }

  private void setAccountIdBytes(final com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The bytes go through checkByteStringIsUtf8 before they are turned into a String, so a byte
    // form that fails that check never reaches the field.
    checkByteStringIsUtf8(value);

    accountId_ = value.c();
  }

  @Override
  public String getTeamId() {
    return teamId_;
  }

  @Override
  public com.google.c.h getTeamIdBytes() {
    return com.google.c.h.a(teamId_);
  }

  private void setTeamId(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    teamId_ = value;
  }

  private void clearTeamId() {

    teamId_ = getDefaultInstance().getTeamId();
  }

  private void setTeamIdBytes(final com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);

    teamId_ = value.c();
  }

  @Override
  public String getMessageId() {
    return messageId_;
  }

  @Override
  public com.google.c.h getMessageIdBytes() {
    return com.google.c.h.a(messageId_);
  }

  private void setMessageId(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    messageId_ = value;
  }

  private void clearMessageId() {

    messageId_ = getDefaultInstance().getMessageId();
  }

  private void setMessageIdBytes(final com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);

    messageId_ = value.c();
  }

  @Override
  public String getText() {
    return text_;
  }

  @Override
  public com.google.c.h getTextBytes() {
    return com.google.c.h.a(text_);
  }

  private void setText(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    text_ = value;
  }

  private void clearText() {

    text_ = getDefaultInstance().getText();
  }

  private void setTextBytes(final com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);

    text_ = value.c();
  }

  @Override
  public void writeTo(final com.google.c.j output) throws IOException {
    // Fields go out in field-number order and empty strings are skipped, so a message with all
    // four fields empty writes nothing.
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (!teamId_.isEmpty()) {
      output.a(2, getTeamId());
    }
    if (!messageId_.isEmpty()) {
      output.a(3, getMessageId());
    }
    if (!text_.isEmpty()) {
      output.a(4, getText());
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first call; after that the cached total is
    // returned without counting again.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    // Counts exactly the fields writeTo writes, each through com.google.c.j.b with its field
    // number, so empty fields add nothing.
    size = 0;
    if (!accountId_.isEmpty()) {
      size += com.google.c.j.b(1, getAccountId());
    }
    if (!teamId_.isEmpty()) {
      size += com.google.c.j.b(2, getTeamId());
    }
    if (!messageId_.isEmpty()) {
      size += com.google.c.j.b(3, getMessageId());
    }
    if (!text_.isEmpty()) {
      size += com.google.c.j.b(4, getText());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload delegates with DEFAULT_INSTANCE as the prototype; the variants that
   * take extensionRegistry pass it along unchanged.
   */
  public static CreateDraftRequest parseFrom(final com.google.c.h data) throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static CreateDraftRequest parseFrom(final com.google.c.h data, final s extensionRegistry) throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static CreateDraftRequest parseFrom(final byte[] data) throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static CreateDraftRequest parseFrom(final byte[] data, final s extensionRegistry) throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static CreateDraftRequest parseFrom(final InputStream input) throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static CreateDraftRequest parseFrom(final InputStream input, final s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static CreateDraftRequest parseDelimitedFrom(final InputStream input) throws IOException {
    return v.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static CreateDraftRequest parseDelimitedFrom(final InputStream input, final s extensionRegistry)
      throws IOException {
    return v.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static CreateDraftRequest parseFrom(final com.google.c.i input) throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static CreateDraftRequest parseFrom(final com.google.c.i input, final s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from the default instance, so all four fields are empty until they are set.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Copies the prototype's fields onto a fresh builder through mergeFrom.
   */
  public static Builder newBuilder(final CreateDraftRequest prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Dispatches on the v.k constant to one branch; any constant not listed here throws
   * UnsupportedOperationException.
   */
  @Override
  protected final Object dynamicMethod(final v.k method, final Object arg0,
      final Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CreateDraftRequest();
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
        final v.l visitor = (v.l) arg0;
        final CreateDraftRequest other = (CreateDraftRequest) arg1;
        // Each field goes to the visitor with flags saying whether it is non-empty here and in
        // other; the visitor's result becomes the new value, one field at a time in field order.
        accountId_ = visitor.a(!accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        teamId_ = visitor.a(!teamId_.isEmpty(), teamId_, !other.teamId_.isEmpty(),
            other.teamId_);
        messageId_ = visitor.a(!messageId_.isEmpty(), messageId_,
            !other.messageId_.isEmpty(), other.messageId_);
        text_ = visitor.a(!text_.isEmpty(), text_,
            !other.text_.isEmpty(), other.text_);
        if (visitor == v.j.a) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        final com.google.c.i input = (com.google.c.i) arg0;
        final s extensionRegistry = (s) arg1;
        try {
          boolean done = false;
          // Reads tags until it gets a 0 tag, or until input.b returns false for a tag that no
          // case matches.
          while (!done) {
            final int tag = input.a();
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
            // A tag is the field number shifted left three bits plus wire type 2 for
            // length-delimited data: field 1 gives 1*8+2 = 10, field 2 gives 18, field 3 gives 26
            // and field 4 gives 34.
            case 10: {
              final String s = input.l();

              // If a tag repeats, the later value overwrites the earlier one, so the last
              // occurrence of a field wins.
              accountId_ = s;
              break;
            }
            case 18: {
              final String s = input.l();

              teamId_ = s;
              break;
            }
            case 26: {
              final String s = input.l();

              messageId_ = s;
              break;
            }
            case 34: {
              final String s = input.l();

              text_ = s;
              break;
            }
            }
          }
        } catch (final ac e) {
          // dynamicMethod declares no checked exceptions, so the ac goes through e.a(this) and is
          // then wrapped in a RuntimeException.
          throw new RuntimeException(e.a(this));
        } catch (final IOException e) {
          // A plain IOException is first turned into an ac with the same message, so callers
          // always get a RuntimeException wrapping an ac.
          throw new RuntimeException(new ac(e.getMessage()).a(this));
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class object: the unlocked check skips the lock once
        // PARSER is set, and the second check inside it keeps two threads from both building a
        // parser.
        if (PARSER == null) {
          synchronized (CreateDraftRequest.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }

  static {
    // Static initialization finishes before getDefaultInstance, parser or any parseFrom can run,
    // so callers only ever see the instance after makeImmutable.
    DEFAULT_INSTANCE = new CreateDraftRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static CreateDraftRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static am<CreateDraftRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Mutable counterpart of the message; its getters read through to instance, and every change
   * goes through the message's private setters.
   */
  public static final class Builder extends v.a_2<CreateDraftRequest, Builder> implements
      CreateDraftRequestOrBuilder
  {
    /**
     * Each builder begins from the shared DEFAULT_INSTANCE.
     */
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

    public Builder setAccountId(final String value) {
      // Every setter and clearer on the builder calls copyOnWrite before it touches instance,
      // which starts out as the shared DEFAULT_INSTANCE.
      copyOnWrite();
      instance.setAccountId(value);
      return this;
    }

    public Builder clearAccountId() {
      copyOnWrite();
      instance.clearAccountId();
      return this;
    }

    /**
     * A null value, or bytes that fail the UTF-8 check, fail inside the message's setter, after
     * copyOnWrite has already run.
     */
    public Builder setAccountIdBytes(final com.google.c.h value) {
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

    public Builder setTeamId(final String value) {
      copyOnWrite();
      instance.setTeamId(value);
      return this;
    }

    public Builder clearTeamId() {
      copyOnWrite();
      instance.clearTeamId();
      return this;
    }

    public Builder setTeamIdBytes(final com.google.c.h value) {
      copyOnWrite();
      instance.setTeamIdBytes(value);
      return this;
    }

    @Override
    public String getMessageId() {
      return instance.getMessageId();
    }

    @Override
    public com.google.c.h getMessageIdBytes() {
      return instance.getMessageIdBytes();
    }

    public Builder setMessageId(final String value) {
      copyOnWrite();
      instance.setMessageId(value);
      return this;
    }

    public Builder clearMessageId() {
      copyOnWrite();
      instance.clearMessageId();
      return this;
    }

    public Builder setMessageIdBytes(final com.google.c.h value) {
      copyOnWrite();
      instance.setMessageIdBytes(value);
      return this;
    }

    @Override
    public String getText() {
      return instance.getText();
    }

    @Override
    public com.google.c.h getTextBytes() {
      return instance.getTextBytes();
    }

    public Builder setText(final String value) {
      copyOnWrite();
      instance.setText(value);
      return this;
    }

    public Builder clearText() {
      copyOnWrite();
      instance.clearText();
      return this;
    }

    public Builder setTextBytes(final com.google.c.h value) {
      copyOnWrite();
      instance.setTextBytes(value);
      return this;
    }

  }

}
