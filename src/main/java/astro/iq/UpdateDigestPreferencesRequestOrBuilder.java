/*
 * Declares read-only accessors for a digest-preferences request: the account id as a string or as
 * UTF-8 bytes, seven optional BoolValue switches each paired with a has-check for presence, and a
 * string-to-boolean map that can be read by count, by key test, as a whole map, or by key lookup
 * with or without a default.
 */
package astro.iq;

import com.google.protobuf.BoolValue;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public interface UpdateDigestPreferencesRequestOrBuilder extends
        MessageLiteOrBuilder {

    String getAccountId();

    ByteString
    getAccountIdBytes();

    boolean hasWeeklyEnabled();

    BoolValue getWeeklyEnabled();

    boolean hasWeeklyVip();

    BoolValue getWeeklyVip();

    boolean hasWeeklySweepInbox();

    BoolValue getWeeklySweepInbox();

    boolean hasWeeklyUnsubscribe();

    BoolValue getWeeklyUnsubscribe();

    boolean hasDailyEnabled();

    BoolValue getDailyEnabled();

    boolean hasDailyActivity();

    BoolValue getDailyActivity();

    boolean hasDailyTracking();

    BoolValue getDailyTracking();

    int getDailyCalendarCount();

    boolean containsDailyCalendar(
            String key);
    /**
     * Use {@link #getDailyCalendarMap()} instead.
     */
    @Deprecated
    Map<String, Boolean>
    getDailyCalendar();

    Map<String, Boolean>
    getDailyCalendarMap();

    boolean getDailyCalendarOrDefault(
            String key,
            boolean defaultValue);

    boolean getDailyCalendarOrThrow(
            String key);
}
