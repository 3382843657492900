/*
 * Empty interface shared by MarkChatRequest and its Builder; it adds nothing.
 */
package astro.chat;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MarkChatRequestOrBuilder extends
    MessageLiteOrBuilder {
}
