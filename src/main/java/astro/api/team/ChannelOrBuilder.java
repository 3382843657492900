package astro.api.team;

import com.google.c.ak;
import com.google.c.at;

/**
 * This is the read side shared by Channel and Channel.Builder, so callers can read fields without
 * building first.
 */
public interface ChannelOrBuilder extends
    ak {

  /**
   * This reports which oneof member is set, or PROVIDER_NOT_SET when none is.
   */
  Channel.ProviderCase getProviderCase();

  /**
   * <pre>
   * ID of the connected channel
   * </pre>
   *
   * <code>uint64 id = 1;</code>
   */
  long getId();

  /**
   * <pre>
   * The time the channel connection was created
   * </pre>
   *
   * <code>.google.protobuf.Timestamp created_time = 2;</code>
   */
  boolean hasCreatedTime();
  /**
   * <pre>
   * The time the channel connection was created
   * </pre>
   *
   * <code>.google.protobuf.Timestamp created_time = 2;</code>
   */
  at getCreatedTime();

  /**
   * <pre>
   * Email forwarding settings for the connected channel
   * </pre>
   *
   * <code>.astro.api.team.Channel.EmailForwardingProvider email_forwarding = 3;</code>
   */
  Channel.EmailForwardingProvider getEmailForwarding();
}
