/*
 * Common type of ChatActionRequest and its Builder, adding no methods.
 */
package astro.chat;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ChatActionRequestOrBuilder extends
    MessageLiteOrBuilder {
}
