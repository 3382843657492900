package astro.iq;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared read view of BotResponse and its Builder, with no accessors of its own.
 */
public interface BotResponseOrBuilder extends MessageLiteOrBuilder {
}
