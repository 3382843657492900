/*
 * Gives read access to a device-update request: six optional fields, each paired with a has-method
 * that reports presence, plus a String-to-Boolean unified-inbox map with count, membership, map,
 * default and throwing lookups.
 */
package astro.account;

import com.google.c.ak;
import com.google.c.aq;
import com.google.c.d_2;
import com.google.c.m;
import com.google.c.w;

import java.util.Map;

public interface UpdateDeviceRequestOrBuilder extends
    ak {

  boolean hasName();
  aq getName();

  boolean hasPushNotificationSound();
  aq getPushNotificationSound();

  boolean hasPriorityInbox();
  d_2 getPriorityInbox();

  boolean hasMailWindow();
  w getMailWindow();

  boolean hasUndoSendGracePeriod();
  m getUndoSendGracePeriod();

  boolean hasDebugPushNotification();
  d_2 getDebugPushNotification();

  int getUnifiedInboxCount();
  boolean containsUnifiedInbox(
      String key);
  /**
   * Use {@link #getUnifiedInboxMap()} instead.
   */
  @Deprecated
  Map<String, Boolean>
  getUnifiedInbox();
  Map<String, Boolean>
  getUnifiedInboxMap();
  /**
   * Returns defaultValue when key is absent from the map; getUnifiedInboxOrThrow is the variant
   * for callers that need the key to exist.
   */
  boolean getUnifiedInboxOrDefault(
      String key,
      boolean defaultValue);
  boolean getUnifiedInboxOrThrow(
      String key);
}
