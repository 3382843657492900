package astro.slack;

import astro.common.SlackNotificationLevelValue;

import com.google.c.ak;
import com.google.c.aq;
import com.google.c.d_2;
import com.google.c.h;

/**
 * Read side shared by the message and its Builder. Message getters never return null, so use the
 * has methods to tell an unset field from one set to its fallback value.
 */
public interface UpdatePreferencesRequestOrBuilder extends
    ak {

  /**
   * <code>string account_id = 1;</code>
   */
  String getAccountId();
  /**
   * <code>string account_id = 1;</code>
   */
  h
      getAccountIdBytes();

  /**
   * <code>notification_target = 2;</code>
   */
  boolean hasNotificationTarget();
  /**
   * <code>notification_target = 2;</code>
   */
  aq getNotificationTarget();

  /**
   * <code>.astro.common.SlackNotificationLevelValue notification_level = 3;</code>
   */
  boolean hasNotificationLevel();
  /**
   * <code>.astro.common.SlackNotificationLevelValue notification_level = 3;</code>
   */
  SlackNotificationLevelValue getNotificationLevel();

  /**
   * <code>display_real_names = 4;</code>
   */
  boolean hasDisplayRealNames();
  /**
   * <code>display_real_names = 4;</code>
   */
  d_2 getDisplayRealNames();

  /**
   * <code>disable_slack_search = 5;</code>
   */
  boolean hasDisableSlackSearch();
  /**
   * <code>disable_slack_search = 5;</code>
   */
  d_2 getDisableSlackSearch();
}
