/*
 * Holds a message with a string id, a string name and a repeated list of member strings, along
 * with the code that encodes it, measures its encoded size and decodes it from bytes or streams.
 * Outside code cannot change a message directly: its setters are private, and changes go through
 * the nested Builder, which calls copyOnWrite and then the private setter on its instance. writeTo
 * skips an empty id or name but writes every member. getSerializedSize follows the same rules and
 * caches its result. Decoding enters through the static parseFrom overloads, which hand
 * DEFAULT_INSTANCE to the base class, and the field-by-field work sits in the MERGE_FROM_STREAM
 * branch of dynamicMethod.
 */
package astro.slack;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.util.Collections;
import java.util.List;

/**
 * Fields are stored with a trailing underscore and read through the MpimOrBuilder getters. Builder
 * implements the same interface, so a message and a builder can be read the same way.
 */
public final class Mpim extends
    v<Mpim, Mpim.Builder> implements
    MpimOrBuilder {
  /**
   * Private, so new instances come only from the static initializer and from NEW_MUTABLE_INSTANCE,
   * and every field starts at its empty value.
   */
  private Mpim() {

  }

  /**
   * Field numbers here match those used in writeTo and in the decode tags: id is field 1, name is
   * 2 and member is 3.
   */
  public static final int ID_FIELD_NUMBER = 1;
  /**
   * Starts empty and never becomes null, because every setter rejects null. An empty id counts as
   * unset and is left out of writeTo.
   */
  private String id_ = "";

  /**
   * <code>string id = 1;</code>
   */
  public String getId() {
    return id_;
  }

  /**
   * <code>string id = 1;</code>
   */
  public com.google.c.h getIdBytes() {
    return com.google.c.h.a(id_);
  }

  /**
   * <code>string id = 1;</code>
   */
  private void setId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    id_ = value;
  }

  /**
   * <code>string id = 1;</code>
   */
  private void clearId() {

    // The default instance never has its id set, so this puts back the empty string.
    id_ = getDefaultInstance().getId();
  }

  /**
   * <code>string id = 1;</code>
   */
  private void setIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Bytes that are not valid UTF-8 are rejected here, before anything is stored; only then is
    // the string from value.c() kept.
    checkByteStringIsUtf8(value);

    id_ = value.c();
  }

  public static final int NAME_FIELD_NUMBER = 2;
  private String name_ = "";

  /**
   * <code>string name = 2;</code>
   */
  public String getName() {
    return name_;
  }

  /**
   * <code>string name = 2;</code>
   */
  public com.google.c.h getNameBytes() {
    return com.google.c.h.a(name_);
  }

  /**
   * <code>string name = 2;</code>
   */
  private void setName(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    name_ = value;
  }

  /**
   * <code>string name = 2;</code>
   */
  private void clearName() {

    name_ = getDefaultInstance().getName();
  }

  /**
   * <code>string name = 2;</code>
   */
  private void setNameBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);

    name_ = value.c();
  }

  public static final int MEMBER_FIELD_NUMBER = 3;
  /**
   * Begins as emptyProtobufList(); the first write replaces it by way of ensureMemberIsMutable.
   */
  private ab.i<String> member_ = emptyProtobufList();

  /**
   * <code>repeated string member = 3;</code>
   */
  public List<String>
      getMemberList() {
    // Returns the live list, not a copy. Builder wraps it in an unmodifiable view before handing
    // it out.
    return member_;
  }

  /**
   * <code>repeated string member = 3;</code>
   */
  public int getMemberCount() {
    return member_.size();
  }

  /**
   * <code>repeated string member = 3;</code>
   */
  public String getMember(int index) {
    return member_.get(index);
  }

  /**
   * <code>repeated string member = 3;</code>
   */
  public com.google.c.h getMemberBytes(int index) {
    return com.google.c.h.a(member_.get(index));
  }

  /**
   * Every member write calls this first. When member_.a() is false, the list is swapped for
   * mutableCopy(member_), so the following set or add acts on that copy.
   */
  private void ensureMemberIsMutable() {
    if (!member_.a()) {
      member_ = mutableCopy(member_);
    }
  }

  /**
   * <code>repeated string member = 3;</code>
   */
  private void setMember(
      int index, String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureMemberIsMutable();
    member_.set(index, value);
  }

  /**
   * <code>repeated string member = 3;</code>
   */
  private void addMember(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureMemberIsMutable();
    member_.add(value);
  }

  /**
   * <code>repeated string member = 3;</code>
   */
  private void addAllMember(
      Iterable<String> values) {
    // The list is made writable before values and member_ are passed to a_2.addAll.
    ensureMemberIsMutable();
    com.google.c.a_2.addAll(
        values, member_);
  }

  /**
   * <code>repeated string member = 3;</code>
   */
  private void clearMember() {
    // Assigns a fresh empty list instead of emptying the old one in place, so the next add passes
    // through ensureMemberIsMutable again.
    member_ = emptyProtobufList();
  }

  /**
   * <code>repeated string member = 3;</code>
   */
  private void addMemberBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    ensureMemberIsMutable();
    member_.add(value.c());
  }

  @Override
  public void writeTo(com.google.c.j output)
      throws java.io.IOException {
    // An empty id is skipped, so a message whose id is "" encodes the same as one with no id. The
    // member loop has no such test and writes empty strings too.
    if (!id_.isEmpty()) {
      output.a(1, getId());
    }
    if (!name_.isEmpty()) {
      output.a(2, getName());
    }
    // Members are written in list order, each under field 3, so order and duplicates survive a
    // round trip through MERGE_FROM_STREAM.
    for (int i = 0; i < member_.size(); i++) {
      output.a(3, member_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first call; after that the stored total is
    // returned without recounting.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // These conditions must stay in step with writeTo, or the reported size will not match the
    // bytes actually written.
    if (!id_.isEmpty()) {
      size += com.google.c.j
          .b(1, getId());
    }
    if (!name_.isEmpty()) {
      size += com.google.c.j
          .b(2, getName());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < member_.size(); i++) {
        dataSize += com.google.c.j
            .b(member_.get(i));
      }
      size += dataSize;
      // Each member also costs one tag byte, because tag 26 for field 3 fits in a single byte;
      // three members add 3 here.
      size += 1 * getMemberList().size();
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE to the base class helper as the prototype of
   * the result. Byte inputs report failure as ac, and stream inputs as IOException.
   */
  public static Mpim parseFrom(
      com.google.c.h data)
      throws ac {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Mpim parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Mpim parseFrom(byte[] data)
      throws ac {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Mpim parseFrom(byte[] data, s extensionRegistry)
      throws ac {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Mpim parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Mpim parseFrom(java.io.InputStream input, s extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Reads one message preceded by its length, so several messages can be read in turn from the
   * same stream.
   */
  public static Mpim parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static Mpim parseDelimitedFrom(
      java.io.InputStream input, s extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Mpim parseFrom(com.google.c.i input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Mpim parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Starts from an empty builder and merges prototype into it, rather than editing prototype.
   */
  public static Builder newBuilder(Mpim prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * The base class calls this with a v.k selector, and each case returns what that step needs. A
   * selector not listed here reaches the UnsupportedOperationException at the end.
   */
  @Override
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Mpim();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the member list gets member_.b(); the string fields hold Java strings, which cannot
        // change.
        member_.b();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        v.l visitor = (v.l) arg0;
        Mpim other = (Mpim) arg1;
        // For each string field the visitor receives two presence flags, where non-empty means
        // present, and both values; its result becomes the new value. member_ is passed as two
        // whole lists.
        id_ = visitor.a(
            !id_.isEmpty(), id_,
            !other.id_.isEmpty(), other.id_);
        name_ = visitor.a(
            !name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        member_= visitor.a(member_, other.member_);
        // Only for the v.j.a visitor are the other message's bitField0_ bits ORed into this one.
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
            // Each tag is the field number shifted left three bits plus the wire type: 10 is field
            // 1 with type 2, 18 is field 2 and 26 is field 3. Tag 0 ends the input.
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Although default appears above the numbered cases, Java still sends 10, 18 and 26
              // to their own cases. Any other tag goes to input.b, and a false result stops
              // reading.
              default: {
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                String s = input.l();

                // A repeated id or name tag overwrites the earlier value, so the last one in the
                // input wins.
                id_ = s;
                break;
              }
              case 18: {
                String s = input.l();

                name_ = s;
                break;
              }
              case 26: {
                String s = input.l();
                // Same check as ensureMemberIsMutable, done inline. Each tag 26 appends, so
                // members accumulate in input order.
                if (!member_.a()) {
                  member_ =
                      mutableCopy(member_);
                }
                member_.add(s);
                break;
              }
            }
          }
        } catch (ac e) {
          // Parse errors are rethrown unchecked, after e.a(this) is applied with this message.
          throw new RuntimeException(e.a(this));
        } catch (java.io.IOException e) {
          // Plain I/O errors are first turned into an ac carrying the same text, so callers see
          // one wrapped form.
          throw new RuntimeException(
              new ac(e.getMessage()).a(this));
        }
      }
      // MERGE_FROM_STREAM has no return of its own and falls through to here once the loop ends,
      // so a finished merge yields DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked creation: the lock is taken only while PARSER is still null, and the
        // volatile field makes the finished parser visible to other threads.
        if (PARSER == null) {    synchronized (Mpim.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<Mpim>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private int bitField0_;
  private static final Mpim DEFAULT_INSTANCE;
  static {
    // Built once when the class loads, then made immutable. It serves as the prototype for
    // parsing, for builders, and for clearId and clearName.
    DEFAULT_INSTANCE = new Mpim();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Mpim getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<Mpim> PARSER;

  public static am<Mpim> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Reads go straight to instance. Each mutator calls copyOnWrite before the message's private
   * setter and returns this, so calls can be chained.
   */
  public static final class Builder extends
      v.a_2<
          Mpim, Builder> implements
      MpimOrBuilder {
    // Construct using astro.slack.Mpim.newBuilder()
    private Builder() {
      // Begins from DEFAULT_INSTANCE; copyOnWrite runs before any change reaches instance.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string id = 1;</code>
     */
    public String getId() {
      return instance.getId();
    }

    /**
     * <code>string id = 1;</code>
     */
    public com.google.c.h getIdBytes() {
      return instance.getIdBytes();
    }

    /**
     * <code>string id = 1;</code>
     */
    public Builder setId(
        String value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }

    /**
     * <code>string id = 1;</code>
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }

    /**
     * <code>string id = 1;</code>
     */
    public Builder setIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }

    /**
     * <code>string name = 2;</code>
     */
    public String getName() {
      return instance.getName();
    }

    /**
     * <code>string name = 2;</code>
     */
    public com.google.c.h getNameBytes() {
      return instance.getNameBytes();
    }

    /**
     * <code>string name = 2;</code>
     */
    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }

    /**
     * <code>string name = 2;</code>
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }

    /**
     * <code>string name = 2;</code>
     */
    public Builder setNameBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <code>repeated string member = 3;</code>
     */
    public List<String>
        getMemberList() {
      // Wrapped so callers cannot edit the list behind the builder; changes must go through the
      // member methods, which call copyOnWrite first.
      return Collections.unmodifiableList(
          instance.getMemberList());
    }

    /**
     * <code>repeated string member = 3;</code>
     */
    public int getMemberCount() {
      return instance.getMemberCount();
    }

    /**
     * <code>repeated string member = 3;</code>
     */
    public String getMember(int index) {
      return instance.getMember(index);
    }

    /**
     * <code>repeated string member = 3;</code>
     */
    public com.google.c.h getMemberBytes(int index) {
      return instance.getMemberBytes(index);
    }

    /**
     * <code>repeated string member = 3;</code>
     */
    public Builder setMember(
        int index, String value) {
      copyOnWrite();
      instance.setMember(index, value);
      return this;
    }

    /**
     * <code>repeated string member = 3;</code>
     */
    public Builder addMember(
        String value) {
      copyOnWrite();
      instance.addMember(value);
      return this;
    }

    /**
     * <code>repeated string member = 3;</code>
     */
    public Builder addAllMember(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllMember(values);
      return this;
    }

    /**
     * <code>repeated string member = 3;</code>
     */
    public Builder clearMember() {
      copyOnWrite();
      instance.clearMember();
      return this;
    }

    /**
     * <code>repeated string member = 3;</code>
     */
    public Builder addMemberBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.addMemberBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:astro.slack.Mpim)
  }

  // @@protoc_insertion_point(class_scope:astro.slack.Mpim)
}
