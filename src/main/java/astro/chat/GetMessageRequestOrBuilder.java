/*
 * Empty interface shared by GetMessageRequest and its Builder; it adds nothing.
 */
package astro.chat;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetMessageRequestOrBuilder extends
    MessageLiteOrBuilder {
}
