/*
 * Marker interface that adds nothing to MessageLiteOrBuilder. PostMessageRequest and its Builder
 * implement it.
 */
package astro.chat;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PostMessageRequestOrBuilder
    extends MessageLiteOrBuilder {
}
