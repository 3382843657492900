package astro.api.team;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.am;
import com.google.c.at;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;

/**
 * A team member record stored as a proto3 message with fields 1 to 9. Every setter on Member is
 * private and is reached only through a Builder method that first calls copyOnWrite(). Default
 * values (empty strings, a version of 0, an empty role list and a null createdTime_) are never
 * written by writeTo. After parsing, a field left at its default therefore looks the same as a
 * field that was never sent.
 */
public final class Member extends
    v<Member, Member.Builder> implements
    MemberOrBuilder {
  private int bitField0_;

  private Member() {
  }

  /**
   * The *_FIELD_NUMBER constants are not read by writeTo, getSerializedSize or the parser. Those
   * spell out field numbers and tags as literals, so changing a constant here changes none of
   * them.
   */
  public static final int ID_FIELD_NUMBER = 1;
  private java.lang.String id_ = "";
  /**
   * <pre>
   * id of the member
   * </pre>
   *
   * <code>string id = 1;</code>
   */
  public java.lang.String getId() {
    return id_;
  }
  /**
   * <pre>
   * id of the member
   * </pre>
   *
   * <code>string id = 1;</code>
   */
  public com.google.c.h
      getIdBytes() {
    return com.google.c.h.a(id_);
  }
  /**
   * <pre>
   * id of the member
   * </pre>
   *
   * <code>string id = 1;</code>
   * @param value The id to set.
   */
  private void setId(
      java.lang.String value) {
    // Null is rejected before the assignment, so id_ is never set to null here. Use clearId to
    // unset the field.
    if (value == null) {
    throw new NullPointerException();
  }
  
    id_ = value;
  }
  /**
   * <pre>
   * id of the member
   * </pre>
   *
   * <code>string id = 1;</code>
   */
  private void clearId() {
    
    // Resets to the default instance's id, which is empty, so writeTo skips field 1 again.
    id_ = getDefaultInstance().getId();
  }
  /**
   * <pre>
   * id of the member
   * </pre>
   *
   * <code>string id = 1;</code>
   * @param value The bytes for id to set.
   */
  private void setIdBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // The check runs before the assignment. Bytes that fail it throw and leave id_ unchanged; the
  // other *Bytes setters follow the same order.
  checkByteStringIsUtf8(value);
    
    id_ = value.c();
  }

  public static final int VERSION_FIELD_NUMBER = 2;
  private long version_;
  /**
   * <code>int64 version = 2;</code>
   */
  public long getVersion() {
    return version_;
  }
  /**
   * <code>int64 version = 2;</code>
   * @param value The version to set.
   */
  private void setVersion(long value) {
    
    // Zero is also the cleared value. Setting 0 makes writeTo omit field 2, exactly as
    // clearVersion does.
    version_ = value;
  }
  /**
   * <code>int64 version = 2;</code>
   */
  private void clearVersion() {
    
    version_ = 0L;
  }

  public static final int TEAM_ID_FIELD_NUMBER = 3;
  private java.lang.String teamId_ = "";
  /**
   * <pre>
   * Id of the team the member belongs to
   * </pre>
   *
   * <code>string team_id = 3;</code>
   */
  public java.lang.String getTeamId() {
    return teamId_;
  }
  /**
   * <pre>
   * Id of the team the member belongs to
   * </pre>
   *
   * <code>string team_id = 3;</code>
   */
  public com.google.c.h
      getTeamIdBytes() {
    return com.google.c.h.a(teamId_);
  }
  /**
   * <pre>
   * Id of the team the member belongs to
   * </pre>
   *
   * <code>string team_id = 3;</code>
   * @param value The teamId to set.
   */
  private void setTeamId(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    teamId_ = value;
  }
  /**
   * <pre>
   * Id of the team the member belongs to
   * </pre>
   *
   * <code>string team_id = 3;</code>
   */
  private void clearTeamId() {
    
    teamId_ = getDefaultInstance().getTeamId();
  }
  /**
   * <pre>
   * Id of the team the member belongs to
   * </pre>
   *
   * <code>string team_id = 3;</code>
   * @param value The bytes for teamId to set.
   */
  private void setTeamIdBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    teamId_ = value.c();
  }

  public static final int ACCOUNT_ID_FIELD_NUMBER = 4;
  private java.lang.String accountId_ = "";
  /**
   * <pre>
   * Id of the account the member belongs to
   * </pre>
   *
   * <code>string account_id = 4;</code>
   */
  public java.lang.String getAccountId() {
    return accountId_;
  }
  /**
   * <pre>
   * Id of the account the member belongs to
   * </pre>
   *
   * <code>string account_id = 4;</code>
   */
  public com.google.c.h
      getAccountIdBytes() {
    return com.google.c.h.a(accountId_);
  }
  /**
   * <pre>
   * Id of the account the member belongs to
   * </pre>
   *
   * <code>string account_id = 4;</code>
   * @param value The accountId to set.
   */
  private void setAccountId(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    accountId_ = value;
  }
  /**
   * <pre>
   * Id of the account the member belongs to
   * </pre>
   *
   * <code>string account_id = 4;</code>
   */
  private void clearAccountId() {
    
    accountId_ = getDefaultInstance().getAccountId();
  }
  /**
   * <pre>
   * Id of the account the member belongs to
   * </pre>
   *
   * <code>string account_id = 4;</code>
   * @param value The bytes for accountId to set.
   */
  private void setAccountIdBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    accountId_ = value.c();
  }

  public static final int ROLE_FIELD_NUMBER = 5;
  /**
   * Holds raw enum numbers, not TeamRole constants. A number with no matching constant survives a
   * parse and is written back out unchanged by writeTo.
   */
  private ab.f role_ = emptyIntList();
  private static final ab.g.a_2<
      java.lang.Integer, astro.common.TeamRole> role_converter_ =
          new ab.g.a_2<
      java.lang.Integer, astro.common.TeamRole>() {
        public astro.common.TeamRole convert(java.lang.Integer from) {
          @SuppressWarnings("deprecation")
          astro.common.TeamRole result = astro.common.TeamRole.forNumber(from);
          // A null from forNumber becomes UNRECOGNIZED, so convert never returns null. The raw
          // number stays readable through getRoleValue.
          return result == null ? astro.common.TeamRole.UNRECOGNIZED : result;
        }
      };
  /**
   * <pre>
   * Member role in the team
   * </pre>
   *
   * <code>repeated TeamRole role = 5;</code>
   */
  public java.util.List<astro.common.TeamRole> getRoleList() {
    // Built over role_ and role_converter_ on every call. Use getRoleValueList to see the raw
    // numbers behind UNRECOGNIZED entries.
    return new ab.g<>(role_, role_converter_);
  }
  /**
   * <pre>
   * Member role in the team
   * </pre>
   *
   * <code>repeated TeamRole role = 5;</code>
   */
  public int getRoleCount() {
    return role_.size();
  }
  /**
   * <pre>
   * Member role in the team
   * </pre>
   *
   * <code>repeated TeamRole role = 5;</code>
   */
  public astro.common.TeamRole getRole(int index) {
    // The index goes straight to role_ with no range check here. Valid indexes are 0 to
    // getRoleCount() - 1.
    return role_converter_.convert(role_.c(index));
  }
  /**
   * <pre>
   * Member role in the team
   * </pre>
   *
   * <code>repeated TeamRole role = 5;</code>
   */
  public java.util.List<java.lang.Integer>
  getRoleValueList() {
    // Returns role_ itself. Later in-place appends show through it, but after clearRole or a
    // mutable copy the caller still holds the old list.
    return role_;
  }
  /**
   * <pre>
   * Member role in the team
   * </pre>
   *
   * <code>repeated TeamRole role = 5;</code>
   */
  public int getRoleValue(int index) {
    return role_.c(index);
  }
  /**
   * Every method that writes role_ calls this first. role_ is replaced by a mutableCopy only when
   * the check on it fails, so repeated writes reuse the same copy.
   */
  private void ensureRoleIsMutable() {
    if (!role_.a()) {
      role_ = v.mutableCopy(role_);
    }
  }
  /**
   * <pre>
   * Member role in the team
   * </pre>
   *
   * <code>repeated TeamRole role = 5;</code>
   * @param index The index to set the value at.
   * @param value The role to set.
   */
  private void setRole(
      int index, astro.common.TeamRole value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureRoleIsMutable();
    role_.a(index, value.getNumber());
  }
  /**
   * <pre>
   * Member role in the team
   * </pre>
   *
   * <code>repeated TeamRole role = 5;</code>
   * @param value The role to add.
   */
  private void addRole(astro.common.TeamRole value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureRoleIsMutable();
    role_.d(value.getNumber());
  }
  /**
   * <pre>
   * Member role in the team
   * </pre>
   *
   * <code>repeated TeamRole role = 5;</code>
   * @param values The role to add.
   */
  private void addAllRole(
      java.lang.Iterable<? extends astro.common.TeamRole> values) {
    // The list is made mutable before the loop. A null element throws from getNumber() after the
    // earlier elements have already been appended, so the call is not all-or-nothing.
    ensureRoleIsMutable();
    for (astro.common.TeamRole value : values) {
      role_.d(value.getNumber());
    }
  }
  /**
   * <pre>
   * Member role in the team
   * </pre>
   *
   * <code>repeated TeamRole role = 5;</code>
   */
  private void clearRole() {
    // Assigns a fresh emptyIntList() instead of emptying the current list. A list obtained earlier
    // from getRoleValueList keeps its old contents.
    role_ = emptyIntList();
  }
  /**
   * <pre>
   * Member role in the team
   * </pre>
   *
   * <code>repeated TeamRole role = 5;</code>
   */
  private void setRoleValue(
      int index, int value) {
      // Any int is accepted, including numbers with no TeamRole constant. Those read back as
      // UNRECOGNIZED through getRole.
      ensureRoleIsMutable();
    role_.a(index, value);
  }
  /**
   * <pre>
   * Member role in the team
   * </pre>
   *
   * <code>repeated TeamRole role = 5;</code>
   */
  private void addRoleValue(int value) {
    ensureRoleIsMutable();
    role_.d(value);
  }
  /**
   * <pre>
   * Member role in the team
   * </pre>
   *
   * <code>repeated TeamRole role = 5;</code>
   */
  private void addAllRoleValue(
      java.lang.Iterable<java.lang.Integer> values) {
    ensureRoleIsMutable();
    // Unboxing a null element throws NullPointerException after the earlier values were appended.
    for (int value : values) {
      role_.d(value);
    }
  }

  public static final int CREATED_TIME_FIELD_NUMBER = 6;
  private at createdTime_;
  /**
   * <pre>
   * Timestamp when member was added to the team
   * </pre>
   */
  public boolean hasCreatedTime() {
    // Presence is tracked by null here, unlike the string and version fields. An explicitly set
    // value still counts as set, and writeTo writes field 6 whenever it is non-null.
    return createdTime_ != null;
  }
  /**
   * <pre>
   * Timestamp when member was added to the team
   * </pre>
   */
  public at getCreatedTime() {
    // Never hands out the null field; an unset value reads as at.d(). Use hasCreatedTime to tell
    // the two cases apart.
    return createdTime_ == null ? at.d() : createdTime_;
  }
  /**
   * <pre>
   * Timestamp when member was added to the team
   * </pre>
   */
  private void setCreatedTime(at value) {
    if (value == null) {
      throw new NullPointerException();
    }
    createdTime_ = value;
    
    }
  /**
   * <pre>
   * Timestamp when member was added to the team
   * </pre>
   */
  private void setCreatedTime(
      at.a_2 builderForValue) {
    // No explicit null check. A null builderForValue throws NullPointerException on build().
    createdTime_ = builderForValue.build();
    
  }
  /**
   * <pre>
   * Timestamp when member was added to the team
   * </pre>
   */
  private void mergeCreatedTime(at value) {
    // Merges only into a current value that is set and is not the very object at.d(), compared by
    // reference. Otherwise value replaces createdTime_ outright, and a null value in that branch
    // leaves the field unset.
    if (createdTime_ != null &&
        createdTime_ != at.d()) {
      createdTime_ =
        at.a(createdTime_).mergeFrom(value).buildPartial();
    } else {
      createdTime_ = value;
    }
    
  }
  /**
   * <pre>
   * Timestamp when member was added to the team
   * </pre>
   */
  private void clearCreatedTime() {  createdTime_ = null;
    
  }

  public static final int EMAIL_FIELD_NUMBER = 7;
  private java.lang.String email_ = "";
  /**
   * <pre>
   * Email id of the member
   * </pre>
   *
   * <code>string email = 7;</code>
   */
  public java.lang.String getEmail() {
    return email_;
  }
  /**
   * <pre>
   * Email id of the member
   * </pre>
   *
   * <code>string email = 7;</code>
   */
  public com.google.c.h
      getEmailBytes() {
    return com.google.c.h.a(email_);
  }
  /**
   * <pre>
   * Email id of the member
   * </pre>
   *
   * <code>string email = 7;</code>
   * @param value The email to set.
   */
  private void setEmail(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    email_ = value;
  }
  /**
   * <pre>
   * Email id of the member
   * </pre>
   *
   * <code>string email = 7;</code>
   */
  private void clearEmail() {
    
    email_ = getDefaultInstance().getEmail();
  }
  /**
   * <pre>
   * Email id of the member
   * </pre>
   *
   * <code>string email = 7;</code>
   * @param value The bytes for email to set.
   */
  private void setEmailBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    email_ = value.c();
  }

  public static final int NAME_FIELD_NUMBER = 8;
  private java.lang.String name_ = "";
  /**
   * <pre>
   * Name of the member
   * </pre>
   *
   * <code>string name = 8;</code>
   */
  public java.lang.String getName() {
    return name_;
  }
  /**
   * <pre>
   * Name of the member
   * </pre>
   *
   * <code>string name = 8;</code>
   */
  public com.google.c.h
      getNameBytes() {
    return com.google.c.h.a(name_);
  }
  /**
   * <pre>
   * Name of the member
   * </pre>
   *
   * <code>string name = 8;</code>
   * @param value The name to set.
   */
  private void setName(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    name_ = value;
  }
  /**
   * <pre>
   * Name of the member
   * </pre>
   *
   * <code>string name = 8;</code>
   */
  private void clearName() {
    
    name_ = getDefaultInstance().getName();
  }
  /**
   * <pre>
   * Name of the member
   * </pre>
   *
   * <code>string name = 8;</code>
   * @param value The bytes for name to set.
   */
  private void setNameBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    name_ = value.c();
  }

  public static final int PICTURE_URL_FIELD_NUMBER = 9;
  private java.lang.String pictureUrl_ = "";
  /**
   * <pre>
   * Url of the profile picture
   * </pre>
   *
   * <code>string picture_url = 9;</code>
   */
  public java.lang.String getPictureUrl() {
    return pictureUrl_;
  }
  /**
   * <pre>
   * Url of the profile picture
   * </pre>
   *
   * <code>string picture_url = 9;</code>
   */
  public com.google.c.h
      getPictureUrlBytes() {
    return com.google.c.h.a(pictureUrl_);
  }
  /**
   * <pre>
   * Url of the profile picture
   * </pre>
   *
   * <code>string picture_url = 9;</code>
   * @param value The pictureUrl to set.
   */
  private void setPictureUrl(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    pictureUrl_ = value;
  }
  /**
   * <pre>
   * Url of the profile picture
   * </pre>
   *
   * <code>string picture_url = 9;</code>
   */
  private void clearPictureUrl() {
    
    pictureUrl_ = getDefaultInstance().getPictureUrl();
  }
  /**
   * <pre>
   * Url of the profile picture
   * </pre>
   *
   * <code>string picture_url = 9;</code>
   * @param value The bytes for pictureUrl to set.
   */
  private void setPictureUrlBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    pictureUrl_ = value.c();
  }

  public void writeTo(com.google.c.j output)
      throws java.io.IOException {
    // Fills the size cache before any bytes are written. The returned size is not used here.
    getSerializedSize();
    // Each skip condition here must match the one in getSerializedSize, or the cached size will
    // not equal the bytes written. Fields go out in field-number order, 1 to 9.
    if (!id_.isEmpty()) {
      output.a(1, getId());
    }
    if (version_ != 0L) {
      output.a(2, version_);
    }
    if (!teamId_.isEmpty()) {
      output.a(3, getTeamId());
    }
    if (!accountId_.isEmpty()) {
      output.a(4, getAccountId());
    }
    // Roles are written one tag per element, never as one length-delimited block. The parser
    // accepts both forms.
    for (int i = 0; i < role_.size(); i++) {
      output.e(5, role_.c(i));
    }
    if (createdTime_ != null) {
      output.a(6, getCreatedTime());
    }
    if (!email_.isEmpty()) {
      output.a(7, getEmail());
    }
    if (!name_.isEmpty()) {
      output.a(8, getName());
    }
    if (!pictureUrl_.isEmpty()) {
      output.a(9, getPictureUrl());
    }
  }

  public int getSerializedSize() {
    // A value of -1 means the size has not been computed yet. Nothing shown resets the cache once
    // it is filled, so changing fields after the first call would leave a stale size.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!id_.isEmpty()) {
      size += com.google.c.j
        .b(1, getId());
    }
    if (version_ != 0L) {
      size += com.google.c.j
        .d(2, version_);
    }
    if (!teamId_.isEmpty()) {
      size += com.google.c.j
        .b(3, getTeamId());
    }
    if (!accountId_.isEmpty()) {
      size += com.google.c.j
        .b(4, getAccountId());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < role_.size(); i++) {
        dataSize += com.google.c.j
          .n(role_.c(i));
      }
      size += dataSize;
      // Each unpacked element carries its own tag, 40 = (5 << 3) | 0, which fits in one byte. For
      // example, three roles add 3 bytes on top of dataSize, and an empty list adds nothing.
      size += 1 * role_.size();
    }
    if (createdTime_ != null) {
      size += com.google.c.j
        .c(6, getCreatedTime());
    }
    if (!email_.isEmpty()) {
      size += com.google.c.j
        .b(7, getEmail());
    }
    if (!name_.isEmpty()) {
      size += com.google.c.j
        .b(8, getName());
    }
    if (!pictureUrl_.isEmpty()) {
      size += com.google.c.j
        .b(9, getPictureUrl());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Member parseFrom(
      com.google.c.h data)
      throws ac {
    // Every parseFrom overload parses against DEFAULT_INSTANCE. The variants taking s pass it on
    // as extensionRegistry.
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Member parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Member parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Member parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Member parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Member parseFrom(
      java.io.InputStream input,
      s extensionRegistry)
      throws java.io.IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Member parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Member parseDelimitedFrom(
      java.io.InputStream input,
      s extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Member parseFrom(com.google.c.i input)
      throws java.io.IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Member parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws java.io.IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the default instance, so a new builder holds every field at its default.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Member prototype) {
    // The prototype is merged into a builder that starts from defaults, not copied by reference.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Mutable builder over a private Member held as instance. Getters read instance directly; each
   * mutator calls copyOnWrite() before delegating and returns this for chaining. Any new mutator
   * needs the same copyOnWrite() call first.
   */
  public static final class Builder extends
      v.a_2<
        Member, Builder> implements
      MemberOrBuilder {
    // Construct using astro.api.team.Member.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * id of the member
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    @Override
    public java.lang.String getId() {
      return instance.getId();
    }
    /**
     * <pre>
     * id of the member
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    @Override
    public com.google.c.h
        getIdBytes() {
      return instance.getIdBytes();
    }
    /**
     * <pre>
     * id of the member
     * </pre>
     *
     * <code>string id = 1;</code>
     * @param value The id to set.
     */
    public Builder setId(
        java.lang.String value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <pre>
     * id of the member
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }
    /**
     * <pre>
     * id of the member
     * </pre>
     *
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     */
    public Builder setIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }

    /**
     * <code>int64 version = 2;</code>
     */
    @Override
    public long getVersion() {
      return instance.getVersion();
    }
    /**
     * <code>int64 version = 2;</code>
     * @param value The version to set.
     */
    public Builder setVersion(long value) {
      copyOnWrite();
      instance.setVersion(value);
      return this;
    }
    /**
     * <code>int64 version = 2;</code>
     */
    public Builder clearVersion() {
      copyOnWrite();
      instance.clearVersion();
      return this;
    }

    /**
     * <pre>
     * Id of the team the member belongs to
     * </pre>
     *
     * <code>string team_id = 3;</code>
     */
    @Override
    public java.lang.String getTeamId() {
      return instance.getTeamId();
    }
    /**
     * <pre>
     * Id of the team the member belongs to
     * </pre>
     *
     * <code>string team_id = 3;</code>
     */
    @Override
    public com.google.c.h
        getTeamIdBytes() {
      return instance.getTeamIdBytes();
    }
    /**
     * <pre>
     * Id of the team the member belongs to
     * </pre>
     *
     * <code>string team_id = 3;</code>
     * @param value The teamId to set.
     */
    public Builder setTeamId(
        java.lang.String value) {
      copyOnWrite();
      instance.setTeamId(value);
      return this;
    }
    /**
     * <pre>
     * Id of the team the member belongs to
     * </pre>
     *
     * <code>string team_id = 3;</code>
     */
    public Builder clearTeamId() {
      copyOnWrite();
      instance.clearTeamId();
      return this;
    }
    /**
     * <pre>
     * Id of the team the member belongs to
     * </pre>
     *
     * <code>string team_id = 3;</code>
     * @param value The bytes for teamId to set.
     */
    public Builder setTeamIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setTeamIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * Id of the account the member belongs to
     * </pre>
     *
     * <code>string account_id = 4;</code>
     */
    @Override
    public java.lang.String getAccountId() {
      return instance.getAccountId();
    }
    /**
     * <pre>
     * Id of the account the member belongs to
     * </pre>
     *
     * <code>string account_id = 4;</code>
     */
    @Override
    public com.google.c.h
        getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }
    /**
     * <pre>
     * Id of the account the member belongs to
     * </pre>
     *
     * <code>string account_id = 4;</code>
     * @param value The accountId to set.
     */
    public Builder setAccountId(
        java.lang.String value) {
      copyOnWrite();
      instance.setAccountId(value);
      return this;
    }
    /**
     * <pre>
     * Id of the account the member belongs to
     * </pre>
     *
     * <code>string account_id = 4;</code>
     */
    public Builder clearAccountId() {
      copyOnWrite();
      instance.clearAccountId();
      return this;
    }
    /**
     * <pre>
     * Id of the account the member belongs to
     * </pre>
     *
     * <code>string account_id = 4;</code>
     * @param value The bytes for accountId to set.
     */
    public Builder setAccountIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setAccountIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * Member role in the team
     * </pre>
     *
     * <code>repeated TeamRole role = 5;</code>
     */
    @Override
    public java.util.List<astro.common.TeamRole> getRoleList() {
      return instance.getRoleList();
    }
    /**
     * <pre>
     * Member role in the team
     * </pre>
     *
     * <code>repeated TeamRole role = 5;</code>
     */
    @Override
    public int getRoleCount() {
      return instance.getRoleCount();
    }
    /**
     * <pre>
     * Member role in the team
     * </pre>
     *
     * <code>repeated TeamRole role = 5;</code>
     */
    @Override
    public astro.common.TeamRole getRole(int index) {
      return instance.getRole(index);
    }
    /**
     * <pre>
     * Member role in the team
     * </pre>
     *
     * <code>repeated TeamRole role = 5;</code>
     * @param value The role to set.
     */
    public Builder setRole(
        int index, astro.common.TeamRole value) {
      copyOnWrite();
      instance.setRole(index, value);
      return this;
    }
    /**
     * <pre>
     * Member role in the team
     * </pre>
     *
     * <code>repeated TeamRole role = 5;</code>
     * @param value The role to add.
     */
    public Builder addRole(astro.common.TeamRole value) {
      copyOnWrite();
      instance.addRole(value);
      return this;
    }
    /**
     * <pre>
     * Member role in the team
     * </pre>
     *
     * <code>repeated TeamRole role = 5;</code>
     * @param values The role to add.
     */
    public Builder addAllRole(
        java.lang.Iterable<? extends astro.common.TeamRole> values) {
      copyOnWrite();
      instance.addAllRole(values);
      return this;
    }
    /**
     * <pre>
     * Member role in the team
     * </pre>
     *
     * <code>repeated TeamRole role = 5;</code>
     */
    public Builder clearRole() {
      copyOnWrite();
      instance.clearRole();
      return this;
    }

    /**
     * <pre>
     * Member role in the team
     * </pre>
     *
     * <code>repeated TeamRole role = 5;</code>
     */
    @Override
    public java.util.List<java.lang.Integer>
    getRoleValueList() {
      // The instance returns its own list, so the wrapper stops callers from writing into it.
      // Changes must go through the setters, which call copyOnWrite() first.
      return java.util.Collections.unmodifiableList(
          instance.getRoleValueList());
    }
    /**
     * <pre>
     * Member role in the team
     * </pre>
     *
     * <code>repeated TeamRole role = 5;</code>
     */
    @Override
    public int getRoleValue(int index) {
      return instance.getRoleValue(index);
    }
    /**
     * <pre>
     * Member role in the team
     * </pre>
     *
     * <code>repeated TeamRole role = 5;</code>
     */
    public Builder setRoleValue(
        int index, int value) {
      copyOnWrite();
      instance.setRoleValue(index, value);
      return this;
    }
    /**
     * <pre>
     * Member role in the team
     * </pre>
     *
     * <code>repeated TeamRole role = 5;</code>
     */
    public Builder addRoleValue(int value) {
      copyOnWrite();
      instance.addRoleValue(value);
      return this;
    }
    /**
     * <pre>
     * Member role in the team
     * </pre>
     *
     * <code>repeated TeamRole role = 5;</code>
     */
    public Builder addAllRoleValue(
        java.lang.Iterable<java.lang.Integer> values) {
      copyOnWrite();
      instance.addAllRoleValue(values);
      return this;
    }

    /**
     * <pre>
     * Timestamp when member was added to the team
     * </pre>
     */
    @Override
    public boolean hasCreatedTime() {
      return instance.hasCreatedTime();
    }
    /**
     * <pre>
     * Timestamp when member was added to the team
     * </pre>
     */
    @Override
    public at getCreatedTime() {
      return instance.getCreatedTime();
    }
    /**
     * <pre>
     * Timestamp when member was added to the team
     * </pre>
     */
    public Builder setCreatedTime(at value) {
      copyOnWrite();
      instance.setCreatedTime(value);
      return this;
    }
    /**
     * <pre>
     * Timestamp when member was added to the team
     * </pre>
     */
    public Builder setCreatedTime(
        at.a_2 builderForValue) {
      copyOnWrite();
      instance.setCreatedTime(builderForValue);
      return this;
    }
    /**
     * <pre>
     * Timestamp when member was added to the team
     * </pre>
     */
    public Builder mergeCreatedTime(at value) {
      copyOnWrite();
      instance.mergeCreatedTime(value);
      return this;
    }
    /**
     * <pre>
     * Timestamp when member was added to the team
     * </pre>
     */
    public Builder clearCreatedTime() {  copyOnWrite();
      instance.clearCreatedTime();
      return this;
    }

    /**
     * <pre>
     * Email id of the member
     * </pre>
     *
     * <code>string email = 7;</code>
     */
    @Override
    public java.lang.String getEmail() {
      return instance.getEmail();
    }
    /**
     * <pre>
     * Email id of the member
     * </pre>
     *
     * <code>string email = 7;</code>
     */
    @Override
    public com.google.c.h
        getEmailBytes() {
      return instance.getEmailBytes();
    }
    /**
     * <pre>
     * Email id of the member
     * </pre>
     *
     * <code>string email = 7;</code>
     * @param value The email to set.
     */
    public Builder setEmail(
        java.lang.String value) {
      copyOnWrite();
      instance.setEmail(value);
      return this;
    }
    /**
     * <pre>
     * Email id of the member
     * </pre>
     *
     * <code>string email = 7;</code>
     */
    public Builder clearEmail() {
      copyOnWrite();
      instance.clearEmail();
      return this;
    }
    /**
     * <pre>
     * Email id of the member
     * </pre>
     *
     * <code>string email = 7;</code>
     * @param value The bytes for email to set.
     */
    public Builder setEmailBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setEmailBytes(value);
      return this;
    }

    /**
     * <pre>
     * Name of the member
     * </pre>
     *
     * <code>string name = 8;</code>
     */
    @Override
    public java.lang.String getName() {
      return instance.getName();
    }
    /**
     * <pre>
     * Name of the member
     * </pre>
     *
     * <code>string name = 8;</code>
     */
    @Override
    public com.google.c.h
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <pre>
     * Name of the member
     * </pre>
     *
     * <code>string name = 8;</code>
     * @param value The name to set.
     */
    public Builder setName(
        java.lang.String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <pre>
     * Name of the member
     * </pre>
     *
     * <code>string name = 8;</code>
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <pre>
     * Name of the member
     * </pre>
     *
     * <code>string name = 8;</code>
     * @param value The bytes for name to set.
     */
    public Builder setNameBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * Url of the profile picture
     * </pre>
     *
     * <code>string picture_url = 9;</code>
     */
    @Override
    public java.lang.String getPictureUrl() {
      return instance.getPictureUrl();
    }
    /**
     * <pre>
     * Url of the profile picture
     * </pre>
     *
     * <code>string picture_url = 9;</code>
     */
    @Override
    public com.google.c.h
        getPictureUrlBytes() {
      return instance.getPictureUrlBytes();
    }
    /**
     * <pre>
     * Url of the profile picture
     * </pre>
     *
     * <code>string picture_url = 9;</code>
     * @param value The pictureUrl to set.
     */
    public Builder setPictureUrl(
        java.lang.String value) {
      copyOnWrite();
      instance.setPictureUrl(value);
      return this;
    }
    /**
     * <pre>
     * Url of the profile picture
     * </pre>
     *
     * <code>string picture_url = 9;</code>
     */
    public Builder clearPictureUrl() {
      copyOnWrite();
      instance.clearPictureUrl();
      return this;
    }
    /**
     * <pre>
     * Url of the profile picture
     * </pre>
     *
     * <code>string picture_url = 9;</code>
     * @param value The bytes for pictureUrl to set.
     */
    public Builder setPictureUrlBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setPictureUrlBytes(value);
      return this;
    }
  }
  /**
   * Dispatch for the v.k operations. Any method without a case leaves the switch and throws
   * UnsupportedOperationException.
   */
  @Override
  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Member();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // role_ is the only list-valued field, and it is the only field handled here.
        role_.b();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        v.l visitor = (v.l) arg0;
        Member other = (Member) arg1;
        // The presence flags mirror writeTo: a string counts as set when non-empty, and version
        // counts as set when non-zero.
        id_ = visitor.a(
            !id_.isEmpty(), id_,
            !other.id_.isEmpty(), other.id_);
        version_ = visitor.a(version_ != 0L, version_,
            other.version_ != 0L, other.version_);
        teamId_ = visitor.a(
            !teamId_.isEmpty(), teamId_,
            !other.teamId_.isEmpty(), other.teamId_);
        accountId_ = visitor.a(
            !accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        role_= visitor.a(role_, other.role_);
        createdTime_ = visitor.a(createdTime_, other.createdTime_);
        email_ = visitor.a(
            !email_.isEmpty(), email_,
            !other.email_.isEmpty(), other.email_);
        name_ = visitor.a(
            !name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        pictureUrl_ = visitor.a(
            !pictureUrl_.isEmpty(), pictureUrl_,
            !other.pictureUrl_.isEmpty(), other.pictureUrl_);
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
            // A tag is (field number << 3) | wire type. For example, 10 = (1 << 3) | 2 for id, 16
            // = (2 << 3) | 0 for version and 50 = (6 << 3) | 2 for createdTime. Tag 0 ends the
            // loop.
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags go to input.b. A false result stops the loop and keeps the fields
                // read so far.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                java.lang.String s = input.l();

                // A repeated field 1 overwrites the earlier value, so the last occurrence wins;
                // the other string fields and version behave the same way.
                id_ = s;
                break;
              }
              case 16: {

                version_ = input.f();
                break;
              }
              case 26: {
                java.lang.String s = input.l();

                teamId_ = s;
                break;
              }
              case 34: {
                java.lang.String s = input.l();

                accountId_ = s;
                break;
              }
              case 40: {
                // Field 5 arrives either unpacked as tag 40 = (5 << 3) | 0, one value each, or
                // packed as tag 42 = (5 << 3) | 2, a length followed by many values. Both forms
                // append to role_, so they may be mixed within one message.
                if (!role_.a()) {
                  role_ = v.mutableCopy(role_);
                }
                role_.d(input.o());
                break;
              }
              case 42: {
                  if (!role_.a()) {
                    role_ = v.mutableCopy(role_);
                  }
                  int length = input.t();
                  // oldLimit must be handed back to input.f once the packed run ends, before the
                  // next tag is read.
                  int oldLimit = input.e(length);
                  while (input.y() > 0) {
                    role_.d(input.o());
                  }
                  input.f(oldLimit);
                  break;
                }
              case 50: {
                at.a_2 subBuilder = null;
                // If field 6 appears more than once, the new value is merged into the earlier one
                // through toBuilder and mergeFrom instead of replacing it.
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
              case 58: {
                java.lang.String s = input.l();

                email_ = s;
                break;
              }
              case 66: {
                java.lang.String s = input.l();

                name_ = s;
                break;
              }
              case 74: {
                java.lang.String s = input.l();

                pictureUrl_ = s;
                break;
              }
            }
          }
        } catch (ac e) {
          // Parse failures leave as RuntimeException wrapping an ac that is passed this. An
          // IOException is first turned into an ac carrying its message.
          throw new RuntimeException(e.a(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new ac(e.getMessage()).a(this));
        }
      }
      // MERGE_FROM_STREAM has no return, so after parsing it falls through to here and returns
      // DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation. The second null check inside the lock keeps two threads
        // from each assigning their own parser.
        if (PARSER == null) {    synchronized (Member.class) {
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
   * @return the {@link Member}
   */
  public static Member getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Member DEFAULT_INSTANCE;
  static {
    // Built once during class initialization and passed to makeImmutable before any use.
    // getDefaultInstance, the clear methods, newBuilder and every parseFrom rely on it.
    DEFAULT_INSTANCE = new Member();
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * Declared volatile so that a PARSER assigned under the lock in GET_PARSER is seen by threads
   * that read it without locking.
   */
  private static volatile am<Member> PARSER;

  public static am<Member> parser() {
    // Goes through getParserForType instead of reading PARSER, which stays null until GET_PARSER
    // first runs.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
