/*
 * Carries an account id, an optional nested value of type at, a count and a page token, and
 * encodes them to and decodes them from protocol buffer wire bytes. The nested Builder is the
 * public way to set fields: it calls copyOnWrite and then delegates to private setters on the
 * instance it wraps. writeTo and getSerializedSize skip every field left at its default, and they
 * treat a null timestamp as absent. dynamicMethod serves the runtime's requests to create
 * instances and builders, merge two messages field by field, decode a stream and supply a parser
 * built once.
 */
package astro.mail;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.at;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class GetInteractionsRequest extends v<GetInteractionsRequest, GetInteractionsRequest.Builder> implements GetInteractionsRequestOrBuilder {
  private GetInteractionsRequest() {
  }

  /**
   * Field 1, read back as tag 10 (1 << 3 | 2).
   */
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  /**
   * The default is the empty string, never null, so the isEmpty tests elsewhere run without a null
   * guard.
   */
  private String accountId_ = "";

  public String getAccountId() {
    return this.accountId_;
  }

  public com.google.c.h getAccountIdBytes() {
    return com.google.c.h.a(this.accountId_);
  }

  /**
   * Null is rejected up front to keep the non-null rule that writeTo and VISIT depend on.
   */
  private void setAccountId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.accountId_ = value;
  }

  private void clearAccountId() {
    // Resets to the empty string held by the default instance, so writeTo then omits the id.
    this.accountId_ = getDefaultInstance().getAccountId();
  }

  private void setAccountIdBytes(com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Bytes that are not valid UTF-8 are refused before value.c() is stored.
    v.checkByteStringIsUtf8(value);
    this.accountId_ = value.c();
  }

  /**
   * Field 2 is a nested message sent length-delimited, which gives tag 18 (2 << 3 | 2).
   */
  public static final int TIMESTAMP_FIELD_NUMBER = 2;
  /**
   * Unlike the strings, this field uses null to mean unset, so hasTimestamp, writeTo and
   * getSerializedSize test for null rather than for emptiness.
   */
  private at timestamp_;
  @Override
  @Deprecated
  public boolean hasTimestamp() {
    return this.timestamp_ != null;
  }
  @Override
  @Deprecated
  public at getTimestamp() {
    // When the field is unset, at.d() is returned instead of null. hasTimestamp is therefore the
    // only way to tell an unset field from one holding that value.
    return this.timestamp_ == null ? at.d() : this.timestamp_;
  }
  private void setTimestamp(at value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.timestamp_= value;
    
    }
  private void setTimestamp(
      at.a_2 builderForValue) {
    // Stores whatever builderForValue.build() returns; a null builder fails on this call.
    this.timestamp_= builderForValue.build();
  }
  /**
   * Merges only when a value is held and it is not the very object at.d() returns. In that case
   * the fields of value are laid over a builder made from the current value, and buildPartial
   * keeps the result. Otherwise value replaces the field outright; for example, an unset timestamp
   * simply takes value.
   */
  private void mergeTimestamp(at value) {
    if (this.timestamp_ != null &&
        this.timestamp_ != at.d()) {
      this.timestamp_=
        at.a(this.timestamp_).mergeFrom(value).buildPartial();
    } else {
      this.timestamp_= value;
    }
  }
  /**
   * Sets null rather than at.d(), so hasTimestamp turns false and writeTo drops field 2.
   */
  private void clearTimestamp() {  this.timestamp_ = null;
  }

  /**
   * Field 3 is a varint on the wire, which gives tag 24 (3 << 3 | 0).
   */
  public static final int COUNT_FIELD_NUMBER = 3;
  /**
   * Zero is the default. writeTo, getSerializedSize and VISIT all treat 0 as unset, so a count of
   * 0 cannot be told apart from no count.
   */
  private int count_;

  public int getCount() {
    return this.count_;
  }

  /**
   * No range check is made, so negative values are stored as given.
   */
  private void setCount(int value) {
    
    this.count_ = value;
  }

  private void clearCount() {
    
    this.count_ = 0;
  }

  /**
   * Field 4, read back as tag 34 (4 << 3 | 2).
   */
  public static final int PAGE_TOKEN_FIELD_NUMBER = 4;
  private String pageToken_ = "";

  public String getPageToken() {
    return this.pageToken_;
  }

  public com.google.c.h getPageTokenBytes() {
    return com.google.c.h.a(this.pageToken_);
  }

  private void setPageToken(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.pageToken_ = value;
  }

  private void clearPageToken() {
    this.pageToken_ = getDefaultInstance().getPageToken();
  }

  private void setPageTokenBytes(com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    v.checkByteStringIsUtf8(value);
    this.pageToken_ = value.c();
  }

  @Override
  public void writeTo(com.google.c.j output) throws IOException {
    // Writes fields 1 to 4 in order, each only when it differs from its default: a non-empty
    // string, a non-null timestamp or a non-zero count. For example, a request with only a count
    // of 5 writes just field 3.
    if (!this.accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (this.timestamp_ != null) {
      output.a(2, getTimestamp());
    }
    if (this.count_ != 0) {
      output.b(3, this.count_);
    }
    if (!this.pageToken_.isEmpty()) {
      output.a(4, getPageToken());
    }
  }

  @Override
  public int getSerializedSize() {
    // The size is cached in memoizedSerializedSize once known, with -1 meaning not yet computed.
    // Each guard repeats the matching check in writeTo so that the size equals the bytes written.
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!this.accountId_.isEmpty()) {
      size += com.google.c.j
        .b(1, getAccountId());
    }
    if (this.timestamp_ != null) {
      size += com.google.c.j
        .c(2, getTimestamp());
    }
    if (this.count_ != 0) {
      size += com.google.c.j
        .f(3, this.count_);
    }
    if (!this.pageToken_.isEmpty()) {
      size += com.google.c.j
        .b(4, getPageToken());
    }
    this.memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each overload passes DEFAULT_INSTANCE to the base class as the prototype. They differ only in
   * the input form and in whether an extension registry is given.
   */
  public static GetInteractionsRequest parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetInteractionsRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetInteractionsRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetInteractionsRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetInteractionsRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetInteractionsRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a length prefix first, so messages can be read back to back from one stream.
   */
  public static GetInteractionsRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetInteractionsRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetInteractionsRequest parseFrom(com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetInteractionsRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetInteractionsRequest prototype) {
    // Starts from an empty builder and then merges prototype into it.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Single dispatch point through which the base class v asks for type-specific behaviour. A v.k
   * constant with no case here ends in UnsupportedOperationException.
   */
  @Override
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetInteractionsRequest();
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
      // The strings and the count are passed to the visitor with flags saying whether each is set
      // here and in other, while the timestamp is passed as its two references. Each returned
      // value replaces the field on this instance.
      case VISIT: {
        v.l visitor = (v.l) arg0;
        GetInteractionsRequest other = (GetInteractionsRequest) arg1;
        accountId_= visitor.a(
            !accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        timestamp_= visitor.a(timestamp_, other.timestamp_);
        count_= visitor.a(
            count_ != 0, count_,
            other.count_ != 0, other.count_);
        pageToken_= visitor.a(
            !pageToken_.isEmpty(), pageToken_,
            !other.pageToken_.isEmpty(), other.pageToken_);
        if (visitor == v.j
            .a) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        boolean done = false;
        // Loops until input.a() returns tag 0 or input.b refuses an unknown tag. A repeated string
        // or count tag overwrites the earlier value.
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
                // If a timestamp is already held, the newly read one is merged onto it instead of
                // replacing it, so repeated field-2 entries combine. If none is held, the read
                // value is stored as it is.
                at.a_2 subBuilder = null;
                if (timestamp_ != null) {
                  subBuilder = timestamp_.toBuilder();
                }
                // input.a is given at.e() and the registry to read the nested value.
                timestamp_ = input.a(at.e(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(timestamp_);
                  timestamp_ = subBuilder.buildPartial();
                }

                break;
              }
              case 24: {

                // Tag 24 carries a varint, and a later tag 24 overwrites an earlier count.
                count_ = input.g();
                break;
              }
              case 34: {
                String s = input.l();
                pageToken_ = s;
                break;
              }
            }
          } catch (ac e) {
            // Errors are rethrown unchecked because dynamicMethod declares none. An IOException is
            // first wrapped in a new ac so that both paths carry the same type.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(e.getMessage()).a(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return statement, so after its loop control falls through to here
      // and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // PARSER is checked before and inside the lock, so concurrent first requests create only
        // one v.b_2.
        if (PARSER == null) {    synchronized (GetInteractionsRequest.class) {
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



  /**
   * Every mutator calls copyOnWrite before changing instance, because the builder begins by
   * wrapping DEFAULT_INSTANCE, which is immutable and shared. Getters read instance with no copy.
   */
  public static final class Builder extends
      v.a_2<GetInteractionsRequest, Builder> implements
      GetInteractionsRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public String getAccountId() {
      return instance.getAccountId();
    }
    public com.google.c.h getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }
    public Builder setAccountId(String value) {
      copyOnWrite();
      ((GetInteractionsRequest) instance).setAccountId(value);
      return this;
    }
    public Builder clearAccountId() {
      copyOnWrite();
      ((GetInteractionsRequest) instance).clearAccountId();
      return this;
    }

    public Builder setAccountIdBytes(com.google.c.h value) {
      copyOnWrite();
      ((GetInteractionsRequest) instance).setAccountIdBytes(value);
      return this;
    }


    @Override
    @Deprecated
    public boolean hasTimestamp() {
      return instance.hasTimestamp();
    }
    @Override
    @Deprecated
    public at getTimestamp() {
      return instance.getTimestamp();
    }
    @Deprecated
    public Builder setTimestamp(at value) {
      copyOnWrite();
      ((GetInteractionsRequest) instance).setTimestamp(value);
      return this;
    }
    @Deprecated
    public Builder setTimestamp(
        at.a_2 builderForValue) {
      copyOnWrite();
      ((GetInteractionsRequest) instance).setTimestamp(builderForValue);
      return this;
    }
    /**
     * Delegates to the instance-level merge, which keeps the current timestamp's fields unless
     * value overrides them.
     */
    @Deprecated
    public Builder mergeTimestamp(at value) {
      copyOnWrite();
      ((GetInteractionsRequest) instance).mergeTimestamp(value);
      return this;
    }
    @Deprecated
    public Builder clearTimestamp() {  copyOnWrite();
      ((GetInteractionsRequest) instance).clearTimestamp();
      return this;
    }

    public int getCount() {
      return instance.getCount();
    }
    public Builder setCount(int value) {
      copyOnWrite();
      ((GetInteractionsRequest) instance).setCount(value);
      return this;
    }
    public Builder clearCount() {
      copyOnWrite();
      ((GetInteractionsRequest) instance).clearCount();
      return this;
    }

    public String getPageToken() {
      return instance.getPageToken();
    }
    public com.google.c.h getPageTokenBytes() {
      return instance.getPageTokenBytes();
    }
    public Builder setPageToken(String value) {
      copyOnWrite();
      ((GetInteractionsRequest) instance).setPageToken(value);
      return this;
    }
    public Builder clearPageToken() {
      copyOnWrite();
      ((GetInteractionsRequest) instance).clearPageToken();
      return this;
    }

    public Builder setPageTokenBytes(com.google.c.h value) {
      copyOnWrite();
      ((GetInteractionsRequest) instance).setPageTokenBytes(value);
      return this;
    }


  }
  /**
   * Frozen during class initialisation. The clear methods, builders and parsers read from it, so
   * its fields must keep their defaults.
   */
  private static final GetInteractionsRequest DEFAULT_INSTANCE = new GetInteractionsRequest();
  static {
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetInteractionsRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Stays null until the first GET_PARSER request. It is volatile so that threads that skip the
   * lock see the published instance.
   */
  private static volatile am<GetInteractionsRequest> PARSER;

  public static am<GetInteractionsRequest> parser() {
    // Reaches PARSER through getParserForType, so the lazy creation in GET_PARSER runs first.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
