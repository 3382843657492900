/*
 * Holds a request naming an account and a message by two string fields, account id as field 1 and
 * message id as field 2, and converts it to and from the protobuf wire format. Changes from
 * outside go through the nested Builder, which forwards to this class's private setters on its own
 * working instance. The parse overloads pass DEFAULT_INSTANCE to the base class, while the
 * field-level decoding lives in dynamicMethod under MERGE_FROM_STREAM. An empty string is treated
 * as absent: it is not written and adds nothing to the size. Shared static state is limited to
 * DEFAULT_INSTANCE and the parser built on first request.
 */
package astro.mail;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class UndoSendRequest extends v<UndoSendRequest, UndoSendRequest.Builder>
    implements UndoSendRequestOrBuilder {
  /**
   * Private, so only this class creates instances, in the static block and in
   * NEW_MUTABLE_INSTANCE.
   */
  private UndoSendRequest() {
  }

  /**
   * Field number 1 with wire type 2 yields tag 10 (1 << 3 | 2), the decoding case that sets
   * accountId_.
   */
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  /**
   * Empty by default; an empty value is never encoded, so absent and empty cannot be told apart
   * after a round trip.
   */
  private String accountId_ = "";
  @Override
  public String getAccountId() {
    return accountId_;
  }
  @Override
  public com.google.c.h getAccountIdBytes() {
    return com.google.c.h.a(accountId_);
  }
  /**
   * Refusing null keeps accountId_ non-null, as the isEmpty checks in writeTo, getSerializedSize
   * and VISIT require.
   */
  private void setAccountId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    accountId_ = value;
  }
  private void clearAccountId() {

    // The default instance is never given values, so this resets the field to the empty string.
    accountId_ = getDefaultInstance().getAccountId();
  }
  private void setAccountIdBytes(com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Validation comes before the assignment, so a failing check leaves the old value unchanged.
    checkByteStringIsUtf8(value);

    accountId_ = value.c();
  }

  /**
   * Field number 2 with wire type 2 yields tag 18 (2 << 3 | 2).
   */
  public static final int MESSAGE_ID_FIELD_NUMBER = 2;
  private String messageId_ = "";
  @Override
  public String getMessageId() {
    return messageId_;
  }
  @Override
  public com.google.c.h getMessageIdBytes() {
    return com.google.c.h.a(messageId_);
  }
  private void setMessageId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    messageId_ = value;
  }
  private void clearMessageId() {

    messageId_ = getDefaultInstance().getMessageId();
  }
  private void setMessageIdBytes(com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);

    messageId_ = value.c();
  }

  @Override
  public void writeTo(com.google.c.j output)
                      throws IOException {
    // Non-empty fields go out in field order; with accountId_ "" and messageId_ "m7" only field 2
    // is written.
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (!messageId_.isEmpty()) {
      output.a(2, getMessageId());
    }
  }

  @Override
  public int getSerializedSize() {
    // A cached value other than -1 is returned at once; otherwise the sum is computed and stored.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!accountId_.isEmpty()) {
      size += com.google.c.j
        .b(1, getAccountId());
    }
    if (!messageId_.isEmpty()) {
      size += com.google.c.j
        .b(2, getMessageId());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * DEFAULT_INSTANCE tells the base class which message type to produce.
   */
  public static UndoSendRequest parseFrom(com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UndoSendRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UndoSendRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UndoSendRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UndoSendRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UndoSendRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a length-prefixed message, so consecutive requests can share one stream.
   */
  public static UndoSendRequest parseDelimitedFrom(InputStream input)
        throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UndoSendRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UndoSendRequest parseFrom(com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UndoSendRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UndoSendRequest prototype) {
    // Begins from the empty default and merges the prototype's non-empty fields into it.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Getters read the working instance directly; every setter calls copyOnWrite before changing it
   * and returns the builder for chaining.
   */
  public static final class Builder extends
      v.a_2<
        UndoSendRequest, Builder>
      implements
      UndoSendRequestOrBuilder {
    // Construct using astro.mail.UndoSendRequest.newBuilder()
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
    public Builder setAccountId(String value) {
      copyOnWrite();
      instance.setAccountId(value);
      return this;
    }
    public Builder clearAccountId() {
      copyOnWrite();
      instance.clearAccountId();
      return this;
    }
    public Builder setAccountIdBytes(com.google.c.h value) {
      copyOnWrite();
      instance.setAccountIdBytes(value);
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
    public Builder setMessageId(String value) {
      copyOnWrite();
      instance.setMessageId(value);
      return this;
    }
    public Builder clearMessageId() {
      copyOnWrite();
      instance.clearMessageId();
      return this;
    }
    public Builder setMessageIdBytes(com.google.c.h value) {
      copyOnWrite();
      instance.setMessageIdBytes(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    // Dispatches type-specific work by method kind; unhandled kinds throw
    // UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UndoSendRequest();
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
        UndoSendRequest other = (UndoSendRequest) arg1;
        // The visitor gets each side's non-empty flag and value for a field, and the field takes
        // its result.
        accountId_ = visitor.a(!accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        messageId_ = visitor.a(!messageId_.isEmpty(), messageId_,
            !other.messageId_.isEmpty(), other.messageId_);
        if (visitor == v.j.a) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        boolean done = false;
        // Loops until tag 0 or a refused unknown tag; a repeated field tag replaces the earlier
        // value.
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Tags other than 0, 10 and 18 go to input.b; a false result ends the loop.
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

                messageId_ = s;
                break;
              }
            }
          } catch (ac e) {
            // An IOException becomes an ac with the same message, so both paths throw a
            // RuntimeException around an ac.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(new ac(
                e.getMessage()).a(this));
          }
        }
      }
      // Falls through once the stream is consumed.
      case GET_DEFAULT_INSTANCE: {
        // The merged values stay in this instance; this case returns the shared default.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Checks PARSER without the lock first, then again inside it, so only one parser is
        // created even under concurrent first calls.
        if (PARSER == null) {    synchronized (UndoSendRequest.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<UndoSendRequest>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final UndoSendRequest DEFAULT_INSTANCE;
  static {
    // Stored before makeImmutable is called; the clear methods take their empty defaults from it.
    UndoSendRequest defaultInstance = new UndoSendRequest();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }

  public static UndoSendRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Created lazily in GET_PARSER; volatile so the unlocked read sees a fully constructed parser.
   */
  private static volatile am<UndoSendRequest> PARSER;

  public static am<UndoSendRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
