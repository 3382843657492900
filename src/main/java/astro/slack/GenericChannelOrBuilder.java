package astro.slack;

import com.google.c.ak;

/**
 * Read-only view shared by GenericChannel and its Builder, so code can read id, name and type from
 * either without building a message first.
 */
public interface GenericChannelOrBuilder extends
    ak {

  /**
   * <pre>
   * Channel's ID
   * </pre>
   *
   * <code>string id = 1;</code>
   *
   * @return The id.
   */
  String getId();
  /**
   * <pre>
   * Channel's ID
   * </pre>
   *
   * <code>string id = 1;</code>
   *
   * @return The bytes for id.
   */
  com.google.c.h
      getIdBytes();

  /**
   * <pre>
   * A human readable channel name
   * </pre>
   *
   * <code>string name = 2;</code>
   *
   * @return The name.
   */
  String getName();
  /**
   * <pre>
   * A human readable channel name
   * </pre>
   *
   * <code>string name = 2;</code>
   *
   * @return The bytes for name.
   */
  com.google.c.h
      getNameBytes();

  /**
   * <pre>
   * Type of the channel
   * </pre>
   *
   * <code>.astro.slack.GenericChannel.Type type = 3;</code>
   *
   * @return The enum numeric value on the wire for type.
   */
  int getTypeValue();
  /**
   * <pre>
   * Type of the channel
   * </pre>
   *
   * <code>.astro.slack.GenericChannel.Type type = 3;</code>
   *
   * @return The type.
   */
  GenericChannel.Type getType();
}
