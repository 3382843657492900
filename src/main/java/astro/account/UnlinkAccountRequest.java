/*
 * Holds one account id string as a message that can be built, serialized and parsed back. Callers
 * obtain a Builder from newBuilder and change the id through it; the Builder forwards each change
 * to the private setters of the instance it wraps. writeTo and getSerializedSize emit field 1 only
 * when the id is non-empty. The static parse methods and the MERGE_FROM_STREAM branch of
 * dynamicMethod fill new instances from bytes, using the immutable DEFAULT_INSTANCE as the
 * prototype. The shared parser is created lazily, once.
 */
package astro.account;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * The constructor is private and is called only from NEW_MUTABLE_INSTANCE and the static block, so
 * outside code gets instances through newBuilder, a parse method or getDefaultInstance.
 */
public final class UnlinkAccountRequest extends v<UnlinkAccountRequest, UnlinkAccountRequest.Builder> implements
UnlinkAccountRequestOrBuilder {
  private UnlinkAccountRequest() {
  }

  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;

  /**
   * Starts as the empty string, which is also the value clearAccountId restores and the value
   * writeTo treats as absent.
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
   * Private, so the message has no public mutator and changes arrive only through
   * Builder.setAccountId. A null is rejected before assignment, so this path never stores null
   * where later isEmpty calls would fail.
   */
  private void setAccountId(
      String value) {
    if (value == null) {
      throw new NullPointerException(); 
    }
    accountId_ = value;
  }
  private void clearAccountId() {
    // Copies the default instance's value, the empty string, so a cleared id serializes to
    // nothing.
    accountId_ = getDefaultInstance().getAccountId();
  }
  private void setAccountIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException(); 
    }    
    // The bytes pass through checkByteStringIsUtf8 before value.c() yields the String that is
    // stored.
    checkByteStringIsUtf8(value);
    accountId_ = value.c();
  }

  @Override
  public void writeTo(com.google.c.j output)
                      throws IOException {
    // An empty id writes nothing at all. For example, a message built with no id serializes to
    // zero bytes, which matches the 0 that getSerializedSize returns for it.
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // memoizedSerializedSize holds -1 until the first computation; after that, the stored result
    // is returned without recomputing.
    if (size != -1) return size;

    size = 0;
    // Must use the same non-empty test as writeTo, or the reported size would disagree with the
    // bytes actually written.
    if (!accountId_.isEmpty()) {
      size += com.google.c.j
        .b(1, getAccountId());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload hands DEFAULT_INSTANCE to the inherited parseFrom as the prototype.
   * The byte-array and h overloads declare ac, while the stream-based ones declare IOException.
   */
  public static UnlinkAccountRequest parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UnlinkAccountRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UnlinkAccountRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UnlinkAccountRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UnlinkAccountRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UnlinkAccountRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Reads through the inherited parseDelimitedFrom, for streams where a length prefix precedes
   * each message.
   */
  public static UnlinkAccountRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UnlinkAccountRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UnlinkAccountRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UnlinkAccountRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UnlinkAccountRequest prototype) {
    // Starts from a builder over DEFAULT_INSTANCE and merges prototype into it, so the builder
    // begins with the prototype's id.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * Request to unlink an account.
   * </pre>
   *
   * Protobuf type {@code UnlinkAccountRequest}
   */
  public static final class Builder extends
      v.a_2<
        UnlinkAccountRequest, Builder> implements
      // @@protoc_insertion_point(builder_implements:UnlinkAccountRequest)
      UnlinkAccountRequestOrBuilder {
    // Construct using UnlinkAccountRequest.newBuilder()
    private Builder() {
      // The builder starts out wrapping DEFAULT_INSTANCE. Every mutator below calls copyOnWrite
      // before touching instance, and a new setter needs that same order.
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

    // @@protoc_insertion_point(builder_scope:UnlinkAccountRequest)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UnlinkAccountRequest();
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
        v.l visitable = (v.l) arg0;
        UnlinkAccountRequest other = (UnlinkAccountRequest) arg1;
        // Non-empty stands in for "set" on both sides because the string field has no separate
        // presence flag. visitable.a receives both flags and both values, and its result becomes
        // accountId_.
        accountId_ = visitable.a(!accountId_.isEmpty(),
            accountId_, !other.accountId_.isEmpty(), other.accountId_);
        if (visitable == v.j.a) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.a();
            // Tag 0 ends the loop. Any unmatched tag goes to input.b, and a false result from that
            // call also ends the loop.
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
              // 10 is field 1 with length-delimited wire type 2: (1 << 3) | 2 = 10. A repeated
              // occurrence overwrites the earlier one, so the last id in the stream wins.
              case 10: {
                String s = input.l();

                accountId_ = s;
                break;
              }
            }
          }
        } catch (ac e) {
          // Both failure kinds leave as RuntimeException; an IOException is first wrapped in a new
          // ac carrying its message.
          throw new RuntimeException(e.a(this));
        } catch (IOException e) {
          throw new RuntimeException(new ac(e.getMessage()).a(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM has no return of its own, so after the loop control falls through to
      // here and returns DEFAULT_INSTANCE; this is why fallthrough warnings are suppressed.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the second null test inside the lock stops two threads that both
        // saw null from each creating a parser. PARSER is volatile so that a thread skipping the
        // lock sees the object fully built.
        if (PARSER == null) {    synchronized (UnlinkAccountRequest.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<UnlinkAccountRequest>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  // @@protoc_insertion_point(class_scope:UnlinkAccountRequest)
  private static final UnlinkAccountRequest DEFAULT_INSTANCE;
  static {
    // Built once at class load and made immutable before any parse or builder can use it as a
    // prototype.
    DEFAULT_INSTANCE = new UnlinkAccountRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static UnlinkAccountRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<UnlinkAccountRequest> PARSER;

  public static am<UnlinkAccountRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
