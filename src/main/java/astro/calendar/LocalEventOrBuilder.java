/*
 * Read accessors shared by LocalEvent and its Builder, so callers can read every field, and
 * whether start is set, from either one.
 */
package astro.calendar;

import com.google.c.at;

public interface LocalEventOrBuilder extends
    com.google.c.ak {

  long getId();

  String
      getTitle();
  com.google.c.h
      getTitleBytes();

  String
      getDescription();
  com.google.c.h
      getDescriptionBytes();

  boolean hasStart();
  at getStart();

  String
      getLink();
  com.google.c.h
      getLinkBytes();

  int getTypeValue();
  astro.common.EventType getType();
}
