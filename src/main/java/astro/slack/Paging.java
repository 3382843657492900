/*
 * Holds four int32 values, count, total, page and pages, and encodes, measures and decodes them.
 * Zero stands for an unset field: writeTo and getSerializedSize skip zeros, and VISIT treats a
 * non-zero value as present. Outside code reads through the PagingOrBuilder getters and changes
 * values only through the nested Builder, which calls copyOnWrite and then the private setter.
 * Decoding starts at the static parseFrom overloads, which pass DEFAULT_INSTANCE to the base
 * class, and reaches the MERGE_FROM_STREAM branch of dynamicMethod.
 */
package astro.slack;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

/**
 * Holds only primitive ints and no lists, so there is no mutable-copy step and nothing to freeze.
 */
public final class Paging extends
    v<Paging, Paging.Builder> implements
    PagingOrBuilder {
  /**
   * Private, so instances come only from the static initializer and from NEW_MUTABLE_INSTANCE.
   */
  private Paging() {

  }

  /**
   * Field numbers 1 to 4 match the numbers in writeTo and the decode tags 8, 16, 24 and 32.
   */
  public static final int COUNT_FIELD_NUMBER = 1;
  /**
   * Java sets these ints to zero, so a fresh Paging reads 0 for every field, the same as unset.
   */
  private int count_;

  /**
   * <code>int32 count = 1;</code>
   */
  public int getCount() {
    return count_;
  }

  /**
   * <code>int32 count = 1;</code>
   */
  private void setCount(int value) {

    // Accepts any int, negatives included; nothing checks it against total or pages.
    count_ = value;
  }

  /**
   * <code>int32 count = 1;</code>
   */
  private void clearCount() {

    // Sets 0 directly. The default instance holds the same value, since its fields are never set.
    count_ = 0;
  }

  public static final int TOTAL_FIELD_NUMBER = 2;
  private int total_;

  /**
   * <code>int32 total = 2;</code>
   */
  public int getTotal() {
    return total_;
  }

  /**
   * <code>int32 total = 2;</code>
   */
  private void setTotal(int value) {

    total_ = value;
  }

  /**
   * <code>int32 total = 2;</code>
   */
  private void clearTotal() {

    total_ = 0;
  }

  public static final int PAGE_FIELD_NUMBER = 3;
  private int page_;

  /**
   * <code>int32 page = 3;</code>
   */
  public int getPage() {
    return page_;
  }

  /**
   * <code>int32 page = 3;</code>
   */
  private void setPage(int value) {

    page_ = value;
  }

  /**
   * <code>int32 page = 3;</code>
   */
  private void clearPage() {

    page_ = 0;
  }

  public static final int PAGES_FIELD_NUMBER = 4;
  private int pages_;

  /**
   * <code>int32 pages = 4;</code>
   */
  public int getPages() {
    return pages_;
  }

  /**
   * <code>int32 pages = 4;</code>
   */
  private void setPages(int value) {

    pages_ = value;
  }

  /**
   * <code>int32 pages = 4;</code>
   */
  private void clearPages() {

    pages_ = 0;
  }

  @Override
  public void writeTo(com.google.c.j output)
      throws java.io.IOException {
    // A field set to 0 is not written at all, so setting count to 0 and clearing it produce the
    // same bytes.
    if (count_ != 0) {
      output.c(1, count_);
    }
    if (total_ != 0) {
      output.c(2, total_);
    }
    if (page_ != 0) {
      output.c(3, page_);
    }
    if (pages_ != 0) {
      output.c(4, pages_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; after the first call the stored total is returned as is.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each field is counted only when writeTo would write it. If one condition changes without the
    // other, the cached size will disagree with the output.
    if (count_ != 0) {
      size += com.google.c.j
          .g(1, count_);
    }
    if (total_ != 0) {
      size += com.google.c.j
          .g(2, total_);
    }
    if (page_ != 0) {
      size += com.google.c.j
          .g(3, page_);
    }
    if (pages_ != 0) {
      size += com.google.c.j
          .g(4, pages_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload hands DEFAULT_INSTANCE to the base class helper as the prototype. Byte
   * inputs report failure as ac, and stream inputs as IOException.
   */
  public static Paging parseFrom(
      com.google.c.h data)
      throws ac {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Paging parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Paging parseFrom(byte[] data)
      throws ac {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Paging parseFrom(byte[] data, s extensionRegistry)
      throws ac {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Paging parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Paging parseFrom(java.io.InputStream input, s extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Reads one message preceded by its length, so several can be read in turn from one stream.
   */
  public static Paging parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static Paging parseDelimitedFrom(
      java.io.InputStream input, s extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Paging parseFrom(com.google.c.i input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Paging parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Starts from an empty builder and merges prototype into it, leaving prototype itself unchanged.
   */
  public static Builder newBuilder(Paging prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Same dispatch as in Mpim: the base class passes a v.k selector, and an unlisted one ends in
   * UnsupportedOperationException.
   */
  @Override
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Paging();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only primitive ints are held, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        v.l visitor = (v.l) arg0;
        Paging other = (Paging) arg1;
        // Each field goes to the visitor with a presence flag that is true when non-zero, and the
        // visitor's result replaces the field. With count_ 0 and other.count_ 5, the visitor
        // receives false, 0, true, 5.
        count_ = visitor.a(
            count_ != 0, count_,
            other.count_ != 0, other.count_);
        total_ = visitor.a(
            total_ != 0, total_,
            other.total_ != 0, other.total_);
        page_ = visitor.a(
            page_ != 0, page_,
            other.page_ != 0, other.page_);
        pages_ = visitor.a(
            pages_ != 0, pages_,
            other.pages_ != 0, other.pages_);
        if (visitor == v.j.a) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Each tag is the field number times 8 plus wire type 0: 8 is count, 16 is total, 24
            // is page and 32 is pages. 0 marks the end.
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Any tag not listed goes to input.b, and reading stops when it returns false.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                // A later tag for the same field overwrites the earlier read, so the last value in
                // the input wins.
                count_ = input.n();
                break;
              }
              case 16: {

                total_ = input.n();
                break;
              }
              case 24: {

                page_ = input.n();
                break;
              }
              case 32: {

                pages_ = input.n();
                break;
              }
            }
          }
        } catch (ac e) {
          // Parse errors are rethrown unchecked, after e.a(this) is applied with this message.
          throw new RuntimeException(e.a(this));
        } catch (java.io.IOException e) {
          // Plain I/O errors become an ac with the same text before wrapping.
          throw new RuntimeException(
              new ac(e.getMessage()).a(this));
        }
      }
      // The merge case has no return and falls through to here once the loop ends, returning
      // DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The lock is taken only while PARSER is still null, and the volatile field makes the
        // built parser visible to other threads.
        if (PARSER == null) {    synchronized (Paging.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<Paging>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final Paging DEFAULT_INSTANCE;
  static {
    // Built once when the class loads and made immutable; newBuilder and every parseFrom start
    // from it.
    DEFAULT_INSTANCE = new Paging();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Paging getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<Paging> PARSER;

  public static am<Paging> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Reads go straight to instance. Each set or clear calls copyOnWrite first and returns this, so
   * calls can be chained.
   */
  public static final class Builder extends
      v.a_2<
          Paging, Builder> implements
      PagingOrBuilder {
    // Construct using astro.slack.Paging.newBuilder()
    private Builder() {
      // Starts from DEFAULT_INSTANCE; no change reaches instance before copyOnWrite runs.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 count = 1;</code>
     */
    public int getCount() {
      return instance.getCount();
    }

    /**
     * <code>int32 count = 1;</code>
     */
    public Builder setCount(int value) {
      copyOnWrite();
      instance.setCount(value);
      return this;
    }

    /**
     * <code>int32 count = 1;</code>
     */
    public Builder clearCount() {
      copyOnWrite();
      instance.clearCount();
      return this;
    }

    /**
     * <code>int32 total = 2;</code>
     */
    public int getTotal() {
      return instance.getTotal();
    }

    /**
     * <code>int32 total = 2;</code>
     */
    public Builder setTotal(int value) {
      copyOnWrite();
      instance.setTotal(value);
      return this;
    }

    /**
     * <code>int32 total = 2;</code>
     */
    public Builder clearTotal() {
      copyOnWrite();
      instance.clearTotal();
      return this;
    }

    /**
     * <code>int32 page = 3;</code>
     */
    public int getPage() {
      return instance.getPage();
    }

    /**
     * <code>int32 page = 3;</code>
     */
    public Builder setPage(int value) {
      copyOnWrite();
      instance.setPage(value);
      return this;
    }

    /**
     * <code>int32 page = 3;</code>
     */
    public Builder clearPage() {
      copyOnWrite();
      instance.clearPage();
      return this;
    }

    /**
     * <code>int32 pages = 4;</code>
     */
    public int getPages() {
      return instance.getPages();
    }

    /**
     * <code>int32 pages = 4;</code>
     */
    public Builder setPages(int value) {
      copyOnWrite();
      instance.setPages(value);
      return this;
    }

    /**
     * <code>int32 pages = 4;</code>
     */
    public Builder clearPages() {
      copyOnWrite();
      instance.clearPages();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:astro.slack.Paging)
  }

  // @@protoc_insertion_point(class_scope:astro.slack.Paging)
}
