/*
 * Message describing a team: string id, long version, name, description and an optional
 * createdTime of type at. Callers read it through getters and change it only via the nested
 * Builder. Strings and version are written only when non-empty or non-zero, while createdTime is
 * tracked by null so hasCreatedTime can tell unset from set. getSerializedSize caches its result
 * in memoizedSerializedSize, and the stream reading in the MERGE_FROM_STREAM branch of
 * dynamicMethod merges a repeated createdTime instead of replacing it. DEFAULT_INSTANCE, created
 * at class load, feeds the clear methods, the builders, every parseFrom and the lazily created
 * parser.
 */
package astro.api.team;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.at;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class Team extends v<Team, Team.Builder>
  implements TeamOrBuilder {
  /**
   * Field numbers matched in the parse switch as tags: strings use the number shifted left three
   * bits plus 2 (1→10, 3→26, 4→34), createdTime likewise (5→42), and version plus 0 (2→16).
   */
  public static final int ID_FIELD_NUMBER = 1;
  public static final int VERSION_FIELD_NUMBER = 2;
  public static final int NAME_FIELD_NUMBER = 3;
  public static final int DESCRIPTION_FIELD_NUMBER = 4;
  public static final int CREATED_TIME_FIELD_NUMBER = 5;

  /**
   * Strings start empty, not null; version_ and createdTime_ keep the Java defaults 0 and null,
   * which writeTo treats as absent.
   */
  private Team() {
    id_ = "";
    name_ = "";
    description_ = "";
  }

  private String id_;

  @Override
  public String getId() {
    return id_;
  }

  @Override
  public com.google.c.h getIdBytes() {
    return com.google.c.h.a(id_);
  }

  /**
   * Rejects null so id_ keeps the never-null rule the isEmpty() checks rely on.
   */
  private void setId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    id_ = value;
  }

  private void clearId() {

    id_ = getDefaultInstance().getId();
  }

  /**
   * id_ changes only after checkByteStringIsUtf8 returns, so a failed check leaves the old id.
   */
  private void setIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);

    id_ = value.c();
  }

  /**
   * Zero is the absent value: writeTo and getSerializedSize skip it, so a version of 0 cannot be
   * told apart from one never set.
   */
  private long version_;

  @Override
  public long getVersion() {
    return version_;
  }

  private void setVersion(long value) {

    version_ = value;
  }

  private void clearVersion() {

    version_ = 0L;
  }

  /**
   * name_ and description_ follow the same never-null, empty-means-absent rules as id_.
   */
  private String name_;

  @Override
  public String getName() {
    return name_;
  }

  @Override
  public com.google.c.h getNameBytes() {
    return com.google.c.h.a(name_);
  }

  private void setName(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    name_ = value;
  }

  private void clearName() {

    name_ = getDefaultInstance().getName();
  }

  private void setNameBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);

    name_ = value.c();
  }

  private String description_;

  @Override
  public String getDescription() {
    return description_;
  }

  @Override
  public com.google.c.h getDescriptionBytes() {
    return com.google.c.h.a(description_);
  }

  private void setDescription(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    description_ = value;
  }

  private void clearDescription() {

    description_ = getDefaultInstance().getDescription();
  }

  private void setDescriptionBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);

    description_ = value.c();
  }

  /**
   * Null means unset; hasCreatedTime reports that, and getCreatedTime substitutes at.d() so
   * callers never receive null.
   */
  private at createdTime_;

  @Override
  public boolean hasCreatedTime() {
    return createdTime_ != null;
  }

  @Override
  public at getCreatedTime() {
    return createdTime_ == null ? at.d() : createdTime_;
  }

  private void setCreatedTime(
      at value) {
    if (value == null) {
      throw new NullPointerException();
    }

    createdTime_ = value;
  }

  /**
   * Stores whatever builderForValue.build() returns; a null builderForValue throws
   * NullPointerException at that call.
   */
  private void setCreatedTime(
      at.a_2 builderForValue) {
    createdTime_ = builderForValue.build();
  }

  /**
   * Merges only when a value is stored and it is not the very object at.d() returns (a reference
   * comparison); otherwise value replaces it outright. Example: after clearCreatedTime, merging t
   * simply stores t.
   */
  private void mergeCreatedTime(
      at value) {
    if (createdTime_ != null &&
        createdTime_ != at.d()) {
      createdTime_ =
        at.a(createdTime_).mergeFrom(value).buildPartial();
    } else {
      createdTime_ = value;
    }
  }

  /**
   * Setting null, not at.d(), is what makes hasCreatedTime return false and writeTo skip field 5.
   */
  private void clearCreatedTime() {  createdTime_ = null;
  }

  /**
   * Fields go out in field-number order; version_ is written only when non-zero, and createdTime_
   * whenever non-null, even if it is the object at.d() returns.
   */
  @Override
  public void writeTo(com.google.c.j output)
                      throws IOException {
    if (!id_.isEmpty()) {
      output.a(1, getId());
    }
    if (version_ != 0L) {
      output.a(2, version_);
    }
    if (!name_.isEmpty()) {
      output.a(3, getName());
    }
    if (!description_.isEmpty()) {
      output.a(4, getDescription());
    }
    if (createdTime_ != null) {
      output.a(5, getCreatedTime());
    }
  }

  /**
   * A cached -1 means not computed; the sum uses j.b for strings, j.d for version and j.c for
   * createdTime, one term per field writeTo would emit. Example: id "x" with version 0 adds only
   * the field-1 term.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (!id_.isEmpty()) {
      size += com.google.c.j
        .b(1, getId());
    }
    if (version_ != 0L) {
      size += com.google.c.j
        .d(2, version_);
    }
    if (!name_.isEmpty()) {
      size += com.google.c.j
        .b(3, getName());
    }
    if (!description_.isEmpty()) {
      size += com.google.c.j
        .b(4, getDescription());
    }
    if (createdTime_ != null) {
      size += com.google.c.j
        .c(5, getCreatedTime());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE to the matching v.parseFrom, forwarding any
   * extensionRegistry.
   */
  public static Team parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Team parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Team parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Team parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Team parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Team parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Delimited reading goes to the inherited parseDelimitedFrom with the same default instance.
   */
  public static Team parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Team parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Team parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Team parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Builders start from DEFAULT_INSTANCE.toBuilder(); the prototype variant then merges that
   * message's fields in.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Team prototype) {
    return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  /**
   * Holds the team under construction in instance; getters read it, and each mutator calls
   * copyOnWrite() before the matching private method and returns this.
   */
  public static final class Builder extends
      v.a_2<
        Team, Builder>
      implements
      TeamOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public String getId() {
      return instance.getId();
    }

    @Override
    public com.google.c.h getIdBytes() {
      return instance.getIdBytes();
    }

    public Builder setId(
        String value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }

    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }

    public Builder setIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }


    @Override
    public long getVersion() {
      return instance.getVersion();
    }

    public Builder setVersion(long value) {
      copyOnWrite();
      instance.setVersion(value);
      return this;
    }

    public Builder clearVersion() {
      copyOnWrite();
      instance.clearVersion();
      return this;
    }


    @Override
    public String getName() {
      return instance.getName();
    }

    @Override
    public com.google.c.h getNameBytes() {
      return instance.getNameBytes();
    }

    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }

    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }

    public Builder setNameBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }


    @Override
    public String getDescription() {
      return instance.getDescription();
    }

    @Override
    public com.google.c.h getDescriptionBytes() {
      return instance.getDescriptionBytes();
    }

    public Builder setDescription(
        String value) {
      copyOnWrite();
      instance.setDescription(value);
      return this;
    }

    public Builder clearDescription() {
      copyOnWrite();
      instance.clearDescription();
      return this;
    }

    public Builder setDescriptionBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setDescriptionBytes(value);
      return this;
    }


    @Override
    public boolean hasCreatedTime() {
      return instance.hasCreatedTime();
    }

    @Override
    public at getCreatedTime() {
      return instance.getCreatedTime();
    }

    public Builder setCreatedTime(at value) {
      copyOnWrite();
      instance.setCreatedTime(value);
      return this;
    }

    public Builder setCreatedTime(
        at.a_2 builderForValue) {
      copyOnWrite();
      instance.setCreatedTime(builderForValue);
      return this;
    }

    /**
     * The merge follows the private mergeCreatedTime rule: an existing value other than at.d() is
     * merged into, anything else is replaced.
     */
    public Builder mergeCreatedTime(at value) {
      copyOnWrite();
      instance.mergeCreatedTime(value);
      return this;
    }

    public Builder clearCreatedTime() { copyOnWrite();
      instance.clearCreatedTime();
      return this;
    }

  }

  /**
   * Answers the operations the base class v asks for by v.k value: construction, builder creation,
   * visiting, stream merging, default-instance and parser lookup.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      v.k method,
      Object arg1, Object arg2) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Team();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Strings and version go to visitor.a with presence flags (non-empty, non-zero) for both
      // sides; createdTime_ uses the two-argument form with just the references, since null is its
      // absent value.
      case VISIT: {
        v.l visitor = (v.l) arg1;
        Team other = (Team) arg2;
        id_ = visitor.a(
            !id_.isEmpty(), id_,
            !other.id_.isEmpty(), other.id_);
        version_ = visitor.a(version_ != 0L, version_,
            other.version_ != 0L, other.version_);
        name_ = visitor.a(
            !name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        description_ = visitor.a(
            !description_.isEmpty(), description_,
            !other.description_.isEmpty(), other.description_);
        createdTime_ = visitor.a(
            createdTime_, other.createdTime_);
        if (visitor == v.j.a) {
        }
        return this;
      }
      // Reads tags until tag 0 arrives or input.b(tag) returns false for an unknown tag; repeated
      // strings or versions keep the last value read.
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg1;
        s extensionRegistry = (s) arg2;
        boolean done = false;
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
              case 10: {
                String s = input.l();

                id_ = s;
                break;
              }
              // Tag 16 is field 2 with low code 0; the long comes from input.f().
              case 16: {

                version_ = input.f();
                break;
              }
              case 26: {
                String s = input.l();

                name_ = s;
                break;
              }
              case 34: {
                String s = input.l();

                description_ = s;
                break;
              }
              // If createdTime_ is already set, a builder is taken from it before reading, and the
              // newly read value is merged onto it, so two field-5 entries combine instead of the
              // second replacing the first.
              case 42: {
                at.a_2 subBuilder = null;
                if (createdTime_ != null) {
                  subBuilder = createdTime_.toBuilder();
                }
                createdTime_ = input.a(at.e(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(createdTime_);
                  createdTime_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          } catch (ac e) {
            // ac errors leave as a RuntimeException after e.a(this); an IOException first becomes
            // a new ac with its message.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return, so after its loop control falls through here and returns
      // DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      // Double-checked creation on the volatile PARSER, locking Team.class only while it is still
      // null, so at most one v.b_2 is stored.
      case GET_PARSER: {
        com.google.c.am<Team> parser = PARSER;
        if (parser == null) {
          synchronized (Team.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new v.b_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  /**
   * Built and passed to makeImmutable() once at class load; it backs clearing, builders, parsing
   * and the parser.
   */
  private static final Team DEFAULT_INSTANCE;
  static { DEFAULT_INSTANCE = new Team(); DEFAULT_INSTANCE.makeImmutable(); }
  public static Team getDefaultInstance() { return DEFAULT_INSTANCE; }

  private static volatile com.google.c.am<Team> PARSER;

  public static com.google.c.am<Team> parser() { return DEFAULT_INSTANCE.getParserForType(); }
}
