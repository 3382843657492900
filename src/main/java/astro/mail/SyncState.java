package astro.mail;

import astro.common.SyncStatus;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.at;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 * Internal sync state of the account.
 * </pre>
 */
public  final class SyncState extends
    v<
        SyncState, SyncState.Builder> implements
    SyncStateOrBuilder {
  /**
   * Only this class creates instances, for DEFAULT_INSTANCE and for NEW_MUTABLE_INSTANCE. The
   * token starts as a non-null string so the isEmpty checks in writeTo, getSerializedSize and
   * VISIT never meet null. Every setter keeps it that way.
   */
  private SyncState() {
    lastInteractionPageToken_ = "";
  }
  public static final int BACKFILLED_TO_FIELD_NUMBER = 1;
  /**
   * A null reference means the field is unset. hasBackfilledTo, writeTo and getSerializedSize all
   * test for null, so clearing must set null and not some empty value.
   */
  private at backfilledTo_;
  /**
   * <pre>
   * The date we've gone back in time to in our sync
   * </pre>
   */
  public boolean hasBackfilledTo() {
    return backfilledTo_ != null;
  }
  /**
   * <pre>
   * The date we've gone back in time to in our sync
   * </pre>
   */
  public at getBackfilledTo() {
    // This never returns null. An unset field reads as at.d(), so only hasBackfilledTo can tell an
    // unset value from a set one.
    return backfilledTo_ == null ? at.d() : backfilledTo_;
  }
  /**
   * <pre>
   * The date we've gone back in time to in our sync
   * </pre>
   */
  private void setBackfilledTo(at value) {
      // Null is rejected here. Use clearBackfilledTo to unset the field.
      if (value == null) {
    throw new NullPointerException();
  }
  backfilledTo_ = value;
  
  }
  /**
   * <pre>
   * The date we've gone back in time to in our sync
   * </pre>
   */
  private void setBackfilledTo(
      at.a_2 builderForValue) {
    backfilledTo_ = builderForValue.build();
  
  }
  /**
   * <pre>
   * The date we've gone back in time to in our sync
   * </pre>
   */
  private void mergeBackfilledTo(at value) {
      // When the current value is unset or is the at.d() object itself, the incoming value
      // replaces it. Otherwise the incoming value is merged into a copy of the current one. The
      // check is by reference, not by content.
      if (backfilledTo_ != null &&
        backfilledTo_ != at.d()) {
      backfilledTo_ =
        at.a(backfilledTo_).mergeFrom(value).buildPartial();
    } else {
      backfilledTo_ = value;
    }
  
  }
  /**
   * <pre>
   * The date we've gone back in time to in our sync
   * </pre>
   */
  private void clearBackfilledTo() {  backfilledTo_ = null;
  
  }

  public static final int STATUS_FIELD_NUMBER = 2;
  private int status_;
  /**
   * <pre>
   * Status for an account
   * </pre>
   */
  public int getStatusValue() {
    // This is the raw number as stored or parsed. It may match no SyncStatus constant.
    return status_;
  }
  /**
   * <pre>
   * Status for an account
   * </pre>
   */
  public SyncStatus getStatus() {
    // An unknown number reads as UNRECOGNIZED, but status_ keeps the raw number, so it is written
    // back out unchanged.
    SyncStatus result = SyncStatus.forNumber(status_);
    return result == null ? SyncStatus.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Status for an account
   * </pre>
   */
  private void setStatusValue(int value) {
    // There is no range check. Any int is stored and serialized as given.
    status_ = value;
  }
  /**
   * <pre>
   * Status for an account
   * </pre>
   */
  private void setStatus(SyncStatus value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    status_ = value.getNumber();
  }
  /**
   * <pre>
   * Status for an account
   * </pre>
   */
  private void clearStatus() {
    
    // Whether 0 is written depends on how it compares with SYNC_OK's number in writeTo. VISIT
    // instead treats 0 as the unset value.
    status_ = 0;
  }

  public static final int ACCOUNT_MODIFIED_TIME_FIELD_NUMBER = 3;
  private at accountModifiedTime_;
  /**
   * <pre>
   * The latest modification time for account threads we have
   * </pre>
   */
  public boolean hasAccountModifiedTime() {
    return accountModifiedTime_ != null;
  }
  /**
   * <pre>
   * The latest modification time for account threads we have
   * </pre>
   */
  public at getAccountModifiedTime() {
    return accountModifiedTime_ == null ? at.d() : accountModifiedTime_;
  }
  /**
   * <pre>
   * The latest modification time for account threads we have
   * </pre>
   */
  private void setAccountModifiedTime(at value) {
      if (value == null) {
    throw new NullPointerException();
  }
  accountModifiedTime_ = value;
  
  }
  /**
   * <pre>
   * The latest modification time for account threads we have
   * </pre>
   */
  private void setAccountModifiedTime(
      at.a_2 builderForValue) {
    accountModifiedTime_ = builderForValue.build();
  
  }
  /**
   * <pre>
   * The latest modification time for account threads we have
   * </pre>
   */
  private void mergeAccountModifiedTime(at value) {
      if (accountModifiedTime_ != null &&
        accountModifiedTime_ != at.d()) {
      accountModifiedTime_ =
        at.a(accountModifiedTime_).mergeFrom(value).buildPartial();
    } else {
      accountModifiedTime_ = value;
    }
  
  }
  /**
   * <pre>
   * The latest modification time for account threads we have
   * </pre>
   */
  private void clearAccountModifiedTime() {  accountModifiedTime_ = null;
  
  }

  public static final int VIP_MODIFIED_TIME_FIELD_NUMBER = 4;
  private at vipModifiedTime_;
  /**
   * <pre>
   * The latest modification time for VIP threads we have
   * </pre>
   */
  public boolean hasVipModifiedTime() {
    return vipModifiedTime_ != null;
  }
  /**
   * <pre>
   * The latest modification time for VIP threads we have
   * </pre>
   */
  public at getVipModifiedTime() {
    return vipModifiedTime_ == null ? at.d() : vipModifiedTime_;
  }
  /**
   * <pre>
   * The latest modification time for VIP threads we have
   * </pre>
   */
  private void setVipModifiedTime(at value) {
      if (value == null) {
    throw new NullPointerException();
  }
  vipModifiedTime_ = value;
  
  }
  /**
   * <pre>
   * The latest modification time for VIP threads we have
   * </pre>
   */
  private void setVipModifiedTime(
      at.a_2 builderForValue) {
    vipModifiedTime_ = builderForValue.build();
  
  }
  /**
   * <pre>
   * The latest modification time for VIP threads we have
   * </pre>
   */
  private void mergeVipModifiedTime(at value) {
      if (vipModifiedTime_ != null &&
        vipModifiedTime_ != at.d()) {
      vipModifiedTime_ =
        at.a(vipModifiedTime_).mergeFrom(value).buildPartial();
    } else {
      vipModifiedTime_ = value;
    }
  
  }
  /**
   * <pre>
   * The latest modification time for VIP threads we have
   * </pre>
   */
  private void clearVipModifiedTime() {  vipModifiedTime_ = null;
  
  }

  public static final int LAST_ACTIVITY_HISTORY_ID_FIELD_NUMBER = 5;
  /**
   * Zero counts as unset. It is never written and cannot be told apart from a missing field after
   * parsing.
   */
  private long lastActivityHistoryId_;
  /**
   * <pre>
   * The highest history ID seen on a label change in update account activity
   * </pre>
   */
  public long getLastActivityHistoryId() {
    return lastActivityHistoryId_;
  }
  /**
   * <pre>
   * The highest history ID seen on a label change in update account activity
   * </pre>
   */
  private void setLastActivityHistoryId(long value) {
    
    lastActivityHistoryId_ = value;
  }
  /**
   * <pre>
   * The highest history ID seen on a label change in update account activity
   * </pre>
   */
  private void clearLastActivityHistoryId() {
    
    lastActivityHistoryId_ = 0L;
  }

  public static final int LAST_ACTIVITY_SEEN_FIELD_NUMBER = 6;
  private long lastActivitySeen_;
  /**
   * <pre>
   * The last activity id seen during update account activity
   * </pre>
   */
  public long getLastActivitySeen() {
    return lastActivitySeen_;
  }
  /**
   * <pre>
   * The last activity id seen during update account activity
   * </pre>
   */
  private void setLastActivitySeen(long value) {
    
    lastActivitySeen_ = value;
  }
  /**
   * <pre>
   * The last activity id seen during update account activity
   * </pre>
   */
  private void clearLastActivitySeen() {
    
    lastActivitySeen_ = 0L;
  }

  public static final int LAST_INTERACTION_PAGE_TOKEN_FIELD_NUMBER = 7;
  private String lastInteractionPageToken_;
  /**
   * <pre>
   * The last interaction page token seen while fetching interactions
   * </pre>
   */
  public String getLastInteractionPageToken() {
    return lastInteractionPageToken_;
  }
  /**
   * <pre>
   * The last interaction page token seen while fetching interactions
   * </pre>
   */
  public com.google.c.h
      getLastInteractionPageTokenBytes() {
    // The bytes are rebuilt from the string on every call.
    return com.google.c.h.a(lastInteractionPageToken_);
  }
  /**
   * <pre>
   * The last interaction page token seen while fetching interactions
   * </pre>
   */
  private void setLastInteractionPageToken(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    lastInteractionPageToken_ = value;
  }
  /**
   * <pre>
   * The last interaction page token seen while fetching interactions
   * </pre>
   */
  private void clearLastInteractionPageToken() {
    
    // The default instance was built by the constructor, so this restores the same starting value.
    lastInteractionPageToken_ = getDefaultInstance().getLastInteractionPageToken();
  }
  /**
   * <pre>
   * The last interaction page token seen while fetching interactions
   * </pre>
   */
  private void setLastInteractionPageTokenBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // The bytes are checked before they are decoded, so an invalid sequence throws here and nothing
  // is stored.
  checkByteStringIsUtf8(value);
    
    lastInteractionPageToken_ = value.c();
  }

  /**
   * Fields are written in ascending field number. Each skip condition here must match the one in
   * getSerializedSize, or the memoized size will disagree with the bytes written.
   */
  public void writeTo(com.google.c.j output)
                      throws IOException {
    if (backfilledTo_ != null) {
      output.a(1, getBackfilledTo());
    }
    // Status is skipped when it equals SYNC_OK's number, not when it is 0.
    if (status_ != SyncStatus.SYNC_OK.getNumber()) {
      output.e(2, status_);
    }
    if (accountModifiedTime_ != null) {
      output.a(3, getAccountModifiedTime());
    }
    if (vipModifiedTime_ != null) {
      output.a(4, getVipModifiedTime());
    }
    if (lastActivityHistoryId_ != 0L) {
      output.a(5, lastActivityHistoryId_);
    }
    if (lastActivitySeen_ != 0L) {
      output.a(6, lastActivitySeen_);
    }
    // An empty token is not written, so after a round trip it reads back as the constructor's
    // starting value.
    if (!lastInteractionPageToken_.isEmpty()) {
      output.a(7, getLastInteractionPageToken());
    }
  }

  public int getSerializedSize() {
    // A value of -1 means the size has not been computed yet. Any other value is returned without
    // recounting, which is correct only because a built message does not change.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (backfilledTo_ != null) {
      size += com.google.c.j
        .c(1, getBackfilledTo());
    }
    if (status_ != SyncStatus.SYNC_OK.getNumber()) {
      size += com.google.c.j
        .i(2, status_);
    }
    if (accountModifiedTime_ != null) {
      size += com.google.c.j
        .c(3, getAccountModifiedTime());
    }
    if (vipModifiedTime_ != null) {
      size += com.google.c.j
        .c(4, getVipModifiedTime());
    }
    if (lastActivityHistoryId_ != 0L) {
      size += com.google.c.j
        .d(5, lastActivityHistoryId_);
    }
    if (lastActivitySeen_ != 0L) {
      size += com.google.c.j
        .d(6, lastActivitySeen_);
    }
    if (!lastInteractionPageToken_.isEmpty()) {
      size += com.google.c.j
        .b(7, getLastInteractionPageToken());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static SyncState parseFrom(
      com.google.c.h data)
      throws ac {
    // Every parseFrom overload passes DEFAULT_INSTANCE as the prototype that decides the result
    // type.
    return v.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SyncState parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SyncState parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SyncState parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SyncState parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SyncState parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SyncState parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SyncState parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SyncState parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SyncState parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // A builder starts from the immutable default and copies before its first change.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(SyncState prototype) {
    // The prototype's values are merged onto the defaults, so unset fields in the prototype stay
    // at their defaults.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * Internal sync state of the account.
   * </pre>
   */
  public static final class Builder extends
      v.a_2<
        SyncState, Builder> implements
      SyncStateOrBuilder {
    // Construct using astro.mail.SyncState.newBuilder()
    private Builder() {
      // The builder's instance starts as DEFAULT_INSTANCE, so every mutator must call copyOnWrite
      // before it writes.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The date we've gone back in time to in our sync
     * </pre>
     */
    public boolean hasBackfilledTo() {
      // Reads go straight to instance with no copy, since they change nothing.
      return instance.hasBackfilledTo();
    }
    /**
     * <pre>
     * The date we've gone back in time to in our sync
     * </pre>
     */
    public at getBackfilledTo() {
      return instance.getBackfilledTo();
    }
    /**
     * <pre>
     * The date we've gone back in time to in our sync
     * </pre>
     */
    public Builder setBackfilledTo(at value) {
      // copyOnWrite must come before the change. If it were dropped, the write would hit the
      // shared instance.
      copyOnWrite();
      instance.setBackfilledTo(value);
      return this;
    }
    /**
     * <pre>
     * The date we've gone back in time to in our sync
     * </pre>
     */
    public Builder setBackfilledTo(
        at.a_2 builderForValue) {
      copyOnWrite();
      instance.setBackfilledTo(builderForValue);
      return this;
    }
    /**
     * <pre>
     * The date we've gone back in time to in our sync
     * </pre>
     */
    public Builder mergeBackfilledTo(at value) {
      copyOnWrite();
      instance.mergeBackfilledTo(value);
      return this;
    }
    /**
     * <pre>
     * The date we've gone back in time to in our sync
     * </pre>
     */
    public Builder clearBackfilledTo() {  copyOnWrite();
      instance.clearBackfilledTo();
      return this;
    }

    /**
     * <pre>
     * Status for an account
     * </pre>
     */
    public int getStatusValue() {
      return instance.getStatusValue();
    }
    /**
     * <pre>
     * Status for an account
     * </pre>
     */
    public Builder setStatusValue(int value) {
      copyOnWrite();
      instance.setStatusValue(value);
      return this;
    }
    /**
     * <pre>
     * Status for an account
     * </pre>
     */
    public SyncStatus getStatus() {
      return instance.getStatus();
    }
    /**
     * <pre>
     * Status for an account
     * </pre>
     */
    public Builder setStatus(SyncStatus value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    /**
     * <pre>
     * Status for an account
     * </pre>
     */
    public Builder clearStatus() {  copyOnWrite();
      instance.clearStatus();
      return this;
    }

    /**
     * <pre>
     * The latest modification time for account threads we have
     * </pre>
     */
    public boolean hasAccountModifiedTime() {
      return instance.hasAccountModifiedTime();
    }
    /**
     * <pre>
     * The latest modification time for account threads we have
     * </pre>
     */
    public at getAccountModifiedTime() {
      return instance.getAccountModifiedTime();
    }
    /**
     * <pre>
     * The latest modification time for account threads we have
     * </pre>
     */
    public Builder setAccountModifiedTime(at value) {
      copyOnWrite();
      instance.setAccountModifiedTime(value);
      return this;
    }
    /**
     * <pre>
     * The latest modification time for account threads we have
     * </pre>
     */
    public Builder setAccountModifiedTime(
        at.a_2 builderForValue) {
      copyOnWrite();
      instance.setAccountModifiedTime(builderForValue);
      return this;
    }
    /**
     * <pre>
     * The latest modification time for account threads we have
     * </pre>
     */
    public Builder mergeAccountModifiedTime(at value) {
      copyOnWrite();
      instance.mergeAccountModifiedTime(value);
      return this;
    }
    /**
     * <pre>
     * The latest modification time for account threads we have
     * </pre>
     */
    public Builder clearAccountModifiedTime() {  copyOnWrite();
      instance.clearAccountModifiedTime();
      return this;
    }

    /**
     * <pre>
     * The latest modification time for VIP threads we have
     * </pre>
     */
    public boolean hasVipModifiedTime() {
      return instance.hasVipModifiedTime();
    }
    /**
     * <pre>
     * The latest modification time for VIP threads we have
     * </pre>
     */
    public at getVipModifiedTime() {
      return instance.getVipModifiedTime();
    }
    /**
     * <pre>
     * The latest modification time for VIP threads we have
     * </pre>
     */
    public Builder setVipModifiedTime(at value) {
      copyOnWrite();
      instance.setVipModifiedTime(value);
      return this;
    }
    /**
     * <pre>
     * The latest modification time for VIP threads we have
     * </pre>
     */
    public Builder setVipModifiedTime(
        at.a_2 builderForValue) {
      copyOnWrite();
      instance.setVipModifiedTime(builderForValue);
      return this;
    }
    /**
     * <pre>
     * The latest modification time for VIP threads we have
     * </pre>
     */
    public Builder mergeVipModifiedTime(at value) {
      copyOnWrite();
      instance.mergeVipModifiedTime(value);
      return this;
    }
    /**
     * <pre>
     * The latest modification time for VIP threads we have
     * </pre>
     */
    public Builder clearVipModifiedTime() {  copyOnWrite();
      instance.clearVipModifiedTime();
      return this;
    }

    /**
     * <pre>
     * The highest history ID seen on a label change in update account activity
     * </pre>
     */
    public long getLastActivityHistoryId() {
      return instance.getLastActivityHistoryId();
    }
    /**
     * <pre>
     * The highest history ID seen on a label change in update account activity
     * </pre>
     */
    public Builder setLastActivityHistoryId(long value) {
      copyOnWrite();
      instance.setLastActivityHistoryId(value);
      return this;
    }
    /**
     * <pre>
     * The highest history ID seen on a label change in update account activity
     * </pre>
     */
    public Builder clearLastActivityHistoryId() {  copyOnWrite();
      instance.clearLastActivityHistoryId();
      return this;
    }

    /**
     * <pre>
     * The last activity id seen during update account activity
     * </pre>
     */
    public long getLastActivitySeen() {
      return instance.getLastActivitySeen();
    }
    /**
     * <pre>
     * The last activity id seen during update account activity
     * </pre>
     */
    public Builder setLastActivitySeen(long value) {
      copyOnWrite();
      instance.setLastActivitySeen(value);
      return this;
    }
    /**
     * <pre>
     * The last activity id seen during update account activity
     * </pre>
     */
    public Builder clearLastActivitySeen() {  copyOnWrite();
      instance.clearLastActivitySeen();
      return this;
    }

    /**
     * <pre>
     * The last interaction page token seen while fetching interactions
     * </pre>
     */
    public String getLastInteractionPageToken() {
      return instance.getLastInteractionPageToken();
    }
    /**
     * <pre>
     * The last interaction page token seen while fetching interactions
     * </pre>
     */
    public com.google.c.h
        getLastInteractionPageTokenBytes() {
      return instance.getLastInteractionPageTokenBytes();
    }
    /**
     * <pre>
     * The last interaction page token seen while fetching interactions
     * </pre>
     */
    public Builder setLastInteractionPageToken(
        String value) {
      copyOnWrite();
      instance.setLastInteractionPageToken(value);
      return this;
    }
    /**
     * <pre>
     * The last interaction page token seen while fetching interactions
     * </pre>
     */
    public Builder clearLastInteractionPageToken() {  copyOnWrite();
      instance.clearLastInteractionPageToken();
      return this;
    }
    /**
     * <pre>
     * The last interaction page token seen while fetching interactions
     * </pre>
     */
    public Builder setLastInteractionPageTokenBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setLastInteractionPageTokenBytes(value);
      return this;
    }
  }
  /**
   * This is a single dispatch point for the lifecycle operations named in v.k. Any value not
   * handled below throws UnsupportedOperationException.
   */
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SyncState();
      }
      // This returns a non-null value for every instance, because this message has no required
      // fields to check.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There are no repeated or map fields, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        v.l visitor = (v.l) arg0;
        SyncState other = (SyncState) arg1;
        backfilledTo_ = visitor.a(backfilledTo_, other.backfilledTo_);
        // For scalars, each flag says whether that side holds a non-default value (non-zero, or a
        // non-empty token). Message fields pass their references, where null means unset.
        status_ = visitor.a(status_ != 0, status_,
            other.status_ != 0, other.status_);
        accountModifiedTime_ = visitor.a(accountModifiedTime_, other.accountModifiedTime_);
        vipModifiedTime_ = visitor.a(vipModifiedTime_, other.vipModifiedTime_);
        lastActivityHistoryId_ = visitor.a(lastActivityHistoryId_ != 0L, lastActivityHistoryId_,
            other.lastActivityHistoryId_ != 0L, other.lastActivityHistoryId_);
        lastActivitySeen_ = visitor.a(lastActivitySeen_ != 0L, lastActivitySeen_,
            other.lastActivitySeen_ != 0L, other.lastActivitySeen_);
        lastInteractionPageToken_ = visitor.a(!lastInteractionPageToken_.isEmpty(), lastInteractionPageToken_,
            !other.lastInteractionPageToken_.isEmpty(), other.lastInteractionPageToken_);
        if (visitor == v.j.a) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input =
            (com.google.c.i) arg0;
        s extensionRegistry =
            (s) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag of 0 marks the end of input.
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped. Parsing stops once the skip call returns false.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              // Each tag is the field number times 8 plus the wire type. Field 1 with
              // length-delimited type 2 gives 10, varint fields 2, 5 and 6 give 16, 40 and 48, and
              // fields 3, 4 and 7 give 26, 34 and 58.
              case 10: {
                at.a_2 subBuilder = null;
                // If the field appears more than once in the input, the later value is merged into
                // the earlier one instead of replacing it.
                if (backfilledTo_ != null) {
                  subBuilder = backfilledTo_.toBuilder();
                }
                backfilledTo_ = input.a(at.e(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(backfilledTo_);
                  backfilledTo_ = subBuilder.buildPartial();
                }

                break;
              }
              case 16: {
                // The raw number is kept without checking it against SyncStatus, so unknown values
                // survive a round trip.
                int rawValue = input.o();
                    
                status_ = rawValue;
                break;
              }
              case 26: {
                at.a_2 subBuilder = null;
                if (accountModifiedTime_ != null) {
                  subBuilder = accountModifiedTime_.toBuilder();
                }
                accountModifiedTime_ = input.a(at.e(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(accountModifiedTime_);
                  accountModifiedTime_ = subBuilder.buildPartial();
                }

                break;
              }
              case 34: {
                at.a_2 subBuilder = null;
                if (vipModifiedTime_ != null) {
                  subBuilder = vipModifiedTime_.toBuilder();
                }
                vipModifiedTime_ = input.a(at.e(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(vipModifiedTime_);
                  vipModifiedTime_ = subBuilder.buildPartial();
                }

                break;
              }
              case 40: {

                lastActivityHistoryId_ = input.f();
                break;
              }
              case 48: {

                lastActivitySeen_ = input.f();
                break;
              }
              case 58: {
                String s = input.l();

                lastInteractionPageToken_ = s;
                break;
              }
            }
          }
        } catch (ac e) {
          // dynamicMethod declares no checked exceptions, so parse failures leave as
          // RuntimeException. This instance, partly filled, goes along with the error.
          throw new RuntimeException(e.a(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new ac(e.getMessage()).a(this));
        }
        // fall through
      }
      // After a successful stream merge, control reaches here. The caller gets DEFAULT_INSTANCE
      // back, while the parsed data lives in this instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The parser is created lazily with double-checked locking. PARSER is volatile, so a
        // thread outside the lock never sees a partly built object.
        if (PARSER == null) {    synchronized (SyncState.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<
                  SyncState>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final SyncState DEFAULT_INSTANCE =
      new SyncState();
  static {
    // The default is frozen once, when the class loads. After that it is shared and must never be
    // mutated.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static SyncState getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<SyncState> PARSER;

  public static am<SyncState> parser() {
    // This hands back the same parser that GET_PARSER creates.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
