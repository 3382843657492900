/*
 * Holds one thread record as an immutable message of ten fields: identifiers, version and channel
 * numbers, two optional timestamps, an assignee and two flags. The nested Builder is the only
 * public way to change values. Each Builder mutator calls copyOnWrite and then one of the private
 * setters on its instance, so the message type itself exposes getters only. writeTo and
 * getSerializedSize skip every field still at its default: empty string, 0, false, or null
 * timestamp. dynamicMethod serves the base class v with new instances, builders, field-by-field
 * visiting, stream parsing and a lazily built shared parser. All of these rest on the static
 * DEFAULT_INSTANCE, built once in the static block.
 */
package astro.api.team;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.at;
import com.google.c.h;
import com.google.c.i;
import com.google.c.j;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * Because this class is named Thread, code in package astro.api.team that uses the simple name
 * gets this class rather than java.lang.Thread, so such code must spell out java.lang.Thread to
 * mean the platform class.
 */
public  final class Thread extends
    com.google.c.v<Thread, Thread.Builder> implements
    ThreadOrBuilder {
  /**
   * Every string field starts as "" rather than null, which the isEmpty checks in writeTo,
   * getSerializedSize and VISIT rely on. The numbers and flags start at Java's 0 and false, and
   * both timestamps start at null, meaning unset.
   */
  private Thread() {
    id_ = "";
    teamId_ = "";
    mailboxId_ = "";
    assignee_ = "";
  }
  public static final int ID_FIELD_NUMBER = 1;
  private String id_;
  /**
   * <code>string id = 1;</code>
   */
  public String getId() {
    return id_;
  }
  /**
   * <code>string id = 1;</code>
   */
  public h
      getIdBytes() {
    // Converts the current string through h.a on each call; no converted form is kept in a field.
    return h.a(id_);
  }
  /**
   * <code>string id = 1;</code>
   */
  private void setId(
      String value) {
    // Rejecting null keeps string fields non-null, so the later isEmpty calls in writeTo,
    // getSerializedSize and VISIT cannot throw.
    if (value == null) {
    throw new NullPointerException();
  }
  
    id_ = value;
  }
  /**
   * <code>string id = 1;</code>
   */
  private void clearId() {
    // Copies the default instance's value, which the constructor set to "", so a cleared id is
    // skipped by writeTo.
    id_ = getDefaultInstance().getId();
  }
  /**
   * <code>string id = 1;</code>
   */
  private void setIdBytes(
      h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Validation runs before the assignment, so if checkByteStringIsUtf8 throws, id_ keeps its old
  // value.
  checkByteStringIsUtf8(value);
    id_ = value.c();
  }

  public static final int VERSION_FIELD_NUMBER = 2;
  /**
   * The comment declares uint64, but the value is held in a signed Java long, so any value with
   * the top bit set reads back negative here. 0 counts as unset and is not written.
   */
  private long version_;
  /**
   * <code>uint64 version = 2;</code>
   */
  public long getVersion() {
    return version_;
  }
  /**
   * <code>uint64 version = 2;</code>
   */
  private void setVersion(long value) {
    
    version_ = value;
  }
  /**
   * <code>uint64 version = 2;</code>
   */
  private void clearVersion() {
    
    version_ = 0L;
  }

  public static final int TEAM_ID_FIELD_NUMBER = 3;
  private String teamId_;
  /**
   * <code>string team_id = 3;</code>
   */
  public String getTeamId() {
    return teamId_;
  }
  /**
   * <code>string team_id = 3;</code>
   */
  public h
      getTeamIdBytes() {
    return h.a(teamId_);
  }
  /**
   * <code>string team_id = 3;</code>
   */
  private void setTeamId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    teamId_ = value;
  }
  /**
   * <code>string team_id = 3;</code>
   */
  private void clearTeamId() {
    // team_id follows the same rules as id: null is rejected, clear resets to the default's "",
    // and the byte form is validated before it is stored.
    teamId_ = getDefaultInstance().getTeamId();
  }
  /**
   * <code>string team_id = 3;</code>
   */
  private void setTeamIdBytes(
      h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    teamId_ = value.c();
  }

  public static final int MAILBOX_ID_FIELD_NUMBER = 4;
  private String mailboxId_;
  /**
   * <code>string mailbox_id = 4;</code>
   */
  public String getMailboxId() {
    return mailboxId_;
  }
  /**
   * <code>string mailbox_id = 4;</code>
   */
  public h
      getMailboxIdBytes() {
    return h.a(mailboxId_);
  }
  /**
   * <code>string mailbox_id = 4;</code>
   */
  private void setMailboxId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    mailboxId_ = value;
  }
  /**
   * <code>string mailbox_id = 4;</code>
   */
  private void clearMailboxId() {
    mailboxId_ = getDefaultInstance().getMailboxId();
  }
  /**
   * <code>string mailbox_id = 4;</code>
   */
  private void setMailboxIdBytes(
      h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    mailboxId_ = value.c();
  }

  public static final int CHANNEL_ID_FIELD_NUMBER = 5;
  /**
   * Held in a signed long like version_, with 0 treated as unset by writeTo and getSerializedSize.
   */
  private long channelId_;
  /**
   * <code>uint64 channel_id = 5;</code>
   */
  public long getChannelId() {
    return channelId_;
  }
  /**
   * <code>uint64 channel_id = 5;</code>
   */
  private void setChannelId(long value) {
    
    channelId_ = value;
  }
  /**
   * <code>uint64 channel_id = 5;</code>
   */
  private void clearChannelId() {
    
    channelId_ = 0L;
  }

  public static final int CREATED_TIME_FIELD_NUMBER = 6;
  /**
   * null marks the timestamp as absent. hasCreatedTime tests exactly this, while getCreatedTime
   * hides it by substituting at.d().
   */
  private at createdTime_;
  /**
   * <code>.google.protobuf.Timestamp created_time = 6;</code>
   */
  public boolean hasCreatedTime() {
    return createdTime_ != null;
  }
  /**
   * <code>.google.protobuf.Timestamp created_time = 6;</code>
   */
  public at getCreatedTime() {
    // Never hands back null: when unset it returns whatever at.d() gives, so callers must use
    // hasCreatedTime to tell unset from set.
    return createdTime_ == null ? at.d() : createdTime_;
  }
  /**
   * <code>.google.protobuf.Timestamp created_time = 6;</code>
   */
  private void setCreatedTime(at value) {
    if (value == null) {
      throw new NullPointerException();
    }
    createdTime_ = value;
    
    }
  /**
   * <code>.google.protobuf.Timestamp created_time = 6;</code>
   */
  private void setCreatedTime(
      at.a_2 builderForValue) {
    // The stored value is taken from builderForValue.build() at the time of the call. A null
    // builder fails with NullPointerException on that call.
    createdTime_ = builderForValue.build();
    
  }
  /**
   * <code>.google.protobuf.Timestamp created_time = 6;</code>
   */
  private void mergeCreatedTime(at value) {
    // The test against at.d() compares references. Only a set object that is not that one is
    // merged, through a builder from at.a(createdTime_) overlaid with value. Otherwise value
    // replaces the field outright; for example, merging x into an unset field stores x itself.
    if (createdTime_ != null &&
        createdTime_ != at.d()) {
      createdTime_ =
        at.a(createdTime_).mergeFrom(value).buildPartial();
    } else {
      createdTime_ = value;
    }
    
  }
  /**
   * <code>.google.protobuf.Timestamp created_time = 6;</code>
   */
  private void clearCreatedTime() {  createdTime_ = null;
    
  }

  public static final int UPDATED_TIME_FIELD_NUMBER = 7;
  private at updatedTime_;
  /**
   * <code>.google.protobuf.Timestamp updated_time = 7;</code>
   */
  public boolean hasUpdatedTime() {
    return updatedTime_ != null;
  }
  /**
   * <code>.google.protobuf.Timestamp updated_time = 7;</code>
   */
  public at getUpdatedTime() {
    return updatedTime_ == null ? at.d() : updatedTime_;
  }
  /**
   * <code>.google.protobuf.Timestamp updated_time = 7;</code>
   */
  private void setUpdatedTime(at value) {
    if (value == null) {
      throw new NullPointerException();
    }
    updatedTime_ = value;
    
    }
  /**
   * <code>.google.protobuf.Timestamp updated_time = 7;</code>
   */
  private void setUpdatedTime(
      at.a_2 builderForValue) {
    updatedTime_ = builderForValue.build();
    
  }
  /**
   * <code>.google.protobuf.Timestamp updated_time = 7;</code>
   */
  private void mergeUpdatedTime(at value) {
    // updated_time merges exactly as created_time does: references are compared against at.d(),
    // and only a set value other than that one is merged onto.
    if (updatedTime_ != null &&
        updatedTime_ != at.d()) {
      updatedTime_ =
        at.a(updatedTime_).mergeFrom(value).buildPartial();
    } else {
      updatedTime_ = value;
    }
    
  }
  /**
   * <code>.google.protobuf.Timestamp updated_time = 7;</code>
   */
  private void clearUpdatedTime() {  updatedTime_ = null;
    
  }

  public static final int ASSIGNEE_FIELD_NUMBER = 8;
  private String assignee_;
  /**
   * <code>string assignee = 8;</code>
   */
  public String getAssignee() {
    return assignee_;
  }
  /**
   * <code>string assignee = 8;</code>
   */
  public h
      getAssigneeBytes() {
    return h.a(assignee_);
  }
  /**
   * <code>string assignee = 8;</code>
   */
  private void setAssignee(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    assignee_ = value;
  }
  /**
   * <code>string assignee = 8;</code>
   */
  private void clearAssignee() {
    assignee_ = getDefaultInstance().getAssignee();
  }
  /**
   * <code>string assignee = 8;</code>
   */
  private void setAssigneeBytes(
      h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    assignee_ = value.c();
  }

  public static final int OWNER_FIELD_NUMBER = 9;
  private boolean owner_;
  /**
   * <code>bool owner = 9;</code>
   */
  public boolean getOwner() {
    return owner_;
  }
  /**
   * <code>bool owner = 9;</code>
   */
  private void setOwner(boolean value) {
    
    owner_ = value;
  }
  /**
   * <code>bool owner = 9;</code>
   */
  private void clearOwner() {
    
    owner_ = false;
  }

  public static final int FOLLOW_FIELD_NUMBER = 10;
  private boolean follow_;
  /**
   * <pre>
   * user should follow this thread
   * </pre>
   *
   * <code>bool follow = 10;</code>
   */
  public boolean getFollow() {
    return follow_;
  }
  /**
   * <pre>
   * user should follow this thread
   * </pre>
   *
   * <code>bool follow = 10;</code>
   */
  private void setFollow(boolean value) {
    
    follow_ = value;
  }
  /**
   * <pre>
   * user should follow this thread
   * </pre>
   *
   * <code>bool follow = 10;</code>
   */
  private void clearFollow() {
    
    follow_ = false;
  }

  /**
   * Fields are written in ascending field number, each skipped while at its default, so an
   * all-default message writes nothing. These conditions must stay identical to those in
   * getSerializedSize, or the reported size will not match the bytes written.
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
    if (!teamId_.isEmpty()) {
      output.a(3, getTeamId());
    }
    if (!mailboxId_.isEmpty()) {
      output.a(4, getMailboxId());
    }
    if (channelId_ != 0L) {
      output.a(5, channelId_);
    }
    if (createdTime_ != null) {
      // The null test reads the field directly, and getCreatedTime is called only once the field
      // is known non-null, so the at.d() fallback is never written.
      output.a(6, getCreatedTime());
    }
    if (updatedTime_ != null) {
      output.a(7, getUpdatedTime());
    }
    if (!assignee_.isEmpty()) {
      output.a(8, getAssignee());
    }
    if (owner_ != false) {
      output.a(9, owner_);
    }
    if (follow_ != false) {
      output.a(10, follow_);
    }
  }

  /**
   * Returns the cached size unless it is the -1 sentinel. A computed 0, as for an all-default
   * message, is cached too, because only -1 means not yet computed.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Per-field sizes are summed under the same default-skipping tests as writeTo. j.b is used for
    // the strings and flags, j.d for the two longs and j.c for the timestamps.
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
    if (!mailboxId_.isEmpty()) {
      size += com.google.c.j
        .b(4, getMailboxId());
    }
    if (channelId_ != 0L) {
      size += com.google.c.j
        .d(5, channelId_);
    }
    if (createdTime_ != null) {
      size += com.google.c.j
        .c(6, getCreatedTime());
    }
    if (updatedTime_ != null) {
      size += com.google.c.j
        .c(7, getUpdatedTime());
    }
    if (!assignee_.isEmpty()) {
      size += com.google.c.j
        .b(8, getAssignee());
    }
    if (owner_ != false) {
      size += com.google.c.j
        .b(9, owner_);
    }
    if (follow_ != false) {
      size += com.google.c.j
        .b(10, follow_);
    }
    // Stores the sum so later calls return at the first check.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload hands DEFAULT_INSTANCE to v.parseFrom as the prototype for the
   * result. The h and byte[] forms declare only ac; the stream forms declare IOException.
   */
  public static Thread parseFrom(
      h data)
      throws ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Thread parseFrom(
      h data,
      s extensionRegistry)
      throws ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Thread parseFrom(byte[] data)
      throws ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Thread parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Thread parseFrom(InputStream input)
      throws IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Thread parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Unlike parseFrom, the delimited forms expect a length prefix before the message, so several
   * messages can follow one another in one stream.
   */
  public static Thread parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Thread parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Thread parseFrom(
      i input)
      throws IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Thread parseFrom(
      i input,
      s extensionRegistry)
      throws IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Builders start from DEFAULT_INSTANCE. newBuilder(prototype) then merges the prototype onto
   * that default start.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Thread prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Every mutating method calls copyOnWrite before touching instance and returns this for
   * chaining, while getters read instance with no copy. The private setters of Thread are called
   * only from these methods.
   */
  public static final class Builder extends
      v.a_2<
        Thread, Builder> implements
      ThreadOrBuilder {
    /**
     * Passes DEFAULT_INSTANCE to the base constructor. Every mutator below calls copyOnWrite
     * before it changes instance.
     */
    private Builder() {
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
    public h
        getIdBytes() {
      return instance.getIdBytes();
    }
    /**
     * <code>string id = 1;</code>
     */
    public Builder setId(
        String value) {
      // The order matters: copyOnWrite runs first, and a null value still reaches the private
      // setter and throws NullPointerException there.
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
        h value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }

    /**
     * <code>uint64 version = 2;</code>
     */
    public long getVersion() {
      return instance.getVersion();
    }
    /**
     * <code>uint64 version = 2;</code>
     */
    public Builder setVersion(long value) {
      copyOnWrite();
      instance.setVersion(value);
      return this;
    }
    /**
     * <code>uint64 version = 2;</code>
     */
    public Builder clearVersion() {
      copyOnWrite();
      instance.clearVersion();
      return this;
    }

    /**
     * <code>string team_id = 3;</code>
     */
    public String getTeamId() {
      return instance.getTeamId();
    }
    /**
     * <code>string team_id = 3;</code>
     */
    public h
        getTeamIdBytes() {
      return instance.getTeamIdBytes();
    }
    /**
     * <code>string team_id = 3;</code>
     */
    public Builder setTeamId(
        String value) {
      copyOnWrite();
      instance.setTeamId(value);
      return this;
    }
    /**
     * <code>string team_id = 3;</code>
     */
    public Builder clearTeamId() {
      copyOnWrite();
      instance.clearTeamId();
      return this;
    }
    /**
     * <code>string team_id = 3;</code>
     */
    public Builder setTeamIdBytes(
        h value) {
      copyOnWrite();
      instance.setTeamIdBytes(value);
      return this;
    }

    /**
     * <code>string mailbox_id = 4;</code>
     */
    public String getMailboxId() {
      return instance.getMailboxId();
    }
    /**
     * <code>string mailbox_id = 4;</code>
     */
    public h
        getMailboxIdBytes() {
      return instance.getMailboxIdBytes();
    }
    /**
     * <code>string mailbox_id = 4;</code>
     */
    public Builder setMailboxId(
        String value) {
      copyOnWrite();
      instance.setMailboxId(value);
      return this;
    }
    /**
     * <code>string mailbox_id = 4;</code>
     */
    public Builder clearMailboxId() {
      copyOnWrite();
      instance.clearMailboxId();
      return this;
    }
    /**
     * <code>string mailbox_id = 4;</code>
     */
    public Builder setMailboxIdBytes(
        h value) {
      copyOnWrite();
      instance.setMailboxIdBytes(value);
      return this;
    }

    /**
     * <code>uint64 channel_id = 5;</code>
     */
    public long getChannelId() {
      return instance.getChannelId();
    }
    /**
     * <code>uint64 channel_id = 5;</code>
     */
    public Builder setChannelId(long value) {
      copyOnWrite();
      instance.setChannelId(value);
      return this;
    }
    /**
     * <code>uint64 channel_id = 5;</code>
     */
    public Builder clearChannelId() {
      copyOnWrite();
      instance.clearChannelId();
      return this;
    }

    /**
     * <code>.google.protobuf.Timestamp created_time = 6;</code>
     */
    public boolean hasCreatedTime() {
      return instance.hasCreatedTime();
    }
    /**
     * <code>.google.protobuf.Timestamp created_time = 6;</code>
     */
    public at getCreatedTime() {
      return instance.getCreatedTime();
    }
    /**
     * <code>.google.protobuf.Timestamp created_time = 6;</code>
     */
    public Builder setCreatedTime(at value) {
      copyOnWrite();
      instance.setCreatedTime(value);
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp created_time = 6;</code>
     */
    public Builder setCreatedTime(
        at.a_2 builderForValue) {
      // Delegates to the private overload, which calls build() on builderForValue.
      copyOnWrite();
      instance.setCreatedTime(builderForValue);
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp created_time = 6;</code>
     */
    public Builder mergeCreatedTime(at value) {
      // Merging keeps the existing timestamp and overlays value onto it. If the field is unset or
      // holds the at.d() object, value replaces it instead.
      copyOnWrite();
      instance.mergeCreatedTime(value);
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp created_time = 6;</code>
     */
    public Builder clearCreatedTime() {  copyOnWrite();
      instance.clearCreatedTime();
      return this;
    }

    /**
     * <code>.google.protobuf.Timestamp updated_time = 7;</code>
     */
    public boolean hasUpdatedTime() {
      return instance.hasUpdatedTime();
    }
    /**
     * <code>.google.protobuf.Timestamp updated_time = 7;</code>
     */
    public at getUpdatedTime() {
      return instance.getUpdatedTime();
    }
    /**
     * <code>.google.protobuf.Timestamp updated_time = 7;</code>
     */
    public Builder setUpdatedTime(at value) {
      copyOnWrite();
      instance.setUpdatedTime(value);
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp updated_time = 7;</code>
     */
    public Builder setUpdatedTime(
        at.a_2 builderForValue) {
      copyOnWrite();
      instance.setUpdatedTime(builderForValue);
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp updated_time = 7;</code>
     */
    public Builder mergeUpdatedTime(at value) {
      copyOnWrite();
      instance.mergeUpdatedTime(value);
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp updated_time = 7;</code>
     */
    public Builder clearUpdatedTime() {  copyOnWrite();
      instance.clearUpdatedTime();
      return this;
    }

    /**
     * <code>string assignee = 8;</code>
     */
    public String getAssignee() {
      return instance.getAssignee();
    }
    /**
     * <code>string assignee = 8;</code>
     */
    public h
        getAssigneeBytes() {
      return instance.getAssigneeBytes();
    }
    /**
     * <code>string assignee = 8;</code>
     */
    public Builder setAssignee(
        String value) {
      copyOnWrite();
      instance.setAssignee(value);
      return this;
    }
    /**
     * <code>string assignee = 8;</code>
     */
    public Builder clearAssignee() {
      copyOnWrite();
      instance.clearAssignee();
      return this;
    }
    /**
     * <code>string assignee = 8;</code>
     */
    public Builder setAssigneeBytes(
        h value) {
      copyOnWrite();
      instance.setAssigneeBytes(value);
      return this;
    }

    /**
     * <code>bool owner = 9;</code>
     */
    public boolean getOwner() {
      return instance.getOwner();
    }
    /**
     * <code>bool owner = 9;</code>
     */
    public Builder setOwner(boolean value) {
      copyOnWrite();
      instance.setOwner(value);
      return this;
    }
    /**
     * <code>bool owner = 9;</code>
     */
    public Builder clearOwner() {
      copyOnWrite();
      instance.clearOwner();
      return this;
    }

    /**
     * <pre>
     * user should follow this thread
     * </pre>
     *
     * <code>bool follow = 10;</code>
     */
    public boolean getFollow() {
      return instance.getFollow();
    }
    /**
     * <pre>
     * user should follow this thread
     * </pre>
     *
     * <code>bool follow = 10;</code>
     */
    public Builder setFollow(boolean value) {
      copyOnWrite();
      instance.setFollow(value);
      return this;
    }
    /**
     * <pre>
     * user should follow this thread
     * </pre>
     *
     * <code>bool follow = 10;</code>
     */
    public Builder clearFollow() {
      copyOnWrite();
      instance.clearFollow();
      return this;
    }
  }
  /**
   * The single entry point the base class v uses for per-type operations, chosen by the v.k
   * constant. Any constant not handled below ends in UnsupportedOperationException.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      v.k method,
      Object arg1, Object arg2) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh mutable instance carrying the constructor's defaults.
        return new Thread();
      }
      case IS_INITIALIZED: {
        // Returns DEFAULT_INSTANCE without examining any field; no field of this class is checked
        // for being set.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Returns null with no further work; the class holds no lists or maps.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // Each scalar is passed with a flag that is true when it differs from its default, so the
        // visitor can choose between this value and other's. The booleans pass themselves as their
        // own flag, since true is their only non-default value.
        v.l visitor = (v.l) arg1;
        Thread other = (Thread) arg2;
        id_ = visitor.a(
            !id_.isEmpty(), id_,
            !other.id_.isEmpty(), other.id_);
        version_ = visitor.a(
            version_ != 0L, version_,
            other.version_ != 0L, other.version_);
        teamId_ = visitor.a(
            !teamId_.isEmpty(), teamId_,
            !other.teamId_.isEmpty(), other.teamId_);
        mailboxId_ = visitor.a(
            !mailboxId_.isEmpty(), mailboxId_,
            !other.mailboxId_.isEmpty(), other.mailboxId_);
        channelId_ = visitor.a(
            channelId_ != 0L, channelId_,
            other.channelId_ != 0L, other.channelId_);
        // Timestamps go through a two-argument overload that receives both references, with null
        // meaning unset.
        createdTime_ = visitor.a(createdTime_, other.createdTime_);
        updatedTime_ = visitor.a(updatedTime_, other.updatedTime_);
        assignee_ = visitor.a(
            !assignee_.isEmpty(), assignee_,
            !other.assignee_.isEmpty(), other.assignee_);
        owner_ = visitor.a(owner_, owner_, other.owner_, other.owner_);
        follow_ = visitor.a(follow_, follow_, other.follow_, other.follow_);
        if (visitor == v.j.a) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        i input = (i) arg1;
        s extensionRegistry = (s) arg2;
        boolean done = false;
        while (!done) {
          try {
            // Each tag is the field number times 8 plus the wire type. For example, 26 is 3*8+2
            // for the length-delimited team_id, and 40 is 5*8+0 for the varint channel_id.
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Tags not listed here are passed to input.b. When it returns false parsing stops;
                // otherwise the loop goes on to the next tag.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                String s = input.l();

                // A string field that appears more than once on the wire overwrites the earlier
                // value, so the last occurrence wins.
                id_ = s;
                break;
              }
              case 16: {

                // The result of input.f() goes straight into the signed long, so large uint64
                // values appear negative, as noted at the field.
                version_ = input.f();
                break;
              }
              case 26: {
                String s = input.l();

                teamId_ = s;
                break;
              }
              case 34: {
                String s = input.l();

                mailboxId_ = s;
                break;
              }
              case 40: {

                channelId_ = input.f();
                break;
              }
              case 50: {
                at.a_2 subBuilder = null;
                // When created_time already holds a value, the newly parsed one is merged into it
                // through a builder, so two occurrences of field 6 combine instead of the later
                // replacing the earlier.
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
                at.a_2 subBuilder = null;
                if (updatedTime_ != null) {
                  subBuilder = updatedTime_.toBuilder();
                }
                updatedTime_ = input.a(at.e(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(updatedTime_);
                  updatedTime_ = subBuilder.buildPartial();
                }

                break;
              }
              case 66: {
                String s = input.l();

                assignee_ = s;
                break;
              }
              case 72: {

                // The flags use tags 72 and 80: field numbers 9 and 10 with wire type 0.
                owner_ = input.j();
                break;
              }
              case 80: {

                follow_ = input.j();
                break;
              }
            }
          } catch (ac e) {
            // Both catches rethrow unchecked, because dynamicMethod declares no checked
            // exceptions. An IOException is first wrapped in a new ac carrying its message; each
            // ac then has a called on it with this before being wrapped.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return of its own, so once its loop ends it falls through to here
      // and returns DEFAULT_INSTANCE. The fallthrough suppression on dynamicMethod covers this.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the first test skips the lock once PARSER is set, and the
        // second, inside the lock on Thread.class, stops two racing threads from each building a
        // parser. PARSER being volatile makes the finished object visible to other threads.
        if (PARSER == null) {    synchronized (Thread.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<
                  Thread>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * Built in the static block before any getter or parser can use it, and made immutable at once.
   * It supplies the "" values that clearId and the other string clears copy.
   */
  private static final Thread DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Thread();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Thread getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * null until the first GET_PARSER request builds it.
   */
  private static volatile am<Thread> PARSER;

  public static am<Thread> parser() {
    // Reads the parser through getParserForType on DEFAULT_INSTANCE rather than through the PARSER
    // field, which is still null until GET_PARSER has run.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
