package astro.calendar;

import com.google.c.ak;

import java.util.List;

/**
 * Read access to the calendar list, shared by the message and its Builder.
 */
public interface ListCalendarResponseOrBuilder extends
    ak {

  /**
   * <code>repeated .astro.calendar.Calendar calendar = 1;</code>
   */
  List<Calendar> 
      getCalendarList();
  /**
   * <code>repeated .astro.calendar.Calendar calendar = 1;</code>
   */
  Calendar getCalendar(int index);
  /**
   * <code>repeated .astro.calendar.Calendar calendar = 1;</code>
   */
  int getCalendarCount();
}
