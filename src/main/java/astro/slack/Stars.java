package astro.slack;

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
 * Protobuf type {@code astro.slack.Stars}
 */
public  final class Stars extends
        v<Stars, Stars.Builder> implements
        // @@protoc_insertion_point(message_implements:astro.slack.Stars)
        StarsOrBuilder {
  /**
   * The list starts empty, never null, so writeTo, getSerializedSize and getStarCount use it
   * without a null check.
   */
  private Stars() {
    star_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int PAGING_FIELD_NUMBER = 1;
  private Paging paging_;
  /**
   * <pre>
   * type: message
   * </pre>
   *
   * <code>.astro.slack.Paging paging = 1;</code>
   */
  public boolean hasPaging() {
    // Only null means unset. A Paging equal to the default still counts as set once it has been
    // assigned.
    return paging_ != null;
  }
  /**
   * <pre>
   * type: message
   * </pre>
   *
   * <code>.astro.slack.Paging paging = 1;</code>
   */
  public Paging getPaging() {
    // This never returns null: unset reads as Paging's default instance, so use hasPaging to tell
    // unset from empty.
    return paging_ == null ? Paging.getDefaultInstance() : paging_;
  }
  /**
   * <pre>
   * type: message
   * </pre>
   *
   * <code>.astro.slack.Paging paging = 1;</code>
   */
  private void setPaging(Paging value) {
    // Null is rejected because null is how this class marks paging as unset.
    if (value == null) {
      throw new NullPointerException();
    }

    paging_ = value;
    
    }
  /**
   * <pre>
   * type: message
   * </pre>
   *
   * <code>.astro.slack.Paging paging = 1;</code>
   */
  private void setPaging(
      Paging.Builder builderForValue) {
    paging_ = builderForValue.build();
    
  }
  /**
   * <pre>
   * type: message
   * </pre>
   *
   * <code>.astro.slack.Paging paging = 1;</code>
   */
  private void mergePaging(Paging value) {
    // The shared default instance is treated like unset and is replaced outright. Otherwise the
    // fields of value are merged into a copy of the current Paging.
    if (paging_ != null &&
        paging_ != Paging.getDefaultInstance()) {
      paging_ =
        Paging.newBuilder(paging_).mergeFrom(value).buildPartial();
    } else {
      paging_ = value;
    }
    
  }
  /**
   * <pre>
   * type: message
   * </pre>
   *
   * <code>.astro.slack.Paging paging = 1;</code>
   */
  private void clearPaging() {
    // This returns paging to unset, so field 1 is omitted when the message is written.
    paging_ = null;
    
  }

  public static final int STAR_FIELD_NUMBER = 2;
  private ab.i<Star> star_;
  /**
   * <pre>
   * type: message
   * </pre>
   *
   * <code>repeated .astro.slack.Star star = 2;</code>
   */
  public List<Star> getStarList() {
    // Returns the backing list itself, not a copy; Builder.getStarList wraps it as read-only.
    return star_;
  }
  /**
   * <pre>
   * type: message
   * </pre>
   *
   * <code>repeated .astro.slack.Star star = 2;</code>
   */
  public List<? extends StarOrBuilder>
      getStarOrBuilderList() {
    return star_;
  }
  /**
   * <pre>
   * type: message
   * </pre>
   *
   * <code>repeated .astro.slack.Star star = 2;</code>
   */
  public int getStarCount() {
    return star_.size();
  }
  /**
   * <pre>
   * type: message
   * </pre>
   *
   * <code>repeated .astro.slack.Star star = 2;</code>
   */
  public Star getStar(int index) {
    // index must lie between 0 and getStarCount() - 1.
    return star_.get(index);
  }
  /**
   * <pre>
   * type: message
   * </pre>
   *
   * <code>repeated .astro.slack.Star star = 2;</code>
   */
  public StarOrBuilder getStarOrBuilder(
      int index) {
    return star_.get(index);
  }
  /**
   * Every in-place list change calls this first. When star_.a() is false, the list is replaced by
   * a copy, so the edit lands in the copy and the list object held before is left unchanged.
   */
  private void ensureStarIsMutable() {
    if (!star_.a()) {
      star_ = 
          v.mutableCopy(star_);
    }
  }

  /**
   * <pre>
   * type: message
   * </pre>
   *
   * <code>repeated .astro.slack.Star star = 2;</code>
   */
  private void setStar(
      int index, Star value) {
    // The null check runs before the list is touched, so a rejected value leaves star_ as it was.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureStarIsMutable();
    star_.set(index, value);
  }
  /**
   * <pre>
   * type: message
   * </pre>
   *
   * <code>repeated .astro.slack.Star star = 2;</code>
   */
  private void setStar(
      int index, Star.Builder builderForValue) {
    ensureStarIsMutable();
    star_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   * type: message
   * </pre>
   *
   * <code>repeated .astro.slack.Star star = 2;</code>
   */
  private void addStar(Star value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureStarIsMutable();
    star_.add(value);
  }
  /**
   * <pre>
   * type: message
   * </pre>
   *
   * <code>repeated .astro.slack.Star star = 2;</code>
   */
  private void addStar(
      int index, Star value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureStarIsMutable();
    // index may equal getStarCount(), which appends the value, as List.add(int, E) allows.
    star_.add(index, value);
  }
  /**
   * <pre>
   * type: message
   * </pre>
   *
   * <code>repeated .astro.slack.Star star = 2;</code>
   */
  private void addStar(
      Star.Builder builderForValue) {
    ensureStarIsMutable();
    star_.add(builderForValue.build());
  }
  /**
   * <pre>
   * type: message
   * </pre>
   *
   * <code>repeated .astro.slack.Star star = 2;</code>
   */
  private void addStar(
      int index, Star.Builder builderForValue) {
    ensureStarIsMutable();
    star_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   * type: message
   * </pre>
   *
   * <code>repeated .astro.slack.Star star = 2;</code>
   */
  private void addAllStar(
      Iterable<? extends Star> values) {
    ensureStarIsMutable();
    com.google.c.a_2.addAll(
        values, star_);
  }
  /**
   * <pre>
   * type: message
   * </pre>
   *
   * <code>repeated .astro.slack.Star star = 2;</code>
   */
  private void clearStar() {
    // Assigns a new empty list instead of clearing in place, so a list returned earlier by
    // getStarList keeps its elements.
    star_ = emptyProtobufList();
  }
  /**
   * <pre>
   * type: message
   * </pre>
   *
   * <code>repeated .astro.slack.Star star = 2;</code>
   */
  private void removeStar(int index) {
    ensureStarIsMutable();
    star_.remove(index);
  }

  @Override
  public void writeTo(com.google.c.j output)
                      throws IOException {
    if (paging_ != null) {
      output.a(1, getPaging());
    }
    // Each element is written as its own field-2 record in list order; an empty list writes
    // nothing.
    for (int i = 0; i < star_.size(); i++) {
      output.a(2, star_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means the size has not been computed yet. Every builder mutator calls
    // copyOnWrite before reaching the private setters.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (paging_ != null) {
      size += com.google.c.j
        .c(1, getPaging());
    }
    // Each element is sized with tag 2, matching writeTo; this must stay in step with it or the
    // cached size will be wrong.
    for (int i = 0; i < star_.size(); i++) {
      size += com.google.c.j
        .c(2, star_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Stars parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Stars parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Stars parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Stars parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Stars parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Stars parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Stars parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Stars parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Stars parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Stars parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies the set fields and all star elements of prototype onto a fresh builder.
   */
  public static Builder newBuilder(Stars prototype) {
    return DEFAULT_INSTANCE.toBuilder()
        .mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code astro.slack.Stars}
   */
  public static final class Builder extends
      v.a_2<
        Stars, Builder> implements
      // @@protoc_insertion_point(builder_implements:astro.slack.Stars)
      StarsOrBuilder {
    // Construct using astro.slack.Stars.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * type: message
     * </pre>
     *
     * <code>.astro.slack.Paging paging = 1;</code>
     */
    public boolean hasPaging() {
      return instance.hasPaging();
    }
    /**
     * <pre>
     * type: message
     * </pre>
     *
     * <code>.astro.slack.Paging paging = 1;</code>
     */
    public Paging getPaging() {
      return instance.getPaging();
    }
    /**
     * <pre>
     * type: message
     * </pre>
     *
     * <code>.astro.slack.Paging paging = 1;</code>
     */
    public Builder setPaging(Paging value) {
      // copyOnWrite runs first in every mutator, so a Stars already built from this builder is not
      // changed by later calls.
      copyOnWrite();
      instance.setPaging(value);
      return this;
    }
    /**
     * <pre>
     * type: message
     * </pre>
     *
     * <code>.astro.slack.Paging paging = 1;</code>
     */
    public Builder setPaging(
        Paging.Builder builderForValue) {
      copyOnWrite();
      instance.setPaging(builderForValue);
      return this;
    }
    /**
     * <pre>
     * type: message
     * </pre>
     *
     * <code>.astro.slack.Paging paging = 1;</code>
     */
    public Builder mergePaging(Paging value) {
      copyOnWrite();
      instance.mergePaging(value);
      return this;
    }
    /**
     * <pre>
     * type: message
     * </pre>
     *
     * <code>.astro.slack.Paging paging = 1;</code>
     */
    public Builder clearPaging() {
      copyOnWrite();
      instance.clearPaging();
      return this;
    }

    /**
     * <pre>
     * type: message
     * </pre>
     *
     * <code>repeated .astro.slack.Star star = 2;</code>
     */
    public List<Star> getStarList() {
      // The list is wrapped read-only so every change goes through the builder methods below, each
      // of which calls copyOnWrite first.
      return Collections.unmodifiableList(
          instance.getStarList());
    }
    /**
     * <pre>
     * type: message
     * </pre>
     *
     * <code>repeated .astro.slack.Star star = 2;</code>
     */
    public int getStarCount() {
      return instance.getStarCount();
    }/**
     * <pre>
     * type: message
     * </pre>
     *
     * <code>repeated .astro.slack.Star star = 2;</code>
     */
    public Star getStar(int index) {
      return instance.getStar(index);
    }
    /**
     * <pre>
     * type: message
     * </pre>
     *
     * <code>repeated .astro.slack.Star star = 2;</code>
     */
    public Builder setStar(
        int index, Star value) {
      copyOnWrite();
      instance.setStar(index, value);
      return this;
    }
    /**
     * <pre>
     * type: message
     * </pre>
     *
     * <code>repeated .astro.slack.Star star = 2;</code>
     */
    public Builder setStar(
        int index, Star.Builder builderForValue) {
      copyOnWrite();
      instance.setStar(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * type: message
     * </pre>
     *
     * <code>repeated .astro.slack.Star star = 2;</code>
     */
    public Builder addStar(Star value) {
      copyOnWrite();
      instance.addStar(value);
      return this;
    }
    /**
     * <pre>
     * type: message
     * </pre>
     *
     * <code>repeated .astro.slack.Star star = 2;</code>
     */
    public Builder addStar(
        int index, Star value) {
      copyOnWrite();
      instance.addStar(index, value);
      return this;
    }
    /**
     * <pre>
     * type: message
     * </pre>
     *
     * <code>repeated .astro.slack.Star star = 2;</code>
     */
    public Builder addStar(
        Star.Builder builderForValue) {
      copyOnWrite();
      instance.addStar(builderForValue);
      return this;
    }
    /**
     * <pre>
     * type: message
     * </pre>
     *
     * <code>repeated .astro.slack.Star star = 2;</code>
     */
    public Builder addStar(
        int index, Star.Builder builderForValue) {
      copyOnWrite();
      instance.addStar(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * type: message
     * </pre>
     *
     * <code>repeated .astro.slack.Star star = 2;</code>
     */
    public Builder addAllStar(
        Iterable<? extends Star> values) {
      copyOnWrite();
      instance.addAllStar(values);
      return this;
    }
    /**
     * <pre>
     * type: message
     * </pre>
     *
     * <code>repeated .astro.slack.Star star = 2;</code>
     */
    public Builder clearStar() {
      copyOnWrite();
      instance.clearStar();
      return this;
    }
    /**
     * <pre>
     * type: message
     * </pre>
     *
     * <code>repeated .astro.slack.Star star = 2;</code>
     */
    public Builder removeStar(int index) {
      copyOnWrite();
      instance.removeStar(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:astro.slack.Stars)
  }
  @Override
  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Stars();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Stars holds a list, so unlike Star this case acts on star_; paging_ needs no step here.
        star_.b();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        v.l visitor = (v.l) arg0;
        Stars other = (Stars) arg1;
        paging_ = visitor.a(paging_, other.paging_);
        star_= visitor.a(star_, other.star_);
        if (visitor == v.j.a) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = 
            (com.google.c.i) arg0;
        s extensionRegistry = 
            (s) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag of 0 ends the loop; no field can have number 0.
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Tags for unknown fields land here, and parsing goes on unless input.b(tag)
                // returns false.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is (field 1 << 3) | wire type 2, a length-delimited message.
              case 10: {
                Paging.Builder subBuilder = null;
                // A second paging record is merged into the one read earlier, as protobuf requires
                // for singular message fields.
                if (paging_ != null) {
                  subBuilder = paging_.toBuilder();
                }
                paging_ = input.a(Paging.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(paging_);
                  paging_ = subBuilder.buildPartial();
                }

                break;
              }
              // Tag 18 is (field 2 << 3) | wire type 2. Each record appends one element, so the
              // list keeps input order; the same check as ensureStarIsMutable runs first.
              case 18: {
                if (!star_.a()) {
                  star_ = v.mutableCopy(star_);
                }
                star_.add(
                    input.a(Star.parser(), extensionRegistry));
                break;
              }
            }
          }
          catch (ac e) {
            // Both failure kinds leave as a RuntimeException wrapping an ac; an IOException is
            // first turned into an ac that carries its message.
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
        // MERGE_FROM_STREAM also ends here, so after parsing it returns the shared default, while
        // the parsed data stays in this instance.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the outer test skips the lock once the parser exists, and the
        // inner test keeps two threads from each creating one.
        if (PARSER == null) {            synchronized (Stars.class) {
            if (PARSER == null) {
              PARSER = new b_2(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:astro.slack.Stars)
  private static final Stars DEFAULT_INSTANCE;
  static {
    // Built once at class load and made immutable, then shared by getDefaultInstance and every
    // newBuilder.
    DEFAULT_INSTANCE = new Stars();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Stars getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Volatile, so a parser stored by one thread is seen fully built by threads that read it outside
   * the lock.
   */
  private static volatile am<Stars> PARSER;

  public static am<Stars> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
