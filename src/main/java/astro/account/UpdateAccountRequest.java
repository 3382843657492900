package astro.account;

import astro.common.PushNotificationFilterValue;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.ak;
import com.google.c.am;
import com.google.c.aq;
import com.google.c.m;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * The request to modify the settings of an account.
 *
 * Protobuf type {@code astro.account.UpdateAccountRequest}
 */
public final class UpdateAccountRequest extends
    v<UpdateAccountRequest, UpdateAccountRequest.Builder> implements
    UpdateAccountRequestOrBuilder {
  /**
   * The account id starts as the empty string, never null. Every message-typed field starts as
   * null, meaning "not set".
   */
  private UpdateAccountRequest() {
    accountId_ = "";
  }
  /**
   * Field numbers are part of the encoded form. Changing one makes bytes written earlier decode
   * into a different field.
   */
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  private String accountId_;
  /**
   * <pre>
   * An (optional) account address.
   * </pre>
   */
  @Override
  public String getAccountId() {
    return accountId_;
  }
  /**
   * <pre>
   * An (optional) account address.
   * </pre>
   */
  @Override
  public com.google.c.h
      getAccountIdBytes() {
    // The bytes are built from the String on every call; nothing is cached.
    return com.google.c.h.a(accountId_);
  }
  /**
   * <pre>
   * An (optional) account address.
   * </pre>
   */
  private void setAccountId(
      String value) {
    // Null is rejected here; clearAccountId() resets the field to the empty string instead.
    if (value == null) {
    throw new NullPointerException();
  }
  
    accountId_ = value;
  }
  /**
   * <pre>
   * An (optional) account address.
   * </pre>
   */
  private void clearAccountId() {
    
    // The default instance comes from the private constructor, so this always resets the field to
    // "". After that, writeTo skips field 1.
    accountId_ = getDefaultInstance().getAccountId();
  }
  /**
   * <pre>
   * An (optional) account address.
   * </pre>
   */
  private void setAccountIdBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Byte strings that are not valid UTF-8 are rejected before they reach the field.
  checkByteStringIsUtf8(value);
    accountId_ = value.c();
  }

  public static final int NAME_FIELD_NUMBER = 2;
  private aq name_;
  /**
   * <pre>
   * The (optional) name for the account.
   * </pre>
   */
  @Override
  public boolean hasName() {
    // Presence depends only on the null check. getName() never returns null, so use this method to
    // tell an absent name from a default one.
    return name_ != null;
  }
  /**
   * <pre>
   * The (optional) name for the account.
   * </pre>
   */
  @Override
  public aq getName() {
    // When the field is unset this falls back to aq.c(), so callers never receive null.
    return name_ == null ? aq.c() : name_;
  }
  /**
   * <pre>
   * The (optional) name for the account.
   * </pre>
   */
  private void setName(aq value) {
    if (value == null) {
      throw new NullPointerException();
    }
    name_ = value;
    
    }
  /**
   * <pre>
   * The (optional) name for the account.
   * </pre>
   */
  private void setName(
      aq.a_2 builderForValue) {
    // A null builder fails with NullPointerException when build() is called on it.
    name_ = builderForValue.build();
    
  }
  /**
   * <pre>
   * The (optional) name for the account.
   * </pre>
   */
  private void mergeName(aq value) {
    // The held value is merged into only when it is set and is not the exact aq.c() object;
    // otherwise value is stored as given. The check is by reference, so an equal but distinct
    // object still gets merged into.
    if (name_ != null &&
        name_ != aq.c()) {
      name_ =
        aq.a(name_).mergeFrom(value).buildPartial();
    } else {
      name_ = value;
    }
    
  }
  /**
   * <pre>
   * The (optional) name for the account.
   * </pre>
   */
  private void clearName() {  name_ = null;
    
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 3;
  private aq description_;
  /**
   * <pre>
   * A (optional) account description.
   * </pre>
   */
  @Override
  public boolean hasDescription() {
    return description_ != null;
  }
  /**
   * <pre>
   * A (optional) account description.
   * </pre>
   */
  @Override
  public aq getDescription() {
    return description_ == null ? aq.c() : description_;
  }
  /**
   * <pre>
   * A (optional) account description.
   * </pre>
   */
  private void setDescription(aq value) {
    if (value == null) {
      throw new NullPointerException();
    }
    description_ = value;
    
    }
  /**
   * <pre>
   * A (optional) account description.
   * </pre>
   */
  private void setDescription(
      aq.a_2 builderForValue) {
    description_ = builderForValue.build();
    
  }
  /**
   * <pre>
   * A (optional) account description.
   * </pre>
   */
  private void mergeDescription(aq value) {
    // Follows the same merge rule as mergeName, applied to field 3.
    if (description_ != null &&
        description_ != aq.c()) {
      description_ =
        aq.a(description_).mergeFrom(value).buildPartial();
    } else {
      description_ = value;
    }
    
  }
  /**
   * <pre>
   * A (optional) account description.
   * </pre>
   */
  private void clearDescription() {  description_ = null;
    
  }

  public static final int PUSH_NOTIFICATION_FILTER_FIELD_NUMBER = 4;
  private PushNotificationFilterValue pushNotificationFilter_;
  /**
   * <pre>
   * The push notification filter.
   * </pre>
   */
  @Override
  public boolean hasPushNotificationFilter() {
    return pushNotificationFilter_ != null;
  }
  /**
   * <pre>
   * The push notification filter.
   * </pre>
   */
  @Override
  public PushNotificationFilterValue getPushNotificationFilter() {
    return pushNotificationFilter_ == null ? PushNotificationFilterValue.getDefaultInstance() : pushNotificationFilter_;
  }
  /**
   * <pre>
   * The push notification filter.
   * </pre>
   */
  private void setPushNotificationFilter(PushNotificationFilterValue value) {
    if (value == null) {
      throw new NullPointerException();
    }
    pushNotificationFilter_ = value;
    
    }
  /**
   * <pre>
   * The push notification filter.
   * </pre>
   */
  private void setPushNotificationFilter(
      PushNotificationFilterValue.Builder builderForValue) {
    pushNotificationFilter_ = builderForValue.build();
    
  }
  /**
   * <pre>
   * The push notification filter.
   * </pre>
   */
  private void mergePushNotificationFilter(PushNotificationFilterValue value) {
    // Follows the same merge rule, comparing by reference against PushNotificationFilterValue's
    // default instance.
    if (pushNotificationFilter_ != null &&
        pushNotificationFilter_ != PushNotificationFilterValue.getDefaultInstance()) {
      pushNotificationFilter_ =
        PushNotificationFilterValue.newBuilder(pushNotificationFilter_).mergeFrom(value).buildPartial();
    } else {
      pushNotificationFilter_ = value;
    }
    
  }
  /**
   * <pre>
   * The push notification filter.
   * </pre>
   */
  private void clearPushNotificationFilter() {  pushNotificationFilter_ = null;
    
  }

  public static final int ALIASES_FIELD_NUMBER = 5;
  private AliasListValue aliases_;
  /**
   * <pre>
   * The (optional) list of aliases to set for the account.
   * </pre>
   */
  @Override
  public boolean hasAliases() {
    return aliases_ != null;
  }
  /**
   * <pre>
   * The (optional) list of aliases to set for the account.
   * </pre>
   */
  @Override
  public AliasListValue getAliases() {
    return aliases_ == null ? AliasListValue.getDefaultInstance() : aliases_;
  }
  /**
   * <pre>
   * The (optional) list of aliases to set for the account.
   * </pre>
   */
  private void setAliases(AliasListValue value) {
    if (value == null) {
      throw new NullPointerException();
    }
    aliases_ = value;
    
    }
  /**
   * <pre>
   * The (optional) list of aliases to set for the account.
   * </pre>
   */
  private void setAliases(
      AliasListValue.Builder builderForValue) {
    aliases_ = builderForValue.build();
    
  }
  /**
   * <pre>
   * The (optional) list of aliases to set for the account.
   * </pre>
   */
  private void mergeAliases(AliasListValue value) {
    // Follows the same merge rule. An empty AliasListValue already held is still merged into,
    // because only the default instance object itself is replaced.
    if (aliases_ != null &&
        aliases_ != AliasListValue.getDefaultInstance()) {
      aliases_ =
        AliasListValue.newBuilder(aliases_).mergeFrom(value).buildPartial();
    } else {
      aliases_ = value;
    }
    
  }
  /**
   * <pre>
   * The (optional) list of aliases to set for the account.
   * </pre>
   */
  private void clearAliases() {  aliases_ = null;
    
  }

  public static final int TIME_ZONE_FIELD_NUMBER = 6;
  private aq timeZone_;
  /**
   * <pre>
   * The (optional) time zone for the account.
   * </pre>
   */
  @Override
  public boolean hasTimeZone() {
    return timeZone_ != null;
  }
  /**
   * <pre>
   * The (optional) time zone for the account.
   * </pre>
   */
  @Override
  public aq getTimeZone() {
    return timeZone_ == null ? aq.c() : timeZone_;
  }
  /**
   * <pre>
   * The (optional) time zone for the account.
   * </pre>
   */
  private void setTimeZone(aq value) {
    if (value == null) {
      throw new NullPointerException();
    }
    timeZone_ = value;
    
    }
  /**
   * <pre>
   * The (optional) time zone for the account.
   * </pre>
   */
  private void setTimeZone(
      aq.a_2 builderForValue) {
    timeZone_ = builderForValue.build();
    
  }
  /**
   * <pre>
   * The (optional) time zone for the account.
   * </pre>
   */
  private void mergeTimeZone(aq value) {
    if (timeZone_ != null &&
        timeZone_ != aq.c()) {
      timeZone_ =
        aq.a(timeZone_).mergeFrom(value).buildPartial();
    } else {
      timeZone_ = value;
    }
    
  }
  /**
   * <pre>
   * The (optional) time zone for the account.
   * </pre>
   */
  private void clearTimeZone() {  timeZone_ = null;
    
  }

  public static final int STARRED_FOLDER_PINNED_FIELD_NUMBER = 7;
  private com.google.c.d_2 starredFolderPinned_;
  /**
   * <pre>
   * Whether the starred folder is pinned.
   * </pre>
   */
  @Override
  public boolean hasStarredFolderPinned() {
    return starredFolderPinned_ != null;
  }
  /**
   * <pre>
   * Whether the starred folder is pinned.
   * </pre>
   */
  @Override
  public com.google.c.d_2 getStarredFolderPinned() {
    return starredFolderPinned_ == null ? com.google.c.d_2.c() : starredFolderPinned_;
  }
  /**
   * <pre>
   * Whether the starred folder is pinned.
   * </pre>
   */
  private void setStarredFolderPinned(com.google.c.d_2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    starredFolderPinned_ = value;
    
    }
  /**
   * <pre>
   * Whether the starred folder is pinned.
   * </pre>
   */
  private void setStarredFolderPinned(
      com.google.c.d_2.a_2 builderForValue) {
    starredFolderPinned_ = builderForValue.build();
    
  }
  /**
   * <pre>
   * Whether the starred folder is pinned.
   * </pre>
   */
  private void mergeStarredFolderPinned(com.google.c.d_2 value) {
    // Follows the same merge rule, comparing against com.google.c.d_2.c() by reference.
    if (starredFolderPinned_ != null &&
        starredFolderPinned_ != com.google.c.d_2.c()) {
      starredFolderPinned_ =
        com.google.c.d_2.a(starredFolderPinned_).mergeFrom(value).buildPartial();
    } else {
      starredFolderPinned_ = value;
    }
    
  }
  /**
   * <pre>
   * Whether the starred folder is pinned.
   * </pre>
   */
  private void clearStarredFolderPinned() {  starredFolderPinned_ = null;
    
  }

  public static final int ALEXA_PIN_FIELD_NUMBER = 8;
  private aq alexaPin_;
  /**
   * <pre>
   * The (optional) Alexa PIN for the account.
   * </pre>
   */
  @Override
  public boolean hasAlexaPin() {
    return alexaPin_ != null;
  }
  /**
   * <pre>
   * The (optional) Alexa PIN for the account.
   * </pre>
   */
  @Override
  public aq getAlexaPin() {
    return alexaPin_ == null ? aq.c() : alexaPin_;
  }
  /**
   * <pre>
   * The (optional) Alexa PIN for the account.
   * </pre>
   */
  private void setAlexaPin(aq value) {
    if (value == null) {
      throw new NullPointerException();
    }
    alexaPin_ = value;
    
    }
  /**
   * <pre>
   * The (optional) Alexa PIN for the account.
   * </pre>
   */
  private void setAlexaPin(
      aq.a_2 builderForValue) {
    alexaPin_ = builderForValue.build();
    
  }
  /**
   * <pre>
   * The (optional) Alexa PIN for the account.
   * </pre>
   */
  private void mergeAlexaPin(aq value) {
    if (alexaPin_ != null &&
        alexaPin_ != aq.c()) {
      alexaPin_ =
        aq.a(alexaPin_).mergeFrom(value).buildPartial();
    } else {
      alexaPin_ = value;
    }
    
  }
  /**
   * <pre>
   * The (optional) Alexa PIN for the account.
   * </pre>
   */
  private void clearAlexaPin() {  alexaPin_ = null;
    
  }

  public static final int ALEXA_PIN_TIMEOUT_FIELD_NUMBER = 9;
  private m alexaPinTimeout_;
  /**
   * <pre>
   * The (optional) Alexa PIN timeout for the account.
   * </pre>
   */
  @Override
  public boolean hasAlexaPinTimeout() {
    return alexaPinTimeout_ != null;
  }
  /**
   * <pre>
   * The (optional) Alexa PIN timeout for the account.
   * </pre>
   */
  @Override
  public m getAlexaPinTimeout() {
    return alexaPinTimeout_ == null ? m.c() : alexaPinTimeout_;
  }
  /**
   * <pre>
   * The (optional) Alexa PIN timeout for the account.
   * </pre>
   */
  private void setAlexaPinTimeout(m value) {
    if (value == null) {
      throw new NullPointerException();
    }
    alexaPinTimeout_ = value;
    
    }
  /**
   * <pre>
   * The (optional) Alexa PIN timeout for the account.
   * </pre>
   */
  private void setAlexaPinTimeout(
      m.a_2 builderForValue) {
    alexaPinTimeout_ = builderForValue.build();
    
  }
  /**
   * <pre>
   * The (optional) Alexa PIN timeout for the account.
   * </pre>
   */
  private void mergeAlexaPinTimeout(m value) {
    // Follows the same merge rule, comparing against m.c() by reference.
    if (alexaPinTimeout_ != null &&
        alexaPinTimeout_ != m.c()) {
      alexaPinTimeout_ =
        m.a(alexaPinTimeout_).mergeFrom(value).buildPartial();
    } else {
      alexaPinTimeout_ = value;
    }
    
  }
  /**
   * <pre>
   * The (optional) Alexa PIN timeout for the account.
   * </pre>
   */
  private void clearAlexaPinTimeout() {  alexaPinTimeout_ = null;
    
  }

  @Override
  public void writeTo(com.google.c.j output)
                      throws IOException {
    // Field 1 is written only when it is non-empty. An empty account id and an unset one produce
    // the same bytes and read back the same.
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    // Message fields are written whenever the reference is non-null, even if the value equals its
    // default. This keeps "set to default" and "unset" distinct after a round trip.
    if (name_ != null) {
      output.a(2, getName());
    }
    if (description_ != null) {
      output.a(3, getDescription());
    }
    if (pushNotificationFilter_ != null) {
      output.a(4, getPushNotificationFilter());
    }
    // An AliasListValue with no aliases is still written: tag 42 plus a zero length, 2 bytes in
    // all. That keeps hasAliases() true after a round trip, unlike clearAliases(), which leaves
    // field 5 out entirely.
    if (aliases_ != null) {
      output.a(5, getAliases());
    }
    if (timeZone_ != null) {
      output.a(6, getTimeZone());
    }
    if (starredFolderPinned_ != null) {
      output.a(7, getStarredFolderPinned());
    }
    if (alexaPin_ != null) {
      output.a(8, getAlexaPin());
    }
    if (alexaPinTimeout_ != null) {
      output.a(9, getAlexaPinTimeout());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet. The first result is cached and reused on every
    // later call, so it matches the content only while the fields stay as they were at that call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each condition here must match the one in writeTo, or the reported size will differ from the
    // bytes actually written.
    if (!accountId_.isEmpty()) {
      size += com.google.c.j
        .b(1, getAccountId());
    }
    if (name_ != null) {
      size += com.google.c.j
        .c(2, getName());
    }
    if (description_ != null) {
      size += com.google.c.j
        .c(3, getDescription());
    }
    if (pushNotificationFilter_ != null) {
      size += com.google.c.j
        .c(4, getPushNotificationFilter());
    }
    if (aliases_ != null) {
      size += com.google.c.j
        .c(5, getAliases());
    }
    if (timeZone_ != null) {
      size += com.google.c.j
        .c(6, getTimeZone());
    }
    if (starredFolderPinned_ != null) {
      size += com.google.c.j
        .c(7, getStarredFolderPinned());
    }
    if (alexaPin_ != null) {
      size += com.google.c.j
        .c(8, getAlexaPin());
    }
    if (alexaPinTimeout_ != null) {
      size += com.google.c.j
        .c(9, getAlexaPinTimeout());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static UpdateAccountRequest parseFrom(
      com.google.c.h data)
      throws ac {
    // Every parse entry point starts from DEFAULT_INSTANCE, so the result holds only what the
    // input supplies. All other fields stay unset.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UpdateAccountRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UpdateAccountRequest parseFrom(byte[] data)
      throws ac {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UpdateAccountRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UpdateAccountRequest parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UpdateAccountRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The delimited form reads a length prefix before the message bytes, so several messages can be
   * read one after another from a single stream.
   */
  public static UpdateAccountRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UpdateAccountRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UpdateAccountRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UpdateAccountRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts with every field unset and the account id empty.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UpdateAccountRequest prototype) {
    // The prototype is merged in rather than copied, so its message fields follow the same merge
    // rules as mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * The request to modify the settings of an account.
   *
   * Protobuf type {@code astro.account.UpdateAccountRequest}
   */
  public static final class Builder extends
      v.a_2<
        UpdateAccountRequest, Builder> implements
      UpdateAccountRequestOrBuilder {
    /**
     * Each builder works on its own instance, which starts from DEFAULT_INSTANCE.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * An (optional) account address.
     * </pre>
     */
    @Override
    public String getAccountId() {
      return instance.getAccountId();
    }
    /**
     * <pre>
     * An (optional) account address.
     * </pre>
     */
    @Override
    public com.google.c.h
        getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }
    /**
     * <pre>
     * An (optional) account address.
     * </pre>
     */
    public Builder setAccountId(
        String value) {
      // copyOnWrite runs before every change, so an instance handed out earlier by build() is not
      // altered by later calls on this builder.
      copyOnWrite();
      instance.setAccountId(value);
      return this;
    }
    /**
     * <pre>
     * An (optional) account address.
     * </pre>
     */
    public Builder clearAccountId() {
      copyOnWrite();
      instance.clearAccountId();
      return this;
    }
    /**
     * <pre>
     * An (optional) account address.
     * </pre>
     */
    public Builder setAccountIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setAccountIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * The (optional) name for the account.
     * </pre>
     */
    @Override
    public boolean hasName() {
      return instance.hasName();
    }
    /**
     * <pre>
     * The (optional) name for the account.
     * </pre>
     */
    @Override
    public aq getName() {
      return instance.getName();
    }
    /**
     * <pre>
     * The (optional) name for the account.
     * </pre>
     */
    public Builder setName(aq value) {
      copyOnWrite();
      instance.setName(value);
      return this;
      }
    /**
     * <pre>
     * The (optional) name for the account.
     * </pre>
     */
    public Builder setName(
        aq.a_2 builderForValue) {
      copyOnWrite();
      instance.setName(builderForValue);
      return this;
    }
    /**
     * <pre>
     * The (optional) name for the account.
     * </pre>
     */
    public Builder mergeName(aq value) {
      copyOnWrite();
      instance.mergeName(value);
      return this;
    }
    /**
     * <pre>
     * The (optional) name for the account.
     * </pre>
     */
    public Builder clearName() {  copyOnWrite();
      instance.clearName();
      return this;
    }

    /**
     * <pre>
     * A (optional) account description.
     * </pre>
     */
    @Override
    public boolean hasDescription() {
      return instance.hasDescription();
    }
    /**
     * <pre>
     * A (optional) account description.
     * </pre>
     */
    @Override
    public aq getDescription() {
      return instance.getDescription();
    }
    /**
     * <pre>
     * A (optional) account description.
     * </pre>
     */
    public Builder setDescription(aq value) {
      copyOnWrite();
      instance.setDescription(value);
      return this;
      }
    /**
     * <pre>
     * A (optional) account description.
     * </pre>
     */
    public Builder setDescription(
        aq.a_2 builderForValue) {
      copyOnWrite();
      instance.setDescription(builderForValue);
      return this;
    }
    /**
     * <pre>
     * A (optional) account description.
     * </pre>
     */
    public Builder mergeDescription(aq value) {
      copyOnWrite();
      instance.mergeDescription(value);
      return this;
    }
    /**
     * <pre>
     * A (optional) account description.
     * </pre>
     */
    public Builder clearDescription() {  copyOnWrite();
      instance.clearDescription();
      return this;
    }

    /**
     * <pre>
     * The push notification filter.
     * </pre>
     */
    @Override
    public boolean hasPushNotificationFilter() {
      return instance.hasPushNotificationFilter();
    }
    /**
     * <pre>
     * The push notification filter.
     * </pre>
     */
    @Override
    public PushNotificationFilterValue getPushNotificationFilter() {
      return instance.getPushNotificationFilter();
    }
    /**
     * <pre>
     * The push notification filter.
     * </pre>
     */
    public Builder setPushNotificationFilter(PushNotificationFilterValue value) {
      copyOnWrite();
      instance.setPushNotificationFilter(value);
      return this;
      }
    /**
     * <pre>
     * The push notification filter.
     * </pre>
     */
    public Builder setPushNotificationFilter(
        PushNotificationFilterValue.Builder builderForValue) {
      copyOnWrite();
      instance.setPushNotificationFilter(builderForValue);
      return this;
    }
    /**
     * <pre>
     * The push notification filter.
     * </pre>
     */
    public Builder mergePushNotificationFilter(PushNotificationFilterValue value) {
      copyOnWrite();
      instance.mergePushNotificationFilter(value);
      return this;
    }
    /**
     * <pre>
     * The push notification filter.
     * </pre>
     */
    public Builder clearPushNotificationFilter() {  copyOnWrite();
      instance.clearPushNotificationFilter();
      return this;
    }

    /**
     * <pre>
     * The (optional) list of aliases to set for the account.
     * </pre>
     */
    @Override
    public boolean hasAliases() {
      return instance.hasAliases();
    }
    /**
     * <pre>
     * The (optional) list of aliases to set for the account.
     * </pre>
     */
    @Override
    public AliasListValue getAliases() {
      return instance.getAliases();
    }
    /**
     * <pre>
     * The (optional) list of aliases to set for the account.
     * </pre>
     */
    public Builder setAliases(AliasListValue value) {
      copyOnWrite();
      instance.setAliases(value);
      return this;
      }
    /**
     * <pre>
     * The (optional) list of aliases to set for the account.
     * </pre>
     */
    public Builder setAliases(
        AliasListValue.Builder builderForValue) {
      copyOnWrite();
      instance.setAliases(builderForValue);
      return this;
    }
    /**
     * <pre>
     * The (optional) list of aliases to set for the account.
     * </pre>
     */
    public Builder mergeAliases(AliasListValue value) {
      copyOnWrite();
      instance.mergeAliases(value);
      return this;
    }
    /**
     * <pre>
     * The (optional) list of aliases to set for the account.
     * </pre>
     */
    public Builder clearAliases() {  copyOnWrite();
      instance.clearAliases();
      return this;
    }

    /**
     * <pre>
     * The (optional) time zone for the account.
     * </pre>
     */
    @Override
    public boolean hasTimeZone() {
      return instance.hasTimeZone();
    }
    /**
     * <pre>
     * The (optional) time zone for the account.
     * </pre>
     */
    @Override
    public aq getTimeZone() {
      return instance.getTimeZone();
    }
    /**
     * <pre>
     * The (optional) time zone for the account.
     * </pre>
     */
    public Builder setTimeZone(aq value) {
      copyOnWrite();
      instance.setTimeZone(value);
      return this;
      }
    /**
     * <pre>
     * The (optional) time zone for the account.
     * </pre>
     */
    public Builder setTimeZone(
        aq.a_2 builderForValue) {
      copyOnWrite();
      instance.setTimeZone(builderForValue);
      return this;
    }
    /**
     * <pre>
     * The (optional) time zone for the account.
     * </pre>
     */
    public Builder mergeTimeZone(aq value) {
      copyOnWrite();
      instance.mergeTimeZone(value);
      return this;
    }
    /**
     * <pre>
     * The (optional) time zone for the account.
     * </pre>
     */
    public Builder clearTimeZone() {  copyOnWrite();
      instance.clearTimeZone();
      return this;
    }

    /**
     * <pre>
     * Whether the starred folder is pinned.
     * </pre>
     */
    @Override
    public boolean hasStarredFolderPinned() {
      return instance.hasStarredFolderPinned();
    }
    /**
     * <pre>
     * Whether the starred folder is pinned.
     * </pre>
     */
    @Override
    public com.google.c.d_2 getStarredFolderPinned() {
      return instance.getStarredFolderPinned();
    }
    /**
     * <pre>
     * Whether the starred folder is pinned.
     * </pre>
     */
    public Builder setStarredFolderPinned(com.google.c.d_2 value) {
      copyOnWrite();
      instance.setStarredFolderPinned(value);
      return this;
      }
    /**
     * <pre>
     * Whether the starred folder is pinned.
     * </pre>
     */
    public Builder setStarredFolderPinned(
        com.google.c.d_2.a_2 builderForValue) {
      copyOnWrite();
      instance.setStarredFolderPinned(builderForValue);
      return this;
    }
    /**
     * <pre>
     * Whether the starred folder is pinned.
     * </pre>
     */
    public Builder mergeStarredFolderPinned(com.google.c.d_2 value) {
      copyOnWrite();
      instance.mergeStarredFolderPinned(value);
      return this;
    }
    /**
     * <pre>
     * Whether the starred folder is pinned.
     * </pre>
     */
    public Builder clearStarredFolderPinned() {  copyOnWrite();
      instance.clearStarredFolderPinned();
      return this;
    }

    /**
     * <pre>
     * The (optional) Alexa PIN for the account.
     * </pre>
     */
    @Override
    public boolean hasAlexaPin() {
      return instance.hasAlexaPin();
    }
    /**
     * <pre>
     * The (optional) Alexa PIN for the account.
     * </pre>
     */
    @Override
    public aq getAlexaPin() {
      return instance.getAlexaPin();
    }
    /**
     * <pre>
     * The (optional) Alexa PIN for the account.
     * </pre>
     */
    public Builder setAlexaPin(aq value) {
      copyOnWrite();
      instance.setAlexaPin(value);
      return this;
      }
    /**
     * <pre>
     * The (optional) Alexa PIN for the account.
     * </pre>
     */
    public Builder setAlexaPin(
        aq.a_2 builderForValue) {
      copyOnWrite();
      instance.setAlexaPin(builderForValue);
      return this;
    }
    /**
     * <pre>
     * The (optional) Alexa PIN for the account.
     * </pre>
     */
    public Builder mergeAlexaPin(aq value) {
      copyOnWrite();
      instance.mergeAlexaPin(value);
      return this;
    }
    /**
     * <pre>
     * The (optional) Alexa PIN for the account.
     * </pre>
     */
    public Builder clearAlexaPin() {  copyOnWrite();
      instance.clearAlexaPin();
      return this;
    }

    /**
     * <pre>
     * The (optional) Alexa PIN timeout for the account.
     * </pre>
     */
    @Override
    public boolean hasAlexaPinTimeout() {
      return instance.hasAlexaPinTimeout();
    }
    /**
     * <pre>
     * The (optional) Alexa PIN timeout for the account.
     * </pre>
     */
    @Override
    public m getAlexaPinTimeout() {
      return instance.getAlexaPinTimeout();
    }
    /**
     * <pre>
     * The (optional) Alexa PIN timeout for the account.
     * </pre>
     */
    public Builder setAlexaPinTimeout(m value) {
      copyOnWrite();
      instance.setAlexaPinTimeout(value);
      return this;
      }
    /**
     * <pre>
     * The (optional) Alexa PIN timeout for the account.
     * </pre>
     */
    public Builder setAlexaPinTimeout(
        m.a_2 builderForValue) {
      copyOnWrite();
      instance.setAlexaPinTimeout(builderForValue);
      return this;
    }
    /**
     * <pre>
     * The (optional) Alexa PIN timeout for the account.
     * </pre>
     */
    public Builder mergeAlexaPinTimeout(m value) {
      copyOnWrite();
      instance.mergeAlexaPinTimeout(value);
      return this;
    }
    /**
     * <pre>
     * The (optional) Alexa PIN timeout for the account.
     * </pre>
     */
    public Builder clearAlexaPinTimeout() {  copyOnWrite();
      instance.clearAlexaPinTimeout();
      return this;
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UpdateAccountRequest();
      }
      case IS_INITIALIZED: {
        // This case reads no field, so the result is the same for every instance.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // This message holds no list of its own, so there is nothing to do here.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        v.l visitor = (v.l) arg0;
        UpdateAccountRequest other = (UpdateAccountRequest) arg1;
        // Field 1 has no presence flag, so emptiness stands in for "unset". An empty string on
        // either side is treated as absent.
        accountId_ = visitor.a(!accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        // Message fields use null to mean absent, and the visitor works from that.
        name_ = visitor.a(name_, other.name_);
        description_ = visitor.a(description_, other.description_);
        pushNotificationFilter_ = visitor.a(pushNotificationFilter_, other.pushNotificationFilter_);
        aliases_ = visitor.a(aliases_, other.aliases_);
        timeZone_ = visitor.a(timeZone_, other.timeZone_);
        starredFolderPinned_ = visitor.a(starredFolderPinned_, other.starredFolderPinned_);
        alexaPin_ = visitor.a(alexaPin_, other.alexaPin_);
        alexaPinTimeout_ = visitor.a(alexaPinTimeout_, other.alexaPinTimeout_);
        if (visitor == v.j
            .a) {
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
            // Each tag packs the field number and wire type as (number << 3) | type. Every field
            // here is length-delimited (type 2), so field 1 reads as 1*8+2 = 10, field 2 as 18,
            // and field 9 as 9*8+2 = 74.
            switch (tag) {
              // A tag of zero means the input has no more fields, so the loop ends.
              case 0:
                done = true;
              break;
              default: {
                // Tags not listed below are skipped rather than rejected, so input with extra
                // fields still parses. Parsing stops as soon as the skip call returns false.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                String s = input.l();

                // If field 1 appears more than once in the stream, each occurrence overwrites the
                // last, so the final one wins.
                accountId_ = s;
                break;
              }
              case 18: {
                // If field 2 appears more than once, or a name is already held, the newly read
                // value is merged into the existing one instead of replacing it. Cases 26 through
                // 74 follow the same rule for their fields.
                aq.a_2 subBuilder = null;
                if (name_ != null) {
                  subBuilder = name_.toBuilder();
                }
                name_ = input.a(aq.d(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(name_);
                  name_ = subBuilder.buildPartial();
                }

                break;
              }
              case 26: {
                aq.a_2 subBuilder = null;
                if (description_ != null) {
                  subBuilder = description_.toBuilder();
                }
                description_ = input.a(aq.d(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(description_);
                  description_ = subBuilder.buildPartial();
                }

                break;
              }
              case 34: {
                PushNotificationFilterValue.Builder subBuilder = null;
                if (pushNotificationFilter_ != null) {
                  subBuilder = pushNotificationFilter_.toBuilder();
                }
                pushNotificationFilter_ = input.a(PushNotificationFilterValue.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(pushNotificationFilter_);
                  pushNotificationFilter_ = subBuilder.buildPartial();
                }

                break;
              }
              case 42: {
                AliasListValue.Builder subBuilder = null;
                if (aliases_ != null) {
                  subBuilder = aliases_.toBuilder();
                }
                aliases_ = input.a(AliasListValue.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(aliases_);
                  aliases_ = subBuilder.buildPartial();
                }

                break;
              }
              case 50: {
                aq.a_2 subBuilder = null;
                if (timeZone_ != null) {
                  subBuilder = timeZone_.toBuilder();
                }
                timeZone_ = input.a(aq.d(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(timeZone_);
                  timeZone_ = subBuilder.buildPartial();
                }

                break;
              }
              case 58: {
                com.google.c.d_2.a_2 subBuilder = null;
                if (starredFolderPinned_ != null) {
                  subBuilder = starredFolderPinned_.toBuilder();
                }
                starredFolderPinned_ = input.a(com.google.c.d_2.d(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(starredFolderPinned_);
                  starredFolderPinned_ = subBuilder.buildPartial();
                }

                break;
              }
              case 66: {
                aq.a_2 subBuilder = null;
                if (alexaPin_ != null) {
                  subBuilder = alexaPin_.toBuilder();
                }
                alexaPin_ = input.a(aq.d(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(alexaPin_);
                  alexaPin_ = subBuilder.buildPartial();
                }

                break;
              }
              case 74: {
                m.a_2 subBuilder = null;
                if (alexaPinTimeout_ != null) {
                  subBuilder = alexaPinTimeout_.toBuilder();
                }
                alexaPinTimeout_ = input.a(m.d(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(alexaPinTimeout_);
                  alexaPinTimeout_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          }
        } catch (ac e) {
          // dynamicMethod declares no checked exceptions, so both failure kinds leave as
          // RuntimeException. A plain IOException is first wrapped in a new ac carrying its
          // message.
          throw new RuntimeException(e.a(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new ac(e.getMessage()).a(this));
        }
      }
      // MERGE_FROM_STREAM has no return of its own. After the loop it falls through to this case,
      // which is why fallthrough warnings are suppressed. The parsed values live in this instance,
      // not in the object returned here.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // This is double-checked locking on a volatile field. The parser is created at most once,
        // and other threads only see it after construction.
        if (PARSER == null) {    synchronized (UpdateAccountRequest.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<UpdateAccountRequest>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }


  private static final UpdateAccountRequest DEFAULT_INSTANCE;
  static {
    // The default instance is created and frozen when the class loads. The merge methods compare
    // held values against default instances by identity.
    DEFAULT_INSTANCE = new UpdateAccountRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static UpdateAccountRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<UpdateAccountRequest> PARSER;

  public static am<UpdateAccountRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Protobuf type {@code astro.account.UpdateAccountRequest.AliasListValue}
   */
  public static final class AliasListValue extends
      v<AliasListValue, AliasListValue.Builder> implements
      AliasListValueOrBuilder {
    /**
     * The alias list lives in its own message so the request can carry field 5 as absent, or as
     * present with zero aliases.
     */
    private AliasListValue() {
      // The list starts empty, never null, so getAliasCount() is 0 on a fresh or default instance.
      alias_ = emptyProtobufList();
    }
    public static final int ALIAS_FIELD_NUMBER = 1;
    private ab.i<Alias> alias_;
    @Override
    public List<Alias> getAliasList() {
      return alias_;
    }
    public List<? extends AliasOrBuilder> 
        getAliasOrBuilderList() {
      return alias_;
    }
    @Override
    public int getAliasCount() {
      return alias_.size();
    }
    @Override
    public Alias getAlias(int index) {
      // index must be in [0, getAliasCount()); List.get throws for anything else.
      return alias_.get(index);
    }
    public AliasOrBuilder getAliasOrBuilder(
        int index) {
      return alias_.get(index);
    }
    /**
     * Every mutator calls this before touching the list. When a() reports false, alias_ is first
     * replaced by the copy from v.mutableCopy, so the change lands on that copy.
     */
    private void ensureAliasIsMutable() {
      if (!alias_.a()) {
        alias_ =
            v.mutableCopy(alias_);
       }
    }

    private void setAlias(
        int index, Alias value) {
      if (value == null) {
    throw new NullPointerException();
  }
      ensureAliasIsMutable();
      // This replaces the alias at index. An index outside the list throws after the null check.
      alias_.set(index, value);
    }
    private void setAlias(
        int index, Alias.Builder builderForValue) {
      ensureAliasIsMutable();
      // A null builder fails with NullPointerException when build() is called on it.
      alias_.set(index, builderForValue.build());
    }
    private void addAlias(Alias value) {
      if (value == null) {
    throw new NullPointerException();
  }
      ensureAliasIsMutable();
      alias_.add(value);
    }
    private void addAlias(
        int index, Alias value) {
      if (value == null) {
    throw new NullPointerException();
  }
      ensureAliasIsMutable();
      // index may range from 0 to getAliasCount(); passing the count appends at the end.
      alias_.add(index, value);
    }
    private void addAlias(
        Alias.Builder builderForValue) {
      ensureAliasIsMutable();
      alias_.add(builderForValue.build());
    }
    private void addAlias(
        int index, Alias.Builder builderForValue) {
      ensureAliasIsMutable();
      alias_.add(index, builderForValue.build());
    }
    private void addAllAlias(
        Iterable<? extends Alias> values) {
      ensureAliasIsMutable();
      com.google.c.a_2.addAll(
          values, alias_);
    }
    private void clearAlias() {
      // Clearing installs a fresh empty list rather than emptying the current one in place.
      alias_ = emptyProtobufList();
    }
    private void removeAlias(int index) {
      ensureAliasIsMutable();
      // Aliases after index shift down by one.
      alias_.remove(index);
    }

    @Override
    public void writeTo(com.google.c.j output)
                        throws IOException {
      // Writes one field-1 entry per alias, in list order. Duplicates are written as they are.
      for (int i = 0; i < alias_.size(); i++) {
        output.a(1, alias_.get(i));
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // This loop must stay in step with the one in writeTo.
      for (int i = 0; i < alias_.size(); i++) {
        size += com.google.c.j
          .c(1, alias_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static AliasListValue parseFrom(
        com.google.c.h data)
        throws ac {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AliasListValue parseFrom(
        com.google.c.h data,
        s extensionRegistry)
        throws ac {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AliasListValue parseFrom(byte[] data)
        throws ac {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AliasListValue parseFrom(
        byte[] data,
        s extensionRegistry)
        throws ac {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AliasListValue parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AliasListValue parseFrom(
        InputStream input,
        s extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AliasListValue parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AliasListValue parseDelimitedFrom(
        InputStream input,
        s extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AliasListValue parseFrom(
        com.google.c.i input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AliasListValue parseFrom(
        com.google.c.i input,
        s extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AliasListValue prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code astro.account.UpdateAccountRequest.AliasListValue}
     */
    public static final class Builder extends
        v.a_2<
          AliasListValue, Builder> implements
        AliasListValueOrBuilder {
      /**
       * Each builder works on its own instance, which starts from AliasListValue's
       * DEFAULT_INSTANCE.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public List<Alias> getAliasList() {
        // The Builder returns a read-only view, so callers cannot change the instance's list
        // without going through copyOnWrite.
        return Collections.unmodifiableList(
            instance.getAliasList());
      }
      @Override
      public int getAliasCount() {
        return instance.getAliasCount();
      }
      @Override
      public Alias getAlias(int index) {
        return instance.getAlias(index);
      }
      public Builder setAlias(
          int index, Alias value) {
        copyOnWrite();
        instance.setAlias(index, value);
        return this;
      }
      public Builder setAlias(
          int index, Alias.Builder builderForValue) {
        copyOnWrite();
        instance.setAlias(index, builderForValue);
        return this;
      }
      public Builder addAlias(Alias value) {
        copyOnWrite();
        instance.addAlias(value);
        return this;
      }
      public Builder addAlias(
          int index, Alias value) {
        copyOnWrite();
        instance.addAlias(index, value);
        return this;
      }
      public Builder addAlias(
          Alias.Builder builderForValue) {
        copyOnWrite();
        instance.addAlias(builderForValue);
        return this;
      }
      public Builder addAlias(
          int index, Alias.Builder builderForValue) {
        copyOnWrite();
        instance.addAlias(index, builderForValue);
        return this;
      }
      public Builder addAllAlias(
          Iterable<? extends Alias> values) {
        copyOnWrite();
        instance.addAllAlias(values);
        return this;
      }
      public Builder clearAlias() {
        // copyOnWrite runs before the list is replaced, so an AliasListValue built earlier keeps
        // its aliases.
        copyOnWrite();
        instance.clearAlias();
        return this;
      }
      public Builder removeAlias(int index) {
        copyOnWrite();
        instance.removeAlias(index);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        v.k method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AliasListValue();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // alias_ is the only field of this type, and this is the only step taken for
          // MAKE_IMMUTABLE.
          alias_.b();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          v.l visitor = (v.l) arg0;
          AliasListValue other = (AliasListValue) arg1;
          alias_= visitor.a(alias_, other.alias_);
          if (visitor == v.j
              .a) {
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
                  // Each occurrence of field 1 appends one alias, so order and duplicates from the
                  // stream are kept. The list is made mutable before the first append because it
                  // may still be the one from emptyProtobufList().
                  if (!alias_.a()) {
                    alias_ =
                        v.mutableCopy(alias_);
                  }
                  alias_.add(
                      input.a(Alias.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (ac e) {
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(e.getMessage()).a(this));
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Same double-checked locking as UpdateAccountRequest: the volatile PARSER is created at
          // most once.
          if (PARSER == null) {    synchronized (AliasListValue.class) {
              if (PARSER == null) {
                PARSER = new v.b_2<AliasListValue>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }


    private static final AliasListValue DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AliasListValue();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static AliasListValue getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile am<AliasListValue> PARSER;

    public static am<AliasListValue> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Protobuf type {@code astro.account.UpdateAccountRequest.AliasListValue}
   */
  public interface AliasListValueOrBuilder extends
      ak {

    List<Alias> 
        getAliasList();
    Alias getAlias(int index);
    int getAliasCount();
  }
}
