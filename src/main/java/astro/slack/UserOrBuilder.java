package astro.slack;

import astro.common.SlackPresence;

/**
 * Read-only view shared by User and User.Builder, so code that only reads fields can accept
 * either. For a User, strings are never null and read as "" when unset, and booleans read as
 * false. getPresenceValue reads as 0 when unset and gives the raw stored number otherwise.
 * getPresence gives UNRECOGNIZED for numbers SlackPresence lacks and never returns null.
 */
public interface UserOrBuilder extends
    com.google.c.ak {

  /**
   * <code>optional string id = 1;</code>
   */
  String getId();
  /**
   * <code>optional string id = 1;</code>
   */
  com.google.c.h
      getIdBytes();

  /**
   * <code>optional string name = 2;</code>
   *
   * <pre>
   * The username of this slack user (in other words - its name).
   * </pre>
   */
  String getName();
  /**
   * <code>optional string name = 2;</code>
   *
   * <pre>
   * The username of this slack user (in other words - its name).
   * </pre>
   */
  com.google.c.h
      getNameBytes();

  /**
   * <code>optional string first_name = 3;</code>
   */
  String getFirstName();
  /**
   * <code>optional string first_name = 3;</code>
   */
  com.google.c.h
      getFirstNameBytes();

  /**
   * <code>optional string last_name = 4;</code>
   */
  String getLastName();
  /**
   * <code>optional string last_name = 4;</code>
   */
  com.google.c.h
      getLastNameBytes();

  /**
   * <code>optional string full_name = 5;</code>
   */
  String getFullName();
  /**
   * <code>optional string full_name = 5;</code>
   */
  com.google.c.h
      getFullNameBytes();

  /**
   * <code>optional string image = 6;</code>
   *
   * <pre>
   * URI of the image.
   * </pre>
   */
  String getImage();
  /**
   * <code>optional string image = 6;</code>
   *
   * <pre>
   * URI of the image.
   * </pre>
   */
  com.google.c.h
      getImageBytes();

  /**
   * <code>optional bool restricted = 7;</code>
   *
   * <pre>
   * Whether or not this is a limited slack member.
   * </pre>
   */
  boolean getRestricted();

  /**
   * <code>optional bool ultra_restricted = 8;</code>
   */
  boolean getUltraRestricted();

  /**
   * <code>optional .astro.common.SlackPresence presence = 9;</code>
   */
  int getPresenceValue();
  /**
   * <code>optional .astro.common.SlackPresence presence = 9;</code>
   */
  SlackPresence getPresence();

  /**
   * <code>optional string email = 10;</code>
   *
   * <pre>
   * Email address for this user. May be empty.
   * </pre>
   */
  String getEmail();
  /**
   * <code>optional string email = 10;</code>
   *
   * <pre>
   * Email address for this user. May be empty.
   * </pre>
   */
  com.google.c.h
      getEmailBytes();

  /**
   * <code>optional bool bot = 11;</code>
   *
   * <pre>
   * Whether or not this user is a bot.
   * </pre>
   */
  boolean getBot();
}
