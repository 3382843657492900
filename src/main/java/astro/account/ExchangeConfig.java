/*
 * Carries one string, the url in field 1, in a message whose value is set only through its nested
 * Builder. The Builder calls copyOnWrite before each change and then the private setters on its
 * instance. Encoding leaves out an empty url, and the size method mirrors that choice and caches
 * its result. dynamicMethod handles creation, merging, stream parsing and lazy parser setup by
 * operation kind, all seeded from the frozen DEFAULT_INSTANCE.
 */
package astro.account;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public  final class ExchangeConfig extends
    v<
        ExchangeConfig, ExchangeConfig.Builder> implements
    ExchangeConfigOrBuilder {
  /**
   * Setting "" here lets later code call isEmpty on url_ without a null check.
   */
  private ExchangeConfig() {
    url_ = "";
  }
  public static final int URL_FIELD_NUMBER = 1;
  /**
   * Holds "" or a non-null value from a setter or the parse loop; null is rejected everywhere it
   * could enter.
   */
  private String url_;
  /**
   * <code>string url = 1;</code>
   */
  public String getUrl() {
    return url_;
  }
  /**
   * <code>string url = 1;</code>
   */
  public com.google.c.h
      getUrlBytes() {
    // Converted from url_ on each call rather than cached.
    return com.google.c.h.a(url_);
  }
  /**
   * <code>string url = 1;</code>
   */
  private void setUrl(
      String value) {
    // Throwing before assignment keeps url_ non-null.
    if (value == null) { throw new NullPointerException(); }
    
    url_ = value;
  }
  /**
   * <code>string url = 1;</code>
   */
  private void clearUrl() {
    
    // Takes "" from the default instance, whose constructor set it.
    url_ = getDefaultInstance().getUrl();
  }
  /**
   * <code>string url = 1;</code>
   */
  private void setUrlBytes(
      com.google.c.h value) {
    if (value == null) { throw new NullPointerException(); }
    // Assignment comes after the check, so a failed check leaves url_ unchanged.
    checkByteStringIsUtf8(value);
    
    url_ = value.c();
  }

  public void writeTo(com.google.c.j output)
                      throws IOException {
    // A url of "" produces no output at all.
    if (!url_.isEmpty()) {
      output.a(1, getUrl());
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // The first call computes the size; later calls return the cached value unless it is still -1.
    if (size != -1) return size;

    size = 0;
    // Example: with url "" the loop body is skipped and the size is 0, matching the zero bytes
    // writeTo emits.
    if (!url_.isEmpty()) {
      size += com.google.c.j
        .b(1, getUrl());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ExchangeConfig parseFrom(
      com.google.c.h data)
      throws ac {
    // All overloads start from DEFAULT_INSTANCE and differ only in the source type and the
    // optional extension registry.
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ExchangeConfig parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ExchangeConfig parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ExchangeConfig parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ExchangeConfig parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ExchangeConfig parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ExchangeConfig parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ExchangeConfig parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ExchangeConfig parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ExchangeConfig parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ExchangeConfig prototype) {
    // Begins with the default builder and then merges prototype into it.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      v.a_2<
          ExchangeConfig, Builder> implements
      ExchangeConfigOrBuilder {
    // Construct using astro.account.ExchangeConfig.newBuilder()
    private Builder() {
      // Until the first copyOnWrite, instance is the shared default.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string url = 1;</code>
     */
    public String getUrl() {
      return instance.getUrl();
    }
    /**
     * <code>string url = 1;</code>
     */
    public com.google.c.h
        getUrlBytes() {
      return instance.getUrlBytes();
    }
    /**
     * <code>string url = 1;</code>
     */
    public Builder setUrl(
        String value) {
      // Calling copyOnWrite before the private setter keeps the change off the shared default the
      // builder started from.
      copyOnWrite();
      instance.setUrl(value);
      return this;
    }
    /**
     * <code>string url = 1;</code>
     */
    public Builder clearUrl() {
      copyOnWrite();
      instance.clearUrl();
      return this;
    }
    /**
     * <code>string url = 1;</code>
     */
    public Builder setUrlBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setUrlBytes(value);
      return this;
    }
  }
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    // Unknown operation kinds fall out of the switch to UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ExchangeConfig();
      }
      case IS_INITIALIZED: {
        // Nothing is checked; the single string field has no required value.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // With only a String field there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        v.l visitor = (v.l) arg0;
        ExchangeConfig other = (ExchangeConfig) arg1;
        // The visitor receives both urls with non-empty flags, and url_ takes whatever it returns.
        url_ = visitor.a(
            !url_.isEmpty(), url_,
            !other.url_.isEmpty(), other.url_);
        if (visitor == v.j.a) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        boolean done = false;
        // Loops one tag at a time; only case 0 or a false result from input.b sets done.
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
              // Tag 0 cannot belong to a field, so it ends the read.
              case 0:
                done = true;
                break;
              default: {
                // Tags other than 0 and 10 go to input.b; false ends the loop.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              // 10 = (1 << 3) | 2, field 1 with length-delimited encoding; a later occurrence
              // replaces an earlier one.
              case 10: {
                String s = input.l();

                url_ = s;
                break;
              }
            }
          } catch (ac e) {
            // Wrapped unchecked because dynamicMethod cannot throw checked exceptions; an
            // IOException becomes an ac holding its message first.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
      }
      // Reached both directly and by fall-through from MERGE_FROM_STREAM, which has no return of
      // its own.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The outer check avoids locking once PARSER is set; the inner one keeps a second thread
        // from replacing it.
        if (PARSER == null) {
          synchronized (ExchangeConfig.class) {
            if (PARSER == null) {
              PARSER = 
                  new b_2(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final ExchangeConfig DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ExchangeConfig();
    // Frozen at class load, before any other code here can reach it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ExchangeConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile makes the unlocked read in GET_PARSER see a completely constructed parser.
   */
  private static volatile am<ExchangeConfig> PARSER;

  public static am<ExchangeConfig> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
