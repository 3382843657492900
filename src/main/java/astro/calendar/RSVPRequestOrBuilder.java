package astro.calendar;

import astro.common.RSVP;

import com.google.c.ak;

/**
 * Read-only view implemented by both RSVPRequest and RSVPRequest.Builder, so code that only reads
 * fields can accept either. Unset ids read as empty strings, never null, and getStatus maps
 * unknown numbers to UNRECOGNIZED.
 */
public interface RSVPRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:astro.calendar.RSVPRequest)
    ak {

  /**
   * <code>optional string account_id = 1;</code>
   *
   * <pre>
   * Account ID of attendee who is responding.
   * </pre>
   */
  String getAccountId();
  /**
   * <code>optional string account_id = 1;</code>
   *
   * <pre>
   * Account ID of attendee who is responding.
   * </pre>
   */
  com.google.c.h
      getAccountIdBytes();

  /**
   * <code>optional string calendar_id = 2;</code>
   *
   * <pre>
   * Calendar ID of event to RSVP.
   * </pre>
   */
  String getCalendarId();
  /**
   * <code>optional string calendar_id = 2;</code>
   *
   * <pre>
   * Calendar ID of event to RSVP.
   * </pre>
   */
  com.google.c.h
      getCalendarIdBytes();

  /**
   * <code>optional string event_id = 3;</code>
   *
   * <pre>
   * Event ID to RSVP response to.
   * </pre>
   */
  String getEventId();
  /**
   * <code>optional string event_id = 3;</code>
   *
   * <pre>
   * Event ID to RSVP response to.
   * </pre>
   */
  com.google.c.h
      getEventIdBytes();

  /**
   * <code>optional .astro.common.RSVP status = 4;</code>
   *
   * <pre>
   * RSVP response status.
   * </pre>
   */
  int getStatusValue();
  /**
   * <code>optional .astro.common.RSVP status = 4;</code>
   *
   * <pre>
   * RSVP response status.
   * </pre>
   */
  RSVP getStatus();
}
