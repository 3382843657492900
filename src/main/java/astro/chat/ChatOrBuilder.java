/*
 * Extends MessageLiteOrBuilder and declares no members of its own.
 */
package astro.chat;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ChatOrBuilder extends
    MessageLiteOrBuilder {
}
