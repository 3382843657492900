package astro.iq;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared read view of Automation and its Builder, with no accessors of its own.
 */
public interface AutomationOrBuilder extends MessageLiteOrBuilder {
}
