package astro.iq;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared read view of BotRequest and its Builder, with no accessors of its own.
 */
public interface BotRequestOrBuilder extends MessageLiteOrBuilder {
}
