/*
 * Marker interface that adds nothing to MessageLiteOrBuilder. MessageResponse and its Builder
 * implement it.
 */
package astro.chat;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MessageResponseOrBuilder
    extends MessageLiteOrBuilder {
}
