/*
 * Read-side interface for ChatResponse and its Builder; it adds nothing to MessageLiteOrBuilder.
 */
package astro.chat;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ChatResponseOrBuilder extends
    MessageLiteOrBuilder {
}
