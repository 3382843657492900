/*
 * Defines a protobuf-lite request with five string fields, which callers build through Builder and
 * send with the ContextItemCallback call. Builder setters go through private setters that reject
 * null, so each field holds either the empty string or a caller-supplied string. Serialization,
 * size and merge all treat an empty string as unset: a(CodedOutputStream) and c() skip it, and the
 * VISIT case passes non-emptiness as the presence flag. Parsing runs in the MERGE_FROM_STREAM case
 * of the dispatch method, which assigns each field by its tag and passes any other tag to input.b.
 */
package astro.chat;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Request message for the ContextItemCallback call. It carries an item id, a callback token,
 * callback data, an account id and a message id as strings.
 */
public final class ContextItemCallbackRequest extends
    GeneratedMessageLite<ContextItemCallbackRequest, ContextItemCallbackRequest.Builder> implements
    ContextItemCallbackRequestOrBuilder {
  /**
   * All five fields start empty, never null, so the isEmpty checks below need no null guard.
   */
  private ContextItemCallbackRequest() {
    itemId_ = "";
    callbackToken_ = "";
    callbackData_ = "";
    accountId_ = "";
    messageId_ = "";
  }
  /**
   * Field 1 on the wire, written through Builder.setContextItemId.
   */
  private String itemId_;

  public String getItemId() {
    return itemId_;
  }

  private void setItemId(
      String value) {
    // A null value throws NullPointerException before anything changes, which keeps the non-null
    // invariant that the isEmpty checks rely on; each setter below repeats this check.
    if (value == null) {
      throw new NullPointerException();
    }

    itemId_ = value;
  }
  private String callbackToken_;

  public String getCallbackToken() {
    return callbackToken_;
  }

  private void setCallbackToken(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    callbackToken_ = value;
  }
  private String callbackData_;

  public String getCallbackData() {
    return callbackData_;
  }

  private void setCallbackData(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    callbackData_ = value;
  }

  private String accountId_;
  public String getAccountId() {
    return accountId_;
  }
  private void setAccountId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    accountId_ = value;
  }

  private String messageId_;
  public String getMessageId() {
    return messageId_;
  }
  private void setMessageId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    messageId_ = value;
  }

  // Serializes the non-empty strings as fields 1 to 3.
  @Override
  public void a(CodedOutputStream output)
                      throws IOException {
    // A field is written only when it is non-empty, in field order 1 through 5; for example, a
    // request with only messageId_ set produces a single field-5 record.
    if (!itemId_.isEmpty()) {
      output.a(1, getItemId());
    }
    if (!callbackToken_.isEmpty()) {
      output.a(2, getCallbackToken());
    }
    if (!callbackData_.isEmpty()) {
      output.a(3, getCallbackData());
    }
    if (!accountId_.isEmpty()) {
      output.a(4, getAccountId());
    }
    if (!messageId_.isEmpty()) {
      output.a(5, getMessageId());
    }
  }

  // Serialized size, memoized in f once computed.
  @Override
  public int c() {
    // A value of -1 means the size is not yet computed; any other value is returned without
    // measuring again.
    int size = f;
    if (size != -1) return size;

    size = 0;
    // These five checks must mirror the serializer's, or the size reported here will not match the
    // bytes written.
    if (!itemId_.isEmpty()) {
      size += CodedOutputStream
        .b(1, getItemId());
    }
    if (!callbackToken_.isEmpty()) {
      size += CodedOutputStream
        .b(2, getCallbackToken());
    }
    if (!callbackData_.isEmpty()) {
      size += CodedOutputStream
        .b(3, getCallbackData());
    }
    if (!accountId_.isEmpty()) {
      size += CodedOutputStream.b(4, getAccountId());
    }
    if (!messageId_.isEmpty()) {
      size += CodedOutputStream.b(5, getMessageId());
    }
    f = size;
    return size;
  }

  /**
   * Builds from DEFAULT_INSTANCE; this is the public way to get a Builder, since its constructor
   * is private.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.P();
  }

  // Handles the operations the protobuf runtime requests on this message.
  @Override
  protected final Object a(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ContextItemCallbackRequest();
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
        Visitor visitor = (Visitor) arg0;
        ContextItemCallbackRequest other = (ContextItemCallbackRequest) arg1;
        // Each field is passed with a flag that is true only when the string is non-empty, on this
        // message and on other alike.
        itemId_ = visitor.a(
            !itemId_.isEmpty(), itemId_,
            !other.itemId_.isEmpty(), other.itemId_);
        callbackToken_ = visitor.a(
            !callbackToken_.isEmpty(), callbackToken_,
            !other.callbackToken_.isEmpty(), other.callbackToken_);
        callbackData_ = visitor.a(
            !callbackData_.isEmpty(), callbackData_,
            !other.callbackData_.isEmpty(), other.callbackData_);
        accountId_ = visitor.a(!accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        messageId_ = visitor.a(!messageId_.isEmpty(), messageId_,
            !other.messageId_.isEmpty(), other.messageId_);
        if (visitor == MergeFromVisitor
            .a) {
          
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tags are (field << 3) | 2 for length-delimited strings, so 10, 18, 26, 34 and 42
              // map to fields 1 to 5; a repeated tag overwrites the earlier value.
              case  10: {
                String s = input.l();

                itemId_ = s;
                break;
              }
              case  18: {
                String s = input.l();

                callbackToken_ = s;
                break;
              }
              case  26: {
                String s = input.l();

                callbackData_ = s;
                break;
              }
              case 34: {
                accountId_ = input.l();
                break;
              }
              case 42: {
                messageId_ = input.l();
                break;
              }
              // Any other tag goes to input.b; when that returns false the loop stops, just as it
              // does on tag 0.
              default: {
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).a(this));
          }
        }
      }
      // After the merge loop ends, the stream case falls through to here and returns
      // DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates one parser however many threads
        // ask for it first.
        if (PARSER == null) { 
          synchronized (ContextItemCallbackRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final ContextItemCallbackRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ContextItemCallbackRequest();
    DEFAULT_INSTANCE.N();
  }

  public static ContextItemCallbackRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ContextItemCallbackRequest> PARSER;

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ContextItemCallbackRequest, Builder> implements
      ContextItemCallbackRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public Builder setContextItemId(
        String value) {
      // Writes through to itemId_ via setItemId, so a null value throws NullPointerException;
      // returning this lets calls be chained.
      c();
      ((ContextItemCallbackRequest) a).setItemId(value);
      return this;
    }

    public Builder setCallbackToken(
        String value) {
      // Same pattern for field 2; each setter below targets one field and returns this.
      c();
      ((ContextItemCallbackRequest) a).setCallbackToken(value);
      return this;
    }

    public Builder setCallbackData(
        String value) {
      c();
      ((ContextItemCallbackRequest) a).setCallbackData(value);
      return this;
    }

    public Builder setAccountId(String value) {
      c();
      ((ContextItemCallbackRequest) a).setAccountId(value);
      return this;
    }

    public Builder setMessageId(String value) {
      c();
      ((ContextItemCallbackRequest) a).setMessageId(value);
      return this;
    }

  }
}
