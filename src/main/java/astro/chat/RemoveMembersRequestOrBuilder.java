/*
 * Marker interface that adds nothing to MessageLiteOrBuilder. RemoveMembersRequest and its Builder
 * implement it.
 */
package astro.chat;

import com.google.protobuf.MessageLiteOrBuilder;

public interface RemoveMembersRequestOrBuilder
    extends MessageLiteOrBuilder {
}
