/*
 * Holds one page of a thread-item listing as a protocol-buffer message: a repeated ThreadItem
 * field (number 1) and a next_page_token string (number 2). Callers read through the public
 * getters and change values only through Builder, whose methods call copyOnWrite and then the
 * matching private mutator on its instance. dynamicMethod serves the base class by creating
 * instances and builders, merging two messages, reading fields from an input stream and lazily
 * building the shared parser. writeTo and getSerializedSize apply the same test for which fields
 * produce output, so the computed size matches the bytes written.
 */
package astro.api.team;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class ListThreadItemResponse extends
    com.google.c.v<ListThreadItemResponse, ListThreadItemResponse.Builder> implements
    ListThreadItemResponseOrBuilder {
  /**
   * Starts with an empty list and an empty token, so the getters never return null.
   */
  private ListThreadItemResponse() {
    item_ = emptyProtobufList();
    nextPageToken_ = "";
  }

  /**
   * Read and written only by the VISIT merge, which ORs in the other message's bits.
   */
  private int bitField0_;
  public static final int ITEM_FIELD_NUMBER = 1;
  private com.google.c.ab.i<ThreadItem> item_;

  /**
   * <code>repeated .astro.api.team.ThreadItem item = 1;</code>
   */
  public List<ThreadItem> getItemList() {
    return item_;
  }

  /**
   * <code>repeated .astro.api.team.ThreadItem item = 1;</code>
   */
  public List<? extends ThreadItemOrBuilder>
      getItemOrBuilderList() {
    return item_;
  }

  /**
   * <code>repeated .astro.api.team.ThreadItem item = 1;</code>
   */
  public int getItemCount() {
    return item_.size();
  }

  /**
   * <code>repeated .astro.api.team.ThreadItem item = 1;</code>
   */
  public ThreadItem getItem(int index) {
    return item_.get(index);
  }

  /**
   * <code>repeated .astro.api.team.ThreadItem item = 1;</code>
   */
  public ThreadItemOrBuilder getItemOrBuilder(
      int index) {
    return item_.get(index);
  }

  /**
   * Each list mutator except clearItem calls this first: when item_.a() is false, item_ is
   * replaced by a mutableCopy before the change, so the old list object is never modified.
   */
  private void ensureItemIsMutable() {
    if (!item_.a()) {
      item_ = com.google.c.v.mutableCopy(item_);
     }
  }

  /**
   * <code>repeated .astro.api.team.ThreadItem item = 1;</code>
   */
  private void setItem(
      int index, ThreadItem value) {
    // The null check runs before ensureItemIsMutable, so a rejected call leaves item_ as it was.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureItemIsMutable();
    item_.set(index, value);
  }
  /**
   * <code>repeated .astro.api.team.ThreadItem item = 1;</code>
   */
  private void setItem(
      int index, ThreadItem.Builder builderForValue) {
    // There is no null check here; a null builder throws when build() is called on it, after
    // ensureItemIsMutable has already run.
    ensureItemIsMutable();
    item_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .astro.api.team.ThreadItem item = 1;</code>
   */
  private void addItem(ThreadItem value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureItemIsMutable();
    item_.add(value);
  }
  /**
   * <code>repeated .astro.api.team.ThreadItem item = 1;</code>
   */
  private void addItem(
      int index, ThreadItem value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureItemIsMutable();
    // Inserting shifts later items up by one; under the List contract the index must lie from 0 to
    // the current size.
    item_.add(index, value);
  }
  /**
   * <code>repeated .astro.api.team.ThreadItem item = 1;</code>
   */
  private void addItem(
      ThreadItem.Builder builderForValue) {
    ensureItemIsMutable();
    item_.add(builderForValue.build());
  }
  /**
   * <code>repeated .astro.api.team.ThreadItem item = 1;</code>
   */
  private void addItem(
      int index, ThreadItem.Builder builderForValue) {
    ensureItemIsMutable();
    item_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .astro.api.team.ThreadItem item = 1;</code>
   */
  private void addAllItem(
      Iterable<? extends ThreadItem> values) {
    ensureItemIsMutable();
    com.google.c.a_2.addAll(
        values, item_);
  }
  /**
   * <code>repeated .astro.api.team.ThreadItem item = 1;</code>
   */
  private void clearItem() {
    // Swaps in the empty list rather than clearing in place, so no mutable copy is needed.
    item_ = emptyProtobufList();
  }
  /**
   * <code>repeated .astro.api.team.ThreadItem item = 1;</code>
   */
  private void removeItem(int index) {
    ensureItemIsMutable();
    // Removing shifts later items down by one; an index outside 0 to size minus 1 throws under the
    // List contract.
    item_.remove(index);
  }

  public static final int NEXT_PAGE_TOKEN_FIELD_NUMBER = 2;
  private String nextPageToken_;
  /**
   * <code>string next_page_token = 2;</code>
   */
  public String getNextPageToken() {
    return nextPageToken_;
  }
  /**
   * <code>string next_page_token = 2;</code>
   */
  public com.google.c.h
      getNextPageTokenBytes() {
    // Converts the stored string on each call; no byte form is kept in a field.
    return com.google.c.h.a(nextPageToken_);
  }
  /**
   * <code>string next_page_token = 2;</code>
   */
  private void setNextPageToken(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    nextPageToken_ = value;
  }
  /**
   * <code>string next_page_token = 2;</code>
   */
  private void clearNextPageToken() {
    
    // The default instance's token is the empty string set by the constructor.
    nextPageToken_ = getDefaultInstance().getNextPageToken();
  }
  /**
   * <code>string next_page_token = 2;</code>
   */
  private void setNextPageTokenBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The UTF-8 check runs before the assignment, so bytes that fail it leave the old token in
    // place.
    checkByteStringIsUtf8(value);
    
    nextPageToken_ = value.c();
  }

  public void writeTo(com.google.c.j output)
                      throws IOException {
    // Items are written in list order, each under field 1; an empty list writes nothing.
    for (int i = 0; i < item_.size(); i++) {
      output.a(1, item_.get(i));
    }
    // An empty token is the default and is skipped, so it costs no bytes and reads back as an
    // empty string.
    if (!nextPageToken_.isEmpty()) {
      output.a(2, getNextPageToken());
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // Any value other than -1 counts as already computed and is returned without recounting.
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < item_.size(); i++) {
      size += com.google.c.j
        .c(1, item_.get(i));
    }
    // Mirrors the test in writeTo. Example: no items and an empty token leave size at 0.
    if (!nextPageToken_.isEmpty()) {
      size += com.google.c.j
        .b(2, getNextPageToken());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ListThreadItemResponse parseFrom(
      com.google.c.h data)
      throws com.google.c.ac {
    // Every parseFrom overload passes DEFAULT_INSTANCE to the base class as the prototype of the
    // message to build.
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListThreadItemResponse parseFrom(
      com.google.c.h data,
      com.google.c.s extensionRegistry)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListThreadItemResponse parseFrom(byte[] data)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListThreadItemResponse parseFrom(
      byte[] data,
      com.google.c.s extensionRegistry)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListThreadItemResponse parseFrom(InputStream input)
      throws IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ListThreadItemResponse parseFrom(
      InputStream input,
      com.google.c.s extensionRegistry)
      throws IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListThreadItemResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads one message that is preceded by its length, so several messages can share a stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ListThreadItemResponse parseDelimitedFrom(
      InputStream input,
      com.google.c.s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListThreadItemResponse parseFrom(
      com.google.c.i input)
      throws IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ListThreadItemResponse parseFrom(
      com.google.c.i input,
      com.google.c.s extensionRegistry)
      throws IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ListThreadItemResponse prototype) {
    // Starts from the default instance and merges in the prototype's fields.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Every mutator here calls copyOnWrite before the private mutator on instance and returns this
   * so calls can be chained.
   */
  public static final class Builder extends
      com.google.c.v.a_2<
        ListThreadItemResponse, Builder> implements
      ListThreadItemResponseOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated .astro.api.team.ThreadItem item = 1;</code>
     */
    public List<ThreadItem> getItemList() {
      // Wrapped as unmodifiable so that list changes have to go through the builder's own methods.
      return Collections.unmodifiableList(
          instance.getItemList());
    }
    /**
     * <code>repeated .astro.api.team.ThreadItem item = 1;</code>
     */
    public int getItemCount() {
      return instance.getItemCount();
    }/**
     * <code>repeated .astro.api.team.ThreadItem item = 1;</code>
     */
    public ThreadItem getItem(int index) {
      return instance.getItem(index);
    }
    /**
     * <code>repeated .astro.api.team.ThreadItem item = 1;</code>
     */
    public Builder setItem(
        int index, ThreadItem value) {
      copyOnWrite();
      instance.setItem(index, value);
      return this;
    }
    /**
     * <code>repeated .astro.api.team.ThreadItem item = 1;</code>
     */
    public Builder setItem(
        int index, ThreadItem.Builder builderForValue) {
      copyOnWrite();
      instance.setItem(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.api.team.ThreadItem item = 1;</code>
     */
    public Builder addItem(ThreadItem value) {
      copyOnWrite();
      instance.addItem(value);
      return this;
    }
    /**
     * <code>repeated .astro.api.team.ThreadItem item = 1;</code>
     */
    public Builder addItem(
        int index, ThreadItem value) {
      copyOnWrite();
      instance.addItem(index, value);
      return this;
    }
    /**
     * <code>repeated .astro.api.team.ThreadItem item = 1;</code>
     */
    public Builder addItem(
        ThreadItem.Builder builderForValue) {
      copyOnWrite();
      instance.addItem(builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.api.team.ThreadItem item = 1;</code>
     */
    public Builder addItem(
        int index, ThreadItem.Builder builderForValue) {
      copyOnWrite();
      instance.addItem(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.api.team.ThreadItem item = 1;</code>
     */
    public Builder addAllItem(
        Iterable<? extends ThreadItem> values) {
      copyOnWrite();
      instance.addAllItem(values);
      return this;
    }
    /**
     * <code>repeated .astro.api.team.ThreadItem item = 1;</code>
     */
    public Builder clearItem() {
      copyOnWrite();
      instance.clearItem();
      return this;
    }
    /**
     * <code>repeated .astro.api.team.ThreadItem item = 1;</code>
     */
    public Builder removeItem(int index) {
      copyOnWrite();
      instance.removeItem(index);
      return this;
    }

    /**
     * <code>string next_page_token = 2;</code>
     */
    public String getNextPageToken() {
      return instance.getNextPageToken();
    }
    /**
     * <code>string next_page_token = 2;</code>
     */
    public com.google.c.h
        getNextPageTokenBytes() {
      return instance.getNextPageTokenBytes();
    }
    /**
     * <code>string next_page_token = 2;</code>
     */
    public Builder setNextPageToken(
        String value) {
      copyOnWrite();
      instance.setNextPageToken(value);
      return this;
    }
    /**
     * <code>string next_page_token = 2;</code>
     */
    public Builder clearNextPageToken() {
      copyOnWrite();
      instance.clearNextPageToken();
      return this;
    }
    /**
     * <code>string next_page_token = 2;</code>
     */
    public Builder setNextPageTokenBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setNextPageTokenBytes(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.c.v.k method,
      Object arg0, Object arg1) {
    // Switches on the operation the base class asks for; any operation not listed ends at the
    // UnsupportedOperationException below.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ListThreadItemResponse();
      }
      case IS_INITIALIZED: {
        // Returns the non-null default instance for this query.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        item_.b();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        com.google.c.v.l visitor =
            (com.google.c.v.l) arg0;
        ListThreadItemResponse other = (ListThreadItemResponse) arg1;
        // Merges field by field; the token's emptiness on each side is passed with its value, so
        // the visitor sees which side holds a set token.
        item_= visitor.a(item_, other.item_);
        nextPageToken_ = visitor.a(
            !nextPageToken_.isEmpty(), nextPageToken_,
            !other.nextPageToken_.isEmpty(), other.nextPageToken_);
        // Only when the visitor is com.google.c.v.j.a are the other message's bits merged in.
        if (visitor == com.google.c.v.j.a) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input =
            (com.google.c.i) arg0;
        com.google.c.s extensionRegistry =
            (com.google.c.s) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag is (field number << 3) | wire type: 10 is (1 << 3) | 2 for item and 18 is (2
            // << 3) | 2 for next_page_token, both length-delimited; 0 ends the loop.
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Any other tag goes to input.b; when that returns false, reading stops.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // Same copy-before-add step as ensureItemIsMutable, so each parsed item is
                // appended after the existing ones.
                if (!item_.a()) {
                  item_ = com.google.c.v.mutableCopy(item_);
                }
                item_.add(
                    input.a(ThreadItem.parser(), extensionRegistry));
                break;
              }
              case 18: {
                // A repeated field 2 overwrites the token, so the last value read wins.
                String s = input.l();

                nextPageToken_ = s;
                break;
              }
            }
          } catch (com.google.c.ac e) {
            // Parse errors leave this method wrapped in a RuntimeException; a plain IOException is
            // first converted to com.google.c.ac carrying its message.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new com.google.c.ac(
                    e.getMessage()).a(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return of its own, so when its loop ends control falls through to
      // here and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the lock is taken only while PARSER is null, and the second
        // check stops two threads from each creating one.
        if (PARSER == null) {    synchronized (ListThreadItemResponse.class) {
            if (PARSER == null) {
              PARSER = new com.google.c.v.b_2<
                  ListThreadItemResponse>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final ListThreadItemResponse DEFAULT_INSTANCE;
  static {
    // Built once when the class loads and made immutable; newBuilder, parser and
    // clearNextPageToken all rely on it.
    DEFAULT_INSTANCE = new ListThreadItemResponse();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ListThreadItemResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Volatile, so a parser set by one thread inside the lock is seen fully built by other threads.
   */
  private static volatile com.google.c.am<ListThreadItemResponse> PARSER;

  public static com.google.c.am<ListThreadItemResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
