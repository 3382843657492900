/*
 * Defines a message holding an account id string and a string-to-string map, quick_reply, with a
 * nested Builder. Reads of the map go through internalGetQuickReply. Every Builder write goes
 * through internalGetMutableQuickReply, which first replaces quickReply_ with quickReply_.b()
 * whenever quickReply_.d() is false, and MERGE_FROM_STREAM repeats that check inline. writeTo and
 * getSerializedSize walk field 1 and then the map entries in the same order, handling each entry
 * through QuickReplyDefaultEntryHolder.defaultEntry under field number 2.
 */
package astro.api.voice;

import com.google.c.ac;
import com.google.c.ah;
import com.google.c.ai;
import com.google.c.am;
import com.google.c.az;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

public final class UpdateAlexaPreferencesRequest
    extends v<UpdateAlexaPreferencesRequest, UpdateAlexaPreferencesRequest.Builder> implements
    UpdateAlexaPreferencesRequestOrBuilder {

  /**
   * Shared starting point: every parseFrom and parseDelimitedFrom overload, both newBuilder forms
   * and the Builder constructor begin from this object, which the static block passes to
   * makeImmutable.
   */
  private static final UpdateAlexaPreferencesRequest DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new UpdateAlexaPreferencesRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * <code>string account_id = 1;</code>
   */
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  /**
   * <code>map&lt;string, string&gt; quick_reply = 2;</code>
   */
  public static final int QUICK_REPLY_FIELD_NUMBER = 2;
  /**
   * Created lazily in the GET_PARSER case. Marking it volatile means a thread that reads it as
   * non-null also sees the parser fully built.
   */
  private static volatile am<UpdateAlexaPreferencesRequest> PARSER;
  private int bitField0_;
  /**
   * Starts as ai.a(). Code that changes the map must reach it through
   * internalGetMutableQuickReply, or repeat the same d()/b() check as MERGE_FROM_STREAM does,
   * rather than changing the map this field currently holds.
   */
  private ai<String, String> quickReply_ = ai
      .a();
  /**
   * Never set to null by the shown setters. writeTo omits field 1 while this is empty, so an unset
   * id and an empty id encode the same way.
   */
  private String accountId_ = "";
  private UpdateAlexaPreferencesRequest() {
  }

  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE and the input to v.parseFrom. Field values are
   * filled in by the MERGE_FROM_STREAM case.
   */
  public static UpdateAlexaPreferencesRequest parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static UpdateAlexaPreferencesRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static UpdateAlexaPreferencesRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static UpdateAlexaPreferencesRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static UpdateAlexaPreferencesRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static UpdateAlexaPreferencesRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static UpdateAlexaPreferencesRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static UpdateAlexaPreferencesRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static UpdateAlexaPreferencesRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static UpdateAlexaPreferencesRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE
        .toBuilder();
  }

  /**
   * The prototype is applied with mergeFrom on top of a builder that starts from DEFAULT_INSTANCE.
   */
  public static Builder newBuilder(UpdateAlexaPreferencesRequest prototype) {
    return (Builder) DEFAULT_INSTANCE
        .toBuilder().mergeFrom(prototype);
  }

  public static UpdateAlexaPreferencesRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static am<UpdateAlexaPreferencesRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * <code>string account_id = 1;</code>
   */
  @Override
  public String getAccountId() {
    return accountId_;
  }

  /**
   * <code>string account_id = 1;</code>
   */
  @Override
  public com.google.c.h getAccountIdBytes() {
    return com.google.c.h.a(accountId_);
  }

  /**
   * <code>string account_id = 1;</code>
   */
  private void setAccountId(
      String value) {
    // Rejecting null keeps accountId_ non-null, which writeTo and getSerializedSize rely on when
    // they call isEmpty.
    if (value == null) {
      throw new NullPointerException();
    }

    accountId_ = value;
  }

  /**
   * <code>string account_id = 1;</code>
   */
  private void clearAccountId() {

    // Reads the value back from the default instance, so a cleared id matches what
    // DEFAULT_INSTANCE holds.
    accountId_ = getDefaultInstance().getAccountId();
  }

  /**
   * <code>string account_id = 1;</code>
   */
  private void setAccountIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The check runs before the assignment, so accountId_ changes only after checkByteStringIsUtf8
    // returns.
    checkByteStringIsUtf8(value);

    accountId_ = value.c();
  }

  private ai<String, String> internalGetQuickReply() {
    return quickReply_;
  }

  /**
   * The returned map may be a different object from the one the field held before the call,
   * because quickReply_ is replaced by quickReply_.b() when quickReply_.d() is false. Callers must
   * use the returned reference, not a copy of the field taken earlier.
   */
  private ai<String, String> internalGetMutableQuickReply() {
    if (!quickReply_.d()) {
      quickReply_ = quickReply_.b();
    }
    return quickReply_;
  }

  @Override
  public int getQuickReplyCount() {
    return internalGetQuickReply().size();
  }

  /**
   * <code>map&lt;string, string&gt; quick_reply = 2;</code>
   */

  @Override
  public boolean containsQuickReply(
      String key) {
    // A null key is rejected with NullPointerException before the map is consulted.
    if (key == null) {
      throw new NullPointerException();
    }
    return internalGetQuickReply().containsKey(key);
  }

  /**
   * Use {@link #getQuickReplyMap()} instead.
   */
  @Override

  @Deprecated
  public Map<String, String> getQuickReply() {
    return getQuickReplyMap();
  }

  /**
   * <code>map&lt;string, string&gt; quick_reply = 2;</code>
   */
  @Override

  public Map<String, String> getQuickReplyMap() {
    // Returns a read-only view, so writes through it throw UnsupportedOperationException. Because
    // internalGetMutableQuickReply can replace quickReply_, a view taken earlier may keep showing
    // the old map object.
    return Collections.unmodifiableMap(
        internalGetQuickReply());
  }

  /**
   * <code>map&lt;string, string&gt; quick_reply = 2;</code>
   */
  @Override

  public String getQuickReplyOrDefault(
      String key,
      String defaultValue) {
    if (key == null) {
      throw new NullPointerException();
    }
    Map<String, String> map = internalGetQuickReply();
    // The result is decided by containsKey, not by a null from get, so a missing key gives
    // defaultValue even when that is null. Example: with {yes=Sure}, looking up no with default
    // Okay returns Okay, and looking up yes returns Sure.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }

  /**
   * <code>map&lt;string, string&gt; quick_reply = 2;</code>
   */
  @Override

  public String getQuickReplyOrThrow(
      String key) {
    if (key == null) {
      throw new NullPointerException();
    }
    Map<String, String> map = internalGetQuickReply();
    // A missing key throws IllegalArgumentException rather than returning null.
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  /**
   * Used only by the Builder's clear, remove, put and putAll methods, each of which calls
   * copyOnWrite on the builder first.
   */
  private Map<String, String> getMutableQuickReplyMap() {
    return internalGetMutableQuickReply();
  }

  @Override
  public void writeTo(com.google.c.j output)
      throws IOException {
    // Writes field 1 first, then one entry record per map entry under field 2. getSerializedSize
    // must mirror this order and the same tests, or the size it reports will not match the bytes
    // written.
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    for (Map.Entry<String, String> entry
        : internalGetQuickReply().entrySet()) {
      ah<String, String> quickReply__ = QuickReplyDefaultEntryHolder.defaultEntry;
      quickReply__.a(output, 2, entry.getKey(),
          entry.getValue());
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means "not yet computed". Any other cached value, including 0, is returned
    // without recounting.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (!accountId_.isEmpty()) {
      size += com.google.c.j
          .b(1, getAccountId());
    }
    for (Map.Entry<String, String> entry
        : internalGetQuickReply().entrySet()) {
      // Each entry is sized by defaultEntry.a(2, key, value), which pairs with the a(output, 2,
      // key, value) call in writeTo. Example: an empty account id and an empty map give a size of
      // 0, which is then cached.
      ah<String, String> quickReply__ = QuickReplyDefaultEntryHolder.defaultEntry;
      size += quickReply__.a(2, entry.getKey(),
          entry.getValue());
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UpdateAlexaPreferencesRequest();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Calls quickReply_.c() on the map. The account id needs nothing, since a Java String is
        // immutable.
        quickReply_.c();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        v.l visitor = (v.l) arg0;
        UpdateAlexaPreferencesRequest other = (UpdateAlexaPreferencesRequest) arg1;
        accountId_ = visitor
            .a(!accountId_.isEmpty(), accountId_,
                !other.accountId_.isEmpty(), other.accountId_);
        // Both maps go to visitor.a, and its result replaces quickReply_.
        quickReply_ = visitor.a(
            quickReply_, other.internalGetQuickReply());
        if (visitor == v.j.a) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input =
            (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        boolean done = false;
        // Reads tags until input.a() yields 0, or until input.b(tag) returns false for a tag
        // without a case. Other tags without a case are passed over.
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
              // Tag 10 is (1 << 3) | 2, meaning field 1 length-delimited. If the field appears
              // more than once, the last value read stays.
              case 10: {
                String s = input.l();

                accountId_ = s;
                break;
              }
              // Tag 18 is (2 << 3) | 2, meaning field 2 length-delimited, and each occurrence
              // carries one entry. The d()/b() check from internalGetMutableQuickReply runs first,
              // then defaultEntry.a reads the entry into quickReply_.
              case 18: {
                if (!quickReply_.d()) {
                  quickReply_ = quickReply_.b();
                }
                QuickReplyDefaultEntryHolder.defaultEntry.a(quickReply_, input, extensionRegistry);
                break;
              }
            }
          } catch (ac e) {
            // An ac gets this partly filled message attached through e.a(this). An IOException is
            // first wrapped in a new ac carrying its message. Both leave as an unchecked
            // RuntimeException.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
      }

      // MERGE_FROM_STREAM has no return of its own, so after its loop control falls into this case
      // and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class. The second check inside the lock stops two threads
        // that race past the first check from each creating a parser.
        if (PARSER == null) {
          synchronized (UpdateAlexaPreferencesRequest.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<>(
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
   * Reads go through instance. Each mutator calls copyOnWrite before changing instance and returns
   * this, and any new mutator should keep that order.
   */
  public static final class Builder extends
      v.a_2<
          UpdateAlexaPreferencesRequest, Builder> implements
      UpdateAlexaPreferencesRequestOrBuilder {

    // Construct using astro.api.voice.UpdateAlexaPreferencesRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string account_id = 1;</code>
     */
    @Override
    public String getAccountId() {
      return instance.getAccountId();
    }

    /**
     * <code>string account_id = 1;</code>
     */
    @Override
    public com.google.c.h getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }

    /**
     * <code>string account_id = 1;</code>
     */
    public Builder setAccountId(
        String value) {
      copyOnWrite();
      instance.setAccountId(value);
      return this;
    }

    /**
     * <code>string account_id = 1;</code>
     */
    public Builder clearAccountId() {
      copyOnWrite();
      instance.clearAccountId();
      return this;
    }

    /**
     * <code>string account_id = 1;</code>
     */
    public Builder setAccountIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setAccountIdBytes(value);
      return this;
    }

    @Override
    public int getQuickReplyCount() {
      // Counts through instance.getQuickReplyMap(), so it sees the same contents as the message's
      // own accessors.
      return instance.getQuickReplyMap().size();
    }

    /**
     * <code>map&lt;string, string&gt; quick_reply = 2;</code>
     */

    @Override
    public boolean containsQuickReply(
        String key) {
      if (key == null) {
        throw new NullPointerException();
      }
      return instance.getQuickReplyMap().containsKey(key);
    }

    public Builder clearQuickReply() {
      copyOnWrite();
      instance.getMutableQuickReplyMap().clear();
      return this;
    }

    /**
     * <code>map&lt;string, string&gt; quick_reply = 2;</code>
     */
    public Builder removeQuickReply(
        String key) {
      // The key is checked before copyOnWrite, so a null key leaves the builder untouched.
      if (key == null) {
        throw new NullPointerException();
      }
      copyOnWrite();
      instance.getMutableQuickReplyMap().remove(key);
      return this;
    }

    /**
     * Use {@link #getQuickReplyMap()} instead.
     */
    @Override

    @Deprecated
    public Map<String, String> getQuickReply() {
      return getQuickReplyMap();
    }

    /**
     * <code>map&lt;string, string&gt; quick_reply = 2;</code>
     */
    @Override

    public Map<String, String> getQuickReplyMap() {
      // Wraps instance.getQuickReplyMap(), which is already a read-only view, so the result stays
      // read-only.
      return Collections.unmodifiableMap(
          instance.getQuickReplyMap());
    }

    /**
     * <code>map&lt;string, string&gt; quick_reply = 2;</code>
     */
    @Override

    public String getQuickReplyOrDefault(
        String key,
        String defaultValue) {
      // A null key is rejected before the lookup. After that, a missing key yields defaultValue,
      // decided by containsKey.
      if (key == null) {
        throw new NullPointerException();
      }
      Map<String, String> map = instance.getQuickReplyMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * <code>map&lt;string, string&gt; quick_reply = 2;</code>
     */
    @Override

    public String getQuickReplyOrThrow(
        String key) {
      if (key == null) {
        throw new NullPointerException();
      }
      Map<String, String> map = instance.getQuickReplyMap();
      // A missing key throws IllegalArgumentException instead of returning null.
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder putQuickReply(
        String key,
        String value) {
      // Both null checks come before copyOnWrite, so a rejected pair leaves the builder as it was.
      // This method never stores a null key or value.
      if (key == null) {
        throw new NullPointerException();
      }
      if (value == null) {
        throw new NullPointerException();
      }
      copyOnWrite();
      instance.getMutableQuickReplyMap().put(key, value);
      return this;
    }

    /**
     * <code>map&lt;string, string&gt; quick_reply = 2;</code>
     */
    public Builder putAllQuickReply(
        Map<String, String> values) {
      copyOnWrite();
      // Copies every entry of values into the mutable map after copyOnWrite. Keys already present
      // take the new values.
      instance.getMutableQuickReplyMap().putAll(values);
      return this;
    }
  }

  /**
   * The JVM initializes this nested class, and so defaultEntry, on the first use of defaultEntry,
   * which happens the first time a map entry is written, sized or parsed. defaultEntry is built
   * from az.a_2.STRING with an empty string default for the key and again for the value.
   */
  private static final class QuickReplyDefaultEntryHolder {

    static final ah<String, String> defaultEntry =
        ah
            .a(az.a_2.STRING,
                "",
                az.a_2.STRING,
                "");
  }
}
