/*
 * Marker interface implemented by both the message and its builder.
 */
package astro.chat;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetChatHistoryRequestOrBuilder extends MessageLiteOrBuilder {
}
