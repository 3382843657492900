/*
 * Carries a single account id string as a protocol buffer message that is built through the nested
 * Builder and read back through parseFrom. Builder setters call copyOnWrite() and then a private
 * mutator, so the shared DEFAULT_INSTANCE is not changed. Field 1 follows singular-string rules:
 * an empty id counts as unset, so it is neither written nor counted, and a parsed message without
 * the field reads back as empty.
 */
package astro.mail;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public  final class ForceSyncRequest extends
    v<ForceSyncRequest, ForceSyncRequest.Builder> implements
    ForceSyncRequestOrBuilder {
  private ForceSyncRequest() {
    // Starting at the empty string keeps getAccountId from ever returning null, and the empty
    // value doubles as unset in writeTo, getSerializedSize and VISIT.
    accountId_ = "";
  }
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  private String accountId_;
  /**
   * <code>optional string account_id = 1;</code>
   */
  public String getAccountId() {
    return accountId_;
  }
  /**
   * <code>optional string account_id = 1;</code>
   */
  public com.google.c.h
      getAccountIdBytes() {
    return com.google.c.h.a(accountId_);
  }
  /**
   * <code>optional string account_id = 1;</code>
   */
  private void setAccountId(
      String value) {
    // Null is rejected to keep the never-null rule; clearAccountId is the way to unset the id.
    if (value == null) {
    throw new NullPointerException();
  }
  
  accountId_ = value;
  }
  /**
   * <code>optional string account_id = 1;</code>
   */
  private void clearAccountId() {
    
    // This resets to the default instance's value, which the constructor set to the empty string,
    // so writeTo skips a cleared id.
    accountId_ = getDefaultInstance().getAccountId();
  }
  /**
   * <code>optional string account_id = 1;</code>
   */
  private void setAccountIdBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // If the UTF-8 check throws, the assignment below never runs and the previous id stays.
  checkByteStringIsUtf8(value);
  
    accountId_ = value.c();
  }

  public void writeTo(com.google.c.j output)
                      throws IOException {
    // An empty id writes nothing, so an id of "" and an untouched message both serialize to zero
    // bytes; getSerializedSize must keep this same condition.
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means not yet computed; e.g. with an empty id the total is 0, and that 0 is what gets
    // cached.
    if (size != -1) return size;

    size = 0;
    if (!accountId_.isEmpty()) {
      size += com.google.c.j.b(1, getAccountId());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every overload passes DEFAULT_INSTANCE to v.parseFrom; only the InputStream and com.google.c.i
   * forms declare IOException.
   */
  public static ForceSyncRequest parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ForceSyncRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ForceSyncRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ForceSyncRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ForceSyncRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ForceSyncRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ForceSyncRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ForceSyncRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ForceSyncRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ForceSyncRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ForceSyncRequest prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Mutators call copyOnWrite() before delegating to instance and return this for chaining;
   * getters read instance without copying.
   */
  public static final class Builder extends
      v.a_2<
        ForceSyncRequest, Builder> implements
      ForceSyncRequestOrBuilder {
    // Construct using astro.mail.ForceSyncRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional string account_id = 1;</code>
     */
    public String getAccountId() {
      return instance.getAccountId();
    }
    /**
     * <code>optional string account_id = 1;</code>
     */
    public com.google.c.h
        getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }
    /**
     * <code>optional string account_id = 1;</code>
     */
    public Builder setAccountId(
        String value) {
      copyOnWrite();
      instance.setAccountId(value);
      return this;
    }
    /**
     * <code>optional string account_id = 1;</code>
     */
    public Builder clearAccountId() {  copyOnWrite();
      instance.clearAccountId();
      return this;
    }
    /**
     * <code>optional string account_id = 1;</code>
     */
    public Builder setAccountIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setAccountIdBytes(value);
      return this;
    }
  }
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ForceSyncRequest();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There is nothing to do here: the only field is a String, which is already immutable.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        v.l visitor = (v.l) arg0;
        ForceSyncRequest other = (ForceSyncRequest) arg1;
        // The visitor receives presence as the non-emptiness of each side; the empty block below
        // follows from this message having no bit fields to combine.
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
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Any other tag goes to input.b(tag); a false result ends the loop just as tag 0
                // does.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with wire type 2 (1 shifted left three bits, plus 2); if the
              // field appears more than once, the last value read wins because it is assigned, not
              // appended.
              case 10: {
                String s = input.l();
                
                accountId_ = s;
                break;
              }
            }
          } catch (ac e) {
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                e.getMessage()).a(this));
          }
        }
      }
      // This is reached by falling through from MERGE_FROM_STREAM, which has no return of its own.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // PARSER is volatile, so this double-checked locking creates at most one parser across
        // threads.
        if (PARSER == null) {              synchronized (ForceSyncRequest.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<ForceSyncRequest>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * Constructed and made immutable in the static block before any parse overload or newBuilder
   * call can use it.
   */
  private static final ForceSyncRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ForceSyncRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ForceSyncRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<ForceSyncRequest> PARSER;

  public static am<ForceSyncRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
