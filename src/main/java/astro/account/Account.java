package astro.account;

import astro.common.AccountType;
import astro.common.PushNotificationFilter;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.ah;
import com.google.c.ai;
import com.google.c.am;
import com.google.c.at;
import com.google.c.az;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Protobuf type {@code astro.account.Account}
 */
public  final class Account extends
    v<Account, Account.Builder> implements
    // @@protoc_insertion_point(message_implements:astro.account.Account)
    AccountOrBuilder {
  /**
   * String fields start as "" and never as null, because writeTo, getSerializedSize and VISIT call
   * isEmpty() on them without a null check. The setters below throw on null to keep that rule.
   */
  private Account() {
    id_ = "";
    email_ = "";
    name_ = "";
    description_ = "";
    alias_ = emptyProtobufList();
    timeZone_ = "";
    pictureUrl_ = "";
  }
  private int bitField0_;
  /**
   * This holds 0, 9 or 10, and provider_ must hold an object of the matching type: ExchangeConfig
   * for 9, ImapConfig for 10 and null for 0. The getters, writeTo and getSerializedSize cast by
   * this number without checking.
   */
  private int providerCase_ = 0;
  private Object provider_;
  /**
   * Each constant's value is the field number of the provider it names, with 0 meaning no provider
   * is set.
   */
  public enum ProviderCase
      implements ab.c_2 {
    EXCHANGE(9),
    IMAP(10),
    PROVIDER_NOT_SET(0);
    private final int value;
    private ProviderCase(int value) {
      this.value = value;
    }
    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ProviderCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * This returns null for any number other than 0, 9 or 10.
     */
    public static ProviderCase forNumber(int value) {
      switch (value) {
        case 9: return EXCHANGE;
        case 10: return IMAP;
        case 0: return PROVIDER_NOT_SET;
        default: return null;
      }
    }
    @Override
    public int getNumber() {
      return this.value;
    }
  };

  /**
   * This can only be null if providerCase_ holds a number forNumber does not know. No setter in
   * this class stores such a number.
   */
  @Override
  public ProviderCase
  getProviderCase() {
    return ProviderCase.forNumber(
        providerCase_);
  }

  /**
   * Both fields are reset together so the case number and the held object never disagree.
   */
  private void clearProvider() {
    providerCase_ = 0;
    provider_ = null;
  }

  public static final int ID_FIELD_NUMBER = 1;
  private String id_;
  /**
   * <code>string id = 1;</code>
   * @return The id.
   */
  @Override
  public String getId() {
    return id_;
  }
  /**
   * <code>string id = 1;</code>
   * @return The bytes for id.
   */
  @Override
  public com.google.c.h
      getIdBytes() {
    return com.google.c.h.a(id_);
  }
  /**
   * <code>string id = 1;</code>
   * @param value The id to set.
   */
  private void setId(
      String value) {
    // Rejecting null keeps id_ non-null for the isEmpty() checks during serialization.
    if (value == null) {
    throw new NullPointerException();
  }
  
    id_ = value;
  }
  /**
   * <code>string id = 1;</code>
   */
  private void clearId() {
    
    // getDefaultInstance().getId() is "", as set in the constructor.
    id_ = getDefaultInstance().getId();
  }
  /**
   * <code>string id = 1;</code>
   * @param value The bytes for id to set.
   */
  private void setIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The UTF-8 check runs before the assignment, so invalid bytes throw and leave id_ unchanged.
    // The same order applies to every *Bytes setter.
    checkByteStringIsUtf8(value);
    
    id_ = value.c();
  }

  public static final int TYPE_FIELD_NUMBER = 2;
  private int type_;
  /**
   * <code>.astro.common.AccountType type = 2;</code>
   * @return The enum numeric value on the wire for type.
   */
  @Override
  public int getTypeValue() {
    return type_;
  }
  /**
   * <code>.astro.common.AccountType type = 2;</code>
   * @return The type.
   */
  @Override
  public AccountType getType() {
    // A number without a matching constant maps to UNRECOGNIZED instead of null. getTypeValue
    // still returns the raw number.
    AccountType result = AccountType.forNumber(type_);
    return result == null ? AccountType.UNRECOGNIZED : result;
  }
  /**
   * <code>.astro.common.AccountType type = 2;</code>
   * @param value The enum numeric value on the wire for type to set.
   */
  private void setTypeValue(int value) {
      // Any int is accepted and stored as is, including numbers AccountType does not define.
      type_ = value;
  }
  /**
   * <code>.astro.common.AccountType type = 2;</code>
   * @param value The type to set.
   */
  private void setType(AccountType value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    type_ = value.getNumber();
  }
  /**
   * <code>.astro.common.AccountType type = 2;</code>
   */
  private void clearType() {
    
    type_ = 0;
  }

  public static final int EMAIL_FIELD_NUMBER = 3;
  private String email_;
  /**
   * <code>string email = 3;</code>
   * @return The email.
   */
  @Override
  public String getEmail() {
    return email_;
  }
  /**
   * <code>string email = 3;</code>
   * @return The bytes for email.
   */
  @Override
  public com.google.c.h
      getEmailBytes() {
    return com.google.c.h.a(email_);
  }
  /**
   * <code>string email = 3;</code>
   * @param value The email to set.
   */
  private void setEmail(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    email_ = value;
  }
  /**
   * <code>string email = 3;</code>
   */
  private void clearEmail() {
    
    email_ = getDefaultInstance().getEmail();
  }
  /**
   * <code>string email = 3;</code>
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

  public static final int NAME_FIELD_NUMBER = 4;
  private String name_;
  /**
   * <code>string name = 4;</code>
   * @return The name.
   */
  @Override
  public String getName() {
    return name_;
  }
  /**
   * <code>string name = 4;</code>
   * @return The bytes for name.
   */
  @Override
  public com.google.c.h
      getNameBytes() {
    return com.google.c.h.a(name_);
  }
  /**
   * <code>string name = 4;</code>
   * @param value The name to set.
   */
  private void setName(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    name_ = value;
  }
  /**
   * <code>string name = 4;</code>
   */
  private void clearName() {
    
    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>string name = 4;</code>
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

  public static final int DESCRIPTION_FIELD_NUMBER = 5;
  private String description_;
  /**
   * <code>string description = 5;</code>
   * @return The description.
   */
  @Override
  public String getDescription() {
    return description_;
  }
  /**
   * <code>string description = 5;</code>
   * @return The bytes for description.
   */
  @Override
  public com.google.c.h
      getDescriptionBytes() {
    return com.google.c.h.a(description_);
  }
  /**
   * <code>string description = 5;</code>
   * @param value The description to set.
   */
  private void setDescription(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    description_ = value;
  }
  /**
   * <code>string description = 5;</code>
   */
  private void clearDescription() {
    
    description_ = getDefaultInstance().getDescription();
  }
  /**
   * <code>string description = 5;</code>
   * @param value The bytes for description to set.
   */
  private void setDescriptionBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    description_ = value.c();
  }

  public static final int ALIAS_FIELD_NUMBER = 7;
  private ab.i<Alias> alias_;
  /**
   * <code>repeated .astro.account.Alias alias = 7;</code>
   */
  @Override
  public List<Alias> getAliasList() {
    return alias_;
  }
  /**
   * <code>repeated .astro.account.Alias alias = 7;</code>
   */
  public List<? extends AliasOrBuilder>
      getAliasOrBuilderList() {
    return alias_;
  }
  /**
   * <code>repeated .astro.account.Alias alias = 7;</code>
   */
  @Override
  public int getAliasCount() {
    return alias_.size();
  }
  /**
   * <code>repeated .astro.account.Alias alias = 7;</code>
   */
  @Override
  public Alias getAlias(int index) {
    return alias_.get(index);
  }
  /**
   * <code>repeated .astro.account.Alias alias = 7;</code>
   */
  public AliasOrBuilder getAliasOrBuilder(
      int index) {
    return alias_.get(index);
  }
  /**
   * The list is replaced by a mutable copy unless a() already returns true. The starting
   * emptyProtobufList() value and the list handled in MAKE_IMMUTABLE are never written to
   * directly.
   */
  private void ensureAliasIsMutable() {
    if (!alias_.a()) {
      alias_ =
          v.mutableCopy(alias_);
     }
  }

  /**
   * <code>repeated .astro.account.Alias alias = 7;</code>
   */
  private void setAlias(
      int index, Alias value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Null is rejected before the copy, so a failed call leaves alias_ as it was.
  ensureAliasIsMutable();
    alias_.set(index, value);
  }
  /**
   * <code>repeated .astro.account.Alias alias = 7;</code>
   */
  private void setAlias(
      int index, Alias.Builder builderForValue) {
    ensureAliasIsMutable();
    // The builder is built at call time. Later changes to builderForValue do not reach this list.
    alias_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .astro.account.Alias alias = 7;</code>
   */
  private void addAlias(Alias value) {
    if (value == null) {
    throw new NullPointerException();
  }
  ensureAliasIsMutable();
    alias_.add(value);
  }
  /**
   * <code>repeated .astro.account.Alias alias = 7;</code>
   */
  private void addAlias(
      int index, Alias value) {
    if (value == null) {
    throw new NullPointerException();
  }
  ensureAliasIsMutable();
    alias_.add(index, value);
  }
  /**
   * <code>repeated .astro.account.Alias alias = 7;</code>
   */
  private void addAlias(
      Alias.Builder builderForValue) {
    ensureAliasIsMutable();
    alias_.add(builderForValue.build());
  }
  /**
   * <code>repeated .astro.account.Alias alias = 7;</code>
   */
  private void addAlias(
      int index, Alias.Builder builderForValue) {
    ensureAliasIsMutable();
    alias_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .astro.account.Alias alias = 7;</code>
   */
  private void addAllAlias(
      Iterable<? extends Alias> values) {
    ensureAliasIsMutable();
    com.google.c.a_2.addAll(
        values, alias_);
  }
  /**
   * <code>repeated .astro.account.Alias alias = 7;</code>
   */
  private void clearAlias() {
    // A fresh empty list is assigned instead of clearing in place, so a list shared with another
    // message is not emptied.
    alias_ = emptyProtobufList();
  }
  /**
   * <code>repeated .astro.account.Alias alias = 7;</code>
   */
  private void removeAlias(int index) {
    ensureAliasIsMutable();
    // The index must lie between 0 and getAliasCount() - 1.
    alias_.remove(index);
  }

  public static final int PUSH_NOTIFICATION_FILTER_FIELD_NUMBER = 8;
  private int pushNotificationFilter_;
  /**
   * <code>.astro.common.PushNotificationFilter push_notification_filter = 8;</code>
   * @return The enum numeric value on the wire for pushNotificationFilter.
   */
  @Override
  public int getPushNotificationFilterValue() {
    return pushNotificationFilter_;
  }
  /**
   * <code>.astro.common.PushNotificationFilter push_notification_filter = 8;</code>
   * @return The pushNotificationFilter.
   */
  @Override
  public PushNotificationFilter getPushNotificationFilter() {
    PushNotificationFilter result = PushNotificationFilter.forNumber(pushNotificationFilter_);
    return result == null ? PushNotificationFilter.UNRECOGNIZED : result;
  }
  /**
   * <code>.astro.common.PushNotificationFilter push_notification_filter = 8;</code>
   * @param value The enum numeric value on the wire for pushNotificationFilter to set.
   */
  private void setPushNotificationFilterValue(int value) {
      pushNotificationFilter_ = value;
  }
  /**
   * <code>.astro.common.PushNotificationFilter push_notification_filter = 8;</code>
   * @param value The pushNotificationFilter to set.
   */
  private void setPushNotificationFilter(PushNotificationFilter value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    pushNotificationFilter_ = value.getNumber();
  }
  /**
   * <code>.astro.common.PushNotificationFilter push_notification_filter = 8;</code>
   */
  private void clearPushNotificationFilter() {
    
    pushNotificationFilter_ = 0;
  }

  public static final int EXCHANGE_FIELD_NUMBER = 9;
  /**
   * <code>.astro.account.ExchangeConfig exchange = 9;</code>
   */
  @Override
  public ExchangeConfig getExchange() {
    // When imap or nothing is set, this returns ExchangeConfig's default instance, never null.
    if (providerCase_ == 9) {
       return (ExchangeConfig) provider_;
    }
    return ExchangeConfig.getDefaultInstance();
  }
  /**
   * <code>.astro.account.ExchangeConfig exchange = 9;</code>
   */
  private void setExchange(ExchangeConfig value) {
    // This assignment replaces whatever provider was held, so setting exchange silently drops
    // imap.
    if (value == null) {
    throw new NullPointerException();
  }
  provider_ = value;
    providerCase_ = 9;
  }
  /**
   * <code>.astro.account.ExchangeConfig exchange = 9;</code>
   */
  private void setExchange(
      ExchangeConfig.Builder builderForValue) {
    provider_ = builderForValue.build();
    providerCase_ = 9;
  }
  /**
   * <code>.astro.account.ExchangeConfig exchange = 9;</code>
   */
  private void mergeExchange(ExchangeConfig value) {
    // The identity test against the default instance means an unset or default provider is
    // replaced instead of merged. Otherwise the fields of value are merged over the existing
    // exchange.
    if (providerCase_ == 9
        && provider_ != ExchangeConfig.getDefaultInstance()) {
      provider_ = ExchangeConfig.newBuilder((ExchangeConfig) provider_)
          .mergeFrom(value).buildPartial();
    } else {
      provider_ = value;
    }
    providerCase_ = 9;
  }
  /**
   * <code>.astro.account.ExchangeConfig exchange = 9;</code>
   */
  private void clearExchange() {
    // Nothing changes unless exchange is the current case, so clearing exchange never removes an
    // imap provider.
    if (providerCase_ == 9) {
      providerCase_ = 0;
      provider_ = null;
    }
  }

  public static final int IMAP_FIELD_NUMBER = 10;
  /**
   * <code>.astro.account.ImapConfig imap = 10;</code>
   */
  @Override
  public ImapConfig getImap() {
    if (providerCase_ == 10) {
       return (ImapConfig) provider_;
    }
    return ImapConfig.getDefaultInstance();
  }
  /**
   * <code>.astro.account.ImapConfig imap = 10;</code>
   */
  private void setImap(ImapConfig value) {
    if (value == null) {
    throw new NullPointerException();
  }
  provider_ = value;
    providerCase_ = 10;
  }
  /**
   * <code>.astro.account.ImapConfig imap = 10;</code>
   */
  private void setImap(
      ImapConfig.Builder builderForValue) {
    provider_ = builderForValue.build();
    providerCase_ = 10;
  }
  /**
   * <code>.astro.account.ImapConfig imap = 10;</code>
   */
  private void mergeImap(ImapConfig value) {
    // This follows the same rule as mergeExchange. It merges only into a held, non-default imap
    // and otherwise replaces.
    if (providerCase_ == 10
        && provider_ != ImapConfig.getDefaultInstance()) {
      provider_ = ImapConfig.newBuilder((ImapConfig) provider_)
          .mergeFrom(value).buildPartial();
    } else {
      provider_ = value;
    }
    providerCase_ = 10;
  }
  /**
   * <code>.astro.account.ImapConfig imap = 10;</code>
   */
  private void clearImap() {
    // Nothing changes unless imap is the current case.
    if (providerCase_ == 10) {
      providerCase_ = 0;
      provider_ = null;
    }
  }

  public static final int TIME_ZONE_FIELD_NUMBER = 11;
  private String timeZone_;
  /**
   * <pre>
   * Time zone ID of the account.
   * </pre>
   *
   * <code>string time_zone = 11;</code>
   * @return The timeZone.
   */
  @Override
  public String getTimeZone() {
    return timeZone_;
  }
  /**
   * <pre>
   * Time zone ID of the account.
   * </pre>
   *
   * <code>string time_zone = 11;</code>
   * @return The bytes for timeZone.
   */
  @Override
  public com.google.c.h
      getTimeZoneBytes() {
    return com.google.c.h.a(timeZone_);
  }
  /**
   * <pre>
   * Time zone ID of the account.
   * </pre>
   *
   * <code>string time_zone = 11;</code>
   * @param value The timeZone to set.
   */
  private void setTimeZone(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    timeZone_ = value;
  }
  /**
   * <pre>
   * Time zone ID of the account.
   * </pre>
   *
   * <code>string time_zone = 11;</code>
   */
  private void clearTimeZone() {
    
    timeZone_ = getDefaultInstance().getTimeZone();
  }
  /**
   * <pre>
   * Time zone ID of the account.
   * </pre>
   *
   * <code>string time_zone = 11;</code>
   * @param value The bytes for timeZone to set.
   */
  private void setTimeZoneBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    timeZone_ = value.c();
  }

  public static final int STARRED_FOLDER_PINNED_FIELD_NUMBER = 12;
  private boolean starredFolderPinned_;
  /**
   * <code>bool starred_folder_pinned = 12;</code>
   * @return The starredFolderPinned.
   */
  @Override
  public boolean getStarredFolderPinned() {
    return starredFolderPinned_;
  }
  /**
   * <code>bool starred_folder_pinned = 12;</code>
   * @param value The starredFolderPinned to set.
   */
  private void setStarredFolderPinned(boolean value) {
    
    starredFolderPinned_ = value;
  }
  /**
   * <code>bool starred_folder_pinned = 12;</code>
   */
  private void clearStarredFolderPinned() {
    
    starredFolderPinned_ = false;
  }

  public static final int DEVICE_COUNT_FIELD_NUMBER = 16;
  /**
   * Nested holder class: Java initializes defaultEntry only on first use of the holder. The entry
   * fixes both key and value as INT32 with default 0, and writeTo, getSerializedSize and the
   * parser all share it.
   */
  private static final class DeviceCountDefaultEntryHolder {
    static final ah<
        Integer, Integer> defaultEntry =
            ah
            .a(
                az.a_2.INT32,
                0,
                az.a_2.INT32,
                0);
  }
  /**
   * This starts as ai.a(). Writes go through internalGetMutableDeviceCount, never through this
   * field directly.
   */
  private ai<
      Integer, Integer> deviceCount_ = ai.a();
  private ai<Integer, Integer>
  internalGetDeviceCount() {
    return deviceCount_;
  }
  /**
   * The map is swapped for deviceCount_.b() unless d() is already true, so the starting map and
   * the one handled in MAKE_IMMUTABLE are not written to.
   */
  private ai<Integer, Integer>
  internalGetMutableDeviceCount() {
    if (!deviceCount_.d()) {
      deviceCount_ = deviceCount_.b();
    }
    return deviceCount_;
  }

  @Override
  public int getDeviceCountCount() {
    return internalGetDeviceCount().size();
  }
  /**
   * <pre>
   * Number of devices.
   * </pre>
   *
   * <code>map&lt;int32, int32&gt; device_count = 16;</code>
   */
  @Override

  public boolean containsDeviceCount(
      int key) {

    return internalGetDeviceCount().containsKey(key);
  }
  /**
   * Use {@link #getDeviceCountMap()} instead.
   */
  @Override
  @Deprecated
  public Map<Integer, Integer> getDeviceCount() {
    return getDeviceCountMap();
  }
  /**
   * <pre>
   * Number of devices.
   * </pre>
   *
   * <code>map&lt;int32, int32&gt; device_count = 16;</code>
   */
  @Override

  public Map<Integer, Integer> getDeviceCountMap() {
    // The read-only view keeps callers from bypassing internalGetMutableDeviceCount.
    return Collections.unmodifiableMap(
        internalGetDeviceCount());
  }
  /**
   * <pre>
   * Number of devices.
   * </pre>
   *
   * <code>map&lt;int32, int32&gt; device_count = 16;</code>
   */
  @Override

  public int getDeviceCountOrDefault(
      int key,
      int defaultValue) {
    
    Map<Integer, Integer> map =
        internalGetDeviceCount();
    // containsKey is checked first so a missing key yields defaultValue instead of unboxing a
    // null.
    return map.containsKey(key)
        ? map.get(key)
        : defaultValue;
  }
  /**
   * <pre>
   * Number of devices.
   * </pre>
   *
   * <code>map&lt;int32, int32&gt; device_count = 16;</code>
   */
  @Override

  public int getDeviceCountOrThrow(
      int key) {
    
    Map<Integer, Integer> map =
        internalGetDeviceCount();
    // A missing key throws IllegalArgumentException instead of returning a default.
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  private Map<Integer, Integer>
  getMutableDeviceCountMap() {
    return internalGetMutableDeviceCount();
  }

  public static final int MODIFIED_TIME_FIELD_NUMBER = 17;
  private at modifiedTime_;
  /**
   * Presence is tracked by null alone. A value equal to at.d() that was set explicitly still
   * counts as present and is written.
   */
  @Override
  public boolean hasModifiedTime() {
    return modifiedTime_ != null;
  }
  @Override
  public at getModifiedTime() {
    // When unset, this returns at.d() so callers never receive null.
    return modifiedTime_ == null ? at.d() : modifiedTime_;
  }
  private void setModifiedTime(at value) {
    if (value == null) {
    throw new NullPointerException();
  }
  modifiedTime_ = value;
    
  }
  private void setModifiedTime(
      at.a_2 builderForValue) {
    modifiedTime_ = builderForValue.build();
    
  }
  /**
   * This merges only into a held, non-default value. Otherwise value replaces it.
   */
  private void mergeModifiedTime(at value) {
    if (modifiedTime_ != null &&
        modifiedTime_ != at.d()) {
      modifiedTime_ =
        at.a(modifiedTime_).mergeFrom(value).buildPartial();
    } else {
      modifiedTime_ = value;
    }
    
  }
  /**
   * Setting null makes hasModifiedTime false and drops field 17 from output.
   */
  private void clearModifiedTime() {  modifiedTime_ = null;
    
  }

  public static final int SLACK_FIELD_NUMBER = 18;
  private Slack slack_;
  /**
   * <code>.astro.account.Slack slack = 18;</code>
   */
  @Override
  public boolean hasSlack() {
    return slack_ != null;
  }
  /**
   * <code>.astro.account.Slack slack = 18;</code>
   */
  @Override
  public Slack getSlack() {
    // When unset, this returns Slack's default instance. Use hasSlack to tell unset from empty.
    return slack_ == null ? Slack.getDefaultInstance() : slack_;
  }
  /**
   * <code>.astro.account.Slack slack = 18;</code>
   */
  private void setSlack(Slack value) {
    if (value == null) {
    throw new NullPointerException();
  }
  slack_ = value;
    
  }
  /**
   * <code>.astro.account.Slack slack = 18;</code>
   */
  private void setSlack(
      Slack.Builder builderForValue) {
    slack_ = builderForValue.build();
    
  }
  /**
   * <code>.astro.account.Slack slack = 18;</code>
   */
  private void mergeSlack(Slack value) {
    // This follows the same merge-or-replace rule as mergeModifiedTime.
    if (slack_ != null &&
        slack_ != Slack.getDefaultInstance()) {
      slack_ =
        Slack.newBuilder(slack_).mergeFrom(value).buildPartial();
    } else {
      slack_ = value;
    }
    
  }
  /**
   * <code>.astro.account.Slack slack = 18;</code>
   */
  private void clearSlack() {  slack_ = null;
    
  }

  public static final int AUTH_REQUIRED_FIELD_NUMBER = 19;
  private boolean authRequired_;
  /**
   * <pre>
   * Whether the account needs authentication or re-authentication.
   * </pre>
   *
   * <code>bool auth_required = 19;</code>
   * @return The authRequired.
   */
  @Override
  public boolean getAuthRequired() {
    return authRequired_;
  }
  /**
   * <pre>
   * Whether the account needs authentication or re-authentication.
   * </pre>
   *
   * <code>bool auth_required = 19;</code>
   * @param value The authRequired to set.
   */
  private void setAuthRequired(boolean value) {
    
    authRequired_ = value;
  }
  /**
   * <pre>
   * Whether the account needs authentication or re-authentication.
   * </pre>
   *
   * <code>bool auth_required = 19;</code>
   */
  private void clearAuthRequired() {
    
    authRequired_ = false;
  }

  public static final int ALEXA_FIELD_NUMBER = 20;
  private AlexaConfig alexa_;
  /**
   * <code>.astro.account.AlexaConfig alexa = 20;</code>
   */
  @Override
  public boolean hasAlexa() {
    return alexa_ != null;
  }
  /**
   * <code>.astro.account.AlexaConfig alexa = 20;</code>
   */
  @Override
  public AlexaConfig getAlexa() {
    // When unset, this returns AlexaConfig's default instance. Use hasAlexa to tell unset from
    // empty.
    return alexa_ == null ? AlexaConfig.getDefaultInstance() : alexa_;
  }
  /**
   * <code>.astro.account.AlexaConfig alexa = 20;</code>
   */
  private void setAlexa(AlexaConfig value) {
    if (value == null) {
    throw new NullPointerException();
  }
  alexa_ = value;
    
  }
  /**
   * <code>.astro.account.AlexaConfig alexa = 20;</code>
   */
  private void setAlexa(
      AlexaConfig.Builder builderForValue) {
    alexa_ = builderForValue.build();
    
  }
  /**
   * <code>.astro.account.AlexaConfig alexa = 20;</code>
   */
  private void mergeAlexa(AlexaConfig value) {
    if (alexa_ != null &&
        alexa_ != AlexaConfig.getDefaultInstance()) {
      alexa_ =
        AlexaConfig.newBuilder(alexa_).mergeFrom(value).buildPartial();
    } else {
      alexa_ = value;
    }
    
  }
  /**
   * <code>.astro.account.AlexaConfig alexa = 20;</code>
   */
  private void clearAlexa() {  alexa_ = null;
    
  }

  public static final int PICTURE_URL_FIELD_NUMBER = 21;
  private String pictureUrl_;
  /**
   * <pre>
   * Picture url.
   * </pre>
   *
   * <code>string picture_url = 21;</code>
   * @return The pictureUrl.
   */
  @Override
  public String getPictureUrl() {
    return pictureUrl_;
  }
  /**
   * <pre>
   * Picture url.
   * </pre>
   *
   * <code>string picture_url = 21;</code>
   * @return The bytes for pictureUrl.
   */
  @Override
  public com.google.c.h
      getPictureUrlBytes() {
    return com.google.c.h.a(pictureUrl_);
  }
  /**
   * <pre>
   * Picture url.
   * </pre>
   *
   * <code>string picture_url = 21;</code>
   * @param value The pictureUrl to set.
   */
  private void setPictureUrl(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    pictureUrl_ = value;
  }
  /**
   * <pre>
   * Picture url.
   * </pre>
   *
   * <code>string picture_url = 21;</code>
   */
  private void clearPictureUrl() {
    
    pictureUrl_ = getDefaultInstance().getPictureUrl();
  }
  /**
   * <pre>
   * Picture url.
   * </pre>
   *
   * <code>string picture_url = 21;</code>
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

  /**
   * Fields are written in ascending field-number order and only when they differ from their
   * default. getSerializedSize must test exactly the same conditions, or the memoized size will
   * disagree with the bytes written.
   */
  @Override
  public void writeTo(com.google.c.j output)
                      throws IOException {
    if (!id_.isEmpty()) {
      output.a(1, getId());
    }
    // The type is omitted from output when it equals ACCOUNT_UNKNOWN's number.
    if (type_ != AccountType.ACCOUNT_UNKNOWN.getNumber()) {
      output.e(2, type_);
    }
    if (!email_.isEmpty()) {
      output.a(3, getEmail());
    }
    if (!name_.isEmpty()) {
      output.a(4, getName());
    }
    if (!description_.isEmpty()) {
      output.a(5, getDescription());
    }
    // Each alias is written as its own field-7 record, so an empty list writes nothing.
    for (int i = 0; i < alias_.size(); i++) {
      output.a(7, alias_.get(i));
    }
    // The filter is omitted from output when it equals PUSH_NOTIFICATION_INBOX's number.
    if (pushNotificationFilter_ != PushNotificationFilter.PUSH_NOTIFICATION_INBOX.getNumber()) {
      output.e(8, pushNotificationFilter_);
    }
    // At most one of these two branches runs, because providerCase_ holds a single number.
    if (providerCase_ == 9) {
      output.a(9, (ExchangeConfig) provider_);
    }
    if (providerCase_ == 10) {
      output.a(10, (ImapConfig) provider_);
    }
    if (!timeZone_.isEmpty()) {
      output.a(11, getTimeZone());
    }
    if (starredFolderPinned_ != false) {
      output.a(12, starredFolderPinned_);
    }
    // One shared entry object serves every map entry. It carries only the types and defaults, and
    // key and value are passed on each call.
    for (Map.Entry<Integer, Integer> entry
         : internalGetDeviceCount().entrySet()) {
      ah<Integer, Integer>
      deviceCount = DeviceCountDefaultEntryHolder.defaultEntry;
      deviceCount.a(output, 16, entry.getKey(), entry.getValue());
    }
    // Message fields are written whenever set, even if their contents are all defaults.
    if (modifiedTime_ != null) {
      output.a(17, getModifiedTime());
    }
    if (slack_ != null) {
      output.a(18, getSlack());
    }
    if (authRequired_ != false) {
      output.a(19, authRequired_);
    }
    if (alexa_ != null) {
      output.a(20, getAlexa());
    }
    if (!pictureUrl_.isEmpty()) {
      output.a(21, getPictureUrl());
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means the size has not been computed yet. Any other value is returned as is,
    // so fields must not change after the first call. Builders mutate through copyOnWrite() for
    // that reason.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!id_.isEmpty()) {
      size += com.google.c.j
        .b(1, getId());
    }
    if (type_ != AccountType.ACCOUNT_UNKNOWN.getNumber()) {
      size += com.google.c.j
        .i(2, type_);
    }
    if (!email_.isEmpty()) {
      size += com.google.c.j
        .b(3, getEmail());
    }
    if (!name_.isEmpty()) {
      size += com.google.c.j
        .b(4, getName());
    }
    if (!description_.isEmpty()) {
      size += com.google.c.j
        .b(5, getDescription());
    }
    for (int i = 0; i < alias_.size(); i++) {
      size += com.google.c.j
        .c(7, alias_.get(i));
    }
    if (pushNotificationFilter_ != PushNotificationFilter.PUSH_NOTIFICATION_INBOX.getNumber()) {
      size += com.google.c.j
        .i(8, pushNotificationFilter_);
    }
    if (providerCase_ == 9) {
      size += com.google.c.j
        .c(9, (ExchangeConfig) provider_);
    }
    if (providerCase_ == 10) {
      size += com.google.c.j
        .c(10, (ImapConfig) provider_);
    }
    if (!timeZone_.isEmpty()) {
      size += com.google.c.j
        .b(11, getTimeZone());
    }
    if (starredFolderPinned_ != false) {
      size += com.google.c.j
        .b(12, starredFolderPinned_);
    }
    for (Map.Entry<Integer, Integer> entry
         : internalGetDeviceCount().entrySet()) {
      ah<Integer, Integer>
      deviceCount = DeviceCountDefaultEntryHolder.defaultEntry;
      size += deviceCount
          .a(16, entry.getKey(), entry.getValue());
    }
    if (modifiedTime_ != null) {
      size += com.google.c.j
        .c(17, getModifiedTime());
    }
    if (slack_ != null) {
      size += com.google.c.j
        .c(18, getSlack());
    }
    if (authRequired_ != false) {
      size += com.google.c.j
        .b(19, authRequired_);
    }
    if (alexa_ != null) {
      size += com.google.c.j
        .c(20, getAlexa());
    }
    if (!pictureUrl_.isEmpty()) {
      size += com.google.c.j
        .b(21, getPictureUrl());
    }
    // The size is stored so later calls skip the recount.
    memoizedSerializedSize = size;
    return size;
  }


  /**
   * All parseFrom variants start from DEFAULT_INSTANCE. Malformed input raises ac, or IOException
   * for the stream forms.
   */
  public static Account parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Account parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Account parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Account parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Account parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Account parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * This reads a length prefix first, so several messages can be read one after another from one
   * stream.
   */
  public static Account parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Account parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Account parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Account parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Every builder starts from the shared default instance.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Account prototype) {
    // The prototype's set fields are merged over the defaults, which gives a copy of its contents.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code astro.account.Account}
   */
  public static final class Builder extends
      v.a_2<
        Account, Builder> implements
      // @@protoc_insertion_point(builder_implements:astro.account.Account)
      AccountOrBuilder {
    // Construct using astro.account.Account.newBuilder()
    private Builder() {
      // The builder is seeded with DEFAULT_INSTANCE.
      super(DEFAULT_INSTANCE);
    }


    @Override
    public ProviderCase
        getProviderCase() {
      return instance.getProviderCase();
    }

    public Builder clearProvider() {
      // Every Builder mutator calls copyOnWrite() before changing instance. The private setters on
      // Account itself change fields in place.
      copyOnWrite();
      instance.clearProvider();
      return this;
    }


    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    @Override
    public String getId() {
      return instance.getId();
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @Override
    public com.google.c.h
        getIdBytes() {
      return instance.getIdBytes();
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public Builder setId(
        String value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <code>string id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }
    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     * @return This builder for chaining.
     */
    public Builder setIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }

    /**
     * <code>.astro.common.AccountType type = 2;</code>
     * @return The enum numeric value on the wire for type.
     */
    @Override
    public int getTypeValue() {
      return instance.getTypeValue();
    }
    /**
     * <code>.astro.common.AccountType type = 2;</code>
     * @param value The enum numeric value on the wire for type to set.
     * @return This builder for chaining.
     */
    public Builder setTypeValue(int value) {
      copyOnWrite();
      instance.setTypeValue(value);
      return this;
    }
    /**
     * <code>.astro.common.AccountType type = 2;</code>
     * @return The type.
     */
    @Override
    public AccountType getType() {
      return instance.getType();
    }
    /**
     * <code>.astro.common.AccountType type = 2;</code>
     * @param value The type to set.
     * @return This builder for chaining.
     */
    public Builder setType(AccountType value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    /**
     * <code>.astro.common.AccountType type = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }

    /**
     * <code>string email = 3;</code>
     * @return The email.
     */
    @Override
    public String getEmail() {
      return instance.getEmail();
    }
    /**
     * <code>string email = 3;</code>
     * @return The bytes for email.
     */
    @Override
    public com.google.c.h
        getEmailBytes() {
      return instance.getEmailBytes();
    }
    /**
     * <code>string email = 3;</code>
     * @param value The email to set.
     * @return This builder for chaining.
     */
    public Builder setEmail(
        String value) {
      copyOnWrite();
      instance.setEmail(value);
      return this;
    }
    /**
     * <code>string email = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearEmail() {
      copyOnWrite();
      instance.clearEmail();
      return this;
    }
    /**
     * <code>string email = 3;</code>
     * @param value The bytes for email to set.
     * @return This builder for chaining.
     */
    public Builder setEmailBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setEmailBytes(value);
      return this;
    }

    /**
     * <code>string name = 4;</code>
     * @return The name.
     */
    @Override
    public String getName() {
      return instance.getName();
    }
    /**
     * <code>string name = 4;</code>
     * @return The bytes for name.
     */
    @Override
    public com.google.c.h
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <code>string name = 4;</code>
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <code>string name = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <code>string name = 4;</code>
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public Builder setNameBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <code>string description = 5;</code>
     * @return The description.
     */
    @Override
    public String getDescription() {
      return instance.getDescription();
    }
    /**
     * <code>string description = 5;</code>
     * @return The bytes for description.
     */
    @Override
    public com.google.c.h
        getDescriptionBytes() {
      return instance.getDescriptionBytes();
    }
    /**
     * <code>string description = 5;</code>
     * @param value The description to set.
     * @return This builder for chaining.
     */
    public Builder setDescription(
        String value) {
      copyOnWrite();
      instance.setDescription(value);
      return this;
    }
    /**
     * <code>string description = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearDescription() {
      copyOnWrite();
      instance.clearDescription();
      return this;
    }
    /**
     * <code>string description = 5;</code>
     * @param value The bytes for description to set.
     * @return This builder for chaining.
     */
    public Builder setDescriptionBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setDescriptionBytes(value);
      return this;
    }

    /**
     * <code>repeated .astro.account.Alias alias = 7;</code>
     */
    @Override
    public List<Alias> getAliasList() {
      // The read-only wrapper keeps callers from editing instance's list without copyOnWrite().
      return java.util.Collections.unmodifiableList(
          instance.getAliasList());
    }
    /**
     * <code>repeated .astro.account.Alias alias = 7;</code>
     */
    @Override
    public int getAliasCount() {
      return instance.getAliasCount();
    }/**
     * <code>repeated .astro.account.Alias alias = 7;</code>
     */
    @Override
    public Alias getAlias(int index) {
      return instance.getAlias(index);
    }
    /**
     * <code>repeated .astro.account.Alias alias = 7;</code>
     */
    public Builder setAlias(
        int index, Alias value) {
      copyOnWrite();
      instance.setAlias(index, value);
      return this;
    }
    /**
     * <code>repeated .astro.account.Alias alias = 7;</code>
     */
    public Builder setAlias(
        int index, Alias.Builder builderForValue) {
      copyOnWrite();
      instance.setAlias(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.account.Alias alias = 7;</code>
     */
    public Builder addAlias(Alias value) {
      copyOnWrite();
      instance.addAlias(value);
      return this;
    }
    /**
     * <code>repeated .astro.account.Alias alias = 7;</code>
     */
    public Builder addAlias(
        int index, Alias value) {
      copyOnWrite();
      instance.addAlias(index, value);
      return this;
    }
    /**
     * <code>repeated .astro.account.Alias alias = 7;</code>
     */
    public Builder addAlias(
        Alias.Builder builderForValue) {
      copyOnWrite();
      instance.addAlias(builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.account.Alias alias = 7;</code>
     */
    public Builder addAlias(
        int index, Alias.Builder builderForValue) {
      copyOnWrite();
      instance.addAlias(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.account.Alias alias = 7;</code>
     */
    public Builder addAllAlias(
        Iterable<? extends Alias> values) {
      copyOnWrite();
      instance.addAllAlias(values);
      return this;
    }
    /**
     * <code>repeated .astro.account.Alias alias = 7;</code>
     */
    public Builder clearAlias() {
      copyOnWrite();
      instance.clearAlias();
      return this;
    }
    /**
     * <code>repeated .astro.account.Alias alias = 7;</code>
     */
    public Builder removeAlias(int index) {
      copyOnWrite();
      instance.removeAlias(index);
      return this;
    }

    /**
     * <code>.astro.common.PushNotificationFilter push_notification_filter = 8;</code>
     * @return The enum numeric value on the wire for pushNotificationFilter.
     */
    @Override
    public int getPushNotificationFilterValue() {
      return instance.getPushNotificationFilterValue();
    }
    /**
     * <code>.astro.common.PushNotificationFilter push_notification_filter = 8;</code>
     * @param value The enum numeric value on the wire for pushNotificationFilter to set.
     * @return This builder for chaining.
     */
    public Builder setPushNotificationFilterValue(int value) {
      copyOnWrite();
      instance.setPushNotificationFilterValue(value);
      return this;
    }
    /**
     * <code>.astro.common.PushNotificationFilter push_notification_filter = 8;</code>
     * @return The pushNotificationFilter.
     */
    @Override
    public PushNotificationFilter getPushNotificationFilter() {
      return instance.getPushNotificationFilter();
    }
    /**
     * <code>.astro.common.PushNotificationFilter push_notification_filter = 8;</code>
     * @param value The pushNotificationFilter to set.
     * @return This builder for chaining.
     */
    public Builder setPushNotificationFilter(PushNotificationFilter value) {
      copyOnWrite();
      instance.setPushNotificationFilter(value);
      return this;
    }
    /**
     * <code>.astro.common.PushNotificationFilter push_notification_filter = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearPushNotificationFilter() {
      copyOnWrite();
      instance.clearPushNotificationFilter();
      return this;
    }

    /**
     * <code>.astro.account.ExchangeConfig exchange = 9;</code>
     */
    @Override
    public ExchangeConfig getExchange() {
      return instance.getExchange();
    }
    /**
     * <code>.astro.account.ExchangeConfig exchange = 9;</code>
     */
    public Builder setExchange(ExchangeConfig value) {
      copyOnWrite();
      instance.setExchange(value);
      return this;
    }
    /**
     * <code>.astro.account.ExchangeConfig exchange = 9;</code>
     */
    public Builder setExchange(
        ExchangeConfig.Builder builderForValue) {
      copyOnWrite();
      instance.setExchange(builderForValue);
      return this;
    }
    /**
     * <code>.astro.account.ExchangeConfig exchange = 9;</code>
     */
    public Builder mergeExchange(ExchangeConfig value) {
      copyOnWrite();
      instance.mergeExchange(value);
      return this;
    }
    /**
     * <code>.astro.account.ExchangeConfig exchange = 9;</code>
     */
    public Builder clearExchange() {
      copyOnWrite();
      instance.clearExchange();
      return this;
    }

    /**
     * <code>.astro.account.ImapConfig imap = 10;</code>
     */
    @Override
    public ImapConfig getImap() {
      return instance.getImap();
    }
    /**
     * <code>.astro.account.ImapConfig imap = 10;</code>
     */
    public Builder setImap(ImapConfig value) {
      copyOnWrite();
      instance.setImap(value);
      return this;
    }
    /**
     * <code>.astro.account.ImapConfig imap = 10;</code>
     */
    public Builder setImap(
        ImapConfig.Builder builderForValue) {
      copyOnWrite();
      instance.setImap(builderForValue);
      return this;
    }
    /**
     * <code>.astro.account.ImapConfig imap = 10;</code>
     */
    public Builder mergeImap(ImapConfig value) {
      copyOnWrite();
      instance.mergeImap(value);
      return this;
    }
    /**
     * <code>.astro.account.ImapConfig imap = 10;</code>
     */
    public Builder clearImap() {
      copyOnWrite();
      instance.clearImap();
      return this;
    }

    /**
     * <pre>
     * Time zone ID of the account.
     * </pre>
     *
     * <code>string time_zone = 11;</code>
     * @return The timeZone.
     */
    @Override
    public String getTimeZone() {
      return instance.getTimeZone();
    }
    /**
     * <pre>
     * Time zone ID of the account.
     * </pre>
     *
     * <code>string time_zone = 11;</code>
     * @return The bytes for timeZone.
     */
    @Override
    public com.google.c.h
        getTimeZoneBytes() {
      return instance.getTimeZoneBytes();
    }
    /**
     * <pre>
     * Time zone ID of the account.
     * </pre>
     *
     * <code>string time_zone = 11;</code>
     * @param value The timeZone to set.
     * @return This builder for chaining.
     */
    public Builder setTimeZone(
        String value) {
      copyOnWrite();
      instance.setTimeZone(value);
      return this;
    }
    /**
     * <pre>
     * Time zone ID of the account.
     * </pre>
     *
     * <code>string time_zone = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearTimeZone() {
      copyOnWrite();
      instance.clearTimeZone();
      return this;
    }
    /**
     * <pre>
     * Time zone ID of the account.
     * </pre>
     *
     * <code>string time_zone = 11;</code>
     * @param value The bytes for timeZone to set.
     * @return This builder for chaining.
     */
    public Builder setTimeZoneBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setTimeZoneBytes(value);
      return this;
    }

    /**
     * <code>bool starred_folder_pinned = 12;</code>
     * @return The starredFolderPinned.
     */
    @Override
    public boolean getStarredFolderPinned() {
      return instance.getStarredFolderPinned();
    }
    /**
     * <code>bool starred_folder_pinned = 12;</code>
     * @param value The starredFolderPinned to set.
     * @return This builder for chaining.
     */
    public Builder setStarredFolderPinned(boolean value) {
      copyOnWrite();
      instance.setStarredFolderPinned(value);
      return this;
    }
    /**
     * <code>bool starred_folder_pinned = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearStarredFolderPinned() {
      copyOnWrite();
      instance.clearStarredFolderPinned();
      return this;
    }

    @Override
    public int getDeviceCountCount() {
      // This reads the size through the read-only map view, not the internal map.
      return instance.getDeviceCountMap().size();
    }
    /**
     * <pre>
     * Number of devices.
     * </pre>
     *
     * <code>map&lt;int32, int32&gt; device_count = 16;</code>
     */
    @Override

    public boolean containsDeviceCount(
        int key) {

      return instance.getDeviceCountMap().containsKey(key);
    }

    public Builder clearDeviceCount() {
      copyOnWrite();
      // The map is cleared through the mutable accessor, which copies a shared map first.
      instance.getMutableDeviceCountMap().clear();
      return this;
    }
    /**
     * <pre>
     * Number of devices.
     * </pre>
     *
     * <code>map&lt;int32, int32&gt; device_count = 16;</code>
     */

    public Builder removeDeviceCount(
        int key) {

      copyOnWrite();
      instance.getMutableDeviceCountMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getDeviceCountMap()} instead.
     */
    @Override
    @Deprecated
    public Map<Integer, Integer> getDeviceCount() {
      return getDeviceCountMap();
    }
    /**
     * <pre>
     * Number of devices.
     * </pre>
     *
     * <code>map&lt;int32, int32&gt; device_count = 16;</code>
     */
    @Override

    public Map<Integer, Integer> getDeviceCountMap() {
      return Collections.unmodifiableMap(
          instance.getDeviceCountMap());
    }
    /**
     * <pre>
     * Number of devices.
     * </pre>
     *
     * <code>map&lt;int32, int32&gt; device_count = 16;</code>
     */
    @Override

    public int getDeviceCountOrDefault(
        int key,
        int defaultValue) {

      Map<Integer, Integer> map = instance.getDeviceCountMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <pre>
     * Number of devices.
     * </pre>
     *
     * <code>map&lt;int32, int32&gt; device_count = 16;</code>
     */
    @Override

    public int getDeviceCountOrThrow(
        int key) {

      Map<Integer, Integer> map = instance.getDeviceCountMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder putDeviceCount(
        int key,
        int value) {

      copyOnWrite();
      // An existing key has its value replaced, and any int is accepted as key or value.
      instance.getMutableDeviceCountMap().put(key, value);
      return this;
    }
    /**
     * <pre>
     * Number of devices.
     * </pre>
     *
     * <code>map&lt;int32, int32&gt; device_count = 16;</code>
     */

    public Builder putAllDeviceCount(
        Map<Integer, Integer> values) {
      copyOnWrite();
      // Entries from values overwrite existing keys.
      instance.getMutableDeviceCountMap().putAll(values);
      return this;
    }

    @Override
    public boolean hasModifiedTime() {
      return instance.hasModifiedTime();
    }
    @Override
    public at getModifiedTime() {
      return instance.getModifiedTime();
    }
    public Builder setModifiedTime(at value) {
      copyOnWrite();
      instance.setModifiedTime(value);
      return this;
    }
    public Builder setModifiedTime(
        at.a_2 builderForValue) {
      copyOnWrite();
      instance.setModifiedTime(builderForValue);
      return this;
    }
    public Builder mergeModifiedTime(at value) {
      copyOnWrite();
      instance.mergeModifiedTime(value);
      return this;
    }
    public Builder clearModifiedTime() {  copyOnWrite();
      instance.clearModifiedTime();
      return this;
    }

    /**
     * <code>.astro.account.Slack slack = 18;</code>
     */
    @Override
    public boolean hasSlack() {
      return instance.hasSlack();
    }
    /**
     * <code>.astro.account.Slack slack = 18;</code>
     */
    @Override
    public Slack getSlack() {
      return instance.getSlack();
    }
    /**
     * <code>.astro.account.Slack slack = 18;</code>
     */
    public Builder setSlack(Slack value) {
      copyOnWrite();
      instance.setSlack(value);
      return this;
    }
    /**
     * <code>.astro.account.Slack slack = 18;</code>
     */
    public Builder setSlack(
        Slack.Builder builderForValue) {
      copyOnWrite();
      instance.setSlack(builderForValue);
      return this;
    }
    /**
     * <code>.astro.account.Slack slack = 18;</code>
     */
    public Builder mergeSlack(Slack value) {
      copyOnWrite();
      instance.mergeSlack(value);
      return this;
    }
    /**
     * <code>.astro.account.Slack slack = 18;</code>
     */
    public Builder clearSlack() {  copyOnWrite();
      instance.clearSlack();
      return this;
    }

    /**
     * <pre>
     * Whether the account needs authentication or re-authentication.
     * </pre>
     *
     * <code>bool auth_required = 19;</code>
     * @return The authRequired.
     */
    @Override
    public boolean getAuthRequired() {
      return instance.getAuthRequired();
    }
    /**
     * <pre>
     * Whether the account needs authentication or re-authentication.
     * </pre>
     *
     * <code>bool auth_required = 19;</code>
     * @param value The authRequired to set.
     * @return This builder for chaining.
     */
    public Builder setAuthRequired(boolean value) {
      copyOnWrite();
      instance.setAuthRequired(value);
      return this;
    }
    /**
     * <pre>
     * Whether the account needs authentication or re-authentication.
     * </pre>
     *
     * <code>bool auth_required = 19;</code>
     * @return This builder for chaining.
     */
    public Builder clearAuthRequired() {
      copyOnWrite();
      instance.clearAuthRequired();
      return this;
    }

    /**
     * <code>.astro.account.AlexaConfig alexa = 20;</code>
     */
    @Override
    public boolean hasAlexa() {
      return instance.hasAlexa();
    }
    /**
     * <code>.astro.account.AlexaConfig alexa = 20;</code>
     */
    @Override
    public AlexaConfig getAlexa() {
      return instance.getAlexa();
    }
    /**
     * <code>.astro.account.AlexaConfig alexa = 20;</code>
     */
    public Builder setAlexa(AlexaConfig value) {
      copyOnWrite();
      instance.setAlexa(value);
      return this;
    }
    /**
     * <code>.astro.account.AlexaConfig alexa = 20;</code>
     */
    public Builder setAlexa(
        AlexaConfig.Builder builderForValue) {
      copyOnWrite();
      instance.setAlexa(builderForValue);
      return this;
    }
    /**
     * <code>.astro.account.AlexaConfig alexa = 20;</code>
     */
    public Builder mergeAlexa(AlexaConfig value) {
      copyOnWrite();
      instance.mergeAlexa(value);
      return this;
    }
    /**
     * <code>.astro.account.AlexaConfig alexa = 20;</code>
     */
    public Builder clearAlexa() {  copyOnWrite();
      instance.clearAlexa();
      return this;
    }

    /**
     * <pre>
     * Picture url.
     * </pre>
     *
     * <code>string picture_url = 21;</code>
     * @return The pictureUrl.
     */
    @Override
    public String getPictureUrl() {
      return instance.getPictureUrl();
    }
    /**
     * <pre>
     * Picture url.
     * </pre>
     *
     * <code>string picture_url = 21;</code>
     * @return The bytes for pictureUrl.
     */
    @Override
    public com.google.c.h
        getPictureUrlBytes() {
      return instance.getPictureUrlBytes();
    }
    /**
     * <pre>
     * Picture url.
     * </pre>
     *
     * <code>string picture_url = 21;</code>
     * @param value The pictureUrl to set.
     * @return This builder for chaining.
     */
    public Builder setPictureUrl(
        String value) {
      copyOnWrite();
      instance.setPictureUrl(value);
      return this;
    }
    /**
     * <pre>
     * Picture url.
     * </pre>
     *
     * <code>string picture_url = 21;</code>
     * @return This builder for chaining.
     */
    public Builder clearPictureUrl() {
      copyOnWrite();
      instance.clearPictureUrl();
      return this;
    }
    /**
     * <pre>
     * Picture url.
     * </pre>
     *
     * <code>string picture_url = 21;</code>
     * @param value The bytes for pictureUrl to set.
     * @return This builder for chaining.
     */
    public Builder setPictureUrlBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setPictureUrlBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:astro.account.Account)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    // All per-message behaviour the base class needs is dispatched here by method kind. Kinds not
    // listed throw UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // The new instance starts with the constructor's empty strings and empty list.
        return new Account();
      }
      case IS_INITIALIZED: {
        // This returns a non-null value whatever the field contents are.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // The alias list and device-count map are the only collection fields, so they are the only
        // ones handled here.
        alias_.b();
        deviceCount_.c();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // For each scalar field the visitor gets a presence flag for both sides (non-empty string,
        // non-zero number, true boolean) together with both values. The visitor picks the result.
        v.l visitor =
            (v.l) arg0;
        Account other = (Account) arg1;
        id_ = visitor.a(
            !id_.isEmpty(), id_,
            !other.id_.isEmpty(), other.id_);
        type_ = visitor.a(
            type_ != 0, type_,
            other.type_ != 0, other.type_);
        email_ = visitor.a(
            !email_.isEmpty(), email_,
            !other.email_.isEmpty(), other.email_);
        name_ = visitor.a(
            !name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        description_ = visitor.a(
            !description_.isEmpty(), description_,
            !other.description_.isEmpty(), other.description_);
        alias_= visitor.a(
            alias_, other.alias_);
        pushNotificationFilter_ = visitor.a(
            pushNotificationFilter_ != 0, pushNotificationFilter_,
            other.pushNotificationFilter_ != 0, other.pushNotificationFilter_);
        timeZone_ = visitor.a(
            !timeZone_.isEmpty(), timeZone_,
            !other.timeZone_.isEmpty(), other.timeZone_);
        starredFolderPinned_ = visitor.a(
            starredFolderPinned_ != false, starredFolderPinned_,
            other.starredFolderPinned_ != false, other.starredFolderPinned_);
        // other's map is read through internalGetDeviceCount, the stored map itself.
        deviceCount_ = visitor.a(
            deviceCount_, other.internalGetDeviceCount());
        modifiedTime_ = visitor.a(
            modifiedTime_, other.modifiedTime_);
        slack_ = visitor.a(
            slack_, other.slack_);
        authRequired_ = visitor.a(
            authRequired_ != false, authRequired_,
            other.authRequired_ != false, other.authRequired_);
        alexa_ = visitor.a(
            alexa_, other.alexa_);
        pictureUrl_ = visitor.a(
            !pictureUrl_.isEmpty(), pictureUrl_,
            !other.pictureUrl_.isEmpty(), other.pictureUrl_);
        // This switch is driven by other's provider case. The flag tells the visitor whether this
        // message already holds the same case.
        switch (other.getProviderCase()) {
          case EXCHANGE: {
            provider_ = visitor
                .f(
                    providerCase_ == 9,
                    provider_, other.provider_);
            break;
          }
          case IMAP: {
            provider_ = visitor
                .f(
                    providerCase_ == 10,
                    provider_, other.provider_);
            break;
          }
          case PROVIDER_NOT_SET: {
            // When other has no provider, the visitor is only told whether this one has any.
            visitor.a(
                providerCase_ != 0);
            break;
          }
        }
        // Only with visitor v.j.a is other's case number copied over, and only when other has one.
        // Other visitors leave providerCase_ untouched.
        if (visitor == v.j.a) {
          if (other.providerCase_ != 0) {
            providerCase_ = other.providerCase_;
          }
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
            int tag = input.a();
            // Each tag is the field number shifted left three bits, ORed with the wire type. For
            // example, 10 is field 1 with type 2 (length-delimited), 16 is field 2 with type 0
            // (varint), 96 is 12×8+0 and 130 is 16×8+2. Renumbering a field means changing its
            // case label here as well as in writeTo and getSerializedSize.
            switch (tag) {
              case 0:
                // Tag 0 ends the loop.
                done = true;
                break;
              case 10: {
                String s = input.l();
                
                id_ = s;
                break;
              }
              // The raw number is stored without checking it against AccountType. A value unknown
              // to this build therefore survives a round trip, while getType reports UNRECOGNIZED.
              case 16: {
                int rawValue = input.o();
                
                type_ = rawValue;
                break;
              }
              case 26: {
                String s = input.l();
                
                email_ = s;
                break;
              }
              case 34: {
                String s = input.l();
                
                name_ = s;
                break;
              }
              case 42: {
                String s = input.l();
                
                description_ = s;
                break;
              }
              // Every field-7 occurrence appends one Alias, so wire order becomes list order. The
              // list is copied first, for the same reason as in ensureAliasIsMutable.
              case 58: {
                if (!alias_.a()) {
                  alias_ = v.mutableCopy(alias_);
                }
                alias_.add(
                    input.a(Alias.parser(), extensionRegistry));
                break;
              }
              // As with type, the raw number is stored unvalidated.
              case 64: {
                int rawValue = input.o();
                
                pushNotificationFilter_ = rawValue;
                break;
              }
              // Only one provider can be held at a time. A second exchange occurrence is merged
              // into the existing one, but only when the current case is 9. If imap was held, it
              // is replaced outright and its contents are lost.
              case 74: {
                ExchangeConfig.Builder subBuilder = null;
                if (providerCase_ == 9) {
                  subBuilder = ((ExchangeConfig) provider_).toBuilder();
                }
                provider_ =
                    input.a(ExchangeConfig.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((ExchangeConfig) provider_);
                  provider_ = subBuilder.buildPartial();
                }
                providerCase_ = 9;
                break;
              }
              // This mirrors the exchange case above. A later imap occurrence merges into an
              // earlier one, and a held exchange is discarded.
              case 82: {
                ImapConfig.Builder subBuilder = null;
                if (providerCase_ == 10) {
                  subBuilder = ((ImapConfig) provider_).toBuilder();
                }
                provider_ =
                    input.a(ImapConfig.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((ImapConfig) provider_);
                  provider_ = subBuilder.buildPartial();
                }
                providerCase_ = 10;
                break;
              }
              case 90: {
                String s = input.l();
                
                timeZone_ = s;
                break;
              }
              case 96: {

                starredFolderPinned_ = input.j();
                break;
              }
              // Each field-16 occurrence carries one map entry. The map is copied before the first
              // write, for the same reason as in internalGetMutableDeviceCount.
              case 130: {
                if (!deviceCount_.d()) {
                  deviceCount_ = deviceCount_.b();
                }
                DeviceCountDefaultEntryHolder.defaultEntry.a(deviceCount_,                        input, extensionRegistry);
                break;
              }
              // A repeated occurrence of field 17 is merged into the value already parsed rather
              // than replacing it. Slack and alexa below follow the same rule.
              case 138: {
                at.a_2 subBuilder = null;
                if (modifiedTime_ != null) {
                  subBuilder = modifiedTime_.toBuilder();
                }
                modifiedTime_ = input.a(at.e(),                     extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(modifiedTime_);
                  modifiedTime_ = subBuilder.buildPartial();
                }

                break;
              }
              case 146: {
                Slack.Builder subBuilder = null;
                if (slack_ != null) {
                  subBuilder = slack_.toBuilder();
                }
                slack_ = input.a(Slack.parser(),                     extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(slack_);
                  slack_ = subBuilder.buildPartial();
                }

                break;
              }
              case 152: {

                authRequired_ = input.j();
                break;
              }
              case 162: {
                AlexaConfig.Builder subBuilder = null;
                if (alexa_ != null) {
                  subBuilder = alexa_.toBuilder();
                }
                alexa_ = input.a(AlexaConfig.parser(),                     extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(alexa_);
                  alexa_ = subBuilder.buildPartial();
                }

                break;
              }
              case 170: {
                String s = input.l();
                
                pictureUrl_ = s;
                break;
              }
              // Unknown tags go to input.b(tag). Parsing stops if it returns false, otherwise it
              // continues with the next tag.
              default: {
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (ac e) {
            // Parse errors leave the loop wrapped in a RuntimeException. The caller gets the
            // exception rather than a partly filled message as a return value.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            // A plain IOException is first turned into an ac carrying the same message, so callers
            // see one wrapped type.
            throw new RuntimeException(
                new ac(e.getMessage()).a(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return, so when its loop ends control falls into this case and
      // the stream merge returns DEFAULT_INSTANCE. The "fallthrough" warning suppression on
      // dynamicMethod covers this.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking. The volatile PARSER makes a parser built by one thread visible
        // to others, and the second check stops two threads from each creating one.
        if (PARSER == null) {          synchronized (Account.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }


  // @@protoc_insertion_point(class_scope:astro.account.Account)
  private static final Account DEFAULT_INSTANCE;
  static {
    // The default instance is built once when the class loads, and makeImmutable() is applied
    // before anything else can read it.
    DEFAULT_INSTANCE = new Account();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Account getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * This stays null until the first GET_PARSER request.
   */
  private static volatile am<Account> PARSER;

  public static am<Account> parser() {
    // Every call gets the same parser through DEFAULT_INSTANCE.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
