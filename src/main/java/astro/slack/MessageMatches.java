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
 * Protobuf type {@code astro.slack.MessageMatches}
 */
public  final class MessageMatches extends
    v<MessageMatches, MessageMatches.Builder> implements
    MessageMatchesOrBuilder {
  /**
   * query_ and matches_ start as an empty string and an empty list, so writeTo, getSerializedSize
   * and the getters never meet null for them; paging_ stays null, which is how "unset" is marked.
   */
  private MessageMatches() {
    query_ = "";
    matches_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int QUERY_FIELD_NUMBER = 1;
  private String query_;
  /**
   * <code>optional string query = 1;</code>
   */
  public String getQuery() {
    // There is no presence check for query; an unset query reads as "".
    return query_;
  }
  /**
   * <code>optional string query = 1;</code>
   */
  public com.google.c.h
      getQueryBytes() {
    return com.google.c.h.a(query_);
  }
  /**
   * <code>optional string query = 1;</code>
   */
  private void setQuery(
      String value) {
    // query_ must stay non-null because writeTo and getSerializedSize call isEmpty on it.
    if (value == null) {
    throw new NullPointerException();
  }
  
    query_ = value;
  }
  /**
   * <code>optional string query = 1;</code>
   */
  private void clearQuery() {
    
    // Resets to the default instance's query, which the constructor set to "".
    query_ = getDefaultInstance().getQuery();
  }
  /**
   * <code>optional string query = 1;</code>
   */
  private void setQueryBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The bytes are checked as UTF-8 before being decoded into query_.
    checkByteStringIsUtf8(value);
    query_ = value.c();
  }

  public static final int PAGING_FIELD_NUMBER = 2;
  private Paging paging_;
  /**
   * <pre>
   * Information about paging support
   * </pre>
   *
   * <code>optional .astro.slack.Paging paging = 2;</code>
   */
  public boolean hasPaging() {
    return paging_ != null;
  }
  /**
   * <pre>
   * Information about paging support
   * </pre>
   *
   * <code>optional .astro.slack.Paging paging = 2;</code>
   */
  public Paging getPaging() {
    // Never returns null: with no paging set, callers get the default Paging, so use hasPaging to
    // tell unset from empty.
    return paging_ == null ? Paging.getDefaultInstance() : paging_;
  }
  /**
   * <pre>
   * Information about paging support
   * </pre>
   *
   * <code>optional .astro.slack.Paging paging = 2;</code>
   */
  private void setPaging(Paging value) {
    if (value == null) {
    throw new NullPointerException();
  }
  paging_ = value;
    
    }
  /**
   * <pre>
   * Information about paging support
   * </pre>
   *
   * <code>optional .astro.slack.Paging paging = 2;</code>
   */
  private void setPaging(
      Paging.Builder builderForValue) {
    paging_ = builderForValue.build();
    
  }
  /**
   * <pre>
   * Information about paging support
   * </pre>
   *
   * <code>optional .astro.slack.Paging paging = 2;</code>
   */
  private void mergePaging(Paging value) {
    // A current value that is set and not the default instance has value's fields merged onto a
    // copy of it; otherwise value replaces it outright.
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
   * Information about paging support
   * </pre>
   *
   * <code>optional .astro.slack.Paging paging = 2;</code>
   */
  private void clearPaging() {  paging_ = null;
    
  }

  public static final int MATCHES_FIELD_NUMBER = 3;
  private ab.i<MessageMatch> matches_;
  /**
   * <pre>
   * Results matching the query
   * </pre>
   *
   * <code>repeated .astro.slack.MessageMatch matches = 3;</code>
   */
  public List<MessageMatch> getMatchesList() {
    // Returns matches_ itself, not a copy.
    return matches_;
  }
  /**
   * <pre>
   * Results matching the query
   * </pre>
   *
   * <code>repeated .astro.slack.MessageMatch matches = 3;</code>
   */
  public List<? extends MessageMatchOrBuilder> 
      getMatchesOrBuilderList() {
    return matches_;
  }
  /**
   * <pre>
   * Results matching the query
   * </pre>
   *
   * <code>repeated .astro.slack.MessageMatch matches = 3;</code>
   */
  public int getMatchesCount() {
    return matches_.size();
  }
  /**
   * <pre>
   * Results matching the query
   * </pre>
   *
   * <code>repeated .astro.slack.MessageMatch matches = 3;</code>
   */
  public MessageMatch getMatches(int index) {
    return matches_.get(index);
  }
  /**
   * <pre>
   * Results matching the query
   * </pre>
   *
   * <code>repeated .astro.slack.MessageMatch matches = 3;</code>
   */
  public MessageMatchOrBuilder getMatchesOrBuilder(
      int index) {
    return matches_.get(index);
  }
  /**
   * Every in-place change to matches_ calls this first; unless the current list passes the check,
   * it is swapped for a copy from v.mutableCopy before being edited.
   */
  private void ensureMatchesIsMutable() {
    if (!matches_.a()) {
      matches_ = 
          v.mutableCopy(matches_);
     }
  }

  /**
   * <pre>
   * Results matching the query
   * </pre>
   *
   * <code>repeated .astro.slack.MessageMatch matches = 3;</code>
   */
  private void setMatches(
      int index, MessageMatch value) {
    if (value == null) {
    throw new NullPointerException();
  }
  ensureMatchesIsMutable();
    matches_.set(index, value);
  }
  /**
   * <pre>
   * Results matching the query
   * </pre>
   *
   * <code>repeated .astro.slack.MessageMatch matches = 3;</code>
   */
  private void setMatches(
      int index, MessageMatch.Builder builderForValue) {
    ensureMatchesIsMutable();
    matches_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   * Results matching the query
   * </pre>
   *
   * <code>repeated .astro.slack.MessageMatch matches = 3;</code>
   */
  private void addMatches(MessageMatch value) {
    if (value == null) {
    throw new NullPointerException();
  }
  ensureMatchesIsMutable();
    matches_.add(value);
  }
  /**
   * <pre>
   * Results matching the query
   * </pre>
   *
   * <code>repeated .astro.slack.MessageMatch matches = 3;</code>
   */
  private void addMatches(
      int index, MessageMatch value) {
    if (value == null) {
    throw new NullPointerException();
  }
  ensureMatchesIsMutable();
    matches_.add(index, value);
  }
  /**
   * <pre>
   * Results matching the query
   * </pre>
   *
   * <code>repeated .astro.slack.MessageMatch matches = 3;</code>
   */
  private void addMatches(
      MessageMatch.Builder builderForValue) {
    ensureMatchesIsMutable();
    matches_.add(builderForValue.build());
  }
  /**
   * <pre>
   * Results matching the query
   * </pre>
   *
   * <code>repeated .astro.slack.MessageMatch matches = 3;</code>
   */
  private void addMatches(
      int index, MessageMatch.Builder builderForValue) {
    ensureMatchesIsMutable();
    matches_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   * Results matching the query
   * </pre>
   *
   * <code>repeated .astro.slack.MessageMatch matches = 3;</code>
   */
  private void addAllMatches(
      Iterable<? extends MessageMatch> values) {
    ensureMatchesIsMutable();
    com.google.c.a_2.addAll(
        values, matches_);
  }
  /**
   * <pre>
   * Results matching the query
   * </pre>
   *
   * <code>repeated .astro.slack.MessageMatch matches = 3;</code>
   */
  private void clearMatches() {
    // This assigns a new empty list instead of emptying the old one, so a list obtained earlier
    // from getMatchesList keeps its elements.
    matches_ = emptyProtobufList();
  }
  /**
   * <pre>
   * Results matching the query
   * </pre>
   *
   * <code>repeated .astro.slack.MessageMatch matches = 3;</code>
   */
  private void removeMatches(int index) {
    ensureMatchesIsMutable();
    matches_.remove(index);
  }

  public void writeTo(com.google.c.j output)
                      throws IOException {
    // An empty query is not written, so an empty string and a never-set query serialize the same;
    // field 2 is written whenever paging_ is non-null, even if that Paging is empty.
    if (!query_.isEmpty()) {
      output.a(1, getQuery());
    }
    if (paging_ != null) {
      output.a(2, getPaging());
    }
    // Each element is written as its own field 3 entry, in list order.
    for (int i = 0; i < matches_.size(); i++) {
      output.a(3, matches_.get(i));
    }
  }

  /**
   * The result is cached in memoizedSerializedSize, with -1 meaning not yet computed; the
   * conditions below must match writeTo exactly or the size will not fit the bytes written.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!query_.isEmpty()) {
      size += com.google.c.j
        .b(1, getQuery());
    }
    if (paging_ != null) {
      size += com.google.c.j
        .c(2, getPaging());
    }
    for (int i = 0; i < matches_.size(); i++) {
      size += com.google.c.j
        .c(3, matches_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static MessageMatches parseFrom(
      com.google.c.h data)
      throws ac {
    // Every parse overload uses DEFAULT_INSTANCE as the prototype for the new message.
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MessageMatches parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MessageMatches parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MessageMatches parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MessageMatches parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MessageMatches parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MessageMatches parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MessageMatches parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MessageMatches parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MessageMatches parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Builders always start from the immutable DEFAULT_INSTANCE; the prototype variant then merges
   * the prototype's fields on top.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(MessageMatches prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code astro.slack.MessageMatches}
   */
  public static final class Builder extends
      v.a_2<
        MessageMatches, Builder>
        implements
      // @@protoc_insertion_point(builder_implements:astro.slack.MessageMatches)
      MessageMatchesOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional string query = 1;</code>
     */
    public String getQuery() {
      return instance.getQuery();
    }
    /**
     * <code>optional string query = 1;</code>
     */
    public com.google.c.h
        getQueryBytes() {
      return instance.getQueryBytes();
    }
    /**
     * <code>optional string query = 1;</code>
     */
    public Builder setQuery(
        String value) {
      // copyOnWrite runs before every change to instance, so the change lands on a copy instead of
      // a message this builder has already returned.
      copyOnWrite();
      instance.setQuery(value);
      return this;
    }
    /**
     * <code>optional string query = 1;</code>
     */
    public Builder clearQuery() {
      copyOnWrite();
      instance.clearQuery();
      return this;
    }
    /**
     * <code>optional string query = 1;</code>
     */
    public Builder setQueryBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setQueryBytes(value);
      return this;
    }

    /**
     * <pre>
     * Information about paging support
     * </pre>
     *
     * <code>optional .astro.slack.Paging paging = 2;</code>
     */
    public boolean hasPaging() {
      return instance.hasPaging();
    }
    /**
     * <pre>
     * Information about paging support
     * </pre>
     *
     * <code>optional .astro.slack.Paging paging = 2;</code>
     */
    public Paging getPaging() {
      return instance.getPaging();
    }
    /**
     * <pre>
     * Information about paging support
     * </pre>
     *
     * <code>optional .astro.slack.Paging paging = 2;</code>
     */
    public Builder setPaging(Paging value) {
      copyOnWrite();
      instance.setPaging(value);
      return this;
    }
    /**
     * <pre>
     * Information about paging support
     * </pre>
     *
     * <code>optional .astro.slack.Paging paging = 2;</code>
     */
    public Builder setPaging(
        Paging.Builder builderForValue) {
      copyOnWrite();
      instance.setPaging(builderForValue);
      return this;
    }
    /**
     * <pre>
     * Information about paging support
     * </pre>
     *
     * <code>optional .astro.slack.Paging paging = 2;</code>
     */
    public Builder mergePaging(Paging value) {
      copyOnWrite();
      instance.mergePaging(value);
      return this;
    }
    /**
     * <pre>
     * Information about paging support
     * </pre>
     *
     * <code>optional .astro.slack.Paging paging = 2;</code>
     */
    public Builder clearPaging() {  copyOnWrite();
      instance.clearPaging();
      return this;
    }

    /**
     * <pre>
     * Results matching the query
     * </pre>
     *
     * <code>repeated .astro.slack.MessageMatch matches = 3;</code>
     */
    public List<MessageMatch> getMatchesList() {
      // Wrapped as unmodifiable so callers cannot edit instance's list without going through
      // copyOnWrite.
      return Collections.unmodifiableList(
          instance.getMatchesList());
    }
    /**
     * <pre>
     * Results matching the query
     * </pre>
     *
     * <code>repeated .astro.slack.MessageMatch matches = 3;</code>
     */
    public int getMatchesCount() {
      return instance.getMatchesCount();
    }/**
     * <pre>
     * Results matching the query
     * </pre>
     *
     * <code>repeated .astro.slack.MessageMatch matches = 3;</code>
     */
    public MessageMatch getMatches(int index) {
      return instance.getMatches(index);
    }
    /**
     * <pre>
     * Results matching the query
     * </pre>
     *
     * <code>repeated .astro.slack.MessageMatch matches = 3;</code>
     */
    public Builder setMatches(
        int index, MessageMatch value) {
      copyOnWrite();
      instance.setMatches(index, value);
      return this;
    }
    /**
     * <pre>
     * Results matching the query
     * </pre>
     *
     * <code>repeated .astro.slack.MessageMatch matches = 3;</code>
     */
    public Builder setMatches(
        int index, MessageMatch.Builder builderForValue) {
      copyOnWrite();
      instance.setMatches(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * Results matching the query
     * </pre>
     *
     * <code>repeated .astro.slack.MessageMatch matches = 3;</code>
     */
    public Builder addMatches(MessageMatch value) {
      copyOnWrite();
      instance.addMatches(value);
      return this;
    }
    /**
     * <pre>
     * Results matching the query
     * </pre>
     *
     * <code>repeated .astro.slack.MessageMatch matches = 3;</code>
     */
    public Builder addMatches(
        int index, MessageMatch value) {
      copyOnWrite();
      instance.addMatches(index, value);
      return this;
    }
    /**
     * <pre>
     * Results matching the query
     * </pre>
     *
     * <code>repeated .astro.slack.MessageMatch matches = 3;</code>
     */
    public Builder addMatches(
        MessageMatch.Builder builderForValue) {
      copyOnWrite();
      instance.addMatches(builderForValue);
      return this;
    }
    /**
     * <pre>
     * Results matching the query
     * </pre>
     *
     * <code>repeated .astro.slack.MessageMatch matches = 3;</code>
     */
    public Builder addMatches(
        int index, MessageMatch.Builder builderForValue) {
      copyOnWrite();
      instance.addMatches(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * Results matching the query
     * </pre>
     *
     * <code>repeated .astro.slack.MessageMatch matches = 3;</code>
     */
    public Builder addAllMatches(
        Iterable<? extends MessageMatch> values) {
      copyOnWrite();
      instance.addAllMatches(values);
      return this;
    }
    /**
     * <pre>
     * Results matching the query
     * </pre>
     *
     * <code>repeated .astro.slack.MessageMatch matches = 3;</code>
     */
    public Builder clearMatches() {
      copyOnWrite();
      instance.clearMatches();
      return this;
    }
    /**
     * <pre>
     * Results matching the query
     * </pre>
     *
     * <code>repeated .astro.slack.MessageMatch matches = 3;</code>
     */
    public Builder removeMatches(int index) {
      copyOnWrite();
      instance.removeMatches(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:astro.slack.MessageMatches)
  }
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MessageMatches();
      }
      // Always returns a non-null value, whatever the field contents.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Only matches_ needs a call here; query_ is a String, which cannot change.
      case MAKE_IMMUTABLE: {
        matches_.b();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        v.l visitor = (v.l) arg0;
        MessageMatches other = (MessageMatches) arg1;
        // The non-empty flags let the visitor treat an empty string as unset on either side.
        query_ = visitor.a(
            !query_.isEmpty(), query_,
            !other.query_.isEmpty(), other.query_);
        paging_ = visitor.a(paging_, other.paging_);
        matches_= visitor.a(matches_, other.matches_);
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
        try {
          boolean done = false;
          while (!done) {
            // A tag is (field number << 3) | wire type, so 10 = 1<<3|2, 18 = 2<<3|2 and 26 =
            // 3<<3|2, all length-delimited; tag 0 means the input is exhausted.
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // For any tag not handled below, the loop ends when input.b returns false.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {

                query_ = input.l();
                break;
              }
              case 18: {
                // If field 2 appears more than once in the input, the later Paging is merged onto
                // the earlier one rather than replacing it.
                Paging.Builder subBuilder = null;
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
              case 26: {
                // Each occurrence of field 3 appends one element, so the list keeps wire order.
                if (!matches_.a()) {
                  matches_ = v.mutableCopy(matches_);
                }
                matches_.add(
                    input.a(MessageMatch.parser(), extensionRegistry));
                break;
              }
            }
          }
        } catch (ac e) {
          // An IOException is wrapped in a new ac built from its message, so both failure paths
          // throw a RuntimeException whose cause is an ac.
          throw new RuntimeException(e.a(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new ac(
                  e.getMessage()).a(this));
        }
      }
      // MERGE_FROM_STREAM has no return and falls through to here once its loop ends, so it also
      // returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the synchronized block allows at most one assignment to PARSER
        // even on concurrent first calls, and the volatile field makes that assignment visible to
        // other threads.
        if (PARSER == null) {    synchronized (MessageMatches.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<
                  MessageMatches>(DEFAULT_INSTANCE);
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


  // @@protoc_insertion_point(class_scope:astro.slack.MessageMatches)
  private static final MessageMatches DEFAULT_INSTANCE;
  static {
    // The shared default instance is frozen once here; clearQuery, getPaging, newBuilder and every
    // parse overload rely on it.
    DEFAULT_INSTANCE = new MessageMatches();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static MessageMatches getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<MessageMatches> PARSER;

  public static am<MessageMatches> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
