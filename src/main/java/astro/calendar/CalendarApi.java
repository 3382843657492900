/*
 * Provides a static registration hook that leaves any passed extension registry unchanged.
 */
package astro.calendar;

import com.google.c.s;

public final class CalendarApi {
  private CalendarApi() {}
  public static void registerAllExtensions(
      s registry) {
  }
}
