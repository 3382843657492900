/*
 * Shared type of ChatEvent and its Builder; declares no methods itself.
 */
package astro.chat;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ChatEventOrBuilder extends
    MessageLiteOrBuilder {
}
