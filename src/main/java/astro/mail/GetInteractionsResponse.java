/*
 * Holds one page of interaction results as an immutable message: a repeated list of Interaction
 * entries, a deprecated latest value, a has-more flag and a next-page token. Callers read through
 * the public getters, and every change goes through Builder, which calls copyOnWrite and then one
 * of the private mutators on its instance. writeTo and getSerializedSize both skip fields that
 * hold default values, so the two must stay in step. dynamicMethod handles the operations selected
 * by its v.k argument: new instances, builders, field-by-field visiting, stream parsing and the
 * parser. A shared DEFAULT_INSTANCE, frozen when the class loads, is the starting point for
 * builders and parsers.
 */
package astro.mail;

import astro.common.Interaction;
import astro.common.InteractionOrBuilder;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.am;
import com.google.c.at;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class GetInteractionsResponse extends
    v<GetInteractionsResponse, GetInteractionsResponse.Builder> implements
    GetInteractionsResponseOrBuilder {
  /**
   * Starts the list and the token at non-null empty values so the getters and writeTo never see
   * null; the list is only copied once something first writes to it.
   */
  private GetInteractionsResponse() {
    interactions_ = emptyProtobufList();
    nextPageToken_ = "";
  }

  /**
   * Only the VISIT case writes this, by ORing in the other message's bits.
   */
  private int bitField0_;
  public static final int INTERACTIONS_FIELD_NUMBER = 1;
  /**
   * Repeated field 1. It can still be the list from emptyProtobufList, so every mutator calls
   * ensureInteractionsIsMutable before changing it.
   */
  private ab.i<Interaction> interactions_;
  @Override
  public List<Interaction> getInteractionsList() {
    return interactions_;
  }
  /**
   * Returns the same backing list as getInteractionsList, typed as the OrBuilder view.
   */
  public List<? extends InteractionOrBuilder>
      getInteractionsOrBuilderList() {
    return interactions_;
  }
  @Override
  public int getInteractionsCount() {
    return interactions_.size();
  }
  @Override
  public Interaction getInteractions(int index) {
    return interactions_.get(index);
  }
  public InteractionOrBuilder getInteractionsOrBuilder(
      int index) {
    return interactions_.get(index);
  }
  /**
   * When interactions_.a() returns false, the list is replaced by v.mutableCopy of itself, so the
   * list held since construction is never written in place.
   */
  private void ensureInteractionsIsMutable() {
    if (!interactions_.a()) {
      interactions_ =
          v.mutableCopy(interactions_);
    }
  }

  /**
   * A null value is rejected with NullPointerException before the list is touched; index limits
   * are those of the list's set.
   */
  private void setInteractions(
      int index, Interaction value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureInteractionsIsMutable();
    interactions_.set(index, value);
  }
  /**
   * Has no null check of its own and stores whatever builderForValue.build() returns.
   */
  private void setInteractions(
      int index, Interaction.Builder builderForValue) {
    ensureInteractionsIsMutable();
    interactions_.set(index, builderForValue.build());
  }
  private void addInteractions(Interaction value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureInteractionsIsMutable();
    interactions_.add(value);
  }
  private void addInteractions(
      int index, Interaction value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureInteractionsIsMutable();
    interactions_.add(index, value);
  }
  private void addInteractions(
      Interaction.Builder builderForValue) {
    ensureInteractionsIsMutable();
    interactions_.add(builderForValue.build());
  }
  private void addInteractions(
      int index, Interaction.Builder builderForValue) {
    ensureInteractionsIsMutable();
    interactions_.add(index, builderForValue.build());
  }
  private void addAllInteractions(
      Iterable<? extends Interaction> values) {
    ensureInteractionsIsMutable();
    com.google.c.a_2.addAll(
        values, interactions_);
  }
  /**
   * Swaps in a fresh empty list instead of emptying the current one in place.
   */
  private void clearInteractions() {
    interactions_ = emptyProtobufList();
  }
  private void removeInteractions(int index) {
    ensureInteractionsIsMutable();
    interactions_.remove(index);
  }

  public static final int LATEST_FIELD_NUMBER = 2;
  /**
   * Null means field 2 is absent, and hasLatest tests exactly that.
   */
  private at latest_;
  @Override
  @Deprecated
  public boolean hasLatest() {
    return latest_ != null;
  }
  @Override
  @Deprecated
  public at getLatest() {
    // Falls back to at.d() when the field is unset, so callers never get null; only hasLatest can
    // tell an unset field from one holding that value.
    return latest_ == null ? at.d() : latest_;
  }
  private void setLatest(at value) {
    if (value == null) {
      throw new NullPointerException();
    }
    latest_ = value;
    
  }
  private void setLatest(
      at.a_2 builderForValue) {
    latest_ = builderForValue.build();
  }
  /**
   * If latest_ is set and is not at.d() itself, value is merged over it through
   * at.a(latest_).mergeFrom(value).buildPartial(). Otherwise value simply replaces it, and value
   * is not null-checked on this path.
   */
  private void mergeLatest(at value) {
    if (latest_ != null &&
        latest_ != at.d()) {
      latest_ =
        at.a(latest_).mergeFrom(value).buildPartial();
    } else {
      latest_ = value;
    }
    
  }
  /**
   * Sets the field to null rather than at.d(), so hasLatest becomes false and writeTo leaves field
   * 2 out.
   */
  private void clearLatest() {  latest_ = null;
    
  }

  public static final int HAS_MORE_FIELD_NUMBER = 3;
  /**
   * False is the default and is never written to the output.
   */
  private boolean hasMore_;
  @Override
  public boolean getHasMore() {
    return hasMore_;
  }
  private void setHasMore(boolean value) {
    
    hasMore_ = value;
  }
  private void clearHasMore() {
    
    hasMore_ = false;
  }

  public static final int NEXT_PAGE_TOKEN_FIELD_NUMBER = 4;
  private String nextPageToken_;
  @Override
  public String getNextPageToken() {
    return nextPageToken_;
  }
  @Override
  public com.google.c.h
      getNextPageTokenBytes() {
    // Converts the token through com.google.c.h.a on every call; nothing is cached.
    return com.google.c.h.a(nextPageToken_);
  }
  private void setNextPageToken(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    nextPageToken_ = value;
  }
  private void clearNextPageToken() {
    
    // The default instance's token is the empty string from the constructor, which writeTo treats
    // as absent.
    nextPageToken_ = getDefaultInstance().getNextPageToken();
  }
  private void setNextPageTokenBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The bytes pass checkByteStringIsUtf8 before the decoded value.c() is stored.
    checkByteStringIsUtf8(value);
    
    nextPageToken_ = value.c();
  }

  @Override
  public void writeTo(com.google.c.j output)
                      throws IOException {
    // Writes the fields in ascending field-number order, and each list element becomes its own
    // field-1 entry. False, null and empty values are left out, matching getSerializedSize.
    for (int i = 0; i < interactions_.size(); i++) {
      output.a(1, interactions_.get(i));
    }
    if (latest_ != null) {
      output.a(2, getLatest());
    }
    if (hasMore_ != false) {
      output.a(3, hasMore_);
    }
    if (!nextPageToken_.isEmpty()) {
      output.a(4, getNextPageToken());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet; once it has, the cached total is returned
    // without counting again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Sums the same fields under the same conditions as writeTo. Changing one test without the
    // other makes the reported size disagree with the bytes actually written.
    for (int i = 0; i < interactions_.size(); i++) {
      size += com.google.c.j
        .c(1, interactions_.get(i));
    }
    if (latest_ != null) {
      size += com.google.c.j
        .c(2, getLatest());
    }
    if (hasMore_ != false) {
      size += com.google.c.j
        .b(3, hasMore_);
    }
    if (!nextPageToken_.isEmpty()) {
      size += com.google.c.j
        .b(4, getNextPageToken());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload parses against DEFAULT_INSTANCE, and the registry variants pass
   * extensionRegistry along.
   */
  public static GetInteractionsResponse parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetInteractionsResponse parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetInteractionsResponse parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetInteractionsResponse parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetInteractionsResponse parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetInteractionsResponse parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The delimited variants expect a length prefix before the message, as in the protobuf delimited
   * format.
   */
  public static GetInteractionsResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetInteractionsResponse parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetInteractionsResponse parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetInteractionsResponse parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * A new builder starts from DEFAULT_INSTANCE.toBuilder(); the prototype overload merges
   * prototype onto that empty start.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetInteractionsResponse prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Keeps a working instance. Each setter calls copyOnWrite before delegating to the matching
   * private mutator on instance, then returns this so calls can be chained.
   */
  public static final class Builder extends
      v.a_2<
        GetInteractionsResponse, Builder> implements
      GetInteractionsResponseOrBuilder {
    // Construct using astro.mail.GetInteractionsResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public List<Interaction> getInteractionsList() {
      // Wrapped as unmodifiable so callers cannot edit the list directly and skip copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getInteractionsList());
    }
    @Override
    public int getInteractionsCount() {
      return instance.getInteractionsCount();
    }
    @Override
    public Interaction getInteractions(int index) {
      return instance.getInteractions(index);
    }
    public Builder setInteractions(
        int index, Interaction value) {
      copyOnWrite();
      instance.setInteractions(index, value);
      return this;
    }
    public Builder setInteractions(
        int index, Interaction.Builder builderForValue) {
      copyOnWrite();
      instance.setInteractions(index, builderForValue);
      return this;
    }
    public Builder addInteractions(Interaction value) {
      copyOnWrite();
      instance.addInteractions(value);
      return this;
    }
    public Builder addInteractions(
        int index, Interaction value) {
      copyOnWrite();
      instance.addInteractions(index, value);
      return this;
    }
    public Builder addInteractions(
        Interaction.Builder builderForValue) {
      copyOnWrite();
      instance.addInteractions(builderForValue);
      return this;
    }
    public Builder addInteractions(
        int index, Interaction.Builder builderForValue) {
      copyOnWrite();
      instance.addInteractions(index, builderForValue);
      return this;
    }
    public Builder addAllInteractions(
        Iterable<? extends Interaction> values) {
      copyOnWrite();
      instance.addAllInteractions(values);
      return this;
    }
    public Builder clearInteractions() {
      copyOnWrite();
      instance.clearInteractions();
      return this;
    }
    public Builder removeInteractions(int index) {
      copyOnWrite();
      instance.removeInteractions(index);
      return this;
    }

    @Override
    @Deprecated
    public boolean hasLatest() {
      return instance.hasLatest();
    }
    @Override
    @Deprecated
    public at getLatest() {
      return instance.getLatest();
    }
    /**
     * The field is deprecated but can still be set, merged and cleared through the same
     * copyOnWrite path.
     */
    @Deprecated
    public Builder setLatest(at value) {
      copyOnWrite();
      instance.setLatest(value);
      return this;
    }
    @Deprecated
    public Builder setLatest(
        at.a_2 builderForValue) {
      copyOnWrite();
      instance.setLatest(builderForValue);
      return this;
    }
    @Deprecated
    public Builder mergeLatest(at value) {
      copyOnWrite();
      instance.mergeLatest(value);
      return this;
    }
    @Deprecated
    public Builder clearLatest() {
      copyOnWrite();
      instance.clearLatest();
      return this;
    }

    @Override
    public boolean getHasMore() {
      return instance.getHasMore();
    }
    public Builder setHasMore(boolean value) {
      copyOnWrite();
      instance.setHasMore(value);
      return this;
    }
    public Builder clearHasMore() {
      copyOnWrite();
      instance.clearHasMore();
      return this;
    }

    @Override
    public String getNextPageToken() {
      return instance.getNextPageToken();
    }
    @Override
    public com.google.c.h
        getNextPageTokenBytes() {
      return instance.getNextPageTokenBytes();
    }
    public Builder setNextPageToken(
        String value) {
      copyOnWrite();
      instance.setNextPageToken(value);
      return this;
    }
    public Builder clearNextPageToken() {
      copyOnWrite();
      instance.clearNextPageToken();
      return this;
    }
    public Builder setNextPageTokenBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setNextPageTokenBytes(value);
      return this;
    }
  }
  @Override
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    // Dispatches on the requested operation; any operation without a case falls through to the
    // UnsupportedOperationException at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetInteractionsResponse();
      }
      case IS_INITIALIZED: {
        // Returns DEFAULT_INSTANCE, a non-null value, whatever the message holds.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the repeated list gets interactions_.b(); the other fields are not touched here.
        interactions_.b();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Goes field by field through visitor: list to list and message to message. For hasMore and
      // the token, each side also passes whether its value differs from the default.
      case VISIT: {
        v.l visitor = (v.l) arg0;
        GetInteractionsResponse other = (GetInteractionsResponse) arg1;
        interactions_= visitor.a(interactions_, other.interactions_);
        latest_ = visitor.a(latest_, other.latest_);
        hasMore_ = visitor.a(hasMore_ != false, hasMore_,
            other.hasMore_ != false, other.hasMore_);
        nextPageToken_ = visitor.a(!nextPageToken_.isEmpty(), nextPageToken_,
            !other.nextPageToken_.isEmpty(), other.nextPageToken_);
        // The bit fields are ORed only when visitor is v.j.a itself.
        if (visitor == v.j.a) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        boolean done = false;
        // Reads tags until it gets tag 0 or input.b(tag) returns false. Each tag is the field
        // number shifted left three bits plus the wire type: 10 = 1<<3|2, 18 = 2<<3|2, 24 =
        // 3<<3|0, 34 = 4<<3|2.
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                // Uses the same copy-before-write rule as ensureInteractionsIsMutable, because
                // parsing can start on the list from emptyProtobufList.
                if (!interactions_.a()) {
                  interactions_ =
                      v.mutableCopy(interactions_);
                }
                interactions_.add(
                    input.a(Interaction.parser(), extensionRegistry));
                break;
              }
              case 18: {
                // If latest_ already holds a value, the newly read one is merged into a builder of
                // the old one. Repeated field-2 entries therefore combine instead of the last one
                // winning.
                at.a_2 subBuilder = null;
                if (latest_ != null) {
                  subBuilder = latest_.toBuilder();
                }
                latest_ = input.a(at.e(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(latest_);
                  latest_ = subBuilder.buildPartial();
                }

                break;
              }
              case 24: {

                hasMore_ = input.j();
                break;
              }
              case 34: {
                String s = input.l();

                nextPageToken_ = s;
                break;
              }
              default: {
                // Unrecognised tags are passed to input.b, and a false result ends the loop.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (ac e) {
            // Parse failures are rethrown as RuntimeException wrapping an ac tied to this message.
            // An IOException is first turned into an ac that carries its message.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(e.getMessage()).a(this));
          }
        }
      }
      // Also reached by fall-through when the MERGE_FROM_STREAM loop ends, so that case returns
      // DEFAULT_INSTANCE as well.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class, together with the volatile PARSER field, creates
        // one parser lazily; the inner null check stops two threads from both creating it.
        if (PARSER == null) {    synchronized (GetInteractionsResponse.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<GetInteractionsResponse>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final GetInteractionsResponse DEFAULT_INSTANCE;
  static {
    // Built once when the class loads and made immutable; getDefaultInstance, newBuilder and every
    // parseFrom start from it.
    DEFAULT_INSTANCE = new GetInteractionsResponse();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetInteractionsResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<GetInteractionsResponse> PARSER;

  public static am<GetInteractionsResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
