/*
 * Read-side interface for ChatsResponse and its Builder; it declares nothing beyond
 * MessageLiteOrBuilder.
 */
package astro.chat;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ChatsResponseOrBuilder extends
    MessageLiteOrBuilder {
}
