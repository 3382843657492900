package astro.slack;

import astro.common.SlackPresence;

import com.google.c.v;

/**
 * Message for one Slack user with eleven scalar fields. Instances are changed only through
 * Builder, since every setter and clearer on this class is private.
 */
public final class User extends
    com.google.c.v<User, User.Builder> implements
    UserOrBuilder {
  /**
   * Strings start as "" and never become null. writeTo, getSerializedSize and VISIT call isEmpty()
   * on them without a null check, and the setters below reject null to keep it so.
   */
  private User() {
    id_ = "";
    name_ = "";
    firstName_ = "";
    lastName_ = "";
    fullName_ = "";
    image_ = "";
    presence_ = 0;
    email_ = "";
  }
  /**
   * Each field number fixes its wire tag as (number << 3) | wire type. For id, 1 << 3 | 2 gives
   * tag 10, the case read in MERGE_FROM_STREAM. Renumbering a field breaks data already written
   * with the old number.
   */
  public static final int ID_FIELD_NUMBER = 1;
  private String id_;
  /**
   * <code>optional string id = 1;</code>
   */
  @Override
  public String getId() {
    return id_;
  }
  /**
   * <code>optional string id = 1;</code>
   */
  @Override
  public com.google.c.h
      getIdBytes() {
    return com.google.c.h.a(id_);
  }
  /**
   * <code>optional string id = 1;</code>
   */
  private void setId(
      String value) {
    // Rejecting null here keeps the non-null rule from the constructor. The same check guards
    // every string and presence setter.
    if (value == null) {
    throw new NullPointerException();
  }
  
    id_ = value;
  }
  /**
   * <code>optional string id = 1;</code>
   */
  private void clearId() {
    
    // DEFAULT_INSTANCE is built by the constructor above, so this resets the field to "".
    id_ = getDefaultInstance().getId();
  }
  /**
   * <code>optional string id = 1;</code>
   */
  private void setIdBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // The check runs before the assignment, so the field is only replaced once it returns normally.
  // The same order holds in every *Bytes setter.
  checkByteStringIsUtf8(value);
    
    id_ = value.c();
  }

  public static final int NAME_FIELD_NUMBER = 2;
  private String name_;
  /**
   * <code>optional string name = 2;</code>
   *
   * <pre>
   * The username of this slack user (in other words - its name).
   * </pre>
   */
  @Override
  public String getName() {
    return name_;
  }
  /**
   * <code>optional string name = 2;</code>
   *
   * <pre>
   * The username of this slack user (in other words - its name).
   * </pre>
   */
  @Override
  public com.google.c.h
      getNameBytes() {
    return com.google.c.h.a(name_);
  }
  /**
   * <code>optional string name = 2;</code>
   *
   * <pre>
   * The username of this slack user (in other words - its name).
   * </pre>
   */
  private void setName(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    name_ = value;
  }
  /**
   * <code>optional string name = 2;</code>
   *
   * <pre>
   * The username of this slack user (in other words - its name).
   * </pre>
   */
  private void clearName() {
    
    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>optional string name = 2;</code>
   *
   * <pre>
   * The username of this slack user (in other words - its name).
   * </pre>
   */
  private void setNameBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    name_ = value.c();
  }

  public static final int FIRST_NAME_FIELD_NUMBER = 3;
  private String firstName_;
  /**
   * <code>optional string first_name = 3;</code>
   */
  @Override
  public String getFirstName() {
    return firstName_;
  }
  /**
   * <code>optional string first_name = 3;</code>
   */
  @Override
  public com.google.c.h
      getFirstNameBytes() {
    return com.google.c.h.a(firstName_);
  }
  /**
   * <code>optional string first_name = 3;</code>
   */
  private void setFirstName(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    firstName_ = value;
  }
  /**
   * <code>optional string first_name = 3;</code>
   */
  private void clearFirstName() {
    
    firstName_ = getDefaultInstance().getFirstName();
  }
  /**
   * <code>optional string first_name = 3;</code>
   */
  private void setFirstNameBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    firstName_ = value.c();
  }

  public static final int LAST_NAME_FIELD_NUMBER = 4;
  private String lastName_;
  /**
   * <code>optional string last_name = 4;</code>
   */
  @Override
  public String getLastName() {
    return lastName_;
  }
  /**
   * <code>optional string last_name = 4;</code>
   */
  @Override
  public com.google.c.h
      getLastNameBytes() {
    return com.google.c.h.a(lastName_);
  }
  /**
   * <code>optional string last_name = 4;</code>
   */
  private void setLastName(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    lastName_ = value;
  }
  /**
   * <code>optional string last_name = 4;</code>
   */
  private void clearLastName() {
    
    lastName_ = getDefaultInstance().getLastName();
  }
  /**
   * <code>optional string last_name = 4;</code>
   */
  private void setLastNameBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    lastName_ = value.c();
  }

  public static final int FULL_NAME_FIELD_NUMBER = 5;
  private String fullName_;
  /**
   * <code>optional string full_name = 5;</code>
   */
  @Override
  public String getFullName() {
    return fullName_;
  }
  /**
   * <code>optional string full_name = 5;</code>
   */
  @Override
  public com.google.c.h
      getFullNameBytes() {
    return com.google.c.h.a(fullName_);
  }
  /**
   * <code>optional string full_name = 5;</code>
   */
  private void setFullName(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    fullName_ = value;
  }
  /**
   * <code>optional string full_name = 5;</code>
   */
  private void clearFullName() {
    
    fullName_ = getDefaultInstance().getFullName();
  }
  /**
   * <code>optional string full_name = 5;</code>
   */
  private void setFullNameBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    fullName_ = value.c();
  }

  public static final int IMAGE_FIELD_NUMBER = 6;
  private String image_;
  /**
   * <code>optional string image = 6;</code>
   *
   * <pre>
   * URI of the image.
   * </pre>
   */
  @Override
  public String getImage() {
    return image_;
  }
  /**
   * <code>optional string image = 6;</code>
   *
   * <pre>
   * URI of the image.
   * </pre>
   */
  @Override
  public com.google.c.h
      getImageBytes() {
    return com.google.c.h.a(image_);
  }
  /**
   * <code>optional string image = 6;</code>
   *
   * <pre>
   * URI of the image.
   * </pre>
   */
  private void setImage(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    image_ = value;
  }
  /**
   * <code>optional string image = 6;</code>
   *
   * <pre>
   * URI of the image.
   * </pre>
   */
  private void clearImage() {
    
    image_ = getDefaultInstance().getImage();
  }
  /**
   * <code>optional string image = 6;</code>
   *
   * <pre>
   * URI of the image.
   * </pre>
   */
  private void setImageBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    image_ = value.c();
  }

  /**
   * Booleans need no null check. false is the default, so false is never written to the wire.
   */
  public static final int RESTRICTED_FIELD_NUMBER = 7;
  private boolean restricted_;
  /**
   * <code>optional bool restricted = 7;</code>
   *
   * <pre>
   * Whether or not this is a limited slack member.
   * </pre>
   */
  @Override
  public boolean getRestricted() {
    return restricted_;
  }
  /**
   * <code>optional bool restricted = 7;</code>
   *
   * <pre>
   * Whether or not this is a limited slack member.
   * </pre>
   */
  private void setRestricted(boolean value) {
    
    restricted_ = value;
  }
  /**
   * <code>optional bool restricted = 7;</code>
   *
   * <pre>
   * Whether or not this is a limited slack member.
   * </pre>
   */
  private void clearRestricted() {
    
    restricted_ = false;
  }

  public static final int ULTRA_RESTRICTED_FIELD_NUMBER = 8;
  private boolean ultraRestricted_;
  /**
   * <code>optional bool ultra_restricted = 8;</code>
   */
  @Override
  public boolean getUltraRestricted() {
    return ultraRestricted_;
  }
  /**
   * <code>optional bool ultra_restricted = 8;</code>
   */
  private void setUltraRestricted(boolean value) {
    
    ultraRestricted_ = value;
  }
  /**
   * <code>optional bool ultra_restricted = 8;</code>
   */
  private void clearUltraRestricted() {
    
    ultraRestricted_ = false;
  }

  public static final int PRESENCE_FIELD_NUMBER = 9;
  /**
   * Holds the raw number rather than the enum. A number SlackPresence does not know is kept as is
   * and written back out unchanged.
   */
  private int presence_;
  /**
   * <code>optional .astro.common.SlackPresence presence = 9;</code>
   */
  @Override
  public int getPresenceValue() {
    return presence_;
  }
  /**
   * <code>optional .astro.common.SlackPresence presence = 9;</code>
   */
  @Override
  public SlackPresence getPresence() {
    // Never returns null. A number with no SlackPresence constant reads as UNRECOGNIZED, while
    // getPresenceValue still gives the raw number.
    SlackPresence result = SlackPresence.forNumber(presence_);
    return result == null ? SlackPresence.UNRECOGNIZED : result;
  }
  /**
   * <code>optional .astro.common.SlackPresence presence = 9;</code>
   */
  private void setPresenceValue(int value) {
      // Takes any int without checking it against SlackPresence. Unlike setPresence, it can store
      // numbers getPresence will report as UNRECOGNIZED.
      presence_ = value;
  }
  /**
   * <code>optional .astro.common.SlackPresence presence = 9;</code>
   */
  private void setPresence(SlackPresence value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    // Stores the constant's number, so setPresence and setPresenceValue leave the same state for
    // the same constant.
    presence_ = value.getNumber();
  }
  /**
   * <code>optional .astro.common.SlackPresence presence = 9;</code>
   */
  private void clearPresence() {
    
    // Resets to 0 directly. The string clearers instead read the default instance.
    presence_ = 0;
  }

  public static final int EMAIL_FIELD_NUMBER = 10;
  private String email_;
  /**
   * <code>optional string email = 10;</code>
   *
   * <pre>
   * Email address for this user. May be empty.
   * </pre>
   */
  @Override
  public String getEmail() {
    return email_;
  }
  /**
   * <code>optional string email = 10;</code>
   *
   * <pre>
   * Email address for this user. May be empty.
   * </pre>
   */
  @Override
  public com.google.c.h
      getEmailBytes() {
    return com.google.c.h.a(email_);
  }
  /**
   * <code>optional string email = 10;</code>
   *
   * <pre>
   * Email address for this user. May be empty.
   * </pre>
   */
  private void setEmail(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    email_ = value;
  }
  /**
   * <code>optional string email = 10;</code>
   *
   * <pre>
   * Email address for this user. May be empty.
   * </pre>
   */
  private void clearEmail() {
    
    email_ = getDefaultInstance().getEmail();
  }
  /**
   * <code>optional string email = 10;</code>
   *
   * <pre>
   * Email address for this user. May be empty.
   * </pre>
   */
  private void setEmailBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    email_ = value.c();
  }

  public static final int BOT_FIELD_NUMBER = 11;
  private boolean bot_;
  /**
   * <code>optional bool bot = 11;</code>
   *
   * <pre>
   * Whether or not this user is a bot.
   * </pre>
   */
  @Override
  public boolean getBot() {
    return bot_;
  }
  /**
   * <code>optional bool bot = 11;</code>
   *
   * <pre>
   * Whether or not this user is a bot.
   * </pre>
   */
  private void setBot(boolean value) {
    
    bot_ = value;
  }
  /**
   * <code>optional bool bot = 11;</code>
   *
   * <pre>
   * Whether or not this user is a bot.
   * </pre>
   */
  private void clearBot() {
    
    bot_ = false;
  }

  @Override
  public void writeTo(com.google.c.j output)
                      throws java.io.IOException {
    // A field holding its default ("", false, or the presence default) is skipped, so it costs no
    // bytes and reads back as the default. Each condition here must match its counterpart in
    // getSerializedSize, or the computed size disagrees with the bytes written.
    if (!id_.isEmpty()) {
      output.a(1, getId());
    }
    if (!name_.isEmpty()) {
      output.a(2, getName());
    }
    if (!firstName_.isEmpty()) {
      output.a(3, getFirstName());
    }
    if (!lastName_.isEmpty()) {
      output.a(4, getLastName());
    }
    if (!fullName_.isEmpty()) {
      output.a(5, getFullName());
    }
    if (!image_.isEmpty()) {
      output.a(6, getImage());
    }
    if (restricted_ != false) {
      output.a(7, restricted_);
    }
    if (ultraRestricted_ != false) {
      output.a(8, ultraRestricted_);
    }
    // Presence is compared with SLACK_PRESENCE_UNKNOWN's number. getSerializedSize uses the same
    // test.
    if (presence_ != SlackPresence.SLACK_PRESENCE_UNKNOWN.getNumber()) {
      output.e(9, presence_);
    }
    if (!email_.isEmpty()) {
      output.a(10, getEmail());
    }
    if (bot_ != false) {
      output.a(11, bot_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed. After the first call the stored value is returned
    // unchanged, so it is only right while the fields stay as they were.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Adds the encoded size of each field that writeTo would write, under the same conditions and
    // in the same order.
    size = 0;
    if (!id_.isEmpty()) {
      size += com.google.c.j
        .b(1, getId());
    }
    if (!name_.isEmpty()) {
      size += com.google.c.j
        .b(2, getName());
    }
    if (!firstName_.isEmpty()) {
      size += com.google.c.j
        .b(3, getFirstName());
    }
    if (!lastName_.isEmpty()) {
      size += com.google.c.j
        .b(4, getLastName());
    }
    if (!fullName_.isEmpty()) {
      size += com.google.c.j
        .b(5, getFullName());
    }
    if (!image_.isEmpty()) {
      size += com.google.c.j
        .b(6, getImage());
    }
    if (restricted_ != false) {
      size += com.google.c.j
        .b(7, restricted_);
    }
    if (ultraRestricted_ != false) {
      size += com.google.c.j
        .b(8, ultraRestricted_);
    }
    if (presence_ != SlackPresence.SLACK_PRESENCE_UNKNOWN.getNumber()) {
      size += com.google.c.j
        .i(9, presence_);
    }
    if (!email_.isEmpty()) {
      size += com.google.c.j
        .b(10, getEmail());
    }
    if (bot_ != false) {
      size += com.google.c.j
        .b(11, bot_);
    }
    // Cached for later calls, including those made while writing.
    memoizedSerializedSize = size;
    return size;
  }

  public static User parseFrom(
      com.google.c.h data)
      throws com.google.c.ac {
    // DEFAULT_INSTANCE serves as the prototype for the parsed message. Fields absent from the data
    // keep their defaults.
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static User parseFrom(
      com.google.c.h data,
      com.google.c.s extensionRegistry)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static User parseFrom(byte[] data)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static User parseFrom(
      byte[] data,
      com.google.c.s extensionRegistry)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static User parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static User parseFrom(
      java.io.InputStream input,
      com.google.c.s extensionRegistry)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads one length-prefixed message, so several messages can follow each other in one stream.
   */
  public static User parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static User parseDelimitedFrom(
      java.io.InputStream input,
      com.google.c.s extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static User parseFrom(
      com.google.c.i input)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static User parseFrom(
      com.google.c.i input,
      com.google.c.s extensionRegistry)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the shared default instance, so every field begins at its default.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(User prototype) {
    // Starts from defaults, then merges in the prototype's fields.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code astro.slack.User}
   */
  public static final class Builder extends
      com.google.c.v.a_2<
        User, Builder> implements
      UserOrBuilder {
    // Construct using astro.slack.User.newBuilder()
    private Builder() {
      // The builder starts from the shared DEFAULT_INSTANCE. Every message built without changes
      // relies on it keeping its defaults, so each mutator below calls copyOnWrite before touching
      // instance.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional string id = 1;</code>
     */
    @Override
    public String getId() {
      // Getters read instance directly and do not call copyOnWrite.
      return instance.getId();
    }
    /**
     * <code>optional string id = 1;</code>
     */
    @Override
    public com.google.c.h
        getIdBytes() {
      return instance.getIdBytes();
    }
    /**
     * <code>optional string id = 1;</code>
     */
    public Builder setId(
        String value) {
      // copyOnWrite must come before the change to instance. A new mutator needs the same two
      // steps in this order.
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <code>optional string id = 1;</code>
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }
    /**
     * <code>optional string id = 1;</code>
     */
    public Builder setIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }

    /**
     * <code>optional string name = 2;</code>
     *
     * <pre>
     * The username of this slack user (in other words - its name).
     * </pre>
     */
    @Override
    public String getName() {
      return instance.getName();
    }
    /**
     * <code>optional string name = 2;</code>
     *
     * <pre>
     * The username of this slack user (in other words - its name).
     * </pre>
     */
    @Override
    public com.google.c.h
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <code>optional string name = 2;</code>
     *
     * <pre>
     * The username of this slack user (in other words - its name).
     * </pre>
     */
    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <code>optional string name = 2;</code>
     *
     * <pre>
     * The username of this slack user (in other words - its name).
     * </pre>
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <code>optional string name = 2;</code>
     *
     * <pre>
     * The username of this slack user (in other words - its name).
     * </pre>
     */
    public Builder setNameBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <code>optional string first_name = 3;</code>
     */
    @Override
    public String getFirstName() {
      return instance.getFirstName();
    }
    /**
     * <code>optional string first_name = 3;</code>
     */
    @Override
    public com.google.c.h
        getFirstNameBytes() {
      return instance.getFirstNameBytes();
    }
    /**
     * <code>optional string first_name = 3;</code>
     */
    public Builder setFirstName(
        String value) {
      copyOnWrite();
      instance.setFirstName(value);
      return this;
    }
    /**
     * <code>optional string first_name = 3;</code>
     */
    public Builder clearFirstName() {
      copyOnWrite();
      instance.clearFirstName();
      return this;
    }
    /**
     * <code>optional string first_name = 3;</code>
     */
    public Builder setFirstNameBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setFirstNameBytes(value);
      return this;
    }

    /**
     * <code>optional string last_name = 4;</code>
     */
    @Override
    public String getLastName() {
      return instance.getLastName();
    }
    /**
     * <code>optional string last_name = 4;</code>
     */
    @Override
    public com.google.c.h
        getLastNameBytes() {
      return instance.getLastNameBytes();
    }
    /**
     * <code>optional string last_name = 4;</code>
     */
    public Builder setLastName(
        String value) {
      copyOnWrite();
      instance.setLastName(value);
      return this;
    }
    /**
     * <code>optional string last_name = 4;</code>
     */
    public Builder clearLastName() {
      copyOnWrite();
      instance.clearLastName();
      return this;
    }
    /**
     * <code>optional string last_name = 4;</code>
     */
    public Builder setLastNameBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setLastNameBytes(value);
      return this;
    }

    /**
     * <code>optional string full_name = 5;</code>
     */
    @Override
    public String getFullName() {
      return instance.getFullName();
    }
    /**
     * <code>optional string full_name = 5;</code>
     */
    @Override
    public com.google.c.h
        getFullNameBytes() {
      return instance.getFullNameBytes();
    }
    /**
     * <code>optional string full_name = 5;</code>
     */
    public Builder setFullName(
        String value) {
      copyOnWrite();
      instance.setFullName(value);
      return this;
    }
    /**
     * <code>optional string full_name = 5;</code>
     */
    public Builder clearFullName() {
      copyOnWrite();
      instance.clearFullName();
      return this;
    }
    /**
     * <code>optional string full_name = 5;</code>
     */
    public Builder setFullNameBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setFullNameBytes(value);
      return this;
    }

    /**
     * <code>optional string image = 6;</code>
     *
     * <pre>
     * URI of the image.
     * </pre>
     */
    @Override
    public String getImage() {
      return instance.getImage();
    }
    /**
     * <code>optional string image = 6;</code>
     *
     * <pre>
     * URI of the image.
     * </pre>
     */
    @Override
    public com.google.c.h
        getImageBytes() {
      return instance.getImageBytes();
    }
    /**
     * <code>optional string image = 6;</code>
     *
     * <pre>
     * URI of the image.
     * </pre>
     */
    public Builder setImage(
        String value) {
      copyOnWrite();
      instance.setImage(value);
      return this;
    }
    /**
     * <code>optional string image = 6;</code>
     *
     * <pre>
     * URI of the image.
     * </pre>
     */
    public Builder clearImage() {
      copyOnWrite();
      instance.clearImage();
      return this;
    }
    /**
     * <code>optional string image = 6;</code>
     *
     * <pre>
     * URI of the image.
     * </pre>
     */
    public Builder setImageBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setImageBytes(value);
      return this;
    }

    /**
     * <code>optional bool restricted = 7;</code>
     *
     * <pre>
     * Whether or not this is a limited slack member.
     * </pre>
     */
    @Override
    public boolean getRestricted() {
      return instance.getRestricted();
    }
    /**
     * <code>optional bool restricted = 7;</code>
     *
     * <pre>
     * Whether or not this is a limited slack member.
     * </pre>
     */
    public Builder setRestricted(boolean value) {
      copyOnWrite();
      instance.setRestricted(value);
      return this;
    }
    /**
     * <code>optional bool restricted = 7;</code>
     *
     * <pre>
     * Whether or not this is a limited slack member.
     * </pre>
     */
    public Builder clearRestricted() {
      copyOnWrite();
      instance.clearRestricted();
      return this;
    }

    /**
     * <code>optional bool ultra_restricted = 8;</code>
     */
    @Override
    public boolean getUltraRestricted() {
      return instance.getUltraRestricted();
    }
    /**
     * <code>optional bool ultra_restricted = 8;</code>
     */
    public Builder setUltraRestricted(boolean value) {
      copyOnWrite();
      instance.setUltraRestricted(value);
      return this;
    }
    /**
     * <code>optional bool ultra_restricted = 8;</code>
     */
    public Builder clearUltraRestricted() {
      copyOnWrite();
      instance.clearUltraRestricted();
      return this;
    }

    /**
     * <code>optional .astro.common.SlackPresence presence = 9;</code>
     */
    @Override
    public int getPresenceValue() {
      return instance.getPresenceValue();
    }
    /**
     * <code>optional .astro.common.SlackPresence presence = 9;</code>
     */
    public Builder setPresenceValue(int value) {
      // Passes any int through unchecked, like User.setPresenceValue.
      copyOnWrite();
      instance.setPresenceValue(value);
      return this;
    }
    /**
     * <code>optional .astro.common.SlackPresence presence = 9;</code>
     */
    @Override
    public SlackPresence getPresence() {
      return instance.getPresence();
    }
    /**
     * <code>optional .astro.common.SlackPresence presence = 9;</code>
     */
    public Builder setPresence(SlackPresence value) {
      copyOnWrite();
      instance.setPresence(value);
      return this;
    }
    /**
     * <code>optional .astro.common.SlackPresence presence = 9;</code>
     */
    public Builder clearPresence() {
      copyOnWrite();
      instance.clearPresence();
      return this;
    }

    /**
     * <code>optional string email = 10;</code>
     *
     * <pre>
     * Email address for this user. May be empty.
     * </pre>
     */
    @Override
    public String getEmail() {
      return instance.getEmail();
    }
    /**
     * <code>optional string email = 10;</code>
     *
     * <pre>
     * Email address for this user. May be empty.
     * </pre>
     */
    @Override
    public com.google.c.h
        getEmailBytes() {
      return instance.getEmailBytes();
    }
    /**
     * <code>optional string email = 10;</code>
     *
     * <pre>
     * Email address for this user. May be empty.
     * </pre>
     */
    public Builder setEmail(
        String value) {
      copyOnWrite();
      instance.setEmail(value);
      return this;
    }
    /**
     * <code>optional string email = 10;</code>
     *
     * <pre>
     * Email address for this user. May be empty.
     * </pre>
     */
    public Builder clearEmail() {
      copyOnWrite();
      instance.clearEmail();
      return this;
    }
    /**
     * <code>optional string email = 10;</code>
     *
     * <pre>
     * Email address for this user. May be empty.
     * </pre>
     */
    public Builder setEmailBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setEmailBytes(value);
      return this;
    }

    /**
     * <code>optional bool bot = 11;</code>
     *
     * <pre>
     * Whether or not this user is a bot.
     * </pre>
     */
    @Override
    public boolean getBot() {
      return instance.getBot();
    }
    /**
     * <code>optional bool bot = 11;</code>
     *
     * <pre>
     * Whether or not this user is a bot.
     * </pre>
     */
    public Builder setBot(boolean value) {
      copyOnWrite();
      instance.setBot(value);
      return this;
    }
    /**
     * <code>optional bool bot = 11;</code>
     *
     * <pre>
     * Whether or not this user is a bot.
     * </pre>
     */
    public Builder clearBot() {
      copyOnWrite();
      instance.clearBot();
      return this;
    }
  }

  /**
   * One entry point for the operations the base class asks of this message. Operations not listed
   * reach the throw at the end.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.c.v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new User();
      }
      case IS_INITIALIZED: {
        // Returns a non-null value for this query in all cases.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // All fields are strings, booleans or ints, so there is no nested state here to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // Each field is handed to the visitor with flags saying whether this message and other
        // hold a non-default value. The visitor's result replaces this message's field. Presence
        // uses 0 as its default here, as clearPresence does.
        v.l visitor = (v.l) arg0;
        User other = (User) arg1;
        id_ = visitor.a(
            !id_.isEmpty(), id_,
            !other.id_.isEmpty(), other.id_);
        name_ = visitor.a(
            !name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        firstName_ = visitor.a(
            !firstName_.isEmpty(), firstName_,
            !other.firstName_.isEmpty(), other.firstName_);
        lastName_ = visitor.a(
            !lastName_.isEmpty(), lastName_,
            !other.lastName_.isEmpty(), other.lastName_);
        fullName_ = visitor.a(
            !fullName_.isEmpty(), fullName_,
            !other.fullName_.isEmpty(), other.fullName_);
        image_ = visitor.a(
            !image_.isEmpty(), image_,
            !other.image_.isEmpty(), other.image_);
        restricted_ = visitor.a(
            restricted_ != false, restricted_,
            other.restricted_ != false, other.restricted_);
        ultraRestricted_ = visitor.a(
            ultraRestricted_ != false, ultraRestricted_,
            other.ultraRestricted_ != false, other.ultraRestricted_);
        presence_ = visitor.a(
            presence_ != 0, presence_,
            other.presence_ != 0, other.presence_);
        email_ = visitor.a(
            !email_.isEmpty(), email_,
            !other.email_.isEmpty(), other.email_);
        bot_ = visitor.a(
            bot_ != false, bot_,
            other.bot_ != false, other.bot_);
        if (visitor == v.j.a) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        com.google.c.s extensionRegistry = (com.google.c.s) arg1;
        // Reads tags until the end of input (tag 0) or until input.b refuses a tag. A field seen
        // twice keeps the last value read.
        boolean done = false;
        try {
        while (!done) {
          int tag = input.a();
          switch (tag) {
            // Tag 0 means no more data, so reading stops.
            case 0:
              done = true;
              break;
            // Placing default first does not change matching: it only takes tags with no case of
            // their own. Those go to input.b, and a false result ends the loop.
            default: {
              if (!input.b(tag)) {
                done = true;
              }
              break;
            }
            // Tags 10, 18, 26, 34, 42, 50 and 82 are fields 1 to 6 and 10 with wire type 2, for
            // example (2 << 3) | 2 = 18 for name.
            case 10: {
              String s = input.l();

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

              firstName_ = s;
              break;
            }
            case 34: {
              String s = input.l();

              lastName_ = s;
              break;
            }
            case 42: {
              String s = input.l();

              fullName_ = s;
              break;
            }
            case 50: {
              String s = input.l();

              image_ = s;
              break;
            }
            // Tags 56, 64 and 88 are fields 7, 8 and 11 with wire type 0, for example (7 << 3) | 0
            // = 56.
            case 56: {

              restricted_ = input.j();
              break;
            }
            case 64: {

              ultraRestricted_ = input.j();
              break;
            }
            case 72: {
              // Stored without checking it against SlackPresence, so unknown numbers survive
              // reading and writing. Tag 72 is (9 << 3) | 0.
              int rawValue = input.o();

              presence_ = rawValue;
              break;
            }
            case 82: {
              String s = input.l();

              email_ = s;
              break;
            }
            case 88: {

              bot_ = input.j();
              break;
            }
          }
        }
        } catch (com.google.c.ac e) {
          // Parse errors leave this method as RuntimeException wrapping the parse exception.
          // e.a(this) is applied to it first.
          throw new RuntimeException(e.a(this));
        } catch (java.io.IOException e) {
          // I/O failures are first turned into the same parse exception type, so callers see one
          // wrapped kind of failure.
          throw new RuntimeException(
              new com.google.c.ac(
                  e.getMessage()).a(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM has no return and falls through to here, so it returns DEFAULT_INSTANCE.
      // Adding a case between the two changes what merging returns.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked creation. Only the first caller builds the parser, and PARSER being
        // volatile makes the finished object visible to other threads.
        if (PARSER == null) {    synchronized (User.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached by any operation without a case above.
    throw new UnsupportedOperationException();
  }

  private static final User DEFAULT_INSTANCE;
  static {
    // Built once when the class loads and made immutable before anything can read it. Builders,
    // parsers and clear methods all start from it.
    DEFAULT_INSTANCE = new User();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static User getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Volatile so the unsynchronized first check in GET_PARSER sees a fully constructed parser.
   */
  private static volatile com.google.c.am<User> PARSER;

  public static com.google.c.am<User> parser() {
    // Delegates to the default instance, which answers through GET_PARSER, so all callers share
    // the one lazily built parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
