/*
 * Read accessors shared by the built activity-deletion request and its Builder.
 */
package astro.iq;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DeleteActivityRequestOrBuilder extends MessageLiteOrBuilder {
    String getAccountId();

    ByteString getAccountIdBytes();

    long getId();
}
