package astro.calendar;

import com.google.c.ak;
import com.google.c.h;

/**
 * Shared by ListCalendarRequest and its Builder, so readers can accept either.
 */
public interface ListCalendarRequestOrBuilder extends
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
}
