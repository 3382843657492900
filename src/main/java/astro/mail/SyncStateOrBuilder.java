package astro.mail;

import astro.common.SyncStatus;

import com.google.c.ak;
import com.google.c.at;
import com.google.c.h;

/**
 * This read-only view is implemented by both SyncState and SyncState.Builder, so readers can take
 * either without building. Message getters never return null, so has methods are the only way to
 * detect unset times. getStatus maps unknown numbers to UNRECOGNIZED, while getStatusValue keeps
 * the raw number.
 */
public  interface SyncStateOrBuilder extends
    ak {

  /**
   * <pre>
   * The date we've gone back in time to in our sync
   * </pre>
   */
  boolean hasBackfilledTo();
  /**
   * <pre>
   * The date we've gone back in time to in our sync
   * </pre>
   */
  at getBackfilledTo();

  /**
   * <pre>
   * Status for an account
   * </pre>
   */
  int getStatusValue();
  /**
   * <pre>
   * Status for an account
   * </pre>
   */
  SyncStatus getStatus();

  /**
   * <pre>
   * The latest modification time for account threads we have
   * </pre>
   */
  boolean hasAccountModifiedTime();
  /**
   * <pre>
   * The latest modification time for account threads we have
   * </pre>
   */
  at getAccountModifiedTime();

  /**
   * <pre>
   * The latest modification time for VIP threads we have
   * </pre>
   */
  boolean hasVipModifiedTime();
  /**
   * <pre>
   * The latest modification time for VIP threads we have
   * </pre>
   */
  at getVipModifiedTime();

  /**
   * <pre>
   * The highest history ID seen on a label change in update account activity
   * </pre>
   */
  long getLastActivityHistoryId();

  /**
   * <pre>
   * The last activity id seen during update account activity
   * </pre>
   */
  long getLastActivitySeen();

  /**
   * <pre>
   * The last interaction page token seen while fetching interactions
   * </pre>
   */
  String getLastInteractionPageToken();
  /**
   * <pre>
   * The last interaction page token seen while fetching interactions
   * </pre>
   */
  h getLastInteractionPageTokenBytes();
}
