/*
 * Read accessors that both AlarmRequest and its Builder implement for before and action.
 */
package astro.calendar;

import astro.common.CalendarAlarmAction;

import com.google.c.ak;
import com.google.c.m;

public interface AlarmRequestOrBuilder extends
    ak {

  boolean hasBefore();
  m getBefore();

  int getActionValue();
  CalendarAlarmAction getAction();
}
