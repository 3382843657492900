/*
 * Holds the reply to a team-creation call: a message with two optional sub-messages, a Team in
 * field 1 and a Member in field 2. Each field counts as present only when its reference is
 * non-null. Callers read immutable instances through the public getters and make changes through
 * the nested Builder, which calls copyOnWrite() and then the private setters on its own instance.
 * writeTo and getSerializedSize emit only present fields, and the computed size is cached.
 * Parsing, merging, builder creation and parser lookup all go through dynamicMethod, keyed by the
 * operation enum, with the shared immutable DEFAULT_INSTANCE as the prototype.
 */
package astro.api.team;

public final class CreateTeamResponse extends com.google.c.v<CreateTeamResponse, CreateTeamResponse.Builder> implements CreateTeamResponseOrBuilder {
  private CreateTeamResponse() {
  }
  public static final int TEAM_FIELD_NUMBER = 1;
  /**
   * Null means the field is absent. getTeam hides that by returning Team's default instance, so
   * callers must use hasTeam to tell an unset field from an empty Team.
   */
  private astro.api.team.Team team_;
  /**
   * <code>optional .astro.api.team.Team team = 1;</code>
   */
  public boolean hasTeam() {
    return team_ != null;
  }
  /**
   * <code>optional .astro.api.team.Team team = 1;</code>
   */
  public astro.api.team.Team getTeam() {
    return team_ == null ? astro.api.team.Team.getDefaultInstance() : team_;
  }
  /**
   * <code>optional .astro.api.team.Team team = 1;</code>
   */
  private void setTeam(astro.api.team.Team value) {
    // Null is rejected because null is reserved to mean absent; unsetting is done by assigning
    // null directly, as clearTeam does.
    if (value == null) {
      throw new NullPointerException();
    }
    team_ = value;
    
  }
  /**
   * <code>optional .astro.api.team.Team team = 1;</code>
   */
  private void setTeam(
      astro.api.team.Team.Builder builderForValue) {
    // Stores the result of builderForValue.build() taken at call time, not the builder itself.
    team_ = builderForValue.build();
    
  }
  /**
   * <code>optional .astro.api.team.Team team = 1;</code>
   */
  private void mergeTeam(astro.api.team.Team value) {
    // Merges only into a real existing value. If team_ is null or is the shared default instance,
    // value simply replaces it, which avoids building a copy of the default. Otherwise a builder
    // seeded from team_ takes value's set fields on top, and buildPartial skips any completeness
    // check.
    if (team_ != null &&
        team_ != astro.api.team.Team.getDefaultInstance()) {
      team_ =
        astro.api.team.Team.newBuilder(team_).mergeFrom(value).buildPartial();
    } else {
      team_ = value;
    }
    
  }
  /**
   * <code>optional .astro.api.team.Team team = 1;</code>
   */
  private void clearTeam() {  team_ = null;
    
  }

  public static final int MEMBER_FIELD_NUMBER = 2;
  /**
   * Follows the same presence rule as team_: null is absent, and getMember falls back to Member's
   * default instance.
   */
  private astro.api.team.Member member_;
  /**
   * <code>optional .astro.api.team.Member member = 2;</code>
   */
  public boolean hasMember() {
    return member_ != null;
  }
  /**
   * <code>optional .astro.api.team.Member member = 2;</code>
   */
  public astro.api.team.Member getMember() {
    return member_ == null ? astro.api.team.Member.getDefaultInstance() : member_;
  }
  /**
   * <code>optional .astro.api.team.Member member = 2;</code>
   */
  private void setMember(astro.api.team.Member value) {
    if (value == null) {
      throw new NullPointerException();
    }
    member_ = value;
    
  }
  /**
   * <code>optional .astro.api.team.Member member = 2;</code>
   */
  private void setMember(
      astro.api.team.Member.Builder builderForValue) {
    member_ = builderForValue.build();
    
  }
  /**
   * <code>optional .astro.api.team.Member member = 2;</code>
   */
  private void mergeMember(astro.api.team.Member value) {
    // As with mergeTeam, an unset or default member_ is replaced outright by value, while a set
    // one has value merged over it.
    if (member_ != null &&
        member_ != astro.api.team.Member.getDefaultInstance()) {
      member_ =
        astro.api.team.Member.newBuilder(member_).mergeFrom(value).buildPartial();
    } else {
      member_ = value;
    }
    
  }
  /**
   * <code>optional .astro.api.team.Member member = 2;</code>
   */
  private void clearMember() {  member_ = null;
    
  }

  /**
   * Writes field 1 before field 2 and skips any null field, so an absent sub-message costs no
   * bytes. The presence tests read the fields directly, while the writes go through the getters.
   */
  public void writeTo(com.google.c.j output) throws java.io.IOException {
    if (team_ != null) {
      output.a(1, getTeam());
    }
    if (member_ != null) {
      output.a(2, getMember());
    }
  }

  public int getSerializedSize() {
    // -1 marks the size as not yet computed. Once a size is stored, it is returned without
    // recounting, which relies on this instance not changing afterward.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (team_ != null) {
      size += com.google.c.j
        .c(1, getTeam());
    }
    if (member_ != null) {
      size += com.google.c.j
        .c(2, getMember());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static astro.api.team.CreateTeamResponse parseFrom(
      com.google.c.h data)
      throws com.google.c.ac {
    // Every parseFrom overload hands DEFAULT_INSTANCE to the base class as the prototype to parse
    // into. The extensionRegistry variants also pass the registry on.
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static astro.api.team.CreateTeamResponse parseFrom(
      com.google.c.h data,
      com.google.c.s extensionRegistry)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static astro.api.team.CreateTeamResponse parseFrom(byte[] data)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static astro.api.team.CreateTeamResponse parseFrom(
      byte[] data,
      com.google.c.s extensionRegistry)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static astro.api.team.CreateTeamResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static astro.api.team.CreateTeamResponse parseFrom(
      java.io.InputStream input,
      com.google.c.s extensionRegistry)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static astro.api.team.CreateTeamResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static astro.api.team.CreateTeamResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.c.s extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static astro.api.team.CreateTeamResponse parseFrom(
      com.google.c.i input)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static astro.api.team.CreateTeamResponse parseFrom(
      com.google.c.i input,
      com.google.c.s extensionRegistry)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the empty default, so a fresh builder has neither field set.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(astro.api.team.CreateTeamResponse prototype) {
    // Copies prototype's present fields onto an empty builder; fields absent in prototype stay
    // unset.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code astro.api.team.CreateTeamResponse}
   */
  public static final class Builder extends
      com.google.c.v.a_2<
        astro.api.team.CreateTeamResponse, Builder> implements
      astro.api.team.CreateTeamResponseOrBuilder {
    // Construct using astro.api.team.CreateTeamResponse.newBuilder()
    private Builder() {
      // The builder starts out wrapping the shared DEFAULT_INSTANCE. That is why each mutating
      // method below calls copyOnWrite() before touching instance.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional .astro.api.team.Team team = 1;</code>
     */
    public boolean hasTeam() {
      // Reads go straight to the wrapped instance and make no copy.
      return instance.hasTeam();
    }
    /**
     * <code>optional .astro.api.team.Team team = 1;</code>
     */
    public astro.api.team.Team getTeam() {
      return instance.getTeam();
    }
    /**
     * <code>optional .astro.api.team.Team team = 1;</code>
     */
    public Builder setTeam(astro.api.team.Team value) {
      // copyOnWrite() must come before the private setter. A null value then throws
      // NullPointerException from that setter.
      copyOnWrite();
      instance.setTeam(value);
      return this;
    }
    /**
     * <code>optional .astro.api.team.Team team = 1;</code>
     */
    public Builder setTeam(
        astro.api.team.Team.Builder builderForValue) {
      copyOnWrite();
      instance.setTeam(builderForValue);
      return this;
    }
    /**
     * <code>optional .astro.api.team.Team team = 1;</code>
     */
    public Builder mergeTeam(astro.api.team.Team value) {
      copyOnWrite();
      instance.mergeTeam(value);
      return this;
    }
    /**
     * <code>optional .astro.api.team.Team team = 1;</code>
     */
    public Builder clearTeam() {  copyOnWrite();
      instance.clearTeam();
      return this;
    }

    /**
     * <code>optional .astro.api.team.Member member = 2;</code>
     */
    public boolean hasMember() {
      return instance.hasMember();
    }
    /**
     * <code>optional .astro.api.team.Member member = 2;</code>
     */
    public astro.api.team.Member getMember() {
      return instance.getMember();
    }
    /**
     * <code>optional .astro.api.team.Member member = 2;</code>
     */
    public Builder setMember(astro.api.team.Member value) {
      copyOnWrite();
      instance.setMember(value);
      return this;
    }
    /**
     * <code>optional .astro.api.team.Member member = 2;</code>
     */
    public Builder setMember(
        astro.api.team.Member.Builder builderForValue) {
      copyOnWrite();
      instance.setMember(builderForValue);
      return this;
    }
    /**
     * <code>optional .astro.api.team.Member member = 2;</code>
     */
    public Builder mergeMember(astro.api.team.Member value) {
      copyOnWrite();
      instance.mergeMember(value);
      return this;
    }
    /**
     * <code>optional .astro.api.team.Member member = 2;</code>
     */
    public Builder clearMember() {  copyOnWrite();
      instance.clearMember();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:astro.api.team.CreateTeamResponse)
  }
  /**
   * The single dispatch point for the base class's operations. Each case returns what its
   * operation asks for, and any operation not listed reaches the final
   * UnsupportedOperationException.
   */
  protected final Object dynamicMethod(
      com.google.c.v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new astro.api.team.CreateTeamResponse();
      }
      // Neither field is checked here, so a non-null instance is returned whatever the contents.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Both fields are plain references with no collections to freeze, so nothing is done.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // Combines this message with other field by field and stores the result back into this
        // instance. What each visitor.a call keeps depends on the visitor passed in arg0.
        com.google.c.v.l visitor = (com.google.c.v.l) arg0;
        astro.api.team.CreateTeamResponse other = (astro.api.team.CreateTeamResponse) arg1;
        team_ = visitor.a(team_, other.team_);
        member_ = visitor.a(member_, other.member_);
        if (visitor == com.google.c.v.j.a) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        com.google.c.s extensionRegistry = (com.google.c.s) arg1;
        boolean done = false;
        // Reads tag after tag until it meets tag 0, or until the call on an unrecognised tag
        // returns false.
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
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited sub-message.
              // If team_ was already set, the newly parsed Team is merged over a builder of the
              // old one, so repeated occurrences of field 1 combine instead of the last one
              // replacing the rest.
              case 10: {
                astro.api.team.Team.Builder subBuilder = null;
                if (team_ != null) {
                  subBuilder = team_.toBuilder();
                }
                team_ = input.a(astro.api.team.Team.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(team_);
                  team_ = subBuilder.buildPartial();
                }

                break;
              }
              // Tag 18 is field 2 with wire type 2 (2 << 3 | 2). Repeated occurrences merge the
              // same way as for team_.
              case 18: {
                astro.api.team.Member.Builder subBuilder = null;
                if (member_ != null) {
                  subBuilder = member_.toBuilder();
                }
                member_ = input.a(astro.api.team.Member.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(member_);
                  member_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          }  catch (com.google.c.ac e) {
            // dynamicMethod declares no checked exceptions, so a parse failure is wrapped in
            // RuntimeException after e.a(this) is applied with this partly filled message.
            throw new RuntimeException(e.a(this));
          } catch (java.io.IOException e) {
            // A plain IOException is first turned into the exception type parseFrom declares,
            // built from its message, and then wrapped the same way.
            throw new RuntimeException(
                new com.google.c.ac(
                    e.getMessage()).a(this));
          } finally {
          }
        }
      }
      // MERGE_FROM_STREAM has no return of its own. When its read loop ends, control falls through
      // to this case and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The parser is created lazily and at most once. The unlocked check skips the lock after
        // creation, the second check inside the lock stops two threads from both creating one, and
        // PARSER is volatile so other threads see the fully set reference.
        if (PARSER == null) {        synchronized (astro.api.team.CreateTeamResponse.class) {
            if (PARSER == null) {
              PARSER = new com.google.c.v.b_2<astro.api.team.CreateTeamResponse>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:astro.api.team.CreateTeamResponse)
  private static final astro.api.team.CreateTeamResponse DEFAULT_INSTANCE;
  static {
    // Built once at class load and frozen with makeImmutable. It is then shared by
    // getDefaultInstance, newBuilder, every parseFrom and the Builder constructor.
    DEFAULT_INSTANCE = new CreateTeamResponse();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static astro.api.team.CreateTeamResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.c.am<CreateTeamResponse> PARSER;

  public static com.google.c.am<CreateTeamResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
