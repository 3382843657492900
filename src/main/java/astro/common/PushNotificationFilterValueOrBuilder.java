/*
 * Read-only view of field 1 shared by PushNotificationFilterValue and its Builder: the raw number,
 * and the enum constant, which is UNRECOGNIZED for unlisted numbers.
 */
package astro.common;

import com.google.c.ak;

public interface PushNotificationFilterValueOrBuilder extends
    // @@protoc_insertion_point(interface_extends:astro.common.PushNotificationFilterValue)
    ak {

  /**
   * <code>.astro.common.PushNotificationFilter value = 1;</code>
   */
  int getValueValue();
  /**
   * <code>.astro.common.PushNotificationFilter value = 1;</code>
   */
  PushNotificationFilter getValue();
}
