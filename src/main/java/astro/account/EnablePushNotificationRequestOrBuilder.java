package astro.account;

import com.google.c.ak;

/**
 * Read access shared by the message and its Builder, so callers can accept either.
 */
public  interface EnablePushNotificationRequestOrBuilder extends
    ak {

  /**
   * <code>string registration_token = 1;</code>
   */
  String getRegistrationToken();
  /**
   * <code>string registration_token = 1;</code>
   */
  com.google.c.h
      getRegistrationTokenBytes();
}
