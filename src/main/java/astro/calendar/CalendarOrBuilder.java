package astro.calendar;

import com.google.c.ak;

/**
 * Read-only view implemented by both Calendar and Calendar.Builder. Code can read id, name, color
 * and the three flags from either one. The getters report "" or false when a field was never set.
 */
public interface CalendarOrBuilder extends
    ak {

  /**
   * <pre>
   * Identifier of the calendar
   * </pre>
   *
   * <code>string id = 1;</code>
   */
  String getId();
  /**
   * <pre>
   * Identifier of the calendar
   * </pre>
   *
   * <code>string id = 1;</code>
   */
  com.google.c.h
      getIdBytes();

  /**
   * <pre>
   * Title of the calendar.
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  String getName();
  /**
   * <pre>
   * Title of the calendar.
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  com.google.c.h
      getNameBytes();

  /**
   * <pre>
   * The color of the calendar.
   * </pre>
   *
   * <code>string color = 3;</code>
   */
  String getColor();
  /**
   * <pre>
   * The color of the calendar.
   * </pre>
   *
   * <code>string color = 3;</code>
   */
  com.google.c.h
      getColorBytes();

  /**
   * <pre>
   * Whether the calendar is the primary calendar of the user.
   * </pre>
   *
   * <code>bool primary = 4;</code>
   */
  boolean getPrimary();

  /**
   * <pre>
   * Whether the calendar is read only.
   * </pre>
   *
   * <code>bool read_only = 5;</code>
   */
  boolean getReadOnly();

  /**
   * <pre>
   * Whether the current user owns the Calendar.
   * </pre>
   *
   * <code>bool owner = 6;</code>
   */
  boolean getOwner();
}
