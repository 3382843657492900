/*
 * Holds one account identifier string as an immutable message that is written to and read from a
 * tagged binary stream under field number 1. Callers change it only through the nested Builder,
 * which calls copyOnWrite before forwarding to the private setters. The static parseFrom and
 * parseDelimitedFrom overloads all delegate to the superclass with DEFAULT_INSTANCE as the
 * template. dynamicMethod is the single dispatch point for creating instances and builders,
 * visiting, stream merging and the lazily created parser. The empty string is the default value
 * and is never written, so a default message serializes to zero bytes.
 */
package astro.mail;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.h;
import com.google.c.i;
import com.google.c.j;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class StartSearchSessionRequest extends
    v<StartSearchSessionRequest, StartSearchSessionRequest.Builder> implements
    StartSearchSessionRequestOrBuilder {

  private StartSearchSessionRequest() {}

  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  /**
   * The empty string doubles as "not set": writeTo, getSerializedSize and VISIT all test isEmpty
   * instead of null.
   */
  private String accountId_ = "";

  public String getAccountId() {
    return accountId_;
  }

  public h getAccountIdBytes() {
    return h.a(accountId_);
  }

  /**
   * Rejecting null keeps accountId_ non-null, which the isEmpty checks elsewhere depend on.
   */
  private void setAccountId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    accountId_ = value;
  }

  private void clearAccountId() {

    // The default instance is made immutable right after construction, so this resets the field to
    // the empty string.
    accountId_ = getDefaultInstance().getAccountId();
  }

  private void setAccountIdBytes(h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The bytes are checked before they are decoded, so an invalid value throws and accountId_
    // keeps its previous content.
    checkByteStringIsUtf8(value);

    accountId_ = value.c();
  }

  public void writeTo(com.google.c.j output) throws IOException {
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
  }

  public int getSerializedSize() {
    // A value of -1 means the size has not been computed yet; after the first call the stored size
    // is returned directly.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!accountId_.isEmpty()) {
      size += com.google.c.j.b(1, getAccountId());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static StartSearchSessionRequest parseFrom(h data) throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static StartSearchSessionRequest parseFrom(
      h data, s extensionRegistry) throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StartSearchSessionRequest parseFrom(byte[] data) throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static StartSearchSessionRequest parseFrom(
      byte[] data, s extensionRegistry) throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StartSearchSessionRequest parseFrom(InputStream input) throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static StartSearchSessionRequest parseFrom(
      InputStream input, s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StartSearchSessionRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static StartSearchSessionRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StartSearchSessionRequest parseFrom(i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static StartSearchSessionRequest parseFrom(
      i input, s extensionRegistry)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starting from the default instance means a new builder begins with an empty account id.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(StartSearchSessionRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Builder for {@link astro.mail.StartSearchSessionRequest}
   */
  public static final class Builder extends
      v.a_2<
        StartSearchSessionRequest, Builder> implements
      StartSearchSessionRequestOrBuilder {
    // Construct using astro.mail.StartSearchSessionRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public String getAccountId() {
      return instance.getAccountId();
    }
    public h getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }
    public Builder setAccountId(String value) {
      // Each setter calls copyOnWrite before changing instance and returns this so calls can be
      // chained.
      copyOnWrite();
      instance.setAccountId(value);
      return this;
    }
    public Builder clearAccountId() {
      copyOnWrite();
      instance.clearAccountId();
      return this;
    }
    public Builder setAccountIdBytes(h value) {
      copyOnWrite();
      instance.setAccountIdBytes(value);
      return this;
    }
  }

  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new StartSearchSessionRequest();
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
        StartSearchSessionRequest other = (StartSearchSessionRequest) arg1;
        // The visitor gets, for each side, whether the field is non-empty along with its value,
        // and its result replaces accountId_.
        accountId_ = visitor.a(!accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        if (visitor == v.j.a) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        i input = (i) arg0;
        s extensionRegistry = (s) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Tag 0 ends the input. Tag 10 is field 1 with the length-delimited wire type 2 ((1 <<
            // 3) | 2 = 10). Any other tag goes to input.b, and reading stops when that call
            // returns false.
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
                accountId_ = input.l();

                break;
              }
            }
          } catch (ac e) {
            // Both checked exception types leave as RuntimeException, and an IOException is first
            // turned into an ac carrying its message.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return of its own, so once its loop ends control falls into this
      // case and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class, together with the volatile field, creates the
        // parser at most once when threads race, and later calls skip the lock.
        if (PARSER == null) {    synchronized (StartSearchSessionRequest.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Method kinds without a case above are rejected here.
    throw new UnsupportedOperationException();
  }


  private static final StartSearchSessionRequest DEFAULT_INSTANCE;
  static {
    // This instance is built once at class load and made immutable. It serves as the template for
    // parsing, for builders and for clearAccountId.
    DEFAULT_INSTANCE = new StartSearchSessionRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static StartSearchSessionRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<StartSearchSessionRequest> PARSER;

  public static am<StartSearchSessionRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
