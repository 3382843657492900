package astro.calendar;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public  final class ListCalendarRequest extends
    v<
        ListCalendarRequest, ListCalendarRequest.Builder> implements
    ListCalendarRequestOrBuilder {
  /**
   * The empty string set here is what every isEmpty() test treats as absent, so a fresh message
   * serializes to nothing.
   */
  private ListCalendarRequest() {
    accountId_ = "";
  }
  /**
   * Field number 1 is the value writeTo passes, and 1 << 3 | 2 gives the tag 10 matched in the
   * parsing loop.
   */
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  private String accountId_;
  /**
   * <code>string accountId = 1;</code>
   */
  public String getAccountId() {
    return accountId_;
  }
  /**
   * <code>string accountId = 1;</code>
   */
  @Override
  public com.google.c.h
      getAccountIdBytes() {
    return com.google.c.h.a(accountId_);
  }
  /**
   * <code>string accountId = 1;</code>
   * @param value The accountId to set.
   */
  private void setAccountId(
      String value) {
    // The null check comes before assignment, so a rejected call leaves the previous accountId in
    // place.
    if (value == null) {
      throw new NullPointerException();
    }
    
    accountId_ = value;
  }
  /**
   * <code>string accountId = 1;</code>
   */
  private void clearAccountId() {
    
    // The default's accountId is the constructor's empty string, so clearing makes writeTo skip
    // the field.
    accountId_ = getDefaultInstance().getAccountId();
  }
  /**
   * <code>string accountId = 1;</code>
   * @param value The bytes for accountId to set.
   */
  private void setAccountIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Runs before the assignment, so input that fails the UTF-8 check leaves accountId unchanged.
    checkByteStringIsUtf8(value);
    accountId_ = value.c();
    
  }

  @Override
  public void writeTo(com.google.c.j output)
                      throws IOException {
    // Writing only non-empty values means a message whose accountId is "" produces no bytes at
    // all.
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
  }

  @Override
  public int getSerializedSize() {
    // A cached -1 means the size has not been computed yet. Any other cached value is returned
    // without re-checking accountId.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Uses the same isEmpty() test as writeTo, so an empty accountId contributes 0 and the total
    // matches the bytes actually written.
    if (!accountId_.isEmpty()) {
      size += com.google.c.j
          .b(1, getAccountId());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * All parse overloads pass DEFAULT_INSTANCE and the input to the superclass helpers. The
   * extensionRegistry variants forward the registry unchanged.
   */
  public static ListCalendarRequest parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListCalendarRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListCalendarRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListCalendarRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListCalendarRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ListCalendarRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListCalendarRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ListCalendarRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListCalendarRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ListCalendarRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Starts from the default's builder, then merges the prototype into it.
   */
  public static Builder newBuilder(ListCalendarRequest prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Getters read the builder's instance field. Each mutator calls copyOnWrite first, then the
   * outer class's private setter, and returns this so calls chain.
   */
  public static final class Builder extends
      v.a_2<
        ListCalendarRequest, Builder> implements
      ListCalendarRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>string accountId = 1;</code>
     */
    public String getAccountId() {
      return instance.getAccountId();
    }
    /**
     * <code>string accountId = 1;</code>
     */
    @Override
    public com.google.c.h
        getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }
    /**
     * <code>string accountId = 1;</code>
     * @param value The accountId to set.
     */
    public Builder setAccountId(
        String value) {
      copyOnWrite();
      instance.setAccountId(value);
      return this;
    }
    /**
     * <code>string accountId = 1;</code>
     */
    public Builder clearAccountId() {
      copyOnWrite();
      instance.clearAccountId();
      return this;
    }
    /**
     * <code>string accountId = 1;</code>
     * @param value The bytes for accountId to set.
     */
    public Builder setAccountIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setAccountIdBytes(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      v.k method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ListCalendarRequest();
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
        ListCalendarRequest other = (ListCalendarRequest) arg1;
        // The visitor receives each side's presence flag (non-empty) and value, and its result
        // replaces accountId, so it decides which value survives a merge.
        accountId_ = visitor.a(!accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        if (visitor == v.j.a) {
          
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        boolean done = false;
        // Reading stops when input.a() returns 0 or input.b(tag) returns false. Tag 10 stores
        // accountId, and a second tag 10 overwrites the first, so the last value wins.
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Any tag other than 0 and 10 lands here, whatever the label's position in the
              // switch.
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
            }
          } catch (ac e) {
            // IOException is first wrapped as an ac with the same message, so both errors reach
            // the caller as a RuntimeException built via a(this).
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
        // falls through: merging returns the default instance
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Checking before and again inside the class lock means at most one parser is created, and
        // later calls skip the lock.
        if (PARSER == null) {    
          synchronized (ListCalendarRequest.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
    }
    }
    // Reached only for an operation value with no case label in the switch.
    throw new UnsupportedOperationException();
  }


  private static final ListCalendarRequest DEFAULT_INSTANCE;
  static {
    // The default is created and makeImmutable is called during class initialization, before any
    // static method can hand it out.
    DEFAULT_INSTANCE = new ListCalendarRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ListCalendarRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<ListCalendarRequest> PARSER;

  /**
   * Goes through getParserForType on the default rather than reading PARSER directly, so it may be
   * null only until dynamicMethod's GET_PARSER case runs.
   */
  public static am<ListCalendarRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
