/*
 * Read methods shared by the message and its Builder: counts, indexed access and full lists for
 * both fields.
 */
package astro.calendar;

import com.google.c.ak;

import java.util.List;

public interface ListEventResponseOrBuilder extends ak {
    Event getEvent(int i);

    int getEventCount();

    List<Event> getEventList();

    LocalEvent getLocalEvent(int i);

    int getLocalEventCount();

    List<LocalEvent> getLocalEventList();
}
