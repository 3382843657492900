package astro.calendar;

import com.google.c.ak;

/**
 * Read view shared by RSVPResponse and its Builder. Check hasEvent, since getEvent never returns
 * null.
 */
public interface RSVPResponseOrBuilder extends
    // @@protoc_insertion_point(interface_extends:astro.calendar.RSVPResponse)
    ak {

  /**
   * <code>optional .astro.calendar.Event event = 1;</code>
   *
   * <pre>
   * An Event which has been RSVPed.
   * </pre>
   */
  boolean hasEvent();
  /**
   * <code>optional .astro.calendar.Event event = 1;</code>
   *
   * <pre>
   * An Event which has been RSVPed.
   * </pre>
   */
  Event getEvent();
}
