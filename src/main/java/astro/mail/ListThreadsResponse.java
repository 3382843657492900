package astro.mail;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * A single page of threads plus a token for the next page. The setters are private, so outside
 * code changes a copy through Builder instead.
 */
public final class ListThreadsResponse extends
    v<ListThreadsResponse, ListThreadsResponse.Builder> implements ListThreadsResponseOrBuilder {
  /**
   * Both fields start at their empty defaults, an empty token and an empty list, so a fresh
   * instance has no null fields.
   */
  private ListThreadsResponse() {
    nextPageToken_ = "";
    thread_ = emptyProtobufList();
  }

  private int bitField0_;
  public static final int NEXT_PAGE_TOKEN_FIELD_NUMBER = 2;
  private String nextPageToken_;
  /**
   * <pre>
   * Page token to retrieve next page.
   * </pre>
   *
   * <code>string next_page_token = 2;</code>
   *
   * @return The nextPageToken.
   */
  public String getNextPageToken() {
    return nextPageToken_;
  }
  /**
   * <pre>
   * Page token to retrieve next page.
   * </pre>
   *
   * <code>string next_page_token = 2;</code>
   * @return The bytes for nextPageToken.
   */
  public com.google.c.h
      getNextPageTokenBytes() {
    return com.google.c.h.a(nextPageToken_);
  }
  /**
   * <pre>
   * Page token to retrieve next page.
   * </pre>
   *
   * <code>string next_page_token = 2;</code>
   * @param value The nextPageToken to set.
   */
  private void setNextPageToken(
      String value) {
    // A null value is rejected here so that nextPageToken_ stays non-null. writeTo and
    // getSerializedSize call isEmpty() on it without checking.
    if (value == null) { throw new NullPointerException();  }

    nextPageToken_ = value;
  }
  /**
   * <pre>
   * Page token to retrieve next page.
   * </pre>
   *
   * <code>string next_page_token = 2;</code>
   */
  private void clearNextPageToken() {

    // This resets the token to the default instance's token, which the constructor set to "".
    nextPageToken_ = getDefaultInstance().getNextPageToken();
  }
  /**
   * <pre>
   * Page token to retrieve next page.
   * </pre>
   *
   * <code>string next_page_token = 2;</code>
   * @param value The bytes for nextPageToken to set.
   */
  private void setNextPageTokenBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The bytes are checked before conversion, so a token set from bytes must pass the same UTF-8
    // check as the string field it fills.
    checkByteStringIsUtf8(value);
    nextPageToken_ = value.c();
  }

  public static final int THREAD_FIELD_NUMBER = 3;
  private ab.i<Thread> thread_;
  /**
   * <code>repeated .astro.mail.Thread thread = 3;</code>
   */
  public List<Thread> getThreadList() {
    return thread_;
  }
  /**
   * <code>repeated .astro.mail.Thread thread = 3;</code>
   */
  public List<? extends ThreadOrBuilder>
      getThreadOrBuilderList() {
    return thread_;
  }
  /**
   * <code>repeated .astro.mail.Thread thread = 3;</code>
   */
  public int getThreadCount() {
    return thread_.size();
  }
  /**
   * <code>repeated .astro.mail.Thread thread = 3;</code>
   */
  public Thread getThread(int index) {
    return thread_.get(index);
  }
  /**
   * <code>repeated .astro.mail.Thread thread = 3;</code>
   */
  public ThreadOrBuilder getThreadOrBuilder(
      int index) {
    return thread_.get(index);
  }
  /**
   * When thread_.a() is false, thread_ is replaced with v.mutableCopy(thread_). Every list mutator
   * below calls this before touching the list, so keep that order when adding one.
   */
  private void ensureThreadIsMutable() {
    if (!thread_.a()) {
      thread_ =
          v.mutableCopy(thread_);
    }
  }

  /**
   * <code>repeated .astro.mail.Thread thread = 3;</code>
   */
  private void setThread(
      int index, Thread value) {
    if (value == null) { throw new NullPointerException();  }
    ensureThreadIsMutable();
    thread_.set(index, value);
  }
  /**
   * <code>repeated .astro.mail.Thread thread = 3;</code>
   */
  private void setThread(
      int index, Thread.Builder builderForValue) {
    // A null builderForValue fails at build() with a NullPointerException, before any element
    // changes.
    ensureThreadIsMutable();
    thread_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .astro.mail.Thread thread = 3;</code>
   */
  private void addThread(Thread value) {
    if (value == null) { throw new NullPointerException();  }
    ensureThreadIsMutable();
    thread_.add(value);
  }
  /**
   * <code>repeated .astro.mail.Thread thread = 3;</code>
   */
  private void addThread(
      int index, Thread value) {
    if (value == null) { throw new NullPointerException();  }
    ensureThreadIsMutable();
    thread_.add(index, value);
  }
  /**
   * <code>repeated .astro.mail.Thread thread = 3;</code>
   */
  private void addThread(
      Thread.Builder builderForValue) {
    ensureThreadIsMutable();
    thread_.add(builderForValue.build());
  }
  /**
   * <code>repeated .astro.mail.Thread thread = 3;</code>
   */
  private void addThread(
      int index, Thread.Builder builderForValue) {
    ensureThreadIsMutable();
    thread_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .astro.mail.Thread thread = 3;</code>
   */
  private void addAllThread(
      Iterable<? extends Thread> values) {
    ensureThreadIsMutable();
    com.google.c.a_2.addAll(
        values, thread_);
  }
  /**
   * <code>repeated .astro.mail.Thread thread = 3;</code>
   */
  private void clearThread() {
    // A fresh empty list is assigned instead of removing items, so no mutable copy is needed
    // first.
    thread_ = emptyProtobufList();
  }
  /**
   * <code>repeated .astro.mail.Thread thread = 3;</code>
   */
  private void removeThread(int index) {
    ensureThreadIsMutable();
    thread_.remove(index);
  }

  public void writeTo(com.google.c.j output)
                      throws IOException {
    // An empty token is not written, so a reader of these bytes gets the same empty default back.
    if (!nextPageToken_.isEmpty()) {
      output.a(2, getNextPageToken());
    }
    // Each thread is written as one field-3 entry, in list order. The parser appends them back in
    // that same order.
    for (int i = 0; i < thread_.size(); i++) {
      output.a(3, thread_.get(i));
    }
  }

  public int getSerializedSize() {
    // The value -1 marks a size not yet computed. Any other value is returned as the cached
    // result.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!nextPageToken_.isEmpty()) {
      size += com.google.c.j
        .b(2, getNextPageToken());
    }
    // This must match writeTo entry for entry, or the cached size disagrees with the bytes
    // actually written.
    for (int i = 0; i < thread_.size(); i++) {
      size += com.google.c.j
        .c(3, thread_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ListThreadsResponse parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListThreadsResponse parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListThreadsResponse parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListThreadsResponse parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListThreadsResponse parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ListThreadsResponse parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The stream must carry a length prefix before the message bytes, so several messages can share
   * one stream.
   */
  public static ListThreadsResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ListThreadsResponse parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListThreadsResponse parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ListThreadsResponse parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * This starts from the default instance and merges prototype into it.
   */
  public static Builder newBuilder(ListThreadsResponse prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code astro.mail.ListThreadsResponse}
   */
  public static final class Builder extends
      v.a_2<
        ListThreadsResponse, Builder> implements
      ListThreadsResponseOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Page token to retrieve next page.
     * </pre>
     *
     * <code>string next_page_token = 2;</code>
     * @return The nextPageToken.
     */
    public String getNextPageToken() {
      return instance.getNextPageToken();
    }
    /**
     * <pre>
     * Page token to retrieve next page.
     * </pre>
     *
     * <code>string next_page_token = 2;</code>
     * @return The bytes for nextPageToken.
     */
    public com.google.c.h
        getNextPageTokenBytes() {
      return instance.getNextPageTokenBytes();
    }
    /**
     * <pre>
     * Page token to retrieve next page.
     * </pre>
     *
     * <code>string next_page_token = 2;</code>
     * @param value The nextPageToken to set.
     * @return This builder for chaining.
     */
    public Builder setNextPageToken(
        String value) {
      // copyOnWrite() runs before each change to instance. Any new mutator should keep this order.
      copyOnWrite();
      instance.setNextPageToken(value);
      return this;
    }
    /**
     * <pre>
     * Page token to retrieve next page.
     * </pre>
     *
     * <code>string next_page_token = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearNextPageToken() {
      copyOnWrite();
      instance.clearNextPageToken();
      return this;
    }
    /**
     * <pre>
     * Page token to retrieve next page.
     * </pre>
     *
     * <code>string next_page_token = 2;</code>
     * @param value The bytes for nextPageToken to set.
     * @return This builder for chaining.
     */
    public Builder setNextPageTokenBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setNextPageTokenBytes(value);
      return this;
    }

    /**
     * <code>repeated .astro.mail.Thread thread = 3;</code>
     */
    public List<Thread> getThreadList() {
      // The list is wrapped read-only so callers cannot change instance's list without going
      // through copyOnWrite().
      return Collections.unmodifiableList(
          instance.getThreadList());
    }
    /**
     * <code>repeated .astro.mail.Thread thread = 3;</code>
     */
    public int getThreadCount() {
      return instance.getThreadCount();
    }/**
     * <code>repeated .astro.mail.Thread thread = 3;</code>
     */
    public Thread getThread(int index) {
      return instance.getThread(index);
    }
    /**
     * <code>repeated .astro.mail.Thread thread = 3;</code>
     */
    public Builder setThread(
        int index, Thread value) {
      copyOnWrite();
      instance.setThread(index, value);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Thread thread = 3;</code>
     */
    public Builder setThread(
        int index, Thread.Builder builderForValue) {
      copyOnWrite();
      instance.setThread(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Thread thread = 3;</code>
     */
    public Builder addThread(Thread value) {
      copyOnWrite();
      instance.addThread(value);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Thread thread = 3;</code>
     */
    public Builder addThread(
        int index, Thread value) {
      copyOnWrite();
      instance.addThread(index, value);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Thread thread = 3;</code>
     */
    public Builder addThread(
        Thread.Builder builderForValue) {
      copyOnWrite();
      instance.addThread(builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Thread thread = 3;</code>
     */
    public Builder addThread(
        int index, Thread.Builder builderForValue) {
      copyOnWrite();
      instance.addThread(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Thread thread = 3;</code>
     */
    public Builder addAllThread(
        Iterable<? extends Thread> values) {
      copyOnWrite();
      instance.addAllThread(values);
      return this;
    }
    /**
     * <code>repeated .astro.mail.Thread thread = 3;</code>
     */
    public Builder clearThread() {
      copyOnWrite();
      instance.clearThread();
      return this;
    }
    /**
     * <code>repeated .astro.mail.Thread thread = 3;</code>
     */
    public Builder removeThread(int index) {
      copyOnWrite();
      instance.removeThread(index);
      return this;
    }
  }
  @Override
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ListThreadsResponse();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the thread list is acted on here, because the token is a String and already
        // immutable.
        thread_.b();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        v.l visitor = (v.l) arg0;
        ListThreadsResponse other = (ListThreadsResponse) arg1;
        // Each side passes whether its token is non-empty along with the value, so the visitor can
        // tell a set token from the default.
        nextPageToken_ = visitor.a(
            !nextPageToken_.isEmpty(), nextPageToken_,
            !other.nextPageToken_.isEmpty(), other.nextPageToken_);
        thread_= visitor.a(thread_, other.thread_);
        // Bits from other.bitField0_ are or-ed in only for the v.j.a visitor.
        if (visitor == v.j.a) {
          bitField0_ |= other.bitField0_;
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
            switch (tag) {
              // No protobuf field has number 0, so tag 0 cannot be a field and ends the loop.
              case 0:
                done = true;
                break;
              default: {
                // Tags not listed below go to input.b, and a false result also ends the loop.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              // The tag is 18 = (2 << 3) | 2, for field 2 with the length-delimited wire type. If
              // the tag repeats, the later value overwrites, so the last one wins.
              case 18: {
                String s = input.l();

                nextPageToken_ = s;
                break;
              }
              // The tag is 26 = (3 << 3) | 2, for field 3 with the length-delimited wire type.
              // This is the same mutable-copy step as ensureThreadIsMutable, done inline.
              case 26: {
                if (!thread_.a()) {
                  thread_ = v.mutableCopy(thread_);
                }
                // Each tag 26 appends one Thread, so input order is kept and duplicates are kept.
                thread_.add(
                    input.a(Thread.parser(), extensionRegistry));
                break;
              }
            }
          }
        } catch (ac e) {
          // Parse failures leave as a RuntimeException. An IOException is first wrapped in an ac
          // built from its message.
          throw new RuntimeException(e.a(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new ac(
                  e.getMessage()).a(this));
        }
      }
      // MERGE_FROM_STREAM has no return, so after its loop control falls through to this case and
      // DEFAULT_INSTANCE is returned.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile PARSER lets the unlocked check see a finished parser. The second check
        // under the lock keeps two threads from each creating one.
        if (PARSER == null) {    synchronized (ListThreadsResponse.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }


  private static final ListThreadsResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ListThreadsResponse();
    // The shared default is made immutable once, at class load. clearNextPageToken reads its
    // token.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ListThreadsResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<ListThreadsResponse> PARSER;

  /**
   * PARSER stays null until the GET_PARSER case first runs, so it is not read directly here.
   */
  public static am<ListThreadsResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
