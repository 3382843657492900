/*
 * Marker interface that adds nothing to MessageLiteOrBuilder. OpenDirectChatRequest and its
 * Builder implement it.
 */
package astro.chat;

import com.google.protobuf.MessageLiteOrBuilder;

public interface OpenDirectChatRequestOrBuilder
    extends MessageLiteOrBuilder {
}
