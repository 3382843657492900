/*
 * A message with an account id string as field 1 and a repair boolean as field 2. The nested
 * Builder changes the message it holds through the private setters after calling copyOnWrite(),
 * the parseFrom overloads decode against DEFAULT_INSTANCE, and the MERGE_FROM_STREAM case of
 * dynamicMethod reads the stream field by field. Only a non-empty id and a true flag reach the
 * output, and the encoded size is cached after the first call to getSerializedSize.
 */
package astro.mail;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class MsckRequest extends
    v<MsckRequest, MsckRequest.Builder> implements
    MsckRequestOrBuilder {
  /**
   * Only the string needs setting here; repair_ starts false as a Java boolean field, which is
   * also what clearRepair writes and what the encoder omits.
   */
  private MsckRequest() {
    accountId_ = "";
  }
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  private String accountId_;

  public String getAccountId() {
    return accountId_;
  }

  public com.google.c.h
      getAccountIdBytes() {
    return com.google.c.h.a(accountId_);
  }

  private void setAccountId(
      String value) {
    if (value == null) { throw new NullPointerException(); }
    
    accountId_ = value;
  }

  private void clearAccountId() {
    
    accountId_ = getDefaultInstance().getAccountId();
  }

  private void setAccountIdBytes(
      com.google.c.h value) {
    if (value == null) { throw new NullPointerException(); }
    // The UTF-8 check runs first, so accountId_ changes only if the check returns normally.
    checkByteStringIsUtf8(value);
    
    accountId_ = value.c();
  }

  public static final int REPAIR_FIELD_NUMBER = 2;
  private boolean repair_;

  public boolean getRepair() {
    return repair_;
  }

  /**
   * No validation is needed because both values are valid; false is the value that is not
   * serialized.
   */
  private void setRepair(boolean value) {
    
    repair_ = value;
  }

  private void clearRepair() {
    
    repair_ = false;
  }

  public void writeTo(com.google.c.j output)
                      throws IOException {
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    // A false flag is not written, so an explicit false and an absent field both decode to false.
    if (repair_ != false) {
      output.a(2, repair_);
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means not yet computed; after the first call the cached sum is returned unchanged.
    if (size != -1) return size;

    size = 0;
    if (!accountId_.isEmpty()) {
      size += com.google.c.j
        .b(1, getAccountId());
    }
    if (repair_ != false) {
      size += com.google.c.j
        .b(2, repair_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static MsckRequest parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MsckRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MsckRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MsckRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MsckRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MsckRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MsckRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MsckRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MsckRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MsckRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(MsckRequest prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each mutator calls copyOnWrite() before changing instance and returns this; getters read
   * instance directly.
   */
  public static final class Builder extends
      v.a_2<
        MsckRequest, Builder>
      implements
      MsckRequestOrBuilder {
    // Construct using astro.mail.MsckRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public String getAccountId() {
      return instance.getAccountId();
    }

    public com.google.c.h
        getAccountIdBytes() {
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

    public boolean getRepair() {
      return instance.getRepair();
    }

    public Builder setRepair(boolean value) {
      copyOnWrite();
      instance.setRepair(value);
      return this;
    }

    public Builder clearRepair() {
      copyOnWrite();
      instance.clearRepair();
      return this;
    }
  }
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MsckRequest();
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
        MsckRequest other = (MsckRequest) arg1;
        accountId_ = visitor.a(
            !accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        // The flag goes through the visitor like the string, with true counting as set.
        repair_ = visitor.a(
            repair_ != false, repair_,
            other.repair_ != false, other.repair_);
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
            // Tag 10 is field 1 with the length-delimited wire type (1<<3|2), and tag 16 is field
            // 2 as a varint (2<<3|0). Tag 0 ends the loop, and for an unlisted tag the loop stops
            // when input.b returns false.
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
              case 16: {

                // Repeated occurrences overwrite, so the last repair value in the stream wins.
                repair_ = input.j();
                break;
              }
            }
          } catch (ac e) {
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          } finally {
          }
        }
      }
      // Reached by fall-through from MERGE_FROM_STREAM once its loop ends, so a merge from a
      // stream returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The parser is created at most once: the null check is repeated under the class lock, and
        // PARSER is volatile so other threads see it.
        if (PARSER == null) {    synchronized (MsckRequest.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<
                  MsckRequest>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final MsckRequest DEFAULT_INSTANCE;
  static {
    // The default has an empty id and repair false, and builders and parsers all start from it.
    DEFAULT_INSTANCE = new MsckRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static MsckRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<MsckRequest> PARSER;

  public static am<MsckRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
