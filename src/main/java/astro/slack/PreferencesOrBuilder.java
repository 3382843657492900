/*
 * Declares the read-only getters that both the message and its builder implement, so callers can
 * read either one.
 */
package astro.slack;

import astro.common.SlackNotificationLevel;

import com.google.c.ak;
import com.google.c.h;

public interface PreferencesOrBuilder extends
    ak {


  String getNotificationTarget();
  h
      getNotificationTargetBytes();

  int getNotificationLevelValue();
  SlackNotificationLevel getNotificationLevel();


  boolean getDisplayRealNames();


  boolean getDisableSlackSearch();
}
