/*
 * Models a request holding one string, the account id, in the protocol buffer tag layout. Its
 * setters are private, so outside code changes it only through the nested Builder, which reaches
 * those mutators on its working instance. writeTo and getSerializedSize both skip the field while
 * it is empty, and parsing goes through dynamicMethod's MERGE_FROM_STREAM case. A shared
 * DEFAULT_INSTANCE, passed through makeImmutable at class load, seeds every builder and parse
 * call.
 */
package astro.slack;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.h;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class GetTeamRequest extends v<GetTeamRequest, GetTeamRequest.Builder>
    implements GetTeamRequestOrBuilder {
  /**
   * Tag 10 in the parse loop is this field: (1 << 3) | 2, the field number shifted left three bits
   * and joined with wire type 2, the length-delimited type strings use.
   */
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  /**
   * Starts as "" and both setters refuse null, so isEmpty() can be called on it without a null
   * check; an empty value counts as unset.
   */
  private String accountId_;

  private GetTeamRequest() {
    accountId_ = "";
  }

  public String getAccountId() {
    return accountId_;
  }
  /**
   * <code>optional string account_id = 1;</code>
   */
  public h
      getAccountIdBytes() {
    return h.a(accountId_);
  }
  /**
   * <code>optional string account_id = 1;</code>
   */
  private void setAccountId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    accountId_ = value;
  }
  /**
   * <code>optional string account_id = 1;</code>
   */
  private void clearAccountId() {
    
    // Takes the default instance's value, "" from the private constructor, so a cleared field is
    // again left out of the output.
    accountId_ = getDefaultInstance().getAccountId();
  }
  /**
   * <code>optional string account_id = 1;</code>
   */
  private void setAccountIdBytes(
      h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    accountId_ = value.c();
  }

  public void writeTo(com.google.c.j output) throws IOException {
    // Empty counts as absent; getSerializedSize applies the same test, and the two must change
    // together or the computed size will not match the bytes written.
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
  }

  public int getSerializedSize() {
    // -1 means not yet computed; once cached, the total is returned without reading accountId_
    // again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!accountId_.isEmpty()) {
      size += com.google.c.j
        .b(1, getAccountId());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parse overload below passes DEFAULT_INSTANCE to the inherited helper of the same name,
   * differing only in input form and whether an extension registry is given.
   */
  public static GetTeamRequest parseFrom(
      h data)
      throws ac {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetTeamRequest parseFrom(
      h data,
      s extensionRegistry)
      throws ac {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetTeamRequest parseFrom(byte[] data)
      throws ac {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetTeamRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetTeamRequest parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetTeamRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetTeamRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetTeamRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetTeamRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetTeamRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetTeamRequest prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Getters read through to instance; each setter calls copyOnWrite before the private mutator,
   * because instance begins as the shared DEFAULT_INSTANCE. Keep that order in any setter added
   * here.
   */
  public static final class Builder extends
      v.a_2<
        GetTeamRequest, Builder>
      implements
      GetTeamRequestOrBuilder {
    // Construct using GetTeamRequest.newBuilder()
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
    public h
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
    public Builder clearAccountId() {
      copyOnWrite();
      instance.clearAccountId();
      return this;
    }
    /**
     * <code>optional string account_id = 1;</code>
     */
    public Builder setAccountIdBytes(
        h value) {
      copyOnWrite();
      instance.setAccountIdBytes(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetTeamRequest();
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
        GetTeamRequest other = (GetTeamRequest) arg1;
        // The visitor gets, for this message and for other, whether the account id is non-empty
        // plus its value; its result replaces accountId_.
        accountId_ = visitor.a(
            !accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        if (visitor == v.j.a) {
          
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input =
            (com.google.c.i) arg0;
        s extensionRegistry =
            (s) arg1;
        boolean done = false;
        // Loops until tag 0 or a false answer from input.b; a repeated tag 10 overwrites the
        // earlier string, so the last one wins.
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Though written before case 10, default only gets tags that no other case names,
              // since Java switch matching ignores label order.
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
            // dynamicMethod declares no checked exceptions, so parse failures leave wrapped in a
            // RuntimeException.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // MERGE_FROM_STREAM falls through to here; the read value stays in this instance while
        // DEFAULT_INSTANCE is what gets returned.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER: tested without the lock, then again under
        // the class lock, so concurrent first calls build only one parser.
        if (PARSER == null) {    synchronized (GetTeamRequest.class) {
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


  private static final GetTeamRequest DEFAULT_INSTANCE = new GetTeamRequest();
  static {
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetTeamRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<GetTeamRequest> PARSER;

  public static am<GetTeamRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
