/*
 * Read-only view of the count, shared by the message and its Builder.
 */
package astro.mail;

import com.google.c.ak;

public interface SendBadgePushNotificationResponseOrBuilder extends ak {
    int getCount();
}
