package astro.calendar;

import com.google.c.ak;
import com.google.c.h;

/**
 * Implemented by both GetEventRequest and its Builder, so read-only code can accept either one.
 */
public interface GetEventRequestOrBuilder extends
    ak {

  /**
   * <code>string accountId = 1;</code>
   */
  String getAccountId();
  /**
   * <code>string accountId = 1;</code>
   */
  h
      getAccountIdBytes();

  /**
   * <code>string calendarId = 2;</code>
   */
  String getCalendarId();
  /**
   * <code>string calendarId = 2;</code>
   */
  h
      getCalendarIdBytes();

  /**
   * <code>string eventId = 3;</code>
   */
  String getEventId();
  /**
   * <code>string eventId = 3;</code>
   */
  h
      getEventIdBytes();
}
