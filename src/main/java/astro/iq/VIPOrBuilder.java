package astro.iq;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared read view of VIP and its Builder, with no accessors of its own.
 */
public interface VIPOrBuilder extends MessageLiteOrBuilder {
}
