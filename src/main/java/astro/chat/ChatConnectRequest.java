/*
 * Carries six request fields as a protobuf-lite message. The Builder forwards each set call to the
 * message it wraps. a(CodedOutputStream) writes each field that is not at its default, by field
 * number. c() computes the matching byte size and caches it. The dispatch method a(MethodToInvoke,
 * ...) creates instances, visits fields against another instance, and parses a tag loop back into
 * the same private fields. One static default instance is the Builder's starting point and the
 * seed of the lazily made parser.
 */
package astro.chat;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.IOException;

/**
 * Request message carrying a room id, a start time, a limit, an offset, an account id and the
 * seconds the server may hold the call open. A field that holds its default is left off the wire.
 * So an empty room id, an unset since, and a zero limit or offset all read back as unset.
 */
public final class ChatConnectRequest extends
    GeneratedMessageLite<ChatConnectRequest, ChatConnectRequest.Builder> implements
    ChatConnectRequestOrBuilder {

  /**
   * The strings start as "" rather than null because the write, size and visit code call isEmpty()
   * on them with no null check.
   */
  private ChatConnectRequest() {
    roomId_ = "";
    accountId_ = "";
  }

  private String roomId_;

  public String getRoomId() {
    return roomId_;
  }

  /**
   * Rejecting null keeps the non-null rule the constructor sets up. An empty string is accepted
   * and is then left off the wire.
   */
  private void setRoomId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    roomId_ = value;
  }

  /**
   * Presence here is tracked by the reference, not the value, so any non-null Timestamp is
   * written, even one whose fields are all zero.
   */
  private Timestamp since_;

  /**
   * Callers can't tell unset from set through this getter, because the null case returns
   * Timestamp.e() instead; the write and size code test since_ directly.
   */
  public Timestamp getSince() {
    return since_ == null ? Timestamp.e() : since_;
  }

  private void setSince(Timestamp value) {
    if (value == null) {
      throw new NullPointerException();
    }

    since_ = value;
  }

  /**
   * Any int is stored, negatives included, and only 0 is treated as unset.
   */
  private int limit_;

  private void setLimit(int value) {

    limit_ = value;
  }

  /**
   * Only parsing and visiting assign this field, and a value of 0 is left off the wire.
   */
  private int offset_;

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

  /**
   * Its parse tag 48 is 6 << 3 with wire type 0 (varint), so a value of 30 seconds takes two
   * bytes: the tag and the value.
   */
  private int timeoutSeconds_;
  public int getTimeoutSeconds() {
    return timeoutSeconds_;
  }
  private void setTimeoutSeconds(int value) {
    timeoutSeconds_ = value;
  }

  @Override
  public void a(CodedOutputStream output) throws IOException {
    // The fields go in order 1 to 6, and c() sums them in the same order. Both must skip the same
    // defaults, or the size cached in f will not match the bytes written.
    if (!roomId_.isEmpty()) {
      // A non-empty string goes out as tag, length and bytes, so a room id of "abc" takes 1 + 1 +
      // 3 = 5 bytes.
      output.a(1, getRoomId());
    }
    if (since_ != null) {
      output.a(2, getSince());
    }
    if (limit_ != 0) {
      output.c(3, limit_);
    }
    if (offset_ != 0) {
      output.c(4, offset_);
    }
    if (!accountId_.isEmpty()) {
      output.a(5, getAccountId());
    }
    if (timeoutSeconds_ != 0) {
      output.b(6, timeoutSeconds_);
    }
  }

  /**
   * Returns f directly while it is not -1. Otherwise it sums each field under the same tests as
   * the write method and stores the total in f.
   */
  @Override
  public int c() {
    int size = this.f;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (!roomId_.isEmpty()) {
      size += CodedOutputStream.b(1, getRoomId());
    }
    if (since_ != null) {
      size += CodedOutputStream
          .c(2, getSince());
    }
    if (limit_ != 0) {
      size += CodedOutputStream
          .g(3, limit_);
    }
    if (offset_ != 0) {
      size += CodedOutputStream
          .g(4, offset_);
    }
    if (!accountId_.isEmpty()) {
      size += CodedOutputStream.b(5, getAccountId());
    }
    if (timeoutSeconds_ != 0) {
      size += CodedOutputStream.f(6, timeoutSeconds_);
    }
    this.f = size;
    return size;
  }

  /**
   * Every builder starts from DEFAULT_INSTANCE, the single instance made in the static block.
   */
  public static ChatConnectRequest.Builder newBuilder() {
    return DEFAULT_INSTANCE.P();
  }

  /**
   * Each setter calls c(), then calls the matching private setter on the ChatConnectRequest held
   * in a, and returns this so calls chain. A null string or timestamp throws NullPointerException
   * from those private setters.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          ChatConnectRequest, ChatConnectRequest.Builder> implements
      ChatConnectRequestOrBuilder {
    // Construct using astro.chat.ChatConnectRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public ChatConnectRequest.Builder setRoomId(String value) {
      c();
      ((ChatConnectRequest) this.a).setRoomId(value);
      return this;
    }

    public ChatConnectRequest.Builder setSince(Timestamp value) {
      c();
      ((ChatConnectRequest) this.a).setSince(value);
      return this;
    }

    public ChatConnectRequest.Builder setLimit(int value) {
      c();
      ((ChatConnectRequest) this.a).setLimit(value);
      return this;
    }

    public ChatConnectRequest.Builder setAccountId(String value) {
      c();
      ((ChatConnectRequest) this.a).setAccountId(value);
      return this;
    }

    public ChatConnectRequest.Builder setTimeoutSeconds(int value) {
      c();
      ((ChatConnectRequest) this.a).setTimeoutSeconds(value);
      return this;
    }
  }

  /**
   * One switch answers each MethodToInvoke value. MERGE_FROM_STREAM has no return of its own, and
   * any value not listed reaches the UnsupportedOperationException at the end.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object a(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ChatConnectRequest();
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
        ChatConnectRequest other = (ChatConnectRequest) arg1;
        // Each field goes to the visitor with a has-flag for this and for other, built from the
        // same non-empty or non-zero tests the write path uses. The visitor's result replaces the
        // field. since_ is passed without flags because null already marks it unset.
        roomId_ = visitor.a(!roomId_.isEmpty(), roomId_,
            !other.roomId_.isEmpty(), other.roomId_);
        since_ = visitor.a(since_, other.since_);
        limit_ = visitor.a(limit_ != 0, limit_,
            other.limit_ != 0, other.limit_);
        offset_ = visitor.a(offset_ != 0, offset_,
            other.offset_ != 0, other.offset_);
        accountId_ = visitor.a(!accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        timeoutSeconds_ = visitor.a(timeoutSeconds_ != 0, timeoutSeconds_,
            other.timeoutSeconds_ != 0, other.timeoutSeconds_);
        // The body is empty because this message keeps no presence bits and no one-of case that
        // would need copying from other.
        if (visitor == GeneratedMessageLite.MergeFromVisitor
            .a) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        // Reading stops at a tag of 0, or when input.b(tag) returns false for a tag no case
        // matches. Each tag is field number times 8 plus wire type, so 10 is field 1
        // length-delimited and 24 is field 3 varint.
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!input.b(
                    tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                String s = input.l();

                // A later field 1 replaces an earlier one, so the last value on the wire wins.
                roomId_ = s;
                break;
              }
              case 18: {
                Timestamp.Builder subBuilder = null;
                // If field 2 was read before, the existing since_ feeds a builder, the new value
                // is passed into it, and the builder's result becomes since_. Repeated occurrences
                // therefore combine, following the protobuf rule for singular message fields.
                if (since_ != null) {
                  subBuilder = since_.P();
                }
                since_ = input.a(Timestamp.f(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.b(since_);
                  since_ = subBuilder.e();
                }

                break;
              }
              case 24: {
                limit_ = input.n();
                break;
              }
              case 32: {

                offset_ = input.n();
                break;
              }
              case 42: {
                accountId_ = input.l();
                break;
              }
              case 48: {
                timeoutSeconds_ = input.g();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors leave as an unchecked RuntimeException wrapping an
            // InvalidProtocolBufferException. Plain I/O errors are first wrapped into one that
            // carries the same message.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).a(this));
          }
        }
        // falls through: merging returns the default instance
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // This is double-checked locking. The unlocked check skips the lock once PARSER is set,
        // and the second check inside the lock stops two threads from each making a parser.
        // volatile makes the finished object visible to other threads.
        if (PARSER == null) {
          synchronized (ChatConnectRequest.class) {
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

  private static final ChatConnectRequest DEFAULT_INSTANCE;
  static {
    // Built once at class load; builders, the parser and getDefaultInstance all share this one
    // object.
    DEFAULT_INSTANCE = new ChatConnectRequest();
    DEFAULT_INSTANCE.N();
  }

  public static ChatConnectRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ChatConnectRequest> PARSER;
}
