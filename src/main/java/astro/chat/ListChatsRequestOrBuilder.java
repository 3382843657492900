package astro.chat;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared type of ListChatsRequest and its Builder. It declares no accessors.
 */
public interface ListChatsRequestOrBuilder extends
    MessageLiteOrBuilder {
}
