/*
 * Read-only view shared by DigestPreferences and its Builder, so code can query either a finished
 * message or one still being built through the same getters.
 */
package astro.iq;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public interface DigestPreferencesOrBuilder extends MessageLiteOrBuilder {
    boolean containsDailyCalendar(String str);

    boolean getDailyActivity();

    /**
     * Returns the same map as getDailyCalendarMap.
     */
    @Deprecated
    Map<String, Boolean> getDailyCalendar();

    int getDailyCalendarCount();

    Map<String, Boolean> getDailyCalendarMap();

    boolean getDailyCalendarOrDefault(String str, boolean z);

    boolean getDailyCalendarOrThrow(String str);

    boolean getDailyEnabled();

    boolean getDailyTracking();

    boolean getWeeklyEnabled();

    boolean getWeeklySweepInbox();

    boolean getWeeklyUnsubscribe();

    boolean getWeeklyVip();
}
