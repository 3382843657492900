/*
 * Read-side interface for ContextItemCallbackRequest and its Builder; it adds nothing to
 * MessageLiteOrBuilder.
 */
package astro.chat;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ContextItemCallbackRequestOrBuilder extends
    MessageLiteOrBuilder {
}
