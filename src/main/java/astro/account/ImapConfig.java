/*
 * Holds four string settings, an IMAP URL and username and an SMTP URL and username, as protobuf
 * fields 1 to 4, each defaulting to the empty string. Callers change values only through the
 * nested Builder, whose setters call copyOnWrite and then the private setters on the wrapped
 * instance. dynamicMethod dispatches on the requested method kind to create instances and
 * builders, visit, parse a stream or hand out the parser. Output and size cover only non-empty
 * fields, and the size is cached after its first computation. One shared immutable default
 * instance backs getDefaultInstance, the clear methods, the static parse helpers and newBuilder.
 */
package astro.account;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class ImapConfig extends
    v<ImapConfig, ImapConfig.Builder> implements
    ImapConfigOrBuilder {
  /**
   * Sets all four fields to the empty string so none starts as null; the default instance is built
   * through this constructor too, which is why every clear method reads back an empty string.
   */
  private ImapConfig() {
    imapUrl_ = "";
    imapUsername_ = "";
    smtpUrl_ = "";
    smtpUsername_ = "";
  }

  /**
   * Field 1 is a length-delimited string, so its tag value is (1 << 3) | 2 = 10, the case
   * MERGE_FROM_STREAM matches for it.
   */
  public static final int IMAP_URL_FIELD_NUMBER = 1;
  /**
   * Kept non-null: the constructor sets it to empty and both setters reject null, so the isEmpty
   * calls in writeTo, getSerializedSize and VISIT need no null test.
   */
  private String imapUrl_;
  /**
   * <code>optional string imap_url = 1;</code>
   */
  @Override
  public String getImapUrl() {
    return imapUrl_;
  }
  /**
   * <code>optional string imap_url = 1;</code>
   */
  @Override
  public com.google.c.h
      getImapUrlBytes() {
    return com.google.c.h.a(imapUrl_);
  }
  /**
   * <code>optional string imap_url = 1;</code>
   */
  private void setImapUrl(
      String value) {
    // Null is rejected before assignment; the empty string is accepted and makes the field count
    // as unset, so writeTo skips it.
    if (value == null) {
    throw new NullPointerException();
  }
  
    imapUrl_ = value;
  }
  /**
   * <code>optional string imap_url = 1;</code>
   */
  private void clearImapUrl() {
    
    // Resets to the default instance's value, which the private constructor set to the empty
    // string, so the field is left out of output afterwards.
    imapUrl_ = getDefaultInstance().getImapUrl();
  }
  /**
   * <code>optional string imap_url = 1;</code>
   */
  private void setImapUrlBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The check runs before the field is assigned, so when it throws the previous value is kept.
    checkByteStringIsUtf8(value);
    
    imapUrl_ = value.c();
  }

  /**
   * Same rules as imapUrl_: never set to null by the constructor or setters, and omitted from
   * output while empty. Its tag value is (2 << 3) | 2 = 18.
   */
  public static final int IMAP_USERNAME_FIELD_NUMBER = 2;
  private String imapUsername_;
  /**
   * <code>optional string imap_username = 2;</code>
   */
  @Override
  public String getImapUsername() {
    return imapUsername_;
  }
  /**
   * <code>optional string imap_username = 2;</code>
   */
  @Override
  public com.google.c.h
      getImapUsernameBytes() {
    return com.google.c.h.a(imapUsername_);
  }
  /**
   * <code>optional string imap_username = 2;</code>
   */
  private void setImapUsername(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    imapUsername_ = value;
  }
  /**
   * <code>optional string imap_username = 2;</code>
   */
  private void clearImapUsername() {
    
    imapUsername_ = getDefaultInstance().getImapUsername();
  }
  /**
   * <code>optional string imap_username = 2;</code>
   */
  private void setImapUsernameBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    imapUsername_ = value.c();
  }

  /**
   * Same rules as imapUrl_; tag value (3 << 3) | 2 = 26.
   */
  public static final int SMTP_URL_FIELD_NUMBER = 3;
  private String smtpUrl_;
  /**
   * <code>optional string smtp_url = 3;</code>
   */
  @Override
  public String getSmtpUrl() {
    return smtpUrl_;
  }
  /**
   * <code>optional string smtp_url = 3;</code>
   */
  @Override
  public com.google.c.h
      getSmtpUrlBytes() {
    return com.google.c.h.a(smtpUrl_);
  }
  /**
   * <code>optional string smtp_url = 3;</code>
   */
  private void setSmtpUrl(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    smtpUrl_ = value;
  }
  /**
   * <code>optional string smtp_url = 3;</code>
   */
  private void clearSmtpUrl() {
    
    smtpUrl_ = getDefaultInstance().getSmtpUrl();
  }
  /**
   * <code>optional string smtp_url = 3;</code>
   */
  private void setSmtpUrlBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    smtpUrl_ = value.c();
  }

  /**
   * Same rules as imapUrl_; tag value (4 << 3) | 2 = 34, the highest field number this message
   * reads or writes.
   */
  public static final int SMTP_USERNAME_FIELD_NUMBER = 4;
  private String smtpUsername_;
  /**
   * <code>optional string smtp_username = 4;</code>
   */
  @Override
  public String getSmtpUsername() {
    return smtpUsername_;
  }
  /**
   * <code>optional string smtp_username = 4;</code>
   */
  @Override
  public com.google.c.h
      getSmtpUsernameBytes() {
    return com.google.c.h.a(smtpUsername_);
  }
  /**
   * <code>optional string smtp_username = 4;</code>
   */
  private void setSmtpUsername(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    smtpUsername_ = value;
  }
  /**
   * <code>optional string smtp_username = 4;</code>
   */
  private void clearSmtpUsername() {
    
    smtpUsername_ = getDefaultInstance().getSmtpUsername();
  }
  /**
   * <code>optional string smtp_username = 4;</code>
   */
  private void setSmtpUsernameBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    smtpUsername_ = value.c();
  }

  /**
   * Writes fields in ascending number order and skips any empty string, so an instance whose four
   * fields are all empty writes no bytes, and a field set to the empty string cannot be told apart
   * from one never set.
   */
  @Override
  public void writeTo(com.google.c.j output)
                      throws IOException {
    if (!imapUrl_.isEmpty()) {
      output.a(1, getImapUrl());
    }
    if (!imapUsername_.isEmpty()) {
      output.a(2, getImapUsername());
    }
    if (!smtpUrl_.isEmpty()) {
      output.a(3, getSmtpUrl());
    }
    if (!smtpUsername_.isEmpty()) {
      output.a(4, getSmtpUsername());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed; any other cached value is returned at once without
    // rescanning the fields.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Adds one term per non-empty field, following the same skip rules as writeTo so the size
    // matches the bytes written; with only imapUrl set, just the field 1 term is counted.
    if (!imapUrl_.isEmpty()) {
      size += com.google.c.j
        .b(1, getImapUrl());
    }
    if (!imapUsername_.isEmpty()) {
      size += com.google.c.j
        .b(2, getImapUsername());
    }
    if (!smtpUrl_.isEmpty()) {
      size += com.google.c.j
        .b(3, getSmtpUrl());
    }
    if (!smtpUsername_.isEmpty()) {
      size += com.google.c.j
        .b(4, getSmtpUsername());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parse helper passes DEFAULT_INSTANCE as the prototype, so parsing starts from four empty
   * fields; the overloads differ only in input type and whether an extension registry is supplied.
   */
  public static ImapConfig parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ImapConfig parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ImapConfig parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ImapConfig parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ImapConfig parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ImapConfig parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The delimited forms call the inherited parseDelimitedFrom instead of v.parseFrom, for input
   * that carries a length prefix before the message.
   */
  public static ImapConfig parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ImapConfig parseDelimitedFrom(
      InputStream input,


      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ImapConfig parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ImapConfig parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from the shared default instance, so a new builder reads all four fields as empty until
   * they are set.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ImapConfig prototype) {
    // Merges the prototype's fields into a builder that starts from the default instance.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code astro.account.ImapConfig}
   */
  public static final class Builder extends
      v.a_2<
        ImapConfig, Builder> implements
      ImapConfigOrBuilder {
    // Construct using astro.account.ImapConfig.newBuilder()
    private Builder() {
      // Wraps the default instance; every mutating method below calls copyOnWrite before touching
      // instance.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional string imap_url = 1;</code>
     */
    @Override
    public String getImapUrl() {
      // Reads delegate straight to the wrapped instance, so they reflect each set or clear made so
      // far.
      return ((ImapConfig) instance).getImapUrl();
    }
    /**
     * <code>optional string imap_url = 1;</code>
     */
    @Override
    public com.google.c.h
        getImapUrlBytes() {
      return ((ImapConfig) instance).getImapUrlBytes();
    }
    /**
     * <code>optional string imap_url = 1;</code>
     */
    public Builder setImapUrl(
        String value) {
      // copyOnWrite is called before the private setter, which throws NullPointerException on
      // null; returning this lets calls chain.
      copyOnWrite();
      ((ImapConfig) instance).setImapUrl(value);
      return this;
    }
    /**
     * <code>optional string imap_url = 1;</code>
     */
    public Builder clearImapUrl() {
      copyOnWrite();
      ((ImapConfig) instance).clearImapUrl();
      return this;
    }
    /**
     * <code>optional string imap_url = 1;</code>
     */
    public Builder setImapUrlBytes(
        com.google.c.h value) {
      // Same order for the byte form: copyOnWrite first, then the null and UTF-8 checks inside the
      // private setter.
      copyOnWrite();
      ((ImapConfig) instance).setImapUrlBytes(value);
      return this;
    }

    /**
     * <code>optional string imap_username = 2;</code>
     */
    @Override
    public String getImapUsername() {
      return ((ImapConfig) instance).getImapUsername();
    }
    /**
     * <code>optional string imap_username = 2;</code>
     */
    @Override
    public com.google.c.h
        getImapUsernameBytes() {
      return ((ImapConfig) instance).getImapUsernameBytes();
    }
    /**
     * <code>optional string imap_username = 2;</code>
     */
    public Builder setImapUsername(
        String value) {
      copyOnWrite();
      ((ImapConfig) instance).setImapUsername(value);
      return this;
    }
    /**
     * <code>optional string imap_username = 2;</code>
     */
    public Builder clearImapUsername() {
      copyOnWrite();
      ((ImapConfig) instance).clearImapUsername();
      return this;
    }
    /**
     * <code>optional string imap_username = 2;</code>
     */
    public Builder setImapUsernameBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((ImapConfig) instance).setImapUsernameBytes(value);
      return this;
    }

    /**
     * <code>optional string smtp_url = 3;</code>
     */
    @Override
    public String getSmtpUrl() {
      return ((ImapConfig) instance).getSmtpUrl();
    }
    /**
     * <code>optional string smtp_url = 3;</code>
     */
    @Override
    public com.google.c.h
        getSmtpUrlBytes() {
      return ((ImapConfig) instance).getSmtpUrlBytes();
    }
    /**
     * <code>optional string smtp_url = 3;</code>
     */
    public Builder setSmtpUrl(
        String value) {
      copyOnWrite();
      ((ImapConfig) instance).setSmtpUrl(value);
      return this;
    }
    /**
     * <code>optional string smtp_url = 3;</code>
     */
    public Builder clearSmtpUrl() {
      copyOnWrite();
      ((ImapConfig) instance).clearSmtpUrl();
      return this;
    }
    /**
     * <code>optional string smtp_url = 3;</code>
     */
    public Builder setSmtpUrlBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((ImapConfig) instance).setSmtpUrlBytes(value);
      return this;
    }

    /**
     * <code>optional string smtp_username = 4;</code>
     */
    @Override
    public String getSmtpUsername() {
      return ((ImapConfig) instance).getSmtpUsername();
    }
    /**
     * <code>optional string smtp_username = 4;</code>
     */
    @Override
    public com.google.c.h
        getSmtpUsernameBytes() {
      return ((ImapConfig) instance).getSmtpUsernameBytes();
    }
    /**
     * <code>optional string smtp_username = 4;</code>
     */
    public Builder setSmtpUsername(
        String value) {
      copyOnWrite();
      ((ImapConfig) instance).setSmtpUsername(value);
      return this;
    }
    /**
     * <code>optional string smtp_username = 4;</code>
     */
    public Builder clearSmtpUsername() {
      copyOnWrite();
      ((ImapConfig) instance).clearSmtpUsername();
      return this;
    }
    /**
     * <code>optional string smtp_username = 4;</code>
     */
    public Builder setSmtpUsernameBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((ImapConfig) instance).setSmtpUsernameBytes(value);
      return this;
    }
  }
  /**
   * Method kinds with no case below reach the UnsupportedOperationException at the end.
   */
  @Override
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A new mutable instance with all four fields empty, made by the private constructor.
        return new ImapConfig();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing needs freezing: the four fields are String values, which cannot change.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // Each field passes the visitor its own value and other's value, each with a flag that is
        // true when that string is non-empty, so emptiness stands in for presence.
        v.l visitor = (v.l) arg0;
        ImapConfig other = (ImapConfig) arg1;
        imapUrl_ = visitor.a(!imapUrl_.isEmpty(), imapUrl_,
            !other.imapUrl_.isEmpty(), other.imapUrl_);
        imapUsername_ = visitor.a(!imapUsername_.isEmpty(), imapUsername_,
            !other.imapUsername_.isEmpty(), other.imapUsername_);
        smtpUrl_ = visitor.a(!smtpUrl_.isEmpty(), smtpUrl_,
            !other.smtpUrl_.isEmpty(), other.smtpUrl_);
        smtpUsername_ = visitor.a(!smtpUsername_.isEmpty(), smtpUsername_,
            !other.smtpUsername_.isEmpty(), other.smtpUsername_);
        if (visitor == v.j.a) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input =
            (com.google.c.i) arg0;
        s extensionRegistry =
            (s) arg1;
        // Reading goes on until a zero tag, or until input.b returns false for a tag no case
        // matches; a repeated field number overwrites the earlier value, so the last occurrence
        // wins.
        boolean done = false;
        while (!done) {
          try {
            int tag = input.a();
            // The matched values are (field number << 3) | 2 for fields 1 to 4; for example
            // smtp_url gives (3 << 3) | 2 = 26. Any other nonzero value goes to the default
            // branch.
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

                imapUrl_ = s;
                break;
              }
              case 18: {
                String s = input.l();

                imapUsername_ = s;
                break;
              }
              case 26: {
                String s = input.l();

                smtpUrl_ = s;
                break;
              }
              case 34: {
                String s = input.l();

                smtpUsername_ = s;
                break;
              }
            }
          } catch (ac e) {
            // A parse error is rethrown unchecked after passing this partly filled message to e.a;
            // an IOException is first wrapped in a new ac carrying its message, so both paths
            // surface as RuntimeException.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          } finally {
          }
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked creation: the volatile PARSER is read without the lock and checked again
        // under the class lock, so only one parser is ever stored even when threads race.
        if (PARSER == null) {    synchronized (ImapConfig.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<ImapConfig>(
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
   * Built once in the static block and made immutable; it is the prototype for parsing and for
   * builders and the source of the empty defaults the clear methods restore.
   */
  private static final ImapConfig DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ImapConfig();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ImapConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<ImapConfig> PARSER;

  public static am<ImapConfig> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
