package astro.slack;

import com.google.c.ak;

/**
 * A read-only view shared by Star and Star.Builder, so callers can read either one without
 * building first.
 */
public interface StarOrBuilder extends
    // @@protoc_insertion_point(interface_extends:astro.slack.Star)
    ak {

  /**
   * <pre>
   * type: message
   * </pre>
   *
   * <code>.astro.slack.Message message = 1;</code>
   */
  boolean hasMessage();
  /**
   * <pre>
   * type: message
   * </pre>
   *
   * <code>.astro.slack.Message message = 1;</code>
   */
  Message getMessage();

  /**
   * <code>string channel = 2;</code>
   */
  String getChannel();
  /**
   * <code>string channel = 2;</code>
   */
  com.google.c.h
      getChannelBytes();
}
