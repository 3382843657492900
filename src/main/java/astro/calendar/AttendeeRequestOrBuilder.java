package astro.calendar;

import com.google.c.ak;

/**
 * Read-only view shared by AttendeeRequest and its Builder. Callers can read email, name and
 * optional from either one without knowing which they hold.
 */
public interface AttendeeRequestOrBuilder extends
    ak {

  /**
   * <pre>
   * The email address identifying the attendee.
   * </pre>
   *
   * <code>string email = 1;</code>
   */
  String getEmail();
  /**
   * <pre>
   * The email address identifying the attendee.
   * </pre>
   *
   * <code>string email = 1;</code>
   */
  com.google.c.h
      getEmailBytes();

  /**
   * <pre>
   * The name of the attendee.
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  String getName();
  /**
   * <pre>
   * The name of the attendee.
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  com.google.c.h
      getNameBytes();

  /**
   * <pre>
   * True iff the attendance of the attendee is optional for the event.
   * </pre>
   *
   * <code>bool optional = 3;</code>
   */
  boolean getOptional();
}
