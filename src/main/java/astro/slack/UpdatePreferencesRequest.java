/*
 * Holds a request message made of an account id string and four nested values, numbered 1 to 5,
 * where a nested value counts as set only while its field is non-null. Outside code cannot change
 * a built instance: the nested Builder changes its own instance by calling copyOnWrite and then
 * the matching private setter, merger or clearer. writeTo and getSerializedSize walk the fields in
 * number order and skip an empty id or a null nested value. Parsing enters through the static
 * parseFrom methods and ends in the MERGE_FROM_STREAM case of dynamicMethod, which reads tags
 * until it gets 0. A shared DEFAULT_INSTANCE, built and made immutable in the static block, seeds
 * builders and the parser and stands in for unset nested getters.
 */
package astro.slack;

import astro.common.SlackNotificationLevelValue;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.aq;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class UpdatePreferencesRequest extends
    v<UpdatePreferencesRequest, UpdatePreferencesRequest.Builder> implements
    UpdatePreferencesRequestOrBuilder {
  /**
   * Starts the id as the empty string so the isEmpty checks in writeTo, getSerializedSize and
   * VISIT need no null test; the four nested fields stay null, meaning unset. NEW_MUTABLE_INSTANCE
   * and the static block both create instances through this constructor.
   */
  private UpdatePreferencesRequest() {
    accountId_ = "";
  }
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  /**
   * Starts as the empty string, and both public setter paths reject null before assigning.
   */
  private String accountId_;
  /**
   * <code>string account_id = 1;</code>
   */
  public String getAccountId() {
    return accountId_;
  }
  /**
   * <code>string account_id = 1;</code>
   */
  public com.google.c.h
      getAccountIdBytes() {
    // Converts the current string on every call through h.a; no byte form is kept, so callers that
    // loop should hold on to the result.
    return com.google.c.h.a(accountId_);
  }
  /**
   * <code>string account_id = 1;</code>
   */
  private void setAccountId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    accountId_ = value;
  }
  /**
   * <code>string account_id = 1;</code>
   */
  private void clearAccountId() {
    
    // DEFAULT_INSTANCE was made by the private constructor, so this puts back the empty string,
    // which writeTo then omits.
    accountId_ = getDefaultInstance().getAccountId();
  }
  /**
   * <code>string account_id = 1;</code>
   */
  private void setAccountIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The check runs before the assignment, so if it throws, the old id stays in place.
    checkByteStringIsUtf8(value);
    accountId_ = value.c();
    
  }

  public static final int NOTIFICATION_TARGET_FIELD_NUMBER = 2;
  /**
   * Null is the only marker of absence: hasNotificationTarget tests it, and writeTo writes field 2
   * only while it is non-null.
   */
  private aq notificationTarget_;
  /**
   * <code>notification_target = 2;</code>
   */
  public boolean hasNotificationTarget() {
    return notificationTarget_ != null;
  }
  /**
   * <code>notification_target = 2;</code>
   */
  public aq getNotificationTarget() {
    // Never returns null; when unset it hands back aq.c(), and mergeNotificationTarget compares
    // against that same object by identity.
    return notificationTarget_ == null ? aq.c() : notificationTarget_;
  }
  /**
   * <code>notification_target = 2;</code>
   */
  private void setNotificationTarget(aq value) {
    if (value == null) {
      throw new NullPointerException();
    }
    notificationTarget_ = value;
    
  }
  /**
   * <code>notification_target = 2;</code>
   */
  private void setNotificationTarget(
      aq.a_2 builderForValue) {
    notificationTarget_ = builderForValue.build();
    
  }
  /**
   * <code>notification_target = 2;</code>
   */
  private void mergeNotificationTarget(aq value) {
    // Merges only into a value that is set and is not the aq.c() object; otherwise the argument
    // just replaces the field. For example, a null field followed by merge(x) leaves x itself
    // stored, while a set field y gives a new object built from y with x merged over it.
    if (notificationTarget_ != null &&
        notificationTarget_ != aq.c()) {
      notificationTarget_ =
        aq.a(notificationTarget_).mergeFrom(value).buildPartial();
    } else {
      notificationTarget_ = value;
    }
    
  }
  /**
   * <code>notification_target = 2;</code>
   */
  private void clearNotificationTarget() {  notificationTarget_ = null;
    
  }

  public static final int NOTIFICATION_LEVEL_FIELD_NUMBER = 3;
  /**
   * Same presence rule as notificationTarget_: null means unset, and the getter falls back to
   * SlackNotificationLevelValue.getDefaultInstance().
   */
  private SlackNotificationLevelValue notificationLevel_;
  /**
   * <code>.astro.common.SlackNotificationLevelValue notification_level = 3;</code>
   */
  public boolean hasNotificationLevel() {
    return notificationLevel_ != null;
  }
  /**
   * <code>.astro.common.SlackNotificationLevelValue notification_level = 3;</code>
   */
  public SlackNotificationLevelValue getNotificationLevel() {
    return notificationLevel_ == null ? SlackNotificationLevelValue.getDefaultInstance() : notificationLevel_;
  }
  /**
   * <code>.astro.common.SlackNotificationLevelValue notification_level = 3;</code>
   */
  private void setNotificationLevel(SlackNotificationLevelValue value) {
    if (value == null) {
      throw new NullPointerException();
    }
    notificationLevel_ = value;
    
  }
  /**
   * <code>.astro.common.SlackNotificationLevelValue notification_level = 3;</code>
   */
  private void setNotificationLevel(
      SlackNotificationLevelValue.Builder builderForValue) {
    notificationLevel_ = builderForValue.build();
    
  }
  /**
   * <code>.astro.common.SlackNotificationLevelValue notification_level = 3;</code>
   */
  private void mergeNotificationLevel(SlackNotificationLevelValue value) {
    // The identity test against getDefaultInstance() means that a value which only equals the
    // default, but is a different object, still goes down the merge branch.
    if (notificationLevel_ != null &&
        notificationLevel_ != SlackNotificationLevelValue.getDefaultInstance()) {
      notificationLevel_ =
        SlackNotificationLevelValue.newBuilder(notificationLevel_).mergeFrom(value).buildPartial();
    } else {
      notificationLevel_ = value;
    }
    
  }
  /**
   * <code>.astro.common.SlackNotificationLevelValue notification_level = 3;</code>
   */
  private void clearNotificationLevel() {  notificationLevel_ = null;
    
  }

  public static final int DISPLAY_REAL_NAMES_FIELD_NUMBER = 4;
  /**
   * Field 4 follows the same null-means-unset pattern as fields 2 and 3, with d_2.c() as the
   * fallback the getter returns.
   */
  private com.google.c.d_2 displayRealNames_;
  /**
   * <code>display_real_names = 4;</code>
   */
  public boolean hasDisplayRealNames() {
    return displayRealNames_ != null;
  }
  /**
   * <code>display_real_names = 4;</code>
   */
  public com.google.c.d_2 getDisplayRealNames() {
    return displayRealNames_ == null ? com.google.c.d_2.c() : displayRealNames_;
  }
  /**
   * <code>display_real_names = 4;</code>
   */
  private void setDisplayRealNames(com.google.c.d_2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    displayRealNames_ = value;
    
  }
  /**
   * <code>display_real_names = 4;</code>
   */
  private void setDisplayRealNames(
      com.google.c.d_2.a_2 builderForValue) {
    displayRealNames_ = builderForValue.build();
    
  }
  /**
   * <code>display_real_names = 4;</code>
   */
  private void mergeDisplayRealNames(com.google.c.d_2 value) {
    // When the field is unset or holds the d_2.c() object, merging is a plain replacement;
    // otherwise the current value and the argument are combined.
    if (displayRealNames_ != null &&
        displayRealNames_ != com.google.c.d_2.c()) {
      displayRealNames_ =
        com.google.c.d_2.a(displayRealNames_).mergeFrom(value).buildPartial();
    } else {
      displayRealNames_ = value;
    }
    
  }
  /**
   * <code>display_real_names = 4;</code>
   */
  private void clearDisplayRealNames() {  displayRealNames_ = null;
    
  }

  public static final int DISABLE_SLACK_SEARCH_FIELD_NUMBER = 5;
  /**
   * Field 5 shares type d_2 with field 4 and also uses null as the unset marker.
   */
  private com.google.c.d_2 disableSlackSearch_;
  /**
   * <code>disable_slack_search = 5;</code>
   */
  public boolean hasDisableSlackSearch() {
    return disableSlackSearch_ != null;
  }
  /**
   * <code>disable_slack_search = 5;</code>
   */
  public com.google.c.d_2 getDisableSlackSearch() {
    return disableSlackSearch_ == null ? com.google.c.d_2.c() : disableSlackSearch_;
  }
  /**
   * <code>disable_slack_search = 5;</code>
   */
  private void setDisableSlackSearch(com.google.c.d_2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    disableSlackSearch_ = value;
    
  }
  /**
   * <code>disable_slack_search = 5;</code>
   */
  private void setDisableSlackSearch(
      com.google.c.d_2.a_2 builderForValue) {
    disableSlackSearch_ = builderForValue.build();
    
  }
  /**
   * <code>disable_slack_search = 5;</code>
   */
  private void mergeDisableSlackSearch(com.google.c.d_2 value) {
    if (disableSlackSearch_ != null &&
        disableSlackSearch_ != com.google.c.d_2.c()) {
      disableSlackSearch_ =
        com.google.c.d_2.a(disableSlackSearch_).mergeFrom(value).buildPartial();
    } else {
      disableSlackSearch_ = value;
    }
    
  }
  /**
   * <code>disable_slack_search = 5;</code>
   */
  private void clearDisableSlackSearch() {  disableSlackSearch_ = null;
    
  }

  /**
   * Writes fields in ascending number order 1 to 5, and writes only those that getSerializedSize
   * also counts.
   */
  public void writeTo(com.google.c.j output)
      throws IOException {
    // An empty id is not written, so after a round trip an empty id and an id that was never set
    // look the same.
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    // A nested value is written whenever it is non-null, even when it equals the fallback, so
    // hasNotificationTarget stays true after a round trip because case 18 sets the field again.
    if (notificationTarget_ != null) {
      output.a(2, getNotificationTarget());
    }
    if (notificationLevel_ != null) {
      output.a(3, getNotificationLevel());
    }
    if (displayRealNames_ != null) {
      output.a(4, getDisplayRealNames());
    }
    if (disableSlackSearch_ != null) {
      output.a(5, getDisableSlackSearch());
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 is taken to mean not yet computed; any other value is the cached total and is returned at
    // once.
    if (size != -1) return size;

    size = 0;
    // These conditions must match writeTo one for one; if one side changes alone, the size will
    // disagree with the bytes actually written.
    if (!accountId_.isEmpty()) {
      // The string field is sized with j.b and the four nested fields with j.c, the same split
      // writeTo makes between its calls.
      size += com.google.c.j
        .b(1, getAccountId());
    }
    if (notificationTarget_ != null) {
      size += com.google.c.j
        .c(2, getNotificationTarget());
    }
    if (notificationLevel_ != null) {
      size += com.google.c.j
        .c(3, getNotificationLevel());
    }
    if (displayRealNames_ != null) {
      size += com.google.c.j
        .c(4, getDisplayRealNames());
    }
    if (disableSlackSearch_ != null) {
      size += com.google.c.j
        .c(5, getDisableSlackSearch());
    }
    // Caches the total so that the check at the top returns early on every later call.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload hands DEFAULT_INSTANCE to v.parseFrom together with the input, and
   * with the extension registry when one is given.
   */
  public static UpdatePreferencesRequest parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UpdatePreferencesRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  /**
   * Failures on byte arrays and h input are declared as ac, while stream overloads declare the
   * broader IOException.
   */
  public static UpdatePreferencesRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UpdatePreferencesRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UpdatePreferencesRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UpdatePreferencesRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UpdatePreferencesRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads from the stream through the inherited parseDelimitedFrom, with DEFAULT_INSTANCE again
    // as the starting prototype.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UpdatePreferencesRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UpdatePreferencesRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UpdatePreferencesRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // A fresh builder begins as a copy of the empty default, so every field starts unset.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UpdatePreferencesRequest prototype) {
    // Fields set in prototype overwrite the empty defaults through mergeFrom; nested fields merge
    // the way the merge methods do.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Builder for {@link UpdatePreferencesRequest}
   */
  public static final class Builder extends
      v.a_2<
        UpdatePreferencesRequest, Builder> implements
      UpdatePreferencesRequestOrBuilder {
    // Construct using astro.slack.UpdatePreferencesRequest.newBuilder()
    private Builder() {
      // The builder's instance starts from DEFAULT_INSTANCE; the first mutator's copyOnWrite call
      // comes before anything is changed.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string account_id = 1;</code>
     */
    public String getAccountId() {
      // Getters only read instance and so do not call copyOnWrite; they show the state as of the
      // last change.
      return instance.getAccountId();
    }
    /**
     * <code>string account_id = 1;</code>
     */
    public com.google.c.h
        getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }
    /**
     * <code>string account_id = 1;</code>
     */
    public Builder setAccountId(
        String value) {
      // copyOnWrite must run before the private setter, because every setter writes straight into
      // instance.
      copyOnWrite();
      instance.setAccountId(value);
      return this;
    }
    /**
     * <code>string account_id = 1;</code>
     */
    public Builder clearAccountId() {      copyOnWrite();
      instance.clearAccountId();
      return this;
    }
    /**
     * <code>string account_id = 1;</code>
     */
    public Builder setAccountIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      // The UTF-8 check happens in the private setter; if it throws, copyOnWrite has already run
      // but the id is unchanged.
      instance.setAccountIdBytes(value);
      return this;
    }

    /**
     * <code>notification_target = 2;</code>
     */
    public boolean hasNotificationTarget() {
      return instance.hasNotificationTarget();
    }
    /**
     * <code>notification_target = 2;</code>
     */
    public aq getNotificationTarget() {
      return instance.getNotificationTarget();
    }
    /**
     * <code>notification_target = 2;</code>
     */
    public Builder setNotificationTarget(aq value) {
      copyOnWrite();
      instance.setNotificationTarget(value);
      return this;
    }
    /**
     * <code>notification_target = 2;</code>
     */
    public Builder setNotificationTarget(
        aq.a_2 builderForValue) {
      // Stores builderForValue.build() as it is at this moment.
      copyOnWrite();
      instance.setNotificationTarget(builderForValue);
      return this;
    }
    /**
     * <code>notification_target = 2;</code>
     */
    public Builder mergeNotificationTarget(aq value) {
      // Follows the rules of the private mergeNotificationTarget: it replaces the value when the
      // field is unset and combines the two when the field is set.
      copyOnWrite();
      instance.mergeNotificationTarget(value);
      return this;
    }
    /**
     * <code>notification_target = 2;</code>
     */
    public Builder clearNotificationTarget() {      copyOnWrite();
      instance.clearNotificationTarget();
      return this;
    }

    /**
     * <code>.astro.common.SlackNotificationLevelValue notification_level = 3;</code>
     */
    public boolean hasNotificationLevel() {
      return instance.hasNotificationLevel();
    }
    /**
     * <code>.astro.common.SlackNotificationLevelValue notification_level = 3;</code>
     */
    public SlackNotificationLevelValue getNotificationLevel() {
      return instance.getNotificationLevel();
    }
    /**
     * <code>.astro.common.SlackNotificationLevelValue notification_level = 3;</code>
     */
    public Builder setNotificationLevel(SlackNotificationLevelValue value) {
      copyOnWrite();
      instance.setNotificationLevel(value);
      return this;
    }
    /**
     * <code>.astro.common.SlackNotificationLevelValue notification_level = 3;</code>
     */
    public Builder setNotificationLevel(
        SlackNotificationLevelValue.Builder builderForValue) {
      // Like the other builder-form setters, this forwards the builder itself and lets the private
      // setter call build.
      copyOnWrite();
      instance.setNotificationLevel(builderForValue);
      return this;
    }
    /**
     * <code>.astro.common.SlackNotificationLevelValue notification_level = 3;</code>
     */
    public Builder mergeNotificationLevel(SlackNotificationLevelValue value) {
      copyOnWrite();
      instance.mergeNotificationLevel(value);
      return this;
    }
    /**
     * <code>.astro.common.SlackNotificationLevelValue notification_level = 3;</code>
     */
    public Builder clearNotificationLevel() {      copyOnWrite();
      instance.clearNotificationLevel();
      return this;
    }

    /**
     * <code>display_real_names = 4;</code>
     */
    public boolean hasDisplayRealNames() {
      return instance.hasDisplayRealNames();
    }
    /**
     * <code>display_real_names = 4;</code>
     */
    public com.google.c.d_2 getDisplayRealNames() {
      return instance.getDisplayRealNames();
    }
    /**
     * <code>display_real_names = 4;</code>
     */
    public Builder setDisplayRealNames(com.google.c.d_2 value) {
      copyOnWrite();
      instance.setDisplayRealNames(value);
      return this;
    }
    /**
     * <code>display_real_names = 4;</code>
     */
    public Builder setDisplayRealNames(
        com.google.c.d_2.a_2 builderForValue) {
      copyOnWrite();
      instance.setDisplayRealNames(builderForValue);
      return this;
    }
    /**
     * <code>display_real_names = 4;</code>
     */
    public Builder mergeDisplayRealNames(com.google.c.d_2 value) {
      // Merges into field 4 under the same set or unset rules as the private
      // mergeDisplayRealNames.
      copyOnWrite();
      instance.mergeDisplayRealNames(value);
      return this;
    }
    /**
     * <code>display_real_names = 4;</code>
     */
    public Builder clearDisplayRealNames() {      copyOnWrite();
      instance.clearDisplayRealNames();
      return this;
    }

    /**
     * <code>disable_slack_search = 5;</code>
     */
    public boolean hasDisableSlackSearch() {
      return instance.hasDisableSlackSearch();
    }
    /**
     * <code>disable_slack_search = 5;</code>
     */
    public com.google.c.d_2 getDisableSlackSearch() {
      return instance.getDisableSlackSearch();
    }
    /**
     * <code>disable_slack_search = 5;</code>
     */
    public Builder setDisableSlackSearch(com.google.c.d_2 value) {
      copyOnWrite();
      instance.setDisableSlackSearch(value);
      return this;
    }
    /**
     * <code>disable_slack_search = 5;</code>
     */
    public Builder setDisableSlackSearch(
        com.google.c.d_2.a_2 builderForValue) {
      copyOnWrite();
      instance.setDisableSlackSearch(builderForValue);
      return this;
    }
    /**
     * <code>disable_slack_search = 5;</code>
     */
    public Builder mergeDisableSlackSearch(com.google.c.d_2 value) {
      // Changes only field 5; fields 1 to 4 in instance are left as they are.
      copyOnWrite();
      instance.mergeDisableSlackSearch(value);
      return this;
    }
    /**
     * <code>disable_slack_search = 5;</code>
     */
    public Builder clearDisableSlackSearch() {      copyOnWrite();
      instance.clearDisableSlackSearch();
      return this;
    }
  }
  /**
   * Dispatches the base-class operations by the v.k value; a value with no case falls to the
   * UnsupportedOperationException at the end.
   */
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UpdatePreferencesRequest();
      }
      case IS_INITIALIZED: {
        // Returns DEFAULT_INSTANCE for this check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        v.l visitor = (v.l) arg0;
        UpdatePreferencesRequest other = (UpdatePreferencesRequest) arg1;
        // The string has no null marker, so its presence is passed to visitor.a as non-emptiness
        // of each side next to the two values.
        accountId_ = visitor.a(
            !accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        // The nested fields pass only this and other's references; whatever visitor.a returns
        // replaces the field.
        notificationTarget_ = visitor.a(
            notificationTarget_, other.notificationTarget_);
        notificationLevel_ = visitor.a(
            notificationLevel_, other.notificationLevel_);
        displayRealNames_ = visitor.a(
            displayRealNames_, other.displayRealNames_);
        disableSlackSearch_ = visitor.a(
            disableSlackSearch_, other.disableSlackSearch_);
        if (visitor == v.j.a) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Tags pack the field number and wire type as number << 3 | type, so 10 is field 1
            // with type 2 (1 << 3 | 2), and 18, 26, 34 and 42 are fields 2 to 5 the same way.
            int tag = input.a();
            switch (tag) {
              // Tag 0 ends the loop; the input.b check in the default branch ends it too.
              case 0:
                done = true;
                break;
              case 10: {
                // If field 1 appears more than once, the last occurrence wins, because each one
                // simply overwrites accountId_.
                String s = input.l();

                accountId_ = s;
                break;
              }
              case 18: {
                aq.a_2 subBuilder = null;
                // When field 2 is already set, its old value is turned into a builder first, so a
                // repeated field 2 is merged over the earlier one instead of replacing it.
                if (notificationTarget_ != null) {
                  subBuilder = notificationTarget_.toBuilder();
                }
                // The parser from aq.d() reads the new value; the old one is kept only in
                // subBuilder, so the merge below has to come after this read.
                notificationTarget_ = input.a(aq.d(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(notificationTarget_);
                  notificationTarget_ = subBuilder.buildPartial();
                }

                break;
              }
              case 26: {
                SlackNotificationLevelValue.Builder subBuilder = null;
                if (notificationLevel_ != null) {
                  subBuilder = notificationLevel_.toBuilder();
                }
                notificationLevel_ = input.a(SlackNotificationLevelValue.parser(), extensionRegistry);
                // Field 3 merges in the same way: the old value becomes a builder, the new value
                // is merged into it, and buildPartial stores the result.
                if (subBuilder != null) {
                  subBuilder.mergeFrom(notificationLevel_);
                  notificationLevel_ = subBuilder.buildPartial();
                }

                break;
              }
              case 34: {
                com.google.c.d_2.a_2 subBuilder = null;
                if (displayRealNames_ != null) {
                  subBuilder = displayRealNames_.toBuilder();
                }
                // Fields 4 and 5 both read with the parser from d_2.d(), each merging into its own
                // earlier value.
                displayRealNames_ = input.a(com.google.c.d_2.d(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(displayRealNames_);
                  displayRealNames_ = subBuilder.buildPartial();
                }

                break;
              }
              case 42: {
                com.google.c.d_2.a_2 subBuilder = null;
                if (disableSlackSearch_ != null) {
                  subBuilder = disableSlackSearch_.toBuilder();
                }
                disableSlackSearch_ = input.a(com.google.c.d_2.d(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(disableSlackSearch_);
                  disableSlackSearch_ = subBuilder.buildPartial();
                }

                break;
              }
              default: {
                // Tags not listed above go to input.b; reading stops when it returns false.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (ac e) {
            // Both exception types leave this method as RuntimeException, with this message passed
            // to e.a before wrapping.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            // An IOException is first turned into an ac that carries its message, so callers see
            // the same kind of wrapped cause for both failures.
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
      }
      // The MERGE_FROM_STREAM case has no return after its loop, so once parsing ends control
      // falls into this case and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked creation: the unlocked test skips the lock once PARSER is set, and the
        // locked test keeps two threads from each building one.
        if (PARSER == null) {    synchronized (UpdatePreferencesRequest.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<UpdatePreferencesRequest>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached for any v.k value not handled above.
    throw new UnsupportedOperationException();
  }


  private static final UpdatePreferencesRequest DEFAULT_INSTANCE;
  static {
    // Built with the private constructor, so it has the empty id and all four nested fields null.
    DEFAULT_INSTANCE = new UpdatePreferencesRequest();
    // makeImmutable is called on the default before any outside code can get at it through
    // getDefaultInstance, newBuilder or the parseFrom methods.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static UpdatePreferencesRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile lets the first, unlocked check in GET_PARSER see a parser only after it has been
   * fully set by the locked block.
   */
  private static volatile am<UpdatePreferencesRequest> PARSER;

  public static am<UpdatePreferencesRequest> parser() {
    // Gets the parser from the default instance through getParserForType, not by reading PARSER
    // directly.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
