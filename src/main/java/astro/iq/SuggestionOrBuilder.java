package astro.iq;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared read view of Suggestion and its Builder, with no accessors of its own.
 */
public interface SuggestionOrBuilder extends MessageLiteOrBuilder {
}
