package astro.slack;

import com.google.c.ak;

/**
 * Read-only view shared by MessageMatch and its Builder, so callers can read either without
 * building. Each has* separates an unset field from the default instance that the matching get*
 * returns.
 */
public interface MessageMatchOrBuilder extends
    ak {

  /**
   * <code>optional .astro.slack.Message previous = 1;</code>
   */
  boolean hasPrevious();
  /**
   * <code>optional .astro.slack.Message previous = 1;</code>
   */
  Message getPrevious();

  /**
   * <code>optional .astro.slack.Message previous_2 = 2;</code>
   */
  boolean hasPrevious2();
  /**
   * <code>optional .astro.slack.Message previous_2 = 2;</code>
   */
  Message getPrevious2();

  /**
   * <code>optional .astro.slack.Message next = 3;</code>
   */
  boolean hasNext();
  /**
   * <code>optional .astro.slack.Message next = 3;</code>
   */
  Message getNext();

  /**
   * <code>optional .astro.slack.Message next_2 = 4;</code>
   */
  boolean hasNext2();
  /**
   * <code>optional .astro.slack.Message next_2 = 4;</code>
   */
  Message getNext2();

  /**
   * <code>optional .astro.slack.Message current = 5;</code>
   */
  boolean hasCurrent();
  /**
   * <code>optional .astro.slack.Message current = 5;</code>
   */
  Message getCurrent();

  /**
   * <code>optional .astro.slack.GenericChannel channel = 6;</code>
   */
  boolean hasChannel();
  /**
   * <code>optional .astro.slack.GenericChannel channel = 6;</code>
   */
  GenericChannel getChannel();
}
