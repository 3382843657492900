package astro.iq;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared read view of BasicCard and its Builder, with no accessors of its own.
 */
public interface BasicCardOrBuilder extends MessageLiteOrBuilder {
}
