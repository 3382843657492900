package astro.calendar;

import com.google.c.ak;
import com.google.c.h;

/**
 * Read-only view shared by the message and its Builder, so the three ids can be read from either
 * one.
 */
public interface DeleteEventRequestOrBuilder extends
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
     * <code>string calendar_id = 2;</code>
     */
    String getCalendarId();

    /**
     * <code>string calendar_id = 2;</code>
     */
    h
    getCalendarIdBytes();

    /**
     * <code>string event_id = 3;</code>
     */
    String getEventId();

    /**
     * <code>string event_id = 3;</code>
     */
    h
    getEventIdBytes();
}
