/*
 * Read-only accessors shared by the message and its Builder.
 */
package astro.common;

import com.google.c.ak;

public interface SlackNotificationLevelValueOrBuilder extends ak {
    SlackNotificationLevel getValue();

    int getValueValue();
}
