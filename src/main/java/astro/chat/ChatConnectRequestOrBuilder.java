/*
 * Shared type of the request and its Builder; declares no methods itself.
 */
package astro.chat;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ChatConnectRequestOrBuilder
    extends
    MessageLiteOrBuilder {
}
